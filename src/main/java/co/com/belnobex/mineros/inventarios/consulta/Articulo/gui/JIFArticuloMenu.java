/*
 * Shows an internal frame for querying inventory articles. It has a search area with code and
 * description fields, a sortable table of articles, and eighteen radio buttons that each start a
 * separate report control for the article picked in the table. The controller passed to the
 * constructor supplies the table's sorter, receives table clicks through upRow, runs searches and
 * paging, and exposes the picked article through getArticuloTO and getId, which every radio button
 * hands to its report control. Toolbar commands from the main window reach the frame through
 * update, which acts only while this frame is selected. Closing works only after
 * activaEventosCerrado has been called; that path detaches the frame from the main window's
 * notifier and cache and resets the static counter.
 */
package co.com.belnobex.mineros.inventarios.consulta.Articulo.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.control.ControlJIFArticulo;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.control.ControlJIFArticuloCompra;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.control.ControlJIFArticuloConsumo;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.control.ControlJIFArticuloDatosControl;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.control.ControlJIFArticuloDevolucion;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.control.ControlJIFArticuloDocumento;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.control.ControlJIFArticuloEspcTec;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.control.ControlJIFArticuloExistencias;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.control.ControlJIFArticuloFoto;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.control.ControlJIFArticuloIR;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.control.ControlJIFArticuloInfoAdicional;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.control.ControlJIFArticuloLocalizacion;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.control.ControlJIFArticuloLoteEconomico;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.control.ControlJIFArticuloMenu;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.control.ControlJIFArticuloOrdenCompra;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.control.ControlJIFArticuloProveedor;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.control.ControlJIFArticuloSolCompra;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.control.ControlJIFArticuloSolPedido;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.control.ControlJIFExtCalidad;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * Extends IntapJIFrame and declares ActionListener, but each radio button is served by its own
 * anonymous listener rather than by this class's actionPerformed.
 */
public class JIFArticuloMenu extends IntapJIFrame implements ActionListener {
	/**
	 * Receives the control built by six of the radio buttons: purchase information, order
	 * requests, quality stock, control data, technical specifications and economic lot. The other
	 * twelve create their control without storing it. Each click on one of the six replaces the
	 * value left by the previous click.
	 */
	private DefaultControlForJIF controlMenu;
	public String DescArticulo;
	public String CodigoArticulo;
	public String idArticulo;
	/**
	 * Static, so every instance of this frame shares it. initialize sets it to 1, and the closing
	 * listener from activaEventosCerrado sets it back to 0 just before disposing. It reads 1 from
	 * construction until a close through that listener.
	 */
	public static int cont=0;
	/**
	 * Set from the controller in initialize and used as the model of jTArticulo. getJTArticulo
	 * also attaches it to the table header, which is how header clicks reach it.
	 */
	private TableSorter sorter;
	private ControlJIFArticuloMenu controlador;
	/**
	 * Self reference filled in by activaEventosCerrado so the anonymous closing listener can reach
	 * the frame. It is null until that method runs.
	 */
	private JIFArticuloMenu jIFArticulo;
	private JPanel jPanel = null;
	private JPanel jPanelCriterios = null;
	public String  owner = null;
	/**
	 * Checked when closing. A value with non-blank text makes the close ask for confirmation,
	 * while null or blank text closes at once. Nothing in this class assigns it.
	 */
	public String id = null;
	private JPanel jPanelUsuario = null;
	private JLabel jLabelUsuarioSt = null;
	private JLabel jLabelFechaSt = null;
	private JLabel jLBUsuarioSt = null;
	private JLabel jLBFechaSt = null;
	private JLabel jLabel3 = null;
	private JPanel jPArticulo = null;
	private JPanel jPTipoInforme = null;
	private JScrollPane jScrollPane1 = null;
	/**
	 * Public so callers can reach the table. update passes it to the controller for searches, and
	 * the mouse listener passes it for row picks.
	 */
	public IntapTable jTArticulo = null;
	private JRadioButton jRadioButton = null;
	private JRadioButton jRadioButton1 = null;
	private JRadioButton jRadioButton2 = null;
	private JRadioButton jRadioButton3 = null;
	private JRadioButton jRadioButton4 = null;
	private JRadioButton jRadioButton5 = null;
	private JRadioButton jRadioButton6 = null;
	private JRadioButton jRadioButton7 = null;
	private JRadioButton jRadioButton8 = null;
	private JRadioButton jRadioButton9 = null;
	private JRadioButton jRadioButton10 = null;
	private JRadioButton jRadioButton11 = null;
	private JRadioButton jRadioButton12 = null;
	private JRadioButton jRadioButton14 = null;
	private JRadioButton jRadioButton15 = null;
	private JRadioButton jRadioButton16 = null;
	private JRadioButton jRadioButton17 = null;
	private JRadioButton jRadioButton13 = null;
	/**
	 * Holds the code and description fields. update hands this panel to isOKAllFields before it
	 * allows a search.
	 */
	private JPanel jPBusqueda = null;
	private JLabel jLabel = null;
	public JTextField jTFCodigoArticulo = null;
	private JLabel jLabel1 = null;
	public JTextField jTFDescripcion = null;
	/**
	 * 
	 * @param controlador controlador del menu de articulos
	 */
	public JIFArticuloMenu (ControlJIFArticuloMenu controlador){
		super();
		this.controlador = controlador;
		// initialize reads controlador.sorter while building the table and calls setTableHeader on
		// it. The controller must therefore hold a non-null sorter before this frame is created.
		this.initialize(controlador.sorter);
		// The close box does nothing by itself. The
		// window is only torn down by the listener that activaEventosCerrado registers, and that
		// method must be called for the frame to close at all.
		this.setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
		
	}
	
	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize(TableSorter sorter) {
		// Stored before getJPanel runs, because building the content pane reaches getJTArticulo,
		// which wraps this sorter. Swapping these two steps would build the table from a null
		// sorter.
		this.sorter = sorter;
        // Builds the whole component tree through the lazy getters. After this call every radio
        // field and the table are non-null, which agruparRadios, tamanoColumnas and abilitarRadios
        // depend on.
        this.setContentPane(getJPanel());
        this.setSize(718, 509);
        this.setTitle("Menu Informe Articulo");
        this.setMaximizable(true);
        this.setIconifiable(true);
        this.setClosable(true);
        this.setResizable(true);
        this.setPreferredSize(new Dimension(486, 500));
		// Keeps the main window's toolbar in step with focus. On activation, search, previous and
		// next are turned on and new, save, delete and print stay off. On deactivation the toolbar
		// is turned off so the next focused frame can set its own buttons.
		this.addInternalFrameListener(new InternalFrameAdapter() {

            public void internalFrameActivated(InternalFrameEvent e) {
            	VentanaPrincipal.habilitarToolBar();
        		VentanaPrincipal.jBNuevo.setEnabled(false);
                VentanaPrincipal.jBGuardar.setEnabled(false);
                VentanaPrincipal.jBBuscar.setEnabled(true);
                VentanaPrincipal.jBEliminar.setEnabled(false);
                VentanaPrincipal.jBImprimir.setEnabled(false);
    			VentanaPrincipal.jBAnterior.setEnabled(true);
    			VentanaPrincipal.jBSiguiente.setEnabled(true);               
            }

            public void internalFrameDeactivated(InternalFrameEvent e) {
                VentanaPrincipal.deshabilitarToolBar();               
            }
        });
        
     // activa los botones adecuados
        VentanaPrincipal.habilitarToolBar();
		VentanaPrincipal.jBNuevo.setEnabled(false);
        VentanaPrincipal.jBGuardar.setEnabled(false);
        VentanaPrincipal.jBBuscar.setEnabled(true);
        VentanaPrincipal.jBEliminar.setEnabled(false);
        VentanaPrincipal.jBImprimir.setEnabled(false);
        VentanaPrincipal.jBAnterior.setEnabled(false);
		VentanaPrincipal.jBSiguiente.setEnabled(false);
		// Grouping has to follow setContentPane, because the getters called there create the
		// buttons; before that the fields are still null.
		agruparRadios();
		// Hides column 0 of the table as it is at construction time.
		tamanoColumnas(jTArticulo);
		VentanaPrincipal.habilitarToolBar();
		cont=1;
		
	}
	/**
	 * Puts all eighteen radio buttons into one ButtonGroup, so selecting a report type clears any
	 * other selection. The group is a local variable, but ButtonGroup.add registers the group in
	 * each button's model, so the grouping lasts after this method returns.
	 */
	private void agruparRadios(){
		ButtonGroup group = new ButtonGroup();
		group.add(jRadioButton);
		group.add(jRadioButton1);
		group.add(jRadioButton2);
		group.add(jRadioButton3);
		group.add(jRadioButton4);
		group.add(jRadioButton5);
		group.add(jRadioButton6);
		group.add(jRadioButton7);
		group.add(jRadioButton8);
		group.add(jRadioButton9);
		group.add(jRadioButton10);
		group.add(jRadioButton11);
		group.add(jRadioButton12);
		group.add(jRadioButton13);
		group.add(jRadioButton14);
		group.add(jRadioButton15);
		group.add(jRadioButton16);
		group.add(jRadioButton17);
	}
	
/**
 * Observer callback for the main window's notifier. The last toolbar action is read as a
 * one-letter code compared without regard to case: A goes to the previous page, S to the next page
 * and B runs a search. Each branch also requires isSelected, so when several frames observe the
 * same notifier only the focused one reacts. For example, an "s" action reaching an unfocused
 * frame does nothing, and any other code is ignored.
 */
public void update(Observable observable, Object arg) {
		
		// The cast assumes whatever notifies this frame is a Notificador, and the returned action
		// must be non-null because equalsIgnoreCase is called on it.
		String acc = ((Notificador)observable).getLastAction();
		
		if (acc.equalsIgnoreCase("A") && this.isSelected()){			
			this.controlador.previousPage();
		} else if (acc.equalsIgnoreCase("S") && this.isSelected() ){			
			this.controlador.nextPage();
		} else if (acc.equalsIgnoreCase("B")
				&& this.isSelected()
				&& this.isOKAllFields(jPBusqueda) ){
			this.controlador.select(this.jTArticulo);
		}
		
	}
	/**
	 * Installs the only close handling the frame has, since the constructor sets
	 * DO_NOTHING_ON_CLOSE. Each call adds one more closing listener, and every registered listener
	 * reacts to the same close request, so this should be called once per frame.
	 */
	public void activaEventosCerrado(){
		jIFArticulo = this;
		final String DIALOG_MESSAGE = "¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\n" +
		"Elija Si para cerrar la ventana sin verificar\n" +
		"Elija No para regresar y verificar los datos";

		final String CLOSE_WINDOW_MESSAGE =	"Cerrar Ventana";
		
		this.addInternalFrameListener(new InternalFrameAdapter() {

		public void internalFrameClosing(InternalFrameEvent e) {		
		     		
				try {
					// Tries to select the frame so the confirmation dialog appears over it, and
					// silently swallows a veto. The isSelected check below then decides: if
					// selection was refused and the frame is not selected, the close request is
					// dropped and the frame stays open.
					jIFArticulo.setSelected(true);
				} catch (PropertyVetoException e1) {
					
				}
				    		     
				if (jIFArticulo.isSelected()) {
				      			
					// The prompt appears only when id holds text after trimming. For example, an
					// id of two spaces trims to length 0 and closes at once, exactly like null.
					if (id != null  && id.trim().length() > 0) {
			                   			                   	
						// Choosing No, or dismissing the dialog, returns something other than
						// YES_OPTION. In that case nothing is torn down and the frame stays open.
						if (JOptionPane.showConfirmDialog(
		    					jIFArticulo,
				                DIALOG_MESSAGE,
				                CLOSE_WINDOW_MESSAGE,
		    					JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION
		    					) {
									// Teardown order: reset the static counter, call restaurar,
									// and remove this frame from the notifier so update stops
									// receiving toolbar actions. Then turn the toolbar off and
									// drop the cache entry keyed by the ControlJIFArticuloMenu
									// class name, so the cache no longer returns this frame.
									// Disposal comes last.
									cont=0;
									//para cerrar el formulario
									restaurar();
									VentanaPrincipal.ntf.deleteObserver(iif);
									VentanaPrincipal.deshabilitarToolBar();
									VentanaPrincipal.cacheVentanas.remove(ControlJIFArticuloMenu.class.getName());
									jIFArticulo.dispose();		
								}
						} else {
							// Same teardown as the confirmed branch, run without asking when id is
							// null or blank. The two blocks need to be kept in step whenever
							// either one changes.
							cont=0;
							restaurar();
							VentanaPrincipal.ntf.deleteObserver(iif);
							VentanaPrincipal.deshabilitarToolBar();
							VentanaPrincipal.cacheVentanas.remove(ControlJIFArticuloMenu.class.getName());
							jIFArticulo.dispose();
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
		// Lazily builds the content pane as a two-row grid. The criteria panel sits in row 0 and
		// takes extra space in both directions; the user and date panel sits in row 1, anchored
		// west, with no vertical weight. The user panel is added first but placed below, because
		// gridy, not add order, sets the row.
		if (jPanel == null) {
			GridBagConstraints gridBagConstraintsPCriterios = new GridBagConstraints();
			GridBagConstraints gridBagConstraintsPUsuario = new GridBagConstraints();
			gridBagConstraintsPCriterios.insets = new Insets(5, 4, 2, 5);
			gridBagConstraintsPCriterios.fill = GridBagConstraints.BOTH;
			gridBagConstraintsPCriterios.weighty = 1.0;
			gridBagConstraintsPCriterios.weightx = 1.0;
			gridBagConstraintsPCriterios.gridy = 0;
			gridBagConstraintsPCriterios.gridx = 0;
			gridBagConstraintsPUsuario.insets = new Insets(3, 9, 3, 24);
			gridBagConstraintsPUsuario.fill = GridBagConstraints.NONE;
			gridBagConstraintsPUsuario.weighty = 0.0;
			gridBagConstraintsPUsuario.weightx = 1.0;
			gridBagConstraintsPUsuario.gridy = 1;
			gridBagConstraintsPUsuario.gridx = 0;
			gridBagConstraintsPUsuario.anchor = GridBagConstraints.WEST;
			jPanel = new JPanel();
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJPanelUsuario(), gridBagConstraintsPUsuario);
			jPanel.add(getJPanelCriterios(), gridBagConstraintsPCriterios);
			jPanel.setSize(992, 400);
		}
		return jPanel;
	}

	/**
	 * This method initializes jPanelCriterios	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelCriterios() {
		// Stacks three sections in one column: search fields in row 0, report types in row 1 and
		// the article table in row 2, each filling its cell with equal weight. The constraint
		// names do not match their use: gridBagConstraintsRangoFecha places the report-type panel,
		// and gridBagConstraintsPBTipoInforme places the table panel.
		if (jPanelCriterios == null) {
			GridBagConstraints gridBagConstraintsBusqueda = new GridBagConstraints();
			GridBagConstraints gridBagConstraintsCriterio = new GridBagConstraints();
			GridBagConstraints gridBagConstraintsRangoFecha = new GridBagConstraints();
			GridBagConstraints gridBagConstraintsPBTipoInforme = new GridBagConstraints();
			gridBagConstraintsCriterio.insets = new Insets(11, 340, 137, 353);
			gridBagConstraintsCriterio.ipady = -14;
			gridBagConstraintsCriterio.ipadx = -36;
			gridBagConstraintsCriterio.gridy = 1;
			gridBagConstraintsCriterio.gridx = 0;
			gridBagConstraintsRangoFecha.insets = new Insets(3, 5, 0, 19);
			gridBagConstraintsRangoFecha.fill = GridBagConstraints.BOTH;
			gridBagConstraintsRangoFecha.weighty = 1.0;
			gridBagConstraintsRangoFecha.weightx = 1.0;
			gridBagConstraintsRangoFecha.gridy = 1;
			gridBagConstraintsRangoFecha.gridx = 0;
			gridBagConstraintsPBTipoInforme.insets = new Insets(0, 5, 9, 19);
			gridBagConstraintsPBTipoInforme.fill = GridBagConstraints.BOTH;
			gridBagConstraintsPBTipoInforme.weighty = 1.0;
			gridBagConstraintsPBTipoInforme.weightx = 1.0;
			gridBagConstraintsPBTipoInforme.gridy = 2;
			gridBagConstraintsPBTipoInforme.gridx = 0;
			gridBagConstraintsBusqueda.insets = new Insets(6, 5, 2, 19);
			gridBagConstraintsBusqueda.fill = GridBagConstraints.BOTH;
			gridBagConstraintsBusqueda.weighty = 1.0;
			gridBagConstraintsBusqueda.weightx = 1.0;
			gridBagConstraintsBusqueda.gridy = 0;
			gridBagConstraintsBusqueda.gridx = 0;
			jPanelCriterios = new JPanel();
			jPanelCriterios.setLayout(new GridBagLayout());
			jPanelCriterios.add(getJLabel3(), gridBagConstraintsCriterio);
			jPanelCriterios.add(getJPArticulo(), gridBagConstraintsPBTipoInforme);
			jPanelCriterios.add(getJPTipoInforme(), gridBagConstraintsRangoFecha);
			jPanelCriterios.add(getJPBusqueda(), gridBagConstraintsBusqueda);
			// Preferred, minimum and maximum size are all 699 by 425, so the enclosing
			// GridBagLayout treats this panel as a fixed box.
			jPanelCriterios.setPreferredSize(new Dimension(699, 425));
			jPanelCriterios.setMinimumSize(new Dimension(699, 425));
			jPanelCriterios.setMaximumSize(new Dimension(699, 425));
		}
		return jPanelCriterios;
	}
	/**
	 * Sizes every column to its content, then hides each index listed in ocultos (here only column
	 * 0) by forcing its minimum, maximum and preferred width to 0. The column stays in the column
	 * model and its values stay in the table model; it is only drawn with no width. Indexes at or
	 * past the column count are skipped, so a model with no columns yet gives totCols 0 and
	 * nothing is hidden.
	 */
	private void tamanoColumnas(IntapTable table) {
		table.autoSizeColumnWidth();
		int[] ocultos = {0};
		int totCols = table.getColumnCount();

		for (int i = 0; i < ocultos.length; i++) {
			if (ocultos[i] < totCols) {
				//Oculta la columna dejando su ancho en cero
				table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
			}
		}
	}

	/**
	 * This method initializes jPanelUsuario	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelUsuario() {
		// Lays out a two-by-two grid. Captions Usuario and Fecha go in column 0, and the logged-in
		// user and the date go in column 1, with the user in row 0 and the date in row 1.
		if (jPanelUsuario == null) {
			GridBagConstraints gridBagConstraintsLab2FechaA = new GridBagConstraints();
			GridBagConstraints gridBagConstraintsLab1UsuarioA = new GridBagConstraints();
			GridBagConstraints gridBagConstraintsLBUsuarioA = new GridBagConstraints();
			GridBagConstraints gridBagConstraintsLBFechaA = new GridBagConstraints();
			GridBagConstraints gridBagConstraintsLab2Fecha = new GridBagConstraints();
			GridBagConstraints gridBagConstraintsLBUsuario = new GridBagConstraints();
			GridBagConstraints gridBagConstraintsLab1Usuario = new GridBagConstraints();
			GridBagConstraints gridBagConstraintsLBFecha = new GridBagConstraints();
			gridBagConstraintsLab2FechaA.insets = new Insets(1, 0, 3, 2);
			gridBagConstraintsLab2FechaA.gridy = 1;
			gridBagConstraintsLab2FechaA.gridx = 0;
			gridBagConstraintsLab2Fecha.insets = new Insets(1, 0, 3, 6);
			gridBagConstraintsLab2Fecha.ipadx = 2;
			gridBagConstraintsLab2Fecha.gridy = 1;
			gridBagConstraintsLab2Fecha.gridx = 0;
			gridBagConstraintsLab1UsuarioA.insets = new Insets(1, 0, 1, 2);
			gridBagConstraintsLab1UsuarioA.gridy = 0;
			gridBagConstraintsLab1UsuarioA.gridx = 0;
			gridBagConstraintsLBUsuarioA.insets = new Insets(1, 2, 1, 749);
			gridBagConstraintsLBUsuarioA.gridy = 0;
			gridBagConstraintsLBUsuarioA.gridx = 1;
			gridBagConstraintsLBFechaA.insets = new Insets(2, 2, 3, 749);
			gridBagConstraintsLBFechaA.gridy = 1;
			gridBagConstraintsLBFechaA.gridx = 1;
			gridBagConstraintsLab1Usuario.insets = new Insets(1, 0, 1, 6);
			gridBagConstraintsLab1Usuario.ipadx = 2;
			gridBagConstraintsLab1Usuario.gridy = 0;
			gridBagConstraintsLab1Usuario.gridx = 0;
			gridBagConstraintsLBUsuario.insets = new Insets(1, 6, 1, 455);
			gridBagConstraintsLBUsuario.gridy = 0;
			gridBagConstraintsLBUsuario.gridx = 1;
			gridBagConstraintsLBFecha.insets = new Insets(2, 6, 3, 455);
			gridBagConstraintsLBFecha.gridy = 1;
			gridBagConstraintsLBFecha.gridx = 1;
			jPanelUsuario = new JPanel();
			jPanelUsuario.setLayout(new GridBagLayout());
			jPanelUsuario.add(getJLabelUsuarioSt(), gridBagConstraintsLab1Usuario);
			jPanelUsuario.add(getJLabelFechaSt(), gridBagConstraintsLab2Fecha);
			jPanelUsuario.add(getJLBUsuarioSt(), gridBagConstraintsLBUsuario);
			jPanelUsuario.add(getJLBFechaSt(), gridBagConstraintsLBFecha);
			jPanelUsuario.setPreferredSize(new Dimension(675, 38));
			jPanelUsuario.setMinimumSize(new Dimension(675, 38));
			// Fixed at 675 by 38 like the other sections, so this strip does not grow when the
			// frame is resized.
			jPanelUsuario.setMaximumSize(new Dimension(675, 38));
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
			// The user name is copied from VentanaLogueo.usuario once, when the label is first
			// built. A later change to that field does not update the label.
			jLBUsuarioSt.setText(VentanaLogueo.usuario);
			jLBUsuarioSt.setFont(new
					Font("Dialog", Font.PLAIN, 12));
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
			// The time comes from VentanaPrincipal.dc, which can fail with SQLException; in that
			// case the label falls back to the local machine clock so it still shows a time.
			// Either way it is the time at creation and is not refreshed while the frame stays
			// open. Both paths format the value through timestampToStringYYYYMMDDhhmmssampm with
			// "/" as the separator.
			try {
				this.jLBFechaSt.setText(
						OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(
								VentanaPrincipal.dc.getTimestampActual(), "/", false));
			} catch (SQLException e) {
				this.jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(
						new Timestamp(System.currentTimeMillis()), "/", false));
				e.printStackTrace();
			}
			jLBFechaSt.setFont(new
					Font("Dialog", Font.PLAIN, 12));
			jLBFechaSt.setPreferredSize(new Dimension(152, 15));
			jLBFechaSt.setMinimumSize(new Dimension(152, 15));
			jLBFechaSt.setMaximumSize(new Dimension(152, 15));
		}
		return jLBFechaSt;
	}

	/**
	 * This method initializes jLabel3	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel3() {
		if (jLabel3 == null) {
			jLabel3 = new JLabel();
			jLabel3.setBounds(-50, 23, 38, 20);
			jLabel3.setText("Código ");
		}
		return jLabel3;
	}

	/**
	 * This method initializes jPArticulo	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPArticulo() {
		// Wraps the table's scroll pane in a bordered panel titled ARTICULOS with a fixed 675 by
		// 200 size. The negative ipady lowers the height the scroll pane asks for and the positive
		// ipadx raises its width. The table is therefore fitted into that fixed box instead of
		// pushing it larger.
		if (jPArticulo == null) {
			GridBagConstraints gridBagConstraintsArticulo = new GridBagConstraints();
			gridBagConstraintsArticulo.insets = new Insets(2, 1, 7, 0);
			gridBagConstraintsArticulo.ipady = -254;
			gridBagConstraintsArticulo.ipadx = 209;
			gridBagConstraintsArticulo.fill = GridBagConstraints.BOTH;
			gridBagConstraintsArticulo.weighty = 1.0;
			gridBagConstraintsArticulo.weightx = 1.0;
			gridBagConstraintsArticulo.gridy = 0;
			gridBagConstraintsArticulo.gridx = 0;
			jPArticulo = new JPanel();
			jPArticulo.setLayout(new GridBagLayout());
			jPArticulo.add(getJScrollPane1(), gridBagConstraintsArticulo);
			jPArticulo.setBorder(BorderFactory.createTitledBorder(BorderFactory.
					createEtchedBorder(EtchedBorder.LOWERED), "ARTICULOS",
					TitledBorder.DEFAULT_JUSTIFICATION,
					TitledBorder.DEFAULT_POSITION, new
					Font("Tahoma", Font.PLAIN, 11), Color.black));
			jPArticulo.setPreferredSize(new Dimension(675, 200));
			jPArticulo.setMinimumSize(new Dimension(675, 200));
			jPArticulo.setMaximumSize(new Dimension(675, 200));
		}
		return jPArticulo;
	}

	/**
	 * This method initializes jPTipoInforme	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPTipoInforme() {
		// Arranges the eighteen report buttons in a grid of four columns and up to five rows; the
		// field numbers do not follow grid order. Column 0 holds buttons 0 to 4 from top to
		// bottom, and column 1 holds 5 to 9. Column 2 holds 10, 11, 12, 17 and 15, and column 3
		// holds 14, 13 and 16. Every button gets weightx 1.0, so spare width is shared evenly
		// across the columns.
		if (jPTipoInforme == null) {
			GridBagConstraints GridBagConstraintsRadio0 = new GridBagConstraints();
			GridBagConstraints GridBagConstraintsRadio1 = new GridBagConstraints();
			GridBagConstraints GridBagConstraintsRadio3 = new GridBagConstraints();
			GridBagConstraints GridBagConstraintsRadio2 = new GridBagConstraints();
			GridBagConstraints GridBagConstraintsRadio4 = new GridBagConstraints();
			GridBagConstraints GridBagConstraintsRadio5 = new GridBagConstraints();
			GridBagConstraints GridBagConstraintsRadio6 = new GridBagConstraints();
			GridBagConstraints GridBagConstraintsRadio7 = new GridBagConstraints();
			GridBagConstraints GridBagConstraintsRadio8 = new GridBagConstraints();
			GridBagConstraints GridBagConstraintsRadio9 = new GridBagConstraints();
			GridBagConstraints GridBagConstraintsRadio10 = new GridBagConstraints();
			GridBagConstraints GridBagConstraintsRadio11 = new GridBagConstraints();
			GridBagConstraints GridBagConstraintsRadio12 = new GridBagConstraints();
			GridBagConstraints GridBagConstraintsRadio14 = new GridBagConstraints();
			GridBagConstraints GridBagConstraintsRadio15 = new GridBagConstraints();
			GridBagConstraints GridBagConstraintsRadio16 = new GridBagConstraints();
			GridBagConstraints GridBagConstraintsRadio17 = new GridBagConstraints();
			GridBagConstraints GridBagConstraintsRadioProveedor = new GridBagConstraints();
			// jRadioButton13, labelled Proveedores, uses these constraints even though their name
			// carries no number, placing it in column 3, row 1. Its right inset of 47 matches the
			// other column 3 buttons.
			GridBagConstraintsRadioProveedor.insets = new Insets(2, 3, 0, 47);
			GridBagConstraintsRadioProveedor.gridy = 1;
			GridBagConstraintsRadioProveedor.gridx = 3;
			GridBagConstraintsRadioProveedor.weightx = 1.0;
			
			// Each button in row 4 gets an 8 pixel bottom inset, which leaves a gap between the
			// last row and the panel border.
			GridBagConstraintsRadio9.insets = new Insets(1, 3, 8, 2);
			GridBagConstraintsRadio9.gridy = 4;
			GridBagConstraintsRadio9.gridx = 1;
			GridBagConstraintsRadio10.insets = new Insets(0, 3, 0, 2);
			GridBagConstraintsRadio10.gridy = 0;
			GridBagConstraintsRadio10.gridx = 2;
			GridBagConstraintsRadio0.insets = new Insets(0, 3, 0, 2);
			GridBagConstraintsRadio0.gridy = 0;
			GridBagConstraintsRadio0.gridx = 0;
			GridBagConstraintsRadio5.insets = new Insets(0, 3, 0, 2);
			GridBagConstraintsRadio5.gridy = 0;
			GridBagConstraintsRadio5.gridx = 1;
			GridBagConstraintsRadio6.insets = new Insets(1, 3, 0, 2);
			GridBagConstraintsRadio6.gridy = 1;
			GridBagConstraintsRadio6.gridx = 1;
			GridBagConstraintsRadio4.insets = new Insets(1, 3, 8, 2);
			GridBagConstraintsRadio4.gridy = 4;
			GridBagConstraintsRadio4.gridx = 0;
			GridBagConstraintsRadio1.insets = new Insets(1, 3, 0, 2);
			GridBagConstraintsRadio1.gridy = 1;
			GridBagConstraintsRadio1.gridx = 0;
			GridBagConstraintsRadio2.insets = new Insets(1, 3, 0, 2);
			GridBagConstraintsRadio2.gridy = 2;
			GridBagConstraintsRadio2.gridx = 0;
			GridBagConstraintsRadio3.insets = new Insets(0, 3, 0, 2);
			GridBagConstraintsRadio3.gridy = 3;
			GridBagConstraintsRadio3.gridx = 0;
			GridBagConstraintsRadio8.insets = new Insets(0, 3, 0, 2);
			GridBagConstraintsRadio8.gridy = 3;
			GridBagConstraintsRadio8.gridx = 1;
			GridBagConstraintsRadio14.insets = new Insets(1, 3, 0, 47);
			GridBagConstraintsRadio14.gridy = 0;
			GridBagConstraintsRadio14.gridx = 3;
			GridBagConstraintsRadio12.insets = new Insets(1, 3, 0, 2);
			GridBagConstraintsRadio12.gridy = 2;
			GridBagConstraintsRadio12.gridx = 2;
			GridBagConstraintsRadio15.insets = new Insets(1, 3, 8, 2);
			GridBagConstraintsRadio15.gridy = 4;
			GridBagConstraintsRadio15.gridx = 2;
			GridBagConstraintsRadio11.insets = new Insets(1, 3, 0, 2);
			GridBagConstraintsRadio11.gridy = 1;
			GridBagConstraintsRadio11.gridx = 2;
			GridBagConstraintsRadio7.insets = new Insets(1, 3, 0, 2);
			GridBagConstraintsRadio7.gridy = 2;
			GridBagConstraintsRadio7.gridx = 1;
			GridBagConstraintsRadio7.weightx = 1.0;
			GridBagConstraintsRadio17.insets = new Insets(0, 3, 0, 2);
			GridBagConstraintsRadio17.gridy = 3;
			GridBagConstraintsRadio17.gridx = 2;
			GridBagConstraintsRadio17.weightx = 1.0;
			GridBagConstraintsRadio2.weightx = 1.0;
			GridBagConstraintsRadio11.weightx = 1.0;
			GridBagConstraintsRadio10.weightx = 1.0;
			GridBagConstraintsRadio14.weightx = 1.0;
			GridBagConstraintsRadio8.weightx = 1.0;
			GridBagConstraintsRadio1.weightx = 1.0;
			GridBagConstraintsRadio9.weightx = 1.0;
			GridBagConstraintsRadio5.weightx = 1.0;
			GridBagConstraintsRadio12.weightx = 1.0;
			GridBagConstraintsRadio6.weightx = 1.0;
			GridBagConstraintsRadio4.weighty = 0.0;
			GridBagConstraintsRadio4.weightx = 1.0;
			GridBagConstraintsRadio16.insets = new Insets(1, 3, 0, 47);
			GridBagConstraintsRadio16.ipady = 1;
			GridBagConstraintsRadio16.gridy = 2;
			GridBagConstraintsRadio16.gridx = 3;
			GridBagConstraintsRadio16.weightx = 1.0;
			GridBagConstraintsRadio3.weighty = 0.0;
			GridBagConstraintsRadio3.weightx = 1.0;
			GridBagConstraintsRadio15.weightx = 1.0;
			GridBagConstraintsRadio0.weightx = 1.0;
			jPTipoInforme = new JPanel();
			jPTipoInforme.setLayout(new GridBagLayout());
			jPTipoInforme.add(getJRadioButton(), GridBagConstraintsRadio0);
			jPTipoInforme.add(getJRadioButton1(), GridBagConstraintsRadio1);
			jPTipoInforme.add(getJRadioButton2(), GridBagConstraintsRadio2);
			jPTipoInforme.add(getJRadioButton3(), GridBagConstraintsRadio3);
			jPTipoInforme.add(getJRadioButton4(), GridBagConstraintsRadio4);
			jPTipoInforme.add(getJRadioButton5(), GridBagConstraintsRadio5);
			jPTipoInforme.add(getJRadioButton6(), GridBagConstraintsRadio6);
			jPTipoInforme.add(getJRadioButton7(), GridBagConstraintsRadio7);
			jPTipoInforme.add(getJRadioButton8(), GridBagConstraintsRadio8);
			jPTipoInforme.add(getJRadioButton9(), GridBagConstraintsRadio9);
			jPTipoInforme.add(getJRadioButton10(), GridBagConstraintsRadio10);
			jPTipoInforme.add(getJRadioButton11(), GridBagConstraintsRadio11);
			jPTipoInforme.add(getJRadioButton12(), GridBagConstraintsRadio12);
			jPTipoInforme.add(getJRadioButton14(), GridBagConstraintsRadio14);
			jPTipoInforme.add(getJRadioButton15(), GridBagConstraintsRadio15);
			jPTipoInforme.add(getJRadioButton16(), GridBagConstraintsRadio16);
			jPTipoInforme.add(getJRadioButton17(), GridBagConstraintsRadio17);
			jPTipoInforme.add(getJRadioButton13(), GridBagConstraintsRadioProveedor);
            // The titled border frames the report-type grid, and the fixed 675 by 147 size below
            // keeps this section the same width as the search and table sections.
            jPTipoInforme.setBorder(BorderFactory.createTitledBorder(BorderFactory.
                            createEtchedBorder(EtchedBorder.LOWERED), "TIPOS DE INFORME",
                            TitledBorder.LEADING, TitledBorder.TOP,
                            new Font("Tahoma", Font.PLAIN, 11), Color.black));
            jPTipoInforme.setPreferredSize(new Dimension(675, 147));
            jPTipoInforme.setMinimumSize(new Dimension(675, 147));
            jPTipoInforme.setMaximumSize(new Dimension(675, 147));
            
		}		
		return jPTipoInforme;
	}
	
	/**
	 * This method initializes jTArticulo	
	 * 	
	 * @return IntapTable	
	 */
	private IntapTable getJTArticulo() {
		// Lazily builds the article table over the controller's sorter and hands the sorter the
		// table header, so header clicks reach the sorter. Within this class, the table is the
		// only place that enables the report buttons.
		if (jTArticulo == null) {			
        	jTArticulo = new IntapTable();
        	jTArticulo = new IntapTable(sorter);
            sorter.setTableHeader(jTArticulo.getTableHeader());
            jTArticulo.getTableHeader().setToolTipText(
                	"Click para ordenar; Control-Click para especificar ordenación compuesta.");
            
			//Poner eventos
			jTArticulo.addMouseListener(new MouseAdapter() {
				public void mouseReleased( MouseEvent event ) {
					controlador.upRow(jTArticulo);
					abilitarRadios (true);
					
				}				
		    });					
		}
		return jTArticulo;
	}

	/**
	 * This method initializes jScrollPane1	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane1() {
		if (jScrollPane1 == null) {
			jScrollPane1 = new JScrollPane();
			jScrollPane1.setViewportView(getJTArticulo());
		}
		return jScrollPane1;
	}

	

	/**
	 * This method initializes jRadioButton	
	 * 	
	 * @return javax.swing.JRadioButton	
	 */
	private JRadioButton getJRadioButton() {
		// Like every report button, it starts disabled and becomes usable through abilitarRadios.
		// A click builds a ControlJIFArticulo from the controller's article and id as they are at
		// the moment of the click, not when the button was built. The new control is not kept.
		if (jRadioButton == null) {
			jRadioButton = new JRadioButton();
			jRadioButton.setEnabled(false);
			jRadioButton.setText("Datos Generales");
			jRadioButton.setPreferredSize(new Dimension(141, 22));
			jRadioButton.setMinimumSize(new Dimension(141, 22));
			jRadioButton.setMaximumSize(new Dimension(141, 22));
			jRadioButton.addActionListener(new ActionListener() {
		     	public void actionPerformed(ActionEvent e) {
		     		new ControlJIFArticulo (controlador.getArticuloTO(),controlador.getId());
		     		
				}
			});
				
		}
		return jRadioButton;
	}

	/**
	 * This method initializes jRadioButton1	
	 * 	
	 * @return javax.swing.JRadioButton	
	 */
	private JRadioButton getJRadioButton1() {
		// The label reads Descripción, while the action builds a ControlJIFArticuloFoto. The
		// control created on each click is not stored.
		if (jRadioButton1 == null) {
			jRadioButton1 = new JRadioButton();
			jRadioButton1.setEnabled(false);
			jRadioButton1.setText("Descripción");
			jRadioButton1.setPreferredSize(new Dimension(141, 22));
			jRadioButton1.setMinimumSize(new Dimension(141, 22));
			jRadioButton1.setMaximumSize(new Dimension(141, 22));
			jRadioButton1.addActionListener(new ActionListener() {
		     	public void actionPerformed(ActionEvent e) {	
		     		new ControlJIFArticuloFoto (controlador.getArticuloTO(),controlador.getId());						
		     	}
			});
		}
		return jRadioButton1;
	}

	/**
	 * This method initializes jRadioButton2	
	 * 	
	 * @return javax.swing.JRadioButton	
	 */
	private JRadioButton getJRadioButton2() {
		// Each click creates a new ControlJIFArticuloExistencias, so two clicks on the same
		// article produce two independent controls.
		if (jRadioButton2 == null) {
			jRadioButton2 = new JRadioButton();
			jRadioButton2.setEnabled(false);
			jRadioButton2.setText("Existencias");
			jRadioButton2.setPreferredSize(new Dimension(141, 22));
			jRadioButton2.setMinimumSize(new Dimension(141, 22));
			jRadioButton2.setMaximumSize(new Dimension(141, 22));
			jRadioButton2.addActionListener(new ActionListener() {
		     	public void actionPerformed(ActionEvent e) {
		     		new ControlJIFArticuloExistencias (controlador.getArticuloTO(),controlador.getId());
				}
			});
		}
		return jRadioButton2;
	}

	/**
	 * This method initializes jRadioButton3	
	 * 	
	 * @return javax.swing.JRadioButton	
	 */
	private JRadioButton getJRadioButton3() {
		// The 141 pixel width is shared by all five buttons in column 0. The click passes the
		// controller's current article and id to ControlJIFArticuloLocalizacion.
		if (jRadioButton3 == null) {
			jRadioButton3 = new JRadioButton();
			jRadioButton3.setEnabled(false);
			jRadioButton3.setText("Localizaciones");
			jRadioButton3.setPreferredSize(new Dimension(141, 22));
			jRadioButton3.setMinimumSize(new Dimension(141, 22));
			jRadioButton3.setMaximumSize(new Dimension(141, 22));
			jRadioButton3.addActionListener(new ActionListener() {
		     	public void actionPerformed(ActionEvent e) {
		     		new ControlJIFArticuloLocalizacion (controlador.getArticuloTO(),controlador.getId());
				}
			});
		}
		return jRadioButton3;
	}

	/**
	 * This method initializes jRadioButton4	
	 * 	
	 * @return javax.swing.JRadioButton	
	 */
	private JRadioButton getJRadioButton4() {
		// Unlike most buttons, its control is kept in controlMenu, overwriting whatever an earlier
		// click stored there.
		if (jRadioButton4 == null) {
			jRadioButton4 = new JRadioButton();
			jRadioButton4.setEnabled(false);
			jRadioButton4.setText("Información de Compra");
			jRadioButton4.setPreferredSize(new Dimension(141, 22));
			jRadioButton4.setMinimumSize(new Dimension(141, 22));
			jRadioButton4.setMaximumSize(new Dimension(141, 22));
			
			jRadioButton4.addActionListener(new ActionListener() {
		     	public void actionPerformed(ActionEvent e) {
		     		controlMenu = new ControlJIFArticuloCompra (controlador.getArticuloTO(),controlador.getId());
				}
			});
			
		}
		return jRadioButton4;
	}

	/**
	 * This method initializes jRadioButton5	
	 * 	
	 * @return javax.swing.JRadioButton	
	 */
	private JRadioButton getJRadioButton5() {
		// Column 1 buttons use a 136 pixel width, narrower than column 0. The click hands the
		// current article and id to ControlJIFArticuloInfoAdicional without keeping the result.
		if (jRadioButton5 == null) {
			jRadioButton5 = new JRadioButton();
			jRadioButton5.setEnabled(false);
			jRadioButton5.setText("Informacion Adicional");
			jRadioButton5.setPreferredSize(new Dimension(136, 22));
			jRadioButton5.setMinimumSize(new Dimension(136, 22));
			jRadioButton5.setMaximumSize(new Dimension(136, 22));
			jRadioButton5.addActionListener(new ActionListener() {
		     	public void actionPerformed(ActionEvent e) {
		     		new ControlJIFArticuloInfoAdicional (controlador.getArticuloTO(),controlador.getId());
				}
			});
		}
		return jRadioButton5;
	}

	/**
	 * This method initializes jRadioButton6	
	 * 	
	 * @return javax.swing.JRadioButton	
	 */
	private JRadioButton getJRadioButton6() {
		// Starts disabled like the rest. Its click builds a ControlJIFArticuloDocumento for
		// whichever article the controller holds at that moment.
		if (jRadioButton6 == null) {
			jRadioButton6 = new JRadioButton();
			jRadioButton6.setEnabled(false);
			jRadioButton6.setText("Documentos");
			jRadioButton6.setPreferredSize(new Dimension(136, 22));
			jRadioButton6.setMinimumSize(new Dimension(136, 22));
			jRadioButton6.setMaximumSize(new Dimension(136, 22));
			jRadioButton6.addActionListener(new ActionListener() {
		     	public void actionPerformed(ActionEvent e) {
		     		new ControlJIFArticuloDocumento (controlador.getArticuloTO(),controlador.getId());
				}
			});
		}
		return jRadioButton6;
	}

	/**
	 * This method initializes jRadioButton7	
	 * 	
	 * @return javax.swing.JRadioButton	
	 */
	private JRadioButton getJRadioButton7() {
		// One of the six buttons that store their control in controlMenu, replacing the value from
		// any earlier click.
		if (jRadioButton7 == null) {
			jRadioButton7 = new JRadioButton();
			jRadioButton7.setEnabled(false);
			jRadioButton7.setText("Solicitud de Pedidos");
			jRadioButton7.setMinimumSize(new Dimension(136, 22));
			jRadioButton7.setMaximumSize(new Dimension(136, 22));
			jRadioButton7.setPreferredSize(new Dimension(136, 22));
			jRadioButton7.addActionListener(new ActionListener() {
		     	public void actionPerformed(ActionEvent e) {
		     		controlMenu = new ControlJIFArticuloSolPedido (controlador.getArticuloTO(),controlador.getId());
		     		
				}
			});
		}
		return jRadioButton7;
	}

	/**
	 * This method initializes jRadioButton8	
	 * 	
	 * @return javax.swing.JRadioButton	
	 */
	private JRadioButton getJRadioButton8() {
		// Sits in column 1, row 3. The click creates a ControlJIFArticuloSolCompra from the
		// controller's current article and id.
		if (jRadioButton8 == null) {
			jRadioButton8 = new JRadioButton();
			jRadioButton8.setEnabled(false);
			jRadioButton8.setText("Solicitud de Compra");
			jRadioButton8.setPreferredSize(new Dimension(136, 22));
			jRadioButton8.setMinimumSize(new Dimension(136, 22));
			jRadioButton8.setMaximumSize(new Dimension(136, 22));
			jRadioButton8.addActionListener(new ActionListener() {
		     	public void actionPerformed(ActionEvent e) {
		     		new ControlJIFArticuloSolCompra (controlador.getArticuloTO(),controlador.getId());
				}
			});
		}
		return jRadioButton8;
	}

	/**
	 * This method initializes jRadioButton9	
	 * 	
	 * @return javax.swing.JRadioButton	
	 */
	private JRadioButton getJRadioButton9() {
		// Bottom of column 1, so it carries the extra 8 pixel bottom inset. The click builds a
		// ControlJIFArticuloOrdenCompra that is not stored.
		if (jRadioButton9 == null) {
			jRadioButton9 = new JRadioButton();
			jRadioButton9.setEnabled(false);
			jRadioButton9.setText("Orden de Compra");
			jRadioButton9.setPreferredSize(new Dimension(136, 22));
			jRadioButton9.setMinimumSize(new Dimension(136, 22));
			jRadioButton9.setMaximumSize(new Dimension(136, 22));
			jRadioButton9.addActionListener(new ActionListener() {
		     	public void actionPerformed(ActionEvent e) {
		     		new ControlJIFArticuloOrdenCompra (controlador.getArticuloTO(),controlador.getId());
				}
			});
		}
		return jRadioButton9;
	}

	/**
	 * This method initializes jRadioButton10	
	 * 	
	 * @return javax.swing.JRadioButton	
	 */
	private JRadioButton getJRadioButton10() {
		// Column 2 buttons use a 181 pixel width to fit their longer labels. The click passes the
		// current article and id to ControlJIFArticuloIR.
		if (jRadioButton10 == null) {
			jRadioButton10 = new JRadioButton();
			jRadioButton10.setEnabled(false);
			jRadioButton10.setText("Informe de Recepción");
			jRadioButton10.setPreferredSize(new Dimension(181, 22));
			jRadioButton10.setMinimumSize(new Dimension(181, 22));
			jRadioButton10.setMaximumSize(new Dimension(181, 22));
			jRadioButton10.addActionListener(new ActionListener() {
		     	public void actionPerformed(ActionEvent e) {
		     		new ControlJIFArticuloIR(controlador.getArticuloTO(),controlador.getId());
				}
			});
		}
		return jRadioButton10;
	}

	/**
	 * This method initializes jRadioButton11	
	 * 	
	 * @return javax.swing.JRadioButton	
	 */
	private JRadioButton getJRadioButton11() {
		// Stores its ControlJIFExtCalidad in controlMenu. The control class name has no Articulo
		// prefix, but it takes the same two arguments as the others.
		if (jRadioButton11 == null) {
			jRadioButton11 = new JRadioButton();
			jRadioButton11.setEnabled(false);
			jRadioButton11.setText("Existencias Control de Calidad");
			jRadioButton11.setPreferredSize(new Dimension(181, 22));
			jRadioButton11.setMinimumSize(new Dimension(181, 22));
			jRadioButton11.setMaximumSize(new Dimension(181, 22));
			jRadioButton11.addActionListener(new ActionListener() {
		     	public void actionPerformed(ActionEvent e) {
		     		controlMenu = new ControlJIFExtCalidad (controlador.getArticuloTO(),controlador.getId());
				}
			});
		}
		return jRadioButton11;
	}

	/**
	 * This method initializes jRadioButton12	
	 * 	
	 * @return javax.swing.JRadioButton	
	 */
	private JRadioButton getJRadioButton12() {
		// Its click creates a ControlJIFArticuloDevolucion each time from the controller's article
		// and id, without keeping it.
		if (jRadioButton12 == null) {
			jRadioButton12 = new JRadioButton();
			jRadioButton12.setEnabled(false);
			jRadioButton12.setText("Devoluciones");
			jRadioButton12.setPreferredSize(new Dimension(181, 22));
			jRadioButton12.setMinimumSize(new Dimension(181, 22));
			jRadioButton12.setMaximumSize(new Dimension(181, 22));
			jRadioButton12.addActionListener(new ActionListener() {
		     	public void actionPerformed(ActionEvent e) {
		     		new ControlJIFArticuloDevolucion (controlador.getArticuloTO(),controlador.getId());
				}
			});
		}
		return jRadioButton12;
	}

	/**
	 * This method initializes jRadioButton14	
	 * 	
	 * @return javax.swing.JRadioButton	
	 */
	private JRadioButton getJRadioButton14() {
		// Column 3 buttons use 140 by 21, one pixel shorter than the rest. Its
		// ControlJIFArticuloDatosControl is kept in controlMenu.
		if (jRadioButton14 == null) {
			jRadioButton14 = new JRadioButton();
			jRadioButton14.setEnabled(false);
			jRadioButton14.setText("Calcular Datos Control");
			jRadioButton14.setPreferredSize(new Dimension(140, 21));
			jRadioButton14.setMinimumSize(new Dimension(140, 21));
			jRadioButton14.setMaximumSize(new Dimension(140, 21));
			jRadioButton14.addActionListener(new ActionListener() {
		     	public void actionPerformed(ActionEvent e) {
		     		controlMenu = new ControlJIFArticuloDatosControl (controlador.getArticuloTO(),controlador.getId());
				}
			});
		}
		return jRadioButton14;
	}

	/**
	 * This method initializes jRadioButton15	
	 * 	
	 * @return javax.swing.JRadioButton	
	 */
	private JRadioButton getJRadioButton15() {
		// Label text is used as written. The click stores a ControlJIFArticuloEspcTec in
		// controlMenu.
		if (jRadioButton15 == null) {
			jRadioButton15 = new JRadioButton();
			jRadioButton15.setEnabled(false);
			jRadioButton15.setText("Espeficicaciones Técnicas");
			jRadioButton15.setPreferredSize(new Dimension(181, 22));
			jRadioButton15.setMinimumSize(new Dimension(181, 22));
			jRadioButton15.setMaximumSize(new Dimension(181, 22));
			jRadioButton15.addActionListener(new ActionListener() {
		     	public void actionPerformed(ActionEvent e) {
		     		controlMenu = new ControlJIFArticuloEspcTec (controlador.getArticuloTO(),controlador.getId());
				}
			});
		}
		return jRadioButton15;
	}

	/**
	 * This method initializes jRadioButton16	
	 * 	
	 * @return javax.swing.JRadioButton	
	 */
	private JRadioButton getJRadioButton16() {
		// Column 3, row 2, with an ipady of 1 in its constraints. The click stores a
		// ControlJIFArticuloLoteEconomico in controlMenu.
		if (jRadioButton16 == null) {
			jRadioButton16 = new JRadioButton();
			jRadioButton16.setEnabled(false);
			jRadioButton16.setText("Lote Económico");
			jRadioButton16.setPreferredSize(new Dimension(140, 21));
			jRadioButton16.setMinimumSize(new Dimension(140, 21));
			jRadioButton16.setMaximumSize(new Dimension(140, 21));
			jRadioButton16.addActionListener(new ActionListener() {
		     	public void actionPerformed(ActionEvent e) {
		     		controlMenu = new ControlJIFArticuloLoteEconomico (controlador.getArticuloTO(),controlador.getId());
				}
			});
		}
		return jRadioButton16;
	}

	/**
	 * This method initializes jRadioButton17	
	 * 	
	 * @return javax.swing.JRadioButton	
	 */
	private JRadioButton getJRadioButton17() {
		// Placed in column 2, row 3, between Devoluciones and the technical specifications button.
		// The click builds a ControlJIFArticuloConsumo that is not stored.
		if (jRadioButton17 == null) {
			jRadioButton17 = new JRadioButton();
			jRadioButton17.setEnabled(false);
			jRadioButton17.setText("Consumos");
			jRadioButton17.setPreferredSize(new Dimension(181, 22));
			jRadioButton17.setMinimumSize(new Dimension(181, 22));
			jRadioButton17.setMaximumSize(new Dimension(181, 22));
			jRadioButton17.addActionListener(new ActionListener() {
		     	public void actionPerformed(ActionEvent e) {
		     		new ControlJIFArticuloConsumo (controlador.getArticuloTO(),controlador.getId());
				}
			});
		}
		return jRadioButton17;
	}
	
	/**
	 * Sets the enabled state of all eighteen buttons at once, so it must run only after initialize
	 * has built them. Disabling does not clear a selection already made in the group.
	 */
	public void abilitarRadios (boolean estado){
		jRadioButton.setEnabled(estado);
		jRadioButton1.setEnabled(estado);
		jRadioButton2.setEnabled(estado);
		jRadioButton3.setEnabled(estado);
		jRadioButton4.setEnabled(estado);
		jRadioButton5.setEnabled(estado);
		jRadioButton6.setEnabled(estado);
		jRadioButton7.setEnabled(estado);
		jRadioButton8.setEnabled(estado);
		jRadioButton9.setEnabled(estado);
		jRadioButton10.setEnabled(estado);
		jRadioButton11.setEnabled(estado);
		jRadioButton12.setEnabled(estado);
		jRadioButton13.setEnabled(estado);
		jRadioButton14.setEnabled(estado);
		jRadioButton15.setEnabled(estado);
		jRadioButton16.setEnabled(estado);
		jRadioButton17.setEnabled(estado);
	}
	/**
	 * The radio buttons do not go through this method. The value read here is discarded.
	 */
	public void actionPerformed(ActionEvent e) {
		e.getActionCommand().toString();
	}

	/**
	 * This method initializes jRadioButton13	
	 * 	
	 * @return javax.swing.JRadioButton	
	 */
	private JRadioButton getJRadioButton13() {
		// Placed in column 3, row 1 through GridBagConstraintsRadioProveedor. It starts disabled,
		// and its click builds a ControlJIFArticuloProveedor that is not stored.
		if (jRadioButton13 == null) {
			jRadioButton13 = new JRadioButton();
			jRadioButton13.setText("Proveedores");
			jRadioButton13.setEnabled(false);
			jRadioButton13.setPreferredSize(new Dimension(140, 21));
			jRadioButton13.setMinimumSize(new Dimension(140, 21));
			jRadioButton13.setMaximumSize(new Dimension(140, 21));
			jRadioButton13.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
	     			new ControlJIFArticuloProveedor (controlador.getArticuloTO(),controlador.getId());
					
				}
				
			});
			
		}
		return jRadioButton13;
	}


	
	
	
	/**
	 * This method initializes jPBusqueda	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPBusqueda() {
		// Two columns, each with a label in row 0 and a field in row 1: article code on the left,
		// description on the right. Both fields fill horizontally, and the larger ipadx (226
		// against 168) gives the description field more width. This panel is what isOKAllFields
		// checks before a search.
		if (jPBusqueda == null) {
			GridBagConstraints gridBagConstraintsTFCodigo= new GridBagConstraints();
			GridBagConstraints gridBagConstraintsLCodigo = new GridBagConstraints();
			GridBagConstraints gridBagConstraintsTFDescripcion = new GridBagConstraints();
			GridBagConstraints gridBagConstraintsLLDescripcion = new GridBagConstraints();
			
			gridBagConstraintsTFCodigo.insets = new Insets(3, 91, 4, 45);
			gridBagConstraintsTFCodigo.ipadx = 168;
			gridBagConstraintsTFCodigo.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraintsTFCodigo.weightx = 1.0;
			gridBagConstraintsTFCodigo.gridy = 1;
			gridBagConstraintsTFCodigo.gridx = 0;
			gridBagConstraintsLCodigo.insets = new Insets(8, 91, 3, 45);
			gridBagConstraintsLCodigo.ipady = 4;
			gridBagConstraintsLCodigo.ipadx = 66;
			gridBagConstraintsLCodigo.gridy = 0;
			gridBagConstraintsLCodigo.gridx = 0;
			gridBagConstraintsTFDescripcion.insets = new Insets(3, 46, 4, 91);
			gridBagConstraintsTFDescripcion.ipadx = 226;
			gridBagConstraintsTFDescripcion.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraintsTFDescripcion.weightx = 1.0;
			gridBagConstraintsTFDescripcion.gridy = 1;
			gridBagConstraintsTFDescripcion.gridx = 1;
			gridBagConstraintsLLDescripcion.insets = new Insets(8, 46, 3, 91);
			gridBagConstraintsLLDescripcion.ipady = 4;
			gridBagConstraintsLLDescripcion.ipadx = 142;
			gridBagConstraintsLLDescripcion.gridy = 0;
			gridBagConstraintsLLDescripcion.gridx = 1;
			jPBusqueda = new JPanel();
			jPBusqueda.setLayout(new GridBagLayout());
			jPBusqueda.add(getJLabel(), gridBagConstraintsLCodigo);
			jPBusqueda.add(getJTFCodigoArticulo(), gridBagConstraintsTFCodigo);
			jPBusqueda.add(getJLabel1(), gridBagConstraintsLLDescripcion);
			jPBusqueda.add(getJTFDescripcion(), gridBagConstraintsTFDescripcion);
			jPBusqueda.setPreferredSize(new Dimension(675, 58));
			jPBusqueda.setMaximumSize(new Dimension(675, 58));
			jPBusqueda.setMinimumSize(new Dimension(675, 58));
		}
		return jPBusqueda;
	}

	/**
	 * This method initializes jLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel() {
		if (jLabel == null) {
			jLabel = new JLabel();
			jLabel.setText("Codigo Artículo");
			jLabel.setHorizontalAlignment(SwingConstants.LEFT);
			jLabel.setHorizontalTextPosition(SwingConstants.LEADING);
			// The icon is loaded from the classpath. If the resource is missing, getResource
			// returns null and constructing the ImageIcon from a null URL fails, so the image must
			// ship with the application.
			jLabel.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabel;
	}

	/**
	 * This method initializes jTFCodigoArticulo	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFCodigoArticulo() {
		// Public, so code outside this class can read or fill the code criterion; it is explicitly
		// left editable.
		if (jTFCodigoArticulo == null) {
			jTFCodigoArticulo = new JTextField();
			jTFCodigoArticulo.setEditable(true);
		}
		return jTFCodigoArticulo;
	}

	/**
	 * This method initializes jLabel1	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel1() {
		if (jLabel1 == null) {
			jLabel1 = new JLabel();
			jLabel1.setHorizontalAlignment(SwingConstants.LEFT);
			jLabel1.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel1.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel1.setText("Descripción");
		}
		return jLabel1;
	}

	/**
	 * This method initializes jTFDescripcion	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFDescripcion() {
		// Public description criterion. It is created with default settings and sits beside the
		// code field in the search panel.
		if (jTFDescripcion == null) {
			jTFDescripcion = new JTextField();
		}
		return jTFDescripcion;
	}
}
