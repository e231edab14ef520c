/*
 * Builds an internal window for maintaining records, with a form of code, description, state and
 * remarks above a sortable table, and forwards user actions to a ControlJIFTiemposMuertos
 * controller. The constructor stores the controller and sorter and then builds the layout, in that
 * order, because building the state combo and the table reads both. update receives toolbar
 * actions through an Observable Notificador and maps each action letter to a controller call, but
 * only while this frame is selected. activaEventosCerrado installs the only path that disposes the
 * window. That path resets the static cont, unregisters the observer and removes the frame's cache
 * entry.
 */
package co.com.belnobex.mineros.ordenestrabajo.maestros.gui;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.ordenestrabajo.maestros.control.ControlJIFTiemposMuertos;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.beans.PropertyVetoException;
import java.util.Observable;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

public class JIFTiemposMuertos extends IntapJIFrame {

	/**
	 * Static, so one value is shared by every instance. initialize sets it to 1 and the close
	 * handler sets it back to 0.
	 */
	public static int cont=0;
	/**
	 * Given to the constructor and wrapped by the table in getJTTiemposMuertos. Its header is tied
	 * to the table header so that header clicks sort the rows.
	 */
	private TableSorter sorter;

	private ControlJIFTiemposMuertos controlador;

	/**
	 * Self reference assigned only in activaEventosCerrado, so the anonymous close listener can
	 * reach the frame. It is null until that method runs, and getJCBEstado may use it before then
	 * as a dialog parent.
	 */
	private JIFTiemposMuertos jIFTiemposMuertos;

	private javax.swing.JPanel jPanel = null;
	private javax.swing.JPanel jPanelCriterios = null;
	private javax.swing.JLabel jLabelCodigo = null;
	private javax.swing.JLabel jLabelDescripcion = null;
	private javax.swing.JLabel jLabelObservaciones = null;

	private javax.swing.JLabel jLabelEstado = null;

	/**
	 * These fields are public, so code outside this class can read and fill them directly.
	 */
	public IntapTextfield jTFCodigo = null;
	public IntapTextfield jTFDescripcion = null;
	public IntapTextfield jTFObservaciones = null;

	public IntapComboBox jCBEstado = null;
	
	private javax.swing.JScrollPane jScrollPane = null;
	private IntapTable jTTiemposMuertos = null;

	/**
	 * id is tested for non-blank text before a delete and before the close confirmation. A null or
	 * empty id skips both prompts.
	 */
	public String owner=null;
	public String id=null;

	/**
	 * The controller must be assigned before initialize, because building the form calls
	 * controlador.cargarEstado() to fill the state combo.
	 */
	public JIFTiemposMuertos(TableSorter sorter,ControlJIFTiemposMuertos controlador) {
		super();
		this.controlador = controlador;
		initialize(sorter);
		// The default close does nothing, so the close button only closes the frame through the
		// listener added in activaEventosCerrado. Without that call the window stays open.
		setDefaultCloseOperation(JIFTiemposMuertos.DO_NOTHING_ON_CLOSE);		
	}
	
	/**
	 * Stores the sorter before getJPanel runs, because the table built inside getJPanel wraps it
	 * and attaches it to the table header.
	 */
	private void initialize(TableSorter sorter) {
		this.sorter=sorter;
		this.setContentPane(getJPanel());
		this.setBounds(0, 0, 740,406);
		this.setTitle("Maestro Tiempos muertos");
		this.setMaximizable(true);
		this.setIconifiable(true);
		this.setClosable(true);
		this.setResizable(true);
		this.setPreferredSize(new java.awt.Dimension(486, 500));

		// Enables the main toolbar whenever this frame gains focus and disables it when focus
		// leaves, so toolbar actions follow the active window.
		addInternalFrameListener(new javax.swing.event.InternalFrameAdapter(){
			public void internalFrameActivated(InternalFrameEvent ife){
				VentanaPrincipal.habilitarToolBar();
			}

			public void internalFrameDeactivated(InternalFrameEvent ife){
				VentanaPrincipal.deshabilitarToolBar();
			}

		});
		
		// Enables the toolbar at once, since no activation event has fired yet for a new frame.
		VentanaPrincipal.habilitarToolBar();
		cont=1;
	}

	/**
	 * Observer callback for the main window's notifier. Each branch also needs isSelected(), so
	 * when several frames observe the same notifier only the focused one reacts. For example,
	 * action "G" on the focused frame calls controlador.insert, and only when
	 * isOKAllFields(jPanel) accepts the form. Unknown letters fall through and do nothing. Letter
	 * comparison ignores case.
	 */
	public void update(Observable o, Object obj) {
		Notificador ntf=(Notificador)o;
		String acc=ntf.getLastAction();
		if(acc.equalsIgnoreCase("G") && isSelected())
		{
			if(isOKAllFields(jPanel))
				controlador.insert(jTTiemposMuertos);
		}
		else if(acc.equalsIgnoreCase("B") && isSelected()){
			controlador.select(jTTiemposMuertos);
		}		
		else if(acc.equalsIgnoreCase("N") && isSelected()){
			controlador.nuevo();
		}
		else if(acc.equalsIgnoreCase("E") && isSelected()){
			// Deletion needs a non-blank id and a Yes answer in the confirm dialog. Any other
			// answer leaves the record untouched.
			if (id!=null && id.length()>0)
				if(JOptionPane.showConfirmDialog(	jTTiemposMuertos,
													"¿Esta seguro que desea eliminar?, \n" +
													"Elija No para regresar y verificar los datos",
													"Eliminar Registro", JOptionPane.YES_OPTION) == JOptionPane.YES_OPTION)
						controlador.delete(jTTiemposMuertos);
		}
		else if(acc.equalsIgnoreCase("A") && isSelected()){
			controlador.previousPage();
		}
		else if(acc.equalsIgnoreCase("S") && isSelected()){
			controlador.nextPage();
		}		
	}

	/**
	 * Must be called once after construction to make the close button work. Every call adds
	 * another closing listener.
	 */
	public void activaEventosCerrado(){
		
		jIFTiemposMuertos = this;

		final String DIALOG_MESSAGE = "¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\n"+
									  "Elija Si para cerrar la ventana sin verificar\n" +
					                  "Elija No para regresar y verificar los datos";

		final String CLOSE_WINDOW_MESSAGE = "Cerrar Ventana";

		addInternalFrameListener (new InternalFrameAdapter(){

			public void internalFrameClosing(InternalFrameEvent internalFrameEvent){

				// Tries to select the frame before deciding. A veto is swallowed, and the
				// isSelected() check below then skips the close entirely.
				try {
					jIFTiemposMuertos.setSelected(true);
				}catch (PropertyVetoException pve){

				}

				if(jIFTiemposMuertos.isSelected()){
					
					// With a non-blank id the user must confirm, because the last record may be
					// unsaved. A blank or null id closes without asking. Both branches run the
					// same teardown: reset cont, restaurar(), remove the observer from
					// VentanaPrincipal.ntf, disable the toolbar, drop the cache entry keyed by the
					// controller class name, then dispose.
					if(id!=null && id.trim().length()>0){
						if(JOptionPane.showConfirmDialog(jIFTiemposMuertos,DIALOG_MESSAGE,CLOSE_WINDOW_MESSAGE,JOptionPane.YES_OPTION)==JOptionPane.YES_OPTION){
							jIFTiemposMuertos.cont=0;
							restaurar();
							VentanaPrincipal.ntf.deleteObserver(iif);
							VentanaPrincipal.deshabilitarToolBar();
							VentanaPrincipal.cacheVentanas.remove(ControlJIFTiemposMuertos.class.getName());
							jIFTiemposMuertos.dispose();
						}
					}else{
							jIFTiemposMuertos.cont=0;
							restaurar();
							VentanaPrincipal.ntf.deleteObserver(iif);
							VentanaPrincipal.deshabilitarToolBar();
							VentanaPrincipal.cacheVentanas.remove(ControlJIFTiemposMuertos.class.getName());
							jIFTiemposMuertos.dispose();
					}
				}
			}
		});
	}

	/**
	 * Lazily builds the content pane as two rows in a GridBagLayout. Row 0 holds the criteria
	 * panel with weighty 0, and row 1 holds the table scroll pane with weighty 1, so on resize all
	 * extra height goes to the table.
	 */
	private javax.swing.JPanel getJPanel() {
		if (jPanel == null) {
			jPanel = new javax.swing.JPanel();
			GridBagConstraints consGridBagConstraints9 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints10 = new GridBagConstraints();
			consGridBagConstraints9.insets = new Insets(5, 5, 1, 5);
			consGridBagConstraints9.ipady = 25;
			consGridBagConstraints9.ipadx = 254;
			consGridBagConstraints9.fill = GridBagConstraints.BOTH;
			consGridBagConstraints9.weighty = 0.0D;
			consGridBagConstraints9.weightx = 1.0D;
			consGridBagConstraints9.gridy = 0;
			consGridBagConstraints9.gridx = 0;
			consGridBagConstraints10.insets = new Insets(1, 6, 10, 7);
			consGridBagConstraints10.ipady = 81;
			consGridBagConstraints10.ipadx = 251;
			consGridBagConstraints10.fill = GridBagConstraints.BOTH;
			consGridBagConstraints10.weighty = 1.0D;
			consGridBagConstraints10.weightx = 1.0D;
			consGridBagConstraints10.gridy = 1;
			consGridBagConstraints10.gridx = 0;
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJPanelCriterios(), consGridBagConstraints9);
			jPanel.add(getJScrollPane(), consGridBagConstraints10);
		}
		return jPanel;
	}
	/**
	 * This method initializes jPanelCriterios
	 *
	 * @return javax.swing.JPanel
	 */
	private javax.swing.JPanel getJPanelCriterios() {
		// Builds the form grid. Row 0 holds the Código, Descripción and Estado labels in columns 0
		// to 2, and row 1 holds their inputs under them. Rows 2 and 3 hold the Observaciones label
		// and field, each spanning all three columns (gridwidth 3). The panel is fixed at 466x100
		// by equal preferred, minimum and maximum sizes.
		if (jPanelCriterios == null) {
			jPanelCriterios = new javax.swing.JPanel();
			GridBagConstraints consGridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints5 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints6 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints7 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints8 = new GridBagConstraints();
			consGridBagConstraints8.insets = new Insets(3, 3, 2, 5);
			consGridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints8.weightx = 1.0D;
			consGridBagConstraints8.gridy = 1;
			consGridBagConstraints8.gridx = 2;
			consGridBagConstraints1.insets = new Insets(1, 0, 2, 2);
			consGridBagConstraints1.gridy = 0;
			consGridBagConstraints1.gridx = 0;
			consGridBagConstraints2.insets = new Insets(3, 0, 2, 2);
			consGridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints2.weightx = 1.0D;
			consGridBagConstraints2.gridy = 1;
			consGridBagConstraints2.gridx = 0;
			consGridBagConstraints5.insets = new Insets(3, 0, 2, 5);
			consGridBagConstraints5.gridwidth = 3;
			consGridBagConstraints5.gridy = 2;
			consGridBagConstraints5.gridx = 0;
			consGridBagConstraints4.insets = new Insets(3, 3, 2, 2);
			consGridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints4.weightx = 1.0D;
			consGridBagConstraints4.gridy = 1;
			consGridBagConstraints4.gridx = 1;
			consGridBagConstraints6.insets = new Insets(3, 0, 5, 5);
			consGridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints6.weightx = 1.0D;
			consGridBagConstraints6.gridwidth = 3;
			consGridBagConstraints6.gridy = 3;
			consGridBagConstraints6.gridx = 0;
			consGridBagConstraints3.insets = new Insets(1, 3, 2, 2);
			consGridBagConstraints3.gridy = 0;
			consGridBagConstraints3.gridx = 1;
			consGridBagConstraints3.anchor = GridBagConstraints.WEST;
			consGridBagConstraints1.anchor = GridBagConstraints.WEST;
			consGridBagConstraints5.anchor = GridBagConstraints.WEST;
			consGridBagConstraints7.insets = new Insets(1, 3, 2, 5);
			consGridBagConstraints7.gridy = 0;
			consGridBagConstraints7.gridx = 2;
			consGridBagConstraints7.anchor = GridBagConstraints.WEST;
			jPanelCriterios.setLayout(new GridBagLayout());
			jPanelCriterios.add(getJLabelCodigo(), consGridBagConstraints1);
			jPanelCriterios.add(getJTFCodigo(), consGridBagConstraints2);
			jPanelCriterios.add(getJLabelDescripcion(), consGridBagConstraints3);
			jPanelCriterios.add(getJTFDescripcion(), consGridBagConstraints4);
			jPanelCriterios.add(getJLabelObservaciones(), consGridBagConstraints5);
			jPanelCriterios.add(getJTFObservaciones(), consGridBagConstraints6);
			jPanelCriterios.add(getJLabelEstado(), consGridBagConstraints7);
			jPanelCriterios.add(getJCBEstado(), consGridBagConstraints8);
			jPanelCriterios.setPreferredSize(new java.awt.Dimension(466, 100));
			jPanelCriterios.setMinimumSize(new java.awt.Dimension(466, 100));
			jPanelCriterios.setMaximumSize(new java.awt.Dimension(466, 100));
			// Titled border with an explicit Tahoma 11 plain font and black title colour instead
			// of the look-and-feel default.
			jPanelCriterios.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Información básica", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11), java.awt.Color.black));
		}
		return jPanelCriterios;
	}

	/**
	 * This method initializes jLabelCodigo
	 *
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getJLabelCodigo() {
		if (jLabelCodigo == null) {
			jLabelCodigo = new javax.swing.JLabel();
			jLabelCodigo.setText("Código *");
			jLabelCodigo.setMinimumSize(new java.awt.Dimension(295, 20));
			jLabelCodigo.setMaximumSize(new java.awt.Dimension(295, 20));
			jLabelCodigo.setPreferredSize(new java.awt.Dimension(295, 20));
			jLabelCodigo.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelCodigo.setHorizontalTextPosition(SwingConstants.LEADING);
			// The icon is placed after the text because both the alignment and the text position
			// are LEADING.
			jLabelCodigo.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelCodigo;
	}

	/**
	 * This method initializes jTFCodigo
	 *
	 * @return IntapTextfield
	 */
	private IntapTextfield getJTFCodigo() {
		if (jTFCodigo == null) {
			jTFCodigo = new IntapTextfield();
			jTFCodigo.setMaximumSize(new java.awt.Dimension(295, 20));
			jTFCodigo.setMinimumSize(new java.awt.Dimension(295, 20));
			jTFCodigo.setPreferredSize(new java.awt.Dimension(295, 20));
			// Marked required. The name given below is the field's label text, which other code
			// can look up through getName.
			jTFCodigo.setRequerido(true);
			jTFCodigo.setLongitud(50);
			jTFCodigo.setMayuscula(true);
			jTFCodigo.setName("Código");
		}
		return jTFCodigo;
	}

	/**
	 * This method initializes jLabelDescripcion
	 *
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getJLabelDescripcion() {
		if (jLabelDescripcion == null) {
			jLabelDescripcion = new javax.swing.JLabel();
			jLabelDescripcion.setText("Descripción *");
			jLabelDescripcion.setMinimumSize(new java.awt.Dimension(300, 20));
			jLabelDescripcion.setMaximumSize(new java.awt.Dimension(300, 20));
			jLabelDescripcion.setPreferredSize(new java.awt.Dimension(300, 20));
			jLabelDescripcion.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelDescripcion.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelDescripcion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelDescripcion;
	}

	/**
	 * This method initializes jTFDescripcion
	 *
	 * @return IntapTextfield
	 */
	private IntapTextfield getJTFDescripcion() {
		if (jTFDescripcion == null) {
			jTFDescripcion = new IntapTextfield();
			jTFDescripcion.setMaximumSize(new java.awt.Dimension(300, 20));
			jTFDescripcion.setMinimumSize(new java.awt.Dimension(300, 20));
			jTFDescripcion.setPreferredSize(new java.awt.Dimension(300, 20));
			jTFDescripcion.setRequerido(true);
			jTFDescripcion.setLongitud(128);
			jTFDescripcion.setMayuscula(true);
			jTFDescripcion.setName("Descripción");
		}
		return jTFDescripcion;
	}

	/**
	 * This method initializes jLabelObservaciones
	 *
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getJLabelObservaciones() {
		if (jLabelObservaciones == null) {
			jLabelObservaciones = new javax.swing.JLabel();
			jLabelObservaciones.setText("Observaciones");
			jLabelObservaciones.setMinimumSize(new java.awt.Dimension(705, 20));
			jLabelObservaciones.setMaximumSize(new java.awt.Dimension(705, 20));
			jLabelObservaciones.setPreferredSize(new java.awt.Dimension(705, 20));
			jLabelObservaciones.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelObservaciones.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelObservaciones.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelObservaciones;
	}

	/**
	 * This method initializes jTFObservaciones
	 *
	 * @return IntapTextfield
	 */
	private IntapTextfield getJTFObservaciones() {
		if (jTFObservaciones == null) {
			jTFObservaciones = new IntapTextfield();
			jTFObservaciones.setMaximumSize(new java.awt.Dimension(705, 20));
			jTFObservaciones.setMinimumSize(new java.awt.Dimension(705, 20));
			jTFObservaciones.setPreferredSize(new java.awt.Dimension(705, 20));
			// Observaciones is the only text field not marked required, matching its label without
			// the asterisk.
			jTFObservaciones.setRequerido(false);
			jTFObservaciones.setLongitud(255);
			jTFObservaciones.setMayuscula(true);
			jTFObservaciones.setName("Observaciones");
		}
		return jTFObservaciones;
	}

	/**
	 * This method initializes jLabelEstado
	 *
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getJLabelEstado() {
		if (jLabelEstado == null) {
			jLabelEstado = new javax.swing.JLabel();
			jLabelEstado.setText("Estado *");
			jLabelEstado.setMinimumSize(new java.awt.Dimension(100, 20));
			jLabelEstado.setMaximumSize(new java.awt.Dimension(100, 20));
			jLabelEstado.setPreferredSize(new java.awt.Dimension(100, 20));
			jLabelEstado.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelEstado.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelEstado.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelEstado;
	}

	/**
	 * This method initializes jCBEstado
	 *
	 * @return IntapComboBox
	 */
	private IntapComboBox getJCBEstado() {
		if (jCBEstado == null) {
			jCBEstado = new IntapComboBox();
			// The items come from the controller, so controlador must already be set. When the
			// list is empty a message dialog is shown and construction continues.
			jCBEstado= new IntapComboBox(controlador.cargarEstado());
			// setAutocompletation(2) is a setting of IntapComboBox, passed here as a bare number.
			jCBEstado.setAutocompletation(2);
			if (jCBEstado.getItemCount()<=0){
				javax.swing.JOptionPane.showMessageDialog(jIFTiemposMuertos,"No existen Estado(s)...");
			}
			jCBEstado.setPreferredSize(new java.awt.Dimension(100, 20));
			jCBEstado.setMinimumSize(new java.awt.Dimension(100, 20));
			jCBEstado.setMaximumSize(new java.awt.Dimension(100, 20));
			jCBEstado.setName("Estado");
			// Selects the first loaded state by default, and the combo is editable so text can be
			// typed into it.
			jCBEstado.setSelectedIndex(0);
			jCBEstado.setEditable(true);
		}
		return jCBEstado;
	}

	/**
	 * This method initializes jTTiemposMuertos
	 *
	 * @return IntapTable
	 */
	private IntapTable getJTTiemposMuertos() {
		// Lazily builds the table over the shared sorter, then sizes and hides columns, so the
		// column model must already have its columns when tamanoColumnas runs.
		if (jTTiemposMuertos == null) {


			jTTiemposMuertos = new IntapTable();
			jTTiemposMuertos = new IntapTable(sorter);
			tamanoColumnas(jTTiemposMuertos);

			sorter.setTableHeader(jTTiemposMuertos.getTableHeader());

			jTTiemposMuertos.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");

			// Every mouse release on the table passes it to controlador.upRow, so the controller
			// reacts to the row just clicked.
			jTTiemposMuertos.addMouseListener(new java.awt.event.MouseAdapter(){

				public void mouseReleased(java.awt.event.MouseEvent mouseEvent){
					controlador.upRow(jTTiemposMuertos);
				}
			});
			// Focusing the table does not run the focused field's input verifier, so the user can
			// click a row even while a form field holds invalid text.
			jTTiemposMuertos.setVerifyInputWhenFocusTarget(false);
			// Single selection means upRow sees at most one selected row.
			jTTiemposMuertos.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return jTTiemposMuertos;
	}
	/**
	 * Hides columns 0 and 5 by forcing their minimum, maximum and preferred widths to 0, then sets
	 * preferred widths for visible columns 1 to 4.
	 */
	private void tamanoColumnas(IntapTable table) {
		table.autoSizeColumnWidth();

		int[] columnasOcultas = {0,5};
		int[] ocultos = columnasOcultas;
		int totCols = table.getColumnCount();

		// Marcamos cada Columna de la colección como Oculta
		// seteamos el ancho de esta en Cero
		for(int i=0; i < ocultos.length;i++){
			// The bound check skips a hidden index the model does not have. For example, with 6
			// columns both 0 and 5 are hidden, while with 5 columns only column 0 is hidden, since
			// 5 < 5 is false.
			if(ocultos[i] < totCols){
				table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
				// Esta la función que ojusta el ancho de la columna
				table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
			}
		}

			// These fixed indexes need at least 5 columns in the model. The widths (100, 300, 300,
			// 50) are preferred values only.
			table.getColumnModel().getColumn(1).setPreferredWidth(100);
			table.getColumnModel().getColumn(2).setPreferredWidth(300);
			table.getColumnModel().getColumn(3).setPreferredWidth(300);
			table.getColumnModel().getColumn(4).setPreferredWidth(50);
	}

	/**
	 * This method initializes jScrollPane
	 *
	 * @return javax.swing.JScrollPane
	 */
	private javax.swing.JScrollPane getJScrollPane() {
		// Wraps the table in the scroll pane viewport, which lets the table place its header as
		// the scroll pane's column header. The scroll pane's size is set to 466x150 on all three
		// size properties.
		if (jScrollPane == null) {
			jScrollPane = new javax.swing.JScrollPane();
			jScrollPane.setViewportView(getJTTiemposMuertos());
			jScrollPane.setPreferredSize(new java.awt.Dimension(466, 150));
			jScrollPane.setMinimumSize(new java.awt.Dimension(466, 150));
			jScrollPane.setMaximumSize(new java.awt.Dimension(466, 150));
		}
		return jScrollPane;
	}
}
