/*
 * Builds and sends an email about a purchase order from a popup panel, with the order's PDF, its
 * plan drawings and its technical specifications as attachments. The constructor reads SMTP
 * settings, the order number and optional plan or specification ids from a transfer object. It
 * creates the inner controller, which opens a connection, builds a permission-filtered query and
 * wraps it in a paged, sortable model. It then lays out the form and fills the attachment list
 * through the controller's cargar* methods. When the send button is pressed, the form is validated
 * and getDatosMail packs the fields and attachment paths into a new transfer object for enviar().
 * On success the order header is marked as sent and the dialog is closed.
 */
package co.com.belnobex.mineros.compras.ordenes.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.compras.ordenes.DlloConsPanelEnviosEmail;
import co.com.belnobex.mineros.compras.ordenes.PanelEnviosEmailTO;
import co.com.belnobex.mineros.compras.ordenes.control.ContorlInformeOrdenCompra;
import co.com.belnobex.mineros.compras.ordenes.control.ControlInformeEspecTec;
import co.com.belnobex.mineros.gui.util.JPanelUtil;
import co.com.belnobex.mineros.mail.util.MailSender;
import co.com.belnobex.mineros.util.DWG2PDF;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.dialogs.IntapPopupPanel;
import com.intap.intap.gui.fileChooser.FileChooser;
import com.intap.intap.gui.fileChooser.Filter;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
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
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Vector;

import javax.mail.MessagingException;
import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;

/**
 * Extends IntapPopupPanel; cerrar() expects this panel to sit four containers below an
 * IntapPopupDialog unless cdpadre has been set.
 */
public class PanelEnviosEmail extends IntapPopupPanel {
	
	/**
	 * Copied from the transfer object in the constructor and used only when no order number is
	 * given, to load one specification and/or one plan as attachments.
	 */
	public String idEspec;
	public String idPlano;

	public static int cont = 0; // @jve:decl-index=0:
	
	/**
	 * The same TableSorter the controller builds over its paged model; it must be assigned before
	 * initialize(), because getJTPanelEnviosEmail wraps it in the table.
	 */
	private TableSorter sorter; // @jve:decl-index=0:
	
	/**
	 * Created once in the constructor. Its cargar* methods read controlador.conGui and
	 * controlador.nOrdenCompra through this field, so it must be assigned before any of them run.
	 */
	private ControlJIFPanelEnviosEmail controlador;
	
	private JPanel jPanelCriterios = null;
	
	//Jlabels
	private JLabel  jLabelNumeroordenco		 = null;
	private JLabel  jLabelItem		 		 = null;
	private JLabel  jLabelMailfrom			 = null;
	private JLabel  jLabelMailto		 	 = null;
	private JLabel  jLabelMailcc			 = null;
	private JLabel  jLabelAsunto			 = null;
	private JLabel  jLabelAdjuntos			 = null;
	private JLabel  jLabelObservaciones		 = null;
	private JLabel  jLabelEstado     		 = null;
		
	//IntaptextField
	public IntapTextfield  jTFNumeroordenco			 = null;
	public IntapTextfield  jTFItem		 			 = null;
	public IntapTextfield  jTFMailfrom	 			 = null;
	public PanelContactos  jTFMailto		 		 = null;
	public PanelContactos  jTFMailcc		 		 = null;
	public IntapTextfield  jTFAsunto	 			 = null;
	public IntapTextfield  jTFEstado		 		 = null;
	
	private JScrollPane jScrollPane = null;
	
	private IntapTable jTPanelEnviosEmail = null;
	
	/**
	 * Creator user (USRINGRESA) of the row last picked in the table; clearFields empties it and
	 * delete() passes it to the delete-permission check.
	 */
	public String  owner	= null;
	public String  id 		= null;
	
	//Informacion de tracking de usuario
	private JPanel jPanelUsuario = null;
	private JLabel jLabelUsuarioSt = null;  //  @jve:decl-index=0:visual-constraint="686,250"
	private JLabel jLabelFechaSt = null;  //  @jve:decl-index=0:visual-constraint="684,280"
	private JLabel jLBUsuarioSt = null;  //  @jve:decl-index=0:visual-constraint="783,253"
	private JLabel jLBFechaSt = null;  //  @jve:decl-index=0:visual-constraint="782,283"
	private JList  jList	  = null;
	private JTextArea  jTFObservaciones	  = null;
	private JPanel jPanelArchivos			   = null;
	/**
	 * Shows the path of the selected or last chosen attachment. It is read-only and is written
	 * only by the list listener and the attachment buttons.
	 */
	public IntapTextfield   jTFImagen = null;	
	public JButton  jBImagen		  = null;
	public JButton  jButtonClear	  = null;
	public JButton  jButtonView		  = null;
	private JButton jButton 		  = null;
	/**
	 * Backs jList and holds the attachment paths as strings. It is created inside getJList(), so
	 * it is null until initialize() has run; the constructor adds attachments only after that
	 * call.
	 */
	DefaultListModel listModel=null;
	
	private JIFOrdenCompra padre;
	
	/**
	 * Dialog that cerrar() hides and disposes when set; otherwise cerrar() uses the fourth
	 * ancestor container.
	 */
	protected IntapPopupDialog cdpadre;
	
	/**
	 * Order number taken from the transfer object; when it is non-blank, a successful send also
	 * marks that order's header as sent.
	 */
	private String numeroOrdenCompra;
	
	/**
	 * SMTP server and port (next field) are copied into every outgoing transfer object by
	 * getDatosMail and getPanelEnviosEmailTO.
	 */
	private String smptServer;
	
	private String smptPort;
	
	/**
	 * Passed on to the mail transfer object only by getDatosMail.
	 */
	private String debugMail;
	
	private String estadoOrden;
	
	private JScrollPane jScrollPaneArchivos = null;
	
	private JScrollPane jScrollPaneComentarios = null;
	
	/**
	 * Clase interna ControlJIFPanelEnviosEmail que implementa la logica de negocio para el envio de
	 * correo electronico y carga de los datos de las ordenes.
	 *
	 * 
	 * */
	public class ControlJIFPanelEnviosEmail implements DefaultControlForJIF
	{		
		
		/**
		 * Order number given at construction. A non-blank value narrows the initial query, and
		 * cargarOrdenCompra uses it to name and build the order report.
		 */
		public  String      nOrdenCompra;
		private TableSorter sorter;		
							
		/**
		 * Paged model over conGui with 50 rows per page; repaintTable replaces its rows each time
		 * select() runs.
		 */
		private ScrollableTableModelWithArrayList tm;
					
		DlloConsPanelEnviosEmail  dlloConsPanelEnviosEmail = null; //dllo del Objeto
		
		/**
		 * Base query plus the permission filter last applied; both the constructor and select()
		 * rewrite it.
		 */
		private String sql;
		PanelEnviosEmail  gui;//Componente gráfico del Objeto
				
		/**
		 * Opened once in the constructor and reused by the table model and by the report builders
		 * in the cargar* methods.
		 */
		public Connection conGui;
		
		/**
		 * Permission identifier checked on every select and delete.
		 */
		private String id;		
		
		/**
		 * Inicializa los componentes que seran usados para el envio de correo electrinico
		 * */
		public ControlJIFPanelEnviosEmail(String id,String numeroOrden)
		{
			nOrdenCompra = numeroOrden;
			dlloConsPanelEnviosEmail    = DlloConsPanelEnviosEmail.getInstance();
			this.id = id;
			try 
			{
				// If opening fails, the trace is printed, conGui stays null and construction
				// continues with that null connection.
				this.conGui=dlloConsPanelEnviosEmail.ds. dbAS.openConGui();
				
			} 
			catch (SQLException e) 
			{				
				e.printStackTrace();
			}
			// The global right sees every row, the owner right sees only rows the current user
			// entered, and anyone else gets an ID = -10 filter appended instead.
			if(VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario))
			{				
				this.sql = dlloConsPanelEnviosEmail.getSQL_CONSULTA_PanelEnviosEmail();
			}
			else if(VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario))
			{				
				
				// Example: for user U1 this appends " AND USRINGRESA = 'U1'". Every appended
				// clause starts with AND, so the base query must already end in a WHERE condition.
				this.sql = new StringBuffer(String.valueOf(dlloConsPanelEnviosEmail.getSQL_CONSULTA_PanelEnviosEmail())).
				append(" AND USRINGRESA = '").append(VentanaLogueo.usuario) .append("'").toString();
			}
			else
			{				
				this.sql = new StringBuffer(String.valueOf(dlloConsPanelEnviosEmail.getSQL_CONSULTA_PanelEnviosEmail())).
				append(" AND ID = -10").toString();
			}
			// Example: " 1050 " gives " AND NUMEROORDENCO = 1050", and a non-numeric "abc" gives
			// "= NULL", which no row satisfies in SQL.
			if(numeroOrden != null && numeroOrden.trim().length() > 0)
			{
			this.tm = new ScrollableTableModelWithArrayList(conGui, new 
					StringBuffer(String.valueOf(sql)).append(" AND NUMEROORDENCO = ").append(literalNumerico(numeroOrden)).toString());
			}
			else
			{
			this.tm = new ScrollableTableModelWithArrayList(conGui, this.sql);
			}
			// Rows are loaded 50 per page; previousPage and nextPage move through them.
			tm.setTamanoPage(50);
			
			// The sorter is what both the table and the outer panel's sorter field hold.
			sorter = new TableSorter(tm);	
		}

		public void nuevo() 
		{			
			// Clears the criteria and re-enables them through clearFields.
			clearFields();
		}
		
		
		public void select()
		{						
		}

		
		public int insert() 
		{			
			return 0;
		}

		
		public void delete()
		{						
		}
		
		
		public void update()
		{						
		}

		
		public void pintaVentana()
		{						
		}

		/**
		 * Empties the eight criteria fields and the remembered owner, then re-enables the fields.
		 * Attachments and the SMTP settings are left alone.
		 */
		public void clearFields() 
		{
			jTFNumeroordenco.setText("");
			jTFItem.setText("");
			jTFMailfrom.setText("");
			jTFMailto.setText("");
			jTFMailcc.setText("");
			jTFAsunto.setText("");
			jTFObservaciones.setText("");
			jTFEstado.setText("");
			owner="";
			
			restoreFields(true);
		}

		public String getId() 
		{
			return this.id;
		}
		
		
		/**
		 * Reloads the model with the given SQL, notifies listeners and repaints the table so the
		 * new rows appear.
		 */
		public void repaintTable(String ConsultaSql,JTable table)
		{
			tm.insertarRenovarDatos(ConsultaSql);
			tm.fireTableRowsInserted(0,0 );
			table.repaint();
		}//repaintTable fin
		
		
		/**
		 * Called on mouse release over the table. It copies the selected row's columns, looked up
		 * by name, into the form, trimmed.
		 */
		public void upRow(IntapTable table)
		{				
		int fila = table.getSelectedRow();
		// With no selection getSelectedRow() is -1, so nothing is copied. Every listed column must
		// be non-null in the row, because toString() is called on each value.
		if ((fila >= 0)&&(fila<table.getRowCount()))
			{								
				jTFNumeroordenco.setText(table.getValueByColName(fila,"NUMEROORDENCO").toString().trim());
				jTFItem.setText(table.getValueByColName(fila,"ITEM").toString().trim());
				jTFMailfrom.setText(table.getValueByColName(fila,"MAILFROM").toString().trim());
				jTFMailto.setText(table.getValueByColName(fila,"MAILTO").toString().trim());
				jTFMailcc.setText(table.getValueByColName(fila,"MAILCC").toString().trim());
				jTFAsunto.setText(table.getValueByColName(fila,"ASUNTO").toString().trim());
				jTFObservaciones.setText(table.getValueByColName(fila,"OBSERVACIONES").toString().trim());				
				jTFEstado.setText(table.getValueByColName(fila,"ESTADO").toString().trim());
				table.getValueByColName(fila,"ESTADO").toString().trim();				
				// Remembered so delete() can check rights against the row's creator.
				owner= table.getValueByColName(fila,"USRINGRESA").toString().trim();
			}
		}
		
		
		/**
		 * Enables or disables only the eight criteria fields; the attachment bar, the list and the
		 * send button keep their state.
		 */
		public void restoreFields(boolean option) 
		{
			jTFNumeroordenco.setEnabled(option);
			jTFItem.setEnabled(option);
			jTFMailfrom.setEnabled(option);
			jTFMailto.setEnabled(option);
			jTFMailcc.setEnabled(option);
			jTFAsunto.setEnabled(option);
			jTFObservaciones.setEnabled(option);
			jTFEstado.setEnabled(option);			
		}
		
		/**
		 * Paging is delegated to the model; the next method does the same for the following page.
		 */
		public void previousPage() 
		{
			tm.previousPage();
		}
		
		public void nextPage() 
		{
			tm.nextPage();
		}

		/*funciona como un javaBean contiene los campos del formulario*/
		public PanelEnviosEmailTO getPanelEnviosEmailTO() {
			PanelEnviosEmailTO datosTO = new PanelEnviosEmailTO();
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
		
		/**
		 * result starts at 0 and nothing changes it, so this always clears the form, re-runs
		 * select and returns 0.
		 */
		public int insert(IntapTable jTPanelEnviosEmail)
		{
			/**
			 * Refresca la grilla limpiando los campos y volviendo a consultar los registros
			 */
			int result = 0;
			if(result == 0)
			{
				nuevo();
				select(jTPanelEnviosEmail);	
			}
			return result;			
		}
		
		/**
		 * Turns every criteria field into one AND clause and re-runs the query with the user's
		 * current rights.
		 */
		public void select(IntapTable jTPanelEnviosEmail)
		{
			StringBuffer searchCriteria = new StringBuffer("");	
			// Numeric fields go through literalNumerico, so "7" becomes " AND ITEM = 7" and
			// non-numeric text becomes "= NULL".
			searchCriteria.append(jTFNumeroordenco.getText().length() > 0 ? new StringBuffer(" AND NUMEROORDENCO = ").
					append(literalNumerico(jTFNumeroordenco.getText())).toString() : " ");
			searchCriteria.append(jTFItem.getText().length() > 0 ? new StringBuffer(" AND ITEM = ").
					append(literalNumerico(jTFItem.getText())).toString() : " ");
			// Text is upper-cased and single quotes are doubled; no % is added, so the typed text
			// is the whole LIKE pattern. Example: "o'br%" gives UPPER(MAILFROM) LIKE 'O''BR%'. An
			// empty field adds COALESCE(col, '') LIKE '%', which matches every row, NULL included.
			searchCriteria.append(jTFMailfrom.getText().length() > 0 ? new StringBuffer(" AND UPPER(MAILFROM) LIKE '").append(jTFMailfrom.getText().toUpperCase().replace("'", "''")) 
					.append("'").toString() : " AND COALESCE(MAILFROM, '') LIKE '%'");
			searchCriteria.append(jTFMailto.getText().length() > 0 ? new StringBuffer(" AND UPPER(MAILTO) LIKE '").append(jTFMailto.getText().toUpperCase().replace("'", "''")) 
					.append("'").toString() : " AND COALESCE(MAILTO, '') LIKE '%'");
			searchCriteria.append(jTFMailcc.getText().length() > 0 ? new StringBuffer(" AND UPPER(MAILCC) LIKE '").append(jTFMailcc.getText().toUpperCase().replace("'", "''")) 
					.append("'").toString() : " AND COALESCE(MAILCC, '') LIKE '%'");
			searchCriteria.append(jTFAsunto.getText().length() > 0 ? new StringBuffer(" AND UPPER(ASUNTO) LIKE '").append(jTFAsunto.getText().toUpperCase().replace("'", "''")) 
					.append("'").toString() : " AND COALESCE(ASUNTO, '') LIKE '%'");
			searchCriteria.append(jTFObservaciones.getText().length() > 0 ? new StringBuffer(" AND UPPER(OBSERVACIONES) LIKE '").append(jTFObservaciones.getText().toUpperCase().replace("'", "''")) 
					.append("'").toString() : " AND COALESCE(OBSERVACIONES, '') LIKE '%'");
			// State is matched case-sensitively against the trimmed column, with quotes doubled
			// the same way.
			searchCriteria.append(jTFEstado.getText().length() > 0 ? new StringBuffer(" AND TRIM(ESTADO) LIKE '").append(jTFEstado.getText().replace("'", "''")) 
					.append("'").toString() : " AND COALESCE(ESTADO, '') LIKE '%'");
			// Rights are checked again at query time, so changes in permissions take effect on the
			// next search.
			if(VentanaPrincipal.permisos.validateSelectGlobal(this.id,VentanaLogueo.usuario))
			{
				this.sql = dlloConsPanelEnviosEmail.getSQL_CONSULTA_PanelEnviosEmail();
				repaintTable(new StringBuffer(String.valueOf(this.sql)).
						append(searchCriteria.length() > 0 ? searchCriteria.toString() : "").toString(),jTPanelEnviosEmail);			
			}
			else if (VentanaPrincipal.permisos.validateSelectOwner(this.id,VentanaLogueo.usuario))
			{
				// Here the owner filter is qualified as TABLA.USRINGRESA, so the base query must
				// expose that alias.
				this.sql = new StringBuffer(String.valueOf(dlloConsPanelEnviosEmail.getSQL_CONSULTA_PanelEnviosEmail())).
				append(" AND TABLA.USRINGRESA = '").append(VentanaLogueo.usuario).append("'").toString();
				repaintTable(new StringBuffer(String.valueOf(this.sql)).
						append(searchCriteria.length() > 0 ? searchCriteria.toString() : "").toString(),jTPanelEnviosEmail);			
			}
			else
			{
				// Without rights, the search criteria are dropped, only the ID = -10 filter is
				// run, and a warning is shown with gui as its parent.
				this.sql = new StringBuffer(String.valueOf(dlloConsPanelEnviosEmail.getSQL_CONSULTA_PanelEnviosEmail())).
				append(" AND TABLA.ID = -10").toString();
				repaintTable(sql,jTPanelEnviosEmail);
				JOptionPane.showMessageDialog(this.gui,"No tiene permisos para consultar estos registros","Requiere Autorización",JOptionPane.WARNING_MESSAGE);
			}			
		}
		
		/**
		 * Deletes only if the user may delete rows created by owner. After a successful delete the
		 * form is cleared and the table requeried.
		 */
		public void delete(IntapTable jTPanelEnviosEmail)
		{
			if(VentanaPrincipal.permisos.validateDelete(this.id,owner))
			{
				try 
				{
					dlloConsPanelEnviosEmail.eliminar();
					nuevo();
					select(jTPanelEnviosEmail);
				} 
				catch (SQLException e) 
				{					
					// Error code -532 is the one this code treats as a related-record conflict and
					// reports with a dialog. Every SQLException, that one included, is printed.
					if(e.getErrorCode() == -532)
					{
						JOptionPane.showMessageDialog(this.gui,"No puede borrar este {} porque esta relacionado a un {}"+
						"\nBorre primero la relación antes de continuar","Datos Relacionados",JOptionPane.WARNING_MESSAGE);
					}
					e.printStackTrace();
				}
			}
			else
			{
				JOptionPane.showMessageDialog(this.gui,"No tiene permisos para eliminar este registro","Requiere Autorización",JOptionPane.WARNING_MESSAGE);
			}
		}

		public void upRow(JTable table)
		{}

		public void informOperationToAdmin(String msg)
		{}

		/**
		 * Builds a combo model from the state parameters that the data layer returns.
		 */
		public ComboModelForComboBoxNColumns cargarEstados() 
		{
			return new ComboModelForComboBoxNColumns(this.dlloConsPanelEnviosEmail.ds.getParametrosEstado());
		}
		
		public TableSorter getSorter()
		{		
			return sorter;		
		}
		
		/**
		 * Envia los datos a la clase de envio de correo para ser enviados
		 * @param panelEnviosEmail los datos enviados desde la ventana grafica
		 * @return verdadedo si es enviado exitosamente el correo
		 * */
		public boolean enviar(PanelEnviosEmailTO panelEnviosEmail) {
			MailSender sender = new MailSender(panelEnviosEmail);
			try 
			{
				sender.send();
				return true;
			} 
			catch (IOException e) 
			{
				e.printStackTrace();
				JOptionPane.showMessageDialog(this.gui, "no se encontro el archivo para adjuntar");
				return false;
			
			}
			catch (MessagingException e) 
			{
				e.printStackTrace();
				JOptionPane.showMessageDialog(this.gui, "el mensaje no puede ser enviado verifique los datos para el envio");
				return false;
			}
			
			
			
		}

		/**
		 * Marks the order header as sent. A SQLException is only printed, so the caller's success
		 * message still appears.
		 */
		protected void actualizarEncabezadoEstadoEnviado(String numeroOrdenCompra) 
		{
			try {
				
				this.dlloConsPanelEnviosEmail.editarEstadoEnviado(numeroOrdenCompra);
				
			} catch (SQLException e) {
				
				e.printStackTrace();
			}
			
		}
		/**cargar todos lo planos contenidos en una orden desde la base de datos*/
		@SuppressWarnings("unchecked")
		public ArrayList cargarPlanos(String ordenCompra) {
			ArrayList rutaPlanos = new ArrayList();
			ArrayList id_NombresPlano = new ArrayList();
			
			id_NombresPlano = this.dlloConsPanelEnviosEmail.cargarNombrePlanos(ordenCompra);
			
			int size = id_NombresPlano.size();
			for (int i = 0; i < size; i++) {
					PlanoTO plano = (PlanoTO) id_NombresPlano.get(i);					
					String ruta = this.dlloConsPanelEnviosEmail.getFromSqlImagePath(plano.getId(), plano.getNombrePlano());
					// Results are added even when empty; cargarListaAdjunto later drops empty
					// strings.
					String rutaPDF = DWG2PDF.converToPDF(ruta);
					rutaPlanos.add(rutaPDF);					
				}
				
				return rutaPlanos;
			
		}
		/**cargar un plano desde la base de datos a partir de su identificador*/

		public ArrayList cargarPlano(String idPlano) {

			ArrayList rutaPlanos = new ArrayList();
			ArrayList id_NombresPlano = new ArrayList();
			
			id_NombresPlano = this.dlloConsPanelEnviosEmail.cargarNombrePlano(idPlano);
			
			int size = id_NombresPlano.size();
			for (int i = 0; i < size; i++) {
					PlanoTO plano = (PlanoTO) id_NombresPlano.get(i);					
					String ruta = this.dlloConsPanelEnviosEmail.getFromSqlImagePath(plano.getId(), plano.getNombrePlano());
					String rutaPDF = DWG2PDF.converToPDF(ruta);
					 if(rutaPDF.trim().length() > 0)
					 {
						 rutaPlanos.add(rutaPDF);
					 }									
				}
				
				return rutaPlanos;
		}
		
		/**cargar todos la especificacion tecnica contenida en una orden desde la base de datos*/
		
		@SuppressWarnings("unchecked")
		public ArrayList cargarEspecTec(String ordenCompra) {
			ArrayList rutaEspecTec = new ArrayList();			
			ArrayList id_Articulos = this.dlloConsPanelEnviosEmail.cargarArtEspec(ordenCompra);
			
			if(id_Articulos != null)
			{
			int artSize = id_Articulos.size();
			for (int i = 0; artSize > i; i ++) 
			{
				 // Each row is a String array holding the article id at index 0 and the article
				 // code at index 1.
				 String[] codArtMat = (String[]) id_Articulos.get(i);
				
				String idArt = codArtMat[0];
				String codArt = codArtMat[1];				
				// Example: code "A12" gives the file name "ESPA12".
				String nameArchivo = new StringBuffer("ESP").append(codArt).toString();
				// The report controller is given the panel controller's connection, the article id
				// and the file name.
				ControlInformeEspecTec informeSpecTec = new ControlInformeEspecTec(controlador.conGui, idArt, nameArchivo);
				// The path is built from getRutaGuardar() with backslashes turned into slashes,
				// then the name and ".pdf". Example: folder "C:\rep\" with name "ESPA12" gives
				// "C:/rep/ESPA12.pdf".
				String ruta = new StringBuffer(ControlInformeEspecTec.getRutaGuardar().replace("\\","/")).append(nameArchivo).append(".pdf").toString();
											
				rutaEspecTec.add(ruta);
				
			}		
			return rutaEspecTec;
			}
			else
			{
				return rutaEspecTec;
			}
		}
		
		/**cargar la especificacion tecnica indicada por su identificador desde la base de datos*/
		
		@SuppressWarnings("unchecked")
		public ArrayList cargarEspecTec(String idESpecTec,int otro) {
			ArrayList rutaEspecTec = new ArrayList();			
			ArrayList id_Articulos = this.dlloConsPanelEnviosEmail.cargarEspec(idESpecTec);
			
			if(id_Articulos != null)
			{
			int artSize = id_Articulos.size();
			for (int i = 0; artSize > i; i ++) 
			{
				 String[] codArtMat = (String[]) id_Articulos.get(i);
				 				
				String idEspcTec = codArtMat[0];
				String codEspec = codArtMat[1];				
				String nameArchivo = new StringBuffer("ESP").append(codEspec).toString();
				// This builder gets an empty string in the article position and the specification
				// id as its fourth argument.
				ControlInformeEspecTec informeSpecTec = new ControlInformeEspecTec(controlador.conGui,"", nameArchivo,idEspcTec);
				String ruta = new StringBuffer(ControlInformeEspecTec.getRutaGuardar().replace("\\","/")).append(nameArchivo).append(".pdf").toString();
											
				rutaEspecTec.add(ruta);
				
			}		
			return rutaEspecTec;
			}
			else
			{
				return rutaEspecTec;
			}
		}
		
		
		
		/**cargar la orden de compra pra ser adjuntada al correo desde la base de datos*/
		@SuppressWarnings("unchecked")
		public ArrayList cargarOrdenCompra() {
			ArrayList rutaOrdenComp = new ArrayList();
			// Example: order 1050 gives the name "OrdendCompra#1050", and the path becomes
			// getRutaGuardar() with slashes, plus that name, plus ".pdf".
			String nameArchivo = new StringBuffer("OrdendCompra#").append(controlador.nOrdenCompra).toString();
			ContorlInformeOrdenCompra crearInforme = new ContorlInformeOrdenCompra(controlador.conGui);
			// guardarInforme is called with the order number and the name before the path is
			// built.
			crearInforme.guardarInforme(controlador.nOrdenCompra, nameArchivo);
			String ruta = new StringBuffer(ContorlInformeOrdenCompra.getRutaGuardar().replace("\\","/")).append(nameArchivo).append(".pdf").toString();
										
			rutaOrdenComp.add(ruta);
			return rutaOrdenComp;}
	}
	
	/**Constructor de objeto para envio de correo electronico*/
	public PanelEnviosEmail(PanelEnviosEmailTO panelEnviosEmail)
	{
		setId(panelEnviosEmail.getId());
		smptPort = panelEnviosEmail.getSmptPort();
		smptServer = panelEnviosEmail.getSmptServer();
		debugMail = panelEnviosEmail.getDebugMail();
		numeroOrdenCompra = panelEnviosEmail.getNumeroordenco();
		
		idEspec = panelEnviosEmail.getIdEspec();
		idPlano = panelEnviosEmail.getIdPlano();		
		
		this.controlador = new ControlJIFPanelEnviosEmail(this.id,numeroOrdenCompra);
		this.sorter = controlador.getSorter();	
		initialize();
		
		// With an order number, the attachment list gets the order PDF first, then its plans, then
		// its specifications. getDatosMail sends them in that order.
		if(this.controlador.nOrdenCompra != null && this.controlador.nOrdenCompra.trim().length() > 0)
		{
			jTFNumeroordenco.setText(panelEnviosEmail.getNumeroordenco());
			
			cargarListaAdjunto(listModel, this.controlador.cargarOrdenCompra()); // adjunta la orden de compra
			
			cargarListaAdjunto(listModel, this.controlador.cargarPlanos(this.controlador.nOrdenCompra)); //adiona lo planos a enviar
			
			cargarListaAdjunto(listModel, this.controlador.cargarEspecTec(this.controlador.nOrdenCompra)); // adjunta la especificacion tecnica
		}
		else
		{
			
			// Without an order number, the plan and the specification are checked separately, so
			// either, both or neither may be added.
			if(idPlano != null && idPlano.trim().length() > 0)
			{
			cargarListaAdjunto(listModel, this.controlador.cargarPlano(idPlano)); //adiona un plano a enviar
			}
			if(idEspec != null && idEspec.trim().length() > 0)
			{
				cargarListaAdjunto(listModel, this.controlador.cargarEspecTec(idEspec,0)); // adjunta la especificacion tecnica
			}
		}
									
	}

	/**
	 * @param string identificador usado para validar los permisos
	 */
	private void setId(String string) {
		this.id = string;
	}

	/**
	 * @param valor texto numerico digitado o recibido
	 * @return el numero como literal SQL, o NULL si el texto no es numerico
	 */
	private static String literalNumerico(String valor) {
		try {
			return new BigDecimal(valor.trim()).toPlainString();
		} catch (NumberFormatException e) {
			return "NULL";
		}
	}

	/**
	 * This method initializes this
	 *
	 * @return void
	 */
	private void initialize() {
		this.setSize(485, 449);
		GridBagConstraints consGridBagConstraints2 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints1 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints3 = new GridBagConstraints();
		consGridBagConstraints2.insets = new Insets(2, 5, 4, 5);
		// The negative ipady shrinks the table row by 130 pixels below its preferred height.
		consGridBagConstraints2.ipady = -130;
		consGridBagConstraints2.fill = GridBagConstraints.BOTH;
		consGridBagConstraints2.weighty = 1.0D;
		consGridBagConstraints2.weightx = 1.0D;
		consGridBagConstraints2.gridy = 1;
		consGridBagConstraints2.gridx = 0;
		consGridBagConstraints3.insets = new Insets(4, 5, 7, 5);
		consGridBagConstraints3.ipady = 2;
		consGridBagConstraints3.ipadx = 9;
		consGridBagConstraints3.gridy = 2;
		consGridBagConstraints3.gridx = 0;
		consGridBagConstraints1.insets = new Insets(3, 5, 1, 5);
		consGridBagConstraints1.ipady = 121;
		consGridBagConstraints1.ipadx = 9;
		consGridBagConstraints1.gridy = 0;
		consGridBagConstraints1.gridx = 0;
		consGridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
		this.setLayout(new GridBagLayout());
		this.add(getJPanelCriterios(), consGridBagConstraints1);
		this.add(getJScrollPane(), consGridBagConstraints2);
		this.add(getJPanelUsuario(), consGridBagConstraints3);
		this.setMinimumSize(new java.awt.Dimension(486,409));
		this.setMaximumSize(new java.awt.Dimension(486,409));
		
	}

	/**
	 * This method initializes jPanelCriterios	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelCriterios() {
		if (jPanelCriterios == null) 
		{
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
			consGridBagConstraints8.weightx = 1.0D;
			consGridBagConstraints8.gridwidth = 2;
			consGridBagConstraints8.gridy = 3;
			consGridBagConstraints8.gridx = 3;
			consGridBagConstraints12.insets = new Insets(2, 3, 2, 4);
			consGridBagConstraints12.ipadx = 3;
			consGridBagConstraints12.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints12.weightx = 1.0D;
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
			consGridBagConstraints16.weightx = 1.0D;
			consGridBagConstraints16.gridy = 1;
			consGridBagConstraints16.gridx = 4;
			consGridBagConstraints15.insets = new Insets(3, 4, 1, 0);
			consGridBagConstraints15.ipadx = -19;
			consGridBagConstraints15.gridy = 1;
			consGridBagConstraints15.gridx = 3;
			consGridBagConstraints4.insets = new Insets(3, 1, 1, 3);
			consGridBagConstraints4.ipadx = -5;
			consGridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints4.weightx = 1.0D;
			consGridBagConstraints4.gridy = 1;
			consGridBagConstraints4.gridx = 2;
			consGridBagConstraints21.ipady = -20;
			consGridBagConstraints21.ipadx = -200;
			consGridBagConstraints21.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints21.weightx = 1.0D;
			// The order number
			// label below uses the same value.
			consGridBagConstraints21.gridheight = GridBagConstraints.RELATIVE;
			consGridBagConstraints21.gridwidth = GridBagConstraints.RELATIVE;
			consGridBagConstraints21.gridy = 1;
			consGridBagConstraints21.gridx = 1;
			consGridBagConstraints5.insets = new Insets(2, 4, 1, 3);
			consGridBagConstraints5.ipadx = -5;
			consGridBagConstraints5.gridwidth = 2;
			consGridBagConstraints5.gridy = 2;
			consGridBagConstraints5.gridx = 1;
			consGridBagConstraints11.ipady = -20;
			consGridBagConstraints11.ipadx = -160;
			consGridBagConstraints11.gridheight = GridBagConstraints.RELATIVE;
			consGridBagConstraints11.gridwidth = GridBagConstraints.RELATIVE;
			consGridBagConstraints11.gridy = 1;
			consGridBagConstraints11.gridx = 1;
			consGridBagConstraints6.insets = new Insets(2, 4, 1, 4);
			consGridBagConstraints6.ipadx = 69;
			consGridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints6.weightx = 1.0D;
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
			consGridBagConstraints10.weightx = 1.0D;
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
			consGridBagConstraints20.weighty = 1.0D;
			consGridBagConstraints20.weightx = 1.0D;
			consGridBagConstraints20.gridwidth = 4;
			consGridBagConstraints20.gridy = 10;
			consGridBagConstraints20.gridx = 1;
			consGridBagConstraints19.insets = new Insets(2, 4, 3, 4);
			consGridBagConstraints19.fill = GridBagConstraints.BOTH;
			consGridBagConstraints19.weighty = 1.0D;
			consGridBagConstraints19.weightx = 1.0D;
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
			consGridBagConstraints17.weighty = 1.0D;
			consGridBagConstraints17.weightx = 1.0D;
			consGridBagConstraints17.gridwidth = 4;
			consGridBagConstraints17.gridy = 8;
			consGridBagConstraints17.gridx = 1;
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
			jPanelCriterios.setMinimumSize(new java.awt.Dimension(466,260));
			jPanelCriterios.setMaximumSize(new java.awt.Dimension(466,260));
		}
		return jPanelCriterios;
	}

	/**
	 * This method initializes jLabelNumeroordenco	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelNumeroordenco() 
	{
		// Label built once, with a search icon loaded from the classpath; the other labels with
		// the same icon follow this pattern.
		if (jLabelNumeroordenco == null) 
		{
			jLabelNumeroordenco = new JLabel();
			jLabelNumeroordenco.setText("NUMEROORDENCO");
			jLabelNumeroordenco.setMinimumSize(new java.awt.Dimension(160,20));
			jLabelNumeroordenco.setMaximumSize(new java.awt.Dimension(160,20));
			jLabelNumeroordenco.setPreferredSize(new java.awt.Dimension(160,20));
			jLabelNumeroordenco.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelNumeroordenco.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelNumeroordenco.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelNumeroordenco;
	}

	/**
	 * This method initializes jTFNumeroordenco	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFNumeroordenco() 
	{
		// Filled either from the transfer object in the constructor or from the selected table
		// row, and searched through literalNumerico in select().
		if (jTFNumeroordenco == null) {
			jTFNumeroordenco = new IntapTextfield();
			jTFNumeroordenco.setMaximumSize(new java.awt.Dimension(200,20));
			jTFNumeroordenco.setMinimumSize(new java.awt.Dimension(200,20));
			jTFNumeroordenco.setPreferredSize(new java.awt.Dimension(200,20));
			jTFNumeroordenco.setRequerido(false);
			jTFNumeroordenco.setTipo(1);
			jTFNumeroordenco.setLongitud(12);
			jTFNumeroordenco.setMayuscula(true);
			jTFNumeroordenco.setName("NUMEROORDENCO");
		}
		return jTFNumeroordenco;
	}

	/**
	 * This method initializes jLabelItem	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelItem() 
	{
		if (jLabelItem == null) 
		{
			jLabelItem = new JLabel();
			jLabelItem.setText("Envio - Email");
			jLabelItem.setMinimumSize(new java.awt.Dimension(113,20));
			jLabelItem.setMaximumSize(new java.awt.Dimension(113,20));
			jLabelItem.setPreferredSize(new java.awt.Dimension(113,20));
			jLabelItem.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelItem.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelItem;
	}

	/**
	 * This method initializes jTFItem	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFItem() 
	{
		// Not editable, so it only receives values from upRow; its numeric content is filtered
		// through literalNumerico.
		if (jTFItem == null) {
			jTFItem = new IntapTextfield();
			jTFItem.setMaximumSize(new java.awt.Dimension(83,20));
			jTFItem.setMinimumSize(new java.awt.Dimension(83,20));
			jTFItem.setPreferredSize(new java.awt.Dimension(83,20));
			jTFItem.setRequerido(false);
			jTFItem.setTipo(1);
			jTFItem.setLongitud(12);
			jTFItem.setMayuscula(false);
			jTFItem.setName("Número de Envío");
			jTFItem.setEditable(false);
		}
		return jTFItem;
	}

	/**
	 * This method initializes jLabelMailfrom	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelMailfrom() 
	{
		if (jLabelMailfrom == null) {
			jLabelMailfrom = new JLabel();
			jLabelMailfrom.setText("de");
			jLabelMailfrom.setMinimumSize(new java.awt.Dimension(196,20));
			jLabelMailfrom.setMaximumSize(new java.awt.Dimension(196,20));
			jLabelMailfrom.setPreferredSize(new java.awt.Dimension(196,20));
			jLabelMailfrom.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelMailfrom.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelMailfrom.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelMailfrom;
	}

	/**
	 * This method initializes jTFMailfrom	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFMailfrom() 
	{
		// Marked required; getDatosMail uses it as the sender and also puts it first in cc.
		if (jTFMailfrom == null) {
			jTFMailfrom = new IntapTextfield();
			jTFMailfrom.setMaximumSize(new java.awt.Dimension(200,20));
			jTFMailfrom.setMinimumSize(new java.awt.Dimension(200,20));
			jTFMailfrom.setPreferredSize(new java.awt.Dimension(200,20));
			jTFMailfrom.setRequerido(true);
			jTFMailfrom.setLongitud(150);
			jTFMailfrom.setMayuscula(false);
			jTFMailfrom.setName("de");
		}
		return jTFMailfrom;
	}

	/**
	 * This method initializes jLabelMailto	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelMailto() 
	{
		if (jLabelMailto == null) {
			jLabelMailto = new JLabel();
			jLabelMailto.setText("para");
			jLabelMailto.setMinimumSize(new java.awt.Dimension(196,20));
			jLabelMailto.setMaximumSize(new java.awt.Dimension(196,20));
			jLabelMailto.setPreferredSize(new java.awt.Dimension(196,20));
			jLabelMailto.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelMailto.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelMailto.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelMailto;
	}

	/**
	 * This method initializes jTFMailto	
	 * 	
	 * @return PanelContactos	
	 */
	private PanelContactos getJTFMailto() 
	{
		// Recipient picker built on the main window; it is marked required, and its text goes out
		// unchanged as the "to" list.
		if (jTFMailto == null) {
			jTFMailto = new PanelContactos(VentanaPrincipal.vtp);
			jTFMailto.setMaximumSize(new java.awt.Dimension(200,20));
			jTFMailto.setMinimumSize(new java.awt.Dimension(200,20));
			jTFMailto.setPreferredSize(new java.awt.Dimension(200,20));
			jTFMailto.setRequerido(true);			
			jTFMailto.setLongitud(150);
			jTFMailto.setMayuscula(false);
			jTFMailto.setName("para");
		}
		return jTFMailto;
	}

	/**
	 * This method initializes jLabelMailcc	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelMailcc() 
	{
		if (jLabelMailcc == null) {
			jLabelMailcc = new JLabel();
			jLabelMailcc.setText("cc");
			jLabelMailcc.setMinimumSize(new java.awt.Dimension(196,20));
			jLabelMailcc.setMaximumSize(new java.awt.Dimension(196,20));
			jLabelMailcc.setPreferredSize(new java.awt.Dimension(196,20));
			jLabelMailcc.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelMailcc.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelMailcc.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelMailcc;
	}

	/**
	 * This method initializes jTFMailcc	
	 * 	
	 * @return PanelContactos	
	 */
	private PanelContactos getJTFMailcc()
	{
		// Optional copy recipients; getDatosMail appends them after the sender.
		if (jTFMailcc == null) {
			jTFMailcc = new PanelContactos(VentanaPrincipal.vtp);
			jTFMailcc.setMaximumSize(new java.awt.Dimension(200,20));
			jTFMailcc.setMinimumSize(new java.awt.Dimension(200,20));
			jTFMailcc.setPreferredSize(new java.awt.Dimension(200,20));
			jTFMailcc.setRequerido(false);
			jTFMailcc.setLongitud(150);
			jTFMailcc.setMayuscula(false);
			jTFMailcc.setName("CC");
		}
		return jTFMailcc;
	}

	/**
	 * This method initializes jLabelAsunto	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelAsunto() 
	{
		if (jLabelAsunto == null) {
			jLabelAsunto = new JLabel();
			jLabelAsunto.setText("Asunto");
			jLabelAsunto.setMinimumSize(new java.awt.Dimension(196,20));
			jLabelAsunto.setMaximumSize(new java.awt.Dimension(196,20));
			jLabelAsunto.setPreferredSize(new java.awt.Dimension(196,20));
			jLabelAsunto.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelAsunto.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelAsunto.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelAsunto;
	}

	/**
	 * This method initializes jTFAsunto	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFAsunto() 
	{
		// Required subject with a 150-character limit, passed to the mail as typed.
		if (jTFAsunto == null) {
			jTFAsunto = new IntapTextfield();
			jTFAsunto.setMaximumSize(new java.awt.Dimension(465,20));
			jTFAsunto.setMinimumSize(new java.awt.Dimension(465,20));
			jTFAsunto.setPreferredSize(new java.awt.Dimension(465,20));
			jTFAsunto.setRequerido(true);
			jTFAsunto.setLongitud(150);
			jTFAsunto.setMayuscula(false);
			jTFAsunto.setName("Asunto");
		}
		return jTFAsunto;
	}

	/**
	 * This method initializes jLabelAdjuntos	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelAdjuntos() 
	{
		if (jLabelAdjuntos == null) {
			jLabelAdjuntos = new JLabel();
			jLabelAdjuntos.setText("Adjuntos");
			jLabelAdjuntos.setMinimumSize(new java.awt.Dimension(191,24));
			jLabelAdjuntos.setMaximumSize(new java.awt.Dimension(191,24));
			jLabelAdjuntos.setPreferredSize(new java.awt.Dimension(191,24));
			jLabelAdjuntos.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelAdjuntos.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelAdjuntos;
	}

	/**
	 * This method initializes jLabelObservaciones	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelObservaciones() {
		if (jLabelObservaciones == null) 
		{
			jLabelObservaciones = new JLabel();
			jLabelObservaciones.setText("Observaciones");
			jLabelObservaciones.setMinimumSize(new java.awt.Dimension(196,20));
			jLabelObservaciones.setMaximumSize(new java.awt.Dimension(196,20));
			jLabelObservaciones.setPreferredSize(new java.awt.Dimension(196,20));
			jLabelObservaciones.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelObservaciones.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelObservaciones.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelObservaciones;
	}

	/**
	 * This method initializes jLabelEstado	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelEstado() 
	{
		if (jLabelEstado == null) 
		{
			jLabelEstado = new JLabel();
			jLabelEstado.setText("Estado");
			jLabelEstado.setMinimumSize(new java.awt.Dimension(140,20));
			jLabelEstado.setMaximumSize(new java.awt.Dimension(140,20));
			jLabelEstado.setPreferredSize(new java.awt.Dimension(140,20));
			jLabelEstado.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelEstado.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelEstado;
	}

	/**
	 * This method initializes jTFEstado	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFEstado() 
	{
		// Not editable and limited to 3 characters; it only shows the state of the selected row.
		if (jTFEstado == null) 
		{
			jTFEstado = new IntapTextfield();
			jTFEstado.setMaximumSize(new java.awt.Dimension(120,20));
			jTFEstado.setMinimumSize(new java.awt.Dimension(120,20));
			jTFEstado.setPreferredSize(new java.awt.Dimension(120,20));
			jTFEstado.setRequerido(false);
			jTFEstado.setLongitud(3);
			jTFEstado.setMayuscula(false);
			jTFEstado.setName("Estado");
			jTFEstado.setEditable(false);							
		}
		return jTFEstado;
	}

	/**
	 * This method initializes jTPanelEnviosEmail	
	 * 	
	 * @return IntapTable	
	 */
	private IntapTable getJTPanelEnviosEmail() 
	{
		if (jTPanelEnviosEmail == null) 
		{
			jTPanelEnviosEmail = new IntapTable();
			jTPanelEnviosEmail = new IntapTable(sorter);
			tamanoColumnas(jTPanelEnviosEmail);
			sorter.setTableHeader(jTPanelEnviosEmail.getTableHeader());
			jTPanelEnviosEmail.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
			jTPanelEnviosEmail.addMouseListener(new java.awt.event.MouseAdapter() 
			{   
				public void mouseReleased(java.awt.event.MouseEvent e) 
				{
					controlador.upRow(jTPanelEnviosEmail);
				}
			});
			jTPanelEnviosEmail.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			jTPanelEnviosEmail.setVerifyInputWhenFocusTarget(false);
			jTPanelEnviosEmail.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return jTPanelEnviosEmail;
	}
	/**
	 * Auto-sizes columns, then narrows the columns listed in ocultos to zero width. ocultos is new
	 * int[1], that is {0}, so with 5 columns, 0 < 5 and column 0 is hidden.
	 */
	private void tamanoColumnas(IntapTable table)
	{
		table.autoSizeColumnWidth();
		
		int []ocultos = new int[1];
		
		// Ocultar columnas de identificadores
		int totCols = table.getColumnCount();
		for (int i = 0; i <ocultos.length; i++) 
		{
			if(ocultos[i]<totCols) 
			{
				table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
			}
		}
	}

	/**
	 * This method initializes jScrollPane	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane() 
	{
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTPanelEnviosEmail());
			jScrollPane.setPreferredSize(new java.awt.Dimension(475,140));
			jScrollPane.setMinimumSize(new java.awt.Dimension(475,140));
			jScrollPane.setMaximumSize(new java.awt.Dimension(475,140));
			jScrollPane.setVisible(false);
		}
		return jScrollPane;
	}

	/**
	 * This method initializes jScrollPaneArchivos	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPaneArchivos() 
	{
		if (jScrollPaneArchivos == null) 
		{
			jScrollPaneArchivos = new JScrollPane();
			jScrollPaneArchivos.setViewportView(getJList());
			jScrollPaneArchivos.setPreferredSize(new java.awt.Dimension(196,40));
			jScrollPaneArchivos.setMinimumSize(new java.awt.Dimension(196,40));
			jScrollPaneArchivos.setMaximumSize(new java.awt.Dimension(196,40));
			jScrollPaneArchivos.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPaneArchivos.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPaneArchivos.setAutoscrolls(true);
		}
		return jScrollPaneArchivos;
	}

	/**
	 * This method initializes jScrollPaneComentarios	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPaneComentarios()
	{
		if (jScrollPaneComentarios == null) 
		{
			jScrollPaneComentarios = new JScrollPane();
			jScrollPaneComentarios.setViewportView(getJTFObservaciones());
			jScrollPaneComentarios.setPreferredSize(new java.awt.Dimension(468,60));
			jScrollPaneComentarios.setMinimumSize(new java.awt.Dimension(468,60));
			jScrollPaneComentarios.setMaximumSize(new java.awt.Dimension(468,60));
			jScrollPaneComentarios.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPaneComentarios.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		}
		return jScrollPaneComentarios;
	}

	/**
	 * This method initializes jPanelUsuario	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelUsuario()
	{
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
			jPanelUsuario.setPreferredSize(new java.awt.Dimension(466,45));
			jPanelUsuario.setMinimumSize(new java.awt.Dimension(475,47));
			jPanelUsuario.setMaximumSize(new java.awt.Dimension(475,47));
		}
		return jPanelUsuario;
	}

	/**
	 * This method initializes jLabelUsuarioSt	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelUsuarioSt() 
	{
		if (jLabelUsuarioSt == null) {
			jLabelUsuarioSt = new JLabel();
			jLabelUsuarioSt.setText("Usuario:");
			jLabelUsuarioSt.setPreferredSize(new java.awt.Dimension(54,16));
			jLabelUsuarioSt.setMinimumSize(new java.awt.Dimension(54,16));
			jLabelUsuarioSt.setMaximumSize(new java.awt.Dimension(54,16));
		}
		return jLabelUsuarioSt;
	}

	/**
	 * This method initializes jLabelFechaSt	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelFechaSt() 
	{
		if (jLabelFechaSt == null) {
			jLabelFechaSt = new JLabel();
			jLabelFechaSt.setText("Fecha:");
			jLabelFechaSt.setPreferredSize(new java.awt.Dimension(54,16));
			jLabelFechaSt.setMinimumSize(new java.awt.Dimension(54,16));
			jLabelFechaSt.setMaximumSize(new java.awt.Dimension(54,16));
		}
		return jLabelFechaSt;
	}

	/**
	 * This method initializes jLBUsuarioSt	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBUsuarioSt() 
	{
		if (jLBUsuarioSt == null) 
		{
			jLBUsuarioSt = new JLabel();
			jLBUsuarioSt.setText(VentanaLogueo.usuario);
			jLBUsuarioSt.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
			jLBUsuarioSt.setPreferredSize(new java.awt.Dimension(152,16));
			jLBUsuarioSt.setMinimumSize(new java.awt.Dimension(152,16));
			jLBUsuarioSt.setMaximumSize(new java.awt.Dimension(152,16));
		}
		return jLBUsuarioSt;
	}

	/**
	 * This method initializes jLBFechaSt	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBFechaSt() 
	{
		if (jLBFechaSt == null) 
		{
			jLBFechaSt = new JLabel();
			try 
			{
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(),"/",false));
			} catch (SQLException e) 
			{
				// If the database time cannot be read, the local clock is used instead and the
				// error is printed.
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis()),"/",false));
				e.printStackTrace();
			}
			jLBFechaSt.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
			jLBFechaSt.setPreferredSize(new java.awt.Dimension(152,15));
			jLBFechaSt.setMinimumSize(new java.awt.Dimension(152,15));
			jLBFechaSt.setMaximumSize(new java.awt.Dimension(152,15));
		}
		return jLBFechaSt;
	}

	/**
	 * This method initializes jList	
	 * 	
	 * @return javax.swing.JList	
	 */
	private JList getJList() 
	{
		if (jList == null) 
		{
			jList = new JList<>();
			listModel = new DefaultListModel<>();
			jList = new JList<>(listModel);
			jList.setMinimumSize(new java.awt.Dimension(196,40));
			jList.setMaximumSize(new java.awt.Dimension(196,40));			
			jList.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
			jList.setVisibleRowCount(3);
			jList.setAutoscrolls(false);
			jList.setValueIsAdjusting(true);
			// Each selection change clears the path field and then shows the selected entry. An
			// index of -1, for example after a removal, leaves the field empty.
			jList.addListSelectionListener(new javax.swing.event.ListSelectionListener() {
                public void valueChanged(javax.swing.event.ListSelectionEvent e) 
                {
                	jTFImagen.setText("");
				    int itemIndex=getJList().getSelectedIndex();
				    if(itemIndex>-1)
				    {
				    	jTFImagen.setText(listModel.getElementAt(itemIndex).toString());
				    }
				}

             });
		}
		return jList;
	}

	/**
	 * Carga la lista de archivos adjuntos al correo electronico 
	 * */
	private void cargarListaAdjunto(DefaultListModel listModel,ArrayList list) 
	{
		if(list != null && list.size() > 0)
		{
		int size = list.size();
		for (int i=0; i<size; i++) 
		{
			if (list.get(i).toString()!=null)
			{
				if(!list.get(i).toString().equals(""))
				{
					listModel.addElement(list.get(i).toString());
				}
			}
		}
		}
	}

	

	/**
	 * This method initializes jTFObservaciones	
	 * 	
	 * @return javax.swing.JTextArea	
	 */
	private JTextArea getJTFObservaciones() 
	{
		if (jTFObservaciones == null) 
		{
			jTFObservaciones = new JTextArea();
			jTFObservaciones.setPreferredSize(new java.awt.Dimension(468,60));
			jTFObservaciones.setMinimumSize(new java.awt.Dimension(468,60));
			jTFObservaciones.setMaximumSize(new java.awt.Dimension(468,60));
			jTFObservaciones.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
		}
		return jTFObservaciones;
	}

	/**
	 * This method initializes jPanelArchivos	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelArchivos() 
	{
		
		if (jPanelArchivos == null) 
		{
			jPanelArchivos = new JPanel();
			GridBagConstraints consGridBagConstraints56 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints55 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints57 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints58 = new GridBagConstraints();
			consGridBagConstraints55.insets = new Insets(2, 1, 2, 0);
			consGridBagConstraints55.ipadx = 186;
			consGridBagConstraints55.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints55.weightx = 1.0D;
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
			jPanelArchivos.setPreferredSize(new java.awt.Dimension(269,24));
			jPanelArchivos.setMinimumSize(new java.awt.Dimension(269,24));
			jPanelArchivos.setMaximumSize(new java.awt.Dimension(269,24));
		}
		return jPanelArchivos;
	}

	/**
	 * This method initializes jTFImagen	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFImagen() 
	{
		if (jTFImagen == null) {
			jTFImagen = new IntapTextfield();
			jTFImagen.setPreferredSize(new java.awt.Dimension(205,20));
			jTFImagen.setMinimumSize(new java.awt.Dimension(205,20));
			jTFImagen.setMaximumSize(new java.awt.Dimension(205,20));
			jTFImagen.setName("Imagen");
			jTFImagen.setEditable(false);
			jTFImagen.setLongitud(100);
		}
		return jTFImagen;
	}

	/**
	 * This method initializes jBImagen	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBImagen() 
	{
		if (jBImagen == null) {
			jBImagen = new JButton();
			jBImagen.setPreferredSize(new java.awt.Dimension(20,20));
			jBImagen.setMinimumSize(new java.awt.Dimension(20,20));
			jBImagen.setMaximumSize(new java.awt.Dimension(20,20));
			jBImagen.setText("...");
			jBImagen.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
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

						// Any exception, including one from archivo.getPath(), is caught and only
						// printed, so nothing is added in that case.
						File archivo = new FileChooser("Seleccionar Archivo", VentanaPrincipal.vtp,
								true, false, dirFile, "", fsql).open();
						jTFImagen.setText(archivo.getPath());
						if (jTFImagen.getText() != null) {
							if (!jTFImagen.getText().equals("")) {
								listModel.addElement(jTFImagen.getText());
							}
						}
					} catch (Exception e1) {
						e1.printStackTrace();
					}
				}
			});
		}
		return jBImagen;
	}

	/**
	 * This method initializes jButtonClear	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButtonClear() 
	{
		if (jButtonClear == null) 
		{
			jButtonClear = new JButton();
			jButtonClear.setPreferredSize(new java.awt.Dimension(20,20));
			jButtonClear.setMinimumSize(new java.awt.Dimension(20,20));
			jButtonClear.setMaximumSize(new java.awt.Dimension(20,20));
			jButtonClear.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/general/Remove16.gif")));
			jButtonClear.addActionListener(new java.awt.event.ActionListener() 
			{
				public void actionPerformed(java.awt.event.ActionEvent e) 
				{
					jTFImagen.setText("");
					int itemIndex=getJList().getSelectedIndex();
				    if(itemIndex>-1)
				    {
				    	listModel.removeElementAt(itemIndex);
				    	jTFImagen.setText("");
				    }
				}
			});
		}
		return jButtonClear;
	}

	/**
	 * This method initializes jButtonView	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButtonView() 
	{
		if (jButtonView == null) 
		{
			jButtonView = new JButton();
			jButtonView.setPreferredSize(new java.awt.Dimension(20,20));
			jButtonView.setMinimumSize(new java.awt.Dimension(20,20));
			jButtonView.setMaximumSize(new java.awt.Dimension(20,20));
			jButtonView.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/general/Paste16.gif")));
			// The button starts disabled, so its listener fires only after something calls
			// setEnabled(true) on this public field.
			jButtonView.setEnabled(false);
			jButtonView.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// abre el archivo seleccionado con el programa asociado
					try {
						if (getJTFImagen().getText().length() > 0) {
							// The path is wrapped in double quotes so paths containing spaces stay
							// one argument.
							Runtime.getRuntime().exec(
									"rundll32 SHELL32.DLL,ShellExec_RunDLL "
											+ "\""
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
	
	/**
	 * This method initializes jButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButton() 
	{
		if (jButton == null) 
		{
			jButton = new JButton();
			jButton.setText("Enviar Orden");
			jButton.setPreferredSize(new java.awt.Dimension(147,20));
			jButton.setMinimumSize(new java.awt.Dimension(147,20));
			jButton.setMaximumSize(new java.awt.Dimension(147,20));
			jButton.addActionListener(new java.awt.event.ActionListener() 
			{
				// Sends only when every field required by JPanelUtil is valid and the notes are
				// not empty. The inner empty-notes check can never be true because the outer
				// condition already excludes it. On success with an order number, the header is
				// marked as sent before the dialog closes. nuevo() runs only after a successful
				// send.
				public void actionPerformed(java.awt.event.ActionEvent e) 
				{
					if(JPanelUtil.isOKAllFields(jPanelCriterios) && getJTFObservaciones().getText().length() > 0 )
					{
						if(getJTFObservaciones().getText().length() <=  0)
						{
							JOptionPane.showMessageDialog(padre,"Las observaciones son requeridas","Envio de Orden por e-mail",JOptionPane.WARNING_MESSAGE);
						}
						else
						{
							// The transfer object is built at click time, so the fields and
							// attachment list as they stand at that moment are what gets sent.
							if(controlador.enviar(getDatosMail()))
							{
								if(numeroOrdenCompra != null && numeroOrdenCompra.trim().length() > 0)
								{	
								controlador.actualizarEncabezadoEstadoEnviado(numeroOrdenCompra);
								JOptionPane.showMessageDialog(padre,"Orden enviada Correctamente","Envio de Orden por e-mail",JOptionPane.WARNING_MESSAGE);								
								}
								else
								{
									JOptionPane.showMessageDialog(padre,"Datos Enviados Correctamente","Envio de e-mail",JOptionPane.WARNING_MESSAGE);	
								}
								cerrar();								
								nuevo();
							}
						}
					}
					else
					{
						// When the notes are present but isOKAllFields fails, nothing is shown
						// here.
						if(getJTFObservaciones().getText().length() <=  0)
						{
							JOptionPane.showMessageDialog(padre,"Las observaciones son requeridas","Envio de Orden por e-mail",JOptionPane.WARNING_MESSAGE);
						}
					}
				}
			});
		}
		return jButton;
	}
	
	/**
	 * Hides and disposes the hosting dialog. The cast runs before the cdpadre check, so a fourth
	 * ancestor of type IntapPopupDialog must exist even when cdpadre is set.
	 */
	public void cerrar()
	{		
		IntapPopupDialog cd = (IntapPopupDialog)getParent().getParent().getParent().getParent();
		if (cdpadre != null)			
			cd =  cdpadre;
		
		cd.setVisible(false);
		cd.dispose();	
		
	}
	
	/**
	 * carga los datos de la pantalla y los recoge para enviarlos en el DTO
	 * @return los datos de la pantalla
	 * */
	protected PanelEnviosEmailTO getDatosMail()
	{
		PanelEnviosEmailTO datosMail = new PanelEnviosEmailTO();
		datosMail.setSmptPort(smptPort);
		datosMail.setSmptServer(smptServer);
		datosMail.setMailfrom(jTFMailfrom.getText());
		datosMail.setMailto(jTFMailto.getText());
		String mailCopia = "";
		// The sender always goes into cc. Example: from "a@x" and cc "b@y" give "a@x,b@y", and a
		// blank cc gives just "a@x".
		if(jTFMailcc.getText() != null && !jTFMailcc.getText().trim().equals(""))
		{
			mailCopia = new StringBuffer(",").append(jTFMailcc.getText()).toString();
		}
		datosMail.setMailcc(new StringBuffer(String.valueOf(jTFMailfrom.getText())).append(mailCopia).toString());
		datosMail.setDebugMail(debugMail);
		// Copies every list entry in list order into the attachment array, with one slot per model
		// element.
		String[] listadoArchivos = new String[getJList().getModel().getSize()];
		for(int i=0 ; i < listadoArchivos.length; i++)
		{
			listadoArchivos[i] = (String)getJList().getModel().getElementAt(i);
		}
		datosMail.setListadoArchivos(listadoArchivos);		
		datosMail.setObservaciones(jTFObservaciones.getText());
		datosMail.setAsunto(jTFAsunto.getText());
		return datosMail;
	}
	
	/**
	 * Runs the same validation as the send button and sends, but ignores the result, leaves the
	 * order state unchanged and keeps the dialog open.
	 */
	protected void guardar()
	{
		if(JPanelUtil.isOKAllFields(this.jPanelCriterios) && getJTFObservaciones().getText().length() > 0 )
		{
			if(getJTFObservaciones().getText().length() <=  0)
			{
				JOptionPane.showMessageDialog(padre,"Las observaciones son requeridas","Envio de Orden por e-mail",JOptionPane.WARNING_MESSAGE);
			}
			else
			{
				controlador.enviar(getDatosMail());
			}
		}
	}
	
	protected void buscar()
	{
	}
	
	/**
	 * Resets only the compose fields and attachments; order number, item and state keep their
	 * text. The send button calls it after cerrar(), on a panel that is already hidden.
	 */
	protected void nuevo()
	{
		jTFMailfrom.setText("");
		jTFMailcc.setText("");
		jTFMailto.setText("");
		jTFImagen.setText("");
		jTFAsunto.setText("");
		jTFObservaciones.setText("");
		// Empties listModel, which keeps backing the list, so later additions are still shown.
		listModel.clear();		
	}
	
	protected void eliminar()
	{
	}
	
	protected void atras()
	{
	}
	
	protected void siguiente()
	{
	}
	
	protected void upRow()
	{
	}

	/**
	 * Sets the dialog that cerrar() closes instead of the one found through the parent chain.
	 */
	public void setCdpadre(IntapPopupDialog cdpadre) {
		this.cdpadre = cdpadre;
	}

	public IntapPopupDialog getCdpadre(IntapPopupDialog cdpadre) {
		return this.cdpadre;
	}
	
}//  @jve:decl-index=0:visual-constraint="10,10"
