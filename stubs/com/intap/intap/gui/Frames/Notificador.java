// Stand-in for the framework's toolbar notifier: VentanaPrincipal hands every toolbar command
// ("N", "G", "B", "E", "A", "S", "I", "R") to it, and every open screen observes it.
package com.intap.intap.gui.Frames;

import java.util.Observable;

public class Notificador extends Observable {

	private String lastAction = "";

	/**
	 * Records the command and tells every observer; each screen acts only while it is selected.
	 * The observers are told outside the lock: a screen may block in its update (a modal progress
	 * dialog) while another thread shows a frame, which registers it here.
	 */
	public void accion(String comando) {
		String accion;
		synchronized (this) {
			lastAction = comando == null ? "" : comando;
			accion = lastAction;
			setChanged();
		}
		notifyObservers(accion);
	}

	public synchronized String getLastAction() {
		return lastAction;
	}
}
