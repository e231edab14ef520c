/*
 * Shows one purchase order's import charges next to its related articles, and saves them as a
 * liquidation. The inner controller is built first: it opens a database connection and builds
 * paged, sortable models for both tables, with the charge query limited by the user's select
 * permissions. `initialize` then lays out the panel and fills the read-only header from row 0 of
 * the charge table. It totals debits and credits, then reloads the articles using that total.
 * Saving inserts a header and one detail row per article, marks the charges with the returned
 * number, updates the order and closes the dialog. `removeNotify` releases the connection.
 */
package co.com.belnobex.mineros.inventarios.recibos.importacion.liquidacion.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.recibos.importacion.liquidacion.DetLiqTO;
import co.com.belnobex.mineros.inventarios.recibos.importacion.ContabilizacionImportacionTO;
import co.com.belnobex.mineros.inventarios.recibos.importacion.liquidacion.DlloConsDetalleImportacion;
import co.com.belnobex.mineros.inventarios.recibos.importacion.liquidacion.EncLiqTO;
import co.com.belnobex.mineros.inventarios.recibos.importacion.liquidacion.control.ContrJIFDetImportacion;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.dialogs.IntapPopupPanel;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 * Popup panel with five stacked blocks: order header, import charges, totals, related articles and
 * current user/date. Nearly all of its data work is delegated to the inner
 * `ControlJIFLiquidacion`, which reads and writes this panel's fields directly.
 */
public class PanelLiquidacion extends IntapPopupPanel {
	
	private String  monedaORC;
	private String  tipoNegociacion;
	private String  tipoCompra;
	private String  tipoArticulo;
	private String  fechaOrdenCompra;
	private String  nameProveedor;
	private String  idProveedor;
	/**
	 * Static, so it is shared by every instance. It is 0 when the class loads and becomes 1 once
	 * any panel has run `initialize`.
	 */
	public static int cont;
	
	/**
	 * Copies of the controller's two sorters, taken during `initialize`. The lazy table getters
	 * need them to be set before they run.
	 */
	private TableSorter sorter;
	private TableSorter sorterArticulo;
	private ControlJIFLiquidacion controlador;
	/**
	 * Declared but never assigned in this class, so it stays null.
	 */
	private PanelLiquidacion jIFDetalleImportacion;
	
	static {
		cont = 0;
	}
	private JPanel jPanelCriterios = null;
	private JScrollPane jScrollPane = null;
	public IntapTable jTDetalleImportacion = null;
	public String owner = null;
	public String id = null;
	private JPanel jPanelUsuario = null;
	private JLabel jLabelUsuarioSt = null;
	private JLabel jLabelFechaSt = null;
	private JLabel jLBUsuarioSt = null;
	private JLabel jLBFechaSt = null;
    protected String idNumeroOrdenCompra;
    protected String idTipomoneda;
	
	protected String idNumeroIr;
	private JLabel jLabel = null;
	private JLabel jLabel1 = null;
	private JLabel jLabel2 = null;
	private JLabel jLabel3 = null;
	public JTextField jTFOrdenCompra = null;
	public JTextField jTFFecha = null;
	public JTextField jTFTipoCompra = null;
	public JTextField jTFTipoArticulo = null;
	private JLabel jLabel4 = null;
	private JTextField jTFTipoNegociacion = null;
	private JLabel jLabel5 = null;
	private JTextField jTFMoneda = null;
	private JLabel jLabel6 = null;
	private JTextField jTFProveedor = null;
	private JLabel jLabel7 = null;
	private JTextField jTFIdentificacion = null;
	private JPanel jPanel1 = null;
	private JLabel jLabel8 = null;
	public JTextField jTFTotalDebe = null;
	private JLabel jLabel9 = null;
	public JTextField jTFTotalHaber = null;
	private JLabel jLabel10 = null;
	public JTextField jTFTotalLiquidacion = null;
	private JScrollPane jScrollPane1 = null;
	public IntapTable jTArticulo = null;
	/**
	 * Parent window. After a successful save, its charge table is re-queried through
	 * `controlPadre`.
	 */
	public JIFDetalleImportacion guiPadre;
	private ContrJIFDetImportacion controlPadre;
	
	/**
	 * Crea el panel de liquidación a partir del controlador y la ventana del detalle de importación
	 */
	public PanelLiquidacion(ContrJIFDetImportacion controlDetalle, JIFDetalleImportacion guiPadre) {
		super();
		// The controller has to exist before `initialize`. Its constructor runs both queries and
		// creates the sorters that the table getters wrap, so reversing these steps would hand
		// null sorters to the tables.
		controlador = new ControlJIFLiquidacion(controlDetalle);
		this.guiPadre = guiPadre;
		controlPadre = controlDetalle;
		// The sorter comes from the inner class's private field, which the enclosing class can
		// read directly.
		initialize(controlador.sorter);
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize(TableSorter sorter) {
		this.sorter = sorter;
		// Must be set before `getJScrollPane1` builds the article table, because that getter
		// attaches itself to this sorter.
		sorterArticulo = controlador.getSorterArticulo();
		// The panel is one column, gridx 0, with rows 0 to 4: header criteria, charge table,
		// totals, article table and user panel. Only the two table rows (39 and 41) have weight
		// and BOTH fill, so they are the only blocks that absorb extra space.
		GridBagConstraints consGridBagConstraints37 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints38 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints39 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints41 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints40 = new GridBagConstraints();
		consGridBagConstraints39.insets = new Insets(2,5,4,10);
		consGridBagConstraints39.fill = GridBagConstraints.BOTH;
		consGridBagConstraints39.weighty = 1.0;
		consGridBagConstraints39.weightx = 1.0;
		consGridBagConstraints39.gridy = 1;
		consGridBagConstraints39.gridx = 0;
		consGridBagConstraints37.insets = new Insets(4,5,7,10);
		consGridBagConstraints37.gridy = 4;
		consGridBagConstraints37.gridx = 0;
		consGridBagConstraints41.insets = new Insets(4,5,4,10);
		consGridBagConstraints41.fill = GridBagConstraints.BOTH;
		consGridBagConstraints41.weighty = 1.0;
		consGridBagConstraints41.weightx = 1.0;
		consGridBagConstraints41.gridy = 3;
		consGridBagConstraints41.gridx = 0;
		consGridBagConstraints38.insets = new Insets(5,5,1,10);
		consGridBagConstraints38.gridy = 0;
		consGridBagConstraints38.gridx = 0;
		consGridBagConstraints40.insets = new Insets(4,5,4,10);
		consGridBagConstraints40.gridy = 2;
		consGridBagConstraints40.gridx = 0;
		this.setLayout(new GridBagLayout());
		// Adding in this order also forces every lazy getter to run. That guarantees the text
		// fields and tables filled below exist.
		this.add(getJPanelUsuario(), consGridBagConstraints37);
		this.add(getJPanelCriterios(), consGridBagConstraints38);
		this.add(getJScrollPane(), consGridBagConstraints39);
		this.add(getJPanel1(), consGridBagConstraints40);
		this.add(getJScrollPane1(), consGridBagConstraints41);
		// Preferred, minimum and maximum are all 480x602, which pins the panel to one size inside
		// the dialog.
		this.setSize(480,602);
		this.setPreferredSize(new java.awt.Dimension(480,602));
		this.setMinimumSize(new java.awt.Dimension(480,602));
		this.setMaximumSize(new java.awt.Dimension(480,602));
		VentanaPrincipal.habilitarToolBar();
		cont = 1;
		// The header is read from row 0 because every charge row belongs to the same order.
		// Indexes into `nombreColumnas` map as follows: 0 order number, 15 date, 17 purchase type,
		// 18 article type, 19 negotiation type, 16 currency, 2 supplier name, 1 supplier
		// identification. `tamanoColumnas` hides each of these columns in the table, so these
		// fields are the only place they show.
		jTFOrdenCompra.setText(jTDetalleImportacion.getValueByColName(0,DlloConsDetalleImportacion.
			nombreColumnas.get(0).toString()));
		String fechaTabla = jTDetalleImportacion.getValueByColName(0,DlloConsDetalleImportacion.
			nombreColumnas.get(15).toString());
		// Turns the stored timestamp text into a day/month/year string with slashes before it is
		// displayed.
		fechaTabla = OperacionesConFechas.timestampToStringddMMyyyySlash(fechaTabla);
		jTFFecha.setText(fechaTabla);
		jTFTipoCompra.setText(jTDetalleImportacion.getValueByColName(0,DlloConsDetalleImportacion.
				nombreColumnas.get(17).toString()));
		jTFTipoArticulo.setText(jTDetalleImportacion.getValueByColName(0,DlloConsDetalleImportacion.
				nombreColumnas.get(18).toString()));
		jTFTipoNegociacion.setText(jTDetalleImportacion.getValueByColName(0,DlloConsDetalleImportacion.
				nombreColumnas.get(19).toString()));
		jTFMoneda.setText(jTDetalleImportacion.getValueByColName(0,DlloConsDetalleImportacion.
				nombreColumnas.get(16).toString()));
		jTFProveedor.setText(jTDetalleImportacion.getValueByColName(0,DlloConsDetalleImportacion.
				nombreColumnas.get(2).toString()));
		jTFIdentificacion.setText(jTDetalleImportacion.getValueByColName(0,DlloConsDetalleImportacion.
				nombreColumnas.get(1).toString()));
		// Totals must be computed first, because the article query takes the liquidation total
		// text. For example, Debe 1500 and Haber 200 give "1300". The constructor loaded the
		// articles with a placeholder total of "1", and this call replaces that result.
		this.totalizarValorestabla();
		DlloConsDetalleImportacion.setSQL_Articulo(jTFTotalLiquidacion.getText(),jTFOrdenCompra.getText());
		// `setSQL_Articulo` stores the query in the static `SQL_ARTICULO`. It has to run just
		// before this read, or the table would use whatever query was last stored there.
		this.controlador.repaintTableArticulo(DlloConsDetalleImportacion.SQL_ARTICULO+
			DlloConsDetalleImportacion.groupByArticulo());
		
		
	}

	/**
	 * Observer callback with an empty body, so notifications change nothing on this panel.
	 */
	public void update(Observable o, Object arg) {
	}

	/**
	 * This method initializes jPanelCriterios	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelCriterios() {
		if (this.jPanelCriterios == null) {
			this.jPanelCriterios = new JPanel();
            this.jPanelCriterios.setLayout(new GridBagLayout());
            GridBagConstraints gridBagConstId = new GridBagConstraints();
            gridBagConstId.insets= new Insets(1,1,1,1);
            gridBagConstId.fill=GridBagConstraints.VERTICAL;
            gridBagConstId.anchor=GridBagConstraints.WEST;
            gridBagConstId.weightx=.5;
            gridBagConstId.gridwidth = GridBagConstraints.REMAINDER;
			
            GridBagConstraints gridBagConstItem = new GridBagConstraints();
            gridBagConstItem.insets= new Insets(1,1,1,1);
            gridBagConstItem.fill=GridBagConstraints.VERTICAL;
            gridBagConstItem.anchor=GridBagConstraints.WEST;
            gridBagConstItem.weightx=.5;
            gridBagConstItem.gridwidth = GridBagConstraints.REMAINDER;
            
            GridBagConstraints gridBagConstEstado = new GridBagConstraints();
            gridBagConstEstado.insets= new Insets(1,1,1,1);
            gridBagConstEstado.fill=GridBagConstraints.VERTICAL;
            gridBagConstEstado.anchor=GridBagConstraints.WEST;
            gridBagConstEstado.weightx=.5;
            gridBagConstEstado.gridwidth = GridBagConstraints.REMAINDER;
            
            GridBagConstraints gridBagConstFechaliquidacion = new GridBagConstraints();
            gridBagConstFechaliquidacion.insets= new Insets(1,1,1,1);
            gridBagConstFechaliquidacion.fill=GridBagConstraints.VERTICAL;
            gridBagConstFechaliquidacion.anchor=GridBagConstraints.WEST;
            gridBagConstFechaliquidacion.weightx=.5;
            gridBagConstFechaliquidacion.gridwidth = GridBagConstraints.REMAINDER;

            GridBagConstraints gridBagConstHoraliquidacion = new GridBagConstraints();
            gridBagConstHoraliquidacion.insets= new Insets(1,1,1,1);
            gridBagConstHoraliquidacion.fill=GridBagConstraints.VERTICAL;
            gridBagConstHoraliquidacion.anchor=GridBagConstraints.WEST;
            gridBagConstHoraliquidacion.weightx=.5;
            gridBagConstHoraliquidacion.gridwidth = GridBagConstraints.REMAINDER;
            
            GridBagConstraints gridBagConstUsuarioliquidacion = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints18 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints19 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints20 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints21 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints17 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints22 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints241 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints23 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints251 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints261 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints281 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints271 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints291 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints31 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints32 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints30 = new GridBagConstraints();
            consGridBagConstraints281.insets = new Insets(3,3,0,2);
            consGridBagConstraints281.ipady = 1;
            consGridBagConstraints281.ipadx = 113;
            consGridBagConstraints281.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints281.weightx = 1.0;
            consGridBagConstraints281.gridy = 3;
            consGridBagConstraints281.gridx = 1;
            consGridBagConstraints241.insets = new Insets(3,3,2,2);
            consGridBagConstraints241.ipady = 1;
            consGridBagConstraints241.ipadx = 103;
            consGridBagConstraints241.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints241.weightx = 1.0;
            consGridBagConstraints241.gridy = 1;
            consGridBagConstraints241.gridx = 3;
            consGridBagConstraints22.insets = new Insets(3,3,2,2);
            consGridBagConstraints22.ipady = 1;
            consGridBagConstraints22.ipadx = 113;
            consGridBagConstraints22.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints22.weightx = 1.0;
            consGridBagConstraints22.gridy = 1;
            consGridBagConstraints22.gridx = 1;
            consGridBagConstraints20.insets = new Insets(0,3,2,2);
            consGridBagConstraints20.ipady = 6;
            consGridBagConstraints20.ipadx = 36;
            consGridBagConstraints20.gridy = 0;
            consGridBagConstraints20.gridx = 3;
            consGridBagConstraints261.insets = new Insets(3,2,0,2);
            consGridBagConstraints261.ipady = 1;
            consGridBagConstraints261.ipadx = 100;
            consGridBagConstraints261.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints261.weightx = 1.0;
            consGridBagConstraints261.gridy = 3;
            consGridBagConstraints261.gridx = 0;
            gridBagConstUsuarioliquidacion.insets= new Insets(1,1,1,1);
            gridBagConstUsuarioliquidacion.fill=GridBagConstraints.VERTICAL;
            gridBagConstUsuarioliquidacion.anchor=GridBagConstraints.WEST;
            gridBagConstUsuarioliquidacion.weightx=.5;
            gridBagConstUsuarioliquidacion.gridwidth = GridBagConstraints.REMAINDER;

            consGridBagConstraints18.insets = new Insets(0,3,2,2);
            consGridBagConstraints18.ipady = 6;
            consGridBagConstraints18.ipadx = 83;
            consGridBagConstraints18.gridy = 0;
            consGridBagConstraints18.gridx = 1;
            consGridBagConstraints23.insets = new Insets(3,3,2,2);
            consGridBagConstraints23.ipady = 1;
            consGridBagConstraints23.ipadx = 105;
            consGridBagConstraints23.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints23.weightx = 1.0;
            consGridBagConstraints23.gridy = 1;
            consGridBagConstraints23.gridx = 2;
            consGridBagConstraints19.insets = new Insets(0,3,2,2);
            consGridBagConstraints19.ipady = 6;
            consGridBagConstraints19.ipadx = 37;
            consGridBagConstraints19.gridy = 0;
            consGridBagConstraints19.gridx = 2;
            consGridBagConstraints21.insets = new Insets(3,2,2,2);
            consGridBagConstraints21.ipady = 1;
            consGridBagConstraints21.ipadx = 100;
            consGridBagConstraints21.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints21.weightx = 1.0;
            consGridBagConstraints21.gridy = 1;
            consGridBagConstraints21.gridx = 0;
            consGridBagConstraints31.insets = new Insets(3,3,2,0);
            consGridBagConstraints31.ipady = 6;
            consGridBagConstraints31.ipadx = 33;
            consGridBagConstraints31.gridy = 2;
            consGridBagConstraints31.gridx = 3;
            consGridBagConstraints17.insets = new Insets(0,2,2,2);
            consGridBagConstraints17.ipady = 6;
            consGridBagConstraints17.ipadx = 4;
            consGridBagConstraints17.gridy = 0;
            consGridBagConstraints17.gridx = 0;
            consGridBagConstraints251.insets = new Insets(3,2,2,2);
            consGridBagConstraints251.ipady = 6;
            consGridBagConstraints251.ipadx = 7;
            consGridBagConstraints251.gridy = 2;
            consGridBagConstraints251.gridx = 0;
            consGridBagConstraints271.insets = new Insets(3,3,2,2);
            consGridBagConstraints271.ipady = 6;
            consGridBagConstraints271.ipadx = 72;
            consGridBagConstraints271.gridy = 2;
            consGridBagConstraints271.gridx = 1;
            consGridBagConstraints32.insets = new Insets(3,3,0,0);
            consGridBagConstraints32.ipady = 1;
            consGridBagConstraints32.ipadx = 105;
            consGridBagConstraints32.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints32.weightx = 1.0;
            consGridBagConstraints32.gridy = 3;
            consGridBagConstraints32.gridx = 3;
            consGridBagConstraints291.insets = new Insets(3,3,2,2);
            consGridBagConstraints291.ipady = 6;
            consGridBagConstraints291.ipadx = 50;
            consGridBagConstraints291.gridy = 2;
            consGridBagConstraints291.gridx = 2;
            consGridBagConstraints30.insets = new Insets(3,3,0,2);
            consGridBagConstraints30.ipady = 1;
            consGridBagConstraints30.ipadx = 105;
            consGridBagConstraints30.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints30.weightx = 1.0;
            consGridBagConstraints30.gridy = 3;
            consGridBagConstraints30.gridx = 2;
            // Row 0 holds labels for order, date, purchase type and article type. Row 1 holds
            // their fields, in the same column order.
            this.jPanelCriterios.add(getJLabel(), consGridBagConstraints17);
            this.jPanelCriterios.add(getJLabel1(), consGridBagConstraints18);
            this.jPanelCriterios.add(getJLabel2(), consGridBagConstraints19);
            this.jPanelCriterios.add(getJLabel3(), consGridBagConstraints20);
            this.jPanelCriterios.add(getJTFOrdenCompra(), consGridBagConstraints21);
            this.jPanelCriterios.add(getJTFFecha(), consGridBagConstraints22);
            this.jPanelCriterios.add(getJTFTipoCompra(), consGridBagConstraints23);
            this.jPanelCriterios.add(getJTFTipoArticulo(), consGridBagConstraints241);
            // Rows 2 and 3 repeat the pattern for negotiation, currency, supplier and
            // identification.
            this.jPanelCriterios.add(getJLabel4(), consGridBagConstraints251);
            this.jPanelCriterios.add(getJTFTipoNegociacion(), consGridBagConstraints261);
            this.jPanelCriterios.add(getJLabel5(), consGridBagConstraints271);
            this.jPanelCriterios.add(getJTFMoneda(), consGridBagConstraints281);
            this.jPanelCriterios.add(getJLabel6(), consGridBagConstraints291);
            this.jPanelCriterios.add(getJTFProveedor(), consGridBagConstraints30);
            this.jPanelCriterios.add(getJLabel7(), consGridBagConstraints31);
            this.jPanelCriterios.add(getJTFIdentificacion(), consGridBagConstraints32);
            // Fixed at 465x121 so the header block does not grow with the panel.
            this.jPanelCriterios.setPreferredSize(new java.awt.Dimension(465,121));
            this.jPanelCriterios.setMinimumSize(new java.awt.Dimension(465,121));
            this.jPanelCriterios.setMaximumSize(new java.awt.Dimension(465,121));
            this.jPanelCriterios.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createEtchedBorder(EtchedBorder.LOWERED),
                    "Orden de Compra", TitledBorder.LEADING, TitledBorder.TOP, new java.awt.Font("Dialog", java.awt.Font.BOLD, 12), java.awt.SystemColor.windowText));
		}
		return this.jPanelCriterios;
	}

	

	/**
	 * This method initializes jTDetalleImportacion	
	 * 	
	 * @return com.intap.intap.gui.tables.IntapTable	
	 */
	private IntapTable getJTDetalleImportacion() {
		if (this.jTDetalleImportacion == null) {
			// This first table is replaced on the next line. Only the one built over `sorter` is
			// kept.
			this.jTDetalleImportacion = new IntapTable();
			this.jTDetalleImportacion = new IntapTable(sorter);
            // Column hiding runs here, right after the table is created with its model's columns.
            tamanoColumnas(jTDetalleImportacion);
            sorter.setTableHeader(jTDetalleImportacion.getTableHeader());
            jTDetalleImportacion.getTableHeader().setToolTipText(
                    "Click para ordenar; Control-Click para especificar ordenación compuesta.");
            this.jTDetalleImportacion.addMouseListener(new java.awt.event.MouseAdapter() {
                public void mouseReleased(java.awt.event.MouseEvent e) {
                    controlador.upRow(jTDetalleImportacion);
                }
            });
            this.jTDetalleImportacion.setVerifyInputWhenFocusTarget(false);
            // Single selection, and no auto-resize, so wide rows scroll horizontally instead of
            // squeezing the columns.
            jTDetalleImportacion.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            jTDetalleImportacion.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		}
		return this.jTDetalleImportacion;
	}

	
	/**
	 * Método que ajusta el ancho de las columnas a su contenido y
	 * oculta las columnas que no se deben mostrar
	 */
	private void tamanoColumnas(IntapTable table) {
		table.autoSizeColumnWidth();
		
		int totCols;
		int[] ocultos = {0,1,2,3,14,15,16,17,18,19};
        int i;
        totCols = table.getColumnCount();
        for (i = 0; i < ocultos.length; i++) {
            if (ocultos[i] < totCols) { // check if the column is available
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
		if (this.jScrollPane == null) {
			this.jScrollPane = new JScrollPane();
            jScrollPane.setViewportView(getJTDetalleImportacion());
            jScrollPane.setPreferredSize(new java.awt.Dimension(465,177));
            jScrollPane.setMinimumSize(new java.awt.Dimension(465,177));
            jScrollPane.setMaximumSize(new java.awt.Dimension(465,177));
            jScrollPane.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createEtchedBorder(EtchedBorder.LOWERED),
                    "Conceptos Importación Relacionados", TitledBorder.LEADING, TitledBorder.TOP, new java.awt.Font("Dialog", java.awt.Font.BOLD, 12), java.awt.SystemColor.windowText));
		}
		return this.jScrollPane;
	}

	/**
	 * This method initializes jPanelUsuario	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelUsuario() {
		if (this.jPanelUsuario == null) {
			this.jPanelUsuario = new JPanel();
            GridBagConstraints consGridBagConstraints34 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints33 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints35 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints36 = new GridBagConstraints();
            consGridBagConstraints33.insets = new Insets(6,7,1,3);
            consGridBagConstraints33.gridy = 0;
            consGridBagConstraints33.gridx = 0;
            consGridBagConstraints34.insets = new Insets(2,7,4,3);
            consGridBagConstraints34.gridy = 1;
            consGridBagConstraints34.gridx = 0;
            consGridBagConstraints35.insets = new Insets(6,3,1,246);
            consGridBagConstraints35.gridy = 0;
            consGridBagConstraints35.gridx = 1;
            consGridBagConstraints36.insets = new Insets(2,3,5,246);
            consGridBagConstraints36.gridy = 1;
            consGridBagConstraints36.gridx = 1;
            jPanelUsuario.setLayout(new GridBagLayout());
            this.jPanelUsuario.add(getJLabelUsuarioSt(), consGridBagConstraints33);
            this.jPanelUsuario.add(getJLabelFechaSt(), consGridBagConstraints34);
            this.jPanelUsuario.add(getJLBUsuarioSt(), consGridBagConstraints35);
            this.jPanelUsuario.add(getJLBFechaSt(), consGridBagConstraints36);
            this.jPanelUsuario.setPreferredSize(new java.awt.Dimension(465,45));
            this.jPanelUsuario.setMinimumSize(new java.awt.Dimension(465,45));
            this.jPanelUsuario.setMaximumSize(new java.awt.Dimension(465,45));
		}
		return this.jPanelUsuario;
	}

	/**
	 * This method initializes jLabelUsuarioSt	
	 * 	
	 * @return JLabel	
	 */
	private JLabel getJLabelUsuarioSt() {
		if (this.jLabelUsuarioSt == null) {
			this.jLabelUsuarioSt = new JLabel();
            jLabelUsuarioSt.setText("Usuario:");
            jLabelUsuarioSt.setPreferredSize(new java.awt.Dimension(54,16));
            jLabelUsuarioSt.setMinimumSize(new java.awt.Dimension(54,16));
            jLabelUsuarioSt.setMaximumSize(new java.awt.Dimension(54,16));
		}
		return this.jLabelUsuarioSt;
	}
	
	/**
	 * This method initializes jLabelFechaSt	
	 * 	
	 * @return JLabel	
	 */
	private JLabel getJLabelFechaSt() {
		if (this.jLabelFechaSt == null) {
			this.jLabelFechaSt = new JLabel();
            jLabelFechaSt.setText("Fecha:");
            jLabelFechaSt.setPreferredSize(new java.awt.Dimension(54,16));
            jLabelFechaSt.setMinimumSize(new java.awt.Dimension(54,16));
            jLabelFechaSt.setMaximumSize(new java.awt.Dimension(54,16));
		}
		return this.jLabelFechaSt;
	}
	
	/**
	 * This method initializes jLBUsuarioSt	
	 * 	
	 * @return JLabel	
	 */
	private JLabel getJLBUsuarioSt() {
		if (this.jLBUsuarioSt == null) {
			this.jLBUsuarioSt = new JLabel();
			// Set once when the label is created, from the logged-in user name held statically by
			// `VentanaLogueo`.
			jLBUsuarioSt.setText(VentanaLogueo.usuario);
			jLBUsuarioSt.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
			jLBUsuarioSt.setPreferredSize(new java.awt.Dimension(152,16));
			jLBUsuarioSt.setMinimumSize(new java.awt.Dimension(152,16));
			jLBUsuarioSt.setMaximumSize(new java.awt.Dimension(152,16));
		}
		return this.jLBUsuarioSt;
	}
	
	/**
	 * This method initializes jLBFechaSt	
	 * 	
	 * @return JLabel	
	 */
	private JLabel getJLBFechaSt() {
		if (this.jLBFechaSt == null) {
			this.jLBFechaSt = new JLabel();
			// Prefers the database server's current timestamp. If that query throws
			// `SQLException`, it falls back to the local machine clock, so the label still gets a
			// date.
			try {
				jLBFechaSt.setText(OperacionesConFechas.
						timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(), "/", false));
			} catch (SQLException e) {
				jLBFechaSt.setText(OperacionesConFechas.
						timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis()), "/", false));
				e.printStackTrace();
			}
			jLBFechaSt.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
			jLBFechaSt.setPreferredSize(new java.awt.Dimension(152,15));
			jLBFechaSt.setMinimumSize(new java.awt.Dimension(152,15));
			jLBFechaSt.setMaximumSize(new java.awt.Dimension(152,15));
		}
		return this.jLBFechaSt;
	}

	/**
	 * This method initializes jLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel() {
		if (jLabel == null) {
			jLabel = new JLabel();
			jLabel.setText("Orden de Compra");
		}
		return jLabel;
	}

	/**
	 * This method initializes jLabel1	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel1() {
		if (jLabel1 == null) {
			jLabel1 = new JLabel();
			jLabel1.setText("Fecha");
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
			jLabel2.setText("Tipo Compra");
		}
		return jLabel2;
	}

	/**
	 * This method initializes jLabel3	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel3() {
		if (jLabel3 == null) {
			jLabel3 = new JLabel();
			jLabel3.setText("Tipo Artículo");
		}
		return jLabel3;
	}

	/**
	 * This method initializes jTFOrdenCompra	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFOrdenCompra() {
		if (jTFOrdenCompra == null) {
			jTFOrdenCompra = new JTextField();
			jTFOrdenCompra.setEditable(false);
		}
		return jTFOrdenCompra;
	}

	/**
	 * This method initializes jTFFecha	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFFecha() {
		if (jTFFecha == null) {
			jTFFecha = new JTextField();
			jTFFecha.setEditable(false);
		}
		return jTFFecha;
	}

	/**
	 * This method initializes jTFTipoCompra	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFTipoCompra() {
		if (jTFTipoCompra == null) {
			jTFTipoCompra = new JTextField();
			jTFTipoCompra.setEditable(false);
		}
		return jTFTipoCompra;
	}

	/**
	 * This method initializes jTFTipoArticulo	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFTipoArticulo() {
		if (jTFTipoArticulo == null) {
			jTFTipoArticulo = new JTextField();
			jTFTipoArticulo.setEditable(false);
		}
		return jTFTipoArticulo;
	}

	/**
	 * This method initializes jLabel4	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel4() {
		if (jLabel4 == null) {
			jLabel4 = new JLabel();
			jLabel4.setText("Tipo Negociación");
		}
		return jLabel4;
	}

	/**
	 * This method initializes jTFTipoNegociacion	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFTipoNegociacion() {
		if (jTFTipoNegociacion == null) {
			jTFTipoNegociacion = new JTextField();
			jTFTipoNegociacion.setEditable(false);
		}
		return jTFTipoNegociacion;
	}

	/**
	 * This method initializes jLabel5	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel5() {
		if (jLabel5 == null) {
			jLabel5 = new JLabel();
			jLabel5.setText("Moneda");
		}
		return jLabel5;
	}

	/**
	 * This method initializes jTFMoneda	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFMoneda() {
		if (jTFMoneda == null) {
			jTFMoneda = new JTextField();
			jTFMoneda.setEditable(false);
		}
		return jTFMoneda;
	}

	/**
	 * This method initializes jLabel6	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel6() {
		if (jLabel6 == null) {
			jLabel6 = new JLabel();
			jLabel6.setText("Proveedor");
		}
		return jLabel6;
	}

	/**
	 * This method initializes jTFProveedor	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFProveedor() {
		if (jTFProveedor == null) {
			jTFProveedor = new JTextField();
			jTFProveedor.setEditable(false);
		}
		return jTFProveedor;
	}

	/**
	 * This method initializes jLabel7	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel7() {
		if (jLabel7 == null) {
			jLabel7 = new JLabel();
			jLabel7.setText("Identificación");
		}
		return jLabel7;
	}

	/**
	 * This method initializes jTFIdentificacion	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFIdentificacion() {
		if (jTFIdentificacion == null) {
			jTFIdentificacion = new JTextField();
			jTFIdentificacion.setEditable(false);
		}
		return jTFIdentificacion;
	}

	/**
	 * This method initializes jPanel1	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel1() {
		if (jPanel1 == null) {
			jPanel1 = new JPanel();
            GridBagConstraints consGridBagConstraints25 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints24 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints26 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints27 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints28 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints29 = new GridBagConstraints();
            consGridBagConstraints27.insets = new Insets(3,17,3,16);
            consGridBagConstraints27.ipady = 1;
            consGridBagConstraints27.ipadx = 99;
            consGridBagConstraints27.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints27.weightx = 1.0;
            consGridBagConstraints27.gridy = 1;
            consGridBagConstraints27.gridx = 1;
            consGridBagConstraints28.insets = new Insets(5,17,2,36);
            consGridBagConstraints28.ipady = 6;
            consGridBagConstraints28.ipadx = 31;
            consGridBagConstraints28.gridy = 0;
            consGridBagConstraints28.gridx = 2;
            consGridBagConstraints26.insets = new Insets(5,17,2,16);
            consGridBagConstraints26.ipady = 6;
            consGridBagConstraints26.ipadx = 54;
            consGridBagConstraints26.gridy = 0;
            consGridBagConstraints26.gridx = 1;
            consGridBagConstraints25.insets = new Insets(3,33,3,16);
            consGridBagConstraints25.ipady = 1;
            consGridBagConstraints25.ipadx = 99;
            consGridBagConstraints25.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints25.weightx = 1.0;
            consGridBagConstraints25.gridy = 1;
            consGridBagConstraints25.gridx = 0;
            consGridBagConstraints29.insets = new Insets(3,17,3,36);
            consGridBagConstraints29.ipady = 1;
            consGridBagConstraints29.ipadx = 99;
            consGridBagConstraints29.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints29.weightx = 1.0;
            consGridBagConstraints29.gridy = 1;
            consGridBagConstraints29.gridx = 2;
            consGridBagConstraints24.insets = new Insets(5,33,2,16);
            consGridBagConstraints24.ipady = 6;
            consGridBagConstraints24.ipadx = 58;
            consGridBagConstraints24.gridy = 0;
            consGridBagConstraints24.gridx = 0;
            this.jPanel1.setLayout(new GridBagLayout());
            this.jPanel1.add(getJLabel8(), consGridBagConstraints24);
            this.jPanel1.add(getJTFTotalDebe(), consGridBagConstraints25);
            this.jPanel1.add(getJLabel9(), consGridBagConstraints26);
            this.jPanel1.add(getJTFTotalHaber(), consGridBagConstraints27);
            this.jPanel1.add(getJLabel10(), consGridBagConstraints28);
            this.jPanel1.add(getJTFTotalLiquidacion(), consGridBagConstraints29);
            this.jPanel1.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createEtchedBorder(EtchedBorder.LOWERED),
                    "Total Liquidación", TitledBorder.LEADING, TitledBorder.TOP, new java.awt.Font("Dialog", java.awt.Font.BOLD, 12), java.awt.SystemColor.windowText));
            this.jPanel1.setPreferredSize(new java.awt.Dimension(465,82));
            this.jPanel1.setMinimumSize(new java.awt.Dimension(465,82));
            this.jPanel1.setMaximumSize(new java.awt.Dimension(465,82));
		}
		return jPanel1;
	}

	/**
	 * This method initializes jLabel8	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel8() {
		if (jLabel8 == null) {
			jLabel8 = new JLabel();
			jLabel8.setText("Total Debe");
		}
		return jLabel8;
	}

	/**
	 * This method initializes jTFTotalDebe	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFTotalDebe() {
		if (jTFTotalDebe == null) {
			jTFTotalDebe = new JTextField();
			jTFTotalDebe.setEditable(false);
		}
		return jTFTotalDebe;
	}

	/**
	 * This method initializes jLabel9	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel9() {
		if (jLabel9 == null) {
			jLabel9 = new JLabel();
			jLabel9.setText("Total Haber");
		}
		return jLabel9;
	}

	/**
	 * This method initializes jTFTotalHaber	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFTotalHaber() {
		if (jTFTotalHaber == null) {
			jTFTotalHaber = new JTextField();
			jTFTotalHaber.setEditable(false);
		}
		return jTFTotalHaber;
	}

	/**
	 * This method initializes jLabel10	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel10() {
		if (jLabel10 == null) {
			jLabel10 = new JLabel();
			jLabel10.setText("Total Liquidación");
		}
		return jLabel10;
	}

	/**
	 * This method initializes jTFTotalLiquidacion	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFTotalLiquidacion() {
		if (jTFTotalLiquidacion == null) {
			jTFTotalLiquidacion = new JTextField();
			jTFTotalLiquidacion.setEditable(false);
		}
		return jTFTotalLiquidacion;
	}

	/**
	 * This method initializes jTArticulo	
	 * 	
	 * @return com.intap.intap.gui.tables.IntapTable	
	 */
	private IntapTable getJTArticulo() {
		if (jTArticulo == null) {
			// Replaced right away by the sorter-backed table on the next line.
			jTArticulo = new IntapTable();
			jTArticulo = new IntapTable(sorterArticulo);
            sorterArticulo.setTableHeader(jTArticulo.getTableHeader());
            jTArticulo.getTableHeader().setToolTipText(
                    "Click para ordenar; Control-Click para especificar ordenación compuesta.");
            this.jTArticulo.addMouseListener(new java.awt.event.MouseAdapter() {
                public void mouseReleased(java.awt.event.MouseEvent e) {
                    controlador.upRow(jTArticulo);
                }
            });
            this.jTArticulo.setVerifyInputWhenFocusTarget(false);
            jTArticulo.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            jTArticulo.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		}
		return jTArticulo;
	}

	/**
	 * This method initializes jScrollPane1	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane1() {
		if (jScrollPane1 == null) {
			jScrollPane1 = new JScrollPane();
            jScrollPane1.setViewportView(getJTArticulo());
            jScrollPane1.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createEtchedBorder(EtchedBorder.LOWERED),
                    "Artículos Relacionados", TitledBorder.LEADING, TitledBorder.TOP, new java.awt.Font("Dialog", java.awt.Font.BOLD, 12), java.awt.SystemColor.windowText));
            jScrollPane1.setPreferredSize(new java.awt.Dimension(465,138));
            jScrollPane1.setMinimumSize(new java.awt.Dimension(465,138));
            jScrollPane1.setMaximumSize(new java.awt.Dimension(465,138));
		}
		return jScrollPane1;
	}

	/**
	 * Asks the controller to sum the amount column (`nombreColumnas` index 6) split by operation,
	 * then writes Debe, Haber and Debe minus Haber. `stripTrailingZeros` can produce exponent
	 * form, for example 1000 becomes 1E+3, and `toPlainString` turns it back into "1000". For
	 * example, DEBITO 100.50 and 200.00 with HABER 50 give "300.5", "50" and "250.5".
	 */
	public void totalizarValorestabla() {
		controlador.sumarColumna(DlloConsDetalleImportacion.nombreColumnas.get(6).toString());
		this.jTFTotalDebe.setText(controlador.getSumaDebito().stripTrailingZeros().toPlainString());
		this.jTFTotalHaber.setText(controlador.getSumaCredito().stripTrailingZeros().toPlainString());
		this.jTFTotalLiquidacion.setText(controlador.getSumaDebito().subtract(
				controlador.getSumaCredito()).stripTrailingZeros().toPlainString());
	}

	/**
	 * The dialog only closes, and the parent table only refreshes, when the controller reports a
	 * completed save. On failure the panel stays open with its error message.
	 */
	protected void guardar() {
		this.controlador.guardar();
		if (!this.controlador.guardado) {
			return;
		}
		// Re-runs the parent's query so the charges just liquidated show their new state there.
		this.controlPadre.select(guiPadre.jTDetalleImportacion);
		this.cerrar();
	}
	
	/**
	 * Climbs exactly four container levels to reach the enclosing `IntapPopupDialog`. The cast
	 * depends on that nesting depth. Putting the panel in a different container structure would
	 * make it throw `ClassCastException`.
	 */
	public void cerrar() {
		IntapPopupDialog cd = (IntapPopupDialog) 
		this.getParent().getParent().getParent().getParent();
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
	
	protected void buscar() {
		
	}
	
	protected void nuevo() {
		
	}
	
	protected void eliminar() {
		
	}
	
	/**
	 * Pages both models together, so the charge and article tables move one page back or forward
	 * in step.
	 */
	protected void atras() {
		this.controlador.getTm().previousPage();
		this.controlador.getTmArticulo().previousPage();
	}
	
	protected void siguiente() {
		this.controlador.getTm().nextPage();
		this.controlador.getTmArticulo().nextPage();
	}
	
	protected void upRow() {
	
	}
	

	/*
	 * Definición de controlador
	 */
	public class ControlJIFLiquidacion implements DefaultControlForJIF {
		/**
		 * Filled by `sumarColumna`. They stay null until it has run at least once.
		 */
		private BigDecimal sumaCredito;
		private BigDecimal sumaDebito;
		/**
		 * Reset to false at the start of each save. It becomes true only when `guardar` reaches
		 * its last step, and the panel reads it to decide whether to close.
		 */
		private boolean guardado = false;
		private TableSorter sorterArticulo;
	    private String[][] parametros = null;
	    private TableSorter sorter;
	    private String currentDirectory = System.getProperty("user.dir");
	    private ScrollableTableModelWithArrayList tm;
	    private ScrollableTableModelWithArrayList tmArticulo;
	    private String sql;
	    private String sql2;
	    DlloConsDetalleImportacion dlloConsDetalleImportacion = null;
	    PanelLiquidacion gui;
	    /**
	     * Opened in the constructor and shared by the charge and article models. The enclosing
	     * panel closes it in `removeNotify`. If opening fails, the error is printed and it stays
	     * null.
	     */
	    public Connection conGui;
	    private String id;
	  	private String[][] estados = null;
	
		/**
		 * The id comes from the parent controller and is the key for every permission check here.
		 * Failing to open the connection is only printed, so construction goes on with whatever
		 * `conGui` holds.
		 */
		public ControlJIFLiquidacion(ContrJIFDetImportacion controlPadre) {
			this.dlloConsDetalleImportacion = DlloConsDetalleImportacion.getInstance();
			this.id = controlPadre.getId();
			try {
				conGui = dlloConsDetalleImportacion.getDsppal().dbAS.openConGui();
			} catch (SQLException e) {
				e.printStackTrace();
			}
			// Si tiene permiso de consultar todos los datos lo hace
	        if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
	        	sql = dlloConsDetalleImportacion.getSQL_CONSULTA_DetalleImportacion() +
	        		" AND encORC.NUMEROORDENCOMPRA =  "+ controlPadre.gui.getIdNumeroOrdenCompra();
			// mira si es el dueño, solo consulta sus datos
	        } else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {
				sql = dlloConsDetalleImportacion.getSQL_CONSULTA_DetalleImportacion() +
				" AND encORC.NUMEROORDENCOMPRA =  "+ controlPadre.gui.getIdNumeroOrdenCompra() +
				" AND USRINGRESA = '"+ VentanaLogueo.usuario+"'";
			} else {
				sql = dlloConsDetalleImportacion.getSQL_CONSULTA_DetalleImportacion() + " AND 1 = -10";
			}
	        tm = new ScrollableTableModelWithArrayList(conGui, sql);
	        // Both models load 50 rows per page. `atras` and `siguiente` move through those pages.
	        tm.setTamanoPage(50);
	        sorter = new TableSorter(tm);
	        // Loads the articles with "1" as a placeholder total, because the real total is only
	        // known once `initialize` has summed the charges.
	        cargarTablaArticulo("1",controlPadre.gui.getIdNumeroOrdenCompra());
			
		}
		
	    /**
	     * Builds a fresh paged model and sorter for the article query. It replaces any earlier
	     * ones, so tables already built on the old sorter keep showing the old model.
	     */
	    public void cargarTablaArticulo(String totalLiquidacion, String ordenCompra) {
	    	
	    	// Stores the query in static state on `DlloConsDetalleImportacion`, and the next line
	    	// reads it back. The two calls must stay together.
	    	DlloConsDetalleImportacion.setSQL_Articulo(totalLiquidacion, ordenCompra);
	    	String sql = DlloConsDetalleImportacion.SQL_ARTICULO.toString() +
		    DlloConsDetalleImportacion.groupByArticulo();
	        tmArticulo = new ScrollableTableModelWithArrayList(conGui,sql);
	        tmArticulo.setTamanoPage(50);
	        sorterArticulo = new TableSorter(tmArticulo);
	    }
		
		/**
		 * Método de acción cuando se presiona nuevo
		 *
		 */
		public void nuevo() {
			clearFields();
		}
	
		public void select() {
	
	    }

		public int insert() {
			return 0;
		}
	
	    /**
	     * Metodo que actualiza los datos en la gui 
	     *
	     */
	    public void pintaVentana()  {
	    	totalizarValorestabla();
	    }
		
		public void update() {
	
		}
	
		public void delete() {
	
		}
	
		/**
		 * Clears the record identity on `gui`, so the next `insert` takes the insert branch rather
		 * than the edit branch.
		 */
		public void clearFields() {
			gui.owner = "";
			gui.id = "";
	    	this.restoreFields(true);
		}
	
		public String getId() {
			return null;
		}
	
	    /**
	     * Replaces the charge model's rows with the result of the given query. The row-inserted
	     * event makes listening views refresh before the table repaints.
	     */
	    public void repaintTable(String ConsultaSql, JTable table) {
	        this.tm.insertarRenovarDatos(ConsultaSql);
	        this.tm.fireTableRowsInserted(0, 0);
	        table.repaint();
	    }

	    /**
	     * Same refresh as `repaintTable`, but for the article model. It always repaints
	     * `jTArticulo`, whichever table the caller has in mind.
	     */
	    public void repaintTableArticulo(String ConsultaSql) {
	        this.tmArticulo.insertarRenovarDatos(ConsultaSql);
	        this.tmArticulo.fireTableRowsInserted(0, 0);
	        jTArticulo.repaint();
	    }
	    
	    /**
	     * Reads the selected row and returns whether or not it is in range. Releasing the mouse on
	     * either table therefore has no further effect.
	     */
	    public void upRow(IntapTable table) {
	    	int fila = table.getSelectedRow();
	    	if ((fila >= 0) && (fila < table.getRowCount())) {
	    		return;
	    	}
	    }
	    
	    public void restoreFields(boolean option) {
	    
	    }
	        
	    
	    public void previousPage() {
	        
	    }
	    
	    /**
	     * Advances both models one page together.
	     */
	    public void nextPage() {
	        this.tm.nextPage();
	        this.tmArticulo.nextPage();
	    }
	    
	    /**
	     * Se crea un DetalleImportacionTO con todos sus campos vacíos
	     *
	     */
	    public ContabilizacionImportacionTO getDetalleImportacionTO(){
	
	        ContabilizacionImportacionTO datosTO = new ContabilizacionImportacionTO();
	
	      		datosTO.setId("");
	        		datosTO.setItem("");
	        		datosTO.setNumeroordencompra("");
	        		datosTO.setNumeroir("");
	        		datosTO.setValorenpesos("");
	        		datosTO.setDescripcion("");
	        		datosTO.setOperacion("");
	        		datosTO.setEstado("");
	        		datosTO.setFechaliquidacion("");
	        		datosTO.setHoraliquidacion("");
	        		datosTO.setUsuarioliquidacion("");
	        
	        return datosTO;
	
	    }
		/**
		 * Returns 0 for success and 1 for a database error. A permission refusal only shows a
		 * warning and still returns 0, which also triggers the reset and reselect. When `gui.id`
		 * is non-empty, the record is edited under update permission against `gui.owner`.
		 * Otherwise it is inserted under insert permission.
		 */
		public int insert(IntapTable jTDetalleImportacion) {
			int i = 0;
			try {
				if (gui.id != null && gui.id.length() > 0) {
					if (VentanaPrincipal.permisos.validateUpdate(id, gui.owner)) {
						dlloConsDetalleImportacion.editar(this.getDetalleImportacionTO());
					} else {
						JOptionPane.showMessageDialog(gui,
								"No tiene permisos para editar este registro", "Requiere Autorizaci\u00f3n",
								JOptionPane.WARNING_MESSAGE);
					}
				} else {
					if (VentanaPrincipal.permisos.validateInsert(id)) {
						dlloConsDetalleImportacion.insertar(this.getDetalleImportacionTO());
					} else {
						JOptionPane.showMessageDialog(gui, 
								"No tiene permisos para ingresar datos", 
								"Requiere Autorización", JOptionPane.WARNING_MESSAGE);
					}
				}
			} catch ( SQLException e ) {
				// Error code -803 gets the "already exists" message. Every other SQL error gets a
				// generic database message plus a printed stack trace.
				if ( e.getErrorCode() == -803 ) {
					JOptionPane.showMessageDialog(gui, 
						"Ya existe un(a) DetalleImportacion para el código ingresado, por favor elija otro(a)");
					i = 1;
				}
				else {
					JOptionPane.showMessageDialog(gui, 
						"Ha ocurrido un error con la Base de datos ", 
						"Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
					e.printStackTrace();
					i = 1;
				}
			}
			if ( i == 0 ) {
				nuevo();
				select( jTDetalleImportacion);
			}
			return i;
		}
		
		public void select( IntapTable jTDetalleImportacion) {
	
	    }
		
		/**
		 * Deletes the record keyed by column index 20 of the selected row, after checking delete
		 * permission against `gui.owner`. On success it resets and reselects. Error code -532
		 * shows a related-data warning. Every failure is printed, and nothing is rethrown.
		 */
		public void delete(IntapTable jTDetalleImportacion) {
			if (VentanaPrincipal.permisos.validateDelete(id,gui.owner)) {
				try {
					dlloConsDetalleImportacion.eliminar(jTDetalleImportacion.getValueByColName(jTDetalleImportacion.getSelectedRow(),
							DlloConsDetalleImportacion.nombreColumnas.get(20).toString()));
					nuevo();
					select(jTDetalleImportacion);
				} catch (SQLException e) {
					if (e.getErrorCode() == -532) {
						JOptionPane.showMessageDialog(gui, "No puede borrar este {} porque " +
								"esta relacionado a un {}\nBorre primero la relación antes de continuar",
								"Datos Relacionados", JOptionPane.WARNING_MESSAGE);
					}
					e.printStackTrace();
				}
			} else {
				JOptionPane.showMessageDialog(gui,
					"No tiene permisos para eliminar este registro",
					"Requiere Autorizaci\u00f3n", JOptionPane.WARNING_MESSAGE);
			}
		}

		public void upRow(JTable table) {
			
		}

		public void informOperationToAdmin(String msg) {
			
		}
		/**
		 * Wraps the state parameters from the data source in a combo model.
		 */
		public ComboModelForComboBoxNColumns cargarEstados() {
			return new ComboModelForComboBoxNColumns(dlloConsDetalleImportacion.ds.getParametrosEstado());
		}
		
		public ComboModelForComboBoxNColumns cargarOperacion() {
			// Two fixed pairs of display text and code: "Debito" is stored as D, and "Haber" as H.
			String[][] values = { { "Debito", "D" }, { "Haber", "H" } };
			return new ComboModelForComboBoxNColumns(values, true, true);
		}
		
		public String getSQLNumeroordencompraPopup() {
	        return dlloConsDetalleImportacion.getSQLNumeroordencompra();
		}
		
		public String getSQLProveedor() {
			return dlloConsDetalleImportacion.getSQLProveedor();
		}
		
		public String getSQLNumeroirPopup() {
			return dlloConsDetalleImportacion.getSQLNumeroir();
		}
		
		public String getSQLTipomonedaPopup() {
			return dlloConsDetalleImportacion.getSQLTipomoneda();
		}

		public TableSorter getSorterArticulo() {
			return sorterArticulo;
		}

		/**
		 * Resets both sums to zero, then adds each row's amount under its operation
		 * (`nombreColumnas` index 8). A trimmed value of exactly "DEBITO" adds to the debit sum
		 * and "HABER" to the credit sum. Any other value, including lowercase, adds to neither.
		 * Row order doesn't matter, because addition is order-independent.
		 */
		public void sumarColumna(String nombreColumna) {
			int filas = this.tm.getRowCount();
			sumaDebito = BigDecimal.ZERO;
			sumaCredito = BigDecimal.ZERO;
			double resultado = 0;
			for (int i = 0;i < filas;i++) {
				// Rows are counted from the model but read through the table, so a sorted view
				// still visits every row exactly once.
				String valor = jTDetalleImportacion.getValueByColName(i, nombreColumna);
				String valOperacion = jTDetalleImportacion.getValueByColName(i, 
					DlloConsDetalleImportacion.nombreColumnas.get(8).toString());
				// A missing or non-numeric amount (null or unparsable) throws. The exception is
				// printed and the row is skipped, so the totals simply leave it out.
				try {
					if (valOperacion.trim().equals("DEBITO")) {
						sumaDebito = sumaDebito.add(new BigDecimal(valor.trim()));
					} else if (valOperacion.trim().equals("HABER")) {
						sumaCredito = sumaCredito.add(new BigDecimal(valor.trim()));
					}
				} catch(Exception e) {
					e.printStackTrace();
				}
			}

		}
		
		public BigDecimal getSumaCredito() {
			return sumaCredito;
		}
		
		public BigDecimal getSumaDebito() {
			return sumaDebito;
		}
		/**
		 * Este método crea un beans para pasar el encabezado de la 
		 * liquidacion a la base de datos
		 */
		public EncLiqTO crearEncabezadoLiquidacion() {
			EncLiqTO bean = new EncLiqTO();
			bean.setItems(tm.getRowCount()+"");
			bean.setNLiqudiacion("Pendiente por asignar");
			bean.setNOrdenCompra(jTFOrdenCompra.getText());
			bean.setTotalDebe(jTFTotalDebe.getText());
			bean.setTotalHaber(jTFTotalHaber.getText());
			return bean;
		}
		
		/**
		 * Este método crea un Vector con todos los registros de detalle de 
		 * la liquidación (DetLiqTO)
		 */
		public Vector crearVectorDetLiquidacion() {
			Vector beans = new Vector();
			int filas = tmArticulo.getRowCount();
			for (int i = 0; i < filas; i++) {
				DetLiqTO bean = new DetLiqTO();
				bean.setCargoImortacion(jTArticulo.getValueByColName(i,
						DlloConsDetalleImportacion.nombreColumnasArticulo.get(6).toString()));
				bean.setCodigoArticulo(jTArticulo.getValueByColName(i,
						DlloConsDetalleImportacion.nombreColumnasArticulo.get(7).toString()));
				bean.setCostoUnitario(jTArticulo.getValueByColName(i,
						DlloConsDetalleImportacion.nombreColumnasArticulo.get(3).toString()));
				bean.setDescripcionArticulo(jTArticulo.getValueByColName(i,
						DlloConsDetalleImportacion.nombreColumnasArticulo.get(1).toString()));
				bean.setIntem(jTArticulo.getValueByColName(i,
						DlloConsDetalleImportacion.nombreColumnasArticulo.get(0).toString()));
				bean.setIva(jTArticulo.getValueByColName(i,
						DlloConsDetalleImportacion.nombreColumnasArticulo.get(4).toString()));
				bean.setNLiquidacion("");
				bean.setUnidadMedida(jTArticulo.getValueByColName(i,
						DlloConsDetalleImportacion.nombreColumnasArticulo.get(2).toString()));
				bean.setValorTotal(jTArticulo.getValueByColName(i,
						DlloConsDetalleImportacion.nombreColumnasArticulo.get(5).toString()));
				beans.add(bean);
			}
			return beans;
		}
		
		/**
		 * Save order matters. The header is inserted first to obtain the liquidation number.
		 * Details are then stored with that number, the charges are marked with it, and the order
		 * is updated. A failed detail becomes an `SQLException`, so it reaches the same error
		 * dialog as a header failure and `guardado` stays false. Marking the charges and updating
		 * the order catch their own errors, so failures there do not stop `guardado` becoming
		 * true.
		 */
		public void guardar() {
			guardado = false;
			EncLiqTO encLiquidacion = crearEncabezadoLiquidacion();
			Vector vecDetLiqudiacion = new Vector();
			String ordenCompra = jTFOrdenCompra.getText();
			try {
				vecDetLiqudiacion = crearVectorDetLiquidacion();
				// The returned string is the liquidation number that every later step uses.
				String sLiquidacion = dlloConsDetalleImportacion.insertarEncabezadoLiquidacion(encLiquidacion);
				if (guardarDetalle(vecDetLiqudiacion, sLiquidacion) != 0) {
					throw new SQLException("No se pudo guardar el detalle de la liquidación");
				}
				actualizarDetalleImportacion(importacionLiquidar(), sLiquidacion);
				actualizarOrdenCompra(ordenCompra);
				guardado = true;
			} catch (SQLException e) {
				JOptionPane.showMessageDialog(PanelLiquidacion.this,
						"Ha ocurrido un error con la Base de datos ",
						"Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
				e.printStackTrace();
			}
		}
		/**
		 * Este método marca como liquidados los registros de importación
		 * con el número de liquidación dado
		 * @param items
		 */
		public void actualizarDetalleImportacion(Vector items, String nLiquidacion) {
			try {
				dlloConsDetalleImportacion.liquidarRegistroImportacion(items, nLiquidacion);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}

		/**
		 * Stamps each detail bean with the liquidation number and inserts it, in `Vector` order.
		 * It returns -1 at the first failed insert, so later beans are not attempted, and 0 when
		 * every insert succeeds. An empty vector returns 0.
		 */
		public int guardarDetalle(Vector beansDeLiq, String nLiquidacion) {
			int size = beansDeLiq.size();
			for (int i = 0; i < size; i++) {
				// This new instance is replaced on the next line by the bean already in the
				// vector, which is the one stamped and inserted.
				DetLiqTO beanDet = new DetLiqTO();
				beanDet = (DetLiqTO)beansDeLiq.get(i);
				beanDet.setNLiquidacion(nLiquidacion);
				try {
					dlloConsDetalleImportacion.insetarDetLiquidacion(beanDet);
				} catch (SQLException e) {
					e.printStackTrace();
					return -1;
				}
			}
			return 0;
		}
		
		/**
		 * Este método obtiene los items de importación
		 * que se están liquidando
		 */
		public Vector importacionLiquidar() {
			Vector itemImportacion = new Vector();
			int filas = jTDetalleImportacion.getRowCount();
			for (int i = 0; i < filas; i++) {
				String item = 
					new String(jTDetalleImportacion.getValueByColName(i, 
							DlloConsDetalleImportacion.nombreColumnas.get(20).toString()));
				itemImportacion.add(item);
			}
			return itemImportacion;
		}
		
		/**
		 * Updates the given purchase order through the data layer. An `SQLException` is printed,
		 * not rethrown.
		 */
		public void actualizarOrdenCompra(String nOrdenCompra) {
			try {
				dlloConsDetalleImportacion.actualizarOrdenCompra(nOrdenCompra);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		
		/**
		 * Used by the panel's `atras` and `siguiente` to page the charge model.
		 */
		public ScrollableTableModelWithArrayList getTm() {
			return tm;
		}

		public void setTm(ScrollableTableModelWithArrayList tm) {
			this.tm = tm;
		}

		public ScrollableTableModelWithArrayList getTmArticulo() {
			return tmArticulo;
		}

		public void setTmArticulo(ScrollableTableModelWithArrayList tmArticulo) {
			this.tmArticulo = tmArticulo;
		}
		
	}

}
