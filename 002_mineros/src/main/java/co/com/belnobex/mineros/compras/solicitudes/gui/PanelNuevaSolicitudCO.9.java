package co.com.belnobex.mineros.compras.solicitudes.gui;

import co.com.belnobex.mineros.VentanaPrincipal;

import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.dialogs.IntapPopupPanel;
import com.intap.intap.gui.textField.IntapTextfield;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * Popup panel for a new purchase request. Each lookup pairs a hidden code field (the selected ID)
 * with a visible read-only description field, and a "..." button that opens a PanelStandard search
 * to fill both.
 */
public class PanelNuevaSolicitudCO extends IntapPopupPanel {

	/**
	 * Assigned from outside. Every lookup button dereferences it to get its SQL, so it must be set
	 * before any "..." button is pressed.
	 */
	public ControlJIFPanelNuevaSolicitudCO controlador = null;
	protected IntapPopupDialog cdpadre;
	/**
	 * Passed back to refrescarToolbar after each lookup so the toolbar reflects the header state
	 * again. While it is null the else branch applies.
	 */
	private String estadoEncabezado;
	private JLabel jLabelUnidadmedida = null;
	private JLabel jLabelCodigodeplano = null;
	private JLabel jLabelCodigoespecificaciontecnica = null;
	private JLabel jLabelCentrodecostos = null;
	public IntapTextfield jTFUnidadmedida = null;
	public IntapTextfield jTFUnidadmedidaDSC = null;
	public JButton jBTUnidadmedidaPopup = null;
	public IntapTextfield jTFCodigodeplano = null;
	public IntapTextfield jTFCodigodeplanoDSC = null;
	public JButton jBTCodigodeplanoPopup = null;
	public IntapTextfield jTFCodigoespecificaciontecnica = null;
	public IntapTextfield jTFCodigoespecificaciontecnicaDSC = null;
	public JButton jBTCodigoespecificaciontecnicaPopup = null;
	public IntapTextfield jTFCentrodecostos = null;
	public IntapTextfield jTFCentrodecostosDSC = null;
	private JButton jBTVerPlano = null;
	private JButton jBTVerEspecifi = null;

	public void refrescarToolbar(String estado) {

		// The toolbar is reset first, so every branch below sets the same six positions (4, 0, 1,
		// 6, 7, 2) explicitly. A position left out of one branch would keep whatever state
		// reiniciaToolbar leaves.
		cdpadre.reiniciaToolbar();

		// Habilita o deshabilita los botones de la barra segun el estado del encabezado

		if(estado!=null && estado.equals("DIL")){

			cdpadre.cambiarEstado(4, true);
			cdpadre.cambiarEstado(0, true);
			cdpadre.cambiarEstado(1,true);
			cdpadre.cambiarEstado(6,true);
			cdpadre.cambiarEstado(7,true);
			cdpadre.cambiarEstado(2,true);

		}else if(estado!=null && estado.equals("PRO")){

			cdpadre.cambiarEstado(4, false);
			cdpadre.cambiarEstado(0, true);
			cdpadre.cambiarEstado(1,true);
			cdpadre.cambiarEstado(6,true);
			cdpadre.cambiarEstado(7,true);
			cdpadre.cambiarEstado(2,true);

		}else if(estado!=null && estado.equals("CAN")){

			cdpadre.cambiarEstado(4, false);
			cdpadre.cambiarEstado(0, false);
			cdpadre.cambiarEstado(1,false);
			cdpadre.cambiarEstado(6,false);
			cdpadre.cambiarEstado(7,false);
			cdpadre.cambiarEstado(2,false);

		}else{

			cdpadre.cambiarEstado(4, false);
			cdpadre.cambiarEstado(0, false);
			cdpadre.cambiarEstado(1,true);
			cdpadre.cambiarEstado(6,true);
			cdpadre.cambiarEstado(7,true);
			cdpadre.cambiarEstado(2,true);
			
		}

	}

	/**
	 * The label carries a search icon after its text, marking the field as filled through a
	 * lookup. The icon resource must be on the classpath, or getResource returns null.
	 */
	private JLabel getJLabelUnidadmedida() {
		if (jLabelUnidadmedida == null) {
			jLabelUnidadmedida = new JLabel();
			jLabelUnidadmedida.setBounds(431, 16, 184, 20);
			jLabelUnidadmedida.setText("Unidad medida");
			jLabelUnidadmedida.setMinimumSize(new Dimension(184, 20));
			jLabelUnidadmedida.setMaximumSize(new Dimension(184, 20));
			jLabelUnidadmedida.setPreferredSize(new Dimension(184, 20));
			jLabelUnidadmedida.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelUnidadmedida.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelUnidadmedida.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelUnidadmedida;
	}

	/**
	 * The code field holds the selected record's "ID". It is hidden and has a zero size, so only
	 * the description field is seen. It is the only required code field among the four lookups.
	 */
	private IntapTextfield getJTFUnidadmedida() {
		if (jTFUnidadmedida == null) {
			jTFUnidadmedida = new IntapTextfield();
			jTFUnidadmedida.setMaximumSize(new Dimension(0, 0));
			jTFUnidadmedida.setMinimumSize(new Dimension(0, 0));
			jTFUnidadmedida.setPreferredSize(new Dimension(0, 0));
			jTFUnidadmedida.setRequerido(true);
			jTFUnidadmedida.setEnabled(false);
			jTFUnidadmedida.setEditable(false);
			jTFUnidadmedida.setVisible(false);
			jTFUnidadmedida.setTipo(1);
			jTFUnidadmedida.setLongitud(9);
			jTFUnidadmedida.setName("Unidad medida");
		}
		return jTFUnidadmedida;
	}

	/**
	 * Shows the text picked in the unit lookup. It is disabled and non-editable, so it changes
	 * only through the "..." button.
	 */
	private IntapTextfield getJTFUnidadmedidaDSC() {
		if (jTFUnidadmedidaDSC == null) {
			jTFUnidadmedidaDSC = new IntapTextfield();
			jTFUnidadmedidaDSC.setBounds(431, 41, 164, 20);
			jTFUnidadmedidaDSC.setMaximumSize(new Dimension(164, 20));
			jTFUnidadmedidaDSC.setMinimumSize(new Dimension(164, 20));
			jTFUnidadmedidaDSC.setPreferredSize(new Dimension(164, 20));
			jTFUnidadmedidaDSC.setEnabled(false);
			jTFUnidadmedidaDSC.setEditable(false);
			jTFUnidadmedidaDSC.setVisible(true);
			jTFUnidadmedidaDSC.setTipo(3);
			jTFUnidadmedidaDSC.setLongitud(9);
			jTFUnidadmedidaDSC.setName("Unidad medida ");
			jTFUnidadmedidaDSC.setText("");
		}
		return jTFUnidadmedidaDSC;
	}

	private JButton getJBTUnidadmedidaPopup() {
		if (jBTUnidadmedidaPopup == null) {
			jBTUnidadmedidaPopup = new JButton();
			jBTUnidadmedidaPopup.setBounds(595, 41, 20, 20);
			jBTUnidadmedidaPopup.setPreferredSize(new Dimension(20, 20));
			jBTUnidadmedidaPopup.setMinimumSize(new Dimension(20, 20));
			jBTUnidadmedidaPopup.setMaximumSize(new Dimension(20, 20));
			jBTUnidadmedidaPopup.setText("...");
			jBTUnidadmedidaPopup.setName("jBTUnidadmedidaPopup");
			jBTUnidadmedidaPopup.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// IntapPopupDialog.getInstance is expected to block until the user closes the
					// search. Only then can pstand be read for isLimpiar or registro.
					String sqlPopup = controlador.getSQLUnidadmedidaPopup();
					// A single-element array that is never filled, so it holds one zero.
					int ocultos[] = new int[1];
					PanelStandard pstand = new PanelStandard(sqlPopup,"CODIGOUNIDAD","DESCRIPCION","char","Código unidad","Descripción",ocultos, VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Unidades de Medida");
					// If the user chose to clear, both the hidden ID and its description are
					// blanked. Otherwise the fields change only when a record with a non-null "ID"
					// came back, so cancelling keeps the previous selection.
					if (pstand.isLimpiar()) {
						jTFUnidadmedida.setText("");
						jTFUnidadmedidaDSC.setText("");
					} else {
						if (pstand.registro.get("ID") != null) {
							jTFUnidadmedida.setText(pstand.registro.get("ID").toString().trim());
							// The visible text here is the unit's "CODIGOUNIDAD" column, not
							// "DESCRIPCION". Both "ID" and this column are assumed non-null once
							// "ID" is present.
							jTFUnidadmedidaDSC.setText(pstand.registro.get("CODIGOUNIDAD").toString().trim());
						}
					}
					// Runs after every lookup, including a cleared or cancelled one.
					refrescarToolbar(estadoEncabezado);
				}
			});
		}
		return jBTUnidadmedidaPopup;
	}

	private JLabel getJLabelCodigodeplano() {
		if (jLabelCodigodeplano == null) {
			jLabelCodigodeplano = new JLabel();
			jLabelCodigodeplano.setBounds(211, 66, 176, 20);
			jLabelCodigodeplano.setText("Código plano");
			jLabelCodigodeplano.setMinimumSize(new Dimension(176, 20));
			jLabelCodigodeplano.setMaximumSize(new Dimension(176, 20));
			jLabelCodigodeplano.setPreferredSize(new Dimension(176, 20));
			jLabelCodigodeplano.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelCodigodeplano.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelCodigodeplano.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelCodigodeplano;
	}

	private IntapTextfield getJTFCodigodeplano() {
		if (jTFCodigodeplano == null) {
			jTFCodigodeplano = new IntapTextfield();
			jTFCodigodeplano.setMaximumSize(new Dimension(0, 0));
			jTFCodigodeplano.setMinimumSize(new Dimension(0, 0));
			jTFCodigodeplano.setPreferredSize(new Dimension(0, 0));
			jTFCodigodeplano.setRequerido(false);
			jTFCodigodeplano.setEnabled(false);
			jTFCodigodeplano.setEditable(false);
			jTFCodigodeplano.setVisible(false);
			jTFCodigodeplano.setTipo(1);
			jTFCodigodeplano.setLongitud(9);
			jTFCodigodeplano.setName("Codigo plano");
		}
		return jTFCodigodeplano;
	}

	/**
	 * Sized to the same 176-pixel width as its label in the same column.
	 */
	private IntapTextfield getJTFCodigodeplanoDSC() {
		if (jTFCodigodeplanoDSC == null) {
			jTFCodigodeplanoDSC = new IntapTextfield();
			jTFCodigodeplanoDSC.setBounds(211, 91, 176, 20);
			jTFCodigodeplanoDSC.setMaximumSize(new Dimension(176, 20));
			jTFCodigodeplanoDSC.setMinimumSize(new Dimension(176, 20));
			jTFCodigodeplanoDSC.setPreferredSize(new Dimension(176, 20));
			jTFCodigodeplanoDSC.setEnabled(false);
			jTFCodigodeplanoDSC.setEditable(false);
			jTFCodigodeplanoDSC.setVisible(true);
			jTFCodigodeplanoDSC.setTipo(3);
			jTFCodigodeplanoDSC.setLongitud(9);
			jTFCodigodeplanoDSC.setName("Codigo plano ");
			jTFCodigodeplanoDSC.setText("");
		}
		return jTFCodigodeplanoDSC;
	}

	private JButton getJBTCodigodeplanoPopup() {
		if (jBTCodigodeplanoPopup == null) {
			jBTCodigodeplanoPopup = new JButton();
			jBTCodigodeplanoPopup.setBounds(393, 91, 20, 20);
			jBTCodigodeplanoPopup.setPreferredSize(new Dimension(20, 20));
			jBTCodigodeplanoPopup.setMinimumSize(new Dimension(20, 20));
			jBTCodigodeplanoPopup.setMaximumSize(new Dimension(20, 20));
			jBTCodigodeplanoPopup.setText("...");
			jBTCodigodeplanoPopup.setName("jBTCodigodeplanoPopup");
			jBTCodigodeplanoPopup.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					String sqlPopup = controlador.getSQLCodigodeplanoPopup();
					int ocultos[] = new int[1];
					PanelStandard pstand = new PanelStandard(sqlPopup,"CODIGOPLANO","NOMBREPLANO","char","Código Plano","Nombre Plano",ocultos, VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Planos");
					if (pstand.isLimpiar()) {
						jTFCodigodeplano.setText("");
						jTFCodigodeplanoDSC.setText("");
					} else {
						if (pstand.registro.get("ID") != null) {
							jTFCodigodeplano.setText(pstand.registro.get("ID").toString().trim());
							// For plans the visible text is "NOMBREPLANO", the same column the
							// search panel shows as its description.
							jTFCodigodeplanoDSC.setText(pstand.registro.get("NOMBREPLANO").toString().trim());
						}
					}
					// The view-plan button follows the hidden ID field. It is shown and enabled
					// only while a plan ID is set, so clearing the selection hides it again.
					// jBTVerPlano must already exist when this listener runs.
					if (jTFCodigodeplano.getText().trim().length() > 0) {
						jBTVerPlano.setVisible(true);
						jBTVerPlano.setEnabled(true);
					} else {
						jBTVerPlano.setVisible(false);
						jBTVerPlano.setEnabled(false);
					}
					refrescarToolbar(estadoEncabezado);
				}
			});
		}
		return jBTCodigodeplanoPopup;
	}

	private JLabel getJLabelCodigoespecificaciontecnica() {
		if (jLabelCodigoespecificaciontecnica == null) {
			jLabelCodigoespecificaciontecnica = new JLabel();
			jLabelCodigoespecificaciontecnica.setBounds(431, 66, 159, 20);
			jLabelCodigoespecificaciontecnica.setText("Código especificación");
			jLabelCodigoespecificaciontecnica.setMinimumSize(new Dimension(159, 20));
			jLabelCodigoespecificaciontecnica.setMaximumSize(new Dimension(159, 20));
			jLabelCodigoespecificaciontecnica.setPreferredSize(new Dimension(159, 20));
			jLabelCodigoespecificaciontecnica.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelCodigoespecificaciontecnica.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelCodigoespecificaciontecnica.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelCodigoespecificaciontecnica;
	}

	private IntapTextfield getJTFCodigoespecificaciontecnica() {
		if (jTFCodigoespecificaciontecnica == null) {
			jTFCodigoespecificaciontecnica = new IntapTextfield();
			jTFCodigoespecificaciontecnica.setMaximumSize(new Dimension(0, 0));
			jTFCodigoespecificaciontecnica.setMinimumSize(new Dimension(0, 0));
			jTFCodigoespecificaciontecnica.setPreferredSize(new Dimension(0, 0));
			jTFCodigoespecificaciontecnica.setRequerido(false);
			jTFCodigoespecificaciontecnica.setEnabled(false);
			jTFCodigoespecificaciontecnica.setEditable(false);
			jTFCodigoespecificaciontecnica.setVisible(false);
			jTFCodigoespecificaciontecnica.setTipo(1);
			jTFCodigoespecificaciontecnica.setLongitud(9);
			jTFCodigoespecificaciontecnica.setName("Cod. especificación");
		}
		return jTFCodigoespecificaciontecnica;
	}

	/**
	 * Placed under the specification label, with its "..." button at x 595 just to its right.
	 */
	private IntapTextfield getJTFCodigoespecificaciontecnicaDSC() {
		if (jTFCodigoespecificaciontecnicaDSC == null) {
			jTFCodigoespecificaciontecnicaDSC = new IntapTextfield();
			jTFCodigoespecificaciontecnicaDSC.setBounds(431, 91, 159, 20);
			jTFCodigoespecificaciontecnicaDSC.setMaximumSize(new Dimension(159, 20));
			jTFCodigoespecificaciontecnicaDSC.setMinimumSize(new Dimension(159, 20));
			jTFCodigoespecificaciontecnicaDSC.setPreferredSize(new Dimension(159, 20));
			jTFCodigoespecificaciontecnicaDSC.setEnabled(false);
			jTFCodigoespecificaciontecnicaDSC.setEditable(false);
			jTFCodigoespecificaciontecnicaDSC.setVisible(true);
			jTFCodigoespecificaciontecnicaDSC.setTipo(3);
			jTFCodigoespecificaciontecnicaDSC.setLongitud(9);
			jTFCodigoespecificaciontecnicaDSC.setName("Cod. especificación");
			jTFCodigoespecificaciontecnicaDSC.setText("");
		}
		return jTFCodigoespecificaciontecnicaDSC;
	}

	private JButton getJBTCodigoespecificaciontecnicaPopup() {
		if (jBTCodigoespecificaciontecnicaPopup == null) {
			jBTCodigoespecificaciontecnicaPopup = new JButton();
			jBTCodigoespecificaciontecnicaPopup.setBounds(595, 91, 20, 20);
			jBTCodigoespecificaciontecnicaPopup.setPreferredSize(new Dimension(20, 20));
			jBTCodigoespecificaciontecnicaPopup.setMinimumSize(new Dimension(20, 20));
			jBTCodigoespecificaciontecnicaPopup.setMaximumSize(new Dimension(20, 20));
			jBTCodigoespecificaciontecnicaPopup.setText("...");
			jBTCodigoespecificaciontecnicaPopup.setName("jBTCodigoespecificaciontecnicaPopup");
			jBTCodigoespecificaciontecnicaPopup.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					String sqlPopup = controlador.getSQLCodigoespecificaciontecnicaPopup();
					int ocultos[] = new int[1];
					PanelStandard pstand = new PanelStandard(sqlPopup,"NROESPEC","DESCRIPCION","char","Número Especificación","Descripción",ocultos, VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Especificación Técnica");
					if (pstand.isLimpiar()) {
						jTFCodigoespecificaciontecnica.setText("");
						jTFCodigoespecificaciontecnicaDSC.setText("");
					} else {
						if (pstand.registro.get("ID") != null) {
							jTFCodigoespecificaciontecnica.setText(pstand.registro.get("ID").toString().trim());
							// For specifications the visible text is the "DESCRIPCION" column,
							// while the search is keyed by "NROESPEC".
							jTFCodigoespecificaciontecnicaDSC.setText(pstand.registro.get("DESCRIPCION").toString().trim());
						}
					}
					// Like the plan button, the view-specification button appears only while a
					// specification ID is present. jBTVerEspecifi must already exist when this
					// listener runs.
					if (jTFCodigoespecificaciontecnica.getText().trim().length() > 0) {
						jBTVerEspecifi.setVisible(true);
						jBTVerEspecifi.setEnabled(true);
					} else {
						jBTVerEspecifi.setVisible(false);
						jBTVerEspecifi.setEnabled(false);
					}
					refrescarToolbar(estadoEncabezado);
				}
			});
		}
		return jBTCodigoespecificaciontecnicaPopup;
	}

	private JLabel getJLabelCentrodecostos() {
		if (jLabelCentrodecostos == null) {
			jLabelCentrodecostos = new JLabel();
			jLabelCentrodecostos.setBounds(211, 116, 176, 20);
			jLabelCentrodecostos.setText("Centro de costos");
			jLabelCentrodecostos.setMinimumSize(new Dimension(176, 20));
			jLabelCentrodecostos.setMaximumSize(new Dimension(176, 20));
			jLabelCentrodecostos.setPreferredSize(new Dimension(176, 20));
			jLabelCentrodecostos.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelCentrodecostos.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelCentrodecostos.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelCentrodecostos;
	}

	/**
	 * Unlike the other code fields this one is set editable, but it stays disabled and hidden like
	 * the rest.
	 */
	private IntapTextfield getJTFCentrodecostos() {
		if (jTFCentrodecostos == null) {
			jTFCentrodecostos = new IntapTextfield();
			jTFCentrodecostos.setMaximumSize(new Dimension(0, 0));
			jTFCentrodecostos.setMinimumSize(new Dimension(0, 0));
			jTFCentrodecostos.setPreferredSize(new Dimension(0, 0));
			jTFCentrodecostos.setRequerido(false);
			jTFCentrodecostos.setEnabled(false);
			jTFCentrodecostos.setEditable(true);
			jTFCentrodecostos.setVisible(false);
			jTFCentrodecostos.setTipo(1);
			jTFCentrodecostos.setLongitud(9);
			jTFCentrodecostos.setName("Centro de costos ");
		}
		return jTFCentrodecostos;
	}

	private IntapTextfield getJTFCentrodecostosDSC() {
		if (jTFCentrodecostosDSC == null) {
			jTFCentrodecostosDSC = new IntapTextfield();
			jTFCentrodecostosDSC.setBounds(211, 141, 176, 20);
			jTFCentrodecostosDSC.setMaximumSize(new Dimension(176, 20));
			jTFCentrodecostosDSC.setMinimumSize(new Dimension(176, 20));
			jTFCentrodecostosDSC.setPreferredSize(new Dimension(176, 20));
			jTFCentrodecostosDSC.setEnabled(false);
			jTFCentrodecostosDSC.setEditable(true);
			jTFCentrodecostosDSC.setVisible(true);
			// Here "required" is marked on the visible description field, not on the hidden code
			// field as it is for the unit of measure.
			jTFCentrodecostosDSC.setRequerido(true);
			jTFCentrodecostosDSC.setTipo(3);
			jTFCentrodecostosDSC.setLongitud(9);
			jTFCentrodecostosDSC.setName("Centro de costos  ");
			jTFCentrodecostosDSC.setText("");
		}
		return jTFCentrodecostosDSC;
	}

}
