-- Third parties, countries, cities, regimes and withholdings (NIPF*): NIPFPAIS and NIPFCIUD, read
-- and written by terceros.DesarrolloConsultasPaises / DesarrolloConsultasCiudades and joined by
-- other parts (terceros, monedas, retenciones, importaciones) on NIPFPAIS.ID and NIPFCIUD.ID; the
-- third parties (NIPFTERC), regimes (NIPFTIRE) and withholdings (NIPFTFTE, NIPFTICA) of the
-- terceros module.
-- Names are stored in upper case (the screens' fields are upper case). IDs come from GETNEXTID.

-- CODPAIS: numeric country code (up to 3 digits), unique.
CREATE TABLE MSIMGENERA.NIPFPAIS (
    ID         INTEGER NOT NULL PRIMARY KEY,
    CODPAIS    NUMERIC(3) NOT NULL UNIQUE,
    PAIS       VARCHAR(60) NOT NULL,
    USRINGRESA VARCHAR(10),
    FECINGRESA TIMESTAMP,
    USREDITA   VARCHAR(10),
    FECEDITA   TIMESTAMP
);

-- PAIS: ID of the city's country in NIPFPAIS. CODCIUDAD: numeric city code (up to 5 digits),
-- unique within its country.
CREATE TABLE MSIMGENERA.NIPFCIUD (
    ID         INTEGER NOT NULL PRIMARY KEY,
    CODCIUDAD  NUMERIC(5) NOT NULL,
    CIUDAD     VARCHAR(60) NOT NULL,
    PAIS       INTEGER NOT NULL REFERENCES MSIMGENERA.NIPFPAIS (ID),
    USRINGRESA VARCHAR(10),
    FECINGRESA TIMESTAMP,
    USREDITA   VARCHAR(10),
    FECEDITA   TIMESTAMP,
    UNIQUE (PAIS, CODCIUDAD)
);

-- Tax regimes (terceros.DesarrolloConsultasTire). ABREVIATURA: numeric code the screen inserts
-- unquoted and the third-party screen filters on; PORCENTAJE 0-100. Hard delete, so third parties
-- that use a regime keep it (-532).
CREATE TABLE MSIMGENERA.NIPFTIRE (
    ID          INTEGER NOT NULL PRIMARY KEY,
    ABREVIATURA NUMERIC(3),
    NOMBRE      VARCHAR(60) NOT NULL,
    PORCENTAJE  DECIMAL(5, 2),
    USRINGRESA  VARCHAR(10),
    FECINGRESA  TIMESTAMP,
    USREDITA    VARCHAR(10),
    FECEDITA    TIMESTAMP
);

-- Third parties (terceros.DesarrolloConsultasNits; looked up by IDENTIFICACION, unique: -803 is
-- "El NIT o la Identificación ya existe"). IDENTIFICACION, DIGITVERIF and TELEFONO are numbers
-- (bound with setBigDecimal and compared unquoted). Flags ESGRANCONTR, ESAUTORET, ESAPROBADO are
-- '1' or '0'; ESTADO 'ACT' or 'RET' (soft delete).
CREATE TABLE MSIMGENERA.NIPFTERC (
    ID             INTEGER NOT NULL PRIMARY KEY,
    IDENTIFICACION NUMERIC(15) NOT NULL UNIQUE,
    DIGITVERIF     NUMERIC(1),
    CLASE          VARCHAR(2),
    RAZONSOCIAL    VARCHAR(100),
    PRIMERNOMBRE   VARCHAR(30),
    SEGNOMBRE      VARCHAR(30),
    PRIMERAPELLIDO VARCHAR(30),
    SEGAPELLIDO    VARCHAR(30),
    ESGRANCONTR    VARCHAR(1),
    ESAUTORET      VARCHAR(1),
    ESAPROBADO     VARCHAR(1),
    TIPOREGIMEN    INTEGER REFERENCES MSIMGENERA.NIPFTIRE (ID),
    TELEFONO       NUMERIC(15),
    DIRECCION      VARCHAR(100),
    PAIS           INTEGER REFERENCES MSIMGENERA.NIPFPAIS (ID),
    CIUDAD         INTEGER REFERENCES MSIMGENERA.NIPFCIUD (ID),
    ESTADO         VARCHAR(3) NOT NULL,
    USRINGRESA     VARCHAR(10),
    FECINGRESA     TIMESTAMP,
    USREDITA       VARCHAR(10),
    FECEDITA       TIMESTAMP
);

-- Withholding at source (retención en la fuente, terceros.DesarrolloConsultasReteiva). TIPO is the
-- numeric type the receipts look the row up by (GEPFPARAME.TIPORET*); VALORBASE in pesos without
-- decimals; PORCENTAJE up to 999; RETIENEIVA '1' or '0'. ESTADO 'ACT' or 'RET'.
CREATE TABLE MSIMGENERA.NIPFTFTE (
    ID          INTEGER NOT NULL PRIMARY KEY,
    TIPO        INTEGER,
    DESCRIPCION VARCHAR(100),
    VALORBASE   DECIMAL(15, 0),
    PORCENTAJE  DECIMAL(6, 3),
    RETIENEIVA  VARCHAR(1),
    ESTADO      VARCHAR(3) NOT NULL,
    USRINGRESA  VARCHAR(10),
    FECINGRESA  TIMESTAMP,
    USREDITA    VARCHAR(10),
    FECEDITA    TIMESTAMP
);

-- ICA withholding per city (terceros.DesarrolloConsultasReteica). ESTADO 'ACT' or 'RET'.
CREATE TABLE MSIMGENERA.NIPFTICA (
    ID          INTEGER NOT NULL PRIMARY KEY,
    TIPO        INTEGER,
    DESCRIPCION VARCHAR(100),
    VALORBASE   DECIMAL(15, 0),
    PORCENTAJE  DECIMAL(6, 3),
    PAIS        INTEGER NOT NULL REFERENCES MSIMGENERA.NIPFPAIS (ID),
    CIUDAD      INTEGER NOT NULL REFERENCES MSIMGENERA.NIPFCIUD (ID),
    ESTADO      VARCHAR(3) NOT NULL,
    USRINGRESA  VARCHAR(10),
    FECINGRESA  TIMESTAMP,
    USREDITA    VARCHAR(10),
    FECEDITA    TIMESTAMP
);

MERGE INTO MSIMGENERA.SIPFTABLA (TABLA, BIBLIOTECA) KEY (TABLA) VALUES
    ('NIPFPAIS', 'MSIMGENERA'),
    ('NIPFCIUD', 'MSIMGENERA'),
    ('NIPFTIRE', 'MSIMGENERA'),
    ('NIPFTERC', 'MSIMGENERA'),
    ('NIPFTFTE', 'MSIMGENERA'),
    ('NIPFTICA', 'MSIMGENERA');

INSERT INTO MSIMGENERA.NIPFPAIS (ID, CODPAIS, PAIS, USRINGRESA, FECINGRESA) VALUES
    (1, 170, 'COLOMBIA', 'MINEROS', CURRENT_TIMESTAMP);

INSERT INTO MSIMGENERA.NIPFCIUD (ID, CODCIUDAD, CIUDAD, PAIS, USRINGRESA, FECINGRESA) VALUES
    (1, 5001, 'MEDELLÍN', 1, 'MINEROS', CURRENT_TIMESTAMP),
    (2, 11001, 'BOGOTÁ D.C.', 1, 'MINEROS', CURRENT_TIMESTAMP);
