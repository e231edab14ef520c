/*
 * Supplies a table cell editor that puts a popup chooser into an article column. A double press on
 * the chooser's button with an empty field opens a search dialog. The dialog is built from a
 * shared article query that leaves out every article ID already present in column 1 of the table.
 * The chosen record is copied into the inner handler's fields and written into fixed columns of
 * the edited row; those columns are blanked when the dialog is cleared or returns no ID.
 * getTableCellEditorComponent must run before any press, since it binds the handler to the table,
 * row, query and text field that mousePressed reads.
 */
package co.com.belnobex.mineros.compras.solicitudes.gui;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.popups.JPopupChooser;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.Connection;
import java.text.DecimalFormat;

import javax.swing.AbstractCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableCellEditor;

import org.apache.log4j.Logger;

public class CellEditorArticulos extends AbstractCellEditor implements TableCellEditor{
    private JPopupChooser jPopupChoser;
    private HandlerArticulos	handler = null;
    /**
     * Static, so one query text is shared by every instance; it is built once in the static block
     * and replaced only through setSql.
     */
    private static StringBuffer sql = null;
    static Logger logs = Logger.getLogger(CellEditorArticulos.class);

    
    static {
        // The quoted aliases are the keys mousePressed reads from pstand.registro, so renaming one
        // means changing both places. Each table's schema prefix is taken from
        // DesarrolloConsultas.tablas when the class loads. Rows with ESTADO 'RET' are excluded in
        // the join condition rather than a WHERE clause, which leaves room for the " WHERE ..."
        // that getArticulosEnTablaCondicion appends.
        sql = new StringBuffer("SELECT ");
        sql.append(" art.ID, ");
        sql.append(" art.CODIGOARTICULO \"CÓDIGO\", ");
        sql.append(" art.DESCRIPCION \"DESCRIPCIÓN\", ");
        sql.append(" art.TIPOPLANCUENTA, ");
        sql.append(" art.CUENTACONTABLE, ");
        sql.append(" art.IDCTACONTABLE, ");
        sql.append(" art.UNIDADMEDIDA \"UNIDADMEDIDA\", ");
        sql.append(" ume.DESCRIPCION \"UMEDIDADESCRIPCION\", ");
        sql.append(" art.CLASIFCOMPRAS \"CLASIFCOMPRAS\", ");
        sql.append(" cls.DESCRIPCION \"CLASFCOMPDESCRIPCION\" ");
        sql.append(" from ");
        sql.append(DesarrolloConsultas.tablas.get("INPFARTICU") + ".INPFARTICU art ");
        sql.append(" INNER JOIN ");
        sql.append(DesarrolloConsultas.tablas.get("GEPFUMEDID") + ".GEPFUMEDID ume ");
        sql.append(" ON ");
        sql.append(" art.UNIDADMEDIDA = ume.ID AND art.ESTADO <> 'RET' ");
        sql.append(" INNER JOIN ");
        sql.append(DesarrolloConsultas.tablas.get("INPFCLCOMP") + ".INPFCLCOMP cls ");
        sql.append(" ON ");
        sql.append(" art.CLASIFCOMPRAS = cls.ID ");
        logs.debug(new StringBuffer("sqlArticulosEspTecPla : ").append(sql.toString()).toString());
    }
    
    /**
     * The handler listens on the chooser's button, so searches start from presses on that button.
     */
    public CellEditorArticulos(PanelNuevaSolicitudCO padre){
        jPopupChoser = new JPopupChooser();
        handler = new HandlerArticulos();
        handler.setPadre(padre);
        jPopupChoser.getJBPopUp().addMouseListener(handler);
    }
    
    /**
     * Editing any row rebinds the one shared handler to that table and row. For a valid row it
     * also reloads the handler's query from the static buffer and seeds the field with the trimmed
     * cell text, or empties it when the text is blank. A negative row only empties the field. The
     * handler always keeps the same text field, so its getText is what getCellEditorValue returns.
     */
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        handler.setTable(table, row);
        if(row > -1){
            handler.setSql(getSql());
            if(!table.getValueAt(row, column).toString().trim().equals("")){
                jPopupChoser.jTFDescripcion.setText(table.getValueAt(row, column).toString().trim());
                handler.setTextoDescriptivo(jPopupChoser.jTFDescripcion);
            }else{
                jPopupChoser.jTFDescripcion.setText("");
                handler.setTextoDescriptivo(jPopupChoser.jTFDescripcion);
            }
        }else{
            jPopupChoser.jTFDescripcion.setText("");
            handler.setTextoDescriptivo(jPopupChoser.jTFDescripcion);
        }
        return jPopupChoser;
    }

    /**
     * After a selection the field holds the article ID, so the cell receives the ID, not the
     * description.
     */
    public Object getCellEditorValue() {
        return handler.getTextoDescriptivo().getText();
    }
    
    public String getSql() {
        return sql.toString();
    }
    
    /**
     * Because the buffer is static, the new text applies to all editors; a handler only picks it
     * up on its next getTableCellEditorComponent call.
     */
    public void setSql(StringBuffer nuevoSql) {
        sql = new StringBuffer(nuevoSql);
    }
    
    class HandlerArticulos extends MouseAdapter{
        private DesarrolloConsultas ds;
        private Connection conGui;
        /**
         * Shadows the outer static query; mousePressed uses this copy, refreshed only when editing
         * starts on a valid row.
         */
        private String sql = "";
        private JTextField textoDescriptivo;
        private JTable table;
        private PanelNuevaSolicitudCO padre;
        private int row;
        DecimalFormat dispFormat = new DecimalFormat("##############0.00");
        private String codigoArticulo;
        private String codigoArticuloDSC;
        private String unidadMedida;
        private String unidadMedidaDSC;
        private String tipoPlanCuentas;
        private String idCuentaContable;
        private String cuentaContable;
        private String clasificacionCompra;
        private String clasificacionCompraDSC;
        private String especificacionTecnica;
        private String plano;
        
        public HandlerArticulos(){            
        }
        
        /**
         * Collects every non-empty value of column 1 into an exclusion clause. Example: values 12,
         * blank and 40 give " WHERE art.ID NOT IN (12,40)". When no row has a value the result is
         * an empty string, so the base query runs unfiltered. Values are inserted as they appear
         * in the table.
         */
        public String getArticulosEnTablaCondicion(){
            StringBuffer condicionArticulos = new StringBuffer("");
            StringBuffer plantilla = new StringBuffer("");
            plantilla.append(" WHERE art.ID NOT IN (");
            for(int i = 0; i < getTable().getRowCount(); i++){              
                if(!getTable().getValueAt(i, 1).equals("")){
                    condicionArticulos.append(new StringBuffer().append(getTable().getValueAt(i, 1)).append(",").toString());
                }
            }
            if(condicionArticulos.length() > 0){        
                plantilla.append(condicionArticulos);
                condicionArticulos = plantilla;
                // Drops the comma left after the last ID before closing the parenthesis.
                condicionArticulos = new StringBuffer(condicionArticulos.substring(0, condicionArticulos.length() - 1));
                condicionArticulos.append(")");
            }else{
                condicionArticulos = new StringBuffer("");
            }            
            logs.debug(new StringBuffer("condicionArticulos").append(condicionArticulos).append("|").toString());
            return condicionArticulos.toString();
        }
        
        @Override
        public void mousePressed (MouseEvent me) {            
            // Acts only on a double press while the field is empty, so a row that already holds an
            // article must be emptied before a new search.
            if (me.getClickCount() == 2 && getTextoDescriptivo().getText().equals("")) {   
                // Resets all handler fields first, so values from an earlier row cannot leak into
                // this one.
                setCodigoArticulo("");
                setCodigoArticuloDSC("");
                setUnidadMedida("");
                setUnidadMedidaDSC("");
                setTipoPlanCuentas("");
                setCuentaContable("");
                setIdCuentaContable("");
                setClasificacionCompra("");
                setClasificacionCompraDSC("");
                setPlano("");
                setEspecificacionTecnica("");
                String plano = "";
                String especificacion = "";
                
                String sqlArticulos = getSql();
                logs.debug(new StringBuffer("sqlArticulos").append(sqlArticulos).toString());
                // Hides query columns 0 and 3 through 9, leaving only code and description visible
                // in the search grid.
                int[] ocultos = { 0, 3, 4, 5, 6, 7, 8, 9};
                PanelStandard pstand = new PanelStandard((sqlArticulos + getArticulosEnTablaCondicion()), "art.CODIGOARTICULO", "art.DESCRIPCION", "CÓDIGO", "DESCRIPCIÓN", "", "Código", "Descripción", ocultos, VentanaPrincipal.dc);
                // pstand is read right after this call, so its result must be set by the time
                // getInstance returns.
                IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Artículos");
                // Handles three outcomes: the dialog was cleared, a record with an ID was chosen,
                // or no ID came back. The first and last both blank the handler and the row.
                if(pstand.isLimpiar()){
                    textoDescriptivo.setText("");
                    setCodigoArticulo("");                    
                    setCodigoArticuloDSC("");
                    setUnidadMedida("");
                    setUnidadMedidaDSC("");
                    setTipoPlanCuentas("");
                    setCuentaContable("");
                    setIdCuentaContable("");
                    setClasificacionCompra("");
                    setClasificacionCompraDSC("");
                    setPlano("");
                    setEspecificacionTecnica("");
                    clearTable(table, row);
                }else{
                    if(pstand.registro.get("ID") != null){
                        // The ID, not the code column, goes into the field and so becomes the
                        // cell's value.
                        textoDescriptivo.setText(pstand.registro.get("ID").toString().trim());
                        setCodigoArticulo(pstand.registro.get("ID").toString().trim());
                        setCodigoArticuloDSC(pstand.registro.get("DESCRIPCIÓN").toString().trim());
                        setUnidadMedida(pstand.registro.get("UNIDADMEDIDA").toString().trim());
                        setUnidadMedidaDSC(pstand.registro.get("UMEDIDADESCRIPCION").toString().trim());
                        setTipoPlanCuentas(pstand.registro.get("TIPOPLANCUENTA").toString().trim());                        
                        setCuentaContable(pstand.registro.get("CUENTACONTABLE").toString().trim());
                        setIdCuentaContable(pstand.registro.get("IDCTACONTABLE").toString().trim());
                        setClasificacionCompra(pstand.registro.get("CLASIFCOMPRAS").toString().trim());
                        setClasificacionCompraDSC(pstand.registro.get("CLASFCOMPDESCRIPCION").toString().trim());
                        // Plano and especificación are always emptied on a new selection, so
                        // columns 13 and 14 are reset too.
                        setPlano("");
                        setEspecificacionTecnica("");
                        updateTable(table, row);
                    }else{
                        textoDescriptivo.setText("");
                        setCodigoArticulo("");
                        setCodigoArticuloDSC("");
                        setUnidadMedida("");
                        setUnidadMedidaDSC("");
                        setTipoPlanCuentas("");
                        setCuentaContable("");
                        setIdCuentaContable("");
                        setClasificacionCompra("");
                        setClasificacionCompraDSC("");
                        setPlano("");
                        setEspecificacionTecnica("");
                        clearTable(table, row);
                    }
                }
                // Runs after every double-press search, whatever the outcome.
                padre.refrescarToolbar("DIL");                
            }
        }
        
        /**
         * Writes only when the field is non-empty. Column 9 gets the constant "INV", 11 the
         * description, 12 the unit ID, 4 the purchase classification, 13 and 14 the plano and
         * especificación, and 15 to 17 the account data. The unit and classification descriptions
         * are not written.
         */
        public void updateTable(JTable table, int row){
            if(!textoDescriptivo.getText().equals("")){
                table.setValueAt("INV", row, 9);
                table.setValueAt(getCodigoArticuloDSC(), row, 11);
                table.setValueAt(getUnidadMedida(), row, 12);
                table.setValueAt(getClasificacionCompra(), row, 4);
                table.setValueAt(getPlano(), row, 13);
                table.setValueAt(getEspecificacionTecnica(), row, 14);
                table.setValueAt(getTipoPlanCuentas(), row, 15);
                table.setValueAt(getCuentaContable(), row, 16);
                table.setValueAt(getIdCuentaContable(), row, 17);
            }
        }
        
        /**
         * Runs only when the field is empty. It blanks the same columns updateTable fills, plus
         * column 10.
         */
        public void clearTable(JTable table, int row){
            if(textoDescriptivo.getText().equals("")){
                table.setValueAt("", row, 9);
                table.setValueAt("", row, 10);
                table.setValueAt("", row, 11);
                table.setValueAt("", row, 12);
                table.setValueAt("", row, 4);
                table.setValueAt("", row, 13);
                table.setValueAt("", row, 14);
                table.setValueAt("", row, 15);
                table.setValueAt("", row, 16);
                table.setValueAt("", row, 17);
            }
        }
        
        public void setTable(JTable newTable, int newRow){
            table = newTable;
            row = newRow;
        }
        
        public JTextField getTextoDescriptivo() {
            return textoDescriptivo;
        }

        public void setTextoDescriptivo(JTextField textoDescriptivo) {
            this.textoDescriptivo = textoDescriptivo;
        }

        public PanelNuevaSolicitudCO getPadre() {
            return padre;
        }

        public void setPadre(PanelNuevaSolicitudCO ordenCO) {
            this.padre = ordenCO;
        }
        
        public String getSql() {
            return sql;
        }
        
        public void setSql(String nuevoSql) {
            this.sql = nuevoSql;
        }
        
        public int getRow() {
			return row;
		}

		public void setRow(int row) {
			this.row = row;
		}

        public JTable getTable(){
            return table;
        }

        public void setTable(JTable table){
            this.table = table;
        }

        public String getClasificacionCompra(){
            return clasificacionCompra;
        }

        public String getClasificacionCompraDSC(){
            return clasificacionCompraDSC;
        }

        public String getCodigoArticulo(){
            return codigoArticulo;
        }

        public String getCodigoArticuloDSC(){
            return codigoArticuloDSC;
        }

        public String getCuentaContable(){
            return cuentaContable;
        }

        public String getTipoPlanCuentas(){
            return tipoPlanCuentas;
        }

        public String getUnidadMedida(){
            return unidadMedida;
        }

        public String getUnidadMedidaDSC(){
            return unidadMedidaDSC;
        }

        public void setClasificacionCompra(String valor){
            clasificacionCompra = valor;
        }

        public void setClasificacionCompraDSC(String valor){
            clasificacionCompraDSC = valor;
        }

        public void setCodigoArticulo(String valor){
            codigoArticulo = valor;
        }

        public void setCodigoArticuloDSC(String valor){
            codigoArticuloDSC = valor;
        }

        public void setCuentaContable(String valor){
            cuentaContable = valor;
        }

        public void setTipoPlanCuentas(String valor){
            tipoPlanCuentas = valor;
        }

        public void setUnidadMedida(String valor){
            unidadMedida = valor;
        }

        public void setUnidadMedidaDSC(String valor){
            unidadMedidaDSC = valor;
        }

        public String getIdCuentaContable(){
            return idCuentaContable;
        }

        public void setIdCuentaContable(String valor){
            idCuentaContable = valor;
        }

        public String getEspecificacionTecnica(){
            return especificacionTecnica;
        }

        public String getPlano(){
            return plano;
        }

        public void setEspecificacionTecnica(String valor){
            especificacionTecnica = valor;
        }

        public void setPlano(String valor){
            plano = valor;
        }

    }

    /**
     * Changes the field the handler reads, and with it the value getCellEditorValue returns.
     */
    public void setDescripcion(String texto) {
        jPopupChoser.jTFDescripcion.setText(texto);
    }
    
}
