/*
 * Runs the dispatch-relation print window: it loads dispatch rows into a TmDespacho table model,
 * wraps the model in a TableSorter shown by JIFRelacionDespachoImprimir, and turns the frame's
 * search fields into SQL filters run through dlloConsRemisionDespachoInforme. The first
 * construction, while JIFRelacionDespachoImprimir.cont is 0, picks the base query by the user's
 * select permission, limits it to recent months, builds the model and registers itself in
 * VentanaPrincipal.cacheVentanas. Later constructions copy the cached controller's state and only
 * repaint the existing frame. Selecting a table row fills the search fields, and select() rebuilds
 * the query from them and reloads the model. actualizar and guardarRemsion pass the chosen
 * dispatch numbers on, to update transport data or to store a remission header with its details.
 */
package co.com.belnobex.mineros.inventarios.requisiciones.salidas.gui.informe.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.requisiciones.salidas.gui.informe.DlloConsRemisionDespachoInforme;
import co.com.belnobex.mineros.inventarios.requisiciones.salidas.gui.informe.RemisionDespachoInformeTO;
import co.com.belnobex.mineros.inventarios.requisiciones.salidas.gui.informe.RemisionEncabezadoTO;
import co.com.belnobex.mineros.inventarios.requisiciones.salidas.gui.informe.TmDespacho;
import co.com.belnobex.mineros.inventarios.requisiciones.salidas.gui.informe.gui.JIFRelacionDespachoImprimir;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.utilidades.generales.OperacionesConFechas;
import com.intap.intap.utilidades.generales.OperacionesConTexto;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Set;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;

public class ControlJIFRelacioDespacho implements DefaultControlForJIF {

   
    /**
     * Assigned only by setNDespachos; getNDespachos reads the dispatch set from the table model
     * instead, so callers never get this field back.
     */
    private Set nDespachos;

    /**
     * Never filled in this class; it is only carried over from the cached controller when another
     * instance is built.
     */
    private String[][] parametros = null;

    /**
     * Sorting wrapper around tm; it must exist before pintaVentana runs because the frame is built
     * on the sorter, not on tm directly.
     */
    private TableSorter sorter;


    /**
     * Working directory of the JVM at construction, read from the standard user.dir system
     * property; copied from the cached controller on reuse.
     */
    private String currentDirectory = System.getProperty("user.dir");

    /**
     * Table model holding the query rows; repaintTable and asignarValoresTabla replace its data,
     * and getNDespachos reads the chosen dispatch numbers from it.
     */
    public TmDespacho tm;

    /**
     * Last query built: the constructor's version adds the month window and ORDER BY, while
     * select() overwrites it with the base query plus the permission filter.
     */
    private String sql;

    /**
     * Never assigned here except when copied from the cached controller.
     */
    private String sql2;

    public DlloConsRemisionDespachoInforme dlloConsRemisionDespachoInforme = null;

    /**
     * Frame whose fields most methods read and write; it is set in pintaVentana, so the
     * constructor must have finished before any field access.
     */
    JIFRelacionDespachoImprimir gui;

    /**
     * Connection opened on first construction; if opening fails the stack trace is printed, the
     * field stays null and construction goes on. Later instances share it through the cache.
     */
    public Connection conGui;

    /**
     * Menu option key taken from VentanaPrincipal.opcionEjecutada[7] and passed to the permission
     * checks here and in select().
     */
    private String id;

    static Logger log = Logger.getLogger(ControlJIFRelacioDespacho.class);

    public ControlJIFRelacioDespacho() {
        // When cont is 0 everything is built from scratch and this instance is cached; otherwise
        // the state is borrowed from the cached instance, so both controllers share one model,
        // sorter, frame and connection.
        if (JIFRelacionDespachoImprimir.cont == 0) {
            dlloConsRemisionDespachoInforme = DlloConsRemisionDespachoInforme.getInstance();
            id = VentanaPrincipal.opcionEjecutada[7];
            try{
                conGui = dlloConsRemisionDespachoInforme.getDsppal().dbAS.openConGui();
            } catch (SQLException e) {
                e.printStackTrace();
            }
            // Global select sees every row, and owner select sees only rows whose USRINGRESA is
            // the logged-in user. Anyone else gets a fixed NUMREQUESICION = -10 condition, the
            // same branch in which select() shows the no-permission warning.
            if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
                sql  = dlloConsRemisionDespachoInforme.getSQL_CONSULTA_RemisionDespachoInforme();
               
            }else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {
           
                sql =  dlloConsRemisionDespachoInforme.getSQL_CONSULTA_RemisionDespachoInforme()+
        		          " AND USRINGRESA = '"+VentanaLogueo.usuario+"'";
         
            }else{
                sql =  dlloConsRemisionDespachoInforme.getSQL_CONSULTA_RemisionDespachoInforme()+
        		        " AND desEnc.NUMREQUESICION  = -10";
              
            }
   
       // Column names must be loaded before they are read for the model below; upRow later looks
       // cells up by header text.
       dlloConsRemisionDespachoInforme.setNombreColumnas();
      
       this.tm = new TmDespacho(dlloConsRemisionDespachoInforme.getNombreColumnas());
        
       Vector colEditables = new Vector();
   
  
       // Replaces the empty vector created just above; only column index 0 ends up editable.
       colEditables = getVectorColEditables();
      
       tm.setColEditables(colEditables);

       // Only records entered since the first day of the month "app.mesatras" months back are listed
       SimpleDateFormat formatter = new SimpleDateFormat("MM");
       // The "MM" pattern yields 01 to 12, which Integer.valueOf parses to 1 to 12.
       int mes = Integer.valueOf(formatter.format(new java.util.Date()));
       String agno = OperacionesConFechas.getCurrentAgno_yyyy();
      
       // The property must hold an integer text; a non-numeric value makes Integer.valueOf throw
       // NumberFormatException and construction stops.
       int meses = Integer.valueOf(VentanaPrincipal.prop.getPropiedad("app.mesatras"));
       
       mes = mes - meses;
       
       
       // Wraps into the previous year. In March with app.mesatras = 2 the month is 1 and the year
       // stays. In February with 5 the month is -3, which becomes 9 of the previous year. In March
       // with 3 it is 0, which becomes 12 of the previous year.
       if(mes < 0){
       	mes = 12 + mes;
       	agno = String.valueOf(Integer.valueOf(agno)-1);
       } else if (mes == 0){
       	mes = 12;
       	agno = String.valueOf(Integer.valueOf(agno)-1);
       }
       
       // Pads the month to two digits, so month 9 becomes "09" and the string is the first day of
       // that month in yyyy-MM-dd form.
       String fecha = agno + "-" + OperacionesConTexto.llenarLaIzquierda
            (String.valueOf(mes), "0", 2) + "-01";
       // The start date is compared with FECINGRESA cast to DATE, and rows come newest dispatch
       // first.
       sql = sql + " AND CAST(desEnc.FECINGRESA AS DATE) >= '" 
               + fecha  + "' \nORDER BY FECDESPACHO DESC" ;
        sorter = new TableSorter(tm);
     
        // Stored under the class name, which is the key the else branch below uses to find this
        // controller.
        VentanaPrincipal.cacheVentanas.put(this.getClass().getName(), this);
      } else {
          // The window is already open: reuse the state of the cached controller
          ControlJIFRelacioDespacho ctrl = (ControlJIFRelacioDespacho)VentanaPrincipal.cacheVentanas.get(this.getClass().getName());
        
          
          if (ctrl != null) {                
       
            // These are reference copies, so changes made through either controller reach the same
            // model, frame and connection.
            dlloConsRemisionDespachoInforme = ctrl.dlloConsRemisionDespachoInforme;
                
            sql = ctrl.sql;
            
            sql2 = ctrl.sql2;
            
            tm = ctrl.tm;
            
            conGui = ctrl.conGui;
            
            id = ctrl.id;
            
            gui = ctrl.gui;
            
            sorter = ctrl.sorter;
            
            currentDirectory = ctrl.currentDirectory;
            
            parametros = ctrl.parametros; 
        }
    }

        // Runs in both branches: it builds and shows a new frame on first construction, otherwise
        // it repaints the shared one.
        pintaVentana();
        
    }

    /**
     * Only nuevo does work among the insert, select, update and delete entry points without
     * arguments: it resets the search form, while the others are empty or return 0.
     */
    public void nuevo() {
        clearFields();

    }

    public void select() {
    }

    public int insert() {
    	return 0;
       
    }

    public void delete() {
    }

    public void update() {
    }

    public void pintaVentana() {
        // Uses the same cont test as the constructor, so the frame is created only on the path
        // where sorter was just built.
        if (JIFRelacionDespachoImprimir.cont == 0) {
            gui= new JIFRelacionDespachoImprimir(sorter,this);
            VentanaPrincipal.mostrar(false,gui);
        } else {
            gui.rePintar();
        }
    }

    public void clearFields() {
        // Clears the same fourteen fields that restoreFields toggles, plus the owner and id
        // strings, then enables all of them again.
        gui.jTFNumdespacho.setText("");
        gui.jTFNumrequesicion.setText("");
        gui.jTFTiprequesicion.setText("");
        gui.jTFCentrocostos.setText("");
        gui.jTFTipoot.setText("");
        gui.jTFNumot.setText("");
        gui.jTFTipoventa.setText("");
        gui.jTFIdcomprador.setText("");
        gui.jTFNombcomprador.setText("");
        gui.jTFProyecto.setText("");
        gui.jTFFecdespacho.setDateString("");
        gui.jTFFecrequisc.setDateString("");
        gui.jTFHorarequisc.setText("");
        gui.jTFHoradespacho.setText("");
        gui.owner="";
        gui.id="";
        
        restoreFields(true);


    }

    public String getId() {
        // Returns null rather than the id field.
        return null;
    }

    public void repaintTable(String ConsultaSql, JTable table) {
        try {
            // VectorConsulta runs before modificarDatos, so on SQLException the model keeps its
            // previous rows; the row event and the repaint below still run in both cases.
            tm.modificarDatos(dlloConsRemisionDespachoInforme.VectorConsulta(ConsultaSql));
            
          
            int cont = tm.getRowCount();
         
        } catch (SQLException e) {
            e.printStackTrace();
        }

        // Tells the model's listeners, such as the sorter, that row 0 was inserted, which makes
        // them pick up the replaced data before the table repaints.
        tm.fireTableRowsInserted(0,0);
        table.repaint();
    }

    public void upRow(IntapTable table) {
        // getSelectedRow returns -1 when nothing is selected, so the guard makes the method do
        // nothing then.
        int fila = table.getSelectedRow();
        if (fila >= 0 && fila < table.getRowCount()) {
            // Cells are fetched by header text, so these strings must match the model's column
            // names exactly, spelling included. Each value's trimmed text goes into its field, and
            // USRINGRESA goes into gui.owner.
            gui.jTFNumrequesicion.setText(table.getValueByColName(fila,
                    "N. REQUICISIÓN").toString().trim());
            gui.jTFTiprequesicion.setText(table.getValueByColName(fila,
                    "TIPO. REQ").toString().trim());
            gui.jTFFecrequisc.setDateString(table.getValueByColName(fila,
                    "FEC. REQ").toString().trim());
            gui.jTFHorarequisc.setText(table.getValueByColName(fila,
                    "HOR. REQ").toString().trim());
            gui.jTFCentrocostos.setText(table.getValueByColName(fila,
                    "CENT. COST").toString().trim());
            gui.jTFProyecto.setText(table.getValueByColName(fila,
                    "PROYECTO").toString().trim());
            gui.jTFTipoot.setText(table.getValueByColName(fila,
                    "TIPO. OT").toString().trim());
            gui.jTFNumot.setText(table.getValueByColName(fila,
                    "N. OT").toString().trim());
            gui.jTFNumdespacho.setText(table.getValueByColName(fila,
            "N. DESPACHO").toString().trim());
            gui.jTFFecdespacho.setDateString(table.getValueByColName(fila,
            "FEC. DESP").toString().trim());
            gui.jTFHoradespacho.setText(table.getValueByColName(fila,
            "HORA. DESP").toString().trim());
            gui.jTFNombcomprador.setText(table.getValueByColName(fila,
            "NOMBRE. COMPRADOR").toString().trim());
            gui.jTFTipoventa.setText(table.getValueByColName(fila,
            "TIPO. VENTA").toString().trim());
            gui.jTFIdcomprador.setText(table.getValueByColName(fila,
            "ID. COPRADOR").toString().trim());
            gui.owner = table.getValueByColName(fila,
                    "USRINGRESA").toString().trim();
        }
    }

    public void restoreFields(boolean option) {
        // true enables and false disables all fourteen search fields together.
        gui.jTFNumdespacho.setEnabled(option);
        gui.jTFNumrequesicion.setEnabled(option);
        gui.jTFTiprequesicion.setEnabled(option);
        gui.jTFCentrocostos.setEnabled(option);
        gui.jTFTipoot.setEnabled(option);
        gui.jTFNumot.setEnabled(option);
        gui.jTFTipoventa.setEnabled(option);
        gui.jTFIdcomprador.setEnabled(option);
        gui.jTFNombcomprador.setEnabled(option);
        gui.jTFProyecto.setEnabled(option);
        gui.jTFFecrequisc.setEnabled(option);
        gui.jTFHorarequisc.setEnabled(option);
        gui.jTFFecdespacho.setEnabled(option);
        gui.jTFHoradespacho.setEnabled(option);
       
    }



    /**
     * Paging is not implemented; this method and nextPage do nothing.
     */
    public void previousPage() {
        
    }

    public void nextPage() {
        
    }

	public RemisionDespachoInformeTO getRemisionDespachoInformeTO() {
		// Copies twelve text fields into a new transfer object without trimming or checking them;
		// the two date fields are not copied.
		RemisionDespachoInformeTO datosTO = new RemisionDespachoInformeTO();
		datosTO.setNumdespacho(gui.jTFNumdespacho.getText());
		datosTO.setNumrequesicion(gui.jTFNumrequesicion.getText());
		datosTO.setTiprequesicion(gui.jTFTiprequesicion.getText());
		datosTO.setCentrocostos(gui.jTFCentrocostos.getText());
		datosTO.setTipoot(gui.jTFTipoot.getText());
		datosTO.setNumot(gui.jTFNumot.getText());
		datosTO.setTipoventa(gui.jTFTipoventa.getText());
		datosTO.setIdcomprador(gui.jTFIdcomprador.getText());
		datosTO.setNombcomprador(gui.jTFNombcomprador.getText());
		datosTO.setProyecto(gui.jTFProyecto.getText());
		datosTO.setHorarequisc(gui.jTFHorarequisc.getText());
		datosTO.setHoradespacho(gui.jTFHoradespacho.getText());
		
		
		return datosTO;
	}

	/**
	 * This table overload also returns 0 without touching the database.
	 */
	public int insert(IntapTable jTRemisionDespachoInforme) {
		return 0;
	}

	public boolean actualizar(IntapTable jTRemisionDespacho, RemisionDespachoInformeTO datosTO, Set nDespachos) {
		// Updates every dispatch in nDespachos with the form values and returns the result as
		// given. The form is cleared afterward whether or not the update succeeded.
		boolean exito = dlloConsRemisionDespachoInforme.editarVariosDatosTransporte(datosTO, nDespachos);
		clearFields();
		return exito;
	}

	public String guardarRemsion(Set nDespachos,
			RemisionEncabezadoTO encabezado) {

		try {
			// The header goes first because the remission number it returns is what the detail
			// rows are stored under. On SQLException the trace is printed and null is returned, so
			// callers must treat null as failure.
			String nRemision = dlloConsRemisionDespachoInforme.insertarEncabezadoRemision(encabezado);
			ArrayList detalles = dlloConsRemisionDespachoInforme.armarDetalleRemision(nDespachos);
			dlloConsRemisionDespachoInforme.insertarVariosDetallesRemision(detalles, nRemision);
			return nRemision;
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return null;
		
	}

	// Doubles single quotes so a typed value cannot close the SQL string literal
	private static String escaparComillas(String texto) {
		// For example a'b becomes a''b, which SQL reads back as a'b inside quotes.
		return texto.replace("'", "''");
	}

	// Returns "hh.mm." from a typed time, padding hour and minute to two digits; a missing minute is 00
	private static String prefijoHoraMinuto(String hora) {
		// Splits on literal dots: "9.5" gives "09.05.", "14" gives "14.00.", and "14.35.20" gives
		// "14.35.", dropping the seconds.
		String[] partes = hora.split("\\.");
		String hh = (partes.length > 0) ? OperacionesConTexto.llenarLaIzquierda(partes[0].trim(), "0", 2) : "00";
		String mm = (partes.length > 1) ? OperacionesConTexto.llenarLaIzquierda(partes[1].trim(), "0", 2) : "00";
		return hh + "." + mm + ".";
	}

	// Renders a typed value as a numeric SQL literal; text that is not a number matches nothing
	private static String literalNumerico(String texto) {
		try {
			// toPlainString avoids exponent notation: " 1e3 " gives 1000 and "007" gives 7.
			return new java.math.BigDecimal(texto.trim()).toPlainString();
		} catch (NumberFormatException e) {
			return "NULL";
		}
	}

	public void select(IntapTable jTRemisionDespachoInforme) {
        // Each filled field adds one AND clause and each empty one adds only spacing, so the
        // clauses follow the base query in this fixed order.
        StringBuffer searchCriteria = new StringBuffer("");
        
        
    // Numeric columns go through literalNumerico; text columns are quoted after escaparComillas.
    searchCriteria.append((gui.jTFNumdespacho.getText().length() > 0)? new StringBuffer(" AND NUMDESPACHO = ")
            .append(literalNumerico(gui.jTFNumdespacho.getText())).toString() : " ");
    searchCriteria.append((gui.jTFNumrequesicion.getText().length() > 0)? new StringBuffer(" AND NUMREQUESICION = ")
            .append(literalNumerico(gui.jTFNumrequesicion.getText())).toString() : " ");
    // LIKE takes the typed text as is, so % and _ act as wildcards; without them the trimmed
    // column must match exactly.
    searchCriteria.append((gui.jTFTiprequesicion.getText().length() > 0)? new StringBuffer(" AND TRIM(TIPREQUESICION) LIKE '")
            .append(escaparComillas(gui.jTFTiprequesicion.getText())).append("'").toString() : " ");
    searchCriteria.append((gui.jTFCentrocostos.getText().length() > 0)? new StringBuffer(" AND CENTROCOSTOS = ")
            .append(literalNumerico(gui.jTFCentrocostos.getText())).toString() : " ");
    
    searchCriteria.append((gui.jTFTipoot.getText().length() > 0)? new StringBuffer(" AND TRIM(TIPOOT) LIKE '")
            .append(escaparComillas(gui.jTFTipoot.getText())).append("'").toString() : "");
    searchCriteria.append((gui.jTFNumot.getText().length() > 0)? new StringBuffer(" AND NUMOT = ")
            .append(literalNumerico(gui.jTFNumot.getText())).toString() : " ");
    searchCriteria.append((gui.jTFTipoventa.getText().length() > 0)? new StringBuffer(" AND TRIM(TIPOVENTA) LIKE '")
            .append(escaparComillas(gui.jTFTipoventa.getText())).append("'").toString() : " ");
    // Both the column and the typed value are uppercased, so the buyer id and name searches ignore
    // case.
    searchCriteria.append((gui.jTFIdcomprador.getText().length() > 0)? new StringBuffer(" AND UPPER(IDCOMPRADOR) LIKE '")
            .append(escaparComillas(gui.jTFIdcomprador.getText().toUpperCase())).append("'").toString() : " ");
    searchCriteria.append((gui.jTFNombcomprador.getText().length() > 0)? new StringBuffer(" AND UPPER(NOMBCOMPRADOR) LIKE '")
            .append(escaparComillas(gui.jTFNombcomprador.getText().toUpperCase())).append("'").toString() : " ");
    searchCriteria.append((gui.jTFProyecto.getText().length() > 0)? new StringBuffer(" AND PROYECTO = ")
            .append(literalNumerico(gui.jTFProyecto.getText())).toString() : " ");
    // A date field filters only when it holds a parsed date, and the value is sent in the text
    // form given by getDateyyyymmddFormatDate.
    searchCriteria.append((gui.jTFFecrequisc.getDate()  != null)? new StringBuffer(" AND FECREQUISC = '")
            .append(gui.jTFFecrequisc.getDateyyyymmddFormatDate()).append("'").toString() : " ");
    searchCriteria.append((gui.jTFFecdespacho.getDate()  != null)? new StringBuffer(" AND FECDESPACHO = '")
            .append(gui.jTFFecdespacho.getDateyyyymmddFormatDate()).append("'").toString() : " ");

        
        String horaReqFinal ="";
        String horaReqIncial  = "";
        String horaReq = gui.jTFHorarequisc.getText().trim();
        
        // Colons become dots so that 14:35 and 14.35 reach prefijoHoraMinuto in the same form.
        horaReq = horaReq.replace(':', '.');
        String horaDesFinal ="";
        String horaDesInicial = "";
        String horaDes = gui.jTFHoradespacho.getText().trim();
        horaDes = horaDes.replace(':', '.');
        // Search the whole minute: from second 00 to second 59
        if(horaReq.trim().length() > 0){
            String timeInicial = "00";
            String timeFin = "59";
            // Keeps "hh.mm." and appends the seconds, so 14.35.20 gives the range 14.35.00 to
            // 14.35.59. Hour and minute are padded to two digits; a missing minute is taken as 00.
            horaReqFinal = prefijoHoraMinuto(horaReq) + timeFin;
            horaReqIncial = prefijoHoraMinuto(horaReq) + timeInicial;
        }
        if(horaDes.trim().length() > 0){
            String timeInicial = "00";
            String timeFin = "59";
            horaDesFinal = prefijoHoraMinuto(horaDes) + timeFin;
            horaDesInicial = prefijoHoraMinuto(horaDes) + timeInicial;
        }

        // Each time filter becomes an inclusive one-minute range, so 14:35 matches 14.35.00
        // through 14.35.59.
        searchCriteria.append((horaReq.length() > 0)? new StringBuffer(" AND HORAREQUISC >=TIME('")
         .append(escaparComillas(horaReqIncial)).append("') \n ").
         append("AND HORAREQUISC <=TIME('").append(escaparComillas(horaReqFinal)).append("') ").toString() : " ");
         
        searchCriteria.append((horaDes.length() > 0)? new StringBuffer(" AND HORADESPACHO >=TIME('")
         .append(escaparComillas(horaDesInicial)).append("') \n ").
         append("AND HORADESPACHO <=TIME('").append(escaparComillas(horaDesFinal)).append("') ").toString() : " ");
            // Permission is checked again on every search. The rebuilt sql starts from the base
            // query, so the constructor's month window and ORDER BY are not part of these
            // searches.
            if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
                sql  = dlloConsRemisionDespachoInforme.getSQL_CONSULTA_RemisionDespachoInforme();
                repaintTable(sql +
        		        ((searchCriteria.length() > 0)? searchCriteria.toString() : ""),
        		        jTRemisionDespachoInforme);        
            }else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {
           
                sql =  dlloConsRemisionDespachoInforme.getSQL_CONSULTA_RemisionDespachoInforme()+
        		          " AND desEnc.USRINGRESA = '"+VentanaLogueo.usuario+"'";
                repaintTable(sql +
            		        ((searchCriteria.length() > 0)? searchCriteria.toString() : ""),
            		        jTRemisionDespachoInforme);        
            }else{
                // Without either permission the typed criteria are ignored, the fixed filter is
                // applied and a warning dialog follows the reload.
                sql =  dlloConsRemisionDespachoInforme.getSQL_CONSULTA_RemisionDespachoInforme()+
        		        " AND desEnc.NUMREQUESICION  = -10";
                repaintTable(sql, jTRemisionDespachoInforme);        
                JOptionPane.showMessageDialog(gui,"No tiene permisos para consultar " +
                "estos registros","Requiere Autorización",JOptionPane.WARNING_MESSAGE);
            }

	}

	public void delete(IntapTable jTRemisionDespachoInforme) {

	}

	/**
	 * This JTable overload does nothing; only the IntapTable version fills the fields.
	 */
	public void upRow(JTable table) {

	}

	public void informOperationToAdmin(String msg) {

	}

	public ComboModelForComboBoxNColumns cargarEstados() {
		// Builds a combo model from the state parameters returned by the ds object of
		// dlloConsRemisionDespachoInforme.
		return new ComboModelForComboBoxNColumns(dlloConsRemisionDespachoInforme.ds.getParametrosEstado());
	}

	public void asignarValoresTabla(String sql) {
		try {
			// Same reload as repaintTable, but it fires no row event and repaints no table; on
			// SQLException the model keeps its rows.
			tm.modificarDatos(dlloConsRemisionDespachoInforme.VectorConsulta(sql));
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public Vector getVectorColEditables() {
	       Vector colEditables = new Vector();
		 
	       colEditables.add(new Integer(0));
	       return colEditables;
	}

	public java.util.Set getNDespachos() {
		// Returns the dispatch set held by the table model, not the nDespachos field.
		return tm.getSetDespachos();
	}

	public void setNDespachos(Set set) {
		nDespachos = set;
	}

}
