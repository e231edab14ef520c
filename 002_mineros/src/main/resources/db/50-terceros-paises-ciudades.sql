-- Countries and cities (third parties): NIPFPAIS and NIPFCIUD, read and written by
-- terceros.DesarrolloConsultasPaises / DesarrolloConsultasCiudades and joined by other parts
-- (terceros, monedas, retenciones, importaciones) on NIPFPAIS.ID and NIPFCIUD.ID.
-- Además, las demás tablas NIPF* del módulo de terceros: regímenes (NIPFTIRE), terceros
-- (NIPFTERC) y retenciones (NIPFTFTE, NIPFTICA).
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

-- Regímenes tributarios (terceros.DesarrolloConsultasTire). ABREVIATURA: código de un dígito que
-- la pantalla inserta sin comillas y por el que filtra la de terceros; PORCENTAJE de 0 a 100. Se
-- borran de verdad (DELETE): un régimen que usan terceros no se puede borrar (-532).
CREATE TABLE MSIMGENERA.NIPFTIRE (
    ID          INTEGER NOT NULL PRIMARY KEY,
    ABREVIATURA NUMERIC(1),
    NOMBRE      VARCHAR(60) NOT NULL,
    PORCENTAJE  DECIMAL(5, 2),
    USRINGRESA  VARCHAR(10),
    FECINGRESA  TIMESTAMP,
    USREDITA    VARCHAR(10),
    FECEDITA    TIMESTAMP
);

-- Terceros (terceros.DesarrolloConsultasNits). Se buscan por IDENTIFICACION, única (-803 es "El
-- NIT o la Identificación ya existe"). IDENTIFICACION, DIGITVERIF y TELEFONO son números (se
-- pasan con setBigDecimal y se comparan sin comillas). ESGRANCONTR, ESAUTORET y ESAPROBADO: '1' o
-- '0'; ESTADO 'ACT' o 'RET' (borrado lógico). País, ciudad y régimen: sus IDs.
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

-- Retención en la fuente (terceros.DesarrolloConsultasReteiva). TIPO: código numérico (hasta 3
-- dígitos) por el que los recibos buscan la fila (GEPFPARAME.TIPORET*); VALORBASE en pesos sin
-- decimales; PORCENTAJE hasta 999; RETIENEIVA '1' o '0'. ESTADO 'ACT' o 'RET'.
CREATE TABLE MSIMGENERA.NIPFTFTE (
    ID          INTEGER NOT NULL PRIMARY KEY,
    TIPO        NUMERIC(3),
    DESCRIPCION VARCHAR(100),
    VALORBASE   DECIMAL(15, 0),
    PORCENTAJE  DECIMAL(5, 2),
    RETIENEIVA  VARCHAR(1),
    ESTADO      VARCHAR(3) NOT NULL,
    USRINGRESA  VARCHAR(10),
    FECINGRESA  TIMESTAMP,
    USREDITA    VARCHAR(10),
    FECEDITA    TIMESTAMP
);

-- Retención de ICA por ciudad (terceros.DesarrolloConsultasReteica), con los mismos campos que
-- NIPFTFTE más el país y la ciudad. ESTADO 'ACT' o 'RET'.
CREATE TABLE MSIMGENERA.NIPFTICA (
    ID          INTEGER NOT NULL PRIMARY KEY,
    TIPO        NUMERIC(3),
    DESCRIPCION VARCHAR(100),
    VALORBASE   DECIMAL(15, 0),
    PORCENTAJE  DECIMAL(5, 2),
    PAIS        INTEGER NOT NULL REFERENCES MSIMGENERA.NIPFPAIS (ID),
    CIUDAD      INTEGER NOT NULL REFERENCES MSIMGENERA.NIPFCIUD (ID),
    ESTADO      VARCHAR(3) NOT NULL,
    USRINGRESA  VARCHAR(10),
    FECINGRESA  TIMESTAMP,
    USREDITA    VARCHAR(10),
    FECEDITA    TIMESTAMP
);

-- Claves foráneas hacia países y ciudades de tablas de scripts anteriores. Países y ciudades
-- se borran de verdad (DELETE, -532 "relacionado"); la pantalla de monedas toma -530 como país no
-- permitido.
ALTER TABLE MSIMGENERA.COPFMONEDA ADD FOREIGN KEY (PAIS) REFERENCES MSIMGENERA.NIPFPAIS (ID);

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
