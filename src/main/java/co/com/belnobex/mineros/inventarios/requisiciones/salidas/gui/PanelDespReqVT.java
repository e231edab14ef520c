/*
 * Swing popup panel for dispatching the items of one requisition. It shows a header with type,
 * number, date and hour, the buyer and selected-item fields, a sortable table of the items, and a
 * footer with the user and the server date. The inner controller loads the rows through
 * DlloConsSalidas into datosReq, which backs the table model. Clicking a row copies its values
 * into the fields; Enter or the Actualiza button writes the quantity to dispatch back into that
 * row and moves to the next one. guardar confirms, and insert dispatches only when the summed
 * quantities to dispatch equal the summed requested quantities. It then prints and closes, and
 * removeNotify closes the connection.
 */
package co.com.belnobex.mineros.inventarios.requisiciones.salidas.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import co.com.belnobex.mineros.inventarios.requisiciones.salidas.DlloConsSalidas;
import co.com.belnobex.mineros.inventarios.requisiciones.salidas.RequisicionTO;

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
import java.text.ParseException;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

import org.apache.log4j.Logger;

/**
 * Panel para despachar los items de una requisicion, indicando la cantidad
 * a despachar de cada uno
 * 
 */
public class PanelDespReqVT extends IntapPopupPanel
{
    /**
     * Buyer and requisition data received by the full constructor; insert copies them into the
     * RequisicionTO sent to despacharReq, with tipoVenta first mapped to a sale code.
     */
    private String debCredito; 
    private String tipoVenta;
    private String idCompra; 
    private String nombCompra;
    /**
     * articDesp and articRequer are passed unchanged to setCantDespachada and setCantRequerida in
     * insert.
     */
    private String articDesp;
    private String articRequer;
    private String usuarioElabora;
    private IntapPopupDialog cdpadre;
    /**
     * Last panel built by getInstance; each call replaces it.
     */
    private static PanelDespReqVT panelRequisiciones = null;
    /**
     * Static, so every instance shares it; each constructor replaces it with an empty map, and
     * after clear it is null, in which case getValue returns null.
     */
    private static HashMap registro = null;
    /**
     * Created in each constructor before initialize, because the table built there needs the
     * sorter this controller owns.
     */
    private ControlJIFNvaRequCC controlador = null;
    /**
     * Copied from the controller before initialize; getJTRegistros builds the table on it and
     * attaches the table header to it.
     */
    private TableSorter sorter = null;
    /**
     * Static, so all panels share one id: setId from any constructor overwrites the value getId
     * returns for every instance.
     */
    private static String id;
    private String codigo;
    /**
     * Public fields describing the selected item: upRow fills them from the chosen table row and
     * nuevo resets them to empty strings.
     */
    public String codProducto = "";// variable codigo de producto
    public String desProducto = "";// variable descripcion de producto
    public String idCtacontable = "";// id cta contable
    public String ctaContable = "";
    public String tipoPlanCta = "";
    /**
     * Must be set before the controller is created, since its constructor builds the item query
     * from it; the three-argument constructor leaves it empty, which numeroRequisicionSql turns
     * into NULL.
     */
    public String numRequi = "";// Variable que toma el valor del numero de requisicion
    public String idCentCostos = "";// Variable que contiene el id del centro de costos
    public String codCentroCostos=""; //Codigo del centro de costos 
    public String centroCostos = "";// Variable que contiene el nombre del centro de costos
    public String item = "";
    public String unidadMedida = "";
    /**
     * Stock of the selected row as text formatted by upRow, for example 1,234.00.
     */
    public String cantInventario;// Cantidad en inventario del articulo
    /**
     * quitarEnDespacho becomes true when the constructor finds nobody holding the requisition or
     * when insert gets the user's consent to continue; cambioDespacho becomes true only when the
     * constructor itself marked the requisition as in dispatch.
     */
    public boolean quitarEnDespacho = false;
    public boolean cambioDespacho = false;
    /**
     * User returned by verificaRequisEnDespacho when the panel was built; a non-empty value makes
     * insert ask for confirmation before dispatching.
     */
    String usuarioEndesp = "";
    /**
     * Static result flag shared by all panels; getInstance resets it to 0.
     */
    private static int exitoso = 0;
    /**
     * Esta objeto contiene la instancia del {@link org.apache.log4j.Logger}
     */
    private Logger logs;
    private JLabel jLBDebCred = null; // etiqueta con el debito/credito
    private JLabel jLabel1 = null; // etiqueta de tipo de venta
    private JLabel jLabel2 = null;// etiqueta del id del comprador
    public IntapTextfield jTFNomreCompr = null;// contiene el nombre del comprador
    public IntapTextfield jTFTipoVta = null;// contiene la descripcion del tipo de venta
    private JPanel jPanel = null;// Panel con los datos del comprador y del item seleccionado
    private JScrollPane jScrollPane = null; // Panel de desplazamiento vertical
    /**
     * Built on the sorter, so selected row indexes are view positions; upRow reads them by column
     * name through this table.
     */
    public IntapTable jTRegistros = null; // contiene los items de la requisicion
    private JPanel jPanel2 = null;// panel de usuario y fecha
    private JLabel jLabelUsr = null; //label de usuario
    private JLabel jLabel3 = null; // label de fecha
    private JLabel jLBUsuario = null; // label del usuario logueado
    private JLabel jLBFechaSt = null; // label de fecha de sistema
    /**
     * Mode passed to the three-argument constructor; the full constructor leaves it at 0.
     */
    public int tipo=0;                  // tipo o modalidad en que se va a trabajar
    
    private JLabel jLabel=null;
    private IntapTextfield jTFCodprd = null;
    private MinerosValorTextfield jTFCantADesp = null;
    private JLabel jLabel4 = null;
    private JLabel jLabel5 = null;
    private MinerosValorTextfield jTFCantDesp = null;
    private MinerosValorTextfield jTFCantidad = null;
    private JLabel jLabel6 = null;
    private JLabel jLBDescProducto = null;
    private JPanel jPanel1 = null;
    private JLabel jLabel7 = null;
    private IntapTextfield jTFObservaciones = null;
    private JPanel jPNEncabezado = null;
    private JLabel jLBTReqlbl = null;
    private JLabel jLBTipReq = null;
    private JLabel jLBNreqlbl = null;
    private JLabel jLBNumReq = null;
    private JLabel jLBFecreqlbl = null;
    private JLabel jLBFechaReq = null;
    private JLabel jLabel14 = null;
    private JLabel jLBHorReq = null;
    private JButton jButton = null;
    private JLabel jLabel8 = null;
    private JLabel jLBIdComprador = null;
    private JLabel jLabel10 = null;
     
    
    /*****************************************************
    *	Clase que contiene la logica del despacho de los items de la requisicion.
    *	Esta clase implementa la interfaz {@link DefaultControlForJIF}
    * <p>
    *****************************************************
    */
    private class ControlJIFNvaRequCC implements DefaultControlForJIF
    {
        private ControlInforme controlInforme= new ControlInforme();
        /**
         * Wraps tm; the outer panel reads it through getSorter before building the table.
         */
        private TableSorter sorter;
        private String currentDirectory = System.getProperty("user.dir");	
        /**
         * Table model over datosReq; editarItem and repaintTable push the vector back into it
         * after each change.
         */
        private MyTableModelForVector tm;
        /**
         * Opened in the constructor and passed to the report after a dispatch; the outer panel
         * closes it in removeNotify, which skips the close when it is null.
         */
        private Connection conGui;
         private String parametros[][] = null;
         private  String id=null;
         private String sql=null;
         private String sql2=null;
         private DlloConsSalidas dcSalidas=null;
         /**
         * Variable que contiene los datos de la requisición solicitada
         */
         public Vector datosReq = null;
         /**
          * View row index last loaded by upRow; editarAdespachar adds one to it to advance after
          * each edit.
          */
         public int posActualFila=0;
         
         /**
         * Constructor de esta Clase. 
         * @param id el identificador de la interfaz asociada
         */
        public ControlJIFNvaRequCC(String id)
        {
            // Shared DlloConsSalidas instance; every query and update in this controller goes
            // through it.
            dcSalidas= DlloConsSalidas.getInstance();
            this.id=id;
            try
            {
                // A failure here only prints the stack trace, and construction goes on with conGui
                // null.
                conGui= dcSalidas.ds.dbAS.openConGui();
            }
            catch (SQLException e)
            {
                 e.printStackTrace();
            }
            
            // Starts empty so the table model still has a vector to show if the query below
            // throws.
            datosReq= new Vector();
            
             // The query depends on the user's permission on this screen. With global select
             // permission it filters by the requisition number. With owner permission it filters
             // by the requisition number and the user who entered the lines. Otherwise the query gets only the fixed item
             // condition, so neither the requisition nor the user is used as a filter.
             if(VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario))
             {
                   // The requisition number goes in through numeroRequisicionSql, so only a
                   // numeric literal or NULL reaches the SQL text. insert and editarItem read the
                   // resulting rows by position (0 ITEM, 10 CANTIDAD, 13 CANT. A DESPACHAR), so
                   // the query's column order has to follow encabezado.
                   sql= new StringBuffer(String.valueOf(dcSalidas.getSQL_REQCCARTIC()))
                       .append(" AND RQD.NUMREQUESICION = ").append(numeroRequisicionSql(numRequi)).append(" ")
                       .append(" group by \tRQD.ITEM, \tRQD.PERTINVEN, \tRQD.CODARICULO, \tRQD.DESARTICUL, \tUBIBOD.CODIGOUBICACION, \tUBIBOD.DESCRIPCION, \tRQD.UNIDMEDIDA, \tRQD.VALUNITAR, \tCON.CUENTACONTABLE, \tRQD.TIPOPLANCTAS, \tRQD.CUENTACONT, \tRQD.CANTREQUE, \tRQD.TOTALDESP, \tRQD.VALUNIVTA, \tART.CODIGOARTICULO, \tUME.DESCRIPCION").toString();
             }
             else if(VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario))
             {
                     // Las comillas del usuario se duplican para no romper el literal SQL
                     sql= new StringBuffer(String.valueOf(dcSalidas.getSQL_REQCCARTIC()))
                     	 .append(" AND RQD.NUMREQUESICION = ").append(numeroRequisicionSql(numRequi))
                     	 .append(" AND RQD.USRINGRESA = '").append(String.valueOf(VentanaLogueo.usuario).replace("'", "''")).append("'")
                     	 .append(" ").append(" group by \tRQD.ITEM, \tRQD.PERTINVEN, \tRQD.CODARICULO, \tRQD.DESARTICUL, \tUBIBOD.CODIGOUBICACION, \tUBIBOD.DESCRIPCION, \tRQD.UNIDMEDIDA, \tRQD.VALUNITAR, \tCON.CUENTACONTABLE, \tRQD.TIPOPLANCTAS, \tRQD.CUENTACONT, \tRQD.CANTREQUE, \tRQD.TOTALDESP, \tRQD.VALUNIVTA, \tART.CODIGOARTICULO, \tUME.DESCRIPCION").toString();
             }
             else
             {
                 sql= new StringBuffer(String.valueOf(dcSalidas.getSQL_REQCCARTIC()))
                 .append(" AND RQD.ITEM = -10").toString();
             }
             
             try
             {
            	 // On failure datosReq stays the empty vector, an error dialog is shown and the
            	 // exception is logged; the table is still built.
            	 datosReq= dcSalidas.optieneItemReq(new StringBuffer().append(sql).append("").toString());
             }
             catch (SQLException e1)
             {
                 JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "No se lograron obtener los items de la requisición","Error con Base de Datos", JOptionPane.ERROR_MESSAGE);
                 logs.error("No se lograron obtener los items de la requisición",e1);
             }
             // Headers come from encabezado; the sorter wraps this model and is what the outer
             // panel hands to the table.
             tm= new MyTableModelForVector(encabezado());
             tm.modificarDatos(datosReq);
             tm.setCellEditable(0, 13);
             sorter = new TableSorter(tm);

        }
    
    /*****************************************************************************************
    *	Metodo:nuevo
    *   limpia los datos del item seleccionado
    *****************************************************************************************
    */
        public void nuevo()
        {
            // Resets the selected-item state so the next upRow starts clean; clearFields and upRow
            // past the last row both end here.
            codProducto="";
            desProducto="";
            idCtacontable="";
            ctaContable="";
            tipoPlanCta="";
            item="";
            unidadMedida="";
            //Campos de texto
            jTFCodprd.setText("");
            jTFCantDesp.setText("");
            jTFCantidad.setValue(null);
            jTFCantADesp.setText("");
             // Both text and value are cleared so the null check in editarAdespachar treats the
             // field as blank.
             jTFCantADesp.setValue(null);
            jTFCantADesp.requestFocus();
            //Etiquetas
            jLBDescProducto.setText(desProducto);
        }
        /**
         * Devuelve el numero de requisicion como literal numerico para la consulta
         */
        private String numeroRequisicionSql(String numero)
        {
            // Parses through BigDecimal after trimming: " 00125 " gives 125 and "1E3" gives 1000,
            // while null (turned into "null" by String.valueOf), empty or non-numeric text gives
            // NULL. A comparison with NULL is never true in SQL, so that last case returns no
            // rows.
            try
            {
                return new BigDecimal(String.valueOf(numero).trim()).toPlainString();
            }
            catch (NumberFormatException e)
            {
                return "NULL";
            }
        }
        /**
         * Rebuilds the requisition-number query in the sql field and refreshes the table;
         * repaintTable runs that field.
         */
        public void select()
        {
            sql=new StringBuffer(String.valueOf(dcSalidas.getSQL_REQCCARTIC()))
            .append(" AND RQD.NUMREQUESICION = ").append(numeroRequisicionSql(numRequi)).append(" ")
            .append(" group by \tRQD.ITEM, \tRQD.PERTINVEN, \tRQD.CODARICULO, \tRQD.DESARTICUL, \tUBIBOD.CODIGOUBICACION, \tUBIBOD.DESCRIPCION, \tRQD.UNIDMEDIDA, \tRQD.VALUNITAR, \tCON.CUENTACONTABLE, \tRQD.TIPOPLANCTAS, \tRQD.CUENTACONT, \tRQD.CANTREQUE, \tRQD.TOTALDESP, \tRQD.VALUNIVTA, \tART.CODIGOARTICULO, \tUME.DESCRIPCION").toString();
            repaintTable(sql,jTRegistros);
        }
        
        /*****************************************************************************************
        *	Metodo:selectAll
        *   consulta todos los items de la requisicion
        *****************************************************************************************
        */
        public void selectAll()
        {
            // Builds the same query as select; getInstance calls it right after construction.
            String sql2="";
            sql=new StringBuffer(String.valueOf(dcSalidas.getSQL_REQCCARTIC()))
            .append(" AND RQD.NUMREQUESICION = ").append(numeroRequisicionSql(numRequi)).append(" ")
            .append(" group by \tRQD.ITEM, \tRQD.PERTINVEN, \tRQD.CODARICULO, \tRQD.DESARTICUL, \tUBIBOD.CODIGOUBICACION, \tUBIBOD.DESCRIPCION, \tRQD.UNIDMEDIDA, \tRQD.VALUNITAR, \tCON.CUENTACONTABLE, \tRQD.TIPOPLANCTAS, \tRQD.CUENTACONT, \tRQD.CANTREQUE, \tRQD.TOTALDESP, \tRQD.VALUNIVTA, \tART.CODIGOARTICULO, \tUME.DESCRIPCION").toString();
            repaintTable(sql,jTRegistros);
        }
        
        /*****************************************************************************************
        *	Metodo:insert
        *   genera el despacho de la requisicion
        *****************************************************************************************
        */
        public int insert()
        {
            // Returns 0 when the dispatch succeeded, was declined or was stopped by the quantity
            // check, and 1 when despacharReq or printing threw; only with 0 are the fields cleared
            // and the items queried again.
            int estado=0;
            boolean continua=false;
            // A non-empty usuarioEndesp means another user held the requisition when this panel
            // opened, so the user must confirm before continuing.
            if(usuarioEndesp!=null && usuarioEndesp.trim().length()>0)
            {
                int respuesta= JOptionPane.showConfirmDialog(VentanaPrincipal.vtp,
                        new StringBuffer("Esta requisición está siendo despachada por ").append(usuarioEndesp).append("\ndesea continuar con el despacho? ").toString(),
                        "Continuar con despacho?",
                        JOptionPane.YES_NO_OPTION );
                // The answer is kept in quitarEnDespacho as well as deciding whether the dispatch
                // goes on.
                if(respuesta==JOptionPane.YES_OPTION)
                {
                    continua=true;
                    quitarEnDespacho=true;
                }
                else
                {
                    continua=false;
                    quitarEnDespacho=false;
                }    
            }
            else
            {
                continua=true;
                quitarEnDespacho=true;
            }
            if(continua)
            {
                // Two passes over datosReq: column 13 holds the quantity to dispatch and column 10
                // the requested quantity, and values that fail to parse add nothing. Example: rows
                // requesting 5 and 3 with 5 and 3 to dispatch give 8 and 8 and go on; 5 and 2 give
                // 7 against 8 and show the error instead.
                double cantTotal=0.0,cantidadReq=0.0;
                //Comprobar que la cantidad sea totalmente despachada de acuerdo a lo requerido 				  
                Vector fila=new Vector();
                for(int ij=0;ij<datosReq.size();ij++)
                {
                    fila=(Vector)datosReq.get(ij);
                    if(fila!=null) 
                    {
                        try
                        {
                            cantTotal +=Double.parseDouble(new StringBuffer("").append(fila.get(13)).toString());
                        }
                        catch (Exception e) {}
                    }
                }
                fila=new Vector();
                for(int ij=0;ij<datosReq.size();ij++)
                {
                    fila=(Vector)datosReq.get(ij);
                    if(fila!=null) 
                    {
                        try
                        {
                            cantidadReq +=Double.parseDouble(new StringBuffer("").append(fila.get(10)).toString());
                        }
                        catch (Exception e) {}
                    }
                }
                if(cantTotal==cantidadReq)
                {
                    try
                    {
                         // Transfer object built from the constructor data, the header labels and
                         // the text fields; the delivery place takes the text of jTFNomreCompr.
                         RequisicionTO requis= new RequisicionTO();
                         requis.setIdCentCostos(idCentCostos);
                         requis.setNumRequis(numRequi);
                         requis.setTipoReq(tipoVenta);
                         String tvta="I";
                         if(tipoVenta!=null && tipoVenta.trim().length()>0)
                         {
                             // V1 se despacha con tipo de venta T y V2 con tipo E; los demas quedan en I
                             if(tipoVenta.trim().equals("V1")) tvta="T";
                             else if(tipoVenta.trim().equals("V2")) tvta="E";
                         }
                         requis.setTipoVenta(tvta);
                         requis.setDebcred(debCredito);
                         requis.setNomComprador(nombCompra);
                         requis.setIdComprador(idCompra);
                         requis.setFechaElabora(jLBFechaReq.getText());
                         requis.setHoraElabora(jLBHorReq.getText());
                         requis.setUsuarioElabora(usuarioElabora);
                         requis.setLugarEntrega(jTFNomreCompr.getText());
                         requis.setObservaciones(jTFObservaciones.getText());
                         requis.setCantRequerida(articRequer);
                         requis.setCantDespachada(articDesp);
                         String nDespacho="";
                         // despacharReq returns the dispatch number the report needs. Printing
                         // must run before cerrar, because disposing the dialog reaches
                         // removeNotify, which closes conGui.
                         nDespacho=dcSalidas.despacharReq(requis, datosReq);
                         controlador.controlInforme.imprimir(nDespacho,controlador.conGui);//imprimir
                         cerrar();
                     }
                     catch (Exception e1)
                     {
                          // The error text chooses the message: "activo" means another process is
                          // running, "NO HAY CANTIDAD DISPONIBLE" is shown as a stock warning
                          // after casting to SQLException, and anything else gets a generic
                          // message with the requisition number. Every case is logged and sets the
                          // result to 1.
                          if(e1.getMessage().indexOf("activo")>-1)
                          {
                         	 JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "Hay un proceso activo, por favor intente mas tarde");
                          }
                          else if(e1.getMessage().indexOf("NO HAY CANTIDAD DISPONIBLE")>-1)
                          {
                         	 SQLException sqe= (SQLException)e1;
                         	 JOptionPane.showMessageDialog(VentanaPrincipal.vtp, sqe.getMessage(),"Existencias no suficientes en inventario",JOptionPane.WARNING_MESSAGE);
                          }
                          else
                          {
                              JOptionPane.showMessageDialog(VentanaPrincipal.vtp,new StringBuffer("Error al tratar de despachar la requisición ").append(numRequi).toString());
                          }
                          logs.error(new StringBuffer("Error al tratar de despachar la requisición ").append(numRequi).toString(),e1);
                          estado=1;
                     }
                    
                }
                else JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "Todos los artículos de la requisición deben ser despachados" ,"Cantidad no válida",JOptionPane.ERROR_MESSAGE);
            }
            // Also runs after a successful dispatch that already closed the dialog, and when the
            // user declined or the totals differed.
            if(estado==0)
            {
                nuevo();
                select();
            }
            return estado;
        }

        /**
         * Empty, like update, pintaVentana, previousPage, nextPage and informOperationToAdmin; the
         * panel's eliminar, atras and siguiente call into these.
         */
        public void delete()
        {
        }

        public void update()
        {
        }
        
         public void pintaVentana(){}
         
        public void clearFields()
        {
        	nuevo();
        }
        /**
         * Returns null; the panel's id lives in the outer static field.
         */
        public String getId()
        {
            return null;
        }
        /*****************************************************************************************
        *	Metodo:repaintTable
        *   Vuelve a consultar los items de la requisicion y refresca la tabla.
        *****************************************************************************************
        */
        public void repaintTable(String ConsultaSql,JTable table)
        {
            
                // Runs the controller's sql field, which select or selectAll set just before; on
                // failure the previous datosReq stays in the model.
                try
                {
                    datosReq= dcSalidas.optieneItemReq(new StringBuffer().append(sql).append("").toString());
                }
                catch (SQLException e)
                {
                    JOptionPane.showMessageDialog(VentanaPrincipal.vtp,"Error tratando de refrescar los datos ","Error con la Base de Datos",JOptionPane.ERROR_MESSAGE);
                    logs.error("Error tratando de refrescar los datos ",e);
                }
            // Replaces the model data, then notifies so the sorter and table redraw the new rows.
            tm.modificarDatos(datosReq);
            tm.fireTableRowsInserted(0, 0);
            jTRegistros.repaint();
        }
         //Carga en los campos los datos de la fila seleccionada de la tabla
        public void upRow(JTable table)
        {
            // Reads the selected view row by column name, so sorting does not change which values
            // are copied; numbers that fail to parse stay 0.0. Example: a CANTIDAD of 1500 is
            // shown as 1,500.00 and 0 as 0.00.
            DecimalFormat dispFormat = new DecimalFormat("#,##0.00");
            int fila=table.getSelectedRow();
            posActualFila=fila;
            double cantidad=0.0,cantidadDesp=0.0,aDespach=0.0,inventario=0.0;
            try
            {
            cantidad=new Double(((IntapTable)table).getValueByColName(fila, "CANTIDAD").toString().trim()).doubleValue();
            }catch (NumberFormatException e){}
            try
            {
            cantidadDesp=new Double(((IntapTable)table).getValueByColName(fila, "TOT. DESPACHADO").toString().trim()).doubleValue();
            }catch (NumberFormatException e){}
            try
            {
            aDespach=new Double(((IntapTable)table).getValueByColName(fila, "CANT. A DESPACHAR").toString().trim()).doubleValue();
            }catch (NumberFormatException e){}
            try
            {
            inventario=new Double(((IntapTable)table).getValueByColName(fila, "ARTIC. EN INVENTARIO").toString().trim()).doubleValue();
            }catch (NumberFormatException e){}
            //Mostrando datos
            
            item=((IntapTable)table).getValueByColName(fila, "ITEM").toString().trim();
            // item keys the row for editarItem; the other public fields expose the selection to
            // the outer panel.
            codProducto=((IntapTable)table).getValueByColName(fila, "CÓD. ARTÍCULO").toString().trim();
            desProducto=((IntapTable)table).getValueByColName(fila, "DES. ARTÍCULO").toString().trim();
            idCtacontable=((IntapTable)table).getValueByColName(fila, "IDCTACON").toString().trim();
            ctaContable=((IntapTable)table).getValueByColName(fila, "CUENTA CONTABLE").toString().trim();
            tipoPlanCta=((IntapTable)table).getValueByColName(fila, "TPO. PLAN CTAS").toString().trim();
            unidadMedida=((IntapTable)table).getValueByColName(fila, "UNIDAD MEDIDA").toString().trim();
            //Campos de texto
            jTFCodprd.setText(((IntapTable)table).getValueByColName(fila, "CÓD. ARTÍCULO").toString().trim());
            jTFCantDesp.setText(dispFormat.format(cantidadDesp));
            jTFCantidad.setText(dispFormat.format(cantidad));
            	jTFCantADesp.setText(dispFormat.format(aDespach));
            cantInventario=dispFormat.format(inventario);
            //Etiquetas
            jLBDescProducto.setText(desProducto);
        }    
        public void upRow(JTable table,int pos)
        {
            // Same as the one-argument upRow but for a given row, used to advance after an edit;
            // an index past the last row clears the fields instead. With pattern #,###.00 a zero
            // shows as .00 and 1234.5 as 1,234.50.
            DecimalFormat dispFormat = new DecimalFormat("#,###.00");
            int fila=pos;
            posActualFila=fila;
            if (pos<table.getRowCount())
            {
                double cantidad=0.0,cantidadDesp=0.0,aDespach=0.0,inventario=0.0;
                try
                {
                cantidad=new Double(((IntapTable)table).getValueByColName(fila, "CANTIDAD").toString().trim()).doubleValue();
                }catch (NumberFormatException e){}
                try
                {
                cantidadDesp=new Double(((IntapTable)table).getValueByColName(fila, "TOT. DESPACHADO").toString().trim()).doubleValue();
                }catch (NumberFormatException e){}
                try
                {
                aDespach=new Double(((IntapTable)table).getValueByColName(fila, "CANT. A DESPACHAR").toString().trim()).doubleValue();
                }catch (NumberFormatException e){}
                try
                {
                inventario=new Double(((IntapTable)table).getValueByColName(fila, "ARTIC. EN INVENTARIO").toString().trim()).doubleValue();
                }catch (NumberFormatException e){}
                //Mostrando datos
                
                item=((IntapTable)table).getValueByColName(fila, "ITEM").toString().trim();
                codProducto=((IntapTable)table).getValueByColName(fila, "CÓD. ARTÍCULO").toString().trim();
                desProducto=((IntapTable)table).getValueByColName(fila, "DES. ARTÍCULO").toString().trim();
                idCtacontable=((IntapTable)table).getValueByColName(fila, "IDCTACON").toString().trim();
                ctaContable=((IntapTable)table).getValueByColName(fila, "CUENTA CONTABLE").toString().trim();
                tipoPlanCta=((IntapTable)table).getValueByColName(fila, "TPO. PLAN CTAS").toString().trim();
                unidadMedida=((IntapTable)table).getValueByColName(fila, "UNIDAD MEDIDA").toString().trim();
                //Campos de texto
                jTFCodprd.setText(((IntapTable)table).getValueByColName(fila, "CÓD. ARTÍCULO").toString().trim());
                jTFCantDesp.setText(dispFormat.format(cantidadDesp));
                jTFCantidad.setText(dispFormat.format(cantidad));
                jTFCantADesp.setText(dispFormat.format(aDespach));
                cantInventario=dispFormat.format(inventario);
                //Etiquetas
                jLBDescProducto.setText(desProducto);
            }
            else
            {
                clearFields();
            }
        }    
        
        public void previousPage(){}
        
        public void nextPage(){}
        
        public void informOperationToAdmin(String msg){}

        public TableSorter getSorter()
        {
            return sorter;
        }
        
        public void setSorter(TableSorter sorter)
        {
            this.sorter=sorter;
        }
        /**
         * Fourteen headers whose positions are the indexes used elsewhere: 0 ITEM in editarItem,
         * 10 CANTIDAD and 13 CANT. A DESPACHAR in insert, and 0 and 1 hidden by tamanoColumnas.
         * upRow reads by these names, so a renamed header must be renamed there too.
         */
        public Vector encabezado()
        {
            /*el vector contiene el encabezado del resultado de
            la consulta
            */
            Vector headers=new Vector();
            headers.add("ITEM");
            headers.add("PERTENECE INVENT.");
            headers.add("CÓD. ARTÍCULO");
            headers.add("DES. ARTÍCULO");
            headers.add("UBICACIÓN");
            headers.add("UNIDAD MEDIDA");
            headers.add("VAL. UNIT.");
            headers.add("CUENTA CONTABLE");
            headers.add("TPO. PLAN CTAS");
            headers.add("IDCTACON");
            headers.add("CANTIDAD");
            headers.add("TOT. DESPACHADO");
            headers.add("ARTIC. EN INVENTARIO");
            headers.add("CANT. A DESPACHAR");
            return headers;
        }
        
        /**
         * Busca un valor en los items de la requisicion para dejar ese valor en la posicion correspondiente en el vector
         * @param item es el item a editar
         */
        public void editarItem(String item)
        {
        	 // Finds the first row whose column 0 equals item, passing over null rows and rows
        	 // whose column 1 is null. It then commits the field's text and stores its value in
        	 // column 13; when no row matches nothing changes. The vector is then pushed into the
        	 // model so the table shows the new quantity.
        	 Vector fila=new Vector();
             int numFila=-1;
             for(int i=0;i<datosReq.size();i++)
             {
                 fila=(Vector)datosReq.get(i);
                 if(fila!=null && fila.size()>1) 
                 {
                     if(fila.get(1)!=null)
                     {
                         String pluEncont=(String)fila.get(0);
                         if(pluEncont.equals(item))
                         {
                             numFila=i;
                             break;
                         }
                     }
                 }
             }
             if(numFila!=-1)
             {
            	try
                {
					// commitEdit moves the typed text into the field's value; without it getValue
					// could return the earlier value.
					jTFCantADesp.commitEdit();
				}
            	catch (ParseException e)
                {
					e.printStackTrace();
				}
            	fila.set(13, jTFCantADesp.getValue());
                datosReq.set(numFila, fila);
                tm.modificarDatos(datosReq);
                tm.fireTableRowsInserted(0, 0);
                jTRegistros.repaint();
             }
        }
        /**
         * toma el valor en el textfield de cantidad a despachar y se lo envia al metodo editarItem() 
         * para que coloque el valor en el objeto
         */
        protected void editarAdespachar()
        {
        	// Three checks in order: an item must be selected, the field must not be blank, and
        	// the new quantity plus what was already dispatched must not exceed the requested
        	// quantity. Example: requested 10 and dispatched 4 accepts 6 (10 ≤ 10) and rejects 7
        	// (11). Whatever the outcome, the next row is loaded and focus returns to the field,
        	// so Enter walks the table row by row.
        	if(item!=null && item.trim().length()>0)
            {
        		try
        		{
        			jTFCantADesp.commitEdit();
        		}
        		catch (ParseException e1)
        		{
        			e1.printStackTrace();
        		}
        		//Evitar que esté en blanco
        		if(jTFCantADesp.getValue()!=null && jTFCantADesp.getText().trim().length()>0)
        		{
        			// Each value falls back to 0.0 if its commit or parse fails.
        			double cantidad=0.0,cantDespac=0.0,aDespach=0.0,inventario=0.0;
                    try
                    {
                    jTFCantidad.commitEdit();
                    cantidad=new Double(jTFCantidad.getValue().toString());
                    }catch (Exception e){}
                    try
                    {
                    jTFCantDesp.commitEdit();
                    cantDespac=new Double(jTFCantDesp.getValue().toString());
                    }catch (Exception e){}
                    try
                    {
                    jTFCantADesp.commitEdit();
                    aDespach=new Double(jTFCantADesp.getValue().toString());
                    }catch (Exception e){}
                    try
                    {
                    inventario=new Double(cantInventario);
                    }catch (NumberFormatException e){}
                    if((aDespach+cantDespac)<=cantidad)controlador.editarItem(item);//enviamos el item para que edite la fila	
                    else JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "La cantidad a despachar no debe superar la cantidad requerida " ,"Cantidad inválida",JOptionPane.ERROR_MESSAGE);
        		}
        		else JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "La cantidad a despachar no debe estar en blanco" ,"Item No seleccionado",JOptionPane.ERROR_MESSAGE);
            }
        	else JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "Debe seleccionar un item de la lista" ,"Item No seleccionado",JOptionPane.ERROR_MESSAGE);
        	// When posActualFila+1 is past the last row, upRow calls clearFields instead.
        	upRow(jTRegistros,posActualFila+1);
        	jTFCantADesp.requestFocus();
        }
        
        /**
         * Devuelve el usuario que esta despachando la requisicion, si lo hay
         */
        private String estaDespachandoReq(String numRequi)
        {
    		// Returns the user that verificaRequisEnDespacho reports for the requisition, or an
    		// empty string when the query fails; the constructor reads empty as nobody holding it.
    		String estaDesp="";
    		try
            {
    			estaDesp=dcSalidas.verificaRequisEnDespacho(numRequi);
            }
    		catch (SQLException e)
            {
				e.printStackTrace();
				logs.error("Error al tratar de saber si se está despachando la requisición",e);
			}
    		return estaDesp;
    	}
        /**
         * Sets or clears the requisition's in-dispatch mark through setRequDesp; failures are only
         * printed and logged.
         */
        public void requisEnDespacho(String numRequis, boolean enDespacho)
        {
        	try
            {
                dcSalidas.setRequDesp(numRequis, enDespacho);
            }
        	catch (SQLException e)
            {
            	e.printStackTrace();
            	logs.error("Error al tratar cambiar el campo usrendesp de la requisición",e);
            }
        }
        
    }
	/**
	* Constructor de esta clase
    */
    public PanelDespReqVT(String id, String cenCostos, String idCentrCostos,
    		String codCentroCostos, String tipVentaDesc, String tipo,
    		String debCred, String nombComra, String idCompra, String numRequis,
    		String lugarEntr, String observaciones, String fechaElab, String horaElab,
    		String usuarioElabo, String articRequer, String articDespac)
    {
        // Fields are assigned before the controller is built because its constructor reads
        // numRequi to query the items, and the controller must exist before initialize, whose
        // table uses its sorter. The labels are filled after initialize because the lazy getters
        // create them there.
        this.logs= Logger.getLogger(PanelDespReqVT.class);
        setId(id);
        this.centroCostos=cenCostos;
        this.idCentCostos=idCentrCostos;
        this.codCentroCostos=codCentroCostos;
        this.numRequi=numRequis;
        this.usuarioElabora=usuarioElabo;
        this.articRequer=articRequer;
        this.articDesp=articDespac;
        this.nombCompra=nombComra;
        this.idCompra=idCompra;
        this.tipoVenta=tipo;
        this.debCredito=debCred;
        controlador= new ControlJIFNvaRequCC(id);
        sorter=controlador.getSorter();
        registro = new HashMap();
        initialize();
        jLBTipReq.setText(tipo);
        jTFTipoVta.setText(tipVentaDesc);
        jLBDebCred.setText(debCred);
        jTFNomreCompr.setText(nombComra);
        jLBIdComprador.setText(idCompra);
        jTFObservaciones.setText(observaciones);
        jLBFechaReq.setText(fechaElab);
        jLBHorReq.setText(horaElab);
        jLBNumReq.setText(numRequis);
        // When nobody holds the requisition this panel marks it as in dispatch; otherwise the
        // holder's name is kept for the confirmation in insert.
        usuarioEndesp=controlador.estaDespachandoReq(numRequis);
        if(usuarioEndesp==null || usuarioEndesp.trim().length()<=0)
        {
        	cambioDespacho=true;
        	quitarEnDespacho=true;
        	controlador.requisEnDespacho(numRequis,true);
        }
    }
	/**
	* Constructor de esta clase
	* @param id identificador de la interfaz
	* @param tipo modalidad en que se va a trabajar
	 */
	public PanelDespReqVT(String id,int tipo,String param)
    {
        // Builds the panel without requisition data, so numRequi stays empty and, in the
        // permission branches that filter by number, the first query compares it with NULL and
        // returns no rows.
        this.logs= Logger.getLogger(PanelDespReqVT.class);
        setId(id);
        this.tipo=tipo;
        controlador= new ControlJIFNvaRequCC(id);
        sorter=controlador.getSorter();
        registro = new HashMap();
        initialize();
    }

	/*
    ***************************************************************************************
    *	Este metodo inicializa
    ****************************************************************************************
    */
	private void initialize()
    {	
        
    	//Tabla de items de la requisicion
    	GridBagConstraints constraints24 = new GridBagConstraints();
		//Panel con los datos del comprador y del item seleccionado
    	GridBagConstraints constraints231 = new GridBagConstraints();
		//Panel de observaciones
        GridBagConstraints constraints26 = new GridBagConstraints();
	    GridBagConstraints constraints25 = new GridBagConstraints();
	    GridBagConstraints constraints271 = new GridBagConstraints();
	    constraints271.insets = new Insets(5, 5, 0, 6);
	    constraints271.fill = GridBagConstraints.HORIZONTAL;
	    constraints271.weighty = 0.0D;
	    constraints271.weightx = 1.0D;
	    constraints271.gridy = 0;
	    constraints271.gridx = 0;
	    constraints24.insets = new Insets(1, 5, 0, 5);
	    constraints24.fill = GridBagConstraints.BOTH;
	    constraints24.weighty = 1.0D;
	    constraints24.weightx = 1.0D;
	    constraints24.gridy = 2;
	    constraints24.gridx = 0;
	    constraints231.insets = new Insets(1, 5, 0, 5);
	    constraints231.fill = GridBagConstraints.HORIZONTAL;
	    constraints231.weighty = 0.0D;
	    constraints231.weightx = 1.0D;
	    constraints231.gridy = 1;
	    constraints231.gridx = 0;
	    constraints26.insets = new Insets(1, 5, 0, 5);
	    constraints26.fill = GridBagConstraints.NONE;
	    constraints26.weighty = 0.0D;
	    constraints26.weightx = 1.0D;
	    constraints26.gridy = 3;
	    constraints26.gridx = 0;
	    constraints25.insets = new Insets(1, 5, 7, 5);
	    constraints25.fill = GridBagConstraints.NONE;
	    constraints25.weighty = 0.0D;
	    constraints25.weightx = 1.0D;
	    constraints25.gridy = 4;
	    constraints25.gridx = 0;
	    // Five rows in one column: header (0), buyer and item panel (1), table (2), observations
	    // (3) and user and date (4). Only the table has weighty 1, so it takes all extra height.
	    this.setLayout(new GridBagLayout());
	    this.add(getJPanel(), constraints231);
	    this.add(getJScrollPane(), constraints24);
	    this.add(getJPanel2(), constraints25);
	    this.add(getJPanel1(), constraints26);
	    this.add(getJPNEncabezado(), constraints271);
	    // Preferred, minimum and maximum sizes are all 570 by 425.
	    this.setSize(563, 425);
	    this.setName("Nueva Requisición");
	    this.setPreferredSize(new Dimension(570, 425));
	    this.setMinimumSize(new Dimension(570, 425));
	    this.setMaximumSize(new Dimension(570, 425));
	
    }
	
	/**
     * Etiqueta con el debito/credito
     */
    private JLabel getJLBDebCred()
    {
        // Lazy getter, like the others below: the component is created and configured on the first
        // call and the same instance is returned afterwards.
        if (jLBDebCred == null)
        {
           jLBDebCred = new JLabel();
            jLBDebCred.setText("");
            jLBDebCred.setPreferredSize(new Dimension(150, 20));
            jLBDebCred.setMinimumSize(new Dimension(150, 20));
            jLBDebCred.setMaximumSize(new Dimension(150, 20));
        }
        return jLBDebCred;
    }
    
    /**
     * Etiqueta explicativa del textfield tipo de venta
     */
    private JLabel getJLabel1()
    {
        if (jLabel1 == null)
        {
            jLabel1 = new JLabel();
            jLabel1.setText("Tipo Venta");
            jLabel1.setPreferredSize(new Dimension(235, 20));
            jLabel1.setMinimumSize(new Dimension(235, 20));
            jLabel1.setMaximumSize(new Dimension(235, 20));
        }
        return jLabel1;
    }
    
    /**
     * Etiqueta explicativa del id del comprador
     */
    private JLabel getJLabel2()
    {
        if (jLabel2 == null)
        {
            jLabel2 = new JLabel();
            jLabel2.setText("Id. Comprador");
            jLabel2.setPreferredSize(new Dimension(145, 20));
            jLabel2.setMinimumSize(new Dimension(145, 20));
            jLabel2.setMaximumSize(new Dimension(306, 20));
        }
        return jLabel2;
    }
    
    /**
     * 	Es el control con el nombre del comprador.
     */
    private IntapTextfield getJTFNomreCompr()
    {
        if (jTFNomreCompr == null)
        {
           // The constructor fills this field with the buyer name, yet insert sends its text as
           // the delivery place.
           jTFNomreCompr = new IntapTextfield();
           jTFNomreCompr.setPreferredSize(new Dimension(159, 20));
           jTFNomreCompr.setMinimumSize(new Dimension(159, 20));
           jTFNomreCompr.setMaximumSize(new Dimension(159, 20));
           jTFNomreCompr.setMayuscula(true);
           jTFNomreCompr.setName("Lugar Entrega");
           jTFNomreCompr.setLongitud(50);
        }
        return jTFNomreCompr;
    }
    
    /**
     * 	Es el control con la descripcion del tipo de venta.
     */
    private IntapTextfield getJTFTipoVta()
    {
        if (jTFTipoVta == null)
        {
           jTFTipoVta = new IntapTextfield();
           jTFTipoVta.setPreferredSize(new Dimension(82, 20));
           jTFTipoVta.setMinimumSize(new Dimension(82, 20));
           jTFTipoVta.setMaximumSize(new Dimension(82, 20));
           jTFTipoVta.setName("Centro de costos");
           // Display only: neither editable nor enabled.
           jTFTipoVta.setEditable(false);
           jTFTipoVta.setEnabled(false);
        }
        return jTFTipoVta;
    }
    
    /**
     * Datos del comprador y del item seleccionado
     */
    private JPanel getJPanel()
    {
        if (jPanel == null)
        {
           jPanel = new JPanel();
            GridBagConstraints constraints17 = new GridBagConstraints();
            GridBagConstraints constraints181 = new GridBagConstraints();
            GridBagConstraints constraints191 = new GridBagConstraints();
            GridBagConstraints constraints201 = new GridBagConstraints();
            GridBagConstraints constraints221 = new GridBagConstraints();
            GridBagConstraints constraints232 = new GridBagConstraints();
            GridBagConstraints constraints241 = new GridBagConstraints();
            GridBagConstraints constraints211 = new GridBagConstraints();
            GridBagConstraints constraints251 = new GridBagConstraints();
            GridBagConstraints constraints271 = new GridBagConstraints();
            GridBagConstraints constraints28 = new GridBagConstraints();
            GridBagConstraints constraints261 = new GridBagConstraints();
            GridBagConstraints constraints29 = new GridBagConstraints();
            GridBagConstraints constraints30 = new GridBagConstraints();
            GridBagConstraints constraints31 = new GridBagConstraints();
            GridBagConstraints constraints33 = new GridBagConstraints();
            GridBagConstraints constraints32 = new GridBagConstraints();
            GridBagConstraints constraints34 = new GridBagConstraints();
	        // Six columns and four rows: row 0 labels sale type, debit/credit, buyer id and buyer
	        // name, and row 1 holds their values. Row 2 labels code, requested, dispatched and
	        // to-dispatch quantities; row 3 holds the code, description, those three quantities
	        // and the Actualiza button. Negative ipadx values shrink a cell below its component's
	        // preferred width.
	        constraints33.insets = new Insets(1, 1, 1, 1);
	        constraints33.gridwidth = 2;
	        constraints33.gridy = 1;
	        constraints33.gridx = 2;
	        constraints17.insets = new Insets(5, 5, 1, 1);
	        constraints17.ipadx = -153;
	        constraints17.gridy = 0;
	        constraints17.gridx = 0;
	        constraints191.insets = new Insets(5, 1, 1, 1);
	        constraints191.gridwidth = 2;
	        constraints191.gridy = 0;
	        constraints191.gridx = 2;
	        constraints181.insets = new Insets(1, 2, 1, 1);
	        constraints181.gridy = 1;
	        constraints181.gridx = 1;
	        constraints201.insets = new Insets(1, 5, 1, 1);
	        constraints201.fill = GridBagConstraints.HORIZONTAL;
	        constraints201.weightx = 1.0D;
	        constraints201.gridy = 1;
	        constraints201.gridx = 0;
	        constraints221.insets = new Insets(1, 5, 1, 1);
	        constraints221.gridy = 2;
	        constraints221.gridx = 0;
	        constraints271.insets = new Insets(1, 2, 3, 1);
	        constraints271.ipadx = -13;
	        constraints271.fill = GridBagConstraints.HORIZONTAL;
	        constraints271.weightx = 1.0D;
	        constraints271.gridy = 3;
	        constraints271.gridx = 3;
	        constraints211.insets = new Insets(1, 1, 1, 5);
	        constraints211.fill = GridBagConstraints.HORIZONTAL;
	        constraints211.weightx = 1.0D;
	        constraints211.gridwidth = 2;
	        constraints211.gridy = 1;
	        constraints211.gridx = 4;
	        constraints232.insets = new Insets(1, 5, 3, 1);
	        constraints232.fill = GridBagConstraints.HORIZONTAL;
	        constraints232.weightx = 1.0D;
	        constraints232.gridy = 3;
	        constraints232.gridx = 0;
	        constraints29.insets = new Insets(1, 1, 1, 1);
	        constraints29.ipadx = -19;
	        constraints29.gridy = 2;
	        constraints29.gridx = 2;
	        constraints28.insets = new Insets(1, 1, 3, 1);
	        constraints28.ipadx = -19;
	        constraints28.fill = GridBagConstraints.HORIZONTAL;
	        constraints28.weightx = 1.0D;
	        constraints28.gridy = 3;
	        constraints28.gridx = 2;
	        constraints251.insets = new Insets(1, 1, 1, 1);
	        constraints251.ipadx = -47;
	        constraints251.gridy = 2;
	        constraints251.gridx = 4;
	        constraints241.insets = new Insets(1, 1, 3, 1);
	        constraints241.fill = GridBagConstraints.HORIZONTAL;
	        constraints241.weightx = 1.0D;
	        constraints241.gridy = 3;
	        constraints241.gridx = 4;
	        constraints32.insets = new Insets(5, 2, 1, 1);
	        constraints32.gridy = 0;
	        constraints32.gridx = 1;
	        constraints261.insets = new Insets(1, 2, 1, 1);
	        constraints261.ipadx = -13;
	        constraints261.gridy = 2;
	        constraints261.gridx = 3;
	        constraints30.insets = new Insets(1, 2, 3, 1);
	        constraints30.gridy = 3;
	        constraints30.gridx = 1;
	        constraints31.insets = new Insets(1, 1, 3, 5);
	        constraints31.gridy = 3;
	        constraints31.gridx = 5;
	        constraints34.insets = new Insets(6, 1, 0, 5);
	        constraints34.gridwidth = 2;
	        constraints34.gridy = 0;
	        constraints34.gridx = 4;
	        jPanel.setLayout(new GridBagLayout());
	        jPanel.add(getJLabel1(), constraints17);
	        jPanel.add(getJLBDebCred(), constraints181);
	        jPanel.add(getJLabel2(), constraints191);
	        jPanel.add(getJTFTipoVta(), constraints201);
	        jPanel.add(getJTFNomreCompr(), constraints211);
	        jPanel.add(getJLabel(), constraints221);
	        jPanel.add(getJTFCodprd(), constraints232);
	        jPanel.add(getJTFCantADesp(), constraints241);
	        jPanel.add(getJLabel4(), constraints251);
	        jPanel.add(getJLabel5(), constraints261);
	        jPanel.add(getJTFCantDesp(), constraints271);
	        jPanel.add(getJTFCantidad(), constraints28);
	        jPanel.add(getJLabel6(), constraints29);
	        jPanel.add(getJLBDescProducto(), constraints30);
	        jPanel.add(getJButton(), constraints31);
	        jPanel.add(getJLabel8(), constraints32);
	        jPanel.add(getJLBIdComprador(), constraints33);
	        jPanel.add(getJLabel10(), constraints34);
	        jPanel.setPreferredSize(new Dimension(553, 92));
	        jPanel.setMinimumSize(new Dimension(553, 92));
	        jPanel.setMaximumSize(new Dimension(553, 92));
        }
        return jPanel;
    }
    
    /**
     * Tabla con los items de la requisicion
     */
    private IntapTable getJTRegistros()
    {
        if (jTRegistros == null)
        {
           jTRegistros = new IntapTable();
          	// The table is built on the controller's sorter, so header clicks reorder the view
          	// without reordering datosReq.
          	jTRegistros = new IntapTable(sorter);
            tamanoColumnas(jTRegistros);
            sorter.setTableHeader(jTRegistros.getTableHeader());
            jTRegistros.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
            jTRegistros.addMouseListener(
                    new MouseAdapter()
                    {
                        public void mouseReleased(MouseEvent e)
                        {
                            // A selection is loaded into the fields on mouse release; keyboard
                            // selection does not trigger this listener.
                            controlador.upRow(jTRegistros);
                        }
                    });
            jTRegistros.setSelectionMode(   ListSelectionModel.SINGLE_SELECTION);
			// With this false, the focused field's input verifier is not run before the table
			// takes focus, so a click on the table goes through.
			jTRegistros.setVerifyInputWhenFocusTarget(false);
            //No redimensionar automatico
            jTRegistros.setAutoResizeMode(IntapTable.AUTO_RESIZE_OFF);
        }
        return jTRegistros;
    }
    
	/*
    ***************************************************************************************
    *	Este metodo  configura el tamaño de cada columna
    ****************************************************************************************
    */
    private void tamanoColumnas(IntapTable table)
    {
        // Columns are hidden by squeezing their widths to zero, minimum first, because TableColumn
        // keeps the maximum width no smaller than the minimum. Indexes at or past the column count
        // are skipped; with the fourteen headers of encabezado only 0 and 1 are hidden.
        table.autoSizeColumnWidth();
        int ocultos[]={0,1,14,15};
        int totCols=table.getColumnCount();
        for(int i=0;i<ocultos.length;i++)
        {
		    if(ocultos[i]<totCols)
            {
		        table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
		        table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
		        table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
		    }
        }
    }
    
    /**
     * Panel con scroll donde se encuentran los items de la requisicion
     */
    private JScrollPane getJScrollPane()
    {
        if (jScrollPane == null)
        {
           jScrollPane = new JScrollPane();
            jScrollPane.setViewportView(getJTRegistros());
            jScrollPane.setPreferredSize(new Dimension(553, 201));
            jScrollPane.setMinimumSize(new Dimension(553, 201));
            jScrollPane.setMaximumSize(new Dimension(553, 201));
        }
        return jScrollPane;
    }
    
    /*
     * Panel donde se visualiza el nombre de usuario y fecha de hoy
     */
    private JPanel getJPanel2()
    {
        if (jPanel2 == null)
        {
           jPanel2 = new JPanel();
            GridBagConstraints constraints20 = new GridBagConstraints();
            GridBagConstraints constraints21 = new GridBagConstraints();
            GridBagConstraints constraints22 = new GridBagConstraints();
            GridBagConstraints constraints23 = new GridBagConstraints();
            constraints20.insets = new Insets(5, 6, 1, 1);
            constraints20.gridy = 0;
            constraints20.gridx = 0;
            constraints21.insets = new Insets(2, 6, 6, 1);
            constraints21.gridy = 1;
            constraints21.gridx = 0;
            // The right inset of 356 pushes the user and date values to the left edge of the
            // footer.
            constraints22.insets = new Insets(5, 1, 1, 356);
            constraints22.gridy = 0;
            constraints22.gridx = 1;
            constraints23.insets = new Insets(2, 1, 6, 356);
            constraints23.gridy = 1;
            constraints23.gridx = 1;
            constraints23.anchor = GridBagConstraints.WEST;
            constraints22.anchor = GridBagConstraints.WEST;
            constraints20.anchor = GridBagConstraints.WEST;
            constraints21.anchor = GridBagConstraints.WEST;
            jPanel2.setLayout(new GridBagLayout());
            jPanel2.add(getJLabelUsr(), constraints20);
            jPanel2.add(getJLabel3(), constraints21);
            jPanel2.add(getJLBUsuario(), constraints22);
            jPanel2.add(getJLBFechaSt(), constraints23);
            jPanel2.setPreferredSize(new Dimension(553, 45));
            jPanel2.setMinimumSize(new Dimension(553, 45));
            jPanel2.setMaximumSize(new Dimension(553, 45));
        }
        return jPanel2;
    }
    
    /**
     * Label explicativo
     */
    private JLabel getJLabelUsr()
    {
        if (jLabelUsr == null)
        {
           jLabelUsr = new JLabel();
            jLabelUsr.setText("Usuario:");
            jLabelUsr.setPreferredSize(new Dimension(53, 16));
            jLabelUsr.setMinimumSize(new Dimension(53, 16));
            jLabelUsr.setMaximumSize(new Dimension(53, 16));
        }
        return jLabelUsr;
    }
   
    /**
     * Label explicativo
     */
    private JLabel getJLabel3()
    {
        if (jLabel3 == null)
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
     * Label con el usuario logueado
     */
    private JLabel getJLBUsuario()
    {
        if (jLBUsuario == null)
        {
            jLBUsuario = new JLabel();
            // Shows the logged user as it was when the label was first created.
            jLBUsuario.setText(VentanaLogueo.usuario);
            jLBUsuario.setFont(new Font("Dialog", Font.PLAIN, 12));
            jLBUsuario.setPreferredSize(new Dimension(133, 16));
            jLBUsuario.setMinimumSize(new Dimension(133, 16));
            jLBUsuario.setMaximumSize(new Dimension(133, 16));
        }
        return jLBUsuario;
    }
    
    /**
     * Label con la fecha de hoy
     */
    private JLabel getJLBFechaSt()
    {
        if (jLBFechaSt == null)
        {
            jLBFechaSt = new JLabel();
           try
		   {
			   // Shows the database server's current timestamp; if that query fails the local
			   // clock is used instead.
			   jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(),"/",false));
		   }
		   catch (SQLException e)
		   {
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
     * Metodo para generar el despacho de la requisicion
     */
    protected void guardar()
    {
        // insert runs only on Yes; its own checks and the second confirmation for a held
        // requisition may still stop the dispatch.
        if(JOptionPane.showConfirmDialog(VentanaPrincipal.vtp,"Se va a generar el despacho con las cantidades indicadas, ¿desea continuar?","Se despachara requisición",JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE)==JOptionPane.YES_OPTION)controlador.insert();
    }
    
    /**
     * Metodo para buscar resgistros de acuerdo a los datos llenos en las cajas de texto
     */
    protected void buscar()
    {
    	// Runs select, which queries the items of numRequi again and refreshes the table.
    	controlador.select();
    }
    
    /**
     * Metodo para crear una nueva entrada y que ademas limpia los textfield
     */
    protected void nuevo()
    {
        controlador.nuevo();
    }
    
    /**
     * Pide confirmacion y elimina el item seleccionado
     */
    protected void eliminar()
    {
    	// Acts only when an item is selected and the user confirms.
    	if(item!=null && item.trim().length()>0)
        {
    		if(JOptionPane.showConfirmDialog(this,"¿Esta seguro que desea eliminar?, \nElija No para regresar y verificar los datos" ,"Eliminar Registro",JOptionPane.YES_NO_OPTION)==JOptionPane.YES_OPTION)controlador.delete();
    	}
    }
    
    /**
     * Metodo para visualizar la pagina anterior
     */
    protected void atras()
    {
        controlador.previousPage();
    }
    
    /**
     * Metodo para visualizar la siguiente pagina
     */
    protected void siguiente()
    {
        controlador.nextPage();
    }
    
    /**
     * Carga la informacion de la fila seleccionada en los campos correspondientes
     */
    protected void upRow()
    {
        // Loads the selected table row into the fields through the controller.
        controlador.upRow(jTRegistros);
    }

    /**
     * Synchronized on the class, but each call builds a new panel and overwrites the static
     * reference; selectAll then runs the item query again and the result flag is reset to 0.
     */
    public static synchronized PanelDespReqVT getInstance(String id,int tipo,String param)
    {
        panelRequisiciones = new PanelDespReqVT(id,tipo,param);
        panelRequisiciones.controlador.selectAll();
        setExitoso(0);
        return panelRequisiciones;
    }

    public static String getValue(String key)
    {
        // Returns null when registro is null, as after clear.
        String dato=null;
        // toString returns any stored type as text.
        if(registro!=null) dato=(registro.get(key)).toString();
        return dato;
    }
    
    public static void clear(){
        registro=null;
    }
   
    public static int getExitoso(){
        return exitoso;
    }

    public void cerrar()
    {
    	IntapPopupDialog cd;
        // The dialog is expected exactly four parent levels above the panel; any other nesting
        // makes this cast fail.
        cd = (IntapPopupDialog)this.getParent().getParent().getParent().getParent();
        cd.setVisible(false);
        cd.dispose();
    }

    /**
     * Al cerrar el diálogo que contiene el panel se libera la conexión del panel.
     */
    public void removeNotify()
    {
        // Runs when the panel leaves a displayable hierarchy, which disposing the dialog in cerrar
        // causes; the controller's connection is closed then and must not be used afterwards.
        super.removeNotify();
        try
        {
            if(controlador.conGui!=null) controlador.conGui.close();
        }
        catch (SQLException e)
        {
            e.printStackTrace();
        }
    }

    public String getId()
    {
        return id;
    }
    
    public void setId(String string)
    {
        id = string;						
    }    

	public static void setExitoso(int i)
    {
        exitoso = i;
    }
    
    /**
     * Etiqueta explicativa del textfield codigo del producto
     */
    private JLabel getJLabel()
    {
        if (jLabel == null)
        {
           jLabel = new JLabel();
            jLabel.setText("Cód. Artículo");
            jLabel.setPreferredSize(new Dimension(82, 18));
            jLabel.setMinimumSize(new Dimension(82, 18));
            jLabel.setMaximumSize(new Dimension(82, 18));
        }
        return jLabel;
    }
    
    /**
     * Sirve para contener el codigo del producto en requisicion
     */
    private IntapTextfield getJTFCodprd()
    {
        if (jTFCodprd == null)
        {
        	jTFCodprd = new IntapTextfield();
           jTFCodprd.setPreferredSize(new Dimension(82, 20));
           jTFCodprd.setMinimumSize(new Dimension(82, 20));
           jTFCodprd.setMaximumSize(new Dimension(82, 20));
           // Disabled; upRow fills it with the selected article code and nuevo clears it.
           jTFCodprd.setRequerido(true);
           jTFCodprd.setName("Cód. Producto");
           jTFCodprd.setTipo(1);
           jTFCodprd.setLongitud(9);
           jTFCodprd.setEnabled(false);
        }
        return jTFCodprd;
    }
    
    /**
     * 	Sirve para contener la cantidad a despachar de un producto en particular.
     */
    private MinerosValorTextfield getJTFCantADesp()
    {
        if (jTFCantADesp == null){
           // The only editable quantity field, with bounds 0 to 9999999; Enter typed here calls
           // editarAdespachar, the same as the Actualiza button.
           jTFCantADesp = new MinerosValorTextfield(2,2);
           jTFCantADesp.setPreferredSize(new Dimension(78, 20));
           jTFCantADesp.setMinimumSize(new Dimension(78, 20));
           jTFCantADesp.setMaximumSize(new Dimension(78, 20));
           jTFCantADesp.setRequerido(true);
           jTFCantADesp.setName("Plan de Cuentas");
           jTFCantADesp.setMayuscula(true);
           jTFCantADesp.setLongitud(10);
           jTFCantADesp.setLimiteInferior(0L);
           jTFCantADesp.setLimiteSuperior(9999999L);
           jTFCantADesp.setRequerido(true);
           jTFCantADesp.setEnabled(true);
           jTFCantADesp.addFocusListener(new FocusListener(){
					public void focusLost(FocusEvent e)
                    {
						// Blank text on focus loss resets the value to null, which
						// editarAdespachar reads as blank.
						if(jTFCantADesp.getText().trim().length()==0) jTFCantADesp.setValue(null);
					}
					public void focusGained(FocusEvent e)
                    {
						
					}
				});
           jTFCantADesp.addKeyListener(new KeyAdapter(){
					public void keyTyped(KeyEvent e)
                    {
						// In keyTyped, Enter arrives as the character '\n', which equals VK_ENTER.
						if(e.getKeyChar()==KeyEvent.VK_ENTER) controlador.editarAdespachar();
					}
				});
        }
        return jTFCantADesp;
    }
    
    /**
     * 	Etiqueta explicativa del textfield cantidad a despachar
     */
    private JLabel getJLabel4()
    {
        if (jLabel4 == null)
        {
            jLabel4 = new JLabel();
            jLabel4.setText("Cant. a desp.");
            jLabel4.setPreferredSize(new Dimension(125, 18));
            jLabel4.setMinimumSize(new Dimension(125, 18));
            jLabel4.setMaximumSize(new Dimension(125, 18));
        }
        return jLabel4;
    }
    
    /**
     * 	Etiqueta explicativa del textfield cantidad despachada
     */
    private JLabel getJLabel5()
    {
        if (jLabel5 == null)
        {
           jLabel5 = new JLabel();
            jLabel5.setText("Can. desp.");
            jLabel5.setPreferredSize(new Dimension(86, 18));
            jLabel5.setMinimumSize(new Dimension(86, 18));
            jLabel5.setMaximumSize(new Dimension(86, 18));
        }
        return jLabel5;
    }
    
    /**
     * 	Textfield que contiene la cantidad despachada de un producto en particular.
     */
    private MinerosValorTextfield getJTFCantDesp()
    {
        if (jTFCantDesp == null){
           // Display only; upRow fills it with the dispatched total that editarAdespachar adds to
           // the new quantity.
           jTFCantDesp = new MinerosValorTextfield(2,2);
           jTFCantDesp.setPreferredSize(new Dimension(86, 20));
           jTFCantDesp.setMinimumSize(new Dimension(86, 20));
           jTFCantDesp.setMaximumSize(new Dimension(86, 20));
           jTFCantDesp.setRequerido(true);
           jTFCantDesp.setName("Cuenta Contable");
           jTFCantDesp.setMayuscula(true);
           jTFCantDesp.setLongitud(10);
           jTFCantDesp.setEnabled(false);
        }
        return jTFCantDesp;
    }
    
    /**
     * 	Textfield que almacena la cantidad requerida de un producto en particular
     */
    private MinerosValorTextfield getJTFCantidad()
    {
        if (jTFCantidad == null)
        {
           // Display only; holds the requested quantity, the upper limit in editarAdespachar.
           jTFCantidad = new MinerosValorTextfield(7,2);
           jTFCantidad.setPreferredSize(new Dimension(88, 20));
           jTFCantidad.setMinimumSize(new Dimension(88, 20));
           jTFCantidad.setMaximumSize(new Dimension(88, 20));
           jTFCantidad.setName("Cantidad");
           jTFCantidad.setTipo(1);
           jTFCantidad.setLongitud(10);
           jTFCantidad.setLimiteInferior(0L);
           jTFCantidad.setLimiteSuperior(9999999L);
           jTFCantidad.setRequerido(true);
           jTFCantidad.setEnabled(false);
           jTFCantidad.addFocusListener(new FocusListener(){
				public void focusLost(FocusEvent e)
                {
					if(jTFCantidad.getText().trim().length()==0) jTFCantidad.setValue(null);
				}
				public void focusGained(FocusEvent e)
                {
				}
			});
        }
        return jTFCantidad;
    }
    
    /**
     * 	Etiqueta explicativa del textfield cantidad requerida
     */
    private JLabel getJLabel6()
    {
        if (jLabel6 == null)
        {
            jLabel6 = new JLabel();
            jLabel6.setText("Cant. requ.");
            jLabel6.setPreferredSize(new Dimension(88, 18));
            jLabel6.setMinimumSize(new Dimension(88, 18));
            jLabel6.setMaximumSize(new Dimension(88, 18));
        }
        return jLabel6;
    }
    
    /**
     * 	Etiqueta para contener la descripcion del producto en requisicion
     */
    private JLabel getJLBDescProducto()
    {
        if (jLBDescProducto == null)
        {
            // Filled by upRow with the article description and cleared by nuevo.
            jLBDescProducto = new JLabel();
            jLBDescProducto.setText("");
            jLBDescProducto.setPreferredSize(new Dimension(150, 20));
            jLBDescProducto.setMinimumSize(new Dimension(150, 20));
            jLBDescProducto.setMaximumSize(new Dimension(150, 20));
        }
        return jLBDescProducto;
    }
    
    /*****************************************************************************************
    * 	Metodo: boolean isOKAllFields(JPanel jPanel)
    * 	Es un metodo recursivo, toma todos los campos que haya en el dialogo y compara que
    *   los campos requeridos esten llenos.
    *****************************************************************************************
    */
	public final boolean isOKAllFields(JPanel jPanel)
    {
		// Walks the components depth-first; a JDateChooser is validated before its own children
		// are checked, and the scan stops at the first failure. A panel with no components yields
		// true; anything that is not a panel goes to isOKIntapComboOrTextField.
		boolean b=true;
		//Verifica si todos los componentes requeridos tienen contenido
		Component[] panel=jPanel.getComponents();
        for(int i=0;i<panel.length;i++)
        {
			try
            {
				if(panel[i] instanceof JPanel)
                {
                    //Verifica que la fecha haya sido correctamente seleccionada
                    if(panel[i] instanceof JDateChooser )
                    {
                        if(!((JDateChooser)panel[i]).runValidation())
                        {
                            b=false;
                            break;
                        }
                    }
                    if (!isOKAllFields((JPanel) panel[i]))
                    {
                        b=false;
                        break;
                    }                    
				}
                else if (!isOKIntapComboOrTextField(panel[i]))
                {
                    b=false;
                    break;
                }
			}
            catch (ClassCastException e)
            {
				e.printStackTrace();
			}
		}
		return b;
	}

    /******************************************************************************************
    * 	Metodo:	isOKIntapComboOrTextField(Component componente)
    * 	Ejecuta {@link IntapTextfield#runValidate()} o {@link IntapComboBox#runValidation()} respectivamente.
    *
    *****************************************************************************************
    */
	private boolean isOKIntapComboOrTextField(Component componente)
    {
		// Each supported type runs its own validation, checked in this order, so a component
		// matching more than one type uses the first; any other component counts as valid.
		boolean b=true;
		String name=componente.getName();
		try
        {
			if(componente instanceof IntapTextfield)
            {
			    if(!((IntapTextfield)componente).runValidate())
                {
                    b=false;
                }
			}
            else if(componente instanceof IntapComboBox)
            {
			    if(!((IntapComboBox)componente).runValidation())
                {
                    b=false;
                }
			}
			else if(componente instanceof IntapFormattedTextField)
            {
			    if(!((IntapFormattedTextField)componente).runValidate())
                {
                    b=false;
                }
			}
		}
        catch (ClassCastException e)
        {
			e.printStackTrace();
		}
		return b;
    }
    
    /**
     * 	Panel donde se encuentra el textfield y la etiqueta explicativa de observaciones
     */
    private JPanel getJPanel1()
    {
        if (jPanel1 == null)
        {
        	jPanel1 = new JPanel();
            GridBagConstraints constraints19 = new GridBagConstraints();
            GridBagConstraints constraints18 = new GridBagConstraints();
            // The right inset of 257 keeps the observations label and field in the left part of
            // the panel.
            constraints19.insets = new Insets(2, 5, 5, 257);
            constraints19.fill = GridBagConstraints.HORIZONTAL;
            constraints19.weightx = 1.0D;
            constraints19.gridy = 1;
            constraints19.gridx = 0;
            constraints18.insets = new Insets(2, 5, 1, 257);
            constraints18.gridy = 0;
            constraints18.gridx = 0;
            jPanel1.setLayout(new GridBagLayout());
            jPanel1.add(getJLabel7(), constraints18);
            jPanel1.add(getJTFObservaciones(), constraints19);
            jPanel1.setPreferredSize(new Dimension(553, 48));
            jPanel1.setMinimumSize(new Dimension(553, 48));
            jPanel1.setMaximumSize(new Dimension(553, 48));
        }
        return jPanel1;
    }
    
    /**
     * 	Etiqueta explicativa de observaciones
     */
    private JLabel getJLabel7()
    {
        if (jLabel7 == null)
        {
            jLabel7 = new JLabel();
            jLabel7.setText("Observaciones");
            jLabel7.setPreferredSize(new Dimension(290, 18));
            jLabel7.setMinimumSize(new Dimension(290, 18));
            jLabel7.setMaximumSize(new Dimension(290, 18));
        }
        return jLabel7;
    }
    
    /**
     * 	Contiene las observaciones de la requisición a despachar
     */
    private IntapTextfield getJTFObservaciones()
    {
        if (jTFObservaciones == null)
        {
        	jTFObservaciones = new IntapTextfield();
           jTFObservaciones.setPreferredSize(new Dimension(290, 20));
           jTFObservaciones.setMinimumSize(new Dimension(290, 20));
           jTFObservaciones.setMaximumSize(new Dimension(290, 20));
           jTFObservaciones.setLongitud(500);
           // Shown disabled, yet insert sends its text with the dispatch.
           jTFObservaciones.setEnabled(false);
        }
        return jTFObservaciones;
    }
    
    /**
	 * Muestra un mensaje emergente de error para el usuario
	 * @param texto es un mensaje con la información contenida
	 * @param titulo es el título con el que quedará la ventana del mensaje
	 */
    public void mensajeEmergente(String texto,String titulo)
    {
    	// The error dialog is parented to this panel, unlike the other dialogs, which use the main
    	// window.
    	JOptionPane.showMessageDialog(this, texto,titulo, JOptionPane.ERROR_MESSAGE);
    }
    
	/**
	   * @return El cdpadre.
	   */
	public IntapPopupDialog getCdpadre()
    {
	    return cdpadre;
	}
	
	/**
	   * @param cdpadre0 El cdpadre.
	   */
	public void setCdpadre(IntapPopupDialog cdpadre0)
    {
	    this.cdpadre = cdpadre0;
	}
	
	public void refrescarToolbar()
    {
		// cdpadre must be set through setCdpadre first. The toolbar is reset, then buttons 0 and 1
		// are enabled and 2, 4, 6 and 7 disabled.
		cdpadre.reiniciaToolbar();
		cdpadre.cambiarEstado(0, true);
		cdpadre.cambiarEstado(4, false);
		cdpadre.cambiarEstado(1, true);
		cdpadre.cambiarEstado(6, false);
		cdpadre.cambiarEstado(7, false);
		cdpadre.cambiarEstado(2, false);
	}
    
    /**
     * 	Panel con el tipo, numero, fecha y hora de creacion de la requisición
     */
    private JPanel getJPNEncabezado()
    {
        if (jPNEncabezado == null)
        {
            jPNEncabezado = new JPanel();
            GridBagConstraints constraints2 = new GridBagConstraints();
            GridBagConstraints constraints1 = new GridBagConstraints();
            GridBagConstraints constraints3 = new GridBagConstraints();
            GridBagConstraints constraints5 = new GridBagConstraints();
            GridBagConstraints constraints4 = new GridBagConstraints();
            GridBagConstraints constraints6 = new GridBagConstraints();
            GridBagConstraints constraints7 = new GridBagConstraints();
            GridBagConstraints constraints8 = new GridBagConstraints();
            // One row of eight cells, a label then a value four times: type, number, date and
            // hour. Each value cell has weightx 0.25, so extra width is split evenly among the
            // four values.
            constraints3.insets = new Insets(1, 6, 2, 3);
            constraints3.gridy = 0;
            constraints3.gridx = 2;
            constraints5.insets = new Insets(1, 3, 2, 3);
            constraints5.gridy = 0;
            constraints5.gridx = 4;
            constraints4.insets = new Insets(1, 3, 2, 3);
            constraints4.gridy = 0;
            constraints4.gridx = 3;
            constraints4.fill = GridBagConstraints.HORIZONTAL;
            constraints4.anchor = GridBagConstraints.WEST;
            constraints4.weightx = 0.25D;
            constraints7.insets = new Insets(1, 4, 2, 2);
            constraints7.gridy = 0;
            constraints7.gridx = 6;
            constraints2.insets = new Insets(1, 2, 2, 5);
            constraints2.gridy = 0;
            constraints2.gridx = 1;
            constraints1.insets = new Insets(1, 5, 2, 1);
            constraints1.gridy = 0;
            constraints1.gridx = 0;
            constraints1.anchor = GridBagConstraints.WEST;
            constraints2.fill = GridBagConstraints.HORIZONTAL;
            constraints2.anchor = GridBagConstraints.WEST;
            constraints2.weightx = 0.25D;
            constraints5.anchor = GridBagConstraints.WEST;
            constraints3.anchor = GridBagConstraints.WEST;
            constraints7.anchor = GridBagConstraints.WEST;
            constraints8.insets = new Insets(1, 3, 2, 3);
            constraints8.gridy = 0;
            constraints8.gridx = 7;
            constraints8.fill = GridBagConstraints.HORIZONTAL;
            constraints8.anchor = GridBagConstraints.WEST;
            constraints8.weightx = 0.25D;
            constraints6.insets = new Insets(1, 3, 2, 4);
            constraints6.gridy = 0;
            constraints6.gridx = 5;
            constraints6.fill = GridBagConstraints.HORIZONTAL;
            constraints6.anchor = GridBagConstraints.WEST;
            constraints6.weightx = 0.25D;
            jPNEncabezado.setLayout(new GridBagLayout());
            jPNEncabezado.add(getJLBTReqlbl(), constraints1);
            jPNEncabezado.add(getJLBTipReq(), constraints2);
            jPNEncabezado.add(getJLBNreqlbl(), constraints3);
            jPNEncabezado.add(getJLBNumReq(), constraints4);
            jPNEncabezado.add(getJLBFecreqlbl(), constraints5);
            jPNEncabezado.add(getJLBFechaReq(), constraints6);
            jPNEncabezado.add(getJLabel14(), constraints7);
            jPNEncabezado.add(getJLBHorReq(), constraints8);
            jPNEncabezado.setPreferredSize(new Dimension(552, 23));
            jPNEncabezado.setMinimumSize(new Dimension(552, 23));
            jPNEncabezado.setMaximumSize(new Dimension(552, 23));
        }
        return jPNEncabezado;
    }
    
    /**
     * 	Etiqueta explicativa de la etiqueta que contiene el tipo de requisicion
     */
    private JLabel getJLBTReqlbl()
    {
        if (jLBTReqlbl == null)
        {
            jLBTReqlbl = new JLabel();
            jLBTReqlbl.setText("Tipo Requ.: ");
            jLBTReqlbl.setPreferredSize(new Dimension(61, 20));
            jLBTReqlbl.setMinimumSize(new Dimension(61, 20));
            jLBTReqlbl.setMaximumSize(new Dimension(61, 20));
        }
        return jLBTReqlbl;
    }
    
    /**
     * 	Etiqueta para contener el tipo de la requisicion
     */
    private JLabel getJLBTipReq()
    {
        if (jLBTipReq == null)
        {
            jLBTipReq = new JLabel();
            jLBTipReq.setText(" ");
            jLBTipReq.setPreferredSize(new Dimension(38, 20));
            jLBTipReq.setMinimumSize(new Dimension(38, 20));
            jLBTipReq.setMaximumSize(new Dimension(38, 20));
        }
        return jLBTipReq;
    }
    
    /**
     * 	Etiqueta explicativa para la etiqueta que contiene el numero de requisicion
     */
    private JLabel getJLBNreqlbl()
    {
        if (jLBNreqlbl == null)
        {
            jLBNreqlbl = new JLabel();
            jLBNreqlbl.setText("No. Req.:");
            jLBNreqlbl.setPreferredSize(new Dimension(54, 20));
            jLBNreqlbl.setMinimumSize(new Dimension(54, 20));
            jLBNreqlbl.setMaximumSize(new Dimension(54, 20));
        }
        return jLBNreqlbl;
    }
    
    /**
     * Etiqueta para contener el numero de requisicion
     */
    private JLabel getJLBNumReq()
    {
        if (jLBNumReq == null)
        {
            jLBNumReq = new JLabel();
            jLBNumReq.setText(" ");
            jLBNumReq.setPreferredSize(new Dimension(69, 20));
            jLBNumReq.setMinimumSize(new Dimension(69, 20));
            jLBNumReq.setMaximumSize(new Dimension(69, 20));
        }
        return jLBNumReq;
    }
    
    /**
     * 	Etiqueta explicativa de la fecha de creacion de la requisicion
     */
    private JLabel getJLBFecreqlbl()
    {
        if (jLBFecreqlbl == null)
        {
            jLBFecreqlbl = new JLabel();
            jLBFecreqlbl.setText("Fecha Req.:");
            jLBFecreqlbl.setPreferredSize(new Dimension(67, 20));
            jLBFecreqlbl.setMinimumSize(new Dimension(67, 20));
            jLBFecreqlbl.setMaximumSize(new Dimension(67, 20));
        }
        return jLBFecreqlbl;
    }
    
    /**
     * etiqueta para contener la fecha de la requisición a despachar
     */
    private JLabel getJLBFechaReq()
    {
        if (jLBFechaReq == null)
        {
            jLBFechaReq = new JLabel();
            jLBFechaReq.setText(" ");
            jLBFechaReq.setPreferredSize(new Dimension(74, 20));
            jLBFechaReq.setMinimumSize(new Dimension(74, 20));
            jLBFechaReq.setMaximumSize(new Dimension(74, 20));
        }
        return jLBFechaReq;
    }
    
    /**
     * etiqueta explicativa de la etiqueta de la hora de creación de la requisición
     */
    private JLabel getJLabel14()
    {
        if (jLabel14 == null)
        {
            jLabel14 = new JLabel();
            jLabel14.setText("Hora Req.:");
            jLabel14.setPreferredSize(new Dimension(61, 20));
            jLabel14.setMinimumSize(new Dimension(61, 20));
            jLabel14.setMaximumSize(new Dimension(61, 20));
        }
        return jLabel14;
    }
    
    /**
     * etiqueta para contener la hora  de creación de la requisición 
     */
    private JLabel getJLBHorReq()
    {
        if (jLBHorReq == null)
        {
            jLBHorReq = new JLabel();
            jLBHorReq.setText(" ");
            jLBHorReq.setPreferredSize(new Dimension(75, 20));
            jLBHorReq.setMinimumSize(new Dimension(75, 20));
            jLBHorReq.setMaximumSize(new Dimension(75, 20));
        }
        return jLBHorReq;
    }
    
    /**
     * Botón para actualizar la cantidad a despachar del item seleccionado
     */
    private JButton getJButton()
    {
        if (jButton == null)
        {
            jButton = new JButton();
            jButton.setText("Actualiza");
            jButton.setPreferredSize(new Dimension(79, 20));
            jButton.setMinimumSize(new Dimension(79, 20));
            jButton.setMaximumSize(new Dimension(79, 20));
            // Same action as pressing Enter in the quantity field.
            jButton.addActionListener(new ActionListener(){
            	public void actionPerformed(ActionEvent ae)
                {
            		controlador.editarAdespachar();
            	}
            });
        }
        return jButton;
    }
    
    /**
     * etiqueta explicativa de la etiqueta jLBDebCred
     */
    private JLabel getJLabel8()
    {
        if (jLabel8 == null)
        {
           jLabel8 = new JLabel();
            jLabel8.setText("Débito/Crédito");
            jLabel8.setPreferredSize(new Dimension(150, 20));
            jLabel8.setMinimumSize(new Dimension(150, 20));
            jLabel8.setMaximumSize(new Dimension(150, 20));
        }
        return jLabel8;
    }
    
    /**
     * etiqueta de id comprador
     */
    private JLabel getJLBIdComprador()
    {
        if (jLBIdComprador == null)
        {
           jLBIdComprador = new JLabel();
            jLBIdComprador.setText(" ");
            jLBIdComprador.setPreferredSize(new Dimension(145, 20));
            jLBIdComprador.setMinimumSize(new Dimension(145, 20));
            jLBIdComprador.setMaximumSize(new Dimension(145, 20));
        }
        return jLBIdComprador;
    }
    
    /**
     * etiqueta de encabezado de nombre comprador
     */
    private JLabel getJLabel10()
    {
        if (jLabel10 == null)
        {
            jLabel10 = new JLabel();
            jLabel10.setText("Nombre Comprador");
            jLabel10.setPreferredSize(new Dimension(159, 20));
            jLabel10.setMinimumSize(new Dimension(159, 20));
            jLabel10.setMaximumSize(new Dimension(159, 20));
        }
        return jLabel10;
    }
}
