/*
 * Builds an internal window that edits third parties in three tabs: general data, contacts and
 * classifications. Each tab is a form above a sortable table that ControlJIFTerceros loads and
 * saves. As an observer of the main window's notifier, update reads the last toolbar letter and,
 * only while this frame is selected, routes it by the tab field to the controller method for that
 * tab. The controller reads the public fields and sets idTab, idTabCont and idTabClasif. The
 * second and third tabs open only while idTab is set and bloquearTabs is false. Lookup buttons
 * fill hidden code fields and visible name fields from PanelStandard dialogs.
 */
package co.com.belnobex.mineros.inventarios.maestros.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.maestros.NitValidoDTO;
import co.com.belnobex.mineros.inventarios.maestros.control.ControlJIFTerceros;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.otros.IntapDirBuilder;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Observable;
import java.util.Observer;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * Formulario Terceros Proveedores.
 * <br><br>
 *	Esta vista contiene directivas para comportarse
 *	de manera correcta con la ventana principal.
 */
public class JIFTerceros extends IntapJIFrame implements Observer  {
	
	// Variables Estaticas
	public static int cont = 0;
	// Ordenadores de las tablas
	private TableSorter sorter;
	/**
	 * Sorter for the contacts table, filled by getJTInfoContactos from
	 * controlador.cargarInfoContacto. Like sorterClasif below, it is both the table's model source
	 * and the listener on that table's header, so header clicks reorder the rows.
	 */
	private TableSorter sorterCont;
	/**
	 * Sorter for the classifications table, filled by getJTInfoClasificacion from
	 * controlador.cargarInfoClasificacion and wired to that table's header in the same way.
	 */
	private TableSorter sorterClasif;
	// Atributos
	private ControlJIFTerceros controlador;
	/**
	 * Reference to this window, set at the end of initialize. The anonymous listeners use it as
	 * the dialog parent and as the target of dispose, because inside those listeners "this" is the
	 * listener object, not the frame.
	 */
	private JIFTerceros jIFTerceros;
	/**
	 * One-based number of the selected tab (1 general, 2 contacts, 3 classifications). The tab
	 * change listener keeps it in sync by adding one to the selected index, and update switches on
	 * it to choose which controller method a toolbar action calls. It starts at 1 to match the tab
	 * selected at build time.
	 */
	private int tab = 1;
	// Inicio de variables IntapVisual
	private JPanel jContentPanel = null;
	/**
	 * Holds the three tab panels. Their insertion order fixes the mapping from selected index to
	 * the tab number.
	 */
	private JTabbedPane jTabbedPaneTerceros = null;
	/**
	 * Upper form of the general tab. It is public through getJPanelInfoGeneral, so the controller
	 * can reach its fields as a group.
	 */
	private JPanel jPanelInfoGeneral = null;
	/**
	 * Outer panel of the general tab (form plus table). update passes it to isOKAllFields before a
	 * save of tab 1.
	 */
	private JPanel jPInfoGeneral = null;
	/**
	 * General table, passed as an argument to every tab-1 controller call (insert, select, delete,
	 * upRow, repaintTable).
	 */
	public IntapTable jTInfoGeneral = null;
	/**
	 * True when the last lookup chose a record whose ESPROVEEDOR column is "S". Both the
	 * third-party type lookup and the identification lookup update it.
	 */
	public boolean isProveedor = false;

	/**
	 * Caption labels of the general form. changeStatusJPanel skips every JLabel, so these stay
	 * enabled whatever state the panel is switched to.
	 */
	private JLabel jLabelIGTipoTercero = null;
	private JLabel jLabelIGTipoIdentificación = null;
	private JLabel jLabelIGFax = null;
	private JLabel jLabelIGIdentificacion = null;
	private JLabel jLabelIGCorreoElectronico = null;
	private JLabel jLabelIGNumeroTelefonico = null;
	private JLabel jLabelIGPaginaWeb = null;
	private JLabel jLabelIGCodigoCiudad = null;
	private JLabel jLabelIGObservaciones = null;
	private JLabel jLabelIGDireccion = null;
	private JLabel jLabelIGApartadoAereo = null;
	private JLabel jLabelIGCodigoPais = null;
	private JLabel jLabelIGRazonSocial = null;
	private JLabel jLabelIGEstado = null;
	private JLabel jLabelIGUbicacion = null;
	
	/**
	 * Hidden code of the chosen third-party type. The visible text is jTFIGNombreTipoTercero. The
	 * save path in update requires this field to hold text before it does anything on tab 1.
	 */
	public IntapTextfield jTFIGTipoTercero= null;
	/**
	 * Identification type combo. Its items come from controlador.cargarTiposIdentificacion, and it
	 * starts with no selection.
	 */
	public IntapComboBox jCBIGTipoIdentificacion= null;
	/**
	 * Read-only description of the chosen third-party type. It shares the component name "Tipo
	 * Tercero" with the hidden code field, so one exception key in changeStatusJPanel covers both.
	 */
	public IntapTextfield jTFIGNombreTipoTercero= null;
	public IntapTextfield jTFIGRazonSocial = null;
	public IntapTextfield jTFIGCorreoElectronico = null;
	public IntapTextfield jTFIGNumeroTelefonico = null;
	public IntapTextfield jTFIGFax = null;
	public IntapTextfield jTFIGPaginaWeb = null;
	/**
	 * Address of the general form. It is locked at build time and filled only through the address
	 * builder button.
	 */
	public IntapTextfield jTFIGDireccion = null;
	public IntapTextfield jTFIGApartadoAereo = null;
	/**
	 * Hidden country code. The paired visible text is jTFIGNombreCodigoPais.
	 */
	public IntapTextfield jTFIGCodigoPais = null;
	/**
	 * Hidden city code. The paired visible text is jTFIGNombreCodigoCiudad. The city lookup builds
	 * its query from jTFIGCodigoPais.
	 */
	public IntapTextfield jTFIGCodigoCiudad = null;
	public IntapTextfield jTFIGObservaciones = null;
	/**
	 * Identification number, which update sends to controlador.validarNitProveedor after trimming
	 * it.
	 */
	public IntapTextfield jTFIGIdentificacion = null;

	/**
	 * Status combo, filled from controlador.cargarEstados and locked at build time with the second
	 * item selected.
	 */
	public IntapComboBox jCBIGEstado = null;
	/**
	 * Location combo, filled from controlador.cargarUbicaciones.
	 */
	public IntapComboBox jCBIGUbicacion = null;
	
	/**
	 * Opens the third-party type lookup. The choice also decides whether the identification fields
	 * are typed by hand or taken from the registered-record lookup.
	 */
	public JButton jButtonIGTipoTerceroF4 = null;
	private JButton jButtonIGDireccionF4 = null;
	/**
	 * Identification lookup button. It is created hidden and stacked in the same grid cell as
	 * other hidden components.
	 */
	public JButton jButtonIGIdentificacionF4 = null;
	
	// Informacion De Contactos
	private JPanel jPanelInfoContactos = null;
	/**
	 * Outer panel of the contacts tab. update validates it with isOKAllFields before
	 * controlador.insertInfoContacto.
	 */
	private JPanel jPInfoContactos = null;
	private JScrollPane jScrollPaneInfoContactos = null;
	/**
	 * Contacts table, passed to every tab-2 controller call.
	 */
	public IntapTable jTInfoContactos = null;
	private JLabel jLabelICNombreContacto = null;
	private JLabel jLabelICCargo = null;
	private JLabel jLabelICCorreoElectronico = null;
	private JLabel jLabelICNumeroTelefonico = null;
	private JLabel jLabelICObservaciones = null;
	private JLabel jLabelICDireccion = null;
	private JLabel jLabelICApartadoAereo = null;
	private JLabel jLabelICCodigoPais = null;
	private JLabel jLabelICCodigoCiudad = null;
	
	/**
	 * Contact form fields. Their component names are the keys changeStatusJPanel compares against
	 * its exception map.
	 */
	public IntapTextfield jTFICNumeroTelefonico = null;
	public IntapTextfield jTFICDireccion= null;
	public IntapTextfield jTFICApartadoAereo = null;
	/**
	 * Hidden contact country and city codes. The visible names are jTFICNombreCodigoPais and
	 * jTFICNombreCodigoCiudad.
	 */
	public IntapTextfield jTFICCodigoPais = null;
	public IntapTextfield jTFICCodigoCiudad = null;
	
	/**
	 * Lookup buttons of the contact form. The city button starts hidden and appears only after a
	 * country is chosen.
	 */
	private JButton jButtonICCodigoPaisF4 = null;
	public JButton jButtonICCodigoCiudadF4 = null;
	private JButton jButtonICDireccionF4 = null;
	
	public IntapTextfield jTFICNombreContacto = null;
	public IntapTextfield jTFICCargo = null;
	public IntapTextfield jTFICCorreoElectronico = null;
	public IntapTextfield jTFICObservaciones= null;
	
	/**
	 * Read-only names shown beside the hidden contact country and city codes. They have no
	 * component name, so changeStatusJPanel leaves them alone.
	 */
	public IntapTextfield jTFICNombreCodigoPais = null;
	public IntapTextfield jTFICNombreCodigoCiudad = null;
	
	/**
	 * City lookup for the general form. Unlike the contact one, it starts visible, and the country
	 * lookup hides or shows it.
	 */
	private JButton jButtonIGCodigoCiudadF4 = null;
	// Informacion De Clasificaciones
	public JPanel jPanelInfoClasificacion = null;
	/**
	 * Outer panel of the classifications tab, validated before
	 * controlador.insertInfoClasificacion.
	 */
	public JPanel jPInfoClasificacion = null;
	private JScrollPane jScrollPaneIClasificacion = null;
	/**
	 * Classifications table, passed to every tab-3 controller call.
	 */
	public IntapTable jTInfoClasificacion = null;
	private JLabel jLabelICLCodigoClasificacion = null;
	private JLabel jLabelICLObservaciones = null;
	
	/**
	 * Hidden classification code, plus observations and the visible name filled by the
	 * classification lookup.
	 */
	public IntapTextfield jTFICLCodigoClasificacion= null;
	public IntapTextfield jTFICLObservaciones = null;
	public IntapTextfield jTFICLNombreCodigoClasificacion = null;
	
	private JButton jButtonICLCodigoClasificacionF4 = null;
	// Fin de variables IntapVisual
	
	public String owner = null;
	/* Indicadores de primary key */
	public String idTab;
	/**
	 * Together with idTab, these hold the key of the row loaded in each tab. An empty or null
	 * value means no row is loaded: delete is then skipped, and for idTab, the other tabs refuse
	 * to open and closing skips the unsaved-data prompt.
	 */
	public String idTabCont;
	/**
	 * Key of the classification row loaded in tab 3. Delete on that tab runs only when it is
	 * non-empty.
	 */
	public String idTabClasif;
	
	/**
	 * When true, the contacts and classifications tabs refuse to open even with idTab set, and the
	 * warning reads "Tercero en estado retirado" instead of asking the user to pick a third party.
	 */
	public boolean bloquearTabs = false;
	
	/**
	 * Footer panel showing the logged user and a timestamp, laid out below the tabs.
	 */
	private JPanel jPanelUsuario = null;
	private JLabel jLabelFechaSt = null;
	private JLabel jLabelUsuarioSt = null;
	private JLabel jLBUsuarioSt = null;
	private JLabel jLBFechaSt = null;
	/**
	 * Read-only names beside the hidden general country and city codes. The country and city
	 * lookups fill and clear them.
	 */
	public IntapTextfield jTFIGNombreCodigoPais= null;
	public IntapTextfield jTFIGNombreCodigoCiudad = null;
	
	public JButton jButtonIGCodigoPaisF4 = null;
	private JScrollPane jScrollPaneInfoGeneral = null;
	/**
	 * Identification lookup shown next to the identification field only after a provider type is
	 * chosen.
	 */
	public JButton jButtonIdentificacion = null;



	/**
	 * Constructor al cual se le pasa el sorter en el caso de estar disponible,
	 * y el controlador de la vista.
	 */
	public JIFTerceros(TableSorter sorter, ControlJIFTerceros controlador) {
		// Must be assigned before initialize, because building the panels calls controlador
		// (cargarEstados, cargarTiposIdentificacion, cargarUbicaciones, cargarInfoContacto,
		// cargarInfoClasificacion). A null controller would fail during construction.
		this.controlador = controlador;
		// Builds the whole component tree and wires the activation listener. The sorter argument
		// becomes the model source of the general table.
		initialize(sorter);
		// Disables Swing's own close handling. The window then closes only through the listener
		// added by activaEventosCerrado, so callers must invoke that method or the close button
		// does nothing.
		this.setDefaultCloseOperation(JInternalFrame.DO_NOTHING_ON_CLOSE);
	}
	
	/**
	 * Inicializacion de componentes de esta vista
	 * This method initializes this.
	 * @return void.
	 */
	private void initialize(TableSorter sorter) {
		// Stored before the content pane is built, because getJTInfoGeneral wraps this sorter and
		// registers it on the table header. A null sorter fails at that point.
		this.sorter = sorter;
		// The first getter call lazily creates every panel, field and table in nested order, so
		// all component fields are non-null once this returns.
		this.setContentPane(getJContentPanel());
		// Initial frame size. The tabbed pane and footer have fixed preferred, minimum and maximum
		// sizes that fit inside it.
		this.setSize(630, 483);	
		this.setClosable(true);
		this.setIconifiable(true);
		this.setMaximizable(true);
		this.setTitle("Terceros");
		this.setPreferredSize(new java.awt.Dimension(480,488));
		// While this frame is active, main window states 0, 1, 2, 4, 6 and 7 are switched on, and
		// the same six are switched off on deactivation. This keeps the shared toolbar in step
		// with whichever internal frame has focus.
		this.addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() {
			public void internalFrameActivated(javax.swing.event.InternalFrameEvent e) {
				// Same indices as the deactivate handler below. A change to one list needs the
				// same change in the other, or a state stays on after focus leaves.
				VentanaPrincipal.cambiarEstado(1, true);
				VentanaPrincipal.cambiarEstado(0, true);
				VentanaPrincipal.cambiarEstado(2, true);
				VentanaPrincipal.cambiarEstado(4, true);
				VentanaPrincipal.cambiarEstado(6, true);
				VentanaPrincipal.cambiarEstado(7, true);
			}

			public void internalFrameDeactivated(javax.swing.event.InternalFrameEvent e) {
				VentanaPrincipal.cambiarEstado(1, false);
				VentanaPrincipal.cambiarEstado(0, false);
				VentanaPrincipal.cambiarEstado(2, false);
				VentanaPrincipal.cambiarEstado(4, false);
				VentanaPrincipal.cambiarEstado(6, false);
				VentanaPrincipal.cambiarEstado(7, false);			
			}		
		});
		// Captured here so the listeners created later (close, tab change, lookups) can refer to
		// the frame.
		this.jIFTerceros = this;
		// Static flag set to 1 once a window is built and reset to 0 by the close handler. Being
		// static, it is shared by all instances of this class.
		this.cont = 1;		
	}
	
	
	// +------------------------------------------------+
	// | Esta vista implementa la clase observable, para|
	// | la comunicacion con la ventana principal.      |
	// +------------------------------------------------+
	
	/**
	 * Funcion del patron MVC para definir la conexion
	 * por metodos de todos los eventos que debe atender
	 * del control.
	 * public void update(Observable ntf, Object parametros)
	 * @params Observable ntf,Notificador que le ejecuta el mensaje al controlador
	 * @params Object parametros
	 */
	public void update(Observable ntf, Object parametros) {
		// The notifier is shared by the main window's observers. The last action letter (G save, B
		// search, N new, E delete, A previous, S next, R refresh, per the case comments) is
		// compared case-insensitively.
		String acc = ((Notificador) ntf).getLastAction();
		// Filled only on the save path of tab 1 with the provider data that matches the typed
		// identification.
		NitValidoDTO result = null;
		// Every letter check also requires isSelected. Other observers of the same notifier
		// receive the same letter, and only the focused frame must act on it.
		if (acc.equalsIgnoreCase("G") && this.isSelected()) {
			// Save dispatch by tab. A tab whose form fails isOKAllFields is not saved, and nothing
			// further happens here.
			switch (tab) {
			case 1:		
				// The panel passed is the whole tab (form plus table), so isOKAllFields sees every
				// field of that tab.
				if(isOKAllFields(jPInfoGeneral)){
					// The type code must be non-empty, and on the next check the type description
					// must also have non-blank text. If either is blank, the save silently does
					// nothing.
					if (jTFIGTipoTercero.getText()!=null && !jTFIGTipoTercero.getText().equals("")&& jTFIGTipoTercero.getText().length()>0) {
						// Tipo de tercero seleccionado
						if(jTFIGNombreTipoTercero.getText().trim().length() > 0){ 
							// The trimmed identification is checked against the registered
							// providers. A non-null DTO supplies the document type, identification
							// and legal name, which overwrite what the user typed before
							// inserting.
							result = controlador.validarNitProveedor(jTFIGIdentificacion.getText().trim());
							// Each widget is unlocked, written and relocked, so the DTO values
							// land in the form but stay read-only. Making the combo editable first
							// lets setSelectedItem accept a value that is not among its loaded
							// items, as JComboBox does.
							if(result != null){
								// Cargar El Tipo y Numero De Identificacion
								jCBIGTipoIdentificacion.setEditable(true);
								jCBIGTipoIdentificacion.setEnabled(true);
								jCBIGTipoIdentificacion.setSelectedItem(result.getTipoDocumento());
								jCBIGTipoIdentificacion.setEditable(false);
								jCBIGTipoIdentificacion.setEnabled(false);
								jTFIGIdentificacion.setEditable(true);
								jTFIGIdentificacion.setEnabled(true);
								jTFIGIdentificacion.setText(result.getNit());
								jTFIGIdentificacion.setEditable(false);
								jTFIGIdentificacion.setEnabled(false);
								//  Cargar La Razon Social
								jTFIGRazonSocial.setEditable(true);
								jTFIGRazonSocial.setEnabled(true);
								jTFIGRazonSocial.setText(result.getRazonSocial());
								jTFIGRazonSocial.setEditable(false);
								jTFIGRazonSocial.setEnabled(false);
								
								// The general table is handed to the controller, which reads the
								// form fields and the table for the insert.
								controlador.insert(jTInfoGeneral);	
							}else{
								// Shown when the identification is not an active registered
								// provider. The insert below still runs with the typed values.
								JOptionPane.showMessageDialog(this, 
									"La identificación no pertenece a un proveedor registrado o este se encuentra inactivo");
									controlador.insert(jTInfoGeneral);	
								
							}
						}
					}
				}
				break;
			// Contacts tab save. It runs only when every field of the contacts tab passes
			// validation.
			case 2:
				// Informacion De Contactos
				if(isOKAllFields(jPInfoContactos)){
					controlador.insertInfoContacto(jTInfoContactos);
				}
				break;
			// Classifications tab save, with the same validation gate on its own tab panel.
			case 3:
				// Informacion De Clasificaciones
				if(isOKAllFields(jPInfoClasificacion)){
					controlador.insertInfoClasificacion(jTInfoClasificacion);
				}
				break;
			}
		} else {
			// Search. Each tab asks the controller to query and load its own table. Nothing is
			// validated first.
			if (acc.equalsIgnoreCase("B") && this.isSelected()) {
				switch (tab) {
				case 1:// Accion BUSCAR Formulario Info General	
					controlador.select(jTInfoGeneral);
					break;
				case 2: // Accion BUSCAR Formulario Info Contacto
					controlador.selectInfoContacto(jTInfoContactos);
					break;
				case 3: // Accion BUSCAR Formulario Info Clasificacion
					controlador.selectInfoClasificacion(jTInfoClasificacion);
					break;
				}
			} else {
				// New: the controller clears the form of the current tab. A new row on tabs 2 or 3
				// is tied to the third party the controller has loaded.
				if (acc.equalsIgnoreCase("N") && this.isSelected()) {
					switch (tab) {
					case 1:// Accion NUEVO Formulario Info General
						controlador.nuevo();
						break;
					case 2: // Accion NUEVO Formulario Info Contacto
						controlador.nuevoInfoContacto();
						break;
					case 3: // Accion NUEVO Formulario Info Clasificacion
						controlador.nuevoInfoClasificacion();
						break;
					}
				} else {
					// Delete. Each tab deletes only when its key field is non-empty and the user
					// answers Yes to the confirmation. Answering No or closing the dialog leaves
					// the record untouched.
					if (acc.equalsIgnoreCase("E") && this.isSelected()) {
						switch (tab) {
						// Tab 1 uses idTab. With idTab null or "", the delete action is ignored
						// without any message.
						case 1: // Accion ELIMINAR Formulario Info General
									// Validar Nulo o Vacio
							if (idTab != null && idTab.length() > 0) {
								//  Mostrar en pantalla Mensaje
								if (JOptionPane
										.showConfirmDialog(jTInfoGeneral,
												"¿Esta seguro que desea eliminar?, \n"
												+ "Elija No para regresar y verificar los datos",
												"Eliminar Registro",
												JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
									controlador.delete(jTInfoGeneral);
							}
							// Ends the general-tab delete. The two cases below follow the same
							// pattern with their own key fields.
							break;
						// Tab 2 checks idTabCont before asking the controller to delete the
						// selected contact row.
						case 2: // Accion ELIMINAR Formulario Info Contacto
									// Validar Nulo o Vacio
							if (idTabCont != null && idTabCont.length() > 0) {
								//  Mostrar en pantalla Mensaje
								if (JOptionPane
										.showConfirmDialog(jTInfoClasificacion,
												"¿Esta seguro que desea eliminar?, \n"
												+ "Elija No para regresar y verificar los datos",
												"Eliminar Registro",
												JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
									controlador.deleteInfoContacto(jTInfoContactos);													
							}
							break;
						// Tab 3 checks idTabClasif before asking the controller to delete the
						// selected classification row.
						case 3: // Accion ELIMINAR Formulario Info Clasificacion
									// Validar Nulo o Vacio
							if (idTabClasif != null && idTabClasif.length() > 0) {
								//  Mostrar en pantalla Mensaje
								if (JOptionPane
										.showConfirmDialog(jTInfoContactos,
												"¿Esta seguro que desea eliminar?, \n"
												+ "Elija No para regresar y verificar los datos",
												"Eliminar Registro",
												JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
									controlador.deleteInfoClasificacion(jTInfoClasificacion);	
						}
							break;
						}
					} else {
						// Previous page: each tab moves its own table back a page through the
						// controller.
						if (acc.equalsIgnoreCase("A") && this.isSelected()) {
							switch (tab) {
							case 1: // Accion ANTERIOR Formulario Info General
								controlador.previousPage();
								break;
							case 2: // Accion ANTERIOR Formulario Info Contacto
								controlador.previousPageInfoContacto();
								break;
							case 3: // Accion ANTERIOR Formulario Info Clasificacion
								controlador.previousPageInfoClasificacion();
								break;
							}
						} else {
							// Next page: the mirror of the previous branch, one controller call
							// per tab.
							if (acc.equalsIgnoreCase("S") && this.isSelected()) {
								switch (tab) {
								case 1:// Accion SIGUIENTE Formulario Info General
									controlador.nextPage();
									break;
								case 2:// Accion SIGUIENTE Formulario Info Contacto
									controlador.nextPageInfoContacto();
									break;
								case 3:// Accion SIGUIENTE Formulario Info Clasificacion
									controlador.nextPageInfoClasificacion();
									break;
								}
							} else {
								// Refresh is accepted but has no effect on any tab. Any other
								// letter falls through without action.
								if (acc.equalsIgnoreCase("R") && this.isSelected()) {
									switch (tab) {
									case 1:
										break;
									case 2:
										break;
									case 3: // Accion REFRESCAR
										
										break;
									}
								}
							}
						}
					}				
				}							
			}
		}	
	}
	
	// +------------------------------------+
	// | Fin de funciones para observable.  |
	// +------------------------------------+	
	
	/**
	 * Activa eventos de cerrado de ventana.
	 */
	public void activaEventosCerrado(){
		// Adds the close handler that the constructor relies on after disabling default closing.
		// Calling this more than once registers more than one handler, and each would run on
		// close.
		this.addInternalFrameListener(new InternalFrameAdapter() {
			public void internalFrameClosing(InternalFrameEvent e) {			
				//Verificacion para guardar
				if (idTab != null && idTab.trim().length() > 0) {
					// A non-blank idTab means a record is loaded, so the user is warned that it
					// may be unsaved. Answering No keeps the window open with its data.
					if (JOptionPane
							.showConfirmDialog(jIFTerceros,
									"¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\n"
											+ "Elija Si para cerrar la ventana sin verificar\n"
											+ "Elija No para regresar y verificar los datos",
									"Cerrar Ventana",
									JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
						// Close sequence, in order: reset the static flag, call the inherited
						// restaurar, stop observing the main window's notifier so later toolbar
						// actions no longer reach this frame, disable the toolbar, then dispose.
						cont = 0;
						restaurar();
						VentanaPrincipal.ntf.deleteObserver(iif);
						VentanaPrincipal.deshabilitarToolBar();
						jIFTerceros.dispose();
					}
				} else {
					// No loaded record: the same close sequence runs without asking.
					cont = 0;
					restaurar();
					VentanaPrincipal.ntf.deleteObserver(iif);
					VentanaPrincipal.deshabilitarToolBar();
					jIFTerceros.dispose();
				}
			}
		});
	}
	
	// +------------------------------------+
	// | Inicio de componentes para visual. |
	// +------------------------------------+
	
	/**
	 * This method initializes jContentPanel
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPanel() {
		// Root panel with two grid rows. The tabs sit in row 0 with BOTH fill and weighty 1, so
		// they take any extra height. The user footer sits in row 1 with no fill and weighty 0,
		// anchored to the left.
		if (jContentPanel == null) {
			jContentPanel = new JPanel();
			GridBagConstraints consGridBagConstraints42 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints411 = new GridBagConstraints();
			consGridBagConstraints42.insets = new Insets(1, 2, 2, 5);
			consGridBagConstraints42.fill = GridBagConstraints.NONE;
			consGridBagConstraints42.weighty = 0.0D;
			consGridBagConstraints42.weightx = 1.0D;
			consGridBagConstraints42.gridy = 1;
			consGridBagConstraints42.gridx = 0;
			consGridBagConstraints42.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints411.insets = new Insets(0, 0, 0, 2);
			consGridBagConstraints411.fill = GridBagConstraints.BOTH;
			consGridBagConstraints411.weighty = 1.0D;
			consGridBagConstraints411.weightx = 1.0D;
			consGridBagConstraints411.gridy = 0;
			consGridBagConstraints411.gridx = 0;
			jContentPanel.setLayout(new GridBagLayout());
			// Adding the tabbed pane triggers construction of all three tabs and their tables,
			// which calls the controller's load methods.
			jContentPanel.add(getJTabbedPaneTerceros(), consGridBagConstraints411);
			jContentPanel.add(getJPanelUsuario(), consGridBagConstraints42);
		}
		return jContentPanel;
	}

	/**
	 * This method initializes jTabbedPaneTerceros
	 * @return javax.swing.JTabbedPane
	 */
	private JTabbedPane getJTabbedPaneTerceros() {
		// Lazily built once. Later calls return the same pane with its single change listener.
		if (jTabbedPaneTerceros == null) {
			jTabbedPaneTerceros = new JTabbedPane();
			// Insertion order defines the tab numbers used elsewhere: index 0 is tab 1 (general),
			// index 1 is tab 2 (contacts), index 2 is tab 3 (classifications).
			jTabbedPaneTerceros.addTab("Información General", null, getJPInfoGeneral(), 
					"Información General");
			jTabbedPaneTerceros.addTab("Información Por Contacto", null, getJPInfoContactos(), 
					"Información Por Contacto");
			jTabbedPaneTerceros.addTab("Información De Clasificaciones",null, getJPInfoClasificacion(), 
					"Información De Clasificaciones");							
			// Starts on the general tab, matching the initial value 1 of the tab field.
			jTabbedPaneTerceros.setSelectedIndex(0);
			
			// Preferred, minimum and maximum are all 618x400, so the layout cannot stretch or
			// shrink the tab area.
			jTabbedPaneTerceros.setPreferredSize(new java.awt.Dimension(618,400));
			jTabbedPaneTerceros.setMinimumSize(new java.awt.Dimension(618,400));
			jTabbedPaneTerceros.setMaximumSize(new java.awt.Dimension(618,400));
			
			// Runs on every tab switch, including switches made in code through setSelectedIndex.
			jTabbedPaneTerceros.addChangeListener(new javax.swing.event.ChangeListener() {
				public void stateChanged(javax.swing.event.ChangeEvent e) {
					// Main window state 8 is turned off on every switch, before the per-tab
					// handling.
					VentanaPrincipal.cambiarEstado(8, false);
					// Converts the zero-based index to the one-based tab number. For example,
					// selecting the classifications tab gives index 2, so tab becomes 3.
					tab = jTabbedPaneTerceros.getSelectedIndex() + 1;
					switch (tab) {
					// General tab: state 4 is switched back on and the controller repaints the
					// general table for tab 1.
					case 1:
						VentanaPrincipal.cambiarEstado(4, true);
						controlador.repaintTable(jTInfoGeneral, tab);
						break;
					case 2:
						// Contacts tab: state 4 is switched off. The tab opens only if a third
						// party is loaded (idTab non-empty) and not blocked.
						VentanaPrincipal.cambiarEstado(4, false);
						if (idTab != null && idTab.length() > 0 &&	!bloquearTabs)							
						{							
							// Repaints the contacts table for the loaded third party, then clears
							// the contact form for a fresh entry.
							controlador.repaintTable(jTInfoContactos, tab);
							controlador.nuevoInfoContacto();							
						} else {							
							// Refusal path. The message depends on bloquearTabs. Reselecting index
							// 0 fires this listener again with tab 1, which re-enables state 4 and
							// repaints the general table.
							JOptionPane.showMessageDialog(jIFTerceros,
									 bloquearTabs? "Tercero en estado retirado": "Seleccione primero un Tercero",
											"Terceros - Error",
											JOptionPane.WARNING_MESSAGE);							
							jTabbedPaneTerceros.setSelectedIndex(0);
						}					
						break;
					// Classifications tab, with the same gate and refusal behavior as contacts but
					// using the classification table and form.
					case 3:
						VentanaPrincipal.cambiarEstado(4, false);
						if (idTab != null && idTab.length() > 0 &&	!bloquearTabs) {
							controlador.repaintTable(jTInfoClasificacion, tab);
							controlador.nuevoInfoClasificacion();					

						} else {
							JOptionPane.showMessageDialog(jIFTerceros,
									bloquearTabs? "Tercero en estado retirado": "Seleccione primero un Tercero",
									"Terceros - Error",
									JOptionPane.WARNING_MESSAGE);
							jTabbedPaneTerceros.setSelectedIndex(0);
						}
						break;
					}
				}
			});
		}
		return jTabbedPaneTerceros;
	}

	/**
	 * This method initializes jPInfoGeneral	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPInfoGeneral() {
		// General tab layout: the form in row 0 fills horizontally with weighty 0, and the table
		// scroll pane in row 1 fills both ways with weighty 1. Extra height therefore goes to the
		// table only.
		if (jPInfoGeneral == null) {
			jPInfoGeneral = new JPanel();
			GridBagConstraints consGridBagConstraints121 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints120 = new GridBagConstraints();
			consGridBagConstraints121.insets = new Insets(3, 5, 6, 5);
			consGridBagConstraints121.fill = GridBagConstraints.BOTH;
			consGridBagConstraints121.weighty = 1.0D;
			consGridBagConstraints121.weightx = 1.0D;
			consGridBagConstraints121.gridy = 1;
			consGridBagConstraints121.gridx = 0;
			consGridBagConstraints120.insets = new Insets(5, 5, 2, 5);
			consGridBagConstraints120.ipadx = 77;
			consGridBagConstraints120.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints120.weighty = 0.0D;
			consGridBagConstraints120.weightx = 1.0D;
			consGridBagConstraints120.gridy = 0;
			consGridBagConstraints120.gridx = 0;
			consGridBagConstraints120.anchor = java.awt.GridBagConstraints.NORTHWEST;
			jPInfoGeneral.setLayout(new GridBagLayout());
			// Adding the form first builds every general field, combo and lookup button.
			jPInfoGeneral.add(getJPanelInfoGeneral(), consGridBagConstraints120);
			jPInfoGeneral.add(getJScrollPaneInfoGeneral(), consGridBagConstraints121);
		}
		return jPInfoGeneral;
	}

	/**
	 * This method initializes jPInfoClasificacion	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPInfoClasificacion() {
		// Classifications tab, with the same two-row layout: fixed-height form on top, growing
		// table below.
		if (jPInfoClasificacion == null) {
			jPInfoClasificacion = new JPanel();
			GridBagConstraints consGridBagConstraints185 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints186 = new GridBagConstraints();
			consGridBagConstraints185.insets = new Insets(5, 6, 2, 4);
			consGridBagConstraints185.ipadx = 77;
			consGridBagConstraints185.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints185.weighty = 0.0D;
			consGridBagConstraints185.weightx = 1.0D;
			consGridBagConstraints185.gridy = 0;
			consGridBagConstraints185.gridx = 0;
			consGridBagConstraints185.anchor = java.awt.GridBagConstraints.NORTHWEST;
			consGridBagConstraints186.insets = new Insets(3, 6, 6, 4);
			consGridBagConstraints186.ipadx = 76;
			consGridBagConstraints186.fill = GridBagConstraints.BOTH;
			consGridBagConstraints186.weighty = 1.0D;
			consGridBagConstraints186.weightx = 1.0D;
			consGridBagConstraints186.gridy = 1;
			consGridBagConstraints186.gridx = 0;
			jPInfoClasificacion.setLayout(new GridBagLayout());
			jPInfoClasificacion.add(getJPanelInfoClasificacion(), consGridBagConstraints185);
			jPInfoClasificacion.add(getJScrollPaneIClasificacion(), consGridBagConstraints186);
		}
		return jPInfoClasificacion;
	}
	
	/**
	 * This method initializes jPanelInfoClasificacion
	 * 	
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelInfoClasificacion() {
		// Form in a two-row, three-column grid. Row 0 holds the code caption, the hidden code
		// field and the observations caption. Row 1 holds the visible classification name, its
		// lookup button and the observations field. The 153-pixel bottom insets on row 1 push the
		// form's content to the top of its fixed height.
		if (jPanelInfoClasificacion == null) {
			jPanelInfoClasificacion = new JPanel();
			GridBagConstraints consGridBagConstraints7 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints9 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints8 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints11 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints12 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints10 = new GridBagConstraints();
			consGridBagConstraints7.insets = new Insets(9, 5, 3, 8);
			consGridBagConstraints7.ipadx = 19;
			consGridBagConstraints7.gridy = 0;
			consGridBagConstraints7.gridx = 2;
			consGridBagConstraints7.anchor = java.awt.GridBagConstraints.WEST;
			// Visible classification name in row 1, column 0. ipadx 158 widens it beyond its
			// preferred size.
			consGridBagConstraints12.insets = new Insets(3, 7, 153, 0);
			consGridBagConstraints12.ipady = 1;
			consGridBagConstraints12.ipadx = 158;
			consGridBagConstraints12.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints12.weightx = 1.0D;
			consGridBagConstraints12.gridy = 1;
			consGridBagConstraints12.gridx = 0;
			consGridBagConstraints12.anchor = java.awt.GridBagConstraints.WEST;
			// The lookup button's negative internal padding (ipadx -29, ipady -3) shrinks it below
			// the button's preferred size so it sits beside the name field.
			consGridBagConstraints11.insets = new Insets(3, 1, 153, 4);
			consGridBagConstraints11.ipady = -3;
			consGridBagConstraints11.ipadx = -29;
			consGridBagConstraints11.gridy = 1;
			consGridBagConstraints11.gridx = 1;
			consGridBagConstraints11.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints9.insets = new Insets(9, 7, 3, 0);
			consGridBagConstraints9.ipady = 6;
			consGridBagConstraints9.ipadx = 75;
			consGridBagConstraints9.gridy = 0;
			consGridBagConstraints9.gridx = 0;
			consGridBagConstraints9.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints8.insets = new Insets(3, 5, 153, 8);
			consGridBagConstraints8.ipadx = 19;
			consGridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints8.weightx = 1.0D;
			consGridBagConstraints8.gridy = 1;
			consGridBagConstraints8.gridx = 2;
			consGridBagConstraints8.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints10.insets = new Insets(9, 1, 3, 4);
			consGridBagConstraints10.ipady = 1;
			consGridBagConstraints10.ipadx = 9;
			consGridBagConstraints10.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints10.weightx = 1.0D;
			consGridBagConstraints10.gridy = 0;
			consGridBagConstraints10.gridx = 1;
			// Components are placed by their constraints, not by the order of these add calls.
			jPanelInfoClasificacion.setLayout(new GridBagLayout());
			jPanelInfoClasificacion.add(getJLabelICLObservaciones(), consGridBagConstraints7);
			jPanelInfoClasificacion.add(getJTFICLObservaciones(), consGridBagConstraints8);
			jPanelInfoClasificacion.add(getJLabelICLCodigoClasificacion(), consGridBagConstraints9);
			jPanelInfoClasificacion.add(getJTFICLCodigoClasificacion(), consGridBagConstraints10);
			jPanelInfoClasificacion.add(getJButtonICLCodigoClasificacionF4(), consGridBagConstraints11);
			jPanelInfoClasificacion.add(getJTFICLNombreCodigoClasificacion(), consGridBagConstraints12);
			// Fixed 526x208, the same size as the other two tab forms, so switching tabs does not
			// resize the window.
			jPanelInfoClasificacion.setPreferredSize(new java.awt.Dimension(526,208));
			jPanelInfoClasificacion.setMinimumSize(new java.awt.Dimension(526,208));
			jPanelInfoClasificacion.setMaximumSize(new java.awt.Dimension(526,208));
		
		}
		return jPanelInfoClasificacion;
	}

	/**
	 * This method initializes jLabelICLObservaciones	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelICLObservaciones() {
		// Caption of the classification observations. It is a JLabel, so changeStatusJPanel never
		// toggles it.
		if (jLabelICLObservaciones == null) {
			jLabelICLObservaciones = new JLabel();
			jLabelICLObservaciones.setText("Observaciones");
			jLabelICLObservaciones.setPreferredSize(new java.awt.Dimension(370,20));
			jLabelICLObservaciones.setMinimumSize(new java.awt.Dimension(370,20));
			jLabelICLObservaciones.setMaximumSize(new java.awt.Dimension(370,20));
			jLabelICLObservaciones.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelICLObservaciones;
	}

	/**
	 * This method initializes jTFICLObservaciones	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFICLObservaciones() {
		// Classification observations field. Its component name "Observaciones" is the key
		// changeStatusJPanel checks in its exception map.
		if (jTFICLObservaciones == null) {
			jTFICLObservaciones = new IntapTextfield();
			jTFICLObservaciones.setPreferredSize(new java.awt.Dimension(370,20));
			jTFICLObservaciones.setMinimumSize(new java.awt.Dimension(370,20));
			jTFICLObservaciones.setMaximumSize(new java.awt.Dimension(370,20));
			jTFICLObservaciones.setName("Observaciones");
			jTFICLObservaciones.setLongitud(100);
		}
		return jTFICLObservaciones;
	}
	
	/**
	 * This method initializes jTInfoClasificacion	
	 * 	
	 * @return IntapTable	
	 */
	private IntapTable getJTInfoClasificacion() {
		// Built once. The sorter must come from the controller before the table is created from
		// it.
		if (jTInfoClasificacion == null) {
			// Initial model loaded for key "-1" rather than a selected third party's id.
			// repaintTable later reloads it for the loaded third party.
			sorterClasif = controlador.cargarInfoClasificacion("-1");
			jTInfoClasificacion = new IntapTable();
			jTInfoClasificacion = new IntapTable(sorterClasif);			
			
			// Columnas Ocultas
			int[] ocultos = {0,1,2,5};
			tamanoColumnas(jTInfoClasificacion, ocultos);
			// -- Define the listener to use -- //
			sorterClasif.setTableHeader(jTInfoClasificacion.getTableHeader());
			jTInfoClasificacion.getTableHeader().setToolTipText(
					"Click para ordenar; Control-Click para especificar ordenación compuesta.");
			// -- obtiene las referencias de la tabla activa y su modelo y no el selector -- //
			jTInfoClasificacion.addMouseListener(new MouseAdapter() {
				public void mouseReleased(MouseEvent e) {
					controlador.upRowInfoClasificacion(jTInfoClasificacion);
				}
			});
			// Clicking the table does not trigger the input verifier of the field that had focus,
			// so a half-filled form does not block row selection.
			jTInfoClasificacion.setVerifyInputWhenFocusTarget(false);
			// Single selection ensures the controller's row read refers to exactly one row.
			jTInfoClasificacion.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return jTInfoClasificacion;
	}
	
	/**
	 * This method initializes jScrollPaneIClasificacion	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPaneIClasificacion() {
		// Fixed 527x148 viewport for the classifications table.
		if (jScrollPaneIClasificacion == null) {
			jScrollPaneIClasificacion = new JScrollPane();
			jScrollPaneIClasificacion.setViewportView(getJTInfoClasificacion());
			jScrollPaneIClasificacion.setPreferredSize(new java.awt.Dimension(527,148));
			jScrollPaneIClasificacion.setMinimumSize(new java.awt.Dimension(527,148));
			jScrollPaneIClasificacion.setMaximumSize(new java.awt.Dimension(527,148));
		}
		return jScrollPaneIClasificacion;
	}	
	
	/**
	 * This method initializes jPInfoContactos	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPInfoContactos() {
		// Contacts tab, with the same pattern: form in row 0 with horizontal fill, table scroll
		// pane in row 1 taking spare height.
		if (jPInfoContactos == null) {
			jPInfoContactos = new JPanel();
			GridBagConstraints consGridBagConstraints161 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints160 = new GridBagConstraints();
			consGridBagConstraints161.insets = new Insets(3, 5, 6, 5);
			consGridBagConstraints161.ipadx = 76;
			consGridBagConstraints161.fill = GridBagConstraints.BOTH;
			consGridBagConstraints161.weighty = 1.0D;
			consGridBagConstraints161.weightx = 1.0D;
			consGridBagConstraints161.gridy = 1;
			consGridBagConstraints161.gridx = 0;
			consGridBagConstraints160.insets = new Insets(5, 5, 2, 5);
			consGridBagConstraints160.ipadx = 77;
			consGridBagConstraints160.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints160.weighty = 0.0D;
			consGridBagConstraints160.weightx = 1.0D;
			consGridBagConstraints160.gridy = 0;
			consGridBagConstraints160.gridx = 0;
			consGridBagConstraints160.anchor = java.awt.GridBagConstraints.NORTHWEST;
			jPInfoContactos.setLayout(new GridBagLayout());
			jPInfoContactos.add(getJPanelInfoContactos(), consGridBagConstraints160);
			jPInfoContactos.add(getJScrollPaneInfoContactos(), consGridBagConstraints161);
		}
		return jPInfoContactos;
	}
	
	/**
	 * This method initializes jTFICObservaciones
	 * @return IntapTextfield
	 */
	private IntapTextfield getJTFICObservaciones() {
		// Contact observations field. It has no setRequerido call here, unlike name and position.
		if (jTFICObservaciones== null) {
			jTFICObservaciones = new IntapTextfield();
			jTFICObservaciones.setPreferredSize(new java.awt.Dimension(425,20));
			jTFICObservaciones.setMaximumSize(new java.awt.Dimension(425,20));
			jTFICObservaciones.setMinimumSize(new java.awt.Dimension(425,20));
			jTFICObservaciones.setName("Observaciones");
			jTFICObservaciones.setLongitud(255);
			jTFICObservaciones.setTipo(3);
		}
		return jTFICObservaciones;
	}

	/**
	 * This method initializes jTFICCargo
	 * @return IntapTextfield
	 */
	private IntapTextfield getJTFICCargo() {
		// Contact position field, marked required.
		if (jTFICCargo== null) {
			jTFICCargo = new IntapTextfield();
			jTFICCargo.setPreferredSize(new java.awt.Dimension(90,20));
			jTFICCargo.setMinimumSize(new java.awt.Dimension(90,20));
			jTFICCargo.setMaximumSize(new java.awt.Dimension(90,20));
			jTFICCargo.setName("Cargo");			
			jTFICCargo.setLongitud(30);
			jTFICCargo.setMayuscula(false);
			jTFICCargo.setTipo(3);
			jTFICCargo.setRequerido(true);			
		}
		return jTFICCargo;
	}
	
	/**
	 * This method initializes jTFICCorreoElectronico
	 * @return IntapTextfield
	 */
	private IntapTextfield getJTFICCorreoElectronico() {
		// Contact email field, marked not required.
		if (jTFICCorreoElectronico == null) {
			jTFICCorreoElectronico = new IntapTextfield();
			jTFICCorreoElectronico = new IntapTextfield();
			jTFICCorreoElectronico.setPreferredSize(new java.awt.Dimension(90,20));
			jTFICCorreoElectronico.setMinimumSize(new java.awt.Dimension(90,20));
			jTFICCorreoElectronico.setMaximumSize(new java.awt.Dimension(90,20));
			jTFICCorreoElectronico.setName("Correo Electrónico");		
			jTFICCorreoElectronico.setLongitud(50);
			jTFICCorreoElectronico.setRequerido(false);
			jTFICCorreoElectronico.setTipo(3);		
		}
		return jTFICCorreoElectronico;
	}
	
	/**
	 * This method initializes jTFICNombreContacto
	 * @return IntapTextfield
	 */
	private IntapTextfield getJTFICNombreContacto() {
		// Contact name field, marked required.
		if (jTFICNombreContacto == null) {
			jTFICNombreContacto = new IntapTextfield();
			jTFICNombreContacto.setPreferredSize(new java.awt.Dimension(90,20));
			jTFICNombreContacto.setMinimumSize(new java.awt.Dimension(90,20));
			jTFICNombreContacto.setMaximumSize(new java.awt.Dimension(90,20));
			jTFICNombreContacto.setName("Nombre Contacto");
			jTFICNombreContacto.setMayuscula(false);
			jTFICNombreContacto.setRequerido(true);
			jTFICNombreContacto.setTipo(3);		
			jTFICNombreContacto.setLongitud(50);		
		
		}
		return jTFICNombreContacto;
	}

	/**
	 * This method initializes jPanelInfoContactos
	 * @return javax.swing.JPanel
	 */
	public JPanel getJPanelInfoContactos() {
		// Six-row grid. Rows 0 and 1 hold name, position and email captions and fields. Rows 2 and
		// 3 hold phone, post-office box and address captions and fields, with the address button
		// in column 5. Row 4 holds the country and city captions, their hidden codes and the
		// observations caption. Row 5 holds country and city names with their buttons and the
		// observations field.
		if (jPanelInfoContactos == null) {
			jPanelInfoContactos = new JPanel();
			GridBagConstraints consGridBagConstraints162 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints163 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints164 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints165 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints167 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints168 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints166 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints169 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints171 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints170 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints173 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints174 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints172 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints175 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints176 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints177 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints178 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints180 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints179 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints181 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints182 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints184 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints183 = new GridBagConstraints();
			// Address lookup button at column 5, row 3, shrunk by negative padding to sit beside
			// the address field.
			consGridBagConstraints182.insets = new Insets(4, 0, 3, 9);
			consGridBagConstraints182.ipady = -3;
			consGridBagConstraints182.ipadx = -29;
			consGridBagConstraints182.gridy = 3;
			consGridBagConstraints182.gridx = 5;
			consGridBagConstraints180.insets = new Insets(3, 0, 46, 4);
			consGridBagConstraints180.ipady = -3;
			consGridBagConstraints180.ipadx = -29;
			consGridBagConstraints180.gridy = 5;
			consGridBagConstraints180.gridx = 1;
			consGridBagConstraints164.insets = new Insets(7, 8, 3, 4);
			consGridBagConstraints164.ipadx = 100;
			consGridBagConstraints164.gridwidth = 2;
			consGridBagConstraints164.gridy = 0;
			consGridBagConstraints164.gridx = 0;
			consGridBagConstraints168.insets = new Insets(4, 4, 3, 4);
			consGridBagConstraints168.ipadx = 100;
			consGridBagConstraints168.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints168.weightx = 1.0D;
			consGridBagConstraints168.gridwidth = 2;
			consGridBagConstraints168.gridy = 1;
			consGridBagConstraints168.gridx = 2;
			consGridBagConstraints165.insets = new Insets(4, 8, 3, 4);
			consGridBagConstraints165.ipadx = 100;
			consGridBagConstraints165.gridwidth = 2;
			consGridBagConstraints165.gridy = 2;
			consGridBagConstraints165.gridx = 0;
			consGridBagConstraints162.insets = new Insets(7, 4, 3, 4);
			consGridBagConstraints162.ipadx = 100;
			consGridBagConstraints162.gridwidth = 2;
			consGridBagConstraints162.gridy = 0;
			consGridBagConstraints162.gridx = 2;
			consGridBagConstraints169.insets = new Insets(5, 4, 3, 9);
			// Observations caption and field span two columns. A large negative ipadx offsets
			// their 425-pixel preferred width inside the grid.
			consGridBagConstraints169.ipadx = -235;
			consGridBagConstraints169.gridwidth = 2;
			consGridBagConstraints169.gridy = 4;
			consGridBagConstraints169.gridx = 4;
			consGridBagConstraints171.insets = new Insets(4, 8, 3, 4);
			consGridBagConstraints171.ipady = 1;
			consGridBagConstraints171.ipadx = 179;
			consGridBagConstraints171.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints171.weightx = 1.0D;
			consGridBagConstraints171.gridwidth = 2;
			consGridBagConstraints171.gridy = 3;
			consGridBagConstraints171.gridx = 0;
			consGridBagConstraints176.insets = new Insets(4, 4, 3, 9);
			consGridBagConstraints176.ipady = 6;
			consGridBagConstraints176.ipadx = 147;
			consGridBagConstraints176.gridwidth = 2;
			consGridBagConstraints176.gridy = 2;
			consGridBagConstraints176.gridx = 4;
			// Hidden country code cell in row 4, column 1. GridBagLayout skips components that are
			// not visible, so this cell takes no space while the field is hidden.
			consGridBagConstraints174.insets = new Insets(4, 0, 4, 4);
			consGridBagConstraints174.ipady = 1;
			consGridBagConstraints174.ipadx = 9;
			consGridBagConstraints174.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints174.weightx = 1.0D;
			consGridBagConstraints174.gridy = 4;
			consGridBagConstraints174.gridx = 1;
			consGridBagConstraints163.insets = new Insets(7, 4, 3, 9);
			consGridBagConstraints163.ipadx = 100;
			consGridBagConstraints163.gridwidth = 2;
			consGridBagConstraints163.gridy = 0;
			consGridBagConstraints163.gridx = 4;
			consGridBagConstraints167.insets = new Insets(4, 4, 3, 9);
			consGridBagConstraints167.ipadx = 100;
			consGridBagConstraints167.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints167.weightx = 1.0D;
			consGridBagConstraints167.gridwidth = 2;
			consGridBagConstraints167.gridy = 1;
			consGridBagConstraints167.gridx = 4;
			consGridBagConstraints170.insets = new Insets(3, 4, 46, 9);
			consGridBagConstraints170.ipadx = -235;
			consGridBagConstraints170.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints170.weightx = 1.0D;
			consGridBagConstraints170.gridwidth = 2;
			consGridBagConstraints170.gridy = 5;
			consGridBagConstraints170.gridx = 4;
			consGridBagConstraints166.insets = new Insets(4, 8, 3, 4);
			consGridBagConstraints166.ipadx = 100;
			consGridBagConstraints166.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints166.weightx = 1.0D;
			consGridBagConstraints166.gridwidth = 2;
			consGridBagConstraints166.gridy = 1;
			consGridBagConstraints166.gridx = 0;
			consGridBagConstraints172.insets = new Insets(4, 4, 3, 0);
			consGridBagConstraints172.ipady = 1;
			consGridBagConstraints172.ipadx = 159;
			consGridBagConstraints172.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints172.weightx = 1.0D;
			consGridBagConstraints172.gridy = 3;
			consGridBagConstraints172.gridx = 4;
			consGridBagConstraints173.insets = new Insets(4, 4, 3, 4);
			consGridBagConstraints173.ipady = 1;
			consGridBagConstraints173.ipadx = 179;
			consGridBagConstraints173.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints173.weightx = 1.0D;
			consGridBagConstraints173.gridwidth = 2;
			consGridBagConstraints173.gridy = 3;
			consGridBagConstraints173.gridx = 2;
			consGridBagConstraints175.insets = new Insets(4, 0, 4, 4);
			consGridBagConstraints175.ipady = 1;
			consGridBagConstraints175.ipadx = 9;
			consGridBagConstraints175.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints175.weightx = 1.0D;
			consGridBagConstraints175.gridy = 4;
			consGridBagConstraints175.gridx = 3;
			consGridBagConstraints177.insets = new Insets(4, 4, 3, 4);
			consGridBagConstraints177.ipady = 6;
			consGridBagConstraints177.ipadx = 113;
			consGridBagConstraints177.gridwidth = 2;
			consGridBagConstraints177.gridy = 2;
			consGridBagConstraints177.gridx = 2;
			consGridBagConstraints184.insets = new Insets(3, 4, 46, 0);
			consGridBagConstraints184.ipady = 1;
			consGridBagConstraints184.ipadx = 159;
			consGridBagConstraints184.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints184.weightx = 1.0D;
			consGridBagConstraints184.gridy = 5;
			consGridBagConstraints184.gridx = 2;
			consGridBagConstraints164.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints163.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints177.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints178.insets = new Insets(4, 8, 4, 1);
			consGridBagConstraints178.ipady = 6;
			consGridBagConstraints178.ipadx = 114;
			consGridBagConstraints178.gridy = 4;
			consGridBagConstraints178.gridx = 0;
			consGridBagConstraints178.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints169.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints162.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints179.insets = new Insets(4, 4, 4, 1);
			consGridBagConstraints179.ipady = 6;
			consGridBagConstraints179.ipadx = 100;
			consGridBagConstraints179.gridy = 4;
			consGridBagConstraints179.gridx = 2;
			consGridBagConstraints183.insets = new Insets(4, 8, 45, 0);
			consGridBagConstraints183.ipady = 1;
			consGridBagConstraints183.ipadx = 159;
			consGridBagConstraints183.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints183.weightx = 1.0D;
			consGridBagConstraints183.gridy = 5;
			consGridBagConstraints183.gridx = 0;
			consGridBagConstraints165.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints179.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints176.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints181.insets = new Insets(3, 0, 46, 4);
			consGridBagConstraints181.ipady = -3;
			consGridBagConstraints181.ipadx = -29;
			consGridBagConstraints181.gridy = 5;
			consGridBagConstraints181.gridx = 3;
			// All 23 components are placed by the constraint objects above. A component's cell
			// changes only when its constraint changes, not when these calls are reordered.
			jPanelInfoContactos.setLayout(new GridBagLayout());
			jPanelInfoContactos.add(getJLabelICCargo(), consGridBagConstraints162);
			jPanelInfoContactos.add(getJLabelICCorreoElectronico(), consGridBagConstraints163);
			jPanelInfoContactos.add(getJLabelICNombreContacto(), consGridBagConstraints164);
			jPanelInfoContactos.add(getJLabelICNumeroTelefonico(), consGridBagConstraints165);
			jPanelInfoContactos.add(getJTFICNombreContacto(), consGridBagConstraints166);
			jPanelInfoContactos.add(getJTFICCorreoElectronico(), consGridBagConstraints167);
			jPanelInfoContactos.add(getJTFICCargo(), consGridBagConstraints168);
			jPanelInfoContactos.add(getJLabelICObservaciones(), consGridBagConstraints169);
			jPanelInfoContactos.add(getJTFICObservaciones(), consGridBagConstraints170);
			jPanelInfoContactos.add(getJTFICNumeroTelefonico(), consGridBagConstraints171);
			jPanelInfoContactos.add(getJTFICDireccion(), consGridBagConstraints172);
			jPanelInfoContactos.add(getJTFICApartadoAereo(), consGridBagConstraints173);
			jPanelInfoContactos.add(getJTFICCodigoPais(), consGridBagConstraints174);
			jPanelInfoContactos.add(getJTFICCodigoCiudad(), consGridBagConstraints175);
			jPanelInfoContactos.add(getJLabelICDireccion(), consGridBagConstraints176);
			jPanelInfoContactos.add(getJLabelICApartadoAereo(), consGridBagConstraints177);
			jPanelInfoContactos.add(getJLabelICCodigoPais(), consGridBagConstraints178);
			jPanelInfoContactos.add(getJLabelICCodigoCiudad(), consGridBagConstraints179);
			jPanelInfoContactos.add(getJButtonICCodigoPaisF4(), consGridBagConstraints180);
			jPanelInfoContactos.add(getJButtonICCodigoCiudadF4(), consGridBagConstraints181);
			jPanelInfoContactos.add(getJButtonICDireccionF4(), consGridBagConstraints182);
			jPanelInfoContactos.add(getJTFICNombreCodigoPais(), consGridBagConstraints183);
			jPanelInfoContactos.add(getJTFICNombreCodigoCiudad(), consGridBagConstraints184);
			// Fixed 526x208, matching the other tab forms.
			jPanelInfoContactos.setPreferredSize(new java.awt.Dimension(526,208));
			jPanelInfoContactos.setMinimumSize(new java.awt.Dimension(526,208));
			jPanelInfoContactos.setMaximumSize(new java.awt.Dimension(526,208));
			
		}
		return jPanelInfoContactos;
	}
	
	/**
	 * This method initializes jTInfoContactos	
	 * 	
	 * @return IntapTable	
	 */
	private IntapTable getJTInfoContactos() {
		// Built once from the sorter the controller returns for key "-1", then reloaded by the
		// controller when the tab opens.
		if (jTInfoContactos == null) {
			sorterCont = controlador.cargarInfoContacto("-1");
			jTInfoContactos = new IntapTable();
			jTInfoContactos = new IntapTable(sorterCont);
			
			// Columnas Ocultas
			int[] ocultos = {0,1,7,8,10,13};
			tamanoColumnas(jTInfoContactos, ocultos);
			// -- Define the listener to use -- //
			sorterCont.setTableHeader(jTInfoContactos.getTableHeader());
			jTInfoContactos.getTableHeader().setToolTipText(
					"Click para ordenar; Control-Click para especificar ordenación compuesta.");
			// -- obtiene las referencias de la tabla activa y su modelo y no el selector -- //
			jTInfoContactos.addMouseListener(new MouseAdapter() {
				public void mouseReleased(MouseEvent e) {
					controlador.upRowInfoContacto(jTInfoContactos);
				}
			});
			jTInfoContactos.setVerifyInputWhenFocusTarget(false);
			jTInfoContactos.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return jTInfoContactos;
	}

	/**
	 * This method initializes jScrollPaneInfoContactos	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPaneInfoContactos() {
		// Fixed 527x148 viewport for the contacts table.
		if (jScrollPaneInfoContactos == null) {
			jScrollPaneInfoContactos = new JScrollPane();
			jScrollPaneInfoContactos.setViewportView(getJTInfoContactos());
			jScrollPaneInfoContactos.setPreferredSize(new java.awt.Dimension(527,148));
			jScrollPaneInfoContactos.setMinimumSize(new java.awt.Dimension(527,148));
			jScrollPaneInfoContactos.setMaximumSize(new java.awt.Dimension(527,148));
			
		}		
		return jScrollPaneInfoContactos;
	}
	
	/**
	 * This method initializes jLabelICNombreContacto	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelICNombreContacto() {
		// The search icon is placed after the text (LEADING text position). The image must be on
		// the classpath for the ImageIcon to be built.
		if (jLabelICNombreContacto == null) {
			jLabelICNombreContacto = new JLabel();
			jLabelICNombreContacto.setText("Nombre Contacto");
			jLabelICNombreContacto.setPreferredSize(new java.awt.Dimension(90,20));
			jLabelICNombreContacto.setMinimumSize(new java.awt.Dimension(90,20));
			jLabelICNombreContacto.setMaximumSize(new java.awt.Dimension(90,20));
			jLabelICNombreContacto.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelICNombreContacto.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelICNombreContacto;
	}

	/**
	 * This method initializes jLabelICCargo	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelICCargo() {
		// Plain caption without an icon. Like every JLabel, changeStatusJPanel skips it.
		if (jLabelICCargo == null) {
			jLabelICCargo = new JLabel();
			jLabelICCargo.setText("Cargo");
			jLabelICCargo.setPreferredSize(new java.awt.Dimension(90,20));
			jLabelICCargo.setMinimumSize(new java.awt.Dimension(90,20));
			jLabelICCargo.setMaximumSize(new java.awt.Dimension(90,20));
			jLabelICCargo.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelICCargo;
	}

	/**
	 * This method initializes jLabelICCorreoElectronico	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelICCorreoElectronico() {
		// Caption sized 90x20 to match the field below it.
		if (jLabelICCorreoElectronico == null) {
			jLabelICCorreoElectronico = new JLabel();
			jLabelICCorreoElectronico.setText("Correo Electrónico");
			jLabelICCorreoElectronico.setPreferredSize(new java.awt.Dimension(90,20));
			jLabelICCorreoElectronico.setMinimumSize(new java.awt.Dimension(90,20));
			jLabelICCorreoElectronico.setMaximumSize(new java.awt.Dimension(90,20));
			jLabelICCorreoElectronico.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelICCorreoElectronico;
	}

	/**
	 * This method initializes jLabelICNumeroTelefonico	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelICNumeroTelefonico() {
		// Phone caption of the contacts form.
		if (jLabelICNumeroTelefonico == null) {
			jLabelICNumeroTelefonico = new JLabel();
			jLabelICNumeroTelefonico.setText("Número Telefónico");
			jLabelICNumeroTelefonico.setPreferredSize(new java.awt.Dimension(90,20));
			jLabelICNumeroTelefonico.setMinimumSize(new java.awt.Dimension(90,20));
			jLabelICNumeroTelefonico.setMaximumSize(new java.awt.Dimension(90,20));
			jLabelICNumeroTelefonico.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelICNumeroTelefonico;
	}

	/**
	 * This method initializes jLabelICObservaciones	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelICObservaciones() {
		// Wide 425-pixel caption matching the contact observations field.
		if (jLabelICObservaciones == null) {
			jLabelICObservaciones = new JLabel();
			jLabelICObservaciones.setText("Observaciones");
			jLabelICObservaciones.setPreferredSize(new java.awt.Dimension(425,20));
			jLabelICObservaciones.setMinimumSize(new java.awt.Dimension(425,20));
			jLabelICObservaciones.setMaximumSize(new java.awt.Dimension(425,20));
			jLabelICObservaciones.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelICObservaciones;
	}

	/**
	 * This method initializes jLabelIGTipoTercero
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelIGTipoTercero() {
		// Caption with the search icon. setLocation has no effect once GridBagLayout positions the
		// label.
		if (jLabelIGTipoTercero == null) {
			jLabelIGTipoTercero = new JLabel();
			jLabelIGTipoTercero.setText("Tipo Tercero");
			jLabelIGTipoTercero.setPreferredSize(new java.awt.Dimension(94,20));
			jLabelIGTipoTercero.setMinimumSize(new java.awt.Dimension(94,20));
			jLabelIGTipoTercero.setMaximumSize(new java.awt.Dimension(94,20));
			jLabelIGTipoTercero.setLocation(-11,5);		
			jLabelIGTipoTercero.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));			
			jLabelIGTipoTercero.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelIGTipoTercero;
	}

	/**
	 * This method initializes jLabelIGTipoIdentificación	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelIGTipoIdentificación() {
		// Its component name is set for completeness, but as a JLabel it is still skipped by
		// changeStatusJPanel.
		if (jLabelIGTipoIdentificación == null) {
			jLabelIGTipoIdentificación = new JLabel();
			jLabelIGTipoIdentificación.setName("Tipo Identificación");
			jLabelIGTipoIdentificación.setPreferredSize(new java.awt.Dimension(130,20));
			jLabelIGTipoIdentificación.setMinimumSize(new java.awt.Dimension(130,20));
			jLabelIGTipoIdentificación.setMaximumSize(new java.awt.Dimension(130,20));
			jLabelIGTipoIdentificación.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelIGTipoIdentificación.setText("Tipo Identificación");			
			jLabelIGTipoIdentificación.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelIGTipoIdentificación.setHorizontalTextPosition(SwingConstants.LEADING);
			
		}
		return jLabelIGTipoIdentificación;
	}

	/**
	 * This method initializes jLabelIGFax	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelIGFax() {
		// Fax caption, 140 pixels wide.
		if (jLabelIGFax == null) {
			jLabelIGFax = new JLabel();
			jLabelIGFax.setText("Fax");
			jLabelIGFax.setPreferredSize(new java.awt.Dimension(140,20));
			jLabelIGFax.setMinimumSize(new java.awt.Dimension(140,20));
			jLabelIGFax.setMaximumSize(new java.awt.Dimension(140,20));
			jLabelIGFax.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelIGFax;
	}

	/**
	 * This method initializes jLabelIGIdentificacion	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelIGIdentificacion() {
		// Identification caption with the search icon after its text.
		if (jLabelIGIdentificacion == null) {
			jLabelIGIdentificacion = new JLabel();
			jLabelIGIdentificacion.setText("Identificación");
			jLabelIGIdentificacion.setPreferredSize(new java.awt.Dimension(140,20));
			jLabelIGIdentificacion.setMinimumSize(new java.awt.Dimension(140,20));
			jLabelIGIdentificacion.setMaximumSize(new java.awt.Dimension(140,20));
			jLabelIGIdentificacion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelIGIdentificacion.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelIGIdentificacion;
	}

	/**
	 * This method initializes jLabelIGCorreoElectronico	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelIGCorreoElectronico() {
		// Email caption with the search icon.
		if (jLabelIGCorreoElectronico == null) {
			jLabelIGCorreoElectronico = new JLabel();
			jLabelIGCorreoElectronico.setText("Correo Electrónico");
			jLabelIGCorreoElectronico.setPreferredSize(new java.awt.Dimension(115,20));
			jLabelIGCorreoElectronico.setMinimumSize(new java.awt.Dimension(115,20));
			jLabelIGCorreoElectronico.setMaximumSize(new java.awt.Dimension(115,20));
			jLabelIGCorreoElectronico.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelIGCorreoElectronico.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelIGCorreoElectronico;
	}

	/**
	 * This method initializes jLabelIGNumeroTelefonico	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelIGNumeroTelefonico() {
		// Phone caption without an icon or text-position setting.
		if (jLabelIGNumeroTelefonico == null) {
			jLabelIGNumeroTelefonico = new JLabel();
			jLabelIGNumeroTelefonico.setText("Número Telefónico");
			jLabelIGNumeroTelefonico.setPreferredSize(new java.awt.Dimension(130,20));
			jLabelIGNumeroTelefonico.setMinimumSize(new java.awt.Dimension(130,20));
			jLabelIGNumeroTelefonico.setMaximumSize(new java.awt.Dimension(130,20));
		}
		return jLabelIGNumeroTelefonico;
	}

	/**
	 * This method initializes jLabelIGPaginaWeb	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelIGPaginaWeb() {
		// Web page caption, 203 pixels wide for its three-column span.
		if (jLabelIGPaginaWeb == null) {
			jLabelIGPaginaWeb = new JLabel();
			jLabelIGPaginaWeb.setText("Página Web");
			jLabelIGPaginaWeb.setPreferredSize(new java.awt.Dimension(203,20));
			jLabelIGPaginaWeb.setMinimumSize(new java.awt.Dimension(203,20));
			jLabelIGPaginaWeb.setMaximumSize(new java.awt.Dimension(203,20));
		}
		return jLabelIGPaginaWeb;
	}

	/**
	 * This method initializes jLabelIGCodigoCiudad	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelIGCodigoCiudad() {
		// City caption above the visible city name field.
		if (jLabelIGCodigoCiudad == null) {
			jLabelIGCodigoCiudad = new JLabel();
			jLabelIGCodigoCiudad.setText("Código Ciudad");
			jLabelIGCodigoCiudad.setPreferredSize(new java.awt.Dimension(105,20));
			jLabelIGCodigoCiudad.setMinimumSize(new java.awt.Dimension(105,20));
			jLabelIGCodigoCiudad.setMaximumSize(new java.awt.Dimension(105,20));
		}
		return jLabelIGCodigoCiudad;
	}

	/**
	 * This method initializes jLabelIGObservaciones	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelIGObservaciones() {
		// Observations caption in row 7, above the eight-column-wide field.
		if (jLabelIGObservaciones == null) {
			jLabelIGObservaciones = new JLabel();
			jLabelIGObservaciones.setText("Observaciones");
			jLabelIGObservaciones.setPreferredSize(new java.awt.Dimension(105,20));
			jLabelIGObservaciones.setMinimumSize(new java.awt.Dimension(105,20));
			jLabelIGObservaciones.setMaximumSize(new java.awt.Dimension(105,20));
		}
		return jLabelIGObservaciones;
	}

	/**
	 * This method initializes jLabelIGDireccion	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelIGDireccion() {
		// Address caption above the locked address field and its builder button.
		if (jLabelIGDireccion == null) {
			jLabelIGDireccion = new JLabel();
			jLabelIGDireccion.setText("Dirección");
			jLabelIGDireccion.setPreferredSize(new java.awt.Dimension(105,20));
			jLabelIGDireccion.setMinimumSize(new java.awt.Dimension(105,20));
			jLabelIGDireccion.setMaximumSize(new java.awt.Dimension(105,20));
		}
		return jLabelIGDireccion;
	}

	/**
	 * This method initializes jLabelIGApartadoAereo	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelIGApartadoAereo() {
		// Post-office box caption.
		if (jLabelIGApartadoAereo == null) {
			jLabelIGApartadoAereo = new JLabel();
			jLabelIGApartadoAereo.setText("Apartado Aéreo");
			jLabelIGApartadoAereo.setPreferredSize(new java.awt.Dimension(105,20));
			jLabelIGApartadoAereo.setMinimumSize(new java.awt.Dimension(105,20));
			jLabelIGApartadoAereo.setMaximumSize(new java.awt.Dimension(105,20));			
		}
		return jLabelIGApartadoAereo;
	}

	/**
	 * This method initializes jLabelIGCodigoPais	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelIGCodigoPais() {
		// Country caption above the visible country name field.
		if (jLabelIGCodigoPais == null) {
			jLabelIGCodigoPais = new JLabel();
			jLabelIGCodigoPais.setText("Código País");
			jLabelIGCodigoPais.setPreferredSize(new java.awt.Dimension(105,20));
			jLabelIGCodigoPais.setMinimumSize(new java.awt.Dimension(105,20));
			jLabelIGCodigoPais.setMaximumSize(new java.awt.Dimension(105,20));
		}
		return jLabelIGCodigoPais;
	}

	/**
	 * This method initializes jLabelIGRazonSocial	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelIGRazonSocial() {
		// Legal name caption with the search icon.
		if (jLabelIGRazonSocial == null) {
			jLabelIGRazonSocial = new JLabel();
			jLabelIGRazonSocial.setText("Razón Social");
			jLabelIGRazonSocial.setPreferredSize(new java.awt.Dimension(140,20));
			jLabelIGRazonSocial.setMinimumSize(new java.awt.Dimension(140,20));
			jLabelIGRazonSocial.setMaximumSize(new java.awt.Dimension(140,20));
			jLabelIGRazonSocial.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelIGRazonSocial.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelIGRazonSocial;
	}
	
	/**
	 * This method initializes jPanelInfoGeneral	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	public JPanel getJPanelInfoGeneral() {
		// Nine-row grid. Row 1 holds captions for type, identification type, identification, legal
		// name and status. Row 2 holds their inputs and buttons. Rows 3 and 4 hold email, phone,
		// fax and web. Rows 5 and 6 hold address, post-office box, country, city and location.
		// Rows 7 and 8 hold observations.
		if (jPanelInfoGeneral == null) {
			jPanelInfoGeneral = new JPanel();
			GridBagConstraints consGridBagConstraints21 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints41 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints31 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints5 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints6 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints81 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints91 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints101 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints71 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints111 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints122 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints14 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints13 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints15 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints16 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints18 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints19 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints20 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints17 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints211 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints22 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints23 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints24 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints25 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints26 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints28 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints29 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints30 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints311 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints32 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints33 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints34 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints35 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints27 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints36 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints37 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints38 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints40 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints39 = new GridBagConstraints();
			// Fax field in row 4, columns 4-5. Negative ipadx keeps its 215-pixel preferred width
			// from widening the grid.
			consGridBagConstraints211.insets = new Insets(3, 2, 2, 1);
			consGridBagConstraints211.ipadx = -75;
			consGridBagConstraints211.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints211.weightx = 1.0D;
			consGridBagConstraints211.gridwidth = 2;
			consGridBagConstraints211.gridy = 4;
			consGridBagConstraints211.gridx = 4;
			consGridBagConstraints16.insets = new Insets(3, 2, 2, 1);
			consGridBagConstraints16.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints16.weightx = 1.0D;
			consGridBagConstraints16.gridy = 2;
			consGridBagConstraints16.gridx = 3;
			consGridBagConstraints21.insets = new Insets(5, 2, 2, 1);
			consGridBagConstraints21.gridy = 1;
			consGridBagConstraints21.gridx = 1;
			consGridBagConstraints6.insets = new Insets(3, 2, 2, 1);
			consGridBagConstraints6.gridwidth = 2;
			consGridBagConstraints6.gridy = 3;
			consGridBagConstraints6.gridx = 1;
			consGridBagConstraints41.insets = new Insets(3, 2, 2, 1);
			consGridBagConstraints41.gridwidth = 2;
			consGridBagConstraints41.gridy = 3;
			consGridBagConstraints41.gridx = 4;
			consGridBagConstraints5.insets = new Insets(5, 2, 2, 1);
			consGridBagConstraints5.gridwidth = 2;
			consGridBagConstraints5.gridy = 1;
			consGridBagConstraints5.gridx = 4;
			consGridBagConstraints31.insets = new Insets(5, 2, 2, 1);
			consGridBagConstraints31.gridy = 1;
			consGridBagConstraints31.gridx = 3;
			consGridBagConstraints81.insets = new Insets(3, 3, 2, 3);
			consGridBagConstraints81.gridwidth = 3;
			consGridBagConstraints81.gridy = 3;
			consGridBagConstraints81.gridx = 6;
			consGridBagConstraints14.insets = new Insets(5, 2, 2, 1);
			consGridBagConstraints14.gridwidth = 2;
			consGridBagConstraints14.gridy = 1;
			consGridBagConstraints14.gridx = 6;
			consGridBagConstraints91.insets = new Insets(3, 2, 2, 2);
			consGridBagConstraints91.ipadx = 11;
			consGridBagConstraints91.gridy = 5;
			consGridBagConstraints91.gridx = 6;
			consGridBagConstraints122.insets = new Insets(3, 2, 2, 1);
			consGridBagConstraints122.ipadx = 25;
			consGridBagConstraints122.gridy = 5;
			consGridBagConstraints122.gridx = 3;
			consGridBagConstraints111.insets = new Insets(3, 2, 2, 1);
			consGridBagConstraints111.ipadx = 10;
			consGridBagConstraints111.gridwidth = 2;
			consGridBagConstraints111.gridy = 5;
			consGridBagConstraints111.gridx = 1;
			consGridBagConstraints111.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints111.fill = java.awt.GridBagConstraints.HORIZONTAL;
			// Constraints of jButtonIdentificacion at row 2, column 5, next to the identification
			// field. Negative padding shrinks it to button size.
			consGridBagConstraints40.insets = new Insets(2, 0, 3, 1);
			consGridBagConstraints40.ipady = -3;
			consGridBagConstraints40.ipadx = -29;
			consGridBagConstraints40.gridy = 2;
			consGridBagConstraints40.gridx = 5;
			consGridBagConstraints40.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints40.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints17.insets = new Insets(3, 2, 2, 0);
			consGridBagConstraints17.ipadx = -20;
			consGridBagConstraints17.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints17.weightx = 1.0D;
			consGridBagConstraints17.gridy = 2;
			consGridBagConstraints17.gridx = 4;
			consGridBagConstraints101.insets = new Insets(3, 2, 2, 1);
			consGridBagConstraints101.ipadx = 10;
			consGridBagConstraints101.gridwidth = 2;
			consGridBagConstraints101.gridy = 7;
			consGridBagConstraints101.gridx = 1;
			consGridBagConstraints13.insets = new Insets(3, 2, 2, 1);
			consGridBagConstraints13.ipadx = 14;
			consGridBagConstraints13.gridy = 5;
			consGridBagConstraints13.gridx = 4;
			consGridBagConstraints71.insets = new Insets(3, 2, 2, 1);
			consGridBagConstraints71.gridy = 3;
			consGridBagConstraints71.gridx = 3;
			// Country code, city code, type code and identification lookup constraints all target
			// cell (1,1) with RELATIVE spans. Those components are hidden, and GridBagLayout skips
			// invisible components, so they do not disturb the captions there.
			consGridBagConstraints26.ipady = -20;
			consGridBagConstraints26.ipadx = -105;
			consGridBagConstraints26.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints26.weightx = 1.0D;
			consGridBagConstraints26.gridheight = GridBagConstraints.RELATIVE;
			consGridBagConstraints26.gridwidth = GridBagConstraints.RELATIVE;
			consGridBagConstraints26.gridy = 1;
			consGridBagConstraints26.gridx = 1;
			consGridBagConstraints22.insets = new Insets(3, 2, 2, 1);
			consGridBagConstraints22.ipadx = -229;
			consGridBagConstraints22.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints22.weightx = 1.0D;
			consGridBagConstraints22.gridwidth = 3;
			consGridBagConstraints22.gridy = 4;
			consGridBagConstraints22.gridx = 6;
			consGridBagConstraints30.insets = new Insets(3, 2, 2, 1);
			consGridBagConstraints30.ipadx = 3;
			consGridBagConstraints30.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints30.weightx = 1.0D;
			consGridBagConstraints30.gridy = 2;
			consGridBagConstraints30.gridx = 8;
			consGridBagConstraints19.insets = new Insets(3, 2, 2, 1);
			consGridBagConstraints19.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints19.weightx = 1.0D;
			consGridBagConstraints19.gridwidth = 2;
			consGridBagConstraints19.gridy = 4;
			consGridBagConstraints19.gridx = 1;
			consGridBagConstraints15.ipady = -20;
			consGridBagConstraints15.ipadx = -105;
			consGridBagConstraints15.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints15.weightx = 1.0D;
			consGridBagConstraints15.gridheight = GridBagConstraints.RELATIVE;
			consGridBagConstraints15.gridwidth = GridBagConstraints.RELATIVE;
			consGridBagConstraints15.gridy = 1;
			consGridBagConstraints15.gridx = 1;
			consGridBagConstraints25.ipady = -20;
			consGridBagConstraints25.ipadx = -105;
			consGridBagConstraints25.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints25.weightx = 1.0D;
			consGridBagConstraints25.gridheight = GridBagConstraints.RELATIVE;
			consGridBagConstraints25.gridwidth = GridBagConstraints.RELATIVE;
			consGridBagConstraints25.gridy = 1;
			consGridBagConstraints25.gridx = 1;
			consGridBagConstraints23.insets = new Insets(3, 2, 2, 0);
			consGridBagConstraints23.ipadx = -10;
			consGridBagConstraints23.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints23.weightx = 1.0D;
			consGridBagConstraints23.gridy = 6;
			consGridBagConstraints23.gridx = 1;
			consGridBagConstraints24.insets = new Insets(3, 2, 2, 1);
			consGridBagConstraints24.ipadx = 25;
			consGridBagConstraints24.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints24.weightx = 1.0D;
			consGridBagConstraints24.gridy = 6;
			consGridBagConstraints24.gridx = 3;
			consGridBagConstraints24.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints17.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints211.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints16.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints33.insets = new Insets(3, 2, 2, 0);
			consGridBagConstraints33.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints33.weightx = 1.0D;
			consGridBagConstraints33.gridy = 2;
			consGridBagConstraints33.gridx = 1;
			consGridBagConstraints34.insets = new Insets(3, 0, 2, 1);
			consGridBagConstraints34.ipady = -3;
			consGridBagConstraints34.ipadx = -29;
			consGridBagConstraints34.gridy = 6;
			consGridBagConstraints34.gridx = 2;
			consGridBagConstraints20.insets = new Insets(3, 2, 2, 1);
			consGridBagConstraints20.ipadx = 25;
			consGridBagConstraints20.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints20.weightx = 1.0D;
			consGridBagConstraints20.gridy = 4;
			consGridBagConstraints20.gridx = 3;
			consGridBagConstraints311.insets = new Insets(3, 1, 2, 1);
			consGridBagConstraints311.ipady = 6;
			consGridBagConstraints311.ipadx = 19;
			consGridBagConstraints311.gridy = 5;
			consGridBagConstraints311.gridx = 8;
			consGridBagConstraints311.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints311.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints30.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints41.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints41.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints122.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints122.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints34.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints34.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints101.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints101.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints36.insets = new Insets(3, 2, 2, 0);
			consGridBagConstraints36.ipady = 1;
			consGridBagConstraints36.ipadx = 107;
			consGridBagConstraints36.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints36.weightx = 1.0D;
			consGridBagConstraints36.gridy = 6;
			consGridBagConstraints36.gridx = 6;
			consGridBagConstraints36.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints37.insets = new Insets(3, 1, 2, 1);
			consGridBagConstraints37.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints37.weightx = 1.0D;
			consGridBagConstraints37.gridy = 6;
			consGridBagConstraints37.gridx = 8;
			consGridBagConstraints37.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints71.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints71.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints33.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints35.insets = new Insets(3, 2, 2, 0);
			consGridBagConstraints35.ipady = 1;
			consGridBagConstraints35.ipadx = 109;
			consGridBagConstraints35.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints35.weightx = 1.0D;
			consGridBagConstraints35.gridy = 6;
			consGridBagConstraints35.gridx = 4;
			consGridBagConstraints28.insets = new Insets(3, 0, 2, 1);
			consGridBagConstraints28.ipady = -3;
			consGridBagConstraints28.ipadx = -29;
			consGridBagConstraints28.gridy = 2;
			consGridBagConstraints28.gridx = 2;
			consGridBagConstraints18.insets = new Insets(3, 2, 2, 1);
			consGridBagConstraints18.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints18.weightx = 1.0D;
			consGridBagConstraints18.gridwidth = 2;
			consGridBagConstraints18.gridy = 2;
			consGridBagConstraints18.gridx = 6;
			consGridBagConstraints32.insets = new Insets(3, 1, 2, 2);
			consGridBagConstraints32.ipady = -3;
			consGridBagConstraints32.ipadx = -29;
			consGridBagConstraints32.gridy = 6;
			consGridBagConstraints32.gridx = 7;
			consGridBagConstraints29.insets = new Insets(5, 3, 2, 3);
			consGridBagConstraints29.gridy = 1;
			consGridBagConstraints29.gridx = 8;
			// Observations field spans eight columns in row 8, with ipadx 495 so it stretches
			// under the whole form.
			consGridBagConstraints27.insets = new Insets(3, 2, 8, 1);
			consGridBagConstraints27.ipadx = 495;
			consGridBagConstraints27.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints27.weightx = 1.0D;
			consGridBagConstraints27.gridwidth = 8;
			consGridBagConstraints27.gridy = 8;
			consGridBagConstraints27.gridx = 1;
			consGridBagConstraints27.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints81.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints81.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints6.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints6.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints38.insets = new Insets(3, 0, 2, 1);
			consGridBagConstraints38.ipady = -3;
			consGridBagConstraints38.ipadx = -29;
			consGridBagConstraints38.gridy = 6;
			consGridBagConstraints38.gridx = 5;
			consGridBagConstraints38.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints38.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints19.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints18.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints28.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints28.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints20.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints23.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints35.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints32.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints32.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints14.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints14.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints13.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints13.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints29.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints29.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints91.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints91.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints39.ipady = -23;
			consGridBagConstraints39.ipadx = -49;
			consGridBagConstraints39.gridheight = GridBagConstraints.RELATIVE;
			consGridBagConstraints39.gridwidth = GridBagConstraints.RELATIVE;
			consGridBagConstraints39.gridy = 1;
			consGridBagConstraints39.gridx = 1;
			consGridBagConstraints21.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints21.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints22.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints5.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints5.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints31.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints31.fill = java.awt.GridBagConstraints.HORIZONTAL;
			// Components take their cells from the constraint objects. Each getter call also
			// creates its component on first use.
			jPanelInfoGeneral.setLayout(new GridBagLayout());		
			jPanelInfoGeneral.add(getJLabelIGTipoTercero(), consGridBagConstraints21);
			jPanelInfoGeneral.add(getJLabelIGTipoIdentificación(), consGridBagConstraints31);
			jPanelInfoGeneral.add(getJLabelIGFax(), consGridBagConstraints41);
			jPanelInfoGeneral.add(getJLabelIGIdentificacion(), consGridBagConstraints5);
			jPanelInfoGeneral.add(getJLabelIGCorreoElectronico(), consGridBagConstraints6);
			jPanelInfoGeneral.add(getJLabelIGNumeroTelefonico(), consGridBagConstraints71);
			jPanelInfoGeneral.add(getJLabelIGPaginaWeb(), consGridBagConstraints81);
			jPanelInfoGeneral.add(getJLabelIGCodigoCiudad(), consGridBagConstraints91);
			jPanelInfoGeneral.add(getJLabelIGObservaciones(), consGridBagConstraints101);
			jPanelInfoGeneral.add(getJLabelIGDireccion(), consGridBagConstraints111);
			jPanelInfoGeneral.add(getJLabelIGApartadoAereo(), consGridBagConstraints122);
			jPanelInfoGeneral.add(getJLabelIGCodigoPais(), consGridBagConstraints13);
			jPanelInfoGeneral.add(getJLabelIGRazonSocial(), consGridBagConstraints14);
			jPanelInfoGeneral.add(getJTFIGTipoTercero(), consGridBagConstraints15);
			jPanelInfoGeneral.add(getJCBIGTipoIdentificacion(), consGridBagConstraints16);
			jPanelInfoGeneral.add(getJTFIGIdentificacion(), consGridBagConstraints17);
			jPanelInfoGeneral.add(getJTFIGRazonSocial(), consGridBagConstraints18);
			jPanelInfoGeneral.add(getJTFIGCorreoElectronico(), consGridBagConstraints19);
			jPanelInfoGeneral.add(getJTFIGNumeroTelefonico(), consGridBagConstraints20);
			jPanelInfoGeneral.add(getJTFIGFax(), consGridBagConstraints211);
			jPanelInfoGeneral.add(getJTFIGPaginaWeb(), consGridBagConstraints22);
			jPanelInfoGeneral.add(getJTFIGDireccion(), consGridBagConstraints23);
			jPanelInfoGeneral.add(getJTFIGApartadoAereo(), consGridBagConstraints24);
			jPanelInfoGeneral.add(getJTFIGCodigoPais(), consGridBagConstraints25);
			jPanelInfoGeneral.add(getJTFIGCodigoCiudad(), consGridBagConstraints26);
			jPanelInfoGeneral.add(getJTFIGObservaciones(), consGridBagConstraints27);
			jPanelInfoGeneral.add(getJButtonIGTipoTerceroF4(), consGridBagConstraints28);
			jPanelInfoGeneral.add(getJLabelIGEstado(), consGridBagConstraints29);
			jPanelInfoGeneral.add(getJCBIGEstado(), consGridBagConstraints30);
			jPanelInfoGeneral.add(getJLabelIGUbicacion(), consGridBagConstraints311);
			jPanelInfoGeneral.add(getJButtonIGCodigoCiudadF4(), consGridBagConstraints32);
			jPanelInfoGeneral.add(getJTFIGNombreTipoTercero(), consGridBagConstraints33);
			jPanelInfoGeneral.add(getJButtonIGDireccionF4(), consGridBagConstraints34);
			jPanelInfoGeneral.add(getJTFIGNombreCodigoPais(), consGridBagConstraints35);
			jPanelInfoGeneral.add(getJTFIGNombreCodigoCiudad(), consGridBagConstraints36);
			jPanelInfoGeneral.add(getJCBIGUbicacion(), consGridBagConstraints37);
			jPanelInfoGeneral.add(getJButtonIGCodigoPaisF4(), consGridBagConstraints38);
			// Hidden lookup button stacked in the shared hidden cell (1,1).
			jPanelInfoGeneral.add(getJButtonIGIdentificacionF4(), consGridBagConstraints39);
			jPanelInfoGeneral.add(getJButtonIdentificacion(), consGridBagConstraints40);
			// Fixed 526x208, shared by all three tab forms.
			jPanelInfoGeneral.setPreferredSize(new java.awt.Dimension(526,208));
			jPanelInfoGeneral.setMinimumSize(new java.awt.Dimension(526,208));
			jPanelInfoGeneral.setMaximumSize(new java.awt.Dimension(526,208));
		}
		return jPanelInfoGeneral;
	}
	
	/**
	 * This method cambia al estado pasado el Panel Pasado
	 * OJO PARAMETROS NO NULOS
	 *  
	 * @param JPanel que se va a cambiar de estado
	 * 	
	 * @param true o false depende como se pase el estado
	 * 	
	 * @param HashMap con los componentes que se requieren dejar en un estado diferente al resto
	 * 
	 * @return void
	 */
	
	public void changeStatusJPanel(JPanel JPanelToChange, boolean state, HashMap exception){	
		// Looks only at the direct children of the panel, not nested panels. For example, passing
		// jPInfoGeneral reaches the form panel and the scroll pane, not the fields inside the
		// form. Labels, unnamed components and components whose name is a key of exception keep
		// their current state; all others get state.
		Component[] all = JPanelToChange.getComponents();
		for(int i =0;i<all.length;i++){
			// A null exception map fails here on the first named non-label child. Empty component
			// names are treated like any other name.
			if (!(all[i] instanceof JLabel)
					&& (all[i].getName() != null && !exception.containsKey(all[i].getName())))
				all[i].setEnabled(state);		
		}
	}
	
	/**
	 * This method initializes jTInfoGeneral	
	 * 	
	 * @return IntapTable	
	 */
	private IntapTable getJTInfoGeneral() {
		// Uses the sorter given to the constructor. Unlike the other two tables, the controller is
		// not asked for it here.
		if (jTInfoGeneral == null) {
			
			jTInfoGeneral = new IntapTable();
			jTInfoGeneral = new IntapTable(sorter);
			
			// Columnas Ocultas
			int[] ocultos = {0,1,8,9,11,12,14,17,19};
			tamanoColumnas(jTInfoGeneral, ocultos);
			
			// -- Define the listener to use -- //
			sorter.setTableHeader(jTInfoGeneral.getTableHeader());
			jTInfoGeneral.getTableHeader().setToolTipText(
					"Click para ordenar; Control-Click para especificar ordenación compuesta.");
			// -- obtiene las referencias de la tabla activa y su modelo y no el selector -- //
			jTInfoGeneral.addMouseListener(new MouseAdapter() {
				public void mouseReleased(MouseEvent e) {
					controlador.upRow(jTInfoGeneral);
				}
			});
			// Table clicks skip the focused field's input verifier, so selecting a row is never
			// blocked by an invalid form field.
			jTInfoGeneral.setVerifyInputWhenFocusTarget(false);
			jTInfoGeneral.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return jTInfoGeneral;
	}

	/**
	 * Oculta las columnas especificadas.
	 * Sobre la tabla especificada.
	 * @params IntapTable table, tabla a la cual se le ocultan columnas
	 * @params int[] ocultos, Columnas a Ocultar
	 * @return void
	 */
	private void tamanoColumnas(IntapTable table, int[] ocultos) {
		// Column widths are auto-sized first, then each listed index within range is forced to
		// zero width. Indexes at or past the column count are ignored. For example, with 6 columns
		// and list {0,1,7,8,10,13}, only columns 0 and 1 are hidden.
		table.autoSizeColumnWidth();
		int totCols = table.getColumnCount();
		for (int i = 0; i < ocultos.length; i++) {
			if (ocultos[i] < totCols) {
				// Minimum, maximum and preferred widths are all zeroed, so the column cannot be
				// dragged open or given width by the layout.
				table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
			}
		}
	}

	/**
	 * This method initializes jTFIGTipoTercero
	 * @return IntapTextfield
	 */
	private IntapTextfield getJTFIGTipoTercero() {
		// Hidden and locked: the type lookup is the only path that sets its text in this class. It
		// is marked required and its name matches the description field's name.
		if(jTFIGTipoTercero == null) {
			jTFIGTipoTercero = new IntapTextfield();			
			jTFIGTipoTercero.setPreferredSize(new java.awt.Dimension(105,20));
			jTFIGTipoTercero.setMinimumSize(new java.awt.Dimension(105,20));
			jTFIGTipoTercero.setMaximumSize(new java.awt.Dimension(105,20));			
			jTFIGTipoTercero.setName("Tipo Tercero");
			jTFIGTipoTercero.setMayuscula(false);
			jTFIGTipoTercero.setLongitud(9);
			jTFIGTipoTercero.setRequerido(true);
			jTFIGTipoTercero.setEditable(false);
			jTFIGTipoTercero.setEnabled(false);
			jTFIGTipoTercero.setVisible(false);
		}
		return jTFIGTipoTercero;
	}

	/**
	 * This method initializes jTFIGRazonSocial	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFIGRazonSocial() {
		// Starts enabled and editable. The type lookup disables it for provider types and
		// re-enables it for others.
		if(jTFIGRazonSocial == null) {			
			jTFIGRazonSocial = new IntapTextfield();
			jTFIGRazonSocial.setPreferredSize(new java.awt.Dimension(140,20));
			jTFIGRazonSocial.setMinimumSize(new java.awt.Dimension(140,20));
			jTFIGRazonSocial.setMaximumSize(new java.awt.Dimension(140,20));			
			jTFIGRazonSocial.setName("Razón Social");
			jTFIGRazonSocial.setEnabled(true);
			jTFIGRazonSocial.setEditable(true);
			jTFIGRazonSocial.setRequerido(true);
			jTFIGRazonSocial.setTipo(3);
			jTFIGRazonSocial.setLongitud(50);			
		}
		return jTFIGRazonSocial;
	}

	/**
	 * This method initializes jTFIGCorreoElectronico
	 * @return IntapTextfield
	 */
	private IntapTextfield getJTFIGCorreoElectronico() {
		// Optional email field of the general form.
		if(jTFIGCorreoElectronico == null) {
			jTFIGCorreoElectronico = new IntapTextfield();
			jTFIGCorreoElectronico = new IntapTextfield();		
			jTFIGCorreoElectronico.setPreferredSize(new java.awt.Dimension(115,20));
			jTFIGCorreoElectronico.setMinimumSize(new java.awt.Dimension(115,20));
			jTFIGCorreoElectronico.setMaximumSize(new java.awt.Dimension(115,20));			
			jTFIGCorreoElectronico.setRequerido(false);
			jTFIGCorreoElectronico.setTipo(3);		
			jTFIGCorreoElectronico.setName("Correo Electrónico");		
			jTFIGCorreoElectronico.setLongitud(50);
		}
		return jTFIGCorreoElectronico;
	}

	/**
	 * This method initializes jTFIGNumeroTelefonico
	 * @return IntapTextfield
	 */
	private IntapTextfield getJTFIGNumeroTelefonico() {
		// Required phone field of the general form.
		if(jTFIGNumeroTelefonico == null) {
			jTFIGNumeroTelefonico = new IntapTextfield();
			jTFIGNumeroTelefonico = new IntapTextfield();
			jTFIGNumeroTelefonico.setPreferredSize(new java.awt.Dimension(105,20));
			jTFIGNumeroTelefonico.setMinimumSize(new java.awt.Dimension(105,20));
			jTFIGNumeroTelefonico.setMaximumSize(new java.awt.Dimension(105,20));	
			jTFIGNumeroTelefonico.setName("Número Telefónico");
			jTFIGNumeroTelefonico.setLongitud(25);
			jTFIGNumeroTelefonico.setRequerido(true);
			jTFIGNumeroTelefonico.setMayuscula(false);
			jTFIGNumeroTelefonico.setTipo(3);			
			
		}
		return jTFIGNumeroTelefonico;
	}

	/**
	 * This method initializes jTFIGFax
	 * @return IntapTextfield
	 */
	private IntapTextfield getJTFIGFax() {
		// Optional fax field, 215 pixels wide.
		if(jTFIGFax == null) {
			jTFIGFax = new IntapTextfield();   
			jTFIGFax.setPreferredSize(new java.awt.Dimension(215,20));
			jTFIGFax.setMinimumSize(new java.awt.Dimension(215,20));
			jTFIGFax.setMaximumSize(new java.awt.Dimension(215,20));	
			jTFIGFax.setName("Fax");
			jTFIGFax.setTipo(3);
			jTFIGFax.setLongitud(25);
			jTFIGFax.setMayuscula(false);
			jTFIGFax.setRequerido(false);			
		}
		return jTFIGFax;
	}

	/**
	 * This method initializes jTFIGPaginaWeb
	 * @return IntapTextfield
	 */
	private IntapTextfield getJTFIGPaginaWeb() {
		// Optional web page field, 435 pixels wide for its three-column span.
		if(jTFIGPaginaWeb == null) {
			jTFIGPaginaWeb = new IntapTextfield();
			jTFIGPaginaWeb = new IntapTextfield();
			jTFIGPaginaWeb.setPreferredSize(new java.awt.Dimension(435,20));
			jTFIGPaginaWeb.setMinimumSize(new java.awt.Dimension(435,20));
			jTFIGPaginaWeb.setMaximumSize(new java.awt.Dimension(435,20));	
			jTFIGPaginaWeb.setName("Página Web");
			jTFIGPaginaWeb.setLongitud(50);
			jTFIGPaginaWeb.setTipo(3);
			jTFIGPaginaWeb.setMayuscula(false);
			jTFIGPaginaWeb.setRequerido(false);			
			
		}
		return jTFIGPaginaWeb;
	}

	/**
	 * This method initializes jTFIGDireccion
	 * @return IntapTextfield
	 */
	private IntapTextfield getJTFIGDireccion() {
		// Required but locked. Its text comes from the address builder dialog opened by
		// jButtonIGDireccionF4.
		if(jTFIGDireccion == null) {
			jTFIGDireccion = new IntapTextfield();
			jTFIGDireccion = new IntapTextfield();			
			jTFIGDireccion.setPreferredSize(new java.awt.Dimension(105,20));
			jTFIGDireccion.setMinimumSize(new java.awt.Dimension(105,20));
			jTFIGDireccion.setMaximumSize(new java.awt.Dimension(105,20));			
			jTFIGDireccion.setName("Dirección");	
			jTFIGDireccion.setTipo(3);	
			jTFIGDireccion.setLongitud(100);
			jTFIGDireccion.setRequerido(true);
			jTFIGDireccion.setEnabled(false);
			jTFIGDireccion.setEditable(false);
		}
		return jTFIGDireccion;
	}

	/**
	 * This method initializes jTFIGApartadoAereo
	 * @return IntapTextfield
	 */
	private IntapTextfield getJTFIGApartadoAereo() {
		// Optional post-office box field.
		if(jTFIGApartadoAereo == null) {
			jTFIGApartadoAereo = new IntapTextfield();
			jTFIGApartadoAereo = new IntapTextfield();			
			jTFIGApartadoAereo.setPreferredSize(new java.awt.Dimension(105,20));
			jTFIGApartadoAereo.setMinimumSize(new java.awt.Dimension(105,20));
			jTFIGApartadoAereo.setMaximumSize(new java.awt.Dimension(105,20));			
			jTFIGApartadoAereo.setName("Apartado aéreo");
			jTFIGApartadoAereo.setLongitud(20);			
			jTFIGApartadoAereo.setTipo(3);			
			jTFIGApartadoAereo.setRequerido(false);			
		}
		return jTFIGApartadoAereo;
	}

	/**
	 * This method initializes jTFIGCodigoPais
	 * @return IntapTextfield
	 */
	private IntapTextfield getJTFIGCodigoPais() {
		// Hidden, locked and required. The country lookup writes it and the city lookup appends it
		// to its query.
		if(jTFIGCodigoPais == null) {
			jTFIGCodigoPais = new IntapTextfield();
			jTFIGCodigoPais.setPreferredSize(new java.awt.Dimension(105,20));
			jTFIGCodigoPais.setMinimumSize(new java.awt.Dimension(105,20));
			jTFIGCodigoPais.setMaximumSize(new java.awt.Dimension(105,20));			
			jTFIGCodigoPais.setName("Código País");  
			jTFIGCodigoPais.setLongitud(8);			
			jTFIGCodigoPais.setRequerido(true);
			jTFIGCodigoPais.setEditable(false);
			jTFIGCodigoPais.setEnabled(false);
			jTFIGCodigoPais.setVisible(false);	
		}
		return jTFIGCodigoPais;
	}

	/**
	 * This method initializes jTFIGCodigoCiudad
	 * @return IntapTextfield
	 */
	private IntapTextfield getJTFIGCodigoCiudad() {
		// Hidden, locked and required. Written only by the city lookup or cleared by the country
		// lookup.
		if(jTFIGCodigoCiudad == null) {
			jTFIGCodigoCiudad = new IntapTextfield();
			jTFIGCodigoCiudad.setPreferredSize(new java.awt.Dimension(105,20));
			jTFIGCodigoCiudad.setMinimumSize(new java.awt.Dimension(105,20));
			jTFIGCodigoCiudad.setMaximumSize(new java.awt.Dimension(105,20));			
			jTFIGCodigoCiudad.setName("Código Ciudad"); 
			jTFIGCodigoCiudad.setLongitud(8);			
			jTFIGCodigoCiudad.setRequerido(true);	
			jTFIGCodigoCiudad.setEditable(false);
			jTFIGCodigoCiudad.setEnabled(false);
			jTFIGCodigoCiudad.setVisible(false);	
		}
		return jTFIGCodigoCiudad;		
	}
	
	/**
	 * This method initializes jTFIGObservaciones
	 * @return IntapTextfield
	 */
	private IntapTextfield getJTFIGObservaciones() {
		// Optional observations field, stretched across the form by its constraints.
		if(jTFIGObservaciones == null) {
			jTFIGObservaciones = new IntapTextfield();
			jTFIGObservaciones.setPreferredSize(new java.awt.Dimension(105,20));
			jTFIGObservaciones.setMinimumSize(new java.awt.Dimension(105,20));
			jTFIGObservaciones.setMaximumSize(new java.awt.Dimension(105,20));	
			jTFIGObservaciones.setName("Observaciones");
			jTFIGObservaciones.setLongitud(100);
			jTFIGObservaciones.setRequerido(false);
			jTFIGObservaciones.setTipo(3);			
			
		}
		return jTFIGObservaciones;
	}

	/**
	 * This method initializes jTFIGIdentificacion
	 * @return IntapTextfield
	 */
	private IntapTextfield getJTFIGIdentificacion() {
		// Required identification field. The type lookup disables it when a provider type is
		// chosen.
		if(jTFIGIdentificacion == null) {
			jTFIGIdentificacion = new IntapTextfield();
			jTFIGIdentificacion.setPreferredSize(new java.awt.Dimension(140,20));
			jTFIGIdentificacion.setMinimumSize(new java.awt.Dimension(140,20));
			jTFIGIdentificacion.setMaximumSize(new java.awt.Dimension(140,20)); 
			
			jTFIGIdentificacion.setName("Identificación");
			jTFIGIdentificacion.setTipo(1);	
			jTFIGIdentificacion.setEnabled(true);
			jTFIGIdentificacion.setEditable(true);
			jTFIGIdentificacion.setRequerido(true);
			jTFIGIdentificacion.setLongitud(11);		
		}
		return jTFIGIdentificacion;
	}
	
	/**
	 * This method initializes jButtonIGTipoTerceroF4
	 * @return javax.swing.JButton
	 */
	private JButton getJButtonIGTipoTerceroF4() {
		// Button named so changeStatusJPanel can toggle it along with the form fields.
		if (jButtonIGTipoTerceroF4 == null)  {
			jButtonIGTipoTerceroF4 = new JButton();
			jButtonIGTipoTerceroF4.setText("....");
			jButtonIGTipoTerceroF4.setName("jButtonIGTipoTerceroF4");
			jButtonIGTipoTerceroF4.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// The controller supplies the query text. Columns 0 and 3 of its result are
					// hidden in the lookup grid.
					String sqlTipoTercero = controlador.sqlTipoTercero(); 
					int[] ocultos = {0,3};
					PanelStandard pstand = new PanelStandard(sqlTipoTercero, 
							"CODTIPOTERCERO", "DESCRIPCION", "char", "Cód.Tipo Tercero", "Descripcion", ocultos,  VentanaPrincipal.dc);															
					// The result is read right after this call, so the code relies on the popup
					// returning only after the user has chosen or cleared.
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Tipos Terceros");									
					// Clearing removes both the code and the description, which makes a later save
					// of tab 1 do nothing until a type is chosen again.
					if(pstand.isLimpiar()){
						jTFIGTipoTercero.setText("");
						jTFIGNombreTipoTercero.setText("");
					}else{
						// A row was chosen: ID becomes the hidden code and DESCRIPCION the visible
						// text, both trimmed.
						if (pstand.registro.get("ID") != null){
							jTFIGTipoTercero.setText(pstand.registro.get("ID").toString().trim());
							jTFIGNombreTipoTercero.setText(pstand.registro.get("DESCRIPCION").toString().trim());
							// A provider type ("S") locks identification type, number and legal
							// name and shows the registered-record lookup, so these come from that
							// lookup or from the DTO at save time. Any other value unlocks them
							// for typing and hides that lookup.
							if(pstand.registro.get("ESPROVEEDOR").equals("S")){
								isProveedor = true;
								jCBIGTipoIdentificacion.setEnabled(false);
								jTFIGIdentificacion.setEnabled(false);
								jTFIGRazonSocial.setEnabled(false);
								jButtonIdentificacion.setVisible(true);
							}else{
								isProveedor = false;
								jCBIGTipoIdentificacion.setEnabled(true);
								jTFIGIdentificacion.setEnabled(true);
								jTFIGRazonSocial.setEnabled(true);
								jButtonIdentificacion.setVisible(false);
							}
						}
					}
				}
			});
		}
		return jButtonIGTipoTerceroF4;
	}

	/**
	 * This method initializes jLabelIGEstado	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelIGEstado() {
		// Status caption above the locked status combo.
		if (jLabelIGEstado == null) {
			jLabelIGEstado = new JLabel();
			jLabelIGEstado.setText("Estado");
			jLabelIGEstado.setPreferredSize(new java.awt.Dimension(60,20));
			jLabelIGEstado.setMinimumSize(new java.awt.Dimension(60,20));
			jLabelIGEstado.setMaximumSize(new java.awt.Dimension(60,20));			
		}
		return jLabelIGEstado;
	}

	/**
	 * This method initializes jCBIGEstado	
	 * 	
	 * @return IntapComboBox	
	 */
	private IntapComboBox getJCBIGEstado() {
		// Status combo. Selecting index 1 requires cargarEstados to return at least two items,
		// since JComboBox rejects an out-of-range index with IllegalArgumentException. It is
		// locked so the user cannot change the status here.
		if (jCBIGEstado == null) {
			jCBIGEstado = new IntapComboBox();
			jCBIGEstado = new IntapComboBox(controlador.cargarEstados());
			jCBIGEstado.setName("Estado");
			jCBIGEstado.setSelectedIndex(1);
			jCBIGEstado.setEnabled(false);
			jCBIGEstado.setEditable(false);
			jCBIGEstado.setRequerido(true);
			jCBIGEstado.setPreferredSize(new java.awt.Dimension(60,20));
			jCBIGEstado.setMinimumSize(new java.awt.Dimension(60,20));
			jCBIGEstado.setMaximumSize(new java.awt.Dimension(60,20));			
		}
		return jCBIGEstado;
	}

	/**
	 * This method initializes jLabelIGUbicacion	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelIGUbicacion() {
		// Location caption with default sizing.
		if (jLabelIGUbicacion == null) {
			jLabelIGUbicacion = new JLabel();
			jLabelIGUbicacion.setText("Ubicación");					
		}
		return jLabelIGUbicacion;
	}

	/**
	 * This method initializes jButtonIGCodigoCiudadF4
	 * @return javax.swing.JButton
	 */
	private JButton getJButtonIGCodigoCiudadF4() {
		// General city lookup. It stays visible at start and is hidden or shown by the country
		// lookup.
		if (jButtonIGCodigoCiudadF4 == null) {
			jButtonIGCodigoCiudadF4 = new JButton();
			jButtonIGCodigoCiudadF4.setText("....");
			jButtonIGCodigoCiudadF4.setName("jButtonIGCodigoCiudadF4");
			jButtonIGCodigoCiudadF4.setVisible(true);
			jButtonIGCodigoCiudadF4.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// The current country code is appended directly to the controller's query
					// text. For example, a country code of 10 makes the query end in 10, while an
					// empty code appends nothing.
					String sqlCiudadesXPais = controlador.sqlCiudadesXPais() + jTFIGCodigoPais.getText(); 
					int[] ocultos = {1};
					PanelStandard pstand = new PanelStandard(sqlCiudadesXPais, 
							"CODCIUDAD", "CIUDAD", " ", "Código", "País", ocultos,  VentanaPrincipal.dc);															
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Ciudades");									
					// Clear removes the city code and name. A chosen row fills code from ID and
					// name from CIUDAD. A dialog closed without choice (no ID) changes nothing.
					if(pstand.isLimpiar()){
						jTFIGCodigoCiudad.setText("");
						jTFIGNombreCodigoCiudad.setText("");
					}else{
						if (pstand.registro.get("ID") != null){
							jTFIGCodigoCiudad.setText(pstand.registro.get("ID").toString());
							jTFIGNombreCodigoCiudad.setText(pstand.registro.get("CIUDAD").toString());	
						}
					}
				}
			});
		}
		return jButtonIGCodigoCiudadF4;
	}

	/**
	 * This method initializes jCBIGTipoIdentificacion	
	 * 	
	 * @return IntapComboBox	
	 */
	private IntapComboBox getJCBIGTipoIdentificacion() {
		// Identification type combo. Index -1 starts it empty. It is editable so values outside
		// the loaded list can be shown, which the provider paths rely on.
		if (jCBIGTipoIdentificacion == null) {
			jCBIGTipoIdentificacion = new IntapComboBox();
			jCBIGTipoIdentificacion = new IntapComboBox(controlador.cargarTiposIdentificacion());
			jCBIGTipoIdentificacion.setName("Tipo Identificación");
			jCBIGTipoIdentificacion.setSelectedIndex(-1);
			jCBIGTipoIdentificacion.setRequerido(true);
			jCBIGTipoIdentificacion.setEditable(true);
			jCBIGTipoIdentificacion.setPreferredSize(new java.awt.Dimension(130,20));
			jCBIGTipoIdentificacion.setMinimumSize(new java.awt.Dimension(130,20));
			jCBIGTipoIdentificacion.setMaximumSize(new java.awt.Dimension(130,20));				
		}
		return jCBIGTipoIdentificacion;
	}

	/**
	 * This method initializes jTFICNumeroTelefonico	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFICNumeroTelefonico() {
		// Required contact phone field. No size is set, so the grid constraints decide its width.
		if(jTFICNumeroTelefonico == null) {
			jTFICNumeroTelefonico = new IntapTextfield();
			jTFICNumeroTelefonico = new IntapTextfield();	
			jTFICNumeroTelefonico.setTipo(3);
			jTFICNumeroTelefonico.setName("Número Telefónico");
			jTFICNumeroTelefonico.setRequerido(true);
			jTFICNumeroTelefonico.setLongitud(25);
		}
		return jTFICNumeroTelefonico;
	}

	/**
	 * This method initializes jTFICDireccion
	 * @return IntapTextfield
	 */
	private IntapTextfield getJTFICDireccion() {
		// Required but locked contact address. Only the contact address button writes it.
		if(jTFICDireccion == null) {
			jTFICDireccion = new IntapTextfield();
			jTFICDireccion = new IntapTextfield();			
			jTFICDireccion.setName("Dirección");		
			jTFICDireccion.setEditable(false);
			jTFICDireccion.setEnabled(false);
			jTFICDireccion.setRequerido(true);	
			jTFICDireccion.setLongitud(100);
		}
		return jTFICDireccion;
	}

	/**
	 * This method initializes jTFICApartadoAereo
	 * @return IntapTextfield
	 */
	private IntapTextfield getJTFICApartadoAereo() {
		// Optional contact post-office box field.
		if(jTFICApartadoAereo == null) {
			jTFICApartadoAereo = new IntapTextfield();
			jTFICApartadoAereo = new IntapTextfield();		
			jTFICApartadoAereo.setName("Apartado Aéreo");
			jTFICApartadoAereo.setTipo(3);			
			jTFICApartadoAereo.setLongitud(20);	
			jTFICApartadoAereo.setRequerido(false);
		}
		return jTFICApartadoAereo;
	}

	/**
	 * This method initializes jTFICCodigoPais
	 * @return IntapTextfield
	 */
	private IntapTextfield getJTFICCodigoPais() {
		// Hidden, locked and required contact country code, written by the contact country lookup.
		if(jTFICCodigoPais == null) {
			jTFICCodigoPais = new IntapTextfield();
			jTFICCodigoPais = new IntapTextfield();	
			jTFICCodigoPais.setName("Código País");     
			jTFICCodigoPais.setRequerido(true);
			jTFICCodigoPais.setEditable(false);
			jTFICCodigoPais.setEnabled(false);
			jTFICCodigoPais.setTipo(1);
			jTFICCodigoPais.setLongitud(11);
			jTFICCodigoPais.setVisible(false);	
		}
		return jTFICCodigoPais;
	}

	/**
	 * This method initializes jTFICCodigoCiudad
	 * @return IntapTextfield
	 */
	private IntapTextfield getJTFICCodigoCiudad() {
		// Hidden, locked and required contact city code, written by the contact city lookup.
		if(jTFICCodigoCiudad == null) {
			jTFICCodigoCiudad = new IntapTextfield();
			jTFICCodigoCiudad = new IntapTextfield();			
			jTFICCodigoCiudad.setName("Código Ciudad");
			jTFICCodigoCiudad.setEditable(false);
			jTFICCodigoCiudad.setEnabled(false);
			jTFICCodigoCiudad.setTipo(1);
			jTFICCodigoCiudad.setLongitud(11);
			jTFICCodigoCiudad.setRequerido(true);	
			jTFICCodigoCiudad.setVisible(false);	
		}
		return jTFICCodigoCiudad;		
	}	

	/**
	 * This method initializes jLabelICDireccion	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelICDireccion() {
		// Contact address caption.
		if (jLabelICDireccion == null) {
			jLabelICDireccion = new JLabel();
			jLabelICDireccion.setText("Dirección");
		}
		return jLabelICDireccion;
	}

	/**
	 * This method initializes jLabelICApartadoAereo	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelICApartadoAereo() {
		// Contact post-office box caption.
		if (jLabelICApartadoAereo == null) {
			jLabelICApartadoAereo = new JLabel();
			jLabelICApartadoAereo.setText("Apartado Aéreo");			
		}
		return jLabelICApartadoAereo;
	}

	/**
	 * This method initializes jLabelICCodigoPais	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelICCodigoPais() {
		// Contact country caption.
		if (jLabelICCodigoPais == null) {
			jLabelICCodigoPais = new JLabel();
			jLabelICCodigoPais.setText("Código País");
		}
		return jLabelICCodigoPais;
	}

	/**
	 * This method initializes jLabelICCodigoCiudad	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelICCodigoCiudad() {
		// Contact city caption.
		if (jLabelICCodigoCiudad == null) {
			jLabelICCodigoCiudad = new JLabel();
			jLabelICCodigoCiudad.setText("Código Ciudad");			
		}
		return jLabelICCodigoCiudad;
	}
	
	/**
	 * This method initializes jButtonICCodigoPaisF4
	 * @return javax.swing.JButton
	 */
	private JButton getJButtonICCodigoPaisF4() {
		// Contact country lookup, using the same query and columns as the general one but writing
		// the contact fields.
		if (jButtonICCodigoPaisF4 == null) {
			jButtonICCodigoPaisF4 = new JButton();
			jButtonICCodigoPaisF4.setText("....");
			jButtonICCodigoPaisF4.setName("jButtonICCodigoPaisF4");
			jButtonICCodigoPaisF4.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					String sqlPaises = controlador.sqlPaises(); 
					int[] ocultos = {1};
					PanelStandard pstand = new PanelStandard(sqlPaises, 
							"CODPAIS", "PAIS", " ", "Código", "País", ocultos,  VentanaPrincipal.dc);															
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Paises");
					// Clearing the country also clears the city and hides the city button, since a
					// city query needs a country code.
					if(pstand.isLimpiar()){
						jTFICCodigoPais.setText("");
						jTFICNombreCodigoPais.setText("");
						jTFICNombreCodigoCiudad.setText("");
						jTFICCodigoCiudad.setText("");
						jButtonICCodigoCiudadF4.setVisible(false);
					}else{
						// A new country resets the city fields, because the previous city was
						// chosen for the old country, then shows the city button.
						if (pstand.registro.get("ID") != null){
							jTFICCodigoPais.setText(pstand.registro.get("ID").toString());
							jTFICNombreCodigoPais.setText(pstand.registro.get("PAIS").toString());
							jTFICNombreCodigoCiudad.setText("");
							jTFICCodigoCiudad.setText("");
							jButtonICCodigoCiudadF4.setVisible(true);
						}else{
							jButtonICCodigoCiudadF4.setVisible(false);
						}
					}
				}
			});
		}
		return jButtonICCodigoPaisF4;
	}
	/**
	 * This method initializes jButtonICCodigoCiudadF4
	 * @return javax.swing.JButton
	 */
	private JButton getJButtonICCodigoCiudadF4() {
		// Starts hidden, so a contact city can be picked only after a contact country is chosen.
		if (jButtonICCodigoCiudadF4 == null) {
			jButtonICCodigoCiudadF4 = new JButton();
			jButtonICCodigoCiudadF4.setText("....");
			jButtonICCodigoCiudadF4.setName("jButtonICCodigoCiudadF4");
			jButtonICCodigoCiudadF4.setVisible(false);
			jButtonICCodigoCiudadF4.setEnabled(true);
			jButtonICCodigoCiudadF4.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Appends the contact country code to the controller's city query, in the same
					// way as the general city lookup.
					String sqlCiudadesXPais = controlador.sqlCiudadesXPais() + jTFICCodigoPais.getText(); 
					int[] ocultos = {1};
					PanelStandard pstand = new PanelStandard(sqlCiudadesXPais, 
							"CODCIUDAD", "CIUDAD", " ", "Código", "País", ocultos,  VentanaPrincipal.dc);															
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Ciudades");									
					// Clear empties the contact city code and name. A chosen row fills them from
					// ID and CIUDAD.
					if(pstand.isLimpiar()){
						jTFICCodigoCiudad.setText("");
						jTFICNombreCodigoCiudad.setText("");
					}else{
						if (pstand.registro.get("ID") != null){
							jTFICCodigoCiudad.setText(pstand.registro.get("ID").toString());
							jTFICNombreCodigoCiudad.setText(pstand.registro.get("CIUDAD").toString());	
						}
					}
				}
			});
		}
		return jButtonICCodigoCiudadF4;
	}
	
	/**
	 * This method initializes jButtonICDireccionF4
	 * @return javax.swing.JButton
	 */
	private JButton getJButtonICDireccionF4() {
		// Opens the address builder and writes its result into the locked contact address field.
		if (jButtonICDireccionF4 == null) {
			jButtonICDireccionF4 = new JButton();
			jButtonICDireccionF4.setText("....");
			jButtonICDireccionF4.setName("jButtonICDireccionF4");
			jButtonICDireccionF4.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					jTFICDireccion.setText(IntapDirBuilder.showInputDialog(VentanaPrincipal.vtp,jTFIGDireccion.getText()));
		}});
		}
		return jButtonICDireccionF4;
	}

	/**
	 * This method initializes jLabelICLCodigoClasificacion	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelICLCodigoClasificacion() {
		// Classification caption with the search icon.
		if (jLabelICLCodigoClasificacion == null) {
			jLabelICLCodigoClasificacion = new JLabel();
			jLabelICLCodigoClasificacion.setText("Código Clasificación");
			jLabelICLCodigoClasificacion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelICLCodigoClasificacion.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelICLCodigoClasificacion;
	}

	/**
	 * This method initializes jTFICLCodigoClasificacion
	 * @return IntapTextfield
	 */
	private IntapTextfield getJTFICLCodigoClasificacion() {
		// Hidden, locked and required classification code, set only by the classification lookup
		// in this class.
		if(jTFICLCodigoClasificacion == null) {
			jTFICLCodigoClasificacion = new IntapTextfield();		
			jTFICLCodigoClasificacion.setEditable(false);
			jTFICLCodigoClasificacion.setEnabled(false);
			jTFICLCodigoClasificacion.setName("Código Clasificación");
			jTFICLCodigoClasificacion.setTipo(1);
			jTFICLCodigoClasificacion.setLongitud(9);
			jTFICLCodigoClasificacion.setRequerido(true);
			jTFICLCodigoClasificacion.setVisible(false);	
		}
		return jTFICLCodigoClasificacion;
	}
	
	/**
	 * This method initializes jButtonICLCodigoClasificacionF4
	 * @return javax.swing.JButton
	 */
	private JButton getJButtonICLCodigoClasificacionF4() {
		// Classification lookup. Only column 0 of the controller's query is hidden.
		if (jButtonICLCodigoClasificacionF4 == null)  {
			jButtonICLCodigoClasificacionF4 = new JButton();
			jButtonICLCodigoClasificacionF4.setText("....");
			jButtonICLCodigoClasificacionF4.setName("jButtonICLCodigoClasificacionF4");
			jButtonICLCodigoClasificacionF4.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					String sqlClasificacionCompra = controlador.sqlClasificacionCompra(); 
					int[] ocultos = {0};
					PanelStandard pstand = new PanelStandard(sqlClasificacionCompra, 
							"CODCLASIFICACION", "DESCRIPCION", "char", "Cód.Clasificación", "Descripción", ocultos,  VentanaPrincipal.dc);															
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Clasificación de Compra");									
					// Clear empties both classification fields. A chosen row sets the hidden code
					// from ID and the visible text from the row's CODCLASIFICACION value, both
					// trimmed.
					if(pstand.isLimpiar()){
						jTFICLCodigoClasificacion.setText("");
						jTFICLNombreCodigoClasificacion.setText("");
					}else{
						if (pstand.registro.get("ID") != null){
							jTFICLCodigoClasificacion.setText(pstand.registro.get("ID").toString().trim());
							jTFICLNombreCodigoClasificacion.setText(pstand.registro.get("CODCLASIFICACION").toString().trim());
						}
					}
				}
			});
		}
		return jButtonICLCodigoClasificacionF4;
	}

	/**
	 * This method initializes jTFIGNombreTipoTercero
	 * @return IntapTextfield
	 */
	private IntapTextfield getJTFIGNombreTipoTercero() {
		// Locked description of the type. Its component name duplicates the hidden code field's
		// name "Tipo Tercero".
		if (jTFIGNombreTipoTercero == null) {
			jTFIGNombreTipoTercero = new IntapTextfield();
			jTFIGNombreTipoTercero = new IntapTextfield();
			jTFIGNombreTipoTercero.setName("Tipo Tercero");		
			jTFIGNombreTipoTercero.setEditable(false);
			jTFIGNombreTipoTercero.setEnabled(false);
			jTFIGNombreTipoTercero.setPreferredSize(new java.awt.Dimension(95,20));
			jTFIGNombreTipoTercero.setMinimumSize(new java.awt.Dimension(95,20));
			jTFIGNombreTipoTercero.setMaximumSize(new java.awt.Dimension(95,20));										
		}
		return jTFIGNombreTipoTercero;
	}

	/**
	 * This method initializes jButtonIGDireccionF4
	 * @return javax.swing.JButton
	 */
	private JButton getJButtonIGDireccionF4() {
		// Opens the address builder seeded with the current general address and replaces the field
		// with the builder's result.
		if (jButtonIGDireccionF4 == null) {
			jButtonIGDireccionF4 = new JButton();
			jButtonIGDireccionF4.setText("....");
			jButtonIGDireccionF4.setName("jButtonIGDireccionF4");
			jButtonIGDireccionF4.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					jTFIGDireccion.setText(IntapDirBuilder.showInputDialog(VentanaPrincipal.vtp,jTFIGDireccion.getText()));
				}
			});
		}
		return jButtonIGDireccionF4;
	}
	
	/**
	 * This method initializes jPanelUsuario	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelUsuario() {
		// Footer with captions in column 0 and values in column 1. The 401-pixel right insets keep
		// the values near the captions.
		if (jPanelUsuario == null) {
			jPanelUsuario = new JPanel();
			GridBagConstraints consGridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints4 = new GridBagConstraints();
			consGridBagConstraints3.insets = new Insets(5, 3, 1, 401);
			consGridBagConstraints3.gridy = 0;
			consGridBagConstraints3.gridx = 1;
			consGridBagConstraints3.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints4.insets = new Insets(2, 3, 6, 401);
			consGridBagConstraints4.gridy = 1;
			consGridBagConstraints4.gridx = 1;
			consGridBagConstraints4.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints1.insets = new Insets(5, 1, 1, 2);
			consGridBagConstraints1.ipady = 2;
			consGridBagConstraints1.ipadx = 14;
			consGridBagConstraints1.gridy = 0;
			consGridBagConstraints1.gridx = 0;
			consGridBagConstraints1.weightx = 1.0D;
			consGridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints2.insets = new Insets(2, 1, 5, 2);
			consGridBagConstraints2.ipady = 2;
			consGridBagConstraints2.ipadx = 21;
			consGridBagConstraints2.gridy = 1;
			consGridBagConstraints2.gridx = 0;
			consGridBagConstraints2.anchor = java.awt.GridBagConstraints.WEST;
			jPanelUsuario.setLayout(new GridBagLayout());
			jPanelUsuario.add(getJLabelUsuarioSt(), consGridBagConstraints1);
			jPanelUsuario.add(getJLabelFechaSt(), consGridBagConstraints2);
			jPanelUsuario.add(getJLBUsuarioSt(), consGridBagConstraints3);
			jPanelUsuario.add(getJLBFechaSt(), consGridBagConstraints4);	
			jPanelUsuario.setPreferredSize(new java.awt.Dimension(613,45));
			jPanelUsuario.setMinimumSize(new java.awt.Dimension(613,45));
			jPanelUsuario.setMaximumSize(new java.awt.Dimension(613,45));
		}
		return jPanelUsuario;
	}

	/**
	 * This method initializes jLabelFechaSt	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelFechaSt() {
		// Date caption of the footer.
		if (jLabelFechaSt == null) {
			jLabelFechaSt = new JLabel();
			jLabelFechaSt.setText("Fecha:");
		}
		return jLabelFechaSt;
	}

	/**
	 * This method initializes jLabelUsuarioSt	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelUsuarioSt() {
		// User caption of the footer.
		if (jLabelUsuarioSt == null) {
			jLabelUsuarioSt = new JLabel();
			jLabelUsuarioSt.setText("Usuario:");
		}
		return jLabelUsuarioSt;
	}

	/**
	 * Muestra el usuario actual.
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBUsuarioSt() {
		// Reads the logged user from VentanaLogueo once, when the footer is built. A later change
		// to that static value is not reflected here.
		if (jLBUsuarioSt == null) {
			jLBUsuarioSt = new JLabel();
			jLBUsuarioSt.setText(VentanaLogueo.usuario);
			jLBUsuarioSt.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLBUsuarioSt.setPreferredSize(new java.awt.Dimension(152,16));
			jLBUsuarioSt.setMinimumSize(new java.awt.Dimension(152,16));
			jLBUsuarioSt.setMaximumSize(new java.awt.Dimension(152,16));	
			/* Nombre para poder excluir */
			jLBUsuarioSt.setName("UsuarioSt");
		}
		return jLBUsuarioSt;
	}

	/**
	 * This method initializes jLBFechaSt	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBFechaSt() {
		// The timestamp is read once, when the footer is built.
		if (jLBFechaSt == null) {
			jLBFechaSt = new JLabel();
			try {
				// The time comes from the database connection. If that query raises SQLException,
				// the local clock is used instead and the stack trace is printed, so the footer
				// still shows a time.
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(),
						"/", false));
			} catch (SQLException e) {
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis()),
						"/", false));
				e.printStackTrace();
			}			
			// Plain 12-point font, to set the values apart from the captions.
			jLBFechaSt.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLBFechaSt.setPreferredSize(new java.awt.Dimension(152,15));
			jLBFechaSt.setMinimumSize(new java.awt.Dimension(152,15));
			jLBFechaSt.setMaximumSize(new java.awt.Dimension(152,15));
			/* Nombre para poder excluir */
			jLBFechaSt.setName("JLBFechaSt");
		}
		return jLBFechaSt;
	}

	/**
	 * This method initializes jTFIGNombreCodigoPais	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFIGNombreCodigoPais() {
		// Read-only country name with no component name, so changeStatusJPanel never changes its
		// state.
		if (jTFIGNombreCodigoPais == null) {
			jTFIGNombreCodigoPais = new IntapTextfield();
			jTFIGNombreCodigoPais = new IntapTextfield();
			jTFIGNombreCodigoPais.setEditable(false);
			jTFIGNombreCodigoPais.setEditable(false);			
			jTFIGNombreCodigoPais.setEnabled(false);
		}
		return jTFIGNombreCodigoPais;
	}

	/**
	 * This method initializes jTFIGNombreCodigoCiudad	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFIGNombreCodigoCiudad() {
		// Read-only city name, written and cleared only by the general lookups.
		if (jTFIGNombreCodigoCiudad == null) {
			jTFIGNombreCodigoCiudad = new IntapTextfield();
			jTFIGNombreCodigoCiudad = new IntapTextfield();
			jTFIGNombreCodigoCiudad.setEditable(false);
			jTFIGNombreCodigoCiudad.setEnabled(false);
		}
		return jTFIGNombreCodigoCiudad;
	}

	/**
	 * This method initializes jCBIGUbicacion	
	 * @return IntapComboBox	
	 */
	private IntapComboBox getJCBIGUbicacion() {
		// Required, editable location combo filled from controlador.cargarUbicaciones. No initial
		// selection is set here.
		if(jCBIGUbicacion== null) {
			jCBIGUbicacion = new IntapComboBox();
			jCBIGUbicacion = new IntapComboBox(controlador.cargarUbicaciones());		
			jCBIGUbicacion.setRequerido(true);
			jCBIGUbicacion.setEditable(true);			
			jCBIGUbicacion.setName("Ubicación");
			jCBIGUbicacion.setPreferredSize(new java.awt.Dimension(64,20));
			jCBIGUbicacion.setMinimumSize(new java.awt.Dimension(64,20));
			jCBIGUbicacion.setMaximumSize(new java.awt.Dimension(64,20));				
		}
		return jCBIGUbicacion;
	}

	/**
	 * This method initializes jButtonIGCodigoPaisF4
	 * @return javax.swing.JButton
	 */
	private JButton getJButtonIGCodigoPaisF4() {
		// General country lookup. Hidden column 1 keeps only the code and name visible.
		if (jButtonIGCodigoPaisF4 == null) {
			jButtonIGCodigoPaisF4 = new JButton();
			jButtonIGCodigoPaisF4.setText("....");
			jButtonIGCodigoPaisF4.setName("jButtonIGCodigoPaisF4");
			jButtonIGCodigoPaisF4.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					String sqlPaises = controlador.sqlPaises(); 
					int[] ocultos = {1};
					PanelStandard pstand = new PanelStandard(sqlPaises, 
							"CODPAIS", "PAIS", " ", "Código", "País", ocultos,  VentanaPrincipal.dc);															
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Paises");
					// Clearing the country empties country and city and hides the city button, so
					// no city query runs without a country code.
					if(pstand.isLimpiar()){
						jTFIGCodigoPais.setText("");
						jTFIGNombreCodigoPais.setText("");
						jTFIGNombreCodigoCiudad.setText("");
						jTFIGCodigoCiudad.setText("");
						jButtonIGCodigoCiudadF4.setVisible(false);
					}else{
						// A chosen country resets the city fields, because the previous city
						// belonged to the old country, and shows the city button.
						if (pstand.registro.get("ID") != null){
							jTFIGCodigoPais.setText(pstand.registro.get("ID").toString());
							jTFIGNombreCodigoPais.setText(pstand.registro.get("PAIS").toString());
							jTFIGNombreCodigoCiudad.setText("");
							jTFIGCodigoCiudad.setText("");
							jButtonIGCodigoCiudadF4.setVisible(true);
						}else{
							jButtonIGCodigoCiudadF4.setVisible(false);							
						}
					}
				}
			});
		}
		return jButtonIGCodigoPaisF4;
	}
	
	/**
	 * This method initializes jTFICNombreCodigoPais	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFICNombreCodigoPais() {
		// Read-only contact country name, paired with the hidden contact country code.
		if (jTFICNombreCodigoPais == null) {
			jTFICNombreCodigoPais = new IntapTextfield();
			jTFICNombreCodigoPais = new IntapTextfield();
			jTFICNombreCodigoPais.setEditable(false);
			jTFICNombreCodigoPais.setEnabled(false);
		}
		return jTFICNombreCodigoPais;
	}
	
	/**
	 * This method initializes jTFICNombreCodigoCiudad	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFICNombreCodigoCiudad() {
		// Read-only contact city name, paired with the hidden contact city code.
		if (jTFICNombreCodigoCiudad == null) {
			jTFICNombreCodigoCiudad = new IntapTextfield();
			jTFICNombreCodigoCiudad = new IntapTextfield();
			jTFICNombreCodigoCiudad.setEditable(false);
			jTFICNombreCodigoCiudad.setEnabled(false);
		}
		return jTFICNombreCodigoCiudad;
	}

	/**
	 * This method initializes jTFICLNombreCodigoClasificacion	
	 * @return IntapTextfield
	 */
	private IntapTextfield getJTFICLNombreCodigoClasificacion() {
		// Read-only classification text filled by the classification lookup.
		if (jTFICLNombreCodigoClasificacion == null) {
			jTFICLNombreCodigoClasificacion = new IntapTextfield();
			jTFICLNombreCodigoClasificacion = new IntapTextfield();
			jTFICLNombreCodigoClasificacion.setEditable(false);
			jTFICLNombreCodigoClasificacion.setEnabled(false);
		}
		return jTFICLNombreCodigoClasificacion;
	}

	/**
	 * This method initializes jScrollPaneInfoGeneral	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPaneInfoGeneral() {
		// Wider (603 pixels) than the other two table viewports, matching the wider general table.
		if (jScrollPaneInfoGeneral == null) {
			jScrollPaneInfoGeneral = new JScrollPane();
			jScrollPaneInfoGeneral.setViewportView(getJTInfoGeneral());
			jScrollPaneInfoGeneral.setPreferredSize(new java.awt.Dimension(603,148));
			jScrollPaneInfoGeneral.setMinimumSize(new java.awt.Dimension(603,148));
			jScrollPaneInfoGeneral.setMaximumSize(new java.awt.Dimension(603,148));
		}
		return jScrollPaneInfoGeneral;
	}

	/**
	 * This method initializes jButtonIGIdentificacionF4	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButtonIGIdentificacionF4() {
		// Created hidden. When shown, it looks up registered identifications and fills
		// identification type, number and legal name.
		if (jButtonIGIdentificacionF4 == null) {
			jButtonIGIdentificacionF4 = new JButton();
			jButtonIGIdentificacionF4.setText("....");
			jButtonIGIdentificacionF4.setName("jButtonIGIdentificacionF4");
			jButtonIGIdentificacionF4.setVisible(false);
			jButtonIGIdentificacionF4.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					String sqlNits = controlador.sqlNits(); 
					int[] ocultos = {0,1};
					PanelStandard pstand = new PanelStandard(sqlNits, 
							"IDENTIFICACION", "RAZONSOCIAL", "char", "Identificación", "Razón Social", ocultos,  VentanaPrincipal.dc);															
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Usuarios");									
					// On clear, the combo is briefly unlocked so its selection can be reset to
					// none, then locked again. The number and legal name are emptied.
					if(pstand.isLimpiar()){
						jCBIGTipoIdentificacion.setEnabled(true);
						jCBIGTipoIdentificacion.setEditable(true);						
						jCBIGTipoIdentificacion.setSelectedIndex(-1);
						jCBIGTipoIdentificacion.setEnabled(false);
						jCBIGTipoIdentificacion.setEditable(false);	
						jTFIGIdentificacion.setText("");
						jTFIGRazonSocial.setText("");
					}else{
						// A chosen row fills the combo from CLASE (trimmed), and the number and
						// legal name from IDENTIFICACION and RAZONSOCIAL. The combo is locked
						// again afterwards.
						if (pstand.registro.get("ID") != null){
							jCBIGTipoIdentificacion.setEnabled(true);
							jCBIGTipoIdentificacion.setEditable(true);
							jCBIGTipoIdentificacion.setSelectedItem(pstand.registro.get("CLASE").toString().trim());
							jCBIGTipoIdentificacion.setEnabled(false);
							jCBIGTipoIdentificacion.setEditable(false);
							jTFIGIdentificacion.setText(pstand.registro.get("IDENTIFICACION").toString());
							jTFIGRazonSocial.setText(pstand.registro.get("RAZONSOCIAL").toString());
						}
					}
				}
			});
		}
		return jButtonIGIdentificacionF4;
	}

	/**
	 * This method initializes jButtonIdentificacion	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButtonIdentificacion() {
		// Shown only after a provider type is chosen. It has no component name, so
		// changeStatusJPanel never toggles it.
		if (jButtonIdentificacion == null) {
			jButtonIdentificacion = new JButton();
			jButtonIdentificacion.setText("....");
			jButtonIdentificacion.setMinimumSize(new java.awt.Dimension(20,20));
			jButtonIdentificacion.setMaximumSize(new java.awt.Dimension(20,20));
			jButtonIdentificacion.setVisible(false);
			jButtonIdentificacion.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					String sqlNits = controlador.sqlNits(); 
					int[] ocultos = {0,1};
					PanelStandard pstand = new PanelStandard(sqlNits, 
							"IDENTIFICACION", "RAZONSOCIAL", "numeric", "Itentificacion Tercero", "Descripción", ocultos,  VentanaPrincipal.dc);															
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Terceros Registrados");									
					// Clear resets identification type, number and legal name without touching
					// isProveedor.
					if(pstand.isLimpiar()){
						jCBIGTipoIdentificacion.setSelectedIndex(-1);
						jTFIGIdentificacion.setText("");
						jTFIGRazonSocial.setText("");
					}else{
						// A chosen row fills identification type, number and legal name, and sets
						// isProveedor from the row's ESPROVEEDOR column ("S" means true).
						if (pstand.registro.get("ID") != null){
							jCBIGTipoIdentificacion.setSelectedItem(pstand.registro.get("CLASE").toString());
							jTFIGIdentificacion.setText(pstand.registro.get("IDENTIFICACION").toString());
							jTFIGRazonSocial.setText(pstand.registro.get("RAZONSOCIAL").toString());
							if(pstand.registro.get("ESPROVEEDOR").equals("S")){
								isProveedor = true;
							}else{
								isProveedor = false;
							}
						}
					}
				}
			});
		}
		return jButtonIdentificacion;
	}
	
	// +------------------------------------+
	// | Fin de componentes para visual.    |
	// +------------------------------------+

}
