package co.com.belnobex.mineros.inventarios.consulta.Articulo;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class DlloConsArticulo {

	public static StringBuffer SQL_EXISTENCIAS_CALIDAD;

	private StringBuffer SQL_DatosControl;
	private StringBuffer SQL_EspecTec;
	private StringBuffer SQL_SOLPED;
	private StringBuffer SQL_PROVEEDOR;
	private StringBuffer SQL_CONSUMO;
	private StringBuffer SQL_CONSUMO2;
	private StringBuffer SQL_DEVOLUCION;
	private StringBuffer SQL_IR;
	private StringBuffer SQL_ORCOMPRA;
	private StringBuffer SQL_SOLCOMPRA;
	private StringBuffer SQL_DOCUMENTO;
	private StringBuffer SQL_INFOADICIONAL;
	private StringBuffer SQL_COMPRA;
	private StringBuffer SQL_MENU;
	private StringBuffer SQL_LOCALIZACION;
	private StringBuffer SQL_EXISTENCIAS_REPARACION;
	private StringBuffer SQL_EXISTENCIAS_BODEGA;
	private StringBuffer SQL_EXISTENCIAS_PROYECTO;
	
	private static String condicionAnexada = null;
	private static StringBuffer SQL_CONSULTA = null;
	private static DlloConsArticulo dlloConsArticulo = null;
	private DesarrolloConsultas ds = null;
	private String currentUser = VentanaLogueo.usuario;
	public static List colsName;
	public static LinkedHashMap colsMap;

	// Columnas de la consulta de articulos y consulta de existencias en control de calidad
	static {
		colsName = new ArrayList<>();
		colsMap = new LinkedHashMap<>();
		colsMap.put("ID", "ID");
		colsMap.put("CODIGO ARTICULO", "CODIGO ARTICULO");
		colsMap.put("DESCRIPCI\u00d3N", "DESCRIPCI\u00d3N");
		colsMap.put("UNIDAD MEDIDA", "UNIDAD MEDIDA");
		colsName = new ArrayList<>(colsMap.values());
		SQL_EXISTENCIAS_CALIDAD = new StringBuffer("Select \n");
		SQL_EXISTENCIAS_CALIDAD.append("\tCAL.NROCONTROLCALIDAD \"NRO CONTROL C\u00c1LIDAD\"\t\t\t\t\n");
		SQL_EXISTENCIAS_CALIDAD.append("\t,CAL.NUMEROIR IR\t\t\t\t\n");
		SQL_EXISTENCIAS_CALIDAD.append("\t,CAL.NUMEROORDENCOMPRA \"NRO ORDEN COMPRA\"\t\t\t\t\n");
		SQL_EXISTENCIAS_CALIDAD.append("\t,CAL.ITEMORDENCOMPRA \"ITEM ORDEN COMPRA\"\t\t\t\t\n");
		SQL_EXISTENCIAS_CALIDAD.append("\t, proveedor.RAZONSOCIAL  \"PROVEEDOR\"\t\t\t\t\n");
		SQL_EXISTENCIAS_CALIDAD.append("\t,CAL.NUMEROPIEZAS\t\"N\u00daMERO PIEZAS\"\t\t\t\n");
		SQL_EXISTENCIAS_CALIDAD.append("\tfrom\t\t\t\t\n");
		SQL_EXISTENCIAS_CALIDAD.append(DesarrolloConsultas.tablas.get("INPFCTRCAL")+".inpfctrcal CAL\t\t\t\t\n");
		SQL_EXISTENCIAS_CALIDAD.append("\tinner join\t\t\t\t\n");
		SQL_EXISTENCIAS_CALIDAD.append(DesarrolloConsultas.tablas.get("INPFARTICU")+".inpfarticu art\t\t\t\t\n");
		SQL_EXISTENCIAS_CALIDAD.append("\ton CAL.CODIGOARTICULO = art.ID\t\t\t\t\n");
		SQL_EXISTENCIAS_CALIDAD.append("\tLEFT JOIN \t\t\t\t\n");
		SQL_EXISTENCIAS_CALIDAD.append(DesarrolloConsultas.tablas.get("INPFIGETER")+".INPFIGETER proveedor\t\t\t\t\n");
		SQL_EXISTENCIAS_CALIDAD.append("\tON CAL.PROVEEDOR =  proveedor.ID\t\t\t\t\n");
		SQL_EXISTENCIAS_CALIDAD.append("\twhere 1 = 1\t\t\t\t\n");
	}

	public static void setSQL_CONSULTA(String condicion) {
		SQL_CONSULTA = new StringBuffer("SELECT ");
		SQL_CONSULTA.append("\t art.CODIGOARTICULO \tCODIGO\t\n");
		SQL_CONSULTA.append("\t,art.DESCRIPCION  \tDESCRIPCION\t\n");
		SQL_CONSULTA.append("\t,medida.CODIGOUNIDAD || ' ' || medida.DESCRIPCION  \tUNICONSUMO\t\n");
		SQL_CONSULTA.append("\t,clasArt.CODCLASE   \tCODCLASE\t\n");
		SQL_CONSULTA.append("\t,clasArt.DESCRIPCION \tDESCCLASE\t\n");
		SQL_CONSULTA.append("\t,grArt.CODIGOGRUPO  \tCODGRUPO\t\n");
		SQL_CONSULTA.append("\t,grArt.DESCRIPCION  \tDESCGRUPO\t\n");
		SQL_CONSULTA.append("\t,subGArt.CODIGOSUBGRUPO \tCODSUBGRUPO \t\n");
		SQL_CONSULTA.append("\t,subGArt.DESCRIPCION\tDESCSUBGRUPO\t\n");
		SQL_CONSULTA.append("\t,art.TIPOPLANCUENTA     \tTIPOPLANCUENTA\t\n");
		SQL_CONSULTA.append("\t,art.CUENTACONTABLE\tCUENTACONTABLE\t\n");
		SQL_CONSULTA.append("\t,cCont.DESCRIPCION \tDESCCUENTACONT\t\n");
		SQL_CONSULTA.append("\t,SUM(coalesce(invt.EXISTENCIAS,0))   \tEXISTENCIAS\t\n");
		SQL_CONSULTA.append("\t,SUM(coalesce(invt.VALEXISTEN,0))\tVALOREXISTENCIAS\t\n");
		SQL_CONSULTA.append("\t,art.VALORUNITNORMAL    \tVALUNITNORMAL\t\n");
		SQL_CONSULTA.append("\t,art.VALORUNITCONSIGNACION \tVALUNITCONS\t\n");
		SQL_CONSULTA.append("\t,dvResp.CODIGODIVISION    \tCODDIVISION\t\n");
		SQL_CONSULTA.append("\t,dvResp.DESCRIPCION     \tDESCDIVISION\t\n");
		SQL_CONSULTA.append("\t,art.CODIGOBARRAS\tCODBARRAS\t\n");
		SQL_CONSULTA.append("\t,art.ESTADO\tESTADO\t\n");
		SQL_CONSULTA.append("\t,art.ARTICULOCRITICO    \tARTICULOCRITICO\t\n");
		SQL_CONSULTA.append("\t,art.REPOSICIONOT       \tREPOSICIONOT\t\n");
		SQL_CONSULTA.append("\t,art.REORDEN \tREORDEN\t\n");
		SQL_CONSULTA.append("\t,art.ESPECTECNICAS      \tESPECTECNICAS\t\n");
		SQL_CONSULTA.append("\t,art.PLANOS             \tPLANOS \t\n");
		SQL_CONSULTA.append("\t,medidaCompra.CODIGOUNIDAD || ' ' || medidaCompra.DESCRIPCION  \tUNICOMPRA\t\n");
		SQL_CONSULTA.append("\tfrom \t\t\n");
		SQL_CONSULTA.append("\t\t"+DesarrolloConsultas.tablas.get("INPFARTICU")+".INPFARTICU art\t\n");
		SQL_CONSULTA.append("\tleft join\t\t\n");
		SQL_CONSULTA.append("\t\t"+DesarrolloConsultas.tablas.get("INPFINVENT")+".INPFINVENT invt \t\n");
		SQL_CONSULTA.append("\ton art.ID = invt.ARTICULO\t\t\n");
		SQL_CONSULTA.append("\tleft join\t\t\n");
		SQL_CONSULTA.append("\t\t"+DesarrolloConsultas.tablas.get("INPFCLAART")+".INPFCLAART clasArt\t\n");
		SQL_CONSULTA.append("\ton art.CLASEARTICULO = clasArt.ID\t\t\n");
		SQL_CONSULTA.append("\tleft join\t\t\n");
		SQL_CONSULTA.append("\t\t"+DesarrolloConsultas.tablas.get("INPFGRARTI")+".INPFGRARTI grArt\t\n");
		SQL_CONSULTA.append("\ton grArt.ID = art.GRUPOARTICULO\t\t\n");
		SQL_CONSULTA.append("\tleft JOIN\t\t\n");
		SQL_CONSULTA.append("\t\t"+DesarrolloConsultas.tablas.get("INPFSGARTI")+".INPFSGARTI subGArt\t\n");
		SQL_CONSULTA.append("\ton subGArt.ID = art.SUBGRUPOARTICULO\t\t\n");
		SQL_CONSULTA.append("\tleft JOIN\t\t\n");
		SQL_CONSULTA.append("\t\t"+DesarrolloConsultas.tablas.get("INPFDIREAR")+".INPFDIREAR dvResp\t\n");
		SQL_CONSULTA.append("\tON dvResp.ID = art.DIVISIONRESPONSABLE\t\t\n");
		SQL_CONSULTA.append("\tleft JOIN\t\t\n");
		SQL_CONSULTA.append("\t\t"+DesarrolloConsultas.tablas.get("GEPFUMEDID")+".GEPFUMEDID medida\t\n");
		SQL_CONSULTA.append("\tON art.UNIDADMEDIDA = medida.ID\t\t\n");
		SQL_CONSULTA.append("\tleft JOIN\t\t\n");
		SQL_CONSULTA.append("\t\t"+DesarrolloConsultas.tablas.get("GEPFUMEDID")+".GEPFUMEDID medidaCompra\t\n");
		SQL_CONSULTA.append("\tON art.UNIDADMEDIDACOMPRA = medidaCompra.ID\t\t\n");
		SQL_CONSULTA.append("\tleft JOIN\t\t\n");
		SQL_CONSULTA.append("\t\t"+DesarrolloConsultas.tablas.get("COPFCTACON")+".COPFCTACON cCont \t\n");
		SQL_CONSULTA.append("\ton art.IDCTACONTABLE = cCont.ID\t\t\n");
		SQL_CONSULTA.append("\twhere 1 = 1 \t"+condicion+" \n");
		SQL_CONSULTA.append("\tgroup by\t\t\t\n");
		SQL_CONSULTA.append("\t\t\tart.CODIGOARTICULO \t\n");
		SQL_CONSULTA.append("\t\t\t,art.DESCRIPCION  \t\n");
		SQL_CONSULTA.append("\t\t\t,medida.CODIGOUNIDAD || ' ' || medida.DESCRIPCION  \t\n");
		SQL_CONSULTA.append("\t\t\t,clasArt.CODCLASE   \t\n");
		SQL_CONSULTA.append("\t\t\t,clasArt.DESCRIPCION \t\n");
		SQL_CONSULTA.append("\t\t\t,grArt.CODIGOGRUPO  \t\n");
		SQL_CONSULTA.append("\t\t\t,grArt.DESCRIPCION  \t\n");
		SQL_CONSULTA.append("\t\t\t,subGArt.CODIGOSUBGRUPO \t\n");
		SQL_CONSULTA.append("\t\t\t,subGArt.DESCRIPCION\t\n");
		SQL_CONSULTA.append("\t\t\t,art.CODIGOBARRAS\t\n");
		SQL_CONSULTA.append("\t\t\t,art.ESPECTECNICAS      \t\n");
		SQL_CONSULTA.append("\t\t\t,art.PLANOS             \t\n");
		SQL_CONSULTA.append("\t\t\t,art.REPOSICIONOT       \t\n");
		SQL_CONSULTA.append("\t\t\t,art.ARTICULOCRITICO    \t\n");
		SQL_CONSULTA.append("\t\t\t,dvResp.CODIGODIVISION    \t\n");
		SQL_CONSULTA.append("\t\t\t,dvResp.DESCRIPCION     \t\n");
		SQL_CONSULTA.append("\t\t\t,art.TIPOPLANCUENTA     \t\n");
		SQL_CONSULTA.append("\t\t\t,art.CUENTACONTABLE\t\n");
		SQL_CONSULTA.append("\t\t\t,cCont.DESCRIPCION \t\n");
		SQL_CONSULTA.append("\t\t\t,medidaCompra.CODIGOUNIDAD || ' ' || medidaCompra.DESCRIPCION  \t\n");
		SQL_CONSULTA.append("\t\t\t,art.VALORUNITNORMAL    \t\n");
		SQL_CONSULTA.append("\t\t\t,art.VALORUNITCONSIGNACION \t\n");
		SQL_CONSULTA.append("\t\t\t,art.REORDEN \t\n");
		SQL_CONSULTA.append("\t\t\t,art.ESTADO\t\n");
		
	}

	/**
	 * Método encargado de construir el texto de la consulta de datos básicos
	 * de articulos
	 * 
	 * @param conAnex
	 *            //Condición extra a la consulta
	 * @return Se devuelve el SQL de la consulta con la condición anexada
	 */
	public String getSQL_CONSULTA_Articulo(String conAnex) {
		
		setCondicionAnexada(conAnex);
		setSQL_CONSULTA(condicionAnexada);
		
		return SQL_CONSULTA.toString();
	}

}
