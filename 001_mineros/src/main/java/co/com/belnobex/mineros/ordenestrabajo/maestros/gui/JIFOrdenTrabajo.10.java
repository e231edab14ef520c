package co.com.belnobex.mineros.ordenestrabajo.maestros.gui;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import co.com.belnobex.mineros.ordenestrabajo.maestros.control.ControlJIFOrdenTrabajo;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.textField.IntapTextfield;
import java.awt.Dimension;
import java.util.Observer;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * Work order frame. Holds the lazily created form components (labels,
 * text fields, combo boxes, date choosers and popup buttons) of the work
 * order form, with their sizes, names and popup actions.
 */
public class JIFOrdenTrabajo extends IntapJIFrame implements Observer {

	private ControlJIFOrdenTrabajo controlador;
	public IntapTextfield jTFIBCentrocostos = null;
	private JButton jBIBCentrocostosPopup = null;
	public IntapTextfield jTFIBTerceros = null;
	private JButton jBIBTercerosPopup = null;
	
	public IntapTextfield jTFICodigoPersonaID = null;
	private JLabel jLabel25 = null;

	public JDateChooser jDCIFecha = null;

	public MinerosValorTextfield jTFIValor = null;
	public IntapTextfield jTFIPersona = null;
	private JLabel jLabel26 = null;
	private JLabel jLabel27 = null;
	private JLabel jLabel32 = null;
	public IntapTextfield jTFINroDocumento = null;

	private JLabel jLabelTipoOT = null;

	public IntapComboBox jCBTipoOT = null;

	public JLabel jLabelSolicitud = null;

	public JLabel jLabelItemSolicitud = null;
	private JLabel jLabelProyecto = null;
	public IntapTextfield jTFIBProyecto = null;
	private JButton jBIBProyectoPopup = null;
	public JTextField jTFIBProyectoID = null;
	private JLabel jLabelCObservaciones = null;
	public IntapTextfield jTFCObservaciones = null;

	private JLabel jLabelCFechaIngreso = null;

	public JDateChooser jDCCFechaIngreso = null;

	public IntapComboBox jCBIBPertenInventario = null;

	private JLabel jLabel28 = null;

	public IntapComboBox jCBSeccion = null;
	private JLabel jLabel29 = null;
	public IntapTextfield jTFIBRastreabilidad = null;
	public JButton jBIBGruporastreabilidadPopup = null;
	private JLabel jLabel30 = null;

	/**
	 * This method initializes jTFICodigoPersonaID
	 * 
	 * @return com.intap.intap.gui.textField.IntapTextfield
	 */
	private IntapTextfield getJTFICodigoPersonaID() {
		// Each getter builds its component once, on first call, and returns the same instance
		// after that, so settings made here are applied only once.
		if (jTFICodigoPersonaID == null) {
			jTFICodigoPersonaID = new IntapTextfield();
			// Fixed bounds are set here as well as sizes, because this 20 by 20 field may be
			// placed by absolute position and not by a layout manager.
			jTFICodigoPersonaID.setBounds(285, 20, 20, 20);
			jTFICodigoPersonaID.setName("Código persona ID");
			jTFICodigoPersonaID.setMaximumSize(new Dimension(20, 20));
			jTFICodigoPersonaID.setMinimumSize(new Dimension(20, 20));
			jTFICodigoPersonaID.setPreferredSize(new Dimension(20, 20));
		}
		return jTFICodigoPersonaID;
	}

	/**
	 * This method initializes jLabel25
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel25() {
		if (jLabel25 == null) {
			jLabel25 = new JLabel();
			jLabel25.setText("Persona *");
			jLabel25.setMaximumSize(new Dimension(155, 20));
			jLabel25.setMinimumSize(new Dimension(155, 20));
			jLabel25.setPreferredSize(new Dimension(155, 20));
		}
		return jLabel25;
	}

	/**
	 * This method initializes jDCIFecha
	 * 
	 * @return com.intap.intap.gui.otros.JDateChooser
	 */
	private JDateChooser getJDCIFecha() {
		if (jDCIFecha == null) {
			jDCIFecha = new JDateChooser();
			// setRequerido(true) marks the date as mandatory, which matches the "*" on its label
			// "Fecha *".
			jDCIFecha.setRequerido(true);
			jDCIFecha.setName("Fecha");
			jDCIFecha.setMinimumSize(new Dimension(145, 20));
			jDCIFecha.setMaximumSize(new Dimension(145, 20));
			jDCIFecha.setPreferredSize(new Dimension(145, 20));
		}
		return jDCIFecha;
	}

	/**
	 * This method initializes jTFIValor
	 * 
	 * @return MinerosValorTextfield
	 */
	private MinerosValorTextfield getJTFIValor() {
		if (jTFIValor == null) {
			// The two constructor arguments give the value format, and setLongitud(10) below caps
			// the length of the typed text. Together they limit how large an amount can be
			// entered.
			jTFIValor = new MinerosValorTextfield(9, 2);
			jTFIValor.setRequerido(true);
			jTFIValor.setName("Valor");
			jTFIValor.setLongitud(10);
			jTFIValor.setMaximumSize(new Dimension(145, 20));
			jTFIValor.setMinimumSize(new Dimension(145, 20));
			jTFIValor.setPreferredSize(new Dimension(145, 20));
		}
		return jTFIValor;
	}

	/**
	 * This method initializes jTFIPersona
	 * 
	 * @return com.intap.intap.gui.textField.IntapTextfield
	 */
	private IntapTextfield getJTFIPersona() {
		if (jTFIPersona == null) {
			jTFIPersona = new IntapTextfield();
			jTFIPersona.setEditable(false);
			jTFIPersona.setText("");
			jTFIPersona.setName("Persona");
			jTFIPersona.setMaximumSize(new Dimension(155, 20));
			jTFIPersona.setMinimumSize(new Dimension(155, 20));
			jTFIPersona.setPreferredSize(new Dimension(155, 20));
		}
		return jTFIPersona;
	}

	/**
	 * This method initializes jLabel26
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel26() {
		if (jLabel26 == null) {
			jLabel26 = new JLabel();
			jLabel26.setText("Fecha *");
			// The search icon is placed after the text by LEADING text position. getResource gives
			// null if the image is missing, and then the ImageIcon constructor throws when the
			// label is built.
			jLabel26.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel26.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel26.setMaximumSize(new Dimension(145, 20));
			jLabel26.setMinimumSize(new Dimension(145, 20));
			jLabel26.setPreferredSize(new Dimension(145, 20));
		}
		return jLabel26;
	}

	/**
	 * This method initializes jLabel27
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel27() {
		if (jLabel27 == null) {
			jLabel27 = new JLabel();
			jLabel27.setText("Valor *");
			jLabel27.setMaximumSize(new Dimension(145, 20));
			jLabel27.setMinimumSize(new Dimension(145, 20));
			jLabel27.setPreferredSize(new Dimension(145, 20));
		}
		return jLabel27;
	}

	/**
	 * This method initializes jLabel32
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel32() {
		if (jLabel32 == null) {
			jLabel32 = new JLabel();
			jLabel32.setText("Nro Documento");
			jLabel32.setMaximumSize(new Dimension(145, 18));
			jLabel32.setMinimumSize(new Dimension(145, 18));
			jLabel32.setPreferredSize(new Dimension(145, 18));
		}
		return jLabel32;
	}

	/**
	 * This method initializes jTFINroDocumento
	 * 
	 * @return com.intap.intap.gui.textField.IntapTextfield
	 */
	private IntapTextfield getJTFINroDocumento() {
		if (jTFINroDocumento == null) {
			jTFINroDocumento = new IntapTextfield();
			jTFINroDocumento.setName("Nro Documento");
			jTFINroDocumento.setMaximumSize(new Dimension(145, 18));
			jTFINroDocumento.setMinimumSize(new Dimension(145, 18));
			jTFINroDocumento.setPreferredSize(new Dimension(145, 18));
			// setTipo(1) together with setLongitud(9) limits the document number to at most 9
			// characters of input type 1.
			jTFINroDocumento.setTipo(1);
			jTFINroDocumento.setLongitud(9);
		}
		return jTFINroDocumento;
	}

	/**
	 * This method initializes jLabelTipoOT
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelTipoOT() {
		if (jLabelTipoOT == null) {
			jLabelTipoOT = new JLabel();
			jLabelTipoOT.setText("Tipo OT *");
			jLabelTipoOT.setMaximumSize(new Dimension(80, 20));
			jLabelTipoOT.setMinimumSize(new Dimension(80, 20));
			jLabelTipoOT.setPreferredSize(new Dimension(80, 20));
			jLabelTipoOT.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelTipoOT.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelTipoOT;
	}

	/**
	 * This method initializes jCBTipoOT
	 * 
	 * @return com.intap.intap.gui.comboBox.IntapComboBox
	 */
	private IntapComboBox getJCBTipoOT() {
		if (jCBTipoOT == null) {
			jCBTipoOT = new IntapComboBox();
			// The controller's combo replaces the new instance made above, so the controlador
			// field with its controlOT must already be set before this getter is first called, or
			// the call fails with a NullPointerException.
			jCBTipoOT = controlador.controlOT.cargarComboTipoOT(false,-1);
			jCBTipoOT.setRequerido(true);
			jCBTipoOT.setPreferredSize(new Dimension(120, 20));
			jCBTipoOT.setMinimumSize(new Dimension(120, 20));
			jCBTipoOT.setMaximumSize(new Dimension(120, 20));
		}
		return jCBTipoOT;
	}

	/**
	 * This method initializes jLabelSolicitud
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelSolicitud() {
		if (jLabelSolicitud == null) {
			jLabelSolicitud = new JLabel();
			jLabelSolicitud.setText("Solicitud : ");
			jLabelSolicitud.setMaximumSize(new Dimension(100, 20));
			jLabelSolicitud.setMinimumSize(new Dimension(100, 20));
			jLabelSolicitud.setPreferredSize(new Dimension(100, 20));
		}
		return jLabelSolicitud;
	}

	/**
	 * This method initializes jLabelItemSolicitud
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelItemSolicitud() {
		if (jLabelItemSolicitud == null) {
			jLabelItemSolicitud = new JLabel();
			jLabelItemSolicitud.setText("Item Solicitud : ");
			jLabelItemSolicitud.setMaximumSize(new Dimension(120, 20));
			jLabelItemSolicitud.setMinimumSize(new Dimension(120, 20));
			jLabelItemSolicitud.setPreferredSize(new Dimension(120, 20));
		}
		return jLabelItemSolicitud;
	}

	/**
	 * This method initializes jLabelProyecto
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelProyecto() {
		if (jLabelProyecto == null) {
			jLabelProyecto = new JLabel();
			jLabelProyecto.setText("Proyecto");
			jLabelProyecto.setMaximumSize(new Dimension(120, 20));
			jLabelProyecto.setMinimumSize(new Dimension(120, 20));
			jLabelProyecto.setPreferredSize(new Dimension(120, 20));
			jLabelProyecto.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelProyecto.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelProyecto;
	}

	/**
	 * This method initializes jTFIBProyecto
	 * 
	 * @return com.intap.intap.gui.textField.IntapTextfield
	 */
	private IntapTextfield getJTFIBProyecto() {
		if (jTFIBProyecto == null) {
			jTFIBProyecto = new IntapTextfield();
			jTFIBProyecto.setEditable(false);
			jTFIBProyecto.setMaximumSize(new Dimension(120, 20));
			jTFIBProyecto.setMinimumSize(new Dimension(120, 20));
			jTFIBProyecto.setPreferredSize(new Dimension(120, 20));
			jTFIBProyecto.setName("Proyecto");
		}
		return jTFIBProyecto;
	}

	/**
	 * This method initializes jBIBProyectoPopup
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJBIBProyectoPopup() {
		if (jBIBProyectoPopup == null) {
			jBIBProyectoPopup = new JButton();
			jBIBProyectoPopup.setText("...");
			jBIBProyectoPopup.setMaximumSize(new Dimension(20, 20));
			jBIBProyectoPopup.setMinimumSize(new Dimension(20, 20));
			jBIBProyectoPopup.setPreferredSize(new Dimension(20, 20));
			jBIBProyectoPopup.setName("Proyecto popup");
			// Choosing a project disables the cost center and third party popups and clears their
			// required flag, so the project stands in for them; clearing the project enables both
			// popups again and makes both fields required again. The two branches must stay mirror
			// images, or the form can be left with a field that is required but has no way to be
			// filled.
			jBIBProyectoPopup.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					String sqlPopup = controlador.getSQLProyectoPopup();
					// A one-element array of zeros is passed as the list of hidden column indexes
					// for the popup table.
					int[] ocultos = new int[1];
					// The code column type is given as "char" here, while the rastreabilidad popup
					// passes "NUMERIC"; the string has to match the type of the CODIGOPROYECTO
					// column that the SQL returns.
					PanelStandard pstand = new PanelStandard(sqlPopup, "CODIGOPROYECTO", "DESCRIPCION",
							"char", "Código", "Descripción", ocultos, VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Proyectos");
					// The clear action is checked before any selection, so a cleared popup never
					// reads the selected record.
					if (pstand.isLimpiar()) {
						jTFIBProyecto.setText("");
						jTFIBProyectoID.setText("");
						jBIBCentrocostosPopup.setEnabled(true);
						jBIBTercerosPopup.setEnabled(true);
						jTFIBCentrocostos.setRequerido(true);
						jTFIBTerceros.setRequerido(true);
					}
					else if (pstand.registro.get("ID") != null) {
						// The hidden ID field holds the key that is read back later, and the
						// visible field only shows the description; both are trimmed because the
						// popup values can carry padding.
						jTFIBProyectoID.setText(pstand.registro.get("ID").toString().trim());
						jTFIBProyecto.setText(pstand.registro.get("DESCRIPCION").toString().trim());
						jBIBCentrocostosPopup.setEnabled(false);
						jBIBTercerosPopup.setEnabled(false);
						jTFIBCentrocostos.setRequerido(false);
						jTFIBTerceros.setRequerido(false);
					}
				}
			});
		}
		return jBIBProyectoPopup;
	}

	/**
	 * This method initializes jTFIBProyectoID
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTFIBProyectoID() {
		if (jTFIBProyectoID == null) {
			jTFIBProyectoID = new JTextField();
			// The ID field is kept small, 20 by 20, and at a fixed position, since it holds a key
			// for the form and not text meant for the user.
			jTFIBProyectoID.setBounds(585, 73, 20, 20);
			jTFIBProyectoID.setMaximumSize(new Dimension(20, 20));
			jTFIBProyectoID.setMinimumSize(new Dimension(20, 20));
			jTFIBProyectoID.setPreferredSize(new Dimension(20, 20));
			jTFIBProyectoID.setName("Proyecto ID");
		}
		return jTFIBProyectoID;
	}

	/**
	 * This method initializes jLabelCObservaciones
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelCObservaciones() {
		if (jLabelCObservaciones == null) {
			jLabelCObservaciones = new JLabel();
			jLabelCObservaciones.setText("Observaciones");
			jLabelCObservaciones.setMaximumSize(new Dimension(385, 20));
			jLabelCObservaciones.setMinimumSize(new Dimension(385, 20));
			jLabelCObservaciones.setPreferredSize(new Dimension(385, 20));
		}
		return jLabelCObservaciones;
	}

	/**
	 * This method initializes jTFCObservaciones
	 * 
	 * @return com.intap.intap.gui.textField.IntapTextfield
	 */
	private IntapTextfield getJTFCObservaciones() {
		if (jTFCObservaciones == null) {
			jTFCObservaciones = new IntapTextfield();
			jTFCObservaciones.setMaximumSize(new Dimension(385, 20));
			jTFCObservaciones.setMinimumSize(new Dimension(385, 20));
			jTFCObservaciones.setPreferredSize(new Dimension(385, 20));
			// Observations are limited to 255 characters, so the text always fits a column of that
			// size.
			jTFCObservaciones.setLongitud(255);
			jTFCObservaciones.setName("Observaciones");
		}
		return jTFCObservaciones;
	}

	/**
	 * This method initializes jLabelCFechaIngreso
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelCFechaIngreso() {
		if (jLabelCFechaIngreso == null) {
			jLabelCFechaIngreso = new JLabel();
			jLabelCFechaIngreso.setText("Fecha ingreso");
			jLabelCFechaIngreso.setMaximumSize(new Dimension(190, 20));
			jLabelCFechaIngreso.setMinimumSize(new Dimension(190, 20));
			jLabelCFechaIngreso.setPreferredSize(new Dimension(190, 20));
			jLabelCFechaIngreso.setName("Fecha ingreso");
		}
		return jLabelCFechaIngreso;
	}

	/**
	 * This method initializes jDCCFechaIngreso
	 * 
	 * @return com.intap.intap.gui.otros.JDateChooser
	 */
	private JDateChooser getJDCCFechaIngreso() {
		if (jDCCFechaIngreso == null) {
			jDCCFechaIngreso = new JDateChooser();
			jDCCFechaIngreso.setMaximumSize(new Dimension(190, 20));
			jDCCFechaIngreso.setMinimumSize(new Dimension(190, 20));
			jDCCFechaIngreso.setPreferredSize(new Dimension(190, 20));
			// The entry date is disabled, so it is shown to the user but cannot be edited on this
			// form.
			jDCCFechaIngreso.setEnabled(false);
			jDCCFechaIngreso.setName("Fecha ingreso");
		}
		return jDCCFechaIngreso;
	}

	/**
	 * This method initializes jCBIBPertenInventario
	 * 
	 * @return com.intap.intap.gui.comboBox.IntapComboBox
	 */
	private IntapComboBox getJCBIBPertenInventario() {
		if (jCBIBPertenInventario == null) {
			jCBIBPertenInventario = new IntapComboBox();
			// The empty combo built on the line above is thrown away, and this instance with the
			// controller's items is the one that is kept.
			jCBIBPertenInventario = new IntapComboBox(controlador.cargarPerteneceInvent());
			jCBIBPertenInventario.setAutocompletation(2);
			jCBIBPertenInventario.setEditable(true);
			// Index 0 is selected before the listener is added further down, so this first
			// selection does not call the controller. The combo must therefore not be empty, or
			// setSelectedIndex(0) throws.
			jCBIBPertenInventario.setSelectedIndex(0);
			jCBIBPertenInventario.setName("Perten. inventario");
			jCBIBPertenInventario.setMaximumSize(new Dimension(140, 20));
			jCBIBPertenInventario.setMinimumSize(new Dimension(140, 20));
			jCBIBPertenInventario.setPreferredSize(new Dimension(140, 20));
			// Every selection change, including edits typed into this editable combo, makes the
			// controller recompute whether rastreabilidad is available.
			jCBIBPertenInventario.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					controlador.activarDesactivarRastreabilidad();
				}
			});
		}
		return jCBIBPertenInventario;
	}

	/**
	 * This method initializes jLabel28
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel28() {
		if (jLabel28 == null) {
			jLabel28 = new JLabel();
			jLabel28.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel28.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel28.setText("Sección *");
			jLabel28.setMaximumSize(new Dimension(80, 20));
			jLabel28.setMinimumSize(new Dimension(80, 20));
			jLabel28.setPreferredSize(new Dimension(80, 20));
		}
		return jLabel28;
	}

	/**
	 * This method initializes jCBSeccion
	 * 
	 * @return com.intap.intap.gui.comboBox.IntapComboBox
	 */
	private IntapComboBox getJCBSeccion() {
		if (jCBSeccion == null) {
			jCBSeccion = new IntapComboBox();
			// As with Tipo OT, the combo comes from the controller and replaces the empty one made
			// above, so controlador must already be set at this point.
			jCBSeccion = controlador.controlOT.cargarComboSeccion(true,0);
			jCBSeccion.setRequerido(true);
			jCBSeccion.setMaximumSize(new Dimension(120, 20));
			jCBSeccion.setMinimumSize(new Dimension(120, 20));
			jCBSeccion.setPreferredSize(new Dimension(120, 20));
		}
		return jCBSeccion;
	}

	/**
	 * This method initializes jLabel29
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel29() {
		if (jLabel29 == null) {
			jLabel29 = new JLabel();
			jLabel29.setText("Rastreabilidad");
			jLabel29.setMaximumSize(new Dimension(120, 20));
			jLabel29.setMinimumSize(new Dimension(120, 20));
			jLabel29.setPreferredSize(new Dimension(120, 20));
		}
		return jLabel29;
	}

	/**
	 * This method initializes jTFIBRastreabilidad
	 * 
	 * @return com.intap.intap.gui.textField.IntapTextfield
	 */
	private IntapTextfield getJTFIBRastreabilidad() {
		if (jTFIBRastreabilidad == null) {
			jTFIBRastreabilidad = new IntapTextfield();
			jTFIBRastreabilidad.setEditable(false);
			jTFIBRastreabilidad.setMaximumSize(new Dimension(120, 20));
			jTFIBRastreabilidad.setMinimumSize(new Dimension(120, 20));
			jTFIBRastreabilidad.setPreferredSize(new Dimension(120, 20));
			jTFIBRastreabilidad.setName("Rastreabilidad");
		}
		return jTFIBRastreabilidad;
	}

	/**
	 * This method initializes jBIBGruporastreabilidadPopup
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJBIBGruporastreabilidadPopup() {
		if (jBIBGruporastreabilidadPopup == null) {
			jBIBGruporastreabilidadPopup = new JButton();
			jBIBGruporastreabilidadPopup.setText("...");
			jBIBGruporastreabilidadPopup.setMaximumSize(new Dimension(20, 20));
			jBIBGruporastreabilidadPopup.setMinimumSize(new Dimension(20, 20));
			jBIBGruporastreabilidadPopup.setPreferredSize(new Dimension(20, 20));
			// The button starts disabled, and it is enabled or disabled through
			// controlador.activarDesactivarRastreabilidad, which runs when the inventory combo
			// changes.
			jBIBGruporastreabilidadPopup.setEnabled(false);
			jBIBGruporastreabilidadPopup.setName("Rastreabilidad popup");
			jBIBGruporastreabilidadPopup.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					String sqlPopup = controlador.getSQLGruporastreabilidadPopup();
					int[] ocultos = new int[1];
					PanelStandard pstand = new PanelStandard(sqlPopup, "CODIGOGRUPO", "DESCRIPCION",
							"NUMERIC", "Código", "Descripción", ocultos, VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Grupos Rastreabilidad");
					if (pstand.isLimpiar()) {
						// Clearing resets the id to 0.0, so 0.0 stands for "no group selected" in
						// this field, and a real group id should therefore never be 0.
						jTFIBRastreabilidad.setIdValue(0.0);
						jTFIBRastreabilidad.setText("");
					}
					else if (pstand.registro.get("ID") != null) {
						// The id is kept as a double in the field's id value, not in its text, and
						// the text shows the group code. An ID that is not numeric throws
						// NumberFormatException when it is parsed here.
						jTFIBRastreabilidad.setIdValue(Double.parseDouble(pstand.registro.get("ID").toString()));
						jTFIBRastreabilidad.setText(pstand.registro.get("CODIGOGRUPO").toString().trim());
					}
				}
			});
		}
		return jBIBGruporastreabilidadPopup;
	}

	/**
	 * This method initializes jLabel30
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel30() {
		if (jLabel30 == null) {
			jLabel30 = new JLabel();
			jLabel30.setText("Tipo hora");
			jLabel30.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel30.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel30.setMaximumSize(new Dimension(145, 20));
			jLabel30.setMinimumSize(new Dimension(145, 20));
			jLabel30.setPreferredSize(new Dimension(145, 20));
		}
		return jLabel30;
	}
}
