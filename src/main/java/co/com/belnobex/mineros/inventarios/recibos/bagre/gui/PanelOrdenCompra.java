/*
 * Lets a user search purchase orders by filling criteria fields, browse the matches in a sortable
 * table and pick one row to hand back to whoever opened the enclosing popup dialog. The inner
 * controller opens its own GUI connection and builds the starting query from two SQL fragments of
 * the receipt query helper, with a permission-dependent filter between them. It feeds that query
 * to a table model that loads 50 rows per page and is wrapped by a sorter. Each search rebuilds
 * the query with one extra condition per filled field. Releasing the mouse on a row copies all its
 * columns into a static map. Accept, a double click or Cancel set a static success flag and close
 * the dialog, so callers read getExitoso and getValue once the dialog is gone.
 */
package co.com.belnobex.mineros.inventarios.recibos.bagre.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.inventarios.DlloConsInventHelper;
import co.com.belnobex.mineros.inventarios.recibos.bagre.DlloconsReciboBagre;

import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.dialogs.IntapPopupPanel;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapJTFHora;
import com.intap.intap.gui.textField.IntapTextfield;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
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

/**
 * Popup panel whose controller must be built before any widget, because the controller constructor
 * creates the sorter that the results table is built on.
 */
public class PanelOrdenCompra extends IntapPopupPanel {

	/**
	 * Implementación del control entre el modelo de los datos y las vistas.
	 */
	private class ControlPnOrdCom implements DefaultControlForJIF
	{
		/**
		 * Query helper that supplies the two SQL fragments every query here is assembled from,
		 * plus the supplier lookup SQL.
		 */
		private DlloconsReciboBagre dlloConsRecib;
		/**
		 * Table model holding the current result set; repaintTable reloads it in place, so the
		 * sorter and table built on it at startup stay valid.
		 */
		private ScrollableTableModelWithArrayList tm;
		/**
		 * Connection opened for this panel alone; cerrar and removeNotify close it, and it stays
		 * null if opening fails.
		 */
		public Connection conGui;
		/**
		 * Stores the permission key in the outer id field, then builds the first query in one of
		 * three ways, depending on whether the logged user has global or owner select permission.
		 * The table model and sorter are built here, so the table is already filled when
		 * initialize lays out the widgets.
		 */
		public ControlPnOrdCom(String id)
		{
			// Writes the outer panel's id rather than a controller field; select and getId read it
			// back from there on each call.
			PanelOrdenCompra.this.id = id;
			String sql = "";
			dlloConsRecib = DlloconsReciboBagre.getInstance();
			// A failed open is only printed; conGui stays null and the table model below is still
			// built with it.
			try {
				conGui = dlloConsRecib.ds.dbAS.openConGui();
			} catch (SQLException e) {
				e.printStackTrace();
			}
			// Global select permission: the two fragments are joined with no user filter, so every
			// order the base query returns is listed.
			if( VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario))
			{
				sql = dlloConsRecib.getSQL_CONSULTA3() +
				dlloConsRecib.getSQL_CONSULTA4();	
			}
			else
			{
				// Owner permission only: orders are limited to those whose entering user equals
				// the logged-in user name, placed as a quoted literal.
				if( VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario))
				{
					sql = dlloConsRecib.getSQL_CONSULTA3() +			
					" AND ORC.USRINGRESA = '"+ VentanaLogueo.usuario+"'" +
					dlloConsRecib.getSQL_CONSULTA4(); 
				}
				else
				{
					// Neither permission: the query is kept but pinned to order number -10; select
					// shows a warning in this same case.
					sql = dlloConsRecib.getSQL_CONSULTA3() +
							" AND ORC.NUMEROORDENCOMPRA = -10 " +
							dlloConsRecib.getSQL_CONSULTA4();
				}
			}
			// Runs the assembled query right away through the panel's own connection.
			tm = new ScrollableTableModelWithArrayList(conGui,sql);
			tm.setTamanoPage(50);
			// Assigns the outer sorter field; the PanelOrdenCompra constructor then passes that
			// same value to initialize, which builds the table on it.
			sorter = new TableSorter(tm);
		}
		public void nuevo() {
			clearFields();
		}

		/**
		 * Builds one SQL condition per non-empty criteria field, then rebuilds the table with the
		 * same three-way permission choice as the constructor. Each condition starts with AND, so
		 * it can follow the first fragment directly. Only users with global or owner permission
		 * get their criteria applied.
		 */
		public void select() {
			StringBuffer searchCriteria = new StringBuffer("");
			String sql = "";
			// Null checks come first because this may run before the date chooser is built or
			// while it holds no date.
			if(jDCFechaOrdCompra != null && jDCFechaOrdCompra.getDate()!=null && jDCFechaOrdCompra.getDateyyyymmddFormatDate().length() > 0)
			{
				// Both sides are cast to DATE, so any time of day on the chosen order date
				// matches.
				searchCriteria.append(new StringBuffer(" AND CAST(ORC.FECINGRESA AS DATE) = CAST('").append(jDCFechaOrdCompra.getDateyyyymmddFormatDate()).append("' AS DATE) ").toString());
			}
			// The typed article code is first offered to the article validation helper; if that
			// returns a non-blank first element it replaces the code used in the subquery. A
			// SQLException is swallowed, keeping the code as typed.
			String idProducto = jTFCodArticulo.getText().trim();
			if(idProducto.length() > 0)
			{
				String[] datPr;
				try {
					datPr = DlloConsInventHelper.datosValidaArticulo(idProducto);
					if(datPr!=null && datPr[0] !=null && datPr[0].trim().length() > 0 )
					{
						idProducto = datPr[0];
					}
				} catch (SQLException e) {}
			}
			// Hour and minute joined with a dot; empty when the time field is empty, and then no
			// time condition is added.
			String hora = jTFHoraOrdCompra.getHHmmSeparador(".");
			if(hora.length() > 0)
			{
				// Matches the whole minute: for hora "14.30" the condition keeps entry times from
				// 14.30.00 through 14.30.59 inclusive.
				searchCriteria.append(new StringBuffer(" AND " +
						" (cast(ORC.FECINGRESA as TIME) >= CAST('").append(hora).append( ".00' AS TIME)" +
								" AND cast(ORC.FECINGRESA as TIME) <= CAST('").append(hora).append( ".59' AS TIME))").toString());
			}
			// Order number goes in unquoted, so the field's text must be a bare number for the
			// query to parse.
			if(jTFNumOrdCompra.getText().length()>0)
			{
				searchCriteria.append(new StringBuffer(" AND ORC.NUMEROORDENCOMPRA = ").append(jTFNumOrdCompra.getText()).toString());
			}
			if(jTFProveedor.getText().length()>0)
			{
				// Upper-cases the input and doubles single quotes, so O'BRIEN becomes 'O''BRIEN'.
				// No % is added, so LIKE behaves as an exact match unless the user types
				// wildcards.
				searchCriteria.append(new StringBuffer(" AND UPPER(TER.RAZONSOCIAL) LIKE '").append(jTFProveedor.getText().toUpperCase().replace("'", "''")).append("'").toString());
			}
			if(jTFNitProveedor.getText().length()>0)
			{
				// literalIdentificacion decides whether the NIT goes in as a bare number or as a
				// quoted string.
				searchCriteria.append(new StringBuffer(" AND TER.IDENTIFICACION = ").append(literalIdentificacion(jTFNitProveedor.getText())).append("").toString());
			}
			if(jDTFecEntrega != null && jDTFecEntrega.getDate()!=null && jDTFecEntrega.getDateyyyymmddFormatDate().length() > 0)
			{
				// Same date-only comparison as the order date, applied to the detail row's
				// delivery date.
				searchCriteria.append(new StringBuffer(" AND CAST(ORD.FECHAENTREGA AS DATE) = CAST('").append(jDTFecEntrega.getDateyyyymmddFormatDate()).append("' AS DATE) ").toString());
			}
			// Keeps orders that have at least one detail row with this article code. The schema
			// prefix of the detail table is looked up by name in the shared table map, and the
			// code comes from idProducto, which may have been resolved above.
			if(jTFCodArticulo.getText().trim().length()>0)
			{
				searchCriteria.append(new StringBuffer(" and ORC.NUMEROORDENCOMPRA in (" +
						"\tselect distinct NUMEROORDENCOMPRA from " +
						DesarrolloConsultas.tablas.get("CMPFDETORC")+".CMPFDETORC where CODIGOARTICULO =").append(idProducto.trim()).append(") ").toString());
			}
			if(jTFDescripcArtic.getText().trim().length()>0)
			{
				// Description match on the detail table, with quotes doubled but case left as
				// typed, unlike the supplier name match.
				searchCriteria.append(new StringBuffer("and ORC.NUMEROORDENCOMPRA in (" +
						"\tselect distinct NUMEROORDENCOMPRA from " +
						DesarrolloConsultas.tablas.get("CMPFDETORC")+".CMPFDETORC where DESCRIPCIONARTICULO like '").append(jTFDescripcArtic.getText().trim().replace("'", "''")).append("') ").toString());
			}
			// The permission is checked again on every search rather than cached from the
			// constructor.
			if( VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario))
			{
				sql = dlloConsRecib.getSQL_CONSULTA3();
				repaintTable(
						new StringBuffer(sql).append(
								searchCriteria.length()>0?
								searchCriteria.toString()	
								:"").append(" ").
						append(dlloConsRecib.getSQL_CONSULTA4()).toString(),
						jTRecibmed);
			}
			else
			{
				if( VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario))
				{
					// Owner branch: the user filter is placed before the criteria, so both narrow
					// the same result.
					sql = new StringBuffer().append(
							dlloConsRecib.getSQL_CONSULTA3()).append(
							" AND ORC.USRINGRESA = '"+
							VentanaLogueo.usuario+"'").toString();
					repaintTable(
							new StringBuffer(sql).append(
									searchCriteria.length()>0?
									searchCriteria.toString()	
									:"").append(
									dlloConsRecib.getSQL_CONSULTA4()).toString(),
									jTRecibmed);
					
				}
				else
				{
					// Without permission the criteria are dropped, the table is reloaded pinned to
					// order -10, and a warning dialog follows the reload.
					sql = new StringBuffer(dlloConsRecib.getSQL_CONSULTA3()).append(" AND ORC.NUMEROORDENCOMPRA = -10 ").toString();
					repaintTable(new StringBuffer(sql).append(dlloConsRecib.getSQL_CONSULTA4()).toString(),jTRecibmed);
					JOptionPane.showMessageDialog(VentanaPrincipal.vtp,"No tiene permisos para consultar estos registros","Requiere Autorización",JOptionPane.WARNING_MESSAGE);
				}
			}
		}

		/**
		 * Digits-only input, such as "900123", is returned unquoted for a numeric comparison.
		 * Anything else, such as "900123-4", is quoted with inner quotes doubled. Input that is
		 * only spaces trims to empty and becomes the literal '' since \d+ needs at least one
		 * digit.
		 */
		private String literalIdentificacion(String valor) {
			String v = valor.trim();
			if(v.matches("\\d+"))
			{
				return v;
			}
			return "'" + v.replace("'", "''") + "'";
		}

		/**
		 * Always returns 0; this panel only searches and selects.
		 */
		public int insert() {
			
			return 0;
		}

		public void delete() {
			
		}

		public void update() {
			
		}

		public void pintaVentana() {
			
		}

		/**
		 * Resets every criteria field and the selection state. With registro empty, Accept refuses
		 * to close until a row is picked again.
		 */
		public void clearFields() {
			jDCFechaOrdCompra.setDateString("");
			jTFHoraOrdCompra.setText("");
			jTFNumOrdCompra.setText("");
			jTFProveedor.setText("");
			// The combo is made editable only for the reset and locked again; upRow uses the same
			// sequence.
			jCBTipoCpr.setEditable(true);
			jCBTipoCpr.setSelectedIndex(0);
			jCBTipoCpr.setEditable(false);
			jCBTipoCpr.repaint();
			jDTFecEntrega.setDateString("");
			jTFCodArticulo.setText("");
			jTFDescripcArtic.setText("");
			jTFNitProveedor.setText("");
			// owner and registro hold the last picked row; clearing them here means a new search
			// starts with no selection.
			owner = "";
			registro.clear();
		}

		public String getId() {
			return id;
		}

		/**
		 * Reloads the shared model with the new SQL and then signals an insert at row 0 so
		 * listeners refresh; the table argument is only repainted.
		 */
		public void repaintTable(String ConsultaSql, JTable table) 
		{
			tm.insertarRenovarDatos(ConsultaSql);
			tm.fireTableRowsInserted(0,0);
			table.repaint();
		}

		/**
		 * Copies the selected row into the criteria fields and the static registro map that
		 * callers read through getValue. Each column named here must hold a non-null value, since
		 * toString is called on it directly.
		 */
		public void upRow(IntapTable table) {
			int fila = table.getSelectedRow();
			jDCFechaOrdCompra.setDateString(table.getValueByColName(fila,"FEC ORD. CPR.").toString().trim());
			jTFHoraOrdCompra.setText(table.getValueByColName(fila,"HORA ORD. CPR.").toString().trim());
			jTFNumOrdCompra.setText(table.getValueByColName(fila,"NUM. ORD. CPR.").toString().trim());
			jTFProveedor.setText(table.getValueByColName(fila,"PROVEEDOR").toString().trim());
			jCBTipoCpr.setEditable(true);
			jCBTipoCpr.setSelectedItem(table.getValueByColName(fila,"TIPOCOMPRA").toString().trim());
			jCBTipoCpr.setEditable(false);
			jCBTipoCpr.repaint();
			jDTFecEntrega.setDateString(table.getValueByColName(fila,"FEC. ENTREGA").toString().trim());
			// Article code and description are search criteria only, not result columns, so they
			// are blanked rather than filled from the row.
			jTFCodArticulo.setText("");
			jTFDescripcArtic.setText("");
			
			// The hidden label keeps the supplier id of the chosen row, while the visible NIT
			// field gets the identification column.
			jLabelIdproveedor.setText(table.getValueByColName(fila,"IDPROVEEDOR").toString().trim());
			jTFNitProveedor.setText(table.getValueByColName(fila,"ID. PROVEEDOR").toString().trim());
			table.getValueByColName(fila,"ESTADO").toString().trim();
			owner = table.getValueByColName(fila, "USRINGRESA").toString().trim();
			// ID is stored first so Accept can check it. A result column with the caption ID would
			// overwrite it in the loop below.
			registro.put("ID", jTFNumOrdCompra.getText());
			// Every column is copied, hidden ones included, under its header caption as the key.
			int numcolumnas = table.getColumnCount();
			for(int i=0;i<numcolumnas;i++)
			{
				String colName = table.getColumnName(i);	
				registro.put(colName,table.getValueByColName(fila,colName).toString().trim());
			}
		}
		public void upRow(JTable table) {
			
			
		}
		public void previousPage() {

		}

		public void nextPage() {
			
		}

		public void informOperationToAdmin(String msg) {
			
		}
		/**
		 * Delegates to the inventory helper; the article picker button runs this SQL.
		 */
		public String getSqlArticulos() {
			return DlloConsInventHelper.getSqlArticulos();
		}
		/**
		 * Fixed purchase type list of code and description pairs, so the combo always starts with
		 * three entries.
		 */
		public ComboModelForComboBoxNColumns cargarTipoCpr()
		{
			String datos[][] = {{"L","Local"},{"N","Nacional"},{"I","Internacional"}};
			return new ComboModelForComboBoxNColumns(datos,true);
		}
		/**
		 * SQL for the supplier picker, taken from the receipt query helper.
		 */
		public String sqlProveedores() {
			return dlloConsRecib.sqlProveedores();
		}


	}
	/**
	 * Static so the chosen row outlives the panel and the dialog; each new panel replaces it with
	 * an empty map in its constructor.
	 */
	private static HashMap registro = null;
	/**
	 * Static result flag: 1 after Accept with a selection or after a double click, 0 after Cancel
	 * or a refused Accept.
	 */
	private static int exitoso=0;
	/**
	 * Set by the controller constructor, then assigned again from the same value in initialize.
	 */
	private TableSorter sorter;
	private ControlPnOrdCom controlador;
	
	private PanelOrdenCompra jIFRecibmed;
	private JPanel jPanel = null;
	private JPanel jPanelCriterios = null;
	/**
	 * Public, hidden and zero sized; used only to carry the chosen row's supplier id.
	 */
	public JLabel jLabelIdproveedor = null;
	private JLabel jLabelFechaOrdCompra = null;
	private JLabel jLabelHoraOrdCompra = null;
	private JLabel jLabelNumOrdCompra = null;
	private JLabel jLabelProveedor = null;
	private JLabel jLabelTipoCpr = null;
	private JLabel jLabelFecEntrega = null;
	private JLabel jLabelItem = null;
	public JDateChooser jDCFechaOrdCompra = null;
	public IntapJTFHora jTFHoraOrdCompra = null;
	public IntapTextfield jTFNumOrdCompra = null;
	public IntapTextfield jTFProveedor = null;
	public IntapComboBox jCBTipoCpr = null;
	public JDateChooser jDTFecEntrega = null;
	public IntapTextfield jTFCodArticulo = null;
	private JScrollPane jScrollPane = null;
	public IntapTable jTRecibmed = null;

	/**
	 * Entering user of the last picked row, filled by upRow and blanked by clearFields.
	 */
	public String owner = null;
	/**
	 * Permission key passed to the select checks; written by the controller constructor.
	 */
	public String id = null; 

	private JPanel jPanelUsuario = null;
	private JLabel jLabelUsuarioSt = null;
	private JLabel jLabelFechaSt = null;
	private JLabel jLBUsuarioSt = null;
	private JLabel jLBFechaSt = null;
	private JLabel jLabel = null;
	public IntapTextfield jTFDescripcArtic = null;
	private JButton jButton = null;
	public IntapTextfield jTFNitProveedor = null;
	private JLabel jLabel1 = null;
	private JButton jButton1 = null;
	private JPanel jPanel1 = null;
	private JButton jButton2 = null;
	private JButton jButton3 = null;
	/**
	 * Dialog whose toolbar refrescarToolbar updates; must be set through setCdpadre before either
	 * picker button is used.
	 */
	private IntapPopupDialog cdpadre;

	/**
	 * Order matters: the controller sets id and sorter and runs the first query, initialize builds
	 * the widgets on that sorter, and only then is the shared registro replaced with an empty map.
	 */
	public PanelOrdenCompra(String id) 
	{	
		this.controlador = new ControlPnOrdCom(id);
		initialize(sorter);
		registro = new HashMap();
	}

	/**
	 * This method initializes this
	 */
	private void initialize(TableSorter sorter) 
	{
		// Stores the same sorter the controller already assigned; the table built later in this
		// call uses it.
		this.sorter = sorter;
		GridBagConstraints consGridBagConstraints9 = new GridBagConstraints();
		consGridBagConstraints9.insets = new Insets(5, 5, 5, 5);
		consGridBagConstraints9.fill = GridBagConstraints.BOTH;
		consGridBagConstraints9.weighty = 1.0D;
		consGridBagConstraints9.weightx = 1.0D;
		consGridBagConstraints9.gridy = 0;
		consGridBagConstraints9.gridx = 0;
		// The inner panel fills the whole popup, and the popup is fixed at 566 by 421 by giving it
		// equal preferred, minimum and maximum sizes.
		setLayout(new GridBagLayout());
		add(getJPanel(), consGridBagConstraints9);
		setSize(566, 421);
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
		// Four stacked rows: criteria at row 0, the results table at row 1 (the only row that
		// grows both ways), Accept and Cancel at row 2, and user and date at row 3. They are added
		// in a different order from their grid rows.
		if(jPanel == null)
		{
			jPanel = new JPanel();
			GridBagConstraints consGridBagConstraints6 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints5 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints7 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints8 = new GridBagConstraints();
			consGridBagConstraints7.insets = new Insets(1, 5, 7, 6);
			consGridBagConstraints7.fill = GridBagConstraints.NONE;
			consGridBagConstraints7.weighty = 0.0D;
			consGridBagConstraints7.weightx = 0.0D;
			consGridBagConstraints7.gridy = 3;
			consGridBagConstraints7.gridx = 0;
			consGridBagConstraints6.insets = new Insets(1, 5, 0, 6);
			consGridBagConstraints6.fill = GridBagConstraints.BOTH;
			consGridBagConstraints6.weighty = 1.0D;
			consGridBagConstraints6.weightx = 1.0D;
			consGridBagConstraints6.gridy = 1;
			consGridBagConstraints6.gridx = 0;
			consGridBagConstraints8.insets = new Insets(1, 5, 1, 6);
			consGridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints8.weighty = 0.0;
			consGridBagConstraints8.weightx = 1.0;
			consGridBagConstraints8.gridy = 2;
			consGridBagConstraints8.gridx = 0;
			consGridBagConstraints5.insets = new Insets(6, 5, 0, 6);
			consGridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints5.weighty = 0.0;
			consGridBagConstraints5.weightx = 1.0;
			consGridBagConstraints5.gridy = 0;
			consGridBagConstraints5.gridx = 0;
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJPanelCriterios(), consGridBagConstraints5);
			jPanel.add(getJScrollPane(), consGridBagConstraints6);
			jPanel.add(getJPanelUsuario(), consGridBagConstraints7);
			jPanel.add(getJPanel1(), consGridBagConstraints8);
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
		// Criteria labels sit on rows 1, 3 and 5 with their fields on rows 2, 4 and 6 just below.
		// The hidden supplier id label shares the cell of the order date label.
		if(jPanelCriterios == null)
		{
			jPanelCriterios = new JPanel();
			jPanelCriterios.setLayout(new GridBagLayout());
			GridBagConstraints gridBagConstIdproveedor = new GridBagConstraints();
			gridBagConstIdproveedor.insets = new Insets(1, 1, 1, 1);
			gridBagConstIdproveedor.fill = GridBagConstraints.VERTICAL;
			gridBagConstIdproveedor.anchor = GridBagConstraints.WEST;
			gridBagConstIdproveedor.weightx = 0.5D;
			gridBagConstIdproveedor.gridwidth = GridBagConstraints.REMAINDER;
			
			GridBagConstraints consGridBagConstraints42 = new GridBagConstraints();
			consGridBagConstraints42.gridheight = GridBagConstraints.RELATIVE;
			consGridBagConstraints42.gridwidth = GridBagConstraints.RELATIVE;
			consGridBagConstraints42.gridy = 1;
			consGridBagConstraints42.gridx = 1;
			GridBagConstraints consGridBagConstraints43 = new GridBagConstraints();
			consGridBagConstraints43.anchor = GridBagConstraints.WEST;
			consGridBagConstraints43.insets = new Insets(5, 5, 0, 1);
			consGridBagConstraints43.gridwidth = 2;
			consGridBagConstraints43.gridy = 1;
			consGridBagConstraints43.gridx = 1;
			GridBagConstraints consGridBagConstraints45 = new GridBagConstraints();
			consGridBagConstraints45.anchor = GridBagConstraints.WEST;
			consGridBagConstraints45.insets = new Insets(5, 2, 0, 1);
			consGridBagConstraints45.gridy = 1;
			consGridBagConstraints45.gridx = 3;
			GridBagConstraints consGridBagConstraints44 = new GridBagConstraints();
			consGridBagConstraints44.insets = new Insets(1, 5, 2, 1);
			consGridBagConstraints44.fill = GridBagConstraints.BOTH;
			consGridBagConstraints44.weighty = 1.0D;
			consGridBagConstraints44.weightx = 1.0D;
			consGridBagConstraints44.gridwidth = 2;
			consGridBagConstraints44.gridy = 2;
			consGridBagConstraints44.gridx = 1;
			GridBagConstraints consGridBagConstraints46 = new GridBagConstraints();
			consGridBagConstraints46.insets = new Insets(2, 2, 1, 1);
			consGridBagConstraints46.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints46.weightx = 1.0D;
			consGridBagConstraints46.gridy = 2;
			consGridBagConstraints46.gridx = 3;
			GridBagConstraints consGridBagConstraints47 = new GridBagConstraints();
			consGridBagConstraints47.anchor = GridBagConstraints.WEST;
			consGridBagConstraints47.insets = new Insets(5, 1, 0, 1);
			consGridBagConstraints47.gridwidth = 4;
			consGridBagConstraints47.gridy = 1;
			consGridBagConstraints47.gridx = 4;
			GridBagConstraints consGridBagConstraints53 = new GridBagConstraints();
			consGridBagConstraints53.anchor = GridBagConstraints.WEST;
			consGridBagConstraints53.insets = new Insets(1, 2, 0, 9);
			consGridBagConstraints53.gridy = 3;
			consGridBagConstraints53.gridx = 6;
			GridBagConstraints consGridBagConstraints55 = new GridBagConstraints();
			consGridBagConstraints55.anchor = GridBagConstraints.WEST;
			consGridBagConstraints55.insets = new Insets(2, 5, 0, 1);
			consGridBagConstraints55.gridwidth = 2;
			consGridBagConstraints55.gridy = 5;
			consGridBagConstraints55.gridx = 1;
			GridBagConstraints consGridBagConstraints54 = new GridBagConstraints();
			consGridBagConstraints54.insets = new Insets(1, 2, 1, 9);
			consGridBagConstraints54.fill = GridBagConstraints.BOTH;
			consGridBagConstraints54.weighty = 1.0D;
			consGridBagConstraints54.weightx = 1.0D;
			consGridBagConstraints54.gridy = 4;
			consGridBagConstraints54.gridx = 6;
			GridBagConstraints consGridBagConstraints56 = new GridBagConstraints();
			consGridBagConstraints56.insets = new Insets(1, 5, 5, 0);
			consGridBagConstraints56.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints56.weightx = 1.0D;
			consGridBagConstraints56.gridy = 6;
			consGridBagConstraints56.gridx = 1;
			GridBagConstraints consGridBagConstraints50 = new GridBagConstraints();
			consGridBagConstraints50.insets = new Insets(1, 5, 1, 1);
			consGridBagConstraints50.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints50.weightx = 1.0D;
			consGridBagConstraints50.gridwidth = 3;
			consGridBagConstraints50.gridy = 4;
			consGridBagConstraints50.gridx = 1;
			GridBagConstraints consGridBagConstraints48 = new GridBagConstraints();
			consGridBagConstraints48.insets = new Insets(1, 1, 2, 1);
			consGridBagConstraints48.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints48.weightx = 1.0D;
			consGridBagConstraints48.gridwidth = 2;
			consGridBagConstraints48.gridy = 2;
			consGridBagConstraints48.gridx = 4;
			GridBagConstraints consGridBagConstraints49 = new GridBagConstraints();
			consGridBagConstraints49.anchor = GridBagConstraints.WEST;
			consGridBagConstraints49.insets = new Insets(1, 5, 0, 1);
			consGridBagConstraints49.ipadx = 19;
			consGridBagConstraints49.gridwidth = 3;
			consGridBagConstraints49.gridy = 3;
			consGridBagConstraints49.gridx = 1;
			GridBagConstraints consGridBagConstraints52 = new GridBagConstraints();
			consGridBagConstraints52.insets = new Insets(1, 2, 2, 9);
			consGridBagConstraints52.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints52.weightx = 1.0D;
			consGridBagConstraints52.gridy = 2;
			consGridBagConstraints52.gridx = 6;
			GridBagConstraints consGridBagConstraints58 = new GridBagConstraints();
			consGridBagConstraints58.insets = new Insets(1, 2, 5, 5);
			consGridBagConstraints58.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints58.weightx = 1.0D;
			consGridBagConstraints58.gridwidth = 4;
			consGridBagConstraints58.gridy = 6;
			consGridBagConstraints58.gridx = 3;
			GridBagConstraints consGridBagConstraints62 = new GridBagConstraints();
			consGridBagConstraints62.insets = new Insets(1, 1, 1, 1);
			consGridBagConstraints62.gridy = 4;
			consGridBagConstraints62.gridx = 4;
			GridBagConstraints consGridBagConstraints51 = new GridBagConstraints();
			consGridBagConstraints51.insets = new Insets(5, 2, 0, 9);
			consGridBagConstraints51.anchor = GridBagConstraints.WEST;
			consGridBagConstraints51.gridy = 1;
			consGridBagConstraints51.gridx = 6;
			consGridBagConstraints47.anchor = GridBagConstraints.WEST;
			consGridBagConstraints43.anchor = GridBagConstraints.WEST;
			GridBagConstraints consGridBagConstraints57 = new GridBagConstraints();
			consGridBagConstraints57.insets = new Insets(2, 2, 0, 5);
			consGridBagConstraints57.gridwidth = 4;
			consGridBagConstraints57.gridy = 5;
			consGridBagConstraints57.gridx = 3;
			GridBagConstraints consGridBagConstraints61 = new GridBagConstraints();
			consGridBagConstraints61.insets = new Insets(1, 1, 0, 1);
			consGridBagConstraints61.anchor = GridBagConstraints.WEST;
			consGridBagConstraints61.ipadx = -22;
			consGridBagConstraints61.gridy = 3;
			consGridBagConstraints61.gridx = 5;
			consGridBagConstraints51.anchor = GridBagConstraints.WEST;
			GridBagConstraints consGridBagConstraints59 = new GridBagConstraints();
			consGridBagConstraints59.insets = new Insets(0, 1, 6, 1);
			consGridBagConstraints59.gridy = 6;
			consGridBagConstraints59.gridx = 2;
			consGridBagConstraints45.anchor = GridBagConstraints.WEST;
			consGridBagConstraints57.anchor = GridBagConstraints.WEST;
			consGridBagConstraints55.anchor = GridBagConstraints.WEST;
			GridBagConstraints consGridBagConstraints60 = new GridBagConstraints();
			consGridBagConstraints60.anchor = GridBagConstraints.CENTER;
			consGridBagConstraints60.insets = new Insets(1, 1, 1, 1);
			consGridBagConstraints60.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints60.weightx = 1.0D;
			consGridBagConstraints60.gridy = 4;
			consGridBagConstraints60.gridx = 5;
			consGridBagConstraints49.anchor = GridBagConstraints.WEST;
			// Each widget is created lazily by its getter the first time this add runs, so the
			// getters below return the same instance on later calls.
			jPanelCriterios.add(getJLabelIdproveedor(), consGridBagConstraints42);
			jPanelCriterios.add(getJLabelFechaOrdCompra(), consGridBagConstraints43);
			jPanelCriterios.add(getJDCFechaOrdCompra(), consGridBagConstraints44);
			jPanelCriterios.add(getJLabelHoraOrdCompra(), consGridBagConstraints45);
			jPanelCriterios.add(getJTFHoraOrdCompra(), consGridBagConstraints46);
			jPanelCriterios.add(getJLabelNumOrdCompra(), consGridBagConstraints47);
			jPanelCriterios.add(getJTFNumOrdCompra(), consGridBagConstraints48);
			jPanelCriterios.add(getJLabelProveedor(), consGridBagConstraints49);
			jPanelCriterios.add(getJTFProveedor(), consGridBagConstraints50);
			jPanelCriterios.add(getJLabelTipoCpr(), consGridBagConstraints51);
			jPanelCriterios.add(getJCBTipoCpr(), consGridBagConstraints52);
			jPanelCriterios.add(getJLabelFecEntrega(), consGridBagConstraints53);
			jPanelCriterios.add(getJTFFecEntrega(), consGridBagConstraints54);
			jPanelCriterios.add(getJLabelItem(), consGridBagConstraints55);
			jPanelCriterios.add(getJTFCodArticulo(), consGridBagConstraints56);
			jPanelCriterios.add(getJLabel(), consGridBagConstraints57);
			jPanelCriterios.add(getJTFDescripcArtic(), consGridBagConstraints58);
			jPanelCriterios.add(getJButton(), consGridBagConstraints59);
			jPanelCriterios.add(getJTFNitProveedor(), consGridBagConstraints60);
			jPanelCriterios.add(getJLabel1(), consGridBagConstraints61);
			jPanelCriterios.add(getJButton1(), consGridBagConstraints62);
			
			jPanelCriterios.setPreferredSize(new Dimension(545, 127));
			jPanelCriterios.setMinimumSize(new Dimension(545, 127));
			jPanelCriterios.setMaximumSize(new Dimension(545, 127));
		}
		return jPanelCriterios;
	}

	/**
	 * This method initializes jLabelIdproveedor	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelIdproveedor() {
		// Zero size plus setVisible(false) keep this label out of the layout while upRow still
		// writes into it.
		if(jLabelIdproveedor == null)
		{
			jLabelIdproveedor = new JLabel();
			jLabelIdproveedor.setText("IDPROVEEDOR");
			jLabelIdproveedor.setMinimumSize(new Dimension(0, 0));
			jLabelIdproveedor.setMaximumSize(new Dimension(0, 0));
			jLabelIdproveedor.setPreferredSize(new Dimension(0, 0));
			jLabelIdproveedor.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelIdproveedor.setHorizontalTextPosition(SwingConstants.LEADING); 
			jLabelIdproveedor.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelIdproveedor.setVisible(false);
		}
		return jLabelIdproveedor;
	}
	/**
	 * This method initializes jLabelFechaOrdCompra	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelFechaOrdCompra() {
		if(jLabelFechaOrdCompra == null)
		{
			jLabelFechaOrdCompra = new JLabel();
			jLabelFechaOrdCompra.setText("Fecha Ord. Compra");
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
	 * This method initializes jDCFechaOrdCompra	
	 * 	
	 * @return JDateChooser	
	 */
	private JDateChooser getJDCFechaOrdCompra() 
	{
		// Not required, so an empty order date is allowed and simply adds no condition in select.
		if(jDCFechaOrdCompra == null) 
		{
			jDCFechaOrdCompra = new JDateChooser();
			jDCFechaOrdCompra.setName("Fecha Ord. Compra");
			jDCFechaOrdCompra.setDateString("");
			jDCFechaOrdCompra.setMinimumSize(new Dimension(135, 20));
			jDCFechaOrdCompra.setMaximumSize(new Dimension(135, 20));
			jDCFechaOrdCompra.setPreferredSize(new Dimension(135, 20));
			jDCFechaOrdCompra.setRequerido(false);
		}
		return jDCFechaOrdCompra;
	}
	/**
	 * This method initializes jLabelHoraOrdCompra	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelHoraOrdCompra() 
	{
		if(jLabelHoraOrdCompra == null)
		{
			jLabelHoraOrdCompra = new JLabel();
			jLabelHoraOrdCompra.setText("Hora Ord. Compra");
			jLabelHoraOrdCompra.setMinimumSize(new Dimension(127, 16));
			jLabelHoraOrdCompra.setMaximumSize(new Dimension(127, 16));
			jLabelHoraOrdCompra.setPreferredSize(new Dimension(127, 16));
			jLabelHoraOrdCompra.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelHoraOrdCompra.setHorizontalTextPosition(SwingConstants.LEADING); 
			jLabelHoraOrdCompra.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelHoraOrdCompra;
	}
	/**
	 * This method initializes jTFHoraOrdCompra	
	 * 	
	 * @return IntapJTFHora	
	 */
	public IntapJTFHora getJTFHoraOrdCompra() 
	{
		if(jTFHoraOrdCompra == null)
		{
			jTFHoraOrdCompra = new IntapJTFHora();
			jTFHoraOrdCompra.setMaximumSize(new Dimension(127, 20));
			jTFHoraOrdCompra.setMinimumSize(new Dimension(127, 20));
			jTFHoraOrdCompra.setPreferredSize(new Dimension(127, 20));
			jTFHoraOrdCompra.setLongitud(15);
			jTFHoraOrdCompra.setMayuscula(true);
			jTFHoraOrdCompra.setName("Hora Ord. Compra");
		}
		return jTFHoraOrdCompra;
	}
	/**
	 * This method initializes jLabelNumOrdCompra	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelNumOrdCompra() 
	{
		if(jLabelNumOrdCompra == null)
		{
			jLabelNumOrdCompra = new JLabel();
			jLabelNumOrdCompra.setText("Num. Ord. Compra");
			jLabelNumOrdCompra.setMinimumSize(new Dimension(130, 16));
			jLabelNumOrdCompra.setMaximumSize(new Dimension(130, 16));
			jLabelNumOrdCompra.setPreferredSize(new Dimension(130, 16));
			jLabelNumOrdCompra.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelNumOrdCompra.setHorizontalTextPosition(SwingConstants.LEADING); 
			jLabelNumOrdCompra.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelNumOrdCompra;
	}
	/**
	 * This method initializes jTFNumOrdCompra	
	 * 	
	 * @return IntapTextfield	
	 */
	public IntapTextfield getJTFNumOrdCompra()
	{
		if(jTFNumOrdCompra == null)
		{
			jTFNumOrdCompra = new IntapTextfield();
			jTFNumOrdCompra.setMaximumSize(new Dimension(130, 20));
			jTFNumOrdCompra.setMinimumSize(new Dimension(130, 20));
			jTFNumOrdCompra.setPreferredSize(new Dimension(130, 20));
			// setTipo and setLongitud are field settings of the shared text field class; select
			// relies on this field's text being usable as a bare number.
			jTFNumOrdCompra.setTipo(1);
			jTFNumOrdCompra.setLongitud(12);
			jTFNumOrdCompra.setMayuscula(true);
			jTFNumOrdCompra.setName("Num. Ord. Compra");
		}
		return jTFNumOrdCompra;
	}
	/**
	 * This method initializes jLabelProveedor	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelProveedor() 
	{
		if(jLabelProveedor == null)
		{
			jLabelProveedor = new JLabel();
			jLabelProveedor.setText("Proveedor");
			jLabelProveedor.setMinimumSize(new Dimension(246, 16));
			jLabelProveedor.setMaximumSize(new Dimension(246, 16));
			jLabelProveedor.setPreferredSize(new Dimension(246, 16));
			jLabelProveedor.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelProveedor.setHorizontalTextPosition(SwingConstants.LEADING); 
			jLabelProveedor.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelProveedor;
	}
	/**
	 * This method initializes jTFProveedor	
	 * 	
	 * @return IntapTextfield	
	 */
	public IntapTextfield getJTFProveedor() 
	{
		if(jTFProveedor == null)
		{
			jTFProveedor = new IntapTextfield();
			jTFProveedor.setMaximumSize(new Dimension(265, 20));
			jTFProveedor.setMinimumSize(new Dimension(265, 20));
			jTFProveedor.setPreferredSize(new Dimension(265, 20));
			jTFProveedor.setLongitud(60);
			jTFProveedor.setMayuscula(true);
			jTFProveedor.setName("Proveedor");
		}
		return jTFProveedor;
	}
	/**
	 * This method initializes jLabelTipoCpr	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelTipoCpr() 
	{
		if(jLabelTipoCpr == null)
		{
			jLabelTipoCpr = new JLabel();
			jLabelTipoCpr.setText("Tipo Compra");
			// Zero-sized label and combo keep purchase type out of view; clearFields and upRow
			// still update the combo, but select never reads it.
			jLabelTipoCpr.setMinimumSize(new Dimension(0, 0));
			jLabelTipoCpr.setMaximumSize(new Dimension(0, 0));
			jLabelTipoCpr.setPreferredSize(new Dimension(0, 0));
			jLabelTipoCpr.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelTipoCpr.setHorizontalTextPosition(SwingConstants.LEADING); 
			jLabelTipoCpr.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelTipoCpr;
	}
	/**
	 * This method initializes jCBTipoCpr	
	 * 	
	 * @return IntapComboBox	
	 */
	public IntapComboBox getJCBTipoCpr()
	{
		if (jCBTipoCpr == null)
		{
			jCBTipoCpr = new IntapComboBox();
			// The model comes from the controller, so this getter must not run before the
			// controller exists.
			jCBTipoCpr = new IntapComboBox(controlador.cargarTipoCpr());
			// The list is fixed at three entries, so the warning only appears if the combo model
			// drops them.
			if(jCBTipoCpr.getItemCount()<=0)
			{
				JOptionPane.showMessageDialog(jIFRecibmed, "No existen TipoCpr(s)...");
			}
			jCBTipoCpr.setPreferredSize(new Dimension(0, 0));
			jCBTipoCpr.setMinimumSize(new Dimension(0, 0));
			jCBTipoCpr.setMaximumSize(new Dimension(0, 0));
			jCBTipoCpr.setName("Tipo Compra");
			// Starts on the first entry, the same index clearFields resets to.
			jCBTipoCpr.setSelectedIndex(0);
			jCBTipoCpr.setEditable(false);
			jCBTipoCpr.setEnabled(true);
		}
		return jCBTipoCpr;
	}
	/**
	 * This method initializes jLabelFecEntrega	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelFecEntrega() 
	{
		if(jLabelFecEntrega == null)
		{
			jLabelFecEntrega = new JLabel();
			jLabelFecEntrega.setText("Fecha entrega");
			jLabelFecEntrega.setMinimumSize(new Dimension(131, 16));
			jLabelFecEntrega.setMaximumSize(new Dimension(131, 16));
			jLabelFecEntrega.setPreferredSize(new Dimension(131, 16));
			jLabelFecEntrega.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelFecEntrega.setHorizontalTextPosition(SwingConstants.LEADING); 
			jLabelFecEntrega.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelFecEntrega;
	}
	/**
	 * This method initializes jDTFecEntrega	
	 * 	
	 * @return JDateChooser	
	 */
	private JDateChooser getJTFFecEntrega() 
	{
		// Unlike the order date chooser, no required flag is set here.
		if(jDTFecEntrega == null) 
		{
			jDTFecEntrega = new JDateChooser();
			jDTFecEntrega.setDateString("");
			jDTFecEntrega.setMaximumSize(new Dimension(131, 20));
			jDTFecEntrega.setMinimumSize(new Dimension(131, 20));
			jDTFecEntrega.setPreferredSize(new Dimension(131, 20));
			jDTFecEntrega.setName("Fecha entrega");
		}
		return jDTFecEntrega;
	}
	/**
	 * This method initializes jLabelItem	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelItem() 
	{
		if(jLabelItem == null)
		{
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
	 * @return IntapTextfield	
	 */
	public IntapTextfield getJTFCodArticulo() 
	{
		if(jTFCodArticulo == null)
		{
			jTFCodArticulo = new IntapTextfield();
			jTFCodArticulo.setMaximumSize(new Dimension(114, 20));
			jTFCodArticulo.setMinimumSize(new Dimension(114, 20));
			jTFCodArticulo.setPreferredSize(new Dimension(114, 20));
			// Article code length and type settings feed the subquery in select, where the code is
			// placed unquoted.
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
	 * @return IntapTable	
	 */
	public IntapTable getJTRecibmed()
	{
		// Built on the sorter, which must already be set; that is why the controller is created
		// first.
		if(jTRecibmed == null)
		{
			jTRecibmed = new IntapTable();
			jTRecibmed = new IntapTable(sorter);
			// Auto resize is off so the zero widths of hidden columns hold and the table scrolls
			// sideways instead of squeezing columns.
			jTRecibmed.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			tamanoColumnas(jTRecibmed);
			// Linking the header to the sorter makes header clicks sort and control-clicks add a
			// compound sort key.
			sorter.setTableHeader(jTRecibmed.getTableHeader());
			jTRecibmed.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
			jTRecibmed.addMouseListener(new MouseAdapter() {
				// Every release reloads the chosen row into the fields and registro; a second
				// click then accepts and closes without pressing Accept.
				public void mouseReleased(MouseEvent e) {
					upRow();
					if(e.getClickCount()==2)
					{
						exitoso = 1;
						cerrar();
					}
				}
			});
			
			jTRecibmed.setVerifyInputWhenFocusTarget(false);
			// Single selection keeps upRow and registro tied to exactly one row.
			jTRecibmed.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return jTRecibmed;
	}
	
	/**
	 * Climbs four parents to reach the enclosing popup dialog, so the panel must sit at exactly
	 * that depth inside an IntapPopupDialog. The dialog is hidden and disposed before the
	 * connection is closed.
	 */
	protected void cerrar() {
		IntapPopupDialog cd = (IntapPopupDialog) getParent().getParent().getParent().getParent();
		cd.setVisible(false);
		cd.dispose();		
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
	 * Sizes columns to their content, then collapses columns 0, 1, 8, 16 and 17 to zero width.
	 * Their data stays in the model, so upRow still copies them. Indices at or past the column
	 * count are skipped, so a shorter result set does not fail.
	 */
	private void tamanoColumnas(IntapTable table)
	{
		table.autoSizeColumnWidth();
		int ocultosClienteSol[] = {0,1,8,16,17};
		int ocultos[] = ocultosClienteSol;
		int totCols = table.getColumnCount();
		for(int i=0;i<ocultos.length;i++)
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
	 * The scroll pane creates the results table the first time it is built.
	 */
	private JScrollPane getJScrollPane() 
	{
		if(jScrollPane == null)
		{
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTRecibmed());
			jScrollPane.setPreferredSize(new Dimension(545, 202));
			jScrollPane.setMinimumSize(new Dimension(545, 202));
			jScrollPane.setMaximumSize(new Dimension(545, 202));
		}
		return jScrollPane;
	}
	/**
	 * This method initializes jPanelUsuario	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelUsuario() {
		// The large right insets on the value labels push the user and date text against the
		// caption column.
		if(jPanelUsuario == null)
		{
			jPanelUsuario = new JPanel();
			GridBagConstraints consGridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints4 = new GridBagConstraints();
			consGridBagConstraints4.anchor = GridBagConstraints.WEST;
			consGridBagConstraints4.insets = new Insets(2, 3, 6, 328);
			consGridBagConstraints4.gridy = 1;
			consGridBagConstraints4.gridx = 1;
			consGridBagConstraints3.anchor = GridBagConstraints.WEST;
			consGridBagConstraints3.insets = new Insets(5, 3, 1, 328);
			consGridBagConstraints3.gridy = 0;
			consGridBagConstraints3.gridx = 1;
			consGridBagConstraints1.anchor = GridBagConstraints.WEST;
			consGridBagConstraints1.insets = new Insets(5, 5, 1, 3);
			consGridBagConstraints1.gridy = 0;
			consGridBagConstraints1.gridx = 0;
			consGridBagConstraints2.anchor = GridBagConstraints.WEST;
			consGridBagConstraints2.insets = new Insets(2, 5, 5, 3);
			consGridBagConstraints2.gridy = 1;
			consGridBagConstraints2.gridx = 0;
			jPanelUsuario.setLayout(new GridBagLayout());
			jPanelUsuario.add(getJLabelUsuarioSt(), consGridBagConstraints1);
			jPanelUsuario.add(getJLabelFechaSt(), consGridBagConstraints2);
			jPanelUsuario.add(getJLBUsuarioSt(), consGridBagConstraints3);
			jPanelUsuario.add(getJLBFechaSt(), consGridBagConstraints4);
			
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
		if(jLabelUsuarioSt == null){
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
		if(jLabelFechaSt == null){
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
		if(jLBUsuarioSt == null) {
			jLBUsuarioSt = new JLabel();
			// Shows the logged-in user name at build time; it is not refreshed later.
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
		if(jLBFechaSt == null) {
			jLBFechaSt = new JLabel();
			// Shows the timestamp from the shared database helper once, when the label is built.
			// If that call throws SQLException, the local clock is used instead and the error is
			// printed.
			try {
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(), "/", false));
			} catch (SQLException e) {
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis()), "/", false));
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
		if(jLabel == null){
			jLabel = new JLabel();
			jLabel.setText("Descripción Artículo");
			jLabel.setPreferredSize(new Dimension(397, 16));
			jLabel.setMinimumSize(new Dimension(397, 16));
			jLabel.setMaximumSize(new Dimension(397, 16));
		}
		return jLabel;
	}
	/**
	 * This method initializes jTFDescripcArtic	
	 * 	
	 * @return IntapTextfield	
	 */
	public IntapTextfield getJTFDescripcArtic() {
		if(jTFDescripcArtic == null) {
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
		// Opens an article picker popup on the inventory article SQL, with columns 0, 3 and 4
		// hidden in the picker.
		if(jButton == null){
			jButton = new JButton();
			jButton.setPreferredSize(new Dimension(20, 20));
			jButton.setMinimumSize(new Dimension(20, 20));
			jButton.setMaximumSize(new Dimension(20, 20));
			jButton.setText("...");
			jButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					String sqlArticulos = controlador.getSqlArticulos();
					int ocultos[] = {0,3,4};//no muestra en el popupstand estas columnas
					PanelStandard pstand = new PanelStandard(
							sqlArticulos,
							"art.CODIGOARTICULO",
							"art.DESCRIPCION",
							"CÓDIGO",
							"DESCRIPCIÓN",
							"",
							"Código",
							"Descripción",
							ocultos,
							VentanaPrincipal.dc);
					// The picker's registro is read right after getInstance returns. If no ID is
					// present, code and description are left unchanged.
					IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Artículos");
						if(pstand.registro.get("ID")!=null){
							jTFCodArticulo.setText((String)pstand.registro.get("CÓDIGO"));
							jTFDescripcArtic.setText((String)pstand.registro.get("DESCRIPCIÓN"));
						}
					// Runs whether or not an article was picked, and needs cdpadre to be set
					// already.
					refrescarToolbar();
				}
			});			
		}
		return jButton;
	}
	/**
	 * This method initializes jTFNitProveedor	
	 * 	
	 * @return IntapTextfield	
	 */
	public IntapTextfield getJTFNitProveedor() {
		if(jTFNitProveedor == null){
			jTFNitProveedor = new IntapTextfield();
			jTFNitProveedor.setPreferredSize(new Dimension(108, 20));
			jTFNitProveedor.setMinimumSize(new Dimension(108, 20));
			jTFNitProveedor.setMaximumSize(new Dimension(108, 20));
			jTFNitProveedor.setName("Nit Proveedor");
		}
		return jTFNitProveedor;
	}
	/**
	 * This method initializes jLabel1	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel1() {
		if(jLabel1 == null){
			jLabel1 = new JLabel();
			jLabel1.setText("Nit Proveedor");
			jLabel1.setPreferredSize(new Dimension(130, 16));
			jLabel1.setMinimumSize(new Dimension(130, 16));
			jLabel1.setMaximumSize(new Dimension(130, 16));
		}
		return jLabel1;
	}
	/**
	 * This method initializes jButton1	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButton1() {
		// Opens a supplier picker on the receipt helper's supplier SQL with its first column
		// hidden. A pick fills both the supplier name and the NIT, so the next search filters on
		// both.
		if(jButton1 == null){
			jButton1 = new JButton();
			jButton1.setPreferredSize(new Dimension(20, 20));
			jButton1.setMinimumSize(new Dimension(20, 20));
			jButton1.setMaximumSize(new Dimension(20, 20));
			jButton1.setText("...");
			jButton1.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					String sqlArticulos = controlador.sqlProveedores();
					int ocultos[] = {0};//no muestra en el popupstand estas columnas
					PanelStandard pstand = new PanelStandard(
							sqlArticulos,
							"TER.IDENTIFICACION",
							"TER.RAZONSOCIAL",
							"IDENTIFICACIÓN",
							"RAZÓN SOCIAL",
							"",
							"Identificación",
							"Razón Social",
							ocultos,
							VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Proveedores");
						if(pstand.registro.get("ID")!=null)
						{
							jTFProveedor.setText((String)pstand.registro.get("RAZÓN SOCIAL"));
							jTFNitProveedor.setText((String)pstand.registro.get("IDENTIFICACIÓN"));
						}
					refrescarToolbar();
				}
			});
		}
		return jButton1;
	}
	protected void guardar() {
	}

	/**
	 * Toolbar search action routed to the controller's select.
	 */
	protected void buscar() {
		controlador.select();
		
	}

	protected void nuevo() {
		controlador.clearFields();
	}

	protected void eliminar() {
			
	}

	protected void atras() {
	controlador.previousPage();
		
	}

	protected void siguiente() {
		controlador.nextPage();
	}
	/**
	 * Always reads the results table field, whatever table raised the event.
	 */
	protected void upRow() {
		controlador.upRow(jTRecibmed);
	}
	/**
	 * Lets outside code reset the static flag, for example before the dialog is opened again.
	 */
	public static void setExitoso(int valor)
	{
			exitoso = valor;
	}
	/**
	 * This method initializes jPanel1	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel1() 
	{
		if(jPanel1 == null)
		{
			jPanel1 = new JPanel();
			GridBagConstraints consGridBagConstraints21 = new GridBagConstraints();
			// The left inset on Accept and the right inset on Cancel center the pair of buttons in
			// the 545-wide row.
			consGridBagConstraints21.insets = new Insets(0, 5, 0, 185);
			consGridBagConstraints21.gridy = 0;
			consGridBagConstraints21.gridx = 1;
			GridBagConstraints consGridBagConstraints11 = new GridBagConstraints();
			consGridBagConstraints11.insets = new Insets(0, 164, 0, 5);
			consGridBagConstraints11.gridy = 0;
			consGridBagConstraints11.gridx = 0;
			jPanel1.setLayout(new GridBagLayout());
			jPanel1.add(getJButton2(), consGridBagConstraints11);
			jPanel1.add(getJButton3(), consGridBagConstraints21);
			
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
	private JButton getJButton2() 
	{
		if(jButton2 == null)
		{
			jButton2 = new JButton();
			jButton2.setText("Aceptar");
			jButton2.setPreferredSize(new Dimension(93, 20));
			jButton2.setMinimumSize(new Dimension(93, 20));
			jButton2.setMaximumSize(new Dimension(93, 20));
			jButton2.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) 
				{
					// Only upRow puts ID into registro, so Accept works only after a row has been
					// clicked since the last reset or panel creation.
					if(PanelOrdenCompra.registro.get("ID")!=null)
					{
						exitoso = 1; 
						cerrar();
					}
					else
					{
						JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "Debe seleccionar un registro de la lista",
								"Sin seleccionar registro",
								JOptionPane.ERROR_MESSAGE);
						// A refused Accept leaves the dialog open and marks the result as not
						// successful.
						exitoso = 0;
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
		if(jButton3 == null){
			jButton3 = new JButton();
			jButton3.setText("Cancelar");
			jButton3.setPreferredSize(new Dimension(93, 20));
			jButton3.setMinimumSize(new Dimension(93, 20));
			jButton3.setMaximumSize(new Dimension(93, 20));
			jButton3.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Cancel always closes with failure, even when a row was selected; registro
					// keeps that row.
					exitoso=0;
					cerrar();
				}
			});
		}
		return jButton3;
	}
	
	/**
	 * Returns null only when registro was never created. Otherwise the key must be one stored by
	 * upRow, ID or a column caption, because a missing key makes get return null and toString
	 * throws.
	 */
	public static String getValue(String key)
	{
		String dato = null;
		if(registro!=null)
		{
			dato = registro.get(key).toString();
		}
		return dato;
	}
	/**
	 * Meant to be read once the dialog is closed, to tell Accept (1) from Cancel (0).
	 */
	public static int getExitoso() {
		return exitoso;
	}
	/**
	 * Cambia el estado inicial de los botones del toolbar
	 *
	 */
	public void refrescarToolbar()
	{
		cdpadre.reiniciaToolbar();
		cdpadre.cambiarEstado(0,false);
		cdpadre.cambiarEstado(4,false);
		
		cdpadre.cambiarEstado(1,true); 
		cdpadre.cambiarEstado(6,true);
		cdpadre.cambiarEstado(7,true); 
		
		cdpadre.cambiarEstado(2,true);
	}
	/**
	 * Must be called by the code that builds the dialog before either picker button is pressed.
	 */
	public void setCdpadre(IntapPopupDialog dialog)
	{
		cdpadre = dialog;
	}
}
