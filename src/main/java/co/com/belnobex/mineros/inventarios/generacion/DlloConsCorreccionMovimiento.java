/*
 * Builds, once at class load, the SQL text that lists inventory kardex movements with their
 * warehouse, article, movement type, cost center, project, supplier, cause and two accounting
 * accounts, plus four lookup queries for articles, account plan types, accounting accounts and
 * movement types. Every table name is prefixed with the schema read from
 * DesarrolloConsultas.tablas at that moment. A single shared instance holds the
 * DesarrolloConsultas used by matrizConsulta and by editar, which rewrites the two account columns
 * of one kardex row. The getters return the prebuilt strings; the main query ends in an open WHERE
 * so conditions can be appended.
 */
package co.com.belnobex.mineros.inventarios.generacion;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.db.descriptor.AgrupacionesDescriptor;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class DlloConsCorreccionMovimiento {

	/**
	 * Main listing query, built in the static initializer and only read afterwards through
	 * getSQL_CONSULTA_CorreccionMovimiento.
	 */
	private static StringBuffer SQL_CONSULTA = null;
	/**
	 * Column headers in the same order as the SELECT list of the main query, derived from the
	 * values of colsMapName.
	 */
	public static List colsName = new ArrayList();
	/**
	 * Insertion-ordered, so iterating it follows the order of the puts below, which is the column
	 * order of the main query.
	 */
	public static LinkedHashMap colsMapName = new LinkedHashMap();
	private static StringBuffer SQL_CONSULTAARTICULO = null;
	private static StringBuffer SQL_CONSULTATIPOPLANCUENTA = null;
	private static StringBuffer SQL_CONSULTACUENTACONTABLE = null;
	private static StringBuffer SQL_CONSULTATIPOMOVIMIENTO = null;
	public DesarrolloConsultas ds = null;
	/**
	 * Shared by both factory methods and assigned by both constructors, so whichever of
	 * getInstance or getInstanceTest runs first decides which DesarrolloConsultas backs every
	 * later caller.
	 */
	private static  DlloConsCorreccionMovimiento dlloConsCorreccionMovimiento = null;
	private String currentUser = VentanaLogueo.usuario;

	static{

		// Keys and values are the same text except where a key must stay distinct from another
		// entry whose value it repeats; see the DES_BOD_OR entry.
		colsMapName.put("CONSECUTIVO", "CONSECUTIVO");
		colsMapName.put("CÓD. BODEGA", "CÓD. BODEGA");
		colsMapName.put("DESCRIPCIÓN BODEGA", "DESCRIPCIÓN BODEGA");
		colsMapName.put("IDARTICULO","IDARTICULO");
		colsMapName.put("PERTENECE INVENT.","PERTENECE INVENT.");
		colsMapName.put("CÓD. ARTÍCULO", "CÓD. ARTÍCULO");
		colsMapName.put("DESCRIPCIÓN ARTÍCULO", "DESCRIPCIÓN ARTÍCULO");
		colsMapName.put("CANTIDAD INICIAL", "CANTIDAD INICIAL");
		colsMapName.put("COSTO UNITARIO INICIAL", "COSTO UNITARIO INICIAL");
		colsMapName.put("VALOR INICIAL", "VALOR INICIAL");
		colsMapName.put("AGRUPACIÓN MOVIMIENTO", "AGRUPACIÓN MOVIMIENTO");
		colsMapName.put("IDTIPOMVTO","IDTIPOMVTO");
		colsMapName.put("TIPO MOVIMIENTO", "TIPO MOVIMIENTO");
		colsMapName.put("DESCRIPCIÓN MOVIMIENTO", "DESCRIPCIÓN MOVIMIENTO");
		colsMapName.put("DOCUMENTO RELACIONADO", "DOCUMENTO RELACIONADO");
		colsMapName.put("CANTIDAD MOVIMIENTO", "CANTIDAD MOVIMIENTO");
		colsMapName.put("ENTRADA/SALIDA", "ENTRADA/SALIDA");
		colsMapName.put("CCOSTO UNITARIO MOVIMIENTO", "COSTO UNITARIO MOVIMIENTO");
		colsMapName.put("VALOR MOVIMIENTO", "VALOR MOVIMIENTO");
		colsMapName.put("VALOR VENTA", "VALOR VENTA");
		colsMapName.put("CANTIDAD FINAL", "CANTIDAD FINAL");
		colsMapName.put("COSTO UNITARIO FINAL", "COSTO UNITARIO FINAL");
		colsMapName.put("VALOR FINAL", "VALOR FINAL");
		colsMapName.put("EN CONSIGNACIÓN", "EN CONSIGNACIÓN");
		colsMapName.put("PROVEEDOR", "PROVEEDOR");
		colsMapName.put("RAZÓN SOCIAL", "RAZÓN SOCIAL");
		colsMapName.put("CÓD BODEGA", "CÓD BODEGA");
		// The key differs from the earlier DESCRIPCIÓN BODEGA key so this entry is not
		// overwritten, while the value repeats that header; colsName therefore holds DESCRIPCIÓN
		// BODEGA twice, once for the movement's warehouse and once for the origin/destination
		// warehouse.
		colsMapName.put("DES_BOD_OR", "DESCRIPCIÓN BODEGA");
		colsMapName.put("CÓD CENTRO COSTOS", "CÓD CENTRO COSTOS");
		colsMapName.put("DESCRIPCIÓN CENTRO COSTOS", "DESCRIPCIÓN CENTRO COSTOS");
		colsMapName.put("TIPO OT", "TIPO OT");
		colsMapName.put("CÓD PROYECTO", "CÓD PROYECTO");
		colsMapName.put("DESCRIPCIÓN PROYECTO", "DESCRIPCIÓN PROYECTO");		
		colsMapName.put("TIPO PLAN CUENTA", "TIPO PLAN CUENTA");
		colsMapName.put("IDCUENTACTABLE1","IDCUENTACTABLE1");
		colsMapName.put("CUENTA CONTABLE 1", "CUENTA CONTABLE 1");
		colsMapName.put("DESCRIPCIÓN CUENTA CONTABLE 1","DESCRIPCIÓN CUENTA CONTABLE 1");
		colsMapName.put("IDCUENTACTABLE2","IDCUENTACTABLE2");
		colsMapName.put("CUENTA CONTABLE 2", "CUENTA CONTABLE 2");
		colsMapName.put("DESCRIPCIÓN CUENTA CONTABLE 2","DESCRIPCIÓN CUENTA CONTABLE 2");

		colsMapName.put("N° DE ORDEN COMPRA", "N° DE ORDEN COMPRA");
		colsMapName.put("N° DE RECEPCIÓN", "N° DE RECEPCIÓN");
		colsMapName.put("OBSERVACIONES", "OBSERVACIONES");
		colsMapName.put("TIPO CAUSAL", "TIPO CAUSAL");
		colsMapName.put("CÓD CAUSAL", "CÓD CAUSAL");
		colsMapName.put("DESCRIPCIÓN CAUSAL","DESCRIPCIÓN CAUSAL");
		colsMapName.put("FECHA ELABORACIÓN", "FECHA ELABORACIÓN");
		colsMapName.put("USUARIO ELABORACIÓN", "USUARIO ELABORACIÓN");
		
		// Copies the map values at this point, so later changes to colsMapName do not reach
		// colsName.
		colsName = new ArrayList(colsMapName.values());
		
		// The SELECT list order must stay in step with colsMapName, because colsName is built from
		// that map and is meant to title these columns one by one.
		SQL_CONSULTA = new StringBuffer("SELECT ");
				SQL_CONSULTA.append(" INPFKARDEX.ID \"CONSECUTIVO\", ");
				SQL_CONSULTA.append(" INPFBODEGA.CODBODEGA \"CÓD. BODEGA\", ");
				SQL_CONSULTA.append(" INPFBODEGA.DESCRIPCION \"DESCRIPCIÓN BODEGA\", ");
				SQL_CONSULTA.append(" INPFKARDEX.ARTICULO \"IDARTICULO\" ,");
				SQL_CONSULTA.append(" INPFKARDEX.PERTINVEN \"PERTENECE INVENT.\" ,");
				SQL_CONSULTA.append(" INPFARTICU.CODIGOARTICULO \"CÓD. ARTÍCULO\", ");
				SQL_CONSULTA.append(" INPFKARDEX.DESCARTIC \"DESCRIPCIÓN ARTÍCULO\", ");
				SQL_CONSULTA.append(" INPFKARDEX.CANTINICIA \"CANTIDAD INICIAL\", ");
				SQL_CONSULTA.append(" INPFKARDEX.COSTUNITARINIC \"COSTO UNITARIO INICIAL\", ");
				SQL_CONSULTA.append(" INPFKARDEX.VALINICIA \"VALOR INICIAL\", ");
				SQL_CONSULTA.append(" INPFKARDEX.AGRUPMVTO \"AGRUPACIÓN MOVIMIENTO\", ");
				SQL_CONSULTA.append(" INPFKARDEX.TIPOMVTO \"IDTIPOMVTO\", ");
				SQL_CONSULTA.append(" INPFTMOVIM.CODTIPOMOVIMIENTO \"TIPO MOVIMIENTO\", ");                
				SQL_CONSULTA.append(" INPFTMOVIM.DESCRIPCION \"DESCRIPCIÓN MOVIMIENTO\", ");
				SQL_CONSULTA.append(" INPFKARDEX.DOCRELACION \"DOCUMENTO RELACIONADO\", ");
				SQL_CONSULTA.append(" INPFKARDEX.CANTIDADMVTO \"CANTIDAD MOVIMIENTO\", ");
				SQL_CONSULTA.append(" INPFKARDEX.ENTRADASALIDA \"ENTRADA/SALIDA\", ");
				SQL_CONSULTA.append(" INPFKARDEX.COSTUNITARMVTO \"COSTO UNITARIO MOVIMIENTO\", ");
				SQL_CONSULTA.append(" INPFKARDEX.VALMVTO \"VALOR MOVIMIENTO\", ");
				SQL_CONSULTA.append(" INPFKARDEX.VALVENTA \"VALOR VENTA\", ");
				SQL_CONSULTA.append(" INPFKARDEX.CANTIDFINAL \"CANTIDAD FINAL\", ");
				SQL_CONSULTA.append(" INPFKARDEX.COSTUNITARFNAL \"COSTO UNITARIO FINAL\", ");
				SQL_CONSULTA.append(" INPFKARDEX.VALFINAL \"VALOR FINAL\", ");
				SQL_CONSULTA.append(" INPFKARDEX.ENCONSIGN \"EN CONSIGNACIÓN\", ");
				SQL_CONSULTA.append(" INPFIGETER.IDENTIFICACION \"PROVEEDOR\", ");
				SQL_CONSULTA.append(" INPFIGETER.RAZONSOCIAL \"RAZÓN SOCIAL\", ");
				// These two columns come from the second join to INPFBODEGA under the alias
				// BODEGAORIGDES, which is why their aliases can repeat the warehouse headers
				// above.
				SQL_CONSULTA.append(" BODEGAORIGDES.CODBODEGA \"CÓD BODEGA\", ");
				SQL_CONSULTA.append(" BODEGAORIGDES.DESCRIPCION \"DESCRIPCIÓN BODEGA\", ");
				SQL_CONSULTA.append(" COPFCENCOS.CODCENCOSTOS \"CÓD CENTRO COSTOS\", ");
				SQL_CONSULTA.append(" COPFCENCOS.DESCRIPCION \"DESCRIPCIÓN CENTRO COSTOS\", ");
				SQL_CONSULTA.append(" INPFKARDEX.TIPOOT \"TIPO OT\", ");
				SQL_CONSULTA.append(" COPFPROYEC.CODIGOPROYECTO \"CÓD PROYECTO\", ");
				SQL_CONSULTA.append(" COPFPROYEC.DESCRIPCION \"DESCRIPCIÓN PROYECTO\", ");				
				SQL_CONSULTA.append(" COPFCTACON.TIPOPLANCUENTAS \"TIPO PLAN CUENTA\", ");
				SQL_CONSULTA.append(" INPFKARDEX.CUENTACTABLE1 \"IDCUENTACTABLE1\", ");
				SQL_CONSULTA.append(" COPFCTACON.CUENTACONTABLE \"CUENTA CONTABLE 1\", ");
				SQL_CONSULTA.append(" COPFCTACON.DESCRIPCION \"DESCRIPCIÓN CUENTA CONTABLE 1\", ");                
				SQL_CONSULTA.append(" INPFKARDEX.CUENTACTABLE2 \"IDCUENTACTABLE2\", ");
				SQL_CONSULTA.append(" CTACON2.CUENTACONTABLE \"CUENTA CONTABLE 2\", ");
				SQL_CONSULTA.append(" CTACON2.DESCRIPCION \"DESCRIPCIÓN CUENTA CONTABLE 2\", ");
				SQL_CONSULTA.append(" INPFKARDEX.NUMERORDCPRA \"N° DE ORDEN COMPRA\", ");
				SQL_CONSULTA.append(" INPFKARDEX.NUMERECEPC \"N° DE RECEPCIÓN\", ");
				// Selected without an alias, so the column is reported under its own name,
				// OBSERVACIONES, which is also the header in colsMapName.
				SQL_CONSULTA.append(" INPFKARDEX.OBSERVACIONES, ");
				SQL_CONSULTA.append(" INPFCAUSAL.TIPOCAUSAL \"TIPO CAUSAL\", ");
				SQL_CONSULTA.append(" INPFCAUSAL.CODCAUSAL \"CÓD CAUSAL\", ");
				SQL_CONSULTA.append(" INPFCAUSAL.DESCRIPCION \"DESCRIPCIÓN CAUSAL\", ");
				SQL_CONSULTA.append(" INPFKARDEX.FECINGRESA \"FECHA ELABORACIÓN\", ");
				SQL_CONSULTA.append(" INPFKARDEX.USRINGRESA \"USUARIO ELABORACIÓN\"");
		SQL_CONSULTA.append(" FROM  ");
		// The schema prefix is read once here; if DesarrolloConsultas.tablas changes later, none
		// of the queries in this class change with it.
		SQL_CONSULTA.append(new StringBuffer().append(DesarrolloConsultas.tablas.get("INPFKARDEX"))
                                                      .append(".INPFKARDEX INPFKARDEX ").toString());
		// Every join is LEFT, so a kardex row still appears when its article, movement type, cost
		// center, project, supplier, cause, warehouse or accounts are unset; the related columns
		// then come back null.
		SQL_CONSULTA.append(new StringBuffer(" LEFT JOIN ").append(DesarrolloConsultas.tablas.get("INPFARTICU"))
                                                           .append(".INPFARTICU INPFARTICU ON INPFARTICU.ID = INPFKARDEX.ARTICULO ").toString());
		SQL_CONSULTA.append(new StringBuffer(" LEFT JOIN ").append(DesarrolloConsultas.tablas.get("INPFTMOVIM"))
                                                           .append(".INPFTMOVIM INPFTMOVIM ON INPFTMOVIM.ID = INPFKARDEX.TIPOMVTO ").toString());
		SQL_CONSULTA.append(new StringBuffer(" LEFT JOIN ").append(DesarrolloConsultas.tablas.get("COPFCENCOS"))
                                                           .append(".COPFCENCOS COPFCENCOS ON COPFCENCOS.ID = INPFKARDEX.CENTCOSTOS ").toString());
		SQL_CONSULTA.append(new StringBuffer(" LEFT JOIN ").append(DesarrolloConsultas.tablas.get("COPFPROYEC"))
                                                           .append(".COPFPROYEC COPFPROYEC ON COPFPROYEC.ID = INPFKARDEX.PROYECTO ").toString());
		SQL_CONSULTA.append(new StringBuffer(" LEFT JOIN ").append(DesarrolloConsultas.tablas.get("INPFIGETER"))
                                                           .append(".INPFIGETER INPFIGETER ON INPFIGETER.ID = INPFKARDEX.PROVEEDOR ").toString());
		SQL_CONSULTA.append(new StringBuffer(" LEFT JOIN ").append(DesarrolloConsultas.tablas.get("INPFCAUSAL"))
                                                           .append(".INPFCAUSAL INPFCAUSAL ON INPFCAUSAL.ID = INPFKARDEX.CAUSAL ").toString());
		SQL_CONSULTA.append(new StringBuffer(" LEFT JOIN ").append(DesarrolloConsultas.tablas.get("INPFBODEGA"))
                                                           .append(".INPFBODEGA INPFBODEGA ON INPFBODEGA.ID = INPFKARDEX.BODEGA ").toString());
		// COPFCTACON is joined twice, here as COPFCTACON for CUENTACTABLE1 and below as CTACON2
		// for CUENTACTABLE2, so each account gets its own code and description.
		SQL_CONSULTA.append(new StringBuffer(" LEFT JOIN ").append(DesarrolloConsultas.tablas.get("COPFCTACON"))
                                                           .append(".COPFCTACON COPFCTACON ON COPFCTACON.ID = INPFKARDEX.CUENTACTABLE1 ").toString());
		SQL_CONSULTA.append(new StringBuffer(" LEFT JOIN ").append(DesarrolloConsultas.tablas.get("INPFBODEGA"))
                                                           .append(".INPFBODEGA BODEGAORIGDES ON BODEGAORIGDES.ID = INPFKARDEX.BODEGAORIGDES ").toString());
		SQL_CONSULTA.append(new StringBuffer(" LEFT JOIN ").append(DesarrolloConsultas.tablas.get("COPFCTACON"))
                                                           .append(".COPFCTACON CTACON2 ON CTACON2.ID = INPFKARDEX.CUENTACTABLE2 ").toString());
		// An always-true condition, so every filter appended later can start with AND without
		// checking whether it is the first one.
		SQL_CONSULTA.append(" WHERE 1 = 1 ");
		/**
		 * Artículos
		 */
		SQL_CONSULTAARTICULO = null;
		// Article lookup returning ID, code and description, the same three-column shape as the
		// other lookups.
		SQL_CONSULTAARTICULO = new StringBuffer("SELECT ");
				SQL_CONSULTAARTICULO.append(" ID, ");
				SQL_CONSULTAARTICULO.append(" CODIGOARTICULO \"COD. ARTICULO\", ");
				SQL_CONSULTAARTICULO.append(" DESCRIPCION \"DESCRIPCIÓN\" ");
		SQL_CONSULTAARTICULO.append(" FROM ");
		SQL_CONSULTAARTICULO.append(DesarrolloConsultas.tablas.get("INPFARTICU"));
		SQL_CONSULTAARTICULO.append(".INPFARTICU ");
		/**
		 * Consulta TIPOPLANCUENTA
		 */
		SQL_CONSULTATIPOPLANCUENTA = null;
		// TIPLMC is selected three times so this lookup also yields an ID, code and description
		// column; DISTINCT leaves one row per plan type.
		SQL_CONSULTATIPOPLANCUENTA = new StringBuffer("SELECT DISTINCT ");
				SQL_CONSULTATIPOPLANCUENTA.append(" TIPLMC AS ID, ");
				SQL_CONSULTATIPOPLANCUENTA.append(" TIPLMC \"TIPO PLAN CUENTA\", ");
				SQL_CONSULTATIPOPLANCUENTA.append(" TIPLMC \"DESCRIPCIÓN\" ");
		SQL_CONSULTATIPOPLANCUENTA.append(" FROM ");
		SQL_CONSULTATIPOPLANCUENTA.append(DesarrolloConsultas.tablas.get("GLM03"));
		SQL_CONSULTATIPOPLANCUENTA.append(".GLM03");
		/**
		 * Cuentas Contables
		 */
		SQL_CONSULTACUENTACONTABLE = null;
		// Account lookup; its ID is the value that INPFKARDEX.CUENTACTABLE1 and CUENTACTABLE2
		// store, as the joins in the main query show.
		SQL_CONSULTACUENTACONTABLE = new StringBuffer("SELECT ");
				SQL_CONSULTACUENTACONTABLE.append(" ID, ");
				SQL_CONSULTACUENTACONTABLE.append(" CUENTACONTABLE \"CUENTA CONTABLE\", ");
				SQL_CONSULTACUENTACONTABLE.append(" DESCRIPCION \"DESCRIPCIÓN\" ");
		SQL_CONSULTACUENTACONTABLE.append(" FROM ");
		SQL_CONSULTACUENTACONTABLE.append(DesarrolloConsultas.tablas.get("COPFCTACON"));
		SQL_CONSULTACUENTACONTABLE.append(".COPFCTACON ");
		/**
		 * Tipo de Movimientos
		 */
		SQL_CONSULTATIPOMOVIMIENTO = null;
		// Movement type lookup, keyed by the same ID that INPFKARDEX.TIPOMVTO references.
		SQL_CONSULTATIPOMOVIMIENTO = new StringBuffer("SELECT ");
				SQL_CONSULTATIPOMOVIMIENTO.append(" ID, ");
				SQL_CONSULTATIPOMOVIMIENTO.append(" CODTIPOMOVIMIENTO \"TIPO MOVIMIENTO\", ");
				SQL_CONSULTATIPOMOVIMIENTO.append(" DESCRIPCION \"DESCRIPCIÓN\" ");
		SQL_CONSULTATIPOMOVIMIENTO.append(" FROM ");
		SQL_CONSULTATIPOMOVIMIENTO.append(DesarrolloConsultas.tablas.get("INPFTMOVIM"));
		SQL_CONSULTATIPOMOVIMIENTO.append(".INPFTMOVIM ");
	}

	/**
	 * Uses the regular DesarrolloConsultas instance and registers itself as the shared instance.
	 */
	private DlloConsCorreccionMovimiento(){
		ds = DesarrolloConsultas.getInstance();
		dlloConsCorreccionMovimiento = this;
	}

	/**
	 * The argument is ignored; it only tells this constructor apart from the regular one and
	 * selects the test DesarrolloConsultas.
	 */
	private DlloConsCorreccionMovimiento(String test){
		ds = DesarrolloConsultas.getInstanceTest();
		dlloConsCorreccionMovimiento = this;
	}

	/**
	 * Returns the existing instance even if it was created by getInstanceTest.
	 */
	public static DlloConsCorreccionMovimiento getInstance(){
		if (dlloConsCorreccionMovimiento == null){
			dlloConsCorreccionMovimiento = new DlloConsCorreccionMovimiento();
		}
		return dlloConsCorreccionMovimiento;
	}

	/**
	 * Returns the existing instance even if it was created by getInstance, in which case it is
	 * backed by the regular DesarrolloConsultas.
	 */
	public static DlloConsCorreccionMovimiento getInstanceTest(){
		if (dlloConsCorreccionMovimiento == null){
			dlloConsCorreccionMovimiento = new DlloConsCorreccionMovimiento("TEST");
		}
		return dlloConsCorreccionMovimiento;
	}

	/**
	 * Actualiza las cuentas contables del movimiento en el kardex
	 * @param datosTO
	 * @throws SQLException
	 */
	public void editar(CorreccionMovimientoTO datosTO) throws SQLException{
		// Values are spliced into the text as they come, without quotes, so they are written as
		// bare IDs. Example: cuentactable1 "15", cuentactable2 "" and id 7 give UPDATE
		// <schema>.INPFKARDEX SET CUENTACTABLE1 = 15 , CUENTACTABLE2 = NULL WHERE ID = 7.
		StringBuffer sqlEdita = new StringBuffer("UPDATE ");
		sqlEdita.append(DesarrolloConsultas.tablas.get("INPFKARDEX"));
		sqlEdita.append(".INPFKARDEX ");
		sqlEdita.append(" SET ");
		
		// A null or blank first account leaves CUENTACTABLE1 out of the SET list, so its stored
		// value is kept; the trailing comma is needed because CUENTACTABLE2 is always appended
		// after it.
		if(datosTO.getCuentactable1() != null && datosTO.getCuentactable1().trim().length() > 0) {
		sqlEdita.append(new StringBuffer("	CUENTACTABLE1 = ")
		  .append(datosTO.getCuentactable1())
		  .append(" ,").toString());}
		// Sin segunda cuenta (vacía, como en los movimientos de baja) se escribe null
		sqlEdita.append(new StringBuffer(" CUENTACTABLE2 = ")
		  .append(datosTO.getCuentactable2() != null && datosTO.getCuentactable2().trim().length() > 0 ? datosTO.getCuentactable2() : "NULL")
		  .append("").toString());

		// Restricts the update to the single kardex row whose ID comes from the transfer object.
		sqlEdita.append(" WHERE  ");
		sqlEdita.append(new StringBuffer("	ID = ")
		.append(datosTO.getId()).toString());
		// Runs through the dbAS connection of the shared DesarrolloConsultas; any SQLException it
		// raises propagates to the caller.
		ds.dbAS.update(sqlEdita.toString());
	}

	/**
	 * Returns the main query ending in WHERE 1 = 1, with no filters applied.
	 */
	public String getSQL_CONSULTA_CorreccionMovimiento(){
		return SQL_CONSULTA.toString();
	}

	/**
	 * Delegates to the DesarrolloConsultas chosen when the shared instance was created.
	 */
	public String[][] matrizConsulta(String sql)throws SQLException{
		return ds.matrizConsulta(sql);
	}

	/**
	 * Exposes that same DesarrolloConsultas so callers can run other statements on it.
	 */
	public DesarrolloConsultas getDsppal(){
		return ds;
	}

	public String getSQL_CONSULTA_Articulo(){
		return SQL_CONSULTAARTICULO.toString();
	}

	public String getSQL_CONSULTA_TipoPlanCuenta(){
		return SQL_CONSULTATIPOPLANCUENTA.toString();
	}

	public String getSQL_CONSULTA_CuentaContable(){
		return SQL_CONSULTACUENTACONTABLE.toString();
	}

	public String getSQL_CONSULTA_TipoMovimiento(){
		return SQL_CONSULTATIPOMOVIMIENTO.toString();
	}
	
	/**
	 * Delegates to AgrupacionesDescriptor.to2DArray to supply the movement grouping options.
	 */
	public String[][] getAgrupaciones(){
		return AgrupacionesDescriptor.to2DArray();
	}
	
}
