/*
 * Builds a popup form for adding, editing and removing the item lines of a requisition tied to one
 * cost center, with the requisition's current lines shown below it in a paged, sortable table. An
 * inner controller owns the database connection, the table model and the SQL text. The panel's
 * toolbar hooks (guardar, buscar, nuevo, eliminar, atras, siguiente) and the table's mouse
 * listener pass their work to that controller. Row selection and the two lookup buttons write into
 * instance fields that the controller reads when it saves, so these fields act as state shared by
 * both classes. The first successful save creates the requisition header and keeps its number in
 * numRequi, and later saves add items to that number or edit them; removeNotify closes the
 * connection.
 */
package co.com.belnobex.mineros.inventarios.requisiciones.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import co.com.belnobex.mineros.inventarios.DlloConsInventHelper;
import co.com.belnobex.mineros.inventarios.requisiciones.DlloConsReqCentCostos;

import com.intap.intap.gui.Frames.PanelStandard;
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

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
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

import org.apache.log4j.Logger;

public class PanelNuevaReq extends IntapPopupPanel {

    /**
     * Id of the article that insert sends to the item calls and checks through
     * DlloConsInventHelper; set by the article lookup button and by upRow, and emptied by the
     * controller's nuevo.
     */
    public String idArticulo;
    /**
     * Dialog that holds this panel; refrescarToolbar dereferences it, so setCdpadre must be called
     * before any lookup button is used.
     */
    protected IntapPopupDialog cdpadre;
    private JIFReqCentCostos padre;

    /**
     * Holds the panel most recently built by getInstance; each call replaces it with a new
     * instance rather than reusing it.
     */
    private static PanelNuevaReq panelRequisiciones = null;
    /**
     * Static map read by getValue; each constructor replaces it with a new empty map and clear()
     * sets it to null, so all instances share whichever map was assigned last.
     */
    private static HashMap registro = null;
    private ControlJIFNvaRequCC controlador = null;
    private TableSorter sorter = null;

    /**
     * Static, so setId on any instance changes the value that getId returns for every instance.
     */
    private static String id = null;
    private String codigo;

    //Mostrar en tabla para la seleccion de requisiciones
    public String codProducto = "";
    public String desProducto = "";
    public String idCtacontable = "";
    public String ctaContable = "";
    public String tipoPlanCta = "";
    /**
     * Requisition number; empty until insert creates a header, after which select, selectAll,
     * insert and delete all work against it, and nuevo leaves it untouched so later items go to
     * the same requisition.
     */
    public String numRequi = "";
    /**
     * Cost center id sent to the header create and edit calls; only the five-argument constructor
     * sets it.
     */
    public String idCentCostos = "";
    public String codCentroCostos = "";
    public String centroCostos = "";
    /**
     * Item number of the row loaded by upRow; a non-empty value makes insert edit that item
     * instead of adding one, and is required by eliminar and delete.
     */
    public String item = "";
    public String unidadMedida = "";
    /**
     * Static status value that getInstance resets to 0 and setExitoso overwrites; shared by all
     * instances.
     */
    private static int exitoso = 0;

    private Logger logs = Logger.getLogger(PanelNuevaReq.class);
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
    /**
     * Display mode value; only the three-argument constructor assigns it.
     */
    public int tipo = 0;
    private JButton jButton2 = null;
    private JLabel jLabel = null;
    private IntapTextfield jTFCodprd = null;
    private IntapTextfield jTFPlanctas = null;
    private JLabel jLabel4 = null;
    private JLabel jLabel5 = null;
    private IntapTextfield jTFCtacont = null;
    private JButton jButton4 = null;
    private MinerosValorTextfield jTFCantidad = null;
    private JLabel jLabel6 = null;
    private JLabel jLBDescProducto = null;
    private JPanel jPanel1 = null;
    private JLabel jLabel7 = null;
    private IntapTextfield jTFObservaciones = null;
    /**
     * Hidden, zero-sized field that receives the id of the article picked in the lookup dialog; it
     * is also handed to the article code verifier.
     */
    private IntapTextfield jTFIdProducto = null;

    /**
     * Clase controladora del panel de nueva requisición por centro de costos.
     *
     * @see com.intap.intap.gui.controller.DefaultControlForJIF
     */
    private class ControlJIFNvaRequCC implements DefaultControlForJIF {

        /**
         * Sorter over tm; the panel fetches it through getSorter before building its table, so the
         * table and the controller share the same model.
         */
        private TableSorter sorter;
        /**
         * Working directory read once when the controller is built.
         */
        private String currentDirectory = System.getProperty("user.dir");
        private ScrollableTableModelWithArrayList tm;
        /**
         * Connection opened once in the constructor and handed to the table model; the panel's
         * removeNotify closes it.
         */
        private Connection conGui;
        private String parametros[][] = null;
        /**
         * sql keeps the last query text built, so select and selectAll overwrite it on every
         * reload.
         */
        private String id, sql, sql2;
        private DlloConsReqCentCostos dcRequ = null;

        /**
         * Opens the GUI connection, then builds the first table model from the base item query
         * plus a filter picked by the user's permissions; each branch uses pages of 50 rows and
         * wraps the model in a new sorter.
         */
        public ControlJIFNvaRequCC(String id) {
            dcRequ = DlloConsReqCentCostos.getInstance();
            this.id = id;
            try {
                conGui = dcRequ.ds.dbAS.openConGui();
            } catch (SQLException e) {
                e.printStackTrace();
            }
            // Global permission is tested before owner permission, so a user who has both gets the
            // branch with no user filter.
            if ((VentanaPrincipal.permisos).validateSelectGlobal(id, VentanaLogueo.usuario)) {
                sql = new StringBuffer().append(dcRequ.getSQL_REQCCARTIC()).append(" AND RQD.NUMREQUESICION = -1").toString();
                tm = new ScrollableTableModelWithArrayList(conGui, sql);
                tm.setTamanoPage(50);
                sorter = new TableSorter(tm);
            } else if ((VentanaPrincipal.permisos).validateSelectOwner(id, VentanaLogueo.usuario)) {
                // Owner branch: same requisition filter as above, plus a condition that limits
                // rows to those entered by the logged-in user.
                sql = new StringBuffer().append(dcRequ.getSQL_REQCCARTIC())
                        .append(" AND RQD.NUMREQUESICION = -1 AND RQD.USRINGRESA = '").append(VentanaLogueo.usuario).append("'")
                        .toString();
                tm = new ScrollableTableModelWithArrayList(conGui, sql);
                tm.setTamanoPage(50);
                sorter = new TableSorter(tm);
            } else {
                // Fallback branch for users with neither permission: filters on ITEM = -10 instead
                // of the requisition number.
                sql = new StringBuffer().append(dcRequ.getSQL_REQCCARTIC())
                        .append(" AND RQD.ITEM = -10").toString();
                tm = new ScrollableTableModelWithArrayList(conGui, sql);
                tm.setTamanoPage(50);
                sorter = new TableSorter(tm);
            }
        }

        //Metodos implementados
        public void nuevo() {
            codProducto = "";
            desProducto = "";
            idCtacontable = "";
            ctaContable = "";
            tipoPlanCta = "";
            item = "";
            unidadMedida = "";
            idArticulo = "";
            //Limpia los campos de texto
            jTFCodprd.setText("");
            jTFCtacont.setText("");
            jTFCantidad.setValue(null);
            jTFPlanctas.setText("");
            jLBDescProducto.setText("");
        }

        public void pintaVentana() {
        }

        public void clearFields() {
        }

        /**
         * Reloads the table with the lines of the requisition in numRequi by adding it as an
         * equality filter on NUMREQUESICION to the base item query.
         */
        public void select() {
            sql = new StringBuffer().append(dcRequ.getSQL_REQCCARTIC()).append(" AND RQD.NUMREQUESICION = ")
                    .append(numRequi).append(" ").toString();
            repaintTable(sql, jTRegistros);
        }

        /**
         * Builds the same requisition filter as select and reloads the table through repaintTable.
         */
        public void selectAll() {
            String sql3 = "";
            sql = new StringBuffer().append(dcRequ.getSQL_REQCCARTIC()).append(" AND RQD.NUMREQUESICION = ")
                    .append(numRequi).append(" ").toString();
            repaintTable(sql, jTRegistros);
        }

        /**
         * Saves one item line and returns 0 on success or 1 on any failure. The order is: commit
         * the typed quantity, check the article, check that quantity > 0, then create or edit the
         * header and add or edit the item. Success clears the inputs and reloads the table; every
         * failure shows its own dialog and leaves the inputs as they are so the user can correct
         * them.
         */
        public int insert() {
            int estado = 0;
            try {
                // Commits the text being edited into the field's value, so the getValue read below
                // sees what is on screen; a parse failure is only printed and the older value is
                // used.
                jTFCantidad.commitEdit();
            } catch (ParseException e2) {
                e2.printStackTrace();
            }
            double cantidad = 0;
            try {
                // The value is turned into text and parsed. A null value becomes the text "null",
                // parseDouble throws, the catch keeps cantidad at 0, and the quantity check below
                // rejects the save.
                cantidad = (Double.parseDouble(new StringBuffer().append(jTFCantidad.getValue()).append("").toString()));
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            // Default article data built from the code and description on screen, with "-1" at
            // index 3; indexes 3 and 2 are what the item create and edit calls receive.
            String datosArt[] = {jTFCodprd.getText(), jTFCodprd.getText(),
                jLBDescProducto.getText(), "-1"};
            String arr[] = null;
            String pertInvent = "S";
            try {
                // A non-null result replaces the defaults. A null result marks the article as
                // missing and stops the save; an exception is swallowed, so pertInvent stays "S"
                // and the defaults above are used.
                arr = DlloConsInventHelper.datosValidaArticulo(idArticulo);
                if (arr != null) {
                    datosArt = arr;
                } else {
                    pertInvent = "N";
                }
            } catch (Exception e) {
            }
            if (!pertInvent.equalsIgnoreCase("N")) {

                if (cantidad > 0) {
                    String sqlEstate = "";
                    // No requisition number yet, so a header is created first and the number it
                    // returns is kept in numRequi before the first item is added to it.
                    if ((numRequi == null) || (numRequi.trim().length() == 0)) {
                        try {
                            numRequi = dcRequ.nuevaReqCentCos(idCentCostos, jTFLugarEntrega.getText(), jTFObservaciones.getText());
                            try {//Ingresa el articulo de la requisicion
                                // If adding this first item fails, numRequi still holds the new
                                // header number, so the next save goes to the edit branch and adds
                                // the item to that header.
                                dcRequ.agrgArtReqCentCos(numRequi, pertInvent, idArticulo, datosArt[3],
                                        jTFPlanctas.getText(), idCtacontable, new StringBuffer().append(jTFCantidad.getValue()).append("").toString(),
                                        datosArt[2]);
                            } catch (SQLException ex) {
                                JOptionPane.showMessageDialog(null, 
                                    new StringBuffer().append("Error al tratar de crear un item para la requisición ")
                                    .append(numRequi).toString());
                                logs.error(new StringBuffer().append("Error al tratar de crear un item para la requisición ")
                                        .append(numRequi).toString(), ex);
                                sqlEstate = new StringBuffer().append(ex.getErrorCode()).append("").toString();
                                estado = 1;
                            }
                        } catch (SQLException e) {
                            JOptionPane.showMessageDialog(null,
                                    "Error al tratar de crear una nueva requisición");
                            logs.error("Error al tratar de crear una nueva requisicion", e);
                            sqlEstate = new StringBuffer().append(e.getErrorCode()).append("").toString();
                            estado = 1;
                        }
                    } else {
                        try {//Modifica el encabezado con datos de requisicion diligenciada (Centro de costos/Lugar de entrega)
                            // Requisition already exists, so its header is rewritten from the
                            // current cost center, delivery place and observations, with the
                            // status literal "DIL".
                            dcRequ.editaReqCentCos(numRequi, idCentCostos, jTFLugarEntrega.getText(), jTFObservaciones.getText(), "DIL");
                        } catch (SQLException e) {
                            // An error message containing "habilitado" is shown as a permission
                            // denial; any other error gets the generic header message.
                            if (e.getMessage().indexOf("habilitado") > -1) {
                                JOptionPane.showMessageDialog(VentanaPrincipal.vtp,
                                        "No posee los permisos para realizar esta operación",
                                        "No Autorizado", JOptionPane.ERROR_MESSAGE);
                            } else {
                                JOptionPane.showMessageDialog(null,
                                        new StringBuffer().append("Error al tratar de cambiar valores para la requisición ").
                                        append(numRequi).toString());
                            }
                            sqlEstate = new StringBuffer().append(e.getErrorCode()).append("").toString();
                            logs.error(new StringBuffer().append("Error al tratar de cambiar valores para la requisición ").
                                        append(numRequi).toString(), e);
                            estado = 1;
                        }
                        //Edita items si la requisicion ya existe y existe un item seleccionado con la cantidad
                        if ((item != null) && (item.trim().length() > 0)) {
                            try {
                                dcRequ.editaItemReqCentCos(numRequi, item, pertInvent, idArticulo, datosArt[3],
                                        jTFPlanctas.getText(), idCtacontable, new StringBuffer().append(jTFCantidad.getValue()).append("").toString(),
                                        datosArt[2]);
                            } catch (SQLException e1) {
                                JOptionPane.showMessageDialog(null,
                                        new StringBuffer().append("Error al tratar de editar un item para la requisición ")
                                        .append(numRequi).toString());
                                sqlEstate = new StringBuffer().append(e1.getErrorCode()).append("").toString();
                                logs.error(new StringBuffer().append("Error al tratar de editar un item para la requisición ")
                                        .append(numRequi).toString(), e1);
                                estado = 1;
                            }
                        } else {//La requisicion es diferente de nula pero no hay item seleccionado entonces agrega un item
                            try {
                                dcRequ.agrgArtReqCentCos(numRequi, pertInvent, idArticulo, datosArt[3], jTFPlanctas.getText(),
                                        idCtacontable, new StringBuffer().append(jTFCantidad.getValue()).append("").toString(),
                                        datosArt[2]);
                            } catch (SQLException ex) {
                                JOptionPane.showMessageDialog(null, new StringBuffer().append("Error al tratar de crear un item para la requisición ").append(numRequi).toString());
                                logs.error(new StringBuffer().append("Error al tratar de crear un item para la requisición ")
                                        .append(numRequi).toString(), ex);
                                sqlEstate = new StringBuffer().append(ex.getErrorCode()).append("").toString();
                                estado = 1;
                            }
                        }
                    }
                    // sqlEstate holds the error code of the last failing call, as text. For -803 a
                    // duplicate-record dialog appears after the generic error dialog already
                    // shown.
                    if (sqlEstate.equalsIgnoreCase("-803")) {
                        JOptionPane.showMessageDialog(VentanaPrincipal.vtp,
                                "El registro ya existe por favor verifique sus datos",
                                "Registro Duplicado", JOptionPane.ERROR_MESSAGE);
                    }
                } else {
                    JOptionPane.showMessageDialog(null,
                            "El campo cantidad debe contener un valor superior a 0 ",
                            "Cantidad no válida", JOptionPane.ERROR_MESSAGE);
                    estado = 1;
                }
            } else {
                JOptionPane.showMessageDialog(null,
                        "El Artículo ingresado no existe, por favor verifique sus datos ",
                        "Artículo no existe", JOptionPane.ERROR_MESSAGE);
                jTFCodprd.requestFocus();
                estado = 1;
            }
            // Only a fully successful save clears the inputs and reloads the table, so the new or
            // edited line shows up right away.
            if (estado == 0) {
                nuevo();
                select();
            }
            return estado;
        }

        public void update() {
        }

        /**
         * Does nothing unless a row was loaded into item. After the delete attempt, success or
         * failure, the inputs are cleared and the table is reloaded from numRequi.
         */
        public void delete() {
            if ((item != null) && (item.trim().length() > 0)) {
                try {
                    dcRequ.eliminaItemReqCentCos(numRequi, item);
                    nuevo();
                    select();
                } catch (SQLException e) {
                    JOptionPane.showMessageDialog(null,
                            new StringBuffer().append("Error al tratar de borrar un item de la requisición  ").
                            append(numRequi).toString());
                    logs.error(new StringBuffer().append("Error al tratar de borrar un item de la requisición ").
                        append(numRequi).toString(), e);
                }
                nuevo();
                select();
            }
        }

        public String getId() {
            return null;
        }

        /**
         * Recarga el modelo con la consulta dada y repinta la tabla.
         *
         * @param ConsultaSql consulta con la que se llena el modelo
         * @param table tabla que se repinta
         */
        public void repaintTable(String ConsultaSql, JTable table) {
            tm.insertarRenovarDatos(ConsultaSql);
            tm.fireTableRowsInserted(0, 0);
            table.repaint();
        }

        /**
         * Copies the selected row into the shared fields and the input fields by looking up
         * columns by header name, so these names must match the column labels of the base item
         * query. Setting item here is what turns the next insert into an edit and makes eliminar
         * possible.
         */
        public void upRow(JTable table) {
            DecimalFormat dispFormat = new DecimalFormat("#,###.00");
            int fila = table.getSelectedRow();

            double cantidad = 0.0;
            // A quantity that cannot be parsed falls back to 0.0. The pattern gives two decimals
            // and a thousands separator: 1234.5 is shown as "1,234.50".
            try {
                cantidad = new Double(((IntapTable) table).getValueByColName(fila, "CANTIDAD").toString().trim()).doubleValue();
            } catch (NumberFormatException e) {
            }
            item = ((IntapTable) table).getValueByColName(fila, "ITEM").toString().trim();
            codProducto = ((IntapTable) table).getValueByColName(fila, "CÓD. ARTÍCULO").toString().trim();
            desProducto = ((IntapTable) table).getValueByColName(fila, "DES. ARTÍCULO").toString().trim();
            idCtacontable = ((IntapTable) table).getValueByColName(fila, "IDCTACON").toString().trim();
            ctaContable = ((IntapTable) table).getValueByColName(fila, "CUENTA CONTABLE").toString().trim();
            tipoPlanCta = ((IntapTable) table).getValueByColName(fila, "TPO. PLAN CTAS").toString().trim();
            unidadMedida = ((IntapTable) table).getValueByColName(fila, "UNIDAD MEDIDA").toString().trim();
            idArticulo = ((IntapTable) table).getValueByColName(fila, "IDARTICULO").toString().trim();
            //Muestra datos en los campos
            jTFCodprd.setText(((IntapTable) table).getValueByColName(fila, "CÓD. ARTÍCULO").toString().trim());
            jTFCtacont.setText(((IntapTable) table).getValueByColName(fila, "CUENTA CONTABLE").toString().trim());
            jTFCantidad.setText(dispFormat.format(cantidad));
            jTFPlanctas.setText(((IntapTable) table).getValueByColName(fila, "TPO. PLAN CTAS").toString().trim());
            jLBDescProducto.setText(desProducto);
        }

        /**
         * Moves the model one page back; pages hold 50 rows as set in the constructor.
         */
        public void previousPage() {
            tm.previousPage();
        }

        public void nextPage() {
            tm.nextPage();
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
         * Asks the helper whether the plan type typed in jTFPlanctas is valid; a database error is
         * logged and reported as false.
         */
        public boolean validaTipoCtaCon() {
            boolean esta = false;
            try {
                esta = dcRequ.validaPlanCuentas(jTFPlanctas.getText());
            } catch (SQLException sqe) {
                logs.error("Error al tratar de validar el tipo de cuenta", sqe);
            }
            return esta;
        }

        /**
         * Resolves the account typed in jTFCtacont to its id (datos[0]) and plan type (datos[1])
         * and returns the id, or -1 when it cannot be resolved. For example, a lookup returning
         * {"345", "A"} sets idCtacontable to "345" and the plan field to "A". A null or short
         * result leaves esta at -1, so idCtacontable becomes "-1" and tipoPlanCta keeps its old
         * value. A database error changes nothing and returns -1.
         */
        public long validaCtaCon() {
            long esta = -1;
            try {
                String datos[] = dcRequ.validaCtaContable(jTFCtacont.getText().trim());
                try {
                    esta = Long.parseLong(datos[0]);
                } catch (Exception e) {
                }
                idCtacontable = new StringBuffer().append(esta).append("").toString();
                try {
                    tipoPlanCta = datos[1];
                } catch (Exception e) {
                }
                jTFPlanctas.setText(tipoPlanCta);
            } catch (SQLException sqe) {
                logs.error("Error al tratar de validar la cuenta contable", sqe);
            }
            return esta;
        }

        public String getSqlCtacontable() {
            return dcRequ.SQL_CTACONTABLE;
        }

        public String getSqlTipPlancta() {
            return dcRequ.SQL_TIPPLAN;
        }

        public String sqlCuentasContablesInventario() {
            return dcRequ.getSqlCuentasContablesInventario();
        }

        protected String getSqlArticulos() {
        	String sql = DlloConsInventHelper.getSqlArticulos();
            return sql;
        }

    }

    /**
     * Método constructor de la clase.
     *
     */
    public PanelNuevaReq(String id,String cenCostos, String idCentrCostos, String codCentroCostos, JIFReqCentCostos padre) {
		super();
		// The lazy getters called by initialize create a component only while its field is null.
		jLBDescCentroCostos = null;
		jLabel1 = null;
		jLabel2 = null;
		jTFLugarEntrega = null;
		jTFCentCostos = null;
		jPanel = null;
		jScrollPane = null;
		jTRegistros = null;
		getJLabelUsr = null;
		jLabel3 = null;
		jLBUsuario = null;
		jLBFechaSt = null;
		tipo = 0;
		jButton2 = null;
		jLabel = null;
		jTFCodprd = null;
		jTFPlanctas = null;
		jLabel4 = null;
		jLabel5 = null;
		jTFCtacont = null;
		jButton4 = null;
		jTFCantidad = null;
		jLabel6 = null;
		jLBDescProducto = null;
		jPanel1 = null;
		jLabel7 = null;
		jTFObservaciones = null;
		jTFIdProducto = null;
		// setId writes the static id, so this also changes what getId returns on every other
		// instance.
		this.setId(id);
		this.centroCostos = cenCostos;
		this.idCentCostos = idCentrCostos;
		this.codCentroCostos = codCentroCostos;
		this.padre = padre;
		// The controller has to exist before initialize, because getJTRegistros builds the table
		// on the sorter read here.
		controlador = new ControlJIFNvaRequCC(id);
	    sorter = controlador.getSorter();
        registro = new HashMap();
        initialize();
        // These calls need the fields that initialize creates, so they must stay after it.
        jTFCentCostos.setText(codCentroCostos);
        jLBDescCentroCostos.setText(this.centroCostos);
        jTFCodprd.setInputVerifier(new InputVerifierForArticulo(jLBDescProducto,jTFIdProducto,jTFCtacont));
    } 

    /**
     * Método constructor de la clase.
     *
     */
    public PanelNuevaReq(String id, int tipo,String param) {
        super();
        this.setId(id);
        this.tipo = tipo;
        controlador = new ControlJIFNvaRequCC(id);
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
        GridBagConstraints consGridBagConstraints24 = new GridBagConstraints();
        GridBagConstraints consGridBagConstraints110 = new GridBagConstraints();
        GridBagConstraints consGridBagConstraints41 = new GridBagConstraints();
        GridBagConstraints consGridBagConstraints31 = new GridBagConstraints();
        consGridBagConstraints24.insets = new java.awt.Insets(1, 7, 0, 10);
        consGridBagConstraints24.fill = java.awt.GridBagConstraints.BOTH;
        consGridBagConstraints24.weighty = 1.0;
        consGridBagConstraints24.weightx = 1.0;
        consGridBagConstraints24.gridy = 1;
        consGridBagConstraints24.gridx = 0;
        consGridBagConstraints110.insets = new java.awt.Insets(6, 7, 0, 10);
        consGridBagConstraints110.gridy = 0;
        consGridBagConstraints110.gridx = 0;
        consGridBagConstraints110.fill = java.awt.GridBagConstraints.HORIZONTAL;
        consGridBagConstraints110.weightx = 1.0;
        consGridBagConstraints41.insets = new java.awt.Insets(1, 7, 0, 10);
        consGridBagConstraints41.gridy = 2;
        consGridBagConstraints41.gridx = 0;
        consGridBagConstraints41.fill = java.awt.GridBagConstraints.HORIZONTAL;
        consGridBagConstraints41.weightx = 1.0;
        consGridBagConstraints31.insets = new java.awt.Insets(1, 7, 7, 10);
        consGridBagConstraints31.gridy = 3;
        consGridBagConstraints31.gridx = 0;
        consGridBagConstraints31.fill = java.awt.GridBagConstraints.HORIZONTAL;
        consGridBagConstraints31.weightx = 1.0;
        setLayout(new GridBagLayout());
        add(getJPanel(), consGridBagConstraints110); //panel superior
        add(getJScrollPane(), consGridBagConstraints24); //panel inferior
        add(getJPanel2(), consGridBagConstraints31); //panel del usario
        add(getJPanel1(), consGridBagConstraints41);
        this.setSize(570, 425);
        this.setName("Nueva Requisición");
        this.setPreferredSize(new java.awt.Dimension(558, 425));
        this.setMinimumSize(new java.awt.Dimension(558, 425));
        this.setMaximumSize(new java.awt.Dimension(558, 425));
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
            jLBDescCentroCostos.setPreferredSize(new java.awt.Dimension(150, 20));
            jLBDescCentroCostos.setMinimumSize(new java.awt.Dimension(150, 20));
            jLBDescCentroCostos.setMaximumSize(new java.awt.Dimension(150, 20));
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
            jLabel2.setText("Lugar de entrega");
            jLabel2.setPreferredSize(new java.awt.Dimension(300, 20));
            jLabel2.setMinimumSize(new java.awt.Dimension(300, 20));
            jLabel2.setMaximumSize(new java.awt.Dimension(300, 20));
        }
        return jLabel2;
    }

    /**
     * This method initializes jTFLugarEntrega
     *
     * @return com.intap.intap.gui.textField.IntapTextfield
     */
    private IntapTextfield getJTFLugarEntrega() {
        if (jTFLugarEntrega == null) {
            jTFLugarEntrega = new IntapTextfield();
            jTFLugarEntrega.setPreferredSize(new java.awt.Dimension(300, 20));
            jTFLugarEntrega.setMinimumSize(new java.awt.Dimension(300, 20));
            jTFLugarEntrega.setMaximumSize(new java.awt.Dimension(300, 20));
            jTFLugarEntrega.setMayuscula(true);
            jTFLugarEntrega.setName("Lugar Entrega");
            jTFLugarEntrega.setLongitud(50);
        }
        return jTFLugarEntrega;
    }

    /**
     * This method initializes jTFCentCostos
     *
     * @return com.intap.intap.gui.textField.IntapTextfield
     */
    private IntapTextfield getJTFCentCostos() {
        if (jTFCentCostos == null) {
            jTFCentCostos = new IntapTextfield();
            jTFCentCostos.setPreferredSize(new java.awt.Dimension(87, 20));
            jTFCentCostos.setMinimumSize(new java.awt.Dimension(87, 20));
            jTFCentCostos.setMaximumSize(new java.awt.Dimension(87, 20));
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
    private JPanel getJPanel() {     //Panel superior
        if (jPanel == null) {
            jPanel = new JPanel();
            GridBagConstraints consGridBagConstraints2 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints1 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints3 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints4 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints5 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints6 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints8 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints9 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints7 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints10 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints12 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints13 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints11 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints14 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints15 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints16 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints29 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints17 = new GridBagConstraints();
            consGridBagConstraints29.fill = java.awt.GridBagConstraints.HORIZONTAL;
            consGridBagConstraints29.weightx = 1.0;
            consGridBagConstraints13.insets = new java.awt.Insets(2, 2, 4, 2);
            consGridBagConstraints13.fill = java.awt.GridBagConstraints.HORIZONTAL;
            consGridBagConstraints13.weightx = 1.0;
            consGridBagConstraints13.gridy = 3;
            consGridBagConstraints13.gridx = 5;
            consGridBagConstraints4.insets = new java.awt.Insets(3, 5, 5, 1);
            consGridBagConstraints4.fill = java.awt.GridBagConstraints.HORIZONTAL;
            consGridBagConstraints4.weightx = 1.0;
            consGridBagConstraints4.gridy = 1;
            consGridBagConstraints4.gridx = 0;
            consGridBagConstraints4.anchor = java.awt.GridBagConstraints.WEST;
            consGridBagConstraints5.insets = new java.awt.Insets(3, 1, 5, 6);
            consGridBagConstraints5.fill = java.awt.GridBagConstraints.HORIZONTAL;
            consGridBagConstraints5.weightx = 1.0;
            consGridBagConstraints5.gridwidth = 5;
            consGridBagConstraints5.gridy = 1;
            consGridBagConstraints5.gridx = 3;
            consGridBagConstraints7.insets = new java.awt.Insets(5, 5, 0, 1);
            consGridBagConstraints7.gridy = 2;
            consGridBagConstraints7.gridx = 0;
            consGridBagConstraints2.insets = new java.awt.Insets(3, 2, 5, 1);
            consGridBagConstraints2.gridwidth = 2;
            consGridBagConstraints2.gridy = 1;
            consGridBagConstraints2.gridx = 1;
            consGridBagConstraints3.insets = new java.awt.Insets(5, 1, 2, 6);
            consGridBagConstraints3.gridwidth = 5;
            consGridBagConstraints3.gridy = 0;
            consGridBagConstraints3.gridx = 3;
            consGridBagConstraints1.insets = new java.awt.Insets(5, 5, 2, 1);
            consGridBagConstraints1.ipadx = 130;
            consGridBagConstraints1.gridwidth = 3;
            consGridBagConstraints1.gridy = 0;
            consGridBagConstraints1.gridx = 0;
            consGridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
            consGridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
            consGridBagConstraints3.anchor = java.awt.GridBagConstraints.WEST;
            consGridBagConstraints3.fill = java.awt.GridBagConstraints.HORIZONTAL;
            consGridBagConstraints15.insets = new java.awt.Insets(2, 2, 4, 7);
            consGridBagConstraints15.fill = java.awt.GridBagConstraints.HORIZONTAL;
            consGridBagConstraints15.weightx = 1.0;
            consGridBagConstraints15.gridy = 3;
            consGridBagConstraints15.gridx = 7;
            consGridBagConstraints12.insets = new java.awt.Insets(5, 2, 0, 2);
            consGridBagConstraints12.gridwidth = 2;
            consGridBagConstraints12.gridy = 2;
            consGridBagConstraints12.gridx = 5;
            consGridBagConstraints8.insets = new java.awt.Insets(2, 5, 4, 1);
            consGridBagConstraints8.fill = java.awt.GridBagConstraints.HORIZONTAL;
            consGridBagConstraints8.weightx = 1.0;
            consGridBagConstraints8.gridy = 3;
            consGridBagConstraints8.gridx = 0;
            consGridBagConstraints10.insets = new java.awt.Insets(5, 1, 0, 1);
            consGridBagConstraints10.gridwidth = 2;
            consGridBagConstraints10.gridy = 2;
            consGridBagConstraints10.gridx = 3;
            consGridBagConstraints9.insets = new java.awt.Insets(2, 1, 4, 2);
            consGridBagConstraints9.fill = java.awt.GridBagConstraints.HORIZONTAL;
            consGridBagConstraints9.weightx = 1.0;
            consGridBagConstraints9.gridy = 3;
            consGridBagConstraints9.gridx = 4;
            consGridBagConstraints6.insets = new java.awt.Insets(2, 2, 4, 1);
            consGridBagConstraints6.gridy = 3;
            consGridBagConstraints6.gridx = 1;
            consGridBagConstraints14.insets = new java.awt.Insets(1, 2, 5, 2);
            consGridBagConstraints14.gridy = 3;
            consGridBagConstraints14.gridx = 6;
            consGridBagConstraints16.insets = new java.awt.Insets(5, 2, 0, 7);
            consGridBagConstraints16.gridy = 2;
            consGridBagConstraints16.gridx = 7;
            consGridBagConstraints16.anchor = java.awt.GridBagConstraints.WEST;
            consGridBagConstraints16.fill = java.awt.GridBagConstraints.HORIZONTAL;
            consGridBagConstraints7.anchor = java.awt.GridBagConstraints.WEST;
            consGridBagConstraints7.fill = java.awt.GridBagConstraints.HORIZONTAL;
            consGridBagConstraints6.anchor = java.awt.GridBagConstraints.WEST;
            consGridBagConstraints11.anchor = java.awt.GridBagConstraints.WEST;
            consGridBagConstraints15.anchor = java.awt.GridBagConstraints.WEST;
            consGridBagConstraints13.anchor = java.awt.GridBagConstraints.WEST;
            consGridBagConstraints14.anchor = java.awt.GridBagConstraints.WEST;
            consGridBagConstraints17.insets = new java.awt.Insets(2, 1, 4, 3);
            consGridBagConstraints17.gridy = 3;
            consGridBagConstraints17.gridx = 2;
            consGridBagConstraints17.anchor = java.awt.GridBagConstraints.WEST;
            consGridBagConstraints17.fill = java.awt.GridBagConstraints.HORIZONTAL;
            consGridBagConstraints5.anchor = java.awt.GridBagConstraints.WEST;
            consGridBagConstraints10.anchor = java.awt.GridBagConstraints.WEST;
            consGridBagConstraints10.fill = java.awt.GridBagConstraints.HORIZONTAL;
            consGridBagConstraints12.anchor = java.awt.GridBagConstraints.WEST;
            consGridBagConstraints12.fill = java.awt.GridBagConstraints.HORIZONTAL;
            consGridBagConstraints9.anchor = java.awt.GridBagConstraints.WEST;
            consGridBagConstraints2.anchor = java.awt.GridBagConstraints.WEST;
            consGridBagConstraints8.anchor = java.awt.GridBagConstraints.WEST;
            consGridBagConstraints2.fill = java.awt.GridBagConstraints.HORIZONTAL;
            jPanel.setLayout(new GridBagLayout());
            jPanel.add(getJLabel1(), consGridBagConstraints1);
            jPanel.add(getJLBDescCentroCostos(), consGridBagConstraints2);
            jPanel.add(getJLabel2(), consGridBagConstraints3);
            jPanel.add(getJTFCentCostos(), consGridBagConstraints4);
            jPanel.add(getJTFLugarEntrega(), consGridBagConstraints5);
            jPanel.add(getJButton2(), consGridBagConstraints6);
            jPanel.add(getJLabel(), consGridBagConstraints7);
            jPanel.add(getJTFCodprd(), consGridBagConstraints8);
            jPanel.add(getJTFPlanctas(), consGridBagConstraints9);
            jPanel.add(getJLabel4(), consGridBagConstraints10);
            jPanel.add(getJLabel5(), consGridBagConstraints12);
            jPanel.add(getJTFCtacont(), consGridBagConstraints13);
            jPanel.add(getJButton4(), consGridBagConstraints14);
            jPanel.add(getJTFCantidad(), consGridBagConstraints15);
            jPanel.add(getJLabel6(), consGridBagConstraints16);
            jPanel.add(getJLBDescProducto(), consGridBagConstraints17);
            // The hidden id field uses default relative placement and takes no space, since all
            // its sizes are zero.
            jPanel.add(getJTFIdProducto(), consGridBagConstraints29);
            jPanel.setPreferredSize(new java.awt.Dimension(553, 104));
            jPanel.setMinimumSize(new java.awt.Dimension(553, 104));
            jPanel.setMaximumSize(new java.awt.Dimension(553, 104));
        }
        return jPanel;
    }

    /**
     * This method initializes jTRegistros
     *
     * @return com.intap.intap.gui.tables.IntapTable
     */
    private IntapTable getJTRegistros() {
        if (jTRegistros == null) {
            jTRegistros = new IntapTable();
            jTRegistros = new IntapTable(sorter);
            tamanoColumnas(jTRegistros);
            sorter.setTableHeader(jTRegistros.getTableHeader());
            jTRegistros.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
            jTRegistros.addMouseListener(new java.awt.event.MouseAdapter() {

                // A mouse release loads the row under the selection into the input fields through
                // upRow.
                public void mouseReleased(java.awt.event.MouseEvent e) {
                    controlador.upRow(jTRegistros);
                }
            });
            // Single selection, because upRow reads exactly one selected row.
            jTRegistros.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
            // Clicking the table does not run the focused field's input verifier, so a row can be
            // picked while an input is incomplete.
            jTRegistros.setVerifyInputWhenFocusTarget(false);
        }
        return jTRegistros;
    }

    /**
     * Sizes the columns to their content, then hides columns 0, 1 and 8 by setting their minimum,
     * maximum and preferred widths to zero; an index at or past the column count is skipped
     * instead of throwing.
     */
    private void tamanoColumnas(IntapTable table) {
        table.autoSizeColumnWidth(); //método para autoajustar las columnas
        int ocultos[] = {0, 1, 8};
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
            jScrollPane.setViewportView(getJTRegistros());
            jScrollPane.setPreferredSize(new java.awt.Dimension(553, 212));
            jScrollPane.setMinimumSize(new java.awt.Dimension(553, 212));
            jScrollPane.setMaximumSize(new java.awt.Dimension(553, 212));
        }
        return jScrollPane;
    }

    /**
     * This method initializes jPanel2
     *
     * @return javax.swing.JPanel
     */
    private JPanel getJPanel2() {
        // Two label pairs for user and date; the large right insets on the value labels keep them
        // pushed to the left edge.
        if (jPanel2 == null) {
            jPanel2 = new JPanel();
            GridBagConstraints consGridBagConstraints20 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints21 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints22 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints23 = new GridBagConstraints();
            consGridBagConstraints20.insets = new java.awt.Insets(5, 6, 1, 1);
            consGridBagConstraints20.gridy = 0;
            consGridBagConstraints20.gridx = 0;
            consGridBagConstraints21.insets = new java.awt.Insets(2, 6, 6, 1);
            consGridBagConstraints21.gridy = 1;
            consGridBagConstraints21.gridx = 0;
            consGridBagConstraints22.insets = new java.awt.Insets(5, 1, 1, 356);
            consGridBagConstraints22.gridy = 0;
            consGridBagConstraints22.gridx = 1;
            consGridBagConstraints23.insets = new java.awt.Insets(2, 1, 6, 356);
            consGridBagConstraints23.gridy = 1;
            consGridBagConstraints23.gridx = 1;
            consGridBagConstraints23.anchor = java.awt.GridBagConstraints.WEST;
            consGridBagConstraints22.anchor = java.awt.GridBagConstraints.WEST;
            consGridBagConstraints20.anchor = java.awt.GridBagConstraints.WEST;
            consGridBagConstraints21.anchor = java.awt.GridBagConstraints.WEST;
            jPanel2.setLayout(new GridBagLayout());
            jPanel2.add(getJLabelUsr(), consGridBagConstraints20);
            jPanel2.add(getJLabel3(), consGridBagConstraints21);
            jPanel2.add(getJLBUsuario(), consGridBagConstraints22);
            jPanel2.add(getJLBFechaSt(), consGridBagConstraints23);
            jPanel2.setPreferredSize(new java.awt.Dimension(553, 45));
            jPanel2.setMinimumSize(new java.awt.Dimension(553, 45));
            jPanel2.setMaximumSize(new java.awt.Dimension(553, 45));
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
            getJLabelUsr.setPreferredSize(new java.awt.Dimension(53, 16));
            getJLabelUsr.setMinimumSize(new java.awt.Dimension(53, 16));
            getJLabelUsr.setMaximumSize(new java.awt.Dimension(53, 16));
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
            jLabel3.setPreferredSize(new java.awt.Dimension(53, 15));
            jLabel3.setMinimumSize(new java.awt.Dimension(53, 15));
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
            jLBUsuario.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
            jLBUsuario.setPreferredSize(new java.awt.Dimension(133, 16));
            jLBUsuario.setMinimumSize(new java.awt.Dimension(133, 16));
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
                jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(), "/", false));
            } catch (SQLException e) {
                jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis()), "/", false));
                e.printStackTrace();
            }
            jLBFechaSt.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
            jLBFechaSt.setPreferredSize(new java.awt.Dimension(133, 15));
            jLBFechaSt.setMinimumSize(new java.awt.Dimension(133, 15));
            jLBFechaSt.setMaximumSize(new java.awt.Dimension(133, 15));
        }
        return jLBFechaSt;
    }

    /**
     * Saves only when every field inside the entry form passes validation; the observations field
     * is in another panel and is not checked. The status that insert returns is not used.
     */
    protected void guardar() {
        if (isOKAllFields(jPanel)) {
            controlador.insert();
        }
    }

    protected void buscar() {
        controlador.select();
    }

    protected void nuevo() {
        controlador.nuevo();
    }

    /**
     * Asks for confirmation only when a row has been loaded; without a selected item, nothing
     * happens.
     */
    protected void eliminar() {
        if ((item != null) && (item.trim().length() > 0)) {
            int option = JOptionPane.showConfirmDialog(this, "¿Esta seguro que desea eliminar?, \n" +
                    "Elija No para regresar y verificar los datos", "Eliminar Registro", JOptionPane.YES_NO_OPTION);
            if (option == JOptionPane.YES_OPTION) {
                controlador.delete();
            }
        }
    }

    protected void atras() {
        controlador.previousPage();
    }

    protected void siguiente() {
        controlador.nextPage();
    }

    protected void upRow() {
        controlador.upRow(jTRegistros);
    }

    /**
     * Each call builds a new panel instead of returning a cached one, stores it in the static
     * field, loads its table through selectAll and resets the exitoso flag to 0.
     */
    public static synchronized PanelNuevaReq getInstance(String id, int tipo, String param) {
        panelRequisiciones = new PanelNuevaReq(id, tipo, param);
        panelRequisiciones.controlador.selectAll();
        setExitoso(0);
        return panelRequisiciones;
    }

    /**
     * Returns null only after clear() has run; otherwise it calls toString on the stored value, so
     * the key must already be in the map.
     */
    public static String getValue(String key) {
        String dato = null;
        if (registro != null) {
            dato = (registro.get(key)).toString();
        }
        return dato;
    }

    public static void clear() {
        registro = null;
    }

    public static int getExitoso() {
        return PanelNuevaReq.exitoso;
    }

    /**
     * Reaches the enclosing dialog by climbing four parent levels, which depends on the exact
     * container nesting the dialog builds around the panel; the dialog is then hidden and
     * disposed.
     */
    public void cerrar() {
        IntapPopupDialog cd = (IntapPopupDialog) this
                .getParent().getParent().getParent().getParent();
        cd.setVisible(false);
        cd.dispose();
    }

    /**
     * Al cerrar el diálogo que contiene el panel se libera la conexión del panel.
     */
    public void removeNotify() {
        // The normal Swing teardown runs first; the connection is closed afterwards, and nothing
        // in this class opens it again if the panel is added back.
        super.removeNotify();
        try {
            if (controlador.conGui != null) {
                controlador.conGui.close();
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public String getId() {
        return PanelNuevaReq.id;
    }

    public void setId(String valor) {
        PanelNuevaReq.id = valor;
    }

    public static void setExitoso(int valor) {
        PanelNuevaReq.exitoso = valor;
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
            jButton2.setPreferredSize(new java.awt.Dimension(35, 20));
            jButton2.setMinimumSize(new java.awt.Dimension(35, 20));
            jButton2.setMaximumSize(new java.awt.Dimension(35, 20));
            // Pressing the button does not run the focused field's input verifier, so a lookup can
            // start while a field is still invalid.
            jButton2.setVerifyInputWhenFocusTarget(false);
            jButton2.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(java.awt.event.ActionEvent e) {

                    String sqlArticulos = controlador.getSqlArticulos();
                    // Columns 0, 3 and 4 of the lookup result are hidden in the dialog.
                    int ocultos[] = {0, 3, 4};
                    PanelStandard pstand = new PanelStandard(sqlArticulos,
                    "art.CODIGOARTICULO", "art.DESCRIPCION",
                    "CÓDIGO", "DESCRIPCIÓN", "", "Código",
                    "Descripción", ocultos,
                    VentanaPrincipal.dc);
                    IntapPopupDialog.getInstance(pstand,
                            VentanaPrincipal.vtp, "Artículos");
                    if ((pstand.registro.get("ID")) != null) {
                        jTFIdProducto.setText((String) pstand.registro.get("ID"));
                        jTFCodprd.setText((String) pstand.registro.get("CÓDIGO"));
                        idArticulo = (String) pstand.registro.get("ID");
                        jLBDescProducto.setText((String) pstand.registro.get("DESCRIPCIÓN"));
                        ctaContable = pstand.registro.get("CTA CONTAB.").toString();
                        jTFCtacont.setText(ctaContable);
                        jTFPlanctas.setText(pstand.registro.get("TPO. PLAN CTAS.").toString());
                        tipoPlanCta = (jTFPlanctas.getText());
                        // Resolves the chosen account to its id so idCtacontable matches the
                        // account text just set.
                        validaCtaCon();
                    }
                    // Choosing "clear" in the dialog empties all article and account data.
                    if (pstand.isLimpiar()) {
                        jTFIdProducto.setText("");
                        jTFCodprd.setText("");
                        jLBDescProducto.setText("");
                        ctaContable = "";
                        jTFCtacont.setText("");
                        jTFPlanctas.setText("");
                        tipoPlanCta = "";
                        idArticulo = "";
                    }
                    // The toolbar is reset after each lookup, whether a row was picked, cleared or
                    // nothing chosen.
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
            jLabel.setPreferredSize(new java.awt.Dimension(87, 18));
            jLabel.setMinimumSize(new java.awt.Dimension(87, 18));
            jLabel.setMaximumSize(new java.awt.Dimension(87, 18));
        }
        return jLabel;
    }

    /**
     * This method initializes jTFCodprd
     *
     * @return com.intap.intap.gui.textField.IntapTextfield
     */
    private IntapTextfield getJTFCodprd() {
        if (jTFCodprd == null) {
            jTFCodprd = new IntapTextfield();
            jTFCodprd.setPreferredSize(new java.awt.Dimension(87, 20));
            jTFCodprd.setMinimumSize(new java.awt.Dimension(87, 20));
            jTFCodprd.setMaximumSize(new java.awt.Dimension(87, 20));
            jTFCodprd.setRequerido(true);
            jTFCodprd.setName("Cód. Artículo");
            jTFCodprd.setTipo(1);
            jTFCodprd.setEditable(false);
            jTFCodprd.setLongitud(9);
            jTFCodprd.addFocusListener(new java.awt.event.FocusListener() {

                public void focusGained(java.awt.event.FocusEvent e) {
                }

                // Losing focus resolves the account id again from the account field.
                public void focusLost(java.awt.event.FocusEvent e) {
                    validaCtaCon();
                }
            });
        }
        return jTFCodprd;
    }

    /**
     * This method initializes jTFPlanctas
     *
     * @return com.intap.intap.gui.textField.IntapTextfield
     */
    private IntapTextfield getJTFPlanctas() {
        if (jTFPlanctas == null) {
            jTFPlanctas = new IntapTextfield();
            jTFPlanctas.setPreferredSize(new java.awt.Dimension(91, 20));
            jTFPlanctas.setMinimumSize(new java.awt.Dimension(91, 20));
            jTFPlanctas.setMaximumSize(new java.awt.Dimension(91, 20));
            jTFPlanctas.setRequerido(true);
            jTFPlanctas.setName("Plan de Cuentas");
            jTFPlanctas.setMayuscula(true);
            jTFPlanctas.setInputVerifier(new InputVerifierFortipCuentas(this));
            jTFPlanctas.setLongitud(1);
            jTFPlanctas.setEditable(false);
        }
        return jTFPlanctas;
    }

    /**
     * This method initializes jLabel4
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabel4() {
        if (jLabel4 == null) {
            jLabel4 = new JLabel();
            jLabel4.setText("Plan de cuentas");
            jLabel4.setPreferredSize(new java.awt.Dimension(91, 18));
            jLabel4.setMinimumSize(new java.awt.Dimension(91, 18));
            jLabel4.setMaximumSize(new java.awt.Dimension(91, 18));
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
            jLabel5.setText("Cuenta Contable");
            jLabel5.setPreferredSize(new java.awt.Dimension(143, 18));
            jLabel5.setMinimumSize(new java.awt.Dimension(143, 18));
            jLabel5.setMaximumSize(new java.awt.Dimension(143, 18));
        }
        return jLabel5;
    }

    /**
     * This method initializes jTFCtacont
     *
     * @return com.intap.intap.gui.textField.IntapTextfield
     */
    private IntapTextfield getJTFCtacont() {
        // Account field: editable, uppercase and required; its verifier is built with this panel,
        // which exposes validaCtaCon and validaTipoCtaCon.
        if (jTFCtacont == null) {
            jTFCtacont = new IntapTextfield();
            jTFCtacont.setPreferredSize(new java.awt.Dimension(106, 20));
            jTFCtacont.setMinimumSize(new java.awt.Dimension(106, 20));
            jTFCtacont.setMaximumSize(new java.awt.Dimension(106, 20));
            jTFCtacont.setRequerido(true);
            jTFCtacont.setName("Cuenta Contable");
            jTFCtacont.setMayuscula(true);
            jTFCtacont.setInputVerifier(new InputVerifierForCtaCont(this));
            jTFCtacont.setLongitud(15);
        }
        return jTFCtacont;
    }

    /**
     * This method initializes jButton4
     *
     * @return javax.swing.JButton
     */
    private JButton getJButton4() {
        if (jButton4 == null) {
            jButton4 = new JButton();
            jButton4.setText("...");
            jButton4.setPreferredSize(new java.awt.Dimension(33, 20));
            jButton4.setMinimumSize(new java.awt.Dimension(33, 20));
            jButton4.setMaximumSize(new java.awt.Dimension(33, 20));
            jButton4.setVerifyInputWhenFocusTarget(false);
            jButton4.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(java.awt.event.ActionEvent e) {
                    int ocultos[] = {0};
                    String sqlCtasContablesInventario = controlador.sqlCuentasContablesInventario();
                    PanelStandard pstand = new PanelStandard(sqlCtasContablesInventario,
                    "TIPOPLANCUENTAS||'-'||CUENTACONTABLE", "DESCRIPCION",
                    "CUENTA", "DESCRIPCION", "char",
                    "Tipo Plan Cuenta-Cuenta Contable", "Descripción", ocultos,
                    VentanaPrincipal.dc);
                    IntapPopupDialog.getInstance(pstand,
                            VentanaPrincipal.vtp, "Cuentas Contables");
                    // The key is split by position. "A-1105" gives plan type "A" from character 0
                    // and account "1105" from character 2 onward, which assumes a plan type of one
                    // character, the same limit set on the plan field.
                    if ((pstand.registro.get("ID")) != null && (pstand.registro.get("CUENTA")) != null) {
                        idCtacontable = ((String) (pstand.registro.get("ID")));
                        ctaContable = pstand.registro.get("CUENTA").toString().substring(2, pstand.registro.get("CUENTA").toString().length()).trim();
                        jTFCtacont.setText(ctaContable);
                        jTFPlanctas.setText(pstand.registro.get("CUENTA").toString().substring(0, 1).trim());
                        tipoPlanCta = (jTFPlanctas.getText());
                    }
                    // Choosing "clear" empties the account id, text and plan type.
                    if (pstand.isLimpiar()) {
                        idCtacontable = "";
                        ctaContable = "";
                        jTFCtacont.setText("");
                        jTFPlanctas.setText("");
                        tipoPlanCta = "";
                    }
                    refrescarToolbar();
                }
            });
        }
        return jButton4;
    }

    /**
     * This method initializes jTFCantidad
     *
     * @return co.com.belnobex.mineros.gui.MinerosValorTextfield
     */
    private MinerosValorTextfield getJTFCantidad() {
        if (jTFCantidad == null) {
            // Quantity entry limited to the range 0 through 9999999; insert still rejects 0
            // because it requires a value greater than 0.
            jTFCantidad = new MinerosValorTextfield(7, 2);
            jTFCantidad.setBounds(379, 80, 79, 20);
            jTFCantidad.setPreferredSize(new java.awt.Dimension(79, 20));
            jTFCantidad.setMinimumSize(new java.awt.Dimension(79, 20));
            jTFCantidad.setMaximumSize(new java.awt.Dimension(79, 20));
            jTFCantidad.setName("Cantidad");
            jTFCantidad.setTipo(1);
            jTFCantidad.setLongitud(10);
            jTFCantidad.setLimiteInferior(Long.parseLong("0"));
            jTFCantidad.setLimiteSuperior(Long.parseLong("9999999"));
            jTFCantidad.setRequerido(true);
            jTFCantidad.addFocusListener(new java.awt.event.FocusListener() {

                public void focusGained(java.awt.event.FocusEvent e) {
                }

                public void focusLost(java.awt.event.FocusEvent e) {
                    // A blank field is reset to a null value, so insert reads a quantity of 0 and
                    // shows the invalid-quantity message instead of saving an old value.
                    if (jTFCantidad.getText().trim().length() == 0) {
                        jTFCantidad.setValue(null);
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
            jLabel6.setPreferredSize(new java.awt.Dimension(58, 18));
            jLabel6.setMinimumSize(new java.awt.Dimension(58, 18));
            jLabel6.setMaximumSize(new java.awt.Dimension(58, 18));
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
            jLBDescProducto.setPreferredSize(new java.awt.Dimension(111, 20));
            jLBDescProducto.setMinimumSize(new java.awt.Dimension(111, 20));
            jLBDescProducto.setMaximumSize(new java.awt.Dimension(111, 20));
        }
        return jLBDescProducto;
    }

    /**
     * Este método se encarga de revisar si todos los campos del panel estan
     * validados y no poseen errores.
     *
     * @param jPanel parametro continente de los componentes que se deben
     * validar.
     * @return boolean; true si no hubo fallos o false caso contrario.
     */
    public final boolean isOKAllFields(JPanel jPanel) {
        boolean b = true;
        java.awt.Component[] panel = jPanel.getComponents();
        for (int i = 0; i < panel.length; i++) {
            try {
                if (panel[i] instanceof JPanel) {
                    if (panel[i] instanceof JDateChooser) {
                        if (!((JDateChooser) panel[i]).runValidation()) {
                            b = false;
                            break;
                        }
                    }
                    if (!isOKAllFields((JPanel) panel[i])) {
                        b = false;
                        break;
                    }
                } else {
                    if (!isOKIntapComboOrTextField(panel[i])) {
                        b = false;
                        break;
                    }
                }
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
        }
        return b;
    }

    /**
     * Método que se encarga de revisar libremente si un componente es un
     * IntapTextfield IntapComboBox IntapFormattedTextField y su validación no
     * tubo errores según el los requerimientos de su estructura.Se deben
     * agragar los tipos de componentes que se requieran.
     *
     * @param component componente que se evaluara.
     * @return boolean: true si no hay error, false en caso contrario.
     */
    private boolean isOKIntapComboOrTextField(java.awt.Component component) {
        // Components of any type other than the three checked here pass; a ClassCastException is
        // printed and the component counts as valid.
        boolean b = true;
        String text = component.getName();
        try {
            if (component instanceof IntapTextfield) {
                if (!((IntapTextfield) component).runValidate()) {
                    b = false;
                }
            } else if (component instanceof IntapComboBox) {
                if (!((IntapComboBox) component).runValidation()) {
                    b = false;
                }
            } else if (component instanceof IntapFormattedTextField) {
                if (!((IntapFormattedTextField) component).runValidate()) {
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
        // Observations block: label above the field, with a wide right inset keeping both to the
        // left.
        if (jPanel1 == null) {
            jPanel1 = new JPanel();
            GridBagConstraints consGridBagConstraints19 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints18 = new GridBagConstraints();
            consGridBagConstraints19.insets = new java.awt.Insets(2, 5, 5, 257);
            consGridBagConstraints19.fill = java.awt.GridBagConstraints.HORIZONTAL;
            consGridBagConstraints19.weightx = 1.0;
            consGridBagConstraints19.gridy = 1;
            consGridBagConstraints19.gridx = 0;
            consGridBagConstraints18.insets = new java.awt.Insets(2, 5, 1, 257);
            consGridBagConstraints18.gridy = 0;
            consGridBagConstraints18.gridx = 0;
            jPanel1.setLayout(new GridBagLayout());
            jPanel1.add(getJLabel7(), consGridBagConstraints18);
            jPanel1.add(getJTFObservaciones(), consGridBagConstraints19);
            jPanel1.setPreferredSize(new java.awt.Dimension(553, 48));
            jPanel1.setMinimumSize(new java.awt.Dimension(553, 48));
            jPanel1.setMaximumSize(new java.awt.Dimension(553, 48));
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
            jLabel7.setPreferredSize(new java.awt.Dimension(290, 18));
            jLabel7.setMinimumSize(new java.awt.Dimension(290, 18));
            jLabel7.setMaximumSize(new java.awt.Dimension(290, 18));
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
            jTFObservaciones.setPreferredSize(new java.awt.Dimension(290, 20));
            jTFObservaciones.setMinimumSize(new java.awt.Dimension(290, 20));
            jTFObservaciones.setMaximumSize(new java.awt.Dimension(290, 20));
            jTFObservaciones.setLongitud(500);
        }
        return jTFObservaciones;
    }

    /**
     * Public entry points to the controller's account checks; the plan and account verifiers are
     * built with this panel.
     */
    public boolean validaTipoCtaCon() {
        return controlador.validaTipoCtaCon();
    }

    public long validaCtaCon() {
        return controlador.validaCtaCon();
    }

    /**
     * Shows an error dialog centered on this panel with the given text and title.
     */
    public void mensajeEmergente(String texto, String titulo) {
        JOptionPane.showMessageDialog(this, texto, titulo,
                JOptionPane.ERROR_MESSAGE);
    }

    public IntapPopupDialog getCdpadre() {
        return cdpadre;
    }

    public void setCdpadre(IntapPopupDialog cdpadre) {
        this.cdpadre = cdpadre;
    }

    /**
     * Resets the parent dialog's toolbar and then sets each button state by index; the reset has
     * to come first so the changes below are not lost.
     */
    public void refrescarToolbar() {
        cdpadre.reiniciaToolbar();
        cdpadre.cambiarEstado(0, true);
        cdpadre.cambiarEstado(4, true);
        cdpadre.cambiarEstado(1, true);
        cdpadre.cambiarEstado(6, true);
        cdpadre.cambiarEstado(7, true);
        cdpadre.cambiarEstado(2, false);
    }

    /**
     * This method initializes jTFIdProducto
     *
     * @return com.intap.intap.gui.textField.IntapTextfield
     */
    private IntapTextfield getJTFIdProducto() {
        // Kept invisible and zero-sized so it holds the chosen article id without taking any space
        // in the form.
        if (jTFIdProducto == null) {
            jTFIdProducto = new IntapTextfield();
            jTFIdProducto.setSize(0, 0);
            jTFIdProducto.setPreferredSize(new java.awt.Dimension(0, 0));
            jTFIdProducto.setMinimumSize(new java.awt.Dimension(0, 0));
            jTFIdProducto.setMaximumSize(new java.awt.Dimension(0, 0));
            jTFIdProducto.setVisible(false);
        }
        return jTFIdProducto;
    }
}
