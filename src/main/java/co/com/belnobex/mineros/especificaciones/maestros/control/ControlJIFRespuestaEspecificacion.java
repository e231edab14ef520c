package co.com.belnobex.mineros.especificaciones.maestros.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.especificaciones.maestros.DlloConsRespuestaEspecificacion;
import co.com.belnobex.mineros.especificaciones.maestros.PosibleRespuestaTO;
import co.com.belnobex.mineros.especificaciones.maestros.RespuestaEspecificacionTO;
import co.com.belnobex.mineros.especificaciones.maestros.gui.JIFEspecificacionTecnica;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;

/**
 * Controlador del detalle Respuesta de Especificación de la ventana
 * {@link JIFEspecificacionTecnica}. Permite crear nuevas Respuestas de
 * Especificación, editar y eliminar las existentes.
 * 
 * Una Respuesta de Especificación asocia una Posible Respuesta de un
 * criterio con una Especificación técnica.
 */
public class ControlJIFRespuestaEspecificacion implements DefaultControlForJIF

{
    public String[][] v = null;

    private String[][] parametros = null;

    /** instancia de TableSorter para ordenar las columnas */
    private TableSorter sorter;

    /** directorio de trabajo de la aplicación */
    private String currentDirectory = System.getProperty("user.dir");
    private ScrollableTableModelWithArrayList tm;
    private String mensagesBonificacion = "";

    /** variable para guardar la consulta sql */
    private String sql;
    private String sql2;

    /** variable para tener una referencia de la clase de acceso a datos */
    private DlloConsRespuestaEspecificacion dlloConsRespuestaEspecificacion = null;

    /**
     * variable para tener una referencia del jif de la especificación
     * técnica
     */
    private JIFEspecificacionTecnica gui;
    /**
     * conexion usada por el modelo de la tabla
     */
    public Connection conGui;

    /**
     * identificador de la opción ejecutada, usado para validar permisos
     */
    private String id;
    private String[][] estados = null;

    /** logger de la Clase actual */
    static Logger log = Logger.getLogger(ControlJIFRespuestaEspecificacion.class);

    /**
     * Constructor de implementacion del controlador del JIF
     * 
     * 
     * {@link JIFEspecificacionTecnica}
     */
    public ControlJIFRespuestaEspecificacion()
    {
        // Only the first instance opens a connection, builds the table model and registers itself
        // in VentanaPrincipal.cacheVentanas; later instances copy those fields from the cached one
        // so every controller shares one model, sorter and connection.
        if (JIFEspecificacionTecnica.cont == 0)
        {
            dlloConsRespuestaEspecificacion = DlloConsRespuestaEspecificacion.getInstance();

            this.id = VentanaPrincipal.opcionEjecutada[7];

            try
            {
                conGui = dlloConsRespuestaEspecificacion.ds.dbAS.openConGui();
            } catch (SQLException e)
            {
                e.printStackTrace();
            }

            // The initial query uses -1 as the specification id, and every branch below adds ID =
            // -10, so the table starts empty until select() runs with a real specification.
            this.sql = dlloConsRespuestaEspecificacion.getSQL_CONSULTA_RespuestaEspecificacion().replace("{?}", "-1");

            if (VentanaPrincipal.permisos.validateSelectGlobal(this.id, VentanaLogueo.usuario))
            {
                this.sql += " AND ID = -10";
            } else if (VentanaPrincipal.permisos.validateSelectOwner(this.id, VentanaLogueo.usuario))
            {
                // Single quotes in the user name are doubled by literalTexto so the value stays
                // inside one SQL string literal.
                this.sql += " AND ID = -10 AND USRINGRESA = '" + literalTexto(VentanaLogueo.usuario) + "'";
            } else
            {
                this.sql += " AND ID = -10";
            }
            this.tm = new ScrollableTableModelWithArrayList(conGui, this.sql);
            this.tm.setTamanoPage(500);
            this.sorter = new TableSorter(this.tm);
            VentanaPrincipal.cacheVentanas.put(this.getClass().getName(), this);
        } else
        {
            // If nothing has been cached yet, ctrl is null and every field keeps its default, so
            // tm, sorter and the data access object stay null and most methods would throw.
            ControlJIFRespuestaEspecificacion ctrl = (ControlJIFRespuestaEspecificacion) VentanaPrincipal.cacheVentanas.get(this
                    .getClass().getName());

            if (ctrl != null)
            {
                this.dlloConsRespuestaEspecificacion = ctrl.dlloConsRespuestaEspecificacion;
                this.sql = ctrl.sql;
                this.sql2 = ctrl.sql2;
                this.tm = ctrl.tm;
                this.conGui = ctrl.conGui;
                this.id = ctrl.id;
                this.gui = ctrl.gui;
                this.sorter = ctrl.sorter;
                this.currentDirectory = ctrl.currentDirectory;
                this.parametros = ctrl.parametros;
            }
        }
    }

    /**
     * Permite retornar la instancia de la clase TableSorter para utilizar
     * en el JIF
     * 
     * @return la instancia de TableSorter
     */
    public TableSorter getSorter()
    {
        return this.sorter;

    }

    /**
     * 
     * Referencia que permite tener un acceso desde el
     * controlador a los parametros propios del respectivo JIF
     * 
     * @param gui
     *            la instacia del JIF(Gui)
     */
    public void setGUI(JIFEspecificacionTecnica gui)
    {

        this.gui = gui;
    }

    /**
     * limpia los campos para un registro nuevo
     */
    public void nuevo()
    {
        clearFields();
    }

    public void select()
    {
    }

    public int insert()
    {
        return 0;
    }

    public void delete()
    {
    }

    public void update()
    {
    }

    public void pintaVentana()
    {
    }

    /**
     * Limpia los campos de la ventana Respuesta de Especificación
     */
    public void clearFields()
    {
        this.gui.jCBCriterioRespuesta.setSelectedItem("");
        this.gui.jTFObservacionesD.setText("");
        this.gui.ownerDtl = "";
        this.gui.idDtl = "";
    }

    public String getId()
    {

        return null;
    }

    /**
     * repinta una tabla especifica con la nueva consulta sql
     * 
     * @param ConsultaSql
     *            consulta que ha de cargarse en la tabla
     */
    public void repaintTable(String ConsultaSql, JTable table)
    {
        this.tm.insertarRenovarDatos(ConsultaSql);
        // Signalling an insert at row 0 makes the table refresh after the model reloads its data
        // from the new query.
        this.tm.fireTableRowsInserted(0, 0);

        table.repaint();
    }

    /**
     * carga el registro de la fila seleccionada en los campos de la ventana
     * 
     * @param table
     *            tabla con la fila seleccionada
     */
    public void upRow(IntapTable table)
    {
        int fila = table.getSelectedRow();

        // getSelectedRow returns -1 when nothing is selected, so that case loads nothing.
        if (fila >= 0 && fila < table.getRowCount())
        {
            // The combo is reloaded with the answers of the row's criterion before the stored
            // answer is selected, otherwise setSelectedItem would not find the item.
            gui.jCBCriterioRespuesta.setData(this.loadRespuestasCriterio2DArray(table.getValueByColName(fila, "IDCRITERIO")
                    .toString().trim()));
            gui.idDtl = table.getValueByColName(fila, "ID").toString().trim();
            // An empty ID means the row holds no saved record, so the fields are cleared as for a
            // new record.
            if (gui.idDtl != null && gui.idDtl.length() > 0)
            {
                gui.jTFIdrespuesta.setText(table.getValueByColName(fila, "IDPOSRES").toString().trim());

                gui.jCBCriterioRespuesta.setSelectedItem(table.getValueByColName(fila, "RESPUESTA").toString().trim());
                gui.jTFObservacionesD.setText(table.getValueByColName(fila, "OBSERVACIONES").toString().trim());

                // auditoria
                gui.ownerDtl = table.getValueByColName(fila, "USRINGRESA").toString().trim();
            } else
            {
                this.nuevo();
            }

        }

    }

    /**
     * deshabilita o habilita los campos y la tabla de la ventana Respuesta
     * de Especificación
     * 
     * @param option
     */
    public void restoreFields(boolean option)
    {
        this.gui.jCBCriterioRespuesta.setEnabled(option);
        this.gui.jTFObservacionesD.setEnabled(option);
        this.gui.getJTRespuestaEspecificacion().setEnabled(option);
    }

    /**
     * Muestra la pagina anterior de la tabla Respuesta de Especificación
     */
    public void previousPage()
    {
        this.tm.previousPage();
    }

    /**
     * Muestra la pagina siguiente de la tabla Respuesta de Especificación
     */
    public void nextPage()
    {
        this.tm.nextPage();
    }

    /**
     * Construye el objeto de Respuesta de Especificación con los valores de
     * los campos de la ventana
     * 
     * @return el objeto con los valores de la ventana
     */
    public RespuestaEspecificacionTO getRespuestaEspecificacionTO()
    {
        RespuestaEspecificacionTO datosTO = new RespuestaEspecificacionTO();
        datosTO.setId(this.gui.idDtl);
        datosTO.setIdesptec(this.gui.id);

        datosTO.setIdposres(this.gui.jTFIdrespuesta.getText());
        datosTO.setObservaciones(this.gui.jTFObservacionesD.getText());

        return datosTO;
    }

    /**
     * Ingresa en la BD un nuevo registro de Respuesta de Especificación, o
     * actualiza el existente si ya tiene id, segun los permisos del usuario.
     * 
     * @param jTRespuestaEspecificacion
     *            tabla principal que se recarga despues de insertar o
     *            actualizar
     * @return 0 si la operación no tuvo error en la BD, 1 en caso contrario
     */
    public int insert(IntapTable jTRespuestaEspecificacion)
    {
        int i = 0;
        try
        {
            // A non-empty idDtl marks an existing record to edit; an empty one means a new record
            // to insert.
            if (this.gui.idDtl != null && this.gui.idDtl.length() > 0)
            { // actualizar existente
                // Editing is checked against the owner of the detail row (ownerDtl), as is
                // delete.
                if (VentanaPrincipal.permisos.validateUpdate(this.id, this.gui.ownerDtl))
                {
                    dlloConsRespuestaEspecificacion.editar(this.getRespuestaEspecificacionTO());
                } else
                {
                    // A refused permission shows a warning but leaves i at 0, so the fields are
                    // still cleared and the table reloaded below.
                    JOptionPane.showMessageDialog(this.gui, "No tiene permisos para editar este registro",
                            "Requiere Autorizaci\u00f3n", JOptionPane.WARNING_MESSAGE);

                }
            } else
            { // insertar nuevo
                if (VentanaPrincipal.permisos.validateInsert(this.id))
                {
                    dlloConsRespuestaEspecificacion.insertar(this.getRespuestaEspecificacionTO());
                } else
                {
                    JOptionPane.showMessageDialog(this.gui, "No tiene permisos para ingresar datos",
                            "Requiere Autorizaci\u00f3n", JOptionPane.WARNING_MESSAGE);
                }
            }

        } catch (SQLException e)
        {
            // Error code -803 is handled as a duplicate answer for the same criterion; it returns
            // 1 without reloading, so the user's input stays on screen.
            if (e.getErrorCode() == -803)
            {
                JOptionPane.showMessageDialog(this.gui,
                        "Ya existe una Respuesta para el criterio seleccionado, por favor elija otra.");
                i = 1;
            } else
            {
                JOptionPane.showMessageDialog(this.gui, "Ha ocurrido un error con la Base de datos ",
                        "Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
                e.printStackTrace();
                i = 1;
            }
        }
        // The fields are cleared and the table reloaded only when no database error occurred.
        if (i == 0)
        {
            this.nuevo();
            this.select(jTRespuestaEspecificacion);

            // upRow runs after select so the fields show the row that stays selected in the
            // reloaded table.
            this.upRow(jTRespuestaEspecificacion);// carga la fila seleccionada
                                                  // en los campos
        }

        return i;
    } // insert

    /**
     * Consulta los registros de Respuesta de Especificación de la
     * especificación actual y los carga en la tabla, segun los permisos del
     * usuario.
     * 
     * @param jTRespuestaEspecificacion
     *            tabla principal en la que se cargan los datos consultados
     */
    public void select(IntapTable jTRespuestaEspecificacion)
    {
        this.sql = dlloConsRespuestaEspecificacion.getSQL_CONSULTA_RespuestaEspecificacion();

        // With no specification id, -1 is put in its place so the query matches no specification.
        this.sql = this.sql.replace("{?}", ((gui.id != null && gui.id.length() > 0) ? gui.id : " -1 "));

        // Condicionales Where de la Consulta
        StringBuffer searchCriteria = new StringBuffer("");

        // The answer filter is added only when the combo shows a non-empty item; the id is taken
        // from jTFIdrespuesta, and a non-numeric value becomes -1 so it matches nothing.
        searchCriteria
                .append(this.gui.jCBCriterioRespuesta.getSelectedItem().toString().length() > 0 ? new StringBuffer(
                        " AND IDPOSRES = ").append(literalNumerico(this.gui.jTFIdrespuesta.getText())).toString() : " ");
        // fin Condiciones Where de consulta

        if (VentanaPrincipal.permisos.validateSelectGlobal(this.id, VentanaLogueo.usuario))
        {
            repaintTable(this.sql + (searchCriteria.length() > 0 ? searchCriteria.toString() : ""),
                    jTRespuestaEspecificacion);
        } else if (VentanaPrincipal.permisos.validateSelectOwner(this.id, VentanaLogueo.usuario))
        {
            // This changes this.sql itself, so the owner filter also stays in the query kept in
            // the field until the next select rebuilds it.
            this.sql += " AND USRINGRESA = '" + literalTexto(VentanaLogueo.usuario) + "'";

            repaintTable(this.sql + (searchCriteria.length() > 0 ? searchCriteria.toString() : ""),
                    jTRespuestaEspecificacion);
        } else
        {
            // Without select permission the table is loaded with ID = -10, so it shows no rows.
            this.sql += " AND ID = -10";

            repaintTable(this.sql, jTRespuestaEspecificacion);
            JOptionPane.showMessageDialog(this.gui, "No tiene permisos para consultar estos registros",
                    "Requiere Autorizaci\u00f3n", JOptionPane.WARNING_MESSAGE);
        }
    } // select

    /**
     * Realiza la eliminación del registro actual en la BD. Una vez borrado
     * el registro se procede a la limpieza de los campos en la respectiva
     * ventana y se recarga la tabla
     * 
     * @param jTRespuestaEspecificacion
     *            tabla principal que se recarga despues de eliminar
     */
    public void delete(IntapTable jTRespuestaEspecificacion)
    {
        if (VentanaPrincipal.permisos.validateDelete(this.id, this.gui.ownerDtl))
        {
            try
            {
                // The fields are cleared and the table reloaded only when the delete succeeds.
                dlloConsRespuestaEspecificacion.eliminar(this.gui.idDtl);
                this.nuevo();
                this.select(jTRespuestaEspecificacion);
            } catch (SQLException e)
            {
                // Error code -532 is handled as the answer still being referenced by other data;
                // any other SQL error is only printed.
                if (e.getErrorCode() == -532)
                {
                    JOptionPane.showMessageDialog(this.gui,
                            "No puede borrar esta respuesta porque esta relacionado a un Especificaci\u00f3n.\nBorre primero la relaci\u00f3n antes de continuar.",
                            "Datos Relacionados", JOptionPane.WARNING_MESSAGE);
                }
                e.printStackTrace();
            }
        } else
        {
            JOptionPane.showMessageDialog(this.gui, "No tiene permisos para eliminar este registro",
                    "Requiere Autorizaci\u00f3n", JOptionPane.WARNING_MESSAGE);
        }
    } // delete

    public void upRow(JTable table)
    {
    }

    public void informOperationToAdmin(String msg)
    {
    }

    /**
     * Carga las posibles respuestas de un criterio en una matriz de Strings
     * de 2D
     * 
     * @param idCriterio
     *            identificador del criterio
     * @return la matriz con el codigo-descripción y el id de cada posible
     *         respuesta
     */
    public String[][] loadRespuestasCriterio2DArray(String idCriterio)
    {
        // The default single empty pair is returned for an empty criterion id or a database error,
        // so the combo always gets at least one row.
        String[][] respuestas = { { "", "" } };
        try
        {
            if (idCriterio.length() > 0)
            {
                // Integer.parseInt throws NumberFormatException for a non-numeric id, which this
                // catch does not handle.
                Collection resXCri = dlloConsRespuestaEspecificacion.loadRespuestasCriterio(Integer.parseInt(idCriterio));

                respuestas = new String[resXCri.size()][];
                Iterator iter = resXCri.iterator();
                int i = 0;
                while (iter.hasNext())
                {
                    PosibleRespuestaTO prTO = (PosibleRespuestaTO) iter.next();

                    // Each row is {shown text, id}: for example code A1 with description Alto
                    // gives "A1-Alto" and the id of the possible answer.
                    respuestas[i] = new String[] { prTO.getCodigorespuesta() + "-" + prTO.getDescripcion(), prTO.getId() };
                    i++;
                }
                // With a criterion that has no answers, this returns an empty array rather than
                // the default empty pair.
                return respuestas;
            }
        } catch (SQLException sqle)
        {
            sqle.printStackTrace();
        }
        return respuestas;
    }

    public ComboModelForComboBoxNColumns getDatosJCBCriterioRespuesta(String idCriterio)
    {
        // The two booleans are passed as they stand to ComboModelForComboBoxNColumns.
        return new ComboModelForComboBoxNColumns(this.loadRespuestasCriterio2DArray(idCriterio), false, true);
    }

    public String getSQL_CONSULTA_RespuestaEspecificacion()
    {
        return dlloConsRespuestaEspecificacion.getSQL_CONSULTA_RespuestaEspecificacion();
    }

    /**
     * Convierte el texto en un valor numerico para la consulta; si no es un
     * numero valido retorna -1
     */
    private static String literalNumerico(String texto)
    {
        try
        {
            // Surrounding spaces are removed before parsing; the value is then rebuilt from the
            // long, so only digits and a sign reach the query, for example " 42 " gives "42" and
            // "4a" gives "-1".
            return String.valueOf(Long.parseLong(texto == null ? "" : texto.trim()));
        } catch (NumberFormatException e)
        {
            // A null, empty or overflowing value also gives -1, which matches no record.
            return "-1";
        }
    }

    /**
     * Duplica las comillas simples del texto para usarlo dentro de un
     * literal de la consulta
     */
    private static String literalTexto(String texto)
    {
        // For example O'Neil becomes O''Neil; null becomes an empty string.
        return texto == null ? "" : texto.replace("'", "''");
    }

}
