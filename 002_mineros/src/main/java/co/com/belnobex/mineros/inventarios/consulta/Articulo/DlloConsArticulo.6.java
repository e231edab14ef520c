package co.com.belnobex.mineros.inventarios.consulta.Articulo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

public class DlloConsArticulo {
	private StringBuffer SQL_SOLPED;
	private StringBuffer SQL_PROVEEDOR;
	private static String condicionAnexada = null;

	/**
	 * Builds the query with the latest local, national and international purchase
	 * (provider, cost, IR and date) of each article.
	 * @param condicionAnexada condition added to the outer WHERE
	 * @param condicion condition added to each purchase subquery
	 */
	private void setSQL_PROVEEDOR (String condicionAnexada, String condicion) {
		SQL_PROVEEDOR = new StringBuffer("SELECT \n");
		SQL_PROVEEDOR.append("\tCOALESCE (PROVEEDOR,'SIN REGISTRO ') PROVEEDOR\t\t\t\n");
		SQL_PROVEEDOR.append("\t,COALESCE (CAST(COSTO AS VARCHAR(16)), ' ')     COSTO\t\t\t\n");
		SQL_PROVEEDOR.append("\t,COALESCE  (CAST(IR AS VARCHAR(12))  ,' ') IR\t\t\t\n");
		SQL_PROVEEDOR.append("\t,DATE(FECHA)FECHA\t\t\t\n");

		SQL_PROVEEDOR.append("\t,COALESCE(PROVEEDORNAL,'SIN REGISTRO' ) PROVEEDORNAL\t\t\t\n");
		SQL_PROVEEDOR.append("\t,COALESCE (CAST(COSTONAL AS VARCHAR(16)), ' ')   COSTONAL\t\t\t\n");
		SQL_PROVEEDOR.append("\t,COALESCE  (CAST(IRNAL AS VARCHAR(12))  ,' ') IRNAL\t\t\t\n");
		SQL_PROVEEDOR.append("\t,DATE(FECHANAL) FECHANAL\t\t\t\n");
		
		SQL_PROVEEDOR.append("\t,COALESCE (PROVEEDORINT,'SIN REGISTRO')PROVEEDORINT\t\t\t\n");
		SQL_PROVEEDOR.append("\t,COALESCE (CAST(COSTOINT AS VARCHAR(16)), ' ') COSTOINT\t\t\t\n");
		SQL_PROVEEDOR.append("\t,COALESCE  (CAST(IRINT AS VARCHAR(12))  ,' ') IRINT\t\t\t\n");
		SQL_PROVEEDOR.append("\t,DATE(FECHAINT)FECHAINT\t\t\t\n");
		SQL_PROVEEDOR.append("\t\t\t\t\n");
		SQL_PROVEEDOR.append("\tFROM\t\t\t\n");
		SQL_PROVEEDOR.append("\t"+DesarrolloConsultas.tablas.get("INPFARTICU")+".INPFARTICU art\t\t\t\n");
		SQL_PROVEEDOR.append("\tleft join\t\t\t\n");
		//Local
		SQL_PROVEEDOR.append("\t\t\t\t\n");
		SQL_PROVEEDOR.append("\t(SELECT\t\t\t\n");
		SQL_PROVEEDOR.append("\t\t\t\t\n");
		SQL_PROVEEDOR.append("\tproveedor.RAZONSOCIAL PROVEEDOR\t\t\t\n");
		SQL_PROVEEDOR.append("\t,det.CSTUNITAR \tCOSTO\t\t\n");
		SQL_PROVEEDOR.append("\t,enc.TIPOCOMPRA TIPOCOMPRA\t\t\t\n");
		SQL_PROVEEDOR.append("\t,enc.NUMEROIR   IR\t\t\t\n");
		SQL_PROVEEDOR.append("\t,det.FECINGRESA FECHA\t\t\t\n");
		SQL_PROVEEDOR.append("\t,det.CODARTIC\t\t\t\n");
		SQL_PROVEEDOR.append("\t\t\t\t\n");
		SQL_PROVEEDOR.append("\t\t\t\t\n");
		SQL_PROVEEDOR.append("\tfrom  \t\t\t\n");
		SQL_PROVEEDOR.append("\t"+DesarrolloConsultas.tablas.get("INPFIFREEN")+".INPFIFREEN enc\t\t\t\n");
		SQL_PROVEEDOR.append("\tinner join\t\t\t\n");
		SQL_PROVEEDOR.append("\t"+DesarrolloConsultas.tablas.get("INPFIFREDE")+".INPFIFREDE det \t\t\t\n");
		SQL_PROVEEDOR.append("\ton enc.NUMEROIR  = det.NUMIR\t\t\t\n");
		SQL_PROVEEDOR.append("\tleft join\t\t\t\n");
		SQL_PROVEEDOR.append("\t"+DesarrolloConsultas.tablas.get("INPFIGETER")+".INPFIGETER proveedor\t\t\t\n");
		SQL_PROVEEDOR.append("\ton enc.PROVEEDOR = proveedor.ID\t\t\t\n");
		SQL_PROVEEDOR.append("\tWHERE \t\t\t\n");
		SQL_PROVEEDOR.append("\tenc.TIPOCOMPRA = 'L' "+condicion+" AND det.FECINGRESA = \t\t\t\n");
		SQL_PROVEEDOR.append("\t\t(SELECT MAX(det.FECINGRESA) \t\t\n");
		SQL_PROVEEDOR.append("\t\t\tFROM "+DesarrolloConsultas.tablas.get("INPFIFREDE")+".INPFIFREDE det inner join " +
				 DesarrolloConsultas.tablas.get("INPFIFREEN")+".INPFIFREEN enc on enc.NUMEROIR = det.NUMIR \n");
		SQL_PROVEEDOR.append("\t\tWHERE enc.TIPOCOMPRA = 'L' "+condicion+")\t\t\n");
		SQL_PROVEEDOR.append("\t)LOCAL\t\t\t\n");
		SQL_PROVEEDOR.append("\ton art.ID = LOCAL.CODARTIC\t\t\t\n");
		SQL_PROVEEDOR.append("\t\t\t\t\n");
		SQL_PROVEEDOR.append("\tLEFT JOIN\t\t\t\n");
		//Nal
		SQL_PROVEEDOR.append("\t(SELECT\t\t\t\n");
		SQL_PROVEEDOR.append("\t\t\t\t\n");
		SQL_PROVEEDOR.append("\tproveedor.RAZONSOCIAL PROVEEDORNAL\t\t\t\n");
		SQL_PROVEEDOR.append("\t,det.CSTUNITAR \tCOSTONAL\t\t\n");
		SQL_PROVEEDOR.append("\t,enc.TIPOCOMPRA TIPOCOMPRANAL\t\t\t\n");
		SQL_PROVEEDOR.append("\t,enc.NUMEROIR   IRNAL\t\t\t\n");
		SQL_PROVEEDOR.append("\t,det.FECINGRESA FECHANAL\t\t\t\n");
		SQL_PROVEEDOR.append("\t,det.CODARTIC\t\t\t\n");
		SQL_PROVEEDOR.append("\tfrom  \t\t\t\n");
		SQL_PROVEEDOR.append("\t"+DesarrolloConsultas.tablas.get("INPFIFREEN")+".INPFIFREEN enc\t\t\t\n");
		SQL_PROVEEDOR.append("\tinner join\t\t\t\n");
		SQL_PROVEEDOR.append("\t"+DesarrolloConsultas.tablas.get("INPFIFREDE")+".INPFIFREDE det \t\t\t\n");
		SQL_PROVEEDOR.append("\ton enc.NUMEROIR  = det.NUMIR\t\t\t\n");
		SQL_PROVEEDOR.append("\tleft join\t\t\t\n");
		SQL_PROVEEDOR.append("\t"+DesarrolloConsultas.tablas.get("INPFIGETER")+".INPFIGETER proveedor\t\t\t\n");
		SQL_PROVEEDOR.append("\ton enc.PROVEEDOR = proveedor.ID\t\t\t\n");
		SQL_PROVEEDOR.append("\tWHERE \t\t\t\n");
		SQL_PROVEEDOR.append("\tenc.TIPOCOMPRA = 'N' "+condicion+" AND det.FECINGRESA = \t\t\t\n");
		SQL_PROVEEDOR.append("\t\t(SELECT MAX(det.FECINGRESA) \t\t\n");
		SQL_PROVEEDOR.append("\t\t\tFROM "+DesarrolloConsultas.tablas.get("INPFIFREDE")+".INPFIFREDE det inner join " +
		 DesarrolloConsultas.tablas.get("INPFIFREEN")+".INPFIFREEN enc on enc.NUMEROIR = det.NUMIR \n");
		SQL_PROVEEDOR.append("\t\tWHERE enc.TIPOCOMPRA = 'N' "+condicion+")\t\t\n");
		SQL_PROVEEDOR.append("\t)NAL\t\t\t\n");
		SQL_PROVEEDOR.append("\t\t\t\t\n");
		SQL_PROVEEDOR.append("\tON art.ID = NAL.CODARTIC\t\t\t\n");
		SQL_PROVEEDOR.append("\tLEFT JOIN\t\t\t\n");
		//Inter
		SQL_PROVEEDOR.append("\t\t\t\t\n");
		SQL_PROVEEDOR.append("\t(SELECT\t\t\t\n");
		SQL_PROVEEDOR.append("\t\t\t\t\n");
		SQL_PROVEEDOR.append("\tproveedor.RAZONSOCIAL PROVEEDORINT\t\t\t\n");
		SQL_PROVEEDOR.append("\t,det.CSTUNITAR \tCOSTOINT\t\t\n");
		SQL_PROVEEDOR.append("\t,enc.TIPOCOMPRA TIPOCOMPRAINT\t\t\t\n");
		SQL_PROVEEDOR.append("\t,enc.NUMEROIR   IRINT\t\t\t\n");
		SQL_PROVEEDOR.append("\t,det.FECINGRESA FECHAINT\t\t\t\n");
		SQL_PROVEEDOR.append("\t,det.CODARTIC\t\t\t\n");
		SQL_PROVEEDOR.append("\t\t\t\t\n");
		SQL_PROVEEDOR.append("\t\t\t\t\n");
		SQL_PROVEEDOR.append("\tfrom  \t\t\t\n");
		SQL_PROVEEDOR.append("\t"+DesarrolloConsultas.tablas.get("INPFIFREEN")+".INPFIFREEN enc\t\t\t\n");
		SQL_PROVEEDOR.append("\tinner join\t\t\t\n");
		SQL_PROVEEDOR.append("\t"+DesarrolloConsultas.tablas.get("INPFIFREDE")+".INPFIFREDE det \t\t\t\n");
		SQL_PROVEEDOR.append("\ton enc.NUMEROIR  = det.NUMIR\t\t\t\n");
		SQL_PROVEEDOR.append("\tleft join\t\t\t\n");
		SQL_PROVEEDOR.append("\t"+DesarrolloConsultas.tablas.get("INPFIGETER")+".INPFIGETER proveedor\t\t\t\n");
		SQL_PROVEEDOR.append("\ton enc.PROVEEDOR = proveedor.ID\t\t\t\n");
		SQL_PROVEEDOR.append("\tWHERE \t\t\t\n");
		SQL_PROVEEDOR.append("\tenc.TIPOCOMPRA = 'I' "+condicion+" AND det.FECINGRESA = \t\t\t\n");
		SQL_PROVEEDOR.append("\t\t(SELECT MAX(det.FECINGRESA) \t\t\n");
		SQL_PROVEEDOR.append("\t\t\tFROM "+DesarrolloConsultas.tablas.get("INPFIFREDE")+".INPFIFREDE det inner join " +
				 DesarrolloConsultas.tablas.get("INPFIFREEN")+".INPFIFREEN enc on enc.NUMEROIR = det.NUMIR\t\n");
		SQL_PROVEEDOR.append("\t\tWHERE enc.TIPOCOMPRA = 'I' "+condicion+")\t\t\n");
		SQL_PROVEEDOR.append("\t)INTER\t\t\t\n");
		SQL_PROVEEDOR.append("\t\t\t\t\n");
		SQL_PROVEEDOR.append("\tON INTER.CODARTIC = art.ID\t\t\t\n");
		
		SQL_PROVEEDOR.append("WHERE 1 = 1  "+condicionAnexada+"\n");

	}

	public String getSQL_SOLPEDIDO(String conAnx) {
		setCondicionAnexada(conAnx);
		this.setSQL_SOLPEDIDO(condicionAnexada);
		return SQL_SOLPED.toString();

	}
}
