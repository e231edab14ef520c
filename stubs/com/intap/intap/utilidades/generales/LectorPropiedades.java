// Stand-in for the framework's properties reader: names are registered with setProperty(name),
// loadProperties() reads the named file from the classpath and keeps the values of the registered
// names only, getProperty(name) answers them (null for a name not registered or not in the file).
package com.intap.intap.utilidades.generales;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

public class LectorPropiedades {

	private final String archivo;
	private final Map<String, String> valores = new LinkedHashMap<>();

	/** @param archivo name of the properties file at the root of the classpath, e.g. "app.properties" */
	public LectorPropiedades(String archivo) {
		this.archivo = archivo;
	}

	/** Registers a property name so that loadProperties reads its value. */
	public void setProperty(String nombre) {
		valores.put(nombre, null);
	}

	/** Reads the file (UTF-8) and keeps the value of every registered name. */
	public void loadProperties() {
		Properties p = new Properties();
		String recurso = archivo.startsWith("/") ? archivo : "/" + archivo;
		try (InputStream in = LectorPropiedades.class.getResourceAsStream(recurso)) {
			if (in == null) {
				System.err.println("No se encontró el archivo de propiedades " + recurso + " en el classpath");
				return;
			}
			p.load(new InputStreamReader(in, StandardCharsets.UTF_8));
		} catch (IOException e) {
			System.err.println("No se logró leer " + recurso + ": " + e.getMessage());
			return;
		}
		for (String nombre : valores.keySet()) {
			valores.put(nombre, p.getProperty(nombre));
		}
	}

	public String getProperty(String nombre) {
		return valores.get(nombre);
	}
}
