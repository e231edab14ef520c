-- Menús de los módulos menores: Presupuestos (13), Terceros (14), Herramientas (15),
-- Parametrización (16), Especificaciones (17), Acceso digital (18) e Informes (19).
-- Un menú por grupo de paquete bajo cada módulo y un Item por pantalla de menú; CONSTANTE es el
-- identificador de opción que la pantalla usa para los permisos (VentanaPrincipal.opcionEjecutada[7])
-- y CONTROLADOR la clase que la abre. 99-rol-administrador.sql concede las opciones al rol 1.

INSERT INTO MSIMGENERA.TOPCION (CODIGOOPCION, NOMBRE, TIPO, DESCRIPCION, NIVEL, CODIGOPADRE, CONSTANTE,
        CONTROLADOR, PRGNATIVO, OPCGENERAL, MODULO, MODULOPPAL, CREACION, USUARIOCREACION) VALUES
    -- Presupuestos
    (4000, 'Presupuestos', 'Menu', 'Presupuestos de artículos por centro de costos', 1, 13, 'PREPRE', NULL, NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (4001, 'Ingresar presupuesto', 'Item', 'Ingreso de presupuestos', 2, 4000, 'PREPREING', 'co.com.belnobex.mineros.presupuestos.control.ControlJIFIngresarEncbPresupuesto', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (4002, 'Aprobar presupuesto', 'Item', 'Aprobación de presupuestos', 2, 4000, 'PREPREAPR', 'co.com.belnobex.mineros.presupuestos.control.ControlJIFAprobarEncbPresupuesto', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (4003, 'Comparativo de presupuesto', 'Item', 'Comparativo del presupuesto con lo consumido', 2, 4000, 'PREPRECOM', 'co.com.belnobex.mineros.presupuestos.control.ControlJIFComparativoPresupuesto', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (4004, 'Informe de presupuestos', 'Item', 'Informe de presupuestos', 2, 4000, 'PREPREINF', 'co.com.belnobex.mineros.presupuestos.control.ControlJIFInformePresupuesto', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    -- Terceros
    (4200, 'Maestros', 'Menu', 'Maestros de terceros', 1, 14, 'TERMAE', NULL, NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (4201, 'Países', 'Item', 'Países', 2, 4200, 'TERMAEPAI', 'co.com.belnobex.mineros.terceros.control.ControlJIFPais', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (4202, 'Ciudades', 'Item', 'Ciudades por país', 2, 4200, 'TERMAECIU', 'co.com.belnobex.mineros.terceros.control.ControlJIFCiudad', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (4203, 'Terceros', 'Item', 'Terceros (NIT)', 2, 4200, 'TERMAETER', 'co.com.belnobex.mineros.terceros.control.ControlJIFNits', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (4204, 'Tipos de régimen', 'Item', 'Tipos de régimen de los terceros', 2, 4200, 'TERMAETIP', 'co.com.belnobex.mineros.terceros.control.ControlJIFTire', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (4205, 'Retención en la fuente', 'Item', 'Tipos de retención en la fuente', 2, 4200, 'TERMAERET', 'co.com.belnobex.mineros.terceros.control.ControlJIFReteiva', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (4206, 'Retención ICA', 'Item', 'Tipos de retención de ICA por ciudad', 2, 4200, 'TERMAEICA', 'co.com.belnobex.mineros.terceros.control.ControlJIFReteica', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    -- Herramientas
    (4400, 'Seguridad', 'Menu', 'Opciones, roles y usuarios', 1, 15, 'HERSEG', NULL, NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (4401, 'Opciones', 'Item', 'Opciones del menú', 2, 4400, 'HERSEGOPC', 'co.com.belnobex.mineros.herramientas.seguridad.control.ControlJIFOpciones', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (4402, 'Roles', 'Item', 'Roles de los usuarios', 2, 4400, 'HERSEGROL', 'co.com.belnobex.mineros.herramientas.seguridad.control.ControlJIFRoles', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (4403, 'Usuarios', 'Item', 'Usuarios y su rol', 2, 4400, 'HERSEGUSU', 'co.com.belnobex.mineros.herramientas.seguridad.control.ControlJIFUsuarios', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (4410, 'Restauración', 'Menu', 'Restauración de archivos', 1, 15, 'HERRES', NULL, NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (4411, 'Restaurar archivos', 'Item', 'Restaura archivos desde la copia de seguridad', 2, 4410, 'HERRESRES', 'co.com.belnobex.mineros.herramientas.restauracion.control.ControlJIFRestauracion', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    -- Parametrización
    (4600, 'Parametrización', 'Menu', 'Parámetros del sistema', 1, 16, 'PARPAR', NULL, NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (4601, 'Parámetros del sistema', 'Item', 'Parámetros generales por módulo', 2, 4600, 'PARPARPAR', 'co.com.belnobex.mineros.parametrizacion.control.ControlJIFParametrizacion', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    -- Especificaciones
    (4800, 'Maestros', 'Menu', 'Maestros de especificaciones técnicas', 1, 17, 'ESPMAE', NULL, NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (4801, 'Especificación técnica', 'Item', 'Especificaciones técnicas de artículos', 2, 4800, 'ESPMAEESP', 'co.com.belnobex.mineros.especificaciones.maestros.control.ControlJIFEspecificacionTecnica', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    -- Acceso digital
    (5000, 'Acceso digital', 'Menu', 'Registro y verificación de huellas', 1, 18, 'ACDACD', NULL, NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (5001, 'Información personal', 'Item', 'Registro de la huella de una persona', 2, 5000, 'ACDACDINF', 'co.com.belnobex.mineros.accesodigital.control.ControlJIFInformacionPersonal', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (5002, 'Autentificación personal', 'Item', 'Verificación de la huella de una persona', 2, 5000, 'ACDACDAUT', 'co.com.belnobex.mineros.accesodigital.control.ControlJIFAutentificacionPersonal', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    -- Informes
    (5200, 'Informes', 'Menu', 'Informes de inventario y presupuesto', 1, 19, 'INFINF', NULL, NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (5201, 'Presupuesto vs consumo', 'Item', 'Comparativo del presupuesto con el consumo de artículos', 2, 5200, 'INFINFPRE', 'co.com.belnobex.mineros.informes.control.ControlJIFComparativoPresupuestoConsumoArticulos', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (5202, 'Inventario teórico vs físico', 'Item', 'Inventario teórico contra el físico', 2, 5200, 'INFINFINV', 'co.com.belnobex.mineros.informes.control.ControlJIFInventariosTeoricoVsFisico', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (5203, 'Materiales en punto de pedido', 'Item', 'Materiales que llegaron al punto de pedido', 2, 5200, 'INFINFMAT', 'co.com.belnobex.mineros.informes.control.ControlJIFMaterialesPuntoPedido', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (5204, 'Resumen de diferencias', 'Item', 'Resumen de diferencias de un inventario físico', 2, 5200, 'INFINFRES', 'co.com.belnobex.mineros.informes.control.ControlJIFResumenDeDiferencias', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (5205, 'Resumen de movimiento', 'Item', 'Resumen de movimiento de artículos', 2, 5200, 'INFINFMOV', 'co.com.belnobex.mineros.informes.control.ControlJIFResumenDeMovimiento', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (5206, 'Otro informe', 'Item', 'Otro informe', 2, 5200, 'INFINFOTR', 'co.com.belnobex.mineros.informes.control.ControJIFOtroInforme', NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS');

-- Regímenes tributarios: la pantalla de tipos de régimen solo edita los existentes (Guardar se
-- habilita al escoger una fila) y la de terceros exige escoger uno. Solo si no hay ninguno.
INSERT INTO MSIMGENERA.NIPFTIRE (ID, ABREVIATURA, NOMBRE, PORCENTAJE, USRINGRESA, FECINGRESA)
    SELECT * FROM (VALUES (1, 1, 'RÉGIMEN SIMPLIFICADO', 0, 'MINEROS', CURRENT_TIMESTAMP),
                          (2, 2, 'RÉGIMEN COMÚN', 0, 'MINEROS', CURRENT_TIMESTAMP))
    WHERE NOT EXISTS (SELECT 1 FROM MSIMGENERA.NIPFTIRE);

-- Una división responsable activa: el informe de materiales en punto de pedido la pide para abrir.
INSERT INTO MSIMGENERA.COPFDIVRES (ID, CODIGODIVISION, DESCRIPCION, ESTADO, USRINGRESA, FECINGRESA)
    SELECT 1, 1, 'GENERAL', 'ACT', 'MINEROS', CURRENT_TIMESTAMP FROM (VALUES (0))
    WHERE NOT EXISTS (SELECT 1 FROM MSIMGENERA.COPFDIVRES WHERE ESTADO = 'ACT');

-- Periodo de ingreso de presupuestos que leen las pantallas de presupuestos: INICIOPRESUPUESTO
-- (aaaamm) no posterior al cierre y FINPRESUPUESTO (aaaammdd) abierto; aumento de contabilidad en %.
-- El informe de materiales en punto de pedido lee el costo de pedido y el costo del dinero (%).
UPDATE MSIMGENERA.GEPFPARAME SET INICIOPRESUPUESTO = 202401, FINPRESUPUESTO = 99991231, PORCENAUMENTOCONTABILI = 5,
    COSTOPEDIDO = COALESCE(COSTOPEDIDO, 50000), PORCENTAJECOSTODINERO = COALESCE(PORCENTAJECOSTODINERO, 12);
