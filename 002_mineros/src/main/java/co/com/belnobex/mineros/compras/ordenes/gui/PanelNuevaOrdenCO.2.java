package co.com.belnobex.mineros.compras.ordenes.gui;

import co.com.belnobex.mineros.compras.ordenes.DlloConsPanelNuevaOrdenCO;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.dialogs.IntapPopupPanel;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.MyTableModelForVector;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.textField.IntapTextfield;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JTable;

public class PanelNuevaOrdenCO extends IntapPopupPanel {

	protected String idPlano;
	protected String idEspec;

	private ControlJIFPanelNuevaOrdenCO controlador = null;
	private IntapTable jTPanelNuevaSolicitudCO = null;
	
	private JIFOrdenCompra padre ;
	
	private static String id;
	
	private String numeroOrdenCompra;
	private String fuenteOrdenCompra;
	
	public IntapTextfield jTFItem = null;

	public IntapTextfield jTFProveedorfinanciero = null;

	public IntapTextfield jTFProveedorfinancieroDSC = null;

	public IntapTextfield jTFIdincoterms = null;

	public IntapTextfield jTFIdincotermsDSC = null;	

	public IntapTextfield jTFCodigoarticulo = null;

	public IntapTextfield jTFCodigoarticuloDSC = null;
	public JButton jBTCodigoarticuloPopup = null;

	public IntapTextfield jTFNumeroCotizacion = null;

	public IntapTextfield jTFCodigodeplanoDSC = null;
	public JButton jBTCodigodeplanoPopup = null;

	public IntapComboBox jCBTipoNegociacionDetalle = null;

	public JDateChooser jDCFechaEntrega = null;

	public IntapTextfield jTFCostoUnitario = null;

	public IntapTextfield jTFIva = null;

	public IntapTextfield jTFCantidadsolicitada = null;

	public IntapComboBox jCBTiponegociacion = null;

	public IntapTextfield jTFPeriodicidad = null;

	public JDateChooser jDCVigencia = null;

	public IntapTextfield jTFCantidadtotalpedida = null;

	public IntapComboBox jCBEstadoSCO = null;

	public JDateChooser jDCFecingresa = null;

	public IntapTextfield jTFObservaciones = null;
	
	private String itemOrdenCompra;
	
	private IntapTextfield jTFCompradorDSC = null;
	private IntapTextfield jTFComprador = null;
	private JButton jBTCompradorPopup = null;

	private IntapTextfield jTFCondicionesPago = null;
	
	private MinerosValorTextfield mVTForma1PorCiento = null;
	private MinerosValorTextfield mVTForma2PorCiento = null;

	private IntapTextfield jTFDiasVencimiento = null;
	private IntapTextfield jTFForma1Dias = null;
	private IntapTextfield jTFForma2Dias = null;

	private JButton jBTEnviarCorreo = null;

	private JButton jBTVerPlano = null;

	private JButton jBTVerEspTec = null;

	private JButton jBTVerPlanoNvo = null;

	private JButton jBTVerEspTEcNvo = null;
	
	public class ControlJIFPanelNuevaOrdenCO implements DefaultControlForJIF{
		
		private Vector datosSolicitudesCompra = null;

		String estadoOrdenCompra = null;

		private ScrollableTableModelWithArrayList tm;
		DlloConsPanelNuevaOrdenCO dlloConsPanelNuevaOrdenCO = null;
		private String id;
		private MyTableModelForVector myTmOrdenesCompra;
		
		// Rows whose column 6 is "INV" are grouped by columns 6 and 38, adding up the
		// requested quantity and listing the source requests; the other rows are kept one by one.
		private Vector agruparDetalle(Vector datosDetallados) {
			Vector registro = null;
			Vector datosAgrupados = new Vector();
			Vector datosResultado = new Vector();
			double cantidadSuma = 0;
			String listaSolicitudes = "";

			HashMap keys = new HashMap();

			// Each row must have at least 49 columns (indexes 0 to 48). Columns 10 of grouped rows
			// must parse as numbers, or Double.parseDouble throws and the whole grouping fails.
			for (Iterator iter = datosDetallados.iterator(); iter.hasNext();) {
				registro = (Vector) iter.next();
				// Only rows whose column 6 is "INV" are ever stored in keys, so this branch merges
				// a repeated "INV" article and plan pair into the first row seen for that pair.
				if (keys.containsKey(registro.get(6) + "-" + registro.get(38))
						&& new StringBuffer("").append(registro.get(6)).toString().equals("INV")) {
					datosAgrupados = (Vector) keys.get(registro.get(6) + "-" + registro.get(38));
					// The running total is read back from the stored row as text each time, so
					// column 10 of the stored row always holds the sum so far.
					cantidadSuma = Double.parseDouble(new StringBuffer("").append(datosAgrupados.get(10)).toString());
					cantidadSuma += Double.parseDouble(new StringBuffer("").append(registro.get(10)).toString());

					listaSolicitudes = (String)datosAgrupados.get(37);
					datosAgrupados.set( 10,new StringBuffer("").append( cantidadSuma ).toString()); // CANTIDAD SOLICITADA
					datosAgrupados.set( 14,new StringBuffer("").append( cantidadSuma ).toString()); // CANT APROBADA CP

					// Each merged request adds "col0,col1,col6,col38,col10," to column 37, so the
					// list always ends with a comma and holds five fields per source row.
					listaSolicitudes = listaSolicitudes
							+ registro.get(0) + "," + 
							registro.get(1) + "," + 
							registro.get(6) + "," +
							registro.get(38) + "," +
							registro.get(10) + "," ;

					datosAgrupados.set(37,listaSolicitudes); // LISTA SOLICITUDES PEDIDO

					// The key is rebuilt from the same columns as the lookup; both must use the
					// identical "col6-col38" format, or merges stop matching.
					keys.put(registro.get(6) + "-" + registro.get(38), datosAgrupados);
				} else if (!keys.containsKey(registro.get(6) + "-" + registro.get(38))
						&& !new StringBuffer("").append(registro.get(6)).toString().equals("INV")) {
					// The new row is filled by index in order from 0 to 48; add(index, value) at
					// index == size() appends, so the order of these calls must not change.
					datosAgrupados = new Vector(38);
					datosAgrupados.add( 0,registro.get(0)); // ID SOLICITUD
					datosAgrupados.add( 1,registro.get(1)); // ID SOLICITUD DET
					datosAgrupados.add( 2,registro.get(2)); // ESTADO SCO 
					datosAgrupados.add( 3,registro.get(3)); // DETALLEDESCRIPCIONESTADO
					datosAgrupados.add( 4,registro.get(4)); // NUMERO COTIZACION 
					datosAgrupados.add( 5,registro.get(5)); // ITEM
					datosAgrupados.add( 6,registro.get(6)); // CODIGO ARTICULO
					datosAgrupados.add( 7,registro.get(7)); // CODIGO ARTICULO DESCRIPCION
					datosAgrupados.add( 8,registro.get(8)); // CODIGO DE PLANOS
					datosAgrupados.add( 9,registro.get(9)); // TIPOTIEMPONEGOCIACION
					datosAgrupados.add(10,registro.get(10)); // CANTIDAD SOLICITADA
					datosAgrupados.add(11,registro.get(11)); // PERIODICIDAD
					datosAgrupados.add(12,registro.get(12)); // VIGENCIA
					datosAgrupados.add(13,registro.get(13)); // CANTIDAD TOTAL PEDIDA
					datosAgrupados.add(14,registro.get(14)); // CANTIDAD TOTAL APROBADA CP
					datosAgrupados.add(15,registro.get(15)); // FECHA LIMITE RESPUESTA
					datosAgrupados.add(16,registro.get(16)); // FECHA ENTREGA
					datosAgrupados.add(17,registro.get(17)); // CODIGO ARTICULO CATALOGO
					datosAgrupados.add(18,registro.get(18)); // COTIZACION
					datosAgrupados.add(19,registro.get(19)); // UNIDAD DE MINA
					datosAgrupados.add(20,registro.get(20)); // PERSONA QUE APRUEBA
					datosAgrupados.add(21,registro.get(21)); // ESTADO SOL PED DETALLADA
					datosAgrupados.add(22,registro.get(22)); // ESTADO APROBACION SPDETALLADA
					datosAgrupados.add(23,registro.get(23)); // JUSTIFICACION RECHAZO
					datosAgrupados.add(24,registro.get(24)); // CODIGO ESPECIFICACION TECNICA
					datosAgrupados.add(25,registro.get(25)); // CODIGO DE CATALOGO ACTUALIZADO
					datosAgrupados.add(26,registro.get(26)); // FECHA RECOMENDADA ENTREGA APROBADAPOR
					datosAgrupados.add(27,registro.get(27)); // TIPO NEGOCIACION
					datosAgrupados.add(28,registro.get(28)); // UNIDAD DE MINA DETALLADO
					datosAgrupados.add(29,registro.get(29)); // USUARIO QUE APROBO EL DETALLE
	
					datosAgrupados.add(30,registro.get(30)); // FECHA QUE INICIA LA COTIZACION
					datosAgrupados.add(31,registro.get(31)); // FECHA QUE LIMITE DE COTIZACION
					datosAgrupados.add(32,registro.get(32)); // ESTADO COTIZACION DIL-WFL-ENV-RES-UNF-FIN-CAN
					datosAgrupados.add(33,registro.get(33)); // INCOTERM
					datosAgrupados.add(34,registro.get(34)); // pROVEEDOR FINANCIERO
					datosAgrupados.add(35,registro.get(35)); // CP ADJUDICADO A DESCRIPCION
					datosAgrupados.add(36,registro.get(36)); // CP QUE ADJUDICO
	
					// A single-row request list uses the same five-field, comma-terminated format
					// that the merge branch appends to.
					listaSolicitudes = registro.get(0) + "," + 
											registro.get(1) + "," + 
											registro.get(6) + "," +
								   			registro.get(38) + "," +
								   			registro.get(10) + ",";
	
					datosAgrupados.add(37,listaSolicitudes); // LISTA DE SOLICITUDES PEDIDO
					datosAgrupados.add(38,registro.get(38)); // CODIGO PLANO
					datosAgrupados.add(39,registro.get(39)); // RAZON SOLICITUD
					datosAgrupados.add(40,registro.get(40)); // JUSTIFICACION RECHAZO
					datosAgrupados.add(41,registro.get(41)); // INVENTARIO
					datosAgrupados.add(42,registro.get(42)); // MATCODUND
					datosAgrupados.add(43,registro.get(43)); // MATFECDIS
					datosAgrupados.add(44,registro.get(44)); // CODIGO EMP
					datosAgrupados.add(45,registro.get(45)); // ESTADO DESCRIPCION
					datosAgrupados.add(46,registro.get(46)); // CODIGO TEC
					datosAgrupados.add(47,registro.get(47)); // RAZON DESCRIPCION
					
					datosAgrupados.add(48,registro.get(48)); // ID RAZON SOLICITUD

					datosResultado.add(datosAgrupados);
					
				} else {
					datosAgrupados = new Vector(38);
					datosAgrupados.add( 0,registro.get(0)); // ID SOLICITUD
					datosAgrupados.add( 1,registro.get(1)); // ID SOLICITUD DET
					datosAgrupados.add( 2,registro.get(2)); // ESTADO SCO
					datosAgrupados.add( 3,registro.get(3)); // DETALLEDESCRIPCIONESTADO
					datosAgrupados.add( 4,registro.get(4)); // NUMERO COTIZACION
					datosAgrupados.add( 5,registro.get(5)); // ITEM
					datosAgrupados.add( 6,registro.get(6)); // CODIGO ARTICULO
					datosAgrupados.add( 7,registro.get(7)); // CODIGO ARTICULO DESCRIPCION
					datosAgrupados.add( 8,registro.get(8)); // CODIGO DE PLANOS
					datosAgrupados.add( 9,registro.get(9)); // TIPOTIEMPONEGOCIACION
					datosAgrupados.add(10,registro.get(10)); // CANTIDAD SOLICITADA
					datosAgrupados.add(11,registro.get(11)); // PERIODICIDAD
					datosAgrupados.add(12,registro.get(12)); // VIGENCIA
					datosAgrupados.add(13,registro.get(13)); // CANTIDAD TOTAL PEDIDA
					datosAgrupados.add(14,registro.get(14)); // CANTIDAD TOTAL APROBADA CP
					datosAgrupados.add(15,registro.get(15)); // FECHA LIMITE RESPUESTA
					datosAgrupados.add(16,registro.get(16)); // FECHA ENTREGA
					datosAgrupados.add(17,registro.get(17)); // CODIGO ARTICULO CATALOGO
					datosAgrupados.add(18,registro.get(18)); // COTIZACION
					datosAgrupados.add(19,registro.get(19)); // UNIDAD DE MINA
					datosAgrupados.add(20,registro.get(20)); // PERSONA QUE APRUEBA
					datosAgrupados.add(21,registro.get(21)); // ESTADO SOL PED DETALLADA
					datosAgrupados.add(22,registro.get(22)); // ESTADO APROBACION SPDETALLADA
					datosAgrupados.add(23,registro.get(23)); // JUSTIFICACION RECHAZO
					datosAgrupados.add(24,registro.get(24)); // CODIGO ESPECIFICACION TECNICA
					datosAgrupados.add(25,registro.get(25)); // CODIGO DE CATALOGO ACTUALIZADO
					datosAgrupados.add(26,registro.get(26)); // FECHA RECOMENDADA ENTREGA APROBADAPOR
					datosAgrupados.add(27,registro.get(27)); // TIPO DE NEGOCIACION
					datosAgrupados.add(28,registro.get(28)); // UNIDAD DE MINA DETALLADO
					datosAgrupados.add(29,registro.get(29)); // USUARIO QUE APROBO EL DETALL
					
					datosAgrupados.add(30,registro.get(30)); // FECHA QUE INICIA LA COTIZACION
					datosAgrupados.add(31,registro.get(31)); // FECHA DE LIMITET LA COTIZACION
					datosAgrupados.add(32,registro.get(32)); // ESTADO COTIZACION DIL-WEL-ENV-RES-UNF-FIN-CAN
					datosAgrupados.add(33,registro.get(33)); // INCOTERM
					datosAgrupados.add(34,registro.get(34)); // PROVEEDOR FINANCIERO
					datosAgrupados.add(35,registro.get(35)); // CP ADJUDICADO DESCRIPCION
					datosAgrupados.add(36,registro.get(36)); // CP QUE ADJUDICO
					
					listaSolicitudes = registro.get(0) + "," + 
										registro.get(1) + "," + 
										registro.get(6) + "," +
										registro.get(38) + "," +
										registro.get(10) + ",";

					datosAgrupados.add(37,listaSolicitudes); // LISTA DE SOLICITUDES PEDIDO
					datosAgrupados.add(38,registro.get(38)); // CODIGO PLANO
					datosAgrupados.add(39,registro.get(39)); // RAZON SOLICITUD
					datosAgrupados.add(40,registro.get(40)); // JUSTIFICACION RECHAZO
					datosAgrupados.add(41,registro.get(41)); // INVENTARIO
					datosAgrupados.add(42,registro.get(42)); // MATCODUND
					
					datosAgrupados.add(43,registro.get(43)); // MATFECDIS
					datosAgrupados.add(44,registro.get(44)); // CODIGO EMP
					datosAgrupados.add(45,registro.get(45)); // ESTADO DESCRIPCION
					datosAgrupados.add(46,registro.get(46)); // CODIGO TEC
					datosAgrupados.add(47,registro.get(47)); // RAZON DESCRIPCION
					
					datosAgrupados.add(48,registro.get(48)); // ID RAZON SOLICITUD

					// Stored only in keys, not in datosResultado; it reaches the result through
					// keys.values().
					keys.put(registro.get(6) + "-" + registro.get(38), datosAgrupados);
				}
			}

			// The Vector capacity passed above (38) is only a starting size; rows grow to 49
			// entries.
			datosAgrupados = new Vector(keys.values());
			datosAgrupados.addAll(datosResultado);

			return datosAgrupados;
		}

		private Vector datosSolicitudesCompra(String sql) {
			// A blank or whitespace-only order number counts the same as no order number.
			boolean ordenCompra = numeroOrdenCompra != null && numeroOrdenCompra.trim().length() > 0;
			
			try {
				// On SQLException the stack trace is printed and the previous contents of
				// datosSolicitudesCompra are returned unchanged, which may be null on the first
				// call.
				datosSolicitudesCompra = dlloConsPanelNuevaOrdenCO.getDetalleSolicitudesCompra(sql,ordenCompra);
			} catch (SQLException e) {
				e.printStackTrace();
			}

			return datosSolicitudesCompra;
		}
		
		public void repaintTableEditable(String ConsultaSql,JTable table) {
			boolean ordenCompra = numeroOrdenCompra != null && numeroOrdenCompra.trim().length() > 0;
			
			try {
				// If the query fails, setDatosDetallados is skipped, so the table is regrouped
				// from the detail data of the last successful load.
				datosSolicitudesCompra = dlloConsPanelNuevaOrdenCO.getDetalleSolicitudesCompra(ConsultaSql,ordenCompra);
				setDatosDetallados(datosSolicitudesCompra);
			} catch (SQLException e1) {
				e1.printStackTrace();
			}			
			
			// The model data is replaced as a whole; the single-row insert event below is what
			// makes the table refresh.
			myTmOrdenesCompra.modificarDatos(agruparDetalle(getDatosDetallados()));
			myTmOrdenesCompra.fireTableRowsInserted( 0, 0);

			table.repaint();
			
		}
		
		public void nuevo() {
			clearFields();
			itemOrdenCompra = null;
			fuenteOrdenCompra = null;
			
			// Only a null order number enables the buyer popup; an empty string counts as an
			// existing order here, unlike the trimmed checks elsewhere.
			if (numeroOrdenCompra == null) {
				jBTCompradorPopup.setEnabled(true);
				
			} else  {
				jBTCompradorPopup.setEnabled(false);
			}
			
		}

		public void select() {

		}

		public int insert() {
			return 0;
		}

		public void delete() {
			// Nothing happens unless both the controller id and the selected item are non-empty;
			// this id is the inner class field, which hides the outer static id.
			if (id != null && id.length() > 0 && itemOrdenCompra != null && itemOrdenCompra.length() > 0) {
				// Items with no source, or with source "S" or "L", are tied to a purchase request
				// or reorder and can only show a warning.
				if ( fuenteOrdenCompra == null || fuenteOrdenCompra.equals("S") || fuenteOrdenCompra.equals("L")) {
					JOptionPane.showMessageDialog(padre,"No puede eliminar este artículo porque esta relacionado a una solicitud de pedido o es un artículo en reorden","Datos Relacionados",JOptionPane.WARNING_MESSAGE);
				} else {
					// The delete runs only when the user answers Yes; closing the dialog or
					// choosing No leaves the row in place.
					if (JOptionPane.showConfirmDialog(jTPanelNuevaSolicitudCO,"¿Esta seguro que desea eliminar el artículo?, \nElija No para regresar y verificar los datos","Eliminar Registro",JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
						controlador.delete(jTPanelNuevaSolicitudCO);
					}
				}
			}
		}

		public void update() {
			
		}

		public void pintaVentana() {
			
		}

		public void clearFields() {
			estadoOrdenCompra = null;
			// With an order number every form field is reset and the status goes back to "DIL".
			// Without one, only the item and article fields are cleared.
			if (numeroOrdenCompra != null && numeroOrdenCompra.trim().length() > 0) {
				
				idPlano = "";
				idEspec = "";
				
				if (jBTEnviarCorreo != null) {
					jBTEnviarCorreo.setEnabled(false);	
				}
				
				jTFObservaciones.setText("");
				
				jTFItem.setText("");
				jTFCodigoarticulo.setText("");
				jTFCodigoarticuloDSC.setText("");
				jTFNumeroCotizacion.setText("");
				jTFCodigodeplanoDSC.setText("");
				jCBTipoNegociacionDetalle.setSelectedIndex(-1);				
				jTFCostoUnitario.setText("");
				jTFIva.setText("");
				jTFCantidadsolicitada.setText("");				
				jCBTiponegociacion.setSelectedIndex(-1);
				jTFPeriodicidad.setText("");				
				jTFCantidadtotalpedida.setText("");
				jTFComprador.setText("");
				jTFCompradorDSC.setText("");
				mVTForma1PorCiento.setText("");
				mVTForma2PorCiento.setText("");
				jTFDiasVencimiento.setText("");
				
				jTFCondicionesPago.setText("");
				jTFForma1Dias.setText("");
				jTFForma2Dias.setText("");
				
				jDCFechaEntrega.setDate(null);
				jDCFecingresa.setDate(null);				
				jDCVigencia.setDate(null);				
				jTFIdincoterms.setText("");
				jTFIdincotermsDSC.setText("");				
				jTFProveedorfinanciero.setText("");
				jTFProveedorfinancieroDSC.setText("");
				jCBEstadoSCO.setSelectedItem("DIL");
				
			} else {
				jTFItem.setText("");
				jTFCodigoarticulo.setText("");
				jTFCodigoarticuloDSC.setText("");
			}
			
			// Runs in both cases, so the editable fields are always re-enabled after a clear.
			restoreFields( true);
		}

		public String getId() {
			return id;
		}

		public void repaintTableEditable(JTable table, String usuario) {
			setDatosDetallados(datosSolicitudesCompra(usuario));
			// The grouped rows replace datosSolicitudesCompra, so later calls see grouped data,
			// not the raw detail.
			datosSolicitudesCompra = agruparDetalle(getDatosDetallados());

			myTmOrdenesCompra.modificarDatos(datosSolicitudesCompra);
			myTmOrdenesCompra.fireTableRowsInserted( 0, 0);

			table.repaint();
		}

		public void repaintTable(String ConsultaSql, JTable table) {
			tm.insertarRenovarDatos(ConsultaSql);
			// Fired after the new data is loaded so the table redraws its rows.
			tm.fireTableRowsInserted(0, 0);
			table.repaint();
		}

		public void upRow(IntapTable table) {
			int fila = table.getSelectedRow();
			// A selected row of -1 means no selection, and the method then leaves all buttons as
			// they were.
			if (fila >= 0 && fila < table.getRowCount()) {
				// toString() requires both columns to be non-null; the trim means whitespace-only
				// codes disable the view buttons.
				idPlano = table.getValueByColName(fila, "CODIGO DE PLANO").toString().trim();
				idEspec = table.getValueByColName(fila, "CODIGO ESPECIFICACION TECNICA").toString().trim(); 
				
				if (idPlano != null && idPlano.trim().length() > 0) {
					jBTVerPlano.setEnabled(true);	
					jBTVerPlanoNvo.setEnabled(true);	
				} else {
					jBTVerPlano.setEnabled(false);	
					jBTVerPlanoNvo.setEnabled(false);	
				}
				
				if (idEspec != null && idEspec.trim().length() > 0) {
					jBTVerEspTec.setEnabled(true);
					jBTVerEspTEcNvo.setEnabled(true);	
				} else {
					jBTVerEspTec.setEnabled(false);
					jBTVerEspTEcNvo.setEnabled(false);	
				}
				
				// The e-mail button is handled only while no purchase order number is set; on an
				// existing order, clearFields keeps it disabled.
				if (numeroOrdenCompra == null || numeroOrdenCompra.trim().length() == 0) {
					if (jBTEnviarCorreo != null) {
						// Enabled when at least one of plan or technical specification is present,
						// since the two codes are joined before the length check.
						if ((new StringBuffer( idPlano).append(idEspec)).toString().trim().length() > 0) {
							jBTEnviarCorreo.setEnabled(true);	
						} else {
							jBTEnviarCorreo.setEnabled(false);
						}
					}
				}
			
				jCBTipoNegociacionDetalle.setSelectedItem(table.getValueByColName(fila, "TIPO NEGOCIACION").toString().trim());
				
			}
		}

		/**
		 * True enables the article, quote, plan, quantity, periodicity and validity inputs, and
		 * false locks them; other fields are not touched.
		 */
		public void restoreFields( boolean option) {
			jTFCodigoarticulo.setEnabled( option);
			jBTCodigoarticuloPopup.setEnabled( option);
			jTFNumeroCotizacion.setEnabled( option);
			jBTCodigodeplanoPopup.setEnabled( option);
			
			jTFCantidadsolicitada.setEnabled( option);
			jTFPeriodicidad.setEnabled( option);
			
			jDCVigencia.setEnabled( option);
			jTFCantidadtotalpedida.setEnabled( option);
		}
		
		public void previousPage(){
			tm.previousPage();
		}

		public void nextPage(){
			tm.nextPage();
		}
		
		
	}
	
}
