/*
 * Stand-in for the missing framework class com.intap.intap.gui.otros.JDateChooser: a date field
 * (text editor dd/MM/yyyy plus a button that opens a month calendar). It fires the bound property
 * "date" when the date changes and hands the date out in the text forms the callers send to SQL.
 */
package com.intap.intap.gui.otros;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class JDateChooser extends JPanel {

	private static final String FORMATO_VISTA = "dd/MM/yyyy";
	private static final String[] MESES = { "Enero", "Febrero", "Marzo", "Abril", "Mayo", "Junio", "Julio",
			"Agosto", "Septiembre", "Octubre", "Noviembre", "Diciembre" };

	private final JTextField jTFDateEditor = new JTextField();
	private final JButton jBCalendario = new JButton("...");
	private final DateEditor dateEditor = new DateEditor();
	private Date date = null;
	private boolean requerido = false;
	private Date minSelectableDate = null;
	private Date maxSelectableDate = null;

	/** The text part of the chooser, as callers reach it through getDateEditor(). */
	public class DateEditor {
		public JComponent getUiComponent() {
			return jTFDateEditor;
		}
	}

	public JDateChooser() {
		super(new BorderLayout());
		jTFDateEditor.setToolTipText("Fecha " + FORMATO_VISTA);
		jBCalendario.setMargin(new Insets(0, 2, 0, 2));
		jBCalendario.setFocusable(false);
		add(jTFDateEditor, BorderLayout.CENTER);
		add(jBCalendario, BorderLayout.EAST);
		jTFDateEditor.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				confirmarTexto();
			}
		});
		jTFDateEditor.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				confirmarTexto();
			}
		});
		jBCalendario.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				mostrarCalendario();
			}
		});
	}

	/** A typed text that is a valid date becomes the chooser's date. */
	private void confirmarTexto() {
		String texto = jTFDateEditor.getText().trim();
		if (texto.length() == 0) {
			cambiarFecha(null, false);
		} else {
			Date d = parsear(texto);
			if (d != null) {
				cambiarFecha(d, true);
			}
		}
	}

	private void cambiarFecha(Date nueva, boolean reescribir) {
		Date anterior = date;
		date = nueva;
		if (reescribir || nueva == null) {
			jTFDateEditor.setText(nueva == null ? "" : new SimpleDateFormat(FORMATO_VISTA).format(nueva));
		}
		firePropertyChange("date", anterior, nueva);
	}

	/**
	 * Reads a date written as yyyy-MM-dd, yyyy/MM/dd (anything after the day, such as a time, is
	 * ignored), dd/MM/yyyy, dd-MM-yy or yyyyMMdd. Returns null when the text is not a real date.
	 */
	static Date parsear(String texto) {
		if (texto == null) {
			return null;
		}
		String t = texto.trim();
		String patron;
		if (t.matches("\\d{4}[-/.]\\d{1,2}[-/.]\\d{1,2}.*")) {
			t = t.replaceAll("^(\\d{4})[-/.](\\d{1,2})[-/.](\\d{1,2}).*$", "$1-$2-$3");
			patron = "yyyy-MM-dd";
		} else if (t.matches("\\d{1,2}[-/.]\\d{1,2}[-/.]\\d{4}.*")) {
			t = t.replaceAll("^(\\d{1,2})[-/.](\\d{1,2})[-/.](\\d{4}).*$", "$1-$2-$3");
			patron = "dd-MM-yyyy";
		} else if (t.matches("\\d{1,2}[-/.]\\d{1,2}[-/.]\\d{2}")) {
			t = t.replaceAll("[-/.]", "-");
			patron = "dd-MM-yy";
		} else if (t.matches("\\d{8}")) {
			patron = "yyyyMMdd";
		} else {
			return null;
		}
		SimpleDateFormat f = new SimpleDateFormat(patron);
		f.setLenient(false);
		try {
			return f.parse(t);
		} catch (ParseException e) {
			return null;
		}
	}

	private void mostrarCalendario() {
		if (!isEnabled()) {
			return;
		}
		final JPopupMenu popup = new JPopupMenu();
		final Calendar mes = Calendar.getInstance();
		Date actual = getDate();
		if (actual != null) {
			mes.setTime(actual);
		}
		mes.set(Calendar.DAY_OF_MONTH, 1);
		final JPanel panel = new JPanel(new BorderLayout());
		final JLabel titulo = new JLabel("", SwingConstants.CENTER);
		final JPanel dias = new JPanel(new GridLayout(0, 7));
		JButton anterior = new JButton("<");
		JButton siguiente = new JButton(">");
		JPanel cabecera = new JPanel(new BorderLayout());
		cabecera.add(anterior, BorderLayout.WEST);
		cabecera.add(titulo, BorderLayout.CENTER);
		cabecera.add(siguiente, BorderLayout.EAST);
		panel.add(cabecera, BorderLayout.NORTH);
		panel.add(dias, BorderLayout.CENTER);
		final Runnable pintar = new Runnable() {
			public void run() {
				titulo.setText(MESES[mes.get(Calendar.MONTH)] + " " + mes.get(Calendar.YEAR));
				dias.removeAll();
				String[] nombres = { "Do", "Lu", "Ma", "Mi", "Ju", "Vi", "Sa" };
				for (int i = 0; i < nombres.length; i++) {
					dias.add(new JLabel(nombres[i], SwingConstants.CENTER));
				}
				for (int i = 1; i < mes.get(Calendar.DAY_OF_WEEK); i++) {
					dias.add(new JLabel(""));
				}
				int ultimo = mes.getActualMaximum(Calendar.DAY_OF_MONTH);
				for (int d = 1; d <= ultimo; d++) {
					final Calendar dia = (Calendar) mes.clone();
					dia.set(Calendar.DAY_OF_MONTH, d);
					JButton b = new JButton(String.valueOf(d));
					b.setMargin(new Insets(1, 1, 1, 1));
					b.setEnabled(dentroDeLimites(dia.getTime()));
					b.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							popup.setVisible(false);
							setDate(dia.getTime());
							jTFDateEditor.requestFocusInWindow();
						}
					});
					dias.add(b);
				}
				panel.revalidate();
				popup.pack();
			}
		};
		anterior.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				mes.add(Calendar.MONTH, -1);
				pintar.run();
			}
		});
		siguiente.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				mes.add(Calendar.MONTH, 1);
				pintar.run();
			}
		});
		popup.add(panel);
		pintar.run();
		popup.show(this, 0, getHeight());
	}

	private boolean dentroDeLimites(Date d) {
		return (minSelectableDate == null || compararDias(d, minSelectableDate) >= 0)
				&& (maxSelectableDate == null || compararDias(d, maxSelectableDate) <= 0);
	}

	/** -1, 0 or 1 comparing only year, month and day. */
	private static int compararDias(Date a, Date b) {
		String x = new SimpleDateFormat("yyyyMMdd").format(a);
		String y = new SimpleDateFormat("yyyyMMdd").format(b);
		return Integer.signum(x.compareTo(y));
	}

	/** The date shown, or null when the text is empty or not a date. */
	public Date getDate() {
		String texto = jTFDateEditor.getText().trim();
		if (texto.length() == 0) {
			return null;
		}
		if (date != null && texto.equals(new SimpleDateFormat(FORMATO_VISTA).format(date))) {
			return date;
		}
		return parsear(texto);
	}

	/** Shows the date (null clears the field) and fires the "date" property. */
	public void setDate(Date nueva) {
		cambiarFecha(nueva == null ? null : new Date(nueva.getTime()), true);
	}

	/** Sets the date from text as read from the database (see parsear); "" clears it. */
	public void setDateString(String fecha) {
		setDate(parsear(fecha));
	}

	/** Sets the date from text in dd/MM/yy form (other forms read by setDateString work too). */
	public void setFechaddMMyy(String fecha) {
		setDate(parsear(fecha));
	}

	/** A new Calendar holding the date, or null when there is none. */
	public Calendar getCalendar() {
		Date d = getDate();
		if (d == null) {
			return null;
		}
		Calendar c = Calendar.getInstance();
		c.setTime(d);
		return c;
	}

	public DateEditor getDateEditor() {
		return dateEditor;
	}

	public JTextField getJTFDateEditor() {
		return jTFDateEditor;
	}

	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		jTFDateEditor.setEnabled(enabled);
		jBCalendario.setEnabled(enabled);
	}

	public void setRequerido(boolean requerido) {
		this.requerido = requerido;
	}

	public void setMinSelectableDate(Date min) {
		minSelectableDate = min;
	}

	public void setMaxSelectableDate(Date max) {
		maxSelectableDate = max;
	}

	public boolean isEmpty() {
		return jTFDateEditor.getText().trim().length() == 0;
	}

	/** True when the text holds a real date. */
	public boolean isDateValid() {
		return getDate() != null;
	}

	/** Checks required, date format and the selectable range, showing a message on failure. */
	public boolean runValidation() {
		String nombre = getName() == null ? "" : "'" + getName() + "' ";
		String error = null;
		if (isEmpty()) {
			if (requerido) {
				error = "La fecha " + nombre + "es obligatoria.";
			}
		} else if (!isDateValid()) {
			error = "La fecha " + nombre + "no es válida. Use el formato " + FORMATO_VISTA + ".";
		} else if (!dentroDeLimites(getDate())) {
			error = "La fecha " + nombre + "está fuera del rango permitido.";
		}
		if (error != null) {
			JOptionPane.showMessageDialog(this, error, "Validación de datos", JOptionPane.WARNING_MESSAGE);
			jTFDateEditor.requestFocusInWindow();
		}
		return error == null;
	}

	/** Compares this date with otra by day: -1 before, 0 same day, 1 after (0 if either is missing). */
	public int compareToDate(Date otra) {
		Date d = getDate();
		if (d == null || otra == null) {
			return 0;
		}
		return compararDias(d, otra);
	}

	/**
	 * Called when this start date changes: the end chooser is enabled, may not go before the start,
	 * and an end date already before it is moved to the start date.
	 */
	public void cambioFechaInicial(JDateChooser fin) {
		Date inicio = getDate();
		if (fin == null || inicio == null) {
			return;
		}
		fin.setEnabled(true);
		fin.setMinSelectableDate(inicio);
		if (fin.getDate() != null && compararDias(fin.getDate(), inicio) < 0) {
			fin.setDate(inicio);
		}
	}

	/** Called when this end date changes: an end before the start is moved to the start date. */
	public void cambioFechaFinal(JDateChooser inicio) {
		Date fin = getDate();
		if (inicio == null || fin == null || inicio.getDate() == null) {
			return;
		}
		if (compararDias(fin, inicio.getDate()) < 0) {
			setDate(inicio.getDate());
		}
	}

	private String formato(String patron) {
		Date d = getDate();
		return d == null ? "" : new SimpleDateFormat(patron).format(d);
	}

	/** yyyy-MM-dd, as used in CAST('...' AS DATE); "" when there is no date. */
	public String getDateyyyymmddFormatDate() {
		return formato("yyyy-MM-dd");
	}

	/** yyyyMMdd; "" when there is no date. */
	public String getDateyyyymmdd() {
		return formato("yyyyMMdd");
	}

	/** DB2 timestamp text yyyy-MM-dd-HH.mm.ss.000000; "" when there is no date. */
	public String getDateyyyymmddhhmmss000000() {
		String t = formato("yyyy-MM-dd-HH.mm.ss");
		return t.length() == 0 ? "" : t + ".000000";
	}

	public String getyyyy() {
		return formato("yyyy");
	}

	/** Month 01 to 12. */
	public String getMM() {
		return formato("MM");
	}

	public String getdd() {
		return formato("dd");
	}
}
