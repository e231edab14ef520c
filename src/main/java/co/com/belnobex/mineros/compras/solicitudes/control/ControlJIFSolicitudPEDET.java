/*
 * Drives a window for browsing and editing SolicitudPEDET rows, sitting between the
 * JIFSolicitudPEDET frame and the DlloConsSolicitudPEDET data handler. The first construction,
 * while JIFSolicitudPEDET.cont is 0, opens a connection, picks a base query from the user's
 * permissions, wraps it in a 50-row paged model and a sorter, and stores itself in
 * VentanaPrincipal.cacheVentanas; later constructions copy that cached state so every instance
 * shares one model, connection and frame. upRow loads the selected row into the form and records
 * gui.owner and gui.id. insert then edits when gui.id is set and inserts otherwise, and delete
 * removes by gui.id plus the item field. select rebuilds the query from the form fields, and after
 * a successful save or delete the form is cleared and the table is requeried.
 */
package co.com.belnobex.mineros.compras.solicitudes.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.compras.solicitudes.DlloConsSolicitudPEDET;
import co.com.belnobex.mineros.compras.solicitudes.SolicitudPEDETTO;
import co.com.belnobex.mineros.compras.solicitudes.gui.JIFSolicitudPEDET;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;

/**
 * Several DefaultControlForJIF methods are empty here; the working versions are the overloads that
 * take an IntapTable.
 */
public class ControlJIFSolicitudPEDET implements DefaultControlForJIF {
	
	/**
	 * In the shown code this is only copied from the cached controller and never read.
	 */
	private String parametros[][] = null;
	private TableSorter sorter;
	/**
	 * Captured from the JVM property at construction; the reuse path copies it from the cached
	 * controller.
	 */
	private String currentDirectory = System.getProperty("user.dir");
	/**
	 * Paged model over conGui. repaintTable reloads it with new SQL, and previousPage/nextPage
	 * move through its 50-row pages.
	 */
	private ScrollableTableModelWithArrayList tm;
	/**
	 * sql holds the last base query, without search criteria. sql2 is only copied between
	 * instances.
	 */
	private String sql, sql2;
	//manejador de datos
	DlloConsSolicitudPEDET dlloConsSolicitudPEDET=null;
	//Referencia a la Ventana de SolicitudPEDET
	JIFSolicitudPEDET gui;
	//conexion para la GUI
	public Connection conGui;
	/**
	 * Option key read from VentanaPrincipal.opcionEjecutada[7] and passed to every permission
	 * check.
	 */
	private String id;

	static Logger log = Logger.getLogger(ControlJIFSolicitudPEDET.class);
		
	public ControlJIFSolicitudPEDET(){
		// A count of 0 means this is the first open, so the shared state is built rather than
		// copied.
		if(JIFSolicitudPEDET.cont==0){
			//instanciamos la base de datos
			dlloConsSolicitudPEDET = DlloConsSolicitudPEDET.getInstance();
			id=VentanaPrincipal.opcionEjecutada[7];
			// If opening fails, the stack trace is printed and construction continues with conGui
			// null.
			try{
				conGui = dlloConsSolicitudPEDET.ds.dbAS.openConGui();
			}
			catch(SQLException e){
				e.printStackTrace();
			}
			// Three access levels. Global select uses the full query. Owner select restricts to
			// USRINGRESA equal to the current user, with quotes doubled, so user ab'c becomes
			// 'ab''c'. Anything else appends a fixed NUMEROSOLICITUDPEDIDO filter.
			if(VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario))
				sql = dlloConsSolicitudPEDET.getSQL_CONSULTA_SolicitudPEDET();
			else if(VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario))
			  	sql = dlloConsSolicitudPEDET.getSQL_CONSULTA_SolicitudPEDET()+" AND USRINGRESA = '"+VentanaLogueo.usuario.replace("'", "''")+"'";
			else
			  	sql = dlloConsSolicitudPEDET.getSQL_CONSULTA_SolicitudPEDET()+" AND NUMEROSOLICITUDPEDIDO = -10";
			
			tm=new ScrollableTableModelWithArrayList
					(conGui,sql);
			tm.setTamanoPage(50);
			//creamos el sorter
			sorter=new TableSorter(tm);
			// Registered under the class name so that later constructions, taking the else branch,
			// find and copy this controller.
			VentanaPrincipal.cacheVentanas.put(this.getClass().getName(),this);
		}	
		else{
			// Copies each field of the cached controller, so both instances point at the same
			// model, connection, sorter and frame.
			ControlJIFSolicitudPEDET ctrl=(ControlJIFSolicitudPEDET)
				VentanaPrincipal.cacheVentanas.get(this.getClass().getName());
			if(ctrl!=null){
				this.dlloConsSolicitudPEDET=ctrl.dlloConsSolicitudPEDET;
				this.sql=ctrl.sql;
				this.sql2=ctrl.sql2;
				this.tm=ctrl.tm;
				this.conGui=ctrl.conGui;
				this.id=ctrl.id;
				this.gui=ctrl.gui;
				this.sorter=ctrl.sorter;
				this.currentDirectory=ctrl.currentDirectory;
				this.parametros=ctrl.parametros;
			}
		}
		// Runs on both paths: it creates the frame on first open and repaints the shared one
		// otherwise.
		pintaVentana();
	}
	
	/**
	 * Called after a successful insert or delete, before the table is requeried.
	 */
	public void nuevo(){
		clearFields();		
	}
	
	public void select(){}
	
	public int insert(){return 0;}
	
	public void delete(){}
	
	public void update(){}
	
	public void pintaVentana(){
		// The else branch relies on gui having been copied from the cached controller in the
		// constructor.
		if(JIFSolicitudPEDET.cont==0){										
			gui=new JIFSolicitudPEDET( sorter,this);
			VentanaPrincipal.mostrar(false,gui);
		}
		else
			gui.rePintar();
		return ;
	}

	/**
	 * Borra todos los campos para dejar el formulario listo para insertar
	 * 
	 */
	public void clearFields(){
		gui.jTFNumerosolicitudpedido.setText("");
		gui.jTFItem.setText("");
		gui.jTFCodigoarticulo.setText("");
		gui.jTFCodigoarticuloDSC.setText("");
		gui.jTFDescripcionarticulo.setText("");
		gui.jTFUnidadmedida.setText("");
		gui.jTFUnidadmedidaDSC.setText("");
		gui.jTFClasificacioncompra.setText("");
		gui.jTFClasificacioncompraDSC.setText("");
		gui.jTFCodigodeplano.setText("");
		gui.jTFCodigodeplanoDSC.setText("");
		gui.jTFCodigoespecificaciontecnica.setText("");
		gui.jTFCodigoespecificaciontecnicaDSC.setText("");
		gui.jTFTipoplancuentas.setText("");
		gui.jTFTipoplancuentasDSC.setText("");
		gui.jTFCuentacontable.setText("");
		gui.jTFCuentacontableDSC.setText("");
		gui.jTFIdcuentacontable.setText("");
		gui.jTFCantidadsolicitada.setText("");
		gui.jTFNrosolicitudcompra.setText("");
		gui.jTFItemsolicitudcompra.setText("");
		gui.jCHBRequisiciongerenada.setSelected(false);
		gui.jTFNumerorequisicion.setText("");
		// Resetting owner and id makes the next save insert rather than edit. restoreFields(true)
		// re-enables fields that a RET row may have disabled.
		gui.owner = "";
		gui.id = "";
		restoreFields(true);
	}
	
	public String getId(){
		return null;
	}
	
	/*
	 *metodo encargado de actualizar los datos  a traves de una consulta y repintar la tabla
	 *@param String con la sentencia sql y el JTable que va a ser actualizado
	 */
	public void repaintTable(String ConsultaSql,JTable table){
		// Reloads the model with the given SQL. fireTableRowsInserted(0,0) notifies listeners,
		// then the table repaints.
		tm.insertarRenovarDatos(ConsultaSql);
		tm.fireTableRowsInserted(0,0);
		table.repaint();
	}

	/**
	 * Loads the selected row into the form, using column names rather than positions.
	 */
	public void upRow(IntapTable table){
		int fila=table.getSelectedRow();

		// No selection (-1) or an index past the last row leaves the form untouched.
		if(fila<0||fila>=table.getRowCount()){
			return;
		}
		gui.jTFNumerosolicitudpedido.setText(table.getValueByColName(fila,"NUMEROSOLICITUDPEDIDO").toString().trim());
		gui.jTFItem.setText(table.getValueByColName(fila,"ITEM").toString().trim());
		gui.jTFCodigoarticulo.setText(table.getValueByColName(fila,"CODIGOARTICULO").toString().trim());
		// Each DSC companion field receives the same raw column value as its code field.
		gui.jTFCodigoarticuloDSC.setText(table.getValueByColName(fila,"CODIGOARTICULO").toString().trim());
		gui.jTFDescripcionarticulo.setText(table.getValueByColName(fila,"DESCRIPCIONARTICULO").toString().trim());
		gui.jTFUnidadmedida.setText(table.getValueByColName(fila,"UNIDADMEDIDA").toString().trim());
		gui.jTFUnidadmedidaDSC.setText(table.getValueByColName(fila,"UNIDADMEDIDA").toString().trim());
		gui.jTFClasificacioncompra.setText(table.getValueByColName(fila,"CLASIFICACIONCOMPRA").toString().trim());
		gui.jTFClasificacioncompraDSC.setText(table.getValueByColName(fila,"CLASIFICACIONCOMPRA").toString().trim());
		gui.jTFCodigodeplano.setText(table.getValueByColName(fila,"CODIGODEPLANO").toString().trim());
		gui.jTFCodigodeplanoDSC.setText(table.getValueByColName(fila,"CODIGODEPLANO").toString().trim());
		gui.jTFCodigoespecificaciontecnica.setText(table.getValueByColName(fila,"CODIGOESPECIFICACIONTECNICA").toString().trim());
		gui.jTFCodigoespecificaciontecnicaDSC.setText(table.getValueByColName(fila,"CODIGOESPECIFICACIONTECNICA").toString().trim());
		gui.jTFTipoplancuentas.setText(table.getValueByColName(fila,"TIPOPLANCUENTAS").toString().trim());
		gui.jTFTipoplancuentasDSC.setText(table.getValueByColName(fila,"TIPOPLANCUENTAS").toString().trim());
		gui.jTFCuentacontable.setText(table.getValueByColName(fila,"CUENTACONTABLE").toString().trim());
		gui.jTFCuentacontableDSC.setText(table.getValueByColName(fila,"CUENTACONTABLE").toString().trim());
		gui.jTFIdcuentacontable.setText(table.getValueByColName(fila,"IDCUENTACONTABLE").toString().trim());
		gui.jTFCantidadsolicitada.setText(table.getValueByColName(fila,"CANTIDADSOLICITADA").toString().trim());
		gui.jTFNrosolicitudcompra.setText(table.getValueByColName(fila,"NROSOLICITUDCOMPRA").toString().trim());
		gui.jTFItemsolicitudcompra.setText(table.getValueByColName(fila,"ITEMSOLICITUDCOMPRA").toString().trim());
		// The box is checked only when the column holds S, compared ignoring case.
		gui.jCHBRequisiciongerenada.setSelected(table.getValueByColName(fila,"REQUISICIONGERENADA").toString().trim().equalsIgnoreCase("S"));
		gui.jTFNumerorequisicion.setText(table.getValueByColName(fila,"NUMEROREQUISICION").toString().trim());
		
		//valida que los campos puedan modificarse
		String estado = table.getValueByColName(fila,"ESTADO").toString().trim();
		// Rows in state RET are shown read-only; any other state re-enables editing.
		restoreFields(!estado.equals("RET"));
		// owner is later passed to validateDelete; gui.id below is what makes insert take the edit
		// path.
		gui.owner = table.getValueByColName(fila,"USRINGRESA").toString().trim();
		// La solicitud de la fila cargada: con ella Guardar edita y Eliminar retira (con el item)
		gui.id = gui.jTFNumerosolicitudpedido.getText();
		return;
	}
	
	/**
	 * Toggles the editable fields and their popup buttons together. The DSC fields are not touched
	 * here.
	 */
	public void restoreFields(boolean option){
		gui.jTFNumerosolicitudpedido.setEnabled(option);
		gui.jTFItem.setEnabled(option);
		gui.jTFCodigoarticulo.setEnabled(option);
		gui.jBTCodigoarticuloPopup.setEnabled(option);
		gui.jTFDescripcionarticulo.setEnabled(option);
		gui.jTFUnidadmedida.setEnabled(option);
		gui.jBTUnidadmedidaPopup.setEnabled(option);
		gui.jTFClasificacioncompra.setEnabled(option);
		gui.jBTClasificacioncompraPopup.setEnabled(option);
		gui.jTFCodigodeplano.setEnabled(option);
		gui.jBTCodigodeplanoPopup.setEnabled(option);
		gui.jTFCodigoespecificaciontecnica.setEnabled(option);
		gui.jBTCodigoespecificaciontecnicaPopup.setEnabled(option);
		gui.jTFTipoplancuentas.setEnabled(option);
		gui.jBTTipoplancuentasPopup.setEnabled(option);
		gui.jTFCuentacontable.setEnabled(option);
		gui.jBTCuentacontablePopup.setEnabled(option);
		gui.jTFIdcuentacontable.setEnabled(option);
		gui.jTFCantidadsolicitada.setEnabled(option);
		gui.jTFNrosolicitudcompra.setEnabled(option);
		gui.jTFItemsolicitudcompra.setEnabled(option);
		gui.jCHBRequisiciongerenada.setEnabled(option);
		gui.jTFNumerorequisicion.setEnabled(option);
	}
	
	/**
	 * Paging delegates to the shared model; the current query stays the same.
	 */
	public void previousPage(){
		tm.previousPage();
	}
	
	public void nextPage(){
		tm.nextPage();
	}
	
    /**
	 * Metodo encargado de extraer todos los datos contenidos en la GUI y 
	 * encapsularlos en un SolicitudPEDETTO
	 * @return datosTO
	 */
	public SolicitudPEDETTO getSolicitudPEDETTO() {
		// Blank fields go through nulo and become null. Description, plan type and account go
		// through as typed, even when empty.
		SolicitudPEDETTO datosTO = new SolicitudPEDETTO();
		// Los campos numericos vacios van como null: DlloConsSolicitudPEDET los escribe sin comillas
		datosTO.setNumerosolicitudpedido(nulo(gui.jTFNumerosolicitudpedido.getText()));
		datosTO.setItem(nulo(gui.jTFItem.getText()));
		datosTO.setCodigoarticulo(nulo(gui.jTFCodigoarticulo.getText()));
		datosTO.setDescripcionarticulo(gui.jTFDescripcionarticulo.getText());
		datosTO.setUnidadmedida(nulo(gui.jTFUnidadmedida.getText()));
		datosTO.setClasificacioncompra(nulo(gui.jTFClasificacioncompra.getText()));
		datosTO.setCodigodeplano(nulo(gui.jTFCodigodeplano.getText()));
		datosTO.setCodigoespecificaciontecnica(nulo(gui.jTFCodigoespecificaciontecnica.getText()));
		datosTO.setTipoplancuentas(gui.jTFTipoplancuentas.getText());
		datosTO.setCuentacontable(gui.jTFCuentacontable.getText());
		datosTO.setIdcuentacontable(nulo(gui.jTFIdcuentacontable.getText()));
		datosTO.setCantidadsolicitada(nulo(gui.jTFCantidadsolicitada.getText()));
		datosTO.setNrosolicitudcompra(nulo(gui.jTFNrosolicitudcompra.getText()));
		datosTO.setItemsolicitudcompra(nulo(gui.jTFItemsolicitudcompra.getText()));
		// The checkbox maps to S or N, the same letters upRow reads back.
		datosTO.setRequisiciongerenada(gui.jCHBRequisiciongerenada.isSelected()?"S":"N");
		datosTO.setNumerorequisicion(nulo(gui.jTFNumerorequisicion.getText()));
		return datosTO;
	}
	
	/**
	 * Blank or whitespace-only text gives null. Other text is returned untrimmed, so " 12 " stays
	 * " 12 ".
	 */
	private static String nulo(String texto){
		return texto.trim().length()>0?texto:null;
	}
	
	/**
	 * Returns 0 on success and 1 on any SQLException. The form is cleared and the table requeried
	 * only on success, so a failed save keeps the user's input.
	 */
	public int insert(IntapTable jTSolicitudPEDET){
		int i=0;
    	try {
			SolicitudPEDETTO solPETO = getSolicitudPEDETTO();
			// Con una fila cargada (gui.id) se edita ese item; sin ella se inserta uno nuevo
			if(gui.id!=null && gui.id.length()>0)
				dlloConsSolicitudPEDET.editar(solPETO);
			else
				dlloConsSolicitudPEDET.insertar(solPETO);
		} catch (SQLException e) {
			// Error code -803 gets the message that the code already exists; any other code gets a
			// generic database error plus a stack trace.
			if(e.getErrorCode()==-803){
				JOptionPane.showMessageDialog(gui,"Ya existe un(a) SolicitudPEDET para el código ingresado, por favor elija otro(a)");
				i=1;
			}
			else{
	    		JOptionPane.showMessageDialog(gui,"Ha ocurrido un error con la Base de datos ",
					"Error con la Base de Datos",JOptionPane.ERROR_MESSAGE);
				e.printStackTrace();
				i=1;
			}
		}
    	if (i==0){
			nuevo();
			// select runs after nuevo, so the criteria are those of the cleared form and the table
			// shows every row the user may see.
			select(jTSolicitudPEDET);
    	}
    	return i;	
	}
	
	/**
	 * Metodo para consultar una SolicitudPEDET en la base de dato
	 */
	public void select(IntapTable jTSolicitudPEDET){
		//construimos la clausula WHERE
		StringBuffer searchCriteria=new StringBuffer("");
		// Each non-empty field adds an equality filter through literalSQL, and an empty one adds
		// only a space. Item 5 and article AB give " AND ITEM = 5 AND CODIGOARTICULO = 'AB'".
		searchCriteria.append((gui.jTFNumerosolicitudpedido.getText().length()>0)?new StringBuffer(" AND NUMEROSOLICITUDPEDIDO = ").append(literalSQL(gui.jTFNumerosolicitudpedido.getText())).toString():" ");
		searchCriteria.append((gui.jTFItem.getText().length()>0)?new StringBuffer(" AND ITEM = ").append(literalSQL(gui.jTFItem.getText())).toString():" ");
		searchCriteria.append((gui.jTFCodigoarticulo.getText().length()>0)?new StringBuffer(" AND CODIGOARTICULO = ").append(literalSQL(gui.jTFCodigoarticulo.getText())).toString():" ");
		// Description is matched case-insensitively with LIKE, so the user may type % wildcards.
		// When it is empty, COALESCE turns a NULL description into '' so it still matches '%'.
		searchCriteria.append((gui.jTFDescripcionarticulo.getText().length()>0)?new StringBuffer(" AND UPPER(DESCRIPCIONARTICULO) LIKE '").append(gui.jTFDescripcionarticulo.getText().toUpperCase().replace("'", "''")).append("'").toString():" AND COALESCE(DESCRIPCIONARTICULO, '') LIKE '%'");
		searchCriteria.append((gui.jTFUnidadmedida.getText().length()>0)?new StringBuffer(" AND UNIDADMEDIDA = ").append(literalSQL(gui.jTFUnidadmedida.getText())).toString():" ");
		searchCriteria.append((gui.jTFClasificacioncompra.getText().length()>0)?new StringBuffer(" AND CLASIFICACIONCOMPRA = ").append(literalSQL(gui.jTFClasificacioncompra.getText())).toString():" ");
		searchCriteria.append((gui.jTFCodigodeplano.getText().length()>0)?new StringBuffer(" AND CODIGODEPLANO = ").append(literalSQL(gui.jTFCodigodeplano.getText())).toString():" ");
		searchCriteria.append((gui.jTFCodigoespecificaciontecnica.getText().length()>0)?new StringBuffer(" AND CODIGOESPECIFICACIONTECNICA = ").append(literalSQL(gui.jTFCodigoespecificaciontecnica.getText())).toString():" ");
		searchCriteria.append((gui.jTFTipoplancuentas.getText().length()>0)?new StringBuffer(" AND TIPOPLANCUENTAS = ").append(literalSQL(gui.jTFTipoplancuentas.getText())).toString():" ");
		searchCriteria.append((gui.jTFCuentacontable.getText().length()>0)?new StringBuffer(" AND CUENTACONTABLE = ").append(literalSQL(gui.jTFCuentacontable.getText())).toString():" ");
		searchCriteria.append((gui.jTFIdcuentacontable.getText().length()>0)?new StringBuffer(" AND IDCUENTACONTABLE = ").append(literalSQL(gui.jTFIdcuentacontable.getText())).toString():" ");
		searchCriteria.append((gui.jTFCantidadsolicitada.getText().length()>0)?new StringBuffer(" AND CANTIDADSOLICITADA = ").append(literalSQL(gui.jTFCantidadsolicitada.getText())).toString():" ");
		searchCriteria.append((gui.jTFNrosolicitudcompra.getText().length()>0)?new StringBuffer(" AND NROSOLICITUDCOMPRA = ").append(literalSQL(gui.jTFNrosolicitudcompra.getText())).toString():" ");
		searchCriteria.append((gui.jTFItemsolicitudcompra.getText().length()>0)?new StringBuffer(" AND ITEMSOLICITUDCOMPRA = ").append(literalSQL(gui.jTFItemsolicitudcompra.getText())).toString():" ");
		// A checked box filters to S. An unchecked box adds LIKE '%', which accepts any non-NULL
		// value.
		searchCriteria.append( (gui.jCHBRequisiciongerenada.isSelected())?" AND REQUISICIONGERENADA LIKE 'S'":" AND REQUISICIONGERENADA LIKE '%'");
		searchCriteria.append((gui.jTFNumerorequisicion.getText().length()>0)?new StringBuffer(" AND NUMEROREQUISICION = ").append(literalSQL(gui.jTFNumerorequisicion.getText())).toString():" ");

		// Same three permission levels as the constructor. sql is reset to the base query without
		// criteria, and the criteria are appended only for the call.
		if(VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)){
			sql=dlloConsSolicitudPEDET.getSQL_CONSULTA_SolicitudPEDET();
			repaintTable( sql+((searchCriteria.length()>0)?searchCriteria.toString():""), jTSolicitudPEDET );
		}
		else if(VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)){
		  	sql = dlloConsSolicitudPEDET.getSQL_CONSULTA_SolicitudPEDET()+" AND USRINGRESA = '"+VentanaLogueo.usuario.replace("'", "''")+"'";
			repaintTable( sql+((searchCriteria.length()>0)?searchCriteria.toString():""), jTSolicitudPEDET );
		}
		else{
		  	// Without select permission the typed criteria are ignored; the table is reloaded with
		  	// the fixed filter and a warning is shown.
		  	sql = dlloConsSolicitudPEDET.getSQL_CONSULTA_SolicitudPEDET()+" AND NUMEROSOLICITUDPEDIDO = -10";
			repaintTable( sql, jTSolicitudPEDET );
			JOptionPane.showMessageDialog(gui,"No tiene permisos para consultar estos registros","Requiere Autorización",JOptionPane.WARNING_MESSAGE);
		}
			
	}	

    /**
     * validateDelete receives gui.owner, which upRow sets and clearFields resets to an empty
     * string.
     */
    public void delete( IntapTable jTSolicitudPEDET ){
		
		if( VentanaPrincipal.permisos.validateDelete(id,gui.owner) ){
			try {
				// The row is identified by the number loaded in upRow together with the current
				// item field text.
				dlloConsSolicitudPEDET.eliminar(gui.id, gui.jTFItem.getText());
				nuevo();
				select(jTSolicitudPEDET);
			} catch (SQLException e) {
				// A -532 code adds a warning dialog. Every SQLException prints its trace, and the
				// form is left as it was.
				if(e.getErrorCode()==-532){
					JOptionPane.showMessageDialog(gui,"No puede borrar este {} porque esta relacionado a un {}\n"+
						"Borre primero la relación antes de continuar","Datos Relacionados",JOptionPane.WARNING_MESSAGE);
				}
				e.printStackTrace();
			}
		}
		else
			JOptionPane.showMessageDialog(gui,"No tiene permisos para eliminar este registro","Requiere Autorización",JOptionPane.WARNING_MESSAGE);
		return;
	}	
	
	public void upRow(JTable table){}

	/**
	 * Numeric text is written bare after trimming, so "  1e3 " becomes 1000 and "007" becomes 7.
	 * Any other text is quoted untrimmed with inner quotes doubled, so A'B becomes 'A''B'.
	 */
	private static String literalSQL(String texto){
		try{
			return new BigDecimal(texto.trim()).toPlainString();
		}
		catch(NumberFormatException e){
			return "'"+texto.replace("'", "''")+"'";
		}
	}

	
	public void informOperationToAdmin( String msg ){}
	
	public ComboModelForComboBoxNColumns cargarEstados( ){
		// Wraps the state parameters from the data handler's ds in a combo model.
		return new ComboModelForComboBoxNColumns(dlloConsSolicitudPEDET.ds.getParametrosEstado( ));
	}
	
	/**
	 * The popup getters each return the lookup SQL the data handler supplies for the matching
	 * Popup button enabled in restoreFields.
	 */
	public String getSQLCodigoarticuloPopup( ){
		return dlloConsSolicitudPEDET.getSQLCodigoarticulo( );
	}
	
	public String getSQLUnidadmedidaPopup( ){
		return dlloConsSolicitudPEDET.getSQLUnidadmedida( );
	}
	
	public String getSQLClasificacioncompraPopup( ){
		return dlloConsSolicitudPEDET.getSQLClasificacioncompra( );
	}
	
	public String getSQLCodigodeplanoPopup( ){
		return dlloConsSolicitudPEDET.getSQLCodigodeplano( );
	}
	
	public String getSQLCodigoespecificaciontecnicaPopup( ){
		return dlloConsSolicitudPEDET.getSQLCodigoespecificaciontecnica( );
	}
	
	public String getSQLTipoplancuentasPopup( ){
		return dlloConsSolicitudPEDET.getSQLTipoplancuentas( );
	}
	
	public String getSQLCuentacontablePopup( ){
		return dlloConsSolicitudPEDET.getSQLCuentacontable( );
	}
		
}
