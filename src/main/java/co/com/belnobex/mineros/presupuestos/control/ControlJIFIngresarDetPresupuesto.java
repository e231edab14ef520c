package co.com.belnobex.mineros.presupuestos.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.presupuestos.DlloConsIngresarDetPresupuesto;
import co.com.belnobex.mineros.presupuestos.PresupuestoTO;
import co.com.belnobex.mineros.presupuestos.TmEditable;
import co.com.belnobex.mineros.presupuestos.ValorArticulo;
import co.com.belnobex.mineros.presupuestos.gui.JIFIngresarPresupuesto;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.otros.Mensajes;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;

public class ControlJIFIngresarDetPresupuesto implements DefaultControlForJIF {

    public static Vector COL_EDITABLES ;
    JIFIngresarPresupuesto gui;

    private String fechaInicioIngreso;
    private String fechaFinIngreso;

    private String aumentoContabilidad;
    private String angoCerrado ;
    private String mesCerrado ;

    public final static int COL_IDENCAB = 0;

    public final static int COL_CENTCOST = 1;

    public final static int COL_CONT = 2;

    public final static int COL_AGNO = 3;

    public final static int COL_IDART = 4;

    public final static int COL_CANANTPAS=8;

    public final static int COL_VALANTEPAS = 9;
    public final static int COL_CANPAS = 10;
    public final static int COL_VALPAS = 11;

    public final static int COL_CANTACT = 12;
    public final static int COL_VALACT = 13;

    public final static int COL__CANTACT_TABLADETALLE = 14;
    public final static int COL__VALACT_TABLADETALLE = 15;

    public static int getCOL_CANPRESU() {
        return COL_CANPRESU;
    }

    public final static int COL_CANPRESU = 16;
    public final static int COL_VALPRESU = 17;
    public final static int COL_PORCENTAUMENT = 18;
    public final static int COL_AUMENTCONTABI = 19;
    public final static int COL_SEL = 20;
    public final static int COL_PROPIETARIO = 21;
    public final static int COL_ESTADO = 22;

    public static Vector nombreColumnas ;

    private HashMap idBeansArticulos = new HashMap();
    private String[][] parametros = null;
    public TableSorter sorter;

    private String currentDirectory = System.getProperty("user.dir");
    public TmEditable tm;
    private String sql;
    private String sql2;
    DlloConsIngresarDetPresupuesto dlloConsPresupuesto = null;
    public Connection conGui;
    private String id;
    static Logger log = Logger.getLogger(ControlJIFIngresarDetPresupuesto.class);

    public Vector getVectorColEditables(){
        Vector colEditables = new Vector();
        // The editable columns are the budgeted quantity, the budgeted value, the increase
        // percentage and the selection column.
        colEditables.add(new Integer(COL_CANPRESU));
        colEditables.add(new Integer(COL_VALPRESU));
        colEditables.add(new Integer(COL_PORCENTAUMENT));
        colEditables.add(new Integer(COL_SEL));
        // Every call replaces the shared static list with a new one, so it always matches the list
        // given to the model last.
        COL_EDITABLES = colEditables;
        return colEditables;
    }

    public ControlJIFIngresarDetPresupuesto() {
        dlloConsPresupuesto = DlloConsIngresarDetPresupuesto.getInstance();
        id = VentanaPrincipal.opcionEjecutada[7];

        try {
            conGui = dlloConsPresupuesto.getDsppal().dbAS.openConGui();

            //Obtengo los parametros para el presupuesto
            String[][] tableParametrizacion = dlloConsPresupuesto.getParametros();

            // Row 0 of the parameter table holds, in this order, the closed year, the closed
            // month, the accounting increase, and the entry start and end dates. If the query
            // fails, these fields stay null, and the column names are then built from a null year.
            angoCerrado = tableParametrizacion[0][0];
            mesCerrado = tableParametrizacion[0][1];
            aumentoContabilidad = tableParametrizacion[0][2];
            fechaInicioIngreso = tableParametrizacion[0][3];
            fechaFinIngreso = tableParametrizacion[0][4];
        } catch (SQLException e) {
            e.printStackTrace();
        }

        //No carga los articulos. Por ahora, busca los articulos cuando se
        //seleccione el centro de costo, la cuenta contable y el año
        dlloConsPresupuesto.setSql(-10, -10, -10);
        sql = dlloConsPresupuesto.getSQL_CONSULTA_Presupuesto();


        //Los nombres de las columnas dependen del año cerrado
        dlloConsPresupuesto.setNombreColumnas(angoCerrado);
        nombreColumnas = dlloConsPresupuesto.getNombreColumnas();

        Vector colEditables = new Vector();
        colEditables = getVectorColEditables();

        tm = new TmEditable(dlloConsPresupuesto.getNombreColumnas());
        tm.setColEditables(colEditables);
        try {
            tm.modificarDatos(dlloConsPresupuesto.datosConsulta(""));
        } catch (SQLException e1) {
            e1.printStackTrace();
        }
        sorter = new TableSorter(tm);

        // The controller is registered under its class name in the shared window cache.
        VentanaPrincipal.cacheVentanas.put(getClass().getName(), this);
    }

    public void nuevo() {
        clearFields();
    }

    public void select() {

    }

    public int insert() {
        return 0;
    }

    public void delete() {

    }

    public void update() {
    }

    public void pintaVentana() {

    }

    public void clearFields() {
        restoreFields(true);
    }

    public String getId() {

        return null;
    }

    /**
     * Permite actualizar la tabla de acuerdo a la sentencia sql recibida desde
     * fuera. Permite que otros procedimientos redibujen la tabla
     *
     * @param ConsultaSql Consulta completa con que se debe rellenar la tabla
     * @param table Tabla JTable (de intap) sobre la cual se debe redibujar
     *              la informacion
     */
    public void repaintTable(String ConsultaSql, JTable table) {
        try {
            tm.modificarDatos(dlloConsPresupuesto.VectorConsulta(ConsultaSql));

            //Cambiamos el valor de la columna de kardex de cantidad/valor con art
            //cuando el valor de la columna es cero (cuando no se hayan procesado los movimientos del mes
            int nFilas = tm.getRowCount();
            for (int cont = 0; cont < nFilas; cont++) {
                // A row is refilled from the current-year columns when the kardex quantity reads
                // exactly "0.00" or the kardex value reads exactly "0", the text shown while the
                // month's movements are not yet processed. Any other spelling of zero, such as "0"
                // for the quantity, keeps the kardex figures.
                if (tm.getValueAt(cont, COL__CANTACT_TABLADETALLE).toString().trim().equals("0.00".trim()) || tm.getValueAt(cont, COL__VALACT_TABLADETALLE).toString().trim().equals("0".trim()))
                    cambiarValTableKardexTableDetalle(cont);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // The model reports a one-row insert at index 0, and the table is then repainted.
        tm.fireTableRowsInserted(0, 0);
        table.repaint();
    }

    /**
     * Este metodo es una funcion que en caso de que no se tenga la cantidad/valor en el kardex debido
     * a que no se han procesado los movimientos del mes, muestra la cantidad/valor consumido del año actual
     * @param fila numero de la fila en la tabla
     */
    private void cambiarValTableKardexTableDetalle(int fila) {
        String cantAct = tm.getValueAt(fila, COL_CANTACT).toString();
        String valAct = tm.getValueAt(fila, COL_VALACT).toString();

        // Only the kardex columns change here: they copy the current-year quantity and value as
        // text.
        tm.setValueAt(cantAct, fila, COL__CANTACT_TABLADETALLE);
        tm.setValueAt(valAct, fila, COL__VALACT_TABLADETALLE);
    }

    public void upRow(IntapTable table) {
        int fila = table.getSelectedRow();

        if (fila >= 0 && fila < table.getRowCount()) {

        }
    }

    /**
     * Restaura los campos de los JTextField, ComboBox, JFormattedTextField,
     * etc a sus valores predeterminados
     *
     * @param todos Almacena si se deben borrar todos los datos del formulario (y del registro) o solo algunos
     */
    public void restoreFields(boolean todos) {

    }

    public void previousPage() { }

    public void nextPage() { }

    public PresupuestoTO getPresupuestoTO() {
        PresupuestoTO datosTO = new PresupuestoTO();

        datosTO.setIdencabezado("");
        datosTO.setIdaticulo("");

        return datosTO;
    }

    /**
     * Metodo que realiza el insert de un registro de presupuesto; si la
     * clave ya existe, lo actualiza.
     *
     * @param fila          fila de la tabla
     * @param idEncabezado  id del encabezado
     * @param table         tabla de donde se leen los datos
     * @return              0 si la operacion se ejecuto satisfactoriamente, 1 si hubo error
     */
    public int insert(int fila, String idEncabezado, IntapTable table) {
        // The owner passed to the update permission check is read from the saved row, before
        // any database call is made.
        String propietario = table.getValueAt(fila, COL_PROPIETARIO).toString();
        PresupuestoTO bean = new PresupuestoTO();
        bean = getPresupuestoTO(table, fila);
        bean.setIdencabezado(idEncabezado);

        int i = 0;
        try {
            if (VentanaPrincipal.permisos.validateInsert(id)) {
                dlloConsPresupuesto.insertar(bean);
            } else {
                JOptionPane.showMessageDialog(gui,
                "No tiene permisos para ingresar datos",
                "Requiere Autorizaci\u00f3n",
                JOptionPane.WARNING_MESSAGE);
            }
        } catch (SQLException e) {
            //Si la clave es duplicada se intenta un UPDATE
            if (e.getErrorCode() == -803) {
                try {
                    if (VentanaPrincipal.permisos.validateUpdate(id, propietario)) {
                        dlloConsPresupuesto.editar(bean);
                    } else {
                        JOptionPane.showMessageDialog(gui,
                        "No tiene permisos para editar este registro",
                        "Requiere Autorizaci\u00f3n",
                        JOptionPane.WARNING_MESSAGE);
                    }
                } catch (SQLException ex) {
                    JOptionPane.showMessageDialog(gui,
                    "Ha ocurrido un error con la Base de datos ",
                    "Error con la Base de Datos",
                    JOptionPane.ERROR_MESSAGE);
                    ex.printStackTrace();
                    i = 1;
                }
            } else {
                //Otro tipo de errores reportan un mensaje
                JOptionPane.showMessageDialog(gui,
                "Ha ocurrido un error con la Base de datos ",
                "Error con la Base de Datos",
                JOptionPane.ERROR_MESSAGE);
                e.printStackTrace();
                i = 1;
            }
        }

       return i;
    }



    private PresupuestoTO getPresupuestoTO(IntapTable table, int fila) {
        PresupuestoTO bean = new PresupuestoTO();
        bean.setIdencabezado(table.getValueAt(fila, COL_IDENCAB).toString());
        bean.setIdaticulo(table.getValueAt(fila, COL_IDART).toString());
        bean.setCantconsumoagnoactual(table.getValueAt(fila, COL_CANTACT).toString());
        bean.setCantconsumoagnopasado(table.getValueAt(fila, COL_CANPAS).toString());
        bean.setCantconsumoagnoantpas(table.getValueAt(fila, COL_CANANTPAS).toString());

        String cantPres = table.getValueAt(fila, COL_CANPRESU).toString().trim();
        // Empty budget fields are sent as "0" so the stored values are always numeric.
        if (cantPres == null || cantPres.equals("")) {
            cantPres = "0";
        }
        bean.setCantconsumopresupuesto(cantPres);

        bean.setValorconsumoagnoactual(table.getValueAt(fila, COL_VALACT).toString());
        bean.setValorconsumoagnopasado(table.getValueAt(fila, COL_VALPAS).toString());
        bean.setValorconsumoagnoantpas(table.getValueAt(fila, COL_VALANTEPAS).toString());

        String valorPresu = table.getValueAt(fila, COL_VALPRESU).toString().trim();
        String porcentAument = table.getValueAt(fila, COL_PORCENTAUMENT).toString().trim();

        if (valorPresu == null || valorPresu.equals("")) {
            valorPresu = "0";
        }
        bean.setValorconsumopresupueto(valorPresu);

        if (porcentAument == null || porcentAument.equals("")) {
            porcentAument = "0";
        }
        bean.setPorcentAumento(porcentAument);

        // The selection checkbox is stored as "S" or "N". Only the text "true" counts as selected.
        bean.setSeleccionado(
        table.getValueAt(fila, COL_SEL).toString().trim().equals("true")? "S":"N");

        //si el valor es nulo, el por porcentaje del aumento tiene valor 0 de manera
        //predeterminada, entonces, se le asigna al aumento por contabilidad el
        // valor 0
        String auntCont =  table.getValueAt(fila, COL_AUMENTCONTABI).toString().trim();
        if (auntCont == null || auntCont.equals("")) {
            auntCont = "0";
        }
        bean.setValaumentcontabili(auntCont);
        return bean;
    }


    /**
     * Metodo para mostrar los resultados de la busqueda que se CONSULTA en la tabla
     * de la GUI.
     *
     * @param jTPresupuesto       tabla donde se muestran los resultados del query.
     */
    public void select(IntapTable jTPresupuesto) {
        StringBuffer searchCriteria = new StringBuffer("");
        //Verificamos que este usuario tenga permisos de consulta a nivel global de la tabla
        if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
            //Ejecutamos la consulta y la mostramos en la tabla.
            sql = dlloConsPresupuesto.getSQL_CONSULTA_Presupuesto();
            repaintTable(sql + ((searchCriteria.length() > 0) ? searchCriteria.toString() : ""), jTPresupuesto);

            //Si solo tiene permisos de consulta sobre sus datos, se dibuja la nueva tabla de correspondencia
            //de acuerdo a la sentencia sql anterior.
        } else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {
            // The user name is put straight into the SQL text with its single quotes doubled, so
            // the literal cannot end early.
            sql = dlloConsPresupuesto.getSQL_CONSULTA_Presupuesto() + " AND TABLA.USRINGRESA = '" + String.valueOf(VentanaLogueo.usuario).replace("'", "''") + "'";
            repaintTable(sql + ((searchCriteria.length() > 0) ? searchCriteria.toString() : ""), jTPresupuesto);
            //Si el usuario no tiene permisos de consulta sobre este formulario se informa la publicacion del mensaje.
        } else {
            // TABLA.ID = -10 is added so the table is redrawn empty before the permission warning
            // is shown.
            sql = dlloConsPresupuesto.getSQL_CONSULTA_Presupuesto() + " AND TABLA.ID = -10";
            repaintTable(sql, jTPresupuesto);
            JOptionPane.showMessageDialog(gui,
            "No tiene permisos para consultar estos registros",
            "Requiere Autorizaci\u00f3n",
            JOptionPane.WARNING_MESSAGE);
        }
    }

    public void upRow(JTable table) {

    }

    public void informOperationToAdmin(String informar) {

    }

    public ComboModelForComboBoxNColumns cargarValoresArticulo(String idArticulo) {
        ComboModelForComboBoxNColumns comboModel = null;
        try {
            // The combo box is built from the last query kept in sql, and the idArticulo argument
            // is not used.
            comboModel = new ComboModelForComboBoxNColumns(sql, conGui, false, true);
        } catch (SQLException e) {
            Mensajes.problemasConReplica(gui,"No se cargaron las variables\ndebido a un error con la conexi\u00f3n a la base de datos");
            e.printStackTrace();
        }
       return comboModel;
    }



    public ValorArticulo[] getBeansArtValor(int idArt) {
        // The map is keyed by the article id as a string. An id that has not been loaded returns
        // null.
        return (ValorArticulo[]) idBeansArticulos.get(new Integer(idArt).toString());
    }

    public void cargarTabla(String agno, String cCosto, String cuentaCont, IntapTable table) {
        // All three arguments must be integer strings, otherwise Integer.parseInt throws
        // NumberFormatException before any query is run.
        dlloConsPresupuesto.setSql(Integer.parseInt(cCosto), Integer.parseInt(cuentaCont), Integer.parseInt(agno));
        //Verificamos que este usuario tenga permisos de consulta nivel Global en la tabla
        if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
            //Ejecutamos la consulta sin filtro por usuario.
            sql2 = dlloConsPresupuesto.getSQL_CONSULTA_Presupuesto();
        } //Si el usuario tiene permisos de consulta sobre sus datos, se le muestra la informacion de sus datos
        else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {
            sql2 = dlloConsPresupuesto.getSQL_CONSULTA_Presupuesto() + " " +
            " and DE.USUARIOCREACION = '" + String.valueOf(VentanaLogueo.usuario).replace("'", "''") + "' ";
        } else {
            //Sin permisos de consulta se usa una consulta que no retorna registros.
            sql2 = dlloConsPresupuesto.getSQL_CONSULTA_Presupuesto() + " and 1 = 0 ";
            JOptionPane.showMessageDialog(gui,
            "No tiene permisos para consultar estos registros",
            "Requiere Autorizaci\u00f3n",
            JOptionPane.WARNING_MESSAGE);
        }
        //Cargamos lo datos en la tabla
        repaintTable(sql2, table);
        // The table's editability follows the ESTADO column of the first row. Only "ING" restores
        // the editable columns, and any other state leaves no column editable. An empty result
        // leaves the current setting as it is.
        if (table.getRowCount() > 0) {
            String estado = table.getValueAt(0, COL_ESTADO).toString().trim();
            if (!estado.equals("ING")) {
                Vector vacio = new Vector();
                tm.setColEditables(vacio);
            } else {
                tm.setColEditables(getVectorColEditables());
            }
        }

    }

    public void desactivarEdicionTabla(IntapTable table) {
        // This applies the same rule as cargarTabla: the first row's state decides whether the
        // budget columns stay editable.
        if (table.getRowCount() > 0) {
            String estado = table.getValueAt(0, COL_ESTADO).toString().trim();
            if (!estado.equals("ING")) {
                Vector vacio = new Vector();
                tm.setColEditables(vacio);
            } else {
                tm.setColEditables(getVectorColEditables());
            }
        }
    }

    public TmEditable getTableModel() {
        return tm;
    }

    public static int getCOL_IDENCAB() {
        return COL_IDENCAB;
    }

    public void setTableModel(TmEditable tm) {

        this.tm = tm;
    }

    //Actualiza los campos de Kardex - cantidad/valor en todas las filas con la
    //cantidad y valor del año actual
    public void cambiarAngoActual() {
        TmEditable tm = getTableModel();
        int nFilas = tm.getRowCount();
        for (int cont = 0; cont < nFilas; cont++) {
            cambiarValTableKardexTableDetalle(cont);
        }

    }

    public static int getCOL_VALPRESU() {
        return COL_VALPRESU;
    }

    public void modificarAumento(int fila, String valor, String aumentoGui){
        // The pattern always writes two decimals and at least one integer digit, so 0.5 is shown
        // as "0.50".
        DecimalFormat dispFormat = new DecimalFormat("##############0.00");
        double valorPresupuesto = 0;
        double aumento = 0;
        try {
            valorPresupuesto = Double.parseDouble(valor);
        } catch (NumberFormatException e) {
            valorPresupuesto = 0;
        }

        try {
            aumento = Double.parseDouble(aumentoGui);
        } catch (NumberFormatException e) {
            aumento = 0;
        }

        // The increase is a percentage of the budgeted value. For example, a value of 2000 with an
        // increase of 15 gives 0.15 * 2000 = 300, which is written as "300.00". Text that cannot
        // be parsed counts as 0, so the result is then 0.00.
        double resultado = (aumento/100)*valorPresupuesto;
        String respuesta = dispFormat.format(resultado);

        tm.setValueAt(respuesta, fila, COL_AUMENTCONTABI);

    }


	/**
	 * Si la cantidad presupuestada es mayor a cero, el valor de esa cantidad también
	 * debe ser mayor a cero.
	 * @return true si pasa la validacion  (si es valida)
	 */
	public boolean cantidadConValor(IntapTable table){
		TmEditable tm = getTableModel();
		int filas = tm.getRowCount();
		String cantidadPresupuestada = "";
		String valorArticulo = "";
		double dCantidadPresupuestada = 0;
		double dValorArt = 0;

		for(int cont=0; cont< filas ; cont++){
			cantidadPresupuestada = tm.getValueAt(cont, COL_CANPRESU).toString();
			valorArticulo = tm.getValueAt(cont, COL_VALPRESU).toString();
			//La cantidad es mayor a cero y el valor no tiene nada o el valor es igual a cero
			try {
				dValorArt = Double.parseDouble(valorArticulo);
			} catch (NumberFormatException nExp) {
				dValorArt = 0;
			}

			try {
				dCantidadPresupuestada = Double.parseDouble(cantidadPresupuestada);
			} catch (NumberFormatException nExp) {
				dCantidadPresupuestada = 0;
			}

			// Only a positive quantity with a value of zero or less fails. Text that cannot be
			// parsed counts as 0 on either side, so an empty quantity always passes. On the first
			// failing row, focus moves to its value cell, and true is returned only when every row
			// passes.
			if (dCantidadPresupuestada > 0 && dValorArt <= 0) {
				JOptionPane.showMessageDialog(gui, "A los art\u00edculos con cantidades mayores a cero se les debe asignar tambi\u00e9n un valor.", "", JOptionPane.WARNING_MESSAGE);
				table.requestFocus();
				table.editCellAt(cont, COL_VALPRESU);
				table.setRowSelectionInterval(cont, cont);
				return false;
			}
		}
		return true;
	}


    /**
	 * Carga los datos de cada uno de los articulos en HashMap
	 * @param idArtList  id de los articulos unidos por comas
     */
    public void cargarBeansArticulos(String idArtList) {
		try {
			// If the load fails, the previously loaded map is kept.
			idBeansArticulos = dlloConsPresupuesto.cargarIdBeansArticulos(idArtList);
		} catch (SQLException e) {
			e.printStackTrace();
		}
    }

}
