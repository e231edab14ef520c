package co.com.belnobex.mineros.compras.cotizaciones.gui;

import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.textField.IntapTextfield;

import java.util.Calendar;

import javax.swing.InputVerifier;
import javax.swing.JComponent;
import javax.swing.JOptionPane;

/**
 * Verifier on the validity date: derives the number of days from the creation date and writes it
 * into nDias.
 */
public class SeteadorDiasVerifier
 extends InputVerifier {

	private JIFCotizacion gui;
	private IntapTextfield nDias;
	private int dias;
	private JDateChooser fechaCreacion;

	/**
	 * @param fechaCreacion
	 * @param nDias
	 * @param gui
	 */
	public SeteadorDiasVerifier(JDateChooser fechaCreacion, IntapTextfield nDias, JIFCotizacion gui) {
		this.fechaCreacion = fechaCreacion;
		this.nDias = nDias;
		this.gui = gui;
	}

	@Override
	public boolean verify(JComponent input) {
		boolean resultado = false;
		JDateChooser vigencia = (JDateChooser)input;
		Calendar calVigencia = vigencia.getCalendar();
		Calendar calCreacion = fechaCreacion.getCalendar();
		if (calVigencia != null) {
			// With no creation date, it is set to the validity date, which makes the difference 0.
			if(calCreacion == null) {
				fechaCreacion.setDate(calVigencia.getTime());
				calCreacion = fechaCreacion.getCalendar();
			}
			long diferencia = calcularDiferenciaEnDias(calCreacion, calVigencia);
			
			// Focus is held only when the validity date is before the creation date or no date was
			// chosen.
			if(diferencia >= 0) {
				resultado = true;
				nDias.setText(diferencia +"");
			}
			else {
				nDias.setText("0");
				JOptionPane.showMessageDialog(gui, "Fecha de vigencia debe ser mayor o igual a fecha de creacion", "Cotizaciones", JOptionPane.WARNING_MESSAGE);
			}
		} else {
			JOptionPane.showMessageDialog(gui, "Selecione un fecha", "Cotizaciones", JOptionPane.WARNING_MESSAGE);
		}
		return resultado;
	}

	/**
	 * The dias field is stored but verify does not read it.
	 */
	public void setDias(int dias) {
		this.dias = dias;
	}
	
	
	
	
	/**
	 * Metodo que calcula la diferencia en dias entre dos fechas,
	 * tomando en cuenta el desfase de zona horaria de cada una
	 * @param inicio es un obejto Calendar con la fecha y hora de inicio
	 * @param fin es un obejto Calendar con la fecha y hora final
	 * @return La diferencia fin-inicio en dias completos
	 */
	public long calcularDiferenciaEnDias(Calendar inicio, Calendar fin) {
		long finL = 0;
		long inicioL = 0;
		
		// Adding each zone offset compares local wall-clock times, so a daylight-saving shift does
		// not lose a day; for example, local midnight on two dates 3 days apart gives 259200000
		// ms, which is 3.
		finL = fin.getTimeInMillis() + fin.getTimeZone().getOffset(fin.getTimeInMillis());
		inicioL = inicio.getTimeInMillis() + inicio.getTimeZone().getOffset(inicio.getTimeInMillis());
		
		// 86400000 milisegundos en un dia
		return (finL-inicioL) / 86400000L;
	}

}
