// Stand-in for the framework's toolbar notifier: VentanaPrincipal hands every toolbar command
// ("N", "G", "B", "E", "A", "S", "I", "R") to it, and every open screen observes it.
package com.intap.intap.gui.Frames;

import java.util.Observable;

public class Notificador extends Observable {

	private String lastAction = "";

	/** Records the command and tells every observer; each screen acts only while it is selected. */
	public synchronized void accion(String comando) {
		lastAction = comando == null ? "" : comando;
		setChanged();
		notifyObservers(lastAction);
	}

	public synchronized String getLastAction() {
		return lastAction;
	}
}
