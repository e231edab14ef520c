/*
 * Edits a quotation cell of the purchase-order table through a popup chooser whose button is
 * watched by a HandlerCotizacionesArticulo. On each edit it picks one of two queries over active
 * quotations joined to their provider. Both queries are restricted to active provider types and
 * unexpired validity. If column 38 of the row holds a value, the query filters by that article
 * code; otherwise it looks up a request number and item from columns 0 and 1 and filters by those.
 * The chosen query, the table and row, and the chooser's text field are handed to the handler, and
 * the field's text is the value the editor reports.
 */
package co.com.belnobex.mineros.compras.ordenes.gui;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.compras.ordenes.DlloConsPanelNuevaOrdenCO;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import com.intap.intap.gui.popups.JPopupChooser;

import java.awt.Component;
import java.sql.SQLException;

import javax.swing.AbstractCellEditor;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

import org.apache.log4j.Logger;

public class CellEditorCotizacionesArticulo extends AbstractCellEditor
    implements TableCellEditor{

      private static Logger logs = Logger.getLogger(CellEditorCotizacionesArticulo.class);  

      private JPopupChooser jPopupChoser;

      private HandlerCotizacionesArticulo handler = null;

      /**
       * Static, so all three query fragments and any replacement made through setSql are shared by
       * every instance.
       */
      private static StringBuffer sql = null;
      private static StringBuffer sqlConSPE = null;
      private static StringBuffer sqlAdd = null;

      static{
        // Article-code query. It ends with "A.CODIGOARTICULO =", so a code must be appended before
        // sqlAdd. FECHAENTREGA is the current date plus the quotation's delivery days.
        sql = new StringBuffer( "SELECT " );
          sql.append( "A.NUMEROCOTIZACION AS ID, " );
          sql.append( "A.NUMEROCOTIZACION, " );
          sql.append( "A.PROVEEDOR, " );
          sql.append( "A.IVA, " );
          sql.append( "B.UBICACION AS TIPOCOMPRA, " );
          sql.append( "DATE(CURRENT_TIMESTAMP + (A.DIASDEENTREGA) DAYS ) AS FECHAENTREGA, " );
          sql.append( "A.TIPOMONEDA, " );
          sql.append( "A.ESPECIFICACIONES,  " );
          sql.append( "A.COSTOUNITARIO " );
          sql.append( ",B.RAZONSOCIAL \"NOMBRE PROVEEDOR\" " );
        sql.append( " FROM " );
          sql.append( DesarrolloConsultas.tablas.get("CMPFCOTIZA") );
          sql.append( ".CMPFCOTIZA A " );
        sql.append( " INNER JOIN " );
          sql.append( DesarrolloConsultas.tablas.get("INPFIGETER") );
          sql.append( ".INPFIGETER B " );
        sql.append( " ON " );
          sql.append( " A.PROVEEDOR = B.ID AND " );
          sql.append( " A.ESTADO = 'ACT' " );
        sql.append( " AND " );
        sql.append( " A.CODIGOARTICULO = ");


        // Shared tail of both queries. The provider's type must be marked as a provider and be
        // active, and the quotation's validity date must not be in the past. The 1 = 1 is always
        // true and adds no filter.
        sqlAdd = new StringBuffer( " WHERE 1 = 1 AND " );
        sqlAdd.append( " B.TIPOTERCERO IN (SELECT ID FROM ");
        sqlAdd.append( DesarrolloConsultas.tablas.get("INPFTIPTER"));
        sqlAdd.append( ".INPFTIPTER WHERE ESPROVEEDOR = 'S' AND " );
        sqlAdd.append( "ESTADO = 'ACT') AND A.FECHAVIGENCIACOTIZACION >= CURRENT_DATE " );

        // Request-based query. It has the same columns, but providers are joined with LEFT JOIN.
        // It ends after the ON clause so getSqlConSPE can add sqlAdd and the request filters.
        sqlConSPE = new StringBuffer( "SELECT " );
          sqlConSPE.append( "A.NUMEROCOTIZACION AS ID, " );
          sqlConSPE.append( "A.NUMEROCOTIZACION, " );
          sqlConSPE.append( "A.PROVEEDOR, " );
          sqlConSPE.append( "A.IVA, " );
          sqlConSPE.append( "B.UBICACION AS TIPOCOMPRA, " );
          sqlConSPE.append( "DATE(CURRENT_TIMESTAMP + (A.DIASDEENTREGA) DAYS ) AS FECHAENTREGA, " );
          sqlConSPE.append( "A.TIPOMONEDA, " );
          sqlConSPE.append( "A.ESPECIFICACIONES,  " );
          sqlConSPE.append( "A.COSTOUNITARIO " );
          sqlConSPE.append( ",B.RAZONSOCIAL \"NOMBRE PROVEEDOR\" " );
        sqlConSPE.append( " FROM " );
          sqlConSPE.append( DesarrolloConsultas.tablas.get("CMPFCOTIZA") );
          sqlConSPE.append( ".CMPFCOTIZA A " );
        sqlConSPE.append( " LEFT JOIN " );
          sqlConSPE.append( DesarrolloConsultas.tablas.get("INPFIGETER") );
          sqlConSPE.append( ".INPFIGETER B " );
        sqlConSPE.append( " ON " );
          sqlConSPE.append( " A.PROVEEDOR = B.ID AND " );
          sqlConSPE.append( " A.ESTADO = 'ACT' " );
      }

      public CellEditorCotizacionesArticulo( PanelNuevaOrdenCO padre ) {
        jPopupChoser = new JPopupChooser();
        handler = new HandlerCotizacionesArticulo();
        handler.setPadre(padre);
        jPopupChoser.getJBPopUp().addMouseListener(handler);
      }

      @Override
      public Component getTableCellEditorComponent(  JTable table,
                                                     Object value,
                                                     boolean isSelected,
                                                     int row,
                                                     int column ) {
        handler.setTable(table,row);
        logs.debug(new StringBuffer("row[").append(row).append("]").append("column[").append(column).append("]").toString());
        if(row > -1){
            // A non-blank column 38 selects the article-code query. For a value of 1050, the
            // result is sql + "1050 " + sqlAdd, with the value appended unquoted.
            if((table.getValueAt(row, 38) != null) && (table.getValueAt(row, 38).toString().trim().length() > 0)){
                handler.setSql(new StringBuffer(getSql()).append( table.getValueAt(row, 38).toString().trim() ).append(" ").append( sqlAdd.toString() ).toString());
            }else{
                // These defaults are kept if the lookup throws, and the query then filters on
                // request -1 and item -1. Columns 0 and 1 are passed as strings, so a null cell
                // becomes the text "null" through StringBuffer.append.
                String spe = "-1";
                String speItem = "-1";                
                try {
                  String speData[] = DlloConsPanelNuevaOrdenCO.getInstance().getSpeFromSOC(new StringBuffer().append(table.getValueAt(row, 0)).append("").toString(),new StringBuffer().append(table.getValueAt(row, 1)).append("").toString());
                  spe = speData[0];
                  speItem = speData[1];
                }catch (SQLException sqe) {
                  // A database error is printed and reported to the user in a message dialog. Any
                  // other exception, handled below, is only printed.
                  sqe.printStackTrace();
                  JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "No se lograron encontrar datos suficientes para mostrrar las cotizaciones ", "Orden de Compra", JOptionPane.INFORMATION_MESSAGE);
                } catch ( Exception e ) {
                  e.printStackTrace();
                }
                handler.setSql( getSqlConSPE(spe,speItem) );
            }
            logs.debug(new StringBuffer("SQL[").append(handler.getSql()).append("]").toString());
          // The field text comes from the table cell, trimmed, not from value. A blank cell yields
          // an empty field.
          if( !table.getValueAt(row, column).toString().trim().equals("") ){
            jPopupChoser.jTFDescripcion.setText( table.getValueAt(row, column).toString().trim());
            handler.setTextoDescriptivo(jPopupChoser.jTFDescripcion);
            logs.debug(new StringBuffer("<> BLANCO - Valor en tabla*").append(table.getValueAt(row, column).toString().trim()).append("*").toString());
          }else{
            jPopupChoser.jTFDescripcion.setText("");
            handler.setTextoDescriptivo(jPopupChoser.jTFDescripcion);
            logs.debug(new StringBuffer("== BLANCO - Valor en tabla*").append(table.getValueAt(row, column).toString().trim()).append("*").toString());
          }
        }else{
          jPopupChoser.jTFDescripcion.setText("");
          handler.setTextoDescriptivo(jPopupChoser.jTFDescripcion);
        }
        return jPopupChoser;
      }
    
      /**
       * Appends sqlAdd and the request and item filters to the LEFT JOIN query. For spe 7 and item
       * 2, the tail reads " and A.NUMEROSOLICITUD = 7 and A.ITEM = 2 ".
       */
      private String getSqlConSPE( String spe , String speItem ){
        String conSPE = sqlConSPE.toString();
        conSPE += " "+sqlAdd.toString();
        conSPE += " and A.NUMEROSOLICITUD = "+spe;
        conSPE += " and A.ITEM = "+speItem+" ";
        return conSPE;
      }
    
      @Override
      public Object getCellEditorValue(){
        return handler.getTextoDescriptivo().getText();
      }

      public String getSql(){
        return sql.toString();
      }

      /**
       * Replaces the static article-code query for all instances. A replacement must still end
       * where a code can be appended, because each edit concatenates the column 38 value directly
       * after it.
       */
      public void setSql(StringBuffer valor){
        sql = new StringBuffer(valor);
      }

      public void setDescripcion(String texto){
        jPopupChoser.jTFDescripcion.setText(texto);
      }
}
