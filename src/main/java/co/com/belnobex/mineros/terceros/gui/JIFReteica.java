package co.com.belnobex.mineros.terceros.gui;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import co.com.belnobex.mineros.terceros.control.ControlJIFReteica;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.otros.DecimalRenderer;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.DecimalFormat;
import java.util.Observable;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

/**
 * Ventana de los tipos de retención de ICA (NIPFTICA): tipo, descripción, valor base y porcentaje
 * por ciudad de un país. Los datos los maneja ControlJIFReteica.
 */
public class JIFReteica extends IntapJIFrame {

	/** Indica si la ventana está abierta (1) o cerrada (0). */
	public static int cont = 0;
	private TableSorter sorter;
	private ControlJIFReteica controlador;
	private JIFReteica jIFReteica;
	private JPanel jPanel = null;
	private JPanel jPanelCampos = null;
	private IntapTable jTReteica = null;
	public IntapTextfield jTFTipo = null;
	public IntapTextfield jTFDescripcion = null;
	public MinerosValorTextfield jTFVlrBase = null;
	public MinerosValorTextfield jTFPorcentaje = null;
	public IntapComboBox jCBPais = null;
	public IntapComboBox jCBCiudad = null;
	public IntapComboBox jCBEstado = null;
	/** Usuario que ingresó el registro cargado, para los permisos de edición y borrado. */
	public String jTFOwner = "";
	/** ID del registro cargado; vacío cuando se ingresa uno nuevo. */
	public String idReteica = "";

	/**
	 * The toolbar state is applied at once, in case the activation event does not fire on first
	 * display. cont becomes 1 only after the layout is built.
	 */
	public JIFReteica(TableSorter sorter, ControlJIFReteica controlador) {
		this.controlador = controlador;
		this.sorter = sorter;
		this.jIFReteica = this;
		this.setContentPane(getJPanel());
		this.setSize(560, 380);
		this.setTitle("Tipos de Retención ICA");
		this.setMaximizable(true);
		this.setIconifiable(true);
		this.setClosable(true);
		this.setResizable(true);
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		// Los botones de la barra (0, 1, 2, 4, 6 y 7) siguen el foco de la ventana.
		this.addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() {
			public void internalFrameActivated(javax.swing.event.InternalFrameEvent e) {
				estadoBarra(true);
			}
			public void internalFrameDeactivated(javax.swing.event.InternalFrameEvent e) {
				estadoBarra(false);
			}
		});
		estadoBarra(true);
		cont = 1;
	}

	/** Habilita o deshabilita los botones de la barra que usan estas ventanas (también JIFNits). */
	static void estadoBarra(boolean estado) {
		for (int boton : new int[] {0, 1, 2, 4, 6, 7}) {
			VentanaPrincipal.cambiarEstado(boton, estado);
		}
	}

	/**
	 * Same dispatch rules as JIFNits: codes are compared ignoring case, and nothing happens unless
	 * this frame is selected.
	 */
	public void update(Observable arg0, Object arg1) {
		String acc = ((Notificador) arg0).getLastAction();
		if (!this.isSelected()) {
			return;
		}
		if (acc.equalsIgnoreCase("G")) {
			// El valor base se guarda sin separadores de miles: "1,250,000" pasa a 1250000.
			try {
				// A whole number parses to a Long, so toString gives plain digits. If parsing
				// fails, the exception is ignored and the text is left for isOKAllFields to judge.
				jTFVlrBase.setText(new DecimalFormat("###,###,##0").parse(jTFVlrBase.getText()).toString());
			} catch (Exception e) {
			}
			if (isOKAllFields(jPanelCampos)) {
				controlador.insert(jTReteica);
			}
		} else if (acc.equalsIgnoreCase("B")) {
			controlador.select(jTReteica);
		} else if (acc.equalsIgnoreCase("N")) {
			controlador.nuevo();
		} else if (acc.equalsIgnoreCase("E")) {
			if (idReteica != null && idReteica.length() > 0
					&& JOptionPane.showConfirmDialog(jIFReteica, "¿Esta seguro que desea eliminar?, \nElija No para regresar y verificar los datos",
							"Eliminar Registro", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
				controlador.delete(jTReteica);
			}
		} else if (acc.equalsIgnoreCase("A")) {
			controlador.previousPage();
		} else if (acc.equalsIgnoreCase("S")) {
			controlador.nextPage();
		}
	}

	/**
	 * Registra el cierre de la ventana, que pide confirmación cuando hay un registro cargado.
	 */
	public void activaEventosCerrado() {
		this.addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() {
			public void internalFrameClosing(javax.swing.event.InternalFrameEvent e) {
				// With no record loaded the window closes without asking.
				if (idReteica == null || idReteica.trim().length() == 0
						|| JOptionPane.showConfirmDialog(jIFReteica, "¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\nElija Si para cerrar la ventana sin verificar\nElija No para regresar y verificar los datos",
								"Cerrar Ventana", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
					cont = 0;
					restaurar();
					VentanaPrincipal.ntf.deleteObserver(iif);
					VentanaPrincipal.deshabilitarToolBar();
					// This key must match the key ControlJIFReteica caches itself under.
					VentanaPrincipal.cacheVentanas.remove("ControlJIFReteica");
					jIFReteica.dispose();
				}
			}
		});
	}

	private JPanel getJPanel() {
		if (jPanel == null) {
			jPanel = new JPanel(new GridBagLayout());
			GridBagConstraints c = new GridBagConstraints();
			c.gridx = 0;
			c.fill = GridBagConstraints.BOTH;
			c.weightx = 1.0;
			c.insets = new Insets(5, 5, 2, 5);
			jPanel.add(getJPanelCampos(), c);
			// weighty is set after the fields panel is added, and the constraints are copied on
			// add, so only the table row grows vertically.
			c.weighty = 1.0;
			JScrollPane jScrollPane = new JScrollPane(getJTReteica());
			jScrollPane.setPreferredSize(new Dimension(530, 180));
			jPanel.add(jScrollPane, c);
		}
		return jPanel;
	}

	/**
	 * Panel de los campos: Tipo, Descripción, Valor Base y Porcentaje; País, Ciudad y Estado.
	 */
	private JPanel getJPanelCampos() {
		if (jPanelCampos == null) {
			jPanelCampos = new JPanel(new GridBagLayout());
			jTFTipo = new IntapTextfield();
			jTFTipo.setTipo(1);
			jTFTipo.setLongitud(3);
			jTFTipo.setRequerido(true);
			jTFTipo.setName("Tipo");
			jTFDescripcion = new IntapTextfield();
			jTFDescripcion.setRequerido(true);
			jTFDescripcion.setMayuscula(true);
			jTFDescripcion.setLongitud(100);
			jTFDescripcion.setName("Descripción");
			jTFVlrBase = new MinerosValorTextfield(0, 0);
			jTFVlrBase.setTipo(2);
			jTFVlrBase.setLongitud(15);
			// The range is 0 to 999999999999999, fifteen nines, which matches the 15-character
			// length.
			jTFVlrBase.setLimiteInferior(0L);
			jTFVlrBase.setLimiteSuperior(999999999999999L);
			jTFVlrBase.setRequerido(true);
			jTFVlrBase.setName("Valor Base");
			jTFPorcentaje = new MinerosValorTextfield(3, 2);
			jTFPorcentaje.setTipo(1);
			jTFPorcentaje.setLongitud(6);
			// The range is 0 to 999, with a maximum input length of 6 characters.
			jTFPorcentaje.setLimiteInferior(0L);
			jTFPorcentaje.setLimiteSuperior(999L);
			jTFPorcentaje.setRequerido(true);
			jTFPorcentaje.setHorizontalAlignment(SwingConstants.RIGHT);
			jTFPorcentaje.setName("Porcentaje");
			jCBPais = new IntapComboBox(controlador.cargarPaises());
			jCBPais.setName("País");
			jCBPais.setRequerido(true);
			jCBPais.setSelectedIndex(-1);
			jCBCiudad = new IntapComboBox();
			jCBCiudad.setName("Ciudad");
			jCBCiudad.setRequerido(true);
			// Al escoger un país se cargan sus ciudades.
			jCBPais.addItemListener(new java.awt.event.ItemListener() {
				public void itemStateChanged(java.awt.event.ItemEvent e) {
					if (e.getStateChange() == java.awt.event.ItemEvent.SELECTED && jCBPais.getSelectedItemHiddenData(0) != null) {
						jCBCiudad.setModel(controlador.cargarCiudades(jCBPais.getSelectedItemHiddenData(0)));
						jCBCiudad.setSelectedIndex(-1);
					}
				}
			});
			jCBEstado = new IntapComboBox(controlador.cargarEstados());
			jCBEstado.setName("Estado");
			jCBEstado.setRequerido(true);
			// El estado ACT (índice 1) es el de los registros nuevos; solo se cambia al reactivar uno retirado.
			jCBEstado.setSelectedIndex(1);
			jCBEstado.setEditable(false);
			jCBEstado.setEnabled(false);
			agregar("Tipo", jTFTipo, 0, 0, 1);
			agregar("Descripción", jTFDescripcion, 1, 0, 3);
			agregar("Valor Base", jTFVlrBase, 0, 2, 1);
			agregar("Porcentaje", jTFPorcentaje, 1, 2, 1);
			agregar("Estado", jCBEstado, 2, 2, 1);
			agregar("País", jCBPais, 0, 4, 2);
			agregar("Ciudad", jCBCiudad, 2, 4, 2);
		}
		return jPanelCampos;
	}

	private void agregar(String etiqueta, JComponent campo, int x, int y, int ancho) {
		agregar(jPanelCampos, new JLabel(etiqueta), campo, x, y, ancho);
	}

	/**
	 * Pone en el panel la etiqueta en la fila y y el campo debajo, en la columna x con el ancho
	 * dado (también lo usa JIFNits).
	 */
	static void agregar(JPanel jPanelCampos, JLabel etiqueta, JComponent campo, int x, int y, int ancho) {
		// For example, x=1, y=2, ancho=3 puts the label at column 1, row 2, spanning 3 columns.
		// The field goes at row 3 with a preferred size of 330 by 20.
		GridBagConstraints c = new GridBagConstraints();
		c.gridx = x;
		c.gridy = y;
		c.gridwidth = ancho;
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(2, 2, 1, 2);
		// The constraints are copied on add, so changing c below affects only the field, not the
		// label.
		jPanelCampos.add(etiqueta, c);
		c.gridy = y + 1;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1.0;
		campo.setPreferredSize(new Dimension(110 * ancho, 20));
		jPanelCampos.add(campo, c);
	}

	private IntapTable getJTReteica() {
		if (jTReteica == null) {
			jTReteica = new IntapTable(sorter);
			jTReteica.autoSizeColumnWidth();
			// Se ocultan el ID y los códigos de ciudad y país, que solo sirven al controlador.
			for (int col : new int[] {0, 8, 9}) {
				// The indexes are positions, so the query must return at least 10 columns in this
				// order, or getColumn throws or hides the wrong columns.
				jTReteica.getColumnModel().getColumn(col).setMinWidth(0);
				jTReteica.getColumnModel().getColumn(col).setMaxWidth(0);
				jTReteica.getColumnModel().getColumn(col).setPreferredWidth(0);
			}
			// Column 3 is shown with grouping and no decimals, so 1250000 appears as 1,250,000.
			jTReteica.getColumnModel().getColumn(3).setCellRenderer(new DecimalRenderer("###,###,##0"));
			sorter.setTableHeader(jTReteica.getTableHeader());
			jTReteica.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
			jTReteica.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
			jTReteica.setVerifyInputWhenFocusTarget(false);
			jTReteica.addMouseListener(new java.awt.event.MouseAdapter() {
				public void mouseReleased(java.awt.event.MouseEvent e) {
					controlador.upRow(jTReteica);
				}
			});
		}
		return jTReteica;
	}
}
