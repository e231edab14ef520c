/*
 * Builds a small internal frame that asks for a year and a cost center and hands report generation
 * to ControlJIFInformePresupuesto. The constructor stores the controller before laying out the
 * form, since building the year field already asks the controller for its bounds. Components are
 * created lazily by their getters, and getJPanel pulls in every one of them on first call. Generar
 * checks all fields of the panel before calling controlador.imprimir, the "..." button delegates
 * cost-center selection to controlador.popupCentroCostos, and Cancelar runs salir, which undoes
 * the open-window bookkeeping.
 */
package co.com.belnobex.mineros.presupuestos.gui;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.presupuestos.control.ControlJIFInformePresupuesto;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.textField.IntapTextfield;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class JIFInformePresupuesto extends IntapJIFrame {
	/**
	 * Shared by every instance: initialize sets it to 1 and salir sets it back to 0, so it reads 1
	 * while a form has been built and not yet left through salir.
	 */
	public static int cont = 0;
	private ControlJIFInformePresupuesto controlador;
	private JIFInformePresupuesto jIFInformePresupuesto;
	private JPanel jPanel = null;
	private IntapTextfield jTFAgno = null;
	private IntapTextfield jTFCentroCostos = null;
	private JLabel jLAgno = null;
	private JLabel jLCentroCostos = null;
	private JButton jBCentroCostos = null;
	private JPanel jPanel1 = null;
	private JButton jBGenerar = null;
	private JButton jBCancelar = null;
	/**
	 * The selected cost center id and name start empty while agno starts null, so getAgno returns
	 * null until setAgno is called.
	 */
	private String idCentroCostos = "";
	private String nCentroCostos = "";
	private String agno = null;
	
	public JIFInformePresupuesto(ControlJIFInformePresupuesto controlador) {
		super();
		this.controlador = controlador;
		// Must follow the controller assignment; getJTFAgno, reached through getJPanel, calls
		// controlador.buscarLimite and would fail on a null controller.
		initialize();
		// The frame's close control does nothing on its own; salir is the route in this class that
		// resets cont and removes the cached controller.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
	}

	private void initialize() {
		this.setContentPane(getJPanel());
		this.setSize(285, 112);
		this.setTitle("Informe de Presupuesto");
		cont = 1;
	}

	public void update(Observable observable, Object arg) {
		
		
	}
	
	public void activaEventosCerrado() {
				
		
	}
	
	/**
	 * Lays the panel out on a three-column grid: row 0 holds the year label and the cost-center
	 * label spanning two columns, row 1 holds the year field, the cost-center field and the "..."
	 * button, and row 2 holds the button panel, which spans all three columns and stretches both
	 * ways.
	 */
	private JPanel getJPanel() {
		if (jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints consGridBagConstraints12 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints11 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints13 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints15 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints16 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints14 = new GridBagConstraints();
			consGridBagConstraints12.insets = new Insets(5, 3, 2, 5);
			consGridBagConstraints12.ipady = 4;
			consGridBagConstraints12.ipadx = 49;
			consGridBagConstraints12.gridwidth = 2;
			consGridBagConstraints12.gridy = 0;
			consGridBagConstraints12.gridx = 1;
			consGridBagConstraints13.insets = new Insets(3, 5, 2, 2);
			consGridBagConstraints13.ipadx = 126;
			consGridBagConstraints13.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints13.weightx = 1.0;
			consGridBagConstraints13.gridy = 1;
			consGridBagConstraints13.gridx = 0;
			consGridBagConstraints15.insets = new Insets(2, 0, 3, 0);
			consGridBagConstraints15.fill = GridBagConstraints.BOTH;
			consGridBagConstraints15.weighty = 1.0;
			consGridBagConstraints15.weightx = 1.0;
			consGridBagConstraints15.gridwidth = 3;
			consGridBagConstraints15.gridy = 2;
			consGridBagConstraints15.gridx = 0;
			consGridBagConstraints16.insets = new Insets(2, 0, 1, 5);
			// Negative internal padding shrinks the "..." button below its preferred size so it
			// fits beside the cost-center field.
			consGridBagConstraints16.ipady = -4;
			consGridBagConstraints16.ipadx = -23;
			consGridBagConstraints16.gridy = 1;
			consGridBagConstraints16.gridx = 2;
			consGridBagConstraints14.insets = new Insets(3, 3, 2, 0);
			consGridBagConstraints14.ipadx = 106;
			consGridBagConstraints14.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints14.weightx = 1.0;
			consGridBagConstraints14.gridy = 1;
			consGridBagConstraints14.gridx = 1;
			consGridBagConstraints11.insets = new Insets(5, 5, 2, 2);
			consGridBagConstraints11.ipady = 4;
			consGridBagConstraints11.ipadx = 108;
			consGridBagConstraints11.gridy = 0;
			consGridBagConstraints11.gridx = 0;
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJLAgno(), consGridBagConstraints11);
			jPanel.add(getJLCentroCostos(), consGridBagConstraints12);
			jPanel.add(getJTFAgno(), consGridBagConstraints13);
			jPanel.add(getJTFCentroCostos(), consGridBagConstraints14);
			jPanel.add(getJPanel1(), consGridBagConstraints15);
			jPanel.add(getJBCentroCostos(), consGridBagConstraints16);
		}
		return jPanel;
	}
	
	private JButton getJBGenerar() {
		if (jBGenerar == null) {
			jBGenerar = new JButton();
			jBGenerar.setText("Generar");
			jBGenerar.addActionListener(
				new ActionListener() {
					public void actionPerformed(ActionEvent e) {
					// Nothing is generated unless isOKAllFields accepts every field in jPanel.
					if (isOKAllFields(jPanel)) {
						controlador.imprimir();
					}
				}
			});
		}
		return jBGenerar;
	}

	public JButton getJBCancelar() {
		if (jBCancelar == null) {
			jBCancelar = new JButton();
			jBCancelar.setText("Cancelar");
			jBCancelar.addActionListener(
				new ActionListener() {
					public void actionPerformed(ActionEvent e) {
					salir();
				}
			});
		}
		return jBCancelar;
	}

	public void salir() {
		cont = 0;
		VentanaPrincipal.ntf.deleteObserver(iif);
		VentanaPrincipal.deshabilitarToolBar();
		// The cache key is the bare class name "ControlJIFInformePresupuesto", so it only removes
		// an entry stored under that exact string.
		VentanaPrincipal.cacheVentanas.remove("ControlJIFInformePresupuesto");
		cancelar();
	}
	
	private JLabel getJLAgno() {
		if (jLAgno == null) {
			jLAgno = new JLabel();
			jLAgno.setText("Año");
		}
		return jLAgno;
	}
	
	private JLabel getJLCentroCostos() {
		if (jLCentroCostos == null) {
			jLCentroCostos = new JLabel();
			jLCentroCostos.setText("Centro Costos");
		}
		return jLCentroCostos;
	}

	public IntapTextfield getJTFAgno() {
		if (jTFAgno == null) {
			jTFAgno = new IntapTextfield();
			jTFAgno.setTipo(1);
			jTFAgno.setName("Año");
			// Both bounds are one above what buscarLimite returns; for example, if it returns 2020
			// for "MIN" and 2024 for "MAX", the field is given the limits 2021 and 2025.
			jTFAgno.setLimiteSuperior(controlador.buscarLimite("MAX") + 1L);
			jTFAgno.setLimiteInferior(controlador.buscarLimite("MIN") + 1L);
			jTFAgno.setLongitud(4);
			jTFAgno.setRequerido(true);
		}
		return jTFAgno;
	}
		
	public IntapTextfield getJTFCentroCostos() {
		if (jTFCentroCostos == null) {
			jTFCentroCostos = new IntapTextfield();
			jTFCentroCostos.setTipo(3);
			jTFCentroCostos.setMayuscula(true);
			jTFCentroCostos.setName("Centro Costos");
			jTFCentroCostos.setLongitud(8);
			jTFCentroCostos.setRequerido(true);
		}
		return jTFCentroCostos;
	}
	
	/**
	 * This button row sits nested in row 2 of the main panel, with Generar in column 0 and
	 * Cancelar in column 1, each with its own insets and padding.
	 */
	private JPanel getJPanel1() {
		if (jPanel1 == null) {
			jPanel1 = new JPanel();
			GridBagConstraints consGridBagConstraints10 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints9 = new GridBagConstraints();
			consGridBagConstraints10.insets = new Insets(0, 23, 0, 20);
			consGridBagConstraints10.ipady = -4;
			consGridBagConstraints10.ipadx = 10;
			consGridBagConstraints10.gridy = 0;
			consGridBagConstraints10.gridx = 1;
			consGridBagConstraints9.insets = new Insets(0, 20, 0, 22);
			consGridBagConstraints9.ipady = -4;
			consGridBagConstraints9.ipadx = 15;
			consGridBagConstraints9.gridy = 0;
			consGridBagConstraints9.gridx = 0;
			jPanel1.setLayout(new GridBagLayout());
			jPanel1.add(getJBGenerar(), consGridBagConstraints9);
			jPanel1.add(getJBCancelar(), consGridBagConstraints10);
		}
		return jPanel1;
	}
	
	/**
	 * The "..." button leaves the lookup and filling of the cost center to the controller.
	 */
	private JButton getJBCentroCostos() {
		if (jBCentroCostos == null) {
			jBCentroCostos = new JButton();
			jBCentroCostos.setText("...");
			jBCentroCostos.addActionListener(
				new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						controlador.popupCentroCostos();
					}
				}
			);
		}
		return jBCentroCostos;
	}

	public String getIdCentroCostos() {
		return idCentroCostos;
	}
	
	public void setIdCentroCostos(String id){
		this.idCentroCostos = id;
	}

	public String getAgno() {
		return agno;
	}
	
	public void setAgno(String anio) {
		this.agno = anio;
	}

	
	public String getNCentroCostos() {
		return nCentroCostos;
	}

	
	public void setNCentroCostos(String nombre) {
		this.nCentroCostos = nombre;
	}

	
}
