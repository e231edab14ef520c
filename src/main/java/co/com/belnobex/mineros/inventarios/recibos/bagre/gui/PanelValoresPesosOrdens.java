/*
 * Shows a popup panel with a sortable table of purchase orders and a header with the logged user
 * and the current timestamp. Each order row holds its number, currency, local currency and an
 * editable value in pesos. Construction first builds the inner controller, which fills a
 * MyTableModelForVector from the ordenes vector, or from the registro map when ordenes is null,
 * and snapshots those rows into vectOrigen. initialize then lays out the table over the
 * controller's TableSorter. Aceptar closes the dialog keeping the edited rows, while Cancelar
 * rebuilds ordenes from the snapshot before closing; registro, id and exitoso are static and
 * shared by every instance.
 */
package co.com.belnobex.mineros.inventarios.recibos.bagre.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import co.com.belnobex.mineros.inventarios.recibos.bagre.DlloConsCtrcal;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.dialogs.IntapPopupPanel;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.MyTableModelForVector;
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
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

public class PanelValoresPesosOrdens extends IntapPopupPanel{

    
  	/**
  	 * Set to "acepta" or "cancela" by the two buttons; stays null until one of them is pressed.
  	 */
  	protected String estado;
	/**
	 * Row snapshot taken when the controller loads the data, before any editing; Cancelar rebuilds
	 * ordenes from it.
	 */
	public Vector vectOrigen;
	private IntapPopupDialog cdpadre;
	/**
	 * Overwritten by every getInstance call, so it only ever refers to the most recently built
	 * panel.
	 */
	private static PanelValoresPesosOrdens panelRequisiciones = null;
	/**
	 * Static map shared by all instances; getValue reads it and clear sets it to null. Both
	 * constructors replace it with a new empty map after the controller has been built.
	 */
	private static HashMap registro = null;
	private ControlPanelValoresOrdenesCompra controlador = null;
	private TableSorter sorter = null;
	/**
	 * Static, so setId on any panel changes what getId returns for every panel.
	 */
	private static String id = null;
	/**
	 * Reset to 0 by getInstance and read through getExitoso.
	 */
	private static int exitoso = 0; 

	private JPanel jPanel2;
	private  JLabel getJLabelUsr = null;
	private JLabel jLabel3 = null;
	private JLabel jLBUsuario = null;
	private JLabel jLBFechaSt = null;

	/**
	 * Editor component for the VALOR EN PESOS column, created lazily by getJTFValPesos and shared
	 * by the cell editor and renderer.
	 */
	public MinerosValorTextfield jTFValPesos = null;
	public int tipo = 0;
	public String idCausal;
	private JScrollPane jScrollPane = null;
	private IntapTable jTable = null;
	private JPanel jPanel = null;
	private JButton jButton = null;
	private JButton jBTCancelar = null;
	/**
	 * Starts as an empty Vector, so datosOrdenes only builds rows from registro when the first
	 * constructor is passed null.
	 */
	public Vector ordenes = new Vector();
    
	/**
	 * Its constructor builds the table model and sorter, so it must run before getJTable, which
	 * reads the outer sorter field.
	 */
	private class ControlPanelValoresOrdenesCompra implements DefaultControlForJIF{

		private TableSorter sorter;
		private String id;
		private DlloConsCtrcal dcContCalid = null;
		public Vector datosReq = null;
		public int posActualFila = 0;
		private MyTableModelForVector tm;


		/**
		 * Builds the model from encabezado and datosOrdenes, marks column 3 (VALOR EN PESOS)
		 * editable, and wraps the model in a TableSorter that the outer panel fetches through
		 * getSorter.
		 */
		public ControlPanelValoresOrdenesCompra(String id){
	    
			dcContCalid = DlloConsCtrcal.getInstance();
			this.id = id;
			tm = new MyTableModelForVector(encabezado());
			tm.modificarDatos(datosOrdenes());
			tm.setCellEditable(0, 3);
			tm.setColumnaEditable(3, true);
			sorter = new TableSorter(tm);
		}
	    
		/* (non-Javadoc)
     * @see com.intap.intap.gui.controller.DefaultControlForJIF#nuevo()
     */
		public void nuevo(){

			idCausal = "";
			idCausal = "";
		}
    

		public void select(){

		}
    

		public void selectAll(){

		}
    

		public int insert(){
			int estado = 0;
			boolean continua = false;
			if (continua){
				try{
					cerrar();
					throw new SQLException();
				}
				catch(SQLException e)
				{
					JOptionPane.showMessageDialog(VentanaPrincipal.vtp,"Ha ocurrido un error tratand de actualizar el control de calidad", "Error actualizando", JOptionPane.ERROR_MESSAGE);
					e.printStackTrace();
				}
			}
			return estado;
		}
    
		/* (non-Javadoc)
     * @see com.intap.intap.gui.controller.DefaultControlForJIF#delete()
     */
		public void delete(){

		}
    
		public void update(){

		}    
    
		public void pintaVentana(){

		}


		/* (non-Javadoc)
     * @see com.intap.intap.gui.controller.DefaultControlForJIF#clearFields()
     */
		public void clearFields() {

			// Clearing the fields means resetting idCausal through nuevo.
			nuevo();
		}


		/* (non-Javadoc)
     * @see com.intap.intap.gui.controller.DefaultControlForJIF#getId()
     */
		public String getId() {

			return id;
		}

		/* (non-Javadoc)
     * @see com.intap.intap.gui.controller.DefaultControlForJIF#repaintTable(java.lang.String, javax.swing.JTable)
     */
		public void repaintTable(String ConsultaSql, JTable table) {

		}

		/* (non-Javadoc)
     * @see com.intap.intap.gui.controller.DefaultControlForJIF#upRow(javax.swing.JTable)
     */
		public void upRow(JTable table) {

		}

		public void upRow(JTable table,int pos) {

		}

		/* (non-Javadoc)
     * @see com.intap.intap.gui.controller.DefaultControlForJIF#previousPage()
     */
		public void previousPage() {

		}

		/* (non-Javadoc)
     * @see com.intap.intap.gui.controller.DefaultControlForJIF#nextPage()
     */
		public void nextPage() {

		}

		public void informOperationToAdmin(String msg) {

		}

		public TableSorter getSorter() {
	    
			return sorter;
		}
	    
		public void setSorter(TableSorter sorter) {
	    
			this.sorter = sorter;
		}
	    
		public void editarItem(String item){
		}
	    
		protected void editarAdespachar() {
		}

	    
		public ComboModelForComboBoxNColumns cargarResultados(){

			// The first pair has an empty code and label, giving the combo a blank choice ahead of
			// the result codes 1 to 4.
			String[][] values = {{"","" },{"1","Conforme" },{"2", "No Conforme rechazo"},{"3","No conforme concesión"},{"4", "No conforme corección con reparación"}};
			ComboModelForComboBoxNColumns comboModelCausales =  new ComboModelForComboBoxNColumns(values,false);

			return comboModelCausales;
		}

		/**
		 * Obtiene el <I>sql</I> para la consulta del listado de causales.
		 * @return <I>sql</I> formado para la consulta de causales.
		 */
		protected String getSqlCausales() {

			String sql = "";

			// The SQL text comes entirely from DlloConsCtrcal; this method adds nothing to it.
			sql = dcContCalid.sqlCausales();

			return sql;
		}

		/**
		 * Obtiene el encabezado para el <I>JTable</I>.
		 * @return <I>java.util.Vector</I> con el encabezado de la tabla.
		 */
		public Vector encabezado()
		{

			// Column order must match the row vectors built in datosOrdenes. The name "VALOR EN
			// PESOS" is looked up with getColIndexByName in the second constructor and in
			// crearCellEditorValorPesos, so renaming it breaks those lookups.
			Vector encabezado= new Vector();

			encabezado.add("NUM. ORDEN COMPRA");
			encabezado.add("MONEDA");
			encabezado.add("MONEDA LOCAL");
			encabezado.add("VALOR EN PESOS");

			return encabezado;
		}
	    
	    
		/**
		 * Obtiene los datos para llenar el <I>JTable</I>.
		 * @return <I>java.util.Vector</I> con los datos del <I>JTable</I>.
		 */
		public Vector datosOrdenes()
		{
			// Rows are built from registro only when no ordenes vector was supplied; otherwise the
			// supplied rows are used as they are.
			if (ordenes == null)
			{

			ordenes = new Vector();
			// HashMap iteration order is unspecified, so rows do not follow key order. Each
			// non-null value must be a String[] with at least two entries, or indexing datos[1]
			// throws.
			Set keys = registro.keySet();
			Iterator iter = keys.iterator();
			while (iter.hasNext())
			{
				String key = (String)iter.next();
				String[] datos = (String[])registro.get(key);
				// Null values are skipped. Example: key "100" mapped to {"A","B"} yields the row
				// ["100","A","B",""], whose last cell is the empty value in pesos awaiting input.
				if (datos != null)
				{
			    Vector fila = new Vector();
			    fila.add(key);
			    fila.add(datos[0]);
			    fila.add(datos[1]);
			    fila.add("");
			    ordenes.add(fila);
				}
			}
			}

			// The snapshot is retaken on every call, so it reflects the rows as loaded, before the
			// user edits the table.
			vectOrigen = copiarVector(ordenes);
			return ordenes;
		 
		 }

		/**
		 * Copia cada fila del vector en un vector nuevo.
		 * @param origen vector de filas a copiar
		 * @return copia del vector de filas
		 */
		public Vector copiarVector(Vector origen){
	    
			// Each row becomes a new Vector, but the cell objects are shared references. Replacing
			// a cell in one copy leaves the other untouched, while the values themselves are not
			// duplicated.
			Vector vect = new Vector();
			Iterator iter = origen.iterator();

			while(iter.hasNext()){

				Vector element = (Vector) iter.next();
				Vector otroVect = new Vector();
				// Collections.copy requires the destination to be at least as long as the source,
				// hence setSize with null slots before copying.
				otroVect.setSize(element.size());
				Collections.copy(otroVect,element);
				vect.add(otroVect);
			}

			return vect;
		}

	    
		/**
		 * Editor de celdas de la columna "Valor Pesos"
		 */
		public void crearCellEditorValorPesos(){
	    
			// Reads jTFValPesos and jTable directly, so both must exist before this call; the
			// second constructor calls it only after initialize and getJTFValPesos.
			DefaultCellEditor valorEditor = new DefaultCellEditor(jTFValPesos){
		
				public boolean stopCellEditing(){

					boolean ok = true;
					try{
						// commitEdit parses the text into the field's value; a ParseException is
						// accepted only when the text is blank, so clearing the cell is allowed.
						jTFValPesos.commitEdit();
					}
					catch(ParseException e){
						e.printStackTrace();
						ok = jTFValPesos.getText().trim().length() == 0;
					}
					// Text that produced no value is rejected too. Example: "abc" fails to parse
					// with non-blank text, ok becomes false and the editor stays open.
					if(jTFValPesos.getValue()==null && jTFValPesos.getText().trim().length()>0){
						ok=false;
					}
					// Only a valid entry reaches super.stopCellEditing, which hands the value to
					// the model; returning false keeps the cell in edit mode.
					if(ok){
						super.stopCellEditing();
					}
					return ok;
				} 
			};
	
			jTable.getColumnModel().getColumn(jTable.getColIndexByName("VALOR EN PESOS")).setCellEditor(valorEditor);
	    
		}
	}
	
	/**
	 * registro holds ordenesCompra only while the controller is built, because datosOrdenes reads
	 * it when ordenes is null. Afterwards it is replaced by an empty map, which is what getValue
	 * reads. This constructor installs no custom editor or renderer on the pesos column.
	 */
	public PanelValoresPesosOrdens(String id, HashMap ordenesCompra, Vector ordenes) {

		super();
		
		setId(id);
		registro = ordenesCompra;
		this.ordenes = ordenes;
		controlador = new ControlPanelValoresOrdenesCompra(id);
		sorter = controlador.getSorter();
		registro = new HashMap();
		initialize();
	}
	
	/**
	 * ordenes is still the empty initial Vector here, so the controller loads no rows. Order
	 * matters: initialize creates jTable and getJTFValPesos creates the editor field. Only then
	 * can the cell editor and the renderer be attached to the VALOR EN PESOS column.
	 */
	public PanelValoresPesosOrdens(String id, int tipo, String param) {

		super();

		setId(id);
		this.tipo = tipo;
		controlador = new ControlPanelValoresOrdenesCompra(id);
		sorter = controlador.getSorter();
		registro = new HashMap();
		initialize();	
		getJTFValPesos();
		controlador.crearCellEditorValorPesos();
		
		jTable.getColumnModel().getColumn(jTable.getColIndexByName("VALOR EN PESOS")).setCellRenderer(new FortmaterCell(Double.class, getJTFValPesos()));
	}
	
	private void initialize() {

		// Lays out one column with three rows: the table's scroll pane at gridy 0, the buttons at
		// 1 and the user/date header at 2.
		GridBagConstraints consGridBagConstraints7 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints8 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints9 = new GridBagConstraints();
		consGridBagConstraints7.insets = new Insets(2, 6, 13, 4);
		consGridBagConstraints7.gridy = 2;
		consGridBagConstraints7.gridx = 0;
		consGridBagConstraints8.insets = new Insets(7, 6, 1, 4);
		consGridBagConstraints8.fill = GridBagConstraints.BOTH;
		// Only the table row has weights and BOTH fill, so it absorbs any extra space when the
		// panel grows.
		consGridBagConstraints8.weighty = 1.0;
		consGridBagConstraints8.weightx = 1.0;
		consGridBagConstraints8.gridy = 0;
		consGridBagConstraints8.gridx = 0;
    	
		consGridBagConstraints9.insets = new Insets(1, 6, 1, 4);
		consGridBagConstraints9.gridy = 1;
		consGridBagConstraints9.gridx = 0;
		this.setLayout(new GridBagLayout());
		this.add(getJPanel2(), consGridBagConstraints7);
		this.add(getJScrollPane(), consGridBagConstraints8);
		this.add(getJPanel(), consGridBagConstraints9);
		this.setSize(517, 397);
		this.setName("Nueva Requisicion");
		this.setPreferredSize(new Dimension(648, 479));	
		this.setMinimumSize(new Dimension(648, 584)); this.setMaximumSize(new Dimension(648, 584));
	}
	    
	/**
	 * This method initializes jPanel2	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel2() {

		// Lays out a 2x2 grid with the captions in column 0 and their values in column 1; the 314
		// right inset keeps the values near the captions.
		if (jPanel2 == null) {
	    	
			jPanel2 = new JPanel();
			GridBagConstraints consGridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints4 = new GridBagConstraints();
			consGridBagConstraints4.insets = new Insets(2, 1, 6, 314);
			consGridBagConstraints4.gridy = 1;
			consGridBagConstraints4.gridx = 1;
			consGridBagConstraints2.insets = new Insets(2, 2, 6, 1);
			consGridBagConstraints2.gridy = 1;
			consGridBagConstraints2.gridx = 0;
			consGridBagConstraints1.insets = new Insets(5, 2, 1, 1);
			consGridBagConstraints1.gridy = 0;
			consGridBagConstraints1.gridx = 0;
			consGridBagConstraints3.insets = new Insets(5, 1, 1, 314);
			consGridBagConstraints3.gridy = 0;
			consGridBagConstraints3.gridx = 1;
			jPanel2.setLayout(new GridBagLayout());
			jPanel2.add(getJLabelUsr(), consGridBagConstraints1);
			jPanel2.add(getJLabel3(), consGridBagConstraints2);
			jPanel2.add(getJLBUsuario(), consGridBagConstraints3);
			jPanel2.add(getJLBFechaSt(), consGridBagConstraints4);
			jPanel2.setPreferredSize(new Dimension(507, 45)); 
			jPanel2.setMinimumSize(new Dimension(507, 45)); 
			jPanel2.setMaximumSize(new Dimension(507, 45));
		}

		return jPanel2;
	}
    
	/**
	 * This method initializes jLabelUsr	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelUsr() 
	{

		if (getJLabelUsr== null) 
		{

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
	private JLabel getJLabel3() 
	{

		if (jLabel3== null) 
		{

			jLabel3 = new JLabel();
			jLabel3.setText("Fecha:");
			jLabel3.setPreferredSize(new Dimension(53, 15)); 
			jLabel3.setMinimumSize(new Dimension(53, 15)); 
			jLabel3.setMaximumSize(new Dimension(53, 15));
		}

		return jLabel3;
	}
    
	/**
	 * This method initializes jLBUsuario	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBUsuario()
	{

		if (jLBUsuario == null) 
		{

			jLBUsuario = new JLabel();
			// Shows the user name held statically by VentanaLogueo at the time the label is first
			// built.
			jLBUsuario.setText(VentanaLogueo.usuario);
			jLBUsuario.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLBUsuario.setPreferredSize(new Dimension(133, 16)); 
			jLBUsuario.setMinimumSize(new Dimension(133, 16)); 
			jLBUsuario.setMaximumSize(new Dimension(133, 16));
		}

		return jLBUsuario;
	}
    
	/**
	 * This method initializes jLBFechaSt	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBFechaSt()
	{
		if (jLBFechaSt == null) 
		{

			jLBFechaSt = new JLabel();
			try 
			{

				// The timestamp comes from VentanaPrincipal.dc. On SQLException the local system
				// clock is used instead, so the label still gets a date.
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(), "/", false));
			} 
			catch(SQLException e) 
			{

				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis()) , "/", false));
				e.printStackTrace ();
			}

			jLBFechaSt.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLBFechaSt.setPreferredSize(new Dimension(133, 15)); 
			jLBFechaSt.setMinimumSize(new Dimension(133, 15)); 
			jLBFechaSt.setMaximumSize(new Dimension(133, 15));
		}

		return jLBFechaSt;
	}
	/****************************** 
	 * Implementación de controlador
	 *****************************/
	protected void guardar()
	{

		// JOptionPane.YES_OPTION and OK_OPTION are both 0, so comparing with OK_OPTION accepts a
		// Yes answer.
		if(JOptionPane.showConfirmDialog(VentanaPrincipal.vtp,"Se va a generar el dato de control de calidad, ¿desea continuar?","Control de calidad",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE) == JOptionPane.OK_OPTION)
		{

			controlador.insert();
		}
	}
    

	protected void buscar()
	{
		controlador.select();
	}
    

	protected void nuevo()
	{

		controlador.nuevo();
	}
    

	protected void eliminar()
	{

	}
    
    

	protected void atras()
	{
		controlador.previousPage();
	}
    

	protected void siguiente()
	{
		controlador.nextPage();
	}

	protected void upRow()
	{

	}

    /**
     * Crea un nuevo panel de valores en pesos de las ordenes de compra.
     *     
     * @return Devuelve el panel creado.
     */
    public static synchronized PanelValoresPesosOrdens getInstance(String id, int tipo, String param) {

		// Builds a new panel on every call instead of reusing panelRequisiciones, and resets
		// exitoso to 0 for the new panel.
		panelRequisiciones = new PanelValoresPesosOrdens(id, tipo, param);
		panelRequisiciones.controlador.selectAll();
		setExitoso(0);
		return panelRequisiciones;
    }
    
    
    /**
     * Returns null while registro is null or when the key is not in it.
     */
    public static String getValue(String key)
    {
    	// Example: with registro {"k" -> 5}, getValue("k") returns "5"; after clear(), every key
    	// returns null.
    	String dato = null;
    	
    	if (registro != null)
    	{
    		Object valor = registro.get(key);
    		if (valor != null)
    			dato = valor.toString();
    	}
    	return dato;
    }
    
    public static void clear(){
		// getValue returns null for every key until a constructor assigns a new map.
		registro = null;

    }

    /**
     * Devuelve <I>exitoso</I>, para saber si el registro se ingreso correctamente.
     * 
     * @return Devuelve <I>exitoso</I>
     */
    public static int getExitoso() {
    
        return exitoso;
    }
    
	public void cerrar()
	{	
		// Climbs exactly four parents from the panel to reach its IntapPopupDialog. If the panel
		// sits at another depth the cast throws ClassCastException, and a missing parent throws
		// NullPointerException.
		IntapPopupDialog cd = (IntapPopupDialog) (Object) getParent().getParent().getParent().getParent();
		// Hides and then disposes the dialog, releasing its window resources.
		cd.setVisible(false);
		cd.dispose();
	}
    public String getId()
    {
        return id;
    }
    
    public void setId(String nuevoId)
    {
        id = nuevoId;
    }
    
    /**
     * @param valor El valor de <I>exitoso</I>.
     */
    public static void setExitoso(int valor) {
    
        exitoso = valor;
    }
    
    
    
    
    /**
     * Valida todos los campos de un panel. 
     * Los campos deben ser JPanel JTextField, JCheckBox o JComboBox. 
     * 
     * @param JPanel a validar
     * @return boolean Retorna verdadero si al validar todos los componentes éstos están bien, falso si alguno está mal
     */
    public final boolean isOKAllFields(JPanel jPanel)
    {
    	
        // Stays true for a panel with no components; the first failing component sets it to false
        // and ends the scan.
        boolean b = true;
        
        Component[] panel = jPanel.getComponents();
        for(int i = 0; i < panel.length; i++)
        {
        	try {
        		// Si es del tipo JPanel
        		if( panel[ i ] instanceof JPanel)
        		{
        			
        			// A JDateChooser is itself a JPanel, so it is validated directly and then its
        			// children are checked by the recursive call below.
        			if (panel[i] instanceof JDateChooser){
        				if (!((JDateChooser)panel[i]).runValidation()){
        					b = false;
        					break;
        				}
        			}
        			
        			if (!isOKAllFields( (JPanel) panel[ i ] ) )
        			{
        				b = false;
        				break;
        			}
        		}
        		else
        			if (!isOKIntapComboOrTextField( panel[ i ] ) ){
        				b = false;
        				break;
        			}
        	}
        	catch(ClassCastException e){
        		e.printStackTrace();
        		continue;
        	}
        } // end for
        
        return b;
    
    } // end isOKAllFields
    
    /**
     * Valida los campos que son JTextField, JCheckBox o JComboBox. 
     * 
     * 
     * @param Component a validar
     * @return boolean Retorna verdadero si al validar todos los componentes éstos están bien, 
     * falso si alguno está mal
     */
    private boolean isOKIntapComboOrTextField(Component componente)
    {
    	
        // Components of any type other than the three checked below count as valid.
        boolean b = true;
        componente.getName();
        try
        {
        	// JTextField
        	if( componente instanceof IntapTextfield)
        	{
        		if (!((IntapTextfield)componente).runValidate())
        		{
        			b = false;
        		}
        	}
        	// JComboBox
        	else if (componente instanceof IntapComboBox)
        	{
        		if (!((IntapComboBox)componente).runValidation())
        		{
        			b = false;
        		}
        	}
        	// Valida IntapFormattedTextFields.
        	else
        		if( componente instanceof IntapFormattedTextField)
        		{
        			if(!((IntapFormattedTextField )componente).runValidate())
        			{
        				b=false;
        			}
        		}
        }
        catch(ClassCastException e)
        {
        	e.printStackTrace();
        }
        
        return b;
        
    } // end isOKIntapComboOrTextField
    
    
    public void mensajeEmergente(String texto, String titulo) {

        JOptionPane.showMessageDialog(this, texto, titulo, JOptionPane.ERROR_MESSAGE);
    }
    
    public IntapPopupDialog getCdpadre() {
    
        return cdpadre;
    }
    
    
    public void setCdpadre(IntapPopupDialog cdpadre) {
    
        this.cdpadre = cdpadre;
    }
    
    public void refrescarToolbar() {
        
        // Requires cdpadre to be set through setCdpadre first. It resets the toolbar, then enables
        // or disables buttons by their index in the dialog.
        cdpadre.reiniciaToolbar();
        
        cdpadre.cambiarEstado(0,true);
        cdpadre.cambiarEstado(4,false);
        cdpadre.cambiarEstado(1,true);
        cdpadre.cambiarEstado(6,true);
        cdpadre.cambiarEstado(7,true);
        cdpadre.cambiarEstado(2,false);
    }

	/**
	 * This method initializes jTFValPesos	
	 * 	
	 * @return co.com.belnobex.mineros.gui.MinerosValorTextfield	
	 */
	private MinerosValorTextfield getJTFValPesos() {
		if (jTFValPesos == null) {
			// Limits input to 11 characters and to the range 0 to 9999999999, written as long
			// literals because the upper bound exceeds the int range.
			jTFValPesos = new MinerosValorTextfield(2, 2);
			jTFValPesos.setLongitud(11);
			jTFValPesos.setLimiteInferior(0L);
			jTFValPesos.setLimiteSuperior(9999999999l);
			jTFValPesos.setBounds(2, 19, 149, 20);
			jTFValPesos.setPreferredSize(new Dimension(149, 20));
			jTFValPesos.setMinimumSize(new Dimension(149, 20));
			jTFValPesos.setMaximumSize(new Dimension(149, 20));			
			jTFValPesos.setName("Valor en pesos");
		}
		return jTFValPesos;
	}
	
	/**
	 * This method initializes jTable	
	 * 	
	 * @return com.intap.intap.gui.tables.IntapTable	
	 */
	private IntapTable getJTable() {
		if (jTable == null){
			
			jTable = new IntapTable();
			// The table is built over the sorter, not the raw model, so view row indexes can
			// differ from model indexes once a column is sorted.
			jTable = new IntapTable(sorter);
			tamanoColumnas(jTable);
			// Linking the header to the sorter makes clicks on column titles sort the rows, as the
			// tooltip describes.
			sorter.setTableHeader(jTable.getTableHeader()); 
			jTable.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta."); 
			jTable.addMouseListener(new MouseAdapter() {   
				public void mouseReleased(MouseEvent e) {
					// Handling of the released row is left to the controller's one-argument upRow.
					controlador.upRow(jTable);
				}
			});

			jTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
			// With false, clicking the table does not run the input verifier of the component that
			// currently has focus.
			jTable.setVerifyInputWhenFocusTarget(false);
		}

		return jTable;
	}
    
    
	private void tamanoColumnas(IntapTable table) {

		// Columns listed in ocultos get minimum, maximum and preferred width 0, which hides them.
		// The list is empty, so every column shows, and indexes at or beyond the column count are
		// skipped.
		table.autoSizeColumnWidth();
		int[] ocultos = new int[0];
		int totCols = table.getColumnCount();
		for (int i = 0; i < ocultos.length; i++) {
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
            // Calls getJTable here, so the table and its sorter binding are created while
            // initialize lays out the panel.
            jScrollPane.setViewportView(getJTable());
            jScrollPane.setPreferredSize(new Dimension(507, 307)); 
            jScrollPane.setMinimumSize(new Dimension(507, 307)); 
            jScrollPane.setMaximumSize(new Dimension(507, 307));
        }
        return jScrollPane;
    }
    /**
     * This method initializes jPanel	
     * 	
     * @return javax.swing.JPanel	
     */
    private JPanel getJPanel() {
    
        if (jPanel == null) {
        
            jPanel = new JPanel();
            GridBagConstraints consGridBagConstraints6 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints5 = new GridBagConstraints();
            consGridBagConstraints6.insets = new Insets(0, 13, 0, 142);
            consGridBagConstraints6.gridy = 0;
            consGridBagConstraints6.gridx = 1;
            consGridBagConstraints5.insets = new Insets(0, 151, 0, 12);
            consGridBagConstraints5.gridy = 0;
            consGridBagConstraints5.gridx = 0;
            jPanel.setLayout(new GridBagLayout());
            jPanel.add(getJButton(), consGridBagConstraints5);
            jPanel.add(getJBTCancelar(), consGridBagConstraints6);
            jPanel.setPreferredSize(new Dimension(507, 20)); 
            jPanel.setMinimumSize(new Dimension(507, 20)); 
            jPanel.setMaximumSize(new Dimension(507, 20));
        }
        return jPanel;
    }
    
    /**
     * This method initializes jButton	
     * 	
     * @return javax.swing.JButton	
     */
    private JButton getJButton() {
    
        if (jButton == null) {
        
            jButton = new JButton();
            jButton.setText("Aceptar");
            jButton.setPreferredSize(new Dimension(82, 20)); 
            jButton.setMinimumSize(new Dimension(82, 20)); 
            jButton.setMaximumSize(new Dimension(82, 20));
            jButton.addActionListener(new ActionListener() {
            
            
	    public void actionPerformed(ActionEvent e) {
	    	// Leaves ordenes holding the edited rows and closes the dialog.
	    	estado="acepta";
	    	cerrar();
	    }
            });
        }
        return jButton;
    }
    
    /**
     * This method initializes jBTCancelar	
     * 	
     * @return javax.swing.JButton	
     */
    private JButton getJBTCancelar() {
    
        if (jBTCancelar == null) {
        
            jBTCancelar = new JButton();
            jBTCancelar.setText("Cancelar");
            jBTCancelar.setPreferredSize(new Dimension(107, 20)); 
            jBTCancelar.setMinimumSize(new Dimension(107, 20)); 
            jBTCancelar.setMaximumSize(new Dimension(107, 20));
            jBTCancelar.addActionListener(new ActionListener() {
            
            
            public void actionPerformed(ActionEvent e) {
            	// The next step rebuilds ordenes through copiarVector. Copying rather than
            	// assigning keeps vectOrigen unchanged, so a later cancel still restores the
            	// load-time rows. A Vector the caller still holds is not reverted by this
            	// reassignment.
            	estado="cancela";
            	// Restaura las ordenes a la copia tomada al cargar los datos
            	ordenes = controlador.copiarVector(vectOrigen);
	    	cerrar();
            }
            });
        }
        return jBTCancelar;
    }
}
