-- Requisiciones, despachos, reintegros y transporte (inventarios.requisiciones): un menú por grupo
-- de paquetes bajo el módulo Inventarios (10) y un Item por pantalla. CONSTANTE es el id de opción que
-- el controlador lee de VentanaPrincipal.opcionEjecutada[7] para los permisos; CONTROLADOR es la clase
-- que el menú crea. 99-rol-administrador.sql concede todas las opciones al rol sembrado.

INSERT INTO MSIMGENERA.TOPCION (CODIGOOPCION, NOMBRE, TIPO, DESCRIPCION, NIVEL, CODIGOPADRE, CONSTANTE,
        CONTROLADOR, PRGNATIVO, OPCGENERAL, MODULO, MODULOPPAL, CREACION, USUARIOCREACION) VALUES
    (2400, 'Requisiciones', 'Menu', 'Requisiciones de materiales', 1, 10, 'INVREQ', NULL, NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (2401, 'Requisición por centro de costos', 'Item', 'Requisiciones cargadas a un centro de costos', 2, 2400, 'INVREQCC',
        'co.com.belnobex.mineros.inventarios.requisiciones.control.ControlJIFReqCentCostos', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (2402, 'Requisición por orden de trabajo', 'Item', 'Requisiciones cargadas a una orden de trabajo', 2, 2400, 'INVREQOT',
        'co.com.belnobex.mineros.inventarios.requisiciones.control.ControlJIFReqOT', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (2403, 'Requisición por proyecto', 'Item', 'Requisiciones cargadas a un proyecto', 2, 2400, 'INVREQPR',
        'co.com.belnobex.mineros.inventarios.requisiciones.control.ControlJIFReqPry', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (2404, 'Requisición por vehículo', 'Item', 'Requisiciones cargadas a un vehículo', 2, 2400, 'INVREQVE',
        'co.com.belnobex.mineros.inventarios.requisiciones.control.ControlJIFReqVehicul', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (2405, 'Requisición por venta de artículos', 'Item', 'Requisiciones de venta de artículos a terceros', 2, 2400, 'INVREQVT',
        'co.com.belnobex.mineros.inventarios.requisiciones.control.ControlJIFReqVentArtic', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (2406, 'Consulta de kardex', 'Item', 'Kardex de artículos por bodega', 2, 2400, 'INVREQKAR',
        'co.com.belnobex.mineros.inventarios.requisiciones.control.ControlJIFConsultaKardex', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (2407, 'Informe TISOC', 'Item', 'Informe de tiempos de entrega de las requisiciones', 2, 2400, 'INVREQTIS',
        'co.com.belnobex.mineros.inventarios.requisiciones.control.ControlJIFInformeTISOC', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (2440, 'Despachos', 'Menu', 'Despachos de requisiciones', 1, 10, 'INVDES', NULL, NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (2441, 'Despachos de requisiciones', 'Item', 'Despacho de las requisiciones aprobadas', 2, 2440, 'INVDESSAL',
        'co.com.belnobex.mineros.inventarios.requisiciones.salidas.control.ControlJIFSalidas', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (2442, 'Detalle TISOC', 'Item', 'Consulta del detalle de tiempos de las requisiciones', 2, 2440, 'INVDESTIS',
        'co.com.belnobex.mineros.inventarios.requisiciones.salidas.consultas.control.ControlJIFDetalleTISOC', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (2443, 'Remisión de despacho', 'Item', 'Informe de remisión de despachos', 2, 2440, 'INVDESREM',
        'co.com.belnobex.mineros.inventarios.requisiciones.salidas.gui.informe.control.ContrlJIFRemiDespachoInf', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (2444, 'Relación de despacho', 'Item', 'Relación de los despachos para imprimir', 2, 2440, 'INVDESREL',
        'co.com.belnobex.mineros.inventarios.requisiciones.salidas.gui.informe.control.ControlJIFRelacioDespacho', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (2470, 'Reintegros', 'Menu', 'Reintegros de materiales', 1, 10, 'INVREI', NULL, NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (2471, 'Reintegros', 'Item', 'Reintegro de materiales despachados', 2, 2470, 'INVREIREI',
        'co.com.belnobex.mineros.inventarios.requisiciones.reintegros.control.ControlJIFReintegros', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (2490, 'Transporte', 'Menu', 'Transporte de despachos', 1, 10, 'INVTRA', NULL, NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (2491, 'Encabezado de despacho', 'Item', 'Encabezados de despacho para transporte', 2, 2490, 'INVTRADES',
        'co.com.belnobex.mineros.inventarios.requisiciones.transporte.control.ControlJIFDesenc', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (2492, 'Remisiones a puerto', 'Item', 'Remisiones de transporte a puerto', 2, 2490, 'INVTRARMP',
        'co.com.belnobex.mineros.inventarios.requisiciones.transporte.control.ControlJIFRmpten', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (2493, 'Transporte', 'Item', 'Transporte de los despachos', 2, 2490, 'INVTRATRA',
        'co.com.belnobex.mineros.inventarios.requisiciones.transporte.control.ControlJIFTranspote', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS');

-- El centro de costos de las ventas de artículos, que llevan los tipos de venta (RE) de abajo.
INSERT INTO MSIMGENERA.COPFCENCOS (CODCENCOSTOS, DESCRIPCION, ESTADO, USRINGRESA, FECINGRESA)
    SELECT 'VTA', 'Venta de artículos', 'ACT', 'MINEROS', CURRENT_TIMESTAMP FROM (VALUES (1)) T (X)
    WHERE NOT EXISTS (SELECT 1 FROM MSIMGENERA.COPFCENCOS C WHERE C.CODCENCOSTOS = 'VTA');

-- Tipos de movimiento que los despachos, reintegros y ventas buscan por agrupación y código: el
-- despacho (DE) y el reintegro (RI) de cada tipo de requisición (centro de costos, OT, proyecto,
-- vehículo y las ventas V1, V2, V3), y la venta de artículos (RE) por tipo de requisición de venta
-- (V1 particular, V2 empleado, V3 empresa), con la cuenta de inventario de materiales; la venta
-- lleva además el centro de costos de las ventas, que toma su requisición (y su lista lo une).
INSERT INTO MSIMGENERA.INPFTMOVIM (CODTIPOMOVIMIENTO, AGRUPACION, DESCRIPCION, IDCUENTACONTABLE, CENTROCOSTOS, CONSUMO, ESTADO, USRINGRESA, FECINGRESA)
    SELECT T.CODIGO, T.AGRUPACION, T.DESCRIPCION,
           (SELECT MIN(C.ID) FROM MSIMGENERA.COPFCTACON C WHERE C.CUENTACONTABLE = '14550101'),
           CASE WHEN T.AGRUPACION = 'RE' THEN (SELECT C.ID FROM MSIMGENERA.COPFCENCOS C WHERE C.CODCENCOSTOS = 'VTA') END,
           T.CONSUMO, 'ACT', 'MINEROS', CURRENT_TIMESTAMP
    FROM (VALUES ('CC', 'DE', 'Despacho a centro de costos', 'S'), ('OT', 'DE', 'Despacho a orden de trabajo', 'S'),
                 ('PR', 'DE', 'Despacho a proyecto', 'S'), ('VE', 'DE', 'Despacho a vehículo', 'S'),
                 ('V1', 'DE', 'Despacho de venta a particular', 'N'), ('V2', 'DE', 'Despacho de venta a empleado', 'N'),
                 ('V3', 'DE', 'Despacho de venta a empresa', 'N'),
                 ('CC', 'RI', 'Reintegro de centro de costos', 'S'), ('OT', 'RI', 'Reintegro de orden de trabajo', 'S'),
                 ('PR', 'RI', 'Reintegro de proyecto', 'S'), ('VE', 'RI', 'Reintegro de vehículo', 'S'),
                 ('V1', 'RI', 'Reintegro de venta a particular', 'N'), ('V2', 'RI', 'Reintegro de venta a empleado', 'N'),
                 ('V3', 'RI', 'Reintegro de venta a empresa', 'N'),
                 ('V2', 'RE', 'Venta a empleado', 'N'), ('V1', 'RE', 'Venta a particular', 'N'),
                 ('V3', 'RE', 'Venta a empresa', 'N')) T (CODIGO, AGRUPACION, DESCRIPCION, CONSUMO)
    WHERE NOT EXISTS (SELECT 1 FROM MSIMGENERA.INPFTMOVIM M WHERE M.CODTIPOMOVIMIENTO = T.CODIGO AND M.AGRUPACION = T.AGRUPACION);

-- La bodega principal (código 00001), de la que despachan y a la que reintegran las requisiciones,
-- si otro script no la ha creado ya.
INSERT INTO MSIMGENERA.INPFBODEGA (CODBODEGA, TIPOBODEGA, DESCRIPCION, ESTADO, USRINGRESA, FECINGRESA)
    SELECT 1, 'S', 'Bodega principal', 'ACT', 'MINEROS', CURRENT_TIMESTAMP FROM (VALUES (1)) T (X)
    WHERE NOT EXISTS (SELECT 1 FROM MSIMGENERA.INPFBODEGA B WHERE B.CODBODEGA = 1);
