package co.com.belnobex.mineros.compras.ordenes;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Builds and runs the update statements for purchase orders and the lookups
 * that link orders to requests.
 */
public class DlloConsPanelNuevaOrdenCO {

    /**
     * This is read once, when the object is created, so a later change to VentanaLogueo.usuario
     * does not reach USREDITA for an instance that already exists.
     */
    private String currentUser = VentanaLogueo.usuario;

	/**
	 * This must be set before any method is called, because every query and update goes through
	 * ds.dbAS.
	 */
	public DesarrolloConsultas ds = null;


    /**
     * Actualiza el registro de la oc indicado en el argumento, siempre
     * y cuando este no sea nulo y tenga datos, el resto de datos se deben
     * establecer a nullo no hacer update de estos.
     *
     * numeroordencompra debe hacer parte del argumento para ser usado como
     * forma de identificar el registro a modificar.
     *
     * @param datosTO
     *
     * @throws SQLException
     */
    public void editarEncOC(OrdenCompraTO datosTO)
        throws SQLException {
        // Builds one UPDATE on CMPFENCORC under the schema mapped in DesarrolloConsultas.tablas.
        // It changes only the columns the argument carries, plus the edit user and edit time.
        StringBuffer sqlEdita = null;
        sqlEdita = new StringBuffer("UPDATE ");
        sqlEdita.append(DesarrolloConsultas.tablas.get("CMPFENCORC"));
        sqlEdita.append(".CMPFENCORC ");
        sqlEdita.append(" SET ");

        // empezamos con el SET dependiendo de los datos que vengan en el argumento
        if ((datosTO.getProveedor() != null) &&
                (datosTO.getProveedor().trim().length() > 0)) {
            sqlEdita.append( new StringBuffer("\tPROVEEDOR = ").append(numerico(datosTO.getProveedor())).append(", ").toString());
        }

        if ((datosTO.getTipoarticulo() != null) &&
                (datosTO.getTipoarticulo().trim().length() > 0)) {
            sqlEdita.append( (datosTO.getTipoarticulo() != null && datosTO.getTipoarticulo().trim().length() >= 0) ? new StringBuffer("\tTIPOARTICULO = '").append(literal(datosTO.getTipoarticulo().trim())).append("', ").toString() : "");
        }

        if ((datosTO.getProveedorfinanciero() != null) &&
                (datosTO.getProveedorfinanciero().trim().length() > 0)) {
            sqlEdita.append(new StringBuffer("\tPROVEEDORFINANCIERO = ").append(numerico(datosTO.getProveedorfinanciero())).append(", ").toString());
        }

        if ((datosTO.getTipocompra() != null) &&
                (datosTO.getTipocompra().trim().length() > 0)) {
            sqlEdita.append((datosTO.getTipocompra() != null && datosTO.getTipocompra().trim().length() >= 0) ? new StringBuffer("\tTIPOCOMPRA = '").append(literal(datosTO.getTipocompra().trim())).append("', ").toString() : "");
        }


        if ((datosTO.getIdincoterms() != null) &&
                (datosTO.getIdincoterms().trim().length() > 0)) {
            sqlEdita.append( new StringBuffer("\tIDINCOTERMS = ").append(numerico(datosTO.getIdincoterms())).append(", ").toString());


        }

        if ((datosTO.getObservaciones() != null) &&
                (datosTO.getObservaciones().trim().length() > 0)) {
            sqlEdita.append( (datosTO.getObservaciones() != null && datosTO.getObservaciones().trim().length() >= 0) ? new StringBuffer("\tOBSERVACIONES = '").append(literal(datosTO.getObservaciones().trim())).append("', ").toString() : "");


        }

        if ((datosTO.getEstado() != null) &&
                (datosTO.getEstado().trim().length() > 0)) {
            sqlEdita.append( (datosTO.getEstado() != null && datosTO.getEstado().trim().length() >= 0) ? new StringBuffer("\tESTADO = '").append(literal(datosTO.getEstado().trim())).append("', ").toString() : "");


        }


        if ((datosTO.getUsrtermino() != null) &&
                (datosTO.getUsrtermino().trim().length() > 0)) {
            sqlEdita.append( (datosTO.getUsrtermino() != null && datosTO.getUsrtermino().trim().length() >= 0) ? new StringBuffer("\tUSRTERMINO = '").append(literal(datosTO.getUsrtermino().trim())).append("', ").toString() : "");


        }

        if ((datosTO.getFectermino() != null) &&
                (datosTO.getFectermino().trim().length() > 0)) {
            sqlEdita.append(new StringBuffer("\tFECTERMINO = '").append(literal(datosTO.getFectermino().trim())).append("', ").toString());


        }

        if ((datosTO.getCondicionespago() != null) &&
                (datosTO.getCondicionespago().trim().length() > 0)) {
            sqlEdita.append( (datosTO.getCondicionespago() != null && datosTO.getCondicionespago().trim().length() >= 0) ? new StringBuffer("\tCONDICIONESPAGO = '").append(literal(datosTO.getCondicionespago().trim())).append("', ").toString() : "");


        }

        if ((datosTO.getDiasvencimiento() != null) &&
                (datosTO.getDiasvencimiento().trim().length() > 0)) {
            sqlEdita.append(new StringBuffer("\tDIASVENCIMIENTO = ").append(numerico(datosTO.getDiasvencimiento())).append(", ").toString());


        }

        if ((datosTO.getForma1porc() != null) &&
                (datosTO.getForma1porc().trim().length() > 0)) {
            sqlEdita.append(new StringBuffer("\tFORMA1PORC = ").append(numerico(datosTO.getForma1porc())).append(", ").toString());


        }

        if ((datosTO.getForma2porc() != null) &&
                (datosTO.getForma2porc().trim().length() > 0)) {
            sqlEdita.append(new StringBuffer("\tFORMA2PORC = ").append(numerico(datosTO.getForma2porc())).append(", ").toString());


        }

        if ((datosTO.getForma2dias() != null) &&
                (datosTO.getForma2dias().trim().length() > 0)) {
            sqlEdita.append(new StringBuffer("\tFORMA2DIAS = ").append(numerico(datosTO.getForma2dias())).append(", ").toString());


        }

        if ((datosTO.getForma1dias() != null) &&
                (datosTO.getForma1dias().trim().length() > 0)) {
            sqlEdita.append(new StringBuffer("\tFORMA1DIAS = ").append(numerico(datosTO.getForma1dias())).append(", ").toString());


        }

        if ((datosTO.getFechaentrega() != null) &&
                (datosTO.getFechaentrega().trim().length() > 0)) {
            sqlEdita.append(new StringBuffer("\tFECHAENTREGA = '").append(literal(datosTO.getFechaentrega().trim())).append("', ").toString());


        }


        if ((datosTO.getComprador() != null) &&
                (datosTO.getComprador().trim().length() > 0)) {
            sqlEdita.append(new StringBuffer("\tCOMPRADOR = ").append(numerico(datosTO.getComprador())).append(", ").toString());


        }

        if ((datosTO.getTipomoneda() != null) &&
                (datosTO.getTipomoneda().trim().length() > 0)) {
            sqlEdita.append(new StringBuffer("\tTIPOMONEDA = ").append(numerico(datosTO.getTipomoneda())).append(", ").toString());


        }


        // Every optional SET clause above ends in ", ". These two audit columns are always
        // appended last, so the list never ends in a dangling comma, and the statement stays valid
        // even when no optional field was given.
        sqlEdita.append(new StringBuffer("\tUSREDITA = '").append(literal(currentUser)).append("', ").toString());
        sqlEdita.append("\tFECEDITA = CURRENT_TIMESTAMP ");
        sqlEdita.append(" WHERE  ");
        // The row is chosen only by NUMEROORDENCOMPRA. If that value is null, numerico yields
        // NULL, the comparison "= NULL" matches no row, and nothing is updated.
        sqlEdita.append( new StringBuffer("\tNUMEROORDENCOMPRA = ").append(numerico(datosTO.getNumeroordencompra())).toString());

                ds.dbAS.update(sqlEdita.toString());


    }

    /**
     * Actualiza el registro de oc de detalle indicado en el argumento, siempre
     * y cuando este no sea nulo y tenga datos, el resto de datos se deben
     * establecer a nullo no hacer update de estos.
     *
     * numeroordencompra y item deben hacer parte del argumento para ser usado
     * como forma de identificar el registro a modificar.
     *
     * @param datosTO
     *
     * @throws SQLException
     */
    public void editarDetOC(PanelNuevaOrdenCOTO datosTO)
        throws SQLException {
        // Same rules as the header update, applied to CMPFDETORC. The row is identified by
        // NUMEROORDENCOMPRA together with ITEM.
        StringBuffer sqlEdita = null;
        sqlEdita = new StringBuffer("UPDATE ");
        sqlEdita.append(DesarrolloConsultas.tablas.get("CMPFDETORC"));
        sqlEdita.append(".CMPFDETORC ");
        sqlEdita.append(" SET ");

        // empezamos con el SET dependiendo de los datos que vengan en el argumento
        if ((datosTO.getCodigoarticulo() != null) &&
                (datosTO.getCodigoarticulo().trim().length() > 0)) {
            sqlEdita.append( new StringBuffer("\tCODIGOARTICULO = ").append(numerico(datosTO.getCodigoarticulo())).append(", ").toString());
        }

        if ((datosTO.getDescripcionarticulo() != null) &&
                (datosTO.getDescripcionarticulo().trim().length() > 0)) {
            sqlEdita.append( (datosTO.getDescripcionarticulo() != null && datosTO.getDescripcionarticulo().trim().length() >= 0) ? new StringBuffer("\tDESCRIPCIONARTICULO = '").append(literal(datosTO.getDescripcionarticulo().trim())).append("', ").toString() : "");
        }


        if ((datosTO.getUnidadmedida() != null) &&
                (datosTO.getUnidadmedida().trim().length() > 0)) {
            // UNIDADMEDIDA is written as a number without quotes, even though its check has the
            // same shape as the text columns around it.
            sqlEdita.append( (datosTO.getUnidadmedida() != null && datosTO.getUnidadmedida().trim().length() >= 0) ? new StringBuffer("\tUNIDADMEDIDA = ").append(numerico(datosTO.getUnidadmedida().trim())).append(", ").toString() : "");
        }

        if ((datosTO.getCodigodeplano() != null) &&
                (datosTO.getCodigodeplano().trim().length() > 0)) {
            sqlEdita.append( (datosTO.getCodigodeplano() != null && datosTO.getCodigodeplano().trim().length() >= 0) ? new StringBuffer("\tCODIGODEPLANO = ").append(numerico(datosTO.getCodigodeplano())).append(", ").toString() : "");
        }

        if ((datosTO.getCodigoespecificaciontecnica() != null) &&
                (datosTO.getCodigoespecificaciontecnica().trim().length() > 0)) {
            sqlEdita.append( (datosTO.getCodigoespecificaciontecnica() != null && datosTO.getCodigoespecificaciontecnica().trim().length() >= 0) ? new StringBuffer("\tCODIGOESPECIFICACIONTECNICA = ").append(numerico(datosTO.getCodigoespecificaciontecnica())).append(", ").toString() : "");
        }


        if ((datosTO.getCentrocostos() != null) &&
                (datosTO.getCentrocostos().trim().length() > 0)) {
            sqlEdita.append( (datosTO.getCentrocostos() != null && datosTO.getCentrocostos().trim().length() >= 0) ? new StringBuffer("\tCENTROCOSTOS = '").append(literal(datosTO.getCentrocostos().trim())).append("', ").toString() : "");
        }

        if ((datosTO.getTipoplancuentas() != null) &&
                (datosTO.getTipoplancuentas().trim().length() > 0)) {
            sqlEdita.append( (datosTO.getTipoplancuentas() != null && datosTO.getTipoplancuentas().trim().length() >= 0) ? new StringBuffer("\tTIPOPLANCUENTAS = '").append(literal(datosTO.getTipoplancuentas().trim())).append("', ").toString() : "");
        }

        if ((datosTO.getCuentacontable() != null) &&
                (datosTO.getCuentacontable().trim().length() > 0)) {
            sqlEdita.append( (datosTO.getCuentacontable() != null && datosTO.getCuentacontable().trim().length() >= 0) ? new StringBuffer("\tCUENTACONTABLE = '").append(literal(datosTO.getCuentacontable().trim())).append("', ").toString() : "");
        }

        if ((datosTO.getIdcuentacontable() != null) &&
                (datosTO.getIdcuentacontable().trim().length() > 0)) {
            sqlEdita.append( new StringBuffer("\tIDCUENTACONTABLE = ").append(numerico(datosTO.getIdcuentacontable())).append(", ").toString());
        }


        if ((datosTO.getCantidadsolicitada() != null) &&
                (datosTO.getCantidadsolicitada().trim().length() > 0)) {
            sqlEdita.append( new StringBuffer("\tCANTIDADSOLICITADA = ").append(numerico(datosTO.getCantidadsolicitada())).append(", ").toString());
        }


        if ((datosTO.getTiponegociacion() != null) &&
                (datosTO.getTiponegociacion().trim().length() > 0)) {
            sqlEdita.append( (datosTO.getTiponegociacion() != null && datosTO.getTiponegociacion().trim().length() >= 0) ? new StringBuffer("\tTIPONEGOCIACION = '").append(literal(datosTO.getTiponegociacion().trim())).append("', ").toString() : "");
        }



        if ((datosTO.getPeriodicidad() != null) &&
                (datosTO.getPeriodicidad().trim().length() > 0)) {
            sqlEdita.append( new StringBuffer("\tPERIODICIDAD = ").append(numerico(datosTO.getPeriodicidad())).append(", ").toString());

        }

        if ((datosTO.getVigencia() != null) &&
                (datosTO.getVigencia().trim().length() > 0)) {
            sqlEdita.append( new StringBuffer("\tVIGENCIA = '").append(literal(datosTO.getVigencia().trim())).append("', ").toString());
        }

        if ((datosTO.getNrosolicitudcompra() != null) &&
                (datosTO.getNrosolicitudcompra().trim().length() > 0)) {
            sqlEdita.append( new StringBuffer("\tNROSOLICITUDCOMPRA = ").append(numerico(datosTO.getNrosolicitudcompra())).append(", ").toString());
        }

        if ((datosTO.getNroordencomprarel() != null) &&
                (datosTO.getNroordencomprarel().trim().length() > 0)) {
            sqlEdita.append( new StringBuffer("\tNROORDENCOMPRAREL = ").append(numerico(datosTO.getNroordencomprarel())).append(", ").toString());
        }

        if ((datosTO.getItemordencomprarel() != null) &&
                (datosTO.getItemordencomprarel().trim().length() > 0)) {
            sqlEdita.append( new StringBuffer("\tITEMORDENCOMPRAREL = ").append(numerico(datosTO.getItemordencomprarel())).append(", ").toString());
        }

        if ((datosTO.getCantidadpedida() != null) &&
                (datosTO.getCantidadpedida().trim().length() > 0)) {
            sqlEdita.append(new StringBuffer("\tCANTIDADPEDIDA = ").append(numerico(datosTO.getCantidadpedida())).append(", ").toString());
        }

        if ((datosTO.getCostounitario() != null) &&
                (datosTO.getCostounitario().trim().length() > 0)) {
            sqlEdita.append(new StringBuffer("\tCOSTOUNITARIO = ").append(numerico(datosTO.getCostounitario())).append(", ").toString());
        }

        if ((datosTO.getIva() != null) &&
                (datosTO.getIva().trim().length() > 0)) {
            sqlEdita.append(new StringBuffer("\tIVA = ").append(numerico(datosTO.getIva())).append(", ").toString());
        }

        if ((datosTO.getNumerocotizacion() != null) &&
                (datosTO.getNumerocotizacion().trim().length() > 0)) {
            sqlEdita.append(new StringBuffer("\tNUMEROCOTIZACION = ").append(numerico(datosTO.getNumerocotizacion())).append(", ").toString());
        }

        if ((datosTO.getFechaentrega() != null) &&
                (datosTO.getFechaentrega().trim().length() > 0)) {
            sqlEdita.append(new StringBuffer("\tFECHAENTREGA = '").append(literal(datosTO.getFechaentrega().trim())).append("', ").toString());
        }

        if ((datosTO.getFechavencimiento() != null) &&
                (datosTO.getFechavencimiento().trim().length() > 0)) {
            sqlEdita.append(new StringBuffer("\tFECHAVENCIMIENTO = '").append(literal(datosTO.getFechavencimiento().trim())).append("', ").toString());
        }

        if ((datosTO.getValortotal() != null) &&
                (datosTO.getValortotal().trim().length() > 0)) {
            sqlEdita.append(new StringBuffer("\tVALORTOTAL = ").append(numerico(datosTO.getValortotal())).append(", ").toString());
        }

        if ((datosTO.getCantidadrecibida() != null) &&
                (datosTO.getCantidadrecibida().trim().length() > 0)) {
            sqlEdita.append(new StringBuffer("\tCANTIDADRECIBIDA = ").append(numerico(datosTO.getCantidadrecibida())).append(", ").toString());
        }

        if ((datosTO.getObservacionesestado() != null) &&
                (datosTO.getObservacionesestado().trim().length() > 0)) {
            sqlEdita.append( (datosTO.getObservacionesestado() != null && datosTO.getObservacionesestado().trim().length() >= 0) ? new StringBuffer("\tOBSERVACIONESESTADO = '").append(literal(datosTO.getObservacionesestado().trim())).append("', ").toString() : "");
        }

        if ((datosTO.getEstado() != null) &&
                (datosTO.getEstado().trim().length() > 0)) {
            // This value is escaped but not trimmed, unlike the other text columns, so any
            // surrounding spaces are stored as given.
            sqlEdita.append( (datosTO.getEstado() != null && datosTO.getEstado().trim().length() >= 0) ? new StringBuffer("\tESTADO = '").append(literal(datosTO.getEstado())).append("', ").toString() : "");
        }

        // These two audit columns are always appended last, which closes the comma-separated SET
        // list. Order number and item are required to target a single row.
        sqlEdita.append(new StringBuffer("\tUSREDITA = '").append(literal(currentUser)).append("', ").toString());
        sqlEdita.append("\tFECEDITA = CURRENT_TIMESTAMP ");
        sqlEdita.append(" WHERE  ");
        sqlEdita.append(new StringBuffer("\tNUMEROORDENCOMPRA = ").append(numerico(datosTO.getNumeroordencompra())).toString());
        sqlEdita.append(new StringBuffer("\tand ITEM = ").append(numerico(datosTO.getItem())).toString());
        ds.dbAS.update(sqlEdita.toString());

    }

    /**
     * Metodo que consuste en obtener las cantidades solicitadas y las procesadas de una solicitud de compra.
     * @param numSco
     * @param itemSco
     * @return
     * @throws SQLException
     */
     public String[] cantidadesSCO (String numSco, String itemSco) throws SQLException {
         String sqlQuery = null;

         ResultSet temp = null;

         // Defaults to "0","0" when no matching row exists. coalesce also maps NULL columns to 0,
         // so callers always get two numeric strings: the requested amount first, then the
         // processed amount.
         String [] cantidades = {"0","0"};

         sqlQuery = new StringBuffer(
                      "SELECT  coalesce(CANTIDADSOLICITADA, 0), coalesce(CANPROCESADA, 0)")
                 .append("  from ")
                 .append(DesarrolloConsultas.tablas.get("CMPFDETSCO"))
                 .append(".CMPFDETSCO ")
                 .append("where NUMEROSOLICITUDCOMPRA = ")
                 .append(numerico(numSco))
                 .append(" and ITEM = ")
                 .append(numerico(itemSco)).toString();

             // This uses selectTran instead of select, unlike the other lookups, so the read goes
             // through whatever transaction handling ds.dbAS attaches to that call.
             temp = ds.dbAS.selectTran(sqlQuery);

         if (temp != null) {
             // Only the first row is read. If a request and item had several rows, the rest would
             // be ignored.
             if (temp.next()) {
                 cantidades[0] = temp.getString(1);
                 cantidades[1] = temp.getString(2);
             }
         }
         // The statement is taken from the result set before the result set is closed, and then
         // closed itself. Any error while closing is swallowed so the quantities are still
         // returned.
         Statement selectStm = null;
         selectStm = temp.getStatement();
         ds.dbAS.cerrarRs(temp);
         try {
             selectStm.close();
         } catch(Exception e) {}
         return cantidades;
     }

     /**
      * Obtiene el numero de solcitud de pedido y el item de dicha solicitud de pedido
      * con base en una solicitud de compra y su item.
      * @param numSOC
      * @param itemSOC
      * @return
      * @throws SQLException
      */
     public String [] getSpeFromSOC(String numSOC, String itemSOC) throws SQLException {

         // Empty strings mean no order request is linked to the purchase request item. Only the
         // first matching row is used.
         String [] speData = {"",""};
         String sqlquery = new StringBuffer("select ")
         .append("\tNUMEROSOLICITUDPEDIDO, ")
         .append("\tITEM from \t")
         .append(DesarrolloConsultas.tablas.get("CMPFDETSPE"))
         .append(".CMPFDETSPE ")
         .append("where ")
         .append("\tNROSOLICITUDCOMPRA = ")
         .append(numerico(numSOC))
         .append("\tand ITEMSOLICITUDCOMPRA = ")
         .append(numerico(itemSOC)).toString();

         ResultSet temp = ds.dbAS.select(sqlquery);

         if (temp != null) {
             if (temp.next()) {
                 speData[0] = temp.getString(1);
                 speData[1] = temp.getString(2);
             }
         }
         // The result set and its statement are closed before returning. Failures on the statement
         // close are ignored.
         Statement selectStm = null;
         selectStm = temp.getStatement();
         ds.dbAS.cerrarRs(temp);
         try {
             selectStm.close();
         } catch(Exception e) {}
         return speData;
     }

     /**
      * Obtiene el nummero y el item de la oc con base en la solicitud de compra y su item.
      * @param numSC
      * @param itemSC
      * @return
      * @throws SQLException
      */
     public String [] getOCFromSC(String numSC, String itemSC) throws SQLException {
         // Returns null when there is no row, or when either the order number or the item is null,
         // blank, or the text "null". Otherwise it returns the order number and the item, in that
         // order.
         String [] oc = null;
         String sqlSCO = new StringBuffer("select NROORDENCOMPRA, ITEMORDENCOMPRA from ")
         .append(DesarrolloConsultas.tablas.get("CMPFDETSCO"))
         .append(".CMPFDETSCO where NUMEROSOLICITUDCOMPRA = ")
         .append(numerico(numSC) )
         .append(" and item = ")
         .append(numerico(itemSC)).toString();

         ResultSet rs1 = ds.dbAS.select(sqlSCO);

         if (rs1 != null) {
           if (rs1.next()) {
               String numOC = rs1.getString(1);
               String itemOC = rs1.getString(2);

               // The text "null" is checked as well as a real null, because the column values can
               // come back as that literal text.
               if( numOC== null || numOC.trim().length() ==0 || numOC.trim().equalsIgnoreCase("null") ||
                   itemOC== null || itemOC.trim().length() ==0 || itemOC.trim().equalsIgnoreCase("null")) {
                   oc = null;
               }else{
                   oc = new String[]{numOC,itemOC};
               }
           }
         }
         // Closes the result set and then its statement. Exceptions from closing the statement do
         // not reach the caller.
         Statement selectStm = null;
         selectStm = rs1.getStatement();
         ds.dbAS.cerrarRs(rs1);
         try {
             selectStm.close();
         } catch(Exception e) {}
         return oc;
     }

     /**
      * Devuelve el texto con las comillas simples duplicadas para usarlo
      * dentro de un literal SQL.
      */
     private static String literal(String valor) {
         // Doubling each single quote keeps the value inside its quoted SQL literal. For example,
         // it's becomes it''s. A null stays null and would be written as the text null inside the
         // quotes.
         return valor == null ? null : valor.replace("'", "''");
     }

     /**
      * Devuelve el valor si corresponde a un numero o a NULL.
      */
     private static String numerico(Object valor) throws SQLException {
         // String.valueOf turns a null argument into "null", so a missing value and the text
         // "null" in any letter case both pass through unchanged and end up as SQL NULL in the
         // statement.
         String texto = String.valueOf(valor);
         if (texto.trim().equalsIgnoreCase("null")) {
             return texto;
         }
         // Parsing with BigDecimal only checks that the text is a plain number, so nothing but a
         // number or NULL reaches the SQL. For example, "12.5" or "-3" pass, while "1,5" or "12 OR
         // 1=1" throw an SQLException before anything runs. The untrimmed original text is what
         // gets returned.
         try {
             new BigDecimal(texto.trim());
         } catch (NumberFormatException e) {
             throw new SQLException("Valor numerico invalido: " + texto);
         }
         return texto;
     }

}
