// Stand-in for the framework's query preview: a window that runs one SQL query over the given
// connection and shows its rows in a table; the connection is closed with the window.
package com.intap.intap.utilidades.querybuilder.sample;

import java.awt.BorderLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

public class QueryPreview extends JFrame {

	public QueryPreview(final Connection conexion, String sql) {
		super("Previsualizar consulta");
		JLabel estado = new JLabel(" ");
		JTable tabla = new JTable();
		tabla.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		try (Statement st = conexion.createStatement(); ResultSet rs = st.executeQuery(sql.trim())) {
			DefaultTableModel modelo = modelo(rs);
			tabla.setModel(modelo);
			estado.setText(modelo.getRowCount() + " filas");
		} catch (SQLException e) {
			estado.setText("Error: " + e.getMessage());
		}
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(new JScrollPane(tabla), BorderLayout.CENTER);
		getContentPane().add(estado, BorderLayout.SOUTH);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		addWindowListener(new WindowAdapter() {
			public void windowClosed(WindowEvent e) {
				try {
					conexion.close();
				} catch (SQLException ex) {
					ex.printStackTrace();
				}
			}
		});
		setSize(800, 500);
		setLocationRelativeTo(null);
	}

	/** All rows of the result set in a read-only table model, headed by the column labels. */
	static DefaultTableModel modelo(ResultSet rs) throws SQLException {
		ResultSetMetaData md = rs.getMetaData();
		Vector<String> columnas = new Vector<>();
		for (int i = 1; i <= md.getColumnCount(); i++) {
			columnas.add(md.getColumnLabel(i));
		}
		Vector<Vector<Object>> filas = new Vector<>();
		while (rs.next()) {
			Vector<Object> fila = new Vector<>();
			for (int i = 1; i <= columnas.size(); i++) {
				fila.add(rs.getObject(i));
			}
			filas.add(fila);
		}
		return new DefaultTableModel(filas, columnas) {
			public boolean isCellEditable(int f, int c) {
				return false;
			}
		};
	}
}
