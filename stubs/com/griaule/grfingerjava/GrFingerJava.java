// Stand-in for the fingerprint reader SDK's capture service (com.griaule.grfingerjava), since no
// reader device is to be had. The "reader" is the image file named by the system property
// grfinger.imagen (e.g. -Dgrfinger.imagen=/path/huella.bmp, any format ImageIO reads):
// - initializeCapture(listener): when the property names an existing file, the reader counts as
//   plugged in and listener.onSensorPlug(path) is called (the sensor id is the file path); with no
//   such file no reader is plugged. A new call restarts the service for the new listener.
// - startCapture(id, fingerListener, imageListener): the file's image is taken once, as if a
//   finger were placed, on the Swing event thread after the current event: onFingerDown,
//   onImageAcquired (a FingerprintImage at 500 dpi), onFingerUp. A later start/stop/finalize
//   cancels a capture not yet delivered.
// - stopCapture ends a capture; finalizeCapture unplugs the reader (onSensorUnplug) and ends the
//   service.
// getBiometricImage returns a colour copy of an image with the template's strongest features
// marked, as the SDK draws its minutiae.
package com.griaule.grfingerjava;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.SwingUtilities;

public class GrFingerJava {

	public static final String IMAGE_PROPERTY = "grfinger.imagen";

	private static IStatusEventListener statusListener;
	private static String sensor;
	private static int capture;

	public static void initializeCapture(IStatusEventListener listener) throws GrFingerJavaException {
		String path = System.getProperty(IMAGE_PROPERTY);
		String plugged;
		synchronized (GrFingerJava.class) {
			capture++;
			statusListener = listener;
			sensor = (path != null && new File(path).isFile()) ? path : null;
			plugged = sensor;
		}
		if (plugged != null) {
			listener.onSensorPlug(plugged);
		}
	}

	public static void startCapture(String idSensor, IFingerEventListener fingerListener,
			IImageEventListener imageListener) throws GrFingerJavaException {
		int current;
		synchronized (GrFingerJava.class) {
			if (sensor == null || !sensor.equals(idSensor)) {
				throw new GrFingerJavaException("Lector no conectado: " + idSensor);
			}
			current = ++capture;
		}
		SwingUtilities.invokeLater(() -> {
			synchronized (GrFingerJava.class) {
				if (capture != current) {
					return;
				}
			}
			BufferedImage img;
			try {
				img = ImageIO.read(new File(idSensor));
			} catch (IOException e) {
				img = null;
			}
			if (img == null) {
				System.err.println("grfinger: no se pudo leer la imagen " + idSensor);
				return;
			}
			fingerListener.onFingerDown(idSensor);
			imageListener.onImageAcquired(idSensor, new FingerprintImage(img, 500));
			fingerListener.onFingerUp(idSensor);
		});
	}

	public static synchronized void stopCapture(String idSensor) throws GrFingerJavaException {
		if (sensor == null || !sensor.equals(idSensor)) {
			throw new GrFingerJavaException("Lector no conectado: " + idSensor);
		}
		capture++;
	}

	public static void finalizeCapture() throws GrFingerJavaException {
		IStatusEventListener listener;
		String unplugged;
		synchronized (GrFingerJava.class) {
			listener = statusListener;
			unplugged = sensor;
		}
		if (listener != null && unplugged != null) {
			listener.onSensorUnplug(unplugged);
		}
		synchronized (GrFingerJava.class) {
			capture++;
			statusListener = null;
			sensor = null;
		}
	}

	public static FingerprintImage getBiometricImage(Template template, FingerprintImage image)
			throws GrFingerJavaException {
		int n = template == null ? 0 : template.side();
		if (n == 0 || image == null) {
			throw new GrFingerJavaException("Sin plantilla o imagen de huella");
		}
		FingerprintImage out = new FingerprintImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_RGB);
		Graphics2D g = out.createGraphics();
		g.drawImage(image, 0, 0, null);
		g.setColor(Color.RED);
		int w = image.getWidth(), h = image.getHeight();
		int r = Math.max(2, Math.min(w, h) / n / 3);
		for (int i = 0; i < n * n; i++) {
			if (Math.abs(template.feature(i)) >= 64) {
				int cx = (i % n) * w / n + w / n / 2, cy = (i / n) * h / n + h / n / 2;
				g.drawOval(cx - r, cy - r, 2 * r, 2 * r);
			}
		}
		g.dispose();
		return out;
	}
}
