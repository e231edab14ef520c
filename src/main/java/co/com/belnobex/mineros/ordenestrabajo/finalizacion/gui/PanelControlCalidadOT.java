/*
 * Records quality-control certificates for a work order (OT) in a Swing popup panel. It shows the
 * order's header data read-only, takes inspection results and piece counts, and lists the
 * certificates already stored for that order in a paged, sortable grid. The outer class builds
 * each widget lazily through its getter and passes toolbar actions (guardar, buscar, nuevo, atras,
 * siguiente) to the inner controller, which holds the query objects, the table model and the
 * shared transfer object datosTO. Saving runs guardar, then isOKAllFields, then the controller's
 * insert: it copies the form into datosTO, checks permissions and piece counts, inserts or edits,
 * and may then update the order through editarOT. Clicking a grid row copies it back into the form
 * and locks the form unless the state is PEN.
 */
package co.com.belnobex.mineros.ordenestrabajo.finalizacion.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.ControlOT;
import co.com.belnobex.mineros.db.descriptor.ControlCalidadDescriptor;
import co.com.belnobex.mineros.db.descriptor.ElementoDescriptor;
import co.com.belnobex.mineros.inventarios.planos.DlloConsPlanos;
import co.com.belnobex.mineros.ordenestrabajo.finalizacion.DlloConsControlCalidadOT;
import co.com.belnobex.mineros.ordenestrabajo.finalizacion.PanelControlCalidadOTTO;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.dialogs.IntapPopupPanel;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;
import com.intap.intap.gui.textField.formattedTextField.IntapFormattedTextField;
import com.intap.intap.gui.textarea.IntapTextArea;
import com.intap.intap.utilidades.generales.OperacionesConTexto;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.IOException;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;

import org.apache.log4j.Logger;

/**
 * Each widget field starts as null and is created on the first call to its private getter, then
 * reused. Code that reads a widget field before its getter has run sees null, which is why the
 * controller is created before initialize builds the form.
 */
public class PanelControlCalidadOT extends IntapPopupPanel {

	/**
	 * Section panels, each built once by its getter and stacked in one column by getJPanel1.
	 */
	public JPanel jPanelDurezaSoldadura = null;

	public JPanel jPanelResultadoAprobacion = null;

	public JPanel jPanelCertificado = null;

	public JPanel jPanelRevisado = null;

	public JPanel jPanelValidaciones = null;

	/**
	 * Top-level container added to this panel in initialize; it holds the scroll pane that wraps
	 * the whole form.
	 */
	public JPanel jPanel = null;

	private JLabel jLabelFechaControl = null;

	private JLabel jLabelNroPiezas = null;

	private JLabel jLabelCertificado = null;

	private JLabel jLabelNumeroot = null;

	private JLabel jLabelElementos = null;

	private JLabel jLabelDescArticulo = null;

	private JLabel jLabelSeccion = null;

	private JLabel jLabelPlano = null;

	private JLabel jLabelUnidadMedida = null;

	private JLabel jLabelEstado = null;

	private JLabel jLabelCodigoArticulo = null;

	private JLabel jLabelControlDimencional = null;

	private JLabel jLabelAcabado = null;

	private JLabel jLabelDurezaTeorica = null;

	private JLabel jLabelSoldadura = null;

	private JLabel jLabelIntegridad = null;

	private JLabel jLabelDurezaReal = null;

	private JLabel jLabelAprobar = null;

	private JLabel jLabelRechazar = null;

	private JLabel jLabelAprobarSREP = null;

	private JLabel jLabelAprobarCREP = null;

	private JLabel jLabelReclasificacion = null;

	private JLabel jLabelDescControlC = null;

	private JLabel jLabelOficinaTecnica = null;

	private JLabel jLabelSupervisor = null;

	private JLabel jLabelJefeDepto = null;

	/**
	 * Read-only header fields, filled by the second constructor from the transfer object.
	 * jTFNroPiezas also supplies the requested quantity that every piece-count check compares
	 * against.
	 */
	public IntapTextfield jTFNroPiezas = null;

	public IntapTextfield jTFNroOT = null;

	public IntapTextfield jTFSeccion = null;

	/**
	 * Holds the certificate id. When it is empty the next save inserts a new record; when it has a
	 * value the save edits that record (see insert).
	 */
	public IntapTextfield jTFCertificado = null;

	public IntapTextfield jTFPlano = null;

	public IntapTextfield jTFDescArticulo = null;

	public IntapTextfield jTFUnidadMedida = null;

	public IntapTextfield jTFDescControlC = null;

	public IntapTextfield jTFCodigoArticulo = null;

	public IntapTextfield jTFDurezaTeorica = null;

	public IntapTextfield jTFDurezaReal = null;

	public IntapTextfield jTFSoldadura = null;

	public IntapTextfield jTFIntegridad = null;

	/**
	 * The five count fields are read as integers by validarPiezasIngresadasYEstado and copied as
	 * text by getDatosTO, and both treat an empty field as 0.
	 */
	public IntapTextfield jTFAprobar = null;

	public IntapTextfield jTFAprobarSREP = null;

	public IntapTextfield jTFAprobarCREP = null;

	public IntapTextfield jTFRechazar = null;

	public IntapTextfield jTFReclasificacion = null;

	/**
	 * Not editable by the user; its value comes from a grid row or a loaded record, and
	 * clearFields blanks it.
	 */
	public JDateChooser jDCFechaControl = null;

	/**
	 * State combo. Its text PEN, APR or REC decides whether the form is locked, which approval
	 * rules apply and how the order is marked after a save. In select(), index 0 means no state
	 * filter.
	 */
	public IntapComboBox jCBEstado = null;

	public IntapComboBox jCBElementos = null;

	public IntapTextArea jTAControlDimencional = null;

	public IntapTextArea jTAAcabado = null;

	/**
	 * Responsible-party boxes, kept in one ButtonGroup by agruparCheckBox so at most one can be
	 * ticked. An APR or REC save needs one of them selected.
	 */
	public JCheckBox jCHBOficinaTecnica = null;

	public JCheckBox jCHBSupervisor = null;

	public JCheckBox jCHBJefeDepto = null;

	private JScrollPane jScrollPane = null;

	private JScrollPane jScrollPane1 = null;

	private JScrollPane jScrollPane2 = null;

	/**
	 * Grid of the stored certificates for the order. It is built on the controller's sorter, so
	 * controlador must exist before getJTRegistros runs.
	 */
	public IntapTable jTRegistros = null;

	/**
	 * Parent component for the option dialogs shown by both classes.
	 */
	private JIFControlCalidadOT padre;

	/**
	 * Dialog that hosts this panel, set through setCdpadre. The toolbar methods call it without
	 * checking for null, so it must be set before they run.
	 */
	protected IntapPopupDialog cdpadre;

	private ControlJIFPanelControlCalidadOT controlador = null;

	/**
	 * Transfer object shared with the controller. The controller's constructor reads its OT id,
	 * getDatosTO fills it from the form, and upRow stores the row's owner in it for the edit
	 * permission check.
	 */
	private PanelControlCalidadOTTO datosTO = new PanelControlCalidadOTTO();

	public ButtonGroup group = null;

	/**
	 * Static, so every instance of the panel shares one value and the latest setId call applies to
	 * all of them. The controller keeps its own id field, and that field is the one used for
	 * permission checks.
	 */
	private static String id;

	/**
	 * Static flag; in this class it is only ever written, through setExitoso.
	 */
	private static int exitoso = 0;

	/**
	 * Ver Plano button. The second constructor disables it when the plan number is blank.
	 */
	private JButton jBVisualizar = null;

	/**
	 * Controller for the panel. It owns the query singletons, the GUI connection, the paged model
	 * and its sorter, and it implements the toolbar operations on the outer widgets and datosTO.
	 * As an inner class it reads the outer fields directly, so every widget it touches must
	 * already be built when its methods run.
	 */
	private class ControlJIFPanelControlCalidadOT implements DefaultControlForJIF {

		private DlloConsControlCalidadOT dlloConsControlCalidadOT = null;
		private DlloConsPlanos dlloConsPlanos = null;
		/**
		 * sorter wraps tm and is the model the grid is built on. tm fetches rows from conGui in
		 * pages of 50.
		 */
		private TableSorter sorter;
		private ScrollableTableModelWithArrayList tm;
		private Connection conGui;
		/**
		 * Permission key given to the constructor. It shadows the outer static id, so insert and
		 * select check rights against this copy.
		 */
		private String id;
		/**
		 * Scratch field for the last SQL text built. Several methods overwrite it, so after any
		 * call it holds the last query that method ran.
		 */
		private String sql;
		/**
		 * Used by insert to let the user responsible for the OT type edit a record even without
		 * general update rights.
		 */
		public ControlOT controlOT = null;

		/**
		 * Gets the singleton query objects, opens the GUI connection and prepares a model for the
		 * certificates of datosTO's OT. The OT id is read at this point, so datosTO must already
		 * hold it; the second outer constructor assigns datosTO before it creates the controller.
		 */
		public ControlJIFPanelControlCalidadOT(String id, ControlOT controlOT) {
			dlloConsControlCalidadOT = DlloConsControlCalidadOT.getInstance();
			dlloConsPlanos = DlloConsPlanos.getInstance();
			this.id = id;
			this.controlOT = controlOT;
			// If opening the connection fails, the stack trace is printed and conGui stays null.
			// The model below is still created with that value.
			try {
				conGui = dlloConsControlCalidadOT.ds.dbAS.openConGui();
			} catch (SQLException e) {
				e.printStackTrace();
			}
			// Starting query: the base certificate query limited to the current OT. For OT 1520,
			// for example, it ends with " AND CNC.IDOT = 1520".
			sql = dlloConsControlCalidadOT.getSQL_CONSULTA_CONTROLCALIDAD() + " AND CNC.IDOT = " + datosTO.getIdOT();
			tm = new ScrollableTableModelWithArrayList(conGui, sql);
			tm.setTamanoPage(50);
			// The outer grid uses this sorter as its model, which gives header-click sorting on
			// top of the paged data.
			sorter = new TableSorter(tm);
		}

		/**
		 * Prepares the form for a new certificate. Because clearFields empties the id, the next
		 * save takes the insert branch.
		 */
		public void nuevo() {
			clearFields();
		}

		public void select() {

		}

		/**
		 * Saves the form and returns 0 on success, or 1 when a permission, validation or database
		 * step stops it. guardar clears the form and reloads the grid only when it gets 0. A blank
		 * certificate id means a new insert; any other value means an edit of that id.
		 */
		public int insert() {
			int i = 0;
			// Copies the widgets into datosTO first, so every check below works on the current
			// form values.
			getDatosTO();
			try {
				if (datosTO.getIdControlCalidad().length() > 0) {
					// An edit is allowed with update rights checked against the record's owner
					// (stored by upRow), or for the user responsible for the OT type. In both
					// cases the piece counts must pass before editar runs.
					if (VentanaPrincipal.permisos.validateUpdate(id, datosTO.getOwner())
							|| controlOT.dlloOT.esUsrResponsable(getDatosTO().getIdTipoOT())) {
						if (validarPiezasIngresadasYEstado()) {
							dlloConsControlCalidadOT.editar(datosTO);
							log.error(VentanaLogueo.usuario + " - " + "La actualización del control de calidad concluyo satisfactoriamente");
						} else {
							i = 1;
						}
					} else {
						JOptionPane.showMessageDialog(padre, "No tiene permisos para editar este registro", "Requiere Autorización",
								JOptionPane.WARNING_MESSAGE);
						i = 1;
					}
				} else if (VentanaPrincipal.permisos.validateInsert(id)) {
					if (validarInsertar()) {
						dlloConsControlCalidadOT.insertar(datosTO);
						log.error(VentanaLogueo.usuario + " - " + "La inserción del control de calidad concluyo satisfactoriamente");
					} else {
						i = 1;
					}
				} else {
					JOptionPane.showMessageDialog(padre, "No tiene permisos para ingresar datos", "Requiere Autorización",
							JOptionPane.WARNING_MESSAGE);
					i = 1;
				}
			} catch (SQLException e) {
				// The message treats error code -803 as a duplicate key. Any other SQL error shows
				// a generic database dialog and prints the trace. Both cases return 1.
				if (e.getErrorCode() == -803) {
					JOptionPane.showMessageDialog(padre, "Ya existe un(a) Control Calidad para el código ingresado, por favor elija otro(a)");
					i = 1;
					log.error(VentanaLogueo.usuario + " - "
							+ "La inserción del control de calidad tuvo conflicto de clave duplicada");
				} else {
					JOptionPane.showMessageDialog(padre, "Ha ocurrido un error con la Base de datos ", "Error con la Base de Datos",
							JOptionPane.ERROR_MESSAGE);
					e.printStackTrace();
					i = 1;
				}
			}
			// After a successful save the order itself is updated. APR marks it "S" only when the
			// count query returns exactly "1"; REC marks it "N"; PEN leaves it unchanged. Errors
			// in this step are only printed and do not change the result.
			try {
				if (i == 0 && jCBEstado.getSelectedItem().toString().equalsIgnoreCase("APR")) {
					sql = dlloConsControlCalidadOT.getSQLContarRegistros(datosTO.getIdOT());
					String[][] registro = dlloConsControlCalidadOT.buscarDatos(sql);
					// registro[0][0] is the first column of the first row of the count query. A
					// count of 2, for example, leaves the OT as it was.
					if (registro[0][0].equalsIgnoreCase("1")) {
						dlloConsControlCalidadOT.editarOT(datosTO.getIdOT(), "S");
					}
				} else if (i == 0 && jCBEstado.getSelectedItem().toString().equalsIgnoreCase("REC")) {
					dlloConsControlCalidadOT.editarOT(datosTO.getIdOT(), "N");
				}
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			return i;
		}

		/**
		 * Refuses a new certificate when the OT already has one in PEN or one in APR, and only
		 * after both lookups pass does it check the piece counts. A null result from buscarDatos
		 * is read as "no matching row".
		 */
		private boolean validarInsertar() {
			boolean ok = true;
			try {
				sql = dlloConsControlCalidadOT.getSQLVerificarPendiente(datosTO.getIdOT());
				String[][] registro = dlloConsControlCalidadOT.buscarDatos(sql);
				if (registro != null) {
					JOptionPane.showMessageDialog(padre, "Ya existe un(a) Control Calidad con el estado PEN.");
					ok = false;
				} else {
					sql = dlloConsControlCalidadOT.getSQLVerificarAprobado(datosTO.getIdOT());
					registro = dlloConsControlCalidadOT.buscarDatos(sql);
					if (registro != null) {
						JOptionPane.showMessageDialog(padre, "La OT ya paso el Control Calidad, tiene un registro con el estado APR.");
						ok = false;
					}
				}
				if (ok) {
					ok = validarPiezasIngresadasYEstado();
				}
			} catch (SQLException e) {
				e.printStackTrace();
			}
			return ok;
		}

		/**
		 * Checks the counts in three stages: against the requested quantity, then against the
		 * rules of the chosen state, then that a responsible is marked. Each failure shows its own
		 * message, and the else-if chain stops at the first failing range check.
		 */
		private boolean validarPiezasIngresadasYEstado() {
			boolean ok = true;
			// Empty text counts as 0. Any other text goes through Integer.valueOf, so these fields
			// are expected to hold whole numbers.
			int requeridas = Integer.valueOf(jTFNroPiezas.getText().toString().length() > 0 ? jTFNroPiezas.getText().toString() : "0");
			int aprobadas = Integer.valueOf(jTFAprobar.getText().toString().length() > 0 ? jTFAprobar.getText().toString() : "0");
			int rechazadas = Integer.valueOf(jTFRechazar.getText().toString().length() > 0 ? jTFRechazar.getText().toString() : "0");
			int aprobadasSinREP = Integer.valueOf(jTFAprobarSREP.getText().toString().length() > 0 ? jTFAprobarSREP.getText().toString() : "0");
			int aprobadasConREP = Integer.valueOf(jTFAprobarCREP.getText().toString().length() > 0 ? jTFAprobarCREP.getText().toString() : "0");
			int reclasificadas = Integer.valueOf(jTFReclasificacion.getText().toString().length() > 0 ? jTFReclasificacion.getText().toString() : "0");
			// Worked example with requeridas 10. Approved 8 and rejected 3 pass each single check
			// but fail the sum, 11 > 10. Approved 8 with S/REP 5 and C/REP 4 fails the waiver sum,
			// 9 > 8. Reclassified is only compared with the requested quantity, not added to any
			// sum.
			if (aprobadas > requeridas) {
				JOptionPane.showMessageDialog(padre, "La cantidad de piezas aprobadas es mayor que la cantidad solicitada.");
				ok = false;
			} else if (rechazadas > requeridas) {
				JOptionPane.showMessageDialog(padre, "La cantidad de piezas rechazadas + las piezas rechazadas es mayor que la cantidad solicitada.");
				ok = false;
			} else if (aprobadas + rechazadas > requeridas) {
				JOptionPane.showMessageDialog(padre, "La cantidad de piezas aprobadas + las piezas rechazadas es mayor que la cantidad solicitada.");
				ok = false;
			} else if (aprobadasSinREP > aprobadas) {
				JOptionPane.showMessageDialog(padre, "La cantidad de piezas Aprobadas con Derogación S/REP es mayor que las piezas aprobadas.");
				ok = false;
			} else if (aprobadasConREP > aprobadas) {
				JOptionPane.showMessageDialog(padre, "La cantidad de piezas Aprobadas con Derogación C/REP es mayor que las piezas aprobadas.");
				ok = false;
			} else if (aprobadasSinREP + aprobadasConREP > aprobadas) {
				JOptionPane.showMessageDialog(padre,
						"La cantidad de piezas Aprobadas con Derogación C/REP + las piezas Aprobadas con Derogación C/REP es mayor que las piezas aprobadas.");
				ok = false;
			} else if (reclasificadas > requeridas) {
				JOptionPane.showMessageDialog(padre, "La cantidad de piezas reclasificadas es mayor que la cantidad solicitada.");
				ok = false;
			}
			// State rules only apply once the ranges pass. APR needs a nonzero approved count that
			// is not below the requested quantity, e.g. 10 of 10. REC needs a nonzero rejected
			// count and fewer approved than requested, e.g. 9 approved with 1 rejected. PEN has no
			// extra rule here.
			if (ok) {
				if (jCBEstado.getSelectedItem().toString().equalsIgnoreCase("APR")) {
					if (jTFAprobar.getText().equalsIgnoreCase("") || aprobadas == 0) {
						JOptionPane.showMessageDialog(padre, "No se puede Aprobar el control de calidad, debe ingresar la cantidad de piazas aprobadas.");
						ok = false;
					} else if (aprobadas < requeridas) {
						JOptionPane.showMessageDialog(padre,
								"No se puede Aprobar el control de calidad, ya que las piazas aprobadas es menor a la cantidad solicitada.");
						ok = false;
					}
				} else if (jCBEstado.getSelectedItem().toString().equalsIgnoreCase("REC")) {
					if (jTFRechazar.getText().equalsIgnoreCase("") || rechazadas == 0) {
						JOptionPane.showMessageDialog(padre, "No se puede Rechazar el control de calidad, debe ingresar la cantidad de piazas rechazadas.");
						ok = false;
					} else if (aprobadas == requeridas) {
						JOptionPane.showMessageDialog(padre,
								"No se puede Rechazar el control de calidad, ya que las piazas aprobadas es igual a la cantidad solicitada.");
						ok = false;
					}
				}
			}
			// A final decision, APR or REC, must name who signed it. A PEN record can be saved
			// with no box ticked.
			if (ok && (jCBEstado.getSelectedItem().toString().equalsIgnoreCase("APR") || jCBEstado.getSelectedItem().toString().equalsIgnoreCase("REC"))) {
				if (!jCHBOficinaTecnica.isSelected() && !jCHBSupervisor.isSelected() && !jCHBJefeDepto.isSelected()) {
					JOptionPane.showMessageDialog(padre, "Se debe selecionar el responsable del control de calidad.");
					ok = false;
				}
			}
			return ok;
		}

		public void delete() {
		}

		public void update() {
		}

		public void pintaVentana() {
		}

		/**
		 * Blanks the editable fields and the id, sets the state combo to index 0 and the element
		 * combo to no selection, regroups the check boxes and unlocks the form. Header fields such
		 * as OT number, pieces and plan are not touched, so another certificate can be entered for
		 * the same OT.
		 */
		public void clearFields() {
			jTFCertificado.setText("");
			// Emptying the id here is what makes the next insert call take the insert branch
			// instead of editing the record shown before.
			datosTO.setIdControlCalidad("");
			jDCFechaControl.setDateString("");
			jTFDescControlC.setText("");
			jCBEstado.setSelectedIndex(0);
			jCBElementos.setSelectedIndex(-1);
			jTAControlDimencional.setText("");
			jTAAcabado.setText("");
			jTFDurezaReal.setText("");
			jTFDurezaTeorica.setText("");
			jTFSoldadura.setText("");
			jTFIntegridad.setText("");
			jTFAprobar.setText("");
			jTFRechazar.setText("");
			jTFAprobarCREP.setText("");
			jTFAprobarSREP.setText("");
			jTFReclasificacion.setText("");
			agruparCheckBox();
			restoreFields(true);
		}

		/**
		 * Passing true unlocks every field the user may change, and false locks them. Certificate,
		 * date and header fields are not touched. upRow and cargarDatosControlCalidad pass false
		 * for records whose state is not PEN.
		 */
		public void restoreFields(boolean option) {
			jTFDescControlC.setEditable(option);
			jCBEstado.setEnabled(option);
			jCBElementos.setEnabled(option);
			jTAControlDimencional.setEditable(option);
			jTAAcabado.setEditable(option);
			jTFDurezaReal.setEditable(option);
			jTFDurezaTeorica.setEditable(option);
			jTFSoldadura.setEditable(option);
			jTFIntegridad.setEditable(option);
			jTFAprobar.setEditable(option);
			jTFRechazar.setEditable(option);
			jTFAprobarCREP.setEditable(option);
			jTFAprobarSREP.setEditable(option);
			jTFReclasificacion.setEditable(option);
			jCHBOficinaTecnica.setEnabled(option);
			jCHBSupervisor.setEnabled(option);
			jCHBJefeDepto.setEnabled(option);
		}

		public java.lang.String getId() {
			return null;
		}

		/**
		 * Reloads the model with the given query, notifies the model's listeners and repaints the
		 * grid. select() and every search path call this method.
		 */
		public void repaintTable(String ConsultaSql, javax.swing.JTable table) {
			tm.insertarRenovarDatos(ConsultaSql);
			tm.fireTableRowsInserted(0, 0);
			table.repaint();
		}

		public void upRow(JTable table) {
		}

		/**
		 * Copies the selected row into the form. Cells are read by column header name, so the
		 * query must keep those aliases exactly as written here, including SOLDARURA and
		 * RELCASIFICADAS.
		 */
		public void upRow(IntapTable table) {
			int fila = table.getSelectedRow();
			// Does nothing when no row is selected, because getSelectedRow then returns -1.
			if ((fila >= 0) && (fila < table.getRowCount())) {
				jTFCertificado.setText(table.getValueByColName(fila, "CERTIFICADO").toString().trim());
				jDCFechaControl.setDateString(table.getValueByColName(fila, "FECHA CONTROL").toString().trim());
				jTFDescControlC.setText(table.getValueByColName(fila, "DESCRIPCION").toString().trim());
				// The combos are set with the descriptor items built from the stored codes, so the
				// selection matches an entry of the combo's model rather than plain text.
				jCBEstado.setSelectedItem(ControlCalidadDescriptor.getItem(table.getValueByColName(fila, "ESTADO").toString().trim()));
				jCBElementos.setSelectedItem(ElementoDescriptor.getItem(table.getValueByColName(fila, "REVISADO CONTRA").toString().trim()));
				jTAControlDimencional.setText(table.getValueByColName(fila, "CONTROL DIMENSIONAL").toString().trim());
				jTAAcabado.setText(table.getValueByColName(fila, "ACABADOS").toString().trim());
				jTFDurezaTeorica.setText(table.getValueByColName(fila, "DUREZA TEORICA").toString().trim());
				jTFDurezaReal.setText(table.getValueByColName(fila, "DUREZA REAL").toString().trim());
				jTFSoldadura.setText(table.getValueByColName(fila, "SOLDARURA").toString().trim());
				jTFIntegridad.setText(table.getValueByColName(fila, "INTEGRIDAD").toString().trim());
				jTFAprobar.setText(table.getValueByColName(fila, "APROBADAS").toString().trim());
				jTFRechazar.setText(table.getValueByColName(fila, "RECHAZADAS").toString().trim());
				jTFAprobarSREP.setText(table.getValueByColName(fila, "APROBSINREP").toString().trim());
				jTFAprobarCREP.setText(table.getValueByColName(fila, "APROBCONREP").toString().trim());
				jTFReclasificacion.setText(table.getValueByColName(fila, "RELCASIFICADAS").toString().trim());
				// The check boxes are regrouped and reset before the row's S/N flags are applied.
				agruparCheckBox();
				jCHBOficinaTecnica.setSelected(table.getValueByColName(fila, "OFICINA TECNICA").toString().trim().equalsIgnoreCase("S"));
				jCHBSupervisor.setSelected(table.getValueByColName(fila, "SUPERVISOR").toString().trim().equalsIgnoreCase("S"));
				jCHBJefeDepto.setSelected(table.getValueByColName(fila, "JEFE DEPTO").toString().trim().equalsIgnoreCase("S"));
				// The row's creator is kept as owner, for the update permission check in insert.
				datosTO.setOwner(table.getValueByColName(fila, "USRINGRESA").toString().trim());
				// Only PEN records stay editable; APR and REC records are shown read-only.
				if (jCBEstado.getSelectedItem().toString().equalsIgnoreCase("PEN")) {
					restoreFields(true);
				} else {
					restoreFields(false);
				}
			}
		}

		/**
		 * Moves tm one 50-row page back.
		 */
		public void previousPage() {
			tm.previousPage();
		}

		/**
		 * Moves tm one 50-row page forward.
		 */
		public void nextPage() {
			tm.nextPage();
		}

		public void informOperationToAdmin(String msg) {
		}

		/**
		 * Searches the current OT's certificates, adding an AND clause for each filled filter:
		 * state when index > 0, exact theoretical and real hardness, and partial matches on
		 * welding and supply integrity. Without select permission it reloads the grid with the OT
		 * query filtered on CNC.ID = -10 and then shows a warning.
		 */
		public void select(IntapTable jTRegistros) {
			StringBuffer searchCriteria = new StringBuffer("");
			searchCriteria.append((jCBEstado.getSelectedIndex() > 0) ? " AND CNC.ESTADO = '" + jCBEstado.getSelectedItem().toString() + "'" : "");
			// Hardness text goes through valorNumerico, so only text that parses as a number
			// reaches the SQL and anything else drops that filter. For example, " 45.0 " adds "
			// AND CNC.DUREZATEORICA = 45.0", while "45x" adds nothing.
			String durezaTeorica = valorNumerico(jTFDurezaTeorica.getText().toString());
			String durezaReal = valorNumerico(jTFDurezaReal.getText().toString());
			searchCriteria.append((durezaTeorica != null) ? " AND CNC.DUREZATEORICA = " + durezaTeorica : "");
			searchCriteria.append((durezaReal != null) ? " AND CNC.DUREZAREAL = " + durezaReal : "");
			// las comillas simples se duplican para que el texto libre no altere la consulta
			searchCriteria.append((jTFSoldadura.getText().length() > 0) ? " AND TRIM(CNC.SOLDADURAUTILIZADA) LIKE '%" + jTFSoldadura.getText().toString().replace("'", "''")
					+ "%'" : "");
			// Uses the same quote doubling as the welding filter: typing O'BRIEN produces LIKE
			// '%O''BRIEN%'.
			searchCriteria.append((jTFIntegridad.getText().length() > 0) ? " AND TRIM(CNC.INTEGRIDADSUMINISTRO) LIKE '%" + jTFIntegridad.getText().toString().replace("'", "''")
					+ "%'" : "");
			// Rights are checked with the controller's id and the logged-in user name.
			if (VentanaPrincipal.permisos.validateSelect(id, VentanaLogueo.usuario)) {
				sql = dlloConsControlCalidadOT.getSQL_CONSULTA_CONTROLCALIDAD() + " AND CNC.IDOT = " + datosTO.getIdOT();
				repaintTable(sql + (searchCriteria.length() > 0 ? searchCriteria.toString() : ""), jTRegistros);
			} else {
				sql = dlloConsControlCalidadOT.getSQL_CONSULTA_OT() + " AND CNC.ID = -10";
				repaintTable(sql, jTRegistros);
				JOptionPane.showMessageDialog(padre, "No tiene permisos para consultar estos registros", "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
			}
		}

		/**
		 * Returns the trimmed text as a plain decimal string, or null when the text is null, blank
		 * or not a number. toPlainString avoids exponent form, so "1E+2" becomes "100" and "7.50"
		 * stays "7.50".
		 */
		private String valorNumerico(String texto) {
			if (texto == null || texto.trim().length() <= 0) {
				return null;
			}
			try {
				return new BigDecimal(texto.trim()).toPlainString();
			} catch (NumberFormatException e) {
				return null;
			}
		}

		/**
		 * Both combo models come from descriptor tables, not the database. The state model passes
		 * true as the second constructor argument and the element model passes false.
		 */
		public ComboModelForComboBoxNColumns cargarEstadosControlCalidad() {
			String[][] values = ControlCalidadDescriptor.to2DArray();
			return new ComboModelForComboBoxNColumns(values, true);
		}

		public ComboModelForComboBoxNColumns cargarElementos() {
			String[][] values = ElementoDescriptor.to2DArray();
			return new ComboModelForComboBoxNColumns(values, false);
		}

		/**
		 * Loads the certificate with datosTO's id into the form and reads row 0 by column
		 * position: 2 date, 4 and 5 approved and rejected, 6 element, 7 state, 8 to 17 text and
		 * counts, 18 to 20 the S/N flags. Any change to the column order of the base query must be
		 * matched here.
		 */
		public void cargarDatosControlCalidad() {
			try {
				sql = dlloConsControlCalidadOT.getSQL_CONSULTA_CONTROLCALIDAD() + " AND CNC.ID = " + datosTO.getIdControlCalidad();
				String[][] datos = dlloConsControlCalidadOT.buscarDatos(sql);
				// The certificate field shows datosTO's id, so a later save edits this record
				// instead of inserting a new one.
				jTFCertificado.setText(datosTO.getIdControlCalidad());
				jDCFechaControl.setFechaddMMyy(datos[0][2].toString());
				jTFAprobar.setText(datos[0][4].toString());
				jTFRechazar.setText(datos[0][5].toString());
				jCBElementos.setSelectedItem(ElementoDescriptor.getItem(datos[0][6].toString().trim()));
				jCBEstado.setSelectedItem(ControlCalidadDescriptor.getItem(datos[0][7].toString().trim()));
				jTFDescControlC.setText(datos[0][8].toString());
				jTAControlDimencional.setText(datos[0][9].toString());
				jTAAcabado.setText(datos[0][10].toString());
				jTFDurezaTeorica.setText(datos[0][11].toString());
				jTFDurezaReal.setText(datos[0][12].toString());
				jTFSoldadura.setText(datos[0][13].toString());
				jTFIntegridad.setText(datos[0][14].toString());
				jTFAprobarSREP.setText(datos[0][15].toString());
				jTFAprobarCREP.setText(datos[0][16].toString());
				jTFReclasificacion.setText(datos[0][17].toString());
				jCHBOficinaTecnica.setSelected(datos[0][18].toString().trim().equalsIgnoreCase("S"));
				jCHBSupervisor.setSelected(datos[0][19].toString().trim().equalsIgnoreCase("S"));
				jCHBJefeDepto.setSelected(datos[0][20].toString().trim().equalsIgnoreCase("S"));
				// Non-PEN records are locked. For a PEN record the form keeps whatever editability
				// it already had.
				if (!jCBEstado.getSelectedItem().toString().equalsIgnoreCase("PEN")) {
					controlador.restoreFields(false);
				}
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}

		/**
		 * Copies every editable widget into datosTO and returns that same shared object, not a new
		 * one. Blank counts become "0" and each check box becomes "S" or "N", so only Supervisor
		 * ticked gives N, S, N for office, supervisor and department head.
		 */
		public PanelControlCalidadOTTO getDatosTO() {
			datosTO.setIdControlCalidad(jTFCertificado.getText().toString());
			datosTO.setDescripcion(jTFDescControlC.getText().toString());
			datosTO.setEstado(jCBEstado.getSelectedItem().toString());
			datosTO.setRevisionContra(jCBElementos.getSelectedItem().toString());
			datosTO.setControlDimensional(jTAControlDimencional.getText().toString());
			datosTO.setAcabados(jTAAcabado.getText().toString());
			datosTO.setDurezaTeorica(jTFDurezaTeorica.getText().toString());
			datosTO.setDurezaReal(jTFDurezaReal.getText().toString());
			datosTO.setSoldaduraUtilizada(jTFSoldadura.getText().toString());
			datosTO.setIntegridadSuministro(jTFIntegridad.getText().toString());
			datosTO.setAprobadas(jTFAprobar.getText().toString().length() > 0 ? jTFAprobar.getText().toString() : "0");
			datosTO.setRechazadas(jTFRechazar.getText().toString().length() > 0 ? jTFRechazar.getText().toString() : "0");
			datosTO.setAprobadasSinRep(jTFAprobarSREP.getText().toString().length() > 0 ? jTFAprobarSREP.getText().toString() : "0");
			datosTO.setAprobadasConRep(jTFAprobarCREP.getText().toString().length() > 0 ? jTFAprobarCREP.getText().toString() : "0");
			datosTO.setReclasificadas(jTFReclasificacion.getText().toString().length() > 0 ? jTFReclasificacion.getText().toString() : "0");
			datosTO.setOficinaTecnica(jCHBOficinaTecnica.isSelected() ? "S" : "N");
			datosTO.setSupervisor(jCHBSupervisor.isSelected() ? "S" : "N");
			datosTO.setJefeDepto(jCHBJefeDepto.isSelected() ? "S" : "N");
			return datosTO;
		}

		/**
		 * Asks DlloConsPlanos for the stored file path of the plan with this table id and file
		 * name.
		 */
		public String cargarImagenPlano(String idTabla, String nombreArchivo) {
			String pathLoadImage = dlloConsPlanos.getFromSqlImagePath(idTabla, nombreArchivo);
			return pathLoadImage;
		}

		/**
		 * Finds the plan's file path from datosTO's plan id and plan name, and falls back to "c:/"
		 * when the path is blank. Before the lookup the name goes through cambiarCaracterDePalabra
		 * with " " and "-".
		 */
		public void loadImageFromDB() {
			String rutaImagen = cargarImagenPlano(datosTO.getIdPlano(), OperacionesConTexto.cambiarCaracterDePalabra(datosTO.getNombrePlano(), " ", "-"));
			if (rutaImagen == null || rutaImagen.trim().length() <= 0) {
				rutaImagen = "c:/";
			}
			try {
				// abre el plano con la aplicación asociada en Windows
				Runtime.getRuntime().exec("rundll32 SHELL32.DLL,ShellExec_RunDLL \"" + rutaImagen + "\"");
			} catch (IOException e1) {
				e1.printStackTrace();
				// Launch failures are printed and reported in a dialog; the method carries on to
				// the final notice.
				JOptionPane.showMessageDialog(padre, "El Archivo NO pudó ser Abierto.\n Instale el DWG TrueView 2008.", "°°Imagenes .°°",
						JOptionPane.INFORMATION_MESSAGE);
			}
			// This notice appears after every launch attempt, whether or not exec threw.
			JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "Un Momento Por Favor\n\n NOTA: Esta pantalla se debe cerrar manualmente\n",
					"Abriendo Aplicación", JOptionPane.INFORMATION_MESSAGE);
		}
	};

	/**
	 * Builds the panel from a permission key alone; setId stores the key in the shared static id.
	 * The controller is created before initialize because the combos and grid built there take
	 * their models from it.
	 */
	public PanelControlCalidadOT(String id, ControlOT controlOT) {
		super();
		this.setId(id);
		controlador = new ControlJIFPanelControlCalidadOT(id, controlOT);
		initialize();
	}

	/**
	 * Builds the panel for a given OT. datosTO is replaced first because the controller's
	 * constructor reads its OT id. Unlike the other constructor it does not call setId, and the
	 * controller takes its key from parametrosPanel.getId(). Header fields are filled after
	 * initialize because they do not exist before it.
	 */
	public PanelControlCalidadOT(PanelControlCalidadOTTO parametrosPanel, ControlOT controlOT) {
		this.datosTO = parametrosPanel;
		controlador = new ControlJIFPanelControlCalidadOT(parametrosPanel.getId(), controlOT);
		initialize();
		jTFNroOT.setText(parametrosPanel.getIdOT());
		jTFNroPiezas.setText(parametrosPanel.getCantidadSolicitada());
		jTFSeccion.setText(parametrosPanel.getSeccion());
		jTFCodigoArticulo.setText(parametrosPanel.getArticulo());
		jTFDescArticulo.setText(parametrosPanel.getArticuloDesc());
		jTFUnidadMedida.setText(parametrosPanel.getUnidadMedida());
		jTFPlano.setText(parametrosPanel.getPlano());
		// Without a plan number there is nothing to open, so the Ver Plano button is disabled.
		if (jTFPlano.getText().trim().length() <= 0) {
			jBVisualizar.setEnabled(false);
		}
		// A non-empty id loads that stored certificate into the form; an empty id leaves the form
		// blank for a new entry.
		if (!parametrosPanel.getIdControlCalidad().equalsIgnoreCase("")) {
			controlador.cargarDatosControlCalidad();
		}
	}

	/**
	 * Lays the panel out with absolute bounds of 800x633 and groups the check boxes.
	 * agruparCheckBox must run after getJPanel, because the boxes are created inside that call and
	 * are null before it.
	 */
	private void initialize() {
		this.setLayout(null);
		this.add(getJPanel(), null);
		agruparCheckBox();
		this.setBounds(0, 0, 800, 633);
		this.setName("Certificación de calidad");
		this.setPreferredSize(new java.awt.Dimension(558, 425));
		this.setMinimumSize(new java.awt.Dimension(558, 425));
		this.setMaximumSize(new java.awt.Dimension(558, 425));
		GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
		GraphicsDevice gd = ge.getDefaultScreenDevice();
		// On a display 600 pixels high, the outer scroll pane is cut to 590 pixels tall; every
		// other height keeps 633.
		if (gd.getDisplayMode().getHeight() == 600) {
			getJScrollPane3().setBounds(0, 0, 800, 590);
		}
	}

	/**
	 * Stores a fresh ButtonGroup in group, calls setSelected(false) on the three boxes and adds
	 * them to the new group, so at most one responsible can be ticked. It runs at startup, from
	 * clearFields, and from upRow before the row's flags are applied.
	 */
	private void agruparCheckBox() {
		group = new ButtonGroup();
		group.remove(jCHBOficinaTecnica);
		group.remove(jCHBSupervisor);
		group.remove(jCHBJefeDepto);
		jCHBOficinaTecnica.setSelected(false);
		jCHBSupervisor.setSelected(false);
		jCHBJefeDepto.setSelected(false);
		group.add(jCHBOficinaTecnica);
		group.add(jCHBSupervisor);
		group.add(jCHBJefeDepto);
	}

	/**
	 * Builds the grid once on the controller's sorter, hides the detail columns, links the header
	 * to the sorter for click sorting, and loads the row under the mouse into the form when the
	 * button is released. Single selection keeps upRow working on exactly one row.
	 */
	private IntapTable getJTRegistros() {
		if (jTRegistros == null) {
			jTRegistros = new IntapTable();
			jTRegistros = new IntapTable(controlador.sorter);

			tamanoColumnas(jTRegistros);

			controlador.sorter.setTableHeader(jTRegistros.getTableHeader());
			jTRegistros.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
			jTRegistros.addMouseListener(new java.awt.event.MouseAdapter() {
				public void mouseReleased(java.awt.event.MouseEvent e) {
					controlador.upRow(jTRegistros);
				}
			});
			jTRegistros.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
			jTRegistros.setVerifyInputWhenFocusTarget(false);
		}
		return jTRegistros;
	}

	/**
	 * Resets the host dialog's toolbar, enables buttons 1 and 2 and disables 6 and 7; the numbers
	 * are positions in that toolbar.
	 */
	public void actualizarBarraGuardar() {
		cdpadre.reiniciaToolbar();
		cdpadre.cambiarEstado(1, true);
		cdpadre.cambiarEstado(6, false);
		cdpadre.cambiarEstado(7, false);
		cdpadre.cambiarEstado(2, true);
	}

	/**
	 * Sizes the columns to their content, then hides columns 8 to 21 by setting their minimum,
	 * maximum and preferred width to 0. Indexes at or beyond the column count are skipped, so a
	 * 12-column result hides only columns 8 to 11.
	 */
	private void tamanoColumnas(IntapTable table) {
		table.autoSizeColumnWidth();
		// columnas que se ocultan dejando su ancho en cero
		int[] ocultos = new int[] { 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21 };
		int totCols = table.getColumnCount();
		for (int i = 0; i < ocultos.length; i++) {
			if (ocultos[i] < totCols) {
				table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
			}
		}
	}

	/**
	 * Scroll pane around the grid; calling it builds the grid on first use. It sits in the bottom
	 * row of jPanel1.
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTRegistros());
			jScrollPane.setPreferredSize(new Dimension(774, 115));
			jScrollPane.setMinimumSize(new Dimension(630, 140));
			jScrollPane.setMaximumSize(new Dimension(630, 140));
			jScrollPane.setBorder(javax.swing.BorderFactory.createLineBorder(Color.gray, 1));
		}
		return jScrollPane;
	}

	/**
	 * Save action. It validates through isOKAllFields, runs the controller's insert and, only on
	 * result 0, confirms, clears the form and reloads the grid. On any other result the messages
	 * come from insert, and the form keeps its contents for correction.
	 */
	protected void guardar() {
		if (isOKAllFields(jPanel)) {
			int result = controlador.insert();
			if (result == 0) {
				JOptionPane.showMessageDialog(padre, "Se ingresó el control de calidad exitosamente.");
				nuevo();
				buscar();
			}
		}
	}

	/**
	 * Passes the grid field to the controller. jTRegistros is set once getJTRegistros has run
	 * during initialize.
	 */
	protected void buscar() {
		controlador.select(jTRegistros);
	}

	protected void nuevo() {
		controlador.nuevo();
	}

	protected void eliminar() {
	}

	/**
	 * Toolbar back action: moves the grid one page back.
	 */
	protected void atras() {
		controlador.previousPage();
	}

	/**
	 * Toolbar next action: moves the grid one page forward.
	 */
	protected void siguiente() {
		controlador.nextPage();
	}

	/**
	 * Reloads the selected grid row into the form, the same step the mouse listener performs.
	 */
	protected void upRow() {
		controlador.upRow(jTRegistros);
	}

	/**
	 * Writes the shared static id, which affects every instance of this panel.
	 */
	public void setId(String string) {
		id = string;
	}

	/**
	 * Writes the shared static flag, which affects every instance.
	 */
	public static void setExitoso(int i) {
		exitoso = i;
	}

	/**
	 * Walks the container's components and stops at the first one that fails. It descends only
	 * into JPanel children, and a date chooser among those runs its own validation first. Any
	 * other component is checked only if it is an Intap text field, combo or formatted field;
	 * every other kind counts as valid. A ClassCastException is printed and the walk continues.
	 */
	public final boolean isOKAllFields(JPanel jPanel) {
		boolean b = true;
		Component[] panel = jPanel.getComponents();
		for (int i = 0; i < panel.length; i++) {
			try {
				if (panel[i] instanceof JPanel) {
					if (panel[i] instanceof JDateChooser && !((JDateChooser) panel[i]).runValidation()) {
						b = false;
						break;
					}
					if (!isOKAllFields((JPanel) panel[i])) {
						b = false;
						break;
					}
				} else if (!isOKIntapComboOrTextField(panel[i])) {
					b = false;
					break;
				}
			} catch (ClassCastException e) {
				e.printStackTrace();
			}
		}
		return b;
	}

	/**
	 * Calls the component's own validation for the three Intap field types and returns true for
	 * anything else, such as labels, check boxes or scroll panes.
	 */
	private boolean isOKIntapComboOrTextField(Component componente) {
		boolean b = true;
		componente.getName();
		try {
			if (componente instanceof IntapTextfield) {
				if (!((IntapTextfield) componente).runValidate()) {
					b = false;
				}
			} else if (componente instanceof IntapComboBox) {
				if (!((IntapComboBox) componente).runValidation()) {
					b = false;
				}
			} else if (componente instanceof IntapFormattedTextField) {
				if (!((IntapFormattedTextField) componente).runValidate()) {
					b = false;
				}
			}
		} catch (ClassCastException e) {
			e.printStackTrace();
		}
		return b;
	}

	/**
	 * Shows an error dialog centred on this panel with the given text and title.
	 */
	public void mensajeEmergente(String texto, String titulo) {
		JOptionPane.showMessageDialog(this, texto, titulo, JOptionPane.ERROR_MESSAGE);
	}

	public IntapPopupDialog getCdpadre() {
		return cdpadre;
	}

	public void setCdpadre(IntapPopupDialog dialog) {
		cdpadre = dialog;
	}

	/**
	 * Same result as actualizarBarraGuardar, and it also enables button 0.
	 */
	public void refrescarToolbar() {
		cdpadre.reiniciaToolbar();
		cdpadre.cambiarEstado(0, true);
		cdpadre.cambiarEstado(1, true);
		cdpadre.cambiarEstado(6, false);
		cdpadre.cambiarEstado(7, false);
		cdpadre.cambiarEstado(2, true);
	}

	/**
	 * Resets the toolbar for the given OT state. DIL, PRO, any other value and null all end the
	 * same way: buttons 0, 1 and 2 enabled, 6 and 7 disabled.
	 */
	public void refrescarToolbar(String estado) {
		cdpadre.reiniciaToolbar();
		if (estado != null && estado.equals("DIL")) {
			cdpadre.cambiarEstado(0, true);
			cdpadre.cambiarEstado(1, true);
			cdpadre.cambiarEstado(6, false);
			cdpadre.cambiarEstado(7, false);
			cdpadre.cambiarEstado(2, true);
		} else if (estado != null && estado.equals("PRO")) {
			cdpadre.cambiarEstado(0, true);
			cdpadre.cambiarEstado(1, true);
			cdpadre.cambiarEstado(6, false);
			cdpadre.cambiarEstado(7, false);
			cdpadre.cambiarEstado(2, true);
		} else {
			cdpadre.cambiarEstado(0, true);
			cdpadre.cambiarEstado(1, true);
			cdpadre.cambiarEstado(6, false);
			cdpadre.cambiarEstado(7, false);
			cdpadre.cambiarEstado(2, true);
		}
	}

	/**
	 * Label getters build each JLabel once with fixed sizes 20 pixels high; the section panel
	 * getters place them.
	 */
	private JLabel getJLabelFechaControl() {
		if (jLabelFechaControl == null) {
			jLabelFechaControl = new JLabel();
			jLabelFechaControl.setText("Fecha control");
			jLabelFechaControl.setMinimumSize(new Dimension(90, 20));
			jLabelFechaControl.setMaximumSize(new Dimension(90, 20));
			jLabelFechaControl.setPreferredSize(new Dimension(90, 20));
		}
		return jLabelFechaControl;
	}

	/**
	 * Not editable; it carries the requested quantity that the piece-count checks compare against.
	 */
	private IntapTextfield getJTFNroPiezas() {
		if (jTFNroPiezas == null) {
			jTFNroPiezas = new IntapTextfield();
			jTFNroPiezas.setMaximumSize(new Dimension(72, 20));
			jTFNroPiezas.setMinimumSize(new Dimension(72, 20));
			jTFNroPiezas.setPreferredSize(new Dimension(72, 20));
			jTFNroPiezas.setEditable(false);
			jTFNroPiezas.setVisible(true);
			jTFNroPiezas.setName("Número de piezas");
		}
		return jTFNroPiezas;
	}

	private JLabel getJLabelNroPiezas() {
		if (jLabelNroPiezas == null) {
			jLabelNroPiezas = new JLabel();
			jLabelNroPiezas.setText("Nro de piezas");
			jLabelNroPiezas.setMinimumSize(new Dimension(70, 20));
			jLabelNroPiezas.setMaximumSize(new Dimension(70, 20));
			jLabelNroPiezas.setPreferredSize(new Dimension(70, 20));
			jLabelNroPiezas.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelNroPiezas.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelNroPiezas;
	}

	/**
	 * Disabled, so the date cannot be typed here; it is set from a grid row or a loaded record and
	 * cleared by clearFields.
	 */
	private JDateChooser getJDCFechaControl() {
		if (jDCFechaControl == null) {
			jDCFechaControl = new JDateChooser();
			jDCFechaControl.setMaximumSize(new Dimension(92, 20));
			jDCFechaControl.setMinimumSize(new Dimension(92, 20));
			jDCFechaControl.setPreferredSize(new Dimension(92, 20));
			jDCFechaControl.setEnabled(false);
			jDCFechaControl.setName("Fecha Control");
		}
		return jDCFechaControl;
	}

	private JLabel getJLabelCertificado() {
		if (jLabelCertificado == null) {
			jLabelCertificado = new JLabel();
			jLabelCertificado.setText("Certificado");
			jLabelCertificado.setMinimumSize(new Dimension(80, 20));
			jLabelCertificado.setMaximumSize(new Dimension(80, 20));
			jLabelCertificado.setPreferredSize(new Dimension(80, 20));
			jLabelCertificado.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelCertificado.setHorizontalTextPosition(SwingConstants.TRAILING);
		}
		return jLabelCertificado;
	}

	private JLabel getJLabelNumeroot() {
		if (jLabelNumeroot == null) {
			jLabelNumeroot = new JLabel();
			jLabelNumeroot.setText("Número OT");
			jLabelNumeroot.setMinimumSize(new Dimension(80, 20));
			jLabelNumeroot.setMaximumSize(new Dimension(80, 20));
			jLabelNumeroot.setPreferredSize(new Dimension(80, 20));
			jLabelNumeroot.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelNumeroot.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelNumeroot;
	}

	/**
	 * Not editable; the second constructor fills it with the OT id from the transfer object.
	 */
	private IntapTextfield getJTFNroOT() {
		if (jTFNroOT == null) {
			jTFNroOT = new IntapTextfield();
			jTFNroOT.setMaximumSize(new java.awt.Dimension(82, 20));
			jTFNroOT.setMinimumSize(new java.awt.Dimension(82, 20));
			jTFNroOT.setPreferredSize(new java.awt.Dimension(82, 20));
			jTFNroOT.setName("Número OT");
			jTFNroOT.setEditable(false);
		}
		return jTFNroOT;
	}

	private JLabel getJLabelElementos() {
		if (jLabelElementos == null) {
			jLabelElementos = new JLabel();
			jLabelElementos.setText("Elementos*");
			jLabelElementos.setMinimumSize(new Dimension(165, 20));
			jLabelElementos.setMaximumSize(new Dimension(165, 20));
			jLabelElementos.setPreferredSize(new Dimension(165, 20));
			jLabelElementos.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelElementos.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelElementos;
	}

	private IntapTextfield getJTFSeccion() {
		if (jTFSeccion == null) {
			jTFSeccion = new IntapTextfield();
			jTFSeccion.setMaximumSize(new Dimension(82, 20));
			jTFSeccion.setMinimumSize(new Dimension(82, 20));
			jTFSeccion.setPreferredSize(new Dimension(82, 20));
			jTFSeccion.setEditable(false);
			jTFSeccion.setVisible(true);
			jTFSeccion.setName("Sección");
		}
		return jTFSeccion;
	}

	private JLabel getJLabelDescArticulo() {
		if (jLabelDescArticulo == null) {
			jLabelDescArticulo = new JLabel();
			jLabelDescArticulo.setText("Descripción");
			jLabelDescArticulo.setMinimumSize(new Dimension(335, 20));
			jLabelDescArticulo.setMaximumSize(new Dimension(335, 20));
			jLabelDescArticulo.setPreferredSize(new Dimension(335, 20));
			jLabelDescArticulo.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelDescArticulo.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelDescArticulo;
	}

	/**
	 * Not editable; it gets a value only from a stored record, and clearFields empties it to start
	 * a new entry.
	 */
	private IntapTextfield getJTFCertificado() {
		if (jTFCertificado == null) {
			jTFCertificado = new IntapTextfield();
			jTFCertificado.setMaximumSize(new java.awt.Dimension(82, 20));
			jTFCertificado.setMinimumSize(new java.awt.Dimension(82, 20));
			jTFCertificado.setPreferredSize(new java.awt.Dimension(82, 20));
			jTFCertificado.setName("Certificado");
			jTFCertificado.setEditable(false);
		}
		return jTFCertificado;
	}

	private JLabel getJLabelSeccion() {
		if (jLabelSeccion == null) {
			jLabelSeccion = new JLabel();
			jLabelSeccion.setText("Sección");
			jLabelSeccion.setMinimumSize(new Dimension(80, 20));
			jLabelSeccion.setMaximumSize(new Dimension(80, 20));
			jLabelSeccion.setPreferredSize(new Dimension(80, 20));
			jLabelSeccion.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelSeccion.setHorizontalTextPosition(SwingConstants.TRAILING);
		}
		return jLabelSeccion;
	}

	private JLabel getJLabelPlano() {
		if (jLabelPlano == null) {
			jLabelPlano = new JLabel();
			jLabelPlano.setText("Plano");
			jLabelPlano.setMinimumSize(new Dimension(250, 20));
			jLabelPlano.setMaximumSize(new Dimension(250, 20));
			jLabelPlano.setPreferredSize(new Dimension(250, 20));
			jLabelPlano.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelPlano.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelPlano;
	}

	/**
	 * Not editable. The second constructor's blank check on this field decides whether Ver Plano
	 * is enabled.
	 */
	private IntapTextfield getJTFPlano() {
		if (jTFPlano == null) {
			jTFPlano = new IntapTextfield();
			jTFPlano.setMaximumSize(new Dimension(225, 20));
			jTFPlano.setMinimumSize(new Dimension(225, 20));
			jTFPlano.setPreferredSize(new Dimension(225, 20));
			jTFPlano.setEditable(false);
			jTFPlano.setName("Número Plano");
		}
		return jTFPlano;
	}

	private IntapTextfield getJTFDescArticulo() {
		if (jTFDescArticulo == null) {
			jTFDescArticulo = new IntapTextfield();
			jTFDescArticulo.setMaximumSize(new Dimension(340, 20));
			jTFDescArticulo.setMinimumSize(new Dimension(340, 20));
			jTFDescArticulo.setPreferredSize(new Dimension(340, 20));
			jTFDescArticulo.setEditable(false);
			jTFDescArticulo.setName("Descripción artículo");
		}
		return jTFDescArticulo;
	}

	private JLabel getJLabelUnidadMedida() {
		if (jLabelUnidadMedida == null) {
			jLabelUnidadMedida = new JLabel();
			jLabelUnidadMedida.setText("Unidad de medida");
			jLabelUnidadMedida.setMinimumSize(new Dimension(165, 20));
			jLabelUnidadMedida.setMaximumSize(new Dimension(165, 20));
			jLabelUnidadMedida.setPreferredSize(new Dimension(165, 20));
			jLabelUnidadMedida.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelUnidadMedida.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelUnidadMedida;
	}

	private IntapTextfield getJTFUnidadMedida() {
		if (jTFUnidadMedida == null) {
			jTFUnidadMedida = new IntapTextfield();
			jTFUnidadMedida.setMaximumSize(new Dimension(170, 20));
			jTFUnidadMedida.setMinimumSize(new Dimension(170, 20));
			jTFUnidadMedida.setPreferredSize(new Dimension(170, 20));
			jTFUnidadMedida.setEditable(false);
			jTFUnidadMedida.setName("Unidad de medida");
		}
		return jTFUnidadMedida;
	}

	/**
	 * Required field with type code 3, longitud 128 and upper case on. isOKAllFields asks Intap
	 * fields like this one to validate themselves.
	 */
	private IntapTextfield getJTFDescControlC() {
		if (jTFDescControlC == null) {
			jTFDescControlC = new IntapTextfield();
			jTFDescControlC.setMaximumSize(new java.awt.Dimension(252, 20));
			jTFDescControlC.setMinimumSize(new java.awt.Dimension(252, 20));
			jTFDescControlC.setPreferredSize(new java.awt.Dimension(252, 20));
			jTFDescControlC.setRequerido(true);
			jTFDescControlC.setTipo(3);
			jTFDescControlC.setLongitud(128);
			jTFDescControlC.setMayuscula(true);
			jTFDescControlC.setName("Descripción del control de calidad a efectuar");
		}
		return jTFDescControlC;
	}

	private JLabel getJLabelEstado() {
		if (jLabelEstado == null) {
			jLabelEstado = new JLabel();
			jLabelEstado.setText("Estado");
			jLabelEstado.setMinimumSize(new Dimension(80, 20));
			jLabelEstado.setMaximumSize(new Dimension(80, 20));
			jLabelEstado.setPreferredSize(new Dimension(80, 20));
			jLabelEstado.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelEstado.setHorizontalTextPosition(SwingConstants.LEADING);
			// The search icon marks the fields that select() uses as filters: state, both hardness
			// values, welding and supply integrity.
			jLabelEstado.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelEstado;
	}

	/**
	 * Built on the controller's descriptor model, so it needs controlador. An empty model only
	 * triggers a warning, and the combo is still built.
	 */
	private IntapComboBox getJCBEstado() {
		if (jCBEstado == null) {
			jCBEstado = new IntapComboBox();
			jCBEstado = new IntapComboBox(controlador.cargarEstadosControlCalidad());
			jCBEstado.setAutocompletation(2);
			if (jCBEstado.getItemCount() <= 0) {
				JOptionPane.showMessageDialog(padre, "No existen Estado(s)...");
			}
			jCBEstado.setPreferredSize(new Dimension(82, 20));
			jCBEstado.setMinimumSize(new Dimension(82, 20));
			jCBEstado.setMaximumSize(new Dimension(82, 20));
			jCBEstado.setName("Estado");
			jCBEstado.setEditable(true);
			jCBEstado.setEnabled(true);
		}
		return jCBEstado;
	}

	/**
	 * Two-row grid with labels in row 0 and their fields in row 1, in seven columns: OT number,
	 * certificate, date, pieces, section, description and state. Only the field row stretches
	 * horizontally.
	 */
	private JPanel getJPanelCertificado() {
		if (jPanelCertificado == null) {
			GridBagConstraints gridBagConstraints119 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints120 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints121 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints118 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints122 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints124 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints123 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints125 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints126 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints127 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints128 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints129 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints130 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints131 = new GridBagConstraints();
			gridBagConstraints131.insets = new java.awt.Insets(2, 3, 3, 1);
			gridBagConstraints131.ipady = -1;
			gridBagConstraints131.ipadx = -2;
			gridBagConstraints131.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints131.weightx = 1.0D;
			gridBagConstraints131.gridy = 1;
			gridBagConstraints131.gridx = 6;
			gridBagConstraints128.insets = new java.awt.Insets(0, 3, 3, 2);
			gridBagConstraints128.gridy = 0;
			gridBagConstraints128.gridx = 5;
			gridBagConstraints125.insets = new java.awt.Insets(2, 3, 3, 2);
			gridBagConstraints125.ipady = -1;
			gridBagConstraints125.ipadx = -2;
			gridBagConstraints125.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints125.weightx = 1.0D;
			gridBagConstraints125.gridy = 1;
			gridBagConstraints125.gridx = 3;
			gridBagConstraints126.insets = new java.awt.Insets(0, 3, 3, 2);
			gridBagConstraints126.gridy = 0;
			gridBagConstraints126.gridx = 4;
			gridBagConstraints129.insets = new java.awt.Insets(2, 3, 3, 2);
			gridBagConstraints129.ipady = -1;
			gridBagConstraints129.ipadx = -2;
			gridBagConstraints129.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints129.weightx = 1.0D;
			gridBagConstraints129.gridy = 1;
			gridBagConstraints129.gridx = 5;
			gridBagConstraints119.insets = new java.awt.Insets(2, 1, 3, 2);
			gridBagConstraints119.ipady = -1;
			gridBagConstraints119.ipadx = -2;
			gridBagConstraints119.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints119.weightx = 1.0D;
			gridBagConstraints119.gridy = 1;
			gridBagConstraints119.gridx = 0;
			gridBagConstraints124.insets = new java.awt.Insets(0, 3, 3, 2);
			gridBagConstraints124.gridy = 0;
			gridBagConstraints124.gridx = 3;
			gridBagConstraints120.insets = new java.awt.Insets(0, 3, 3, 2);
			gridBagConstraints120.gridy = 0;
			gridBagConstraints120.gridx = 1;
			gridBagConstraints122.insets = new java.awt.Insets(1, 3, 2, 2);
			gridBagConstraints122.gridy = 0;
			gridBagConstraints122.gridx = 2;
			gridBagConstraints121.insets = new java.awt.Insets(2, 3, 3, 2);
			gridBagConstraints121.ipady = -1;
			gridBagConstraints121.ipadx = -2;
			gridBagConstraints121.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints121.weightx = 1.0D;
			gridBagConstraints121.gridy = 1;
			gridBagConstraints121.gridx = 1;
			gridBagConstraints118.insets = new java.awt.Insets(0, 1, 3, 2);
			gridBagConstraints118.gridy = 0;
			gridBagConstraints118.gridx = 0;
			gridBagConstraints123.insets = new java.awt.Insets(2, 3, 3, 2);
			gridBagConstraints123.ipady = -1;
			gridBagConstraints123.ipadx = -2;
			gridBagConstraints123.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints123.weighty = 0.0D;
			gridBagConstraints123.weightx = 1.0D;
			gridBagConstraints123.gridy = 1;
			gridBagConstraints123.gridx = 2;
			gridBagConstraints127.insets = new java.awt.Insets(2, 3, 3, 2);
			gridBagConstraints127.ipady = -1;
			gridBagConstraints127.ipadx = -2;
			gridBagConstraints127.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints127.weightx = 1.0D;
			gridBagConstraints127.gridy = 1;
			gridBagConstraints127.gridx = 4;
			gridBagConstraints130.insets = new java.awt.Insets(0, 3, 3, 1);
			gridBagConstraints130.gridy = 0;
			gridBagConstraints130.gridx = 6;
			jPanelCertificado = new JPanel();
			jPanelCertificado.setLayout(new GridBagLayout());
			jPanelCertificado.add(getJLabelNumeroot(), gridBagConstraints118);
			jPanelCertificado.add(getJTFNroOT(), gridBagConstraints119);
			jPanelCertificado.add(getJLabelCertificado(), gridBagConstraints120);
			jPanelCertificado.add(getJTFCertificado(), gridBagConstraints121);
			jPanelCertificado.add(getJLabelFechaControl(), gridBagConstraints122);
			jPanelCertificado.add(getJDCFechaControl(), gridBagConstraints123);
			jPanelCertificado.add(getJLabelNroPiezas(), gridBagConstraints124);
			jPanelCertificado.add(getJTFNroPiezas(), gridBagConstraints125);
			jPanelCertificado.add(getJLabelSeccion(), gridBagConstraints126);
			jPanelCertificado.add(getJTFSeccion(), gridBagConstraints127);
			jPanelCertificado.add(getJLabelDescControlC(), gridBagConstraints128);
			jPanelCertificado.add(getJTFDescControlC(), gridBagConstraints129);
			jPanelCertificado.add(getJLabelEstado(), gridBagConstraints130);
			jPanelCertificado.add(getJCBEstado(), gridBagConstraints131);
			jPanelCertificado.setPreferredSize(new java.awt.Dimension(774, 75));
			jPanelCertificado.setMaximumSize(new java.awt.Dimension(630, 241));
			jPanelCertificado.setMinimumSize(new java.awt.Dimension(630, 241));
			jPanelCertificado.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED), "Certificado  OT", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP, new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12), java.awt.Color.black));
		}
		return jPanelCertificado;
	}

	private JLabel getJLabelCodigoArticulo() {
		if (jLabelCodigoArticulo == null) {
			jLabelCodigoArticulo = new JLabel();
			jLabelCodigoArticulo.setText("Código artículo");
			jLabelCodigoArticulo.setMinimumSize(new Dimension(250, 20));
			jLabelCodigoArticulo.setMaximumSize(new Dimension(250, 20));
			jLabelCodigoArticulo.setPreferredSize(new Dimension(250, 20));
		}
		return jLabelCodigoArticulo;
	}

	/**
	 * Grid for the element checked against and the article data. Element, article code and
	 * description are in rows 0 and 1; unit, plan and the Ver Plano button are in rows 2 and 3.
	 */
	private JPanel getJPanelRevisado() {
		if (jPanelRevisado == null) {
			GridBagConstraints gridBagConstraints133 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints134 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints132 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints135 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints137 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints136 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints139 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints140 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints141 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints138 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints142 = new GridBagConstraints();
			gridBagConstraints133.insets = new java.awt.Insets(3, 0, 2, 2);
			gridBagConstraints133.ipadx = -3;
			gridBagConstraints133.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints133.weightx = 1.0D;
			gridBagConstraints133.gridy = 1;
			gridBagConstraints133.gridx = 0;
			gridBagConstraints132.insets = new java.awt.Insets(0, 0, 2, 3);
			gridBagConstraints132.ipadx = 1;
			gridBagConstraints132.gridy = 0;
			gridBagConstraints132.gridx = 0;
			gridBagConstraints134.insets = new java.awt.Insets(0, 2, 2, 3);
			gridBagConstraints134.gridy = 0;
			gridBagConstraints134.gridx = 1;
			gridBagConstraints135.insets = new java.awt.Insets(3, 2, 2, 2);
			gridBagConstraints135.ipadx = -4;
			gridBagConstraints135.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints135.weightx = 1.0D;
			gridBagConstraints135.gridy = 1;
			gridBagConstraints135.gridx = 1;
			gridBagConstraints138.insets = new java.awt.Insets(3, 2, 2, 2);
			gridBagConstraints138.ipadx = 26;
			gridBagConstraints138.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints138.weightx = 1.0D;
			gridBagConstraints138.gridy = 3;
			gridBagConstraints138.gridx = 1;
			gridBagConstraints136.insets = new java.awt.Insets(0, 3, 2, 1);
			gridBagConstraints136.gridy = 0;
			gridBagConstraints136.gridx = 2;
			gridBagConstraints139.insets = new java.awt.Insets(3, 3, 2, 0);
			gridBagConstraints139.ipadx = -4;
			gridBagConstraints139.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints139.weightx = 1.0D;
			gridBagConstraints139.gridy = 1;
			gridBagConstraints139.gridx = 2;
			gridBagConstraints137.insets = new java.awt.Insets(3, 2, 2, 3);
			gridBagConstraints137.gridy = 2;
			gridBagConstraints137.gridx = 1;
			gridBagConstraints140.insets = new java.awt.Insets(3, 0, 2, 3);
			gridBagConstraints140.ipadx = 1;
			gridBagConstraints140.gridy = 2;
			gridBagConstraints140.gridx = 0;
			gridBagConstraints141.insets = new java.awt.Insets(3, 0, 2, 2);
			gridBagConstraints141.ipadx = -3;
			gridBagConstraints141.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints141.weightx = 1.0D;
			gridBagConstraints141.gridy = 3;
			gridBagConstraints141.gridx = 0;
			gridBagConstraints142.insets = new java.awt.Insets(3, 3, 2, 216);
			gridBagConstraints142.gridy = 3;
			gridBagConstraints142.gridx = 2;
			jPanelRevisado = new JPanel();
			jPanelRevisado.setLayout(new GridBagLayout());
			jPanelRevisado.add(getJLabelElementos(), gridBagConstraints132);
			jPanelRevisado.add(getJCBElementos(), gridBagConstraints133);
			jPanelRevisado.add(getJLabelCodigoArticulo(), gridBagConstraints134);
			jPanelRevisado.add(getJTFCodigoArticulo(), gridBagConstraints135);
			jPanelRevisado.add(getJLabelDescArticulo(), gridBagConstraints136);
			jPanelRevisado.add(getJLabelPlano(), gridBagConstraints137);
			jPanelRevisado.add(getJTFPlano(), gridBagConstraints138);
			jPanelRevisado.add(getJTFDescArticulo(), gridBagConstraints139);
			jPanelRevisado.add(getJLabelUnidadMedida(), gridBagConstraints140);
			jPanelRevisado.add(getJTFUnidadMedida(), gridBagConstraints141);
			jPanelRevisado.add(getJBVisualizar(), gridBagConstraints142);
			jPanelRevisado.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED), "Revisado contra", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP, new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12), java.awt.Color.black));
			jPanelRevisado.setPreferredSize(new java.awt.Dimension(774, 125));
			jPanelRevisado.setMinimumSize(new java.awt.Dimension(630, 176));
			jPanelRevisado.setMaximumSize(new java.awt.Dimension(630, 176));
		}
		return jPanelRevisado;
	}

	/**
	 * Required, and starts with no selection (index -1), which clearFields restores.
	 */
	private IntapComboBox getJCBElementos() {
		if (jCBElementos == null) {
			jCBElementos = new IntapComboBox();
			jCBElementos = new IntapComboBox(controlador.cargarElementos());
			jCBElementos.setAutocompletation(2);
			if (jCBElementos.getItemCount() <= 0) {
				JOptionPane.showMessageDialog(padre, "No existen Elementos ...");
			}
			jCBElementos.setPreferredSize(new Dimension(170, 20));
			jCBElementos.setMinimumSize(new Dimension(170, 20));
			jCBElementos.setMaximumSize(new Dimension(170, 20));
			jCBElementos.setName("Elementos");
			jCBElementos.setSelectedIndex(-1);
			jCBElementos.setRequerido(true);
			jCBElementos.setEditable(true);
			jCBElementos.setEnabled(true);
		}
		return jCBElementos;
	}

	private IntapTextfield getJTFCodigoArticulo() {
		if (jTFCodigoArticulo == null) {
			jTFCodigoArticulo = new IntapTextfield();
			jTFCodigoArticulo.setMinimumSize(new Dimension(255, 20));
			jTFCodigoArticulo.setMaximumSize(new Dimension(255, 20));
			jTFCodigoArticulo.setPreferredSize(new Dimension(255, 20));
			jTFCodigoArticulo.setEditable(false);
		}
		return jTFCodigoArticulo;
	}

	/**
	 * Two word-wrapped text areas side by side, dimensional control on the left and finish on the
	 * right, each in a scroll pane with no horizontal bar.
	 */
	private JPanel getJPanelValidaciones() {
		if (jPanelValidaciones == null) {
			GridBagConstraints gridBagConstraints143 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints144 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints145 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints146 = new GridBagConstraints();
			gridBagConstraints145.insets = new java.awt.Insets(0, 3, 3, 1);
			gridBagConstraints145.ipadx = -42;
			gridBagConstraints145.gridy = 0;
			gridBagConstraints145.gridx = 1;
			gridBagConstraints143.insets = new java.awt.Insets(0, 0, 3, 3);
			gridBagConstraints143.ipadx = 42;
			gridBagConstraints143.gridy = 0;
			gridBagConstraints143.gridx = 0;
			gridBagConstraints144.insets = new java.awt.Insets(3, 0, 2, 2);
			gridBagConstraints144.ipady = -521;
			gridBagConstraints144.ipadx = 336;
			gridBagConstraints144.fill = GridBagConstraints.BOTH;
			gridBagConstraints144.weighty = 1.0D;
			gridBagConstraints144.weightx = 1.0D;
			gridBagConstraints144.gridy = 1;
			gridBagConstraints144.gridx = 0;
			gridBagConstraints146.insets = new java.awt.Insets(3, 3, 2, 0);
			gridBagConstraints146.ipady = -521;
			gridBagConstraints146.ipadx = 337;
			gridBagConstraints146.fill = GridBagConstraints.BOTH;
			gridBagConstraints146.weighty = 1.0D;
			gridBagConstraints146.weightx = 1.0D;
			gridBagConstraints146.gridy = 1;
			gridBagConstraints146.gridx = 1;
			jPanelValidaciones = new JPanel();
			jPanelValidaciones.setLayout(new GridBagLayout());
			jPanelValidaciones.add(getJLabelControlDimencional(), gridBagConstraints143);
			jPanelValidaciones.add(getJScrollPane1(), gridBagConstraints144);
			jPanelValidaciones.add(getJLabelAcabado(), gridBagConstraints145);
			jPanelValidaciones.add(getJScrollPane2(), gridBagConstraints146);
			jPanelValidaciones.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED), "Verificaciones realizadas", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP, new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12), java.awt.Color.black));
		}
		return jPanelValidaciones;
	}

	private JLabel getJLabelControlDimencional() {
		if (jLabelControlDimencional == null) {
			jLabelControlDimencional = new JLabel();
			jLabelControlDimencional.setText("Control dimensional");
			jLabelControlDimencional.setMinimumSize(new Dimension(335, 20));
			jLabelControlDimencional.setMaximumSize(new Dimension(335, 20));
			jLabelControlDimencional.setPreferredSize(new Dimension(335, 20));
		}
		return jLabelControlDimencional;
	}

	private JLabel getJLabelAcabado() {
		if (jLabelAcabado == null) {
			jLabelAcabado = new JLabel();
			jLabelAcabado.setText("\tAcabado (Inspección visual)");
			jLabelAcabado.setMinimumSize(new Dimension(420, 20));
			jLabelAcabado.setMaximumSize(new Dimension(420, 20));
			jLabelAcabado.setPreferredSize(new Dimension(420, 20));
		}
		return jLabelAcabado;
	}

	/**
	 * Word-wrapped area with a black line border, shown inside jScrollPane1.
	 */
	private IntapTextArea getJTAControlDimencional() {
		if (jTAControlDimencional == null) {
			jTAControlDimencional = new IntapTextArea("", 1024, 3, false);
			jTAControlDimencional.setMaximumSize(new Dimension(335, 45));
			jTAControlDimencional.setMinimumSize(new Dimension(335, 45));
			jTAControlDimencional.setPreferredSize(new Dimension(335, 45));
			jTAControlDimencional.setLineWrap(true);
			jTAControlDimencional.setWrapStyleWord(true);
			jTAControlDimencional.setName("Control dimensional");
			jTAControlDimencional.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11));
			jTAControlDimencional.setBorder(javax.swing.BorderFactory.createLineBorder(java.awt.Color.black, 1));
			jTAControlDimencional.setRows(40);
		}
		return jTAControlDimencional;
	}

	/**
	 * Word-wrapped area with a black line border, shown inside jScrollPane2.
	 */
	private IntapTextArea getJTAAcabado() {
		if (jTAAcabado == null) {
			jTAAcabado = new IntapTextArea("", 1024, 3, false);
			jTAAcabado.setMaximumSize(new Dimension(335, 45));
			jTAAcabado.setMinimumSize(new Dimension(335, 45));
			jTAAcabado.setPreferredSize(new Dimension(335, 45));
			jTAAcabado.setLineWrap(true);
			jTAAcabado.setWrapStyleWord(true);
			jTAAcabado.setName("Acabado");
			jTAAcabado.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11));
			jTAAcabado.setBorder(javax.swing.BorderFactory.createLineBorder(java.awt.Color.black, 1));
			jTAAcabado.setRows(40);
		}
		return jTAAcabado;
	}

	/**
	 * Four labels in row 0 above their fields in row 1: theoretical hardness, real hardness,
	 * welding and supply integrity.
	 */
	private JPanel getJPanelDurezaSoldadura() {
		if (jPanelDurezaSoldadura == null) {
			GridBagConstraints gridBagConstraints148 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints149 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints150 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints147 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints151 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints152 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints153 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints154 = new GridBagConstraints();
			gridBagConstraints148.insets = new java.awt.Insets(3, 1, 2, 2);
			gridBagConstraints148.ipadx = 17;
			gridBagConstraints148.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints148.weightx = 1.0D;
			gridBagConstraints148.gridy = 1;
			gridBagConstraints148.gridx = 0;
			gridBagConstraints149.insets = new java.awt.Insets(0, 3, 2, 2);
			gridBagConstraints149.ipadx = 21;
			gridBagConstraints149.gridy = 0;
			gridBagConstraints149.gridx = 1;
			gridBagConstraints152.insets = new java.awt.Insets(3, 3, 2, 3);
			gridBagConstraints152.ipadx = -23;
			gridBagConstraints152.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints152.weightx = 1.0D;
			gridBagConstraints152.gridy = 1;
			gridBagConstraints152.gridx = 2;
			gridBagConstraints150.insets = new java.awt.Insets(3, 3, 2, 2);
			gridBagConstraints150.ipadx = 17;
			gridBagConstraints150.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints150.weightx = 1.0D;
			gridBagConstraints150.gridy = 1;
			gridBagConstraints150.gridx = 1;
			gridBagConstraints147.insets = new java.awt.Insets(0, 1, 2, 2);
			gridBagConstraints147.ipadx = 21;
			gridBagConstraints147.gridy = 0;
			gridBagConstraints147.gridx = 0;
			gridBagConstraints153.insets = new java.awt.Insets(0, 4, 2, 0);
			gridBagConstraints153.ipadx = -24;
			gridBagConstraints153.gridy = 0;
			gridBagConstraints153.gridx = 3;
			gridBagConstraints151.insets = new java.awt.Insets(0, 3, 2, 3);
			gridBagConstraints151.ipadx = -19;
			gridBagConstraints151.gridy = 0;
			gridBagConstraints151.gridx = 2;
			gridBagConstraints154.insets = new java.awt.Insets(3, 4, 2, 0);
			gridBagConstraints154.ipadx = -28;
			gridBagConstraints154.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints154.weightx = 1.0D;
			gridBagConstraints154.gridy = 1;
			gridBagConstraints154.gridx = 3;
			jPanelDurezaSoldadura = new JPanel();
			jPanelDurezaSoldadura.setLayout(new GridBagLayout());
			jPanelDurezaSoldadura.add(getJLabelDurezaTeorica(), gridBagConstraints147);
			jPanelDurezaSoldadura.add(getJTFDurezaTeorica(), gridBagConstraints148);
			jPanelDurezaSoldadura.add(getJLabelDurezaReal(), gridBagConstraints149);
			jPanelDurezaSoldadura.add(getJTFDurezaReal(), gridBagConstraints150);
			jPanelDurezaSoldadura.add(getJLabelSoldadura(), gridBagConstraints151);
			jPanelDurezaSoldadura.add(getJTFSoldadura(), gridBagConstraints152);
			jPanelDurezaSoldadura.add(getJLabelIntegridad(), gridBagConstraints153);
			jPanelDurezaSoldadura.add(getJTFIntegridad(), gridBagConstraints154);
			jPanelDurezaSoldadura.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED), "Dureza, Soldadura, Integridad del suministro", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP, new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12), java.awt.Color.black));
		}
		return jPanelDurezaSoldadura;
	}

	/**
	 * Three-row grid. Columns 0 and 1 hold approved and rejected; columns 2 and 3 hold S/REP,
	 * C/REP and reclassified; columns 4 and 5 hold the three responsible labels with their boxes.
	 */
	private JPanel getJPanelResultadoAprobacion() {
		if (jPanelResultadoAprobacion == null) {
			GridBagConstraints gridBagConstraints155 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints156 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints158 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints159 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints160 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints161 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints157 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints163 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints162 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints164 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints165 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints166 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints168 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints169 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints167 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints170 = new GridBagConstraints();
			gridBagConstraints170.insets = new java.awt.Insets(3, 3, 2, 0);
			gridBagConstraints170.gridy = 2;
			gridBagConstraints170.gridx = 5;
			gridBagConstraints155.insets = new java.awt.Insets(0, 0, 2, 2);
			gridBagConstraints155.ipadx = 10;
			gridBagConstraints155.gridy = 0;
			gridBagConstraints155.gridx = 0;
			gridBagConstraints160.insets = new java.awt.Insets(0, 3, 2, 3);
			gridBagConstraints160.ipadx = -26;
			gridBagConstraints160.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints160.weightx = 1.0D;
			gridBagConstraints160.gridy = 0;
			gridBagConstraints160.gridx = 3;
			gridBagConstraints159.insets = new java.awt.Insets(0, 3, 2, 2);
			gridBagConstraints159.ipadx = 21;
			gridBagConstraints159.gridy = 0;
			gridBagConstraints159.gridx = 2;
			gridBagConstraints156.insets = new java.awt.Insets(0, 3, 2, 3);
			gridBagConstraints156.ipadx = 3;
			gridBagConstraints156.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints156.weightx = 1.0D;
			gridBagConstraints156.gridy = 0;
			gridBagConstraints156.gridx = 1;
			gridBagConstraints161.insets = new java.awt.Insets(3, 3, 2, 2);
			gridBagConstraints161.ipadx = 21;
			gridBagConstraints161.gridy = 1;
			gridBagConstraints161.gridx = 2;
			gridBagConstraints158.insets = new java.awt.Insets(3, 3, 2, 3);
			gridBagConstraints158.ipadx = 3;
			gridBagConstraints158.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints158.weightx = 1.0D;
			gridBagConstraints158.gridy = 1;
			gridBagConstraints158.gridx = 1;
			gridBagConstraints157.insets = new java.awt.Insets(3, 0, 2, 2);
			gridBagConstraints157.ipadx = 10;
			gridBagConstraints157.gridy = 1;
			gridBagConstraints157.gridx = 0;
			gridBagConstraints168.insets = new java.awt.Insets(3, 3, 2, 0);
			gridBagConstraints168.gridy = 1;
			gridBagConstraints168.gridx = 5;
			gridBagConstraints163.insets = new java.awt.Insets(3, 3, 2, 2);
			gridBagConstraints163.ipadx = 21;
			gridBagConstraints163.gridy = 2;
			gridBagConstraints163.gridx = 2;
			gridBagConstraints162.insets = new java.awt.Insets(3, 3, 2, 3);
			gridBagConstraints162.ipadx = -26;
			gridBagConstraints162.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints162.weightx = 1.0D;
			gridBagConstraints162.gridy = 1;
			gridBagConstraints162.gridx = 3;
			gridBagConstraints169.insets = new java.awt.Insets(3, 4, 2, 2);
			gridBagConstraints169.ipadx = -4;
			gridBagConstraints169.gridy = 2;
			gridBagConstraints169.gridx = 4;
			gridBagConstraints166.insets = new java.awt.Insets(0, 3, 2, 0);
			gridBagConstraints166.gridy = 0;
			gridBagConstraints166.gridx = 5;
			gridBagConstraints164.insets = new java.awt.Insets(3, 3, 2, 3);
			gridBagConstraints164.ipadx = -26;
			gridBagConstraints164.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints164.weightx = 1.0D;
			gridBagConstraints164.gridy = 2;
			gridBagConstraints164.gridx = 3;
			gridBagConstraints167.insets = new java.awt.Insets(3, 4, 2, 2);
			gridBagConstraints167.ipadx = -4;
			gridBagConstraints167.gridy = 1;
			gridBagConstraints167.gridx = 4;
			gridBagConstraints165.insets = new java.awt.Insets(0, 4, 2, 2);
			gridBagConstraints165.ipadx = -4;
			gridBagConstraints165.gridy = 0;
			gridBagConstraints165.gridx = 4;
			jPanelResultadoAprobacion = new JPanel();
			jPanelResultadoAprobacion.setLayout(new GridBagLayout());
			jPanelResultadoAprobacion.add(getJLabelAprobar(), gridBagConstraints155);
			jPanelResultadoAprobacion.add(getJTFAprobar(), gridBagConstraints156);
			jPanelResultadoAprobacion.add(getJLabelRechazar(), gridBagConstraints157);
			jPanelResultadoAprobacion.add(getJTFRechazar(), gridBagConstraints158);
			jPanelResultadoAprobacion.add(getJLabelAprobarSREP(), gridBagConstraints159);
			jPanelResultadoAprobacion.add(getJTFAprobarSREP(), gridBagConstraints160);
			jPanelResultadoAprobacion.add(getJLabelAprobarCREP(), gridBagConstraints161);
			jPanelResultadoAprobacion.add(getJTFAprobarCREP(), gridBagConstraints162);
			jPanelResultadoAprobacion.add(getJLabelReclasificacion(), gridBagConstraints163);
			jPanelResultadoAprobacion.add(getJTFReclasificacion(), gridBagConstraints164);
			jPanelResultadoAprobacion.add(getJLabelOficinaTecnica(), gridBagConstraints165);
			jPanelResultadoAprobacion.add(getJCHBOficinaTecnica(), gridBagConstraints166);
			jPanelResultadoAprobacion.add(getJLabelSupervisor(), gridBagConstraints167);
			jPanelResultadoAprobacion.add(getJCHBSupervisor(), gridBagConstraints168);
			jPanelResultadoAprobacion.add(getJLabelJefeDepto(), gridBagConstraints169);
			jPanelResultadoAprobacion.add(getJCHBJefeDepto(), gridBagConstraints170);
			jPanelResultadoAprobacion.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED), " Resultado y Aprobación", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP, new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12), java.awt.Color.black));
			jPanelResultadoAprobacion.setPreferredSize(new java.awt.Dimension(774, 100));
		}
		return jPanelResultadoAprobacion;
	}

	private JLabel getJLabelDurezaTeorica() {
		if (jLabelDurezaTeorica == null) {
			jLabelDurezaTeorica = new JLabel();
			jLabelDurezaTeorica.setText("Dureza teórica*");
			jLabelDurezaTeorica.setMinimumSize(new Dimension(165, 20));
			jLabelDurezaTeorica.setMaximumSize(new Dimension(165, 20));
			jLabelDurezaTeorica.setPreferredSize(new Dimension(165, 20));
			jLabelDurezaTeorica.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelDurezaTeorica.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelDurezaTeorica.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelDurezaTeorica;
	}

	/**
	 * Required, type code 1, longitud 9. select() also uses it as an exact numeric filter.
	 */
	private IntapTextfield getJTFDurezaTeorica() {
		if (jTFDurezaTeorica == null) {
			jTFDurezaTeorica = new IntapTextfield();
			jTFDurezaTeorica.setMinimumSize(new java.awt.Dimension(169, 20));
			jTFDurezaTeorica.setMaximumSize(new java.awt.Dimension(169, 20));
			jTFDurezaTeorica.setPreferredSize(new java.awt.Dimension(169, 20));
			jTFDurezaTeorica.setRequerido(true);
			jTFDurezaTeorica.setEnabled(true);
			jTFDurezaTeorica.setEditable(true);
			jTFDurezaTeorica.setName("Dureza teórica");
			jTFDurezaTeorica.setTipo(1);
			jTFDurezaTeorica.setLongitud(9);
		}
		return jTFDurezaTeorica;
	}

	private JLabel getJLabelDurezaReal() {
		if (jLabelDurezaReal == null) {
			jLabelDurezaReal = new JLabel();
			jLabelDurezaReal.setText("Dureza real*");
			jLabelDurezaReal.setMinimumSize(new Dimension(165, 20));
			jLabelDurezaReal.setMaximumSize(new Dimension(165, 20));
			jLabelDurezaReal.setPreferredSize(new Dimension(165, 20));
			jLabelDurezaReal.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelDurezaReal.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelDurezaReal.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelDurezaReal;
	}

	/**
	 * Required, type code 1, longitud 9. select() uses it as an exact numeric filter, the same way
	 * as the theoretical value.
	 */
	private IntapTextfield getJTFDurezaReal() {
		if (jTFDurezaReal == null) {
			jTFDurezaReal = new IntapTextfield();
			jTFDurezaReal.setMinimumSize(new java.awt.Dimension(169, 20));
			jTFDurezaReal.setMaximumSize(new java.awt.Dimension(169, 20));
			jTFDurezaReal.setPreferredSize(new java.awt.Dimension(169, 20));
			jTFDurezaReal.setRequerido(true);
			jTFDurezaReal.setEnabled(true);
			jTFDurezaReal.setEditable(true);
			jTFDurezaReal.setName("Dureza real");
			jTFDurezaReal.setTipo(1);
			jTFDurezaReal.setLongitud(9);
		}
		return jTFDurezaReal;
	}

	private JLabel getJLabelSoldadura() {
		if (jLabelSoldadura == null) {
			jLabelSoldadura = new JLabel();
			jLabelSoldadura.setText("Soldadura utilizada");
			jLabelSoldadura.setMinimumSize(new Dimension(205, 20));
			jLabelSoldadura.setMaximumSize(new Dimension(205, 20));
			jLabelSoldadura.setPreferredSize(new Dimension(205, 20));
			jLabelSoldadura.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelSoldadura.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelSoldadura.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelSoldadura;
	}

	/**
	 * Optional text with longitud 128. select() uses it as a partial-match filter.
	 */
	private IntapTextfield getJTFSoldadura() {
		if (jTFSoldadura == null) {
			jTFSoldadura = new IntapTextfield();
			jTFSoldadura.setMinimumSize(new Dimension(209, 20));
			jTFSoldadura.setMaximumSize(new Dimension(209, 20));
			jTFSoldadura.setPreferredSize(new Dimension(209, 20));
			jTFSoldadura.setName("Soldadura utilizada");
			jTFSoldadura.setLongitud(128);
		}
		return jTFSoldadura;
	}

	private JLabel getJLabelIntegridad() {
		if (jLabelIntegridad == null) {
			jLabelIntegridad = new JLabel();
			jLabelIntegridad.setText("Integridad suministro (ensambles)");
			jLabelIntegridad.setMinimumSize(new Dimension(210, 20));
			jLabelIntegridad.setMaximumSize(new Dimension(210, 20));
			jLabelIntegridad.setPreferredSize(new Dimension(210, 20));
			jLabelIntegridad.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelIntegridad.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelIntegridad.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelIntegridad;
	}

	/**
	 * Optional text with longitud 128. select() uses it as a partial-match filter.
	 */
	private IntapTextfield getJTFIntegridad() {
		if (jTFIntegridad == null) {
			jTFIntegridad = new IntapTextfield();
			jTFIntegridad.setMinimumSize(new Dimension(214, 20));
			jTFIntegridad.setMaximumSize(new Dimension(214, 20));
			jTFIntegridad.setPreferredSize(new Dimension(214, 20));
			jTFIntegridad.setName("Integridad suministro (ensambles)");
			jTFIntegridad.setLongitud(128);
		}
		return jTFIntegridad;
	}

	private JLabel getJLabelAprobar() {
		if (jLabelAprobar == null) {
			jLabelAprobar = new JLabel();
			jLabelAprobar.setText("Aprobar");
			jLabelAprobar.setMinimumSize(new Dimension(80, 20));
			jLabelAprobar.setMaximumSize(new Dimension(80, 20));
			jLabelAprobar.setPreferredSize(new Dimension(80, 20));
		}
		return jLabelAprobar;
	}

	/**
	 * Count field; all five count fields use the same type code 1 and longitud 3.
	 */
	private IntapTextfield getJTFAprobar() {
		if (jTFAprobar == null) {
			jTFAprobar = new IntapTextfield();
			jTFAprobar.setMinimumSize(new Dimension(88, 20));
			jTFAprobar.setMaximumSize(new Dimension(88, 20));
			jTFAprobar.setPreferredSize(new Dimension(88, 20));
			jTFAprobar.setName("Aprobar");
			jTFAprobar.setTipo(1);
			jTFAprobar.setLongitud(3);
		}
		return jTFAprobar;
	}

	private JLabel getJLabelRechazar() {
		if (jLabelRechazar == null) {
			jLabelRechazar = new JLabel();
			jLabelRechazar.setText("Rechazar");
			jLabelRechazar.setMinimumSize(new Dimension(80, 20));
			jLabelRechazar.setMaximumSize(new Dimension(80, 20));
			jLabelRechazar.setPreferredSize(new Dimension(80, 20));
		}
		return jLabelRechazar;
	}

	private IntapTextfield getJTFRechazar() {
		if (jTFRechazar == null) {
			jTFRechazar = new IntapTextfield();
			jTFRechazar.setMinimumSize(new Dimension(88, 20));
			jTFRechazar.setMaximumSize(new Dimension(88, 20));
			jTFRechazar.setPreferredSize(new Dimension(88, 20));
			jTFRechazar.setName("Rechazar");
			jTFRechazar.setTipo(1);
			jTFRechazar.setLongitud(3);
		}
		return jTFRechazar;
	}

	private JLabel getJLabelAprobarSREP() {
		if (jLabelAprobarSREP == null) {
			jLabelAprobarSREP = new JLabel();
			jLabelAprobarSREP.setText("Aprobar con Derogación S/REP");
			jLabelAprobarSREP.setMinimumSize(new Dimension(165, 20));
			jLabelAprobarSREP.setMaximumSize(new Dimension(165, 20));
			jLabelAprobarSREP.setPreferredSize(new Dimension(165, 20));
		}
		return jLabelAprobarSREP;
	}

	private IntapTextfield getJTFAprobarSREP() {
		if (jTFAprobarSREP == null) {
			jTFAprobarSREP = new IntapTextfield();
			jTFAprobarSREP.setMinimumSize(new Dimension(213, 20));
			jTFAprobarSREP.setMaximumSize(new Dimension(213, 20));
			jTFAprobarSREP.setPreferredSize(new Dimension(213, 20));
			jTFAprobarSREP.setName("Aprobar con Derogación S/REP");
			jTFAprobarSREP.setTipo(1);
			jTFAprobarSREP.setLongitud(3);
		}
		return jTFAprobarSREP;
	}

	private JLabel getJLabelAprobarCREP() {
		if (jLabelAprobarCREP == null) {
			jLabelAprobarCREP = new JLabel();
			jLabelAprobarCREP.setText("Aprobar con Derogación C/REP");
			jLabelAprobarCREP.setMinimumSize(new Dimension(165, 20));
			jLabelAprobarCREP.setMaximumSize(new Dimension(165, 20));
			jLabelAprobarCREP.setPreferredSize(new Dimension(165, 20));
		}
		return jLabelAprobarCREP;
	}

	private IntapTextfield getJTFAprobarCREP() {
		if (jTFAprobarCREP == null) {
			jTFAprobarCREP = new IntapTextfield();
			jTFAprobarCREP.setMinimumSize(new Dimension(213, 20));
			jTFAprobarCREP.setMaximumSize(new Dimension(213, 20));
			jTFAprobarCREP.setPreferredSize(new Dimension(213, 20));
			jTFAprobarCREP.setName("Aprobar con Derogación C/REP");
			jTFAprobarCREP.setTipo(1);
			jTFAprobarCREP.setLongitud(3);
		}
		return jTFAprobarCREP;
	}

	private JLabel getJLabelReclasificacion() {
		if (jLabelReclasificacion == null) {
			jLabelReclasificacion = new JLabel();
			jLabelReclasificacion.setMinimumSize(new Dimension(165, 20));
			jLabelReclasificacion.setMaximumSize(new Dimension(165, 20));
			jLabelReclasificacion.setPreferredSize(new Dimension(165, 20));
			jLabelReclasificacion.setText("Reclasificación");
		}
		return jLabelReclasificacion;
	}

	private IntapTextfield getJTFReclasificacion() {
		if (jTFReclasificacion == null) {
			jTFReclasificacion = new IntapTextfield();
			jTFReclasificacion.setMinimumSize(new Dimension(213, 20));
			jTFReclasificacion.setMaximumSize(new Dimension(213, 20));
			jTFReclasificacion.setPreferredSize(new Dimension(213, 20));
			jTFReclasificacion.setName("Reclasificación");
			jTFReclasificacion.setTipo(1);
			jTFReclasificacion.setLongitud(3);
		}
		return jTFReclasificacion;
	}

	/**
	 * Box with no text; its caption is the separate label to its left in the results panel.
	 */
	private JCheckBox getJCHBOficinaTecnica() {
		if (jCHBOficinaTecnica == null) {
			jCHBOficinaTecnica = new JCheckBox();
			jCHBOficinaTecnica.setMinimumSize(new Dimension(20, 20));
			jCHBOficinaTecnica.setMaximumSize(new Dimension(20, 20));
			jCHBOficinaTecnica.setPreferredSize(new Dimension(20, 20));
			jCHBOficinaTecnica.setText("");
			jCHBOficinaTecnica.setHorizontalTextPosition(SwingConstants.TRAILING);
			jCHBOficinaTecnica.setHorizontalAlignment(SwingConstants.LEADING);
		}
		return jCHBOficinaTecnica;
	}

	private JCheckBox getJCHBSupervisor() {
		if (jCHBSupervisor == null) {
			jCHBSupervisor = new JCheckBox();
			jCHBSupervisor.setMinimumSize(new Dimension(20, 20));
			jCHBSupervisor.setMaximumSize(new Dimension(20, 20));
			jCHBSupervisor.setPreferredSize(new Dimension(20, 20));
			jCHBSupervisor.setText("");
		}
		return jCHBSupervisor;
	}

	private JCheckBox getJCHBJefeDepto() {
		if (jCHBJefeDepto == null) {
			jCHBJefeDepto = new JCheckBox();
			jCHBJefeDepto.setMinimumSize(new Dimension(20, 20));
			jCHBJefeDepto.setMaximumSize(new Dimension(20, 20));
			jCHBJefeDepto.setPreferredSize(new Dimension(20, 20));
			jCHBJefeDepto.setText("");
		}
		return jCHBJefeDepto;
	}

	private JScrollPane getJScrollPane1() {
		if (jScrollPane1 == null) {
			jScrollPane1 = new JScrollPane();
			jScrollPane1.setViewportView(getJTAControlDimencional());
			jScrollPane1.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		}
		return jScrollPane1;
	}

	private JLabel getJLabelDescControlC() {
		if (jLabelDescControlC == null) {
			jLabelDescControlC = new JLabel();
			jLabelDescControlC.setText("Descripción");
			jLabelDescControlC.setMinimumSize(new Dimension(250, 20));
			jLabelDescControlC.setMaximumSize(new Dimension(250, 20));
			jLabelDescControlC.setPreferredSize(new Dimension(250, 20));
		}
		return jLabelDescControlC;
	}

	private JScrollPane getJScrollPane2() {
		if (jScrollPane2 == null) {
			jScrollPane2 = new JScrollPane();
			jScrollPane2.setViewportView(getJTAAcabado());
			jScrollPane2.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		}
		return jScrollPane2;
	}

	private JLabel getJLabelOficinaTecnica() {
		if (jLabelOficinaTecnica == null) {
			jLabelOficinaTecnica = new JLabel();
			jLabelOficinaTecnica.setText("Oficina Técnica");
			jLabelOficinaTecnica.setMinimumSize(new Dimension(165, 20));
			jLabelOficinaTecnica.setMaximumSize(new Dimension(165, 20));
			jLabelOficinaTecnica.setPreferredSize(new Dimension(165, 20));
		}
		return jLabelOficinaTecnica;
	}

	private JLabel getJLabelSupervisor() {
		if (jLabelSupervisor == null) {
			jLabelSupervisor = new JLabel();
			jLabelSupervisor.setMinimumSize(new Dimension(165, 20));
			jLabelSupervisor.setMaximumSize(new Dimension(165, 20));
			jLabelSupervisor.setPreferredSize(new Dimension(165, 20));
			jLabelSupervisor.setText("Supervisor");
		}
		return jLabelSupervisor;
	}

	private JLabel getJLabelJefeDepto() {
		if (jLabelJefeDepto == null) {
			jLabelJefeDepto = new JLabel();
			jLabelJefeDepto.setText("Jefe Depto. Metalmecánica");
			jLabelJefeDepto.setMinimumSize(new Dimension(165, 20));
			jLabelJefeDepto.setMaximumSize(new Dimension(165, 20));
			jLabelJefeDepto.setPreferredSize(new Dimension(165, 20));
		}
		return jLabelJefeDepto;
	}

	private JPanel jPanel1 = null;

	/**
	 * Top container with a null layout that holds only jScrollPane3. Building it builds the whole
	 * form through the nested getters.
	 */
	private JPanel getJPanel() {
		if (jPanel == null) {
			jPanel = new JPanel();
			jPanel.setLayout(null);
			jPanel.add(getJScrollPane3(), null);
			jPanel.setBounds(0, 0, 800, 633);
		}
		return jPanel;
	}

	/**
	 * Opens the plan file through the controller's loadImageFromDB.
	 */
	private JButton getJBVisualizar() {
		if (jBVisualizar == null) {
			jBVisualizar = new JButton();

			jBVisualizar.setMinimumSize(new Dimension(120, 20));
			jBVisualizar.setMaximumSize(new Dimension(120, 20));
			jBVisualizar.setPreferredSize(new Dimension(120, 20));
			jBVisualizar.setText("Ver Plano");
			jBVisualizar.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					controlador.loadImageFromDB();
				}
			});
		}
		return jBVisualizar;
	}

	private JScrollPane jScrollPane3 = null;

	/**
	 * Vertical-only scroll pane around jPanel2, so the whole form scrolls. initialize shortens it
	 * on displays 600 pixels high.
	 */
	private JScrollPane getJScrollPane3() {
		if (jScrollPane3 == null) {
			jScrollPane3 = new JScrollPane();
			jScrollPane3.setViewportView(getJPanel2());
			jScrollPane3.setBounds(0, 0, 800, 633);
			jScrollPane3.setPreferredSize(new Dimension(800, 630));
			jScrollPane3.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		}
		return jScrollPane3;
	}

	/**
	 * Stacks the six sections in one column, rows 0 to 5. Only the grid in row 5 fills in both
	 * directions; the others stretch only horizontally.
	 */
	private JPanel getJPanel1() {
		if (jPanel1 == null) {
			GridBagConstraints gridBagConstraints171 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints172 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints173 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints175 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints174 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints176 = new GridBagConstraints();
			gridBagConstraints173.insets =  new java.awt.Insets(3,0,2,0);
			gridBagConstraints173.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints173.weighty = 1.0D;
			gridBagConstraints173.weightx = 1.0D;
			gridBagConstraints173.gridy = 2;
			gridBagConstraints173.gridx = 0;
			gridBagConstraints171.insets =  new java.awt.Insets(7,0,2,0);
			gridBagConstraints171.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints171.weighty = 1.0D;
			gridBagConstraints171.weightx = 1.0D;
			gridBagConstraints171.gridy = 0;
			gridBagConstraints171.gridx = 0;
			gridBagConstraints175.insets =  new java.awt.Insets(4,0,2,0);
			gridBagConstraints175.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints175.weighty = 1.0D;
			gridBagConstraints175.weightx = 1.0D;
			gridBagConstraints175.gridy = 4;
			gridBagConstraints175.gridx = 0;
			gridBagConstraints174.insets =  new java.awt.Insets(3,0,3,0);
			gridBagConstraints174.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints174.weighty = 1.0D;
			gridBagConstraints174.weightx = 1.0D;
			gridBagConstraints174.gridy = 3;
			gridBagConstraints174.gridx = 0;
			gridBagConstraints172.insets =  new java.awt.Insets(2,0,2,0);
			gridBagConstraints172.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints172.weighty = 1.0D;
			gridBagConstraints172.weightx = 1.0D;
			gridBagConstraints172.gridy = 1;
			gridBagConstraints172.gridx = 0;
			gridBagConstraints176.insets =  new java.awt.Insets(3,0,1,0);
			gridBagConstraints176.fill = GridBagConstraints.BOTH;
			gridBagConstraints176.weighty = 1.0D;
			gridBagConstraints176.weightx = 1.0D;
			gridBagConstraints176.gridy = 5;
			gridBagConstraints176.gridx = 0;
			jPanel1 = new JPanel();
			jPanel1.setLayout(new GridBagLayout());
			jPanel1.add(getJPanelCertificado(), gridBagConstraints171);
			jPanel1.add(getJPanelRevisado(), gridBagConstraints172);
			jPanel1.add(getJPanelValidaciones(), gridBagConstraints173);
			jPanel1.add(getJPanelDurezaSoldadura(), gridBagConstraints174);
			jPanel1.add(getJPanelResultadoAprobacion(), gridBagConstraints175);
			jPanel1.add(getJScrollPane(), gridBagConstraints176);
		}
		return jPanel1;
	}

	private JPanel jPanel2 = null;

	/**
	 * Wraps jPanel1 with margins of 5 on the left, 8 at the bottom and 21 on the right, and lets
	 * it fill the available space.
	 */
	private JPanel getJPanel2() {
		if (jPanel2 == null) {
			GridBagConstraints gridBagConstraints177 = new GridBagConstraints();
			gridBagConstraints177.insets = new Insets(0, 5, 8, 21);
			gridBagConstraints177.fill = GridBagConstraints.BOTH;
			gridBagConstraints177.weighty = 1.0D;
			gridBagConstraints177.weightx = 1.0D;
			gridBagConstraints177.gridy = 0;
			gridBagConstraints177.gridx = 0;
			jPanel2 = new JPanel();
			jPanel2.setLayout(new GridBagLayout());
			jPanel2.add(getJPanel1(), gridBagConstraints177);
			jPanel2.setBounds(0, 0, 790, 600);
			jPanel2.setPreferredSize(new Dimension(800, 630));
		}
		return jPanel2;
	}

	/**
	 * Logger named after the controller class. insert writes its success and duplicate-key
	 * messages through it at error level.
	 */
	static Logger log = Logger.getLogger(ControlJIFPanelControlCalidadOT.class);
}
