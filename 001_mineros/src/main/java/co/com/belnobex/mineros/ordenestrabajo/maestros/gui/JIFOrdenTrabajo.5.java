package co.com.belnobex.mineros.ordenestrabajo.maestros.gui;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.descriptor.OTDescriptor;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import co.com.belnobex.mineros.ordenestrabajo.maestros.control.ControlJIFOrdenTrabajo;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.textField.IntapTextfield;
import java.util.Observer;
import javax.swing.JTextField;

/**
 * Work order form, filled through lazy getters that build each component once and return the same
 * instance afterwards; article and person data come only from popup dialogs.
 */
public class JIFOrdenTrabajo extends IntapJIFrame implements Observer{

	private ControlJIFOrdenTrabajo controlador;

	private javax.swing.JLabel jLabelIBEstado = null;
	public IntapTextfield jTFIBNumeroOT = null;
	public IntapTextfield jTFIBObservaciones = null;
	public IntapTextfield jTFIBDigitocheckeo = null;
	public IntapComboBox jCBIBEstado = null;
	private javax.swing.JLabel jLabelCCodigoArticulo = null;
	private javax.swing.JButton jBCCodigoArticuloPopup = null;
	public IntapTextfield jTFCDescripcion = null;
	public IntapTextfield jTFCCodigoArticulo = null;
	private javax.swing.JLabel jLabelHOPersona = null;
	public IntapTextfield jTFHOCodigoPersona = null;
	public javax.swing.JButton jBHOPersonaPopup = null;
	private javax.swing.JScrollPane jScrollPaneInfoBasica = null;
	public javax.swing.JLabel jLabelNumeroOT = null;
	private javax.swing.JLabel jabelHOHoras = null;
	private javax.swing.JLabel jLabelHOFechaInicio = null;
	public JDateChooser jDCHOFechaInicio = null;
	private javax.swing.JLabel jLHOFechaFin = null;
	public JDateChooser jDCHOFechaFin = null;
	public IntapTextfield jTFHOCodigoPersonaID = null;
	public IntapTextfield jTFCCodigoArticuloID = null;
	public MinerosValorTextfield jTFHOValorHoraNomina = null;
	public IntapTextfield jTFHONombres = null;
	public javax.swing.JTextField jTFHOApellidos = null;
	public javax.swing.JTextField jTFHOTurno = null;

	public javax.swing.JLabel jLTituloUnidadMedida = null;
	public javax.swing.JLabel jLabelUnidadMedida = null;

	/**
	 * Unit value of the chosen article; 0 while no article is selected.
	 */
	public double valorUnitarioNormal = 0;
	/**
	 * Conversion factor of the chosen article; defaults to 1, the neutral value for
	 * multiplication.
	 */
	public double factorConversion = 1;

	private IntapTextfield getJTFIBObservaciones() {
		if (jTFIBObservaciones == null) {
			jTFIBObservaciones = new IntapTextfield();
			jTFIBObservaciones.setPreferredSize(new java.awt.Dimension(350,20));
			jTFIBObservaciones.setMinimumSize(new java.awt.Dimension(350,20));
			jTFIBObservaciones.setMaximumSize(new java.awt.Dimension(350,20));
			jTFIBObservaciones.setName("Observaciones");
			// Accepts at most 255 characters.
			jTFIBObservaciones.setLongitud(255);
			jTFIBObservaciones.setTipo(3);
		}
		return jTFIBObservaciones;
	}

	private IntapTextfield getJTFIBDigitocheckeo() {
		if (jTFIBDigitocheckeo == null) {
			jTFIBDigitocheckeo = new IntapTextfield();
			jTFIBDigitocheckeo.setPreferredSize(new java.awt.Dimension(130,20));
			jTFIBDigitocheckeo.setMinimumSize(new java.awt.Dimension(130,20));
			jTFIBDigitocheckeo.setMaximumSize(new java.awt.Dimension(130,20));
			jTFIBDigitocheckeo.setName("Dígito checkeo");
			jTFIBDigitocheckeo.setEnabled(true);
			jTFIBDigitocheckeo.setEditable(true);
			// Holds a single character of type 1.
			jTFIBDigitocheckeo.setLongitud(1);
			jTFIBDigitocheckeo.setTipo(1);
		}
		return jTFIBDigitocheckeo;
	}

	private javax.swing.JLabel getJLabelIBEstado() {
		if (jLabelIBEstado == null) {
			jLabelIBEstado = new javax.swing.JLabel();
			jLabelIBEstado.setText("Estado *");
			jLabelIBEstado.setPreferredSize(new java.awt.Dimension(120,20));
			jLabelIBEstado.setMinimumSize(new java.awt.Dimension(120,20));
			jLabelIBEstado.setMaximumSize(new java.awt.Dimension(120,20));
			jLabelIBEstado.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelIBEstado.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
		}
		return jLabelIBEstado;
	}

	private IntapComboBox getJCBIBEstado() {
		if (jCBIBEstado == null) {
			jCBIBEstado = new IntapComboBox();
			// The IntapComboBox built on the previous line is discarded; the combo actually used
			// is the one returned by the controller's state loader, so controlador must already be
			// set before this getter is first called or it throws a NullPointerException.
			jCBIBEstado = controlador.controlOT.cargarComboEstadoOT(OTDescriptor.to2DArrayInformacionBasica(),true);
			jCBIBEstado.setPreferredSize(new java.awt.Dimension(120,20));
			jCBIBEstado.setMinimumSize(new java.awt.Dimension(120,20));
			jCBIBEstado.setMaximumSize(new java.awt.Dimension(120,20));
			jCBIBEstado.setRequerido(true);
		}
		return jCBIBEstado;
	}

	private javax.swing.JLabel getJLabelCCodigoArticulo() {
		if (jLabelCCodigoArticulo == null) {
			jLabelCCodigoArticulo = new javax.swing.JLabel();
			jLabelCCodigoArticulo.setText("Código artículo *");
			jLabelCCodigoArticulo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelCCodigoArticulo.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabelCCodigoArticulo.setMaximumSize(new java.awt.Dimension(190,20));
			jLabelCCodigoArticulo.setMinimumSize(new java.awt.Dimension(190,20));
			jLabelCCodigoArticulo.setPreferredSize(new java.awt.Dimension(190,20));
		}
		return jLabelCCodigoArticulo;
	}

	private javax.swing.JButton getJBCCodigoArticuloPopup() {
		if (jBCCodigoArticuloPopup == null) {
			jBCCodigoArticuloPopup = new javax.swing.JButton();
			jBCCodigoArticuloPopup.setText("....");
			jBCCodigoArticuloPopup.setName("jBCCodigoArticuloPopup");
			jBCCodigoArticuloPopup.setMaximumSize(new java.awt.Dimension(20,20));
			jBCCodigoArticuloPopup.setMinimumSize(new java.awt.Dimension(20,20));
			jBCCodigoArticuloPopup.setPreferredSize(new java.awt.Dimension(20,20));
			jBCCodigoArticuloPopup.addActionListener(new java.awt.event.ActionListener(){
				public void actionPerformed(java.awt.event.ActionEvent e){
					String sqlPopup = controlador.getSQLIdarticuloPopup();
					// Columnas del popup que no se muestran
					int [] ocultos1 = new int[5]; 
					// Hidden column indexes for the article popup: 0, 3, 4, 5 and 6, so only the
					// code and description stay visible while the row still carries ID, unit,
					// factor and unit value for the branch below.
					ocultos1[0]= 0;
					ocultos1[1]= 3;
					ocultos1[2]= 4;
					ocultos1[3]= 5;
					ocultos1[4]= 6;
					int [] ocultos = ocultos1;
					// The popup searches by CODIGOARTICULO, shows DESCRIPCION, and treats the code
					// as NUMERIC; the row keys read below must match the column names of the
					// controller's query.
					PanelStandard pstand = new PanelStandard(sqlPopup,"CODIGOARTICULO", "DESCRIPCION","NUMERIC","Código","Descripción",ocultos,VentanaPrincipal.dc);
					// The popup is expected to block until the user picks, clears or closes,
					// because pstand is read right after this call.
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Artículos");
					// Three outcomes: the user asked to clear, so every article field is emptied
					// and the two numbers return to their defaults (factor 1, unit value 0); a row
					// with an ID was chosen, so the fields are filled from it; otherwise the
					// dialog closed with nothing chosen and the form is left as it was.
					if(pstand.isLimpiar()){
						jTFCCodigoArticuloID.setText("");
						jTFCCodigoArticulo.setText("");
						jTFCDescripcion.setText("");
						jLTituloUnidadMedida.setText("");
						jLabelUnidadMedida.setText("");
						// The conversion factor resets to 1 rather than 0, so anything that
						// multiplies or divides by it after a clear keeps the quantity unchanged
						// instead of zeroing it or dividing by zero.
						factorConversion = 1; 
						valorUnitarioNormal = 0; 
					}else if(pstand.registro.get("ID") != null){
						jTFCCodigoArticuloID.setText(pstand.registro.get("ID").toString().trim());
						jTFCCodigoArticulo.setText(pstand.registro.get("CODIGOARTICULO").toString().trim());
						jTFCDescripcion.setText(pstand.registro.get("DESCRIPCION").toString().trim());
						jLTituloUnidadMedida.setText(pstand.registro.get("TITULOUNIDADMEDIDA").toString().trim());
						jLabelUnidadMedida.setText(pstand.registro.get("UNIDADMEDIDA").toString().trim());
						
						// factorConversion and valorUnitarioNormal are parsed from the chosen row;
						// a null column makes toString() throw, and text that is not a number
						// makes Double.parseDouble throw NumberFormatException, leaving the text
						// fields above already updated but the two numbers unchanged.
						factorConversion = Double.parseDouble(pstand.registro.get("FACTORCONVERSION").toString().trim());
						valorUnitarioNormal = Double.parseDouble(pstand.registro.get("VALORUNITNORMAL").toString().trim());
					}
				}
			});
		}
		return jBCCodigoArticuloPopup;
	}

	/**
	 * Metodo para obtener el label que dice Codigo persona.
	 * 
	 * @return	javax.swing.JLabel
	 */
	private javax.swing.JLabel getJLabelHOPersona() {
		if (jLabelHOPersona == null) {
			jLabelHOPersona = new javax.swing.JLabel();
			jLabelHOPersona.setText("Código persona");
			jLabelHOPersona.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelHOPersona.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabelHOPersona.setMaximumSize(new java.awt.Dimension(120,20));
			jLabelHOPersona.setMinimumSize(new java.awt.Dimension(120,20));
			jLabelHOPersona.setPreferredSize(new java.awt.Dimension(120,20));
		}
		return jLabelHOPersona;
	}

	/**
	 * Metodo para obtener el boton con el popup de persona.
	 * 
	 * @return	javax.swing.JButton
	 */
	private javax.swing.JButton getJBHOPersonaPopup() {
		if (jBHOPersonaPopup == null) {
			jBHOPersonaPopup = new javax.swing.JButton();
			jBHOPersonaPopup.setText("....");
			jBHOPersonaPopup.setName("jBHOPersonaPopup");
			jBHOPersonaPopup.setMaximumSize(new java.awt.Dimension(20,20));
			jBHOPersonaPopup.setMinimumSize(new java.awt.Dimension(20,20));
			jBHOPersonaPopup.setPreferredSize(new java.awt.Dimension(20,20));
			jBHOPersonaPopup.addActionListener(new java.awt.event.ActionListener(){
				public void actionPerformed(java.awt.event.ActionEvent e){
					String sqlPopup = controlador.getSQLCodigoPopup();
					// Columns 2 to 5 are hidden; the person row still supplies names, surnames,
					// shift and hourly payroll value for the fields filled below.
					int [] ocultos = {2,3,4,5};
					// The description shown is the two surnames followed by the two given names,
					// each right-trimmed and joined by single spaces; the code is trimmed and
					// compared as char.
					PanelStandard pstand = new PanelStandard(sqlPopup,"TRIM(COEMPL)","(rtrim(PRIAPE) || ' ' || rtrim(SEGAPE)  || ' ' || rtrim(NCEMP1) || ' ' || rtrim(NCEMP2))","CODIGO" ,"DESCRIPCION","char","Código","Descripción",ocultos,VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Personal");
					if(pstand.isLimpiar()){
						jTFHOCodigoPersonaID.setText("");
						jTFHOCodigoPersona.setText("");
						jTFHONombres.setText("");
						jTFHOApellidos.setText("");
						jTFHOTurno.setText("");
						// Clearing also empties the hourly payroll value, so no rate from the
						// previously chosen person remains.
						jTFHOValorHoraNomina.setText("");
					}else if(pstand.registro.get("CODIGO") != null){
						jTFHOCodigoPersonaID.setText(pstand.registro.get("CODIGO").toString().trim());
						jTFHOCodigoPersona.setText(pstand.registro.get("CODIGO").toString().trim());
						jTFHONombres.setText(pstand.registro.get("NOMBRES").toString().trim());
						jTFHOApellidos.setText(pstand.registro.get("APELLIDOS").toString().trim());
						jTFHOTurno.setText(pstand.registro.get("TURNO").toString().trim());
						jTFHOValorHoraNomina.setText(pstand.registro.get("VALORHORANOMINA").toString().trim());
					}
				}
			});
		}
		return jBHOPersonaPopup;
	}

	private IntapTextfield getJTFIBNumeroOT() {
		if (jTFIBNumeroOT == null) {
			jTFIBNumeroOT = new IntapTextfield();
			jTFIBNumeroOT.setName("Número OT");
			jTFIBNumeroOT.setEditable(true);
			jTFIBNumeroOT.setEnabled(true);
			jTFIBNumeroOT.setPreferredSize(new java.awt.Dimension(115,20));
			jTFIBNumeroOT.setMinimumSize(new java.awt.Dimension(115,20));
			jTFIBNumeroOT.setMaximumSize(new java.awt.Dimension(115,20));
			jTFIBNumeroOT.setTipo(1);
			// Up to 9 characters of type 1.
			jTFIBNumeroOT.setLongitud(9);
		}
		return jTFIBNumeroOT;
	}

	/**
	 * Metodo para obtener el campo de texto con el codigo del articulo.
	 * 
	 * @return	IntapTextfield
	 */
	private IntapTextfield getJTFCCodigoArticulo() {
		if (jTFCCodigoArticulo == null) {
			jTFCCodigoArticulo = new IntapTextfield();
			// The field is created twice and only the second instance is kept and configured.
			jTFCCodigoArticulo = new IntapTextfield();
			jTFCCodigoArticulo.setEditable(false);
			jTFCCodigoArticulo.setName("Código artículo");
			// Read-only and required: it is only filled through the article popup, and an empty
			// value marks the form as incomplete.
			jTFCCodigoArticulo.setRequerido(true);
			jTFCCodigoArticulo.setMaximumSize(new java.awt.Dimension(165,20));
			jTFCCodigoArticulo.setMinimumSize(new java.awt.Dimension(165,20));
			jTFCCodigoArticulo.setPreferredSize(new java.awt.Dimension(165,20));
		}
		return jTFCCodigoArticulo;
	}

	/**
	 * Metodo para obtener el campo de texto con el codigo de la persona.
	 * 
	 * @return	IntapTextfield
	 */
	private IntapTextfield getJTFHOCodigoPersona() {
		if (jTFHOCodigoPersona == null) {
			jTFHOCodigoPersona = new IntapTextfield();
			jTFHOCodigoPersona = new IntapTextfield();
			// Read-only and required: the person code can only be set through the personnel popup.
			jTFHOCodigoPersona.setEditable(false);
			jTFHOCodigoPersona.setName("Persona");
			jTFHOCodigoPersona.setRequerido(true);
			jTFHOCodigoPersona.setMaximumSize(new java.awt.Dimension(120,20));
			jTFHOCodigoPersona.setMinimumSize(new java.awt.Dimension(120,20));
			jTFHOCodigoPersona.setPreferredSize(new java.awt.Dimension(120,20));
		}
		return jTFHOCodigoPersona;
	}

	/**
	 * Metodo para obtener el scrollPane que contiene la tabla de informacion
	 * basica de la orden de trabajo.
	 * 
	 * @return	javax.swing.JScrollPane
	 */
	private javax.swing.JScrollPane getJScrollPaneInfoBasica() {
		if (jScrollPaneInfoBasica == null) {
			jScrollPaneInfoBasica = new javax.swing.JScrollPane();
			// The viewport shows the table from getJTInfoBasica, which is created when the scroll
			// pane is first requested.
			jScrollPaneInfoBasica.setViewportView(getJTInfoBasica());
			jScrollPaneInfoBasica.setPreferredSize(new java.awt.Dimension(603,148));
			jScrollPaneInfoBasica.setMinimumSize(new java.awt.Dimension(603,148));
			jScrollPaneInfoBasica.setMaximumSize(new java.awt.Dimension(603,148));
		}
		return jScrollPaneInfoBasica;
	}

	/**
	 * Metodo para obtener el label que dice numero OT.
	 * 
	 * @return	javax.swing.JLabel
	 */
	private javax.swing.JLabel getJLabelNumeroOT() {
		if (jLabelNumeroOT == null) {
			jLabelNumeroOT = new javax.swing.JLabel();
			jLabelNumeroOT.setText("Número OT : ");
			jLabelNumeroOT.setMaximumSize(new java.awt.Dimension(120,20));
			jLabelNumeroOT.setMinimumSize(new java.awt.Dimension(120,20));
			jLabelNumeroOT.setPreferredSize(new java.awt.Dimension(120,20));
		}
		return jLabelNumeroOT;
	}

	/**
	 * Metodo para obtener el label que dice horas.
	 * 
	 * @return	javax.swing.JLabel
	 */
	private javax.swing.JLabel getJabelHOHoras() {
		if (jabelHOHoras == null) {
			jabelHOHoras = new javax.swing.JLabel();
			jabelHOHoras.setText("Horas");
			jabelHOHoras.setMaximumSize(new java.awt.Dimension(145,20));
			jabelHOHoras.setMinimumSize(new java.awt.Dimension(145,20));
			jabelHOHoras.setPreferredSize(new java.awt.Dimension(145,20));
			jabelHOHoras.setName("Horas");
			jabelHOHoras.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jabelHOHoras.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
		}
		return jabelHOHoras;
	}

	/**
	 * Metodo para obtener el label que dice fecha inicial.
	 * 
	 * @return	javax.swing.JLabel
	 */
	private javax.swing.JLabel getJLabelHOFechaInicio() {
		if (jLabelHOFechaInicio == null) {
			jLabelHOFechaInicio = new javax.swing.JLabel();
			jLabelHOFechaInicio.setText("Fecha inicial");
			jLabelHOFechaInicio.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelHOFechaInicio.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabelHOFechaInicio.setMaximumSize(new java.awt.Dimension(145,20));
			jLabelHOFechaInicio.setMinimumSize(new java.awt.Dimension(145,20));
			jLabelHOFechaInicio.setPreferredSize(new java.awt.Dimension(145,20));
		}
		return jLabelHOFechaInicio;
	}

	/**
	 * Metodo para obtener el calendario para escribir 
	 * la fecha de inicio.  
	 * 
	 * @return JDateChooser
	 */
	private JDateChooser getJDCHOFechaInicio() {
		if (jDCHOFechaInicio == null) {
			jDCHOFechaInicio = new JDateChooser();
			jDCHOFechaInicio.setName("Fecha inicial");
			jDCHOFechaInicio.setRequerido(true);
			jDCHOFechaInicio.setMaximumSize(new java.awt.Dimension(145,20));
			jDCHOFechaInicio.setMinimumSize(new java.awt.Dimension(145,20));
			jDCHOFechaInicio.setPreferredSize(new java.awt.Dimension(145,20));
			// jDCHOFechaFin may still be null when this listener is added; it is only read when an
			// event fires, so the end chooser must exist before the user edits the start date.
			jDCHOFechaInicio.addPropertyChangeListener("date", new java.beans.PropertyChangeListener(){
			public void propertyChange(java.beans.PropertyChangeEvent e){
					// The start date is revalidated against the end date on three triggers: a date
					// property change, Enter in the editor, and focus loss, so typed dates are
					// checked even when no property event fires.
					jDCHOFechaInicio.cambioFechaInicial(jDCHOFechaFin);
				}
			});
			((JTextField)jDCHOFechaInicio.getDateEditor().getUiComponent()).addActionListener(new java.awt.event.ActionListener(){
				public void actionPerformed(java.awt.event.ActionEvent e){
					jDCHOFechaInicio.cambioFechaInicial(jDCHOFechaFin);
				}
			});
			((JTextField)jDCHOFechaInicio.getDateEditor().getUiComponent()).addFocusListener(new java.awt.event.FocusAdapter(){
				public void focusLost(java.awt.event.FocusEvent e){
					jDCHOFechaInicio.cambioFechaInicial(jDCHOFechaFin);
				}
			});
		}
		return jDCHOFechaInicio;
	}

	/**
	 * Este metodo es para obtener el label que dice fecha fin.
	 * 
	 * @return	javax.swing.JLabel
	 */
	private javax.swing.JLabel getJLHOFechaFin() {
		if (jLHOFechaFin == null) {
			jLHOFechaFin = new javax.swing.JLabel();
			jLHOFechaFin.setText("Fecha fin");
			jLHOFechaFin.setMaximumSize(new java.awt.Dimension(145,20));
			jLHOFechaFin.setMinimumSize(new java.awt.Dimension(145,20));
			jLHOFechaFin.setPreferredSize(new java.awt.Dimension(145,20));
		}
		return jLHOFechaFin;
	}

	/**
	 * Metodo para obtener el calendario para escribir 
	 * la fecha de final.  
	 * 
	 * @return JDateChooser
	 */
	private JDateChooser getJDCHOFechaFin() {
		if (jDCHOFechaFin == null) {
			jDCHOFechaFin = new JDateChooser();
			jDCHOFechaFin.setName("Fecha fin");
			jDCHOFechaFin.setRequerido(true);
			jDCHOFechaFin.setMaximumSize(new java.awt.Dimension(145,20));
			jDCHOFechaFin.setMinimumSize(new java.awt.Dimension(145,20));
			jDCHOFechaFin.setPreferredSize(new java.awt.Dimension(145,20));
			// The end date starts disabled; cambioFechaInicial is handed this chooser, so enabling
			// it is expected to follow from a start date being set.
			jDCHOFechaFin.setEnabled(false);
			jDCHOFechaFin.addPropertyChangeListener("date", new java.beans.PropertyChangeListener(){
				public void propertyChange(java.beans.PropertyChangeEvent e){
					// Each change to the end date is checked against the start date on the same
					// three triggers as the start chooser.
					jDCHOFechaFin.cambioFechaFinal(jDCHOFechaInicio);
				}
			});
			((JTextField)jDCHOFechaFin.getDateEditor().getUiComponent()).addActionListener(new java.awt.event.ActionListener(){
				public void actionPerformed(java.awt.event.ActionEvent e){
					jDCHOFechaFin.cambioFechaFinal(jDCHOFechaInicio);
				}
			});
			((JTextField)jDCHOFechaFin.getDateEditor().getUiComponent()).addFocusListener(new java.awt.event.FocusAdapter(){
				public void focusLost(java.awt.event.FocusEvent e){
					jDCHOFechaFin.cambioFechaFinal(jDCHOFechaInicio);
				}
			});
		}
		return jDCHOFechaFin;
	}
}
