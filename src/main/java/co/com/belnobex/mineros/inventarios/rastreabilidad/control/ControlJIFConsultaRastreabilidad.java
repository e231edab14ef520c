/*
 * Runs the traceability lookup screen. It loads movement rows filtered by a date range, group and
 * element into a paged table, and loads a second table of averages for the chosen element. The
 * constructor either builds the database connection, queries, table models and sorters, or copies
 * them from the control cached in VentanaPrincipal, depending on JIFConsultaRastreabilidad.cont;
 * pintaVentana then creates or repaints the frame. The popup methods fill idGrupo and idElemento,
 * which select reads to build its SQL filter before reloading both tables.
 */
package co.com.belnobex.mineros.inventarios.rastreabilidad.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.rastreabilidad.DlloConsConsultaRastreabilidad;
import co.com.belnobex.mineros.inventarios.rastreabilidad.gui.JIFConsultaRastreabilidad;

import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;

import java.sql.Connection;
import java.sql.SQLException;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;

public class ControlJIFConsultaRastreabilidad {
	
	public String[][] v= null;
	private String[][] parametros= null;
	private TableSorter sorterConsulta;
	private TableSorter sorterPromedios;
	
	/**
	 * Taken from the JVM working directory when the control is built, and carried over to a reused
	 * control.
	 */
	private String currentDirectory = System.getProperty("user.dir");
	
	private ScrollableTableModelWithArrayList tmConsulta;
	private ScrollableTableModelWithArrayList tmPromedios;
	
	private  String sql;
	private  String sql2;
	
	
	DlloConsConsultaRastreabilidad dcConsultaRastreabilidad = null;
	//InternalFrames
	JIFConsultaRastreabilidad gui;
	public Connection conGui;
	//variables globales
	private String id;
	/**
	 * Both ids start as empty strings rather than null, so the length() checks in select and the
	 * string append in poPupElemento work before any popup has run.
	 */
	private String idGrupo="";
	private String idElemento="";
	
	//Crear el Logger
	static Logger log = Logger.getLogger(ControlJIFConsultaRastreabilidad.class);
	
	//Constructor de la clase
	public ControlJIFConsultaRastreabilidad() {
		
		// cont == 0 means no frame is open yet, so everything is built from scratch; otherwise the
		// cached control's state is reused and no new connection is opened.
		if(JIFConsultaRastreabilidad.cont==0){
			dcConsultaRastreabilidad = DlloConsConsultaRastreabilidad.getInstance();
			id = VentanaPrincipal.opcionEjecutada[7];
			try {
				// If opening the connection fails, the stack trace is printed and conGui stays
				// null, and the table models below are still built with it.
				conGui = dcConsultaRastreabilidad.ds.dbAS.openConGui();
			} catch (SQLException e) {
				e.printStackTrace();
			}
			// Every branch seeds the first query with " AND MTO.ID = -1 ", and the owner branch
			// adds a filter on the logged-in user. The averages query uses the same fixed
			// arguments that clearFields and select reuse for their default load.
			if(VentanaPrincipal.permisos.validateSelectGlobal(this.id, VentanaLogueo.usuario)){
				sql=new StringBuffer(String.valueOf(dcConsultaRastreabilidad.getSQL_CONSULTA_RASTREABILIDAD())).append(" AND MTO.ID = -1 ").toString();
				sql2=dcConsultaRastreabilidad.getSQL_CONSULTA_PROMEDIOS("2007-01-01", "2007-01-01", "1","-1");
			}else if(VentanaPrincipal.permisos.validateSelectOwner(this.id, VentanaLogueo.usuario)){
				sql = new StringBuffer(String.valueOf(dcConsultaRastreabilidad.getSQL_CONSULTA_RASTREABILIDAD())).append(" AND MTO.ID = -1 AND MTO.USRINGRESA = '").append(VentanaLogueo.usuario).append("'").toString();
				sql2=dcConsultaRastreabilidad.getSQL_CONSULTA_PROMEDIOS("2007-01-01", "2007-01-01", "1","-1");
			}else{
				sql = new StringBuffer(String.valueOf(dcConsultaRastreabilidad.getSQL_CONSULTA_RASTREABILIDAD())).append(" AND MTO.ID = -1 ").toString();
				sql2=dcConsultaRastreabilidad.getSQL_CONSULTA_PROMEDIOS("2007-01-01", "2007-01-01", "1","-1");
			}
			
			tmConsulta = new ScrollableTableModelWithArrayList(conGui,DlloConsConsultaRastreabilidad.colsName,sql);
			// Both models page 50 rows at a time, which previousPage and nextPage move through.
			tmConsulta.setTamanoPage(50);
			this.sorterConsulta = new TableSorter( tmConsulta);
			
			tmPromedios = new ScrollableTableModelWithArrayList(conGui,DlloConsConsultaRastreabilidad.colsName2,sql2);
			tmPromedios.setTamanoPage(50);
			this.sorterPromedios = new TableSorter(tmPromedios);
			
		}else{
			//Reutilizar el control guardado en la cache de VentanaPrincipal
			ControlJIFConsultaRastreabilidad ctrl = (ControlJIFConsultaRastreabilidad) VentanaPrincipal.cacheVentanas.get("ControlJIFConsultaRastreabilidad");
			// If no control is cached under this key, every field stays at its default, so gui is
			// null and the rePintar call in pintaVentana would receive a null gui. idGrupo and
			// idElemento are not copied, so the screen starts with no group or element selected.
			if(ctrl != null){
				this.dcConsultaRastreabilidad = ctrl.dcConsultaRastreabilidad;
				this.sql = ctrl.sql;
				this.sql2=ctrl.sql2;
				this.tmConsulta = ctrl.tmConsulta;
				this.tmPromedios = ctrl.tmPromedios;
				this.conGui = ctrl.conGui; 
				this.id = ctrl.id;
				this.gui = ctrl.gui;
				this.sorterConsulta = ctrl.sorterConsulta;
				this.sorterPromedios = ctrl.sorterPromedios;
				this.currentDirectory = ctrl.currentDirectory;
				parametros = ctrl.parametros;
			}	
		}
		pintaVentana();
	
	}
	
	public void nuevo(){
		
		clearFields();
		
	}
	
	public void pintaVentana(){
		// Creating the frame passes this control and both sorters to it; the reuse path only asks
		// the existing frame to repaint.
		if(JIFConsultaRastreabilidad.cont==0){
			gui= new JIFConsultaRastreabilidad(this.sorterConsulta,this.sorterPromedios,this);
			VentanaPrincipal.mostrar(false,this.gui);
		}else{
			gui.rePintar();
		}
	}
	
	/**
	 * Clears the date and text inputs, then reloads both tables with the same fixed queries that
	 * the constructor seeds.
	 */
	public void clearFields(){
		this.gui.jDCFechaInicio.setDate(null);
		this.gui.jDCFechaFin.setDate(null);
		this.gui.jTFGrupo.setText("");
		this.gui.jTFDescripcionGrupo.setText("");
		this.gui.jTFArticulo.setText("");
		this.gui.jTFDescripcionArticulo.setText("");
		this.gui.jTFElemento.setText("");
		this.gui.jTFDescripcionElemento.setText("");
		repaintTablePromedios(dcConsultaRastreabilidad.getSQL_CONSULTA_PROMEDIOS("2007-01-01","2007-01-01","1","-1"), gui.jTPromedios);
		repaintTable(new StringBuffer(String.valueOf(dcConsultaRastreabilidad.getSQL_CONSULTA_RASTREABILIDAD())).append(" AND MTO.ID = -1 ").toString(),gui.jTConsulta);
	}

	public String getId() {
		
		return null;
	}
	
	/**
	 * Always reloads the shared tmConsulta model, whichever JTable is passed; the table argument
	 * is only repainted. fireTableRowsInserted(0,0) notifies the model's listeners after the data
	 * is swapped.
	 */
	public void repaintTable(String ConsultaSql,JTable table){
		this.tmConsulta.insertarRenovarDatosConEncabezado(ConsultaSql);
		this.tmConsulta.fireTableRowsInserted(0,0);
		table.repaint();
	}

	public void upRow(IntapTable table){
		
	}
	
	public void previousPage(){
		this.tmConsulta.previousPage();
	}
	public void nextPage(){
		this.tmConsulta.nextPage();
	}
	
	
	/**
	 * Validates the inputs in order: both dates, then group, then element. The first missing one
	 * shows a single warning and stops the query. For example, a start date with no end date shows
	 * the end-date message, and dates plus a group with no element shows the element message.
	 */
	public void select(IntapTable table,IntapTable tableP){
		boolean ok= true;
		String valor[][]=null;
		
		StringBuffer searchCriteria =new  StringBuffer("");
		
		if(this.gui.jDCFechaInicio.getDate()!=null && (this.gui.jDCFechaFin.getDate()!=null)){
			// The dates are formatted yyyy-mm-dd and compared against the cast FECINGRESA. The
			// group and element ids are appended directly as numbers with no quotes.
			searchCriteria.append(new StringBuffer(" AND CAST(MTO.FECINGRESA AS DATE) BETWEEN '").
					append(this.gui.jDCFechaInicio.getDateyyyymmddFormatDate()).append("' AND '").append(this.gui.jDCFechaFin.getDateyyyymmddFormatDate()).append("' ").toString());
			if(getIdGrupo().length()>0){
				searchCriteria.append(new StringBuffer(" AND GRP.ID = ").append(getIdGrupo()).toString());
				if(getIdElemento().length()> 0) {
					searchCriteria.append(new StringBuffer(" AND ELE.ID = ").append(getIdElemento()).toString());
				}
				else
					{
						ok = false;
						JOptionPane.showMessageDialog(this.gui, "Debe ingresar el Elemento", this.gui.getTitle(), JOptionPane.WARNING_MESSAGE);
					}
			}else{
				ok = false;
				JOptionPane.showMessageDialog(this.gui, "Debe ingresar el grupo", this.gui.getTitle(), JOptionPane.WARNING_MESSAGE);
			}
		}else if(this.gui.jDCFechaInicio.getDate()==null){
			ok = false;
			JOptionPane.showMessageDialog(this.gui, "Debe ingresar la Fecha de Inicio", this.gui.getTitle(), JOptionPane.WARNING_MESSAGE);
		}
		else{
				ok = false;
				JOptionPane.showMessageDialog(this.gui, "Debe ingresar la Fecha Fin", this.gui.getTitle(), JOptionPane.WARNING_MESSAGE);
			 }
		
		if(ok){
				// Global permission runs the base query plus the filter. Owner permission adds the
				// USRINGRESA filter for the current user first. Without either permission the
				// query is forced to match MTO.ID = -1 and the user is told they lack permission.
				if(VentanaPrincipal.permisos.validateSelectGlobal(this.id, VentanaLogueo.usuario)){
					this.sql = dcConsultaRastreabilidad.getSQL_CONSULTA_RASTREABILIDAD();
					repaintTable(new StringBuffer(String.valueOf(sql)).append(searchCriteria.length() >0?searchCriteria.toString():"").toString(),table);
				}else if(VentanaPrincipal.permisos.validateSelectOwner(this.id, VentanaLogueo.usuario)){
					sql = new StringBuffer(String.valueOf(dcConsultaRastreabilidad.getSQL_CONSULTA_RASTREABILIDAD())).append(" AND MTO.USRINGRESA = '").append(VentanaLogueo.usuario).append("'").toString();
					repaintTable(new StringBuffer(String.valueOf(this.sql)).append(searchCriteria.length() >0?searchCriteria.toString():"").toString(),table);
				}else{
					sql = new StringBuffer(String.valueOf(dcConsultaRastreabilidad.getSQL_CONSULTA_RASTREABILIDAD())).append(" AND MTO.ID = -1 ").toString();
					repaintTable(sql,table); 
					JOptionPane.showMessageDialog(this.gui, "No tiene permisos para consultar estos registros", "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
				}
				// The article shown on screen comes from the first row of the result only, read by
				// column title.
				if(table.getRowCount() > 0) {
					//miramos el primer resultado y mostramos su artículo
					   this.gui.jTFArticulo.setText(table.getValueByColName(0,"ARTÍCULO").toString().trim());
					   this.gui.jTFDescripcionArticulo.setText(table.getValueByColName(0,"DESCRIPCIÓN ARTÍCULO").toString().trim());
					// total de días del periodo para el elemento, usado en la consulta de promedios
					   try {
						// totalDias returns a 2-D array whose [0][0] cell is passed as the last
						// argument of the averages query. The sql field is then overwritten with
						// the averages query, so it no longer holds the movement query.
						valor = this.dcConsultaRastreabilidad.totalDias(this.gui.jDCFechaInicio.getDateyyyymmddFormatDate(),
								   this.gui.jDCFechaFin.getDateyyyymmddFormatDate(), this.getIdElemento());
						sql = this.dcConsultaRastreabilidad.getSQL_CONSULTA_PROMEDIOS(this.gui.jDCFechaInicio.getDateyyyymmddFormatDate(),this.gui.jDCFechaFin.getDateyyyymmddFormatDate(),this.getIdElemento(),
								   valor[0][0].toString());
						this.repaintTablePromedios(sql, tableP);
						
					} catch (SQLException e) {
						e.printStackTrace();
					}
				}
					else
						{
							// When no movement rows are found, the averages table is reset with
							// the default fixed query.
							repaintTablePromedios(dcConsultaRastreabilidad.getSQL_CONSULTA_PROMEDIOS("2007-01-01", "2007-01-01", "1","-1"),tableP);
						   
						 }

		}
	}

	
	public void upRow(JTable table){
		
			
	}

	public void informOperationToAdmin(String operacion){
	
	}

	/**
	 * Same reload-and-notify steps as repaintTable, applied to the shared averages model.
	 */
	public void repaintTablePromedios(String ConsultaSql,JTable table){
		this.tmPromedios.insertarRenovarDatosConEncabezado(ConsultaSql);
		this.tmPromedios.fireTableRowsInserted(0,0);
		table.repaint();
	}

	public void poPupGrupo() {
		String sqlpoPup = dcConsultaRastreabilidad.getSQL_POPUP_GRUPO();
		// A one-element array, so the hidden-column list holds index 0.
		int []ocultos = new int[1];
		
		
		PanelStandard pstandar = new PanelStandard(	sqlpoPup,
													"CODIGOGRUPO",
													"DESCRIPCION",
													"GRUPO",
													"DESCRIPCIÓN",
													"NUMERIC",
													"Grupo",
													"Descripción",
													ocultos,
													VentanaPrincipal.dc);
		
		// The panel's result is read after getInstance returns. isLimpiar takes priority over any
		// selected record.
		IntapPopupDialog.getInstance(pstandar,VentanaPrincipal.vtp,"Grupo");
		// Clearing the group also clears the element and disables the element popup, because the
		// element query depends on a group id.
		if (pstandar.isLimpiar()){
			setIdGrupo("");
			this.gui.jTFGrupo.setText("");
			this.gui.jTFDescripcionGrupo.setText("");
			setIdElemento("");
			this.gui.jTFElemento.setText("");
			this.gui.jTFDescripcionElemento.setText("");
			this.gui.jBElementoPopup.setEnabled(false);
		}
		else if(pstandar.registro.get("ID")!= null ){
			// The id comes from the record's ID column, while the visible code comes from GRUPO;
			// only the id is used later in the SQL filter.
			setIdGrupo(pstandar.registro.get("ID").toString());
			this.gui.jTFGrupo.setText(pstandar.registro.get("GRUPO").toString());
			this.gui.jTFDescripcionGrupo.setText(pstandar.registro.get("DESCRIPCIÓN").toString());
			this.gui.jBElementoPopup.setEnabled(true);
		}
	
		
	}

	public String getIdElemento() {
		return idElemento;
	}

	public String getIdGrupo() {
		return idGrupo;
	}

	public void setIdElemento(String idElementoNuevo) {
		this.idElemento = idElementoNuevo;
	}

	public void setIdGrupo(String idGrupoNuevo) {
		this.idGrupo = idGrupoNuevo;
	}

	public void poPupElemento() {
		
		// The group id is appended directly to the end of the popup SQL, so a group must be chosen
		// first. An empty idGrupo leaves that SQL ending without a value.
		String sqlpoPup = new StringBuffer(String.valueOf(dcConsultaRastreabilidad.getSQL_POPUP_ELEMENTO())).append(getIdGrupo()).toString();
		int[] ocultos = new int[1]; 

		
		PanelStandard pstandar = new PanelStandard(	sqlpoPup,
													"IDENTIFICACIONELEMENTO",
													"DESCRIPCION",
													"ELEMENTO",
													"DESCRIPCIÓN",
													"NUMERIC",
													"Elemento",
													"Descripción",
													ocultos,
													VentanaPrincipal.dc);
		
		IntapPopupDialog.getInstance(pstandar,VentanaPrincipal.vtp,"Elemento");
		// Clearing affects only the element selection; the group fields stay as they are.
		if (pstandar.isLimpiar()){
			setIdElemento("");
			this.gui.jTFElemento.setText("");
			this.gui.jTFDescripcionElemento.setText("");
		}
		else if(pstandar.registro.get("ID")!= null ){
			// Stores the element ID for select's ELE.ID filter and for the totalDias and averages
			// calls, and shows ELEMENTO and DESCRIPCIÓN.
			setIdElemento(pstandar.registro.get("ID").toString());
			this.gui.jTFElemento.setText(pstandar.registro.get("ELEMENTO").toString());
			this.gui.jTFDescripcionElemento.setText(pstandar.registro.get("DESCRIPCIÓN").toString());
		}
		
	}
}
