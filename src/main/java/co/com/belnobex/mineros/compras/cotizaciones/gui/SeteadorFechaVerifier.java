/*
 * Recomputes the validity date as the creation date plus the day count typed into the verified
 * text field, each time that field is verified. A blank field counts as zero days. An empty
 * creation date is first set to today.
 */
package co.com.belnobex.mineros.compras.cotizaciones.gui;

import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.textField.IntapTextfield;

import java.util.Calendar;
import java.util.Date;

import javax.swing.InputVerifier;
import javax.swing.JComponent;

public class SeteadorFechaVerifier
 extends InputVerifier {

	private JDateChooser fechaVigencia;
	private JDateChooser fechaCreacion;
	/**
	 * Day count from the latest verify call, which overwrites it each time.
	 */
	private int dias;

	/**
	 * @param fechaVigencia
	 * @param fechaCreacion
	 */
	public SeteadorFechaVerifier(JDateChooser fechaVigencia, JDateChooser fechaCreacion) {
		this.fechaVigencia = fechaVigencia;
		this.fechaCreacion = fechaCreacion;
	}

	@Override
	public boolean verify(JComponent input) {
		Calendar calFechaCreacion = fechaCreacion.getCalendar();
		String numero = ((IntapTextfield) input).getText();
		
		// Blank text becomes 0. Any other non-numeric text makes Integer.parseInt throw
		// NumberFormatException out of verify.
		if(numero.trim().equals(""))
			numero = "0";
		setDias(Integer.parseInt(numero));
		if(calFechaCreacion == null) {
			fechaCreacion.setDate(new Date());
			calFechaCreacion = fechaCreacion.getCalendar();
		}
		// Adds the days to the calendar the creation chooser returned. For example, a creation
		// date of 10 March with 5 days sets the validity date to 15 March.
		calFechaCreacion.add(Calendar.DATE, dias);
		fechaVigencia.setDate(calFechaCreacion.getTime());
		return true;
	}

	public void setDias(int dias) {
		this.dias = dias;
	}
	
	

}
