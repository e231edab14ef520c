/*
 * Shows a popup in which the user builds a list of suggested suppliers. The left table pages
 * through the suppliers returned by dcSolPedido.sqlProveedores(), and the right table shows the
 * chosen rows, which are kept in the shared proveedoresSugeridos Vector. The inner controller
 * turns the IDs already chosen into a NOT IN clause, so each query leaves the chosen suppliers out
 * of the left table: the initial one, selectAll from getInstance, and select after each search or
 * move. The >, < and << buttons edit the Vector and then call repaintTable2 and select, so both
 * tables follow it. Aceptar sets aceptar and closes, while Cancelar first restores the Vector from
 * the snapshot taken in the constructor.
 */
package co.com.belnobex.mineros.compras.solicitudes.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.compras.solicitudes.DlloConsSolicitudPE;

import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.dialogs.IntapPopupPanel;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.MyTableModelForVector;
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
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

import org.apache.log4j.Logger;

/**
 * The panel is meant to sit inside an IntapPopupDialog; cerrar reaches that dialog by walking
 * exactly four parent levels up, so the nesting depth is a precondition of closing.
 */
public class PanelProveedoresSugeridos extends IntapPopupPanel {

    /**
     * True only after Aceptar is pressed; the list constructor and Cancelar set it to false, so a
     * dialog closed any other way keeps the value it already had.
     */
    protected boolean aceptar;
    /**
     * Wraps tm2, the model of the chosen-suppliers table; it is assigned inside the controller
     * constructor and must exist before getJTProvSugeridos runs.
     */
    public TableSorter sorter2;
    /**
     * Each element is a row Vector of three strings in the order ID, IDENTIFICACIÓN, RAZÓN SOCIAL;
     * element 0 of each row is what the queries exclude and what the < button matches on.
     */
    public Vector proveedoresSugeridos;
    /**
     * Snapshot of the list as it was when the panel opened, kept apart from the working list so
     * that Cancelar can roll back every edit.
     */
    public Vector proveedoresSugeridosOriginal;

    private IntapPopupDialog cdpadre;

	/**
	 * Holds the panel most recently built by getInstance; each call replaces it with a fresh
	 * instance.
	 */
	private static PanelProveedoresSugeridos panelRequisiciones = null;
	/**
	 * Static map read by getValue; each constructor replaces it with a new empty map, and clear
	 * sets it to null.
	 */
	private static HashMap registro = null;
	private ControlPnProveedorSugerido controlador = null;
	private TableSorter sorter = null;
	/**
	 * Static, so getId and setId share one value across every instance of the panel.
	 */
	private static String id;
	/**
	 * Static result flag; getInstance resets it to 0 each time a panel is built.
	 */
	private static int exitoso = 0;
	
	private Logger logs = Logger.getLogger ( PanelProveedoresSugeridos.class );
    private JLabel jLabel1 = null;
    private JLabel jLabel2 = null;
    public IntapTextfield jTFRazonSocial = null;
    private JPanel jPanel = null;
    private JScrollPane jScrollPane = null;
    public IntapTable jTRegistros = null;
    private JPanel jPanel2 = null;
    private JLabel getJLabelUsr = null;
    private JLabel jLabel3 = null;
    private JLabel jLBUsuario = null;
    private JLabel jLBFechaSt = null;
    public int tipo = 0;
    private IntapTextfield jTFIdentificacion = null;
    public IntapTextfield jTFIdProducto = null;
    private JPanel jPanel1 = null;
    private JScrollPane jScrollPane1 = null;
    private IntapTable JTProvSugeridos = null;
    private JButton jButton = null;
    private JButton jButton1 = null;
    private JButton jButton2 = null;
    private JPanel jPanel3 = null;
    private JButton jButton3 = null;
    private JButton jButton4 = null;

	/**
	 * Controller that owns the two table models and builds the supplier SQL, reading the enclosing
	 * panel's proveedoresSugeridos, search fields and tables directly rather than through
	 * parameters.
	 */
	private class ControlPnProveedorSugerido implements DefaultControlForJIF{
		/**
		 * Model of the chosen-suppliers table, loaded from proveedoresSugeridos.
		 */
		private MyTableModelForVector tm2;
		private TableSorter sorter;
		/**
		 * Paged, database-backed model of the available-suppliers table; its query is replaced on
		 * each select or selectAll.
		 */
		private ScrollableTableModelWithArrayList tm;
		/**
		 * Connection used by tm; if openConGui throws, the trace is printed and conGui stays null,
		 * yet the model is still built with it.
		 */
		private Connection conGui;
		/**
		 * sql holds the last query built, including the exclusion clause and any search filters.
		 */
		private String id, sql;
		private DlloConsSolicitudPE dcSolPedido = null;
		
        /**
         * Builds the models in the order the panel needs them: the exclusion list first, then the
         * paged supplier model, then tm2 and sorter2 for the chosen list.
         */
        public ControlPnProveedorSugerido(String id) {
            dcSolPedido = DlloConsSolicitudPE.getInstance();
            this.id = id;
            try { 
				conGui = dcSolPedido.ds.dbAS.openConGui();
			} catch (SQLException e) { 
				e.printStackTrace();
			}
			// The list starts with "0" so the IN clause is never empty; with chosen IDs 15 and 22
			// it becomes "0, 15, 22", and with none it stays "0".
			StringBuffer idsProvSugeridos = new StringBuffer("0");
			if ( proveedoresSugeridos != null ) {
				Iterator iter = proveedoresSugeridos.iterator();	
				while( iter.hasNext() ) {
					Vector fila = (Vector) iter.next();
					if( fila != null ){
						idsProvSugeridos.append(new StringBuffer(", ").append(fila.get(0)).toString());
					}
				}
			}
            // With the example above the query ends in " AND TER.ID not in (0, 15, 22) ", so
            // suppliers already chosen never show in the left table.
            sql = new StringBuffer(String.valueOf(dcSolPedido.sqlProveedores())).append(" AND TER.ID not in (")
            			.append(idsProvSugeridos.toString().trim()).append(") ").toString();

			// The model runs sql on conGui; the page size of 50 set next governs how many rows
			// previousPage and nextPage move through.
			tm = new ScrollableTableModelWithArrayList(conGui, sql);
			tm.setTamanoPage(50);
			this.sorter = new TableSorter(tm);
			tm2 = new MyTableModelForVector(encabezadoSugeridos());
			tm2.setCellEditable(0, 2);
			
			// On a null list the model is left empty and the field gets a fresh Vector, so later
			// code in the panel can add to it without a null check.
			if( proveedoresSugeridos != null ){
				tm2.modificarDatos(proveedoresSugeridos);
			} else {
				proveedoresSugeridos = new Vector();
			}
			// sorter2 is created here, which is why the controller must exist before initialize
			// builds the right-hand table.
			sorter2 = new TableSorter( tm2 );
        }
		/**
		 * Clears both search fields; it does not rerun the query, so the table keeps its rows
		 * until the next select.
		 */
		@Override
        public void nuevo() {
            jTFIdentificacion.setText("");
            jTFRazonSocial.setText("");
        }
        /**
         * Rebuilds the exclusion clause from the current list, then adds a filter for each search
         * field that is not blank. The name is matched with LIKE and no wildcards are added, so a
         * partial match needs the user to type % (for example ACME% matches every name starting
         * with ACME); the identification must match exactly.
         */
        @Override
        public void select() { 
			StringBuffer idsProvSugeridos = new StringBuffer("0");
			if ( proveedoresSugeridos != null ) {
				Iterator iter = proveedoresSugeridos.iterator();	
				while( iter.hasNext() ) {
					Vector fila = (Vector) iter.next();
					if( fila != null ){
						idsProvSugeridos.append(new StringBuffer(", ").append(fila.get(0)).toString());
					}
				}
			}
            sql = new StringBuffer(String.valueOf(dcSolPedido.sqlProveedores())).append(" AND TER.ID not in (")
            			.append(idsProvSugeridos.toString().trim()).append(") ").toString();
            // Las comillas simples se duplican para que el texto digitado no altere la consulta
            if ((jTFRazonSocial.getText() != null) && (jTFRazonSocial.getText().trim().length() > 0)) {
                sql += (" and TER.RAZONSOCIAL like '" + jTFRazonSocial.getText().trim().replace("'", "''") + "' ");
            }
            if ((jTFIdentificacion.getText() != null) && (jTFIdentificacion.getText().trim().length() > 0)) {
                sql += (" and TER.IDENTIFICACION = '" + jTFIdentificacion.getText().trim().replace("'", "''") + "' ");
            }
            repaintTable(sql, jTRegistros);
        }
		/**
		 * Same exclusion clause as select but with no search filters, so the table lists every
		 * available supplier not yet chosen.
		 */
		@Override
        public void selectAll() {
            String sql3 = "";
			StringBuffer idsProvSugeridos = new StringBuffer("0");
			if ( proveedoresSugeridos != null ) {
				Iterator iter = proveedoresSugeridos.iterator();	
				while( iter.hasNext() ) {
					Vector fila = (Vector) iter.next();
					if( fila != null ){
						idsProvSugeridos.append(new StringBuffer(", ").append(fila.get(0)).toString());
					}
				}
			}
            sql = new StringBuffer(String.valueOf(dcSolPedido.sqlProveedores())).append(" AND TER.ID not in (")
            			.append(idsProvSugeridos.toString().trim()).append(") ").toString();
			repaintTable(sql, jTRegistros);
        }
		@Override
        public int insert() {
			int estado = 0;
            return estado;
        }
		@Override
        public void delete() {}
		@Override
        public void update() {}
		@Override
        public void pintaVentana() {}
		@Override
        public void clearFields() {}
		@Override
        public String getId() {
            return null;
        }
        /**
         * Replaces the data of tm by running ConsultaSql, notifies the listeners and repaints the
         * given table; the table argument is only repainted, and the data always goes to tm.
         */
        public void repaintTable(String ConsultaSql, JTable table) {
            tm.insertarRenovarDatos(ConsultaSql);
            tm.fireTableRowsInserted(0, 0);
            table.repaint();
        }
		
        /**
         * Reads the proveedoresSugeridos field at call time, so after << swaps in a new Vector
         * this still loads the current list into tm2.
         */
        public void repaintTable2() {
            tm2.modificarDatos(proveedoresSugeridos);
            tm2.fireTableRowsInserted(0, 0);
            JTProvSugeridos.repaint();
        }
		/**
		 * Copies the value of the CUENTA CONTABLE column of the selected row into the
		 * identification field; the lookup is by column name, not by position.
		 */
		@Override
        public void upRow(JTable table) {
            int fila = table.getSelectedRow();
            jTFIdentificacion.setText( ((IntapTable) table).getValueByColName(fila, "CUENTA CONTABLE").toString().trim() );
        }
		@Override
        public void previousPage() {
            tm.previousPage();
        }
		@Override
        public void nextPage() {
            tm.nextPage();
        }
		@Override
       public void informOperationToAdmin(String string) {}
       public TableSorter getSorter() {
           return sorter;
       }
       public void setSorter(TableSorter sorter) {
           this.sorter = sorter;
       }

       /**
        * Column names of the chosen-suppliers table; the < button reads the ID column by the name
        * "ID", so that header text and its first position (hidden by tamanoColumnas) must stay as
        * they are.
        */
       public Vector encabezadoSugeridos(){
    	   
    	   Vector encabezado = new Vector();
    	   encabezado.add("ID");
    	   encabezado.add("IDENTIFICACIÓN");
    	   encabezado.add("RAZÓN SOCIAL");
    	   
    	   return encabezado;
       }
    }
	
	  /**
	   * Works on a copy of the caller's Vector so edits never touch it, and takes a second copy as
	   * the rollback snapshot. The field is set before the controller is created because the
	   * controller constructor reads it to build the exclusion clause and to load tm2.
	   */
	  public PanelProveedoresSugeridos(Vector proveedoresSugeridos) {
	        super();
	        this.setId(id);
	        
	        this.proveedoresSugeridos = copiarVector(proveedoresSugeridos);
	        proveedoresSugeridosOriginal = copiarVector(this.proveedoresSugeridos);
	        
			if (this.proveedoresSugeridos == null){
				this.proveedoresSugeridos = new Vector();
			}
			
			// The controller must be built before initialize, since getJTRegistros and
			// getJTProvSugeridos wrap the sorters it creates.
			controlador = new ControlPnProveedorSugerido(id);
			aceptar = false;
			sorter = controlador.getSorter();
			registro = new HashMap();
	        initialize();
	    }
	  
	/**
	 * Builds the panel with no preselected suppliers: proveedoresSugeridos is still null when the
	 * controller is created, so the controller gives it an empty Vector.
	 */
	public PanelProveedoresSugeridos(String id, int tipo, String param) {
	        super();
	        this.setId(id);
	        this.tipo = tipo;
	        controlador = new ControlPnProveedorSugerido(id);
			sorter = controlador.getSorter();
			registro = new HashMap();
	        initialize();
	    }
	 
	 /**
	  * Lays the panel out on a grid: row 0 holds the search fields across three columns; row 1
	  * holds the available table, the move buttons and the chosen table; row 2 holds Aceptar and
	  * Cancelar; row 3 holds the user and date labels.
	  */
	 private void initialize() {
	        GridBagConstraints consGridBagConstraints18 = new GridBagConstraints();
	        GridBagConstraints consGridBagConstraints19 = new GridBagConstraints();
	        GridBagConstraints consGridBagConstraints201 = new GridBagConstraints();
	        GridBagConstraints consGridBagConstraints211 = new GridBagConstraints();
	        GridBagConstraints consGridBagConstraints221 = new GridBagConstraints();
	        GridBagConstraints consGridBagConstraints17 = new GridBagConstraints();
	        consGridBagConstraints18.insets = new Insets(2, 7, 0, 0);
	        consGridBagConstraints18.fill = GridBagConstraints.BOTH;
	        consGridBagConstraints18.weighty = 1.0;
	        consGridBagConstraints18.weightx = 1.0;
	        consGridBagConstraints18.gridy = 1;
	        consGridBagConstraints18.gridx = 0;
	        consGridBagConstraints19.insets = new Insets(1, 7, 4, 10);
	        consGridBagConstraints19.gridwidth = 3;
	        consGridBagConstraints19.gridy = 3;
	        consGridBagConstraints19.gridx = 0;
	        consGridBagConstraints211.insets = new Insets(2, 1, 0, 10);
	        consGridBagConstraints211.fill = GridBagConstraints.BOTH;
	        consGridBagConstraints211.weighty = 1.0;
	        consGridBagConstraints211.weightx = 1.0;
	        consGridBagConstraints211.gridy = 1;
	        consGridBagConstraints211.gridx = 2;
	        consGridBagConstraints201.insets = new Insets(2, 1, 0, 1);
	        consGridBagConstraints201.gridy = 1;
	        consGridBagConstraints201.gridx = 1;
	        consGridBagConstraints201.weighty = 1.0D;
	        consGridBagConstraints201.fill = GridBagConstraints.VERTICAL;
	        consGridBagConstraints17.insets = new Insets(6, 7, 2, 10);
	        consGridBagConstraints17.gridwidth = 3;
	        consGridBagConstraints17.gridy = 0;
	        consGridBagConstraints17.gridx = 0;
	        consGridBagConstraints221.insets = new Insets(1, 7, 1, 10);
	        consGridBagConstraints221.gridwidth = 3;
	        consGridBagConstraints221.gridy = 2;
	        consGridBagConstraints221.gridx = 0;
	        consGridBagConstraints17.fill = GridBagConstraints.HORIZONTAL;
	        consGridBagConstraints17.weightx = 1.0D;
	        // The insets and sizes add up to the fixed panel size. Across row 1 the width is
	        // 7+250+0 + 1+50+1 + 1+250+10 = 570. Down the rows the height is 6+49+2 + 2+333+0 +
	        // 1+20+1 + 1+45+4 = 464.
	        this.setLayout(new GridBagLayout());
	        this.add(getJPanel(), consGridBagConstraints17);
	        this.add(getJScrollPane(), consGridBagConstraints18);
	        this.add(getJPanel2(), consGridBagConstraints19);
	        this.add(getJPanel1(), consGridBagConstraints201);
	        this.add(getJScrollPane1(), consGridBagConstraints211);
	        this.add(getJPanel3(), consGridBagConstraints221);
	        // 570 by 464 matches the sums above, while the preferred, minimum and maximum sizes
	        // are pinned to 558 by 425.
	        this.setSize(570, 464);
	        this.setName("Nueva Requisición");
	        this.setPreferredSize(new Dimension(558, 425));
	        this.setMinimumSize(new Dimension(558, 425));
	        this.setMaximumSize(new Dimension(558, 425));
	 }

    private JLabel getJLabel1() {
        if (jLabel1 == null) {
            jLabel1 = new JLabel();
            jLabel1.setText("Identificación");
            jLabel1.setPreferredSize(new Dimension(240, 20));
            jLabel1.setMinimumSize(new Dimension(240, 20));
            jLabel1.setMaximumSize(new Dimension(240, 20));
            jLabel1.setHorizontalAlignment(SwingConstants.LEADING);
            jLabel1.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabel1.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return jLabel1;
    }

    private JLabel getJLabel2() {
        if (jLabel2 == null) {
            jLabel2 = new JLabel();
            jLabel2.setText("Razón Social");
            jLabel2.setPreferredSize(new Dimension(300, 20));
            jLabel2.setMinimumSize(new Dimension(300, 20));
            jLabel2.setMaximumSize(new Dimension(300, 20));
            jLabel2.setHorizontalAlignment(SwingConstants.LEADING);
            jLabel2.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabel2.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return jLabel2;
    }

    private IntapTextfield getJTFRazonSocial() {
        if (jTFRazonSocial == null) {
            jTFRazonSocial = new IntapTextfield();
            jTFRazonSocial.setPreferredSize(new Dimension(300, 20));
            jTFRazonSocial.setMinimumSize(new Dimension(300, 20));
            jTFRazonSocial.setMaximumSize(new Dimension(300, 20));
            jTFRazonSocial.setMayuscula(true);
            jTFRazonSocial.setName("Razón Social");
            jTFRazonSocial.setLongitud(50);
        }
        return jTFRazonSocial;
    }

    private JPanel getJPanel() {
        if (jPanel == null) {
            jPanel = new JPanel();
            GridBagConstraints consGridBagConstraints4 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints41 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints5 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints6 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints7 = new GridBagConstraints();
            consGridBagConstraints6.insets = new Insets(3, 1, 2, 6);
            consGridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints6.weightx = 1.0D;
            consGridBagConstraints6.gridy = 2;
            consGridBagConstraints6.gridx = 2;
            consGridBagConstraints4.insets = new Insets(2, 5, 2, 1);
            consGridBagConstraints4.gridy = 1;
            consGridBagConstraints4.gridx = 1;
            consGridBagConstraints4.anchor = GridBagConstraints.WEST;
            consGridBagConstraints5.insets = new Insets(2, 1, 2, 6);
            consGridBagConstraints5.gridy = 1;
            consGridBagConstraints5.gridx = 2;
            consGridBagConstraints5.anchor = GridBagConstraints.WEST;
            consGridBagConstraints7.insets = new Insets(3, 2, 2, 2);
            consGridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints7.weightx = 1.0D;
            consGridBagConstraints7.gridy = 2;
            consGridBagConstraints7.gridx = 1;
            jPanel.setLayout(new GridBagLayout());
            jPanel.add(getJLabel1(), consGridBagConstraints4);
            jPanel.add(getJLabel2(), consGridBagConstraints5);
            jPanel.add(getJTFRazonSocial(), consGridBagConstraints6);
            jPanel.add(getJTFIdentificacion(), consGridBagConstraints7);
            jPanel.setPreferredSize(new Dimension(553, 49));
            jPanel.setMinimumSize(new Dimension(553, 49));
            jPanel.setMaximumSize(new Dimension(553, 49));
        }
        return jPanel;
    }

    /**
     * The table uses the controller's sorter as its model, so header clicks sort the paged rows;
     * multiple-interval selection lets > move several suppliers in one press.
     */
    private IntapTable getJTRegistros() {
        if (jTRegistros == null) {
            jTRegistros = new IntapTable();
            jTRegistros = new IntapTable(sorter);
            this.tamanoColumnas(jTRegistros);
            sorter.setTableHeader(jTRegistros.getTableHeader());
            jTRegistros.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
            jTRegistros.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
            jTRegistros.setVerifyInputWhenFocusTarget(false);
        }
        return jTRegistros;
    }

    /**
     * Auto-sizes the columns, then hides every column index listed in ocultos by forcing its
     * widths to 0. new int[1] starts as {0}, so only the first column is hidden, and an index past
     * the column count is skipped rather than throwing.
     */
    private void tamanoColumnas(IntapTable table) {
        table.autoSizeColumnWidth();
        // Oculta la primera columna (ID)
        int[] ocultos = new int[1];
        int totCols = table.getColumnCount();
        for (int i = 0; i < ocultos.length; i++) {
            if (ocultos[i] < totCols) {
                table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
                table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
                table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
            }
        }
    }

    private JScrollPane getJScrollPane() {
        if (jScrollPane == null) {
            jScrollPane = new JScrollPane();
            jScrollPane.setViewportView(getJTRegistros());
            jScrollPane.setPreferredSize(new Dimension(250, 333));
            jScrollPane.setMinimumSize(new Dimension(250, 333));
            jScrollPane.setMaximumSize(new Dimension(250, 333));
        }
        return jScrollPane;
    }

    private JPanel getJPanel2() {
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
            // The right inset of 356 pushes the user and date values against their labels on the
            // left side of the 553-wide strip.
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

    private JLabel getJLabel3() {
        if (jLabel3 == null) {
            jLabel3 = new JLabel();
            jLabel3.setText("Fecha:");
            jLabel3.setPreferredSize(new Dimension(53, 15));
            jLabel3.setMinimumSize(new Dimension(53, 15));
        }
        return jLabel3;
    }

    private JLabel getJLBUsuario() {
        if (jLBUsuario == null) {
            jLBUsuario = new JLabel();
            jLBUsuario.setText(VentanaLogueo.usuario);
            jLBUsuario.setFont(new Font("Dialog", Font.PLAIN, 12));
            jLBUsuario.setPreferredSize(new Dimension(133, 16));
            jLBUsuario.setMinimumSize(new Dimension(133, 16));
        }
        return jLBUsuario;
    }

    /**
     * Shows the date from VentanaPrincipal.dc.getTimestampActual(); if that throws SQLException,
     * the label falls back to the local clock, formatted the same way with "/" separators.
     */
    private JLabel getJLBFechaSt() {
        if (jLBFechaSt == null) {
            jLBFechaSt = new JLabel();
            try {
                jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(), "/", false));
            } catch (SQLException e) {
                jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp((System.currentTimeMillis())), "/", false));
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
     * Runs the recursive field validation over the search panel first, and calls insert only if
     * every field there passes.
     */
    protected void guardar() {
        if (this.isOKAllFields(this.jPanel)) {
            controlador.insert();
        }
    }

    protected void buscar() {
        controlador.select();
    }

    protected void nuevo() {
        controlador.nuevo();
    }

    protected void eliminar() {}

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
     * Builds a new panel on each call, replacing the static one. It then runs selectAll so the
     * left table opens filled and resets exitoso to 0; synchronized keeps two callers from
     * interleaving these steps.
     */
    public static synchronized PanelProveedoresSugeridos getInstance(String id, int tipo, String param) {
        panelRequisiciones = new PanelProveedoresSugeridos(id, tipo, param);
        panelRequisiciones.controlador.selectAll();
        setExitoso(0);
        return panelRequisiciones;
    }

    /** 
     * Metodo que devuelve el valor del la clave pasada como parametro 
     * @param  key La clave a la cual se le va aretornar el valor
     * @return String
     */
    public static String getValue(String key) {
        // Returns null both when the map has been cleared and when the key is absent; any other
        // value comes back through toString.
        String dato = null;
        if (registro != null) {
            Object valor = registro.get(key);
            if (valor != null) {
                dato = valor.toString();
            }
        }
        return dato;
    }

    /** 
     * Metodo que borra el Hashmap 
     */
    public static void clear() {
        // After this, getValue returns null for every key until a constructor creates a new map.
        registro = null;
    }

    /** 
     * Metodo getter 
     * @return int
     */
    public static int getExitoso() {
        return exitoso;
    }

    /** 
     * Metodo que cierra una ventana 
     */
    public void cerrar() {
        // The cast assumes the fourth ancestor is the IntapPopupDialog; any other nesting throws
        // ClassCastException here. The dialog is hidden and then disposed, which releases its
        // window resources.
        IntapPopupDialog cd = (IntapPopupDialog) getParent().getParent().getParent().getParent();
        cd.setVisible(false);
        cd.dispose();
    }

    /** 
     * Metodo getter 
     * @return String
     */
    public String getId() {
        return id;
    }

    /** 
     * Metodo setter
     * @return void
     */
    public void setId(String string) {
        // Writes the static field, so the value applies to every instance, not only this one.
        id = string;
    }

    /** 
     * Metodo setter
     * @param i 
     * @return void
     */
    public static void setExitoso(int i) {
        exitoso = i;
    }

    /** 
     * This method initializes jTFIdentificacion 
     * @return com.intap.intap.gui.textField.IntapTextfield 
     */
    private IntapTextfield getJTFIdentificacion() {
        if (jTFIdentificacion == null) {
            jTFIdentificacion = new IntapTextfield();
            jTFIdentificacion.setPreferredSize(new Dimension(242, 20));
            jTFIdentificacion.setMinimumSize(new Dimension(242, 20));
            jTFIdentificacion.setMaximumSize(new Dimension(242, 20));
            jTFIdentificacion.setRequerido(true);
            jTFIdentificacion.setName("Identificación");
            jTFIdentificacion.setMayuscula(true);
            jTFIdentificacion.setLongitud(11);
            jTFIdentificacion.setTipo(1);
        }
        return jTFIdentificacion;
    }

    /**
     * Walks the component tree depth-first and stops at the first component that fails.
     * JDateChooser is a JPanel subtype, so it is validated itself and then searched as a panel.
     * Any other component goes to isOKIntapComboOrTextField.
     */
    public final boolean isOKAllFields(JPanel jPanel) {
        boolean b = true;
        Component[] panel = jPanel.getComponents();
        for (int i = 0; i < panel.length; i++) {
            try {
                if (panel[i] instanceof JPanel) {
                    if (panel[i] instanceof JDateChooser) {
                        if (!((JDateChooser) panel[i]).runValidation()) {
                            b = false;
                            break;
                        }
                    }
                    if (!this.isOKAllFields((JPanel) panel[i])) {
                        b = false;
                        break;
                    }
                } else {
                    if (!(this.isOKIntapComboOrTextField(panel[i]))) {
                        b = false;
                        break;
                    }
                }
            } catch (ClassCastException e) {
                // A ClassCastException is only printed; b keeps its value and the loop goes on to
                // the next component.
                e.printStackTrace();
            }
        }
        return b;
    }

    /**
     * Runs the validation of IntapTextfield, IntapComboBox or IntapFormattedTextField; components
     * of any other type count as valid.
     */
    private boolean isOKIntapComboOrTextField(Component componente) {
        boolean b = true;
        String nombreComponente = componente.getName();
        try {
            if (componente instanceof IntapTextfield) {
                if (!((IntapTextfield) componente).runValidate()) b = false;
            } else if (componente instanceof IntapComboBox) {
                if (!((IntapComboBox) componente).runValidation()) b = false;
            } else if (componente instanceof IntapFormattedTextField) {
                if (!((IntapFormattedTextField) componente).runValidate()) b = false;
            }
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        return b;
    }

    public void mensajeEmergente(String texto, String titulo) {
        JOptionPane.showMessageDialog(this, texto, titulo, JOptionPane.ERROR_MESSAGE);
    }

    public IntapPopupDialog getCdpadre() {
        return cdpadre;
    }

    public void setCdpadre(IntapPopupDialog dialog) {
        cdpadre = dialog;
    }
	/**
	 * Requires setCdpadre to have been called first, since cdpadre is used without a null check.
	 * After the reset, entries 0, 1, 4, 6 and 7 are enabled and entry 2 is disabled.
	 */
	public void refrescarToolbar() {
		this.cdpadre.reiniciaToolbar();
		this.cdpadre.cambiarEstado(0, true);
		this.cdpadre.cambiarEstado(4, true);
		this.cdpadre.cambiarEstado(1, true);
		this.cdpadre.cambiarEstado(6, true);
		this.cdpadre.cambiarEstado(7, true);
		this.cdpadre.cambiarEstado(2, false);
	}
    /**
     * This method initializes jPanel1	
     * 	
     * @return javax.swing.JPanel	
     */
    private JPanel getJPanel1() {
        // The top inset of 116 and bottom inset of 146 center the three buttons against the
        // 333-high tables. Adding each button's height to its top and bottom insets: 116+20+3 +
        // 3+20+2 + 3+20+146 = 333.
        if (jPanel1 == null) {
            jPanel1 = new JPanel();
            GridBagConstraints consGridBagConstraints1 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints2 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints3 = new GridBagConstraints();
            consGridBagConstraints3.insets = new Insets(3, 0, 146, 0);
            consGridBagConstraints3.gridy = 2;
            consGridBagConstraints3.gridx = 0;
            consGridBagConstraints1.insets = new Insets(116, 0, 3, 0);
            consGridBagConstraints1.gridy = 0;
            consGridBagConstraints1.gridx = 0;
            consGridBagConstraints2.insets = new Insets(3, 0, 2, 0);
            consGridBagConstraints2.gridy = 1;
            consGridBagConstraints2.gridx = 0;
            jPanel1.setLayout(new GridBagLayout());
            jPanel1.add(getJButton(), consGridBagConstraints1);
            jPanel1.add(getJButton1(), consGridBagConstraints2);
            jPanel1.add(getJButton2(), consGridBagConstraints3);
            jPanel1.setPreferredSize(new Dimension(50, 333));
            jPanel1.setMinimumSize(new Dimension(50, 333));
            jPanel1.setMaximumSize(new Dimension(50, 333));
        }
        return jPanel1;
    }

    /**
     * This method initializes jScrollPane1	
     * 	
     * @return javax.swing.JScrollPane	
     */
    private JScrollPane getJScrollPane1() {
        if (jScrollPane1 == null) {
            jScrollPane1 = new JScrollPane();
            jScrollPane1.setViewportView(getJTProvSugeridos());
            jScrollPane1.setPreferredSize(new Dimension(250, 333));
            jScrollPane1.setMinimumSize(new Dimension(250, 333));
            jScrollPane1.setMaximumSize(new Dimension(250, 333));
        }
        return jScrollPane1;
    }

    /**
     * This method initializes JTProvSugeridos
     * 	
     * @return com.intap.intap.gui.tables.IntapTable	
     */
    private IntapTable getJTProvSugeridos() {
        // Wraps sorter2, so this runs only after the controller exists. Single selection matches
        // the < button, which removes the one row returned by getSelectedRow.
        if (JTProvSugeridos == null) {
            JTProvSugeridos = new IntapTable();
            JTProvSugeridos = new IntapTable(sorter2);
            sorter2.setTableHeader(JTProvSugeridos.getTableHeader());
            JTProvSugeridos.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
            JTProvSugeridos.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            JTProvSugeridos.setVerifyInputWhenFocusTarget(false);
            this.tamanoColumnas(JTProvSugeridos);
        }
        return JTProvSugeridos;
    }

    /**
     * This method initializes jButton	
     * 	
     * @return javax.swing.JButton	
     */
    private JButton getJButton() {
        if (jButton == null) {
            jButton = new JButton();
            jButton.setText(">");
            jButton.setPreferredSize(new Dimension(50, 20));
            jButton.setMinimumSize(new Dimension(50, 20));
            jButton.setMaximumSize(new Dimension(50, 20));
            jButton.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Each selected row arrives as a HashMap keyed by column name, so the supplier
                    // query must expose the columns ID, IDENTIFICACIÓN and RAZÓN SOCIAL under
                    // exactly those labels.
                    ArrayList selection = jTRegistros.getSelectionArray();
					if (selection != null) {
						Iterator iter = selection.iterator();
						// The list is capped here: with one supplier already chosen and five rows
						// selected, only two are added before size() reaches 3.
						while (iter.hasNext() && proveedoresSugeridos.size() < 3) {
							HashMap hsFila = (HashMap) iter.next();
							Vector fila = new Vector();
							// Appending a missing key's null to a StringBuffer yields the text
							// "null", so an absent column becomes that string rather than a null
							// cell.
							fila.add(new StringBuffer().append(hsFila.get("ID")).append("").toString());
							fila.add(new StringBuffer().append(hsFila.get("IDENTIFICACIÓN")).append("").toString());
							fila.add(new StringBuffer().append(hsFila.get("RAZÓN SOCIAL")).append("").toString());
							proveedoresSugeridos.add(fila);
							
							// Both tables are refreshed after each added row. select reruns the
							// query with the new exclusion list, so the moved supplier drops out
							// of the left table; the selection was captured before the loop, so
							// requerying does not change which rows get added.
							controlador.repaintTable2();
							controlador.select();
						}
					}
                }
            });
        }
        return jButton;
    }

    /**
     * This method initializes jButton1	
     * 	
     * @return javax.swing.JButton	
     */
    private JButton getJButton1() {
        if (jButton1 == null) {
            jButton1 = new JButton();
            jButton1.setText("<");
            jButton1.setPreferredSize(new Dimension(50, 20));
            jButton1.setMinimumSize(new Dimension(50, 20));
            jButton1.setMaximumSize(new Dimension(50, 20));
            jButton1.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(java.awt.event.ActionEvent e) {
                	// getSelectedRow returns -1 when nothing is selected, and the press is then
                	// ignored.
                	int filaSel = JTProvSugeridos.getSelectedRow();
					if (filaSel >= 0) {
						// The ID is read by column name from the chosen table and compared with
						// each row's trimmed element 0.
						String idProv = JTProvSugeridos.getValueByColName(filaSel, "ID");
						int posVector = 0;
						Iterator iter = proveedoresSugeridos.iterator();
						while (iter.hasNext()) {
							Vector element = (Vector) iter.next();
							if (element != null && element.size() > 0) {
								if( element.get(0).toString().trim().equals(idProv) ){
									// Removal is by index while the iterator is still open; the
									// break that follows keeps iter.next() from running again on
									// the changed Vector, which would throw
									// ConcurrentModificationException. Only the first row with
									// that ID is removed.
									proveedoresSugeridos.remove(posVector);
									controlador.repaintTable2();
									controlador.select();
									break;
								}
							}
							posVector++;
						}
					}
                }
            });
        }
        return jButton1;
    }

    /**
     * This method initializes jButton2	
     * 	
     * @return javax.swing.JButton	
     */
    private JButton getJButton2() {
        if (jButton2 == null) {
            jButton2 = new JButton();
            jButton2.setText("<<");
            jButton2.setPreferredSize(new Dimension(50, 20));
            jButton2.setMinimumSize(new Dimension(50, 20));
            jButton2.setMaximumSize(new Dimension(50, 20));
            jButton2.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(java.awt.event.ActionEvent e) {
                	// The field gets a new empty Vector instead of the old one being cleared;
                	// repaintTable2 and select read the field, so they see the empty list, and the
                	// exclusion clause falls back to "not in (0)".
                	proveedoresSugeridos = new Vector();
					controlador.repaintTable2();
					controlador.select();
                }
            });
        }
        return jButton2;
    }

    /**
     * This method initializes jPanel3	
     * 	
     * @return javax.swing.JPanel	
     */
    private JPanel getJPanel3() {
        if (jPanel3 == null) {
            jPanel3 = new JPanel();
            GridBagConstraints consGridBagConstraints14 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints15 = new GridBagConstraints();
            // The outer insets of 192 and 180 center the two buttons in the 553-wide strip:
            // 192+79+7 + 8+87+180 = 553.
            consGridBagConstraints14.insets = new Insets(0, 192, 0, 7);
            consGridBagConstraints14.gridy = 0;
            consGridBagConstraints14.gridx = 0;
            consGridBagConstraints15.insets = new Insets(0, 8, 0, 180);
            consGridBagConstraints15.gridy = 0;
            consGridBagConstraints15.gridx = 1;
            jPanel3.setLayout(new GridBagLayout());
            jPanel3.add(getJButton3(), consGridBagConstraints14);
            jPanel3.add(getJButton4(), consGridBagConstraints15);
            jPanel3.setPreferredSize(new Dimension(553, 20));
            jPanel3.setMinimumSize(new Dimension(553, 20));
            jPanel3.setMaximumSize(new Dimension(553, 20));
        }
        return jPanel3;
    }

    /**
     * This method initializes jButton3	
     * 	
     * @return javax.swing.JButton	
     */
    private JButton getJButton3() {
        if (jButton3 == null) {
            jButton3 = new JButton();
            jButton3.setPreferredSize(new Dimension(79, 20));
            jButton3.setMinimumSize(new Dimension(79, 20));
            jButton3.setMaximumSize(new Dimension(79, 20));
            jButton3.setText("Aceptar");
            jButton3.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Leaves proveedoresSugeridos exactly as edited and marks the dialog as
                    // accepted before closing it.
                    aceptar = true;                    
                    cerrar();
                }
            });
        }
        return jButton3;
    }

    /**
     * This method initializes jButton4	
     * 	
     * @return javax.swing.JButton	
     */
    private JButton getJButton4() {
        if (jButton4 == null) {
            jButton4 = new JButton();
            jButton4.setText("Cancelar");
            jButton4.setPreferredSize(new Dimension(87, 20));
            jButton4.setMinimumSize(new Dimension(87, 20));
            jButton4.setMaximumSize(new Dimension(87, 20));
            jButton4.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(java.awt.event.ActionEvent e) {
                    aceptar = false;
                    // Discards every move by copying the snapshot again; copying rather than
                    // assigning keeps the snapshot itself untouched by later edits to the working
                    // list.
                    proveedoresSugeridos = copiarVector(proveedoresSugeridosOriginal);
                    cerrar();
                }
            });
        }
        return jButton4;
    }

	/**
	 * Makes a two-level copy: the outer Vector and each row Vector are new, but the cell objects
	 * are shared with the source. A null source gives an empty Vector, so the result is never
	 * null, and every element must be a Vector.
	 */
	public static Vector copiarVector(Vector origen) {
		Vector vect = new Vector();
		if( origen != null ){
			Iterator iter = origen.iterator();
			while (iter.hasNext()) {
				Vector element = (Vector) iter.next();
				Vector otroVect = new Vector();
				// Collections.copy needs the destination to be at least as large as the source and
				// throws IndexOutOfBoundsException otherwise, so the new row is sized first; the
				// copy then fills it with the source row's cells.
				otroVect.setSize(element.size());
				Collections.copy(otroVect, element);
				vect.add(otroVect);
			}
		}
		else
			return vect;
		
		return vect;
	}
}
