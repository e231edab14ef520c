package co.com.belnobex.mineros.inventarios.consulta.Articulo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.db.SearchCriteria;

import java.io.File;
import java.io.RandomAccessFile;
import java.sql.Blob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.dbutils.BeanProcessor;

public class DlloConsArticulo {

	/***************************************************************************
	 * SQL con los datos de control (kardex) de un articulo
	 **************************************************************************/
	private StringBuffer SQL_DatosControl;

	/***************************************************************************
	 * Condicion por defecto
	 **************************************************************************/

	private static String condicionAnexada = null;

	/***************************************************************************
	 * SQL con la forma inicial y objetos donde se guardan dinamicamente las
	 * tablas con las cuales se debe trabajar
	 **************************************************************************/
	private static StringBuffer SQL_CONSULTA = null;

	/***************************************************************************
	 * Instancia unica devuelta por getInstance()
	 **************************************************************************/
	private static DlloConsArticulo dlloConsArticulo = null;

	/***************************************************************************
	 * DesarrolloConsultas para traer el Resultset y los datos de las tablas
	 * que se van a usar
	 **************************************************************************/

	private DesarrolloConsultas ds = null;
	
	/***************************************************************************
	 * Carga el string con el sql de datos de control de un articulo
	 **************************************************************************/
		
	private void setSQL_DatosControl(String condicionAnexada) {
		
		SQL_DatosControl = new StringBuffer("Select \n");
		SQL_DatosControl.append("\tBODEGA\t\t\t\n");
		SQL_DatosControl.append("\t,kdx.PERTINVEN \"PERT. INVENT\"\t\t\t\n");
		SQL_DatosControl.append("\t,kdx.CANTINICIA \"CANT. INICIAL\" \t\t\t\n");
		SQL_DatosControl.append("\t,kdx.COSTUNITARINIC \"COST. UNIT\"\t\t\t\n");
		SQL_DatosControl.append("\t,kdx.VALINICIA   \"VAL. INICIA\"\t\t\t\n");
		SQL_DatosControl.append("\t,kdx.AGRUPMVTO   \"TIPO. AGR. MVT\"\t\t\t\n");
		SQL_DatosControl.append("\t,kdx.DOCRELACION  \"DOC\"\t\t\t\n");
		SQL_DatosControl.append("\t,kdx.CANTIDADMVTO \"CANT. MOV\"\t\t\t\n");
		SQL_DatosControl.append("\t,kdx.ENTRADASALIDA \"TIPO MOV\"\t\t\t\n");
		SQL_DatosControl.append("\t,kdx.COSTUNITARMVTO \"COST. UNIT. AR. MOV\"\t\t\t\n");
		SQL_DatosControl.append("\t,kdx.VALMVTO\t\t\"VAL. MOV\"\t\n");
		SQL_DatosControl.append("\t,kdx.VALVENTA\t\"VAL. VENT\"\t\t\n");
		SQL_DatosControl.append("\t,kdx.CANTIDFINAL \"CANT. FINAL\"\t\t\t\n");
		SQL_DatosControl.append("\t,kdx.COSTUNITARFNAL \"COST. UNIT. FINAL\"\t\t\t\n");
		SQL_DatosControl.append("\t,kdx.VALFINAL\t\"VAL. FINAL\"\t\t\n");
		SQL_DatosControl.append("\t,kdx.ENCONSIGN\t\"CONSIGNACION?\"\t\t\n");
		SQL_DatosControl.append("\t,proveedor.RAZONSOCIAL \"PROVEEDOR\"\t\t\t\n");	
		SQL_DatosControl.append("\t,kdx.BODEGAORIGDES \"BOD. ORIG\"\t\t\t\n");
		SQL_DatosControl.append("\t,kdx.TIPOOT\t\t  \"TIPO OT\"\t\n");
		SQL_DatosControl.append("\t,kdx.NUMERORDCPRA\t\"ORDEN. COMPRA\"\t\t\n");
		SQL_DatosControl.append("\t,kdx.NUMERECEPC\t   \"NUM. RECEPC\"\t\t\n");
		SQL_DatosControl.append("\t,kdx.OBSERVACIONES \"OBSERVACIONES\"\t\t\t\n");
		SQL_DatosControl.append("\t,kdx.CAUSAL        \"CAUSAL\"\t\t\t\n");
		SQL_DatosControl.append("\t,kdx.TIPOMVTO      \"TIPO MOV\"\t\t\t\n");
		SQL_DatosControl.append("\t,kdx.CENTCOSTOS    \"CENT COST\"\t\t\t\n");
		SQL_DatosControl.append("\t,kdx.PROYECTO      \"PROYECTO\"\t\t\t\n");
		SQL_DatosControl.append("\t,kdx.CUENTACTABLE1 \"CUENT. CONT. 1\"\t\t\t\n");
		SQL_DatosControl.append("\t,kdx.CUENTACTABLE2 \"CUENT. CONT. 2\"\t\t\t\n");
		SQL_DatosControl.append("\t,kdx.USRINGRESA\t\t\"USR. ING\"\t\n");
		SQL_DatosControl.append("\t,kdx.FECINGRESA\t\t\"FEC. ING\"\t\n");
		SQL_DatosControl.append("\tfrom  "+DesarrolloConsultas.tablas.get("INPFKARDEX")+". INPFKARDEX  kdx\t\t\t\n");
		SQL_DatosControl.append("\tleft join\t\t\t\n");
		SQL_DatosControl.append("\t"+DesarrolloConsultas.tablas.get("INPFIGETER")+".INPFIGETER proveedor\t\t\t\n");			
		SQL_DatosControl.append("\tON proveedor.ID = kdx.PROVEEDOR\t\t\t\n");
		SQL_DatosControl.append("\tWHERE 1 = 1\t\t"+condicionAnexada+" \n");
		SQL_DatosControl.append("\tORDER BY kdx.FECINGRESA DESC");
	}
    /**
     * Constructor 
     */
    private DlloConsArticulo() {
        ds = DesarrolloConsultas.getInstance();
        dlloConsArticulo = this;
    }
    /**
     * constructor con parametro para hacer la DB Test
     * @param test
     */
    private DlloConsArticulo(String test){
        ds = DesarrolloConsultas.getInstanceTest();
        dlloConsArticulo = this;        
    }
    /**
     * Devuelve la instancia unica de la clase
     * @return
     */
    public static DlloConsArticulo getInstance() {
        if (dlloConsArticulo == null) {
            dlloConsArticulo = new DlloConsArticulo();
        }
        return dlloConsArticulo;
    }
    /**
     * metodo para acceder a la Instancia de Test
     * @return
     */
    
    public static DlloConsArticulo getInstanceTest(){
        if(dlloConsArticulo == null){
            dlloConsArticulo = new DlloConsArticulo("TEST");
        }
        return dlloConsArticulo;
    }
    
    /**
     * Sin implementacion.
     * 
     * @param datosTO
     */
    public void insertar(ArticuloTO datosTO) throws SQLException {

    }
 
    /**
     * Sin implementacion.
     * 
     * @param datosTO
     */
    public void editar(ArticuloTO datosTO) throws SQLException {

    }
    
    public void eliminar() throws SQLException {

    }
    
	/**
	 * Funcion para usar las consultas y devolver una matriz con la lista
	 * 
	 * 
	 * @param String sql
	 * @return String[][]
	 * @throws SQLException
	 */
	public String[][] matrizConsulta(String sql) throws SQLException{
		return ds.matrizConsulta(sql);
	}
	
	/**
	 * Funcion para devolver el objeto principal de la clase que contiene todo
	 * para manejar el sql desde otra clase
	 * 
	 * 
	 * @param
	 * @return DesarrolloConsultas
	 */
	public DesarrolloConsultas getDsppal(){
		return ds;
	}
    
    
    
    /**
     * Carga un ArticuloTO de acuerdo al criterio de busqueda.
     * Si no encontro nada devuelve null.
     * @throws SQLException 
     */
    
    public ArticuloTO getArticulo(SearchCriteria sc) throws SQLException {

        ResultSet rs;
        ArticuloTO dTO = null;
        rs = ds.dbAS.select(SQL_CONSULTA.toString() + sc);
        if (rs != null) {
            if (rs.next()) {
                BeanProcessor bp = new BeanProcessor();
                dTO = (ArticuloTO) bp.toBean(rs, ArticuloTO.class);
            }
            ds.dbAS.cerrarRs(rs);
        }
        return dTO;
    }

    /**
     * Carga un conjunto de ArticuloTO que estan en la base de datos
     * @throws SQLException 
     */
    public Collection loadArticulo(SearchCriteria sc) throws SQLException {

        ResultSet rs;
        Collection datos = new ArrayList(0);
        rs = ds.dbAS.select(SQL_CONSULTA.toString() + sc);
        if (rs != null) {
            BeanProcessor bp = new BeanProcessor();
            datos = bp.toBeanList(rs, ArticuloTO.class);
            ds.dbAS.cerrarRs(rs);
        }
        return datos;
    }

    /**
     * Carga un ArticuloTO con un criterio de busqueda vacio
     * @throws SQLException 
     */
    public ArticuloTO getByPrimaryKey() throws SQLException {
    	SearchCriteria sc = new SearchCriteria();
    	
        return getArticulo(sc);
    }


	/**
	 * @return the condicionAnexada
	 */
	public static String getCondicionAnexada() {
		return condicionAnexada;
	}

	/**
	 * @param condicion the condicionAnexada to set
	 */
	public static void setCondicionAnexada(String condicion) {
		if (condicion != null && condicion.trim().length() > 0) {
			condicionAnexada = new StringBuffer(" AND ")
					.append(condicion).toString();
		}
	}
	
	/**
	 * Carga un campo blob desde una tabla de la base de datos
	 * y lo toma como una imagen y la guarda en un archivo 
	 * en el cliente
	 * @param codigoArticulo String
	 * @return ruta del archivo, o cadena vacia si no hay foto
	 */
	public String getFromSqlImagePath(String codigoArticulo) {

		String filePath = "";

		StringBuffer sqlLoadImage = new StringBuffer("SELECT FOTO FROM ");

		sqlLoadImage.append(DesarrolloConsultas.tablas.get("INPFARTICU"));

		sqlLoadImage.append(".INPFARTICU ");
		sqlLoadImage.append(" WHERE ");
		sqlLoadImage.append(" ID = ?");
		try {
			PreparedStatement pstmt = this.ds.dbAS.conSelect
					.prepareStatement(sqlLoadImage.toString());
			pstmt.setString(1, codigoArticulo);
			byte[] _blob = null;
			Blob blob = null;
			int length = 0;
			RandomAccessFile raf = null;
			File file = null;
			filePath = "c:/temporal";
			file = new File(filePath);
			if (!file.exists())
				file.mkdir();
			filePath = "c:/temporal/" + codigoArticulo + ".jpg";
			file = new File(filePath);
			if (file.exists())
				file.delete();
			file = null;
			ResultSet rs = pstmt.executeQuery();
			if (rs.next()) {
				blob = rs.getBlob(1);
				if (blob == null)
					filePath = "";
				else {
					length = (int)blob.length();
					_blob = (byte[]) blob.getBytes(1, length);
					raf = new RandomAccessFile(filePath, "rw");
					raf.write(_blob);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return filePath;
	}
	
	/**
	 * Trae los diferentes campos de descripcion del articulo
	 * 
	 * @param codigoArticulo String codigo del articulo a consultar
	 * @return String[][] descripciones del articulo
	 */
	public String[][] descripciones(String codigoArticulo) {

		String[][] resultado = (String[][]) null;

		StringBuffer sql = new StringBuffer("SELECT DESCRIPCIONADICIONALINGLES\n"+
				",DESCRIPCIONADICIONALESPANOL \n"+
				",COALESCE(pl.NOMARCHIVOPLANO,'')\n"+
		",COALESCE(pl.ID,-10)\n,"+
		"COALESCE(pl.NOMARCHIVOPLANO,'')\n"+
		"FROM ");

		sql.append(DesarrolloConsultas.tablas.get("INPFARTICU"));
		sql.append(".INPFARTICU art\n");
		sql.append("left join \n");
		sql.append(DesarrolloConsultas.tablas.get("PLPFPLANOS"));
		sql.append(".PLPFPLANOS pl\n");
		sql.append("ON art.ID = pl.CODARTICULO\n");
		sql.append(" WHERE ");
		sql.append(" ART.ID = "+literalSql(codigoArticulo));

		try {
			resultado = DesarrolloConsultas.getInstance().matrizConsulta(sql.toString());
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return resultado;
	}
	
	public String getProyeccionArticuloConsumo(String fechaInicio,String fechaFin, String articulo) {

		String parametro = null;
		String sqlCons = sqlConsumoArticulo("?", "?", "?");
		try {
			PreparedStatement pstmt = ds.dbAS.conSelect.prepareStatement(sqlCons);
			pstmt.setString(1, fechaFin);
			pstmt.setString(2, fechaInicio);
			pstmt.setString(3, articulo);
			ResultSet rs = pstmt.executeQuery();
			if (rs != null) {
				if (rs.next()) {
					parametro = rs.getString(1);
				}
			}
			if (parametro != null && parametro.trim().length() <= 0) {
				parametro = null;
			}
			if (rs != null) {
				try {
					rs.getStatement().close();
				} catch (SQLException e) {
				}
			}
			ds.dbAS.cerrarRs(rs);
			
		} catch (Exception e) {
			return null;
		}
		return parametro;
	}

	public String setSqlConsumoArticulo(String fechaIncio, String fechaFin,String idArticulo){
		return sqlConsumoArticulo("'" + fechaFin + "'", "'" + fechaIncio + "'", idArticulo);
	}

	private static String literalSql(String valor) {
		if (valor == null) {
			return "NULL";
		}
		return "'" + valor.replace("'", "''") + "'";
	}

	private String sqlConsumoArticulo(String fechaFin, String fechaIncio, String idArticulo){
		StringBuffer SQL_CONSUMO = new StringBuffer("Select \n");
		SQL_CONSUMO
		.append("\t\t\t\tSUM(sumaMes.sumaMovMes)\t\t    \"Promedio Mensual\"\t\t\t\n")
		.append("\t\t\t\t,parame.ANOCERRADO   \t\t\t\"A\u00f1o Cierre\"\t\t\n")
		.append("\t\t\t\t,parame.MESCERRADO\t  \t\t\t\"Mes Cierre\"\t\n")
		.append("\t\t\t\t\t\t\t\t\t\n")
		.append("\t\tFROM\t\t\t\t\t\t\t\n")
		.append("\t\t(select \t\t\t\t\t\t\t\n")
		.append("\t\t\t\tSUM(kdx.CANTIDADMVTO) \tsumaMovMes\t\t\t\t\n")
		.append("\t\t\t\t,YEAR(kdx.FECINGRESA)            \"A\u00f1o Movimiento\"\t\t\t\t\t\n")
		.append("\t\t\t\t,MONTH(kdx.FECINGRESA)           \"Mes Movimiento\"\t\t\t\t\t\n")
		.append("\t\t\t\t\t\t\t\t\t\n")
		.append("\t\t\t\t\t\t\t\t\t\n")
		.append("\t\tfrom \t\t\t\t\t\t\t\n")
		.append("\t\t"+DesarrolloConsultas.tablas.get("INPFKARDEX")+".INPFKARDEX kdx\t\t\t\t\t\t\t\n")
		.append("\t\tINNER JOIN\t\t\t\t\t\t\t\n")
		.append("\t\t"+DesarrolloConsultas.tablas.get("INPFTMOVIM")+".INPFTMOVIM mov\t\t\t\t\t\t\t\n")
		.append("\t\tON mov.ID  = kdx.TIPOMVTO AND mov.CONSUMO = 'S' \t\t\t\t\t\t\t\n")
		.append("\t\tWHERE\t\t\t\t\t\t\t\n")
		.append("\t\t\tCAST (kdx.FECINGRESA AS DATE) <= "+fechaFin+"   \t\t\t\t\t\t\n")
		.append("\t\t\tAND  CAST(kdx.FECINGRESA AS DATE) >=  "+fechaIncio+" \t\t\t\t\t\t\n")
		.append("\t\t\tAND  kdx.ARTICULO = "+idArticulo+"\t\t\t\t\t\t\n")
		.append("\t\tGROUP BY \t\t\t\t\t\t\t\n")
		.append("\t\t\t\t YEAR(kdx.FECINGRESA)            \t\t\t\t\t\n")
		.append("\t\t\t\t,MONTH(kdx.FECINGRESA)    \t\t\t\t\t\n")
		.append("\t\t\t\t\t\t\t\t\t\n")
		.append("\t\t\t\t\t\t\t\t\t\n")
		.append("\t\t\t\t\t\t\t\t\t\n")
		.append("\t\t)sumaMes\t\t\t\t\t\t\t\n")
		.append("\t\t,"+DesarrolloConsultas.tablas.get("GEPFPARAME")+".GEPFPARAME parame\t\t\t\t\t\t\t\n")
		.append("\t\t\t\t\t\t\t\t\t\n")
		.append("\t\t\t\t\t\t\t\t\t\n")
		.append("\t\t\t\t\t\t\t\t\t\n")
		.append("\t\tGROUP BY\t\t\t\t\t\t\t\n")
		.append("\t\t\t parame.ANOCERRADO   \t\t\t\t\t\t\n")
		.append("\t\t\t,parame.MESCERRADO\t  \t\t\t\t\t\n");
		
		return SQL_CONSUMO.toString();
	}

	
}
