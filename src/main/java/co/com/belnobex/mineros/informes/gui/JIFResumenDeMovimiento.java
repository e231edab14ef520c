/*
 * Builds a small internal frame for the movement summary: a titled panel with a label and an
 * editable combo box for the query period, and a caption and value label for the last closing
 * period. The controller passed to the constructor supplies the sorter and the combo items. It is
 * called back when the frame is activated and when the toolbar notifier reports a print or new
 * action. Toolbar slot states in VentanaPrincipal are set at construction and again on every
 * activation, and the static cont tracks whether the frame is open. Closing, through the listener
 * from activaEventosCerrado or through salir, resets cont, unregisters iif from
 * VentanaPrincipal.ntf and removes the ControlJIFResumenDeMovimiento cache entry.
 */
package co.com.belnobex.mineros.informes.gui;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.informes.control.ControlJIFResumenDeMovimiento;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

public class JIFResumenDeMovimiento extends IntapJIFrame {

	private TableSorter sorter;

	/**
	 * Public and static, so every instance shares one value: initialize sets it to 1, and both the
	 * closing listener and salir set it back to 0.
	 */
	public static int cont = 0;

	private ControlJIFResumenDeMovimiento controlador;

	/**
	 * Self-reference set only by activaEventosCerrado and null before that. The no-period dialog
	 * in getJCBPeriodoDeConsulta runs during construction, so it gets a null parent.
	 */
	private JIFResumenDeMovimiento jIFInformeTISOC;

	private JPanel jPanel = null;

	private JLabel jLPeriodoDeConsulta = null;
		
	public IntapComboBox jCBPeriodoDeConsulta = null;	
	
	private JPanel jPPeriodo = null;	
	
	private ButtonGroup group = new ButtonGroup();

	private JLabel jLabelUltimoPeriodoDeCierre = null;

	/**
	 * Public value label with no text set in this class, paired with the caption in
	 * jLabelUltimoPeriodoDeCierre.
	 */
	public JLabel jLUltimoPeriodoDeCierre = null;
	
	/**
	 * The controller must be non-null and ready to answer getSorter and periodoDeConsulta, because
	 * both are called before the constructor returns; the second is reached through initialize and
	 * getJPanel.
	 */
	public JIFResumenDeMovimiento(ControlJIFResumenDeMovimiento controlador) {
		super();
		this.controlador = controlador;
		this.sorter = this.controlador.getSorter();

		initialize();
		// Closing does nothing by default; the frame is disposed only after activaEventosCerrado
		// has added its closing listener.
		this
				.setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		// Building the content pane creates the whole component tree, including the combo, so the
		// controller's period list is fetched at this point.
		this.setContentPane(getJPanel());
		this.setBounds(0, 0, 400, 123);
		this.setTitle("Resumen de movimiento");
		this.setClosable(true);
		this.setIconifiable(true);

		this.addInternalFrameListener(new InternalFrameAdapter() {
			public void internalFrameActivated(InternalFrameEvent e) {
				// On every activation the toolbar slots are reset to this frame's pattern: slots 1
				// and 9 on, 0, 2, 4, 6, 7 and 8 off. The controller is then asked again for the
				// last closing period.
				VentanaPrincipal.cambiarEstado(1, true);
				VentanaPrincipal.cambiarEstado(0, false);
						
				VentanaPrincipal
						.cambiarEstado(2, false);
				
				VentanaPrincipal.cambiarEstado(4, false);
			
				VentanaPrincipal.cambiarEstado(6, false);
				
				VentanaPrincipal.cambiarEstado(7, false);
			
				VentanaPrincipal.cambiarEstado(8, false);
				VentanaPrincipal.cambiarEstado(9,
						true);
				controlador.ultimoPeriodoCierre();

			}

			public void internalFrameDeactivated(InternalFrameEvent e) {
				// Losing focus disables the toolbar, so the slot pattern holds only while this
				// frame is active.
				VentanaPrincipal.deshabilitarToolBar();
			}

		});

		// At construction slots 6 and 7 are turned on and slot 1 off, the opposite of the
		// activation pattern for those slots; the activation listener overrides them once the
		// frame gains focus.
		VentanaPrincipal.cambiarEstado(1, false);
		VentanaPrincipal.cambiarEstado(0, false);
		
		VentanaPrincipal.cambiarEstado(2, false);
		
		VentanaPrincipal.cambiarEstado(4, false);
        VentanaPrincipal.cambiarEstado(6, true);
		
		VentanaPrincipal.cambiarEstado(7, true);
		
        VentanaPrincipal.cambiarEstado(8, false);
		cont = 1;

	}

	/**
	 * Must be called after construction for the close button to dispose the frame. Each call adds
	 * another closing listener, so calling it twice runs the cleanup twice.
	 */
	public void activaEventosCerrado() {
		this.jIFInformeTISOC = this;
		this.addInternalFrameListener(new InternalFrameAdapter() {

			public void internalFrameClosing(InternalFrameEvent e) {
				cont = 0;
				restaurar();
				VentanaPrincipal.ntf.deleteObserver(iif);
				VentanaPrincipal.deshabilitarToolBar();
				// This key must match the one under which the frame's controller is cached.
				VentanaPrincipal.cacheVentanas.remove("ControlJIFResumenDeMovimiento");
				jIFInformeTISOC.dispose();
			}
			
		});

	}
	
	/**
	 * This method initializes jPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel() {
		if (jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints consGridBagConstraints5 = new GridBagConstraints();
			// One cell stretches horizontally (weightx 1, fill BOTH) but gets no extra height
			// (weighty 0), so the period panel widens with the frame.
			consGridBagConstraints5.insets = new Insets(10, 5, 6, 5);
			consGridBagConstraints5.fill = GridBagConstraints.BOTH;
			consGridBagConstraints5.weighty = 0.0D;
			consGridBagConstraints5.weightx = 1.0D;
			consGridBagConstraints5.gridy = 0;
			consGridBagConstraints5.gridx = 0;
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJPPeriodo(), consGridBagConstraints5);			
		}
		return jPanel;
	}						

	/**
	 * Exit path that does not go through the frame close event. It resets the same counter and
	 * observer, and removes the same cache key as the closing listener.
	 */
	public void salir() {	
		// Does the same cleanup as the closing listener but without restaurar or dispose, ending
		// with cancelar instead.
		cont = 0;
		VentanaPrincipal.ntf.deleteObserver(iif);
		VentanaPrincipal.deshabilitarToolBar();		
		VentanaPrincipal.cacheVentanas.remove("ControlJIFResumenDeMovimiento");
		this.cancelar();		
	}
	
	/**
	 * This method initializes jLPeriodoDeConsulta	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLPeriodoDeConsulta() {
		if (jLPeriodoDeConsulta == null) {
			jLPeriodoDeConsulta = new JLabel();
			jLPeriodoDeConsulta.setText("Periodo de consulta *");
			jLPeriodoDeConsulta.setMinimumSize(new Dimension(150, 20));
			jLPeriodoDeConsulta.setMaximumSize(new Dimension(150, 20));
			jLPeriodoDeConsulta.setPreferredSize(new Dimension(150, 20));
			// The image must be on the classpath at this path, since getResource returns null when
			// it is missing.
			jLPeriodoDeConsulta.setIcon(new ImageIcon(this.getClass()
					.getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			// LEADING places the text before the icon, so the search icon appears after the
			// caption.
			jLPeriodoDeConsulta.setHorizontalTextPosition(JLabel.LEADING);			
		}
		return jLPeriodoDeConsulta;
	}
	
	
	/**
	 * This method initializes jCBPeriodoDeConsulta	
	 * 	
	 * @return com.intap.intap.gui.comboBox.IntapComboBox	
	 */
	public IntapComboBox getJCBPeriodoDeConsulta() {
		if (jCBPeriodoDeConsulta == null) {
			jCBPeriodoDeConsulta = new IntapComboBox();
			// Items come from the controller. This instance replaces the empty combo created on
			// the line above.
			jCBPeriodoDeConsulta = new IntapComboBox(controlador.periodoDeConsulta());
			// An empty list only shows a message; the combo is still configured and added to the
			// panel.
			if (jCBPeriodoDeConsulta.getItemCount() <= 0) {
				JOptionPane.showMessageDialog(jIFInformeTISOC,	"No existen Periodos");					
			}
			jCBPeriodoDeConsulta.setName("Periodo de consulta");
			jCBPeriodoDeConsulta.setSelectedIndex(-1);
			jCBPeriodoDeConsulta.setAutocompletation(2);
			jCBPeriodoDeConsulta.setEditable(true);
			jCBPeriodoDeConsulta.setEnabled(true);
			// Index -1 means no period is preselected. It is applied again after setEditable so
			// the editor also starts empty.
			jCBPeriodoDeConsulta.setSelectedIndex(-1);
			jCBPeriodoDeConsulta.setRequerido(true);	
			jCBPeriodoDeConsulta.setMinimumSize(new Dimension(150, 20));
			jCBPeriodoDeConsulta.setMaximumSize(new Dimension(150, 20));
			jCBPeriodoDeConsulta.setPreferredSize(new Dimension(150, 20));
			jCBPeriodoDeConsulta.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
				}
			});
		}
		return jCBPeriodoDeConsulta;	
	}
	
	/**
	 * This method initializes jPPeriodo	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPPeriodo() {
		if (jPPeriodo == null) {	
						
			jPPeriodo = new JPanel();
			GridBagConstraints consGridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints1 = new GridBagConstraints();
			
			consGridBagConstraints1.insets = new Insets(3, 4, 1, 2);
			consGridBagConstraints1.gridy = 1;
			consGridBagConstraints1.gridx = 0;
			consGridBagConstraints1.anchor = GridBagConstraints.WEST;
			
			consGridBagConstraints4.insets = new Insets(0, 4, 2, 2);
			consGridBagConstraints4.gridy = 0;
			consGridBagConstraints4.gridx = 0;
			consGridBagConstraints4.anchor = GridBagConstraints.WEST;
			
			consGridBagConstraints3.insets = new Insets(3, 3, 1, 9);
			consGridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints3.weightx = 1.0D;
			consGridBagConstraints3.gridy = 1;
			consGridBagConstraints3.gridx = 1;
			
			consGridBagConstraints2.insets = new Insets(0, 3, 2, 9);
			consGridBagConstraints2.gridy = 0;
			consGridBagConstraints2.gridx = 1;
			consGridBagConstraints2.anchor = GridBagConstraints.WEST;
			
			jPPeriodo.setLayout(new GridBagLayout());
			
			// Row 0 holds the two captions, last closing period in column 0 and query period in
			// column 1. Row 1 holds their values, the value label in column 0 and the combo in
			// column 1. Only the combo has weightx and horizontal fill, so it takes any extra
			// width.
			jPPeriodo.add(getJLUltimoPeriodoDeCierre(), consGridBagConstraints1);
			jPPeriodo.add(getJLPeriodoDeConsulta(), consGridBagConstraints2);
			jPPeriodo.add(getJCBPeriodoDeConsulta(), consGridBagConstraints3);
			jPPeriodo.add(getJLabelUltimoPeriodoDeCierre(), consGridBagConstraints4);
			jPPeriodo.setBorder(BorderFactory.createTitledBorder(
					BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.RAISED), 
					"Información básica",
					javax.swing.border.TitledBorder.LEADING, 
					javax.swing.border.TitledBorder.TOP, 
					new Font("Dialog", Font.PLAIN, 12), 
					Color.black));
			
		}
		return jPPeriodo;
	}
	
	/**
	 * Método que ajusta el ancho de las columnas y oculta la primera columna.
	 * @param table
	 */
	private void tamanoColumnas(IntapTable table) {
		// After auto-sizing, each index in ocultos gets zero min, max and preferred width. new
		// int[1] holds only 0, so only column 0 is hidden, and the bounds check skips it when the
		// table has no columns.
		table.autoSizeColumnWidth();
		int ocultos[] = new int[1];
		int totCols = table.getColumnCount();
		for (int i = 0; i < ocultos.length; i++) {
			if (ocultos[i] < totCols) {
				table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
			}
		}
	}

	/**
	 * This method initializes jLabelUltimoPeriodoDeCierre	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelUltimoPeriodoDeCierre() {
		if (jLabelUltimoPeriodoDeCierre == null) {
			jLabelUltimoPeriodoDeCierre = new JLabel();
			jLabelUltimoPeriodoDeCierre.setText("Último periodo de cierre");
			jLabelUltimoPeriodoDeCierre.setMaximumSize(new Dimension(200, 20));
			jLabelUltimoPeriodoDeCierre.setMinimumSize(new Dimension(200, 20));
			jLabelUltimoPeriodoDeCierre.setPreferredSize(new Dimension(200, 20));
		}
		return jLabelUltimoPeriodoDeCierre;
	}


	/**
	 * This method initializes jLUltimoPeriodoDeCierre	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLUltimoPeriodoDeCierre() {
		if (jLUltimoPeriodoDeCierre == null) {
			jLUltimoPeriodoDeCierre = new JLabel();
			jLUltimoPeriodoDeCierre.setMaximumSize(new Dimension(200, 20));
			jLUltimoPeriodoDeCierre.setMinimumSize(new Dimension(200, 20));
			jLUltimoPeriodoDeCierre.setPreferredSize(new Dimension(200, 20));
		}
		return jLUltimoPeriodoDeCierre;
	}


	/**
	 * Método que recibe la última acción de la barra de herramientas y, si esta
	 * ventana está seleccionada, imprime ("I") o crea uno nuevo ("N").
	 * @param observable el notificador
	 * @param argumento no se usa
	 */
	public void update(Observable observable, Object argumento) {
		// The cast requires the observable to be a Notificador, and getLastAction must not return
		// null because equalsIgnoreCase is called on it.
		String acc = ((Notificador) observable).getLastAction();

			// Print needs this frame to be selected and isOKAllFields to accept jPPeriodo, which
			// holds the required combo. New needs only the selection. Matching ignores case, so
			// "i" and "n" also trigger.
			if (acc.equalsIgnoreCase("I") && this.isSelected() == true 	&& isOKAllFields(jPPeriodo)) {
				controlador.imprimir();
			}
			
			if (acc.equalsIgnoreCase("N") && this.isSelected() == true) {
				this.controlador.nuevo();
			}
	}

}
