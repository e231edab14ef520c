package co.com.belnobex.mineros.compras.solicitudes.gui;

import co.com.belnobex.mineros.compras.solicitudes.SolicitudPETO;
import co.com.belnobex.mineros.compras.solicitudes.SolicitudPETipoArticuloDescriptor;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.dialogs.IntapPopupPanel;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.apache.log4j.Logger;

public class PanelNuevaSolicitudPE extends IntapPopupPanel
{
	/**
	 * Clase controladora para el panel de Nuevo ITEM en una solicitud de pedido
	 */
	public class ControlJIFNuevaSolicitudPE implements DefaultControlForJIF {

		/**
		 * Retornar el SQ de cotizaciones vigentes
		 */
		public String getSQCotizacionesVigentes()
		{
			StringBuffer sql = new StringBuffer(" ");

			// The outer query exposes only the aliases it selects, so MONEDA from the inner query
			// is not returned. DISTINCT collapses duplicate rows that the LEFT JOINs to detail and
			// suggested supplier can produce for one quotation.
			sql.append("\tSELECT DISTINCT ID,CODIGO,DESCRIPCION,COSTO,\"U.MED\",HASTA,PROVEEDOR,SUGERIDO,NUMEROSOLICITUD \"NUMERO SOLICITUD\",ITEM\t\t\t\t\t\t\t\t"+"\n");
			sql.append("\tFROM\t\t\t\t\t\t\t"+"\n");
			sql.append("\t(\t\t\t\t\t\t\t"+"\n");
			sql.append("\t\tselect \t\t\t\t\t\t"+"\n");
			sql.append("\t\t ART.CODIGOARTICULO CODIGO\t\t\t\t\t\t"+"\n");
			sql.append("\t\t , ART.DESCRIPCION \t\t\t\t\t\t"+"\n");
			sql.append("\t\t , COSTOUNITARIO COSTO,MOD.CODMONEDA ||' ' ||MOD.DESCRIPCION  MONEDA\t\t\t\t\t\t"+"\n");
			sql.append("\t\t ,FECHAVIGENCIACOTIZACION HASTA \t\t\t\t\t\t"+"\n");
			sql.append("\t\t ,ART.ID,COT.ITEM,COT.NUMEROSOLICITUD\t\t\t\t\t\t"+"\n");
			sql.append("\t\t ,PRO.RAZONSOCIAL PROVEEDOR\t\t\t\t\t\t"+"\n");
			// SUGERIDO is 'SI' when at least one suggested-supplier row exists for the quotation's
			// request item, otherwise 'NO'. It does not check whether that supplier is the quoting
			// one.
			sql.append("\t\t ,CASE \t\t\t\t\t\t"+"\n");
			sql.append("\t\t WHEN provSug.ID IS NULL THEN 'NO'\t\t\t\t\t\t"+"\n");
			sql.append("\t\t ELSE 'SI'\t\t\t\t\t\t"+"\n");
			sql.append("\t\t END SUGERIDO\t\t\t\t\t\t"+"\n");
			sql.append("\t\t ,MED.CODIGOUNIDAD || ' ' || MED.DESCRIPCION \"U.MED\"\t\t\t\t\t\t"+"\n");
			// Each table name is prefixed with the schema or library looked up in
			// DesarrolloConsultas.tablas under that table's key. If the key is missing, the string
			// "null" ends up in the SQL.
			sql.append("\t\tfrom "+DesarrolloConsultas.tablas.get("CMPFCOTIZA")+".cmpfcotiza cot\t\t\t\t\t\t"+"\n");
			sql.append("\t\tINNER JOIN\t\t\t\t\t\t"+"\n");
			sql.append(DesarrolloConsultas.tablas.get("INPFARTICU")+".INPFARTICU ART\t\t\t\t\t\t"+"\n");
			sql.append("\t\tON ART.ID = cot.CODIGOARTICULO\t\t\t\t\t\t"+"\n");
			sql.append("\t\tLEFT JOIN\t\t\t\t\t\t"+"\n");
			sql.append(DesarrolloConsultas.tablas.get("COPFMONEDA")+".COPFMONEDA MOD\t\t\t\t\t\t"+"\n");
			sql.append("\t\tON MOD.ID = COT.TIPOMONEDA\t\t\t\t\t\t"+"\n");
			sql.append("\t\tLEFT JOIN\t\t\t\t\t\t"+"\n");
			sql.append(DesarrolloConsultas.tablas.get("INPFIGETER")+".INPFIGETER PRO\t\t\t\t\t\t"+"\n");
			sql.append("\t\tON COT.PROVEEDOR = PRO.ID\t\t\t\t\t\t"+"\n");
			sql.append("\t\tLEFT JOIN\t\t\t\t\t\t"+"\n");
			sql.append(DesarrolloConsultas.tablas.get("CMPFDETSPE")+".CMPFDETSPE detSolPed\t\t\t\t\t\t"+"\n");
			// A quotation is tied to its request detail by both item and request number. Matching
			// on only one of them would pair quotations with items from other requests.
			sql.append("\t\tON cot.item = detSolPed.ITEM AND detSolPed.NUMEROSOLICITUDPEDIDO =  cot.NUMEROSOLICITUD\t\t\t\t\t\t"+"\n");
			sql.append("\t\tLEFT JOIN\t\t\t\t\t\t"+"\n");
			sql.append(DesarrolloConsultas.tablas.get("CMPFPROVSU")+".CMPFPROVSU provSug\t\t\t\t\t\t"+"\n");
			// The suggested supplier is reached through the request detail, so a quotation with no
			// matching detail row always yields 'NO'.
			sql.append("\t\tON provSug.NUMSOLICPEDIDO = detSolPed.NUMEROSOLICITUDPEDIDO AND provSug.ITEMSOLICPEDIDO = detSolPed.ITEM\t\t\t\t\t\t"+"\n");
			sql.append("\t\tLEFT JOIN \t\t\t\t\t\t"+"\n");
			sql.append(DesarrolloConsultas.tablas.get("GEPFUMEDID")+".GEPFUMEDID  MED\t\t\t\t\t\t"+"\n");
			sql.append("\t\tON cot.UNIDADMEDIDA = MED.ID\t\t\t\t\t\t"+"\n");
			sql.append("\t\t\t\t\t\t\t\t"+"\n");
			sql.append("\t\t\t\t\t\t\t\t"+"\n");
			sql.append("\t) AS COTIZACION\t\t\t\t\t\t\t"+"\n");
			// The constant true condition lets callers append further filters as "AND ..." without
			// checking whether a WHERE clause already exists.
			sql.append("    WHERE 1 = 1\t\t\t\t\t\t"+"\n");
			
			return sql.toString();
		}
	}

	// Variable para generar trazas dentro de la clase
	public Logger log = Logger.getLogger(PanelNuevaSolicitudPE.class);

	// Variables para almacenar el numero de la solicitud de pedido y el codigo del articulo
	public String nSolPed = "";
	public String codigoArticulo = "";
	
	// Estado inicial del item
	public String estadoItem = "DIL";

	@SuppressWarnings("unused")
	private JIFSolicitudPE guiPadre;
	private ControlJIFNuevaSolicitudPE controlador;
	private TableSorter sorter;
	private JPanel jPanelCriterios = null;
	private JLabel jLabelCentrodecostos = null;
	private JLabel jLabelProyecto = null;
	private JLabel jLabelTipoarticulo = null;
	private JLabel jLabelRequierecotizacion = null;
	private JLabel jLabelFecharequerida = null;
	private JLabel jLabelLugarentrega = null;
	private JLabel jLabelObservaciones = null;
	private JLabel jLabelEstado = null;

	//Widgets para datos principales de la solicitud de pedido
	public IntapTextfield jTFCentrodecostos = null;
	public IntapTextfield jTFCentrodecostosDSC = null;
	public JButton jBTCentrodecostosPopup = null;
	public IntapTextfield jTFProyecto = null;
	public IntapTextfield jTFProyectoDSC = null;
	public JButton jBTProyectoPopup = null;
	public IntapComboBox jCBTipoarticulo = null;
	public JCheckBox jCHBRequierecotizacion = null;
	public JDateChooser jDCFecharequerida = null;
	public IntapTextfield jTFLugarentrega = null;
	public IntapTextfield jTFObservaciones = null;
	public IntapComboBox jCBEstado = null;

	private JLabel jLabelUsuarioLogueado = null;
	private JLabel jLabelUsuarioActual = null;
	private JLabel jLabelNumeroSolicitudPedido = null;
	private IntapTextfield jTFNumeroSolicitudPedido = null;

	private JLabel jLabelCodigoarticulo = null;
	private JLabel jLabelUnidadmedida = null;
	private JLabel jLabelClasificacioncompra = null;
	private JLabel jLabelCodigodeplano = null;
	private JLabel jLabelCodigoespecificaciontecnica = null;
	private JLabel jLabelTipoplancuentas = null;
	private JLabel jLabelCuentacontable = null;
	private JLabel jLabelCantidadsolicitada = null;
	private JLabel jLabelNrosolicitudcompra = null;
	private JLabel jLabelItemsolicitudcompra = null;
	private JLabel jLabelRequisiciongerenada = null;
	private JLabel jLabelNumerorequisicion = null;
	private JLabel jLabelAprobarGerente = null;
	
	//Widgets para detalle de la solicitud de pedidos
	public IntapTextfield jTFCodigoarticulo = null;
	public IntapTextfield jTFCodigoarticuloDSC = null;
	public JButton jBTCodigoarticuloPopup = null;
	public IntapTextfield jTFUnidadmedida = null;
	public IntapTextfield jTFUnidadmedidaDSC = null;
	public JButton jBTUnidadmedidaPopup = null;
	public IntapTextfield jTFClasificacioncompra = null;
	public IntapTextfield jTFClasificacioncompraDSC = null;
	public JButton jBTClasificacioncompraPopup = null;
	public IntapTextfield jTFCodigodeplano = null;
	public IntapTextfield jTFCodigodeplanoDSC = null;
	public JButton jBTCodigodeplanoPopup = null;
	public IntapTextfield jTFCodigoespecificaciontecnica = null;
	public IntapTextfield jTFCodigoespecificaciontecnicaDSC = null;
	public JButton jBTCodigoespecificaciontecnicaPopup = null;
	public IntapTextfield jTFTipoplancuentas = null;
	public IntapTextfield jTFTipoplancuentasDSC = null;
	public IntapTextfield jTFCuentacontable = null;
	public IntapTextfield jTFCuentacontableDSC = null;
	public JButton jBTCuentacontablePopup = null;
	public MinerosValorTextfield jTFCantidadsolicitada = null;
	public IntapTextfield jTFNrosolicitudcompra = null;
	public IntapTextfield jTFItemsolicitudcompra = null;
	public JCheckBox jCHBRequisiciongerenada = null;
	public IntapTextfield jTFNumerorequisicion = null;
	private JCheckBox jCHBAprobarGerente = null;
	
	// Scrool para la tabla de detalles
	private JScrollPane jScrollPane = null;

	//Tabla de detalles de la solicitud de pedidos
	private IntapTable jTSolicitudPEDET = null;

	private JPanel jPanelObservaciones = null;
	private JPanel jPanelCriteriosDetalle = null;

	private JIFSolicitudPE padre;
	protected IntapPopupDialog cdpadre;
	private static String id;
	private String numeroSolicitudPedido;
	private String tipoArticulo;
	private String itemSolicitudPedido;
	private String proyecto;
	private String descripcionProyecto;
	private String centroCostos;
	private String descripcionCentroCostos;
	private String fechaRequerida;
	private String observaciones;
	private String lugarEntrega;
	private String requierecotizacion;
	private String aprobarGerente;

	private JLabel jLabelObservacionesArticulo = null;
	private IntapTextfield jTFObservacionesArticulo = null;

	private JLabel jLabelEstadoActual = null;
	private IntapTextfield jTFInfoAdic = null;
	private JLabel jLabel = null;
	private JPanel jPanel = null;
	
	private JLabel jLabel1 = null;
	private IntapTextfield jTFJustificacion = null;
	private JButton jButton = null;
	
	// Vector con los proveedores sugeridos
	public Vector provSugeridos = null;
	
	/**
	 * This logger is keyed to the inner controller class, unlike log above, which is keyed to the
	 * panel.
	 */
	private Logger logs = Logger.getLogger(ControlJIFNuevaSolicitudPE.class);
	
	private JButton jButton1 = null;
	
	private JButton jButton2 = null;
	private JButton jBTVerEspTecnica = null;

	/**
	 * Crea el panel a partir de la solicitud de pedido y ajusta sus campos y botones
	 */
	public PanelNuevaSolicitudPE(SolicitudPETO solicitudPETO, JIFSolicitudPE padre) {
		// id is static, so it must be set before either controller constructor below reads it.
		// Creating another panel overwrites the value seen by every instance.
		this.setId(solicitudPETO.getId());
		this.guiPadre = padre;
		this.numeroSolicitudPedido = solicitudPETO.getNumerosolicitudpedido();
		this.tipoArticulo = solicitudPETO.getTipoarticulo();
		this.itemSolicitudPedido = null;
		this.proyecto = solicitudPETO.getProyecto();
		this.descripcionProyecto = solicitudPETO.getDescripcionProyecto();
		this.centroCostos = solicitudPETO.getCentrodecostos();
		this.descripcionCentroCostos = solicitudPETO.getDescripcionCentroCostos();
		this.padre = (JIFSolicitudPE) solicitudPETO.getJIF();
		this.fechaRequerida = solicitudPETO.getFecharequerida();
		this.observaciones = solicitudPETO.getObservaciones();
		this.requierecotizacion = solicitudPETO.getRequierecotizacion();
		this.lugarEntrega = solicitudPETO.getLugarentrega();
		this.aprobarGerente = solicitudPETO.getAprobargerente();

		// A request without a number is treated as new, and the controller is built from id alone.
		// Otherwise the controller also receives the existing request number.
		if(this.numeroSolicitudPedido == null)
		{
			this.controlador = new ControlJIFNuevaSolicitudPE(id);
		}else{
			this.controlador = new ControlJIFNuevaSolicitudPE(id,this.numeroSolicitudPedido);
		}
		// The sorter is taken from the controller before initialize(), which presumably builds the
		// detail table on it.
		this.sorter = this.controlador.getSorter();
		// All widgets are null until initialize() runs, so every setter below must come after this
		// call.
		initialize();

		//AJUSTAR EL GUI SEGUN CENTRO DE COSTOS O PROYECTO
		if(this.centroCostos != null)
		{
			this.jTFCentrodecostos.setText(this.centroCostos);
			this.jTFCentrodecostosDSC.setText(this.descripcionCentroCostos);
			this.jCBTipoarticulo.setEnabled(true);
			this.jCBTipoarticulo.setSelectedIndex(-1);
			this.jTFCodigoarticulo.setRequerido(true);
			this.jTFCodigoarticuloDSC.setEditable(true);
			this.jTFCodigoarticuloDSC.setEnabled(true);
			this.jBTCodigoarticuloPopup.setEnabled(false);
			this.jBTUnidadmedidaPopup.setEnabled(true);
			this.jBTClasificacioncompraPopup.setEnabled(true);
			this.jBTCuentacontablePopup.setEnabled(true);
			
		}else if (this.proyecto != null)
		{

			this.jTFProyecto.setText(this.proyecto);
			this.jTFProyectoDSC.setText(this.descripcionProyecto);
			this.jCBTipoarticulo.setSelectedItem(this.jCBTipoarticulo.getItemForHiddenData(0,"INV"));
			this.jCBTipoarticulo.setEnabled(false);
			this.jTFCodigoarticulo.setRequerido(true);
			this.jTFCodigoarticuloDSC.setEditable(false);
			this.jTFCodigoarticuloDSC.setEnabled(false);
			this.jBTCodigoarticuloPopup.setEnabled(true);
			this.jBTUnidadmedidaPopup.setEnabled(false);
			this.jBTClasificacioncompraPopup.setEnabled(false);
			this.jBTCuentacontablePopup.setEnabled(false);
			
		}
		this.jTFLugarentrega.setEnabled(true);
		// Null and empty values are both skipped, so the widget keeps its default instead of being
		// cleared.
		if(this.fechaRequerida != null)
		{
			if(!this.fechaRequerida.equals(""))
			{
				this.jDCFecharequerida.setDateString(this.fechaRequerida);
			}
		}
		if(this.observaciones != null)
		{
			if(!this.observaciones.equals(""))
			{
				this.jTFObservaciones.setText(this.observaciones);
			}
		}
		if(this.lugarEntrega != null)
		{
			if(!this.lugarEntrega.equals(""))
			{
				this.jTFLugarentrega.setText(this.lugarEntrega);
			}
		}
		if(this.aprobarGerente != null)
		{
			if(!this.aprobarGerente.equals(""))
			{
				// Only the exact string "true" checks the box; any other non-empty value unchecks
				// it. The checkbox is locked once a value comes from the request.
				this.jCHBAprobarGerente.setSelected(this.aprobarGerente.equals("true"));
				this.jCHBAprobarGerente.setEnabled(false);
			}
		}
		// An existing request also fixes the article type from its stored code, overriding what
		// the branches above selected. It reads the quotation flag with the same "true" string
		// rule.
		if(this.numeroSolicitudPedido != null)
		{
			this.jTFNumeroSolicitudPedido.setText(this.numeroSolicitudPedido);
			this.jCBTipoarticulo.setSelectedItem(SolicitudPETipoArticuloDescriptor.getTexto(this.tipoArticulo));
			this.jCBTipoarticulo.setEnabled(false);
			this.jCHBRequierecotizacion.setSelected(this.requierecotizacion.equals("true"));
			this.jCHBRequierecotizacion.setEnabled(true);
			this.jLabelEstadoActual.setText("");
		}else
		{
			this.jLabelEstadoActual.setText("");
		}		
		
		
	}

	/**
	 * SETEAR LA ID DE LA SPE
	 * @param id
	 */
	private void setId(String id)
	{
		// The assignment goes to the class-wide field, not to an instance one.
		PanelNuevaSolicitudPE.id = id;
	}
	
	/**
	 * SETEAR EL DIALOGO PADRE DE LA APLICACION
	 * @param cd
	 */
	public void setCdpadre(IntapPopupDialog cd)
	{
		this.cdpadre = cd;
	}
	
}
