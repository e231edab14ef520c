/*
 * Opens the parametrization screen. It reads an id from a slot of
 * VentanaPrincipal.opcionEjecutada, builds a PanelParametrizacion for that id and wraps it in a
 * popup dialog over the main window. It then sets the toolbar button states, links the panel back
 * to its dialog and shows it. The dialog is obtained as non-modal and then switched to modal
 * before it becomes visible.
 */
package co.com.belnobex.mineros.parametrizacion.control;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.parametrizacion.gui.PanelParametrizacion;

import com.intap.intap.gui.dialogs.IntapPopupDialog;

public class ControlJIFParametrizacion {

    private String id;

    public ControlJIFParametrizacion() {
        id = VentanaPrincipal.opcionEjecutada[7];
        PanelParametrizacion pnParametrizacion = new PanelParametrizacion(id);
        IntapPopupDialog dialogo = IntapPopupDialog.getNoModalInstance(
                pnParametrizacion, VentanaPrincipal.vtp, "Parametrización", 535, 225);
        // Only the first toolbar button stays enabled
        dialogo.cambiarEstado(0, true);
        dialogo.cambiarEstado(4, false);
        dialogo.cambiarEstado(1, false);
        dialogo.cambiarEstado(6, false);
        dialogo.cambiarEstado(7, false);
        dialogo.cambiarEstado(2, false);
        // The panel gets its dialog reference only after the button states are applied, and before
        // the dialog is shown.
        pnParametrizacion.setCdpadre(dialogo);
        dialogo.setResizable(false);
        dialogo.setModal(true);
        dialogo.setVisible(true);
    }
}
