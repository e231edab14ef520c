-- Compras (co.com.belnobex.mineros.compras): un menú por grupo de paquete bajo el módulo Compras (11)
-- y un Item por pantalla de menú. CONSTANTE es el id de opción que el controlador lee de
-- VentanaPrincipal.opcionEjecutada[7] para comprobar los permisos; CONTROLADOR es el controlador
-- que el menú construye. 99-rol-administrador.sql concede todas las opciones al rol sembrado.

INSERT INTO MSIMGENERA.TOPCION (CODIGOOPCION, NOMBRE, TIPO, DESCRIPCION, NIVEL, CODIGOPADRE, CONSTANTE,
        CONTROLADOR, PRGNATIVO, OPCGENERAL, MODULO, MODULOPPAL, CREACION, USUARIOCREACION) VALUES
    (3000, 'Solicitudes', 'Menu', 'Solicitudes de pedido y de compra', 1, 11, 'COMSOL', NULL, NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (3001, 'Solicitud de pedido', 'Item', 'Solicitudes de pedido', 2, 3000, 'COMSOLPE',
        'co.com.belnobex.mineros.compras.solicitudes.control.ControlJIFSolicitudPE', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (3002, 'Encabezados de solicitudes de pedido', 'Item', 'Encabezados de solicitudes de pedido', 2, 3000, 'COMSOLPED',
        'co.com.belnobex.mineros.compras.solicitudes.control.ControlJIFSolicitudPedido', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (3003, 'Detalle de solicitudes de pedido', 'Item', 'Detalles de solicitudes de pedido', 2, 3000, 'COMSOLPDT',
        'co.com.belnobex.mineros.compras.solicitudes.control.ControlJIFSolicitudPEDET', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (3004, 'Histórico de solicitudes de pedido', 'Item', 'Histórico de las solicitudes de pedido', 2, 3000, 'COMSOLHIS',
        'co.com.belnobex.mineros.compras.solicitudes.control.ControlJIFHistoricoSolicitudPE', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (3005, 'Solicitud de compra', 'Item', 'Solicitudes de compra', 2, 3000, 'COMSOLCO',
        'co.com.belnobex.mineros.compras.solicitudes.control.ControlJIFSolicitudCO', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (3006, 'Solicitud OT', 'Item', 'Solicitudes de orden de trabajo', 2, 3000, 'COMSOLOT',
        'co.com.belnobex.mineros.compras.solicitudes.control.ControlJIFSolicitudOT', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (3010, 'Consultas', 'Menu', 'Consultas de compras', 1, 11, 'COMCON', NULL, NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (3011, 'Consulta de pedidos', 'Item', 'Seguimiento de solicitudes de pedido', 2, 3010, 'COMCONPED',
        'co.com.belnobex.mineros.compras.solicitudes.consulta.control.ControlJIFConsultasPedidos', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (3020, 'Cotizaciones', 'Menu', 'Cotizaciones de proveedores', 1, 11, 'COMCOT', NULL, NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (3021, 'Cotizaciones', 'Item', 'Cotizaciones de artículos por proveedor', 2, 3020, 'COMCOTCOT',
        'co.com.belnobex.mineros.compras.cotizaciones.control.ControlJIFCotizacion', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (3030, 'Órdenes', 'Menu', 'Órdenes de compra', 1, 11, 'COMORD', NULL, NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (3031, 'Orden de compra', 'Item', 'Órdenes de compra', 2, 3030, 'COMORDORC',
        'co.com.belnobex.mineros.compras.ordenes.control.ControlJIFOrdenCompra', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (3040, 'Planes de entrega', 'Menu', 'Planes de entrega', 1, 11, 'COMPLA', NULL, NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (3041, 'Planes de entrega', 'Item', 'Planes de entrega de las órdenes de compra', 2, 3040, 'COMPLAPLE',
        'co.com.belnobex.mineros.compras.planesentrega.control.ControlJIFPlanesEntrega', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS');

-- Ítems de las solicitudes de pedido y de compra: el primero de una solicitud es el 1 y los que se
-- agregan después toman GETNXTCONS('SI'), así que ese contador empieza después del 1.
INSERT INTO MSIMGENERA.TAUTOID (TABLA, VALORID) VALUES ('SI', 1);
