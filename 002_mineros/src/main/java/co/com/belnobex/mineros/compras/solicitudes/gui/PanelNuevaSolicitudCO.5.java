package co.com.belnobex.mineros.compras.solicitudes.gui;

import co.com.belnobex.mineros.compras.solicitudes.DlloConsPanelNuevaSolicitudCO;
import co.com.belnobex.mineros.compras.solicitudes.PanelNuevaSolicitudCOTO;
import co.com.belnobex.mineros.compras.solicitudes.PlanoTO;
import co.com.belnobex.mineros.compras.solicitudes.SolicitudPEDETTO;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import co.com.belnobex.mineros.gui.util.JPanelUtil;
import co.com.belnobex.mineros.inventarios.maestros.ArticuloTO;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.dialogs.IntapPopupPanel;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapJTFHora;
import com.intap.intap.gui.textField.IntapTextfield;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.apache.log4j.Logger;

public class PanelNuevaSolicitudCO extends IntapPopupPanel {

	private boolean editarCantidadSolicitada;
	public IntapTable jTPanelNuevaSolicitudCO = null;
	private JIFSolicitudCO padre;
    protected IntapPopupDialog cdpadre;
	/**
	 * id is static, so every panel instance shares the last id passed to setId.
	 */
	private static String id;
	private String numeroSolicitudCompra;
	private String fuenteSolicitudCompra;
	private String estadoEncabezado;
	private String fechaelaboracion;
	private String horaelaboracion;
	private String tipoarticulo;
	private String observaciones;
	private String comprador;
	private String compradorDescripcion;
	private JPanel jPanel = null;
	public IntapTextfield jTFNumerosolicitudcompra = null;
	public IntapTextfield jTFUnidadmedida = null;
	public IntapTextfield jTFUnidadmedidaDSC = null;
	public IntapTextfield jTFCuentacontable = null;
	public IntapTextfield jTFCuentacontableDSC = null;
	public IntapTextfield jTFCantidadsolicitada = null;
	public IntapComboBox jCBTipoarticulo = null;
	public IntapComboBox jCBEstadoSCO = null;
	public IntapJTFHora jTFHoraAperturaSem = null;
	public JDateChooser jDCFecingresa = null;
	public IntapTextfield jTFObservaciones = null;
	private JButton jButtonAdicionarArticulo = null;
	private JButton jButtonEliminarArticulo = null;
	public JTextField jTFCompradorDSC = null;
	public JTextField jTFComprador = null;
	private JButton jBTComprador = null;
	public Vector nuevosItems;
	private JButton jButtonAsignar = null;
	private JButton jBArtNew = null;

	private void setId(String nuevoId) {
		id = nuevoId;
	}

	 public class ControlJIFPanelNuevaSolicitudCO implements DefaultControlForJIF {		

		private String item;
		private String numeroSolicitudPedido;
		DlloConsPanelNuevaSolicitudCO dlloConsPanelNuevaSolicitudCO = null;
		private String id;
		private Vector datosDetallados = null;

		private void setNumeroSolicitud(String numeroSolicitudCreada) {
			numeroSolicitudCompra = numeroSolicitudCreada;
		}

		private String getNumeroSolicitud() {
			return numeroSolicitudCompra;
		}

		/** Consulta los encabezados de la solicitud de compra
		 *  las condiciones de los encabezados depende de la clasificación
		 *  de compra
		 * @param jTable tabla con los artículos de la solicitud
		 * @return claves "tipo artículo,clasificación compra" sin repetir
		 */
		private ArrayList getEncabezadosPorTipoClasificacionCompra(IntapTable jTable) {
			int cont = jTable.getRowCount();
			String key = "";
			ArrayList keysTipo = new ArrayList();
			for (int i = 0; i < cont; i++)
				try {
					// Only rows whose GENERAR_SC value equals the string "true" count. If the
					// value is null, the resulting exception is printed and that row is skipped.
					if (jTable.getValueByColName(i, "GENERAR_SC").equals("true")){
						key = new StringBuffer().append(jTable.getValueByColName(i, "TIPO ARTICULO")).
								append(",").append(jTable.getValueByColName(i, "CLASIFICACION COMPRA")).toString();
						// Keys are de-duplicated while keeping the order in which they first
						// appear. For example, two rows "INV,A" and one row "INV,B" give ["INV,A",
						// "INV,B"].
						if (!keysTipo.contains(key))
							keysTipo.add(key);						
					}
				} catch (Exception exp) {
					exp.printStackTrace();			
			}
			return keysTipo;
		}

		/** Indica si alguna fila de la tabla no tiene código de artículo
		 * @param jTable tabla con los artículos de la solicitud
		 * @return true si existe una fila sin código de artículo
		 */
		private boolean existeArticuloNuevo(IntapTable jTable) {
			int cont = jTable.getRowCount();
			boolean existeNull = false;
			String key = null;
			for (int i = 0; i < cont; i++) {
				key = jTable.getValueByColName(i,"CODIGO ARTICULO");
				// Only a null code counts as a new article. An empty string is treated as an
				// existing code.
				if (key == null) {
					existeNull = true;
					break;
				}
			}
			return existeNull;
		}

		public Vector getDatosDetallados() {
			return datosDetallados;
		}

		public void setDatosDetallados(Vector vector) {
			datosDetallados = vector;
		}

		/** Valida que la cantidad solicitada para el artículo no sea menor
		 *  al mínimo calculado
		 * @param cantidadSolicitada campo con la cantidad solicitada
		 * @param nroSolicitudCompra número de la solicitud de compra
		 * @return true si la cantidad es válida
		 */
		public boolean validarCantidadesRequeridasCCPROY(
				MinerosValorTextfield cantidadSolicitada,
				String nroSolicitudCompra) {
			getJTPanelNuevaSolicitudCO().getSelectedRow();
			// This reads from the currently selected row, so a row must be selected before the
			// call.
			String[] lista = getJTPanelNuevaSolicitudCO().getValueByColName(getJTPanelNuevaSolicitudCO().getSelectedRow(), "DETALLE").toString().trim().split(",");
			String cantidadActual = getJTPanelNuevaSolicitudCO().getValueByColName(getJTPanelNuevaSolicitudCO().getSelectedRow(), "CANTIDAD SOLICITADA").toString().trim();
			long cantidadMinimaValida = 0;
			int counter = 0;
			// When a purchase request number exists, the request is being edited, so the minimum
			// is the quantity already on the selected row rather than the sum taken from DETALLE.
			if (nroSolicitudCompra != null && nroSolicitudCompra.length() > 0) { // Modificación de la solicitud de compra
				cantidadMinimaValida = new Double(cantidadActual).longValue();
			}else { // Creación de la solicitud de compra
				// DETALLE holds groups of five comma-separated fields, and the fifth field of each
				// group is a quantity. The minimum is the sum of those quantities. For example,
				// "a,b,c,d,10,e,f,g,h,5" gives 15. The list length must be a multiple of five, or
				// lista[i + 4] goes past the end of the array.
				for(int i = 0 ; i < lista.length ; i+=5){   
					cantidadMinimaValida = cantidadMinimaValida + new Double(lista[i + 4]).longValue();
					counter++;
				}		 	
			}	

			boolean ok = true;
			// The entered text must parse as a Double. Decimals are truncated by longValue before
			// the comparison. A value below the minimum is overwritten with the minimum and the
			// method returns false.
			if ((new Double(cantidadSolicitada.getText())).longValue()< cantidadMinimaValida){
				ok = false;
				cantidadSolicitada.setText(new StringBuffer("").append(cantidadMinimaValida).toString());
			}

			if (!ok) {
				JOptionPane.showMessageDialog(cdpadre,
				        new StringBuffer().append("La cantidad solicita mínima para el artículo es de : ").
				        append(cantidadMinimaValida).append("\n").toString(), "Solicitud de Compra", JOptionPane.WARNING_MESSAGE);
				cantidadSolicitada.requestFocus();
				cantidadSolicitada.selectAll();
			}
			return ok;
		}

		public void delete(String numeroSolicitudCompra, String itemSolicitudCompra) throws SQLException
		{
			dlloConsPanelNuevaSolicitudCO.eliminar(numeroSolicitudCompra, itemSolicitudCompra);
		}
			
		public Vector cargarDetalleSC(boolean tipo, long[] arregloCriMat, long idArticulo) throws SQLException{	    	
	    	return dlloConsPanelNuevaSolicitudCO.getCantidadesSolicitadas(tipo, arregloCriMat, idArticulo);		    	
	    }
		
		protected long consultarCantidadMinima(String solicitudCompra) throws SQLException{
			return dlloConsPanelNuevaSolicitudCO.getCantidadMinima(solicitudCompra);
		}

		public String getSQLCompradorPopup() {
			return dlloConsPanelNuevaSolicitudCO.getSQLComprador();
		}
		
		public String getSqlClaseArticulo(){
			return dlloConsPanelNuevaSolicitudCO.getSQLClaseArticulo();
		}
		
		public String getSqlGrupo(){
			return dlloConsPanelNuevaSolicitudCO.getSQLGrupoArticulo();
		}
		
		public String getSqlSubGrupo(String idGrupo){
			// idGrupo is appended to the SQL text as it is, with no quotes, so it must be a bare
			// group code.
			return new StringBuffer().append(dlloConsPanelNuevaSolicitudCO.getSQLSubGrupoArticulo()).append(" AND ").
					append("CODIGOGRUPO = ").append(idGrupo).toString();
		}
		
		public String getSqlDivisionresp(){
			return dlloConsPanelNuevaSolicitudCO.getSQLDivisionesResponsables();
		}

		protected ArticuloTO insertArticulo(ArticuloTO articulo) throws SQLException{
			ArticuloTO artInsertado = new ArticuloTO();
	        String id = "";
			artInsertado = dlloConsPanelNuevaSolicitudCO.insertarArticulo(articulo);	
			return artInsertado;
		}
		
		protected void guardarArticulo(ArticuloTO articulo, SolicitudPEDETTO detSolPed, PlanoTO plano) throws SQLException{
			try{
				// The article insert and the updates to the request detail, quotation and drawing
				// share one transaction, so none of them stays committed alone when a later step
				// fails.
				dlloConsPanelNuevaSolicitudCO.ds.dbAS.beginTransaction();
				
				ArticuloTO artInsertado = new ArticuloTO();
				artInsertado = insertArticulo(articulo);
				detSolPed.setCodigoarticulo(artInsertado.getId());
				detSolPed.setIdArticulo(artInsertado.getCodigoArticulo());
				//Solo si el detalle PED existe
				if (detSolPed.getItem() != null && detSolPed.getItem().trim().length() > 0 && 
						!detSolPed.getItem().trim().equals("0")) {
					dlloConsPanelNuevaSolicitudCO.actualizarDetalleSolicitudPedido(detSolPed);
					dlloConsPanelNuevaSolicitudCO.actulizarCotizacion(detSolPed);
				}
				// The drawing is only linked to the new article when a drawing id was given,
				// meaning non-null and not "".
				if ((plano.getIdPlano() != null) && (!plano.getIdPlano().equals(""))){
					plano.setArticulo(artInsertado.getId());
					dlloConsPanelNuevaSolicitudCO.actualizarPlano(plano);
					dlloConsPanelNuevaSolicitudCO.actulizarArticuloPlano(artInsertado.getId());
				}
				dlloConsPanelNuevaSolicitudCO.ds.dbAS.endTransaction();
				// A new table row is queued only when the source is "N", and only after the
				// transaction has ended. The 37 values must stay in this order because their
				// positions match the table columns noted in each comment.
				if(fuenteSolicitudCompra.equals("N")){
					Vector otraFila = new Vector();
					otraFila.add(""); //NUMERO SOLICITUD DE COMPRA 0
					otraFila.add(""); // ITEM SOLICITUD DE COMPRA 1
					otraFila.add(""); // ITEM SOLICITUD PEDIDO 2
					otraFila.add(""); // NUMERO COTIZACION 3
					otraFila.add(""); // ITEM COTIZACION 4
					otraFila.add(jTFComprador.getText());//COMPRADOR 5
					otraFila.add("");//NOMBRE COMPRADOR 6
					otraFila.add("DIL");//CÓDIGO DIVISIÓN 7
					otraFila.add(""); //DIVISIÓN 8
					otraFila.add("INV");//TIPO ARTICULO 9 //INV DEFECTO
					otraFila.add(id);//CODIGO ARTICULO 10
					otraFila.add(detSolPed.getDescripcionarticulo()); //DESCRIPCION ARTICULO 11
					otraFila.add(jTFUnidadmedida.getText());//UNIDAD DE MEDIDA 12
					otraFila.add("");//CANTIDAD SOLICITADA 13
					otraFila.add("");//CANTIDAD POR SOLICITAR 14
					otraFila.add(detSolPed.getTipoplancuentas());//TIPO CENTRO DE COSTOS - PLAN DE CUENTAS 15
					otraFila.add(jTFCuentacontableDSC.getText());// NOMBRE CUENTA CONTABLE 16
					otraFila.add(jTFCuentacontable.getText());// CODIGO CUENTA CONTABLE 17
					otraFila.add("N");//BENIFICIO DE PRODUCCION 18
					otraFila.add("0");//COSTO ESTIMADO ARTICULO 19
					// This column is stored as a Boolean, unlike the other columns, which are
					// strings.
					otraFila.add(new Boolean(true));//GENERA SC 20
					otraFila.add("");//TIPO OPERACION 21
					otraFila.add("");//PROVEEDOR ULTIMA COMPRA 22
					otraFila.add("N");//FACTURABLE 23
					otraFila.add("");//CUENTA CONTABLE 24
					otraFila.add("");//CUENTA CONTABLE DSC 25
					otraFila.add("0");//COSTO UNITARIO 26
					otraFila.add("");//COSTO TOTAL 27
					otraFila.add("");//NUMERO DE SOLICITUD DE PEDIDO 28
					otraFila.add(jTFComprador.getText());//COMPRADOR ARTICULO 29
					otraFila.add("");//EXISTENCIA 30
					otraFila.add("");//INSPECCIÓN 31
					otraFila.add(jTFUnidadmedidaDSC.getText());//UNIDAD DE MEDIDA CHAR 32
					otraFila.add("");//CANTIDAD SOLICITADA MEDIDA 33
					otraFila.add("");//CANTIDAD POR SOLICITAR MEDIDA 34
					otraFila.add("");//EXISTENCIA MEDIDA 35
					otraFila.add("");//DETALLE 36
					nuevosItems.add(otraFila);		
				}			
			}
			catch(SQLException e){
				// An SQLException whose message contains "Not updated records" is swallowed
				// without a rollback, and the method returns normally. Any other SQLException is
				// rolled back, logged and rethrown.
				if(e.getMessage().indexOf("Not updated records") == -1)
					try{
						dlloConsPanelNuevaSolicitudCO.ds.dbAS.rollbackTransaction();
						log.error("Hubo error y se efectuo rollback",e);
						throw e;
					}
					catch(SQLException er){
						throw er;
					}				
			}
			finally{
				// endTransaction runs on every path, including after a successful endTransaction
				// or a rollback, and also when the exception was swallowed.
				dlloConsPanelNuevaSolicitudCO.ds.dbAS.endTransaction();
			}
		}
		
		public String getItem() {
			return item;
		}

		public String getNumeroSolicitudPedido() {
			return numeroSolicitudPedido;
		}

		public void setItem(String nuevoItem) {
			item = nuevoItem;
		}

		public void setNumeroSolicitudPedido(
				String nuevoNumero) {
			numeroSolicitudPedido = nuevoNumero;
		}

		public String getSqlCuentCont() {
			return dlloConsPanelNuevaSolicitudCO.getSqlCuentCont();
		}

		public String getSqlClasiComp(String idComprador) {
			return dlloConsPanelNuevaSolicitudCO.getSqlClasiComp(idComprador);
		}

		public String getSqlPlanos() {
			return dlloConsPanelNuevaSolicitudCO.getSqlPlano();
		}
	}

	static Logger log;
	public ControlJIFPanelNuevaSolicitudCO controlador = null;
	private TableSorter sorter;

	public PanelNuevaSolicitudCO(PanelNuevaSolicitudCOTO solicitudCOTO) {
		super();
		setId(solicitudCOTO.getId());
		editarCantidadSolicitada = solicitudCOTO.isEditarCantidadSolicitada();
		numeroSolicitudCompra = solicitudCOTO.getNumerosolicitudcompra();
		estadoEncabezado = solicitudCOTO.getEstadoSolicitud();
		padre = (JIFSolicitudCO) solicitudCOTO.getJIF();
		fechaelaboracion = solicitudCOTO.getFechaelaboracion();
		horaelaboracion = solicitudCOTO.getHoraelaboracion();
		tipoarticulo = solicitudCOTO.getTipoArticulo();
		observaciones = solicitudCOTO.getObservacionesEncabezado();
		comprador = solicitudCOTO.getComprador();
		compradorDescripcion = solicitudCOTO.getCompradorDescripcion();
		// A non-empty request number builds the controller in edit mode. A null or empty number
		// builds it for a new request.
		if (numeroSolicitudCompra != null && numeroSolicitudCompra.length() > 0)
			controlador = new ControlJIFPanelNuevaSolicitudCO(id,
					numeroSolicitudCompra);
		else
			controlador = new ControlJIFPanelNuevaSolicitudCO(id);
		// The sorter comes from the controller, so the controller must exist before initialize.
		sorter = controlador.getSorter();
		// initialize must run before the getters below and before the fields are filled, because
		// they rely on the components it creates.
		initialize();
		getJTFCodigoarticulo();
		getJTFUnidadmedida();
		getJTFCodigodeplano();
		getJTFCodigoespecificaciontecnica();
		getJTFCuentacontable();
		getJTFCentrodecostos();
		getJTFComprador();
		getJTFClasificacioncompra();
		// Observations are cleared first, so a new request starts empty. Edit mode refills them
		// below.
		jTFObservaciones.setText("");
		HashMap exepciones = null;
		// This branch tests only for null, so an empty request number still takes the edit path
		// here, even though the controller was built for a new request.
		if (numeroSolicitudCompra != null) {
			exepciones = new HashMap();
			exepciones.put("Observaciones", "");
			exepciones.put("Estado", "");
			jTFNumerosolicitudcompra.setText(numeroSolicitudCompra);

			jCBEstadoSCO.setSelectedItem(estadoEncabezado);
			jDCFecingresa.setDateString(fechaelaboracion);

			jTFHoraAperturaSem.setText(horaelaboracion);

			jCBTipoarticulo.setSelectedItem(tipoarticulo);

			jTFObservaciones.setText(observaciones);
			
			jTFComprador.setText(comprador);
			
			jTFCompradorDSC.setText(compradorDescripcion);
			
			// The whole panel is disabled except for the fields named as exceptions. When editing,
			// only Observations and State stay editable.
			JPanelUtil.changeStatusJPanel(jPanel, false, exepciones);
			jButtonAsignar.setEnabled(true);
			jButtonAdicionarArticulo.setEnabled(false);
			jButtonEliminarArticulo.setEnabled(false);
			jBTComprador.setEnabled(true);
		} else {
			exepciones = new HashMap();
			exepciones.put("Observaciones", "");
			exepciones.put("Tipo Artículo", "");
			// For a new request, Observations and Article Type stay editable. The buyer button is
			// disabled until a request number exists.
			JPanelUtil.changeStatusJPanel(jPanel, false, exepciones);
			jButtonAsignar.setEnabled(true);
			jButtonAdicionarArticulo.setEnabled(true);
			jButtonEliminarArticulo.setEnabled(true);
			jBTComprador.setEnabled(false);
		}
		// The verifier is attached last because it needs both the quantity field and the table
		// already created by initialize.
		jTFCantidadsolicitada
				.setInputVerifier(new SCOInputVerifierForCantidadSolicitada(
						jTFCantidadsolicitada, jTPanelNuevaSolicitudCO));
	}

	/**Habilita o deshabilita el botón de creación de artículo
	 * @param visibilidad true para habilitar el botón
	 */
	public void visibilidadBtnNew(boolean visibilidad){
		jBArtNew.setEnabled(visibilidad);
	}
}
