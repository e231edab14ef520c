package co.com.belnobex.mineros.ordenestrabajo.planeacion.control;

import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.ordenestrabajo.planeacion.DlloConsPlanOt;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;

import java.sql.Connection;
import java.sql.SQLException;

import org.apache.log4j.Logger;

/**
 * LLeva el control de todo los eventos que se efectuan para la consulta de 
 * estado de la carga de las maquina en el item del menu bar Otras trabajos
 * realizados en DEsarroll consultas de planeacion
 * 
 * @see co.com.belnobex.mineros.ordenestrabajo.planeacion.DlloConsPlanOt
 * 
 * @see co.com.belnobex.mineros.ordenestrabajo.planeacion.gui.JIFCargaMaquina
 */

public class ControlCargaMaquina {

	/**
	 * descripcion de la maquina em msg en SelectCargaMaquina mas abajo
	 */	
	private String descMaquina = "";
	/**
	 * para controlar al dialog que haga visible la seleccion de maquinas
	 */
	private IntapPopupDialog dialoMaquina;
	
	// ATRIBUTOS DE CLASE----------------------------------------------------------
	
	/**
	 * Log para realizar informe de depuracion
	 */
	static Logger log = Logger.getLogger(ControlCargaMaquina.class);
	/**
	 * SQL que realiza la consulta de carga de maquinas
	 */
	private String sqlCargaMaquina;
	/**
	 * TableSorter para la tabla del GUI 
	 */
	private TableSorter sorterCargaMaquina;
	/**
	 * Modelo de la tabla para ela tabla d ebusqueda de carga de maquinas
	 */
	private ScrollableTableModelWithArrayList tmCargaMaquina;
	/**
	 * Conexion con la base de datos
	 */
	public Connection conGui;
	
	// CONSTRUCTORES----------------------------------------------------------------
	public ControlCargaMaquina(Connection congui) {
		super();
		// para cargar informacion
		this.conGui = congui;
		// The clause "AND 1 = 2" is always false, so the model starts out with the right columns
		// but no rows.
		sqlCargaMaquina = new StringBuffer(String.valueOf(DlloConsPlanOt.getSQL_CONSULTA_CARGA_MAQUINA()))
								.append(" AND 1 = 2 ")
								.append(DlloConsPlanOt.getGroupByCargaMaquina())
								.toString();
		tmCargaMaquina = new ScrollableTableModelWithArrayList(conGui,sqlCargaMaquina);		
		// The model loads 50 rows per page.
		tmCargaMaquina.setTamanoPage(50);
		sorterCargaMaquina = new TableSorter(tmCargaMaquina);
	}
	
	// METODOS DE FUNCIONALIDAD --------------------------------------------------
	/**
	 * selecciona la informacion para que se popule la tabla de Carga individual
	 * de las maquinas seleccionadas en el dialog de maquinas
	 * 
	 */
	public void selectCargaMaquina(IntapTable tabla,String seccion,String maquina,String tipoMaquina,String tipoOt){
		String sql = "";
		StringBuffer searchCriteria = new StringBuffer("");		

		// The machine type filter is always added; a null type becomes the literal NULL, and "=
		// NULL" matches no row.
		searchCriteria.append(new StringBuffer(" AND tipoMaq.ID = ")
							  .append(literalSql(tipoMaquina)).append("\n").toString());
		
		// Blank section or machine values add no filter.
		if((seccion != null) && !(seccion.trim().equals("")))
		searchCriteria.append(new StringBuffer(" AND sec.ID = ")
							  .append(literalSql(seccion)).append("\n").toString());		
				
		// las comillas simples se duplican para no romper el literal SQL
		if((maquina != null) && !(maquina.trim().equals("")))
		searchCriteria.append(new StringBuffer(" AND UPPER(MAQ.CODIGO) LIKE '")
							  .append(maquina.toUpperCase().replace("'", "''"))
							  .append("'\n").toString());		
		
		sql = DlloConsPlanOt.getSQL_CONSULTA_CARGA_MAQUINA();
		// The filters come after the base query and before the GROUP BY, so the base query must
		// end in a WHERE clause that AND can extend.
		repaintTableCargaMaquina(new StringBuffer(String.valueOf(sql))
								.append((searchCriteria.length() > 0) 
									? searchCriteria.toString()
									: "") 
								.append(DlloConsPlanOt.getGroupByCargaMaquina())
								.toString(),tabla);		
	}
	
	/**
	 * repinta la tabla con los datos encontrados 
	 * 
	 * @param sql consulta sql retornar para llenar la grid
	 * @param tabla tabla a repintar
	 * 
	 */
	public void repaintTableCargaMaquina(String sql,IntapTable tabla){				
		tmCargaMaquina.insertarRenovarDatos(sql);
		// The table is signalled as if one row were inserted, so the view refreshes after the data
		// is replaced.
		tmCargaMaquina.fireTableRowsInserted(0,0);
		tabla.repaint();
	}

	public TableSorter getSorterCargaMaquina() {return sorterCargaMaquina;}


	/**
	 * 
	 * @param idTipoOt
	 */
	public ComboModelForComboBoxNColumns cargarSeccion(String idTipoOt){
		// Returns null when the query fails; callers must check for it.
		ComboModelForComboBoxNColumns modelo = null;
		try {			
			modelo = new ComboModelForComboBoxNColumns(getParametrosSeccion(idTipoOt),conGui,false,true);
		}catch(SQLException e) {			
			e.printStackTrace();
			log.error("Error Cargando el Combo");			
		}		
		return modelo;
	}
	
	/**
	 * Se encarga de construir el sql que se necesita para cada parametro 
	 * dado un IDTIPOOT
	 * 
	 * @param idTipoOT tipo de parametro IDTIPOOT seccion o sistema
	 * @return
	 * 		el sql para consultar cada listado de parametro
	 */
	public String getParametrosSeccion(String idTipoOT){
		StringBuffer sql = new StringBuffer("SELECT ");
		sql.append("CODIGO, ID FROM ");
		sql.append(DesarrolloConsultas.tablas.get("GEPFSECTOT"));
		sql.append(".GEPFSECTOT WHERE ESTADO NOT LIKE '");
		sql.append("RET' AND IDTIPOOT = ");
		// An empty id becomes -1, so the combo is filled with no sections instead of breaking the
		// SQL; a null id throws here.
		sql.append((idTipoOT.equals(""))?"-1" : literalSql(idTipoOT));
		sql.append(" ORDER BY ID ASC");
		return sql.toString();
	}

	/**
	 * Convierte un valor en un literal SQL entre comillas simples,
	 * duplicando las comillas internas
	 */
	private static String literalSql(String valor) {
		// A null value gives the bare word NULL with no quotes.
		if (valor == null) {
			return "NULL";
		}
		// Single quotes inside the value are doubled, so O'Hara becomes 'O''Hara'.
		return new StringBuffer("'").append(valor.replace("'", "''")).append("'").toString();
	}

	/**
	 * @param dialogoMaquina
	 */
	public void seDialoMaquina(IntapPopupDialog dialogoMaquina) {
		this.dialoMaquina = dialogoMaquina;
	}
	
	public IntapPopupDialog getDialoMaquina() {return this.dialoMaquina;}


	/**
	 * @param dialogoMaquina
	 */
	public void cerrarDialogo(IntapPopupDialog dialogoMaquina) {
		dialogoMaquina.setVisible(false);
		dialogoMaquina.dispose();
	}

	/**
	 * @param string
	 */
	public void setDescMaquina(String string) {
		descMaquina = string;
	}

	public String getDescMaquina() {
		return descMaquina;
	}

}
