/*
 * Builds an internal frame where the user chooses a kardex query type (Movimiento or Artículo) and
 * a period given as a start and end year and month, then passes the query to the
 * ControlJIFConsultaKardex supplied by the caller. The constructor stores the controller and then
 * creates every component lazily through the get methods, starting from getJPanel. Construction
 * therefore already calls the controller's buscarLimite and cargarMeses. The Consultar button
 * checks the fields and calls controlador.consultar(), and the "..." button calls
 * controlador.poPupArticulo(). Closing works only after activaEventosCerrado registers its
 * listener, which, like salir, resets the static cont flag, detaches iif from VentanaPrincipal.ntf
 * and removes a cache entry.
 */
package co.com.belnobex.mineros.inventarios.requisiciones.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.requisiciones.control.ControlJIFConsultaKardex;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.textField.IntapTextfield;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * Esta vista se encarga de
 * hace una consulta del kardex
 */
@SuppressWarnings("serial")   // Si no esta, avisa que es un Serializable pero le falta el serialVersionUID
public
class JIFConsultaKardexMovimiento extends IntapJIFrame
{
	/**
	 * Set to 1 by initialize and back to 0 by the closing listener and by salir, so it reads 1
	 * while a built window has not been closed or left through salir.
	 */
	public static int cont = 0;
	/**
	 * Supplies the year limits and month lists while the components are built, and receives the
	 * consultar and poPupArticulo calls; it must be assigned before initialize runs.
	 */
	private ControlJIFConsultaKardex controlador;
	/**
	 * Stays null until activaEventosCerrado assigns this, so the "No existen Meses" dialogs raised
	 * during construction are shown with a null parent.
	 */
	private JIFConsultaKardexMovimiento jIFConsultaKardex;
	private JPanel		jPanel = null;
	private JPanel		jPBotones = null;
	private JPanel		jPTipoConsulta = null;
	private JPanel 		jPPeriodo = null;
	private JPanel		jPanel1 = null;
	private JLabel 		jLAgnoInicial = null;
	private JLabel 		jLMesInicial = null;
	private JLabel 		jLAgnoFinal = null;
	private JLabel 		jLMesFinal = null;
	private JLabel 		jLabel = null;
	private JLabel 		jLabel1 = null;
	private JLabel 		jLBUsuario = null;
	private JLabel 		jLBFechaSt = null;
	private JLabel		jLArticulo = null;
	private JButton 	jBConsultar = null;
	private JButton 	jBArticuloPopup = null;
	public IntapTextfield 	jTFAgnoInicial = null;
	public IntapTextfield 	jTFAgnoFinal = null;
	public IntapTextfield 	jTFArticulo = null;
	public IntapComboBox 	jCBMesFinal = null;
	public IntapComboBox 	jCBMesInicial = null;
	public JRadioButton 	jRBMovimiento = null;
	public JRadioButton 	jRBArticulo = null;
	
	/**
	 * Makes the two query-type radio buttons mutually exclusive; the buttons are added in
	 * getJPTipoConsulta once they exist.
	 */
	private ButtonGroup group = new ButtonGroup();
/**
 * Crea la ventana con su controlador.
 * @param controlador controlador de la consulta
 */
	public 
	JIFConsultaKardexMovimiento(ControlJIFConsultaKardex controlador)
	{
		super();
		this.controlador = controlador;
		// Builds the whole component tree; the year and month getters read this.controlador, so
		// the assignment above has to come first.
		this.initialize();
		// With DO_NOTHING_ON_CLOSE the close button only fires internalFrameClosing; the frame is
		// disposed only if activaEventosCerrado has registered its listener.
		this.setDefaultCloseOperation(JIFConsultaKardexMovimiento.DO_NOTHING_ON_CLOSE);
	}
/**
 * This method initializes this
 * @return void
 */
	private 
	void initialize()
	{
        this.setContentPane(getJPanel());
        // Fits the absolute layout: the lowest panel starts at y 272 and is 45 high, ending at y
        // 317 inside the 355-high frame.
        this.setBounds(0, 0, 345, 355);
        this.setTitle("Consulta Kardex");
        this.setClosable(true);
        this.setIconifiable(true);
        JIFConsultaKardexMovimiento.cont = 1;
	}
/**
     * Metodo que se dispara cuando cambia el estado de un Observable.
     *
     * @param o Objeto Observable que disparo evento.
     * @param arg objeto enviado.
     */
	public 
	void update(Observable o, Object arg) {

    }
/** 
 * This method activaEventosCerrado
 * Registra el manejo del cierre de la ventana
 * @return void
 */
	public void activaEventosCerrado() {
        // Keeps a reference to the frame so the anonymous listener can dispose it.
        jIFConsultaKardex = this;
        // On closing, the listener resets cont, calls restaurar, detaches iif from ntf, disables
        // the main toolbar and drops the cache entry, and only then disposes the frame.
        this.addInternalFrameListener(new InternalFrameAdapter() {
            public void internalFrameClosing(InternalFrameEvent e) {
                JIFConsultaKardexMovimiento.cont = 0;
                JIFConsultaKardexMovimiento.this.restaurar();
                VentanaPrincipal.ntf.deleteObserver(JIFConsultaKardexMovimiento.this.iif);
                VentanaPrincipal.deshabilitarToolBar();
                VentanaPrincipal.cacheVentanas.remove("ControlJIFInformeTISOC");
                jIFConsultaKardex.dispose();
            }
        });
    }
	/**
	 * This method initializes jPanel
	 *
	 * @return javax.swing.JPanel
	 */    
		private
		JPanel getJPanel()
		{
			// Lazy creation: each get method builds its component once, on its first call, and
			// returns the same instance afterwards; this one places the four sub-panels at fixed
			// bounds under a null layout.
			if(jPanel == null)
			{
				jPanel = new JPanel();
				jPanel.setLayout(null);
				jPanel.add(getJPBotones(), null);
				jPanel.add(getJPTipoConsulta(), null);
				jPanel.add(getJPPeriodo(), null);
				jPanel.add(getJPanel1(), null);				
			}
			return jPanel;
		}	
/**
 * This method initializes jPBotones	
 * 	
 * @return javax.swing.JPanel	
 */    
	private JPanel getJPBotones() {
		if (jPBotones == null) {
			jPBotones = new JPanel();
			jPBotones.setLayout(null);
			jPBotones.add(getJBConsultar(), null);			
			// Sits below the query-type panel (y 5 to 57) and the period panel (y 62 to 237), so
			// this row spans y 245 to 267.
			jPBotones.setBounds(0, 245, 335, 22);
		}
		return jPBotones;
	}
	
/**
 * This method initializes jBConsultar	
 * 	
 * @return javax.swing.JButton	
 */    
	private JButton getJBConsultar() {
		if (jBConsultar == null) {
			jBConsultar = new JButton();
			jBConsultar.setBounds(122, 0, 90, 22);
			jBConsultar.setText("Consultar");
			jBConsultar.addActionListener(new ActionListener() 
			{
				public void actionPerformed(ActionEvent e) {
					// Three-step gate: the inherited isOKAllFields check on the whole content
					// panel must pass, then one radio button must be selected; if neither is
					// selected an information dialog appears and no query runs.
					if(JIFConsultaKardexMovimiento.this.isOKAllFields(JIFConsultaKardexMovimiento.this.jPanel))
						if(!JIFConsultaKardexMovimiento.this.jRBMovimiento.isSelected() && !JIFConsultaKardexMovimiento.this.jRBArticulo.isSelected())
							JOptionPane.showMessageDialog(VentanaPrincipal.vtp,"Debe seleccionar el tipo de consulta.",JIFConsultaKardexMovimiento.this.getTitle(),JOptionPane.INFORMATION_MESSAGE);
						else
							JIFConsultaKardexMovimiento.this.controlador.consultar();
				}
			});
		}
		return jBConsultar;
	}
/**
 * This method
 * Permite salir de la ventana 
 * @return void
 */
	public void salir(){
		// Performs the same cleanup as the closing listener except restaurar and dispose; the last
		// step goes to the inherited cancelar.
		cont = 0;
        VentanaPrincipal.ntf.deleteObserver(this.iif);
        VentanaPrincipal.deshabilitarToolBar();
		VentanaPrincipal.cacheVentanas.remove("ControlJIFInformeTISOC");
		cancelar();
	}

	/**
	 * This method initializes jLAgnoInicial	
	 * 	
	 * @return javax.swing.JLabel	
	 */    
		private JLabel getJLAgnoInicial() {
			if (jLAgnoInicial == null) {
				jLAgnoInicial = new JLabel();
				jLAgnoInicial.setBounds(10, 20, 100, 20);
				jLAgnoInicial.setText("Año Inicial");
			}
			return jLAgnoInicial;
		}
		/**
		 * This method initializes jLMesInicial	
		 * 	
		 * @return javax.swing.JLabel	
		 */    
			private JLabel getJLMesInicial() {
				if (jLMesInicial == null) {
					jLMesInicial = new JLabel();
					jLMesInicial.setBounds(115, 20, 200, 20);
					jLMesInicial.setText("Mes Inicial");
				}
				return jLMesInicial;
			}
	/**
	 * This method initializes jTFAgnoInicial	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */    
		public IntapTextfield getJTFAgnoInicial() {
			if (jTFAgnoInicial == null) {
				jTFAgnoInicial = new IntapTextfield();
				jTFAgnoInicial.setBounds(10, 45, 100, 20);
				// Accepts up to 4 characters and is required; its lower and upper limits come from
				// the controller once, when the field is first built, so they stay fixed for the
				// life of this window.
				jTFAgnoInicial.setLongitud(4);
				jTFAgnoInicial.setName("Año Inicial");
				jTFAgnoInicial.setRequerido(true);
				jTFAgnoInicial.setTipo(1);
				jTFAgnoInicial.setLimiteSuperior(controlador.buscarLimite("MAX"));
				jTFAgnoInicial.setLimiteInferior(controlador.buscarLimite("MIN"));
			}
			return jTFAgnoInicial;
		}
		/**
		 * This method initializes jCBMesInicial	
		 * 	
		 * @return com.intap.intap.gui.comboBox.IntapComboBox	
		 */    
			public IntapComboBox getJCBMesInicial() {
				if (jCBMesInicial == null) {
				jCBMesInicial = new IntapComboBox();
				// Fills the combo from the controller's month list; an empty list only shows a
				// warning, and the empty combo is still configured and returned.
				jCBMesInicial = new IntapComboBox(controlador.cargarMeses());
				jCBMesInicial.setBounds(115, 45, 200, 20);
				if (jCBMesInicial.getItemCount() <= 0)
	        	{
					JOptionPane.showMessageDialog(jIFConsultaKardex, "No existen Meses");
	        	}
				jCBMesInicial.setName("Mes Inicial");
				// No month starts selected, so the user has to pick a month for this required
				// combo.
				jCBMesInicial.setSelectedIndex(-1);
				jCBMesInicial.setAutocompletation(2);
				jCBMesInicial.setEditable(true);
				jCBMesInicial.setEnabled(true);
				jCBMesInicial.setSelectedIndex(-1);
			    jCBMesInicial.setRequerido(true);
				}
				return jCBMesInicial;
			}
		/**
		 * This method initializes jLAgnoFinal	
		 * 	
		 * @return javax.swing.JLabel	
		 */    
			private JLabel getJLAgnoFinal() {
				if (jLAgnoFinal == null) {
					jLAgnoFinal = new JLabel();
					jLAgnoFinal.setBounds(10, 70, 100, 20);
					jLAgnoFinal.setText("Año Final");
				}
				return jLAgnoFinal;
			}
			/**
			 * This method initializes jLMesFinal	
			 * 	
			 * @return javax.swing.JLabel	
			 */    
				private JLabel getJLMesFinal() {
					if (jLMesFinal == null) {
						jLMesFinal = new JLabel();
						jLMesFinal.setBounds(115, 70, 200, 20);
						jLMesFinal.setText("Mes Final");
					}
					return jLMesFinal;
				}
		/**
		 * This method initializes jTFAgnoFinal	
		 * 	
		 * @return com.intap.intap.gui.textField.IntapTextfield	
		 */    
			public IntapTextfield getJTFAgnoFinal() {
				if (jTFAgnoFinal == null) {
					// Configured like jTFAgnoInicial, with the same length, required flag, type
					// and controller-supplied limits.
					jTFAgnoFinal = new IntapTextfield();
					jTFAgnoFinal.setBounds(10, 95, 100, 20);
					jTFAgnoFinal.setLongitud(4);
					jTFAgnoFinal.setName("Año Final");
					jTFAgnoFinal.setRequerido(true);
					jTFAgnoFinal.setTipo(1);
					jTFAgnoFinal.setLimiteSuperior(controlador.buscarLimite("MAX"));
					jTFAgnoFinal.setLimiteInferior(controlador.buscarLimite("MIN"));
				}
				return jTFAgnoFinal;
			}
			/**
			 * This method initializes jCBMesFinal	
			 * 	
			 * @return com.intap.intap.gui.comboBox.IntapComboBox	
			 */    
				public IntapComboBox getJCBMesFinal() {
					if (jCBMesFinal == null) {
					jCBMesFinal = new IntapComboBox();
					// Same setup as the start-month combo, with its own call to cargarMeses and
					// its own empty-list warning.
					jCBMesFinal = new IntapComboBox(controlador.cargarMeses());
					jCBMesFinal.setBounds(115, 95, 200, 20);
					if (jCBMesFinal.getItemCount() <= 0)
		        	{
						JOptionPane.showMessageDialog(jIFConsultaKardex, "No existen Meses");
		        	}
					jCBMesFinal.setName("Mes Final");
					jCBMesFinal.setSelectedIndex(-1);
					jCBMesFinal.setAutocompletation(2);
					jCBMesFinal.setEditable(true);
					jCBMesFinal.setEnabled(true);
					jCBMesFinal.setSelectedIndex(-1);
				    jCBMesFinal.setRequerido(true);
					}
					return jCBMesFinal;
				}
	/**
	 * This method initializes jPTipoConsulta	
	 * 	
	 * @return javax.swing.JPanel	
	 */    
		private JPanel getJPTipoConsulta() {
			if (jPTipoConsulta == null) {
				jPTipoConsulta = new JPanel();
				jPTipoConsulta.setLayout(null);
				// The radio getters run before the group.add calls below, because those calls read
				// the radio fields directly.
				jPTipoConsulta.add(getJRBMovimiento(), null);
				jPTipoConsulta.add(getJRBArticulo(), null);			
				jPTipoConsulta.setBounds(5, 5, 325, 52);
				jPTipoConsulta.setBorder(BorderFactory.createTitledBorder(
						BorderFactory.createEtchedBorder(EtchedBorder.RAISED), "Tipo de Consulta", TitledBorder.LEADING,
						TitledBorder.TOP, new Font("Dialog", Font.PLAIN, 12), Color.black));
				group.add(this.jRBMovimiento);
				group.add(this.jRBArticulo);
			}
			return jPTipoConsulta;
		}
	/**
	 * This method initializes jPPeriodo	
	 * 	
	 * @return javax.swing.JPanel	
	 */    
		private JPanel getJPPeriodo() {
			if (jPPeriodo == null) {
				jPPeriodo = new JPanel();
				jPPeriodo.setLayout(null);
				jPPeriodo.add(getJLAgnoInicial(), null);
				jPPeriodo.add(getJLMesInicial(), null);
				jPPeriodo.add(getJTFAgnoInicial(), null);
				jPPeriodo.add(getJCBMesInicial(), null);
				jPPeriodo.add(getJLAgnoFinal(), null);
				jPPeriodo.add(getJLMesFinal(), null);
				jPPeriodo.add(getJTFAgnoFinal(), null);
				jPPeriodo.add(getJCBMesFinal(), null);
				// The article button and text field sit on the row at y 145, under their label at
				// y 120, inside the period panel.
				jPPeriodo.add(getJBArticuloPopup(),null);
				jPPeriodo.add(getJTFArticulo(), null);
				jPPeriodo.add(getJLArticulo(), null);
				jPPeriodo.setBounds(5, 62, 325, 175);
				jPPeriodo.setBorder(BorderFactory.createTitledBorder(
						BorderFactory.createEtchedBorder(EtchedBorder.RAISED), "Periodo", TitledBorder.LEADING,
						TitledBorder.TOP, new Font("Dialog", Font.PLAIN, 12), Color.black));
			}
			return jPPeriodo;
		}
	/**
	 * This method initializes jRBMovimiento
	 * 	
	 * @return javax.swing.JRadioButton	
	 */    
		public JRadioButton getJRBMovimiento() {
			if (jRBMovimiento == null) {
				jRBMovimiento = new JRadioButton();
				jRBMovimiento.setBounds(10, 20, 100, 20);
				jRBMovimiento.setText("Movimiento");
				jRBMovimiento.addActionListener(new ActionListener() 
		        {
		        	public void actionPerformed(ActionEvent e)
		        	{
		        		// Enables the article button only while Artículo is selected; because the
		        		// group deselects Artículo when Movimiento is chosen, this listener always
		        		// disables it. jBArticuloPopup is read at click time, after getJPPeriodo
		        		// has created it.
		        		if(jRBArticulo.isSelected())
		        			jBArticuloPopup.setEnabled(true);
		        		else
		        			jBArticuloPopup.setEnabled(false);
		        	}
		        });
			}
			return jRBMovimiento;
		}
	/**
	 * This method initializes jRBArticulo
	 * 	
	 * @return javax.swing.JRadioButton	
	 */    
		public JRadioButton getJRBArticulo() {
			if (jRBArticulo == null) {
				jRBArticulo = new JRadioButton();
				jRBArticulo.setBounds(115, 20, 200, 20);
				jRBArticulo.setText("Artículo");
				jRBArticulo.addActionListener(new ActionListener() 
		        {
		        	public void actionPerformed(ActionEvent e)
		        	{
		        		// Uses the same rule as the Movimiento listener, so either click leaves
		        		// the button state matching the Artículo selection.
		        		if(jRBArticulo.isSelected())
		        			jBArticuloPopup.setEnabled(true);
		        		else
		        			jBArticuloPopup.setEnabled(false);
		        	}
		        });
			}
			return jRBArticulo;
		}
	/**
	 * This method initializes jPanel1	
	 * 	
	 * @return javax.swing.JPanel	
	 */    
		private JPanel getJPanel1() {
			if (jPanel1 == null) {
				jPanel1 = new JPanel();
				jPanel1.setLayout(null);
				jPanel1.add(getJLabel(), null);
				jPanel1.add(getJLabel1(), null);
				jPanel1.add(getJLBUsuario(), null);
				jPanel1.add(getJLBFechaSt(), null);				
				// Footer with the user and date labels, spanning y 272 to 317.
				jPanel1.setBounds(0, 272, 335, 45);
			}
			return jPanel1;
		}
/**
 * This method initializes jLabel	
 * 	
 * @return javax.swing.JLabel	
 */    
	private JLabel getJLabel() {
		if (jLabel == null) {
			jLabel = new JLabel();
			jLabel.setBounds(6, 5, 53, 16);
			jLabel.setText("Usuario:");
		}
		return jLabel;
	}
/**
 * This method initializes jLabel1	
 * 	
 * @return javax.swing.JLabel	
 */    
	private JLabel getJLabel1() {
		if (jLabel1 == null) {
			jLabel1 = new JLabel();
			jLabel1.setBounds(6, 24, 53, 15);
			jLabel1.setText("Fecha:");
		}
		return jLabel1;
	}
/**
 * This method initializes jLBUsuario	
 * 	
 * @return javax.swing.JLabel	
 */    
	private JLabel getJLBUsuario() {
		if (jLBUsuario == null) {
			jLBUsuario = new JLabel();
			jLBUsuario.setBounds(61, 5, 133, 16);
			// Reads VentanaLogueo.usuario once, when the label is created; later changes to it do
			// not update the label.
			jLBUsuario.setText(VentanaLogueo.usuario);
			jLBUsuario.setFont(new Font("Dialog", Font.PLAIN, 12));
		}
		return jLBUsuario;
	}
/**
 * This method initializes jLBFechaSt	
 * 	
 * @return javax.swing.JLabel	
 */    
	private JLabel getJLBFechaSt() {
		if (jLBFechaSt == null) {
			jLBFechaSt = new JLabel();
			jLBFechaSt.setBounds(61, 24, 133, 15);
			try {
				// Prefers the timestamp from VentanaPrincipal.dc; if that call throws
				// SQLException, the label shows the local clock in the same format instead.
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(), "/", false));
			} catch (SQLException e) {
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis()), "/", false));
				e.printStackTrace();
			}
			jLBFechaSt.setFont(new Font("Dialog", Font.PLAIN, 12));
		}
		return jLBFechaSt;
	}
	/**
	 * This method initializes jBArticuloPopup	
	 * 	
	 * @return javax.swing.JButton	
	 */    
		private JButton getJBArticuloPopup() {
			if (jBArticuloPopup == null) {
				jBArticuloPopup = new JButton();
				jBArticuloPopup.setBounds(295, 145, 20, 20);
				jBArticuloPopup.setText("...");
				// Starts disabled because no radio button is selected at first; only the radio
				// listeners change this, and only while Artículo is selected.
				jBArticuloPopup.setEnabled(false);
				jBArticuloPopup.addActionListener(new ActionListener() 
				{
					public void actionPerformed(ActionEvent e) {
						// The article lookup is left entirely to the controller.
						controlador.poPupArticulo();
					}
				});
			}
			return jBArticuloPopup;
		}
	/**
	 * This method initializes jTFArticulo	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */    
		private IntapTextfield getJTFArticulo() {
			if (jTFArticulo == null) {
				jTFArticulo = new IntapTextfield();
				jTFArticulo.setBounds(10, 145, 285, 20);
				// Not editable, so the user cannot type into it and its text can only be set from
				// code.
				jTFArticulo.setEditable(false);
				jTFArticulo.setEnabled(true);
			}
			return jTFArticulo;
		}
	/**
	 * This method initializes jLArticulo	
	 * 	
	 * @return javax.swing.JLabel	
	 */    
		private JLabel getJLArticulo() {
			if (jLArticulo == null) {
				jLArticulo = new JLabel();
				jLArticulo.setBounds(10, 120, 305, 20);
				jLArticulo.setText("Artículo");
			}
			return jLArticulo;
		}
}  //  @jve:decl-index=0:visual-constraint="5,22"
