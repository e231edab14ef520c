/*
 * Builds and runs the application's main desktop window: a frame whose menu bar, toolbar and
 * status bar are built from menu rows fetched through DesarrolloConsultas and filtered by the
 * logged-in user's role permissions. The constructor runs initialize, which loads the menu tree
 * and permissions, sets the title from VentanaLogueo values, builds the content pane and paints
 * the menu bar for the principal module code. Every toolbar button and menu item reports to
 * actionPerformed. It first dispatches menu commands (exit, about, query builder, query preview,
 * module switch, reflective class launch or IBM i program call), then passes the command to the
 * shared Notificador. Toolbar buttons, status bar, desktop pane, Notificador and vtp are static,
 * so the static helpers only work once an instance has been built.
 */
package co.com.belnobex.mineros;

import co.com.belnobex.mineros.db.DesarrolloConsultas;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400Message;
import com.ibm.as400.access.AS400SecurityException;
import com.ibm.as400.access.AS400Text;
import com.ibm.as400.access.ErrorCompletingRequestException;
import com.ibm.as400.access.ObjectDoesNotExistException;
import com.ibm.as400.access.ProgramCall;
import com.ibm.as400.access.ProgramParameter;
import com.ibm.as400.access.QSYSObjectPathName;
import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.fileChooser.FileChooser;
import com.intap.intap.gui.fileChooser.Filter;
import com.intap.intap.utilidades.generales.OperacionesConFechas;
import com.intap.intap.utilidades.querybuilder.sample.InsideWindow;
import com.intap.intap.utilidades.querybuilder.sample.QueryPreview;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyVetoException;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.net.InetAddress;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DebugGraphics;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JToolBar;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.apache.log4j.Logger;

/**
 * Main application frame, and also the single ActionListener behind every toolbar button and every
 * menu item or menu-bar button that pintaMenus and configurarItemMenu create.
 */
public class VentanaPrincipal extends JFrame implements ActionListener
{
////////////////////////////// ENTRADA ///////////////////////////////////////////	
	/**
	 * @uml.property  name="bUTTON_GUARDAR"
	 */
	public final static int BUTTON_GUARDAR		= 0; //CONSTANTE QUE DEFINE EL BOTON GUARDAR
	
	/**
	 * @uml.property  name="bUTTON_NUEVO"
	 */
	public final static int BUTTON_NUEVO  		= 1; //CONSTANTE QUE DEFINE EL BOTON NUEVO
	
	/**
	 * @uml.property  name="bUTTON_BUSCAR"
	 */
	public final static int BUTTON_BUSCAR 		= 2; //CONSTANTE QUE DEFINE EL BOTON BUSCAR

	/**
	 * @uml.property  name="bUTTON_ELIMINAR"
	 */
	public final static int BUTTON_ELIMINAR     = 4; //CONSTANTE QUE DEFINE EL BOTON ELIMINAR

	/**
	 * @uml.property  name="bUTTON_ANTERIOR"
	 */
	public final static int BUTTON_ANTERIOR		= 6; //CONSTANTE QUE DEFINE EL BOTON ANTERIOR

	/**
	 * @uml.property  name="bUTTON_SIGUIENTE"
	 */
	public final static int BUTTON_SIGUIENTE	= 7; //CONSTANTE QUE DEFINE EL BOTON SIGUIENTE

	/**
	 * @uml.property  name="bUTTON_RECARGAR"
	 */
	public final static int BUTTON_RECARGAR     = 8; //CONSTANTE QUE DEFINE EL BOTON RECARGAR

	/**
	 * @uml.property  name="bUTTON_IMPRIMIR"
	 */
	public final static int BUTTON_IMPRIMIR     = 9; //CONSTANTE QUE DEFINE EL BOTON IMPRIMIR

////////////////////////////// SALIDA ///////////////////////////////////////////

	/**
	 * @uml.property  name="cOD_MODULO_PPAL"
	 */
	protected static String COD_MODULO_PPAL	= "90"; //COD MODULO PPAL POR DEFECTO, SI NO SE LOGRA OBTENER DE LA BD

	/**
	 * @uml.property  name="cTESALIR"
	 */
	public static boolean CTESALIR	   		= true;

	/**
	 * @uml.property  name="nombreUsuario"
	 */
	private static String nombreUsuario			= "";
	
	/**
	 * @uml.property  name="identUsuario"
	 */
	private static String identUsuario			= "";

	/**
	 * @uml.property  name="ipEquipo"
	 */
	private static String ipEquipo				= "";
	
	/**
	 * @uml.property  name="nombreEquipo"
	 */
	private static String nombreEquipo			= "";

	/**
	 * @uml.property  name="almacen"
	 */
	private static AlmacenBean almacen				= null;	

	/**
	 * @uml.property  name="arrayMenu"
	 */
	protected ArrayList arrayMenu					= null;
	
	/**
	 * Array con la informacion de la opcion de menu ejecutada: Ver documentacion para determinar a que pocisiones corresponde cada informacion
	 */
	public static String[] opcionEjecutada			= null;

	/**
	 * @uml.property  name="jContentPane"
	 */
	private JDesktopPane jContentPane = null;  // @jve:decl-index=0:
    
	/**
	 * @uml.property  name="prop"
	 */
	public static Propiedades prop = new Propiedades();
	
	/**
	 * @uml.property  name="vtp"
	 */
	public static VentanaPrincipal vtp;
	
	/**
	 * @uml.property  name="appTitle"
	 */
	public static String appTitle;
	
	/**
	 * @uml.property  name="size"
	 */
	protected static Dimension size;
	
	/**
	 * @uml.property  name="location"
	 */
	protected static Point location;

	/**
	 * @uml.property  name="nombreServidor"
	 */
	public static String nombreServidor = "";
	
	/**
	 * @uml.property  name="asIsConnected"
	 */
	protected static boolean asIsConnected = false;
	
	/**
	 * @uml.property  name="dc"
	 */
	public static DesarrolloConsultas dc = null;
	
	/**
	 * @uml.property  name="permisos"
	 */
	public static Permisos permisos = null;
	
	/**
	 * @uml.property  name="matrixparametros"
	 * @uml.associationEnd  multiplicity="(0 -1)" dimension="2"
	 */
	public static String[][] matrixparametros = null;
	
	/**
	 * @uml.property  name="imagenAPP"
	 */
	public String imagenAPP = "/co/com/belnobex/mineros/imagenes/fondo-sim.jpg";
	
	/**
	 * @uml.property  name="screenSize"
	 */
	public static Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	
	/**
	 * @uml.property  name="y"
	 */
	public static int y = 0;
	
	/**
	 * @uml.property  name="x"
	 */
	public static int x = 0;

	/**
	 * @uml.property  name="ntf"
	 * @uml.associationEnd  
	 */
	public static Notificador ntf;
    /**
     * Assigned in the constructor, not here, so it stays null until the first VentanaPrincipal is
     * built; informarEventoMenus and the constructor's catch depend on that assignment.
     */
    private static Logger logs = null; 

	/**
	 * @uml.property  name="jLImagen"
	 * @uml.associationEnd  
	 */
	JLabel jLImagen = null;
	
	/**
	 * @uml.property  name="superior"
	 * @uml.associationEnd  
	 */
	private JPanel superior = null;
	
	/**
	 * @uml.property  name="jToolBar"
	 * @uml.associationEnd  
	 */
	private JToolBar jToolBar = null;  // @jve:decl-index=0:toolbar
	
	/**
	 * @uml.property  name="statusBar"
	 * @uml.associationEnd  
	 */
	public static JLabel 			statusBar = null;
	
	/**
	 * @uml.property  name="contenido"
	 * @uml.associationEnd  
	 */
	private static JDesktopPane 	contenido = null;
	
	/**
	 * @uml.property  name="ima1"
	 * @uml.associationEnd  
	 */
	protected ImageIcon	ima1;
	
	/**
	 * @uml.property  name="ima2"
	 * @uml.associationEnd  
	 */
	protected ImageIcon	ima2;
	
	/**
	 * @uml.property  name="ima3"
	 * @uml.associationEnd  
	 */
	protected ImageIcon	ima3;
	
	/**
	 * @uml.property  name="ima4"
	 * @uml.associationEnd  
	 */
	protected ImageIcon	ima4;
	
	/**
	 * @uml.property  name="ima5"
	 * @uml.associationEnd  
	 */
	protected ImageIcon	ima5;
	
	/**
	 * @uml.property  name="ima6"
	 * @uml.associationEnd  
	 */
	protected ImageIcon	ima6;
	
	/**
	 * @uml.property  name="ima7"
	 * @uml.associationEnd  
	 */
	protected ImageIcon	ima7;
	
	/**
	 * @uml.property  name="ima8"
	 * @uml.associationEnd  
	 */
	protected ImageIcon	ima8;
	
	/**
	 * @uml.property  name="ima9"
	 * @uml.associationEnd  
	 */
	protected ImageIcon	ima9;
	
	/**
	 * @uml.property  name="ima10"
	 * @uml.associationEnd  
	 */
	protected ImageIcon	ima10;
	
	/**
	 * @uml.property  name="ima11"
	 * @uml.associationEnd  
	 */
	protected ImageIcon	ima11;
	
	/**
	 * @uml.property  name="ima12"
	 * @uml.associationEnd  
	 */
	protected ImageIcon	ima12;
	
	/**
	 * @uml.property  name="ima13"
	 * @uml.associationEnd  
	 */
	protected ImageIcon	ima13;
	
	/**
	 * @uml.property  name="ima14"
	 * @uml.associationEnd  
	 */
	protected ImageIcon	ima14;
	
	/**
	 * @uml.property  name="ima15"
	 * @uml.associationEnd  
	 */
	protected ImageIcon	ima15;
	
	/**
	 * @uml.property  name="ima16"
	 * @uml.associationEnd  
	 */
	protected ImageIcon	ima16;
	
	/**
	 * @uml.property  name="ima17"
	 * @uml.associationEnd  
	 */
	protected ImageIcon	ima17;
	
	/**
	 * @uml.property  name="ima18"
	 * @uml.associationEnd  
	 */
	protected ImageIcon	ima18;
	
	/**
	 * @uml.property  name="ima19"
	 * @uml.associationEnd  
	 */
	protected ImageIcon	ima19;
	
	/**
	 * @uml.property  name="ima20"
	 * @uml.associationEnd  
	 */
	protected ImageIcon	ima20;
	
	/**
	 * @uml.property  name="ima21"
	 * @uml.associationEnd  
	 */
	protected ImageIcon	ima21;
	
	/**
	 * @uml.property  name="ima22"
	 * @uml.associationEnd  
	 */
	protected ImageIcon	ima22;
	
	/**
	 * @uml.property  name="ima23"
	 * @uml.associationEnd  
	 */
	protected ImageIcon	ima23;
	
	/**
	 * @uml.property  name="ima24"
	 * @uml.associationEnd  
	 */
	protected ImageIcon	ima24;
	
	/**
	 * @uml.property  name="ima25"
	 * @uml.associationEnd  
	 */
	protected ImageIcon	ima25;
	
	/**
	 * @uml.property  name="ima26"
	 * @uml.associationEnd  
	 */
	protected ImageIcon	ima26;
	
	/**
	 * @uml.property  name="ima27"
	 * @uml.associationEnd  
	 */
	protected ImageIcon	ima27;
	
	/**
	 * @uml.property  name="ima28"
	 * @uml.associationEnd  
	 */
	protected ImageIcon	ima28;
	
	/**
	 * @uml.property  name="ima29"
	 * @uml.associationEnd  
	 */
	protected ImageIcon	ima29;


//	 ************************* menu ************************************
	/**
	 * @uml.property  name="jMenuFile"
	 * @uml.associationEnd  
	 */
	protected JMenu jMenuFile = null;
	
	/**
	 * @uml.property  name="jMenuHerramientas"
	 * @uml.associationEnd  
	 */
	protected JMenu jMenuHerramientas = null;
	
	/**
	 * @uml.property  name="jMenuAyuda"
	 * @uml.associationEnd  
	 */
	protected JMenu jMenuAyuda = null;
	
	/**
	 * @uml.property  name="jMenuModulos"
	 * @uml.associationEnd  
	 */
	protected JMenu jMenuModulos = null;
	
	/**
	 * @uml.property  name="jMenuMantTerceros"
	 * @uml.associationEnd  
	 */
	protected JMenu jMenuMantTerceros = null;

	/**
	 * @uml.property  name="jMenuInformes"
	 * @uml.associationEnd  
	 */
	protected JMenu jMenuInformes = null;
	
	/**
	 * @uml.property  name="jSMenuSeguridad"
	 * @uml.associationEnd  
	 */
	protected JMenu jSMenuSeguridad = null;
	
	/**
	 * @uml.property  name="jMenuItemItemMenu"
	 * @uml.associationEnd  
	 */
	protected JMenuItem jMenuItemItemMenu;

	/**
	 * @uml.property  name="jBNuevo"
	 * @uml.associationEnd  
	 */
	public static JButton jBNuevo = null;

	/**
	 * @uml.property  name="jBGuardar"
	 * @uml.associationEnd  
	 */
	public static JButton jBGuardar = null;

	/**
	 * @uml.property  name="jBBuscar"
	 * @uml.associationEnd  
	 */
	public static JButton jBBuscar = null;

	/**
	 * @uml.property  name="jBEliminar"
	 * @uml.associationEnd  
	 */
	public static JButton jBEliminar = null;

	/**
	 * @uml.property  name="jBAnterior"
	 * @uml.associationEnd  
	 */
	public static JButton jBAnterior = null;

	/**
	 * @uml.property  name="jBSiguiente"
	 * @uml.associationEnd  
	 */
	public static JButton jBSiguiente = null;

	/**
	 * @uml.property  name="jBRecargar"
	 * @uml.associationEnd  
	 */
	public static JButton jBRecargar = null;

	/**
	 * @uml.property  name="jBImprimir"
	 * @uml.associationEnd  
	 */
	public static JButton jBImprimir = null;
	
	

	/**
	 * @uml.property  name="jJMenuBar"
	 * @uml.associationEnd  
	 */
	public JMenuBar jJMenuBar = null;

	/**
	 * @uml.property  name="jMenu"
	 * @uml.associationEnd  
	 */
	public JMenu jMenu = null;
    private static JTabbedPane jTabbedPane = new JTabbedPane();
    
    /**
     * @uml.property  name="cacheVentanas"
     */
    public static HashMap cacheVentanas = new HashMap();
	
	
	/**
	 * Builds the whole window; any exception from initialize, such as a failed permission lookup,
	 * is printed and logged but not rethrown, and vtp is then left unset.
	 */
	public VentanaPrincipal() 
	{
		super();
		
		 // Turns on window-event delivery so the overridden processWindowEvent receives the
		 // closing event and can route it to salir.
		 enableEvents(java.awt.AWTEvent.WINDOW_EVENT_MASK);	  logs = Logger.getLogger(VentanaPrincipal.class);	    
	 
		try 
		{
			long iniCrearNtf = System.currentTimeMillis();
			// Created before initialize because mostrar registers every opened IntapJIFrame as its
			// observer, and informarEventoBotones forwards each command to it.
			VentanaPrincipal.ntf = new Notificador();
			
			
			System.out.println("inicio crear gui ");
			
			long iniCrearGui = System.currentTimeMillis(); 
		  	// Must finish before vtp is published below, so code that reads vtp only sees a fully
		  	// built window.
		  	initialize();
		  	System.out.println("fin crear gui: " + (System.currentTimeMillis()-iniCrearGui));
			vtp = this;
		} 
		catch (Exception e) 
		{
		    e.printStackTrace();
		    logs.error("Error al inicializar ventaprincipal", e);
		}
	}
	
	/**
	 * Closes the AS400 connection held by the DesarrolloConsultas singleton; nothing changes the
	 * returned flag, so it comes back false in every case.
	 */
	private boolean cerrarConexionesOrigenesdedatos()
	{
		boolean result = false;
		DesarrolloConsultas.getInstance().cerrarConexionAs400();
		
		
		return result;
	}

	/**
	 * Order matters here: menus and permissions are loaded first, icons before the toolbar, and
	 * the content pane before the menu bar. The window is shown before the background image is
	 * placed, because the image is centred against the displayed desktop size.
	 */
	private void initialize() throws Exception
	{
		 jLImagen = new JLabel();
			addWindowListener(new WindowAdapter() 
			{
				public void windowClosing(WindowEvent e) 
				{
					cerrarConexionesOrigenesdedatos();
				}
			});
		   
		   dc = DesarrolloConsultas.getInstance();
		   long iniMenu = System.currentTimeMillis(); 
		   // The menu tree is a list whose entries are either a String[] row or an Object[] of
		   // {String[] row, ArrayList children}, and pintaMenus and pintaMenuItem walk it in that
		   // shape.
		   this.arrayMenu = dc.obtenerMenusPreper("0");
		   System.out.println("fin obtener menu:" + (System.currentTimeMillis()-iniMenu));
	       
		   // Role and option permissions must be loaded before getJJMenuBarStandard runs, because
		   // configurarItemMenu asks permisos about every menu item it creates.
		   permisos = new Permisos();
	       permisos.consultarRolXUsuario(VentanaLogueo.usuario);
	       
			try 
			{
				long iniObtRolXUsuario = System.currentTimeMillis();
				permisos.consultarOpcionesXRol();
			} 
			catch (Exception exc) 
			{
				statusBar.setText("El usuario no esta habilitado para usar la aplicación, comuniquese con el administrador del sistema");
				
				// Rethrown so the constructor's catch handles it and the rest of the window is not
				// built for a user without options.
				throw exc;
			}
	       // The local host's address and name are cached in static fields; the name goes into the
	       // window title, and both are exposed through getIpEquipo and getNombreEquipo.
	       InetAddress dirIP = InetAddress.getLocalHost();
		   VentanaPrincipal.ipEquipo = dirIP.getHostAddress();
		   VentanaPrincipal.nombreEquipo = dirIP.getHostName();
		   
	       setTitle("" + ClaseInicial.prop.getPropiedad("app.title") +
		   						"- " + VentanaLogueo.servidor + " - " + nombreEquipo + " - " + VentanaLogueo.usuario + 
		   						" - Principal");
	       
	      // Fills the ima fields that getJToolBar passes as button icons, so it has to run before
	      // getJContentPane builds the toolbar.
	      inicializaImagenes();

		   setContentPane(getJContentPane());
		   setJMenuBar(getJJMenuBarStandard(getCodModPPAL()));
		   setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		   setEnabled(true);
		   // The frame is first sized 529x368 and that size and its location are stored in the
		   // static size and location fields; only after it becomes visible is it enlarged to
		   // 800x600.
		   setSize(529, 368);
		   size = getSize();    // gets the size of the frame
		   location = getLocation(); // gets the location of the frame
		   setIconImage(new ImageIcon(getClass().getResource("/imagenesApp/windows.gif")).getImage());
		   setLocale(Locale.getDefault());
		   setResizable(true);
		   setBackground(SystemColor.window);
		   setVisible(true);
		   
		   setSize(new Dimension(800,600));
		   // Placed after setVisible so contenido already has its laid-out size when ponerImagen
		   // calls reubicarImagen.
		   ponerImagen(imagenAPP);
		   
		   setLocationRelativeTo(null);
		   
		   // Re-centres the background image whenever the frame is activated or resized, because
		   // the image label has fixed bounds inside the desktop pane.
		   addWindowListener(new WindowAdapter()
		  		{
		  			public void windowActivated(WindowEvent e)
		  			{
		  				reubicarImagen();
		  			}
		  		});
		   addComponentListener(new ComponentAdapter() 
		   	{
			   public void componentResized(ComponentEvent e) {
					reubicarImagen();
				}
			});
	 }

	/**
	 * @return  Devuelve jContentPane.
	 * @uml.property  name="jContentPane"
	 */
	private JDesktopPane getJContentPane() 
	{
			// Lazily builds the root desktop pane with a BorderLayout: toolbar panel in the north,
			// the shared contenido desktop in the centre and the status bar in the south.
			if (jContentPane == null) 
			{
			    jContentPane = new JDesktopPane();
				jContentPane.setBackground(SystemColor.window);
				jContentPane.setFont(new Font("Arial", Font.PLAIN, 11));
				jContentPane.setDebugGraphicsOptions(DebugGraphics.NONE_OPTION);
				jContentPane.setLayout(new BorderLayout());
				jContentPane.add(getSuperior(), BorderLayout.NORTH);
				jContentPane.add(getContenido(), BorderLayout.CENTER);
				jContentPane.add(getStatusBar(), BorderLayout.SOUTH);
				jContentPane.setForeground(Color.white);
			}
		return jContentPane;
	}


	/**
	 * This method initializes Superior	
	 * 	
	 * @return javax.swing.JPanel	
	 */    
	private JPanel getSuperior() 
	{
		// Wraps the toolbar in a one-cell grid so it stretches across the full width of the north
		// region.
		if (superior == null) 
		{
			 superior = new JPanel();
			 GridLayout gridLayout = new GridLayout();
			 gridLayout.setColumns(1);
			 gridLayout.setRows(1);
			 gridLayout.setVgap(1);
			 superior.setLayout(gridLayout);
			 superior.add(getJToolBar(), null);
		}
		return superior;
	}
	/**
	 * This method initializes jToolBar	
	 * 	
	 * @return javax.swing.JToolBar	
	 */    
	private JToolBar getJToolBar() 
	{
		// Each button gets a one-letter action command that actionPerformed forwards to the
		// Notificador. All buttons start disabled, and an open internal frame turns on the ones it
		// needs through habilitarToolBar or cambiarEstado.
		if (jToolBar == null) 
		{
		    jToolBar = new JToolBar();
			jToolBar.add(getJBNuevo("nuevo", true, "Nuevo - ALT+N", false, 'N', "N", ima1,"",jToolBar));
			jToolBar.add(getJBGuardar("guardar", true, "Guardar - ALT+G", false, 'G', "G", ima2,"",jToolBar));
			jToolBar.add(getJBBuscar("buscar", true, "Buscar - ALT+B", false, 'B', "B", ima21,"",jToolBar));
			jToolBar.add(getJBEliminar("eliminar", true, "Eliminar - ALT+E", false, 'E', "E", ima3,"",jToolBar));
			jToolBar.add(getJBAnterior("anterior", true, "Anterior - ALT+A", false, 'A', "A", ima7,"",jToolBar));
			jToolBar.add(getJBSiguiente("siguiente", true, "Siguiente - ALT+S", false, 'S', "S", ima8,"",jToolBar));
			jToolBar.add(getJBImprimir("imprimir", true, "Imprimir - ALT+I", false, 'I', "I", ima9,"",jToolBar));
			jToolBar.add(getJBRecargar("recargar", true, "Recargar - F5", false, 'R', "R", ima12,"",jToolBar));

			// Safe only here, after every getter above has filled the static button fields;
			// setEnabledToolBar dereferences all eight without a null check.
			deshabilitarToolBar();
			jToolBar.setOrientation(JToolBar.HORIZONTAL);
			jToolBar.setForeground(Color.black);
			jToolBar.setOpaque(true);
			jToolBar.setRequestFocusEnabled(true);
			jToolBar.setVerifyInputWhenFocusTarget(true);
			jToolBar.setBorderPainted(true);
			jToolBar.setMargin(new Insets(0, 0, 0, 0));
			jToolBar.setFloatable(false);
		}
		return jToolBar;
	}

	public static void deshabilitarToolBar()
	{
		setEnabledToolBar(false);
	}
	public static void  habilitarToolBar()
	{
		setEnabledToolBar(true);
	}
	/**
	 * Requires the toolbar to exist. Recargar is set to false whatever the argument is, so
	 * habilitarToolBar leaves it off and only cambiarEstado(BUTTON_RECARGAR, true) can turn it on.
	 */
	public static void setEnabledToolBar(boolean enabled)
	{
		jBNuevo.setEnabled(enabled);
		jBGuardar.setEnabled(enabled);
		jBBuscar.setEnabled(enabled);
		jBEliminar.setEnabled(enabled);
		jBAnterior.setEnabled(enabled);
		jBSiguiente.setEnabled(enabled);
		jBRecargar.setEnabled(false);
		jBImprimir.setEnabled(enabled);
	}

	/**
	 * Matches the constants 0, 1, 2, 4, 6, 7, 8 and 9; any other value, for example 3 or 5,
	 * matches no case and changes nothing.
	 */
	public static void cambiarEstado(int boton,boolean estado)
	{
		switch (boton)
		{
			case BUTTON_GUARDAR: 	jBGuardar.setEnabled(estado);
									break;
			case BUTTON_NUEVO:		jBNuevo.setEnabled(estado);
									break;
			case BUTTON_BUSCAR:		jBBuscar.setEnabled(estado);
									break;
			case BUTTON_ELIMINAR:	jBEliminar.setEnabled(estado);
									break;
			case BUTTON_ANTERIOR:	jBAnterior.setEnabled(estado);
									break;
			case BUTTON_SIGUIENTE:	jBSiguiente.setEnabled(estado);
									break;
			case BUTTON_RECARGAR:   jBRecargar.setEnabled(estado);
									break;
			case BUTTON_IMPRIMIR:	jBImprimir.setEnabled(estado);
									break;
		 }
	}
	/**
	 * This method initializes StatusBar	
	 * 	
	 * @return javax.swing.JLabel	
	 */  
	private JLabel getStatusBar()
	{
		// The status bar is static and created once; the placeholder text is replaced at once by
		// the welcome text built from the app.name property. mostrarUsrFecha and other callers
		// later overwrite it.
		if (statusBar == null) 
		{
		    statusBar = new JLabel();
			statusBar.setBounds(13, 56, 10, 10);
			statusBar.setText("JLabel");
			statusBar.setBorder(BorderFactory.createLoweredBevelBorder());
			statusBar.setText("BIENVENIDO A " + ClaseInicial.prop.getPropiedad("app.name"));
		}
		return statusBar;
	}
	/**
	 * This method initializes Contenido	
	 * 	
	 * @return javax.swing.JDesktopPane	
	 */    
	private JDesktopPane getContenido() 
	{
		// Shared static desktop that addJInternal and addJInternalPrueba add internal frames to.
		// The background label goes in first, and the bounds set here are replaced when the parent
		// BorderLayout places this pane in its centre.
		if (contenido == null) 
		{
		    contenido = new JDesktopPane();
		    contenido.add(jLImagen);
		    
			contenido.setBounds(43, 46, 57, 43);
			contenido.setOpaque(true);
			contenido.setForeground(Color.black);
			contenido.setBackground(SystemColor.window);


		}
		return contenido;
	}
	/**
	 * Configura un boton de la barra de herramientas	
	 * 	
	 * @return javax.swing.JButton	
	 */    
	private JButton configurarBotones(JButton boton,String nombre, boolean estado, String ayuda, 
			boolean borde, char mnemonic, String accion, ImageIcon icono,String texto, JToolBar barra) 
	{

		boton.setEnabled(estado);
		boton.setMaximumSize(new Dimension(29, 27));
		boton.setMinimumSize(new Dimension(29, 27));
		boton.setPreferredSize(new Dimension(29, 27));
		boton.setToolTipText(ayuda);
		boton.setBorderPainted(borde);
		boton.setMnemonic(mnemonic);
		boton.setActionCommand(accion);
		boton.setIcon(icono);
		boton.setText(texto);
		boton.setVerifyInputWhenFocusTarget(false);
		boton.addActionListener(this);

		return boton;
	}
	/**
	 * This method initializes jBNuevo	
	 * 	
	 * @return javax.swing.JButton	
	 */    
	private JButton getJBNuevo(String nombre, boolean estado, String ayuda, 
			boolean borde, char mnemonic, String accion, ImageIcon icono,String texto, JToolBar barra) 
	{
		// The button fields are static, so the null check builds each button only once per JVM; a
		// later instance would get the existing button, still wired to the listener it was first
		// given.
		if (jBNuevo == null) 
		{
		    jBNuevo = new JButton();
			jBNuevo = configurarBotones(jBNuevo,nombre,estado,ayuda,borde,mnemonic,accion,icono,texto,barra);
		}
		return jBNuevo;
	}
	/**
	 * This method initializes jBGuardar
	 * 	
	 * @return javax.swing.JButton	
	 */    
	private JButton getJBGuardar(String nombre, boolean estado, String ayuda, 
			boolean borde, char mnemonic, String accion, ImageIcon icono,
			String texto, JToolBar barra) 
	{
		if (jBGuardar == null) 
		{
		    jBGuardar = new JButton();
			jBGuardar = configurarBotones(jBGuardar,nombre,estado,ayuda,borde,mnemonic,accion,icono,texto,barra);
		}
		return jBGuardar;
	}

	/**
	 * This method initializes jBBuscar	
	 * 	
	 * @return javax.swing.JButton	
	 */    
	private JButton getJBBuscar(String nombre, boolean estado, String ayuda, 
			boolean borde, char mnemonic, String accion, ImageIcon icono,
			String texto, JToolBar barra) 
	{
		if (jBBuscar == null) 
		{
		    jBBuscar = new JButton();
			jBBuscar = configurarBotones(jBBuscar,nombre,estado,ayuda,borde,mnemonic,accion,icono,texto,barra);
		}
		return jBBuscar;
	}
	/**
	 * This method initializes  jBEliminar
	 * 	
	 * @return javax.swing.JButton	
	 */    
	private JButton getJBEliminar(String nombre, boolean estado, String ayuda, 
			boolean borde, char mnemonic, String accion, ImageIcon icono,
			String texto, JToolBar barra) 
	{
		if (jBEliminar == null) 
		{
		    jBEliminar = new JButton();
			jBEliminar = configurarBotones(jBEliminar,nombre,estado,ayuda,borde,mnemonic,accion,icono,texto,barra);
		}
		return jBEliminar;
	}
	/**
	 * This method initializes jBAnterior	
	 * 	
	 * @return javax.swing.JButton	
	 */    
	private JButton getJBAnterior(String nombre, boolean estado, String ayuda, 
			boolean borde, char mnemonic, String accion, ImageIcon icono,
			String texto, JToolBar barra) 
	{
		if (jBAnterior == null) 
		{
		    jBAnterior = new JButton();
			jBAnterior = configurarBotones(jBAnterior,nombre,estado,ayuda,borde,mnemonic,accion,icono,texto,barra);
		}
		return jBAnterior;
	}
	/**
	 * This method initializes jBSiguiente	
	 * 	
	 * @return javax.swing.JButton	
	 */    
	private JButton getJBSiguiente(String nombre, boolean estado, String ayuda, 
			boolean borde, char mnemonic, String accion, ImageIcon icono,
			String texto, JToolBar barra) 
	{
		if (jBSiguiente == null) 
		{
		    jBSiguiente = new JButton();
			jBSiguiente = configurarBotones(jBSiguiente,nombre,estado,ayuda,borde,mnemonic,accion,icono,texto,barra);
		}
		return jBSiguiente;
	}
	/**
	 * This method initializes jBRecargar	
	 * 	
	 * @return javax.swing.JButton	
	 */    
	private JButton getJBRecargar(String nombre, boolean estado, String ayuda, 
			boolean borde, char mnemonic, String accion, ImageIcon icono,
			String texto, JToolBar barra) 
	{
		if (jBRecargar == null) 
		{
		    jBRecargar = new JButton();
			jBRecargar = configurarBotones(jBRecargar,nombre,estado,ayuda,borde,mnemonic,accion,icono,texto,barra);
		}
		return jBRecargar;
	}
	/**
	 * This method initializes jBImprimir	
	 * 	
	 * @return javax.swing.JButton	
	 */    
	private JButton getJBImprimir(String nombre, boolean estado, String ayuda, 
			boolean borde, char mnemonic, String accion, ImageIcon icono,
			String texto, JToolBar barra) 
	{
		if (jBImprimir == null) 
		{
		    jBImprimir = new JButton();
			jBImprimir = configurarBotones(jBImprimir,nombre,estado,ayuda,borde,mnemonic,accion,icono,texto,barra);
		}
		return jBImprimir;
	}

	/**
	 * Configura cada unos de los items del menu principal
	 * @param nombre nombre del item
	 * @param action accion del item
	 * @param mnemo mnemonico del item
	 * @param habilitada ver si esta habilitado o no
	 * @param Menu menu donde se pondra este item
	 */
		public void configurarItemMenu(String nombre, String action, char mnemo, String habilitada, JMenu Menu) 
		{

		    jMenuItemItemMenu = new JMenuItem();
			jMenuItemItemMenu.setSize(63, 34);
			jMenuItemItemMenu.setMnemonic(mnemo);
			jMenuItemItemMenu.setActionCommand(action);
			jMenuItemItemMenu.setText(nombre);
			
			
			try 
			{
				jMenuItemItemMenu.setEnabled(permisos.consultarPermisoMenu(habilitada));
				
			} 
			catch (Exception exc) 
			{
				statusBar.setText("El usuario no esta autorizado para ejecutar opciones de la aplicación, comuniquese con el administrador del sistema");
				
				jMenuItemItemMenu.setEnabled(false);
			}

			   jMenuItemItemMenu.addActionListener(this);
			   jMenuItemItemMenu.setVerifyInputWhenFocusTarget(false);
			   Menu.add(jMenuItemItemMenu);
		}
	
	/**
	 * This method initializes jJMenuBar.
	 * 
	 * @return javax.swing.JMenuBar
	 */
	private JMenuBar getJJMenuBarStandard(String codMenu) 
	{
	    JMenuBar nJMenuBar = new JMenuBar();
	    
		nJMenuBar.setVerifyInputWhenFocusTarget(false);
		pintaMenus(this.arrayMenu, codMenu, nJMenuBar);
	    
	    return nJMenuBar;
	}
	
	/**
	 * metodo que posiciona la imagen principal del programa en el centro del panel
	 */
	public void reubicarImagen()
		{
		y = (int)contenido.getSize().getHeight();
		x = (int)contenido.getSize().getWidth();

		int alto = (int)jLImagen.getSize().getHeight();
		int ancho = (int)jLImagen.getSize().getWidth();
		
		jLImagen.setLocation(x/2-ancho/2,y/2-alto/2);	
		}
//---------------------------------------------------------------------------------------------------------------------------
	/**
	 * <p>Muestra el dialogo "Acerca de" centrado sobre la ventana principal.</p>
	 */
	public void acercaDe_actionPerformed()
		{   
		    JDAboutApp dlg = new JDAboutApp(this);
		    Dimension dlgSize = dlg.getPreferredSize();
		    Dimension frmSize = getSize();
		    Point loc = getLocation();
		    dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
		    dlg.setModal(true);
		    dlg.pack();
		    dlg.setVisible(true);
		}
//---------------------------------------------------------------------------------------------------------------------------
	/**
	 * <p>Abre el constructor de consultas, si aun no esta abierto.</p>
	 */
	public void QueryBuilder_actionPerformed(String id)
		{   
		    if(InsideWindow.cont==0)
		    {
			
			    InsideWindow iw= new InsideWindow("com.ibm.as400.access.AS400JDBCDriver","jdbc:as400://" + ClaseInicial.prop.getPropiedad("servidorbd"),VentanaLogueo.usuario, VentanaLogueo.password, ClaseInicial.prop.getPropiedad("app.pathConsultaSql"));
			    mostrar(true, iw);
			    iw.cont=1;
		    }
		}    
	
	/**
	 * <p>Lee una consulta desde un archivo y muestra su previsualizacion.</p>
	 */
	public void PrevisualizarConsulta_actionPerformed(String id)
		{   
		    String msg = "";

	        String dirFile = "F";
	      
	      Vector vec = new Vector();
	      vec.add(".sql");
	      vec.add(".txt");
	      Filter fsql = new Filter(vec);
	      

	        try 
	        {
	            /*
	             * Muestro la ventana de selección de archivo
	             */
	            File archivo = (new FileChooser("Guardar Consulta" ,vtp, true, false, dirFile, "", fsql)).open();
	            
	            if(archivo!=null)
	            {
			        FileReader fr = new FileReader(archivo);
			        BufferedReader archEnt = new BufferedReader(fr);
			        String linea = archEnt.readLine();        
			        String sql="";
			        while (linea != null) 
			        {
			        	sql += " "+linea;
			          	linea = archEnt.readLine();
		          }
			        
			        archEnt.close();
		
			        QueryPreview qw = null;
			        if(archivo != null)
			        {
			        	// The preview gets a connection from dc.dbAS.openConGui() and runs the
			        	// joined text unchanged, so the file must hold a single statement that the
			        	// preview can execute.
			        	qw= new QueryPreview(dc.dbAS.openConGui(), sql);
			        	qw.setVisible(true);
			        }
	       	         
	            	return;
	            }
	        } 
	        catch (Exception e1) 
	        {
	            e1.printStackTrace();
	        }
		}  

	/**
	 * Overridden so we can exit when window is closed
	 * @param e
	 */
	protected void processWindowEvent(WindowEvent e) 
	{
	    if (e.getID() == WindowEvent.WINDOW_CLOSING) 
	    {
			salir();
	    } 
	    else 
	    {
			procesarEventoVentana(e);
	    }
	}


	private void procesarEventoVentana(WindowEvent e) {
	    super.processWindowEvent(e);
	}
	


	/**
	 * @param c
	 * @param expandir
	 */
	public static void addJInternal(Component c,boolean expandir)
	{
		int alto = c.getSize().height;
		int ancho = c.getSize().width;
		y = (int)contenido.getSize().getHeight();
		x = (int)contenido.getSize().getWidth();	
		
		if (expandir)
		{
			c.setBounds(0,0,x,y);
		}
		else
		{
			// With an 800x600 desktop, a 400x300 frame gets bounds (200, 150, 400, 300). A 900x300
			// frame fails the first three tests and gets (0, 150, 800, 300) from the last branch.
			if(alto<y && ancho<x)
			{
				c.setBounds(x/2-ancho/2,y/2-alto/2,ancho,alto);
			}
			else if(alto>y && ancho>x)
			{
				c.setBounds(0,0,x,y);
			}
			else if(ancho<x)
			{
				c.setBounds(x/2-ancho/2,0,ancho,y);
			}
			else
			{
				c.setBounds(0,y/2-alto/2,x,alto);
			}
		}
		contenido.add(c);
	}

	/**
	 * Ignores expandir and always stretches the component over the whole desktop, refreshing the
	 * static x and y as addJInternal does.
	 */
	public static void addJInternalPrueba(Component c,boolean expandir)
	{
		y = (int)contenido.getSize().getHeight();
		x = (int)contenido.getSize().getWidth();	
		
		c.setBounds(0,0,x,y);
		contenido.add(c);
	}

/**
 * Metodo para cargar la imagen de la aplicacion  
 * @param imagen
 */
	public void ponerImagen(String imagen)
	{
		ImageIcon i = new ImageIcon(getClass().getResource(imagen));
		
		jLImagen.setIcon(i);
		
		int alto  = i.getIconHeight();
		int ancho = i.getIconWidth();
		
		jLImagen.setBounds(VentanaPrincipal.screenSize.width/2-ancho/2,VentanaPrincipal.screenSize.height/2-alto/2 - 45,ancho,alto);

		reubicarImagen();

	}
	
	/**
	 * Only the icons that getJToolBar or other code asks for are loaded; the other ima fields stay
	 * null. ima18 and ima26 load the same resource.
	 */
	private void inicializaImagenes()
	{
		ima1 = new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/general/Add24.gif"));
		ima2 = new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/general/Save24.gif"));
		ima3 = new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/general/Delete24.gif"));
		ima7 = new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/media/StepBack24.gif"));
		ima8 = new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/media/StepForward24.gif"));
		ima9 = new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/general/Print24.gif"));
		ima11 = new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/general/Edit24.gif"));
		ima12 = new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/general/Undo24.gif"));
		ima18 = new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/general/SendMail24.gif"));
		ima21 = new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/general/Find24.gif"));
		ima26 = new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/general/SendMail24.gif"));
		ima29 = new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/table/RowDelete24.gif"));
	}
	/**
	 * Metodo para salir de la aplicacion
	 */
	public void salir() 
	{
		cerrarConexionesOrigenesdedatos();

		try
		{
			com.griaule.grfingerjava.GrFingerJava.finalizeCapture();
		}
		catch(java.lang.Exception e){e.printStackTrace(); }
		catch(java.lang.Error e){e.printStackTrace(); }
		System.exit(0);
	}
	/**
	 * Metodo para capturar los eventos de los controles 
	 * @param e
	 */
	public void actionPerformed(ActionEvent e) 
	{
		informarEventoMenus(e);
		informarEventoBotones(e);
	}


	private void informarEventoBotones(ActionEvent e)
	{
		ntf.accion(e.getActionCommand());
	}

	private void informarEventoMenus(ActionEvent e)
	{
		// The four fixed commands are handled here; any other command is looked up in
		// dc.constantesMenus, and a command with no row there gets null, so the menu step does
		// nothing.
		if ("ARC".equals(e.getActionCommand()) || "ARCSAL".equals(e.getActionCommand())) 
		{
			salir();
			
		} 
		else if ("AYUACE".equals(e.getActionCommand())) 
		{   
		    acercaDe_actionPerformed();
		} 
		else if ("PRIHERCON".equals(e.getActionCommand())) 
		{   
		    QueryBuilder_actionPerformed("PRIHERCON");
		} 
		else if ("PRIHERPRE".equals(e.getActionCommand())) 
		{   
		    PrevisualizarConsulta_actionPerformed("PRIHERPRE");
		} 
		else 
		{
			opcionEjecutada = (String[])dc.constantesMenus.get(e.getActionCommand());
			
			// Checks run in a fixed priority: a module code in slot 13 switches the menu bar,
			// otherwise a class name in slot 8 is instantiated, otherwise a program name in slot
			// 11 is run. A slot holding blanks or the text "null" counts as empty.
			if (opcionEjecutada != null && opcionEjecutada[13] != null && opcionEjecutada[13].trim().length()>0 && !opcionEjecutada[13].trim().equalsIgnoreCase("null")) 
			{
				logs.debug("ejecutó " + opcionEjecutada[1] + ", debe cambiar al módulo con código " + opcionEjecutada[13]);
				
				// Rebuilds the menu bar for the target module, and the title's last part becomes
				// the option label from slot 1.
				cambiaMenuBar(getJJMenuBarStandard(opcionEjecutada[13]));
				setTitle("" + ClaseInicial.prop.getPropiedad("app.title") +
										"- " + VentanaLogueo.servidor + " - " + nombreEquipo + " - " + VentanaLogueo.usuario + 
										" - " + opcionEjecutada[1]);	
			}
			else if (opcionEjecutada != null && opcionEjecutada[8] != null && opcionEjecutada[8].trim().length()>0 && !opcionEjecutada[8].trim().equalsIgnoreCase("null")) 
			{
				logs.debug("ejecutó " + opcionEjecutada[1] + ", debe llamar la clase java " + opcionEjecutada[8]);
				
				try 
				{
					// Needs a public no-argument constructor; the new instance is not kept, so any
					// visible effect comes from that constructor, and any failure is only logged.
					Class.forName(opcionEjecutada[8]).newInstance();
				
				} 
				catch (Exception exp) 
				{
					logs.error("No se logró ejecutar la clase " + opcionEjecutada[8],exp);
				}
				
			}
			else if (opcionEjecutada != null && opcionEjecutada[11] != null && opcionEjecutada[11].trim().length()>0 && !opcionEjecutada[11].trim().equalsIgnoreCase("null")) 
			{
				logs.debug("ejecutó " + opcionEjecutada[1] + ", debe ejecutar programa nativo " + opcionEjecutada[11]);
				
				try 
				{		
					// A failed run already shows a dialog inside ejecutarPrograma, and the
					// declared SQLException is only printed here.
					ejecutarPrograma(opcionEjecutada[11]);
				} 
				catch (SQLException e1) 
				{
					e1.printStackTrace();
				}
			}
		}
	}

	/**
	 * The frame is registered with the Notificador so it receives later toolbar commands, then
	 * placed by addJInternal, shown, brought to front and selected. A vetoed selection is only
	 * printed.
	 */
	public static void mostrar(boolean expandir, IntapJIFrame newJIFrame) 
	{
	    ntf.addObserver(newJIFrame);
	
	    VentanaPrincipal.addJInternal(newJIFrame, expandir);
	    newJIFrame.setVisible(true);
	    try 
	    {
	        newJIFrame.moveToFront();
	        newJIFrame.setSelected(true);
	    } 
	    catch (java.beans.PropertyVetoException t)
	    {
	        t.printStackTrace();
	    }
	}
	
	/**
	 * Builds one closable, maximizable internal frame with one tab per given frame, each titled by
	 * getName(). Unlike the single-frame overload, the tabbed frames are not registered with the
	 * Notificador.
	 */
	public static void mostrar(boolean expandir, IntapJIFrame[] newJIFrame) 
	{
		JTabbedPane jTabbedPane = new JTabbedPane();
		
		for (int i = 0; i < newJIFrame.length; i++)
		{
			jTabbedPane.addTab(newJIFrame[i].getName(), null, newJIFrame[i], null);
		}
		
		JPanel jCPReportes = new JPanel();
		GridLayout layGridLayout2 = new GridLayout();
		jCPReportes.setLayout(layGridLayout2);
		jCPReportes.add(jTabbedPane, null);

		JInternalFrame jIFReportes = new JInternalFrame();
		jIFReportes.setContentPane(jCPReportes);
		jIFReportes.setVisible(true);
		jIFReportes.setClosable(true);
		jIFReportes.setMaximizable(true);
		
		jTabbedPane.addChangeListener(new ChangeListener() 
		{

			// Runs on any tab state change; once only one component remains, the tab pane is
			// hidden and the whole internal frame is disposed.
			public void stateChanged(ChangeEvent e) 
			{
				if (jTabbedPane.getComponentCount() == 1)
				{
					jTabbedPane.setVisible(false);
					jIFReportes.dispose();
				}
			}});
	    
	    VentanaPrincipal.addJInternal(jIFReportes, expandir);
	    jIFReportes.setVisible(true);
	    try 
	    {
	        jIFReportes.moveToFront();
	        jIFReportes.setSelected(true);
	    } 
	    catch (java.beans.PropertyVetoException t)
	    {
	        t.printStackTrace();
	    }
	}
	
	
	/**
	 * Same placement and focus steps as the IntapJIFrame overload, but the frame is not added to
	 * the Notificador, so it gets no toolbar commands.
	 */
	public static void mostrar(boolean expandir, JInternalFrame newJIFrame) 
	{
	
	    VentanaPrincipal.addJInternal(newJIFrame, expandir);
	    newJIFrame.setVisible(true);
	    try 
	    {
	        newJIFrame.moveToFront();
	        newJIFrame.setSelected(true);
	    } 
	    catch (java.beans.PropertyVetoException t)
	    {
	        t.printStackTrace();
	    }
	}
	
	/**
	 * @return  Returns the identUsuario.
	 * @uml.property  name="identUsuario"
	 */
	public static String getIdentUsuario() 
	{
		return identUsuario;
	}
	
	public static String getNombreUsuario() 
	{
		return nombreUsuario;
	}
	
	/**
	 * @return  Returns the ipEquipo.
	 * @uml.property  name="ipEquipo"
	 */
	public static String getIpEquipo() 
	{
		return ipEquipo;
	}
	
	/**
	 * @return  Returns the nombreEquipo.
	 * @uml.property  name="nombreEquipo"
	 */
	public static String getNombreEquipo() 
	{
		return nombreEquipo;
	}
	
	/**
	 * @return  the almacen
	 * @uml.property  name="almacen"
	 */
	public static AlmacenBean getAlmacen() 
	{
		return almacen;
	}

	/**
	 * Installing a new JMenuBar alone does not redraw it, so the frame is shrunk by one pixel and
	 * then restored, for example 800x600 to 799x599 and back, which forces a new layout and
	 * repaint.
	 */
	public void cambiaMenuBar(JMenuBar jmb) 
	{
	   this.setJMenuBar(jmb);
	  // forza el menu a ser recontruido
		Dimension dimthis = getSize();

		Dimension dimthat = new Dimension((int)dimthis.getWidth()-1,(int)dimthis.getHeight()-1);

		setSize(dimthat);

		repaint();
		setSize(dimthis);

		repaint();
	  
	}

	/**
	 * Three passes over the top-level list. First, each entry whose slot 12 is "1" becomes a flat
	 * button (a leaf row) or a dropdown menu (a group). Next, the children of the group whose slot
	 * 0 equals codModulo are added without the slot 12 check. Last, any group labelled "Ayuda",
	 * compared ignoring case, is appended at the end.
	 */
	public void pintaMenus(ArrayList array, String codModulo, JMenuBar menubar)
	{
	    for (int i = 0; i < array.size(); i++) 
	    {
			if(array.get(i) instanceof String[])
			{
				String[] elMenu = (String[])array.get(i);

				if (elMenu[12] != null && elMenu[12].equalsIgnoreCase("1")) 
				{
					// A leaf row becomes a borderless, non-focusable button styled like a menu
					// title, using slot 1 as its label and slot 7 as its action command.
					JButton boton = new JButton(elMenu[1]);
					boton.setVerifyInputWhenFocusTarget(false);
					boton.setActionCommand(elMenu[7]);
					boton.addActionListener(this);
					boton.setBorder(BorderFactory.createEmptyBorder(2, 4, 1, 4));
					boton.setFocusPainted(false);
					boton.setBorderPainted(false);
					boton.setContentAreaFilled(false);
					boton.setFocusable(false);
					boton.setVerticalAlignment(JButton.BOTTOM);
					menubar.add(boton);
				}
			}
			else if(array.get(i) instanceof Object[])
			{
				Object[] itera = (Object[])array.get(i);
				
				// The first pass assumes every Object[] entry holds a String[] row and an
				// ArrayList of children; the later passes check the first element before casting.
				String[] elMenu = (String[])itera[0];
				ArrayList nuevArr = (ArrayList)itera[1];
				
				if (elMenu[12] != null && elMenu[12].equalsIgnoreCase("1")) 
				{
					menubar.add(pintaMenuItem(elMenu, nuevArr));
				}
			}
		}
	    
	    for (int i = 0; i < array.size(); i++) 
	    {
	    	if(array.get(i) instanceof Object[])
			{
	    		Object[] itera = (Object[])array.get(i);
				if(itera[0] instanceof String[])
				{
			    	String[] elMenu = (String[])itera[0];
			    	ArrayList nuevArr = (ArrayList)itera[1];
			    	
					if (elMenu[0].equalsIgnoreCase(codModulo)) 
					{
						for (int ij = 0; ij < nuevArr.size(); ij++) 
						{
							if(nuevArr.get(ij) instanceof String[])
							{
								String[] itera2 = (String[])nuevArr.get(ij);
								ArrayList nuevArr2 = new ArrayList();
		
								if(nuevArr.get(ij) instanceof String[])
								{
									String[] elMenus = (String[])nuevArr.get(ij);
									JButton boton = new JButton(elMenus[1]);
									boton.setVerifyInputWhenFocusTarget(false);
									boton.setActionCommand(elMenus[7]);
									boton.addActionListener(this);
									boton.setBorder(BorderFactory.createEmptyBorder(2, 4, 1, 4));
									boton.setFocusPainted(false);
									boton.setBorderPainted(false);
									boton.setContentAreaFilled(false);
									boton.setVerticalAlignment(JButton.BOTTOM);
									menubar.add(boton);
								}
								else if(nuevArr.get(ij) instanceof Object[])
								{
									menubar.add(pintaMenuItem(itera2, nuevArr2));
								}
							}
							else
							{
								// Any child that is not a String[] is treated as an {row,
								// children} pair; a different type would fail this cast with a
								// ClassCastException.
								Object[] itera2 = (Object[])nuevArr.get(ij);
	
								String[] elMenu2 = (String[])itera2[0];
								ArrayList nuevArr2 = (ArrayList)itera2[1];
		
								if(nuevArr.get(ij) instanceof Object[])
								{
									menubar.add(pintaMenuItem(elMenu2, nuevArr2));
								}
							}
						}
					}
				}
			}
		}		    
	    
	    
	    for (int i = 0; i < array.size(); i++) 
	    {
			if(array.get(i) instanceof Object[])
			{
				Object[] itera = (Object[])array.get(i);
				if(itera[0] instanceof String[])
				{
					String[] elMenu = (String[])itera[0];
					ArrayList nuevArr = (ArrayList)itera[1];
					    
					if(elMenu[1].equalsIgnoreCase("Ayuda"))
					{
						menubar.add(pintaMenuItem(elMenu, nuevArr));
					}
				}
			}
	    }
	}

	/**
	 * Recursively builds a JMenu. Leaf rows become items through configurarItemMenu, with slot 7
	 * used as both the action command and the permission key and no mnemonic. Groups become nested
	 * menus. The return type is JMenuItem, so the result can sit on the bar or inside another
	 * menu.
	 */
	public JMenuItem pintaMenuItem(String[] menu, ArrayList array)
	{
	    JMenu jmenu = new JMenu();
	    
		jmenu.setText(menu[1]);
		jmenu.setVerifyInputWhenFocusTarget(false);
		
		for (int i = 0; i < array.size(); i++) 
		{
			
			if(array.get(i) instanceof String[])
			{
				String[] elMenu = (String[])array.get(i);
				
				configurarItemMenu(elMenu[1], elMenu[7], ' ', elMenu[7], jmenu);
				
			}
			else
			{
				Object[] itera = (Object[])array.get(i);
	
				String[] elMenu = (String[])itera[0];
				ArrayList nuevArr = (ArrayList)itera[1];
				jmenu.add(pintaMenuItem(elMenu, nuevArr));			
			}
		}
		
		return jmenu;
	}

	/**
	 * Falls back to the default module code "90" when the database lookup throws; the exception is
	 * printed and is not passed on.
	 */
	public String getCodModPPAL() 
	{
		String codModPPAL = COD_MODULO_PPAL;
		
		try 
		{
			codModPPAL = dc.getCodModPPAL();
		} 
		catch (Exception ex) 
		{
			ex.printStackTrace();
		}
		
		return codModPPAL;
	}

	/**
	 * @param programa
	 * @throws SQLException
	 */
	public boolean ejecutarPrograma(String programa) throws SQLException
	{
		boolean pgmrun=false;
		String mensaje="";
		  
		AS400 as400 = new AS400(VentanaLogueo.servidor,VentanaLogueo.usuario,VentanaLogueo.password);
        ProgramCall pgm = new ProgramCall(as400);
  
        
        // Set the program to call.
        
        try 
        {
			// QSYSObjectPathName.toPath builds a path of the form
			// /QSYS.LIB/library.LIB/program.PGM; for library "LIBX" and program "P1" that is
			// "/QSYS.LIB/LIBX.LIB/P1.PGM".
			pgm.setProgram(QSYSObjectPathName.toPath(DesarrolloConsultas.tablas.get(programa).toString(), programa, "PGM"));
		} 
        catch (PropertyVetoException e) 
		{
		}
		
		AS400Text text8 = new AS400Text(12, as400.getCcsid(), as400);
		final int ENTRIES = 2;
		ProgramParameter[] pp = new ProgramParameter[ENTRIES];
        
		try 
		{
			// pgmrun stays false when any of the catches below fires, so each exception path ends
			// in the error dialog.
			pgmrun=pgm.run();
		} 
		catch (AS400SecurityException e1) 
		{
			e1.printStackTrace();
		} 
		catch (ErrorCompletingRequestException e1) 
		{
			e1.printStackTrace();
		} 
		catch (IOException e1) 
		{
			e1.printStackTrace();
		} 
		catch (InterruptedException e1) 
		{
			e1.printStackTrace();
		} 
		catch (ObjectDoesNotExistException e1) 
		{
			e1.printStackTrace();
		}
		catch (Exception e1) 
		{
			e1.printStackTrace();
		}
		
		 
		AS400Message[] msgList = pgm.getMessageList();
		for (int i = 0; i < msgList.length; ++i)
		{
		} 
		if (pgmrun==false)
			javax.swing.JOptionPane.showMessageDialog(VentanaPrincipal.vtp,"Ocurrio un error al llamar al programa",
					"PGM",javax.swing.JOptionPane.ERROR_MESSAGE);
		// Disconnect.
		as400.disconnectService(AS400.COMMAND);
		
		return pgmrun;
	}

	/**
	 * Shows the user and the database's current timestamp in the status bar. If that query throws
	 * SQLException, the local clock is used in the same format instead, so the status bar is
	 * always filled.
	 */
	public static void mostrarUsrFecha() 
	{
		String usuarioFecha = "Usuario: "+VentanaLogueo.usuario+"   Fecha: ";
		
		try 
		{
			usuarioFecha += OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(dc.getTimestampActual(), "/", false);
		} 
		catch (SQLException e) 
		{
			usuarioFecha += OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis()), "/", false);
			e.printStackTrace();
		}
		
		VentanaPrincipal.statusBar.setText(usuarioFecha);
	}
}
