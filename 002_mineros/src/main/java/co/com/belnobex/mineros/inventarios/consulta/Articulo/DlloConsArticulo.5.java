package co.com.belnobex.mineros.inventarios.consulta.Articulo;

import co.com.belnobex.mineros.db.DesarrolloConsultas;
import java.util.ArrayList;

public class DlloConsArticulo
{
  // ====================================================================================================================================
  // definicion de atributos de la clase
  // ====================================================================================================================================
  private StringBuffer SQL_PROVEEDOR;
  private StringBuffer SQL_CONSUMO;
  private StringBuffer SQL_CONSUMO2;
  private StringBuffer SQL_DEVOLUCION;
  private StringBuffer SQL_IR;
  private static String condicionAnexada = null;


  /**
   * Asigna sentencia sql para consultar ir's de un producto
   * @param conAnx condicion para consultas
   */
  public void setSQL_IR( String conAnx )
  {
	  SQL_IR = new StringBuffer( "SELECT \n" );
      SQL_IR.append( "	NUMIR \"INFORME DE RECEPCIÓN\"	\n" );
      SQL_IR.append( "	,DET.ITEM \"ITEM IR\"	\n" );
      SQL_IR.append( "	,DET.CANSOLICI \"CANTIDAD COMPRADA\"	\n" );
      SQL_IR.append( "	,DET.CANRECBAG  \"CANTIDAD RECIBIDA\"	\n" );
      SQL_IR.append( "	,DET.CSTUNITAR  \"VALOR UNITARIO\"	\n" );

      SQL_IR.append( "	,DET.NUMORDCOMPRA  	 \"ORDEN DE COMPRA\"	\n" );
      SQL_IR.append( "	,DET.ITMORCMPR \"ITEM ORD.COMP\"	\n" );
      SQL_IR.append( "	from  	\n" );
      SQL_IR.append( "	"+ DesarrolloConsultas.tablas.get("INPFIFREDE") +".INPFIFREDE DET	\n" );
      SQL_IR.append( "	INNER JOIN	\n" );
      SQL_IR.append( "	"+ DesarrolloConsultas.tablas.get("INPFIFREEN") +".INPFIFREEN ENC 	\n" );
      SQL_IR.append( "	ON 	\n" );
      SQL_IR.append( "	ENC.NUMEROIR = DET.NUMIR	\n" );
      SQL_IR.append( "	WHERE 1 = 1	" + conAnx + "\n" );
      SQL_IR.append( "	ORDER BY DET.FECINGRESA DESC \n" );
  }

  /**
   * Obtiene la sentencia sql para consultar ir's de un producto
   * @param conAnx condicion para consultas
   * @return sql
   */
  public String getSQL_IR( String conAnx )
  {
      setCondicionAnexada(conAnx);
      setSQL_IR(condicionAnexada);
      return SQL_IR.toString();
  }


  /**
   * Asigna la cadena sql para las devoluciones
   * @param conAnx condicion
   */
  public void setSQL_DEVOLUCION( String conAnx )
  {
    SQL_DEVOLUCION = new StringBuffer( "SELECT \n" );
    SQL_DEVOLUCION.append( "	bdg.CODBODEGA \"COD. BODEGA\" 	\n" );
    SQL_DEVOLUCION.append( "	,bdg.DESCRIPCION  \"DESC. BODEGA\"	\n"  );
    SQL_DEVOLUCION.append( "	,DVL.CANTIDAD \"CANTIDAD\"	\n" );
    SQL_DEVOLUCION.append( "	, CAUSAL \"DESCRIPCIÓN CAUSAL\"	\n" );
    SQL_DEVOLUCION.append( "	, DVL.ESTADO \"ESTADO\"	\n" );
    SQL_DEVOLUCION.append( "	, PVR.RAZONSOCIAL \"PROVEEDOR\"	\n" );
    SQL_DEVOLUCION.append( "	, DVL.FECINGRESA  \"FECHA REGISTRO\"	\n" );
    SQL_DEVOLUCION.append( "		\n" );
    SQL_DEVOLUCION.append( "	from "+ DesarrolloConsultas.tablas.get("INPFDEVOLU") + ".INPFDEVOLU  DVL	\n" );
    SQL_DEVOLUCION.append( "	INNER JOIN	\n" );
    SQL_DEVOLUCION.append( DesarrolloConsultas.tablas.get("INPFIGETER") + ".INPFIGETER  PVR	\n" );
    SQL_DEVOLUCION.append( "	ON PVR.ID = DVL.PROVEEDOR	\n" );
    SQL_DEVOLUCION.append( "	INNER JOIN	\n" );
    SQL_DEVOLUCION.append( DesarrolloConsultas.tablas.get("INPFBODEGA") + ".INPFBODEGA BDG	\n" );
    SQL_DEVOLUCION.append( "	ON BDG.ID = DVL.BODEGA	\n" );
    SQL_DEVOLUCION.append( "		\n" );
    SQL_DEVOLUCION.append( "	WHERE 1 = 1" + conAnx + "\n" );
    SQL_DEVOLUCION.append( "ORDER BY DVL.FECINGRESA DESC \n" );
  }

  /**
   * Obtiene la cadena sql para las devoluciones
   * @param conAnx condicion
   * @return sql
   */
  public String getSQL_DEVOLUCION( String conAnx )
  {
    setCondicionAnexada(conAnx);
    setSQL_DEVOLUCION(condicionAnexada);
    return SQL_DEVOLUCION.toString();
  }


  /**
   * Obtiene la sentencia sql del consumo mensual de los ultimos doce meses
   * @param conAnx condicion
   * @return sql
   */
  public String getSQL_CONSUMO2(String conAnx)
  {
      setCondicionAnexada(conAnx);
      setSQL_CONSUMO2(condicionAnexada);
      return SQL_CONSUMO2.toString();
  }
  /**
   * Asigna la sentencia sql del consumo mensual de los ultimos doce meses
   * @param condicionAnexada condicion
   */
  private void setSQL_CONSUMO2(String condicionAnexada) {
      SQL_CONSUMO2 = new StringBuffer("SELECT \n");
      SQL_CONSUMO2.append("	tiempo.MES MES		\n");
      SQL_CONSUMO2.append("	,tiempo.\"AÑO\" \"AÑO\"	\n");
      SQL_CONSUMO2.append("	,coalesce (kdx.CANTIDAD,0) CANTIDAD		\n");
      SQL_CONSUMO2.append("	,coalesce (kdx.VALOR,0)  VALOR	\n");
      SQL_CONSUMO2.append("		\n");
      SQL_CONSUMO2.append("	FROM	\n");
      SQL_CONSUMO2.append("		\n");
      SQL_CONSUMO2.append("	(	\n");
      SQL_CONSUMO2.append("	select 	\n");
      SQL_CONSUMO2.append("TMES.ID").append("\n");
      SQL_CONSUMO2.append("	,TMES.MES	\n");
      SQL_CONSUMO2.append("  ,TYEAR.\"AÑO\"	\n");
      SQL_CONSUMO2.append("		\n");
      SQL_CONSUMO2.append("	from	\n");
      SQL_CONSUMO2.append("	"+ DesarrolloConsultas.tablas.get("GEPFMES") + ".GEPFMES TMES	\n");
      SQL_CONSUMO2.append("CROSS JOIN		\n");
      SQL_CONSUMO2.append("(  SELECT YEAR(CURRENT_DATE) \"AÑO\" \n");
      SQL_CONSUMO2.append("	from	\n");
      SQL_CONSUMO2.append("	"+ DesarrolloConsultas.tablas.get("GEPFMES") + ".GEPFMES 	\n");
      SQL_CONSUMO2.append("UNION\n");
      SQL_CONSUMO2.append("  SELECT YEAR(CURRENT_DATE)-1 \"AÑO\" \n");
      SQL_CONSUMO2.append("	from	\n");
      SQL_CONSUMO2.append("	"+ DesarrolloConsultas.tablas.get("GEPFMES") + ".GEPFMES 	\n");
      SQL_CONSUMO2.append(") TYEAR\n");
      SQL_CONSUMO2.append("WHERE (TYEAR.\"AÑO\" = YEAR(CURRENT_DATE)-1 AND TMES.ID>=MONTH(CURRENT_DATE) )OR (TYEAR.\"AÑO\" = YEAR(CURRENT_DATE) AND TMES.ID<=MONTH(CURRENT_DATE))\n");
      SQL_CONSUMO2.append("	)tiempo 	\n");
      SQL_CONSUMO2.append("	left join  	\n");
      SQL_CONSUMO2.append("	(	\n");
      SQL_CONSUMO2.append("	select 	\n");
      SQL_CONSUMO2.append("	SUM(kdx.CANTIDADMVTO) \"CANTIDAD\"	\n");
      SQL_CONSUMO2.append("	,SUM(kdx.VALMVTO) \"VALOR\"	\n");
      SQL_CONSUMO2.append("	,year(kdx.FECINGRESA) \"ANNO\"	\n");
      SQL_CONSUMO2.append("	,MONTH(kdx.FECINGRESA)\"MES\"	\n");
      SQL_CONSUMO2.append("		\n");
      SQL_CONSUMO2.append("	from	\n");
      SQL_CONSUMO2.append("	"+ DesarrolloConsultas.tablas.get("INPFKARDEX") +".INPFKARDEX kdx	\n");
      SQL_CONSUMO2.append("	where 	\n");
      SQL_CONSUMO2.append("	(kdx.AGRUPMVTO = 'DE' OR kdx.AGRUPMVTO = 'IR') 	\n");
      SQL_CONSUMO2.append("	AND 	\n");
      SQL_CONSUMO2.append("	date(KDX.FECINGRESA) >= DATE( CAST (YEAR(current date - 12 MONTHS) AS VARCHAR(4)) ||'-' ||CAST (MONTH(current date - 12 MONTHS) AS VARCHAR(2)) || '-'  || '1' ) 	\n");
      SQL_CONSUMO2.append("	AND	\n");
      SQL_CONSUMO2.append("	date(KDX.FECINGRESA) <= current date	\n");
      SQL_CONSUMO2.append(" ").append(condicionAnexada).append("\n");
      SQL_CONSUMO2.append("	group by 	\n");
      SQL_CONSUMO2.append("	year(kdx.FECINGRESA)	\n");
      SQL_CONSUMO2.append("	,MONTH(kdx.FECINGRESA)	\n");
      SQL_CONSUMO2.append("		\n");
      SQL_CONSUMO2.append("		\n");
      SQL_CONSUMO2.append("	)kdx	\n");
      SQL_CONSUMO2.append("		\n");
      SQL_CONSUMO2.append("		on kdx.mes = tiempo.ID AND kdx.anno = tiempo.\"AÑO\"		\n");
  }


  /**
   * Obtiene la sentencia sql del consumo por mes de los tres ultimos anos
   * @param conAnx condicion
   * @param nombreColumnas nombres de columnas para resultados
   * @return sql
   */
  public String getSQL_CONSUMO(String conAnx,ArrayList nombreColumnas)
  {
      setCondicionAnexada(conAnx);
      setSQL_CONSUMO(condicionAnexada,nombreColumnas);
      return SQL_CONSUMO.toString();
  }
    /**
     * Asigna la sentencia sql del consumo por mes de los tres ultimos anos
     * @param condicionAnexada condicion
     * @param nombreColumnas nombres de columnas para resultados
     */
    private void setSQL_CONSUMO(String condicionAnexada, ArrayList nombreColumnas) {
      SQL_CONSUMO = new StringBuffer("Select \n");
      SQL_CONSUMO.append("	  MESES.MES MES	\n");
      SQL_CONSUMO.append("	,coalesce(SUM(KDX.cantAntPas),0) \" ").append(nombreColumnas.get(0)).append(" \"	\n");
      SQL_CONSUMO.append("	,coalesce(SUM(KDX.valAntPas),0) \" ").append(nombreColumnas.get(1)).append(" \"	\n");
      SQL_CONSUMO.append("	,coalesce(SUM(KDX.cantPas),0) \" ").append(nombreColumnas.get(2)).append(" \"	\n");
      SQL_CONSUMO.append("	,coalesce(SUM(KDX.valPas),0) \" ").append(nombreColumnas.get(3)).append(" \"	\n");
      SQL_CONSUMO.append("	,coalesce (SUM(KDX.cantAct),0 ) \" ").append(nombreColumnas.get(4)).append(" \"	\n");
      SQL_CONSUMO.append("	,coalesce (SUM(KDX.valAct),0 ) \" ").append(nombreColumnas.get(5)).append(" \"	\n");
      SQL_CONSUMO.append("	,MESES.id	\n");
      SQL_CONSUMO.append("		\n");
      SQL_CONSUMO.append("	FROM	\n");
      SQL_CONSUMO.append("	"+ DesarrolloConsultas.tablas.get("GEPFMES") +".GEPFMES meses	\n");
      SQL_CONSUMO.append("	LEFT JOIN	\n");
      SQL_CONSUMO.append("	(	\n");
      SQL_CONSUMO.append("	select 	\n");
      SQL_CONSUMO.append("	case when YEAR(kdx.FECINGRESA) "
              + " = YEAR(current date) THEN  kdx.CANTIDADMVTO END cantAct	\n");
      SQL_CONSUMO.append("	,case when YEAR(kdx.FECINGRESA) "
              + "= YEAR(current date - 1 YEAR) THEN kdx.CANTIDADMVTO END cantPas	\n");
      SQL_CONSUMO.append("	,case when YEAR(kdx.FECINGRESA) "
              + "= YEAR(current date - 2 YEARS) THEN kdx.CANTIDADMVTO END cantAntPas	\n");

      SQL_CONSUMO.append("	,case when YEAR(kdx.FECINGRESA) "
              + " = YEAR(current date) THEN  kdx.VALMVTO END valAct	\n");
      SQL_CONSUMO.append("	,case when YEAR(kdx.FECINGRESA) "
              + "= YEAR(current date - 1 YEAR) THEN kdx.VALMVTO END valPas	\n");
      SQL_CONSUMO.append("	,case when YEAR(kdx.FECINGRESA) "
              + "= YEAR(current date - 2 YEARS) THEN kdx.VALMVTO END valAntPas	\n");
      SQL_CONSUMO.append("	,MONTH(kdx.FECINGRESA)\"MESX\"	\n");
      SQL_CONSUMO.append("		\n");
      SQL_CONSUMO.append("	from 	\n");
      SQL_CONSUMO.append("	").append(DesarrolloConsultas.tablas.get("INPFKARDEX"))
              .append(".INPFKARDEX kdx	\n");
      SQL_CONSUMO.append("	where (kdx.AGRUPMVTO = 'DE' OR kdx.AGRUPMVTO = 'IR')  \n");
      SQL_CONSUMO.append("	").append(condicionAnexada).append("\n");
      SQL_CONSUMO.append("		\n");
      SQL_CONSUMO.append("	)KDX	\n");
      SQL_CONSUMO.append("		\n");
      SQL_CONSUMO.append(" ON 	meses.ID = KDX.MESX		\n");
      SQL_CONSUMO.append("	GROUP BY 	\n");
      SQL_CONSUMO.append("MES,MESES.MES,MESES.ID	\n");
      SQL_CONSUMO.append("ORDER BY meses.ID\n");
    }

  /**
   * Obtiene la sentencia sql de proveedores
   * @param conAnx condicion
   * @param conAnx2 segunda condicion
   * @return sql
   */
  public String getSQL_PROVEEDOR(String conAnx, String conAnx2)
  {
      setCondicionAnexada(conAnx);
      setSQL_PROVEEDOR(condicionAnexada, conAnx2);
      return SQL_PROVEEDOR.toString();
  }

}
