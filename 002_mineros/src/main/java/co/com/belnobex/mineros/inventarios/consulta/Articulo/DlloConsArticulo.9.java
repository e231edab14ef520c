package co.com.belnobex.mineros.inventarios.consulta.Articulo;

import co.com.belnobex.mineros.ClaseInicial;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import java.io.File;
import java.io.RandomAccessFile;
import java.sql.Blob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

/*
 * Article queries: economic lot data, plan images, attachments and the
 * identifiers of approved plans and technical specifications.
 */
public class DlloConsArticulo {

	private DesarrolloConsultas ds = null;

	public String setSqlLoteEconomico2 (String condicion){
		StringBuffer sqlLoteEnconomico2  = new StringBuffer ("Select \n");
		sqlLoteEnconomico2 .append ("\tart.ARTICULOCRITICO\t\t\t\t\t\t\n");
		sqlLoteEnconomico2 .append ("\t,art.TIEMPOREPOSICION\t\t\t\t\t\t\n");
		sqlLoteEnconomico2 .append ("\t,art.PUNTOPEDIDO\t\t\t\t\t\t\n");
		sqlLoteEnconomico2 .append ("\t,art.STOCKSEGURIDAD\t\t\t\t\t\t\n");
		sqlLoteEnconomico2 .append ("\t,art.PEDIRMULTIPLOS\t\t\t\t\t\t\n");
		sqlLoteEnconomico2 .append ("\t,art.PEDIDOMINIMO \t\t\t\t\t\t\n");
		sqlLoteEnconomico2 .append ("\t,art.PEDIDOMAXIMO\t\t\t\t\t\t\n");
		sqlLoteEnconomico2 .append ("\t,art.QUIMICO \t\t\t\t\t\t\n");
		sqlLoteEnconomico2 .append ("\t,coalesce (inv.EXISTENCIAS,0) \"EXISTENCIAS\"\t\t\t\t\t\t\n");
		sqlLoteEnconomico2 .append ("\t,coalesce (inv.VALEXISTEN/inv.EXISTENCIAS,0) \"VALOR UNITARIO\"\t\t\t\t\t\t\n");
		sqlLoteEnconomico2 .append ("\t,coalesce (inv.VALEXISTEN,0) \"VALOR EXISTENCIAS\"\t\t\t\t\t\t\n");
		sqlLoteEnconomico2 .append ("\t,parame.PORCENTAJECOSTODINERO  \"PORCENTAJE COSTO DINERO\"\t\t\t\t\t\t\n");
		sqlLoteEnconomico2 .append ("\t,parame.COSTOPEDIDO  \"COSTO DE PEDIR\"\t\t\t\t\t\t\n");
		sqlLoteEnconomico2 .append ("\t,COALESCE (detSComp.CANTIDADSOLICITADA,0) \"CANTIDAD PENDIENTE SC\"\t\t\t\t\t\t\n");
		sqlLoteEnconomico2 .append ("\t,COALESCE (detORC.cantPendiente,0) \"CANTIDAD PENDIENTE OC\"\t\t\t\t\t\t\n");
		sqlLoteEnconomico2 .append ("\t\t\t\t\t\t\t\n");
		sqlLoteEnconomico2 .append ("\t\t\t\t\t\t\t\n");
		sqlLoteEnconomico2 .append ("\tfrom\t\t\t\t\t\t\n");
		sqlLoteEnconomico2 .append ( new StringBuffer ("\t").append (DesarrolloConsultas.tablas.get ("INPFARTICU")).append (".INPFARTICU art\t\t\t\t\t\t\n").toString ());
		sqlLoteEnconomico2 .append ("\tleft join\t\t\t\t\t\t\n");
		sqlLoteEnconomico2 .append ("\t\t(\t\t\t\t\t\n");
		sqlLoteEnconomico2 .append ("\t\t\tselect ARTICULO\t\t\t\t\n");
		sqlLoteEnconomico2 .append ("\t\t\t,  SUM(EXISTENCIAS) EXISTENCIAS\t\t\t\t\n");
		sqlLoteEnconomico2 .append ("\t\t\t, SUM(VALEXISTEN) VALEXISTEN\t\t\t\t\n");
		sqlLoteEnconomico2 .append ("\t\t\tFROM\t\t\t\t\n");
		sqlLoteEnconomico2 .append ( new StringBuffer ("\t\t\t").append (DesarrolloConsultas.tablas.get ("INPFINVENT")).append (".INPFINVENT \t\t\t\t\n").toString ());
		sqlLoteEnconomico2 .append ("\t\t\tgroup by\t\t\t\t\n");
		sqlLoteEnconomico2 .append ("\t\t\tARTICULO\t\t\t\t\n");
		sqlLoteEnconomico2 .append ("\t\t)inv\t\t\t\t\t\n");
		sqlLoteEnconomico2 .append ("\tON inv.ARTICULO = art.ID\t\t\t\t\t\t\n");
		sqlLoteEnconomico2 .append ("\tleft join\t\t\t\t\t\t\n");
		sqlLoteEnconomico2 .append ("\t(\t\t\t\t\t\t\n");
		sqlLoteEnconomico2 .append ("\tSelect \t\t\t\t\t\t\n");
		sqlLoteEnconomico2 .append ("\tSUM(CANTIDADSOLICITADA) CANTIDADSOLICITADA\t\t\t\t\t\t\n");
		sqlLoteEnconomico2 .append ("\t,CODIGOARTICULO\t\t\t\t\t\t\n");
		sqlLoteEnconomico2 .append ("\tFROM\t\t\t\t\t\t\n");
		sqlLoteEnconomico2 .append ( new StringBuffer ("\t").append (DesarrolloConsultas.tablas.get ("CMPFDETSCO")).append (".CMPFDETSCO \t\t\t\t\t\t\n").toString ());
		sqlLoteEnconomico2 .append ("\twhere ESTADO LIKE 'DIL'\t\t\t\t\t\t\n");
		sqlLoteEnconomico2 .append ("\tGROUP BY\t\t\t\t\t\t\n");
		sqlLoteEnconomico2 .append ("\tCODIGOARTICULO\t\t\t\t\t\t\n");
		sqlLoteEnconomico2 .append ("\t)detSComp\t\t\t\t\t\t\n");
		sqlLoteEnconomico2 .append ("\ton art.ID = detSComp.CODIGOARTICULO\t\t\t\t\t\t\n");
		sqlLoteEnconomico2 .append ("\tleft join\t\t\t\t\t\t\n");
		sqlLoteEnconomico2 .append ("\t(\t\t\t\t\t\t\n");
		sqlLoteEnconomico2 .append ("\tSelect \t\t\t\t\t\t\n");
		sqlLoteEnconomico2 .append ("\tSUM(CANTIDADSOLICITADA - CANTIDADRECIBIDA) cantPendiente,CODIGOARTICULO\t\t\t\t\t\t\n");
		sqlLoteEnconomico2 .append ("\tFROM\t\t\t\t\t\t\n");
		sqlLoteEnconomico2 .append ( new StringBuffer ("\t").append (DesarrolloConsultas.tablas.get ("CMPFDETORC")).append (".CMPFDETORC \t\t\t\t\t\t\n").toString ());
		sqlLoteEnconomico2 .append ("\tWHERE ESTADO = 'DIL' OR ESTADO = 'PAR'\t\t\t\t\t\t\n");
		sqlLoteEnconomico2 .append ("\tgroup by\t\t\t\t\t\t\n");
		sqlLoteEnconomico2 .append ("\tCODIGOARTICULO\t\t\t\t\t\t\n");
		sqlLoteEnconomico2 .append ("\t) detORC \t\t\t\t\t\t\n");
		sqlLoteEnconomico2 .append ("\ton detORC.CODIGOARTICULO = art.ID\t\t\t\t\t\t\n");
		sqlLoteEnconomico2 .append ( new StringBuffer ("\t,").append (DesarrolloConsultas.tablas.get ("GEPFPARAME")).append (".GEPFPARAME parame\t\t\t\t\t\t\n").toString ());
		sqlLoteEnconomico2 .append ( new StringBuffer ("\twhere 1 = 1 ").append (condicion).append ("\n").toString ());
		return sqlLoteEnconomico2 .toString ();
	}

	public ArrayList getDetalleLote (String condicion){
		ArrayList resultado = new ArrayList ();
		String sqlCons = setSqlLoteEconomico2 (condicion);
		try {
			ResultSet rs = ds.dbAS.select (sqlCons);
			if (rs != null) {
				int filas = rs.getMetaData ().getColumnCount ();
				rs.next ();
				for (int col = 1; col <= filas; col++) {
					resultado .add (rs.getString (col));
				}
			}
			if (rs != null) {
				try {rs.getStatement ().close ();} catch (SQLException e) {}
			}
			ds.dbAS.cerrarRs (rs);
			return resultado;
		} catch (Exception e){
			e.printStackTrace ();
			return null;
		}
	}

	public String getFromSqlImagePath (String idPlano, String nombreArchivo) {
		String filePath = "";
		StringBuffer sqlLoadImage = new StringBuffer ();
		sqlLoadImage.append ("SELECT PLANO FROM ");
		sqlLoadImage.append (DesarrolloConsultas.tablas.get ("PLPFPLANOS"));
		sqlLoadImage.append (".PLPFPLANOS ");
		sqlLoadImage.append (" WHERE ");
		sqlLoadImage.append (" ID = ?");
		int length = 0;
		byte[] _blob = null;
		try {
			PreparedStatement pstmt = ds.dbAS.conSelect.prepareStatement (sqlLoadImage.toString ());
			pstmt .setString (1, idPlano);
			RandomAccessFile raf = null;
			filePath = ClaseInicial .prop.getPropiedad ("app.rutaImagenTMP").toUpperCase ();
			File file = new File (filePath);
			if (!file.exists ()) {
				file .mkdir ();
			}
			filePath = new StringBuffer (filePath).append ("/").append (nombreArchivo).toString ();
			file = new File (filePath);
			if (file.exists ()) {
				file .delete ();
			}
			file = null;
			ResultSet rs = pstmt .executeQuery ();
			if (rs .next ()) {
				Blob blob = rs.getBlob (1);
				if (blob == null){
					filePath = "";
				} else {
					length = (int) blob.length ();
					_blob = blob.getBytes (1, length);
					raf = new RandomAccessFile (filePath, "rw");
					raf.write (_blob);
					raf.close ();
				}
			}
		}
		catch (Exception e){
			e.printStackTrace ();
		}

		return filePath;
	}


	public String getFromSqlAdjuntoPath (String idAdjunto) {
		String filePath = "";
		String nombreArchivo = "";
		String sqlNombreArchivo = new StringBuffer ("SELECT DESCRIPCION FROM  ")
		.append (DesarrolloConsultas.tablas.get ("INPFARTADJ")).append (".INPFARTADJ ")
		.append ("\twhere id = ?").toString ();

		ResultSet rs1;
		try {
			PreparedStatement pstmtNombre = ds.dbAS.conSelect.prepareStatement (sqlNombreArchivo);
			pstmtNombre .setString (1, idAdjunto);
			rs1 = pstmtNombre .executeQuery ();
			if (rs1 != null && rs1.next ()) {
				nombreArchivo = rs1.getString (1);
			}
			Statement stmt = null;
			stmt = rs1.getStatement ();
			ds.dbAS.cerrarRs (rs1);
			try {stmt.close ();} catch (Exception ex1) {}
		} catch (SQLException sqe) {
			sqe .printStackTrace ();
		}
		StringBuffer sqlLoadImage = new StringBuffer ();
		sqlLoadImage.append ("SELECT ADJUNTO FROM ");
		sqlLoadImage.append (DesarrolloConsultas.tablas.get ("INPFARTADJ"));
		sqlLoadImage.append (".INPFARTADJ ");
		sqlLoadImage.append (" WHERE ");
		sqlLoadImage.append (" ID = ?");
		int length = 0;
		byte[] _blob = null;
		try {
			PreparedStatement pstmt = ds.dbAS.conSelect.prepareStatement (sqlLoadImage.toString ());
			pstmt .setString (1, idAdjunto);
			RandomAccessFile raf = null;
			filePath = ClaseInicial .prop.getPropiedad ("app.rutaImagenTMP").toUpperCase ();
			File file = new File (filePath);
			if (!file.exists ()) {
				file .mkdir ();
			}
			filePath = new StringBuffer (filePath).append ("/").append (nombreArchivo).toString ();
			file = new File (filePath);
			if (file.exists ()) {
				file .delete ();
			}
			file = null;
			ResultSet rs = pstmt .executeQuery ();
			if (rs .next ()) {
				Blob blob = rs.getBlob (1);
				if (blob == null){
					filePath = "";
				} else {
					length = (int) blob.length ();
					_blob = blob.getBytes (1, length);
					raf = new RandomAccessFile (filePath, "rw");
					raf.write (_blob);
					raf.close ();
				}
			}
		}
		catch (Exception e){
			e.printStackTrace ();
		}

		return filePath;
	}

	public String getIdPlano (String idArtticulo) throws SQLException {
		String idPlano = "";
		String sqlPlano = new StringBuffer (" select id from ")
		.append (DesarrolloConsultas.tablas.get ("PLPFPLANOS")).append (".PLPFPLANOS where CODARTICULO = ?").append (" and estado = 'AP' ").toString ();
		PreparedStatement pstmt = ds.dbAS.conSelect.prepareStatement (sqlPlano);
		pstmt .setString (1, idArtticulo);
		ResultSet rs = pstmt .executeQuery ();
		if (rs != null && rs.next ()) {
			idPlano = rs.getString (1);
		}
		Statement stmt = null;
		stmt = rs.getStatement ();
		ds.dbAS.cerrarRs (rs);
		try {stmt.close ();} catch (Exception ex1) {}
		return idPlano;
	}

	public String getIdEspecTec (String idArtticulo) throws SQLException {
		String idEspec = "";
		String sqlPlano = new StringBuffer (" select id from ")
		.append (DesarrolloConsultas.tablas.get ("ESPFESPTEC")).append (".ESPFESPTEC where IDARTICULO = ?").append (" and estado = 'AP' ").toString ();
		PreparedStatement pstmt = ds.dbAS.conSelect.prepareStatement (sqlPlano);
		pstmt .setString (1, idArtticulo);
		ResultSet rs = pstmt .executeQuery ();
		if (rs != null && rs.next ()) {
			idEspec = rs.getString (1);
		}
		Statement stmt = null;
		stmt = rs.getStatement ();
		ds.dbAS.cerrarRs (rs);
		try {stmt.close ();} catch (Exception ex1) {}
		return idEspec;
	}

}
