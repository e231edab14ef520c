package co.com.belnobex.mineros.inventarios.consulta.Articulo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

public class DlloConsArticulo {
	
	/**
	 * Variables para almacenar las SQL de datos de control, especificaciones tecnicas y solicitudes de pedido
	 */
	private StringBuffer  SQL_DatosControl;
	private StringBuffer SQL_EspecTec;
	private StringBuffer SQL_SOLPED;
	private static String condicionAnexada=null;

    private void setSQL_SOLPEDIDO(String condicionAnexada){
    	this.SQL_SOLPED = new StringBuffer(	"Select "+"\n");
    	this.SQL_SOLPED.append("	coalesce( cast ( DETSPE.NUMEROSOLICITUDPEDIDO as varchar(12)),'SIN REGISTRO ASOCIADO') \"SOL. PEDIDO\"	\n");
    	 this.SQL_SOLPED.append("	,coalesce (cast (DETSPE.ITEM as varchar(3)),'SIN REGISTRO ASOCIADO')\"ITEM SOL.PED\"	\n");
    	 this.SQL_SOLPED.append("	,DETSPE.FECINGRESA \"FEC. SOL. PED\"	\n");
    	 this.SQL_SOLPED.append("	,coalesce (cast (DETSPE.CANTIDADSOLICITADA  as varchar(7)),'SIN REGISTRO ASOCIADO')\"CANTIDAD. SOL\"	\n"); 
    	 this.SQL_SOLPED.append("	,coalesce(cast( ENCSPE.ESTADO as varchar(3)),'SIN REGISTRO ASOCIADO')\"ESTADO\"	\n");
    	 this.SQL_SOLPED.append("		\n");
    	 this.SQL_SOLPED.append("	,coalesce(cast(DETSPE.NROSOLICITUDCOMPRA as varchar(12)),'SIN REGISTRO ASOCIADO') \"SOL. COMP\"	\n");  
		 this.SQL_SOLPED.append("	,coalesce(cast(DETSPE.ITEMSOLICITUDCOMPRA as varchar(3)),'SIN REGISTRO ASOCIADO') \"ITEM SOL.COMP\"	\n"); 
		 this.SQL_SOLPED.append("	,DETSCO.FECINGRESA \"FEC.SOL. COMP\"	\n"); 
		 this.SQL_SOLPED.append("	,coalesce( cast (DETORC.NUMEROORDENCOMPRA as varchar(12)),'SIN REGISTRO ASOCIADO')\"ORDEN. COMP\"	\n");
		 this.SQL_SOLPED.append("	,coalesce( cast (DETORC.ITEM as varchar(3)),'SIN REGISTRO ASOCIADO')\"ITEM ORD.COMP\"	\n");
		 this.SQL_SOLPED.append("	,coalesce (cast (DETORC.COSTOUNITARIO as varchar(15)),'SIN REGISTRO ASOCIADO')\"VAL UNIT\"	\n");
		 this.SQL_SOLPED.append("	,DETORC.FECINGRESA \"FEC. COMP\"	\n");		 
  		 this.SQL_SOLPED.append("	,COALESCE (cast( IRDET.NUMIR as varchar(12)),'SIN REGISTRO ASOCIADO') \"ÚLTIMO IR\"	\n");
		 this.SQL_SOLPED.append("	,coalesce( cast (IRDET.ITEM  as varchar(3)), 'SIN REGISTRO ASOCIADO') \"ITEM IR\"	\n");
		 this.SQL_SOLPED.append("	,IRDET.FECINGRESA \"FEC. IR\"	\n");
		 this.SQL_SOLPED.append("		\n");
		 this.SQL_SOLPED.append("		\n");
		 this.SQL_SOLPED.append("		\n");
    	 this.SQL_SOLPED.append("	from  	\n");
    	 this.SQL_SOLPED.append("	"+	DesarrolloConsultas.tablas.get("CMPFDETSPE")+".CMPFDETSPE DETSPE	\n");
    	 this.SQL_SOLPED.append("	INNER JOIN	\n");
    	 this.SQL_SOLPED.append("	"+	DesarrolloConsultas.tablas.get("CMPFENCSPE")+".CMPFENCSPE ENCSPE	\n");
    	 this.SQL_SOLPED.append("	ON DETSPE.NUMEROSOLICITUDPEDIDO = ENCSPE.NUMEROSOLICITUDPEDIDO	\n");
    	 this.SQL_SOLPED.append("		\n");
    	 this.SQL_SOLPED.append("		\n");
    	 this.SQL_SOLPED.append("		\n");
    	 this.SQL_SOLPED.append("	LEFT JOIN	\n");
    	 this.SQL_SOLPED.append("	"+	DesarrolloConsultas.tablas.get("CMPFDETSCO")+".CMPFDETSCO DETSCO	\n");
    	 this.SQL_SOLPED.append("	ON DETSPE.NROSOLICITUDCOMPRA = DETSCO.NUMEROSOLICITUDCOMPRA  AND DETSPE.ITEMSOLICITUDCOMPRA= DETSCO.ITEM		\n");
    	 this.SQL_SOLPED.append("		\n");
    	 this.SQL_SOLPED.append("	LEFT JOIN	\n");
    	 this.SQL_SOLPED.append("	"+	DesarrolloConsultas.tablas.get("CMPFDETORC")+".CMPFDETORC DETORC	\n");
    	 this.SQL_SOLPED.append("ON DETORC.NUMEROORDENCOMPRA =  DETSCO.NROORDENCOMPRA AND   DETORC.ITEM = DETSCO.ITEMORDENCOMPRA		\n");
    	 this.SQL_SOLPED.append("		\n");
    	 
    	 this.SQL_SOLPED.append("	LEFT JOIN	\n");
    	 this.SQL_SOLPED.append("("+"\n");
    	 this.SQL_SOLPED.append("SELECT"+"\n");
    	 this.SQL_SOLPED.append("ITMORCMPR"+"\n");
    	 this.SQL_SOLPED.append(",NUMORDCOMPRA"+"\n");
    	 this.SQL_SOLPED.append(",IRDET.ITEM"+"\n");
    	 this.SQL_SOLPED.append(",IRDET.NUMIR"+"\n");
    	 this.SQL_SOLPED.append(",IRDET.FECINGRESA"+"\n");
    	 this.SQL_SOLPED.append("from"+"\n");
    	 this.SQL_SOLPED.append(	DesarrolloConsultas.tablas.get("CMPFDETSPE")+".CMPFDETSPE DETSPE"+"\n");
    	 this.SQL_SOLPED.append("INNER JOIN"+"\n");
    	 this.SQL_SOLPED.append(	DesarrolloConsultas.tablas.get("CMPFENCSPE")+".CMPFENCSPE ENCSPE"+"\n");
    	 this.SQL_SOLPED.append("ON DETSPE.NUMEROSOLICITUDPEDIDO = ENCSPE.NUMEROSOLICITUDPEDIDO"+"\n");
    	 this.SQL_SOLPED.append("LEFT JOIN"+"\n");
    	 this.SQL_SOLPED.append(	DesarrolloConsultas.tablas.get("CMPFDETSCO")+".CMPFDETSCO DETSCO"+"\n");
    	 this.SQL_SOLPED.append("ON DETSPE.NROSOLICITUDCOMPRA = DETSCO.NUMEROSOLICITUDCOMPRA  AND DETSPE.ITEMSOLICITUDCOMPRA= DETSCO.ITEM"+"\n");
    	 this.SQL_SOLPED.append("LEFT JOIN"+"\n");
    	 this.SQL_SOLPED.append(	DesarrolloConsultas.tablas.get("CMPFDETORC")+".CMPFDETORC DETORC"+"\n");
    	 this.SQL_SOLPED.append("ON DETORC.NUMEROORDENCOMPRA =  DETSCO.NROORDENCOMPRA AND   DETORC.ITEM = DETSCO.ITEMORDENCOMPRA"+"\n");
    	 this.SQL_SOLPED.append("LEFT JOIN"+"\n");
    	 this.SQL_SOLPED.append(	DesarrolloConsultas.tablas.get("INPFIFREDE")+".INPFIFREDE IRDET"+"\n");
    	 this.SQL_SOLPED.append("ON DETORC.ITEM = IRDET.ITMORCMPR  AND DETORC.NUMEROORDENCOMPRA = IRDET.NUMORDCOMPRA"+"\n");
    	 this.SQL_SOLPED.append("WHERE 1 = 1 "+condicionAnexada+"\n");
    	 this.SQL_SOLPED.append("ORDER BY DETSPE.FECINGRESA DESC,IRDET.FECINGRESA DESC"+"\n");
    	 this.SQL_SOLPED.append("FETCH FIRST 1 ROW ONLY"+"\n");
    	 this.SQL_SOLPED.append(")IRDET"+"\n");
    	 this.SQL_SOLPED.append("ON DETORC.ITEM = IRDET.ITMORCMPR  AND DETORC.NUMEROORDENCOMPRA = IRDET.NUMORDCOMPRA		\n");
    	 this.SQL_SOLPED.append("	WHERE 1 = 1"+condicionAnexada+"\n");
    	 this.SQL_SOLPED.append("	ORDER BY DETSPE.FECINGRESA DESC,IRDET.FECINGRESA DESC"+"\n"); 
    	      	 
    }
    
    
	public String getSQL_EspecTec( String conAnx) {
		setCondicionAnexada(conAnx);
		setSQL_EspecTec(condicionAnexada);	
		return SQL_EspecTec.toString();
		}
    private void setSQL_EspecTec(String condicionAnexada){
    	this.SQL_EspecTec = new StringBuffer(	"Select "+"\n");
    	this.SQL_EspecTec.append("		 plano.CODIGOPLANO \"N PLANO\"	\n"); 
    	this.SQL_EspecTec.append("		, esp.UBICACION \"UBICACION\"	\n"); 
    	this.SQL_EspecTec.append("		, esp.EQUIPO \"EQUIPO\"	\n");
    	this.SQL_EspecTec.append("		, esp.EDICION \"EDICION\"	\n"); 
    	this.SQL_EspecTec.append("		, esp.FECEDICION \"FEC EDICION\"	\n"); 
		this.SQL_EspecTec.append("		,esp.DESCRIPCION \"DESC DETALLADA\"	\n");
    	this.SQL_EspecTec.append("		, esp.CRITACEP \"CRIT ACEP\"	\n"); 
		this.SQL_EspecTec.append("		,EVAL.DESCRIPCION \"DESC RESPUESTA\"	\n");
    	this.SQL_EspecTec.append("		,evalCrit.DESCRIPCION \"DESC CRITERIOS\"	\n");
    	this.SQL_EspecTec.append("			\n"); 
    	this.SQL_EspecTec.append("			\n");
    	this.SQL_EspecTec.append("			\n");
    	this.SQL_EspecTec.append("		from  	\n");
    	this.SQL_EspecTec.append("		"+	DesarrolloConsultas.tablas.get("ESPFESPTEC")+".ESPFESPTEC esp	\n");
    	this.SQL_EspecTec.append("		LEFT JOIN	\n");
    	this.SQL_EspecTec.append("		"+	DesarrolloConsultas.tablas.get("PLPFPLANOS")+".PLPFPLANOS plano	\n");
    	this.SQL_EspecTec.append("		ON ESP.IDPLANO = plano.ID	\n");
    	this.SQL_EspecTec.append("		LEFT JOIN	\n");
    	this.SQL_EspecTec.append("		"+	DesarrolloConsultas.tablas.get("ESPFRESESP")+".ESPFRESESP resEsp	\n");
    	this.SQL_EspecTec.append("		on resEsp.IDESPTEC =  esp.ID	\n");
    	this.SQL_EspecTec.append("		left join	\n");
    	this.SQL_EspecTec.append("		"+	DesarrolloConsultas.tablas.get("ESPFPOSRES")+".ESPFPOSRES EVAL	\n");
    	this.SQL_EspecTec.append("		ON EVAL.ID = resEsp.IDPOSRES	\n");
    	this.SQL_EspecTec.append("		left join	\n");
    	this.SQL_EspecTec.append("		"+	DesarrolloConsultas.tablas.get("ESPFCRITEV")+".ESPFCRITEV  evalCrit	\n");
    	this.SQL_EspecTec.append("		on EVAL.CODIGOCRITERIO = evalCrit.ID	\n");
    	this.SQL_EspecTec.append("			\n");	
    	this.SQL_EspecTec.append("		WHERE 1 = 1 "+condicionAnexada+"\n");
    }
	
		public String getSQL_DatosControl( String conAnx){
			setCondicionAnexada(conAnx);
			setSQL_DatosControl(condicionAnexada);
			return SQL_DatosControl.toString();
		}
}
