package co.com.belnobex.mineros.inventarios.recibos.rechazos.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.compras.ordenes.DlloConsPanelEnviosEmail;
import co.com.belnobex.mineros.compras.ordenes.PanelEnviosEmailTO;
import co.com.belnobex.mineros.compras.ordenes.control.ControlInformeEspecTec;
import co.com.belnobex.mineros.compras.ordenes.gui.PlanoTO;
import co.com.belnobex.mineros.gui.util.JPanelUtil;
import co.com.belnobex.mineros.inventarios.recibos.rechazos.DlloConsRechaz;
import co.com.belnobex.mineros.inventarios.recibos.rechazos.RechazTO;
import co.com.belnobex.mineros.mail.util.MailSender;
import co.com.belnobex.mineros.util.DWG2PDF;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.dialogs.IntapPopupPanel;
import com.intap.intap.gui.fileChooser.FileChooser;
import com.intap.intap.gui.fileChooser.Filter;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;
import com.intap.intap.utilidades.generales.OperacionesConFechas;
import com.intap.intap.utilidades.mail.PanelContactos;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Vector;

import javax.mail.MessagingException;
import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;

public class PanelEnviosEmail extends IntapPopupPanel {
    private RechazTO rechazo;
    public static int cont = 0;
    private TableSorter sorter;
    private ControlJIFPanelEnviosEmail controlador;
    private JPanel jPanelCriterios = null;
    private JLabel jLabelNumeroordenco = null;
    private JLabel jLabelItem = null;
    private JLabel jLabelMailfrom = null;
    private JLabel jLabelMailto = null;
    private JLabel jLabelMailcc = null;
    private JLabel jLabelAsunto = null;
    private JLabel jLabelAdjuntos = null;
    private JLabel jLabelObservaciones = null;
    private JLabel jLabelEstado = null;
    public IntapTextfield jTFNumeroordenco = null;
    public IntapTextfield jTFItem = null;
    public IntapTextfield jTFMailfrom = null;
    public PanelContactos jTFMailto = null;
    public PanelContactos jTFMailcc = null;
    public IntapTextfield jTFAsunto = null;
    public IntapTextfield jTFEstado = null;
    public String owner = null;
    public String id = null;
    private JPanel jPanelUsuario = null;
    private JLabel jLabelUsuarioSt = null;
    private JLabel jLabelFechaSt = null;
    private JLabel jLBUsuarioSt = null;
    private JLabel jLBFechaSt = null;
    private javax.swing.JList jList = null;
    private javax.swing.JTextArea jTFObservaciones = null;
    private JPanel jPanelArchivos = null;
    public IntapTextfield jTFImagen = null;
    public JButton jBImagen = null;
    public JButton jButtonClear = null;
    public JButton jButtonView = null;
    private JButton jButton = null;
    DefaultListModel listModel = null;
    
    
    protected IntapPopupDialog cdpadre;
    private String smptServer;
    private String smptPort;
    private String debugMail;
	private JScrollPane jScrollPaneArchivos = null;
	private JScrollPane jScrollPaneComentarios = null;
    
    /**
     * Controller for this popup. It reads and writes the enclosing panel's fields directly, so it
     * only works after initialize() has built them.
     */
    public class ControlJIFPanelEnviosEmail implements DefaultControlForJIF {
    	
    	public RechazTO rechazo=null;
		DlloConsPanelEnviosEmail dlloConsPanelEnviosEmail=null;
        PanelEnviosEmail gui = null;
        public Connection conGui = null;
        private String id = null;
        /**
         * Opens a GUI connection when it is created. If that fails, the trace is printed and
         * conGui stays null, and cargarEspecTec then passes null on.
         */
        public ControlJIFPanelEnviosEmail(String id, RechazTO rech)  {
        	rechazo=rech;
        	dlloConsPanelEnviosEmail = DlloConsPanelEnviosEmail.getInstance();
			this.id = id;
            try {
                conGui = dlloConsPanelEnviosEmail.ds.dbAS.openConGui();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        
        public void nuevo() {
            clearFields();
        }
        public void select() {}
        
        public int insert() {return 0;}
        
        public void delete() {}
        
        public void update() {}
        
        public void pintaVentana() {}        
        
        /**
         * Empties every form field, sets owner to "" and leaves all fields enabled.
         */
        public void clearFields() {
            jTFNumeroordenco.setText("");
            jTFItem.setText("");
            jTFMailfrom.setText("");
            jTFMailto.setText("");
            jTFMailcc.setText("");
            jTFAsunto.setText("");
            jTFObservaciones.setText("");
            jTFEstado.setText("");
            owner = "";
            restoreFields(true);
        }

        public String getId() { return id;}
        
        public void repaintTable(String ConsultaSql, JTable table) {
            table.repaint();
        }

        /**
         * Copies the selected row into the form. It returns without changes when nothing is
         * selected or the index is outside the row count. Each named column is converted with
         * toString(), so each one is expected to hold a value.
         */
        public void upRow(IntapTable table) {
            final int fila = table.getSelectedRow();
            if (fila < 0 || fila >= table.getRowCount()) return;
            
            jTFNumeroordenco.setText(table.getValueByColName(fila,"NUMEROORDENCO").toString().trim());
            jTFItem.setText(table.getValueByColName(fila,"ITEM").toString().trim());
            jTFMailfrom.setText(table.getValueByColName(fila,"MAILFROM").toString().trim());
            jTFMailto.setText(table.getValueByColName(fila,"MAILTO").toString().trim());
            jTFMailcc.setText(table.getValueByColName(fila,"MAILCC").toString().trim());
            jTFAsunto.setText(table.getValueByColName(fila,"ASUNTO").toString().trim());
            jTFObservaciones.setText(table.getValueByColName(fila,"OBSERVACIONES").toString().trim());
            jTFEstado.setText(table.getValueByColName(fila,"ESTADO").toString().trim());

            table.getValueByColName(fila,"ESTADO").toString().trim();
            owner = table.getValueByColName(fila,"USRINGRESA").toString().trim();
            
        }
        
        /**
         * Enables or disables the editable form fields together. The attachment controls are not
         * included.
         */
        public void restoreFields(boolean option) {
            jTFNumeroordenco.setEnabled(option);
            jTFItem.setEnabled(option);
            jTFMailfrom.setEnabled(option);
            jTFMailto.setEnabled(option);
            jTFMailcc.setEnabled(option);
            jTFAsunto.setEnabled(option);
            jTFObservaciones.setEnabled(option);
            jTFEstado.setEnabled(option);
        }

        public void upRow(JTable table) {}
        public void previousPage() {}
        public void nextPage() {}
		/**
		 * Builds a transfer object from the current form plus the server settings taken when the
		 * panel was constructed.
		 */
		public PanelEnviosEmailTO getPanelEnviosEmailTO() {
			PanelEnviosEmailTO datosTO =new PanelEnviosEmailTO();
	        datosTO.setSmptPort(smptPort);
	        datosTO.setSmptServer(smptServer);
	        datosTO.setNumeroordenco(jTFNumeroordenco.getText());	        
	        datosTO.setItem(jTFItem.getText());
	        datosTO.setMailfrom(jTFMailfrom.getText());
	        datosTO.setMailto(jTFMailto.getText());
	        datosTO.setMailcc(jTFMailcc.getText());
	        datosTO.setAsunto(jTFAsunto.getText());
	        datosTO.setObservaciones(jTFObservaciones.getText());
	        datosTO.setEstado(jTFEstado.getText());
			return datosTO;
		}
		public void informOperationToAdmin(String msg) {}
		public ComboModelForComboBoxNColumns cargarEstados() {
			return (new ComboModelForComboBoxNColumns(dlloConsPanelEnviosEmail.ds.getParametrosEstado()));
		}
		public TableSorter getSorter() {
			return sorter;
		}
		/**
		 * Returns true only when send() completes. A missing attachment (IOException) and a mail
		 * failure (MessagingException) each show their own message and return false.
		 */
		public boolean enviar(PanelEnviosEmailTO panelEnviosEmail) {			
			MailSender sender = new MailSender (panelEnviosEmail);
			try {
				sender.send();
				return true;
			} catch (IOException e) {
				e.printStackTrace();
				JOptionPane.showMessageDialog(gui,"no se encontro el archivo para adjuntar");
			} catch (MessagingException e) {
				e.printStackTrace();
				JOptionPane.
				showMessageDialog(gui,"el mensaje no puede ser enviado verifique los datos para el envio");
			}
			return false;
		}
		protected void actualizarEncabezadoEstadoEnviado(String numeroOrdenCompra) {
			try {
				dlloConsPanelEnviosEmail.editarEstadoEnviado(numeroOrdenCompra);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		/**
		 * For each drawing name of the article, looks up its stored path and converts it to PDF.
		 * The resulting paths are returned in lookup order, and an article with no drawings gives
		 * an empty list.
		 */
		public  ArrayList cargarPlanos(String idArticulo){
			ArrayList rutaPlanos=new ArrayList();
			ArrayList id_NombresPlano=new ArrayList();
			id_NombresPlano=DlloConsRechaz.getInstance().cargarNombrePlano(idArticulo);
			int size=id_NombresPlano.size();
			for(int i=0; i<size;i++){
				PlanoTO plano=(PlanoTO)id_NombresPlano.get(i);
				String ruta=dlloConsPanelEnviosEmail.getFromSqlImagePath(plano.getId(),plano.getNombrePlano());
				String rutaPDF=DWG2PDF.converToPDF(ruta);
				rutaPlanos.add(rutaPDF);
			}
			return rutaPlanos;
		}
		/**
		 * Builds one PDF path per specification row. Each row is a String[] with the article id at
		 * [0] and the article code at [1]. A null lookup result gives an empty list.
		 */
		public ArrayList cargarEspecTec(String idArticulo){
			ArrayList rutaEspecTec=new ArrayList();
			ArrayList id_Articulos=new ArrayList();
			id_Articulos=DlloConsRechaz.getInstance().cargarArtEspec(idArticulo);
			String idArt;
			String codArt;
			String ruta;
			String[] codArtMat;
			if(id_Articulos!=null){
			int artSize=id_Articulos.size();
			for(int i=0; artSize>i;i++){
				codArtMat=(String[])id_Articulos.get(i);
				idArt=codArtMat[0];
				codArt=codArtMat[1];
				// File name is "ESP" plus the code, so code "A12" gives "ESPA12".
				String nameArchivo=new StringBuffer("ESP").append(codArt).toString();
				// The same name is passed here and used to build the path below, so the two must
				// stay in step.
				new  ControlInformeEspecTec(controlador.conGui, idArt, nameArchivo);
				// Backslashes in the save folder become forward slashes before the name and ".pdf"
				// are appended. For example, "C:\rep\" with "ESPA12" gives "C:/rep/ESPA12.pdf".
				ruta= new StringBuffer(
						ControlInformeEspecTec.getRutaGuardar().replace("\\", "/")).append(nameArchivo).append(".pdf").toString();
				rutaEspecTec.add(ruta);
			}
			}
			return rutaEspecTec;
		}
		/**
		 * Stores only the rejection number and the typed observations, in a fresh RechazTO.
		 * Returns false when the database update throws.
		 */
		protected boolean actualizarObservaciones() {
			RechazTO rech=new RechazTO();
			rech.setNumerorechazo(rechazo.getNumerorechazo());
			rech.setObservaciones(jTFObservaciones.getText());
			boolean exito=false;
			try {
				DlloConsRechaz.getInstance().editarRechazoEvioMail(rech);
				exito=true;
			} catch (SQLException e) {
				e.printStackTrace();
				exito=false;
			}
			return exito;
		}
    }
    
    
    
    /**
     * Builds the popup for one rejection. The order matters: the id must be set before the
     * controller is built, and initialize() must run before the text fields and listModel are
     * used.
     */
    public PanelEnviosEmail(PanelEnviosEmailTO panelEnviosEmail,RechazTO rechazo) {
        super();
        // The controller constructor below receives this id, so it must be set first.
        this.setId(panelEnviosEmail.getId());
        smptPort=panelEnviosEmail.getSmptPort();
        smptServer=panelEnviosEmail.getSmptServer();
        debugMail=panelEnviosEmail.getDebugMail();
        this.rechazo=rechazo;
        // The controller is created before initialize(). Its cargarEspecTec reads
        // controlador.conGui, so it can only be called once this assignment has run.
        controlador = new ControlJIFPanelEnviosEmail(id,this.rechazo);
        sorter = controlador.getSorter();
    	// getJList(), reached through initialize(), is where listModel is created. Both
    	// cargarListaAdjunto calls below would have no model without it.
    	initialize();
        jTFNumeroordenco.setText(panelEnviosEmail.getNumeroordenco());
         	// Drawings go into the list first and technical specifications after them, so
         	// attachments appear in that order.
         	cargarListaAdjunto(listModel,controlador.cargarPlanos(this.rechazo.getCodigoarticulo()));
         	cargarListaAdjunto(listModel,controlador.cargarEspecTec(this.rechazo.getCodigoarticulo()));
    }
    
    private void setId (String value) { id = value; }
    
    private void initialize() {        
        // The panel is fixed at 486x409 through its minimum and maximum sizes.
        this.setSize(485, 449);
        GridBagConstraints consGridBagConstraints1 = new GridBagConstraints();
        GridBagConstraints consGridBagConstraints3 = new GridBagConstraints();
        consGridBagConstraints3.insets = new Insets(4, 5, 7, 5);
        consGridBagConstraints3.ipady = 2;
        consGridBagConstraints3.ipadx = 9;
        consGridBagConstraints3.gridy = 2;
        consGridBagConstraints3.gridx = 0;
        consGridBagConstraints1.insets = new Insets(3, 5, 1, 5);
        // The large vertical padding reserves height for the criteria panel above the user panel.
        consGridBagConstraints1.ipady = 121;
        consGridBagConstraints1.ipadx = 9;
        consGridBagConstraints1.gridy = 0;
        consGridBagConstraints1.gridx = 0;
        consGridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        this.setLayout(new GridBagLayout());
        this.add(getJPanelCriterios(), consGridBagConstraints1);
        this.add(getJPanelUsuario(), consGridBagConstraints3);
        this.setMinimumSize(new Dimension(486, 409));
        this.setMaximumSize(new Dimension(486, 409));
    }
    private JPanel getJPanelCriterios() {
        if (jPanelCriterios == null) {
            jPanelCriterios = new JPanel();            
            GridBagConstraints consGridBagConstraints21 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints11 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints4 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints5 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints6 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints31 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints7 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints8 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints10 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints9 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints111 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints12 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints13 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints15 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints14 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints16 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints17 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints18 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints19 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints20 = new GridBagConstraints();
            consGridBagConstraints13.insets = new Insets(2, 4, 3, 3);
            consGridBagConstraints13.gridwidth = 2;
            consGridBagConstraints13.gridy = 7;
            consGridBagConstraints13.gridx = 1;
            consGridBagConstraints8.insets = new Insets(2, 4, 1, 4);
            consGridBagConstraints8.ipadx = 69;
            consGridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints8.weightx = 1.0;
            consGridBagConstraints8.gridwidth = 2;
            consGridBagConstraints8.gridy = 3;
            consGridBagConstraints8.gridx = 3;
            consGridBagConstraints12.insets = new Insets(2, 3, 2, 4);
            consGridBagConstraints12.ipadx = 3;
            consGridBagConstraints12.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints12.weightx = 1.0;
            consGridBagConstraints12.gridwidth = 4;
            consGridBagConstraints12.gridy = 6;
            consGridBagConstraints12.gridx = 1;
            consGridBagConstraints111.insets = new Insets(2, 4, 1, 3);
            consGridBagConstraints111.ipadx = 272;
            consGridBagConstraints111.gridwidth = 4;
            consGridBagConstraints111.gridy = 5;
            consGridBagConstraints111.gridx = 1;
            consGridBagConstraints16.insets = new Insets(3, 1, 1, 4);
            consGridBagConstraints16.ipadx = 27;
            consGridBagConstraints16.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints16.weightx = 1.0;
            consGridBagConstraints16.gridy = 1;
            consGridBagConstraints16.gridx = 4;
            consGridBagConstraints15.insets = new Insets(3, 4, 1, 0);
            consGridBagConstraints15.ipadx = -19;
            consGridBagConstraints15.gridy = 1;
            consGridBagConstraints15.gridx = 3;
            consGridBagConstraints4.insets = new Insets(3, 1, 1, 3);
            consGridBagConstraints4.ipadx = -5;
            consGridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints4.weightx = 1.0;
            consGridBagConstraints4.gridy = 1;
            consGridBagConstraints4.gridx = 2;
            consGridBagConstraints21.ipady = -20;
            // Negative internal padding shrinks the field below its preferred width to fit the
            // row.
            consGridBagConstraints21.ipadx = -200;
            consGridBagConstraints21.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints21.weightx = 1.0;
            // RELATIVE: the cell runs up to the one before the
            // last in its row and column.
            consGridBagConstraints21.gridheight = GridBagConstraints.RELATIVE;
            consGridBagConstraints21.gridwidth = GridBagConstraints.RELATIVE;
            consGridBagConstraints21.gridy = 1;
            consGridBagConstraints21.gridx = 1;
            consGridBagConstraints5.insets = new Insets(2, 4, 1, 3);
            consGridBagConstraints5.ipadx = -5;
            consGridBagConstraints5.gridwidth = 2;
            consGridBagConstraints5.gridy = 2;
            consGridBagConstraints5.gridx = 1;
            // The label uses RELATIVE span and negative padding, like its field, and shares cell
            // (1,1) with it.
            consGridBagConstraints11.ipady = -20;
            consGridBagConstraints11.ipadx = -160;
            consGridBagConstraints11.gridheight = GridBagConstraints.RELATIVE;
            consGridBagConstraints11.gridwidth = GridBagConstraints.RELATIVE;
            consGridBagConstraints11.gridy = 1;
            consGridBagConstraints11.gridx = 1;
            consGridBagConstraints6.insets = new Insets(2, 4, 1, 4);
            consGridBagConstraints6.ipadx = 69;
            consGridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints6.weightx = 1.0;
            consGridBagConstraints6.gridwidth = 2;
            consGridBagConstraints6.gridy = 2;
            consGridBagConstraints6.gridx = 3;
            consGridBagConstraints31.insets = new Insets(3, 3, 1, 0);
            consGridBagConstraints31.gridy = 1;
            consGridBagConstraints31.gridx = 1;
            consGridBagConstraints7.insets = new Insets(2, 4, 1, 3);
            consGridBagConstraints7.ipadx = -5;
            consGridBagConstraints7.gridwidth = 2;
            consGridBagConstraints7.gridy = 3;
            consGridBagConstraints7.gridx = 1;
            consGridBagConstraints10.insets = new Insets(2, 4, 1, 4);
            consGridBagConstraints10.ipadx = 69;
            consGridBagConstraints10.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints10.weightx = 1.0;
            consGridBagConstraints10.gridwidth = 2;
            consGridBagConstraints10.gridy = 4;
            consGridBagConstraints10.gridx = 3;
            consGridBagConstraints9.insets = new Insets(2, 4, 1, 3);
            consGridBagConstraints9.ipadx = -5;
            consGridBagConstraints9.gridwidth = 2;
            consGridBagConstraints9.gridy = 4;
            consGridBagConstraints9.gridx = 1;
            consGridBagConstraints20.insets = new Insets(3, 3, 12, 4);
            consGridBagConstraints20.ipady = 2; 
            consGridBagConstraints20.fill = GridBagConstraints.BOTH;
            consGridBagConstraints20.weighty = 1.0;
            consGridBagConstraints20.weightx = 1.0;
            consGridBagConstraints20.gridwidth = 4;
            consGridBagConstraints20.gridy = 10;
            consGridBagConstraints20.gridx = 1;
            consGridBagConstraints19.insets = new Insets(2, 4, 3, 4);
            consGridBagConstraints19.fill = GridBagConstraints.BOTH;
            consGridBagConstraints19.weighty = 1.0;
            consGridBagConstraints19.weightx = 1.0;
            consGridBagConstraints19.gridwidth = 2;
            consGridBagConstraints19.gridy = 7;
            consGridBagConstraints19.gridx = 3;
            consGridBagConstraints14.insets = new Insets(3, 3, 2, 4);
            consGridBagConstraints14.ipadx = 272;
            consGridBagConstraints14.gridwidth = 4;
            consGridBagConstraints14.gridy = 9;
            consGridBagConstraints14.gridx = 1;
            consGridBagConstraints17.insets = new Insets(4, 4, 2, 3);
            consGridBagConstraints17.ipady = 23;
            consGridBagConstraints17.ipadx = 272;
            consGridBagConstraints17.fill = GridBagConstraints.BOTH;
            consGridBagConstraints17.weighty = 1.0;
            consGridBagConstraints17.weightx = 1.0;
            consGridBagConstraints17.gridwidth = 4;
            consGridBagConstraints17.gridy = 8;
            consGridBagConstraints17.gridx = 1;
            // The send button sits alone on the last row, shifted right by its insets.
            consGridBagConstraints18.insets = new Insets(13, 44, 8, 16);
            consGridBagConstraints18.gridwidth = 2;
            consGridBagConstraints18.gridy = 11; 
            consGridBagConstraints18.gridx = 2;
            jPanelCriterios.setLayout(new GridBagLayout());
            jPanelCriterios.add(getJLabelNumeroordenco(), consGridBagConstraints11);
            jPanelCriterios.add(getJTFNumeroordenco(), consGridBagConstraints21);
            jPanelCriterios.add(getJLabelItem(), consGridBagConstraints31);
            jPanelCriterios.add(getJTFItem(), consGridBagConstraints4);
            jPanelCriterios.add(getJLabelMailfrom(), consGridBagConstraints5);
            jPanelCriterios.add(getJTFMailfrom(), consGridBagConstraints6);
            jPanelCriterios.add(getJLabelMailto(), consGridBagConstraints7);
            jPanelCriterios.add(getJTFMailto(), consGridBagConstraints8);
            jPanelCriterios.add(getJLabelMailcc(), consGridBagConstraints9);
            jPanelCriterios.add(getJTFMailcc(), consGridBagConstraints10);
            jPanelCriterios.add(getJLabelAsunto(), consGridBagConstraints111);
            jPanelCriterios.add(getJTFAsunto(), consGridBagConstraints12);
            jPanelCriterios.add(getJLabelAdjuntos(), consGridBagConstraints13);
            jPanelCriterios.add(getJLabelObservaciones(), consGridBagConstraints14);
            jPanelCriterios.add(getJLabelEstado(), consGridBagConstraints15);
            jPanelCriterios.add(getJTFEstado(), consGridBagConstraints16);
            jPanelCriterios.add(getJScrollPaneArchivos(), consGridBagConstraints17);
            jPanelCriterios.add(getJButton(), consGridBagConstraints18);
            jPanelCriterios.add(getJPanelArchivos(), consGridBagConstraints19);
            jPanelCriterios.add(getJScrollPaneComentarios(), consGridBagConstraints20);
            jPanelCriterios.setPreferredSize(new Dimension(466, 260));
            jPanelCriterios.setMinimumSize(new Dimension(466, 260));
            jPanelCriterios.setMaximumSize(new Dimension(466, 260));
        }
        return jPanelCriterios;
    }
    
    private JLabel getJLabelNumeroordenco() {
        if (jLabelNumeroordenco == null) {
            jLabelNumeroordenco = new JLabel();
            jLabelNumeroordenco.setText("NUMEROORDENCO");
            jLabelNumeroordenco.setMinimumSize(new Dimension(160, 20));
            jLabelNumeroordenco.setMaximumSize(new Dimension(160, 20));
            jLabelNumeroordenco.setPreferredSize(new Dimension(160, 20));
            jLabelNumeroordenco.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelNumeroordenco.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabelNumeroordenco.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return jLabelNumeroordenco;
    }
    
    private IntapTextfield getJTFNumeroordenco() {
        if (jTFNumeroordenco == null) {
            jTFNumeroordenco = new IntapTextfield();
            jTFNumeroordenco.setMaximumSize(new Dimension(200, 20));
            // Required field, limited to 12 characters and forced to upper case.
            jTFNumeroordenco.setMinimumSize(new Dimension(200, 20));
            jTFNumeroordenco.setPreferredSize(new Dimension(200, 20));
            jTFNumeroordenco.setRequerido(true);
            jTFNumeroordenco.setTipo(1);
            jTFNumeroordenco.setLongitud(12);
            jTFNumeroordenco.setMayuscula(true);
            jTFNumeroordenco.setName("NUMEROORDENCO");
        }
        return jTFNumeroordenco;   
    }
    
    private JLabel getJLabelItem() {
        if (jLabelItem == null) {
            jLabelItem = new JLabel();
            jLabelItem.setText("Envio - Email");
            jLabelItem.setMinimumSize(new Dimension(113, 20));
            jLabelItem.setMaximumSize(new Dimension(113, 20));
            jLabelItem.setPreferredSize(new Dimension(113, 20));
            jLabelItem.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelItem.setHorizontalTextPosition(SwingConstants.LEADING);
        }
        return jLabelItem;
    }
    
    private IntapTextfield getJTFItem () {
        if (jTFItem == null) {
            jTFItem = new IntapTextfield();
            jTFItem.setMaximumSize(new Dimension(83, 20));
            jTFItem.setMinimumSize(new Dimension(83, 20));
            jTFItem.setPreferredSize(new Dimension(83, 20));
            jTFItem.setRequerido(false);
            jTFItem.setTipo(1);
            jTFItem.setLongitud(12);
            jTFItem.setMayuscula(false);
            jTFItem.setName("Número de Envío");
            // The shipment number is shown only and cannot be typed in.
            jTFItem.setEditable(false);
        }
        return jTFItem;
    }
    
    private JLabel getJLabelMailfrom() {
        if (jLabelMailfrom == null) {
            jLabelMailfrom = new JLabel();
            jLabelMailfrom.setText("de");
            jLabelMailfrom.setMinimumSize(new Dimension(196, 20));
            jLabelMailfrom.setMaximumSize(new Dimension(196, 20));
            jLabelMailfrom.setPreferredSize(new Dimension(196, 20));
            jLabelMailfrom.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelMailfrom.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabelMailfrom.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return jLabelMailfrom;
    }
    
    private IntapTextfield getJTFMailfrom() {
        if (jTFMailfrom == null) {
            jTFMailfrom = new IntapTextfield();
            jTFMailfrom.setMaximumSize(new Dimension(200, 20));
            jTFMailfrom.setMinimumSize(new Dimension(200, 20));
            jTFMailfrom.setPreferredSize(new Dimension(200, 20));
            jTFMailfrom.setRequerido(true);
            jTFMailfrom.setLongitud(150);
            jTFMailfrom.setMayuscula(false);
            jTFMailfrom.setName("de");
        }
        return jTFMailfrom;
    }
    
    private JLabel getJLabelMailto() {
        if (jLabelMailto == null) {
            jLabelMailto = new JLabel();
            jLabelMailto.setText("para");
            jLabelMailto.setMinimumSize(new Dimension(196, 20));
            jLabelMailto.setMaximumSize(new Dimension(196, 20));
            jLabelMailto.setPreferredSize(new Dimension(196, 20));
            jLabelMailto.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelMailto.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabelMailto.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return jLabelMailto;
    }
    
    private PanelContactos getJTFMailto() {
        if (jTFMailto == null) {
            // Address fields are contact pickers tied to the main window. "para" is required and
            // cc is optional.
            jTFMailto = new PanelContactos(VentanaPrincipal.vtp);
            jTFMailto.setMaximumSize(new Dimension(200, 20));
            jTFMailto.setMinimumSize(new Dimension(200, 20));
            jTFMailto.setPreferredSize(new Dimension(200, 20));
            jTFMailto.setRequerido(true);
            jTFMailto.setLongitud(150);
            jTFMailto.setMayuscula(false);
            jTFMailto.setName("para");
        }
        return jTFMailto;
    }
    
    private JLabel getJLabelMailcc() {
        if (jLabelMailcc == null) {
            jLabelMailcc = new JLabel();
            jLabelMailcc.setText("cc");
            jLabelMailcc.setMinimumSize(new Dimension(196, 20));
            jLabelMailcc.setMaximumSize(new Dimension(196, 20));
            jLabelMailcc.setPreferredSize(new Dimension(196, 20));
            jLabelMailcc.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelMailcc.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabelMailcc.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return jLabelMailcc;
    }
    
    private PanelContactos getJTFMailcc() {
        if (jTFMailcc == null) {
            jTFMailcc = new PanelContactos(VentanaPrincipal.vtp);
            jTFMailcc.setMaximumSize(new Dimension(200, 20));
            jTFMailcc.setMinimumSize(new Dimension(200, 20));
            jTFMailcc.setPreferredSize(new Dimension(200, 20));
            jTFMailcc.setRequerido(false);
            jTFMailcc.setLongitud(150);
            jTFMailcc.setMayuscula(false);
            jTFMailcc.setName("CC");
        }
        return jTFMailcc;
    }
    
    private JLabel getJLabelAsunto() {
        if (jLabelAsunto == null) {
            jLabelAsunto = new JLabel();
            jLabelAsunto.setText("Asunto");
            jLabelAsunto.setMinimumSize(new Dimension(196, 20));
            jLabelAsunto.setMaximumSize(new Dimension(196, 20));
            jLabelAsunto.setPreferredSize(new Dimension(196, 20));
            jLabelAsunto.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelAsunto.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabelAsunto.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return jLabelAsunto;
    }

    private IntapTextfield getJTFAsunto() {
        if (jTFAsunto == null) {
            jTFAsunto = new IntapTextfield();
            jTFAsunto.setMaximumSize(new Dimension(465, 20));
            jTFAsunto.setMinimumSize(new Dimension(465, 20));
            jTFAsunto.setPreferredSize(new Dimension(465, 20));
            jTFAsunto.setRequerido(true);
            jTFAsunto.setLongitud(150);
            jTFAsunto.setMayuscula(false);
            jTFAsunto.setName("Asunto");
        }
        return jTFAsunto;
    }
    
    private JLabel getJLabelAdjuntos() {
        if (jLabelAdjuntos == null) {
            jLabelAdjuntos = new JLabel();
            jLabelAdjuntos.setText("Adjuntos");
            jLabelAdjuntos.setMinimumSize(new Dimension(191, 24));
            jLabelAdjuntos.setMaximumSize(new Dimension(191, 24));
            jLabelAdjuntos.setPreferredSize(new Dimension(191, 24));
            jLabelAdjuntos.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelAdjuntos.setHorizontalTextPosition(SwingConstants.LEADING);
        }
        return jLabelAdjuntos;
    }
    

    private JLabel getJLabelObservaciones() {
        if (jLabelObservaciones == null) {
            jLabelObservaciones = new JLabel();
            jLabelObservaciones.setText("Observaciones");
            jLabelObservaciones.setMinimumSize(new Dimension(196, 20));
            jLabelObservaciones.setMaximumSize(new Dimension(196, 20));
            jLabelObservaciones.setPreferredSize(new Dimension(196, 20));
            jLabelObservaciones.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelObservaciones.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabelObservaciones.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return jLabelObservaciones;
    }
    
    private JLabel getJLabelEstado() {
        if (jLabelEstado == null) {
            jLabelEstado = new JLabel();
            jLabelEstado.setText("Estado");
            jLabelEstado.setMinimumSize(new Dimension(140, 20));
            jLabelEstado.setMaximumSize(new Dimension(140, 20));
            jLabelEstado.setPreferredSize(new Dimension(140, 20));
            jLabelEstado.setHorizontalAlignment(SwingConstants.LEADING);
            jLabelEstado.setHorizontalTextPosition(SwingConstants.LEADING);
        }
        return jLabelEstado;
    }
    
    private IntapTextfield getJTFEstado() {
        if (jTFEstado == null) {
            jTFEstado = new IntapTextfield();
            jTFEstado.setMaximumSize(new java.awt.Dimension(120,20));
            jTFEstado.setMinimumSize(new java.awt.Dimension(120,20));
            jTFEstado.setPreferredSize(new java.awt.Dimension(120,20));
            jTFEstado.setRequerido(false);
            // Status is shown only, with room for at most 3 characters.
            jTFEstado.setLongitud(3);
            jTFEstado.setMayuscula(false);
            jTFEstado.setName("Estado");
            jTFEstado.setEditable(false);
        }
        return jTFEstado;
    }
    
    
    private JScrollPane getJScrollPaneArchivos() {
		if (jScrollPaneArchivos == null) {
			jScrollPaneArchivos = new JScrollPane();      
			jScrollPaneArchivos.setViewportView(getJList());
			jScrollPaneArchivos.setPreferredSize(new Dimension(196, 40));
			jScrollPaneArchivos.setMinimumSize(new Dimension(196, 40));
			jScrollPaneArchivos.setMaximumSize(new Dimension(196, 40));
			jScrollPaneArchivos.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			// Horizontal scrolling is off, so long attachment paths are cut off in the list.
			jScrollPaneArchivos.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPaneArchivos.setAutoscrolls(true);

		}
		return jScrollPaneArchivos;
	}
    private JScrollPane getJScrollPaneComentarios() {
		if (jScrollPaneComentarios == null) {
			jScrollPaneComentarios = new JScrollPane();      
			jScrollPaneComentarios.setViewportView(getJTFObservaciones());
			jScrollPaneComentarios.setPreferredSize(new Dimension(468, 60));
			jScrollPaneComentarios.setMinimumSize(new Dimension(468, 60));
			jScrollPaneComentarios.setMaximumSize(new Dimension(468, 60));
			jScrollPaneComentarios.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			// The vertical scrollbar is always shown, so the observations box keeps the same width
			// whether or not its text overflows.
			jScrollPaneComentarios.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			
		}
		return jScrollPaneComentarios;
	}
    private JPanel getJPanelUsuario() {
        if (jPanelUsuario == null) {
            jPanelUsuario = new JPanel();
            GridBagConstraints consGridBagConstraints116 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints117 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints118 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints119 = new GridBagConstraints();
            consGridBagConstraints116.insets = new Insets(5, 0, 2, 3);
            consGridBagConstraints116.gridy = 0;
            consGridBagConstraints116.gridx = 0;
            consGridBagConstraints118.insets = new Insets(5, 3, 2, 263);
            consGridBagConstraints118.gridy = 0;
            consGridBagConstraints118.gridx = 1;
            consGridBagConstraints117.insets = new Insets(3, 0, 5, 3);
            consGridBagConstraints117.gridy = 1;
            consGridBagConstraints117.gridx = 0;
            consGridBagConstraints119.insets = new Insets(3, 3, 6, 263);
            consGridBagConstraints119.gridy = 1;
            consGridBagConstraints119.gridx = 1;
            jPanelUsuario.setLayout(new GridBagLayout());
            jPanelUsuario.add(getJLabelUsuarioSt(), consGridBagConstraints116);
            jPanelUsuario.add(getJLabelFechaSt(), consGridBagConstraints117);
            jPanelUsuario.add(getJLBUsuarioSt(), consGridBagConstraints118);
            jPanelUsuario.add(getJLBFechaSt(), consGridBagConstraints119);
            jPanelUsuario.setPreferredSize(new Dimension(466, 45));
            jPanelUsuario.setMinimumSize(new Dimension(475, 47));
            jPanelUsuario.setMaximumSize(new Dimension(475, 47));
        }
        return jPanelUsuario;
    }
    
    private JLabel getJLabelUsuarioSt() {
        if (jLabelUsuarioSt == null) {
            jLabelUsuarioSt = new JLabel();
            jLabelUsuarioSt.setText("Usuario:");
            jLabelUsuarioSt.setPreferredSize(new Dimension(54, 16));
            jLabelUsuarioSt.setMinimumSize(new Dimension(54, 16));
            jLabelUsuarioSt.setMaximumSize(new Dimension(54, 16));
        }
        return jLabelUsuarioSt;
    }
    
    private JLabel getJLabelFechaSt() {
        if (jLabelFechaSt == null) {
            jLabelFechaSt = new JLabel();
            jLabelFechaSt.setText("Fecha:");
            jLabelFechaSt.setPreferredSize(new Dimension(54, 16));
            jLabelFechaSt.setMinimumSize(new Dimension(54, 16));
            jLabelFechaSt.setMaximumSize(new Dimension(54, 16));
        }
        return jLabelFechaSt;
    }
    
    private JLabel getJLBUsuarioSt() {
        if (jLBUsuarioSt == null) {
            jLBUsuarioSt = new JLabel();
            // Shows the user who logged in to this session.
            jLBUsuarioSt.setText(VentanaLogueo.usuario);
            jLBUsuarioSt.setFont(new java.awt.Font("Dialog",java.awt.Font.PLAIN,12));
            jLBUsuarioSt.setPreferredSize(new Dimension(152, 16));
            jLBUsuarioSt.setMinimumSize(new Dimension(152, 16));
            jLBUsuarioSt.setMaximumSize(new Dimension(152, 16));
        }
        return jLBUsuarioSt;
    }
    
    private JLabel getJLBFechaSt() {
        if (jLBFechaSt == null) {
            jLBFechaSt = new JLabel();
            // Shows the database time, and falls back to the local clock when that query fails.
            try {jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(),"/",false));}
            catch (SQLException e) {
                jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new java.sql.Timestamp(System.currentTimeMillis()),"/",false));
                e.printStackTrace();
            }
            jLBFechaSt.setFont(new java.awt.Font("Dialog",java.awt.Font.PLAIN,12));
            jLBFechaSt.setPreferredSize(new Dimension(152, 15));
            jLBFechaSt.setMinimumSize(new Dimension(152, 15));
            jLBFechaSt.setMaximumSize(new Dimension(152, 15));
        }
        return jLBFechaSt;
    }
    
    
    /**
     * Creates listModel here. The first JList is replaced at once by one bound to that model, so
     * the model exists only after this getter has run.
     */
    private javax.swing.JList getJList() {
		if (jList == null) {
			jList = new javax.swing.JList();
			listModel = new DefaultListModel();
			jList = new javax.swing.JList(listModel);
			jList.setMinimumSize(new Dimension(196, 40));
			jList.setMaximumSize(new Dimension(196, 40));
			jList.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
			jList.setVisibleRowCount(3);
			jList.setAutoscrolls(false);
			jList.setValueIsAdjusting(true);
			jList.addListSelectionListener(
					new javax.swing.event.ListSelectionListener() {
						public void valueChanged(
								javax.swing.event.ListSelectionEvent e) {
							// Clears the path field first, so deselecting, which gives index -1,
							// leaves it empty.
							jTFImagen.setText("");
							int itemIndex = getJList().getSelectedIndex();
							if (itemIndex > -1) {
								jTFImagen.setText(listModel.getElementAt(itemIndex).toString());
							}
						}
					});
		}

		return jList;
	}
    
    /**
     * Appends every non-empty entry to the model. A null or empty list adds nothing.
     */
    private void cargarListaAdjunto(DefaultListModel listModel, ArrayList list ) {
		int size;
		if (list != null && list.size() > 0) {
			size = list.size();
			for(int i = 0 ; i < size ; i++){
				if(list.get(i).toString()!= null && !list.get(i).toString().equals("")){
				    listModel.addElement(list.get(i).toString());
				}
			}
		}
	}
    
    private javax.swing.JTextArea getJTFObservaciones() {
        if (jTFObservaciones == null) {
            jTFObservaciones = new javax.swing.JTextArea();
            jTFObservaciones.setPreferredSize(new java.awt.Dimension(468,60));
            jTFObservaciones.setMinimumSize(new java.awt.Dimension(468,60));
            jTFObservaciones.setMaximumSize(new java.awt.Dimension(468,60));
            jTFObservaciones.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
        }
        return jTFObservaciones;
    }
    
    private JPanel getJPanelArchivos() {
        if (jPanelArchivos == null) {
            jPanelArchivos = new JPanel();
            GridBagConstraints consGridBagConstraints56 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints55 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints57 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints58 = new GridBagConstraints();
            consGridBagConstraints55.insets = new Insets(2, 1, 2, 0);
            consGridBagConstraints55.ipadx = 186;
            consGridBagConstraints55.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints55.weightx = 1.0;
            consGridBagConstraints55.gridy = 0;
            consGridBagConstraints55.gridx = 0;
            consGridBagConstraints56.insets = new Insets(2, 1, 2, 0);
            consGridBagConstraints56.gridy = 0;
            consGridBagConstraints56.gridx = 1;
            consGridBagConstraints57.insets = new Insets(2, 1, 2, 0);
            consGridBagConstraints57.gridy = 0;
            consGridBagConstraints57.gridx = 2;
            consGridBagConstraints58.insets = new Insets(2, 1, 2, 4);
            consGridBagConstraints58.gridy = 0;
            consGridBagConstraints58.gridx = 3;
            jPanelArchivos.setLayout(new GridBagLayout());
            jPanelArchivos.add(getJTFImagen(), consGridBagConstraints55);
            jPanelArchivos.add(getJBImagen(), consGridBagConstraints56);
            jPanelArchivos.add(getJButtonClear(), consGridBagConstraints57);
            jPanelArchivos.add(getJButtonView(), consGridBagConstraints58);
            jPanelArchivos.setPreferredSize(new Dimension(269, 24));
            jPanelArchivos.setMinimumSize(new Dimension(269, 24));
            jPanelArchivos.setMaximumSize(new Dimension(269, 24));
        }
        return jPanelArchivos;
    }
    
    private IntapTextfield getJTFImagen() {
        if (jTFImagen == null) {
            jTFImagen = new IntapTextfield();
            jTFImagen.setPreferredSize(new Dimension(205, 20));
            jTFImagen.setMinimumSize(new Dimension(205, 20));
            jTFImagen.setMaximumSize(new Dimension(205, 20));
            jTFImagen.setName("Imagen");
            jTFImagen.setEditable(false);
            jTFImagen.setLongitud(100);
        }
        return jTFImagen;
    }
    
    private JButton getJBImagen() {
        if (jBImagen == null) {
            jBImagen = new JButton();
            jBImagen.setPreferredSize(new Dimension(20, 20));
            jBImagen.setMinimumSize(new Dimension(20, 20));
            jBImagen.setMaximumSize(new Dimension(20, 20));
            jBImagen.setText("...");
            jBImagen.addActionListener(
					new java.awt.event.ActionListener() {
						public void actionPerformed(java.awt.event.ActionEvent e) {
							// Opens a chooser limited to the listed extensions. A chosen path is
							// shown and appended to the attachment list. Any exception from the
							// chooser, including one from a cancelled choice, is only printed.
							String dirFile = "F";
							Vector vec = new Vector();
							vec.add(".jpg");
							vec.add(".gif");
							vec.add(".pdf");
							vec.add(".doc");
							vec.add(".xls");
							vec.add(".txt");
							vec.add(".dwg");
							Filter fsql = new Filter(vec);
							try {
								File archivo = new FileChooser("Seleccionar Archivo",VentanaPrincipal.vtp,true,false,dirFile, "",fsql).open();
								jTFImagen.setText(archivo.getPath());
								if ((jTFImagen.getText() != null) && (!jTFImagen.getText().equals(""))) {
									listModel.addElement(jTFImagen.getText());
								}
							} catch (Exception e1) {
								e1.printStackTrace();
							}
						}
					});
        }
        return jBImagen;
    }
    
    private JButton getJButtonClear() {
        if (jButtonClear == null) {
            jButtonClear = new JButton();
            jButtonClear.setPreferredSize(new Dimension(20, 20));
            jButtonClear.setMinimumSize(new Dimension(20, 20));
            jButtonClear.setMaximumSize(new Dimension(20, 20));
            jButtonClear.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/general/Remove16.gif")));

            jButtonClear.addActionListener(
					new java.awt.event.ActionListener() {
                        // Removes the selected attachment. With no selection, only the path field
                        // is cleared.
                        public void actionPerformed(java.awt.event.ActionEvent e) {
                            jTFImagen.setText("");
							int itemIndex = getJList().getSelectedIndex();
							if (itemIndex > -1) {
								listModel.removeElementAt(itemIndex);
								jTFImagen.setText("");
							}
                        }
                    });
        }
        return jButtonClear;
    }
    
    private JButton getJButtonView() {
        if (jButtonView == null) {
            jButtonView = new JButton();
            jButtonView.setPreferredSize(new Dimension(20, 20));
            jButtonView.setMinimumSize(new Dimension(20, 20));
            jButtonView.setMaximumSize(new Dimension(20, 20));
            jButtonView.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/general/Paste16.gif")));

            // Starts disabled. When enabled, it hands the shown path to the Windows shell, which
            // opens it in its associated program.
            jButtonView.setEnabled(false);
            jButtonView.addActionListener(
					new java.awt.event.ActionListener() {
						public void actionPerformed(java.awt.event.ActionEvent e) {
							try {
								if (getJTFImagen().getText().length() > 0) {
									Runtime.getRuntime().exec("rundll32 SHELL32.DLL,ShellExec_RunDLL \""
															+ getJTFImagen().getText() + "\"");
								}
							} catch (IOException e1) {
								e1.printStackTrace();
							}
						}
					});
        }
        return jButtonView;
    }
    private JButton getJButton() {
        if (jButton == null) {
            jButton = new JButton();
            jButton.setText("Enviar Rechazo");
            jButton.setPreferredSize(new Dimension(147, 20));
            jButton.setMinimumSize(new Dimension(147, 20));
            jButton.setMaximumSize(new Dimension(147, 20));
            jButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
					// Sending requires every field in jPanelCriterios to pass
					// JPanelUtil.isOKAllFields and the observations to be non-empty.
					if (JPanelUtil.isOKAllFields(jPanelCriterios) && getJTFObservaciones().getText().length()>0) {
						if(getJTFObservaciones().getText().length()>0){
							// Observations are saved only after the mail went out. Either way the
							// dialog closes once the send succeeded.
							if(controlador.enviar(getDatosMail())){
								boolean guardado=controlador.actualizarObservaciones();
								if(guardado){
									JOptionPane.showMessageDialog(VentanaPrincipal.vtp,"Rechazo enviado Correctamente","Envio de Rechazo por e-mail",JOptionPane.WARNING_MESSAGE);
									cerrar();
								}else{
									JOptionPane.
									showMessageDialog(VentanaPrincipal.vtp,"Rechazo enviado Correctamente, pero con problemas al guardar las observaciones en la base de datos","Envio de Rechazo por e-mail",JOptionPane.WARNING_MESSAGE);
									cerrar();
								}
								// Solo tras un envío exitoso: si el envío falla se conservan las
								// direcciones, el asunto, las observaciones y los adjuntos para reintentar.
								nuevo();
							} 
							
						}else{
							JOptionPane.showMessageDialog(VentanaPrincipal.vtp,"Las observaciones son requeridas","Envio de Rechazo por e-mail",JOptionPane.WARNING_MESSAGE);
						}
					}else if (getJTFObservaciones().getText().length()<=0){
						JOptionPane.showMessageDialog(VentanaPrincipal.vtp,"Las observaciones son requeridas","Envio de Rechazo por e-mail",JOptionPane.WARNING_MESSAGE);
					}
				}
            });
        }
        return jButton;
    }

	/**
	 * Builds the outgoing mail from the form. Attachments are taken in list order, and the body is
	 * prefixed with the article and quality-control number.
	 */
	protected PanelEnviosEmailTO getDatosMail() {
		PanelEnviosEmailTO datosMail =new PanelEnviosEmailTO();
        datosMail.setSmptPort(smptPort);
        datosMail.setSmptServer(smptServer);
        datosMail.setMailfrom(jTFMailfrom.getText());
        datosMail.setMailto(jTFMailto.getText());
        String mailCopia="";
        // A blank or whitespace-only cc adds nothing. For example, from "a@x" and cc "b@y" give
        // "a@x,b@y", and from "a@x" with a blank cc gives "a@x".
        if(jTFMailcc.getText()!=null && !jTFMailcc.getText().trim().equals("")){
        mailCopia=new StringBuffer(",").append(jTFMailcc.getText()).toString();}
        // the sender always receives a copy
        datosMail.setMailcc(new StringBuffer(jTFMailfrom.getText()).append(mailCopia).toString());
        datosMail.setDebugMail(debugMail);
        // The attachment array is sized from the model at the moment of sending, so files added or
        // removed up to then are included.
        String[] listadoArchivos= new String[getJList().getModel().getSize()];
        for(int i = 0;i<listadoArchivos.length;i++){
        	listadoArchivos[i]=(String)getJList().getModel().getElementAt(i);
        }
        datosMail.setListadoArchivos(listadoArchivos);
        // The body starts with a fixed line naming the article description and the quality-control
        // number.
        datosMail.setObservaciones(new StringBuffer("El artículo ").append(rechazo.getDescripcionarticulo()).append(" fué rechazado de acuerdo al número de control de cálidad: ").append(rechazo.getNrocontrolcalidad()).toString());
        // The typed observations follow that line after a newline.
        datosMail.setObservaciones(new StringBuffer(datosMail.getObservaciones()).append("\n").append(jTFObservaciones.getText()).toString());
		datosMail.setAsunto(jTFAsunto.getText());
		return datosMail;
	}
    
    
    
    
    /**
     * Sends with the same checks as the button, but does not save the observations or close the
     * dialog.
     */
    protected void guardar() {
		if (JPanelUtil.isOKAllFields(jPanelCriterios)
			&& getJTFObservaciones().getText().length()>0) {
			if(getJTFObservaciones().getText().length()>0){
					controlador.enviar(getDatosMail());
				
			}else{
				JOptionPane.showMessageDialog(
					VentanaPrincipal.vtp,
					"Las observaciones son requeridas",
					"Envio de Rechazo por e-mail",
					JOptionPane.WARNING_MESSAGE);
			}
		}
	}
    protected void buscar() {
    }
    
    /**
     * Clears the editable fields and removes every attachment. The order number and status are
     * left as they were.
     */
    protected void nuevo() {
        
        
        jTFMailfrom.setText("");
        jTFMailcc.setText("");
        jTFMailto.setText("");
        jTFImagen.setText("");
        jTFAsunto.setText("");
        jTFObservaciones.setText("");
        listModel.removeAllElements();
        
    }
    
    protected void eliminar() {}
    
    protected void atras() {}
    
    protected void siguiente() {}

    
    protected void upRow() {
    }
    

    public void setCdpadre(IntapPopupDialog cdpadre) {
        this.cdpadre = cdpadre;
    }
        /**
         * Returns the stored parent dialog. The argument is ignored.
         */
        public IntapPopupDialog getCdpadre(IntapPopupDialog cdpadre) {
        return this.cdpadre;
    }
    public void cerrar(){
        // the enclosing dialog sits four levels up unless one was set explicitly
        IntapPopupDialog cd = (IntapPopupDialog)this.getParent().
        getParent().
        getParent().
        getParent();
        // An explicitly set parent dialog takes precedence over the one found by walking up the
        // containers.
        if(this.cdpadre!=null)
            cd = this.cdpadre;
        // Hides the dialog and then disposes it, releasing its window resources.
        cd.setVisible(false);
        cd.dispose();
    }    

    /**
     * Al cerrar el diálogo que contiene el panel se libera la conexión del panel.
     */
    public void removeNotify() {
        super.removeNotify();
        try {
            if(controlador.conGui != null)
            {
                controlador.conGui.close();
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
