/*
 * Builds a fixed-layout form that records the quality-control result of one received article. The
 * header is a set of read-only labels filled from a CtrcalTO and constructor arguments; below it
 * are two sample sections with a size and conforming and non-conforming counts, then observations,
 * then a result with an optional return cause and a quantity to receive. Saving starts in guardar,
 * which checks that each sample's counts add up to its size, asks for confirmation and then calls
 * the inner controller's insert. insert validates the input panels and checks the quantities
 * against the piece count, copies the values back into the same CtrcalTO, stores them through
 * DlloConsCtrcal and closes the enclosing dialog. The id, registro and exitoso fields are static,
 * so every instance of the panel shares them.
 */
package co.com.belnobex.mineros.inventarios.recibos.bagre.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.DlloConsArticulo;
import co.com.belnobex.mineros.inventarios.recibos.bagre.CtrcalTO;
import co.com.belnobex.mineros.inventarios.recibos.bagre.DlloConsCtrcal;
import co.com.belnobex.mineros.util.Visualizador;

import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.dialogs.IntapPopupPanel;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;
import com.intap.intap.gui.textField.formattedTextField.IntapFormattedTextField;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.io.IOException;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.border.TitledBorder;

import org.apache.log4j.Logger;

public class PanelControlCalidad extends IntapPopupPanel {
	/**
	 * Plan identifier taken from the first constructor; loadImageFromDB treats a null or blank
	 * value as an article with no plan.
	 */
	private String idPlano;
	/**
	 * Record shown in the header and written back by insert. initialize and the plan and
	 * specification buttons read it, so it must be set before initialize runs.
	 */
	private CtrcalTO datosTO;
	/**
	 * Enclosing dialog whose toolbar refrescarToolbar resets. It stays null until setCdpadre is
	 * called, and refrescarToolbar needs it.
	 */
	private IntapPopupDialog cdpadre;
    
    /**
     * Last panel built by getInstance; each call replaces it.
     */
    private static PanelControlCalidad panelRequisiciones=null;
    /**
     * Shared by all instances: each constructor installs a fresh empty map, clear sets it to null,
     * and getValue reads from it.
     */
    private static HashMap registro=null;
    private ControlPanelControlCAlidad controlador=null;
    private TableSorter sorter=null;
    /**
     * Static, so setId on any instance changes the id that every instance's getId returns.
     */
    private static String id;
    public String codProducto="";

    public String desProducto="";
    
    public String idCtacontable="";
    public String ctaContable="";
    public String tipoPlanCta="";
    
    public String numRequi="";
    
    public String idCentCostos="";
    public String codCentroCostos="";

    public String centroCostos="";
    
    /**
     * Checked by eliminar; while it keeps its default empty value, no delete confirmation is
     * shown.
     */
    public String item="";
    public String unidadMedida="";
    public String cantInventario;
    
    /**
     * Static flag read through getExitoso; getInstance resets it to 0.
     */
    private static int exitoso=0;
    
    private Logger logs = Logger.getLogger(PanelControlCalidad.class);  //  @jve:decl-index=0:
    private JLabel jLBDescCentroCostos = null;
    private JLabel jLabel1 = null;
    private JLabel jLabel2 = null;
    public MinerosValorTextfield jTF2NumConformes = null;
    private JPanel jPanel = null;
    private JPanel jPanel2 = null;
    private JLabel getJLabelUsr = null;
    private JLabel jLabel3 = null;
    private JLabel jLBUsuario = null;
    private JLabel jLBFechaSt = null;
	
	/**
	 * Set only by the three-argument constructor.
	 */
	public int tipo=0;
	private JLabel jLabel = null;
	private MinerosValorTextfield jTFTamanoMuestra = null;
	private MinerosValorTextfield jTF2NoConformes = null;
	private JLabel jLabel4 = null;
	private JLabel jLabel5 = null;
	private MinerosValorTextfield jTFNoconformes = null;
	private MinerosValorTextfield jTFNconformes = null;
	private JLabel jLabel6 = null;
	private JPanel jPanel1 = null;
	private JLabel jLabel7 = null;
	private IntapTextfield jTFObservaciones = null;
	private JPanel jPNEncabezado = null;
	private JLabel jLBTReqlbl = null;
	private JLabel jLBTipReq = null;
	private JLabel jLBNreqlbl = null;
	private JLabel jLBNContCalid = null;
	private JLabel jLBFecreqlbl = null;
	private JLabel jLBNIR = null;
	private JLabel jLabel14 = null;
	private JLabel jLBOrdCompra = null;
	private JLabel jLBItOrdCompra = null;
	private JLabel jLabel9 = null;
	private JLabel jLBItSolCompra = null;
	private JLabel jLabel11 = null;
	private JLabel jLBProveedor = null;
	private JLabel jLabel13 = null;
	private JLabel jLBIdentificacion = null;
	private JLabel jLBNSolicCompra = null;
	private JLabel jLabel17 = null;
	private JLabel jLBArticulo = null;
	private JLabel jLabel19 = null;
	private JLabel jLBCodigo = null;
	private JLabel jLabel21 = null;
	private JLabel jLBUMedida = null;
	private JLabel jLabel23 = null;
	private JLabel jLBCodPlano = null;
	private JLabel jLabel25 = null;
	private JLabel jLBCodEspTec = null;
	private JLabel jLabel27 = null;
	private JLabel jLBNPiezas = null;
	private JPanel jPanel3 = null;
	private JLabel jLabel29 = null;
	private IntapComboBox jCBResultado = null;
	private JLabel jLabel30 = null;
	private IntapTextfield jTFCausaDev = null;
	/**
	 * Code of the chosen return cause, filled by the lookup behind jButton and saved by insert as
	 * the return code. It is set to an empty string whenever the cause is cleared.
	 */
	public String idCausal;
	private JButton jButton = null;
	private JLabel jLabel8 = null;
	private JLabel jLBVersionPlano = null;
	private JLabel jLabel12 = null;
	private JLabel jLBEdicion = null;
	private JButton jButton1 = null;
	private JLabel jLBItemIR = null;
	private JLabel jLabel10 = null;
	private JLabel jLBNumRemision = null;
	private JLabel jLBTipoCompra = null;
	private JLabel jLabel18 = null;
	private JButton jBTVerEspeci = null;
	public MinerosValorTextfield jTFSegundaMuestra = null;
	private JLabel jLabel15 = null;
	public MinerosValorTextfield jTFCantArechazar = null;
	public JLabel jLBArechazar = null;
	
	
	/**
	 * Inner controller bound to the outer panel. It holds the DlloConsCtrcal singleton, performs
	 * the save in insert, resets the inputs in nuevo, supplies the result options and the cause
	 * lookup SQL, and opens plan drawings.
	 */
	private class ControlPanelControlCAlidad implements DefaultControlForJIF{
		private TableSorter sorter;
		private String id;
		/**
		 * Obtained once in the constructor; insert saves through it and getSqlCausales asks it for
		 * the cause query.
		 */
		private DlloConsCtrcal dcContCalid = null;  //  @jve:decl-index=0:
		public Vector datosReq=null;  //  @jve:decl-index=0:
		public int posActualFila=0;
		
		/**
		 * Keeps its own copy of the id, separate from the outer panel's static id.
		 */
		public ControlPanelControlCAlidad(String id){
            dcContCalid = DlloConsCtrcal.getInstance();
            this.id=id;
		}

		/**
		 * Clears the first sample size, the four count fields, the result selection and the cause
		 * text and code. Observations, the second sample size and the quantity to receive are left
		 * as they are. Each numeric field gets both an empty text and a null value, so that its
		 * text and value agree.
		 */
		public void nuevo() {
			idCausal="";
			jTFTamanoMuestra.setText("");
			jTFTamanoMuestra.setValue(null);
			jTFNoconformes.setText("");
			jTFNoconformes.setValue(null);
			jTFNconformes.setText("");
			jTFNconformes.setValue(null);
			jTF2NoConformes.setText("");
			jTF2NoConformes.setValue(null);
			jTF2NumConformes.setText("");
			jTF2NumConformes.setValue(null);
			jCBResultado.setSelectedItem("");
			jCBResultado.repaint();
			jTFCausaDev.setText("");
			idCausal="";
		}
		
		public void select() {
		}
		
		public void selectAll() {
			
		}

		/**
		 * Runs the save after guardar's sum check. Validation is staged: each step runs only if
		 * every earlier one passed, and a failing step may set a message and move focus to the
		 * field at fault. The order is the sample panel, the observations panel, the result panel,
		 * then the first and second sample sizes against the piece count, then the quantity to
		 * receive.
		 */
		public int insert() {
			int estado = 0;
			boolean continua = false;
			// Each isOKAllFields call also turns a "~" result selection into the empty entry
			// before validating.
			if (PanelControlCalidad.this.isOKAllFields(jPanel)){
				continua = true;
			}
			if (continua){
				if (PanelControlCalidad.this.isOKAllFields(jPanel1)){
					continua = true;
				}
				else{
					continua = false;
				}
			}
			if (continua){
				if (PanelControlCalidad.this.isOKAllFields(jPanel3)){
					continua = true;
				}
				else{
					continua = false;
				}
			}
			// Stays empty when a panel validation fails, so in that case this method shows no
			// dialog of its own.
			String mensaje = "";
			if (continua){
				// The piece count is parsed from the header label text. If it doesn't parse (an
				// unset label holds a single space), it stays 0 and any positive sample size then
				// fails. Example: label "20" and a first sample of 25 gives 25 > 20, so the
				// first-sample message is shown and focus moves to that field.
				double numPiezas = 0;
				try {
					numPiezas = Double.parseDouble(PanelControlCalidad.this.jLBNPiezas.getText());
				} catch (Exception e){
				}
				if (jTFTamanoMuestra.getDoubleValue() > numPiezas){
					continua = false;
					mensaje = "La cantindad del tamaño de la primera muestra no debe superar la cantidad de piezas, por favor verifique sus datos";
					jTFTamanoMuestra.requestFocus();
				}
			}
			if (continua){
				// Same parse as above, repeated for the second sample size.
				double numPiezas = 0;
				try {
					numPiezas = Double.parseDouble(PanelControlCalidad.this.jLBNPiezas.getText());
				} catch (Exception e){
				}
				if (jTFSegundaMuestra.getDoubleValue() > numPiezas){
					continua = false;
					mensaje = "La cantindad del tamaño de muestra 2 no debe superar la cantidad de piezas, por favor verifique sus datos";
					jTFSegundaMuestra.requestFocus();
				}
			}
			if (continua){
				// Same parse again, used as the upper limit for the quantity to receive.
				double numPiezas = 0;
				try {
					numPiezas = Double.parseDouble(PanelControlCalidad.this.jLBNPiezas.getText());
				} catch (Exception e){
				}
				
				// Only the rejection result, hidden code "2", keeps a quantity to receive; for any
				// other result the field is emptied. With code "2" and 20 pieces, a quantity of 21
				// is refused and focus moves to the quantity field.
				if (!PanelControlCalidad.this.jCBResultado.getSelectedItemHiddenData(0).toString().trim().equals("2")){
					jTFCantArechazar.setValue(null);
				}
				else if (jTFCantArechazar.getDoubleValue() > numPiezas){
					continua = false;
					mensaje = "La cantindad de items que desea recibir supera la cantidad de piezas, por favor verifique sus datos";
					jTFCantArechazar.requestFocus();
				}
			}

			if (continua){
				try {
					// Numbers are stored as the text of a double, so an entry of 7 is saved as
					// "7.0".
					datosTO.setTamanomuestra(jTFTamanoMuestra.getDoubleValue() + "");
					datosTO.setNumeroconformes1(jTFNconformes.getDoubleValue() + "");
					datosTO.setNumeronoconforme1(jTFNoconformes.getDoubleValue() + "");
					datosTO.setNumeroconformes2(jTF2NumConformes.getDoubleValue() + "");
					datosTO.setNumeronoconformes2(jTF2NoConformes.getDoubleValue() + "");
					datosTO.setObservaciones(jTFObservaciones.getText());
					datosTO.setResultado(jCBResultado.getSelectedItemHiddenData(0).toString());
					// Holds an empty string when no cause was picked or the cause was cleared.
					datosTO.setCodigodevolucion(idCausal);
					datosTO.setTamanosegmuestr(jTFSegundaMuestra.getDoubleValue() + "");
					// Same test as the quantity check above, but without trim; the hidden codes
					// built by cargarResultados contain no spaces.
					if (jCBResultado.getSelectedItemHiddenData(0).toString().equals("2")){
						datosTO.setCantidadrecibir(jTFCantArechazar.getDoubleValue() + "");
					}
					else{
						datosTO.setCantidadrecibir(null);
					}
					// The IR item number is read from its header label, which the first
					// constructor fills from itemIR.
					dcContCalid.editar(datosTO, jLBItemIR.getText());
					JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "Se ha actualizado el control de calidad", "Control de calidad", JOptionPane.INFORMATION_MESSAGE);
					// Closing depends on cerrar finding the dialog exactly four containers up.
					cerrar();
				} catch (SQLException e) {
					JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "Ha ocurrido un error tratando de actualizar el control de calidad", "Error actualizando", JOptionPane.ERROR_MESSAGE);
					e.printStackTrace();
				}
			}
			else{
				if (mensaje.trim().length() > 0){
					JOptionPane.showMessageDialog(VentanaPrincipal.vtp, mensaje, "Control De Calidad", JOptionPane.ERROR_MESSAGE);
				}
			}
			
			return estado;
		}
		
		public void delete() {

		}
		
		public void update() {

		}
		
		public void pintaVentana() {
		}
		
		public void clearFields() {
			nuevo();
		}
		
		public String getId() {
			return id;
		}

		public void repaintTable(String ConsultaSql, JTable table) {
		}
		
		public void upRow(JTable table){
			
		}
		
		public void upRow(JTable table,int pos){
			
		}
		
		public void previousPage() {
			
		}

		public void nextPage() {
			
		}
		
		public void informOperationToAdmin(String msg) {
		}
		
		/**
		 * @return The sorter for the comming table
		 */
		public TableSorter getSorter() {
			return sorter;
		}

		/**
		 * @param sorter The sorter to set.
		 */
		public void setSorter(TableSorter sorter) {
			this.sorter = sorter;
		}

		public void editarItem(String item) {
		}
		
		protected void editarAdespachar() {
		}
		
		/**
		 * Builds the result options as label and hidden-code pairs; the hidden code is what the
		 * panel tests and saves. "1" is conforming and "2" is rejection, which shows the quantity
		 * to receive; "3" and "4" are the other non-conforming outcomes. An empty entry comes
		 * first.
		 */
		public ComboModelForComboBoxNColumns cargarResultados(){
			String[][] values = new String[][] {{"", ""}, {"Conforme","1"}, {"No Conforme rechazo","2"}, {"No conforme concesión","3"}, {"No conforme correción con reparación","4"}};
			ComboModelForComboBoxNColumns mc = new ComboModelForComboBoxNColumns(values, false, true);
			return mc;
		}
		
		/**
		 * Retorna el sql de las causales de devolución.
		 * @return Sql 
		 */
		protected String getSqlCausales(){
			String sql = "";
			sql = this.dcContCalid.sqlCausales();
			return sql;
		}
        /**
         * Obtiene la ruta del archivo .dwg del plano indicado.
         */
        public String cargarImagenPlano(String idPlano, String nombreArchivo) {
            String pathLoadImage="";
            DlloConsArticulo dc = DlloConsArticulo.getInstance();

            pathLoadImage = dc.getFromSqlImagePath(idPlano, nombreArchivo.replaceAll(" ", "-")+".dwg");

            return pathLoadImage;
        }
        
        	/**
        	 * Opens the plan of the outer panel using idPlano and the plan code shown in the
        	 * header. The path is handed to the Windows shell through rundll32, so this depends on
        	 * that platform and on a program associated with the file type. After a launch
        	 * attempt, whether or not it raised an error, a "please wait" dialog follows; a blank
        	 * idPlano only shows a no-plan notice.
        	 */
        	public void loadImageFromDB(){
			Visualizador.loadImageFromDB("");
		if (idPlano != null && idPlano.trim().length() > 0){
			String rutaImagen = cargarImagenPlano(idPlano, jLBCodPlano.getText());
			try {
				// The path is wrapped in quotes so that a path containing spaces reaches the shell
				// as a single argument.
				Runtime.getRuntime().exec("rundll32 SHELL32.DLL,ShellExec_RunDLL \"" + rutaImagen + "\"");
			} catch (IOException e1) {
				e1.printStackTrace();
				JOptionPane.showMessageDialog(null,"El Archivo NO pudó ser Abierto.\n Instale el DWG TrueView 2008.","°°Imagenes .°°",JOptionPane.INFORMATION_MESSAGE);
				// The failure is logged as well as shown, and the "please wait" dialog below still
				// appears afterwards.
				logs.error("No se pudo cargar el progra que visualiza los planos " + this.getClass());
			}
			JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "Un Momento Por Favor\n\n NOTA: Esta pantalla se debe cerrar manualmente\n", "Abriendo Aplicación", JOptionPane.INFORMATION_MESSAGE);
        }else{
			JOptionPane.showMessageDialog(VentanaPrincipal.vtp,	 "Artículo sin plano asociado", "Abriendo Aplicación",JOptionPane.INFORMATION_MESSAGE);
		}
        }	
		
	}
	
	/**
	 * Builds the panel for one existing control record: initialize lays out the form, then the
	 * header labels are filled. The controller must exist before initialize, because building the
	 * result combo asks it for the options. datosTO must also be set before initialize, which
	 * reads the record's technical specification code.
	 */
	public PanelControlCalidad(String id, CtrcalTO datosTO, String nombProveedor, String codArticulo, String idPlano, String versionPlano, String edicionEspcTec, String itemIR, String tipoCompra, String numRemision) {
		super();
		setId(id);
		this.datosTO = datosTO;
		controlador=new ControlPanelControlCAlidad(id);
		sorter=controlador.getSorter();
		// Installs a new shared map, replacing whatever any other instance left in registro.
		registro=new HashMap();
		initialize();
		this.jTF2NumConformes.setText("");
		jTFObservaciones.setText("");
		jLBNIR.setText(datosTO.getNumeroir());
		jLBOrdCompra.setText(datosTO.getNumeroordencompra());
		jLBNContCalid.setText(datosTO.getNrocontrolcalidad());
		jLBArticulo.setText(datosTO.getDescripcionarticulo());
		jLBCodigo.setText(codArticulo);
		jLBUMedida.setText(datosTO.getUnidademedida());
		jLBItOrdCompra.setText(datosTO.getItemordencompra());
		jLBProveedor.setText(nombProveedor);
		jLBIdentificacion.setText(datosTO.getIdentProveedor());
		jLBCodPlano.setText(datosTO.getCodigodeplano());
		jLBCodEspTec.setText(datosTO.getCodigoespecificaciontecnica());
		jLBNPiezas.setText(datosTO.getNumeropiezas());
		// The quantity to receive starts at the full piece count, so a rejection saves that number
		// unless the user changes it.
		jTFCantArechazar.setDoubleValue(datosTO.getNumeropiezas());
		jLBVersionPlano.setText(versionPlano);
		jLBEdicion.setText(edicionEspcTec);
		jLBItemIR.setText(itemIR);
		jLBNumRemision.setText(numRemision);
		jLBTipoCompra.setText(tipoCompra);
		// Read later, when the plan viewer is used.
		this.idPlano = idPlano;
	}

	/**
	 * Builds the panel without a record, keeping tipo; the same controller-before-initialize order
	 * applies.
	 */
	public PanelControlCalidad(String id, int tipo, String param) {
		super();
		setId(id);
		this.tipo=tipo;
		controlador=new ControlPanelControlCAlidad(id);
		sorter=controlador.getSorter();
		registro=new HashMap();
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		this.setLayout(null);
		this.add(getJPanel(), null);
		this.add(getJPanel2(), null);
		this.add(getJPanel1(), null);
		this.add(getJPNEncabezado(), null);
		this.add(getJPanel3(), null);
		// Size, minimum and maximum are all 648 by 584, which pins the panel at that size.
		this.setSize(648, 584);
		this.setName("Nueva Requisicion");
		this.setPreferredSize(new Dimension(648, 479));
		this.setMinimumSize(new Dimension(648, 584));
		this.setMaximumSize(new Dimension(648, 584));
		// Each count field is verified together with its partner count and its sample size. The
		// first-sample pair also receives the result combo and a mode string; the second-sample
		// pair receives neither.
		jTFNconformes.setInputVerifier(new InputVerifierMuestra(jTFNconformes, jTFNoconformes, jTFTamanoMuestra, jCBResultado, "conformes"));
		jTFNoconformes.setInputVerifier(new InputVerifierMuestra(jTFNoconformes, jTFNconformes, jTFTamanoMuestra, jCBResultado, "noconformes"));
		jTF2NumConformes.setInputVerifier(new InputVerifierMuestra(jTF2NumConformes, jTF2NoConformes, jTFSegundaMuestra, null, ""));
		jTF2NoConformes.setInputVerifier(new InputVerifierMuestra(jTF2NoConformes, jTF2NumConformes, jTFSegundaMuestra, null, ""));
		// The specification button is enabled only when the record has a specification code that
		// is neither blank nor "0".
		if (datosTO.getCodigoespecificaciontecnica() != null && datosTO.getCodigoespecificaciontecnica().trim().length() > 0 && !datosTO.getCodigoespecificaciontecnica().trim().equalsIgnoreCase("0")){
			jBTVerEspeci.setEnabled(true);
		}
		else{
			jBTVerEspeci.setEnabled(false);
		}
	}

	/**
	 * This method initializes jLBDescCentroCostos	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBDescCentroCostos() {
		// Captions the second sample's conforming count: "Número Conformes" at y 135, beside
		// jTF2NumConformes.
		if (jLBDescCentroCostos == null) {
			jLBDescCentroCostos = new JLabel();
			jLBDescCentroCostos.setBounds(5, 135, 143, 20);
			jLBDescCentroCostos.setText("Número Conformes:");
			jLBDescCentroCostos.setPreferredSize(new Dimension(143, 20));
			jLBDescCentroCostos.setMinimumSize(new Dimension(143, 20));
			jLBDescCentroCostos.setMaximumSize(new Dimension(143, 20));
		}
		return jLBDescCentroCostos;
	}

	/**
	 * This method initializes jLabel1	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel1() {
		if (jLabel1 == null) {
			jLabel1 = new JLabel();
			jLabel1.setBounds(5, 15, 627, 20);
			jLabel1.setText("Primera Muestra");
			jLabel1.setPreferredSize(new Dimension(627, 20));
			jLabel1.setMinimumSize(new Dimension(627, 20));
			jLabel1.setMaximumSize(new Dimension(627, 20));
			jLabel1.setFont(new Font("Dialog", Font.BOLD, 12));
		}
		return jLabel1;
	}

	/**
	 * This method initializes jLabel2	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel2() {
		if (jLabel2 == null) {
			jLabel2 = new JLabel();
			jLabel2.setSize(627, 16);
			jLabel2.setText("Segunda Muestra");
			jLabel2.setPreferredSize(new Dimension(627, 16));
			jLabel2.setMinimumSize(new Dimension(627, 16));
			jLabel2.setMaximumSize(new Dimension(627, 16));
			jLabel2.setFont(new Font("Dialog", Font.BOLD, 12));
			jLabel2.setLocation(5, 95);
		}
		return jLabel2;
	}

	/**
	 * This method initializes jTF2NumConformes	
	 * 	
	 * @return co.com.belnobex.mineros.gui.MinerosValorTextfield	
	 */
	private MinerosValorTextfield getJTF2NumConformes() {
		// Second-sample conforming count. When the field loses focus with blank text, its value is
		// reset to null so that value and text agree; every numeric field on the form has the same
		// listener.
		if (jTF2NumConformes == null) {
			jTF2NumConformes = new MinerosValorTextfield(2,2);
			jTF2NumConformes.setBounds(149, 135, 73, 20);
			jTF2NumConformes.setPreferredSize(new Dimension(73, 20));
			jTF2NumConformes.setMinimumSize(new Dimension(73, 20));
			jTF2NumConformes.setMaximumSize(new Dimension(73, 20));
			jTF2NumConformes.setMayuscula(true);
			jTF2NumConformes.setTipo(1);
			jTF2NumConformes.setName("Número Conformes (Segunad muestra)");
			jTF2NumConformes.setLongitud(10);
			jTF2NumConformes.addFocusListener(new FocusListener(){
				public void focusLost(FocusEvent e) {
					if (jTF2NumConformes.getText().trim().length() == 0){
						jTF2NumConformes.setValue(null);
					}
				}

				public void focusGained(FocusEvent e) {
				}
			});
		}
		return jTF2NumConformes;
	}

	/**
	 * This method initializes jPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel() {
		// Sample section with absolute positions: first-sample rows at y 34 to 74, second-sample
		// rows at y 112 to 156. insert validates this panel first.
		if (jPanel == null) {
			jPanel = new JPanel();
			jPanel.setLayout(null);
			jPanel.add(getJLabel1(), null);
			jPanel.add(getJLBDescCentroCostos(), null);
			jPanel.add(getJLabel2(), null);
			jPanel.add(getJTF2NumConformes(), null);
			jPanel.add(getJLabel(), null);
			jPanel.add(getJTFTamanoMuestra(), null);
			jPanel.add(getJTF2NoConformes(), null);
			jPanel.add(getJLabel4(), null);
			jPanel.add(getJLabel5(), null);
			jPanel.add(getJTFNoconformes(), null);
			jPanel.add(getJTFNconformes(), null);
			jPanel.add(getJLabel6(), null);
			jPanel.add(getJTFSegundaMuestra(), null);
			jPanel.add(getJLabel15(), null);
			jPanel.setSize(638, 182);
			jPanel.setPreferredSize(new Dimension(638, 178));
			jPanel.setMinimumSize(new Dimension(638, 178));
			jPanel.setMaximumSize(new Dimension(638, 178));
			jPanel.setBorder(BorderFactory.createTitledBorder(null, "Información de Muestra", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
			jPanel.setLocation(5, 236);
		}
		return jPanel;
	}

	/**
	 * This method initializes jPanel2	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel2() {
		// Footer showing the user and the time. The right inset of 445 on the value cells keeps
		// both rows packed to the left. insert does not validate it.
		if (jPanel2 == null) {
			jPanel2 = new JPanel();
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			GridBagConstraints gbc = new GridBagConstraints();
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.insets = new Insets(2, 1, 6, 445);
			gridBagConstraints4.gridy = 1;
			gridBagConstraints4.gridx = 1;
			gbc.insets = new Insets(5, 1, 1, 445);
			gbc.gridy = 0;
			gbc.gridx = 1;
			gridBagConstraints.insets = new Insets(5, 5, 1, 1);
			gridBagConstraints.gridy = 0;
			gridBagConstraints.gridx = 0;
			gridBagConstraints1.insets = new Insets(2, 5, 6, 1);
			gridBagConstraints1.gridy = 1;
			gridBagConstraints1.gridx = 0;
			jPanel2.setLayout(new GridBagLayout());
			jPanel2.add(getJLabelUsr(), gridBagConstraints);
			jPanel2.add(getJLabel3(), gridBagConstraints1);
			jPanel2.add(getJLBUsuario(), gbc);
			jPanel2.add(getJLBFechaSt(), gridBagConstraints4);
			// Sits at y 534, below the result panel, which ends at y 533.
			jPanel2.setBounds(5, 534, 638, 45);
			jPanel2.setPreferredSize(new Dimension(638, 45));
			jPanel2.setMinimumSize(new Dimension(638, 45));
			jPanel2.setMaximumSize(new Dimension(638, 45));
		}
		return jPanel2;
	}

	/**
	 * This method initializes getJLabelUsr	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelUsr() {
		if (getJLabelUsr == null) {
			getJLabelUsr = new JLabel();
			getJLabelUsr.setText("Usuario:");
			getJLabelUsr.setPreferredSize(new Dimension(53, 16));
			getJLabelUsr.setMinimumSize(new Dimension(53, 16));
			getJLabelUsr.setMaximumSize(new Dimension(53, 16));
		}
		return getJLabelUsr;
	}

	/**
	 * This method initializes jLabel3	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel3() {
		if (jLabel3 == null) {
			jLabel3 = new JLabel();
			jLabel3.setText("Fecha:");
			jLabel3.setPreferredSize(new Dimension(53, 15));
			jLabel3.setMinimumSize(new Dimension(53, 15));
			jLabel3.setMaximumSize(new Dimension(53, 15));
		}
		return jLabel3;
	}

	/**
	 * This method initializes jLBUsuario	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBUsuario() {
		if (jLBUsuario == null) {
			jLBUsuario = new JLabel();
			// Shows the logged-in user as it is when the label is first built; it is not refreshed
			// afterwards.
			jLBUsuario.setText(VentanaLogueo.usuario);
			jLBUsuario.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLBUsuario.setPreferredSize(new Dimension(133, 16));
			jLBUsuario.setMinimumSize(new Dimension(133, 16));
			jLBUsuario.setMaximumSize(new Dimension(133, 16));
		}
		return jLBUsuario;
	}

	/**
	 * This method initializes jLBFechaSt	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBFechaSt() {
		if (jLBFechaSt == null) {
			jLBFechaSt = new JLabel();
			try {
				// The time comes from the database when possible; on SQLException the local clock
				// is used instead.
				String fecha = OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(), "/", false);
				jLBFechaSt.setText(fecha);
			} catch (SQLException e) {
				String fecha = OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis()), "/", false);
				jLBFechaSt.setText(fecha);
				e.printStackTrace();
			}
			jLBFechaSt.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLBFechaSt.setPreferredSize(new Dimension(133, 15));
			jLBFechaSt.setMinimumSize(new Dimension(133, 15));
			jLBFechaSt.setMaximumSize(new Dimension(133, 15));
		}
		return jLBFechaSt;
	}
	
	
	/**
	 * Checks the sums before asking for confirmation. A failed check shows a warning and saves
	 * nothing; answering No also saves nothing.
	 */
	protected void guardar(){
		if (this.validarSumatoriaMuetrasCorrecto()){
			if (JOptionPane.showConfirmDialog(VentanaPrincipal.vtp, "Se va a generar el dato de control de calidad, ¿desea continuar?", "Control de calidad", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) == JOptionPane.YES_OPTION){
				controlador.insert();
			}
		}
		else{
			JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "La sumatoria de Números de Conformes y Número de no conformes no concuerda con la Muestra.", "Sumatoria no concuerda.", JOptionPane.WARNING_MESSAGE);
		}
	}
	
	protected void buscar(){
		// Delegates to the controller.
		controlador.select();
	}
	
	/**
	 * Delegates the reset to the controller's nuevo.
	 */
	protected void nuevo(){
		controlador.nuevo();
	}
	
	protected void eliminar(){
		// Needs a non-blank item. JOptionPane.OK_OPTION and YES_OPTION share the value 0, so
		// answering Yes satisfies the comparison.
		if (this.item != null && this.item.trim().length() > 0){
			if (JOptionPane.showConfirmDialog(this, "¿Esta seguro que desea eliminar?, \n" +
					"Elija No para regresar y verificar los datos", "Eliminar Registro", JOptionPane.YES_NO_OPTION) == JOptionPane.OK_OPTION){
				controlador.delete();
			}
		}
	}
	
	protected void atras(){ 
		// Paging is delegated to the controller.
		controlador.previousPage();
	}
	
	protected void siguiente(){
		controlador.nextPage();
	}
	
	protected void upRow(){
		
	}

	
	/**
	 * Builds a new panel on each call, stores it in the static reference and resets the exitoso
	 * flag to 0; synchronized covers that static state.
	 */
	public static synchronized PanelControlCalidad getInstance(String id, int tipo, String param) {
		panelRequisiciones = new PanelControlCalidad(id, tipo, param);
		panelRequisiciones.controlador.selectAll();
		
		setExitoso(0);
		return panelRequisiciones;
	}
	
	/**
	 * Looks up the key in the shared registro map and returns the value's text.
	 */
	public static String getValue(String key){
		String dato=null;
		if (registro!=null){
			// A key missing from registro gives null, as does a null registro, for example after
			// clear().
			Object valor=registro.get(key);
			if(valor!=null)
				dato=valor.toString();
		}
		return dato;
	}
	
	public static void clear(){
		// Drops the shared map; getValue then returns null until a constructor installs a new map.
		registro=null;
	}
	
	public static int getExitoso() {
		return exitoso;
	}
	
	public void cerrar(){
		// Assumes this panel sits exactly four containers below an IntapPopupDialog; any other
		// nesting makes this cast throw ClassCastException. The dialog is hidden and then
		// disposed.
		IntapPopupDialog cd = (IntapPopupDialog) this.getParent().getParent().getParent().getParent();
		cd.setVisible(false);
		cd.dispose();
	}

	public String getId() {
		// Returns the static id shared by all instances.
		return id;
	}

	public void setId(String id) {
		// Writes the static field, so the panel constructed last sets the id that all instances
		// report.
		PanelControlCalidad.id = id;
	}

	public static void setExitoso(int exitoso) {
		PanelControlCalidad.exitoso = exitoso;
	}

	/**
	 * This method initializes jLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel() {
		if (jLabel == null) {
			jLabel = new JLabel();
			jLabel.setBounds(5, 34, 105, 18);
			jLabel.setText("Tamaño Muestra:");
			jLabel.setPreferredSize(new Dimension(105, 18));
			jLabel.setMinimumSize(new Dimension(105, 18));
			jLabel.setMaximumSize(new Dimension(105, 18));
		}
		return jLabel;
	}

	/**
	 * This method initializes jTFTamanoMuestra	
	 * 	
	 * @return co.com.belnobex.mineros.gui.MinerosValorTextfield	
	 */
	private MinerosValorTextfield getJTFTamanoMuestra() {
		// Required first-sample size. insert limits it to the piece count, and
		// validarSumatoriaMuetrasCorrecto compares it with the sum of the two first-sample counts.
		if (jTFTamanoMuestra == null) {
			jTFTamanoMuestra = new MinerosValorTextfield(2,2);
			jTFTamanoMuestra.setBounds(112, 34, 82, 18);
			jTFTamanoMuestra.setPreferredSize(new Dimension(82, 18));
			jTFTamanoMuestra.setMinimumSize(new Dimension(82, 18));
			jTFTamanoMuestra.setMaximumSize(new Dimension(82, 18));
			jTFTamanoMuestra.setRequerido(true);
			jTFTamanoMuestra.setName("Tamaño de Muestra");
			jTFTamanoMuestra.setTipo(1);
			jTFTamanoMuestra.setLongitud(10);
			jTFTamanoMuestra.setEnabled(true);
			jTFTamanoMuestra.addFocusListener(new FocusListener(){
				public void focusLost(FocusEvent e) {
					if (jTFTamanoMuestra.getText().trim().length() == 0){
						jTFTamanoMuestra.setValue(null);
					}
				}

				public void focusGained(FocusEvent e) {
				}
			});
		}
		return jTFTamanoMuestra;
	}

	/**
	 * This method initializes jTF2NoConformes	
	 * 	
	 * @return co.com.belnobex.mineros.gui.MinerosValorTextfield	
	 */
	private MinerosValorTextfield getJTF2NoConformes() {
		// Second-sample non-conforming count; explicitly optional, unlike the first-sample counts.
		if (jTF2NoConformes == null) {
			jTF2NoConformes = new MinerosValorTextfield(2,2);
			jTF2NoConformes.setBounds(149, 156, 73, 20);
			jTF2NoConformes.setPreferredSize(new Dimension(73, 20));
			jTF2NoConformes.setMinimumSize(new Dimension(73, 20));
			jTF2NoConformes.setMaximumSize(new Dimension(73, 20));
			jTF2NoConformes.setRequerido(false);
			jTF2NoConformes.setName("Número no Conformes (segunda muestra)");
			jTF2NoConformes.setMayuscula(true);
			jTF2NoConformes.setLongitud(10);
			jTF2NoConformes.setTipo(1);
			jTF2NoConformes.setEnabled(true);
			jTF2NoConformes.addFocusListener(new FocusListener(){
				public void focusLost(FocusEvent e) {
					if (jTF2NoConformes.getText().trim().length() == 0){
						jTF2NoConformes.setValue(null);
					}
				}

				public void focusGained(FocusEvent e) {
				}
			});
		}
		return jTF2NoConformes;
	}

	/**
	 * This method initializes jLabel4	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel4() {
		if (jLabel4 == null) {
			jLabel4 = new JLabel();
			jLabel4.setBounds(5, 74, 143, 20);
			jLabel4.setText("Número no Conformes:");
			jLabel4.setPreferredSize(new Dimension(143, 20));
			jLabel4.setMinimumSize(new Dimension(143, 20));
			jLabel4.setMaximumSize(new Dimension(143, 20));
		}
		return jLabel4;
	}

	/**
	 * This method initializes jLabel5	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel5() {
		if (jLabel5 == null) {
			jLabel5 = new JLabel();
			jLabel5.setBounds(5, 156, 143, 20);
			jLabel5.setText("Número no Conformes:");
			jLabel5.setPreferredSize(new Dimension(143, 20));
			jLabel5.setMinimumSize(new Dimension(143, 20));
			jLabel5.setMaximumSize(new Dimension(143, 20));
		}
		return jLabel5;
	}

	/**
	 * This method initializes jTFNoconformes	
	 * 	
	 * @return co.com.belnobex.mineros.gui.MinerosValorTextfield	
	 */
	private MinerosValorTextfield getJTFNoconformes() {
		// First-sample non-conforming count, required.
		if (jTFNoconformes == null) {
			jTFNoconformes = new MinerosValorTextfield(2,2);
			jTFNoconformes.setBounds(149, 74, 73, 20);
			jTFNoconformes.setPreferredSize(new Dimension(73, 20));
			jTFNoconformes.setMinimumSize(new Dimension(73, 20));
			jTFNoconformes.setMaximumSize(new Dimension(73, 20));
			jTFNoconformes.setRequerido(true);
			jTFNoconformes.setName("Numero no Conformes");
			jTFNoconformes.setMayuscula(true);
			jTFNoconformes.setLongitud(10);
			jTFNoconformes.setEnabled(true);
			jTFNoconformes.addFocusListener(new FocusListener(){
				public void focusLost(FocusEvent e) {
					if (jTFNoconformes.getText().trim().length() == 0){
						jTFNoconformes.setValue(null);
					}
				}

				public void focusGained(FocusEvent e) {
				}
			});
		}
		return jTFNoconformes;
	}

	/**
	 * This method initializes jTFNconformes	
	 * 	
	 * @return co.com.belnobex.mineros.gui.MinerosValorTextfield	
	 */
	private MinerosValorTextfield getJTFNconformes() {
		// First-sample conforming count, required, with the field's lower and upper limits set to
		// 0 and 9999999.
		if (jTFNconformes == null) {
			jTFNconformes = new MinerosValorTextfield(2,2);
			jTFNconformes.setBounds(149, 52, 73, 20);
			jTFNconformes.setPreferredSize(new Dimension(73, 20));
			jTFNconformes.setMinimumSize(new Dimension(73, 20));
			jTFNconformes.setMaximumSize(new Dimension(73, 20));
			jTFNconformes.setName("Número Conformes");
			jTFNconformes.setTipo(1);
			jTFNconformes.setLongitud(10);
			jTFNconformes.setLimiteInferior(0L);
			jTFNconformes.setLimiteSuperior(9999999L);
			jTFNconformes.setRequerido(true);
			jTFNconformes.setEnabled(true);
			jTFNconformes.addFocusListener(new FocusListener(){
				public void focusLost(FocusEvent e) {
					if (jTFNconformes.getText().trim().length() == 0){
						jTFNconformes.setValue(null);
					}
				}

				public void focusGained(FocusEvent e) {
				}
			});
		}
		return jTFNconformes;
	}

	/**
	 * This method initializes jLabel6	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel6() {
		if (jLabel6 == null) {
			jLabel6 = new JLabel();
			jLabel6.setBounds(5, 52, 143, 20);
			jLabel6.setText("Número Conformes:");
			jLabel6.setPreferredSize(new Dimension(143, 20));
			jLabel6.setMinimumSize(new Dimension(143, 20));
			jLabel6.setMaximumSize(new Dimension(143, 20));
		}
		return jLabel6;
	}
	

	/**
	 * Determina, si todos los campos del formulario son correctos o no. 
	 * @param jPanel El panel que contiene todos los campos a verificar.
	 * @return booleando indicando si todo esta correcto o no.
	 */
	public final boolean isOKAllFields(JPanel jPanel){
		// Walks the panel's children depth-first and stops at the first failure. A nested JPanel
		// is recursed into; a JDateChooser, tested as a JPanel subtype here, first runs its own
		// validation and is then recursed into as well. Any other child goes to
		// isOKIntapComboOrTextField, which passes labels and buttons. Before the walk, a "~"
		// result selection is replaced by the empty entry.
		boolean b = true;
		if (this.jCBResultado.getSelectedItem() != null && this.jCBResultado.getSelectedItem().toString().trim().equalsIgnoreCase("~")){
			this.jCBResultado.setSelectedItem("");
		}
		
		Component[] panel = jPanel.getComponents();
		
		for (int i = 0; i < panel.length; i++){
			try {
				if (panel[i] instanceof JPanel){
					if (panel[i] instanceof JDateChooser){
						if (!((JDateChooser)panel[i]).runValidation()){
							b = false;
							break;
						}
					}
					if (!isOKAllFields((JPanel) panel[i])){
						b = false;
						break;
					}
					
				}
				else{
					if (!isOKIntapComboOrTextField(panel[i])){
						b = false;
						break;
					}				
				}
			} catch (ClassCastException e) {
				e.printStackTrace();
			}
			
		}
		return b;
	}

	/**
	 * Runs the component's own validation when it is one of the three Intap field types, tested in
	 * the order shown; any other component is treated as valid.
	 */
	private boolean isOKIntapComboOrTextField(Component componente){
		boolean b = true;
		componente.getName();
		
		try{
			if (componente instanceof IntapTextfield){
				if (!((IntapTextfield)componente).runValidate()){
					b = false;
				}
			}
			else if (componente instanceof IntapComboBox){
				if (!((IntapComboBox)componente).runValidation()){
					b = false;
				}
			}
			else if (componente instanceof IntapFormattedTextField){
				if (!((IntapFormattedTextField)componente).runValidate()){
					b = false;
				}				
			}
		}
		catch (ClassCastException e){
			e.printStackTrace();
		}
		return b;
	}	


	/**
	 * This method initializes jPanel1	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel1() {
		// Observations panel without a border; insert validates it second.
		if (jPanel1 == null) {
			jPanel1 = new JPanel();
			jPanel1.setLayout(null);
			jPanel1.add(getJLabel7(), null);
			jPanel1.add(getJTFObservaciones(), null);
			jPanel1.setBounds(5, 420, 638, 43);
			jPanel1.setPreferredSize(new Dimension(638, 48));
			jPanel1.setMinimumSize(new Dimension(638, 48));
			jPanel1.setMaximumSize(new Dimension(638, 48));
		}
		return jPanel1;
	}

	/**
	 * This method initializes jLabel7	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel7() {
		if (jLabel7 == null) {
			jLabel7 = new JLabel();
			jLabel7.setBounds(5, 2, 624, 18);
			jLabel7.setText("Observaciones");
			jLabel7.setPreferredSize(new Dimension(624, 18));
			jLabel7.setMinimumSize(new Dimension(624, 18));
			jLabel7.setMaximumSize(new Dimension(624, 18));
		}
		return jLabel7;
	}

	/**
	 * This method initializes jTFObservaciones	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFObservaciones() {
		if (jTFObservaciones == null) {
			// Free text whose length is set through setLongitud(500); insert saves its text as
			// entered.
			jTFObservaciones = new IntapTextfield();
			jTFObservaciones.setBounds(5, 21, 625, 20);
			jTFObservaciones.setPreferredSize(new Dimension(625, 20));
			jTFObservaciones.setMinimumSize(new Dimension(625, 20));
			jTFObservaciones.setMaximumSize(new Dimension(625, 20));
			jTFObservaciones.setLongitud(500);
			jTFObservaciones.setEnabled(true);
		}
		return jTFObservaciones;
	}
	
	public void mensajeEmergente(String texto, String titulo){
		// Shows an error dialog positioned over this panel.
		JOptionPane.showMessageDialog(this,	 texto, titulo,JOptionPane.ERROR_MESSAGE);
	}

	/**
	 * @return el cdpadre
	 */
	public IntapPopupDialog getCdpadre() {
		return cdpadre;
	}

	/**
	 * @param cdpadre el cdpadre a establecer
	 */
	public void setCdpadre(IntapPopupDialog cdpadre) {
		this.cdpadre = cdpadre;
	}
	
	
	public void refrescarToolbar() {
		// Resets the parent dialog's toolbar, then turns positions 0, 1, 6 and 7 on and 2 and 4
		// off. cdpadre must already have been set through setCdpadre. Called after each cause
		// lookup.
		this.cdpadre.reiniciaToolbar();
		
		this.cdpadre.cambiarEstado(0, true);
		this.cdpadre.cambiarEstado(4, false);
		this.cdpadre.cambiarEstado(1, true);
		this.cdpadre.cambiarEstado(6, true);
		this.cdpadre.cambiarEstado(7, true);
		this.cdpadre.cambiarEstado(2, false);
	}

	/**
	 * This method initializes jPNEncabezado	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPNEncabezado() {
		// Read-only header. Its value labels start as a single space and are filled by the first
		// constructor; insert never validates this panel.
		if (jPNEncabezado == null) {
			jPNEncabezado = new JPanel();
			jPNEncabezado.setLayout(null);
			jPNEncabezado.add(getJLBTReqlbl(), null);
			jPNEncabezado.add(getJLBTipReq(), null);
			jPNEncabezado.add(getJLBNreqlbl(), null);
			jPNEncabezado.add(getJLBNContCalid(), null);
			jPNEncabezado.add(getJLBFecreqlbl(), null);
			jPNEncabezado.add(getJLBNIR(), null);
			jPNEncabezado.add(getJLabel14(), null);
			jPNEncabezado.add(getJLBOrdCompra(), null);
			jPNEncabezado.add(getJLBItOrdCompra(), null);
			jPNEncabezado.add(getJLabel9(), null);
			jPNEncabezado.add(getJLBItSolCompra(), null);
			jPNEncabezado.add(getJLabel11(), null);
			jPNEncabezado.add(getJLBProveedor(), null);
			jPNEncabezado.add(getJLabel13(), null);
			jPNEncabezado.add(getJLBIdentificacion(), null);
			jPNEncabezado.add(getJLBNSolicCompra(), null);
			jPNEncabezado.add(getJLabel17(), null);
			jPNEncabezado.add(getJLBArticulo(), null);
			jPNEncabezado.add(getJLabel19(), null);
			jPNEncabezado.add(getJLBCodigo(), null);
			jPNEncabezado.add(getJLabel21(), null);
			jPNEncabezado.add(getJLBUMedida(), null);
			jPNEncabezado.add(getJLabel23(), null);
			jPNEncabezado.add(getJLBCodPlano(), null);
			jPNEncabezado.add(getJLabel25(), null);
			jPNEncabezado.add(getJLBCodEspTec(), null);
			jPNEncabezado.add(getJLabel27(), null);
			jPNEncabezado.add(getJLBNPiezas(), null);
			jPNEncabezado.add(getJLabel8(), null);
			jPNEncabezado.add(getJLBVersionPlano(), null);
			jPNEncabezado.add(getJLabel12(), null);
			jPNEncabezado.add(getJLBEdicion(), null);
			jPNEncabezado.add(getJButton1(), null);
			jPNEncabezado.add(getJLBItemIR(), null);
			jPNEncabezado.add(getJLabel10(), null);
			jPNEncabezado.add(getJLBNumRemision(), null);
			jPNEncabezado.add(getJLBTipoCompra(), null);
			jPNEncabezado.add(getJLabel18(), null);
			jPNEncabezado.add(getJBTVerEspeci(), null);
			jPNEncabezado.setBounds(5, 5, 638, 229);
			jPNEncabezado.setPreferredSize(new Dimension(638, 115));
			jPNEncabezado.setMinimumSize(new Dimension(638, 115));
			jPNEncabezado.setMaximumSize(new Dimension(638, 115));
			jPNEncabezado.setBorder(BorderFactory.createTitledBorder(null, "Información General", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
		}
		return jPNEncabezado;
	}

	/**
	 * This method initializes jLBTReqlbl	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBTReqlbl() {
		if (jLBTReqlbl == null) {
			jLBTReqlbl = new JLabel();
			jLBTReqlbl.setBounds(5, 17, 121, 20);
			jLBTReqlbl.setText("Núm. Contr. Calidad: ");
			jLBTReqlbl.setPreferredSize(new Dimension(115, 20));
			jLBTReqlbl.setMinimumSize(new Dimension(115, 20));
			jLBTReqlbl.setMaximumSize(new Dimension(115, 20));
			jLBTReqlbl.setFont(new Font("Dialog", Font.BOLD, 12));
		}
		return jLBTReqlbl;
	}

	/**
	 * This method initializes jLBTipReq	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBTipReq() {
		// Column heading "Ítem" at x 131, above the item values of the purchase-order row (y 94)
		// and the IR row (y 116); jLabel14 heads the number column at x 194.
		if (jLBTipReq == null) {
			jLBTipReq = new JLabel();
			jLBTipReq.setBounds(131, 49, 59, 20);
			jLBTipReq.setText("Ítem");
			jLBTipReq.setPreferredSize(new Dimension(115, 20));
			jLBTipReq.setMinimumSize(new Dimension(115, 20));
			jLBTipReq.setMaximumSize(new Dimension(115, 20));
			jLBTipReq.setFont(new Font("Dialog", Font.BOLD, 12));
		}
		return jLBTipReq;
	}

	/**
	 * This method initializes jLBNreqlbl	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBNreqlbl() {
		if (jLBNreqlbl == null) {
			jLBNreqlbl = new JLabel();
			jLBNreqlbl.setBounds(5, 116, 125, 20);
			jLBNreqlbl.setText("Informe Recibo (IR):");
			jLBNreqlbl.setPreferredSize(new Dimension(93, 20));
			jLBNreqlbl.setMinimumSize(new Dimension(93, 20));
			jLBNreqlbl.setMaximumSize(new Dimension(93, 20));
			jLBNreqlbl.setFont(new Font("Dialog", Font.BOLD, 12));
		}
		return jLBNreqlbl;
	}

	/**
	 * This method initializes jLBNContCalid	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBNContCalid() {
		if (jLBNContCalid == null) {
			jLBNContCalid = new JLabel();
			jLBNContCalid.setBounds(126, 17, 83, 20);
			jLBNContCalid.setText(" ");
			jLBNContCalid.setPreferredSize(new Dimension(41, 20));
			jLBNContCalid.setMinimumSize(new Dimension(41, 20));
			jLBNContCalid.setMaximumSize(new Dimension(41, 20));
		}
		return jLBNContCalid;
	}

	/**
	 * This method initializes jLBFecreqlbl	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBFecreqlbl() {
		if (jLBFecreqlbl == null) {
			jLBFecreqlbl = new JLabel();
			jLBFecreqlbl.setBounds(6, 94, 124, 20);
			jLBFecreqlbl.setText("Orden de Compra:");
			jLBFecreqlbl.setPreferredSize(new Dimension(103, 20));
			jLBFecreqlbl.setMinimumSize(new Dimension(103, 20));
			jLBFecreqlbl.setMaximumSize(new Dimension(103, 20));
			jLBFecreqlbl.setFont(new Font("Dialog", Font.BOLD, 12));
		}
		return jLBFecreqlbl;
	}

	/**
	 * This method initializes jLBNIR	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBNIR() {
		if (jLBNIR == null) {
			jLBNIR = new JLabel();
			// IR number from datosTO; the IR item is shown to its left in jLBItemIR.
			jLBNIR.setBounds(194, 116, 76, 20);
			jLBNIR.setText(" ");
			jLBNIR.setPreferredSize(new Dimension(39, 20));
			jLBNIR.setMinimumSize(new Dimension(39, 20));
			jLBNIR.setMaximumSize(new Dimension(39, 20));
		}
		return jLBNIR;
	}

	/**
	 * This method initializes jLabel14	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel14() {
		if (jLabel14 == null) {
			jLabel14 = new JLabel();
			jLabel14.setBounds(194, 49, 76, 20);
			jLabel14.setText("Número");
			jLabel14.setPreferredSize(new Dimension(120, 20));
			jLabel14.setMinimumSize(new Dimension(120, 20));
			jLabel14.setMaximumSize(new Dimension(120, 20));
			jLabel14.setFont(new Font("Dialog", Font.BOLD, 12));
		}
		return jLabel14;
	}

	/**
	 * This method initializes jLBOrdCompra	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBOrdCompra() {
		if (jLBOrdCompra == null) {
			jLBOrdCompra = new JLabel();
			jLBOrdCompra.setBounds(194, 94, 76, 20);
			jLBOrdCompra.setText(" ");
			jLBOrdCompra.setPreferredSize(new Dimension(50, 20));
			jLBOrdCompra.setMinimumSize(new Dimension(50, 20));
			jLBOrdCompra.setMaximumSize(new Dimension(50, 20));
		}
		return jLBOrdCompra;
	}

	/**
	 * This method initializes jLBItOrdCompra	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBItOrdCompra() {
		if (jLBItOrdCompra == null) {
			jLBItOrdCompra = new JLabel();
			jLBItOrdCompra.setSize(59, 20);
			jLBItOrdCompra.setText(" ");
			jLBItOrdCompra.setMinimumSize(new Dimension(49, 20));
			jLBItOrdCompra.setMaximumSize(new Dimension(49, 20));
			jLBItOrdCompra.setPreferredSize(new Dimension(49, 20));
			jLBItOrdCompra.setLocation(131, 94);
		}
		return jLBItOrdCompra;
	}

	/**
	 * This method initializes jLabel9	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel9() {
		if (jLabel9 == null) {
			jLabel9 = new JLabel();
			jLabel9.setBounds(7, 72, 123, 20);
			jLabel9.setPreferredSize(new Dimension(93, 20));
			jLabel9.setMinimumSize(new Dimension(93, 20));
			jLabel9.setMaximumSize(new Dimension(93, 20));
			jLabel9.setText("Solicitud de Compra:");
			jLabel9.setFont(new Font("Dialog", Font.BOLD, 12));
			// Hidden together with jLBItSolCompra and jLBNSolicCompra; all three stay in the
			// layout but are never shown.
			jLabel9.setVisible(false);
		}
		return jLabel9;
	}

	/**
	 * This method initializes jLBItSolCompra	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBItSolCompra() {
		if (jLBItSolCompra == null) {
			jLBItSolCompra = new JLabel();
			jLBItSolCompra.setBounds(131, 72, 59, 20);
			jLBItSolCompra.setPreferredSize(new Dimension(39, 20));
			jLBItSolCompra.setMinimumSize(new Dimension(39, 20));
			jLBItSolCompra.setMaximumSize(new Dimension(39, 20));
			jLBItSolCompra.setText(" ");
			jLBItSolCompra.setVisible(false);
		}
		return jLBItSolCompra;
	}

	/**
	 * This method initializes jLabel11	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel11() {
		if (jLabel11 == null) {
			jLabel11 = new JLabel();
			jLabel11.setBounds(289, 49, 89, 20);
			jLabel11.setPreferredSize(new Dimension(65, 20));
			jLabel11.setMinimumSize(new Dimension(65, 20));
			jLabel11.setMaximumSize(new Dimension(65, 20));
			jLabel11.setText("Proveedor: ");
			jLabel11.setFont(new Font("Dialog", Font.BOLD, 12));
		}
		return jLabel11;
	}

	/**
	 * This method initializes jLBProveedor	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBProveedor() {
		if (jLBProveedor == null) {
			jLBProveedor = new JLabel();
			jLBProveedor.setBounds(381, 49, 242, 20);
			jLBProveedor.setPreferredSize(new Dimension(103, 20));
			jLBProveedor.setMinimumSize(new Dimension(103, 20));
			jLBProveedor.setMaximumSize(new Dimension(103, 20));
			jLBProveedor.setText(" ");
		}
		return jLBProveedor;
	}

	/**
	 * This method initializes jLabel13	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel13() {
		if (jLabel13 == null) {
			jLabel13 = new JLabel();
			jLabel13.setBounds(289, 72, 89, 20);
			jLabel13.setPreferredSize(new Dimension(81, 20));
			jLabel13.setMinimumSize(new Dimension(81, 20));
			jLabel13.setMaximumSize(new Dimension(81, 20));
			jLabel13.setText("Nit:");
			jLabel13.setFont(new Font("Dialog", Font.BOLD, 12));
		}
		return jLabel13;
	}

	/**
	 * This method initializes jLBIdentificacion	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBIdentificacion() {
		if (jLBIdentificacion == null) {
			jLBIdentificacion = new JLabel();
			jLBIdentificacion.setBounds(381, 72, 242, 20);
			jLBIdentificacion.setPreferredSize(new Dimension(70, 20));
			jLBIdentificacion.setMinimumSize(new Dimension(70, 20));
			jLBIdentificacion.setMaximumSize(new Dimension(70, 20));
			jLBIdentificacion.setText(" ");
		}
		return jLBIdentificacion;
	}

	/**
	 * This method initializes jLBNSolicCompra	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBNSolicCompra() {
		if (jLBNSolicCompra == null) {
			jLBNSolicCompra = new JLabel();
			jLBNSolicCompra.setBounds(194, 72, 76, 20);
			jLBNSolicCompra.setPreferredSize(new Dimension(42, 20));
			jLBNSolicCompra.setMinimumSize(new Dimension(42, 20));
			jLBNSolicCompra.setMaximumSize(new Dimension(42, 20));
			jLBNSolicCompra.setText(" ");
			jLBNSolicCompra.setVisible(false);
		}
		return jLBNSolicCompra;
	}

	/**
	 * This method initializes jLabel17	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel17() {
		if (jLabel17 == null) {
			jLabel17 = new JLabel();
			jLabel17.setBounds(6, 161, 53, 20);
			jLabel17.setPreferredSize(new Dimension(53, 20));
			jLabel17.setMinimumSize(new Dimension(53, 20));
			jLabel17.setMaximumSize(new Dimension(53, 20));
			jLabel17.setText("Artículo:");
			jLabel17.setFont(new Font("Dialog", Font.BOLD, 12));
		}
		return jLabel17;
	}

	/**
	 * This method initializes jLBArticulo	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBArticulo() {
		if (jLBArticulo == null) {
			jLBArticulo = new JLabel();
			jLBArticulo.setBounds(60, 161, 210, 20);
			jLBArticulo.setPreferredSize(new Dimension(240, 20));
			jLBArticulo.setMinimumSize(new Dimension(240, 20));
			jLBArticulo.setMaximumSize(new Dimension(240, 20));
			jLBArticulo.setText(" ");
		}
		return jLBArticulo;
	}

	/**
	 * This method initializes jLabel19	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel19() {
		if (jLabel19 == null) {
			jLabel19 = new JLabel();
			jLabel19.setBounds(6, 140, 53, 20);
			jLabel19.setPreferredSize(new Dimension(46, 20));
			jLabel19.setMinimumSize(new Dimension(46, 20));
			jLabel19.setMaximumSize(new Dimension(46, 20));
			jLabel19.setText("Código: ");
			jLabel19.setFont(new Font("Dialog", Font.BOLD, 12));
		}
		return jLabel19;
	}

	/**
	 * This method initializes jLBCodigo	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBCodigo() {
		if (jLBCodigo == null) {
			jLBCodigo = new JLabel();
			jLBCodigo.setBounds(60, 140, 81, 20);
			jLBCodigo.setPreferredSize(new Dimension(81, 20));
			jLBCodigo.setMinimumSize(new Dimension(81, 20));
			jLBCodigo.setMaximumSize(new Dimension(81, 20));
			jLBCodigo.setText(" ");
		}
		return jLBCodigo;
	}

	/**
	 * This method initializes jLabel21	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel21() {
		if (jLabel21 == null) {
			jLabel21 = new JLabel();
			jLabel21.setBounds(6, 183, 53, 20);
			jLabel21.setPreferredSize(new Dimension(108, 20));
			jLabel21.setMinimumSize(new Dimension(108, 20));
			jLabel21.setMaximumSize(new Dimension(108, 20));
			jLabel21.setText("UM:");
			jLabel21.setFont(new Font("Dialog", Font.BOLD, 12));
		}
		return jLabel21;
	}

	/**
	 * This method initializes jLBUMedida	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBUMedida() {
		if (jLBUMedida == null) {
			jLBUMedida = new JLabel();
			jLBUMedida.setBounds(60, 183, 81, 20);
			jLBUMedida.setPreferredSize(new Dimension(81, 20));
			jLBUMedida.setMinimumSize(new Dimension(81, 20));
			jLBUMedida.setMaximumSize(new Dimension(81, 20));
			jLBUMedida.setText(" ");
		}
		return jLBUMedida;
	}

	/**
	 * This method initializes jLabel23	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel23() {
		if (jLabel23 == null) {
			jLabel23 = new JLabel();
			jLabel23.setBounds(143, 140, 81, 20);
			jLabel23.setPreferredSize(new Dimension(81, 20));
			jLabel23.setMinimumSize(new Dimension(81, 20));
			jLabel23.setMaximumSize(new Dimension(81, 20));
			jLabel23.setText("Código Plano:");
			jLabel23.setFont(new Font("Dialog", Font.BOLD, 12));
		}
		return jLabel23;
	}

	/**
	 * This method initializes jLBCodPlano	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBCodPlano() {
		if (jLBCodPlano == null) {
			jLBCodPlano = new JLabel();
			jLBCodPlano.setBounds(226, 140, 137, 20);
			jLBCodPlano.setPreferredSize(new Dimension(56, 20));
			jLBCodPlano.setMinimumSize(new Dimension(56, 20));
			jLBCodPlano.setMaximumSize(new Dimension(56, 20));
			jLBCodPlano.setText(" ");
		}
		return jLBCodPlano;
	}

	/**
	 * This method initializes jLabel25	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel25() {
		if (jLabel25 == null) {
			jLabel25 = new JLabel();
			jLabel25.setBounds(272, 161, 91, 20);
			jLabel25.setPreferredSize(new Dimension(115, 20));
			jLabel25.setMinimumSize(new Dimension(115, 20));
			jLabel25.setMaximumSize(new Dimension(115, 20));
			jLabel25.setText("Espec.Técnica:");
			jLabel25.setFont(new Font("Dialog", Font.BOLD, 12));
		}
		return jLabel25;
	}

	/**
	 * This method initializes jLBCodEspTec	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBCodEspTec() {
		if (jLBCodEspTec == null) {
			jLBCodEspTec = new JLabel();
			jLBCodEspTec.setBounds(366, 161, 73, 20);
			jLBCodEspTec.setPreferredSize(new Dimension(86, 20));
			jLBCodEspTec.setMinimumSize(new Dimension(86, 20));
			jLBCodEspTec.setMaximumSize(new Dimension(86, 20));
			jLBCodEspTec.setText(" ");
		}
		return jLBCodEspTec;
	}

	/**
	 * This method initializes jLabel27	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel27() {
		if (jLabel27 == null) {
			jLabel27 = new JLabel();
			jLabel27.setBounds(5, 204, 113, 20);
			jLabel27.setPreferredSize(new Dimension(81, 20));
			jLabel27.setMinimumSize(new Dimension(81, 20));
			jLabel27.setMaximumSize(new Dimension(81, 20));
			jLabel27.setText("Cantidad de Piezas:");
			jLabel27.setFont(new Font("Dialog", Font.BOLD, 12));
		}
		return jLabel27;
	}

	/**
	 * This method initializes jLBNPiezas	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBNPiezas() {
		if (jLBNPiezas == null) {
			jLBNPiezas = new JLabel();
			// Its text is the upper limit insert applies to both sample sizes and to the quantity
			// to receive.
			jLBNPiezas.setBounds(120, 204, 108, 20);
			jLBNPiezas.setPreferredSize(new Dimension(108, 20));
			jLBNPiezas.setMinimumSize(new Dimension(108, 20));
			jLBNPiezas.setMaximumSize(new Dimension(108, 20));
			jLBNPiezas.setText(" ");
		}
		return jLBNPiezas;
	}

	/**
	 * This method initializes jPanel3	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel3() {
		// Result section; insert validates it third. The cause field inside it is required only
		// while result "2" is selected.
		if (jPanel3 == null) {
			jPanel3 = new JPanel();
			jPanel3.setLayout(null);
			jPanel3.add(getJLabel29(), null);
			jPanel3.add(getJCBResultado(), null);
			jPanel3.add(getJLabel30(), null);
			jPanel3.add(getJTFCausaDev(), null);
			jPanel3.add(getJButton(), null);
			jPanel3.add(getJTFCantArechazar(), null);
			jPanel3.add(getJLBArechazar(), null);
			jPanel3.setBounds(5, 464, 638, 69);
			jPanel3.setPreferredSize(new Dimension(638, 20));
			jPanel3.setMinimumSize(new Dimension(638, 20));
			jPanel3.setMaximumSize(new Dimension(638, 20));
			jPanel3.setBorder(BorderFactory.createTitledBorder(null, "Resultados", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
		}
		return jPanel3;
	}

	/**
	 * This method initializes jLabel29	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel29() {
		if (jLabel29 == null) {
			jLabel29 = new JLabel();
			jLabel29.setBounds(5, 21, 134, 20);
			jLabel29.setPreferredSize(new Dimension(134, 20));
			jLabel29.setMinimumSize(new Dimension(134, 20));
			jLabel29.setMaximumSize(new Dimension(134, 20));
			jLabel29.setText("Resultado:");
		}
		return jLabel29;
	}

	/**
	 * This method initializes jCBResultado	
	 * 	
	 * @return com.intap.intap.gui.comboBox.IntapComboBox	
	 */
	private IntapComboBox getJCBResultado() {
		// Needs controlador already built, because the option model comes from cargarResultados.
		// The listener switches the dependent fields by hidden code: "2" makes the cause required,
		// enables its lookup button and shows the quantity to receive. "1" hides the quantity,
		// clears the cause and disables the button. Any other code hides the quantity and enables
		// the button, with the cause optional.
		if (jCBResultado == null) {
			jCBResultado = new IntapComboBox();
			jCBResultado = new IntapComboBox(this.controlador.cargarResultados());
			this.jCBResultado.setRequerido(false);
			this.jCBResultado.setName("Resultado");
			jCBResultado.setBounds(143, 21, 174, 20);
			jCBResultado.setPreferredSize(new Dimension(174, 20));
			jCBResultado.setMinimumSize(new Dimension(174, 20));
			jCBResultado.setMaximumSize(new Dimension(174, 20));
			jCBResultado.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					if (PanelControlCalidad.this.jCBResultado.getSelectedItemHiddenData(0).toString().trim().equals("2")){
						jTFCausaDev.setRequerido(true);
						descActivarCausaDevolucion(false);
						jLBArechazar.setVisible(true);
						jTFCantArechazar.setVisible(true);
					}
					else{
						jLBArechazar.setVisible(false);
						jTFCantArechazar.setVisible(false);
						if (PanelControlCalidad.this.jCBResultado.getSelectedItemHiddenData(0).toString().trim().equals("1")){
							descActivarCausaDevolucion(true);
						}
						else{
							descActivarCausaDevolucion(false);
						}
						jTFCausaDev.setRequerido(false);
					}
				}
			});
		}
		return jCBResultado;
	}

	protected void descActivarCausaDevolucion(boolean estado){
		// true clears the cause text and idCausal and disables the lookup button; false only
		// enables the button and keeps any cause already chosen.
		if (estado) {
			this.jTFCausaDev.setText("");
			idCausal = "";
			this.jButton.setEnabled(false);
		}
		else{
			this.jButton.setEnabled(true);
		}
	}
	/**
	 * This method initializes jLabel30	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel30() {
		if (jLabel30 == null) {
			jLabel30 = new JLabel();
			jLabel30.setBounds(5, 42, 134, 20);
			jLabel30.setPreferredSize(new Dimension(134, 20));
			jLabel30.setMinimumSize(new Dimension(134, 20));
			jLabel30.setMaximumSize(new Dimension(134, 20));
			jLabel30.setText("Causa de Devolución:");
		}
		return jLabel30;
	}

	/**
	 * This method initializes jTFCausaDev	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFCausaDev() {
		// Not editable, so its text changes only through the lookup button, the result listener or
		// nuevo.
		if (jTFCausaDev == null) {
			jTFCausaDev = new IntapTextfield();
			jTFCausaDev.setBounds(143, 42, 174, 20);
			jTFCausaDev.setPreferredSize(new Dimension(174, 20));
			jTFCausaDev.setMinimumSize(new Dimension(174, 20));
			jTFCausaDev.setMaximumSize(new Dimension(174, 20));
			jTFCausaDev.setName("Causa de Devolución");
			jTFCausaDev.setRequerido(false);
			jTFCausaDev.setEditable(false);
		}
		return jTFCausaDev;
	}

	/**
	 * This method initializes jButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButton() {
		// Starts disabled; the result listener enables it. It opens a cause lookup over the
		// controller's SQL with columns 1 and 3 hidden, then reads the lookup's state after the
		// dialog call. The toolbar is reset afterwards in every case.
		if (jButton == null) {
			jButton = new JButton();
			jButton.setSize(20, 20);
			jButton.setText("...");
			jButton.setLocation(317, 42);
			jButton.setPreferredSize(new Dimension(20, 20));
			jButton.setMinimumSize(new Dimension(20, 20));
			jButton.setMaximumSize(new Dimension(20, 20));
			jButton.setEnabled(false);
			jButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					String sqlCausales = PanelControlCalidad.this.controlador.getSqlCausales();
					int[] ocultos = {1, 3};
					PanelStandard pstand = new PanelStandard(sqlCausales, "CODCAUSAL", "DESCRIPCION", "CÓDIGO CAUSAL", "DESCRIPCIÓN", "", "Código Causal", "Descripción", ocultos, VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Causales");
					// A cleared lookup empties the cause. A row with an ID fills the description
					// and idCausal. If neither holds, the previous cause stays.
					if (pstand.isLimpiar()){
						PanelControlCalidad.this.jTFCausaDev.setText("");
						PanelControlCalidad.this.idCausal = "";
					}
					else if (pstand.registro.get("ID") != null){
						PanelControlCalidad.this.jTFCausaDev.setText((String)pstand.registro.get("DESCRIPCIÓN"));
						PanelControlCalidad.this.idCausal = (String)pstand.registro.get("ID");
					}
					refrescarToolbar();
				}
			});
		}
		return jButton;
	}

	/**
	 * This method initializes jLabel8	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel8() {
		if (jLabel8 == null) {
			jLabel8 = new JLabel();
			jLabel8.setBounds(366, 140, 116, 20);
			jLabel8.setText("Version:");
			jLabel8.setFont(new Font("Dialog", Font.BOLD, 12));
		}
		return jLabel8;
	}

	/**
	 * This method initializes jLBVersionPlano	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBVersionPlano() {
		if (jLBVersionPlano == null) {
			jLBVersionPlano = new JLabel();
			jLBVersionPlano.setBounds(482, 140, 53, 20);
			jLBVersionPlano.setText(" ");
		}
		return jLBVersionPlano;
	}

	/**
	 * This method initializes jLabel12	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel12() {
		if (jLabel12 == null) {
			jLabel12 = new JLabel();
			jLabel12.setBounds(442, 161, 52, 20);
			jLabel12.setText("Edición:");
		}
		return jLabel12;
	}

	/**
	 * This method initializes jLBEdicion	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBEdicion() {
		if (jLBEdicion == null) {
			jLBEdicion = new JLabel();
			jLBEdicion.setBounds(495, 161, 40, 20);
			jLBEdicion.setText(" ");
		}
		return jLBEdicion;
	}

	/**
	 * This method initializes jButton1	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButton1() {
		if (jButton1 == null) {
			// Opens the plan through Visualizador by the article code in datosTO, not through the
			// controller's loadImageFromDB.
			jButton1 = new JButton();
			jButton1.setBounds(536, 140, 93, 20);
			jButton1.setText("Ver Plano");
			jButton1.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					Visualizador.loadPlanoDBFromProdID(datosTO.getCodigoarticulo());
				}
			});
		}
		return jButton1;
	}

	/**
	 * This method initializes jLBItemIR	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBItemIR() {
		if (jLBItemIR == null) {
			// Besides being displayed, this text is the item key insert passes to editar, so it
			// must keep the value set by the constructor.
			jLBItemIR = new JLabel();
			jLBItemIR.setBounds(131, 116, 59, 20);
			jLBItemIR.setText(" ");
		}
		return jLBItemIR;
	}

	/**
	 * This method initializes jLabel10	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel10() {
		if (jLabel10 == null) {
			jLabel10 = new JLabel();
			jLabel10.setBounds(289, 94, 89, 20);
			jLabel10.setText("Núm. Remisión:");
			jLabel10.setFont(new Font("Dialog", Font.BOLD, 12));
		}
		return jLabel10;
	}

	/**
	 * This method initializes jLBNumRemision	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBNumRemision() {
		if (jLBNumRemision == null) {
			jLBNumRemision = new JLabel();
			jLBNumRemision.setBounds(381, 94, 242, 20);
			jLBNumRemision.setText(" ");
		}
		return jLBNumRemision;
	}

	/**
	 * This method initializes jLBTipoCompra	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBTipoCompra() {
		if (jLBTipoCompra == null) {
			jLBTipoCompra = new JLabel();
			jLBTipoCompra.setBounds(381, 116, 242, 20);
			jLBTipoCompra.setText(" ");
		}
		return jLBTipoCompra;
	}

	/**
	 * This method initializes jLabel18	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel18() {
		if (jLabel18 == null) {
			jLabel18 = new JLabel();
			jLabel18.setBounds(289, 116, 89, 20);
			jLabel18.setText("Tipo Compra:");
			jLabel18.setFont(new Font("Dialog", Font.BOLD, 12));
		}
		return jLabel18;
	}

	// Valida que las sumatorias de conformes y no conformes concuerden con el tamaño de cada muestra
	public boolean validarSumatoriaMuetrasCorrecto(){
		boolean enfocar = false;
		boolean resultado = false;
		double muestra = this.jTFTamanoMuestra.getDoubleValue();
		double segundaMuestra = jTFSegundaMuestra.getDoubleValue();
		
		double conformes = jTFNconformes.getDoubleValue();
		double noConformes = this.jTFNoconformes.getDoubleValue();
		double conformes2 = this.jTF2NumConformes.getDoubleValue();
		double noConformes2 = this.jTF2NoConformes.getDoubleValue();
		double resultado1 = conformes + noConformes;
		double resultado2 = noConformes2 + conformes2;
		
		if (muestra == resultado1){
			enfocar = false;
			resultado = true;
			// A zero sum of the second-sample counts is taken as no second sample, so its size is
			// not compared. Example: counts 4 and 1 with a size of 6 give 5 ≠ 6 and fail.
			if (resultado2 != 0){
				if (segundaMuestra != resultado2){
					this.jTF2NumConformes.requestFocus();
					resultado = false;
				}
			}
		}
		if (enfocar){
			jTFNconformes.requestFocus();
		}
		return resultado;
	}
	
	/**
	 * This method initializes jBTVerEspeci	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBTVerEspeci() {
		if (jBTVerEspeci == null) {
			// initialize enables or disables it from the specification code. It opens the
			// specification through Visualizador by the article code.
			jBTVerEspeci = new JButton();
			jBTVerEspeci.setBounds(536, 161, 93, 20);
			jBTVerEspeci.setText("Ver Especificacion");
			jBTVerEspeci.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					Visualizador.loadEspecTecnicaFromProdID(datosTO.getCodigoarticulo());
				}
			});
		}
		return jBTVerEspeci;
	}

	/**
	 * This method initializes jTFSegundaMuestra	
	 * 	
	 * @return co.com.belnobex.mineros.gui.MinerosValorTextfield	
	 */
	private MinerosValorTextfield getJTFSegundaMuestra() {
		if (jTFSegundaMuestra == null) {
			// Optional second sample size; insert caps it at the piece count, and the sum check
			// compares it only when the second-sample counts are not zero.
			jTFSegundaMuestra = new MinerosValorTextfield();
			jTFSegundaMuestra.setSize(82, 20);
			jTFSegundaMuestra.setLocation(112, 112);
			jTFSegundaMuestra.setTipo(1);
			jTFSegundaMuestra.setLongitud(10);
			jTFSegundaMuestra.setEnabled(true);
			jTFSegundaMuestra.addFocusListener(new FocusListener(){
				public void focusLost(FocusEvent e) {
					if (jTFSegundaMuestra.getText().trim().length() == 0){
						jTFSegundaMuestra.setValue(null);
					}
				}

				public void focusGained(FocusEvent e) {
				}
			});
		}
		return jTFSegundaMuestra;
	}

	/**
	 * This method initializes jLabel15	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel15() {
		if (jLabel15 == null) {
			jLabel15 = new JLabel();
			jLabel15.setBounds(5, 112, 105, 20);
			jLabel15.setText("Tamaño Muestra:");
			jLabel15.setPreferredSize(new Dimension(105, 20));
			jLabel15.setMinimumSize(new Dimension(105, 20));
			jLabel15.setMaximumSize(new Dimension(105, 20));
		}
		return jLabel15;
	}

	/**
	 * This method initializes jTFCantArechazar	
	 * 	
	 * @return co.com.belnobex.mineros.gui.MinerosValorTextfield	
	 */
	private MinerosValorTextfield getJTFCantArechazar() {
		if (jTFCantArechazar == null) {
			// Hidden until result "2" is selected. It starts with the piece count set by the
			// constructor; insert saves it only for result "2", capped at the piece count, and
			// empties it for any other result.
			jTFCantArechazar = new MinerosValorTextfield();
			jTFCantArechazar.setBounds(497, 21, 105, 20);
			jTFCantArechazar.setTipo(1);
			jTFCantArechazar.setLongitud(10);
			jTFCantArechazar.setEnabled(true);
			jTFCantArechazar.addFocusListener(new FocusListener(){
				public void focusLost(FocusEvent e) {
					if (jTFCantArechazar.getText().trim().length() == 0){
						jTFCantArechazar.setValue(null);
					}
				}

				public void focusGained(FocusEvent e) {
				}
			});
			jTFCantArechazar.setVisible(false);
		}
		return jTFCantArechazar;
	}

	/**
	 * This method initializes jLBArechazar	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBArechazar() {
		if (jLBArechazar == null) {
			// Caption for the quantity to receive, shown and hidden together with that field by
			// the result listener.
			jLBArechazar = new JLabel();
			jLBArechazar.setBounds(320, 21, 175, 20);
			jLBArechazar.setText("Cantidad que desea recibir:");
			jLBArechazar.setVisible(false);
		}
		return jLBArechazar;
	}
	
}
