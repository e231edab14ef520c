-- Purchasing tables (CMPF*): requests (pedido SPE, compra SCO, orden de trabajo SOT), quotes,
-- purchase orders, their attachments, e-mails, history and traceability. Columns are the ones
-- the code's SQL reads and writes (compras.*, inventarios recibos/consulta, informes).
-- Document numbers and items come from GETNXTCONS (SP, SI, SC, CI, OC, CO, SO) or GETNEXTID
-- (a key the inserts omit defaults to MSIMGENERA.GETNEXTID('<table>'));
-- ids of other tables (articles, units, plans, specs, cost centres, accounts, users, third
-- parties, currencies) are INTEGER. Quantities and amounts are shown with 2 decimals.
-- CMPFDETSCO lives in MSIMDATOS: the receipts code names that library for it. CMPFDETORC lives
-- with it: the code reads CMPFDETSCO in CMPFDETORC's library (consultas de pedidos) and hands
-- the reports CMPFDETSCO's library for CMPFDETORC.

-- Quote (cotización) per request item; NUMEROCOTIZACION from GETNXTCONS('CO').
CREATE TABLE MSIMGENERA.CMPFCOTIZA (
    NUMEROCOTIZACION            INTEGER NOT NULL PRIMARY KEY,
    TIPOARTICULO                VARCHAR(3),
    NUMEROSOLICITUD             INTEGER,
    ITEM                        INTEGER,
    NROSOLICITUDCOMPRA          INTEGER,
    ITEMSOLICITUDCOMPRA         INTEGER,
    CODIGOARTICULO              INTEGER,
    DESCRIPCIONARTICULO         VARCHAR(500),
    UNIDADMEDIDA                INTEGER,
    CLASIFICACIONCOMPRA         INTEGER,
    COMPRADOR                   INTEGER,
    CODIGODEPLANO               INTEGER,
    CODIGOESPECIFICACIONTECNICA INTEGER,
    PROVEEDOR                   INTEGER,
    DOCUMENTORELACIONADO        VARCHAR(12),
    COSTOUNITARIO               DECIMAL(15, 2),
    IVA                         DECIMAL(15, 2),
    TIPOMONEDA                  INTEGER,
    DIASDEENTREGA               INTEGER,
    ESPECIFICACIONES            VARCHAR(2000),
    OBSERVACIONES               VARCHAR(2000),
    DIASVIGENCIACOTIZACION      INTEGER,
    FECHAVIGENCIACOTIZACION     DATE,
    FECHAELABORO                DATE,
    ESTADO                      VARCHAR(3),
    USRINGRESA                  VARCHAR(10),
    FECINGRESA                  TIMESTAMP,
    USREDITA                    VARCHAR(10),
    FECEDITA                    TIMESTAMP
);

-- Request for goods (solicitud de pedido), header; NUMEROSOLICITUDPEDIDO from GETNXTCONS('SP').
CREATE TABLE MSIMGENERA.CMPFENCSPE (
    NUMEROSOLICITUDPEDIDO INTEGER NOT NULL PRIMARY KEY,
    CENTRODECOSTOS        INTEGER,
    PROYECTO              INTEGER,
    TIPOARTICULO          VARCHAR(3),
    REQUIERECOTIZACION    VARCHAR(1),
    FECHAREQUERIDA        DATE,
    LUGARENTREGA          VARCHAR(50),
    OBSERVACIONES         VARCHAR(500),
    APROBARGERENTE        VARCHAR(1),
    ESTADO                VARCHAR(3),
    USRINGRESA            VARCHAR(10),
    FECINGRESA            TIMESTAMP,
    USREDITA              VARCHAR(10),
    FECEDITA              TIMESTAMP
);

-- Request for goods, items; ITEM from GETNXTCONS('SI'). NROSOLICITUDCOMPRA/ITEMSOLICITUDCOMPRA:
-- the purchase request item it went to. NUMEROREQUISICION: the requisition generated for it.
CREATE TABLE MSIMGENERA.CMPFDETSPE (
    NUMEROSOLICITUDPEDIDO       INTEGER NOT NULL,
    ITEM                        INTEGER NOT NULL,
    CODIGOARTICULO              INTEGER,
    IDARTICULO                  INTEGER,
    DESCRIPCIONARTICULO         VARCHAR(500),
    UNIDADMEDIDA                INTEGER,
    CLASIFICACIONCOMPRA         INTEGER,
    CODIGODEPLANO               INTEGER,
    CODIGOESPECIFICACIONTECNICA INTEGER,
    TIPOPLANCUENTAS             VARCHAR(10),
    CUENTACONTABLE              VARCHAR(15),
    IDCUENTACONTABLE            INTEGER,
    CANTIDADSOLICITADA          DECIMAL(15, 2),
    NROSOLICITUDCOMPRA          INTEGER,
    ITEMSOLICITUDCOMPRA         INTEGER,
    REQUISICIONGERENADA         VARCHAR(1),
    NUMEROREQUISICION           INTEGER,
    OBSERVACIONES               VARCHAR(500),
    INFOADICIONAL               VARCHAR(500),
    JUSTIFICACION               VARCHAR(2000),
    ESTADO                      VARCHAR(3),
    APROBARGERENTE              VARCHAR(1),
    REQUIERECOTIZACION          VARCHAR(1),
    USRINGRESA                  VARCHAR(10),
    FECINGRESA                  TIMESTAMP,
    USREDITA                    VARCHAR(10),
    FECEDITA                    TIMESTAMP,
    PRIMARY KEY (NUMEROSOLICITUDPEDIDO, ITEM)
);

-- Providers suggested for a request-for-goods item (deleted and re-inserted with the item).
-- The item cannot be deleted while it has suggested providers (-532 on the item's delete).
CREATE TABLE MSIMGENERA.CMPFPROVSU (
    ID              INTEGER DEFAULT MSIMGENERA.GETNEXTID('CMPFPROVSU') NOT NULL PRIMARY KEY,
    NUMSOLICPEDIDO  INTEGER NOT NULL,
    ITEMSOLICPEDIDO INTEGER NOT NULL,
    PROVEEDOR       INTEGER NOT NULL,
    USRINGRESA      VARCHAR(10),
    FECINGRESA      TIMESTAMP,
    FOREIGN KEY (NUMSOLICPEDIDO, ITEMSOLICPEDIDO) REFERENCES MSIMGENERA.CMPFDETSPE (NUMEROSOLICITUDPEDIDO, ITEM)
);

-- State changes of a request for goods. The logical delete of DlloConsHistoricoSolicitudPE
-- writes ESTADO by NUMEROSOLICITUD.
CREATE TABLE MSIMGENERA.CMPFHISSPE (
    NUMEROSOLICITUDPEDIDO INTEGER NOT NULL,
    NUMEROSOLICITUD       INTEGER,
    ESTADOANTERIOR        VARCHAR(3),
    ESTADONUEVO           VARCHAR(3),
    ESTADO                VARCHAR(3),
    USRINGRESA            VARCHAR(10),
    USREDITA              VARCHAR(10),
    FECEDITA              TIMESTAMP
);

-- Purchase request (solicitud de compra), header; NUMEROSOLICITUDCOMPRA from GETNXTCONS('SC').
CREATE TABLE MSIMGENERA.CMPFENCSCO (
    NUMEROSOLICITUDCOMPRA INTEGER NOT NULL PRIMARY KEY,
    CLASIFICACIONCOMPRA   INTEGER,
    COMPRADOR             INTEGER,
    TIPOARTICULO          VARCHAR(3),
    OBSERVACIONES         VARCHAR(500),
    ESTADO                VARCHAR(3),
    USRINGRESA            VARCHAR(10),
    FECINGRESA            TIMESTAMP,
    USREDITA              VARCHAR(10),
    FECEDITA              TIMESTAMP,
    USRPROCESO            VARCHAR(10),
    FECPROCESO            TIMESTAMP,
    USRTERMINO            VARCHAR(10),
    FECTERMINO            TIMESTAMP
);

-- Purchase request items; ITEM from GETNXTCONS('CI'). NROORDENCOMPRA/ITEMORDENCOMPRA: the
-- purchase order item it went to; CANPROCESADA/CANRECACUMULADA: quantity ordered/received.
-- The order screen's item edit filters by NUMEROORDENCOMPRA.
CREATE TABLE MSIMDATOS.CMPFDETSCO (
    NUMEROSOLICITUDCOMPRA       INTEGER NOT NULL,
    ITEM                        INTEGER NOT NULL,
    CODIGOARTICULO              INTEGER,
    ARTICULO                    INTEGER,
    DESCRIPCIONARTICULO         VARCHAR(500),
    UNIDADMEDIDA                INTEGER,
    CODIGODEPLANO               INTEGER,
    CODIGOESPECIFICACIONTECNICA INTEGER,
    COMPRADOR                   INTEGER,
    CENTRODECOSTOS              INTEGER,
    TIPOPLANCUENTAS             VARCHAR(10),
    CUENTACONTABLE              VARCHAR(15),
    IDCUENTACONTABLE            INTEGER,
    CANTIDADSOLICITADA          DECIMAL(15, 2),
    TIPONEGOCIACION             VARCHAR(1),
    PERIODICIDAD                INTEGER,
    VIGENCIA                    DATE,
    CANTIDADTOTALPEDIDA         DECIMAL(15, 2),
    CANPROCESADA                DECIMAL(15, 2),
    CANRECACUMULADA             DECIMAL(15, 2),
    FUENTE                      VARCHAR(10),
    ESTADO                      VARCHAR(3),
    NROORDENCOMPRA              INTEGER,
    ITEMORDENCOMPRA             INTEGER,
    NUMEROORDENCOMPRA           INTEGER,
    OBSERVPROV                  VARCHAR(500),
    OBSERVACIONES               VARCHAR(500),
    USRINGRESA                  VARCHAR(10),
    FECINGRESA                  TIMESTAMP,
    USREDITA                    VARCHAR(10),
    FECEDITA                    TIMESTAMP,
    PRIMARY KEY (NUMEROSOLICITUDCOMPRA, ITEM)
);

-- Purchase order, header; NUMEROORDENCOMPRA from GETNXTCONS('OC').
CREATE TABLE MSIMGENERA.CMPFENCORC (
    NUMEROORDENCOMPRA   INTEGER NOT NULL PRIMARY KEY,
    PROVEEDOR           INTEGER,
    TIPOARTICULO        VARCHAR(3),
    PROVEEDORFINANCIERO INTEGER,
    TIPOCOMPRA          VARCHAR(1),
    IDINCOTERMS         INTEGER,
    TIPOMONEDA          INTEGER,
    COMPRADOR           INTEGER,
    OBSERVACIONES       VARCHAR(500),
    FECHAENTREGA        DATE,
    CONDICIONESPAGO     VARCHAR(10),
    DIASVENCIMIENTO     INTEGER,
    FORMA1PORC          DECIMAL(5, 2),
    FORMA1DIAS          NUMERIC(3),
    FORMA2PORC          DECIMAL(5, 2),
    FORMA2DIAS          NUMERIC(3),
    ESTADO              VARCHAR(3),
    USRINGRESA          VARCHAR(10),
    FECINGRESA          TIMESTAMP,
    USREDITA            VARCHAR(10),
    FECEDITA            TIMESTAMP,
    USRTERMINO          VARCHAR(10),
    FECTERMINO          TIMESTAMP
);

-- Purchase order items. NROORDENCOMPRAREL/ITEMORDENCOMPRAREL and OCBASE/ITEMOCBASE: the order
-- item this one comes from; ULTIMAORDENCOMPRA/ULTIMOITEMORDENCOMPRA: the last order generated
-- from it by the delivery plans.
CREATE TABLE MSIMDATOS.CMPFDETORC (
    NUMEROORDENCOMPRA           INTEGER NOT NULL,
    ITEM                        INTEGER NOT NULL,
    CODIGOARTICULO              INTEGER,
    DESCRIPCIONARTICULO         VARCHAR(500),
    UNIDADMEDIDA                INTEGER,
    CODIGODEPLANO               INTEGER,
    CODIGOESPECIFICACIONTECNICA INTEGER,
    CENTROCOSTOS                VARCHAR(20),
    TIPOPLANCUENTAS             VARCHAR(10),
    CUENTACONTABLE              VARCHAR(15),
    IDCUENTACONTABLE            INTEGER,
    CANTIDADSOLICITADA          DECIMAL(15, 2),
    TIPONEGOCIACION             VARCHAR(1),
    PERIODICIDAD                INTEGER,
    VIGENCIA                    DATE,
    NROSOLICITUDCOMPRA          INTEGER,
    NROORDENCOMPRAREL           INTEGER,
    ITEMORDENCOMPRAREL          INTEGER,
    OCBASE                      INTEGER,
    ITEMOCBASE                  INTEGER,
    CANTIDADPEDIDA              DECIMAL(15, 2),
    COSTOUNITARIO               DECIMAL(15, 2),
    IVA                         DECIMAL(15, 2),
    NUMEROCOTIZACION            INTEGER,
    FECHAENTREGA                DATE,
    FECHAVENCIMIENTO            DATE,
    VALORTOTAL                  DECIMAL(15, 2),
    CANTIDADRECIBIDA            DECIMAL(15, 2),
    OBSERVACIONESESTADO         VARCHAR(480),
    ESTADO                      VARCHAR(3),
    FECHAULTIMAORDENCOMPRA      TIMESTAMP,
    ULTIMAORDENCOMPRA           INTEGER,
    ULTIMOITEMORDENCOMPRA       INTEGER,
    USRINGRESA                  VARCHAR(10),
    FECINGRESA                  TIMESTAMP,
    USREDITA                    VARCHAR(10),
    FECEDITA                    TIMESTAMP,
    PRIMARY KEY (NUMEROORDENCOMPRA, ITEM)
);

-- El programa inserta cada ítem de la orden con ITEM = 0 y lee luego el ítem que numeró el host:
-- este trigger hace esa numeración (siguiente ítem de la orden; ver NumeracionItemsDb2).
CREATE TRIGGER MSIMDATOS.CMPFDETORC_ITEM BEFORE INSERT ON MSIMDATOS.CMPFDETORC
    FOR EACH ROW CALL 'com.ibm.as400.access.NumeracionItemsDb2';

-- Files attached to a purchase order (NUMEROORDENCO); ITEM numbers the attachment.
CREATE TABLE MSIMGENERA.CMPFDOCADJ (
    ITEM          INTEGER DEFAULT MSIMGENERA.GETNEXTID('CMPFDOCADJ') NOT NULL PRIMARY KEY,
    NUMEROORDENCO INTEGER NOT NULL,
    MIMETYPE      VARCHAR(50),
    NOMBREARCHIVO VARCHAR(200),
    ARCHIVO       BLOB,
    EXTENSION     VARCHAR(50),
    OBSERVACIONES VARCHAR(50),
    USRINGRESA    VARCHAR(10),
    FECINGRESA    TIMESTAMP,
    USREDITA      VARCHAR(10),
    FECEDITA      TIMESTAMP
);

-- E-mails sent for a purchase order item.
CREATE TABLE MSIMGENERA.CMPFENVMAI (
    ID            INTEGER NOT NULL PRIMARY KEY,
    NUMEROORDENCO INTEGER,
    ITEM          INTEGER,
    MAILFROM      VARCHAR(150),
    MAILTO        VARCHAR(150),
    MAILCC        VARCHAR(150),
    ASUNTO        VARCHAR(150),
    OBSERVACIONES VARCHAR(500),
    ESTADO        VARCHAR(3),
    USRINGRESA    VARCHAR(10)
);

-- Work-order purchase request (solicitud OT), header; NUMEROSOLICITUD from GETNXTCONS('SO').
CREATE TABLE MSIMGENERA.CMPFENCSOT (
    NUMEROSOLICITUD     INTEGER NOT NULL PRIMARY KEY,
    CODIGOTIPOOT        INTEGER,
    CENTRODECOSTOS      INTEGER,
    IDSOLICITANTE       INTEGER,
    PERTENECEINVENTARIO VARCHAR(1),
    ESTADO              VARCHAR(3),
    USRINGRESA          VARCHAR(10),
    FECINGRESA          TIMESTAMP,
    USREDITA            VARCHAR(10),
    FECEDITA            TIMESTAMP
);

-- Work-order purchase request items; ITEM from GETNEXTID('CMPFDETSOT').
CREATE TABLE MSIMGENERA.CMPFDETSOT (
    NUMEROSOLICITUD      INTEGER NOT NULL,
    ITEM                 INTEGER NOT NULL,
    NUMEROOT             INTEGER,
    CODIGOARTICULO       INTEGER,
    DESCRIPCIONARTICULO  VARCHAR(500),
    VALOR                DECIMAL(15, 2),
    TIENEPLANO           VARCHAR(1),
    NUMEROPLANO          VARCHAR(20),
    TIENEESPECIFICACION  VARCHAR(1),
    NUMEROESPECIFICACION VARCHAR(14),
    CANTIDADREQUERIDA    DECIMAL(15, 2),
    RAZONRECHAZO         INTEGER,
    OBSERVACIONES        VARCHAR(50),
    ESTADO               VARCHAR(3),
    USRINGRESA           VARCHAR(10),
    FECINGRESA           TIMESTAMP,
    USREDITA             VARCHAR(10),
    FECEDITA             TIMESTAMP,
    PRIMARY KEY (NUMEROSOLICITUD, ITEM)
);

-- Traceability of a request item through purchase request and purchase order (IDPROCESO groups
-- the rows of one process).
CREATE TABLE MSIMGENERA.CMPFTRASOL (
    IDPROCESO               INTEGER NOT NULL,
    NUMEROSOLICITUDPEDIDO   INTEGER,
    ITEMSOLICITUDPEDIDO     INTEGER,
    TIPOARTICULO            VARCHAR(3),
    CLASIFICACIONCOMPRA     INTEGER,
    CENTRODECOSTOS          INTEGER,
    CODIGOARTICULO          INTEGER,
    CANTIDADSOLICITADA      DECIMAL(15, 2),
    NUMEROSOLICITUDCOMPRA   INTEGER,
    ITEMSOLICITUDCOMPRA     INTEGER,
    CANTIDADSOLICITUDCOMPRA DECIMAL(15, 2),
    NUMEROORDENCOMPRA       INTEGER,
    ITEMORDENCOMPRA         INTEGER,
    CANTIDADORDENCOMPRA     DECIMAL(15, 2),
    TIPO                    VARCHAR(3),
    ESTADO                  VARCHAR(3),
    USRINGRESA              VARCHAR(10),
    FECINGRESA              TIMESTAMP,
    USREDITA                VARCHAR(10),
    FECEDITA                TIMESTAMP
);

MERGE INTO MSIMGENERA.SIPFTABLA (TABLA, BIBLIOTECA) KEY (TABLA) VALUES
    ('CMPFCOTIZA', 'MSIMGENERA'),
    ('CMPFENCSPE', 'MSIMGENERA'),
    ('CMPFDETSPE', 'MSIMGENERA'),
    ('CMPFPROVSU', 'MSIMGENERA'),
    ('CMPFHISSPE', 'MSIMGENERA'),
    ('CMPFENCSCO', 'MSIMGENERA'),
    ('CMPFDETSCO', 'MSIMDATOS'),
    ('CMPFENCORC', 'MSIMGENERA'),
    ('CMPFDETORC', 'MSIMDATOS'),
    ('CMPFDOCADJ', 'MSIMGENERA'),
    ('CMPFENVMAI', 'MSIMGENERA'),
    ('CMPFENCSOT', 'MSIMGENERA'),
    ('CMPFDETSOT', 'MSIMGENERA'),
    ('CMPFTRASOL', 'MSIMGENERA');
