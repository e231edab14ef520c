package co.com.belnobex.mineros.inventarios.recibos.rechazos.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import co.com.belnobex.mineros.inventarios.DlloConsInventHelper;
import co.com.belnobex.mineros.inventarios.recibos.despachos.DlloConsDsmdde;
import co.com.belnobex.mineros.inventarios.recibos.rechazos.DlloConsRmbmen;
import co.com.belnobex.mineros.inventarios.recibos.rechazos.RmbmdeTO;
import co.com.belnobex.mineros.inventarios.recibos.rechazos.RmbmenTO;
import co.com.belnobex.mineros.inventarios.recibos.rechazos.control.ControlInfRemision;

import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.dialogs.IntapPopupPanel;
import com.intap.intap.gui.otros.IntapDirBuilder;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;
import com.intap.intap.gui.textField.formattedTextField.IntapFormattedTextField;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;

import org.apache.log4j.Logger;

public class PaneRemision extends IntapPopupPanel {


    public boolean exito=true;
    public String numRemision;
    protected String numRechazo;
    private RmbmenTO remisionTO;
    protected String idEmptran;
    protected String idtransport;
    private IntapTextfield jtfIdArtic;
    protected IntapPopupDialog cdpadre;
    private JIFRmbmen padre;
    private static PaneRemision panelRequisiciones=null;
    private static HashMap registro=null;
    private ControlPanelRemision controlador=null;
    private TableSorter sorter=null;
	private static String id;
	public String codProducto="";
	public String desProducto="";
	public String item="";
	public String unidadMedida="";
	private String numRecibo="";
	private String numOrdcompra="";
	private String itemOrdcompra="";
	private String tipoArticulo="";
	public boolean creoNuevaRemision=false;
	public static final int TIPO_NUEVA=0;
	public static final int TIPO_CONSULTA=1;
    /**
     * exitoso is static, so every panel shares it. getInstance resets it to 0.
     */
    private static int exitoso=0;
	private Logger logs=null;
	public JLabel jDescArticulo = null;
	public IntapTextfield jTFDescArtic = null;
	private JScrollPane jScrollPane = null;
	public IntapTable jTRegistros = null;
	public Vector datosRecibo;
	private JPanel jPanel2 = null;
	public JLabel getJLabelUsr = null;
	private JLabel jLabel3 = null;
	private JLabel jLBUsuario = null;
	private JLabel jLBFechaSt = null;
	public int tipo=TIPO_NUEVA;
	private JButton jButton2 = null;
	private JLabel jLabel = null;
	public IntapTextfield jTFCodArtic = null;
	public MinerosValorTextfield jTFCantidad = null;
	public JLabel jLabel6 = null;
	private JPanel jPanel1 = null;
	private JLabel jLabel7 = null;
	public IntapTextfield jTFObservaciones = null;
	public String idProducto="";
	public JPanel jPanel3 = null;
	public IntapTextfield jTFUnidMedida = null;
	public JLabel jLabel2 = null;
	public JButton jButton = null;
	public IntapComboBox jCBTipArtic = null;
	public JLabel jLabel5 = null;
	public String idUnidad;
	private JPanel jPanel4 = null;
	private IntapComboBox jCBTipoEnvio = null;
	private JLabel jLabel11 = null;
	private IntapTextfield jTFTransportador = null;
	private IntapTextfield jTFPlaca = null;
	private JButton jBTTransp = null;
	private IntapTextfield jTFEmprTrans = null;
	private JButton jBTEmpTran = null;
	private JLabel jLabel12 = null;
	private JLabel jLabel13 = null;
	private JLabel jLabel14 = null;
	public int posActualFila;
	private JLabel jLabel15 = null;
	private JLabel jLabel16 = null;
	public MinerosValorTextfield jTFPeso = null;
	public MinerosValorTextfield jTFVolumen = null;
	private IntapTextfield jTFResponsable = null;
	private JLabel jLBResponsables = null;
	private IntapTextfield jTFTelefono = null;
	private IntapTextfield jTFDireccion = null;
	private JButton jBTDireccion = null;
	private JLabel jLabel1 = null;
	private JLabel jLabel4 = null;
	
	private class ControlPanelRemision implements DefaultControlForJIF
	{
		private TableSorter sorter;
		private ScrollableTableModelWithArrayList tm;
		private Connection conGui;
		private String id;
		private String sql;
		private DlloConsRmbmen dcRems=null;
		
		/**
		 * If the connection cannot be opened, the error is only printed and the panel goes on with
		 * a null connection.
		 */
		public ControlPanelRemision(String id){
			dcRems=DlloConsRmbmen.getInstance();
			this.id=id;
			try {
				conGui =dcRems.ds.dbAS.openConGui();
			} catch (SQLException e) {
				e.printStackTrace();
			}
			if(VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario)){
				sql=dcRems.getSQL_CONSULTA_DET_REMIS();
			}
			else if(VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario)){
				// The user name goes inside a quoted SQL literal, so literalTexto doubles its
				// single quotes to keep them from ending the literal early.
				sql=dcRems.getSQL_CONSULTA_DET_REMIS()
				+" AND RBD.USRINGRESA = '"+literalTexto(VentanaLogueo.usuario)+"'";
			}
			else{
				// A user with neither global nor owner select permission gets an ITEM = -10
				// condition, which keeps the detail grid empty.
				sql=dcRems.getSQL_CONSULTA_DET_REMIS()
				+" AND RBD.ITEM = -10";
			}
			// Only consultation mode with a non-blank remision number filters by that number.
			// Every other case rebuilds sql from the base query plus "1 = -10", which replaces the
			// permission filter chosen above, so the grid starts empty until select() runs.
			if(tipo==PaneRemision.TIPO_CONSULTA){
				if((remisionTO!=null)&&(remisionTO.getNumremision()!=null)&&
						(remisionTO.getNumremision().trim().length()>0)){
	                sql+=filtroRemision(remisionTO.getNumremision());
				}
				else{
					sql=dcRems.getSQL_CONSULTA_DET_REMIS()+
					" AND 1 = -10";
				}
			}
			else{
				sql=dcRems.getSQL_CONSULTA_DET_REMIS()+
				" AND 1 = -10";
			}
			// The model runs the query on the GUI connection. If openConGui failed above, conGui
			// is still null at this point.
			tm = new ScrollableTableModelWithArrayList(conGui,sql);
			// Rows are fetched in pages of 50.
			tm.setTamanoPage(50);
			sorter = new TableSorter(tm);
			
			// numRemision set here decides later whether insert() adds a detail to an existing
			// remision or creates a new header first.
			if((remisionTO!=null)&&(remisionTO.getNumremision()!=null)&&
					(remisionTO.getNumremision().trim().length()>0)){
				numRemision=remisionTO.getNumremision().trim();
			}

		}
		
		/**
		 * Returns "" for null. Otherwise each ' becomes '', so AB'C becomes AB''C.
		 */
		private String literalTexto(String valor){
			return (valor==null)?"":valor.replace("'", "''");
		}
		
		/**
		 * The number is parsed as a BigDecimal and written back in plain form, so " 0012 " becomes
		 * 12 and "1E3" becomes 1000. Text that is not a number gives "AND 1 = -10" instead, which
		 * can never be true, so the grid stays empty rather than the query failing.
		 */
		private String filtroRemision(String num){
			try{
				return " and RBD.NUMREMISION = "+new BigDecimal(num.trim()).toPlainString();
			}catch(NumberFormatException e){
				return " AND 1 = -10";
			}
		}
		
		public void nuevo(){
			item="";
			codProducto="";
			desProducto="";
			unidadMedida="";
			numRecibo="";
			numOrdcompra="";
			itemOrdcompra="";
			tipoArticulo="";
			numRechazo="";
			jtfIdArtic.setText("");
			jTFCodArtic.setText("");
			// Same editable toggle as in upRow, so the blank value can be set in the otherwise
			// locked combo.
			jCBTipArtic.setEditable(true);
			jCBTipArtic.setSelectedItem("");
			jCBTipArtic.repaint();
			jCBTipArtic.setEditable(false);
			jTFUnidMedida.setText("");
			jTFCantidad.setValue(null);
			jTFPeso.setValue(null);
			jTFVolumen.setValue(null);
			jTFTelefono.setText("");
			jTFDireccion.setText("");
			jTFDescArtic.setText("");
			jTFResponsable.setText("");
		}
		
		public void select(){
			
			if(VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario)){
				sql=dcRems.getSQL_CONSULTA_DET_REMIS();
			}
			else if(VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario)){
				sql=dcRems.getSQL_CONSULTA_DET_REMIS()
				+" AND RBD.USRINGRESA = '"+literalTexto(VentanaLogueo.usuario)+"'";
			}
			else{
				sql=dcRems.getSQL_CONSULTA_DET_REMIS()
				+" AND RBD.ITEM = -10";
			}
			if((numRemision!=null)&&(numRemision.trim().length()>0))
            {
                sql+=filtroRemision(numRemision);				
            }
			repaintTable(sql, jTRegistros);
		}
		
		public void selectAll(){
			
			String sql3 = "";
			sql = dcRems.getSQL_CONSULTA_DET_REMIS();
			repaintTable(sql, jTRegistros);
		}
		
		/**
		 * Returns 0 on success and 1 when validation or any database call fails. Only a result of
		 * 0 clears the form and reloads the grid.
		 */
		public int insert(){
			int estado=0;
			// Placa is required only when the shipment type is "T". The flag has to be set before
			// jPanel4 is validated below.
			if((jCBTipoEnvio.getSelectedItem()!=null)&&
					(jCBTipoEnvio.getSelectedItem().toString().length()>0)&&
					(jCBTipoEnvio.getSelectedItem().toString().equals("T"))
					){
				jTFPlaca.setRequerido(true);
			}
			else{
				jTFPlaca.setRequerido(false);
			}
			boolean continua=isOKAllFields(jPanel4);
			
			// Assumes the required article-type combo has a selection. A "PAR" article never
			// carries a rejection number.
			if(jCBTipArtic.getSelectedItem().toString().trim().equals("PAR")){
				numRechazo="";
			}
			// jPanel3 is validated only when jPanel4 has passed, because && stops at the first
			// false.
			if((continua)&&(isOKAllFields(jPanel3))){
				RmbmdeTO remisDetalle=getRemisDetalle();
				RmbmenTO remisEnc=getRemision();
				
				if((numRemision!=null)&&(numRemision.trim().length()>0)){
					// An empty item means a new detail line. A filled item comes from a row picked
					// in the grid and is edited in place.
					if((item==null)||(item.trim().length()==0)){
						try {
							dcRems.insertarDetalle(remisDetalle,numRechazo);
						} catch (SQLException e) {
							estado=1;
							JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "Ocurrio un error en la base de datos", "Remision Bagre-Medellín", JOptionPane.ERROR_MESSAGE);
							logs.error("No se pudo crear el detalle de la remisión",e);
							e.printStackTrace();
						}
					}
					else{
						try {
							dcRems.editarDetalle(remisDetalle,numRechazo);
						} catch (SQLException e) {
							estado=1;
							JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "Ocurrio un error en la base de datos", "Remision Bagre-Medellín", JOptionPane.ERROR_MESSAGE);
							logs.error("No se pudo editar el detalle de la remisión",e);
							e.printStackTrace();
						}
					}
				}
				else{
					try {
						// The header insert returns the new remision number. If it throws,
						// numRemision keeps its previous value and the detail is not inserted.
						numRemision=dcRems.insertar(remisEnc)+"";
						creoNuevaRemision=true;
					} catch (SQLException e) {
						estado=1;
						JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "Ocurrio un error en la base de datos", "Remision Bagre-Medellín", JOptionPane.ERROR_MESSAGE);
						logs.error("No se pudo crear el encabezado de la remisión",e);
						e.printStackTrace();
					}
					// A null, blank or "0" number counts as no header created, so no detail is
					// written.
					if((numRemision!=null)&&(numRemision.trim().length()>0)&&(!numRemision.trim().equals("0"))){
						remisDetalle.setNumremision(numRemision);
						try {
							if(jCBTipArtic.getSelectedItem().toString().trim().equals("PAR")){
								numRechazo="";
							}
							dcRems.insertarDetalle(remisDetalle,numRechazo);
						} catch (SQLException e) {
							estado=1;
							JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "Ocurrio un error en la base de datos", "Remision Bagre-Medellín", JOptionPane.ERROR_MESSAGE);
							logs.error("No se pudo crear el detalle de la remisión",e);
							e.printStackTrace();
						}
					}
				}
			}
			else{
				estado=1;
			}
			// nuevo() does not clear numRemision, so select() reloads the grid filtered to the
			// remision just saved.
			if(estado==0){
				nuevo();
				select();	
			}
			return estado;
		}
		
		
		/**
		 * Builds the header from the transport panel. The state is always "REM".
		 */
		private RmbmenTO getRemision(){
			RmbmenTO datoTO= new RmbmenTO();
			datoTO.setNumremision(numRemision);
			datoTO.setEmprtrans(idEmptran);
			datoTO.setTrnsptdor(jTFTransportador.getText());
			// Assumes the required shipment-type combo has a selection.
			datoTO.setTipoenvio(jCBTipoEnvio.getSelectedItem().toString());
			datoTO.setPlaca(jTFPlaca.getText());
			datoTO.setObservaciones(jTFObservaciones.getText());
			datoTO.setEstado("REM");
			return datoTO;
		}
		/**
		 * Quantity, weight and volume are stored as the text form of their double values.
		 */
		private RmbmdeTO getRemisDetalle(){
			RmbmdeTO datoTO= new RmbmdeTO();
			datoTO.setNumremision(numRemision);
			datoTO.setItem(item);
			datoTO.setTipoarticulo(jCBTipArtic.getSelectedItem().toString());
			datoTO.setCodarticulo(jtfIdArtic.getText());
			datoTO.setDescartic(jTFDescArtic.getText());
			datoTO.setUnidmedida(jTFUnidMedida.getText());
			datoTO.setCantdespac(jTFCantidad.getDoubleValue()+"");
			datoTO.setPeso(jTFPeso.getDoubleValue()+"");
			datoTO.setVolumen(jTFVolumen.getDoubleValue()+"");
			datoTO.setNumordencompra(numOrdcompra);
			datoTO.setDireccion(jTFDireccion.getText());
			datoTO.setTelefono(jTFTelefono.getText());
			datoTO.setResponsable(jTFResponsable.getText());
            return datoTO;
		}
		
		public void delete(){
			if((item!=null)&&(item.trim().length()>0)){
				try{
				    nuevo();
				    select();
					throw new SQLException();
				}catch(SQLException e){
					JOptionPane.showMessageDialog(null, "Error al tratar de borrar un item del despacho  "  );
					logs.error("Error al tratar de borrar un item del despacho  ",e);
					nuevo();
					select();
				}			
			}
		}
		
		public void update(){}
		
		public void pintaVentana(){}
		
		public void clearFields(){}
		
		public String getId(){ return null; }
		
		/**
		 * Reloads the model with the given query and notifies the table so the new rows are drawn.
		 */
		public void repaintTable(String ConsultaSql, JTable table){
			tm.insertarRenovarDatos(ConsultaSql);
			tm.fireTableRowsInserted(0,0);
			table.repaint();	
		}
		
		/**
		 *  mediante la funcion mouselistener lleno campos para despues
		 * modificar los registros
		 * @param table
		 */
		public void upRow(JTable table){
	    	 // For example, 1234.5 shows as "1,234.50" and 0 shows as ".00".
	    	 DecimalFormat dispFormat = new DecimalFormat("#,###.00");
			 int fila=table.getSelectedRow();
			 posActualFila=fila;
			 double cantidad=0;
			 // A quantity that does not parse is left at 0.
			 try{
				 cantidad=new Double(((IntapTable)table).getValueByColName(fila,"CANTIDAD").toString().trim()).doubleValue();
			 }catch(NumberFormatException e){}
			  item=((IntapTable)table).getValueByColName(fila,"ITEM").toString().trim();
			  codProducto=((IntapTable)table).getValueByColName(fila,"CÓD. ARTÍCULO").toString().trim();
			  desProducto=((IntapTable)table).getValueByColName(fila,"DESCRIPCIÓN ARTÍCULO").toString().trim();
			  unidadMedida=((IntapTable)table).getValueByColName(fila,"U/M").toString().trim();
			  numOrdcompra=((IntapTable)table).getValueByColName(fila,"NUMORDENCOMPRA").toString().trim();
			  tipoArticulo=((IntapTable)table).getValueByColName(fila,"TIPO ARTÍCULO").toString().trim();
			  	

			 jtfIdArtic.setText(((IntapTable)table).getValueByColName(fila,"IDARTICULO").toString().trim());
	    	 jTFCodArtic.setText(((IntapTable)table).getValueByColName(fila,"CÓD. ARTÍCULO").toString().trim());
	    	 jTFDescArtic.setText(desProducto);
	    	 jTFCantidad.setText(dispFormat.format(cantidad));
	    	 jTFResponsable.setText( ((IntapTable)table).getValueByColName(fila,"RESPONSABLE").toString().trim());
	    	 // The combo is made editable only while the value is set, so a value not offered by
	    	 // its model can still be shown. It is then locked again.
	    	 jCBTipArtic.setEditable(true);
	    	 jCBTipArtic.setSelectedItem(((IntapTable)table).getValueByColName(fila,"TIPO ARTÍCULO").toString().trim());
	    	 jCBTipArtic.repaint();
	    	 jCBTipArtic.setEditable(false);
	    	 jTFUnidMedida.setText( ((IntapTable)table).getValueByColName(fila,"U/M").toString().trim());
	    	 jTFPeso.setDoubleValue(((IntapTable)table).getValueByColName(fila,"PESO").toString().trim());
	    	 jTFVolumen.setDoubleValue( ((IntapTable)table).getValueByColName(fila,"VOLUMEN").toString().trim());
	    	 jTFTelefono.setText(((IntapTable)table).getValueByColName(fila,"TELEFONO").toString().trim());
		     jTFDireccion.setText( ((IntapTable)table).getValueByColName(fila,"DIRECCIÓN").toString().trim());
		}
		/**
		 *  mediante la funcion Keylistener me posiciono en el siguiente registro
		 * para trabajar con el despues
		 * @param table , posFila
		 */
		public void upRow(JTable table, int posFila)
		{
			try{
				DecimalFormat dispFormat = new DecimalFormat("#,###.00");
				table.setRowSelectionInterval(posFila,posFila);
				int fila=posFila;
				posActualFila=fila;
				 double cantidad=0;
				 try{
					 cantidad=new Double(((IntapTable)table).getValueByColName(fila,"CANTIDAD").toString().trim()).doubleValue();
				 }catch(NumberFormatException e){}
				  item=((IntapTable)table).getValueByColName(fila,"ITEM").toString().trim();
				  codProducto=((IntapTable)table).getValueByColName(fila,"CÓD. ARTÍCULO").toString().trim();
				  desProducto=((IntapTable)table).getValueByColName(fila,"DESCRIPCIÓN ARTÍCULO").toString().trim();
				  unidadMedida=((IntapTable)table).getValueByColName(fila,"U/M").toString().trim();
				  numOrdcompra=((IntapTable)table).getValueByColName(fila,"NUMORDENCOMPRA").toString().trim();
				  tipoArticulo=((IntapTable)table).getValueByColName(fila,"TIPO ARTÍCULO").toString().trim();
				  	
	
				 jtfIdArtic.setText(((IntapTable)table).getValueByColName(fila,"IDARTICULO").toString().trim());
		    	 jTFCodArtic.setText(((IntapTable)table).getValueByColName(fila,"CÓD. ARTÍCULO").toString().trim());
		    	 jTFDescArtic.setText(desProducto);
		    	 jTFCantidad.setText(dispFormat.format(cantidad));
		    	 jTFResponsable.setText( ((IntapTable)table).getValueByColName(fila,"RESPONSABLE").toString().trim());
		    	 jCBTipArtic.setEditable(true);
		    	 jCBTipArtic.setSelectedItem(((IntapTable)table).getValueByColName(fila,"TIPO ARTÍCULO").toString().trim());
		    	 jCBTipArtic.repaint();
		    	 jCBTipArtic.setEditable(false);
		    	 jTFUnidMedida.setText( ((IntapTable)table).getValueByColName(fila,"U/M").toString().trim());
		    	 jTFPeso.setDoubleValue(((IntapTable)table).getValueByColName(fila,"PESO").toString().trim());
		    	 jTFVolumen.setDoubleValue( ((IntapTable)table).getValueByColName(fila,"VOLUMEN").toString().trim());
		    	 jTFTelefono.setText(((IntapTable)table).getValueByColName(fila,"TELEFONO").toString().trim());
			     jTFDireccion.setText( ((IntapTable)table).getValueByColName(fila,"DIRECCIÓN").toString().trim());
			}catch(Exception e){
				e.printStackTrace();
				
			}
		}
		
		public void previousPage(){}

		public void nextPage(){}
		
		public void informOperationToAdmin(String msg){}
		
		public TableSorter getSorter(){
			return sorter;
		}
		
		public void setSorter(TableSorter sorter){
			this.sorter=sorter;
		}
		
		protected String getSqlArticulos(){
			String sql=DlloConsInventHelper.getSqlArticulos();
			return sql;
		}
		protected String getSqlArticulosRech(){
			String sql=dcRems.getSqlArticulosRech();
			return sql;
		}
		protected String getSqlUnidadesMedida(){
			return DlloConsInventHelper.getSqlUnidadesMedidas();
		}
		
		public String sqlProveedores(){
			return dcRems.sqlProveedores();
		}
		public ComboModelForComboBoxNColumns cargarTipoArticulo(){
			String [][] values={
				        {"RCH", "De Rechazo"},
				        {"PAR", "Particular"}
				};
			return new ComboModelForComboBoxNColumns (values);
		}
		public ComboModelForComboBoxNColumns cargarTipoEnvio(){
			String [][] values={
				        {"A", "Aereo"},
				        {"T", "Terrestre"}
				};
			return new ComboModelForComboBoxNColumns (values);
		}
		public void deleteDetalle(){
			try {
				dcRems.eliminarDetalle(numRemision, item);
				nuevo();
				select();
			} catch (SQLException e) {
				JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "No se logró eliminar el registro", "Remison BAgre-Medellin", JOptionPane.ERROR_MESSAGE);
				logs.error("no se logró eliminar registro",e);
				e.printStackTrace();
			}
		}
		
	}
	/**
	 * Constructor del panel de remisión
	 */
	public PaneRemision(String id,JIFRmbmen padre,RmbmenTO remisionTO, int tipo) {
		super();
		logs=Logger.getLogger(PaneRemision.class);
		setId(id);
		this.remisionTO=remisionTO;
		this.tipo=tipo;
		this.padre=padre;
		controlador=new ControlPanelRemision(id);
		sorter=controlador.getSorter();
		registro=new HashMap();
		initialize();
		
	}
	
	public PaneRemision(String id,int tipo, String param) {
		super();
		logs=Logger.getLogger(PaneRemision.class);
		setId(id);
		this.tipo=tipo;
		controlador=new ControlPanelRemision(id);
		sorter=controlador.getSorter();
		registro=new HashMap();
		initialize();
		
	}	

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		GridBagConstraints consGridBagConstraints19 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints20 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints21 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints22 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints23 = new GridBagConstraints();

		consGridBagConstraints22.insets = new Insets(1, 5, 0, 9);
		consGridBagConstraints22.gridy = 1;
		consGridBagConstraints22.gridx = 0;
		consGridBagConstraints22.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints22.weightx = 1.0D;
		consGridBagConstraints21.insets = new Insets(1, 5, 0, 10);
		consGridBagConstraints21.gridy = 4;
		consGridBagConstraints21.gridx = 0;
		consGridBagConstraints21.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints21.weightx = 1.0D;
		consGridBagConstraints19.insets = new Insets(1, 5, 0, 9);
		consGridBagConstraints19.ipadx = 1;
		consGridBagConstraints19.fill = GridBagConstraints.BOTH;
		consGridBagConstraints19.weighty = 1.0;
		consGridBagConstraints19.weightx = 1.0;
		consGridBagConstraints19.gridy = 2;
		consGridBagConstraints19.gridx = 0;
		consGridBagConstraints20.insets = new Insets(1, 5, 5, 110);
		consGridBagConstraints20.gridy = 5;
		consGridBagConstraints20.gridx = 0;
		consGridBagConstraints23.insets = new Insets(1, 5, 0, 10);
		consGridBagConstraints23.gridy = 3;
		consGridBagConstraints23.gridx = 0;
		consGridBagConstraints23.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints23.weightx = 1.0D;

		
		this.setLayout(new GridBagLayout());
		this.add(getJScrollPane(), consGridBagConstraints19);
		this.add(getJPanel2(), consGridBagConstraints20);
		this.add(getJPanel1(), consGridBagConstraints21);
		this.add(getJPanel3(), consGridBagConstraints22);
		this.add(getJPanel4(),consGridBagConstraints23);
		this.setSize(668,617);

		this.setName("Desapachar");
		this.setPreferredSize(new Dimension(668,581));
		this.setMinimumSize(new Dimension(668,581));
		this.setMaximumSize(new Dimension(869,576));
		getJtfIdArtic();
		// In consultation mode the stored header values are shown. Every direct child of the three
		// input panels is then disabled, so the remision cannot be changed from here.
		if((remisionTO!=null)&&(tipo==TIPO_CONSULTA)){
			idEmptran=remisionTO.getEmprtrans();
			jTFEmprTrans.setText((remisionTO.getEmprtransDesc()!=null)?remisionTO.getEmprtransDesc():"");
			jTFTransportador.setText(remisionTO.getTrnsptdor());
			jTFPlaca.setText((remisionTO.getPlaca()!=null)?remisionTO.getPlaca():"");
			// Same temporary editable toggle, so the stored shipment type can be selected.
			jCBTipoEnvio.setEditable(true);
			jCBTipoEnvio.setSelectedItem((remisionTO.getTipoenvio()!=null)?remisionTO.getTipoenvio():"");
			jCBTipoEnvio.setEditable(false);
			jTFObservaciones.setText(remisionTO.getObservaciones());
			for(int i=0;i<jPanel1.getComponentCount();i++){
				jPanel1.getComponent(i).setEnabled(false);
			}	
			for(int i=0;i<jPanel3.getComponentCount();i++){
				jPanel3.getComponent(i).setEnabled(false);
			}				
			for(int i=0;i<jPanel4.getComponentCount();i++){
				jPanel4.getComponent(i).setEnabled(false);
			}
		}
	}

	/**
	 * This method initializes jDescArticulo	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJDescArticulo() {
		if (jDescArticulo == null) {
			jDescArticulo = new JLabel();
			jDescArticulo.setText("Descripción Artículo");
			jDescArticulo.setPreferredSize(new Dimension(220,14));
			jDescArticulo.setMinimumSize(new Dimension(220,14));
			jDescArticulo.setMaximumSize(new Dimension(220,14));
		}
		return jDescArticulo;
	}

	/**
	 * This method initializes jTFDescArtic	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFDescArtic() {
		if (jTFDescArtic == null) {
			jTFDescArtic = new IntapTextfield();
			jTFDescArtic.setPreferredSize(new Dimension(220,20));
			jTFDescArtic.setMinimumSize(new Dimension(220,20));
			jTFDescArtic.setMaximumSize(new Dimension(220,20));
			jTFDescArtic.setMayuscula(true);
			jTFDescArtic.setRequerido(true);
			jTFDescArtic.setName("Descripción Artículo");
			jTFDescArtic.setLongitud(50);
		}
		return jTFDescArtic;
	}

	/**
	 * This method initializes jTRegistros	
	 * 	
	 * @return com.intap.intap.gui.tables.IntapTable	
	 */
	private IntapTable getJTRegistros() {
		if (jTRegistros == null) {
			jTRegistros = new IntapTable();
			// Built on the sorter so header clicks reorder the rows. Mouse release loads the
			// chosen row into the form.
			jTRegistros =  new IntapTable(sorter);
			tamanoColumnas(jTRegistros);
			sorter.setTableHeader(jTRegistros.getTableHeader());
			jTRegistros.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
			jTRegistros.addMouseListener(new java.awt.event.MouseAdapter() {
				public void mouseReleased(MouseEvent e) {
					controlador.upRow(jTRegistros);
				}
			});
			jTRegistros.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			jTRegistros.setVerifyInputWhenFocusTarget(false);
			jTRegistros.setAutoResizeMode(IntapTable.AUTO_RESIZE_OFF);
			jTRegistros.setName("registros");
		}
		return jTRegistros;
	}

	/**
	 * Columns 0, 3, 12 and 13 are hidden by setting their width to zero. Indices at or beyond the
	 * column count are skipped, so a shorter result set does not throw.
	 */
	private void tamanoColumnas(IntapTable table){
        table.autoSizeColumnWidth();
        int []ocultos={0,3,12,13};
        int totCols=table.getColumnCount();
        for(int i=0;i<ocultos.length;i++){
        	if(ocultos[i]<totCols){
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
			jScrollPane.setViewportView(getJTRegistros());
			jScrollPane.setPreferredSize(new Dimension(653,293));
			jScrollPane.setMinimumSize(new Dimension(653,293));
			jScrollPane.setMaximumSize(new Dimension(653,293));
		}
		return jScrollPane;
	}

	
	/**
	 * This method initializes jPanel2	
	 * 	
	 * @return javax.swing.JPanel	
	 */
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
			jPanel2.setPreferredSize(new Dimension(553,45));
			jPanel2.setMinimumSize(new Dimension(553,45));
			jPanel2.setMaximumSize(new Dimension(553,45));
		}
		return jPanel2;
	}

	/**
	 * This method initializes jLabelUsr	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelUsr() {
		if (getJLabelUsr == null) {
			getJLabelUsr = new JLabel();
			getJLabelUsr.setText("Usuario:");
			getJLabelUsr.setPreferredSize(new Dimension(53,16));
			getJLabelUsr.setMinimumSize(new Dimension(53,16));
			getJLabelUsr.setMaximumSize(new Dimension(53,16));
		}
		return getJLabelUsr;
	}

	/**
	 * This method initializes jLabel3	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel3() {
		if (jLabel3 == null) {
			jLabel3 = new JLabel();
			jLabel3.setText("Fecha:");
			jLabel3.setPreferredSize(new Dimension(53,15));
			jLabel3.setMinimumSize(new Dimension(53,15));
		}
		return jLabel3;
	}

	/**
	 * This method initializes jLBUsuario	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBUsuario() {
		if (jLBUsuario == null) {
			jLBUsuario = new JLabel();
			jLBUsuario.setText(VentanaLogueo.usuario);
			jLBUsuario.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLBUsuario.setPreferredSize(new Dimension(133,16));
			jLBUsuario.setMinimumSize(new Dimension(133,16));
		}
		return jLBUsuario;
	}

	/**
	 * This method initializes jLBFechaSt	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBFechaSt() {
		if (jLBFechaSt == null) {
			jLBFechaSt = new JLabel();
			try {
				// The date comes from the database clock. If that query fails, the local clock is
				// used instead.
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(),"/",false));
			} catch (SQLException e) {
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis()),"/",false));
				e.printStackTrace();
			}
			jLBFechaSt.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLBFechaSt.setPreferredSize(new Dimension(133,15));
			jLBFechaSt.setMinimumSize(new Dimension(133,15));
			jLBFechaSt.setMaximumSize(new Dimension(133,15));
		}
		return jLBFechaSt;
	}

	/**
	 * The result of insert() is not used here. Errors are reported to the user inside insert()
	 * itself.
	 */
	protected void guardar(){
		controlador.insert();
	}
	
	protected void buscar(){controlador.select();}
	
	protected void nuevo(){controlador.nuevo();}
	
	/**
	 * Deletes only when a detail row has been loaded and the user confirms with Yes.
	 */
	protected void eliminar(){
		if((item!=null)&&(item.trim().length()>0)&&(JOptionPane.showConfirmDialog(this,"¿Esta seguro que desea eliminar?, \n" 
				+"Elija No para regresar y verificar los datos","Eliminar Registro",JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)){
			controlador.deleteDetalle();		
		}
	}
	
	protected void atras(){controlador.previousPage();}
	
	protected void siguiente(){controlador.nextPage();}

	protected void upRow(){controlador.upRow(jTRegistros);}
	
	/**
     * 
     * @param id
     * @param tipo
     * @param param
     * @return PaneRemision
     */
    public static synchronized PaneRemision getInstance(String id, int tipo,String param)
    {
        // Each call builds a new panel and replaces the shared static instance. selectAll() then
        // loads every detail row with no permission or remision filter.
        panelRequisiciones = new PaneRemision(id,tipo,param);
        panelRequisiciones.controlador.selectAll();
        
        setExitoso(0);
        return panelRequisiciones;
    }


	/**
	 * Método para obtener el valor del key solicitado
	 * @param key
	 * @return
	 */
	public static String getValue(String key){
	    String dato = null;
	    if(registro != null){
	        Object valor = registro.get(key);
	        if(valor != null)
	            dato = valor.toString();
	    }
	    return dato;
	}
	/**
	 * Limpia hashmap
	 * 
	 */
	public static void clear(){
	    registro=null;
	}
	
	public static int getExitoso(){
	    return exitoso;
	}
	
	/**
	 * The report is printed only when this panel created a new header. The dialog is reached four
	 * parents up, so this assumes the panel sits at that depth inside an IntapPopupDialog.
	 */
	public void cerrar(){
	    if(creoNuevaRemision){
	    	ControlInfRemision ctrlInf=new ControlInfRemision();
	    	ctrlInf.imprimir(numRemision,controlador.conGui);
	    }
	    IntapPopupDialog cd=(IntapPopupDialog) getParent().getParent().getParent().getParent();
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
	
	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(String id) {
		this.id = id;
	}
	
	
	public static void setExitoso(int valor){
	    exitoso=valor;
	}


	/**
	 * This method initializes jButton2	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButton2() {
		if (jButton2 == null) {
			jButton2 = new JButton();
			jButton2.setText("...");
			jButton2.setPreferredSize(new Dimension(20,20));
			jButton2.setMinimumSize(new Dimension(20,20));
			jButton2.setMaximumSize(new Dimension(20,20));
			jButton2.setVerifyInputWhenFocusTarget(false);
			jButton2.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// For RCH, or when no type is chosen, articles come from the rejections query
					// with columns 0, 4 and 5 hidden. For PAR the general article query is used,
					// hiding 0, 3 and 4.
					String sqlArticulos=null;
					sqlArticulos =controlador.getSqlArticulosRech();
					int []ocultos={0,4,5};
					if((jCBTipArtic.getSelectedItem()!=null)&&
							(jCBTipArtic.getSelectedItem().toString().trim().length()>0)&&(jCBTipArtic.getSelectedItem().toString().trim().equals("PAR"))){
						sqlArticulos =controlador.getSqlArticulos();
						int[] ocultEditable={0,3,4};
						ocultos=ocultEditable;
					}
					PanelStandard pstand = new PanelStandard(sqlArticulos, "art.CODIGOARTICULO", "art.DESCRIPCION", "CÓDIGO", "DESCRIPCIÓN", "", "Código", "Descripción", ocultos, VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Artículos");
					// Clearing the pick also drops the rejection and purchase-order numbers tied
					// to the previous article.
					if(pstand.isLimpiar()){
						jTFCodArtic.setText("");
						jTFDescArtic.setText("");
						jtfIdArtic.setText("");
						jTFPeso.setValue(null);
						jTFVolumen.setValue(null);
						numRechazo="";
						numOrdcompra="";
					}
					else if((pstand.registro.get("ID")!=null)||(pstand.registro.get("NÚMERO RECHAZO")!=null)){
					    if(pstand.registro.get("ID")!=null){
					    	jtfIdArtic.setText( pstand.registro.get("ID")+"");
					    }
					    if(pstand.registro.get("NÚMERO RECHAZO")!=null){
						    numRechazo= pstand.registro.get("NÚMERO RECHAZO").toString();
					    }
						
						if(pstand.registro.get("NÚMERO OC")!=null){
							numOrdcompra= pstand.registro.get("NÚMERO OC").toString();
					    }
					    jTFCodArtic.setText((String)pstand.registro.get("CÓDIGO"));
					    jTFDescArtic.setText((String)pstand.registro.get("DESCRIPCIÓN"));
					    String [] pesoVol={"",""};
						// If the lookup fails, weight and volume are set from the empty defaults.
						try {
							pesoVol=DlloConsDsmdde.getInstance().getPesoVolumenArtic(jtfIdArtic.getText());
						} catch (SQLException e1) {
							e1.printStackTrace();
						}
					    jTFPeso.setDoubleValue(pesoVol[0]);
					    jTFVolumen.setDoubleValue(pesoVol[1]);
					} 
					refrescarToolbar();
				}
			});
		}
		return jButton2;
	}
	/**
	 * This method initializes jLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel() {
		if (jLabel == null) {
			jLabel = new JLabel();
			jLabel.setText("Cód. Artículo");
			jLabel.setPreferredSize(new Dimension(116,14));
			jLabel.setMinimumSize(new Dimension(116,14));
			jLabel.setMaximumSize(new Dimension(116,14));
		}
		return jLabel;
	}

	/**
	 * This method initializes jTFCodArtic	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFCodArtic() {
		if (jTFCodArtic == null) {
			jTFCodArtic = new IntapTextfield();
			jTFCodArtic.setPreferredSize(new Dimension(95,20));
			jTFCodArtic.setMinimumSize(new Dimension(95,20));
			jTFCodArtic.setMaximumSize(new Dimension(95,20));
			jTFCodArtic.setName("Cód. Artículo");
			jTFCodArtic.setTipo(1);
			jTFCodArtic.setLongitud(12);
			jTFCodArtic.setEditable(true);
		}
		return jTFCodArtic;
	}

	/**
	 * This method initializes jTFCantidad	
	 * 	
	 * @return co.com.belnobex.mineros.gui.MinerosValorTextfield	
	 */
	private  MinerosValorTextfield getJTFCantidad() {
		if (jTFCantidad == null) {
			jTFCantidad = new  MinerosValorTextfield(7,2);
			jTFCantidad.setPreferredSize(new Dimension(82,20));
			jTFCantidad.setMinimumSize(new Dimension(82,20));
			jTFCantidad.setMaximumSize(new Dimension(82,20));
			jTFCantidad.setName("Cantidad");
			jTFCantidad.setTipo(1);
			jTFCantidad.setLongitud(10);
			// Quantity is limited to 0 through 9999999, with the (7,2) arguments given to the
			// field.
			jTFCantidad.setLimiteInferior(0);
			jTFCantidad.setLimiteSuperior(9999999);
			jTFCantidad.setRequerido(true);
			jTFCantidad.addFocusListener(new FocusListener(){
			    public void focusLost(FocusEvent e){
					//	si queda en blanco, se carga con nulo
			    	if(jTFCantidad.getText().trim().length()==0){
			    		jTFCantidad.setValue(null);
			    	}
				}
				public void focusGained(FocusEvent e){}
			});
			// Enter in Cantidad loads the next grid row and keeps focus in Cantidad. cdpadre must
			// already be set through setCdpadre, or this throws.
			jTFCantidad.addKeyListener(new KeyAdapter(){
				public void keyTyped(KeyEvent e){
					if (e.getKeyChar()==KeyEvent.VK_ENTER) {					
						// Stops the dialog from closing on Enter while rows are being walked.
						cdpadre.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
						controlador.upRow(jTRegistros,posActualFila+1);
						jTFCantidad.requestFocus();
					}
				}
			});
		}
		return jTFCantidad;
	}

	/**
	 * This method initializes jLabel6	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel6() {
		if (jLabel6 == null) {
			jLabel6 = new JLabel();
			jLabel6.setText("Cantidad");
			jLabel6.setPreferredSize(new Dimension(82,14));
			jLabel6.setMinimumSize(new Dimension(82,14));
			jLabel6.setMaximumSize(new Dimension(82,14));
		}
		return jLabel6;
	}
	
	/**
	 * Verifica que los valores registrados en el panel sean correctos y cumplan las condiciones especificadas.
	 * @param jPanel
	 * @return
	 */
	public final boolean isOKAllFields(JPanel jPanel) {
		boolean b = true;
		Component panel[] = jPanel.getComponents();
		for (int i = 0; i < panel.length; i++) {
			try {
				if (panel[i] instanceof JPanel) {
					//	para los datepickers...
					if(panel[i] instanceof JDateChooser) {
						if(!((JDateChooser)panel[i]).runValidation()) {
							b = false;
							return b;
						}
					}
					if (!isOKAllFields((JPanel)panel[i])) {
						b = false;
						return b;
					}
				} else if(!isOKIntapComboOrTextField(panel[i])){
						b = false;
						return b;				
				}
			} catch (ClassCastException e) {
				e.printStackTrace();
			}
		}
		return b;
	}	
	
	/**
	 * Verifica la validacion de los IntapComboBox y campos de texto
	 * @param componente
	 * @return
	 */
	private boolean isOKIntapComboOrTextField(Component componente) {
		boolean b = true;
		String nombre=componente.getName();
		try {
			if (componente instanceof IntapTextfield) {
				if (!((IntapTextfield) componente).runValidate()) {
					b = false;
				}
			}else if (componente instanceof IntapComboBox) {
				if (!((IntapComboBox) componente).runValidation()) {
					b = false;
				}
			} else if(componente instanceof IntapFormattedTextField) {
				if (!((IntapFormattedTextField) componente)
						.runValidate()) {
					b = false;
				}
			}
		} catch (ClassCastException e) {
			e.printStackTrace();
		}
		return b;
	}


	/**
	 * This method initializes jPanel1	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel1() {
		if (jPanel1 == null) {
			jPanel1 = new JPanel();
			GridBagConstraints consGridBagConstraints13 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints12 = new GridBagConstraints();
			consGridBagConstraints13.insets = new Insets(2, 5, 7, 357);
			consGridBagConstraints13.ipadx = 1;
			consGridBagConstraints13.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints13.weightx = 1.0D;
			consGridBagConstraints13.gridy = 1;
			consGridBagConstraints13.gridx = 0;
			consGridBagConstraints12.insets = new Insets(2, 5, 1, 358);
			consGridBagConstraints12.gridy = 0;
			consGridBagConstraints12.gridx = 0;
			consGridBagConstraints12.anchor = GridBagConstraints.WEST;
			jPanel1.setLayout(new GridBagLayout());
			jPanel1.add(getJLabel7(), consGridBagConstraints12);
			jPanel1.add(getJTFObservaciones(), consGridBagConstraints13);
			jPanel1.setPreferredSize(new Dimension(653,50));
			jPanel1.setMinimumSize(new Dimension(653,50));
			jPanel1.setMaximumSize(new Dimension(653,50));
		}
		return jPanel1;
	}

	/**
	 * This method initializes jLabel7	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel7() {
		if (jLabel7 == null) {
			jLabel7 = new JLabel();
			jLabel7.setText("Observaciones");
			jLabel7.setPreferredSize(new Dimension(290,18));
			jLabel7.setMinimumSize(new Dimension(290,18));
			jLabel7.setMaximumSize(new Dimension(290,18));
		}
		return jLabel7;
	}

	/**
	 * This method initializes jTFObservaciones	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFObservaciones() {
		if (jTFObservaciones == null) {
			jTFObservaciones = new IntapTextfield();
			jTFObservaciones.setPreferredSize(new Dimension(290,20));
			jTFObservaciones.setMinimumSize(new Dimension(290,20));
			jTFObservaciones.setMaximumSize(new Dimension(290,20));
			jTFObservaciones.setLongitud(500);
			jTFObservaciones.setName("Observaciones");
		}
		return jTFObservaciones;
	}

	
	public void  mensajeEmergente(String texto,String titulo){
		JOptionPane.showMessageDialog(this, texto,titulo,JOptionPane.ERROR_MESSAGE);
	}
	public IntapPopupDialog getCdpadre() {
		return cdpadre;
	}
	public void setCdpadre(IntapPopupDialog cdpadre) {
		this.cdpadre = cdpadre;
		// The parent dialog is always resized to 668x581 when attached.
		this.cdpadre.setSize(668,581);
	}
	/**
	 * Resets the dialog toolbar, then enables positions 0 and 4 only for TIPO_NUEVA. Positions 1,
	 * 6 and 7 are always enabled and 2 is always disabled.
	 */
	public void refrescarToolbar(){
		cdpadre.reiniciaToolbar();
		if(tipo==TIPO_NUEVA){
			cdpadre.cambiarEstado(0,true);
			cdpadre.cambiarEstado(4, true);
			cdpadre.cambiarEstado(1, true);
			cdpadre.cambiarEstado(6, true);
			cdpadre.cambiarEstado(7, true);
			cdpadre.cambiarEstado(2, false);		
		}
		else{
			cdpadre.cambiarEstado(0,false);
			cdpadre.cambiarEstado(4, false);
			cdpadre.cambiarEstado(1, true);
			cdpadre.cambiarEstado(6, true);
			cdpadre.cambiarEstado(7, true);
			cdpadre.cambiarEstado(2, false);	
		}
		
	}

	/**
	 * This method initializes jPanel3	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel3() {
		if (jPanel3 == null) {
			jPanel3 = new JPanel();
			GridBagConstraints consGridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints5 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints6 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints8 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints9 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints7 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints10 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints11 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints12 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints13 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints14 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints16 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints17 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints15 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints19 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints18 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints20 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints22 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints21 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints23 = new GridBagConstraints();
			consGridBagConstraints14.insets = new Insets(2, 2, 0, 1);
			consGridBagConstraints14.gridy = 2;
			consGridBagConstraints14.gridx = 4;
			consGridBagConstraints6.insets = new Insets(7, 2, 0, 1);
			consGridBagConstraints6.gridwidth = 2;
			consGridBagConstraints6.gridy = 0;
			consGridBagConstraints6.gridx = 3;
			consGridBagConstraints1.insets = new Insets(7, 2, 0, 3);
			consGridBagConstraints1.gridwidth = 2;
			consGridBagConstraints1.gridy = 0;
			consGridBagConstraints1.gridx = 1;
			consGridBagConstraints4.insets = new Insets(1, 2, 7, 0);
			consGridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints4.weightx = 1.0D;
			consGridBagConstraints4.gridy = 3;
			consGridBagConstraints4.gridx = 7;
			consGridBagConstraints7.insets = new Insets(1, 2, 1, 1);
			consGridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints7.weightx = 1.0D;
			consGridBagConstraints7.gridwidth = 2;
			consGridBagConstraints7.gridy = 1;
			consGridBagConstraints7.gridx = 3;
			consGridBagConstraints3.insets = new Insets(1, 1, 1, 2);
			consGridBagConstraints3.gridy = 1;
			consGridBagConstraints3.gridx = 2;
			consGridBagConstraints5.insets = new Insets(2, 2, 0, 0);
			consGridBagConstraints5.gridy = 2;
			consGridBagConstraints5.gridx = 7;
			consGridBagConstraints13.insets = new Insets(2, 2, 0, 1);
			consGridBagConstraints13.gridy = 2;
			consGridBagConstraints13.gridx = 3;
			consGridBagConstraints2.insets = new Insets(1, 2, 1, 1);
			consGridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints2.weightx = 1.0D;
			consGridBagConstraints2.gridy = 1;
			consGridBagConstraints2.gridx = 1;
			consGridBagConstraints9.insets = new Insets(2, 2, 0, 1);
			consGridBagConstraints9.gridwidth = 2;
			consGridBagConstraints9.gridy = 2;
			consGridBagConstraints9.gridx = 5;
			consGridBagConstraints8.insets = new Insets(1, 2, 7, 0);
			consGridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints8.weightx = 1.0D;
			consGridBagConstraints8.gridy = 3;
			consGridBagConstraints8.gridx = 5;
			consGridBagConstraints12.insets = new Insets(7, 1, 0, 2);
			consGridBagConstraints12.gridy = 0;
			consGridBagConstraints12.gridx = 0;
			consGridBagConstraints12.anchor = GridBagConstraints.WEST;
			consGridBagConstraints20.insets = new Insets(1, 2, 7, 1);
			consGridBagConstraints20.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints20.weightx = 1.0D;
			consGridBagConstraints20.gridy = 3;
			consGridBagConstraints20.gridx = 1;
			consGridBagConstraints9.anchor = GridBagConstraints.WEST;
			consGridBagConstraints6.anchor = GridBagConstraints.WEST;
			consGridBagConstraints1.anchor = GridBagConstraints.WEST;
			consGridBagConstraints16.insets = new Insets(1, 2, 7, 1);
			consGridBagConstraints16.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints16.weightx = 1.0D;
			consGridBagConstraints16.gridy = 3;
			consGridBagConstraints16.gridx = 4;
			consGridBagConstraints11.insets = new Insets(1, 1, 1, 2);
			consGridBagConstraints11.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints11.weightx = 1.0D;
			consGridBagConstraints11.gridy = 1;
			consGridBagConstraints11.gridx = 0;
			consGridBagConstraints15.insets = new Insets(1, 2, 7, 1);
			consGridBagConstraints15.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints15.weightx = 1.0D;
			consGridBagConstraints15.gridy = 3;
			consGridBagConstraints15.gridx = 3;
			consGridBagConstraints10.insets = new Insets(1, 0, 7, 1);
			consGridBagConstraints10.gridy = 3;
			consGridBagConstraints10.gridx = 6;
			consGridBagConstraints23.insets = new Insets(2, 2, 0, 3);
			consGridBagConstraints23.gridwidth = 2;
			consGridBagConstraints23.gridy = 2;
			consGridBagConstraints23.gridx = 1;
			consGridBagConstraints23.anchor = GridBagConstraints.WEST;
			consGridBagConstraints17.insets = new Insets(1, 2, 1, 0);
			consGridBagConstraints17.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints17.weightx = 1.0D;
			consGridBagConstraints17.gridwidth = 3;
			consGridBagConstraints17.gridy = 1;
			consGridBagConstraints17.gridx = 5;
			consGridBagConstraints19.insets = new Insets(1, 1, 7, 2);
			consGridBagConstraints19.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints19.weightx = 1.0D;
			consGridBagConstraints19.gridy = 3;
			consGridBagConstraints19.gridx = 0;
			consGridBagConstraints14.anchor = GridBagConstraints.WEST;
			consGridBagConstraints5.anchor = GridBagConstraints.WEST;
			consGridBagConstraints21.insets = new Insets(1, 1, 7, 2);
			consGridBagConstraints21.gridy = 3;
			consGridBagConstraints21.gridx = 2;
			consGridBagConstraints22.insets = new Insets(2, 1, 0, 2);
			consGridBagConstraints22.gridy = 2;
			consGridBagConstraints22.gridx = 0;
			consGridBagConstraints22.anchor = GridBagConstraints.WEST;
			consGridBagConstraints18.insets = new Insets(7, 2, 0, 0);
			consGridBagConstraints18.gridwidth = 3;
			consGridBagConstraints18.gridy = 0;
			consGridBagConstraints18.gridx = 5;
			consGridBagConstraints18.anchor = GridBagConstraints.WEST;
			consGridBagConstraints13.anchor = GridBagConstraints.WEST;
			jPanel3.setLayout(new GridBagLayout());
			jPanel3.add(getJLabel(), consGridBagConstraints1);
			jPanel3.add(getJTFCodArtic(), consGridBagConstraints2);
			jPanel3.add(getJButton2(), consGridBagConstraints3);
			jPanel3.add(getJTFCantidad(), consGridBagConstraints4);
			jPanel3.add(getJLabel6(), consGridBagConstraints5);
			jPanel3.add(getJDescArticulo(), consGridBagConstraints6);
			jPanel3.add(getJTFDescArtic(), consGridBagConstraints7);
			jPanel3.add(getJTFUnidMedida(), consGridBagConstraints8);
			jPanel3.add(getJLabel2(), consGridBagConstraints9);
			jPanel3.add(getJButton(), consGridBagConstraints10);
			jPanel3.add(getJCBTipArtic(), consGridBagConstraints11);
			jPanel3.add(getJLabel5(), consGridBagConstraints12);
			jPanel3.add(getJLabel15(), consGridBagConstraints13);
			jPanel3.add(getJLabel16(), consGridBagConstraints14);
			jPanel3.add(getJTFPeso(), consGridBagConstraints15);
			jPanel3.add(getJTFVolumen(), consGridBagConstraints16);
			jPanel3.add(getJTFResponsable(), consGridBagConstraints17);
			jPanel3.add(getJLBResponsables(), consGridBagConstraints18);
			jPanel3.add(getJTFTelefono(), consGridBagConstraints19);
			jPanel3.add(getJTFDireccion(), consGridBagConstraints20);
			jPanel3.add(getJBTDireccion(), consGridBagConstraints21);
			jPanel3.add(getJLabel1(), consGridBagConstraints22);
			jPanel3.add(getJLabel4(), consGridBagConstraints23);
			jPanel3.setBorder(BorderFactory.createTitledBorder(null, "", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.BOLD, 12), new Color(51, 51, 51)));
			jPanel3.setPreferredSize(new Dimension(654,97));
			jPanel3.setMinimumSize(new Dimension(654,97));
			jPanel3.setMaximumSize(new Dimension(654,97));
		}
		return jPanel3;
	}

	/**
	 * This method initializes jTFUnidMedida	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFUnidMedida() {
		if (jTFUnidMedida == null) {
			jTFUnidMedida = new IntapTextfield();
			jTFUnidMedida.setPreferredSize(new Dimension(101,20));
			jTFUnidMedida.setMinimumSize(new Dimension(101,20));
			jTFUnidMedida.setMaximumSize(new Dimension(101,20));
			jTFUnidMedida.setRequerido(true);
			jTFUnidMedida.setName("Unidad De Medida");
			jTFUnidMedida.setEditable(false);
		}
		return jTFUnidMedida;
	}

	/**
	 * This method initializes jLabel2	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel2() {
		if (jLabel2 == null) {
			jLabel2 = new JLabel();
			jLabel2.setText("Unidad De Medida");
			jLabel2.setPreferredSize(new Dimension(121,14));
			jLabel2.setMinimumSize(new Dimension(121,14));
			jLabel2.setMaximumSize(new Dimension(121,14));
		}
		return jLabel2;
	}

	/**
	 * This method initializes jButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButton() {
		if (jButton == null) {
			jButton = new JButton();
			jButton.setText("...");
			jButton.setPreferredSize(new Dimension(20,20));
			jButton.setMinimumSize(new Dimension(20,20));
			jButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					String sqlArticulos=null;
					sqlArticulos =controlador.getSqlUnidadesMedida();
					int []ocultos={0};
					PanelStandard pstand = new PanelStandard(sqlArticulos, "CODIGOUNIDAD", "DESCRIPCION", "CÓDIGO", "DESCRIPCIÓN", "char", "Código", "Descripción", ocultos, VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Unidades de medida");
					// Any result without an ID clears the unit field and idUnidad.
					if (pstand.registro.get("ID")!=null) {
						jTFUnidMedida.setText((String)pstand.registro.get("CÓDIGO"));
						idUnidad =(String)pstand.registro.get("ID");
					}
					else{
						jTFUnidMedida.setText("");
						idUnidad="";
					}
					refrescarToolbar();
				}
			});
		}
		return jButton;
	}

	/**
	 * This method initializes jCBTipArtic	
	 * 	
	 * @return com.intap.intap.gui.comboBox.IntapComboBox	
	 */
	private IntapComboBox getJCBTipArtic() {
		if (jCBTipArtic == null) {
			jCBTipArtic = new IntapComboBox();
			jCBTipArtic = new IntapComboBox(controlador.cargarTipoArticulo());
			jCBTipArtic.setEnabled(true);
			jCBTipArtic.setEditable(false);
			jCBTipArtic.setPreferredSize(new Dimension(89,20));
			jCBTipArtic.setMinimumSize(new Dimension(89,20));
			jCBTipArtic.setMaximumSize(new Dimension(89,20));
			jCBTipArtic.setName("Tipo Artículo");
			jCBTipArtic.setRequerido(true);
		}
		return jCBTipArtic;
	}

	/**
	 * This method initializes jLabel5	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel5() {
		if (jLabel5 == null) {
			jLabel5 = new JLabel();
			jLabel5.setText("Tipo Artículo");
			jLabel5.setMinimumSize(new Dimension(89,14));
			jLabel5.setMaximumSize(new Dimension(89,14));
			jLabel5.setPreferredSize(new Dimension(89,14));
		}
		return jLabel5;
	}

	public IntapTextfield getJtfIdArtic() {
		if(jtfIdArtic==null){
			jtfIdArtic= new IntapTextfield();
		}
		return jtfIdArtic;
	}

	/**
	 * This method initializes jPanel4	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel4() {
		if (jPanel4 == null) {
			jPanel4 = new JPanel();
			GridBagConstraints consGridBagConstraints24 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints31 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints24A = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints35 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints36 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints37 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints38 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints39 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints310 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints311 = new GridBagConstraints();
			consGridBagConstraints24.insets = new Insets(1, 1, 0, 2);
			consGridBagConstraints24.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints24.weightx = 1.0D;
			consGridBagConstraints24.gridy = 1;
			consGridBagConstraints24.gridx = 3;
			consGridBagConstraints24A.insets = new Insets(1, 0, 0, 1);
			consGridBagConstraints24A.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints24A.weightx = 1.0D;
			consGridBagConstraints24A.gridy = 1;
			consGridBagConstraints24A.gridx = 0;
			consGridBagConstraints38.insets = new Insets(1, 0, 0, 1);
			consGridBagConstraints38.gridy = 1;
			consGridBagConstraints38.gridx = 2;
			consGridBagConstraints39.insets = new Insets(1, 2, 0, 1);
			consGridBagConstraints39.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints39.weightx = 1.0D;
			consGridBagConstraints39.gridy = 1;
			consGridBagConstraints39.gridx = 4;
			consGridBagConstraints310.insets = new Insets(1, 1, 0, 6);
			consGridBagConstraints310.gridy = 1;
			consGridBagConstraints310.gridx = 5;
			consGridBagConstraints310.anchor = GridBagConstraints.WEST;
			consGridBagConstraints31.insets = new Insets(0, 0, 0, 1);
			consGridBagConstraints31.gridy = 0;
			consGridBagConstraints31.gridx = 0;
			consGridBagConstraints31.anchor = GridBagConstraints.WEST;
			consGridBagConstraints311.insets = new Insets(0, 2, 0, 6);
			consGridBagConstraints311.gridwidth = 2;
			consGridBagConstraints311.gridy = 0;
			consGridBagConstraints311.gridx = 4;
			consGridBagConstraints311.anchor = GridBagConstraints.WEST;
			consGridBagConstraints35.insets = new Insets(0, 2, 0, 1);
			consGridBagConstraints35.gridwidth = 2;
			consGridBagConstraints35.gridy = 0;
			consGridBagConstraints35.gridx = 1;
			consGridBagConstraints36.insets = new Insets(0, 1, 0, 2);
			consGridBagConstraints36.gridy = 0;
			consGridBagConstraints36.gridx = 3;
			consGridBagConstraints36.anchor = GridBagConstraints.WEST;
			consGridBagConstraints35.anchor = GridBagConstraints.WEST;
			consGridBagConstraints38.anchor = GridBagConstraints.WEST;
			consGridBagConstraints37.insets = new Insets(1, 2, 0, 0);
			consGridBagConstraints37.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints37.weightx = 1.0D;
			consGridBagConstraints37.gridy = 1;
			consGridBagConstraints37.gridx = 1;
			jPanel4.setLayout(new GridBagLayout());
			jPanel4.add(getJCBTipoEnvio(), consGridBagConstraints24A);
			jPanel4.add(getJLabel11(), consGridBagConstraints31);
			jPanel4.add(getJTFTransportador(), consGridBagConstraints37);
			jPanel4.add(getJTFPlaca(), consGridBagConstraints24);
			jPanel4.add(getJBTTransp(), consGridBagConstraints38);
			jPanel4.add(getJTFEmprTrans(), consGridBagConstraints39);
			jPanel4.add(getJBTEmpTran(), consGridBagConstraints310);
			jPanel4.add(getJLabel12(), consGridBagConstraints35);
			jPanel4.add(getJLabel13(), consGridBagConstraints36);
			jPanel4.add(getJLabel14(), consGridBagConstraints311);
			jPanel4.setBorder(BorderFactory.createTitledBorder(null,"Datos de Transporte",TitledBorder.DEFAULT_JUSTIFICATION,TitledBorder.DEFAULT_POSITION,null,null));
			jPanel4.setPreferredSize(new Dimension(653,57));
			jPanel4.setMinimumSize(new Dimension(653,57));
			jPanel4.setMaximumSize(new Dimension(653,57));
		}
		return jPanel4;
	}

	/**
	 * This method initializes jCBTipoEnvio	
	 * 	
	 * @return com.intap.intap.gui.comboBox.IntapComboBox	
	 */
	private IntapComboBox getJCBTipoEnvio() {
		if (jCBTipoEnvio == null) {
			jCBTipoEnvio = new IntapComboBox();
			jCBTipoEnvio = new IntapComboBox(controlador.cargarTipoEnvio());
			jCBTipoEnvio.setPreferredSize(new Dimension(89,20));
			jCBTipoEnvio.setMinimumSize(new Dimension(89,20));
			jCBTipoEnvio.setMaximumSize(new Dimension(89,20));
			jCBTipoEnvio.setName("Tipo de Envio");
			jCBTipoEnvio.setRequerido(true);
		}
		return jCBTipoEnvio;
	}

	/**
	 * This method initializes jLabel11	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel11() {
		if (jLabel11 == null) {
			jLabel11 = new JLabel();
			jLabel11.setText("Tipo de Envio");
			jLabel11.setPreferredSize(new Dimension(89,14));
			jLabel11.setMinimumSize(new Dimension(89,14));
			jLabel11.setMaximumSize(new Dimension(89,14));
		}
		return jLabel11;
	}

	/**
	 * This method initializes jTFTransportador	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFTransportador() {
		if (jTFTransportador == null) {
			jTFTransportador = new IntapTextfield();
			jTFTransportador.setPreferredSize(new Dimension(193,20));
			jTFTransportador.setMinimumSize(new Dimension(193,20));
			jTFTransportador.setMaximumSize(new Dimension(193,20));
			jTFTransportador.setName("Transportador");
			jTFTransportador.setRequerido(true);
			jTFTransportador.setLongitud(50);
		}
		return jTFTransportador;
	}

	/**
	 * This method initializes jTFPlaca	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFPlaca() {
		if (jTFPlaca == null) {
			jTFPlaca = new IntapTextfield();
			jTFPlaca.setPreferredSize(new Dimension(81,20));
			jTFPlaca.setMinimumSize(new Dimension(81,20));
			jTFPlaca.setMaximumSize(new Dimension(81,20));
			jTFPlaca.setName("Placa");
			jTFPlaca.setLongitud(8);
			jTFPlaca.setMayuscula(true);
		}
		return jTFPlaca;
	}

	/**
	 * This method initializes jBTTransp	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBTTransp() {
		if (jBTTransp == null) {
			jBTTransp = new JButton();
			jBTTransp.setPreferredSize(new Dimension(20,20));
			jBTTransp.setMinimumSize(new Dimension(20,20));
			jBTTransp.setMaximumSize(new Dimension(20,20));
			jBTTransp.setText("...");
			jBTTransp.setEnabled(false);
			jBTTransp.setVisible(false);
			jBTTransp.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					String sqlArticulos=null;
					sqlArticulos =controlador.sqlProveedores();
					int []ocultos={0};

					PanelStandard pstand = new PanelStandard(sqlArticulos, "TER.IDENTIFICACION", "TER.RAZONSOCIAL", "IDENTIFICACIÓN", "RAZÓN SOCIAL", "", "Identificación", "Razón Social", ocultos, VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Transportador");
					// isLimpiar is checked after the pick, so clearing wins when both apply.
					if (pstand.registro.get("ID")!=null) {
						jTFTransportador.setText((String)pstand.registro.get("RAZÓN SOCIAL"));
						idtransport =pstand.registro.get("ID")+"";
					}
					if(pstand.isLimpiar()){
						jTFTransportador.setText("");
						idtransport="";
					}
					refrescarToolbar();
				}
			});
		}
		return jBTTransp;
	}

	/**
	 * This method initializes jTFEmprTrans	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFEmprTrans() {
		if (jTFEmprTrans == null) {
			jTFEmprTrans = new IntapTextfield();
			jTFEmprTrans.setPreferredSize(new Dimension(223,20));
			jTFEmprTrans.setMinimumSize(new Dimension(223,20));
			jTFEmprTrans.setMaximumSize(new Dimension(223,20));
			jTFEmprTrans.setName("Empresa Trasportadora");
			jTFEmprTrans.setEnabled(false);
			jTFEmprTrans.setRequerido(true);
		}
		return jTFEmprTrans;
	}

	/**
	 * This method initializes jBTEmpTran	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBTEmpTran() {
		if (jBTEmpTran == null) {
			jBTEmpTran = new JButton();
			jBTEmpTran.setPreferredSize(new Dimension(20,20));
			jBTEmpTran.setMinimumSize(new Dimension(20,20));
			jBTEmpTran.setMaximumSize(new Dimension(20,20));
			jBTEmpTran.setText("...");
			jBTEmpTran.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					String sqlArticulos=null;
					sqlArticulos =controlador.sqlProveedores();
					int []ocultos={0};

					PanelStandard pstand = new PanelStandard(sqlArticulos, "TER.IDENTIFICACION", "TER.RAZONSOCIAL", "IDENTIFICACIÓN", "RAZÓN SOCIAL", "", "Identificación", "Razón Social", ocultos, VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Empresas Transportadoras");
					// As with the carrier, clearing is applied last and overrides a pick.
					if (pstand.registro.get("ID")!=null) {
						jTFEmprTrans.setText((String)pstand.registro.get("RAZÓN SOCIAL"));
						idEmptran =pstand.registro.get("ID")+"";
					}
					if(pstand.isLimpiar()){
						jTFEmprTrans.setText("");
						idEmptran="";
					}
					refrescarToolbar();
				}
			});
		}
		return jBTEmpTran;
	}

	/**
	 * This method initializes jLabel12	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel12() {
		if (jLabel12 == null) {
			jLabel12 = new JLabel();
			jLabel12.setText("Transportador");
			jLabel12.setPreferredSize(new Dimension(213,14));
			jLabel12.setMinimumSize(new Dimension(213,14));
			jLabel12.setMaximumSize(new Dimension(213,14));
		}
		return jLabel12;
	}

	/**
	 * This method initializes jLabel13	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel13() {
		if (jLabel13 == null) {
			jLabel13 = new JLabel();
			jLabel13.setText("Placa");
			jLabel13.setMinimumSize(new Dimension(81,14));
			jLabel13.setMaximumSize(new Dimension(81,14));
			jLabel13.setPreferredSize(new Dimension(81,14));
		}
		return jLabel13;
	}

	/**
	 * This method initializes jLabel14	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel14() {
		if (jLabel14 == null) {
			jLabel14 = new JLabel();
			jLabel14.setText("Empresa Trasportadora");
			jLabel14.setPreferredSize(new Dimension(245,14));
			jLabel14.setMinimumSize(new Dimension(245,14));
			jLabel14.setMaximumSize(new Dimension(245,14));
		}
		return jLabel14;
	}

	/**
	 * This method initializes jLabel15	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel15() {
		if (jLabel15 == null) {
			jLabel15 = new JLabel();
			jLabel15.setText("Peso");
			jLabel15.setPreferredSize(new Dimension(109,14));
			jLabel15.setMinimumSize(new Dimension(109,14));
			jLabel15.setMaximumSize(new Dimension(109,14));
		}
		return jLabel15;
	}

	/**
	 * This method initializes jLabel16	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel16() {
		if (jLabel16 == null) {
			jLabel16 = new JLabel();
			jLabel16.setText("Volumen");
			jLabel16.setPreferredSize(new Dimension(108,14));
			jLabel16.setMinimumSize(new Dimension(108,14));
			jLabel16.setMaximumSize(new Dimension(108,14));
		}
		return jLabel16;
	}

	/**
	 * This method initializes jTFPeso	
	 * 	
	 * @return co.com.belnobex.mineros.gui.MinerosValorTextfield	
	 */
	private MinerosValorTextfield getJTFPeso() {
		if (jTFPeso == null) {
			jTFPeso = new MinerosValorTextfield(5,2);
			jTFPeso.setPreferredSize(new Dimension(109,20));
			jTFPeso.setMinimumSize(new Dimension(109,20));
			jTFPeso.setMaximumSize(new Dimension(109,20));
			jTFPeso.setName("Peso");
			jTFPeso.setTipo(1);
			jTFPeso.setLongitud(16);
			jTFPeso.setLimiteInferior(0);
			// Weight and volume accept 0 through 999999999999999.
			jTFPeso.setLimiteSuperior(999999999999999L);
			jTFPeso.addFocusListener(new FocusListener(){
				public void focusLost(FocusEvent e){
					//	si queda en blanco, se carga con nulo
					if(jTFPeso.getText().trim().length()==0){
						jTFPeso.setValue(null);
					}
				}
				public void focusGained(FocusEvent e){}
			});
		}
		return jTFPeso;
	}

	/**
	 * This method initializes jTFVolumen	
	 * 	
	 * @return co.com.belnobex.mineros.gui.MinerosValorTextfield	
	 */
	private MinerosValorTextfield getJTFVolumen() {
		if (jTFVolumen == null) {
			jTFVolumen = new MinerosValorTextfield(5,2);
			jTFVolumen.setPreferredSize(new Dimension(108,20));
			jTFVolumen.setMinimumSize(new Dimension(108,20));
			jTFVolumen.setMaximumSize(new Dimension(108,20));
			jTFVolumen.setName("Volumen");
			jTFVolumen.setTipo(1);
			jTFVolumen.setLongitud(16);
			jTFVolumen.setLimiteInferior(0);
			jTFVolumen.setLimiteSuperior(999999999999999L);
			jTFVolumen.addFocusListener(new FocusListener(){
				public void focusLost(FocusEvent e){
					//	si queda en blanco, se carga con nulo
					if(jTFVolumen.getText().trim().length()==0){
						jTFVolumen.setValue(null);
					}
				}
				public void focusGained(FocusEvent e){}
			});
		}
		return jTFVolumen;
	}

	/**
	 * This method initializes jTFResponsable	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFResponsable() {
		if (jTFResponsable == null) {
			jTFResponsable = new IntapTextfield();
			jTFResponsable.setName("Entregar a:");
			jTFResponsable.setRequerido(true);
			jTFResponsable.setLongitud(100);
			jTFResponsable.setPreferredSize(new Dimension(206,20));
			jTFResponsable.setMinimumSize(new Dimension(206,20));
			jTFResponsable.setMaximumSize(new Dimension(206,20));
			jTFResponsable.setMayuscula(true);
		}
		return jTFResponsable;
	}

	/**
	 * This method initializes jLBResponsables	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBResponsables() {
		if (jLBResponsables == null) {
			jLBResponsables = new JLabel();
			jLBResponsables.setText("Entregar a:");
			jLBResponsables.setPreferredSize(new Dimension(206,14));
			jLBResponsables.setMinimumSize(new Dimension(206,14));
			jLBResponsables.setMaximumSize(new Dimension(206,14));
		}
		return jLBResponsables;
	}

	/**
	 * This method initializes jTFTelefono	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFTelefono() {
		if (jTFTelefono == null) {
			jTFTelefono = new IntapTextfield();
			jTFTelefono.setLongitud(30);
			jTFTelefono.setPreferredSize(new Dimension(89,20));
			jTFTelefono.setMinimumSize(new Dimension(89,20));
			jTFTelefono.setMaximumSize(new Dimension(89,20));
		}
		return jTFTelefono;
	}

	/**
	 * This method initializes jTFDireccion	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFDireccion() {
		if (jTFDireccion == null) {
			jTFDireccion = new IntapTextfield();
			jTFDireccion.setLongitud(50);
			jTFDireccion.setPreferredSize(new Dimension(95,20));
			jTFDireccion.setMinimumSize(new Dimension(95,20));
			jTFDireccion.setMaximumSize(new Dimension(95,20));
			jTFDireccion.setEditable(false);
		}
		return jTFDireccion;
	}

	/**
	 * This method initializes jBTDireccion	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBTDireccion() {
		if (jBTDireccion == null) {
			jBTDireccion = new JButton();
			jBTDireccion.setText("...");
			jBTDireccion.setPreferredSize(new Dimension(20,20));
			jBTDireccion.setMinimumSize(new Dimension(20,20));
			jBTDireccion.setMaximumSize(new Dimension(20,20));
			jBTDireccion.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					jTFDireccion.setText(IntapDirBuilder.showInputDialog(VentanaPrincipal.vtp, jTFDireccion.getText()));
				}
			});
		}
		return jBTDireccion;
	}

	/**
	 * This method initializes jLabel1	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel1() {
		if (jLabel1 == null) {
			jLabel1 = new JLabel();
			jLabel1.setText("Teléfono");
			jLabel1.setPreferredSize(new Dimension(89,14));
			jLabel1.setMinimumSize(new Dimension(89,14));
			jLabel1.setMaximumSize(new Dimension(89,14));
		}
		return jLabel1;
	}

	/**
	 * This method initializes jLabel4	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel4() {
		if (jLabel4 == null) {
			jLabel4 = new JLabel();
			jLabel4.setText("Dirección");
			jLabel4.setPreferredSize(new Dimension(116,14));
			jLabel4.setMinimumSize(new Dimension(116,14));
			jLabel4.setMaximumSize(new Dimension(116,14));
		}
		return jLabel4;
	}
 }
