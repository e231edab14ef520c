/*
 * Builds and drives a popup form for entering and editing an OT request. It has a header panel
 * (type label, inventory flag, and a cost center or requester picked from popups), a detail panel
 * (article, OT number, value, plan, specification, quantity, state, rejection reason), a paged
 * table of the request's detail lines, and a strip with the user and date. Components are created
 * lazily by their getters while initialize lays the panel out. The inner controller owns the
 * connection, the paged table model and the SQL behind the table. Toolbar actions of the
 * containing dialog reach guardar, buscar, nuevo, eliminar, atras and siguiente, which delegate to
 * the controller. Clicking a row copies it back into the form, and numeroSolicitud and item are
 * the state shared by panel and controller.
 */
package co.com.belnobex.mineros.compras.solicitudes.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.compras.solicitudes.DlloConsSolicitudOT;
import co.com.belnobex.mineros.compras.solicitudes.SolicitudOTDETTO;
import co.com.belnobex.mineros.compras.solicitudes.SolicitudOTForKardexTO;
import co.com.belnobex.mineros.compras.solicitudes.SolicitudOTTO;
import co.com.belnobex.mineros.db.SearchCriteria;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import co.com.belnobex.mineros.gui.util.JPanelUtil;
import co.com.belnobex.mineros.inventarios.DlloConsInventHelper;

import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.dialogs.IntapPopupPanel;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;
import com.intap.intap.gui.textField.formattedTextField.IntapFormattedTextField;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/* 
 *  Este panel contiene todos los componentes necesarios para el manejo del 
 * formulario del ingreso de una nueva solicitud de orden de trabajo. Contiene
 * todos los objetos inicializados a null por defecto y solo se generan cuando 
 * se llaman los métodos get. El controlador interno tiene los métodos que 
 * interactúan tanto con estos objetos como con la base de datos.
 */
public class PanelNuevaSolicitudOT 
	extends IntapPopupPanel 
{
	
	private JLabel jLabelCodigotipoot					= null;
	private JLabel jLabelCentrodecostos					= null;
	private JLabel jLabelIdsolicitante					= null;
	private JLabel jLabelPerteneceinventario			= null;
	/**
	 * The hidden or locked code fields and the visible DSC description fields come in pairs (cost
	 * center, requester, article). The popup buttons fill both halves, while the save and search
	 * code reads mainly the code half, so both must be kept in step when either changes.
	 */
	public IntapTextfield jTFCentrodecostos				= null;
	public IntapTextfield jTFCentrodecostosDSC			= null;
	public JButton jBTCentrodecostosPopup				= null;
	public IntapTextfield jTFIdsolicitante				= null;
	public IntapTextfield jTFIdsolicitanteDSC				= null;
	public JButton jBTIdsolicitantePopup				= null;
	public JCheckBox jCHBPerteneceinventario			= null;
	private JLabel jLabelNumeroot						= null;
	private JLabel jLabelCodigoarticulo					= null;
	private JLabel jLabelValor							= null;
	private JLabel jLabelTieneplano						= null;
	private JLabel jLabelNumeroplano					= null;
	private JLabel jLabelTieneespecificacion			= null;
	private JLabel jLabelNumeroespecificacion			= null;
	private JLabel jLabelCantidadrequerida				= null;
	private JLabel jLabelObservaciones					= null;
	private JLabel jLabelEstado							= null;
	public IntapTextfield jTFNumeroot					= null;
	public IntapTextfield jTFCodigoarticulo				= null;
	public IntapTextfield jTFCodigoarticuloDSC			= null;
	public JButton jBTCodigoarticuloPopup				= null;
	public MinerosValorTextfield jTFValor				= null;
	public JCheckBox jCHBTieneplano						= null;
	public IntapTextfield jTFNumeroplano				= null;
	public JCheckBox jCHBTieneespecificacion			= null;
	public IntapTextfield jTFNumeroespecificacion		= null;
	public MinerosValorTextfield jTFCantidadrequerida	= null;
	public IntapTextfield jTFObservacionesDet			= null;
	public IntapComboBox jCBEstado						= null;
	private JIFSolicitudOT padre						= null;	// JInternalFrame que contiene esta ventana
	/**
	 * Dialog whose toolbar the refresh methods reset. It is null until setCdpadre is called, and
	 * actualizarBarraGuardar (reached through nuevo) and both refrescarToolbar variants
	 * dereference it.
	 */
	protected IntapPopupDialog cdpadre					= null;
	/**
	 * Static, so every instance shares it; each panel constructor replaces it with a new empty
	 * map.
	 */
	private static HashMap registro						= null;
	private ControlJIFNvaSolicitudOT controlador		= null;	// para manejar los eventos con la BD
	/**
	 * The same sorter instance the controller builds over its paged model. The table is created
	 * over it, so sorting and paging act on the controller's rows.
	 */
	private TableSorter sorter							= null;  // para ordenar las filas de la tabla
	/**
	 * Header values copied from the constructor's parameter object. For an existing request they
	 * prefill the header fields, and codigoTipoOT and estadoPorDefecto go into every header record
	 * that getSolicitudOTENCTO builds.
	 */
	private String codigoTipoOT;
	private String descripcionTipoOT;
	/**
	 * Null for a brand new request. After a successful save the controller stores the number
	 * returned by the data layer here, so later saves edit that request and searches filter by it;
	 * upRow also overwrites it from the clicked row.
	 */
	private String numeroSolicitud;
	private String estadoPorDefecto;
	/**
	 * Header state. When it equals PRO, upRow locks the detail panel except the state combo, and
	 * each popup passes it to refrescarToolbar. upRow calls equals on it, so it must be non-null
	 * before a row is clicked.
	 */
	private String estadoEncabezado;
	private String idCentroCostos;
	private String centroCostos;
	private String idSolicitante;
	private String descripcionSolicitante;
	private String perteneceInventario;
	private String observaciones;
	/**
	 * Null means the form holds a new detail line. upRow sets it from the ITEM column of the
	 * clicked row and nuevo clears it; in insertarSolicitudOT this choice decides whether a save
	 * edits a line or adds one.
	 */
	private String item;			// Item del detalle de la solicitud
	/**
	 * Static, so setId on any instance changes the code seen by all panels; the controller keeps
	 * its own copy taken when it is built.
	 */
	private static String id;// código de cada permiso sobre la ventana
	public String codProducto	= "";
	public String desProducto	= "";
	public String idCtacontable	= "";
	public String ctaContable	= "";
	public String tipoPlanCta	= "";
	public String numRequi		= "";
	public String idCentCostos	= "";
	public String codCentroCostos= "";
	public String unidadMedida  = "";
	private static int exitoso		= 0;
	private static String estadoPrevio;
	
	private JScrollPane jScrollPane = null;
	public IntapTable jTRegistros = null;
	private JPanel jPanelUsuarios = null;
	private JLabel jLabelUsuarioSt = null;
	private JLabel jLabelFechaSt = null;
	private JLabel jLBUsuarioSt = null;
	private JLabel jLBFechaSt = null;
	public int tipo = 0;
	/**
	 * Header panel. guardar validates it with isOKAllFields, and the constructor disables its
	 * components for an existing request, keeping those whose names are listed.
	 */
	public JPanel jPanelCriterios = null;
	private JLabel jLabelCodigoSolicitudTipoOT = null;
	/**
	 * Detail panel. guardar validates it before saving, and upRow disables it, except the
	 * component named Estado, when the header state is PRO.
	 */
	private JPanel jPanelCriteriosDetalle = null;
	private JLabel jLabelRazonRechazo = null;
	private IntapComboBox jCBRazonRechazo = null;
	
	/*
	 *Clase creada con el objeto de centralizar las actividades que el 
	 *panel debe hacer con los objetos de la VistaPrincipal, tambien 
	 *contiene los mètodos que son llamados desde el panel contenedor 
	 *a travez de la barra de controles.
	 */
	private class ControlJIFNvaSolicitudOT
		implements DefaultControlForJIF
	{
    
	/**
	 * Controller's sorter over tm. The panel reads it once in its constructor through getSorter
	 * and builds the table over it.
	 */
	private TableSorter sorter;
	/**
	 * Every query the form runs goes through insertarRenovarDatos on this model, which pages rows
	 * 50 at a time.
	 */
	private ScrollableTableModelWithArrayList tm;  // para el manejo de las páginas de la tabla
		/**
		 * Opened once in the constructor. If opening throws, the exception is printed and the
		 * field stays null, and that value is what the table model receives.
		 */
		private Connection conGui;
		/**
		 * Permission code used by every permission check in the controller. It shadows the panel's
		 * static id and is fixed at construction.
		 */
		private String id;
		/**
		 * Last base query. select(IntapTable) overwrites it for the user's permission level, and
		 * the argument-less select and selectAll re-run it without the search criteria.
		 */
		private String sql;
		/**
		 * Shared data-access object. Inserts, edits, deletes, article counts, combo items and SQL
		 * texts all come from it.
		 */
		private DlloConsSolicitudOT dcSOLOT = null;
	/**
	 * Two fixed decimals and no grouping, used by upRow to show VALOR and CANTIDAD REQUERIDA. For
	 * example 1234.5 is shown as 1234.50 and 0 as 0.00.
	 */
	DecimalFormat dispFormat = new DecimalFormat( "##############0.00" );

	    /**
		 * Constructor de la clase, solo requiere del código del permiso
		 * sobre la ventana para tener acceso a la base de datos  del sistema
		 * 
		 * @param id código del permiso de la ventana actual.
		 */
		public ControlJIFNvaSolicitudOT(String id)
	   {
			 // Runs before the panel's initialize, so numeroSolicitud already holds the value from
			 // the parameter object. The query and model built here fill the table until the first
			 // select.
			 dcSOLOT = DlloConsSolicitudOT.getInstance();
			this.id = id;
			 
			 //Inicializo la conexión
			try {
				// The table model runs all its queries on this connection.
				this.conGui = dcSOLOT.ds.dbAS.openConGui();
			} catch (SQLException e) {
				e.printStackTrace();
			}

			// La consulta inicial depende del permiso de consulta del usuario
			if(VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario))
			{
				// Global permission: the table starts with this request's detail lines, or filters
				// by request number -1 when there is no number yet. All three branches build the
				// model and sorter the same way, with a page size of 50, so tm and sorter are set
				// whichever branch runs.
				this.sql = dcSOLOT.getSQL_CONSULTA_SolicitudOTDET()+" AND A.NUMEROSOLICITUD = "+(numeroSolicitud!=null?numeroSolicitud:"-1");
				   tm = new ScrollableTableModelWithArrayList(this.conGui,this.sql);  
				   tm.setTamanoPage(50);  // para realizar las consultas por paginación
			    sorter = new TableSorter(tm);
			}else if(VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario)){
				// Owner permission: the filter is the logged-in user in USRINGRESA instead of the
				// request number.
				this.sql = dcSOLOT.getSQL_CONSULTA_SolicitudOTDET()+" AND USRINGRESA = '"+VentanaLogueo.usuario+"'";
				   tm = new ScrollableTableModelWithArrayList(this.conGui,this.sql);
				   tm.setTamanoPage(50);  // para realizar las consultas por paginación
			    sorter = new TableSorter(tm);
			}else{
				// No select permission: the query is filtered by ITEM = -10.
				this.sql = dcSOLOT.getSQL_CONSULTA_SolicitudOTDET()+" AND ITEM = -10";
				   tm = new ScrollableTableModelWithArrayList(this.conGui,this.sql);
				   tm.setTamanoPage(50);  // para realizar las consultas por paginación
			    sorter = new TableSorter(tm);
			    
			}

	    }
		
		/**
		 * Resets the detail form for a new line while keeping the header. It first resets the
		 * toolbar through actualizarBarraGuardar, so cdpadre must already be set.
		 */
		public void nuevo()
		{
			// Limpiar campos y barra del formulario
			actualizarBarraGuardar();
			
			// Without a request number the header is cleared and both header popups enabled. With
			// one, the header popups and the inventory box are locked, because the header belongs
			// to a saved request.
			if(numeroSolicitud==null)
			{	
				jTFCentrodecostos.setText("");
				jTFCentrodecostosDSC.setText("");
				jTFIdsolicitante.setText("");
				jTFIdsolicitanteDSC.setText("");
				// The combo is enabled only long enough to select DIL and is then disabled, so a
				// new request starts in that state and the user cannot change it.
				jCBEstado.setEnabled(true);
				jCBEstado.setSelectedItem("DIL");
				jCBEstado.setEnabled(false);
				jBTCentrodecostosPopup.setEnabled(true);
				jBTIdsolicitantePopup.setEnabled(true);
			}else{
				// For an existing request the combo is left enabled after DIL is selected, so the
				// user may choose another detail state.
				jCBEstado.setEnabled(true);
				jCBEstado.setSelectedItem("DIL");
				jCBEstado.setEnabled(true);
				jBTCentrodecostosPopup.setEnabled(false);
				jBTIdsolicitantePopup.setEnabled(false);
				jCHBPerteneceinventario.setEnabled(false);
			}
			// Clearing item makes the next save add a detail line instead of editing the last
			// clicked one.
			item = null;
			estadoPrevio = "";
			jTFCodigoarticulo.setText("");
			
				
				// The description is typed by hand and the article popup is disabled, which
				// matches the unchecked inventory box set below.
				jTFCodigoarticuloDSC.setText("");
				jTFCodigoarticuloDSC.setEnabled(true);
				jBTCodigoarticuloPopup.setEnabled(false);
		
			
			jTFNumeroot.setText("");
			jTFValor.setText("");
			jCHBTieneplano.setSelected(false);
			jTFNumeroplano.setText("");
			jTFNumeroplano.setEnabled(true);
			jCHBTieneespecificacion.setSelected(false);
			jTFNumeroespecificacion.setText("");
			jTFCantidadrequerida.setText("");
			jTFObservacionesDet.setText("");
			// Runs after both branches, so the inventory box ends enabled and unchecked even when
			// the existing-request branch above disabled it.
			jCHBPerteneceinventario.setEnabled(true);
			jCHBPerteneceinventario.setSelected(false);
			
		}
		
		/**
		 * Re-runs the stored sql without search criteria, so after a filtered search it shows the
		 * unfiltered base query of the last permission branch.
		 */
		public void select()
		{
			repaintTable(sql,jTRegistros);
		}		
		
		/**
		 * Same query as select(); both are entry points of the controller interface.
		 */
		public void selectAll()
		{
			repaintTable(sql,jTRegistros);
		}		
		
		
		/**
		 * Required by the controller interface and returns 0. Saving goes through
		 * insertarSolicitudOT.
		 */
		public int insert()
		{
		return 0;
		}//end Insert

	

		/* 
		 * Inserta o edita la solicitud de orden de trabajo con su detalle.
		 * Retorna 0 si se editó, 1 si se creó, 2 si la solicitud ya tiene
		 * un artículo y 3 si hubo un error con la base de datos o no tiene permisos.
		 */
		public int insertarSolicitudOT(IntapTable jTDetalle)
		{
			// Result codes: 1 means header and detail were created; 0 means an edit; 2 means the
			// request already has an article and nothing was written; 3 means no insert permission
			// or a database error. Example: request 57 already holding one line, with item null,
			// gives checkCountArticulosOT = 1, so the result is 2.
			int i = 0;
        // Only used when the result is 0 or 1; in those cases the data layer's return value
        // replaces it.
        String numeroSolicitudCreada = "0";
			try
	        {
				// Insert permission is checked with the code alone, while select and delete also
				// pass the user.
				if(VentanaPrincipal.permisos.validateInsert(id))
				{

					// A non-empty request number means the header exists and this save edits it.
					// Without one, the else branch calls insertarSolicitudOT with the header and
					// detail built from the form and stores the new number as the result of a
					// create (1).
					if((numeroSolicitud!=null)&&(numeroSolicitud.length()>0))
					{
						//  se va a insertar el detalle al encabezado existente

						if((item!=null)&&(item.length()>0))
						{

							// An item set by upRow means the clicked line is being edited. Header
							// and detail are rebuilt from the current form values.
							numeroSolicitudCreada = dcSOLOT.editarSolicitudOT(getSolicitudOTENCTO(), getSolicitudOTDETTO());
							i = 0;
						}else{
							//  se edita solo si la solicitud aún no tiene artículos

							if((item==null)&&(checkCountArticulosOT (numeroSolicitud)==0))
							{
	
								// Reached only when item is null and the request has no lines yet,
								// so its first line also goes through editarSolicitudOT. A count
								// of -1 from a failed query takes the else branch and yields 2.
								numeroSolicitudCreada = dcSOLOT.editarSolicitudOT(getSolicitudOTENCTO(), getSolicitudOTDETTO());
								i = 0;
							}else{
								//  se debe crear otro bloque completo para poder insertar en el detalle

								i = 2;
							}

						}

					}else {
						//  se va a crear un bloque encabezado y su detalle
						numeroSolicitudCreada = dcSOLOT.insertarSolicitudOT(getSolicitudOTENCTO(), getSolicitudOTDETTO());
						i = 1;
					}

				}else{
					// The warning is shown here, so guardar needs no message for result 3.
					JOptionPane.showMessageDialog(padre, "No tiene permisos para ingresar datos","Requiere Autorización",JOptionPane.WARNING_MESSAGE);
					i = 3;
				}
	        	
	        }catch(SQLException e){
	        	// Error code -803 gets the duplicate-request message. Any other code shows a
	        	// generic database error and prints the trace. Both paths yield 3 and leave the
	        	// form as typed.
	        	if(e.getErrorCode()==-803)
	        	{
	        		JOptionPane.showMessageDialog(padre, 
                    		"Ya existe una solicitud de orden de trabajo OT con los datos ingresados.\n" +
                            "Por favor verifique la información.");	

	        		i = 3;
	        	}else{
	        		JOptionPane.showMessageDialog(padre,"Ha ocurrido un error con la Base de datos "
	                    		,"Error con la Base de Datos"
	                    		,JOptionPane.ERROR_MESSAGE);
	        		e.printStackTrace();
	        		i = 3;
	        	}
	        }
			
			// Recargar tabla
				if(((i==0)||(i==1)))	//  hubo una inserción o una edición, solo muestro dicho registro
				{
					// The order matters. The returned number is stored first, so nuevo takes its
					// existing-request branch and locks the header, and select filters by that
					// number. The detail text fields that nuevo has just emptied add no filters to
					// that search.
					setNumeroSolicitud(numeroSolicitudCreada);
					nuevo();
					jCBEstado.setSelectedIndex(-1);
					select(jTDetalle);
				}
			return i;
		}
			
		/**
		 * Counts the request's detail lines through the data object. A null number is counted as
		 * request 0, a non-numeric one makes parseInt throw NumberFormatException to the caller,
		 * and a database error is printed and returned as -1.
		 */
		public int checkCountArticulosOT (String numeroSolicitudOT)
		{
			SearchCriteria sc = new SearchCriteria();
			sc.and("NUMEROSOLICITUD", SearchCriteria.Operador.IGUAL , (numeroSolicitudOT==null?0:Integer.parseInt(numeroSolicitudOT)));
			try {
				return dcSOLOT.checkCountArticulosOT(sc);
			} catch (SQLException e) {
				e.printStackTrace();
			}
			return -1;
		}
			
		/*
		 * Arma los datos para el kardex a partir del encabezado y del
		 * detalle de la solicitud.
		 * 
		 * @param solicitudOTTO encabezado de la solicitud
		 * @param solicitudOTDETTO detalle de la solicitud
		 * @return los datos para el kardex
		 */
		private SolicitudOTForKardexTO getKardexTO (SolicitudOTTO solicitudOTTO, SolicitudOTDETTO solicitudOTDETTO)
		{
			// Only the warehouse constant, the inventory flag, the article code and the article
			// description are copied; every other property keeps the value of a new object.
			SolicitudOTForKardexTO datosKardexTO = new SolicitudOTForKardexTO();

			datosKardexTO.setBodega(SolicitudOTForKardexTO.CODIGO_BODEGA);
			datosKardexTO.setPertinven(solicitudOTTO.getPerteneceinventario());
			datosKardexTO.setArticulo(solicitudOTDETTO.getCodigoarticulo());
			datosKardexTO.setDescartic(solicitudOTDETTO.getDescripcionarticulo());
			
			return datosKardexTO;
		}
			
		private void setNumeroSolicitud (String numeroSolicitudCreada)
		{
			// Writes the panel's field, so panel and controller see the same request number.
			numeroSolicitud = numeroSolicitudCreada;
		}
			
		private void setEstadoPrevio (String currentEstadoPrevio)
		{
			estadoPrevio = currentEstadoPrevio;
		}
			
		public SolicitudOTTO getSolicitudOTENCTO ()
		{
			// Builds the header record from the form. Empty code fields become null, and because
			// each popup clears the other one, only the cost center or only the requester is
			// usually sent. The checkbox maps to S or N, the state is always estadoPorDefecto and
			// never the combo, and the entry date is left null. Example: cost center 1020 picked
			// gives centrodecostos 1020 and idsolicitante null.
			SolicitudOTTO datosTO = new SolicitudOTTO();

			datosTO.setNumerosolicitud(numeroSolicitud);
			datosTO.setCodigotipoot(codigoTipoOT);
			datosTO.setCentrodecostos(jTFCentrodecostos.getText().length() > 0 ? jTFCentrodecostos.getText() : null );
			datosTO.setIdsolicitante(jTFIdsolicitante.getText().length() > 0 ? jTFIdsolicitante.getText() : null );
			datosTO.setPerteneceinventario(jCHBPerteneceinventario.isSelected()?"S":"N");
			datosTO.setEstado(estadoPorDefecto);
			datosTO.setFecingresa(null);

			return datosTO;
		}
			
		public SolicitudOTDETTO getSolicitudOTDETTO ()
		{
			// Builds the detail record from the form. An empty article code is sent as "0", and
			// the numeric values are sent as the string form of a double.
			double comodin = 0.0D;
			SolicitudOTDETTO datosTO = new SolicitudOTDETTO();

			datosTO.setNumerosolicitud(numeroSolicitud);
			datosTO.setItem(item);
			datosTO.setNumeroot(jTFNumeroot.getText());
			//   ingresamos en la BD varios datos dependiendo si tiene o no codigo de artículo
			// asociado
				datosTO.setCodigoarticulo(jTFCodigoarticulo.getText().length() == 0 ? "0" : jTFCodigoarticulo.getText());
				// Holds the CÓDIGO column from the article popup when an article was picked, or
				// the description typed when the inventory box is unchecked.
				datosTO.setDescripcionarticulo(jTFCodigoarticuloDSC.getText());
				datosTO.setValor(jTFValor.getDoubleValue()+"");
				datosTO.setTieneplano(jCHBTieneplano.isSelected()?"S":"N");
				datosTO.setNumeroplano(jTFNumeroplano.getText());
				datosTO.setTieneespecificacion(jCHBTieneespecificacion.isSelected()?"S":"N");
				datosTO.setNumeroespecificacion(jTFNumeroespecificacion.getText());

			try 
			{
				// An empty quantity is set to 0.00 before commitEdit, so the formatted field
				// always has text to parse. A parse failure is only printed.
				if ((jTFCantidadrequerida != null) && (jTFCantidadrequerida.getText().length() == 0))
				{
					jTFCantidadrequerida.setText("0.00");
				}
				
				jTFCantidadrequerida.commitEdit();
			}
			catch (ParseException e2) 
			{
				e2.printStackTrace();
			}

			try 
			{
				// The committed value is read back through its string. If that fails, comodin
				// stays 0.0, so a quantity of 12.5 is sent as "12.5" and an unreadable one as
				// "0.0".
				comodin = Double.parseDouble (jTFCantidadrequerida.getValue()+"");
			}
			catch(Exception e2) 
			{
				e2.printStackTrace();
			}
			datosTO.setCantidadrequerida(comodin+"");		

			// Hidden column 0 of the combo holds the rejection code; an empty code is sent as "0".
			datosTO.setRazonrechazo (!jCBRazonRechazo.getSelectedItemHiddenData (0).equals ("") ? jCBRazonRechazo.getSelectedItemHiddenData (0) : "0");
			datosTO.setObservaciones(jTFObservacionesDet.getText());
			// The detail state comes from the combo's visible text, unlike the header state.
			datosTO.setEstado(jCBEstado.getSelectedItem().toString());
			
			return datosTO;
		}

			
			/**
			 * Consulta el detalle de la solicitud, este método 
			 * utiliza las variables de campo-valor y las concatena con  
			 * el SQL principal para formar la sentencia adecuada.
			 * 
			 * @param jTSolicitudOTDET tabla donde se muestran los resultados
			 */
			public void select(IntapTable jTSolicitudOTDET)
			{
			    // Each filled field appends one AND clause. An empty field appends a single space,
			    // or, for plan, specification and state, a COALESCE ... LIKE '%' clause that also
			    // matches null columns. A request number of 0 is treated as none. Each append adds
			    // at least one character, so the buffer is never empty and the length checks below
			    // always add it. Example: request 57 and plan A-1 give " AND A.NUMEROSOLICITUD =
			    // 57 ... AND TRIM(A.NUMEROPLANO) LIKE 'A-1'".
			    StringBuffer searchCriteria = new StringBuffer("");
			    searchCriteria.append((numeroSolicitud != null && numeroSolicitud.length() > 0 && !numeroSolicitud.equals("0")) ?
			    		" AND A.NUMEROSOLICITUD = " + numeroSolicitud : " ");
			    searchCriteria.append((jTFCodigoarticulo.getText().length() > 0) ?
			    		" AND B.IDARTICULO = " + jTFCodigoarticulo.getText() : " ");
			    // Text values are upper-cased and single quotes are doubled before being quoted,
			    // so A'B becomes 'A''B'. The article ID above is appended unquoted, as a number.
			    searchCriteria.append((jTFCodigoarticuloDSC.getText().length() > 0) ?
			    		" AND B.CODIGOARTICULO = '" + jTFCodigoarticuloDSC.getText().toUpperCase().replace("'", "''") + "' " : " ");
			    // Plan and specification use LIKE on the trimmed column, so a typed % works as a
			    // wildcard.
			    searchCriteria.append((jTFNumeroplano.getText().length() > 0) ?
			    		" AND TRIM(A.NUMEROPLANO) LIKE '" + jTFNumeroplano.getText().replace("'", "''") + "'" : " AND COALESCE(A.NUMEROPLANO, '') LIKE '%'");
			    searchCriteria.append((jTFNumeroespecificacion.getText().length() > 0) ?
			    		" AND TRIM(A.NUMEROESPECIFICACION) LIKE '" + jTFNumeroespecificacion.getText().replace("'", "''") + "'" : " AND COALESCE(A.NUMEROESPECIFICACION, '') LIKE '%'");
			    // The quantity filter compares for equality with the field's double value.
			    searchCriteria.append((jTFCantidadrequerida.getText().length() > 0) ?
			    		" AND A.CANTIDADREQUERIDA = " + jTFCantidadrequerida.getDoubleValue() : " ");
			    // The rejection clause is added whenever the combo shows any text, using its
			    // hidden code rather than the text.
			    searchCriteria.append((jCBRazonRechazo.getSelectedItem().toString().length() > 0) ?
			    		" AND A.RAZONRECHAZO = " + jCBRazonRechazo.getSelectedItemHiddenData (0) : " ");
			    searchCriteria.append((jCBEstado.getSelectedItem().toString().length() > 0) ?
			    		" AND A.ESTADO LIKE '" + jCBEstado.getSelectedItem().toString().toUpperCase().replace("'", "''") + "'" : " AND COALESCE(A.ESTADO, '') LIKE '%'");

			    // Si el usuario tiene permiso para consultar algunos o algún 
			    // registro en particular se ejecutará pero si no el sql se
			    // redactará con una cláusula where-and que no devuelve
			    // registros
			    // se valida primero el global
				if(VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario))
				{
					// Global permission: the base query plus the criteria. sql keeps only the
					// base, which is what select() and selectAll re-run later.
					sql = dcSOLOT.getSQL_CONSULTA_SolicitudOTDET();
				    repaintTable(sql + (searchCriteria.length() > 0 ? searchCriteria.toString() : ""), jTSolicitudOTDET);
				}else if(VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario)){
				    // se valida si tiene permiso sobre los propios registros
					sql = dcSOLOT.getSQL_CONSULTA_SolicitudOTDET()+" AND TABLA.USRINGRESA = '"+VentanaLogueo.usuario +"'";
				    // Owner permission: TABLA.USRINGRESA for the logged-in user is added before
				    // the criteria.
				    repaintTable(sql + (searchCriteria.length() > 0 ? searchCriteria.toString() : ""), jTSolicitudOTDET);
				}else{
				    // Si no tiene permiso se adiciona una condición
					// que devuelva 0 resultados
					sql = dcSOLOT.getSQL_CONSULTA_SolicitudOTDET()+" AND TABLA.ID = -10";
				    // Without permission the criteria are dropped, the table is refilled with the
				    // TABLA.ID = -10 query, and a warning is shown.
				    repaintTable(sql, jTSolicitudOTDET);
				    // Se genera el mensaje de autorización requerida
					JOptionPane.showMessageDialog(padre,"No tiene permisos para consultar estos registros","Requiere Autorización",JOptionPane.WARNING_MESSAGE);
				}
			}// end select()

			
			/**
			 * The interface overload does nothing; deletions go through delete(String,
			 * IntapTable), which needs the item.
			 */
			public void delete()
			{
			}		
			
			
			
		public void delete(String item, IntapTable jTSolicitudOTDET)
		{
			// Needs delete permission for the user. On success the form is reset with nuevo and
			// the table reloaded, and the inventory box is left enabled and unchecked.
			if(VentanaPrincipal.permisos.validateDelete(id,VentanaLogueo.usuario))
			{
				try {
					// The detail line is removed by its item alone.
					dcSOLOT.eliminarDetalle(item);
					nuevo();
					select(jTSolicitudOTDET);
					jCHBPerteneceinventario.setEnabled(true);
					jCHBPerteneceinventario.setSelected(false);
				} catch (SQLException e) {
					// Code -532 gets the related-data warning. Other SQL errors are printed
					// without a message to the user, and the form is left as it was.
					if(e.getErrorCode()==-532)
					{
						// El registro está relacionado con otra entidad,
						// no se borra y se avisa al usuario
					JOptionPane.showMessageDialog(padre,"No puede borrar este registro porque esta relacionado a una entidad \nBorre primero la relación antes de continuar","Datos Relacionados",JOptionPane.WARNING_MESSAGE);
					}
					e.printStackTrace();
				}
			}else{
				JOptionPane.showMessageDialog(padre,"No tiene permisos para eliminar este registro","Requiere Autorización",JOptionPane.WARNING_MESSAGE);
			}
		}
			
			
			public void update()
			{
			}
			
			public void pintaVentana()
			{
			}
			
			public void clearFields()
			{
			}
		
			/**
			 * Returns null; the permission code lives in the private id field.
			 */
			public String getId()
			{
				return null;
			}
		
			/**
			 * Refresca la tabla cuando se realiza un cambio sobre ésta
			 */
			public void repaintTable(String ConsultaSql, JTable table)
			{
				// Reloads the shared model from the given query and fires a rows-inserted event so
				// the view refreshes. The model is always tm; the table argument is only
				// repainted.
				tm.insertarRenovarDatos(ConsultaSql);
				tm.fireTableRowsInserted(0,0);
				table.repaint();
			}

			public void upRow(IntapTable table)
			{
			    // Copies the selected row into the form by column title, so the titles used here
			    // must match those the detail query returns. Setting numeroSolicitud and item
			    // switches the next save to editing this line.
			    double comodin = 0.0D;
			    int fila = table.getSelectedRow();
			    
			    // Skips the copy when nothing is selected (-1) or the index is past the current
			    // rows.
			    if((fila >= 0) && fila < table.getRowCount())
			    {
		    		numeroSolicitud = table.getValueByColName(fila, "NUMERO SOLICITUD").toString().trim();
		    		item = table.getValueByColName(fila, "ITEM").toString().trim();
		    		jTFNumeroot.setText(table.getValueByColName(fila, "NUMERO OT").toString().trim());
		    		jTFCodigoarticulo.setText(table.getValueByColName(fila, "IDARTICULO").toString().trim());
					// A non-empty IDARTICULO means an inventory article: the box is checked, plan
					// and specification are locked, and the CODIGO ARTICULO column is shown.
					// Otherwise the box is unchecked, plan and specification stay editable, and
					// the typed DESCRIPCION ARTICULO is shown.
					if (jTFCodigoarticulo.getText().length() > 0)
					{
					
						jCHBPerteneceinventario.setEnabled(true);
						jCHBPerteneceinventario.setSelected(true);
						jTFNumeroplano.setEnabled(false);
						jTFNumeroespecificacion.setEnabled(false);
						jTFCodigoarticuloDSC.setText(table.getValueByColName(fila, "CODIGO ARTICULO").toString().trim());
					}
					else
					{
						jCHBPerteneceinventario.setEnabled(true);
						jCHBPerteneceinventario.setSelected(false);
						jTFNumeroplano.setEnabled(true);
						jTFNumeroespecificacion.setEnabled(true);
						jTFCodigoarticuloDSC.setText(table.getValueByColName(fila, "DESCRIPCION ARTICULO").toString().trim());
					}
					
					comodin = 0.0D;
					try
					{
						// A non-numeric or blank value falls back to 0.0, so VALOR "1500" shows as
						// 1500.00 and a blank shows as 0.00.
						comodin = new Double(table.getValueByColName(fila, "VALOR").toString().trim()).doubleValue();
					}
					catch(NumberFormatException e){}
					jTFValor.setText(dispFormat.format(comodin));
					
					// The S flags are compared ignoring case after trimming.
					jCHBTieneplano.setSelected(table.getValueByColName(fila, "TIENE PLANO").toString().trim().equalsIgnoreCase("S"));
					jTFNumeroplano.setText(table.getValueByColName(fila, "NUMERO PLANO").toString().trim());
					jCHBTieneespecificacion.setSelected(table.getValueByColName(fila, "TIENE ESPECIFICACION").toString().trim().equalsIgnoreCase("S"));
					jTFNumeroespecificacion.setText(table.getValueByColName(fila, "NUMERO ESPECIFICACION").toString().trim());
					
					comodin = 0.0D;
					try
					{
						comodin = new Double(table.getValueByColName(fila, "CANTIDAD REQUERIDA").toString().trim()).doubleValue();
					}
					catch(NumberFormatException e){}
					jTFCantidadrequerida.setText(dispFormat.format(comodin));
					
					// The stored rejection code is mapped back to its combo entry through hidden
					// column 0.
					jCBRazonRechazo.setSelectedItem(jCBRazonRechazo.getItemForHiddenData (0, table.getValueByColName(fila, "RAZON RECHAZO").toString().trim ()));
					
					jTFObservacionesDet.setText(table.getValueByColName(fila, "OBSERVACIONES").toString().trim());
					jCBEstado.setSelectedItem(table.getValueByColName(fila, "ESTADO").toString().trim());
				
					
				    // The state is selected again after the combo is made editable and enabled.
				    String estado = table.getValueByColName(fila, "ESTADO").toString().trim();
				    
				    jCBEstado.setEditable(true);
				    jCBEstado.setEnabled(true);
				    jCBEstado.setSelectedItem(estado);
				    
				    // With a PRO header, every detail component except the one named Estado is
				    // disabled, so only the state can change; estadoEncabezado must not be null
				    // here.
				    if (estadoEncabezado.equals("PRO"))
				    {
				        HashMap excepciones = new HashMap();
				        excepciones.put("Estado", "Estado");
				        
				        JPanelUtil.changeStatusJPanel(jPanelCriteriosDetalle, false, excepciones);
				    }
				    
					// The rejection reason is shown but stays disabled after any row is loaded.
					jCBRazonRechazo.setEnabled (false);
			    }

			}
			
			/**
			 * Moves the shared model one page back; the sorted table shows the model's new rows.
			 */
			public void previousPage(){
			    tm.previousPage();
			}

			/**
			 * Moves the shared model one page forward.
			 */
			public void nextPage(){
			    tm.nextPage();
			}			
			
			public void informOperationToAdmin(String msg)
			{
			}
			
			public TableSorter getSorter()
			{
			    return sorter;
			}
			
			public void setSorter(TableSorter sorter)
			{
			    this.sorter = sorter;
			}
			
			/**
			 * SQL for the article popup, taken from the inventory helper.
			 */
			protected String getSqlArticulos()
			{
				return DlloConsInventHelper.getSqlArticulosParaSolicitudOT();
			}
			
			/**
			 * Items for the detail-state combo; getJCBEstado calls this while the panel is still
			 * being built.
			 */
			public ComboModelForComboBoxNColumns cargarEstadosDetallSOT()
			{
				return dcSOLOT.cargarEstadosDetallSOT();
			}
			
			/**
			 * The cost-center popup SQL depends on the logged-in user.
			 */
			public String getSQLCentrodecostosPopup(String usuarioLogueado)
			{
				return dcSOLOT.getSQLCentrodecostos (usuarioLogueado);
			}
			
			public String getSQLIdsolicitantePopup()
			{
				return dcSOLOT.getSQLIdsolicitante();
			}

			/**
			 * Interface overload with an empty body; the panel always calls the IntapTable
			 * overload.
			 */
			public void upRow(JTable table) {
			}

			public ComboModelForComboBoxNColumns cargarRazonesRechazoSistemaOT ()
			{
				// The one-cell placeholder is replaced by the data object's array before use, so
				// the combo lists exactly what the data layer returns.
				String[][] razonRechazoSistemaOT = new String[1][1];
				razonRechazoSistemaOT[0][0] = "";

				razonRechazoSistemaOT = dcSOLOT.cargarRazonesRechazoSistemaOT ();

				ComboModelForComboBoxNColumns combox = null;

				combox = new ComboModelForComboBoxNColumns(razonRechazoSistemaOT, false, true);

				return combox;
			}
				
		} // fin clase ControlJIFNvaSolicitudOT


	
	/**
	 * Fields are copied from the parameter object first, because the controller built next reads
	 * id and numeroSolicitud, and initialize's getters need the controller to load the state and
	 * rejection combos. For an existing request the header is filled and locked, its lines are
	 * queried, and the state combo is left editable with nothing selected. For a new one the combo
	 * is fixed at DIL.
	 */
	public PanelNuevaSolicitudOT(
			PanelNuevaSolicitudOTTO parametrosPanel)
	{			
        super();
		// Writes the static id that the controller copies below.
		setId(parametrosPanel.getId());
		this.descripcionTipoOT	=	parametrosPanel.getDescripcionTipoOT();
		this.codigoTipoOT	=	parametrosPanel.getIdTipoOT();
		this.estadoPorDefecto	=	parametrosPanel.getEstado();
		this.numeroSolicitud	=	parametrosPanel.getNumeroSolicitud();
		this.padre	=	(JIFSolicitudOT)parametrosPanel.getJIF();
		this.estadoEncabezado	=	parametrosPanel.getEstadoSolicitud();
		this.idCentroCostos	=	parametrosPanel.getIdCentroCostos();
		this.centroCostos	=	parametrosPanel.getCentroCostos();
		this.idSolicitante	=	parametrosPanel.getIdSolicitante();
        this.descripcionSolicitante	=	parametrosPanel.getDescripcionSolicitante();
		this.perteneceInventario	=	parametrosPanel.getPerteneceInventario();

		
        // Must come before initialize, since getJCBEstado and getJCBRazonRechazo call controlador
        // while the panels are assembled.
        controlador		= new ControlJIFNvaSolicitudOT(id);
        // getJTRegistros builds the table over this sorter during initialize.
        sorter			= controlador.getSorter();
        registro	= new HashMap();

        initialize();
        
        // initialize has created the label by now, so the type description can be shown.
        jLabelCodigotipoot.setText(descripcionTipoOT);

        // Nombres de los componentes que no se deshabilitan en el encabezado
        HashMap noDesabilitar = new HashMap();
       	 	
        // An existing request is recognized only by a non-null number; an empty string also takes
        // this branch.
        if (numeroSolicitud != null)
        {
			jTFCentrodecostos.setText(idCentroCostos);
			jTFCentrodecostosDSC.setText(centroCostos);
			jTFIdsolicitante.setText(idSolicitante);
			jTFIdsolicitanteDSC.setText(descripcionSolicitante);
			// equals is called on perteneceInventario, so the parameter object must supply it, S
			// or N, for an existing request.
			jCHBPerteneceinventario.setSelected (perteneceInventario.equals("S"));
			jCHBPerteneceinventario.setEnabled(false);

			// Deshabilito los campos del encabezado de una solicitud existente
			noDesabilitar.put("Observaciones", "Observaciones");
			// PerteneceInventario is the name given to the inventory checkbox in its getter; names
			// listed in this map are passed to changeStatusJPanel with the header panel.
			noDesabilitar.put("PerteneceInventario", "PerteneceInventario");
			JPanelUtil.changeStatusJPanel(jPanelCriterios, false, noDesabilitar);

        	// Loads the existing request's lines. The state combo still holds the DIL selected
        	// when it was built, and select reads it as an ESTADO filter; the selection is cleared
        	// only afterwards.
        	controlador.select(jTRegistros);

        	jCBEstado.setEditable(true);
        	jCBEstado.setSelectedIndex(-1);
        	jCBEstado.setEnabled(true);
        }
        else
        {
        	// A new request keeps its state fixed at DIL and the combo disabled.
        	jCBEstado.setEditable(true);
        	jCBEstado.setSelectedItem("DIL");
        	jCBEstado.setEnabled(false);
        }
		
		// The article description gets a verifier that is given the specification and plan fields.
		jTFCodigoarticuloDSC.setInputVerifier(new SOTInputVerifierForArticulo(jTFNumeroespecificacion, jTFNumeroplano));
		
	}

	
	private void initialize() 
	{
		// Four rows in one grid column: header panel (row 0), detail panel (row 1), the table's
		// scroll pane (row 2, the only one with weights and BOTH fill, so it takes extra space)
		// and the user/date strip (row 3). The negative ipady values shrink rows 0 and 2 below the
		// components' own heights.
		GridBagConstraints consGridBagConstraints25 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints110 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints32 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints42 = new GridBagConstraints();
		consGridBagConstraints32.insets = new Insets(4, 5, 2, 6);
		consGridBagConstraints32.ipady = -167;
		consGridBagConstraints32.gridy = 0;
		consGridBagConstraints32.gridx = 0;
		consGridBagConstraints42.insets = new Insets(2, 5, 2, 6);
		consGridBagConstraints42.ipady = 3;
		consGridBagConstraints42.gridy = 1;
		consGridBagConstraints42.gridx = 0;
		consGridBagConstraints42.anchor = GridBagConstraints.WEST;
		consGridBagConstraints25.insets = new Insets(2, 5, 7, 6);
		consGridBagConstraints25.gridy = 3;
		consGridBagConstraints25.gridx = 0;
		consGridBagConstraints25.anchor = GridBagConstraints.WEST;
		consGridBagConstraints110.insets = new Insets(2, 5, 2, 6);
		consGridBagConstraints110.ipady = -72;
		consGridBagConstraints110.ipadx = 77;
		consGridBagConstraints110.fill = GridBagConstraints.BOTH;
		consGridBagConstraints110.weighty = 1.0D;
		consGridBagConstraints110.weightx = 1.0D;
		consGridBagConstraints110.gridy = 2;
		consGridBagConstraints110.gridx = 0;
		consGridBagConstraints110.anchor = GridBagConstraints.WEST;

		this.setLayout(new GridBagLayout());
		// The scroll pane is added first, so the table is created, over the sorter set in the
		// constructor, before the two panels.
		this.add(getJScrollPane(), consGridBagConstraints110);
		this.add(getJPanelUsuarios(), consGridBagConstraints25);
		this.add(getJPanelCriterios(), consGridBagConstraints32);
		this.add(getJPanelCriteriosDetalle(), consGridBagConstraints42);

		// Preferred, minimum and maximum sizes are all fixed at 558 by 425, separately from the
		// 641 by 463 passed to setSize.
		this.setSize(641, 463);
		this.setName("Nueva Solicitud OT");
		this.setPreferredSize(new Dimension(558, 425));
		this.setMinimumSize(new Dimension(558, 425));
		this.setMaximumSize(new Dimension(558, 425));
	}

	 
	/*
	 * Método para crear, dar formato y cargar la tabla de registros
	 * @return IntapTable
	 */
	private IntapTable getJTRegistros()
	{
		// Builds the table over the shared sorter and hides columns 0, 1 and 3. Header clicks go
		// to the sorter, and a mouse release on a row calls upRow, so releasing on a row loads it
		// into the form.
		if (jTRegistros == null)
		{
			jTRegistros = new IntapTable();
			jTRegistros = new IntapTable(sorter);
			// Modificar acá el tamaño de las columnas
			tamanoColumnas(jTRegistros);
			sorter.setTableHeader(jTRegistros.getTableHeader());
			jTRegistros.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
			jTRegistros.addMouseListener(new java.awt.event.MouseAdapter()
			{
				public void mouseReleased (java.awt.event.MouseEvent e)
				{
					controlador.upRow(jTRegistros);
				}
			});
			
			jTRegistros.repaint();
			jTRegistros.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
			// With this false, clicking the table does not first run the focused field's input
			// verifier, so rows can be picked while a field is invalid.
			jTRegistros.setVerifyInputWhenFocusTarget(false);
			jTRegistros.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		}

		return jTRegistros;
		
	}
	
	/**
	 * Habilita los botones de guardar, nuevo y buscar de la barra de
	 * herramientas del JDialog contenedor.
	 */
	public void actualizarBarraGuardar()
	{
		// Resets the toolbar and then toggles buttons by index: 4, 1 and 2 on, 6 and 7 off.
		cdpadre.reiniciaToolbar();
		cdpadre.cambiarEstado(4,true);
		cdpadre.cambiarEstado(1,true);
		cdpadre.cambiarEstado(6,false);
		cdpadre.cambiarEstado(7,false);
		cdpadre.cambiarEstado(2,true);			
	}
	
	/**
	 * Ajusta el ancho de las columnas y oculta las columnas indicadas.
	 */
	private void tamanoColumnas(IntapTable table)
	{
		// Auto-sizes first, then squeezes the listed columns to zero by setting minimum, maximum
		// and preferred width to 0. Indices at or past the column count are skipped, so a query
		// with fewer columns does not throw.
		table.autoSizeColumnWidth(); //para ajustar las columnas
	    int[] ocultos = {0, 1, 3};  //  numero de columnas que se desean ocultar
	    int totCols = table.getColumnCount();

	    for(int i = 0; i < ocultos.length; i++)
	    {
	    	if(ocultos[i]<totCols)
	        {
	    		table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
	    		table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
		        table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
	        }
	            
	    }
	}
	
	/*
	 * Crea el scroll que contiene la tabla de registros.
	 */ 
	private JScrollPane getJScrollPane()
	{
		// The scroll pane wraps the lazily built table; its minimum and maximum widths are 630.
		if (jScrollPane == null)
		{
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTRegistros());
			jScrollPane.setPreferredSize(new Dimension(553, 212));
			jScrollPane.setMinimumSize(new Dimension(630, 140));
			jScrollPane.setMaximumSize(new Dimension(630, 140));
		}
		return jScrollPane;
	}

	/**
	 * This method initializes jPanelUsuarios	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelUsuarios()
	{
		// Labels sit in column 0 and values in column 1, and the right inset of 435 on the value
		// cells keeps them narrow and left-aligned in the 630-wide strip.
		if (jPanelUsuarios == null)
		{
			jPanelUsuarios = new JPanel();
			GridBagConstraints consGridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints5 = new GridBagConstraints();
			consGridBagConstraints4.insets = new Insets(5, 2, 1, 435);
			consGridBagConstraints4.gridy = 0;
			consGridBagConstraints4.gridx = 1;
			consGridBagConstraints4.anchor = GridBagConstraints.WEST;
			consGridBagConstraints3.insets = new Insets(2, 5, 8, 2);
			consGridBagConstraints3.gridy = 1;
			consGridBagConstraints3.gridx = 0;
			consGridBagConstraints3.anchor = GridBagConstraints.WEST;
			consGridBagConstraints5.insets = new Insets(2, 2, 8, 435);
			consGridBagConstraints5.gridy = 1;
			consGridBagConstraints5.gridx = 1;
			consGridBagConstraints5.anchor = GridBagConstraints.WEST;
			consGridBagConstraints2.insets = new Insets(5, 5, 1, 2);
			consGridBagConstraints2.gridy = 0;
			consGridBagConstraints2.gridx = 0;
			consGridBagConstraints2.anchor = GridBagConstraints.WEST;
			jPanelUsuarios.setLayout(new GridBagLayout());
			jPanelUsuarios.add(getJLabelUsr(), consGridBagConstraints2);
			jPanelUsuarios.add(getJLabelFechaSt(), consGridBagConstraints3);
			jPanelUsuarios.add(getJLBUsuarioSt(), consGridBagConstraints4);
			jPanelUsuarios.add(getJLBFechaSt(), consGridBagConstraints5);
			jPanelUsuarios.setPreferredSize(new Dimension(630, 47));
			jPanelUsuarios.setMinimumSize(new Dimension(630, 47));
			jPanelUsuarios.setMaximumSize(new Dimension(630, 47));
		}
		return jPanelUsuarios;
	}

	/**
	 * Etiqueta de usuario	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelUsr() 
	{
		if (jLabelUsuarioSt == null) 
		{
			jLabelUsuarioSt = new JLabel();
			jLabelUsuarioSt.setText("Usuario:");
			jLabelUsuarioSt.setPreferredSize(new Dimension(53, 16));
			jLabelUsuarioSt.setMinimumSize(new Dimension(53, 16));
			jLabelUsuarioSt.setMaximumSize(new Dimension(53, 16));
		}
		return jLabelUsuarioSt;
	}

	/**
	 * Etiqueta de fecha	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelFechaSt()
	{
		if (jLabelFechaSt == null)
		{
			jLabelFechaSt = new JLabel();
			jLabelFechaSt.setText("Fecha:");
			jLabelFechaSt.setPreferredSize(new Dimension(53, 15));
			jLabelFechaSt.setMinimumSize(new Dimension(53, 15));
		}
		return jLabelFechaSt;
	}

	/**
	 * Texto para mostrar el nombre del usuario actual.	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBUsuarioSt() 
	{
		if (jLBUsuarioSt == null) 
		{
			jLBUsuarioSt = new JLabel();
			// Shows the logged-in user as it is when the label is first built.
			jLBUsuarioSt.setText(VentanaLogueo.usuario);
			jLBUsuarioSt.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLBUsuarioSt.setPreferredSize(new Dimension(133, 16));
			jLBUsuarioSt.setMinimumSize(new Dimension(133, 16));
		}
		return jLBUsuarioSt;
	}

	/**
	 * Texto para mostrar los datos de la fecha	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBFechaSt() 
	{
		if (jLBFechaSt == null) 
		{
			jLBFechaSt = new JLabel();
			try {
				// Uses the database's current timestamp. If that call throws SQLException, the
				// local clock is used instead, so the label is always filled. The text is set once
				// when the label is built.
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(),"/",false));
			} catch (SQLException e) {
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis()),"/",false));
				e.printStackTrace();
			}
			jLBFechaSt.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLBFechaSt.setPreferredSize(new Dimension(133, 15));
			jLBFechaSt.setMinimumSize(new Dimension(133, 15));
			jLBFechaSt.setMaximumSize(new Dimension(133, 15));
		}
		return jLBFechaSt;
	}

	
	//   Métodos llamados desde la barra de herramientas
	
	protected void guardar()
	{
		// Runs only if every validating component of the header panel passes. A header needs a
		// cost center or requester code. Then the detail panel must validate, and with the
		// inventory box checked a picked article is required. Example: box checked and no article
		// picked gives detalle false, so focus moves to the description and nothing is saved, with
		// no message.
		if(isOKAllFields(jPanelCriterios))
		{
			int result = 0;
			boolean encabezado	= false;
			boolean detalle		= false;
			
			// Either code alone is enough; the popups normally leave only one of them filled.
			if ((jTFCentrodecostos != null && jTFCentrodecostos.getText().length() > 0) || 
				(jTFIdsolicitante != null && jTFIdsolicitante.getText().length() > 0))
			{
				encabezado = true;
				
				// encabezado is always true at this point.
				if (isOKAllFields(jPanelCriteriosDetalle) && encabezado)
				{
				
			    	if(jCHBPerteneceinventario.isSelected())
			    	{
				    	    if (jTFCodigoarticuloDSC.getText().length() <= 0)
							{
				    	    	jTFCodigoarticuloDSC.requestFocus();
				    	    	detalle = false;
							}
							else
							{
								detalle = true;
							}
			    	}else{
			    			detalle = true;
			    	}
		
				    if (encabezado && detalle)
				    {
				    	// Result 3 needs no message here because insertarSolicitudOT has already
				    	// shown one.
				    	result = controlador.insertarSolicitudOT (jTRegistros);
					
						if (result == 0)
						{
			    			JOptionPane.showMessageDialog(padre,"La solicitud ha sido actualizada exitosamente","Solicitud OT",JOptionPane.WARNING_MESSAGE);
						}
						else if (result == 1)
						{
							JOptionPane.showMessageDialog(padre,"La solicitud ha sido creada exitosamente","Solicitud OT",JOptionPane.WARNING_MESSAGE);
							// After a create, the header popups are locked, so the saved header
							// can no longer be switched between cost center and requester.
							jBTCentrodecostosPopup.setEnabled(false);
							jBTIdsolicitantePopup.setEnabled(false);
						}
						else if (result == 2)
						{
							// Result 2 also locks the header popups.
							JOptionPane.showMessageDialog(padre,"La solicitud solo puede contener un artículo","Solicitud OT",JOptionPane.WARNING_MESSAGE);
							jBTCentrodecostosPopup.setEnabled(false);
							jBTIdsolicitantePopup.setEnabled(false);
						}
				    }
				}
			}
			else
			{
				// Shown with no parent component.
				JOptionPane.showMessageDialog(null, "debe ingresar la identificación del solicitante o el centro de costos");
			}

		}
	}
	
	protected void buscar()
	{
		// Searches using the current form values as criteria.
		controlador.select(jTRegistros);
	}
	
	protected void nuevo()
	{
		controlador.nuevo();
	}
	
	protected void eliminar()
	{
		// Deletes only a line loaded by upRow (a non-blank item), and only after a Yes answer;
		// JOptionPane.YES_OPTION is 0.
		if(item != null)
		{
			if(item.trim().length() > 0)
			{
				int res = JOptionPane.showConfirmDialog(this, "¿Esta seguro que desea eliminar?, \nElija No para regresar y verificar los datos", "Eliminar Registro", JOptionPane.YES_NO_OPTION);		
			    
				if (0 == res)
				{
			        controlador.delete(item, jTRegistros);			    
				}
			}
		}
	}
	
	/**
	 * Paging buttons move the shared model one page back or forward.
	 */
	protected void atras()
	{
		controlador.previousPage();
	}
	
	protected void siguiente()
	{
		controlador.nextPage();
	}
	
    /**
     * Toolbar hook that loads the selected row, like the table's mouse listener.
     */
    protected void upRow()
    {
        controlador.upRow(jTRegistros);
    }      
 
	/**
	 * Writes the static field, so every instance sees the new code.
	 */
	public void setId(String idNuevo)
	{
		id = idNuevo;
	}
	
	/**
	 * Static setter; the value is shared by all instances.
	 */
	public static void setExitoso(int valor)
	{
		exitoso = valor;
	}
	
	/**
	 * Verifica todos los campos del panel que sean de tipo JIntapTextField para determinar si fueron
	 * validados de acuerdo a los requerimientos del usuario.
	 */
	public final boolean isOKAllFields(JPanel jPanel) 
	{
	    // Walks the component tree depth-first and stops at the first failure. Nested panels are
	    // recursed into, and a date chooser, reached only inside the JPanel branch, runs its own
	    // validation first. Any other component goes to isOKIntapComboOrTextField, which passes
	    // anything that is not one of its three input types, so labels, buttons and checkboxes
	    // always pass.
	    boolean ok = true;
	    Component[] componentes = jPanel.getComponents();
	    for (int i = 0; i < componentes.length; i++)
		{
	        try 
	        {
	            if (componentes[i] instanceof JPanel) 
	            {
	        		if(componentes[i] instanceof JDateChooser ){
	        			if (!((JDateChooser) componentes[i]).runValidation()) {
	        				ok = false;
	        				break;
	        			}
	        		}
	        		
	            	if(!isOKAllFields((JPanel) componentes[i]))
	            	{
	            	    ok = false;
	            	    break;
	            	}
	            } 
	            else 
	            {
	            	if(!isOKIntapComboOrTextField(componentes[i]))
	            	{
	            	    ok = false;
	            	    break;	
	            	}
		        }
	        } 
	        catch (ClassCastException e) 
	        { 
	        	e.printStackTrace(); 
	        }
	    }
	    
	    return ok;
	}	

	
	/**
     * Verifica que el componente de tipo IntapTextfield, IntapComboBox o
     * IntapFormattedTextField pase su validación.
     * @param _component componente a validar
     * @return true si el componente es válido
     */
	private boolean isOKIntapComboOrTextField(Component _component)
	{
		// Starts true and turns false only when a text field, combo or formatted field fails its
		// own validation; the first matching instanceof branch decides.
		boolean b		= true;
		_component.getName();
        try 
        {
        	if (_component instanceof IntapTextfield) 
	    	{
        		if (!((IntapTextfield) _component).runValidate()) 
            	{
	        		b=false;
	        	}
	    	}
        	else if(_component instanceof IntapComboBox) 
        	{
        		if (!((IntapComboBox) _component).runValidation()) 
        		{
                	b=false;
                }
            }else if(_component instanceof IntapFormattedTextField) 
            {
            	if (!((IntapFormattedTextField) _component).runValidate()) 
            	{
            		b=false;
            	}
            }
	    } 
        catch (ClassCastException e) 
        { 
        	e.printStackTrace();
        } 

		return b;
	}
    
    /**
     * Muestra un mensaje de error.
     * @param texto texto que contiene el JOptionPane
     * @param titulo texto que contiene el título
     */
    public void mensajeEmergente(String texto,String titulo)
	{
		// Error dialog centred on this panel.
		JOptionPane.showMessageDialog(this,texto,titulo,JOptionPane.ERROR_MESSAGE);
	}
    
    /*Metodos para devolver el jdialog que lo contiene*/
	public IntapPopupDialog getCdpadre()
	{
		return cdpadre;
	}
    
    
	public void setCdpadre(IntapPopupDialog cdpadre_)
	{
		// Must be called with the containing dialog before nuevo, any popup selection or any
		// toolbar refresh, since they all dereference cdpadre.
		cdpadre = cdpadre_;
	}
	 /**
     * Realiza el procedimiento necesario para habilitar los botones de la barra de herramientas del JDialog contenedor
     */
    public void refrescarToolbar()
    {
    	// Same states as actualizarBarraGuardar, plus button 0 enabled.
    	cdpadre.reiniciaToolbar();
        cdpadre.cambiarEstado(0 , true);
        cdpadre.cambiarEstado(4 , true);
        cdpadre.cambiarEstado(1 , true);
        cdpadre.cambiarEstado(6 , false);
        cdpadre.cambiarEstado(7 , false);
        cdpadre.cambiarEstado(2 , true);
    }
    
	public void refrescarToolbar(String estado)
    {
    	// All three branches set the same states (0, 1, 2 and 4 on, 6 and 7 off), so the result is
    	// the same for DIL, PRO, any other value or null.
    	cdpadre.reiniciaToolbar();
    	
    	if(estado != null && estado.equals("DIL"))
    	{
            cdpadre.cambiarEstado(4 , true);
            cdpadre.cambiarEstado(0 , true);
            cdpadre.cambiarEstado(1 , true);
            cdpadre.cambiarEstado(6 , false);
            cdpadre.cambiarEstado(7 , false);
            cdpadre.cambiarEstado(2 , true);
    	}
    	else if(estado != null && estado.equals("PRO"))
    	{
            cdpadre.cambiarEstado(4 , true);
            cdpadre.cambiarEstado(0 , true);
            cdpadre.cambiarEstado(1 , true);
            cdpadre.cambiarEstado(6 , false);
            cdpadre.cambiarEstado(7 , false);
            cdpadre.cambiarEstado(2 , true);
    	}
    	else
    	{
            cdpadre.cambiarEstado(4 , true);
            cdpadre.cambiarEstado(0 , true);
            cdpadre.cambiarEstado(1 , true);
            cdpadre.cambiarEstado(6 , false);
            cdpadre.cambiarEstado(7 , false);
            cdpadre.cambiarEstado(2 , true);
    	}
    }

	/**
	 * This method initializes jLabelCodigotipoot	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelCodigotipoot()
	{
		if(jLabelCodigotipoot == null)
		{
			// Bold label whose text the constructor sets to the type description.
			jLabelCodigotipoot = new JLabel();
			jLabelCodigotipoot.setName("códigoTipoOT");
			jLabelCodigotipoot.setText("");
			jLabelCodigotipoot.setMinimumSize(new Dimension(160, 20));
			jLabelCodigotipoot.setMaximumSize(new Dimension(160, 20));
			jLabelCodigotipoot.setPreferredSize(new Dimension(160, 20));
			jLabelCodigotipoot.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabelCodigotipoot.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabelCodigotipoot.setFont(new Font("Tahoma", Font.BOLD, 11));
		} 
		return jLabelCodigotipoot;
	}
	
	
	/**
	 * This method initializes jLabelCentrodecostos	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelCentrodecostos()
	{
		if(jLabelCentrodecostos == null)
		{
			// The search icon on this label marks a field filled from a popup.
			jLabelCentrodecostos = new JLabel();
			jLabelCentrodecostos.setText("Centro de costos ");
			jLabelCentrodecostos.setName("Centro de costos ");
			jLabelCentrodecostos.setMinimumSize(new Dimension(160, 20));
			jLabelCentrodecostos.setMaximumSize(new Dimension(160, 20));
			jLabelCentrodecostos.setPreferredSize(new Dimension(160, 20));
			jLabelCentrodecostos.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabelCentrodecostos.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabelCentrodecostos.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		} 
		return jLabelCentrodecostos;
	}
	
	/**
	 * This method initializes jTFCentrodecostos	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFCentrodecostos()
	{
		if(jTFCentrodecostos == null)
		{
			jTFCentrodecostos = new IntapTextfield();
			jTFCentrodecostos.setMaximumSize(new Dimension(20, 20));
			jTFCentrodecostos.setMinimumSize(new Dimension(20, 20));
			jTFCentrodecostos.setPreferredSize(new Dimension(20, 20));
			// Hidden, disabled and not required; it only stores the code picked in the popup, up
			// to 8 characters, which getSolicitudOTENCTO and guardar read.
			jTFCentrodecostos.setRequerido(false);
			jTFCentrodecostos.setEnabled(false);
			jTFCentrodecostos.setEditable(false);
			jTFCentrodecostos.setVisible(false);
			jTFCentrodecostos.setLongitud(8);
			jTFCentrodecostos.setName("Centro de costos");
		} 
		return jTFCentrodecostos;
	}	
	
	/**
	 * This method initializes jTFCentrodecostosDSC	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFCentrodecostosDSC()
	{
		if(jTFCentrodecostosDSC == null)
		{
			jTFCentrodecostosDSC = new IntapTextfield();
			jTFCentrodecostosDSC.setMaximumSize(new Dimension(204, 20));
			jTFCentrodecostosDSC.setMinimumSize(new Dimension(204, 20));
			jTFCentrodecostosDSC.setPreferredSize(new Dimension(204, 20));
			// Visible, read-only counterpart that shows the chosen cost center's description.
			jTFCentrodecostosDSC.setEnabled(false);
			jTFCentrodecostosDSC.setEditable(false);
			jTFCentrodecostosDSC.setVisible(true);
			jTFCentrodecostosDSC.setTipo(3);
			jTFCentrodecostosDSC.setLongitud(50);
			jTFCentrodecostosDSC.setName("Centro de costos DSC");
			jTFCentrodecostosDSC.setText("");
		} 
		return jTFCentrodecostosDSC;
	}
	
	/**
	 * This method initializes jBTCentrodecostosPopup	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBTCentrodecostosPopup()
	{
		if(jBTCentrodecostosPopup == null)
		{
			jBTCentrodecostosPopup = new JButton();
			jBTCentrodecostosPopup.setPreferredSize(new Dimension(20, 20));
			jBTCentrodecostosPopup.setMinimumSize(new Dimension(20, 20));
			jBTCentrodecostosPopup.setMaximumSize(new Dimension(20, 20));
			// Clicking the button does not first run the focused field's input verifier.
			jBTCentrodecostosPopup.setVerifyInputWhenFocusTarget(false);
			jBTCentrodecostosPopup.setText("...");
			jBTCentrodecostosPopup.setName("jBTCentrodecostosPopup");
			jBTCentrodecostosPopup.addActionListener(new java.awt.event.ActionListener()
			{
				public void actionPerformed (java.awt.event.ActionEvent e)
				{
					// The requester popup is disabled as soon as this one is used. It is
					// re-enabled by clearing the choice, or when no row is chosen and no cost
					// center is set, so cost center and requester exclude each other.
					jBTIdsolicitantePopup.setEnabled  (false);
					
		        	// The SQL lists the cost centers available to the logged-in user.
		        	String sqlPopup = controlador.getSQLCentrodecostosPopup (VentanaLogueo.usuario);
			        int[] ocultos = new int[1];
			        
			        PanelStandard pstand = new PanelStandard(sqlPopup,"A.CODCENCOSTOS"
			            ,"A.DESCRIPCION","CODIGO CENTRO COSTOS",
			            "DESCRIPCION","char","Cód.Centro Costos","Descripción",ocultos, VentanaPrincipal.dc);
			        
			        IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Centros de Costos");
			
			        // The result is read from pstand after getInstance returns. The clear option
			        // empties both cost-center fields.
			        if (pstand.isLimpiar())
			        {
			        	jTFCentrodecostos.setText("");
			        	jTFCentrodecostosDSC.setText("");

			        	jBTIdsolicitantePopup.setEnabled(true);
			        }
			        else
			        {
		        		// A chosen row with an ID fills both cost-center fields and clears the
		        		// requester's, so only one code reaches the header record.
		        		if (pstand.registro.get("ID") != null)
		        		{
			        		jTFCentrodecostos.setText(pstand.registro.get("ID").toString().trim());
			        		jTFCentrodecostosDSC.setText(pstand.registro.get("DESCRIPCION").toString().trim());

				        	jTFIdsolicitante.setText("");
				        	jTFIdsolicitanteDSC.setText("");

			        		jBTIdsolicitantePopup.setEnabled(false);
		        		}
		        		else
		        		{
		        			// No row chosen: the requester popup is enabled again only when no
		        			// cost center is set.
		        			jBTIdsolicitantePopup.setEnabled(jTFCentrodecostos.getText().length() <= 0);
		        		}
			        }
			
			        // The toolbar is reset after every popup, whatever was chosen.
			        refrescarToolbar(estadoEncabezado);
				}
			});
		} 
		return jBTCentrodecostosPopup;
	}
	
	
	/**
	 * This method initializes jLabelIdsolicitante	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelIdsolicitante()
	{
		if(jLabelIdsolicitante == null)
		{
			// Label over the requester description, with the popup search icon.
			jLabelIdsolicitante = new JLabel();
			jLabelIdsolicitante.setText("Id. solicitante ");
			jLabelIdsolicitante.setName("Id. solicitante ");
			jLabelIdsolicitante.setMinimumSize(new Dimension(160, 20));
			jLabelIdsolicitante.setMaximumSize(new Dimension(160, 20));
			jLabelIdsolicitante.setPreferredSize(new Dimension(160, 20));
			jLabelIdsolicitante.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabelIdsolicitante.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabelIdsolicitante.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		} 
		return jLabelIdsolicitante;
	}
	
	/**
	 * This method initializes jTFIdsolicitante	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFIdsolicitante()
	{
		if(jTFIdsolicitante == null)
		{
			jTFIdsolicitante = new IntapTextfield();
			jTFIdsolicitante.setMaximumSize(new Dimension(20, 20));
			jTFIdsolicitante.setMinimumSize(new Dimension(20, 20));
			jTFIdsolicitante.setPreferredSize(new Dimension(20, 20));
			// Hidden, disabled and not required, up to 9 characters; it holds the requester
			// identification picked in the popup.
			jTFIdsolicitante.setRequerido(false);
			jTFIdsolicitante.setEnabled(false);
			jTFIdsolicitante.setEditable(false);
			jTFIdsolicitante.setVisible(false);
			jTFIdsolicitante.setTipo(1);
			jTFIdsolicitante.setLongitud(9);
			jTFIdsolicitante.setName("Identificación solicitante");
		} 
		return jTFIdsolicitante;
	}
	
	
	/**
	 * This method initializes jTFIdsolicitanteDSC	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFIdsolicitanteDSC()
	{
		if(jTFIdsolicitanteDSC == null)
		{
			jTFIdsolicitanteDSC = new IntapTextfield();
			jTFIdsolicitanteDSC.setMaximumSize(new Dimension(204, 20));
			jTFIdsolicitanteDSC.setMinimumSize(new Dimension(204, 20));
			jTFIdsolicitanteDSC.setPreferredSize(new Dimension(204, 20));
			// Read-only; shows the chosen requester's RAZON SOCIAL.
			jTFIdsolicitanteDSC.setEnabled(false);
			jTFIdsolicitanteDSC.setEditable(false);
			jTFIdsolicitanteDSC.setVisible(true);
			jTFIdsolicitanteDSC.setTipo(3);
			jTFIdsolicitanteDSC.setLongitud(50);
			jTFIdsolicitanteDSC.setName("Identificación solicitante DSC");
			jTFIdsolicitanteDSC.setText("");
		} 
		return jTFIdsolicitanteDSC;
	}
	
	/**
	 * This method initializes jBTIdsolicitantePopup	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBTIdsolicitantePopup()
	{
		if(jBTIdsolicitantePopup == null)
		{
			jBTIdsolicitantePopup = new JButton();
			jBTIdsolicitantePopup.setPreferredSize(new Dimension(20, 20));
			jBTIdsolicitantePopup.setMinimumSize(new Dimension(20, 20));
			jBTIdsolicitantePopup.setMaximumSize(new Dimension(20, 20));
			jBTIdsolicitantePopup.setText("...");
			jBTIdsolicitantePopup.setName("jBTIdsolicitantePopup");
			jBTIdsolicitantePopup.addActionListener(new java.awt.event.ActionListener()
			{
				public void actionPerformed (java.awt.event.ActionEvent e)
				{
					// Mirror of the cost-center popup: using it disables the cost-center button, a
					// chosen ID fills the requester fields and clears the cost center, and
					// clearing re-enables the other popup.
					jBTCentrodecostosPopup.setEnabled (false);
					
		        	String sqlPopup = controlador.getSQLIdsolicitantePopup ();
			        int[] ocultos = new int[1];
			        
			        PanelStandard pstand = new PanelStandard(sqlPopup,"IDENTIFICACION"
			            ,"RAZONSOCIAL","IDENTIFICACION",
			            "RAZON SOCIAL","numeric","Identificación","Razón Social",ocultos, VentanaPrincipal.dc);
			        
			        IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Usuarios Terceros");
			
			        if (pstand.isLimpiar())
			        {
			        	jTFIdsolicitante.setText("");
			        	jTFIdsolicitanteDSC.setText("");

			        	jBTCentrodecostosPopup.setEnabled(true);
			        }
			        else
			        {
		        		// The description comes from the RAZON SOCIAL column of the chosen row.
		        		if (pstand.registro.get("ID") != null)
		        		{
			        		jTFIdsolicitante.setText(pstand.registro.get("ID").toString().trim());
			        		jTFIdsolicitanteDSC.setText(pstand.registro.get("RAZON SOCIAL").toString().trim());
			        		
				        	jTFCentrodecostos.setText("");
				        	jTFCentrodecostosDSC.setText("");

			        		jBTCentrodecostosPopup.setEnabled(false);
		        		}
		        		else
		        		{
		        			// No row chosen: the cost-center popup is enabled again only when no
		        			// requester is set.
		        			jBTCentrodecostosPopup.setEnabled(jTFIdsolicitante.getText().length() <= 0);
		        		}
			        }
			
			        refrescarToolbar(estadoEncabezado);
				}
			});
		} 
		return jBTIdsolicitantePopup;
	}
	
	
	/**
	 * This method initializes jLabelPerteneceinventario	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelPerteneceinventario()
	{
		if(jLabelPerteneceinventario == null)
		{
			// Centred label over the inventory checkbox.
			jLabelPerteneceinventario = new JLabel();
			jLabelPerteneceinventario.setText("¿ Pertenece a inventario ?");
			jLabelPerteneceinventario.setName("¿ Pertenece a inventario ?");
			jLabelPerteneceinventario.setMinimumSize(new Dimension(160, 20));
			jLabelPerteneceinventario.setMaximumSize(new Dimension(160, 20));
			jLabelPerteneceinventario.setPreferredSize(new Dimension(160, 20));
			jLabelPerteneceinventario.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
			jLabelPerteneceinventario.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
		} 
		return jLabelPerteneceinventario;
	}
	
	
	/**
	 * This method initializes jCHBPerteneceinventario	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	private JCheckBox getJCHBPerteneceinventario()
	{
		if(jCHBPerteneceinventario == null)
		{
			jCHBPerteneceinventario = new JCheckBox();
			jCHBPerteneceinventario.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
			jCHBPerteneceinventario.setPreferredSize(new Dimension(30, 20));
			jCHBPerteneceinventario.setMinimumSize(new Dimension(30, 20));
			jCHBPerteneceinventario.setMaximumSize(new Dimension(30, 20));
			// This name matches the key kept in the constructor's map for existing requests.
			jCHBPerteneceinventario.setName("PerteneceInventario");
			jCHBPerteneceinventario.addActionListener(new java.awt.event.ActionListener()
			{

				public void actionPerformed (ActionEvent e)
				{
					// Checking switches article entry to popup mode: both article fields are
					// cleared, typing in the description is disabled, the popup is enabled and the
					// label reads Código artículo. Unchecking returns to a typed description.
					// Either way any article chosen before is discarded.
					if(jCHBPerteneceinventario.isSelected())
					{
						jTFCodigoarticulo.setText("");
						jTFCodigoarticuloDSC.setText("");
						jTFCodigoarticuloDSC.setEnabled(false);
						jBTCodigoarticuloPopup.setEnabled(true);
						jLabelCodigoarticulo.setText("Código artículo");
					}
					else
					{
						jTFCodigoarticulo.setText("");
						jTFCodigoarticuloDSC.setText("");
						jTFCodigoarticuloDSC.setEnabled(true);
						jBTCodigoarticuloPopup.setEnabled(false);
						jLabelCodigoarticulo.setText("Descripción artículo");
					}
				}
			});
		} 
		return jCHBPerteneceinventario;
	}
	
	
	/**
	 * This method initializes jLabelNumeroot	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelNumeroot()
	{
		if(jLabelNumeroot == null)
		{
			jLabelNumeroot = new JLabel();
			jLabelNumeroot.setText("Número OT");
			jLabelNumeroot.setMinimumSize(new Dimension(150, 20));
			jLabelNumeroot.setMaximumSize(new Dimension(150, 20));
			jLabelNumeroot.setPreferredSize(new Dimension(150, 20));
			jLabelNumeroot.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabelNumeroot.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
		} 
		return jLabelNumeroot;
	}
	
	/**
	 * This method initializes jTFNumeroot	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFNumeroot()
	{
		if(jTFNumeroot == null)
		{
			// Upper-case, up to 12 characters.
			jTFNumeroot = new IntapTextfield();
			jTFNumeroot.setMaximumSize(new Dimension(200, 20));
			jTFNumeroot.setMinimumSize(new Dimension(200, 20));
			jTFNumeroot.setPreferredSize(new Dimension(200, 20));
			jTFNumeroot.setRequerido(false);
			jTFNumeroot.setTipo(1);
			jTFNumeroot.setLongitud(12);
			jTFNumeroot.setMayuscula(true);
			jTFNumeroot.setName("Número OT");
			// Not editable; only upRow fills it, from the NUMERO OT column.
			jTFNumeroot.setEditable(false);
		} 
		return jTFNumeroot;
	}
	
	/**
	 * This method initializes jLabelCodigoarticulo	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelCodigoarticulo()
	{
		if(jLabelCodigoarticulo == null)
		{
			// Starts as Descripción artículo, matching the unchecked inventory box; the checkbox
			// listener switches the text.
			jLabelCodigoarticulo = new JLabel();
			jLabelCodigoarticulo.setText("Descripción artículo");
			jLabelCodigoarticulo.setMinimumSize(new Dimension(160, 20));
			jLabelCodigoarticulo.setMaximumSize(new Dimension(160, 20));
			jLabelCodigoarticulo.setPreferredSize(new Dimension(160, 20));
			jLabelCodigoarticulo.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabelCodigoarticulo.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabelCodigoarticulo.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		} 
		return jLabelCodigoarticulo;
	}
	
	/**
	 * This method initializes jTFCodigoarticulo	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFCodigoarticulo()
	{
		if(jTFCodigoarticulo == null)
		{
			jTFCodigoarticulo = new IntapTextfield();
			jTFCodigoarticulo.setMaximumSize(new Dimension(20, 20));
			jTFCodigoarticulo.setMinimumSize(new Dimension(20, 20));
			jTFCodigoarticulo.setPreferredSize(new Dimension(20, 20));
			// Disabled and not editable; holds the article ID from the popup, which
			// getSolicitudOTDETTO sends as the article code ("0" when empty) and select uses as
			// B.IDARTICULO.
			jTFCodigoarticulo.setRequerido(false);
			jTFCodigoarticulo.setEnabled(false);
			jTFCodigoarticulo.setEditable(false);
			jTFCodigoarticulo.setVisible(true);
			jTFCodigoarticulo.setTipo(1);  
			jTFCodigoarticulo.setLongitud(10);
			jTFCodigoarticulo.setName("Código artículo");
		} 
		return jTFCodigoarticulo;
	}
	
	/**
	 * This method initializes jTFCodigoarticuloDSC	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFCodigoarticuloDSC()
	{
		if(jTFCodigoarticuloDSC == null)
		{
			jTFCodigoarticuloDSC = new IntapTextfield();
			jTFCodigoarticuloDSC.setMaximumSize(new Dimension(100, 20));
			jTFCodigoarticuloDSC.setMinimumSize(new Dimension(100, 20));
			jTFCodigoarticuloDSC.setPreferredSize(new Dimension(100, 20));
			jTFCodigoarticuloDSC.setEnabled(true);
			jTFCodigoarticuloDSC.setEditable(true);
			jTFCodigoarticuloDSC.setVisible(true);
			jTFCodigoarticuloDSC.setTipo(3);
			jTFCodigoarticuloDSC.setLongitud(50);
			// Marked required, together with the quantity field and the state combo of the detail
			// panel; it holds either the picked article code or a typed description, up to 50
			// characters.
			jTFCodigoarticuloDSC.setRequerido(true);
			jTFCodigoarticuloDSC.setName("Descripción Codigoarticulo");
			jTFCodigoarticuloDSC.setText("");
		} 
		return jTFCodigoarticuloDSC;
	}
	
	/**
	 * This method initializes jBTCodigoarticuloPopup	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBTCodigoarticuloPopup()
	{
		if(jBTCodigoarticuloPopup == null)
		{
			jBTCodigoarticuloPopup = new JButton();
			jBTCodigoarticuloPopup.setPreferredSize(new Dimension(20, 20));
			jBTCodigoarticuloPopup.setMinimumSize(new Dimension(20, 20));
			jBTCodigoarticuloPopup.setMaximumSize(new Dimension(20, 20));
			jBTCodigoarticuloPopup.setText("...");
			jBTCodigoarticuloPopup.setName("jBTCodigoarticuloPopup");
			jBTCodigoarticuloPopup.setVerifyInputWhenFocusTarget(false);
			// Starts disabled; only checking the inventory box enables it.
			jBTCodigoarticuloPopup.setEnabled(false);
			jBTCodigoarticuloPopup.addActionListener(new java.awt.event.ActionListener()
			{
				public void actionPerformed (java.awt.event.ActionEvent e)
			    {
		        	String sqlArticulos  = controlador.getSqlArticulos();
			        int[] ocultos = new int[]{0, 3, 4};
			        
			        PanelStandard pstand = new PanelStandard(sqlArticulos,"art.CODIGOARTICULO",
		            "art.DESCRIPCION","CÓDIGO","DESCRIPCIÓN","","Código","Descripción",ocultos, VentanaPrincipal.dc);
			        
			        IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Artículos");
			
			        // Clearing the choice unlocks the description, plan and specification for
			        // manual entry and empties them.
			        if (pstand.isLimpiar())
			        {
			        	jTFCodigoarticulo.setText("");
			        	jTFCodigoarticuloDSC.setText("");			   
			        	jTFCodigoarticuloDSC.setEnabled(true);  // habilito la descripción no importa que no tenga código!
			        	jTFCodigoarticuloDSC.setEditable(true);  
			        	jTFNumeroespecificacion.setText("");
			        	jTFNumeroespecificacion.setEditable(true); 
			        	jTFNumeroespecificacion.setEnabled(true); 
			        	jTFNumeroplano.setText("");
			        	jTFNumeroplano.setEditable(true); 
			        	jTFNumeroplano.setEnabled(true);

			        }
			        else
			        {
		        		// A chosen article brings its own specification and plan: when present
		        		// they are filled, checked and locked; when absent the flag is unchecked
		        		// and disabled and the field is locked empty. Example: NO.PLANO "P-12" and
		        		// an empty NO.ESPECIFICACIÓN give plan checked with P-12 and specification
		        		// unchecked and blank, both locked.
		        		if (pstand.registro.get("ID") != null)
		        		{
			        			jTFCodigoarticulo.setText(pstand.registro.get("ID").toString().trim());
			        			// The description field gets the article's CÓDIGO column, not its
			        			// description, and is then disabled.
			        			jTFCodigoarticuloDSC.setText(pstand.registro.get("CÓDIGO").toString().trim());
			        			jTFCodigoarticuloDSC.setEnabled(false);  // des-habilito porque viene con código

			        			jTFCodigoarticuloDSC.setEditable(true);
			        			
			        			if (pstand.registro.get("NO.ESPECIFICACIÓN")==null || pstand.registro.get("NO.ESPECIFICACIÓN").equals(""))
								{
				        			jCHBTieneespecificacion.setSelected(false);
				        			jCHBTieneespecificacion.setEnabled(false);
				        			jTFNumeroespecificacion.setText("");
				        			jTFNumeroespecificacion.setEditable(false);  // des-habilito para que no pueda hacer entradas en este campo
				        			jTFNumeroespecificacion.setEnabled(false);
				        		}else{
				        			jCHBTieneespecificacion.setSelected(true);
				        			jTFNumeroespecificacion.setText(pstand.registro.get("NO.ESPECIFICACIÓN").toString());
				        			jTFNumeroespecificacion.setEditable(false);  // des-habilito porque viene del artículo
				        			jTFNumeroespecificacion.setEnabled(false);
				        		}
			        			
			        			if (pstand.registro.get("NO.PLANO")==null || pstand.registro.get("NO.PLANO").equals(""))
								{
				        			jCHBTieneplano.setSelected(false);
				        			jCHBTieneplano.setEnabled(false);
				        			jTFNumeroplano.setText("");
				        			jTFNumeroplano.setEditable(false);  // des-habilito para que no pueda hacer entradas en este campo
				        			jTFNumeroplano.setEnabled(false);
				        		}else{
				        			jCHBTieneplano.setSelected(true);
				        			jTFNumeroplano.setText(pstand.registro.get("NO.PLANO").toString());
				        			jTFNumeroplano.setEditable(false);  // des-habilito porque viene del artículo
				        			jTFNumeroplano.setEnabled(false);
				        		}
		        		 	
		        		}
			        }
			
			        // The toolbar is reset after every article popup, whatever was chosen.
			        refrescarToolbar(estadoEncabezado);
				}
			});
		} 
		return jBTCodigoarticuloPopup;
	}
	
	/**
	 * This method initializes jLabelValor	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelValor()
	{
		if(jLabelValor == null)
		{
			// Label for the read-only value field.
			jLabelValor = new JLabel();
			jLabelValor.setText("Valor");
			jLabelValor.setMinimumSize(new Dimension(150, 20));
			jLabelValor.setMaximumSize(new Dimension(150, 20));
			jLabelValor.setPreferredSize(new Dimension(150, 20));
			jLabelValor.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabelValor.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
		} 
		return jLabelValor;
	}
	
	/**
	 * This method initializes jTFValor	
	 * 	
	 * @return MinerosValorTextfield	
	 */
	private MinerosValorTextfield getJTFValor()
	{
		if(jTFValor == null)
		{
			// Built with 15 and 2, bounded from 0 to 9999999 and not required; it is not editable,
			// so only upRow fills it.
			jTFValor = new MinerosValorTextfield(15, 2);
			jTFValor.setMaximumSize(new Dimension(200, 20));
			jTFValor.setMinimumSize(new Dimension(200, 20));
			jTFValor.setPreferredSize(new Dimension(200, 20));
			jTFValor.setRequerido(false);
			jTFValor.setLongitud(18);
			jTFValor.setLimiteInferior(0L);
			jTFValor.setLimiteSuperior(9999999L);
			jTFValor.setMayuscula(true);
			jTFValor.setName("Valor");
			jTFValor.setEditable(false);
		} 
		return jTFValor;
	}
	
	/**
	 * This method initializes jLabelTieneplano	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelTieneplano()
	{
		if(jLabelTieneplano == null)
		{
			// Centred label over the plan checkbox.
			jLabelTieneplano = new JLabel();
			jLabelTieneplano.setText("¿ Tiene Plano ?");
			jLabelTieneplano.setMinimumSize(new Dimension(160, 20));
			jLabelTieneplano.setMaximumSize(new Dimension(160, 20));
			jLabelTieneplano.setPreferredSize(new Dimension(160, 20));
			jLabelTieneplano.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
			jLabelTieneplano.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
		} 
		return jLabelTieneplano;
	}
	
	/**
	 * This method initializes jCHBTieneplano	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	private JCheckBox getJCHBTieneplano()
	{
		if(jCHBTieneplano == null)
		{
			jCHBTieneplano = new JCheckBox();
			jCHBTieneplano.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
			jCHBTieneplano.setPreferredSize(new Dimension(30, 20));
			jCHBTieneplano.setMinimumSize(new Dimension(30, 20));
			jCHBTieneplano.setMaximumSize(new Dimension(30, 20));
			jCHBTieneplano.setName("Tiene Plano");
			// Disabled from the start; its state is set by the article popup and by upRow.
			jCHBTieneplano.setEnabled(false);
			jCHBTieneplano.addItemListener(new java.awt.event.ItemListener()
			{
				 
				public void itemStateChanged (java.awt.event.ItemEvent e)
				{
				}
			});
		} 
		return jCHBTieneplano;
	}
	
	/**
	 * This method initializes jLabelNumeroplano	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelNumeroplano()
	{
		if(jLabelNumeroplano == null)
		{
			// Label over the plan number, with the search icon.
			jLabelNumeroplano = new JLabel();
			jLabelNumeroplano.setText("Número de plano");
			jLabelNumeroplano.setMinimumSize(new Dimension(160, 20));
			jLabelNumeroplano.setMaximumSize(new Dimension(160, 20));
			jLabelNumeroplano.setPreferredSize(new Dimension(160, 20));
			jLabelNumeroplano.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabelNumeroplano.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabelNumeroplano.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		} 
		return jLabelNumeroplano;
	}
	
	/**
	 * This method initializes jTFNumeroplano	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFNumeroplano()
	{
		if(jTFNumeroplano == null)
		{
			jTFNumeroplano = new IntapTextfield();
			jTFNumeroplano.setMaximumSize(new Dimension(200, 20));
			jTFNumeroplano.setMinimumSize(new Dimension(200, 20));
			jTFNumeroplano.setPreferredSize(new Dimension(200, 20));
			// Upper-case, up to 20 characters; locked when a picked article supplies its plan.
			jTFNumeroplano.setRequerido(false);
			jTFNumeroplano.setLongitud(20);
			jTFNumeroplano.setMayuscula(true);
			jTFNumeroplano.setName("NUMEROPLANO");
		} 
		return jTFNumeroplano;
	}
	
	/**
	 * This method initializes jLabelTieneespecificacion	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelTieneespecificacion()
	{
		if(jLabelTieneespecificacion == null)
		{
			// Centred label over the specification checkbox.
			jLabelTieneespecificacion = new JLabel();
			jLabelTieneespecificacion.setText("¿ Tiene especificación ?");
			jLabelTieneespecificacion.setMinimumSize(new Dimension(160, 20));
			jLabelTieneespecificacion.setMaximumSize(new Dimension(160, 20));
			jLabelTieneespecificacion.setPreferredSize(new Dimension(160, 20));
			jLabelTieneespecificacion.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
			jLabelTieneespecificacion.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
		} 
		return jLabelTieneespecificacion;
	}
	
	/**
	 * This method initializes jCHBTieneespecificacion	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	private JCheckBox getJCHBTieneespecificacion()
	{
		if(jCHBTieneespecificacion == null)
		{
			jCHBTieneespecificacion = new JCheckBox();
			jCHBTieneespecificacion.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
			jCHBTieneespecificacion.setPreferredSize(new Dimension(30, 20));
			jCHBTieneespecificacion.setMinimumSize(new Dimension(30, 20));
			jCHBTieneespecificacion.setMaximumSize(new Dimension(30, 20));
			jCHBTieneespecificacion.setName("Tiene especificación");
			// Disabled from the start; like the plan flag, it is set only by the article popup and
			// upRow.
			jCHBTieneespecificacion.setEnabled(false);
			jCHBTieneespecificacion.addItemListener(new java.awt.event.ItemListener()
			{
				 
				public void itemStateChanged (java.awt.event.ItemEvent e)
				{
				}
			});
		} 
		return jCHBTieneespecificacion;
	}
	
	/**
	 * This method initializes jLabelNumeroespecificacion	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelNumeroespecificacion()
	{
		if(jLabelNumeroespecificacion == null)
		{
			// Label over the specification number, with the search icon.
			jLabelNumeroespecificacion = new JLabel();
			jLabelNumeroespecificacion.setText("Número especificación");
			jLabelNumeroespecificacion.setMinimumSize(new Dimension(160, 20));
			jLabelNumeroespecificacion.setMaximumSize(new Dimension(160, 20));
			jLabelNumeroespecificacion.setPreferredSize(new Dimension(160, 20));
			jLabelNumeroespecificacion.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabelNumeroespecificacion.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabelNumeroespecificacion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		} 
		return jLabelNumeroespecificacion;
	}
	
	/**
	 * This method initializes jTFNumeroespecificacion	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFNumeroespecificacion()
	{
		if(jTFNumeroespecificacion == null)
		{
			jTFNumeroespecificacion = new IntapTextfield();
			jTFNumeroespecificacion.setMaximumSize(new Dimension(200, 20));
			jTFNumeroespecificacion.setMinimumSize(new Dimension(200, 20));
			jTFNumeroespecificacion.setPreferredSize(new Dimension(200, 20));
			jTFNumeroespecificacion.setRequerido(false);
			// Upper-case, up to 14 characters; locked when a picked article supplies its
			// specification.
			jTFNumeroespecificacion.setLongitud(14);
			jTFNumeroespecificacion.setMayuscula(true);
			jTFNumeroespecificacion.setName("NUMEROESPECIFICACION");
		} 
		return jTFNumeroespecificacion;
	}
	
	/**
	 * This method initializes jLabelCantidadrequerida	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelCantidadrequerida()
	{
		if(jLabelCantidadrequerida == null)
		{
			// Label over the required quantity.
			jLabelCantidadrequerida = new JLabel();
			jLabelCantidadrequerida.setText("Cantidad requerida");
			jLabelCantidadrequerida.setMinimumSize(new Dimension(160, 20));
			jLabelCantidadrequerida.setMaximumSize(new Dimension(160, 20));
			jLabelCantidadrequerida.setPreferredSize(new Dimension(160, 20));
			jLabelCantidadrequerida.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabelCantidadrequerida.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabelCantidadrequerida.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		} 
		return jLabelCantidadrequerida;
	}
	
	/**
	 * This method initializes jTFCantidadrequerida	
	 * 	
	 * @return MinerosValorTextfield	
	 */
	private MinerosValorTextfield getJTFCantidadrequerida()
	{
		if(jTFCantidadrequerida == null)
		{
			jTFCantidadrequerida = new MinerosValorTextfield(7, 2);
			jTFCantidadrequerida.setMaximumSize(new Dimension(200, 20));
			jTFCantidadrequerida.setMinimumSize(new Dimension(200, 20));
			jTFCantidadrequerida.setPreferredSize(new Dimension(200, 20));
			// Required and bounded from 0 to 9999999; getSolicitudOTDETTO fills an empty value
			// with 0.00 before committing it.
			jTFCantidadrequerida.setRequerido(true);
			jTFCantidadrequerida.setLongitud(10);
			jTFCantidadrequerida.setLimiteInferior(0L);
			jTFCantidadrequerida.setLimiteSuperior(9999999L);
			jTFCantidadrequerida.setMayuscula(true);
			jTFCantidadrequerida.setName("Cantidad requerida");
		} 
		return jTFCantidadrequerida;
	}
	
	/**
	 * This method initializes jTFObservacionesDet	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFObservacionesDet()
	{
		if(jTFObservacionesDet == null)
		{
			jTFObservacionesDet = new IntapTextfield();
			jTFObservacionesDet.setMaximumSize(new Dimension(200, 20));
			jTFObservacionesDet.setMinimumSize(new Dimension(200, 20));
			jTFObservacionesDet.setPreferredSize(new Dimension(200, 20));
			// Keeps the typed case, up to 50 characters; sent as the detail's observations.
			jTFObservacionesDet.setRequerido(false);
			jTFObservacionesDet.setTipo(3);
			jTFObservacionesDet.setLongitud(50);
			jTFObservacionesDet.setMayuscula(false);
			jTFObservacionesDet.setName("Observaciones Detalle");
		} 
		return jTFObservacionesDet;
	}
	
	
	/**
	 * This method initializes jLabelObservaciones	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelObservaciones()
	{
		if(jLabelObservaciones == null)
		{
			// Label placed in row 4, over the observations field.
			jLabelObservaciones = new JLabel();
			jLabelObservaciones.setText("Observaciones");
			jLabelObservaciones.setMinimumSize(new Dimension(160, 20));
			jLabelObservaciones.setMaximumSize(new Dimension(160, 20));
			jLabelObservaciones.setPreferredSize(new Dimension(160, 20));
			jLabelObservaciones.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabelObservaciones.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
		} 
		return jLabelObservaciones;
	}
	
	/**
	 * This method initializes jLabelEstado	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelEstado()
	{
		if(jLabelEstado == null)
		{
			// Label over the detail-state combo.
			jLabelEstado = new JLabel();
			jLabelEstado.setText("Estado");
			jLabelEstado.setMinimumSize(new Dimension(150, 20));
			jLabelEstado.setMaximumSize(new Dimension(150, 20));
			jLabelEstado.setPreferredSize(new Dimension(150, 20));
			jLabelEstado.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabelEstado.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabelEstado.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		} 
		return jLabelEstado;
	}
	
	
	
	
	/**
	 * Inicializa el combo de estados del detalle.
	 */
	private IntapComboBox getJCBEstado()
	{
		if (jCBEstado == null)
		{
			jCBEstado = new IntapComboBox();
			// Items come from the controller, so the controller must already exist; an empty list
			// only shows a notice.
			jCBEstado = new IntapComboBox(controlador.cargarEstadosDetallSOT());

			if (jCBEstado.getItemCount() <= 0) 
			{
				JOptionPane.showMessageDialog(padre, "No existen Estado(s)...");
			}
			
			jCBEstado.setPreferredSize(new Dimension(100, 20));
			jCBEstado.setMinimumSize(new Dimension(100, 20));
			jCBEstado.setMaximumSize(new Dimension(100, 20));
			jCBEstado.setName("Estado");
			jCBEstado.setRequerido(true);
			jCBEstado.setEditable(true);
			// Editable, with DIL preselected and the combo disabled; nuevo, the constructor and
			// upRow later change these per request.
			jCBEstado.setSelectedItem ("DIL");
			jCBEstado.setEnabled(false);
		}
		return jCBEstado;
	}
	
	
	
	/**
	 * This method initializes jPanelCriterios	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelCriterios()
	{
		if(jPanelCriterios == null)
		{
			jPanelCriterios = new JPanel();
			GridBagConstraints consGridBagConstraints47 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints46 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints49 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints50 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints51 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints48 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints52 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints54 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints53 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints55 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints56 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints59 = new GridBagConstraints();
			consGridBagConstraints50.insets = new Insets(0, 4, 2, 1);
			consGridBagConstraints50.ipadx = -31;
			consGridBagConstraints50.gridy = 0;
			consGridBagConstraints50.gridx = 4;
			consGridBagConstraints50.anchor = GridBagConstraints.WEST;
			consGridBagConstraints50.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints56.insets = new Insets(2, 0, 1, 3);
			consGridBagConstraints56.gridy = 1;
			consGridBagConstraints56.gridx = 3;
			consGridBagConstraints56.anchor = GridBagConstraints.WEST;
			consGridBagConstraints56.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints55.insets = new Insets(2, 4, 1, 0);
			consGridBagConstraints55.ipadx = -74;
			consGridBagConstraints55.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints55.weightx = 1.0D;
			consGridBagConstraints55.gridy = 1;
			consGridBagConstraints55.gridx = 2;
			consGridBagConstraints55.anchor = GridBagConstraints.WEST;
			consGridBagConstraints51.insets = new Insets(2, 4, 1, 0);
			consGridBagConstraints51.ipadx = -74;
			consGridBagConstraints51.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints51.weightx = 1.0D;
			consGridBagConstraints51.gridy = 1;
			consGridBagConstraints51.gridx = 4;
			consGridBagConstraints49.insets = new Insets(0, 4, 2, 1);
			consGridBagConstraints49.ipadx = -31;
			consGridBagConstraints49.gridy = 0;
			consGridBagConstraints49.gridx = 2;
			consGridBagConstraints47.insets = new Insets(0, 5, 2, 3);
			consGridBagConstraints47.ipadx = -10;
			consGridBagConstraints47.gridy = 0;
			consGridBagConstraints47.gridx = 1;
			consGridBagConstraints46.insets = new Insets(2, 1, 1, 4);
			consGridBagConstraints46.ipadx = -15;
			consGridBagConstraints46.gridy = 1;
			consGridBagConstraints46.gridx = 0;
			consGridBagConstraints46.anchor = GridBagConstraints.WEST;
			consGridBagConstraints46.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints48.insets = new Insets(2, 5, 1, 3);
			consGridBagConstraints48.ipadx = 120;
			consGridBagConstraints48.gridy = 1;
			consGridBagConstraints48.gridx = 1;
			consGridBagConstraints52.insets = new Insets(2, 0, 1, 1);
			consGridBagConstraints52.gridy = 1;
			consGridBagConstraints52.gridx = 5;
			consGridBagConstraints52.anchor = GridBagConstraints.WEST;
			consGridBagConstraints52.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints47.anchor = GridBagConstraints.WEST;
			consGridBagConstraints47.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints49.anchor = GridBagConstraints.WEST;
			consGridBagConstraints49.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints59.insets = new Insets(0, 1, 2, 4);
			consGridBagConstraints59.ipady = 6;
			consGridBagConstraints59.ipadx = 74;
			consGridBagConstraints59.gridy = 0;
			consGridBagConstraints59.gridx = 0;
			consGridBagConstraints59.anchor = GridBagConstraints.WEST;
			consGridBagConstraints59.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints51.anchor = GridBagConstraints.WEST;
			consGridBagConstraints53.insets = new Insets(0, 0, 2, 1);
			consGridBagConstraints53.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints53.weightx = 1.0D;
			consGridBagConstraints53.gridy = 0;
			consGridBagConstraints53.gridx = 5;
			consGridBagConstraints54.insets = new Insets(0, 0, 2, 3);
			consGridBagConstraints54.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints54.weightx = 1.0D;
			consGridBagConstraints54.gridy = 0;
			consGridBagConstraints54.gridx = 3;
			consGridBagConstraints54.anchor = GridBagConstraints.WEST;
			consGridBagConstraints53.anchor = GridBagConstraints.WEST;
			consGridBagConstraints48.anchor = GridBagConstraints.WEST;
			consGridBagConstraints48.fill = GridBagConstraints.HORIZONTAL;
			// Row 0 holds the labels (type, inventory, cost center, requester) and the two hidden
			// code fields. Row 1 holds the type description, the inventory box, and the
			// description field plus popup button for cost center and for requester.
			jPanelCriterios.setLayout(new GridBagLayout());
			jPanelCriterios.add(getJLabelCodigotipoot(), consGridBagConstraints46);
			jPanelCriterios.add(getJLabelPerteneceinventario(), consGridBagConstraints47);
			jPanelCriterios.add(getJCHBPerteneceinventario(), consGridBagConstraints48);
			jPanelCriterios.add(getJLabelCentrodecostos(), consGridBagConstraints49);
			jPanelCriterios.add(getJLabelIdsolicitante(), consGridBagConstraints50);
			jPanelCriterios.add(getJTFIdsolicitanteDSC(), consGridBagConstraints51);
			jPanelCriterios.add(getJBTIdsolicitantePopup(), consGridBagConstraints52);
			jPanelCriterios.add(getJTFIdsolicitante(), consGridBagConstraints53);
			jPanelCriterios.add(getJTFCentrodecostos(), consGridBagConstraints54);
			jPanelCriterios.add(getJTFCentrodecostosDSC(), consGridBagConstraints55);
			jPanelCriterios.add(getJBTCentrodecostosPopup(), consGridBagConstraints56);
			jPanelCriterios.add(getJLabelCodigoSolicitudTipoOT(), consGridBagConstraints59);
			jPanelCriterios.setPreferredSize(new Dimension(630, 241));
			jPanelCriterios.setMaximumSize(new Dimension(630, 241));
			jPanelCriterios.setMinimumSize(new Dimension(630, 241));
			jPanelCriterios.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED), "Encabezado solicitud orden de trabajo OT", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP, new Font("Tahoma", Font.PLAIN, 11), java.awt.Color.black));
		}
		return jPanelCriterios;
	}

	private JLabel getJLabelCodigoSolicitudTipoOT ()
	{
		if (jLabelCodigoSolicitudTipoOT == null)
		{
			jLabelCodigoSolicitudTipoOT = new JLabel();
			// Static caption shown above the type description in the header.
			jLabelCodigoSolicitudTipoOT.setText("Código tipo OT");
		}
		
		return jLabelCodigoSolicitudTipoOT;
	}
	
	/**
	 * This method initializes jPanelCriteriosDetalle	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelCriteriosDetalle()
	{
		if(jPanelCriteriosDetalle == null)
		{
			jPanelCriteriosDetalle = new JPanel();
			GridBagConstraints consGridBagConstraints21 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints41 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints31 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints510 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints6 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints8 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints7 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints9 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints10 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints11 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints12 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints13 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints15 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints16 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints17 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints14 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints18 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints19 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints211 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints20 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints22 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints23 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints24 = new GridBagConstraints();
			consGridBagConstraints16.insets = new Insets(3, 4, 3, 3);
			consGridBagConstraints16.ipadx = -50;
			consGridBagConstraints16.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints16.weightx = 1.0D;
			consGridBagConstraints16.gridy = 3;
			consGridBagConstraints16.gridx = 2;
			consGridBagConstraints8.insets = new Insets(3, 4, 2, 3);
			consGridBagConstraints8.ipadx = -50;
			consGridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints8.weightx = 1.0D;
			consGridBagConstraints8.gridy = 1;
			consGridBagConstraints8.gridx = 3;
			consGridBagConstraints21.insets = new Insets(3, 0, 2, 0);
			consGridBagConstraints21.ipadx = 27;
			consGridBagConstraints21.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints21.weightx = 1.0D;
			consGridBagConstraints21.gridy = 1;
			consGridBagConstraints21.gridx = 0;
			consGridBagConstraints1.insets = new Insets(0, 0, 2, 1);
			consGridBagConstraints1.ipadx = -34;
			consGridBagConstraints1.gridy = 0;
			consGridBagConstraints1.gridx = 0;
			consGridBagConstraints510.insets = new Insets(0, 4, 2, 3);
			consGridBagConstraints510.gridy = 0;
			consGridBagConstraints510.gridx = 2;
			consGridBagConstraints6.insets = new Insets(3, 4, 2, 3);
			consGridBagConstraints6.ipadx = -50;
			consGridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints6.weightx = 1.0D;
			consGridBagConstraints6.gridy = 1;
			consGridBagConstraints6.gridx = 2;
			consGridBagConstraints31.insets = new Insets(3, 0, 2, 4);
			consGridBagConstraints31.gridy = 1;
			consGridBagConstraints31.gridx = 1;
			consGridBagConstraints41.insets = new Insets(0, 0, 2, 4);
			consGridBagConstraints41.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints41.weightx = 1.0D;
			consGridBagConstraints41.gridy = 0;
			consGridBagConstraints41.gridx = 1;
			consGridBagConstraints15.insets = new Insets(3, 4, 3, 3);
			consGridBagConstraints15.ipadx = -10;
			consGridBagConstraints15.gridy = 2;
			consGridBagConstraints15.gridx = 2;
			consGridBagConstraints10.insets = new Insets(3, 0, 3, 6);
			consGridBagConstraints10.ipadx = 115;
			consGridBagConstraints10.gridwidth = 2;
			consGridBagConstraints10.gridy = 3;
			consGridBagConstraints10.gridx = 0;
			consGridBagConstraints13.insets = new Insets(0, 4, 2, 0);
			consGridBagConstraints13.gridy = 0;
			consGridBagConstraints13.gridx = 4;
			consGridBagConstraints14.insets = new Insets(3, 4, 2, 0);
			consGridBagConstraints14.ipadx = 50;
			consGridBagConstraints14.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints14.weightx = 1.0D;
			consGridBagConstraints14.gridy = 1;
			consGridBagConstraints14.gridx = 4;
			consGridBagConstraints11.insets = new Insets(3, 4, 3, 3);
			consGridBagConstraints11.ipadx = 120;
			consGridBagConstraints11.gridy = 3;
			consGridBagConstraints11.gridx = 3;
			consGridBagConstraints7.insets = new Insets(0, 4, 2, 3);
			consGridBagConstraints7.gridy = 0;
			consGridBagConstraints7.gridx = 3;
			consGridBagConstraints7.anchor = GridBagConstraints.WEST;
			consGridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints6.anchor = GridBagConstraints.WEST;
			consGridBagConstraints9.insets = new Insets(3, 0, 3, 6);
			consGridBagConstraints9.ipadx = -15;
			consGridBagConstraints9.gridwidth = 2;
			consGridBagConstraints9.gridy = 2;
			consGridBagConstraints9.gridx = 0;
			consGridBagConstraints12.insets = new Insets(3, 4, 3, 3);
			consGridBagConstraints12.ipadx = -10;
			consGridBagConstraints12.gridy = 2;
			consGridBagConstraints12.gridx = 3;
			consGridBagConstraints12.anchor = GridBagConstraints.WEST;
			consGridBagConstraints12.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints23.insets = new Insets(3, 4, 3, 0);
			consGridBagConstraints23.gridy = 4;
			consGridBagConstraints23.gridx = 4;
			consGridBagConstraints23.anchor = GridBagConstraints.WEST;
			consGridBagConstraints23.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints11.anchor = GridBagConstraints.WEST;
			consGridBagConstraints11.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints19.insets = new Insets(3, 0, 3, 6);
			consGridBagConstraints19.ipadx = -15;
			consGridBagConstraints19.gridwidth = 2;
			consGridBagConstraints19.gridy = 4;
			consGridBagConstraints19.gridx = 0;
			consGridBagConstraints19.anchor = GridBagConstraints.WEST;
			consGridBagConstraints19.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints1.anchor = GridBagConstraints.WEST;
			consGridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints18.insets = new Insets(3, 4, 3, 0);
			consGridBagConstraints18.ipadx = -10;
			consGridBagConstraints18.gridy = 2;
			consGridBagConstraints18.gridx = 4;
			consGridBagConstraints18.anchor = GridBagConstraints.WEST;
			consGridBagConstraints18.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints510.anchor = GridBagConstraints.WEST;
			consGridBagConstraints510.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints10.anchor = GridBagConstraints.WEST;
			consGridBagConstraints10.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints16.anchor = GridBagConstraints.WEST;
			consGridBagConstraints17.insets = new Insets(3, 4, 3, 0);
			consGridBagConstraints17.ipadx = -50;
			consGridBagConstraints17.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints17.weightx = 1.0D;
			consGridBagConstraints17.gridy = 3;
			consGridBagConstraints17.gridx = 4;
			consGridBagConstraints17.anchor = GridBagConstraints.WEST;
			consGridBagConstraints14.anchor = GridBagConstraints.WEST;
			consGridBagConstraints13.anchor = GridBagConstraints.WEST;
			consGridBagConstraints13.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints15.anchor = GridBagConstraints.WEST;
			consGridBagConstraints15.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints9.anchor = GridBagConstraints.WEST;
			consGridBagConstraints9.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints41.anchor = GridBagConstraints.WEST;
			consGridBagConstraints8.anchor = GridBagConstraints.WEST;
			consGridBagConstraints22.insets = new Insets(3, 4, 5, 3);
			consGridBagConstraints22.ipadx = 107;
			consGridBagConstraints22.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints22.weightx = 1.0D;
			consGridBagConstraints22.gridwidth = 2;
			consGridBagConstraints22.gridy = 5;
			consGridBagConstraints22.gridx = 2;
			consGridBagConstraints22.anchor = GridBagConstraints.WEST;
			consGridBagConstraints21.anchor = GridBagConstraints.WEST;
			consGridBagConstraints211.insets = new Insets(3, 4, 3, 3);
			consGridBagConstraints211.ipadx = 147;
			consGridBagConstraints211.gridwidth = 2;
			consGridBagConstraints211.gridy = 4;
			consGridBagConstraints211.gridx = 2;
			consGridBagConstraints211.anchor = GridBagConstraints.WEST;
			consGridBagConstraints211.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints31.anchor = GridBagConstraints.WEST;
			consGridBagConstraints31.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints20.insets = new Insets(3, 0, 5, 6);
			consGridBagConstraints20.ipadx = -55;
			consGridBagConstraints20.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints20.weightx = 1.0D;
			consGridBagConstraints20.gridwidth = 2;
			consGridBagConstraints20.gridy = 5;
			consGridBagConstraints20.gridx = 0;
			consGridBagConstraints20.anchor = GridBagConstraints.WEST;
			consGridBagConstraints24.insets = new Insets(3, 4, 5, 0);
			consGridBagConstraints24.ipadx = 50;
			consGridBagConstraints24.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints24.weightx = 1.0D;
			consGridBagConstraints24.gridy = 5;
			consGridBagConstraints24.gridx = 4;
			consGridBagConstraints24.anchor = GridBagConstraints.WEST;
			// Six rows in pairs of label row and field row. Rows 0 and 1: article, OT number,
			// value and state. Rows 2 and 3: plan flag, plan number, specification flag and
			// specification number. Rows 4 and 5: quantity, observations and rejection reason.
			jPanelCriteriosDetalle.setLayout(new GridBagLayout());
			jPanelCriteriosDetalle.add(getJLabelCodigoarticulo(), consGridBagConstraints1);
			jPanelCriteriosDetalle.add(getJTFCodigoarticuloDSC(), consGridBagConstraints21);
			jPanelCriteriosDetalle.add(getJBTCodigoarticuloPopup(), consGridBagConstraints31);
			jPanelCriteriosDetalle.add(getJTFCodigoarticulo(), consGridBagConstraints41);
			jPanelCriteriosDetalle.add(getJLabelNumeroot(), consGridBagConstraints510);
			jPanelCriteriosDetalle.add(getJTFNumeroot(), consGridBagConstraints6);
			jPanelCriteriosDetalle.add(getJLabelValor(), consGridBagConstraints7);
			jPanelCriteriosDetalle.add(getJTFValor(), consGridBagConstraints8);
			jPanelCriteriosDetalle.add(getJLabelTieneplano(), consGridBagConstraints9);
			jPanelCriteriosDetalle.add(getJCHBTieneplano(), consGridBagConstraints10);
			jPanelCriteriosDetalle.add(getJCHBTieneespecificacion(), consGridBagConstraints11);
			jPanelCriteriosDetalle.add(getJLabelTieneespecificacion(), consGridBagConstraints12);
			jPanelCriteriosDetalle.add(getJLabelEstado(), consGridBagConstraints13);
			jPanelCriteriosDetalle.add(getJCBEstado(), consGridBagConstraints14);
			jPanelCriteriosDetalle.add(getJLabelNumeroplano(), consGridBagConstraints15);
			jPanelCriteriosDetalle.add(getJTFNumeroplano(), consGridBagConstraints16);
			jPanelCriteriosDetalle.add(getJTFNumeroespecificacion(), consGridBagConstraints17);
			jPanelCriteriosDetalle.add(getJLabelNumeroespecificacion(), consGridBagConstraints18);
			jPanelCriteriosDetalle.add(getJLabelCantidadrequerida(), consGridBagConstraints19);
			jPanelCriteriosDetalle.add(getJTFCantidadrequerida(), consGridBagConstraints20);
			jPanelCriteriosDetalle.add(getJLabelObservaciones(), consGridBagConstraints211);
			jPanelCriteriosDetalle.add(getJTFObservacionesDet(), consGridBagConstraints22);
			jPanelCriteriosDetalle.add(getJLabelRazonRechazo(), consGridBagConstraints23);
			jPanelCriteriosDetalle.add(getJCBRazonRechazo(), consGridBagConstraints24);
			jPanelCriteriosDetalle.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED), "Detalle solicitud orden de trabajo OT", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP, null, java.awt.Color.black));
			jPanelCriteriosDetalle.setPreferredSize(new Dimension(630, 176));
			jPanelCriteriosDetalle.setMinimumSize(new Dimension(630, 176));
			jPanelCriteriosDetalle.setMaximumSize(new Dimension(630, 176));
		}
		return jPanelCriteriosDetalle;
	}

	private JLabel getJLabelRazonRechazo () {
		if (jLabelRazonRechazo == null)
		{
			// Label over the rejection-reason combo, with the search icon.
			jLabelRazonRechazo = new JLabel();
			jLabelRazonRechazo.setText("Razón rechazo");
			jLabelRazonRechazo.setMinimumSize(new Dimension(150, 20));
			jLabelRazonRechazo.setMaximumSize(new Dimension(150, 20));
			jLabelRazonRechazo.setPreferredSize(new Dimension(150, 20));
			jLabelRazonRechazo.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabelRazonRechazo.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabelRazonRechazo.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		} 
		return jLabelRazonRechazo;
	}
	
	private IntapComboBox getJCBRazonRechazo ()
	{
		if (jCBRazonRechazo == null)
		{
			jCBRazonRechazo = new IntapComboBox();
			// Items come from the controller; an empty list only shows a notice.
			jCBRazonRechazo = new IntapComboBox(controlador.cargarRazonesRechazoSistemaOT ());

			if (jCBRazonRechazo.getItemCount() <= 0) 
			{
				JOptionPane.showMessageDialog(padre, "No existen Codigos de TipoOT(s)...");
			}
			
			jCBRazonRechazo.setPreferredSize(new Dimension(100, 20));
			jCBRazonRechazo.setMinimumSize(new Dimension(100, 20));
			jCBRazonRechazo.setMaximumSize(new Dimension(100, 20));
			jCBRazonRechazo.setName("Razón rechazo");
			// Starts with no selection, not required, not editable and disabled; upRow selects the
			// row's reason but keeps the combo disabled.
			jCBRazonRechazo.setSelectedIndex(-1);
			jCBRazonRechazo.setRequerido(false);
			jCBRazonRechazo.setEditable(false);
			jCBRazonRechazo.setEnabled(false);
		}
		return jCBRazonRechazo;
	}
	
}
