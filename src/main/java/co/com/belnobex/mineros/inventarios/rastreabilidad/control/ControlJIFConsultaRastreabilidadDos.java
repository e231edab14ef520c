package co.com.belnobex.mineros.inventarios.rastreabilidad.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.rastreabilidad.DlloConsConsultaRastreabilidad;
import co.com.belnobex.mineros.inventarios.rastreabilidad.gui.JIFConsultaRastreabilidadDos;

import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;

public class ControlJIFConsultaRastreabilidadDos {

    /****************************************************************************************************
     * STANDARIZED VARIABLES
     ****************************************************************************************************/
    // Variable de prueba para armar valores por defecto de cada uno de los
    // campos
    public String[][] v = null;
    // Variable para colocar los parametros en caso de que se tengan
    private String[][] parametros = null;
    // El sorterConsulta para ordenar las tablas
    private TableSorter sorterConsulta;
    // El directorio de donde se llamo el programa, usado para generar rutas de
    // archivo
    private String currentDirectory = System.getProperty("user.dir");
    
    private ScrollableTableModelWithArrayList tmConsulta;
    
    private String sql;
    
    
    
    
    DlloConsConsultaRastreabilidad dcConsultaRastreabilidad = null;
    
    JIFConsultaRastreabilidadDos gui;
    
    public Connection conGui;
    
    // El id de la consulta
    private String id;
    

    private String idGrupo = "";
    private String idRazon = "";
    
    
    
    static Logger log = Logger.getLogger(ControlJIFConsultaRastreabilidadDos.class);

    private String sqlGroupby = " GROUP BY ELE.IDENTIFICACIONELEMENTO, ELE.DESCRIPCION ";
    
    /** Constructor por Defecto **/
    public ControlJIFConsultaRastreabilidadDos() {

        // The window counter decides the path. The first opening builds the connection, model and
        // sorter. Later openings copy them from the cached controller so that every instance
        // shares one table model.
        if (JIFConsultaRastreabilidadDos.cont == 0) {
            // Se crea el delegator para acceder a la base de datos
            dcConsultaRastreabilidad = DlloConsConsultaRastreabilidad.getInstance();
            // Se obtiene el id de la opcion del menu
            id = VentanaPrincipal.opcionEjecutada[7];
            
            try {
				// If opening the connection fails, the error is only printed and conGui stays
				// null; the table model below is still built with it.
				conGui = dcConsultaRastreabilidad.ds.dbAS.openConGui();
			} catch (SQLException e) {
				
				e.printStackTrace();
			}
            
            // Se valida el acceso del nivel del usuario y se devuelve la sentencia SQL
            // Dependiendo del nivel permisos 
            
            // Si existen permisos de admin o de super usuario
            if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
                // Se obtiene la lista con todos los registros
                sql = dcConsultaRastreabilidad.getSQL_CONSULTA_RASTREABILIDAD_DOS(1) + " AND MTO.ID = -1 ";
                
                
                // The GROUP BY clause has to come after every WHERE condition, so it is always
                // appended last, after permission and search filters.
                tmConsulta = new ScrollableTableModelWithArrayList(conGui,DlloConsConsultaRastreabilidad.colsNameGrupo,sql + sqlGroupby);
                
                // Se define el tama\u00f1o de paginas a desplegar
                tmConsulta.setTamanoPage(50);
                // Se crea el sorterConsulta de tablas
                sorterConsulta = new TableSorter(tmConsulta);
            }else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {
                // Se obtiene la lista con todos los registros que fueron ingresados por el usuario solamente
                sql = dcConsultaRastreabilidad.getSQL_CONSULTA_RASTREABILIDAD_DOS(1) + " AND MTO.ID = -1 " + " AND MTO.USRINGRESA = '" + VentanaLogueo.usuario + "'";
                
                tmConsulta = new ScrollableTableModelWithArrayList(conGui,DlloConsConsultaRastreabilidad.colsNameGrupo,sql + sqlGroupby);
                
                // Se define el tama\u00f1o de paginas a desplegar
                tmConsulta.setTamanoPage(50);
                // Se crea el sorterConsulta de tablas
                sorterConsulta = new TableSorter(tmConsulta);
            } else {
                // Se crea la sentencia SQl para obtener la lista de nada
                sql = dcConsultaRastreabilidad.getSQL_CONSULTA_RASTREABILIDAD_DOS(1) + " AND MTO.ID = -1";
                
                tmConsulta = new ScrollableTableModelWithArrayList(conGui,DlloConsConsultaRastreabilidad.colsNameGrupo,sql + sqlGroupby);
                
                // Se define el tama\u00f1o de paginas a desplegar
                tmConsulta.setTamanoPage(50);
                // Se crea el sorterConsulta de tablas
                sorterConsulta = new TableSorter(tmConsulta);

            }
            
        } else {

            ControlJIFConsultaRastreabilidadDos controlTmp;
            // The cache key here differs from the class name. If nothing is stored under it, every
            // field stays null and pintaVentana's rePintar call on a null gui throws.
            controlTmp = (ControlJIFConsultaRastreabilidadDos) VentanaPrincipal.cacheVentanas.get("ControlJIFConsultaRastreabilidad");
            if (controlTmp != null) {
                dcConsultaRastreabilidad = controlTmp.dcConsultaRastreabilidad;
                sql = controlTmp.sql;
                tmConsulta = controlTmp.tmConsulta;
                conGui = controlTmp.conGui;
                id = controlTmp.id;
                gui = controlTmp.gui;
                sorterConsulta = controlTmp.sorterConsulta;
                currentDirectory = controlTmp.currentDirectory;
                parametros = controlTmp.parametros;
            }

        }
        // This runs on both paths: the first opening creates the window, and later ones only
        // repaint the existing one.
        pintaVentana();
    }

    /**
     * Funcion que se encarga de hacer todas las funciones necesarias para dejar la ventana lista para ingresar un nuevo dato <br>
     * En este caso borra los datos de los campos
     */
    public void nuevo() {
        clearFields();
    }
    
    /**
     * Funcion encargada de pintar la ventana y darle parametros predeterminados
     */
    public void pintaVentana() {
        if (JIFConsultaRastreabilidadDos.cont == 0) {

            gui = new JIFConsultaRastreabilidadDos(sorterConsulta,this);
            // Se muestra la ventana
            VentanaPrincipal.mostrar(false, gui);
        } else {
            gui.rePintar();
        }

    }
    
    /**
     * Funcion que se encarga de borrar datos de los campos de la ventana
     */
    public void clearFields() {
    	gui.jDCFechaInicio.setDate(null);
    	gui.jDCFechaFin.setDate(null);
    	gui.jTFGrupo.setText("");
    	gui.jTFDescripcionGrupo.setText("");
    	gui.jTFRazonDSC.setText("");
    	setIdRazon("");
    	
    	
    	
    	
    	// Clearing also resets the table to the empty MTO.ID = -1 result, with the grouping clause
    	// appended as in every query.
    	this.repaintTable(dcConsultaRastreabilidad.getSQL_CONSULTA_RASTREABILIDAD_DOS(1) + " AND MTO.ID = -1" + sqlGroupby ,gui.jTConsulta);
    }

    public String getId() {
        // This always returns null; the query id is kept in the private field id.
        return null;
    }
    
    /**
     * Funcion para poder repintar la tabla con un query a la base de datos
     * @param ConsultaSql: La sentencia sql con la cual se modificaran los datos
     * @param table: El jtable
     */
    public void repaintTable(String ConsultaSql, JTable table)  {
    	tmConsulta.insertarRenovarDatos(ConsultaSql);
    	// The row range 0..0 is only a change notification so the JTable refreshes after the model
    	// reloads its data.
    	tmConsulta.fireTableRowsInserted(0, 0);
        table.repaint();
    }
    
    public void upRow(IntapTable table) {
        
    }

    /**
     * Funcion para devolverse a la pagina anterios
     */
    public void previousPage() {
    	tmConsulta.previousPage();
    }
    
    /**
     * Funcion para pasar a la pagina siguiente
     */
    public void nextPage() {
    	tmConsulta.nextPage();
    }
    
    /**
     * Funcion que se encarga de obtener todos los datos de la tabla, hacer un query a la base de datos y presentar los datos en la tabla 
     * Para la operacion de seleccionar <br>
     * Select
     * @param table: La tabla en la cual se deben colocar los resultados obtenidos
     */
    public void select(IntapTable table) {
    	
    	boolean ok = true;
        // El valor obtenido desde el Formulario por el init
        String [][]valor = null;
        // El criterio de busqueda
        StringBuffer searchCriteria = new StringBuffer("");
        
        // Rules enforced in order: both dates, then a group, then a reason. The first missing item
        // shows its warning and blocks the query.
        if (gui.jDCFechaInicio.getDate() != null && gui.jDCFechaFin.getDate() != null) {
        	
        	// Dates are compared as yyyymmdd strings against the ingress date cast to DATE, so
        	// both end days are included.
        	searchCriteria.append(new StringBuffer(" AND CAST(MTO.FECINGRESA AS DATE) BETWEEN '" ).append(gui.jDCFechaInicio.getDateyyyymmddFormatDate()).append("' AND '").append(gui.jDCFechaFin.getDateyyyymmddFormatDate()).append("' ").toString());
        	
        	// A reason is only checked once a group is set, because the reason popup is enabled
        	// only after a group is chosen.
        	if (this.getIdGrupo().length() > 0) {
        		searchCriteria.append(new StringBuffer(" AND GRP.ID = ").append(this.getIdGrupo()).toString());
            	
            	if (getIdRazon().length() > 0) {
                	searchCriteria.append(new StringBuffer(" AND RZN.ID = ").append(getIdRazon()).toString());
                } else {
                	ok = false;
                	// Imprime un mensaje de error
                    JOptionPane.showMessageDialog(gui, "Debe ingresar la Raz\u00f3n", gui.getTitle(), JOptionPane.WARNING_MESSAGE);
                }
       	 	} else {
                ok = false;
                // Imprime un mensaje de error
                JOptionPane.showMessageDialog(gui, "Debe ingresar el grupo", gui.getTitle(), JOptionPane.WARNING_MESSAGE);
            }
        	
        }else if (gui.jDCFechaInicio.getDate() == null){
        	ok = false;
        	// Imprime un mensaje de error
            JOptionPane.showMessageDialog(gui, "Debe ingresar la Fecha de Inicio", gui.getTitle(), JOptionPane.WARNING_MESSAGE);
        }else {
        	ok = false;
            // Imprime un mensaje de error
            JOptionPane.showMessageDialog(gui, "Debe ingresar la Fecha Fin", gui.getTitle(), JOptionPane.WARNING_MESSAGE);
        }
        

      if (ok) {
    	// Si existen permisos de admin o de super usuario
          if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
              // Se obtiene la lista con todos los registros
              sql = dcConsultaRastreabilidad.getSQL_CONSULTA_RASTREABILIDAD_DOS(getDiferencia());
              // Si existe algun criterio de busqueda
              repaintTable(sql + ((searchCriteria.length() > 0) ? searchCriteria.toString() : "" ) + sqlGroupby, table);
          }else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {
              // Se obtiene la lista con todos los registros que fueron ingresados por el usuario solamente
              sql = dcConsultaRastreabilidad.getSQL_CONSULTA_RASTREABILIDAD_DOS(getDiferencia()) + " AND MTO.USRINGRESA = '" + VentanaLogueo.usuario + "'";
              // Si existe algun criterio de busqueda
              repaintTable(sql + ((searchCriteria.length() > 0) ? searchCriteria.toString() : "" ) + sqlGroupby, table);
          } else {
              // Se crea la sentencia SQl para obtener la lista de nada
              sql = dcConsultaRastreabilidad.getSQL_CONSULTA_RASTREABILIDAD_DOS(1) + " AND MTO.ID = -1";
              // Without select permission, the table is still cleared before the warning, so
              // earlier results do not stay visible.
              repaintTable(sql + sqlGroupby, table);
              JOptionPane.showMessageDialog(gui,"No tiene permisos para consultar estos registros","Requiere Autorizaci\u00f3n",JOptionPane.WARNING_MESSAGE);
          }
      }
        
    }
    
    public void upRow(JTable table) {
    }

    public void informOperationToAdmin(String msg) {
    }
    
    
    
public void poPupGrupo(){
		
		String sqlpoPup = dcConsultaRastreabilidad.getSQL_POPUP_GRUPO();
		
		// Column index 0 is passed as hidden to the popup panel.
		int ocultos [] = {0};
		PanelStandard pstandar = new PanelStandard(sqlpoPup,"CODIGOGRUPO","DESCRIPCION","GRUPO","DESCRIPCIÓN","NUMERIC","Grupo","Descripción",ocultos,VentanaPrincipal.dc);
		IntapPopupDialog.getInstance(pstandar,VentanaPrincipal.vtp,"Grupo");
		
		// Clearing the group also clears the reason and disables its popup, so a reason never
		// remains without its group.
		if(pstandar.isLimpiar()){
			this.setIdGrupo("");
			gui.jTFGrupo.setText("");
			gui.jTFDescripcionGrupo.setText("");
			
			this.setIdRazon("");	
			gui.jTFRazonDSC.setText("");
			gui.jBTRazonPopup.setEnabled(false);
			
		}
		else if (pstandar.registro.get("ID") != null){
			// Group id, code and description are stored together from the same popup record, so
			// the id used in queries matches what is shown.
			this.setIdGrupo(pstandar.registro.get("ID").toString());
			gui.jTFGrupo.setText(pstandar.registro.get("GRUPO").toString());
			gui.jTFDescripcionGrupo.setText(pstandar.registro.get("DESCRIPCIÓN").toString());
			gui.jBTRazonPopup.setEnabled(true);
		}
	}

	/**
	 * @return the idRazon
	 */
	public String getIdRazon() {
		return idRazon;
	}

	/**
	 * @return the idGrupo
	 */
	public String getIdGrupo() {
		return idGrupo;
	}

	/**
	 * @param idRazon the idRazon to set
	 */
	public void setIdRazon(String idRazon) {
		this.idRazon = idRazon;
	}

	/**
	 * @param idGrupo the idGrupo to set
	 */
	public void setIdGrupo(String idGrupo) {
		this.idGrupo = idGrupo;
	}
	
	public void poPupRazon(){
		 
		  
		  String sqlPopup = dcConsultaRastreabilidad.getSQLRazon();
		  int ocultos [] ={0};
		  PanelStandard pstand = new PanelStandard(sqlPopup,"CODIGORAZON","DESCRIPCION","char","Código","Descripción",ocultos, VentanaPrincipal.dc);
		  IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Razones");
		  
		  if (pstand.isLimpiar()){
			  idRazon = "";
			  gui.jTFRazonDSC.setText("");
		  }
		  else if(pstand.registro.get("ID")!= null){
			  // The reason id is trimmed because select appends it directly into the SQL and only
			  // checks that its length is greater than 0.
			  idRazon = pstand.registro.get("ID").toString().trim();
			  // The field shows code and description joined with "-"; only idRazon is used in
			  // queries.
			  gui.jTFRazonDSC.setText(pstand.registro.get("CODIGORAZON").toString().trim() + "-" + pstand.registro.get("DESCRIPCION").toString().trim());
		  }
	}
	
	/**
	 * @return la cantidad de dias entre la fecha de inicio y la fecha fin, 0 si es negativa
	 */
	public int getDiferencia(){
		
		Calendar fechaInicial = new GregorianCalendar();
		// Both dates must be non-null here; select only calls this after checking both date
		// choosers, so any other caller must do the same.
		fechaInicial.setTime(gui.jDCFechaInicio.getDate());
		
		Calendar fechaFin = new GregorianCalendar();
		fechaFin.setTime(gui.jDCFechaFin.getDate());
		
		// "Tama\u00f1o" en milisegundos entre las dos fechas
		long difMiliseg = fechaFin.getTimeInMillis() - fechaInicial.getTimeInMillis(); 
		// Equivalencia de los milisegundos a dias		
		long difDias = difMiliseg / (24 * 60 * 60 * 1000); 
		
		// A range whose end precedes its start gives a negative count, which is clamped to 0
		// instead of being passed to the SQL builder.
		if(difDias < 0){
			return 0;
		}
		
		return (int) difDias;
}
    
}
