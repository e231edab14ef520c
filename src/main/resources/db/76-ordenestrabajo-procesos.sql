-- Órdenes de trabajo, procesos (códigos de menú 3700-3999): un menú por grupo de paquete bajo el
-- módulo Órdenes de trabajo (12) y una opción por pantalla; CONSTANTE es el id de opción con el
-- que la pantalla comprueba sus permisos (VentanaPrincipal.opcionEjecutada[7]).
INSERT INTO MSIMGENERA.TOPCION (CODIGOOPCION, NOMBRE, TIPO, DESCRIPCION, NIVEL, CODIGOPADRE, CONSTANTE,
        CONTROLADOR, PRGNATIVO, OPCGENERAL, MODULO, MODULOPPAL, CREACION, USUARIOCREACION) VALUES
    (3700, 'Administración', 'Menu', 'Administración de órdenes de trabajo', 1, 12, 'OTRADM', NULL, NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (3701, 'Aprobar o rechazar OT', 'Item', 'Aprueba o rechaza las solicitudes de OT', 2, 3700, 'OTRADMAPR',
        'co.com.belnobex.mineros.ordenestrabajo.administracion.control.ControlJIFAprobarRechazarOT', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (3702, 'Registro de horas', 'Item', 'Registra las horas trabajadas en las OT', 2, 3700, 'OTRADMHOR',
        'co.com.belnobex.mineros.ordenestrabajo.administracion.control.ControlJIFRegistroHoras', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (3703, 'Entregar unidades', 'Item', 'Entrega las unidades producidas por las OT', 2, 3700, 'OTRADMENT',
        'co.com.belnobex.mineros.ordenestrabajo.administracion.control.ControlJIFEntregarUnidades', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (3710, 'Tipos de OT', 'Menu', 'Tipos de órdenes de trabajo', 1, 12, 'OTRTIP', NULL, NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (3711, 'Tipos de órdenes de trabajo', 'Item', 'Tipos de OT con su centro de costos, cuenta y bodega', 2, 3710, 'OTRTIPOT',
        'co.com.belnobex.mineros.ordenestrabajo.control.ControlJIFTipoOrdenesTrabajo', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (3720, 'Planeación', 'Menu', 'Planeación de las órdenes de trabajo', 1, 12, 'OTRPLA', NULL, NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (3721, 'Plan de producción', 'Item', 'Plan de producción mensual', 2, 3720, 'OTRPLAPRO',
        'co.com.belnobex.mineros.ordenestrabajo.planeacion.control.ControlJIFPlanProduccion', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (3722, 'Planeación de OT', 'Item', 'Pasos, máquinas y horas de cada OT', 2, 3720, 'OTRPLAOT',
        'co.com.belnobex.mineros.ordenestrabajo.planeacion.control.ControlJIFPlanOt', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (3723, 'Programación semanal', 'Item', 'Personas y horas por turno de cada paso en la semana', 2, 3720, 'OTRPLASEM',
        'co.com.belnobex.mineros.ordenestrabajo.planeacion.control.ControlJIFProgramacionSemanal', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (3724, 'Programación diaria', 'Item', 'Horas reales y cumplimiento de la programación del día', 2, 3720, 'OTRPLADIA',
        'co.com.belnobex.mineros.ordenestrabajo.planeacion.control.ControlJIFProgramacionDiaria', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (3730, 'Transacciones', 'Menu', 'Consultas y ajustes de las OT', 1, 12, 'OTRTRA', NULL, NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (3731, 'Consulta de carga', 'Item', 'Carga de las máquinas por semana', 2, 3730, 'OTRTRACAR',
        'co.com.belnobex.mineros.ordenestrabajo.transacciones.control.ControlJIFConsultaCarga', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (3732, 'Consumos por OT', 'Item', 'Consumos de materiales, horas e indirectos por OT', 2, 3730, 'OTRTRACON',
        'co.com.belnobex.mineros.ordenestrabajo.transacciones.control.ControlJIFConsultaConcumosPorOT', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (3733, 'Objetivos de producción', 'Item', 'Objetivos del plan de producción', 2, 3730, 'OTRTRAOBJ',
        'co.com.belnobex.mineros.ordenestrabajo.transacciones.control.ControlJIFConsultaObjetivosProduccion', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (3734, 'Indicadores de cumplimiento', 'Item', 'Cumplimiento del plan de producción', 2, 3730, 'OTRTRAIND',
        'co.com.belnobex.mineros.ordenestrabajo.transacciones.control.ControlJIFIndicadoresCumplimiento', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (3735, 'Ajuste de costos indirectos', 'Item', 'Ajuste de los costos indirectos de las OT', 2, 3730, 'OTRTRAAJU',
        'co.com.belnobex.mineros.ordenestrabajo.transacciones.control.ControlJIFAjusteCostosIndirectosOT', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (3740, 'Finalización', 'Menu', 'Terminación, calidad y liquidación de las OT', 1, 12, 'OTRFIN', NULL, NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (3741, 'Terminación de OT', 'Item', 'Termina las OT', 2, 3740, 'OTRFINTER',
        'co.com.belnobex.mineros.ordenestrabajo.finalizacion.control.ControlJIFTerminacionOT', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (3742, 'Control de calidad', 'Item', 'Control de calidad de las OT terminadas', 2, 3740, 'OTRFINCAL',
        'co.com.belnobex.mineros.ordenestrabajo.finalizacion.control.ControlJIFControlCalidadOT', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (3743, 'Liquidar OT', 'Item', 'Liquida el costo de las OT', 2, 3740, 'OTRFINLIQ',
        'co.com.belnobex.mineros.ordenestrabajo.finalizacion.control.ControlJIFLiquidarOT', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (3750, 'Reintegro', 'Menu', 'Reintegro de artículos de las OT', 1, 12, 'OTRREI', NULL, NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (3751, 'Reintegro de artículos', 'Item', 'Devuelve al inventario artículos consumidos en una OT', 2, 3750, 'OTRREIART',
        'co.com.belnobex.mineros.ordenestrabajo.reintegro.control.ControlJIFReintegroArticulo', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (3760, 'Otros', 'Menu', 'Cotización y correcciones', 1, 12, 'OTROTR', NULL, NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (3761, 'Cotizar OT', 'Item', 'Cotiza una OT', 2, 3760, 'OTROTRCOT',
        'co.com.belnobex.mineros.ordenestrabajo.otros.control.ControlJIFCotizarOT', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (3762, 'Corrección de entradas y salidas', 'Item', 'Corrige entradas y salidas de inventario de las OT', 2, 3760, 'OTROTRCOR',
        'co.com.belnobex.mineros.ordenestrabajo.otros.control.ControlJIFCorreccionES', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (3770, 'Informes', 'Menu', 'Informes de órdenes de trabajo', 1, 12, 'OTRINF', NULL, NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (3771, 'Informe de programación diaria', 'Item', 'Informe de la programación de un día', 2, 3770, 'OTRINFPRO',
        'co.com.belnobex.mineros.ordenestrabajo.informes.control.ControlJIFProgramacionDiaria', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (3772, 'Remisión', 'Item', 'Remisiones de las OT', 2, 3770, 'OTRINFREM',
        'co.com.belnobex.mineros.ordenestrabajo.informes.control.ControlJIFRemision', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS');

-- Parámetros de las OT (una fila): límites de las jornadas diurna y nocturna y los conceptos de
-- nómina (MCONCE01.COCONC) de las horas extras, del básico ordinario y del salario integral, que
-- leen la cotización, la liquidación de la OT y la liquidación de horas.
INSERT INTO MSIMGENERA.GEPFPARAOT (MINUTOSTRANSPORTE, MINUTOSCAMPAMENTO, HORAINICIALDIURNA, HORAFINALDIURNA,
        HORAINICIALNOCTURNA, HORAFINALNOCTURNA, FESTIVOTRABAJADOEXTRA, EXTRASNOCTURNAS, EXTRASFESTIVASNOCTURNAS,
        EXTRASDIURNAS, EXTRASFESTIVASDIURNAS, CPTOBASICOORDINARIO, CPTOEMPLEADOSALARIOINTEGRAL, USREDITA, FECEDITA) VALUES
    (0, 0, TIME '06:00:00', TIME '18:00:00', TIME '18:00:00', TIME '06:00:00', '005', '006', '007', '008', '009',
     '001', '002', 'MINEROS', CURRENT_TIMESTAMP);

-- Tipos de movimiento del kárdex de la corrección de entradas y salidas de las OT (TipoMovimientoDescriptor):
-- entrada o salida por cantidad y costo (CE, SC) o solo por valor (EV, SV), con la cuenta de inventario de
-- materiales como los demás tipos sembrados.
INSERT INTO MSIMGENERA.INPFTMOVIM (CODTIPOMOVIMIENTO, AGRUPACION, CLASETIPOMOVTO, DESCRIPCION, IDCUENTACONTABLE, CONSUMO,
        ESTADO, USRINGRESA, FECINGRESA)
    SELECT T.CODIGO, 'OT', T.CLASE, T.DESCRIPCION,
           (SELECT MIN(C.ID) FROM MSIMGENERA.COPFCTACON C WHERE C.CUENTACONTABLE = '14550101'), 'N', 'ACT', 'MINEROS', CURRENT_TIMESTAMP
    FROM (VALUES ('CE', 'E', 'Corrección de entrada por cantidad y costo'), ('EV', 'E', 'Corrección de entrada por valor'),
                 ('SC', 'S', 'Corrección de salida por cantidad y costo'), ('SV', 'S', 'Corrección de salida por valor')) T (CODIGO, CLASE, DESCRIPCION)
    WHERE NOT EXISTS (SELECT 1 FROM MSIMGENERA.INPFTMOVIM M WHERE M.CODTIPOMOVIMIENTO = T.CODIGO AND M.AGRUPACION = 'OT');
