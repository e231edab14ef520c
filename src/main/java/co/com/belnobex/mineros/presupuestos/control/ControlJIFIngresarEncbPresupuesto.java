package co.com.belnobex.mineros.presupuestos.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.presupuestos.DlloConsIngresarEncbPresupuesto;
import co.com.belnobex.mineros.presupuestos.PresupuestoEncbTO;
import co.com.belnobex.mineros.presupuestos.TmEditable;
import co.com.belnobex.mineros.presupuestos.gui.JIFIngresarPresupuesto;

import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;

import java.sql.Connection;
import java.sql.SQLException;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;

/**
 * Clase que realiza el manejo de todos los eventos que se presentan en la ventana 
 *
 */
public class ControlJIFIngresarEncbPresupuesto implements DefaultControlForJIF {
	private String fechaSistema;
	private String fechaInicioIngreso;
	private String fechaFinIngreso = "";
	private String aumentoContabilidad = "";
	private PresupuestoEncbTO beanEnc = new PresupuestoEncbTO();
	public ControlJIFIngresarDetPresupuesto controlDetalle;
	
	private String mesCerrado = "";
	private String angoCerrado = "";
	private String[][] parametros = null;
	private TableSorter sorter;
	private String currentDirectory = System.getProperty("user.dir");
	public ScrollableTableModelWithArrayList tm;	//modelo de tabla
	private String sql;	//cadena sql usada para realizar las consultas
	private String sql2;
	DlloConsIngresarEncbPresupuesto dlloConsPresupuestoEncb = null;
	
	JIFIngresarPresupuesto gui;
	public Connection conGui; //conexión incluida en la gui
	private String id;
	private String[][] estados = null;
	static Logger log = Logger.getLogger(ControlJIFIngresarEncbPresupuesto.class);
	
	/**
	 * Metodo constructor de la clase que se encarga de instanciar la clase DlloConsIngresarEncbPresupuesto
	 * para poder realizar consultas a la base de datos. Tambien se cargan los parametros iniciales
	 * (fechas de cierre y de ingreso) o se recuperan del caché de ventanas, este método permite que la forma
	 * creada de la ventana no se pueda volver a cargar y genere un error.
	 *
	 */
	public ControlJIFIngresarEncbPresupuesto() {
		controlDetalle = new ControlJIFIngresarDetPresupuesto();
		
		// Only the first open of the window (cont 0) reads parameters and opens a connection;
		// later constructions copy state from the cached controller, so the form is not built a
		// second time.
		if (JIFIngresarPresupuesto.cont==0) {
			dlloConsPresupuestoEncb = DlloConsIngresarEncbPresupuesto.getInstance();
			id = VentanaPrincipal.opcionEjecutada[7];
			try {
				conGui = dlloConsPresupuestoEncb.getDsppal().dbAS.openConGui();
				String[][] tableParametrizacion = dlloConsPresupuestoEncb.getParametros();
				// Row 0 of the parameter table is read by position: closed year, closed month,
				// increase, entry start, entry end, system date. Reordering the query's columns
				// silently swaps these values.
				angoCerrado = tableParametrizacion[0][0]; 
				mesCerrado = tableParametrizacion[0][1];
				aumentoContabilidad = tableParametrizacion[0][2];
				fechaInicioIngreso = tableParametrizacion[0][3];
				fechaFinIngreso = tableParametrizacion[0][4];
				fechaSistema = tableParametrizacion[0][5];
			} catch (SQLException e) {
				// A failed query only prints the trace, so the date fields stay null and the
				// parsing below then throws NullPointerException.
				e.printStackTrace();	//imprime la traza del error en la pila
			}
			
			if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)){
				//si tiene permiso global
				sql = "";
			}
			else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {
				//si tiene permiso empresa
				sql = "";
			}
			else {
				sql = "";
			}
			// Registers this instance under its class name so a later construction can copy its
			// fields instead of querying again.
			VentanaPrincipal.cacheVentanas.put(this.getClass().getName(), this);
		} 
		else {
			// If nothing is cached, ctrl is null, no fields are copied and the date parsing below
			// fails on null strings.
			ControlJIFIngresarEncbPresupuesto ctrl = (ControlJIFIngresarEncbPresupuesto) VentanaPrincipal.cacheVentanas.get(this.getClass().getName());
			if (ctrl != null){
				dlloConsPresupuestoEncb = ctrl.dlloConsPresupuestoEncb;
				sql = ctrl.sql;
				sql2 = ctrl.sql2;
				tm = ctrl.tm;
				conGui = ctrl.conGui;
				id = ctrl.id;
				gui = ctrl.gui;
				sorter = ctrl.sorter;
				currentDirectory = ctrl.currentDirectory;				
				parametros = ctrl.parametros;
				angoCerrado = ctrl.angoCerrado;
				mesCerrado = ctrl.mesCerrado;
				aumentoContabilidad = ctrl.aumentoContabilidad;
				fechaInicioIngreso = ctrl.fechaInicioIngreso;
				fechaFinIngreso = ctrl.fechaFinIngreso;
				fechaSistema = ctrl.fechaSistema;
			}
		}
		// Entry dates are read as compact yyyyMMdd (for example "20240315" gives year 2024, month
		// 3, day 15), while the system date is read with separators at positions 4 and 7 (for
		// example "2024-03-15"). Both formats must hold or substring and parseInt throw.
		int agnoIncioIngreso = Integer.parseInt(fechaInicioIngreso.trim().substring(0,4)),
			mesInicioIngreso = Integer.parseInt(fechaInicioIngreso.trim().substring(4,6)), 
			agnoSistema = Integer.parseInt(fechaSistema.trim().substring(0,4)),
			mesSistema = Integer.parseInt(fechaSistema.trim().substring(5,7)),
			diaSistema = Integer.parseInt(fechaSistema.trim().substring(8,10)),
			agnoMaxIngreso = Integer.parseInt(fechaFinIngreso.trim().substring(0,4)),
			mesMaxIngreso = Integer.parseInt(fechaFinIngreso.trim().substring(4,6)),
			diaMaxIngreso = Integer.parseInt(fechaFinIngreso.trim().substring(6,8));
			//instanciamos la forma para el ingreso de información de los datos para el presupuesto
			if (Integer.parseInt(angoCerrado) * 100 + Integer.parseInt(mesCerrado) >= agnoIncioIngreso * 100 + mesInicioIngreso &&
				agnoSistema * 100 + mesSistema <= agnoMaxIngreso * 100 + mesMaxIngreso ) {
				
				// Before the last allowed month any day is accepted; in that month the day must
				// not pass diaMaxIngreso. For example, with end 20240315 and system date
				// 2024-03-16 the entry is refused.
				if (agnoSistema * 100 + mesSistema < agnoMaxIngreso * 100 + mesMaxIngreso){
					pintaVentana();
				}
				else {
					if (diaSistema <= diaMaxIngreso){
						pintaVentana();
					}
					else {
						// Here gui may still be null on a first open, so the dialog has no parent
						// window.
						JOptionPane.showMessageDialog
						(gui, "No puede ingresar el presupuesto,\n porque paso el tiempo de ingreso.","",JOptionPane.WARNING_MESSAGE);
					}
				}
			}
			else {
				JOptionPane.showMessageDialog
				(gui, "No puede ingresar el presupuesto,\n porque paso el tiempo de ingreso.","",JOptionPane.WARNING_MESSAGE);
			}
	}

	/**
	 * Implementación de los metodos declarados en DefaultControlForJIF.
	 */
	public void nuevo() {
	}
	
	/**
	 * Implementación de los metodos declarados en DefaultControlForJIF.
	 */
	public void select() {
	}
	
	
	/**
	 * Implementación de los metodos declarados en DefaultControlForJIF.
	 */
	public int insert()  {
		return 0;
	}
	
	
	/**
	 * Implementación de los metodos declarados en DefaultControlForJIF.
	 */
	public void delete() {
	}

	/**
	 * Implementación de los metodos declarados en DefaultControlForJIF.
	 */
	public void update(){
	}
	
	/**
	 * Muestra la ventana de ingreso del presupuesto, o la repinta si ya está abierta.
	 */
	
    public void pintaVentana() {
		// The same cont flag used by the constructor decides whether to create and show the window
		// or only repaint the existing one.
		if (JIFIngresarPresupuesto.cont == 0) {
			gui = new JIFIngresarPresupuesto(this);
			VentanaPrincipal.mostrar(false, gui);
		} 
		else {
			// On a repeat open gui comes from the cached controller; without that cached instance
			// it is null here.
			gui.rePintar();
		}

    }	
	
    /**
	 * Implementación de los metodos declarados en DefaultControlForJIF.
	 */
	public void clearFields() {
		gui.modificarCentroCosto("","");
	}
	
	/**
	 * Implementación de los metodos declarados en DefaultControlForJIF.
	 */
	public String getId() {
		return null;
	}

	/**
	 * Implementación de los metodos declarados en DefaultControlForJIF.
	 */
	public void repaintTable(String ConsultaSql, JTable table) {
		// Replaces the model data with the rows of the given query, then notifies the table and
		// repaints it.
		tm.insertarRenovarDatos(ConsultaSql);
		tm.fireTableRowsInserted(0,0);
		table.repaint();
	}

	public void insert(PresupuestoEncbTO beanEcab) {
	}

	/**
	 * Implementación de los metodos declarados en DefaultControlForJIF.
	 */
	public void upRow(JTable table) {
	}

	/**
	 * Metodo que carga en la ventana la información de la fila seleccionada y llama a restoreFields
	 * para habilitar los campos, o deshabilitarlos si el estado del registro es RET.
	 * Si no hay una fila seleccionada no hace nada.
	 * @param table tabla que registra los datos de la parte grande
	 */
	public void upRow(IntapTable table) {
		// A selection of -1 or an index past the last row leaves the fields unchanged.
		int fila = table.getSelectedRow();
		if (fila >= 0 && fila < table.getRowCount()) {
			gui.id = table.getValueByColName(fila,"ID").toString().trim();
			gui.jTFAgno.setText(table.getValueByColName(fila,"AGNO").toString().trim());
			String estado = table.getValueByColName(fila,"ESTADO").toString().trim();
			// A record in state RET is loaded read-only; any other state re-enables editing.
			restoreFields(estado.equals("RET")?false:true);
			gui.owner = table.getValueByColName(fila,"USRINGRESA").toString().trim(); //guardar quien ingreso el dato
			return;
		} 
	}

	/**
	 * Implementación de los metodos declarados en DefaultControlForJIF.
	 */
	public void informOperationToAdmin(String msg) {
	}

	/**
	 * Metodo que devuelve la sentencia sql de los centros de costos autorizados para el usuario
	 * @param idUsuario correspondiente al id del usuario
	 * @return String la sentencia sql de acuerdo al parametro en mención
	 */
	public String getSqlCCostAutorizado(String idUsuario) {
		return dlloConsPresupuestoEncb.sqlCCostAutorizado(idUsuario);
	}
	
	/**
	 * Metodo que devuelve el valor del tipo de cuenta contable de acuerdo a consulta realizada
	 * @param centroCosto, que corresponde al centro de costo
	 * @return String la sentencia Sql de selección de la base de datos
	 */
	public String getSqlTipoCuenta(String centroCosto) {
		return dlloConsPresupuestoEncb.sqlTipoCuenta(centroCosto);
	}
	
	/**
	 * Metodo que devuelve el valor de la cuenta contable de acuerdo a consulta realizada
	 * @param centroCosto correspondiente a un valor que utiliza la consulta
	 * @return String la sentencia sql de selección de la BD. 
	 */
	public String getSqlCuentaContable(String centroCosto) {
		return dlloConsPresupuestoEncb.sqlCuentaContable(centroCosto); 
	}
	
	/**
	 * Metodo que devuelve el valor del atributo angoCerrado del objeto control
	 * @return el valor del atributo angoCerrado
	 */
	public String getAngoCerrado(){
		return angoCerrado;
	}
	
	public String getMesCerrado() {
		return mesCerrado;
	}
	
	public void setAngoCerrado(String ango){
		this.angoCerrado = ango;
	}
	
	public void setMesCerrado(String mes) {
		this.mesCerrado = mes;
	}
	
	/**
	 * Metodo que permite obtener el bean con la información sobre el encabezado del presupuesto
	 * @return el valor del PresupuestoEncbTO
	 */
	public PresupuestoEncbTO getPresupuestoEncbTO(){
		// The header is always taken from the window's current values and forced to state ING, no
		// matter what beanEnc held before.
		beanEnc = gui.getBeanEcab();
		beanEnc.setEstado("ING");
		return beanEnc;
	}
	
	/**
	 * Metodo que devuelve un numero entre 0 y 1 como respuesta de la ejecución
	 * @param tabla el modelo de la tabla identificada
	 * @param fila solicitada
	 * @return Devuelve 0 si los atos se insertan correctamente, 1 si hubo un error con la base de datos
	 */
	public int insert(IntapTable tabla, int fila) {
		// The header id is read from the given row; 0 marks a header not yet stored and is the
		// only case that inserts.
		String idEncabezado = tabla.getValueAt(fila,ControlJIFIngresarDetPresupuesto.getCOL_IDENCAB()).toString();
		beanEnc.setId(idEncabezado);
		int i = 0;
		try {
			// A non-numeric id makes parseInt throw NumberFormatException, which this catch does
			// not handle.
			if (Integer.parseInt(idEncabezado) == 0) {
				if (VentanaPrincipal.permisos.validateInsert(id)) {
					dlloConsPresupuestoEncb.insertar(getPresupuestoEncbTO());
					PresupuestoEncbTO bean = new PresupuestoEncbTO();
					bean = gui.getBeanEcab();
					// The new id is looked up again by year, cost center and account, so that
					// triple must identify a single header.
					String idEncb = dlloConsPresupuestoEncb.getIdEncabezado(beanEnc.getAgno(), beanEnc.getIdcentrocostos(), beanEnc.getIdcuentacontable());
					beanEnc.setId(idEncb);
				}
				else {
					JOptionPane.showMessageDialog
					(gui, "No tiene permisos para ingresar datos","Requiere Autorización",JOptionPane.WARNING_MESSAGE);
				}			
			}
		} 
		catch (SQLException e) {
			// Error code -803 is reported as a duplicate header; any other SQL error gets the
			// generic message. Both return 1.
			if (e.getErrorCode() == -803){
				JOptionPane.showMessageDialog
				(gui, "Ya existe ENCABEZADO para el código ingresado, por favor elija otro(a)");
				i = 1;
			}
			else{
				JOptionPane.showMessageDialog
				(gui, "Ha ocurrido un error con la Base de datos ","Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
				e.printStackTrace();
				i = 1;
			}
		}
		// Returns 0 on success, on lack of permission, or when the header already existed; 1 only
		// on an SQL error.
		return i;
	}
	
	/**
	 * Metodo que extrae la información de la tablaEncabezado y la va insertando en la 
	 * base de datos, poniento en incio en el encabezado y obteniento su ID. Despues se 
	 * corre el detalle con el id obtenido del encabezado y se inserta.
	 * @param tabla
	 */
	public void insertVarios(IntapTable tabla) {
		// The local tm shadows the field tm; rows are counted in the detail model, not in the
		// header table.
		TmEditable tm = controlDetalle.getTableModel();
		int nFilas = tm.getRowCount();
		int cont = 0;
		int control = 0;
		
		// The header goes first so its id is known before each detail row is inserted with it. If
		// the header fails, no detail row is inserted.
		int controlEnc = insert(tabla, cont);
		control += controlEnc;
		while(controlEnc == 0 && cont < nFilas) {
			control += controlDetalle.insert(cont, beanEnc.getId(), tabla);
			cont++;
		}
		// control adds up the 0/1 results, so any single failure marks the whole save as failed.
		// Nothing already stored is rolled back.
		if (control == 0) {
			JOptionPane.showMessageDialog
			(gui, "Todos los registros se guardaron exitosamente.","",JOptionPane.WARNING_MESSAGE);
			PresupuestoEncbTO bean = new PresupuestoEncbTO();
			bean = gui.getBeanEcab();
			// The table is reloaded using the closed year, not the year typed in the window.
			controlDetalle.cargarTabla(getAngoCerrado(), bean.getIdcentrocostos(), bean.getIdcuentacontable(), gui.jTPresupuesto);
		
		}
		else {
			JOptionPane.showMessageDialog
			(gui, "Problemas al guardar.","",JOptionPane.ERROR_MESSAGE);
		}
		
	}
	
	/**
	 * Implementación de los metodos declarados en DefaultControlForJIF.
	 */
	public void nextPage() {
		tm.nextPage();
	}

	/**
	 * Implementación de los metodos declarados en DefaultControlForJIF.
	 */
	public void previousPage() {
		tm.previousPage();
	}

	/**
	 * Habilita o deshabilita los campos editables de la ventana.
	 */
	public void restoreFields(boolean option) {
		// Only the year field is toggled; the other fields keep their current state.
		gui.jTFAgno.setEnabled(option);
	}

	
}
