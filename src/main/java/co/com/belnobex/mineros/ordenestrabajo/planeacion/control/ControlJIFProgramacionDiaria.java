package co.com.belnobex.mineros.ordenestrabajo.planeacion.control;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.ControlOT;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.db.descriptor.EstadoPlaneacionDescriptor;
import co.com.belnobex.mineros.ordenestrabajo.common.turnos.EmpleadoTurno;
import co.com.belnobex.mineros.ordenestrabajo.common.turnos.TurnosTo;
import co.com.belnobex.mineros.ordenestrabajo.planeacion.DesviacionTO;
import co.com.belnobex.mineros.ordenestrabajo.planeacion.DlloConsProgramacionSemanal;
import co.com.belnobex.mineros.ordenestrabajo.planeacion.PlanEncTO;
import co.com.belnobex.mineros.ordenestrabajo.planeacion.ProgramacionSemanalTO;
import co.com.belnobex.mineros.ordenestrabajo.planeacion.gui.Celda;
import co.com.belnobex.mineros.ordenestrabajo.planeacion.gui.JIFProgramacionDiaria;
import co.com.belnobex.mineros.ordenestrabajo.planeacion.gui.TmEditable;
import co.com.belnobex.mineros.ordenestrabajo.planeacion.gui.TmEditableProgramacionDiaria;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;

/**
 * Controlador de la programación diaria: sobre los pasos que la programación semanal asignó a
 * cada día, se registran las horas reales, el porcentaje de cumplimiento y la desviación; los
 * pasos sin recursos asignados se programan desde el diálogo de pasos sin programación.
 */
public class ControlJIFProgramacionDiaria implements DefaultControlForJIF {

    /** Días de la semana como los guarda la jornada (GEPFHOTUDI.DIADELASEMANA), de domingo a sábado. */
    private static final String[] DIAS_SEMANA = {"DOM", "LUN", "MAR", "MIE", "JUE", "VIE", "SAB"};

    /** Fecha de planeación: la del servidor (parámetros); se puede modificar ese día y el anterior. */
    public Calendar fechaPlaneacion;

    public DlloConsProgramacionSemanal dlloConsProgramacionSemanal = null;
    public JIFProgramacionDiaria gui;
    public Connection conGui;

    /** Modelo y ordenador de la tabla del diálogo de pasos sin recursos (los crea el panel). */
    public TmEditable tmPasos;
    public TableSorter sorterPasos;

    private TmEditableProgramacionDiaria tm;
    private TableSorter sorter;
    private ControlOT cotrolOT;
    private String id;
    private String otPasosSinRecursos = "";

    //Para log de errores
    static Logger log = Logger.getLogger(ControlJIFProgramacionDiaria.class);

    /** Constructor del controlador; si la ventana ya existe reutiliza el controlador registrado
     */
    public ControlJIFProgramacionDiaria() {
        if (JIFProgramacionDiaria.cont == 0) {
            dlloConsProgramacionSemanal = DlloConsProgramacionSemanal.getInstance();
            id = VentanaPrincipal.opcionEjecutada[7];
            try {
                conGui = dlloConsProgramacionSemanal.ds.dbAS.openConGui();
            } catch (SQLException e) {
                e.printStackTrace();
            }
            // Día, mes y año del servidor: columnas 2, 3 y 4 de los parámetros
            ArrayList filaParametros = (ArrayList) dlloConsProgramacionSemanal.getTablaParametros().get(0);
            fechaPlaneacion = Calendar.getInstance();
            fechaPlaneacion.set(Integer.parseInt(filaParametros.get(4).toString()),
                                Integer.parseInt(filaParametros.get(3).toString()) - 1,
                                Integer.parseInt(filaParametros.get(2).toString()));
            cotrolOT = new ControlOT(conGui, dlloConsProgramacionSemanal.ds);

            // Solo son editables las horas reales, el porcentaje de cumplimiento y la desviación
            ArrayList colEditables = new ArrayList();
            colEditables.add(new Integer(indiceColumna("HReales")));
            colEditables.add(new Integer(indiceColumna("PCumplimiento")));
            colEditables.add(new Integer(indiceColumna("codDesvicion")));
            tm = new TmEditableProgramacionDiaria(new ArrayList(JIFProgramacionDiaria.ARR_NOMBRE_COLS), colEditables);
            sorter = new TableSorter(tm);
            //Se registra en VentanaPrincipal para que se encuentre cuando se consulta
            VentanaPrincipal.cacheVentanas.put(this.getClass().getName(), this);
        } else {
            ControlJIFProgramacionDiaria ctrl =
                (ControlJIFProgramacionDiaria) VentanaPrincipal.cacheVentanas.get(this.getClass().getName());
            if (ctrl != null) {
                //Se copian los atributos
                dlloConsProgramacionSemanal = ctrl.dlloConsProgramacionSemanal;
                fechaPlaneacion = ctrl.fechaPlaneacion;
                conGui = ctrl.conGui;
                cotrolOT = ctrl.cotrolOT;
                tm = ctrl.tm;
                sorter = ctrl.sorter;
                id = ctrl.id;
                gui = ctrl.gui;
            }
        }
        pintaVentana();
    }

    /** Posición en la tabla de la columna con la clave dada */
    private static int indiceColumna(String clave) {
        return JIFProgramacionDiaria.ARR_NOMBRE_COLS.indexOf(JIFProgramacionDiaria.getNombresColumnasTabla().get(clave));
    }

    public static ComboModelForComboBoxNColumns cargarEstadoPaso() {
        return ControlJIFProgramacionSemanal.cargarEstadoPaso();
    }

    public static ComboModelForComboBoxNColumns cargarEstadoPlaneacion() {
        return ControlJIFProgramacionSemanal.cargarEstadoPlaneacion();
    }

    /** Combo Si / No de los pasos programados */
    public static ComboModelForComboBoxNColumns cargarComboSiNo() {
        String[][] values = {{"Si", "S"}, {"No", "N"}};
        return new ComboModelForComboBoxNColumns(values, false, true);
    }

    public void pintaVentana() {
        if (JIFProgramacionDiaria.cont == 0) {
            gui = new JIFProgramacionDiaria(sorter, this);
            VentanaPrincipal.mostrar(false, gui);
        } else {
            gui.rePintar();
        }
    }

    public void nuevo() {
        clearFields();
    }

    public void clearFields() {
        gui.limpiarPanelPaso();
        gui.limpiarPanelRecursos();
        gui.setId("");
        gui.owner = "";
        gui.limpiarTabla();
        gui.listenerTabla.celdasEditadas.clear();
    }

    public int insert() {
        return 0;
    }

    public void update() {
    }

    public void delete() {
    }

    public void select() {
        select(gui.jTProgramacionSemanal);
    }

    public void previousPage() {
    }

    public void nextPage() {
    }

    public String getId() {
        return id;
    }

    public void informOperationToAdmin(String msg) {
    }

    public void upRow(JTable table) {
        upRow((IntapTable) table);
    }

    /**Consulta la programación del día elegido que cumple con los criterios de la ventana
     * @param tabla tabla de la programación
     */
    public void select(IntapTable tabla) {
        StringBuffer criterios = new StringBuffer();
        String seccion = gui.jCBSecc.getSelectedItemHiddenData(0).toString().trim();
        if (seccion.equals("") || gui.jCBTipoOT.getSelectedItemHiddenData(0).toString().trim().equals("")) {
            criterios.append(" AND 1 = 2 \n");
        } else {
            Calendar fecha = gui.getJDFecha().getCalendar();
            criterios.append(" AND sec.ID = ").append(valorId(seccion)).append("\n");
            // Solo la jornada del día consultado, para no repetir la fila por cada día del turno
            criterios.append(" AND planSemanal.DIAPLANEADO = DATE('").append(fecha.get(Calendar.YEAR)).append("-")
                     .append(dosDigitos(fecha.get(Calendar.MONTH) + 1)).append("-")
                     .append(dosDigitos(fecha.get(Calendar.DAY_OF_MONTH))).append("')\n");
            criterios.append(" AND TRIM(jornada.DIADELASEMANA) = '").append(diaSemana(fecha)).append("'\n");
            String ot = gui.jTFOt.getIdValueString().trim();
            if (!ot.equals("") && !ot.equals("-1"))
                criterios.append(" AND OT.ID = ").append(valorId(ot)).append("\n");
            if (!gui.jTFPaso.getText().trim().equals(""))
                criterios.append(" AND DETPLAN.PASO = '").append(gui.jTFPaso.getText().trim().replace("'", "''")).append("'\n");
            if (!gui.jTFMaquina.getIdValueString().trim().equals(""))
                criterios.append(" AND maq.ID = ").append(valorId(gui.jTFMaquina.getIdValueString())).append("\n");
            Object estado = gui.jCBEstadoPaso.getSelectedItemHiddenData(0);
            if (estado != null && !estado.toString().trim().equals(""))
                criterios.append(" AND DETPLAN.ESTADO = '").append(estado.toString().trim().replace("'", "''")).append("'\n");
        }
        String consulta = new StringBuffer(DlloConsProgramacionSemanal.getSQL_PROGRAMACION_DIARIA())
                .append(criterios.toString())
                .append(dlloConsProgramacionSemanal.getSQL_CONSULTA_ProgramacionDiario_Ordenamiento())
                .toString();
        repaintTable(consulta, tabla);
    }

    public void repaintTable(String consultaSql, JTable table) {
        tm.asignarDatos(dlloConsProgramacionSemanal.getProgramacionDiaria(consultaSql));
        tm.fireTableDataChanged();
        gui.tamanoColumnas(gui.jTProgramacionSemanal);
        // Los datos vienen de la base: no hay celdas pendientes de guardar
        gui.listenerTabla.celdasEditadas.clear();
        table.repaint();
    }

    /**Pasa a los campos de la ventana el paso y el recurso de la fila elegida
     * @param table tabla de la programación
     */
    public void upRow(IntapTable table) {
        int fila = table.getSelectedRow();
        if (fila < 0)
            return;
        gui.jTFPaso.setText(valor(table, fila, "paso"));
        gui.jTFPaso.setIdValue(valor(table, fila, "idPaso"));
        gui.jTFDesPaso.setText(valor(table, fila, "descPaso"));
        gui.setMaquina(valor(table, fila, "codMaq"), valor(table, fila, "idMaq"));
        gui.jCBTipoMaq.setSelectedItem(valor(table, fila, "codTmaq"));
        String estado = valor(table, fila, "estado");
        gui.jCBEstadoPaso.setSelectedItem(new StringBuffer(estado).append("~")
                .append(EstadoPlaneacionDescriptor.getEstados().get(estado)).toString());
        gui.jCBProgramado.setSelectedItem(valor(table, fila, "programado").equals("S") ? "Si" : "No");
        gui.jTFCodPersona.setText(valor(table, fila, "ccTrabajador"));
        gui.jTFCodPersona.setIdValue(valor(table, fila, "ccTrabajador"));
        gui.jLTrabajador.setText(valor(table, fila, "trabajador"));
        TurnosTo turno = new TurnosTo();
        turno.setId(id(table, fila, "idTurno"));
        gui.jCBTurno.setSelectedItem(turno);
        gui.jTFHrequeridas.setText(valor(table, fila, "HRequeridas"));
        gui.jTFHProgramada.setText(valor(table, fila, "HAsignadas"));
        gui.jTFHPlaneadas.setText(valor(table, fila, "HProgramadas"));
        gui.jTFReal.setText(valor(table, fila, "HReales"));
        gui.jTFComplimiento.setText(valor(table, fila, "PCumplimiento"));
        gui.jCBTipoMaq.repaint();
        gui.jCBEstadoPaso.repaint();
        gui.jCBProgramado.repaint();
        gui.jCBTurno.repaint();
    }

    /** Valor de la fila en la columna con la clave dada, "" si está vacío */
    private static String valor(IntapTable table, int fila, String clave) {
        String valor = table.getValueByColName(fila, JIFProgramacionDiaria.getNombresColumnasTabla().get(clave).toString());
        return valor == null ? "" : valor.trim();
    }

    /** Identificador de la fila en la columna dada: la consulta trae los números como Double ("1.0") */
    private static String id(IntapTable table, int fila, String clave) {
        String valor = valor(table, fila, clave);
        return valor.equals("") ? "" : String.valueOf(new Double(valor).longValue());
    }

    /**Guarda las horas reales, el cumplimiento y la desviación de las filas editadas; con ellas
     * actualiza las horas reales del paso, su estado y el del encabezado del plan
     * @param celdasEditadas celdas que el oyente de la tabla registró
     */
    public void updateProgSemanal(HashSet celdasEditadas) {
        if (gui.jTProgramacionSemanal.isEditing())
            gui.jTProgramacionSemanal.getCellEditor().stopCellEditing();
        IntapTable tabla = gui.jTProgramacionSemanal;
        // Filas editadas, cada una una sola vez
        TreeSet filas = new TreeSet();
        Iterator iterCeldas = celdasEditadas.iterator();
        while (iterCeldas.hasNext()) {
            Celda celda = (Celda) iterCeldas.next();
            if (celda.columna >= 0 && celda.fila >= 0 && celda.fila < tabla.getRowCount())
                filas.add(new Integer(celda.fila));
        }
        if (!VentanaPrincipal.permisos.validateUpdate(id, gui.owner)) {
            JOptionPane.showMessageDialog(gui, "No tiene permisos para modificar este registro",
                                          "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
            return;
        }
        int nRegGuardados = 0;
        try {
            dlloConsProgramacionSemanal.ds.dbAS.beginTransaction();
            Iterator iterFilas = filas.iterator();
            while (iterFilas.hasNext()) {
                int fila = ((Integer) iterFilas.next()).intValue();
                ProgramacionSemanalTO prog = new ProgramacionSemanalTO();
                prog.setId(id(tabla, fila, "idPlan"));
                prog.setHorasreales(valor(tabla, fila, "HReales"));
                prog.setPorcentCumplimiento(valor(tabla, fila, "PCumplimiento"));
                // La desviación elegida en la celda es un DesviacionTO; si no se cambió queda su id
                Object desviacion = tabla.getValueAt(fila, indiceColumna("codDesvicion"));
                prog.setIddesviacion(desviacion instanceof DesviacionTO
                        ? ((DesviacionTO) desviacion).getId() : id(tabla, fila, "idDesviacion"));
                dlloConsProgramacionSemanal.editarProDiaria(prog);
                String idPlanOT = id(tabla, fila, "idPlanOT");
                dlloConsProgramacionSemanal.actualizarHorasReales(new Integer(idPlanOT));
                // El paso queda realizado cuando ninguna de sus programaciones está por debajo del 100 %
                dlloConsProgramacionSemanal.actulizarEstadoDetPaso(
                        dlloConsProgramacionSemanal.noExisteProgDiariaPen(idPlanOT)
                        ? EstadoPlaneacionDescriptor.REALIZADO : EstadoPlaneacionDescriptor.PENDIENTE, idPlanOT);
                dlloConsProgramacionSemanal.editarEncabezadoPlan(id(tabla, fila, "idEncPlan"));
                nRegGuardados++;
            }
            dlloConsProgramacionSemanal.ds.dbAS.endTransaction();
        } catch (SQLException e) {
            nRegGuardados = 0;
            e.printStackTrace();
            log.error("Error guardando la programación diaria");
            try {
                dlloConsProgramacionSemanal.ds.dbAS.rollbackTransaction();
            } catch (SQLException e1) {
                log.error("No se puede ejecutar el rollback");
            }
            JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos ",
                                          "Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
        }
        JOptionPane.showMessageDialog(gui, new StringBuffer("Se guardaron y/o actualizaron ")
                .append(nRegGuardados).append(" registros").toString());
        select(tabla);
    }

    /**Guarda como programación no planeada los pasos sin recursos cargados en el diálogo
     * @param programaciones ProgramacionSemanalTO de cada fila del diálogo
     * @return true si se guardaron
     */
    public boolean insertarPasosSinProgramacionSemanal(ArrayList programaciones) {
        if (programaciones.size() == 0) {
            JOptionPane.showMessageDialog(gui, "No hay pasos cargados para guardar");
            return false;
        }
        PlanEncTO encPlan = new PlanEncTO();
        encPlan.setIdOT(otPasosSinRecursos);
        try {
            dlloConsProgramacionSemanal.insertarPasoNoProgramado(programaciones, encPlan);
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
            JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos ",
                                          "Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
            return false;
        }
    }

    /**Carga en la ventana la programación del día después de elegir pasos en el diálogo
     * @param pasos pasos elegidos
     */
    public void moficarTablaPadre(ArrayList pasos) {
        select(gui.jTProgramacionSemanal);
    }

    /**
     * @param idSeccion
     * @return consulta de las OT de la sección con plan aprobado y pasos programados
     */
    public String getSqlOt(String idSeccion) {
        return new StringBuffer("SELECT DISTINCT OT.ID OT, OT.DESCRIPCION \"DESCRIPCIÓN\"")
                .append(", OT.PERTENECEAINVENTARIO \"PERTENECE INVENTARIO\"")
                .append(", COALESCE(CAST(ARTI.CODIGOARTICULO AS VARCHAR(10)), '') \"CÓDIGO ARTÍCULO\"")
                .append(", COALESCE(ARTI.DESCRIPCION, OT.DESCRIPCION) \"DESCRIPCIÓN ARTÍCULO\"")
                .append(", encPlan.ESTADO \"ESTADO PLAN\"")
                .append(", CASE WHEN EXISTS (SELECT 1 FROM ").append(DesarrolloConsultas.tablas.get("GEPFDETPOT"))
                .append(".GEPFDETPOT det WHERE det.IDPLANOT = encPlan.ID AND det.IDPASO IS NOT NULL) THEN 'S' ELSE 'N' END")
                .append(" \"TIENE PASOS ESTANDAR\"\n FROM ")
                .append(DesarrolloConsultas.tablas.get("GEPFENCPOT")).append(".GEPFENCPOT encPlan\n INNER JOIN ")
                .append(DesarrolloConsultas.tablas.get("GEPFORDENT")).append(".GEPFORDENT OT ON OT.ID = encPlan.IDOT\n LEFT JOIN ")
                .append(DesarrolloConsultas.tablas.get("INPFARTICU")).append(".INPFARTICU ARTI ON ARTI.ID = OT.IDARTICULO\n")
                .append(" WHERE encPlan.ESTADO IN ('").append(EstadoPlaneacionDescriptor.APROBADO).append("', '")
                .append(EstadoPlaneacionDescriptor.REALIZADO).append("') AND OT.IDSECCION = ").append(valorId(idSeccion))
                .append("\n").toString();
    }

    /** Consulta de los empleados por turno y día de la jornada (la filtran los llamadores) */
    public String getSqlPersonas() {
        return EmpleadoTurno.sqlEmpleadoTurno();
    }

    public ComboModelForComboBoxNColumns cargarTipoMaquina() {
        ComboModelForComboBoxNColumns modelo = null;
        try {
            modelo = new ComboModelForComboBoxNColumns(ControlJIFProgramacionSemanal.getSqlTipoMaquina(), conGui, false, true);
        } catch (SQLException e) {
            e.printStackTrace();
            log.error("Error Cargando el Combo");
        }
        return modelo;
    }

    public TurnosTo[] cargarTurnos() {
        return dlloConsProgramacionSemanal.cargarTurnos();
    }

    /** Desviaciones activas para el editor de la columna de desviación */
    public DesviacionTO[] cargarDesviaciones() {
        ArrayList filas = dlloConsProgramacionSemanal.retornarDesviaiones();
        DesviacionTO[] desviaciones = new DesviacionTO[filas.size()];
        for (int i = 0; i < desviaciones.length; i++) {
            List fila = (List) filas.get(i);
            desviaciones[i] = new DesviacionTO();
            desviaciones[i].setId(fila.get(0).toString());
            desviaciones[i].setCodigo(fila.get(1).toString());
            desviaciones[i].setDescripcion(fila.get(2).toString());
        }
        return desviaciones;
    }

    /** Día de la semana de la fecha como lo guarda la jornada, p. ej. "LUN" */
    public String diaSemana(Calendar fecha) {
        return DIAS_SEMANA[fecha.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** Fecha elegida en la ventana */
    public Date getDateCalendar() {
        return gui.getJDFecha().getDate();
    }

    public void setOtPasosSinRecursos(String ot) {
        otPasosSinRecursos = ot;
    }

    public String getOtPasosSinRecursos() {
        return otPasosSinRecursos;
    }

    public ControlOT getCotrolOT() {
        return cotrolOT;
    }

    public TmEditableProgramacionDiaria getTm() {
        return tm;
    }

    public TmEditable getTmPasos() {
        return tmPasos;
    }

    public TableSorter getSorterPasos() {
        return sorterPasos;
    }

    public TableSorter getSorter() {
        return sorter;
    }

    private static String dosDigitos(int valor) {
        return valor < 10 ? "0" + valor : String.valueOf(valor);
    }

    /**
     * Convierte un identificador a su forma numérica para la consulta;
     * si no es numérico retorna NULL, que no coincide con ningún registro
     */
    private static String valorId(String valor) {
        try {
            return String.valueOf(Long.parseLong(valor.trim()));
        } catch (NumberFormatException e) {
            return "NULL";
        }
    }
}
