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

public class JIFReintegros extends IntapJIFrame
{
	public String desProyecto;
	public String codProyecto;
	public String nombComprador;
	public String idComprador;
	public String tipoVenta;
	public String tipoOT;
	public String tipoOTDescripcion;
	public String numOT;
	
	public String numReintegro;
	public IntapJTFHora jHRHoraElabReint;
	private JLabel jLBHoraElabReint;
	public JDateChooser jDCFecReint;
	private JLabel jLBFecReint;
	public IntapTextfield jTFNroReint;
	private JLabel jLBNroReint;

	public static final int REQ_TIPO_CC=1;//CENTROS DE COSTOS
	public static final int REQ_TIPO_VT=2;//VENTAS
	public static final int REQ_TIPO_VE=3;//VEHìCULOS
	public static final int REQ_TIPO_OT=4;//ORDENES DE TRABAJO
	public static final int REQ_TIPO_PR=5;//PROYECTOS
	
	public String tipoRequisicion;
	public String  idProyecto;
	private JPanel jPanel2;
	ControlJIFReintegros controlador;
	/**
	 * Esta variable es utilizada para controlar que no se ejecuten dos JIFrame de tipo
	 * JIFReqCentCostos, ésta varible se debe setear a 0 cuando se cierre este JIFrame.
	 */
	public static int cont=0;
	
	
	private JIFReintegros jIFReqCentCostos;
	
	private TableSorter sorter;
	
	private JPanel jPanel = null;
	private JLabel jLabel2 = null;
	private JLabel jLabel3 = null;
	private JLabel jLBUsuario = null;
	private JLabel jLBFechaSt = null;
	private JPanel jPanel1 = null;
	private JScrollPane jScrollPane = null;
	public IntapTable jTRequisiciones = null;
	private JLabel jLabel = null;
	public IntapTextfield jTFcodVehic = null;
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
	public String idCentroCostos = "";
	public String desCentroCostos = "";
	public String idTipVehiculo = "";
	public String idVehiculo = "";
	public String idTipVehiculo1 = "";
	public String idVehiculo1 = "";
	public String codTipVehiculo = "";
	public String codVehiculo = "";
	public String desTipVehiculo = "";
	public String desVehiculo = "";
	public String codCentroCostos = "";
	public String numRequisic = "";
	public String lugarEntrega = "";
	public String observaciones = "";
	public String estadoAnterior = "";
	public String debCred = "";
	public String articDesp = "";
	public String articRequer = "";
	public String usuarioElabora = "";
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
	public String requType = "";
	private JPanel jPNReinteg = null;
	public IntapJTFHora jHRHoraElabDesp;
	private JLabel jLBHoraElabDesp;
	public JDateChooser jDCFecDesp;
	private JLabel jLBFecDesp;
	public IntapTextfield jTFNroDesp;
	private JLabel jLBNroDesp;
	private JPanel jPNDespach = null;
	private JLabel jLabel10 = null;
	public IntapComboBox jCBEstadoReintegr = null;
	private JPanel jPNCambios = null;
	private JButton jBTNvReq = null;
	private JButton jBTEdReq = null;
	private JButton jBTEstado = null;
	
	/**
	 * This constructor builds no components and sets no controller.
	 */
	public JIFReintegros()
	{

	}
	
	public JIFReintegros(TableSorter sorter, ControlJIFReintegros controlador)
	{
		// The controller must be set before initialize(), because the toolbar handlers in update()
		// call it.
		this.controlador = controlador;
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
		getJLBCentroCostos();
	}
	
	private void initialize(TableSorter sorter) 
	{
		this.sorter=sorter;
		this.setContentPane(getJPanel());
        // The requested content area is 710 by 660; the extra 12 and 30 give a frame of 722 by
        // 690.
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
				// The activated and deactivated handlers must list the same button indices (0, 1,
				// 2, 4, 6, 7, 8). Any index enabled here but left out of the deactivated handler
				// would stay enabled after the user switches windows.
				VentanaPrincipal.cambiarEstado(1, true);
				VentanaPrincipal.cambiarEstado(0, false);
				VentanaPrincipal.cambiarEstado(2, true);
				VentanaPrincipal.cambiarEstado(4, false);
				VentanaPrincipal.cambiarEstado(6, true);
				VentanaPrincipal.cambiarEstado(7, true);
				VentanaPrincipal.cambiarEstado(8, false);
			}

			// On deactivation every button touched above is disabled, so another window starts
			// from a clean toolbar.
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
		
		// The same toolbar states as on activation are applied right away, so the toolbar is
		// correct as soon as the window is built, before any activation event arrives.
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
		// The observable is assumed to be a Notificador; any other Observable would raise a
		// ClassCastException.
		String acc= ((Notificador)observable).getLastAction();
		
		// Every open internal frame observes the same notifier, so each branch also checks
		// isSelected(). That way only the frame in front reacts to a toolbar action. "G" and "E"
		// are accepted but do nothing here.
		if(acc.equalsIgnoreCase("G")==true&&isSelected()==true)//Grabar
		{
		}
		else if(acc.equalsIgnoreCase("B")==true&&isSelected()==true)//Buscar
		{
			controlador.select(jTRequisiciones);
		}
		else if(acc.equalsIgnoreCase("N")==true&&isSelected()==true)//Nuevo
		{
			controlador.nuevo();
		}
		else if(acc.equalsIgnoreCase("E")==true&&isSelected()==true)//Editar
		{
		}		
		else if(acc.equalsIgnoreCase("A")==true&&isSelected()==true)//Anterior
		{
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
		// The frame is kept in a field so the anonymous listener below can select and dispose of
		// it.
		jIFReqCentCostos=this;
	    addInternalFrameListener(new InternalFrameAdapter()
	    {
	      public void internalFrameClosing(InternalFrameEvent e)
	      {
	      	try
	        {
	      		// Selecting first makes this frame the active one before it is closed. A veto is
	      		// swallowed here, and the check below decides the outcome.
	      		jIFReqCentCostos.setSelected(true);
	        }
	        catch (java.beans.PropertyVetoException ex){}
	        // setSelected may have been vetoed, so the frame is torn down only if it actually
	        // ended up selected; otherwise the close request is ignored and the window stays open.
	        if(jIFReqCentCostos.isSelected()==true)
	        {
		        // Resetting cont to 0 lets the menu open a new Reintegros window again; it must
		        // happen on every successful close, or the window can never be reopened.
		        cont=0;
		        restaurar();
				VentanaPrincipal.ntf.deleteObserver(iif);
				VentanaPrincipal.deshabilitarToolBar();
				// This key must match the one used when the controller's window was put into the
				// cache, or a stale entry would survive the close.
				VentanaPrincipal.cacheVentanas.remove("ControlJIFReintegros");
				jIFReqCentCostos.dispose();
	        }
	      }
	    });
	}

	/**
	 * Builds the main panel once, then returns the same instance. It is a single column (gridx 0)
	 * with rows 0 to 8, top to bottom: header, refund, dispatch, sale and vehicle, project, panel
	 * 1, table, changes, then user and date.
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
			constraintsJPNVehiculo.insets = new java.awt.Insets(39,5,0,7);
			constraintsJPNVehiculo.ipadx = 56;
			constraintsJPNVehiculo.gridy = 3;
			constraintsJPNVehiculo.gridx = 0;
			// The sale and vehicle panels both use row 3. The 39-pixel bottom inset on one and the
			// 39-pixel top inset on the other offset them inside that shared cell.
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
			// A negative ipady of -71 makes the table's minimum height 71 pixels smaller than its
			// preferred height. The table is also the only child with weighty, so it takes all
			// extra vertical space when the window grows.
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
			// The large ipadx of 296 widens the changes panel's minimum width so its buttons keep
			// their room.
			constraintsJPNCambios.ipadx = 296;
			constraintsJPNCambios.gridy = 7;
			constraintsJPNCambios.gridx = 0;
			constraintsJPNCambios.fill = GridBagConstraints.HORIZONTAL;
			constraintsJPanel4.fill = GridBagConstraints.HORIZONTAL;
			constraintsJPanel4.weightx = 1.0D;
			constraintsJPNCambios.weightx = 1.0D;
			jPanel.setLayout(new GridBagLayout());
			// The order of the add calls does not affect placement, because every child gets
			// explicit gridx and gridy constraints.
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
		if (jPanel2 == null) 
		{
			jPanel2 = new JPanel();
			GridBagConstraints constraintsJLabel2 = new GridBagConstraints();
			GridBagConstraints constraintsJLabel3 = new GridBagConstraints();
			GridBagConstraints constraintsJLBUsuario = new GridBagConstraints();
			GridBagConstraints constraintsJLBFechaSt = new GridBagConstraints();
			// The 506-pixel right inset, together with the 644-pixel fixed panel width, keeps the
			// user and date values packed against the left labels.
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
			// Preferred, minimum and maximum are all 644 by 45, so this header does not stretch
			// with the window.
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
			// Shows whichever user name the login window holds when this label is first built; it
			// is not refreshed afterwards.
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
				// The date and time come from the database connection, so every client shows the
				// server's clock.
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(),"/",false));
			}
			catch (SQLException e)
			{
				// If the database query fails, the local machine clock is used instead, so the
				// label never stays empty. The two clocks may differ.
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
}
