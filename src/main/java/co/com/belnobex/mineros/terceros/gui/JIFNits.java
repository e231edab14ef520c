/*
 * Lets the user edit third parties through a field form above a sortable table. Toolbar actions
 * arrive through the shared Notificador at update, which hands them to ControlJIFNits, and mouse
 * releases on the table go to controlador.upRow. The controller and this window share the public
 * fields: the combos, text fields, idNits and owner. Building the panels calls the controller's
 * loaders, so the controller must be ready before construction. Closing works only after
 * activaEventosCerrado has been called.
 */
package co.com.belnobex.mineros.terceros.gui;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.terceros.control.ControlJIFNits;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Ventana de los terceros (NIPFTERC): documento y dígito de verificación, clase, nombres o razón
 * social, régimen, teléfono, dirección, país y ciudad. Los datos los maneja ControlJIFNits.
 * Clase "A": persona jurídica (razón social y dígito de verificación); las demás son personas
 * naturales, cuyo nombre completo se arma con sus nombres y apellidos ("R" lleva además dígito).
 */
public class JIFNits extends IntapJIFrame {

	/** Indica si la ventana está abierta (1) o cerrada (0). */
	public static int cont = 0;
	private TableSorter sorter;
	private ControlJIFNits controlador;
	/**
	 * Self reference used by the anonymous listeners as the parent of their dialogs and as the
	 * frame they dispose.
	 */
	private JIFNits jIFNits;
	/** Identificador de la opción de menú con que se abrió la ventana. */
	private String id;
	private JPanel jPanel = null;
	private JPanel jPanelCampos = null;
	public IntapTable jTNits = null;
	public IntapComboBox jCBClase = null;
	public IntapComboBox jCBTipoReg = null;
	public IntapComboBox jCBPais = null;
	public IntapComboBox jCBCiudad = null;
	public IntapComboBox jCBEstado = null;
	public IntapTextfield jTFNroDocumento = null;
	public IntapTextfield jTFDigitoChequeo = null;
	public IntapTextfield jTFRazonSocial = null;
	public IntapTextfield jTFPriNombre = null;
	public IntapTextfield jTFSegNombre = null;
	public IntapTextfield jTFPriApellido = null;
	public IntapTextfield jTFSegApellido = null;
	public IntapTextfield jTFTelefono = null;
	public IntapTextfield jTFDireccion = null;
	public JCheckBox jChBEsGranContr = null;
	public JCheckBox jChBEsAgenteRet = null;
	public JCheckBox jChBoxAprobado = null;
	/** Calcula el dígito de verificación del documento. */
	public JButton jButton = null;
	public JLabel jLRazonSocial = null;
	public JLabel jLDigito = null;
	/** ID del tercero cargado; vacío cuando se ingresa uno nuevo. */
	public String idNits = "";
	/** Usuario que ingresó el tercero cargado, para los permisos de edición y borrado. */
	public String owner = "";
	public String idPersona = "";

	public JIFNits(TableSorter sorter, ControlJIFNits controlador, String id) {
		this.sorter = sorter;
		this.controlador = controlador;
		this.id = id;
		this.jIFNits = this;
		this.setContentPane(getJPanel());
		this.setSize(640, 480);
		this.setTitle("Terceros");
		this.setMaximizable(true);
		this.setIconifiable(true);
		this.setClosable(true);
		this.setResizable(true);
		// With DO_NOTHING_ON_CLOSE, the close button does nothing until activaEventosCerrado
		// registers its internalFrameClosing handler.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		this.addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() {
			public void internalFrameActivated(javax.swing.event.InternalFrameEvent e) {
				// The toolbar buttons enabled by JIFReteica.estadoBarra (0, 1, 2, 4, 6 and 7)
				// follow this frame's focus, as in the ICA window.
				JIFReteica.estadoBarra(true);
			}
			public void internalFrameDeactivated(javax.swing.event.InternalFrameEvent e) {
				JIFReteica.estadoBarra(false);
			}
		});
		JIFReteica.estadoBarra(true);
		cont = 1;
	}

	public void update(Observable arg0, Object arg1) {
		String acc = ((Notificador) arg0).getLastAction();
		// Every open window observes the same notifier, so only the selected frame acts on a
		// toolbar action.
		if (!this.isSelected()) {
			return;
		}
		if (acc.equalsIgnoreCase("G")) {
			// Para una persona natural la razón social es su nombre completo.
			if (jCBClase.getSelectedItem() != null && !"A".equals(jCBClase.getSelectedItem().toString())) {
				// The full name is built before validation so the required Razón Social field is
				// filled. For example, "JUAN", "", "PEREZ" and "GOMEZ" join to "JUAN  PEREZ
				// GOMEZ", and the collapse of repeated spaces gives "JUAN PEREZ GOMEZ". The step
				// is skipped when no class is selected.
				jTFRazonSocial.setText((jTFPriNombre.getText().trim() + " " + jTFSegNombre.getText().trim() + " "
						+ jTFPriApellido.getText().trim() + " " + jTFSegApellido.getText().trim()).trim().replaceAll(" +", " "));
			}
			if (isOKAllFields(jPanelCampos)) {
				// insert is reached only when isOKAllFields accepts the field panel.
				controlador.insert(0);
			}
		} else if (acc.equalsIgnoreCase("B")) {
			controlador.select();
		} else if (acc.equalsIgnoreCase("N")) {
			controlador.nuevo();
		} else if (acc.equalsIgnoreCase("E")) {
			// Delete needs a loaded third party (non-empty idNits) and a Yes answer. With nothing
			// loaded the action is ignored.
			if (idNits != null && idNits.length() > 0
					&& JOptionPane.showConfirmDialog(jIFNits, "¿Esta seguro que desea eliminar?, \nElija No para regresar y verificar los datos",
							"Eliminar Registro", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
				controlador.delete();
			}
		} else if (acc.equalsIgnoreCase("A")) {
			controlador.previousPage();
		} else if (acc.equalsIgnoreCase("S")) {
			controlador.nextPage();
		}
	}

	/**
	 * Registra el cierre de la ventana, que pide confirmación cuando hay un tercero cargado.
	 */
	public void activaEventosCerrado() {
		this.addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() {
			public void internalFrameClosing(javax.swing.event.InternalFrameEvent e) {
				// With no third party loaded the frame closes without asking. Otherwise it closes
				// only on Yes, and No leaves it open.
				if (idNits == null || idNits.trim().length() == 0
						|| JOptionPane.showConfirmDialog(jIFNits, "¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\nElija Si para cerrar la ventana sin verificar\nElija No para regresar y verificar los datos",
								"Cerrar Ventana", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
					cont = 0;
					restaurar();
					// Removing the observer stops the disposed frame from getting later toolbar
					// actions. Dropping the cache entry "ControlJIFNits" means the next opening
					// does not reuse this window.
					VentanaPrincipal.ntf.deleteObserver(iif);
					VentanaPrincipal.deshabilitarToolBar();
					VentanaPrincipal.cacheVentanas.remove("ControlJIFNits");
					jIFNits.dispose();
				}
			}
		});
	}

	private JPanel getJPanel() {
		if (jPanel == null) {
			// Both panels share gridx 0 and stack vertically. weighty is set to 1 only after the
			// field panel is added, so resizing gives the extra height to the table.
			jPanel = new JPanel(new GridBagLayout());
			GridBagConstraints c = new GridBagConstraints();
			c.gridx = 0;
			c.fill = GridBagConstraints.BOTH;
			c.weightx = 1.0;
			c.insets = new Insets(5, 5, 2, 5);
			jPanel.add(getJPanelCampos(), c);
			c.weighty = 1.0;
			JScrollPane jScrollPane = new JScrollPane(getJTNits());
			jScrollPane.setPreferredSize(new Dimension(610, 200));
			jPanel.add(jScrollPane, c);
		}
		return jPanel;
	}

	/**
	 * Applies the four settings every text field here needs: name, length, type and uppercase
	 * flag.
	 */
	private static IntapTextfield campo(String nombre, int longitud, int tipo, boolean mayuscula) {
		IntapTextfield t = new IntapTextfield();
		t.setName(nombre);
		t.setLongitud(longitud);
		t.setTipo(tipo);
		t.setMayuscula(mayuscula);
		return t;
	}

	private JPanel getJPanelCampos() {
		if (jPanelCampos == null) {
			jPanelCampos = new JPanel(new GridBagLayout());
			// The régimen, país and estado models come from the controller while the panel is
			// built. Starting at index -1 leaves no choice made.
			jCBTipoReg = new IntapComboBox(controlador.cargarTiposregimen());
			jCBTipoReg.setName("Régimen");
			jCBTipoReg.setRequerido(true);
			jCBTipoReg.setSelectedIndex(-1);
			jCBClase = new IntapComboBox(new String[] {"A", "N", "R"});
			jCBClase.setName("Clase");
			jCBClase.setRequerido(true);
			jCBClase.setSelectedIndex(-1);
			// Changing the item also fires a DESELECTED event for the old one. Only the SELECTED
			// event calls cambioClase.
			jCBClase.addItemListener(new java.awt.event.ItemListener() {
				public void itemStateChanged(java.awt.event.ItemEvent e) {
					if (e.getStateChange() == java.awt.event.ItemEvent.SELECTED) {
						cambioClase(e.getItem().toString());
					}
				}
			});
			jTFNroDocumento = campo("Documento", 15, 1, false);
			jTFNroDocumento.setRequerido(true);
			jTFDigitoChequeo = campo("Dígito", 1, 1, false);
			jButton = new JButton("DV");
			jButton.setToolTipText("Calcula el dígito de verificación del documento");
			jButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// The controller is asked for the digit only when the document is 1 to 15
					// digits, matching its length of 15. Otherwise the digit field is left as it
					// was.
					if (jTFNroDocumento.getText().trim().matches("\\d{1,15}")) {
						jTFDigitoChequeo.setText(controlador.validarNit(jTFNroDocumento.getText().trim()));
					}
				}
			});
			jTFRazonSocial = campo("Razón Social", 100, 3, true);
			jTFRazonSocial.setRequerido(true);
			jTFPriNombre = campo("Primer Nombre", 30, 3, true);
			jTFSegNombre = campo("Segundo Nombre", 30, 3, true);
			jTFPriApellido = campo("Primer Apellido", 30, 3, true);
			jTFSegApellido = campo("Segundo Apellido", 30, 3, true);
			jTFTelefono = campo("Teléfono", 15, 1, false);
			jTFDireccion = campo("Dirección", 100, 3, true);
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
					// The country's hidden data 0 is passed to cargarCiudades, and the event is
					// skipped when it is null. Resetting the city to index -1 keeps a city from
					// the previous country from staying selected.
					if (e.getStateChange() == java.awt.event.ItemEvent.SELECTED && jCBPais.getSelectedItemHiddenData(0) != null) {
						jCBCiudad.setModel(controlador.cargarCiudades(jCBPais.getSelectedItemHiddenData(0)));
						jCBCiudad.setSelectedIndex(-1);
					}
				}
			});
			jCBEstado = new IntapComboBox(controlador.cargarEstados());
			jCBEstado.setName("Estado");
			// El estado ACT (índice 1) es el de los terceros nuevos; solo se cambia al reactivar uno retirado.
			jCBEstado.setSelectedIndex(1);
			jCBEstado.setEditable(false);
			// Disabled as well as not editable, so estado cannot be changed from this form.
			jCBEstado.setEnabled(false);
			jChBEsGranContr = new JCheckBox("Gran contribuyente");
			jChBEsAgenteRet = new JCheckBox("Autorretenedor");
			jChBoxAprobado = new JCheckBox("Aprobado");
			jChBoxAprobado.setEnabled(false);
			jLRazonSocial = new JLabel("Razon Social");
			jLDigito = new JLabel("DV");
			// agregar puts the label in row y and the field in row y + 1, so form rows advance by
			// 2. The width is in grid columns, at 110 pixels of preferred width each.
			JIFReteica.agregar(jPanelCampos, new JLabel("Régimen"), jCBTipoReg, 0, 0, 2);
			JIFReteica.agregar(jPanelCampos, new JLabel("Clase"), jCBClase, 2, 0, 1);
			JIFReteica.agregar(jPanelCampos, new JLabel("Documento"), jTFNroDocumento, 3, 0, 1);
			JIFReteica.agregar(jPanelCampos, jLDigito, jTFDigitoChequeo, 4, 0, 1);
			JIFReteica.agregar(jPanelCampos, new JLabel(" "), jButton, 5, 0, 1);
			JIFReteica.agregar(jPanelCampos, jLRazonSocial, jTFRazonSocial, 0, 2, 6);
			JIFReteica.agregar(jPanelCampos, new JLabel("Primer Nombre"), jTFPriNombre, 0, 4, 1);
			JIFReteica.agregar(jPanelCampos, new JLabel("Segundo Nombre"), jTFSegNombre, 1, 4, 2);
			JIFReteica.agregar(jPanelCampos, new JLabel("Primer Apellido"), jTFPriApellido, 3, 4, 1);
			JIFReteica.agregar(jPanelCampos, new JLabel("Segundo Apellido"), jTFSegApellido, 4, 4, 2);
			JIFReteica.agregar(jPanelCampos, new JLabel("Teléfono"), jTFTelefono, 0, 6, 1);
			JIFReteica.agregar(jPanelCampos, new JLabel("Dirección"), jTFDireccion, 1, 6, 3);
			JIFReteica.agregar(jPanelCampos, new JLabel("Estado"), jCBEstado, 4, 6, 2);
			JIFReteica.agregar(jPanelCampos, new JLabel("País"), jCBPais, 0, 8, 2);
			JIFReteica.agregar(jPanelCampos, new JLabel("Ciudad"), jCBCiudad, 2, 8, 2);
			JIFReteica.agregar(jPanelCampos, new JLabel(" "), jChBEsGranContr, 4, 8, 2);
			JIFReteica.agregar(jPanelCampos, new JLabel(" "), jChBEsAgenteRet, 0, 10, 2);
			JIFReteica.agregar(jPanelCampos, new JLabel(" "), jChBoxAprobado, 2, 10, 2);
		}
		return jPanelCampos;
	}

	/**
	 * Ajusta los campos a la clase escogida: una persona jurídica ("A") lleva razón social y
	 * dígito de verificación; una natural, nombres y apellidos ("R" lleva además dígito).
	 */
	private void cambioClase(String clase) {
		// Example: "R" gives juridica false and conDigito true. The names are enabled, the first
		// name and first surname are required, Razón Social becomes read-only as "Nombre
		// Completo", and the digit is shown and required. "N" also hides the digit and drops its
		// requirement.
		boolean juridica = "A".equals(clase);
		boolean conDigito = juridica || "R".equals(clase);
		jTFPriNombre.setEnabled(!juridica);
		jTFSegNombre.setEnabled(!juridica);
		jTFPriApellido.setEnabled(!juridica);
		jTFSegApellido.setEnabled(!juridica);
		jTFPriNombre.setRequerido(!juridica);
		jTFPriApellido.setRequerido(!juridica);
		// For natural persons this field is not typed in, since update fills it from the names on
		// "G".
		jTFRazonSocial.setEditable(juridica);
		jLRazonSocial.setText(juridica ? "Razón Social" : "Nombre Completo");
		jTFDigitoChequeo.setRequerido(conDigito);
		jTFDigitoChequeo.setVisible(conDigito);
		jLDigito.setVisible(conDigito);
	}

	private IntapTable getJTNits() {
		if (jTNits == null) {
			jTNits = new IntapTable(sorter);
			jTNits.autoSizeColumnWidth();
			// Se ocultan el ID y el usuario que ingresó el tercero.
			for (String col : new String[] {"ID", "USRINGRESA"}) {
				// Columns are found by name, and a missing one (index below 0) is skipped. Zero
				// min, max and preferred widths hide the column while its values stay in the
				// model.
				int c = jTNits.getColIndexByName(col);
				if (c >= 0) {
					jTNits.getColumnModel().getColumn(c).setMinWidth(0);
					jTNits.getColumnModel().getColumn(c).setMaxWidth(0);
					jTNits.getColumnModel().getColumn(c).setPreferredWidth(0);
				}
			}
			// Attaching the sorter to the header is what makes header clicks sort the rows.
			sorter.setTableHeader(jTNits.getTableHeader());
			jTNits.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
			jTNits.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
			jTNits.setVerifyInputWhenFocusTarget(false);
			jTNits.addMouseListener(new java.awt.event.MouseAdapter() {
				public void mouseReleased(java.awt.event.MouseEvent e) {
					// Every mouse release on the table hands the table to controlador.upRow,
					// whatever row or button is involved.
					controlador.upRow(jTNits);
				}
			});
		}
		return jTNits;
	}
}
