/*
 * Edits an article cell of the purchase-order table through a popup chooser. Each edit hands the
 * chooser's text field, the target table and row, and a copy of the shared article query to the
 * nested mouse handler. A double-click on the chooser button, made while the field is empty, opens
 * a search dialog over active articles not yet in the table. The choice fills the field and
 * several columns of that row, or clears them, and then the parent panel's toolbar is refreshed.
 * The field's text, which is the chosen article ID, is what the editor reports as the cell value.
 */
package co.com.belnobex.mineros.compras.ordenes.gui;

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

public class CellEditorArticulos extends AbstractCellEditor
    implements TableCellEditor{

      /**
       * A single component is reused for every edit. The handler listens on its popup button, so
       * the listener is registered once, in the constructor.
       */
      private JPopupChooser jPopupChoser;

      private HandlerArticulos handler = null;

      /**
       * Static, so this query and any replacement made through setSql are shared by every instance
       * of this editor.
       */
      private static StringBuffer sql = null;

      public static Logger logs = Logger.getLogger(CellEditorArticulos.class);  

      static{
        // Built once at class load. It selects active articles (ESTADO other than RET) joined with
        // their unit of measure and purchase classification, and looks up the schema for each
        // table in DesarrolloConsultas.tablas. It ends without a WHERE so the handler can append
        // its NOT IN clause directly. Column order matters, because the handler hides columns by
        // position.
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
          sql.append(DesarrolloConsultas.tablas.get("INPFARTICU")+".INPFARTICU art ");
          sql.append(" INNER JOIN ");
          sql.append(DesarrolloConsultas.tablas.get("GEPFUMEDID")+".GEPFUMEDID ume ");
          sql.append(" ON ");
          sql.append(" art.UNIDADMEDIDA = ume.ID AND art.ESTADO <> 'RET' ");
          sql.append(" INNER JOIN ");
            sql.append(DesarrolloConsultas.tablas.get("INPFCLCOMP")+".INPFCLCOMP cls ");
          sql.append(" ON ");
          sql.append(" art.CLASIFCOMPRAS = cls.ID ");

        logs.debug("sqlArticulosEspTecPla : "+sql.toString());
      }

      /**
       * Wires the handler to the panel that owns the table and attaches it to the chooser button.
       * The table and row are supplied later, on each edit.
       */
      public CellEditorArticulos( PanelNuevaOrdenCO padre ) {
        jPopupChoser = new JPopupChooser();
        handler = new HandlerArticulos();
        handler.setPadre(padre);
        jPopupChoser.getJBPopUp().addMouseListener(handler);
      }

      /**
       * Swing calls this at the start of each edit. It records the table and row in the handler,
       * gives the handler a fresh copy of the article query, and loads the cell's current text
       * into the chooser's field. That text is read from the table, not from value, and the
       * handler keeps the field as textoDescriptivo. For a negative row only the field is cleared,
       * and the handler's query stays as it was.
       */
      @Override
      public Component getTableCellEditorComponent(  JTable table,
                                                Object value, boolean isSelected, int row,
                                                int column ) {
        handler.setTable(table,row);
        if(row > -1){
          handler.setSql(getSql());
          // The cell's value is trimmed. A blank cell yields an empty field, which is the state
          // the handler requires before it opens the search.
          if( !table.getValueAt(row, column).toString().trim().equals("") ){
            jPopupChoser.jTFDescripcion.setText( table.getValueAt(row, column).toString().trim());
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

      @Override
      public Object getCellEditorValue(){
        // Returns whatever the handler's field holds: the article ID after a selection, or an
        // empty string after clearing.
        return handler.getTextoDescriptivo().getText();
      }

      public String getSql(){
        return sql.toString();
      }

      /**
       * Replaces the static query, so the change reaches every instance from its next edit onward.
       */
      public void setSql(StringBuffer valor){
        sql = new StringBuffer(valor);
      }

      public void setDescripcion(String texto){
        jPopupChoser.jTFDescripcion.setText(texto);
      }

      /**
       * Mouse listener on the chooser button that runs the article search and copies the chosen
       * record into the edited row. Its table, row and field are overwritten by each call to
       * getTableCellEditorComponent, so it acts on the most recent edit.
       */
      class HandlerArticulos extends MouseAdapter{

        private DesarrolloConsultas ds;

        private Connection conGui;

        private String sql = "";

        private JTextField textoDescriptivo;

        private JTable table;

        private PanelNuevaOrdenCO padre;

        private int row;

        DecimalFormat dispFormat = new DecimalFormat("##############0.00");

        /**
         * Values of the last chosen article. They are reset to empty before each search, and again
         * when the search is cleared or returns no ID.
         */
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
          super();
        }

        /**
         * Builds a clause that excludes articles already placed in the table, using the non-empty
         * values in column 1 of every row. For column 1 values 12, empty and 34, the buffer
         * becomes "12,34,". After the trailing comma is cut, the result is " WHERE art.ID NOT IN
         * (12,34)". With no values it returns an empty string, so the base query runs unfiltered.
         * Values are joined as they are, without quotes.
         */
        public String getArticulosEnTablaCondicion(){
          StringBuffer condicionArticulos = new StringBuffer("");
          StringBuffer plantilla = new StringBuffer("");
          plantilla.append(" WHERE art.ID NOT IN (");
          for( int i = 0; i < getTable().getRowCount(); i++ ){
            if( !getTable().getValueAt(i, 1).equals("") ){
              condicionArticulos.append( getTable().getValueAt(i, 1)+"," );
            }
          }
          if( condicionArticulos.length() > 0 ){
            plantilla.append(condicionArticulos);
            condicionArticulos = plantilla;
            condicionArticulos = new StringBuffer( condicionArticulos.substring(0, condicionArticulos.length() - 1) );
            condicionArticulos.append(")");
          }else{
            condicionArticulos = new StringBuffer("");
          }
          logs.debug( new StringBuffer("condicionArticulos").append(condicionArticulos).append("|").toString() );
          return condicionArticulos.toString();
        }

        /**
         * Acts only on a double-click while the field is empty, so a row that already holds an
         * article must be blanked first. After the search it takes one of three exits: clear
         * requested, a record with an ID chosen, or neither. Each exit ends by asking the parent
         * to refresh its toolbar with DIL.
         */
        @Override
        public void mousePressed( MouseEvent me ) {
          if( me.getClickCount() == 2 && getTextoDescriptivo().getText().equals("")) {
            this.setCodigoArticulo( "");
            this.setCodigoArticuloDSC( "");
            this.setUnidadMedida( "");
            this.setUnidadMedidaDSC( "");
            this.setTipoPlanCuentas( "");
            this.setCuentaContable( "");
            this.setIdCuentaContable( "");
            this.setClasificacionCompra("");
            this.setClasificacionCompraDSC("");
            this.setPlano("");
            this.setEspecificacionTecnica("");
            String plano = "";
            String especificacion = "";
            String sqlArticulos = getSql();

            logs.debug(new StringBuffer("sqlArticulos").append(sqlArticulos).toString());

            // Positions in the select list: ID and columns 3 to 9. CÓDIGO and DESCRIPCIÓN are the
            // only columns not listed.
            int[] ocultos = {0,3,4,5,6,7,8,9};
            PanelStandard pstand = new PanelStandard( sqlArticulos + getArticulosEnTablaCondicion(), "art.CODIGOARTICULO", "art.DESCRIPCION",
                                                        "CÓDIGO", "DESCRIPCIÓN", "", "Código", "Descripción", ocultos, VentanaPrincipal.dc);
            // The user's choice is read from pstand right after this call.
            IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Artículos");
            if( pstand.isLimpiar() ) {
              textoDescriptivo.setText( "" );
              this.setCodigoArticulo( "");
              this.setCodigoArticuloDSC( "");
              this.setUnidadMedida( "");
              this.setUnidadMedidaDSC( "");
              this.setTipoPlanCuentas( "");
              this.setCuentaContable( "");
              this.setIdCuentaContable( "");
              this.setClasificacionCompra("");
              this.setClasificacionCompraDSC("");
              this.setPlano("");
              this.setEspecificacionTecnica("");
              clearTable(table,row);
            } else if( pstand.registro.get("ID") != null ) {
              textoDescriptivo.setText( pstand.registro.get("ID").toString().trim() );
              this.setCodigoArticulo( pstand.registro.get("ID").toString().trim() );
              this.setCodigoArticuloDSC( pstand.registro.get("DESCRIPCIÓN").toString().trim() );
              this.setUnidadMedida( pstand.registro.get("UNIDADMEDIDA").toString().trim() );
              this.setUnidadMedidaDSC( pstand.registro.get("UMEDIDADESCRIPCION").toString().trim() );
              this.setTipoPlanCuentas( pstand.registro.get("TIPOPLANCUENTA").toString().trim() );
              this.setCuentaContable( pstand.registro.get("CUENTACONTABLE").toString().trim() );
              this.setIdCuentaContable( pstand.registro.get("IDCTACONTABLE").toString().trim() );
              this.setClasificacionCompra( pstand.registro.get("CLASIFCOMPRAS").toString().trim() );
              this.setClasificacionCompraDSC( pstand.registro.get("CLASFCOMPDESCRIPCION").toString().trim() );
              this.setPlano("");
              this.setEspecificacionTecnica("");
              updateTable(table,row);//Aqui se verifica que si se selecciono un articulo entonces se llena los campos de la tabla
              
              
            }else{
              textoDescriptivo.setText( "" );
              this.setCodigoArticulo( "");
              this.setCodigoArticuloDSC( "");
              this.setUnidadMedida( "");
              this.setUnidadMedidaDSC( "");
              this.setTipoPlanCuentas( "");
              this.setCuentaContable( "");
              this.setIdCuentaContable( "");
              this.setClasificacionCompra("");
              this.setClasificacionCompraDSC("");
              this.setPlano("");
              this.setEspecificacionTecnica("");
              clearTable(table,row);
            }
            padre.refrescarToolbar("DIL");
          }
        }

        /**
         * Runs only when the field is filled. It marks column 6 as INV and copies description,
         * unit, classification, drawing, technical specification, plan type, account and account
         * ID into columns 8 to 12 and 14 to 16. Columns 7 and 13 are left untouched.
         */
        public void updateTable( JTable table, int row ){
          if( !textoDescriptivo.getText().equals("") ){
            table.setValueAt( "INV", row, 6 );
            table.setValueAt( this.getCodigoArticuloDSC(), row, 8 );
            table.setValueAt( this.getUnidadMedida(), row, 9 );
            table.setValueAt( this.getClasificacionCompra(), row, 10 );
            table.setValueAt( this.getPlano(), row, 11 );
            table.setValueAt( this.getEspecificacionTecnica(), row, 12 );
            table.setValueAt( this.getTipoPlanCuentas(), row, 14 );
            table.setValueAt( this.getCuentaContable(), row, 15 );
            table.setValueAt( this.getIdCuentaContable(), row, 16 );
          }
        }

        /**
         * Runs only when the field is empty, and blanks columns 7 to 15. Columns 6 and 16, which
         * updateTable writes, are not cleared here.
         */
        public void clearTable( JTable table, int row ){
          if( textoDescriptivo.getText().equals("") ){
            table.setValueAt( "", row, 7 );
            table.setValueAt( "", row, 8 );
            table.setValueAt( "", row, 9 );
            table.setValueAt( "", row, 10 );
            table.setValueAt( "", row, 11 );
            table.setValueAt( "", row, 12 );
            table.setValueAt( "", row, 13 );
            table.setValueAt( "", row, 14 );
            table.setValueAt( "", row, 15 );
          }
        }

        /**
         * Called on each edit so the handler targets the row currently being edited.
         */
        public void setTable( JTable newTable, int newRow ){
          this.table = newTable;
          this.row = newRow;
        }

        public JTextField getTextoDescriptivo(){
          return textoDescriptivo;
        }

        public void setTextoDescriptivo( JTextField field ){
          this.textoDescriptivo = field;
        }
        /**
         * @return the padre
         */
        public PanelNuevaOrdenCO getPadre() {
          return padre;
        }
        /**
         * @param ordenCO the padre to set
         */
        public void setPadre( PanelNuevaOrdenCO ordenCO) {
          this.padre = ordenCO;
        }

        public String getSql(){
          return sql;
        }

        /**
         * Holds the query used by the next search, set on each edit from the editor's static
         * query.
         */
        public void setSql(String valor){
          sql = valor;
        }

        public int getRow(){
          return row;
        }

        public void setRow( int fila ){
          this.row = fila;
        }

        public JTable getTable() {
          return table;
        }

        public void setTable( JTable table ) {
          this.table = table;
        }

        public String getClasificacionCompra() {
          return clasificacionCompra;
        }
        public String getClasificacionCompraDSC() {
          return clasificacionCompraDSC;
        }
        public String getCodigoArticulo() {
          return codigoArticulo;
        }
        public String getCodigoArticuloDSC() {
          return codigoArticuloDSC;
        }
        public String getCuentaContable() {
          return cuentaContable;
        }
        public String getTipoPlanCuentas() {
          return tipoPlanCuentas;
        }
        public String getUnidadMedida() {
          return unidadMedida;
        }
        public String getUnidadMedidaDSC() {
          return unidadMedidaDSC;
        }

        public void setClasificacionCompra( String valor ) {
          this.clasificacionCompra = valor;
        }
        public void setClasificacionCompraDSC( String valor ) {
          this.clasificacionCompraDSC = valor;
        }
        public void setCodigoArticulo( String valor ) {
          this.codigoArticulo = valor;
        }
        public void setCodigoArticuloDSC( String valor ) {
          this.codigoArticuloDSC = valor;
        }
        public void setCuentaContable( String valor ) {
          this.cuentaContable = valor;
        }
        public void setTipoPlanCuentas( String valor ) {
          this.tipoPlanCuentas = valor;
        }
        public void setUnidadMedida( String valor ) {
          this.unidadMedida = valor;
        }
        public void setUnidadMedidaDSC( String valor ) {
          this.unidadMedidaDSC = valor;
        }

        public String getIdCuentaContable() {
          return idCuentaContable;
        }
      
        public void setIdCuentaContable( String valor ) {
          this.idCuentaContable = valor;
        }
          public String getEspecificacionTecnica() {
        return especificacionTecnica;
          }

          public String getPlano() {
        return plano;
          }

          public void setEspecificacionTecnica(String valor) {
        this.especificacionTecnica = valor;
          }

          public void setPlano(String valor) {
        this.plano = valor;
          }


      }
    }
