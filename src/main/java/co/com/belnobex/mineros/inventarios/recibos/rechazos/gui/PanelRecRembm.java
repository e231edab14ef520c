/*
 * Builds a popup panel for recording how much of each item of a remission was received. An inner
 * controller opens its own database connection and builds the table query from the user's select
 * permissions. It loads a paged, sortable table, copies the clicked row into the form fields, and
 * on save checks the typed quantity against the dispatched quantity before asking the data access
 * object to update the detail. The row-selection fields (item, codProducto, cantDespachada and
 * others) are written by upRow and read by insert. numRemision must be set before the controller
 * is built, because its query uses that number. The controller must exist before initialize,
 * because the table is built on its sorter. The connection is closed when the panel is removed
 * from its window.
 */
package co.com.belnobex.mineros.inventarios.recibos.rechazos.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import co.com.belnobex.mineros.inventarios.DlloConsInventHelper;
import co.com.belnobex.mineros.inventarios.recibos.rechazos.DlloConsRmbmen;
import co.com.belnobex.mineros.inventarios.recibos.rechazos.RmbmdeTO;

import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.dialogs.IntapPopupPanel;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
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
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.HashMap;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

import org.apache.log4j.Logger;

public class PanelRecRembm extends IntapPopupPanel {

	/**
	 * Dispatched quantity of the selected row, parsed by upRow from the "CANTIDAD REMISIÓN"
	 * column; insert rejects any received quantity above it.
	 */
	public double cantDespachada;
	/**
	 * Parent component for insert's warning dialogs; only the first constructor sets it, so with
	 * the second one it stays null.
	 */
	private JIFRmbmen padre;

	/**
	 * Dialog that hosts this panel, set through setCdpadre; refrescarToolbar needs it set first or
	 * it throws NullPointerException.
	 */
	private IntapPopupDialog cdpadre;

	/**
	 * Holds the most recent panel built by getInstance; each call replaces it.
	 */
	private static PanelRecRembm panelRemisi=null;
	/**
	 * Static map shared by every instance: each constructor replaces it with an empty map, clear
	 * sets it to null, and getValue reads from it.
	 */
	private static HashMap registro=null;
	//controlador de la ventana principal (panel) maneja los datos a visualizar
	private ControlPNRecibo controlador=null;
	/**
	 * Copied from the controller so the table and the controller share the same sorter and model.
	 */
	private TableSorter sorter=null;
	/**
	 * Static, so setId on any instance changes the value getId returns for all of them.
	 */
	private static String id;
	/**
	 * codProducto through idArticulo hold the selected row's values; upRow fills them and the
	 * controller's nuevo empties them, and an empty item means no row is selected.
	 */
	public String codProducto="";
	public String desProducto="";
	public String numRemision="";
	public String item="";
	public String idArticulo="";
	
	/**
	 * Static status value that getInstance resets to 0 and that getExitoso and setExitoso expose.
	 */
	private static int exitoso=0;
	private Logger logs = Logger.getLogger(PanelRecRembm.class);
	
	private JLabel jLabel1 = null;
	private JPanel jPanel = null;
	private JScrollPane jScrollPane = null;
	/**
	 * Public table of remission items; clicking a row loads it into the form through the
	 * controller's upRow.
	 */
	public IntapTable jTRegistros = null;
	private JPanel jPanel2 = null;
	private JLabel getJLabelUsr = null;
	private JLabel jLabel3 = null;
	private JLabel jLBUsuario = null;
	private JLabel jLBFechaSt = null;
	public int tipo = 0;
	private JLabel jLabel = null;
	private IntapTextfield jTFCodprd = null;
	private MinerosValorTextfield jTFCantidad = null;
	private JLabel jLabel6 = null;
	private JLabel jLBDescProducto = null;
	/**
	 * Hidden, zero-size field kept in the header panel and reachable through its public getter.
	 */
	public IntapTextfield jTFIdProducto = null;
	private JLabel jLBNumRm = null;
	private JLabel jLBDescArt = null;

	/**
	 * The steps must stay in this order: numRemision before the controller (its query uses it),
	 * the controller before initialize (the table needs its sorter), and initialize before setting
	 * the number label.
	 */
	public PanelRecRembm(String id, String numRemision, JIFRmbmen padre) {
		super();
		setId(id);
		this.padre = padre;
		this.numRemision=numRemision;
		controlador=new ControlPNRecibo(id);
		sorter=controlador.getSorter();
		registro=new HashMap();
		initialize();
				// jLBNumRm exists only after initialize has built the header panel, so this must
				// come after it.
				jLBNumRm.setText(this.numRemision);
	}

	/**
	 * Variant used by getInstance; param is taken as the remission number, and neither the parent
	 * nor the number label is set here.
	 */
	public PanelRecRembm(String id,int tipo, String param) {
		super();
		setId(id);
		this.tipo=tipo;
		this.numRemision=param;
		controlador=new ControlPNRecibo(id);
		sorter=controlador.getSorter();
		registro=new HashMap();
		initialize();
			
	}

	/**
	 * Controller behind the panel: owns the connection and a table model that pages 50 rows at a
	 * time, and reads and writes the outer panel's form fields directly.
	 */
	private class ControlPNRecibo implements DefaultControlForJIF {
		private TableSorter sorter;
		private ScrollableTableModelWithArrayList tm;
		private Connection conGui;
		/**
		 * Screen identifier checked against the logged-in user's permissions.
		 */
		private String id;
		private String sql;
		private DlloConsRmbmen dcRemision = null;
		
		/**
		 * If opening the connection fails, the stack trace is printed and the table model is still
		 * built with conGui left null.
		 */
		public ControlPNRecibo(String id) {
			dcRemision = DlloConsRmbmen.getInstance();

			this.id=id;
			try {
				this.conGui=dcRemision.ds.dbAS.openConGui();
				} catch (SQLException e) {e.printStackTrace();}
				// Filter chosen by permission: global select shows the rows of this remission
				// number, owner select shows rows entered by the logged-in user, and otherwise the
				// condition 1 = -10 is never true, so the table comes up empty.
				if(VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario)){
				this.sql=dcRemision.getSQL_RMBARTIC()+" AND RMB.NUMREMISION = "+numRemision;
				tm=new ScrollableTableModelWithArrayList(conGui,sql);
				tm.setTamanoPage(50);
				sorter=new TableSorter(tm);
			}
				else if(VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario)){
					// The owner filter does not restrict by remission number, so it can list rows
					// from several remissions.
					this.sql=dcRemision.getSQL_RMBARTIC()+" AND RMB.USRINGRESA = '"+VentanaLogueo.usuario+"'";
					tm=new ScrollableTableModelWithArrayList(conGui,sql);
					tm.setTamanoPage(50);
					sorter=new TableSorter(tm);
			}
				else {
					// sin permisos de consulta: condicion que no devuelve registros
					this.sql=dcRemision.getSQL_RMBARTIC()+" AND 1 = -10";
					tm=new ScrollableTableModelWithArrayList(conGui,sql);
					tm.setTamanoPage(50);
					sorter=new TableSorter(tm);
			}
		
		}
		
		/**
		 * Clears the selected row and the form; setting the quantity value to null shows an empty
		 * field. cantDespachada keeps its last value until the next upRow.
		 */
		public void nuevo() {
			codProducto="";
			desProducto="";
			item="";
			jTFCodprd.setText("");
			jTFCantidad.setValue(null);
			jLBDescProducto.setText("");
			idArticulo="";
		}

		/**
		 * Rebuilds the query from the permissions current at call time, so a permission change
		 * takes effect on the next reload.
		 */
		public void select() {
			sql=getSqlPermisos();
			repaintTable(sql, jTRegistros);
			
		}

		private String getSqlPermisos() {
			if(VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario))
				return dcRemision.getSQL_RMBARTIC()+" AND RMB.NUMREMISION = "+numRemision;
			else if(VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario))
				return dcRemision.getSQL_RMBARTIC()+" AND RMB.USRINGRESA = '"+VentanaLogueo.usuario+"'";
			// sin permisos de consulta: condicion que no devuelve registros
			return dcRemision.getSQL_RMBARTIC()+" AND 1 = -10";
		}


		/**
		 * Filters by remission number alone, whatever the user's permissions; getInstance uses
		 * this for the first load.
		 */
		public void selectAll() {
			String sql2 = "";
				sql2=dcRemision.getSQL_RMBARTIC()+" AND RMB.NUMREMISION = "+numRemision;
			sql=dcRemision.getSQL_RMBARTIC()+" AND RMB.NUMREMISION = "+numRemision;
			repaintTable(sql2,jTRegistros);
			
		}	
		
		
		/**
		 * Returns 0 when the row was saved or no item was selected, and 1 when the quantity
		 * exceeds the dispatched amount or the database update fails. Example: with cantDespachada
		 * 10, typing 12 shows the warning and returns 1 with the form kept, while typing 10 is
		 * saved.
		 */
		public int insert()  {
			String estadoRec = "CAN";
			int estado=0;
			
			try {
				// Pushes the typed text into the field's value so getValue below and getRmbmdeTO
				// see what the user entered; if parsing fails, the trace is printed and the
				// previous value stays.
				jTFCantidad.commitEdit();
			} catch (ParseException e2) {
				e2.printStackTrace();
			}
			double cantidad = 0;
			try {
				// A null value becomes the text "null", which parseDouble rejects, so cantidad
				// stays 0 and passes the check against any dispatched quantity of 0 or more.
				cantidad = Double.parseDouble(jTFCantidad.getValue()+"");
			} catch (Exception e2) {
				e2.printStackTrace();
			}
			
			String sqlEstate = "";
			if(item!=null && item.trim().length()>0){
				try {
					RmbmdeTO datosTO = getRmbmdeTO();
					// Equality is accepted: receiving exactly the dispatched quantity is allowed.
					if(cantidad<=cantDespachada){
						// The remission state changes only after the detail edit succeeds; if
						// editarDetalle throws, cambiaEstadoRemision is skipped.
						dcRemision.editarDetalle(datosTO,null);
						dcRemision.cambiaEstadoRemision(numRemision);
					}
					else{
						JOptionPane.showMessageDialog(padre, "La cantidad a recibir no debe superar la cantidad despachada, por favor verifique sus datos", "Recibo de Remisión", JOptionPane.WARNING_MESSAGE);
						estado=1;
					}
				} catch (SQLException e1) {
					
					logs.error("Error al tratar de editar un item para la remisión "+numRemision, e1);
					// Keeps the SQL error code as text so the messages below can tell a duplicate
					// apart from other failures.
					sqlEstate = e1.getErrorCode()+"";
					estado=1;
				}
			}
			else {
				JOptionPane.showMessageDialog(padre, "Debe seleccionar un item de la lista", "Recibo de Remisión", JOptionPane.WARNING_MESSAGE);}
			
			// Error code -803 gets the duplicate-record message; any other non-empty code gets the
			// generic message naming the remission.
			if(sqlEstate.equalsIgnoreCase("-803"))
				JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "El registro ya existe por favor verifique sus datos", "Registro Duplicado", JOptionPane.ERROR_MESSAGE);
			else if(sqlEstate.trim().length()>0)
				JOptionPane.showMessageDialog(null, "Error al tratar de editar un item para la remisión "+numRemision);
			
			// On success, the form is cleared and the table is reloaded with the permission-based
			// query, so the saved quantity appears in its row.
			if(estado==0){
				nuevo();
				select();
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
		}

		public String getId() {
			return null;
		}

		  /**
		   * Reloads the model with the given query, then fires a rows-inserted event at row 0 and
		   * repaints so the table shows the new data.
		   */
		  public void repaintTable(String ConsultaSql, JTable table) {
				  tm.insertarRenovarDatos(ConsultaSql);
				    tm.fireTableRowsInserted(0, 0);
				    table.repaint();
		   		  }

			/**
			 * Reads the selected row through the column names shown in the table, so renaming a
			 * column in the query breaks this lookup. The received quantity is displayed with the
			 * pattern #,##0.00, so 1234.5 shows as 1,234.50 with the default locale's separators.
			 */
			public void upRow(JTable table) {
				
				DecimalFormat dispFormat = new DecimalFormat("#,##0.00");
				
				int fila = table.getSelectedRow();
				
				double cantidad = 0;
				
				try {
					// A non-numeric received quantity is ignored and the field shows 0.00.
					cantidad = new Double(((IntapTable) table).getValueByColName(fila, "CANTIDAD RECIBIDA").toString().trim()).doubleValue();
				} catch (NumberFormatException e) {
				}
								
				item=((IntapTable) table).getValueByColName(fila, "ITEM").toString().trim();
				codProducto=((IntapTable) table).getValueByColName(fila, "CÓD. ARTÍCULO").toString().trim();
				desProducto=((IntapTable) table).getValueByColName(fila, "DESCRIPCIÓN").toString().trim();
				idArticulo=((IntapTable) table).getValueByColName(fila, "IDARTICULO").toString().trim();
				// Reset before parsing, so an unreadable dispatched quantity leaves 0; insert then
				// rejects any positive quantity for that row.
				cantDespachada=0;
				String cndsp=((IntapTable) table).getValueByColName(fila, "CANTIDAD REMISIÓN").toString().trim();
				try {
					cantDespachada=Double.parseDouble(cndsp);
				} catch (Exception e2) {}
				
				jTFCodprd.setText(((IntapTable) table).getValueByColName(fila, "CÓD. ARTÍCULO").toString().trim());
				// Only the text is set here; insert's commitEdit turns it back into the field's
				// value.
				jTFCantidad.setText(dispFormat.format(cantidad));
				jLBDescProducto.setText(desProducto);
				
			}
			
			/**
			 * Paging moves within the current query of the model, 50 rows per page.
			 */
			public void previousPage() {
				tm.previousPage();
			}
		
			public void nextPage() {
				tm.nextPage();
			}

			public void informOperationToAdmin(String msg) {
				
			}
		  
			
			public TableSorter getSorter() {
				return sorter;
			}

			public void setSorter(TableSorter sorter) {
				this.sorter = sorter;
			}

			protected String getSqlArticulos(){
				return DlloConsInventHelper.getSqlArticulos();
			}
			
			/**
			 * Builds the update data from the quantity field's value as text, the remission number
			 * and the selected item; insert calls it after commitEdit, so the typed quantity is
			 * used.
			 */
			public RmbmdeTO getRmbmdeTO(){
				RmbmdeTO datosTO = new RmbmdeTO();
				datosTO.setCantrecibidmed(jTFCantidad.getValue()+"");
				datosTO.setNumremision(numRemision);
				datosTO.setItem(item);
				return datosTO;
			}
			
		}

	/**
	 * This method initializes this
	 */
	private void initialize() {
		// Lays out three rows in one column: header fields at row 0, the table at row 1, which
		// takes all extra space through weight 1 and fill BOTH, and the user and date footer at
		// row 2.
		GridBagConstraints consGridBagConstraints111 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints12 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints13 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints51 = new GridBagConstraints();
		consGridBagConstraints111.insets = new Insets(6, 5, 1, 12);
		consGridBagConstraints111.gridy = 0;
		consGridBagConstraints111.gridx = 0;
		consGridBagConstraints12.insets = new Insets(1, 5, 0, 12);
		consGridBagConstraints12.fill = GridBagConstraints.BOTH;
		consGridBagConstraints12.weighty = 1.0;
		consGridBagConstraints12.weightx = 1.0;
		consGridBagConstraints12.gridy = 1;
		consGridBagConstraints12.gridx = 0;
		consGridBagConstraints13.insets = new Insets(1, 5, 12, 12);
		consGridBagConstraints13.gridy = 2;
		consGridBagConstraints13.gridx = 0;
		consGridBagConstraints51.insets = new Insets(1, 217, 1, 10);
		consGridBagConstraints51.gridy = 1;
		consGridBagConstraints51.gridx = 0;
		consGridBagConstraints51.anchor = GridBagConstraints.SOUTHEAST;
		this.setLayout(new GridBagLayout());
		this.add(getJPanel(), consGridBagConstraints111);
		this.add(getJScrollPane(), consGridBagConstraints12);
		this.add(getJPanel2(), consGridBagConstraints13);
		// The size set here is overridden by the fixed preferred, minimum and maximum size of 558
		// x 425 for any layout manager that honours them.
		this.setSize(570, 340);
		this.setName("Recibo de Remsión");
		this.setPreferredSize(new Dimension(558, 425));
		this.setMinimumSize(new Dimension(558, 425));
		this.setMaximumSize(new Dimension(558, 425));
	}

	/**
	 * This method initializes jLabel1
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel1() {
		if (jLabel1 == null) {
			jLabel1 = new JLabel();
			jLabel1.setText("Número Remisión ");
			jLabel1.setPreferredSize(new Dimension(113, 18));
			jLabel1.setMinimumSize(new Dimension(113, 18));
			jLabel1.setMaximumSize(new Dimension(113, 18));
		}
		return jLabel1;
	}

	/**
	 * This method initializes jPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel() {
		// Header grid: row 1 holds the captions (remission number, article code, description,
		// quantity) and row 2 their values in the same columns. The hidden id field shares the
		// cell of the remission-number caption.
		if (jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints consGridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints5 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints7 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints8 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints9 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints10 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints6 = new GridBagConstraints();
			consGridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints8.weightx = 1.0;
			consGridBagConstraints8.gridheight = GridBagConstraints.RELATIVE;
			consGridBagConstraints8.gridwidth = GridBagConstraints.RELATIVE;
			consGridBagConstraints8.gridy = 1;
			consGridBagConstraints8.gridx = 1;
			consGridBagConstraints9.insets = new Insets(1, 0, 1, 1);
			consGridBagConstraints9.ipady = 4;
			consGridBagConstraints9.ipadx = 110;
			consGridBagConstraints9.gridy = 2;
			consGridBagConstraints9.gridx = 1;
			consGridBagConstraints3.insets = new Insets(0, 1, 0, 1);
			consGridBagConstraints3.gridy = 1;
			consGridBagConstraints3.gridx = 2;
			consGridBagConstraints5.insets = new Insets(1, 1, 1, 0);
			consGridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints5.weightx = 1.0;
			consGridBagConstraints5.gridy = 2;
			consGridBagConstraints5.gridx = 4;
			consGridBagConstraints2.insets = new Insets(0, 0, 0, 1);
			consGridBagConstraints2.gridy = 1;
			consGridBagConstraints2.gridx = 1;
			consGridBagConstraints4.insets = new Insets(1, 1, 1, 1);
			consGridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints4.weightx = 1.0;
			consGridBagConstraints4.gridy = 2;
			consGridBagConstraints4.gridx = 2;
			consGridBagConstraints7.insets = new Insets(1, 1, 1, 1);
			consGridBagConstraints7.gridy = 2;
			consGridBagConstraints7.gridx = 3;
			 consGridBagConstraints10.insets = new Insets(0, 1, 0, 1);
			consGridBagConstraints10.gridy = 1;
			consGridBagConstraints10.gridx = 3;
			consGridBagConstraints6.insets = new Insets(0, 1, 0, 0);
			consGridBagConstraints6.gridy = 1;
			consGridBagConstraints6.gridx = 4;
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJLabel1(), consGridBagConstraints2);
			jPanel.add(getJLabel(), consGridBagConstraints3);
			jPanel.add(getJTFCodprd(), consGridBagConstraints4);
			jPanel.add(getJTFCantidad(), consGridBagConstraints5);
			jPanel.add(getJLabel6(), consGridBagConstraints6);
			jPanel.add(getJLBDescProducto(), consGridBagConstraints7);
			jPanel.add(getJTFIdProducto(), consGridBagConstraints8);
			jPanel.add(getJLBNumRm(), consGridBagConstraints9);
			jPanel.add(getJLBDescArt(), consGridBagConstraints10);
			jPanel.setPreferredSize(new Dimension(553, 40));
			jPanel.setMinimumSize(new Dimension(553, 40));
			jPanel.setMaximumSize(new Dimension(553, 40));
		}
		return jPanel;
	}

	/**
	 * This method initializes jTRegistros
	 * 
	 * @return IntapTable
	 */
	private IntapTable getJTRegistros() {
		// The table is bound to the controller's sorter, so it must run after the controller
		// exists.
		if (jTRegistros == null) {
			jTRegistros = new IntapTable();
			jTRegistros = new IntapTable(sorter);
			tamanoColumnas(jTRegistros);
			// The sorter listens to header clicks to sort, including the compound sort described
			// in the tooltip.
			sorter.setTableHeader(jTRegistros.getTableHeader());
			jTRegistros.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
			// Selection is read on mouse release, after the click has updated the selected row, so
			// upRow sees the new row.
			jTRegistros.addMouseListener(new MouseAdapter() {
				public void mouseReleased(MouseEvent mouseEvent) {
					controlador.upRow(jTRegistros);
					}
				});
			// Single selection keeps upRow working on exactly one row.
			jTRegistros.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			jTRegistros.setVerifyInputWhenFocusTarget(false);
			// Automatic resizing is off so the widths set by tamanoColumnas, including the
			// zero-width hidden column, are kept.
			jTRegistros.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		}
		return jTRegistros;
	}
	
	// Ajusta el ancho de las columnas y oculta las indicadas en ocultos
	private void tamanoColumnas(IntapTable table) {
		// Column 8 stays in the model and its values stay readable; only its display width becomes
		// zero. The bounds check skips it when the query returns 8 columns or fewer.
		table.autoSizeColumnWidth();
		int[] ocultos = {8};
		int totCols = table.getColumnCount();
		for(int i = 0; i < ocultos.length; i++) 
			if(ocultos[i] < totCols) {
				table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);  
			}		
	}

	/**
	 * This method initializes jScrollPane
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPane() {
		// Fixed at 553 x 234 to match the header and footer panel widths.
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTRegistros());
			jScrollPane.setPreferredSize(new Dimension(553, 234));
			jScrollPane.setMinimumSize(new Dimension(553, 234));
			jScrollPane.setMaximumSize(new Dimension(553, 234));
		}
		return jScrollPane;
	}

	/**
	 * This method initializes jPanel2
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel2() {
		// Footer with the user and date captions in column 0 and their values in column 1; the
		// large right inset of 356 keeps the values pressed to the left.
		if (jPanel2 == null) {
			jPanel2 = new JPanel();
			GridBagConstraints consGridBagConstraints20 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints21 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints22 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints23 = new GridBagConstraints();
			consGridBagConstraints20.insets = new Insets(5, 6, 1, 1);
			consGridBagConstraints20.gridy = 0;
			consGridBagConstraints20.gridx = 0;
			consGridBagConstraints21.insets = new Insets(2, 6, 6, 1);
			consGridBagConstraints21.gridy = 1;
			consGridBagConstraints21.gridx = 0;
			consGridBagConstraints22.insets = new Insets(5, 1, 1, 356);
			consGridBagConstraints22.gridy = 0;
			consGridBagConstraints22.gridx = 1;
			consGridBagConstraints23.insets = new Insets(2, 1, 6, 356);
			consGridBagConstraints23.gridy = 1;
			consGridBagConstraints23.gridx = 1;
			consGridBagConstraints23.anchor = GridBagConstraints.WEST;
			consGridBagConstraints22.anchor = GridBagConstraints.WEST;
			consGridBagConstraints20.anchor = GridBagConstraints.WEST;
			consGridBagConstraints21.anchor = GridBagConstraints.WEST;
			jPanel2.setLayout(new GridBagLayout());
			jPanel2.add(getJLabelUsr(), consGridBagConstraints20);
			jPanel2.add(getJLabel3(), consGridBagConstraints21);
			jPanel2.add(getJLBUsuario(), consGridBagConstraints22);
			jPanel2.add(getJLBFechaSt(), consGridBagConstraints23);
			jPanel2.setPreferredSize(new Dimension(553, 45));
			jPanel2.setMinimumSize(new Dimension(553, 45));
			jPanel2.setMaximumSize(new Dimension(553, 45));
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
			// The logged-in user is read once, when the label is built.
			jLBUsuario.setText(VentanaLogueo.usuario);
			jLBUsuario.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLBUsuario.setPreferredSize(new Dimension(133, 16));
			jLBUsuario.setMinimumSize(new Dimension(133, 16));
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
				// Uses the database server's current time, formatted with "/" separators; if that
				// query fails, the local clock is used instead. The text is not updated after
				// creation.
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(), "/", false));
			} catch (SQLException e) {
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis()), "/", false));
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
	 * insert runs only when every field in the header panel passes its own validation.
	 */
	protected void guardar() {
		if(isOKAllFields(this.jPanel))
			controlador.insert();
	}
	
	/**
	 * Reloads the table using the query allowed by the user's current permissions.
	 */
	protected void buscar(){
		controlador.select();
	}
	
	protected void nuevo() {
		controlador.nuevo();
	}
	
	/**
	 * Asks for confirmation only when a row is selected; answering Yes passes control to the
	 * controller's delete.
	 */
	protected void eliminar() {
		if(item != null && item.trim().length()>0){
			int resp = -1;
			
			resp=JOptionPane.showConfirmDialog(this, "¿Esta seguro que desea eliminar?, \nElija No para regresar y verificar los datos", "Eliminar Registro", JOptionPane.YES_NO_OPTION);
			
			if(resp==JOptionPane.YES_OPTION){
				controlador.delete();
			}
		}		
	}
	
	/**
	 * Llama al metodo que ejecuta el la accion para ir a la página anterior
	 */
	protected void atras(){
		controlador.previousPage();
	}
	
	/**
	 * Llama al metodo que ejecuta el la accion para ir a la página siguiente
	 */
	
	protected void siguiente(){
		controlador.nextPage();
	}
	
	/**
	 * Lets the toolbar load the current table selection into the form the same way a mouse click
	 * does.
	 */
	protected void upRow(){
		controlador.upRow(jTRegistros);
	}
		
	/**
	 * Builds a new panel on every call, replacing the static reference and the shared registro
	 * map. It loads the rows by remission number and resets exitoso to 0. Synchronized on the
	 * class, so concurrent calls build panels one at a time.
	 */
	public static synchronized PanelRecRembm getInstance(String id, int tipo, String param) {
		panelRemisi=new PanelRecRembm(id, tipo, param);
		panelRemisi.controlador.selectAll();
		setExitoso(0);
		return panelRemisi;
	}
	
	/**
	 * Returns null when the map has been cleared or the key is absent; otherwise it returns the
	 * stored value's toString.
	 */
	public static String getValue(String key){
		String dato=null;
		if(registro!=null){
		Object valor=registro.get(key);
		if(valor!=null)
			dato=valor.toString();
		}  
		return dato;
	}
	
	/**
	 * The next constructor call replaces the null with a new empty map.
	 */
	public static void clear(){ 
	registro=null; 
	  }
	
	public static int getExitoso() {
		return exitoso;
	}

	/**
	 * Climbs four parent levels to reach the hosting IntapPopupDialog; if the panel sits at a
	 * different depth, the cast throws ClassCastException. Disposing the dialog removes the panel,
	 * which triggers removeNotify.
	 */
	public void cerrar(){
		IntapPopupDialog cd = (IntapPopupDialog)this.getParent().getParent().getParent().getParent();
		cd.setVisible(false);
		cd.dispose();
	}

	/**
	 * Al cerrar el diálogo que contiene el panel se libera la conexión del panel.
	 */
	public void removeNotify() {
		// super runs first so Swing's own teardown finishes before the connection is closed; a
		// close failure is only printed.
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
	
	
	public String getId() {
		return id;
	}

	/**
	 * Writes the static id shared by all instances.
	 */
	public void setId(String nuevoId) {
		id=nuevoId;
	}

	public static void setExitoso(int valor) {
		exitoso=valor;
	}

	/**
	 * This method initializes jLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel() {
		if (jLabel == null) {
			jLabel = new JLabel();
			jLabel.setText("Cód. Artículo");
			jLabel.setPreferredSize(new Dimension(82, 18));
			jLabel.setMinimumSize(new Dimension(82, 18));
			jLabel.setMaximumSize(new Dimension(82, 18));
		}
		return jLabel;
	}

	/**
	 * This method initializes jTFCodprd	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFCodprd() {
		// Read-only and filled only by upRow; it is not required, so validation passes while it is
		// empty.
		if (jTFCodprd == null) {
			jTFCodprd = new IntapTextfield();
			jTFCodprd.setPreferredSize(new Dimension(82, 20));
			jTFCodprd.setMinimumSize(new Dimension(82, 20));
			jTFCodprd.setMaximumSize(new Dimension(82, 20));
			jTFCodprd.setRequerido(false);
			jTFCodprd.setName("Cód. Artículo");
			jTFCodprd.setTipo(1);
			jTFCodprd.setLongitud(9);
			jTFCodprd.setEditable(false);
		}
		return jTFCodprd;
	}

	/**
	 * This method initializes jTFCantidad	
	 * 	
	 * @return MinerosValorTextfield	
	 */
	private MinerosValorTextfield getJTFCantidad() {
		// The accepted range is 0 to 9999999, and the field is required, so guardar stops when it
		// fails validation.
		if (jTFCantidad == null) {
			jTFCantidad = new MinerosValorTextfield(7, 2);
			jTFCantidad.setPreferredSize(new Dimension(85, 20));
			jTFCantidad.setMinimumSize(new Dimension(85, 20));
			jTFCantidad.setMaximumSize(new Dimension(85, 20));
			jTFCantidad.setName("Cantidad");
			jTFCantidad.setTipo(1);
			jTFCantidad.setLongitud(10);
			jTFCantidad.setLimiteInferior(0);
			jTFCantidad.setLimiteSuperior(9999999);
			jTFCantidad.setRequerido(true);
			jTFCantidad.addFocusListener(new FocusListener() {
				// A null value makes insert parse the text "null" and fall back to a quantity of
				// 0.
				public void focusLost(FocusEvent arg0) {
					// SI EL CAMPO ESTA VACIO LO ALMACENA NULL
					if(jTFCantidad.getText().trim().length() == 0)
						jTFCantidad.setValue(null);
				}
				public void focusGained(FocusEvent arg0) {
				}
			});
		}
		return jTFCantidad;
	}

	/**
	 * This method initializes jLabel6	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel6() {
		if (jLabel6 == null) {
			jLabel6 = new JLabel();
			jLabel6.setText("Cantidad");
			jLabel6.setPreferredSize(new Dimension(85, 18));
			jLabel6.setMinimumSize(new Dimension(85, 18));
			jLabel6.setMaximumSize(new Dimension(85, 18));
		}
		return jLabel6;
	}

	/**
	 * This method initializes jLBDescProducto	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBDescProducto() {
		if (jLBDescProducto == null) {
			jLBDescProducto = new JLabel();
			jLBDescProducto.setText("");
			jLBDescProducto.setPreferredSize(new Dimension(267, 20));
			jLBDescProducto.setMinimumSize(new Dimension(267, 20));
			jLBDescProducto.setMaximumSize(new Dimension(267, 20));
		}
		return jLBDescProducto;
	}

    /**
     * Components inside nested JPanels are checked through recursion, and a JDateChooser is first
     * validated itself and then searched for child fields. Components of other types count as
     * valid, and an empty panel returns true. A ClassCastException is printed and checking moves
     * on to the next component.
     */
    public final boolean isOKAllFields(JPanel jPanel) {
        /* ------------------------------------------------------------------------
         * Runs the validation of every TextField, ComboBox or date chooser,
         * recursing into nested panels; stops at the first one that fails
         * ------------------------------------------------------------------------ */
        boolean b = true;
        Component[] panel = jPanel.getComponents();
        for (int i = 0; i < panel.length; i++) {
            try {
				if (panel[i] instanceof javax.swing.JPanel) {
					if(panel[i] instanceof JDateChooser){
						if(!((JDateChooser) panel[i]).runValidation()){
							b = false;
							break;
						}
					}
					if(!isOKAllFields((JPanel) panel[i])){
						b = false;
						break;
					}
				}else if (!isOKIntapComboOrTextField(panel[i])){
					b = false;
					break;
				}
			} catch (ClassCastException e) {
				e.printStackTrace();
			}
			
        }
        return b;
    }

    /**
     * Only IntapTextfield, IntapComboBox and IntapFormattedTextField are validated; every other
     * component returns true.
     */
    private boolean isOKIntapComboOrTextField(Component componente) {
        boolean b = true;
        String name = componente.getName();
        try {
			if (componente instanceof IntapTextfield) {
				if (!((IntapTextfield) componente).runValidate())
					b = false;
			} else if (componente instanceof IntapComboBox) {
				if (!((IntapComboBox) componente).runValidation())
					b = false;
			} else if (componente instanceof IntapFormattedTextField) {
				if (!((IntapFormattedTextField) componente).runValidate())
					b = false;
			}
		} catch (ClassCastException e) {
			e.printStackTrace();
		}
        return b;
    }
    
    /**
     * Shows an error dialog centred on this panel.
     */
    public void mensajeEmergente(String texto, String titulo){
		JOptionPane.showMessageDialog(this, texto, titulo,JOptionPane.ERROR_MESSAGE);
	}
	
	public IntapPopupDialog getCdpadre() {
		return cdpadre;
	}

	public void setCdpadre(IntapPopupDialog cdpadre) {
		this.cdpadre = cdpadre;	
	}
		
	/**
	 * Resets the host dialog's toolbar, then enables buttons 0, 4, 1, 6 and 7 and disables button
	 * 2. The calls run in this order, so these states override the reset.
	 */
	public void refrescarToolbar(){
		this.cdpadre.reiniciaToolbar();
		this.cdpadre.cambiarEstado(0, true);
		this.cdpadre.cambiarEstado(4, true);
		this.cdpadre.cambiarEstado(1, true);
		this.cdpadre.cambiarEstado(6, true);
		this.cdpadre.cambiarEstado(7, true);
		this.cdpadre.cambiarEstado(2, false);
	}

	/**
	 * This method initializes jTFIdProducto	
	 * 	
	 * @return IntapTextfield	
	 */
	public IntapTextfield getJTFIdProducto() {
		// Invisible and sized 0 x 0, so it takes no space in the header grid.
		if (jTFIdProducto == null) {
			jTFIdProducto = new IntapTextfield();
			jTFIdProducto.setVisible(false);
			jTFIdProducto.setMinimumSize(new Dimension(0, 0));
			jTFIdProducto.setMaximumSize(new Dimension(0, 0));
			jTFIdProducto.setPreferredSize(new Dimension(0, 0));
		}
		return jTFIdProducto;
	}

	/**
	 * This method initializes jLBNumRm	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBNumRm() {
		// Starts with a single space; the first constructor replaces it with the remission number,
		// and the second leaves it as is.
		if (jLBNumRm == null) {
			jLBNumRm = new JLabel();
			jLBNumRm.setText(" ");
		}
		return jLBNumRm;
	}

	/**
	 * This method initializes jLBDescArt	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBDescArt() {
		// Caption above the description value label; both are 267 pixels wide so they line up in
		// column 3.
		if (jLBDescArt == null) {
			jLBDescArt = new JLabel();
			jLBDescArt.setText("Descripción");
			jLBDescArt.setPreferredSize(new Dimension(267, 18));
			jLBDescArt.setMinimumSize(new Dimension(267, 18));
			jLBDescArt.setMaximumSize(new Dimension(267, 18));
		}
		return jLBDescArt;
	}
}
