/*
 * Drives the Swing window for records holding a type, description, base value, percentage,
 * country, city and state. The constructor opens a GUI connection, picks a listing query from the
 * user's select permissions, wraps it in a 50-row paged model and a sorter, caches itself in
 * VentanaPrincipal.cacheVentanas and paints the window. Later instances copy their working fields
 * from the cached controller. Picking a table row fills the form through upRow. insert, select and
 * delete read the form, check permissions, call DesarrolloConsultasReteica and then rebuild the
 * filtered query to reload the table.
 */
package co.com.belnobex.mineros.terceros.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.terceros.DesarrolloConsultasReteica;
import co.com.belnobex.mineros.terceros.gui.JIFReteica;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.otros.Mensajes;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.DecimalFormat;

import javax.swing.JOptionPane;
import javax.swing.JTable;

public class ControlJIFReteica implements DefaultControlForJIF {
    /**
     * Sorting wrapper around tm; pintaVentana hands it to the window when the window is first
     * created.
     */
    private TableSorter sorter;

    private String currentDirectory = System.getProperty("user.dir");
    /**
     * Paged model that runs the current listing query on conGui; repaintTable reloads it, and
     * nextPage/previousPage move through its pages.
     */
    private ScrollableTableModelWithArrayList tm;

    private String mensagesBonificacion = "";
    private String sql;
    private String sql2;
    DesarrolloConsultasReteica dcReteica = null;
    JIFReteica gui;
    public Connection conGui;
    private String id;// identificador de jif para los permisos
    private String[][] estados = null;
    
    public ControlJIFReteica() {
        // JIFReteica.cont == 0 means the window is being built now, so the connection, query and
        // model are created here; otherwise every working field except mensagesBonificacion is
        // copied from the cached controller, so the same model, connection and window are reused.
        if (JIFReteica.cont == 0) {
            dcReteica = DesarrolloConsultasReteica.getInstance();
            id = VentanaPrincipal.opcionEjecutada[7];
            try {
                // On failure a dialog is shown and the constructor returns before caching or
                // painting, leaving tm, sorter and gui null.
                conGui = dcReteica.ds.dbAS.openConGui();
            } catch (SQLException e) {
                e.printStackTrace();
                JOptionPane.showMessageDialog(null, "Ha ocurrido un error con la Base de datos ", "Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
                return;
            }

            // Three permission tiers: global select lists every row, owner select adds a filter on
            // ICA.USRINGRESA equal to the logged-in user, and anything else adds the fixed ICA.ID
            // = -10 filter; select(IntapTable) repeats the same tiers so filtering keeps this
            // scope.
            if (VentanaPrincipal.permisos.validateSelectGlobal(id,
                    VentanaLogueo.usuario)) {
                this.sql = dcReteica.getSQL_CONSULTA_TICA();
                tm = new ScrollableTableModelWithArrayList(this.conGui, this.sql);
                tm.setTamanoPage(50);
                sorter = new TableSorter(tm);
            } else {
                if (VentanaPrincipal.permisos.validateSelectOwner(id,
                        VentanaLogueo.usuario)) {
                    sql = dcReteica.getSQL_CONSULTA_TICA() + " AND ICA.USRINGRESA = '"
                            + VentanaLogueo.usuario + "'";
                    tm = new ScrollableTableModelWithArrayList(this.conGui, this.sql);
                    tm.setTamanoPage(50);
                    sorter = new TableSorter(tm);
                } else {
                    sql = dcReteica.getSQL_CONSULTA_TICA() + " AND ICA.ID = -10";
                    tm = new ScrollableTableModelWithArrayList(this.conGui, this.sql);
                    tm.setTamanoPage(50);
                    sorter = new TableSorter(tm);
                }
            }
            // Cached under this key so that the else branch of a later construction can copy from
            // it.
            VentanaPrincipal.cacheVentanas.put("ControlJIFReteica",this);
        } else {
            ControlJIFReteica ctrl = (ControlJIFReteica)VentanaPrincipal.cacheVentanas.get("ControlJIFReteica");
            if(ctrl!=null){
               this.dcReteica=ctrl.dcReteica;
               this.sql=ctrl.sql;
               this.sql2=ctrl.sql2;
               this.tm=ctrl.tm;
               this.conGui=ctrl.conGui;
               this.id=ctrl.id;
               this.gui=ctrl.gui;
               this.sorter=ctrl.sorter;
               this.currentDirectory=ctrl.currentDirectory;
               this.estados = ctrl.estados;
            }
        }
        // Runs after both branches, so a reused controller repaints the existing window instead of
        // creating a new one.
        this.pintaVentana();
    }
    

    
    /**
     * Cleans the gui Fields
     */
    public void nuevo() {
        this.clearFields();
    }
    
    /**
     * No applies, you don't not need to use this method when you have a Table in the JIF
     */
    public void select() {
    };
    
    /**
     * No applies, you don't not need to use this method when you have a Table in the JIF
     * @return
     */
    public int insert() {
        return 0;
    }
    
    /**
     * No applies, you don't not need to use this method when you have a Table in the JIF
     */
    public void delete() {
    }
    
    /**
     * No applies, you don't not need to use this method when you have a Table in the JIF
     */
    public void update() {
    }
    
    /**
     * Opens the initial window in the job
     */
    public void pintaVentana() {
        // A new JIFReteica receives the sorter and this controller; in the other case gui comes
        // from the copied controller state.
        if (JIFReteica.cont == 0) {
            gui = new JIFReteica(this.sorter, this);
            VentanaPrincipal.mostrar(false, gui);
        } else {            
            gui.rePintar();
        }
    }
    
    /**
     * Cleans the gui Fields
     */
    public void clearFields() {
        // An empty idReteica makes the next insert(IntapTable) call take the insert path instead
        // of the update path.
        this.gui.idReteica = "";
        this.gui.jTFDescripcion.setText("");
        this.gui.jTFPorcentaje.setText("");
        this.gui.jTFPorcentaje.setValue(null);
        this.gui.jTFVlrBase.setText("");
        this.gui.jTFVlrBase.setValue(null);
        this.gui.jTFTipo.setText("");
        this.gui.jCBPais.setSelectedIndex(-1);
        this.gui.jCBCiudad.setSelectedItem("");
        this.gui.jCBCiudad.setEnabled(true);
        this.gui.jCBPais.setEnabled(true);
        this.gui.jTFPorcentaje.setEnabled(true);        
        this.gui.jTFDescripcion.setEnabled(true);
        this.gui.jTFVlrBase.setEnabled(true);
        this.gui.jTFTipo.setEnabled(true);
        // New records start with the state at index 1, and the combo stays disabled; only upRow
        // re-enables it, and only for a record in state RET.
        this.gui.jCBEstado.setEditable(false);
    	this.gui.jCBEstado.setSelectedIndex(1);
    	this.gui.jCBEstado.setEditable(false);
    	this.gui.jCBEstado.setEnabled(false);
        // The owner is what insert and delete pass to validateUpdate and validateDelete, so
        // clearing it drops the link to the previously selected record.
        this.gui.jTFOwner = "";
        this.gui.jTFTipo.requestFocus();
    }
    
    /**
     * No applies, you don't not need to use this method in this JIF
     */
    public String getId() {
        return null;
    }
    
    
    public void repaintTable(String ConsultaSql,JTable table){
    	// Reloads the model with the given query, then notifies listeners and repaints so the
    	// table shows the new rows.
    	this.tm.insertarRenovarDatos(ConsultaSql);
    	this.tm.fireTableRowsInserted(0, 0);
		table.repaint();        
    }
    

    
    /**
     * Sets on the text, spinners, etc., the results of the row
     * that the user has selected in the table
     */
    public void upRow(IntapTable table) {
        // Values are read by column header, so the listing query must return PORCENTAJE, VALOR
        // BASE, PAIS, CIUDAD, ID, USRINGRESA, DESCRIPCION, TIPO and ESTADO.
        int fila=table.getSelectedRow();
        java.text.DecimalFormat dispFormat = new java.text.DecimalFormat("#,###.000");
        java.text.DecimalFormat dispFormat1 = new java.text.DecimalFormat("###,###,##0");
        String retieneIva="0";
        double porcentaje=0;
        try {
            // A value that does not parse as a number leaves porcentaje at 0.
            porcentaje=new Double(table.getValueByColName(fila, "PORCENTAJE").toString().trim()).doubleValue();
        }catch(NumberFormatException e){}
        double valBase=0;
        try {
        	valBase=new Double(table.getValueByColName(fila, "VALOR BASE").toString().trim()).doubleValue();
        }catch(NumberFormatException e){}
        this.gui.jCBPais.setSelectedItem(table.getValueByColName(fila, "PAIS").toString().trim());
        // The country is set first so that its hidden column 0 can serve as the country id when
        // cities are loaded, before the city is selected.
        this.cargarCiudades(this.gui.jCBPais.getSelectedItemHiddenData(0));
        this.gui.jCBCiudad.setSelectedItem(table.getValueByColName(fila, "CIUDAD").toString().trim());
        // Id and owner are kept on the gui; a non-blank id turns the next insert into an update,
        // and the owner feeds the update and delete permission checks.
        this.gui.idReteica = table.getValueByColName(fila, "ID").toString().trim();
        this.gui.jTFOwner = table.getValueByColName(fila, "USRINGRESA").toString().trim();
        // With the "#,###.000" pattern, a stored 12.5 is shown as "12.500".
        this.gui.jTFPorcentaje.setText(dispFormat.format(porcentaje));
        this.gui.jTFDescripcion.setText(table.getValueByColName(fila, "DESCRIPCION").toString().trim());
        this.gui.jTFTipo.setText(table.getValueByColName(fila, "TIPO").toString().trim());
        this.gui.jCBEstado.setEditable(false);
        this.gui.jCBEstado.setSelectedItem(table.getValueByColName(fila, "ESTADO").toString().trim());
        this.gui.jCBEstado.setEditable(false);
        // A record in state RET has all data fields locked and only the state combo enabled; any
        // other state unlocks the data fields and disables the state combo.
        if(this.gui.jCBEstado.getSelectedItem()!=null&&this.gui.jCBEstado.getSelectedItem().toString().trim().equals("RET")){
            this.gui.jTFPorcentaje.setEnabled(false);
            this.gui.jCBPais.setEnabled(false);
            this.gui.jCBCiudad.setEnabled(false);
            this.gui.jTFVlrBase.setEnabled(false);
            this.gui.jTFDescripcion.setEnabled(false);
            this.gui.jTFTipo.setEnabled(false);
            this.gui.jCBEstado.setEnabled(true);
            
        }else{
            this.gui.jTFPorcentaje.setEnabled(true);
            this.gui.jCBPais.setEnabled(true);
            this.gui.jCBCiudad.setEnabled(true);
            this.gui.jTFVlrBase.setEnabled(true);
            this.gui.jTFDescripcion.setEnabled(true);
            this.gui.jTFTipo.setEnabled(true);
            this.gui.jCBEstado.setEnabled(false);
        }
        // With the "###,###,##0" pattern, a base of 1500000 is shown as "1,500,000".
        this.gui.jTFVlrBase.setText(dispFormat1.format(valBase));
    }
    
    /**
     * No applies, you don't not need to use this method in this Job
     */
    public void upRow(JTable table) {
    }


    public void informOperationToAdmin(String msg) {
    }

    /**
     * Uses the table's pageScrollableTableModel to go to the previous page    
     */
    public void previousPage() {
        this.tm.previousPage();
    }
    
    /**
     * Uses the table's pageScrollableTableModel to go to the next page
     */
    public void nextPage() {
        this.tm.nextPage();
    }
    
    /**
     * Inserts or Updates depending on what the user had selected in the table
     * 
     * @param jTPais
     *            represents the table in the view, to repaint the information in
     *            it after its operation
     * 
     */
    public int insert(IntapTable jTPais) {
      // Return code: 0 after a finished or refused operation, 1 when the database raised an error.
      int i=0;
      try {
        // A blank or null idReteica means a new record, so the insert path runs; otherwise the
        // record loaded by upRow is edited.
        if (this.gui.idReteica != null
                && this.gui.idReteica.trim().length() > 0) {
            if (VentanaPrincipal.permisos.validateUpdate(id,
                    this.gui.jTFOwner)) {
            	// editar takes the city id before the country id, while inserta takes the country
            	// before the city. Both paths need jTFVlrBase and jTFPorcentaje to hold a value,
            	// because getValue() is converted with toString().
            	this.dcReteica.editar(this.gui.idReteica,this.gui.jTFTipo.getText(), 
            			this.gui.jTFDescripcion.getText(), 
            			this.gui.jTFVlrBase.getValue().toString(), 
                        this.gui.jTFPorcentaje.getValue().toString(),                         
                        this.gui.jCBCiudad.getSelectedItemHiddenData(0),
                        this.gui.jCBPais.getSelectedItemHiddenData(0),
                        this.gui.jCBEstado.getSelectedItem().toString());                	  
            } else {
                JOptionPane.showMessageDialog(this.gui,
                        "No tiene permisos para editar este registro",
                        "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
            }
        } else {
            if (VentanaPrincipal.permisos.validateInsert(id)) {
                this.dcReteica.inserta(this.gui.jTFTipo.getText(), 
                					   this.gui.jTFDescripcion.getText(), 
                					   this.gui.jTFVlrBase.getValue().toString(), 
                					   this.gui.jTFPorcentaje.getValue().toString(), 
                					   this.gui.jCBPais.getSelectedItemHiddenData(0),
                					   this.gui.jCBCiudad.getSelectedItemHiddenData(0));    
            } else {
                JOptionPane.showMessageDialog(this.gui,
                        "No tiene permisos para ingresar datos",
                        "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
            }            
        }
      }catch(SQLException e){
          // Error code -803 is reported as a type that already exists for the chosen city; every
          // other code gets the generic database message.
          if(e.getErrorCode()==-803){
              JOptionPane.showMessageDialog(this.gui, "El tipo ingresado, para la ciudad seleccionada, ya existe, por favor ingrese otro");
              i=1;
          }else{
              JOptionPane.showMessageDialog(this.gui, "Ha ocurrido un error con la Base de datos ", "Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
              e.printStackTrace();
              i=1;
          }
      }
      // Only when no database error occurred is the form cleared and the table reloaded. Because
      // nuevo empties every field first, select then applies no field filters and reloads the
      // whole permitted list.
      if(i==0){
          this.nuevo();
          this.select(jTPais);
      }
      return i;
    }
    
    /**
     * Looks for the information that the user has introduced on the gui fields to
     * show the results on the table.
     * 
     * @param jTPais
     *            represents the table in the view, to repaint the information in
     *            it after its operation
     * 
     */
    public void select(IntapTable jTPais) {
    	String pais="";
        // The country and city filters are substring LIKE matches, with single quotes doubled so
        // the value stays inside the SQL literal.
        if (this.gui.jCBPais.getSelectedItem() != null && this.gui.jCBPais.getSelectedItem().toString().trim().length() > 0) {
            pais = new StringBuffer().append(" AND PAI.PAIS like '%").append(this.gui.jCBPais.getSelectedItem().toString().trim().replace("'", "''")).append("%' ").toString();
        }
        String ciudad="";
        if (this.gui.jCBCiudad.getSelectedItem() != null && this.gui.jCBCiudad.getSelectedItem().toString().trim().length() > 0) {
            ciudad = new StringBuffer().append(" AND CIU.CIUDAD like '%").append(this.gui.jCBCiudad.getSelectedItem().toString().trim().replace("'", "''")).append("%' ").toString();
        } 
        // The displayed text is parsed back to a plain number for the SQL. For example, "1,500.50"
        // becomes 1500.5 and "12.500" becomes 12.5. If parsing fails, the value stays "0", so a
        // non-empty field then filters on 0.
        DecimalFormat df = new DecimalFormat("#,###.00");
        DecimalFormat df1 = new DecimalFormat("###.000");
        String valbase="0";
        try{
            valbase = df.parse(this.gui.jTFVlrBase.getText()).toString();
            }catch(Exception e){}
        String porcentaje="0";
            try{
            	porcentaje = df1.parse(this.gui.jTFPorcentaje.getText()).toString();
                }catch(Exception e){}
            
        // An empty description yields LIKE '%', which matches any non-null description. Type, base
        // and percentage add equality filters only when their field is non-blank.
        String sql3 = new StringBuffer(" AND UPPER(DESCRIPCION) LIKE '")
        				.append((this.gui.jTFDescripcion.getText().length()> 0) ? new StringBuffer("%").append(this.gui.jTFDescripcion.getText().toUpperCase().replace("'", "''")).append("%'").toString(): "%'")
                        .append(this.gui.jTFTipo.getText() != null && this.gui.jTFTipo.getText().trim().length() > 0 ? new StringBuffer().append(" AND TIPO = ").append(this.literalTipo(this.gui.jTFTipo.getText())).append(" ").toString() : "").append(" ")
                        .append(this.gui.jTFVlrBase.getText() != null && this.gui.jTFVlrBase.getText().trim().length() > 0 ? new StringBuffer().append(" AND VALORBASE = ").append(valbase).append(" ").toString() : "")
                        .append(this.gui.jTFPorcentaje.getText() != null && this.gui.jTFPorcentaje.getText().trim().length() > 0 ? new StringBuffer().append(" AND PORCENTAJE = ").append(porcentaje).append(" ").toString() : "").toString();
        // Country and city filters are appended after the field filters, and the whole string is
        // then appended to the tier's base query.
        sql3=new StringBuffer().append(sql3).append(pais).append(ciudad).toString();
        if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
            this.sql = dcReteica.getSQL_CONSULTA_TICA();
            this.repaintTable(new StringBuffer().append(this.sql).append(sql3).toString(),jTPais);
        } else {
            if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {
                this.sql = dcReteica.getSQL_CONSULTA_TICA() + " and ICA.USRINGRESA = '"+ VentanaLogueo.usuario + "'";
                this.repaintTable(new StringBuffer().append(this.sql).append(sql3).toString(),jTPais);
            } else {
                // Without any select permission the field filters are ignored, the table is
                // reloaded with the fixed-id query and a warning is shown.
                this.sql = dcReteica.getSQL_CONSULTA_TICA() + " and ICA.ID = -10";
                this.repaintTable(this.sql,jTPais);
                JOptionPane.showMessageDialog(this.gui,
                        "No tiene permisos para consultar estos registros",
                        "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
            }
        } 
    }
    /**
     * Builds the SQL literal for the type filter. Numeric text goes in bare, so " 12 " becomes 12.
     * Anything else is quoted with its inner quotes doubled, so A'B becomes 'A''B'.
     */
    private String literalTipo(String tipo) {
        String valor = tipo.trim();
        if (valor.matches("-?\\d+(\\.\\d+)?")) {
            return valor;
        }
        return new StringBuffer("'").append(valor.replace("'", "''")).append("'").toString();
    }
    /**
     * Delete the selected row on the table
     * 
     * @param jTPais
     *            represents the table in the view, to repaint the information in
     *            it after its operation
     * 
     */
    public void delete(IntapTable jTPais) {
        // The permission check uses the owner stored by upRow, so it applies to the record last
        // selected in the table.
        if (VentanaPrincipal.permisos.validateDelete(id, this.gui.jTFOwner)) {
            try {
                this.dcReteica.eliminar(this.gui.idReteica);
                // The form is cleared before reloading, so the reload uses no field filters.
                this.nuevo();
                this.select(jTPais);
            } catch(SQLException e){
                // Only error code -532 gets a dialog; for any other SQLException the stack trace
                // is printed without a message to the user.
                if(e.getErrorCode()==-532){
                    JOptionPane.showMessageDialog(this.gui, "No puede borrar este País porque esta relacionado a un Departamento\n" +
                            "Borre primero la relación antes de continuar", "Datos Relacionados", JOptionPane.WARNING_MESSAGE);
                }
                e.printStackTrace();
            }
        }else{
            JOptionPane.showMessageDialog(this.gui,
                    "No tiene permisos para eliminar este registro",
                    "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
        }
            
    }
    /**
     * Loads a ComboBox with the States defined in the software
     */
    public ComboModelForComboBoxNColumns cargarEstados(){
    	estados = new String[1][1];
		estados[0][0] = "";
		// The state table comes from dcReteica.ds.getParametrosEstado and replaces the placeholder
		// array built just above.
		this.estados = dcReteica.ds.getParametrosEstado();    	
		ComboModelForComboBoxNColumns combox = null;
        // Warns when the first cell is empty, but the combo model is still built from whatever
        // array came back.
        if (this.estados[0][0] == "") {
            JOptionPane.showMessageDialog(this.gui,
                    "No existen Estados en el momento");
        }
        combox = new ComboModelForComboBoxNColumns(this.estados);
        return combox;
    }
    /**
     * Loads a ComboBox with the Countries
     *
     */
    public ComboModelForComboBoxNColumns cargarPaises(){    	
    	// The model is filled by running this query on conGui; on SQLException a message is shown
    	// and null is returned to the caller.
    	String sqlPaises = this.dcReteica.getParametrosPais();    	
    	ComboModelForComboBoxNColumns combox = null;
        try {
			combox = new ComboModelForComboBoxNColumns(sqlPaises, this.conGui,
			        false, true);
		} catch (SQLException e) {
			Mensajes.problemasConReplica(this.gui,
			        "No se cargaron las varables\n" +
			        "debido a un error con la conexión a la base de datos");
			e.printStackTrace();
		}
        return combox;
    }
    /**
     * Loads a ComboBox with the Cities, based on the current Country
     * 
     * @param idPais Represents the id of the Country
     * come from a ComboBox to know its ID
     */
    public ComboModelForComboBoxNColumns cargarCiudades(String idPais){
    	// idPais is inserted unquoted, so it must already be a valid SQL value. For example, "57"
    	// gives "... AND PAIS = 57 order by CIUDAD".
    	final String sqlCiudades = this.dcReteica.getParametrosCiudad()+" AND PAIS = "+idPais+" order by CIUDAD";
        ComboModelForComboBoxNColumns combox = null;
        try {
			combox = new ComboModelForComboBoxNColumns(sqlCiudades, this.conGui, false, true);
		} catch (SQLException e) {
			Mensajes.problemasConReplica(this.gui,"No se cargaron las varables\n"+"debido a un error con la conexión a la base de datos");
			e.printStackTrace();
		}
        return combox;
   }



}
