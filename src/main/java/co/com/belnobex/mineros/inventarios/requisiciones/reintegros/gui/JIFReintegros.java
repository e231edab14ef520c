/*
 * Builds the internal window for creating and editing reintegros that are tied to earlier
 * despachos (dispatches). It has a filter form at the top, a result table in the middle and three
 * action buttons below, all created lazily by getters and laid out with nested GridBagLayouts.
 * Data work goes to ControlJIFReintegros: it supplies combo contents, SQL text and user checks,
 * and it receives the toolbar's search, new and paging actions. Public String fields hold the
 * record in focus; lookup dialogs and the despacho picker write them, and the new and edit
 * handlers pass them to a type-specific edit panel (CC, OT, PR, VE or a sale V1–V3), then call
 * nuevo and select to refresh the table. The static cont flag is set to 1 when the window is built
 * and back to 0 when it closes.
 */
package co.com.belnobex.mineros.inventarios.requisiciones.reintegros.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.requisiciones.reintegros.control.ControlJIFReintegros;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapJTFHora;
import com.intap.intap.gui.textField.IntapTextfield;
import com.intap.intap.utilidades.generales.OperacionesConFechas;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Observable;
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;
import java.awt.Dimension;
import java.awt.Insets;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import com.intap.intap.gui.Frames.PanelStandard;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.Component;
import co.com.belnobex.mineros.inventarios.requisiciones.reintegros.DlloConsReintegros;
import com.intap.intap.utilidades.generales.OperacionesConTexto;
import java.text.SimpleDateFormat;
import java.util.Date;

public class JIFReintegros extends IntapJIFrame
{
	///ATRIBUTOS VENTA
	// Estas son para los proyectos
	public String desProyecto;
	/**
	 * Project code, with its description on the line above. Both are set only from the despacho
	 * record chosen in the PR branch of the new-reintegro handler (titles COD PROY. and DES
	 * PROYEC.) and are then passed to PanelEditaReintPR. The project lookup button writes only to
	 * widgets, not to these two fields.
	 */
	public String codProyecto;
	// Estas son para las de venta
	public String nombComprador;
	/**
	 * Buyer id for sale-type reintegros, with the buyer name on the line above. Both come from the
	 * ID COMPRADOR and NOMBRE COMPRADOR columns of the chosen despacho, and both are passed to
	 * PanelEditaReintVT.
	 */
	public String idComprador;
	/**
	 * Raw sale code taken from the type combo (V1, V2 or V3) once a sale despacho is picked. The
	 * edit panel also receives a readable label that the handlers derive from the same code.
	 */
	public String tipoVenta;
	
	
	///ATRIBUTOS ORDENES DE TRABAJO
	// Estas son para las OT
	public String tipoOT;
	/**
	 * Work-order type description, read from the TIPO OT column of the chosen despacho. The tipoOT
	 * field above starts as null; it is overwritten with IDTIPOOT from the same record, and while
	 * it is non-blank it filters later OT despacho queries.
	 */
	public String tipoOTDescripcion;
	/**
	 * Work-order number, read from the NUM. OT column of the chosen despacho and passed to
	 * PanelEditaReintOT both when creating and when editing.
	 */
	public String numOT;
	
	/**
	 * Number of the reintegro in focus. The edit button and the table double click both refuse to
	 * run while it is null or blank. This class only reads it and never assigns it.
	 */
	public String numReintegro;
	/**
	 * Reintegro hour field. Its text is passed as the reintegro hour when an existing reintegro is
	 * edited, while creation puts an empty string in that argument.
	 */
	public IntapJTFHora jHRHoraElabReint;
	private JLabel jLBHoraElabReint;
	/**
	 * Reintegro date picker. Edit handlers read it in yyyymmdd form through
	 * getDateyyyymmddFormatDate; creation passes an empty string in its place.
	 */
	public JDateChooser jDCFecReint;
	private JLabel jLBFecReint;
	//Reintegro
	public IntapTextfield jTFNroReint;
	private JLabel jLBNroReint;

	/**
	 * Numeric requisition kinds. The handlers in this class branch on the string codes shown in
	 * jCBTipReq (CC, V1–V3, VE, OT, PR), not on these numbers.
	 */
	public static final int REQ_TIPO_CC=1;//CENTROS DE COSTOS
	public static final int REQ_TIPO_VT=2;//VENTAS
	public static final int REQ_TIPO_VE=3;//VEHìCULOS
	public static final int REQ_TIPO_OT=4;//ORDENES DE TRABAJO
	public static final int REQ_TIPO_PR=5;//PROYECTOS
	
	public String tipoRequisicion;
	/**
	 * Project id. The project lookup button sets it, and so does the IDPROYECTO value of a chosen
	 * PR despacho, so it holds whichever of the two ran last.
	 */
	public String  idProyecto;
	private JPanel jPanel2;
	
	
	/**
	 * Controller that supplies combo items, lookup SQL, user-permission checks and the table
	 * actions. It must be set before any widget getter runs, because several getters call it while
	 * building their component.
	 */
	ControlJIFReintegros controlador;
	/**
	 * Esta variable es utilizada para controlar que no se ejecuten dos JIFrame de tipo
	 * JIFReqCentCostos, ésta varible se debe setear a 0 cuando se cierre este JIFrame.
	 */
	public static int cont=0;
	
	
	/**
	 * Self-reference assigned in activaEventosCerrado. The closing listener and several error
	 * dialogs use it. It stays null until that method runs, and JOptionPane then places those
	 * messages relative to its default frame.
	 */
	private JIFReintegros jIFReqCentCostos;
	
	/**
	 * Sorting model wrapped by the result table. initialize stores it before the panels are built,
	 * because getJTRequisiciones passes it to IntapTable and attaches it to the table header.
	 */
	private TableSorter sorter;
	
	private JPanel jPanel = null;
	private JLabel jLabel2 = null;
	private JLabel jLabel3 = null;
	private JLabel jLBUsuario = null;
	private JLabel jLBFechaSt = null;
	private JPanel jPanel1 = null;
	private JScrollPane jScrollPane = null;
	/**
	 * Result table. It is public and is handed to controlador.select, upRow and the refresh calls
	 * that follow every dialog.
	 */
	public IntapTable jTRequisiciones = null;
	private JLabel jLabel = null;
	public IntapTextfield jTFcodVehic = null;
	/**
	 * Requisition-type combo. Its selected text (CC, OT, PR, VE, V1, V2, V3, * or blank) decides
	 * which filter panels are enabled and which branch each action handler takes.
	 */
	public IntapComboBox jCBTipReq = null;
	private JLabel jLabel1 = null;
	public IntapTextfield jTFNroRequis = null;
	public JDateChooser jDCFecha;
	private JLabel jLabel4 = null;
	public IntapTextfield jTFCodArt = null;
	private JLabel jLabel6 = null;
	public IntapTextfield jTFDescripcion = null;
	private JLabel jLabel7 = null;
	private JButton jButton = null;
	private JButton jBTvehiculos = null;
	/**
	 * Cost-center id. It is filled by the cost-center lookup or from a chosen despacho, together
	 * with the description and code below it. All three start as empty strings, so the
	 * trim().length() checks on them work before any lookup has run.
	 */
	public String idCentroCostos = "";
	public String desCentroCostos = "";
	/**
	 * Vehicle values come in two sets. The plain fields come from the chosen VE despacho and go to
	 * PanelEditaReintVE. The fields ending in 1 come from the vehicle-type combo and the vehicle
	 * lookup in the filter area, and idTipVehiculo1 filters the vehicle despacho query.
	 */
	public String idTipVehiculo = "";
	public String idVehiculo = "";
	public String idTipVehiculo1 = "";
	public String idVehiculo1 = "";
	public String codTipVehiculo = "";
	public String codVehiculo = "";
	public String desTipVehiculo = "";
	public String desVehiculo = "";
	public String codCentroCostos = "";
	/**
	 * Requisition number of the record in focus. The change-state button checks it, and the
	 * new-reintegro handler overwrites it with NRO. REQUIS from the chosen despacho.
	 */
	public String numRequisic = "";
	/**
	 * Delivery place and, on the next line, remarks. Both are copied from the chosen despacho and
	 * passed unchanged to the edit panels.
	 */
	public String lugarEntrega = "";
	public String observaciones = "";
	public String estadoAnterior = "";
	public String debCred = "";
	public String articDesp = "";
	public String articRequer = "";
	/**
	 * User who prepared the reintegro. It is passed to the edit panels when an existing reintegro
	 * is edited; creation passes an empty string in that argument.
	 */
	public String usuarioElabora = "";
	/**
	 * Despacho number. The new-reintegro handler sets it from NRO. DESPACHO, and the create and
	 * edit handlers pass it to every panel.
	 */
	public String numdespacho = "";
	public String fecDespacho = "";
	public String horDespacho = "";
	private JLabel jLBCentroCostos = null;
	private JLabel jLabel8 = null;
	public JLabel jLBDesevhic = null;
	public IntapComboBox jCBTipoVehiculo = null;
	public JLabel jLBTipVehic = null;
	private JPanel jPanel4 = null;
	private JPanel jPNVenta = null;
	private JPanel jPNVehiculo = null;
	private JPanel jPNProyecto = null;
	private JLabel jLabel9 = null;
	private JLabel jLBTipRequ = null;
	public JLabel jLBIdcompr = null;
	public IntapTextfield jTFIDComprador = null;
	public JButton jBTIDCompr = null;
	public IntapTextfield jTFNomCompr = null;
	public JLabel jLBRazSoc = null;
	
	/**
	 * Tipos de venta
	 */
	public JLabel jLBTventa = null;
	public IntapComboBox jCBTipVta = null;
	public JLabel jLBCenCos = null;
	public IntapTextfield jTFCentroCostos = null;
	public JButton jBTCenCsts = null;
	public JLabel jLBProyecto = null;
	public IntapTextfield jTFProyecto = null;
	public JButton jBTPry = null;
	public JLabel jLBNumOt = null;
	public IntapTextfield jTFNumOt = null;
	public JButton jBTnumOT = null;
	public JLabel jLBTiOT = null;
	public IntapComboBox jCBTipoOT = null;
	public JLabel jLBPryNom = null;
	private JLabel jLabel5 = null;
	public IntapJTFHora jHRHoraElab = null;
	/**
	 * Type code that the jCBTipReq item listener keeps in step with the combo. V1, V2, V3 and
	 * blank are all stored as VT.
	 */
	public String requType = "";
	private JPanel jPNReinteg = null;
	public IntapJTFHora jHRHoraElabDesp;
	private JLabel jLBHoraElabDesp;
	public JDateChooser jDCFecDesp;
	private JLabel jLBFecDesp;
	public IntapTextfield jTFNroDesp;
	
	//Despacho
	private JLabel jLBNroDesp;
	private JPanel jPNDespach = null;
	private JLabel jLabel10 = null;
	/**
	 * State combo of the reintegro row. It is built from controlador.cargarEstados by the public
	 * getJCBEstadoReintegr.
	 */
	public IntapComboBox jCBEstadoReintegr = null;
	private JPanel jPNCambios = null;
	private JButton jBTNvReq = null;
	private JButton jBTEdReq = null;
	private JButton jBTEstado = null;
	
	/**
	 * No-argument constructor that creates no widgets and leaves controlador and sorter null. The
	 * public getJCBEstadoReintegr reads controlador the first time it builds its combo.
	 */
	public JIFReintegros()
	{

	}
	
	/**
	 * Stores the controller before calling initialize, because initialize builds every widget and
	 * several getters call controlador while doing so.
	 */
	public JIFReintegros(TableSorter sorter, ControlJIFReintegros controlador)
	{
		this.controlador = controlador;
		// Builds the whole component tree through getJPanel and sets up the frame and its toolbar
		// listeners.
		initialize(sorter);
		/**
		 * esto se hace para que el frame no se pueda cerrar por este evento, sino por el evento 
		 * que se encarga se seguridad en este caso INTERNALFRAMECLOSING
		 */
		this.setDefaultCloseOperation(JInternalFrame.DO_NOTHING_ON_CLOSE);
		
		/**
		 * Se selecciona el primer Tipo de Requisiciòn
		 */
		jCBTipReq.setSelectedIndex(0);
		// Creates the label that the cost-center lookup writes its description into. No panel
		// getter adds this label, so this call is what makes it non-null before that lookup calls
		// setText on it.
		getJLBCentroCostos();
	}
	
	/**
	 * Stores the sorter before getJPanel runs, since the table is created during that build and
	 * reads this.sorter.
	 */
	private void initialize(TableSorter sorter) 
	{
		this.sorter=sorter;
		this.setContentPane(getJPanel());
        // The size is written as 710+12 by 660+30, which gives 722 by 690 pixels.
        this.setSize(710+12, 660+30);
        this.setTitle("Reintegro de Materiales");
        this.setIconifiable(true);
        setMaximizable(true);
        setClosable(true);
		setResizable(true);
		
		/**
		 * Activa los eventos del los botones de la barra de herramientas
		 *
		 */
		this.addInternalFrameListener(new InternalFrameAdapter()
		{
			public void internalFrameActivated(InternalFrameEvent e) 
			{
				VentanaPrincipal.cambiarEstado(1, true);
				VentanaPrincipal.cambiarEstado(0, false);
				VentanaPrincipal.cambiarEstado(2, true);
				VentanaPrincipal.cambiarEstado(4, false);
				VentanaPrincipal.cambiarEstado(6, true);
				VentanaPrincipal.cambiarEstado(7, true);
				VentanaPrincipal.cambiarEstado(8, false);
			}

			public void internalFrameDeactivated(InternalFrameEvent e) 
			{
				VentanaPrincipal.cambiarEstado(1, false);
				VentanaPrincipal.cambiarEstado(0, false);
				VentanaPrincipal.cambiarEstado(2, false);
				VentanaPrincipal.cambiarEstado(4, false);
				VentanaPrincipal.cambiarEstado(6, false);
				VentanaPrincipal.cambiarEstado(7, false);
				VentanaPrincipal.cambiarEstado(8, false);
			}
		});
		
		// Applies the same toolbar state as on activation immediately, so the toolbar is set
		// without waiting for an activation event.
		VentanaPrincipal.cambiarEstado(1, true);
		VentanaPrincipal.cambiarEstado(0, false);
		VentanaPrincipal.cambiarEstado(2, true);
		VentanaPrincipal.cambiarEstado(4, false);
		VentanaPrincipal.cambiarEstado(6, true);
		VentanaPrincipal.cambiarEstado(7, true);
		VentanaPrincipal.cambiarEstado(8, false);
        
		/**
		 * La variable cont sirve para evitar que se ejecute más de una 
		 * ventana de Requisiciones, al dar clic en el botón.
		 */
		cont=1;
	}
	
	/**
	 * Atiende las acciones de la barra de herramientas cuando esta ventana está seleccionada.
	 */
	public void update(Observable observable, Object data)
	{ 
		// Reads the letter of the last toolbar action. The cast assumes the observable that
		// notifies this window is a Notificador.
		String acc= ((Notificador)observable).getLastAction();
		
		// Every branch also requires isSelected(), so only the frontmost reintegro window acts on
		// a notification. G and E match their letters but do nothing, which also keeps them from
		// reaching the later branches.
		if(acc.equalsIgnoreCase("G")==true&&isSelected()==true)//Grabar
		{
		}
		else if(acc.equalsIgnoreCase("B")==true&&isSelected()==true)//Buscar
		{
			// B hands the result table to controlador.select.
			controlador.select(jTRequisiciones);
		}
		else if(acc.equalsIgnoreCase("N")==true&&isSelected()==true)//Nuevo
		{
			// N calls controlador.nuevo; the same call also runs after every create or edit dialog
			// closes.
			controlador.nuevo();
		}
		else if(acc.equalsIgnoreCase("E")==true&&isSelected()==true)//Editar
		{
		}		
		else if(acc.equalsIgnoreCase("A")==true&&isSelected()==true)//Anterior
		{
			// A and S move one page back or forward through the controller.
			controlador.previousPage();
		}
		else if(acc.equalsIgnoreCase("S")==true&&isSelected()==true)//Siguiente
		{
			controlador.nextPage();
		}
	}
	
	/**
	 * Registra el evento de cierre: selecciona la ventana y, si queda seleccionada,
	 * restaura el estado, quita el observador, deshabilita la barra de herramientas,
	 * la saca del cache de ventanas y la libera.
	 */
	public void activaEventosCerrado()
	{
		// Stores this frame for the anonymous listener below. Without this call, no code in this
		// class disposes the frame when its close button is used, because the constructor set
		// DO_NOTHING_ON_CLOSE.
		jIFReqCentCostos=this;
	    addInternalFrameListener(new InternalFrameAdapter()
	    {
	      // Runs when the user asks to close the frame; the frame stays open unless the selection
	      // check below passes.
	      public void internalFrameClosing(InternalFrameEvent e)
	      {
	      	try
	        {
	      		// Selecting the frame first lets a veto stop the close. If setSelected is vetoed,
	      		// the exception is ignored, isSelected stays false and the frame remains open.
	      		jIFReqCentCostos.setSelected(true);
	        }
	        catch (java.beans.PropertyVetoException ex){}
	        if(jIFReqCentCostos.isSelected()==true)
	        {
		        // Cleanup runs in this order: reset the instance flag, call restaurar, detach the
		        // observer from the main notifier, disable the toolbar, drop the cache entry, and
		        // dispose last.
		        cont=0;
		        restaurar();
				// Removes an observer from VentanaPrincipal.ntf, the notifier whose actions reach
				// update.
				VentanaPrincipal.ntf.deleteObserver(iif);
				VentanaPrincipal.deshabilitarToolBar();
				// The cache entry is removed under the key ControlJIFReintegros, the controller's
				// class name, not this frame's class name.
				VentanaPrincipal.cacheVentanas.remove("ControlJIFReintegros");
				jIFReqCentCostos.dispose();
	        }
	      }
	    });
	}

	/**
	 * Root content panel: a single column (gridx 0) of sub-panels stacked by gridy. Row 0 holds
	 * type, number, date, hour and cost center; 1 the reintegro data; 2 the despacho data; 3 the
	 * sale and vehicle filters in one shared cell; 4 project and work order; 5 the article search;
	 * 6 the table; 7 the buttons; 8 the user and date.
	 */
	private JPanel getJPanel() 
	{
		if (jPanel == null) 
		{
			jPanel = new JPanel();
			GridBagConstraints constraintsJPanel1 = new GridBagConstraints();
			GridBagConstraints constraintsJPanel2 = new GridBagConstraints();
			GridBagConstraints constraintsJPanel4 = new GridBagConstraints();
			GridBagConstraints constraintsJScrollPane = new GridBagConstraints();
			GridBagConstraints constraintsJPNVenta = new GridBagConstraints();
			GridBagConstraints constraintsJPNVehiculo = new GridBagConstraints();
			GridBagConstraints constraintsJPNProyecto = new GridBagConstraints();
			GridBagConstraints constraintsJPNReinteg = new GridBagConstraints();
			GridBagConstraints constraintsJPNDespach = new GridBagConstraints();
			GridBagConstraints constraintsJPNCambios = new GridBagConstraints();
			constraintsJPanel1.insets = new java.awt.Insets(0,5,0,7);
			constraintsJPanel1.ipadx = 56;
			constraintsJPanel1.gridy = 5;
			constraintsJPanel1.gridx = 0;
			constraintsJPanel2.insets = new java.awt.Insets(1,5,5,7);
			constraintsJPanel2.ipadx = 56;
			constraintsJPanel2.gridy = 8;
			constraintsJPanel2.gridx = 0;
			constraintsJPanel2.fill = GridBagConstraints.NONE;
			constraintsJPNProyecto.insets = new java.awt.Insets(0,5,0,7);
			constraintsJPNProyecto.ipadx = 56;
			constraintsJPNProyecto.gridy = 4;
			constraintsJPNProyecto.gridx = 0;
			// The sale and vehicle panels both sit at gridy 3. The vehicle panel's 39-pixel top
			// inset and the sale panel's 39-pixel bottom inset put one above the other inside that
			// cell, so they do not overlap.
			constraintsJPNVehiculo.insets = new java.awt.Insets(39,5,0,7);
			constraintsJPNVehiculo.ipadx = 56;
			constraintsJPNVehiculo.gridy = 3;
			constraintsJPNVehiculo.gridx = 0;
			constraintsJPNVenta.insets = new java.awt.Insets(0,5,39,7);
			constraintsJPNVenta.ipadx = 56;
			constraintsJPNVenta.gridy = 3;
			constraintsJPNVenta.gridx = 0;
			constraintsJPNVenta.fill = GridBagConstraints.HORIZONTAL;
			constraintsJPNVenta.weightx = 1.0D;
			constraintsJPNVehiculo.fill = GridBagConstraints.HORIZONTAL;
			constraintsJPNVehiculo.weightx = 1.0D;
			constraintsJPNDespach.insets = new java.awt.Insets(0,5,0,7);
			constraintsJPNDespach.gridy = 2;
			constraintsJPNDespach.gridx = 0;
			constraintsJPNDespach.fill = GridBagConstraints.HORIZONTAL;
			constraintsJPNDespach.weightx = 1.0D;
			constraintsJPNReinteg.insets = new java.awt.Insets(0,5,0,7);
			constraintsJPNReinteg.gridy = 1;
			constraintsJPNReinteg.gridx = 0;
			constraintsJPNReinteg.weightx = 1.0D;
			constraintsJPNReinteg.fill = GridBagConstraints.HORIZONTAL;
			constraintsJScrollPane.insets = new java.awt.Insets(0,5,0,7);
			// A negative ipady of 71 shrinks the height the table requests. Its weighty of 1.0 is
			// the only nonzero weighty here, so the table row takes all extra vertical space when
			// the frame grows.
			constraintsJScrollPane.ipady = -71;
			constraintsJScrollPane.fill = GridBagConstraints.BOTH;
			constraintsJScrollPane.weighty = 1.0;
			constraintsJScrollPane.weightx = 1.0;
			constraintsJScrollPane.gridy = 6;
			constraintsJScrollPane.gridx = 0;
			constraintsJPanel1.fill = GridBagConstraints.HORIZONTAL;
			constraintsJPanel1.weightx = 1.0D;
			constraintsJPNProyecto.fill = GridBagConstraints.HORIZONTAL;
			constraintsJPNProyecto.weightx = 1.0D;
			constraintsJPanel4.insets = new java.awt.Insets(5,5,0,7);
			constraintsJPanel4.ipadx = 56;
			constraintsJPanel4.gridy = 0;
			constraintsJPanel4.gridx = 0;
			constraintsJPNCambios.insets = new java.awt.Insets(0,5,1,7);
			// The button row gets 296 pixels of horizontal internal padding on top of its fixed
			// 404-pixel size.
			constraintsJPNCambios.ipadx = 296;
			constraintsJPNCambios.gridy = 7;
			constraintsJPNCambios.gridx = 0;
			constraintsJPNCambios.fill = GridBagConstraints.HORIZONTAL;
			constraintsJPanel4.fill = GridBagConstraints.HORIZONTAL;
			constraintsJPanel4.weightx = 1.0D;
			constraintsJPNCambios.weightx = 1.0D;
			jPanel.setLayout(new GridBagLayout());
			// The order of the add calls does not matter for placement; each panel's gridx and
			// gridy set its position.
			jPanel.add(getJPanel2(), constraintsJPanel2);
			jPanel.add(getJPanel1(), constraintsJPanel1);
			jPanel.add(getJScrollPane(), constraintsJScrollPane);
			jPanel.add(getJPanel4(), constraintsJPanel4);
			jPanel.add(getJPNVenta(), constraintsJPNVenta);
			jPanel.add(getJPNVehiculo(), constraintsJPNVehiculo);
			jPanel.add(getJPNProyecto(), constraintsJPNProyecto);
			jPanel.add(getJPNReinteg(), constraintsJPNReinteg);
			jPanel.add(getJPNDespach(), constraintsJPNDespach);
			jPanel.add(getJPNCambios(), constraintsJPNCambios);
		}
		return jPanel;
	}

	/**
	 * This method initializes jPanel2	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel2() 
	{
		// Footer with the logged-in user and the current date-time, in two label pairs. Its size
		// is fixed at 644 by 45.
		if (jPanel2 == null) 
		{
			jPanel2 = new JPanel();
			GridBagConstraints constraintsJLabel2 = new GridBagConstraints();
			GridBagConstraints constraintsJLabel3 = new GridBagConstraints();
			GridBagConstraints constraintsJLBUsuario = new GridBagConstraints();
			GridBagConstraints constraintsJLBFechaSt = new GridBagConstraints();
			// The 506-pixel right insets on the two value labels keep both label pairs against the
			// left edge of the 644-pixel panel.
			constraintsJLBFechaSt.insets = new java.awt.Insets(1,2,8,506);
			constraintsJLBFechaSt.gridy = 1;
			constraintsJLBFechaSt.gridx = 1;
			constraintsJLBFechaSt.anchor = GridBagConstraints.WEST;
			constraintsJLBUsuario.insets = new java.awt.Insets(5,2,0,506);
			constraintsJLBUsuario.gridy = 0;
			constraintsJLBUsuario.gridx = 1;
			constraintsJLBUsuario.anchor = GridBagConstraints.WEST;
			constraintsJLabel2.insets = new java.awt.Insets(5,5,0,1);
			constraintsJLabel2.gridy = 0;
			constraintsJLabel2.gridx = 0;
			constraintsJLabel2.anchor = GridBagConstraints.WEST;
			constraintsJLabel3.insets = new java.awt.Insets(1,5,8,1);
			constraintsJLabel3.gridy = 1;
			constraintsJLabel3.gridx = 0;
			constraintsJLabel3.anchor = GridBagConstraints.WEST;
			jPanel2.setLayout(new GridBagLayout());
			jPanel2.add(getJLabel2(), constraintsJLabel2);
			jPanel2.add(getJLabel3(), constraintsJLabel3);
			jPanel2.add(getJLBUsuario(), constraintsJLBUsuario);
			jPanel2.add(getJLBFechaSt(), constraintsJLBFechaSt);
			jPanel2.setPreferredSize(new java.awt.Dimension(644,45));
			jPanel2.setMinimumSize(new java.awt.Dimension(644,45));
			jPanel2.setMaximumSize(new java.awt.Dimension(644,45));
		}
		return jPanel2;
	}

	/**
	 * This method initializes jLabel2	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel2() 
	{
		if (jLabel2 == null) 
		{
			jLabel2 = new JLabel();
			jLabel2.setText("Usuario:");
			jLabel2.setPreferredSize(new java.awt.Dimension(53,16));
			jLabel2.setMinimumSize(new java.awt.Dimension(53,16));
			jLabel2.setMaximumSize(new java.awt.Dimension(53,16));
		}
		return jLabel2;
	}

	/**
	 * This method initializes jLabel3	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel3() {
		if (jLabel3 == null) {
			jLabel3 = new JLabel();
			jLabel3.setText("Fecha:");
			jLabel3.setPreferredSize(new java.awt.Dimension(53,15));
			jLabel3.setMinimumSize(new java.awt.Dimension(53,15));
		}
		return jLabel3;
	}

	/**
	 * This method initializes jLBUsuario	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBUsuario() {
		if (jLBUsuario == null) {
			jLBUsuario = new JLabel();
			// Shows the user name held statically in VentanaLogueo when this label is first built;
			// later changes to that value do not reach the label.
			jLBUsuario.setText(VentanaLogueo.usuario);
			jLBUsuario.setFont(new java.awt.Font("Dialog",java.awt.Font.PLAIN,12));
			jLBUsuario.setPreferredSize(new java.awt.Dimension(133,16));
			jLBUsuario.setMinimumSize(new java.awt.Dimension(133,16));
		}
		return jLBUsuario;
	}

	/**
	 * This method initializes jLBFechaSt	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBFechaSt() {
		if (jLBFechaSt == null) {
			jLBFechaSt = new JLabel();
			try
			{
				// Uses the database server's current timestamp, formatted with / separators.
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(),"/",false));
			}
			catch (SQLException e)
			{
				// If that query throws SQLException, the label shows the local clock instead and
				// the stack trace is printed.
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis()),"/",false));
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
     * Article search row: a code field, a ... lookup button and a description field, each under
     * its label. The panel is fixed at 644 by 40.
     */
    private JPanel getJPanel1() {
		if (jPanel1 == null) {
			jPanel1 = new JPanel();
			GridBagConstraints consGridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints5 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints6 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints8 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints7 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints9 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints10 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints12 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints11 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints13 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints14 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints42 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints431 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints44 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints45 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints47 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints46 = new GridBagConstraints();
			consGridBagConstraints8.insets = new Insets(2, 1, 0, 4);
			consGridBagConstraints8.gridy = 2;
			consGridBagConstraints8.gridx = 3;
			consGridBagConstraints8.anchor = GridBagConstraints.WEST;
			consGridBagConstraints6.insets = new Insets(2, 3, 0, 1);
			consGridBagConstraints6.gridy = 2;
			consGridBagConstraints6.gridx = 2;
			consGridBagConstraints1.insets = new Insets(0, 0, 0, 1);
			consGridBagConstraints1.gridwidth = 2;
			consGridBagConstraints1.gridy = 0;
			consGridBagConstraints1.gridx = 0;
			consGridBagConstraints3.insets = new Insets(2, 0, 0, 1);
			consGridBagConstraints3.gridwidth = 2;
			consGridBagConstraints3.gridy = 2;
			consGridBagConstraints3.gridx = 0;
			consGridBagConstraints2.insets = new Insets(1, 0, 1, 1);
			consGridBagConstraints2.ipadx = -51;
			consGridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints2.weightx = 1.0D;
			consGridBagConstraints2.gridy = 1;
			consGridBagConstraints2.gridx = 0;
			consGridBagConstraints6.anchor = GridBagConstraints.WEST;
			consGridBagConstraints10.insets = new Insets(2, 0, 0, 1);
			consGridBagConstraints10.gridwidth = 2;
			consGridBagConstraints10.gridy = 4;
			consGridBagConstraints10.gridx = 0;
			consGridBagConstraints10.anchor = GridBagConstraints.WEST;
			consGridBagConstraints3.anchor = GridBagConstraints.WEST;
			consGridBagConstraints12.insets = new Insets(2, 4, 0, 4);
			consGridBagConstraints4.insets = new Insets(1, 0, 1, 1);
			consGridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints4.weightx = 1.0D;
			consGridBagConstraints4.gridwidth = 2;
			consGridBagConstraints4.gridy = 3;
			consGridBagConstraints4.gridx = 0;
			consGridBagConstraints12.gridwidth = 2;
			consGridBagConstraints12.gridy = 4;
			consGridBagConstraints12.gridx = 2;
			consGridBagConstraints12.anchor = GridBagConstraints.WEST;
			consGridBagConstraints1.anchor = GridBagConstraints.WEST;
			consGridBagConstraints7.insets = new Insets(1, 1, 1, 4);
			consGridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints7.weightx = 1.0D;
			consGridBagConstraints7.gridy = 3;
			consGridBagConstraints7.gridx = 3;
			consGridBagConstraints5.insets = new Insets(1, 2, 1, 2);
			consGridBagConstraints5.fill = GridBagConstraints.BOTH;
			consGridBagConstraints5.weighty = 1.0D;
			consGridBagConstraints5.weightx = 1.0D;
			consGridBagConstraints5.gridy = 3;
			consGridBagConstraints5.gridx = 2;
			consGridBagConstraints14.insets = new Insets(1, 2, 1, 1);
			consGridBagConstraints14.ipady = -6;
			consGridBagConstraints14.ipadx = 5;
			consGridBagConstraints14.gridy = 1;
			consGridBagConstraints14.gridx = 1;
			consGridBagConstraints11.insets = new Insets(1, 4, 9, 4);
			consGridBagConstraints11.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints11.weightx = 1.0D;
			consGridBagConstraints11.gridwidth = 2;
			consGridBagConstraints11.gridy = 5;
			consGridBagConstraints11.gridx = 2;
			consGridBagConstraints13.insets = new Insets(1, 2, 9, 1);
			consGridBagConstraints13.gridy = 5;
			consGridBagConstraints13.gridx = 1;
			consGridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints12.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints9.insets = new Insets(1, 0, 9, 1);
			consGridBagConstraints9.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints9.weightx = 1.0D;
			consGridBagConstraints9.gridy = 5;
			consGridBagConstraints9.gridx = 0;
			consGridBagConstraints10.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints42.insets = new Insets(1, 0, 2, 2);
			consGridBagConstraints42.fill = GridBagConstraints.NONE;
			consGridBagConstraints42.weightx = 0.0D;
			consGridBagConstraints42.gridy = 2;
			consGridBagConstraints42.gridx = 1;
			consGridBagConstraints431.insets = new Insets(1, 0, 0, 2);
			consGridBagConstraints431.gridwidth = 2;
			consGridBagConstraints431.gridy = 1;
			consGridBagConstraints431.gridx = 1;
			consGridBagConstraints431.fill = GridBagConstraints.NONE;
			consGridBagConstraints431.anchor = GridBagConstraints.WEST;
			consGridBagConstraints47.gridheight = GridBagConstraints.RELATIVE;
			consGridBagConstraints47.gridwidth = GridBagConstraints.RELATIVE;
			consGridBagConstraints47.gridy = 1;
			consGridBagConstraints47.gridx = 1;
			consGridBagConstraints44.insets = new Insets(1, 3, 2, 5);
			consGridBagConstraints44.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints44.weightx = 1.0D;
			consGridBagConstraints44.gridy = 2;
			consGridBagConstraints44.gridx = 3;
			consGridBagConstraints45.insets = new Insets(1, 3, 0, 5);
			consGridBagConstraints45.gridy = 1;
			consGridBagConstraints45.gridx = 3;
			consGridBagConstraints45.weightx = 1.0D;
			consGridBagConstraints42.anchor = GridBagConstraints.WEST;
			consGridBagConstraints46.insets = new Insets(1, 3, 2, 2);
			consGridBagConstraints46.gridy = 2;
			consGridBagConstraints46.gridx = 2;
			consGridBagConstraints46.fill = GridBagConstraints.NONE;
			consGridBagConstraints46.anchor = GridBagConstraints.WEST;
			consGridBagConstraints45.anchor = GridBagConstraints.WEST;
			jPanel1.setLayout(new GridBagLayout());
			// Code at column 1 and description at column 3 of row 2, each under its label in row
			// 1; the lookup button sits between them at column 2.
			jPanel1.add(getJTFCodArt(), consGridBagConstraints42);
			jPanel1.add(getJLabel6(), consGridBagConstraints431);
			jPanel1.add(getJTFDescripcion(), consGridBagConstraints44);
			jPanel1.add(getJLabel7(), consGridBagConstraints45);
			jPanel1.add(getJButton(), consGridBagConstraints46);
			jPanel1.setMinimumSize(new Dimension(644, 40));
			jPanel1.setMaximumSize(new Dimension(644, 40));
			jPanel1.setPreferredSize(new Dimension(644, 40));
		}
		return jPanel1;
	}

    /**
     * Builds the result table on the shared sorter, hides its internal columns, links the sorter
     * to the header so that header clicks sort, and adds the row mouse handler.
     */
    private IntapTable getJTRequisiciones() {
        if (this.jTRequisiciones == null) {
            jTRequisiciones = new IntapTable();
            this.jTRequisiciones = new IntapTable(sorter);
            jTRequisiciones.setAutoResizeMode(IntapTable.AUTO_RESIZE_OFF);
            // Column hiding runs only here, once, when the table is built. tamanoColumnas can only
            // act on the columns that exist at that moment.
            tamanoColumnas(this.jTRequisiciones);
// Attaching the header to the sorter is what makes header clicks sort, as the tooltip set on the
// next line describes.
this.sorter.setTableHeader(this.jTRequisiciones.getTableHeader());
                this.jTRequisiciones.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");

                this.jTRequisiciones.addMouseListener(new MouseAdapter() {

                    public void mouseReleased(MouseEvent e) {
                        // upRow runs on every mouse release, single or double, before the
                        // double-click branch reads the window's fields.
                        controlador.upRow(jTRequisiciones);
                        // double click opens the selected reintegro for editing, by requisition type
                        if(e.getClickCount()==2){
                            // A double click opens the edit panel only when numReintegro is
                            // non-blank; otherwise the user is asked to select a reintegro.
                            if(numReintegro!=null && numReintegro.trim().length()>0){
                                // The sale flag covers the three codes V1, V2 and V3, while every
                                // other flag matches one code. With * or a blank type selected, no
                                // branch matches and the double click does nothing.
                                boolean venta=jCBTipReq.getSelectedItem().toString().equals("V1")||jCBTipReq.getSelectedItem().toString().equals("V2")||
                                            jCBTipReq.getSelectedItem().toString().equals("V3");
                                boolean ot=jCBTipReq.getSelectedItem().toString().equals("OT");
                                boolean pry=jCBTipReq.getSelectedItem().toString().equals("PR");
                                boolean vehic=jCBTipReq.getSelectedItem().toString().equals("VE");
                                boolean cc=jCBTipReq.getSelectedItem().toString().equals("CC");
                                if(cc){
                                    // Cost-center edits need controlador.validaUsCentCostos to
                                    // pass. A rejected user gets an error dialog and no panel
                                    // opens.
                                    if(controlador.validaUsCentCostos()){
                                        // Editing passes the stored reintegro date, hour, user and
                                        // number, in the same argument positions where creation
                                        // passes empty strings.
                                        PanelEditaReintCC panNuevReq=new PanelEditaReintCC(controlador.getId(),desCentroCostos
                                                ,idCentroCostos,codCentroCostos, numRequisic, lugarEntrega,
                                                observaciones, jDCFecReint.getDateyyyymmddFormatDate(), jHRHoraElabReint.getText(),
                                                usuarioElabora, numReintegro, numdespacho,
                                                jDCFecDesp.getDateyyyymmddFormatDate(), jHRHoraElabDesp.getText(), "", jDCFecha.getDateyyyymmddFormatDate(),jHRHoraElab.getText(),"");
                                        // getNoModalInstance creates the 720 by 525 edit dialog,
                                        // whose title carries the reintegro number. setModal then
                                        // changes it to modal before it is shown.
                                        IntapPopupDialog cd = IntapPopupDialog
                                                .getNoModalInstance(panNuevReq,
                                                VentanaPrincipal.vtp, "Editar Reintegro  No.: "+
                                                numReintegro, 720, 525);

                                        // Sets six entries of the popup dialog's toolbar before it
                                        // is shown. Every edit and create branch repeats this
                                        // pattern; the project edit button is the one that
                                        // differs.
                                        cd.cambiarEstado( 0,true );

                                        cd.cambiarEstado( 4,true );
                                        cd.cambiarEstado( 1,true );
                                        cd.cambiarEstado( 6,false );
                                        cd.cambiarEstado( 7,false );
                                        cd.cambiarEstado( 2,false );
                              panNuevReq.setCdpadre(cd);
                            // setModal is called before setVisible, so with a modal dialog the two
                            // controller calls below run only after the user closes it. They then
                            // refresh the table with any saved change.
                            cd.setModal(true);
                            cd.setVisible(true);
                            controlador.nuevo();
                            controlador.select(jTRequisiciones);
                                    }else{
                                        JOptionPane.showMessageDialog( VentanaPrincipal.vtp, "No es un usuario válido para realizar esta acción, debe ser autorizado o responsable del centro de costos", "usuario no válido", JOptionPane.ERROR_MESSAGE );
                                    }
                        }else if(ot){
                            // Work-order edits run without any user check, unlike the cost-center,
                            // project and vehicle branches.
                            PanelEditaReintOT panNuevReq=new PanelEditaReintOT(controlador.getId(),numOT
                                                , tipoOT, numRequisic, lugarEntrega,
                                                observaciones, jDCFecReint.getDateyyyymmddFormatDate(), jHRHoraElabReint.getText(),
                                                usuarioElabora, numReintegro, numdespacho,
                                                jDCFecDesp.getDateyyyymmddFormatDate(), jHRHoraElabDesp.getText(), "", jDCFecha.getDateyyyymmddFormatDate(),jHRHoraElab.getText(),"",
                                                tipoOTDescripcion);
                                        IntapPopupDialog cd = IntapPopupDialog
                                                .getNoModalInstance(panNuevReq,
                                                VentanaPrincipal.vtp, "Editar Reintegro  No.: "+
                                                numReintegro, 720, 525);

                                        cd.cambiarEstado( 0,true );

                                        cd.cambiarEstado( 4,true );
                                        cd.cambiarEstado( 1,true );
                                        cd.cambiarEstado( 6,false );
                                        cd.cambiarEstado( 7,false );
                                        cd.cambiarEstado( 2,false );
                              panNuevReq.setCdpadre(cd);
                            cd.setModal(true);
                            cd.setVisible(true);
                            controlador.nuevo();
                            controlador.select(jTRequisiciones);
                                }else if(pry){
                                    // Project edits are checked with validaUsProyectos instead of
                                    // the cost-center check.
                                    if(controlador.validaUsProyectos()){
                                        PanelEditaReintPR panNuevReq=new PanelEditaReintPR(controlador.getId(),desProyecto
                                                ,idProyecto,codProyecto, numRequisic, lugarEntrega,
                                                observaciones, jDCFecReint.getDateyyyymmddFormatDate(), jHRHoraElabReint.getText(),
                                                usuarioElabora, numReintegro, numdespacho,
                                                jDCFecDesp.getDateyyyymmddFormatDate(), jHRHoraElabDesp.getText(), "", jDCFecha.getDateyyyymmddFormatDate(),jHRHoraElab.getText(),"");
                                        IntapPopupDialog cd = IntapPopupDialog
                                                .getNoModalInstance(panNuevReq,
                                                VentanaPrincipal.vtp, "Editar Reintegro  No.: "+
                                                numReintegro, 720, 525);

                                        cd.cambiarEstado( 0,true );

                                        cd.cambiarEstado( 4,true );
                                        cd.cambiarEstado( 1,true );
                                        cd.cambiarEstado( 6,false );
                                        cd.cambiarEstado( 7,false );
                                        cd.cambiarEstado( 2,false );
                              panNuevReq.setCdpadre(cd);
                            cd.setModal(true);
                            cd.setVisible(true);
                            controlador.nuevo();
                            controlador.select(jTRequisiciones);
                                    }else{
                                        JOptionPane.showMessageDialog( VentanaPrincipal.vtp, "No es un usuario válido para realizar esta acción, debe ser autorizado o responsable del Proyecto", "usuario no válido", JOptionPane.ERROR_MESSAGE );
                                    }
                }else if(venta){
                                    // Builds a readable label from the sale code: V1 gives
                                    // Tercero, V2 Empleado and V3 Empresa. The label stays - only
                                    // if none of the three matches.
                                    String tipoVentDes="-";
                                    if( jCBTipReq.getSelectedItem().toString().equals("V1")){
                                        tipoVentDes="Tercero";
                                    }else if( jCBTipReq.getSelectedItem().toString().equals("V2")){
                                        tipoVentDes="Empleado";
                                    }else if( jCBTipReq.getSelectedItem().toString().equals("V3")){
                                        tipoVentDes="Empresa";
                                    }
                                    PanelEditaReintVT panNuevReq=new PanelEditaReintVT(controlador.getId(),desCentroCostos
                                                ,idCentroCostos,codCentroCostos, tipoVenta,tipoVentDes,idComprador,nombComprador, numRequisic,
                                                lugarEntrega,observaciones, jDCFecReint.getDateyyyymmddFormatDate(),
                                                jHRHoraElabReint.getText(),usuarioElabora, numReintegro, numdespacho,
                                                jDCFecDesp.getDateyyyymmddFormatDate(), jHRHoraElabDesp.getText(), "", jDCFecha.getDateyyyymmddFormatDate(),jHRHoraElab.getText(),"");
                                    IntapPopupDialog cd = IntapPopupDialog
                                                .getNoModalInstance(panNuevReq,
                                                VentanaPrincipal.vtp, "Editar Reintegro  No.: "+
                                                numReintegro, 720, 525);
                                     cd = IntapPopupDialog
                                            .getNoModalInstance(panNuevReq,
                                                VentanaPrincipal.vtp, "Crear Reintegro ", 570, 425);
                                    cd.cambiarEstado( 0,true );
                                    cd.cambiarEstado( 4,true );
                                    cd.cambiarEstado( 1,true );
                                    cd.cambiarEstado( 6,false );
                                    cd.cambiarEstado( 7,false );
                                    cd.cambiarEstado( 2,false );
                                    panNuevReq.setCdpadre(cd);
                                    // Only the sale branch calls refrescarToolbar on the panel,
                                    // after linking the panel to its dialog.
                                    panNuevReq.refrescarToolbar();
                            cd.setModal(true);
                            cd.setVisible(true);
                            controlador.nuevo();
                            controlador.select(jTRequisiciones);
                            }else if(vehic){
                                    // Vehicle edits reuse the cost-center permission check,
                                    // validaUsCentCostos.
                                    if(controlador.validaUsCentCostos()){
                                        PanelEditaReintVE panNuevReq=new PanelEditaReintVE(controlador.getId(),desCentroCostos
                                                ,idCentroCostos,codCentroCostos, desVehiculo,idVehiculo, codVehiculo,
                                                desTipVehiculo,idTipVehiculo,codTipVehiculo,numRequisic, lugarEntrega,
                                                observaciones, jDCFecReint.getDateyyyymmddFormatDate(), jHRHoraElabReint.getText(),
                                                usuarioElabora, numReintegro, numdespacho,
                                                jDCFecDesp.getDateyyyymmddFormatDate(), jHRHoraElabDesp.getText(), "", jDCFecha.getDateyyyymmddFormatDate(),jHRHoraElab.getText(),"");
                                        IntapPopupDialog cd = IntapPopupDialog
                                                .getNoModalInstance(panNuevReq,
                                                VentanaPrincipal.vtp, "Editar Reintegro  No.: "+
                                                numReintegro, 720, 525);

                                        cd.cambiarEstado( 0,true );

                                        cd.cambiarEstado( 4,true );
                                        cd.cambiarEstado( 1,true );
                                        cd.cambiarEstado( 6,false );
                                        cd.cambiarEstado( 7,false );
                                        cd.cambiarEstado( 2,false );
                              panNuevReq.setCdpadre(cd);
                            cd.setModal(true);
                            cd.setVisible(true);
                            controlador.nuevo();
                            controlador.select(jTRequisiciones);
                                    }else{
                                        JOptionPane.showMessageDialog( VentanaPrincipal.vtp, "No es un "
                                                + "usuario válido para realizar esta acción, debe ser autorizado o responsable del centro de costos", 
                                                "usuario no válido", JOptionPane.ERROR_MESSAGE );
                                    }
                                    
                                }
                            }else{
                                // Reached when a double click happens while numReintegro is null
                                // or blank.
                                JOptionPane.showMessageDialog( jIFReqCentCostos,
                                        "Debe seleccionar un reintegro",
                                        "Sin Reintegro",
                                        JOptionPane.ERROR_MESSAGE );
                            }
                        }
                    }
                    });

             // Stops the focus owner's input verifier from running when focus moves into the
             // table, so an invalid field elsewhere does not block clicking a row.
             jTRequisiciones.setVerifyInputWhenFocusTarget(false);
            // Only one row can be selected at a time, so the row handler always deals with a
            // single record.
            jTRequisiciones.setSelectionMode( ListSelectionModel.SINGLE_SELECTION);
         }
        return this.jTRequisiciones;

    }

    /**
     * Sizes every column to its content, then collapses the listed model positions to zero width.
     */
    private void tamanoColumnas(IntapTable table) {


        table.autoSizeColumnWidth();
        // columns hidden from the user by collapsing them to zero width
        int[] ocultos = {4,7,10,13,16, 17, 19, 22, 28, 29, 30, 31, 33, 35};
        int totCols = table.getColumnCount();
        for (int i = 0; i < ocultos.length; i++) {
            // The bound check skips positions beyond the column count. For example, with 20
            // columns the entries 22 through 35 are ignored instead of making getColumn throw.
            if (ocultos[i] < totCols) {
                // Minimum, maximum and preferred width all become 0, so neither auto-sizing nor
                // the user can widen the column. The column stays in the model, so its data can
                // still be read.
                table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
                table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
                table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
            }
        }
    }

    /**
     * Scroll pane holding the result table, fixed at 700 by 364 before the layout's negative ipady
     * is applied.
     */
    private JScrollPane getJScrollPane() {
        if (jScrollPane == null) {
            jScrollPane = new JScrollPane();
            jScrollPane.setViewportView(getJTRequisiciones());
            jScrollPane.setPreferredSize(new Dimension(700, 364));
        jScrollPane.setMinimumSize(new Dimension(700, 364));
        jScrollPane.setMaximumSize(new Dimension(700, 364));
        }
        return jScrollPane;
    }

    /**
     * This method initializes jLabel
     * 
     * @return javax.swing.JLabel
     */
    private JLabel getJLabel() {
        // Label over the vehicle-type combo. Like most labels here it uses LEADING alignment and
        // text position, so the search icon appears after the text.
        if (jLabel == null) {
            jLabel = new JLabel();
            jLabel.setText("Tipo de Vehículo");
            jLabel.setPreferredSize(new Dimension(222, 16));
        jLabel.setMinimumSize(new Dimension(222, 16));
        jLabel.setMaximumSize(new Dimension(222, 16));
            jLabel.setHorizontalAlignment(SwingConstants.LEADING);
            jLabel.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabel.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return jLabel;
    }

    /**
     * This method initializes jTFcodVehic
     * 
     * @return com.intap.intap.gui.textField.IntapTextfield
     */
    private IntapTextfield getJTFcodVehic() {
        // Read-only display of the vehicle code chosen with the ... button. The type listener's
        // setEnabledPanel can enable it, but it stays non-editable.
        if (jTFcodVehic == null) {
            jTFcodVehic = new IntapTextfield();
            jTFcodVehic.setName("Código de vehículo");
            jTFcodVehic.setPreferredSize(new Dimension(104, 20));
        jTFcodVehic.setMinimumSize(new Dimension(104, 20));
        jTFcodVehic.setMaximumSize(new Dimension(104, 20));
        jTFcodVehic.setEnabled(false);
        jTFcodVehic.setEditable(false);
        }
        return jTFcodVehic;
    }

    /**
     * This method initializes jLabel1
     * 
     * @return javax.swing.JLabel
     */
    private JLabel getJLabel1() {
        if (jLabel1 == null) {
            jLabel1 = new JLabel();
            jLabel1.setText("Nro de requisición");
            jLabel1.setPreferredSize(new Dimension(107, 16));
        jLabel1.setMinimumSize(new Dimension(107, 16));
        jLabel1.setMaximumSize(new Dimension(15, 16));
            jLabel1.setHorizontalAlignment(SwingConstants.LEADING);
            jLabel1.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabel1.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return jLabel1;
    }

    /**
     * This method initializes jTFNroRequis
     * 
     * @return com.intap.intap.gui.textField.IntapTextfield
     */
    private IntapTextfield getJTFNroRequis() {
        // Requisition number field in the top row. The reintegro and despacho number fields use
        // the same setTipo and setLongitud values.
        if (jTFNroRequis == null) {
            jTFNroRequis = new IntapTextfield();
            jTFNroRequis.setPreferredSize(new Dimension(107, 20));
        jTFNroRequis.setMinimumSize(new Dimension(107, 20));
        jTFNroRequis.setMaximumSize(new Dimension(107, 20));
            jTFNroRequis.setName("Nro de requisición");
            jTFNroRequis.setTipo(1);
            jTFNroRequis.setLongitud(20420);
        }
        return jTFNroRequis;
    }

    /**
     * This method initializes jDCFecha
     * 
     * @return com.intap.intap.gui.otros.JDateChooser
     */
    private JDateChooser getJDCFecha() {
        // Requisition date picker. The new-reintegro handler loads FECHA REQUIS from the chosen
        // despacho into it, and every handler reads it back in yyyymmdd form for the edit panel.
        if (jDCFecha == null) {
            jDCFecha = new JDateChooser();
            jDCFecha.setName("Fecha Final");
            jDCFecha.setMinimumSize(new Dimension(119, 20));
            jDCFecha.setMaximumSize(new Dimension(119, 20));
            jDCFecha.setPreferredSize(new Dimension(119, 20));
        }
        return jDCFecha;
    }

	/**
	 * This method initializes jLabel4
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel4() {
		if (jLabel4 == null) {
			jLabel4 = new JLabel();
			jLabel4.setText("Fecha Elaboración");
			jLabel4.setPreferredSize(new Dimension(119, 16));
			jLabel4.setMinimumSize(new Dimension(119, 16));
			jLabel4.setMaximumSize(new Dimension(119, 16));
			jLabel4
					.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabel4
					.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabel4.setIcon(new ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabel4;
	}

	/**
	 * This method initializes jCBTipReq
	 *
	 * @return IntapComboBox
	 */
	private IntapComboBox getJCBTipReq() {
		// Type combo whose items come from controlador.cargarTiposRequ. Its item listener is the
		// only place that switches the filter panels on and off for the chosen type.
		if (jCBTipReq == null) {
			jCBTipReq = new IntapComboBox();
			jCBTipReq = new IntapComboBox(controlador.cargarTiposRequ());
			jCBTipReq.setPreferredSize(new Dimension(129, 20));
			jCBTipReq.setMinimumSize(new Dimension(129, 20));
			jCBTipReq.setMaximumSize(new Dimension(129, 20));
			jCBTipReq.addItemListener(new java.awt.event.ItemListener() {
				public void itemStateChanged(java.awt.event.ItemEvent e) {
					// Shows the first extra column of the selected entry beside the combo as the
					// type's readable name.
					jLBTipRequ.setText(jCBTipReq
							.getSelectedItemOtherColumns()[0]);

					// Enables the cost-center lookup only for a non-blank code other than OT, PR,
					// VE, *, V1, V2 and V3. Choosing CC enables it; choosing VE disables it.
					jBTCenCsts.setEnabled((jCBTipReq.getSelectedItem()
							.toString().length() != 0
							&& !jCBTipReq.getSelectedItem().toString().equals(
									"OT")
							&& !jCBTipReq.getSelectedItem().toString().equals(
									"PR")
							&& !jCBTipReq.getSelectedItem().toString().equals(
									"VE")
							&& !jCBTipReq.getSelectedItem().toString().equals(
									"*")
							&& !jCBTipReq.getSelectedItem().toString().equals(
									"V1")
							&& !jCBTipReq.getSelectedItem().toString().equals(
									"V2")
							&& !jCBTipReq.getSelectedItem().toString().equals(
							"V3")));

					// Each flag is also true for a blank selection, so a blank type enables the
					// sale, vehicle and project panels and the OT widgets all at once. A *
					// selection enables none of them.
					boolean venta = (jCBTipReq.getSelectedItem().toString()
							.length() == 0
							|| jCBTipReq.getSelectedItem().toString().equals(
									"V1")
							|| jCBTipReq.getSelectedItem().toString().equals(
									"V2") || jCBTipReq.getSelectedItem()
							.toString().equals("V3"));//Verifica selección de venta
					boolean ot = (jCBTipReq.getSelectedItem().toString()
							.length() == 0 || jCBTipReq.getSelectedItem().toString().equals("OT"));//Verifica selección de OT
					boolean pry = (jCBTipReq.getSelectedItem().toString()
							.length() == 0 || jCBTipReq.getSelectedItem().toString().equals("PR"));//Verifica selección de Proyecto
					boolean vehic = (jCBTipReq.getSelectedItem().toString()
							.length() == 0 || jCBTipReq
							.getSelectedItem().toString().equals("VE"));//Verifica selección de Vehiculo

					// setEnabledPanel reaches only the direct children of each panel. The OT
					// widgets live inside jPNProyecto, so they are set one by one after it and the
					// later call wins: for OT the project panel is disabled but the OT widgets
					// come back on, and for PR the reverse. This call can also enable the
					// read-only code fields, which stay non-editable.
					setEnabledPanel(jPNVenta, venta);
					setEnabledPanel(jPNVehiculo, vehic);
					setEnabledPanel(jPNProyecto, pry);
					
					jCBTipoOT.setEnabled(ot);
					jTFNumOt.setEnabled(ot);
					jLBTiOT.setEnabled(ot);
					jLBNumOt.setEnabled(ot);
					jBTnumOT.setEnabled(ot);
					// requType copies the code except that blank, V1, V2 and V3 all become VT. For
					// example, V2 stores VT and OT stores OT.
					requType = jCBTipReq.getSelectedItem().toString();
					if (venta) {
						requType = "VT";
					}
				}// END ITEMSTATECHANGED
			});// END ITEMLISTENER
		}
		return jCBTipReq;
	}

	/**
	 * This method initializes jTFCodArt
	 *
	 * @return IntapTextfield
	 */
	private IntapTextfield getJTFCodArt() {
		// Article code field. It is filled by the article lookup and cleared when the lookup
		// reports isLimpiar.
		if (jTFCodArt == null) {
			jTFCodArt = new IntapTextfield();
			jTFCodArt.setPreferredSize(new Dimension(194, 20));
			jTFCodArt.setMinimumSize(new Dimension(194, 20));
			jTFCodArt.setMaximumSize(new Dimension(194, 20));
		}
		return jTFCodArt;
	}

	/**
	 * This method initializes jLabel6
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel6() {
		if (jLabel6 == null) {
			jLabel6 = new JLabel();
			jLabel6.setText("Código de artículo");
			jLabel6.setPreferredSize(new Dimension(250, 16));
			jLabel6.setMinimumSize(new Dimension(250, 16));
			jLabel6.setMaximumSize(new Dimension(250, 16));
			jLabel6
					.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabel6
					.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabel6.setIcon(new ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabel6;
	}

	/**
	 * This method initializes jTFDescripcion
	 *
	 * @return IntapTextfield
	 */
	private IntapTextfield getJTFDescripcion() {
		if (jTFDescripcion == null) {
			jTFDescripcion = new IntapTextfield();
			jTFDescripcion.setPreferredSize(new Dimension(440, 20));
			jTFDescripcion.setMinimumSize(new Dimension(440, 20));
			jTFDescripcion.setMaximumSize(new Dimension(440, 20));
		}
		return jTFDescripcion;
	}

	/**
	 * This method initializes jLabel7
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel7() {
		if (jLabel7 == null) {
			jLabel7 = new JLabel();
			jLabel7.setText("Descripción de Artículo");
			jLabel7.setPreferredSize(new Dimension(440, 16));
			jLabel7.setMinimumSize(new Dimension(440, 16));
			jLabel7.setMaximumSize(new Dimension(440, 16));
			jLabel7
					.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabel7
					.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabel7.setIcon(new ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabel7;
	}

	/**
	 * This method initializes jButton
	 *
	 * @return javax.swing.JButton
	 */
	private JButton getJButton() {
		// The ... button that opens the article lookup for the code and description fields.
		if (jButton == null) {
			jButton = new JButton();
			jButton.setText("...");
			jButton.setPreferredSize(new Dimension(51, 20));
			jButton.setMinimumSize(new Dimension(51, 20));
			jButton.setMaximumSize(new Dimension(51, 20));
			jButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// The article query text comes from the controller.
					String sqlArticulos = controlador.getSqlArticulos();
					// Columns 0, 3 and 4 of the lookup are hidden.
					int ocultos[] = {0, 3, 4}; // las columnas que se ocultan
					// The picker searches on art.CODIGOARTICULO and art.DESCRIPCION. CÓDIGO and
					// DESCRIPCIÓN are the column titles that later serve as registro keys.
					PanelStandard pstand = new PanelStandard(
							sqlArticulos,
							"art.CODIGOARTICULO",
							"art.DESCRIPCION",
							"CÓDIGO",
							"DESCRIPCIÓN",
							"", "Código",
							"Descripción",
							ocultos,
							VentanaPrincipal.dc); // creación de Clase
					// STANDAR PUBLICO

					IntapPopupDialog.getInstance(pstand,
							VentanaPrincipal.vtp, "Artículos"); // creación de
					// PopupDialog

					if (pstand.registro.get("ID") != null) { // debe verificar
						// si el
						// registro
						// está
						// vacio o
						// no
						jTFCodArt.setText((String) pstand.registro
								.get("CÓDIGO"));
						// A non-null ID in registro means a row was picked, and its code and
						// description are copied into the two fields.
						jTFDescripcion.setText((String) pstand.registro
								.get("DESCRIPCIÓN"));

					}
					// isLimpiar is checked after the copy, so when the picker reports a clear
					// request both fields end up blank even if a row was also returned.
					if (pstand.isLimpiar()) {
						jTFCodArt.setText("");
						jTFDescripcion.setText("");
					}

				}
			});
		}
		return jButton;
	}

	/**
	 * This method initializes jBTvehiculos
	 *
	 * @return javax.swing.JButton
	 */
	private JButton getJBTvehiculos() {
		if (jBTvehiculos == null) {
			jBTvehiculos = new JButton();
			jBTvehiculos.setText("...");
			jBTvehiculos.setPreferredSize(new Dimension(20, 20));
			jBTvehiculos.setMinimumSize(new Dimension(20, 20));
			jBTvehiculos.setMaximumSize(new Dimension(20, 20));
			jBTvehiculos.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// A new one-element int array holds 0, so column 0 of the vehicle lookup is
					// hidden.
					int ocultos[] = new int[1]; // las columnas que se ocultan
					// The vehicle query text is taken from the controller's dcReintegro object.
					String sqlVehiculos = controlador.dcReintegro.getSQL_VEHICULO();
					// The picker searches on CODVEHICULO and DESCRIPCION and returns values keyed
					// by the titles COD. VEHÍCULO and DESCRIPCIÓN.
					PanelStandard pstand = new PanelStandard(sqlVehiculos, "CODVEHICULO", "DESCRIPCION",
							"COD. VEHÍCULO", "DESCRIPCIÓN", "char", "Código",
							"Descripción", ocultos, VentanaPrincipal.dc); // creación de Clase
							// STANDAR PUBLICO
					IntapPopupDialog.getInstance(pstand,
							VentanaPrincipal.vtp, "Vehículos"); // creación de
							// PopupDialog
					if (pstand.registro.get("ID") != null) { // debe verificar
						// si el
						// registro
						// está
						// vacio o
						// no
						idVehiculo1=((String)pstand.registro.get("ID"));
						// The picked vehicle id went into idVehiculo1 on the line above, the
						// filter-side value; the plain idVehiculo is set only from a chosen
						// despacho. The description label and code field show the pick.
						jLBDesevhic
								.setText((String) pstand.registro
										.get("DESCRIPCIÓN"));
						jTFcodVehic.setText((String) pstand.registro
								.get("COD. VEHÍCULO"));
					}
					// A clear request blanks idVehiculo1, the description label and the code
					// field.
					if (pstand.isLimpiar()) {
						idVehiculo1="";
						jLBDesevhic
								.setText("");
						jTFcodVehic.setText("");
					}
				}
			});
		}
		return jBTvehiculos;
	}

	/**
	 * This method initializes jLBCentroCostos
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLBCentroCostos() {
		// Label for the description of the selected cost center. It starts empty and is written by
		// the cost-center lookup.
		if (jLBCentroCostos == null) {
			jLBCentroCostos = new JLabel();
			jLBCentroCostos.setText("");
		}
		return jLBCentroCostos;
	}

	/**
	 * This method initializes jLabel8
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel8() {
		if (jLabel8 == null) {
			jLabel8 = new JLabel();
			jLabel8.setText("Vehículo");
			jLabel8.setPreferredSize(new Dimension(156, 16));
			jLabel8.setMaximumSize(new Dimension(156, 16));
			jLabel8.setMinimumSize(new Dimension(156, 16));
			jLabel8
					.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabel8
					.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabel8.setIcon(new ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabel8;
	}

	/**
	 * This method initializes jLBDesevhic
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLBDesevhic() {
		if (jLBDesevhic == null) {
			jLBDesevhic = new JLabel();
			jLBDesevhic.setText("");
			jLBDesevhic.setPreferredSize(new Dimension(152, 20));
			jLBDesevhic.setMaximumSize(new Dimension(152, 20));
			jLBDesevhic.setMinimumSize(new Dimension(152, 20));
		}
		return jLBDesevhic;
	}

	/**
	 * This method initializes jCBTipoVehiculo
	 *
	 * @return IntapComboBox
	 */
	private IntapComboBox getJCBTipoVehiculo() {
		// Vehicle-type combo built from controlador.cargarTipoVehcs. Its listener fills the
		// description label and idTipVehiculo1 from the selected entry's hidden data.
		if (jCBTipoVehiculo == null) {
			jCBTipoVehiculo = new IntapComboBox();
			jCBTipoVehiculo = new IntapComboBox(controlador.cargarTipoVehcs());
			jCBTipoVehiculo.setPreferredSize(new Dimension(222, 20));
			jCBTipoVehiculo.setMaximumSize(new Dimension(222, 20));
			jCBTipoVehiculo.setMinimumSize(new Dimension(222, 20));
			jCBTipoVehiculo.setEnabled(true);
			jCBTipoVehiculo.addItemListener(new java.awt.event.ItemListener() {
				public void itemStateChanged(java.awt.event.ItemEvent e) {
					// A blank or * selection counts as no type. The label and idTipVehiculo1 are
					// cleared, which also removes the TVE.ID filter from the vehicle despacho
					// query.
					if (jCBTipoVehiculo.getSelectedItem().toString().trim()
							.length() > 0
							&& !jCBTipoVehiculo.getSelectedItem().toString()
									.trim().equals("*")) {
						// Hidden column 0 holds the text shown in the label, and hidden column 1
						// holds the id stored in idTipVehiculo1.
						jLBTipVehic.setText(jCBTipoVehiculo
								.getSelectedItemHiddenData(0));
						idTipVehiculo1=jCBTipoVehiculo.getSelectedItemHiddenData(1);
					} else{
						jLBTipVehic.setText("");
						idTipVehiculo1="";
					}
				}
			});
		}
		return jCBTipoVehiculo;
	}

	/**
	 * This method initializes jLBTipVehic
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLBTipVehic() {
		if (jLBTipVehic == null) {
			jLBTipVehic = new JLabel();
			jLBTipVehic.setText("");
			jLBTipVehic.setPreferredSize(new Dimension(156, 20));
			jLBTipVehic.setMaximumSize(new Dimension(156, 20));
			jLBTipVehic.setMinimumSize(new Dimension(156, 20));
		}
		return jLBTipVehic;
	}

	/**
	 * This method initializes jPanel4
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel4() {
		// Top filter row, with labels in grid row 0 and inputs in row 1. Columns hold the type
		// combo and its name (0–1), requisition number (2), date (3), hour (4), cost-center code
		// (5) and its lookup button (6).
		if (jPanel4 == null) {
			jPanel4 = new JPanel();
			GridBagConstraints constraintsJLabel1 = new GridBagConstraints();
			GridBagConstraints constraintsJLabel9 = new GridBagConstraints();
			GridBagConstraints constraintsJDCFecha = new GridBagConstraints();
			GridBagConstraints constraintsJTFNroRequis = new GridBagConstraints();
			GridBagConstraints constraintsJLabel4 = new GridBagConstraints();
			GridBagConstraints constraintsJCBTipReq = new GridBagConstraints();
			GridBagConstraints constraintsJLBTipRequ = new GridBagConstraints();
			GridBagConstraints constraintsJBTCenCsts = new GridBagConstraints();
			GridBagConstraints constraintsJTFCentroCostos = new GridBagConstraints();
			GridBagConstraints constraintsJLabel5 = new GridBagConstraints();
			GridBagConstraints constraintsJLBCenCos = new GridBagConstraints();
			GridBagConstraints constraintsJHRHoraElab = new GridBagConstraints();
			// The cost-center code field and the hour field each get 11 pixels of extra width, and
			// the cost-center label gets 10.
			constraintsJTFCentroCostos.insets = new Insets(1, 1, 2, 2);
			constraintsJTFCentroCostos.ipadx = 11;
			constraintsJTFCentroCostos.fill = GridBagConstraints.HORIZONTAL;
			constraintsJTFCentroCostos.weightx = 1.0D;
			constraintsJTFCentroCostos.gridy = 1;
			constraintsJTFCentroCostos.gridx = 5;
			constraintsJLabel9.insets = new Insets(1, 1, 0, 1);
			constraintsJLabel9.gridwidth = 2;
			constraintsJLabel9.gridy = 0;
			constraintsJLabel9.gridx = 0;
			constraintsJLabel1.insets = new Insets(1, 1, 0, 1);
			constraintsJLabel1.gridy = 0;
			constraintsJLabel1.gridx = 2;
			constraintsJLabel1.anchor = GridBagConstraints.WEST;
			constraintsJBTCenCsts.insets = new Insets(1, 2, 2, 8);
			constraintsJBTCenCsts.gridy = 1;
			constraintsJBTCenCsts.gridx = 6;
			constraintsJLabel9.anchor = GridBagConstraints.WEST;
			constraintsJCBTipReq.insets = new Insets(1, 0, 2, 1);
			constraintsJCBTipReq.fill = GridBagConstraints.HORIZONTAL;
			constraintsJCBTipReq.weightx = 1.0D;
			constraintsJCBTipReq.gridy = 1;
			constraintsJCBTipReq.gridx = 0;
			constraintsJDCFecha.insets = new Insets(1, 1, 2, 1);
			constraintsJDCFecha.gridy = 1;
			constraintsJDCFecha.gridx = 3;
			constraintsJLBTipRequ.insets = new Insets(1, 1, 2, 1);
			constraintsJLBTipRequ.gridy = 1;
			constraintsJLBTipRequ.gridx = 1;
			constraintsJTFNroRequis.insets = new Insets(1, 1, 2, 1);
			constraintsJTFNroRequis.fill = GridBagConstraints.HORIZONTAL;
			constraintsJTFNroRequis.weightx = 1.0D;
			constraintsJTFNroRequis.gridy = 1;
			constraintsJTFNroRequis.gridx = 2;
			constraintsJLabel4.insets = new Insets(1, 1, 0, 1);
			constraintsJLabel4.gridy = 0;
			constraintsJLabel4.gridx = 3;
			constraintsJHRHoraElab.insets = new Insets(1, 2, 2, 1);
			constraintsJHRHoraElab.ipadx = 11;
			constraintsJHRHoraElab.fill = GridBagConstraints.HORIZONTAL;
			constraintsJHRHoraElab.weightx = 1.0D;
			constraintsJHRHoraElab.gridy = 1;
			constraintsJHRHoraElab.gridx = 4;
			constraintsJLabel5.insets = new Insets(1, 2, 0, 1);
			constraintsJLabel5.ipadx = 11;
			constraintsJLabel5.gridy = 0;
			constraintsJLabel5.gridx = 4;
			constraintsJLabel5.anchor = GridBagConstraints.WEST;
			constraintsJLBCenCos.insets = new Insets(1, 1, 0, 8);
			constraintsJLBCenCos.ipadx = 10;
			constraintsJLBCenCos.gridwidth = 2;
			constraintsJLBCenCos.gridy = 0;
			constraintsJLBCenCos.gridx = 5;
			constraintsJLBCenCos.anchor = GridBagConstraints.WEST;
			jPanel4.setLayout(new GridBagLayout());
			jPanel4.add(getJLabel9(), constraintsJLabel9);
			jPanel4.add(getJLabel1(), constraintsJLabel1);
			jPanel4.add(getJTFNroRequis(), constraintsJTFNroRequis);
			jPanel4.add(getJDCFecha(), constraintsJDCFecha);
			jPanel4.add(getJLabel4(), constraintsJLabel4);
			jPanel4.add(getJCBTipReq(), constraintsJCBTipReq);
			jPanel4.add(getJLBTipRequ(), constraintsJLBTipRequ);
			jPanel4.add(getJLBCenCos(), constraintsJLBCenCos);
			jPanel4.add(getJBTCenCsts(), constraintsJBTCenCsts);
			jPanel4.add(getJTFCentroCostos(), constraintsJTFCentroCostos);
			jPanel4.add(getJLabel5(), constraintsJLabel5);
			jPanel4.add(getJHRHoraElab(), constraintsJHRHoraElab);
			// Every filter row is fixed at 644 by 40, so the stacked rows line up in width.
			jPanel4.setPreferredSize(new Dimension(644, 40));
			jPanel4.setMinimumSize(new Dimension(644, 40));
			jPanel4.setMaximumSize(new Dimension(644, 40));
		}
		return jPanel4;
	}

	
	/**
	 * This method initializes jPNVenta	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPNVenta() {
		// Sale filter row: sale type combo, buyer id with its lookup button, and buyer name. It is
		// enabled only while the type listener's sale flag is true.
		if (jPNVenta == null) {
			jPNVenta = new JPanel();
			GridBagConstraints gbcTipoVenta = new GridBagConstraints();
			GridBagConstraints gbcCodTipoVenta = new GridBagConstraints();
			GridBagConstraints gbcLBIdcompr = new GridBagConstraints();
			GridBagConstraints gbcTFIDComprador = new GridBagConstraints();
			GridBagConstraints gbcBTIDCompr = new GridBagConstraints();
			GridBagConstraints gbcLBRazSoc = new GridBagConstraints();
			GridBagConstraints gbcTFNomCompr = new GridBagConstraints();
			// The name field gets the largest padding in the row, 105 pixels, and weightx 1.0, so
			// it takes most of the width.
			gbcTFNomCompr.insets = new Insets(1, 3, 2, 4);
			gbcTFNomCompr.ipadx = 105;
			gbcTFNomCompr.fill = GridBagConstraints.HORIZONTAL;
			gbcTFNomCompr.weightx = 1.0;
			gbcTFNomCompr.gridy = 1;
			gbcTFNomCompr.gridx = 3;
			gbcTipoVenta.insets = new Insets(1, 0, 0, 2);
			gbcTipoVenta.gridy = 0;
			gbcTipoVenta.gridx = 0;
			gbcTFIDComprador.insets = new Insets(1, 1, 2, 1);
			gbcTFIDComprador.fill = GridBagConstraints.HORIZONTAL;
			gbcTFIDComprador.weightx = 1.0;
			gbcTFIDComprador.gridy = 1;
			gbcTFIDComprador.gridx = 1;
			gbcLBRazSoc.insets = new Insets(1, 3, 0, 4);
			gbcLBRazSoc.gridy = 0;
			gbcLBRazSoc.gridx = 3;
			gbcCodTipoVenta.insets = new Insets(1, 1, 2, 1);
			gbcCodTipoVenta.ipadx = 15;
			gbcCodTipoVenta.fill = GridBagConstraints.HORIZONTAL;
			gbcCodTipoVenta.weightx = 1.0;
			gbcCodTipoVenta.gridy = 1;
			gbcCodTipoVenta.gridx = 0;
			gbcLBIdcompr.insets = new Insets(1, 1, 0, 2);
			gbcLBIdcompr.gridwidth = 2;
			gbcLBIdcompr.gridy = 0;
			gbcLBIdcompr.gridx = 1;
			gbcLBIdcompr.anchor = GridBagConstraints.WEST;
			gbcBTIDCompr.insets = new Insets(1, 1, 2, 2);
			gbcBTIDCompr.gridy = 1;
			gbcBTIDCompr.gridx = 2;
			gbcLBRazSoc.anchor = GridBagConstraints.WEST;
			gbcTipoVenta.anchor = GridBagConstraints.WEST;
			jPNVenta.setLayout(new GridBagLayout());
			jPNVenta.add(getJLBTventa(), gbcTipoVenta);
			jPNVenta.add(getJCBTipVta(), gbcCodTipoVenta);
			jPNVenta.add(getJLBIdcompr(), gbcLBIdcompr);
			jPNVenta.add(getJTFIDComprador(), gbcTFIDComprador);
			jPNVenta.add(getJBTIDCompr(), gbcBTIDCompr);
			jPNVenta.add(getJLBRazSoc(), gbcLBRazSoc);
			jPNVenta.add(getJTFNomCompr(), gbcTFNomCompr);
			jPNVenta.setPreferredSize(new Dimension(644, 40));
			jPNVenta.setMinimumSize(new Dimension(644, 40));
			jPNVenta.setMaximumSize(new Dimension(644, 40));
		}
		return jPNVenta;
	}
	
	/**
	 * Vehicle filter row: type combo, type description label, vehicle code, lookup button and
	 * vehicle description, left to right in columns 0 through 4.
	 */
	private JPanel getJPNVehiculo() {
		if (jPNVehiculo == null) {
			jPNVehiculo = new JPanel();
			GridBagConstraints gbcBTvehiculos = new GridBagConstraints();
			GridBagConstraints gbcLBDesevhic = new GridBagConstraints();
			GridBagConstraints gbcTFcodVehic = new GridBagConstraints();
			GridBagConstraints gbcLabel8 = new GridBagConstraints();
			GridBagConstraints gbcLBTipVehic = new GridBagConstraints();
			GridBagConstraints gbcCBTipoVehiculo = new GridBagConstraints();
			GridBagConstraints gbcLabel = new GridBagConstraints();
			// The vehicle code field and the combo use no fill and weight 0, so only the two
			// description labels take extra width.
			gbcTFcodVehic.insets = new Insets(1, 2, 2, 2);
			gbcTFcodVehic.fill = GridBagConstraints.NONE;
			gbcTFcodVehic.weightx = 0.0;
			gbcTFcodVehic.gridy = 1;
			gbcTFcodVehic.gridx = 2;
			gbcTFcodVehic.anchor = GridBagConstraints.WEST;
			gbcLabel8.insets = new Insets(1, 2, 0, 1);
			gbcLabel8.gridwidth = 2;
			gbcLabel8.gridy = 0;
			gbcLabel8.gridx = 2;
			gbcLabel8.anchor = GridBagConstraints.WEST;
			gbcLabel8.fill = GridBagConstraints.NONE;
			gbcBTvehiculos.insets = new Insets(1, 2, 2, 1);
			gbcBTvehiculos.gridy = 1;
			gbcBTvehiculos.gridx = 3;
			gbcCBTipoVehiculo.insets = new Insets(1, 0, 2, 2);
			gbcCBTipoVehiculo.fill = GridBagConstraints.NONE;
			gbcCBTipoVehiculo.weightx = 0.0;
			gbcCBTipoVehiculo.gridy = 1;
			gbcCBTipoVehiculo.gridx = 0;
			gbcCBTipoVehiculo.anchor = GridBagConstraints.WEST;
			gbcBTvehiculos.anchor = GridBagConstraints.WEST;
			gbcLBTipVehic.insets = new Insets(1, 2, 2, 1);
			gbcLBTipVehic.gridy = 1;
			gbcLBTipVehic.gridx = 1;
			gbcLBTipVehic.ipadx = 1;
			gbcLBTipVehic.weightx = 0.5;
			gbcLabel.insets = new Insets(1, 0, 0, 2);
			gbcLabel.gridy = 0;
			gbcLabel.gridx = 0;
			gbcLabel.anchor = GridBagConstraints.WEST;
			gbcLabel.fill = GridBagConstraints.NONE;
			gbcLBDesevhic.insets = new Insets(1, 1, 2, 5);
			gbcLBDesevhic.gridy = 1;
			gbcLBDesevhic.gridx = 4;
			gbcLBDesevhic.anchor = GridBagConstraints.WEST;
			gbcLBDesevhic.fill = GridBagConstraints.HORIZONTAL;
			gbcLBDesevhic.weightx = 1.0;
			gbcLBTipVehic.fill = GridBagConstraints.HORIZONTAL;
			jPNVehiculo.setLayout(new GridBagLayout());
			jPNVehiculo.add(getJLBDesevhic(), gbcLBDesevhic);
			jPNVehiculo.add(getJBTvehiculos(), gbcBTvehiculos);
			jPNVehiculo.add(getJTFcodVehic(), gbcTFcodVehic);
			jPNVehiculo.add(getJLabel8(), gbcLabel8);
			jPNVehiculo.add(getJLBTipVehic(), gbcLBTipVehic);
			jPNVehiculo.add(getJCBTipoVehiculo(), gbcCBTipoVehiculo);
			jPNVehiculo.add(getJLabel(), gbcLabel);
			jPNVehiculo.setPreferredSize(new Dimension(644, 40));
			jPNVehiculo.setMinimumSize(new Dimension(644, 40));
			jPNVehiculo.setMaximumSize(new Dimension(644, 40));
		}
		return jPNVehiculo;
	}
	
	/**
	 * Shared row for project and work order: project code, lookup and name in columns 0–2, then
	 * the OT type in column 3 and the OT number with its button in columns 5 and 6.
	 */
	private JPanel getJPNProyecto() {
		if (jPNProyecto == null) {
			jPNProyecto = new JPanel();
			GridBagConstraints gbcLBProyecto = new GridBagConstraints();
			GridBagConstraints gbcBTPry = new GridBagConstraints();
			GridBagConstraints gbcTFProyecto = new GridBagConstraints();
			GridBagConstraints gbcLBTiOT = new GridBagConstraints();
			GridBagConstraints gbcLBNumOt = new GridBagConstraints();
			GridBagConstraints gbcCBTipoOT = new GridBagConstraints();
			GridBagConstraints gbcTFNumOt = new GridBagConstraints();
			GridBagConstraints gbcBTnumOT = new GridBagConstraints();
			GridBagConstraints gbcLBPryNom = new GridBagConstraints();
			// The project name label at column 2 is the row's stretching element, with weightx 1.0
			// and horizontal fill.
			gbcLBPryNom.insets = new Insets(1, 2, 2, 1);
			gbcLBPryNom.gridy = 1;
			gbcLBPryNom.gridx = 2;
			gbcLBPryNom.fill = GridBagConstraints.HORIZONTAL;
			gbcLBPryNom.anchor = GridBagConstraints.WEST;
			gbcLBPryNom.weightx = 1.0;
			gbcLBProyecto.insets = new Insets(1, 1, 0, 1);
			gbcLBProyecto.gridwidth = 2;
			gbcLBProyecto.gridy = 0;
			gbcLBProyecto.gridx = 0;
			gbcBTPry.insets = new Insets(1, 2, 2, 1);
			gbcBTPry.gridy = 1;
			gbcBTPry.gridx = 1;
			gbcTFProyecto.insets = new Insets(1, 1, 2, 2);
			gbcTFProyecto.fill = GridBagConstraints.NONE;
			gbcTFProyecto.weightx = 0.0;
			gbcTFProyecto.gridy = 1;
			gbcTFProyecto.gridx = 0;
			gbcLBTiOT.insets = new Insets(1, 1, 0, 0);
			gbcLBTiOT.gridy = 0;
			gbcLBTiOT.gridx = 3;
			gbcLBTiOT.anchor = GridBagConstraints.WEST;
			gbcLBTiOT.fill = GridBagConstraints.NONE;
			gbcBTnumOT.insets = new Insets(1, 2, 2, 8);
			gbcBTnumOT.gridy = 1;
			gbcBTnumOT.gridx = 6;
			gbcBTnumOT.anchor = GridBagConstraints.WEST;
			gbcBTnumOT.fill = GridBagConstraints.NONE;
			gbcCBTipoOT.insets = new Insets(1, 1, 2, 0);
			gbcCBTipoOT.fill = GridBagConstraints.NONE;
			gbcCBTipoOT.weightx = 0.0;
			gbcCBTipoOT.gridy = 1;
			gbcCBTipoOT.gridx = 3;
			gbcLBNumOt.insets = new Insets(1, 2, 0, 8);
			gbcLBNumOt.gridwidth = 2;
			gbcLBNumOt.gridy = 0;
			gbcLBNumOt.gridx = 5;
			gbcLBNumOt.anchor = GridBagConstraints.WEST;
			gbcLBNumOt.fill = GridBagConstraints.NONE;
			gbcLBProyecto.anchor = GridBagConstraints.WEST;
			gbcLBProyecto.fill = GridBagConstraints.NONE;
			gbcTFProyecto.anchor = GridBagConstraints.WEST;
			gbcTFNumOt.insets = new Insets(1, 2, 2, 1);
			gbcTFNumOt.fill = GridBagConstraints.NONE;
			gbcTFNumOt.weightx = 0.0;
			gbcTFNumOt.gridy = 1;
			gbcTFNumOt.gridx = 5;
			gbcTFNumOt.anchor = GridBagConstraints.WEST;
			gbcBTPry.anchor = GridBagConstraints.WEST;
			gbcCBTipoOT.anchor = GridBagConstraints.WEST;
			jPNProyecto.setLayout(new GridBagLayout());
			jPNProyecto.add(getJLBProyecto(), gbcLBProyecto);
			jPNProyecto.add(getJTFProyecto(), gbcTFProyecto);
			jPNProyecto.add(getJBTPry(), gbcBTPry);
			jPNProyecto.add(getJLBTiOT(), gbcLBTiOT);
			jPNProyecto.add(getJLBNumOt(), gbcLBNumOt);
			jPNProyecto.add(getJCBTipoOT(), gbcCBTipoOT);
			jPNProyecto.add(getJTFNumOt(), gbcTFNumOt);
			jPNProyecto.add(getJBTnumOT(), gbcBTnumOT);
			jPNProyecto.add(getJLBPryNom(), gbcLBPryNom);
			jPNProyecto.setPreferredSize(new Dimension(644, 40));
			jPNProyecto.setMinimumSize(new Dimension(644, 40));
			jPNProyecto.setMaximumSize(new Dimension(644, 40));
		}
		return jPNProyecto;
	}
	
	/**
	 * Label over the requisition-type combo.
	 */
	private JLabel getJLabel9() {
		if (jLabel9 == null) {
			jLabel9 = new JLabel();
			jLabel9.setText("Tipo de requisición");
			jLabel9.setPreferredSize(new Dimension(222, 16));
			jLabel9.setMinimumSize(new Dimension(222, 16));
			jLabel9.setMaximumSize(new Dimension(222, 16));
			jLabel9.setHorizontalAlignment(SwingConstants.LEADING);
			jLabel9.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel9.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabel9;
	}
	
	/**
	 * Label beside the type combo that shows the selected type's readable name. It starts as one
	 * space, and the type listener rewrites it.
	 */
	private JLabel getJLBTipRequ() {
		if (jLBTipRequ == null) {
			jLBTipRequ = new JLabel();
			jLBTipRequ.setText(" ");
			jLBTipRequ.setPreferredSize(new Dimension(92, 20));
			jLBTipRequ.setMinimumSize(new Dimension(92, 20));
			jLBTipRequ.setMaximumSize(new Dimension(92, 20));
		}
		return jLBTipRequ;
	}
	
	/**
	 * Label over the buyer id field.
	 */
	private JLabel getJLBIdcompr() {
		if (jLBIdcompr == null) {
			jLBIdcompr = new JLabel();
			jLBIdcompr.setText("Id Comprador");
			jLBIdcompr.setPreferredSize(new Dimension(136, 16));
			jLBIdcompr.setMinimumSize(new Dimension(136, 16));
			jLBIdcompr.setMaximumSize(new Dimension(136, 16));
			jLBIdcompr.setHorizontalAlignment(SwingConstants.LEADING);
			jLBIdcompr.setHorizontalTextPosition(SwingConstants.LEADING);
			jLBIdcompr.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLBIdcompr;
	}
	
	/**
	 * Buyer id field, filled by the buyer lookup and cleared when the lookup reports isLimpiar.
	 */
	private IntapTextfield getJTFIDComprador() {
		if (jTFIDComprador == null) {
			jTFIDComprador = new IntapTextfield();
			jTFIDComprador.setPreferredSize(new Dimension(93, 20));
			jTFIDComprador.setMinimumSize(new Dimension(93, 20));
			jTFIDComprador.setMaximumSize(new Dimension(93, 20));
		}
		return jTFIDComprador;
	}
	
	/**
	 * The ... button that opens the third-party lookup.
	 */
	private JButton getJBTIDCompr() {
		if (jBTIDCompr == null) {
			jBTIDCompr = new JButton();
			jBTIDCompr.setPreferredSize(new Dimension(41, 20));
			jBTIDCompr.setMaximumSize(new Dimension(41, 20));
			jBTIDCompr.setMinimumSize(new Dimension(41, 20));
			jBTIDCompr.setText("...");
			
			// Opens the third-party lookup and fills the buyer id and name
			jBTIDCompr.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					// The buyer query text comes from the controller.
					String sqlTerceros=controlador.getSqlTerceros();
					// ocultos is null here, unlike the other lookups, which all pass an array.
					int[] ocultos=null;
					// The picker searches on IDENTIFICACION and RAZONSOCIAL and returns values
					// keyed by IDENTIFICACIÓN and RAZ. SOCIAL/NOMBRE.
					PanelStandard ps = new PanelStandard(sqlTerceros, 
														"IDENTIFICACION", 
														"RAZONSOCIAL", 
														"IDENTIFICACIÓN",
														"RAZ. SOCIAL/NOMBRE", 
														"","Identificación", "Nombre/Razón Social", ocultos,
														VentanaPrincipal.dc);
					
					IntapPopupDialog.getInstance(ps, VentanaPrincipal.vtp, "Identificaciones");
					// A pick is detected by a non-null IDENTIFICACIÓN value rather than by the ID
					// key the other lookups check.
					if (ps.registro.get("IDENTIFICACIÓN")!=null){
						// Both values are turned into text by concatenating them with an empty
						// string, not by a cast.
						jTFIDComprador.setText(ps.registro.get("IDENTIFICACIÓN")+"");
						jTFNomCompr.setText(ps.registro.get("RAZ. SOCIAL/NOMBRE")+"");
					}
					
					// A clear request blanks both buyer fields, even after a pick in the same
					// call.
					if (ps.isLimpiar()) {
						jTFIDComprador.setText("");
						jTFNomCompr.setText("");
					}
				}

			});
		}
		return jBTIDCompr;
	}
	
	/**
	 * Buyer name field. Its preferred width of 237 is smaller than its minimum and maximum of 342.
	 */
	private IntapTextfield getJTFNomCompr() {
		if (jTFNomCompr == null) {
			jTFNomCompr = new IntapTextfield();
			jTFNomCompr.setPreferredSize(new Dimension(237, 20));
			jTFNomCompr.setMinimumSize(new Dimension(342, 20));
			jTFNomCompr.setMaximumSize(new Dimension(342, 20));
			jTFNomCompr.setMayuscula(true);
		}
		return jTFNomCompr;
	}
	
	private JLabel getJLBRazSoc() {
		if (jLBRazSoc == null) {
			jLBRazSoc = new JLabel();
			jLBRazSoc.setText("Razón Social/Nombre");
			jLBRazSoc.setPreferredSize(new Dimension(342, 16));
			jLBRazSoc.setMinimumSize(new Dimension(342, 16));
			jLBRazSoc.setMaximumSize(new Dimension(342, 16));
			jLBRazSoc.setHorizontalAlignment(SwingConstants.LEADING);
			jLBRazSoc.setHorizontalTextPosition(SwingConstants.LEADING);
			jLBRazSoc.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLBRazSoc;
	}
	
	private JLabel getJLBTventa() {
		if (jLBTventa == null) {
			jLBTventa = new JLabel();
			jLBTventa.setText("Tipo Venta");
			jLBTventa.setPreferredSize(new Dimension(154, 16));
			jLBTventa.setMinimumSize(new Dimension(154, 16));
			jLBTventa.setMaximumSize(new Dimension(154, 16));
			jLBTventa.setHorizontalAlignment(SwingConstants.LEADING);
			jLBTventa.setHorizontalTextPosition(SwingConstants.LEADING);
			jLBTventa.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLBTventa;
	}
	
	/**
	 * Sale type combo, loaded from controlador.cargarTipVta and not editable by typing.
	 */
	private IntapComboBox getJCBTipVta() {
		if (jCBTipVta == null) {
			jCBTipVta = new IntapComboBox();
			jCBTipVta = new IntapComboBox(controlador.cargarTipVta());
			jCBTipVta.setName("Tipo de venta");
			jCBTipVta.setPreferredSize(new Dimension(139, 20));
			jCBTipVta.setMinimumSize(new Dimension(139, 20));
			jCBTipVta.setMaximumSize(new Dimension(139, 20));
			jCBTipVta.setEditable(false);
		}
		return jCBTipVta;
	}

/**
 * Internal frame for reintegros: builds the cost center, project, work order
 * and reintegro input widgets and their panel layout.
 */
	
	

	private JLabel getJLBCenCos() {
		// Label over the cost-center code field.
		if (jLBCenCos == null) {
			jLBCenCos = new JLabel();
			jLBCenCos.setText("Centro de costos");
			jLBCenCos.setPreferredSize(new Dimension(115, 16));
			jLBCenCos.setMinimumSize(new Dimension(115, 16));
			jLBCenCos.setMaximumSize(new Dimension(115, 16));
			jLBCenCos.setHorizontalAlignment(SwingConstants.LEADING);
			jLBCenCos.setHorizontalTextPosition(SwingConstants.LEADING);
			jLBCenCos.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLBCenCos;
	}

	/**
	 * Cost-center code display. It is disabled and non-editable here, so its text changes only
	 * through the lookup button, although the panel listener never touches it.
	 */
	private IntapTextfield getJTFCentroCostos() {
		if (jTFCentroCostos == null) {
			jTFCentroCostos = new IntapTextfield();
			jTFCentroCostos.setName("Centro de costos");
			jTFCentroCostos.setPreferredSize(new Dimension(72, 20));
			jTFCentroCostos.setMinimumSize(new Dimension(72, 20));
			jTFCentroCostos.setMaximumSize(new Dimension(72, 20));
			jTFCentroCostos.setEnabled(false);
			jTFCentroCostos.setEditable(false);
		}
		return jTFCentroCostos;
	}

	/**
	 * Cost-center lookup button. It is enabled only for the types allowed by the jCBTipReq
	 * listener.
	 */
	private JButton getJBTCenCsts() {
		if (jBTCenCsts == null) {
			jBTCenCsts = new JButton();
			jBTCenCsts.setText("...");
			jBTCenCsts.setPreferredSize(new Dimension(38, 20));
			jBTCenCsts.setMinimumSize(new Dimension(38, 20));
			jBTCenCsts.setMaximumSize(new Dimension(38, 20));
			jBTCenCsts.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// The lookup dialog is titled Centros de costos.
					String tituloVentana="Centros de costos";
					// A one-element array whose value is 0 hides column 0 of the picker.
					int ocultos[]=new int[1];
					String sqlCenCostos=controlador.getSqlCentrCostos();
					// The picker searches on CODCENCOSTOS and DESCRIPCION. Its column titles
					// CÓDIGO and DESCRIPCIÓN, written here with Unicode escapes, are the keys read
					// back from registro.
					PanelStandard pstand=new PanelStandard(sqlCenCostos,"CODCENCOSTOS","DESCRIPCION","C\u00d3DIGO","DESCRIPCI\u00d3N","CHAR","C\u00f3digo","Descripci\u00f3n",ocultos,VentanaPrincipal.dc);
			        IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, tituloVentana);
			        // A picked row sets the id, description and code fields and shows the code and
			        // description. The code later narrows the CC despacho query in the
			        // new-reintegro handler.
			        if (pstand.registro.get("ID")!=null) {
			           idCentroCostos=(String)pstand.registro.get("ID");
			           desCentroCostos=(String)pstand.registro.get("DESCRIPCI\u00d3N");
			           codCentroCostos=(String)pstand.registro.get("C\u00d3DIGO");
			           jTFCentroCostos.setText(codCentroCostos);
			           jLBCentroCostos.setText(desCentroCostos);
			        }
			        // A clear request empties all three fields and both widgets, which also
			        // removes the cost-center filter from later despacho queries.
			        if (pstand.isLimpiar()) {
				           idCentroCostos="";
				           desCentroCostos="";
				           codCentroCostos="";
				           jTFCentroCostos.setText("");
				           jLBCentroCostos.setText("");
				    }
				
				}
			});
		}
		return jBTCenCsts;
	}

	/**
	 * Label over the project code.
	 */
	private JLabel getJLBProyecto() {
		if (jLBProyecto == null) {
			jLBProyecto = new JLabel();
			jLBProyecto.setText("Proyecto");
			jLBProyecto.setPreferredSize(new Dimension(183, 16));
			jLBProyecto.setMinimumSize(new Dimension(183, 16));
			jLBProyecto.setMaximumSize(new Dimension(183, 16));
			jLBProyecto.setHorizontalAlignment(SwingConstants.LEADING);
			jLBProyecto.setHorizontalTextPosition(SwingConstants.LEADING);
			jLBProyecto.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLBProyecto;
	}

	/**
	 * Project code display. It starts disabled and non-editable, and its text is what filters the
	 * PR despacho query.
	 */
	private IntapTextfield getJTFProyecto() {
		if (jTFProyecto == null) {
			jTFProyecto = new IntapTextfield();
			jTFProyecto.setName("Proyecto");
			jTFProyecto.setPreferredSize(new Dimension(136, 20));
			jTFProyecto.setMinimumSize(new Dimension(136, 20));
			jTFProyecto.setMaximumSize(new Dimension(136, 20));
			jTFProyecto.setEnabled(false);
			jTFProyecto.setEditable(false);
		}
		return jTFProyecto;
	}

	/**
	 * Project lookup button in the shared project and OT row.
	 */
	private JButton getJBTPry() {
		if (jBTPry == null) {
			jBTPry = new JButton();
			jBTPry.setText("...");
			jBTPry.setPreferredSize(new Dimension(43, 20));
			jBTPry.setMinimumSize(new Dimension(43, 20));
			jBTPry.setMaximumSize(new Dimension(43, 20));
			jBTPry.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					String tituloVentana="Proyecto";
					int ocultos[]=new int[1];
					// The project query text comes from the controller, and the picker searches on
					// CODIGOPROYECTO and DESCRIPCION.
					String sqlProyectos=controlador.getSqlProyectos();
					PanelStandard pstand=new PanelStandard(sqlProyectos,"CODIGOPROYECTO","DESCRIPCION","C\u00d3DIGO","DESCRIPCI\u00d3N","CHAR","C\u00f3digo","Descripci\u00f3n",ocultos,VentanaPrincipal.dc);
			        IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, tituloVentana);
			        // A picked row stores its id in idProyecto and shows the code and name in
			        // jTFProyecto and jLBPryNom.
			        if (pstand.registro.get("ID")!=null) {
			           idProyecto=(String)pstand.registro.get("ID");
			           // The description and code are local variables here, so the desProyecto and
			           // codProyecto fields are not changed by this lookup.
			           String desProyecto=(String)pstand.registro.get("DESCRIPCI\u00d3N");
			           String codProyecto=(String)pstand.registro.get("C\u00d3DIGO");
			           jTFProyecto.setText(codProyecto);
			           jLBPryNom.setText(desProyecto);
			        }
			        // A clear request empties idProyecto and both widgets, which drops the project
			        // filter from the next despacho query.
			        if (pstand.isLimpiar()) {
				           idProyecto="";
				           String desProyecto="";
				           String codProyecto="";
				           jTFProyecto.setText(codProyecto);
				           jLBPryNom.setText(desProyecto);
				    }
				}
			});
		}
		return jBTPry;
	}

	/**
	 * This method initializes jLBNumOt	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBNumOt() {
		// Label over the work-order number.
		if (jLBNumOt == null) {
			jLBNumOt = new JLabel();
			jLBNumOt.setText("N\u00famero OT");
			jLBNumOt.setPreferredSize(new Dimension(182, 16));
			jLBNumOt.setMinimumSize(new Dimension(182, 16));
			jLBNumOt.setMaximumSize(new Dimension(182, 16));
			jLBNumOt.setHorizontalAlignment(SwingConstants.LEADING);
			jLBNumOt.setHorizontalTextPosition(SwingConstants.LEADING);
			jLBNumOt.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLBNumOt;
	}

	/**
	 * This method initializes jTFNumOt	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFNumOt() {
		// The work-order number field is replaced by the one that the controller's controlOT
		// builds.
		if (jTFNumOt == null) {
			jTFNumOt = new IntapTextfield();
			// Sizing, setTipo and the name below all apply to the returned instance, not to the
			// field created just before.
			jTFNumOt = controlador.controlOT.cargarNumeroOT();
			jTFNumOt.setMinimumSize(new Dimension(131, 20));
			jTFNumOt.setMaximumSize(new Dimension(131, 20));
			jTFNumOt.setPreferredSize(new Dimension(131, 20));
			jTFNumOt.setTipo(1);
			jTFNumOt.setName("N\u00famero OT");
		}
		return jTFNumOt;
	}

	/**
	 * This method initializes jBTnumOT	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBTnumOT() {
		if (jBTnumOT == null) {
			jBTnumOT = new JButton();
			// The OT lookup button is also taken from controlOT, built with the quoted argument
			// 'PRO'; only its text and size are set here.
			jBTnumOT=controlador.controlOT.cargarBotonNumeroOT("'PRO'");
			jBTnumOT.setText("...");
			jBTnumOT.setPreferredSize(new Dimension(48, 20));
			jBTnumOT.setMinimumSize(new Dimension(48, 20));
			jBTnumOT.setMaximumSize(new Dimension(48, 20));
		}
		return jBTnumOT;
	}

	/**
	 * This method initializes jLBTiOT	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBTiOT() {
		// Label over the work-order type combo.
		if (jLBTiOT == null) {
			jLBTiOT = new JLabel();
			jLBTiOT.setText("Tipo OT");
			jLBTiOT.setPreferredSize(new Dimension(150, 16));
			jLBTiOT.setMinimumSize(new Dimension(150, 16));
			jLBTiOT.setMaximumSize(new Dimension(150, 16));
			jLBTiOT.setHorizontalAlignment(SwingConstants.LEADING);
			jLBTiOT.setHorizontalTextPosition(SwingConstants.LEADING);
			jLBTiOT.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLBTiOT;
	}

	/**
	 * This method initializes jCBTipoOT	
	 * 	
	 * @return com.intap.intap.gui.comboBox.IntapComboBox	
	 */
	private IntapComboBox getJCBTipoOT() {
		if (jCBTipoOT == null) {
			jCBTipoOT = new IntapComboBox();
			// The work-order type combo comes from controlOT.cargarComboTipoOT(false, -1) and is
			// then made editable, so typed text is allowed.
			jCBTipoOT=controlador.controlOT.cargarComboTipoOT(false,-1);
			jCBTipoOT.setName("Tipo OT");
			jCBTipoOT.setPreferredSize(new Dimension(150, 20));
			jCBTipoOT.setMinimumSize(new Dimension(150, 20));
			jCBTipoOT.setMaximumSize(new Dimension(150, 20));
			jCBTipoOT.setEnabled(true);
			jCBTipoOT.setEditable(true);
		}
		return jCBTipoOT;
	}

	/**
	 * This method initializes jLBPryNom	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBPryNom() {
		// Label for the chosen project's name. It starts as one space and is written by the
		// project lookup.
		if (jLBPryNom == null) {
			jLBPryNom = new JLabel();
			jLBPryNom.setText(" ");
			jLBPryNom.setPreferredSize(new Dimension(134, 20));
			jLBPryNom.setMinimumSize(new Dimension(134, 20));
			jLBPryNom.setMaximumSize(new Dimension(134, 20));
		}
		return jLBPryNom;
	}
	/**
	 * habilita o deshabilita los componentes de un panel
	 * @param panel
	 * @param enabled
	 */
	public void setEnabledPanel(JPanel panel,boolean enabled){
				// Reaches only the panel's direct children. Components inside a nested container
				// keep their own state because the loop does not recurse, and an empty panel is
				// left unchanged.
				Component cmp[] = panel.getComponents();
				for(int i=0; i < cmp.length; i++) {
					cmp[i].setEnabled(enabled);
				}
	}

	/**
	 * This method initializes jLabel5	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel5() {
		// Label over the requisition hour field.
		if (jLabel5 == null) {
			jLabel5 = new JLabel();
			jLabel5.setText("Hora Elaboraci\u00f3n");
			jLabel5.setMinimumSize(new Dimension(98, 16));
			jLabel5.setMaximumSize(new Dimension(98, 16));
			jLabel5.setPreferredSize(new Dimension(98, 16));
			jLabel5.setHorizontalAlignment(SwingConstants.LEADING);
			jLabel5.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel5.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabel5;
	}

	/**
	 * This method initializes jHRHoraElab	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapJTFHora	
	 */
	private IntapJTFHora getJHRHoraElab() {
		// Requisition hour field. Every create and edit handler passes its text to the panel as
		// the requisition hour.
		if (jHRHoraElab == null) {
			jHRHoraElab = new IntapJTFHora();
			jHRHoraElab.setPreferredSize(new Dimension(98, 20));
			jHRHoraElab.setMinimumSize(new Dimension(98, 20));
			jHRHoraElab.setMaximumSize(new Dimension(98, 20));
			jHRHoraElab.setLongitud(5);
		}
		return jHRHoraElab;
	}
	/**
	 * This method initializes jPNReinteg	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPNReinteg() {
		// Reintegro row: number in column 0, date in 1, hour in 2 and the state combo in 3, with
		// each label above its input.
		if (jPNReinteg == null) {
			jPNReinteg = new JPanel();
			GridBagConstraints gridBagConstraints191 = new GridBagConstraints();
			gridBagConstraints191.gridx = 3;
			gridBagConstraints191.gridy = 0;
			gridBagConstraints191.ipadx = 0;
			gridBagConstraints191.insets = new Insets(1, 2, 0, 8);
			GridBagConstraints gridBagConstraints201 = new GridBagConstraints();
			gridBagConstraints201.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints201.weightx = 1.0D;
			gridBagConstraints201.gridx = 3;
			gridBagConstraints201.gridy = 1;
			gridBagConstraints201.ipadx = 0;
			gridBagConstraints201.insets = new Insets(1, 2, 1, 8);
			GridBagConstraints gridBagConstraints211 = new GridBagConstraints();
			gridBagConstraints211.gridx = 0;
			gridBagConstraints211.gridy = 0;
			gridBagConstraints211.anchor = GridBagConstraints.WEST;
			gridBagConstraints211.insets = new Insets(1, 1, 0, 0);
			gridBagConstraints211.ipadx = 129;
			GridBagConstraints gridBagConstraints28 = new GridBagConstraints();
			gridBagConstraints28.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints28.weightx = 1.0D;
			gridBagConstraints28.gridx = 3;
			gridBagConstraints28.gridy = 1;
			gridBagConstraints28.ipadx = 0;
			gridBagConstraints28.insets = new Insets(1, 2, 1, 8);
			GridBagConstraints gridBagConstraints27 = new GridBagConstraints();
			gridBagConstraints27.gridx = 3;
			gridBagConstraints27.gridy = 0;
			gridBagConstraints27.anchor = GridBagConstraints.WEST;
			gridBagConstraints27.insets = new Insets(1, 2, 0, 8);
			GridBagConstraints gridBagConstraints26 = new GridBagConstraints();
			gridBagConstraints26.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints26.weightx = 1.0D;
			gridBagConstraints26.gridx = 2;
			gridBagConstraints26.gridy = 1;
			gridBagConstraints26.insets = new Insets(1, 1, 1, 1);
			GridBagConstraints gridBagConstraints25 = new GridBagConstraints();
			gridBagConstraints25.gridx = 2;
			gridBagConstraints25.gridy = 0;
			gridBagConstraints25.anchor = GridBagConstraints.WEST;
			gridBagConstraints25.insets = new Insets(1, 1, 0, 1);
			GridBagConstraints gridBagConstraints221 = new GridBagConstraints();
			gridBagConstraints221.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints221.weightx = 1.0D;
			gridBagConstraints221.gridx = 0;
			gridBagConstraints221.gridy = 1;
			gridBagConstraints221.ipadx = 129;
			gridBagConstraints221.insets = new Insets(1, 1, 1, 0);
			GridBagConstraints gridBagConstraints24 = new GridBagConstraints();
			gridBagConstraints24.gridx = 1;
			gridBagConstraints24.gridy = 0;
			gridBagConstraints24.anchor = GridBagConstraints.WEST;
			gridBagConstraints24.insets = new Insets(1, 2, 0, 2);
			GridBagConstraints gridBagConstraints23 = new GridBagConstraints();
			gridBagConstraints23.gridx = 1;
			gridBagConstraints23.gridy = 1;
			gridBagConstraints23.insets = new Insets(1, 1, 1, 1);
			GridBagConstraints gridBagConstraints161 = new GridBagConstraints();
			gridBagConstraints161.gridx = 1;
			gridBagConstraints161.gridy = 0;
			gridBagConstraints161.insets = new Insets(1, 2, 0, 2);
			GridBagConstraints gridBagConstraints181 = new GridBagConstraints();
			gridBagConstraints181.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints181.weightx = 1.0;
			gridBagConstraints181.gridx = 2;
			gridBagConstraints181.gridy = 1;
			gridBagConstraints181.insets = new Insets(1, 1, 1, 1);
			GridBagConstraints gridBagConstraints171 = new GridBagConstraints();
			gridBagConstraints171.gridx = 2;
			gridBagConstraints171.gridy = 0;
			gridBagConstraints171.insets = new Insets(1, 1, 0, 1);
			GridBagConstraints gridBagConstraints152 = new GridBagConstraints();
			gridBagConstraints152.gridx = 1;
			gridBagConstraints152.gridy = 1;
			gridBagConstraints152.insets = new Insets(1, 1, 1, 1);
			GridBagConstraints gridBagConstraints142 = new GridBagConstraints();
			gridBagConstraints142.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints142.weightx = 1.0D;
			gridBagConstraints142.gridx = 0;
			gridBagConstraints142.gridy = 1;
			gridBagConstraints142.ipadx = 129;
			gridBagConstraints142.insets = new Insets(1, 1, 1, 0);
			GridBagConstraints gridBagConstraints131 = new GridBagConstraints();
			gridBagConstraints131.gridx = 0;
			gridBagConstraints131.gridy = 0;
			gridBagConstraints131.ipadx = 129;
			gridBagConstraints131.insets = new Insets(1, 1, 0, 0);
			// Only the eight constraint objects passed to add below affect this row's layout.
			jPNReinteg.setLayout(new GridBagLayout());
			jPNReinteg.add(getJLBNroReint(), gridBagConstraints211);
			jPNReinteg.add(getJTFNroReint(), gridBagConstraints221);
			jPNReinteg.add(getJDCFecReint(), gridBagConstraints23);
			jPNReinteg.add(getJLBFecReint(), gridBagConstraints24);
			jPNReinteg.add(getJLBHoraElabReint(), gridBagConstraints25);
			jPNReinteg.add(getJHRHoraElabReint(), gridBagConstraints26);
			jPNReinteg.add(getJLabel10(), gridBagConstraints27);
			jPNReinteg.add(getJCBEstadoReintegr(), gridBagConstraints28);
		}
		return jPNReinteg;
	}



	/**
	 * This method initializes jLBNroReint	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBNroReint() {
		// Label over the reintegro number field.
		if (jLBNroReint == null) {
			jLBNroReint = new JLabel();
			jLBNroReint.setText("Nro de reintegro");
			jLBNroReint.setPreferredSize(new Dimension(96, 16));
			jLBNroReint.setMinimumSize(new Dimension(96, 16));
			jLBNroReint.setMaximumSize(new Dimension(96, 16));
			jLBNroReint.setHorizontalAlignment(SwingConstants.LEADING);
			jLBNroReint.setHorizontalTextPosition(SwingConstants.LEADING);
			jLBNroReint.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLBNroReint;
	}

	/**
	 * This method initializes jTFNroReint	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFNroReint() {
		// Reintegro number field, 96 pixels wide, placed under its label in column 0.
		if (jTFNroReint == null) {
			jTFNroReint = new IntapTextfield();
			jTFNroReint.setPreferredSize(new java.awt.Dimension(96,20));
			jTFNroReint.setMinimumSize(new java.awt.Dimension(96,20));
			jTFNroReint.setMaximumSize(new java.awt.Dimension(96,20));
			jTFNroReint.setName("Nro de requisici\u00f3n");
			jTFNroReint.setTipo(1);
			jTFNroReint.setLongitud(20420);
		}
		return jTFNroReint;
	}

	/**
	 * This method initializes jLBFecReint	
	 * 	
	 * @return JLabel	
	 */
	private JLabel getJLBFecReint() {
		// Label over the reintegro date picker.
		if (jLBFecReint == null) {
			jLBFecReint = new JLabel();
			jLBFecReint.setText("Fecha Reintegro");
			jLBFecReint.setPreferredSize(new java.awt.Dimension(182,16));
			jLBFecReint.setMinimumSize(new java.awt.Dimension(182,16));
			jLBFecReint.setMaximumSize(new java.awt.Dimension(182,16));
			jLBFecReint.setHorizontalAlignment(SwingConstants.LEADING);
			jLBFecReint.setHorizontalTextPosition(SwingConstants.LEADING);
			jLBFecReint.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLBFecReint;
	}

	/**
	 * This method initializes jDCFecReint	
	 * 	
	 * @return JDateChooser	
	 */
	private JDateChooser getJDCFecReint() {
		// Reintegro date picker, fixed at 184 by 20.
		if (jDCFecReint == null) {
			jDCFecReint = new JDateChooser();
			jDCFecReint.setName("Fecha Final");
			jDCFecReint.setMinimumSize(new java.awt.Dimension(184,20));
			jDCFecReint.setMaximumSize(new java.awt.Dimension(184,20));
			jDCFecReint.setPreferredSize(new java.awt.Dimension(184,20));
		}
		return jDCFecReint;
	}

	/**
	 * This method initializes jLBHoraElabReint	
	 * 	
	 * @return JLabel	
	 */
	private JLabel getJLBHoraElabReint() {
		// Label over the reintegro hour field.
		if (jLBHoraElabReint == null) {
			jLBHoraElabReint = new JLabel();
			jLBHoraElabReint.setText("Hora Reintegro");
			jLBHoraElabReint.setMinimumSize(new java.awt.Dimension(144,16));
			jLBHoraElabReint.setMaximumSize(new java.awt.Dimension(144,16));
			jLBHoraElabReint.setPreferredSize(new java.awt.Dimension(144,16));
			jLBHoraElabReint.setHorizontalAlignment(SwingConstants.LEADING);
			jLBHoraElabReint.setHorizontalTextPosition(SwingConstants.LEADING);
			jLBHoraElabReint.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLBHoraElabReint;
	}

	/**
	 * This method initializes jHRHoraElabReint	
	 * 	
	 * @return IntapJTFHora	
	 */
	private IntapJTFHora getJHRHoraElabReint() {
		// Reintegro hour field, fixed at 144 by 20. Edit handlers pass its text as the reintegro
		// hour.
		if (jHRHoraElabReint == null) {
			jHRHoraElabReint = new IntapJTFHora();
			jHRHoraElabReint.setPreferredSize(new java.awt.Dimension(144,20));
			jHRHoraElabReint.setMinimumSize(new java.awt.Dimension(144,20));
			jHRHoraElabReint.setMaximumSize(new java.awt.Dimension(144,20));
			jHRHoraElabReint.setLongitud(5);
		}
		return jHRHoraElabReint;
	}

	/**
	 * This method initializes jPNDespach	
	 * 	
	 * @return JPanel	
	 */
	private JPanel getJPNDespach() {
		// Despacho row: number, date and hour, each under its label in columns 0 to 2.
		if (jPNDespach == null) {
			jPNDespach = new JPanel();
			GridBagConstraints constraints1 = new GridBagConstraints();
			GridBagConstraints constraints2 = new GridBagConstraints();
			GridBagConstraints constraints3 = new GridBagConstraints();
			GridBagConstraints constraints4 = new GridBagConstraints();
			GridBagConstraints constraints5 = new GridBagConstraints();
			GridBagConstraints constraints6 = new GridBagConstraints();
			constraints4.insets = new java.awt.Insets(1,2,0,2);
			constraints4.ipadx = 116;
			constraints4.gridy = 0;
			constraints4.gridx = 1;
			constraints3.insets = new java.awt.Insets(1,1,1,1);
			constraints3.ipadx = 108;
			constraints3.gridy = 1;
			constraints3.gridx = 1;
			constraints1.insets = new java.awt.Insets(1,1,0,0);
			constraints1.ipadx = 129;
			constraints1.gridy = 0;
			constraints1.gridx = 0;
			constraints2.insets = new java.awt.Insets(1,1,1,0);
			constraints2.ipadx = 129;
			constraints2.fill = GridBagConstraints.HORIZONTAL;
			constraints2.weightx = 1.0D;
			constraints2.gridy = 1;
			constraints2.gridx = 0;
			constraints5.insets = new java.awt.Insets(1,2,1,7);
			constraints5.ipadx = 139;
			constraints5.fill = GridBagConstraints.HORIZONTAL;
			constraints5.weightx = 1.0D;
			constraints5.gridy = 1;
			constraints5.gridx = 2;
			constraints1.anchor = GridBagConstraints.WEST;
			constraints6.insets = new java.awt.Insets(1,2,0,7);
			constraints6.ipadx = 139;
			constraints6.gridy = 0;
			constraints6.gridx = 2;
			constraints6.anchor = GridBagConstraints.WEST;
			// The hour field in column 2 gets 139 pixels of padding and weightx 1.0, the same as
			// the number field in column 0.
			jPNDespach.setLayout(new GridBagLayout());
			jPNDespach.add(getJLBNroDesp(), constraints1);
			jPNDespach.add(getJTFNroDesp(), constraints2);
			jPNDespach.add(getJDCFecDesp(), constraints3);
			jPNDespach.add(getJLBFecDesp(), constraints4);
			jPNDespach.add(getJLBHoraElabDesp(), constraints6);
			jPNDespach.add(getJHRHoraElabDesp(), constraints5);
		}
		return jPNDespach;
	}

	/**
	 * This method initializes jHRHoraElabDesp	
	 * 	
	 * @return IntapJTFHora	
	 */
	private IntapJTFHora getJHRHoraElabDesp() {
		// Despacho hour field. Both create and edit handlers pass its text as the despacho hour.
		if (jHRHoraElabDesp == null) {
			jHRHoraElabDesp = new IntapJTFHora();
			jHRHoraElabDesp.setPreferredSize(new java.awt.Dimension(98,20));
			jHRHoraElabDesp.setMinimumSize(new java.awt.Dimension(98,20));
			jHRHoraElabDesp.setMaximumSize(new java.awt.Dimension(98,20));
			jHRHoraElabDesp.setLongitud(5);
		}
		return jHRHoraElabDesp;
	}

	/**
	 * This method initializes jLBNroDesp	
	 * 	
	 * @return JLabel	
	 */
	private JLabel getJLBNroDesp() {
		// Label over the despacho number field.
		if (jLBNroDesp == null) {
			jLBNroDesp = new JLabel();
			jLBNroDesp.setText("Nro de Despacho");
			jLBNroDesp.setPreferredSize(new java.awt.Dimension(96,16));
			jLBNroDesp.setMinimumSize(new java.awt.Dimension(96,16));
			jLBNroDesp.setMaximumSize(new java.awt.Dimension(96,16));
			jLBNroDesp.setHorizontalAlignment(SwingConstants.LEADING);
			jLBNroDesp.setHorizontalTextPosition(SwingConstants.LEADING);
			jLBNroDesp.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLBNroDesp;
	}

	/**
	 * This method initializes jTFNroDesp	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFNroDesp() {
		// Despacho number field. Its text is not read by the handlers, which pass the numdespacho
		// field instead.
		if (jTFNroDesp == null) {
			jTFNroDesp = new IntapTextfield();
			jTFNroDesp.setPreferredSize(new java.awt.Dimension(96,20));
			jTFNroDesp.setMinimumSize(new java.awt.Dimension(96,20));
			jTFNroDesp.setMaximumSize(new java.awt.Dimension(96,20));
			jTFNroDesp.setName("Nro de requisici\u00f3n");
			jTFNroDesp.setTipo(1);
			jTFNroDesp.setLongitud(20420);
		}
		return jTFNroDesp;
	}

	/**
	 * This method initializes jLBFecDesp	
	 * 	
	 * @return JLabel	
	 */
	private JLabel getJLBFecDesp() {
		// Label over the despacho date picker.
		if (jLBFecDesp == null) {
			jLBFecDesp = new JLabel();
			jLBFecDesp.setText("Fecha Despacho");
			jLBFecDesp.setPreferredSize(new java.awt.Dimension(108,16));
			jLBFecDesp.setMinimumSize(new java.awt.Dimension(108,16));
			jLBFecDesp.setMaximumSize(new java.awt.Dimension(108,16));
			jLBFecDesp.setHorizontalAlignment(SwingConstants.LEADING);
			jLBFecDesp.setHorizontalTextPosition(SwingConstants.LEADING);
			jLBFecDesp.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLBFecDesp;
	}

	/**
	 * This method initializes jDCFecDesp	
	 * 	
	 * @return JDateChooser	
	 */
	private JDateChooser getJDCFecDesp() {
		// Despacho date picker. The new-reintegro handler loads FECHA DESPACHO from the chosen
		// despacho into it before building the panel.
		if (jDCFecDesp == null) {
			jDCFecDesp = new JDateChooser();
			jDCFecDesp.setName("Fecha Final");
			jDCFecDesp.setMinimumSize(new java.awt.Dimension(118,20));
			jDCFecDesp.setMaximumSize(new java.awt.Dimension(118,20));
			jDCFecDesp.setPreferredSize(new java.awt.Dimension(118,20));
		}
		return jDCFecDesp;
	}

	/**
	 * This method initializes jLBHoraElabDesp	
	 * 	
	 * @return JLabel	
	 */
	private JLabel getJLBHoraElabDesp() {
		// Label over the despacho hour field.
		if (jLBHoraElabDesp == null) {
			jLBHoraElabDesp = new JLabel();
			jLBHoraElabDesp.setText("Hora Despacho");
			jLBHoraElabDesp.setMinimumSize(new java.awt.Dimension(98,16));
			jLBHoraElabDesp.setMaximumSize(new java.awt.Dimension(98,16));
			jLBHoraElabDesp.setPreferredSize(new java.awt.Dimension(98,16));
			jLBHoraElabDesp.setHorizontalAlignment(SwingConstants.LEADING);
			jLBHoraElabDesp.setHorizontalTextPosition(SwingConstants.LEADING);
			jLBHoraElabDesp.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLBHoraElabDesp;
	}

	/**
	 * This method initializes jLabel10	
	 * 	
	 * @return JLabel	
	 */
	private JLabel getJLabel10() {
		// Label over the reintegro state combo.
		if (jLabel10 == null) {
			jLabel10 = new JLabel();
			jLabel10.setText("Estado Reintegro");
			jLabel10.setPreferredSize(new java.awt.Dimension(132,16));
			jLabel10.setMinimumSize(new java.awt.Dimension(132,16));
			jLabel10.setMaximumSize(new java.awt.Dimension(132,16));
			jLabel10.setHorizontalAlignment(SwingConstants.LEADING);
			jLabel10.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel10.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabel10;
	}

	/**
	 * This method initializes jCBEstadoReintegr	
	 * 	
	 * @return IntapComboBox	
	 */
	public IntapComboBox getJCBEstadoReintegr() {
		// Public getter for the state combo. It builds the combo from controlador.cargarEstados on
		// the first call, so controlador must already be set.
		if (jCBEstadoReintegr == null) {
			jCBEstadoReintegr = new IntapComboBox();
			jCBEstadoReintegr = new IntapComboBox(controlador.cargarEstados());
			jCBEstadoReintegr.setPreferredSize(new java.awt.Dimension(132,20));
			jCBEstadoReintegr.setMinimumSize(new java.awt.Dimension(132,20));
			jCBEstadoReintegr.setMaximumSize(new java.awt.Dimension(132,20));
		}
		return jCBEstadoReintegr;
	}

	/**
	 * This method initializes jPNCambios	
	 * 	
	 * @return JPanel	
	 */
	private JPanel getJPNCambios() {
		// Action row with the new-reintegro, edit and change-state buttons in columns 0, 1 and 2.
		if (jPNCambios == null) {
			jPNCambios = new JPanel();
			GridBagConstraints constraints7 = new GridBagConstraints();
			GridBagConstraints constraints8 = new GridBagConstraints();
			GridBagConstraints constraints9 = new GridBagConstraints();
			constraints7.insets = new java.awt.Insets(5,2,5,1);
			constraints7.gridy = 0;
			constraints7.gridx = 1;
			constraints8.insets = new java.awt.Insets(5,2,5,6);
			constraints8.gridy = 0;
			constraints8.gridx = 2;
			constraints9.insets = new java.awt.Insets(5,3,5,1);
			constraints9.gridy = 0;
			constraints9.gridx = 0;
			jPNCambios.setLayout(new GridBagLayout());
			jPNCambios.add(getJBTNvReq(), constraints9);
			jPNCambios.add(getJBTEdReq(), constraints7);
			jPNCambios.add(getJBTEstado(), constraints8);
			jPNCambios.setPreferredSize(new java.awt.Dimension(404,30));
			jPNCambios.setMinimumSize(new java.awt.Dimension(404,30));
			jPNCambios.setMaximumSize(new java.awt.Dimension(404,30));
		}
		return jPNCambios;
	}

	
	/**
	 * Creates a reintegro from an earlier despacho. The handler builds a despacho query filtered
	 * by type, by a cut-off date and by the current filter values, lets the user pick one row,
	 * copies its data into fields and date pickers, then opens the type's panel with the reintegro
	 * arguments left blank.
	 */
	private JButton getJBTNvReq() {
		if (jBTNvReq == null) {
			jBTNvReq = new JButton();
			jBTNvReq.setText("Nuevo reintegro");
			jBTNvReq.setPreferredSize(new Dimension(126, 20));
			jBTNvReq.setMinimumSize(new Dimension(126, 20));
			jBTNvReq.setMaximumSize(new Dimension(126, 20));
			jBTNvReq.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Runs only for a real type; a blank or * type shows the missing-type message
					// at the end of the handler.
					if (jCBTipReq.getSelectedItem().toString().trim().length() > 0 && !jCBTipReq.getSelectedItem().toString().trim().equals("*")) {
					// Same type flags as the edit handlers. A combo code outside these seven
					// matches no branch, and nothing happens.
					boolean venta = jCBTipReq.getSelectedItem().toString().equals("V1")|| jCBTipReq.getSelectedItem().toString().equals("V2") || jCBTipReq.getSelectedItem().toString().equals("V3");
					boolean ot = jCBTipReq.getSelectedItem().toString().equals("OT");
					boolean pry = jCBTipReq.getSelectedItem().toString().equals("PR");
					boolean vehic = jCBTipReq.getSelectedItem().toString().equals("VE");
					boolean cc = jCBTipReq.getSelectedItem().toString().equals("CC");
					
					
					
					//VALIDO POR FECHA  ========================================
					SimpleDateFormat formatter = new SimpleDateFormat("MM");
					// Current month as a number from 1 to 12, read through a MM format of today's
					// date.
					int mes = Integer.valueOf(formatter.format(new Date()));
				    String agno = OperacionesConFechas.getCurrentAgno_yyyy();
					 
					// Number of months to look back, from the app.mesatras property. A missing or
					// non-numeric value makes Integer.valueOf throw NumberFormatException, and the
					// handler stops there.
					int meses = Integer.valueOf(VentanaPrincipal.prop.getPropiedad("app.mesatras"));
					 
					// The cut-off month is the current month minus the look-back months.
					mes = mes - meses;
					 // A negative result wraps into the previous year: with month 3 and a
					 // look-back of 5, 3 − 5 = −2 becomes month 10 of the previous year.
					 if (mes < 0)
					 {
					        mes = 12 + mes;
					        agno = String.valueOf(Integer.valueOf(agno).intValue() - 1);
					 }
					 else if (mes == 0)
					 {
					   // A result of exactly 0 becomes month 1 of the current year; for example,
					   // month 4 with a look-back of 4 gives January of the current year.
					   mes = 1;
					 }
					 
					 // Builds Y-MM-01 with the month padded to two digits, so month 9 gives
					 // Y-09-01, where Y is the year computed above.
					 String fecha = new StringBuffer(String.valueOf(agno)).append("-").append(OperacionesConTexto.llenarLaIzquierda(String.valueOf(mes), "0", 2)).append("-01").toString();
					 
					 // Every type starts from DlloConsReintegros.SQL_DESPACHOS plus two
					 // conditions: the requisition type equals the combo's code, and the entry
					 // date cast to a date is strictly after the cut-off.
					 String sqlDespachos = new StringBuffer(String.valueOf(DlloConsReintegros.SQL_DESPACHOS)).append(" and DSE.TIPREQUESICION = '")
							 																			.append(jCBTipReq.getSelectedItem().toString())
							 																			.append("' and cast(DSE.fecingresa as date) > '")
							 																			.append(fecha)
							 																			.append("' ")
							 																			.toString();
					//========================================	 
					if (cc) {
								// A chosen cost center narrows the list to its code.
								if (codCentroCostos.trim().length() > 0) {
									// Single quotes in the code are doubled so that the value
									// stays one SQL string literal.
									sqlDespachos = new StringBuffer(String.valueOf(sqlDespachos)).append(" and CCO.CODCENCOSTOS = '").append(codCentroCostos.replace("'", "''")).append("' ").toString();
								}
								
								// Positions of the picker columns hidden for cost-center
								// despachos. Each type hides a different set of positions.
								int [] ocultos = {4,5,9,10,11,12,13,14,15,16,17,18,19,20,23,24,25,26,27};
								// The picker searches on RQD.NUMDSPACHO and CCO.DESCRIPCION. NRO.
								// DESPACHO is the title used below to tell whether a row was
								// chosen.
								PanelStandard pstand = new PanelStandard(sqlDespachos, "RQD.NUMDSPACHO", "CCO.DESCRIPCION", "NRO. DESPACHO", "DESC. CENT. COST", " ", "Número despacho", "Descripción Centro Costos", ocultos , VentanaPrincipal.dc);
								// The picker opens at 700 by 400, and registro is read after
								// getInstance returns.
								IntapPopupDialog cd = IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Seleccione un Despacho", 700, 400, true);
								
								// Only a non-blank NRO. DESPACHO counts as a choice; closing the
								// picker without one leaves every field as it was.
								if( pstand.registro.get("NRO. DESPACHO") != null && ((String)pstand.registro.get("NRO. DESPACHO")).trim().length() > 0 ){
									
									// Each value is read by its column title and trimmed, so the
									// query must return every title used here; a missing one gives
									// null and trim throws.
									desCentroCostos = ((String)pstand.registro.get("DESC. CENT. COST")).trim();
	
									idCentroCostos = ((String)pstand.registro.get("IDCCO")).trim();
									
									codCentroCostos = ((String)pstand.registro.get("COD. CENT COST")).trim();
									
									// The requisition number, delivery place, remarks and despacho
									// number are read the same way in every type branch.
									numRequisic = ((String)pstand.registro.get("NRO. REQUIS")).trim(); 
									lugarEntrega =((String)pstand.registro.get("LUGAR ENTREGA")).trim();
									observaciones = ((String)pstand.registro.get("OBSERVACIONES")).trim();
									numdespacho = ((String)pstand.registro.get("NRO. DESPACHO")).trim();
									
									// The despacho and requisition dates go into the pickers first
									// and are read back in yyyymmdd form for the panel.
									jDCFecDesp.setDateString(((String)pstand.registro.get("FECHA DESPACHO")).trim());
									jDCFecha.setDateString(((String)pstand.registro.get("FECHA REQUIS")).trim());
									
									// The four empty strings after observaciones fill the
									// reintegro date, hour, user and number arguments, which the
									// edit handlers fill from the window. The two hour arguments
									// are read from whatever the hour fields hold.
									PanelEditaReintCC panNuevReq = new PanelEditaReintCC(controlador.getId(),
											   												   desCentroCostos,
											   												   idCentroCostos, 
											   												   codCentroCostos,
											   												   numRequisic,
											   												   lugarEntrega,
											   												   observaciones,
											   												   "",
											   												   "",
											   												   "",
											   												   "",
											   												   numdespacho,
											   												   jDCFecDesp.getDateyyyymmddFormatDate(),
											   												   jHRHoraElabDesp.getText(),
											   												   "",
											   												   jDCFecha.getDateyyyymmddFormatDate(),
											   												   jHRHoraElab.getText(),
											   												   "");
									// cd is reassigned from the picker dialog to the 720 by 425
									// creation dialog.
									cd = IntapPopupDialog.getNoModalInstance(panNuevReq, VentanaPrincipal.vtp, "Crear Reintegro ", 720, 425);
									cd.cambiarEstado(0, true);
									cd.cambiarEstado(4, true);
									cd.cambiarEstado(1, true);
									cd.cambiarEstado(6, false);
									cd.cambiarEstado(7, false);
									cd.cambiarEstado(2, false);
									
									// The panel is linked to its dialog and refreshes its toolbar
									// before the dialog becomes modal and visible.
									panNuevReq.setCdpadre(cd);
									panNuevReq.refrescarToolbar();
									cd.setModal(true);
									cd.setVisible(true);
									// After the dialog closes, nuevo and select refresh the result
									// table.
									controlador.nuevo();
									controlador.select(jTRequisiciones);	
								}
						
					} else if (ot) {
								// tipoOT filters on DSE.TIPOOT only when it is non-blank. It
								// starts null and is assigned only from the last OT despacho
								// picked here, so the first OT creation lists every type and later
								// ones are limited to the previous pick's type id.
								if (tipoOT != null && tipoOT.trim().length() > 0) {
									// Quotes in the type id are doubled before it is added as a
									// literal.
									sqlDespachos = new StringBuffer(String.valueOf(sqlDespachos)).append(" and DSE.TIPOOT = '").append(tipoOT.replace("'", "''")).append("'").toString();
								}
								
								
								// Positions of the picker columns hidden for work-order despachos.
								int [] ocultos = {4,5,7,8,9,12,13,14,15,16,17,18,19,20,23,24,25,26,27};
								// The picker searches on RQD.NUMDSPACHO and DSE.TIPOOT, titled
								// NRO. DESPACHO and TIPO OT.
								PanelStandard pstand = new PanelStandard(sqlDespachos, "RQD.NUMDSPACHO", "DSE.TIPOOT", "NRO. DESPACHO", "TIPO OT", " ", "Número despacho", "Tipo OT", ocultos , VentanaPrincipal.dc);
								IntapPopupDialog cd = IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Seleccione un Despacho", 700, 400, true);
								
								if( pstand.registro.get("NRO. DESPACHO") != null && ((String)pstand.registro.get("NRO. DESPACHO")).trim().length() > 0 ){
									
									// The OT branch overwrites numOT, tipoOT and the type
									// description from the chosen row.
									numOT = ((String)pstand.registro.get("NUM. OT")).trim();
	
									tipoOT = ((String)pstand.registro.get("IDTIPOOT")).trim();
									
									tipoOTDescripcion = ((String)pstand.registro.get("TIPO OT")).trim();
									
									numRequisic = ((String)pstand.registro.get("NRO. REQUIS")).trim(); 
									lugarEntrega =((String)pstand.registro.get("LUGAR ENTREGA")).trim();
									observaciones = ((String)pstand.registro.get("OBSERVACIONES")).trim();
									numdespacho = ((String)pstand.registro.get("NRO. DESPACHO")).trim();
									
									jDCFecDesp.setDateString(((String)pstand.registro.get("FECHA DESPACHO")).trim());
									jDCFecha.setDateString(((String)pstand.registro.get("FECHA REQUIS")).trim());
									
									// Same argument layout as the edit handler's OT panel, with
									// the four reintegro values empty and the type description
									// last.
									PanelEditaReintOT panNuevReq = new PanelEditaReintOT(controlador.getId(),
									  										   numOT,
									  										   tipoOT,
    												  						   numRequisic,
    												  						   lugarEntrega,
    												  						   observaciones,
    												  						   "",
    												  						   "",
    												  						   "",
    												  						   "",
    												  						   numdespacho,
    												  						   jDCFecDesp.getDateyyyymmddFormatDate(),
    												  						   jHRHoraElabDesp.getText(),
    												  						   "",
    												  						   jDCFecha.getDateyyyymmddFormatDate(),
    												  						   jHRHoraElab.getText(),
    												  						   "",
    												  						   tipoOTDescripcion);
    											    
									cd = IntapPopupDialog.getNoModalInstance(panNuevReq, VentanaPrincipal.vtp, "Crear Reintegro ", 720, 425);
									cd.cambiarEstado(0, true);
									cd.cambiarEstado(4, true);
									cd.cambiarEstado(1, true);
									cd.cambiarEstado(6, false);
									cd.cambiarEstado(7, false);
									cd.cambiarEstado(2, false);
									
									panNuevReq.setCdpadre(cd);
									panNuevReq.refrescarToolbar();
									cd.setModal(true);
									cd.setVisible(true);
									controlador.nuevo();
									controlador.select(jTRequisiciones);	
								}
								
					} else if (venta) {
								// Sale despachos get no filter beyond the type and cut-off date.
								int [] ocultos = {4,5,9,10,11,14,15,16,17,18,19,20,26,27};
								// The picker searches on RQD.NUMDSPACHO and DSE.NOMBCOMPRADOR.
								PanelStandard pstand = new PanelStandard(sqlDespachos, "RQD.NUMDSPACHO", "DSE.NOMBCOMPRADOR", "NRO. DESPACHO", "NOMBRE COMPRADOR", " ", "Número despacho", "Nombre Comprador", ocultos , VentanaPrincipal.dc);
								IntapPopupDialog cd = IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Seleccione un Despacho", 700, 400, true);
								
								if( pstand.registro.get("NRO. DESPACHO") != null && ((String)pstand.registro.get("NRO. DESPACHO")).trim().length() > 0 ){
									
									desCentroCostos = ((String)pstand.registro.get("DESC. CENT. COST")).trim();
	
									idCentroCostos = ((String)pstand.registro.get("IDCCO")).trim();
									
									codCentroCostos = ((String)pstand.registro.get("COD. CENT COST")).trim();
									
									// tipoVenta takes the combo's code itself, V1, V2 or V3, not a
									// value from the row.
									tipoVenta = jCBTipReq.getSelectedItem().toString();
									
									// The buyer id and name come from the ID COMPRADOR and NOMBRE
									// COMPRADOR columns.
									idComprador = ((String)pstand.registro.get("ID COMPRADOR")).trim();
									
									nombComprador = ((String)pstand.registro.get("NOMBRE COMPRADOR")).trim();
									
									numRequisic = ((String)pstand.registro.get("NRO. REQUIS")).trim(); 
									
									lugarEntrega =((String)pstand.registro.get("LUGAR ENTREGA")).trim();
									
									observaciones = ((String)pstand.registro.get("OBSERVACIONES")).trim();
									
									numdespacho = ((String)pstand.registro.get("NRO. DESPACHO")).trim();
									
									jDCFecDesp.setDateString(((String)pstand.registro.get("FECHA DESPACHO")).trim());
									
									jDCFecha.setDateString(((String)pstand.registro.get("FECHA REQUIS")).trim());
									
									// Same V1 Tercero, V2 Empleado, V3 Empresa labelling as the
									// edit handlers.
									String tipoVentDes = "-";
									if (jCBTipReq.getSelectedItem().toString().equals("V1")) {
										tipoVentDes = "Tercero";
									} else if (jCBTipReq.getSelectedItem().toString().equals("V2")) {
										tipoVentDes = "Empleado";
									} else if (jCBTipReq.getSelectedItem().toString().equals("V3")) {
										tipoVentDes = "Empresa";
									}
									
									PanelEditaReintVT panNuevReq = new PanelEditaReintVT(controlador.getId(),
							 												   desCentroCostos,
							 												   idCentroCostos, 
							 												   codCentroCostos,
							 												   tipoVenta,
							 												   tipoVentDes,
							 												   idComprador,
							 												   nombComprador,
							 												   numRequisic,
							 												   lugarEntrega,
							 												   observaciones,
													  						   "",
													  						   "",
													  						   "",
													  						   "",
													  						   numdespacho,
													  						   jDCFecDesp.getDateyyyymmddFormatDate(),
													  						   jHRHoraElabDesp.getText(),
													  						   "",
													  						   jDCFecha.getDateyyyymmddFormatDate(),
													  						   jHRHoraElab.getText(),
													  						   "");
											    
									cd = IntapPopupDialog.getNoModalInstance(panNuevReq, VentanaPrincipal.vtp, "Crear Reintegro ", 720, 425);
									cd.cambiarEstado(0, true);
									cd.cambiarEstado(4, true);
									cd.cambiarEstado(1, true);
									cd.cambiarEstado(6, false);
									cd.cambiarEstado(7, false);
									cd.cambiarEstado(2, false);
									
									panNuevReq.setCdpadre(cd);
									panNuevReq.refrescarToolbar();
									cd.setModal(true);
									cd.setVisible(true);
									controlador.nuevo();
									controlador.select(jTRequisiciones);	
								}
								
					} else if (pry) {
							
								// The project filter uses the trimmed code shown in jTFProyecto,
								// with its quotes doubled.
								if(jTFProyecto!= null && jTFProyecto.getText().trim().length() > 0) {
									sqlDespachos = new StringBuffer(String.valueOf(sqlDespachos)).append(" and PRY.CODIGOPROYECTO = '")
																												.append(jTFProyecto.getText().trim().replace("'", "''"))
																												.append("'")
																												.toString();
								}
								
								// Positions of the picker columns hidden for project despachos.
								int [] ocultos = {4,5,7,8,9,10,11,12,13,14,17,18,19,20,21,22,23,24,25,26,27};
								// DES PROYEC., the fourth title, is also the key read below for
								// the project description.
								PanelStandard pstand = new PanelStandard(sqlDespachos, "RQD.NUMDSPACHO", "PRY.DESCRIPCION", "NRO. DESPACHO", "DES PROYEC.", " ", "Número despacho", "Descripción Centro Costos", ocultos , VentanaPrincipal.dc);
								IntapPopupDialog cd = IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Seleccione un Despacho", 700, 400, true);
								
								if( pstand.registro.get("NRO. DESPACHO") != null && ((String)pstand.registro.get("NRO. DESPACHO")).trim().length() > 0 ){
									
									// The PR branch sets the three project fields from the row.
									// These are the values that the project lookup button does not
									// set.
									desProyecto = ((String)pstand.registro.get("DES PROYEC.")).trim();
									idProyecto = ((String)pstand.registro.get("IDPROYECTO")).trim();
									codProyecto = ((String)pstand.registro.get("COD PROY.")).trim();
									
									numRequisic = ((String)pstand.registro.get("NRO. REQUIS")).trim(); 
									lugarEntrega =((String)pstand.registro.get("LUGAR ENTREGA")).trim();
									observaciones = ((String)pstand.registro.get("OBSERVACIONES")).trim();
									numdespacho = ((String)pstand.registro.get("NRO. DESPACHO")).trim();
									
									jDCFecDesp.setDateString(((String)pstand.registro.get("FECHA DESPACHO")).trim());
									jDCFecha.setDateString(((String)pstand.registro.get("FECHA REQUIS")).trim());
									
									// PanelEditaReintPR gets the same argument order as the
									// cost-center panel, with project data in the first three
									// places.
									PanelEditaReintPR panNuevReq = new PanelEditaReintPR(controlador.getId(),
							 												   desProyecto,
							 												   idProyecto, 
							 												   codProyecto,
							 												   numRequisic,
							 												   lugarEntrega,
							 												   observaciones,
													  						   "",
													  						   "",
													  						   "",
													  						   "",
													  						   numdespacho,
													  						   jDCFecDesp.getDateyyyymmddFormatDate(),
													  						   jHRHoraElabDesp.getText(),
													  						   "",
													  						   jDCFecha.getDateyyyymmddFormatDate(),
													  						   jHRHoraElab.getText(),
													  						   "");
											    
									cd = IntapPopupDialog.getNoModalInstance(panNuevReq, VentanaPrincipal.vtp, "Crear Reintegro ", 720, 425);
									cd.cambiarEstado(0, true);
									cd.cambiarEstado(4, true);
									cd.cambiarEstado(1, true);
									cd.cambiarEstado(6, false);
									cd.cambiarEstado(7, false);
									cd.cambiarEstado(2, false);
									
									panNuevReq.setCdpadre(cd);
									panNuevReq.refrescarToolbar();
									cd.setModal(true);
									cd.setVisible(true);
									controlador.nuevo();
									controlador.select(jTRequisiciones);	
								}
								
						 } else if (vehic) {
								
								// When a vehicle type is chosen in the filter combo, its id
								// narrows the query.
								if(idTipVehiculo1 != null && idTipVehiculo1.trim().length() > 0) {
									// idTipVehiculo1 is added unquoted and compared with TVE.ID.
									sqlDespachos = new StringBuffer(String.valueOf(sqlDespachos)).append("and TVE.ID = ").append(idTipVehiculo1).append("  ").toString();
								}
								
								// Positions of the picker columns hidden for vehicle despachos.
								int [] ocultos = {4,5,9,10,11,12,13,14,15,16,19,20,23,24,25,26,27};
								// The picker searches on RQD.NUMDSPACHO and VEH.DESCRIPCION, with
								// VEHÍCULO as the description title.
								PanelStandard pstand = new PanelStandard(sqlDespachos, "RQD.NUMDSPACHO", "VEH.DESCRIPCION", "NRO. DESPACHO", "VEHÍCULO", " ", "Número despacho", "Descripción Vehículo", ocultos , VentanaPrincipal.dc);
								IntapPopupDialog cd = IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Seleccione un Despacho", 700, 400, true);
								
								if( pstand.registro.get("NRO. DESPACHO") != null && ((String)pstand.registro.get("NRO. DESPACHO")).trim().length() > 0 ){
									
									desCentroCostos = ((String)pstand.registro.get("DESC. CENT. COST")).trim();
									
									idCentroCostos = ((String)pstand.registro.get("IDCCO")).trim();
									codCentroCostos = ((String)pstand.registro.get("COD. CENT COST")).trim();
									
									// This branch sets the plain vehicle fields, which the edit
									// handlers later pass to PanelEditaReintVE.
									idVehiculo = ((String)pstand.registro.get("IDVEHIC")).trim();
									idTipVehiculo = ((String)pstand.registro.get("IDTIPVE")).trim();
									codVehiculo = ((String)pstand.registro.get("CODVEHICULO")).trim();
									codTipVehiculo = ((String)pstand.registro.get("TIPO VEHÍCULO")).trim();
									desVehiculo = ((String)pstand.registro.get("VEHÍCULO")).trim();
									desTipVehiculo = ((String)pstand.registro.get("DES. TIPO VEH")).trim();
									
									numRequisic = ((String)pstand.registro.get("NRO. REQUIS")).trim(); 
									lugarEntrega =((String)pstand.registro.get("LUGAR ENTREGA")).trim();
									observaciones = ((String)pstand.registro.get("OBSERVACIONES")).trim();
									numdespacho = ((String)pstand.registro.get("NRO. DESPACHO")).trim();
									
									jDCFecDesp.setDateString(((String)pstand.registro.get("FECHA DESPACHO")).trim());
									jDCFecha.setDateString(((String)pstand.registro.get("FECHA REQUIS")).trim());
									
									// The vehicle panel takes the cost-center triple, then vehicle
									// and vehicle-type values, then the shared requisition and
									// despacho arguments.
									PanelEditaReintVE panNuevReq = new PanelEditaReintVE(controlador.getId(),
											   												   desCentroCostos,
											   												   idCentroCostos, 
											   												   codCentroCostos,
											   												   desVehiculo,
											   												   idVehiculo,
											   												   codVehiculo,
											   												   desTipVehiculo,
											   												   idTipVehiculo,
											   												   codTipVehiculo,
											   												   numRequisic,
											   												   lugarEntrega,
											   												   observaciones,
											   												   "",
											   												   "",
											   												   "",
											   												   "",
											   												   numdespacho,
											   												   jDCFecDesp.getDateyyyymmddFormatDate(),
											   												   jHRHoraElabDesp.getText(),
											   												   "",
											   												   jDCFecha.getDateyyyymmddFormatDate(),
											   												   jHRHoraElab.getText(),
											   												   "");
									// The vehicle creation dialog is 720 by 525, taller than the
									// 425 used by the other types.
									cd = IntapPopupDialog.getNoModalInstance(panNuevReq, VentanaPrincipal.vtp, "Crear Reintegro ", 720, 525);
									cd.cambiarEstado(0, true);
									cd.cambiarEstado(4, true);
									cd.cambiarEstado(1, true);
									cd.cambiarEstado(6, false);
									cd.cambiarEstado(7, false);
									cd.cambiarEstado(2, false);
									
									panNuevReq.setCdpadre(cd);
									panNuevReq.refrescarToolbar();
									cd.setModal(true);
									cd.setVisible(true);
									controlador.nuevo();
									controlador.select(jTRequisiciones);	
								}
								
					}
				 } else {
						// Shown when the type combo is blank or *.
						JOptionPane.showMessageDialog(jIFReqCentCostos, "Debe seleccionar un tipo de requisición", "Sin tipo de requisición", JOptionPane.ERROR_MESSAGE);
				 }
			  }	
			});
		}
		return jBTNvReq;
	}

	/**
	 * Edits the reintegro in focus with the same per-type dispatch and permission checks as the
	 * table's double click. It passes the stored reintegro date, hour, user and number to the
	 * panel.
	 */
	private JButton getJBTEdReq() {
		if (jBTEdReq == null) {
			jBTEdReq = new JButton();

			jBTEdReq.setText("Editar Reintegro");
			jBTEdReq.setMaximumSize(new Dimension(133, 20));
			jBTEdReq.setPreferredSize(new Dimension(133, 20));
			jBTEdReq.setMinimumSize(new Dimension(133, 20));

			jBTEdReq.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Requires a non-blank numReintegro; otherwise the handler shows the
					// select-a-reintegro message.
					if (numReintegro != null
							&& numReintegro.trim().length() > 0) {
						// The sale flag is true for V1, V2 or V3, and every other flag matches one
						// code.
						boolean venta = jCBTipReq.getSelectedItem().toString()
								.equals("V1")
								|| jCBTipReq.getSelectedItem().toString()
										.equals("V2")
								|| jCBTipReq.getSelectedItem().toString()
										.equals("V3");
						boolean ot = jCBTipReq.getSelectedItem().toString()
								.equals("OT");
						boolean pry = jCBTipReq.getSelectedItem().toString()
								.equals("PR");
						boolean vehic = jCBTipReq.getSelectedItem().toString()
								.equals("VE");
						boolean cc = jCBTipReq.getSelectedItem().toString()
								.equals("CC");
						if (cc) {
							// Cost-center edits require validaUsCentCostos.
							if (controlador.validaUsCentCostos()) {
								IntapPopupDialog cd;
								// The edit panel receives the reintegro picker, hour field, user
								// and number in the arguments that creation leaves empty.
								PanelEditaReintCC panNuevReq = new PanelEditaReintCC(controlador.getId(),desCentroCostos, idCentroCostos, codCentroCostos, numRequisic,
										lugarEntrega, observaciones, jDCFecReint.getDateyyyymmddFormatDate(), jHRHoraElabReint.getText(),
										usuarioElabora,numReintegro,numdespacho, jDCFecDesp.getDateyyyymmddFormatDate(), jHRHoraElabDesp.getText(), "",
										jDCFecha.getDateyyyymmddFormatDate(), jHRHoraElab.getText(), "");

								cd = IntapPopupDialog.getNoModalInstance(
										panNuevReq, VentanaPrincipal.vtp,
										"Editar Reintegro " + " No.: "
												+ numReintegro, 720, 525);
								cd.cambiarEstado(0, true);
								cd.cambiarEstado(4, true);
								cd.cambiarEstado(1, true);
								cd.cambiarEstado(6, false);
								cd.cambiarEstado(7, false);
								cd.cambiarEstado(2, false);
								panNuevReq.setCdpadre(cd);
								cd.setModal(true);
								cd.setVisible(true);
								controlador.nuevo();
								controlador.select(jTRequisiciones);
							} else {
								JOptionPane
										.showMessageDialog(
												VentanaPrincipal.vtp,
												"No es un usuario válido para realizar esta acción, debe ser autorizado o responsable del centro de costos",
												"usuario no válido",
												JOptionPane.ERROR_MESSAGE);

							}
						} else if (ot) {
							IntapPopupDialog cd;
							// The OT edit runs with no permission check and passes
							// tipoOTDescripcion as its last argument.
							PanelEditaReintOT panNuevReq = new PanelEditaReintOT(controlador.getId(),
									numOT, tipoOT, numRequisic, lugarEntrega,
									observaciones, jDCFecReint.getDateyyyymmddFormatDate(), jHRHoraElabReint
											.getText(), usuarioElabora,numReintegro,numdespacho, 
											jDCFecDesp.getDateyyyymmddFormatDate(), jHRHoraElabDesp.getText(), ""
									, jDCFecha.getDateyyyymmddFormatDate(), jHRHoraElab.getText(), "",tipoOTDescripcion);

							cd = IntapPopupDialog.getNoModalInstance(
									panNuevReq, VentanaPrincipal.vtp,
									"Editar Reintegro " + " No.: " + numReintegro,
									720, 525);
							cd.cambiarEstado(0, true);
							cd.cambiarEstado(4, true);
							cd.cambiarEstado(1, true);
							cd.cambiarEstado(6, false);
							cd.cambiarEstado(7, false);
							cd.cambiarEstado(2, false);
							panNuevReq.setCdpadre(cd);
							cd.setModal(true);
							cd.setVisible(true);
							controlador.nuevo();
							controlador.select(jTRequisiciones);
						} else if (pry) {
							// Project edits require validaUsProyectos.
							if (controlador.validaUsProyectos()) {
								IntapPopupDialog cd;
								PanelEditaReintPR panNuevReq = new PanelEditaReintPR(controlador.getId(),desProyecto, idProyecto,
										codProyecto, numRequisic, lugarEntrega,
										observaciones, jDCFecReint.getDateyyyymmddFormatDate(), jHRHoraElabReint
												.getText(), usuarioElabora,numReintegro,numdespacho, jDCFecDesp
												.getDateyyyymmddFormatDate(), jHRHoraElabDesp.getText(), ""
										, jDCFecha.getDateyyyymmddFormatDate(), jHRHoraElab.getText(), "");

								cd = IntapPopupDialog.getNoModalInstance(
										panNuevReq, VentanaPrincipal.vtp,
										"Editar Reintegro " + " No.: "+ numReintegro,720, 525);
								// Unlike the other edit branches, the project branch passes true
								// for entries 6 and 7 of the dialog's toolbar.
								cd.cambiarEstado(0, true);
								cd.cambiarEstado(4, true);
								cd.cambiarEstado(1, true);
								cd.cambiarEstado(6, true);
								cd.cambiarEstado(7, true);
								cd.cambiarEstado(2, false);
								panNuevReq.setCdpadre(cd);
								cd.setModal(true);
								cd.setVisible(true);
								controlador.nuevo();
								controlador.select(jTRequisiciones);
							} else {
								JOptionPane
										.showMessageDialog(
												VentanaPrincipal.vtp,
												"No es un usuario válido para realizar esta acción, debe ser autorizado o responsable del Proyecto",
												"usuario no válido",
												JOptionPane.ERROR_MESSAGE);
							}
						} else if (venta) {
							// Builds the readable sale label from the code in the same way as the
							// double-click handler.
							String tipoVentDes = "-";
							if (jCBTipReq.getSelectedItem().toString().equals("V1"))
								tipoVentDes = "Tercero";
							else if (jCBTipReq.getSelectedItem().toString().equals("V2"))
								tipoVentDes = "Empleado";
							else if (jCBTipReq.getSelectedItem().toString().equals("V3"))
								tipoVentDes = "Empresa";

							IntapPopupDialog cd;
							PanelEditaReintVT panNuevReq = new PanelEditaReintVT(controlador.getId(),desCentroCostos,
									idCentroCostos, codCentroCostos, tipoVenta,
									tipoVentDes, idComprador, nombComprador,
									numRequisic, lugarEntrega, observaciones,
									jDCFecReint.getDateyyyymmddFormatDate(), jHRHoraElabReint.getText(), usuarioElabora
									,numReintegro,numdespacho, jDCFecDesp.getDateyyyymmddFormatDate(), jHRHoraElabDesp.getText(), ""
									, jDCFecha.getDateyyyymmddFormatDate(), jHRHoraElab.getText(), "");

							cd = IntapPopupDialog.getNoModalInstance(
									panNuevReq, VentanaPrincipal.vtp,
									"Editar Reintegro " + " No.: "
											+ numReintegro, 720, 525);
							cd = IntapPopupDialog.getNoModalInstance(
									panNuevReq, VentanaPrincipal.vtp,
									"Crear Reintegro ", 570, 425);
							cd.cambiarEstado(0, true);
							cd.cambiarEstado(4, true);
							cd.cambiarEstado(1, true);
							cd.cambiarEstado(6, false);
							cd.cambiarEstado(7, false);
							cd.cambiarEstado(2, false);
							panNuevReq.setCdpadre(cd);
							// As in the double-click handler, only the sale branch calls
							// refrescarToolbar.
							panNuevReq.refrescarToolbar();
							cd.setModal(true);
							cd.setVisible(true);
							controlador.nuevo();
							controlador.select(jTRequisiciones);

						} else if (vehic) {
							// Vehicle edits reuse the cost-center permission check.
							if (controlador.validaUsCentCostos()) {
								IntapPopupDialog cd;
								// The vehicle panel gets the plain vehicle fields that were set
								// from the last VE despacho picked.
								PanelEditaReintVE panNuevReq = new PanelEditaReintVE(controlador.getId(),desCentroCostos,
										idCentroCostos, codCentroCostos,
										desVehiculo, idVehiculo, codVehiculo,
										desTipVehiculo, idTipVehiculo,
										codTipVehiculo, numRequisic,
										lugarEntrega, observaciones,
										jDCFecReint.getDateyyyymmddFormatDate(), jHRHoraElabReint.getText(),
										usuarioElabora,numReintegro,numdespacho, 
										jDCFecDesp.getDateyyyymmddFormatDate(), jHRHoraElabDesp.getText(), ""
										, jDCFecha.getDateyyyymmddFormatDate(), jHRHoraElab.getText(), "");


								cd = IntapPopupDialog.getNoModalInstance(
										panNuevReq, VentanaPrincipal.vtp,
										"Editar Reintegro " + " No.: "
												+ numReintegro, 720, 525);
								cd.cambiarEstado(0, true);
								cd.cambiarEstado(4, true);
								cd.cambiarEstado(1, true);
								cd.cambiarEstado(6, false);
								cd.cambiarEstado(7, false);
								cd.cambiarEstado(2, false);
								panNuevReq.setCdpadre(cd);
								cd.setModal(true);
								cd.setVisible(true);
								controlador.nuevo();
								controlador.select(jTRequisiciones);
							} else {
								JOptionPane
										.showMessageDialog(
												VentanaPrincipal.vtp,
												"No es un usuario válido para realizar esta acción, debe ser autorizado o responsable del centro de costos",
												"usuario no válido",
												JOptionPane.ERROR_MESSAGE);

							}
						}
					} else {
						// Shown when no reintegro number is in focus.
						JOptionPane.showMessageDialog(jIFReqCentCostos, "Debe seleccionar un reintegro", "Sin Reintegro",
								JOptionPane.ERROR_MESSAGE);

					}

				}
			});
		}
		return jBTEdReq;
	}

	/**
	 * Button that asks the controller to change the state of the record in focus.
	 */
	private JButton getJBTEstado() {
		if (jBTEstado == null) {
			jBTEstado = new JButton();
			jBTEstado.setText("Cambiar Estado");
			jBTEstado.setPreferredSize(new Dimension(130, 20));
			jBTEstado.setMinimumSize(new Dimension(130, 20));
			jBTEstado.setMaximumSize(new Dimension(130, 20));

			jBTEstado.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The guard is on numRequisic, which starts as an empty string, so before any
					// record is loaded the button only shows the message.
					if (numRequisic.trim().length() > 0) {
						// The state change itself happens in controlador.cambiarEstado.
						controlador.cambiarEstado();
					} else {
						JOptionPane.showMessageDialog(jIFReqCentCostos, "Debe seleccionar un reintegro", "Sin Reintegro",
								JOptionPane.ERROR_MESSAGE);

					}

				}
			});
		}
		return jBTEstado;
	}
} //  @jve:decl-index=0:visual-constraint="10,10"
