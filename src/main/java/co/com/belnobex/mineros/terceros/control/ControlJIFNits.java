package co.com.belnobex.mineros.terceros.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.terceros.DesarrolloConsultasNits;
import co.com.belnobex.mineros.terceros.gui.JIFNits;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.otros.Mensajes;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.JTable;

/** Este controlador es el Controller del Negocio
 * el atributo tm ya es settiado por este con el ScrollableTAbleModel
 */
public class ControlJIFNits implements DefaultControlForJIF {

    /**
     * All these arrays are copied into every later controller by the constructor's second branch.
     */
    private String[][] naturalezas = null;
    private String[][] tiposReg = null;
    private String[][] actividadesEc = null;
    private String[][] razonSocial = null;
    private String[][] estados = null;
    private String[][] causas = null;
    private String[][] tiposEntidad = null;
    private String[][] estadosEDI = null;
    private String[][] clasifContab = null;
    private String[][] telefonos = null;
    private String[][] emails = null;
    private TableSorter sorter;
    private String currentDirectory = System.getProperty("user.dir");
    private ScrollableTableModelWithArrayList tm;
    private String mensagesBonificacion = "";
    private String sql, sql2;
    DesarrolloConsultasNits dcNits = null; //logica de negocio
    JIFNits gui; //GUI
    public Connection conGui; //conexion con la base
    private String id; //Id de la ventana

    /**
     * The first opening builds the model according to the user's permission level; later openings
     * copy their state from the controller cached under "ControlJIFNits".
     */
    public ControlJIFNits() {

        // JIFNits.cont == 0 is read as "window not built yet".
        if (JIFNits.cont == 0) { //si no está inicializada la clase
            dcNits = DesarrolloConsultasNits.getInstance();
            id = VentanaPrincipal.opcionEjecutada[7];
            try {
                conGui = dcNits.ds.dbAS.openConGui();
            } catch (SQLException e) {
                e.printStackTrace();
                JOptionPane.showMessageDialog(null, "Ha ocurrido un error con la Base de datos ", "Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
                // Leaving here keeps tm and sorter null, adds no cache entry and does not open the
                // window.
                return;
            }

            // Three levels: all third parties, only those this user entered, or the NIT.ID = -10
            // filter.
            if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
                sql = dcNits.getSQL_CONSULTA_NITS();//Se le asignan los metodos necesarios para obtener los datos y se pintan en el ScrollableTableModel  y tablaSorter en el modelo que corresponda
                tm = new ScrollableTableModelWithArrayList(conGui, sql);
                tm.setTamanoPage(50);
                sorter = new TableSorter(tm);
            } else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {
                // SQL_CONSULTA_NITS ends in "where 1 = 1 ", so filters starting with "and" extend
                // the WHERE.
                sql = dcNits.getSQL_CONSULTA_NITS() + " and NIT.USRINGRESA = '" + VentanaLogueo.usuario + "'";
                tm = new ScrollableTableModelWithArrayList(conGui, sql);
                tm.setTamanoPage(50);
                sorter = new TableSorter(tm);
            } else {
                sql = dcNits.getSQL_CONSULTA_NITS() + " and NIT.ID = -10";
                tm = new ScrollableTableModelWithArrayList(conGui, sql);
                tm.setTamanoPage(50);
                sorter = new TableSorter(tm);
            }
            // Later openings read this controller back under this key.
            VentanaPrincipal.cacheVentanas.put("ControlJIFNits", this);
        } else { //si ya se encuentra instanciada
            // Without a cached controller every field stays null.
            ControlJIFNits ctrl = ((ControlJIFNits) VentanaPrincipal.cacheVentanas.get("ControlJIFNits"));
            if (ctrl != null) {
                this.dcNits = ctrl.dcNits; //se cargan los atributos anteriores
                this.sql = ctrl.sql;
                this.sql2 = ctrl.sql2;
                this.tm = ctrl.tm;
                this.conGui = ctrl.conGui;
                this.id = ctrl.id;
                this.gui = ctrl.gui;
                this.sorter = ctrl.sorter;
                this.currentDirectory = ctrl.currentDirectory;
                this.naturalezas = ctrl.naturalezas;
                this.tiposReg = ctrl.tiposReg;
                this.actividadesEc = ctrl.actividadesEc;
                this.razonSocial = ctrl.razonSocial;
                this.estados = ctrl.estados;
                this.causas = ctrl.causas;
                this.tiposEntidad = ctrl.tiposEntidad;
                this.estadosEDI = ctrl.estadosEDI;
                this.clasifContab = ctrl.clasifContab;
                this.telefonos = ctrl.telefonos;
                this.emails = ctrl.emails;
            }
        }
        pintaVentana();
    }

    public void nuevo() {
        clearFields();
    }

    /**
     * Builds one " AND ..." fragment for each non-blank form field; a blank field adds nothing,
     * and with every field blank the query lists all rows allowed by the permission level.
     */
    public void select() {
        String natural = "";
        if (gui.jCBClase.getSelectedItem() != null && gui.jCBClase.getSelectedItem().toString().trim().length() > 0) {
            // LIKE with no '%' around the class text, so it matches the whole CLASE value.
            natural = " AND NIT.CLASE like '" + gui.jCBClase.getSelectedItem().toString() + "' ";
        }

        String tipoReg = "";
        if (gui.jCBTipoReg.getSelectedItem() != null && gui.jCBTipoReg.getSelectedItem().toString().trim().length() > 0) {
            // Filters on the regime's abbreviation, hidden data 1 by the column order of
            // getParametrosTire.
            tipoReg = " AND TIRE.ABREVIATURA like '" + gui.jCBTipoReg.getSelectedItemHiddenData(1) + "' ";
        }

        String nit = "";
        if (gui.jTFNroDocumento.getText() != null && gui.jTFNroDocumento.getText().trim().length() > 0) {
            // Text that is not a number is not written into the SQL; the NIT.ID = -10 condition is
            // used in its place.
            String numeroNit = literalNumerico(gui.jTFNroDocumento.getText());
            // The number is written without quotes, e.g. " 00123 " gives NIT.IDENTIFICACION = 123.
            nit = (numeroNit != null) ? " AND NIT.IDENTIFICACION = " + numeroNit + " " : " AND NIT.ID = -10 ";
        }

        String razonSocial = "";
        if (gui.jTFRazonSocial.getText() != null && gui.jTFRazonSocial.getText().trim().length() > 0) {
            // Trimmed, quotes doubled, matched anywhere in the name.
            razonSocial = " AND NIT.RAZONSOCIAL like '%" + gui.jTFRazonSocial.getText().trim().replace("'", "''") + "%' ";
        }
        String direccion = "";
        if (gui.jTFDireccion.getText() != null && gui.jTFDireccion.getText().trim().length() > 0) {
            direccion = " AND NIT.DIRECCION like '%" + gui.jTFDireccion.getText().trim().replace("'", "''") + "%' ";
        }
        String telefono = "";
        if (gui.jTFTelefono.getText() != null && gui.jTFTelefono.getText().trim().length() > 0) {
            String numeroTelefono = literalNumerico(gui.jTFTelefono.getText());
            telefono = (numeroTelefono != null) ? " AND NIT.TELEFONO = " + numeroTelefono + " " : " AND NIT.ID = -10 ";
        }
        String pais = "";
        if (gui.jCBPais.getSelectedItem() != null && gui.jCBPais.getSelectedItem().toString().trim().length() > 0) {
            // The country and city filters match the displayed names, not the IDs.
            pais = " AND PAIS.PAIS like '%" + gui.jCBPais.getSelectedItem().toString().trim() + "%' ";
        }
        String ciudad = "";
        if (gui.jCBCiudad.getSelectedItem() != null && gui.jCBCiudad.getSelectedItem().toString().trim().length() > 0) {
            ciudad = " AND CIUD.CIUDAD like '%" + gui.jCBCiudad.getSelectedItem().toString().trim() + "%' ";
        }

        // Every fragment starts with " AND ", so their order does not change the result.
        String sql3 = razonSocial + nit + natural + tipoReg + direccion + telefono + pais + ciudad;

        if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
            sql = dcNits.getSQL_CONSULTA_NITS();
            // Appended directly after the base "where 1 = 1 ", so sql3 continues that WHERE.
            repaintTable(sql + " " + sql3, gui.jTNits);
        } else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {
            sql = dcNits.getSQL_CONSULTA_NITS() + " AND NIT.USRINGRESA = '" + VentanaLogueo.usuario + "'";
            repaintTable(sql + " " + sql3, gui.jTNits);
        } else {
            sql = dcNits.getSQL_CONSULTA_NITS() + " AND NIT.ID = -10";
            repaintTable(sql, gui.jTNits);
            JOptionPane.showMessageDialog(gui, "No tiene permisos para consultar estos registros", "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
        }
    }

    /**
     * Same permission levels as select() but with no form filters; used to reload after saves and
     * deletes.
     */
    public void selectAll() {
        if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
            sql = dcNits.getSQL_CONSULTA_NITS();
            repaintTable(sql, gui.jTNits);
        } else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {
            sql = dcNits.getSQL_CONSULTA_NITS() + " AND NIT.USRINGRESA = '" + VentanaLogueo.usuario + "'";
            repaintTable(sql, gui.jTNits);
        } else {
            sql = dcNits.getSQL_CONSULTA_NITS() + " AND NIT.ID = -10";
            repaintTable(sql, gui.jTNits);
            JOptionPane.showMessageDialog(gui, "No tiene permisos para consultar estos registros", "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
        }
    }

    /**
     * Guarda el Nit: lo edita si ya existe o lo inserta si es nuevo.
     *
     * @param origen 0 = se vacían los campos después de guardar
     * @return 0 si la operación se realizó, 1 si no se realizó
     */
    public int insert(int origen) {
        // Returns 0 on success, 1 on a permission refusal or a SQLException.
        int i = 0;
        String forma = "";

        try {
            //Si existe definitivamente es una modificación, entonces actualice en ese caso

            if (gui.idNits != null && gui.idNits.length() > 0) {
                // Checked against gui.owner, which upRow takes from the USRINGRESA column.
                if (VentanaPrincipal.permisos.validateUpdate(id, gui.owner)) { //si es el dueño puede editar
                    // Arguments follow the parameter order of DesarrolloConsultasNits.editar; the
                    // state combo's text goes last, and if it is blank ESTADO stays unchanged.
                    dcNits.editar(gui.idNits, gui.jTFNroDocumento.getText(), gui.jTFRazonSocial.getText(),
                            gui.jCBClase.getSelectedItem().toString(), gui.jTFDigitoChequeo.getText(),
                            gui.jTFPriNombre.getText(), gui.jTFSegNombre.getText(),
                            gui.jTFPriApellido.getText(), gui.jTFSegApellido.getText(),
                            (gui.jChBEsGranContr.isSelected()) ? "1" : "0",
                            (gui.jChBEsAgenteRet.isSelected()) ? "1" : "0",
                            gui.jCBTipoReg.getSelectedItemHiddenData(0).toString(),
                            gui.jTFTelefono.getText(), gui.jTFDireccion.getText(),
                            gui.jCBPais.getSelectedItemHiddenData(0),
                            gui.jCBCiudad.getSelectedItemHiddenData(0), gui.jCBTipoReg.getSelectedItemHiddenData(1).toString(),gui.jCBEstado.getSelectedItem().toString());
                    i = 0;
                } else {
                    JOptionPane.showMessageDialog(gui, "No tiene permisos para editar este registro", "Requiere Autorización", JOptionPane.WARNING_MESSAGE);// se enseña mensaje de error y retorna 1
                    i = 1;
                }
            } //si se quiere hacer una inserción
            else {
                if (VentanaPrincipal.permisos.validateInsert(id)) {//consulte los permisos de la ventana
                    // New records are always stored with ESAPROBADO "0"; jChBoxAprobado is not
                    // read here.
                    dcNits.insertar(gui.jTFNroDocumento.getText(), gui.jTFRazonSocial.getText(),
                            gui.jCBClase.getSelectedItem().toString(), gui.jTFDigitoChequeo.getText(),
                            gui.jTFPriNombre.getText(), gui.jTFSegNombre.getText(),
                            gui.jTFPriApellido.getText(), gui.jTFSegApellido.getText(),
                            (gui.jChBEsGranContr.isSelected()) ? "1" : "0",
                            (gui.jChBEsAgenteRet.isSelected()) ? "1" : "0",
                            gui.jCBTipoReg.getSelectedItemHiddenData(0).toString(),
                            gui.jTFTelefono.getText(), gui.jTFDireccion.getText(),
                            gui.jCBPais.getSelectedItemHiddenData(0),
                            gui.jCBCiudad.getSelectedItemHiddenData(0),
                            gui.jCBTipoReg.getSelectedItemHiddenData(1).toString(),
                            "0");
                    i = 0;
                } else {
                    JOptionPane.showMessageDialog(gui, "No tiene permisos para ingresar datos", "Requiere Autorización", JOptionPane.WARNING_MESSAGE); // se enseña mensaje de error y retorna 1
                    i = 1;
                }
            }
            // Only origen 0 clears the form; the table is reloaded in every case.
            if (origen == 0) {
                nuevo();
            }//Se vacían los campos para un insert
            // Also runs after a permission refusal, since both branches fall through to here.
            selectAll();//se actualiza la tabla
            gui.jCBEstado.setEnabled(false);

        } catch (SQLException e) {
            e.printStackTrace();
            // Any SQLException returns 1; only the duplicate-key code -803 shows its own message.
            i = 1;
            if (e.getErrorCode() == -803) {
                JOptionPane.showMessageDialog(gui, "El NIT o la Identificación ya existe, por favor elija otro", "Validación de Datos", JOptionPane.WARNING_MESSAGE);
                i = 1;
            }
        }
        return i;
    }

    public void delete() {
        // Delete permission is checked against gui.owner; eliminar only sets ESTADO to 'RET'.
        if (VentanaPrincipal.permisos.validateDelete(id, gui.owner)) {//consultar los permisos de la ventana
            try {
                dcNits.eliminar(gui.idNits);
                nuevo();
                selectAll();
            } catch (SQLException e) {
                if (e.getErrorCode() == -532) {
                    JOptionPane.showMessageDialog(gui, "No puede borrar este Nit porque esta relacionado a un registro\nBorre primero la relación antes de continuar", "Datos Relacionados", JOptionPane.WARNING_MESSAGE);
                }
                e.printStackTrace();
            }
        } else {
            JOptionPane.showMessageDialog(gui, "No tiene permisos para eliminar este registro", "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
        }
    }

    public void update() {
    }

    public void pintaVentana() {//si no se había inicializado este formulario
        if (JIFNits.cont == 0) {//se crea y se pinta la ventana
            gui = new JIFNits(sorter, this, id);
            VentanaPrincipal.mostrar(false, gui);
        } else {//en otro caso se le dice que se repinte
            gui.rePintar(); //y se llama a la ventana que ya estaba creada
        }

    }

    /**
     * Puts the form in the new-record state: no idNits and no owner, so the next save inserts.
     */
    public void clearFields() {
        gui.jTFPriApellido.setText("");
        gui.jTFTelefono.setText("");
        gui.idNits = "";
        gui.owner = "";
        gui.jTFPriNombre.setText("");
        gui.jTFSegNombre.setText("");
        gui.jTFRazonSocial.setText("");
        gui.jTFSegApellido.setText("");
        gui.idPersona = "";
        gui.jTFNroDocumento.setText("");
        gui.jTFDireccion.setText("");
        gui.jTFDigitoChequeo.setText("");
        gui.jCBEstado.setEnabled(true);
        gui.jCBEstado.setEditable(false);
        gui.jCBEstado.setSelectedIndex(1);
        gui.jCBEstado.repaint();
        gui.jCBEstado.setEditable(false);
        gui.jCBEstado.setEnabled(false);
        gui.jCBTipoReg.setSelectedIndex(-1);
        gui.jCBPais.setEditable(true);
        gui.jCBPais.setSelectedIndex(-1);
        gui.jCBPais.setEditable(false);
        gui.jChBEsGranContr.setSelected(false);
        gui.jChBEsAgenteRet.setSelected(false);
        gui.jChBoxAprobado.setSelected(false);
        gui.jCBClase.setEditable(true);
        gui.jCBClase.setSelectedIndex(-1);
        gui.jCBClase.setEditable(false);
        gui.jCBClase.repaint();

        // The city combo gets a one-blank-row model until a country loads its cities.
        final String[][] deps = {{""}};
        ComboModelForComboBoxNColumns combox = new ComboModelForComboBoxNColumns(deps);
        gui.jCBCiudad.setModel(combox);

        gui.jTFPriNombre.setEnabled(true);
        gui.jTFSegNombre.setEnabled(true);
        gui.jTFPriApellido.setEnabled(true);
        gui.jTFSegApellido.setEnabled(true);
        gui.jTFRazonSocial.setEnabled(true);
        gui.jTFDigitoChequeo.setVisible(true);
        gui.jCBEstado.setEnabled(false);
        gui.jCBPais.setEnabled(true);
        gui.jTFTelefono.setEnabled(true);
        gui.jTFDireccion.setEnabled(true);
        gui.jTFNroDocumento.setEnabled(true);
        gui.jTFDigitoChequeo.setEnabled(true);
        gui.jCBCiudad.setEnabled(true);
        gui.jCBClase.setEnabled(true);
        gui.jCBTipoReg.setEnabled(true);
        gui.jCBTipoReg.requestFocus();
        gui.jChBEsGranContr.setEnabled(true);
        gui.jChBEsAgenteRet.setEnabled(true);
        gui.jButton.setEnabled(true);
        gui.jLRazonSocial.setText("Razon Social");
    }

    public String getId() {
        return null;
    }

    /**
     * Pingea los datos en la tabla de acuerdo al sql y a la tabla que llega por parámetro
     *
     * @param ConsultaSql El sql que se hará
     * @param table       La tabla donde se pingearán los datos
     */
    public void repaintTable(String ConsultaSql, JTable table) {
        tm.insertarRenovarDatos(ConsultaSql);
        tm.fireTableRowsInserted(0, 0);
        table.repaint();

    }

    /**
     * Toma los datos de la tabla y los coloca en los combos
     *
     * @param table La tabla de donde se tomaran los datos
     */
    public void upRow(JTable table) {
        int fila = table.getSelectedRow();//obtiene número de la fila seleccionada
        // Made editable so the setSelectedItem calls below accept the row's text; set back to
        // non-editable at the end. In Swing, a non-editable combo ignores a value that is not in
        // its list.
        gui.jCBClase.setEditable(true);
        gui.jCBTipoReg.setEditable(true);
        gui.jCBEstado.setEnabled(true);
        gui.jCBEstado.setEditable(false);

        // The column names read below must match the aliases in SQL_CONSULTA_NITS, e.g. "NIT" for
        // IDENTIFICACION and "TIRE" for the regime name.
        gui.jCBPais.setSelectedItem(((IntapTable) table).getValueByColName(fila, "PAIS").toString().trim());
        cargarCiudades(gui.jCBPais.getSelectedItemHiddenData(0));

        gui.jTFTelefono.setText(((IntapTable) table).getValueByColName(fila, "TELEFONO").toString().trim());
        gui.jTFDireccion.setText(((IntapTable) table).getValueByColName(fila, "DIRECCION").toString().trim());
        gui.idNits = ((IntapTable) table).getValueByColName(fila, "ID").toString().trim();
        // The owner kept here is what update and delete permissions are checked against.
        gui.owner = ((IntapTable) table).getValueByColName(fila, "USRINGRESA").toString().trim();
        gui.jTFPriNombre.setText(((IntapTable) table).getValueByColName(fila, "PRIMERNOMBRE").toString().trim());
        gui.jTFSegNombre.setText(((IntapTable) table).getValueByColName(fila, "SEGNOMBRE").toString().trim());
        gui.jTFPriApellido.setText(((IntapTable) table).getValueByColName(fila, "PRIMERAPELLIDO").toString().trim());
        gui.jTFSegApellido.setText(((IntapTable) table).getValueByColName(fila, "SEGAPELLIDO").toString().trim());
        gui.jTFRazonSocial.setText(((IntapTable) table).getValueByColName(fila, "RAZON SOCIAL").toString().trim());
        gui.jTFNroDocumento.setText(((IntapTable) table).getValueByColName(fila, "NIT").toString().trim());
        gui.jTFDigitoChequeo.setText(((IntapTable) table).getValueByColName(fila, "DIGITVERIF").toString().trim());
        gui.jCBCiudad.setSelectedItem(((IntapTable) table).getValueByColName(fila, "CIUDAD").toString().trim());
        gui.jCBEstado.setSelectedItem(((IntapTable) table).getValueByColName(fila, "ESTADO").toString().trim());
        gui.jCBClase.setSelectedItem(((IntapTable) table).getValueByColName(fila, "CLASE").toString().trim());
        gui.jCBTipoReg.setSelectedItem(((IntapTable) table).getValueByColName(fila, "TIRE").toString().trim());
        // Flags are stored as "1" or "0"; only "1" checks the box.
        gui.jChBEsGranContr.setSelected(((IntapTable) table).getValueByColName(fila, "ESGRANCONTR").toString().trim().equals("1"));
        gui.jChBEsAgenteRet.setSelected(((IntapTable) table).getValueByColName(fila, "ESAUTORET").toString().trim().equals("1"));
        gui.jChBoxAprobado.setSelected(((IntapTable) table).getValueByColName(fila, "ESAPROBADO").toString().trim().equals("1"));



        // For every class other than A, the name fields are enabled and required and the check
        // digit is hidden, unless the class is R. For A, the name fields are disabled and RAZON
        // SOCIAL and the check digit are required.
        if(!gui.jCBClase.getSelectedItem().toString().equals("A")){
            gui.jTFPriNombre.setEnabled(true);
            gui.jTFSegNombre.setEnabled(true);
            gui.jTFPriApellido.setEnabled(true);
            gui.jTFSegApellido.setEnabled(true);
            gui.jTFDigitoChequeo.setVisible(false);
            gui.jLRazonSocial.setText("Nombre Completo");
            gui.jTFPriApellido.setRequerido(true);
            gui.jTFRazonSocial.setEditable(false);
            gui.jTFPriNombre.setRequerido(true);
            gui.jTFDigitoChequeo.setRequerido(false);
            gui.jLDigito.setVisible(false);
            if(gui.jCBClase.getSelectedItem().toString().equals("R")) {
                gui.jLDigito.setVisible(true);
                gui.jTFDigitoChequeo.setRequerido(true);
                gui.jTFDigitoChequeo.setVisible(true);
            }
        }else{
            gui.jTFRazonSocial.setEditable(true);
            gui.jTFPriNombre.setEnabled(false);
            gui.jTFSegNombre.setEnabled(false);
            gui.jTFPriApellido.setEnabled(false);
            gui.jTFSegApellido.setEnabled(false);
            gui.jTFDigitoChequeo.setVisible(true);
            gui.jLRazonSocial.setText("Razón Social");
            gui.jTFPriApellido.setRequerido(false);
            gui.jTFPriNombre.setRequerido(false);
            gui.jTFDigitoChequeo.setRequerido(true);
            gui.jTFRazonSocial.setRequerido(true);
            gui.jLDigito.setVisible(true);
        }

        // A record in state RET gets every data field and jButton disabled; only jCBEstado stays
        // enabled.
        if (gui.jCBEstado.getSelectedItem().toString().trim().equals("RET")) {
            gui.jCBEstado.setEnabled(true);
            gui.jCBPais.setEnabled(false);
            gui.jTFTelefono.setEnabled(false);
            gui.jTFDireccion.setEnabled(false);
            gui.jTFPriNombre.setEnabled(false);
            gui.jTFSegNombre.setEnabled(false);
            gui.jTFPriApellido.setEnabled(false);
            gui.jTFSegApellido.setEnabled(false);
            gui.jTFRazonSocial.setEnabled(false);
            gui.jTFNroDocumento.setEnabled(false);
            gui.jTFDigitoChequeo.setEnabled(false);
            gui.jCBCiudad.setEnabled(false);
            gui.jCBClase.setEnabled(false);
            gui.jCBTipoReg.setEnabled(false);
            gui.jChBEsGranContr.setEnabled(false);
            gui.jChBEsAgenteRet.setEnabled(false);
            gui.jChBoxAprobado.setEnabled(false);
            gui.jButton.setEnabled(false);

        } else {
            gui.jCBEstado.setEnabled(false);
            gui.jCBPais.setEnabled(true);
            gui.jTFTelefono.setEnabled(true);
            gui.jTFDireccion.setEnabled(true);
            gui.jTFPriNombre.setEnabled(true);
            gui.jTFSegNombre.setEnabled(true);
            gui.jTFPriApellido.setEnabled(true);
            gui.jTFSegApellido.setEnabled(true);
            gui.jTFRazonSocial.setEnabled(true);
            gui.jTFNroDocumento.setEnabled(true);
            gui.jTFDigitoChequeo.setEnabled(true);
            gui.jCBCiudad.setEnabled(true);
            gui.jCBClase.setEnabled(true);
            gui.jCBTipoReg.setEnabled(true);
            gui.jChBEsGranContr.setEnabled(true);
            gui.jChBEsAgenteRet.setEnabled(true);
            gui.jButton.setEnabled(true);

        }

        // Returns the combos to non-editable after the values were placed.
        gui.jCBClase.setEditable(false);
        gui.jCBTipoReg.setEditable(false);
        gui.jCBEstado.setEditable(false);

    }//upRow(JTable table)

    /**
     * Ejecuta el método previousPage del modelo
     */
    public void previousPage() {
        tm.previousPage();//ejecuta el método previousPage del modelo
    }

    /**
     * Ejecuta el método nextPage del modelo
     */
    public void nextPage() {
        tm.nextPage();//ejecuta el método nextPage del modelo
    }

    public void informOperationToAdmin(String msg) {
    }

    /**
     * Sub. que carga los tipos de régimen
     *
     * @return El modelo del combo con los tipos de régimen
     */
    public ComboModelForComboBoxNColumns cargarTiposregimen() {
        actividadesEc = new String[1][1];
        actividadesEc[0][0] = "";
        // Column order NOMBRE, ID, ABREVIATURA gives hidden data 0 and 1 as read in insert and
        // select.
        String sqlTire = dcNits.getParametrosTire(); //obtiene el código sql para cargar los tipos de régimen
        ComboModelForComboBoxNColumns combox = null;//(no hay ninguna) opción vacía

        try {
            combox = new ComboModelForComboBoxNColumns(sqlTire, conGui, false, true);//Ejecuta la sentencia sql que cargará los tipos de régimen
        } catch (SQLException e) {
            Mensajes.problemasConReplica(gui, "No se cargaron las varables\ndebido a un error con la conexión a la base de datos");
            e.printStackTrace();
        }
        // Null when the query fails.
        return combox;
    } //cargarTiposregimen


    /**
     * Sub. que carga los estados que tienen los clientes
     *
     * @return El modelo del combo con los estados
     */
    public ComboModelForComboBoxNColumns cargarEstados() {
        estados = new String[1][1];
        estados[0][0] = "";
        // Replaces the placeholder above with the rows from getParametrosEstado.
        estados = dcNits.ds.getParametrosEstado(); //obtiene los estados
        ComboModelForComboBoxNColumns combox = null;//(no hay ninguna) opción vacía
        if ((estados[0][0]) == "") {
            JOptionPane.showMessageDialog(gui, "No existen Estados en el momento");
        }
        // The model is built even when no states exist, after the message.
        combox = new ComboModelForComboBoxNColumns(estados);//Crea el modelo con los estados obtenidos
        return combox;
    } //cargarEstados


    /**
     * Sub. que carga los países
     *
     * @return El modelo del combo con los países
     */
    public ComboModelForComboBoxNColumns cargarPaises() {
        clasifContab = new String[1][1];
        clasifContab[0][0] = "";
        String sqlPaises = dcNits.getParametrosPais();//Obtiene el código sql para cargar los países
        ComboModelForComboBoxNColumns combox = null; //(no hay ninguna) opción vacía
        try {
            combox = new ComboModelForComboBoxNColumns(sqlPaises, conGui, false, true);//Ejecuta la sentencia sql que cargará los países
        } catch (SQLException e) {
            Mensajes.problemasConReplica(gui, "No se cargaron las varables\ndebido a un error con la conexión a la base de datos");
            e.printStackTrace();
        }
        return combox;
    } //cargarPaises

    /**
     * @param idPais cód del pais por el cual se filtraran las ciudades
     * @return El modelo del combo con las ciudades del país
     */
    public ComboModelForComboBoxNColumns cargarCiudades(String idPais) {
        clasifContab = new String[1][1];
        clasifContab[0][0] = "";
        // Needs the leading space because getParametrosCiudad ends in "WHERE 1 = 1" with no space.
        // For idPais "57" the query ends "WHERE 1 = 1 AND PAIS = 57 order by CIUDAD".
        String sqlCiudades = dcNits.getParametrosCiudad() + " AND PAIS = " + idPais + " order by CIUDAD";//Obtiene el código sql para cargar las ciudades
        ComboModelForComboBoxNColumns combox = null; //(no hay ninguna) opción vacía
        try {
            combox = new ComboModelForComboBoxNColumns(sqlCiudades, conGui, false, true);//Ejecuta la sentencia sql que cargará las ciudades
        } catch (SQLException e) {
            Mensajes.problemasConReplica(gui, "No se cargaron las varables\ndebido a un error con la conexión a la base de datos");
            e.printStackTrace();
        }
        // Null when the query fails.
        return combox;
    } //cargarCiudades

    /**
     * Función para calcular el dígito de verificación de un Nit de hasta 15 dígitos
     * (método para calcular el código de verificación o digito de refrendación)
     *
     * @param nit El nit para el que se va a hallar el cdv
     * @return El código de verificación del Nit
     */
    public String validarNit(String nit) {
        /*Algoritmo:
        1. Multiplicar cada uno de los dígitos del NIT, SIN el número de control, por los números primos de la serie:
        3, 7, 13, 17, 19, 23, 29, 37, 41, 43, 47, 53, 59, 67, 71. Se empieza a enumerar a partir del último dígito.
        2. Acumular las multiplicaciones anteriores.
        3. Dividir la sumatoria entre 11, tomando el residuo.
        4. Si el residuo es 0 o 1 el dígito de control es 0.
        Si el residuo es mayor que 1 el dígito de control es 11 menos el residuo.
         */
        int digitoNIT = 0;

        // One prime for each position counted from the last digit; a NIT longer than 15 characters
        // runs past the list and throws.
        Vector iPrimos = new Vector();
        iPrimos.add(new Integer(3));
        iPrimos.add(new Integer(7));
        iPrimos.add(new Integer(13));
        iPrimos.add(new Integer(17));
        iPrimos.add(new Integer(19));
        iPrimos.add(new Integer(23));
        iPrimos.add(new Integer(29));
        iPrimos.add(new Integer(37));
        iPrimos.add(new Integer(41));
        iPrimos.add(new Integer(43));
        iPrimos.add(new Integer(47));
        iPrimos.add(new Integer(53));
        iPrimos.add(new Integer(59));
        iPrimos.add(new Integer(67));
        iPrimos.add(new Integer(71));

        int iChequeo = 0;
        int iResiduo = 0;
        int p = nit.length();

        for (int i = 0; i < nit.length(); i++) {
            // Position i reads the i-th character from the right, so i = 0 is the last digit. A
            // character that is not a digit throws NumberFormatException in parseInt.
            String sTMP = nit.substring(p - i - 1, p - i);
            iChequeo += (Integer.parseInt(sTMP)) * ((Integer) iPrimos.get(i)).intValue();
        }
        // Example: for "12345" the sum is 5*3 + 4*7 + 3*13 + 2*17 + 1*19 = 135, and 135 % 11 = 3,
        // so the digit is 11 - 3 = 8.
        iResiduo = iChequeo % 11;
        // A remainder of 0 or 1 leaves digitoNIT at 0.
        if (iResiduo <= 1) {
            iResiduo = digitoNIT;
        } else {
            digitoNIT = 11 - iResiduo;
        }

        return digitoNIT + "";

    }

    /**
     * Does not save anything; the save is done by insert(int origen).
     */
    public int insert() {
        return 0;
    }

    /**
     * Convierte el texto a un literal numérico para la consulta
     *
     * @param valor El texto digitado
     * @return El número como texto, o null si no es un número
     */
    private String literalNumerico(String valor) {
        try {
            // toPlainString writes the number without an exponent, e.g. "1E3" gives "1000", so the
            // literal can go into the SQL unquoted.
            return new BigDecimal(valor.trim()).toPlainString();
        } catch (NumberFormatException e) {
            return null;
        }
    }

}
