// Stand-in for the framework's SQL window: an internal frame to write SQL, run it over a
// connection it opens with the given driver and URL, and open/save the text as .sql files under
// the given folder. The static cont is 1 while one is open.
package com.intap.intap.utilidades.querybuilder.sample;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;
import javax.swing.filechooser.FileNameExtensionFilter;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;

public class InsideWindow extends IntapJIFrame {

	/** 1 while a window is open (set by the caller), back to 0 when it closes. */
	public static int cont = 0;

	private final JTextArea sql = new JTextArea(8, 60);
	private final JTable resultado = new JTable();
	private final JLabel estado = new JLabel(" ");
	private final File carpeta;
	private Connection conexion;

	public InsideWindow(String driver, String url, String usuario, String password, String carpetaConsultas) {
		super();
		setTitle("Consultas SQL");
		setClosable(true);
		setMaximizable(true);
		setIconifiable(true);
		setResizable(true);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		carpeta = new File(carpetaConsultas == null ? "." : carpetaConsultas.replace('\\', '/'));
		try {
			Class.forName(driver);
			conexion = DriverManager.getConnection(url, usuario, password);
		} catch (ClassNotFoundException | SQLException e) {
			estado.setText("Sin conexión: " + e.getMessage());
		}

		JButton ejecutar = new JButton("Ejecutar");
		ejecutar.addActionListener(e -> ejecutar());
		JButton abrir = new JButton("Abrir");
		abrir.addActionListener(e -> abrir());
		JButton guardar = new JButton("Guardar");
		guardar.addActionListener(e -> guardar());
		JPanel botones = new JPanel(new FlowLayout(FlowLayout.LEFT));
		botones.add(ejecutar);
		botones.add(abrir);
		botones.add(guardar);

		resultado.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		JSplitPane division = new JSplitPane(JSplitPane.VERTICAL_SPLIT, new JScrollPane(sql),
				new JScrollPane(resultado));
		division.setResizeWeight(0.3);
		JPanel panel = new JPanel(new BorderLayout());
		panel.add(botones, BorderLayout.NORTH);
		panel.add(division, BorderLayout.CENTER);
		panel.add(estado, BorderLayout.SOUTH);
		setContentPane(panel);
		setSize(800, 600);

		addInternalFrameListener(new InternalFrameAdapter() {
			public void internalFrameClosed(InternalFrameEvent e) {
				cont = 0;
				cerrarConexion();
			}
		});
	}

	/** Runs the text: a query fills the table, any other statement reports the rows changed. */
	private void ejecutar() {
		String texto = sql.getSelectedText() != null ? sql.getSelectedText() : sql.getText();
		texto = texto.trim();
		if (texto.endsWith(";")) {
			texto = texto.substring(0, texto.length() - 1);
		}
		if (conexion == null || texto.length() == 0) {
			return;
		}
		try (Statement st = conexion.createStatement()) {
			if (st.execute(texto)) {
				resultado.setModel(QueryPreview.modelo(st.getResultSet()));
				estado.setText(resultado.getRowCount() + " filas");
			} else {
				estado.setText(st.getUpdateCount() + " filas afectadas");
			}
		} catch (SQLException e) {
			estado.setText("Error: " + e.getMessage());
		}
	}

	private JFileChooser selector() {
		JFileChooser fc = new JFileChooser(carpeta);
		fc.setFileFilter(new FileNameExtensionFilter("Consultas SQL", "sql", "txt"));
		return fc;
	}

	private void abrir() {
		JFileChooser fc = selector();
		if (fc.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
			try {
				sql.setText(new String(Files.readAllBytes(fc.getSelectedFile().toPath()), StandardCharsets.UTF_8));
			} catch (IOException e) {
				estado.setText("No se logró leer: " + e.getMessage());
			}
		}
	}

	private void guardar() {
		JFileChooser fc = selector();
		if (fc.showSaveDialog(this) == JFileChooser.APPROVE_OPTION) {
			File f = fc.getSelectedFile();
			if (!f.getName().contains(".")) {
				f = new File(f.getPath() + ".sql");
			}
			try {
				Files.write(f.toPath(), sql.getText().getBytes(StandardCharsets.UTF_8));
				estado.setText("Guardado en " + f.getPath());
			} catch (IOException e) {
				estado.setText("No se logró guardar: " + e.getMessage());
			}
		}
	}

	private void cerrarConexion() {
		if (conexion != null) {
			try {
				conexion.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
			conexion = null;
		}
	}

	/** Toolbar: "B" runs the SQL, "G" saves it, while this window is selected. */
	public void update(Observable o, Object arg) {
		String accion = ((Notificador) o).getLastAction();
		if (!isDisplayable()) {
			o.deleteObserver(this); // closed: stop listening to the toolbar
			return;
		}
		if (!isSelected()) {
			return;
		}
		if ("B".equalsIgnoreCase(accion)) {
			ejecutar();
		} else if ("G".equalsIgnoreCase(accion)) {
			guardar();
		}
	}
}
