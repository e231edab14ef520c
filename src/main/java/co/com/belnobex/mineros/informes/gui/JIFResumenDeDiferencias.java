/*
 * A report window with no members of its own: it passes the sorter and the
 * ControlJIFInventariosTeoricoVsFisico controller to JIFInventariosTeoricoVsFisico.
 */
package co.com.belnobex.mineros.informes.gui;

import co.com.belnobex.mineros.informes.control.ControlJIFInventariosTeoricoVsFisico;

import com.intap.intap.gui.tables.TableSorter;

public class JIFResumenDeDiferencias extends JIFInventariosTeoricoVsFisico{

	public JIFResumenDeDiferencias(TableSorter sorter, ControlJIFInventariosTeoricoVsFisico controlador) {
		super(sorter,controlador);
	}

}
