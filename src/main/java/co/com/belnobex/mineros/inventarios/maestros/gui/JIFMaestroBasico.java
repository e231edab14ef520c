package co.com.belnobex.mineros.inventarios.maestros.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyVetoException;
import java.sql.SQLException;
import java.util.Observable;
import java.util.function.Supplier;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

/**
 * Interface gr\u00e1fica com\u00fan de los maestros sencillos de inventarios (bancos, causales,
 * monedas, veh\u00edculos, ...): los criterios del registro con descripci\u00f3n, observaciones y
 * estado, la tabla de resultados paginada y el usuario y la fecha. La botonera llega por el
 * Notificador y se pasa al controlador como en las dem\u00e1s ventanas del paquete.
 */
public abstract class JIFMaestroBasico extends IntapJIFrame {

	//identificador del registro cargado en la forma y su propietario
	public String id = null;
	public String owner = null;
	//campos comunes a todos los maestros
	public IntapTextfield jTFDescripcion = null;
	public IntapTextfield jTFObservaciones = null;
	public IntapComboBox jCBEstado = null;
	//tabla de resultados
	protected IntapTable jTMaestro = null;
	//instancia del controlador
	private DefaultControlForJIF controlador;
	//llave con la que el controlador se guarda en VentanaPrincipal.cacheVentanas
	private String claveCache;
	private JPanel jPanel = null;

	/**
	 * Crea los campos comunes; la subclase crea los suyos y llama a construir().
	 * @param controlador el controlador de la ventana
	 * @param claveCache la llave del controlador en VentanaPrincipal.cacheVentanas
	 */
	protected JIFMaestroBasico(DefaultControlForJIF controlador, String claveCache) {
		super();
		this.controlador = controlador;
		this.claveCache = claveCache;
		// Description is required and holds at most 100 characters. Observations are optional and
		// hold at most 500. Both are type 3 (text) and keep their case.
		jTFDescripcion = campoTexto("Descripci\u00f3n", 3, 100, false, true);
		jTFObservaciones = campoTexto("Observaciones", 3, 500, false, false);
		// The states come from the controller while the object is still being built, so a subclass
		// must pass a non-null controller to super().
		jCBEstado = new IntapComboBox(controlador.cargarEstados());
		// An empty state list only produces a warning. Construction goes on and the window is
		// still built.
		if (jCBEstado.getItemCount() <= 0) {
			JOptionPane.showMessageDialog(this, "No existen Estados en el momento");
		}
		jCBEstado.setName("Estado");
		jCBEstado.setPreferredSize(new Dimension(86, 20));
		// Un registro nuevo queda en el estado por defecto; el controlador habilita el combo solo
		// para un registro retirado.
		jCBEstado.setSelectedIndex(1);
		jCBEstado.setRequerido(true);
		jCBEstado.setEditable(false);
		jCBEstado.setEnabled(false);
		// el cierre de la ventana se maneja en activaEventosCerrado()
		this.setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
	}

	/** Pone en cero el contador de ventanas abiertas de la subclase. */
	protected abstract void cerrada();

	/**
	 * Crea un campo de texto de la forma.
	 * @param nombre nombre del campo en los mensajes de validaci\u00f3n
	 * @param tipo 0 c\u00f3digo, 1 entero, 2 decimal, 3 texto
	 * @param longitud n\u00famero m\u00e1ximo de caracteres
	 */
	protected static IntapTextfield campoTexto(String nombre, int tipo, int longitud, boolean mayuscula,
			boolean requerido) {
		IntapTextfield campo = new IntapTextfield();
		campo.setTipo(tipo);
		campo.setLongitud(longitud);
		campo.setMayuscula(mayuscula);
		campo.setRequerido(requerido);
		campo.setName(nombre);
		// A field that allows more than 20 characters gets 200 pixels, and a shorter one gets 100.
		// For example, Observaciones (500) is 200 wide and a 3-character code is 100 wide.
		campo.setPreferredSize(new Dimension(longitud > 20 ? 200 : 100, 20));
		// When the panel is narrower than the preferred widths, GridBagLayout falls back to
		// minimum sizes, so each field can shrink down to 60 pixels.
		campo.setMinimumSize(new Dimension(60, 20));
		return campo;
	}

	/**
	 * Bot\u00f3n de b\u00fasqueda (F4) de una referencia: muestra la consulta del controlador y
	 * deja el ID de la fila elegida en el campo codigo y su descripci\u00f3n en nombre.
	 */
	protected static JButton botonBusqueda(final Supplier<String> sql, final String colCodigo,
			final String colDescripcion, final String titulo, final IntapTextfield codigo,
			final JTextField nombre) {
		JButton boton = new JButton("F4");
		boton.setMargin(new Insets(0, 2, 0, 2));
		boton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The SQL comes from the Supplier on every click, not once when the button is
				// made, so each search runs the controller's current query.
				PanelStandard pstand = new PanelStandard(sql.get(), colCodigo, colDescripcion, "char",
						"C\u00f3digo", titulo, new int[] {0}, VentanaPrincipal.dc);
				IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, titulo);
				// Clear empties both fields. Closing the picker without choosing a row leaves ID
				// null, and both fields keep their old text.
				if (pstand.isLimpiar()) {
					codigo.setText("");
					nombre.setText("");
				} else if (pstand.registro.get("ID") != null) {
					codigo.setText(pstand.registro.get("ID").toString().trim());
					// A row with an ID is assumed to also carry the description column. A null
					// there would throw NullPointerException.
					nombre.setText(pstand.registro.get(colDescripcion).toString().trim());
				}
			}
		});
		return boton;
	}

	/**
	 * Agrupa el c\u00f3digo de una referencia, su bot\u00f3n de b\u00fasqueda (F4) y su nombre, que solo se
	 * muestra.
	 */
	protected static JPanel campoConBusqueda(IntapTextfield codigo, JButton boton, JTextField nombre) {
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 2, 0));
		nombre.setPreferredSize(new Dimension(160, 20));
		// The name is read-only. The user types only the code, and the lookup fills both.
		nombre.setEditable(false);
		panel.add(codigo);
		panel.add(boton);
		panel.add(nombre);
		return panel;
	}

	/**
	 * Arma la ventana.
	 * @param titulo t\u00edtulo de la ventana
	 * @param sorter el manejador de datos de la tabla
	 * @param campos filas {etiqueta, componente, columnas que ocupa}, de izquierda a derecha en
	 * una rejilla de cuatro columnas
	 * @param ocultas columnas de la consulta que no se muestran
	 */
	protected void construir(String titulo, TableSorter sorter, Object[][] campos, String... ocultas) {
		JPanel jPanelCriterios = new JPanel(new GridBagLayout());
		int columna = 0, fila = 0;
		for (Object[] campo : campos) {
			// Each row must hold a String label, a JComponent and an Integer width, or these casts
			// throw ClassCastException.
			int ancho = (Integer) campo[2];
			// A field that would run past column 4 starts a new row. In Monedas, code 1,
			// description 2 and symbol 1 fill row 0; country 3 and state 1 fill row 1;
			// observations 4 sits alone on row 2.
			if (columna + ancho > 4) {
				columna = 0;
				fila++;
			}
			GridBagConstraints c = new GridBagConstraints();
			c.gridx = columna;
			// Each logical row uses two grid rows: the label at 2*fila and its component at
			// 2*fila+1. This keeps every label directly above its field.
			c.gridy = 2 * fila;
			c.gridwidth = ancho;
			c.anchor = GridBagConstraints.WEST;
			c.fill = GridBagConstraints.HORIZONTAL;
			c.insets = new Insets(2, 4, 0, 4);
			jPanelCriterios.add(new JLabel((String) campo[0]), c);
			// Reusing c is fine because GridBagLayout copies the constraints on add. Only gridy
			// and insets change for the component.
			c.gridy = 2 * fila + 1;
			c.insets = new Insets(0, 4, 2, 4);
			jPanelCriterios.add((JComponent) campo[1], c);
			columna += ancho;
		}

		jTMaestro = new IntapTable(sorter);
		// Hiding runs after autoSizeColumnWidth, so the zero widths are the last ones applied.
		jTMaestro.autoSizeColumnWidth();
		// Las columnas de identificadores y de usuario quedan en el modelo pero no se ven.
		for (String oculta : ocultas) {
			int i = jTMaestro.getColIndexByName(oculta);
			// A name the query does not return gives a negative index and is skipped. The list may
			// therefore name columns that a given query lacks.
			if (i >= 0) {
				// Min and max are both 0, so the user cannot drag a hidden column back open.
				jTMaestro.getColumnModel().getColumn(i).setMinWidth(0);
				jTMaestro.getColumnModel().getColumn(i).setMaxWidth(0);
				jTMaestro.getColumnModel().getColumn(i).setPreferredWidth(0);
			}
		}
		sorter.setTableHeader(jTMaestro.getTableHeader());
		jTMaestro.getTableHeader().setToolTipText("Click para ordenar;"
				+ " Control-Click para especificar ordenaci\u00f3n compuesta.");
		jTMaestro.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseReleased(java.awt.event.MouseEvent e) {
				// The row is loaded on release, after the click has already changed the selection.
				controlador.upRow(jTMaestro);
			}
		});
		// Focus can move to the table without validating the field being left, so a half-filled
		// form does not keep the user away from the results.
		jTMaestro.setVerifyInputWhenFocusTarget(false);
		jTMaestro.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		JScrollPane jScrollPane = new JScrollPane(jTMaestro);
		jScrollPane.setPreferredSize(new Dimension(520, 170));

		JPanel jPanelUsuario = new JPanel(new FlowLayout(FlowLayout.LEFT, 6, 2));
		jPanelUsuario.add(new JLabel("Usuario: " + VentanaLogueo.usuario));
		String fecha;
		// The date comes from the database connection and falls back to the local clock on
		// SQLException. It is read once, when the window is built, and is not refreshed.
		try {
			fecha = OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(
					VentanaPrincipal.dc.getTimestampActual(), "/", false);
		} catch (SQLException e) {
			fecha = OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(
					new java.sql.Timestamp(System.currentTimeMillis()), "/", false);
		}
		jPanelUsuario.add(new JLabel("Fecha: " + fecha));

		jPanel = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		// With gridx fixed at 0 and gridy left RELATIVE, each add goes below the previous one:
		// criteria, then table, then the user line.
		c.gridx = 0;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1.0;
		c.insets = new Insets(4, 5, 2, 5);
		jPanel.add(jPanelCriterios, c);
		c.fill = GridBagConstraints.BOTH;
		// Only the table gets vertical weight, so resizing the frame grows the results and not the
		// form.
		c.weighty = 1.0;
		jPanel.add(jScrollPane, c);
		c.fill = GridBagConstraints.HORIZONTAL;
		// weighty goes back to 0 so the user line keeps its own height.
		c.weighty = 0.0;
		jPanel.add(jPanelUsuario, c);

		this.setContentPane(jPanel);
		this.setTitle(titulo);
		this.setMaximizable(true);
		this.setIconifiable(true);
		this.setClosable(true);
		this.setResizable(true);
		this.pack();

		// The toolbar is shared by every window. Each frame turns these buttons on when activated
		// and off when deactivated.
		this.addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() {
			public void internalFrameActivated(javax.swing.event.InternalFrameEvent e) {
				habilitarBotonera(true);
			}

			public void internalFrameDeactivated(javax.swing.event.InternalFrameEvent e) {
				habilitarBotonera(false);
			}
		});
		// The buttons are also enabled right away, since the frame may already be active before
		// any activation event arrives.
		habilitarBotonera(true);
	}

	/** Arma la ventana de un maestro con solo c\u00f3digo, descripci\u00f3n, estado y observaciones. */
	protected void construir(String titulo, TableSorter sorter, String etiquetaCodigo, IntapTextfield codigo) {
		construir(titulo, sorter, new Object[][] {
				{etiquetaCodigo, codigo, 1},
				{"Descripci\u00f3n", jTFDescripcion, 2},
				{"Estado", jCBEstado, 1},
				{"Observaciones", jTFObservaciones, 4}}, "ID", "USRINGRESA");
	}

	/** Nuevo, Guardar, Buscar, Eliminar, Anterior y Siguiente. */
	private static void habilitarBotonera(boolean estado) {
		VentanaPrincipal.cambiarEstado(1, estado);
		VentanaPrincipal.cambiarEstado(0, estado);
		VentanaPrincipal.cambiarEstado(2, estado);
		VentanaPrincipal.cambiarEstado(4, estado);
		VentanaPrincipal.cambiarEstado(6, estado);
		VentanaPrincipal.cambiarEstado(7, estado);
	}

	/**
	 * Atiende la botonera cuando esta ventana es la seleccionada: G guarda si todos los campos son
	 * v\u00e1lidos, B busca, N limpia, E elimina el registro cargado tras confirmar, A y S paginan.
	 */
	public void update(Observable o, Object arg) {
		// The cast runs before the selection check, so an Observable that is not a Notificador
		// throws even for an unselected frame.
		String acc = ((Notificador) o).getLastAction();
		// Only the selected frame acts on the action.
		if (!this.isSelected()) {
			return;
		}
		if (acc.equalsIgnoreCase("G")) {
			// Validation covers every field in the window, and a single invalid field blocks the
			// save.
			if (isOKAllFields(jPanel)) {
				controlador.insert(jTMaestro);
			}
		} else if (acc.equalsIgnoreCase("B")) {
			controlador.select(jTMaestro);
		} else if (acc.equalsIgnoreCase("N")) {
			controlador.nuevo();
		} else if (acc.equalsIgnoreCase("E")) {
			// && short-circuits, so the confirmation appears only when a record is loaded
			// (non-empty id). Only Yes deletes.
			if (id != null && id.length() > 0 && JOptionPane.showConfirmDialog(jTMaestro,
					"\u00bfEsta seguro que desea eliminar?, \nElija No para regresar y verificar los datos",
					"Eliminar Registro", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
				controlador.delete(jTMaestro);
			}
		} else if (acc.equalsIgnoreCase("A")) {
			controlador.previousPage();
		} else if (acc.equalsIgnoreCase("S")) {
			controlador.nextPage();
		}
	}

	/**
	 * Este m\u00e9todo evita duplicar eventos al cerrar la ventana: con un registro cargado pide
	 * confirmaci\u00f3n; al cerrar deja de observar la botonera y saca el controlador de la cach\u00e9.
	 */
	public void activaEventosCerrado() {
		final JIFMaestroBasico ventana = this;
		// Each call adds another closing listener, so this method is meant to run once per frame.
		this.addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() {
			public void internalFrameClosing(javax.swing.event.InternalFrameEvent e) {
				try {
					// The frame is selected first so the confirmation comes from the active
					// window. A veto is swallowed here and caught by the check below.
					ventana.setSelected(true);
				} catch (PropertyVetoException p) {
				}
				// If the selection was vetoed, the close is abandoned and the frame stays open.
				if (!ventana.isSelected()) {
					return;
				}
				// With a loaded record, any answer other than Yes, including closing the dialog,
				// keeps the window open.
				if (id != null && id.trim().length() > 0 && JOptionPane.showConfirmDialog(ventana,
						"\u00bfEsta seguro de continuar?, el \u00faltimo registro pudo quedar sin guardar\n"
								+ "Elija Si para cerrar la ventana sin verificar\n"
								+ "Elija No para regresar y verificar los datos",
						"Cerrar Ventana", JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
					return;
				}
				// Teardown order: reset the subclass counter, restore, stop observing the toolbar,
				// disable it, drop the controller from the cache, then dispose. After the removal,
				// the next open does not find this controller under claveCache.
				cerrada();
				restaurar();
				// Without this, update() would keep being called on the disposed frame for every
				// toolbar action.
				VentanaPrincipal.ntf.deleteObserver(iif);
				VentanaPrincipal.deshabilitarToolBar();
				VentanaPrincipal.cacheVentanas.remove(claveCache);
				ventana.dispose();
			}
		});
	}
}
