/*
 * Builds an internal window for one table of dispatch records. The top holds a form of
 * twenty-three labelled inputs, the middle a sortable table that allows one selected row, and the
 * bottom a strip with the logged-in user and the current date. Toolbar actions arrive through
 * update and are passed to a ControlJIFDsmdde controller, but only while this window is selected.
 * A row click also goes to the controller through upRow. Every component is built by a lazy getter
 * when the constructor assembles the content pane. Two pieces of state are shared: the static cont
 * flag, which is 1 while a window is open and 0 after one closes, and the public id, whose
 * non-empty value turns on the delete and close confirmations.
 */
package co.com.belnobex.mineros.inventarios.recibos.despachos.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.recibos.despachos.control.ControlJIFDsmdde;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Observable;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * Extends IntapJIFrame, which supplies the members used here but not declared here: isOKAllFields,
 * restaurar and the observer reference iif. update has the Observer signature, so a Notificador
 * can call it for each toolbar action.
 */
public class JIFDsmdde extends IntapJIFrame {

	/**
	 * Starts as an empty string rather than null, so reading it before anything assigns it gives
	 * "" and not a null reference.
	 */
	public String numdespacho = "";

	/**
	 * Starts empty, like numdespacho, so string methods can be called on it before any value is
	 * set.
	 */
	public String item = "";

	/**
	 * Static, so every instance shares one value. initialize sets it to 1, and both close paths in
	 * activaEventosCerrado set it back to 0, whichever window sets it last.
	 */
	public static int cont = 0;

	/**
	 * Sorting model that the creator passes in. The table is built on it, and its header is bound
	 * to it, in getJTDsmdde.
	 */
	private TableSorter sorter;

	/**
	 * Takes every data operation: save, search, new, delete, paging, row clicks and loading the
	 * unit-of-measure list for the combo box.
	 */
	private ControlJIFDsmdde controlador;

	/**
	 * Self-reference assigned only in activaEventosCerrado and null until then. The closing
	 * listener uses it as the dialog parent, to select the window and to dispose it.
	 */
	private JIFDsmdde jIFDsmdde;

	// Paneles
	private JPanel jPanel = null;

	/**
	 * Holds the twenty-three label and input pairs in a GridBagLayout. getJPanelCriterios fills
	 * it, and getJPanel puts it in the first row.
	 */
	private JPanel jPanelCriterios = null;

	// Fin Paneles

	// Labels
	private JLabel jLabelNumdespacho = null;

	private JLabel jLabelNumrecibo = null;

	private JLabel jLabelItemrecibo = null;

	private JLabel jLabelNumordcpra = null;

	private JLabel jLabelItemordcpra = null;

	private JLabel jLabelTipocompra = null;

	private JLabel jLabelNumfactura = null;

	private JLabel jLabelNumremision = null;

	private JLabel jLabelTipoarticulo = null;

	private JLabel jLabelCodarticulo = null;

	private JLabel jLabelDescartic = null;

	private JLabel jLabelUnidmedida = null;

	private JLabel jLabelCantsolicit = null;

	private JLabel jLabelCantrecibidmed = null;

	private JLabel jLabelCantdespac = null;

	private JLabel jLabelCantrecibbagre = null;

	private JLabel jLabelFecrecibmed = null;

	private JLabel jLabelHorarecibmed = null;

	private JLabel jLabelUsrrecibmed = null;

	private JLabel jLabelFecvencmto = null;

	private JLabel jLabelFecdespac = null;

	private JLabel jLabelHoradespac = null;

	private JLabel jLabelUsrdespac = null;

	// Fin Labels

	// TextFields
	public IntapTextfield jTFNumdespacho = null;

	/**
	 * The input fields are public, so code outside this class can read or set them directly. Each
	 * one is created and configured once in its own getter below.
	 */
	public IntapTextfield jTFNumrecibo = null;

	public IntapTextfield jTFItemrecibo = null;

	public IntapTextfield jTFNumordcpra = null;

	public IntapTextfield jTFItemordcpra = null;

	public IntapTextfield jTFTipocompra = null;

	public IntapTextfield jTFNumfactura = null;

	public IntapTextfield jTFNumremision = null;

	public IntapTextfield jTFTipoarticulo = null;

	public IntapTextfield jTFCodarticulo = null;

	public IntapTextfield jTFDescartic = null;

	/**
	 * The unit of measure is the one input that is a combo box. Its items come from the controller
	 * when the box is created.
	 */
	public IntapComboBox jCBUnidmedida = null;

	public IntapTextfield jTFCantsolicit = null;

	public IntapTextfield jTFCantrecibidmed = null;

	public IntapTextfield jTFCantdespac = null;

	public IntapTextfield jTFCantrecibbagre = null;

	/**
	 * The receipt date is the only input that uses a date picker. The other date and time values
	 * are plain text fields with a longitud setting.
	 */
	public JDateChooser jDCFecrecibmed = null;

	public IntapTextfield jTFHorarecibmed = null;

	public IntapTextfield jTFUsrrecibmed = null;

	public IntapTextfield jTFFecvencmto = null;

	public IntapTextfield jTFFecdespac = null;

	public IntapTextfield jTFHoradespac = null;

	public IntapTextfield jTFUsrdespac = null;

	// Fin TextFields

	// scroll
	private JScrollPane jScrollPane = null;

	// Objetos
	private IntapTable jTDsmdde = null;

	// variables utiles
	public String owner = null;

	/**
	 * A non-null id with at least one character turns on the delete confirmation in update. A
	 * non-blank id turns on the unsaved-data prompt when closing. With null, update ignores delete
	 * and the window closes without asking.
	 */
	public String id = null;

	// Panel Usuario
	private JPanel jPanelUsuario = null;

	private JLabel jLabelUsuarioSt = null;

	private JLabel jLabelFechaSt = null;

	private JLabel jLBUsuarioSt = null;

	private JLabel jLBFechaSt = null;

	/**
	 * Creates a new JIFDsmdde object.
	 * 
	 * @param sorter
	 * @param controlador
	 */
	public JIFDsmdde(TableSorter sorter, ControlJIFDsmdde controlador) {
		// Stored before initialize because building the form calls controlador.cargarUnidmedida
		// from getJCBUnidmedida. With the two lines swapped, that call would run on a null
		// controller.
		this.controlador = controlador;
		// Creates the whole component tree now, so every getter has run by the time the
		// constructor returns.
		initialize(sorter);
		// With DO_NOTHING_ON_CLOSE, the close button does not dispose the window by itself. In
		// this class, the window goes away only through the dispose calls in the listener that
		// activaEventosCerrado adds.
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
	}

	/**
	 * Esto método inicializa este objeto
	 * 
	 * @param sorter
	 */
	private void initialize(TableSorter sorter) {
		// Must be set before getJPanel below, because getJTDsmdde builds the table on this.sorter
		// and calls setTableHeader on it. A null sorter at that point would fail.
		this.sorter = sorter;
		// getJPanel triggers the chain of lazy getters: form panel, scroll pane with the table,
		// then the user strip.
		setContentPane(getJPanel());
		// Starting size 486 by 500. The same value is set as the preferred size further down.
		setSize(486, 500);
		setTitle("Dsmdde");
		setMaximizable(true);
		setIconifiable(true);
		setClosable(true);
		setResizable(true);
		setPreferredSize(new Dimension(486, 500));
		// Enables the shared toolbar while this window is active and disables it when another
		// window takes focus. The toolbar then always acts on the window in front, which matches
		// the isSelected checks in update.
		addInternalFrameListener(new InternalFrameAdapter() {
			@Override
			public void internalFrameActivated(InternalFrameEvent e) {
				VentanaPrincipal.habilitarToolBar();
			}

			@Override
			public void internalFrameDeactivated(InternalFrameEvent e) {
				VentanaPrincipal.deshabilitarToolBar();
			}

		});
		// Enabled straight away, so the toolbar works before the first activation event arrives.
		VentanaPrincipal.habilitarToolBar();
		// Marks that a window of this kind is open. Because cont is static, the flag is shared by
		// every instance.
		cont = 1;
	}

	/**
	 * Este método es el encargado de ejecutar acciones de acuerdo con las
	 * acciones disparadas por los botones de la barra de herramientas.
	 * 
	 * @param observable Objeto observable que informa
	 * @param data Acción a ser procesada por este observador.
	 */
	public void update(Observable observable, Object data) {
		// The cast assumes the observable is a Notificador. Any other Observable passed in would
		// throw ClassCastException before an action is read.
		String acc = ((Notificador) observable).getLastAction();
		// Every branch also requires isSelected, so when several windows observe the same
		// notifier, only the selected one reacts. Letters match regardless of case, so "g" also
		// saves. A letter that matches no branch does nothing.
		if (acc.equalsIgnoreCase("G") && this.isSelected()) { // GUARDAR
			// The controller receives the table only if isOKAllFields accepts the whole content
			// panel, which holds every input. If it refuses, nothing reaches the controller.
			if (isOKAllFields(jPanel)) {
				controlador.insert(jTDsmdde);
			}
		} else if (acc.equalsIgnoreCase("B") && this.isSelected()) { // BUSCAR
			// Search has no validation step, unlike save, and goes straight to the controller with
			// the table.
			controlador.select(jTDsmdde);
		} else if (acc.equalsIgnoreCase("N") && this.isSelected()) { // NUEVO
			// No confirmation is asked before starting a new record, even if the form holds
			// unsaved input.
			controlador.nuevo();
		} else if (acc.equalsIgnoreCase("E") && this.isSelected()) { // ELIMINAR
			// Delete is offered only when id has text. This check uses length without trimming, so
			// id = " " still asks. The close listener trims, so it treats that same value as
			// empty.
			if (id != null && (id.length() > 0)) {
				// The dialog is parented to the table. Only YES_OPTION proceeds, so No or closing
				// the dialog leaves the record untouched.
				if (JOptionPane
						.showConfirmDialog(jTDsmdde,
								"¿Esta seguro que desea eliminar?, \nElija No para regresar y verificar los datos",
								"Eliminar Registro",
								JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
					controlador.delete(jTDsmdde);
				}
			}
		} else if (acc.equalsIgnoreCase("A") && this.isSelected()) { // ANTERIOR PANTALLA
			// Paging happens entirely in the controller. The window passes neither the table nor a
			// position.
			controlador.previousPage();
		} else if (acc.equalsIgnoreCase("S") && this.isSelected()) { // SIGUIENTE PANTALLA
			// Same as the previous-page branch: only the selected window forwards the request.
			controlador.nextPage();
		}
	}

	/**
	 * The creator must call this after construction for the close button to have any effect,
	 * because the default close operation is DO_NOTHING_ON_CLOSE. Each call registers one more
	 * closing listener.
	 */
	public void activaEventosCerrado() {
		// Captures this for use inside the anonymous listener, where a plain this would refer to
		// the adapter and not to the window.
		jIFDsmdde = this;
		// Asks whether to close even though the last record may be unsaved. Yes closes without
		// checking and No returns to the form.
		final String DIALOG_MESSAGE = "¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\nElija Si para cerrar la ventana sin verificar\nElija No para regresar y verificar los datos";
		final String CLOSE_WINDOW_MESSAGE = "Cerrar Ventana";
		addInternalFrameListener(new InternalFrameAdapter() {
			@Override
			public void internalFrameClosing(InternalFrameEvent e) {
				try {
					// Tries to bring the window to the front so the prompt refers to the visible
					// window. If a PropertyVetoException is raised it is swallowed, the isSelected
					// check below stays false, and the window stays open.
					jIFDsmdde.setSelected(true);
				} catch (PropertyVetoException veto) {
				}
				// Only a selected window runs the close sequence. This is the same rule that
				// update applies to toolbar actions.
				if (jIFDsmdde.isSelected()) {
					// With a non-blank id the user must confirm. For example, id = "A1" shows the
					// dialog, and No keeps the window open with its data. A null, empty or
					// all-blank id skips to the else branch and closes at once.
					if (id != null && id.trim().length() > 0) {
						if (JOptionPane.showConfirmDialog(jIFDsmdde,
								DIALOG_MESSAGE, CLOSE_WINDOW_MESSAGE,
								JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
							// The close sequence resets the shared flag, calls restaurar, removes
							// iif from the notifier's observers, disables the toolbar, removes
							// this window's entry from cacheVentanas and disposes. Removing the
							// observer before dispose means later toolbar actions no longer reach
							// update on this window.
							cont = 0;
							restaurar();
							VentanaPrincipal.ntf.deleteObserver(iif);
							VentanaPrincipal
									.deshabilitarToolBar();
							// The cache key is the controller's class name. It has to be the same
							// key used when the window was stored for this remove to find it.
							VentanaPrincipal.cacheVentanas
									.remove(ControlJIFDsmdde.class.getName());
							jIFDsmdde.dispose();
						}
					} else {
						// The same sequence as the confirmed path, taken when id holds no text, so
						// there is nothing to warn about.
						cont = 0;
						restaurar();
						VentanaPrincipal.ntf.deleteObserver(iif);
						VentanaPrincipal
								.deshabilitarToolBar();
						VentanaPrincipal.cacheVentanas
								.remove(ControlJIFDsmdde.class.getName());
						jIFDsmdde.dispose();
					}
				}
			}

		});
	}

	/**
	 * This method initializes jPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel() {
		// Built once. update passes this same panel to isOKAllFields, so every input added under
		// it is covered by the save check.
		if (jPanel == null) {
			jPanel = new JPanel();

			// Three areas stacked in one column: the form at gridy 0, the table at gridy 1 and the
			// user strip at gridy 2. All three use weight 1.0 and fill BOTH, so extra height and
			// width are split among them.
			GridBagConstraints gridBagConstCriterios = new GridBagConstraints();
			GridBagConstraints gridBagConstScrollPane = new GridBagConstraints();
			GridBagConstraints gridBagConstPanelUsuario = new GridBagConstraints();
			// The form gets 5 px above it and 2 px below. With the table's 2 px top inset that
			// makes a 4 px gap, and the table and strip are separated the same way further down.
			gridBagConstCriterios.insets = new Insets(5, 5, 2, 5);
			gridBagConstCriterios.fill = GridBagConstraints.BOTH;
			gridBagConstCriterios.weighty = 1.0;
			gridBagConstCriterios.weightx = 1.0;
			gridBagConstCriterios.gridy = 0;
			gridBagConstCriterios.gridx = 0;
			gridBagConstScrollPane.insets = new Insets(2, 5, 0, 5);
			gridBagConstScrollPane.fill = GridBagConstraints.BOTH;
			gridBagConstScrollPane.weighty = 1.0;
			gridBagConstScrollPane.weightx = 1.0;
			gridBagConstScrollPane.gridy = 1;
			gridBagConstScrollPane.gridx = 0;
			gridBagConstPanelUsuario.insets = new Insets(1, 5, 4, 5);
			gridBagConstPanelUsuario.fill = GridBagConstraints.BOTH;
			gridBagConstPanelUsuario.weighty = 1.0;
			gridBagConstPanelUsuario.weightx = 1.0;
			gridBagConstPanelUsuario.gridy = 2;
			gridBagConstPanelUsuario.gridx = 0;
			// The layout is set before the add calls so that each constraints object is used when
			// its child is added.
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJPanelCriterios(), gridBagConstCriterios);
			jPanel.add(getJScrollPane(), gridBagConstScrollPane);
			jPanel.add(getJPanelUsuario(), gridBagConstPanelUsuario);
		}
		return jPanel;
	}

	/**
	 * This method initializes jPanelCriterios
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelCriterios() {
		// Each of the twenty-three rows is a label followed by its input. Labels keep the default
		// width of one cell. Inputs use gridwidth REMAINDER, which ends the row, so the next label
		// starts a new one. The rows appear in the order of the add calls below.
		if (jPanelCriterios == null) {
			jPanelCriterios = new JPanel();
			jPanelCriterios.setLayout(new GridBagLayout());
			GridBagConstraints gridBagConstJLNumdespacho = new GridBagConstraints();
			gridBagConstJLNumdespacho.insets = new Insets(1, 1, 1, 1);
			gridBagConstJLNumdespacho.fill = GridBagConstraints.HORIZONTAL;
			// Labels stretch horizontally within their cell. Both columns use weightx 0.5, so
			// spare width is shared equally between the label column and the input column.
			gridBagConstJLNumdespacho.weightx = 0.5D;

			jPanelCriterios.add(getJLabelNumdespacho(),
					gridBagConstJLNumdespacho);
			GridBagConstraints gridBagConstNumdespacho = new GridBagConstraints();
			gridBagConstNumdespacho.insets = new Insets(1, 1, 1, 1);
			// Inputs fill only vertically and anchor WEST, so their fixed 200 px width stays
			// left-aligned in the cell and does not stretch.
			gridBagConstNumdespacho.fill = GridBagConstraints.VERTICAL;
			gridBagConstNumdespacho.anchor = GridBagConstraints.WEST;
			gridBagConstNumdespacho.weightx = 0.5D;
			// REMAINDER closes row 1. Removing it would put the next label in the same row.
			gridBagConstNumdespacho.gridwidth = GridBagConstraints.REMAINDER;

			jPanelCriterios.add(getJTFNumdespacho(), gridBagConstNumdespacho);

			// Row 2 uses the same pattern of a label constraint and an input constraint. Every row
			// down to the last repeats it with fresh constraint objects.
			GridBagConstraints gridBagConstJLNumrecibo = new GridBagConstraints();
			gridBagConstJLNumrecibo.insets = new Insets(1, 1, 1, 1);
			gridBagConstJLNumrecibo.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstJLNumrecibo.weightx = 0.5D;

			jPanelCriterios.add(getJLabelNumrecibo(), gridBagConstJLNumrecibo);
			GridBagConstraints gridBagConstNumrecibo = new GridBagConstraints();
			gridBagConstNumrecibo.insets = new Insets(1, 1, 1, 1);
			gridBagConstNumrecibo.fill = GridBagConstraints.VERTICAL;
			gridBagConstNumrecibo.anchor = GridBagConstraints.WEST;
			gridBagConstNumrecibo.weightx = 0.5D;
			gridBagConstNumrecibo.gridwidth = GridBagConstraints.REMAINDER;

			jPanelCriterios.add(getJTFNumrecibo(), gridBagConstNumrecibo);

			GridBagConstraints gridBagConstJLItemrecibo = new GridBagConstraints();
			gridBagConstJLItemrecibo.insets = new Insets(1, 1, 1, 1);
			gridBagConstJLItemrecibo.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstJLItemrecibo.weightx = 0.5D;

			jPanelCriterios.add(getJLabelItemrecibo(), gridBagConstJLItemrecibo);
			GridBagConstraints gridBagConstItemrecibo = new GridBagConstraints();
			gridBagConstItemrecibo.insets = new Insets(1, 1, 1, 1);
			gridBagConstItemrecibo.fill = GridBagConstraints.VERTICAL;
			gridBagConstItemrecibo.anchor = GridBagConstraints.WEST;
			gridBagConstItemrecibo.weightx = 0.5D;
			gridBagConstItemrecibo.gridwidth = GridBagConstraints.REMAINDER;

			jPanelCriterios.add(getJTFItemrecibo(), gridBagConstItemrecibo);

			GridBagConstraints gridBagConstJLNumordcpra = new GridBagConstraints();
			gridBagConstJLNumordcpra.insets = new Insets(1, 1, 1, 1);
			gridBagConstJLNumordcpra.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstJLNumordcpra.weightx = 0.5D;

			// Row 4 is the purchase order number, and row 5 below holds its item.
			jPanelCriterios.add(getJLabelNumordcpra(), gridBagConstJLNumordcpra);
			GridBagConstraints gridBagConstNumordcpra = new GridBagConstraints();
			gridBagConstNumordcpra.insets = new Insets(1, 1, 1, 1);
			gridBagConstNumordcpra.fill = GridBagConstraints.VERTICAL;
			gridBagConstNumordcpra.anchor = GridBagConstraints.WEST;
			gridBagConstNumordcpra.weightx = 0.5D;
			gridBagConstNumordcpra.gridwidth = GridBagConstraints.REMAINDER;

			jPanelCriterios.add(getJTFNumordcpra(), gridBagConstNumordcpra);

			GridBagConstraints gridBagConstJLItemordcpra = new GridBagConstraints();
			gridBagConstJLItemordcpra.insets = new Insets(1, 1, 1, 1);
			gridBagConstJLItemordcpra.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstJLItemordcpra.weightx = 0.5D;

			jPanelCriterios.add(getJLabelItemordcpra(),
					gridBagConstJLItemordcpra);
			GridBagConstraints gridBagConstItemordcpra = new GridBagConstraints();
			gridBagConstItemordcpra.insets = new Insets(1, 1, 1, 1);
			gridBagConstItemordcpra.fill = GridBagConstraints.VERTICAL;
			gridBagConstItemordcpra.anchor = GridBagConstraints.WEST;
			gridBagConstItemordcpra.weightx = 0.5D;
			gridBagConstItemordcpra.gridwidth = GridBagConstraints.REMAINDER;

			jPanelCriterios.add(getJTFItemordcpra(), gridBagConstItemordcpra);

			GridBagConstraints gridBagConstJLTipocompra = new GridBagConstraints();
			gridBagConstJLTipocompra.insets = new Insets(1, 1, 1, 1);
			gridBagConstJLTipocompra.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstJLTipocompra.weightx = 0.5D;

			// Row 6. Its input has longitud 1, the shortest in the form.
			jPanelCriterios.add(getJLabelTipocompra(), gridBagConstJLTipocompra);
			GridBagConstraints gridBagConstTipocompra = new GridBagConstraints();
			gridBagConstTipocompra.insets = new Insets(1, 1, 1, 1);
			gridBagConstTipocompra.fill = GridBagConstraints.VERTICAL;
			gridBagConstTipocompra.anchor = GridBagConstraints.WEST;
			gridBagConstTipocompra.weightx = 0.5D;
			gridBagConstTipocompra.gridwidth = GridBagConstraints.REMAINDER;

			jPanelCriterios.add(getJTFTipocompra(), gridBagConstTipocompra);

			GridBagConstraints gridBagConstJLNumfactura = new GridBagConstraints();
			gridBagConstJLNumfactura.insets = new Insets(1, 1, 1, 1);
			gridBagConstJLNumfactura.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstJLNumfactura.weightx = 0.5D;

			jPanelCriterios.add(getJLabelNumfactura(), gridBagConstJLNumfactura);
			GridBagConstraints gridBagConstNumfactura = new GridBagConstraints();
			gridBagConstNumfactura.insets = new Insets(1, 1, 1, 1);
			gridBagConstNumfactura.fill = GridBagConstraints.VERTICAL;
			gridBagConstNumfactura.anchor = GridBagConstraints.WEST;
			gridBagConstNumfactura.weightx = 0.5D;
			gridBagConstNumfactura.gridwidth = GridBagConstraints.REMAINDER;

			jPanelCriterios.add(getJTFNumfactura(), gridBagConstNumfactura);

			GridBagConstraints gridBagConstJLNumremision = new GridBagConstraints();
			gridBagConstJLNumremision.insets = new Insets(1, 1, 1, 1);
			gridBagConstJLNumremision.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstJLNumremision.weightx = 0.5D;

			jPanelCriterios.add(getJLabelNumremision(),
					gridBagConstJLNumremision);
			GridBagConstraints gridBagConstNumremision = new GridBagConstraints();
			gridBagConstNumremision.insets = new Insets(1, 1, 1, 1);
			gridBagConstNumremision.fill = GridBagConstraints.VERTICAL;
			gridBagConstNumremision.anchor = GridBagConstraints.WEST;
			gridBagConstNumremision.weightx = 0.5D;
			gridBagConstNumremision.gridwidth = GridBagConstraints.REMAINDER;

			jPanelCriterios.add(getJTFNumremision(), gridBagConstNumremision);

			GridBagConstraints gridBagConstJLTipoarticulo = new GridBagConstraints();
			gridBagConstJLTipoarticulo.insets = new Insets(1, 1, 1, 1);
			gridBagConstJLTipoarticulo.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstJLTipoarticulo.weightx = 0.5D;

			jPanelCriterios.add(getJLabelTipoarticulo(),
					gridBagConstJLTipoarticulo);
			GridBagConstraints gridBagConstTipoarticulo = new GridBagConstraints();
			gridBagConstTipoarticulo.insets = new Insets(1, 1, 1, 1);
			gridBagConstTipoarticulo.fill = GridBagConstraints.VERTICAL;
			gridBagConstTipoarticulo.anchor = GridBagConstraints.WEST;
			gridBagConstTipoarticulo.weightx = 0.5D;
			gridBagConstTipoarticulo.gridwidth = GridBagConstraints.REMAINDER;

			jPanelCriterios.add(getJTFTipoarticulo(), gridBagConstTipoarticulo);

			GridBagConstraints gridBagConstJLCodarticulo = new GridBagConstraints();
			gridBagConstJLCodarticulo.insets = new Insets(1, 1, 1, 1);
			gridBagConstJLCodarticulo.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstJLCodarticulo.weightx = 0.5D;

			jPanelCriterios.add(getJLabelCodarticulo(), gridBagConstJLCodarticulo);
			GridBagConstraints gridBagConstCodarticulo = new GridBagConstraints();
			gridBagConstCodarticulo.insets = new Insets(1, 1, 1, 1);
			gridBagConstCodarticulo.fill = GridBagConstraints.VERTICAL;
			gridBagConstCodarticulo.anchor = GridBagConstraints.WEST;
			gridBagConstCodarticulo.weightx = 0.5D;
			gridBagConstCodarticulo.gridwidth = GridBagConstraints.REMAINDER;

			jPanelCriterios.add(getJTFCodarticulo(), gridBagConstCodarticulo);

			GridBagConstraints gridBagConstJLDescartic = new GridBagConstraints();
			gridBagConstJLDescartic.insets = new Insets(1, 1, 1, 1);
			gridBagConstJLDescartic.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstJLDescartic.weightx = 0.5D;

			jPanelCriterios.add(getJLabelDescartic(), gridBagConstJLDescartic);
			GridBagConstraints gridBagConstDescartic = new GridBagConstraints();
			gridBagConstDescartic.insets = new Insets(1, 1, 1, 1);
			gridBagConstDescartic.fill = GridBagConstraints.VERTICAL;
			gridBagConstDescartic.anchor = GridBagConstraints.WEST;
			gridBagConstDescartic.weightx = 0.5D;
			gridBagConstDescartic.gridwidth = GridBagConstraints.REMAINDER;

			jPanelCriterios.add(getJTFDescartic(), gridBagConstDescartic);

			GridBagConstraints gridBagConstJLUnidmedida = new GridBagConstraints();
			gridBagConstJLUnidmedida.insets = new Insets(1, 1, 1, 1);
			gridBagConstJLUnidmedida.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstJLUnidmedida.weightx = 0.5D;

			// Row 12 places the combo box, which is 100 px wide instead of the 200 px used by the
			// text fields, but it is anchored the same way.
			jPanelCriterios.add(getJLabelUnidmedida(), gridBagConstJLUnidmedida);
			GridBagConstraints gridBagConstUnidmedida = new GridBagConstraints();
			gridBagConstUnidmedida.insets = new Insets(1, 1, 1, 1);
			gridBagConstUnidmedida.fill = GridBagConstraints.VERTICAL;
			gridBagConstUnidmedida.anchor = GridBagConstraints.WEST;
			gridBagConstUnidmedida.weightx = 0.5D;
			gridBagConstUnidmedida.gridwidth = GridBagConstraints.REMAINDER;

			jPanelCriterios.add(getJCBUnidmedida(), gridBagConstUnidmedida);

			GridBagConstraints gridBagConstJLCantsolicit = new GridBagConstraints();
			gridBagConstJLCantsolicit.insets = new Insets(1, 1, 1, 1);
			gridBagConstJLCantsolicit.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstJLCantsolicit.weightx = 0.5D;

			jPanelCriterios.add(getJLabelCantsolicit(),
					gridBagConstJLCantsolicit);
			GridBagConstraints gridBagConstCantsolicit = new GridBagConstraints();
			gridBagConstCantsolicit.insets = new Insets(1, 1, 1, 1);
			gridBagConstCantsolicit.fill = GridBagConstraints.VERTICAL;
			gridBagConstCantsolicit.anchor = GridBagConstraints.WEST;
			gridBagConstCantsolicit.weightx = 0.5D;
			gridBagConstCantsolicit.gridwidth = GridBagConstraints.REMAINDER;

			jPanelCriterios
					.add(getJTFCantsolicit(), gridBagConstCantsolicit);

			// Rows 13 to 16 hold the four quantity inputs: requested, received (Med), dispatched
			// and received (Bagre).
			GridBagConstraints gridBagConstJLCantrecibidmed = new GridBagConstraints();
			gridBagConstJLCantrecibidmed.insets = new Insets(1, 1, 1, 1);
			gridBagConstJLCantrecibidmed.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstJLCantrecibidmed.weightx = 0.5D;

			jPanelCriterios.add(getJLabelCantrecibidmed(),
					gridBagConstJLCantrecibidmed);
			GridBagConstraints gridBagConstCantrecibidmed = new GridBagConstraints();
			gridBagConstCantrecibidmed.insets = new Insets(1, 1, 1, 1);
			gridBagConstCantrecibidmed.fill = GridBagConstraints.VERTICAL;
			gridBagConstCantrecibidmed.anchor = GridBagConstraints.WEST;
			gridBagConstCantrecibidmed.weightx = 0.5D;
			gridBagConstCantrecibidmed.gridwidth = GridBagConstraints.REMAINDER;

			jPanelCriterios.add(getJTFCantrecibidmed(),
					gridBagConstCantrecibidmed);

			GridBagConstraints gridBagConstJLCantdespac = new GridBagConstraints();
			gridBagConstJLCantdespac.insets = new Insets(1, 1, 1, 1);
			gridBagConstJLCantdespac.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstJLCantdespac.weightx = 0.5D;

			jPanelCriterios.add(getJLabelCantdespac(), gridBagConstJLCantdespac);
			GridBagConstraints gridBagConstCantdespac = new GridBagConstraints();
			gridBagConstCantdespac.insets = new Insets(1, 1, 1, 1);
			gridBagConstCantdespac.fill = GridBagConstraints.VERTICAL;
			gridBagConstCantdespac.anchor = GridBagConstraints.WEST;
			gridBagConstCantdespac.weightx = 0.5D;
			gridBagConstCantdespac.gridwidth = GridBagConstraints.REMAINDER;

			jPanelCriterios.add(getJTFCantdespac(), gridBagConstCantdespac);

			GridBagConstraints gridBagConstJLCantrecibbagre = new GridBagConstraints();
			gridBagConstJLCantrecibbagre.insets = new Insets(1, 1, 1, 1);
			gridBagConstJLCantrecibbagre.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstJLCantrecibbagre.weightx = 0.5D;

			jPanelCriterios.add(getJLabelCantrecibbagre(),
					gridBagConstJLCantrecibbagre);
			GridBagConstraints gridBagConstCantrecibbagre = new GridBagConstraints();
			gridBagConstCantrecibbagre.insets = new Insets(1, 1, 1, 1);
			gridBagConstCantrecibbagre.fill = GridBagConstraints.VERTICAL;
			gridBagConstCantrecibbagre.anchor = GridBagConstraints.WEST;
			gridBagConstCantrecibbagre.weightx = 0.5D;
			gridBagConstCantrecibbagre.gridwidth = GridBagConstraints.REMAINDER;

			jPanelCriterios.add(getJTFCantrecibbagre(),
					gridBagConstCantrecibbagre);

			GridBagConstraints gridBagConstJLFecrecibmed = new GridBagConstraints();
			gridBagConstJLFecrecibmed.insets = new Insets(1, 1, 1, 1);
			gridBagConstJLFecrecibmed.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstJLFecrecibmed.weightx = 0.5D;

			jPanelCriterios.add(getJLabelFecrecibmed(), gridBagConstJLFecrecibmed);
			GridBagConstraints gridBagConstFecrecibmed = new GridBagConstraints();
			gridBagConstFecrecibmed.insets = new Insets(1, 1, 1, 1);
			gridBagConstFecrecibmed.fill = GridBagConstraints.VERTICAL;
			gridBagConstFecrecibmed.anchor = GridBagConstraints.WEST;
			gridBagConstFecrecibmed.weightx = 0.5D;
			gridBagConstFecrecibmed.gridwidth = GridBagConstraints.REMAINDER;

			// Row 17 is the only row whose input is a JDateChooser.
			jPanelCriterios.add(getJDCFecrecibmed(), gridBagConstFecrecibmed);

			GridBagConstraints gridBagConstJLHorarecibmed = new GridBagConstraints();
			gridBagConstJLHorarecibmed.insets = new Insets(1, 1, 1, 1);
			gridBagConstJLHorarecibmed.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstJLHorarecibmed.weightx = 0.5D;

			jPanelCriterios.add(getJLabelHorarecibmed(),
					gridBagConstJLHorarecibmed);
			GridBagConstraints gridBagConstHorarecibmed = new GridBagConstraints();
			gridBagConstHorarecibmed.insets = new Insets(1, 1, 1, 1);
			gridBagConstHorarecibmed.fill = GridBagConstraints.VERTICAL;
			gridBagConstHorarecibmed.anchor = GridBagConstraints.WEST;
			gridBagConstHorarecibmed.weightx = 0.5D;
			gridBagConstHorarecibmed.gridwidth = GridBagConstraints.REMAINDER;

			jPanelCriterios.add(getJTFHorarecibmed(), gridBagConstHorarecibmed);

			GridBagConstraints gridBagConstJLUsrrecibmed = new GridBagConstraints();
			gridBagConstJLUsrrecibmed.insets = new Insets(1, 1, 1, 1);
			gridBagConstJLUsrrecibmed.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstJLUsrrecibmed.weightx = 0.5D;

			jPanelCriterios.add(getJLabelUsrrecibmed(), gridBagConstJLUsrrecibmed);
			GridBagConstraints gridBagConstUsrrecibmed = new GridBagConstraints();
			gridBagConstUsrrecibmed.insets = new Insets(1, 1, 1, 1);
			gridBagConstUsrrecibmed.fill = GridBagConstraints.VERTICAL;
			gridBagConstUsrrecibmed.anchor = GridBagConstraints.WEST;
			gridBagConstUsrrecibmed.weightx = 0.5D;
			gridBagConstUsrrecibmed.gridwidth = GridBagConstraints.REMAINDER;

			jPanelCriterios.add(getJTFUsrrecibmed(), gridBagConstUsrrecibmed);

			// Row 20 is the expiry date, entered as text with longitud 10.
			GridBagConstraints gridBagConstJLFecvencmto = new GridBagConstraints();
			gridBagConstJLFecvencmto.insets = new Insets(1, 1, 1, 1);
			gridBagConstJLFecvencmto.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstJLFecvencmto.weightx = 0.5D;

			jPanelCriterios.add(getJLabelFecvencmto(), gridBagConstJLFecvencmto);
			GridBagConstraints gridBagConstFecvencmto = new GridBagConstraints();
			gridBagConstFecvencmto.insets = new Insets(1, 1, 1, 1);
			gridBagConstFecvencmto.fill = GridBagConstraints.VERTICAL;
			gridBagConstFecvencmto.anchor = GridBagConstraints.WEST;
			gridBagConstFecvencmto.weightx = 0.5D;
			gridBagConstFecvencmto.gridwidth = GridBagConstraints.REMAINDER;

			jPanelCriterios.add(getJTFFecvencmto(), gridBagConstFecvencmto);

			// Rows 21 to 23 hold the dispatch date, time and user, all three marked requerido.
			GridBagConstraints gridBagConstJLFecdespac = new GridBagConstraints();
			gridBagConstJLFecdespac.insets = new Insets(1, 1, 1, 1);
			gridBagConstJLFecdespac.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstJLFecdespac.weightx = 0.5D;

			jPanelCriterios.add(getJLabelFecdespac(), gridBagConstJLFecdespac);
			GridBagConstraints gridBagConstFecdespac = new GridBagConstraints();
			gridBagConstFecdespac.insets = new Insets(1, 1, 1, 1);
			gridBagConstFecdespac.fill = GridBagConstraints.VERTICAL;
			gridBagConstFecdespac.anchor = GridBagConstraints.WEST;
			gridBagConstFecdespac.weightx = 0.5D;
			gridBagConstFecdespac.gridwidth = GridBagConstraints.REMAINDER;

			jPanelCriterios.add(getJTFFecdespac(), gridBagConstFecdespac);

			GridBagConstraints gridBagConstJLHoradespac = new GridBagConstraints();
			gridBagConstJLHoradespac.insets = new Insets(1, 1, 1, 1);
			gridBagConstJLHoradespac.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstJLHoradespac.weightx = 0.5D;

			jPanelCriterios.add(getJLabelHoradespac(), gridBagConstJLHoradespac);
			GridBagConstraints gridBagConstHoradespac = new GridBagConstraints();
			gridBagConstHoradespac.insets = new Insets(1, 1, 1, 1);
			gridBagConstHoradespac.fill = GridBagConstraints.VERTICAL;
			gridBagConstHoradespac.anchor = GridBagConstraints.WEST;
			gridBagConstHoradespac.weightx = 0.5D;
			gridBagConstHoradespac.gridwidth = GridBagConstraints.REMAINDER;

			jPanelCriterios.add(getJTFHoradespac(), gridBagConstHoradespac);

			GridBagConstraints gridBagConstJLUsrdespac = new GridBagConstraints();
			gridBagConstJLUsrdespac.insets = new Insets(1, 1, 1, 1);
			gridBagConstJLUsrdespac.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstJLUsrdespac.weightx = 0.5D;

			jPanelCriterios.add(getJLabelUsrdespac(), gridBagConstJLUsrdespac);
			GridBagConstraints gridBagConstUsrdespac = new GridBagConstraints();
			gridBagConstUsrdespac.insets = new Insets(1, 1, 1, 1);
			gridBagConstUsrdespac.fill = GridBagConstraints.VERTICAL;
			gridBagConstUsrdespac.anchor = GridBagConstraints.WEST;
			gridBagConstUsrdespac.weightx = 0.5D;
			gridBagConstUsrdespac.gridwidth = GridBagConstraints.REMAINDER;

			jPanelCriterios.add(getJTFUsrdespac(), gridBagConstUsrdespac);

			// The same 466 by 100 value is used for the size, preferred, minimum and maximum
			// hints. GridBagLayout in getJPanel reads the preferred and minimum sizes when it
			// places this panel.
			jPanelCriterios.setSize(466, 100);
			jPanelCriterios.setPreferredSize(new Dimension(466, 100));
			jPanelCriterios.setMinimumSize(new Dimension(466, 100));
			jPanelCriterios.setMaximumSize(new Dimension(466, 100));
		}
		return jPanelCriterios;
	}

	// Labels

	/**
	 * This method initializes jLabelNumdespacho
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelNumdespacho() {
		// Label for row 1. Like every form label here, it is 160 by 20, uses the classpath image
		// oSearch.gif, and has LEADING text position, which puts the text before the icon. Its
		// input is one of the eight marked requerido.
		if (jLabelNumdespacho == null) {
			jLabelNumdespacho = new JLabel();
			jLabelNumdespacho.setText("Número Despacho");
			jLabelNumdespacho.setSize(160, 20);
			jLabelNumdespacho.setMinimumSize(new Dimension(160, 20));
			jLabelNumdespacho.setMaximumSize(new Dimension(160, 20));
			jLabelNumdespacho.setPreferredSize(new Dimension(160, 20));
			jLabelNumdespacho.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelNumdespacho.setHorizontalTextPosition(SwingConstants.LEADING);
			// The image is looked up relative to the classpath root, so oSearch.gif must be
			// bundled at that path for the label to be built.
			jLabelNumdespacho.setIcon(new ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelNumdespacho;
	}

	/**
	 * This method initializes jLabelNumrecibo
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelNumrecibo() {
		// Label for row 2. The receipt number input it describes is optional, with longitud 12.
		if (jLabelNumrecibo == null) {
			jLabelNumrecibo = new JLabel();
			jLabelNumrecibo.setText("Número Recibo");
			jLabelNumrecibo.setSize(160, 20);
			jLabelNumrecibo.setMinimumSize(new Dimension(160, 20));
			jLabelNumrecibo.setMaximumSize(new Dimension(160, 20));
			jLabelNumrecibo.setPreferredSize(new Dimension(160, 20));
			jLabelNumrecibo.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelNumrecibo.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelNumrecibo.setIcon(new ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelNumrecibo;
	}

	/**
	 * This method initializes jLabelItemrecibo
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelItemrecibo() {
		// Label for row 3. Its input is optional and has longitud 3, like the purchase order item
		// in row 5.
		if (jLabelItemrecibo == null) {
			jLabelItemrecibo = new JLabel();
			jLabelItemrecibo.setText("Item Recibo");
			jLabelItemrecibo.setSize(160, 20);
			jLabelItemrecibo.setMinimumSize(new Dimension(160, 20));
			jLabelItemrecibo.setMaximumSize(new Dimension(160, 20));
			jLabelItemrecibo.setPreferredSize(new Dimension(160, 20));
			jLabelItemrecibo.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelItemrecibo.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelItemrecibo
					.setIcon(new ImageIcon(getClass().getResource(
							"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelItemrecibo;
	}

	/**
	 * This method initializes jLabelNumordcpra
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelNumordcpra() {
		// Label for row 4. Its text is shortened to "Num." while the input holds up to longitud
		// 12.
		if (jLabelNumordcpra == null) {
			jLabelNumordcpra = new JLabel();
			jLabelNumordcpra.setText("Num. Orden Compra");
			jLabelNumordcpra.setSize(160, 20);
			jLabelNumordcpra.setMinimumSize(new Dimension(160, 20));
			jLabelNumordcpra.setMaximumSize(new Dimension(160, 20));
			jLabelNumordcpra.setPreferredSize(new Dimension(160, 20));
			jLabelNumordcpra.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelNumordcpra.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelNumordcpra
					.setIcon(new ImageIcon(getClass().getResource(
							"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelNumordcpra;
	}

	/**
	 * This method initializes jLabelItemordcpra
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelItemordcpra() {
		// Label for row 5, paired with an optional input of longitud 3.
		if (jLabelItemordcpra == null) {
			jLabelItemordcpra = new JLabel();
			jLabelItemordcpra.setText("Item Orden Compra");
			jLabelItemordcpra.setSize(160, 20);
			jLabelItemordcpra.setMinimumSize(new Dimension(160, 20));
			jLabelItemordcpra.setMaximumSize(new Dimension(160, 20));
			jLabelItemordcpra.setPreferredSize(new Dimension(160, 20));
			jLabelItemordcpra.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelItemordcpra.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelItemordcpra
					.setIcon(new ImageIcon(getClass().getResource(
							"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelItemordcpra;
	}

	/**
	 * This method initializes jLabelTipocompra
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelTipocompra() {
		// Label for row 6. Its input is optional, has longitud 1 and has no setTipo call.
		if (jLabelTipocompra == null) {
			jLabelTipocompra = new JLabel();
			jLabelTipocompra.setText("Tipo Compra");
			jLabelTipocompra.setSize(160, 20);
			jLabelTipocompra.setMinimumSize(new Dimension(160, 20));
			jLabelTipocompra.setMaximumSize(new Dimension(160, 20));
			jLabelTipocompra.setPreferredSize(new Dimension(160, 20));
			jLabelTipocompra.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelTipocompra.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelTipocompra
					.setIcon(new ImageIcon(getClass().getResource(
							"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelTipocompra;
	}

	/**
	 * This method initializes jLabelNumfactura
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelNumfactura() {
		// Label for row 7, the invoice number. Its text matches the input's name, which is also
		// "Núm. Factura".
		if (jLabelNumfactura == null) {
			jLabelNumfactura = new JLabel();
			jLabelNumfactura.setText("Núm. Factura");
			jLabelNumfactura.setSize(160, 20);
			jLabelNumfactura.setMinimumSize(new Dimension(160, 20));
			jLabelNumfactura.setMaximumSize(new Dimension(160, 20));
			jLabelNumfactura.setPreferredSize(new Dimension(160, 20));
			jLabelNumfactura.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelNumfactura.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelNumfactura
					.setIcon(new ImageIcon(getClass().getResource(
							"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelNumfactura;
	}

	/**
	 * This method initializes jLabelNumremision
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelNumremision() {
		// Label for row 8. Its text keeps the form "Núm" without a period, and the input's name
		// repeats that exact spelling.
		if (jLabelNumremision == null) {
			jLabelNumremision = new JLabel();
			jLabelNumremision.setText("Núm Remisión");
			jLabelNumremision.setSize(160, 20);
			jLabelNumremision.setMinimumSize(new Dimension(160, 20));
			jLabelNumremision.setMaximumSize(new Dimension(160, 20));
			jLabelNumremision.setPreferredSize(new Dimension(160, 20));
			jLabelNumremision.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelNumremision.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelNumremision
					.setIcon(new ImageIcon(getClass().getResource(
							"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelNumremision;
	}

	/**
	 * This method initializes jLabelTipoarticulo
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelTipoarticulo() {
		// Label for row 9. Its input is marked requerido, with longitud 3.
		if (jLabelTipoarticulo == null) {
			jLabelTipoarticulo = new JLabel();
			jLabelTipoarticulo.setText("Tipo Artículo");
			jLabelTipoarticulo.setSize(160, 20);
			jLabelTipoarticulo.setMinimumSize(new Dimension(160, 20));
			jLabelTipoarticulo.setMaximumSize(new Dimension(160, 20));
			jLabelTipoarticulo.setPreferredSize(new Dimension(160, 20));
			jLabelTipoarticulo.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelTipoarticulo.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelTipoarticulo
					.setIcon(new ImageIcon(getClass().getResource(
							"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelTipoarticulo;
	}

	/**
	 * This method initializes jLabelCodarticulo
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelCodarticulo() {
		// Label for row 10. Its article code input is optional, with tipo 1 and longitud 10.
		if (jLabelCodarticulo == null) {
			jLabelCodarticulo = new JLabel();
			jLabelCodarticulo.setText("Cod. Artículo");
			jLabelCodarticulo.setSize(160, 20);
			jLabelCodarticulo.setMinimumSize(new Dimension(160, 20));
			jLabelCodarticulo.setMaximumSize(new Dimension(160, 20));
			jLabelCodarticulo.setPreferredSize(new Dimension(160, 20));
			jLabelCodarticulo.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelCodarticulo.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelCodarticulo.setIcon(new ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelCodarticulo;
	}

	/**
	 * This method initializes jLabelDescartic
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelDescartic() {
		// Label for row 11. The description it labels is marked requerido and has the largest
		// longitud in the form, 100.
		if (jLabelDescartic == null) {
			jLabelDescartic = new JLabel();
			jLabelDescartic.setText("Desc. Artículo");
			jLabelDescartic.setSize(160, 20);
			jLabelDescartic.setMinimumSize(new Dimension(160, 20));
			jLabelDescartic.setMaximumSize(new Dimension(160, 20));
			jLabelDescartic.setPreferredSize(new Dimension(160, 20));
			jLabelDescartic.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelDescartic.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelDescartic.setIcon(new ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelDescartic;
	}

	/**
	 * This method initializes jLabelUnidmedida
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelUnidmedida() {
		// Label for row 12, paired with the combo box and not with a text field.
		if (jLabelUnidmedida == null) {
			jLabelUnidmedida = new JLabel();
			jLabelUnidmedida.setText("Unidad Medida");
			jLabelUnidmedida.setSize(160, 20);
			jLabelUnidmedida.setMinimumSize(new Dimension(160, 20));
			jLabelUnidmedida.setMaximumSize(new Dimension(160, 20));
			jLabelUnidmedida.setPreferredSize(new Dimension(160, 20));
			jLabelUnidmedida.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelUnidmedida.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelUnidmedida
					.setIcon(new ImageIcon(getClass().getResource(
							"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelUnidmedida;
	}

	/**
	 * This method initializes jLabelCantsolicit
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelCantsolicit() {
		// Label for row 13, the first of the four quantity rows.
		if (jLabelCantsolicit == null) {
			jLabelCantsolicit = new JLabel();
			jLabelCantsolicit.setText("Cantidad Solicitada");
			jLabelCantsolicit.setSize(160, 20);
			jLabelCantsolicit.setMinimumSize(new Dimension(160, 20));
			jLabelCantsolicit.setMaximumSize(new Dimension(160, 20));
			jLabelCantsolicit.setPreferredSize(new Dimension(160, 20));
			jLabelCantsolicit.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelCantsolicit.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelCantsolicit
					.setIcon(new ImageIcon(getClass().getResource(
							"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelCantsolicit;
	}

	/**
	 * This method initializes jLabelCantrecibidmed
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelCantrecibidmed() {
		// Label for row 14. The text tags this quantity as "(Med)", separate from the "(Bagre)"
		// quantity in row 16.
		if (jLabelCantrecibidmed == null) {
			jLabelCantrecibidmed = new JLabel();
			jLabelCantrecibidmed.setText("Cant. Recib. (Med)");
			jLabelCantrecibidmed.setSize(160, 20);
			jLabelCantrecibidmed.setMinimumSize(new Dimension(160, 20));
			jLabelCantrecibidmed.setMaximumSize(new Dimension(160, 20));
			jLabelCantrecibidmed.setPreferredSize(new Dimension(160, 20));
			jLabelCantrecibidmed.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelCantrecibidmed
					.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelCantrecibidmed
					.setIcon(new ImageIcon(getClass().getResource(
							"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelCantrecibidmed;
	}

	/**
	 * This method initializes jLabelCantdespac
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelCantdespac() {
		// Label for row 15. The dispatched quantity is the only one of the four quantity inputs
		// marked requerido.
		if (jLabelCantdespac == null) {
			jLabelCantdespac = new JLabel();
			jLabelCantdespac.setText("Cant. Despachada");
			jLabelCantdespac.setSize(160, 20);
			jLabelCantdespac.setMinimumSize(new Dimension(160, 20));
			jLabelCantdespac.setMaximumSize(new Dimension(160, 20));
			jLabelCantdespac.setPreferredSize(new Dimension(160, 20));
			jLabelCantdespac.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelCantdespac.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelCantdespac.setIcon(new ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelCantdespac;
	}

	/**
	 * This method initializes jLabelCantrecibbagre
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelCantrecibbagre() {
		// Label for row 16, the second received quantity, shown with "(Bagre)".
		if (jLabelCantrecibbagre == null) {
			jLabelCantrecibbagre = new JLabel();
			jLabelCantrecibbagre.setText("Cant. Recib. (Bagre)");
			jLabelCantrecibbagre.setSize(160, 20);
			jLabelCantrecibbagre.setMinimumSize(new Dimension(160, 20));
			jLabelCantrecibbagre.setMaximumSize(new Dimension(160, 20));
			jLabelCantrecibbagre.setPreferredSize(new Dimension(160, 20));
			jLabelCantrecibbagre.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelCantrecibbagre
					.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelCantrecibbagre
					.setIcon(new ImageIcon(getClass().getResource(
							"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelCantrecibbagre;
	}

	/**
	 * This method initializes jLabelFecrecibmed
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelFecrecibmed() {
		// Label for row 17, which sits above the date chooser and not a text field.
		if (jLabelFecrecibmed == null) {
			jLabelFecrecibmed = new JLabel();
			jLabelFecrecibmed.setText("Fec. Recib. (Med.)");
			jLabelFecrecibmed.setSize(160, 20);
			jLabelFecrecibmed.setMinimumSize(new Dimension(160, 20));
			jLabelFecrecibmed.setMaximumSize(new Dimension(160, 20));
			jLabelFecrecibmed.setPreferredSize(new Dimension(160, 20));
			jLabelFecrecibmed.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelFecrecibmed.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelFecrecibmed
					.setIcon(new ImageIcon(getClass().getResource(
							"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelFecrecibmed;
	}

	/**
	 * This method initializes jLabelHorarecibmed
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelHorarecibmed() {
		// Label for row 18. The time it labels is a text field with longitud 8.
		if (jLabelHorarecibmed == null) {
			jLabelHorarecibmed = new JLabel();
			jLabelHorarecibmed.setText("Hora Recib. (Med.)");
			jLabelHorarecibmed.setSize(160, 20);
			jLabelHorarecibmed.setMinimumSize(new Dimension(160, 20));
			jLabelHorarecibmed.setMaximumSize(new Dimension(160, 20));
			jLabelHorarecibmed.setPreferredSize(new Dimension(160, 20));
			jLabelHorarecibmed.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelHorarecibmed.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelHorarecibmed
					.setIcon(new ImageIcon(getClass().getResource(
							"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelHorarecibmed;
	}

	/**
	 * This method initializes jLabelUsrrecibmed
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelUsrrecibmed() {
		// Label for row 19. The user field it labels is optional, with longitud 10.
		if (jLabelUsrrecibmed == null) {
			jLabelUsrrecibmed = new JLabel();
			jLabelUsrrecibmed.setText("Usr. Recib. (Med.)");
			jLabelUsrrecibmed.setSize(160, 20);
			jLabelUsrrecibmed.setMinimumSize(new Dimension(160, 20));
			jLabelUsrrecibmed.setMaximumSize(new Dimension(160, 20));
			jLabelUsrrecibmed.setPreferredSize(new Dimension(160, 20));
			jLabelUsrrecibmed.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelUsrrecibmed.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelUsrrecibmed
					.setIcon(new ImageIcon(getClass().getResource(
							"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelUsrrecibmed;
	}

	/**
	 * This method initializes jLabelFecvencmto
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelFecvencmto() {
		// Label for row 20. Its input is optional, unlike the dispatch date in row 21.
		if (jLabelFecvencmto == null) {
			jLabelFecvencmto = new JLabel();
			jLabelFecvencmto.setText("Fecha Vencimiento");
			jLabelFecvencmto.setSize(160, 20);
			jLabelFecvencmto.setMinimumSize(new Dimension(160, 20));
			jLabelFecvencmto.setMaximumSize(new Dimension(160, 20));
			jLabelFecvencmto.setPreferredSize(new Dimension(160, 20));
			jLabelFecvencmto.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelFecvencmto.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelFecvencmto
					.setIcon(new ImageIcon(getClass().getResource(
							"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelFecvencmto;
	}

	/**
	 * This method initializes jLabelFecdespac
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelFecdespac() {
		// Label for row 21. Its input is marked requerido with longitud 10.
		if (jLabelFecdespac == null) {
			jLabelFecdespac = new JLabel();
			jLabelFecdespac.setText("Fecha Despacho");
			jLabelFecdespac.setSize(160, 20);
			jLabelFecdespac.setMinimumSize(new Dimension(160, 20));
			jLabelFecdespac.setMaximumSize(new Dimension(160, 20));
			jLabelFecdespac.setPreferredSize(new Dimension(160, 20));
			jLabelFecdespac.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelFecdespac.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelFecdespac
					.setIcon(new ImageIcon(getClass().getResource(
							"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelFecdespac;
	}

	/**
	 * This method initializes jLabelHoradespac
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelHoradespac() {
		// Label for row 22. Its input is marked requerido with longitud 8, the same longitud as
		// the receipt time in row 18.
		if (jLabelHoradespac == null) {
			jLabelHoradespac = new JLabel();
			jLabelHoradespac.setText("Hora Despacho");
			jLabelHoradespac.setSize(160, 20);
			jLabelHoradespac.setMinimumSize(new Dimension(160, 20));
			jLabelHoradespac.setMaximumSize(new Dimension(160, 20));
			jLabelHoradespac.setPreferredSize(new Dimension(160, 20));
			jLabelHoradespac.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelHoradespac.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelHoradespac
					.setIcon(new ImageIcon(getClass().getResource(
							"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelHoradespac;
	}

	/**
	 * This method initializes jLabelUsrdespac
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelUsrdespac() {
		// Label for the last row, 23. Its input closes the form and is marked requerido.
		if (jLabelUsrdespac == null) {
			jLabelUsrdespac = new JLabel();
			jLabelUsrdespac.setText("Usuario Despacho");
			jLabelUsrdespac.setSize(160, 20);
			jLabelUsrdespac.setMinimumSize(new Dimension(160, 20));
			jLabelUsrdespac.setMaximumSize(new Dimension(160, 20));
			jLabelUsrdespac.setPreferredSize(new Dimension(160, 20));
			jLabelUsrdespac.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelUsrdespac.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelUsrdespac
					.setIcon(new ImageIcon(getClass().getResource(
							"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelUsrdespac;
	}

	// Fin labels

	// TextFields

	/**
	 * This method initializes jTFNumdespacho
	 * 
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFNumdespacho() {
		// Input for row 1. It is marked requerido, with tipo 1, longitud 12 and mayuscula. Its
		// name repeats the label text, so each input carries its row's caption.
		if (jTFNumdespacho == null) {
			jTFNumdespacho = new IntapTextfield();
			jTFNumdespacho.setSize(200, 20);
			jTFNumdespacho.setMaximumSize(new Dimension(200, 20));
			jTFNumdespacho.setMinimumSize(new Dimension(200, 20));
			jTFNumdespacho.setPreferredSize(new Dimension(200, 20));
			jTFNumdespacho.setRequerido(true);
			jTFNumdespacho.setTipo(1);
			jTFNumdespacho.setLongitud(12);
			jTFNumdespacho.setMayuscula(true);
			jTFNumdespacho.setName("Número Despacho");
		}
		return jTFNumdespacho;
	}

	/**
	 * This method initializes jTFNumrecibo
	 * 
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFNumrecibo() {
		// Input for row 2. The settings are the same as row 1 except that it is not requerido.
		if (jTFNumrecibo == null) {
			jTFNumrecibo = new IntapTextfield();
			jTFNumrecibo.setSize(200, 20);
			jTFNumrecibo.setMaximumSize(new Dimension(200, 20));
			jTFNumrecibo.setMinimumSize(new Dimension(200, 20));
			jTFNumrecibo.setPreferredSize(new Dimension(200, 20));
			jTFNumrecibo.setRequerido(false);
			jTFNumrecibo.setTipo(1);
			jTFNumrecibo.setLongitud(12);
			jTFNumrecibo.setMayuscula(true);
			jTFNumrecibo.setName("Número Recibo");
		}
		return jTFNumrecibo;
	}

	/**
	 * This method initializes jTFItemrecibo
	 * 
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFItemrecibo() {
		// Input for row 3. It has tipo 1 and only longitud 3 and is not requerido.
		if (jTFItemrecibo == null) {
			jTFItemrecibo = new IntapTextfield();
			jTFItemrecibo.setSize(200, 20);
			jTFItemrecibo.setMaximumSize(new Dimension(200, 20));
			jTFItemrecibo.setMinimumSize(new Dimension(200, 20));
			jTFItemrecibo.setPreferredSize(new Dimension(200, 20));
			jTFItemrecibo.setRequerido(false);
			jTFItemrecibo
					.setTipo(1);
			jTFItemrecibo.setLongitud(3);
			jTFItemrecibo.setMayuscula(true);
			jTFItemrecibo.setName("Item Recibo");
		}
		return jTFItemrecibo;
	}

	/**
	 * This method initializes jTFNumordcpra
	 * 
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFNumordcpra() {
		// Input for row 4. The settings are the same as the receipt number in row 2: tipo 1,
		// longitud 12, optional.
		if (jTFNumordcpra == null) {
			jTFNumordcpra = new IntapTextfield();
			jTFNumordcpra.setSize(200, 20);
			jTFNumordcpra.setMaximumSize(new Dimension(200, 20));
			jTFNumordcpra.setMinimumSize(new Dimension(200, 20));
			jTFNumordcpra.setPreferredSize(new Dimension(200, 20));
			jTFNumordcpra.setRequerido(false);
			jTFNumordcpra.setTipo(1);
			jTFNumordcpra.setLongitud(12);
			jTFNumordcpra.setMayuscula(true);
			jTFNumordcpra.setName("Num. Orden Compra");
		}
		return jTFNumordcpra;
	}

	/**
	 * This method initializes jTFItemordcpra
	 * 
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFItemordcpra() {
		// Input for row 5. The settings are the same as the receipt item in row 3: tipo 1,
		// longitud 3, optional.
		if (jTFItemordcpra == null) {
			jTFItemordcpra = new IntapTextfield();
			jTFItemordcpra.setSize(200, 20);
			jTFItemordcpra.setMaximumSize(new Dimension(200, 20));
			jTFItemordcpra.setMinimumSize(new Dimension(200, 20));
			jTFItemordcpra.setPreferredSize(new Dimension(200, 20));
			jTFItemordcpra.setRequerido(false);
			jTFItemordcpra
					.setTipo(1);
			jTFItemordcpra.setLongitud(3);
			jTFItemordcpra.setMayuscula(true);
			jTFItemordcpra.setName("Item Orden Compra");
		}
		return jTFItemordcpra;
	}

	/**
	 * This method initializes jTFTipocompra
	 * 
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFTipocompra() {
		// Input for row 6. It has no setTipo call, so it keeps IntapTextfield's default tipo. Its
		// longitud is 1.
		if (jTFTipocompra == null) {
			jTFTipocompra = new IntapTextfield();
			jTFTipocompra.setSize(200, 20);
			jTFTipocompra.setMaximumSize(new Dimension(200, 20));
			jTFTipocompra.setMinimumSize(new Dimension(200, 20));
			jTFTipocompra.setPreferredSize(new Dimension(200, 20));
			jTFTipocompra.setRequerido(false);
			jTFTipocompra.setLongitud(1);
			jTFTipocompra.setMayuscula(true);
			jTFTipocompra.setName("Tipo Compra");
		}
		return jTFTipocompra;
	}

	/**
	 * This method initializes jTFNumfactura
	 * 
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFNumfactura() {
		// Input for row 7. It has longitud 12, no setTipo call, and is optional.
		if (jTFNumfactura == null) {
			jTFNumfactura = new IntapTextfield();
			jTFNumfactura.setSize(200, 20);
			jTFNumfactura.setMaximumSize(new Dimension(200, 20));
			jTFNumfactura.setMinimumSize(new Dimension(200, 20));
			jTFNumfactura.setPreferredSize(new Dimension(200, 20));
			jTFNumfactura.setRequerido(false);
			jTFNumfactura.setLongitud(12);
			jTFNumfactura.setMayuscula(true);
			jTFNumfactura.setName("Núm. Factura");
		}
		return jTFNumfactura;
	}

	/**
	 * This method initializes jTFNumremision
	 * 
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFNumremision() {
		// Input for row 8. The settings are the same as the invoice field in row 7.
		if (jTFNumremision == null) {
			jTFNumremision = new IntapTextfield();
			jTFNumremision.setSize(200, 20);
			jTFNumremision.setMaximumSize(new Dimension(200, 20));
			jTFNumremision.setMinimumSize(new Dimension(200, 20));
			jTFNumremision.setPreferredSize(new Dimension(200, 20));
			jTFNumremision.setRequerido(false);
			jTFNumremision.setLongitud(12);
			jTFNumremision.setMayuscula(true);
			jTFNumremision.setName("Núm Remisión");
		}
		return jTFNumremision;
	}

	/**
	 * This method initializes jTFTipoarticulo
	 * 
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFTipoarticulo() {
		// Input for row 9. It is marked requerido with longitud 3 and keeps the default tipo.
		if (jTFTipoarticulo == null) {
			jTFTipoarticulo = new IntapTextfield();
			jTFTipoarticulo.setSize(200, 20);
			jTFTipoarticulo.setMaximumSize(new Dimension(200, 20));
			jTFTipoarticulo.setMinimumSize(new Dimension(200, 20));
			jTFTipoarticulo.setPreferredSize(new Dimension(200, 20));
			jTFTipoarticulo.setRequerido(true);
			jTFTipoarticulo.setLongitud(3);
			jTFTipoarticulo.setMayuscula(true);
			jTFTipoarticulo.setName("Tipo Artículo");
		}
		return jTFTipoarticulo;
	}

	/**
	 * This method initializes jTFCodarticulo
	 * 
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFCodarticulo() {
		// Input for row 10. It has tipo 1 and longitud 10 and is optional.
		if (jTFCodarticulo == null) {
			jTFCodarticulo = new IntapTextfield();
			jTFCodarticulo.setSize(200, 20);
			jTFCodarticulo.setMaximumSize(new Dimension(200, 20));
			jTFCodarticulo.setMinimumSize(new Dimension(200, 20));
			jTFCodarticulo.setPreferredSize(new Dimension(200, 20));
			jTFCodarticulo.setRequerido(false);
			jTFCodarticulo.setTipo(1);
			jTFCodarticulo.setLongitud(10);
			jTFCodarticulo.setMayuscula(true);
			jTFCodarticulo.setName("Cod. Artículo");
		}
		return jTFCodarticulo;
	}

	/**
	 * This method initializes jTFDescartic
	 * 
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFDescartic() {
		// Input for row 11. It is marked requerido with longitud 100. Its 200 px width does not
		// change with that longitud.
		if (jTFDescartic == null) {
			jTFDescartic = new IntapTextfield();
			jTFDescartic.setSize(200, 20);
			jTFDescartic.setMaximumSize(new Dimension(200, 20));
			jTFDescartic.setMinimumSize(new Dimension(200, 20));
			jTFDescartic.setPreferredSize(new Dimension(200, 20));
			jTFDescartic.setRequerido(true);
			jTFDescartic.setLongitud(100);
			jTFDescartic.setMayuscula(true);
			jTFDescartic.setName("Desc. Artículo");
		}
		return jTFDescartic;
	}

	/**
	 * This method initializes jCBUnidmedida
	 * 
	 * @return IntapComboBox
	 */
	private IntapComboBox getJCBUnidmedida() {
		if (jCBUnidmedida == null) {
			jCBUnidmedida = new IntapComboBox();
			// The items are loaded from controlador.cargarUnidmedida once, here. That is why the
			// constructor stores the controller before building the form.
			jCBUnidmedida = new IntapComboBox(controlador.cargarUnidmedida());

			// Shows a warning when the controller returns no units of measure.
			if (jCBUnidmedida.getItemCount() <= 0) {
				JOptionPane.showMessageDialog(jIFDsmdde, "No existen Unidmedida(s)...");
			}
			jCBUnidmedida.setSize(100, 20);
			jCBUnidmedida.setPreferredSize(new Dimension(100, 20));
			jCBUnidmedida.setMinimumSize(new Dimension(100, 20));
			jCBUnidmedida.setMaximumSize(new Dimension(100, 20));
			jCBUnidmedida.setName("Unidad Medida");
			jCBUnidmedida.setSelectedIndex(0);
			// Marked requerido and set as not editable, so the user can only pick one of the
			// loaded units and cannot type a new one.
			jCBUnidmedida.setRequerido(true);
			jCBUnidmedida.setEditable(false);
			jCBUnidmedida.setEnabled(true);
		}
		return jCBUnidmedida;
	}

	/**
	 * This method initializes jTFCantsolicit
	 * 
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFCantsolicit() {
		// Input for row 13. It has tipo 1 and longitud 7, the settings shared by all four quantity
		// fields, and is optional.
		if (jTFCantsolicit == null) {
			jTFCantsolicit = new IntapTextfield();
			jTFCantsolicit.setSize(200, 20);
			jTFCantsolicit.setMaximumSize(new Dimension(200, 20));
			jTFCantsolicit.setMinimumSize(new Dimension(200, 20));
			jTFCantsolicit.setPreferredSize(new Dimension(200, 20));
			jTFCantsolicit.setRequerido(false);
			jTFCantsolicit
					.setTipo(1);
			jTFCantsolicit.setLongitud(7);
			jTFCantsolicit.setMayuscula(true);
			jTFCantsolicit.setName("Cantidad Solicitada");
		}
		return jTFCantsolicit;
	}

	/**
	 * This method initializes jTFCantrecibidmed
	 * 
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFCantrecibidmed() {
		// Input for row 14. It has the same quantity settings as row 13 and is optional.
		if (jTFCantrecibidmed == null) {
			jTFCantrecibidmed = new IntapTextfield();
			jTFCantrecibidmed.setSize(200, 20);
			jTFCantrecibidmed.setMaximumSize(new Dimension(200, 20));
			jTFCantrecibidmed.setMinimumSize(new Dimension(200, 20));
			jTFCantrecibidmed.setPreferredSize(new Dimension(200, 20));
			jTFCantrecibidmed.setRequerido(false);
			jTFCantrecibidmed
					.setTipo(1);
			jTFCantrecibidmed.setLongitud(7);
			jTFCantrecibidmed.setMayuscula(true);
			jTFCantrecibidmed.setName("Cant. Recib. (Med)");
		}
		return jTFCantrecibidmed;
	}

	/**
	 * This method initializes jTFCantdespac
	 * 
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFCantdespac() {
		// Input for row 15. It is the only quantity field marked requerido, so save cannot go
		// ahead without it.
		if (jTFCantdespac == null) {
			jTFCantdespac = new IntapTextfield();
			jTFCantdespac.setSize(200, 20);
			jTFCantdespac.setMaximumSize(new Dimension(200, 20));
			jTFCantdespac.setMinimumSize(new Dimension(200, 20));
			jTFCantdespac.setPreferredSize(new Dimension(200, 20));
			jTFCantdespac.setRequerido(true);
			jTFCantdespac
					.setTipo(1);
			jTFCantdespac.setLongitud(7);
			jTFCantdespac.setMayuscula(true);
			jTFCantdespac.setName("Cant. Despachada");
		}
		return jTFCantdespac;
	}

	/**
	 * This method initializes jTFCantrecibbagre
	 * 
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFCantrecibbagre() {
		// Input for row 16. It has the same settings as the other optional quantities.
		if (jTFCantrecibbagre == null) {
			jTFCantrecibbagre = new IntapTextfield();
			jTFCantrecibbagre.setSize(200, 20);
			jTFCantrecibbagre.setMaximumSize(new Dimension(200, 20));
			jTFCantrecibbagre.setMinimumSize(new Dimension(200, 20));
			jTFCantrecibbagre.setPreferredSize(new Dimension(200, 20));
			jTFCantrecibbagre.setRequerido(false);
			jTFCantrecibbagre
					.setTipo(1);
			jTFCantrecibbagre.setLongitud(7);
			jTFCantrecibbagre.setMayuscula(true);
			jTFCantrecibbagre.setName("Cant. Recib. (Bagre)");
		}
		return jTFCantrecibbagre;
	}

	/**
	 * This method initializes jDCFecrecibmed
	 * 
	 * @return JDateChooser
	 */
	private JDateChooser getJDCFecrecibmed() {
		// Input for row 17. The date chooser is 100 by 20 and is not requerido.
		if (jDCFecrecibmed == null) {
			jDCFecrecibmed = new JDateChooser();
			jDCFecrecibmed.setName("Fec. Recib. (Med.)");
			jDCFecrecibmed.setSize(100, 20);
			jDCFecrecibmed.setMinimumSize(new Dimension(100, 20));
			jDCFecrecibmed.setMaximumSize(new Dimension(100, 20));
			jDCFecrecibmed.setPreferredSize(new Dimension(100, 20));
			jDCFecrecibmed.setRequerido(false);
		}
		return jDCFecrecibmed;
	}

	/**
	 * This method initializes jTFHorarecibmed
	 * 
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFHorarecibmed() {
		// Input for row 18. It has longitud 8 and no setTipo call, unlike the quantity fields.
		if (jTFHorarecibmed == null) {
			jTFHorarecibmed = new IntapTextfield();
			jTFHorarecibmed.setSize(200, 20);
			jTFHorarecibmed.setMaximumSize(new Dimension(200, 20));
			jTFHorarecibmed.setMinimumSize(new Dimension(200, 20));
			jTFHorarecibmed.setPreferredSize(new Dimension(200, 20));
			jTFHorarecibmed.setRequerido(false);
			jTFHorarecibmed.setLongitud(8);
			jTFHorarecibmed.setMayuscula(true);
			jTFHorarecibmed.setName("Hora Recib. (Med.)");
		}
		return jTFHorarecibmed;
	}

	/**
	 * This method initializes jTFUsrrecibmed
	 * 
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFUsrrecibmed() {
		// Input for row 19. It has longitud 10 and is optional.
		if (jTFUsrrecibmed == null) {
			jTFUsrrecibmed = new IntapTextfield();
			jTFUsrrecibmed.setSize(200, 20);
			jTFUsrrecibmed.setMaximumSize(new Dimension(200, 20));
			jTFUsrrecibmed.setMinimumSize(new Dimension(200, 20));
			jTFUsrrecibmed.setPreferredSize(new Dimension(200, 20));
			jTFUsrrecibmed.setRequerido(false);
			jTFUsrrecibmed.setLongitud(10);
			jTFUsrrecibmed.setMayuscula(true);
			jTFUsrrecibmed.setName("Usr. Recib. (Med.)");
		}
		return jTFUsrrecibmed;
	}

	/**
	 * This method initializes jTFFecvencmto
	 * 
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFFecvencmto() {
		// Input for row 20. The date is typed as text, with longitud 10 and mayuscula on.
		if (jTFFecvencmto == null) {
			jTFFecvencmto = new IntapTextfield();
			jTFFecvencmto.setSize(200, 20);
			jTFFecvencmto.setMaximumSize(new Dimension(200, 20));
			jTFFecvencmto.setMinimumSize(new Dimension(200, 20));
			jTFFecvencmto.setPreferredSize(new Dimension(200, 20));
			jTFFecvencmto.setRequerido(false);
			jTFFecvencmto.setLongitud(10);
			jTFFecvencmto.setMayuscula(true);
			jTFFecvencmto.setName("Fecha Vencimiento");
		}
		return jTFFecvencmto;
	}

	/**
	 * This method initializes jTFFecdespac
	 * 
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFFecdespac() {
		// Input for row 21. It has the same longitud as the expiry date but is marked requerido.
		if (jTFFecdespac == null) {
			jTFFecdespac = new IntapTextfield();
			jTFFecdespac.setSize(200, 20);
			jTFFecdespac.setMaximumSize(new Dimension(200, 20));
			jTFFecdespac.setMinimumSize(new Dimension(200, 20));
			jTFFecdespac.setPreferredSize(new Dimension(200, 20));
			jTFFecdespac.setRequerido(true);
			jTFFecdespac.setLongitud(10);
			jTFFecdespac.setMayuscula(true);
			jTFFecdespac.setName("Fecha Despacho");
		}
		return jTFFecdespac;
	}

	/**
	 * This method initializes jTFHoradespac
	 * 
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFHoradespac() {
		// Input for row 22. It is marked requerido with longitud 8.
		if (jTFHoradespac == null) {
			jTFHoradespac = new IntapTextfield();
			jTFHoradespac.setSize(200, 20);
			jTFHoradespac.setMaximumSize(new Dimension(200, 20));
			jTFHoradespac.setMinimumSize(new Dimension(200, 20));
			jTFHoradespac.setPreferredSize(new Dimension(200, 20));
			jTFHoradespac.setRequerido(true);
			jTFHoradespac.setLongitud(8);
			jTFHoradespac.setMayuscula(true);
			jTFHoradespac.setName("Hora Despacho");
		}
		return jTFHoradespac;
	}

	/**
	 * This method initializes jTFUsrdespac
	 * 
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFUsrdespac() {
		// Input for row 23. It is marked requerido with longitud 10. It is the last input added to
		// the form panel.
		if (jTFUsrdespac == null) {
			jTFUsrdespac = new IntapTextfield();
			jTFUsrdespac.setSize(200, 20);
			jTFUsrdespac.setMaximumSize(new Dimension(200, 20));
			jTFUsrdespac.setMinimumSize(new Dimension(200, 20));
			jTFUsrdespac.setPreferredSize(new Dimension(200, 20));
			jTFUsrdespac.setRequerido(true);
			jTFUsrdespac.setLongitud(10);
			jTFUsrdespac.setMayuscula(true);
			jTFUsrdespac.setName("Usuario Despacho");
		}
		return jTFUsrdespac;
	}

	// Fin TextFields

	// Jtables
	/**
	 * This method initializes jTDsmdde
	 * 
	 * @return IntapTable
	 */
	private IntapTable getJTDsmdde() {
		if (jTDsmdde == null) {
			jTDsmdde = new IntapTable();
			// Built on the sorter held in this.sorter, so the rows shown come from that sorter's
			// model.
			jTDsmdde = new IntapTable(sorter);
			// Runs before the header is bound, so the first column is already hidden when the
			// table is shown.
			tamanoColumnas(jTDsmdde);
			// Binding the sorter to this table's header makes header clicks change the sort order.
			// The tooltip set next explains those clicks to the user.
			this.sorter.setTableHeader(jTDsmdde.getTableHeader());
			jTDsmdde
					.getTableHeader()
					.setToolTipText(
							"Click para ordenar; Control-Click para especificar ordenación compuesta.");
			// Row clicks are reported on mouse release. By then the press has already moved the
			// selection, so upRow sees the row just clicked. Moving with the keyboard does not
			// call upRow through this listener.
			jTDsmdde.addMouseListener(new MouseAdapter() {
				public void mouseReleased(MouseEvent e) {
					controlador.upRow(jTDsmdde);
				}
			});
			// Focus can move to the table without first running the InputVerifier of the input
			// that currently has focus, so clicking a row works even while a form input holds a
			// value its verifier rejects.
			jTDsmdde.setVerifyInputWhenFocusTarget(false);
			// Allows only one selected row at a time, so upRow never sees a multi-row selection.
			jTDsmdde.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return jTDsmdde;
	}

	// Oculta la primera columna de la tabla
	private void tamanoColumnas(IntapTable table) {
		// Sizes every column automatically first, so the hiding below is not undone by the
		// auto-sizing.
		table.autoSizeColumnWidth();
		// Java zero-fills a new int array, so ocultos is {0} and only the first column is hidden.
		// To hide more columns, make the array longer and assign each index.
		int[] ocultos = new int[1];
		int totCols = table.getColumnCount();
		for (int i = 0; i < ocultos.length; i++) {
			// Skips indexes past the last column. For example, with ocultos = {0} and 5 columns, 0
			// < 5 and column 0 is hidden. A table with no columns is left untouched.
			if (ocultos[i] < totCols) {
				// The minimum is set first because TableColumn.setMaxWidth never sets the maximum
				// below the current minimum, which is 15 px by default. The column would otherwise
				// stay at least 15 px wide.
				table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
				table.getColumnModel().getColumn(ocultos[i])
						.setPreferredWidth(0);
			}
		}
	}

	// Fin Jtables
	// Scroll
	/**
	 * This method initializes jScrollPane
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			// Placing the table as the viewport view lets JTable install its header as the scroll
			// pane's column header, so the sortable header is visible.
			jScrollPane.setViewportView(getJTDsmdde());
			// The table area is fixed at 466 by 150 for the size, preferred, minimum and maximum
			// hints, the same width as the form above it.
			jScrollPane.setSize(466, 150);
			jScrollPane.setPreferredSize(new Dimension(466, 150));
			jScrollPane.setMinimumSize(new Dimension(466, 150));
			jScrollPane.setMaximumSize(new Dimension(466, 150));
		}
		return jScrollPane;
	}

	// Fin scroll

	// PANEL USUARIO
	/**
	 * This method initializes jPanelUsuario
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelUsuario() {
		// A 2 by 2 grid: the captions "Usuario:" and "Fecha:" in column 0 and their values in
		// column 1, with the user on row 0 and the date on row 1.
		if (jPanelUsuario == null) {
			jPanelUsuario = new JPanel();
			GridBagConstraints consGridBagJLFechaSt = new GridBagConstraints();
			GridBagConstraints consGridBagJLUsuarioSt = new GridBagConstraints();
			GridBagConstraints consGridBagJLBUsuarioSt = new GridBagConstraints();
			GridBagConstraints consGridBagJLBFechaSt = new GridBagConstraints();
			// A 254 px right inset pushes the value label to the left, and the WEST anchor keeps
			// it against the caption column.
			consGridBagJLBUsuarioSt.insets = new Insets(5, 3, 1, 254);
			consGridBagJLBUsuarioSt.gridy = 0;
			consGridBagJLBUsuarioSt.gridx = 1;
			consGridBagJLBUsuarioSt.anchor = GridBagConstraints.WEST;
			consGridBagJLBUsuarioSt.fill = GridBagConstraints.NONE;
			consGridBagJLBUsuarioSt.weightx = 1.0D;
			consGridBagJLFechaSt.insets = new Insets(2, 0, 5, 3);
			consGridBagJLFechaSt.gridy = 1;
			consGridBagJLFechaSt.gridx = 0;
			consGridBagJLFechaSt.anchor = GridBagConstraints.WEST;
			consGridBagJLFechaSt.fill = GridBagConstraints.NONE;
			consGridBagJLFechaSt.weightx = 1.0D;
			consGridBagJLUsuarioSt.insets = new Insets(5, 0, 1, 3);
			consGridBagJLUsuarioSt.gridy = 0;
			consGridBagJLUsuarioSt.gridx = 0;
			consGridBagJLBFechaSt.insets = new Insets(2, 3, 6, 254);
			consGridBagJLBFechaSt.gridy = 1;
			consGridBagJLBFechaSt.gridx = 1;
			consGridBagJLBFechaSt.anchor = GridBagConstraints.WEST;
			consGridBagJLBFechaSt.fill = GridBagConstraints.NONE;
			consGridBagJLBFechaSt.weightx = 1.0D;
			// These are set after the other constraints, which makes no difference because
			// GridBagLayout copies the constraints at each add call below. Only the values set
			// before that call count.
			consGridBagJLUsuarioSt.anchor = GridBagConstraints.WEST;
			consGridBagJLUsuarioSt.fill = GridBagConstraints.NONE;
			consGridBagJLUsuarioSt.weightx = 1.0D;
			jPanelUsuario.setLayout(new GridBagLayout());
			jPanelUsuario.add(getJLabelUsuarioSt(), consGridBagJLUsuarioSt);
			jPanelUsuario.add(getJLabelFechaSt(), consGridBagJLFechaSt);
			jPanelUsuario.add(getJLBUsuarioSt(), consGridBagJLBUsuarioSt);
			jPanelUsuario.add(getJLBFechaSt(), consGridBagJLBFechaSt);
			// The height is fixed at 45, enough for two 16 px rows plus the insets.
			jPanelUsuario.setPreferredSize(new Dimension(466, 45));
			jPanelUsuario.setMinimumSize(new Dimension(466, 45));
			jPanelUsuario.setMaximumSize(new Dimension(466, 45));
		}
		return jPanelUsuario;
	}

	/**
	 * This method initializes jLabelUsuarioSt
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelUsuarioSt() {
		if (jLabelUsuarioSt == null) {
			jLabelUsuarioSt = new JLabel();
			jLabelUsuarioSt.setText("Usuario:");
			jLabelUsuarioSt.setSize(54, 16);
			jLabelUsuarioSt.setPreferredSize(new Dimension(54, 16));
			jLabelUsuarioSt.setMinimumSize(new Dimension(54, 16));
			jLabelUsuarioSt.setMaximumSize(new Dimension(54, 16));
		}
		return jLabelUsuarioSt;
	}

	/**
	 * This method initializes jLabelFechaSt
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelFechaSt() {
		if (jLabelFechaSt == null) {
			jLabelFechaSt = new JLabel();
			jLabelFechaSt.setText("Fecha:");
			jLabelFechaSt.setSize(54, 16);
			jLabelFechaSt.setPreferredSize(new Dimension(54, 16));
			jLabelFechaSt.setMinimumSize(new Dimension(54, 16));
			jLabelFechaSt.setMaximumSize(new Dimension(54, 16));
		}
		return jLabelFechaSt;
	}

	/**
	 * This method initializes jLBUsuarioSt
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLBUsuarioSt() {
		if (jLBUsuarioSt == null) {
			jLBUsuarioSt = new JLabel();
			// The user name is read once, when the label is created. A later change to
			// VentanaLogueo.usuario does not update this window.
			jLBUsuarioSt.setText(VentanaLogueo.usuario);
			// The values use a plain 12-point Dialog font, which sets them apart from the default
			// captions.
			jLBUsuarioSt.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLBUsuarioSt.setSize(152, 16);
			jLBUsuarioSt.setPreferredSize(new Dimension(152, 16));
			jLBUsuarioSt.setMinimumSize(new Dimension(152, 16));
			jLBUsuarioSt.setMaximumSize(new Dimension(152, 16));
		}
		return jLBUsuarioSt;
	}

	/**
	 * This method initializes jLBFechaSt
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLBFechaSt() {
		if (jLBFechaSt == null) {
			jLBFechaSt = new JLabel();
			// The timestamp comes from VentanaPrincipal.dc.getTimestampActual and uses "/" as the
			// separator. It is read once, so the label shows when the window opened, not the
			// current time.
			try {
				jLBFechaSt
						.setText(OperacionesConFechas
								.timestampToStringYYYYMMDDhhmmssampm(
										VentanaPrincipal.dc
												.getTimestampActual(), "/",
										false));
			} catch (SQLException sqe) {
				// If that call throws SQLException, the label uses the local machine clock
				// instead, formatted the same way, so the label always gets a date.
				jLBFechaSt
						.setText(OperacionesConFechas
								.timestampToStringYYYYMMDDhhmmssampm(
										new Timestamp(
												new java.util.Date()
														.getTime()), "/", false));
				// The exception is only printed. Construction carries on with the local time
				// shown.
				sqe.printStackTrace();
			}
			jLBFechaSt.setFont(new Font("Dialog", Font.PLAIN, 12));
			// The date label is 15 px high, one less than the user label above it.
			jLBFechaSt.setSize(152, 15);
			jLBFechaSt.setPreferredSize(new Dimension(152, 15));
			jLBFechaSt.setMinimumSize(new Dimension(152, 15));
			jLBFechaSt.setMaximumSize(new Dimension(152, 15));
		}
		return jLBFechaSt;
	}
	// FIN PANEL USUARIO

}
