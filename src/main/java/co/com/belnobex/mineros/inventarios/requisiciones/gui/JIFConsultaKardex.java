/*
 * Builds the "Consulta Kardex" internal frame, where the user picks a query type (Movimiento or
 * Artículo), a year and month range, and for Artículo an article chosen through a popup. The
 * controller supplies the month list and year limits, reads the public input fields, and runs the
 * query and the article popup. Each panel and widget is built lazily by its getter, so initialize
 * assembles the whole tree through getJPanel. The static cont is 1 while a frame exists and 0
 * after closing. Closing only does anything once activaEventosCerrado has been called, because the
 * default close operation does nothing.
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
import java.sql.SQLException;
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
 * Absolute positioning is used throughout: every panel has a null layout, so each setBounds call
 * fixes a widget's place and size inside its parent.
 */
public class JIFConsultaKardex extends IntapJIFrame {

	/**
	 * Static, so it is shared by every instance. initialize sets it to 1 and the closing listener
	 * sets it back to 0.
	 */
	public static int cont = 0;
	/**
	 * Must be non-null before initialize runs, because the year and month getters read its limits
	 * and month list while the form is being built.
	 */
	private ControlJIFConsultaKardex controlador;
	/**
	 * Stays null until activaEventosCerrado assigns it. The closing listener then uses it to
	 * dispose this frame.
	 */
	private JIFConsultaKardex jIFConsultaKardex;
	private JPanel jPanel = null;
	private JPanel jPBotones = null;
	private JPanel jPTipoConsulta = null;
	private JPanel jPPeriodo = null;
	private JPanel jPanel1 = null;
	private JLabel jLAgnoInicial = null;
	private JLabel jLMesInicial = null;
	private JLabel jLAgnoFinal = null;
	private JLabel jLMesFinal = null;
	private JLabel jLabel = null;
	private JLabel jLabel1 = null;
	private JLabel jLBUsuario = null;
	private JLabel jLBFechaSt = null;
	private JLabel jLArticulo = null;
	private JButton jBConsultar = null;
	private JButton jBArticuloPopup = null;
	/**
	 * Public so the controller can read and reset the inputs directly rather than through getters.
	 */
	public IntapTextfield jTFAgnoInicial = null;
	public IntapTextfield jTFAgnoFinal = null;
	public IntapTextfield jTFArticulo = null;
	public IntapComboBox jCBMesFinal=null;
	public IntapComboBox jCBMesInicial=null;
	public JRadioButton jRBMovimiento = null;
	public JRadioButton jRBArticulo = null;
	
	/**
	 * Makes the two radio buttons mutually exclusive. It starts with neither selected, which the
	 * Consultar button rejects with a message.
	 */
	private ButtonGroup group = new ButtonGroup();

	/**
	 * The controller is stored before initialize because building the fields calls back into it.
	 */
	public JIFConsultaKardex(ControlJIFConsultaKardex controlador) {
		super();
		this.controlador = controlador;
		initialize();
		/*
		 * Para que no se cierre la ventana al picarle la x; el cierre lo
		 * maneja el escuchador de "activaEventosCerrado()".
		 */
		setDefaultCloseOperation(JIFConsultaKardex.DO_NOTHING_ON_CLOSE);
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		// Builds the full widget tree through the lazy getters. The 345 by 355 frame fits the
		// panels stacked at y = 5, 62, 245 and 272.
		this.setContentPane(getJPanel());
		this.setBounds(0, 0, 345, 355);
		this.setTitle("Consulta Kardex");
		this.setClosable(true);
		this.setIconifiable(true);
		
		// Marks the window as open. Only the closing listener resets the counter to 0.
		cont = 1;
	}

	/**
	 * Observer notifications are accepted but ignored by this frame.
	 */
	public void update(Observable o, Object arg) {
	}

	/**
	 * Must be called after construction for the close box to work. Each call adds one more closing
	 * listener.
	 */
	public void activaEventosCerrado() {
		jIFConsultaKardex = this;
		this.addInternalFrameListener(new InternalFrameAdapter() {
			public void internalFrameClosing(InternalFrameEvent e) {
				// Shared state is reset before dispose: the open counter, the notifier
				// registration, the main toolbar, and the cache entry stored under the
				// controller's class name.
				cont = 0;
				restaurar();
				VentanaPrincipal.ntf.deleteObserver(iif);
				VentanaPrincipal.deshabilitarToolBar();
				VentanaPrincipal.cacheVentanas.remove("ControlJIFConsultaKardex");
				
				// Disposing last ensures the frame is released only after every shared reference
				// to it has been cleared.
				jIFConsultaKardex.dispose();
			}
		});
	}

	/**
	 * This method initializes jPanel
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel() {
		// Every getter follows the same pattern: it builds its widget on the first call and
		// returns that same instance afterwards. The four sub-panels are therefore created exactly
		// once.
		if (jPanel == null) {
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
	 */
	private JPanel getJPBotones() {
		if (jPBotones == null) {
			jPBotones = new JPanel();
			jPBotones.setLayout(null);
			jPBotones.add(getJBConsultar(), null);
			jPBotones.setBounds(0, 245, 335, 22);
		}
		return jPBotones;
	}

	/**
	 * This method initializes jBConsultar
	 */
	private JButton getJBConsultar() {
		if (jBConsultar == null) {
			jBConsultar = new JButton();
			jBConsultar.setBounds(122, 0, 90, 22);
			jBConsultar.setText("Consultar");
			jBConsultar.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// isOKAllFields checks the whole content panel. That covers both required
					// four-digit years with their limits and both required month combos. Only
					// after that is the query type checked; no check on the article field happens
					// here.
					if (isOKAllFields(jPanel)) {
						if(jRBMovimiento.isSelected()||jRBArticulo.isSelected()){						
							
								controlador.consultar();
														
						}
						else
						{
							JOptionPane.showMessageDialog(VentanaPrincipal.vtp,"Debe seleccionar el tipo de consulta.",getTitle(), JOptionPane.INFORMATION_MESSAGE);
						}
					}

				}
			});
		}
		return jBConsultar;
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
			// Each year is limited to four characters of type 1 and bounded by the controller's
			// AÑOINFERIOR and AÑOSUPERIOR. The final-year field below uses the same settings.
			jTFAgnoInicial.setLongitud(4);
			jTFAgnoInicial.setName("Año Inicial");
			jTFAgnoInicial.setRequerido(true);
			jTFAgnoInicial.setTipo(1);
			jTFAgnoInicial.setLimiteSuperior(controlador.AÑOSUPERIOR);
			jTFAgnoInicial.setLimiteInferior(controlador.AÑOINFERIOR);			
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
			// The combo is filled from the controller's month list. If that list is empty, a
			// message is shown but the empty combo is still placed on the form.
			jCBMesInicial = new IntapComboBox(controlador.cargarMeses());
			jCBMesInicial.setBounds(115, 45, 200, 20);
			
			if(jCBMesInicial.getItemCount()<=0){
				JOptionPane.showMessageDialog(jIFConsultaKardex,"No existen Meses");
			}
	
			jCBMesInicial.setName("Mes Inicial");
			// Index -1 leaves no month selected, so the required check makes the user pick one.
			// The combo is also editable with autocompletion mode 2.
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
			jTFAgnoFinal = new IntapTextfield();
			jTFAgnoFinal.setBounds(10, 95, 100, 20);
			jTFAgnoFinal.setLongitud(4);
			jTFAgnoFinal.setName("Año Final");
			jTFAgnoFinal.setRequerido(true);
			jTFAgnoFinal.setTipo(1);
			jTFAgnoFinal.setLimiteSuperior(controlador.AÑOSUPERIOR);
			jTFAgnoFinal.setLimiteInferior(controlador.AÑOINFERIOR);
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
			// Same setup as the initial month combo, using a second call to cargarMeses.
			jCBMesFinal = new IntapComboBox(controlador.cargarMeses());
			jCBMesFinal.setBounds(115, 95, 200, 20);
			
			if(jCBMesFinal.getItemCount()<=0){
				JOptionPane.showMessageDialog(jIFConsultaKardex,"No existen Meses");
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
			jPTipoConsulta.add(getJRBMovimiento(), null);
			jPTipoConsulta.add(getJRBArticulo(), null);
			jPTipoConsulta.setBounds(5, 5, 325, 52);
			jPTipoConsulta.setBorder(BorderFactory.createTitledBorder(BorderFactory
					.createEtchedBorder(EtchedBorder.RAISED), "Tipo de Consulta",
					TitledBorder.LEADING, TitledBorder.TOP, new Font("Dialog",
							Font.PLAIN, 12), Color.black));
			// Adding to the group works here because getJRBMovimiento and getJRBArticulo have
			// already created both buttons in the calls just above.
			group.add(jRBMovimiento);
			group.add(jRBArticulo);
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
			jPPeriodo.add(getJBArticuloPopup(), null);
			jPPeriodo.add(getJTFArticulo(), null);
			jPPeriodo.add(getJLArticulo(), null);
			// Despite its title, this panel also holds the article label, the read-only article
			// field and its popup button.
			jPPeriodo.setBounds(5, 62, 325, 175);
			jPPeriodo.setBorder(BorderFactory.createTitledBorder(BorderFactory
					.createEtchedBorder(EtchedBorder.RAISED), "Periodo",
					TitledBorder.LEADING, TitledBorder.TOP, new Font("Dialog",
							Font.PLAIN, 12), Color.black));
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
			// Choosing Movimiento deselects Artículo through the group, so this branch disables
			// the popup button. The button already exists by the time a user can click.
			jRBMovimiento.addActionListener(new java.awt.event.ActionListener() { 
				public void actionPerformed(java.awt.event.ActionEvent e) {    
					if(jRBArticulo.isSelected()){
						jBArticuloPopup.setEnabled(true);
					}else{
						
						jBArticuloPopup.setEnabled(false);
					}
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
			jRBArticulo.addActionListener(new java.awt.event.ActionListener() { 
				public void actionPerformed(java.awt.event.ActionEvent e) {    
					
					// The popup button is enabled only while Artículo is the selected query type.
					if(jRBArticulo.isSelected()){
						jBArticuloPopup.setEnabled(true);
					}else{
						
						jBArticuloPopup.setEnabled(false);
					}
					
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
			// A footer panel showing who is logged in and when the form was opened.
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
			// The text is read once, when the label is built, from the static login user.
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
				// The time comes from the database's current timestamp, formatted with "/" as the
				// date separator. If that query throws SQLException, the local clock is used
				// instead, so the label always gets a value.
				jLBFechaSt.setText(OperacionesConFechas
						.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc
								.getTimestampActual(), "/", false));
			} catch (SQLException e) {
				// Si falla la consulta de la hora se usa la hora local
				jLBFechaSt
						.setText(OperacionesConFechas
								.timestampToStringYYYYMMDDhhmmssampm(
										new java.sql.Timestamp(System
												.currentTimeMillis()), "/",
										false));
				e.printStackTrace();
			}
			jLBFechaSt.setFont(new Font("Dialog", Font.PLAIN, 12));
		}
		return jLBFechaSt;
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
			// The button starts disabled because no query type is selected yet. Only the two
			// radio-button listeners change its state.
			jBArticuloPopup.setEnabled(false);
			jBArticuloPopup.addActionListener(new java.awt.event.ActionListener() { 
				public void actionPerformed(java.awt.event.ActionEvent e) {    
					// Choosing the article is handed entirely to the controller.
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
			// The user cannot type in this field. Its text can only be set through code, for
			// example by the controller through the public field.
			jTFArticulo.setEditable(false);
			jTFArticulo.setEnabled(true);
		}
		return jTFArticulo;
	}

}
