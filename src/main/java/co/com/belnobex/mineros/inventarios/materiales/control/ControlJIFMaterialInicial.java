/*
 * Edits the initial-material rows of a conversion or transfer record, and checks the stock they
 * need. It loads rows into a paged table model, copies a selected row into the edit fields, and
 * saves, deletes or reloads rows for the master record in gui.id, checking the user's permissions
 * first. When JIFMaterialInicial.cont is 0, the constructor opens the GUI connection, builds the
 * model and stores itself in VentanaPrincipal.cacheVentanas; otherwise it copies the cached
 * controller's state, so both share one model and connection. setGUI must run before any method
 * that reads gui. After a successful save or delete, the fields are cleared and select reloads the
 * grid.
 */
package co.com.belnobex.mineros.inventarios.materiales.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import co.com.belnobex.mineros.inventarios.DlloConsInventHelper;
import co.com.belnobex.mineros.inventarios.inventarios.InventarioTO;
import co.com.belnobex.mineros.inventarios.materiales.DlloConsMaterialInicial;
import co.com.belnobex.mineros.inventarios.materiales.MaterialInicialTO;
import co.com.belnobex.mineros.inventarios.materiales.gui.JIFConversionTraslado;
import co.com.belnobex.mineros.inventarios.materiales.gui.JIFMaterialInicial;

import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;

public class ControlJIFMaterialInicial implements DefaultControlForJIF
{
    private TableSorter sorter;
    /**
     * Starts as the JVM working directory; here it is only copied from the cached controller.
     */
    private String currentDirectory = System.getProperty("user.dir");

    private String[][] parametros= null;

    private ScrollableTableModelWithArrayList tm;
	/**
	 * sql keeps the last query sent to the model; sql2 is only copied between instances.
	 */
	private String sql,sql2;
	private DlloConsMaterialInicial dlloConsMaterialInicial = null;

	JIFConversionTraslado gui;
	public Connection conGui;
	/**
	 * Menu option id from VentanaPrincipal.opcionEjecutada[7], passed to every permission check.
	 */
	private String id;

	private String[][] estados = null;

        static Logger log = Logger.getLogger(ControlJIFMaterialInicial.class);

	/**
	 * Either builds the shared state or copies it from the cached controller; if no cached
	 * controller exists, every field but currentDirectory stays null.
	 */
	public ControlJIFMaterialInicial()
	{
		if (JIFMaterialInicial.cont == 0)
		{
			dlloConsMaterialInicial=DlloConsMaterialInicial.getInstance();
			id=VentanaPrincipal.opcionEjecutada[7];

			try
			{
				// On SQLException the trace is printed and conGui stays null, yet the model below
				// is still built with it.
				conGui=dlloConsMaterialInicial.ds.dbAS.openConGui();
			}
			catch(SQLException e)
			{
				e.printStackTrace();
			}

			// Same ID = -10 filter that select uses when the user has no view permission.
			sql = dlloConsMaterialInicial.getSQL_CONSULTA_MaterialInicial()
			+ " AND TMATINI.ID = -10";

			tm=new ScrollableTableModelWithArrayList(
			conGui,DlloConsMaterialInicial.colsName,sql);
			// previousPage and nextPage move through the result in pages of 50 rows.
			tm.setTamanoPage(50);
			sorter=new TableSorter(tm);

			// Keyed by class name so later instances find this one and reuse its model and
			// connection.
			VentanaPrincipal.cacheVentanas.put(this.getClass().getName(),this);
		}
		else
		{
			// estados is not copied, so it stays null in reused instances.
			ControlJIFMaterialInicial ctrl = (ControlJIFMaterialInicial)VentanaPrincipal.cacheVentanas.get(this.getClass().getName());

			if(ctrl!=null)
			{
				dlloConsMaterialInicial=ctrl.dlloConsMaterialInicial;

				sql=ctrl.sql;
				sql2=ctrl.sql2;
				tm=ctrl.tm;
				conGui=ctrl.conGui;
				id=ctrl.id;
				gui=ctrl.gui;
				sorter=ctrl.sorter;
				currentDirectory=ctrl.currentDirectory;
				parametros=ctrl.parametros;

			}
		}
	}

	public TableSorter getSorter()
	{
		return sorter;
	}

	public void setGUI(JIFConversionTraslado g)
	{
		this.gui = g;
	}

	/**
	 * The no-argument CRUD methods do nothing; the work is in the overloads that take an
	 * IntapTable.
	 */
	public void nuevo() { clearFields(); }
	public void select(){}
	public int insert(){return 0;}
	public void delete(){}
	public void update(){}
	public void pintaVentana(){}

	/**
	 * Emptying idMatIni makes the next insert call add a new row instead of editing one.
	 */
	public void clearFields()
	{
		gui.jTFIdarticuloinicial.setText("");
		gui.jTFIdarticuloinicialDSC.setText("");
		gui.jTFCantidadinicial.setText("");
                gui.ownerMatIni = "";
                gui.idMatIni = "";
	}

	/**
	 * Enables or disables the entry fields, the lookup button and the grid together.
	 */
	public void restoreFields(boolean option)
	{
		gui.jTFIdarticuloinicial.setEnabled(option);
		gui.jBTIdarticuloinicialPopup.setEnabled(option);

		gui.jLabelCantidadinicial.setEnabled(option);
		gui.jTFCantidadinicial.setEnabled(option);
		gui.getJTMaterialInicial().setEnabled(option);
	}

	/**
	 * Always returns null; the option id used for permissions is kept in the id field.
	 */
	public String getId() { return null; }

	/**
	 * Replaces the model's data with the result of the given query, then signals a row change and
	 * repaints so the grid shows it.
	 */
	public void repaintTable(String ConsultaSql, JTable table)
	{
		this.tm.insertarRenovarDatosConEncabezado(ConsultaSql);
		this.tm.fireTableRowsInserted(0,0);
		table.repaint();

	}

	/**
	 * Copies the selected row into the edit fields; with no selection (row -1) nothing changes.
	 */
	public void upRow(IntapTable table)
	{
		int fila = table.getSelectedRow();

		if (fila < 0 || fila>=table.getRowCount())
			return;

			// A non-empty idMatIni is what makes insert edit this row rather than add a new one.
			gui.idMatIni =
			table.getValueByColName(fila,"ID").toString().trim();
			gui.jTFIdarticuloinicial.setText(
			table.getValueByColName(fila,"IDARTICULOINICIAL").toString().trim());

			gui.jTFIdarticuloinicialDSC.setText(
			table.getValueByColName(fila,"ARTICULO INICIAL").toString().trim());

			gui.jTFCantidadinicial.setDoubleValue(
			table.getValueByColName(fila,"CANTIDAD INICIAL").toString().trim());

                        // The owner is taken from the master form and later passed to the update
                        // and delete permission checks.
                        gui.ownerMatIni = gui.owner;
	}

	public void previousPage()
	{
		tm.previousPage();
	}

	public void nextPage()
	{
		tm.nextPage();
	}

	/**
	 * Builds the record from the form; the quantity goes through getDoubleValue, so a field
	 * holding 12.5 is stored as the text "12.5".
	 */
	public MaterialInicialTO getMaterialInicialTO()
	{
		MaterialInicialTO datosTO = new MaterialInicialTO();

		datosTO.setId(gui.idMatIni);
		datosTO.setIdconversiontraslado(gui.id);
		datosTO.setIdarticuloinicial(gui.jTFIdarticuloinicial.getText());
		datosTO.setCantidadinicial(String.valueOf(gui.jTFCantidadinicial.getDoubleValue()));

		return datosTO;
	}

	/**
	 * Returns 0 on success or when permission is refused, and 1 on any SQLException; only a 0
	 * result clears the fields and reloads the grid.
	 */
	public int insert(IntapTable jTMaterialInicial)
	{
		int i = 0;

		try
		{
                    // A selected row (non-empty idMatIni) means edit, checked against that row's
                    // owner; an empty one means insert.
                    if(gui.idMatIni!=null && gui.idMatIni.length() > 0)
                    {
                        if(VentanaPrincipal.permisos.validateUpdate(id, gui.ownerMatIni))
                        {
                            dlloConsMaterialInicial.editar(getMaterialInicialTO());
                        } else
                            JOptionPane.showMessageDialog(gui,
                                "No tiene permisos para editar este registro"
                            ,"Requiere Autorización",JOptionPane.WARNING_MESSAGE);
                    }
                    else
                        if(VentanaPrincipal.permisos.validateInsert(id))
                        {
                            dlloConsMaterialInicial.insertar(getMaterialInicialTO());
                        } else
                            JOptionPane.showMessageDialog(gui,
                            "No tiene permisos para ingresar datos"
                            ,"Requiere Autorización",JOptionPane.WARNING_MESSAGE);
		}
		catch(SQLException e)
                {
                    // Error code -803 is handled as a duplicate key, meaning the article already
                    // has an initial material.
                    if(e.getErrorCode() == -803)//PK violada
                    {
                        JOptionPane.showMessageDialog(gui, "Ya existe un Material Inicial para el artículo ingresado, por favor elija otro.");
                        i=1;
                    } else
                    {
                        JOptionPane.showMessageDialog(gui
                            ,"Ha ocurrido un error con la Base de datos "
                            ,"Error con la Base de Datos"
                            ,JOptionPane.ERROR_MESSAGE);
                        e.printStackTrace();
                        i=1;
                    }
                }

		// On failure the entered values stay in the fields so the user can correct them.
		if(i == 0)
		{
			nuevo();
			select(jTMaterialInicial);
		}

		return i;
	}

	/**
	 * Deletes the row held in idMatIni; the permission check uses the owner copied by upRow.
	 */
	public void delete(IntapTable jTMaterialInicial)
	{
            if(VentanaPrincipal.permisos.validateDelete(id, gui.ownerMatIni))
            {
                try
		{
                    dlloConsMaterialInicial.eliminar(gui.idMatIni);

                    nuevo();
                    select(jTMaterialInicial);
		}
		catch(SQLException e)
		{
                    // Only error code -532 gets a message; any other SQL error is just printed and
                    // the grid is not reloaded.
                    if(e.getErrorCode() == -532 )//No se puede eliminar por FK
                    {
                        JOptionPane.showMessageDialog(gui
                            ,"No puede borrar este Material Inicial porque esta relacionado con otro elemento."
                            +"\nBorre primero la relación antes de continuar."
                            ,"Datos Relacionados"
                            ,JOptionPane.WARNING_MESSAGE );
                    }
                    e.printStackTrace();
                }
            } else
                JOptionPane.showMessageDialog(gui,
                    "No tiene permisos para eliminar este registro"
                ,"Requiere Autorización",JOptionPane.WARNING_MESSAGE);
	}

	/**
	 * Removes every initial-material row of the master record gui.id; the permission check still
	 * uses ownerMatIni, which clearFields sets to empty.
	 */
	public void deleteAll(IntapTable jTMaterialInicial)
	{
            if(VentanaPrincipal.permisos.validateDelete(id, gui.ownerMatIni))
            {
                try
		{

                    dlloConsMaterialInicial.eliminarAll(gui.id);

                    nuevo();
                    select(jTMaterialInicial);
		}
		catch(SQLException e)
		{
                    if(e.getErrorCode() == -532 )//No se puede eliminar por FK
                    {
                        JOptionPane.showMessageDialog(gui
                            ,"No puede borrar los Materiales Iniciales porque están relacionados con otros elementos."
                            +"\nBorre primero la relación antes de continuar."
                            ,"Datos Relacionados"
                            ,JOptionPane.WARNING_MESSAGE );
                    }
                    e.printStackTrace();
                }
            } else
                JOptionPane.showMessageDialog(gui,
                    "No tiene permisos para eliminar este registro"
                ,"Requiere Autorización",JOptionPane.WARNING_MESSAGE);
	}

        /**
         * Builds the WHERE conditions and reloads the grid; with no master id the filter becomes
         * IDCONVERSIONTRASLADO = -1.
         */
        public void select(IntapTable jTMaterialInicial)
	{

		StringBuffer searchCriteria= new StringBuffer("");

		// Débe agregarse la condición que liga a ésta tabla con su tabla maestra
		searchCriteria.append(" AND TMATINI.IDCONVERSIONTRASLADO = "
                        +((gui.id!=null && gui.id.length() > 0)? gui.id : " -1 "));

		//Las demás condiciones opcionales van en éste espacio

		String idArticuloInicial = gui.jTFIdarticuloinicial.getText();
		// The article filter applies only when the field has text; literalNumerico turns the text
		// into a plain number before it goes into the SQL.
		if (idArticuloInicial.length() > 0)
		{
			// For example " 007 " becomes 7 and "1e2" becomes 100; non-numeric text gives null, so
			// the filter becomes -1.
			String literal = literalNumerico(idArticuloInicial);
			searchCriteria.append(" AND TMATINI.IDARTICULOINICIAL = "
				+ (literal != null ? literal : " -1 "));
		}
		else
			searchCriteria.append(" ");

		// Global and owner permission both run the same query here; only a user with neither gets
		// the ID = -10 query and a warning.
		if(VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario))
		{
			sql=dlloConsMaterialInicial.getSQL_CONSULTA_MaterialInicial();

			this.repaintTable(sql+(searchCriteria.length()>0?searchCriteria.toString():""),jTMaterialInicial);
		}
		else	if(VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario))
		{
			sql=dlloConsMaterialInicial.getSQL_CONSULTA_MaterialInicial();

			this.repaintTable(sql+(searchCriteria.length()>0?searchCriteria.toString():""),jTMaterialInicial);
		}
                else
                {
                    sql = dlloConsMaterialInicial.getSQL_CONSULTA_MaterialInicial()
                        + " AND TMATINI.ID = -10";
                    this.repaintTable(sql,jTMaterialInicial);
                    JOptionPane.showMessageDialog(gui,
                    "No tiene permisos para consultar estos registros"
                    ,"Requiere Autorización"
                    ,JOptionPane.WARNING_MESSAGE);
                }
	}

    /**
     * Does nothing; row selection is handled by the IntapTable overload.
     */
    public void upRow(JTable table) {
    }

    /**
     * Parses with BigDecimal and returns its plain form without exponent, or null when the text is
     * not a number.
     */
    private static String literalNumerico(String valor) {
        try {
            return new BigDecimal(valor.trim()).toPlainString();
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public void informOperationToAdmin(String msg) { }

    /**
     * Query for the article lookup popup, supplied by the shared query helper.
     */
    public String getSQLIdarticuloinicialPopup() {
        return dlloConsMaterialInicial.getSQLIdarticuloinicial();
    }

    public String getSQL_CONSULTA_MaterialInicial() {
        return dlloConsMaterialInicial.getSQL_CONSULTA_MaterialInicial();
    }

    /**
     * Goes through the grid rows in order and stops at the first row whose origin warehouse stock
     * is below its quantity, returning false; returns true if every row is covered or the grid is
     * empty.
     */
    public boolean checkExistenciasMatIniTodos() {
        boolean existenciasOK = true;
        String idArticulo = null;
        InventarioTO invenTO;
        float existencias,cantidadInicial;
        String idBodegaOrigen = gui.jTFIdbodegaorigen.getText();
        int numFilas=gui.getJTMaterialInicial().getRowCount();
        // Scratch field that parses each grid quantity the same way the entry field does, limited
        // to 0 to 99999.
        MinerosValorTextfield jTFCantidadTmp =
                new MinerosValorTextfield(7,2);
        jTFCantidadTmp.setLongitud(8);
        jTFCantidadTmp.setLimiteInferior(0L);
        jTFCantidadTmp.setLimiteSuperior(99999L);
        jTFCantidadTmp.setName("CantidadTMP");

        for(int f = 0; f<numFilas && existenciasOK; f++) {
            idArticulo =
                    gui.getJTMaterialInicial().getValueByColName(f, "IDARTICULOINICIAL").trim();
            existencias = 0;
            jTFCantidadTmp.setDoubleValue(
                    gui.getJTMaterialInicial().getValueByColName(f, "CANTIDAD INICIAL").trim());
            cantidadInicial = (float)jTFCantidadTmp.getDoubleValue();
            // Stock is the sum of the two inventory lookups, one with true and one with false.
            try {
                // Suma las existencias de ambas consultas de inventario
                invenTO = DlloConsInventHelper.getInventarioConversionTraslado(
                        idBodegaOrigen, idArticulo, true);
                if(invenTO!=null) existencias+=Float.parseFloat(invenTO.getExistencias());
                invenTO = DlloConsInventHelper.getInventarioConversionTraslado(
                        idBodegaOrigen, idArticulo, false);
                if(invenTO!=null) existencias+=Float.parseFloat(invenTO.getExistencias());
            } catch (SQLException sqle) {
                sqle.printStackTrace();
                log.error("Ocurrió un error en Base de Datos al verificar las existencias " +
                        "del Material Inicial ingresado: "
                        +"IDARTICULO="+idArticulo, sqle);
                JOptionPane.showMessageDialog(gui
                        ,"Ocurrió un error al verificar las existencias del\n"
                        +"Material Inicial: "
                        +gui.getJTMaterialInicial().getValueByColName(f, "ARTICULO INICIAL").trim()
                        ,"Verificación de Existencias"
                        ,JOptionPane.ERROR_MESSAGE  );
            }
            // Example: lookups of 5 and 3 give 8, and a quantity of 10 fails this row, shows the
            // warning and ends the loop.
            if(existencias < cantidadInicial) {
                existenciasOK = false;
                JOptionPane.showMessageDialog(gui
                    ,"La Bodega Origen no tiene suficientes existencias del Material\n"
                    +"Inicial: "
                    +gui.getJTMaterialInicial().getValueByColName(f, "ARTICULO INICIAL").trim()
                    +".\n"
                    +"Por favor verifique los datos."
                    ,"Verificación de Existencias"
                    ,JOptionPane.ERROR_MESSAGE  );
            }
        }
        return existenciasOK;
    }
}
