package co.com.belnobex.mineros.inventarios.consulta.Articulo;

import co.com.belnobex.mineros.db.DesarrolloConsultas;

/*
 * Builds the SQL text for the document, purchase request and purchase order
 * queries of an article, filtered by the attached condition.
 */
public class DlloConsArticulo {
    private StringBuffer SQL_SOLCOMPRA;
    private StringBuffer SQL_DOCUMENTO;
    private StringBuffer SQL_ORCOMPRA;

    private static String condicionAnexada = null;

    public void setSQL_DOCUMENTO(String conAnx) {
        SQL_DOCUMENTO = new StringBuffer("SELECT \n");
        SQL_DOCUMENTO.append("	CONS.AGMOV \"AGRUPACIÓN MOVIMIENTO\"	\n");
        SQL_DOCUMENTO.append("	,tipoM.CODTIPOMOVIMIENTO \"CÓDIGO MOVIMIENTO\"	\n");
        SQL_DOCUMENTO.append("	,tipoM.DESCRIPCION \"DESCRIPCIÓN MOVIMIENTO\"	\n");

        SQL_DOCUMENTO.append("	,kdx.id \"DOCUMENTO\"	\n");
        SQL_DOCUMENTO.append("	,CONS.FECHA \"FECHA ELABORACIÓN\"	\n");
        SQL_DOCUMENTO.append("	,kdx.CANTIDADMVTO \"CANTIDAD\"	\n");

        SQL_DOCUMENTO.append("	from 	\n");
        SQL_DOCUMENTO.append("	(SELECT 		\n");
        SQL_DOCUMENTO.append("		COALESCE (AGRUPMVTO,' ') AGMOV	\n");
        SQL_DOCUMENTO.append("		,COALESCE (TIPOMVTO,-1) IDMOV	\n");
        SQL_DOCUMENTO.append("		,MAX(kdx.FECINGRESA) FECHA	\n");
        SQL_DOCUMENTO.append("			\n");
        SQL_DOCUMENTO.append("			\n");
        SQL_DOCUMENTO.append("		from 	\n");
        SQL_DOCUMENTO.append("\t\t ").append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU articulo\t\n");
        SQL_DOCUMENTO.append("		 LEFT JOIN	\n");
        SQL_DOCUMENTO.append("		 ").append(DesarrolloConsultas.tablas.get("INPFKARDEX")).append(".INPFKARDEX kdx\t\n");
        SQL_DOCUMENTO.append("		 ON articulo.ID = kdx.ARTICULO	\n");
        SQL_DOCUMENTO.append("\t\t \t\n");
        SQL_DOCUMENTO.append("\t\t \t\n");
        SQL_DOCUMENTO.append("		where 1 = 1 	\n");
        SQL_DOCUMENTO.append(conAnx).append("	 	\n");
        SQL_DOCUMENTO.append("\t\t \t\n");
        SQL_DOCUMENTO.append("		 group by	\n");
        SQL_DOCUMENTO.append("			AGRUPMVTO\n");
        SQL_DOCUMENTO.append("			,TIPOMVTO	 	\n");
        SQL_DOCUMENTO.append("			\n");
        SQL_DOCUMENTO.append("	   		\n");
        SQL_DOCUMENTO.append("	)CONS		\n");
        SQL_DOCUMENTO.append("\tinner JOIN\t\t\t\t\n");
        SQL_DOCUMENTO.append("			").append(DesarrolloConsultas.tablas.get("INPFKARDEX")).append(".INPFKARDEX kdx		\n");
        SQL_DOCUMENTO.append("				on kdx.TIPOMVTO =  CONS.IDMOV AND kdx.AGRUPMVTO = CONS.AGMOV AND kdx.FECINGRESA = CONS.FECHA	\n");
        SQL_DOCUMENTO.append("\t\tLEFT JOIN\t\t\t\n");
        SQL_DOCUMENTO.append("			").append(DesarrolloConsultas.tablas.get("INPFTMOVIM")).append(".INPFTMOVIM tipoM	 	\n");
        SQL_DOCUMENTO.append("			ON tipoM.ID = CONS.IDMOV		\n");
        SQL_DOCUMENTO.append("			order by CONS.FECHA DESC	\n");
    }

    public String getSQL_DOCUMENTO(String conAnx) {

        setCondicionAnexada(conAnx);

        this.setSQL_DOCUMENTO(condicionAnexada);
        return this.SQL_DOCUMENTO.toString();
    }

    public void setSQL_SOLCOMPRA(String conAnx, String idArticulo) {
        SQL_SOLCOMPRA = new StringBuffer("Select \n");
        SQL_SOLCOMPRA
                .append("coalesce(cast(DETSCO.NUMEROSOLICITUDCOMPRA as varchar(12)),'SIN REGISTRO ASOCIADO') \"SOL. COMP\"	\n");
        SQL_SOLCOMPRA
                .append(",coalesce (cast (DETSCO.CANTIDADSOLICITADA  as varchar(7)),'SIN REGISTRO ASOCIADO')\"CANTIDAD. SOL\"	\n");
        SQL_SOLCOMPRA.append("\t\t\n");

        SQL_SOLCOMPRA
                .append("	,coalesce(cast(DETSCO.ITEM as varchar(3)),'SIN REGISTRO ASOCIADO') \"ITEM SOL.COMP\"	\n");
        SQL_SOLCOMPRA.append("	,DETSCO.FECINGRESA \"FEC.SOL. COMP\"	\n");
        SQL_SOLCOMPRA
                .append("	,coalesce( cast (DETORC.NUMEROORDENCOMPRA as varchar(12)),'SIN REGISTRO ASOCIADO')\"ORDEN. COMP\"	\n");
        SQL_SOLCOMPRA
                .append("	,coalesce( cast (DETORC.ITEM as varchar(3)),'SIN REGISTRO ASOCIADO')\"ITEM ORD.COMP\"	\n");
        SQL_SOLCOMPRA
                .append("	,coalesce (cast (DETORC.COSTOUNITARIO as varchar(15)),'SIN REGISTRO ASOCIADO')\"VAL UNIT\"	\n");
        SQL_SOLCOMPRA.append("	,DETORC.FECINGRESA \"FEC. COMP\"	\n");
        SQL_SOLCOMPRA
                .append("	,COALESCE (cast( IRDET.NUMIR as varchar(12)),'SIN REGISTRO ASOCIADO') \"ÚLTIMO IR\"	\n");
        SQL_SOLCOMPRA
                .append("	,coalesce( cast (IRDET.ITEM  as varchar(3)), 'SIN REGISTRO ASOCIADO') \"ITEM IR\"	\n");
        SQL_SOLCOMPRA.append("	,IRDET.FECINGRESA \"FEC. IR\"	\n");
        SQL_SOLCOMPRA.append("		\n");
        SQL_SOLCOMPRA.append("		\n");
        SQL_SOLCOMPRA.append("		\n");
        SQL_SOLCOMPRA.append("	from  	\n");
        SQL_SOLCOMPRA.append("	").append(DesarrolloConsultas.tablas.get("CMPFDETSCO")).append(".CMPFDETSCO DETSCO	\n");
        SQL_SOLCOMPRA.append("		\n");
        SQL_SOLCOMPRA.append("	LEFT JOIN	\n");
        SQL_SOLCOMPRA.append("	").append(DesarrolloConsultas.tablas.get("CMPFDETORC")).append(".CMPFDETORC DETORC	\n");
        SQL_SOLCOMPRA
                .append("ON DETORC.NUMEROORDENCOMPRA =  DETSCO.NROORDENCOMPRA AND   DETORC.ITEM = DETSCO.ITEMORDENCOMPRA\t\t\n");
        SQL_SOLCOMPRA.append("		\n");
        SQL_SOLCOMPRA.append("	LEFT JOIN	\n");
        SQL_SOLCOMPRA.append("(\n");
        SQL_SOLCOMPRA.append("SELECT\n");
        SQL_SOLCOMPRA.append("ITMORCMPR\n");
        SQL_SOLCOMPRA.append(",NUMORDCOMPRA\n");
        SQL_SOLCOMPRA.append(",IRDET.ITEM\n");
        SQL_SOLCOMPRA.append(",IRDET.NUMIR\n");
        SQL_SOLCOMPRA.append(",IRDET.FECINGRESA\n");
        SQL_SOLCOMPRA.append("from\n");
        SQL_SOLCOMPRA.append(DesarrolloConsultas.tablas.get("CMPFDETSCO")).append(".CMPFDETSCO DETSCO\n");
        SQL_SOLCOMPRA.append("LEFT JOIN\n");
        SQL_SOLCOMPRA.append(DesarrolloConsultas.tablas.get("CMPFDETORC")).append(".CMPFDETORC DETORC\n");
        SQL_SOLCOMPRA
                .append("ON DETORC.NUMEROORDENCOMPRA =  DETSCO.NROORDENCOMPRA AND   DETORC.ITEM = DETSCO.ITEMORDENCOMPRA\n");
        SQL_SOLCOMPRA.append("LEFT JOIN\n");
        SQL_SOLCOMPRA.append(DesarrolloConsultas.tablas.get("INPFIFREDE")).append(".INPFIFREDE IRDET\n");
        SQL_SOLCOMPRA
                .append("ON DETORC.ITEM = IRDET.ITMORCMPR  AND DETORC.NUMEROORDENCOMPRA = IRDET.NUMORDCOMPRA\n");
        SQL_SOLCOMPRA.append("WHERE 1 = 1 ").append(condicionAnexada).append("\n");
        SQL_SOLCOMPRA.append("ORDER BY IRDET.FECINGRESA DESC\n");
        SQL_SOLCOMPRA.append("FETCH FIRST 1 ROW ONLY\n");
        SQL_SOLCOMPRA.append(")IRDET\n");
        SQL_SOLCOMPRA
                .append("ON DETORC.ITEM = IRDET.ITMORCMPR  AND DETORC.NUMEROORDENCOMPRA = IRDET.NUMORDCOMPRA\t\t\n");
        SQL_SOLCOMPRA.append("	WHERE 1 = 1").append(condicionAnexada).append("\n");

        SQL_SOLCOMPRA.append("	ORDER BY IRDET.FECINGRESA DESC\n");
    }

    public String getSQL_SOLCOMPRA(String conAnx, String idArticulo) {

        setCondicionAnexada(conAnx);

        this.setSQL_SOLCOMPRA(condicionAnexada, idArticulo);
        return this.SQL_SOLCOMPRA.toString();
    }

    public void setSQL_ORCOMPRA(String conAnx) {
        SQL_ORCOMPRA = new StringBuffer("SELECT \n");
        SQL_ORCOMPRA.append("	ORC.NUMEROORDENCOMPRA	\"ORDEN COMPRA\"		\n");
        SQL_ORCOMPRA.append("	,ORC.ITEM \"ITEM ORD.COMP\"			\n");
        SQL_ORCOMPRA.append("	,ORC.CANTIDADPEDIDA \"CANTIDAD COMPRADA\"			\n");
        SQL_ORCOMPRA.append("	,ORC.COSTOUNITARIO \"VALOR UNITARIO\"			\n");
        SQL_ORCOMPRA.append("	,ORC.CANTIDADRECIBIDA \"CANTIDAD RECIBIDA\"			\n");
        SQL_ORCOMPRA.append("	,ORC.FECINGRESA	    \"FECHA\" 		\n");
        SQL_ORCOMPRA.append("	,IRDET.NUMIR	    \"ÚLTIMO IR\" 		\n");
        SQL_ORCOMPRA.append("	,IRDET.ITEM	    \"ITEM IR\" 		\n");
        SQL_ORCOMPRA.append("   ,IRDET.FECINGRESA FECHA \n");
        SQL_ORCOMPRA.append("	 from 			\n");
        SQL_ORCOMPRA.append("	 ").append(DesarrolloConsultas.tablas.get("CMPFDETORC")).append(".CMPFDETORC ORC			\n");
        SQL_ORCOMPRA.append("	LEFT JOIN	\n");
        SQL_ORCOMPRA.append("(\n");
        SQL_ORCOMPRA.append("SELECT\n");
        SQL_ORCOMPRA.append("ITMORCMPR\n");
        SQL_ORCOMPRA.append(",NUMORDCOMPRA\n");
        SQL_ORCOMPRA.append(",IRDET.ITEM\n");
        SQL_ORCOMPRA.append(",IRDET.NUMIR\n");
        SQL_ORCOMPRA.append(",IRDET.FECINGRESA\n");
        SQL_ORCOMPRA.append("from\n");
        SQL_ORCOMPRA.append(DesarrolloConsultas.tablas.get("CMPFDETORC")).append(".CMPFDETORC ORC\n");
        SQL_ORCOMPRA.append("LEFT JOIN\n");
        SQL_ORCOMPRA.append(DesarrolloConsultas.tablas.get("INPFIFREDE")).append(".INPFIFREDE IRDET\n");
        SQL_ORCOMPRA
                .append("ON ORC.ITEM = IRDET.ITMORCMPR  AND ORC.NUMEROORDENCOMPRA = IRDET.NUMORDCOMPRA\n");
        SQL_ORCOMPRA.append("WHERE 1 = 1 ").append(condicionAnexada).append("\n");
        SQL_ORCOMPRA.append("ORDER BY IRDET.FECINGRESA DESC\n");
        SQL_ORCOMPRA.append("FETCH FIRST 1 ROW ONLY\n");
        SQL_ORCOMPRA.append(")IRDET\n");
        SQL_ORCOMPRA
                .append("ON ORC.ITEM = IRDET.ITMORCMPR  AND ORC.NUMEROORDENCOMPRA = IRDET.NUMORDCOMPRA\t\t\n");
        SQL_ORCOMPRA.append("	WHERE 1 = 1").append(condicionAnexada).append("\n");

        SQL_ORCOMPRA.append("	ORDER BY IRDET.FECINGRESA DESC\n");
    }

    public String getSQL_ORCCOMPRA(String conAnx) {
        setCondicionAnexada(conAnx);
        this.setSQL_ORCOMPRA(condicionAnexada);
        return this.SQL_ORCOMPRA.toString();
    }

}
