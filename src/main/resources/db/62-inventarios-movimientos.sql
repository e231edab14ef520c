-- Movimientos de inventarios (inventarios: generacion, materiales, consulta, planos, rastreabilidad,
-- inventarios.informes, cierre): un menú por grupo de paquetes bajo el módulo Inventarios (10) y un
-- Item por pantalla. CONSTANTE es el id de opción que el controlador lee de
-- VentanaPrincipal.opcionEjecutada[7] para los permisos; CONTROLADOR es la clase que el menú crea.
-- Los materiales inicial y final no tienen Item: se manejan dentro de Conversión y traslado.
-- 99-rol-administrador.sql concede todas las opciones al rol sembrado.

INSERT INTO MSIMGENERA.TOPCION (CODIGOOPCION, NOMBRE, TIPO, DESCRIPCION, NIVEL, CODIGOPADRE, CONSTANTE,
        CONTROLADOR, PRGNATIVO, OPCGENERAL, MODULO, MODULOPPAL, CREACION, USUARIOCREACION) VALUES
    (1400, 'Generación de inventario', 'Menu', 'Inventario físico y corrección de movimientos', 1, 10, 'INVGEN', NULL, NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (1401, 'Encabezado de inventario', 'Item', 'Encabezados del inventario físico', 2, 1400, 'INVGENENC',
        'co.com.belnobex.mineros.inventarios.generacion.control.ControlJIFEncabezadoInventario', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (1402, 'Generar inventario', 'Item', 'Genera el inventario físico y sus marbetes', 2, 1400, 'INVGENGEN',
        'co.com.belnobex.mineros.inventarios.generacion.control.ControlJIFGenerarInventario', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (1403, 'Ingresar cantidades', 'Item', 'Ingresa las cantidades reales contadas', 2, 1400, 'INVGENING',
        'co.com.belnobex.mineros.inventarios.generacion.control.ControlJIFIngresarCantidades', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (1404, 'Consultar y ajustar cantidades', 'Item', 'Diferencias del conteo y sus ajustes', 2, 1400, 'INVGENAJU',
        'co.com.belnobex.mineros.inventarios.generacion.control.ControlJIFConsultarAjustarCantidades', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (1405, 'Corrección de movimientos', 'Item', 'Corrige las cuentas de un movimiento', 2, 1400, 'INVGENCOR',
        'co.com.belnobex.mineros.inventarios.generacion.control.ControlJIFCorreccionMovimiento', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (1406, 'Devolución a proveedores', 'Item', 'Devoluciones a terceros', 2, 1400, 'INVGENDEV',
        'co.com.belnobex.mineros.inventarios.generacion.control.ControlJIFDevolucionTerceros', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (1420, 'Materiales', 'Menu', 'Bajas, conversiones, correcciones y reparaciones', 1, 10, 'INVMAT', NULL, NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (1421, 'Baja de materiales', 'Item', 'Da de baja materiales de una bodega', 2, 1420, 'INVMATBAJ',
        'co.com.belnobex.mineros.inventarios.materiales.control.ControlJIFBajaMaterial', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (1422, 'Conversión y traslado', 'Item', 'Conversión y traslado de materiales', 2, 1420, 'INVMATCTR',
        'co.com.belnobex.mineros.inventarios.materiales.control.ControlJIFConversionTraslado', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (1423, 'Corrección entrada/salida', 'Item', 'Corrección de entradas y salidas de materiales', 2, 1420, 'INVMATCES',
        'co.com.belnobex.mineros.inventarios.materiales.control.ControlJIFCorreccionEntradaSalida', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (1424, 'Reparación de artículos', 'Item', 'Solicitudes de reparación de artículos', 2, 1420, 'INVMATREP',
        'co.com.belnobex.mineros.inventarios.materiales.control.ControlJIFSolicitudReparacion', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (1440, 'Consultas', 'Menu', 'Consultas de inventario', 1, 10, 'INVCON', NULL, NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (1441, 'Consulta de artículos', 'Item', 'Información de un artículo por pestañas', 2, 1440, 'INVCONART',
        'co.com.belnobex.mineros.inventarios.consulta.Articulo.control.ControlJIFArticuloMenu', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (1460, 'Planos', 'Menu', 'Planos', 1, 10, 'INVPLA', NULL, NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (1461, 'Planos', 'Item', 'Planos y sus grupos', 2, 1460, 'INVPLAPLA',
        'co.com.belnobex.mineros.inventarios.planos.control.ControlJIFPlanos', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (1480, 'Rastreabilidad', 'Menu', 'Rastreabilidad de elementos', 1, 10, 'INVRAS', NULL, NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (1481, 'Grupos', 'Item', 'Grupos de rastreabilidad', 2, 1480, 'INVRASGRU',
        'co.com.belnobex.mineros.inventarios.rastreabilidad.control.ControlJIFGrupo', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (1482, 'Elementos', 'Item', 'Elementos rastreables', 2, 1480, 'INVRASELE',
        'co.com.belnobex.mineros.inventarios.rastreabilidad.control.ControlJIFElemento', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (1483, 'Movimientos', 'Item', 'Movimientos de los elementos', 2, 1480, 'INVRASMOV',
        'co.com.belnobex.mineros.inventarios.rastreabilidad.control.ControlJIFMovimiento', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (1484, 'Consulta de rastreabilidad', 'Item', 'Movimientos de rastreabilidad', 2, 1480, 'INVRASCON',
        'co.com.belnobex.mineros.inventarios.rastreabilidad.control.ControlJIFConsultaRastreabilidad', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (1485, 'Consulta por elemento', 'Item', 'Rastreabilidad agrupada por elemento', 2, 1480, 'INVRASCOE',
        'co.com.belnobex.mineros.inventarios.rastreabilidad.control.ControlJIFConsultaRastreabilidadDos', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (1500, 'Informes', 'Menu', 'Informes de inventario', 1, 10, 'INVINF', NULL, NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (1501, 'Resumen de movimientos', 'Item', 'Resumen de los movimientos del inventario', 2, 1500, 'INVINFRES',
        'co.com.belnobex.mineros.inventarios.inventarios.informes.control.ContolInformeResumenInventario', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (1502, 'Resumen por grupo y subgrupo', 'Item', 'Resumen del inventario por grupo y subgrupo', 2, 1500, 'INVINFRGS',
        'co.com.belnobex.mineros.inventarios.inventarios.informes.control.ContolInfResInventarioGrupoSubGrupo', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (1520, 'Cierre', 'Menu', 'Cierre de inventarios', 1, 10, 'INVCIE', NULL, NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (1521, 'Cierre de mes', 'Item', 'Ejecuta el cierre del mes del inventario', 2, 1520, 'INVCIEMES',
        'co.com.belnobex.mineros.inventarios.cierre.control.ControlCierreMes', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS');

-- Programas del host que encadena el cierre de mes (DlloConsCierreMes), con su biblioteca.
MERGE INTO MSIMGENERA.SIPFTABLA (TABLA, BIBLIOTECA) KEY (TABLA) VALUES
    ('PRCOMPR01C', 'MSIMGENERA'),
    ('PRARCCONCC', 'MSIMGENERA'),
    ('PRARCCONS', 'MSIMGENERA'),
    ('PRARCINVDE', 'MSIMGENERA'),
    ('PRARCINVGL', 'MSIMGENERA');

-- Tipos de movimiento que las pantallas buscan por agrupación y código (getByUniqueKey): la baja
-- (BA-BA), el envío y regreso de reparación (RP-EN, RP-RE), la salida y entrada de una conversión
-- o traslado (CT-SA, CT-EN), el ajuste del inventario físico (AJ-AJ), una corrección (CR-01) y la
-- devolución a proveedores, que busca DV-S<tipo de compra del recibo> al devolver y DV-E<tipo> al
-- recibir de vuelta la mercancía (tipos de compra L local, N nacional, I del exterior); todos con la
-- cuenta de inventario de materiales.
INSERT INTO MSIMGENERA.COPFCTACON (TIPOPLANCUENTAS, CUENTACONTABLE, DESCRIPCION, INVENTARIO, ESTADO, USRINGRESA, FECINGRESA)
    VALUES ('A', '14550101', 'Inventario de materiales', 'S', 'ACT', 'MINEROS', CURRENT_TIMESTAMP);
INSERT INTO MSIMGENERA.INPFTMOVIM (CODTIPOMOVIMIENTO, AGRUPACION, DESCRIPCION, IDCUENTACONTABLE, CONSUMO, ESTADO, USRINGRESA, FECINGRESA)
    SELECT T.CODIGO, T.AGRUPACION, T.DESCRIPCION, C.ID, 'N', 'ACT', 'MINEROS', CURRENT_TIMESTAMP
    FROM (VALUES ('BA', 'BA', 'Baja de materiales'), ('EN', 'RP', 'Envío a reparación'),
                 ('RE', 'RP', 'Regreso de reparación'), ('SA', 'CT', 'Salida por conversión o traslado'),
                 ('EN', 'CT', 'Entrada por conversión o traslado'), ('AJ', 'AJ', 'Ajuste de inventario físico'),
                 ('01', 'CR', 'Corrección de entrada o salida'), ('SL', 'DV', 'Devolución a proveedor local'),
                 ('SN', 'DV', 'Devolución a proveedor nacional'), ('SI', 'DV', 'Devolución a proveedor del exterior'),
                 ('EL', 'DV', 'Mercancía devuelta recibida, proveedor local'),
                 ('EN', 'DV', 'Mercancía devuelta recibida, proveedor nacional'),
                 ('EI', 'DV', 'Mercancía devuelta recibida, proveedor del exterior')) T (CODIGO, AGRUPACION, DESCRIPCION)
    CROSS JOIN MSIMGENERA.COPFCTACON C
    WHERE C.TIPOPLANCUENTAS = 'A' AND C.CUENTACONTABLE = '14550101';
