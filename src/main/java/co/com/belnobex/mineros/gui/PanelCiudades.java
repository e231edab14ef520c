package co.com.belnobex.mineros.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.terceros.DesarrolloConsultasCiudades;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.comboBox.IntapComboBox;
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
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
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
 * Esta clase muestra una interfaz para seleccionar una ciudad.
 */
public class PanelCiudades extends IntapPopupPanel {

   /**Tipo por defecto*/
   public static final int TIPO_DEFECTO = 0;
   /**Tipo para buscar impuesto*/
   public static final int TIPO_IMPUESTO =1;
   /**Tipo para buscar almacen*/
   public static final int TIPO_ALMACEN =2;
   /**Tipo para buscar Proveedores*/
   public static final int TIPO_PROVEEDOR = 3;
   /**Tipo para buscar ciudades*/
   public static final int TIPO_CIUDAD = 4;
   /**Tipo para buscar sin ciudad*/
   public static final int TIPO_SINCIUDAD = 5;
   /**Tipo para buscar en mercanc&iacute;as para embalador*/
   public static final int TIPO_EMBALADOR = 6;
   /**Tipo para buscar en mercanc&iacute;as b&aacute;sicos*/
   public static final int TIPO_BASICOS = 7;
   /**Tipo para buscar en mercanc&iacute;as familia de embalaje*/
   public static final int TIPO_FAM_EMBALAJE = 8;
	/**Panel de la interfaz*/
	private static PanelCiudades panelCiudades=null;
   /**Buffer para almacenar la ciudad al ser seleccionada.*/
	private static HashMap registro = null;
   /**Controlador de la interfaz.*/
	private ControlPanel controlador = null;
   /**Implementaci&oacute;n del TableSorter para filtrar tabla.*/
   private TableSorter sorter = null;
   /**Id de la ventana.*/
   private static String id;
   /**ID de la ciudad*/
	private String codigo;
	/**Nombre de la ciudad */
	private String nombre;
   /**C&oacute;digo de la ciudad*/
   private String codCiudad;
   /**Nombre del pa&iacute;s*/
   private String pais;
   /**ID del pa&iacute;s*/
   private String idPais;
	/**Bandera que indica si se sali&oacute; del formulario seleccionando o no.*/
	private static int exitoso = 0;
	private JLabel jLabel = null;
	private JLabel jLabel1 = null;
	private JLabel jLabel2 = null;
	public IntapTextfield jTFCiudad = null;
	public IntapTextfield jTFCodigo = null;
   public IntapComboBox jCBPais = null;
	private JPanel jPanel = null;
	private JScrollPane jScrollPane = null;
	public IntapTable jTCiudades = null;
	private JPanel jPanel1 = null;
	private JButton jButton = null;
	private JButton jButton1 = null;
   /**Tipo de b&uacute;squeda*/
   public int tipo = TIPO_DEFECTO;
   /**ID del almac&eacute;n a filtrar*/
   public String idAlmacen = "0";
   /**L&iacute;mite del impuesto*/
   public String monto = "0";
   /**ID del proveedor*/
   public String idPro = "0";

/**
 * This is the default constructor
 * @param id
 */
public PanelCiudades(String id) {
	super();
	// id is static, so this changes the id seen through getId() on every instance.
	setId(id);
	controlador = new ControlPanel(id);
	sorter = controlador.getSorter();
	// Shared static buffer: each new panel empties what the previous panel selected.
	registro = new HashMap();
	initialize();
}

/**
 * Constructor de la clase para encontrar con filtro
 * @param id Identificador de la ventana.
 * @param tipo Tipo de filtro (impuesto, almacen)
 * @param param Parametro del filtro elegido (almacen, monto)
 */
public PanelCiudades(String id, int tipo, String param){
   super();
   setId(id);
   this.tipo = tipo;
   // Keeps only the value that matches the type; the other filter fields stay "0", and
   // TIPO_DEFECTO ignores param.
   if(tipo == TIPO_ALMACEN) {
      this.idAlmacen = param;
   }
   else if(tipo == TIPO_IMPUESTO) {
      this.monto = param;
   }
   else if(tipo == TIPO_PROVEEDOR || tipo == TIPO_CIUDAD ||
           tipo == TIPO_SINCIUDAD || tipo == TIPO_EMBALADOR ||
           tipo == TIPO_BASICOS || tipo == TIPO_FAM_EMBALAJE) {
      this.idPro = param;
   }
   controlador = new ControlPanel(id);
   sorter = controlador.getSorter();
   registro = new HashMap();
   initialize();
}

/**
 * This method initializes this
 * 
 * @return void
 */
private void initialize() {
	java.awt.GridBagConstraints consGridBagConstraints38 = new GridBagConstraints();
	java.awt.GridBagConstraints consGridBagConstraints40 = new GridBagConstraints();
	java.awt.GridBagConstraints consGridBagConstraints39 = new GridBagConstraints();
	consGridBagConstraints38.insets = new Insets(5, 0, 0, 0);
	consGridBagConstraints38.fill = GridBagConstraints.BOTH;
	consGridBagConstraints38.weighty = 0.0;
	consGridBagConstraints38.weightx = 1.0;
	consGridBagConstraints38.gridy = 0;
	consGridBagConstraints38.gridx = 0;
	consGridBagConstraints40.insets = new Insets(1, 0, 6, 0);
	consGridBagConstraints40.fill = GridBagConstraints.BOTH;
	consGridBagConstraints40.weighty = 0.0;
	consGridBagConstraints40.weightx = 1.0;
	consGridBagConstraints40.gridy = 2;
	consGridBagConstraints40.gridx = 0;
	consGridBagConstraints39.insets = new Insets(0, 5, 0, 4);
	// The negative internal padding makes the table cell smaller than its preferred size, so the
	// panel fits the 351 x 275 size set below.
	consGridBagConstraints39.ipady = -292;
	consGridBagConstraints39.ipadx = -111;
	consGridBagConstraints39.fill = GridBagConstraints.BOTH;
	consGridBagConstraints39.weighty = 1.0;
	consGridBagConstraints39.weightx = 1.0;
	consGridBagConstraints39.gridy = 1;
	consGridBagConstraints39.gridx = 0;
	this.setLayout(new GridBagLayout());
	this.add(getJPanel(), consGridBagConstraints38);
	this.add(getJScrollPane(), consGridBagConstraints39);
	this.add(getJPanel1(), consGridBagConstraints40);
	this.setSize(351, 275);
	this.setName("Marca");
}

/**
 * This method initializes jLabel	
 * 	
 * @return javax.swing.JLabel	
 */
private JLabel getJLabel() {
	if (jLabel == null) {
		jLabel = new JLabel();
		jLabel.setText("Ciudad");
		jLabel.setPreferredSize(new java.awt.Dimension(110, 20));
		jLabel.setMinimumSize(new java.awt.Dimension(110, 20));
		jLabel.setMaximumSize(new java.awt.Dimension(110, 20));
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
		jLabel1.setText("C\u00f3digo");
		jLabel1.setPreferredSize(new java.awt.Dimension(110, 20));
		jLabel1.setMinimumSize(new java.awt.Dimension(110, 20));
		jLabel1.setMaximumSize(new java.awt.Dimension(110, 20));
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
		jLabel2.setText("Pais");
		jLabel2.setPreferredSize(new java.awt.Dimension(110, 20));
		jLabel2.setMinimumSize(new java.awt.Dimension(110, 20));
		jLabel2.setMaximumSize(new java.awt.Dimension(110, 20));
	}
	return jLabel2;
}

/**
 * This method initializes jTFCiudad	
 * 	
 * @return com.intap.intap.gui.textField.IntapTextfield	
 */
private IntapTextfield getJTFCiudad() {
	if (jTFCiudad == null) {
		jTFCiudad = new IntapTextfield();
		jTFCiudad.setPreferredSize(new java.awt.Dimension(110, 20));
		jTFCiudad.setMinimumSize(new java.awt.Dimension(110, 20));
		jTFCiudad.setMaximumSize(new java.awt.Dimension(110, 20));
		jTFCiudad.setMayuscula(true);
		jTFCiudad.setName("Ciudad");
	}
	return jTFCiudad;
}

/**
 * This method initializes jTFCodigo	
 * 	
 * @return com.intap.intap.gui.textField.IntapTextfield	
 */
private IntapTextfield getJTFCodigo() {
	if (jTFCodigo == null) {
		jTFCodigo = new IntapTextfield();
		jTFCodigo.setPreferredSize(new java.awt.Dimension(110, 20));
		jTFCodigo.setMinimumSize(new java.awt.Dimension(110, 20));
		jTFCodigo.setMaximumSize(new java.awt.Dimension(110, 20));
		jTFCodigo.setName("C\u00f3digo");
	}
	return jTFCodigo;
}

/**
 * This method initializes jCBPais	
 * 	
 * @return com.intap.intap.gui.comboBox.IntapComboBox	
 */
private IntapComboBox getJCBPais() {
	if (jCBPais == null) {
		jCBPais = new IntapComboBox();
	      // Replaces the combo built on the line above; cargarParametros() can return null when
	      // loading the countries fails.
	      jCBPais = new IntapComboBox(controlador.cargarParametros());
	      jCBPais.setMaximumSize(new java.awt.Dimension(110, 20));
	      jCBPais.setMinimumSize(new java.awt.Dimension(110, 20));
	      jCBPais.setPreferredSize(new java.awt.Dimension(110, 20));
	      jCBPais.setEditable(true);
	      jCBPais.setAutocompletation(2);
	      jCBPais.setName("Pa\u00eds");
	}
	return jCBPais;
}

/**
 * This method initializes jPanel	
 * 	
 * @return javax.swing.JPanel	
 */
private JPanel getJPanel() {
	if (jPanel == null) {
		jPanel = new JPanel();
		java.awt.GridBagConstraints consGridBagConstraints27 = new GridBagConstraints();
		java.awt.GridBagConstraints consGridBagConstraints28 = new GridBagConstraints();
		java.awt.GridBagConstraints consGridBagConstraints30 = new GridBagConstraints();
		java.awt.GridBagConstraints consGridBagConstraints31 = new GridBagConstraints();
		java.awt.GridBagConstraints consGridBagConstraints26 = new GridBagConstraints();
		java.awt.GridBagConstraints consGridBagConstraints33 = new GridBagConstraints();
		consGridBagConstraints30.insets = new Insets(3, 5, 2, 2);
		consGridBagConstraints30.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints30.weightx = 1.0;
		consGridBagConstraints30.gridy = 1;
		consGridBagConstraints30.gridx = 0;
		consGridBagConstraints27.insets = new Insets(5, 3, 2, 2);
		consGridBagConstraints27.gridy = 0;
		consGridBagConstraints27.gridx = 1;
		consGridBagConstraints28.insets = new Insets(5, 3, 2, 6);
		consGridBagConstraints28.gridy = 0;
		consGridBagConstraints28.gridx = 2;
		consGridBagConstraints31.insets = new Insets(3, 3, 2, 2);
		consGridBagConstraints31.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints31.weightx = 1.0;
		consGridBagConstraints31.gridy = 1;
		consGridBagConstraints31.gridx = 1;
		consGridBagConstraints26.insets = new Insets(5, 5, 2, 2);
		consGridBagConstraints26.gridy = 0;
		consGridBagConstraints26.gridx = 0;
		consGridBagConstraints26.anchor = GridBagConstraints.WEST;
		consGridBagConstraints33.insets = new Insets(3, 3, 2, 6);
		consGridBagConstraints33.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints33.weightx = 1.0;
		consGridBagConstraints33.gridy = 1;
		consGridBagConstraints33.gridx = 2;
		consGridBagConstraints27.anchor = GridBagConstraints.WEST;
		consGridBagConstraints28.anchor = GridBagConstraints.WEST;
		jPanel.setLayout(new GridBagLayout());
		jPanel.add(getJLabel1(), consGridBagConstraints26);
		jPanel.add(getJLabel(), consGridBagConstraints27);
		jPanel.add(getJLabel2(), consGridBagConstraints28);
		jPanel.add(getJTFCodigo(), consGridBagConstraints30);
		jPanel.add(getJTFCiudad(), consGridBagConstraints31);
		jPanel.add(getJCBPais(), consGridBagConstraints33);
	}
	return jPanel;
}

/**
 * This method initializes jTCiudades	
 * 	
 * @return com.intap.intap.gui.tables.IntapTable	
 */
private IntapTable getJTCiudades() {
	if (jTCiudades == null) {
		jTCiudades = new IntapTable();
	      jTCiudades = new IntapTable(sorter);
	      tamanoColumnas(jTCiudades);
	      // Connecting the sorter to the header lets clicks on the header sort the rows.
	      sorter.setTableHeader(jTCiudades.getTableHeader());
	      jTCiudades.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
	      jTCiudades.addMouseListener(new MouseAdapter(){
	         public void mouseReleased(MouseEvent e) {
	            // A double click picks the row and closes the dialog; any other release only
	            // copies the row into the fields.
	            if (e.getClickCount() == 2) {
	               registro.put("id", codigo);
	               registro.put("ciudad", nombre);
	               registro.put("codciudad",codCiudad);
	               registro.put("idpais",idPais);
	               registro.put("pais",pais);
	               setExitoso(1);
	               cerrar();
	            }
	            else {
	               controlador.upRow(jTCiudades);
	            }
	         }
	      });
	      jTCiudades.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
	      jTCiudades.setVerifyInputWhenFocusTarget(false);
	      jTCiudades.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
	}
	return jTCiudades;
}

/**
 * M&eacute;todo que establece los tama&ntilde;os de las columnas de una JTable.
 * @param table Tabla referenciada
 * 
 */
private void tamanoColumnas(JTable table) {
   // Columns 0, 4 and 5 are shrunk to width 0 so they stay in the model and can be read by name
   // while the user does not see them.
   table.getColumnModel().getColumn(0).setMinWidth(0);
   table.getColumnModel().getColumn(0).setMaxWidth(0);
   table.getColumnModel().getColumn(0).setPreferredWidth(0);
   table.getColumnModel().getColumn(1).setPreferredWidth(60);
   table.getColumnModel().getColumn(2).setPreferredWidth(70);
   table.getColumnModel().getColumn(3).setPreferredWidth(70);
   table.getColumnModel().getColumn(4).setMinWidth(0);
   table.getColumnModel().getColumn(4).setMaxWidth(0);
   table.getColumnModel().getColumn(4).setPreferredWidth(0);
   table.getColumnModel().getColumn(5).setMinWidth(0);
   table.getColumnModel().getColumn(5).setMaxWidth(0);
   table.getColumnModel().getColumn(5).setPreferredWidth(0);
}

/**
 * This method initializes jScrollPane	
 * 	
 * @return javax.swing.JScrollPane	
 */
private JScrollPane getJScrollPane() {
	if (jScrollPane == null) {
		jScrollPane = new JScrollPane();
	      jScrollPane.setViewportView(getJTCiudades());
	}
	return jScrollPane;
}

/**
 * This method initializes jPanel1	
 * 	
 * @return javax.swing.JPanel	
 */
private JPanel getJPanel1() {
	if (jPanel1 == null) {
		jPanel1 = new JPanel();
		java.awt.GridBagConstraints consGridBagConstraints37 = new GridBagConstraints();
		java.awt.GridBagConstraints consGridBagConstraints36 = new GridBagConstraints();
		consGridBagConstraints37.insets = new Insets(5, 3, 5, 6);
		consGridBagConstraints37.gridy = 0;
		consGridBagConstraints37.gridx = 1;
		consGridBagConstraints36.insets = new Insets(5, 120, 5, 2);
		consGridBagConstraints36.gridy = 0;
		consGridBagConstraints36.gridx = 0;
		jPanel1.setLayout(new GridBagLayout());
		jPanel1.add(getJButton(), consGridBagConstraints36);
		jPanel1.add(getJButton1(), consGridBagConstraints37);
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
		jButton.setPreferredSize(new java.awt.Dimension(110, 20));
		jButton.setMinimumSize(new java.awt.Dimension(110, 20));
		jButton.setMaximumSize(new java.awt.Dimension(110, 20));
		jButton.setText("Seleccionar");
		jButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
            // Copies the last row loaded by upRow into the shared buffer; with no row clicked
            // since the panel was built, the values are null.
            registro.put("id", codigo);
            registro.put("ciudad", nombre);
            registro.put("codciudad",codCiudad);
            registro.put("idpais",idPais);
            registro.put("pais",pais);
				setExitoso(1);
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
		jButton1.setPreferredSize(new java.awt.Dimension(110, 20));
		jButton1.setMinimumSize(new java.awt.Dimension(110, 20));
		jButton1.setMaximumSize(new java.awt.Dimension(110, 20));
		jButton1.setText("Cancelar");
		jButton1.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				// Cancel sets the flag to 0 but leaves the buffer as it was, so callers should
				// look at getExitoso() before reading values.
				setExitoso(0);
				cerrar();
			}
		});
	}
	return jButton1;
}

/**
 * M&eacute;todo que delega en el controlador el guardado de los datos del formulario.
 */
protected void guardar(){
   controlador.insert();
}

/**
 * M&eacute;todo que ejecuta la b&uacute;squeda de acuerdo a los filtros
 * ingresados.
 */
protected void buscar(){
   	controlador.select();
}

/**
 * M&eacute;todo que limpia los campos del formulario para que se use uno nuevo.
 */
protected void nuevo(){
   controlador.nuevo();
}

/**
 * M&eacute;todo que delega en el controlador la eliminaci&oacute;n de un registro.
 */
protected void eliminar(){
   controlador.delete();
}

/**
 * M&eacute;todo que muestra la p&aacute;gina anterior de la tabla.
 */
protected void atras(){
   controlador.previousPage();
}

/**
 * M&eacute;todo que muestra la p&aacute;gina siguiente de la tabla.
 */
protected void siguiente(){
	controlador.nextPage();
}

/**
 * M&eacute;todo que extrae un registro para ser actualizado.
 */
protected void upRow() {
	controlador.upRow(jTCiudades);
}

   /**
    * Implementa el patr&oacute;n de dise&ntilde;o Singleton. Crea la instacia
    * de la clase o devuelve la existente y limpia sus datos.
    * @param id Identificador de la ventana.
    * @return Devuelve la instancia de la clase actual.
    */
   public static synchronized PanelCiudades getInstance(String id) {

      // The panel is reused across calls and keeps the id of its first creation; later ids only
      // reach the static field through setId in a constructor.
      if (panelCiudades == null)
	      panelCiudades = new PanelCiudades(id);
      // Resets the type to the default, but idAlmacen, monto and idPro keep the values they had.
      panelCiudades.tipo = TIPO_DEFECTO;
      // Reloads every city and clears the success flag, so a caller reading getExitoso() sees 1
      // only after a new selection.
      panelCiudades.controlador.selectAll();
      setExitoso(0);
      return panelCiudades;
   }

   /**
    * Crea una nueva instancia de la clase de acuerdo al tipo de b&uacute;squeda
    * y limpia sus datos.
    * @param id Identificador de la ventana.
    * @param tipo Tipo de filtro (impuesto, almacen)
    * @param param Parametro del filtro elegido
    * @return Devuelve la instancia de la clase actual.
    */
   public static synchronized PanelCiudades getInstance(String id,
                                                        int tipo, String param) {
      // Always builds a new panel, replacing the shared one, so the filter values given here take
      // effect; the filter fields are not reset afterwards.
      panelCiudades = new PanelCiudades(id,tipo, param);
      panelCiudades.controlador.selectAll();
      setExitoso(0);
      return panelCiudades;
   }

	/**
 * M&eacute;todo que devuelve los valores de cada atributo
 * @param key Clave para el atributo
 * @return Devuelve el valor del atributo de acuerdo a la clave
 */
	public static String getValue(String key) {
	  // Returns null only after clear(); if the key was never stored, or was stored with a null
	  // value because no row was picked, toString() throws a NullPointerException.
	  String dato=null;
		if(registro!=null)
			 dato = registro.get(key).toString();
	  return dato;
	}

   /**
    * M&eacute;todo que limpia el buffer en el que se almacenan los datos
    * de la ciudad seleccionada.
    */
   public static void clear() {
      // After this getValue() returns null until a constructor creates a new buffer.
      registro = null;
   }
   
   /**
	* M&eacute;todo que devuelve el valor asignado al atributo exitoso.
	* @return Devuelve el valor asignado a la variable exitoso (debe ser 1
    * para que sea una operaci&oacute;n exitosa, 0 en otro caso)
	*/
   public static int getExitoso() {
      return exitoso;
   }
   
	/**
	* M&eacute;todo que cierra el formulario.
	*/
   public void cerrar() {
      // Assumes the panel sits exactly four containers below an IntapPopupDialog; a different
      // nesting gives a ClassCastException or a null parent.
      IntapPopupDialog cd=(IntapPopupDialog)getParent().getParent().getParent().getParent();
      cd.setVisible(false);
      cd.dispose();
   }
   
	/**
	* M&eacute;todo que devuelve el valor del id seleccionado.
	* @return Devuelve el valor del atributo id.
	*/
	public String getId() {
		return id;
	}
	/**
	* M&eacute;todo que permite establecer el valor asignado al atributo id.
	* @param nuevoId Nuevo valor para el atributo id.
	*/
	public void setId(String nuevoId) {
		id=nuevoId;
	}

	/**
	* M&eacute;todo que permite establecer el valor asignado al atributo exitoso.
	* @param valor Nuevo valor para el atributo exitoso.
	*/
	public static void setExitoso(int valor) {
		// Shared by all instances; 1 means a row was picked, 0 means cancel or a new search.
		exitoso=valor;
	}

   /**
    * M&eacute;todo que se encarga de las acciones realizadas al llamar el panel.
    */
   private class ControlPanel implements DefaultControlForJIF {

      private TableSorter sorter;
      /**
       * Taken once when the controller is created.
       */
      private String currentDirectory=System.getProperty("user.dir");
      private ScrollableTableModelWithArrayList tm;
      private Connection conGui;
      private String[][] parametros = null;
	  
      private String id;
      
      private String sql;     
	  private String sql2;
      
      /**Desarrollador de consultas para ciudades.*/
      private DesarrolloConsultasCiudades dcCiudades = null;
      /**
       * Constructor de la clase.
       */
      public ControlPanel(String id) {
         // Runs inside the PanelCiudades constructor before initialize(), so the sorter and model
         // exist before the table and combo box are built.
         dcCiudades = DesarrolloConsultasCiudades.getInstance();
         this.id = id;
         try {
            // If opening the connection fails the error is only printed and conGui stays null, yet
            // the table model below is still built with it.
            conGui=dcCiudades.ds.dbAS.openConGui();
         }
         catch (SQLException e) {
            e.printStackTrace();
         }
         // Picks the visible rows by permission: global sees every city, owner sees only rows
         // whose TP.USRINGRESA is the logged-in user, anyone else gets a condition on TP.ID = -10.
         // Each branch pages the model 50 rows at a time.
         if(VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario)) {
            sql = dcCiudades.getSQL_CONSULTA_CIUDAD();
            tm = new ScrollableTableModelWithArrayList(conGui, sql);
            tm.setTamanoPage(50);          
            sorter = new TableSorter(tm);
         }
         else if(VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario)) {
            // The user name is put into the SQL as a quoted literal without the quote doubling
            // that select() applies.
            sql = new StringBuffer(dcCiudades.getSQL_CONSULTA_CIUDAD()).append(" AND TP.USRINGRESA = '").append(VentanaLogueo.usuario).
                    append("'").toString();
            tm = new ScrollableTableModelWithArrayList(conGui, sql);
            tm.setTamanoPage(50);            
            sorter = new TableSorter(tm);
         }
         else {
            sql = new StringBuffer(dcCiudades.getSQL_CONSULTA_CIUDAD()).append
                  (" AND TP.ID = -10").toString();
            tm = new ScrollableTableModelWithArrayList(conGui, sql);
            tm.setTamanoPage(50);
            sorter = new TableSorter(tm);
         }

      }

      public void nuevo() {
    	  jTFCiudad.setText("");
    	  jTFCodigo.setText("");
    	  jCBPais.setSelectedIndex(-1);
      }

      public void clearFields() {
      }

      public void select() {
         String sql3 = "";
         String selectedOther ="%%";
         try{
         // A null selection throws here and is swallowed, leaving "%%" so every country matches.
         selectedOther = jCBPais.getSelectedItem().toString().toUpperCase();
         }catch(Exception e){}
            // A blank entry or "*" also means every country.
            if(selectedOther.trim().length()==0||selectedOther.equals("*"))
         	selectedOther ="%%";

            	
            // Builds the WHERE tail: the city name is wrapped as '%TEXT%' with quotes doubled, the
            // code is added only when it is all digits (so it is inlined unquoted), and the
            // country always adds a LIKE since selectedOther is never empty here. Example: city
            // "bog", code "11", no country gives " C.ciudad LIKE '%BOG%' AND C.CODCIUDAD = 11
            // AND C.PAIS LIKE '%%' ".
            sql3 = new StringBuffer(" C.ciudad LIKE ")  
           		   .append(jTFCiudad.getText().length()>0  ? "'%"+escaparComillas(jTFCiudad.getText().toUpperCase())+"%'":"'%'")
           		   .append(jTFCodigo.getText()!=null && jTFCodigo.getText().trim().matches("\\d+") ? 
           				   (new StringBuffer(" AND C.CODCIUDAD = ").append(jTFCodigo.getText().trim()).append(" ")).toString():"")
                       .append(" ")
                       .append(selectedOther!=null  && selectedOther.trim().length()>0 ? 
                    		   new StringBuffer(" AND C.PAIS LIKE '").append(escaparComillas(selectedOther)).append("' ").toString():"").toString();
                        
            sql = dcCiudades.getSQL_CONSULTA_CIUDAD() ;
         // The base query must already end in a WHERE clause, since the filter is appended with "
         // AND ".
         repaintTable(new StringBuffer(sql).append(" AND ").append(sql3).
                      toString(), jTCiudades);         
      }

      /**
       * Duplica las comillas simples para usar el texto dentro de un literal SQL.
       */
      private String escaparComillas(String texto) {
         // Doubles each single quote so the text stays inside one SQL string literal, e.g. O'HARA
         // becomes O''HARA.
         return texto.replace("'", "''");
      }

      public void selectAll(){
            String sql3 = ""; 
            sql = dcCiudades.getSQL_CONSULTA_CIUDAD() ; 
         repaintTable(sql, jTCiudades);
      }

      public int insert() {
         int op = 0;
         return op;
      }

      public void delete() {
      }

      public void update() {
      }

   public void pintaVentana(){
   }

   public String getId() {
      return null;
   }

   /**
    * Reloads the model with the given query and signals a single inserted row at index 0 so the
    * table refreshes, then repaints; sorting goes through the TableSorter that wraps tm.
    */
   public void repaintTable(String ConsultaSql, JTable table) {
      tm.insertarRenovarDatos(ConsultaSql);
      tm.fireTableRowsInserted(0, 0);
      table.repaint();
   }

	public void upRow(JTable table) {
		// Relies on a selected row; it is called after every single click on the table, and
		// getSelectedRow() returns -1 when no row is selected.
		int fila = table.getSelectedRow();
		jTFCiudad.setText(((IntapTable)table).getValueByColName(fila,"CIUDAD").toString().trim());
		jTFCodigo.setText(((IntapTable)table).getValueByColName(fila,"COD. CIUDAD").toString().trim());
		jCBPais.setSelectedItem(((IntapTable)table).getValueByColName(fila,"PAIS").toString().trim());
		codigo =  ((IntapTable)table).getValueByColName(fila,"ID").toString().trim();
	    nombre = ((IntapTable)table).getValueByColName(fila,"CIUDAD").toString().trim();
	    codCiudad = ((IntapTable)table).getValueByColName(fila,"COD. CIUDAD").toString().trim();
	    idPais =  ((IntapTable)table).getValueByColName(fila,"IDPAIS").toString().trim();
	    // The country name is read from the column labelled "MARCA", while the search filter in
	    // select() uses C.PAIS; the value stored under "pais" is whatever that column holds.
	    pais =  ((IntapTable)table).getValueByColName(fila,"MARCA").toString().trim();
	}
   
   public void previousPage() {
      tm.previousPage();
   }
   
   public void nextPage(){
      tm.nextPage();
   }
   
   public void informOperationToAdmin(String msg) {
   }
/**
 * M&eacute;todo que devuelve la implementaci&oacute;n del TableSorter
 * @return la implementaci&oacute;n del TableSorter
 */
   public TableSorter getSorter() {
      return sorter;
   }
   /**
    * M&eacute;todo que establece la implementaci&oacute;n del TableSorter.
    * @param sorter Implementaci&oacute;n nueva del TableSorter.
    */
   public void setSorter(TableSorter sorter) {
      this.sorter = sorter;
   }
	
   public ComboModelForComboBoxNColumns cargarParametros(){
      
      // Placeholder that stays in place only when getParametrosPais() throws, so the reference
      // check below can tell that case apart.
      this.parametros = new String[1][1];
      this.parametros[0][0] = "";

      try {
         this.parametros = this.dcCiudades.getParametrosPais();
      }
      catch (SQLException e) {
         e.printStackTrace();
      }
      ComboModelForComboBoxNColumns combox = null;
      
      // Compares by reference with the literal "", so only the placeholder set just above (when
      // the query threw) yields a null model; a returned array whose first cell merely equals ""
      // still builds a model.
      if(this.parametros[0][0] == "") {
         combox = null;
      }
      else {
         combox = new ComboModelForComboBoxNColumns(this.parametros, true, true);
      }
      
      return combox;
   }

   } //Fin de la clase ControlPanel

}
