/*
 * Builds an internal window where the user picks a work-order type and a start and end date, then
 * asks the controller to print a compliance-indicator report. The controller is supplied at
 * construction and does the data work: changing the type has it reload the start-date list, and
 * changing the start date has it reload the end-date list. The window also switches main-window
 * toolbar entries on activation and deactivation, and it listens to the shared notifier for print
 * and new actions. The static counter marks whether the window is open, and closing it clears that
 * counter, the observer registration and the window-cache entry.
 */
package co.com.belnobex.mineros.ordenestrabajo.transacciones.gui;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.ordenestrabajo.transacciones.control.ControlJIFIndicadoresCumplimiento;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class JIFIndicadoresCumplimiento extends IntapJIFrame {
	
	private TableSorter sorter;
	/**
	 * Shared by every instance: set to 1 at the end of initialize() and back to 0 by the closing
	 * listener or salir().
	 */
	public static int cont=0;
	private ControlJIFIndicadoresCumplimiento controlador; 
	/**
	 * Holds this frame for use inside the closing listener, but it stays null until
	 * activaEventosCerrado() runs.
	 */
	private JIFIndicadoresCumplimiento jIFInformeTISOC;
	private JPanel jPanel = null;
	private JLabel jLMesInicial = null;
	public IntapComboBox jCBFechaInicial = null;
	private JLabel jLMesFinal = null;
	public IntapComboBox jCBFechaFinal = null;
	private JPanel jPPeriodo = null;
	private ButtonGroup group = new ButtonGroup();
	private JLabel jLabel = null;
	public IntapComboBox jCBTipoOT = null;

	
	/**
	 * The sorter is fetched from the controller before initialize(), and building the panels reads
	 * controlador.controlOT, so the controller must be complete when passed in.
	 */
	public JIFIndicadoresCumplimiento(ControlJIFIndicadoresCumplimiento controlador) {
		super();
		this.controlador = controlador;
		sorter = this.controlador.getSorter();		
		initialize();
		// With DO_NOTHING_ON_CLOSE the close button alone does not dispose the frame; the listener
		// added by activaEventosCerrado() calls dispose(), so that method must be called for
		// closing to work.
		this.setDefaultCloseOperation(JInternalFrame.DO_NOTHING_ON_CLOSE); 		
	}	
	
	private void initialize() {
		this.setContentPane(getJPanel());
		this.setBounds(0,0,551,123);
		this.setTitle("Informe gráfico de indicadores de cumplimiento");
		this.setClosable(true);
		this.setIconifiable(true);	
		
		// On each activation the toolbar indexes 1 and 9 are enabled and 0, 2, 4, 6, 7 and 8 are
		// disabled; deactivation turns the whole toolbar off, so these states must be set again on
		// every activation.
		this.addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() {
			public void internalFrameActivated(javax.swing.event.InternalFrameEvent e) {			
				
				VentanaPrincipal.cambiarEstado(1,true);
				VentanaPrincipal.cambiarEstado(0,false);
				VentanaPrincipal.cambiarEstado(2,false);
				VentanaPrincipal.cambiarEstado(4,false);
				VentanaPrincipal.cambiarEstado(6,false);
				VentanaPrincipal.cambiarEstado(7,false);
				VentanaPrincipal.cambiarEstado(8,false);
				VentanaPrincipal.cambiarEstado(9, true);
			}	
			public void internalFrameDeactivated(javax.swing.event.InternalFrameEvent e) {			
				VentanaPrincipal.deshabilitarToolBar();
			}
		});		
		
		// This toolbar set runs once, at construction, and differs from the activation set:
		// indexes 6 and 7 are on and 1 is off until the frame is first activated.
		VentanaPrincipal.cambiarEstado(1,false);
		VentanaPrincipal.cambiarEstado(0,false);
		VentanaPrincipal.cambiarEstado(2,false);
		VentanaPrincipal.cambiarEstado(4,false);
		VentanaPrincipal.cambiarEstado(6,true);
		VentanaPrincipal.cambiarEstado(7,true);
		VentanaPrincipal.cambiarEstado(8,false);
		cont=1;
		
	}

	public void activaEventosCerrado() {
		jIFInformeTISOC=this;
		// The closing listener runs the cleanup steps before dispose(), so the counter, notifier
		// and cache are updated even though the default close operation does nothing.
		addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() {
			public void internalFrameClosing(javax.swing.event.InternalFrameEvent e) {
				cont=0;
				restaurar();
				VentanaPrincipal.ntf.deleteObserver(iif);
				VentanaPrincipal.deshabilitarToolBar();		
				// The cache key is the controller's class name; salir() removes the same key, so either path
				// clears this entry.
				VentanaPrincipal.cacheVentanas.remove("ControlJIFIndicadoresCumplimiento");						
				jIFInformeTISOC.dispose();				
			}
		});		
	}
	
	/**
	 * The root panel has one cell; weightx 1 with fill BOTH makes the period panel take the full
	 * width, while weighty 0 keeps its preferred height.
	 */
	private JPanel getJPanel() {
		if(jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints consGridBagConstraints7 = new GridBagConstraints();
			consGridBagConstraints7.insets = new java.awt.Insets(10,5,6,6);
			consGridBagConstraints7.fill = GridBagConstraints.BOTH;
			consGridBagConstraints7.weighty = 0.0D;
			consGridBagConstraints7.weightx = 1.0D;
			consGridBagConstraints7.gridy = 0;
			consGridBagConstraints7.gridx = 0;
		
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJPPeriodo(), consGridBagConstraints7);
		}
		return jPanel;
	}
	
	/**
	 * Runs the same cleanup as the closing listener but ends with cancelar() instead of
	 * restaurar() and dispose().
	 */
	public void salir(){
		cont=0;
		VentanaPrincipal.ntf.deleteObserver(iif);
		VentanaPrincipal.deshabilitarToolBar();		
		// The key here is the one used in activaEventosCerrado(), so this path also clears the
		// "ControlJIFIndicadoresCumplimiento" cache entry.
		VentanaPrincipal.cacheVentanas.remove("ControlJIFIndicadoresCumplimiento");			
		cancelar();		
	}
	
	private JLabel getJLMesInicial() {
		if(jLMesInicial == null) {
			jLMesInicial = new JLabel();
			jLMesInicial.setText("Fecha Inicial *");
			jLMesInicial.setMinimumSize(new java.awt.Dimension(150,20));
			jLMesInicial.setMaximumSize(new java.awt.Dimension(150,20));
			jLMesInicial.setPreferredSize(new java.awt.Dimension(150,20));
			jLMesInicial.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLMesInicial.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLMesInicial;
	}
	
	/**
	 * The combo starts from a one-row matrix holding an empty string, so it has content until the
	 * controller reloads the months.
	 */
	public IntapComboBox getJCBFechaInicial() {
		if(jCBFechaInicial == null) {
			jCBFechaInicial = new IntapComboBox();	
			String [][] matriz = {{""},};

			// The IntapComboBox built just above is replaced here, so only this instance gets the
			// settings and the listener that follow.
			jCBFechaInicial = new IntapComboBox(new ComboModelForComboBoxNColumns(matriz, false, true));
			if (jCBFechaInicial.getItemCount()<=0){
		    	JOptionPane.showMessageDialog(jIFInformeTISOC, "No existen Meses");
			}
			jCBFechaInicial.setName("Fecha Inicial");
			jCBFechaInicial.setSelectedIndex(-1);
			jCBFechaInicial.setAutocompletation(2);
			jCBFechaInicial.setEditable(true);
			jCBFechaInicial.setEnabled(true);
			jCBFechaInicial.setSelectedIndex(-1);
			jCBFechaInicial.setRequerido(true);
			jCBFechaInicial.setMinimumSize(new java.awt.Dimension(150,20));
			jCBFechaInicial.setMaximumSize(new java.awt.Dimension(150,20));
			jCBFechaInicial.setPreferredSize(new java.awt.Dimension(150,20));	
			
			// Every action on the start date, including a selection made in code, makes the
			// controller rebuild the end-date list, so the end choice always follows the start
			// choice.
			jCBFechaInicial.addActionListener(new ActionListener() {
	        	public void actionPerformed(ActionEvent e) { 
	        		controlador.recargarMesFinal();	
	        	}
	        });
		}
		return jCBFechaInicial;
	}

	private JLabel getJLMesFinal() {
		if(jLMesFinal == null) {
			jLMesFinal = new JLabel();
			jLMesFinal.setText("Fecha Final *");
			jLMesFinal.setPreferredSize(new java.awt.Dimension(150,20));
			jLMesFinal.setMinimumSize(new java.awt.Dimension(150,20));
			jLMesFinal.setMaximumSize(new java.awt.Dimension(150,20));
			jLMesFinal.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLMesFinal.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLMesFinal;
	}
	
	/**
	 * Built like the start-date combo, but with no listener: changing the end date triggers no
	 * reload.
	 */
	public IntapComboBox getJCBFechaFinal() {
		if(jCBFechaFinal == null) {
			jCBFechaFinal = new IntapComboBox();	
			String [][] matriz = {{""},};
			
			jCBFechaFinal=new IntapComboBox(new ComboModelForComboBoxNColumns(matriz, false, true));
			if (jCBFechaFinal.getItemCount()<=0)
		    	JOptionPane.showMessageDialog(jIFInformeTISOC, "No existen Meses");
			jCBFechaFinal.setName("Fecha Final");
			jCBFechaFinal.setSelectedIndex(-1);
			jCBFechaFinal.setAutocompletation(2);
			jCBFechaFinal.setEditable(true);
			jCBFechaFinal.setEnabled(true);
			jCBFechaFinal.setSelectedIndex(-1);
			jCBFechaFinal.setRequerido(true);
			jCBFechaFinal.setPreferredSize(new java.awt.Dimension(150,20));
			jCBFechaFinal.setMinimumSize(new java.awt.Dimension(150,20));
			jCBFechaFinal.setMaximumSize(new java.awt.Dimension(150,20));
		}
		return jCBFechaFinal;
	}
	
	/**
	 * Two-row grid: row 0 holds the three labels (type, start, end) in columns 0 to 2, and row 1
	 * holds the matching combos under them. Each combo has weightx 1, so extra width is split
	 * evenly across the three columns; the labels keep their fixed sizes.
	 */
	private JPanel getJPPeriodo() {
		if(jPPeriodo == null) {
			jPPeriodo = new JPanel();
			GridBagConstraints consGridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints5 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints6 = new GridBagConstraints();
			consGridBagConstraints6.insets = new java.awt.Insets(0,4,2,2);
			consGridBagConstraints6.gridy = 0;
			consGridBagConstraints6.gridx = 0;
			consGridBagConstraints2.insets = new java.awt.Insets(0,3,2,2);
			consGridBagConstraints2.gridy = 0;
			consGridBagConstraints2.gridx = 1;
			consGridBagConstraints5.insets = new java.awt.Insets(3,3,1,4);
			consGridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints5.weightx = 1.0D;
			consGridBagConstraints5.gridy = 1;
			consGridBagConstraints5.gridx = 2;
			consGridBagConstraints4.insets = new java.awt.Insets(0,3,2,4);
			consGridBagConstraints4.gridy = 0;
			consGridBagConstraints4.gridx = 2;
			consGridBagConstraints1.insets = new java.awt.Insets(3,4,1,2);
			consGridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints1.weightx = 1.0D;
			consGridBagConstraints1.gridy = 1;
			consGridBagConstraints1.gridx = 0;
			consGridBagConstraints3.insets = new java.awt.Insets(3,3,1,2);
			consGridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints3.weightx = 1.0D;
			consGridBagConstraints3.gridy = 1;
			consGridBagConstraints3.gridx = 1;
		
			jPPeriodo.setLayout(new GridBagLayout());
		
			jPPeriodo.add(getJCBTipoOT(), consGridBagConstraints1);
			jPPeriodo.add(getJLMesInicial(), consGridBagConstraints2);
			jPPeriodo.add(getJCBFechaInicial(), consGridBagConstraints3);
			jPPeriodo.add(getJLMesFinal(), consGridBagConstraints4);
			jPPeriodo.add(getJCBFechaFinal(), consGridBagConstraints5);
			jPPeriodo.add(getJLabel(), consGridBagConstraints6);
		
			jPPeriodo.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.RAISED), "Información básica", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP, new java.awt.Font("Dialog",java.awt.Font.PLAIN, 12), java.awt.Color.black));
		}
		return jPPeriodo;
	}
	
	/**
	 * The ocultos array holds one entry that defaults to 0, so after auto-sizing, the loop
	 * collapses column 0 to zero width whenever the table has at least one column; indexes at or
	 * past the column count are skipped.
	 */
	private void tamanoColumnas(IntapTable table){
		table.autoSizeColumnWidth();
		int[] ocultos=new int[1];
		
			int totCols=table.getColumnCount();
			for(int i=0;i<ocultos.length;i++){
				if(ocultos[i]>=totCols)
					continue;
			
				table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
			}
	}
	
	private JLabel getJLabel() {
		if(jLabel == null) {
			jLabel = new JLabel();
			jLabel.setText("Tipo OT *");
			jLabel.setMaximumSize(new java.awt.Dimension(200,20));
			jLabel.setMinimumSize(new java.awt.Dimension(200,20));
			jLabel.setPreferredSize(new java.awt.Dimension(200,20));
			jLabel.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabel;
	}
	
	
	/**
	 * The controller builds and fills the type combo; the placeholder created first is discarded,
	 * and the sizes and listener below are applied to the controller's combo.
	 */
	private IntapComboBox getJCBTipoOT() {
		if(jCBTipoOT == null) {
			jCBTipoOT = new IntapComboBox();
			
			jCBTipoOT = this.controlador.controlOT.cargarComboTipoOT(false, -1);
			
			jCBTipoOT.setRequerido(true);
			jCBTipoOT.setMaximumSize(new java.awt.Dimension(200,20));
			jCBTipoOT.setMinimumSize(new java.awt.Dimension(200,20));
			jCBTipoOT.setPreferredSize(new java.awt.Dimension(200,20));
			// varioItem() filters the item events so that the start-date list is reloaded only
			// when it returns true, not on every select and deselect event.
			jCBTipoOT.addItemListener(new java.awt.event.ItemListener() { 
				public void itemStateChanged(java.awt.event.ItemEvent e) {
					if (jCBTipoOT.varioItem())
		            	controlador.recargarMesInicial();
				}
			});
		}
		return jCBTipoOT;
	}
	
	/**
	 * Every open window observes the same notifier, so isSelected() limits each action to the
	 * active frame. "I" prints only when isOKAllFields passes for the period panel, where all
	 * three combos are marked required; "N" calls the controller's nuevo(). Both checks ignore
	 * case.
	 */
	public void update(java.util.Observable observable, Object arg) {
		String acc = ((Notificador) observable).getLastAction();
		if(acc.equalsIgnoreCase("I") && isSelected())
			if(isOKAllFields(jPPeriodo))
				controlador.imprimir();
		
		if(acc.equalsIgnoreCase("N") && isSelected())
			controlador.nuevo();
	}
	
}
