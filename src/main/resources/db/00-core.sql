-- Core of the stand-in IBM i database (H2, MODE=DB2): libraries, security, menus, table map,
-- parameters, counters and the host's SQL functions. The driver stand-in
-- (com.ibm.as400.access.AS400JDBCDriver) runs every /db/*.sql in name order when it creates the
-- database; this script runs first.
--
-- Notes for the scripts of the other parts:
-- * Libraries are schemas: MSIMGENERA, MSIMINVENT, MSIMDATOS exist; create any other one with
--   CREATE SCHEMA IF NOT EXISTS. Put each table in the library the code names for it, else in
--   MSIMGENERA, and add its SIPFTABLA row with
--     MERGE INTO MSIMGENERA.SIPFTABLA (TABLA, BIBLIOTECA) KEY (TABLA) VALUES ('XXPFTABLA', 'MSIMGENERA');
--   (host programs called through ProgramCall are looked up in SIPFTABLA the same way).
-- * Menu: TOPCION rows with CODIGOPADRE = the module code below (NIVEL 1), or a submenu of it
--   (NIVEL 2, ...). TIPO is 'Menu' (has children), 'Item' (opens CONTROLADOR, or runs the host
--   program PRGNATIVO) or 'Item-Mod' (MODULO = code of the module whose menus replace the menu
--   bar). CONSTANTE must be unique: it is the action
--   command and the permission key. Siblings are shown in CODIGOOPCION order. Code ranges per
--   module (9999 is used by the options screen as a temporary code, leave it free):
--     Inventarios 10: 1000-2999        Compras 11: 3000-3499     Órdenes de trabajo 12: 3500-3999
--     Presupuestos 13: 4000-4199       Terceros 14: 4200-4399    Herramientas 15: 4400-4599
--     Parametrización 16: 4600-4799    Especificaciones 17: 4800-4999
--     Acceso digital 18: 5000-5199     Informes 19: 5200-5599    core: 1-999
--   Grant each option to the seeded role 1 in TOPCIONROL (99-rol-administrador.sql, run last,
--   grants any option still missing).
-- * Parameters a screen needs: UPDATE MSIMGENERA.GEPFPARAME SET ... (one row).
-- * GETNEXTID(table) never returns an id at or below the table's highest key, so seeded rows
--   need no TAUTOID row; seed TAUTOID only for document consecutives (GETNXTCONS) that must start
--   after existing documents.
-- * Sign-on users are H2 users (checked by H2 itself); both are ADMIN, so they have every right
--   on every library, including ones created later.

CREATE SCHEMA IF NOT EXISTS MSIMGENERA;
CREATE SCHEMA IF NOT EXISTS MSIMINVENT;
CREATE SCHEMA IF NOT EXISTS MSIMDATOS;

CREATE USER IF NOT EXISTS MINEROS PASSWORD 'MINEROS' ADMIN;
CREATE USER IF NOT EXISTS TEST_USER PASSWORD 'CHANGE_ME' ADMIN;

-- Host SQL functions. DIGITS is called unqualified, so it lives in PUBLIC, which the driver puts
-- on every connection's search path; the others are qualified with their SIPFTABLA library.
CREATE ALIAS IF NOT EXISTS PUBLIC.DIGITS DETERMINISTIC FOR 'com.ibm.as400.access.AS400JDBCDriver.digits';
-- Funciones de DB2 que H2 no tiene, con el significado de DB2 (com.ibm.as400.access.FuncionesDb2):
-- aceptan timestamps, fechas, horas y sus cadenas ISO y DB2 (yyyy-mm-dd-hh.mm.ss.nnnnnn, hh.mm.ss).
CREATE ALIAS IF NOT EXISTS PUBLIC."DATE" DETERMINISTIC FOR 'com.ibm.as400.access.FuncionesDb2.date';
CREATE ALIAS IF NOT EXISTS PUBLIC."TIME" DETERMINISTIC FOR 'com.ibm.as400.access.FuncionesDb2.time';
CREATE ALIAS IF NOT EXISTS PUBLIC."TIMESTAMP" DETERMINISTIC FOR 'com.ibm.as400.access.FuncionesDb2.timestamp';
CREATE ALIAS IF NOT EXISTS PUBLIC.DAYS DETERMINISTIC FOR 'com.ibm.as400.access.FuncionesDb2.days';
CREATE ALIAS IF NOT EXISTS MSIMGENERA.GETNEXTID FOR 'com.ibm.as400.access.AS400JDBCDriver.getNextId';
CREATE ALIAS IF NOT EXISTS MSIMGENERA.GETNXTCONS FOR 'com.ibm.as400.access.AS400JDBCDriver.getNxtCons';

-- Table (or host program, or host function) -> library.
CREATE TABLE MSIMGENERA.SIPFTABLA (
    TABLA             VARCHAR(10) NOT NULL PRIMARY KEY,
    BIBLIOTECA        VARCHAR(10) NOT NULL,
    BACKUP            VARCHAR(1),
    DEPURAR           VARCHAR(1),
    CRITDEPUR         VARCHAR(200),
    RESTAURAR         VARCHAR(1),
    LIBRESTAURA       VARCHAR(10),
    AUDITORIA         VARCHAR(1),
    TABAUDITORIA      VARCHAR(10),
    LIBAUDITORIA      VARCHAR(10),
    AUDITINGRESO      VARCHAR(1),
    AUDITMODIFICACION VARCHAR(1),
    AUDITELIMINACION  VARCHAR(1),
    USRINGRESA        VARCHAR(10),
    FECINGRESA        TIMESTAMP,
    USREDITA          VARCHAR(10),
    FECEDITA          TIMESTAMP
);

-- Menu tree. TIPO: 'Menu', 'Módulo', 'Item', 'Item-Mod'. NIVEL: 0 for top-level options
-- (CODIGOPADRE 0). OPCGENERAL '1': shown on the menu bar in every module. MODULOPPAL '1': the
-- module shown after sign-on.
CREATE TABLE MSIMGENERA.TOPCION (
    CODIGOOPCION         INTEGER NOT NULL PRIMARY KEY,
    NOMBRE               VARCHAR(60) NOT NULL,
    TIPO                 VARCHAR(10) NOT NULL,
    DESCRIPCION          VARCHAR(200),
    NIVEL                INTEGER NOT NULL,
    CODIGOPADRE          INTEGER NOT NULL,
    CONSTANTE            VARCHAR(20),
    CONTROLADOR          VARCHAR(200),
    PRGNATIVO            VARCHAR(10),
    OPCGENERAL           VARCHAR(1),
    MODULO               INTEGER,
    MODULOPPAL           VARCHAR(1),
    CREACION             TIMESTAMP,
    USUARIOCREACION      VARCHAR(10),
    ACTUALIZACION        TIMESTAMP,
    USUARIOACTUALIZACION VARCHAR(10),
    UNIQUE (CONSTANTE),
    UNIQUE (CODIGOPADRE, NOMBRE)
);

CREATE TABLE MSIMGENERA.TROL (
    CODIGOROL            INTEGER NOT NULL PRIMARY KEY,
    NOMBRE               VARCHAR(60) NOT NULL,
    DESCRIPCION          VARCHAR(200),
    CREACION             TIMESTAMP,
    USUARIOCREACION      VARCHAR(10),
    ACTUALIZACION        TIMESTAMP,
    USUARIOACTUALIZACION VARCHAR(10)
);

-- Rights of a role on an option: INCLUIR (option available), query own/global (QO/QG),
-- update own/global (UO/UG), delete own/global (DO/DG), insert (IG); each '1' or '0'.
CREATE TABLE MSIMGENERA.TOPCIONROL (
    CODIGOOPCION         INTEGER NOT NULL,
    CODIGOROL            INTEGER NOT NULL,
    INCLUIR              VARCHAR(1),
    QO                   VARCHAR(1),
    QG                   VARCHAR(1),
    UO                   VARCHAR(1),
    UG                   VARCHAR(1),
    DO                   VARCHAR(1),
    DG                   VARCHAR(1),
    IG                   VARCHAR(1),
    DESCRIPCION          VARCHAR(200),
    CREACION             TIMESTAMP,
    USUARIOCREACION      VARCHAR(10),
    ACTUALIZACION        TIMESTAMP,
    USUARIOACTUALIZACION VARCHAR(10),
    PRIMARY KEY (CODIGOOPCION, CODIGOROL)
);

CREATE TABLE MSIMGENERA.TUSUARIO (
    ID                   INTEGER NOT NULL PRIMARY KEY,
    LOGIN                VARCHAR(10) NOT NULL UNIQUE,
    ROL                  INTEGER NOT NULL,
    NOMBRE               VARCHAR(100),
    FECHAINICIAL         DATE,
    FECHAFINAL           DATE,
    DESCRIPCION          VARCHAR(200),
    CREACION             TIMESTAMP,
    USUARIOCREACION      VARCHAR(10),
    ACTUALIZACION        TIMESTAMP,
    USUARIOACTUALIZACION VARCHAR(10)
);

-- Positions (cargos) held by a user; ESTADO 'ACT' or 'RET'.
CREATE TABLE MSIMGENERA.GEPFCRGUSR (
    ID            INTEGER GENERATED BY DEFAULT AS IDENTITY PRIMARY KEY,
    USUARIO       INTEGER NOT NULL,
    CARGO         VARCHAR(2) NOT NULL,
    DESCRIPCION   VARCHAR(200),
    OBSERVACIONES VARCHAR(500),
    ESTADO        VARCHAR(3) NOT NULL,
    USRINGRESA    VARCHAR(10),
    FECINGRESA    TIMESTAMP,
    USREDITA      VARCHAR(10),
    FECEDITA      TIMESTAMP,
    UNIQUE (USUARIO, CARGO)
);

CREATE TABLE MSIMGENERA.TAGENTE (
    ID     INTEGER NOT NULL PRIMARY KEY,
    NOMBRE VARCHAR(60) NOT NULL
);

CREATE TABLE MSIMGENERA.TESTADO (
    ID        INTEGER NOT NULL PRIMARY KEY,
    ESTADOS   VARCHAR(10) NOT NULL,
    NOMAGENTE INTEGER NOT NULL
);

-- Host programs offered as native menu items.
CREATE TABLE MSIMGENERA.INFPROGS (
    PROGRAMA   VARCHAR(10) NOT NULL PRIMARY KEY,
    NOMBREMENU VARCHAR(60) NOT NULL
);

-- System parameters: a single row.
CREATE TABLE MSIMGENERA.GEPFPARAME (
    CODIGOCOMPANIA                 VARCHAR(10),
    NITMINEROS                     VARCHAR(20),
    RAZONSOCIALMINEROS             VARCHAR(100),
    SIGLA                          VARCHAR(20),
    TELEFONO                       VARCHAR(30),
    FAX                            VARCHAR(30),
    CORREOELECTRONICO              VARCHAR(100),
    PAGINAWEB                      VARCHAR(100),
    DIRECCION                      VARCHAR(100),
    DIRENTREGA                     VARCHAR(100),
    TIPOMONEDALOCAL                INTEGER,
    TIPOPLANCUENTAS                VARCHAR(10),
    IDCUENTACONTABLEVENTATERCERO   INTEGER,
    IDCUENTACONTABLEVENTAEMPLEADO  INTEGER,
    IDCUENTACONTABLEVENTAEMPRESA   INTEGER,
    IDCUENTACONTABLEINVENTARIO     INTEGER,
    IDCUENTACONTABLENOINVENTARIO   INTEGER,
    IDCUENTACONTABLEPARTICULAR     INTEGER,
    IDCUENTACONTABLEREPARACION     INTEGER,
    IDCTACONCOM1                   INTEGER,
    IDCTACONCOM2                   INTEGER,
    IDCTACONCOM3                   INTEGER,
    NUMEROCOMPROBANTE              NUMERIC(10),
    TIPORETINVENTARIO              VARCHAR(10),
    TIPORETCOMPRACT                VARCHAR(10),
    TIPORETCOMPRGAST               VARCHAR(10),
    TIPORETSERVICIO                VARCHAR(10),
    TIPORETCOMBUSTIBLE             VARCHAR(10),
    PORCENAUMENTOCONTABILI         NUMERIC(7, 2),
    INICIOPRESUPUESTO              NUMERIC(6),
    FINPRESUPUESTO                 NUMERIC(8),
    DIASVENCIMIENTO                NUMERIC(5),
    PUNTOSENTREGAPARCIAL           NUMERIC(5),
    PUNTOSNOENTREGAS               NUMERIC(5),
    ANOCERRADO                     NUMERIC(4),
    MESCERRADO                     NUMERIC(2),
    HORASDESPACHO                  NUMERIC(5),
    AUMENTOEMPLEADO                NUMERIC(7, 2),
    AUMENTOEMPRESA                 NUMERIC(7, 2),
    AUMENTOTERCERO                 NUMERIC(7, 2),
    COSTOPEDIDO                    NUMERIC(15, 2),
    PORCENTAJECOSTODINERO          NUMERIC(7, 2),
    RELACIONMKGR                   NUMERIC(11, 4),
    CLASEOCASIONAL                 INTEGER,
    TAMNOPDFART                    NUMERIC(11),
    DISPOSITIVO                    VARCHAR(50),
    PARAMETROLIBRERIAPARACOMPROBAN VARCHAR(10),
    IVA                            NUMERIC(5, 2),
    USRINGRESA                     VARCHAR(10),
    FECINGRESA                     TIMESTAMP,
    USREDITA                       VARCHAR(10),
    FECEDITA                       TIMESTAMP
);

-- Counters: GETNEXTID keeps one row per table, GETNXTCONS one per document type (e.g. 'RE'),
-- the work order types one per 'TOT_<type>'.
CREATE TABLE MSIMGENERA.TAUTOID (
    TABLA    VARCHAR(30) NOT NULL PRIMARY KEY,
    VALORID  BIGINT DEFAULT 0 NOT NULL,
    USREDITA VARCHAR(10),
    FECEDITA TIMESTAMP
);

MERGE INTO MSIMGENERA.SIPFTABLA (TABLA, BIBLIOTECA) KEY (TABLA) VALUES
    ('SIPFTABLA', 'MSIMGENERA'),
    ('TOPCION', 'MSIMGENERA'),
    ('TOPCIONROL', 'MSIMGENERA'),
    ('TROL', 'MSIMGENERA'),
    ('TUSUARIO', 'MSIMGENERA'),
    ('GEPFCRGUSR', 'MSIMGENERA'),
    ('TAGENTE', 'MSIMGENERA'),
    ('TESTADO', 'MSIMGENERA'),
    ('INFPROGS', 'MSIMGENERA'),
    ('GEPFPARAME', 'MSIMGENERA'),
    ('TAUTOID', 'MSIMGENERA'),
    ('GETNEXTID', 'MSIMGENERA'),
    ('GETNXTCONS', 'MSIMGENERA'),
    ('PRBACKUP1R', 'MSIMGENERA');

INSERT INTO MSIMGENERA.TROL (CODIGOROL, NOMBRE, DESCRIPCION, CREACION, USUARIOCREACION) VALUES
    (1, 'ADMINISTRADOR', 'Todas las opciones del sistema', CURRENT_TIMESTAMP, 'MINEROS');

INSERT INTO MSIMGENERA.TUSUARIO (ID, LOGIN, ROL, NOMBRE, FECHAINICIAL, DESCRIPCION, CREACION, USUARIOCREACION) VALUES
    (1, 'MINEROS', 1, 'Administrador del sistema', DATE '2000-01-01', 'Usuario de arranque', CURRENT_TIMESTAMP, 'MINEROS'),
    (2, 'TEST_USER', 1, 'Usuario de pruebas', DATE '2000-01-01', 'Usuario de las pruebas del proyecto', CURRENT_TIMESTAMP, 'MINEROS');

INSERT INTO MSIMGENERA.TAGENTE (ID, NOMBRE) VALUES (1, 'GENERAL');
INSERT INTO MSIMGENERA.TESTADO (ID, ESTADOS, NOMAGENTE) VALUES (1, 'ACT', 1), (2, 'RET', 1);

INSERT INTO MSIMGENERA.INFPROGS (PROGRAMA, NOMBREMENU) VALUES ('PRBACKUP1R', 'Copia de seguridad');

INSERT INTO MSIMGENERA.GEPFPARAME (CODIGOCOMPANIA, NITMINEROS, RAZONSOCIALMINEROS, SIGLA, TELEFONO, DIRECCION,
        ANOCERRADO, MESCERRADO, IVA, USRINGRESA, FECINGRESA) VALUES
    ('01', '800000000', 'MINEROS S.A.', 'MINEROS', '000 0000', 'Sede principal', 2024, 12, 19, 'MINEROS', CURRENT_TIMESTAMP);

INSERT INTO MSIMGENERA.TAUTOID (TABLA, VALORID) VALUES ('TOPCION', 0), ('TROL', 0), ('TUSUARIO', 0);

-- Menu bar after sign-on: Archivo and Módulos (general), the menus of Principal (main module),
-- then Ayuda. Módulos switches the bar to another module.
INSERT INTO MSIMGENERA.TOPCION (CODIGOOPCION, NOMBRE, TIPO, DESCRIPCION, NIVEL, CODIGOPADRE, CONSTANTE,
        CONTROLADOR, PRGNATIVO, OPCGENERAL, MODULO, MODULOPPAL, CREACION, USUARIOCREACION) VALUES
    (1,   'Archivo', 'Menu', 'Menú general Archivo', 0, 0, 'ARCHIVO', NULL, NULL, '1', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (2,   'Módulos', 'Menu', 'Cambio de módulo', 0, 0, 'MODULOS', NULL, NULL, '1', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (10,  'Inventarios', 'Módulo', 'Módulo de inventarios', 0, 0, 'INV', NULL, NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (11,  'Compras', 'Módulo', 'Módulo de compras', 0, 0, 'COM', NULL, NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (12,  'Órdenes de trabajo', 'Módulo', 'Módulo de órdenes de trabajo', 0, 0, 'OTR', NULL, NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (13,  'Presupuestos', 'Módulo', 'Módulo de presupuestos', 0, 0, 'PRE', NULL, NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (14,  'Terceros', 'Módulo', 'Módulo de terceros', 0, 0, 'TER', NULL, NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (15,  'Herramientas', 'Módulo', 'Módulo de herramientas', 0, 0, 'HER', NULL, NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (16,  'Parametrización', 'Módulo', 'Módulo de parametrización', 0, 0, 'PAR', NULL, NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (17,  'Especificaciones', 'Módulo', 'Módulo de especificaciones técnicas', 0, 0, 'ESP', NULL, NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (18,  'Acceso digital', 'Módulo', 'Módulo de acceso digital', 0, 0, 'ACD', NULL, NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (19,  'Informes', 'Módulo', 'Módulo de informes', 0, 0, 'INF', NULL, NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (90,  'Principal', 'Módulo', 'Módulo principal', 0, 0, 'PRI', NULL, NULL, '0', NULL, '1', CURRENT_TIMESTAMP, 'MINEROS'),
    (99,  'Ayuda', 'Menu', 'Menú Ayuda', 0, 0, 'AYU', NULL, NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (20,  'Salir', 'Item', 'Cierra la aplicación', 1, 1, 'ARC', NULL, NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (30,  'Principal', 'Item-Mod', 'Ir al módulo principal', 1, 2, 'MODPRI', NULL, NULL, '0', 90, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (31,  'Inventarios', 'Item-Mod', 'Ir al módulo de inventarios', 1, 2, 'MODINV', NULL, NULL, '0', 10, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (32,  'Compras', 'Item-Mod', 'Ir al módulo de compras', 1, 2, 'MODCOM', NULL, NULL, '0', 11, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (33,  'Órdenes de trabajo', 'Item-Mod', 'Ir al módulo de órdenes de trabajo', 1, 2, 'MODOTR', NULL, NULL, '0', 12, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (34,  'Presupuestos', 'Item-Mod', 'Ir al módulo de presupuestos', 1, 2, 'MODPRE', NULL, NULL, '0', 13, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (35,  'Terceros', 'Item-Mod', 'Ir al módulo de terceros', 1, 2, 'MODTER', NULL, NULL, '0', 14, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (36,  'Herramientas', 'Item-Mod', 'Ir al módulo de herramientas', 1, 2, 'MODHER', NULL, NULL, '0', 15, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (37,  'Parametrización', 'Item-Mod', 'Ir al módulo de parametrización', 1, 2, 'MODPAR', NULL, NULL, '0', 16, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (38,  'Especificaciones', 'Item-Mod', 'Ir al módulo de especificaciones', 1, 2, 'MODESP', NULL, NULL, '0', 17, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (39,  'Acceso digital', 'Item-Mod', 'Ir al módulo de acceso digital', 1, 2, 'MODACD', NULL, NULL, '0', 18, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (40,  'Informes', 'Item-Mod', 'Ir al módulo de informes', 1, 2, 'MODINF', NULL, NULL, '0', 19, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (100, 'Consultas', 'Menu', 'Consultas SQL', 1, 90, 'PRIHER', NULL, NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (101, 'Constructor de consultas', 'Item', 'Construye y guarda consultas SQL', 2, 100, 'PRIHERCON', NULL, NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (102, 'Previsualizar consulta', 'Item', 'Ejecuta una consulta guardada en un archivo', 2, 100, 'PRIHERPRE', NULL, NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (110, 'Servidor', 'Menu', 'Programas del servidor', 1, 90, 'PRISER', NULL, NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (111, 'Copia de seguridad', 'Item', 'Programa del servidor PRBACKUP1R', 2, 110, 'PRISERBAK', NULL, 'PRBACKUP1R', '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS'),
    (990, 'Acerca de', 'Item', 'Acerca de la aplicación', 1, 99, 'AYUACE', NULL, NULL, '0', NULL, NULL, CURRENT_TIMESTAMP, 'MINEROS');

-- Role 1 holds every option with every right.
INSERT INTO MSIMGENERA.TOPCIONROL (CODIGOOPCION, CODIGOROL, INCLUIR, QO, QG, UO, UG, DO, DG, IG, DESCRIPCION,
        CREACION, USUARIOCREACION)
    SELECT O.CODIGOOPCION, 1, '1', '1', '1', '1', '1', '1', '1', '1', O.NOMBRE, CURRENT_TIMESTAMP, 'MINEROS'
    FROM MSIMGENERA.TOPCION O
    WHERE NOT EXISTS (SELECT 1 FROM MSIMGENERA.TOPCIONROL R WHERE R.CODIGOOPCION = O.CODIGOOPCION AND R.CODIGOROL = 1);
