/*
 * Builds the internal window titled "Tipos Movimiento": a form of criteria fields above a sortable
 * table of records and a footer with the logged-in user and the current date. The constructor
 * stores the controller and the table sorter first. It then builds each panel and widget once
 * through lazy getters, and several of those getters call the controller to load combo lists and
 * defaults. Toolbar notifications arrive in update as single letters and are passed to the
 * controller together with the table, but only while this frame is selected. Closing is handled
 * only by the listener that activaEventosCerrado installs, which may ask for confirmation and then
 * unregisters and disposes the frame.
 */
package co.com.belnobex.mineros.inventarios.maestros.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.maestros.control.ControlJIFTiposMovimiento;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.otros.DecimalRenderer;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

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

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * Each widget sits in a field so that its getter builds it only once; the public widgets, id and
 * owner can be read or set from outside the class.
 */
public class JIFTiposMovimiento extends IntapJIFrame {

	/**
	 * Static, so every instance shares it: initialize sets it to 1 and the closing listener sets
	 * it back to 0.
	 */
	public static 	int cont = 0; //Variables para el cacheo de opciones
	/**
	 * Passed to the constructor and stored before any getter runs, because getJTTiposMovimiento
	 * builds the table over it and gives it the table header.
	 */
	private TableSorter sorter;
	/**
	 * Receives every save, select, new, delete, paging and row-click request, and supplies the
	 * combo lists, the pick-list SQL and the plan type default.
	 */
	private ControlJIFTiposMovimiento  controlador = null;
	/**
	 * Self reference that activaEventosCerrado assigns so the closing listener can select, query
	 * and dispose this frame; it is null until that method runs.
	 */
	private JIFTiposMovimiento jIFTiposMovimiento = null;
	private JPanel jPanel = null;
	private JPanel jPCriterios1 = null;
	private JLabel jLabeCodigoTipoMovimiento = null;
	private JLabel jLabelAgrupacion = null;
	private JLabel jLabelClaseTipoMovimiento = null;
	private JLabel jLabelConsumo = null;
	private JLabel jLabelEstado = null;
	private JLabel jLabelDescripcion = null;
	private JLabel jLabelTipoPlanCuenta = null;
	private JLabel jLabelCuentaContable = null;
	private JLabel jLabelObservaciones = null;
	private JLabel jLabelCentroCostos = null;



	/**
	 * Public form widgets, each created once by its private getter while the panels are assembled.
	 */
	public IntapTextfield jTFCodigoTipoMovimiento = null;
	public IntapTextfield jTFClaseTipoMovimiento = null;
	public JCheckBox jCheckBoxConsumo = null;
	public IntapComboBox jCBEstado = null;
	public IntapTextfield jTFDescripcion = null;
	public IntapTextfield jTFTipoPlanCuenta = null;
	public IntapTextfield jTFCuentaContable = null;
	public IntapTextfield jTFObservaciones = null;
	public IntapTextfield jTFCentroCostos = null;
	public JButton jButtonCuentaContableF4 = null;
	public JButton jButtonCentroCostosF4 = null;

	private JScrollPane jScrollPane = null;
	/**
	 * The record table; this same instance goes to insert, select, delete and upRow on the
	 * controller.
	 */
	private IntapTable jTTiposMovimiento = null;
	public String owner = null;
	/**
	 * A non-blank value turns on the delete confirmation in update and the unsaved-record question
	 * on close; when it is null, neither prompt appears.
	 */
	public String id= null;
	private JPanel jPanelUsuarioSt = null;
	private JLabel jLabelUsuarioSt = null;
	private JLabel jLabelFechaSt = null;
	private JLabel jLBUsuarioSt = null;
	private JLabel jLBFechaSt = null;
	public IntapComboBox jCBAgrupacion = null;
	/**
	 * Shows the DESCRIPCION of the picked cost center, while the ID goes to the hidden
	 * jTFCentroCostos.
	 */
	public IntapTextfield jTFNombreCentroCostos = null; 
	/**
	 * Hidden field that receives the ID of the account picked in the pick list, while
	 * jTFCuentaContable shows its CUENTA value.
	 */
	public IntapTextfield jTFIdCuentaContable = null;
	private JPanel jPCriterios = null;
	private JPanel jPanel1 = null;
	private JLabel jLabel = null;
	public IntapTextfield jTFTipoComprobante = null;
	private JLabel jLabel1 = null;
	public IntapTextfield jTFNumeroComprobante = null;

    /**
	 * This method initializes 
	 * 
     * @param sorter 
	 * @param controlador 
	 * 
	 */
	public JIFTiposMovimiento(TableSorter sorter, ControlJIFTiposMovimiento controlador) {
		super();
		// The controller must be set before initialize, because getJCBEstado, getJTFTipoPlanCuenta
		// and getJCBAgrupacion call it while the panels are built.
		this.controlador=controlador;
		initialize(sorter);
        // Closing is left to the listener from activaEventosCerrado; until that method is called,
        // the close button does not dispose the frame.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE); 

	}

	/**
	 * This method initializes this
	 * 
     * @param sorter 
	 */
	private void initialize(TableSorter sorter) {
		// Stored before getJPanel, whose chain of getters reaches getJTTiposMovimiento and uses
		// this sorter as the table's source and header hook.
		this.sorter = sorter;
		this.setContentPane(getJPanel());
		// The frame starts at the desktop origin at 663x453; the preferred size set below is
		// smaller, at 413x300.
		this.setBounds(0, 0, 663, 453);
		this.setTitle("Tipos Movimiento");
		this.setMaximizable(true);
		this.setIconifiable(true);
		this.setClosable(true);
		this.setResizable(true);
		this.setPreferredSize(new Dimension(413, 300));
        // Switches VentanaPrincipal states 0, 1, 2, 4, 6 and 7 on whenever this frame becomes
        // active and off again when it loses activation, so they follow whichever window is
        // focused.
        this.addInternalFrameListener(new InternalFrameAdapter() {
            public void internalFrameActivated(InternalFrameEvent e) {
            VentanaPrincipal.cambiarEstado(1, true);
            VentanaPrincipal.cambiarEstado(0, true);
            VentanaPrincipal.cambiarEstado(2, true);
            VentanaPrincipal.cambiarEstado(4, true); 
            VentanaPrincipal.cambiarEstado(6, true);
            VentanaPrincipal.cambiarEstado(7, true);
            }
            public void internalFrameDeactivated(InternalFrameEvent e) {
            VentanaPrincipal.cambiarEstado(1, false);
            VentanaPrincipal.cambiarEstado(0, false);
            VentanaPrincipal.cambiarEstado(2, false);
            VentanaPrincipal.cambiarEstado(4, false);
            VentanaPrincipal.cambiarEstado(6, false);
            VentanaPrincipal.cambiarEstado(7, false);
            } });
        // The same six states are switched on once at build time as well, without waiting for an
        // activation event.
        VentanaPrincipal.cambiarEstado(1, true);
        VentanaPrincipal.cambiarEstado(0, true);
        VentanaPrincipal.cambiarEstado(2, true);
        VentanaPrincipal.cambiarEstado(4, true); 
        VentanaPrincipal.cambiarEstado(6, true);
        VentanaPrincipal.cambiarEstado(7, true);
        // The call goes through the instance, but cont is static, so this sets the class-wide
        // flag.
        this.cont=1;


	}

	/**
	 * Esta función controla las acciones de los botones en la barra de navegación
	 */
        public void update(Observable o, Object arg) {
             // The observable is cast to Notificador, so update must only be registered with that
             // type; getLastAction supplies the letter compared below.
             String acc=((Notificador)o).getLastAction();
            if (acc.equalsIgnoreCase("G") && this.isSelected()){
                // Validation runs over the whole content panel; if it fails, insert is not called
                // and the form is left as it is.
                if( isOKAllFields(this.jPanel)){
                    controlador.insert(this.jTTiposMovimiento);
                }

            }else if(acc.equalsIgnoreCase("B") && this.isSelected()){
                controlador.select(this.jTTiposMovimiento);

            }else if(acc.equalsIgnoreCase("N") && this.isSelected()){
                controlador.nuevo();

            }else if(acc.equalsIgnoreCase("E") && this.isSelected()){
            	// Delete needs a loaded record: when id is null or of length 0 this branch does
            	// nothing, and when id is "12" the dialog appears and delete runs only if the user
            	// chooses Yes.
            	if( id!=null && id.length()>0 ){

                    // The dialog is parented to the table; choosing No or closing the dialog gives
                    // a value other than YES_OPTION and leaves the record untouched.
                    if (JOptionPane.showConfirmDialog(jTTiposMovimiento,
                            "¿Esta seguro que desea eliminar?"+", \nElija No para regresar y verificar los datos",
                            "Eliminar Registro",
                            JOptionPane.YES_NO_OPTION)
                            ==JOptionPane.YES_OPTION){

                        controlador.delete(this.jTTiposMovimiento);
                    }
                }

            }
            else if(acc.equalsIgnoreCase("A")&& this.isSelected()){
                // A and S only forward to the controller; the frame keeps no page position of its
                // own.
                controlador.previousPage();
            }
            else if(acc.equalsIgnoreCase("S")&& this.isSelected()){
                controlador.nextPage();}
        }

    /**
     * Installs the closing listener that goes with DO_NOTHING_ON_CLOSE. Call it once per frame:
     * each call adds one more listener, and every listener runs its own prompt and cleanup when
     * the frame closes.
     */
    public void activaEventosCerrado(){
        // Saved so that the anonymous listener below can refer to the frame through this field.
        this.jIFTiposMovimiento = this;

        this.addInternalFrameListener(new InternalFrameAdapter() {
            public void internalFrameClosing(InternalFrameEvent e) {
                // Selects the frame first so that the isSelected check below can pass; a veto is
                // swallowed, the check then fails, and the close request is dropped with the frame
                // left open.
                try{
                    jIFTiposMovimiento.setSelected(true);
                }
                catch (PropertyVetoException ex){}
                if(jIFTiposMovimiento.isSelected() ){
                    // The prompt appears only when id holds non-whitespace text: with id "7" the
                    // question is shown, while with id "   " or null the frame closes at once. The
                    // observations text is also checked for null.
                    if(jTFObservaciones.getText()!=null &&  id  !=null && id.trim().length()>0){
                        // Yes runs the cleanup; No returns to the form with nothing changed and
                        // the frame still open.
                        if (JOptionPane.showConfirmDialog(jIFTiposMovimiento,
                                "¿Esta seguro de continuar?, el último registro pudo quedar sin guardar"+"\nElija Si para cerrar la ventana sin verificar"+"\nElija No para regresar y verificar los datos",
                                "Cerrar Ventana",
                                JOptionPane.YES_NO_OPTION)
                                ==JOptionPane.YES_OPTION){
                            // Cleanup order: reset the static flag, call restaurar, call
                            // deleteObserver on VentanaPrincipal.ntf with iif, disable the
                            // toolbar, remove the cache entry, then dispose the frame.
                            cont=0;
                            restaurar();
                            VentanaPrincipal.ntf.deleteObserver(iif);
                            VentanaPrincipal.deshabilitarToolBar();
                            // The key is the literal "ControlJIFTiposMovimiento"; any code that
                            // stores this window in cacheVentanas must use the same key, or the
                            // entry stays behind after the frame is disposed.
                            VentanaPrincipal.cacheVentanas.remove("ControlJIFTiposMovimiento");
                            jIFTiposMovimiento.dispose();
                        }
                    }else{
                        // The same cleanup as the confirmed branch, run when no record is loaded;
                        // a change to one branch needs the same change in the other.
                        cont=0;
                        restaurar();
                        VentanaPrincipal.ntf.deleteObserver(iif);
                        VentanaPrincipal.deshabilitarToolBar();
                        VentanaPrincipal.cacheVentanas.remove("ControlJIFTiposMovimiento");
                        jIFTiposMovimiento.dispose();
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
		if (jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints consGridBagConstraints14 = new GridBagConstraints(); /**PARA JPCRITERIO1*/
			GridBagConstraints consGridBagConstraints15 = new GridBagConstraints(); /**PARA JSCROLLPANE*/
			GridBagConstraints consGridBagConstraints16 = new GridBagConstraints(); /**PARA JPANELUSUREST*/
			GridBagConstraints consGridBagConstraints17 = new GridBagConstraints(); /**JPCRITERIOS2*/
			GridBagConstraints consGridBagConstraints18 = new GridBagConstraints();
			consGridBagConstraints16.insets = new Insets(2, 5, 5, 9);
			// A wide internal padding of 177 px keeps the footer wider than the preferred size of
			// its labels.
			consGridBagConstraints16.ipadx = 177;
			consGridBagConstraints16.fill = GridBagConstraints.BOTH;
			consGridBagConstraints16.weighty = 0.0;
			consGridBagConstraints16.weightx = 1.0;
			consGridBagConstraints16.gridy = 4;
			consGridBagConstraints16.gridx = 0;
			consGridBagConstraints17.insets = new Insets(7, 5, 1, 5);
			consGridBagConstraints17.ipadx = 4;
			consGridBagConstraints17.fill = GridBagConstraints.BOTH;
			consGridBagConstraints17.weighty = 0.0;
			consGridBagConstraints17.weightx = 1.0;
			consGridBagConstraints17.gridy = 0;
			consGridBagConstraints17.gridx = 0;
			consGridBagConstraints14.insets = new Insets(1, 5, 1, 5);
			consGridBagConstraints14.ipadx = 4;
			consGridBagConstraints14.fill = GridBagConstraints.BOTH;
			consGridBagConstraints14.weighty = 0.0;
			consGridBagConstraints14.weightx = 1.0;
			consGridBagConstraints14.gridy = 1;
			consGridBagConstraints14.gridx = 0;
			consGridBagConstraints18.insets = new Insets(1, 5, 1, 5);
			consGridBagConstraints18.fill = GridBagConstraints.BOTH;
			consGridBagConstraints18.weighty = 0.0;
			consGridBagConstraints18.weightx = 1.0;
			consGridBagConstraints18.gridy = 2;
			consGridBagConstraints18.gridx = 0;
			consGridBagConstraints15.insets = new Insets(2, 5, 1, 5);
			consGridBagConstraints15.ipady = 11;
			consGridBagConstraints15.ipadx = 4;
			consGridBagConstraints15.fill = GridBagConstraints.BOTH;
			// Only the scroll pane has weighty 1.0, so on resize all extra height goes to the
			// table while the other rows keep their height.
			consGridBagConstraints15.weighty = 1.0;
			consGridBagConstraints15.weightx = 1.0;
			consGridBagConstraints15.gridy = 3;
			consGridBagConstraints15.gridx = 0;
			jPanel.setLayout(new GridBagLayout());
			// Every row also has weightx 1.0 and fill BOTH, so the panels stretch across the full
			// width of the frame.
			jPanel.add(getJPCriterios1(), consGridBagConstraints14);
			jPanel.add(getJScrollPane(), consGridBagConstraints15);
			jPanel.add(getJPanelUsuarioSt(), consGridBagConstraints16);
			jPanel.add(getJPCriterios(), consGridBagConstraints17);
			jPanel.add(getJPanel1(), consGridBagConstraints18);
			jPanel.setMinimumSize(new Dimension(653, 353));
			jPanel.setMaximumSize(new Dimension(653, 353));

		}
		return jPanel;
	}

	/**
	 * This method initializes jPCriterios1	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPCriterios1() {
		if (jPCriterios1 == null) {
			jPCriterios1 = new JPanel();
			GridBagConstraints consGridBagConstraints27 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints28 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints222 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints224 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints225 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints223 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints226 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints228 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints227 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints230 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints229 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints231 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints232 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints233 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints234 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints235 = new GridBagConstraints();


			consGridBagConstraints28.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints28.weightx = 1.0;
			consGridBagConstraints28.gridy = 2;
			consGridBagConstraints28.gridx = 0;
			consGridBagConstraints27.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints27.weightx = 1.0;
			consGridBagConstraints27.gridy = 1;
			consGridBagConstraints27.gridx = 0;

			consGridBagConstraints224.insets = new Insets(2, 4, 1, 4);
			// A 270 px internal padding makes the description field much wider than its 82 px
			// preferred width.
			consGridBagConstraints224.ipadx = 270;
			consGridBagConstraints224.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints224.weightx = 1.0;
			consGridBagConstraints224.gridy = 1;
			consGridBagConstraints224.gridx = 0;
			consGridBagConstraints224.anchor = GridBagConstraints.WEST;

			consGridBagConstraints226.insets = new Insets(2, 3, 1, 2);
			consGridBagConstraints226.ipady = 1;
			consGridBagConstraints226.ipadx = 125;
			consGridBagConstraints226.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints226.weightx = 1.0;
			consGridBagConstraints226.gridy = 1;
			consGridBagConstraints226.gridx = 2;
			consGridBagConstraints222.insets = new Insets(2, 4, 1, 4);
			consGridBagConstraints222.gridwidth = 2;
			consGridBagConstraints222.gridy = 2;
			consGridBagConstraints222.gridx = 0;


			consGridBagConstraints223.insets = new Insets(3, 4, 1, 4);
			consGridBagConstraints223.gridy = 0;
			consGridBagConstraints223.gridx = 0;
			consGridBagConstraints223.anchor = GridBagConstraints.WEST;


			// The negative internal padding makes the cost center button 29 px narrower and 3 px
			// shorter than its preferred size, which it otherwise keeps because fill stays NONE.
			consGridBagConstraints233.insets = new Insets(2, 2, 5, 7);
			consGridBagConstraints233.ipady = -3;
			consGridBagConstraints233.ipadx = -29;
			consGridBagConstraints233.gridy = 3;
			consGridBagConstraints233.gridx = 3;
			consGridBagConstraints233.anchor = GridBagConstraints.WEST;


			consGridBagConstraints226.anchor = GridBagConstraints.WEST;
			consGridBagConstraints232.insets = new Insets(2, 2, 1, 7);
			consGridBagConstraints232.gridy = 1;
			consGridBagConstraints232.gridx = 3;
			consGridBagConstraints232.anchor = GridBagConstraints.WEST;
			consGridBagConstraints228.insets = new Insets(2, 4, 5, 4);
			consGridBagConstraints228.ipadx = 4;
			consGridBagConstraints228.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints228.weightx = 1.0;
			// gridwidth 2 lets the observations field span the description and plan type columns,
			// matching its caption in row 2.
			consGridBagConstraints228.gridwidth = 2;
			consGridBagConstraints228.gridy = 3;
			consGridBagConstraints228.gridx = 0;
			consGridBagConstraints228.anchor = GridBagConstraints.WEST;
			consGridBagConstraints234.insets = new Insets(2, 3, 5, 2);
			consGridBagConstraints234.ipady = 1;
			consGridBagConstraints234.ipadx = 125;
			consGridBagConstraints234.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints234.weightx = 1.0;
			consGridBagConstraints234.gridy = 3;
			consGridBagConstraints234.gridx = 2;
			consGridBagConstraints234.anchor = GridBagConstraints.WEST;
			consGridBagConstraints222.anchor = GridBagConstraints.WEST;
			consGridBagConstraints227.insets = new Insets(2, 2, 1, 7);
			consGridBagConstraints227.fill = GridBagConstraints.NONE;
			consGridBagConstraints227.weightx = 1.0;
			consGridBagConstraints227.gridy = 2;
			consGridBagConstraints227.gridx = 3;
			consGridBagConstraints227.anchor = GridBagConstraints.WEST;
			consGridBagConstraints231.insets = new Insets(2, 3, 1, 3);
			consGridBagConstraints231.ipadx = 28;
			consGridBagConstraints231.gridy = 2;
			consGridBagConstraints231.gridx = 2;
			consGridBagConstraints231.anchor = GridBagConstraints.WEST;
			consGridBagConstraints225.insets = new Insets(2, 5, 1, 3);
			consGridBagConstraints225.ipady = 1;
			consGridBagConstraints225.ipadx = 94;
			consGridBagConstraints225.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints225.weightx = 1.0;
			consGridBagConstraints225.gridy = 1;
			consGridBagConstraints225.gridx = 1;
			consGridBagConstraints225.anchor = GridBagConstraints.WEST;
			consGridBagConstraints230.insets = new Insets(3, 3, 1, 3);
			consGridBagConstraints230.ipadx = 28;
			consGridBagConstraints230.gridy = 0;
			consGridBagConstraints230.gridx = 2;
			consGridBagConstraints230.anchor = GridBagConstraints.WEST;
			consGridBagConstraints235.insets = new Insets(3, 2, 1, 7);
			consGridBagConstraints235.fill = GridBagConstraints.NONE;
			consGridBagConstraints235.weightx = 1.0;
			consGridBagConstraints235.gridy = 0;
			consGridBagConstraints235.gridx = 3;
			consGridBagConstraints235.anchor = GridBagConstraints.WEST;
			consGridBagConstraints229.insets = new Insets(3, 5, 1, 3);
			consGridBagConstraints229.ipady = 4;
			consGridBagConstraints229.ipadx = 4;
			consGridBagConstraints229.gridy = 0;
			consGridBagConstraints229.gridx = 1;
			consGridBagConstraints229.anchor = GridBagConstraints.WEST;
			jPCriterios1.setLayout(new GridBagLayout());
			jPCriterios1.add(getJLabelObservaciones(), consGridBagConstraints222);
			jPCriterios1.add(getJLabelDescripcion(), consGridBagConstraints223);
			jPCriterios1.add(getJTFDescripcion(), consGridBagConstraints224);
			jPCriterios1.add(getJTFTipoPlanCuenta(), consGridBagConstraints225);
			jPCriterios1.add(getJTFCuentaContable(), consGridBagConstraints226);
			jPCriterios1.add(getJTFCentroCostos(), consGridBagConstraints227);
			jPCriterios1.add(getJTFObservaciones(), consGridBagConstraints228);
			jPCriterios1.add(getJLabelTipoPlanCuenta(), consGridBagConstraints229);
			jPCriterios1.add(getJLabelCuentaContable(), consGridBagConstraints230);
			jPCriterios1.add(getJLabelCentroCostos(), consGridBagConstraints231);
			jPCriterios1.add(getJButtonCuentaContableF4(), consGridBagConstraints232);
			jPCriterios1.add(getJButtonCentroCostosF4(), consGridBagConstraints233);
			jPCriterios1.add(getJTFNombreCentroCostos(), consGridBagConstraints234);
			jPCriterios1.add(getJTFIdCuentaContable(), consGridBagConstraints235);
			// Preferred, minimum and maximum are all 643x97, the height of the four rows above.
			jPCriterios1.setPreferredSize(new Dimension(643, 97));
			jPCriterios1.setMinimumSize(new Dimension(643, 97));
			jPCriterios1.setMaximumSize(new Dimension(643, 97));
			jPCriterios1.setName("jPCriterios1");
		}
		return jPCriterios1;
	}



	/*          *  Observaciones  *             */
	private JLabel getJLabelObservaciones() {
		if (jLabelObservaciones == null) {
			jLabelObservaciones = new JLabel();
			jLabelObservaciones.setText("Observaciones");
			jLabelObservaciones.setMinimumSize(new Dimension(465, 20));
			jLabelObservaciones.setMaximumSize(new Dimension(465, 20));
			jLabelObservaciones.setPreferredSize(new Dimension(465, 20));
			jLabelObservaciones.setHorizontalAlignment(SwingConstants.LEFT);
			jLabelObservaciones.setName("jLabelObservaciones");
		}
		return jLabelObservaciones;
	}
	/*          *  Descripcion  *             */
	private JLabel getJLabelDescripcion() {
		if (jLabelDescripcion == null) {
			jLabelDescripcion = new JLabel();
			jLabelDescripcion.setText("Descripción");
			jLabelDescripcion.setPreferredSize(new Dimension(352, 20));
			jLabelDescripcion.setMinimumSize(new Dimension(352, 20));
			jLabelDescripcion.setMaximumSize(new Dimension(352, 20));
			jLabelDescripcion.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelDescripcion.setName("jLabelDescripcion");
			// The search gif must be on the classpath, because getResource returns null for a
			// missing resource and an ImageIcon cannot be built from a null URL; the same holds
			// for every caption that loads this icon.
			jLabelDescripcion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			// Text before the icon, so the search mark appears to the right of the caption.
			jLabelDescripcion.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelDescripcion;
	}
	/*          *  Observaciones  *             */
	private IntapTextfield getJTFObservaciones() {
		if (jTFObservaciones == null) {
			jTFObservaciones = new IntapTextfield();
			jTFObservaciones.setMaximumSize(new Dimension(461, 20));
			jTFObservaciones.setMinimumSize(new Dimension(461, 20));
			jTFObservaciones.setPreferredSize(new Dimension(461, 20));
			// Configured with setLongitud(500), setMayuscula(false) and setRequerido(false),
			// unlike the code and account fields, which set both flags to true; its text is also
			// checked when the frame closes.
			jTFObservaciones.setTipo(3);
			jTFObservaciones.setRequerido(false);
			jTFObservaciones.setMayuscula(false);
			jTFObservaciones.setLongitud(500);
			jTFObservaciones.setName("Observaciones");
		}
		return jTFObservaciones;
	}
	/*          *  Descripcion  *             */
	private IntapTextfield getJTFDescripcion() {
		if (jTFDescripcion == null) {
			jTFDescripcion = new IntapTextfield();
			jTFDescripcion.setPreferredSize(new Dimension(82, 20));
			jTFDescripcion.setMinimumSize(new Dimension(82, 20));
			jTFDescripcion.setMaximumSize(new Dimension(82, 20));
			// Mixed case with setLongitud(50) and setRequerido(true); it sits under the caption
			// that carries the search icon.
			jTFDescripcion.setTipo(3);
			jTFDescripcion.setMayuscula(false);
			jTFDescripcion.setLongitud(50);
			jTFDescripcion.setRequerido(true);
			jTFDescripcion.setHorizontalAlignment(SwingConstants.LEFT);
			jTFDescripcion.setName("Descripción");
		}
		return jTFDescripcion;
	}



	/*          *  Tabla  *             */
	private IntapTable getJTTiposMovimiento() {
		if (jTTiposMovimiento == null) {
			jTTiposMovimiento = new IntapTable();
			// The table is constructed with sorter, and the column sizing, header hook and
			// renderer below all act on the columns that the sorter exposes.
			jTTiposMovimiento = new IntapTable(sorter);
			jTTiposMovimiento.setName("jTTiposMovimiento");
			tamanoColumnas(jTTiposMovimiento);
			// Gives the sorter the table header so header clicks sort the rows, as the tooltip
			// says: a plain click for one key, Control-click to add a compound key.
			sorter.setTableHeader(jTTiposMovimiento.getTableHeader());
			jTTiposMovimiento.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
			// On every mouse release the table goes to controlador.upRow, so the controller acts
			// on whatever row the click left selected; moving with the keyboard does not trigger
			// it.
			jTTiposMovimiento.addMouseListener(new MouseAdapter(){
				public void mouseReleased(MouseEvent e){
					controlador.upRow(jTTiposMovimiento);
				}
			});
			// When the table takes focus, the input verifier of the field losing focus is not run,
			// so a half-filled form does not stop the user from picking a row.
			jTTiposMovimiento.setVerifyInputWhenFocusTarget(false);
			// Single selection, so upRow always deals with at most one selected row.
			jTTiposMovimiento.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// Column 3 uses the pattern "###,###,##0": digits grouped in thousands, no decimals
			// and at least one digit, so 1234567 reads 1,234,567 in a locale that groups with
			// commas.
			jTTiposMovimiento.getColumnModel().getColumn(3).setCellRenderer(new DecimalRenderer("###,###,##0"));
		}
		return jTTiposMovimiento;
	}
	/**
	 * Autosizes all columns, then collapses the listed columns to zero width so they stay in the
	 * model but cannot be seen, and finally limits column 12 to between 30 and 80 px.
	 */
	private void tamanoColumnas(IntapTable table){
		table.autoSizeColumnWidth();
		//Se eliminan las columnas que no se muestran en la tabla
		int[] ocultos={0,4,5,8,9,10,11,13,14,15}; //Columnas que deben ser ocultadas
		int totCols = table.getColumnCount();//aunque no se muestren, siguen existiendo

		// Any listed index at or above the column count is skipped: with 12 columns, 13, 14 and 15
		// are left alone and the listed indexes from 0 to 11 are hidden.
		for (int i=0; i<ocultos.length; i++){//se ocultan las columnas y no se muestran
			if (ocultos[i] < totCols){
				// The minimum is set to 0 first because TableColumn never lets the maximum fall
				// below the minimum, and the preferred width is clamped between the two, so this
				// order is what makes a zero width hold.
				table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
			}
		}
		//Se fija el tamaño de la columna 12
		table.getColumnModel().getColumn(12).setMinWidth(30);
		// This step expects at least 13 columns, since getColumn(12) needs index 12 to exist; the
		// column starts at 80 px and can shrink to 30.
		table.getColumnModel().getColumn(12).setMaxWidth(80);
		table.getColumnModel().getColumn(12).setPreferredWidth(80);

	}


	/*          *  ScrollPane  *             */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTTiposMovimiento());
			jScrollPane.setPreferredSize(new Dimension(643, 149));
			jScrollPane.setMinimumSize(new Dimension(643, 149));
			jScrollPane.setMaximumSize(new Dimension(643, 149));
		}
		return jScrollPane;
	}
	/*          *  Panel Usuario St  *             */
	private JPanel getJPanelUsuarioSt() {
		if (jPanelUsuarioSt == null) {
			jPanelUsuarioSt = new JPanel();
			GridBagConstraints consGridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints2 = new GridBagConstraints();
			consGridBagConstraints1.insets = new Insets(5, 0, 1, 3);
			consGridBagConstraints1.gridy = 0;
			consGridBagConstraints1.gridx = 0;
			consGridBagConstraints1.anchor = GridBagConstraints.WEST;
			consGridBagConstraints3.insets = new Insets(5, 3, 1, 434);
			consGridBagConstraints3.gridy = 0;
			consGridBagConstraints3.gridx = 1;
			consGridBagConstraints3.anchor = GridBagConstraints.WEST;
			consGridBagConstraints2.insets = new Insets(2, 0, 5, 3);
			consGridBagConstraints2.gridy = 1;
			consGridBagConstraints2.gridx = 0;
			consGridBagConstraints2.anchor = GridBagConstraints.WEST;
			consGridBagConstraints4.insets = new Insets(2, 3, 6, 434);
			consGridBagConstraints4.gridy = 1;
			consGridBagConstraints4.gridx = 1;
			consGridBagConstraints4.anchor = GridBagConstraints.WEST;
			jPanelUsuarioSt.setLayout(new GridBagLayout());
			jPanelUsuarioSt.add(getJLabelUsuarioSt(), consGridBagConstraints1);
			jPanelUsuarioSt.add(getJLabelFechaSt(), consGridBagConstraints2);
			jPanelUsuarioSt.add(getJLBUsuarioSt(), consGridBagConstraints3);
			jPanelUsuarioSt.add(getJLBFechaSt(), consGridBagConstraints4);
			jPanelUsuarioSt.setPreferredSize(new Dimension(466, 45));
			jPanelUsuarioSt.setMinimumSize(new Dimension(646, 45));
			jPanelUsuarioSt.setMaximumSize(new Dimension(646, 45));
		}
		return jPanelUsuarioSt;
	}
	/*          *  Label Usuario St  *             */
	private JLabel getJLabelUsuarioSt() {
		if (jLabelUsuarioSt == null) {
			jLabelUsuarioSt = new JLabel();
			jLabelUsuarioSt.setText("Usuario:");
			jLabelUsuarioSt.setPreferredSize(new Dimension(54, 16));
			jLabelUsuarioSt.setMinimumSize(new Dimension(54, 16));
			jLabelUsuarioSt.setMaximumSize(new Dimension(54, 16));
			jLabelUsuarioSt.setName("Usuario:");
		}
		return jLabelUsuarioSt;
	}
	/*          *  Label  *             */
	private JLabel getJLabelFechaSt() {
		if (jLabelFechaSt == null) {
			jLabelFechaSt = new JLabel();
			jLabelFechaSt.setText("Fecha:");
			jLabelFechaSt.setPreferredSize(new Dimension(54, 16));
			jLabelFechaSt.setMinimumSize(new Dimension(54, 16));
			jLabelFechaSt.setMaximumSize(new Dimension(54, 16));
			jLabelFechaSt.setName("Fecha:");
		}
		return jLabelFechaSt;
	}
	/*          *  JL Usuario St  *             */
	private JLabel getJLBUsuarioSt() {
		if (jLBUsuarioSt == null) {
			jLBUsuarioSt = new JLabel();
			// Shows VentanaLogueo.usuario as it is when the label is first built; a later change
			// to that value does not update the label.
			jLBUsuarioSt.setText(VentanaLogueo.usuario);
			jLBUsuarioSt.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLBUsuarioSt.setPreferredSize(new Dimension(152, 16));
			jLBUsuarioSt.setMinimumSize(new Dimension(152, 16));
			jLBUsuarioSt.setMaximumSize(new Dimension(152, 16));
			jLBUsuarioSt.setName("UsuarioSt");
		}
		return jLBUsuarioSt;
	}
	/*          *  JLB Fecha St  *             */
	private JLabel getJLBFechaSt() {
		if (jLBFechaSt == null) {
			jLBFechaSt = new JLabel();
			try{
				// Read once at build time, so the label shows the moment the window opened rather
				// than a running clock; the timestamp is formatted with "/" as the separator and
				// false passed as the last argument.
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(
						VentanaPrincipal.dc.getTimestampActual(),"/",false));
			}catch(SQLException e){
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(
						new Timestamp(System.currentTimeMillis()),"/",false));
				e.printStackTrace();
			}
			jLBFechaSt.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLBFechaSt.setPreferredSize(new Dimension(152, 15));
			jLBFechaSt.setMinimumSize(new Dimension(152, 15));
			jLBFechaSt.setMaximumSize(new Dimension(152, 15));
			jLBFechaSt.setName("FechaSt");
		}
		return jLBFechaSt;
	}
	/*          *  Clase Tipo Movimiento  *             */
	private IntapTextfield getJTFClaseTipoMovimiento() {
		if (jTFClaseTipoMovimiento == null) {
			jTFClaseTipoMovimiento = new IntapTextfield();
			jTFClaseTipoMovimiento.setTipo(2);
			jTFClaseTipoMovimiento.setPreferredSize(new Dimension(100, 20));
			jTFClaseTipoMovimiento.setMinimumSize(new Dimension(100, 20));
			jTFClaseTipoMovimiento.setMaximumSize(new Dimension(100, 20));
			jTFClaseTipoMovimiento.setTipo(0);
			jTFClaseTipoMovimiento.setHorizontalAlignment(SwingConstants.LEFT);
			jTFClaseTipoMovimiento.setMayuscula(true);
			jTFClaseTipoMovimiento.setLongitud(2);
			jTFClaseTipoMovimiento.setRequerido(true);
			jTFClaseTipoMovimiento.setEditable(false);
			jTFClaseTipoMovimiento.setEnabled(false);
                        jTFClaseTipoMovimiento.setName("Clase Tipo Movimiento");
			jTFClaseTipoMovimiento.setText("U");
		}
		return jTFClaseTipoMovimiento;
	}
	/*          *  Clase Tipo Movimiento  *             */
	private JLabel getJLabelClaseTipoMovimiento() {
		if (jLabelClaseTipoMovimiento == null) {
			jLabelClaseTipoMovimiento = new JLabel();
			jLabelClaseTipoMovimiento.setText("Clase Tipo Movimiento");
			jLabelClaseTipoMovimiento.setPreferredSize(new Dimension(111, 20));
			jLabelClaseTipoMovimiento.setMinimumSize(new Dimension(111, 20));
			jLabelClaseTipoMovimiento.setMaximumSize(new Dimension(111, 20));
			jLabelClaseTipoMovimiento.setName("jLabelClaseTipoMovimiento");
		}
		return jLabelClaseTipoMovimiento;
	}





	/*          *  Codigo Tipo Movimiento  *             */
	private IntapTextfield getJTFCodigoTipoMovimiento() {
		if (jTFCodigoTipoMovimiento == null) {
			jTFCodigoTipoMovimiento = new IntapTextfield();
			jTFCodigoTipoMovimiento.setPreferredSize(new Dimension(75, 20));
			jTFCodigoTipoMovimiento.setMinimumSize(new Dimension(75, 20));
			jTFCodigoTipoMovimiento.setMaximumSize(new Dimension(75, 20));
			jTFCodigoTipoMovimiento.setTipo(3);
			jTFCodigoTipoMovimiento.setHorizontalAlignment(SwingConstants.LEFT);
			jTFCodigoTipoMovimiento.setMayuscula(true);
			jTFCodigoTipoMovimiento.setLongitud(2);
			jTFCodigoTipoMovimiento.setRequerido(true);
			jTFCodigoTipoMovimiento.setName("Código Tipo Movimiento");
			jTFCodigoTipoMovimiento.setText("");
		}
		return jTFCodigoTipoMovimiento;
	}
	/*          *  Codigo Tipo Movimiento  *             */
	private JLabel getJLabeCodigoTipoMovimiento() {
		if (jLabeCodigoTipoMovimiento == null) {
			jLabeCodigoTipoMovimiento = new JLabel();
			jLabeCodigoTipoMovimiento.setText("Cód. Tipo Movimiento");
			jLabeCodigoTipoMovimiento.setPreferredSize(new Dimension(127, 20));
			jLabeCodigoTipoMovimiento.setMinimumSize(new Dimension(127, 20));
			jLabeCodigoTipoMovimiento.setMaximumSize(new Dimension(127, 20));
			jLabeCodigoTipoMovimiento.setName("jLabeCodigoTipoMovimiento");
			// Uses the same search icon as the other lookup captions, placed after the text.
			jLabeCodigoTipoMovimiento.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabeCodigoTipoMovimiento.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabeCodigoTipoMovimiento;
	}
	/*          *  Estado  *             */
	private JLabel getJLabelEstado() {
		if (jLabelEstado == null) {
			jLabelEstado = new JLabel();
			jLabelEstado.setText("Estado ");
			jLabelEstado.setMinimumSize(new Dimension(90, 20));
			jLabelEstado.setMaximumSize(new Dimension(90, 20));
			jLabelEstado.setPreferredSize(new Dimension(90, 20));
			jLabelEstado.setName("jLabelEstado");
		}
		return jLabelEstado;
	}

	/* Estado */
	private IntapComboBox getJCBEstado(){
        if (jCBEstado==null){
        	jCBEstado= new IntapComboBox();
            jCBEstado= new IntapComboBox(controlador.cargarEstados());
            if (jCBEstado.getItemCount()<=0)
                JOptionPane.showMessageDialog(jIFTiposMovimiento, "No existen Estados en el momento");
            jCBEstado.setPreferredSize(new Dimension(90, 20));
            jCBEstado.setMinimumSize(new Dimension(90, 20));
            jCBEstado.setMaximumSize(new Dimension(90, 20));
            jCBEstado.setName("Estado");
            jCBEstado.setSelectedIndex(1);
            jCBEstado.setRequerido(true);
            jCBEstado.setEditable(false); 
            jCBEstado.setEnabled(false);
         }
         return jCBEstado;
    }




	/*          *  Agrupacion  *             */
	private JLabel getJLabelAgrupacion() {
		if (jLabelAgrupacion == null) {
			jLabelAgrupacion = new JLabel();
			jLabelAgrupacion.setText("Agrupación");
			jLabelAgrupacion.setName("jLabelAgrupacion");
			jLabelAgrupacion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelAgrupacion.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelAgrupacion.setPreferredSize(new Dimension(213, 20));
			jLabelAgrupacion.setMinimumSize(new Dimension(213, 20));
			jLabelAgrupacion.setMaximumSize(new Dimension(213, 20));
		}
		return jLabelAgrupacion;
	}
	/*          *  Tipo Plan Cuenta  *             */
	private JLabel getJLabelTipoPlanCuenta() {
		if (jLabelTipoPlanCuenta == null) {
			jLabelTipoPlanCuenta = new JLabel();
			jLabelTipoPlanCuenta.setText("Tipo Plan Cuenta");
			jLabelTipoPlanCuenta.setName("jLabelTipoPlanCuenta");
			jLabelTipoPlanCuenta.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelTipoPlanCuenta.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelTipoPlanCuenta;
	}
	/*          *  Cuenta Contable  *             */
	private JLabel getJLabelCuentaContable() {
		if (jLabelCuentaContable == null) {
			jLabelCuentaContable = new JLabel();
			jLabelCuentaContable.setText("Cuenta Contable");
			jLabelCuentaContable.setName("jLabelCuentaContable");
			jLabelCuentaContable.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelCuentaContable.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelCuentaContable.setPreferredSize(new Dimension(107, 20));
			jLabelCuentaContable.setMinimumSize(new Dimension(107, 20));
			jLabelCuentaContable.setMaximumSize(new Dimension(107, 20));
		}
		return jLabelCuentaContable;
	}
	/*          *  Tipo de Plan  Cuenta  *             */
	private IntapTextfield getJTFTipoPlanCuenta() {
		if (jTFTipoPlanCuenta == null) {
			jTFTipoPlanCuenta = new IntapTextfield();
			jTFTipoPlanCuenta.setName("Tipo Plan Cuenta y Cuenta Contable");
			jTFTipoPlanCuenta.setTipo(3);
			jTFTipoPlanCuenta.setMayuscula(true);
			jTFTipoPlanCuenta.setLongitud(1);
			jTFTipoPlanCuenta.setRequerido(true);
			jTFTipoPlanCuenta.setHorizontalAlignment(SwingConstants.LEFT);
			jTFTipoPlanCuenta.setText(controlador.tipoPlanCuentas());
			jTFTipoPlanCuenta.setEnabled(false);
                        jTFTipoPlanCuenta.setEditable(false);
			jTFTipoPlanCuenta.setVisible(true);
		}
		return jTFTipoPlanCuenta;
	}
	/*          *  Cuenta Contable  *             */
	private IntapTextfield getJTFCuentaContable() {
		if (jTFCuentaContable == null) {
			jTFCuentaContable = new IntapTextfield();
			jTFCuentaContable.setName("Tipo Plan de Cuenta y Cuenta Contable");
			jTFCuentaContable.setTipo(3);
			jTFCuentaContable.setMayuscula(true);
			jTFCuentaContable.setLongitud(15);
			jTFCuentaContable.setRequerido(true);
			jTFCuentaContable.setHorizontalAlignment(SwingConstants.LEFT);
			jTFCuentaContable.setText("");
			jTFCuentaContable.setEnabled(false);
                        jTFCuentaContable.setEditable(false);
		}
		return jTFCuentaContable;
	}

	/*          *  JL  Centro Costos  *             */
	private JLabel getJLabelCentroCostos() {
		if (jLabelCentroCostos == null) {
			jLabelCentroCostos = new JLabel();
			jLabelCentroCostos.setText("Centro Costos");
			jLabelCentroCostos.setName("jLabelCentroCostos");
			jLabelCentroCostos.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelCentroCostos.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelCentroCostos.setPreferredSize(new Dimension(107, 20));
			jLabelCentroCostos.setMinimumSize(new Dimension(107, 20));
			jLabelCentroCostos.setMaximumSize(new Dimension(107, 20));
		}
		return jLabelCentroCostos;
	}
	/*          *  JTF  Centro Costos  *             */
	private IntapTextfield getJTFCentroCostos() {
		if (jTFCentroCostos == null) {
			jTFCentroCostos = new IntapTextfield();
			jTFCentroCostos.setName("Centro Costos");
			jTFCentroCostos.setTipo(3);
			jTFCentroCostos.setMayuscula(true);
			jTFCentroCostos.setLongitud(9);
			jTFCentroCostos.setRequerido(false);
			jTFCentroCostos.setHorizontalAlignment(SwingConstants.LEFT);
			jTFCentroCostos.setText("");
			jTFCentroCostos.setEnabled(false);
                        jTFCentroCostos.setEditable(false);
			jTFCentroCostos.setVisible(false);
			jTFCentroCostos.setPreferredSize(new Dimension(20, 20));
			jTFCentroCostos.setMinimumSize(new Dimension(20, 20));
			jTFCentroCostos.setMaximumSize(new Dimension(20, 20));
		}
		return jTFCentroCostos;
	}
	/*          *  JTF  CuentaContableF4o  *             */
	private JButton getJButtonCuentaContableF4() {
		if (jButtonCuentaContableF4 == null) {
			jButtonCuentaContableF4 = new JButton();
			jButtonCuentaContableF4.setText("....");
			jButtonCuentaContableF4.setVisible(true);
			jButtonCuentaContableF4.setPreferredSize(new Dimension(20, 20));
			jButtonCuentaContableF4.setMinimumSize(new Dimension(20, 20));
			jButtonCuentaContableF4.setMaximumSize(new Dimension(20, 20));

			jButtonCuentaContableF4.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					 //MOSTRARLISTA DE CUENTAS CONTABLES
					String sqlCtasContablesInventario =controlador.sqlCuentasContablesInventario();
					int[] ocultos=new int[1];
					// The pick list is built from the controller's SQL with the CUENTACONTABLE,
					// DESCRIPCION, CUENTA and DESCRIPCION column arguments, the char type and two
					// headers; ocultos is a one-element array that holds 0.
					PanelStandard pstand=new PanelStandard(sqlCtasContablesInventario ,"CUENTACONTABLE", "DESCRIPCION", "CUENTA", "DESCRIPCION", "char", "Cuenta Contable", "Descripción", ocultos, VentanaPrincipal.dc);

					// The result is read as soon as getInstance returns, so this code relies on
					// that call blocking until the user is done with the dialog.
					IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Tipo plan Cuenta y Cuenta Contable");//ventana de seleccion
					//Regrese de Ventamergente secundaria
					if (pstand.isLimpiar()){
						jTFIdCuentaContable.setText("");
						jTFCuentaContable.setText("");
					}else{
						if(pstand.registro.get("ID") != null && pstand.registro.get("CUENTA") != null){
							jTFIdCuentaContable.setText(pstand.registro.get("ID").toString().trim());
							jTFCuentaContable.setText(pstand.registro.get("CUENTA").toString().trim());
						}
					}
				}
			});
		}
		return jButtonCuentaContableF4;
	}
	/*          *  JTF  Centrocostos  *             */
	private JButton getJButtonCentroCostosF4() {
		if (jButtonCentroCostosF4 == null) {
			jButtonCentroCostosF4 = new JButton();
			jButtonCentroCostosF4.setText("....");
			jButtonCentroCostosF4.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					//MOSTRARLISTA DE CENTROS DE COSTOS
					String sqlCentosCostos =controlador.sqlCentroCostos();
					int[] ocultos=new int[1];
					PanelStandard pstand=new PanelStandard(sqlCentosCostos ,"CODCENCOSTOS", "DESCRIPCION", "char", "Cód.Centro Costos", "Centro Costos", ocultos, VentanaPrincipal.dc);

					IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Centros de Costos");//ventana de seleccion
					//Regrese de Ventamergente secundaria
					if (pstand.isLimpiar()){
						jTFCentroCostos.setText("");
						jTFNombreCentroCostos.setText("");
					}else{
						// When an ID came back, it goes trimmed into the hidden jTFCentroCostos
						// and DESCRIPCION goes into the visible name field.
						if(pstand.registro.get("ID") != null) {
							jTFCentroCostos.setText(pstand.registro.get("ID").toString().trim());
							jTFNombreCentroCostos.setText(pstand.registro.get("DESCRIPCION").toString().trim());
						}
					}
				}
			});
		}
		return jButtonCentroCostosF4;
	}
	/**
	 * Caption for the consumption check box, centred in its 69 px cell.
	 */
	private JLabel getJLabelConsumo() {
		if (jLabelConsumo == null) {
			jLabelConsumo = new JLabel();
			jLabelConsumo.setText("¿ Consumo ?");
			jLabelConsumo.setHorizontalAlignment(SwingConstants.CENTER);
			jLabelConsumo.setPreferredSize(new Dimension(69, 20));
			jLabelConsumo.setMinimumSize(new Dimension(69, 20));
			jLabelConsumo.setMaximumSize(new Dimension(69, 20));
		}
		return jLabelConsumo;
	}
	/**
	 * The check box starts unchecked, as JCheckBox does by default, and has no name set, unlike
	 * the other inputs.
	 */
	private JCheckBox getJCheckBoxConsumo() {
		if (jCheckBoxConsumo == null) {
			jCheckBoxConsumo = new JCheckBox();
			jCheckBoxConsumo.setHorizontalAlignment(SwingConstants.CENTER);
		}
		return jCheckBoxConsumo;
	}
	/* Agrupacion */
	private JComboBox getJCBAgrupacion(){
        if (jCBAgrupacion==null){
            jCBAgrupacion= new IntapComboBox();
            jCBAgrupacion= new IntapComboBox(controlador.cargarAgrupaciones());
            if (jCBAgrupacion.getItemCount()<=0)
                JOptionPane.showMessageDialog(jCBAgrupacion, "No existen Agrupaciones en el momento");
            jCBAgrupacion.setName("Agrupación");
            jCBAgrupacion.setSelectedIndex(0);//cargar con la primer opcion
            jCBAgrupacion.setRequerido(true);
            jCBAgrupacion.setEditable(false);
            jCBAgrupacion.setEnabled(true);
            jCBAgrupacion.setMinimumSize(new Dimension(106, 20));
            jCBAgrupacion.setMaximumSize(new Dimension(106, 20));
            jCBAgrupacion.setPreferredSize(new Dimension(106, 20));
        }
        return jCBAgrupacion;
    }
	/*          *  Nombre Centro de Costos  *             */
	private IntapTextfield getJTFNombreCentroCostos() {
		if (jTFNombreCentroCostos == null) {
			jTFNombreCentroCostos = new IntapTextfield();
			jTFNombreCentroCostos.setEditable(false);
			jTFNombreCentroCostos.setEnabled(false);
			jTFNombreCentroCostos.setTipo(3);
			jTFNombreCentroCostos.setMayuscula(false);
		}
		return jTFNombreCentroCostos;
	}
	/*          *  ID Cuenta Contable  *             */
	private JTextField getJTFIdCuentaContable() {
		if (jTFIdCuentaContable == null) {
			jTFIdCuentaContable = new IntapTextfield();
			jTFIdCuentaContable = new IntapTextfield();
			jTFIdCuentaContable.setName("Cuenta Contable");
			jTFIdCuentaContable.setEditable(false);
			jTFIdCuentaContable.setEnabled(false);
			jTFIdCuentaContable.setPreferredSize(new Dimension(20,20));
			jTFIdCuentaContable.setMinimumSize(new Dimension(20,20));
			jTFIdCuentaContable.setMaximumSize(new Dimension(20,20));
			jTFIdCuentaContable.setVisible(false);
		}
		return jTFIdCuentaContable;
	}
	/*          *  Criterios  *             */
	private JPanel getJPCriterios() {
		if (jPCriterios == null) {
			jPCriterios = new JPanel();
			GridBagConstraints consGridBagConstraints236 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints238 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints237 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints239 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints241 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints240 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints242 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints244 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints245 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints243 = new GridBagConstraints();
			consGridBagConstraints236.insets = new Insets(2, 1, 5, 4);
			// Internal padding widens cells beyond their preferred size: 52 px for the code field,
			// 11 for the class field, 107 for the grouping combo and 48 for the check box.
			consGridBagConstraints236.ipadx = 52;
			consGridBagConstraints236.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints236.weightx = 1.0;
			consGridBagConstraints236.gridy = 1;
			consGridBagConstraints236.gridx = 0;
			consGridBagConstraints239.insets = new Insets(2, 4, 5, 3);
			consGridBagConstraints239.ipadx = 11;
			consGridBagConstraints239.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints239.weightx = 1.0;
			consGridBagConstraints239.gridy = 1;
			consGridBagConstraints239.gridx = 1;
			consGridBagConstraints242.insets = new Insets(3, 3, 2, 2);
			consGridBagConstraints242.gridy = 0;
			consGridBagConstraints242.gridx = 3;
			consGridBagConstraints242.anchor = GridBagConstraints.WEST;
			consGridBagConstraints239.anchor = GridBagConstraints.WEST;
			consGridBagConstraints244.insets = new Insets(2, 2, 5, 7);
			consGridBagConstraints244.fill = GridBagConstraints.NONE;
			consGridBagConstraints244.weightx = 1.0;
			consGridBagConstraints244.gridy = 1;
			consGridBagConstraints244.gridx = 4;
			consGridBagConstraints244.anchor = GridBagConstraints.WEST;
			consGridBagConstraints245.insets = new Insets(3, 2, 2, 7);
			consGridBagConstraints245.gridy = 0;
			consGridBagConstraints245.gridx = 4;
			consGridBagConstraints245.anchor = GridBagConstraints.WEST;
			consGridBagConstraints241.insets = new Insets(3, 4, 2, 3);
			consGridBagConstraints241.gridy = 0;
			consGridBagConstraints241.gridx = 2;
			consGridBagConstraints238.insets = new Insets(3, 4, 2, 3);
			consGridBagConstraints238.gridy = 0;
			consGridBagConstraints238.gridx = 1;
			consGridBagConstraints240.insets = new Insets(2, 4, 5, 3);
			consGridBagConstraints240.ipadx = 107;
			consGridBagConstraints240.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints240.weightx = 1.0;
			consGridBagConstraints240.gridy = 1;
			consGridBagConstraints240.gridx = 2;
			consGridBagConstraints237.insets = new Insets(3, 1, 2, 4);
			consGridBagConstraints237.gridy = 0;
			consGridBagConstraints237.gridx = 0;
			consGridBagConstraints237.anchor = GridBagConstraints.WEST;
			consGridBagConstraints240.anchor = GridBagConstraints.WEST;
			consGridBagConstraints241.anchor = GridBagConstraints.WEST;
			consGridBagConstraints236.anchor = GridBagConstraints.WEST;
			consGridBagConstraints238.anchor = GridBagConstraints.WEST;
			consGridBagConstraints243.insets = new Insets(2, 3, 5, 2);
			consGridBagConstraints243.ipady = -1;
			consGridBagConstraints243.ipadx = 48;
			consGridBagConstraints243.gridy = 1;
			consGridBagConstraints243.gridx = 3;
			consGridBagConstraints243.anchor = GridBagConstraints.WEST;
			jPCriterios.setLayout(new GridBagLayout());
			jPCriterios.add(getJTFCodigoTipoMovimiento(), consGridBagConstraints236);
			jPCriterios.add(getJLabeCodigoTipoMovimiento(), consGridBagConstraints237);
			jPCriterios.add(getJLabelClaseTipoMovimiento(), consGridBagConstraints238);
			jPCriterios.add(getJTFClaseTipoMovimiento(), consGridBagConstraints239);
			jPCriterios.add(getJCBAgrupacion(), consGridBagConstraints240);
			jPCriterios.add(getJLabelAgrupacion(), consGridBagConstraints241);
			jPCriterios.add(getJLabelConsumo(), consGridBagConstraints242);
			jPCriterios.add(getJCheckBoxConsumo(), consGridBagConstraints243);
			// getJCBEstado runs here during construction, so cargarEstados is called, and any
			// empty-list message appears while the frame is still being built.
			jPCriterios.add(getJCBEstado(), consGridBagConstraints244);
			jPCriterios.add(getJLabelEstado(), consGridBagConstraints245);
			jPCriterios.setName("jPCriterios2");
			jPCriterios.setPreferredSize(new Dimension(643, 52));
			jPCriterios.setMinimumSize(new Dimension(643, 52));
			jPCriterios.setMaximumSize(new Dimension(643, 52));
		}
		return jPCriterios;
	}
	/*          *  Panel Tipo Comprobante  *             */
	private JPanel getJPanel1() {
		if (jPanel1 == null) {
			jPanel1 = new JPanel();
			GridBagConstraints consGridBagConstraints11 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints10 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints12 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints13 = new GridBagConstraints();
			consGridBagConstraints11.insets = new Insets(3, 7, 6, 2);
			consGridBagConstraints11.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints11.weightx = 1.0;
			consGridBagConstraints11.gridy = 1;
			consGridBagConstraints11.gridx = 0;
			consGridBagConstraints10.insets = new Insets(0, 7, 2, 2);
			consGridBagConstraints10.gridy = 0;
			consGridBagConstraints10.gridx = 0;
			consGridBagConstraints10.anchor = GridBagConstraints.WEST;
			consGridBagConstraints13.insets = new Insets(3, 3, 6, 395);
			consGridBagConstraints13.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints13.weightx = 1.0;
			consGridBagConstraints13.gridy = 1;
			consGridBagConstraints13.gridx = 1;
			consGridBagConstraints12.insets = new Insets(0, 3, 2, 395);
			consGridBagConstraints12.gridy = 0;
			consGridBagConstraints12.gridx = 1;
			consGridBagConstraints12.anchor = GridBagConstraints.WEST;
			jPanel1.setLayout(new GridBagLayout());
			jPanel1.add(getJLabel(), consGridBagConstraints10);
			jPanel1.add(getJTFTipoComprobante(), consGridBagConstraints11);
			jPanel1.add(getJLabel1(), consGridBagConstraints12);
			jPanel1.add(getJTFNumeroComprobante(), consGridBagConstraints13);
		}
		return jPanel1;
	}
	/*          *  JLable  *             */
	private JLabel getJLabel() {
		if (jLabel == null) {
			jLabel = new JLabel();
			jLabel.setText("Tipo Comprobante");
			jLabel.setMaximumSize(new Dimension(120, 20));
			jLabel.setMinimumSize(new Dimension(120, 20));
			jLabel.setPreferredSize(new Dimension(120, 20));
		}
		return jLabel;
	}
	/*          *  JTF Tipo Comprobante  *             */
	private IntapTextfield getJTFTipoComprobante() {
		// Uses setTipo(1) and setLongitud(2), the same type as the voucher number field.
		if (jTFTipoComprobante == null) {
			jTFTipoComprobante = new IntapTextfield();
                        jTFTipoComprobante.setName("Tipo Comprobante");
			jTFTipoComprobante.setTipo(1);
			jTFTipoComprobante.setLongitud(2);
			jTFTipoComprobante.setMaximumSize(new Dimension(120, 20));
			jTFTipoComprobante.setMinimumSize(new Dimension(120, 20));
			jTFTipoComprobante.setPreferredSize(new Dimension(120, 20));


		}
		return jTFTipoComprobante;
	}
	/*          *  JLable1 Tipo Comprobante  *             */
	private JLabel getJLabel1() {
		if (jLabel1 == null) {
			jLabel1 = new JLabel();
			jLabel1.setText("Número Comprobante");
			jLabel1.setMaximumSize(new Dimension(120, 20));
			jLabel1.setMinimumSize(new Dimension(120, 20));
			jLabel1.setPreferredSize(new Dimension(120, 20));
		}
		return jLabel1;
	}
	/*          *  JTF Comprobante  *             */
	private IntapTextfield getJTFNumeroComprobante() {
		// Uses setLongitud(5); neither voucher field sets a required flag, unlike the code and
		// description fields.
		if (jTFNumeroComprobante == null) {
			jTFNumeroComprobante = new IntapTextfield();
                        jTFNumeroComprobante.setName("Número Comprobante");
			jTFNumeroComprobante.setTipo(1);//numerica
			jTFNumeroComprobante.setLongitud(5);
			jTFNumeroComprobante.setMaximumSize(new Dimension(120, 20));
			jTFNumeroComprobante.setMinimumSize(new Dimension(120, 20));
			jTFNumeroComprobante.setPreferredSize(new Dimension(120, 20));
		}
		return jTFNumeroComprobante;
	}


}
