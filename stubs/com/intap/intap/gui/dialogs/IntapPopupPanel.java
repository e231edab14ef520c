/*
 * Stand-in for the missing framework class com.intap.intap.gui.dialogs.IntapPopupPanel: the panel
 * shown inside an IntapPopupDialog. The dialog's toolbar buttons call these methods.
 */
package com.intap.intap.gui.dialogs;

import javax.swing.JPanel;

public abstract class IntapPopupPanel extends JPanel {

	/** Toolbar "Guardar". */
	protected abstract void guardar();

	/** Toolbar "Buscar". */
	protected abstract void buscar();

	/** Toolbar "Nuevo". */
	protected abstract void nuevo();

	/** Toolbar "Eliminar". */
	protected abstract void eliminar();

	/** Toolbar "Anterior": previous page or record. */
	protected abstract void atras();

	/** Toolbar "Siguiente": next page or record. */
	protected abstract void siguiente();

	/** Loads the selected row into the panel's fields. */
	protected abstract void upRow();
}
