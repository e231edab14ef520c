/*
 * Shows, for one purchase request, the purchase orders linked to it in a sortable table paged 50
 * rows at a time, with a header of the request's own fields and a footer with the logged user and
 * the current date. The constructor stores the request, then builds the inner controller, which
 * opens a GUI connection and builds the query once from the user's permissions; the panel then
 * takes the controller's sorter and lays out its components. Releasing the mouse on a row copies
 * that row's order number and item, and a double-click opens a modal detail panel for them and
 * then resets the host dialog's toolbar. The fields registro, id, exitoso and panelOCConsulta are
 * static and so shared by every instance; cerrar disposes the host dialog and closes the
 * controller's connection.
 */
package co.com.belnobex.mineros.compras.solicitudes.consulta.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.compras.solicitudes.SolicitudCOTO;
import co.com.belnobex.mineros.compras.solicitudes.consulta.DlloConsConsultasPedidos;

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
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.util.HashMap;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

import org.apache.log4j.Logger;

public class PanelOrdenCompraConsulta extends IntapPopupPanel {
	/**
	 * numOC and itemOC hold the "NUMERO OC" and "ITEM OC" values of the row last touched with the
	 * mouse; upRow writes them and the double-click handler reads them.
	 */
	protected String numOC;
	protected String itemOC;
	private JIFConsultasPedidos padre;
	/**
	 * Dialog hosting this panel; it must be set through setCdpadre before a row is double-clicked,
	 * because refrescarToolbar dereferences it.
	 */
	private IntapPopupDialog cdpadre; 
	/**
	 * Last instance built by getInstance; every call replaces it with a new panel.
	 */
	private static PanelOrdenCompraConsulta panelOCConsulta = null;
	/**
	 * Map read by getValue and set to null by clear; each constructor call swaps in a new empty
	 * map for all instances.
	 */
	private static HashMap registro = null;
	private ControlPanelOCConsulta controlador = null;
	private TableSorter sorter = null ;
	/**
	 * Static, so setId on any instance changes what getId returns on every instance; the
	 * controller keeps its own copy of the id.
	 */
	private static String id ;
	/**
	 * Status flag read through getExitoso; getInstance sets it back to 0.
	 */
	private static int exitoso = 0;
	private Logger logs = Logger.getLogger(PanelOrdenCompraConsulta.class);
	private JPanel jPanel;
	private JScrollPane jScrollPane;
	public IntapTable jTRegistros;
	private JPanel jPanel2;
	private JLabel getJLabelUsr;
	private JLabel jLabel3;
	private JLabel jLBUsuario;
    private JLabel jLBFechaSt;
    public int tipo = 0; 
    /**
     * Request shown by this panel; the controller constructor and initialize both read it, so it
     * must be non-null before either runs.
     */
    public SolicitudCOTO encSOC;
    public IntapTextfield jTFIdProducto;
    private JLabel jLabel;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLBTipoArt;
    private JLabel jLBUsrElabora;
    private JLabel jLBNumSCO;
    private JLabel jLBFechaElabora;
    private JLabel jLabel75;
    private JLabel jLabel76;
    private JLabel jLBUsrTermina;
    private JLabel jLBFechaTermina;
    private JLabel jLBClcCompra;
    private JLabel jLBEstado;
    private JLabel jLabel7;
	
	
	/**
	 * Owns the GUI connection, the paged table model and its sorter; the query is built once here,
	 * and the panel's paging and row reading all go through this object.
	 */
	private class ControlPanelOCConsulta implements DefaultControlForJIF{
		private TableSorter sorter ;
		private ScrollableTableModelWithArrayList tm;
		private Connection conGui;
		private String id ;
		private String sql;
		public DlloConsConsultasPedidos dcConsPedidos = null;
		
		public ControlPanelOCConsulta(String id){
			dcConsPedidos = DlloConsConsultasPedidos.getInstance();
			this.id  = id;
			try {
				// If opening the connection throws, the stack trace is printed, conGui stays null
				// and the table model below is built with that null connection.
				conGui = dcConsPedidos.ds.dbAS.openConGui();
			} catch (SQLException e) {
				e.printStackTrace();
			}
			// Three cases: global select permission lists every order of the request; owner
			// permission adds a condition on A.USRINGRESA; with neither, a condition on A.ITEM =
			// -10 is added, which keeps only rows whose item has that value.
			if(VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)){
	            sql = dcConsPedidos.getSQLOC(encSOC.getNumerosolicitudcompra(),encSOC.getId());
	            tm = new ScrollableTableModelWithArrayList(conGui,sql);
	            // Page size of 50 rows; previousPage and nextPage move through the result by this
	            // amount.
	            tm.setTamanoPage(50);
	            // The panel's constructor takes this sorter through getSorter, and the table is
	            // built on it.
	            sorter = new TableSorter(tm);	
	        }else if((VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario))){
	        	// Las comillas simples del usuario se duplican para que no rompan el literal SQL
	        	String sql2 = " AND A.USRINGRESA = '"+String.valueOf(VentanaLogueo.usuario).replace("'", "''")+"'";
	        	// For a logged user "ana" the appended text is " AND A.USRINGRESA = 'ana'", so it
	        	// must follow the base query's existing conditions.
	        	sql = dcConsPedidos.getSQLOC(encSOC.getNumerosolicitudcompra(),encSOC.getId()) + sql2;
	        	tm = new ScrollableTableModelWithArrayList(conGui,sql);
	        	tm.setTamanoPage(50);
	        	sorter = new TableSorter(tm);
	        }
	        else{
	        	String sql3 = " AND A.ITEM = -10";
	        	sql = dcConsPedidos.getSQLOC(encSOC.getNumerosolicitudcompra(),encSOC.getId()) + sql3;
	        	tm = new ScrollableTableModelWithArrayList(conGui,sql);
	            tm.setTamanoPage(50);
	            sorter = new TableSorter(tm);
	        }
		}
		
		
		public void nuevo() {
		}
		
		public void select(){
		}

	
		public void selectAll(){
			String sql3 = "";
		}
		
		
		public int insert(){
			int fallo = 0;
			return fallo;
		}
		
		
		public void delete(){
		}
		
		
		public void update(){
		}

		
		public void pintaVentana(){
        } 

		
		public void clearFields(){
			}
		
		public String getId() {
	        return id;
	    }	
		
		
		/**
		 * Reloads the model with a new query, fires a row-insert event on row 0 so that listening
		 * views refresh, then repaints the given table.
		 */
		public void repaintTable(String sql, JTable table){
	        tm.insertarRenovarDatos(sql);
	        tm.fireTableRowsInserted(0,0);
	        table.repaint();
	    }
	
	
		/**
		 * Reads the selected row by column name, so the query must return columns aliased "NUMERO
		 * OC" and "ITEM OC"; both values are trimmed before being stored in the panel's fields.
		 */
		public void upRow(JTable table){
			DecimalFormat df = new DecimalFormat("#,##0.00");
	        int fila = table.getSelectedRow();
	        numOC = ((IntapTable)table).getValueByColName(fila, "NUMERO OC").toString().trim();
	        itemOC = ((IntapTable)table).getValueByColName(fila, "ITEM OC").toString().trim();
		}
	
	
		public void previousPage() {
	        tm.previousPage();
	    }
		
		
		public void nextPage() {
	        tm.nextPage();
	    }
		
		
		public void informOperationToAdmin(String tabla){
		}
		

		public TableSorter getSorter() {
			return sorter;
		}

		
		public void setSorter(TableSorter sorter) {
			this.sorter = sorter;
		}
	}
	
	
	/**
	 * Order matters: encSOC must be set before the controller is built because its constructor
	 * reads it, and sorter must be taken before initialize because the table is created on it
	 * there.
	 */
	public PanelOrdenCompraConsulta(String id, SolicitudCOTO SCO) {
		super();
		setId(id);
		encSOC = SCO;
	    controlador = new ControlPanelOCConsulta(id);
	    sorter  = controlador.getSorter();
		registro = new HashMap();
		initialize();
	}

	
	/**
	 * Stacks four pieces in a single GridBag column: header panel in row 0, title label in row 1,
	 * table in row 2 and footer in row 3; only the table has weights and fill BOTH, so it alone
	 * takes any extra space.
	 */
	private void initialize(){
		GridBagConstraints consGridBagConstraints51 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints1 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints2 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints3 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints4 = new GridBagConstraints();
		

		consGridBagConstraints2.insets = new Insets(1,5,1,8);
		consGridBagConstraints2.fill = GridBagConstraints.BOTH;
		consGridBagConstraints2.weighty = 1.0;
		consGridBagConstraints2.weightx = 1.0;
		consGridBagConstraints2.gridy = 2;
		consGridBagConstraints2.gridx = 0;
		
		consGridBagConstraints51.insets = new Insets(1,217,1,10);
		consGridBagConstraints51.gridy =1;
		consGridBagConstraints51.gridx = 0;
		consGridBagConstraints51.anchor = GridBagConstraints.EAST;
		
		// The right inset of 578 pushes the footer against the left edge; the title label below
		// uses the same inset.
		consGridBagConstraints3.insets = new Insets(2,5,5,578);
		consGridBagConstraints3.gridy =3;
		consGridBagConstraints3.gridx = 0;
		consGridBagConstraints3.anchor = GridBagConstraints.WEST;
		
		consGridBagConstraints4.insets = new Insets(4,6,0,578);
		consGridBagConstraints4.gridy =1;
		consGridBagConstraints4.gridx = 0;
		consGridBagConstraints4.anchor = GridBagConstraints.SOUTHWEST;
		
		consGridBagConstraints1.insets = new Insets(6,7,4,5);
		consGridBagConstraints1.gridy = 0;
		consGridBagConstraints1.gridx = 0;
		consGridBagConstraints1.anchor = GridBagConstraints.WEST; 
		
		
		this.setLayout(new GridBagLayout());
		this.add(getJPanel(), consGridBagConstraints1);
		this.add(getJScrollPane(), consGridBagConstraints2);
		this.add(getJPanel2(), consGridBagConstraints3);
		this.add(getJLabel7(), consGridBagConstraints4);
		
		this.setSize(780, 522);
		this.setName("Ordenes de Compra Relacionadas");
		this.setPreferredSize(new java.awt.Dimension(558, 425));
		this.setMinimumSize(new java.awt.Dimension(558, 425));
		this.setMaximumSize(new java.awt.Dimension(558, 425));
		// Filling the header labels has to come after the layout above, because those labels are
		// created lazily inside getJPanel and are null until it runs.
		jLBClcCompra.setText(encSOC.getIdClasificacioncompra());
		jLBEstado.setText(encSOC.getEstado());
		jLBFechaElabora.setText(encSOC.getFechaElaboro());
		jLBFechaTermina.setText(encSOC.getFechaTermino());
		jLBNumSCO.setText(encSOC.getNumerosolicitudcompra());
		jLBTipoArt.setText(encSOC.getTipoarticulo());
		jLBUsrElabora.setText(encSOC.getUsuarioElabora());
		jLBUsrTermina.setText(encSOC.getUsuarioTermino());
	}
	 
	
	/**
	 * Null layout, so each child is placed by its own bounds: captions sit at x 0 and 352, values
	 * at x 187 and 540, on rows y 0, 19, 37 and 55; for example the "Estado" caption sits at
	 * 353,55 and its value at 540,55.
	 */
	private JPanel getJPanel() {
			if (jPanel == null) {
				jPanel = new JPanel();
				GridBagConstraints consGridBagConstraints1 = new GridBagConstraints();
				jPanel.setLayout(null);
				jPanel.add(getJTFIdProducto(), null);
				jPanel.add(getJLabel(), null);
				jPanel.add(getJLabel1(), null);
				jPanel.add(getJLabel2(), null);
				jPanel.add(getJLabel4(), null);
				jPanel.add(getJLabel5(), null);
				jPanel.add(getJLabel6(), null);
				jPanel.add(getJLBTipoArt(), null);
				jPanel.add(getJLBUsrElabora(), null);
				jPanel.add(getJLBNumSCO(), null);
				jPanel.add(getJLBFechaElabora(), null);
				jPanel.add(getJLabel75(), null);
				jPanel.add(getJLabel76(), null);
				jPanel.add(getJLBUsrTermina(), null);
				jPanel.add(getJLBFechaTermina(), null);
				jPanel.add(getJLBClcCompra(), null);
				jPanel.add(getJLBEstado(), null);
				jPanel.setPreferredSize(new java.awt.Dimension(768, 75));
				jPanel.setMinimumSize(new java.awt.Dimension(768, 75));
				jPanel.setMaximumSize(new java.awt.Dimension(768, 75));
			
			}
			return jPanel;
	}
	
	
	private IntapTable getJTRegistros() {
	        if (jTRegistros == null){
	            jTRegistros = new IntapTable();
	            // The table is built on the sorter so that clicks on the header sort the paged
	            // model; the header is handed back to the sorter for that purpose.
	            jTRegistros = new IntapTable(sorter);
	            tamanoColumnas(jTRegistros);
	            sorter.setTableHeader(jTRegistros.getTableHeader());
	            jTRegistros.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
	            jTRegistros.addMouseListener(new MouseAdapter() {
	            	public void mouseReleased(MouseEvent e) {
	            		// The row is copied into numOC and itemOC on every release, before the
	            		// click count is checked, so a double-click always opens the row just
	            		// clicked.
	            		controlador.upRow(jTRegistros);
	            		if(e.getClickCount()==2){
	            			PanelConsultaIR pnConsIR = new PanelConsultaIR(controlador.getId(),numOC,itemOC,padre);
	            			IntapPopupDialog cd = IntapPopupDialog.getNoModalInstance (pnConsIR, VentanaPrincipal.vtp, 
	                                "Recibos (Medellín y Bagre) - Control de calidad - Rechazos y Devoluciones", 800, 625);
	            			//Deshabilitamos la barra de herramientas
	            			cd.cambiarEstado(0, false);
	            			cd.cambiarEstado(4, false);
	                        cd.cambiarEstado(1, false);
	                        cd.cambiarEstado(6, false);
	                        cd.cambiarEstado(7, false);
	                        cd.cambiarEstado(2, false);
	                        pnConsIR.setCdpadre(cd);
	                        // setModal(true) before setVisible makes setVisible block until the
	                        // detail dialog closes, so refrescarToolbar runs only after the user
	                        // returns.
	                        cd.setModal(true);
	                        cd.setVisible(true);
	                        refrescarToolbar();
	            		}
	            	}
	            });
	            // Single selection keeps upRow reading exactly one row; auto-resize off lets the
	            // scroll pane scroll horizontally instead of squeezing columns.
	            jTRegistros.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	            jTRegistros.setVerifyInputWhenFocusTarget(false);
	            jTRegistros.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
	        }
	    return jTRegistros;
	}
	
	
	/**
	 * Sizes columns to their content, then hides column index 8 by forcing its width to 0; the
	 * guard skips it when the table has 8 or fewer columns (indices 0 to 7).
	 */
	private void tamanoColumnas (IntapTable table){
	        table.autoSizeColumnWidth();
	        int col[]={8};
	        int totCols = table.getColumnCount();
	       for(int j = 0; j < col.length;j++) {
	            if (col[j] < totCols){
	                table.getColumnModel().getColumn(col[j]).setMinWidth(0);
	                table.getColumnModel().getColumn(col[j]).setMaxWidth(0);
	                table.getColumnModel().getColumn(col[j]).setPreferredWidth(0);
	            }
	        }
	    }
	
	
	private JScrollPane getJScrollPane(){
		if (jScrollPane == null){
            jScrollPane = new JScrollPane();
            jScrollPane.setViewportView(getJTRegistros());
            jScrollPane.setPreferredSize(new java.awt.Dimension(767,363));
            jScrollPane.setMinimumSize(new java.awt.Dimension(767,363));
            jScrollPane.setMaximumSize(new java.awt.Dimension(767,363));
         }
         return jScrollPane;	
    }
    
    
    /**
     * Null layout: captions at x 7 and values at x 62, on rows y 5 and y 24, inside a 197 by 45
     * area.
     */
    private JPanel getJPanel2() {
        if(jPanel2 == null) {
            jPanel2 = new JPanel();
            jPanel2.setLayout(null);
            jPanel2.add(getJLabelUsr(), null);
            jPanel2.add(getJLabel3(), null);
            jPanel2.add(getJLBUsuario(), null);
            jPanel2.add(getJLBFechaSt(), null);
            jPanel2.setPreferredSize(new java.awt.Dimension(197,45));
            jPanel2.setMinimumSize(new java.awt.Dimension(197,45));
            jPanel2.setMaximumSize(new java.awt.Dimension(197,45));
        }
        return jPanel2;
    }
    
    
    private JLabel getJLabelUsr() {
        if(getJLabelUsr == null) {
            getJLabelUsr = new JLabel();
            getJLabelUsr.setBounds(7, 5, 53, 16);
            getJLabelUsr.setText("Usuario:");
            getJLabelUsr.setPreferredSize(new java.awt.Dimension(53,16));
            getJLabelUsr.setMinimumSize(new java.awt.Dimension(53,16));
            getJLabelUsr.setMaximumSize(new java.awt.Dimension(53,16));
            }
        return getJLabelUsr;
    }
    
    
    private JLabel getJLabel3() {
        if(jLabel3 == null) {
            jLabel3 = new JLabel();
            jLabel3.setBounds(7, 24, 53, 15);
            jLabel3.setText("Fecha:");
            jLabel3.setPreferredSize(new java.awt.Dimension(53,15));
            jLabel3.setMinimumSize(new java.awt.Dimension(53,15));
        }
        return jLabel3;
    }

    
    private JLabel getJLBUsuario(){
        if(jLBUsuario == null){
            jLBUsuario = new JLabel();
            jLBUsuario.setBounds(62, 5, 133, 16);
            jLBUsuario.setText(VentanaLogueo.usuario);
            jLBUsuario.setFont(new java.awt.Font("Dialog",java.awt.Font.PLAIN,12));
            jLBUsuario.setPreferredSize(new java.awt.Dimension(133,16));
            jLBUsuario.setMinimumSize(new java.awt.Dimension(133,16));
            }
            return jLBUsuario;
        }
    
    
    /**
     * Takes the timestamp from the database through VentanaPrincipal.dc; if that throws
     * SQLException, it falls back to the local clock, using the same format with "/" as the date
     * separator.
     */
    private JLabel getJLBFechaSt(){
        if(jLBFechaSt == null)
        {
            jLBFechaSt = new JLabel();
            jLBFechaSt.setBounds(62, 24, 133, 15);
            try {
                jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(), "/", false));
            } catch (SQLException e) {
                jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new java.sql.Timestamp(System.currentTimeMillis()), "/", false));
                e.printStackTrace();
            }
            jLBFechaSt.setFont(new java.awt.Font("Dialog",java.awt.Font.PLAIN,12));
            jLBFechaSt.setPreferredSize(new java.awt.Dimension(133,15));
            jLBFechaSt.setMinimumSize(new java.awt.Dimension(133,15));
            jLBFechaSt.setMaximumSize(new java.awt.Dimension(133,15));
        }
        return jLBFechaSt;
    }
    
	
	/**
	 * Validates every field in the header panel, including nested panels and the hidden
	 * jTFIdProducto, and calls the controller's insert only when all of them pass.
	 */
	protected void guardar() {
		if (isOKAllFields(jPanel))
            controlador.insert();					
	}
	
	
	protected void buscar(){
		controlador.select();
	}
	
	
	protected void nuevo() {
		controlador.nuevo();
	}
	
	
	protected void eliminar() {
	}
	
	
	/**
	 * Paging moves the model by the 50-row page size set in the controller.
	 */
	protected void atras() {
		controlador.previousPage();
	}
	
	
	protected void siguiente() {
		controlador.nextPage();		
	}
	
	
	protected void upRow() {
		controlador.upRow(jTRegistros);
	}
	
	
	/**
	 * Método estático para generar una instancia del JPanel que se pide
	 * @param id. 
	 * @return panelOCConsulta, instancia de la clase PanelOrdenCompraConsulta.
	 */
	public static synchronized PanelOrdenCompraConsulta getInstance(String id, SolicitudCOTO SCO){
		// Each call builds a new panel, and with it a new controller and connection, stores it in
		// the static field and resets exitoso to 0.
		panelOCConsulta = new PanelOrdenCompraConsulta(id, SCO);
		panelOCConsulta.controlador.selectAll();
		setExitoso(0);
		return panelOCConsulta;
    }


	/*
	* Método estático para pedir el valor de un campo determinado en registro mediante el key.
	* @param key. 
	* @return dato, el valor para ese key determinado.
	*/    
	public static String getValue(String key){
		// Returns null once clear has set the map to null; otherwise it returns the stored value
		// for the key as text.
		String dato = null;
		if(registro != null){
			dato =  registro.get(key).toString();
		}
		return dato;
	}
   
  
	public static void clear(){
		registro=null;
	}
  
  
	/**
	* Método estático para obtener el campo exitoso.
	* @return exitoso, el valor del campo exitoso.
	*/ 
	public static int getExitoso(){
		return exitoso;
	}
    
    
	public void cerrar(){
		// Climbs four parent levels to reach the hosting IntapPopupDialog, so the panel must be
		// nested exactly that deep inside it or the cast throws ClassCastException; the dialog is
		// disposed before the connection is closed.
		IntapPopupDialog cd =(IntapPopupDialog) this.getParent().getParent().getParent().getParent();
		cd.setVisible(false);
		cd.dispose();
		try {
			if (controlador.conGui != null)
				controlador.conGui.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
    
    
	public String getId() {
		return id;
	}

	
	/**
	 * Writes the static id, so the new value is seen by every instance.
	 */
	public void setId(String nuevoId) {
		id = nuevoId;
	}
	
	
	public static void setExitoso(int valor){
		exitoso = valor;
	}
	
	
	/**
	* This method return true if each component in panel pass throught validation.
	* @see isOKIntapComboOrTextField(Component componente)
	* @param jPanel
	* @return
	*/
	public final boolean isOKAllFields(JPanel jPanel){
		// Walks the component tree depth-first and returns false at the first failure. A
		// JDateChooser is checked with runValidation and then has its own children checked; any
		// other component goes to isOKIntapComboOrTextField. A ClassCastException is printed and
		// the loop goes on, and an empty panel yields true.
		boolean b = true;
		Component[] panel = jPanel.getComponents();
		for (int i = 0; i < panel.length; i++) {
			try {
				if(panel[i] instanceof JPanel){
					if (panel[i] instanceof JDateChooser){
						if(!((JDateChooser)panel[i]).runValidation()){
							b = false;
							return b;
						}
					}
					if(!isOKAllFields((JPanel)panel[i])){
						b = false;
						return b;
					}
				}
				else if(!isOKIntapComboOrTextField(panel[i])){
					b = false;
					return b;
				}
				
			} catch (java.lang.ClassCastException e) {
				e.printStackTrace();
			}
		}
		
		return b;
	}
	
	
	/**
	* This method return true if the field pass throught validation.
	* @param componente
	* @return
	*/
	private boolean isOKIntapComboOrTextField(Component componente){
		// Only IntapTextfield, IntapComboBox and IntapFormattedTextField are checked, in that
		// order; any other component passes, as does one whose check throws ClassCastException.
		boolean b = true;
		String name = componente.getName();
		try {
			if (componente instanceof IntapTextfield) {
				if (!((IntapTextfield)componente).runValidate())
					b = false;
				}
			else if (componente instanceof IntapComboBox) {
				if (!((IntapComboBox)componente).runValidation())
					b = false;
				}
			else if (componente instanceof IntapFormattedTextField){
				if (!((IntapFormattedTextField)componente).runValidate())
					b = false;
				}
			}catch (java.lang.ClassCastException e) {
			e.printStackTrace();
			}
		return b;
	}

	


	
	/**
	 * Muestra el mensaje emergente que recibe como parámetro en un JDialog.
	 * 
	 * @param mensaje mensaje a mostrar
	 * @param tipo título del diálogo
	 */	
	public void mensajeEmergente(String mensaje, String tipo){
		// The dialog always uses the error icon, whatever title is passed in tipo.
		JOptionPane.showMessageDialog(this, mensaje, tipo, JOptionPane.ERROR_MESSAGE);
	}


	public IntapPopupDialog getCdpadre() {
		return cdpadre;
	}


	public void setCdpadre(IntapPopupDialog cdpadre) {
		this.cdpadre = cdpadre;
	}
	
	/**
	 * Resets the host toolbar and then disables buttons 0, 4, 1, 6, 7 and 2, the same set the
	 * detail dialog disables when it opens.
	 */
	public void refrescarToolbar(){
		cdpadre.reiniciaToolbar();
		cdpadre.cambiarEstado(0, false);
		cdpadre.cambiarEstado(4, false);
        cdpadre.cambiarEstado(1, false);
        cdpadre.cambiarEstado(6, false);
        cdpadre.cambiarEstado(7, false);
        cdpadre.cambiarEstado(2, false);
	}
	
	/**
	 * Zero-size, hidden field placed in the header panel; it is still part of the component tree
	 * that guardar validates.
	 */
	public IntapTextfield getJTFIdProducto(){
		if(jTFIdProducto == null){
			jTFIdProducto = new IntapTextfield();
			jTFIdProducto.setBounds(0,0, 0, 0);
			jTFIdProducto.setVisible(false);
			jTFIdProducto.setMinimumSize(new java.awt.Dimension(0,0));
			jTFIdProducto.setMaximumSize(new java.awt.Dimension(0,0));
			jTFIdProducto.setPreferredSize(new java.awt.Dimension(0,0));
        }
        return jTFIdProducto;
    }
	
	private JLabel getJLabel() {
		if(jLabel == null) {
				jLabel = new JLabel();
				jLabel.setSize(186, 16);
				jLabel.setText("Número de Solicitud de compra");
				jLabel.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 12));
				jLabel.setLocation(-1, 0);
				}
		return jLabel;
		}

	private JLabel getJLabel1() {
		if(jLabel1 == null) {
			jLabel1 = new JLabel();
			jLabel1.setBounds(0, 37, 186, 16);
			jLabel1.setText("Usuario Elaboración");
			jLabel1.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 12));
			}
		return jLabel1;
		}

	private JLabel getJLabel2() {
		if(jLabel2 == null) {
			jLabel2 = new JLabel();
			jLabel2.setBounds(352, 0, 186, 16);
			jLabel2.setText("Usuario Terminación");
			jLabel2.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 12));
			}
		return jLabel2;
	}

	private JLabel getJLabel4() {
		if(jLabel4 == null) {
			jLabel4 = new JLabel();
			jLabel4.setBounds(0, 19, 186, 16);
			jLabel4.setText("Tipo Artículo");
			jLabel4.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 12));
			}
		return jLabel4;
		}

	private JLabel getJLabel5() {
		if(jLabel5 == null) {
			jLabel5 = new JLabel();
			jLabel5.setBounds(352, 37, 186, 16);
			jLabel5.setText("Clasificación De Compra");
			jLabel5.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 12));
			}
		return jLabel5;
		}

	private JLabel getJLabel6() {
		if(jLabel6 == null) {
			jLabel6 = new JLabel();
			jLabel6.setBounds(353, 55, 186, 16);
			jLabel6.setText("Estado");
			jLabel6.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 12));
			}
		return jLabel6;
		}

	/**
	 * The value labels start with a single space as placeholder text, which initialize replaces
	 * with the request's data.
	 */
	private JLabel getJLBTipoArt() {
		if(jLBTipoArt == null) {
			jLBTipoArt = new JLabel();
			jLBTipoArt.setBounds(187, 19, 163, 16);
			jLBTipoArt.setText(" ");
		}
		return jLBTipoArt;
	}

	private JLabel getJLBUsrElabora() {
		if(jLBUsrElabora == null) {
			jLBUsrElabora = new JLabel();
			jLBUsrElabora.setBounds(187, 37, 163, 16);
			jLBUsrElabora.setText(" ");
		}
			return jLBUsrElabora;
		}

	private JLabel getJLBNumSCO() {
		if(jLBNumSCO == null) {
			jLBNumSCO = new JLabel();
			jLBNumSCO.setBounds(187, 0, 163, 16);
			jLBNumSCO.setText(" ");
		}
		return jLBNumSCO;
	}

	private JLabel getJLBFechaElabora() {
		if(jLBFechaElabora == null) {
			jLBFechaElabora = new JLabel();
			jLBFechaElabora.setBounds(187, 55, 163, 16);
			jLBFechaElabora.setText(" ");
		}
		return jLBFechaElabora;
	}

	private JLabel getJLabel75() {
		if(jLabel75 == null) {
			jLabel75 = new JLabel();
			jLabel75.setBounds(0, 55, 186, 16);
			jLabel75.setText("Fecha Elaboración");
			jLabel75.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 12));
			}
		return jLabel75;
		}

	private JLabel getJLabel76() {
		if(jLabel76 == null) {
			jLabel76 = new JLabel();
			jLabel76.setBounds(352, 19, 186, 16);
			jLabel76.setText("Fecha Terminación");
			jLabel76.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 12));
			}
		return jLabel76;
		}

	private JLabel getJLBUsrTermina() {
		if(jLBUsrTermina == null) {
			jLBUsrTermina = new JLabel();
			jLBUsrTermina.setBounds(540, 0, 227, 16);
			jLBUsrTermina.setText(" ");
		}
		return jLBUsrTermina;
	}

	private JLabel getJLBFechaTermina() {
		if(jLBFechaTermina == null) {
			jLBFechaTermina = new JLabel();
			jLBFechaTermina.setBounds(540, 19, 227, 16);
			jLBFechaTermina.setText(" ");
		}
		return jLBFechaTermina;
	}

	private JLabel getJLBClcCompra() {
		if(jLBClcCompra == null) {
			jLBClcCompra = new JLabel();
			jLBClcCompra.setBounds(540, 37, 227, 16);
			jLBClcCompra.setText(" ");
		}
		return jLBClcCompra;
	}

	private JLabel getJLBEstado() {
		if(jLBEstado == null) {
			jLBEstado = new JLabel();
			jLBEstado.setBounds(540, 55, 227, 16);
			jLBEstado.setText(" ");
		}
		return jLBEstado;
	}

	/**
	 * Title placed above the table, in row 1 of the outer layout.
	 */
	private JLabel getJLabel7() {
		if(jLabel7 == null) {
			jLabel7 = new JLabel();
			jLabel7.setText("Ordenes de Compra Relacionadas");
			jLabel7.setPreferredSize(new java.awt.Dimension(196,16));
			jLabel7.setMinimumSize(new java.awt.Dimension(196,16));
			jLabel7.setMaximumSize(new java.awt.Dimension(196,16));
		}
		return jLabel7;
	}
}
