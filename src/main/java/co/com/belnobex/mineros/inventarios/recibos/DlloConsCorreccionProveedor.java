/*
 * Builds the SQL text at class load for reviewing and correcting supplier receipt reports: a
 * header query over INPFIFREEN with carrier and supplier joins, a detail query over INPFIFREDE,
 * and lookup queries for suppliers, articles, warehouse, inventory, ledger accounts and movement
 * types. Screens get a query string from a getter, append any trailing filter value, and run it
 * through matrizConsulta or vectorConsulta, which turn the result set into a String matrix or a
 * Vector of row Vectors. Writes go the other way: editar changes the cost and quantity of one
 * detail line, actualizaEncabIR rewrites the header totals, and insertarKardex adds a kardex
 * movement. One shared instance holds the DesarrolloConsultas used for every call.
 */
package co.com.belnobex.mineros.inventarios.recibos;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.inventarios.materiales.KardexTO;
import co.com.belnobex.mineros.inventarios.recibos.bagre.IfreenTO;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Vector;

public class DlloConsCorreccionProveedor {
	

	/**
	 * Header query, built once in the first static block; it ends in a complete condition that
	 * leaves out headers in state 'PRO'.
	 */
	private static StringBuffer SQL_CONSULTA = null;
	
	/*Columnas de la Tabla [INPFIFREEN] con campos adicionales*/
	public static List colsName = new ArrayList();
	/**
	 * Every entry uses the same label as key and value; LinkedHashMap keeps insertion order, which
	 * is the order colsName copies.
	 */
	public static LinkedHashMap colsMapName = new LinkedHashMap();
	
		
	static {
		colsMapName.put("N° IR","N° IR");
		colsMapName.put("A.NUMDESPACHO", "A.NUMDESPACHO");
		colsMapName.put("EMPTRANSP", "EMPTRANSP");		
		colsMapName.put("EMPRESA TRANSPORTADORA","EMPRESA TRANSPORTADORA");
		colsMapName.put("TRANSPRTDOR","TRANSPRTDOR");
		colsMapName.put("TRANSPORTADOR", "TRANSPORTADOR");
		colsMapName.put("TIPO ENVIO", "TIPO ENVIO");
		colsMapName.put("PLACA", "PLACA");
		colsMapName.put("ORDEN DE COMPRA", "ORDEN DE COMPRA");
		colsMapName.put("IDPROVEEDOR", "IDPROVEEDOR");
		colsMapName.put("NIT", "NIT");
		colsMapName.put("PROVEEDOR", "PROVEEDOR");
		colsMapName.put("TIPO COMPRA", "TIPO COMPRA");		
		colsMapName.put("FACTURA","FACTURA");
		colsMapName.put("REMISIÓN","REMISIÓN");		
		colsMapName.put("TIPO ARTÍCULO", "TIPO ARTÍCULO");
		colsMapName.put("TIPO MONEDA", "TIPO MONEDA");
		colsMapName.put("VALOR PESOS MONEDA DE COMPRA", "VALOR PESOS MONEDA DE COMPRA");
		colsMapName.put("TOTAL COMPRA", "TOTAL COMPRA");	
		colsMapName.put("VALOR IVA", "VALOR IVA");
		colsMapName.put("RETENCIÓN","RETENCIÓN");
		colsMapName.put("RETENCIÓN IVA", "RETENCIÓN IVA");
		colsMapName.put("VALOR A PAGAR", "VALOR A PAGAR");
		colsMapName.put("OBSERVACIONES", "OBSERVACIONES");
		colsMapName.put("ESTADO","ESTADO");
		colsMapName.put("FECHA RECIBO", "FECHA RECIBO");
		colsMapName.put("HORA RECIBO", "HORA RECIBO");
		colsMapName.put("USUARIO RECIBO", "USUARIO RECIBO");
		// Copied after all puts, so the list holds all 28 labels in insertion order; later changes
		// to the map do not reach this list.
		colsName = new ArrayList<String>(colsMapName.values());
		
		// Table schemas are read from DesarrolloConsultas.tablas when this class loads, so that
		// map must already hold INPFIFREEN, NIPFTERC and INPFIGETER, or the word null ends up in
		// place of a schema.
		SQL_CONSULTA = new StringBuffer("SELECT ");
		SQL_CONSULTA.append(" A.NUMEROIR \"N° IR\", ");
		SQL_CONSULTA.append(" A.NUMDESPACHO \"N° DESPACHO\", ");
		SQL_CONSULTA.append(" A.EMPTRANSP, ");
		SQL_CONSULTA.append(" B.RAZONSOCIAL \"EMPRESA TRANSPORTADORA\",");
		SQL_CONSULTA.append(" A.TRANSPRTDOR,");
		SQL_CONSULTA.append(" C.RAZONSOCIAL \"TRANSPORTADOR\", ");
		SQL_CONSULTA.append(" A.TIPOENVIO \"TIPO ENVIO\", ");
		SQL_CONSULTA.append(" A.PLACA, ");
		SQL_CONSULTA.append(" A.NUMORDCMPR \"ORDEN DE COMPRA\", ");
		SQL_CONSULTA.append(" A.PROVEEDOR \"IDPROVEEDOR\", ");
		SQL_CONSULTA.append(" D.IDENTIFICACION \"NIT\", ");
		SQL_CONSULTA.append(" D.RAZONSOCIAL \"PROVEEDOR\", ");
		SQL_CONSULTA.append(" A.TIPOCOMPRA \"TIPO COMPRA\", ");
		SQL_CONSULTA.append(" A.NUMFACTURA \"FACTURA\", ");
		SQL_CONSULTA.append(" A.NUMREMISION \"REMISIÓN\", ");
		SQL_CONSULTA.append(" A.TIPOARTICULO \"TIPO ARTÍCULO\", ");
		SQL_CONSULTA.append(" A.TIPOMONEDA \"TIPO MONEDA\", ");
		SQL_CONSULTA.append(" A.VLRCOPMONCMPR \"VALOR PESOS MONEDA DE COMPRA\", ");
		SQL_CONSULTA.append(" A.TOTALCOMPRA \"TOTAL COMPRA\", ");
		SQL_CONSULTA.append(" A.VALORIVA \"VALOR IVA\", ");
		SQL_CONSULTA.append(" A.RETENCION \"RETENCIÓN\", ");
		SQL_CONSULTA.append(" A.RETEIVA \"RETENCIÓN IVA\", ");
		SQL_CONSULTA.append(" A.VLRAPAGAR \"VALOR A PAGAR\", ");
		SQL_CONSULTA.append(" A.OBSERVACIONES, ");
		SQL_CONSULTA.append(" A.ESTADO, ");
		SQL_CONSULTA.append(" A.FECHARECIBO \"FECHA RECIBO\", ");
		SQL_CONSULTA.append(" CAST(A.HORARECIBO AS VARCHAR(8)) \"HORA RECIBO\", ");
		SQL_CONSULTA.append(" A.USUARIORECIBO \"USUARIO RECIBO\" ");
		SQL_CONSULTA.append(" FROM "); 
		SQL_CONSULTA.append(DesarrolloConsultas.tablas.get("INPFIFREEN")).append(".INPFIFREEN A "); 
		// Carrier company and driver both come from NIPFTERC under different aliases; LEFT JOIN
		// keeps headers whose EMPTRANSP or TRANSPRTDOR has no match and leaves those names null.
		SQL_CONSULTA.append(new StringBuffer(" LEFT JOIN ").append(DesarrolloConsultas.tablas.get("NIPFTERC")).append(".NIPFTERC B ON B.ID = A.EMPTRANSP").toString()); 
		SQL_CONSULTA.append(new StringBuffer(" LEFT JOIN ").append(DesarrolloConsultas.tablas.get("NIPFTERC")).append(".NIPFTERC C ON C.ID = A.TRANSPRTDOR").toString()); 
		// INNER JOIN drops any header whose PROVEEDOR has no row in INPFIGETER.
		SQL_CONSULTA.append(new StringBuffer(" INNER JOIN ").append(DesarrolloConsultas.tablas.get("INPFIGETER")).append(".INPFIGETER D ON D.ID = A.PROVEEDOR").toString());  
		SQL_CONSULTA.append(" WHERE A.ESTADO != 'PRO'");
		
		
	}
	/**
	 * These null initializers run in textual order between the two static blocks, so the block
	 * that fills them must stay below them; placed above, its queries would be reset to null.
	 */
	private static StringBuffer SQL_CONSULTADETALLE = null;
	private static StringBuffer SQL_CONSULTAPROVEEDOR = null;
	private static StringBuffer SQL_CONSULTAARTICULO = null;
	private static StringBuffer SQL_CONSULTABODEGA = null;
	private static StringBuffer SQL_CONSULTAINVETARIO = null;
	private static StringBuffer SQL_CONSULTACUENTACONTABLE = null;
	private static StringBuffer SQL_CONSULTATIPOMVTO = null;
	/**
	 * Single shared instance; both constructors also store themselves here.
	 */
	private static DlloConsCorreccionProveedor dlloConsCorreccionProveedor = null;
	public DesarrolloConsultas ds = null;
	/**
	 * Read once when the instance is built, so editar and insertarKardex record the user who was
	 * logged in at that moment.
	 */
	private String currentUser = VentanaLogueo.usuario;
	/**
	 * The argument is ignored; only calling this constructor selects the test DesarrolloConsultas.
	 */
	private DlloConsCorreccionProveedor(String test) {
		ds = DesarrolloConsultas.getInstanceTest();
		dlloConsCorreccionProveedor = this;
	}
	private DlloConsCorreccionProveedor() {
		ds = DesarrolloConsultas.getInstance();
		dlloConsCorreccionProveedor = this;
	}
	
	/**
	 * Lazily creates the shared instance. getInstanceTest uses the same field, so whichever is
	 * called first decides whether ds is the regular or the test connection for the rest of the
	 * run.
	 */
	public static DlloConsCorreccionProveedor getInstance() {
		if (dlloConsCorreccionProveedor == null) {
			dlloConsCorreccionProveedor = new DlloConsCorreccionProveedor();
		}
		return dlloConsCorreccionProveedor;
	}
	
	/**
	 * Returns the existing instance unchanged if getInstance already ran, so the test connection
	 * is used only when this is called first.
	 */
	public static DlloConsCorreccionProveedor getInstanceTest() {
		if(dlloConsCorreccionProveedor == null) {
			dlloConsCorreccionProveedor = new DlloConsCorreccionProveedor("TEST");
		}
		
		return dlloConsCorreccionProveedor;
	}
	
	static {
	{		
		
		/*Querys Consulta Detalle Correccion Proveedor*/
		SQL_CONSULTADETALLE = null;
		// COSTO UNITARIO and COSTO both read CSTUNITAR, and CANTIDAD RECIBIDA BAGRE and CANTIDAD
		// both read CANRECBAG. This puts copies at positions 7 and 10, which vectorConsulta
		// blanks, while 8 and 11 keep the values.
		SQL_CONSULTADETALLE = new StringBuffer("SELECT ");
		SQL_CONSULTADETALLE.append(" A.NUMIR , ");
		SQL_CONSULTADETALLE.append(" A.ITEM, ");
		SQL_CONSULTADETALLE.append(" A.ITMORCMPR \"ITEM ORDEN DE COMPRA\", ");
		SQL_CONSULTADETALLE.append(" C.CODIGOARTICULO \"COD. ARTÍCULO\" ,");
		SQL_CONSULTADETALLE.append(" A.DSCARTIC \"DESCRIPCIÓN ARTÍCULO\", ");
		SQL_CONSULTADETALLE.append(" A.UNMEDIDA \"UNIDAD DE MEDIDA\", ");
		SQL_CONSULTADETALLE.append(" A.TIPONEG \"TIPO NEGOCIACIÓN\", ");
		SQL_CONSULTADETALLE.append(" A.CSTUNITAR \"COSTO UNITARIO\", ");
		SQL_CONSULTADETALLE.append(" A.CSTUNITAR \"COSTO\", ");
		SQL_CONSULTADETALLE.append(" A.IVA, ");
		SQL_CONSULTADETALLE.append(" A.CANRECBAG \"CANTIDAD RECIBIDA BAGRE\", ");
		SQL_CONSULTADETALLE.append(" A.CANRECBAG \"CANTIDAD\", ");
		SQL_CONSULTADETALLE.append(" A.CODARTIC \"IDARTICULO\" ,");
		SQL_CONSULTADETALLE.append(" A.CTRLCAL \"CONTROL CALIDAD\", ");
		SQL_CONSULTADETALLE.append(" A.NROCTRLCAL \"N° CONTROL CALIDAD\", ");
		SQL_CONSULTADETALLE.append(" B.CODCENCOSTOS \"CENTRO DE COSTOS\", ");
		SQL_CONSULTADETALLE.append(" B.DESCRIPCION \"DESCRIPCIÓN\", ");
		SQL_CONSULTADETALLE.append(" A.TIPPLNCTA \"TIPO PLAN CUENTA\", ");
		SQL_CONSULTADETALLE.append(" A.CTACONT \"CUENTA CONTABLE\", ");
		SQL_CONSULTADETALLE.append(" A.FECENTREGA \"FECHA ENTREGA\", ");
		SQL_CONSULTADETALLE.append(" A.FECVENC \"FECHA VENCIMIENTO\", ");
		SQL_CONSULTADETALLE.append(" A.FECRECIBIDO \"FECHA RECIBIDO\", ");
		SQL_CONSULTADETALLE.append(" CAST(A.HORRECIBIDO AS VARCHAR(8)) \"HORA RECIBIDO\", ");
		SQL_CONSULTADETALLE.append(" A.USRRECIBIDO \"USUARIO RECIBIDO\" ");
		SQL_CONSULTADETALLE.append(" FROM ");
		SQL_CONSULTADETALLE.append(DesarrolloConsultas.tablas.get("INPFIFREDE")).append(".INPFIFREDE A ");
		// CENTCSTS is cast to NUMERIC(9) so it can be compared with the cost center ID; the inner
		// joins drop detail lines whose cost center or article is not found.
		SQL_CONSULTADETALLE.append(new StringBuffer(" INNER JOIN ").append(DesarrolloConsultas.tablas.get("COPFCENCOS")).append(".COPFCENCOS B ON B.ID = CAST(A.CENTCSTS AS NUMERIC(9))").toString());
		SQL_CONSULTADETALLE.append(new StringBuffer(" INNER JOIN ").append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU C ON C.ID = A.CODARTIC").toString());
		// The text ends with no value, so the caller must append the report number before running
		// it.
		SQL_CONSULTADETALLE.append(" WHERE A.NUMIR = ");		
		
		/*Querys Consulta Proveedor*/
		SQL_CONSULTAPROVEEDOR = null;
		// Lists only active third parties whose type is marked as supplier; the query is complete
		// as built.
		SQL_CONSULTAPROVEEDOR = new StringBuffer("SELECT ");
		SQL_CONSULTAPROVEEDOR.append(" A.ID, ");
		SQL_CONSULTAPROVEEDOR.append(" A.IDENTIFICACION \"NIT\", ");
		SQL_CONSULTAPROVEEDOR.append(" A.RAZONSOCIAL \"RAZÓN SOCIAL\" ");
		SQL_CONSULTAPROVEEDOR.append(" FROM ");
		SQL_CONSULTAPROVEEDOR.append(DesarrolloConsultas.tablas.get("INPFIGETER")).append(".INPFIGETER A");
		SQL_CONSULTAPROVEEDOR.append(new StringBuffer(" INNER JOIN ").append(DesarrolloConsultas.tablas.get("INPFTIPTER")).append(".INPFTIPTER B ON A.TIPOTERCERO = B.ID ").toString());
		SQL_CONSULTAPROVEEDOR.append(" WHERE  B.ESPROVEEDOR ='S' AND A.ESTADO = 'ACT' ");
		
		/*Querys Consulta Articulo*/
		SQL_CONSULTAARTICULO = null;
		// Ends with 'B.NUMIR = ', so the caller appends a report number and gets the active
		// articles on that report's lines; an article on several lines appears once per line.
		SQL_CONSULTAARTICULO = new StringBuffer("SELECT ");
		SQL_CONSULTAARTICULO.append(" A.ID, ");
		SQL_CONSULTAARTICULO.append(" A.CODIGOARTICULO \"COD. ARTÍCULO\", ");
		SQL_CONSULTAARTICULO.append(" A.DESCRIPCION \"DESCRIPCIÓN\" ");
		SQL_CONSULTAARTICULO.append(" FROM ");
		SQL_CONSULTAARTICULO.append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU A ");
		SQL_CONSULTAARTICULO.append(new StringBuffer(" INNER JOIN ").append(DesarrolloConsultas.tablas.get("INPFIFREDE")).append(".INPFIFREDE B ON B.CODARTIC = A.ID ").toString());
		SQL_CONSULTAARTICULO.append(" WHERE A.ESTADO = 'ACT' AND B.NUMIR = ");
		
		/*Querys Consulta Bodega*/
		SQL_CONSULTABODEGA = null;
		// Looks up the ID of the warehouse whose code is 1.
		SQL_CONSULTABODEGA = new StringBuffer("SELECT ");
		SQL_CONSULTABODEGA.append(" ID ");
		SQL_CONSULTABODEGA.append(" FROM ");
		SQL_CONSULTABODEGA.append(DesarrolloConsultas.tablas.get("INPFBODEGA")).append(".INPFBODEGA  ");
		SQL_CONSULTABODEGA.append(" WHERE CODBODEGA = 1");
		
		/*Querys Consulta Inventario*/
		SQL_CONSULTAINVETARIO = null;
		// Ends with 'B.BODEGA = '; the caller appends a warehouse ID and gets cost, stock and
		// stock value per inventory row.
		SQL_CONSULTAINVETARIO = new StringBuffer("SELECT ");
		SQL_CONSULTAINVETARIO.append(" B.COSTUNITAR,  ");
		SQL_CONSULTAINVETARIO.append(" B.EXISTENCIAS, ");
		SQL_CONSULTAINVETARIO.append(" B.VALEXISTEN ");
		SQL_CONSULTAINVETARIO.append(" FROM ");
		SQL_CONSULTAINVETARIO.append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU A ");
		SQL_CONSULTAINVETARIO.append(new StringBuffer(" INNER JOIN ").append(DesarrolloConsultas.tablas.get("INPFINVENT")).append(".INPFINVENT B ON A.ID = B.ARTICULO ").toString());
		SQL_CONSULTAINVETARIO.append(" WHERE B.BODEGA = ");
		
		/*Querys Consulta Cuenta Contable*/
		SQL_CONSULTACUENTACONTABLE = null;
		// Ends inside an open quote, so the caller appends the plan type followed by a closing
		// quote.
		SQL_CONSULTACUENTACONTABLE = new StringBuffer("SELECT ");
		SQL_CONSULTACUENTACONTABLE.append(" ID  ");
		SQL_CONSULTACUENTACONTABLE.append(" FROM ");
		SQL_CONSULTACUENTACONTABLE.append(DesarrolloConsultas.tablas.get("COPFCTACON")).append(".COPFCTACON ");
		SQL_CONSULTACUENTACONTABLE.append(" WHERE TIPOPLANCUENTAS = '");
		
		/*Querys Consulta Tipo Movimiento*/
		SQL_CONSULTATIPOMVTO = null;
		// Ends inside an open quote; the caller appends the movement type code and a closing
		// quote, and only types in group CP match.
		SQL_CONSULTATIPOMVTO = new StringBuffer("SELECT ");
		SQL_CONSULTATIPOMVTO.append(" ID  ");
		SQL_CONSULTATIPOMVTO.append(" FROM ");
		SQL_CONSULTATIPOMVTO.append(DesarrolloConsultas.tablas.get("INPFTMOVIM")).append(".INPFTMOVIM ");
		SQL_CONSULTATIPOMVTO.append(" WHERE AGRUPACION = 'CP' AND CODTIPOMOVIMIENTO = '");	
	}	
	}
	
	/**
	 * Each call returns a new String built from the shared buffer.
	 */
	public String getSQL_CONSULTA_CorreccionProveedor() {
		return SQL_CONSULTA.toString();
	}
	
	public String getSQL_CONSULTA_CorreccionProveedorDetalle() {
		return SQL_CONSULTADETALLE.toString();
	}

	/**
	 * Rows are counted first with numFilasResultSet. The cursor then moves to the first row once
	 * and advances after each copied row, filling nf by nc strings; JDBC columns are 1-based,
	 * hence j + 1. Example: 3 rows of the 24-column detail query give a String[3][24]. With no
	 * rows the result is null, not an empty array, and a SQLException from the select propagates
	 * unchanged.
	 */
	public String[][] matrizConsulta(String consulta) throws SQLException {
		String[][] matriz = null;
		try {
			ResultSet rs = ds.dbAS.select(consulta);
			int nf = ds.numFilasResultSet(rs);
			int nc = rs.getMetaData().getColumnCount();
			
			if (nf > 0) {
				matriz = new String[nf][nc];
				if (rs.next()) {
					for (int i = 0; i < nf; i++) {
						for (int j = 0; j < nc; j++) {
							matriz[i][j] = rs.getString(j + 1);
						}
						rs.next();
					}
				}
			} else
				matriz = null;
			// Reached only on success; the result set is released through dbAS.
			ds.dbAS.cerrarRs(rs);
			
		} catch (SQLException e) {
			throw e;
		}

		return matriz;	
	}
	
	/**
	 * Gives callers the same DesarrolloConsultas this instance uses.
	 */
	public DesarrolloConsultas getDsppal() {
		return ds;
	}
	
	public String getSQL_CONSULTA_Proveedor() {
		return SQL_CONSULTAPROVEEDOR.toString();
	}
	
	public String getSQL_CONSULTA_Articulo() {
		return SQL_CONSULTAARTICULO.toString();
	}
	
	
	
	/**
	 * Returns a fresh Vector of the 24 detail titles, with the same order and spelling as the
	 * detail query aliases, so position i here names column i of each row from vectorConsulta.
	 */
	public Vector getTitulos() {
		Vector columnas = new Vector();
		columnas.add("NUMIR");
		columnas.add("ITEM");
		columnas.add("ITEM ORDEN DE COMPRA");
		columnas.add("COD. ARTÍCULO");
		columnas.add("DESCRIPCIÓN ARTÍCULO");
		columnas.add("UNIDAD DE MEDIDA");
		columnas.add("TIPO NEGOCIACIÓN");
		columnas.add("COSTO UNITARIO");
		columnas.add("COSTO");
		columnas.add("IVA");
		columnas.add("CANTIDAD RECIBIDA BAGRE");
		columnas.add("CANTIDAD");
		columnas.add("IDARTICULO");
		columnas.add("CONTROL CALIDAD");	
		columnas.add("N° CONTROL CALIDAD");
		columnas.add("CENTRO DE COSTOS");
		columnas.add("DESCRIPCIÓN");
		columnas.add("TIPO PLAN CUENTA");
		columnas.add("CUENTA CONTABLE");
		columnas.add("FECHA ENTREGA");
		columnas.add("FECHA VENCIMIENTO");
		columnas.add("FECHA RECIBIDO");
		columnas.add("HORA RECIBIDO");
		columnas.add("USUARIO RECIBIDO");
		
		return columnas;
	}
	
	/**
	 * The first new Vector is discarded; the result of vectorConsulta is returned, and it may be
	 * null.
	 */
	public Vector datosDetalle (String sql) {
		Vector detalle = new Vector();
		detalle = vectorConsulta(sql);
		
		return  detalle;
	}
	
	/**
	 * Converts the matrix into a Vector of row Vectors and turns null cells into empty strings.
	 * Blanking of positions 7 and 10 is by index, so it applies to any query passed here with
	 * eight or more columns, not only the detail one. No rows gives an empty Vector. A
	 * SQLException is printed and null is returned, since v is assigned only after matrizConsulta
	 * succeeds.
	 */
	public Vector vectorConsulta(String sql) {
		Vector v = null;
		try {
			String[][] matriz = matrizConsulta(sql);
			v = new Vector();
			if (matriz != null) {
				for (int i = 0; i < matriz.length; i++) {
					Vector fila = new Vector();
					// Width comes from the first row, which holds for all rows because every row
					// of the matrix has nc columns.
					for (int j = 0; j < matriz[0].length; j++) {
						if (matriz[i][j] != null) {
							// las columnas COSTO UNITARIO y CANTIDAD RECIBIDA BAGRE se muestran vacias
							if ((j!=7)&&(j!=10))
								fila.add(matriz[i][j]);
							else
								fila.add("");
						}
						else
							fila.add("");
					}
					v.add(fila);
				}
			}		
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return v;
	}
	
	public String getSQL_CONSULTA_Bodega() {
		return SQL_CONSULTABODEGA.toString();
	}

	/**
	 * Updates the cost and received quantity of one detail line, found by report number and item,
	 * and stamps the user and time. Values are bound as strings in parameter order 1 to 5, so the
	 * SET and WHERE placeholders must keep that order. It runs on dbAS.conUpdate, and the
	 * statement is closed even when execution throws.
	 */
	public void editar (CorreccionProveedorTO datosTO) throws SQLException {
		String sqlEdita;
		StringBuffer sql = new StringBuffer("UPDATE ");
		sql.append(DesarrolloConsultas.tablas.get("INPFIFREDE"));
		sql.append(".INPFIFREDE ");
		sql.append(" SET ");
		sql.append(" CSTUNITAR = ?, ");
		sql.append(" CANRECBAG = ?, ");
		sql.append(" USREDITA = ?, ");
		sql.append(" FECEDITA = CURRENT_TIMESTAMP ");
		sql.append(" WHERE  ");
		sql.append(" NUMIR = ? AND ITEM = ?");
		
		sqlEdita = sql.toString();
		// Los valores del formulario van como parametros, no dentro del texto de la sentencia
		PreparedStatement ps = ds.dbAS.conUpdate.prepareStatement(sqlEdita);
		try {
			ps.setString(1, datosTO.getCstunitar());
			ps.setString(2, datosTO.getCanrecbag());
			ps.setString(3, this.currentUser);
			ps.setString(4, datosTO.getNumir());
			ps.setString(5, datosTO.getItem());
			ps.executeUpdate();
		} finally {
			ps.close();
		}
	}	
	
	/**
	 * Builds one INSERT for a kardex movement as text. Numeric fields go in bare via
	 * String.valueOf, and text fields go inside single quotes. The article description has each
	 * single quote doubled so it stays one literal; for example, O'RING becomes 'O''RING'. Both
	 * the column list and the value list end with the user and CURRENT_TIMESTAMP.
	 */
	public void insertarKardex(KardexTO datosTO) throws SQLException {
		
		StringBuffer sqlInserta = new StringBuffer("INSERT INTO ");
		sqlInserta.append(DesarrolloConsultas.tablas.get("INPFKARDEX"));
		sqlInserta.append(".INPFKARDEX ( ");
		sqlInserta.append(" BODEGA, ");
		sqlInserta.append(" PERTINVEN, ");
		sqlInserta.append(" ARTICULO, ");
		sqlInserta.append(" DESCARTIC, ");
		sqlInserta.append(" CANTINICIA, ");
		sqlInserta.append(" COSTUNITARINIC, ");
		sqlInserta.append(" VALINICIA, ");
		sqlInserta.append(" AGRUPMVTO, ");
		sqlInserta.append(" TIPOMVTO, ");
		sqlInserta.append(" DOCRELACION, ");
		sqlInserta.append(" CANTIDADMVTO, ");
		sqlInserta.append(" ENTRADASALIDA, ");
		sqlInserta.append(" COSTUNITARMVTO, ");
		sqlInserta.append(" VALMVTO, ");
		sqlInserta.append(" CANTIDFINAL, ");
		sqlInserta.append(" COSTUNITARFNAL, ");
		sqlInserta.append(" VALFINAL, ");
		sqlInserta.append(" ENCONSIGN, ");
		// The same test guards the PROVEEDOR column here and its value below. The two must stay
		// identical so the column and value counts match; a null, empty or blank supplier such as
		// " " omits both.
		if (datosTO.getProveedor() != null && datosTO.getProveedor().trim().length() > 0) {
			sqlInserta.append(" PROVEEDOR, ");
		}
		sqlInserta.append(" CUENTACTABLE1, ");
		sqlInserta.append(" NUMERORDCPRA, ");
		sqlInserta.append(" NUMERECEPC, ");
		sqlInserta.append("\tUSRINGRESA, ");
		sqlInserta.append("\tFECINGRESA ) ");
		
		sqlInserta.append(" VALUES ( ");
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getBodega())).append(", ").toString());
		sqlInserta.append(new StringBuffer(" '").append(datosTO.getPertinven()).append("', ").toString());
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getArticulo())).append(", ").toString());
		sqlInserta.append(new StringBuffer(" '").append(String.valueOf(datosTO.getDescartic()).replace("'", "''")).append("', ").toString());
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getCantinicia())).append(", ").toString());
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getCostunitarinic())).append(", ").toString());
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getValinicia())).append(", ").toString());
		sqlInserta.append(new StringBuffer(" '").append(datosTO.getAgrupmvto()).append("', ").toString());
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getTipomvto())).append(", ").toString());
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getDocrelacion())).append(", ").toString());
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getCantidadmvto())).append(", ").toString());
		sqlInserta.append(new StringBuffer(" '").append(datosTO.getEntradasalida()).append("', ").toString());
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getCostunitarmvto())).append(", ").toString());
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getValmvto())).append(", ").toString());
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getCantidfinal())).append(", ").toString());
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getCostunitarfnal())).append(", ").toString());
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getValfinal())).append(", ").toString());
		sqlInserta.append(new StringBuffer(" '").append(datosTO.getEnconsign()).append("', ").toString());
		if (datosTO.getProveedor() != null && datosTO.getProveedor().trim().length() > 0) {
			sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getProveedor())).append(", ").toString());
		}
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getCuentactable1())).append(", ").toString());
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getNumerordcpra())).append(", ").toString());
		sqlInserta.append(new StringBuffer(String.valueOf(datosTO.getNumerecepc())).append(", ").toString());
		sqlInserta.append(new StringBuffer(" '").append(this.currentUser).append("', ").toString());
		sqlInserta.append(" CURRENT_TIMESTAMP)");
		
		
		// Executed through dbAS.insert as plain text, not through the conUpdate prepared
		// statements the update methods use.
		ds.dbAS.insert(sqlInserta.toString());
	}
	
	public String getSQL_CONSULTA_Inventario() {
		return SQL_CONSULTAINVETARIO.toString();
	}
	
	public String getSQL_CONSULTA_CtaCon() {		
		return SQL_CONSULTACUENTACONTABLE.toString();
	}
	
	public String getSQL_CONSULTA_TipoMvto() {		
		return SQL_CONSULTATIPOMVTO.toString();
	}
	/**
	 * Rewrites the five amount fields of the header whose NUMEROIR equals numeroIR. Each amount is
	 * trimmed, and null or blank becomes "0": " 1500 " is bound as "1500", and null as "0".
	 * numeroIR is bound unchanged, and the statement is closed in finally even if the update
	 * fails.
	 */
	public void actualizaEncabIR(IfreenTO datos, String numeroIR) throws SQLException {
        String actualiza = new StringBuffer("update ")
                                .append(DesarrolloConsultas.tablas.get("INPFIFREEN"))
                                .append(".INPFIFREEN ")
                                .append(" set ")
                                .append("\tTOTALCOMPRA = ?, ")
                                .append("\tVALORIVA = ?, ")
                                .append("\tRETENCION = ?, ") 
                                .append("\tRETEIVA = ?, ") 
                                .append("\tVLRAPAGAR = ? ")   
                                .append(" where ")
                                .append("\tNUMEROIR = ?").toString();
        // Los valores y el numero del informe van como parametros, no dentro del texto de la sentencia
        PreparedStatement ps = ds.dbAS.conUpdate.prepareStatement(actualiza);
        try {
            ps.setString(1, (datos.getTotalcompra() != null && datos.getTotalcompra().trim().length() > 0) ? datos.getTotalcompra().trim() : "0" );
            ps.setString(2, (datos.getValoriva() != null && datos.getValoriva().trim().length() > 0) ? datos.getValoriva().trim() : "0" );
            ps.setString(3, (datos.getRetencion() != null && datos.getRetencion().trim().length() > 0) ? datos.getRetencion().trim() : "0" );
            ps.setString(4, (datos.getReteiva() != null && datos.getReteiva().trim().length() > 0) ? datos.getReteiva().trim() : "0" );
            ps.setString(5, (datos.getVlrapagar() != null && datos.getVlrapagar().trim().length() > 0) ? datos.getVlrapagar().trim() : "0" );
            ps.setString(6, numeroIR);
            ps.executeUpdate();
        } finally {
            ps.close();
        }
    }
	}
