// Stand-in for the framework's splash window: shown while the main window is being built, with
// a moving progress bar and the given images shown in turn; IniciaVentanaPpal closes it through
// the static splash.
package com.intap.intap.gui.progressBar;

import java.awt.BorderLayout;
import java.awt.Color;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JWindow;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

public class BarraProgreso {

	/** The splash on screen, or null before it is shown and after it is closed. */
	public static volatile BarraProgreso splash;

	private JWindow ventana;
	private Timer timer;
	private volatile boolean cerrada;

	/**
	 * @param texto text under the images
	 * @param imagenes images shown in turn, as classpath resources (e.g. "uno.jpg" at the
	 *                 classpath root) or files
	 */
	public BarraProgreso(String texto, String... imagenes) {
		splash = this;
		SwingUtilities.invokeLater(() -> mostrar(texto, imagenes));
	}

	private void mostrar(String texto, String[] nombres) {
		if (cerrada) {
			return;
		}
		List<ImageIcon> imagenes = new ArrayList<>();
		for (String nombre : nombres) {
			ImageIcon icono = cargar(nombre);
			if (icono != null) {
				imagenes.add(icono);
			}
		}
		JLabel imagen = new JLabel(imagenes.isEmpty() ? null : imagenes.get(0), JLabel.CENTER);
		JProgressBar barra = new JProgressBar();
		barra.setIndeterminate(true);
		barra.setStringPainted(texto != null && texto.length() > 0);
		barra.setString(texto);

		JPanel panel = new JPanel(new BorderLayout());
		panel.setBorder(BorderFactory.createLineBorder(Color.GRAY));
		panel.add(imagen, BorderLayout.CENTER);
		panel.add(barra, BorderLayout.SOUTH);

		ventana = new JWindow();
		ventana.setContentPane(panel);
		ventana.pack();
		if (ventana.getWidth() < 300) {
			ventana.setSize(300, ventana.getHeight() + 100);
		}
		ventana.setLocationRelativeTo(null);
		ventana.setVisible(true);

		if (imagenes.size() > 1) {
			int[] actual = { 0 };
			timer = new Timer(1000, e -> {
				actual[0] = (actual[0] + 1) % imagenes.size();
				imagen.setIcon(imagenes.get(actual[0]));
			});
			timer.start();
		}
	}

	private static ImageIcon cargar(String nombre) {
		if (nombre == null || nombre.length() == 0) {
			return null;
		}
		URL url = BarraProgreso.class.getResource(nombre.startsWith("/") ? nombre : "/" + nombre);
		if (url == null) {
			url = BarraProgreso.class.getResource(nombre);
		}
		if (url != null) {
			return new ImageIcon(url);
		}
		return new java.io.File(nombre).isFile() ? new ImageIcon(nombre) : null;
	}

	/** Closes the splash. */
	public void close() {
		cerrada = true;
		SwingUtilities.invokeLater(() -> {
			if (timer != null) {
				timer.stop();
			}
			if (ventana != null) {
				ventana.dispose();
			}
			if (splash == this) {
				splash = null;
			}
		});
	}
}
