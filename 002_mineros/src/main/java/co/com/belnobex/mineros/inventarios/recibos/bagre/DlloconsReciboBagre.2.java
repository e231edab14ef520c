package co.com.belnobex.mineros.inventarios.recibos.bagre;

import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.inventarios.recibos.despachos.DlloConsDsmden;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;
import org.apache.log4j.Logger;

/**
 * Singleton with the SQL texts and the methods that turn query rows into table rows
 * for the receipt view.
 */
public class DlloconsReciboBagre {

  private static DlloconsReciboBagre dconsulta;
	public DesarrolloConsultas ds = null;
	Logger logs = null;
	public StringBuffer mensajes = null;
	
	private String SQL_ITEMORC ="";
	private String SQL_ORDCOMP_DESP ="";
	
  private DlloconsReciboBagre() {
		mensajes = new StringBuffer("");
		logs = Logger.getLogger(DlloconsReciboBagre.class);

		// The query ends in "where 1 = 1" so callers can append " and ..." conditions. GEPFPARAME
		// is joined by comma with no condition, so every row repeats once per parameter row.
		SQL_ITEMORC = new StringBuffer("select \t")
												 	 .append("coalesce(ORD.NUMEROORDENCOMPRA, 0) \"NUM. ORD. COMPRA\", ")
													 .append("\tcoalesce(ORD.ITEM, 0) ITEM, ")
													 .append("\tcoalesce(ART.CODIGOARTICULO, 0) \"C\u00d3DIGO ART\u00cdCULO\", ")
													 .append("\tcoalesce(ORD.DESCRIPCIONARTICULO, '') \"DESC. ART\u00cdCULO\", ")
													 .append("\tORC.TIPOARTICULO \"TIPO ART\u00cdCULO\", ")
													 .append("\tcoalesce(UME.CODIGOUNIDAD, '') \"UNIDAD DE MEDIDA\", ")
													 .append("\tcoalesce(ORD.CANTIDADSOLICITADA, 0) \"CANT. SOLICITADA\", ")
													 .append("\tcoalesce(ORD.TIPONEGOCIACION, '') \"TIPO NEGOCIACION\", ")
													 .append("\tcoalesce(ORD.PERIODICIDAD, 0) PERIODICIDAD, ")
													 .append("\tcoalesce(ORD.VIGENCIA, current_date) VIGENCIA, ")
													 .append("\tcoalesce(ORD.CANTIDADPEDIDA, 0) \"CANT. PEDIDA\", ")
													 .append("\tcoalesce(ORD.COSTOUNITARIO, 0) \"COSTO UNITARIO\", ")
													 .append("\tcoalesce(ORD.VALORTOTAL, 0) \"VALOR TOTAL\", ")
													 .append("\tcoalesce(ORD.OBSERVACIONESESTADO, '') \"OBSERV. ESTADO\", ")
													 .append("\t0 \"CANT RECB TOTAL\", \n")
													 .append("\t0 \"CANTIDAD\", \n")
													 .append("\tcoalesce(ART.CONTROLCALIDADBAGRE, 'N') \"CONTROL DE CALIDAD?\", ")
													 .append("\tcoalesce(ORD.USRINGRESA, '') USRINGRESA, ")
													 .append("\tDATE((DAYS(CURRENT_Date)+coalesce(PAR.DIASVENCIMIENTO, 30)))  VENCIMIENTO,")
													 .append("\tcoalesce(UME.ID, 0) IDUNIDMEDIDA, ")
													 .append("\tcoalesce(ORD.CENTROCOSTOS, '') \"CENTRO COSOTOS\",\n")
													 .append(" \tcoalesce(ORD.CUENTACONTABLE, '') \"CUENTA CONTABLE\",\n")
													 .append("  \tcoalesce(ORD.TIPOPLANCUENTAS, '') \"TIPO PLAN CUENTA\",\n")
													 .append(" \tcoalesce(ORD.IVA, 0), \n")
													 .append(" \tcoalesce(ORD.CODIGODEPLANO, -1), \n")
													 .append(" \tcoalesce(ORD.CODIGOESPECIFICACIONTECNICA, -1), \n")
													 .append("  \tcoalesce(ORD.IDCUENTACONTABLE, 0), \n")
													 .append("  \tcoalesce(ORD.CODIGOARTICULO, 0) \"COD. ART\u00cdCULO\"  \n")
													 .append("  from  \t")
													 .append(DesarrolloConsultas.tablas.get("CMPFDETORC")).append(".CMPFDETORC ORD ")
													 .append("\tinner join ").append(DesarrolloConsultas.tablas.get("CMPFENCORC")).append(".CMPFENCORC ORC on ORD.NUMEROORDENCOMPRA = ORC.NUMEROORDENCOMPRA ")
													 .append("\tleft join ").append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU ART on ORD.CODIGOARTICULO = ART.ID ")
													 .append("\tleft join ").append(DesarrolloConsultas.tablas.get("GEPFUMEDID")).append(".GEPFUMEDID UME on ORD.UNIDADMEDIDA = UME.ID, ")
													 .append("\t").append(DesarrolloConsultas.tablas.get("GEPFPARAME")).append(".GEPFPARAME PAR ")
													 .append("where 1 = 1 ").toString();

		
		// DISTINCT keeps one row per order and currency, since several detail rows in INPFDSMDDE
		// can point to the same order; the comma join with GEPFPARAME gives the local-currency
		// flag.
		SQL_ORDCOMP_DESP = new StringBuffer(" select DISTINCT \tORC.NUMEROORDENCOMPRA, \tMON.CODMONEDA || ' (' || MON.DESCRIPCION || ')', ")
															.append("\t(CASE WHEN PAR.TIPOMONEDALOCAL = MON.ID THEN 'SI' ELSE 'NO' END)  \"MOEDA LOCAL\"  from ")
															.append("\t").append(DesarrolloConsultas.tablas.get("INPFDSMDDE")).append(".INPFDSMDDE DMD INNER JOIN ")
															.append("\t").append(DesarrolloConsultas.tablas.get("CMPFENCORC")).append(".CMPFENCORC ORC ON DMD.NUMORDCPRA = ORC.NUMEROORDENCOMPRA ")
															.append("\tINNER JOIN ").append(DesarrolloConsultas.tablas.get("COPFMONEDA")).append(".COPFMONEDA MON ON ORC.TIPOMONEDA = MON.ID, ")
															.append("\t").append(DesarrolloConsultas.tablas.get("GEPFPARAME")).append(".GEPFPARAME PAR ")
															.append("where\t1 = 1 ").toString();
		ds = DesarrolloConsultas.getInstance();
		DlloconsReciboBagre dconsulta = this;
	}
   
  /**
   * Lazily created on first call with no synchronization, so two first calls on different threads
   * can build two instances.
   */
  public static DlloconsReciboBagre getInstance() {
		if (dconsulta == null) {
			dconsulta = new DlloconsReciboBagre();
		}
		return dconsulta;
	}
  
	/**
	 * Passes the SQL straight to the shared DesarrolloConsultas instance and returns its matrix
	 * unchanged.
	 */
	public String [][] matrizConsulta(final String sql)throws SQLException{
		return ( ds.matrizConsulta(sql));
	}
	
	public DesarrolloConsultas getDsppal() {
		return this.ds;
	}
	
	public StringBuffer getSQL_CONSULTA() {
		return DlloConsDsmden.getInstance().getSQL_CONSULTA();
	}
	
	public StringBuffer getSQL_CONSULTA2() {
		return DlloConsDsmden.getInstance().getSQL_CONSULTA2();
	}
	
	public String getSQL_DETDESP() {
		return DlloConsDsmden.getInstance().getSQL_DETDESP();
	}
  
  /**
   * Maps each row of the query into a 43-column table row; the query must return at least 43
   * columns in this order or indexing throws ArrayIndexOutOfBoundsException. Never returns null.
   */
  public Vector optieneItemDesp (String sql) throws SQLException {
		
		String datos[][] =null;
		Vector vecConsulta = new Vector();
			
		datos = ds.matrizConsulta(sql);
			
		// A result of exactly one row with one column is treated as "no data" and yields an empty
		// Vector, so a real single-cell result would be dropped here.
		if(datos!= null && datos.length == 1 && datos[0].length == 1) {
			datos = null;
		}
			
		if(datos!= null) {
			for(int i=0;i < datos.length; i++) {
				String dato[] = datos[i]; 
				Vector vecFila = new Vector();
				vecFila.add(dato[0]); 
				// Column 1 and column 4 show "0" as an empty cell; a null in either throws
				// NullPointerException.
				vecFila.add(dato[1].toString().equals("0") ? "" : dato[1]); 
				vecFila.add(dato[2]); 
				vecFila.add(dato[3]); 
				vecFila.add(dato[4].toString().equals("0") ? "" : dato[4]);
				vecFila.add(dato[5]);
				vecFila.add(dato[6]);
				vecFila.add(dato[7]);
				vecFila.add(dato[8]);
				vecFila.add(dato[9]);
				// Column 10 becomes a checkbox value: true only for "S" or "s", false for null or
				// anything else.
				vecFila.add(new Boolean(dato[10] != null ? dato[10].equalsIgnoreCase("S") : false));
				vecFila.add(dato[11]);
				vecFila.add(dato[12]);
				vecFila.add(dato[13]);
				vecFila.add(dato[14]);
				vecFila.add(dato[15]);
				vecFila.add(dato[16]);
				vecFila.add(dato[17]);
				vecFila.add(dato[18]);
				vecFila.add(dato[19]);
				vecFila.add(dato[20]);
				vecFila.add(dato[21]);
				vecFila.add(dato[22]);
				vecFila.add(dato[23]);
				vecFila.add(dato[24]);
				vecFila.add(dato[25]);
				vecFila.add(dato[26]);
				vecFila.add(dato[27] != null ? dato[27] : "");
				vecFila.add(dato[28] != null ? dato[28] : "");
				vecFila.add(dato[29]);
				vecFila.add(dato[30] != null ? dato[30] : "");
				vecFila.add(dato[31] != null ? dato[31] : "");
				vecFila.add(dato[32]);
				vecFila.add(dato[33]);
				vecFila.add(dato[34] != null ? dato[34] : "");
				vecFila.add(dato[35] != null ? dato[35] : "");
				vecFila.add(dato[36]);
				vecFila.add(dato[37]);
				vecFila.add(dato[38] != null ? dato[38] : "");
				// Column 39 must be null or a parseable number; a non-numeric text throws
				// NumberFormatException and aborts the whole result.
				vecFila.add(dato[39] != null ? new Double(dato[39]) : new Double(0));
				vecFila.add(dato[40] != null ? dato[40] : "");
				vecFila.add(dato[41] != null ? dato[41] : "");
				vecFila.add(dato[42] != null ? dato[42] : "");
				
				vecConsulta.add(vecFila);
			}
			
			return vecConsulta;
		} else {
			return vecConsulta;
		}
	}
  
  /**
   * Maps order-item rows built from SQL_ITEMORC into table rows; the 28 columns read here follow
   * that SELECT list in order, so reordering it shifts every cell. Never returns null.
   */
  public Vector optieneItemOrdCompra (String sql) throws SQLException {
		
		String datos[][] =null;
		Vector vecConsulta = new Vector();
			
		datos = ds.matrizConsulta(sql);
			
		if(datos!= null && datos.length == 1 && datos[0].length == 1) {
			datos = null;
		}
			
		if(datos!= null) {
			for(int i=0;i < datos.length; i++) {
				String dato[] = datos[i]; 
				Vector vecFila = new Vector();
				// vigencia y vencimiento pasan de dd/MM/yy a yyyy-MM-dd
				SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yy");
				String strVigencia = dato[9];
				String strVencimiento = dato[18];
				// On a parse failure the stack trace is printed and the raw text is kept, e.g.
				// "15/03/24" becomes "2024-03-15", while "2024-03-15" stays as given.
				try{
					Date dt = sdf.parse(dato[9]);
					sdf = new SimpleDateFormat("yyyy-MM-dd");
					strVigencia = sdf.format(dt);
				}catch(Exception e){
					e.printStackTrace();
				}
				// The formatter was left on the output pattern by the block above, so it is reset
				// before the second date is parsed.
				sdf = new SimpleDateFormat("dd/MM/yy");
				strVencimiento = dato[18];
				try{
					Date dt = sdf.parse(dato[18]);
					sdf = new SimpleDateFormat("yyyy-MM-dd");
					strVencimiento = sdf.format(dt);
				}catch(Exception e){
					e.printStackTrace();
				}
				vecFila.add(dato[0]); 
				vecFila.add(dato[1]);
				// Column 2 is the item number from coalesce(ORD.ITEM, 0), so a missing item
				// appears as an empty cell.
				vecFila.add(dato[2].toString().trim().equals("0") ? "" : dato[2]); //0 SE MUESTRA VACIO
				vecFila.add(dato[3]); 
				vecFila.add(dato[4]);
				vecFila.add(dato[5]);
				vecFila.add(dato[6]);
				vecFila.add(dato[7]);
				vecFila.add(dato[8]);
				vecFila.add(strVigencia);
				vecFila.add(dato[10]);
				vecFila.add(dato[11]);
				vecFila.add(dato[12]);
				// The blank cells at 13 and 15 replace the SQL's constant 0 columns, which are not
				// copied.
				vecFila.add(""); 
				// Received quantity is looked up per row from columns 1 and 0, adding one lookup
				// per result row.
				vecFila.add(new StringBuffer(String.valueOf(getCantrecbOrdenCompra(dato[1], dato[0]))).append("").toString()); //CANT RECIBIDA TOTAL
				vecFila.add("");
				// Column 16 comes from coalesce(ART.CONTROLCALIDADBAGRE, 'N'), so it is true only
				// for "S" or "s".
				vecFila.add(new Boolean(dato[16] != null ? dato[16].equalsIgnoreCase("S") : false)); //CONTROL CALIDAD
				vecFila.add(dato[17]);
				vecFila.add(strVencimiento); //FECHA VENCIMIENTO
				vecFila.add(dato[19] != null ? dato[19] : "");
				vecFila.add(dato[20] != null ? dato[20] : "");
				vecFila.add(dato[21] != null ? dato[21] : "");
				vecFila.add(dato[22] != null ? dato[22] : "");
				vecFila.add(dato[23] != null ? dato[23] : "");
				vecFila.add(dato[24] != null ? dato[24] : "");
				vecFila.add(dato[25] != null ? dato[25] : "");
				vecFila.add(dato[26] != null ? dato[26] : "");
				// Column 27 is the last SELECT column; null or "0" becomes an empty cell.
				vecFila.add(dato[27] != null ? dato[27].toString().trim().equals("0") ? "" : dato[27] : ""); //CODIGO ARTICULO
				
				vecConsulta.add(vecFila);
			}
			
			return vecConsulta;
		} else {
			return vecConsulta;
		}
	}
  
	
}
