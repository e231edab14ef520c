/*
 * Stand-in for the missing framework class com.intap.intap.gui.fileChooser.Filter: a file chooser
 * filter that shows folders and the files whose name ends with one of the given extensions.
 */
package com.intap.intap.gui.fileChooser;

import java.io.File;
import java.util.Vector;

import javax.swing.filechooser.FileFilter;

public class Filter extends FileFilter {

	private final Vector extensiones;

	/** @param extensiones extensions with their dot, e.g. ".jpg" */
	public Filter(Vector extensiones) {
		this.extensiones = extensiones;
	}

	public boolean accept(File f) {
		if (f.isDirectory()) {
			return true;
		}
		String nombre = f.getName().toLowerCase();
		for (int i = 0; i < extensiones.size(); i++) {
			if (nombre.endsWith(String.valueOf(extensiones.get(i)).toLowerCase())) {
				return true;
			}
		}
		return false;
	}

	public String getDescription() {
		StringBuffer d = new StringBuffer("Archivos");
		for (int i = 0; i < extensiones.size(); i++) {
			d.append(i == 0 ? " (*" : ", *").append(extensiones.get(i));
		}
		return extensiones.isEmpty() ? d.toString() : d.append(")").toString();
	}
}
