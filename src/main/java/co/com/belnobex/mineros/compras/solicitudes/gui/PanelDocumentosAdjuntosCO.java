/*
 * Builds a fixed-size Swing panel for the documents attached to one purchase order, and through
 * the inner controller lists, inserts, edits and deletes their rows. The public constructor does
 * four things in order: it sets the id, creates the controller, takes the controller's sorter and
 * only then lays out the components, because the table is built on that sorter. The controller
 * opens a connection, picks a base query by the user's select permission and binds a paged table
 * model filtered by the order number. Clicking a row copies its columns into the form and into the
 * shared fields item, nombreArchivo and owner, and fetches the stored file into the temporary
 * folder. A non-empty item makes the next save an edit, while nuevo clears it so the next save
 * inserts; saving and deleting pass permission checks, then clear the form and query again.
 */
package co.com.belnobex.mineros.compras.solicitudes.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.compras.solicitudes.DlloConsPanelDocumentosAdjuntosCO;
import co.com.belnobex.mineros.compras.solicitudes.PanelDocumentosAdjuntosCOTO;
import co.com.belnobex.mineros.gui.util.JPanelUtil;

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

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class PanelDocumentosAdjuntosCO extends IntapPopupPanel {

/**
 * PanelDocumentosAdjuntosCO tiene todos los componentes visuales del panel de documentos adjuntos de una orden de compra.
 * Es un panel de interfase creado con el patron arquitectural Model- View- Controller (MVC),
 * siendo su controlador de interface ControlPanelDocumentosAdjuntosCO.
 * 
 * Descripción de los atributos
 * @attribute padre			Relaciona la ventana padre en la que está ubicado
 * @attribute cdpadre		Relaciona el diálogo padre en el que está ubicado
 * @attribute sorter				Relaciona el ordenador de las tablas
 * @attribute jTPanelDocumentosAdjuntosCO			Relaciona el control usado para desplegar los datos en una tabla
 */
	public static int cont = 0;
    /**
     * Sorter taken from the controller in the public constructor; the table is created on it, so
     * it must be set before initialize runs.
     */
    private TableSorter sorter;
    
	/**
	 * Controller created in the public constructor; guardar, nuevo, eliminar and the table's mouse
	 * listener all delegate to it.
	 */
	private ControlPanelDocumentosAdjuntosCO controlador;
	private JPanel jPanelCriterios = null;
	private JLabel jLabelNumeroordenco = null;
	private JLabel jLabelItem = null;
	private JLabel jLabelMimetype = null;
	private JLabel jLabelNombrearchivo = null;
	private JLabel jLabelExtension = null;
	private JLabel jLabelObservaciones = null;
	/**
	 * Public form fields; the controller reads them to build search criteria, the record to save
	 * and the keys for deleting.
	 */
	public IntapTextfield jTFNumeroordenco = null;
	public IntapTextfield jTFItem = null;
	public IntapTextfield jTFMimetype = null;
	public IntapTextfield jTFExtension = null;
	public IntapTextfield jTFObservaciones = null;
	
	private JScrollPane jScrollPane = null;
	
	private IntapTable jTPanelDocumentosAdjuntosCO = null;
	/**
	 * User who entered the selected row, copied from USRINGRESA on row click and reset to empty by
	 * clearFields; it is passed to the update and delete permission checks.
	 */
	public String owner = null;
	/**
	 * Id taken from the transfer object; the controller receives it at construction and keeps its
	 * own copy, which is the one its permission checks use.
	 */
	public String id = null;

	private JPanel jPanelUsuario = null;
	private JLabel jLabelUsuarioSt = null;
	private JLabel jLabelFechaSt = null;
	private JLabel jLBUsuarioSt = null;
	private JLabel jLBFechaSt = null;
	
	private JIFSolicitudPE padre;
	protected IntapPopupDialog cdpadre;
	private static String idItem;
	private JPanel jPanel = null;
	public IntapTextfield jTFImagen = null;
	public JButton jBImagen = null;
	public JButton jButtonClear = null;
	public JButton jButtonView = null;
	
	/**
	 * Controlador del panel de documentos adjuntos: consulta, inserta, edita y elimina los documentos de la orden de compra.
	 * 
	 * @attribute tm					Relaciona el control usado como modelo para alimentar la tabla
	 * @attribute dlloConsPanelDocumentosAdjuntosCO		Relaciona el desarrollo encargado de procesar la información del panel,
	 * permite la conexión con la fuente de datos por medio del datasource y el DBAccesor.
	 */
	public class ControlPanelDocumentosAdjuntosCO implements DefaultControlForJIF {
	
		private String imagePath;
		/**
		 * Returns the sorter built in the constructor; the outer constructor reads it right after
		 * creating the controller.
		 */
		public TableSorter getSorter() {
			return sorter;
		}
		/**
		 * Sorter wrapping tm, created in the constructor and handed to the outer panel through
		 * getSorter.
		 */
		private TableSorter sorter;
		/**
		 * tm is fed by a query string: the constructor gives the first one, repaintTable replaces
		 * it, and previousPage and nextPage move through its pages.
		 */
		private ScrollableTableModelWithArrayList tm;
		/**
		 * Last base query chosen by permission level; select overwrites it on every call.
		 */
		private String sql;
	    DlloConsPanelDocumentosAdjuntosCO dlloConsPanelDocumentosAdjuntosCO = null;
		PanelDocumentosAdjuntosCO gui;
		/**
		 * Opened once in the constructor and handed to tm; if opening throws, the stack trace is
		 * printed and construction carries on.
		 */
		public Connection conGui;
		/**
		 * Shadows the outer id inside this class, so every permission check in the controller uses
		 * this copy.
		 */
		private String id;
	
		/**
		 * Order of work: get the data class instance, open the connection, choose the base query
		 * by select permission, then add the order filter and build the page model with page size
		 * 50 and its sorter. Example: with owner-only permission for user a'b and order 1234, the
		 * query ends in AND USRINGRESA = 'a''b' AND NUMEROORDENCO = 1234.
		 */
		public ControlPanelDocumentosAdjuntosCO(String id, String numeroOrden) {
			dlloConsPanelDocumentosAdjuntosCO = DlloConsPanelDocumentosAdjuntosCO.getInstance();
			this.id=id;
			try {
				conGui = dlloConsPanelDocumentosAdjuntosCO.ds.dbAS.openConGui();
			} catch (SQLException e) {
				e.printStackTrace();
			}
			// Global select permission keeps the base query as it is. Owner permission limits it
			// to rows entered by the logged user, with single quotes doubled. Without either
			// permission, the fallback condition ID = -10 is appended.
			if (VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario)) {
				sql= dlloConsPanelDocumentosAdjuntosCO.getSQL_CONSULTA_PanelDocumentosAdjuntosCO();
			} else 
			if (VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario)) {
					sql= dlloConsPanelDocumentosAdjuntosCO.getSQL_CONSULTA_PanelDocumentosAdjuntosCO() + " AND USRINGRESA = '" + VentanaLogueo.usuario.replace("'", "''") + "'";
			} else {
					sql= dlloConsPanelDocumentosAdjuntosCO.getSQL_CONSULTA_PanelDocumentosAdjuntosCO() + " AND ID = -10";
			}
			
			// The order number goes through sqlLiteral, so a numeric one is compared unquoted and
			// any other value is quoted.
			tm = new ScrollableTableModelWithArrayList(conGui,
													   sql + " AND NUMEROORDENCO = " + sqlLiteral(numeroOrden));
			tm.setTamanoPage(50);
			sorter = new TableSorter(tm);
		}
	
		/**
		 * Resets the form to insert mode; the order number field is kept.
		 */
		public void nuevo() {
			clearFields();
		}

		/** Devuelve el valor como literal SQL: los números tal cual y el resto entre comillas */
		private String sqlLiteral(String valor) {
			// Only an optional minus sign followed by digits counts as a number: "42" and "-7"
			// pass unchanged, "4.2" becomes '4.2' and "O'B" becomes 'O''B'. A null value becomes
			// the text null through String.valueOf and is then quoted.
			if (valor != null && valor.matches("-?\\d+")) {
				return valor;
			}
			return "'" + String.valueOf(valor).replace("'", "''") + "'";
		}
	
		public void select() {
	
		}
	
		public int insert() {
			return 0;
		}
	
		public void delete(){
			
		}
		
		public void update(){
			
		}
	
		public void pintaVentana(){
	
		}
	
		
		/**
		 * Clearing item and nombreArchivo sends the next insert(IntapTable) to its insert branch.
		 * jTFNumeroordenco is left alone so the following select still filters by the same order,
		 * and the observaciones field is re-enabled.
		 */
		public void clearFields(){
			jTFItem.setText("");
			jTFMimetype.setText("");
			jTFExtension.setText("");
			jTFObservaciones.setText("");
			jTFImagen.setText("");
			owner = "";
			item = null;
			nombreArchivo = null;
			restoreFields(true);
		}
	
		public String getId() {
			return id;
		}
	
		
		/**
		 * Replaces tm's query and reloads its data, then fires a rows-inserted event for row 0 and
		 * repaints so the table shows the new result.
		 */
		public void repaintTable(String ConsultaSql, JTable table){
			tm.insertarRenovarDatos(ConsultaSql);
			tm.fireTableRowsInserted(0, 0);
			table.repaint();
		}
		
		/** Sin hacer este Overloading no podría accesar a los datos de la tabla cuando está ordenada*/
		public void upRow(IntapTable table){
			// The selected index is a view row; getValueByColName reads by column name for that
			// row. When no row is selected the index is -1 and nothing changes.
			int fila = table.getSelectedRow();
			
			if (fila >= 0 && fila < table.getRowCount() ) {
				jTFNumeroordenco.setText(table.getValueByColName(fila, "NUMEROORDENCO").toString().trim());
				// A non-empty item marks the form as holding an existing row, which makes insert
				// edit instead of add.
				item = (table.getValueByColName(fila, "ITEM").toString().trim());
				jTFItem.setText(table.getValueByColName(fila, "ITEM").toString().trim());
				jTFMimetype.setText(table.getValueByColName(fila, "MIMETYPE").toString().trim());
				// The stored file name is kept in nombreArchivo and not shown; jTFImagen receives
				// the local path of the fetched file instead.
				nombreArchivo = (table.getValueByColName(fila, "NOMBREARCHIVO").toString().trim());
				jTFExtension.setText(table.getValueByColName(fila, "EXTENSION").toString().trim());
				jTFObservaciones.setText(table.getValueByColName(fila, "OBSERVACIONES").toString().trim());
				
				// The file is fetched before owner is updated. The fetch uses the temporary folder
				// read from the app bundle in the outer constructor and the item just written to
				// jTFItem.
				loadFileFromDB(pathArchivo,nombreArchivo);
				owner = (table.getValueByColName(fila, "USRINGRESA").toString().trim());
			}
		}

		/** Carga el archivo desde la base de datos en la ruta temporal y muestra esa ruta en el campo de archivo */
		private void loadFileFromDB(String pathTemp, String nombreArchivo) {
			// Goes through the outer controlador field, which the public constructor sets to this
			// same controller; jTFItem's text is passed as the id argument.
			String currImagePath = controlador.cargarImagenArticulo( jTFItem.getText(), nombreArchivo, jTFExtension.getText(), pathTemp);
			jTFImagen.setText(currImagePath);
		}

		/** Obtiene la ruta local en la que quedó el archivo traído de la base de datos */
		private String cargarImagenArticulo(String id, String nombreArchivo, String extension, String path) {
			// Delegates to getFromSqlImagePath with item, file name, extension and target folder,
			// and returns its result unchanged.
			String pathLoadImage = dlloConsPanelDocumentosAdjuntosCO.getFromSqlImagePath(id, nombreArchivo, extension, path );
			return pathLoadImage;
		}
		
		/** Activa o inactiva el campo de observaciones */
		public void restoreFields(boolean option){
			jTFObservaciones.setEnabled(option);
		}
	
	
		/**
		 * Paging only moves tm between pages of its current query; the criteria last applied by
		 * select stay in force.
		 */
		public void previousPage() {
			tm.previousPage();
		}
		public void nextPage() {
			tm.nextPage();
		}
		
		/** Obtiene los valores que se ingresaron en los campos del panel y los coloca en el modelo.  */
		public PanelDocumentosAdjuntosCOTO getPanelDocumentosAdjuntosCOTO(){
			// nombrearchivo is filled from jTFImagen, which holds the chosen file's full path, not
			// from the nombreArchivo field. Order number and item also come from the form, so they
			// identify the row when editing.
			PanelDocumentosAdjuntosCOTO datosTO = new PanelDocumentosAdjuntosCOTO();										
			datosTO.setNumeroordenco(jTFNumeroordenco.getText());
			datosTO.setItem(jTFItem.getText());
			datosTO.setMimetype(jTFMimetype.getText());
			datosTO.setNombrearchivo(jTFImagen.getText());
			datosTO.setExtension(jTFExtension.getText());
			datosTO.setObservaciones(jTFObservaciones.getText());

			return datosTO;
		}
			
		/** Toma los datos suministrados en la GUI y los deja en un objeto de transferencia de dato que usa como intermediario con el motor de bases de datos
	 	* para insertar o editar los datos en el mismo.
	  * @param jTPanelDocumentosAdjuntosCO: debe actualizarse en la GUI
	  * @return: estado de la operación = 0: operación satisfactoria
	  */
	public  int insert(IntapTable jTPanelDocumentosAdjuntosCO) {
			// i is the result: 0 when no SQLException was thrown, including when permission was
			// refused and only a warning was shown, and 1 after any database error.
			int i = 0;
			try {
				// Edit when both the controller id and the selected item are non-empty; an item is
				// present only after a row click and before nuevo. Otherwise the record is
				// inserted, subject to validateInsert.
				if (id !=null && id.length()>0 && item !=null && item.length()>0) {
					if (VentanaPrincipal.permisos.validateUpdate(id,owner)) {
				         dlloConsPanelDocumentosAdjuntosCO.editar(this.getPanelDocumentosAdjuntosCOTO());
					} else {
							JOptionPane.showMessageDialog(padre, "No tiene permisos para editar este registro" , "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
					}
				} else 	{
					if (VentanaPrincipal.permisos.validateInsert(id)) {
				     dlloConsPanelDocumentosAdjuntosCO.insertar(this.getPanelDocumentosAdjuntosCOTO());
				    } else {
						JOptionPane.showMessageDialog(padre, "No tiene permisos para ingresar datos" , "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
				    }
				}
			} catch (SQLException e) {
				// Error code -803 gets the already-exists message; every other SQLException gets
				// the generic message and a stack trace. Both cases set i to 1, so the form keeps
				// its contents.
				if (e.getErrorCode() == -803) {
					JOptionPane.showMessageDialog(padre, "Ya existe un(a) Cotizacion para el código ingresado, por favor elija otro(a)");
					i = 1;
				}
				else {
					JOptionPane.showMessageDialog(padre, "Ha ocurrido un error con la Base de datos " , "Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
					e.printStackTrace();
					i = 1;
				}
			}
			
		    // On 0 the form returns to insert mode and the table is queried again. After nuevo
		    // only the order number criterion is left, so the table lists that order's documents.
		    if (i == 0) {
		    	this.nuevo();
		    	this.select(jTPanelDocumentosAdjuntosCO);
			}
			return i;
		}

		/** Consulta los registros que cumplen los criterios digitados en el panel y los despliega en la tabla.
		 * @param tableResultados: es la tabla que se actualizará con los registros conseguidos por la búsqueda.
		 */
		public  void select(IntapTable tableResultados){
			// Each criterion is appended only when its field has text, otherwise a single space,
			// so the buffer is never empty and its text is always added. Example: order 1234 and
			// extension .pdf give AND NUMEROORDENCO = 1234 AND EXTENSION = '.pdf' mixed with
			// spaces.
			StringBuffer searchCriteria = new StringBuffer("");
			/*Agrega el criterio de cada campo a la consulta si el usuario digitó algo en el campo*/
			searchCriteria.append((jTFNumeroordenco.getText().length()>0)?" AND NUMEROORDENCO = " + sqlLiteral(jTFNumeroordenco.getText()):" ");
			searchCriteria.append((jTFItem.getText().length()>0)?" AND ITEM = " + sqlLiteral(jTFItem.getText()):" ");
			searchCriteria.append((jTFMimetype.getText().length()>0)?" AND MIMETYPE = " + sqlLiteral(jTFMimetype.getText()):" ");
			searchCriteria.append((jTFExtension.getText().length()>0)?" AND EXTENSION = " + sqlLiteral(jTFExtension.getText()):" ");
			// Observaciones is uppercased and compared with UPPER(OBSERVACIONES) LIKE with no
			// wildcards added, so it matches the whole text unless the user types % or _; single
			// quotes are doubled.
			searchCriteria.append((jTFObservaciones.getText().length()>0)?" AND UPPER(OBSERVACIONES) LIKE '" + jTFObservaciones.getText().toUpperCase().replace("'", "''")+"'":" ");
			/*Define cual consulta va a lanzar dependiendo de la autoridad del usuario*/
			if (VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario)) {
				sql= dlloConsPanelDocumentosAdjuntosCO.getSQL_CONSULTA_PanelDocumentosAdjuntosCO();
				repaintTable(sql + ((searchCriteria.length()>0)?searchCriteria.toString():""), tableResultados);
			} else if (VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario)) {
	 				sql= dlloConsPanelDocumentosAdjuntosCO.getSQL_CONSULTA_PanelDocumentosAdjuntosCO() + " AND TABLA.USRINGRESA = '" + VentanaLogueo.usuario.replace("'", "''") + "'";
			 		repaintTable(sql + ((searchCriteria.length()>0)?searchCriteria.toString():""), tableResultados);
			}	else 
				{
		 			// The fallback query still runs, so the table is refreshed before the warning
		 			// appears.
		 			sql= dlloConsPanelDocumentosAdjuntosCO.getSQL_CONSULTA_PanelDocumentosAdjuntosCO() + " AND TABLA.ID = -10";
		 			repaintTable(sql, tableResultados);
		 			JOptionPane.showMessageDialog(gui, "No tiene permisos para consultar estos registros" , "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
				}
		}

		/** Eliminar registro de la tabla.
		 * Ejecuta eliminar(numeroOrden, item) de la clase dlloConsPanelDocumentosAdjuntosCO, que ejecuta la sentencia en la base de datos. Si no puede
		 * ser eliminado porque tiene dependencia con otro objeto, avisa al usuario.
		 * @param tableResultados: es la tabla a la que se borrará el registro.
		 */
		public  void delete(IntapTable tableResultados){
			// Deletion requires validateDelete for the controller id and the owner of the selected
			// row. The row is identified by the texts in the order number and item fields.
			if (VentanaPrincipal.permisos.validateDelete(id,owner)) {
				try {
					dlloConsPanelDocumentosAdjuntosCO.eliminar(jTFNumeroordenco.getText(), jTFItem.getText());
					this.nuevo();
					this.select(tableResultados);
				} catch (SQLException e) {
					// Code -532 gets the related-data warning, and other SQLExceptions only print
					// their trace. In every failure case the form and table are left as they were.
					if (e.getErrorCode() == -532) {
						JOptionPane.showMessageDialog(gui, "No puede borrar este {} porque esta relacionado a un {}\nBorre primero la relación antes de continuar" , "Datos Relacionados", JOptionPane.WARNING_MESSAGE);
					}
					e.printStackTrace();
				}
			}
			else {
					JOptionPane.showMessageDialog(gui, "No tiene permisos para eliminar este registro" , "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
			}
		}
	
		public void upRow(JTable table) {
			
		}
	
		public void informOperationToAdmin(String msg) {
			
		}
	
		/**
		 * Wraps the state parameters from the data class in a combo-box model; each call builds a
		 * new model.
		 */
		public ComboModelForComboBoxNColumns cargarEstados() {
			ComboModelForComboBoxNColumns mcb = new ComboModelForComboBoxNColumns(dlloConsPanelDocumentosAdjuntosCO.ds.getParametrosEstado());
			return mcb;
		}
	
	}

	
	/**
	 * Order number from the transfer object; eliminar checks it before asking for confirmation.
	 */
	String numeroOrdenCompra = null;
	/**
	 * tipoMyme and extension are set by the file chooser listener together with their text fields.
	 */
	String tipoMyme = null;
	/**
	 * item, nombreArchivo and owner are written by the controller on row click and by clearFields.
	 * pathArchivo is the temporary folder where stored files are fetched.
	 */
	String item = null,
		   extension = null,
		   nombreArchivo = null,
		   observaciones = null,
		   pathArchivo = null;
	
	private PanelDocumentosAdjuntosCO() {
		super();
		initialize();
	}
	
	/**
	 * Order matters here. setId must run before the controller is built because the controller
	 * copies id, and the controller must exist before initialize because the table is created on
	 * its sorter. The order number field is filled last, once initialize has created it.
	 */
	public PanelDocumentosAdjuntosCO(PanelDocumentosAdjuntosCOTO panelDocumentosCOTO) {
		super();
		this.setId(panelDocumentosCOTO.getId());

		numeroOrdenCompra = panelDocumentosCOTO.getNumeroordenco();
		controlador = new ControlPanelDocumentosAdjuntosCO (this.id,numeroOrdenCompra);
		sorter = controlador.getSorter();
		initialize();
		
    	// ResourceBundle.getBundle throws MissingResourceException if the app bundle or the
    	// app.dirTemporal key is absent, which aborts construction.
    	ResourceBundle rb = ResourceBundle.getBundle("app");
    	pathArchivo = rb.getString("app.dirTemporal");
		jTFNumeroordenco.setText(panelDocumentosCOTO.getNumeroordenco());
	}

	private void setId(String nuevoId) {
		this.id = nuevoId;
	}
	
	
	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		// Null layout: every child is placed by setBounds, so the three blocks stack at y 5, 210
		// and 355 inside the 409-pixel height. Minimum and maximum are both pinned to 486 by 409.
		this.setSize(486,409);
		this.setPreferredSize(new Dimension(486,500));
		this.setLayout(null);
		this.add(getJPanelCriterios(), null);
		this.add(getJScrollPane(), null);
		this.add(getJPanelUsuario(), null);
		this.setMinimumSize(new Dimension(486,409));
		this.setMaximumSize(new Dimension(486,409));
	}

	/**
	 * This method initializes jPanelCriterios	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelCriterios() {
		// Created once and cached; guardar passes this same panel to JPanelUtil.isOKAllFields
		// before saving.
		if (jPanelCriterios == null) {
			jPanelCriterios = new JPanel();
			jPanelCriterios.setLayout(null);
			jPanelCriterios.add(getJLabelNumeroordenco(), null);
			jPanelCriterios.add(getJTFNumeroordenco(), null);
			jPanelCriterios.add(getJLabelItem(), null);
			jPanelCriterios.add(getJTFItem(), null);
			jPanelCriterios.add(getJLabelMimetype(), null);
			jPanelCriterios.add(getJTFMimetype(), null);
			jPanelCriterios.add(getJLabelNombrearchivo(), null);
			jPanelCriterios.add(getJLabelExtension(), null);
			jPanelCriterios.add(getJTFExtension(), null);
			jPanelCriterios.add(getJLabelObservaciones(), null);
			jPanelCriterios.add(getJTFObservaciones(), null);
			jPanelCriterios.add(getJPanel(), null);
			jPanelCriterios.setBounds(6, 5, 475, 199);
			jPanelCriterios.setPreferredSize(new Dimension(466,100));
			jPanelCriterios.setMinimumSize(new Dimension(466,100));
			jPanelCriterios.setMaximumSize(new Dimension(466,100));
			jPanelCriterios.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED), "Documentos adjuntos", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.PLAIN, 11), new Color(0, 70, 213)));
		}
		return jPanelCriterios;
	}

	/**
	 * This method initializes JLabelNumeroordenco	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelNumeroordenco() {
		if (jLabelNumeroordenco == null) {
			jLabelNumeroordenco = new JLabel();
			jLabelNumeroordenco.setBounds(6, 22, 226, 20);
			jLabelNumeroordenco.setText("Número orden compra");
			jLabelNumeroordenco.setMinimumSize(new Dimension(223,20));
			jLabelNumeroordenco.setMaximumSize(new Dimension(223,20));
			jLabelNumeroordenco.setPreferredSize(new Dimension(200,20));
			jLabelNumeroordenco.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelNumeroordenco.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelNumeroordenco.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelNumeroordenco;
	}

	/**
	 * This method initializes JTFNumeroordenco	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFNumeroordenco() {
		// Disabled so the order number set by the constructor can't be changed; clearFields
		// doesn't touch it either.
		if (jTFNumeroordenco == null) {
			jTFNumeroordenco = new IntapTextfield();
			jTFNumeroordenco.setBounds(6, 46, 226, 20);
			jTFNumeroordenco.setMaximumSize(new Dimension(223,20));
			jTFNumeroordenco.setMinimumSize(new Dimension(223,20));
			jTFNumeroordenco.setPreferredSize(new Dimension(223,20));
			jTFNumeroordenco.setRequerido(true);
			jTFNumeroordenco.setTipo(1);
			jTFNumeroordenco.setLongitud(12);
			jTFNumeroordenco.setMayuscula(true);
			jTFNumeroordenco.setName("NUMEROORDENCO");
			jTFNumeroordenco.setEnabled(false);
		}
		return jTFNumeroordenco;
	}

	/**
	 * This method initializes JLabelItem	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelItem() {
		if (jLabelItem == null) {
			jLabelItem = new JLabel();
			jLabelItem.setBounds(6, 70, 70, 20);
			jLabelItem.setText("Item");
			jLabelItem.setMinimumSize(new Dimension(70,20));
			jLabelItem.setMaximumSize(new Dimension(70,20));
			jLabelItem.setPreferredSize(new Dimension(70,20));
			jLabelItem.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelItem.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelItem.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelItem;
	}

	/**
	 * This method initializes JTFItem	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFItem() {
		// Enabled but not editable: its value only comes from a clicked row, and clearFields
		// empties it.
		if (jTFItem == null) {
			jTFItem = new IntapTextfield();
			jTFItem.setBounds(82, 70, 73, 20);
			jTFItem.setMaximumSize(new Dimension(70,20));
			jTFItem.setMinimumSize(new Dimension(70,20));
			jTFItem.setPreferredSize(new Dimension(70,20));
			jTFItem.setRequerido(false);
			jTFItem.setTipo(3);
			jTFItem.setLongitud(3);
			jTFItem.setMayuscula(false);
			jTFItem.setName("ITEM");
			jTFItem.setEnabled(true);
			jTFItem.setEditable(false);
		}
		return jTFItem;
	}

	/**
	 * This method initializes JLabelMimetype	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelMimetype() {
		if (jLabelMimetype == null) {
			jLabelMimetype = new JLabel();
			jLabelMimetype.setBounds(161, 70, 70, 20);
			jLabelMimetype.setText("Mime-type");
			jLabelMimetype.setMinimumSize(new Dimension(70,20));
			jLabelMimetype.setMaximumSize(new Dimension(70,20));
			jLabelMimetype.setPreferredSize(new Dimension(70,20));
			jLabelMimetype.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelMimetype.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelMimetype.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelMimetype;
	}

	/**
	 * This method initializes JTFMimetype	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFMimetype() {
		// Not editable; filled by the file chooser from the file's extension or by a clicked row.
		if (jTFMimetype == null) {
			jTFMimetype = new IntapTextfield();
			jTFMimetype.setBounds(237, 70, 73, 20);
			jTFMimetype.setMaximumSize(new Dimension(70,20));
			jTFMimetype.setMinimumSize(new Dimension(70,20));
			jTFMimetype.setPreferredSize(new Dimension(70,20));
			jTFMimetype.setRequerido(true);
			jTFMimetype.setTipo(3);
			jTFMimetype.setLongitud(50);
			jTFMimetype.setMayuscula(false);
			jTFMimetype.setName("MIMETYPE");
			jTFMimetype.setEnabled(true);
			jTFMimetype.setEditable(false);
		}
		return jTFMimetype;
	}

	/**
	 * This method initializes JLabelNombrearchivo	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelNombrearchivo() {
		if (jLabelNombrearchivo == null) {
			jLabelNombrearchivo = new JLabel();
			jLabelNombrearchivo.setBounds(6, 94, 226, 20);
			jLabelNombrearchivo.setText("Archivo");
			jLabelNombrearchivo.setMinimumSize(new Dimension(450,20));
			jLabelNombrearchivo.setMaximumSize(new Dimension(450,20));
			jLabelNombrearchivo.setPreferredSize(new Dimension(450,20));
			jLabelNombrearchivo.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelNombrearchivo.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelNombrearchivo.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelNombrearchivo;
	}

	/**
	 * This method initializes JLabelExtension	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelExtension() {
		if (jLabelExtension == null) {
			jLabelExtension = new JLabel();
			jLabelExtension.setBounds(316, 70, 70, 20);
			jLabelExtension.setText("Extension");
			jLabelExtension.setMinimumSize(new Dimension(70,20));
			jLabelExtension.setMaximumSize(new Dimension(70,20));
			jLabelExtension.setPreferredSize(new Dimension(70,20));
			jLabelExtension.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelExtension.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelExtension.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelExtension;
	}

	/**
	 * This method initializes JTFExtension	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFExtension() {
		// Like the mime-type field, this is set only by the file chooser or by a clicked row.
		if (jTFExtension == null) {
			jTFExtension = new IntapTextfield();
			jTFExtension.setBounds(390, 70, 73, 20);
			jTFExtension.setMaximumSize(new Dimension(70,20));
			jTFExtension.setMinimumSize(new Dimension(70,20));
			jTFExtension.setPreferredSize(new Dimension(70,20));
			jTFExtension.setRequerido(true);
			jTFExtension.setTipo(3);
			jTFExtension.setLongitud(50);
			jTFExtension.setMayuscula(false);
			jTFExtension.setName("EXTENSION");
			jTFExtension.setEnabled(true);
			jTFExtension.setEditable(false);
		}
		return jTFExtension;
	}

	/**
	 * This method initializes JLabelObservaciones	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelObservaciones() {
		if (jLabelObservaciones == null) {
			jLabelObservaciones = new JLabel();
			jLabelObservaciones.setBounds(6, 142, 459, 20);
			jLabelObservaciones.setText("Observaciones");
			jLabelObservaciones.setMinimumSize(new Dimension(450,20));
			jLabelObservaciones.setMaximumSize(new Dimension(450,20));
			jLabelObservaciones.setPreferredSize(new Dimension(450,20));
			jLabelObservaciones.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelObservaciones.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelObservaciones.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelObservaciones;
	}

	/**
	 * This method initializes JTFObservaciones	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFObservaciones() {
		// The only criteria field the user types into. clearFields re-enables it through
		// restoreFields(true), and select uses its text as an uppercase LIKE criterion.
		if (jTFObservaciones == null) {
			jTFObservaciones = new IntapTextfield();
			jTFObservaciones.setBounds(6, 166, 459, 20);
			jTFObservaciones.setMaximumSize(new Dimension(450,20));
			jTFObservaciones.setMinimumSize(new Dimension(450,20));
			jTFObservaciones.setPreferredSize(new Dimension(450,20));
			jTFObservaciones.setRequerido(false);
			jTFObservaciones.setLongitud(50);
			jTFObservaciones.setMayuscula(true);
			jTFObservaciones.setName("OBSERVACIONES");
		}
		return jTFObservaciones;
	}

	/**
	 * This method initializes jTPanelDocumentosAdjuntosCO	
	 * 	
	 * @return com.intap.intap.gui.tables.IntapTable	
	 */
	private IntapTable getJTPanelDocumentosAdjuntosCO() {
		// The table is built on the controller's sorter, so the constructor must have set sorter
		// first. Attaching the sorter to the header lets header clicks sort the view.
		if (jTPanelDocumentosAdjuntosCO == null) {
			jTPanelDocumentosAdjuntosCO = new IntapTable();
			jTPanelDocumentosAdjuntosCO = new IntapTable(sorter);
	        tamanoColumnas(jTPanelDocumentosAdjuntosCO);
	        sorter.setTableHeader(jTPanelDocumentosAdjuntosCO.getTableHeader());
	        jTPanelDocumentosAdjuntosCO.getTableHeader().setToolTipText("Click para ordenar; " +  "Control-Click para especificar ordenación compuesta.");
			jTPanelDocumentosAdjuntosCO.addMouseListener(new java.awt.event.MouseAdapter() {
				public void mouseReleased(java.awt.event.MouseEvent e) {
					// The argument's static type is IntapTable, so Java picks upRow(IntapTable)
					// over the upRow(JTable) overload.
					controlador.upRow(jTPanelDocumentosAdjuntosCO);
				}
			});
	        jTPanelDocumentosAdjuntosCO.setVerifyInputWhenFocusTarget(false);
	        // Single selection keeps upRow working on one row at a time.
	        jTPanelDocumentosAdjuntosCO.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return jTPanelDocumentosAdjuntosCO;
	}

	
	/** Oculta la primera columna de la tabla */
	private void tamanoColumnas(IntapTable table) {
		table.autoSizeColumnWidth();
		// ocultos holds the column indexes to hide; a new int[1] is {0}, so only column 0 is
		// hidden, and only when the table has at least one column. Setting min, max and preferred
		// width to 0 keeps the column from being dragged open.
		int[] ocultos = new int[1];
		int totCols = table.getColumnCount();
		for(int i=0; i<ocultos.length;i++) {
			if (ocultos[i]<totCols) {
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
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			// The table is created here through its getter, so sorter must already exist when
			// initialize reaches this call.
			jScrollPane.setViewportView(getJTPanelDocumentosAdjuntosCO());
			jScrollPane.setBounds(5, 210, 475, 140);
			jScrollPane.setPreferredSize(new Dimension(466,140));
			jScrollPane.setMinimumSize(new Dimension(466,140));
			jScrollPane.setMaximumSize(new Dimension(466,140));
		}
		return jScrollPane;
	}

	private JPanel getJPanelUsuario() {
		// Two rows in a GridBagLayout: user label and value on row 0, date label and value on row
		// 1. The 254-pixel right inset keeps the values to the left.
		if (jPanelUsuario == null) {
			jPanelUsuario = new JPanel();
			GridBagConstraints gbcFechaLabel = new GridBagConstraints();
			GridBagConstraints gbcUsuarioLabel = new GridBagConstraints();
			GridBagConstraints gbcUsuarioValor = new GridBagConstraints();
			GridBagConstraints gbcFechaValor = new GridBagConstraints();
			gbcFechaLabel.insets = new Insets(3, 0, 5, 3);
			gbcFechaLabel.gridy = 1;
			gbcFechaLabel.gridx = 0;
			gbcFechaLabel.anchor  = GridBagConstraints.WEST;
			gbcFechaValor.insets = new Insets(3, 3, 6, 254);
			gbcFechaValor.gridy = 1;
			gbcFechaValor.gridx = 1;
			gbcFechaValor.anchor  = GridBagConstraints.WEST;
			gbcUsuarioLabel.insets = new Insets(5, 0, 2, 3);
			gbcUsuarioLabel.gridy = 0;
			gbcUsuarioLabel.gridx = 0;
			gbcUsuarioLabel.anchor  = GridBagConstraints.WEST;
			gbcUsuarioValor.insets = new Insets(5, 3, 2, 254);
			gbcUsuarioValor.gridy = 0;
			gbcUsuarioValor.gridx = 1;
			gbcUsuarioValor.anchor  = GridBagConstraints.WEST;
			
			jPanelUsuario.setLayout(new GridBagLayout());
			jPanelUsuario.add(getJLabelUsuarioSt(), gbcUsuarioLabel);
			jPanelUsuario.add(getJLabelFechaSt(), gbcFechaLabel);					
			jPanelUsuario.add(getJLBUsuarioSt(), gbcUsuarioValor);
			jPanelUsuario.add(getJLBFechaSt(), gbcFechaValor);					
			jPanelUsuario.setBounds(5, 355, 475, 47);
			jPanelUsuario.setPreferredSize(new Dimension(466,47));
			jPanelUsuario.setMinimumSize(new Dimension(466,47));
			jPanelUsuario.setMaximumSize(new Dimension(466,47));
		}
		return jPanelUsuario;
	}

	/**
	 * This method initializes jLabelUsuarioSt	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelUsuarioSt() {
		if (jLabelUsuarioSt == null) {
			jLabelUsuarioSt = new JLabel();
			jLabelUsuarioSt.setText("Usuario:");
			jLabelUsuarioSt.setPreferredSize(new Dimension(54,16));
			jLabelUsuarioSt.setMinimumSize(new Dimension(54,16));
			jLabelUsuarioSt.setMaximumSize(new Dimension(54,16));
		}
		return jLabelUsuarioSt;
	}

	/**
	 * This method initializes jLabelFechaSt	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelFechaSt() {
		if (jLabelFechaSt == null) {
			jLabelFechaSt = new JLabel();
			jLabelFechaSt.setText("Fecha:");
			jLabelFechaSt.setPreferredSize(new Dimension(54,16));
			jLabelFechaSt.setMinimumSize(new Dimension(54,16));
			jLabelFechaSt.setMaximumSize(new Dimension(54,16));
		}
		return jLabelFechaSt;
	}

	/**
	 * This method initializes jLBUsuarioSt	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBUsuarioSt() {
		if (jLBUsuarioSt == null) {
			jLBUsuarioSt = new JLabel();
			// Shows the logged user as it is when the panel is built.
			jLBUsuarioSt.setText(VentanaLogueo.usuario);
			jLBUsuarioSt.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLBUsuarioSt.setPreferredSize(new Dimension(152,16));
			jLBUsuarioSt.setMinimumSize(new Dimension(152,16));
			jLBUsuarioSt.setMaximumSize(new Dimension(152,16));
		}
		return jLBUsuarioSt;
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
				// The date comes from getTimestampActual on VentanaPrincipal.dc. If that throws
				// SQLException, the local clock is used instead and formatted the same way.
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(),"/",false));
			} catch (SQLException e) {
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis()),"/",false));
				e.printStackTrace();
			}
			jLBFechaSt.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLBFechaSt.setPreferredSize(new Dimension(152,15));
			jLBFechaSt.setMinimumSize(new Dimension(152,15));
			jLBFechaSt.setMaximumSize(new Dimension(152,15));
		}
		return jLBFechaSt;
	}

	//	Metodos
	/**
	 * Permite guardar los datos
	 */
	protected void guardar() {
		// Saves only when JPanelUtil.isOKAllFields accepts the criteria panel.
		if (JPanelUtil.isOKAllFields(jPanelCriterios)){
			controlador.insert(this.jTPanelDocumentosAdjuntosCO);
		}
	}
	
	protected void buscar() {
	}
	
	protected void nuevo() {
		controlador.nuevo();
	}	
	
	protected void eliminar() {
		// Needs a non-empty order number and a selected item; otherwise nothing happens and no
		// message is shown. YES_OPTION and OK_OPTION are both 0 in JOptionPane, so answering Yes
		// proceeds.
		if (numeroOrdenCompra !=null && numeroOrdenCompra.length()>0 && item !=null && item.length()>0) {
			if (JOptionPane.showConfirmDialog(cdpadre, "¿Esta seguro que desea eliminar el documento?, \nElija No para regresar y verificar los datos", "Eliminar Documento", JOptionPane.YES_NO_OPTION) == JOptionPane.OK_OPTION) {
				controlador.delete(this.jTPanelDocumentosAdjuntosCO);
			}
		}

	}	

	protected void atras() {
	}
	
	protected void siguiente() {
	}
	
	
	protected void upRow() {
	}
	

	/** Anexa la referencia al cuadro de diálogo para poder actuar sobre él desde la ventana padre.
	 * @param cdpadre
	 */
	public void setCdpadre(IntapPopupDialog cdpadre) {
		// cdpadre becomes the parent of the delete confirmation dialog.
		this.cdpadre = cdpadre;
	}

	/**
	 * This method initializes jPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel() {
		// One GridBag row: the path field at x 0 takes the extra width (weightx 1, horizontal
		// fill, ipadx 186), followed by the browse, clear and view buttons.
		if (jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints gbcBotonImagen = new GridBagConstraints();
			GridBagConstraints gbcTextoImagen = new GridBagConstraints();
			GridBagConstraints gbcBotonClear = new GridBagConstraints();
			GridBagConstraints gbcBotonView = new GridBagConstraints();

			gbcTextoImagen.insets = new Insets(2, 1, 2, 0);
			gbcTextoImagen.ipadx = 186;
			gbcTextoImagen.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gbcTextoImagen.weightx = 1.0;
			gbcTextoImagen.gridy = 0;
			gbcTextoImagen.gridx = 0;
			gbcBotonImagen.insets = new Insets(2, 1, 2, 0);
			gbcBotonImagen.gridy = 0;
			gbcBotonImagen.gridx = 1;
			gbcBotonClear.insets = new Insets(2, 1, 2, 0);
			gbcBotonClear.gridy = 0;
			gbcBotonClear.gridx = 2;
			gbcBotonView.insets = new Insets(2, 1, 2, 4);
			gbcBotonView.gridy = 0;
			gbcBotonView.gridx = 3;
			
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJTFImagen(), gbcTextoImagen);
			jPanel.add(getJBImagen(), gbcBotonImagen);
			jPanel.add(getJButtonClear(), gbcBotonClear);
			jPanel.add(getJButtonView(), gbcBotonView);
			jPanel.setBounds(6, 116, 459, 24);
			jPanel.setPreferredSize(new Dimension(250,24));
			jPanel.setMinimumSize(new Dimension(250,24));
			jPanel.setMaximumSize(new Dimension(250,24));
		}
		return jPanel;
	}

	/**
	 * This method initializes jTFImagen	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFImagen() {
		// Not editable: filled by the chooser or, on row click, with the local path of the fetched
		// file. Its text is what gets saved as the file name.
		if (jTFImagen == null) {
			jTFImagen = new IntapTextfield();
			jTFImagen.setPreferredSize(new Dimension(205,20));
			jTFImagen.setMinimumSize(new Dimension(205,20));
			jTFImagen.setMaximumSize(new Dimension(205,20));
			jTFImagen.setName("Imagen");
			jTFImagen.setEditable(false);
			jTFImagen.setLongitud(100);
		}
		return jTFImagen;
	}

	/** Crea el botón para buscar el archivo; según su extensión asigna el mime-type y la extensión  */
	private JButton getJBImagen() {
		if (jBImagen == null) {
			jBImagen = new JButton();
			jBImagen.setPreferredSize(new Dimension(20,20));
			jBImagen.setMinimumSize(new Dimension(20,20));
			jBImagen.setMaximumSize(new Dimension(20,20));
			jBImagen.setText("...");
			jBImagen.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// dirFile and a Filter built from the six listed extensions are passed to
					// FileChooser.
					String dirFile = "F";
					Vector vec = new Vector();
	                vec.add(".jpg");
	                vec.add(".gif");
	                vec.add(".pdf");
	                vec.add(".doc");
	                vec.add(".xls");
	                vec.add(".txt");
	                
	                Filter fsql = new Filter(vec);
					try {
						// Any exception from choosing the file is caught below and only printed,
						// leaving the fields as far as they were set.
						File archivo = new FileChooser("Seleccionar Imagen",VentanaPrincipal.vtp, true, false, dirFile , "", fsql).open();
						jTFImagen.setText(archivo.getPath());
						new ImageIcon(jTFImagen.getText());
						// The checks run in order, and the first extension found anywhere in the
						// path wins; if none matches, mime-type and extension keep their earlier
						// values. Example: D:\a.pdf.txt contains .pdf, which is tested before
						// .txt, giving application/pdf and .pdf.
						if(getJTFImagen().getText().indexOf(".jpg")!=-1) {
							tipoMyme = "image/jpeg";
							getJTFMimetype().setText(tipoMyme);
							extension = ".jpg";
							getJTFExtension().setText(extension);
							
						} else	
							
						if(getJTFImagen().getText().indexOf(".gif")!=-1) {
							tipoMyme = "image/gif";
							getJTFMimetype().setText(tipoMyme);
							extension = ".gif";
							getJTFExtension().setText(extension);

						}else
							
						if(getJTFImagen().getText().indexOf(".pdf")!=-1) {
							tipoMyme = "application/pdf";
							getJTFMimetype().setText(tipoMyme);
							extension = ".pdf";
							getJTFExtension().setText(extension);

						}else
							
						if(getJTFImagen().getText().indexOf(".doc")!=-1) {
							tipoMyme = "application/msword";
							getJTFMimetype().setText(tipoMyme);
							extension = ".doc";
							getJTFExtension().setText(extension);

						}else
							
						if(getJTFImagen().getText().indexOf(".xls")!=-1) {
							tipoMyme = "application/vnd.ms-excel";
							getJTFMimetype().setText(tipoMyme);
							extension = ".xls";
							getJTFExtension().setText(extension);

						}else
							
						if(getJTFImagen().getText().indexOf(".txt")!=-1) {
							tipoMyme = "text/plain";
							getJTFMimetype().setText(tipoMyme);
							extension = ".txt";
							getJTFExtension().setText(extension);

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
	private JButton getJButtonClear() {
		if (jButtonClear == null) {
			jButtonClear = new JButton();
			jButtonClear.setPreferredSize(new Dimension(20,20));
			jButtonClear.setMinimumSize(new Dimension(20,20));
			jButtonClear.setMaximumSize(new Dimension(20,20));
			jButtonClear.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/general/Remove16.gif")));
			jButtonClear.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Clears only the path; mime-type and extension keep their values.
					jTFImagen.setText("");			
				}														
			});
		}
		return jButtonClear;
	}

	/**
	 * This method initializes jButtonView; abre el archivo con la aplicación asociada en Windows
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButtonView() {
		if (jButtonView == null) {
			jButtonView = new JButton();
			jButtonView.setPreferredSize(new Dimension(20,20));
			jButtonView.setMinimumSize(new Dimension(20,20));
			jButtonView.setMaximumSize(new Dimension(20,20));
			jButtonView.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/general/Paste16.gif")));
			jButtonView.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					try {
						if(getJTFImagen().getText().length()>0){
							// The path is wrapped in double quotes so one with spaces stays a
							// single argument to rundll32. An empty field shows a warning instead,
							// and an IOException from exec is only printed.
							Runtime.getRuntime().exec(new StringBuffer ("rundll32 SHELL32.DLL,ShellExec_RunDLL \"").append(getJTFImagen().getText()).append("\"").toString());
						} else {
							JOptionPane.showMessageDialog(padre, "No hay un archivo seleccionado" , "Visualizar archivos", JOptionPane.WARNING_MESSAGE);
							
						}
					} catch (IOException e1) {
						e1.printStackTrace();
					}
				}														
			});
		}
		return jButtonView;
	}

}
