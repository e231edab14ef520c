/*
 * Builds the Swing widgets of a work-order (OT) form and keeps each one in a field, so that one
 * widget's listener can fill or clear the others. Callers create widgets through the cargar...
 * methods, and listeners check every related field for null, so a screen may build only the
 * widgets it shows. Pickers open a PanelStandard popup fed by SQL from DlloConsOT, then copy the
 * chosen row's columns into the fields or clear them when the popup reports limpiar. The OT-type
 * combo reloads the section combo, and the belongs-to-inventory combo decides which article
 * controls are enabled. beanLiquidarTO totals one OT's settlement amounts, and a static parent
 * dialog receives toolbar refreshes.
 */
package co.com.belnobex.mineros.db;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.descriptor.OTDescriptor;
import co.com.belnobex.mineros.db.descriptor.PerteneceInventarioDescriptor;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import co.com.belnobex.mineros.inventarios.DlloConsProcesos;
import co.com.belnobex.mineros.ordenestrabajo.finalizacion.LiquidarOTTO;

import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.textField.IntapTextfield;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;

/**
 * Clase controladora de las OT
 * 
 */
public class ControlOT {
    /**
     * Query helper obtained from DlloConsOT.getInstance; it builds every SQL string used here and
     * runs matrix queries through its ds.
     */
    public DlloConsOT dlloOT = null;
    /**
     * Warehouse, accounting-account and cost-center ids of the last OT chosen in the OT-number
     * popup; they are set only when a row is picked and keep their values when the user clears the
     * popup.
     */
    public String idCenCos, idCuentaCon, idBodega;
    /**
     * Static, so one parent dialog is shared by every instance; when it is set, each click of the
     * OT-number button ends by refreshing its toolbar.
     */
    private static IntapPopupDialog cdpadre;
    /**
     * Connection handed to the combo models that load their rows from SQL themselves, namely the
     * OT-type and priority combos.
     */
    Connection conGui = null;
    /**
     * Option id passed to the permission checks validateSelectGlobal and validateSelectOwner when
     * the OT-type combo is loaded or reloaded.
     */
    String id = "";
    /**
     * Each constructor overwrites this with the newest instance, so it always refers to the last
     * one built.
     */
    private static ControlOT controlOT = null;

    /**
     * OT-type combo and the initial index given to cargarComboTipoOT; recargarSeccion reads this
     * combo's hidden id to choose the sections.
     */
    IntapComboBox jCBTipoOT = null; int indiceComboTipoOT = -1;
    /**
     * Section combo and its initial index; recargarSeccion reapplies this index every time it
     * replaces the combo's rows.
     */
    IntapComboBox jCBSeccion = null; int indiceComboSeccion = -1;
    /**
     * Read-only OT number; its idValue holds the number parsed as a double and its text holds the
     * trimmed number.
     */
    IntapTextfield jTFNumeroOT = null;
    
    /**
     * Labels that show the article code and description of the OT chosen in the OT-number popup.
     */
    JLabel jLCodigoArticuloOT = null, jLDescripcionArticuloOT = null;
    IntapTextfield jTFCantidad = null;
    /**
     * Values copied from the chosen OT row: its quality-control value and its indirect-costs flag,
     * where "S" makes the percentage field editable. Both go back to empty when the popup is
     * cleared.
     */
    String controlCalidadOTdeNumeroOT = "", oTConGastosIndirectos = "";
    JCheckBox jCHBOTEspecial = null;
    /**
     * Belongs-to-inventory combo; its selected text, "S", "N" or the two-quote marker '', decides
     * which article controls are required and enabled.
     */
    IntapComboBox jCBPertAInventario = null;
    IntapTextfield jTFCodigoArticulo = null;
    JButton jBCodigoArticuloPopup = null;
    IntapTextfield jTFDescripcionArticulo = null;
    IntapTextfield jTFNroPlano = null;
    JButton jBNroPlanoPopup = null;
    IntapTextfield jTFNroEspecificacion = null;
    JButton jBNroEspecificacionPopup = null;
    IntapTextfield jTFCodRastreabilidad = null;
    JButton jBCodRastreabilidadPopup = null;
    /**
     * Label of the article-code field; its text switches between an article label and a
     * work-by-OT-type label.
     */
    JLabel jLabelCodigoArticulo = null;
    /**
     * Indirect-cost percentage; it is editable only after an OT whose OTCONGASTOSINDIRECTOS value
     * is "S" has been chosen.
     */
    MinerosValorTextfield jTFHOPorcGastosIndirectos = null;
    IntapTextfield jTFUnidadMedida = null;
    JButton jBUnidadMedidaPopup = null;                        
    JCheckBox jChBTienePlano = null;
    JCheckBox jChBTieneEspecif = null;
    JCheckBox jChBTieneRastreabilidad = null;
    IntapComboBox jCBIBEstadoOT = null;
    IntapComboBox jCBPrioridad = null;
    IntapTextfield jTFObservaciones = null;
    JButton jBUsuarioPopup = null;
    JButton jBCuentaContablePopup = null;
    
    
    /**
     * Takes the permission option id from slot 7 of VentanaPrincipal.opcionEjecutada; the
     * three-argument constructor accepts an explicit id instead.
     */
    public ControlOT(Connection conGui, DesarrolloConsultas ds) {
    	dlloOT = DlloConsOT.getInstance(ds);
    	this.conGui = conGui;
    	// Becomes the static current instance, replacing any earlier one.
    	controlOT = this;
    	this.id = VentanaPrincipal.opcionEjecutada[7];
    }    

    /**
     * Same setup as the two-argument constructor, but uses the given option id for the permission
     * checks.
     */
    public ControlOT(Connection conGui, DesarrolloConsultas ds, String id) {
    	dlloOT = DlloConsOT.getInstance(ds);
    	this.conGui = conGui;
    	controlOT = this;
    	this.id = id;
    }
    
    
    /**
     * Builds the OT-type combo and filters it by the user's select rights. With global rights
     * usrResponsable stays {{""}} and getParametrosTipoOT receives an empty user id. With owner
     * rights it receives the first cell of the user-id query. With neither right, the model holds
     * one blank row and no type query runs.
     */
    public IntapComboBox cargarComboTipoOT(boolean comodin, int indiceCombo){
        indiceComboTipoOT = indiceCombo;
        // The one-cell default keeps usrResponsable[0][0] readable when no user query runs, as in
        // the global-rights case.
        String[][] usrResponsable = { { "" } };
        ComboModelForComboBoxNColumns combox = null;
        String sql = "";
    	try{
            if (
                !VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)){
                if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)){
                    // Owner-only rights: the type list is limited by the id of the logged-in user,
                    // taken from the first column of the first row.
                    usrResponsable = dlloOT.matrizConsulta(dlloOT.getSQLIdUsuario(VentanaLogueo.usuario));
                }else{
                    // No select rights: a single blank row (plus the comodin entry when requested)
                    // fills the combo, and the null check below skips the database load.
                    String[][] matriz = { { "" } };
                    combox = new ComboModelForComboBoxNColumns(matriz, comodin, true);
                }
            }            
            // Reached with a null model in both the global and the owner case, so both of them
            // load their rows from SQL through conGui.
            if (combox == null){
                sql = dlloOT.getParametrosTipoOT(usrResponsable[0][0].toString());
            	combox = new ComboModelForComboBoxNColumns(sql, conGui, comodin, true);
            }
    	}catch(SQLException e){
    		JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "No se cargaron las varables\ndebido a un error con la conexión a la base de datos");
    		e.printStackTrace();
    	}
    	jCBTipoOT = new IntapComboBox(combox);
        jCBTipoOT.setAutocompletation(2);
    	// An empty list only produces a warning; the combo is still returned.
    	if(jCBTipoOT.getItemCount() <= 0){
    		JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "No existen Tipos de OT...");
    	}
        jCBTipoOT.setName("Tipo de OT");
        jCBTipoOT.setEditable(true);
    	// Applies the caller's initial index, which is also kept in indiceComboTipoOT.
    	jCBTipoOT.setSelectedIndex(indiceComboTipoOT);
        // Every action on the type combo reloads the sections, but only after cargarComboSeccion
        // has created the section combo, so the two combos can be built in either order.
        jCBTipoOT.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (jCBSeccion != null){
                    recargarSeccion();
                }
            }
        });        
        return jCBTipoOT;
    }    
    
    /**
     * Creates the section combo with a single blank row; its real rows arrive only through
     * recargarSeccion when the OT type changes.
     */
    public IntapComboBox cargarComboSeccion(boolean comodin, int indiceCombo){
        indiceComboSeccion = indiceCombo;
        ComboModelForComboBoxNColumns combox = null;
        String[][] matriz = { { "" } };
        // Starts from the same one-blank-row matrix that recargarSeccion uses to empty the list.
        combox = new ComboModelForComboBoxNColumns(matriz, comodin, true);
        jCBSeccion = new IntapComboBox(combox);
        jCBSeccion.setAutocompletation(2);
        if(jCBSeccion.getItemCount() <= 0){
            JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "No existen Secciones...");
        }
        jCBSeccion.setName("Sección");
        jCBSeccion.setEditable(true);
        // The index stored here is reapplied after every reload, so it must stay valid for both
        // the blank list and loaded lists.
        jCBSeccion.setSelectedIndex(indiceComboSeccion);
        return jCBSeccion;
    }

    /**
     * Refills the section combo for the selected OT type. When the type shows "*", which
     * validarTipoOtSeccion treats as no choice, the matrix stays one blank row and the sections
     * are emptied. Otherwise the type's hidden id in column 0 selects the sections. A failed query
     * is printed and also leaves the blank row.
     */
    public void recargarSeccion(){
        String sql = "";
        String[][] matriz = { { "" } };        
        // Requires the type combo to exist and to have a selected item, since its text is read
        // directly.
        if (!jCBTipoOT.getSelectedItem().toString().trim().equals("*")){
            String idTipoOT = jCBTipoOT.getSelectedItemHiddenData(0);
            sql = dlloOT.getParametrosSeccion(idTipoOT);
            try{
                matriz = dlloOT.ds.matrizConsulta(sql);
            }catch(SQLException e){
                e.printStackTrace();
            }
        }
        // Replaces the rows in place, so listeners and the widget's place on the form are kept.
        jCBSeccion.setData(matriz);
        jCBSeccion.repaint();
        // Restores the stored starting index, so any section chosen earlier is dropped after each
        // type change.
        jCBSeccion.setSelectedIndex(indiceComboSeccion);        
    }
    
    /**
     * The number field is read-only with length 9; only the OT-number popup writes to it.
     */
    public IntapTextfield cargarNumeroOT(){
    	jTFNumeroOT = new IntapTextfield();
    	jTFNumeroOT.setName("Número OT");
        jTFNumeroOT.setLongitud(9);
    	jTFNumeroOT.setTipo(1);
    	jTFNumeroOT.setEditable(false);
    	return jTFNumeroOT;
    }

    public JLabel cargarCodigoArticuloOT(){
        jLCodigoArticuloOT = new JLabel();
        jLCodigoArticuloOT.setName("Código artículo OT");
        return jLCodigoArticuloOT;
    }

    public JLabel cargarDescripcionArticuloOT(){
        jLDescripcionArticuloOT = new JLabel();
        jLDescripcionArticuloOT.setName("Descripción");
        return jLDescripcionArticuloOT;
    }

    /**
     * Read-only required-quantity field, filled from the CANTIDADREQUERIDA column of the chosen
     * OT.
     */
    public IntapTextfield cargarCantidadRequeridaEnOT(){
        jTFCantidad = new IntapTextfield();
        jTFCantidad.setTipo(1);
        jTFCantidad.setLongitud(9);
        jTFCantidad.setName("Cantidad requerida");
        jTFCantidad.setEditable(false);
        return jTFCantidad;
    }
        
    /**
     * Returns a "..." button that picks an OT in state oTEstado for the selected section and type.
     * After the popup it either blanks every linked widget and both flags, or copies the chosen
     * row into them. Each target widget is optional and checked for null. Nothing is looked up
     * unless validarTipoOtSeccion passes.
     */
    public JButton cargarBotonNumeroOT(final String oTEstado){
        JButton jBOTReprocesadaPopup = new JButton();    
            jBOTReprocesadaPopup.setText("...");
            jBOTReprocesadaPopup.setName("Numero OT Popup");
            jBOTReprocesadaPopup.addActionListener(
            new java.awt.event.ActionListener() {
                public void actionPerformed(final ActionEvent e) {
                    // These stay null when the matching combo was never built, and are passed to
                    // getSQLOT as null.
                    String idSeccion = null;
                    String idTipoOT = null;

                    if (validarTipoOtSeccion()){                            

                        if (jCBSeccion != null){
                            idSeccion = jCBSeccion.getSelectedItemHiddenData(0);
                        }
                        if (jCBTipoOT != null){
                            idTipoOT = jCBTipoOT.getSelectedItemHiddenData(0);
                        }
                        // getSQLOT receives the state given when the button was built, plus the
                        // hidden ids of the chosen section and type.
                        String sqlPopup = dlloOT.getSQLOT(oTEstado, idSeccion, idTipoOT);
                        // Column positions passed to PanelStandard as hidden in the popup grid.
                        int[] ocultos = {2, 5, 6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24};

                        // The popup searches on OTR.ID and OTR.PERTENECEAINVENTARIO; the chosen
                        // row is then read from pstand.registro by column header once getInstance
                        // returns.
                        PanelStandard pstand = new PanelStandard(sqlPopup, "OTR.ID", "OTR.PERTENECEAINVENTARIO", "NÚMERO OT", "PERTENECE A INVENTARIO", "NUMERIC", "Número OT", "Pertenece a inventario", ocultos, VentanaPrincipal.dc);
                        IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp,"OTs");

                        // The user cleared the choice, so every linked field goes back to empty or
                        // to index 0 and both flags become empty strings.
                        if (pstand.isLimpiar()){
                            if (jTFNumeroOT != null){
                                jTFNumeroOT.setIdValue(0);
                                jTFNumeroOT.setText("");
                            }
                            if (jLCodigoArticuloOT != null){
                                jLCodigoArticuloOT.setText("");
                            }
                            if (jLDescripcionArticuloOT != null){
                                jLDescripcionArticuloOT.setText("");
                            }
                            if (jTFCantidad != null){
                                jTFCantidad.setText("");
                            }
                            if (jTFHOPorcGastosIndirectos != null){
                                jTFHOPorcGastosIndirectos.setEditable(false);
                            }
                            if (jCBIBEstadoOT != null){
                                jCBIBEstadoOT.setSelectedIndex(0);
                            }
                            if (jCBPertAInventario != null){
                                jCBPertAInventario.setSelectedIndex(0);
                            }
                            // Empty flags make getControlCalidadOTdeNumeroOTPopup and
                            // getOTConGastosIndirectos report that no OT is chosen.
                            controlCalidadOTdeNumeroOT = "";
                            oTConGastosIndirectos = "";

                            if (jCHBOTEspecial != null){
                                jCHBOTEspecial.setSelected(false);				
                            }
                            if (jCBPrioridad != null){
                                jCBPrioridad.setSelectedIndex(0);
                            }
                            if (jCBIBEstadoOT != null){
                                jCBIBEstadoOT.setSelectedIndex(0);
                            }
                            if (jCBPertAInventario != null){
                                jCBPertAInventario.setSelectedIndex(0);
                            }
                            if (jTFCodigoArticulo != null){
                                jTFCodigoArticulo.setText("");
                                jTFCodigoArticulo.setIdValue(0);
                            }
                            if (jTFDescripcionArticulo != null){
                                jTFDescripcionArticulo.setText("");
                            }
                            if (jTFUnidadMedida != null){
                                jTFUnidadMedida.setText("");
                                jTFUnidadMedida.setIdValue(0);
                            }
                            if (jTFNroPlano != null){
                                jTFNroPlano.setText("");
                                jTFNroPlano.setIdValue(0);
                            }
                            if (jTFNroEspecificacion != null){
                                jTFNroEspecificacion.setText("");
                                jTFNroEspecificacion.setIdValue(0);
                            }
                            if (jTFCodRastreabilidad != null) {
                                jTFCodRastreabilidad.setText("");
                                jTFCodRastreabilidad.setIdValue(0);
                            } 
                            if (jTFObservaciones != null){
                                jTFObservaciones.setText("");
                            }
                        }else if (pstand.registro.get("NÚMERO OT") != null){
                            /**
                            * Datos de la OT seleccionada
                            */ 
                            if (jTFNumeroOT != null){
                                // A row was chosen. Every column read from here on must hold a
                                // value, because toString on a null value throws, and the id
                                // columns must also parse as numbers.
                                jTFNumeroOT.setIdValue(Double.parseDouble(pstand.registro.get("NÚMERO OT").toString()));
                                jTFNumeroOT.setText(pstand.registro.get("NÚMERO OT").toString().trim());
                            }
                            if (jLCodigoArticuloOT != null){
                                jLCodigoArticuloOT.setText(pstand.registro.get("CÓDIGO ARTÍCULO").toString().trim());
                            }
                            if (jLDescripcionArticuloOT != null){
                                jLDescripcionArticuloOT.setText(pstand.registro.get("DESCRIPCIÓN ARTÍCULO").toString().trim());
                            }
                            if (jTFCantidad != null){
                                jTFCantidad.setText(pstand.registro.get("CANTIDADREQUERIDA").toString().trim());
                            }
                            // Kept even when the percentage field was not built; only "S" makes
                            // that field editable.
                            oTConGastosIndirectos = pstand.registro.get("OTCONGASTOSINDIRECTOS").toString().trim();
                            if (jTFHOPorcGastosIndirectos != null){
                                if (oTConGastosIndirectos.equals("S")){
                                    jTFHOPorcGastosIndirectos.setEditable(true);
                                }else{
                                    jTFHOPorcGastosIndirectos.setEditable(false);
                                }
                            }
                            if (jCBIBEstadoOT != null){
                                String estado = pstand.registro.get("ESTADO").toString().trim();
                                // The raw state code is turned into a combo item through
                                // OTDescriptor.getItem so that setSelectedItem can match it.
                                jCBIBEstadoOT.setSelectedItem(OTDescriptor.getItem(estado));
                            }
                            if (jCBPertAInventario != null){
                                String perteneceInvent = pstand.registro.get("PERTENECE A INVENTARIO").toString().trim();
                                // An empty code becomes the two-quote marker '' used for that
                                // option. The combo item is then "code~description"; for example,
                                // "S" gives "S~" followed by the descriptor's text for "S".
                                perteneceInvent = (perteneceInvent.equals(""))?"''":perteneceInvent;
                                jCBPertAInventario.setSelectedItem(perteneceInvent + "~" + PerteneceInventarioDescriptor.getPerteneceInvent().get(perteneceInvent));
                            }
                            // Kept for callers, which read it through
                            // getControlCalidadOTdeNumeroOTPopup.
                            controlCalidadOTdeNumeroOT = pstand.registro.get("CONTROLCALIDAD").toString().trim();

                            if (jCHBOTEspecial != null){
                                // "S" in any letter case checks the special-OT box; any other
                                // value clears it.
                                jCHBOTEspecial.setSelected((pstand.registro.get("OT ESPECIAL").toString().trim().equalsIgnoreCase("S"))?true:false);				
                            }
                            if (jCBPrioridad != null){
                                String prioridad = pstand.registro.get("PRIORIDAD").toString().trim();                    
                                jCBPrioridad.setSelectedItem(OTDescriptor.getItem(prioridad));
                            }
                            /**
                            * Articulo
                            */
                            if (jTFCodigoArticulo != null){
                                // The article block repeats the code and description, this time
                                // into the editable article fields, with the id parsed as a
                                // double.
                                jTFCodigoArticulo.setIdValue(Double.parseDouble(pstand.registro.get("IDARTICULO").toString()));
                                jTFCodigoArticulo.setText(pstand.registro.get("CÓDIGO ARTÍCULO").toString().trim());
                            }
                            if (jTFDescripcionArticulo != null){
                                jTFDescripcionArticulo.setText(pstand.registro.get("DESCRIPCIÓN ARTÍCULO").toString().trim());
                            }
                            if (jTFUnidadMedida != null){
                                jTFUnidadMedida.setIdValue(Double.parseDouble(pstand.registro.get("IDUNIDADMEDIDA").toString()));
                                jTFUnidadMedida.setText(pstand.registro.get("UNIDAD DE MEDIDA").toString().trim());
                            }
                            if (jTFNroPlano != null){
                                jTFNroPlano.setIdValue(Double.parseDouble(pstand.registro.get("IDPLANO").toString()));
                                jTFNroPlano.setText(pstand.registro.get("PLANO").toString().trim());
                            }
                            if (jTFNroEspecificacion != null){
                                jTFNroEspecificacion.setIdValue(Double.parseDouble(pstand.registro.get("IDESPECIFICACIONTECNICA").toString()));
                                jTFNroEspecificacion.setText(pstand.registro.get("ESPECIFICACIÓN").toString().trim());
                            }
                            if (jTFCodRastreabilidad != null) {
                                jTFCodRastreabilidad.setIdValue(Double.parseDouble(pstand.registro.get("IDRASTREABILIDAD").toString()));
                                jTFCodRastreabilidad.setText(pstand.registro.get("RASTREABILIDAD").toString().trim());
                            }  
                            if (jTFObservaciones != null){
                                jTFObservaciones.setText(pstand.registro.get("OBSERVACIONES").toString().trim());
                            }
                            if (jCBTipoOT != null){
                                // The OT type is selected by its CODTOT text, so the combo must
                                // contain an item equal to that text.
                                jCBTipoOT.setSelectedItem(pstand.registro.get("CODTOT").toString().trim());
                            }
                            // Public ids for the caller, taken from the same row; they are trimmed
                            // but not parsed.
                            idBodega = pstand.registro.get("IDBODEGA").toString().trim();
                            idCuentaCon = pstand.registro.get("IDCCON").toString().trim();
                            idCenCos = pstand.registro.get("IDCENTROCOSTOS").toString().trim();

                        }
                    }
                    // Runs on every click, whether or not validation passed or a row was chosen.
                    if (cdpadre != null){
                        refrescarToolbar();
                    }
                }
        });
        return jBOTReprocesadaPopup;
    }

    /**
     * Builds the required belongs-to-inventory combo. On each change it relabels the article
     * field, clears all article details and enables controls by mode. With '' the description is
     * typed and no article code is needed. With "S" a code is required and its details come only
     * from the article popup. Any other value, such as "N", requires a code, allows picking a plan
     * and specification, and allows picking a unit.
     */
    public IntapComboBox cargarComboPerteneceAInventario(boolean comodin, int indiceCombo){
        // Rows come from PerteneceInventarioDescriptor.to2DArray, with a comodin entry when
        // requested.
        jCBPertAInventario = new IntapComboBox(new ComboModelForComboBoxNColumns(PerteneceInventarioDescriptor.to2DArray(), comodin));
        jCBPertAInventario.setAutocompletation(2);
        jCBPertAInventario.setName("Pertenece a inventario");
        jCBPertAInventario.setEditable(true);
        // Marked as required, so the form needs this value.
        jCBPertAInventario.setRequerido(true);
        jCBPertAInventario.setSelectedIndex(indiceCombo);
        jCBPertAInventario.addActionListener(
            new java.awt.event.ActionListener() {
                public void actionPerformed(ActionEvent e) {                                                           
                    if (jCBPertAInventario.varioItem()){
                        if (jLabelCodigoArticulo != null){                                
                            // The asterisk follows the code field's required flag as it stands at
                            // this point in the handler.
                            boolean isRequerido = (jTFCodigoArticulo != null)?jTFCodigoArticulo.isRequerido():false;
                            // "N" relabels the field as work by OT type, which matches the "N"
                            // branch of seleccionarArticulo that lists work items for the OT type.
                            if (jCBPertAInventario.getSelectedItem().toString().trim().equals("N")){
                                jLabelCodigoArticulo.setText("Trabajo x tipo OT " + ((isRequerido)?"*":""));
                            }else{
                                jLabelCodigoArticulo.setText("Código artículo" + ((isRequerido)?"*":""));  
                            }
                        }
                        /**
                        * Limpio todos los campos
                        */
                        if (jTFCodigoArticulo != null){
                            // Both the numeric and the string id are reset, because an article
                            // chosen under the old mode may not fit the new one.
                            jTFCodigoArticulo.setIdValue(0);
                            jTFCodigoArticulo.setIdValue("");
                            jTFCodigoArticulo.setText("");
                        }
                        // Unchecking the plan and specification boxes also fires their item
                        // listeners, which disable the matching picker buttons.
                        if (jChBTienePlano != null){
                            jChBTienePlano.setSelected(false);
                        }
                        if (jTFNroPlano != null){
                            jTFNroPlano.setIdValue(0);
                            jTFNroPlano.setText("");
                        }
                        if (jChBTieneEspecif != null){
                            jChBTieneEspecif.setSelected(false);
                        }
                        if (jTFNroEspecificacion != null){
                            jTFNroEspecificacion.setIdValue(0);
                            jTFNroEspecificacion.setText("");
                        }

                        if (jChBTieneRastreabilidad != null){
                            jChBTieneRastreabilidad.setSelected(false);
                        }
                        if (jTFCodRastreabilidad != null){
                            jTFCodRastreabilidad.setIdValue(0);
                            jTFCodRastreabilidad.setText("");
                        }
                        if (jTFDescripcionArticulo != null){
                            jTFDescripcionArticulo.setText("");
                        }
                        if (jTFUnidadMedida != null){
                            jTFUnidadMedida.setIdValue(0);
                            jTFUnidadMedida.setText("");
                        }

                        // '' means no inventory: the code and unit pickers are off, and the
                        // description becomes the typed, required value.
                        if (jCBPertAInventario.getSelectedItem().toString().trim().equals("''")) {
                            if (jBCodigoArticuloPopup != null){
                                jBCodigoArticuloPopup.setEnabled(false);
                            }
                            if (jTFDescripcionArticulo != null){
                                jTFDescripcionArticulo.setEditable(true);
                                jTFDescripcionArticulo.setRequerido(true);
                            }
                            if (jTFCodigoArticulo != null){
                                jTFCodigoArticulo.setRequerido(false);
                            }
                            if (jBUnidadMedidaPopup != null){
                                jBUnidadMedidaPopup.setEnabled(false);
                            }
                        }else{
                            // Any mode other than '' requires an article code and makes the
                            // description read-only, since it then comes from a popup.
                            if (jBCodigoArticuloPopup != null){
                                jBCodigoArticuloPopup.setEnabled(true);
                            }
                            if (jTFDescripcionArticulo != null){
                                jTFDescripcionArticulo.setEditable(false);
                                jTFDescripcionArticulo.setRequerido(false);
                            }
                            if (jTFCodigoArticulo != null){
                                jTFCodigoArticulo.setRequerido(true);
                            }

                            if (jBUnidadMedidaPopup != null){
                                jBUnidadMedidaPopup.setEnabled(true);
                            }
                                                           
                            // "S": the plan, specification, traceability and unit details come
                            // from the inventory article, so their boxes and pickers stay off.
                            if (jCBPertAInventario.getSelectedItem().toString().trim().equals("S")){
                                if (jTFDescripcionArticulo != null){
                                    jTFDescripcionArticulo.setEditable(false);
                                }
                                if (jChBTienePlano != null){
                                    jChBTienePlano.setEnabled(false);
                                }
                                if (jBNroPlanoPopup != null){
                                    jBNroPlanoPopup.setEnabled(false);
                                }
                                if (jChBTieneEspecif != null){
                                    jChBTieneEspecif.setEnabled(false);
                                }
                                if (jBNroEspecificacionPopup != null){
                                    jBNroEspecificacionPopup.setEnabled(false);
                                }                                    
                                if (jChBTieneRastreabilidad != null){
                                        jChBTieneRastreabilidad.setEnabled(false);
                                }
                                if (jBCodRastreabilidadPopup != null){
                                    jBCodRastreabilidadPopup.setEnabled(false);
                                }
                                if (jBUnidadMedidaPopup != null){
                                    jBUnidadMedidaPopup.setEnabled(false);
                                }                                            
                            }else{
                                // Other modes, such as "N", let the user check plan and
                                // specification and pick a unit; traceability stays off in every
                                // mode.
                                if (jTFDescripcionArticulo != null){
                                    jTFDescripcionArticulo.setEditable(false);
                                }
                                if (jChBTienePlano != null){
                                    jChBTienePlano.setEnabled(true);
                                }
                                if (jBNroPlanoPopup != null){
                                    jBNroPlanoPopup.setEnabled(true);
                                }
                                if (jChBTieneEspecif != null){
                                    jChBTieneEspecif.setEnabled(true);
                                }
                                if (jBNroEspecificacionPopup != null){
                                    jBNroEspecificacionPopup.setEnabled(true);
                                }
                                if (jChBTieneRastreabilidad != null){
                                    jChBTieneRastreabilidad.setEnabled(false);
                                }
                                if (jBCodRastreabilidadPopup != null){
                                    jBCodRastreabilidadPopup.setEnabled(false);
                                }
                                if (jBUnidadMedidaPopup != null){
                                    jBUnidadMedidaPopup.setEnabled(true);
                                }                                            
                            }
                        }
                    }    
                }
            });
            return jCBPertAInventario;
    }

    /**
     * Opens the article picker that fits the inventory mode. Blank, "*" or '' only show a message.
     * "S" lists inventory articles and copies their code, description, plan, specification,
     * traceability and unit. "N" lists work items for the selected OT type, copies code,
     * description and unit, and blanks the plan, specification and traceability fields.
     */
    public void seleccionarArticulo(){
        String sqlPopup = "";
        ArrayList ocultos = null;

        // Requires the inventory combo to exist and to have a selected item.
        if (jCBPertAInventario.getSelectedItem().toString().trim().equals("") 
            || jCBPertAInventario.getSelectedItem().toString().trim().equals("*")
            || jCBPertAInventario.getSelectedItem().toString().trim().equals("''")){
            JOptionPane.showMessageDialog(VentanaPrincipal.vtp,"Por favor llenar el campo pert. a inventario", "Información",JOptionPane.INFORMATION_MESSAGE);
        }else if (jCBPertAInventario.getSelectedItem().toString().trim().equals("S")){
            // The optional detail fields are handed to getSQLIdarticulo along with the query
            // request.
            sqlPopup = dlloOT.getSQLIdarticulo(jTFNroPlano, jTFNroEspecificacion, jTFCodRastreabilidad, jTFUnidadMedida);
            // Column names passed to PanelStandard as hidden; each detail group is added only when
            // its field exists, and the same columns are read back below.
            ocultos = new ArrayList();
            ocultos.add("ID");

            if (jTFNroPlano != null){
                ocultos.add("PLANOS");
                ocultos.add("PLANOID");
                ocultos.add("CODIGOPLANO");
            }

            if (jTFNroEspecificacion != null){
                ocultos.add("ESPECTECNICAS");
                ocultos.add("ESPEID");
                ocultos.add("NROESPEC");
                ocultos.add("DESCRIPCIONESPETEC");
            }

            if (jTFCodRastreabilidad != null){
                ocultos.add("RASTREABILIDAD");
                ocultos.add("RASID");
                ocultos.add("CODIGOGRUPO");                    
                ocultos.add("DESCRIPCIONRAS");
            }

            if (jTFUnidadMedida != null){
                ocultos.add("UNIDADMEDIDA");
                ocultos.add("UNMEDIDAID");
                ocultos.add("CODIGOUNIDAD");                    
                ocultos.add("DESCRIPCIONUNMEDIDA");
            }
            // Searches on ART.CODIGOARTICULO and ART.DESCRIPCION, and shows them under the headers
            // used when reading the chosen row.
            PanelStandard pstand = new PanelStandard(sqlPopup, "ART.CODIGOARTICULO","ART.DESCRIPCION", "CODIGO ARTICULO", "DESCRIPCION", 
            "NUMERIC", "Código", "Descripción", ocultos, VentanaPrincipal.dc);
            IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp,"Artículos");
            // Clearing blanks the article, its details and the plan and specification boxes, whose
            // listeners then disable their pickers.
            if (pstand.isLimpiar()){
                if (jTFCodigoArticulo != null){
                    jTFCodigoArticulo.setIdValue(0);
                    jTFCodigoArticulo.setIdValue("");
                    jTFCodigoArticulo.setText("");
                }
                if (jTFDescripcionArticulo != null){
                    jTFDescripcionArticulo.setText("");
                }
                if (jChBTienePlano != null){
                    jChBTienePlano.setSelected(false);
                }
                if (jTFNroPlano != null){
                    jTFNroPlano.setIdValue(0);
                    jTFNroPlano.setText("");
                }
                if (jChBTieneEspecif != null){
                    jChBTieneEspecif.setSelected(false);
                }
                if (jTFNroEspecificacion != null){
                    jTFNroEspecificacion.setIdValue(0);
                    jTFNroEspecificacion.setText("");
                }
                if (jTFCodRastreabilidad != null){
                    jTFCodRastreabilidad.setIdValue(0);
                    jTFCodRastreabilidad.setText("");
                }
                if (jTFUnidadMedida != null){
                    jTFUnidadMedida.setIdValue(0);
                    jTFUnidadMedida.setText("");
                }
            } else if (pstand.registro.get("ID") != null) {
                if (jTFCodigoArticulo != null){
                    // Ids are parsed as doubles after trimming, so a blank or non-numeric id
                    // column throws NumberFormatException.
                    jTFCodigoArticulo.setIdValue(Double.parseDouble(pstand.registro.get("ID").toString().trim()));
                    jTFCodigoArticulo.setText(pstand.registro.get("CODIGO ARTICULO").toString().trim());
                }
                if (jTFDescripcionArticulo != null){
                    jTFDescripcionArticulo.setText(pstand.registro.get("DESCRIPCION").toString().trim());
                }
                if (jChBTienePlano != null){
                    // The box is checked only when PLANOS is exactly "S".
                    jChBTienePlano.setSelected(pstand.registro.get("PLANOS").toString().trim().equals("S"));
                }
                if (jTFNroPlano != null){
                    jTFNroPlano.setIdValue(Double.parseDouble(pstand.registro.get("PLANOID").toString().trim()));
                    jTFNroPlano.setText(pstand.registro.get("CODIGOPLANO").toString().trim());
                    // The plan picker is turned off because the plan now comes from the article;
                    // this needs cargarBotonNroPlano whenever cargarNroPlano was called, since the
                    // button is used without a null check.
                    jBNroPlanoPopup.setEnabled(false);
                }
                if (jChBTieneEspecif != null){
                    jChBTieneEspecif.setSelected(pstand.registro.get("ESPECTECNICAS").toString().trim().equals("S"));
                }
                if (jTFNroEspecificacion != null){
                    jTFNroEspecificacion.setIdValue(Double.parseDouble(pstand.registro.get("ESPEID").toString().trim()));
                    jTFNroEspecificacion.setText(pstand.registro.get("NROESPEC").toString().trim());
                    // The same pairing applies here: building the specification field requires
                    // building its button too.
                    jBNroEspecificacionPopup.setEnabled(false);
                }
                if (jTFCodRastreabilidad != null){
                    jTFCodRastreabilidad.setIdValue(Double.parseDouble(pstand.registro.get("RASID").toString().trim()));
                    jTFCodRastreabilidad.setText(pstand.registro.get("CODIGOGRUPO").toString().trim());
                    // The same pairing applies here: building the traceability field requires
                    // building its button too.
                    jBCodRastreabilidadPopup.setEnabled(false);
                }
                if (jTFUnidadMedida != null){
                    jTFUnidadMedida.setIdValue(Double.parseDouble(pstand.registro.get("UNMEDIDAID").toString().trim()));
                    jTFUnidadMedida.setText(pstand.registro.get("CODIGOUNIDAD").toString().trim());
                }
            }
        } else if (jCBPertAInventario.getSelectedItem().toString().trim().equals("N")){
            // The work-item list depends on the selected OT type, which is passed together with
            // the unit field.
            sqlPopup = dlloOT.getSQLIdarticuloTrabajoPorTipoOT(jCBTipoOT, jTFUnidadMedida);
            int[] oculto = new int[1];
            ocultos = new ArrayList();
            // Only ID and the unit columns are hidden, since a work item has no plan,
            // specification or traceability.
            ocultos.add("ID");

            if (jTFUnidadMedida != null){
                ocultos.add("UNMEDIDAID");
                ocultos.add("CODIGOUNIDAD");                    
                ocultos.add("DESCRIPCIONUNMEDIDA");
            }
            PanelStandard pstand = new PanelStandard(sqlPopup, "CODIGO","DESCRIPCION", "CODIGO ARTICULO", "DESCRIPCION", 
            "NUMERIC", "Código", "Descripción", ocultos, VentanaPrincipal.dc);
            IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp,"Artículos");
            if (pstand.isLimpiar()){
                if (jTFCodigoArticulo != null){
                    jTFCodigoArticulo.setIdValue(0);
                    jTFCodigoArticulo.setIdValue("");
                    jTFCodigoArticulo.setText("");
                }
                if (jTFDescripcionArticulo != null){
                    jTFDescripcionArticulo.setText("");
                }
                if (jTFNroPlano != null){
                    jTFNroPlano.setIdValue(0);
                    jTFNroPlano.setText("");
                }
                if (jTFNroEspecificacion != null){
                    jTFNroEspecificacion.setIdValue(0);
                    jTFNroEspecificacion.setText("");
                }
                if (jTFCodRastreabilidad != null){
                    jTFCodRastreabilidad.setIdValue(0);
                    jTFCodRastreabilidad.setText("");
                }
                if (jTFUnidadMedida != null){
                    jTFUnidadMedida.setIdValue(0);
                    jTFUnidadMedida.setText("");
                }
            } else if (pstand.registro.get("ID") != null) {
                if (jTFCodigoArticulo != null){
                    jTFCodigoArticulo.setIdValue(Double.parseDouble(pstand.registro.get("ID").toString().trim()));
                    jTFCodigoArticulo.setText(pstand.registro.get("CODIGO ARTICULO").toString().trim());
                }
                if (jTFDescripcionArticulo != null){
                    jTFDescripcionArticulo.setText(pstand.registro.get("DESCRIPCION").toString().trim());
                }
                // Work items carry no plan, specification or traceability, so picking one blanks
                // those fields even if an earlier article had filled them.
                if (jTFNroPlano != null){
                    jTFNroPlano.setIdValue(0);
                    jTFNroPlano.setText("");
                }
                if (jTFNroEspecificacion != null){
                    jTFNroEspecificacion.setIdValue(0);
                    jTFNroEspecificacion.setText("");
                }
                if (jTFCodRastreabilidad != null){
                    jTFCodRastreabilidad.setIdValue(0);
                    jTFCodRastreabilidad.setText("");
                }
                if (jTFUnidadMedida != null){
                    jTFUnidadMedida.setIdValue(Double.parseDouble(pstand.registro.get("UNMEDIDAID").toString().trim()));
                    jTFUnidadMedida.setText(pstand.registro.get("CODIGOUNIDAD").toString().trim());
                }
            }
        }
    }

    /**
     * Read-only; it is set only by seleccionarArticulo or the OT popup, and cleared when the
     * inventory mode changes.
     */
    public IntapTextfield cargarCodigoArticulo(){
        jTFCodigoArticulo = new IntapTextfield();
        jTFCodigoArticulo.setName("Código artículo");
        jTFCodigoArticulo.setEditable(false);
        return jTFCodigoArticulo;
    }    

    /**
     * The "..." button delegates to seleccionarArticulo, which checks the inventory mode before
     * opening any popup.
     */
    public JButton cargarBotonCodigoArticulo(){
        jBCodigoArticuloPopup = new JButton();
        jBCodigoArticuloPopup.setText("...");
        jBCodigoArticuloPopup.setName("Código artículo popup");
        jBCodigoArticuloPopup.addActionListener(
            new  ActionListener(){
                public void actionPerformed(ActionEvent e) {
                   seleccionarArticulo();
                }
            });
        return jBCodigoArticuloPopup;
    }

    /**
     * Holds up to 255 characters; the inventory combo makes it editable and required only in the
     * '' mode.
     */
    public IntapTextfield cargarDescripcionArticulo(){
        jTFDescripcionArticulo = new IntapTextfield();
        jTFDescripcionArticulo.setLongitud(255);
        jTFDescripcionArticulo.setName("Descripción artículo");            
        return jTFDescripcionArticulo;
    }

    /**
     * Retorna el campo para guardar el valor del 
     * plano seleccionado
     */
    public IntapTextfield cargarNroPlano(){
        // Read-only; only the plan picker, an article selection or the OT popup fills it.
        jTFNroPlano = new IntapTextfield();
        jTFNroPlano.setEditable(false);
        jTFNroPlano.setName("Nro plano");
        return jTFNroPlano;
    }        

    /**
     * Retorna el boton que invoca el popup de Planos
     * y lleno el campo de texto con el valor seleccionado
     */
    public JButton cargarBotonNroPlano(){
        jBNroPlanoPopup = new JButton();
        jBNroPlanoPopup.setText("...");
        jBNroPlanoPopup.setName("Nro plano popup");
        // A cleared popup blanks the field; a chosen row stores ID as a double and shows
        // CODIGOPLANO.
        jBNroPlanoPopup.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                String sqlPopup = dlloOT.getSQLCodigodeplano();
                int[] ocultos = new int[1];
                // This shorter PanelStandard form takes the key and description columns, the data
                // type "char", the two display labels and the hidden positions.
                PanelStandard pstand = new PanelStandard(sqlPopup, "CODIGOPLANO","NOMBREPLANO", "char", "Código", "Descripción", ocultos, VentanaPrincipal.dc);
   				IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp,"Planos");
                if (pstand.isLimpiar()){
                    if (jTFNroPlano != null){
                        jTFNroPlano.setIdValue(0);
                        jTFNroPlano.setText("");
                    }
                } else if (pstand.registro.get("ID") != null) {
                    if (jTFNroPlano != null){
                        jTFNroPlano.setIdValue(Double.parseDouble(pstand.registro.get("ID").toString().trim()));
                        jTFNroPlano.setText(pstand.registro.get("CODIGOPLANO").toString().trim());
                    }
                }
            }
        });
        return jBNroPlanoPopup;
    }

    /**
     * Retorna el campo de texto que va a contener el numero de especificacion 
     * tecnica
     */
    public IntapTextfield cargarNroEspecificacion(){
        jTFNroEspecificacion = new IntapTextfield();
        jTFNroEspecificacion.setEditable(false);
        // Accepts up to 100 characters.
        jTFNroEspecificacion.setTipo(3);
        jTFNroEspecificacion.setLongitud(100);
        jTFNroEspecificacion.setName("Nro especificación");
        return jTFNroEspecificacion;
    }

    /**
     * Retorna el boton que invoca el popup de especificaciones 
     * tecnicas, y lleno el campo de texto con el valor seleccionado
     */        
    public JButton carbarBotonNroEspecificacion(){        
        jBNroEspecificacionPopup = new JButton();
        jBNroEspecificacionPopup.setText("...");
        jBNroEspecificacionPopup.setName("Nro especificación popup");
        jBNroEspecificacionPopup.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Unlike the plan and traceability pickers, this one writes to
                // jTFNroEspecificacion without a null check, so cargarNroEspecificacion must be
                // called before the button is used.
                String sqlPopup = dlloOT.getSQLCodigoespecificaciontecnica();
                int[] ocultos = new int[1];
                PanelStandard pstand = new PanelStandard(sqlPopup, "NROESPEC","DESCRIPCION", "char", "Número especificación", "Descripción", ocultos, VentanaPrincipal.dc);
   				IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp,"Especificaciones Técnicas");
                if (pstand.isLimpiar()){
                    jTFNroEspecificacion.setIdValue(0);
                    jTFNroEspecificacion.setText("");
                } else if (pstand.registro.get("ID") != null) {
                    // A chosen row stores ID as a double and shows NROESPEC.
                    jTFNroEspecificacion.setIdValue(Double.parseDouble(pstand.registro.get("ID").toString().trim()));
                    jTFNroEspecificacion.setText(pstand.registro.get("NROESPEC").toString().trim());
                }
            }
        });
        return jBNroEspecificacionPopup;
    }

    /**
     * Retorna el campo de texto con el codigo de rastreabilidad
     */        
    public IntapTextfield cargarCodigoRastreabilidad(){
        // Read-only; filled by its picker, by an article selection or by the OT popup.
        jTFCodRastreabilidad = new IntapTextfield();
        jTFCodRastreabilidad.setEditable(false);
        jTFCodRastreabilidad.setName("Cod. rastreabilidad");                
        return jTFCodRastreabilidad;
    }

    /**
     * Retorna el boton que invoca el popup de grupo 
     * de rastreabilidad, y lleno el campo de texto con 
     * el valor seleccionado
     */
    public JButton cargarBotonCodigoRastreabilidad(){
        jBCodRastreabilidadPopup = new JButton();
        jBCodRastreabilidadPopup.setText("...");
        jBCodRastreabilidadPopup.setName("Cod. rastreabilidad popup");
        jBCodRastreabilidadPopup.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Searches on CODIGOGRUPO with a NUMERIC type; a chosen row stores ID as a double
                // and shows the group code.
                String sqlPopup = dlloOT.getSQLGruporastreabilidad();
                int[] ocultos = new int[1];
                PanelStandard pstand = new PanelStandard(sqlPopup, "CODIGOGRUPO","DESCRIPCION", "NUMERIC", "Código", "Descripción", ocultos, VentanaPrincipal.dc);
   				IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp,"Grupos Rastreabilidad");
                if (pstand.isLimpiar()){
                    if (jTFCodRastreabilidad != null){
                        jTFCodRastreabilidad.setIdValue(0);
                        jTFCodRastreabilidad.setText("");
                    }
                } else if (pstand.registro.get("ID") != null) {
                    if (jTFCodRastreabilidad != null){
                        jTFCodRastreabilidad.setIdValue(Double.parseDouble(pstand.registro.get("ID").toString()));
                        jTFCodRastreabilidad.setText(pstand.registro.get("CODIGOGRUPO").toString().trim());
                    }
                }
            }
        });
        return jBCodRastreabilidadPopup;
    }

    /**
    * Retorna el label perteneciente al campo de texto codigo de articulo
    */ 
    public JLabel cargarLabelCodigoArticulo(){
        // Created without text; the inventory combo's listener sets its text on each mode change.
        jLabelCodigoArticulo = new JLabel();
        return jLabelCodigoArticulo;
    }    

    /**
     * Retorna el campo de texto para ingresar
     * el % de gastos indirectos
     */
    public MinerosValorTextfield cargarPorcGastosIndirectos(){
        // Value field built with the arguments 3 and 2, and a length of 4.
        jTFHOPorcGastosIndirectos = new MinerosValorTextfield(3,2);
        jTFHOPorcGastosIndirectos.setLongitud(4);
        jTFHOPorcGastosIndirectos.setName("% gastos indirectos");
        return jTFHOPorcGastosIndirectos;
    }

    /**
     * Returns the quality-control value of the last OT chosen, or an empty string after a clear or
     * before any choice.
     */
    public String getControlCalidadOTdeNumeroOTPopup(){
        return controlCalidadOTdeNumeroOT;
    }
    /**
     * Returns "S" when the chosen OT has indirect costs; it is empty before a choice and after a
     * clear.
     */
    public String getOTConGastosIndirectos(){
        return oTConGastosIndirectos;
    }
    
    
    /**
     * Retorna el campo de texto con la unidad de medida de un articulo
     */        
    public IntapTextfield cargarUnidadMedida(){
        // Read-only; its idValue holds the unit id and its text holds the unit code.
        jTFUnidadMedida = new IntapTextfield();
        jTFUnidadMedida.setEditable(false);
        jTFUnidadMedida.setName("Unidad de medida");
        return jTFUnidadMedida;
    }

    /**
     * Retorna el boton que invoca el popup de Unidad de Medida,
     * y lleno el campo de texto con el valor seleccionado
     */
    public JButton cargarBotonUnidadMedida(){
        jBUnidadMedidaPopup = new JButton();
        jBUnidadMedidaPopup.setText("...");
        jBUnidadMedidaPopup.setName("Unidad de medida popup");
        jBUnidadMedidaPopup.addActionListener(
            new  ActionListener(){
                public void actionPerformed(ActionEvent e) {
                    // Writes to jTFUnidadMedida without a null check, so cargarUnidadMedida must
                    // be called before this button is used.
                    String sqlPopup = dlloOT.getSQLCodigoUnidadMedida();
                    int[] ocultos = new int[1];
                    PanelStandard pstand = new PanelStandard(sqlPopup, "CODIGOUNIDAD", "DESCRIPCION", "char", "Código", "Descripción", ocultos, VentanaPrincipal.dc);
                    IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp,"Unidad de Medida");
                    if (pstand.isLimpiar()){
                        jTFUnidadMedida.setText("");
                        jTFUnidadMedida.setIdValue(0);
                    } else if (pstand.registro.get("ID") != null) {
                        // Parses the trimmed ID into a double, the same result Double.parseDouble
                        // gives in the other pickers.
                        jTFUnidadMedida.setIdValue((new Double(pstand.registro.get("ID").toString().trim())).doubleValue());
                        jTFUnidadMedida.setText(pstand.registro.get("CODIGOUNIDAD").toString().trim());
                    }
                }
            });
        return jBUnidadMedidaPopup;
    }    

    /**
    * Retorna el JCheckBox para saber si el artículo tiene o no plano
    */ 
    public JCheckBox cargarJChBTienePlano(){
        // Starts disabled; the inventory combo enables it only in modes other than "S" and ''.
        // Checking it enables the plan picker, and unchecking it disables the picker.
        jChBTienePlano = new JCheckBox();
        jChBTienePlano.setName("Tiene plano");
        jChBTienePlano.setMaximumSize(new Dimension(20,20));
        jChBTienePlano.setMinimumSize(new Dimension(20,20));
        jChBTienePlano.setPreferredSize(new Dimension(20,20));
        jChBTienePlano.setEnabled(false);
        jChBTienePlano.addItemListener(
            new java.awt.event.ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    if (jChBTienePlano.isSelected()){

                        if (jBNroPlanoPopup != null){
                            jBNroPlanoPopup.setEnabled(true);
                        }
                    }else{
                        if (jBNroPlanoPopup != null){
                             jBNroPlanoPopup.setEnabled(false);
                        }
                    } 		
                 }
             });
        return jChBTienePlano;
	}

    /**
    * Retorna el JCheckBox para saber si el artículo tiene o no especificación tecnica
    */ 
    public JCheckBox cargarJChBTieneEspecif(){
        // Starts disabled and follows the same rules as the plan box, but drives the specification
        // picker instead.
        jChBTieneEspecif = new JCheckBox();			
        jChBTieneEspecif.setName("Tiene especif");
        jChBTieneEspecif.setMaximumSize(new Dimension(20,20));
        jChBTieneEspecif.setMinimumSize(new Dimension(20,20));
        jChBTieneEspecif.setPreferredSize(new Dimension(20,20));
        jChBTieneEspecif.setEnabled(false);
        jChBTieneEspecif.addItemListener(
            new java.awt.event.ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    if (jChBTieneEspecif.isSelected()){
                        if (jBNroEspecificacionPopup != null){
                            jBNroEspecificacionPopup.setEnabled(true);
                        }    
                    }else{
                        if (jBNroEspecificacionPopup != null){
                            jBNroEspecificacionPopup.setEnabled(false);
                        }    
                    }
                }
             });
        return jChBTieneEspecif;
	}

    /**
     * Retorna el JCheckBox para saber si el artículo tien o no rastreabilidad
     */
    public JCheckBox cargarJChBTieneRastreabilidad(){
        // Starts disabled, and both branches of the inventory listener keep it disabled; while
        // checked, it enables the traceability picker.
        jChBTieneRastreabilidad = new JCheckBox();			
        jChBTieneRastreabilidad.setName("Tiene rastreabilidad");
        jChBTieneRastreabilidad.setMaximumSize(new Dimension(20,20));
        jChBTieneRastreabilidad.setMinimumSize(new Dimension(20,20));
        jChBTieneRastreabilidad.setPreferredSize(new Dimension(20,20));
        jChBTieneRastreabilidad.setEnabled(false);
        jChBTieneRastreabilidad.addItemListener(
            new java.awt.event.ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    if (jChBTieneRastreabilidad.isSelected()){
                        if (jBCodRastreabilidadPopup != null){
                            jBCodRastreabilidadPopup.setEnabled(true);
                        }	
                    }else{
                        if (jBCodRastreabilidadPopup != null){
                             jBCodRastreabilidadPopup.setEnabled(false);
                        }	
                    }
                }
            });
        return jChBTieneRastreabilidad;
	}




    /**
     * Recupera los datos para liquidar
     * la orden de trabajo y suma su valor total
     */
    public LiquidarOTTO beanLiquidarTO(String idOT){
        // Builds the settlement data for one OT. The total is the sum of twelve components:
        // administrative hours, hours worked, indirect costs, articles, incentives, each with its
        // "rep" counterpart, plus the two indirect-cost adjustments. On SQLException the user is
        // told and null is returned instead of a partly filled object.
        LiquidarOTTO datosTO = new LiquidarOTTO();

        double valorOT = 0;
        
        String sql = dlloOT.getSQL_LiquidarOT(idOT);
        
        try {                                        
            // Expects at least twelve rows, each with an amount in column 0, in the order read
            // below. Fewer rows throw ArrayIndexOutOfBoundsException, and a non-numeric cell
            // throws NumberFormatException; neither is caught by the SQLException handler.
            String[][] valores = dlloOT.ds.matrizConsulta(sql);
            
            datosTO.setIdot(idOT);
            datosTO.setHorasadministrativas(valores[0][0].toString());
            // Each amount is stored as text on the object and then parsed back from that text to
            // add to the total.
            valorOT += Double.valueOf(datosTO.getHorasadministrativas()).doubleValue();
            
            datosTO.setHorasadministrativasrep(valores[1][0].toString());
            valorOT += Double.valueOf(datosTO.getHorasadministrativasrep()).doubleValue();
            
            datosTO.setHorastrabajadas(valores[2][0].toString());
            valorOT += Double.valueOf(datosTO.getHorastrabajadas()).doubleValue();
            
            datosTO.setHorastrabajadasrep(valores[3][0].toString());
            valorOT += Double.valueOf(datosTO.getHorastrabajadasrep()).doubleValue();
            
            datosTO.setGastosindirectos(valores[4][0].toString());
            valorOT += Double.valueOf(datosTO.getGastosindirectos()).doubleValue();

            datosTO.setGastosindirectosrep(valores[5][0].toString());
            valorOT += Double.valueOf(datosTO.getGastosindirectosrep()).doubleValue();
            
            datosTO.setArticulos(valores[6][0].toString());
            valorOT += Double.valueOf(datosTO.getArticulos()).doubleValue();
            
            datosTO.setArticulosrep(valores[7][0].toString());
            valorOT += Double.valueOf(datosTO.getArticulosrep()).doubleValue();
            
            datosTO.setIncentivos(valores[8][0].toString());
            valorOT += Double.valueOf(datosTO.getIncentivos()).doubleValue();
           
            datosTO.setIncentivosrep(valores[9][0].toString());
            valorOT += Double.valueOf(datosTO.getIncentivosrep()).doubleValue();
            
            // The two indirect-cost adjustments are added exactly like the other components.
            datosTO.setValajustegiaum(valores[10][0].toString());
            valorOT += Double.valueOf(datosTO.getValajustegiaum()).doubleValue();
            
            datosTO.setValajustegidis(valores[11][0].toString());
            valorOT += Double.valueOf(datosTO.getValajustegidis()).doubleValue();
            
            
            // Rounds the double total to three decimals using half-even; dividing by one only sets
            // the scale. For example, 10.2 + 5.1 gives the double 15.299999999999999, which
            // becomes 15.300.
            BigDecimal valor = new BigDecimal(valorOT).divide(new BigDecimal(1), 3, BigDecimal.ROUND_HALF_EVEN);
            
            // Stored as the plain decimal text of the rounded value, for example "15.300".
            datosTO.setValorot(String.valueOf(valor).toString());

        } catch (SQLException e) {
            JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "No se cargaron los datos de liquidación\ndebido a un error con la conexión a la base de datos");
            e.printStackTrace();
            return null;
        }
        return datosTO;
    }

    /**
     * Reports whether DlloConsProcesos finds an active process; a database error is printed and
     * reported as false.
     */
    public boolean verificarHayProcesoActivo(){
        try{
            return DlloConsProcesos.hayProcesoActivo();     
        }catch (SQLException e){
            e.printStackTrace();
            return false;
        }
    }
    
    /**
     * Static, so it affects every instance; passing null stops the OT-number button from
     * refreshing a toolbar.
     */
    public static void setIntapPopupDialog(IntapPopupDialog cdpadre){
        ControlOT.cdpadre = cdpadre;
        return;
    }	

    /**
     * Resets the parent toolbar, then enables entries 0, 4, 1, 6 and 7 and disables entry 2. It
     * requires a non-null dialog set through setIntapPopupDialog first.
     */
    public void refrescarToolbar(){
        cdpadre.reiniciaToolbar();
        cdpadre.cambiarEstado(0, true);
        cdpadre.cambiarEstado(4, true);
        cdpadre.cambiarEstado(1, true);
        cdpadre.cambiarEstado(6, true);
        cdpadre.cambiarEstado(7, true);
        cdpadre.cambiarEstado(2, false);
        return;
    }

    public IntapComboBox getJCBTipoOT(){
        // Returns the type combo, or null if neither cargarComboTipoOT nor setJCBTipoOT has run.
        return jCBTipoOT;
    }

    public void setJCBTipoOT(IntapComboBox box){
        // The combo given here is used by recargarSeccion, validarTipoOtSeccion and the pickers,
        // but it does not get the section-reload listener that cargarComboTipoOT adds.
        this.jCBTipoOT = box;
    }
    
    /**
     * Loads priorities from SQL through conGui. On a SQLException the user is told, and the field
     * keeps its earlier value, which is null on a first call; that value is returned.
     */
    public IntapComboBox cargarComboPrioridad(boolean comodin, int indiceCombo){
        ComboModelForComboBoxNColumns combox = null;
        String sql = DlloConsOT.getSQLPrioridad();
        try{
            combox = new ComboModelForComboBoxNColumns(sql, conGui, comodin, true);
            jCBPrioridad = new IntapComboBox(combox);
            jCBPrioridad.setAutocompletation(2);
            if(jCBPrioridad.getItemCount() <= 0){
                JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "No existen Prioridades...");
            }
            jCBPrioridad.setName("Prioridad");
            jCBPrioridad.setEditable(true);
            // Priority items use the same OTDescriptor.getItem format that the OT popup uses to
            // select a priority.
            jCBPrioridad.setSelectedIndex(indiceCombo);
        }catch(SQLException e){
            JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "No se cargaron las Prioridades\ndebido a un error con la conexión a la base de datos");
            e.printStackTrace();
        }
        return jCBPrioridad;
    }    

    /**
     * Built only once per instance; later calls return the same combo and ignore their arguments.
     * The parameter named OTDescriptor hides the imported class inside this method.
     */
    public IntapComboBox cargarComboEstadoOT(String[][] OTDescriptor, boolean addComodin){
        if (jCBIBEstadoOT == null){
            jCBIBEstadoOT = new IntapComboBox(new ComboModelForComboBoxNColumns(OTDescriptor,addComodin));
            jCBIBEstadoOT.setAutocompletation(2);
            jCBIBEstadoOT.setName("Estado");
            // Starts on the first row, the same index that a clear in the OT popup returns it to.
            jCBIBEstadoOT.setSelectedIndex(0);
            jCBIBEstadoOT.setEditable(true);
        }
        return jCBIBEstadoOT;
    }

    /**
     * Disabled at creation, and nothing in this class enables it, so it only shows the special-OT
     * value set by the OT popup.
     */
    public JCheckBox cargarJCHBOTEspecial(){
        jCHBOTEspecial = new JCheckBox();  
        jCHBOTEspecial.setName("OT especial");
        // Blank text padded with spaces, placed before the box by the LEADING alignment.
        jCHBOTEspecial.setText("       ");
        jCHBOTEspecial.setEnabled(false);
        jCHBOTEspecial.setHorizontalAlignment(SwingConstants.LEADING);
        jCHBOTEspecial.setHorizontalTextPosition(SwingConstants.LEADING);
        
        return jCHBOTEspecial;
    }

    /**
     * Read-only, holding up to 255 characters; the OT popup fills it from OBSERVACIONES.
     */
    public IntapTextfield cargarObservaciones(){
        jTFObservaciones = new IntapTextfield();
        jTFObservaciones.setLongitud(255);
        jTFObservaciones.setName("Observaciones");
        jTFObservaciones.setEditable(false);
        return jTFObservaciones;
    }
    
    /**
     * The chosen user goes into the caller's field: ID parsed as a double into idValue, and LOGIN
     * as text. A cleared popup resets both.
     */
    public JButton cargarBotonUsuarioPopup(final IntapTextfield jTFUsuario){
        jBUsuarioPopup = new JButton();
        jBUsuarioPopup.setText("...");
        jBUsuarioPopup.setName("Usuario popup");
        jBUsuarioPopup.addActionListener(
                new java.awt.event.ActionListener() {

            public void actionPerformed(ActionEvent e) {
                String sqlPopup = dlloOT.getSQLUsuarioPupop();
                int[] ocultos = new int[1];
                PanelStandard pstand = new PanelStandard(sqlPopup, "LOGIN","DESCRIPCION", "char", "Login Usuario", "Descripción", ocultos, VentanaPrincipal.dc);
                IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp,"Usuario");
                if (pstand.isLimpiar()){
                    jTFUsuario.setIdValue(0);
                    jTFUsuario.setText("");
                } else if (pstand.registro.get("ID") != null) {
                    jTFUsuario.setIdValue(Double.parseDouble(pstand.registro.get("ID").toString().trim()));
                    jTFUsuario.setText(pstand.registro.get("LOGIN").toString().trim());
                }
            }
        });
        return jBUsuarioPopup;
    }
    
    /**
     * Returns true only when the type combo exists and shows neither "*" nor blank, and when the
     * section combo, if it was built, passes the same test. Each failed test shows its own
     * message. Without a type combo it returns false with no message, so the OT-number button then
     * looks nothing up.
     */
    private boolean validarTipoOtSeccion(){
        boolean isOK = false;
        
        if (jCBTipoOT != null){
            if (jCBTipoOT.getSelectedItem().toString().trim().equals("*") ||
                jCBTipoOT.getSelectedItem().toString().trim().equals("")     ){
                JOptionPane.showMessageDialog(VentanaPrincipal.vtp,"Por favor seleccionar el tipo de OT","Información",JOptionPane.INFORMATION_MESSAGE);
            }else{
                if (jCBSeccion != null){
                    if (jCBSeccion.getSelectedItem().toString().trim().equals("*") ||
                        jCBSeccion.getSelectedItem().toString().trim().equals("")    ){
                        JOptionPane.showMessageDialog(VentanaPrincipal.vtp,"Por favor seleccionar la sección","Información",JOptionPane.INFORMATION_MESSAGE);
                    }else{
                        isOK = true;
                    }
                }else{
                    isOK = true;
                }
            }
        }
        return isOK;
    }    

    /**
     * Account ids are text, so idValue receives the ID string rather than a number. The popup
     * searches the plan type and account joined with "-" in SQL and shows the result under the
     * CUENTA CONTABLE header, which is copied into the field.
     */
    public JButton cargarBotonCuentaContablePopup(final IntapTextfield jTFCuentaContable){
        jBCuentaContablePopup = new JButton();
	jBCuentaContablePopup.setText("...");
	jBCuentaContablePopup.setName("Cuentas contables popup");
	jBCuentaContablePopup.addActionListener(
            new  java.awt.event.ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    String sqlPopup = dlloOT.getSQLCuentaContablePupop();
                    int[] ocultos = new int[1];
                    PanelStandard pstand = new PanelStandard(sqlPopup, "(TIPOPLANCUENTAS || '-' || CUENTACONTABLE)","DESCRIPCION", "CUENTA CONTABLE", "DESCRIPCIÓN", "char", "Cuenta contable", "Descripción", ocultos, VentanaPrincipal.dc);
                    IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp,"Cuentas contables");
                    if (pstand.isLimpiar()){
                        jTFCuentaContable.setIdValue("");
                        jTFCuentaContable.setText("");
                    } else if (pstand.registro.get("ID") != null) {
                        jTFCuentaContable.setIdValue(pstand.registro.get("ID").toString().trim());
                        jTFCuentaContable.setText(pstand.registro.get("CUENTA CONTABLE").toString().trim());
                    }
                }
            });
        return jBCuentaContablePopup;
    }

    /**
     * Refreshes the existing type combo under the same permission rules as cargarComboTipoOT,
     * without building a new combo or adding another listener; it therefore requires
     * cargarComboTipoOT or setJCBTipoOT to have run first.
     */
    public String[][] reCargarComboTipoOT(){
        String[][] usrResponsable = { { "" } };
        ComboModelForComboBoxNColumns combox = null;
        String[][] matriz = null;
        
        String sql = "";
    	try{
            if (!VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)){
                if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)){
                    // Owner-only rights look up the logged-in user's id, exactly as in the first
                    // load.
                    usrResponsable = dlloOT.matrizConsulta(dlloOT.getSQLIdUsuario(VentanaLogueo.usuario));
                }else{
                    String[][] matriz2 = { { "" } };
                    // No select rights: the combo's rows are replaced in place with a single blank
                    // row.
                    jCBTipoOT.setData(matriz2);
                }
            }
            if (combox == null){
                sql = dlloOT.getParametrosTipoOT(usrResponsable[0][0].toString());
                // The combo fetches its rows again from the database through
                // renovarDatosFromDataBase.
                jCBTipoOT.renovarDatosFromDataBase();
            }
    	}catch(SQLException e){
    		JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "No se cargaron las varables\ndebido a un error con la conexión a la base de datos");
    		e.printStackTrace();
    	}
        return matriz;
    }    
    
}
