/*
 * Builds the internal maintenance window for article considerations and turns toolbar actions into
 * calls on ControlJIFConsideracionesArticulo. Construction lays out four required input fields, a
 * sortable single-selection table and a footer with the logged-in user and the date. update maps
 * the notifier's last action letter to insert, select, new, delete or paging on the controller,
 * and acts only while this frame is selected. Closing is handled only by the listener that
 * activaEventosCerrado adds, which may ask for confirmation when id is filled and then detaches
 * the window from VentanaPrincipal.
 */
package co.com.belnobex.mineros.inventarios.maestros.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.maestros.control.ControlJIFConsideracionesArticulo;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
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

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * Clase que declara la ventana para JIFConsideracionesArticulo.
 */
public class JIFConsideracionesArticulo extends IntapJIFrame{
	/**
	 * Shared by every instance of this window: initialize sets it to 1 and the close listener sets
	 * it back to 0, so it reads 1 from construction until a confirmed close.
	 */
	public static int cont=0;

	/**
	 * Sorting model handed in by the caller; the table is built on it and it is bound to the table
	 * header, so header clicks reorder rows.
	 */
	private TableSorter sorter;

	/**
	 * Receives every data action from update and the row selection from the table's mouse
	 * listener.
	 */
	private ControlJIFConsideracionesArticulo controlador;

	/**
	 * Set to this in activaEventosCerrado and used from inside the close listener to select, query
	 * and dispose the frame.
	 */
	private JIFConsideracionesArticulo jIFConsideracionesArticulo;

	private JPanel jPanel = null;

	private JPanel jPanelCriterios = null;

	private JLabel jLabelId = null;

	private JLabel jLabelNumerolinea = null;

	private JLabel jLabelConsideracion = null;

	private JLabel jLabelCodigoarticulo = null;

	/**
	 * The four input fields are public so code outside this class can read and fill them; all are
	 * marked required, so isOKAllFields is expected to stop a save while one is empty.
	 */
	public IntapTextfield jTFId = null;

	public IntapTextfield jTFNumerolinea = null;

	public IntapTextfield jTFConsideracion = null;

	public IntapTextfield jTFCodigoarticulo = null;

	private JScrollPane jScrollPane = null;

	private IntapTable jTConsideracionesArticulo = null;

	public String owner = null;

	/**
	 * Read, never written, in the shown code: a non-empty value makes delete possible and makes
	 * closing ask for confirmation.
	 */
	public String id = null;

	private JPanel jPanelUsuario = null;

	private JLabel jLabelUsuarioSt = null;

	private JLabel jLabelFechaSt = null;

	private JLabel jLBUsuarioSt = null;

	private JLabel jLBFechaSt = null;

	/**
	 * Constructor de la ventana
	 * @param sorter 
	 * @param ctlJIFConsideracionesArticulo 
	 */
	public JIFConsideracionesArticulo(TableSorter sorter, ControlJIFConsideracionesArticulo ctlJIFConsideracionesArticulo) {
		// The controller has to be stored before initialize runs, because the table's mouse
		// listener created there calls controlador.
		super();

		this.controlador=ctlJIFConsideracionesArticulo;
		this.initialize(sorter);

		// With DO_NOTHING_ON_CLOSE the close button closes nothing by itself, so the window can
		// only be closed after activaEventosCerrado has added its closing listener.
		this.setDefaultCloseOperation(JInternalFrame.DO_NOTHING_ON_CLOSE);
	}

	/**
	 * This method initializes this
	 *
	 * @return void
	 */
	private void initialize(TableSorter sorter) {
		// Must be stored before getJPanel runs, since getJTConsideracionesArticulo builds the
		// table and binds the header through this field.
		this.sorter=sorter;

		this.setContentPane(getJPanel());
		this.setSize(486, 500);
		this.setTitle("Mantenimiento: ConsideracionesArticulo");
		this.setMaximizable(true);
		this.setIconifiable(true);
		this.setClosable(true);
		this.setResizable(true);
		this.setPreferredSize(new Dimension(486, 500));

		// Keeps the main toolbar in step with focus: it is enabled while this frame is active and
		// disabled when another frame takes over.
		this.addInternalFrameListener(new InternalFrameAdapter()
		{
			public void internalFrameActivated(InternalFrameEvent e){
				
				VentanaPrincipal.habilitarToolBar();
			}
			public void internalFrameDeactivated(InternalFrameEvent e){
				
				VentanaPrincipal.deshabilitarToolBar();
			}
		});
		// Enables the toolbar right away, without waiting for the first activation event.
		VentanaPrincipal.habilitarToolBar();
		cont=1;
	}

	/**
	 * Metodo Sobreescrito (Override) encargado de tomar los eventos del boton de accion general
	 * @param observable Observable: Objeto que escucha (Notificador)
	 * @param arg Object: Objeto que trae la accion implementada en el (Notificador)
	 */
	@Override
	public void update(Observable observable, Object arg) {

		// The notifier records the last toolbar button as a single letter; equalsIgnoreCase
		// accepts either case, and a letter not handled below does nothing.
		String acc = ((Notificador)(Object)observable).getLastAction();

		// Each branch also requires isSelected, because every open window observing the same
		// notifier receives the action and only the focused one should act.
		if (acc.equalsIgnoreCase("G") && isSelected()){
			// Validates every field under the main panel first; the insert reaches the controller
			// only when the check passes.
			if (isOKAllFields(jPanel))
				controlador.insert(jTConsideracionesArticulo);

		}
		else if (acc.equalsIgnoreCase("B") && isSelected())
			controlador.select(jTConsideracionesArticulo);

		else if (acc.equalsIgnoreCase("N") && isSelected())
			controlador.nuevo();

		else if (acc.equalsIgnoreCase("E") && isSelected()){
			// Delete needs a non-empty id and a Yes answer. This test uses length without trim, so
			// an id made only of spaces passes here, while the close listener treats it as empty.
			if (id != null && id.length() > 0)
				if (JOptionPane.showConfirmDialog(jTConsideracionesArticulo, "¿Esta seguro que desea eliminar?, \nElija No para regresar y verificar los datos", "Eliminar Registro", JOptionPane.YES_NO_OPTION)==JOptionPane.YES_OPTION)
					controlador.delete(jTConsideracionesArticulo);
		}

		else if (acc.equalsIgnoreCase("A") && isSelected()){
			// Letters A and S page backwards and forwards through the controller's result set.
			controlador.previousPage();
		}		else if (acc.equalsIgnoreCase("S") && isSelected()){
			controlador.nextPage();
		}

	}

	/**
	 * Metodo para Activar el Evento de Cerrar Ventana
	 */
	public void activaEventosCerrado(){
		// Stores this in a field so the anonymous listener below can refer to the frame.
		jIFConsideracionesArticulo = this;
		final String DIALOG_MESSAGE="¿Esta seguro de continuar?, el útimo registro pudo quedar sin guardar" +
				"\nElija Si para cerrar la ventana sin verificar" +
		"\nElija No para regresar y verificar los datos";
		final String CLOSE_WINDOW_MESSAGE = "Cerrar Ventana";
		addInternalFrameListener(new InternalFrameAdapter(){
			// Tries to select the frame first and ignores a veto. If the frame still is not
			// selected, nothing happens and it stays open.
			public void internalFrameClosing(final InternalFrameEvent e){
				try {
					jIFConsideracionesArticulo.setSelected(true);
				} catch (PropertyVetoException e1) {}
				if (jIFConsideracionesArticulo.isSelected()){
					// A non-blank id counts as possibly unsaved work, so the user must confirm;
					// answering No leaves the window open with everything untouched.
					if (id != null && id.trim().length() > 0){
						if(JOptionPane.showConfirmDialog(jIFConsideracionesArticulo, DIALOG_MESSAGE, CLOSE_WINDOW_MESSAGE, JOptionPane.YES_NO_OPTION)==JOptionPane.YES_OPTION){
							// Teardown order: reset cont, call restaurar, stop observing
							// VentanaPrincipal.ntf so update no longer receives toolbar actions,
							// disable the toolbar, drop the cached entry and finally dispose.
							cont=0;
							restaurar();

							VentanaPrincipal.ntf.deleteObserver(iif);
							VentanaPrincipal.deshabilitarToolBar();
							// The literal key is the controller's simple class name, and the
							// remove only takes effect if the window was cached under exactly this
							// string.
							VentanaPrincipal.cacheVentanas.remove("ControlJIFConsideracionesArticulo");
							jIFConsideracionesArticulo.dispose();
						}
					}
					else{
						// Same teardown as the confirmed branch, reached when id is null or blank,
						// with no dialog.
						cont=0;
						restaurar();

						VentanaPrincipal.ntf.deleteObserver(iif);
						VentanaPrincipal.deshabilitarToolBar();
						VentanaPrincipal.cacheVentanas.remove("ControlJIFConsideracionesArticulo");
						jIFConsideracionesArticulo.dispose();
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
		// Lazily builds the content pane as one column with three rows: criteria at gridy 0, the
		// table at 1 and the user footer at 2. All three take weight 1.0 in both directions and
		// fill BOTH.
		if (jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints gridBagConstCriterios = new GridBagConstraints();
			GridBagConstraints gridBagConstScrollPane = new GridBagConstraints();
			GridBagConstraints gridBagConstPanelUsuario = new GridBagConstraints();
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
		// Each label is added with default constraints and each text field with gridwidth
		// REMAINDER, which ends the grid row. The four label and field pairs therefore stack as
		// four rows: Id, Numerolinea, Consideracion, Codigoarticulo.
		if (jPanelCriterios == null) {
			jPanelCriterios = new JPanel();
			jPanelCriterios.setLayout(new GridBagLayout());
			GridBagConstraints gridBagConstJLId = new GridBagConstraints();
			gridBagConstJLId.insets = new Insets(1, 1, 1, 1);
			gridBagConstJLId.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstJLId.weightx = 0.5;
			jPanelCriterios.add(getJLabelId(), gridBagConstJLId);
			GridBagConstraints gridBagConstId = new GridBagConstraints();
			gridBagConstId.insets = new Insets(1, 1, 1, 1);
			gridBagConstId.fill = GridBagConstraints.VERTICAL;
			gridBagConstId.anchor = GridBagConstraints.WEST;
			gridBagConstId.weightx = 0.5;
			gridBagConstId.gridwidth = GridBagConstraints.REMAINDER;
			jPanelCriterios.add(getJTFId(), gridBagConstId);
			GridBagConstraints gridBagConstJLNumerolinea = new GridBagConstraints();
			gridBagConstJLNumerolinea.insets = new Insets(1, 1, 1, 1);
			gridBagConstJLNumerolinea.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstJLNumerolinea.weightx = 0.5;
			jPanelCriterios.add(getJLabelNumerolinea(), gridBagConstJLNumerolinea);
			GridBagConstraints gridBagConstNumerolinea = new GridBagConstraints();
			gridBagConstNumerolinea.insets = new Insets(1, 1, 1, 1);
			gridBagConstNumerolinea.fill = GridBagConstraints.VERTICAL;
			gridBagConstNumerolinea.anchor = GridBagConstraints.WEST;
			gridBagConstNumerolinea.weightx = 0.5;
			gridBagConstNumerolinea.gridwidth = GridBagConstraints.REMAINDER;
			jPanelCriterios.add(getJTFNumerolinea(), gridBagConstNumerolinea);
			GridBagConstraints gridBagConstJLConsideracion = new GridBagConstraints();
			gridBagConstJLConsideracion.insets = new Insets(1, 1, 1, 1);
			gridBagConstJLConsideracion.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstJLConsideracion.weightx = 0.5;
			jPanelCriterios.add(getJLabelConsideracion(), gridBagConstJLConsideracion);
			GridBagConstraints gridBagConstConsideracion = new GridBagConstraints();
			gridBagConstConsideracion.insets = new Insets(1, 1, 1, 1);
			gridBagConstConsideracion.fill = GridBagConstraints.VERTICAL;
			gridBagConstConsideracion.anchor = GridBagConstraints.WEST;
			gridBagConstConsideracion.weightx = 0.5;
			gridBagConstConsideracion.gridwidth = GridBagConstraints.REMAINDER;
			jPanelCriterios.add(getJTFConsideracion(), gridBagConstConsideracion);
			GridBagConstraints gridBagConstJLCodigoarticulo = new GridBagConstraints();
			gridBagConstJLCodigoarticulo.insets = new Insets(1, 1, 1, 1);
			gridBagConstJLCodigoarticulo.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstJLCodigoarticulo.weightx = 0.5;
			jPanelCriterios.add(getJLabelCodigoarticulo(), gridBagConstJLCodigoarticulo);
			GridBagConstraints gridBagConstCodigoarticulo = new GridBagConstraints();
			gridBagConstCodigoarticulo.insets = new Insets(1, 1, 1, 1);
			gridBagConstCodigoarticulo.fill = GridBagConstraints.VERTICAL;
			gridBagConstCodigoarticulo.anchor = GridBagConstraints.WEST;
			gridBagConstCodigoarticulo.weightx = 0.5;
			gridBagConstCodigoarticulo.gridwidth = GridBagConstraints.REMAINDER;
			jPanelCriterios.add(getJTFCodigoarticulo(), gridBagConstCodigoarticulo);
			// Pins the panel at 466 by 100, and the pinned maximum keeps the criteria area from
			// growing when the frame is resized.
			jPanelCriterios.setSize(466, 100);
			jPanelCriterios.setPreferredSize(new Dimension(466, 100));
			jPanelCriterios.setMinimumSize(new Dimension(466, 100));
			jPanelCriterios.setMaximumSize(new Dimension(466, 100));
		}
		return jPanelCriterios;
	}

	/**
	 * This method initializes jLabelId
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelId() {
		// Labels share a fixed 160 by 20 size so the fields next to them line up in one column.
		if (jLabelId == null) {
			jLabelId = new JLabel();
			jLabelId.setText("Id");
			jLabelId.setSize(160, 20);
			jLabelId.setMinimumSize(new Dimension(160, 20));
			jLabelId.setMaximumSize(new Dimension(160, 20));
			jLabelId.setPreferredSize(new Dimension(160, 20));
			jLabelId.setHorizontalAlignment(SwingConstants.LEFT);
		}
		return jLabelId;
	}

	/**
	 * This method initializes jTFId
	 *
	 * @return IntapTextfield
	 */
	private IntapTextfield getJTFId() {
		// setTipo(1) is shared by Id, Numerolinea and Codigoarticulo but not by Consideracion.
		// setLongitud gives 9 here, 4 for Numerolinea, 500 for Consideracion and 9 for
		// Codigoarticulo.
		if (jTFId == null) {
			jTFId = new IntapTextfield();
			jTFId.setSize(200, 20);
			jTFId.setMaximumSize(new Dimension(200, 20));
			jTFId.setMinimumSize(new Dimension(200, 20));
			jTFId.setPreferredSize(new Dimension(200, 20));
			jTFId.setRequerido(true);
			jTFId.setTipo(1);
			jTFId.setLongitud(9);
			jTFId.setMayuscula(true);
			// setName gives the field a component name matching its label text.
			jTFId.setName("Id");
		}
		return jTFId;
	}

	/**
	 * This method initializes jLabelNumerolinea
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelNumerolinea() {
		if (jLabelNumerolinea == null) {
			jLabelNumerolinea = new JLabel();
			jLabelNumerolinea.setText("Numerolinea");
			jLabelNumerolinea.setSize(160, 20);
			jLabelNumerolinea.setMinimumSize(new Dimension(160, 20));
			jLabelNumerolinea.setMaximumSize(new Dimension(160, 20));
			jLabelNumerolinea.setPreferredSize(new Dimension(160, 20));
			jLabelNumerolinea.setHorizontalAlignment(SwingConstants.LEFT);
		}
		return jLabelNumerolinea;
	}

	/**
	 * This method initializes jTFNumerolinea
	 *
	 * @return IntapTextfield
	 */
	private IntapTextfield getJTFNumerolinea() {
		if (jTFNumerolinea == null) {
			jTFNumerolinea = new IntapTextfield();
			jTFNumerolinea.setSize(200, 20);
			jTFNumerolinea.setMaximumSize(new Dimension(200, 20));
			jTFNumerolinea.setMinimumSize(new Dimension(200, 20));
			jTFNumerolinea.setPreferredSize(new Dimension(200, 20));
			jTFNumerolinea.setRequerido(true);
			jTFNumerolinea.setTipo(1);
			jTFNumerolinea.setLongitud(4);
			jTFNumerolinea.setMayuscula(true);
			jTFNumerolinea.setName("Numerolinea");
		}
		return jTFNumerolinea;
	}

	/**
	 * This method initializes jLabelConsideracion
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelConsideracion() {
		if (jLabelConsideracion == null) {
			jLabelConsideracion = new JLabel();
			jLabelConsideracion.setText("Consideracion");
			jLabelConsideracion.setSize(160, 20);
			jLabelConsideracion.setMinimumSize(new Dimension(160, 20));
			jLabelConsideracion.setMaximumSize(new Dimension(160, 20));
			jLabelConsideracion.setPreferredSize(new Dimension(160, 20));
			jLabelConsideracion.setHorizontalAlignment(SwingConstants.LEFT);
		}
		return jLabelConsideracion;
	}

	/**
	 * This method initializes jTFConsideracion
	 *
	 * @return IntapTextfield
	 */
	private IntapTextfield getJTFConsideracion() {
		// Takes no setTipo call, unlike the other three fields, and allows up to 500 characters
		// through a field only 200 pixels wide.
		if (jTFConsideracion == null) {
			jTFConsideracion = new IntapTextfield();
			jTFConsideracion.setSize(200, 20);
			jTFConsideracion.setMaximumSize(new Dimension(200, 20));
			jTFConsideracion.setMinimumSize(new Dimension(200, 20));
			jTFConsideracion.setPreferredSize(new Dimension(200, 20));
			jTFConsideracion.setRequerido(true);
			jTFConsideracion.setLongitud(500);
			jTFConsideracion.setMayuscula(true);
			jTFConsideracion.setName("Consideracion");
		}
		return jTFConsideracion;
	}

	/**
	 * This method initializes jLabelCodigoarticulo
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelCodigoarticulo() {
		if (jLabelCodigoarticulo == null) {
			jLabelCodigoarticulo = new JLabel();
			jLabelCodigoarticulo.setText("Codigoarticulo");
			jLabelCodigoarticulo.setSize(160, 20);
			jLabelCodigoarticulo.setMinimumSize(new Dimension(160, 20));
			jLabelCodigoarticulo.setMaximumSize(new Dimension(160, 20));
			jLabelCodigoarticulo.setPreferredSize(new Dimension(160, 20));
			jLabelCodigoarticulo.setHorizontalAlignment(SwingConstants.LEFT);
		}
		return jLabelCodigoarticulo;
	}

	/**
	 * This method initializes jTFCodigoarticulo
	 *
	 * @return IntapTextfield
	 */
	private IntapTextfield getJTFCodigoarticulo() {
		if (jTFCodigoarticulo == null) {
			jTFCodigoarticulo = new IntapTextfield();
			jTFCodigoarticulo.setSize(200, 20);
			jTFCodigoarticulo.setMaximumSize(new Dimension(200, 20));
			jTFCodigoarticulo.setMinimumSize(new Dimension(200, 20));
			jTFCodigoarticulo.setPreferredSize(new Dimension(200, 20));
			jTFCodigoarticulo.setRequerido(true);
			jTFCodigoarticulo.setTipo(1);
			jTFCodigoarticulo.setLongitud(9);
			jTFCodigoarticulo.setMayuscula(true);
			jTFCodigoarticulo.setName("Codigoarticulo");
		}
		return jTFCodigoarticulo;
	}

	/**
	 * This method initializes jTConsideracionesArticulo
	 *
	 * @return IntapTable
	 */
	private IntapTable getJTConsideracionesArticulo() {
		// The table is built on the shared sorter, so its columns and rows come from the sorter's
		// model, and tamanoColumnas runs on those columns immediately.
		if (jTConsideracionesArticulo == null) {
			jTConsideracionesArticulo = new IntapTable();
			jTConsideracionesArticulo = new IntapTable(sorter);
			tamanoColumnas(jTConsideracionesArticulo);
			// Binding the header lets the sorter handle header clicks, including the Control-click
			// compound sort mentioned in the tooltip.
			sorter.setTableHeader(jTConsideracionesArticulo.getTableHeader());
			jTConsideracionesArticulo.getTableHeader().setToolTipText(
			"Click para ordenar; Control-Click para especificar ordenación compuesta.");
			// Selection reaches the controller on mouse release, after the click has changed the
			// selected row; choosing a row with the keyboard does not call upRow.
			jTConsideracionesArticulo.addMouseListener(new MouseAdapter() {

				/**
				 * Notifica al controlador la fila seleccionada al soltar el raton
				 * @param e MouseEvent: Evento del raton
				 */
				public void mouseReleased(MouseEvent e) {
					controlador.upRow(jTConsideracionesArticulo); 
				}
			});
			// Clicking the table does not run the input verifier of the field that currently has
			// focus, so a row can be picked while a field holds invalid text.
			jTConsideracionesArticulo.setVerifyInputWhenFocusTarget(false);
			// Single selection means upRow is given a table with at most one chosen row.
			jTConsideracionesArticulo.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		}
		return jTConsideracionesArticulo;
	}

	/**
	 * Metodo encargado de ocultar y mostrar las columnas deseadas
	 * en la JTable.
	 * @param table IntapTable: JTable
	 */
	private void tamanoColumnas(IntapTable table){
		// Sizes the columns to their content first, then collapses the columns listed in ocultos.
		table.autoSizeColumnWidth();
		// A new int array of length one holds the single value 0, so only the first model column
		// is hidden. For example, with 4 columns, column 0 gets min, max and preferred width 0 and
		// columns 1 to 3 keep their sizes.
		int[] ocultos = new int[1];
		int totCols = table.getColumnCount();
		for (int i = 0; i < ocultos.length; i++)
			if(ocultos[i]<totCols){
				// The minimum is dropped to 0 before the maximum, so the minimum never sits above
				// the zero maximum set next.
				table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
			}
	}

	/**
	 * This method initializes jScrollPane
	 *
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPane() {
		// Wraps the table and pins the scroll area at 466 by 150. The table's size comes from the
		// sorter's rows, and the scroll bars cover any overflow.
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTConsideracionesArticulo());
			jScrollPane.setSize(466, 150);
			jScrollPane.setPreferredSize(new Dimension(466, 150));
			jScrollPane.setMinimumSize(new Dimension(466, 150));
			jScrollPane.setMaximumSize(new Dimension(466, 150));
		}
		return jScrollPane;
	}

	/**
	 * This method initializes jPanelUsuario
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelUsuario() {
		// Two-by-two grid: captions in column 0 and values in column 1, with user in row 0 and
		// date in row 1.
		if (jPanelUsuario == null) {
			jPanelUsuario = new JPanel();
			GridBagConstraints consGridBagJLFechaSt = new GridBagConstraints();
			GridBagConstraints consGridBagJLUsuarioSt = new GridBagConstraints();
			GridBagConstraints consGridBagJLBUsuarioSt = new GridBagConstraints();
			GridBagConstraints consGridBagJLBFechaSt = new GridBagConstraints();
			// The value cells carry a 254-pixel right inset, which keeps the values next to their
			// captions instead of letting them drift across the 466-pixel width.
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
			consGridBagJLUsuarioSt.anchor = GridBagConstraints.WEST;
			consGridBagJLUsuarioSt.fill = GridBagConstraints.NONE;
			consGridBagJLUsuarioSt.weightx = 1.0D;
			jPanelUsuario.setLayout(new GridBagLayout());
			jPanelUsuario.add(getJLabelUsuarioSt(), consGridBagJLUsuarioSt);
			jPanelUsuario.add(getJLabelFechaSt(), consGridBagJLFechaSt);
			jPanelUsuario.add(getJLBUsuarioSt(), consGridBagJLBUsuarioSt);
			jPanelUsuario.add(getJLBFechaSt(), consGridBagJLBFechaSt);
			// Pinned at a height of 45, enough for the two 16 and 15 pixel rows plus their insets.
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
			// Reads VentanaLogueo.usuario once, when the label is created; a later change to that
			// static is not shown here.
			jLBUsuarioSt.setText(VentanaLogueo.usuario);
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
			// Takes the current time from VentanaPrincipal.dc, which can throw SQLException; on
			// failure it falls back to the local system clock and prints the stack trace. Both
			// paths use the same formatter and arguments.
			try {
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(), "/", false));
			} catch (SQLException e) {
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis()), "/", false));
				e.printStackTrace();
			}
			// The date is set once at creation and stays fixed while the window is open.
			jLBFechaSt.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLBFechaSt.setSize(152, 15);
			jLBFechaSt.setPreferredSize(new Dimension(152, 15));
			jLBFechaSt.setMinimumSize(new Dimension(152, 15));
			jLBFechaSt.setMaximumSize(new Dimension(152, 15));
		}
		return jLBFechaSt;
	}

}
