-- Work-order masters (package ordenestrabajo.maestros): the Maestros menu of the Órdenes de trabajo
-- module (12) with one item per screen. CONSTANTE is the option id each controller reads from
-- VentanaPrincipal.opcionEjecutada[7] for its permission checks; CONTROLADOR is the class the menu
-- opens. Codes 3500-3699.

INSERT INTO MSIMGENERA.TOPCION (CODIGOOPCION, NOMBRE, TIPO, DESCRIPCION, NIVEL, CODIGOPADRE, CONSTANTE,
        CONTROLADOR, PRGNATIVO, OPCGENERAL, MODULO, MODULOPPAL, CREACION, USUARIOCREACION) VALUES
    (3500, 'Maestros', 'Menu', 'Maestros de órdenes de trabajo', 1, 12, 'OTRMAE', NULL, NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (3501, 'Órdenes de trabajo', 'Item', 'Órdenes de trabajo: información básica, consumos, horas e incentivos', 2, 3500, 'OTRMAEORD',
        'co.com.belnobex.mineros.ordenestrabajo.maestros.control.ControlJIFOrdenTrabajo', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (3502, 'Solicitudes de OT', 'Item', 'Solicitudes de órdenes de trabajo', 2, 3500, 'OTRMAESOL',
        'co.com.belnobex.mineros.ordenestrabajo.maestros.control.ControlJIFSolicitudOT', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (3503, 'Consumos de OT', 'Item', 'Artículos consumidos por una OT en proceso', 2, 3500, 'OTRMAECON',
        'co.com.belnobex.mineros.ordenestrabajo.maestros.control.ControlJIFConsumos', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (3504, 'Incentivos de OT', 'Item', 'Incentivos del personal en una OT en proceso', 2, 3500, 'OTRMAEINC',
        'co.com.belnobex.mineros.ordenestrabajo.maestros.control.ControlJIFIncentivos', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (3505, 'Tipos de prioridades', 'Item', 'Tipos de prioridad de las OT', 2, 3500, 'OTRMAEPRI',
        'co.com.belnobex.mineros.ordenestrabajo.maestros.control.ControlJIFTiposDePrioridadesOT', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (3506, 'Secciones por tipo de OT', 'Item', 'Secciones de cada tipo de OT', 2, 3500, 'OTRMAESEC',
        'co.com.belnobex.mineros.ordenestrabajo.maestros.control.ControlJIFSeccionesPorTipoDeOT', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (3507, 'Personal por tipo de OT', 'Item', 'Personal de cada tipo de OT', 2, 3500, 'OTRMAEPER',
        'co.com.belnobex.mineros.ordenestrabajo.maestros.control.ControlJIFPersonalPorTipoDeOT', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (3508, 'Trabajos por tipo de OT', 'Item', 'Trabajos de cada tipo de OT', 2, 3500, 'OTRMAETRA',
        'co.com.belnobex.mineros.ordenestrabajo.maestros.control.ControlJIFTrabajosPorTipoOT', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (3509, 'Tipos de máquinas y máquinas', 'Item', 'Tipos de máquina y sus máquinas', 2, 3500, 'OTRMAEMAQ',
        'co.com.belnobex.mineros.ordenestrabajo.maestros.control.ControlJIFTiposMaquinasYMaquinas', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (3510, 'Prácticas estándar', 'Item', 'Prácticas estándar con sus pasos, consumos y personal', 2, 3500, 'OTRMAEPRA',
        'co.com.belnobex.mineros.ordenestrabajo.maestros.control.ControlJIFPracticasEstandar', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (3511, 'Pasos de seguimiento', 'Item', 'Pasos de seguimiento con sus consumos y personal', 2, 3500, 'OTRMAEPAS',
        'co.com.belnobex.mineros.ordenestrabajo.maestros.control.ControlJIFPasosdeSeguimiento', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (3512, 'Desviaciones', 'Item', 'Desviaciones', 2, 3500, 'OTRMAEDES',
        'co.com.belnobex.mineros.ordenestrabajo.maestros.control.ControlJIFDesviaciones', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (3513, 'Tiempos muertos', 'Item', 'Tiempos muertos', 2, 3500, 'OTRMAETMU',
        'co.com.belnobex.mineros.ordenestrabajo.maestros.control.ControlJIFTiemposMuertos', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (3514, 'Turnos', 'Item', 'Turnos de trabajo', 2, 3500, 'OTRMAETUR',
        'co.com.belnobex.mineros.ordenestrabajo.maestros.control.ControlJIFTurnos', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (3515, 'Horarios por turno y día', 'Item', 'Horarios de cada turno por día', 2, 3500, 'OTRMAEHOR',
        'co.com.belnobex.mineros.ordenestrabajo.maestros.control.ControlJIFHorariosPorTurnoYPorDia', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (3516, 'Conversión de unidades', 'Item', 'Conversión de unidades de medida por artículo', 2, 3500, 'OTRMAECUM',
        'co.com.belnobex.mineros.ordenestrabajo.maestros.control.ControlJIFConversionDeUM', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS');

-- Tipos de movimiento del kárdex que usan los consumos de OT: salida por consumo (SA) y, al eliminar
-- un consumo, la devolución de lo consumido (RE), con la cuenta de inventario de materiales como los
-- demás tipos sembrados; solo si otra parte no los sembró ya.
INSERT INTO MSIMGENERA.INPFTMOVIM (CODTIPOMOVIMIENTO, AGRUPACION, CLASETIPOMOVTO, DESCRIPCION, IDCUENTACONTABLE, CONSUMO,
        ESTADO, USRINGRESA, FECINGRESA)
    SELECT T.CODIGO, 'OT', T.CLASE, T.DESCRIPCION,
           (SELECT MIN(C.ID) FROM MSIMGENERA.COPFCTACON C WHERE C.CUENTACONTABLE = '14550101'), T.CONSUMO, 'ACT', 'MINEROS', CURRENT_TIMESTAMP
    FROM (VALUES ('SA', 'S', 'Salida por consumo de OT', 'S'), ('RE', 'E', 'Reintegro de consumo de OT', 'N')) T (CODIGO, CLASE, DESCRIPCION, CONSUMO)
    WHERE NOT EXISTS (SELECT 1 FROM MSIMGENERA.INPFTMOVIM M WHERE M.CODTIPOMOVIMIENTO = T.CODIGO AND M.AGRUPACION = 'OT');
