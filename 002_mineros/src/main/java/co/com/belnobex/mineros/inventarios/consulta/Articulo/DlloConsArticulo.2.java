package co.com.belnobex.mineros.inventarios.consulta.Articulo;

import co.com.belnobex.mineros.db.DesarrolloConsultas;

/*
 * Builders and getters for the inventory query texts (warehouse, project and repair stock).
 */
public class DlloConsArticulo {
    private StringBuffer SQL_EXISTENCIAS_BODEGA;
    private StringBuffer SQL_EXISTENCIAS_PROYECTO;
    private StringBuffer SQL_EXISTENCIAS_REPARACION;
    
    private static String condicionAnexada=null;
    
    public void setSQL_EXISTENCIAS_BODEGA(String conAnex) {
        SQL_EXISTENCIAS_BODEGA = new StringBuffer("SELECT \n");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\tcoalesce(a.codigoBodega,b.codigoBodega) \"CODIGO BODEGA\"\t\t\t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\t,coalesce(a.desBodega,b.desBodega) \"DESCRIPCIÓN BODEGA\"\t\t\t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\t,coalesce(a.articulo, b.articulo) articulo\t\t\t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\t,COALESCE(b.existencias,0) \"CANTIDAD\"\t\t\t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\t,COALESCE(a.existencias,0) \"CANTIDAD EN CONSIGNACIÓN\"\t\t\t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\t,COALESCE(a.existencias,0) + COALESCE(b.existencias,0) TOTAL\t\t\t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\t\t\t\t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\t\t\t\t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\tfrom \t\t\t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\t\t(select bodega,articulo,existencias,ENCONSIGNA,bodega.CODBODEGA codigoBodega, bodega.DESCRIPCION desBodega \t\t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\t\t\tfrom "+DesarrolloConsultas.tablas.get("INPFINVENT")+".INPFINVENT inv\t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\t\t   inner join\t\t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\t\t\t "+DesarrolloConsultas.tablas.get("INPFBODEGA")+".INPFBODEGA bodega\t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\t\t\ton inv.bodega = bodega.ID \t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\t\t\twhere enconsigna = 'S') a \t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\tleft join \t\t\t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\t\t\t(select bodega,articulo,existencias,ENCONSIGNA,bodega.CODBODEGA codigoBodega, bodega.DESCRIPCION desBodega \t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\t\t\tfrom "+DesarrolloConsultas.tablas.get("INPFINVENT")+".INPFINVENT inv\t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\t\t\t inner join\t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\t\t\t "+DesarrolloConsultas.tablas.get("INPFBODEGA")+".INPFBODEGA bodega\t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\t\t\ton inv.bodega = bodega.ID \t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\t\t\twhere enconsigna = 'N') b \t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\ton a.bodega = b.bodega and a.enconsigna = b.enconsigna\t\t\t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\twhere 1=1  "+conAnex+" \n ");
        SQL_EXISTENCIAS_BODEGA.append("\tunion \t\t\t\t\t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\tselect \t\t\t\t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\tcoalesce(a.codigoBodega,b.codigoBodega) \"CODIGO BODEGA\"\t\t\t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\t,coalesce(a.desBodega,b.desBodega) \"DESCRIPCIÓN BODEGA\"\t\t\t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\t,coalesce(a.articulo, b.articulo) articulo\t\t\t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\t,COALESCE(b.existencias,0) CANTIDAD\t\t\t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\t,COALESCE(a.existencias,0) \"CANTIDAD EN CONSIGNACIÓN\"\t\t\t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\t,COALESCE(a.existencias,0) + COALESCE(b.existencias,0) TOTAL\t\t\t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\t\t\t\t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\tfrom \t\t\t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\t\t(select bodega,articulo,existencias,ENCONSIGNA,bodega.CODBODEGA codigoBodega, bodega.DESCRIPCION desBodega \t\t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\t\t\tfrom "+DesarrolloConsultas.tablas.get("INPFINVENT")+".INPFINVENT inv\t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\t\t   inner join\t\t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\t\t\t"+DesarrolloConsultas.tablas.get("INPFBODEGA")+".INPFBODEGA bodega\t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\t\t\ton inv.bodega = bodega.ID \t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\t\t\twhere enconsigna = 'S') a \t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\tRIGHT join \t\t\t\t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\t\t\t(select bodega,articulo,existencias,ENCONSIGNA,bodega.CODBODEGA codigoBodega, bodega.DESCRIPCION desBodega \t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\t\t\tfrom "+DesarrolloConsultas.tablas.get("INPFINVENT")+".INPFINVENT inv\t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\t\t\t inner join\t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\t\t\t "+DesarrolloConsultas.tablas.get("INPFBODEGA")+".INPFBODEGA bodega\t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\t\t\ton inv.bodega = bodega.ID \t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\t\t\twhere enconsigna = 'N') b \t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("\t\t\ton a.bodega = b.bodega and a.enconsigna = b.enconsigna\t\t\t\t\t\t\t\t\t\t\t\n ");
        SQL_EXISTENCIAS_BODEGA.append("where 1 = 1 "+conAnex);
    }
    
    public String getSQL_EXISTENCIA_Bodega(String conAnx) {
        setCondicionAnexada(conAnx);
        setSQL_EXISTENCIAS_BODEGA(condicionAnexada);
        return SQL_EXISTENCIAS_BODEGA.toString();
    }
    
    public void setSQL_EXISTENCIA_PROYECTO(String conAnx) {
    	SQL_EXISTENCIAS_PROYECTO = new StringBuffer("Select \n");
    	SQL_EXISTENCIAS_PROYECTO.append("\t\tbodega.CODBODEGA \"CODIGO BODEGA\"\t\n ");
    	SQL_EXISTENCIAS_PROYECTO.append("\t\t,bodega.DESCRIPCION \"DESCRIPCIÓN BODEGA\"\t\n ");
    	SQL_EXISTENCIAS_PROYECTO.append("\t\t,proyecto.DESCRIPCION \"CODIGO PROYECTO\"\t\n ");
    	SQL_EXISTENCIAS_PROYECTO.append("\t\t,proyecto.CODIGOPROYECTO \"DESCRIPCIÓN PROYECTO\"\t\n ");
    	SQL_EXISTENCIAS_PROYECTO.append("\t\t,inv.EXISTENCIAS CANTIDAD\t\n ");
    	SQL_EXISTENCIAS_PROYECTO.append("\t\t\t\n ");
    	SQL_EXISTENCIAS_PROYECTO.append("\tFROM\t\t\n ");
    	SQL_EXISTENCIAS_PROYECTO.append("\t    \t"+DesarrolloConsultas.tablas.get("COPFPROYEC")+".COPFPROYEC proyecto \t\n ");
    	SQL_EXISTENCIAS_PROYECTO.append("\t    inner join\t\t\n ");
    	SQL_EXISTENCIAS_PROYECTO.append("\t    \t"+DesarrolloConsultas.tablas.get("INPFBODEGA")+".INPFBODEGA bodega\t\n ");
    	SQL_EXISTENCIAS_PROYECTO.append("\t\tON proyecto.CODBODEGA = bodega.ID\t\n ");
    	SQL_EXISTENCIAS_PROYECTO.append("\t\tINNER JOIN\t\n ");
    	SQL_EXISTENCIAS_PROYECTO.append("\t\t"+DesarrolloConsultas.tablas.get("INPFINVENT")+".INPFINVENT inv\t\n ");
    	SQL_EXISTENCIAS_PROYECTO.append("\t\tON  bodega.ID = \tinv.BODEGA\t\n ");
    	SQL_EXISTENCIAS_PROYECTO.append("where 1 = 1 "+conAnx+"\n ");
    }

    public String getSQL_EXISTENCIA_PROYECTO(String conAnx) {
    	setCondicionAnexada(conAnx);
    	setSQL_EXISTENCIA_PROYECTO(condicionAnexada);
        return SQL_EXISTENCIAS_PROYECTO.toString();
    }
    
    public void setSQL_EXISTENCIAS_REPARACION(String conAnx) {
        SQL_EXISTENCIAS_REPARACION = new StringBuffer("Select\n");
        SQL_EXISTENCIAS_REPARACION.append("   coalesce(SUM(CANTIDAD),0)\n");
        SQL_EXISTENCIAS_REPARACION.append("FROM\n");
        SQL_EXISTENCIAS_REPARACION.append(""+DesarrolloConsultas.tablas.get("INPFSOLREP")+".INPFSOLREP\n");
        SQL_EXISTENCIAS_REPARACION.append("where ESTADO = 'ENV'"+conAnx+"\n");
    }

    public String getSQL_EXISTENCIAS_REPARACION(String conAnx) {
        setCondicionAnexada(conAnx);
        setSQL_EXISTENCIAS_REPARACION(condicionAnexada);
        return SQL_EXISTENCIAS_REPARACION.toString();
    }
}
