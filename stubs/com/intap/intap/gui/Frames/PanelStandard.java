// Stand-in for the framework's lookup panel, shown in a popup dialog: it runs the given query,
// lets the user narrow it by code and description (values passed as parameters) and returns the
// chosen row in registro (column header -> value; several rows in registros when multiple
// selection is on). isLimpiar() is true when the user pressed "Limpiar" to clear the choice.
package com.intap.intap.gui.Frames;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

import com.intap.intap.gui.Frames.db.DesarrolloConsultas;

public class PanelStandard extends JPanel {

	/** The chosen row: column header -> value (empty until a row is chosen). */
	public HashMap registro = new HashMap();
	/** With multiple selection: column header -> ArrayList of the chosen rows' values. */
	public HashMap registros = null;
	/** The table of results (all query columns; hidden ones have width 0). */
	public JTable jTCampos;

	private final String sql;
	private final String colCodigo;
	private final String colDescripcion;
	private final boolean codigoNumerico;
	private final int[] ocultos;
	/** Names of result columns to hide, when the caller gives names instead of positions. */
	private List nombresOcultos = new ArrayList();
	private final DesarrolloConsultas dc;
	private final boolean seleccionUnica;
	private final String aliasCodigo;
	private final String aliasDescripcion;
	private final JTextField jTFCodigo = new JTextField(10);
	private final JTextField jTFDescripcion = new JTextField(20);
	private final JLabel jLFilas = new JLabel(" ");
	private boolean limpiar = false;

	public PanelStandard(String sql, String colCodigo, String colDescripcion, String tipoCodigo,
			String etiquetaCodigo, String etiquetaDescripcion, int[] ocultos, DesarrolloConsultas dc) {
		this(sql, colCodigo, colDescripcion, null, null, tipoCodigo, etiquetaCodigo, etiquetaDescripcion, ocultos,
				dc, true, true);
	}

	/** aliasCodigo/aliasDescripcion: headers (and registro keys) of the code and description columns. */
	public PanelStandard(String sql, String colCodigo, String colDescripcion, String aliasCodigo,
			String aliasDescripcion, String tipoCodigo, String etiquetaCodigo, String etiquetaDescripcion,
			int[] ocultos, DesarrolloConsultas dc) {
		this(sql, colCodigo, colDescripcion, aliasCodigo, aliasDescripcion, tipoCodigo, etiquetaCodigo,
				etiquetaDescripcion, ocultos, dc, true, true);
	}

	/** ocultos: names of the result columns to hide. */
	public PanelStandard(String sql, String colCodigo, String colDescripcion, String aliasCodigo,
			String aliasDescripcion, String tipoCodigo, String etiquetaCodigo, String etiquetaDescripcion,
			List ocultos, DesarrolloConsultas dc) {
		this(sql, colCodigo, colDescripcion, aliasCodigo, aliasDescripcion, tipoCodigo, etiquetaCodigo,
				etiquetaDescripcion, (int[]) null, dc, true, true);
		nombresOcultos = ocultos;
		buscar();
	}

	/** seleccionUnica: false lets the user choose several rows (answered in registros). */
	public PanelStandard(String sql, String colCodigo, String colDescripcion, String aliasCodigo,
			String aliasDescripcion, String tipoCodigo, String etiquetaCodigo, String etiquetaDescripcion,
			int[] ocultos, DesarrolloConsultas dc, boolean seleccionUnica) {
		this(sql, colCodigo, colDescripcion, aliasCodigo, aliasDescripcion, tipoCodigo, etiquetaCodigo,
				etiquetaDescripcion, ocultos, dc, seleccionUnica, true);
	}

	/** buscarAlEscribir: search again on every keystroke (the default); false searches on Enter / "Buscar". */
	public PanelStandard(String sql, String colCodigo, String colDescripcion, String aliasCodigo,
			String aliasDescripcion, String tipoCodigo, String etiquetaCodigo, String etiquetaDescripcion,
			int[] ocultos, DesarrolloConsultas dc, boolean seleccionUnica, boolean buscarAlEscribir) {
		super(new BorderLayout(4, 4));
		this.sql = sql;
		this.colCodigo = colCodigo;
		this.colDescripcion = colDescripcion;
		this.aliasCodigo = aliasCodigo;
		this.aliasDescripcion = aliasDescripcion;
		this.codigoNumerico = tipoCodigo != null && tipoCodigo.trim().toUpperCase().startsWith("NU");
		this.ocultos = ocultos == null ? new int[0] : ocultos;
		this.dc = dc;
		this.seleccionUnica = seleccionUnica;

		jTCampos = new JTable();
		jTCampos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		jTCampos.setSelectionMode(seleccionUnica ? ListSelectionModel.SINGLE_SELECTION
				: ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		jTCampos.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 2 && jTCampos.getSelectedRow() >= 0) {
					aceptar();
				}
			}
		});
		jTCampos.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT)
				.put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "aceptar");
		jTCampos.getActionMap().put("aceptar", new AbstractAction() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				aceptar();
			}
		});

		JButton jBBuscar = new JButton("Buscar");
		jBBuscar.addActionListener(e -> buscar());
		jTFCodigo.addActionListener(e -> buscar());
		jTFDescripcion.addActionListener(e -> buscar());
		if (buscarAlEscribir) {
			DocumentListener alEscribir = new DocumentListener() {
				public void insertUpdate(DocumentEvent e) {
					buscar();
				}

				public void removeUpdate(DocumentEvent e) {
					buscar();
				}

				public void changedUpdate(DocumentEvent e) {
				}
			};
			jTFCodigo.getDocument().addDocumentListener(alEscribir);
			jTFDescripcion.getDocument().addDocumentListener(alEscribir);
		}
		JPanel criterios = new JPanel(new FlowLayout(FlowLayout.LEFT));
		criterios.add(new JLabel(etiquetaCodigo));
		criterios.add(jTFCodigo);
		criterios.add(new JLabel(etiquetaDescripcion));
		criterios.add(jTFDescripcion);
		criterios.add(jBBuscar);

		JButton jBAceptar = new JButton("Aceptar");
		jBAceptar.addActionListener(e -> aceptar());
		JButton jBLimpiar = new JButton("Limpiar");
		jBLimpiar.setToolTipText("Deja el campo sin valor");
		jBLimpiar.addActionListener(e -> {
			limpiar = true;
			registro.clear();
			registros = null;
			cerrar();
		});
		JPanel botones = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		botones.add(jLFilas);
		botones.add(jBAceptar);
		botones.add(jBLimpiar);

		add(criterios, BorderLayout.NORTH);
		add(new JScrollPane(jTCampos), BorderLayout.CENTER);
		add(botones, BorderLayout.SOUTH);
		setPreferredSize(new Dimension(640, 400));

		buscar();
	}

	public boolean isLimpiar() {
		return limpiar;
	}

	/** Rows the last search found. */
	public int getRows() {
		return jTCampos.getRowCount();
	}

	/** Runs the query narrowed by the typed code and description, and fills the table. */
	private void buscar() {
		String codigo = jTFCodigo.getText().trim();
		String descripcion = jTFDescripcion.getText().trim();
		List<Object> valores = new ArrayList<>();
		StringBuilder condicion = new StringBuilder();
		if (codigo.length() > 0) {
			if (codigoNumerico) {
				try {
					valores.add(new BigDecimal(codigo));
				} catch (NumberFormatException e) {
					JOptionPane.showMessageDialog(this, "El código debe ser numérico", "Buscar",
							JOptionPane.WARNING_MESSAGE);
					return;
				}
				condicion.append(colCodigo).append(" = ?");
			} else {
				valores.add("%" + codigo.toUpperCase() + "%");
				condicion.append("UPPER(").append(colCodigo).append(") LIKE ?");
			}
		}
		if (descripcion.length() > 0) {
			valores.add("%" + descripcion.toUpperCase() + "%");
			condicion.append(condicion.length() > 0 ? " AND " : "").append("UPPER(").append(colDescripcion)
					.append(") LIKE ?");
		}
		String consulta = condicion.length() > 0 ? conCondicion(sql, condicion.toString()) : sql;
		try (PreparedStatement ps = dc.dbAS.getSelectConnection().prepareStatement(consulta)) {
			for (int i = 0; i < valores.size(); i++) {
				ps.setObject(i + 1, valores.get(i));
			}
			try (ResultSet rs = ps.executeQuery()) {
				llenarTabla(rs);
			}
		} catch (SQLException e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(this, "No se logró consultar: " + e.getMessage(), "Buscar",
					JOptionPane.ERROR_MESSAGE);
		}
	}

	private void llenarTabla(ResultSet rs) throws SQLException {
		ResultSetMetaData md = rs.getMetaData();
		int n = md.getColumnCount();
		Vector<String> encabezados = new Vector<>();
		for (int i = 1; i <= n; i++) {
			encabezados.add(md.getColumnLabel(i));
		}
		// A query that already names a column with the alias keeps it: no other column takes that name.
		int iCod = encabezados.contains(aliasCodigo) ? encabezados.indexOf(aliasCodigo) : columna(encabezados, colCodigo, -1);
		int iDesc = encabezados.contains(aliasDescripcion) ? encabezados.indexOf(aliasDescripcion)
				: columna(encabezados, colDescripcion, iCod);
		if (aliasCodigo != null && iCod >= 0) {
			encabezados.set(iCod, aliasCodigo);
		}
		if (aliasDescripcion != null && iDesc >= 0) {
			encabezados.set(iDesc, aliasDescripcion);
		}
		Vector<Vector<Object>> filas = new Vector<>();
		while (rs.next()) {
			Vector<Object> fila = new Vector<>();
			for (int i = 1; i <= n; i++) {
				// Values are held as text: callers read registro with (String) casts.
				String v = rs.getString(i);
				fila.add(v == null ? "" : v);
			}
			filas.add(fila);
		}
		jTCampos.setModel(new DefaultTableModel(filas, encabezados) {
			public boolean isCellEditable(int f, int c) {
				return false;
			}
		});
		for (int i = 0; i < n; i++) {
			TableColumn col = jTCampos.getColumnModel().getColumn(i);
			if (oculta(i) || nombresOcultos.contains(encabezados.get(i))) {
				col.setMinWidth(0);
				col.setMaxWidth(0);
				col.setPreferredWidth(0);
			} else {
				col.setPreferredWidth(i == iDesc ? 300 : 110);
			}
		}
		jLFilas.setText(filas.size() + " registros");
		if (filas.size() > 0) {
			jTCampos.setRowSelectionInterval(0, 0);
		}
	}

	private boolean oculta(int i) {
		for (int o : ocultos) {
			if (o == i) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Index of the result column the SQL expression names ("art.CODIGOARTICULO" -> CODIGOARTICULO);
	 * when none matches, the first visible column after despuesDe.
	 */
	private int columna(List<String> encabezados, String expresion, int despuesDe) {
		String nombre = expresion.substring(expresion.lastIndexOf('.') + 1).replace("\"", "").trim();
		for (int i = 0; i < encabezados.size(); i++) {
			if (encabezados.get(i).equalsIgnoreCase(nombre)) {
				return i;
			}
		}
		for (int i = despuesDe + 1; i < encabezados.size(); i++) {
			if (!oculta(i)) {
				return i;
			}
		}
		return -1;
	}

	/** Adds the condition to the query's own WHERE (or a new one), before GROUP BY / ORDER BY. */
	static String conCondicion(String sql, String condicion) {
		String mayus = sql.toUpperCase();
		int profundidad = 0;
		char comilla = 0;
		int desdeFrom = -1;
		int where = -1;
		int corte = sql.length();
		for (int i = 0; i < sql.length(); i++) {
			char c = sql.charAt(i);
			if (comilla != 0) {
				if (c == comilla) {
					comilla = 0;
				}
			} else if (c == '\'' || c == '"') {
				comilla = c;
			} else if (c == '(') {
				profundidad++;
			} else if (c == ')') {
				profundidad--;
			} else if (profundidad == 0) {
				if (palabra(mayus, i, "FROM")) {
					desdeFrom = i;
					where = -1;
					corte = sql.length();
				} else if (desdeFrom >= 0 && palabra(mayus, i, "WHERE")) {
					where = i;
				} else if (desdeFrom >= 0 && corte == sql.length() && (palabra(mayus, i, "GROUP")
						|| palabra(mayus, i, "ORDER") || palabra(mayus, i, "HAVING") || palabra(mayus, i, "FETCH"))) {
					corte = i;
				}
			}
		}
		String union = where >= 0 ? " AND " : " WHERE ";
		return sql.substring(0, corte) + union + condicion + " " + sql.substring(corte);
	}

	/** Whether the keyword stands as a whole word at position i. */
	private static boolean palabra(String s, int i, String clave) {
		int fin = i + clave.length();
		return s.startsWith(clave, i) && (i == 0 || !identificador(s.charAt(i - 1)))
				&& (fin == s.length() || !identificador(s.charAt(fin)));
	}

	private static boolean identificador(char c) {
		return Character.isLetterOrDigit(c) || c == '_' || c == '.';
	}

	/** Takes the selected row(s) as the answer and closes the popup. */
	private void aceptar() {
		int[] seleccion = jTCampos.getSelectedRows();
		if (seleccion.length == 0) {
			return;
		}
		registro.clear();
		registros = seleccionUnica ? null : new HashMap();
		for (int c = 0; c < jTCampos.getModel().getColumnCount(); c++) {
			String encabezado = jTCampos.getModel().getColumnName(c);
			registro.put(encabezado, jTCampos.getModel().getValueAt(jTCampos.convertRowIndexToModel(seleccion[0]), c));
			if (registros != null) {
				ArrayList valores = new ArrayList();
				for (int f : seleccion) {
					valores.add(jTCampos.getModel().getValueAt(jTCampos.convertRowIndexToModel(f), c));
				}
				registros.put(encabezado, valores);
			}
		}
		limpiar = false;
		cerrar();
	}

	private void cerrar() {
		Window w = SwingUtilities.getWindowAncestor(this);
		if (w != null) {
			w.dispose();
		}
	}
}
