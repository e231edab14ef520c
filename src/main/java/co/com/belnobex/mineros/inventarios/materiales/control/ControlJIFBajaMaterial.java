/*
 * Swing controller for the material write-off (baja) window; it reads the form fields, builds an
 * outgoing inventory movement from them and inserts it. Construction either sets up fresh state or
 * copies state from the controller cached in VentanaPrincipal.cacheVentanas, then shows or
 * repaints the window. The movement-type record tmTO is shared state: tipoPlanCuenta loads it, and
 * getBajaMaterialTO, clearFields, poPupCuentaContable and setearCuentaContable read or change it,
 * so it must be loaded before those run. checkProcesoActivo and checkExistenciasArticulo are
 * separate yes/no checks that warn the user themselves.
 */
package co.com.belnobex.mineros.inventarios.materiales.control;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.DlloConsInventHelper;
import co.com.belnobex.mineros.inventarios.inventarios.InventarioTO;
import co.com.belnobex.mineros.inventarios.maestros.DlloConsTiposMovimiento;
import co.com.belnobex.mineros.inventarios.maestros.TipoMovimientoTO;
import co.com.belnobex.mineros.inventarios.materiales.BajaMaterialTO;
import co.com.belnobex.mineros.inventarios.materiales.DlloConsBajaMaterial;
import co.com.belnobex.mineros.inventarios.materiales.gui.JIFBajaMaterial;

import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;

import java.sql.Connection;
import java.sql.SQLException;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;

public class ControlJIFBajaMaterial implements DefaultControlForJIF{

  private String[][]parametros = null;
  private TableSorter sorter;
  private String currentDirectory = System.getProperty("user.dir");
  private ScrollableTableModelWithArrayList tm;
  private String sql;
  private String sql2;
  DlloConsBajaMaterial dlloConsBajaMaterial=null;
  JIFBajaMaterial gui;
  public Connection conGui;
  private String id;
  private String[][] estados=null;
	static Logger log = Logger.getLogger(ControlJIFBajaMaterial.class); 
	private TipoMovimientoTO tmTO;

  /**
   * Id of the account picked in the cuenta contable popup, or null after the popup is cleared; it
   * is copied into tmTO after each popup.
   */
  public String idCuentaCtable = null;


  public ControlJIFBajaMaterial() {

	  //Si no se ha iniciado antes la ventana
  	if(JIFBajaMaterial.cont==0)
  	{
	  // JIFBajaMaterial.cont of 0 means no window is open yet, so this controller takes the
	  // data-access singleton, reads its permission id from opcionEjecutada[7] and registers
	  // itself in the cache under its class name.
	  this.dlloConsBajaMaterial = DlloConsBajaMaterial.getInstance();

      //id del formulario permisos
	  this.id=VentanaPrincipal.opcionEjecutada[7];
      //Guardo la ventana en la cache
      VentanaPrincipal.cacheVentanas.put(this.getClass().getName(),this);
  	}
  	else
  	{
	  /* Leo el control que sirve para esta ventana desde
	   * la cache de formularios abiertos
	   */
	  ControlJIFBajaMaterial ctrl=(ControlJIFBajaMaterial)VentanaPrincipal.cacheVentanas.get(this.getClass().getName());

		/* Si encontre la ventana en la cache entonces
		 * necesito extraer todos los datos necesarios
		 * para el control.
		 */
	  if(ctrl!=null)
	  {
	  	// The state of the controller already driving the open window is copied over, so this
	  	// instance works on the same gui, table model and sorter; if the cache has no entry these
	  	// fields stay null.
	  	this.dlloConsBajaMaterial=ctrl.dlloConsBajaMaterial;
	  	this.sql=ctrl.sql;
	  	this.sql2=ctrl.sql2;
	  	this.tm=ctrl.tm;
	  	this.conGui = ctrl.conGui;
	  	this.id = ctrl.id;
	  	this.gui = ctrl.gui;
	  	this.sorter = ctrl.sorter;
	  	this.currentDirectory=ctrl.currentDirectory;
	  	this.parametros=ctrl.parametros;
	  }
  	}

  	// Runs in both branches: it creates the window when none is open, otherwise it repaints the
  	// gui taken from the cache.
  	pintaVentana();
  }

  /**
   * Resets the form, then reloads the BA movement type into tmTO and shows its account; a
   * SQLException is only printed, which leaves the account field empty.
   */
  public void nuevo() {
	  	clearFields();
		try {
			
			tipoPlanCuenta();
			gui.jTFCuentaContable.setText(tmTO.getCuentacontable());
		}
		catch (SQLException e){
			e.printStackTrace();
		}
  }

  public void select() {
  }

  public int insert(){
    return 0;
  }

  public void delete() {
    	  }

  public void update() {

  }

  /**
   * Uses the same cont test as the constructor, so a second window is never created while one is
   * open.
   */
  public void pintaVentana(){
  	if(JIFBajaMaterial.cont==0)
  	{
      gui = new JIFBajaMaterial(sorter,this);
      VentanaPrincipal.mostrar(false,gui);
  	}
  	else
  	{
  		gui.rePintar();
  	}

  }

  /**
   * Besides the text fields, this also blanks the gui's owner and id and drops the account id held
   * in tmTO.
   */
  public void clearFields(){
  	gui.jTFIdbodega.setText("");
	gui.jTFIdbodegaDSC.setText("");
  	gui.jTFIdarticulo.setText("");
  	gui.jTFIdarticuloDSC.setText("");
  	gui.jTFCantidadarticulo.setText("");
  	gui.jTFIdcausal.setText("");
  	gui.jTFIdcausalDSC.setText("");
  	gui.jTFObservaciones.setText("");
  	gui.owner="";
  	gui.id="";
	tmTO.setIdcuentacontable(null);
  	gui.jTFCuentaContable.setText("");
  }

  public String getId(){
    return null;
  }

  /**
   * Paging is delegated to the shared table model.
   */
  public void previousPage()
  {
      tm.previousPage();
  }

  public void nextPage()
  {
      tm.nextPage();
  }


    /**
     * Builds the outgoing movement from the form and current stock. Example: stock 10 at unit cost
     * 2.5 and quantity 4 gives valmvto "10.0", cantidfinal "6.0" and valfinal "15.0", with the
     * cost left unchanged.
     */
    public BajaMaterialTO getBajaMaterialTO() throws SQLException
    {
        BajaMaterialTO datosTO = new BajaMaterialTO();

        datosTO.setBodega(gui.jTFIdbodega.getText());
        datosTO.setPertinven("S");
        datosTO.setArticulo(gui.jTFIdarticulo.getText());
		datosTO.setDescartic(gui.jTFIdarticuloDSC.getText());

        //cantidad, costo y valor iniciales
        InventarioTO inventario = DlloConsInventHelper.getInventarioConversionTraslado(datosTO.getBodega(), datosTO.getArticulo(),false);

        // With no inventory row, the opening values are "0.0", so the final quantity comes out
        // negative (for example -4.0 when 4 units are requested).
        if(inventario!=null)
        {
          datosTO.setCantinicia(inventario.getExistencias().trim());
          datosTO.setCostunitarinic(inventario.getCostunitar().trim());
          datosTO.setValinicia(inventario.getValexisten().trim());
        }
        else
        {
          datosTO.setCantinicia("0.0");
          datosTO.setCostunitarinic("0.0");
          datosTO.setValinicia("0.0");
        }

		// The grouping is fixed to BA; the movement type comes from tmTO when it has been loaded,
		// otherwise it is null.
		datosTO.setAgrupmvto("BA");
		if(tmTO!=null)
			datosTO.setTipomvto(tmTO.getId());
		else
			datosTO.setTipomvto(null);
		// The related document number is the next consecutive value for BA, taken from the data
		// object's dsppal.
		datosTO.setDocrelacion(dlloConsBajaMaterial.getDsppal().proximoConsec("BA"));
		datosTO.setCantidadmvto(String.valueOf(gui.jTFCantidadarticulo.getDoubleValue()));
		datosTO.setEntradasalida("S");

		//Costo del movimiento
		datosTO.setCostunitarmvto(datosTO.getCostunitarinic());
		// The movement is costed at the opening unit cost, so the value is quantity times that
		// cost.
		double cantidadMvto = Double.parseDouble(datosTO.getCantidadmvto());
		double costoUnitario = Double.parseDouble(datosTO.getCostunitarmvto());
		datosTO.setValmvto(String.valueOf(cantidadMvto * costoUnitario));

		//Saldos finales
		double cantidadIncial = Double.parseDouble(datosTO.getCantinicia());
		double cantidadFinal = cantidadIncial - cantidadMvto;

		//cantidad final
		datosTO.setCantidfinal(String.valueOf(cantidadFinal));
		//costo final
		datosTO.setCostunitarfnal(datosTO.getCostunitarinic());
		//valor final
		double costoUnitFinal = Double.parseDouble(datosTO.getCostunitarfnal());
		datosTO.setValfinal(String.valueOf(cantidadFinal * costoUnitFinal));

        // Never marked as on consignment; the cost center and account come from tmTO when it is
        // present.
        datosTO.setEnconsign("N");
				if(tmTO!=null)
				{
					datosTO.setCentcostos(tmTO.getCentrocostos());
					datosTO.setCuentactable1(tmTO.getIdcuentacontable());
				}
              else
              {
								datosTO.setCentcostos(null);
								datosTO.setCuentactable1(null);
              }
		datosTO.setCausal(gui.jTFIdcausal.getText());
		datosTO.setObservaciones(gui.jTFObservaciones.getText());

        return datosTO;
    }

    /**
     * Returns 0 on success and 1 when the insert throws a SQLException. If permission is denied,
     * only a warning is shown and error stays 0, so nuevo still resets the form.
     */
    public int insert(IntapTable jTBajaMaterial)
    {
		int error=0;

		try
		{
  	 if(VentanaPrincipal.permisos.validateInsert(id))
  	 {
		dlloConsBajaMaterial.insertar(getBajaMaterialTO());
  	 }
  	 else
	 {
		JOptionPane.showMessageDialog(gui,"No tiene permisos para ingresar datos","Requiere Autorización",JOptionPane.WARNING_MESSAGE);
	 }
		}
		catch(SQLException e)
		{
			// Error code -803 is reported to the user as a write-off that already exists for the
			// entered code; any other code gets a generic database message.
			if(e.getErrorCode()==-803)
			{
				JOptionPane.showMessageDialog(gui, "Ya existe una Baja de Material para el código ingresado, por favor elija otro(a)");
				error=1;
			}
			else
			{
				JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos ","Error con la Base de Datos",JOptionPane.ERROR_MESSAGE);
				e.printStackTrace();
				error=1;
			}
		}
		//nuevo
		if(error==0)
			nuevo();

      return error;
    }

    public void upRow(JTable table){
    	;
    }

    public void informOperationToAdmin(String msg){
    }

    public String getSQLIdbodegaPopup()
    {
		return dlloConsBajaMaterial.getSQLIdbodega();
    }

	public String getSQLIdarticuloPopup(){
		return dlloConsBajaMaterial.getSQLIdarticulo();
	}

	public String getSQLIdcausalPopup()
	{
		return dlloConsBajaMaterial.getSQLIdcausal();
	}

	public void repaintTable(String ConsultaSql, JTable table)
  	{

  	}


    /**
     * Returns true and warns the user when an inventory process is active. If that check throws,
     * the error is logged and shown, and the method returns false.
     */
    public boolean checkProcesoActivo()
    {
    	boolean isPA=false;
    	try
    	{
    		isPA=DlloConsInventHelper.hayProcesoActivo();
		}
		catch(SQLException sqle)
		{
			sqle.printStackTrace();

			log.error("Ocurrió un error de Base de Datos al verificar los procesos activos en INVENTARIOS", sqle);

			JOptionPane.showMessageDialog(gui, "Ocurrió un error al verificar los procesos activos en INVENTARIOS", "Procesos Activos", JOptionPane.ERROR_MESSAGE);
		}

		if(isPA)
			//Avisar al usuario que no puede añadir la Baja porque hay un Proceso activo
			JOptionPane.showMessageDialog(  gui, "Actualmente se tiene un Proceso de Inventario ACTIVO,por tanto la operación\nde BAJA del Material no se puede almacenar hasta que éste termine.", "Procesos Activos", JOptionPane.WARNING_MESSAGE);

		return isPA;

	}//Fin de checkProcesoActivo()

	/*
	 * Verifica si la bodega tiene existencias suficientes del material para la cantidad solicitada
	 */
	public boolean checkExistenciasArticulo()
	{
		// Stock starts at 0 and stays 0 when there is no inventory row or the lookup fails, so any
		// positive quantity then fails and a quantity of 0 passes. Both values are compared as
		// floats: stock "5" passes a request of 5 but fails 5.5, which shows an error and moves
		// focus back to the article field.
		float existencias=0;
		float cantidadSolicitada=(float)gui.jTFCantidadarticulo.getDoubleValue();

		try
		{
			InventarioTO invenTO=DlloConsInventHelper.getInventarioConversionTraslado( gui.jTFIdbodega.getText() , gui.jTFIdarticulo.getText() , false );

			/*************		OBTENER LAS EXISTENCIAS 		****************/
			if(invenTO!=null)
				existencias=existencias+Float.parseFloat(invenTO.getExistencias());

		}
		catch(SQLException sqle)
		{
			sqle.printStackTrace();
			log.error("Ocurrió un error en Base de Datos al verificar las existencias del Material ingresado: IDARTICULO=" + gui.jTFIdarticulo.getText(), sqle);
			JOptionPane.showMessageDialog(gui, "Ocurrió un error al verificar las existencias del Artículo ingresado.", "Verificación de Existencias", JOptionPane.ERROR_MESSAGE);
		}

		//Existencias insuficientes: avisar al usuario
		if( existencias < cantidadSolicitada )
		{
			JOptionPane.showMessageDialog(gui,"La Bodega seleccionada no tiene suficientes existencias del\nArtículo ingresado. Por favor verifique los datos.", "Verificación de Existencias", JOptionPane.ERROR_MESSAGE );
			gui.jTFIdarticulo.requestFocus();

		}

		if(existencias>=cantidadSolicitada)
			return true;

		return false;
	}
	/**
	 * Loads the movement type with unique key (BA, BA) into the shared tmTO and returns its
	 * plan-of-accounts type.
	 */
	public String tipoPlanCuenta() throws SQLException {
		tmTO = DlloConsTiposMovimiento.getInstance().getByUniqueKey("BA", "BA");
		return tmTO.getTipoplancuentas();
	}
	/**
	 * Lists accounts filtered by the plan type typed in the form, doubling any single quote so the
	 * typed text stays inside the SQL literal. The result is read as soon as the dialog call
	 * returns: clearing empties the field and id, a chosen row stores its ID and shows the trimmed
	 * account, and otherwise the previous id is kept.
	 */
	public void poPupCuentaContable(IntapTextfield campo){
		String sqlpoPup = DlloConsTiposMovimiento.getInstance().getSQL_CONSULTA_CuentaContable();
		sqlpoPup += " WHERE TIPOPLANCUENTAS = '" + gui.jTFTipoPlanCuenta.getText().toString().replace("'", "''") + "'";
		int ocultos[] = new int[1];
		PanelStandard pstandar = new PanelStandard(sqlpoPup, "CUENTACONTABLE", "DESCRIPCION", "CUENTA CONTABLE", "DESCRIPCIÓN", "char", "Cuenta Contable", "Descripción",ocultos, VentanaPrincipal.dc);
		IntapPopupDialog.getInstance(pstandar,VentanaPrincipal.vtp,"Cuenta Contable");
		if(pstandar.isLimpiar()){
			campo.setText("");
			idCuentaCtable=null;
		}
		else if(pstandar.registro.get("ID")!=null) {
			idCuentaCtable=(pstandar.registro.get("ID")).toString();
			campo.setText(pstandar.registro.get("CUENTA CONTABLE").toString().trim());
		}
		// Whatever the popup outcome, tmTO receives the current id, and getBajaMaterialTO later
		// reads it as cuentactable1.
		tmTO.setIdcuentacontable(idCuentaCtable);		
	}
	/**
	 * Refreshes the account field from tmTO without reloading the movement type.
	 */
	public void setearCuentaContable(){
		gui.jTFCuentaContable.setText(tmTO.getCuentacontable());
	}
}
