package co.com.belnobex.mineros.compras.ordenes;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.compras.solicitudes.SolicitudCOTO;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import org.apache.log4j.Logger;

public class DlloConsPanelNuevaOrdenCO {

    static Logger log;
    private static DlloConsPanelNuevaOrdenCO dlloConsPanelNuevaOrdenCO;
    public DesarrolloConsultas ds = null;
    private String currentUser = VentanaLogueo.usuario;



    public void insertar(OrdenCompraTO datosTO)throws SQLException {
        StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
        sqlInserta.append(DesarrolloConsultas.tablas.get("CMPFENCORC"));
        sqlInserta.append(".CMPFENCORC ( ");
        sqlInserta.append(" NUMEROORDENCOMPRA, ");
        sqlInserta.append(" PROVEEDOR, ");
        sqlInserta.append(" TIPOARTICULO, ");
        sqlInserta.append(" PROVEEDORFINANCIERO, ");
        sqlInserta.append(" TIPOCOMPRA, ");
        sqlInserta.append(" IDINCOTERMS, ");
        sqlInserta.append(" TIPOMONEDA, ");
        sqlInserta.append(" COMPRADOR, ");
        sqlInserta.append(" OBSERVACIONES, ");
        sqlInserta.append(" FECHAENTREGA, ");
        sqlInserta.append(" CONDICIONESPAGO, ");
        sqlInserta.append(" DIASVENCIMIENTO, ");
        sqlInserta.append(" FORMA1PORC, ");
        sqlInserta.append(" FORMA1DIAS, ");
        sqlInserta.append(" FORMA2PORC, ");
        sqlInserta.append(" FORMA2DIAS, ");
        sqlInserta.append(" ESTADO, ");
        sqlInserta.append("\tUSRINGRESA, ");
        sqlInserta.append("\tFECINGRESA ) ");  
        sqlInserta.append(" VALUES ( ");
        sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getNumeroordencompra())).append(", ").toString());
        sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getProveedor())).append(", ").toString());
        sqlInserta.append(new StringBuffer(" '").append(datosTO.getTipoarticulo()).append("', ").toString());
        sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getProveedorfinanciero().equals("") ? "null" : datosTO.getProveedorfinanciero())).append(", ").toString());
        sqlInserta.append(new StringBuffer(" '").append(datosTO.getTipocompra()).append("', ").toString());
        sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getIdincoterms().equals("") ? "null" : datosTO.getIdincoterms())).append(", ").toString());
        sqlInserta.append(new StringBuffer(" ").append(datosTO.getTipomoneda()).append(", ").toString());
        sqlInserta.append(new StringBuffer(" ").append(getCurrentUserID(datosTO.getComprador())).append(", ").toString());
        sqlInserta.append(new StringBuffer(" '").append(datosTO.getObservaciones()).append("', ").toString());
        log.debug(new StringBuffer("datosTO.getFechaentrega()[").append(datosTO.getFechaentrega()).append("]").toString());
        sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getFechaentrega() != null ? new StringBuffer(" '").append(datosTO.getFechaentrega()).append("'").toString() : null)).append(", ").toString());
        sqlInserta.append(new StringBuffer(" '").append(datosTO.getCondicionespago()).append("', ").toString());
        sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getDiasvencimiento())).append(", ").toString());
        sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getForma1porc().equals("") ? "null" : datosTO.getForma1porc())).append(", ").toString());
        sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getForma1dias().equals("") ? "null" : datosTO.getForma1dias())).append(", ").toString());
        sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getForma2porc().equals("") ? "null" : datosTO.getForma2porc())).append(", ").toString());
        sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getForma2dias().equals("") ? "null" : datosTO.getForma2dias())).append(", ").toString());
        sqlInserta.append(new StringBuffer(" '").append(datosTO.getEstado()).append("', ").toString());
        sqlInserta.append(new StringBuffer(" '").append(currentUser).append("', ").toString());
        sqlInserta.append(" CURRENT_TIMESTAMP)");
        log.debug(new StringBuffer("sqlInserta nueva orden de compra [").append(sqlInserta.toString()).append("]").toString());
        ds.dbAS.insert(sqlInserta.toString());
    }

    private void editar(SolicitudCOTO solicitudCOTO) throws SQLException {
        StringBuffer sqlEdita = new StringBuffer("UPDATE ");
        sqlEdita.append(DesarrolloConsultas.tablas.get("CMPFENCSCO"));
        sqlEdita.append(".CMPFENCSCO ");
        sqlEdita.append(" SET ");
        sqlEdita.append(new StringBuffer("\tNUMEROSOLICITUDCOMPRA = ").append(solicitudCOTO.getNumerosolicitudcompra()).append(", ").toString());
        sqlEdita.append(new StringBuffer("\tCOMPRADOR = ").append(solicitudCOTO.getComprador()).append(", ").toString());
        sqlEdita.append(solicitudCOTO.getTipoarticulo() != null && solicitudCOTO.getTipoarticulo().trim().length() >= 0 ? new StringBuffer("\tTIPOARTICULO = '").append(solicitudCOTO.getTipoarticulo()).append("', ").toString() : "");
        sqlEdita.append(solicitudCOTO.getObservaciones() != null && solicitudCOTO.getObservaciones().trim().length() >= 0 ? new StringBuffer("\tOBSERVACIONES = '").append(solicitudCOTO.getObservaciones()).append("', ").toString() : "");
        sqlEdita.append(solicitudCOTO.getEstado() != null && solicitudCOTO.getEstado().trim().length() >= 0 ? new StringBuffer("\tESTADO = '").append(solicitudCOTO.getEstado()).append("', ").toString() : "");
        sqlEdita.append(new StringBuffer("\tUSREDITA = '").append(currentUser).append("', ").toString());
        sqlEdita.append("\tFECEDITA = CURRENT_TIMESTAMP ");
        sqlEdita.append(" WHERE  ");
        sqlEdita.append(new StringBuffer("\tNUMEROSOLICITUDCOMPRA = ").append(solicitudCOTO.getNumerosolicitudcompra()).append(" ").toString());
        log.debug(new StringBuffer("sqlEdita : |").append(sqlEdita.toString()).append("|").toString());
        ds.dbAS.update(sqlEdita.toString());
    }

    public String editarSolicitudCO(ArrayList encabezados, ArrayList jTableRows) throws SQLException {
        int contadorEncabezado = 0;        
        String numeroSolicitudCreada = "0";
        String primeraSolicitudCreada = "";
        String encabezado = "";
        boolean generarEncabezado = false;
        boolean isFirsHeader = true;        
        try {
            log.info("inicio transacción editar solicitud CO encabezado SCO y detalle SCO.....");
            ds.dbAS.beginTransaction();
            for (Iterator iter = jTableRows.iterator(); iter.hasNext();) {
                PanelNuevaOrdenCOTO element = (PanelNuevaOrdenCOTO) iter.next();
                log.debug("Ingreso a editar . ");
                SolicitudCOTO solicitudCOTO = new SolicitudCOTO();                        
                solicitudCOTO.setTipoarticulo(element.getTipoArticulo());
                solicitudCOTO.setComprador(element.getComprador());              
                if (!encabezado.equals(new StringBuffer(String.valueOf(element.getTipoArticulo())).append(",").append(element.getClasificacioncompra()).toString())) {
                    encabezado = (String) encabezados.get(contadorEncabezado);
                    generarEncabezado = true;
                    contadorEncabezado++;                    
                } else {
                    generarEncabezado = false;
                    solicitudCOTO.setNumerosolicitudcompra(numeroSolicitudCreada);
                }
                numeroSolicitudCreada = dlloConsPanelNuevaOrdenCO.editarSolicitudCO(solicitudCOTO, element, generarEncabezado);
                if (isFirsHeader) {
                    primeraSolicitudCreada = numeroSolicitudCreada;
                    isFirsHeader = false;
                }
            }
            ds.dbAS.endTransaction();
            log.info("finalizó transacción editar solicitud CO encabezado SCO y detalle SCO.....");
        } catch (SQLException e) {
            e.printStackTrace();
            try {
                ds.dbAS.rollbackTransaction();
                log.info("efectuo rollback transacción editar solicitud CO encabezado SCO y detalle SCO.....");
            } catch (SQLException e1) {
                e1.printStackTrace();
                throw e1;
            }
            throw e;
        }

        log.debug(new StringBuffer("CONSECUTIVO A RETORNAR....*").append(primeraSolicitudCreada).append("*").toString());
        return primeraSolicitudCreada;

    }

    
    public  String editarOrdenCO(OrdenCompraTO encabezadoOC, ArrayList jTableRows) throws SQLException {        
        String numeroSolicitudCreada ="0";
        try {
            log.info("inicio transacción editar solicitud CO encabezado SCO y detalle SCO.....");
            ds.dbAS.beginTransaction();
            editarEncOC(encabezadoOC);
            for (Iterator iter = jTableRows.iterator(); iter.hasNext();) {
                PanelNuevaOrdenCOTO element = (PanelNuevaOrdenCOTO) iter.next();
                element.setNumeroordencompra(encabezadoOC.getNumeroordencompra());
                element.setNumeroOrdenCompra(encabezadoOC.getNumeroordencompra());
                editarDetOC(element);
            }
            ds.dbAS.endTransaction();
            log.info("finalizó transacción editar orden CO encabezado OC y detalle OC.....");
        } catch (SQLException e) {
            e.printStackTrace();
            try {
                ds.dbAS.rollbackTransaction();
                log.info("efectuo rollback transacción editar solicitud CO encabezado SCO y detalle SCO.....");
            } catch (SQLException e1) {
                e1.printStackTrace();
                throw e1;
            }
            throw e;
        }
        return "";
    }


    public  String insertarOrdenCO2(ArrayList encabezados, ArrayList jTableRows) throws SQLException {
        int i = 0;
        int contadorEncabezado = 0;        
        String [] numeroOrdenCreada= {"0","0"};
        String primeraOrdenCreada = "";
        String encabezado = "";
        boolean generarEncabezado = false;
        try {
            log.info("inicio transacción ingresar orden CO encabezado ORC y detalle ORC.....");
            ds.dbAS.beginTransaction();
            log.debug(new StringBuffer("*/*/*").append(dlloConsPanelNuevaOrdenCO.getSQL_CONSULTA_PANEL()).append("dfgfsdg").toString());
            for (Iterator iter = jTableRows.iterator(); iter.hasNext();) {
                PanelNuevaOrdenCOTO element = (PanelNuevaOrdenCOTO) iter.next();
                log.debug("Ingreso a insertar. ");
                OrdenCompraTO ordenCompraTO = new OrdenCompraTO();
                ordenCompraTO.setProveedor(element.getProveedor());
                ordenCompraTO.setTipoarticulo(element.getTipoArticulo());
                ordenCompraTO.setProveedorfinanciero(element.getProveedorFinanciero());
                ordenCompraTO.setTipocompra(element.getTipoCompra());
                ordenCompraTO.setIdincoterms(element.getIdIncoterms());
                ordenCompraTO.setTipomoneda(element.getTipoMoneda());
                ordenCompraTO.setComprador(element.getComprador());
                ordenCompraTO.setObservaciones(element.getObservaciones());
                ordenCompraTO.setEstado("DIL");
                if (!encabezado.equals(new StringBuffer(String.valueOf(element.getProveedor())).append(",").append(element.getTipoArticulo()).append(",").append(element.getTipoMoneda()).toString())) {
                    encabezado = (String) encabezados.get(contadorEncabezado);
                    generarEncabezado = true;
                    contadorEncabezado++;                    
                } else {
                    generarEncabezado = false;
                    element.setNumeroOrdenCompra(numeroOrdenCreada[0]);
                    ordenCompraTO.setNumeroordencompra(numeroOrdenCreada[0]);
                }
                numeroOrdenCreada = dlloConsPanelNuevaOrdenCO.insertarOrdenCO(ordenCompraTO, element, generarEncabezado);               
                if (generarEncabezado) {                  
                    log.debug("se actualizó traza......");
                }
            }
            ds.dbAS.endTransaction();
            log.info("finalizó transacción ingresar solicitud CO encabezado SCO y detalle SCO.....");
        } catch (SQLException e) {
            e.printStackTrace();
            try {
                ds.dbAS.rollbackTransaction();
                log.info("efectuo rollback transacción ingresar solicitud CO encabezado SCO y detalle SCO.....");
            } catch (SQLException e1) {
                e1.printStackTrace();
                throw e1;
            }
            throw e;
        }

        log.debug(new StringBuffer("CONSECUTIVO A RETORNAR....*").append(primeraOrdenCreada).append("*").toString());
        return primeraOrdenCreada;
    }
}
