/*
 * Builds the SQL text for work orders and their child records (consumptions, incentives and
 * operating hours), plus lookup queries for the related catalogues, and runs the writes through
 * the shared DesarrolloConsultas instance held in ds. Read queries are static strings assembled
 * once at class initialization, and several end in an open WHERE clause to which the caller
 * appends a key; lookup queries are rebuilt on each call. Write methods concatenate their
 * arguments into INSERT, UPDATE or DELETE text, double the quotes in text values through
 * escaparLiteral, stamp the current user and CURRENT_TIMESTAMP, and pass the text to ds.dbAS.
 * Deleting a consumption and recording its kardex movement share one transaction.
 */
package co.com.belnobex.mineros.ordenestrabajo.maestros;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.inventarios.materiales.KardexTO;
import co.com.belnobex.mineros.parametrizacion.DlloConsParametrizacion;
import co.com.belnobex.mineros.parametrizacion.ModulosParametroDescriptor;
import co.com.belnobex.mineros.parametrizacion.ParametroSistemaTO;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.apache.log4j.Logger;

/**
 * Desarrollo lógica de consulta, inserción, edición y eliminación
 * de la clase OrdenTrabajo
 */
public class DlloConsOrdenTrabajo
{

    /**
     * Single shared instance, created lazily by getInstance and also assigned by the constructor
     * itself.
     */
    private static DlloConsOrdenTrabajo dlloConsPractEstan = null;

    //Ds Ppal de donde se hacen las consultas del sistema
    public DesarrolloConsultas ds = null;

    /**
     * Login name written into every USRINGRESA and USREDITA value this class produces; it is read
     * once, when the single instance is built, so a later change to VentanaLogueo.usuario does not
     * reach this field.
     */
    private String currentUser = VentanaLogueo.usuario;

    /**
     * Private so that instances come only from getInstance; it takes the shared
     * DesarrolloConsultas before any query method can use ds.
     */
    private DlloConsOrdenTrabajo()
    {
        ds = DesarrolloConsultas.getInstance();
        dlloConsPractEstan = this;
    }

    /**
     * Returns the single instance, building it on the first call; every later call returns the
     * same object, and therefore the same ds and currentUser.
     */
    public static DlloConsOrdenTrabajo getInstance()
    {
        if (dlloConsPractEstan == null)
        {
            dlloConsPractEstan = new DlloConsOrdenTrabajo();
        }
        return dlloConsPractEstan;
    }

    /**
     * Duplica las comillas simples para usar el valor dentro de un literal SQL
     */
    private static String escaparLiteral(Object valor)
    {
        // Example: O'Brien becomes O''Brien, which the database reads back as one quote inside the
        // literal. A null argument returns null, and StringBuffer.append then writes the four
        // characters null between the caller's quotes. Callers pass only text values through here;
        // ids and numbers are concatenated as given.
        return valor == null ? null : String.valueOf(valor).replaceAll("'", "''");
    }

    /**
     * Main work-order listing. The article columns pick their source in order: the inventory
     * article when IDARTICULO is set, else the work item from GEPFTRATOT when
     * IDARTICULOTRABAJOPORTOT is set, else an empty string (or the order's own DESCRIPCION for the
     * description). Only the order-type join is INNER, so an order whose IDTIPOOT matches no type
     * is left out; the other joins yield nulls when nothing matches. The RAS subquery collapses
     * traceability groups to one row per CODIGOARTICULO so it cannot multiply order rows. The text
     * ends with the state filter, so callers can append further and conditions.
     */
    private static String SQL_CONSULTA_InformacionBasica =
        new StringBuffer(
            "SELECT ").append(
            " ORD.ID AS \"NÚMERO OT\", ").append(
            " ORD.IDSOLICITUDOT, ").append(
            " ORD.IDITEMSOLICITUD, ").append(
            " SEC.IDTIPOOT, ").append(
            " TOT.IDBODEGA as \"BODEGA DEL TIPO OT\", TOT.IDCUENTACONTABLE ,").append(
            " ORD.DIGITOCHEQUEO AS \"DÍGITO CHEQUEO\", ").append(
            " ORD.PERTENECEAINVENTARIO AS \"PERT INVENTARIO\", ").append(
            " (CASE WHEN ORD.IDARTICULO IS NOT NULL THEN CAST(ORD.IDARTICULO AS VARCHAR(10)) ").append(
            " ELSE (CASE WHEN ORD.IDARTICULOTRABAJOPORTOT IS NOT NULL THEN CAST(ORD.IDARTICULOTRABAJOPORTOT AS VARCHAR(10)) ").append(
            " ELSE '' END) END) \"IDARTICULO\", ").append(
            " (CASE WHEN ORD.IDARTICULO IS NOT NULL THEN CAST(ART.CODIGOARTICULO AS VARCHAR(10)) ").append(
            " ELSE (CASE WHEN ORD.IDARTICULOTRABAJOPORTOT IS NOT NULL THEN TTO.CODIGO ").append(
            " ELSE '' END) END) \"CÓDIGO ARTÍCULO\", ").append(
            " (CASE WHEN ORD.IDARTICULO IS NOT NULL THEN ART.DESCRIPCION ").append(
            " ELSE (CASE WHEN ORD.IDARTICULOTRABAJOPORTOT IS NOT NULL THEN TTO.DESCRIPCION ").append(
            " ELSE ORD.DESCRIPCION END) END) \"DESCRIPCIÓN\", ").append(
            " ORD.CANTIDADREQUERIDA AS CANTIDAD, ").append(
            " ORD.IDPRIORIDAD, ").append(
            " PRI.TIPOPRIORIDAD AS \"PRIORIDAD\", ").append(
            " ORD.DESCRIPCIONDETALLADA, ").append(
            " ORD.IDUNIDADMEDIDA, ").append(
            " UNM.CODIGOUNIDAD, ").append(
            " ORD.FECHASOLICITUD, ").append(
            " ORD.USUARIOSOLICITA, ").append(
            " USS.LOGIN \"USR SOLICITA\", ").append(
            " ORD.FECHAAPROBACION, ").append(
            " ORD.USUARIOAPRUEBA, ").append(
            " USA.LOGIN \"USR APRUEBA\", ").append(
            " ORD.FECHAREQUERIDA, ").append(
            " ORD.FECHACOMPROMISO, ").append(
            " ORD.IDPLANO, ").append(
            " PLA.CODIGOPLANO, ").append(
            " ORD.IDESPECIFICACIONTECNICA, ").append(
            " (EST.NROESPEC || '-' || EST.DESCRIPCION) AS \"ESPECIFICACIÓN\", ").append(
            " ENS.IDCENTRODECOSTOS, ").append(
            " TOT.IDCENTROCOSTOS AS \"CENTROCOSTOSTOT\", ").append(
            " CEN.CODCENCOSTOS, ").append(
            " ENS.IDSOLICITANTE, ").append(
            " (CAST(TER.IDENTIFICACION AS VARCHAR(11)) || '-' || TER.RAZONSOCIAL) AS TERCERO, ").append(
            " ORD.OTESPECIAL, ").append(
            " ENS.IDPROYECTO, ").append(
            " PRO.CODIGOPROYECTO, ").append(
            " TOT.CODIGO AS \"TIPO OT\", ").append(
            " SEC.CODIGO AS \"CODIGO SECCION\", ").append(
            " RAS.CODIGOGRUPO AS \"RASTREABILIDAD\", ").append(
            " RAS.ID AS IDRASTREABILIDAD, ").append(
            " ORD.OBSERVACIONES, ").append(
            " ORD.ESTADO, ").append(
            " ORD.USRINGRESA, ").append(
            " ORD.OTCONGASTOSINDIRECTOS, TOT.INGRESODETALLE").append(
            " from ").append(DesarrolloConsultas.tablas.get("GEPFORDENT")).append(".GEPFORDENT ORD ").append(
            " LEFT JOIN ").append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU ART ON ORD.IDARTICULO = ART.ID").append(
            " LEFT JOIN ").append(DesarrolloConsultas.tablas.get("GEPFTRATOT")).append(".GEPFTRATOT TTO ON TTO.ID = ORD.IDARTICULOTRABAJOPORTOT").append(
            " LEFT JOIN ").append(DesarrolloConsultas.tablas.get("GEPFUMEDID")).append(".GEPFUMEDID UNM ON ORD.IDUNIDADMEDIDA = UNM.ID").append(
            " LEFT JOIN ").append(DesarrolloConsultas.tablas.get("PLPFPLANOS")).append(".PLPFPLANOS PLA ON ORD.IDPLANO = PLA.ID").append(
            " LEFT JOIN ").append(DesarrolloConsultas.tablas.get("ESPFESPTEC")).append(".ESPFESPTEC EST ON ORD.IDESPECIFICACIONTECNICA = EST.ID").append(
            " LEFT JOIN ").append(DesarrolloConsultas.tablas.get("TUSUARIO")).append(".TUSUARIO USS ON ORD.USUARIOSOLICITA = USS.ID").append(
            " LEFT JOIN ").append(DesarrolloConsultas.tablas.get("TUSUARIO")).append(".TUSUARIO USA ON ORD.USUARIOAPRUEBA = USA.ID").append(
            " LEFT JOIN ").append(DesarrolloConsultas.tablas.get("GEPFENCSOT")).append(".GEPFENCSOT ENS ON ENS.NUMEROSOLICITUD = ORD.IDSOLICITUDOT").append(
            " LEFT JOIN ").append(DesarrolloConsultas.tablas.get("COPFCENCOS")).append(".COPFCENCOS CEN ON ENS.IDCENTRODECOSTOS = CEN.ID").append(
            " LEFT JOIN ").append(DesarrolloConsultas.tablas.get("INPFIGETER")).append(".INPFIGETER TER ON ENS.IDSOLICITANTE = TER.ID").append(
            " LEFT JOIN ").append(DesarrolloConsultas.tablas.get("COPFPROYEC")).append(".COPFPROYEC PRO ON ENS.IDPROYECTO = PRO.ID").append(
            " LEFT JOIN ").append(DesarrolloConsultas.tablas.get("GEPFTPRIOR")).append(".GEPFTPRIOR PRI ON ORD.IDPRIORIDAD = PRI.ID").append(
            " LEFT JOIN ").append(DesarrolloConsultas.tablas.get("GEPFSECTOT")).append(".GEPFSECTOT SEC ON ORD.IDSECCION = SEC.ID").append(
            " INNER JOIN ").append(DesarrolloConsultas.tablas.get("GEPFTIPOOT")).append(".GEPFTIPOOT TOT ON ORD.IDTIPOOT = TOT.ID").append(
            " LEFT JOIN ").append("  (select MAX(ID) ID , MAX(CODIGOGRUPO) CODIGOGRUPO,  CODIGOARTICULO FROM ").append(DesarrolloConsultas.tablas.get("RAPFRGRUPO")).append(".RAPFRGRUPO WHERE PERTENECEINVENTARIO = 'S' GROUP BY CODIGOARTICULO) RAS ON RAS.CODIGOARTICULO = ORD.IDARTICULO ").append(
            " where 1 = 1 and ORD.ESTADO in ('").append("APR").append("','").append("PRO").append("','").append("DIL").append("','").append("RZD").append("') ").toString();

    /**
     * Edita la información básica de la orden de trabajo
     */
    public void editarBasica(
        String id,
        String seccion,
        String fechaCompromiso,
        String prioridad,
        String descripcionDetallada,
        String otEspecial,
        String oTConGastosIndirectos,
        String estado)
        throws
            SQLException
    {
        // Each optional column goes into SET only when its argument is non-null and not blank
        // after trimming. Each piece ends in a comma, and the USREDITA and FECEDITA assignments
        // that are always added follow it, so the list never ends in a dangling comma. Example:
        // seccion 3 and estado APR, with the rest null, give SET IDSECCION = 3, ESTADO = 'APR',
        // USREDITA = '<user>', FECEDITA = CURRENT_TIMESTAMP WHERE ID = <id>. seccion, prioridad
        // and id are written without quotes, so they must be numeric text.
        String sqlEdita =
            new StringBuffer("UPDATE ").append(DesarrolloConsultas.tablas.get("GEPFORDENT")).append(".GEPFORDENT ").append(
                " SET ").append(
                    (seccion != null && seccion.trim().length() > 0)
                        ? new StringBuffer(" IDSECCION = ").append(seccion).append(", ").toString()
                        : ""
                ).append(
                    (fechaCompromiso != null && fechaCompromiso.trim().length() > 0)
                        ? new StringBuffer(" FECHACOMPROMISO = '").append(escaparLiteral(fechaCompromiso)).append("', ").toString()
                        : ""
                ).append(
                    (prioridad != null && prioridad.trim().length() > 0)
                        ? new StringBuffer(" IDPRIORIDAD = ").append(prioridad).append(", ").toString()
                        : ""
                ).append(
                    (descripcionDetallada != null && descripcionDetallada.trim().length() > 0)
                        ? new StringBuffer(" DESCRIPCIONDETALLADA  = '").append(escaparLiteral(descripcionDetallada)).append("', ").toString()
                        : ""
                ).append(
					(otEspecial != null && otEspecial.trim().length() > 0)
	                    ? new StringBuffer(
	                        " OTESPECIAL = '").append(escaparLiteral(otEspecial)).append(
	                        "', ").toString()
	                    : ""
                ).append(
					(oTConGastosIndirectos != null && oTConGastosIndirectos.trim().length() > 0)
						? new StringBuffer(" OTCONGASTOSINDIRECTOS = '").append(escaparLiteral(oTConGastosIndirectos)).append(
							"', ").toString()
						: ""
				).append(
					(estado != null && estado.trim().length() > 0)
	                    ? new StringBuffer(" ESTADO = '").append(escaparLiteral(estado)).append(
	                        "', ").toString()
	                    : ""
	            ).append("\tUSREDITA = '").append(currentUser).append(
                    "', ").append(
					"\tFECEDITA = CURRENT_TIMESTAMP ").append(
                    " WHERE  ").append(
                    "\tID = ").append(id).toString();
        // The statement goes to ds.dbAS.update and nothing is returned, so the caller sees the
        // outcome only through a thrown SQLException.
        ds.dbAS.update(sqlEdita);
    }

    /**
     * Elimina lógicamente la orden de trabajo (estado RET)
     */
    public void eliminarBasica(String id) throws SQLException
    {
        // The row is kept and only its ESTADO becomes RET. Because the main listing keeps only
        // APR, PRO, DIL and RZD, a retired order drops out of it while its child rows stay in
        // their tables.
        String sqlEliminaLogica =
            new StringBuffer("update ").append(DesarrolloConsultas.tablas.get("GEPFORDENT")).append(".GEPFORDENT ").append(
                " set ").append("ESTADO = ").append("'").append(
                    "RET").append(
                "'").append(" where  ").append(" ID = ").append(
                id).toString();
        ds.dbAS.update(sqlEliminaLogica);
    }

    /**
     * Returns the fixed listing text, which already ends with the state filter, so anything a
     * caller adds must start with and, order by or a similar clause.
     */
    public String getSQL_CONSULTA_InformacionBasica()
    {
        return SQL_CONSULTA_InformacionBasica;
    }

    /**
     * Consumptions of one order. The text stops at C.IDOT = , so the caller must append the order
     * id before running it. When the article has a row in GEPFCONVUM the unit columns report the
     * alternate unit code, otherwise the article's base unit. An article with several conversion
     * rows yields one output row per conversion.
     */
    private static String SQL_CONSULTA_Consumos =
        new StringBuffer(
            "SELECT ").append(
            " C.ID, ").append(
            " OT.ID AS \"NÚMERO OT\", ").append(
            " C.IDARTICULO, ").append(
            " ART.CODIGOARTICULO AS \"CÓDIGO ARTÍCULO\", ").append(
            " ART.DESCRIPCION AS \"DESCRIPCIÓN ARTÍCULO\", ").append(
            " C.CANTIDAD, ").append(
            " C.OBSERVACIONES, ").append(
            " C.FECINGRESA as \"FECHA INGRESO\",").append(
            " C.TIPOMOVIMIENTO as \"TIPO MOVIMIENTO\"," ).append(
            "(CASE WHEN CUM.IDUNIDADMEDIDAFINAL IS NOT NULL THEN 'Unidad Medida Alterna' ELSE 'Unidad Medida' END) AS TITULOUNIDADMEDIDA,").append(
            "(CASE WHEN CUM.IDUNIDADMEDIDAFINAL IS NOT NULL THEN CUM.CODIGO ELSE UME.CODIGOUNIDAD END) AS UNIDADMEDIDA,").append(
            " C.TIPOMOVIMIENTO, ").append(
            " C.USRINGRESA, ").append(
            " TOT.IDCUENTACONTABLE, ").append(
            " TOT.IDBODEGA, ").append(
            " TOT.IDCENTROCOSTOS ").append(
            " from ").append(DesarrolloConsultas.tablas.get("GEPFDCONSU")).append(".GEPFDCONSU C ").append(
            " INNER JOIN ").append(DesarrolloConsultas.tablas.get("GEPFORDENT")).append(".GEPFORDENT OT ON C.IDOT = OT.ID ").append(
            " INNER JOIN ").append(DesarrolloConsultas.tablas.get("GEPFTIPOOT")).append(".GEPFTIPOOT TOT ON OT.IDTIPOOT = TOT.ID ").append(
            " INNER JOIN ").append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU ART ON C.IDARTICULO = ART.ID ").append(
            " LEFT JOIN ").append(DesarrolloConsultas.tablas.get("GEPFCONVUM")).append(".GEPFCONVUM CUM ON CUM.IDARTICULO = ART.ID ").append(
            " LEFT JOIN ").append(DesarrolloConsultas.tablas.get("GEPFUMEDID")).append(".GEPFUMEDID UMEA ON UMEA.ID = CUM.IDUNIDADMEDIDABASE ").append(
            " LEFT JOIN ").append(DesarrolloConsultas.tablas.get("GEPFUMEDID")).append(".GEPFUMEDID UME ON UME.ID = ART.UNIDADMEDIDA").append(
            " where  C.IDOT = ").toString();

    /**
     * Incentives of one order, ending at I.IDOT = for the caller's order id. The person's name
     * comes from the payroll table through a join on trimmed codes, so padding in COEMPL or
     * PERSONA does not break the match. Because that join is INNER, an incentive whose person has
     * no payroll row is not listed.
     */
    private static String SQL_CONSULTA_Incentivos =
        new StringBuffer(
            "SELECT ").append(
            " I.ID, ").append(
            " I.NUMERODOCUMENTO, ").append(
            " I.PERSONA AS \"CODIGO PERSONA\", ").append(
            " (rtrim(MP.PRIAPE) || ' ' || rtrim(MP.SEGAPE)  || ' ' || rtrim(MP.NCEMP1) || ' ' || rtrim(MP.NCEMP2)) AS PERSONA, ").append(
            " I.FECHA, ").append(
            " I.VALOR, ").append(
            " I.USRINGRESA ").append(
            " from ").append(DesarrolloConsultas.tablas.get("GEPFDINCEN")).append(".GEPFDINCEN I ").append(
            " INNER JOIN ").append(DesarrolloConsultas.tablas.get("GEPFORDENT")).append(".GEPFORDENT OT ON I.IDOT = OT.ID ").append(
            "INNER JOIN ").append(DesarrolloConsultas.tablas.get("MPERSO00")).append(".MPERSO00 MP ON TRIM(MP.COEMPL) = TRIM(I.PERSONA) ").append(
            " where  I.IDOT = ").toString();

    /**
     * Inserts one consumption and returns its generated key as text, or null when no key row comes
     * back. idOT, idArticulo, cantidad, valorUnitario and valorTotal go in unquoted and must be
     * numeric text; observaciones is quoted and escaped.
     */
    public String insertaConsumos(
        String idOT,
        String idArticulo,
        String cantidad,
        String observaciones,
        String tipoMovimiento,
        String valorUnitario,
        String valorTotal)
        throws
            SQLException
    {
        // Stays null unless the insert reports a generated key.
        String key = null;
        String sqlInserta =
            new StringBuffer("insert into ").append(DesarrolloConsultas.tablas.get("GEPFDCONSU")).append(".GEPFDCONSU ( ").append(
                " IDOT, ").append(
                " IDARTICULO, ").append(
                " CANTIDAD, ").append(
                " OBSERVACIONES, ").append(
                " TIPOMOVIMIENTO, ").append(
                " VALORUNITARIO, ").append(
                " VALORTOTAL, ").append(
                "\tUSRINGRESA, ").append(
                "\tFECINGRESA ) ").append(
                " values ( ").append(
                " ").append(
                idOT).append(
                ", ").append(
                " ").append(
                idArticulo).append(
                ", ").append(
                " ").append(
                cantidad).append(
                ", ").append(
                " '").append(
                escaparLiteral(observaciones)).append(
                "', ").append(
                " '").append(
                "I").append(
                "', ").append(
                " ").append(
                valorUnitario).append(
                ", ").append(
                " ").append(
                valorTotal).append(
                ", ").append(
                " '").append(
                    currentUser).append(
                        "', ").append(
                        " CURRENT_TIMESTAMP)").toString();
        // The generated keys come back as a ResultSet, and only its first row and first column are
        // read.
        ResultSet rs = ds.dbAS.insertAutogeneratedKeys(sqlInserta.toString());
        if (rs.next())
        {
            // The key is read as an int and turned into text; for example 4512 becomes "4512".
            key = rs.getInt(1) + "";
        }
        return key;
    }

    /**
     * Inserts one incentive row. idOT, nroDocumento and valor are written unquoted as numbers.
     * persona and fecha are quoted and escaped, so fecha must be text the database accepts as a
     * date literal.
     */
    public void insertaIncentivo(
        String idOT,
        String nroDocumento,
        String persona,
        String fecha,
        String valor)
        throws
            SQLException
    {
        String sqlInserta =
            new StringBuffer("insert into ").append(DesarrolloConsultas.tablas.get("GEPFDINCEN")).append(".GEPFDINCEN ( ").append(
                " IDOT, ").append(
                " NUMERODOCUMENTO, ").append(
                " PERSONA, ").append(
                " FECHA, ").append(
                " VALOR, ").append(
                "\tUSRINGRESA, ").append(
                "\tFECINGRESA ) ").append(
                " values ( ").append(
                " ").append(
                idOT).append(
                ", ").append(
                " ").append(
                nroDocumento).append(
                ", ").append(
                " '").append(
                escaparLiteral(persona)).append(
                "', ").append(
                " '").append(
                escaparLiteral(fecha)).append(
                "', ").append(
                " ").append(
                valor).append(
                ", ").append(
                " '").append(
                    currentUser).append(
                        "', ").append(
                        " CURRENT_TIMESTAMP)").toString();
        // No key is read back, unlike insertaConsumos, so a caller that needs the new ID must
        // query for it.
        ds.dbAS.insert(sqlInserta);
    }

    /**
     * Edita un consumo de la orden de trabajo
     */
    public void editarConsumos(
        String id,
        String idOT,
        String observaciones)
        throws
            SQLException
    {
        // Builds the UPDATE for a consumption. IDOT is included only when non-blank, OBSERVACIONES
        // follows its own null check, and the editing user and timestamp are always set, which
        // keeps the SET list valid even when both optional parts are skipped.
        String sqlEdita =
            new StringBuffer("update ").append(DesarrolloConsultas.tablas.get("GEPFDCONSU")).append(".GEPFDCONSU ").append(
                " set ").append(
                (idOT != null && idOT.trim().length() > 0) ? new StringBuffer("\tIDOT = ").append(idOT).append(", ").toString() : "").append(
                (observaciones != null && observaciones.trim().length() >= 0) ? new StringBuffer("\tOBSERVACIONES = '").append(escaparLiteral(observaciones)).append("', ").toString() : "").append(
                    "\tUSREDITA = '").append(currentUser).append(
                    "', ").append(
					"\tFECEDITA = CURRENT_TIMESTAMP ").append(
                    " where  ").append(
                    "\tID = ").append(id).toString();
        ds.dbAS.update(sqlEdita);
    }

    /**
     * Updates an incentive. idOT, nroDocumento and persona are included only when non-blank, while
     * fecha and valor follow their own null checks. IDOT, NUMERODOCUMENTO and VALOR go in
     * unquoted; PERSONA and FECHA go in quoted and escaped.
     */
    public void editarIncentivos(
        String id,
        String idOT,
        String nroDocumento,
        String persona,
        String fecha,
        String valor)
        throws
            SQLException
    {
        // As in editarBasica, every optional piece ends in a comma and the fixed USREDITA and
        // FECEDITA assignments close the list, so any mix of skipped fields still gives a valid
        // SET clause.
        String sqlEdita =
            new StringBuffer("update ").append(DesarrolloConsultas.tablas.get("GEPFDINCEN")).append(".GEPFDINCEN ").append(
                " set ").append(
                (idOT != null && idOT.trim().length() > 0) ? new StringBuffer("\tIDOT = ").append(idOT).append(", ").toString() : "").append(
                (nroDocumento != null && nroDocumento.trim().length() > 0) ? new StringBuffer("\tNUMERODOCUMENTO = ").append(nroDocumento).append(", ").toString() : "").append(
                    (persona != null && persona.trim().length() > 0) ? new StringBuffer("\tPERSONA = '").append(escaparLiteral(persona)).append(
                        "', ").toString() : "").append(
                            (fecha != null && fecha.trim().length() >= 0) ? new StringBuffer("\tFECHA  = '").append(escaparLiteral(fecha)).append(
                                "', ").toString() : "").append(
                                    (valor != null && valor.trim().length() >= 0) ? new StringBuffer("\tVALOR = ").append(valor).append(
                                        ", ").toString() : "").append(
                                            "\tUSREDITA = '").append(currentUser).append(
                                            "', ").append(
					"\tFECEDITA = CURRENT_TIMESTAMP ").append(
                                                    " where  ").append(
                                                    "\tID = ").append(id).toString();
        ds.dbAS.update(sqlEdita);
    }

    /**
     * Elimina el consumo y registra el movimiento en el kardex, en una sola transacción
     */
    public void eliminarConsumos(String id, KardexTO kardex) throws SQLException
    {
        // ELIMINAR REGISTRO DE LA TABLA DE CONSUMOS
        String sqlEliminaLogica =
            new StringBuffer("delete from ").append(DesarrolloConsultas.tablas.get("GEPFDCONSU")).append(".GEPFDCONSU ").append(
                " where ID = ").append(
                id).toString();
        // INICIAR PROCESO TRANSACCIONAL
        ds.dbAS.beginTransaction();
        // The DELETE text is built first, and the transaction opens before the delete runs, so
        // that removing the row and inserting the kardex movement below either commit together or
        // are both rolled back. The consumption row is deleted first, then the movement is
        // recorded.
        try
        {
            ds.dbAS.update(sqlEliminaLogica);
        }
        catch (Exception e)
        {
            // The error and its cause are logged through log4j before the rollback, so they are
            // recorded even if the rollback itself throws.
            Logger.getLogger(DlloConsOrdenTrabajo.class).error("Error al tratar de eliminar el consumo ", e);
            // Undoes the open transaction; the kardex insert is never attempted after a failed
            // delete.
            ds.dbAS.rollbackTransaction();
            // A SQLException propagates unchanged; any other exception is rethrown as a new
            // SQLException with the same message, which keeps to the method's declared throws
            // clause.
            throw e instanceof SQLException ? (SQLException) e : new SQLException(e.getMessage());
        }
        // INSERTAR REGISTRO DE LA TABLA DE KARDEX
        try
        {
            // Runs inside the same open transaction, so a failure here also restores the
            // consumption row deleted above.
            this.insertarKardex(kardex);
        }
        catch (Exception e)
        {
            Logger.getLogger(DlloConsOrdenTrabajo.class).error(
                "Error al tratar de insertar moviento en el kardex ",
                e);
            // Rolls back both the kardex attempt and the earlier delete before rethrowing.
            ds.dbAS.rollbackTransaction();
            throw e instanceof SQLException ? (SQLException) e : new SQLException(e.getMessage());
        }
        // FINALIZAR PROCESOS TRANSACCIONALES
        ds.dbAS.endTransaction();
    }

    /**
     * Returns the consumptions text, which still needs the order id appended.
     */
    public String getSQL_CONSULTA_Consumos()
    {
        return SQL_CONSULTA_Consumos;
    }

    /**
     * Returns the incentives text, which still needs the order id appended.
     */
    public String getSQL_CONSULTA_Incentivos()
    {
        return SQL_CONSULTA_Incentivos;
    }

    /**
     * Operating hours of one order, ending at HO.IDOT = for the caller's order id. The concept and
     * person joins are INNER, so hours with an unknown concept or person are dropped. Dead time is
     * a LEFT JOIN whose missing values come back through COALESCE as 0 and an empty code. The hour
     * columns are cast to VARCHAR(8) so they reach the caller as text.
     */
    private static String SQL_CONSULTA_Horas_Operativas =
        new StringBuffer(
            "SELECT ").append(
            " HO.ID, ").append(
            " HO.IDOT, ").append(
            " HO.IDCONCEPTO AS \"CÓDIGO CONCEPTO\", ").append(
            " MC1.DCCPTO AS \"CONCEPTO\", ").append(
            " HO.PERSONA AS \"CÓDIGO PERSONA\", ").append(
            " (rtrim(MP.NCEMP1) || ' ' || rtrim(MP.NCEMP2)) AS NOMBRES, ").append(
            " (rtrim(MP.PRIAPE) || ' ' || rtrim(MP.SEGAPE)) as APELLIDOS,").append(
            " MP.COTUAC as TURNO,").append(
            " MP.VLBAH1 as VALORHORANOMINA,").append(
            " HO.FECHAINICIO AS \"FECHA INICIO\", ").append(
            " CAST(HO.HORAINICIO AS VARCHAR(8)) AS \"HORA INICIO\", ").append(
            " HO.FECHAFIN AS \"FECHA FIN\", ").append(
            " CAST(HO.HORAFIN AS VARCHAR(8)) AS \"HORA FIN\", ").append(
            " HO.HORAS AS \"NÚMERO HORAS\", ").append(
            " HO.VALORHORA as \"VALOR HORAS\",").append(
            " HO.PORCENTAJEGASTOSINDIRECTOS AS \"GASTOS INDIRECTOS\", ").append(
            " COALESCE(HO.IDTIEMPOMUERTO,0) AS IDTIEMPOMUERTO, ").append(
            " COALESCE(MUE.CODIGO,'') AS \"CODIGO TIEMPOMUERTO\", ").append(
            " HO.VALORHORA, ").append(
            " HO.VALOR AS \"VALOR HORA CALCULADO\", ").append(
            " HO.ADMINISTRATIVA, ").append(
            " HO.DESCRIPCION, ").append(
            " HO.USRINGRESA ").append(
            " from ").append(DesarrolloConsultas.tablas.get("GEPFDHOPER")).append(".GEPFDHOPER HO INNER JOIN ").append(
            DesarrolloConsultas.tablas.get("MPERSO00")).append(".MPERSO00 MP ON TRIM(MP.COEMPL) = TRIM(HO.PERSONA) ").append(
            " INNER JOIN ").append(DesarrolloConsultas.tablas.get("MCONCE01")).append(".MCONCE01 MC1 ON MC1.COCONC = HO.IDCONCEPTO ").append(
            " LEFT JOIN ").append(DesarrolloConsultas.tablas.get("GEPFTMUERT")).append(".GEPFTMUERT MUE ON MUE.ID = HO.IDTIEMPOMUERTO ").append(
            " WHERE 1 = 1 AND HO.IDOT = ").toString();

    /**
     * Inventory lookup for articles, built in the static block below and left open at B.BODEGA = ;
     * the caller appends a warehouse id and may add further conditions.
     */
    private static StringBuffer SQL_CONSULTAINVETARIO = null;
    /**
     * Runs once at class initialization, in textual order with the other static initializers, so
     * DesarrolloConsultas.tablas must already hold the INPFARTICU and INPFINVENT qualifiers by
     * then.
     */
    static
    {
        // A StringBuffer is kept rather than a String, and the getter turns it into text on each
        // call.
        SQL_CONSULTAINVETARIO = new StringBuffer("SELECT ");
        SQL_CONSULTAINVETARIO.append(" B.COSTUNITAR,  ");
        SQL_CONSULTAINVETARIO.append(" B.EXISTENCIAS, ");
        SQL_CONSULTAINVETARIO.append(" B.VALEXISTEN ");
        SQL_CONSULTAINVETARIO.append(" FROM ");
        SQL_CONSULTAINVETARIO.append(new StringBuffer().append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU A ").toString());
        SQL_CONSULTAINVETARIO.append(new StringBuffer(" INNER JOIN ").append(DesarrolloConsultas.tablas.get("INPFINVENT")).append(".INPFINVENT B ON A.ID = B.ARTICULO ").toString());
        SQL_CONSULTAINVETARIO.append(" WHERE B.BODEGA = ");
    }
    /**
     * Inserts one operating-hours row. valor must not be null, because equals is called on it, and
     * an empty valor is stored as 1; for example "" writes VALOR 1, while "250.5" writes 250.5.
     * horas and valorHora go in unquoted; persona, the two date-times, idConcepto, adminsitrativa
     * and descripcion are quoted and escaped.
     */
    public void insertaHorasOperativas(
        String idOT,
        String persona,
        String fechaHoraInicio,
        String fechaHoraFin,
        String horas,
        String idConcepto,
        String valorHora,
        String valor,
        String adminsitrativa,
        String descripcion)
        throws SQLException
    {
        String sqlInserta =
            new StringBuffer("insert into ").append(DesarrolloConsultas.tablas.get("GEPFDHOPER")).append(".GEPFDHOPER ( ").append(
                " IDOT, ").append(
                " PERSONA, ").append(
                " FECHAINICIO, ").append(
                " FECHAFIN, ").append(
                " HORAS, ").append(
                " IDCONCEPTO, ").append(
                " VALORHORA, ").append(
                " VALOR, ").append(
                " ADMINISTRATIVA, ").append(
                " DESCRIPCION, ").append(
                "\tUSRINGRESA, ").append(
                "\tFECINGRESA ) ").append(
                " values ( ").append(
                " ").append(
                idOT).append(
                ", ").append(
                " '").append(
                escaparLiteral(persona)).append(
                "', ").append(
                " '").append(
                escaparLiteral(fechaHoraInicio)).append(
                "', ").append(
                " '").append(
                escaparLiteral(fechaHoraFin)).append(
                "', ").append(
                " ").append(
                horas).append(
                ", ").append(
                " '").append(
                    escaparLiteral(idConcepto)).append(
                        "', ").append(
                        " ").append(
                        valorHora).append(
                        ", ").append(
                        " ").append(
                            valor.equals("") ? "1" : valor).append(
                                ", ").append(
                                " '").append(
                                    escaparLiteral(adminsitrativa)).append(
                                        "', ").append(
                                        " '").append(
                                            escaparLiteral(descripcion)).append(
                                                "', ").append(
                                                " '").append(
                                                    currentUser).append(
                                                        "', ").append(
                                                        " CURRENT_TIMESTAMP)").toString();
        // The insert returns nothing to the caller; failures surface only as a thrown
        // SQLException.
        ds.dbAS.insert(sqlInserta);
    }

    /**
     * Edita una hora operativa de la orden de trabajo
     */
    public void editarHorasOperativas(
        String id,
        String idOT,
        String persona,
        String fechaHoraInicio,
        String fechaHoraFin,
        String horas,
        String idConcepto,
        String valorHora,
        String valor,
        String adminsitrativa,
        String descripcion)
        throws
            SQLException
    {
        // Updates an hours row with the same optional-piece pattern. idOT, persona, the two
        // date-times, horas, valorHora and valor are written only when non-blank, the remaining
        // columns follow their own null checks, and the editing user and timestamp are always
        // added, so the SET list ends validly.
        String sqlEdita =
            new StringBuffer("update ").append(DesarrolloConsultas.tablas.get("GEPFDHOPER")).append(".GEPFDHOPER ").append(
                " set ").append(
                (idOT != null && idOT.trim().length() > 0) ? new StringBuffer("\tIDOT = ").append(idOT).append(", ").toString() : "").append(
                (persona != null && persona.trim().length() > 0) ? new StringBuffer("\tPERSONA = '").append(escaparLiteral(persona)).append("', ").toString() : "").append(
                (fechaHoraInicio != null && fechaHoraInicio.trim().length() > 0) ? new StringBuffer("\tFECHAHORAINICIO = '").append(escaparLiteral(fechaHoraInicio)).append("', ").toString() : "").append(
                (fechaHoraFin != null && fechaHoraFin.trim().length() > 0) ? new StringBuffer("\tFECHAHORAFIN = '").append(escaparLiteral(fechaHoraFin)).append("', ").toString() : "").append(
                (horas != null && horas.trim().length() > 0) ? new StringBuffer("\tHORAS = ").append(horas).append(", ").toString() : "").append(
                (idConcepto != null && idConcepto.trim().length() >= 0) ? new StringBuffer("\tIDCONCEPTO = '").append(escaparLiteral(idConcepto)).append("', ").toString() : "").append(
                (valorHora != null && valorHora.trim().length() > 0) ? new StringBuffer("\tVALORHORA = ").append(valorHora).append(", ").toString() : "").append(
                (valor != null && valor.trim().length() > 0) ? new StringBuffer("\tVALOR = ").append(valor).append(", ").toString() : "").append(
                (adminsitrativa != null && adminsitrativa.trim().length() >= 0) ? new StringBuffer("\tADMINISTRATIVA = '").append(escaparLiteral(adminsitrativa)).append("', ").toString() : "").append(
                    (descripcion != null && descripcion.trim().length() >= 0) ? new StringBuffer("\tDESCRIPCION = '").append(escaparLiteral(descripcion)).append(
                        "', ").toString() : "").append(
                            "\tUSREDITA = '").append(currentUser).append(
                            "', ").append(
					"\tFECEDITA = CURRENT_TIMESTAMP ").append(
                                " where  ").append(
                                "\tID = ").append(id).toString();
        // The built text goes to ds.dbAS.update, and nothing is returned to the caller.
        ds.dbAS.update(sqlEdita);
    }

    /**
     * Elimina una hora operativa de la orden de trabajo
     */
    public void eliminarHorasOperativas(String id) throws SQLException
    {
        // A physical delete, unlike eliminarBasica: the row is removed rather than marked RET, and
        // no kardex movement is written.
        String sqlEliminaLogica =
            new StringBuffer("DELETE FROM ").append(DesarrolloConsultas.tablas.get("GEPFDHOPER")).append(".GEPFDHOPER where ID = ").append(id).toString();
        ds.dbAS.update(sqlEliminaLogica);
    }

    /**
     * Elimina un incentivo de la orden de trabajo
     */
    public void eliminarIncentivos(String id) throws SQLException
    {
        // Also a physical delete, of the one incentive row matched by ID.
        String sqlEliminaLogica =
            new StringBuffer("DELETE FROM ").append(DesarrolloConsultas.tablas.get("GEPFDINCEN")).append(".GEPFDINCEN where ID = ").append(id).toString();
        ds.dbAS.update(sqlEliminaLogica);
    }

    /**
     * Returns the hours text, which still needs the order id appended.
     */
    public String getSQL_CONSULTA_Horas_Operativas()
    {
        return SQL_CONSULTA_Horas_Operativas;
    }

    /**
     * Account lookup filtered by plan type and left open after the opening quote, so the caller
     * must append the plan-type value and the closing quote.
     */
    private static StringBuffer SQL_CONSULTACUENTACONTABLE = null;
    /**
     * Like the inventory block, it reads the COPFCTACON qualifier from DesarrolloConsultas.tablas
     * only once, at class initialization.
     */
    static
    {
        SQL_CONSULTACUENTACONTABLE = new StringBuffer("SELECT ");
        SQL_CONSULTACUENTACONTABLE.append(" ID  ");
        SQL_CONSULTACUENTACONTABLE.append(" FROM ");
        SQL_CONSULTACUENTACONTABLE.append(new StringBuffer().append(DesarrolloConsultas.tablas.get("COPFCTACON")).append(".COPFCTACON ").toString());
        SQL_CONSULTACUENTACONTABLE.append(" WHERE TIPOPLANCUENTAS = '");
    }

    /**
     * Ejecuta una consulta SQL y devuelve los resultados en una matriz de
     * cadenas
     */
    public String[][] matrizConsulta(String sql) throws SQLException
    {
        // Delegates to ds without changing the SQL, so text built by the getters here, once
        // completed, can be passed straight in.
        return ds.matrizConsulta(sql);
    }

    /**
     * Exposes the same DesarrolloConsultas object held in ds, the one all writes here go through.
     */
    public DesarrolloConsultas getDsppal()
    {
        return ds;
    }

    //Sql para la busqueda en valor del combo tipo de tercero
    public String getSqlTipoTercero()
    {
        // Active third-party types only (ESTADO = ACT). The text is rebuilt on every call, so the
        // table qualifier is read fresh each time.
        StringBuffer sql = new StringBuffer("SELECT ");
        sql.append("ID, CODTIPOTERCERO, DESCRIPCION, ESPROVEEDOR FROM ");
        sql.append(DesarrolloConsultas.tablas.get("INPFTIPTER"));
        sql.append(".INPFTIPTER ");
        sql.append(" WHERE ");
        sql.append(" ESTADO = '").append("ACT").append("'");
        return sql.toString();
    }

    //Sql para la busqueda en valor del idArticulo
    public String getSQLIdarticulo()
    {
        // Articles not in state RET; NOT LIKE with no wildcard behaves as an exact inequality. A
        // missing VALORUNITNORMAL reads as 0, and FACTORCONVERSION is 1 unless a conversion row
        // supplies a factor. Example: a conversion row with factor 12 yields 12 and its own unit
        // code, while an article without one yields factor 1 and its base unit.
        StringBuffer sql = new StringBuffer("SELECT ");
        sql.append("ART.ID, ART.CODIGOARTICULO, ART.DESCRIPCION ");
        sql.append(",(CASE WHEN CUM.IDUNIDADMEDIDAFINAL IS NOT NULL THEN 'Unidad Medida Alterna' ELSE 'Unidad Medida' END) AS TITULOUNIDADMEDIDA" );
        sql.append(",(CASE WHEN CUM.IDUNIDADMEDIDAFINAL IS NOT NULL THEN CUM.CODIGO ELSE UME.CODIGOUNIDAD END) AS UNIDADMEDIDA");
        sql.append(",coalesce(ART.VALORUNITNORMAL,0) as VALORUNITNORMAL, ");
        sql.append("(CASE WHEN CUM.IDUNIDADMEDIDAFINAL IS NOT NULL THEN coalesce(CUM.FACTORCONVERSION,1) else 1 end) as FACTORCONVERSION");
        sql.append(" from ");
        sql.append(DesarrolloConsultas.tablas.get("INPFARTICU"));
        sql.append(".INPFARTICU ART");
        sql.append(new StringBuffer(" LEFT JOIN ").append(DesarrolloConsultas.tablas.get("GEPFCONVUM")).append(".GEPFCONVUM CUM ON CUM.IDARTICULO = ART.ID ").toString());
        sql.append(new StringBuffer(" LEFT JOIN ").append(DesarrolloConsultas.tablas.get("GEPFUMEDID")).append(".GEPFUMEDID UMEA ON UMEA.ID = CUM.IDUNIDADMEDIDABASE ").toString());
        sql.append(new StringBuffer(" LEFT JOIN ").append(DesarrolloConsultas.tablas.get("GEPFUMEDID")).append(".GEPFUMEDID UME ON UME.ID = ART.UNIDADMEDIDA").toString());
        sql.append(" WHERE ART.ESTADO NOT LIKE '").append("RET").append("'");
        return sql.toString();
    }

    //Sql para la busqueda en valor del idUnidadmedidaBase
    public String getSQLIdunidadmedidabase()
    {
        // Active units of measure only.
        StringBuffer sql = new StringBuffer("SELECT ");
        sql.append("ID, CODIGOUNIDAD, DESCRIPCION  FROM ");
        sql.append(DesarrolloConsultas.tablas.get("GEPFUMEDID"));
        sql.append(".GEPFUMEDID");
        sql.append(" WHERE ");
        sql.append(" ESTADO = '").append("ACT").append("'");
        return sql.toString();
    }

    //Sql para la busqueda en valor del codigoPlano
    public String getSQLCodigodeplano()
    {
        // Plans whose ESTADO is anything but exactly RE, since the pattern has no wildcard.
        StringBuffer sql = new StringBuffer("SELECT ");
        sql.append("ID, CODIGOPLANO, NOMBREPLANO  FROM ");
        sql.append(DesarrolloConsultas.tablas.get("PLPFPLANOS"));
        sql.append(".PLPFPLANOS WHERE ESTADO NOT LIKE '").append("RE").append("'");
        return sql.toString();
    }

    //Sql para la busqueda en valor del idEspecificacionTecnica
    public String getSQLCodigoespecificaciontecnica()
    {
        // Technical specifications not in state RET.
        StringBuffer sqlBusquedaID = new StringBuffer("SELECT ");

        sqlBusquedaID.append(" ID, NROESPEC, DESCRIPCION ");
        sqlBusquedaID.append(" FROM ");
        sqlBusquedaID.append(DesarrolloConsultas.tablas.get("ESPFESPTEC"));
        sqlBusquedaID.append(".ESPFESPTEC ");
        sqlBusquedaID.append(" WHERE ");
        sqlBusquedaID.append(" ESTADO <> 'RET'");
        return sqlBusquedaID.toString();
    }

    //Sql para la busqueda en valor del idCentroCostos
    public String getSQLCentrocostos()
    {
        // Cost centres whose ESTADO is not exactly RET.
        StringBuffer sql = new StringBuffer("SELECT ");
        sql.append("ID, CODCENCOSTOS, DESCRIPCION  FROM ");
        sql.append(DesarrolloConsultas.tablas.get("COPFCENCOS"));
        sql.append(".COPFCENCOS WHERE ESTADO NOT LIKE '").append("RET").append("'");
        return sql.toString();
    }

    //Sql para la busqueda en valor del idTerceros
    public String getSQLTerceros()
    {

        // Third parties not in state RET, returning id, identification and business name.
        StringBuffer sqlSelect = new StringBuffer("SELECT ");

        sqlSelect.append(" A.ID,");
        sqlSelect.append(" A.IDENTIFICACION, ");
        sqlSelect.append(" A.RAZONSOCIAL");

        sqlSelect.append(" FROM ");
        sqlSelect.append(DesarrolloConsultas.tablas.get("INPFIGETER"));
        sqlSelect.append(".INPFIGETER A ");
        sqlSelect.append(" WHERE ");
        sqlSelect.append(" A.ESTADO <> 'RET'");

        return sqlSelect.toString();
    }

    //Sql para la busqueda en valor del idUsuario
    public String getSQLIdusuario()
    {
        // All users, with no state filter; sql is already a String, so the toString call returns
        // it unchanged.
        String sql =
            new StringBuffer("SELECT ID,LOGIN,DESCRIPCION  FROM ").append(DesarrolloConsultas.tablas.get("TUSUARIO")).append(".TUSUARIO ").toString();
        return sql.toString();
    }

    //Sql para la busqueda en valor del Codigo
    public String getSQLCodigo()
    {
        // Payroll people with the code trimmed, which matches the TRIM joins in the hours and
        // incentive queries. The full name comes surname first, followed by separate name parts
        // and the columns aliased TURNO and VALORHORANOMINA.
        StringBuffer sql = new StringBuffer("SELECT ");
        sql.append("TRIM(COEMPL) as CODIGO, (rtrim(PRIAPE) || ' ' || rtrim(SEGAPE)  || ' ' || rtrim(NCEMP1) || ' ' || rtrim(NCEMP2)) as DESCRIPCION ");
        sql.append(",(rtrim(NCEMP1) || ' ' || rtrim(NCEMP2)) as NOMBRES ");
        sql.append(",(rtrim(PRIAPE) || ' ' || rtrim(SEGAPE)) as APELLIDOS");
        sql.append(",COTUAC as TURNO");
        sql.append(",VLBAH1 as VALORHORANOMINA");
        sql.append(new StringBuffer(" FROM ").append(DesarrolloConsultas.tablas.get("MPERSO00")).toString());
        sql.append(".MPERSO00");
        return sql.toString();
    }

    //Sql para la busqueda en valor del Codigo Tiempo Muerto
    public String getSQLCodigoTiempoMuerto()
    {
        // All dead-time codes, with no state filter.
        StringBuffer sql = new StringBuffer("SELECT ");
        sql.append("ID, CODIGO, DESCRIPCION ");
        sql.append(new StringBuffer(" FROM ").append(DesarrolloConsultas.tablas.get("GEPFTMUERT")).toString());
        sql.append(".GEPFTMUERT");
        return sql.toString();
    }

    //Sql para la busqueda en valor del Codigo Conceptos
    public String getSQLConceptos()
    {
        // All payroll concepts, with code and description aliased CODIGO and DESCRIPCION for the
        // lookup.
        StringBuffer sql = new StringBuffer("SELECT ");
        sql.append("COCONC AS CODIGO, DCCPTO AS DESCRIPCION  FROM ");
        sql.append(DesarrolloConsultas.tablas.get("MCONCE01"));
        sql.append(".MCONCE01 ");
        return sql.toString();
    }

    //Sql para la busqueda en valor del idproyecto
    public String getSQLProyecto()
    {
        // Projects whose ESTADO is not exactly RET.
        StringBuffer sql = new StringBuffer("SELECT ");
        sql.append("ID, CODIGOPROYECTO, DESCRIPCION  FROM ");
        sql.append(DesarrolloConsultas.tablas.get("COPFPROYEC"));
        sql.append(".COPFPROYEC WHERE ESTADO NOT LIKE '").append("RET").append("'");
        return sql.toString();
    }

    /**
     * Work-order types as code then id, ordered by id ascending, with no state filter.
     */
    public String getParametrosIdtipoot()
    {
        String sql =
            new StringBuffer("select CODIGO, ID from ").append(DesarrolloConsultas.tablas.get("GEPFTIPOOT")).append(".GEPFTIPOOT ORDER BY ID ASC").toString();

        return sql;
    }

    /**
     * Priorities not in state RET, ordered by id ascending.
     */
    public String getPrioridades()
    {
        String sql =
            new StringBuffer("select TIPOPRIORIDAD, ID from ").append(DesarrolloConsultas.tablas.get("GEPFTPRIOR")).append(".GEPFTPRIOR WHERE ESTADO <> '").append("RET").append("' ORDER BY ID ASC").toString();

        return sql;
    }

    /**
     * Returns a new String from the shared buffer on each call; the buffer itself is never handed
     * out.
     */
    public String getSQL_CONSULTA_Inventario()
    {
        return SQL_CONSULTAINVETARIO.toString();
    }

    /**
     * Returns the account text ending in an open quote.
     */
    public String getSQL_CONSULTA_CtaCon()
    {
        return SQL_CONSULTACUENTACONTABLE.toString();
    }

    /**
     * Finds a consumption's ID by matching order, article, quantity and the exact FECINGRESA text.
     * idOT, idArticulo and cantidad go in unquoted, and several rows come back if more than one
     * consumption shares all four values.
     */
    public String getSQL_CONSULTA_CONSUMO(
        String idOT,
        String idArticulo,
        String cantidad,
        String fechaIngresa)
    {
        StringBuffer SQL_CONSULTAIDCONSUMO = null;
        SQL_CONSULTAIDCONSUMO = new StringBuffer("SELECT ");
        SQL_CONSULTAIDCONSUMO.append(" ID  ");
        SQL_CONSULTAIDCONSUMO.append(" FROM ");
        SQL_CONSULTAIDCONSUMO.append(new StringBuffer().append(DesarrolloConsultas.tablas.get("GEPFDCONSU")).append(".GEPFDCONSU ").toString());
        SQL_CONSULTAIDCONSUMO.append(new StringBuffer(" WHERE IDOT = ").append(idOT).append(" AND IDARTICULO = ").append(idArticulo).append(" and CANTIDAD = ").append(cantidad).toString());
        SQL_CONSULTAIDCONSUMO.append(new StringBuffer(" and FECINGRESA ='").append(escaparLiteral(fechaIngresa)).append("'").toString());
        return SQL_CONSULTAIDCONSUMO.toString();
    }

    /**
     * Writes one kardex movement from the transfer object. The column list and the VALUES list
     * must stay in the same order: 23 values come from datosTO, then the current user and
     * CURRENT_TIMESTAMP, for 25 columns. Numeric getters become text through String.valueOf, text
     * getters are quoted and escaped, and CENTCOSTOS is appended unquoted as returned.
     */
    public void insertarKardex(KardexTO datosTO) throws SQLException
    {

        StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
        sqlInserta.append(DesarrolloConsultas.tablas.get("INPFKARDEX"));
        sqlInserta.append(".INPFKARDEX ( ");
        sqlInserta.append(" BODEGA, ");
        sqlInserta.append(" PERTINVEN, ");
        sqlInserta.append(" ARTICULO, ");
        sqlInserta.append(" DESCARTIC, ");
        sqlInserta.append(" CANTINICIA, ");
        sqlInserta.append(" COSTUNITARINIC, ");
        sqlInserta.append(" VALINICIA, ");
        sqlInserta.append(" AGRUPMVTO, ");
        sqlInserta.append(" TIPOMVTO, ");
        sqlInserta.append(" DOCRELACION, ");
        sqlInserta.append(" CANTIDADMVTO, ");
        sqlInserta.append(" ENTRADASALIDA, ");
        sqlInserta.append(" COSTUNITARMVTO, ");
        sqlInserta.append(" VALMVTO, ");
        sqlInserta.append(" CANTIDFINAL, ");
        sqlInserta.append(" COSTUNITARFNAL, ");
        sqlInserta.append(" VALFINAL, ");
        sqlInserta.append(" ENCONSIGN, ");
        sqlInserta.append(" CENTCOSTOS, ");
        sqlInserta.append(" TIPOOT, ");
        sqlInserta.append(" CUENTACTABLE1, ");
        sqlInserta.append(" OBSERVACIONES, ");
        sqlInserta.append(" OT, ");
        sqlInserta.append("\tUSRINGRESA, ");
        sqlInserta.append("\tFECINGRESA ) ");
        sqlInserta.append(" VALUES ( ");
        sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getBodega())).append(", ").toString());
        sqlInserta.append(new StringBuffer(" '").append(escaparLiteral(datosTO.getPertinven())).append("', ").toString());
        sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getArticulo())).append(", ").toString());
        sqlInserta.append(new StringBuffer(" '").append(escaparLiteral(datosTO.getDescartic())).append("', ").toString());
        sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getCantinicia())).append(", ").toString());
        sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getCostunitarinic())).append(", ").toString());
        sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getValinicia())).append(", ").toString());
        sqlInserta.append(new StringBuffer(" '").append(escaparLiteral(datosTO.getAgrupmvto())).append("', ").toString());
        sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getTipomvto())).append(", ").toString());
        sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getDocrelacion())).append(", ").toString());
        sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getCantidadmvto())).append(", ").toString());
        sqlInserta.append(new StringBuffer(" '").append(escaparLiteral(datosTO.getEntradasalida())).append("', ").toString());
        sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getCostunitarmvto())).append(", ").toString());
        sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getValmvto())).append(", ").toString());
        sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getCantidfinal())).append(", ").toString());
        sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getCostunitarfnal())).append(", ").toString());
        sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getValfinal())).append(", ").toString());
        sqlInserta.append(new StringBuffer(" '").append(escaparLiteral(datosTO.getEnconsign())).append("', ").toString());
        sqlInserta.append(new StringBuffer(" ").append(datosTO.getCentcostos()).append(", ").toString());
        sqlInserta.append(new StringBuffer(" '").append(escaparLiteral(datosTO.getTipoot())).append("', ").toString());
        sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getCuentactable1())).append(", ").toString());
        sqlInserta.append(new StringBuffer(" '").append(escaparLiteral(datosTO.getObservaciones())).append("', ").toString());
        sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getOt())).append(", ").toString());
        sqlInserta.append(new StringBuffer(" '").append(currentUser).append("', ").toString());
        sqlInserta.append(" CURRENT_TIMESTAMP)");
        // Called from eliminarConsumos inside its transaction, and also usable on its own as a
        // plain insert.
        ds.dbAS.insert(sqlInserta.toString());

    }

    /**
     * Reads the plan-of-accounts type from the system parameters. It returns null when the
     * parameter is missing, or when the lookup throws SQLException after the stack trace is
     * printed, so callers must handle null.
     */
    public String getTipoPlanCuenta()
    {
        ParametroSistemaTO psTO = null;
        String tipoPlanCuenta = null;

        try
        {
            // The parameter key is element 1 of ModulosParametroDescriptor.CONTAB_TIPOPLANCUENTA.
            psTO = DlloConsParametrizacion.getInstance().getParametroSistema(ModulosParametroDescriptor.CONTAB_TIPOPLANCUENTA[1]);
            if (psTO != null)
            {
                tipoPlanCuenta = psTO.getTipoPlanCuentas();
            }

            return tipoPlanCuenta;
        }
        catch (SQLException e)
        {
            e.printStackTrace();
            return tipoPlanCuenta;
        }

    }

    /**
     * Movement-type lookup limited to AGRUPACION OT and left open after the opening quote, so the
     * caller appends the CODTIPOMOVIMIENTO value and the closing quote.
     */
    private static StringBuffer SQL_CONSULTATIPOMVTO = null;
    /**
     * Built once at class initialization from the INPFTMOVIM qualifier.
     */
    static
    {
        SQL_CONSULTATIPOMVTO = new StringBuffer("SELECT ");
        SQL_CONSULTATIPOMVTO.append(" ID  ");
        SQL_CONSULTATIPOMVTO.append(" FROM ");
        SQL_CONSULTATIPOMVTO.append(new StringBuffer().append(DesarrolloConsultas.tablas.get("INPFTMOVIM")).append(".INPFTMOVIM ").toString());
        SQL_CONSULTATIPOMVTO.append(" WHERE AGRUPACION = 'OT' AND CODTIPOMOVIMIENTO = '");
    }

    public String getSQL_CONSULTA_TipoMvto()
    {
        return SQL_CONSULTATIPOMVTO.toString();
    }

    /**
     * Sections of one order type. An empty idTipoOT is replaced by -1 so that the WHERE clause
     * still parses, and idTipoOT must not be null because equals is called on it. Example: ""
     * gives IDTIPOOT = -1, and "5" gives IDTIPOOT = 5.
     */
    public String getParametrosSeccion(String idTipoOT)
    {
        String sql =
            new StringBuffer("select CODIGO, ID from ").append(DesarrolloConsultas.tablas.get("GEPFSECTOT")).append(".GEPFSECTOT WHERE IDTIPOOT = ").append(
                idTipoOT.equals("") ? "-1" : idTipoOT).append(
                    " ORDER BY ID ASC").toString();
        return sql;
    }
    //Sql para la busqueda en valor del grupo rastreabilidad
    public String getSQLGruporastreabilidad(String codigoArticulo)
    {
        // Traceability groups not in state RET that are marked as belonging to inventory, for one
        // article; codigoArticulo goes in unquoted, so it must be numeric text.
        StringBuffer sql = new StringBuffer("SELECT ");
        sql.append("ID, CODIGOGRUPO, DESCRIPCION  FROM ");
        sql.append(DesarrolloConsultas.tablas.get("RAPFRGRUPO"));
        sql.append(".RAPFRGRUPO WHERE ESTADO NOT LIKE '").append("RET").append("' AND PERTENECEINVENTARIO = 'S' AND CODIGOARTICULO = ");
        sql.append(codigoArticulo);
        return sql.toString();
    }
    
	//Sql para la busqueda en valor del Codigo Conceptos
	public String getSQLHorasExtras()
	{
		// Lists every payroll concept in MCONCE01 with no filter, the same text that
		// getSQLConceptos builds.
		StringBuffer sql = new StringBuffer("SELECT ");
		sql.append("COCONC AS CODIGO, DCCPTO AS DESCRIPCION  FROM ");
		sql.append(DesarrolloConsultas.tablas.get("MCONCE01"));
		sql.append(".MCONCE01 ");
		return sql.toString();
	}

	// Indica si el consumo pertenece a un periodo posterior al ultimo cierre
	public boolean validaFechaCierre(String idConsumo)
	throws
		SQLException
	{
		// Returns true only when a consumption with this id exists and its FECINGRESA falls after
		// the closed period in GEPFPARAME: either a later year, or the closed year with a later
		// month. Example: with closed year Y and month 6, an entry in month 7 of Y passes, month 6
		// of Y fails, and any month of Y+1 passes. GEPFPARAME is cross-joined, so if it holds
		// several rows, any one of them can satisfy the test.
		boolean valido = false;
		String sqlValida =
			new StringBuffer("select ").append(
			"\tid ").append(
			"from ").append(DesarrolloConsultas.tablas.get("GEPFDCONSU")).append(
			".GEPFDCONSU CON, ").append(DesarrolloConsultas.tablas.get("GEPFPARAME")).append(
			".GEPFPARAME PRM ").append(
			"where ").append(
			"\t(YEAR(CON.FECINGRESA) >  PRM.ANOCERRADO ").append(
			"\tor (YEAR(CON.FECINGRESA) = PRM.ANOCERRADO ").append(
			"\tand MONTH(CON.FECINGRESA) > PRM.MESCERRADO)) ").append(
			"\tand id = ").append(
			idConsumo).toString();
		// idConsumo is appended unquoted and must be numeric text.
		ResultSet rs = ds.dbAS.select(sqlValida);

		if (rs != null)
		{
			if (rs.next())
			{
				String id = rs.getString(1);
				// A row whose id is blank after trimming still leaves the result false.
				valido = id != null && id.trim().length() > 0;
			}
		}
		
        // The statement is taken from the result set before cerrarRs so that it can still be
        // closed afterwards; errors while closing it are ignored.
        Statement stmt = null;
        stmt = rs.getStatement();
        ds.dbAS.cerrarRs(rs);
        try { stmt.close(); } catch (Exception e)  {}
		return valido;
	}
	
	public String getIdUnidadConversion(String idArticulo)
	throws
		SQLException
	{
		// Stays empty when the article has no conversion row.
		String idUC = "";
		String sql = new StringBuffer	("select ").append(
											"IDUNIDADMEDIDAFINAL ").append(
											"from ").append(DesarrolloConsultas.tablas.get("GEPFCONVUM")).append(".GEPFCONVUM ").append(
											"where IDARTICULO = ").append(idArticulo).toString();
		// Only the first row is read. A SQL NULL in IDUNIDADMEDIDAFINAL comes back as null from
		// getString, so callers can receive "", null or an id.
		ResultSet rs = ds.dbAS.select(sql);
		
		if (rs != null)
		{
			if (rs.next())
			{
				idUC = rs.getString(1);
			}
		}
		
        // Same closing order as validaFechaCierre: the statement is saved, the result set is
        // closed, then the statement is closed with any errors ignored.
        Statement stmt = null;
        stmt = rs.getStatement();
        ds.dbAS.cerrarRs(rs);
        try { stmt.close(); } catch (Exception e)  {}
        return idUC;
	}
}
