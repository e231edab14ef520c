/*
 * Swing panel for dispatching the items of one cost-center requisition. It loads the requisition's
 * item rows into a sortable table and lets the user pick a row and type a quantity to dispatch. It
 * then sends all rows to DlloConsSalidas.despacharReq and prints the returned dispatch. The inner
 * controller owns the row data, the table model and a GUI database connection, while the outer
 * panel builds components lazily and forwards toolbar and field actions to it. Selecting a row
 * copies its values into the edit boxes, and Enter or the Actualiza button validates the quantity,
 * writes it into the row and moves to the next row. On construction the panel asks who is already
 * dispatching the requisition and flags it for this user when nobody is; the connection is closed
 * when the panel leaves the display hierarchy.
 */
package co.com.belnobex.mineros.inventarios.requisiciones.salidas.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import co.com.belnobex.mineros.inventarios.requisiciones.salidas.DlloConsSalidas;
import co.com.belnobex.mineros.inventarios.requisiciones.salidas.RequisicionTO;

import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.dialogs.IntapPopupPanel;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.MyTableModelForVector;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;
import com.intap.intap.gui.textField.formattedTextField.IntapFormattedTextField;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

import org.apache.log4j.Logger;

public class PanelDespReqCC extends IntapPopupPanel {
	// Agrupación de la consulta de los artículos de la requisición
	private static final String GROUP_BY_ARTICULOS = " group by \tRQD.ITEM, \tRQD.PERTINVEN, \tRQD.CODARICULO, \tRQD.DESARTICUL, \tUBIBOD.CODIGOUBICACION, \tUBIBOD.DESCRIPCION, \tRQD.UNIDMEDIDA, \tRQD.VALUNITAR, \tCON.CUENTACONTABLE, \tRQD.TIPOPLANCTAS, \tRQD.CUENTACONT, \tRQD.CANTREQUE, \tRQD.TOTALDESP, \tRQD.VALUNIVTA, \tART.CODIGOARTICULO, \tUME.DESCRIPCION";

	/**
	 * Article counts handed in by the caller; insert copies them unchanged into the RequisicionTO
	 * as the required and dispatched quantities.
	 */
	private String articDesp;
	private String articRequer;
	/**
	 * User who created the requisition, taken from the constructor and passed to the RequisicionTO
	 * in insert.
	 */
	private String usuarioElabora;
	/**
	 * Hosting dialog set through setCdpadre; refrescarToolbar needs it to be non-null.
	 */
	private IntapPopupDialog cdpadre;
	/**
	 * Panel built by the latest getInstance call; each call replaces it with a new instance.
	 */
	private static PanelDespReqCC panelRequisiciones = null;
	/**
	 * Static map shared by all panels. Each constructor replaces it with an empty HashMap and
	 * clear sets it to null; getValue copes with both states.
	 */
	private static HashMap registro = null;
	private ControlJIFNvaRequCC controlador = null;
	private TableSorter sorter = null;
	/**
	 * Static, so setId in any constructor overwrites it for every instance, and getId returns the
	 * id of the most recently constructed panel.
	 */
	private static String id;
	/**
	 * The fields from codProducto to idArticulo hold the selected row's values: upRow fills them
	 * from the table and nuevo resets them to empty strings.
	 */
	public String codProducto = "";
	public String desProducto = "";
	public String idCtacontable = "";
	public String ctaContable = "";
	public String tipoPlanCta = "";
	/**
	 * numRequi, idCentCostos, codCentroCostos and centroCostos come from the requisition
	 * constructor. numRequi must be set before the controller is created, because the controller's
	 * constructor splices it into the item query.
	 */
	public String numRequi = "";
	public String idCentCostos = "";
	public String codCentroCostos = "";
	public String centroCostos = "";
	public String item = "";
	public String unidadMedida = "";
	/**
	 * Inventory quantity of the selected row, kept as the formatted text produced by upRow rather
	 * than as a number.
	 */
	public String cantInventario;
	public String idArticulo = "";
	/**
	 * Static status read through getExitoso; getInstance resets it to 0 and setExitoso changes it.
	 */
	private static int exitoso = 0;

	/**
	 * quitarEnDespacho becomes true when this panel takes over the dispatch, either because nobody
	 * else holds it or because the user confirms in insert. cambioDespacho is set only by the
	 * constructor, when it marks the requisition as in dispatch itself.
	 */
	public boolean quitarEnDespacho = false;
	public boolean cambioDespacho = false;
	private Logger logs = Logger.getLogger(PanelDespReqCC.class);
	private JLabel jLBDescCentroCostos = null;
	private JLabel jLabel1 = null;
	private JLabel jLabel2 = null;
	public IntapTextfield jTFLugarEntrega = null;
	public IntapTextfield jTFCentCostos = null;
	private JPanel jPanel = null;
	private JScrollPane jScrollPane = null;
	public IntapTable jTRegistros = null;
	private JPanel jPanel2 = null;
	private JLabel getJLabelUsr = null;
	private JLabel jLabel3 = null;
	private JLabel jLBUsuario = null;
	private JLabel jLBFechaSt = null;
	 
	/**
	 * Set only by the three-argument constructor.
	 */
	public int tipo = 0;
	private JLabel jLabel = null;
	private IntapTextfield jTFCodprd = null;
	private MinerosValorTextfield jTFCantADesp = null;
	private JLabel jLabel4 = null;
	private JLabel jLabel5 = null;
	private MinerosValorTextfield jTFCantDesp = null;
	private MinerosValorTextfield jTFCantidad = null;
	private JLabel jLabel6 = null;
	private JLabel jLBDescProducto = null;
	private JPanel jPanel1 = null;
	private JLabel jLabel7 = null;
	private IntapTextfield jTFObservaciones = null;
	private JPanel jPNEncabezado = null;
	private JLabel jLBTReqlbl = null;
	private JLabel jLBTipReq = null;
	private JLabel jLBNreqlbl = null;
	private JLabel jLBNumReq = null;
	private JLabel jLBFecreqlbl = null;
	private JLabel jLBFechaReq = null;
	private JLabel jLabel14 = null;
	private JLabel jLBHorReq = null;
	private JButton jButton = null;
	/**
	 * User reported as dispatching this requisition, read once by the requisition constructor. An
	 * empty value means nobody; a non-empty one makes insert ask for confirmation.
	 */
	String usuarioEndesp = "";
	/**
	 * Controller holding the requisition rows, the table model and a GUI connection, and writing
	 * back into the outer panel's fields and components. As a non-static inner class it reads
	 * numRequi and the component fields directly, so these must exist before its methods run.
	 */
	private class ControlJIFNvaRequCC implements DefaultControlForJIF {
		private ControlInforme controlInforme = new ControlInforme();
		/**
		 * Shadows the outer sorter. The outer constructor copies this one through getSorter, so
		 * the table and the controller share the same sorter over tm.
		 */
		private TableSorter sorter;
		private MyTableModelForVector tm;
		private Connection conGui;
		/**
		 * Permission id checked by the constructor to choose the item filter.
		 */
		private String id;
		/**
		 * Last query built. repaintTable runs the text of this field, so select and selectAll
		 * assign it before calling repaintTable.
		 */
		private String sql;
		private DlloConsSalidas dcSalidas = null;
		/**
		 * Rows as Vectors in encabezado's column order. They are handed to tm with modificarDatos,
		 * edited in place by editarItem and sent whole to despacharReq by insert.
		 */
		public Vector datosReq = null;
		/**
		 * Index of the row last loaded into the edit boxes; editarAdespachar moves to
		 * posActualFila + 1 after each edit.
		 */
		public int posActualFila = 0;


		public ControlJIFNvaRequCC(String id) {
			dcSalidas = DlloConsSalidas.getInstance();
			this.id = id;
			try {
				// The connection stays open for the panel's life: insert passes it to the report
				// printer and removeNotify closes it. If opening fails the exception is only
				// printed and conGui stays null.
				conGui = dcSalidas.ds.dbAS.openConGui();
			} catch (SQLException e) {
				e.printStackTrace();
			}
			datosReq = new Vector();
			// Chooses the item filter from the user's rights. Global select sees every item of the
			// requisition and owner select only items whose USRINGRESA is the logged user. Anyone
			// else gets an ITEM = -10 condition with no grouping.
			if (VentanaPrincipal.permisos.validateSelectGlobal(id,
					VentanaLogueo.usuario)) {
				sql = new StringBuffer(dcSalidas.getSQL_REQCCARTIC()).append(
						" AND RQD.NUMREQUESICION = ")
						.append(numRequi).append(" ").append(GROUP_BY_ARTICULOS)
						.toString();
			} else if (VentanaPrincipal.permisos
					.validateSelectOwner(id, VentanaLogueo.usuario)) {
				sql = new StringBuffer(dcSalidas.getSQL_REQCCARTIC()).append(
						" AND RQD.NUMREQUESICION = ").append(numRequi).append(
						" AND RQD.USRINGRESA = '").append(
						VentanaLogueo.usuario).append("'").append(" ")
								.append(GROUP_BY_ARTICULOS).toString();
			} else {
				sql = new StringBuffer(dcSalidas.getSQL_REQCCARTIC()).append(
						" AND RQD.ITEM = -10").toString();
			}
			try {
				// On failure the error is shown and logged, and datosReq keeps the empty Vector
				// created above, so the table still builds with headers and no rows.
				datosReq = dcSalidas.optieneItemReq(new StringBuffer(sql).append("").toString());

			} catch (SQLException e1) {
				JOptionPane.showMessageDialog(VentanaPrincipal.vtp,
								"No se lograron obtener los items de la requisición",
								"Error con Base de Datos",
								JOptionPane.ERROR_MESSAGE);
				logs.error("No se lograron obtener los items de la requisición", e1);
			}
			// tm holds the rows in encabezado's column order; the sorter wrapped around it is what
			// the table displays.
			tm = new MyTableModelForVector(encabezado());
			tm.modificarDatos(datosReq);
			// Index 13 is CANT. A DESPACHAR in encabezado, the column whose values editarItem
			// writes and insert sums.
			tm.setCellEditable(0, 13);
			sorter = new TableSorter(tm);
		}

		/**
		 * Clears the selected-row fields and edit boxes and puts focus on the quantity box.
		 * datosReq is left untouched, so quantities already stored in rows still count in insert.
		 */
		public void nuevo() {
			codProducto = "";
			desProducto = "";
			idCtacontable = "";
			ctaContable = "";
			tipoPlanCta = "";
			item = "";
			unidadMedida = "";
			idArticulo = "";
			jTFCodprd.setText("");
			jTFCantDesp.setText("");
			jTFCantidad.setValue(null);
			jTFCantADesp.setText("");
			jTFCantADesp.setValue(null);
			jTFCantADesp.requestFocus();
			jLBDescProducto.setText(desProducto);
		}

		/**
		 * Rebuilds the item query filtered only by requisition number, without the owner filter
		 * the constructor may add, and reloads the table through repaintTable.
		 */
		public void select() {
			sql = new StringBuffer(dcSalidas.getSQL_REQCCARTIC()).append(
					" AND RQD.NUMREQUESICION = ").append(numRequi).append(" ")
					.append(GROUP_BY_ARTICULOS).toString();
			repaintTable(sql, jTRegistros);
		}

		/**
		 * Runs the same query as select; getInstance calls it right after construction.
		 */
		public void selectAll() {
			String sql3 = "";
			sql = new StringBuffer(dcSalidas.getSQL_REQCCARTIC()).append(
					" AND RQD.NUMREQUESICION = ").append(numRequi).append(" ")
					.append(GROUP_BY_ARTICULOS).toString();
			repaintTable(sql, jTRegistros);
		}

		/**
		 * Dispatches the requisition. It returns 1 when despacharReq or printing threw, and 0
		 * otherwise, including when no row had a quantity or the user declined to continue. The
		 * steps are: confirm if another user holds the dispatch, sum column 13 over datosReq,
		 * build a RequisicionTO from the header fields, dispatch, print the returned number and
		 * close the dialog.
		 */
		public int insert() {
			int estado = 0;
			boolean continua = false;

			// A non-empty usuarioEndesp means another session had the requisition marked as in
			// dispatch when this panel opened. The user must confirm to go on, and the answer is
			// recorded in quitarEnDespacho.
			if (usuarioEndesp != null
					&& usuarioEndesp.trim().length() > 0) {
				int respuesta = JOptionPane.showConfirmDialog(VentanaPrincipal.vtp,
						new StringBuffer("Esta requisición está siendo despachada por ").append(
									usuarioEndesp)
								.append("\ndesea continuar con el despacho? ")
								.toString(), "Continuar con despacho?", JOptionPane.YES_NO_OPTION
								);
				if (respuesta == JOptionPane.YES_OPTION) {
					continua = true;
					quitarEnDespacho = true;
				} else {
					continua = false;
					quitarEnDespacho = false;
				}
			} else {
				continua = true;
				quitarEnDespacho = true;
			}

			if (continua) {
				Vector fila = null;
				double cantTotal = 0;

				// Sums CANT. A DESPACHAR over every row. Cells that do not parse add nothing,
				// including null, which StringBuffer renders as the text null. Example: rows
				// holding 2.5, null and 0 give 2.5, which is enough to dispatch.
				for (int ij = 0; ij < datosReq.size(); ij++) {
					fila = (Vector) datosReq.get(ij);
					if (fila != null) {
						try {
							cantTotal += Double.parseDouble(new StringBuffer("").append(fila.get(13)).toString());

						} catch (Exception ex) {
						}
					}
				}

				if (cantTotal > 0) {

					try {
						RequisicionTO requis = new RequisicionTO();
						requis.setIdCentCostos(idCentCostos);
						requis.setNumRequis(numRequi);
						// Type is fixed to CC, matching the label built in getJLBTipReq.
						requis.setTipoReq("CC");
						requis.setFechaElabora(jLBFechaReq.getText());
						requis.setHoraElabora(jLBHorReq.getText());
						requis.setUsuarioElabora(usuarioElabora);
						requis.setLugarEntrega(jTFLugarEntrega.getText());
						requis.setObservaciones(jTFObservaciones.getText());
						requis.setCantRequerida(articRequer);
						requis.setCantDespachada(articDesp);
						
						// despacharReq receives every row, including those with no quantity. The
						// returned dispatch number is what the report prints, using the panel's
						// own connection.
						String nDespacho = dcSalidas.despacharReq(requis, datosReq);
						controlador.controlInforme.imprimir(nDespacho, controlador.conGui);
						// cerrar hides and disposes the hosting dialog; the nuevo and select calls
						// further down still run on the hidden panel.
						cerrar();

					} catch (Exception e1) {
						// The error text decides the message. Text containing activo means another
						// process is running. Text containing NO HAY CANTIDAD DISPONIBLE is shown
						// as is under an insufficient-stock title; that branch casts to
						// SQLException, so it assumes the error came from the database layer.
						if  (e1.getMessage().indexOf("activo") > -1) {
							JOptionPane.showMessageDialog(VentanaPrincipal.vtp, 
									"Hay un proceso activo, por favor intente mas tarde");
						} else if (e1.getMessage().indexOf("NO HAY CANTIDAD DISPONIBLE") > -1) {
							SQLException sqe = (SQLException) e1;
							JOptionPane.showMessageDialog(VentanaPrincipal.vtp, sqe.getMessage(),
							"Existencias no suficientes en inventario",
							JOptionPane.WARNING_MESSAGE);
						} else {
							JOptionPane
									.showMessageDialog(VentanaPrincipal.vtp,
											new StringBuffer("Error al tratar de despachar la requisición ")
											.append(numRequi)
											.toString());
						}
						logs.error(new StringBuffer("Error al tratar de despachar la requisición ")
								.append(numRequi)
								.toString(), e1);
						// Marks failure so the edit boxes and table are not reset, leaving the
						// user's quantities in place for another try.
						estado = 1;
					}
				} else {
					JOptionPane.showMessageDialog(VentanaPrincipal.vtp,
							"Debe ingresarle al menos una cantidad a un item de la lista",
							"Ningún item tiene cantidad",
							JOptionPane.ERROR_MESSAGE);
				}
				// Runs on success and when no row had a quantity. It clears the edit boxes and
				// replaces datosReq with fresh query results.
				if (estado == 0) {
					nuevo();
					select();
				}
				return estado;

			} else {
				return estado;
			}
		}

		/**
		 * Asks the data layer which user, if any, is dispatching the requisition. On SQLException
		 * it logs and returns an empty string, which the constructor treats as nobody dispatching.
		 */
		private String estaDespachandoReq(String numRequi) {
			String estaDesp = "";
			try {
				estaDesp = dcSalidas.verificaRequisEnDespacho(numRequi);
			} catch (SQLException e) {
				e.printStackTrace();
				logs.error("Error al tratar de saber si se está despachando la requisición", e);
			}
			return estaDesp;
		}

		/**
		 * Sets or clears the in-dispatch mark for the requisition in the database. Errors are only
		 * logged, so callers are not told whether the change took effect.
		 */
		public void requisEnDespacho(String numRequis, boolean enDespacho) {
			try {
				dcSalidas.setRequDesp(numRequis, enDespacho);
			} catch (SQLException e) {
				e.printStackTrace();
				logs.error("Error al tratar cambiar el campo usrendesp de la requisición", e);
			}			
		}
		public void delete() {
		}

		public void update() {
		}

		public void pintaVentana() {
		}

		public void clearFields() {
			nuevo();
		}

		public String getId() {
			return null;
		}

		/**
		 * Reloads datosReq from the query in the sql field rather than from ConsultaSql, then
		 * refreshes tm. On a database error it warns and pushes the previous datosReq again.
		 * fireTableRowsInserted(0, 0) serves as the change signal that makes the table redraw
		 * after modificarDatos.
		 */
		public void repaintTable(String ConsultaSql, javax.swing.JTable table) {
			try {
				datosReq = dcSalidas.optieneItemReq(new StringBuffer(sql).append("").toString());

			} catch (SQLException e) {
				JOptionPane.showMessageDialog(VentanaPrincipal.vtp,
						"Error tratando de refrescar los datos ",
						"Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
				logs.error("Error tratando de refrescar los datos ", e);

			}
			tm.modificarDatos(datosReq);
			tm.fireTableRowsInserted(0, 0);

			jTRegistros.repaint();
		}

		/**
		 * Copies the selected row into the controller's fields and the edit boxes; the table's
		 * mouse listener calls this on every button release. Numeric cells that fail to parse
		 * count as 0. Quantities are shown with #,##0.00, so 1234.5 becomes 1,234.50 and 0 becomes
		 * 0.00.
		 */
		public void upRow(javax.swing.JTable table) {
			DecimalFormat dispFormat = new DecimalFormat("#,##0.00");
			int fila = table.getSelectedRow();
			posActualFila = fila;
			double cantidad = 0;
			try {
				// Cells are looked up by header text, so renaming a header in encabezado also
				// requires changing these lookup names.
				cantidad = new Double(((IntapTable) table).getValueByColName(
						fila, "CANTIDAD").toString().trim()).doubleValue();
			} catch (NumberFormatException e) {
			}
			double cantidadDesp = 0;
			try {
				cantidadDesp = new Double(((IntapTable) table)
						.getValueByColName(fila, "TOT. DESPACHADO").toString()
						.trim()).doubleValue();
			} catch (NumberFormatException e) {
			}
			double aDespach = 0;
			try {
				aDespach = new Double(((IntapTable) table).getValueByColName(
						fila, "CANT. A DESPACHAR").toString().trim())
						.doubleValue();

			} catch (NumberFormatException e) {
			}
			double inventario = 0;
			try {
				inventario = new Double(((IntapTable) table).getValueByColName(
						fila, "ARTIC. EN INVENTARIO").toString().trim())
						.doubleValue();

			} catch (NumberFormatException e) {
			}

			item = ((IntapTable) table).getValueByColName(fila, "ITEM")
					.toString().trim();
			codProducto = ((IntapTable) table).getValueByColName(fila,
					"CÓD. ARTÍCULO").toString().trim();
			desProducto = ((IntapTable) table).getValueByColName(fila,
					"DES. ARTÍCULO").toString().trim();
			idCtacontable = ((IntapTable) table).getValueByColName(fila,
					"IDCTACON").toString().trim();
			ctaContable = ((IntapTable) table).getValueByColName(fila,
					"CUENTA CONTABLE").toString().trim();
			tipoPlanCta = ((IntapTable) table).getValueByColName(fila,
					"TPO. PLAN CTAS").toString().trim();
			unidadMedida = ((IntapTable) table).getValueByColName(fila,
					"UNIDAD MEDIDA").toString().trim();
			jTFCodprd.setText(((IntapTable) table).getValueByColName(fila,
					"CÓD. ARTÍCULO").toString().trim());
			idArticulo = ((IntapTable) table).getValueByColName(fila,
			"IDARTICULO").toString().trim();
			
			jTFCantDesp.setText(dispFormat.format(cantidadDesp));
			jTFCantidad.setText(dispFormat.format(cantidad));
			jTFCantADesp.setText(dispFormat.format(aDespach));
			jLBDescProducto.setText(desProducto);
			cantInventario = dispFormat.format(inventario);
		}

		/**
		 * Same copy as the one-argument upRow, but for an explicit row; editarAdespachar uses it
		 * to step to the next row. A pos at or past the row count clears the fields instead, so
		 * the form empties after the last row.
		 */
		public void upRow(javax.swing.JTable table, int pos) {
			// Pattern #,###.00 differs from the one-argument version: 0 shows as .00 while 1234.5
			// still shows as 1,234.50.
			DecimalFormat dispFormat = new DecimalFormat("#,###.00");
			int fila = pos;
			posActualFila = fila;
			if (pos < table.getRowCount()) {
				double cantidad = 0;
				try {
					cantidad = new Double(((IntapTable) table)
							.getValueByColName(fila, "CANTIDAD").toString()
							.trim()).doubleValue();
				} catch (NumberFormatException e) {
				}
				double cantidadDesp = 0;
				try {
					cantidadDesp = new Double(((IntapTable) table)
							.getValueByColName(fila, "TOT. DESPACHADO")
							.toString().trim()).doubleValue();
				} catch (NumberFormatException e) {
				}
				double aDespach = 0;
				try {
					aDespach = new Double(((IntapTable) table)
							.getValueByColName(fila, "CANT. A DESPACHAR")
							.toString().trim()).doubleValue();

				} catch (NumberFormatException e) {
				}
				double inventario = 0;
				try {
					inventario = new Double(((IntapTable) table)
							.getValueByColName(fila, "ARTIC. EN INVENTARIO")
							.toString().trim()).doubleValue();

				} catch (NumberFormatException e) {
				}

				item = ((IntapTable) table).getValueByColName(fila, "ITEM")
						.toString().trim();
				codProducto = ((IntapTable) table).getValueByColName(fila,
						"CÓD. ARTÍCULO").toString().trim();
				desProducto = ((IntapTable) table).getValueByColName(fila,
						"DES. ARTÍCULO").toString().trim();
				idCtacontable = ((IntapTable) table).getValueByColName(fila,
						"IDCTACON").toString().trim();
				ctaContable = ((IntapTable) table).getValueByColName(fila,
						"CUENTA CONTABLE").toString().trim();
				tipoPlanCta = ((IntapTable) table).getValueByColName(fila,
						"TPO. PLAN CTAS").toString().trim();
				unidadMedida = ((IntapTable) table).getValueByColName(fila,
						"UNIDAD MEDIDA").toString().trim();
				jTFCodprd.setText(((IntapTable) table).getValueByColName(fila,
						"CÓD. ARTÍCULO").toString().trim());
				idArticulo = ((IntapTable) table).getValueByColName(fila,
						"IDARTICULO").toString().trim();
				
				jTFCantDesp.setText(dispFormat.format(cantidadDesp));
				jTFCantidad.setText(dispFormat.format(cantidad));
				jTFCantADesp.setText(dispFormat.format(aDespach));
				cantInventario = dispFormat.format(inventario);
				jLBDescProducto.setText(desProducto);
			} else {
				clearFields();
			}
		}

		public void previousPage() {
		}

		public void nextPage() {
		}

		public void informOperationToAdmin(String msg) {

		}

		public TableSorter getSorter() {
			return sorter;
		}

		public void setSorter(TableSorter sorter) {
			this.sorter = sorter;
		}

		/**
		 * Column order here is the index contract for the row Vectors. ITEM is 0, CANT. A
		 * DESPACHAR is 13 and IDARTICULO is 14, the indices used by editarItem, insert and
		 * tamanoColumnas.
		 */
		public Vector encabezado() {
			Vector headers = new Vector();
			headers.add("ITEM");
			headers.add("PERTENECE INVENT.");
			headers.add("CÓD. ARTÍCULO");
			headers.add("DES. ARTÍCULO");
			headers.add("UBICACIÓN");
			headers.add("UNIDAD MEDIDA");
			headers.add("VAL. UNIT.");
			headers.add("CUENTA CONTABLE");
			headers.add("TPO. PLAN CTAS");
			headers.add("IDCTACON");
			headers.add("CANTIDAD");
			headers.add("TOT. DESPACHADO");
			headers.add("ARTIC. EN INVENTARIO");
			headers.add("CANT. A DESPACHAR");
			headers.add("IDARTICULO");
			
			return headers;
		}

		/**
		 * Finds the first row whose column 0 equals item and stores the quantity box's value in
		 * its column 13, then pushes datosReq back into tm and repaints. Rows with fewer than two
		 * cells or a null column 1 are skipped. If no row matches, nothing changes.
		 */
		public void editarItem(String item) {
			Vector fila = new Vector();
			int numFila = -1;
			for (int i = 0; i < datosReq.size(); i++) {
				fila = (Vector) datosReq.get(i);
				if (fila != null && fila.size() > 1 && fila.get(1) != null) {
					String pluEncont = (String) fila.get(0);
					if (pluEncont.equals(item)) {
						numFila = i;
						break;
					}
				}
			}
			if (numFila != -1) {
				try {
					// commitEdit turns the typed text into the field's value; without it, getValue
					// would return the value from before the last keystrokes. A parse failure is
					// only printed and the old value is kept.
					jTFCantADesp.commitEdit();
				} catch (ParseException e) {
					e.printStackTrace();
				}
				fila.set(13, jTFCantADesp
						.getValue());
				datosReq.set(numFila, fila);
				tm.modificarDatos(datosReq);
				tm.fireTableRowsInserted(0, 0);

				jTRegistros.repaint();
			}
		}

		/**
		 * Validates the typed quantity for the selected row and, if it fits, writes it to the row
		 * through editarItem. The rule is that already dispatched plus to dispatch must not exceed
		 * the requested amount. With 10 requested and 4 dispatched, 6 is accepted (10 <= 10) and 7
		 * is rejected.
		 */
		protected void editarAdespachar() {
			if (item != null
					&& item.trim().length() > 0) {
				try {
					jTFCantADesp.commitEdit();
				} catch (ParseException e1) {
					e1.printStackTrace();
				}
				if (jTFCantADesp.getValue() != null
						&& jTFCantADesp.getText().trim().length() > 0) {
					double cantidad = 0;
					double cantDespac = 0;
					double aDespach = 0;
					double inventario = 0;
					try {
						// The read-only quantity boxes were filled with setText by upRow, so each
						// needs commitEdit before getValue. Any failure leaves the value at 0; if
						// cantidad cannot be read, only a total of 0 passes the check.
						jTFCantidad.commitEdit();
						cantidad = new Double(jTFCantidad.getValue().toString()).doubleValue();
					} catch (Exception e) {
					}
					try {
						jTFCantDesp.commitEdit();
						cantDespac = new Double(jTFCantDesp.getValue().toString()).doubleValue();
					} catch (Exception e) {
					}
					try {
						jTFCantADesp.commitEdit();
						aDespach = new Double(jTFCantADesp.getValue().toString()).doubleValue();
					} catch (Exception e) {
					}
					try {
						inventario = new Double(cantInventario).doubleValue();
					} catch (NumberFormatException e) {
					}
					if (aDespach + cantDespac <= cantidad) {
						controlador.editarItem(item);
					} else {
						JOptionPane.showMessageDialog(VentanaPrincipal.vtp, 
								"La cantidad a despachar no debe superar la cantidad requerida ",
								"Cantidad inválida",
								JOptionPane.ERROR_MESSAGE);
					}
				} else {
					JOptionPane
					.showMessageDialog(VentanaPrincipal.vtp,
					"La cantidad a despachar no debe estar en blanco",
					"Item No seleccionado",
					JOptionPane.ERROR_MESSAGE);
				}
				
			} else {
				JOptionPane
						.showMessageDialog(
								VentanaPrincipal.vtp,
								"Debe seleccionar un item de la lista",
								"Item No seleccionado",
								JOptionPane.ERROR_MESSAGE);
			}
			// Runs after both success and error messages, so even a rejected quantity moves the
			// edit boxes to the next row and Enter walks down the list.
			upRow(jTRegistros, posActualFila + 1);
			jTFCantADesp.requestFocus();
		}
	}

	/**
	 * Builds the dispatch panel for one requisition. It stores the header data, creates the
	 * controller (which loads the items), lays out the components and fills the header labels. It
	 * then asks who is dispatching the requisition and, when nobody is, marks it as in dispatch
	 * for this user.
	 */
	public PanelDespReqCC(String id, String cenCostos, String idCentrCostos,
			String codCentroCostos, String numRequis, String lugarEntr, String observaciones,
			String fechaElab, String horaElab, String usuarioElabo, String articRequer,
			String articDespac) {
		super();
		
		this.setId(id);
		centroCostos = cenCostos;
		idCentCostos = idCentrCostos;
		this.codCentroCostos = codCentroCostos;
		numRequi = numRequis;
		usuarioElabora = usuarioElabo;
		this.articRequer = articRequer;
		this.articDesp = articDespac;
		// numRequi must already be set here, because the controller's constructor builds its query
		// from it.
		controlador = new ControlJIFNvaRequCC(id);
		// Must come before initialize, which builds the table on this sorter.
		sorter = controlador.getSorter();
		registro = new HashMap();
		// initialize creates the components lazily through their getters, so the setText calls
		// below need it to run first.
		initialize();
		jTFCentCostos.setText(codCentroCostos);
		jLBDescCentroCostos.setText(cenCostos);
		jTFLugarEntrega.setText(lugarEntr);
		jTFObservaciones.setText(observaciones);
		jLBFechaReq.setText(fechaElab);
		jLBHorReq.setText(horaElab);
		jLBNumReq.setText(numRequis);
		// The check happens once, at opening; insert relies on this snapshot rather than asking
		// again.
		usuarioEndesp = controlador.estaDespachandoReq(numRequis);
		if (usuarioEndesp == null
				|| usuarioEndesp.trim().length() <= 0) {
			cambioDespacho = true;
			quitarEnDespacho = true;
			controlador.requisEnDespacho(numRequis, true);
		}
	}
	/**
	 * Builds the panel without requisition data. numRequi stays empty, the header labels keep
	 * their placeholders, and no in-dispatch check or mark is made. getInstance uses this form.
	 */
	public PanelDespReqCC(String id, int tipo, String param) {
		super();

		this.setId(id);
		this.tipo = tipo;
		controlador = new ControlJIFNvaRequCC(id);
		sorter = controlador.getSorter();
		registro = new HashMap();
		initialize();
	}

	/**
	 * Stacks five sections in one column: header labels at gridy 0, cost-center and item fields at
	 * 1, the item table at 2, observations at 3 and user/date at 4. Only the table's constraint
	 * has weighty 1, so extra height goes to it.
	 */
	private void initialize() {
		GridBagConstraints consGridBagConstraints24 = new GridBagConstraints();
		consGridBagConstraints24.insets = new Insets(1, 5, 0, 5);
		consGridBagConstraints24.fill = GridBagConstraints.BOTH;
		consGridBagConstraints24.weighty = 1.0;
		consGridBagConstraints24.weightx = 1.0;
		consGridBagConstraints24.gridy = 2;
		consGridBagConstraints24.gridx = 0;
		GridBagConstraints consGridBagConstraints231 = new GridBagConstraints();
		consGridBagConstraints231.insets = new Insets(1, 5, 0, 5);
		consGridBagConstraints231.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints231.weighty = 0.0;
		consGridBagConstraints231.weightx = 1.0;
		consGridBagConstraints231.gridy = 1;
		consGridBagConstraints231.gridx = 0;
		GridBagConstraints consGridBagConstraints26 = new GridBagConstraints();
		consGridBagConstraints26.insets = new Insets(1, 5, 0, 5);
		consGridBagConstraints26.fill = GridBagConstraints.NONE;
		consGridBagConstraints26.weighty = 0.0;
		consGridBagConstraints26.weightx = 1.0;
		consGridBagConstraints26.gridy = 3;
		consGridBagConstraints26.gridx = 0;
		GridBagConstraints consGridBagConstraints25 = new GridBagConstraints();
		consGridBagConstraints25.insets = new Insets(1, 5, 7, 5);
		consGridBagConstraints25.fill = GridBagConstraints.NONE;
		consGridBagConstraints25.weighty = 0.0;
		consGridBagConstraints25.weightx = 1.0;
		consGridBagConstraints25.gridy = 4;
		consGridBagConstraints25.gridx = 0;
		
		GridBagConstraints consGridBagConstraints27 = new GridBagConstraints();
		consGridBagConstraints27.insets = new Insets(5, 5, 0, 6);
		consGridBagConstraints27.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints27.weighty = 0.0;
		consGridBagConstraints27.weightx = 1.0;
		consGridBagConstraints27.gridy = 0;
		consGridBagConstraints27.gridx = 0;
		
		this.setLayout(new GridBagLayout());
		this.add(getJPanel(), consGridBagConstraints231);
		this.add(getJScrollPane(), consGridBagConstraints24);
		this.add(getJPanel2(), consGridBagConstraints25);
		this.add(getJPanel1(), consGridBagConstraints26);
		this.add(getJPNEncabezado(), consGridBagConstraints27);
		
		// Preferred, minimum and maximum sizes are all 570 by 425, which fixes the panel's size
		// for layout managers.
		this.setSize(563, 425);
		this.setName("Nueva Requisición");
		this.setPreferredSize(new java.awt.Dimension(570, 425));
		this.setMinimumSize(new java.awt.Dimension(570, 425));
		this.setMaximumSize(new java.awt.Dimension(570, 425));
	}

	private JLabel getJLBDescCentroCostos() {
		if (jLBDescCentroCostos == null) {
			jLBDescCentroCostos = new JLabel();
			jLBDescCentroCostos.setText("");
			jLBDescCentroCostos.setPreferredSize(new java.awt.Dimension(150,20));
			jLBDescCentroCostos.setMinimumSize(new java.awt.Dimension(150,20));
			jLBDescCentroCostos.setMaximumSize(new java.awt.Dimension(150,20));
		}
		return jLBDescCentroCostos;
	}

	private JLabel getJLabel1() {
		if (jLabel1 == null) {
			jLabel1 = new JLabel();
			jLabel1.setText("Centro de costos");
			jLabel1.setPreferredSize(new java.awt.Dimension(235,20));
			jLabel1.setMinimumSize(new java.awt.Dimension(235,20));
			jLabel1.setMaximumSize(new java.awt.Dimension(235,20));
		}
		return jLabel1;
	}

	private JLabel getJLabel2() {
		if (jLabel2 == null) {
			jLabel2 = new JLabel();
			jLabel2.setText("Lugar de entrega");
			jLabel2.setPreferredSize(new java.awt.Dimension(306,20));
			jLabel2.setMinimumSize(new java.awt.Dimension(306,20));
			jLabel2.setMaximumSize(new java.awt.Dimension(306,20));
		}
		return jLabel2;
	}

	private IntapTextfield getJTFLugarEntrega() {
		if (jTFLugarEntrega == null) {
			jTFLugarEntrega = new IntapTextfield();
			jTFLugarEntrega.setPreferredSize(new java.awt.Dimension(306,20));
			jTFLugarEntrega.setMinimumSize(new java.awt.Dimension(306,20));
			jTFLugarEntrega.setMaximumSize(new java.awt.Dimension(306,20));
			jTFLugarEntrega.setMayuscula(true);
			jTFLugarEntrega.setName("Lugar Entrega");
			jTFLugarEntrega.setLongitud(50);
		}
		return jTFLugarEntrega;
	}

	private IntapTextfield getJTFCentCostos() {
		if (jTFCentCostos == null) {
			jTFCentCostos = new IntapTextfield();
			jTFCentCostos.setPreferredSize(new java.awt.Dimension(82,20));
			jTFCentCostos.setMinimumSize(new java.awt.Dimension(82,20));
			jTFCentCostos.setMaximumSize(new java.awt.Dimension(82,20));
			jTFCentCostos.setName("Centro de costos");
			jTFCentCostos.setEditable(false);
			jTFCentCostos.setEnabled(false);
		}
		return jTFCentCostos;
	}

	/**
	 * Four-row grid. Rows 0 and 1 hold the cost-center and delivery-place labels and values. Row 2
	 * holds the product labels. Row 3 holds the product code, description, requested, dispatched
	 * and to-dispatch boxes plus the Actualiza button. The negative ipadx values reduce the width
	 * given to those components.
	 */
	private JPanel getJPanel() {
		if (jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints consGridBagConstraints9 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints81 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints10 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints12 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints11 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints13 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints14 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints15 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints16 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints17 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints191 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints201 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints211 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints221 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints181 = new GridBagConstraints();

			consGridBagConstraints17.insets = new Insets(1, 2, 1, 1);
			consGridBagConstraints17.ipadx = -13;
			consGridBagConstraints17.gridy = 2;
			consGridBagConstraints17.gridx = 3;
			consGridBagConstraints17.anchor = GridBagConstraints.WEST;
			consGridBagConstraints10.insets = new Insets(5, 1, 1, 5);
			consGridBagConstraints10.gridwidth = 4;
			consGridBagConstraints10.gridy = 0;
			consGridBagConstraints10.gridx = 2;
			consGridBagConstraints9.insets = new Insets(1, 2, 1, 1);
			consGridBagConstraints9.gridy = 1;
			consGridBagConstraints9.gridx = 1;
			consGridBagConstraints9.weightx = 1.0;
			consGridBagConstraints9.fill = GridBagConstraints.HORIZONTAL;
			
			consGridBagConstraints211.insets = new Insets(1, 2, 3, 1);
			consGridBagConstraints211.gridy = 3;
			consGridBagConstraints211.gridx = 1;
			consGridBagConstraints211.weightx = 1.0;
			consGridBagConstraints211.fill = GridBagConstraints.HORIZONTAL;
			
			consGridBagConstraints191.insets = new Insets(1, 1, 3, 1);
			consGridBagConstraints191.ipadx = -19;
			consGridBagConstraints191.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints191.weightx = 1.0;
			consGridBagConstraints191.gridy = 3;
			consGridBagConstraints191.gridx = 2;
			consGridBagConstraints12.insets = new Insets(1, 1, 1, 5);
			consGridBagConstraints12.fill = GridBagConstraints.NONE;
			consGridBagConstraints12.weightx = 0.0;
			consGridBagConstraints12.gridwidth = 4;
			consGridBagConstraints12.gridy = 1;
			consGridBagConstraints12.gridx = 2;
			consGridBagConstraints13.insets = new Insets(1, 5, 1, 1);
			consGridBagConstraints13.gridy = 2;
			consGridBagConstraints13.gridx = 0;
			consGridBagConstraints14.insets = new Insets(1, 5, 3, 1);
			consGridBagConstraints14.fill = GridBagConstraints.NONE;
			consGridBagConstraints14.weightx = 0.0;
			consGridBagConstraints14.gridy = 3;
			consGridBagConstraints14.gridx = 0;
			consGridBagConstraints81.insets = new Insets(5, 5, 1, 1);
			consGridBagConstraints81.gridwidth = 2;
			consGridBagConstraints81.gridy = 0;
			consGridBagConstraints81.gridx = 0;
			consGridBagConstraints81.anchor = GridBagConstraints.WEST;
			consGridBagConstraints14.anchor = GridBagConstraints.WEST;
			consGridBagConstraints221.insets = new Insets(1, 1, 3, 5);
			consGridBagConstraints221.gridy = 3;
			consGridBagConstraints221.gridx = 5;
			consGridBagConstraints10.anchor = GridBagConstraints.WEST;
			consGridBagConstraints15.insets = new Insets(1, 1, 3, 1);
			consGridBagConstraints15.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints15.weightx = 1.0;
			consGridBagConstraints15.gridy = 3;
			consGridBagConstraints15.gridx = 4;
			consGridBagConstraints201.insets = new Insets(1, 1, 1, 1);
			consGridBagConstraints201.ipadx = -19;
			consGridBagConstraints201.gridy = 2;
			consGridBagConstraints201.gridx = 2;
			consGridBagConstraints201.anchor = GridBagConstraints.WEST;
			consGridBagConstraints11.insets = new Insets(1, 5, 1, 1);
			consGridBagConstraints11.fill = GridBagConstraints.NONE;
			consGridBagConstraints11.weightx = 0.0;
			consGridBagConstraints11.gridy = 1;
			consGridBagConstraints11.gridx = 0;
			consGridBagConstraints181.insets = new Insets(1, 2, 3, 1);
			consGridBagConstraints181.ipadx = -13;
			consGridBagConstraints181.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints181.weightx = 1.0;
			consGridBagConstraints181.gridy = 3;
			consGridBagConstraints181.gridx = 3;
			consGridBagConstraints16.insets = new Insets(1, 1, 1, 1);
			consGridBagConstraints16.ipadx = -47;
			consGridBagConstraints16.gridy = 2;
			consGridBagConstraints16.gridx = 4;
			consGridBagConstraints16.anchor = GridBagConstraints.WEST;
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJLabel1(), consGridBagConstraints81);
			jPanel.add(getJLBDescCentroCostos(), consGridBagConstraints9);
			jPanel.add(getJLabel2(), consGridBagConstraints10);
			jPanel.add(getJTFCentCostos(), consGridBagConstraints11);
			jPanel.add(getJTFLugarEntrega(), consGridBagConstraints12);
			jPanel.add(getJLabel(), consGridBagConstraints13);
			jPanel.add(getJTFCodprd(), consGridBagConstraints14);
			jPanel.add(getJTFCantADesp(), consGridBagConstraints15);
			jPanel.add(getJLabel4(), consGridBagConstraints16);
			jPanel.add(getJLabel5(), consGridBagConstraints17);
			jPanel.add(getJTFCantDesp(), consGridBagConstraints181);
			jPanel.add(getJTFCantidad(), consGridBagConstraints191);
			jPanel.add(getJLabel6(), consGridBagConstraints201);
			jPanel.add(getJLBDescProducto(), consGridBagConstraints211);
			jPanel.add(getJButton(), consGridBagConstraints221);
			jPanel.setPreferredSize(new java.awt.Dimension(553,92));
			jPanel.setMinimumSize(new java.awt.Dimension(553,92));
			jPanel.setMaximumSize(new java.awt.Dimension(553,92));
		}
		return jPanel;
	}

	/**
	 * The table is bound to the controller's sorter, so it shows tm through the sorter and a
	 * header click sorts it. Selection is single-row because upRow reads only getSelectedRow;
	 * releasing the mouse loads that row into the edit boxes.
	 */
	private IntapTable getJTRegistros() { 
		if (jTRegistros == null) {
			jTRegistros = new IntapTable();
			jTRegistros = new IntapTable(sorter);
			tamanoColumnas(jTRegistros);
			sorter.setTableHeader(jTRegistros.getTableHeader());
			jTRegistros.getTableHeader()
					.setToolTipText(
							"Click para ordenar; Control-Click para especificar ordenación compuesta.");
			jTRegistros
					.addMouseListener(new java.awt.event.MouseAdapter() { 
								public void mouseReleased(
										java.awt.event.MouseEvent e) {
									controlador
											.upRow(jTRegistros);
								}
							});
			jTRegistros.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// Focusing the table does not run the input verifier of the field losing focus, so a
			// pending value in a box does not block row selection.
			jTRegistros.setVerifyInputWhenFocusTarget(false);
			// Columns keep their computed widths and the scroll pane scrolls horizontally instead
			// of squeezing them.
			jTRegistros
					.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
		}
		return jTRegistros;
	}
	
	/**
	 * Sizes columns to their content, then hides the listed indices by pinning their widths to 0,
	 * which keeps the cells in the model for getValueByColName. Indices at or above the column
	 * count are skipped: with the 15 headers of encabezado, 0, 1 and 14 are hidden and 15 is
	 * ignored.
	 */
	private void tamanoColumnas(IntapTable table) {
		table.autoSizeColumnWidth();
		int[] ocultos = {0,1,14,15};
		int totCols = table.getColumnCount();
		for (int i = 0; i < ocultos.length; i++) {
			if (ocultos[i] < totCols) {
			table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
			table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
			table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
			}			
		}	
	}	
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTRegistros());
			jScrollPane.setPreferredSize(new java.awt.Dimension(553,201));
			jScrollPane.setMinimumSize(new java.awt.Dimension(553,201));
			jScrollPane.setMaximumSize(new java.awt.Dimension(553,201));
		}
		return jScrollPane;
	}

	/**
	 * User and date labels in two rows; the right inset of 356 keeps them at the left edge of the
	 * strip.
	 */
	private JPanel getJPanel2() {
		if (jPanel2 == null) {
			jPanel2 = new JPanel();
			GridBagConstraints consGridBagConstraints20 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints21 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints22 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints23 = new GridBagConstraints();

			consGridBagConstraints20.insets = new Insets(5, 6, 1, 1);
			consGridBagConstraints20.gridy = 0;
			consGridBagConstraints20.gridx = 0;
			consGridBagConstraints21.insets = new Insets(2, 6, 6, 1);
			consGridBagConstraints21.gridy = 1;
			consGridBagConstraints21.gridx = 0;
			consGridBagConstraints22.insets = new Insets(5, 1, 1, 356);
			consGridBagConstraints22.gridy = 0;
			consGridBagConstraints22.gridx = 1;
			consGridBagConstraints23.insets = new Insets(2, 1, 6, 356);
			consGridBagConstraints23.gridy = 1;
			consGridBagConstraints23.gridx = 1;
			consGridBagConstraints23.anchor = GridBagConstraints.WEST;
			consGridBagConstraints22.anchor = GridBagConstraints.WEST;
			consGridBagConstraints20.anchor = GridBagConstraints.WEST;
			consGridBagConstraints21.anchor = GridBagConstraints.WEST;
			jPanel2.setLayout(new GridBagLayout());
			jPanel2.add(getJLabelUsr(), consGridBagConstraints20);
			jPanel2.add(getJLabel3(), consGridBagConstraints21);
			jPanel2.add(getJLBUsuario(), consGridBagConstraints22);
			jPanel2.add(getJLBFechaSt(), consGridBagConstraints23);
			jPanel2.setPreferredSize(new java.awt.Dimension(553,45));
			jPanel2.setMinimumSize(new java.awt.Dimension(553,45));
			jPanel2.setMaximumSize(new java.awt.Dimension(553,45));		
		}
		return jPanel2;
	}

	private JLabel getJLabelUsr() {
		if (getJLabelUsr == null) {
			getJLabelUsr = new JLabel();
			getJLabelUsr.setText("Usuario:");
			getJLabelUsr.setPreferredSize(new java.awt.Dimension(53,16));
			getJLabelUsr.setMinimumSize(new java.awt.Dimension(53,16));
			getJLabelUsr.setMaximumSize(new java.awt.Dimension(53,16));
		}
		return getJLabelUsr;
	}

	private JLabel getJLabel3() {
		if (jLabel3 == null) {
			jLabel3 = new JLabel();
			jLabel3.setText("Fecha:");
			jLabel3.setPreferredSize(new java.awt.Dimension(53,15));
			jLabel3.setMinimumSize(new java.awt.Dimension(53,15));
			jLabel3.setMaximumSize(new java.awt.Dimension(53,15));
		}
		return jLabel3;
	}

	/**
	 * Takes the logged-in user name once, when the label is first built.
	 */
	private JLabel getJLBUsuario() {
		if (jLBUsuario == null) {
			jLBUsuario = new JLabel();
			jLBUsuario.setText(VentanaLogueo.usuario);
			jLBUsuario.setFont(new java.awt.Font("Dialog",java.awt.Font.PLAIN,12));
			jLBUsuario.setPreferredSize(new java.awt.Dimension(133,16));
			jLBUsuario.setMinimumSize(new java.awt.Dimension(133,16));
			jLBUsuario.setMaximumSize(new java.awt.Dimension(133,16));
		}
		return jLBUsuario;
	}

	/**
	 * Shows the database's current time. If that query fails it falls back to the local clock, so
	 * the label may then differ from server time.
	 */
	private JLabel getJLBFechaSt() {
		if (jLBFechaSt == null) {
			jLBFechaSt = new JLabel();
			try {
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(
						VentanaPrincipal.dc.getTimestampActual(), "/",false));
			} catch (SQLException e) {
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(
						new Timestamp(System.currentTimeMillis()), "/",false));
				e.printStackTrace();
			}
			jLBFechaSt.setFont(new java.awt.Font("Dialog",java.awt.Font.PLAIN,12));
			jLBFechaSt.setPreferredSize(new java.awt.Dimension(133,15));
			jLBFechaSt.setMinimumSize(new java.awt.Dimension(133,15));
			jLBFechaSt.setMaximumSize(new java.awt.Dimension(133,15));
		}
		return jLBFechaSt;
	}

	/**
	 * Asks for confirmation before dispatching; the status returned by insert is not used here.
	 */
	protected void guardar() {
		if (JOptionPane.showConfirmDialog(VentanaPrincipal.vtp,
				"Se va a generar el despacho con las cantidades indicadas, ¿desea continuar?",
				"Se despachara requisición",
				JOptionPane.YES_NO_OPTION,
				JOptionPane.QUESTION_MESSAGE) == JOptionPane.YES_OPTION) {
			controlador.insert();
		}
	}

	protected void buscar() {
		controlador.select();
	}

	protected void nuevo() {
		controlador.nuevo();
	}

	/**
	 * Asks only when a row has been loaded, since item is empty before any selection and after
	 * nuevo.
	 */
	protected void eliminar() {
		if (item != null
				&& item.trim().length() > 0) {
			if (JOptionPane.showConfirmDialog(this,
					"¿Esta seguro que desea eliminar?, \nElija No para regresar y verificar los datos",
					"Eliminar Registro",
					JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
				controlador.delete();
			}
		}
	}

	protected void atras() {
		controlador.previousPage();
	}

	protected void siguiente() {
		controlador.nextPage();
	}

	protected void upRow() {
		controlador.upRow(jTRegistros);
	}

	/**
	 * Builds a fresh panel on every call instead of reusing one, loads its items with selectAll
	 * and resets exitoso. Synchronized so concurrent calls do not interleave the static
	 * assignments.
	 */
	public static synchronized PanelDespReqCC getInstance(String id, int tipo, String param) {
		panelRequisiciones = new PanelDespReqCC(id, tipo, param);
		panelRequisiciones.controlador.selectAll();
		exitoso = 0;
		return panelRequisiciones;
	}

	/**
	 * Returns the text form of the entry, or null when the map has been cleared or has no entry
	 * for key.
	 */
	public static String getValue(String key) {
		String dato = null;
		if (registro != null) {
			Object valor = registro.get(key);
			if (valor != null) {
				dato = valor.toString();
			}
		}
		return dato;
	}

	/**
	 * After this, getValue returns null for every key until a new panel is constructed.
	 */
	public static void clear() {
		registro = null;
	}

	public static int getExitoso() {
		return exitoso;
	}


	/**
	 * Relies on the panel sitting exactly four containers below its IntapPopupDialog; any other
	 * nesting makes the cast throw ClassCastException.
	 */
	public void cerrar(){
		IntapPopupDialog cd = (IntapPopupDialog) getParent().getParent().getParent().getParent();
	    cd.setVisible(false);
	    cd.dispose();	
	}

	/**
	 * Al cerrar el diálogo que contiene el panel se libera la conexión del panel.
	 */
	public void removeNotify() {
		super.removeNotify();
		try {
			// conGui is null when opening failed in the controller constructor, hence the check.
			if (controlador.conGui != null) controlador.conGui.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns the static id, shared by every instance.
	 */
	public String getId() {
		return id;
	}

	public void setId(String string) {
		id = string;
	}

	public static void setExitoso(int i) {
		exitoso = i;
	}

	private JLabel getJLabel() {
		if (jLabel == null) {
			jLabel = new JLabel();
			jLabel.setText("Cód. Artículo");
			jLabel.setPreferredSize(new java.awt.Dimension(82,18));
			jLabel.setMinimumSize(new java.awt.Dimension(82,18));
			jLabel.setMaximumSize(new java.awt.Dimension(82,18));
		}
		return jLabel;
	}

	/**
	 * Displays the selected row's article code; it is disabled, filled by upRow and cleared by
	 * nuevo.
	 */
	private IntapTextfield getJTFCodprd() {
		if (jTFCodprd == null) {
			jTFCodprd = new IntapTextfield();
			jTFCodprd.setPreferredSize(new java.awt.Dimension(82,20));
			jTFCodprd.setMinimumSize(new java.awt.Dimension(82,20));
			jTFCodprd.setMaximumSize(new java.awt.Dimension(82,20));
			jTFCodprd.setRequerido(true);
			jTFCodprd.setName("Cód. Producto");
			jTFCodprd.setTipo(1);
			jTFCodprd.setLongitud(9);
			jTFCodprd.setEnabled(false);
		}
		return jTFCodprd;
	}

	/**
	 * The only editable quantity box, with limits from 0 to 9999999. Enter and the Actualiza
	 * button both call editarAdespachar.
	 */
	private MinerosValorTextfield getJTFCantADesp() {
		if (jTFCantADesp == null) {
			jTFCantADesp = new MinerosValorTextfield(2,2);
			jTFCantADesp.setPreferredSize(new java.awt.Dimension(78,20));
			jTFCantADesp.setMinimumSize(new java.awt.Dimension(78,20));
			jTFCantADesp.setMaximumSize(new java.awt.Dimension(78,20));
			jTFCantADesp.setRequerido(true);
			jTFCantADesp.setName("Cant. a desp.");
			jTFCantADesp.setMayuscula(true);
			jTFCantADesp.setLongitud(10);
			jTFCantADesp.setLimiteInferior(0);
			jTFCantADesp.setLimiteSuperior(9999999);
			jTFCantADesp.setRequerido(true);
			jTFCantADesp.setEnabled(true);
			jTFCantADesp.addFocusListener(new java.awt.event.FocusListener() {
				public void focusLost(java.awt.event.FocusEvent e) {
					// getValue keeps the last committed number after the text is erased, so it is
					// nulled here; editarAdespachar then reports a blank quantity instead of
					// reusing the old value.
					if (jTFCantADesp.getText().trim().length() == 0) {
						jTFCantADesp.setValue(null);
					}
				}
				public void focusGained(java.awt.event.FocusEvent e) {
				}
			});
			jTFCantADesp.addKeyListener(new KeyAdapter() {
				public void keyTyped(KeyEvent e) {
					// keyTyped receives the Enter key as the newline character.
					if (e.getKeyChar() == '\n') {
						controlador.editarAdespachar();
					}
				}
			});
		}
		return jTFCantADesp;
	}

	private JLabel getJLabel4() {
		if (jLabel4 == null) {
			jLabel4 = new JLabel();
			jLabel4.setText("Cant. a desp.");
			jLabel4.setPreferredSize(new java.awt.Dimension(125,18));
			jLabel4.setMinimumSize(new java.awt.Dimension(125,18));
			jLabel4.setMaximumSize(new java.awt.Dimension(125,18));
		}
		return jLabel4;
	}

	private JLabel getJLabel5() {
		if (jLabel5 == null) {
			jLabel5 = new JLabel();
			jLabel5.setText("Can. desp.");
			jLabel5.setPreferredSize(new java.awt.Dimension(86,18));
			jLabel5.setMinimumSize(new java.awt.Dimension(86,18));
			jLabel5.setMaximumSize(new java.awt.Dimension(86,18));
		}
		return jLabel5;
	}

	/**
	 * Read-only display of the quantity already dispatched for the row; upRow fills it and
	 * editarAdespachar reads it back.
	 */
	private MinerosValorTextfield getJTFCantDesp() {
		if (jTFCantDesp == null) {
			jTFCantDesp = new MinerosValorTextfield(2,2);
			jTFCantDesp.setPreferredSize(new java.awt.Dimension(86,20));
			jTFCantDesp.setMinimumSize(new java.awt.Dimension(86,20));
			jTFCantDesp.setMaximumSize(new java.awt.Dimension(86,20));
			jTFCantDesp.setRequerido(true);
			jTFCantDesp.setName("Can. desp.");
			jTFCantDesp.setMayuscula(true);
			jTFCantDesp.setLongitud(10);
			jTFCantDesp.setEnabled(false);
		}
		return jTFCantDesp;
	}

	/**
	 * Read-only requested quantity of the row, the upper bound in editarAdespachar's check.
	 */
	private MinerosValorTextfield getJTFCantidad() {
		if (jTFCantidad == null) {
			jTFCantidad = new MinerosValorTextfield(7,2);
			jTFCantidad.setPreferredSize(new java.awt.Dimension(88,20));
			jTFCantidad.setMinimumSize(new java.awt.Dimension(88,20));
			jTFCantidad.setMaximumSize(new java.awt.Dimension(88,20));
			jTFCantidad.setName("Cant. requ.");
			jTFCantidad.setTipo(1);
			jTFCantidad.setLongitud(10);
			jTFCantidad.setLimiteInferior(0);
			jTFCantidad.setLimiteSuperior(9999999);
			jTFCantidad.setRequerido(true);
			jTFCantidad.setEnabled(false);
			jTFCantidad.addFocusListener(new java.awt.event.FocusListener() {
				public void focusLost(java.awt.event.FocusEvent e) {
					if (jTFCantidad.getText().trim().length() == 0) {
						jTFCantidad.setValue(null);
					}
				}
				public void focusGained(java.awt.event.FocusEvent e) {
				}
			});
		}
		return jTFCantidad;
	}

	private JLabel getJLabel6() {
		if (jLabel6 == null) {
			jLabel6 = new JLabel();
			jLabel6.setText("Cant. requ.");
			jLabel6.setPreferredSize(new java.awt.Dimension(88,18));
			jLabel6.setMinimumSize(new java.awt.Dimension(88,18));
			jLabel6.setMaximumSize(new java.awt.Dimension(88,18));
		}
		return jLabel6;
	}

	private JLabel getJLBDescProducto() {
		if (jLBDescProducto == null) {
			jLBDescProducto = new JLabel();
			jLBDescProducto.setText("");
			jLBDescProducto.setPreferredSize(new java.awt.Dimension(150,20));
			jLBDescProducto.setMinimumSize(new java.awt.Dimension(150,20));
			jLBDescProducto.setMaximumSize(new java.awt.Dimension(150,20));
		}
		return jLBDescProducto;
	}
    /**
     * Walks the panel's components recursively and returns false at the first invalid field; an
     * empty panel yields true. Nested JPanels are descended into, and a date chooser that is a
     * JPanel is validated first. Other components go to isOKIntapComboOrTextField. A
     * ClassCastException is printed and the loop continues with the next component.
     */
    public final boolean isOKAllFields(JPanel jPanelACalificar){
        boolean okFields = true;
        Component[] lista = jPanelACalificar.getComponents();
        for(int x = 0;x<lista.length;x++){
            try{
                    if(lista[x] instanceof JPanel){
                        if ((lista[x] instanceof JDateChooser && !((JDateChooser)lista[x]).runValidation())){
                            okFields = false;
                            break;
                        }
                        if(!isOKAllFields((JPanel)lista[x])){
                            okFields = false;
                            break;
                        }
                    }else if(!isOKIntapComboOrTextField(lista[x])){
                        okFields = false;
                        break;
                    }
            }catch(java.lang.ClassCastException cce){
            	cce.printStackTrace();
            }
        }
        return okFields;
    }
    
    /**
     * Runs the component's own validation for the three field types tested here; any other
     * component counts as valid. IntapTextfield is tested first, so a component of more than one
     * of these types is validated as an IntapTextfield.
     */
    private boolean isOKIntapComboOrTextField(Component comp){
        boolean okFields = true;
        Component componente = comp;
        String nombreCampo = componente.getName();
        try{
            if (componente instanceof IntapTextfield){
                if(!((IntapTextfield)componente).runValidate()){
                        okFields = false;
                }
            }else if(componente instanceof IntapComboBox){
                if(!((IntapComboBox)componente).runValidation()){
                        okFields = false;
                }
            }else if(componente instanceof IntapFormattedTextField){
                if(!((IntapFormattedTextField)componente).runValidate()){
                        okFields = false;
                }
            }
        }catch(java.lang.ClassCastException cce){
            cce.printStackTrace();
        }
        return okFields;
    }

	/**
	 * Observations label above its field; the right inset of 257 limits both to the left part of
	 * the row.
	 */
	private JPanel getJPanel1() {
		if (jPanel1 == null) {
			jPanel1 = new JPanel();
			GridBagConstraints consGridBagConstraints19 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints18 = new GridBagConstraints();
			consGridBagConstraints19.insets = new Insets(2, 5, 5, 257);
			consGridBagConstraints19.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints19.weightx = 1.0;
			consGridBagConstraints19.gridy = 1;
			consGridBagConstraints19.gridx = 0;
			consGridBagConstraints18.insets = new Insets(2, 5, 1, 257);
			consGridBagConstraints18.gridy = 0;
			consGridBagConstraints18.gridx = 0;
			jPanel1.setLayout(new GridBagLayout());
			jPanel1.add(getJLabel7(), consGridBagConstraints18);
			jPanel1.add(getJTFObservaciones(), consGridBagConstraints19);
			jPanel1.setPreferredSize(new java.awt.Dimension(553,48));
			jPanel1.setMinimumSize(new java.awt.Dimension(553,48));
			jPanel1.setMaximumSize(new java.awt.Dimension(553,48));
		}
		return jPanel1;
	}

	private JLabel getJLabel7() {
		if (jLabel7 == null) {
			jLabel7 = new JLabel();
			jLabel7.setText("Observaciones");
			jLabel7.setPreferredSize(new java.awt.Dimension(290,18));
			jLabel7.setMinimumSize(new java.awt.Dimension(290,18));
			jLabel7.setMaximumSize(new java.awt.Dimension(290,18));
		}
		return jLabel7;
	}

	/**
	 * Disabled, so it only shows the observations passed to the constructor; insert still copies
	 * its text into the RequisicionTO.
	 */
	private IntapTextfield getJTFObservaciones() {
		if (jTFObservaciones == null) {
			jTFObservaciones = new IntapTextfield();
			jTFObservaciones.setPreferredSize(new java.awt.Dimension(290,20));
			jTFObservaciones.setMinimumSize(new java.awt.Dimension(290,20));
			jTFObservaciones.setMaximumSize(new java.awt.Dimension(290,20));
			jTFObservaciones.setLongitud(500);
			jTFObservaciones.setEnabled(false);
		}
		return jTFObservaciones;
	}

	/**
	 * Shows the error dialog over this panel rather than over the main window used elsewhere in
	 * the class.
	 */
	public void mensajeEmergente(String cuerpoMensaje, String titulo){
		JOptionPane.showMessageDialog(this, cuerpoMensaje, titulo, JOptionPane.ERROR_MESSAGE);
	}

	public IntapPopupDialog getCdpadre() {
		return cdpadre;
	}

	public void setCdpadre(IntapPopupDialog dialog) {
		cdpadre = dialog;
	}

	/**
	 * Needs setCdpadre first, since cdpadre is null until then. After resetting the dialog's
	 * toolbar it sets each button's state by index.
	 */
	public void refrescarToolbar() {
		cdpadre.reiniciaToolbar();
		cdpadre.cambiarEstado(0,true);
		cdpadre.cambiarEstado(4,false);
		cdpadre.cambiarEstado(1,true);
		cdpadre.cambiarEstado(6,false);
		cdpadre.cambiarEstado(7,false);
		cdpadre.cambiarEstado(2,false);
	}

	/**
	 * Single row of label pairs for the requisition's type, number, date and time. The four value
	 * labels get weightx 0.25 each, so extra width is split evenly among them.
	 */
	private JPanel getJPNEncabezado() {
		if (jPNEncabezado == null) {
			jPNEncabezado = new JPanel();
			GridBagConstraints consGridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints5 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints6 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints7 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints8 = new GridBagConstraints();
			consGridBagConstraints3.insets = new Insets(1, 6, 2, 3);
			consGridBagConstraints3.gridy = 0;
			consGridBagConstraints3.gridx = 2;
			consGridBagConstraints5.insets = new Insets(1, 3, 2, 3);
			consGridBagConstraints5.gridy = 0;
			consGridBagConstraints5.gridx = 4;
			consGridBagConstraints4.insets = new Insets(1, 3, 2, 3);
			consGridBagConstraints4.gridy = 0;
			consGridBagConstraints4.gridx = 3;
			consGridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints4.anchor = GridBagConstraints.WEST;
			consGridBagConstraints4.weightx = 0.25;
			consGridBagConstraints7.insets = new Insets(1, 4, 2, 2);
			consGridBagConstraints7.gridy = 0;
			consGridBagConstraints7.gridx = 6;
			consGridBagConstraints2.insets = new Insets(1, 2, 2, 5);
			consGridBagConstraints2.gridy = 0;
			consGridBagConstraints2.gridx = 1;
			consGridBagConstraints1.insets = new Insets(1, 5, 2, 1);
			consGridBagConstraints1.gridy = 0;
			consGridBagConstraints1.gridx = 0;
			consGridBagConstraints1.anchor = GridBagConstraints.WEST;
			consGridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints2.anchor = GridBagConstraints.WEST;
			consGridBagConstraints2.weightx = 0.25;
			consGridBagConstraints5.anchor = GridBagConstraints.WEST;
			consGridBagConstraints3.anchor = GridBagConstraints.WEST;
			consGridBagConstraints7.anchor = GridBagConstraints.WEST;
			consGridBagConstraints8.insets = new Insets(1, 3, 2, 3);
			consGridBagConstraints8.gridy = 0;
			consGridBagConstraints8.gridx = 7;
			consGridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints8.anchor = GridBagConstraints.WEST;
			consGridBagConstraints8.weightx = 0.25;
			consGridBagConstraints6.insets = new Insets(1, 3, 2, 4);
			consGridBagConstraints6.gridy = 0;
			consGridBagConstraints6.gridx = 5;
			consGridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints6.anchor = GridBagConstraints.WEST;
			consGridBagConstraints6.weightx = 0.25;
			jPNEncabezado.setLayout(new GridBagLayout());
			jPNEncabezado.add(getJLBTReqlbl(), consGridBagConstraints1);
			jPNEncabezado.add(getJLBTipReq(), consGridBagConstraints2);
			jPNEncabezado.add(getJLBNreqlbl(), consGridBagConstraints3);
			jPNEncabezado.add(getJLBNumReq(), consGridBagConstraints4);
			jPNEncabezado.add(getJLBFecreqlbl(), consGridBagConstraints5);
			jPNEncabezado.add(getJLBFechaReq(), consGridBagConstraints6);
			jPNEncabezado.add(getJLabel14(), consGridBagConstraints7);
			jPNEncabezado.add(getJLBHorReq(), consGridBagConstraints8);
			jPNEncabezado.setPreferredSize(new java.awt.Dimension(552,23));
			jPNEncabezado.setMinimumSize(new java.awt.Dimension(552,23));
			jPNEncabezado.setMaximumSize(new java.awt.Dimension(552,23));
		}
		return jPNEncabezado;
	}

	private JLabel getJLBTReqlbl() {
		if (jLBTReqlbl == null) {
			jLBTReqlbl = new JLabel();
			jLBTReqlbl.setText("Tipo Requ.: ");
			jLBTReqlbl.setPreferredSize(new java.awt.Dimension(61,20));
			jLBTReqlbl.setMinimumSize(new java.awt.Dimension(61,20));
			jLBTReqlbl.setMaximumSize(new java.awt.Dimension(61,20));
		}
		return jLBTReqlbl;
	}

	private JLabel getJLBTipReq() {
		if (jLBTipReq == null) {
			jLBTipReq = new JLabel();
			jLBTipReq.setText("CC");
			jLBTipReq.setPreferredSize(new java.awt.Dimension(38,20));
			jLBTipReq.setMinimumSize(new java.awt.Dimension(38,20));
			jLBTipReq.setMaximumSize(new java.awt.Dimension(38,20));
		}
		return jLBTipReq;
	}

	private JLabel getJLBNreqlbl() {
		if (jLBNreqlbl == null) {
			jLBNreqlbl = new JLabel();
			jLBNreqlbl.setText("No. Req.:");
			jLBNreqlbl.setPreferredSize(new java.awt.Dimension(54,20));
			jLBNreqlbl.setMinimumSize(new java.awt.Dimension(54,20));
			jLBNreqlbl.setMaximumSize(new java.awt.Dimension(54,20));
		}
		return jLBNreqlbl;
	}

	/**
	 * The number, date and time labels start with a placeholder that only the requisition
	 * constructor replaces. insert reads the date and time back from jLBFechaReq and jLBHorReq.
	 */
	private JLabel getJLBNumReq() {
		if (jLBNumReq == null) {
			jLBNumReq = new JLabel();
			jLBNumReq.setText(" ");
			jLBNumReq.setPreferredSize(new java.awt.Dimension(69,20));
			jLBNumReq.setMinimumSize(new java.awt.Dimension(69,20));
			jLBNumReq.setMaximumSize(new java.awt.Dimension(69,20));
		}
		return jLBNumReq;
	}

	private JLabel getJLBFecreqlbl() {
		if (jLBFecreqlbl == null) {
			jLBFecreqlbl = new JLabel();
			jLBFecreqlbl.setText("Fecha Req.:");
			jLBFecreqlbl.setPreferredSize(new java.awt.Dimension(67,20));
			jLBFecreqlbl.setMinimumSize(new java.awt.Dimension(67,20));
			jLBFecreqlbl.setMaximumSize(new java.awt.Dimension(67,20));
		}
		return jLBFecreqlbl;
	}

	private JLabel getJLBFechaReq() {
		if (jLBFechaReq == null) {
			jLBFechaReq = new JLabel();
			jLBFechaReq.setText(" ");
			jLBFechaReq.setPreferredSize(new java.awt.Dimension(74,20));
			jLBFechaReq.setMinimumSize(new java.awt.Dimension(74,20));
			jLBFechaReq.setMaximumSize(new java.awt.Dimension(74,20));
		}
		return jLBFechaReq;
	}

	private JLabel getJLabel14() {
		if (jLabel14 == null) {
			jLabel14 = new JLabel();
			jLabel14.setText("Hora Req.:");
			jLabel14.setPreferredSize(new java.awt.Dimension(61,20));
			jLabel14.setMinimumSize(new java.awt.Dimension(61,20));
			jLabel14.setMaximumSize(new java.awt.Dimension(61,20));
		}
		return jLabel14;
	}

	private JLabel getJLBHorReq() {
		if (jLBHorReq == null) {
			jLBHorReq = new JLabel();
			jLBHorReq.setText(" ");
			jLBHorReq.setPreferredSize(new java.awt.Dimension(75,20));
			jLBHorReq.setMinimumSize(new java.awt.Dimension(75,20));
			jLBHorReq.setMaximumSize(new java.awt.Dimension(75,20));
		}
		return jLBHorReq;
	}

	/**
	 * Runs the same validation and row update as pressing Enter in the quantity box.
	 */
	private JButton getJButton() {
		if (jButton == null) {
			jButton = new JButton();
			jButton.setText("Actualiza");
			jButton.setPreferredSize(new java.awt.Dimension(79,20));
			jButton.setMinimumSize(new java.awt.Dimension(79,20));
			jButton.setMaximumSize(new java.awt.Dimension(79,20));
			jButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					controlador.editarAdespachar();
				}
			});
		}
		return jButton;
	}
}
