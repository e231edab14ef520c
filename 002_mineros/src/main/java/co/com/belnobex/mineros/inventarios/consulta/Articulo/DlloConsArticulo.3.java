package co.com.belnobex.mineros.inventarios.consulta.Articulo;

import co.com.belnobex.mineros.db.DesarrolloConsultas;

/*
 * Builds the SQL text for the article queries (location, menu, purchase and
 * additional information), with an extra condition appended to the WHERE clause.
 */
public class DlloConsArticulo {

	private StringBuffer SQL_LOCALIZACION;
	private StringBuffer SQL_MENU;
	private StringBuffer SQL_COMPRA;
	private StringBuffer SQL_INFOADICIONAL;
	private static String condicionAnexada = null;

	public void setSQL_LOCALIZACION(String pCondicionFiltroR) {
		SQL_LOCALIZACION = new StringBuffer("select\n");
		SQL_LOCALIZACION.append("bodega.CODBODEGA \"CODIGO BODEGA\" \n");
		SQL_LOCALIZACION.append(",bodega.DESCRIPCION \"DESCRIPCI\u00d3N BODEGA\" \n");
		SQL_LOCALIZACION.append(",ubicacion.CODIGOUBICACION \"CODIGO UBICACI\u00d3N\"");
		SQL_LOCALIZACION.append(",ubicacion.DESCRIPCION \"DESCRIPCION UBICACI\u00d3N\"\n");
		SQL_LOCALIZACION.append("FROM\n");
		SQL_LOCALIZACION.append(DesarrolloConsultas.tablas.get("INPFBODEGA")+".INPFBODEGA bodega\n");
		SQL_LOCALIZACION.append("inner join\n");
		SQL_LOCALIZACION.append(DesarrolloConsultas.tablas.get("INPFUBODEG")+".INPFUBODEG ubicacion\n");
		SQL_LOCALIZACION.append("on bodega.ID = ubicacion.BODEGA\n");
		SQL_LOCALIZACION.append("inner join\n");
		SQL_LOCALIZACION.append(DesarrolloConsultas.tablas.get("INPFUBIART")+".INPFUBIART ubArticulo\n");
		SQL_LOCALIZACION.append("on ubArticulo.CODIGOUBICACION = ubicacion.ID\n");
		SQL_LOCALIZACION.append(new StringBuffer("where 1 = 1").append(pCondicionFiltroR).append("\n").toString());

	}

	public String getSQL_LOCALIZACION(String pCondicionFiltroR) {
		setCondicionAnexada(pCondicionFiltroR);
		setSQL_LOCALIZACION(condicionAnexada);
		return SQL_LOCALIZACION.toString();
	}

	public void setSQL_MENU(String pCondicionFiltroR) {
		SQL_MENU = new StringBuffer("Select \n");
		SQL_MENU.append("art.ID ID\n");
		SQL_MENU.append(",art.CODIGOARTICULO \"CODIGO ARTICULO\"\n");
		SQL_MENU.append(",art.DESCRIPCION \"DESCRIPCI\u00d3N\" \n");
		SQL_MENU.append(",medida.CODIGOUNIDAD||' '||medida.DESCRIPCION \"UNIDAD MEDIDA\" \n");
		SQL_MENU.append("from\n");
		SQL_MENU.append(DesarrolloConsultas.tablas.get("INPFARTICU")+".INPFARTICU art \n");
		SQL_MENU.append("INNER JOIN\n");
		SQL_MENU.append(DesarrolloConsultas.tablas.get("GEPFUMEDID")+".GEPFUMEDID medida \n");
		SQL_MENU.append("ON medida.ID = UNIDADMEDIDA\n");
		SQL_MENU.append("WHERE 1 = 1\n");
	}

	public String getSQL_MENU(String pCondicionFiltroR) {
		setCondicionAnexada(pCondicionFiltroR);
		setSQL_MENU(condicionAnexada);
		return SQL_MENU.toString();
	}

	public void setSQL_COMPRA(String pCondicionFiltroR) {
		SQL_COMPRA = new StringBuffer("SELECT \n");
		SQL_COMPRA.append("\tcoalesce( art.CODIGOINCOMEX,0) CODIGOINCOMEX\t\n");
		SQL_COMPRA.append("\t,art.ESLIBREDEARANCELES   LIBREARENCELES\t\n");
		SQL_COMPRA.append("\t,coalesce(art.DESCRIPCIONCOMPRA,'  ') DESCRIPCION\t\n");
		SQL_COMPRA.append("\t,comp.CODCLASIFICACION CODCLASIFICACION\t\n");
		SQL_COMPRA.append("\t,comp.DESCRIPCION DESCOMP\t\n");
		SQL_COMPRA.append("\t,coalesce(art.PARTIDAARANCELARIA,0) partidaArancel\t\n");
		SQL_COMPRA.append("\t,coalesce (medida.CODIGOUNIDAD||' '||medida.DESCRIPCION ,' ')\"UNIDAD MEDIDA\"\t\n");
		SQL_COMPRA.append(" ,mat.DESCRIPCION MATERIAL\n");
		SQL_COMPRA.append("  ,COALESCE (cosideracion.CONSIDERACION,'SIN CONSIDERACION REGISTRADA') \"COSIDERACION\" \n");
		SQL_COMPRA.append("\t\t\n");
		SQL_COMPRA.append("\tfrom  \t\n");
		SQL_COMPRA.append("\t"+DesarrolloConsultas.tablas.get("INPFARTICU")+".INPFARTICU art\t\n");
		SQL_COMPRA.append("\tinner join \t\n");
		SQL_COMPRA.append("\t"+DesarrolloConsultas.tablas.get("INPFTIPMAT")+".INPFTIPMAT mat\t\n");
		SQL_COMPRA.append("\ton art.TIPOMATERIAL = mat.ID\t\n");
		SQL_COMPRA.append("\tinner join\t\n");
		SQL_COMPRA.append("\t"+DesarrolloConsultas.tablas.get("INPFCLCOMP")+".INPFCLCOMP  comp\t\n");
		SQL_COMPRA.append("\tON comp.ID = art.CLASIFCOMPRAS\t\n");
		SQL_COMPRA.append("\tLEFT  JOIN\t\n");
		SQL_COMPRA.append("\t"+DesarrolloConsultas.tablas.get("GEPFUMEDID")+".GEPFUMEDID medida \t\n");
		SQL_COMPRA.append("\tON medida.ID = art.UNIDADMEDIDACOMPRA\t\n");
		SQL_COMPRA.append(" LEFT join \n");
		SQL_COMPRA.append(" "+DesarrolloConsultas.tablas.get("INPFCONART")+".INPFCONART cosideracion \n");
		SQL_COMPRA.append(" ON cosideracion.CODIGOARTICULO = art.ID \n");
		SQL_COMPRA.append(new StringBuffer("where 1 = 1 ").append(pCondicionFiltroR).append("\n").toString());
	}

	public String getSQL_COMPRA(String pCondicionFiltroR) {
		setCondicionAnexada(pCondicionFiltroR);
		setSQL_COMPRA(condicionAnexada);
		return SQL_COMPRA.toString();
	}

	public void setSQL_INFOADICIONAL(String pCondicionFiltroR, String pFiltroR) {
		SQL_INFOADICIONAL = new StringBuffer("SELECT \n");
		SQL_INFOADICIONAL.append("\t  articulo.TIEMPOREPOSICION\t\n");
		SQL_INFOADICIONAL.append("\t ,articulo.PUNTOPEDIDO\t\n");
		SQL_INFOADICIONAL.append("\t ,articulo.STOCKSEGURIDAD\t\n");
		SQL_INFOADICIONAL.append("\t ,articulo.PEDIDOMAXIMO\t\n");
		SQL_INFOADICIONAL.append("\t ,articulo.PEDIDOMINIMO\t\n");
		SQL_INFOADICIONAL.append("\t ,articulo.PEDIRMULTIPLOS \t\n");
		SQL_INFOADICIONAL.append("\t ,articulo.CANTIDADRESERVA\t\n");
		SQL_INFOADICIONAL.append("\t ,articulo.REORDEN\t\n");
		SQL_INFOADICIONAL.append("\t ,COALESCE( DAYS(IRDET.FECINGRESA) - DAYS(OCLOCAL.FECHA) ,-1)\"ULTIMO TIEMPO LOCAL\"\t\n");
		SQL_INFOADICIONAL.append("\t ,COALESCE(DAYS(IRDET.FECINGRESA) - DAYS(OCNAL.FECHA),-1) \"ULTIMO TIEMPO NACIONAL\"\t\n");
		SQL_INFOADICIONAL.append("\t ,COALESCE(DAYS(IRDET.FECINGRESA) - DAYS(OCInt.FECHA),-1) \"ULTIMO TIEMPO INTERNACIONAL\"\t\n");
		SQL_INFOADICIONAL.append("\t ,articulo.PERTENECEAM\t\n");
		SQL_INFOADICIONAL.append("\t ,articulo.NORMA\t\n");
		SQL_INFOADICIONAL.append("\t ,articulo.MODELO\t\n");
		SQL_INFOADICIONAL.append("\t ,articulo.CATALOGO\t\n");
		SQL_INFOADICIONAL.append("\t ,articulo.NUMEROPARTES\t\n");
		SQL_INFOADICIONAL.append("\t ,articulo.RASTREABILIDAD\t\n");
		SQL_INFOADICIONAL.append("\t ,articulo.CONTROLCALIDADBAGRE\t\n");
		SQL_INFOADICIONAL.append("\t ,articulo.CONTROLCALIDADMEDELLIN\t\n");
		SQL_INFOADICIONAL.append("\tfrom  \t\n");
		SQL_INFOADICIONAL.append("\t"+DesarrolloConsultas.tablas.get("INPFARTICU")+".INPFARTICU articulo LEFT JOIN\t\n");
		SQL_INFOADICIONAL.append("\t"+DesarrolloConsultas.tablas.get("INPFIFREDE")+".INPFIFREDE IRDET \t\n");
		SQL_INFOADICIONAL.append("\tON IRDET.CODARTIC = articulo.ID\t\n");
		SQL_INFOADICIONAL.append("\t\t\n");
		SQL_INFOADICIONAL.append("\t,"+DesarrolloConsultas.tablas.get("INPFIFREEN")+".INPFIFREEN IRENC\t\n");
		
		// Latest receipt date of finished purchase orders, per purchase type (local, national, international)
		SQL_INFOADICIONAL.append("\t,(select MAX(detalle.FECINGRESA)FECHA\t\n");
		SQL_INFOADICIONAL.append("\tfrom  "+DesarrolloConsultas.tablas.get("CMPFDETORC")+".CMPFDETORC detalle\t\n");
		SQL_INFOADICIONAL.append("\tinner join \t\n");
		SQL_INFOADICIONAL.append("\t"+DesarrolloConsultas.tablas.get("CMPFENCORC")+".CMPFENCORC encab\t\n");
		SQL_INFOADICIONAL.append("\t ON encab.NUMEROORDENCOMPRA =   detalle.NUMEROORDENCOMPRA\t\n");
		SQL_INFOADICIONAL.append(new StringBuffer("\twhere  detalle.ESTADO = 'TER' AND encab.TIPOCOMPRA = 'L'").append(pFiltroR).append("\n").toString());
		SQL_INFOADICIONAL.append("\t )OCLOCAL\t\n");
		SQL_INFOADICIONAL.append("\t,(select MAX(detalle.FECINGRESA)FECHA\t\n");
		SQL_INFOADICIONAL.append("\tfrom  "+DesarrolloConsultas.tablas.get("CMPFDETORC")+".CMPFDETORC detalle\t\n");
		SQL_INFOADICIONAL.append("\tinner join \t\n");
		SQL_INFOADICIONAL.append("\t"+DesarrolloConsultas.tablas.get("CMPFENCORC")+".CMPFENCORC encab\t\n");
		SQL_INFOADICIONAL.append("\t ON encab.NUMEROORDENCOMPRA =   detalle.NUMEROORDENCOMPRA\t\n");
		SQL_INFOADICIONAL.append(new StringBuffer("\twhere  detalle.ESTADO = 'TER' AND encab.TIPOCOMPRA = 'N'").append(pFiltroR).append("\n").toString());
		SQL_INFOADICIONAL.append("\t )OCNAL\t\n");
		SQL_INFOADICIONAL.append("\t,(select MAX(detalle.FECINGRESA)FECHA\t\n");
		SQL_INFOADICIONAL.append("\tfrom  "+DesarrolloConsultas.tablas.get("CMPFDETORC")+" .CMPFDETORC detalle\t\n");
		SQL_INFOADICIONAL.append("\tinner join \t\n");
		SQL_INFOADICIONAL.append("\t"+DesarrolloConsultas.tablas.get("CMPFENCORC")+".CMPFENCORC encab\t\n");
		SQL_INFOADICIONAL.append("\t ON encab.NUMEROORDENCOMPRA =   detalle.NUMEROORDENCOMPRA\t\n");
		SQL_INFOADICIONAL.append(new StringBuffer("\twhere  detalle.ESTADO = 'TER' AND encab.TIPOCOMPRA = 'I' ").append(pFiltroR).append("\n").toString());
		SQL_INFOADICIONAL.append("\t )OCInt\t\n");
		SQL_INFOADICIONAL.append("\t\t\n");
		SQL_INFOADICIONAL.append("\t\t\n");
		SQL_INFOADICIONAL.append(new StringBuffer("\tWHERE 1 = 1 ").append(pCondicionFiltroR).append("\n").toString());
	}

	public String getSQL_INFOADICIONAL(String pCondicionFiltroR, String pFiltroR) {
		setCondicionAnexada(pCondicionFiltroR);
		setSQL_INFOADICIONAL(condicionAnexada, pFiltroR);
		return SQL_INFOADICIONAL.toString();
	}
}
