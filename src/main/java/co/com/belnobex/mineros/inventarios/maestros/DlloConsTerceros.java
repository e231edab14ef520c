/*
 * Builds and runs the SQL behind third-party master data: general records, their contacts and
 * their classifications, plus lookup queries for types, countries, cities, purchase
 * classifications and active tax ids. Every statement is assembled as text, with each table's
 * schema prefix taken from DesarrolloConsultas.tablas, and is run through the shared ds.dbAS
 * helper. The static block builds the select prefixes once, when the class loads, so tablas must
 * already be filled by then. A lazily built single instance holds the query helper and the user
 * name stamped on inserts and edits. Several returned query strings end in an open comparison, and
 * the caller must append the key value before running them.
 */
package co.com.belnobex.mineros.inventarios.maestros;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.db.SearchCriteria;
import co.com.belnobex.mineros.db.descriptor.TiposIdentificacionDescriptor;
import co.com.belnobex.mineros.db.descriptor.UbicacionesDescriptor;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.dbutils.BeanProcessor;

/**
 * Single access point for third-party persistence; callers get it through getInstance and then
 * call the insert, edit, delete or query methods, each of which runs at once with no batching.
 */
public class DlloConsTerceros {

	/**
	 * Holds the one instance; the constructor also sets it, so it is filled even if the
	 * constructor were reached another way.
	 */
	private static DlloConsTerceros dlloConsTerceros = null;

	/**
	 * Query helper shared by every method here; getDsppal hands the same object to callers.
	 */
	public DesarrolloConsultas ds = null;

	/**
	 * Read once, when the single instance is built, so a later change to VentanaLogueo.usuario
	 * does not change the USRINGRESA or USREDITA stamps written by this instance.
	 */
	private String currentUser = VentanaLogueo.usuario;

	private static StringBuffer sqlTiposTerceros = new StringBuffer("");
	
	private static StringBuffer sqlTiposIdentificacion;
	/**
	 * General-info listing joined to type, city and country by inner joins, so a record whose
	 * type, city or country has no match is left out; it ends in "where 1 = 1" so callers can
	 * append " AND ..." filters.
	 */
	private static String SQL_CONSULTA_InformacionGeneral;
	/**
	 * Contact listing that ends in "CODIGOTERCERO = ", so the caller appends the owning record's
	 * id, e.g. getSQL_CONSULTA_InformacionContacto() + 15 selects the contacts of record 15.
	 */
	private static String SQL_CONSULTA_InformacionContacto;
	/**
	 * Classification listing; the filter is chained onto the join's ON clause with AND rather than
	 * a WHERE, and like the contact query it ends in "CODIGOTERCERO = " awaiting the owner id.
	 */
	private static String SQL_CONSULTA_InformacionClasificaciones;
	
	/**
	 * Base select for getTerceros and loadTerceros; its column names are the ones BeanProcessor
	 * matches to TercerosTO properties, so renaming a column here changes which property gets
	 * filled.
	 */
	private static StringBuffer SQL_CONSULTA;
	
	static{
		sqlTiposTerceros.append("");
		sqlTiposTerceros.append("");
		
		sqlTiposIdentificacion = new StringBuffer("");
		sqlTiposIdentificacion.append("");
		sqlTiposIdentificacion.append("");
		
		SQL_CONSULTA_InformacionGeneral = new StringBuffer("")
		.append("SELECT ").append(" A.ID, ").append(" A.TIPOTERCERO AS IDTIPOTERCERO, ").append(" B.DESCRIPCION AS TIPOTERCERO, ")
		.append(" A.TIPOIDENTIFICACION AS \"TIPO.IDENT\", ").append(" A.IDENTIFICACION, ") .append(" A.RAZONSOCIAL, ") .append(" A.CORREOELECTRONICO AS EMAIL, ")
		.append(" A.NUMEROTELEFONICO, ").append(" A.FAX, ").append(" A.PAGINAWEB, ").append(" A.DIRECCION, ").append(" A.APARTADOAEREO AS \"A.AEREO\", ")
		.append(" A.CODIGOPAIS, ").append(" D.PAIS AS PAIS, ") .append(" A.CODIGOCIUDAD, ").append(" C.CIUDAD AS CIUDAD, ") .append(" A.UBICACION, ")
		.append(" A.OBSERVACIONES, ").append(" A.ESTADO, ").append(" A.USRINGRESA ").append(" from ").append(DesarrolloConsultas.tablas.get("INPFIGETER")).append(".INPFIGETER ").append(" A ").
		append(" INNER JOIN ").append(DesarrolloConsultas.tablas.get("INPFTIPTER")).append(".INPFTIPTER ").append(" B ").
		append(" ON A.TIPOTERCERO = B.ID ").append(" INNER JOIN ").append(DesarrolloConsultas.tablas.get("NIPFCIUD")).append(".NIPFCIUD ").append(" C ").
		append(" ON ").append(" A.CODIGOCIUDAD = C.ID ").append(" INNER JOIN ").append(DesarrolloConsultas.tablas.get("NIPFPAIS")).append(".NIPFPAIS ").append(" D ").
		append(" ON ").append(" A.CODIGOPAIS = D.ID ").
		append(" where ").append(" 1 = 1 ").toString();
		
		SQL_CONSULTA_InformacionContacto = new StringBuffer("")
		.append("SELECT ")
		.append(" A.ID, ")
		.append(" A.CODIGOTERCERO, ")
		.append(" A.NOMBRECONTACTO, ")
		.append(" A.CARGO, ")
		.append(" A.CORREOELECTRONICO, ")
		.append(" A.NUMEROTELEFONICO, ")
		.append(" A.DIRECCION, ")
		.append(" A.APARTADOAEREO, ")
		.append(" A.CODIGOPAIS, ")
		
		.append(" B.PAIS, ")
		.append(" A.CODIGOCIUDAD, ")
		.append(" C.CIUDAD, ")
		.append(" A.OBSERVACIONES, ")
		.append(" A.USRINGRESA ")
		
		
		.append(" from ")
		.append(DesarrolloConsultas.tablas.get("INPFICOTER"))
		.append(".INPFICOTER ").append("A ")
		.append(" INNER JOIN ")
		.append(DesarrolloConsultas.tablas.get("NIPFPAIS"))
		.append(".NIPFPAIS ")
		.append(" B ")
		.append(" ON ")
		.append(" A.CODIGOPAIS = B.ID ")
		.append(" INNER JOIN ")
		.append(DesarrolloConsultas.tablas.get("NIPFCIUD"))
		.append(".NIPFCIUD ")
		.append(" C ")
		.append(" ON ")
		.append(" A.CODIGOCIUDAD = C.ID ")
		
		.append(" where ")
		.append(" 1 = ").append(1).append(" AND ")
		.append(" CODIGOTERCERO = ").toString();
		
		SQL_CONSULTA_InformacionClasificaciones = new StringBuffer("")
		.append("SELECT ")
		.append(" A.ID, ")
		.append(" A.CODIGOTERCERO, ")
		.append(" A.CODCLASIFICACION, ")
		.append(" B.CODCLASIFICACION AS CLASIFICACION, ")
		.append(" A.OBSERVACIONES, ")
		.append(" A.USRINGRESA ")
		
		
		.append(" from ")
		.append(DesarrolloConsultas.tablas.get("INPFCLSTER"))
		.append(".INPFCLSTER ").append("A ")
		.append(" INNER JOIN ")
		.append(DesarrolloConsultas.tablas.get("INPFCLCOMP"))
		.append(".INPFCLCOMP ")
		.append("B ")
		.append(" ON ")
		.append(" A.CODCLASIFICACION = B.ID ")
		.append(" AND ")
		.append(" 1 = ").append(1).append(" AND ")
		.append(" CODIGOTERCERO = ").toString();
		
		SQL_CONSULTA = null;		
		SQL_CONSULTA = new StringBuffer("SELECT ");
		SQL_CONSULTA.append(" ID, ");
		SQL_CONSULTA.append(" TIPOIDENTIFICACION, ");
		SQL_CONSULTA.append(" IDENTIFICACION, ");
		SQL_CONSULTA.append(" RAZONSOCIAL, ");
		SQL_CONSULTA.append(" CORREOELECTRONICO, ");
		SQL_CONSULTA.append(" NUMEROTELEFONICO, ");	
		SQL_CONSULTA.append(" FAX, ");
		SQL_CONSULTA.append(" PAGINAWEB, ");
		SQL_CONSULTA.append(" DIRECCION, ");	
		SQL_CONSULTA.append(" APARTADOAEREO, ");
		SQL_CONSULTA.append(" CODIGOPAIS, ");	
		SQL_CONSULTA.append(" CODIGOCIUDAD, ");
		SQL_CONSULTA.append(" UBICACION, ");
		SQL_CONSULTA.append(" OBSERVACIONES, ");
		SQL_CONSULTA.append(" ESTADO, ");
		SQL_CONSULTA.append(" TIPOTERCERO, ");	
		SQL_CONSULTA.append(" USRINGRESA ");
		SQL_CONSULTA.append(" FROM ");
		SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("INPFIGETER")).append(".INPFIGETER ");
		// The always-true "1 = 1" lets the SearchCriteria text be appended directly after the base
		// query without deciding whether a WHERE is still needed.
		SQL_CONSULTA.append(" WHERE ").append(" 1 = ").append(1).append(" ");	
		
	}

	/**
	 * Private so instances come only from getInstance; it fetches the shared DesarrolloConsultas
	 * helper first, since every method goes through ds.
	 */
	private DlloConsTerceros() {
		ds = DesarrolloConsultas.getInstance();
		dlloConsTerceros = this;
	}
	
	/**
	 * Builds the instance on the first call and returns the same one afterwards.
	 */
	public static DlloConsTerceros getInstance(){
		if(dlloConsTerceros == null){
			dlloConsTerceros = new DlloConsTerceros();
		}
		return dlloConsTerceros; 
	}

	/**
	 * Inserts one general record. tipoTercero, identificacion, codigoPais and codigoCiudad are
	 * written unquoted, so they must be numeric text. Free-text values are quoted and passed
	 * through escapa; tipoIdentificacion, ubicacion and estado are quoted as given. A null String
	 * appends the word null inside the quotes, e.g. fax null gives 'null'.
	 */
	public void insertaInfoGeneral(String tipoTercero,
								   String tipoIdentificacion,
								   String identificacion,
								   String razonSocial,
								   String correoElectronico,
								   String numeroTelefonico,
								   String fax,
								   String paginaWeb,
								   String direccion,
								   String apartadoAereo,
								   String codigoPais,
								   String codigoCiudad,
								   String ubicacion,
								   String observaciones,
								   String estado) throws SQLException{
		
		String sqlInserta = new StringBuffer("insert into ")
		.append(DesarrolloConsultas.tablas.get("INPFIGETER"))
		.append(".INPFIGETER ( ")
		  .append(" TIPOTERCERO, ")
		  .append(" TIPOIDENTIFICACION, ")
		  .append(" IDENTIFICACION, ")
		  .append(" RAZONSOCIAL, ")
		  .append(" CORREOELECTRONICO, ")
		  .append(" NUMEROTELEFONICO, ")
		  .append(" FAX, ")
		  .append(" PAGINAWEB, ")
		  .append(" DIRECCION, ")
		  .append(" APARTADOAEREO, ")
		  .append(" CODIGOPAIS, ")
		  .append(" CODIGOCIUDAD, ")
		  .append(" UBICACION, ")
		  .append(" OBSERVACIONES, ")
		  .append(" ESTADO, ")
		  .append("\tUSRINGRESA, ")
		  .append("\tFECINGRESA ) ")
		.append(" values ( ")
		.append(" ").append(tipoTercero).append(", ")
		.append(" '").append(tipoIdentificacion).append("', ")
		.append(" ").append(identificacion).append(", ")
		.append(" '").append(escapa(razonSocial)).append("', ")
		.append(" '").append(escapa(correoElectronico)).append("', ")
		.append(" '").append(escapa(numeroTelefonico)).append("', ")
		.append(" '").append(escapa(fax)).append("', ")
		.append(" '").append(escapa(paginaWeb)).append("', ")
		.append(" '").append(escapa(direccion)).append("', ")
		.append(" '").append(escapa(apartadoAereo)).append("', ")
		.append(" ").append(codigoPais).append(", ")
		.append(" ").append(codigoCiudad).append(", ")
		.append(" '").append(ubicacion).append("', ")
		.append(" '").append(escapa(observaciones)).append("', ")
		.append(" '").append(estado).append("', ")
		.append(" '").append(currentUser).append("', ")
		.append(" CURRENT_TIMESTAMP)").toString();
		// FECINGRESA is filled by the database's CURRENT_TIMESTAMP, not by the client clock.
		ds.dbAS.insert(sqlInserta);
	}
	
	/**
	 * Partial update: a field enters the SET list only when it is non-null and not blank after
	 * trim, so passing null or "" leaves that column unchanged. OBSERVACIONES uses >= 0 and is
	 * written whenever it is non-null, so "" clears it. Each clause ends in ", " and the USREDITA
	 * and FECEDITA clauses always follow, which absorbs the trailing comma. Example: only
	 * razonSocial "ACME" with id 7 gives set RAZONSOCIAL = 'ACME', USREDITA = '...', FECEDITA =
	 * CURRENT_TIMESTAMP where ID = 7.
	 */
	public void editarInfoGeneral(String id,
			   String tipoTercero,
			   String tipoIdentificacion,
			   String identificacion,
			   String razonSocial,
			   String correoElectronico,
			   String numeroTelefonico,
			   String fax,
			   String paginaWeb,
			   String direccion,
			   String apartadoAereo,
			   String codigoPais,
			   String codigoCiudad,
			   String ubicacion,
			   String observaciones,
			   String estado) throws SQLException{
		String sqlEdita = new StringBuffer("update ")
		.append(DesarrolloConsultas.tablas.get("INPFIGETER"))
		.append(".INPFIGETER ").append(" set ")
		.append( (tipoTercero  != null && tipoTercero.trim().length()  > 0)?"\tTIPOTERCERO = " + tipoTercero + ", " : "" )
		.append( (tipoIdentificacion  != null && tipoIdentificacion.trim().length()  > 0)?"\tTIPOIDENTIFICACION = '" + tipoIdentificacion + "', " : "" )
		.append( (identificacion  != null && identificacion.trim().length()  > 0)?"\tIDENTIFICACION = " + identificacion + ", " : "" )
		.append( (razonSocial  != null && razonSocial.trim().length()  > 0)?"\tRAZONSOCIAL = '" + escapa(razonSocial) + "', " : "" )
		.append( (correoElectronico  != null && correoElectronico.trim().length()  > 0)?"\tCORREOELECTRONICO = '" + escapa(correoElectronico) + "', " : "" )
		.append( (numeroTelefonico  != null && numeroTelefonico.trim().length()  > 0)?"\tNUMEROTELEFONICO = '" + escapa(numeroTelefonico) + "', " : "" )
		.append( (fax  != null && fax.trim().length()  > 0)?"\tFAX = '" + escapa(fax) + "', " : "" )
		.append( (paginaWeb  != null && paginaWeb.trim().length()  > 0)?"\tPAGINAWEB = '" + escapa(paginaWeb) + "', " : "" )
		.append( (direccion  != null && direccion.trim().length()  > 0)?"\tDIRECCION = '" + escapa(direccion) + "', " : "" )
		.append( (apartadoAereo  != null && apartadoAereo.trim().length()  > 0)?"\tAPARTADOAEREO = '" + escapa(apartadoAereo) + "', " : "" )
		.append( (codigoPais  != null && codigoPais.trim().length()  > 0)?"\tCODIGOPAIS = " + codigoPais + ", " : "" )
		.append( (codigoCiudad  != null && codigoCiudad.trim().length()  > 0)?"\tCODIGOCIUDAD = " + codigoCiudad + ", " : "" )
		.append( (ubicacion  != null && ubicacion.trim().length()  > 0)?"\tUBICACION = '" + ubicacion + "', " : "" )
		.append( (observaciones  != null && observaciones.trim().length()  >= 0)?"\tOBSERVACIONES = '" + escapa(observaciones) + "', " : "" )
		.append( (estado  != null && estado.trim().length()  > 0)?"\tESTADO = '" + estado + "', " : "" )
		
		.append("\tUSREDITA = '").append(currentUser).append("', ")
		.append("\tFECEDITA = CURRENT_TIMESTAMP ") 
		.append(" where  ")
		.append("\tID = ").append(id).toString();
		ds.dbAS.update(sqlEdita);
		
	}
	
	/**
	 * Doubles every single quote so the value stays inside its SQL literal, e.g. O'Neil becomes
	 * O''Neil; null is returned unchanged.
	 */
	private static String escapa(String valor){
		return valor == null ? null : valor.replace("'", "''");
	}
	
	/**
	 * Logical delete: the row stays and only ESTADO becomes 'RET', so the lookups here that keep
	 * ESTADO = 'ACT' no longer return it.
	 */
	public void eliminarInfoGeneral(String id) throws SQLException{
		String sqlEliminaLogica = new StringBuffer("update ")
		.append(DesarrolloConsultas.tablas.get("INPFIGETER"))
		.append(".INPFIGETER ")
		.append(" set ESTADO = ").append("'").append("RET").append("'")
		.append(" where  ")
		.append(" ID = ").append(id).toString();
		ds.dbAS.update(sqlEliminaLogica);
	}
	
	public String getSQL_CONSULTA_InformacionGeneral() {
		return SQL_CONSULTA_InformacionGeneral;
	}
	
	/**
	 * Inserts a contact row for the record whose id is codigoTercero. The numeric codes go in
	 * unquoted, and the text fields are quoted and escaped with the same rules as
	 * insertaInfoGeneral.
	 */
	public void insertaInfoContacto(String codigoTercero,
			   						String nombreContacto,
			   						String cargo,
			   						String correoElectronico,
			   						String numeroTelefonico,
			   						String direccion,
			   						String apartadoAereo,
			   						String codigoPais,
			   						String codigoCiudad,
			   						String observaciones) throws SQLException{
		
		String sqlInserta = new StringBuffer("insert into ")
		.append(DesarrolloConsultas.tablas.get("INPFICOTER"))
		.append(".INPFICOTER ( ")
		.append(" CODIGOTERCERO, ")
		.append(" NOMBRECONTACTO, ")
		.append(" CARGO, ")
		.append(" CORREOELECTRONICO, ")
		.append(" NUMEROTELEFONICO, ")
		.append(" DIRECCION, ")
		.append(" APARTADOAEREO, ")
		.append(" CODIGOPAIS, ")
		.append(" CODIGOCIUDAD, ")
		.append(" OBSERVACIONES, ")
		.append("\tUSRINGRESA, ")
		.append("\tFECINGRESA ) ")
		.append(" values ( ")
		.append(" ").append(codigoTercero).append(", ")
		.append(" '").append(escapa(nombreContacto)).append("', ")
		.append(" '").append(escapa(cargo)).append("', ")
		.append(" '").append(escapa(correoElectronico)).append("', ")
		.append(" '").append(escapa(numeroTelefonico)).append("', ")
		.append(" '").append(escapa(direccion)).append("', ")
		.append(" '").append(escapa(apartadoAereo)).append("', ")
		.append(" ").append(codigoPais).append(", ")
		.append(" ").append(codigoCiudad).append(", ")
		.append(" '").append(escapa(observaciones)).append("', ")
		.append(" '").append(currentUser).append("', ")
		.append(" CURRENT_TIMESTAMP)").toString();
		ds.dbAS.insert(sqlInserta);
	}
	
	/**
	 * Partial update for a contact. CORREOELECTRONICO, APARTADOAEREO and OBSERVACIONES use >= 0,
	 * so they are written whenever non-null, and "" blanks them. The other fields are skipped when
	 * null or blank.
	 */
	public void editarInfoContacto(String id,
								   String codigoTercero,
								   String nombreContacto,
								   String cargo,
								   String correoElectronico,
								   String numeroTelefonico,
								   String direccion,
								   String apartadoAereo,
								   String codigoPais,
								   String codigoCiudad,
								   String observaciones) throws SQLException{
		String sqlEdita = new StringBuffer("update ")
		.append(DesarrolloConsultas.tablas.get("INPFICOTER"))
		.append(".INPFICOTER ").append(" set ")
		.append( (codigoTercero  != null && codigoTercero.trim().length()  > 0)?"\tCODIGOTERCERO = " +id +", " : "" )
		.append( (nombreContacto  != null && nombreContacto.trim().length()  > 0)?"\tNOMBRECONTACTO = '" +escapa(nombreContacto) +"', " : "" )
		.append( (cargo  != null && cargo.trim().length()  > 0)?"\tCARGO = '" +escapa(cargo) +"', " : "" )
		.append( (correoElectronico  != null && correoElectronico.trim().length()  >= 0)?"\tCORREOELECTRONICO = '" +escapa(correoElectronico) +"', " : "" )
		.append( (numeroTelefonico  != null && numeroTelefonico.trim().length()  > 0)?"\tNUMEROTELEFONICO = '" +escapa(numeroTelefonico) +"', " : "" )
		.append( (direccion  != null && direccion.trim().length()  > 0)?"\tDIRECCION = '" +escapa(direccion) +"', " : "" )
		.append( (apartadoAereo  != null && apartadoAereo.trim().length()  >= 0)?"\tAPARTADOAEREO = '" +escapa(apartadoAereo) +"', " : "" )
		.append( (codigoPais  != null && codigoPais.trim().length()  > 0)?"\tCODIGOPAIS = " +codigoPais +", " : "" )
		.append( (codigoCiudad  != null && codigoCiudad.trim().length()  > 0)?"\tCODIGOCIUDAD = " +codigoCiudad +", " : "" )
		.append( (observaciones  != null && observaciones.trim().length()  >= 0)?"\tOBSERVACIONES = '" +escapa(observaciones) +"', " : "" )
		.append("\tUSREDITA = '").append(currentUser).append("', ")
		.append("\tFECEDITA = CURRENT_TIMESTAMP ") 
		.append(" where  ")
		.append("\tID = ").append(codigoTercero).toString();
		ds.dbAS.update(sqlEdita);
	}
	
	/**
	 * Logical delete for a contact, marking ESTADO 'RET' rather than removing the row.
	 */
	public void eliminarInfoContacto(String id) throws SQLException{
		String sqlEliminaLogica = new StringBuffer("update ")
		.append(DesarrolloConsultas.tablas.get("INPFICOTER"))
		.append(".INPFICOTER ")
		.append(" set ESTADO = ").append("'").append("RET").append("'")
		.append(" where  ")
		.append(" ID = ").append(id).toString();
		ds.dbAS.update(sqlEliminaLogica);
	}
	
	public String getSQL_CONSULTA_InformacionContacto() {
		return SQL_CONSULTA_InformacionContacto;
	}
	
	/**
	 * Links a record to a purchase classification; both ids go in unquoted and must be numeric
	 * text.
	 */
	public void insertaInfoClasificaciones(String codigoTercero,
							String codClasificacion,
							String observaciones) throws SQLException{
		
		String sqlInserta = new StringBuffer("insert into ")
		.append(DesarrolloConsultas.tablas.get("INPFCLSTER"))
		.append(".INPFCLSTER ( ")
		.append(" CODIGOTERCERO, ")
		.append(" CODCLASIFICACION, ")
		.append(" OBSERVACIONES, ")
		.append("\tUSRINGRESA, ")
		.append("\tFECINGRESA ) ")
		.append(" values ( ")
		.append(" ").append(codigoTercero).append(", ")
		.append(" ").append(codClasificacion).append(", ")
		.append(" '").append(escapa(observaciones)).append("', ")
		.append(" '").append(currentUser).append("', ")
		.append(" CURRENT_TIMESTAMP)").toString();
		ds.dbAS.insert(sqlInserta);
	}
	
	/**
	 * Partial update for a classification link; OBSERVACIONES is written whenever non-null, and
	 * the two ids only when non-blank.
	 */
	public void editarInfoClasificaciones(String id,
								   String codigoTercero,
								   String codClasificacion,
								   String observaciones) throws SQLException{
		String sqlEdita = new StringBuffer("update ")
		.append(DesarrolloConsultas.tablas.get("INPFCLSTER"))
		.append(".INPFCLSTER ").append(" set ")
		.append( (codigoTercero  != null && codigoTercero.trim().length()  > 0)?"\tCODIGOTERCERO = " +codigoTercero +", " : "" )
		.append( (codClasificacion  != null && codClasificacion.trim().length()  > 0)?"\tCODCLASIFICACION = " +codClasificacion +", " : "" )
		.append( (observaciones  != null && observaciones.trim().length()  >= 0)?"\tOBSERVACIONES = '" +escapa(observaciones) +"', " : "" )
		.append("\tUSREDITA = '").append(currentUser).append("', ")
		.append("\tFECEDITA = CURRENT_TIMESTAMP ") 
		.append(" where  ")
		.append("\tID = ").append(id).toString();
		ds.dbAS.update(sqlEdita);
	}
	
	/**
	 * Unlike the other two delete methods, this removes the row outright; it is sent through
	 * dbAS.update because that call runs any non-select statement text.
	 */
	public void eliminarInfoClasificaciones(String id) throws SQLException{
		String sqlEliminaLogica = new StringBuffer("delete from ")
		.append(DesarrolloConsultas.tablas.get("INPFCLSTER"))
		.append(".INPFCLSTER ")
		.append(" where  ")
		.append(" ID = ").append(id).toString();
		ds.dbAS.update(sqlEliminaLogica);
	}
	
	public String getSQL_CONSULTA_InformacionClasificaciones() {
		return SQL_CONSULTA_InformacionClasificaciones;
	}
	
	/**
	 * Thin pass-through so screens holding this object can run any query text as a String matrix.
	 */
	public String[][] matrizConsulta(String sql) throws SQLException{
		return ds.matrizConsulta(sql);
	}

	public DesarrolloConsultas getDsppal() {
		return ds;
	}

	/**
	 * Returns only types whose ESTADO is 'ACT'.
	 */
	public String getSqlTipoTercero() {
    	StringBuffer sql = new StringBuffer("SELECT ");
		sql.append("ID, CODTIPOTERCERO, DESCRIPCION, ESPROVEEDOR FROM ");
		sql.append(DesarrolloConsultas.tablas.get("INPFTIPTER"));
		sql.append(".INPFTIPTER ");
		sql.append(" WHERE ");
		sql.append(" ESTADO = 'ACT'");
	    return sql.toString();
	}
	
    /**
     * Identification types come from a fixed descriptor, not from a database table.
     */
    public String[][] getTiposIdentificacion(){
		return TiposIdentificacionDescriptor.to2DArray();
    }
    
    public String getSqlPaises() {
    	String sql = new StringBuffer("select PAIS, ID, CODPAIS from ").append(DesarrolloConsultas.tablas.get("NIPFPAIS")).
		append(".NIPFPAIS ").toString();
		return sql;
    }
    
    /**
     * Ends in "WHERE PAIS = ", so the caller appends the country's ID column value, as returned by
     * getSqlPaises.
     */
    public String getSqlCiudadesXPais() {
    	String sql = new StringBuffer("select CIUDAD, ID, CODCIUDAD from ").append(DesarrolloConsultas.tablas.get("NIPFCIUD")).
		append(".NIPFCIUD ").append(" WHERE PAIS = ").toString();
		return sql;
    }

    /**
     * Location options also come from a fixed descriptor rather than a query.
     */
    public String[][] getParametrosUbicaciones(){
		return UbicacionesDescriptor.to2DArray();
    }
   
    public String getSqlClasificacionCompra() {
    	String sql = new StringBuffer("select ID, CODCLASIFICACION, DESCRIPCION from ").
    	append(DesarrolloConsultas.tablas.get("INPFCLCOMP")).
		append(".INPFCLCOMP ").toString();
		return sql;
    }

    /**
     * Lists only tax-id rows whose ESTADO is 'ACT'.
     */
    public String getSqlNits(){
    	String sql = new StringBuffer("SELECT ID,CLASE,IDENTIFICACION,RAZONSOCIAL  FROM ").
		append(DesarrolloConsultas.tablas.get("NIPFTERC")).append(".NIPFTERC")
		.append(" WHERE ").append(" ESTADO = '").append("ACT").append("'").toString();
		return sql;
    }

	/**
	 * Busca un tercero activo por su identificacion
	 * @param nitTercero
	 * @return Retorna un NitValidoDTO si lo encontro de lo contrario retorna un NULL
	 */
	public NitValidoDTO esProveedor(String nitTercero) throws SQLException{
		NitValidoDTO nitVerificado = null;
		// nitTercero is appended unquoted, so the identification is compared as numeric text.
		String sql = new StringBuffer("select ID,IDENTIFICACION,RAZONSOCIAL,CLASE  from ")
		.append(DesarrolloConsultas.tablas.get("NIPFTERC"))
		.append(".NIPFTERC ").append(" where IDENTIFICACION = ")
		.append(nitTercero).append(" AND ")
		.append(" ESTADO = 'ACT'").toString();
		ResultSet rs = ds.dbAS.select(sql);
		// When several active rows share the identification, only the first returned is used.
		if(rs.next()){
			nitVerificado = new NitValidoDTO();
			nitVerificado.setId(rs.getString("ID"));
			nitVerificado.setNit(rs.getString("IDENTIFICACION"));
			nitVerificado.setRazonSocial(rs.getString("RAZONSOCIAL"));
			nitVerificado.setTipoDocumento(rs.getString("CLASE"));
		}
		// The result set is closed before returning, both when a row was found and when none was.
		rs.close();
		return nitVerificado;
	}

	
	
	/**
	 * Same lookup as esProveedor but returns only the ID, and "" instead of null when no active
	 * row matches.
	 */
	public String esProveedorPorDocumento(String nitTercero) throws SQLException{
		String id ="";
		String sql = new StringBuffer("select ID,IDENTIFICACION  from ")
		.append(DesarrolloConsultas.tablas.get("NIPFTERC"))
		.append(".NIPFTERC ").append(" where IDENTIFICACION = ")
		.append(nitTercero).append(" AND ")
		.append(" ESTADO = 'ACT'").toString();
		ResultSet rs = ds.dbAS.select(sql);
		if(rs.next()){
			id = rs.getString("ID");
		}
		rs.close();
		return id;
	}
	
	
	/**
	 * Appends the criteria's text form to the base select and maps only the first row to a
	 * TercerosTO through BeanProcessor. It returns null when there is no row or when the select
	 * returns null.
	 */
	public TercerosTO getTerceros(SearchCriteria sc) throws SQLException {
		ResultSet rs = ds.dbAS.select(new StringBuffer(SQL_CONSULTA.toString()).append(sc).toString());
		TercerosTO dTO = null;
		if(rs != null){
			if(rs.next()){
			   BeanProcessor bp = new BeanProcessor();
			   dTO = (TercerosTO) bp.toBean(rs, tercerosTOClass());
			}
			ds.dbAS.cerrarRs(rs);
		}
		return dTO;
    }


	/**
	 * Maps every row to TercerosTO; the result starts as an empty list, so a null result set
	 * yields an empty collection, never null.
	 */
	public Collection loadTerceros(SearchCriteria sc) throws SQLException{
		ResultSet rs = ds.dbAS.select(new StringBuffer(SQL_CONSULTA.toString()).append(sc).toString());
		Collection datos = new ArrayList(0);
		   if(rs != null ){
			   BeanProcessor bp = new BeanProcessor();
			   datos = bp.toBeanList(rs, tercerosTOClass());
			   ds.dbAS.cerrarRs(rs);
		   }
		   return datos;
    }

	// Clase TercerosTO cargada por nombre una sola vez y guardada en cache
	static Class tercerosTOClass;
	/**
	 * A missing class is rethrown as NoClassDefFoundError, an Error, so callers that only catch
	 * SQLException do not handle it. The field and this method share a name, which Java allows.
	 */
	static Class tercerosTOClass(){
		if(tercerosTOClass == null){
			try{
				tercerosTOClass = Class.forName("co.com.belnobex.mineros.inventarios.maestros.TercerosTO");
			} catch (ClassNotFoundException e){
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
        return tercerosTOClass;
    }

    /**
     * Wraps the id in an ID equality criterion and reuses getTerceros, so it returns null when no
     * row has that id.
     */
    public TercerosTO getByPrimaryKey(int id) throws SQLException {
    	SearchCriteria sc = new SearchCriteria();
    	sc.and("ID", SearchCriteria.Operador.IGUAL, id);
        return getTerceros( sc);
    }

}
