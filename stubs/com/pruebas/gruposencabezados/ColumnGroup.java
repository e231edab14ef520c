// Stand-in for the grouped table header's column group (com.pruebas.gruposencabezados): a
// caption drawn by UltraTableHeader above the columns and sub-groups it holds.
package com.pruebas.gruposencabezados;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.TableColumn;

public class ColumnGroup {

	final String text;
	final List<Object> children = new ArrayList<>();

	public ColumnGroup(String text) {
		this.text = text;
	}

	public void add(TableColumn column) {
		children.add(column);
	}

	public void add(ColumnGroup group) {
		children.add(group);
	}

	/** Fills path with the groups from this one down to the one holding column; false if none. */
	boolean path(TableColumn column, List<ColumnGroup> path) {
		path.add(this);
		for (Object child : children) {
			if (child == column || (child instanceof ColumnGroup && ((ColumnGroup) child).path(column, path))) {
				return true;
			}
		}
		path.remove(path.size() - 1);
		return false;
	}
}
