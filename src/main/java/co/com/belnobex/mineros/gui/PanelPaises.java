/*
 * Popup panel that lists countries from a paged, sortable database query and lets the user pick
 * one. Callers get the single shared instance through getInstance, which reloads the rows and
 * resets the success flag. The inner controller builds the first query from the user's select
 * permissions and handles search, paging and loading a clicked row. A click copies the row into
 * fields and text boxes. A double click or the select button stores id, name and code in the
 * static map, sets the flag to 1 and closes the dialog; cancel sets it to 0. Callers then read the
 * outcome through the static getExitoso and getValue.
 */
package co.com.belnobex.mineros.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.terceros.DesarrolloConsultasPaises;

import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.dialogs.IntapPopupPanel;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * This class is a uniform panel to show the countries already created on DB
 *
 * @see DesarrolloConsultasPaises
 */
public class PanelPaises extends IntapPopupPanel {
	 
	 /**
	  * Shared instance, created on the first getInstance call and reused after that.
	  */
	 private static PanelPaises panelPaises = null;
	 /**
	  * Static map holding the last selection under the keys "id", "nombre" and "codpais". The
	  * select actions fill it, getValue reads it and clear sets it to null; only the constructor
	  * creates a new one.
	  */
	 private static HashMap registro = null;
	 private ControlPanel controlador = null;
	 private TableSorter sorter = null;
	 /**
	  * Static, so setId on any instance changes the value every instance returns from getId.
	  */
	 private static String id;
	 /**
	  * Values of the last clicked row, written by upRow and emptied by nuevo; the select actions
	  * copy codigo, pais and codPais into the map.
	  */
	 private String codigo, codPais, pais, owner, descripcion; 
	 /**
	  * Static outcome flag: 1 after a selection, 0 after cancel or after getInstance.
	  */
	 private static int exitoso = 0;
	 private JPanel jPanel = null;
	private JLabel jLabel = null;
	private JLabel jLabel1 = null;
	private JScrollPane jScrollPane = null;
	private IntapTable jTPais = null;
	private IntapTextfield jTFCodigo = null;
	private IntapTextfield jTFPais = null;
	private JPanel jPanel1 = null;
	private JButton jButton = null;
	private JButton jButton1 = null;
	/**
	 * This class controls and manages this GUI
	 * 
	 * @see     DefaultControlForJIF
	 */
	private class ControlPanel implements DefaultControlForJIF{	
		/**
		 * The outer panel keeps its own reference to this same sorter, copied in the panel
		 * constructor before the table is built.
		 */
		private TableSorter sorter;
		private String currentDirectory = System.getProperty("user.dir");
		private ScrollableTableModelWithArrayList tm; 
		private Connection conGui;
		private String[][] parametros = null;
		private String id, sql, sql2;
		 private DesarrolloConsultasPaises dcPaises = null;
		
		/**
		 * @param id id used to check the user's select permissions
		 */
		public ControlPanel(String id){
			
			dcPaises = DesarrolloConsultasPaises.getInstance();
			
			this.id=id;

			try {
				// If opening fails, the trace is printed and conGui stays null; the table model
				// below is still created with that null connection.
				conGui = dcPaises.ds.dbAS.openConGui();					
				  			
			} catch (SQLException e) {
				e.printStackTrace();
			}
			
			// Permission decides the scope: global select lists every country, owner select adds a
			// USRINGRESA filter on the logged user, and anything else appends the fixed condition
			// ID = -10.
			if (VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario)) {
				sql = dcPaises.getSQL_COSULTA_PAIS();
				tm = new ScrollableTableModelWithArrayList(conGui,sql);
				// The model is paged at 50 rows; previousPage and nextPage move through those
				// pages.
				tm.setTamanoPage(50);
				sorter=new TableSorter(tm);
			}else if(VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario)) {
				sql = dcPaises.getSQL_COSULTA_PAIS()+" where USRINGRESA = '"+VentanaLogueo.usuario+"'";
				tm = new ScrollableTableModelWithArrayList(conGui,sql);
				tm.setTamanoPage(50);
				sorter=new TableSorter(tm);
			}else{
				sql = dcPaises.getSQL_COSULTA_PAIS()+" where ID = -10";
				tm = new ScrollableTableModelWithArrayList(conGui,sql);
				tm.setTamanoPage(50);
				sorter = new TableSorter(tm);
			}
		}

		/* (non-Javadoc)
		 * @see DefaultControlForJIF#clearFields()
		 */
		public void clearFields() {
		}

		public int insert() {
			return 0;
		}

		/* (non-Javadoc)
		 * @see DefaultControlForJIF#pintaVentana()
		 */
		public void pintaVentana() {
		}

		public void nuevo() {
			jTFCodigo.setText("");
			jTFPais.setText("");
			pais="";
			codPais="";
			descripcion="";
			codigo="";
			owner="";
		}

		/**
		 * Reloads the model with the given SQL, then fires a rows-inserted event for row 0 so the
		 * table's listeners refresh before the repaint.
		 */
		public void repaintTable(String ConsultaSql, JTable table) {
			tm.insertarRenovarDatos(ConsultaSql);
			tm.fireTableRowsInserted(0,0);				
			table.repaint();
		}

		/**
		 * Reloads the table filtered by the country name and code typed in the fields.
		 */
		public void select() {
			String sql3="";
			// Example: name "per" and code "57a" give " pais LIKE '%PER%' AND CODPAIS = 57 ". An
			// empty name gives pais LIKE '%', and an empty or blank code adds no code condition.
			// Quotes in the name are doubled so the text stays inside the SQL literal.
			sql3 = " pais LIKE '" + (jTFPais.getText().length()>0?"%"+jTFPais.getText().toUpperCase().replace("'", "''")+"%'":"%'") + 
			(jTFCodigo.getText().trim().length()>0?" AND CODPAIS = " +jTFCodigo.getText().replaceAll("[^0-9]", "") + " ":"");
			sql = dcPaises.getSQL_COSULTA_PAIS();
			repaintTable(sql + " where " + sql3, jTPais);
		}
		
		public void selectAll() {
			// Reloads with the base query and no where clause, whatever branch the constructor
			// took.
			sql = dcPaises.getSQL_COSULTA_PAIS();
			repaintTable(sql, jTPais);
		}

		public void update() {

		}

		public void delete() {
			
		}

		public void informOperationToAdmin(String msg) {
		}
		
		public void previousPage() {
			tm.previousPage();
		}
		
		public void nextPage() {
			tm.nextPage();
		}
		
		/**
		 * Reads the selected row by column title, not by position, so the hidden columns still
		 * supply ID and USRINGRESA. Both pais and descripcion receive the name text.
		 */
		public void upRow(JTable table) {
			int fila = table.getSelectedRow();
            codigo = ((IntapTable) table).getValueByColName(fila,"ID").toString().trim();
            jTFCodigo.setText(((IntapTable) table).getValueByColName(fila,"COD. PAIS").toString().trim());
            jTFPais.setText(((IntapTable) table).getValueByColName(fila,"PAIS").toString().trim());
            owner = ((IntapTable) table).getValueByColName(fila,"USRINGRESA").toString().trim();
            pais=jTFPais.getText();
    		codPais=jTFCodigo.getText();
    		descripcion=jTFPais.getText();
		}
		
		/**
		 * @return Returns the sorter.
		 */
		public TableSorter getSorter() {
			return sorter;
		}
		
		/**
		 * @param sorter The sorter to set.
		 */
		public void setSorter(TableSorter sorter) {
			this.sorter = sorter;
		}

		public String getId() {
			return null;
		}
	}
	
	/**
	 * This is the 'default' constructor with the id used to check
	 * the user's permissions
	 * 
	 * @param id
	 */
	public PanelPaises(String id) {
		 super();
		 // The id is stored before the controller is built, and the controller must exist before
		 // initialize. getJTPais needs the sorter copied on the next lines.
		 setId(id);
		 controlador =new ControlPanel(id);
		 sorter = controlador.getSorter();
		 registro = new HashMap();
		 initialize();
	 }
	
	 /**
	  * This method initializes the panel
	  */
	 private void initialize() {
		  // Three stacked rows: search fields at row 0 and buttons at row 2 get no vertical
		  // weight, so the table at row 1 takes all extra height.
		  GridBagConstraints consGridBagConstraints9 = new GridBagConstraints();
		  GridBagConstraints consGridBagConstraints10 = new GridBagConstraints();
		  GridBagConstraints consGridBagConstraints11 = new GridBagConstraints();
		  consGridBagConstraints9.insets = new Insets(5,5,0,5);
		  consGridBagConstraints9.fill	= GridBagConstraints.BOTH;
		  consGridBagConstraints9.weighty= 0.0D;
		  consGridBagConstraints9.weightx= 1.0D;
		  consGridBagConstraints9.gridy	= 0;
		  consGridBagConstraints9.gridx	= 0;
		  consGridBagConstraints10.insets = new Insets(0,6,0,6);
		  // Negative internal padding lowers the scroll pane's requested size by 250 px in height
		  // and 75 px in width, so the table's own preferred size does not force a larger popup.
		  consGridBagConstraints10.ipady	= -250;
		  consGridBagConstraints10.ipadx	= -75;
		  consGridBagConstraints10.fill	= GridBagConstraints.BOTH;
		  consGridBagConstraints10.weighty= 1.0D;
		  consGridBagConstraints10.weightx= 1.0D;
		  consGridBagConstraints10.gridy	= 1;
		  consGridBagConstraints10.gridx	= 0;
		  consGridBagConstraints11.insets = new Insets(1,5,9,5);
		  consGridBagConstraints11.fill	= GridBagConstraints.BOTH;
		  consGridBagConstraints11.weighty= 0.0D;
		  consGridBagConstraints11.weightx= 1.0D;
		  consGridBagConstraints11.gridy	= 2;
		  consGridBagConstraints11.gridx	= 0;
		  this.setLayout(new GridBagLayout());
		  this.add( getJPanel(), consGridBagConstraints9);
		  this.add( getJScrollPane(), consGridBagConstraints10);
		  this.add( getJPanel1(), consGridBagConstraints11);
		  // Sets a fixed panel size; the grid layout arranges the three rows inside it.
		  this.setSize(390,269);
	 }

		/* (non-Javadoc)
		 * @see IntapPopupPanel#guardar()
		 */
		protected void guardar() {
			
		}
		
		/* (non-Javadoc)
		 * @see IntapPopupPanel#buscar()
		 */
		protected void buscar() {
			// Search runs the controller's filtered select using the current text of both fields.
			controlador.select();
		}

		/* (non-Javadoc)
		 * @see IntapPopupPanel#nuevo()
		 */
		protected void nuevo() {
			// Clears both fields and the stored row values; the table contents are left as they
			// are.
			controlador.nuevo();
		}

		/* (non-Javadoc)
		 * @see IntapPopupPanel#eliminar()
		 */
		protected void eliminar() {
		}
		/* (non-Javadoc)
		 * @see IntapPopupPanel#atras()
		 */
		protected void atras() {
			controlador.previousPage();
		}
		/*
		 * (non-Javadoc)
		 * @see IntapPopupPanel#siguiente()
		 */
		protected void siguiente() {
			controlador.nextPage();
		}

		/* (non-Javadoc)
		 * @see IntapPopupPanel#upRow()
		 */
		protected void upRow() {

		}
	
	/**
	 * This method initializes jPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel() {
		// Like the other getters, builds the component on the first call only and returns the same
		// one afterwards.
		if (jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints consGridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints4 = new GridBagConstraints();
			consGridBagConstraints1.insets = new java.awt.Insets(5,5,2,2);
			consGridBagConstraints1.gridy	= 0;
			consGridBagConstraints1.gridx	= 0;
			consGridBagConstraints1.anchor	= GridBagConstraints.WEST;
			consGridBagConstraints3.insets = new java.awt.Insets(3,5,5,2);
			consGridBagConstraints3.fill	= GridBagConstraints.HORIZONTAL;
			consGridBagConstraints3.weightx= 1.0D;
			consGridBagConstraints3.gridy	= 1;
			consGridBagConstraints3.gridx	= 0;
			consGridBagConstraints4.insets = new java.awt.Insets(3,3,5,5);
			consGridBagConstraints4.fill	= GridBagConstraints.HORIZONTAL;
			consGridBagConstraints4.weightx= 1.0D;
			consGridBagConstraints4.gridy	= 1;
			consGridBagConstraints4.gridx	= 1;
			consGridBagConstraints2.insets = new java.awt.Insets(5,3,2,5);
			consGridBagConstraints2.gridy	= 0;
			consGridBagConstraints2.gridx	= 1;
			consGridBagConstraints2.anchor= GridBagConstraints.WEST;
			jPanel.setLayout(new GridBagLayout());
			jPanel.add( getJLabel(), consGridBagConstraints1);
			jPanel.add( getJLabel1(), consGridBagConstraints2);
			jPanel.add( getJTFCodigo(), consGridBagConstraints3);
			jPanel.add( getJTFPais(), consGridBagConstraints4);
		}
		return jPanel;
	}
	
	/**
	 * This method initializes jLabel
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel() {
		if (jLabel == null) {
			jLabel = new JLabel();
			jLabel.setText("C\u00F3digo");
			jLabel.setPreferredSize(new Dimension(120, 20));
			jLabel.setMinimumSize(new Dimension(120, 20));
			jLabel.setMaximumSize(new Dimension(120, 20));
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
			jLabel1.setText("Pa\u00EDs");
			jLabel1.setPreferredSize(new Dimension(245, 20));
			jLabel1.setMinimumSize(new Dimension(245, 20));
			jLabel1.setMaximumSize(new Dimension(245, 20));
		}
		return jLabel1;
	}

	/**
	 * This method initializes jTPais
	 * 
	 * @return IntapTable
	 */
	private IntapTable getJTPais() {
		if (jTPais == null) {
			jTPais = new IntapTable();
			// Replaces the table from the line above with one backed by the sorter, so the sorted
			// view is what is shown.
			jTPais = new IntapTable(sorter);
			tamanoColumnas(jTPais);
			// Attaching the header lets clicks on column titles reorder rows through the sorter.
			sorter.setTableHeader(jTPais.getTableHeader());
			jTPais.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
			jTPais.addMouseListener(new MouseAdapter() {
				public void mouseReleased(MouseEvent e) {
					// The first release of a double click has a click count of 1 and runs upRow.
					// By the time the count reaches 2, codigo, pais and codPais already hold that
					// row's values.
					if(e.getClickCount() == 2){
						registro.put("id",codigo);
	        			registro.put("nombre",pais);
	        			registro.put("codpais",codPais);
	        			PanelPaises.setExitoso(1);
	        			cerrar();
					}else{
						controlador.upRow(jTPais);
					}
				
				}
			});
			jTPais.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
			jTPais.setVerifyInputWhenFocusTarget(false);
		}
		return jTPais;
	}
	
	 /**
	  * Hides the first and fourth columns of the table.
	  *
	  * @param intapTable
	  */
	private void tamanoColumnas(IntapTable intapTable) {
		
		intapTable.autoSizeColumnWidth();
		// Zero minimum, maximum and preferred widths hide columns 0 and 3 from view; their values
		// remain in the model.
		intapTable.getColumnModel().getColumn(0).setMinWidth(0);
		intapTable.getColumnModel().getColumn(0).setMaxWidth(0);
		intapTable.getColumnModel().getColumn(0).setPreferredWidth(0);
		intapTable.getColumnModel().getColumn(3).setMinWidth(0);
		intapTable.getColumnModel().getColumn(3).setMaxWidth(0);
		intapTable.getColumnModel().getColumn(3).setPreferredWidth(0);
		
	}

	/**
	 * This method initializes jScrollPane
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTPais());
		}
		return jScrollPane;
	}

	/**
	 * This method initializes jTFCodigo
	 * 
	 * @return IntapTextfield
	 */
	private IntapTextfield getJTFCodigo() {
		if (jTFCodigo == null) {
			jTFCodigo = new IntapTextfield();
			jTFCodigo.setPreferredSize(new Dimension(120, 20));
			jTFCodigo.setMinimumSize(new Dimension(120, 20));
			jTFCodigo.setMaximumSize(new Dimension(120, 20));
			jTFCodigo.setName("C\u00F3digo");
		}
		return jTFCodigo;
	}

	/**
	 * This method initializes jTFPais
	 * 
	 * @return IntapTextfield
	 */
	private IntapTextfield getJTFPais() {
		if (jTFPais == null) {
			jTFPais = new IntapTextfield();
			jTFPais.setPreferredSize(new Dimension(245, 20));
			jTFPais.setMinimumSize(new Dimension(245, 20));
			jTFPais.setMaximumSize(new Dimension(245, 20));
			jTFPais.setName("Pa\u00EDs");
		}
		return jTFPais;
	}

	/**
	 * This method initializes jPanel1
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel1() {
		if (jPanel1 == null) {
			jPanel1 = new JPanel();
			GridBagConstraints consGridBagConstraints7 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints8 = new GridBagConstraints();
			consGridBagConstraints7.insets	= new java.awt.Insets(5,130,5,2);
			consGridBagConstraints7.gridy	= 0;
			consGridBagConstraints7.gridx	= 0;
			consGridBagConstraints8.insets	= new java.awt.Insets(5,3,5,5);
			consGridBagConstraints8.gridy	= 0;
			consGridBagConstraints8.gridx	= 1;
			jPanel1.setLayout(new GridBagLayout());
			jPanel1.add( getJButton(), consGridBagConstraints7);
			jPanel1.add( getJButton1(), consGridBagConstraints8);
		}
		return jPanel1;
	}
	
	/**
	 * This method initializes jButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButton() {
		if (jButton == null) {
			jButton = new JButton();
			jButton.setPreferredSize(new Dimension(120, 20));
			jButton.setMinimumSize(new Dimension(120, 20));
			jButton.setMaximumSize(new Dimension(120, 20));
			jButton.setText("Seleccionar");
            jButton.addActionListener(new java.awt.event.ActionListener() { 
	 			public void actionPerformed(java.awt.event.ActionEvent e) {
	 			     // Stores whatever the row fields hold now. After nuevo these are empty
	 			     // strings, and before any row is clicked they are null.
	 			     registro.put("id",codigo);
        			 registro.put("nombre",pais);
        			 registro.put("codpais",codPais);
        			 PanelPaises.setExitoso(1);
        			 cerrar();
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
			jButton1.setPreferredSize(new Dimension(120, 20));
			jButton1.setMinimumSize(new Dimension(120, 20));
			jButton1.setMaximumSize(new Dimension(120, 20));
			jButton1.setText("Cancelar");
            jButton1.addActionListener(new java.awt.event.ActionListener() { 
	 			public void actionPerformed(java.awt.event.ActionEvent e) {
	 				// Cancel leaves the map as it was; callers must check getExitoso before
	 				// trusting getValue.
	 				PanelPaises.setExitoso(0);
	 				cerrar();
	 			} 
	 		});
		}
		return jButton1;
	}
	 
	/**
	  * This public static methos checks if a single objet has been instanced
	  * 
	  * @param id
	  */
	 public static synchronized PanelPaises getInstance(String id){
		 // The id only matters on the first call; later calls return the existing panel with its
		 // original controller and permission scope.
		 if (panelPaises == null) {  panelPaises = new PanelPaises(id);}
		 // Every call reloads the full list and resets the flag, so a previous search or outcome
		 // does not carry over.
		 panelPaises.controlador.selectAll();
		 setExitoso(0);
		 return panelPaises;
	 }
	 
	 /**
	 * This public static method reads the passed parameter in the HashMap obj
	 * 
	 * @param key 
	 */
	 public static String getValue(String key) {
		 
		 String dato = null;
		 
		 // Returns null while the map is null, for example after clear.
		 if (registro != null) {
			 dato = registro.get(key).toString();
		 }
		 
		 return dato;
	 }
	 
	 /**
	  * This public static method clears the HashMap obj
	  */
	 public static void clear() {
		 registro = null;
	 }
	 

	 public static int getExitoso() {
		 return exitoso;
	 }
	 
		/**
		 * This method provides the way to close this popup
		 */
		public void cerrar() {
					
				// Climbs four parent levels to reach the enclosing dialog. If the panel is nested
				// differently, the cast throws ClassCastException.
				IntapPopupDialog cd	=(IntapPopupDialog)this.getParent().getParent().getParent().getParent();
	            cd.setVisible(false);
	            cd.dispose();				
		}

		/* (non-Javadoc)
		 * @see IntapPopupPanel#getId()
		 */
		public String getId() {
			return id;
		}
		
		/* (non-Javadoc)
		 * @see IntapPopupPanel#setId(java.lang.String)
		 */
		public void setId(String string) {
			// Writes the static field, so it replaces the id seen by every instance.
			id = string;
		}

		/**
		 * @param i
		 */
		public static void setExitoso(int i) {
			// Written by the select and cancel actions and by getInstance; read by callers through
			// getExitoso.
			exitoso = i;
		}
}
