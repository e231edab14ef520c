/*
 * Edits the item lines of a stock return (reintegro) linked to a dispatch. The outer panel lays
 * out the header and vehicle labels, an edit row, a paged table and optional state and apply rows.
 * The inner controller ControlJIFNvaRequCC owns all database work through DlloConsReintegros, plus
 * the table model and the SQL that fills it. A row clicked in the table, or an article picked from
 * the dispatch popup, is copied into the panel's public fields and edit controls. Pressing
 * Actualiza or Enter runs editarAdespachar, which checks the return state and quantities, edits or
 * inserts a detail line (creating the return header first when no number exists yet) and reloads
 * the table. The controller must be built after numReintegro is assigned and before initialize(),
 * because its constructor reads that number and the table wraps its sorter; id, registro, exitoso
 * and the last instance are static, so every panel shares them.
 */
package co.com.belnobex.mineros.inventarios.requisiciones.reintegros.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import co.com.belnobex.mineros.inventarios.requisiciones.reintegros.DlloConsReintegros;
import co.com.belnobex.mineros.inventarios.requisiciones.reintegros.ReidetTO;
import co.com.belnobex.mineros.inventarios.requisiciones.reintegros.ReiencTO;

import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.dialogs.IntapPopupPanel;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.tables.IntapTable;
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
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.HashMap;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

import org.apache.log4j.Logger;

 /**
  * Popup panel whose public String fields hold the current requisition, dispatch, vehicle and
  * selected-article data. The inner controller reads those fields when it builds detail lines and
  * the return header, so they act as state shared between the UI callbacks and the controller.
  */
 public class PanelEditaReintVE extends IntapPopupPanel {

    /**
     * Article identifier of the line being edited. It is copied from the IDARTICULO column by
     * upRow or from the dispatch-article popup, and it is sent as the article code of a newly
     * inserted detail line.
     */
    protected String idArticulo;

    /**
     * Apply button; it exists only when initialize adds the row that holds it, which happens when
     * the controller reports the return as applicable.
     */
    private JButton jButton3;
	/**
	 * Identifier of the chosen cause. It is filled from the causal popup's ID column or the
	 * table's IDCAUSAL column and cleared by nuevo. It is sent with both inserted and edited
	 * detail lines.
	 */
	protected String idCausal;

	/**
	 * Vehicle-type and vehicle codes, ids and descriptions come from the full constructor. The ids
	 * go into a new return header through getReintEnc, and the codes and descriptions are shown in
	 * the vehicle panel.
	 */
	public String codTipVehiculo;

    public String idTipVehic;

    public String desTipVehic;

    public String codVehiculo;

    public String idVehiculo;

    public String desVehiculo;

    public String usrDespacho;
    public String usrRequis;

    public String horarRequis;

    public String fechaRequis;

    /**
     * Return number. Null or blank means no header exists yet, with these effects: insertarItem
     * creates a header, editarAdespachar proceeds whatever state is found, initialize omits the
     * state panel, and the first query filters on number 0. insertarItem stores the generated
     * number here and in jLBNroReintegr.
     */
    public String numReintegro;

    public String articDesp;

    public String articRequer;
  
    public String usuarioElabora;

    /**
     * Dialog hosting this panel, used only by refrescarToolbar. It must be set through setCdpadre
     * before either lookup button is pressed, since both end by calling refrescarToolbar.
     */
    private IntapPopupDialog cdpadre;
    
	/**
	 * Most recent panel built by getInstance; each call replaces it with a new instance.
	 */
	private static PanelEditaReintVE panelRequisiciones = null;
    /**
     * Static map, so one map is shared by every instance. Each constructor replaces it, clear sets
     * it to null, and getValue reads from it.
     */
    private static HashMap registro = null;
    /**
     * Controller built by each constructor before initialize. Every button, key and mouse handler
     * delegates to it, so it must exist before any component is created.
     */
    private ControlJIFNvaRequCC controlador = null;
    /**
     * Sorter taken from the controller. getJTRegistros builds the table on it, so it has to be
     * assigned before initialize runs.
     */
    private TableSorter sorter = null;
    /**
     * Permission identifier. Being static, a setId call on any instance changes the value getId
     * returns for all of them.
     */
    private static String id;
    /**
     * Per-line article data copied from a table row or the article popup. nuevo clears all of it,
     * and insertarItem sends the price, unit, account and plan-type values on a new detail line.
     */
    public String codProducto = "";
    public String desProducto = "";
    public String idCtacontable = "";
    public String ctaContable = "";
    public String tipoPlanCta = "";
    /**
     * Requisition number. The state lookups in editarAdespachar and delete use it, and getReintEnc
     * puts it into a new header.
     */
    public String numRequi = "";
    /**
     * Cost-centre id from the constructor; only the header built by getReintEnc uses it, while the
     * code and description are just displayed.
     */
    public String idCentCostos = "";
    public String codCentroCostos = "";
    public String centroCostos = "";
    /**
     * ITEM value of the table row loaded into the edit fields. When non-empty, editarAdespachar
     * edits that line instead of inserting, the quantity check ignores the already-returned total,
     * and eliminar and delete act on it. nuevo resets it to empty.
     */
    public String item = "";
    public String unidadMedida = "";
    /**
     * Requested quantity (CANTIDAD column or popup value), stored as-is on a new detail line.
     */
    public String cantRequer;
    public String unidMedida;
    public String valunitarioVta;
    public String valunitario;
    public String pertinven;
    /**
     * Dispatch item of the chosen article, taken from the popup's ITEM column or the table's
     * ITEMDESP column, and stored on the new detail line.
     */
    public String itemdesp;
    /**
     * Static result flag. getInstance resets it to 0, and setExitoso and getExitoso expose it.
     */
    private static int exitoso = 0;
    private Logger logs = Logger.getLogger(PanelEditaReintVE.class);
    private JLabel jLBDescCentroCostos = null;
    private JLabel jLabel1 = null;
    private JLabel jLabel2 = null;
    public IntapTextfield jTFLugarEntrega = null;
    public IntapTextfield jTFCentCostos = null;
    private JPanel jPanel = null;
    private JScrollPane jScrollPane = null;
    public IntapTable jTRegistros = null;
    private JPanel jPanel2 = null;
    private JLabel getJLabelUsr = null;
    private JLabel jLabel3 = null;
    private JLabel jLBUsuario = null;
    private JLabel jLBFechaSt = null;
    public int tipo = 0;
    private JLabel jLabel = null;
    private IntapTextfield jTFCodprd = null;
    private MinerosValorTextfield jTFCantAReinteg = null;
    private JLabel jLabel4 = null;
    private JLabel jLabel5 = null;
    private MinerosValorTextfield jTFCantReintegrada = null;
    private MinerosValorTextfield jTFDespachada = null;
    private JLabel jLabel6 = null;
    private JLabel jLBDescProducto = null;
    private JPanel jPanel1 = null;
    private JLabel jLabel7 = null;
    private IntapTextfield jTFObservaciones = null;
    private JPanel jPNEncabezado = null;
    private JLabel jLBTReqlbl = null;
    private JLabel jLBTipReq = null;
    private JLabel jLBNreqlbl = null;
    private JLabel jLBFecreqlbl = null;
    private JLabel jLBFechaReq = null;
    private JLabel jLabel14 = null;
    private JLabel jLBHorReq = null;
    private JButton jButton = null;
    private JButton jButton1 = null;
    private JLabel jLBNroDesp = null;
    private JLabel jLBFecDesplbl = null;
    private JLabel jLBFechDesp = null;
    private JLabel jLabel12 = null;
    private JLabel jLabel13 = null;
    private JLabel jLBHoraDespacho = null;
    private JLabel jLBNroReintegr = null;
    private JPanel jPanel31 = null;
    private JLabel jLabel8 = null;
    private JLabel jLBCodTipVeh = null;
    private JLabel jLBDesTipVeh = null;
    private JLabel jLabel9 = null;
    private JLabel jLBCodVehic = null;
    private JLabel jLBDesVehic = null;
    private IntapTextfield jTFCausal = null;
    private JLabel jLabel10 = null;
    private JButton jButton2 = null;
    private JPanel jPanel3 = null;
    /**
     * State-change panel; initialize adds it only when a return number exists at construction
     * time.
     */
    private PanelCambiaEstado jPanel4 = null;

    /**
     * Clase Controlador
     * */
    private class ControlJIFNvaRequCC implements DefaultControlForJIF {
        /**
         * Sorter wrapping tm. It is built once in the constructor and handed to the outer panel
         * through getSorter.
         */
        private TableSorter sorter;
        /**
         * Paged table model reading through conGui. repaintTable reloads it with a new query
         * instead of creating a new model, so the table and sorter stay attached to the same
         * object.
         */
        private ScrollableTableModelWithArrayList tm;
        /**
         * GUI connection opened in the constructor; if opening fails, the exception is only
         * printed and this stays null when the model is created.
         */
        private Connection conGui;
        private String id;
        /**
         * Last query built by the constructor, select or selectAll.
         */
        private String sql;
        /**
         * Data-access singleton for returns; the controller uses it for every read and write.
         */
        private DlloConsReintegros dcReintegr = null;
        /**
         * Table row whose values are currently in the edit fields. upRow sets it, and
         * editarAdespachar moves to the row after it once a save attempt finishes.
         */
        public int posActualFila = 0;

        /**
         * Método que edita el item que se selecciono en el jtable
         * */
        public void editarItem(String item) {
	        // Updates an existing line. Only the quantity, the total, the return number and the
	        // cause are sent, together with the item, so the article and dispatch data stored
	        // earlier are not rewritten.
	        double cantReintegrar = PanelEditaReintVE.this.jTFCantAReinteg.getDoubleValue();
	        ReidetTO reinteg = new ReidetTO();
	        double totReintegr = 0;
					        
	        // The total sent equals the quantity typed here; earlier returns are not added to it
	        // on this path.
	        try{ totReintegr = cantReintegrar; }catch(Exception e){}
	        
	        reinteg.setItem(item);
	        // Quantities travel as text made by concatenating a double, so 2.5 becomes "2.5" and 3
	        // becomes "3.0".
	        reinteg.setCantidreint(cantReintegrar+"");
	        reinteg.setTotreinte(totReintegr+"");
	        // Uses the numReintegro field, while the reload below filters on the label text;
	        // insertarItem keeps the two equal when it creates a header.
	        reinteg.setNumreinteg(PanelEditaReintVE.this.numReintegro);
            reinteg.setCausal(PanelEditaReintVE.this.idCausal);
	        
	        try {
                dcReintegr.editaReintegDet(reinteg);
                // Reloads the table for the label's return number and the current warehouse so the
                // new quantity shows. On SQLException no reload happens; an error dialog is shown
                // and the failure is logged.
                String sqlRep = new StringBuffer(String.valueOf(dcReintegr.getSQL_REIDCCARTIC())).append(" AND RED.NUMREINTEG = ").append(jLBNroReintegr.getText()).append(" ").append(" and INV.BODEGA = ").append(this.getIdBodega()).append(" ").toString();
                repaintTable(sqlRep, PanelEditaReintVE.this.jTRegistros);
            } catch (SQLException e1) {
                JOptionPane.showMessageDialog(VentanaPrincipal.vtp,"Ha ocurrido un error tratando de editar el reintegro ","Error en actualización",JOptionPane.ERROR_MESSAGE);
                logs.error("Error tratando de editar item ",e1);
            }
	    	        
	    }
        
        /**
         * Método que se encarga de crear el item en el Table
         * */
	    public void insertarItem() {
	        // Builds a complete detail line from the panel state left by upRow or by the article
	        // popup, so an article must be loaded before calling. An empty return number makes
	        // this method create the header first.
	        double cantReintegrar = PanelEditaReintVE.this.jTFCantAReinteg.getDoubleValue();
	        ReidetTO reinteg = new ReidetTO();
	        double totReintegr = 0;
	
	        try{ totReintegr+=cantReintegrar; }catch(Exception e){}
	        
	        // Starts with the label's number; if a header has to be created, the generated number
	        // replaces it below.
	        reinteg.setNumreinteg(PanelEditaReintVE.this.jLBNroReintegr.getText());
	        reinteg.setItemdesp(itemdesp);
	        reinteg.setPertinven(pertinven);
	        reinteg.setCodariculo(idArticulo);
	        reinteg.setDesarticul(PanelEditaReintVE.this.jLBDescProducto.getText());
	        reinteg.setValunitar(valunitario); 
	        reinteg.setValunivta(valunitarioVta); 
	        reinteg.setUnidmedida(unidMedida);
	        reinteg.setTipoplanctas(tipoPlanCta);
	        reinteg.setCuentacont(ctaContable);
	        reinteg.setCantreque(cantRequer);
	        // Dispatched quantity and dispatched total both come from the same read-only field,
	        // which upRow fills from TOT. DESPACHADO and the popup fills from the same column.
	        reinteg.setTotaldesp(PanelEditaReintVE.this.jTFDespachada.getDoubleValue()+"");
	        reinteg.setCantiddesp(PanelEditaReintVE.this.jTFDespachada.getDoubleValue()+"");
	        reinteg.setCantidreint(cantReintegrar+"");
	        reinteg.setTotreinte(totReintegr+"");
	        reinteg.setObservaciones(PanelEditaReintVE.this.jTFObservaciones.getText());
	        reinteg.setCausal(PanelEditaReintVE.this.idCausal);
	        try {
	        	// A return that already exists only gets the new detail line.
	        	if((PanelEditaReintVE.this.numReintegro!=null && PanelEditaReintVE.this.numReintegro.trim().length()>0)) {
	        	    dcReintegr.insertReintDet(reinteg);
	        	} else {
	        	    // crea el encabezado del reintegro
	        	    ReiencTO reiEnc = this.getReintEnc();
	        	    // Inserts the header built from the requisition and dispatch data. The
	        	    // returned number is written to the detail, the label and the field before the
	        	    // detail is inserted, so later saves take the first branch. If no number comes
	        	    // back, no detail is inserted and the table reloads with the old label text.
	        	    String numRein = dcReintegr.insertarReintegro(reiEnc);
	        	    if(numRein!=null && numRein.trim().length()>0) {
	        	        reinteg.setNumreinteg(numRein);
	        	        PanelEditaReintVE.this.jLBNroReintegr.setText(numRein);
	        	        PanelEditaReintVE.this.numReintegro = numRein;
	        	        dcReintegr.insertReintDet(reinteg);
	        	    }
	        	}
                // Reloads the table for the label's number and warehouse so the new line appears.
                String sqlRep = new StringBuffer(String.valueOf(dcReintegr.getSQL_REIDCCARTIC())).append(" AND RED.NUMREINTEG = ").append(jLBNroReintegr.getText()).append(" ").append(" and INV.BODEGA = ").append(this.getIdBodega()).append(" ").toString();
                repaintTable(sqlRep, PanelEditaReintVE.this.jTRegistros);
            } catch (SQLException e1) {
                // An SQLException whose message is "DS" is reported as an occasional-class article
                // that only the Director de Suministros can return. It gets a warning dialog
                // instead of the generic error and is not logged.
                if(e1.getMessage().trim().equals("DS")) {
               		JOptionPane.showMessageDialog(VentanaPrincipal.vtp,"El artículo es de clase ocasional y solo puede ser reintegrado por el Director de Suministros ","Artículo Ocasional",JOptionPane.WARNING_MESSAGE);
                } else {
                    JOptionPane.showMessageDialog(VentanaPrincipal.vtp,"Ha ocurrido un error tratando de crear el reintegro ","Error en actualización",JOptionPane.ERROR_MESSAGE);
                    logs.error("Error tratando de crear item ",e1);
                }
            }
	    	        
	    }
       
	   /**
	    * Arma el encabezado del reintegro con los datos de la requisición
	    * y del despacho
	    * */
	   private ReiencTO getReintEnc(){
            // Header for a new return. The dispatch number and requisition type come from labels;
            // the cost centre, vehicle type and vehicle come from constructor ids; the delivery
            // place and observations come from the text fields.
            ReiencTO datosTO = new ReiencTO();
	    	datosTO.setNumdespacho(PanelEditaReintVE.this.jLBNroDesp.getText());
	    	datosTO.setNumrequisicion(numRequi);
	    	datosTO.setTiprequisicion(PanelEditaReintVE.this.jLBTipReq.getText());
	    	datosTO.setCentrocostos(idCentCostos);
	    	datosTO.setTipovehic(idTipVehic);
	    	datosTO.setVehiculo(idVehiculo);
	    	datosTO.setLugarentre(PanelEditaReintVE.this.jTFLugarEntrega.getText());
	    	datosTO.setObservaciones(PanelEditaReintVE.this.jTFObservaciones.getText());
	    	datosTO.setFecrequisc(fechaRequis+"-00.00.00.000");
	    	datosTO.setFecdespacho(PanelEditaReintVE.this.jLBFechDesp.getText()+"-00.00.00.000");
	    	// A new header always starts in state DIL, which is one of the states that
	    	// editarAdespachar and delete accept.
	    	datosTO.setEstado("DIL");
	    	return datosTO;
	    }
	    
	    /**
	     * Valida el estado y la cantidad a reintegrar, y edita o inserta el item
	     * */
	    protected void editarAdespachar(){
	        // If getEstadoReintegro throws, this default CAN remains and passes the state check
	        // below.
	        String estadoReint="CAN";
	        
	        try {
                // The state is looked up by requisition number, not by return number.
                estadoReint = dcReintegr.getEstadoReintegro(numRequi);
            } catch (SQLException e3) {
                e3.printStackTrace();
            }
            
            // Allowed states are CAN, DIL and APR. When there is no return number yet, the state
            // is ignored and the method proceeds.
            boolean continua =estadoReint.equals("CAN") || estadoReint.equals("DIL") || estadoReint.equals("APR");
	        if(continua || numReintegro==null || numReintegro.trim().length()==0) {
	            // Validates the controls of the edit panel jPanel recursively. If any control
	            // fails, nothing is saved and the table does not advance to the next row.
	            if(isOKAllFields(PanelEditaReintVE.this.jPanel)) {
		            try {
				        // Commits the typed text into the field's value before the null test
				        // below; a parse failure is only printed.
				        PanelEditaReintVE.this.jTFCantAReinteg.commitEdit();
			        } catch (ParseException e1) {
				            e1.printStackTrace();
			        }
	
			        // Blank means a null value or empty text. The focus listener on this field
			        // also turns empty text into a null value, so clearing the field is caught
			        // here.
			        if(PanelEditaReintVE.this.jTFCantAReinteg.getValue()==null || PanelEditaReintVE.this.jTFCantAReinteg.getText().trim().length()<=0)
			            JOptionPane.showMessageDialog(VentanaPrincipal.vtp,"La cantidad a reintegrar no debe estar en blanco","Item No seleccionado",JOptionPane.ERROR_MESSAGE);
			        else {
			            // valido cantidades
			            double cantidad = 0, cantReintegrada = 0, aReintegr = 0;
			            // Each quantity is read from its committed value. Any failure (null value,
			            // parse error) leaves it at 0, so a blank dispatched quantity makes every
			            // positive amount fail the check below.
			            try {
			                PanelEditaReintVE.this.jTFDespachada.commitEdit();
			                cantidad = new Double(PanelEditaReintVE.this.jTFDespachada.getValue().toString()).doubleValue();
			            }catch(Exception e){}
			            
			            try {
			                PanelEditaReintVE.this.jTFCantReintegrada.commitEdit();
			                cantReintegrada = new Double(PanelEditaReintVE.this.jTFCantReintegrada.getValue().toString()).doubleValue();
			            }catch(Exception e){}
			            
			            try {
			                PanelEditaReintVE.this.jTFCantAReinteg.commitEdit();
			                aReintegr = new Double(PanelEditaReintVE.this.jTFCantAReinteg.getValue().toString()).doubleValue();
			            }catch(Exception e){}
	
			            if(aReintegr>0) {
			                // When inserting, the new amount plus the total already returned must
			                // not exceed the dispatched amount. With 10 dispatched and 4 returned,
			                // a new 6 gives 10 and passes, while 7 gives 11 and is rejected. When
			                // editing (item set), only the new amount is compared, so 8 against 10
			                // passes.
			                if(aReintegr + ((PanelEditaReintVE.this.item!=null && PanelEditaReintVE.this.item.trim().length()>0) ? 0 : cantReintegrada) <= cantidad){
			                    // A loaded table row has its own line edited; otherwise a new line
			                    // is inserted for the article chosen in the popup.
			                    if(PanelEditaReintVE.this.item!=null && PanelEditaReintVE.this.item.trim().length()>0) {
			                        controlador.editarItem(PanelEditaReintVE.this.item);
			                    }else {
			                        // Inserto el item al reintegro
			                        controlador.insertarItem();
			                    }
			                }else
			                    JOptionPane.showMessageDialog(VentanaPrincipal.vtp,"La cantidad a reintegrar no debe superar la cantidad despachada ","Cantidad inválida",JOptionPane.ERROR_MESSAGE);
			            }else
			            	JOptionPane.showMessageDialog(VentanaPrincipal.vtp,"La cantidad a reintegrar debe ser mayor a cero (0)","Cantidad inválida",JOptionPane.ERROR_MESSAGE);
			        }
	
			        // -- Pasa a la fila siguiente de la tabla y la muestra en los campos de edición -------
			        upRow(jTRegistros,posActualFila+1);
			        // The preceding upRow has already moved the edit fields to the next table row,
			        // or cleared them past the last one, whether or not the save went through.
			        // Focus returns to the quantity field so rows can be processed one after
			        // another with Enter.
			        jTFCantAReinteg.requestFocus();
	            }
	        }else{
	            // Reached only when a return number exists and its state is outside CAN, DIL and
	            // APR; the message shows the state that was found.
	            JOptionPane.showMessageDialog(VentanaPrincipal.vtp,"El estado del reintegro no permite esta operación ("+estadoReint+"),\nlos estados permitidos son: DIL, APR o CAN","Operación no válida", JOptionPane.WARNING_MESSAGE);
	        }
	        
	        
	    }
       
        /**
         * Abre la conexión y arma la consulta según los permisos del usuario.
         */
        public ControlJIFNvaRequCC(String id) {
            // Runs while the outer constructor is executing, so it reads numReintegro as already
            // assigned there: the full constructor has set it, while the three-argument
            // constructor leaves it null.
            dcReintegr=DlloConsReintegros.getInstance();
            this.id = id;
            try {
                // If the connection cannot be opened, the error is only printed and conGui stays
                // null for the table model.
                conGui = dcReintegr.ds.dbAS.openConGui();
            } catch (SQLException e) {
                e.printStackTrace();
            }
            
            // Validación de permisos
            if (VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario)) {
				if(numReintegro!=null && numReintegro.trim().length()>0)
					sql = new StringBuffer(String.valueOf(dcReintegr.getSQL_REIDCCARTIC())).append(" AND RED.NUMREINTEG = ").append(PanelEditaReintVE.this.numReintegro).append(" and INV.BODEGA = ").append(getIdBodega()).append(" ").toString();
				else
					sql = new StringBuffer(String.valueOf(dcReintegr.getSQL_REIDCCARTIC())).append(" AND RED.NUMREINTEG = 0").append(" and INV.BODEGA = ").append(getIdBodega()).append(" ").toString();
			}
            else 
            	if (VentanaPrincipal.permisos.validateSelectOwner(id,VentanaLogueo.usuario)) {
    				if(numReintegro!=null && numReintegro.trim().length()>0)
    					sql = new StringBuffer(String.valueOf(dcReintegr.getSQL_REIDCCARTIC())).append(" AND RED.NUMREINTEG = ").append(PanelEditaReintVE.this.numReintegro).append(" AND RED.USRINGRESA = '").append(VentanaLogueo.usuario).append("'").append(" and INV.BODEGA = ").append(getIdBodega()).append(" ").toString();
    				else
    					sql = new StringBuffer(String.valueOf(dcReintegr.getSQL_REIDCCARTIC())).append(" AND RED.NUMREINTEG = 0").append(" AND RED.USRINGRESA = '").append(VentanaLogueo.usuario).append("'").append(" and INV.BODEGA = ").append(getIdBodega()).append(" ").toString();
                }
                else
                	sql = new StringBuffer(String.valueOf(dcReintegr.getSQL_REIDCCARTIC())).append(" AND RED.ITEM = -10").toString();
            
            // The model reads pages of 50 rows from the query chosen above. In the branch with
            // neither permission, that query carries only the RED.ITEM = -10 condition, with no
            // return or warehouse filter.
            tm = new ScrollableTableModelWithArrayList(conGui,new StringBuffer(String.valueOf(sql)).append("").toString());
            tm.setTamanoPage(50);
            // The sorter wraps the model, and the outer panel fetches it with getSorter before it
            // builds the table.
            sorter = new TableSorter(tm);
        }

        public void pintaVentana() {
        }

        /**
         * Limpia los campos de edición y los datos del item seleccionado.
         */
        public void nuevo() {
            // Clears every per-line field and edit control, including item, so the next save
            // inserts rather than edits. The return number, header labels and table are left
            // untouched.
            PanelEditaReintVE.this.codProducto = "";
            PanelEditaReintVE.this.idArticulo = "";
            PanelEditaReintVE.this.desProducto = "";
            PanelEditaReintVE.this.idCtacontable = "";
            PanelEditaReintVE.this.ctaContable = "";
            PanelEditaReintVE.this.tipoPlanCta = "";
            PanelEditaReintVE.this.item = "";
            PanelEditaReintVE.this.unidadMedida = "";
            PanelEditaReintVE.this.jTFCodprd.setText("");
            PanelEditaReintVE.this.jTFCantReintegrada.setText("");
            PanelEditaReintVE.this.jTFDespachada.setValue(null);
            PanelEditaReintVE.this.jTFCantAReinteg.setText("");
            // The to-return quantity gets a null value as well as empty text, so editarAdespachar
            // reports it as blank until a new amount is typed.
            PanelEditaReintVE.this.jTFCantAReinteg.setValue(null);
            PanelEditaReintVE.this.itemdesp = "";
            PanelEditaReintVE.this.pertinven = "";
            PanelEditaReintVE.this.codProducto = "";
            PanelEditaReintVE.this.jLBDescProducto.setText("");
            PanelEditaReintVE.this.valunitario = "";
            PanelEditaReintVE.this.valunitarioVta = "";
            PanelEditaReintVE.this.unidMedida = "";
            PanelEditaReintVE.this.tipoPlanCta = "";
            PanelEditaReintVE.this.ctaContable = "";
            PanelEditaReintVE.this.cantRequer = "";
            PanelEditaReintVE.this.jTFDespachada.setText("");
            PanelEditaReintVE.this.jTFCantReintegrada.setText("");
            // Focus moves to the quantity field before the cause is reset; both the cause text and
            // idCausal are cleared.
            PanelEditaReintVE.this.jTFCantAReinteg.requestFocus();
            PanelEditaReintVE.this.jTFCausal.setText("");
            PanelEditaReintVE.this.idCausal = "";
            
            
        }

        /**
         * Consulta los items del reintegro.
         */
        public void select() {
        	 // Reloads the table for the numReintegro field in the current warehouse. It does not
        	 // apply the owner restriction that the constructor may have used.
        	 sql = new StringBuffer(String.valueOf(dcReintegr.getSQL_REIDCCARTIC())).append(" AND RED.NUMREINTEG = ").append(PanelEditaReintVE.this.numReintegro).append(" and INV.BODEGA = ").append(this.getIdBodega()).append(" ").toString();
             repaintTable(sql, PanelEditaReintVE.this.jTRegistros);
        }

        /**
         * Ejecuta la sql de cargar todo
         */
        public void selectAll() {
        	String sql3 = "";
            // Builds the same query as select. getInstance calls this right after construction to
            // load the table.
            sql = new StringBuffer(String.valueOf(dcReintegr.getSQL_REIDCCARTIC())).append(" AND RED.NUMREINTEG = ").append(PanelEditaReintVE.this.numReintegro).append(" and INV.BODEGA = ").append(this.getIdBodega()).append(" ").toString();
            repaintTable(sql, PanelEditaReintVE.this.jTRegistros);
        }

        /**
         * Guarda el item en edición.
         */
        public int insert() {
            // Always returns 0; the outcome of editarAdespachar is reported only through dialogs.
            int estado = 0;
            editarAdespachar();
            return estado;
        }

        public void update() {
        }

        /**
         * Este borra una fila de la tabla
         */
        public void delete() {
            // Same state gate as editarAdespachar, with CAN kept when the lookup fails, but
            // without the exemption for a missing return number.
            String estadoReint = "CAN";
            
            try {
                estadoReint = dcReintegr.getEstadoReintegro(numRequi);
            } catch (SQLException e3) {
                e3.printStackTrace();
            }
            boolean continua = estadoReint.equals("CAN") || estadoReint.equals("DIL") || estadoReint.equals("APR");
            if(continua) {
            	if(PanelEditaReintVE.this.item==null || PanelEditaReintVE.this.item.trim().length()<=0)
            	    JOptionPane.showMessageDialog(VentanaPrincipal.vtp,"Debe seleccionar un item de la tabla para esta operación","Item no seleccionado",JOptionPane.WARNING_MESSAGE);
            	else {
            	    try {
            	    	// Removes the line identified by return number and item, then reloads from
            	    	// the label's number. A failure shows a dialog and leaves the table as it
            	    	// was.
            	    	dcReintegr.eliminarItemReintegro(PanelEditaReintVE.this.numReintegro,PanelEditaReintVE.this.item);
            	    	String sqlRep = new StringBuffer(String.valueOf(dcReintegr.getSQL_REIDCCARTIC())).append(" AND RED.NUMREINTEG = ").append(jLBNroReintegr.getText()).append(" ").append(" and INV.BODEGA = ").append(this.getIdBodega()).append(" ").toString();
            	        repaintTable(sqlRep, PanelEditaReintVE.this.jTRegistros);
            	    } catch (SQLException e) {
            	        JOptionPane.showMessageDialog(VentanaPrincipal.vtp,"Ha ocurrido un error tratando de eliminar el item","Item no eliminado",JOptionPane.ERROR_MESSAGE);
            	        e.printStackTrace();
            	    }
            	}
            }else{
                JOptionPane.showMessageDialog(VentanaPrincipal.vtp,"El estado del reintegro no permite esta operación ("+estadoReint+"),\nlos estados permitidos son: DIL, APR o CAN","Operación no válida", JOptionPane.WARNING_MESSAGE);
            }
        }

        /**
         * Limpia los campos.
         */
        public void clearFields() {
            // Same as nuevo; upRow with a position calls it when asked for a row past the end of
            // the table.
            nuevo();
        }

        public String getId() {
            // Returns null; the outer panel's getId is the one that holds the permission
            // identifier.
            return null;
        }

        /**
         * re pinta la tabla de requisiciones
         * @param ConsultaSql sql con la cual se va poblar la tabla
         * @param table Tabla a la cual se va mostrar la consulta
         */
        public void repaintTable(String ConsultaSql, JTable table) {
            // Replaces the model's data with the given query. A failure is only logged together
            // with the query text, and the notification and repaint below still run.
            try {
                tm.insertarRenovarDatos(ConsultaSql);
            } catch (Exception e) {
                logs.error(new StringBuffer("Error al tratar de realisar el query ").append(ConsultaSql).toString(), e);
            }
            // Notifies the model's listeners so the sorter and table pick up the new data, then
            // repaints both the given table and jTRegistros.
            tm.fireTableRowsInserted(0, 0);
            table.repaint();
            PanelEditaReintVE.this.jTRegistros.repaint();
        }

        /**
         * Carga en los campos de edición la fila seleccionada de la tabla
         */
        public void upRow(JTable table) {
        	// Format with a forced leading digit, so 1234.5 shows as 1,234.50 and 0 as 0.00.
        	DecimalFormat dispFormat = new DecimalFormat("#,##0.00");
            // Uses the current selection; the table's mouse-release handler and the panel's upRow
            // call this.
            int fila = table.getSelectedRow();
            posActualFila = fila;
            double cantidad=0,cantidadReintegr=0,cantidadReintTOT=0,inventario=0;
            // Numeric columns that fail to parse leave their value at 0. TOT. DESPACHADO fills the
            // dispatched field, CANTIDAD REINT. fills the to-return field, and TOTREINTEGR fills
            // the returned-so-far field.
            try{ cantidad = new Double(((IntapTable)table).getValueByColName(fila,"TOT. DESPACHADO").toString().trim()).doubleValue(); }catch(NumberFormatException e){}
            try{ cantidadReintegr = new Double(((IntapTable)table).getValueByColName(fila,"CANTIDAD REINT.").toString().trim()).doubleValue(); }catch(NumberFormatException e){}
            try{ cantidadReintTOT = new Double(((IntapTable)table).getValueByColName(fila,"TOTREINTEGR").toString().trim()).doubleValue(); }catch(NumberFormatException e){}
            try{ inventario = new Double(((IntapTable)table).getValueByColName(fila,"ARTIC. EN INVENTARIO").toString().trim()).doubleValue(); }catch(NumberFormatException e){}
            
            PanelEditaReintVE.this.itemdesp = ((IntapTable)table).getValueByColName(fila,"ITEMDESP").toString().trim();
            PanelEditaReintVE.this.pertinven = ((IntapTable)table).getValueByColName(fila,"PERTENECE INVENT.").toString().trim();
            PanelEditaReintVE.this.valunitario = ((IntapTable)table).getValueByColName(fila,"VAL. UNIT.").toString().trim();
            PanelEditaReintVE.this.valunitarioVta = ((IntapTable)table).getValueByColName(fila,"VR. UNIT. VTA").toString().trim();
            PanelEditaReintVE.this.cantRequer = ((IntapTable)table).getValueByColName(fila,"CANTIDAD").toString().trim();
            // Setting item switches editarAdespachar to its edit path for this row.
            PanelEditaReintVE.this.item = ((IntapTable)table).getValueByColName(fila,"ITEM").toString().trim();
            PanelEditaReintVE.this.codProducto = ((IntapTable)table).getValueByColName(fila,"CÓD. ARTÍCULO").toString().trim();
            PanelEditaReintVE.this.idArticulo = ((IntapTable)table).getValueByColName(fila,"IDARTICULO").toString().trim();
            PanelEditaReintVE.this.desProducto = ((IntapTable)table).getValueByColName(fila,"DES. ARTÍCULO").toString().trim();
            // The account id and the account field are both taken from the IDCTACON column.
            PanelEditaReintVE.this.idCtacontable = ((IntapTable)table).getValueByColName(fila,"IDCTACON").toString().trim();
            PanelEditaReintVE.this.ctaContable = ((IntapTable)table).getValueByColName(fila,"IDCTACON").toString().trim();
            PanelEditaReintVE.this.tipoPlanCta = ((IntapTable)table).getValueByColName(fila,"TPO. PLAN CTAS").toString().trim();
            PanelEditaReintVE.this.unidadMedida = ((IntapTable)table).getValueByColName(fila,"UNIDAD MEDIDA").toString().trim();
            PanelEditaReintVE.this.jLBDescProducto.setText(PanelEditaReintVE.this.desProducto);
            PanelEditaReintVE.this.jTFCodprd.setText(((IntapTable)table).getValueByColName(fila,"CÓD. ARTÍCULO").toString().trim());
            PanelEditaReintVE.this.jTFCantReintegrada.setText(dispFormat.format(cantidadReintTOT));
			PanelEditaReintVE.this.jTFDespachada.setText(dispFormat.format(cantidad));
			PanelEditaReintVE.this.jTFCantAReinteg.setText(dispFormat.format(cantidadReintegr));
			// CODCAUSAL is shown and IDCAUSAL is stored, so a later edit sends this row's cause
			// unless the causal popup changes it.
			PanelEditaReintVE.this.jTFCausal.setText(((IntapTable)table).getValueByColName(fila,"CODCAUSAL").trim());
            PanelEditaReintVE.this.idCausal = ((IntapTable)table).getValueByColName(fila,"IDCAUSAL").toString().trim();
        }

        /**
         * Carga en los campos de edición la fila indicada; si no existe, limpia los campos
         */
        public void upRow(JTable table, int pos) {
        	// This format has no forced leading digit: 1234.5 shows as 1,234.50, but 0.5 shows as
        	// .50 and 0 as .00.
        	DecimalFormat dispFormat = new DecimalFormat("#,###.00");
            
            int fila = pos;
            // posActualFila is set even when pos is past the end, so each further save moves one
            // row further and clears the fields again.
            posActualFila = fila;
            // Loads row pos when it exists. A pos equal to or beyond the row count clears the
            // fields instead, which is what happens after the last row is saved.
            if(pos<table.getRowCount()) {
	            double cantidad=0,cantidadReintegr=0,cantidadReintTOT=0,inventario=0;
	            try{ cantidad = new Double(((IntapTable)table).getValueByColName(fila,"TOT. DESPACHADO").toString().trim()).doubleValue(); }catch(NumberFormatException e){}
	            try{ cantidadReintegr = new Double(((IntapTable)table).getValueByColName(fila,"CANTIDAD REINT.").toString().trim()).doubleValue(); }catch(NumberFormatException e){}
	            try{ cantidadReintTOT = new Double(((IntapTable)table).getValueByColName(fila,"TOTREINTEGR").toString().trim()).doubleValue(); }catch(NumberFormatException e){}
	            try{ inventario = new Double(((IntapTable)table).getValueByColName(fila,"ARTIC. EN INVENTARIO").toString().trim()).doubleValue(); }catch(NumberFormatException e){}
	            
	            PanelEditaReintVE.this.itemdesp = ((IntapTable)table).getValueByColName(fila,"ITEMDESP").toString().trim();
	            PanelEditaReintVE.this.pertinven = ((IntapTable)table).getValueByColName(fila,"PERTENECE INVENT.").toString().trim();
	            PanelEditaReintVE.this.valunitario = ((IntapTable)table).getValueByColName(fila,"VAL. UNIT.").toString().trim();
	            PanelEditaReintVE.this.valunitarioVta = ((IntapTable)table).getValueByColName(fila,"VR. UNIT. VTA").toString().trim();
	            PanelEditaReintVE.this.cantRequer = ((IntapTable)table).getValueByColName(fila,"CANTIDAD").toString().trim();
	            PanelEditaReintVE.this.item = ((IntapTable)table).getValueByColName(fila,"ITEM").toString().trim();
	            PanelEditaReintVE.this.codProducto = ((IntapTable)table).getValueByColName(fila,"CÓD. ARTÍCULO").toString().trim();
	            PanelEditaReintVE.this.idArticulo = ((IntapTable)table).getValueByColName(fila,"IDARTICULO").toString().trim();
	            PanelEditaReintVE.this.desProducto = ((IntapTable)table).getValueByColName(fila,"DES. ARTÍCULO").toString().trim();
	            PanelEditaReintVE.this.idCtacontable = ((IntapTable)table).getValueByColName(fila,"IDCTACON").toString().trim();
	            PanelEditaReintVE.this.ctaContable = ((IntapTable)table).getValueByColName(fila,"IDCTACON").toString().trim();
	            PanelEditaReintVE.this.tipoPlanCta = ((IntapTable)table).getValueByColName(fila,"TPO. PLAN CTAS").toString().trim();
	            PanelEditaReintVE.this.unidadMedida = ((IntapTable)table).getValueByColName(fila,"UNIDAD MEDIDA").toString().trim();
	            PanelEditaReintVE.this.jLBDescProducto.setText(PanelEditaReintVE.this.desProducto);
	            PanelEditaReintVE.this.jTFCodprd.setText(((IntapTable)table).getValueByColName(fila,"CÓD. ARTÍCULO").toString().trim());
	            PanelEditaReintVE.this.jTFCantReintegrada.setText(dispFormat.format(cantidadReintTOT));
				PanelEditaReintVE.this.jTFDespachada.setText(dispFormat.format(cantidad));
				PanelEditaReintVE.this.jTFCantAReinteg.setText(dispFormat.format(cantidadReintegr));
				PanelEditaReintVE.this.jTFCausal.setText(((IntapTable)table).getValueByColName(fila,"CODCAUSAL").trim());
	            PanelEditaReintVE.this.idCausal = ((IntapTable)table).getValueByColName(fila,"IDCAUSAL").toString().trim();
	        }else{
		    	clearFields();
	        }
        }

        public void previousPage() {
        }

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

		/**
		 * Retorna el id de la bodega, "0" si no se pudo consultar
		 */
		protected String getIdBodega() {
		    // Asks the data layer for the warehouse of code "0001" on every call, so each query
		    // built by the controller triggers this lookup. On failure "0" is returned and the
		    // queries filter on warehouse 0.
		    String idBodega = "0";
		    try {
		        idBodega = dcReintegr.getIdBodega("0001")+"";
		    } catch (SQLException e) {
		        e.printStackTrace();
		    }
		    return idBodega;
		}

		protected String getSqlCausales() {
		    // Query for the list of causes, supplied by the data layer and used by the causal
		    // lookup button.
		    return dcReintegr.sqlCausales();
		}

		/**
		 * Arma el modelo del combo con los estados del panel
		 */
		public ComboModelForComboBoxNColumns cargarEstadosPanel() {
		    // The one-cell placeholder is overwritten by the data layer's array before the model
		    // is built, so the combo holds only the rows that getParametrosEstadoPanel returns.
		    String[][] estados = new String[1][1];
		    estados[0][0] = "";
		    estados = dcReintegr.getParametrosEstadoPanel();
		    ComboModelForComboBoxNColumns combox = null;
		    combox = new ComboModelForComboBoxNColumns(estados, true);
		    return combox;
		}

		/**
		 * Indica si el reintegro actual se puede aplicar
		 */
		public boolean esAplicable() {
		    // Returns false when there is no return number or when the data-layer check throws.
		    // initialize uses this result to decide whether to add the apply-button row.
		    boolean aplicable = false;
		    if(PanelEditaReintVE.this.numReintegro!=null && PanelEditaReintVE.this.numReintegro.trim().length()>0) {
		        try {
		            aplicable = dcReintegr.esAplicable(PanelEditaReintVE.this.numReintegro);
		        } catch (Exception ex) {
		            ex.printStackTrace();
		        }
		    }
		    return aplicable;
		}
		
		/**
		 * Cambia el estado del reintegro al valor que llegue por parametro
		 * @param estado
		 */
		public void cambiaEstado(String estado) {
		    
		    try {
                // On success it shows a confirmation and closes the hosting dialog through cerrar,
                // so the panel must still be nested inside its IntapPopupDialog.
                dcReintegr.cambiarEstado(PanelEditaReintVE.this.numReintegro,estado);
                JOptionPane.showMessageDialog(VentanaPrincipal.vtp,"Reintegro Aplicado","Cambio Correcto",JOptionPane.INFORMATION_MESSAGE);
                cerrar();
            } catch (SQLException e) {
                // When the SQL state contains "1050", the database's own message is shown; any
                // other failure gets a generic database message. Both cases are logged.
                if(e.getSQLState().indexOf("1050")>-1)
                    JOptionPane.showMessageDialog(VentanaPrincipal.vtp,e.getMessage(),"Cambio no válido",JOptionPane.ERROR_MESSAGE);
                else 
                    JOptionPane.showMessageDialog(VentanaPrincipal.vtp,"Ha ocurrido un error de comunicación con la Base de Datos","Error con la base de datos",JOptionPane.ERROR_MESSAGE);
                    
                logs.error("No se logró cambiar el estado, por un problema con la base de datos ",e);
            }
		    
		}
    }

    /**
	 * Constructor de este objeto
	 */
	public PanelEditaReintVE(	String id,
								String cenCostos,
								String idCentrCostos,
								String codCentroCostos,
								String desVehiculo,
								String idVehiculo,
								String codVehiculo,
								String desTipVehic,
								String idTipVehic,
								String codTipVehiculo,
								String numRequis,
								String lugarEntr,
								String observaciones,
								String fechaElab, 
								String horaElab,
								String usuarioElabo,
								String numReintegro,
								String numeroDespacho, 
								String fechaDespac,
								String horaDespach,
								String usrDespacho,
								String fechaRequis, 
								String horaRequis,
								String usrRequis) {
		// Stores every value before creating the controller, because the controller's constructor
		// reads numReintegro. initialize then builds the components, and only after that are the
		// header and vehicle labels filled, since they do not exist until initialize runs.
		super();
        setId(id);
        this.centroCostos = cenCostos;
        this.idCentCostos = idCentrCostos;
        this.codCentroCostos = codCentroCostos;
        this.numRequi = numRequis;
        this.usuarioElabora = usuarioElabo;
        this.numReintegro = numReintegro;
        this.fechaRequis = fechaRequis;
        this.horarRequis = horaRequis;
        this.usrRequis = usrRequis;
        this.desVehiculo = desVehiculo;
        this.idVehiculo = idVehiculo;
        this.codVehiculo = codVehiculo;
        this.desTipVehic = desTipVehic;
        this.idTipVehic = idTipVehic;
        this.codTipVehiculo = codTipVehiculo;
        this.usrDespacho = usrDespacho;
        // The first query is built from the values assigned above.
        this.controlador = new ControlJIFNvaRequCC(id);
        sorter = this.controlador.getSorter();
        // Fresh shared map for getValue, replacing the one any other instance created.
        registro = new HashMap();

        initialize();
		this.jTFCentCostos.setText(codCentroCostos);
		this.jLBDescCentroCostos.setText(centroCostos);
		this.jTFLugarEntrega.setText(lugarEntr);
        this.jTFObservaciones.setText(observaciones);
        // The requisition-date and hour labels show fechaElab and horaElab, while fechaRequis is
        // kept separately and is what goes into a new header.
        this.jLBFechaReq.setText(fechaElab);
        this.jLBHorReq.setText(horaElab);
        this.jLBFechDesp.setText(fechaDespac);
        this.jLBHoraDespacho.setText(horaDespach);
        // The number label starts equal to the numReintegro field; the refresh queries after
        // insert, edit and delete read the label.
        this.jLBNroReintegr.setText(numReintegro);
        this.jLBNroDesp.setText(numeroDespacho);
        this.jLBDesTipVeh.setText(desTipVehic);
        this.jLBCodTipVeh.setText(codTipVehiculo);
        this.jLBDesVehic.setText(desVehiculo);
        this.jLBCodVehic.setText(codVehiculo);
        

	}
	/**
	 * Constructor de este objeto
	 */
	public PanelEditaReintVE(String id,int tipo,String param) {
		// Leaves every data field unset, so numReintegro is null. The controller queries use
		// return number 0, and initialize omits the state panel and, because esAplicable needs a
		// number, the apply row as well.
		super();
        setId(id);
        this.tipo = tipo;
        this.controlador = new ControlJIFNvaRequCC(id);
        sorter = this.controlador.getSorter();
        registro = new HashMap();

        initialize();
	}
	
	/**
	 * This method initializes this
	 *
	 * @return void
	 */
	private void initialize() {
		// Places every section in one column: header (row 0), vehicle (1), edit fields (2), state
		// panel (3, only with a return number), table (4, filling both ways with weight 1 so it
		// takes any spare space), observations (5), apply button (6, only when applicable) and
		// user/date (7).
		GridBagConstraints gbc33 = new GridBagConstraints();
		GridBagConstraints gbc25 = new GridBagConstraints();
		GridBagConstraints gbc43 = new GridBagConstraints();
		GridBagConstraints gbc63 = new GridBagConstraints();
        GridBagConstraints gbc71 = new GridBagConstraints();
        GridBagConstraints gbc81 = new GridBagConstraints();
        GridBagConstraints gbc53 = new GridBagConstraints();
        GridBagConstraints gbc91 = new GridBagConstraints();
		gbc33.insets = new Insets(1, 5, 0, 6);
		gbc33.fill = GridBagConstraints.BOTH;
		gbc33.weighty = 1.0;
		gbc33.weightx = 1.0;
		gbc33.gridy = 4;
		gbc33.gridx = 0;
		gbc43.insets = new Insets(1, 5, 5, 98);
		gbc43.gridy = 7;
		gbc43.gridx = 0;
        gbc91.insets = new Insets(1, 5, 0, 6);
        // The negative ipadx narrows the state panel from its preferred width of 723: 723 - 79 =
        // 644, which matches the table's width.
        gbc91.ipadx = -79;
        gbc91.gridy = 3;
        gbc91.gridx = 0;
		gbc25.insets = new Insets(1, 5, 0, 6);
		gbc25.ipadx = 91;
		gbc25.gridy = 2;
		gbc25.gridx = 0;
		gbc63.insets = new Insets(5, 5, 0, 98);
		gbc63.gridy = 0;
		gbc63.gridx = 0;
        gbc81.insets = new Insets(1, 5, 0, 6);
        gbc81.gridy = 6;
        gbc81.gridx = 0;
        gbc81.fill = GridBagConstraints.HORIZONTAL;
        gbc81.weightx = 1.0;
        gbc71.insets = new Insets(1, 5, 0, 6);
        gbc71.ipady = 1;
        gbc71.ipadx = 92;
        gbc71.gridy = 1;
        gbc71.gridx = 0;
        gbc71.fill = GridBagConstraints.HORIZONTAL;
        gbc71.weightx = 1.0;
		gbc25.fill = GridBagConstraints.HORIZONTAL;
		gbc25.weightx = 1.0;
        gbc53.insets = new Insets(0, 5, 0, 6);
        gbc53.ipady = -1;
        gbc53.ipadx = 92;
        gbc53.gridy = 5;
        gbc53.gridx = 0;
        gbc53.fill = GridBagConstraints.HORIZONTAL;
        gbc53.weightx = 1.0;
        gbc91.fill = GridBagConstraints.HORIZONTAL;
		gbc63.fill = GridBagConstraints.HORIZONTAL;
		gbc63.weightx = 1.0;
		this.setLayout(new GridBagLayout());
		this.add(getJPanel(), gbc25);
		this.add(getJScrollPane(), gbc33);
		this.add(getJPanel2(), gbc43);
        this.add(getJPanel1(), gbc53);
        this.add(getJPNEncabezado(), gbc63);
		this.add(getJPanel31(), gbc71);
		// Calls the data layer through esAplicable while the layout is being built.
		if(this.controlador.esAplicable()) this.add(getJPanel3(), gbc81);
		if(numReintegro!=null && numReintegro.trim().length()>0) this.add(getJPanel4(), gbc91);
		// The size is fixed at 655 x 610 because preferred, minimum and maximum sizes are all set
		// to the same value.
		this.setSize(655, 610);
		this.setName("Nueva Requisición");
		this.setPreferredSize(new Dimension(655, 610));
		this.setMinimumSize(new Dimension(655, 610));
		this.setMaximumSize(new Dimension(655, 610));
	}
	/**
	 * This method initializes jLBDescCentroCostos
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLBDescCentroCostos() {
		if (jLBDescCentroCostos == null) {
			jLBDescCentroCostos = new JLabel();
			jLBDescCentroCostos.setText("");
			jLBDescCentroCostos.setPreferredSize(new Dimension(150, 20));
			jLBDescCentroCostos.setMinimumSize(new Dimension(150, 20));
			jLBDescCentroCostos.setMaximumSize(new Dimension(150, 20));
		}
		return jLBDescCentroCostos;
	}
	/**
	 * This method initializes jLabel1
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel1() {
		if (jLabel1 == null) {
			jLabel1 = new JLabel();
			jLabel1.setText("Centro de costos");
			jLabel1.setPreferredSize(new Dimension(235, 20));
			jLabel1.setMinimumSize(new Dimension(235, 20));
			jLabel1.setMaximumSize(new Dimension(235, 20));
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
			jLabel2.setText("Lugar de entrega");
			jLabel2.setPreferredSize(new Dimension(306, 20));
			jLabel2.setMinimumSize(new Dimension(306, 20));
			jLabel2.setMaximumSize(new Dimension(306, 20));
		}
		return jLabel2;
	}

	/**
	 * This method initializes jTFLugarEntrega
	 *
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFLugarEntrega() {
		if (jTFLugarEntrega == null) {
			jTFLugarEntrega = new IntapTextfield();
			jTFLugarEntrega.setPreferredSize(new Dimension(306, 20));
			jTFLugarEntrega.setMinimumSize(new Dimension(306, 20));
			jTFLugarEntrega.setMaximumSize(new Dimension(306, 20));
			// Read-only display of the delivery place passed to the constructor; getReintEnc
			// copies its text into a new header.
			jTFLugarEntrega.setMayuscula(true);
			jTFLugarEntrega.setName("Lugar Entrega");
			jTFLugarEntrega.setLongitud(50);
			jTFLugarEntrega.setEditable(false);
		}
		return jTFLugarEntrega;
	}
	
	/**
	 * This method initializes jTFCentCostos
	 *
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFCentCostos() {
		if (jTFCentCostos == null) {
			jTFCentCostos = new IntapTextfield();
			jTFCentCostos.setPreferredSize(new Dimension(82, 20));
			jTFCentCostos.setMinimumSize(new Dimension(82, 20));
			jTFCentCostos.setMaximumSize(new Dimension(82, 20));
			jTFCentCostos.setName("Centro de costos");
			jTFCentCostos.setEditable(false);
			jTFCentCostos.setEnabled(false);
		}
		return jTFCentCostos;
	}
	/**
	 * This method initializes jPanel
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel() {
		// Edit-row grid. Row 0 holds the cost-centre and delivery captions, and row 1 their
		// values. Row 2 holds the article, dispatched, returned, to-return and cause captions. Row
		// 3 holds the article code, its lookup button, the description, the three quantities, the
		// cause, its lookup button and Actualiza. isOKAllFields validates this panel.
		if (jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints gbc15 = new GridBagConstraints();
			GridBagConstraints gbc24 = new GridBagConstraints();
			GridBagConstraints gbc32 = new GridBagConstraints();
			GridBagConstraints gbc42 = new GridBagConstraints();
			GridBagConstraints gbc52 = new GridBagConstraints();
            GridBagConstraints gbc72 = new GridBagConstraints();
            GridBagConstraints gbc62 = new GridBagConstraints();
            GridBagConstraints gbc82 = new GridBagConstraints();
            GridBagConstraints gbc102 = new GridBagConstraints();
            GridBagConstraints gbc92 = new GridBagConstraints();
            GridBagConstraints gbc112 = new GridBagConstraints();
			GridBagConstraints gbc122 = new GridBagConstraints();
            GridBagConstraints gbc141 = new GridBagConstraints();
            GridBagConstraints gbc131 = new GridBagConstraints();
            GridBagConstraints gbc16 = new GridBagConstraints();
            GridBagConstraints gbc17 = new GridBagConstraints();
            GridBagConstraints gbc151 = new GridBagConstraints();
            GridBagConstraints gbc181 = new GridBagConstraints();
            GridBagConstraints gbc191 = new GridBagConstraints();
            gbc191.insets = new Insets(1, 0, 3, 0);
            gbc191.gridy = 3;
            gbc191.gridx = 7;
            gbc141.insets = new Insets(1, 2, 3, 1);
            gbc141.gridy = 3;
            gbc141.gridx = 2;
			gbc42.insets = new Insets(1, 5, 1, 1);
			gbc42.fill = GridBagConstraints.HORIZONTAL;
			gbc42.weightx = 1.0;
			gbc42.gridy = 1;
			gbc42.gridx = 0;
			gbc52.insets = new Insets(1, 1, 1, 0);
            gbc52.fill = GridBagConstraints.HORIZONTAL;
            gbc52.weightx = 1.0;
            gbc52.gridwidth = 5;
            gbc52.gridy = 1;
            gbc52.gridx = 3;
            gbc72.insets = new Insets(1, 5, 3, 1);
            gbc72.fill = GridBagConstraints.HORIZONTAL;
            gbc72.weightx = 1.0;
            gbc72.gridy = 3;
            gbc72.gridx = 0;
            gbc62.insets = new Insets(1, 5, 1, 1);
            gbc62.gridy = 2;
            gbc62.gridx = 0;
            gbc15.insets = new Insets(5, 5, 1, 1);
            gbc15.gridwidth = 3;
            gbc15.gridy = 0;
            gbc15.gridx = 0;
            gbc32.insets = new Insets(5, 1, 1, 0);
            gbc32.gridwidth = 5;
            gbc32.gridy = 0;
            gbc32.gridx = 3;
            gbc24.insets = new Insets(1, 2, 1, 1);
            gbc24.gridwidth = 2;
            gbc24.gridy = 1;
            gbc24.gridx = 1;
			gbc122.insets = new Insets(1, 1, 3, 1);
			gbc122.fill = GridBagConstraints.HORIZONTAL;
			gbc122.weightx = 1.0;
			gbc122.gridy = 3;
			gbc122.gridx = 3;
			gbc82.insets = new Insets(1, 1, 3, 0);
			gbc82.ipadx = 5;
			gbc82.fill = GridBagConstraints.HORIZONTAL;
			gbc82.weightx = 1.0;
			gbc82.gridy = 3;
			gbc82.gridx = 5;
			gbc112.insets = new Insets(1, 2, 3, 1);
			gbc112.fill = GridBagConstraints.HORIZONTAL;
			gbc112.weightx = 1.0;
			gbc112.gridy = 3;
			gbc112.gridx = 4;
			gbc131.insets = new Insets(1, 1, 1, 1);
			gbc131.gridy = 2;
			gbc131.gridx = 3;
			gbc16.insets = new Insets(1, 2, 3, 1);
			gbc16.gridy = 3;
			gbc16.gridx = 1;
			gbc92.insets = new Insets(1, 1, 1, 0);
			gbc92.gridy = 2;
			gbc92.gridx = 5;
			gbc102.insets = new Insets(1, 2, 1, 1);
			gbc102.gridy = 2;
			gbc102.gridx = 4;
            gbc17.insets = new Insets(1, 1, 3, 0);
            gbc17.fill = GridBagConstraints.HORIZONTAL;
            gbc17.weightx = 1.0;
            gbc17.gridy = 3;
            gbc17.gridx = 6;
            gbc151.insets = new Insets(1, 1, 3, 4);
            gbc151.gridy = 3;
            gbc151.gridx = 8;
            gbc181.insets = new Insets(1, 1, 1, 0);
            gbc181.gridy = 2;
            gbc181.gridx = 6;
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJLabel1(), gbc15);
			jPanel.add(getJLBDescCentroCostos(), gbc24);
			jPanel.add(getJLabel2(), gbc32);
			jPanel.add(getJTFCentCostos(), gbc42);
			jPanel.add(getJTFLugarEntrega(), gbc52);
			jPanel.add(getJLabel(), gbc62);
			jPanel.add(getJTFCodprd(), gbc72);
			jPanel.add(getJTFCantAReinteg(), gbc82);
			jPanel.add(getJLabel4(), gbc92);
			jPanel.add(getJLabel5(), gbc102);
			jPanel.add(getJTFCantReintegrada(), gbc112);
			jPanel.add(getJTFDespachada(), gbc122);
			jPanel.add(getJLabel6(), gbc131);
            jPanel.add(getJLBDescProducto(), gbc141);
            jPanel.add(getJButton(), gbc151);
            jPanel.add(getJButton1(), gbc16);
            jPanel.add(getJTFCausal(), gbc17);
            jPanel.add(getJLabel10(), gbc181);
            jPanel.add(getJButton2(), gbc191);
			jPanel.setPreferredSize(new Dimension(553, 92));
			jPanel.setMinimumSize(new Dimension(553, 92));
			jPanel.setMaximumSize(new Dimension(553, 92));
		}
		return jPanel;
	}
	/**
	 * This method initializes jTRegistros
	 *
	 * @return javax.swing.JTable
	 */
	private IntapTable getJTRegistros() {
		if (jTRegistros == null) {
		    jTRegistros = new IntapTable();
		    // The table is built on the controller's sorter so that sorting goes through it;
		    // column widths are set right after.
		    jTRegistros = new IntapTable(sorter);
			tamanoColumnas(jTRegistros);
			 // Attaching the header to the sorter lets header clicks sort, as the tooltip below
			 // describes.
			 sorter.setTableHeader(jTRegistros.getTableHeader());
			jTRegistros.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
			jTRegistros.addMouseListener(new MouseAdapter(){
				public void mouseReleased(MouseEvent e) {
				    // Mouse release loads the clicked row into the edit fields through the
				    // controller.
				    controlador.upRow(jTRegistros);
				}
			});
			// Single selection, since upRow reads only one selected row.
			jTRegistros.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// Clicking the table does not run input verification on the component that had focus.
			jTRegistros.setVerifyInputWhenFocusTarget(false);
			jTRegistros.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		}
		return jTRegistros;
	}

	/**
	 * Hides columns by giving them zero minimum, maximum and preferred width. Indexes at or beyond
	 * the current column count are skipped, so a narrower result set simply hides fewer columns.
	 * It runs once, when the table is created.
	 */
	private void tamanoColumnas(IntapTable table) {
		
		table.autoSizeColumnWidth();
		int[] hiddenCols = {0,1,9,13,15,16,17,18};
		int[] ocultos = hiddenCols;
		int totCols = table.getColumnCount();
		for (int i = 0; i < ocultos.length; i++)
			if (ocultos[i] < totCols) {
				table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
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
			jScrollPane.setPreferredSize(new Dimension(644, 277));
			jScrollPane.setMinimumSize(new Dimension(644, 277));
			jScrollPane.setMaximumSize(new Dimension(644, 277));
		}
		return jScrollPane;
	}
	/**
	 * This method initializes jPanel2
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel2() {
		// Footer with the "Usuario:" and "Fecha:" captions in column 0 and their values in column
		// 1, all anchored west; the large right inset on the values holds them toward the
		// captions.
		if (jPanel2 == null) {
			jPanel2 = new JPanel();
			GridBagConstraints gbc20 = new GridBagConstraints();
			GridBagConstraints gbc21 = new GridBagConstraints();
			GridBagConstraints gbc22 = new GridBagConstraints();
			GridBagConstraints gbc23 = new GridBagConstraints();
			gbc20.insets = new Insets(5, 6, 1, 1);
			gbc20.gridy = 0;
			gbc20.gridx = 0;
			gbc21.insets = new Insets(2, 6, 6, 1);
			gbc21.gridy = 1;
			gbc21.gridx = 0;
			gbc22.insets = new Insets(5, 1, 1, 356);
			gbc22.gridy = 0;
			gbc22.gridx = 1;
			gbc23.insets = new Insets(2, 1, 6, 356);
			gbc23.gridy = 1;
			gbc23.gridx = 1;
			gbc23.anchor = GridBagConstraints.WEST;
			gbc22.anchor = GridBagConstraints.WEST;
			gbc20.anchor = GridBagConstraints.WEST;
			gbc21.anchor = GridBagConstraints.WEST;
			jPanel2.setLayout(new GridBagLayout());
			jPanel2.add(getJLabelUsr(), gbc20);
			jPanel2.add(getJLabel3(), gbc21);
			jPanel2.add(getJLBUsuario(), gbc22);
			jPanel2.add(getJLBFechaSt(), gbc23);
			jPanel2.setPreferredSize(new Dimension(552, 45));
			jPanel2.setMinimumSize(new Dimension(552, 45));
			jPanel2.setMaximumSize(new Dimension(552, 45));
		}
		return jPanel2;
	}
	
	/**
	 * This method initializes getJLabelUsr
	 *
	 * @return javax.swing.JLabel
	 */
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

	/**
	 * This method initializes jLabel3
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel3() {
		if (jLabel3 == null) {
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
	private JLabel getJLBUsuario() {
		if (jLBUsuario == null) {
			jLBUsuario = new JLabel();
			// Shows the logged-in user as it was when the label was first created.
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
	private JLabel getJLBFechaSt() {
		if (jLBFechaSt == null) {
			jLBFechaSt = new JLabel();
            try {
                // Shows the database server's current timestamp; if that query fails, the local
                // clock is used instead.
                jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(), "/", false));
            } catch (SQLException e) {
                jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis()),"/",false));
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
	 * Consolida los cambios en los campos.
	 */
	protected void guardar() {
	    // Toolbar save: it runs the same validation and insert-or-edit path as the Actualiza
	    // button.
	    controlador.insert();
	}

	/**
	 * Llama a la consulta en la base de datos.
	 */
	protected void buscar() {
	    // Reloads the table for the current return number through the controller's select.
	    controlador.select();
	}

	/**
	 * Deja los campos en blanco.
	 */
	protected void nuevo() {
	    controlador.nuevo();
	}

	/**
	 * Eliminar registro.
	 */
	protected void eliminar() {
	    // Asks for confirmation only when a line is loaded. With no item nothing happens, so the
	    // controller's own no-selection warning is never reached from here.
	    if(item!=null && item.trim().length()>0) {
	           int elimina = JOptionPane.showConfirmDialog(this,"¿Esta seguro que desea eliminar?, \nElija No para regresar y verificar los datos","Eliminar Registro",
	            JOptionPane.YES_NO_OPTION);
	           if(elimina == JOptionPane.YES_OPTION)
				controlador.delete();
	       }
	}

	protected void atras() {
	    // The paging hooks delegate to controller methods that have empty bodies.
	    controlador.previousPage();
	}

	protected void siguiente() {
	    controlador.nextPage();
	}

	protected void upRow() {
	    controlador.upRow(jTRegistros);
	}

	/**
	 * Crea el panel y carga los items del reintegro.
	 */
	public static synchronized PanelEditaReintVE getInstance(String id,int tipo,String param) {
	    // Each call builds a new panel with the three-argument constructor, keeps it in the static
	    // field, loads the table with selectAll and resets the static result flag to 0.
	    panelRequisiciones = new PanelEditaReintVE(id,tipo,param);
        panelRequisiciones.controlador.selectAll();
        setExitoso(0);
        return panelRequisiciones;
	}
	/**
	 * Pedir el valor del vector de registros
	 */
	public static String getValue(String key) {
	    // Returns the entry's text, or null when the key is absent, the value is null, or clear
	    // has set the map to null.
	    String dato = null;
	    if (registro != null) {
	        Object valor = registro.get(key);
	        if (valor != null)
	            dato = valor.toString();
	    }
	    return dato;
	}

	/**
	 * Limpia el vector de registros
	 */
	public static void clear() {
	    // After this, getValue returns null until the next constructor creates a new map.
	    registro = null;
	}

	public static int getExitoso() {
		return exitoso;
	}

	/**
	 * Cierra el diálogo que contiene este panel.
	 */
	public void cerrar() {
		// Walks four parents up to the hosting dialog. The cast requires the panel to be nested
		// exactly that deep inside an IntapPopupDialog; otherwise it throws ClassCastException.
		IntapPopupDialog cd = (IntapPopupDialog)this.getParent().getParent().getParent().getParent();
		cd.setVisible(false);
		cd.dispose();
	}

	/**
	 *
	 * @return identificador usado para validar los permisos.
	 */
	public String getId() {
	    return id;
	}

	/**
	 * @param string
	 *            identificador usado para validar los permisos
	 */
	public void setId(String string) {
	   // Writes the static identifier shared by every instance.
	   id = string;
	}

	public static void setExitoso(int i) {
	    exitoso = i;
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
			jLabel.setPreferredSize(new Dimension(82, 18));
			jLabel.setMinimumSize(new Dimension(82, 18));
			jLabel.setMaximumSize(new Dimension(82, 18));
		}
		return jLabel;
	}
	/**
	 * This method initializes jTFCodprd
	 *
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFCodprd() {
		if (jTFCodprd == null) {
			jTFCodprd = new IntapTextfield();
			jTFCodprd.setPreferredSize(new Dimension(82, 20));
			jTFCodprd.setMinimumSize(new Dimension(82, 20));
			jTFCodprd.setMaximumSize(new Dimension(82, 20));
			// Marked required for the validation that isOKAllFields runs, yet read-only, so only a
			// loaded table row or the dispatch-article popup can fill it.
			jTFCodprd.setRequerido(true);
			jTFCodprd.setName("Cód. Producto");
			jTFCodprd.setTipo(1);
			jTFCodprd.setLongitud(9);
			jTFCodprd.setEnabled(false);
			jTFCodprd.setEditable(false);
		}
		return jTFCodprd;
	}

	/**
	 * This method initializes jTFCantAReinteg
	 *
	 * @return javax.swing.JTextField
	 */
	private MinerosValorTextfield getJTFCantAReinteg() {
		if (jTFCantAReinteg == null) {
			// The only editable quantity; editarAdespachar commits and checks it before any save.
			jTFCantAReinteg = new MinerosValorTextfield(2,2);
			jTFCantAReinteg.setPreferredSize(new Dimension(67, 20));
			jTFCantAReinteg.setMinimumSize(new Dimension(67, 20));
			jTFCantAReinteg.setMaximumSize(new Dimension(67, 20));
			jTFCantAReinteg.setRequerido(true);
			jTFCantAReinteg.setName("Plan de Cuentas");
			jTFCantAReinteg.setMayuscula(true);
			jTFCantAReinteg.setLongitud(10);
			// Bounds of 0 and 9999999 are set on the field itself; the check against the
			// dispatched amount happens separately in editarAdespachar.
			jTFCantAReinteg.setLimiteInferior(0L);
	        jTFCantAReinteg.setLimiteSuperior(9999999L);
	        jTFCantAReinteg.setRequerido(true);
	        jTFCantAReinteg.setEnabled(true);
	        jTFCantAReinteg.addFocusListener(
	                new FocusListener() {

	                    public void focusLost(FocusEvent e) {
	                        // Turning empty text into a null value lets editarAdespachar's null
	                        // test catch a cleared field.
	                        if (jTFCantAReinteg.getText().trim().length() == 0) jTFCantAReinteg.setValue(null);

	                    }

	                    public void focusGained(FocusEvent e) {

	                    }

	                });
	        jTFCantAReinteg.addKeyListener(
	                new KeyAdapter() {

	                    public void keyTyped(KeyEvent e) {
	                        // Pressing Enter in the quantity field saves exactly like the
	                        // Actualiza button and then loads the next row, so lines can be
	                        // processed by pressing Enter repeatedly.
	                        if (e.getKeyChar()=='\n') controlador.editarAdespachar();
	                    }

	                });
		}
		return jTFCantAReinteg;
	}
	/**
	 * This method initializes jLabel4
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel4() {
		if (jLabel4 == null) {
			jLabel4 = new JLabel();
			jLabel4.setText("Cant. a reint.");
			jLabel4.setPreferredSize(new Dimension(72, 18));
			jLabel4.setMinimumSize(new Dimension(72, 18));
			jLabel4.setMaximumSize(new Dimension(72, 18));
		}
		return jLabel4;
	}
	/**
	 * This method initializes jLabel5
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel5() {
		if (jLabel5 == null) {
			jLabel5 = new JLabel();
			jLabel5.setText("Can. reint.");
			jLabel5.setPreferredSize(new Dimension(73, 18));
			jLabel5.setMinimumSize(new Dimension(73, 18));
			jLabel5.setMaximumSize(new Dimension(73, 18));
		}
		return jLabel5;
	}
	/**
	 * This method initializes jTFCantReintegrada
	 *
	 * @return javax.swing.JTextField
	 */
	private MinerosValorTextfield getJTFCantReintegrada() {
		if (jTFCantReintegrada == null) {
			// Read-only total already returned for the line. It is used only when inserting, where
			// it is added to the new amount before the comparison with the dispatched quantity.
			jTFCantReintegrada = new MinerosValorTextfield(2,2);
			jTFCantReintegrada.setPreferredSize(new Dimension(73, 20));
			jTFCantReintegrada.setMinimumSize(new Dimension(73, 20));
			jTFCantReintegrada.setMaximumSize(new Dimension(73, 20));
			jTFCantReintegrada.setRequerido(false);
			jTFCantReintegrada.setName("Cuenta Contable");
			jTFCantReintegrada.setMayuscula(true);
			jTFCantReintegrada.setLongitud(10);
			jTFCantReintegrada.setEnabled(false);
		}
		return jTFCantReintegrada;
	}
	/**
	 * This method initializes jTFDespachada
	 *
	 * @return javax.swing.JTextField
	 */
	private MinerosValorTextfield getJTFDespachada() {
		if (jTFDespachada == null) {
			// Read-only dispatched quantity, which is the upper bound of the quantity check; it is
			// filled from TOT. DESPACHADO by upRow or by the popup.
			jTFDespachada = new MinerosValorTextfield(7,2);
			jTFDespachada.setPreferredSize(new Dimension(69, 20));
			jTFDespachada.setMinimumSize(new Dimension(69, 20));
			jTFDespachada.setMaximumSize(new Dimension(69, 20));
			jTFDespachada.setName("Cantidad");
			jTFDespachada.setTipo(1);
			jTFDespachada.setLongitud(10);
			jTFDespachada.setLimiteInferior(0L);
	        jTFDespachada.setLimiteSuperior(9999999L);
			jTFDespachada.setRequerido(false);
			jTFDespachada.setEnabled(false);
			jTFDespachada.addFocusListener(
	                new FocusListener() {

	                    public void focusLost(FocusEvent e) {
	                        // As for the quantity field, empty text is turned into a null value
	                        // when focus leaves.
	                        if (jTFDespachada.getText().trim().length() == 0) jTFDespachada.setValue(null);

	                    }

	                    public void focusGained(FocusEvent e) {

	                    }

	                });
		}
		return jTFDespachada;
	}
	/**
	 * This method initializes jLabel6
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel6() {
		if (jLabel6 == null) {
			jLabel6 = new JLabel();
			jLabel6.setText("Cant. desp.");
			jLabel6.setPreferredSize(new Dimension(69, 18));
			jLabel6.setMinimumSize(new Dimension(69, 18));
			jLabel6.setMaximumSize(new Dimension(69, 18));
		}
		return jLabel6;
	}
	/**
	 * This method initializes jLBDescProducto
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLBDescProducto() {
		if (jLBDescProducto == null) {
			jLBDescProducto = new JLabel();
			jLBDescProducto.setText("");
			jLBDescProducto.setPreferredSize(new Dimension(114, 20));
			jLBDescProducto.setMinimumSize(new Dimension(114, 20));
			jLBDescProducto.setMaximumSize(new Dimension(114, 20));
		}
		return jLBDescProducto;
	}
	
	/**
	 * Valida que los campos de texto estén llenos.
	 * @param jPanel
	 */
	public final boolean isOKAllFields(JPanel jPanel){
		// Walks the panel's children depth-first and stops at the first failure. Nested panels are
		// recursed into, with a JDateChooser first running its own validation. Other components go
		// through isOKIntapComboOrTextField. A ClassCastException is printed, and the loop
		// continues with the next component.
		boolean b = true;
		Component[] panel = jPanel.getComponents();
		for (int i=0; i<panel.length; i++){
			try{
				if (panel[i] instanceof JPanel ) {
                    // A JDateChooser is only checked inside the JPanel branch, so it gets both its
                    // own validation and the recursive walk over its children.
                    if(panel[i] instanceof JDateChooser) {
                        if (!((JDateChooser)panel[i]).runValidation()) {
                            b = false;
                            break;
                        }
                    }
                    if (!isOKAllFields((JPanel )panel[i])) {
                        b = false;
                        break;
                    }
                }else if(!isOKIntapComboOrTextField(panel[i])){
                        b = false;
                        break;
				}
			}catch (ClassCastException e){
				e.printStackTrace();
			}
		}
		return b;
	}
	
	private boolean isOKIntapComboOrTextField(Component componente){
        // Components that are not Intap text fields, combos or formatted fields, such as labels
        // and buttons, count as valid.
        boolean b = true;
		componente.getName();
        
		try{
			if (componente instanceof IntapTextfield){
				 // The types are tested in this order, so a component matching more than one of
				 // them is validated only by the first match.
				 if(!((IntapTextfield)componente).runValidate()) b = false;
			}else if (componente instanceof IntapComboBox){
				if(!((IntapComboBox)componente).runValidation()) b = false;
			}else if (componente instanceof IntapFormattedTextField){
                if(!((IntapFormattedTextField)componente).runValidate()) b = false;
            }
		}catch (ClassCastException e){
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
            GridBagConstraints gbc19 = new GridBagConstraints();
			GridBagConstraints gbc18 = new GridBagConstraints();
			gbc19.insets = new Insets(2, 5, 5, 257);
			gbc19.fill = GridBagConstraints.HORIZONTAL;
			gbc19.weightx = 1.0;
			gbc19.gridy = 1;
			gbc19.gridx = 0;
			gbc18.insets = new Insets(2, 5, 1, 257);
			gbc18.gridy = 0;
			gbc18.gridx = 0;
			gbc18.anchor = GridBagConstraints.WEST;
			jPanel1.setLayout(new GridBagLayout());
			jPanel1.add(getJLabel7(), gbc18);
			jPanel1.add(getJTFObservaciones(), gbc19);
			jPanel1.setPreferredSize(new Dimension(552, 48));
			jPanel1.setMinimumSize(new Dimension(552, 48));
			jPanel1.setMaximumSize(new Dimension(552, 48));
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
			jLabel7.setPreferredSize(new Dimension(290, 18));
			jLabel7.setMinimumSize(new Dimension(290, 18));
			jLabel7.setMaximumSize(new Dimension(290, 18));
		}
		return jLabel7;
	}
	/**
	 * This method initializes jTFObservaciones
	 *
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFObservaciones() {
		if (jTFObservaciones == null) {
			jTFObservaciones = new IntapTextfield();
			jTFObservaciones.setPreferredSize(new Dimension(290, 20));
			jTFObservaciones.setMinimumSize(new Dimension(290, 20));
			jTFObservaciones.setMaximumSize(new Dimension(290, 20));
			// Editable; its text goes into a new header through getReintEnc and into each inserted
			// detail line, but not into edits made by editarItem.
			jTFObservaciones.setLongitud(500);
			jTFObservaciones.setEnabled(true);
			jTFObservaciones.setName("Observaciones");
		}
		return jTFObservaciones;
	}

	/**
	 * Crea una ventana emergente con el mensaje y titulo en el párametro.
	 * @param texto
	 * @param titulo
	 */
	public void mensajeEmergente(String texto, String titulo) {
	    JOptionPane.showMessageDialog(this,texto,titulo,JOptionPane.OK_OPTION);
	}

    public IntapPopupDialog getCdpadre() {
        return cdpadre;
    }

    public void setCdpadre(IntapPopupDialog dialog) {
        cdpadre = dialog;
    }

    /**
     * Resets the parent dialog's toolbar, enables buttons 0, 4 and 1, and disables 6, 7 and 2.
     * Both lookup buttons call this after their popup returns, so cdpadre must be set by then.
     */
    public void refrescarToolbar() {
        cdpadre.reiniciaToolbar();
        cdpadre.cambiarEstado(0, true);
        cdpadre.cambiarEstado(4, true);
        cdpadre.cambiarEstado(1, true);
        cdpadre.cambiarEstado(6, false);
        cdpadre.cambiarEstado(7, false);
        cdpadre.cambiarEstado(2, false);
    }

	/**
	 * This method initializes jPNEncabezado
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPNEncabezado() {
		// Header grid in two rows. Row 0 holds the requisition type, return number, requisition
		// date and hour. Row 1 holds the dispatch number, date and hour under the same columns.
		if (jPNEncabezado == null) {
			jPNEncabezado = new JPanel();
            GridBagConstraints gbc1 = new GridBagConstraints();
			GridBagConstraints gbc2 = new GridBagConstraints();
			GridBagConstraints gbc3 = new GridBagConstraints();
			GridBagConstraints gbc4 = new GridBagConstraints();
			GridBagConstraints gbc5 = new GridBagConstraints();
			GridBagConstraints gbc6 = new GridBagConstraints();
			GridBagConstraints gbc7 = new GridBagConstraints();
            GridBagConstraints gbc8 = new GridBagConstraints();
			GridBagConstraints gbc9 = new GridBagConstraints();
			GridBagConstraints gbc11 = new GridBagConstraints();
			GridBagConstraints gbc10 = new GridBagConstraints();
			GridBagConstraints gbc12 = new GridBagConstraints();
			GridBagConstraints gbc13 = new GridBagConstraints();
			GridBagConstraints gbc14 = new GridBagConstraints();
            gbc8.insets = new Insets(1, 2, 4, 1);
            gbc8.gridy = 1;
            gbc8.gridx = 3;
			gbc9.insets = new Insets(1, 1, 4, 1);
			gbc9.gridy = 1;
			gbc9.gridx = 4;
			gbc4.insets = new Insets(1, 1, 0, 1);
			gbc4.gridy = 0;
			gbc4.gridx = 4;
			gbc5.insets = new Insets(1, 2, 0, 2);
			gbc5.gridy = 0;
			gbc5.gridx = 5;
			gbc12.insets = new Insets(1, 1, 4, 1);
			gbc12.gridy = 1;
			gbc12.gridx = 2;
			gbc6.insets = new Insets(1, 2, 0, 1);
			gbc6.gridy = 0;
			gbc6.gridx = 6;
			gbc3.insets = new Insets(1, 1, 0, 1);
			gbc3.gridy = 0;
			gbc3.gridx = 2;
			gbc7.insets = new Insets(1, 2, 0, 3);
			gbc7.gridy = 0;
			gbc7.gridx = 7;
			gbc1.insets = new Insets(1, 5, 0, 1);
			gbc1.gridy = 0;
			gbc1.gridx = 0;
			gbc2.insets = new Insets(1, 2, 0, 1);
			gbc2.gridy = 0;
			gbc2.gridx = 1;
			gbc13.insets = new Insets(1, 2, 4, 3);
			gbc13.gridy = 1;
			gbc13.gridx = 7;
			gbc11.insets = new Insets(1, 2, 4, 1);
			gbc11.gridy = 1;
			gbc11.gridx = 6;
			gbc10.insets = new Insets(1, 2, 4, 2);
			gbc10.gridy = 1;
			gbc10.gridx = 5;
			gbc14.insets = new Insets(1, 2, 0, 1);
			gbc14.gridy = 0;
			gbc14.gridx = 3;
			jPNEncabezado.setLayout(new GridBagLayout());
			jPNEncabezado.add(getJLBTReqlbl(), gbc1);
			jPNEncabezado.add(getJLBTipReq(), gbc2);
			jPNEncabezado.add(getJLBNreqlbl(), gbc3);
			jPNEncabezado.add(getJLBFecreqlbl(), gbc4);
			jPNEncabezado.add(getJLBFechaReq(), gbc5);
			jPNEncabezado.add(getJLabel14(), gbc6);
			jPNEncabezado.add(getJLBHorReq(), gbc7);
            jPNEncabezado.add(getJLBNroDesp(), gbc8);
			jPNEncabezado.add(getJLBFecDesplbl(), gbc9);
			jPNEncabezado.add(getJLBFechDesp(), gbc10);
			jPNEncabezado.add(getJLabel12(), gbc11);
			jPNEncabezado.add(getJLabel13(), gbc12);
			jPNEncabezado.add(getJLBHoraDespacho(), gbc13);
			jPNEncabezado.add(getJLBNroReintegr(), gbc14);
			jPNEncabezado.setPreferredSize(new Dimension(552, 46));
			jPNEncabezado.setMinimumSize(new Dimension(552, 46));
			jPNEncabezado.setMaximumSize(new Dimension(552, 46));
		}
		return jPNEncabezado;
	}
	/**
	 * This method initializes jLBTReqlbl
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLBTReqlbl() {
		if (jLBTReqlbl == null) {
			jLBTReqlbl = new JLabel();
			jLBTReqlbl.setText("Tipo Requ.: ");
			jLBTReqlbl.setPreferredSize(new Dimension(61, 20));
			jLBTReqlbl.setMinimumSize(new Dimension(61, 20));
			jLBTReqlbl.setMaximumSize(new Dimension(61, 20));
		}
		return jLBTReqlbl;
	}
	/**
	 * This method initializes jLBTipReq
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLBTipReq() {
		if (jLBTipReq == null) {
			jLBTipReq = new JLabel();
			// Fixed text; getReintEnc sends this label's text as the requisition type of a new
			// header.
			jLBTipReq.setText("VE");
			jLBTipReq.setPreferredSize(new Dimension(38, 20));
			jLBTipReq.setMinimumSize(new Dimension(38, 20));
			jLBTipReq.setMaximumSize(new Dimension(38, 20));
		}
		return jLBTipReq;
	}
	/**
	 * This method initializes jLBNreqlbl
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLBNreqlbl() {
		if (jLBNreqlbl == null) {
			jLBNreqlbl = new JLabel();
			jLBNreqlbl.setText("No. Reint.:");
			jLBNreqlbl.setPreferredSize(new Dimension(66, 20));
			jLBNreqlbl.setMinimumSize(new Dimension(66, 20));
			jLBNreqlbl.setMaximumSize(new Dimension(66, 20));
		}
		return jLBNreqlbl;
	}
	/**
	 * This method initializes jLBFecreqlbl
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLBFecreqlbl() {
		if (jLBFecreqlbl == null) {
			jLBFecreqlbl = new JLabel();
			jLBFecreqlbl.setText("Fecha Req.:");
			jLBFecreqlbl.setPreferredSize(new Dimension(73, 20));
			jLBFecreqlbl.setMinimumSize(new Dimension(73, 20));
			jLBFecreqlbl.setMaximumSize(new Dimension(73, 20));
		}
		return jLBFecreqlbl;
	}
	/**
	 * This method initializes jLBFechaReq
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLBFechaReq() {
		if (jLBFechaReq == null) {
			jLBFechaReq = new JLabel();
            jLBFechaReq.setText(" ");
			jLBFechaReq.setPreferredSize(new Dimension(75, 20));
			jLBFechaReq.setMinimumSize(new Dimension(75, 20));
			jLBFechaReq.setMaximumSize(new Dimension(75, 20));
		}
		return jLBFechaReq;
	}
	/**
	 * This method initializes jLabel14
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel14() {
		if (jLabel14 == null) {
			jLabel14 = new JLabel();
			jLabel14.setText("Hora Req.:");
			jLabel14.setPreferredSize(new Dimension(75, 20));
			jLabel14.setMinimumSize(new Dimension(75, 20));
			jLabel14.setMaximumSize(new Dimension(75, 20));
		}
		return jLabel14;
	}
	/**
	 * This method initializes jLBHorReq
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLBHorReq() {
		if (jLBHorReq == null) {
			jLBHorReq = new JLabel();
			jLBHorReq.setText(" ");
			jLBHorReq.setPreferredSize(new Dimension(67, 20));
			jLBHorReq.setMinimumSize(new Dimension(67, 20));
			jLBHorReq.setMaximumSize(new Dimension(67, 20));
		}
		return jLBHorReq;
	}
	/**
	 * This method initializes jButton
	 *
	 * @return javax.swing.JButton
	 */
	private JButton getJButton() {
		if (jButton == null) {
			jButton = new JButton();
			jButton.setText("Actualiza");
			jButton.setPreferredSize(new Dimension(91, 20));
			jButton.setMinimumSize(new Dimension(91, 20));
			jButton.setMaximumSize(new Dimension(91, 20));
			jButton.addActionListener(
			        new ActionListener() {

			            public void actionPerformed(ActionEvent e) {
			             // Runs the same validate-and-save path as pressing Enter in the quantity
			             // field.
			             controlador.editarAdespachar();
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
			jButton1.setText("...");
			jButton1.setPreferredSize(new Dimension(33, 20));
			jButton1.setMinimumSize(new Dimension(33, 20));
			jButton1.setMaximumSize(new Dimension(33, 20));
			jButton1.addActionListener(
			        new ActionListener() {

			            public void actionPerformed(ActionEvent e) {
			                // Lists the lines of the dispatch shown in the header for the current
			                // warehouse; the dispatch number is appended as the label's text.
			                String sqlArticulos = new StringBuffer(String.valueOf(DlloConsReintegros.getInstance().SQL_DESDCCARTIC)).append(" and RQD.NUMDSPACHO = ").append(jLBNroDesp.getText()).append(" and INV.BODEGA = ").append(controlador.getIdBodega()).toString();
			                // Column indexes hidden in the picker grid.
			                int[] ocultos = {0,3,6,7,8,9,10,11,12,17};
			                PanelStandard pstand = new PanelStandard(sqlArticulos,"RQD.CODARICULO","RQD.DESARTICUL","CÓD. ARTÍCULO","DES. ARTÍCULO","","Código","Descripción",ocultos,VentanaPrincipal.dc);
			                IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,new StringBuffer("Artículos del despacho Nro: ").append(jLBNroDesp.getText()).toString());
			                // The chosen row is read from pstand.registro once the popup call
			                // returns. A row with an ITEM value copies the article, prices, unit,
			                // account and quantities into the panel.
			                if(pstand.registro.get("ITEM")!=null) {
			                    
			                    PanelEditaReintVE.this.itemdesp = pstand.registro.get("ITEM").toString();
			                    PanelEditaReintVE.this.pertinven = pstand.registro.get("PERTENECE INVENT.").toString();
			                    PanelEditaReintVE.this.codProducto = pstand.registro.get("CÓD. ARTÍCULO").toString();
			                    PanelEditaReintVE.this.idArticulo = pstand.registro.get("IDARTICULO").toString();
			                    PanelEditaReintVE.this.jLBDescProducto.setText(pstand.registro.get("DES. ARTÍCULO").toString());
			                    PanelEditaReintVE.this.jTFCodprd.setText(PanelEditaReintVE.this.codProducto);
			                    PanelEditaReintVE.this.valunitario = pstand.registro.get("VAL. UNIT.").toString(); 
			                    PanelEditaReintVE.this.valunitarioVta = pstand.registro.get("VR. UNIT. VTA").toString();
			                    PanelEditaReintVE.this.unidMedida = pstand.registro.get("UNIDAD MEDIDA").toString();
			                    PanelEditaReintVE.this.tipoPlanCta = pstand.registro.get("TPO. PLAN CTAS").toString();
			                    PanelEditaReintVE.this.ctaContable = pstand.registro.get("IDCTACON").toString();
			                    PanelEditaReintVE.this.cantRequer = pstand.registro.get("CANTIDAD").toString();
			                    // The dispatched and returned totals arrive as raw text from the
			                    // picker, unlike upRow, which formats them with DecimalFormat.
			                    PanelEditaReintVE.this.jTFDespachada.setText(pstand.registro.get("TOT. DESPACHADO").toString());
			                    PanelEditaReintVE.this.jTFCantReintegrada.setText(pstand.registro.get("TOT. REINTEGRADO").toString());
			                }
			                // isLimpiar clears the same values. item is touched in neither case,
			                // so a row loaded earlier keeps editarAdespachar on its edit path
			                // until nuevo clears it.
			                if(pstand.isLimpiar()) {
			                    PanelEditaReintVE.this.itemdesp = "";
			                    PanelEditaReintVE.this.pertinven = "";
			                    PanelEditaReintVE.this.codProducto = "";
			                    PanelEditaReintVE.this.jLBDescProducto.setText("");
			                    PanelEditaReintVE.this.jTFCodprd.setText("");
			                    PanelEditaReintVE.this.idArticulo = "";
			                    PanelEditaReintVE.this.valunitario = "";
			                    PanelEditaReintVE.this.valunitarioVta = "";
			                    PanelEditaReintVE.this.unidMedida = "";
			                    PanelEditaReintVE.this.tipoPlanCta = "";
			                    PanelEditaReintVE.this.ctaContable = "";
			                    PanelEditaReintVE.this.cantRequer = "";
			                    PanelEditaReintVE.this.jTFDespachada.setText("");
			                    PanelEditaReintVE.this.jTFCantReintegrada.setText("");
			                }
                            // Called whether or not anything was chosen; it requires cdpadre to be
                            // set.
                            refrescarToolbar();
			            }
			        });
		}
		return jButton1;
	}
	/**
	 * This method initializes jLBNroDesp
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLBNroDesp() {
		if (jLBNroDesp == null) {
			jLBNroDesp = new JLabel();
			jLBNroDesp.setPreferredSize(new Dimension(69, 20));
			jLBNroDesp.setMaximumSize(new Dimension(69, 20));
			jLBNroDesp.setMinimumSize(new Dimension(69, 20));
			// Dispatch number; the article popup filters on it and getReintEnc copies it into a
			// new header.
			jLBNroDesp.setText(" ");
		}
		return jLBNroDesp;
	}
	
	/**
	 * This method initializes jLBFecDesplbl
	 *
	 * @return javax.swing.JLabel
	 */
	 private JLabel getJLBFecDesplbl() {
		if (jLBFecDesplbl == null) {
			jLBFecDesplbl = new JLabel();
			jLBFecDesplbl.setPreferredSize(new Dimension(73, 20));
			jLBFecDesplbl.setMaximumSize(new Dimension(73, 20));
			jLBFecDesplbl.setMinimumSize(new Dimension(73, 20));
			jLBFecDesplbl.setText("Fecha Desp.:");
		}
		return jLBFecDesplbl;
	}
	/**
	 * This method initializes jLBFechDesp
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLBFechDesp() {
		if (jLBFechDesp == null) {
			jLBFechDesp = new JLabel();
			jLBFechDesp.setPreferredSize(new Dimension(75, 20));
			jLBFechDesp.setMaximumSize(new Dimension(75, 20));
			jLBFechDesp.setMinimumSize(new Dimension(75, 20));
			// Dispatch date text; getReintEnc appends a zeroed time part to it for a new header.
			jLBFechDesp.setText(" ");
		}
		return jLBFechDesp;
	}
	/**
	 * This method initializes jLabel12
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel12() {
		if (jLabel12 == null) {
			jLabel12 = new JLabel();
			jLabel12.setPreferredSize(new Dimension(75, 20));
			jLabel12.setMaximumSize(new Dimension(75, 20));
			jLabel12.setMinimumSize(new Dimension(75, 20));
			jLabel12.setText("Hora Desp.:");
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
			jLabel13.setPreferredSize(new Dimension(66, 20));
			jLabel13.setMaximumSize(new Dimension(66, 20));
			jLabel13.setMinimumSize(new Dimension(66, 20));
			jLabel13.setText("No. Desp.:");
		}
		return jLabel13;
	}
	/**
	 * This method initializes jLBHoraDespacho
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLBHoraDespacho() {
		if (jLBHoraDespacho == null) {
			jLBHoraDespacho = new JLabel();
			jLBHoraDespacho.setPreferredSize(new Dimension(67, 20));
			jLBHoraDespacho.setMaximumSize(new Dimension(67, 20));
			jLBHoraDespacho.setMinimumSize(new Dimension(67, 20));
			jLBHoraDespacho.setText(" ");
		}
		return jLBHoraDespacho;
	}
	/**
	 * This method initializes jLBNroReintegr
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLBNroReintegr() {
		if (jLBNroReintegr == null) {
			jLBNroReintegr = new JLabel();
			jLBNroReintegr.setPreferredSize(new Dimension(69, 20));
			jLBNroReintegr.setMaximumSize(new Dimension(69, 20));
			jLBNroReintegr.setMinimumSize(new Dimension(69, 20));
			// Holds the return number used by the refresh queries after insert, edit and delete;
			// insertarItem updates it when it creates a header.
			jLBNroReintegr.setText(" ");
		}
		return jLBNroReintegr;
	}
	/**
	 * This method initializes jPanel31
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel31() {
		// Vehicle grid. Row 0 holds the vehicle-type and vehicle captions. Row 1 holds the type
		// code, type description, vehicle code and vehicle description.
		if (jPanel31 == null) {
			jPanel31 = new JPanel();
			GridBagConstraints gbc110 = new GridBagConstraints();
            GridBagConstraints gbc31 = new GridBagConstraints();
			GridBagConstraints gbc41 = new GridBagConstraints();
			GridBagConstraints gbc51 = new GridBagConstraints();
            GridBagConstraints gbc210 = new GridBagConstraints();
			GridBagConstraints gbc61 = new GridBagConstraints();
			gbc110.insets = new Insets(2, 6, 0, 1);
            gbc110.gridwidth = 2;
            gbc110.gridy = 0;
			gbc110.gridx = 0;
			gbc41.insets = new Insets(2, 1, 0, 3);
			gbc41.gridwidth = 2;
			gbc41.gridy = 0;
			gbc41.gridx = 2;
            gbc31.insets = new Insets(1, 1, 3, 1);
            gbc31.gridy = 1;
            gbc31.gridx = 1;
			gbc51.insets = new Insets(1, 2, 3, 1);
			gbc51.gridy = 1;
			gbc51.gridx = 2;
			gbc210.insets = new Insets(1, 6, 3, 1);
			gbc210.gridy = 1;
			gbc210.gridx = 0;
			gbc61.insets = new Insets(1, 1, 3, 3);
			gbc61.gridy = 1;
			gbc61.gridx = 3;
			gbc61.anchor = GridBagConstraints.WEST;
			gbc210.anchor = GridBagConstraints.WEST;
            gbc110.anchor = GridBagConstraints.WEST;
            gbc31.anchor = GridBagConstraints.WEST;
			gbc51.anchor = GridBagConstraints.WEST;
			gbc41.anchor = GridBagConstraints.WEST;
            gbc41.fill = GridBagConstraints.HORIZONTAL;
            gbc41.weightx = 1.0;
			gbc110.fill = GridBagConstraints.HORIZONTAL;
			gbc110.weightx = 1.0;
			gbc31.fill = GridBagConstraints.HORIZONTAL;
			gbc61.fill = GridBagConstraints.HORIZONTAL;
			jPanel31.setLayout(new GridBagLayout());
			jPanel31.add(getJLabel8(), gbc110);
			jPanel31.add(getJLBCodTipVeh(), gbc210);
			jPanel31.add(getJLBDesTipVeh(), gbc31);
			jPanel31.add(getJLabel9(), gbc41);
			jPanel31.add(getJLBCodVehic(), gbc51);
			jPanel31.add(getJLBDesVehic(), gbc61);
		}
		return jPanel31;
	}
	/**
	 * This method initializes jLabel8
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel8() {
		if (jLabel8 == null) {
			jLabel8 = new JLabel();
			jLabel8.setText("Tipo Vehículo");
			jLabel8.setPreferredSize(new Dimension(235, 20));
			jLabel8.setMinimumSize(new Dimension(235, 20));
            jLabel8.setMaximumSize(new Dimension(235, 20));
		}
		return jLabel8;
	}
	/**
	 * This method initializes jLBCodTipVeh
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLBCodTipVeh() {
		if (jLBCodTipVeh == null) {
			jLBCodTipVeh = new JLabel();
			jLBCodTipVeh.setText(" ");
			jLBCodTipVeh.setPreferredSize(new Dimension(77, 20));
			jLBCodTipVeh.setMinimumSize(new Dimension(77, 20));
			jLBCodTipVeh.setMaximumSize(new Dimension(77, 20));
		}
		return jLBCodTipVeh;
	}
	/**
	 * This method initializes jLBDesTipVeh
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLBDesTipVeh() {
		if (jLBDesTipVeh == null) {
			jLBDesTipVeh = new JLabel();
			jLBDesTipVeh.setText(" ");
			jLBDesTipVeh.setPreferredSize(new Dimension(156, 20));
			jLBDesTipVeh.setMinimumSize(new Dimension(156, 20));
			jLBDesTipVeh.setMaximumSize(new Dimension(156, 20));
		}
		return jLBDesTipVeh;
	}
	/**
	 * This method initializes jLabel9
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel9() {
		if (jLabel9 == null) {
			jLabel9 = new JLabel();
			jLabel9.setText("Vehículo");
			jLabel9.setPreferredSize(new Dimension(306, 20));
			jLabel9.setMinimumSize(new Dimension(306, 20));
			jLabel9.setMaximumSize(new Dimension(306, 20));
		}
		return jLabel9;
	}
	/**
	 * This method initializes jLBCodVehic
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLBCodVehic() {
		if (jLBCodVehic == null) {
			jLBCodVehic = new JLabel();
			jLBCodVehic.setText(" ");
			jLBCodVehic.setPreferredSize(new Dimension(115, 20));
			jLBCodVehic.setMinimumSize(new Dimension(115, 20));
			jLBCodVehic.setMaximumSize(new Dimension(115, 20));
		}
		return jLBCodVehic;
	}
	/**
	 * This method initializes jLBDesVehic
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLBDesVehic() {
		if (jLBDesVehic == null) {
			jLBDesVehic = new JLabel();
			jLBDesVehic.setText(" ");
			jLBDesVehic.setPreferredSize(new Dimension(188, 20));
			jLBDesVehic.setMinimumSize(new Dimension(188, 20));
			jLBDesVehic.setMaximumSize(new Dimension(188, 20));
		}
		return jLBDesVehic;
	}
	/**
	 * This method initializes jTFCausal
	 *
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFCausal() {
		if (jTFCausal == null) {
			jTFCausal = new IntapTextfield();
			jTFCausal.setName("Causal");
			// Read-only but required, so the cause can only be set through its lookup button or by
			// loading a table row.
			jTFCausal.setEditable(false);
			jTFCausal.setRequerido(true);
			jTFCausal.setPreferredSize(new Dimension(66, 20));
			jTFCausal.setMinimumSize(new Dimension(66, 20));
			jTFCausal.setMaximumSize(new Dimension(66, 20));
		}
		return jTFCausal;
	}
	/**
	 * This method initializes jLabel10
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel10() {
		if (jLabel10 == null) {
			jLabel10 = new JLabel();
			jLabel10.setText("Causal");
			jLabel10.setPreferredSize(new Dimension(66, 18));
			jLabel10.setMinimumSize(new Dimension(66, 18));
			jLabel10.setMaximumSize(new Dimension(66, 18));
		}
		return jLabel10;
	}
	/**
	 * This method initializes jButton2
	 *
	 * @return javax.swing.JButton
	 */
	private JButton getJButton2() {
		if (jButton2 == null) {
			jButton2 = new JButton();
			jButton2.setPreferredSize(new Dimension(20, 20));
			jButton2.setMinimumSize(new Dimension(20, 20));
			jButton2.setMaximumSize(new Dimension(20, 20));
			jButton2.setText("...");
			jButton2.addActionListener(
			        new ActionListener() {

			            public void actionPerformed(ActionEvent e) {
			                // The causal picker hides columns 1 and 3 of the data layer's query.
			                String sqlCausales = controlador.getSqlCausales();
			                int[] ocultos = {1,3};
			                PanelStandard pstand = new PanelStandard(sqlCausales,"CODCAUSAL","DESCRIPCION","CÓDIGO CAUSAL","DESCRIPCIÓN","","Código Causal","Descripción",ocultos,VentanaPrincipal.dc);
			                IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp, "Causales");
			                // ID and CÓDIGO CAUSAL of the chosen row fill idCausal and the
			                // displayed code; a row without ID leaves the current cause unchanged.
			                if (pstand.registro.get("ID") != null) {
							    PanelEditaReintVE.this.jTFCausal.setText((String)pstand.registro.get("CÓDIGO CAUSAL"));
							    PanelEditaReintVE.this.idCausal = (String)pstand.registro.get("ID");
			                }
			       
			                // isLimpiar clears both the shown code and idCausal.
			                if (pstand.isLimpiar()) {
			                    PanelEditaReintVE.this.jTFCausal.setText("");
			                    PanelEditaReintVE.this.idCausal = "";
			                   
			                }
			                PanelEditaReintVE.this.refrescarToolbar();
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
            GridBagConstraints gbc111 = new GridBagConstraints();
			// The side insets place the single button in the middle of the row: 246 + 153 + 245 =
			// 644, the row's width.
			gbc111.insets = new Insets(0, 246, 0, 245);
			gbc111.gridy = 0;
			gbc111.gridx = 0;
			jPanel3.setLayout(new GridBagLayout());
			jPanel3.add(getJButton3(), gbc111);
			jPanel3.setPreferredSize(new Dimension(644, 20));
			jPanel3.setMinimumSize(new Dimension(644, 20));
			jPanel3.setMaximumSize(new Dimension(644, 20));
		}
		return jPanel3;
	}
	/**
	 * This method initializes jPanel4
	 *
	 * @return co.com.belnobex.mineros.inventarios.requisiciones.reintegros.gui.PanelCambiaEstado
	 */
	private PanelCambiaEstado getJPanel4() {
		if (jPanel4 == null) {
			jPanel4 = new PanelCambiaEstado();
			// Built with the return number, the value 1 and the state list from
			// cargarEstadosPanel; initialize adds it only when a return number exists.
			jPanel4 = new PanelCambiaEstado(numReintegro, 1, controlador.cargarEstadosPanel());
			jPanel4.setPreferredSize(new Dimension(723, 20));
			jPanel4.setMinimumSize(new Dimension(723, 20));
			jPanel4.setMaximumSize(new Dimension(723, 20));
		}
		return jPanel4;
	}
	/**
	 * This method initializes jButton3
	 *
	 * @return javax.swing.JButton
	 */
	private JButton getJButton3() {
		if (jButton3 == null) {
			jButton3 = new JButton();
			jButton3.setPreferredSize(new Dimension(153, 20));
			jButton3.setMinimumSize(new Dimension(153, 20));
			jButton3.setMaximumSize(new Dimension(153, 20));
			jButton3.setText("Aplicar Reintegro");
			jButton3.addActionListener(
			        new ActionListener() {

			            public void actionPerformed(ActionEvent e) {
			                int aplic = JOptionPane.showConfirmDialog(VentanaPrincipal.vtp,"Se va aplicar el reintegro, ¿Desea Continuar?","Aplicar Reintegro",JOptionPane.YES_NO_OPTION);
			                // The state changes to APL only after confirmation; cambiaEstado then
			                // closes the dialog on success.
			                if(aplic==JOptionPane.YES_OPTION) controlador.cambiaEstado("APL");
			            }
			        });
		}
		return jButton3;
	}

}
