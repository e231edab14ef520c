/*
 * Stand-in for the missing framework class com.intap.intap.gui.fileChooser.FileChooser: opens a
 * JFileChooser with the options the callers pass and returns the chosen file.
 */
package com.intap.intap.gui.fileChooser;

import java.awt.Component;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

public class FileChooser {

	private final String titulo;
	private final Component padre;
	private final boolean abrir;
	private final boolean multiple;
	private final String tipoSeleccion;
	private final String directorio;
	private final FileFilter filtro;

	/**
	 * @param titulo        dialog title
	 * @param padre         owner
	 * @param abrir         true open dialog, false save dialog
	 * @param multiple      allow choosing several files (open() returns the first)
	 * @param tipoSeleccion "D" folders only, "C" files and folders, anything else ("F") files only
	 */
	public FileChooser(String titulo, Component padre, boolean abrir, boolean multiple, String tipoSeleccion) {
		this(titulo, padre, abrir, multiple, tipoSeleccion, "", null);
	}

	/**
	 * @param directorio folder to start in; "" starts in the user's folder
	 * @param filtro     file filter, may be null
	 */
	public FileChooser(String titulo, Component padre, boolean abrir, boolean multiple, String tipoSeleccion,
			String directorio, FileFilter filtro) {
		this.titulo = titulo;
		this.padre = padre;
		this.abrir = abrir;
		this.multiple = multiple;
		this.tipoSeleccion = tipoSeleccion;
		this.directorio = directorio;
		this.filtro = filtro;
	}

	/** Shows the chooser; returns the chosen file or null when the user cancels. */
	public File open() {
		JFileChooser chooser = new JFileChooser(directorio == null || directorio.trim().length() == 0
				? System.getProperty("user.home") : directorio);
		chooser.setDialogTitle(titulo);
		chooser.setMultiSelectionEnabled(multiple);
		if ("D".equalsIgnoreCase(tipoSeleccion)) {
			chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		} else if ("C".equalsIgnoreCase(tipoSeleccion)) {
			chooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
		} else {
			chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
		}
		if (filtro != null) {
			chooser.setFileFilter(filtro);
		}
		int r = abrir ? chooser.showOpenDialog(padre) : chooser.showSaveDialog(padre);
		if (r != JFileChooser.APPROVE_OPTION) {
			return null;
		}
		if (multiple && chooser.getSelectedFiles().length > 0) {
			return chooser.getSelectedFiles()[0];
		}
		return chooser.getSelectedFile();
	}
}
