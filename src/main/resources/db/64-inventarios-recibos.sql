-- Recibos de inventarios (inventarios.recibos: bagre, despachos, importacion, medellin, rechazos y la
-- corrección de proveedor): un menú por grupo de paquetes bajo el módulo Inventarios (10) y un Item por
-- pantalla. CONSTANTE es el id de opción que el controlador lee de VentanaPrincipal.opcionEjecutada[7]
-- para los permisos; CONTROLADOR es la clase que el menú crea. Las sub-pantallas (informes de recibo y
-- remisión, contabilización del detalle) las abren sus pantallas y no tienen Item.
-- 99-rol-administrador.sql concede todas las opciones al rol sembrado.

INSERT INTO MSIMGENERA.TOPCION (CODIGOOPCION, NOMBRE, TIPO, DESCRIPCION, NIVEL, CODIGOPADRE, CONSTANTE,
        CONTROLADOR, PRGNATIVO, OPCGENERAL, MODULO, MODULOPPAL, CREACION, USUARIOCREACION) VALUES
    (2000, 'Recibos El Bagre', 'Menu', 'Recibo en la bodega de El Bagre y control de calidad', 1, 10, 'INVREB', NULL, NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (2001, 'Recibo bodega El Bagre', 'Item', 'Recibe órdenes de compra, remisiones y órdenes de trabajo', 2, 2000, 'INVREBREC',
        'co.com.belnobex.mineros.inventarios.recibos.bagre.control.ControlJIFRecibBagre', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (2002, 'Control de calidad', 'Item', 'Califica los ítems recibidos en El Bagre', 2, 2000, 'INVREBCAL',
        'co.com.belnobex.mineros.inventarios.recibos.bagre.control.ControlJIFCtrcal', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (2003, 'Corrección de proveedor', 'Item', 'Corrige el proveedor de un informe de recepción', 2, 2000, 'INVRECCOP',
        'co.com.belnobex.mineros.inventarios.recibos.control.ControlJIFCorreccionProveedor', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (2040, 'Recibos Medellín', 'Menu', 'Recibo y despacho en la bodega de Medellín', 1, 10, 'INVREM', NULL, NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (2041, 'Recibo bodega Medellín', 'Item', 'Recibe las órdenes de compra en Medellín', 2, 2040, 'INVREMREC',
        'co.com.belnobex.mineros.inventarios.recibos.medellin.control.ControlJIFRecibmed', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (2080, 'Despachos Medellín', 'Menu', 'Despachos de Medellín a El Bagre', 1, 10, 'INVDSP', NULL, NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (2081, 'Detalle de despachos', 'Item', 'Ítems de los despachos de Medellín', 2, 2080, 'INVDSPDET',
        'co.com.belnobex.mineros.inventarios.recibos.despachos.control.ControlJIFDsmdde', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (2082, 'Encabezado de despachos', 'Item', 'Despachos de Medellín', 2, 2080, 'INVDSPENC',
        'co.com.belnobex.mineros.inventarios.recibos.despachos.control.ControlJIFDsmden', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (2120, 'Importaciones', 'Menu', 'Contabilización y liquidación de importaciones', 1, 10, 'INVIMP', NULL, NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (2121, 'Contabilización de importaciones', 'Item', 'Comprobantes contables de la importación', 2, 2120, 'INVIMPCON',
        'co.com.belnobex.mineros.inventarios.recibos.importacion.control.ControlJIFEncContabilizacionImportacion', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (2122, 'Liquidación de importaciones', 'Item', 'Liquida los cargos de importación de una orden de compra', 2, 2120, 'INVIMPLIQ',
        'co.com.belnobex.mineros.inventarios.recibos.importacion.liquidacion.control.ContrJIFDetImportacion', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (2123, 'Informe de liquidación', 'Item', 'Informe de las liquidaciones de importación', 2, 2120, 'INVIMPINF',
        'co.com.belnobex.mineros.inventarios.recibos.importacion.control.ControlJIFInformeLiquidacionImp', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (2160, 'Rechazos', 'Menu', 'No conformes y remisiones de rechazos', 1, 10, 'INVRCH', NULL, NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (2161, 'No conformes', 'Item', 'Rechazos, concesiones y reparaciones del control de calidad', 2, 2160, 'INVRCHNOC',
        'co.com.belnobex.mineros.inventarios.recibos.rechazos.control.ControlJIFRechaz', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (2162, 'Remisión de rechazos', 'Item', 'Remisiones de los ítems rechazados a Medellín', 2, 2160, 'INVRCHREM',
        'co.com.belnobex.mineros.inventarios.recibos.rechazos.control.ControlJIFRmbmen', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS');

-- Las bodegas que los recibos nombran por su código: 1 = El Bagre (recibo, corrección de proveedor) y
-- 2 = Medellín (recibo y despachos). Los ID (del rango de la parte) quedan fuera de los que fijan las pruebas.
INSERT INTO MSIMGENERA.INPFBODEGA (ID, CODBODEGA, TIPOBODEGA, DESCRIPCION, ESTADO, USRINGRESA, FECINGRESA) VALUES
    (2001, 1, 'U', 'BODEGA EL BAGRE', 'ACT', 'MINEROS', CURRENT_TIMESTAMP),
    (2002, 2, 'U', 'BODEGA MEDELLIN', 'ACT', 'MINEROS', CURRENT_TIMESTAMP);

-- Tipos de movimiento que los recibos buscan por agrupación y código: el recibo y el despacho de
-- Medellín (RB), el informe de recepción de El Bagre (IR), ambos por tipo de compra local, nacional
-- o del exterior (LO, NA, EX), y la corrección de proveedor (CP) con los mismos códigos; con la cuenta
-- de inventario de materiales.
INSERT INTO MSIMGENERA.INPFTMOVIM (CODTIPOMOVIMIENTO, AGRUPACION, DESCRIPCION, IDCUENTACONTABLE, CONSUMO, ESTADO, USRINGRESA, FECINGRESA)
    SELECT T.CODIGO, T.AGRUPACION, T.DESCRIPCION,
           (SELECT MIN(C.ID) FROM MSIMGENERA.COPFCTACON C WHERE C.CUENTACONTABLE = '14550101'), 'N', 'ACT', 'MINEROS', CURRENT_TIMESTAMP
    FROM (VALUES ('LO', 'RB', 'Recibo bodega Medellín local'), ('NA', 'RB', 'Recibo bodega Medellín nacional'),
                 ('EX', 'RB', 'Recibo bodega Medellín exterior'), ('LO', 'IR', 'Informe de recepción local'),
                 ('NA', 'IR', 'Informe de recepción nacional'), ('EX', 'IR', 'Informe de recepción exterior'),
                 ('LO', 'CP', 'Corrección de proveedor local'), ('NA', 'CP', 'Corrección de proveedor nacional'),
                 ('EX', 'CP', 'Corrección de proveedor exterior')) T (CODIGO, AGRUPACION, DESCRIPCION);
