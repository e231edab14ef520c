/*
 * Lets the user choose which supplier quotations are attached to a purchase-order item, and how
 * much of each. The left table pages through the available quotations. It is loaded from the
 * caller's SQL, with the rows already chosen filtered out. The right table shows the chosen rows
 * kept in cotizacionesProveedores. The arrow buttons move rows between the two tables, then
 * rebuild the exclusion filter and reload the left table. Accept closes the dialog only when the
 * chosen quantities add up to no more than the requested quantity. Cancel restores a copy of the
 * rows the panel was opened with.
 */
package co.com.belnobex.mineros.compras.ordenes.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.compras.ordenes.DlloConsPanelNuevaOrdenCO;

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
 * Clase PanelCotizaciones
 * Panel que permite elegir las cotizaciones de proveedores
 * que se asocian a un item de la orden de compra.
 */

public class PanelCotizaciones extends IntapPopupPanel {

	/**
	 * Upper limit for the sum of the CANTIDAD column (index 4) over all chosen rows; the Accept
	 * button checks the sum against it and refuses to close when it is exceeded.
	 */
	protected  double cantidadSolicitada;
	
	/**
	 * Base query given by the caller. Every search appends " and ..." conditions that use the
	 * aliases A and B, so the text must end where such conditions can follow.
	 */
	private String sqlQuery;
	
	/**
	 * Set to true only by the Accept button after the quantity check passes; the constructor and
	 * Cancel set it to false.
	 */
	protected boolean aceptar;
	
	/**
	 * Sorter over the chosen-quotations model; the controller's constructor creates it and the
	 * right-hand table is built on it during initialize.
	 */
	public TableSorter sorter2;
	
	/**
	 * Chosen quotation rows. Each is a Vector of 11 values in the column order of
	 * encabezadoCotizaciones, and its first value feeds the exclusion list of the left-hand query.
	 */
	public Vector cotizacionesProveedores;
	
	/**
	 * Row-by-row copy of the rows the panel opened with, so that Cancel can put
	 * cotizacionesProveedores back the way it was.
	 */
	public Vector proveedoresSugeridosOriginal;
	
	/**
	 * Popup dialog that refrescarToolbar works on; it stays null until setCdpadre is called.
	 */
	private IntapPopupDialog cdpadre;
	
	/**
	 * Holds the most recent panel built by getInstance; each call replaces it with a new instance.
	 */
	private static PanelCotizaciones panelRequisiciones = null;
	/**
	 * Objeto de tipo registro que almacena los datos.
	 */	
	private static HashMap registro = null;
	/**
	 * Objeto controlador generico para el formulario.
	 */	
	private ControlPnCotizaciones controlador = null;
	/**
	 * Ordenador de la tabla.
	 */	
	private TableSorter sorter = null;
	/**
	 * Identificador del formulario usado para configurar.
	 */
	private static String id;
	/**
	 * Bandera que guarda el estado exitoso del formulario.
	 */
	private static int exitoso = 0;
	
	private Logger logs = Logger.getLogger(PanelCotizaciones.class);
	private JLabel jLabel1 = null;
	private JLabel jLabel2 = null;
	/**
	 * Supplier-name filter; select turns its trimmed text into a LIKE condition on B.RAZONSOCIAL.
	 */
	public IntapTextfield jTFRazonSocial = null;
	private JPanel jPanel = null;
	private JScrollPane jScrollPane = null;
	/**
	 * Table of available quotations, shown through the controller's paged model and its sorter.
	 */
	public IntapTable jTRegistros = null;
	private JPanel jPanel2 = null;
	private JLabel getJLabelUsr = null;
	private JLabel jLabel3 = null;
	private JLabel jLBUsuario = null;
	private JLabel jLBFechaSt = null;
	/**
	 * Set only by the three-argument constructor.
	 */
	public int tipo = 0;
	private IntapTextfield jTFNumeroCotizacion = null;
	public IntapTextfield jTFIdProducto = null;
	private JPanel jPanel1 = null;
	private JScrollPane jScrollPane1 = null;
	/**
	 * Table of chosen quotations, fed from cotizacionesProveedores through tm2 and sorter2.
	 */
	private IntapTable JTProvSugeridos = null;
	private JButton jButton = null;
	private JButton jButton1 = null;
	private JButton jButton2 = null;
	private JPanel jPanel3 = null;
	private JButton jButton3 = null;
	private JButton jButton4 = null;

	/**
	 * Clase ControlPnCotizaciones
	 * Esta clase controla el objeto PanelCotizaciones: carga las cotizaciones
	 * disponibles mediante un <code>ScrollableTableModelWithArrayList</code>, que gestiona
	 * la paginación de los datos, y las cotizaciones elegidas en un
	 * <code>MyTableModelForVector</code>.
	 */	
    private class ControlPnCotizaciones implements DefaultControlForJIF {
		/**
		 * Objeto para el llenado de datos en el JTable de cotizaciones elegidas.
		 */
    	private MyTableModelForVector tm2;
		/**
		 * Ordenador de la tabla de cotizaciones disponibles.
		 */
    	private TableSorter sorter;
		/**
		 * Objeto para el llenado de datos en el JTable.
		 */
		private ScrollableTableModelWithArrayList tm;
		/**
		 * Objeto que hace la conexión.
		 */
		private Connection conGui;
		/**
		 * Objeto que guarda el Id del formulario.
		 */
		private String id;
		/**
		 * Variable que almacena la consulta del formulario.
		 */
		private String sql;
		
		/**
		 * Source of the database access used to open the GUI connection that the paged model
		 * queries.
		 */
		private DlloConsPanelNuevaOrdenCO dcPanelNuevaOr = null;
		
		/**
		 * Constructor de ControlPnCotizaciones
		 * Este metodo se encarga de iniciar y obtener los campos necesarios para el 
		 * objeto <code>ControlPnCotizaciones</code>.
		 * 
		 * @param id : La llave...
		 * @see ScrollableTableModelWithArrayList#ScrollableTableModelWithArrayList(Connection, String)
		 */
		public ControlPnCotizaciones(String id) {
			// The constructor reads the outer cotizacionesProveedores and getSqlQuery(), so the
			// outer constructor must set both before creating this controller.
			dcPanelNuevaOr = DlloConsPanelNuevaOrdenCO.getInstance();
			
			this.id = id;
			try {
				// If opening the connection fails, the trace is printed and conGui stays null; the
				// paged model is still built with that value.
				conGui = dcPanelNuevaOr.ds.dbAS.openConGui();
			} catch (SQLException e) {
				
				e.printStackTrace();
			}
//				Obtenemos los id de las cotizaciones ya elegidas
			StringBuffer idsProvSugeridos = new StringBuffer("0");
//				En esta seccion obtenemos las cotizaciones realizadas e insertadas a las ordenes de compra
			if(cotizacionesProveedores != null) {
				// Collects the first value of each chosen row. The list is seeded with "0" so the
				// NOT IN list is never empty; with chosen IDs 12 and 15 the condition becomes "not
				// in(0, 12, 15)".
				Iterator iter = cotizacionesProveedores.iterator();
				while(iter.hasNext()) {
					Vector fila = (Vector)iter.next();
					if(fila != null) {
						idsProvSugeridos.append( new StringBuffer(", ").append(fila.get(0)));
					} 
				}
			}
//				Obtenemos la sqlQuery para generar la aplicacion inicial de las cotizaciones
			sql = getSqlQuery();
//				Al Siguiente String le agregamos la nueva sql
			sql += " and A.NUMEROCOTIZACION not in(" + idsProvSugeridos.toString().trim() +")";
//				Con la sql anterior se genera la TableModel
			tm = new ScrollableTableModelWithArrayList(conGui, sql);
//				Tamaño de pagina por default
			tm.setTamanoPage(50);
//				Se inicializa el TableSorter
			sorter = new TableSorter(tm);
//				En este tm2 se almacenan todos los proveedores y cotizaciones elegidas
			tm2 = new MyTableModelForVector(encabezadoCotizaciones());
			tm2.setCellEditable(0, 2);
			// Loads any rows passed in by the caller into the right-hand model. Without them, an
			// empty vector is created so that later adds from the ">" button have a list to go
			// into.
			if(cotizacionesProveedores != null) {
				tm2.modificarDatos(cotizacionesProveedores);
			} else {
				cotizacionesProveedores = new Vector();
			}
			// Assigns the outer field sorter2, which getJTProvSugeridos later needs; this is why
			// the controller must exist before initialize runs.
			sorter2 = new TableSorter(tm2);
		}

			/**
			 * Metodo que limpia los campos de busqueda del formulario.
			 */
		public void nuevo() {
			// Only the two search fields are cleared; the tables keep their contents until the
			// next search.
			jTFNumeroCotizacion.setText("");
			jTFRazonSocial.setText("");
		}


			/**
			 * Metodo implementa la consulta con los datos puestos en el formulario.
			 */
		public void select() {
			// Rebuilds the exclusion list from the current chosen rows each time, so a row moved
			// in either direction shows up or disappears in the left table on the next search.
			StringBuffer idsProvSugeridos = new StringBuffer("0");
//				En esta seccion obtenemos las cotizaciones realizadas e insertadas a las ordenes de compra
			if(cotizacionesProveedores != null) {
				Iterator iter = cotizacionesProveedores.iterator();
				while(iter.hasNext()) {
					Vector fila = (Vector)iter.next();
					if(fila != null) {
						idsProvSugeridos.append( new StringBuffer(", ").append(fila.get(0)));
					} 
				}
			}
			

			// Starts again from the caller's base query, so filters from an earlier search never
			// pile up.
			sql = getSqlQuery();
			
			if(jTFRazonSocial.getText() != null && jTFRazonSocial.getText().trim().length() > 0) {
				// Single quotes are doubled so the name stays inside the SQL literal, e.g. O'NEIL
				// becomes 'O''NEIL'. No % is added, so the match is exact unless the user types
				// wildcards.
				sql += " and B.RAZONSOCIAL like '" + jTFRazonSocial.getText().trim().replace("'", "''") + "' ";
			}
			// The quotation-number filter is applied only when the trimmed text is all digits;
			// "12a" or an empty field adds no condition.
			if(jTFNumeroCotizacion.getText() != null && jTFNumeroCotizacion.getText().trim().length() > 0
					&& jTFNumeroCotizacion.getText().trim().matches("\\d+")) {
				sql += " and A.NUMEROCOTIZACION = " + jTFNumeroCotizacion.getText().trim() + " ";
			}
			sql += " and A.NUMEROCOTIZACION not in(" + idsProvSugeridos.toString().trim() +")";
			
			// Reloads the paged model with the assembled query and repaints the left table.
			repaintTable(sql, jTRegistros);
		}
			/**
			 * Carga la consulta base sin filtros.
			 */
		public void selectAll() {
			String sql3 = "";
			StringBuffer idsCotizaciones = new StringBuffer("0");
			if(cotizacionesProveedores != null) {
				Iterator iter = cotizacionesProveedores.iterator();
				while(iter.hasNext()) {
					Vector fila = (Vector)iter.next();
					if(fila != null) {
						idsCotizaciones.append( new StringBuffer(", ").append(fila.get(0)));
					} 
				}
			}
			
			// Loads the base query with no name, number or exclusion condition; getInstance uses
			// this for the first fill.
			sql = getSqlQuery();
			sql += "";
			
			repaintTable(sql , jTRegistros);
		}

	 	/**
	 	 * Always returns 0; guardar does not read the result.
	 	 */
	 	public int insert() {
	 		int estado = 0;  
			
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
			 * Metodo para refrescar los datos del formulario.
			 */
		public void repaintTable(String ConsultaSql, JTable table) { 
				// Replaces the model's data with the result of the given query, then fires a
				// row-inserted event for row 0 so the view refreshes before the repaint.
				tm.insertarRenovarDatos(ConsultaSql);
				tm.fireTableRowsInserted(0,0);
				table.repaint();
		}
		
		public void repaintTable2() { 
			// Reads the outer field at call time. After "<<" assigns a new vector to
			// cotizacionesProveedores, this still shows the current list.
			tm2.modificarDatos(cotizacionesProveedores);
			tm2.fireTableRowsInserted(0,0);
			JTProvSugeridos.repaint();
		}
	 
		public void upRow(JTable table) {
		}
			/**
			 * Metodo que permite retomar la página anterior en el JTable.
			 */
		public void previousPage() {
			// Paging is handled entirely by the scrollable model, which runs with the 50-row page
			// size set in the constructor.
			tm.previousPage();
		}
			/**
			 * Metodo que permite retomar la página siguiente en el JTable.
			 */
		public void nextPage() {
			tm.nextPage();
		}

		public void informOperationToAdmin(String msg) { }
			/**
			 * Metodo que returna el sorter del formulario
			 */
		public TableSorter getSorter() {
			return sorter;
		}
			/**
			 * Metodo que setea el sorter al formulario.
			 * @param sorter Ordenador.
			 */
		public void setSorter(TableSorter sorter) {
			this.sorter = sorter;
		}
		
		/**
		 * Column order of every chosen row. The ">" button builds rows in this same order, the
		 * Accept check reads index 4 (CANTIDAD), and tamanoColumnas2 hides columns by these
		 * indices.
		 */
		public Vector encabezadoCotizaciones () {
			Vector encabezado = new Vector();
			encabezado.add("ID");
			encabezado.add("IDPROVEEDOR");
			encabezado.add("NÚMERO COTIZACIÓN");
			encabezado.add("PROVEEDOR");
			encabezado.add("CANTIDAD");
			encabezado.add("IVA");
			encabezado.add("TIPOCOMPRA");
			encabezado.add("FECHAENTREGA");
			encabezado.add("TIPOMONEDA");
			encabezado.add("ESPECIFICACIONES");
			encabezado.add("COSTOUNITARIO");
			
			return encabezado;
		}
	}
    
    /**
     * Used when the caller supplies the chosen rows, the base query and the requested quantity.
     * The fields must be assigned in this order because the controller's constructor reads them.
     */
    public PanelCotizaciones(Vector proveedoresSugeridos, String sql, double cantidSolic) {
		super();
		setId(id);
		
		cantidadSolicitada = cantidSolic;
		
		// Works on a row-by-row copy, so moving rows here does not change the caller's vector
		// until the caller reads cotizacionesProveedores back.
		cotizacionesProveedores = copiarVector(proveedoresSugeridos);
		// The snapshot is taken from the copy, so Cancel restores the opening state even after
		// rows have been moved.
		proveedoresSugeridosOriginal = copiarVector(cotizacionesProveedores);
		if(cotizacionesProveedores == null) {
			cotizacionesProveedores = new Vector();
		}
		
		sqlQuery = sql;
		// Creating the controller builds both table models and sorter2, which initialize needs to
		// build the tables.
		controlador = new ControlPnCotizaciones(id);
		aceptar = false;
		// Shares the controller's paged sorter, so the left table and the controller sort the same
		// model.
		sorter = controlador.getSorter();
		registro = new HashMap();
		initialize();
	}
    /**
     * Constructor del formulario
     * @param id identificador del formulario.
     * @param tipo tipo del formulario.
     * @param param parametro adicional.
     */
	public PanelCotizaciones(String id, int tipo, String param) {
		// In this form sqlQuery and cotizacionesProveedores are never assigned, so the controller
		// starts with an empty chosen list and with whatever getSqlQuery returns.
		super();
		setId(id);
		this.tipo = tipo;
		controlador = new ControlPnCotizaciones(id);
		sorter = controlador.getSorter();
		registro = new HashMap();
		initialize();
	}

	private void initialize() {
		GridBagConstraints consGridBagConstraints18 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints19 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraintsPanel1 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraintsScroll1 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraintsPanel3 = new GridBagConstraints();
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
		consGridBagConstraintsScroll1.insets = new Insets(2, 1, 0, 10);
		consGridBagConstraintsScroll1.fill = GridBagConstraints.BOTH;
		consGridBagConstraintsScroll1.weighty = 1.0;
		consGridBagConstraintsScroll1.weightx = 1.0;
		consGridBagConstraintsScroll1.gridy = 1;
		consGridBagConstraintsScroll1.gridx = 2;
		consGridBagConstraintsPanel1.insets = new Insets(2, 1, 0, 1);
		consGridBagConstraintsPanel1.gridy = 1;
		consGridBagConstraintsPanel1.gridx = 1;
		consGridBagConstraintsPanel1.weighty = 1.0;
		consGridBagConstraintsPanel1.fill = GridBagConstraints.VERTICAL;
		consGridBagConstraints17.insets = new Insets(6, 7, 2, 10);
		consGridBagConstraints17.gridwidth = 3;
		consGridBagConstraints17.gridy = 0;
		consGridBagConstraints17.gridx = 0;
		consGridBagConstraintsPanel3.insets = new Insets(1, 7, 1, 10);
		consGridBagConstraintsPanel3.gridwidth = 3;
		consGridBagConstraintsPanel3.gridy = 2;
		consGridBagConstraintsPanel3.gridx = 0;
		consGridBagConstraints17.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints17.weightx = 1.0;
		// Grid layout: row 0 holds the search fields across three columns. Row 1 holds the
		// available table, the arrow buttons and the chosen table. Row 2 holds Accept/Cancel, and
		// row 3 holds the user and date.
		this.setLayout(new GridBagLayout());
		this.add(getJPanel(), consGridBagConstraints17);
		this.add(getJScrollPane(), consGridBagConstraints18);
		this.add(getJPanel2(), consGridBagConstraints19);
		this.add(getJPanel1(), consGridBagConstraintsPanel1);
		this.add(getJScrollPane1(), consGridBagConstraintsScroll1);
		this.add(getJPanel3(), consGridBagConstraintsPanel3);
		// The preferred, minimum and maximum sizes are all 558x425, so layout managers keep the
		// panel at that size.
		this.setSize(570, 464);
		this.setName("");
		this.setPreferredSize(new Dimension(558, 425));
		this.setMinimumSize(new Dimension(558, 425));
		this.setMaximumSize(new Dimension(558, 425));
	}

	/*
	 * @paranoia Zona Panel Principal PRINCIPAL
	 */
	private JLabel getJLabel1() {
		if (jLabel1 == null) {
			jLabel1 = new JLabel();
			jLabel1.setText("Número Cotización");
			jLabel1.setPreferredSize(new Dimension(240, 20));
			jLabel1.setMinimumSize(new Dimension(240, 20));
			jLabel1.setMaximumSize(new Dimension(240, 20));
			jLabel1.setHorizontalAlignment(SwingConstants.LEADING);
			jLabel1.setHorizontalTextPosition(SwingConstants.LEADING);
			// The icon is loaded from the classpath; if the resource were missing, getResource
			// would return null and ImageIcon construction would fail.
			jLabel1.setIcon(new ImageIcon(this.getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabel1;
	}
	private JLabel getJLabel2() {
		if (jLabel2 == null) {
			jLabel2 = new JLabel();
			jLabel2.setText("Nombre Proveedor");
			jLabel2.setPreferredSize(new Dimension(300, 20));
			jLabel2.setMinimumSize(new Dimension(300, 20));
			jLabel2.setMaximumSize(new Dimension(300, 20));
			jLabel2.setHorizontalAlignment(SwingConstants.LEADING);
			jLabel2.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel2.setIcon(new ImageIcon(this.getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabel2;
	}
	private IntapTextfield getJTFRazonSocial() {
		if (jTFRazonSocial == null) {
			jTFRazonSocial = new IntapTextfield();
			jTFRazonSocial.setPreferredSize(new Dimension(300, 20));
			jTFRazonSocial.setMinimumSize(new Dimension(300, 20));
			jTFRazonSocial.setMaximumSize(new Dimension(300, 20));
			// Uses the IntapTextfield uppercase and length settings; the text that select reads is
			// whatever this field holds.
			jTFRazonSocial.setMayuscula(true);
			jTFRazonSocial.setName("Razón Social");
			jTFRazonSocial.setLongitud(50);
		}
		return jTFRazonSocial;
	}

	/**
	 * Inner grid: labels on row 1 and the number and name fields under them on row 2, with both
	 * fields stretching horizontally.
	 */
	private JPanel getJPanel() {
		if (jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints consGridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints5 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints6 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints7 = new GridBagConstraints();
			consGridBagConstraints6.insets = new Insets(3, 1, 2, 6);
			consGridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints6.weightx = 1.0;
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
			consGridBagConstraints7.weightx = 1.0;
			consGridBagConstraints7.gridy = 2;
			consGridBagConstraints7.gridx = 1;
		
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJLabel1(), consGridBagConstraints4);
			jPanel.add(getJLabel2(), consGridBagConstraints5);
			jPanel.add(getJTFRazonSocial(), consGridBagConstraints6);
			jPanel.add(getJTFNumeroCotizacion(), consGridBagConstraints7);
		
			jPanel.setPreferredSize(new Dimension(553, 49));
			jPanel.setMinimumSize(new Dimension(553, 49));
			jPanel.setMaximumSize(new Dimension(553, 49));
		}
		return jPanel;
	}

	/*
	 * @paranoia Zona del ScrollPane PRINCIPAL
	 */
	private IntapTable getJTRegistros() {
		if (jTRegistros == null) {
			jTRegistros = new IntapTable();
			// The table is built on the paged sorter, so clicking the header sorts the rows the
			// model has loaded.
			jTRegistros = new IntapTable(sorter);
			tamanoColumnas(jTRegistros); // Ver metodo tamanoColumnas
			// Attaching the header to the sorter is what turns header clicks into sorting.
			sorter.setTableHeader(jTRegistros.getTableHeader());
			jTRegistros.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
			
			// Multiple selection lets the ">" button move several quotations in one click.
			jTRegistros.setSelectionMode(
			// Seleccion multiple en la tabla
				ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
			jTRegistros.setVerifyInputWhenFocusTarget(false);
			
		}
		return jTRegistros;
	}

	/**
	 * Oculta las columnas internas de la tabla de cotizaciones disponibles.
	 * @param table
	 */
	private void tamanoColumnas(IntapTable table) {
		// Sizes the columns to their content first, then collapses the internal ones.
		table.autoSizeColumnWidth();
		
		// Columns at these indices are hidden by forcing their minimum, maximum and preferred
		// widths to 0. The data stays in the model, so getSelectionArray can still read it.
		int[] ocultos = {0, 2, 3, 4, 5, 6, 7};
	    
		int totCols = table.getColumnCount();
	    for(int i = 0; i < ocultos.length; i++) {
	    	// Indices beyond the table's column count are skipped, so a query that returns fewer
	    	// columns does not cause an index error.
	    	if(ocultos[i] < totCols) {
	    		table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
	    		table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
	    		table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
	    	}
	    }
	}
	
	private void tamanoColumnas2(IntapTable table) {
		table.autoSizeColumnWidth();
		
		// Against the 11 header columns, this leaves only NÚMERO COTIZACIÓN, PROVEEDOR and
		// CANTIDAD visible in the chosen table.
		int[] ocultos = {0, 1, 5, 6, 7, 8, 9, 10};
	    
		int totCols = table.getColumnCount();
	    for(int i = 0; i < ocultos.length; i++) {
	    	if(ocultos[i] < totCols) {
	    		table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
	    		table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
	    		table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
	    	}
	    }
	}

	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			// The table is created lazily here, the first time initialize adds this scroll pane.
			jScrollPane.setViewportView(getJTRegistros());
			jScrollPane.setPreferredSize(new Dimension(250, 333));
			jScrollPane.setMinimumSize(new Dimension(250, 333));
			jScrollPane.setMaximumSize(new Dimension(250, 333));
		}
		return jScrollPane;
	}

	/*
	 * @paranoia Zona Panel Usuario y Fecha PRINCIPAL
	 */
	private JPanel getJPanel2() {
		// The right insets of 356 push the user and date values to the left edge of a
		// 553-pixel-wide strip.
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
			// Shows the name held in VentanaLogueo.usuario when the label is first built; later
			// changes to it are not reflected.
			jLBUsuario.setText(VentanaLogueo.usuario);
			jLBUsuario.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLBUsuario.setPreferredSize(new Dimension(133, 16));
			jLBUsuario.setMinimumSize(new Dimension(133, 16));
		}
		return jLBUsuario;
	}
	private JLabel getJLBFechaSt() {
		if (jLBFechaSt == null) {
			jLBFechaSt = new JLabel();
			try {
				// Prefers the timestamp from the database source so the date follows the server
				// clock.
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(), "/", false));
			} catch (SQLException e) {
				// If the database time cannot be read, the local clock is used so the label is
				// never left empty.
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
	protected void guardar () {
		// Validates only the search panel's fields; jTFNumeroCotizacion is marked as required, so
		// an empty number blocks the insert call.
		if(isOKAllFields(this.jPanel)) {             
			controlador.insert();
		}
	}
	protected void buscar () {
		// The toolbar search action runs the filtered query on the controller.
		controlador.select();
	}
	protected void nuevo () {
		controlador.nuevo();
	}
	protected void eliminar () {
		
	}
	protected void atras () {		
		controlador.previousPage();
	}
	protected void siguiente () {
		controlador.nextPage();
	}
	protected void upRow() {
		controlador.upRow(jTRegistros);
	}
	/**
	 * Crea una nueva instancia del panel y carga todas las cotizaciones.
	 * @param id identificador del formulario
	 * @return el panel creado
	 */
	public static synchronized PanelCotizaciones getInstance(String id, int tipo, String param) {
		// Builds a new panel on each call instead of reusing the stored one, then fills it with
		// the unfiltered query and resets the success flag to 0.
		panelRequisiciones = new PanelCotizaciones(id, tipo, param);
		panelRequisiciones.controlador.selectAll();	
		setExitoso(0);
		return panelRequisiciones;
	}
	/**
	 * Este metodo devuelve el valor de un objeto.
	 * @param key Llave a consultar su valor.
	 * @return dato Cadena con el valor del objeto.
	 */
	public static String getValue(String key) {
		// Returns null when the registry has been cleared, has no entry for the key, or the entry
		// is null; otherwise it returns the value's toString().
		String dato = null;
		
		if(registro != null) {
			Object valor = registro.get(key);
			if(valor != null) {
				dato = valor.toString();
			}
		}
		
		return dato;
	}
	
	public static void clear() {
		// After this call getValue returns null until a constructor creates a new registry.
		registro = null;
	}
	
	public static int getExitoso() {
		return exitoso;
	}
	
	public void cerrar() {
		// The dialog is assumed to sit exactly four parent levels above this panel. Any other
		// container depth makes the cast throw ClassCastException.
		final IntapPopupDialog cd = (IntapPopupDialog)this.getParent()
		 			    		 						.getParent()
		 			    		 						.getParent()
		 			    		 						.getParent();
		cd.setVisible(false);
		cd.dispose();
	}
	
	public String getId() {
		return id;
	}
	
	public void setId(String valor) {
		this.id = valor;
	}
	
	public static void setExitoso(int valor) {
		exitoso = valor;
	}
	/**
	 * This method initializes jTFNumeroCotizacion	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFNumeroCotizacion() {
		if (jTFNumeroCotizacion == null) {
			jTFNumeroCotizacion = new IntapTextfield();
			jTFNumeroCotizacion.setPreferredSize(new Dimension(242, 20));
			jTFNumeroCotizacion.setMinimumSize(new Dimension(242, 20));
			jTFNumeroCotizacion.setMaximumSize(new Dimension(242, 20));
			// Marked as required and limited to 11 characters. The type and length settings follow
			// IntapTextfield's own rules, and select further accepts only all-digit text.
			jTFNumeroCotizacion.setRequerido(true);
			jTFNumeroCotizacion.setName("Número Cotización");
			jTFNumeroCotizacion.setMayuscula(true);
			jTFNumeroCotizacion.setLongitud(11);
			jTFNumeroCotizacion.setTipo(1);
		}
		return jTFNumeroCotizacion;
	}
	
	/*
	 * Metodo va recorriendo uno a uno los panel que esten 
	 * dentro de este, preguntando si estan llenos o no.
	 * 
	 * @return
	 */
	public final boolean isOKAllFields(JPanel jPanel) {
		// Walks the component tree depth first and returns false at the first invalid field;
		// components that are not Intap fields are treated as valid.
		boolean b = true;
		Component componentes[] = jPanel.getComponents();

		for (int i = 0; i < componentes.length; i++) {	
			try {						
				if (componentes[i] instanceof JPanel) {
					// Se comprueban las fechas.
					if(componentes[i] instanceof JDateChooser) {
						if(!((JDateChooser) componentes[i]).runValidation()) {
							b = false;
							return b;
						}
					}
					if (!isOKAllFields((JPanel) componentes[i])) {
						b = false;
						return b;
					}
				}
				else {	
					// Leaf components are passed to isOKIntapComboOrTextField, which accepts
					// anything that is not an Intap field.
					if (!isOKIntapComboOrTextField(componentes[i])) {
						b = false;
						return b;
					}
				}
			}
			catch (ClassCastException e) {
				// A cast failure is only printed, and the loop goes on to the next component with
				// the result unchanged.
				e.printStackTrace();
			}
		}
		return b;
	}
	
	/**
	 * Valida un campo de texto, combo o campo formateado.
	 * @param componente componente a validar
	 * @return true si el campo es valido
	 */
	private boolean isOKIntapComboOrTextField(Component componente) {
		boolean b = true;
		componente.getName(); 
		try {			
			// Each of the three Intap field types runs its own validation method; any other
			// component keeps b true.
			if (componente instanceof IntapTextfield) {
				if(!((IntapTextfield) componente).runValidate()) {
					b = false;
				}
			}
			else if (componente instanceof IntapComboBox) {
				if(!((IntapComboBox) componente).runValidation()) {
					b = false;
				}
			}
			else if (componente instanceof IntapFormattedTextField) {
				if(!((IntapFormattedTextField) componente).runValidate()) {
					b = false;
				}
			}
		}
		catch (ClassCastException e) {
			e.printStackTrace();
		}
		return b;
	}
	
	public void mensajeEmergente(String texto, String titulo) {
		// Shown as an error dialog centred on this panel.
		JOptionPane.showMessageDialog(this, texto, titulo, JOptionPane.ERROR_MESSAGE);
	}
	public IntapPopupDialog getCdpadre() {
		return cdpadre;
	}
	public void setCdpadre(IntapPopupDialog cdpadre) {
		this.cdpadre = cdpadre;
	}
	public void refrescarToolbar() {
		// Resets the parent dialog's toolbar, then turns individual buttons on or off by index.
		// setCdpadre must have been called first, or cdpadre is null here.
		cdpadre.reiniciaToolbar();
		cdpadre.cambiarEstado(0, true);
		cdpadre.cambiarEstado(4, true);
		cdpadre.cambiarEstado(1, true);
		cdpadre.cambiarEstado(6, true);
		cdpadre.cambiarEstado(7, true);
		cdpadre.cambiarEstado(2, false);
	}
	
	
	/**
	 * This method initializes jPanel1	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel1() {
		if (jPanel1 == null) {
			jPanel1 = new JPanel();
			GridBagConstraints constraints = new GridBagConstraints();
			constraints.gridx = 0;
			constraints.gridy = 0;
			// The large top and bottom insets centre the three arrow buttons vertically in a
			// column 333 pixels high.
			constraints.insets = new Insets(116, 0, 3, 0);
			GridBagConstraints constraints1 = new GridBagConstraints();
			constraints1.gridx = 0;
			constraints1.gridy = 1;
			constraints1.insets = new Insets(3, 0, 2, 0);
			GridBagConstraints constraints2 = new GridBagConstraints();
			constraints2.gridx = 0;
			constraints2.gridy = 2;
			constraints2.insets = new Insets(3, 0, 146, 0);
			jPanel1.setLayout(new GridBagLayout());
			jPanel1.add(getJButton(), constraints);
			jPanel1.add(getJButton1(), constraints1);
			jPanel1.add(getJButton2(), constraints2);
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
	 * @return IntapTable	
	 */
	private IntapTable getJTProvSugeridos() {
		if (JTProvSugeridos == null) {
			JTProvSugeridos = new IntapTable();
			// Built on sorter2, which the controller created, so this method must run after the
			// controller exists.
			JTProvSugeridos = new IntapTable(sorter2);
			sorter2.setTableHeader(JTProvSugeridos.getTableHeader());
			JTProvSugeridos.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
			
			JTProvSugeridos.setSelectionMode(
			// Seleccion simple en la tabla
			ListSelectionModel.SINGLE_SELECTION);
			JTProvSugeridos.setVerifyInputWhenFocusTarget(false);
			// Columns are hidden after the sorter and header are wired up, so the collapsed widths
			// apply to the final column model.
			tamanoColumnas2(JTProvSugeridos);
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
					// Each selected row is a map keyed by query column name and is turned into an
					// 11-value row in header order. A missing key becomes the text "null", because
					// StringBuffer.append renders a null object that way.
					ArrayList selection = jTRegistros.getSelectionArray();
					if (selection != null) {
						for (Iterator iter = selection.iterator(); iter.hasNext();) {
							HashMap hsFila = (HashMap) iter.next();
							Vector fila = new Vector();
							fila.add(new StringBuffer().append(hsFila.get("ID")).append("").toString());
							fila.add(new StringBuffer().append(hsFila.get("PROVEEDOR")).append("").toString());
							fila.add(new StringBuffer().append(hsFila.get("NUMEROCOTIZACION")).append("").toString());
							fila.add(new StringBuffer().append(hsFila.get("NOMBRE PROVEEDOR")).append("").toString());
							// CANTIDAD starts as an empty string; the Accept check counts any
							// value that cannot be parsed as 0 until the user enters a quantity.
							fila.add("");
							fila.add(new StringBuffer().append(hsFila.get("IVA")).append("").toString());
							fila.add(new StringBuffer().append(hsFila.get("TIPOCOMPRA")).append("").toString());
							fila.add(new StringBuffer().append(hsFila.get("FECHAENTREGA")).append("").toString());
							fila.add(new StringBuffer().append(hsFila.get("TIPOMONEDA")).append("").toString());
							fila.add(new StringBuffer().append(hsFila.get("ESPECIFICACIONES")).append("").toString());
							fila.add(new StringBuffer().append(hsFila.get("COSTOUNITARIO")).append("").toString());
							
							cotizacionesProveedores.add(fila);
							// The chosen table is refreshed and the left query rerun after each
							// added row, so the moved quotation drops out of the available list
							// through the NOT IN condition.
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
					// Nothing happens without a selection; getSelectedRow returns -1 in that case.
					int filaSel = JTProvSugeridos.getSelectedRow();
					if(filaSel >= 0) {
						String idProv = JTProvSugeridos.getValueByColName(filaSel, "ID");
						
						int posVector = 0;
						for(Iterator iter = cotizacionesProveedores.iterator(); iter.hasNext(); ) {
							Vector element = (Vector)iter.next();
							// The first chosen row whose first value matches the selected ID is
							// removed by its position. The listener returns straight away, so the
							// iterator is never advanced after the Vector has changed.
							if(element != null && element.size() > 0 && element.get(0).toString().trim().equals(idProv)) {
								cotizacionesProveedores.remove(posVector);
								controlador.repaintTable2();
								controlador.select();
								return;
							}
							posVector++;
						}
					} else {
						return;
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
					// Clears the chosen list by assigning a new Vector to the field. The search
					// that follows removes every exclusion except the seed 0, so all quotations
					// come back to the left table.
					cotizacionesProveedores = new Vector();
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
					// Adds up index 4 of every chosen row. Empty or non-numeric quantities count
					// as 0, so with a requested quantity of 10, rows of 4 and 6 (total 10) are
					// accepted, while 4 and 7 (total 11) are rejected.
					double cantidadTotal = 0.0;
					for(Iterator iter = cotizacionesProveedores.iterator(); iter.hasNext(); ) {
						Vector fila = (Vector) iter.next();
						double cantidad = 0.0;
						try {
							cantidad = Double.parseDouble(new StringBuffer().append(fila.get(4)).append("").toString());
						} catch (Exception e1) {
						}
						cantidadTotal += cantidad;
					}
					// Equality is allowed, and a total below the requested quantity is also
					// accepted.
					if(cantidadTotal <= cantidadSolicitada) {
						aceptar = true;
						cerrar();
					} else {
						JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "La cantidad sumada de los items ha superado la cantidad pedida, por favor verifique sus datos", "Cotizaciones", JOptionPane.ERROR_MESSAGE);
					}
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
					// Puts back a fresh copy of the opening rows, so a caller that reads
					// cotizacionesProveedores after Cancel sees the state from before any moves.
					cotizacionesProveedores = copiarVector(proveedoresSugeridosOriginal);
					cerrar();
				}
			});
		}
		return jButton4;
	}
	
	public static Vector copiarVector(Vector origen) {
		// Copies the outer list and each inner row, but not the objects inside the rows. A null
		// source gives an empty Vector, never null.
		Vector vect = new Vector();
		if(origen != null) {
			for(Iterator iter = origen.iterator(); iter.hasNext(); ) {
				Vector element = (Vector)iter.next();
				Vector otroVect = new Vector();
				// Collections.copy needs a destination at least as long as the source, so the new
				// row is sized first; each element must itself be a Vector, or the cast fails.
				otroVect.setSize(element.size());
				Collections.copy(otroVect, element);
				vect.add(otroVect);
			}
		} else 
			return vect;
		
		return vect;
	}

	/**
	 * Takes effect on the controller's next select or selectAll; the constructor has already used
	 * the earlier value.
	 */
	public void setSqlQuery(String sql) {
		sqlQuery = sql;
	}

	public String getSqlQuery() {
		return sqlQuery;
	}
}  //  @jve:decl-index=0:visual-constraint="10,10"
