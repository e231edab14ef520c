/*
 * Stand-in for the missing framework class com.intap.intap.gui.popups.PopupListener: shows a
 * popup menu where the user makes the platform's popup gesture (right click).
 */
package com.intap.intap.gui.popups;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPopupMenu;

public class PopupListener extends MouseAdapter {

	private final JPopupMenu popup;

	public PopupListener(JPopupMenu popup) {
		this.popup = popup;
	}

	public void mousePressed(MouseEvent e) {
		mostrar(e);
	}

	public void mouseReleased(MouseEvent e) {
		mostrar(e);
	}

	private void mostrar(MouseEvent e) {
		if (e.isPopupTrigger()) {
			popup.show(e.getComponent(), e.getX(), e.getY());
		}
	}
}
