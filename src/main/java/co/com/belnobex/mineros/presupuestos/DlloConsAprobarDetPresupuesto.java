/*
 * Builds, runs and maps SQL for the INPFPREDET detail rows, joined to their INPFPREENC header,
 * article, account and unit tables. setSql stores a base SELECT in SQL_CONSULTA. getPresupuesto,
 * loadPresupuesto and datosConsulta append conditions to that query, so setSql has to run before
 * them. Inserts and updates go through the shared DesarrolloConsultas connection (ds.dbAS), with
 * values written straight into the SQL text. setNombreColumnas builds table headers that match the
 * SELECT's 25 columns position by position, and vectorConsultaPropio turns the SEL column into
 * Booleans for display.
 */
package co.com.belnobex.mineros.presupuestos;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.db.SearchCriteria;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Vector;

import org.apache.commons.dbutils.BeanProcessor;

public class DlloConsAprobarDetPresupuesto {

	/**
	 * Plain holders read and written only through their getters and setters; setSql takes its own
	 * arguments and does not read them.
	 */
	private int C_COST,C_CONTABLE,AGNO;

	
	public void setSql(int ccost, int agno){

		// The query ends with WHERE filters on AGNO and IDCENTROCOSTOS, so anything appended later
		// must begin with AND. The inner joins drop detail rows whose article or account row is
		// absent, while the left join keeps articles with no unit. COALESCE turns nulls into 0, ''
		// or 'N'. That gives 25 columns in a fixed order (SEL is index 22), and the headers and
		// the Boolean conversion rely on it. The detail table is qualified with the same schema
		// entry as the header table.
		String sql = new StringBuffer(
		"select \n" +
		" \tCOALESCE(detPre.IDENCABEZADO, 0) AS IDENCB  \n" +
		" \t,COALESCE(encPre.IDCENTROCOSTOS,0 ) AS CENTCOST       \n" +
		" \t,COALESCE(encPre.IDCUENTACONTABLE,0) AS CCONTABLE  \n" +
		" \t,COALESCE(encPre.AGNO,0) \tAS AGNO  \n" +
		" \t,COALESCE(art.ID,0) \tAS IDART \t \n" +
		"  \t,COALESCE(art.CODIGOARTICULO,0) AS \"CODIGO\"  \n" +
		"   \t,COALESCE(art.DESCRIPCION,'')  AS \"ART\"   \n" +
		"   \t,COALESCE (uMed.CODIGOUNIDAD,'') AS \"U MED\"  \n" +
		" \t,COALESCE (cuenta.TIPOPLANCUENTAS,'') AS \"TipoCuenta\"  \n" +
		"  \t,COALESCE (cuenta.CUENTACONTABLE,'') AS \"CuentaContable\"   \n" +
		"  \t,COALESCE(detPre.CANTCONSUMOAGNOANTPAS,0) AS \"CANT A ANTE PASADO\"   \n" +
		"  \t,COALESCE(detPre.VALORCONSUMOAGNOANTPAS,0) AS \"VALOR ANTE PASADO\"  \n" +
		"      \n" +
		"     ,COALESCE(detPre.CANTCONSUMOAGNOPASADO,0) AS \"CANT A PAS\"   \t \n" +
		"   \t,COALESCE(detPre.VALORCONSUMOAGNOPASADO,0) AS \"VAL PASS\"    \t \n" +
		"    ,COALESCE(detPre.CANTCONSUMOAGNOACTUAL,0) AS \"CANT ACTUAL\"     \t \n" +
		"   \t,COALESCE(detPre.VALORCONSUMOAGNOACTUAL,0)AS \"VALOR ACTUAL\"      \n" +
		"   ,COALESCE(detPre.CANTCONSUMOAGNOACTUAL,0) AS \"CANTIDAD AÑO ACTUAL \"  \n" +
		"   ,COALESCE(detPre.VALORCONSUMOAGNOACTUAL,0) AS \"VALOR AÑO ACTUAL \"     \n" +
		"   ,COALESCE(detPre.CANTCONSUMOPRESUPUESTO,0) AS \"Cantidad Presupuestada\"  \n" +
		"    ,COALESCE(detPre.VALORCONSUMOPRESUPUETO,0) AS \"Costo Presupuestado\"    \n" +
		"    ,COALESCE(detPre.PORCENTAUMENT,0) \"PORCENTAJE AUMENTO\" \n" +
		"   ,COALESCE(detPre.VALAUMENTCONTABILI,0)     AS Auemento   \n" +
		"    ,COALESCE(detPre.SELECCIONADO,'N') AS SEL  \n" +
		"    ,COALESCE(detPre.USRINGRESA,' ') AS USRINGRESA     \n" +
		"    ,COALESCE(encPre.ESTADO,' ') AS ESTADO     \n" +
		"  \n" +
		"  \n" +
		"  \n" +
		" from   \n" +
		" (("+
		DesarrolloConsultas.tablas.get("INPFPREENC")+ ".INPFPREENC  encPre \n " +
		"inner join  \n "+
		DesarrolloConsultas.tablas.get("INPFPREENC")+ ".INPFPREDET detPre \n " +
		"on detPre.IDENCABEZADO = encPre.ID \n " +
		")inner join \n "+
		DesarrolloConsultas.tablas.get("INPFARTICU")+ ".INPFARTICU art  \n " +
		"ON art.ID = detPre.IDATICULO \n "+
		")INNER JOIN  \n "+
		DesarrolloConsultas.tablas.get("COPFCTACON")+ ".COPFCTACON cuenta  \n " +
		"\tON cuenta.id = encPre.IDCUENTACONTABLE \n "+
		"left join \n"+
		DesarrolloConsultas.tablas.get("GEPFUMEDID")+ ".GEPFUMEDID  uMed \n"+
		" ON art.UNIDADMEDIDA = uMed.ID \n"+
		"where 1 = 1 \n" +
		" AND encPre.AGNO ="+agno+"\n "+
		" AND encPre.IDCENTROCOSTOS  ="+ccost+"\n "
		).toString();

		// Replaces the stored base query, so each call drops the previous AGNO and cost-centre
		// filter.
		this.SQL_CONSULTA = new StringBuffer(sql);
	}



	

	
	/**
	 * The one shared instance; whichever of getInstance or getInstanceTest runs first decides
	 * which DesarrolloConsultas it uses, and later calls to either return that same object.
	 */
	private static DlloConsAprobarDetPresupuesto dlloConsPresupuesto = null;
	private DesarrolloConsultas ds = null;
	/**
	 * Read once when the instance is built, so a later change to VentanaLogueo.usuario does not
	 * reach the audit user written by insertar and editar.
	 */
	private String currentUser = VentanaLogueo.usuario;
	/**
	 * Empty until setSql runs; queries built before then would consist of the appended conditions
	 * alone.
	 */
	private StringBuffer SQL_CONSULTA = new StringBuffer("");
	/**
	 * Header labels filled by setNombreColumnas, one per column of the base query.
	 */
	Vector nombreColumnas = new Vector();
	String sql = "";
	
	
	private DlloConsAprobarDetPresupuesto(){
		this.ds = DesarrolloConsultas.getInstance();

		this.dlloConsPresupuesto = this;
	}
	
	
	/**
	 * The string argument only tells this constructor apart from the other one; its value is
	 * ignored.
	 */
	private DlloConsAprobarDetPresupuesto(String test){
		this.ds = DesarrolloConsultas.getInstanceTest();
		this.dlloConsPresupuesto = this;
	}
	
	public static DlloConsAprobarDetPresupuesto getInstance(){
		if(dlloConsPresupuesto==null){
			dlloConsPresupuesto = new DlloConsAprobarDetPresupuesto();
		}
		
		return dlloConsPresupuesto;
	}
	
	
	public static DlloConsAprobarDetPresupuesto getInstanceTest(){
		if(dlloConsPresupuesto==null){
			dlloConsPresupuesto = new DlloConsAprobarDetPresupuesto("TEST");
		}
		
		return dlloConsPresupuesto;
	}
	
    /**
     * Column list and VALUES list must stay in the same order, 14 entries each. Numbers are
     * written as text with String.valueOf, SELECCIONADO and the user are wrapped in single quotes,
     * and FECINGRESA is set by the database clock.
     */
    public void insertar(PresupuestoTO datosTO) throws SQLException {
    	
    	StringBuffer sqlInserta = new StringBuffer("INSERT INTO " );
    		sqlInserta.append(DesarrolloConsultas.tablas.get("INPFPREDET"));
    		sqlInserta.append(".INPFPREDET ( ");
    		
    		
    		sqlInserta.append(" IDENCABEZADO, ");
    		sqlInserta.append(" IDATICULO, ");
    		sqlInserta.append(" CANTCONSUMOAGNOACTUAL, ");
    		sqlInserta.append(" CANTCONSUMOAGNOPASADO, ");
    		sqlInserta.append(" CANTCONSUMOAGNOANTPAS, ");
    		sqlInserta.append(" CANTCONSUMOPRESUPUESTO, ");
    		sqlInserta.append(" VALORCONSUMOAGNOACTUAL, ");
    		sqlInserta.append(" VALORCONSUMOAGNOPASADO, ");
    		sqlInserta.append(" VALORCONSUMOAGNOANTPAS, ");
    		sqlInserta.append(" VALORCONSUMOPRESUPUETO, ");
    		sqlInserta.append(" SELECCIONADO, ");
    		sqlInserta.append(" VALAUMENTCONTABILI, ");
    		sqlInserta.append("\tUSRINGRESA, ");
    		sqlInserta.append("\tFECINGRESA ) ");
    		
    		sqlInserta.append(" VALUES ( ");
    		sqlInserta.append( new StringBuffer( String.valueOf(datosTO.getIdencabezado() ) ).append( ", " ).toString() );
    		sqlInserta.append( new StringBuffer( String.valueOf(datosTO.getIdaticulo() ) ).append( ", " ).toString() );
    		
    		
    		sqlInserta.append( new StringBuffer( String.valueOf(datosTO.getCantconsumoagnoactual() ) ).append( ", " ).toString() );
    		sqlInserta.append( new StringBuffer( String.valueOf(datosTO.getCantconsumoagnopasado() ) ).append( ", " ).toString() );
    		sqlInserta.append( new StringBuffer( String.valueOf(datosTO.getCantconsumoagnoantpas() ) ).append( ", " ).toString() );
    		sqlInserta.append( new StringBuffer( String.valueOf(datosTO.getCantconsumopresupuesto() ) ).append( ", " ).toString() );
    		
    		sqlInserta.append( new StringBuffer( String.valueOf(datosTO.getValorconsumoagnoactual() ) ).append( ", " ).toString() );
    		sqlInserta.append( new StringBuffer( String.valueOf(datosTO.getValorconsumoagnopasado() ) ).append( ", " ).toString() );
    		sqlInserta.append( new StringBuffer( String.valueOf(datosTO.getValorconsumoagnoantpas() ) ).append( ", " ).toString() );
    		sqlInserta.append( new StringBuffer( String.valueOf(datosTO.getValorconsumopresupueto() ) ).append( ", " ).toString() );
    		
    		// StringBuffer.append writes a null SELECCIONADO as the text null inside the quotes.
    		sqlInserta.append( new StringBuffer( " '" ).append( datosTO.getSeleccionado() ).append( "', " ).toString() );
    		sqlInserta.append( new StringBuffer( String.valueOf(datosTO.getValaumentcontabili() ) ).append( ", " ).toString() );
    		
    		sqlInserta.append( new StringBuffer( " '" ).append( this.currentUser ).append( "', " ).toString() );
    		sqlInserta.append( " CURRENT_TIMESTAMP)");
    		
    	this.ds.dbAS.insert(sqlInserta.toString() );
        
    }
	
    
    /**
     * Rewrites the budget, selection, percentage and increase values plus the edit audit fields of
     * the detail rows matching both IDENCABEZADO and IDATICULO.
     */
    public void editar(PresupuestoTO datosTO) throws SQLException {
    	
    	
    	
       	StringBuffer sqlEdita = new StringBuffer("UPDATE " );
    		sqlEdita.append(DesarrolloConsultas.tablas.get("INPFPREDET"));
    		sqlEdita.append(".INPFPREDET " );
    		sqlEdita.append( " SET " );
    		
    		sqlEdita.append(new StringBuffer("\tCANTCONSUMOPRESUPUESTO = " ).append( datosTO.getCantconsumopresupuesto() ).append( ", ").toString());
    		sqlEdita.append(new StringBuffer("\tVALORCONSUMOPRESUPUETO = " ).append( datosTO.getValorconsumopresupueto() ).append( ", ").toString());
    		
    		// The SELECCIONADO clause is added only when the getter returns non-null; otherwise
    		// the column keeps its stored value.
    		sqlEdita.append(
    				(datosTO.getSeleccionado() != null && datosTO.getSeleccionado().trim().length() >= 0) ?
    				new StringBuffer("\tSELECCIONADO = '" ).append( datosTO.getSeleccionado() ).append( "', ").toString(): "");
    		
    		// The newline is only whitespace inside the SET list.
    		sqlEdita.append(new StringBuffer("\tPORCENTAUMENT = " ).append( datosTO.getPorcentAumento()).append( ", \n").toString());
    		sqlEdita.append(new StringBuffer("\tVALAUMENTCONTABILI = " ).append( datosTO.getValaumentcontabili()  ).append( ", ").toString());
    		
    		
    		
    		sqlEdita.append(new StringBuffer("\tUSREDITA = '" ).append(  this.currentUser ).append( "', ").toString());
    		// Last item in the SET list, so it carries no trailing comma before WHERE.
    		sqlEdita.append("\tFECEDITA = CURRENT_TIMESTAMP " );  
    		
    		sqlEdita.append(" WHERE  " );
    		sqlEdita.append(
    				new StringBuffer("\tIDENCABEZADO = " ).append( datosTO.getIdencabezado() ).toString() );
    		sqlEdita.append( 
    				new StringBuffer(" AND\tIDATICULO = " ).append( datosTO.getIdaticulo() ).toString() );
    	
		
		 this.ds.dbAS.update(sqlEdita.toString() );
    }
    
    
    // Logical delete: marks the detail row as retired instead of removing it.
    public void eliminar(String idencabezado, String idaticulo) throws SQLException {
    	
    	
		StringBuffer sqlEliminaLogica = new StringBuffer("UPDATE " );
			sqlEliminaLogica.append(DesarrolloConsultas.tablas.get("INPFPREDET"));
			sqlEliminaLogica.append(".INPFPREDET " );
			sqlEliminaLogica.append( " SET ESTADO = '" );
			sqlEliminaLogica.append("RET" );
			sqlEliminaLogica.append("' WHERE " );
			sqlEliminaLogica.append(new StringBuffer( "\tIDENCABEZADO = " ).append( idencabezado ).toString() );
			sqlEliminaLogica.append(new StringBuffer( "\tIDENCABEZADO = '" ).append( idencabezado ).append("'").toString() );
			sqlEliminaLogica.append(new StringBuffer( "\tIDATICULO = " ).append( idaticulo ).toString() );
			sqlEliminaLogica.append(new StringBuffer( "\tIDATICULO = '" ).append( idaticulo ).append("'").toString() );
    			
    		this.ds.dbAS.update(sqlEliminaLogica.toString() );
    }

    
    /**
     * Returns the base query last stored by setSql, without any appended conditions.
     */
    public String getSQL_CONSULTA_Presupuesto(){
    	return this.SQL_CONSULTA.toString();
    }
    
    public String[][] matrizConsulta(String sql) throws SQLException{
        return this.ds.matrizConsulta(sql);
    }
    
    /**
     * Goes through vectorConsultaPropio rather than ds, so column 22 comes back as a Boolean.
     */
    public Vector VectorConsulta(String sql) throws SQLException{
        return this.vectorConsultaPropio(sql);
    }
    
    public DesarrolloConsultas getDsppal(){
        return this.ds;
    }
    
    public String[][] getParametrosIdencabezado() throws SQLException{
		String[][] value = null;
		String sql = "select $$$$ , IDENCABEZADO from  ORDER BY IDENCABEZADO ASC";
		value = matrizConsulta(sql);
		return value;
	}
    
    public String[][] getParametrosIdaticulo() throws SQLException{
		String[][] value = null;
		String sql = "select $$$$ , IDATICULO from  ORDER BY IDATICULO ASC";
		value = matrizConsulta(sql);
		return value;
	}
    
    /**
     * Appends the criteria's string form directly after the base query, so that text must fit
     * after its WHERE clause. BeanProcessor maps only the first row to PresupuestoTO by matching
     * column labels to properties. The result is null when the select returns null or no rows, and
     * further rows are ignored.
     */
    public PresupuestoTO getPresupuesto(SearchCriteria sc) throws SQLException {
      
      ResultSet rs = ds.dbAS.select(this.SQL_CONSULTA.toString() + sc);
      PresupuestoTO dTO = null;
	  
	  if (rs != null){
	        
	        if (rs.next()) {          
	            BeanProcessor bp = new BeanProcessor();
	            dTO = bp.toBean(rs, PresupuestoTO.class);
	        }
	        
	        ds.dbAS.cerrarRs(rs);
	        
	    }
	    
	    return dTO;
    }


    
    /**
     * Maps every row to a PresupuestoTO; a null result set gives an empty list.
     */
    public Collection loadPresupuesto(SearchCriteria sc) throws SQLException {
      
      ResultSet rs = ds.dbAS.select(this.SQL_CONSULTA.toString() + sc);
      Collection datos = new ArrayList(0);
	  
	  if (rs != null){
	        BeanProcessor bp = new BeanProcessor();
	        datos = bp.toBeanList(rs, PresupuestoTO.class);
	        
	        
	        ds.dbAS.cerrarRs(rs);
	        
	    }
	    
	    return datos;
    }
    
    /**
     * Both key parts are compared with IGUAL, and the first matching row or null comes back
     * through getPresupuesto.
     */
    public PresupuestoTO getByPrimaryKey(String idencabezado, String idaticulo) throws SQLException {
      
      SearchCriteria sc = new SearchCriteria();

      sc.and("IDENCABEZADO", SearchCriteria.Operador.IGUAL, idencabezado);
      sc.and("IDATICULO", SearchCriteria.Operador.IGUAL, idaticulo);
      
      return this.getPresupuesto(sc);
    }
    
    /**
     * parseInt throws NumberFormatException for non-numeric input. For agno "10" the period
     * headers are CANTIDAD 8, VALOR 8, CANTIDAD 9, VALOR 9 and then two pairs labelled 10, because
     * the query repeats the same two detail columns. The 25 labels line up with the 25 SELECT
     * columns.
     */
    public void setNombreColumnas(String agno){
		this.nombreColumnas = new Vector();
		

		int agnoAntPas = Integer.parseInt(agno) - 2;
		int agnoPas = Integer.parseInt(agno) - 1;
		
		nombreColumnas.add("IDENCB");
		nombreColumnas.add("CENTCOST");
		nombreColumnas.add("CCONTABLE");
		nombreColumnas.add("AGNO");
		nombreColumnas.add("IDART");
		nombreColumnas.add("CODIGO");
		nombreColumnas.add("DESCRIPCIÓN");
		nombreColumnas.add("U MED");
		nombreColumnas.add("TIPO CUENTA");
		nombreColumnas.add("CUENTA CONTABLE");
		nombreColumnas.add("CANTIDAD "+agnoAntPas+"");
		nombreColumnas.add("VALOR "+agnoAntPas+"");
		nombreColumnas.add("CANTIDAD "+agnoPas+"");
		nombreColumnas.add("VALOR "+agnoPas+"");
		nombreColumnas.add("CANTIDAD "+agno+"");
		nombreColumnas.add("VALOR "+agno+"");
		nombreColumnas.add("CANTIDAD "+agno+"");
		nombreColumnas.add("VALOR "+agno+"");
		nombreColumnas.add("CANTIDAD PRESUPUESTADA");
		nombreColumnas.add("COSTO PRESUPUESTADO");
		nombreColumnas.add("PORCENTAJE AUMENTO");
		nombreColumnas.add("AUMENTO");
		nombreColumnas.add("SELECCION");
		nombreColumnas.add("USRINGRESA");
		nombreColumnas.add("ESTADO");
	}
	
	public Vector getNombreColumnas(){
		
		return this.nombreColumnas;
	}
    
	
	/**
	 * A non-blank condition gets an AND prefix, e.g. "ART.ID = 5" yields base + " AND ART.ID = 5".
	 * A blank one is appended as it is, and null appends nothing.
	 */
	public Vector datosConsulta(String condicion) throws SQLException{
		
		if(condicion != null && condicion.trim().length() > 0)
			condicion = new StringBuffer("AND ").append(condicion).toString();
		
		String sql = new StringBuffer(String.valueOf(SQL_CONSULTA.toString())).append(" ").append(condicion != null ? condicion : "").toString();
		return this.VectorConsulta(sql);
	}

	/**
	 * valUltimaCompra takes each article's kardex rows whose FECINGRESA equals that article's
	 * latest FECINGRESA among its 'IR' rows. valCostPromedio takes VALORUNITNORMAL for the listed
	 * articles. The RIGHT JOIN keeps every listed article, and COALESCE gives 0 where no such
	 * kardex row exists. idArtList goes inside IN(...) as it is, e.g. "3,7". An article with
	 * several rows at the same latest FECINGRESA appears once per row.
	 */
	public String sqlValoresArticulo(String idArtList) {
		
		
		String sql =
			"select valCostPromedio.idArticulo,COALESCE(valUltimaCompra.costoUltimo,0) AS \"Ultima Compra\" , COALESCE(valCostPromedio.costoPromedio,0) AS \"Costo Promedio\" \n "+ 
			"from \n "+
			"( \n " +
			"\tselect kdx.COSTUNITARMVTO AS costoUltimo, kdx.articulo AS idArticulo \n " +
			"\tfrom \n " +
			DesarrolloConsultas.tablas.get("INPFKARDEX")+ ".INPFKARDEX kdx \n " +
			"\twhere  kdx.FECINGRESA = \n "+
			"\t\t\t\t\t\t\t\t\t( \n "+
			"\t\t\t\t\t\t\t\t\t\tselect  MAX(kdx2.FECINGRESA) \n " +
			" \t\t\t\t\t\t\t\t\t\tfrom \n "+
				DesarrolloConsultas.tablas.get("INPFKARDEX")+ ".INPFKARDEX kdx2 \n "+
				"\t\t\t\t\t\t\t\t\t\twhere   kdx2.AGRUPMVTO = 'IR' and kdx2.articulo = kdx.articulo \n "+
				"\t\t\t\t\t\t\t\t\t) \n " +
			")valUltimaCompra  \n " +
			" \n " +
			"RIGHT JOIN  \n " +
			" \n " +
			"( \n " +
			"\tselect VALORUNITNORMAL AS costoPromedio, id AS idArticulo \n "+
			"\tfrom "+ DesarrolloConsultas.tablas.get("INPFARTICU")+ ".INPFARTICU art \n "+
			"WHERE ART.ID IN(  "+idArtList+")\n"+
			")valCostPromedio \n "+
			"ON  \n " +
			"valCostPromedio.idArticulo = valUltimaCompra.idArticulo \n " +
			"  ";
		
		return sql;
	}
	
	
	
	
	
	/**
	 * Maps each article ID to a two-element array of labelled values. For example, the row
	 * {"7","12.5","10"} becomes key "7" with Ultima Compra 12.5 and Costo Promedio 10. A repeated
	 * ID keeps only its last row.
	 */
	public HashMap cargarIdBeansArticulos(String idArtList) throws SQLException{
		
		HashMap hsValoresArt = new HashMap();
		int cont = 0;
		
		String result[][] = this.ds.matrizConsulta(this.sqlValoresArticulo(idArtList));
		while( result.length > cont ){
		
			String clave = new String(result[cont][0].toString());
			
			ValorArticulo beanArt1 = new ValorArticulo("Ultima Compra", result[cont][1].toString());
			ValorArticulo beanArt2 = new ValorArticulo("Costo Promedio", result[cont][2].toString());
										
			ValorArticulo[] beans = {beanArt1,beanArt2};
			
			hsValoresArt.put(clave, beans);
			cont++;
		}
		
		return hsValoresArt;
	}


	
	/**
	 * The row count is read before the data, and zero rows returns null instead of an empty array.
	 * JDBC columns are 1-based, hence j+1. A failing query rethrows the same exception.
	 */
	public String[][] matrizConsultaPropio(String sql) throws SQLException{
	    String[][] value = null;
	    try{
	        ResultSet rs = ds.dbAS.select(sql);
	        int nf = this.ds.numFilasResultSet(rs);
	        
	        int nc = rs.getMetaData().getColumnCount();
	        
	        if(nf>0){
	            value = new String[nf][nc];
	            if(rs.next()){
	                for(int i=0;i<nf;i++){
	                    for(int j=0;j<nc;j++){
	                        value[i][j] = rs.getString((j+1));
	                    }
	                    rs.next();
	                }
	            }
	        }else{
	            value = null;
	        }
	        ds.dbAS.cerrarRs(rs);
	        return value;
	    }
	    catch(SQLException e){
	        throw e;
	    }
	}
	
	
	/**
	 * Returns null if the query throws, because v is assigned only after matrizConsultaPropio
	 * succeeds. Zero rows gives an empty Vector. Row width is taken from the first row.
	 */
	public Vector vectorConsultaPropio(String sql) {

		Vector v = null;

		try {
			String[][] matriz = this.matrizConsultaPropio(sql);

			v = new Vector();

			if (matriz != null) {
				for (int i = 0; i < matriz.length; i++) {

					Vector fila = new Vector();

					for (int j = 0; j < matriz[0].length; j++) {
						// column 22 is SEL: turned into a Boolean for the selection checkbox
						if(j == 22){
							// Any trimmed value other than "N" becomes true.
							if(matriz[i][j].toString().trim().equals("N")){
								
								fila.add(new Boolean(false));
							}else{
								fila.add(new Boolean(true));
								
							}
						}
						else{
							fila.add(matriz[i][j]);
						}
					}

					v.add(fila);
				}
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}

		return v;
	}

	
	
	public int getC_COST() {
		return C_COST;
	}
	public void setC_COST(int c_cost) {
		C_COST = c_cost;
	}
	public int getC_CONTABLE() {
		return C_CONTABLE;
	}
	public void setC_CONTABLE(int c_contable) {
		C_CONTABLE = c_contable;
	}
	public int getAGNO() {
		return AGNO;
	}
	public void setAGNO(int agno) {
		AGNO = agno;
	}


	/**
	 * Reads five aliased columns from every GEPFPARAME row.
	 */
	private String sqlTablaParametros() {
		
		StringBuffer sql = new StringBuffer(
		"SELECT ");
		sql.append("ANOCERRADO AS AGNO, MESCERRADO AS MES,PORCENAUMENTOCONTABILI AS AUMENTO,INICIOPRESUPUESTO AS FECHAINICIO,FINPRESUPUESTO AS FECHAFIN   ");
			sql.append("from ");
			sql.append(DesarrolloConsultas.tablas.get("GEPFPARAME"));
			sql.append(".GEPFPARAME");
		
	    return sql.toString();
	}
	
	/**
	 * Uses ds.matrizConsulta rather than matrizConsultaPropio.
	 */
	public String[][] getParametros() throws SQLException{
	    return matrizConsulta(sqlTablaParametros());
	}
	
}
