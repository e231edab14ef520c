package co.com.belnobex.mineros.compras.solicitudes.gui;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.compras.solicitudes.DlloConsNuevaSolicitudPE;
import co.com.belnobex.mineros.compras.solicitudes.estados.SolicitudPedidoEstadosDescriptor;
import co.com.belnobex.mineros.compras.solicitudes.estados.SolicitudPedidoStateManager;
import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.dialogs.IntapPopupPanel;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import java.sql.SQLException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Vector;
import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

/**
 * aqui se conectan las cosas del model con la creacion de datos en la
 * interface
 */
public class PanelNuevaSolicitudPE extends IntapPopupPanel {

    public class ControlJIFNuevaSolicitudPE implements DefaultControlForJIF {


        DlloConsNuevaSolicitudPE dlloConsNuevaSolicitudPE = null;

        private String id;

        public ComboModelForComboBoxNColumns cargarEstados() {
            return new
                    ComboModelForComboBoxNColumns(dlloConsNuevaSolicitudPE
                    .ds.getParametrosEstado());
        }

        public String getSQLCodigoarticuloPopup() {
            return dlloConsNuevaSolicitudPE.getSQLCodigoarticulo();
        }

        public String getSQLUnidadmedidaPopup() {
            return dlloConsNuevaSolicitudPE.getSQLUnidadmedida();
        }

        public String getSQLClasificacioncompraPopup() {
            return dlloConsNuevaSolicitudPE
                    .getSQLClasificacioncompra();
        }

        public String getSQLCodigodeplanoPopup() {
            return dlloConsNuevaSolicitudPE.getSQLCodigodeplano();
        }

        public String getSQLCodigoespecificaciontecnicaPopup() {
            return dlloConsNuevaSolicitudPE
                    .getSQLCodigoespecificaciontecnica();
        }

        public String getSQLTipoplancuentasPopup() {
            return dlloConsNuevaSolicitudPE.getSQLTipoplancuentas();
        }

        public String getSQLCuentacontablePopup() {
            return dlloConsNuevaSolicitudPE
                    .getSQLCuentacontable();
        }

        public TableSorter getSorter() {
            return sorter;
        }

        private TableSorter sorter;

        public String getSqlArticulos() {
            return dlloConsNuevaSolicitudPE.getSqlArticulosParaSolicitudCO();
        }

        /**
         * Default toolbar with no state given: button 4 disabled, buttons 0, 1, 2, 6 and 7
         * enabled.
         */
        public void refrescarToolbar() {

            cdpadre.reiniciaToolbar();
            cdpadre.cambiarEstado(0, true);
            cdpadre.cambiarEstado(4, false);
            cdpadre.cambiarEstado(1, true);
            cdpadre.cambiarEstado(6, true);
            cdpadre.cambiarEstado(7, true);
            cdpadre.cambiarEstado(2, true);
        }

        /**
         * Toolbar button 4 is enabled only for "DIL" and "PEN"; button 0 is disabled only for
         * "PRO" and for null or unknown states; buttons 1, 2, 6 and 7 are enabled in every case.
         */
        public void refrescarToolbar(String estado) {
            // The toolbar is reset before the per-state flags are applied, so each call starts
            // from the same base.
            cdpadre.reiniciaToolbar();

            if (estado != null && estado.equals("DIL")) {
                cdpadre.cambiarEstado(4, true);
                cdpadre.cambiarEstado(0, true);
                cdpadre.cambiarEstado(1, true);
                cdpadre.cambiarEstado(6, true);
                cdpadre.cambiarEstado(7, true);
                cdpadre.cambiarEstado(2, true);

            } else if (estado != null && estado.equals("PRO")) {
                cdpadre.cambiarEstado(4, false);
                cdpadre.cambiarEstado(0, false);
                cdpadre.cambiarEstado(1, true);
                cdpadre.cambiarEstado(6, true);
                cdpadre.cambiarEstado(7, true);
                cdpadre.cambiarEstado(2, true);

            } else if (estado != null && estado.equals("PRE")) {
                cdpadre.cambiarEstado(4, false);
                cdpadre.cambiarEstado(0, true);
                cdpadre.cambiarEstado(1, true);
                cdpadre.cambiarEstado(6, true);
                cdpadre.cambiarEstado(7, true);
                cdpadre.cambiarEstado(2, true);

            } else if (estado != null && estado.equals("DIV")) {
                cdpadre.cambiarEstado(4, false);
                cdpadre.cambiarEstado(0, true);
                cdpadre.cambiarEstado(1, true);
                cdpadre.cambiarEstado(6, true);
                cdpadre.cambiarEstado(7, true);
                cdpadre.cambiarEstado(2, true);

            } else if (estado != null && estado.equals("DIR")) {
                cdpadre.cambiarEstado(4, false);
                cdpadre.cambiarEstado(0, true);
                cdpadre.cambiarEstado(1, true);
                cdpadre.cambiarEstado(6, true);
                cdpadre.cambiarEstado(7, true);
                cdpadre.cambiarEstado(2, true);

            } else if (estado != null && estado.equals("CAN")) {
                cdpadre.cambiarEstado(4, false);
                cdpadre.cambiarEstado(0, true);
                cdpadre.cambiarEstado(1, true);
                cdpadre.cambiarEstado(6, true);
                cdpadre.cambiarEstado(7, true);
                cdpadre.cambiarEstado(2, true);

            } else if (estado != null && estado.equals("GER")) {
                cdpadre.cambiarEstado(4, false);
                cdpadre.cambiarEstado(0, true);
                cdpadre.cambiarEstado(1, true);
                cdpadre.cambiarEstado(6, true);
                cdpadre.cambiarEstado(7, true);
                cdpadre.cambiarEstado(2, true);

            } else if (estado != null && estado.equals("PEN")) {
                cdpadre.cambiarEstado(4, true);
                cdpadre.cambiarEstado(0, true);
                cdpadre.cambiarEstado(1, true);
                cdpadre.cambiarEstado(6, true);
                cdpadre.cambiarEstado(7, true);
                cdpadre.cambiarEstado(2, true);

            } else {
                cdpadre.cambiarEstado(4, false);
                cdpadre.cambiarEstado(0, false);
                cdpadre.cambiarEstado(1, true);
                cdpadre.cambiarEstado(6, true);
                cdpadre.cambiarEstado(7, true);
                cdpadre.cambiarEstado(2, true);
            }
        }

        /**
         * Any SQLException is printed and treated as "not authorized"; the same rule applies to
         * the role checks below.
         */
        public boolean validarCargoUsuarioDirectorSuministro(String login) {

            try {
                return dlloConsNuevaSolicitudPE
                        .validarCargoUsuarioDirectorSuministro(login);
            } catch (SQLException e) {
                e.printStackTrace();
                return false;
            }
        }

        public boolean validarCargoUsuarioResponsableDivicionPorCentroCostos(
                String centroCostos, String usuario) {
            try {
                return dlloConsNuevaSolicitudPE
                        .validarCargoUsuarioResponsableDivicionPorCentroCostos(
                                centroCostos, usuario);
            } catch (SQLException e) {
                e.printStackTrace();
                return false;
            }
        }

        public boolean validarCargoUsuarioResponsableCentroCostos(
                String centroCostos, String usuario) {
            try {
                return dlloConsNuevaSolicitudPE
                        .validarCargoUsuarioResponsableCentroCostos(
                                centroCostos, usuario);
            } catch (SQLException e) {
                e.printStackTrace();
                return false;
            }
        }

        public boolean validarCargoUsuarioResponsableProyecto(
                String proyecto, String usuario) {
            try {
                return dlloConsNuevaSolicitudPE
                        .validarCargoUsuarioResponsableProyecto(
                                proyecto, usuario);
            } catch (SQLException e) {
                e.printStackTrace();
                return false;
            }
        }

        public boolean validarCargoGerenteOperaciones(String usuario) {
            try {
                return dlloConsNuevaSolicitudPE
                        .validarCargoUsuarioGerenteOperaciones(usuario);
            } catch (SQLException e) {
                e.printStackTrace();
                return false;
            }
        }

        public ComboModelForComboBoxNColumns cargarTipoarticulo() {
            String[][] tiposArticuloSPE = new String[1][1];
            tiposArticuloSPE[0][0] = "";
            // The one-cell placeholder is always replaced by the query result, so the combo shows
            // only what getTipoarticulo returns.
            tiposArticuloSPE = dlloConsNuevaSolicitudPE.getTipoarticulo();

            ComboModelForComboBoxNColumns combox = null;
            combox = new ComboModelForComboBoxNColumns(tiposArticuloSPE,
                    false, true);

            return combox;
        }

        public ComboModelForComboBoxNColumns cargarEstadosSPE() {
            String[][] estadosSPE = new String[1][1];
            estadosSPE[0][0] = "";
            // As in cargarTipoarticulo, the placeholder array is always overwritten by the query
            // result.
            estadosSPE = dlloConsNuevaSolicitudPE.getEstadosSolicitudPE();

            ComboModelForComboBoxNColumns combox = null;
            combox = new ComboModelForComboBoxNColumns(estadosSPE, false, true);

            return combox;
        }

        public ComboModelForComboBoxNColumns cargarEstadoInicialSPE() {
            // Only one row, "DIL", is offered, so a new request always starts in that state.
            String[][] estadosSPE = new String[1][];
            estadosSPE[0] = new String[]{"DIL",
                    SolicitudPedidoEstadosDescriptor.getTexto("DIL")};

            ComboModelForComboBoxNColumns combox = null;
            combox = new ComboModelForComboBoxNColumns(estadosSPE, false, true);

            return combox;
        }

        /**
         * Inserta la solicitud si no tiene numero, o la edita si ya lo tiene.
         *
         * @return 1 si inserto, 2 si edito, 3 si hubo error, 0 si no se hizo nada
         */
        public int insertarSolicitudPE(IntapTable jTSolicitudPEDET) {

            // Result codes: 0 nothing done (no insert permission), 1 inserted, 2 edited, 3 SQL
            // error.
            int i = 0;
            // Stays "0" unless the insert or edit call returns; it is only used when i is 1 or 2.
            String numeroSolicitudCreada = "0";
            try {
                // Insert permission is checked against id even when the branch below edits an
                // existing request.
                if (VentanaPrincipal.permisos.validateInsert(id)) {

                    // A non-empty request number means the request already exists, so it is
                    // edited; null or empty means a new insert.
                    if (numeroSolicitudPedido != null
                            && numeroSolicitudPedido.length() > 0) {
                        numeroSolicitudCreada = dlloConsNuevaSolicitudPE
                                .editarSolicitudPE(
                                        getSolicitudPETO(),
                                        getSolicitudPEDETTO(), provSugeridos);
                        i = 2;
                    } else {
                        numeroSolicitudCreada = dlloConsNuevaSolicitudPE
                                .insertarSolicitudPE(getSolicitudPETO(),
                                        getSolicitudPEDETTO(), provSugeridos);
                        i = 1;
                    }
                } else
                    JOptionPane.showMessageDialog(padre,
                            "No tiene permisos para ingresar datos",
                            "Requiere Autorización", JOptionPane.WARNING_MESSAGE);

            } catch (SQLException e) {

                log.error(new StringBuffer(
                        "Problema al tratar de insertar").append(e.toString())
                        .toString());
                // Vendor error code -803 is treated apart from other SQL errors and gets its own
                // message about a duplicate request in the detail; both branches still return 3.
                if (e.getErrorCode() == -803) {
                    JOptionPane
                            .showMessageDialog(
                                    padre,
                                    "Ya existe una solicitud de pedido en el detalle con los datos ingresados.\nPor favor verifique la información.");
                    i = 3;
                } else {

                    JOptionPane.showMessageDialog(padre,
                            "Ha ocurrido un error con la Base de datos ",
                            "Error con la Base de Datos",
                            JOptionPane.ERROR_MESSAGE);
                    e.printStackTrace();
                    i = 3;
                }


            }
            // Only after a successful insert or edit is the form reset and reloaded; on 0 (no
            // permission) or 3 (SQL error) the user's entered data stays on screen.
            if (i == 1 || i == 2) {
                // nuevo() runs before the number is stored, so whatever it clears is cleared first
                // and the new number set afterwards survives the reset.
                nuevo();

                try {
                    // The state combo is made editable only for the moment needed to force "DIL",
                    // then locked again; any exception here is swallowed so the reload below still
                    // happens.
                    jCBEstado.setEditable(true);
                    jCBEstado.setSelectedItem("DIL");
                    jCBEstado.setEditable(false);
                } catch (Exception e) {
                }

                // The number returned by the insert or edit becomes the current one, so a later
                // call to this method takes the edit branch instead of inserting again.
                setNumeroSolicitud(numeroSolicitudCreada);
                // Reloads the stored request into the detail table using the number just set.
                select1(jTSolicitudPEDET);
            }
            return i;
        }

        private String validarCotizacionArticuloInventario(String codigoArticulo)
                throws SQLException {
            return dlloConsNuevaSolicitudPE
                    .validarCotizacionArticuloInventario(codigoArticulo);
        }


        private void setNumeroSolicitud(String numeroSolicitudCreada) {
            numeroSolicitudPedido = numeroSolicitudCreada;
        }

        private String getNumeroSolicitud() {
            return numeroSolicitudPedido;
        }

        /**
         * Returns "" when the lookup throws SQLException, so callers cannot tell a database error
         * from an empty result.
         */
        protected String getPlanoArticulo(String codigoArticulo) {
            try {
                return dlloConsNuevaSolicitudPE.existPlanoArticulo(codigoArticulo);
            } catch (SQLException e) {
                e.printStackTrace();
            }
            return "";
        }

        /**
         * Same as getPlanoArticulo: a SQLException gives "".
         */
        protected String getEspTecnicaArticulo(String codigoArticulo) {
            try {
                return dlloConsNuevaSolicitudPE.existeEspeTecnicaArticulo(codigoArticulo);
            } catch (SQLException e) {
                e.printStackTrace();
            }
            return "";
        }

        public ComboModelForComboBoxNColumns cargarEstadosValidosSPE(
                String estadoActualSPE) {

            // The valid next states depend only on the current state passed in; evaluateFlow must
            // run before loadOpcionesEstado builds the options.
            SolicitudPedidoStateManager stateManager =
                    new SolicitudPedidoStateManager(estadoActualSPE);
            stateManager.evaluateFlow();
            return stateManager.loadOpcionesEstado();


        }

        /**
         * Copies each row into a new inner Vector, so adding or removing cells in a copy does not
         * change the source rows; the cell objects themselves are shared. A null source gives an
         * empty Vector.
         */
        public Vector copiarVector(Vector origen) {
            Vector vect = new Vector();
            if (origen != null) {
                Iterator iter = origen.iterator();
                while (iter.hasNext()) {
                    // Every element of the source must be a Vector, or the cast throws
                    // ClassCastException.
                    Vector element = (Vector) iter.next();


                    Vector otroVect = new Vector();
                    // Collections.copy requires the target to be at least as long as the source,
                    // so the size is set first; copying into an empty Vector would throw
                    // IndexOutOfBoundsException.
                    otroVect.setSize(element.size());
                    Collections.copy(otroVect, element);

                    vect.add(otroVect);
                }

                return vect;
            }
            return vect;
        }

    }

    public Logger log;
    private TableSorter sorter;


    public IntapComboBox jCBEstado;

    private JIFSolicitudPE padre;
    protected IntapPopupDialog cdpadre;
    private static String id;
    private String numeroSolicitudPedido;

    public Vector provSugeridos;
}
