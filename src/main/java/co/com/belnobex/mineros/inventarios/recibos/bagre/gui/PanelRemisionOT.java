/*
 * Presents a popup panel for picking one remission from a database table that is sortable and
 * paged at 50 rows, optionally filtered by remission date, remission number, article code or
 * article description. The inner controller opens its own connection and picks the base query from
 * the logged-in user's permissions: all records, only the user's own, or a deliberately empty
 * result. It rebuilds that query with the current filters whenever select runs. Clicking a row
 * copies its values into the static registro map; a double click or Aceptar sets the static
 * exitoso flag to 1 and closes the enclosing dialog, while Cancelar sets it to 0. Because both are
 * static, the caller reads the outcome through getValue and getExitoso after the dialog has
 * closed, and each new panel replaces the previous selection.
 */
package co.com.belnobex.mineros.inventarios.recibos.bagre.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.inventarios.DlloConsInventHelper;
import co.com.belnobex.mineros.inventarios.recibos.bagre.DlloconsReciboBagre;

import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.dialogs.IntapPopupPanel;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.HashMap;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

public class PanelRemisionOT extends IntapPopupPanel {
	
	//Almacena el resultado que se obtuvo del panel
	private static HashMap registro = null;
	
	//identifica si se realizó una acción válida
	private static int exitoso = 0;

	/**
	 * Assigned by the controller's constructor around the paged table model; it must exist before
	 * getJTRecibmed builds the table on top of it.
	 */
	private TableSorter sorter;
	
	private ControlPnRemisionOT controlador;

	private JPanel jPanel = null;

	private JPanel jPanelCriterios = null;

	private JLabel jLabelFechaOrdCompra = null;

	private JLabel jLabelNumOrdCompra = null;

	private JLabel jLabelItem = null;

	public JDateChooser jDCFechaRemision = null;

	public IntapTextfield jTFNumRemision = null;

	public IntapTextfield jTFCodArticulo = null;

	private JScrollPane jScrollPane = null;

	public IntapTable jTRecibmed = null;
	
	/**
	 * owner holds the USRINGRESA value of the last clicked row and is emptied by clearFields; id
	 * is the permission key given to the constructor and passed to every permission check.
	 */
	public String owner = null, id = null;

	private JPanel jPanelUsuario = null;

	private JLabel jLabelUsuarioSt = null;

	private JLabel jLabelFechaSt = null;

	private JLabel jLBUsuarioSt = null;

	private JLabel jLBFechaSt = null;

	private JLabel jLabel = null;

	public IntapTextfield jTFDescripcArtic = null;

	private JButton jButton = null;

	private JPanel jPanel1 = null;

	private JButton jButton2 = null;

	private JButton jButton3 = null;

	/**
	 * Dialog whose toolbar refrescarToolbar adjusts; it must be supplied through setCdpadre before
	 * the article search button is used, because that button's handler dereferences it.
	 */
	private IntapPopupDialog cdpadre;

	/**
	 * Controller that owns the connection and the table model. The real work is done by the query
	 * building in the constructor and select, by clearFields, by the IntapTable overload of upRow
	 * and by the two lookup SQL getters.
	 */
	private class ControlPnRemisionOT implements DefaultControlForJIF{
		/**
		 * Shared instance from getInstance that supplies the base remission query, the provider
		 * query and the data source used to open the connection.
		 */
		private DlloconsReciboBagre dlloConsRecib;
		private ScrollableTableModelWithArrayList tm;
		/**
		 * Dedicated connection for this panel's table model; the outer cerrar and removeNotify
		 * close it.
		 */
		public Connection conGui;//conexion con la base de datos
		
		/**
		 * Sets the outer id, opens the connection and builds the initial query by permission, so
		 * the table is filled before any filter is applied. If opening the connection throws, the
		 * exception is only printed and conGui stays null.
		 */
		public ControlPnRemisionOT(String id){
			PanelRemisionOT.this.id = id;
			String sql = "";
			dlloConsRecib = DlloconsReciboBagre.getInstance();
			try {
				conGui = dlloConsRecib.ds.dbAS.openConGui();
			} catch (SQLException e) {
				e.printStackTrace();
			}
			
			// Global select permission shows every remission. Otherwise, owner permission limits
			// rows to those whose USRINGRESA equals the logged-in user, with each single quote
			// doubled, so a login ab'c becomes the literal 'ab''c'.
			if (VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario)){ 
				// Generamos el sql y llenamos la tabla con todos los 
				// parametros de orden parcial para todos los usuarios
				sql = dlloConsRecib.getSQL_REMISOT();
			}else if (VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario)){
				// Generamos el sql y llenamos la tabla con las ordenes parcial para el usuario
				sql = dlloConsRecib.getSQL_REMISOT()+" AND REM.USRINGRESA = '"+VentanaLogueo.usuario.replace("'", "''")+"'"; // Agregamos la restriccion para filtrar los datos solo para el usuario que creo el reporte
			} else {
				// Generamos el sql y lo ejecutamos pero sin traer registros para notificar sobre la falta de permisos
				sql = dlloConsRecib.getSQL_REMISOT() + " AND REM.NUMEROREMISION = -10 ";// Esto nos devuelve un resultado vacio pero sin errores
			}
			// The model runs the query on conGui and serves it in pages of 50 rows; the sorter
			// wraps the model to give header-click sorting and is stored in the outer field for
			// the table to use.
			tm = new ScrollableTableModelWithArrayList(conGui,sql);
	        tm.setTamanoPage(50);
	        sorter = new TableSorter(tm);
			
		}
		/**
		 * Toolbar "new" action: only clears the criteria and the selection, without touching the
		 * database.
		 */
		public void nuevo(){
			 clearFields();
		}
		/**
		 * Turns user text into a SQL literal. Text that parses as a decimal after trimming is
		 * emitted as a bare number in plain notation, so " 00123 " becomes 123 and 1e3 becomes
		 * 1000. Anything else, such as AB'1, is quoted with its quotes doubled, giving 'AB''1'.
		 */
		private String literalNumerico(String valor){
			try {
				return new java.math.BigDecimal(valor.trim()).toPlainString();
			} catch (NumberFormatException e) {
				return "'" + valor.replace("'", "''") + "'";
			}
		}
		/**
		 * Collects one AND clause per filled criterion, appends them to the base query that
		 * matches the user's permission and reloads the table. Permissions are checked again on
		 * every call, so a user without rights gets an empty table plus a warning.
		 */
		public void select(){
			StringBuffer searchCriteria = new StringBuffer("");
			String sql = "";

			// The date clause is added only when a date is chosen and formats to a non-empty
			// string; both sides are cast to DATE, so a remission stamped at any hour of that day
			// matches.
			if ( jDCFechaRemision != null && jDCFechaRemision.getDate() != null && jDCFechaRemision.getDateyyyymmddFormatDate().length() > 0 ){
				searchCriteria.append(new StringBuffer(" AND CAST(REM.FECHAREMISION AS DATE) = CAST('").append(jDCFechaRemision.getDateyyyymmddFormatDate()).append("' AS DATE) ").toString());
			}			
			// The typed article code is first looked up through the inventory helper. When the
			// lookup returns a non-blank first element, that value replaces the code used in the
			// subquery; when it throws or returns nothing, the typed text is used as is.
			String idProducto = jTFCodArticulo.getText().trim();
			if ( idProducto.length() > 0 ) {
				try{
					String[] datPr = DlloConsInventHelper.datosValidaArticulo(idProducto);
					if (datPr != null && datPr[0] != null && datPr[0].trim().length() > 0){
						idProducto = datPr[0];
					}
				}catch(SQLException e){				
				}
			}
			
			// Length is checked without trimming, so a field holding only spaces still adds a
			// clause; literalNumerico then finds no number after trimming and quotes the original
			// spaces as a string.
			if ( jTFNumRemision.getText().length() > 0 ) {
				searchCriteria.append(new StringBuffer(" AND REM.NUMEROREMISION = ").append(literalNumerico(jTFNumRemision.getText())).toString());
			}
			// Keeps only remissions that have at least one detail line whose OT carries the
			// resolved article id; the schema of each table comes from DesarrolloConsultas.tablas.
			if ( jTFCodArticulo.getText().trim().length() > 0 ) {
				searchCriteria.append(new StringBuffer(" and REM.NUMEROREMISION in (\tselect distinct REMD.IDNUMEROREMISION from ")
										.append(DesarrolloConsultas.tablas.get("GEPFDETREM")).append(".GEPFDETREM REMD ")
										.append("inner join ").append(DesarrolloConsultas.tablas.get("GEPFORDENT")).append(".GEPFORDENT OT on REMD.IDOT = OT.ID ")
										.append("where OT.IDARTICULO = ").append(literalNumerico(idProducto))
										.append(") ")
									.toString());
			}
			// Compares lower-cased OT descriptions with LIKE, but no wildcards are added. Typing
			// Bolt therefore matches only a description equal to bolt in any case, unless the user
			// types % or _ themselves.
			if ( jTFDescripcArtic.getText().trim().length() > 0 ) {
				searchCriteria.append(new StringBuffer(" and REM.NUMEROREMISION in (\tselect distinct REMD.IDNUMEROREMISION from ")
										.append(DesarrolloConsultas.tablas.get("GEPFDETREM")).append(".GEPFDETREM REMD ")
										.append("inner join ").append(DesarrolloConsultas.tablas.get("GEPFORDENT")).append(".GEPFORDENT OT on REMD.IDOT = OT.ID ")
										.append("where LOWER(OT.DESCRIPCION) like '").append(jTFDescripcArtic.getText().toLowerCase().replace("'", "''")).append("') ")
									.toString());
			}
			
			// Every criterion begins with AND, so it relies on the base query already ending in a
			// condition. The global branch appends the criteria directly, while the owner branch
			// puts its USRINGRESA filter before them.
			if(VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario)){
				sql = dlloConsRecib.getSQL_REMISOT();
				repaintTable(new StringBuffer(sql)
								.append((searchCriteria.length() > 0?searchCriteria.toString():""))
								.append(" ")
							.toString(),jTRecibmed);				
			}else if(VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario)){
				sql = dlloConsRecib.getSQL_REMISOT()+" AND REM.USRINGRESA = '"+VentanaLogueo.usuario.replace("'", "''")+"'"; // Agregamos la restriccion para filtrar los datos solo para el usuario que creo el reporte
				repaintTable(new StringBuffer(sql)
								.append((searchCriteria.length() > 0?searchCriteria.toString():""))
							.toString(),jTRecibmed);				
			}else{//no tiene permiso, no ejecutar el sql
				// Remission number -10 gives an empty result without a database error; the
				// collected criteria are discarded in this branch.
				sql = dlloConsRecib.getSQL_REMISOT() + " AND REM.NUMEROREMISION = -10";//Esto nos devuelve un resultado vacio pero sin errores
				repaintTable(sql,jTRecibmed);
				JOptionPane.showMessageDialog(VentanaPrincipal.vtp,
				"No tiene permisos para consultar estos registros","Requiere Autorización",JOptionPane.WARNING_MESSAGE);
			}
			
		}
		public int insert(){
			int numero = 0;
			return numero;
		}
		public void delete(){
		}
		public void update(){
		}
		public void pintaVentana(){
		}
		/**
		 * Empties the four criteria fields, owner and the shared registro map. It does not
		 * requery, so the table keeps its rows until select runs.
		 */
		public void clearFields(){
			jDCFechaRemision.setDateString("");			
			jTFNumRemision.setText("");
			jTFCodArticulo.setText("");
			jTFDescripcArtic.setText("");
			owner = "";//variable para el owner especial de esta tabla
			registro.clear();
		}
		public String getId(){
			return id;
		}
		/**
		 * Replaces the model's rows with the result of the given SQL, then fires a rows-inserted
		 * event for row 0 and repaints so the view picks up the new data.
		 */
		public void repaintTable(String ConsultaSql, JTable table){
			tm.insertarRenovarDatos(ConsultaSql);
			tm.fireTableRowsInserted(0,0);
			table.repaint();
		}
		/**
		 * Copies the selected row back into the panel: the date and number go to the criteria
		 * fields, the article filters are cleared and owner takes USRINGRESA. The query's result
		 * must expose columns named FECHA REMISIÓN, NÚMERO REMISIÓN, ESTADO and USRINGRESA, since
		 * each is read by name.
		 */
		public void upRow( IntapTable table ) {
			int fila = table.getSelectedRow();
			
			jDCFechaRemision.setDateString(table.getValueByColName(fila,"FECHA REMISIÓN").toString().trim());			
			jTFNumRemision.setText(table.getValueByColName(fila,"NÚMERO REMISIÓN").toString().trim());
			jTFCodArticulo.setText("");
			jTFDescripcArtic.setText("");
			table.getValueByColName(fila,"ESTADO").toString().trim();
			
			owner = table.getValueByColName(fila,"USRINGRESA").toString().trim();
			
		    //De esta forma se puede saber qué registro del panel se usó y mostrarlo en el padre para hacer operaciones
			registro.put("ID",jTFNumRemision.getText());
			int numcolumnas = table.getColumnCount();
			// Loops over every column in the table's column model, including the zero-width hidden
			// ones, so callers can read internal values through getValue by column name.
			for(int i = 0; i < numcolumnas; i++){
				String colName = table.getColumnName(i);
				registro.put(colName,table.getValueByColName(fila,colName).toString().trim());
			}			
		}
		public void previousPage(){}
		public void nextPage(){}
		public void informOperationToAdmin(String msg){}
		/**
		 * Supplies the article query shown by the search button's PanelStandard.
		 */
		public String getSqlArticulos() {
			return DlloConsInventHelper.getSqlArticulos();
		}
		public String sqlProveedores() {
			return dlloConsRecib.sqlProveedores();
		}
		/**
		 * Takes a plain JTable and does nothing. The outer upRow passes an IntapTable, so Java
		 * overload resolution picks the more specific IntapTable version above.
		 */
		public void upRow(JTable table) {
		}
	}
	/**
	 * This is the constructor
	 */
	public PanelRemisionOT(String id) {
		super();
		// The controller must be built before initialize because its constructor creates the
		// sorter that the table is built on; registro is recreated afterwards, discarding any
		// selection left by an earlier panel.
		controlador = new ControlPnRemisionOT(id);
		initialize(sorter);
		registro = new HashMap();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize(TableSorter sorter) {
		// The argument is the sorter field the controller already set, so this keeps the same
		// object.
		this.sorter = sorter;
		GridBagConstraints gbcRoot = new GridBagConstraints();
		gbcRoot.insets = new Insets(5,5,5,5);
		gbcRoot.fill = GridBagConstraints.BOTH;
		gbcRoot.weighty = 1;
		gbcRoot.weightx = 1;
		gbcRoot.gridy = 0;
		gbcRoot.gridx = 0;
		this.setLayout(new GridBagLayout());
		this.add(getJPanel(), gbcRoot);
		// Fixes the panel at 566 by 421 pixels: the 556 by 411 inner panel plus the 5-pixel inset
		// on each side.
		this.setSize(566, 421);
		this.setPreferredSize(new Dimension(566, 421));
		this.setMinimumSize(new Dimension(566, 421));
		this.setMaximumSize(new Dimension(566, 421));
	}

	/**
	 * This method initializes jPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel() {
		// Each getter creates its component on the first call and returns the same instance
		// afterwards, so the layout code and the controller share one object per field.
		if (jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints gbcCriterios = new GridBagConstraints();
			GridBagConstraints gbcUsuario = new GridBagConstraints();
			GridBagConstraints gbcBotones = new GridBagConstraints();
			GridBagConstraints gbcTabla = new GridBagConstraints();
			gbcCriterios.insets = new Insets(6,5,0,6);
			// The negative ipady makes the layout request 42 pixels less height than the criteria
			// panel's own 127.
			gbcCriterios.ipady = -42;
			gbcCriterios.gridy = 0;
			gbcCriterios.gridx = 0;
			gbcCriterios.fill = GridBagConstraints.HORIZONTAL;
			gbcCriterios.weightx = 1;
			gbcUsuario.insets = new Insets(1,5,7,6);
			gbcUsuario.gridy = 3;
			gbcUsuario.gridx = 0;
			gbcUsuario.anchor = GridBagConstraints.WEST;
			gbcBotones.insets = new Insets(1,5,1,6);
			gbcBotones.gridy = 2;
			gbcBotones.gridx = 0;
			gbcBotones.fill = GridBagConstraints.HORIZONTAL;
			gbcBotones.weightx = 1;
			gbcTabla.insets = new Insets(1,5,0,6);
			// Only the table row has vertical weight, so it takes all extra height. From top to
			// bottom the rows are criteria (0), table (1), buttons (2) and the user and date
			// footer (3).
			gbcTabla.fill = GridBagConstraints.BOTH;
			gbcTabla.weighty = 1;
			gbcTabla.weightx = 1;
			gbcTabla.gridy = 1;
			gbcTabla.gridx = 0;
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJPanelCriterios(), gbcCriterios);
			jPanel.add(getJScrollPane(), gbcTabla);
			jPanel.add(getJPanelUsuario(), gbcUsuario);
			jPanel.add(getJPanel1(), gbcBotones);
			jPanel.setPreferredSize(new Dimension(556, 411));
			jPanel.setMinimumSize(new Dimension(556, 411));
			jPanel.setMaximumSize(new Dimension(556, 411));
		}
		return jPanel;
	}

	/**
	 * This method initializes jPanelCriterios	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelCriterios() {
		if (jPanelCriterios == null) {
			jPanelCriterios = new JPanel();
			jPanelCriterios.setLayout(new GridBagLayout());
			GridBagConstraints gbcDefault = new GridBagConstraints();
			GridBagConstraints gbcUnusedA = new GridBagConstraints();
			GridBagConstraints gbcUnusedB = new GridBagConstraints();
			GridBagConstraints gbcUnusedC = new GridBagConstraints();
			GridBagConstraints gbcUnusedD = new GridBagConstraints();
			GridBagConstraints gbcUnusedE = new GridBagConstraints();
			GridBagConstraints gbcUnusedF = new GridBagConstraints();
			GridBagConstraints gbcUnusedG = new GridBagConstraints();
			GridBagConstraints gbcUnusedH = new GridBagConstraints();
			GridBagConstraints gbcUnusedI = new GridBagConstraints();
			GridBagConstraints gbcUnusedJ = new GridBagConstraints();
			GridBagConstraints gbcUnusedK = new GridBagConstraints();
			GridBagConstraints gbcUnusedL = new GridBagConstraints();
			GridBagConstraints gbcUnusedM = new GridBagConstraints();
			GridBagConstraints gbcFechaField = new GridBagConstraints();
			GridBagConstraints gbcFechaLabel = new GridBagConstraints();
			GridBagConstraints gbcNumField = new GridBagConstraints();
			GridBagConstraints gbcNumLabel = new GridBagConstraints();
			GridBagConstraints gbcItemLabel = new GridBagConstraints();
			GridBagConstraints gbcButton = new GridBagConstraints();
			GridBagConstraints gbcDescLabel = new GridBagConstraints();
			GridBagConstraints gbcDescField = new GridBagConstraints();
			GridBagConstraints gbcCodField = new GridBagConstraints();
			gbcDescLabel.insets = new Insets(2,2,0,5);
			gbcDescLabel.gridy = 3;
			gbcDescLabel.gridx = 3;
			gbcCodField.insets = new Insets(1,5,3,0);
			gbcCodField.fill = GridBagConstraints.HORIZONTAL;
			gbcCodField.weightx = 1;
			gbcCodField.gridy = 4;
			gbcCodField.gridx = 1;
			gbcUnusedB.insets = new Insets(5,5,0,1);
			gbcUnusedB.gridwidth = 2;
			gbcUnusedB.gridy = 1;
			gbcUnusedB.gridx = 1;
			gbcUnusedC.insets = new Insets(1,5,2,1);
			gbcUnusedC.fill = GridBagConstraints.HORIZONTAL;
			gbcUnusedC.weighty = 1;
			gbcUnusedC.weightx = 1;
			gbcUnusedC.gridwidth = 2;
			gbcUnusedC.gridy = 2;
			gbcUnusedC.gridx = 1;
			gbcUnusedA.gridheight = GridBagConstraints.RELATIVE;
			gbcUnusedA.gridwidth = GridBagConstraints.RELATIVE;
			gbcUnusedA.gridy = 1;
			gbcUnusedA.gridx = 1;
			gbcDefault.insets = new Insets(1,1,1,1);
			gbcDefault.fill = GridBagConstraints.VERTICAL;
			gbcDefault.anchor = GridBagConstraints.WEST;
			gbcDefault.weightx = 0.5;
			gbcDefault.gridwidth = GridBagConstraints.REMAINDER;
			gbcUnusedM.gridheight = GridBagConstraints.RELATIVE;
			gbcUnusedM.gridwidth = GridBagConstraints.RELATIVE;
			gbcUnusedM.gridy = 1;
			gbcUnusedM.gridx = 1;
			gbcFechaField.insets = new Insets(1,5,1,1);
			gbcFechaField.gridwidth = 2;
			gbcFechaField.gridy = 2;
			gbcFechaField.gridx = 1;
			gbcFechaLabel.insets = new Insets(5,5,0,1);
			gbcFechaLabel.gridwidth = 2;
			gbcFechaLabel.gridy = 1;
			gbcFechaLabel.gridx = 1;
			gbcNumField.insets = new Insets(1,2,1,5);
			gbcNumField.fill = GridBagConstraints.HORIZONTAL;
			gbcNumField.weightx = 1;
			gbcNumField.gridy = 2;
			gbcNumField.gridx = 3;
			gbcButton.insets = new Insets(0,1,4,1);
			gbcButton.gridy = 4;
			gbcButton.gridx = 2;
			gbcDescField.insets = new Insets(1,2,3,5);
			gbcDescField.fill = GridBagConstraints.HORIZONTAL;
			gbcDescField.weightx = 1;
			gbcDescField.gridy = 4;
			gbcDescField.gridx = 3;
			gbcNumLabel.insets = new Insets(5,2,0,5);
			gbcNumLabel.gridy = 1;
			gbcNumLabel.gridx = 3;
			gbcItemLabel.insets = new Insets(2,5,0,1);
			gbcItemLabel.gridwidth = 2;
			gbcItemLabel.gridy = 3;
			gbcItemLabel.gridx = 1;
			gbcUnusedF.insets = new Insets(5,1,0,1);
			gbcUnusedF.gridwidth = 4;
			gbcUnusedF.gridy = 1;
			gbcUnusedF.gridx = 4;
			gbcUnusedH.insets = new Insets(2,5,0,1);
			gbcUnusedH.gridwidth = 2;
			gbcUnusedH.gridy = 5;
			gbcUnusedH.gridx = 1;
			gbcUnusedJ.insets = new Insets(1,5,5,0);
			gbcUnusedJ.fill = GridBagConstraints.HORIZONTAL;
			gbcUnusedJ.weightx = 1;
			gbcUnusedJ.gridy = 6;
			gbcUnusedJ.gridx = 1;
			gbcUnusedE.insets = new Insets(1,1,2,1);
			gbcUnusedE.fill = GridBagConstraints.HORIZONTAL;
			gbcUnusedE.weightx = 1;
			gbcUnusedE.gridwidth = 2;
			gbcUnusedE.gridy = 2;
			gbcUnusedE.gridx = 4;
			gbcUnusedK.insets = new Insets(1,2,2,9);
			gbcUnusedK.fill = GridBagConstraints.HORIZONTAL;
			gbcUnusedK.weightx = 1;
			gbcUnusedK.gridy = 2;
			gbcUnusedK.gridx = 6;
			gbcUnusedL.insets = new Insets(1,2,5,5);
			gbcUnusedL.fill = GridBagConstraints.HORIZONTAL;
			gbcUnusedL.weightx = 1;
			gbcUnusedL.gridwidth = 4;
			gbcUnusedL.gridy = 6;
			gbcUnusedL.gridx = 3;
			gbcUnusedG.insets = new Insets(5,2,0,9);
			gbcUnusedG.gridy = 1;
			gbcUnusedG.gridx = 6;
			gbcUnusedG.anchor = GridBagConstraints.WEST;
			gbcUnusedF.anchor = GridBagConstraints.WEST;
			gbcUnusedB.anchor = GridBagConstraints.WEST;
			gbcUnusedI.insets = new Insets(2,2,0,5);
			gbcUnusedI.gridwidth = 4;
			gbcUnusedI.gridy = 5;
			gbcUnusedI.gridx = 3;
			gbcUnusedD.insets = new Insets(0,1,6,1);
			gbcUnusedD.gridy = 6;
			gbcUnusedD.gridx = 2;
			gbcUnusedI.anchor = GridBagConstraints.WEST;
			gbcUnusedH.anchor = GridBagConstraints.WEST;
			gbcUnusedC.anchor = GridBagConstraints.WEST;
			gbcNumLabel.anchor = GridBagConstraints.WEST;
			gbcFechaField.fill = GridBagConstraints.HORIZONTAL;
			gbcItemLabel.anchor = GridBagConstraints.WEST;
			gbcDescLabel.anchor = GridBagConstraints.WEST;
			gbcFechaLabel.anchor = GridBagConstraints.WEST;
			// Only these nine components are placed. Row 1 holds the date label (columns 1–2) and
			// the number label (column 3), and row 2 their fields. Row 3 holds the article labels,
			// and row 4 the code field (column 1), the search button (column 2) and the
			// description field (column 3).
			jPanelCriterios.add(getJLabelFechaOrdCompra(), gbcFechaLabel);
			jPanelCriterios.add(getJDCFechaRemision(), gbcFechaField);
			jPanelCriterios.add(getJLabelNumOrdCompra(), gbcNumLabel);
			jPanelCriterios.add(getJTFNumRemision(), gbcNumField);
			jPanelCriterios.add(getJLabelItem(), gbcItemLabel);
			jPanelCriterios.add(getJTFCodArticulo(), gbcCodField);
			jPanelCriterios.add(getJLabel(), gbcDescLabel);
			jPanelCriterios.add(getJTFDescripcArtic(), gbcDescField);
			jPanelCriterios.add(getJButton(), gbcButton);
			jPanelCriterios.setPreferredSize(new Dimension(545, 127));
			jPanelCriterios.setMinimumSize(new Dimension(545, 127));
			jPanelCriterios.setMaximumSize(new Dimension(545, 127));
		}
		return jPanelCriterios;
	}

	/**
	 * This method initializes jLabelFechaOrdCompra	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelFechaOrdCompra() {
		if (jLabelFechaOrdCompra == null) {
			jLabelFechaOrdCompra = new JLabel();
			jLabelFechaOrdCompra.setText("Fecha Remisión");
			jLabelFechaOrdCompra.setMinimumSize(new Dimension(135, 16));
			jLabelFechaOrdCompra.setMaximumSize(new Dimension(135, 16));
			jLabelFechaOrdCompra.setPreferredSize(new Dimension(135, 16));
			jLabelFechaOrdCompra.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelFechaOrdCompra.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelFechaOrdCompra.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelFechaOrdCompra;
	}

	/**
	 * This method initializes jDCFechaRemision	
	 * 	
	 * @return com.intap.intap.gui.otros.JDateChooser	
	 */
	private JDateChooser getJDCFechaRemision() {
		if (jDCFechaRemision == null) {
			jDCFechaRemision = new JDateChooser();
			jDCFechaRemision.setName("Fecha Remisión");
			jDCFechaRemision.setMinimumSize(new Dimension(135, 20));
			jDCFechaRemision.setMaximumSize(new Dimension(135, 20));
			jDCFechaRemision.setPreferredSize(new Dimension(135, 20));
			// Optional criterion: select skips the date clause when no date is chosen.
			jDCFechaRemision.setRequerido(false);
		}
		return jDCFechaRemision;
	}

	/**
	 * This method initializes jLabelNumOrdCompra	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelNumOrdCompra() {
		if (jLabelNumOrdCompra == null) {
			jLabelNumOrdCompra = new JLabel();
			jLabelNumOrdCompra.setText("Número Remisión");
			jLabelNumOrdCompra.setMinimumSize(new Dimension(397, 16));
			jLabelNumOrdCompra.setMaximumSize(new Dimension(397, 16));
			jLabelNumOrdCompra.setPreferredSize(new Dimension(397, 16));
			jLabelNumOrdCompra.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelNumOrdCompra.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelNumOrdCompra.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelNumOrdCompra;
	}

	/**
	 * This method initializes jTFNumRemision	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	public IntapTextfield getJTFNumRemision() {
		if (jTFNumRemision == null) {
			jTFNumRemision = new IntapTextfield();
			jTFNumRemision.setMaximumSize(new Dimension(397, 20));
			jTFNumRemision.setMinimumSize(new Dimension(397, 20));
			jTFNumRemision.setPreferredSize(new Dimension(397, 20));
			jTFNumRemision.setTipo(1);
			jTFNumRemision.setLongitud(12);
			jTFNumRemision.setMayuscula(true);
			jTFNumRemision.setName("Número Remisión");
		}
		return jTFNumRemision;
	}

	/**
	 * This method initializes jLabelItem	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelItem() {
		if (jLabelItem == null) {
			jLabelItem = new JLabel();
			jLabelItem.setText("Código Artículo");
			jLabelItem.setMinimumSize(new Dimension(135, 16));
			jLabelItem.setMaximumSize(new Dimension(135, 16));
			jLabelItem.setPreferredSize(new Dimension(135, 16));
			jLabelItem.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelItem.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelItem.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelItem;
	}

	/**
	 * This method initializes jTFCodArticulo	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	public IntapTextfield getJTFCodArticulo() {
		if (jTFCodArticulo == null) {
			jTFCodArticulo = new IntapTextfield();
			jTFCodArticulo.setMaximumSize(new Dimension(114, 20));
			jTFCodArticulo.setMinimumSize(new Dimension(114, 20));
			jTFCodArticulo.setPreferredSize(new Dimension(114, 20));
			jTFCodArticulo.setLongitud(10);
			jTFCodArticulo.setMayuscula(true);
			jTFCodArticulo.setName("Código Artículo");
			jTFCodArticulo.setTipo(1);
		}
		return jTFCodArticulo;
	}

	/**
	 * This method initializes jTRecibmed	
	 * 	
	 * @return com.intap.intap.gui.tables.IntapTable	
	 */
	public IntapTable getJTRecibmed() {
		if (jTRecibmed == null) {
			jTRecibmed = new IntapTable();
			jTRecibmed = new IntapTable(sorter);
			// Autoresize is off, so the widths set by tamanoColumnas stay as computed and the
			// table scrolls sideways inside the scroll pane.
			jTRecibmed.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			tamanoColumnas(jTRecibmed);
			// Linking the sorter to the header makes header clicks sort the rows, as the tooltip
			// describes.
			sorter.setTableHeader(jTRecibmed.getTableHeader());
			jTRecibmed.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");			
			jTRecibmed.addMouseListener(new java.awt.event.MouseAdapter() {
				// Each mouse release copies the selected row into registro. A double click then
				// also sets exitoso to 1 and closes, acting like Aceptar without its ID check.
				public void mouseReleased(java.awt.event.MouseEvent e) {	
					upRow();
					if ( e.getClickCount() == 2 ) {
						setExitoso(1);
						cerrar();
					}
				}
			});
			jTRecibmed.setVerifyInputWhenFocusTarget(false);
			jTRecibmed.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return jTRecibmed;
	}
	/**
	 * Este metodo destruye la ventana flotante
	 */
	protected void cerrar() {
		// Reaches the dialog four containers up, so the panel must sit at exactly that depth
		// inside an IntapPopupDialog for the cast to succeed.
		IntapPopupDialog cd = (IntapPopupDialog)getParent().getParent().getParent().getParent();
		cd.setVisible(false);
		cd.dispose();	
		// Closing here and again in removeNotify does no harm, since closing an already closed
		// JDBC Connection has no effect.
		try {
			if(controlador.conGui != null)
			{
				controlador.conGui.close();
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}	

	/**
	 * Al cerrar el diálogo que contiene el panel se libera la conexión del panel.
	 */
	public void removeNotify() {
		// Runs when the panel leaves its container, so the connection is released even when the
		// dialog is closed without cerrar.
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
	/**
	 * Metodo que define el tamaño de las columnas segun su contenido y oculta las columnas internas
	 */	
	private void tamanoColumnas( IntapTable table ) {
		// Autosizes all columns, then hides columns 5, 8, 12 and 14 by forcing minimum, maximum
		// and preferred widths to 0. An index at or beyond the column count is skipped, so with 10
		// columns only 5 and 8 are hidden. Hidden columns stay in the column model.
		table.autoSizeColumnWidth();

		int[] ocultos = {5, 8, 12, 14};
		int totCols = table.getColumnCount();
		for (int i = 0; i < ocultos.length; i++ ) {
			if (ocultos[i] < totCols) {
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
			// Building the scroll pane calls getJTRecibmed, so the table and its sorter header
			// link are created during initialize.
			jScrollPane.setViewportView(getJTRecibmed());
			jScrollPane.setPreferredSize(new Dimension(545, 244));
			jScrollPane.setMinimumSize(new Dimension(545, 244));
			jScrollPane.setMaximumSize(new Dimension(545, 244));
		}
		return jScrollPane;
	}

	/**
	 * This method initializes jPanelUsuario	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelUsuario() {
		if (jPanelUsuario == null) {
			jPanelUsuario = new JPanel();
			GridBagConstraints gbcUsuarioLabel = new GridBagConstraints();
			GridBagConstraints gbcFechaLabel = new GridBagConstraints();
			GridBagConstraints gbcUsuarioValue = new GridBagConstraints();
			GridBagConstraints gbcFechaValue = new GridBagConstraints();
			// The 328-pixel right inset keeps the value labels close to their captions at the left
			// of the 545-pixel footer.
			gbcFechaValue.insets = new Insets(2,3,6,328);
			gbcFechaValue.gridy = 1;
			gbcFechaValue.gridx = 1;
			gbcFechaValue.anchor = GridBagConstraints.WEST;
			gbcUsuarioValue.insets = new Insets(5,3,1,328);
			gbcUsuarioValue.gridy = 0;
			gbcUsuarioValue.gridx = 1;
			gbcUsuarioValue.anchor = GridBagConstraints.WEST;
			gbcUsuarioLabel.insets = new Insets(5,5,1,3);
			gbcUsuarioLabel.gridy = 0;
			gbcUsuarioLabel.gridx = 0;
			gbcUsuarioLabel.anchor = GridBagConstraints.WEST;
			gbcFechaLabel.insets = new Insets(2,5,5,3);
			gbcFechaLabel.gridy = 1;
			gbcFechaLabel.gridx = 0;
			gbcFechaLabel.anchor = GridBagConstraints.WEST;
			jPanelUsuario.setLayout(new GridBagLayout());
			jPanelUsuario.add(getJLabelUsuarioSt(), gbcUsuarioLabel);
			jPanelUsuario.add(getJLabelFechaSt(), gbcFechaLabel);
			jPanelUsuario.add(getJLBUsuarioSt(), gbcUsuarioValue);
			jPanelUsuario.add(getJLBFechaSt(), gbcFechaValue);
			jPanelUsuario.setPreferredSize(new Dimension(545, 45));
			jPanelUsuario.setMinimumSize(new Dimension(545, 45));
			jPanelUsuario.setMaximumSize(new Dimension(545, 45));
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
			jLabelUsuarioSt.setPreferredSize(new Dimension(54, 16));
			jLabelUsuarioSt.setMinimumSize(new Dimension(54, 16));
			jLabelUsuarioSt.setMaximumSize(new Dimension(54, 16));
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
			jLabelFechaSt.setPreferredSize(new Dimension(54, 16));
			jLabelFechaSt.setMinimumSize(new Dimension(54, 16));
			jLabelFechaSt.setMaximumSize(new Dimension(54, 16));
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
			// Shows the logged-in user, the same value the owner filter compares with USRINGRESA.
			jLBUsuarioSt.setText(VentanaLogueo.usuario);
			jLBUsuarioSt.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLBUsuarioSt.setPreferredSize(new Dimension(152, 16));
			jLBUsuarioSt.setMinimumSize(new Dimension(152, 16));
			jLBUsuarioSt.setMaximumSize(new Dimension(152, 16));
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
				// Prefers the current time from the database through VentanaPrincipal.dc and falls
				// back to the local clock when that call throws, so the footer always shows a
				// date.
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(),"/",false));
			} catch (SQLException e) {	
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis()),"/",false));
				e.printStackTrace();
			}
			jLBFechaSt.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLBFechaSt.setPreferredSize(new Dimension(152, 15));
			jLBFechaSt.setMinimumSize(new Dimension(152, 15));
			jLBFechaSt.setMaximumSize(new Dimension(152, 15));
		}
		return jLBFechaSt;
	}

	/**
	 * This method initializes jLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel() {
		if (jLabel == null) {
			jLabel = new JLabel();
			jLabel.setText("Descripción Artículo");
			jLabel.setPreferredSize(new Dimension(397, 16));
			jLabel.setMinimumSize(new Dimension(397, 16));
			jLabel.setMaximumSize(new Dimension(397, 16));
			jLabel.setHorizontalAlignment(SwingConstants.LEADING);
			jLabel.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabel;
	}

	/**
	 * This method initializes jTFDescripcArtic	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	public IntapTextfield getJTFDescripcArtic() {
		if (jTFDescripcArtic == null) {
			jTFDescripcArtic = new IntapTextfield();
			jTFDescripcArtic.setLongitud(500);
			jTFDescripcArtic.setName("Descripción Artículo");
			jTFDescripcArtic.setPreferredSize(new Dimension(397, 20));
			jTFDescripcArtic.setMinimumSize(new Dimension(397, 20));
			jTFDescripcArtic.setMaximumSize(new Dimension(397, 20));
		}
		return jTFDescripcArtic;
	}

	/**
	 * This method initializes jButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButton() {
		if (jButton == null) {
			jButton = new JButton();
			jButton.setPreferredSize(new Dimension(20, 20));
			jButton.setMinimumSize(new Dimension(20, 20));
			jButton.setMaximumSize(new Dimension(20, 20));
			jButton.setText("...");
			// Opens a PanelStandard search over the article query with columns 0, 3 and 4 hidden.
			// Once getInstance returns, an ID entry in the search panel's registro means an
			// article was chosen, and its CÓDIGO and DESCRIPCIÓN fill both article filters.
			jButton.addActionListener(new java.awt.event.ActionListener() { 
				public void actionPerformed(java.awt.event.ActionEvent e) {    
					String sqlArticulos = controlador.getSqlArticulos();
					int[] columnasOcultas = {0, 3, 4}; // Las columnas que se van a ocultar en la ventana de busqueda
					int[] ocultos = columnasOcultas;
					PanelStandard pstand = new PanelStandard(sqlArticulos, "art.CODIGOARTICULO", "art.DESCRIPCION", "CÓDIGO", "DESCRIPCIÓN", "", "Código", "Descripción", ocultos, VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Artículos");						
					if ( pstand.registro.get("ID") != null ) {
						jTFCodArticulo.setText((String)pstand.registro.get("CÓDIGO"));
						jTFDescripcArtic.setText((String)pstand.registro.get("DESCRIPCIÓN"));						
					}					
					// Runs whether or not an article was picked, and needs cdpadre to be set.
					refrescarToolbar();
				}
			});			
		}
		return jButton;
	}
	/**
	 * Este metodo guarda el registro en la B.D. (NO IMPLEMENTADO)
	 */
	protected void guardar(){
	}
	/**
	 * Este metodo crea un filtro para la consulta SQL
	 */
	protected void buscar(){
		// Toolbar search action: select rebuilds and reruns the full query, rather than filtering
		// the rows already loaded.
		controlador.select();
	}
	/**
	 * Este metodo limpia los rectangulos de selección
	 */
	protected void nuevo(){
		controlador.clearFields();
	}
	/**
	 * Este metodo elimina un registro de la B.D.(NO IMPLEMENTADO)
	 */
	protected void eliminar(){
	}
	/**
	 * Este metodo delega en el controlador el paso a la página anterior
	 */
	protected void atras(){
		controlador.previousPage();
	}
	/**
	 * Este metodo delega en el controlador el paso a la página siguiente
	 */
	protected void siguiente(){
		controlador.nextPage();
	}
	
	protected void upRow(){
		controlador.upRow(jTRecibmed);
	}
	/**
	 * Static, so it changes the outcome seen by every caller of getExitoso, not only this panel's.
	 */
	public static void setExitoso(int i) {
		exitoso = i;
	}
	/**
	 * This method initializes jPanel1	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel1() {
		if (jPanel1 == null) {
			jPanel1 = new JPanel();
			GridBagConstraints gbcButton3 = new GridBagConstraints();
			GridBagConstraints gbcButton2 = new GridBagConstraints();
			gbcButton3.insets = new Insets(0,5,0,185);
			gbcButton3.gridy = 0;
			gbcButton3.gridx = 1;
			// The insets centre the two 93-pixel buttons in the 545-pixel row: 164 + 93 + 5 + 5 +
			// 93 + 185 = 545.
			gbcButton2.insets = new Insets(0,164,0,5);
			gbcButton2.gridy = 0;
			gbcButton2.gridx = 0;
			jPanel1.setLayout(new GridBagLayout());
			jPanel1.add(getJButton2(), gbcButton2);
			jPanel1.add(getJButton3(), gbcButton3);
			jPanel1.setPreferredSize(new Dimension(545, 20));
			jPanel1.setMinimumSize(new Dimension(545, 20));
			jPanel1.setMaximumSize(new Dimension(545, 20));
		}
		return jPanel1;
	}

	/**
	 * This method initializes jButton2	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButton2() {
		if (jButton2 == null) {
			jButton2 = new JButton();
			jButton2.setText("Aceptar");
			jButton2.setPreferredSize(new Dimension(93, 20));
			jButton2.setMinimumSize(new Dimension(93, 20));
			jButton2.setMaximumSize(new Dimension(93, 20));
			jButton2.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Accepts only after a row click has stored an ID in registro. Otherwise it
					// shows an error, sets exitoso to 0 and leaves the dialog open.
					if ( PanelRemisionOT.registro.get("ID") != null) {
						setExitoso(1);
						cerrar();
					}else {
						JOptionPane.showMessageDialog(VentanaPrincipal.vtp,
						"Debe seleccionar un registro de la lista","Sin seleccionar registro",JOptionPane.ERROR_MESSAGE);
						setExitoso(0);					
					}
				}
			});
		}
		return jButton2;
	}

	/**
	 * This method initializes jButton3	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButton3() {
		if (jButton3 == null) {
			jButton3 = new JButton();
			jButton3.setText("Cancelar");
			jButton3.setPreferredSize(new Dimension(93, 20));
			jButton3.setMinimumSize(new Dimension(93, 20));
			jButton3.setMaximumSize(new Dimension(93, 20));
			jButton3.addActionListener(new java.awt.event.ActionListener() { 
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Cancel always reports 0, but registro keeps the last clicked row, so callers
					// should check getExitoso before reading values.
					setExitoso(0);					
					cerrar();
				}				
			});
		}
		return jButton3;
	}
	/**
	 * Returns the stored text for a key written by upRow, meaning ID or one of the table's column
	 * names. It returns null when no panel has yet created registro.
	 */
	public static String getValue( String key ){
		String dato = null;
		if ( registro != null) {
			dato = registro.get(key).toString();
		} 
		return dato;		
	}

	public static int getExitoso() {
		return exitoso;
	}

	/**
	 * Resets the parent dialog's toolbar, then switches positions 0 and 4 off and positions 1, 2,
	 * 6 and 7 on.
	 */
	public void refrescarToolbar() {
		cdpadre.reiniciaToolbar();
		cdpadre.cambiarEstado(0, false);
		cdpadre.cambiarEstado(4, false);
		cdpadre.cambiarEstado(1, true);
		cdpadre.cambiarEstado(6, true);
		cdpadre.cambiarEstado(7, true);
		cdpadre.cambiarEstado(2, true);
	}

	public void setCdpadre(IntapPopupDialog popupDialog) {
		cdpadre = popupDialog;
	}

}
