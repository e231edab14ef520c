/*
 * Builds and runs SQL against the article-location table and loads warehouse locations and
 * warehouses into lists of UbicacionesPorBodegaTO. One shared instance holds a DesarrolloConsultas
 * handle, and that handle's dbAS object runs the inserts, updates, deletes and selects. The query
 * text is built once in a static block, so DesarrolloConsultas.tablas must already hold its schema
 * prefixes when this class first loads. generarArbol reads every warehouse location into a flat
 * list, then buscarSubmenu walks that list from parent "0" and fills listaOrd in depth-first
 * order, and that ordered list is what generarArbol returns.
 */
package co.com.belnobex.mineros.inventarios.maestros;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

public class DlloConsUbicacionesArticulo{
    /**
     * The text ends with "CODIGOARTICULO = ", so a caller must append an article code before
     * running it.
     */
    private static StringBuffer SQL_CONSULTA = null;
    private static StringBuffer SQL_CONSULTA_UBODEGA = null;
    private static StringBuffer SQL_CONSULTA_BODEGAS = null;
    /**
     * Shared slot filled by both constructors; whichever of getInstance or getInstanceTest runs
     * first decides which DesarrolloConsultas handle every later caller gets.
     */
    private static DlloConsUbicacionesArticulo dlloConsUbicacionesArticulo = null;
    public DesarrolloConsultas ds = null;
    /**
     * Read once, when the instance is built; a later reassignment of VentanaLogueo.usuario does
     * not reach this field.
     */
    private String currentUser = VentanaLogueo.usuario;
    /**
     * Output of buscarSubmenu; generarArbol swaps in a new Vector before each walk, so a list
     * returned earlier is not appended to by the next call.
     */
    private Vector listaOrd = new Vector();

    static{

        // Runs at class load, so each tablas.get result is copied into the SQL text at that moment
        // and not looked up again.
        SQL_CONSULTA = new StringBuffer("SELECT "); 
        SQL_CONSULTA.append(" CODIGOARTICULO, ");
        SQL_CONSULTA.append(" ID, ");
        SQL_CONSULTA.append(" CODIGOUBICACION, ");
        SQL_CONSULTA.append(" PRINCIPAL, ");
        SQL_CONSULTA.append(" USRINGRESA ");
        SQL_CONSULTA.append(" FROM ");
        SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("INPFUBIART"));
        SQL_CONSULTA.append(".INPFUBIART  ");
        SQL_CONSULTA.append(" WHERE 1 = 1");
        SQL_CONSULTA.append(" AND ");
        SQL_CONSULTA.append(" CODIGOARTICULO = ");
        
        SQL_CONSULTA_UBODEGA = new StringBuffer("SELECT");
        SQL_CONSULTA_UBODEGA.append("	ID, "); 
        SQL_CONSULTA_UBODEGA.append("	CODIGOUBICACION, "); 
        SQL_CONSULTA_UBODEGA.append("	BODEGA, "); 
        SQL_CONSULTA_UBODEGA.append("	PADRE, ");
        SQL_CONSULTA_UBODEGA.append("	NIVEL, ");
        SQL_CONSULTA_UBODEGA.append("	DESCRIPCION, ");
        SQL_CONSULTA_UBODEGA.append("	OBSERVACIONES ");
        SQL_CONSULTA_UBODEGA.append(" FROM ");
        SQL_CONSULTA_UBODEGA.append(new StringBuffer("	").append(DesarrolloConsultas.tablas.get("INPFUBODEG")).toString());
        SQL_CONSULTA_UBODEGA.append(".INPFUBODEG");

        SQL_CONSULTA_BODEGAS = new StringBuffer("SELECT ");
		SQL_CONSULTA_BODEGAS.append("	ID, ");
		// Warehouse columns are aliased to the names the location query uses, with zero parent and
		// level, so getBodegas can read them with the same column names.
		SQL_CONSULTA_BODEGAS.append("	DESCRIPCION AS CODIGOUBICACION, ");
		SQL_CONSULTA_BODEGAS.append("	CODBODEGA AS BODEGA, ");
		SQL_CONSULTA_BODEGAS.append("	0 AS PADRE, ");
		SQL_CONSULTA_BODEGAS.append("	0 AS NIVEL, ");
		SQL_CONSULTA_BODEGAS.append("	DESCRIPCION AS DESCRIPCION, ");
		SQL_CONSULTA_BODEGAS.append("	'' AS OBSERVACIONES ");
		SQL_CONSULTA_BODEGAS.append(" FROM ");
		SQL_CONSULTA_BODEGAS.append(new StringBuffer(" ").append(DesarrolloConsultas.tablas.get("INPFBODEGA")).append(".INPFBODEGA").toString());

    }
    private DlloConsUbicacionesArticulo(){
        ds =  DesarrolloConsultas.getInstance();
        dlloConsUbicacionesArticulo = this;
    }

    private DlloConsUbicacionesArticulo(String test){
        ds =  DesarrolloConsultas.getInstanceTest();
        dlloConsUbicacionesArticulo = this;
    }

    /**
     * Creates the instance on the first call and returns that same object on every call after.
     */
    public static DlloConsUbicacionesArticulo getInstance(){
        if(dlloConsUbicacionesArticulo == null){
            dlloConsUbicacionesArticulo = new DlloConsUbicacionesArticulo();
        }
        return dlloConsUbicacionesArticulo;
    }

    public static DlloConsUbicacionesArticulo getInstanceTest(){
        if(dlloConsUbicacionesArticulo == null){
            dlloConsUbicacionesArticulo = new DlloConsUbicacionesArticulo("TEST");
        }
        return dlloConsUbicacionesArticulo;
    }

    public void insertar(UbicacionesArticuloTO datosTO) throws SQLException{

        StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
        sqlInserta.append(DesarrolloConsultas.tablas.get("INPFUBIART"));
        sqlInserta.append(".INPFUBIART ( ");
        sqlInserta.append(" CODIGOARTICULO, ");
        sqlInserta.append(" CODIGOUBICACION, ");
        sqlInserta.append(" PRINCIPAL, ");
        sqlInserta.append("	USRINGRESA, ");
        sqlInserta.append("	FECINGRESA ) ");
        sqlInserta.append(" VALUES ( ");

        // Article and location codes are written without quotes, as numeric literals, while
        // PRINCIPAL and the user are quoted; the insert time comes from the database clock.
        sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getCodigoarticulo())).append(", ").toString());
        sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getCodigoubicacion())).append(", ").toString());
        sqlInserta.append(new StringBuffer(" '").append(datosTO.getPrincipal()).append("', ").toString());
        sqlInserta.append(new StringBuffer(" '").append(currentUser).append("', ").toString());
        sqlInserta.append(" CURRENT_TIMESTAMP)");
                    
        ds.dbAS.insert(sqlInserta.toString());
    }
    
    public void editar(UbicacionesArticuloTO datosTO) throws SQLException{
   
        StringBuffer sqlEdita = new StringBuffer("UPDATE "); 
        sqlEdita.append(DesarrolloConsultas.tablas.get("INPFUBIART"));
        sqlEdita.append(".INPFUBIART ");
        sqlEdita.append(" SET ");

        sqlEdita.append(new StringBuffer("	CODIGOARTICULO = ").append(datosTO.getCodigoarticulo()).append(", ").toString());
        sqlEdita.append(new StringBuffer("	CODIGOUBICACION = ").append(datosTO.getCodigoubicacion()).append(", ").toString());
        // PRINCIPAL is set whenever getPrincipal is non-null, an empty string included; if it is
        // null the column keeps its old value.
        sqlEdita.append((datosTO.getPrincipal() != null && datosTO.getPrincipal().trim().length() >= 0) ? new StringBuffer("	PRINCIPAL = '").append(datosTO.getPrincipal()).append("', ").toString() : ""); 
        sqlEdita.append(new StringBuffer("	USREDITA = '").append(currentUser).append("', ").toString());
        sqlEdita.append("	FECEDITA = CURRENT_TIMESTAMP ");
        sqlEdita.append(" WHERE  ");
        // Only the row whose ID matches changes, and CODIGOARTICULO and CODIGOUBICACION are
        // overwritten along with the audit columns.
        sqlEdita.append(new StringBuffer("	ID = ").append(datosTO.getId()).toString());

        ds.dbAS.update(sqlEdita.toString());
    }
    
    public void eliminar(String id) throws SQLException{
        
        StringBuffer sqlEliminaFisica = new StringBuffer("DELETE FROM ");
        sqlEliminaFisica.append(DesarrolloConsultas.tablas.get("INPFUBIART"));
        sqlEliminaFisica.append(".INPFUBIART ");
        sqlEliminaFisica.append(" WHERE ");
        // Removes the row with this ID; the string is placed into the statement exactly as given.
        sqlEliminaFisica.append(new StringBuffer(" ID = ").append(id).toString());

        ds.dbAS.update(sqlEliminaFisica.toString());
    
    }

    public void eliminarAll(String idArticulo) throws SQLException{
        
        StringBuffer sqlEliminaFisica = new StringBuffer("DELETE FROM ");
        sqlEliminaFisica.append(DesarrolloConsultas.tablas.get("INPFUBIART"));
        sqlEliminaFisica.append(".INPFUBIART ");
        sqlEliminaFisica.append(" WHERE ");
        // Removes every location row of the given article at once.
        sqlEliminaFisica.append(new StringBuffer(" CODIGOARTICULO = ").append(idArticulo).toString());

        ds.dbAS.update(sqlEliminaFisica.toString());
    
    }
    
    public String getSQL_CONSULTA_UbicacionesArticulo(){
        return SQL_CONSULTA.toString();
    }

    public String[][] matrizConsulta(String sql) throws SQLException{
        return ds.matrizConsulta(sql);
    }

    public DesarrolloConsultas getDsppal() {
        return ds;
    }

    /**
     * Lookup query for location codes, returning ID, CODIGO and DESCRIPCION from TABLA with no
     * filter.
     */
    public String getSQLCodigoubicacion(){
        StringBuffer sql = new StringBuffer("SELECT ");
        sql.append("ID, CODIGO, DESCRIPCION ");
        sql.append(" FROM ");
        sql.append(DesarrolloConsultas.tablas.get("TABLA"));
        sql.append(".TABLA");
        return sql.toString();
    }

    public Vector generarArbol() throws SQLException{
        // Every row is copied into vec first, because buscarSubmenu rescans the whole list once
        // for each parent it visits.
        ResultSet rs = ds.dbAS.select(SQL_CONSULTA_UBODEGA.toString());
        Vector vec = new Vector();
        String codigoPadre = "0";
        listaOrd = new Vector();
        
        while(rs.next()){
            UbicacionesPorBodegaTO ub = new UbicacionesPorBodegaTO();
            ub.setId(rs.getString("ID"));
            ub.setCodigoubicacion(rs.getString("CODIGOUBICACION"));
            ub.setBodega(rs.getString("BODEGA"));
            ub.setPadre(rs.getString("PADRE"));
            ub.setNivel(rs.getString("NIVEL"));
            ub.setDescripcion(rs.getString("DESCRIPCION"));
            ub.setObservaciones(rs.getString("OBSERVACIONES"));
            
            vec.add(ub);
        }
        
        // Example: rows A(id 1, padre 0, nivel 1), B(id 2, padre 1, nivel 2) and C(id 3, padre 0,
        // nivel 1) give A, B, C, since each child follows its parent before the next sibling; rows
        // with no chain of parents back to "0" are left out.
        buscarSubmenu(vec, codigoPadre);
        vec = listaOrd;
        // The result set is closed only after the walk, though every row was already copied into
        // vec.
        ds.dbAS.cerrarRs(rs);
        return vec;
    }
    
    // Adds the children of codigoPadre to listaOrd in tree order, descending while the level is below 3
    public void buscarSubmenu(Vector vec, String codigoPadre){
		for(int i=0; i<vec.size(); i++)
		{
			UbicacionesPorBodegaTO ub = (UbicacionesPorBodegaTO)vec.get(i);
			
			if(codigoPadre.equals(ub.getPadre()))
			{
				listaOrd.add(ub);
				// Descends only for levels 0, 1 and 2; a node at level 3 or deeper is listed but
				// its children are not searched, and a null or non-numeric NIVEL makes parseInt
				// throw NumberFormatException.
				if(Integer.parseInt(ub.getNivel()) >= 0 && Integer.parseInt(ub.getNivel()) < 3) {
					buscarSubmenu(vec, ub.getId());
				}
			}
		}
	}

    public Vector getBodegas() throws SQLException{
        ResultSet rs = ds.dbAS.select(getSQL_CONSULTA_BODEGAS().toString());
        Vector bodegas = new Vector();
        while(rs.next()){

            UbicacionesPorBodegaTO ub = new UbicacionesPorBodegaTO();
            
            ub.setId(rs.getString("ID"));
            ub.setCodigoubicacion(rs.getString("CODIGOUBICACION"));
            // The warehouse key stored is the row's ID; the BODEGA column selected by the query is
            // not read here.
            ub.setBodega(ub.getId());
            ub.setPadre(rs.getString("PADRE"));
            ub.setNivel(rs.getString("NIVEL"));
            ub.setDescripcion(rs.getString("DESCRIPCION"));
            ub.setObservaciones(rs.getString("OBSERVACIONES"));

            bodegas.add(ub);
        }
        ds.dbAS.cerrarRs(rs);
        return bodegas;
    }

    /**
     * Returns the shared buffer itself, so anything appended to it changes the query for all later
     * getBodegas calls.
     */
    public static StringBuffer getSQL_CONSULTA_BODEGAS() {
		return SQL_CONSULTA_BODEGAS;
	}
}
