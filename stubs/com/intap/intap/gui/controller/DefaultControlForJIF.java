// Stand-in for the framework's screen-controller contract: every ControlJIF... (and the
// controllers inside popup panels) implements it. The abstract methods are the ones every
// controller has; the default ones are overridden only by some controllers.
package com.intap.intap.gui.controller;

import javax.swing.JTable;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;

public interface DefaultControlForJIF {

	/** Clears the screen for a new record. */
	void nuevo();

	/** Saves a new record; returns the controller's result code. */
	int insert();

	/** Saves changes to the loaded record. */
	void update();

	/** Deletes the loaded record. */
	void delete();

	/** Searches with the criteria typed on the screen. */
	void select();

	void clearFields();

	/** Builds and shows the screen. */
	void pintaVentana();

	void previousPage();

	void nextPage();

	/** Menu option id of the screen. */
	String getId();

	/** Reloads the table with the given SQL. */
	void repaintTable(String consultaSql, JTable table);

	/** Loads the selected row of the table into the screen's fields. */
	void upRow(JTable table);

	void informOperationToAdmin(String msg);

	default void upRow(IntapTable table) {
		upRow((JTable) table);
	}

	default int insert(IntapTable table) {
		return insert();
	}

	default void select(IntapTable table) {
		select();
	}

	default void delete(IntapTable table) {
		delete();
	}

	/** Searches without criteria. */
	default void selectAll() {
		select();
	}

	// Lookups that only some controllers provide; there is nothing generic to answer.

	default TableSorter getSorter() {
		throw new UnsupportedOperationException(getClass().getName() + " no tiene tabla");
	}

	default ComboModelForComboBoxNColumns cargarEstados() {
		throw new UnsupportedOperationException(getClass().getName() + " no carga estados");
	}
}
