/*
 * Internal frame for the budget-versus-consumption report. It holds a single panel that shows the
 * last closing period and a six-digit period field. The static cont is set to 1 by initialize and
 * reset to 0 by salir and by the closing listener. Both of those also remove the controller from
 * VentanaPrincipal.cacheVentanas, so the next open starts from scratch. Each activation asks the
 * controller to refresh the last closing period and uses it as the field's upper limit. As an
 * observer of the main notifier, update prints on action "I" and clears the form on "N", but only
 * while this frame is selected.
 */
package co.com.belnobex.mineros.informes.gui;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.informes.control.ControlJIFComparativoPresupuestoConsumoArticulos;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;
import com.intap.intap.utilidades.generales.OperacionesConTexto;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

public class JIFComparativoPresupuestoConsumoArticulos extends IntapJIFrame{
	private TableSorter sorter;
	/**
	 * Static flag read by the controller: 1 while a window of this type is open, 0 after it is
	 * closed.
	 */
	public static int cont=0;
	private ControlJIFComparativoPresupuestoConsumoArticulos controlador;
	
	/**
	 * Holds this frame so the anonymous closing listener can dispose it.
	 */
	private JIFComparativoPresupuestoConsumoArticulos jIFInformeTISOC=null;
	private JPanel jPanel = null;
	private JLabel jLPeriodoDeConsulta = null;
	public IntapTextfield jCBPeriodoDeConsulta= null;
	private JPanel jPPeriodo = null;
	
	private ButtonGroup group=new ButtonGroup();
	private JLabel jLabelUltimoPeriodoDeCierre = null;
	public JLabel jLUltimoPeriodoDeCierre = null;
	
	public JIFComparativoPresupuestoConsumoArticulos(ControlJIFComparativoPresupuestoConsumoArticulos controlador) {
		super();
		this.controlador=controlador;
		sorter=this.controlador.getSorter();
		initialize();
		// Closing is left to the listener added in activaEventosCerrado, so the window does not
		// close by itself.
		this.setDefaultCloseOperation(JInternalFrame.DO_NOTHING_ON_CLOSE);
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
        this.setContentPane(getJPanel());
        setBounds(0,0,400,123);
        setTitle("Comparativo de presupuesto y consumo de artículos");
        this.setClosable(true);
        this.setIconifiable(true);
        this.addInternalFrameListener(new InternalFrameAdapter() {
			public void internalFrameActivated(InternalFrameEvent e){
				VentanaPrincipal.cambiarEstado(1, true);
				VentanaPrincipal.cambiarEstado(0, false);
				VentanaPrincipal.cambiarEstado(2, false);
				VentanaPrincipal.cambiarEstado(4, false);
				VentanaPrincipal.cambiarEstado(6, false);
				VentanaPrincipal.cambiarEstado(7, false);
				VentanaPrincipal.cambiarEstado(8, false);
				VentanaPrincipal.cambiarEstado(9, true);
				// The label must be refreshed first, because the next line reads its text.
				controlador.ultimoPeriodoCierre();
				// Dashes are removed before parsing, so a closing period "2020-03" gives the limit
				// 202003. The label must hold only digits and dashes, or Integer.parseInt throws.
				getJCBPeriodoDeConsulta().setLimiteSuperior(Integer.parseInt(OperacionesConTexto.quitarCaracterDePalabra(jLUltimoPeriodoDeCierre.getText(), "-")));
			}
			public void internalFrameDeactivated(InternalFrameEvent e){				
				// Leaving the frame disables the whole main toolbar, and each activation sets the
				// buttons again.
				VentanaPrincipal.deshabilitarToolBar();				
			}
		});
		// Toolbar state at creation, before the first activation applies its own settings.
		VentanaPrincipal.cambiarEstado(1, false);
		VentanaPrincipal.cambiarEstado(0, false);
		VentanaPrincipal.cambiarEstado(2, false);
		VentanaPrincipal.cambiarEstado(4, false);
		VentanaPrincipal.cambiarEstado(6, true);
		VentanaPrincipal.cambiarEstado(7, true);
		VentanaPrincipal.cambiarEstado(8, false);
		cont = 1;
	}
	
	public void activaEventosCerrado(){
		jIFInformeTISOC=this;
		this.addInternalFrameListener(new InternalFrameAdapter() {
			@Override
			public void internalFrameClosing(InternalFrameEvent e) {
				// Undoes the same state that salir undoes, so closing through the frame's button
				// leaves the application as salir does.
				cont=0;
				JIFComparativoPresupuestoConsumoArticulos.this.restaurar();
				// Stops this frame from receiving further notifier actions after it closes.
				VentanaPrincipal.ntf.deleteObserver(JIFComparativoPresupuestoConsumoArticulos.this.iif);
				VentanaPrincipal.deshabilitarToolBar();
				// This cache key is the same one removed in salir().
				VentanaPrincipal.cacheVentanas.remove("ControlJIFComparativoPresupuestoConsumoArticulos");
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
		// Built once, and later calls return the same panel. It has one row, with the period panel
		// stretched horizontally across it.
		if (jPanel == null) {
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			jPanel = new JPanel();
			gridBagConstraints5.insets = new Insets(10, 5, 6, 5);
			gridBagConstraints5.fill = GridBagConstraints.BOTH;
			gridBagConstraints5.weighty = 0.0;
			gridBagConstraints5.weightx = 1.0;
			gridBagConstraints5.gridy = 0;
			gridBagConstraints5.gridx = 0;
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJPPeriodo(), gridBagConstraints5);
		}
		return jPanel;
	}
	
	/**
	 * Metodo de evento de salir. 
	 */
	public void salir(){
		cont=0;
		// Unregisters from the notifier and drops the cached controller, so a new window gets a
		// new controller.
		VentanaPrincipal.ntf.deleteObserver(iif);
		VentanaPrincipal.deshabilitarToolBar();
		VentanaPrincipal.cacheVentanas.remove("ControlJIFComparativoPresupuestoConsumoArticulos");
		this.cancelar();
	}
	
	
	/** This method initializes jLPeriodoDeConsulta	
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
			jLPeriodoDeConsulta.setIcon(new ImageIcon(this.getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLPeriodoDeConsulta.setHorizontalTextPosition(JLabel.LEADING);
		}
		return jLPeriodoDeConsulta;
	}
	/** This method initializes jCBPeriodoDeConsulta	
	 * 	
	 * @return IntapTextfield	
	 */    
	public IntapTextfield getJCBPeriodoDeConsulta() {
		if (jCBPeriodoDeConsulta == null) {
			jCBPeriodoDeConsulta = new IntapTextfield();
			// Limited to six characters to match the YYYYMM format in the tooltip. It is marked as
			// required for validation.
			jCBPeriodoDeConsulta.setTipo(1);
			jCBPeriodoDeConsulta.setLongitud(6);
			jCBPeriodoDeConsulta.setName("Periodo de consulta");
			jCBPeriodoDeConsulta.setRequerido(true);
			jCBPeriodoDeConsulta.setMinimumSize(new Dimension(150, 20));
			jCBPeriodoDeConsulta.setMaximumSize(new Dimension(150, 20));
			jCBPeriodoDeConsulta.setPreferredSize(new Dimension(150, 20));
			jCBPeriodoDeConsulta.setToolTipText("YYYYMM");
		}
		return jCBPeriodoDeConsulta;
	}
	/** This method initializes jPPeriodo	
	 * 	
	 * @return javax.swing.JPanel	
	 */    
	private JPanel getJPPeriodo() {
		if (jPPeriodo == null) {
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			jPPeriodo = new JPanel();
			gridBagConstraints1.insets = new Insets(3, 4, 1, 2);
			gridBagConstraints1.gridy = 1;
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.anchor = GridBagConstraints.WEST;
			gridBagConstraints4.insets = new Insets(0, 4, 2, 2);
			gridBagConstraints4.gridy = 0;
			gridBagConstraints4.gridx = 0;
			gridBagConstraints4.anchor = GridBagConstraints.WEST;
			gridBagConstraints3.insets = new Insets(3, 3, 1, 9);
			gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints3.weightx = 1.0;
			gridBagConstraints3.gridy = 1;
			gridBagConstraints3.gridx = 1;
			gridBagConstraints2.insets = new Insets(0, 3, 2, 9);
			gridBagConstraints2.gridy = 0;
			gridBagConstraints2.gridx = 1;
			gridBagConstraints2.anchor = GridBagConstraints.WEST;
			// Row 0 holds the two captions. Row 1 holds the closing-period value and the period
			// field, and only the field stretches horizontally.
			jPPeriodo.setLayout(new GridBagLayout());
			jPPeriodo.add(getJLUltimoPeriodoDeCierre(), gridBagConstraints1);
			jPPeriodo.add(getJLPeriodoDeConsulta(), gridBagConstraints2);
			jPPeriodo.add(getJCBPeriodoDeConsulta(), gridBagConstraints3);
			jPPeriodo.add(getJLabelUltimoPeriodoDeCierre(), gridBagConstraints4);
			jPPeriodo.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.RAISED), "Información básica", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP, new Font("Dialog", Font.PLAIN, 12), Color.black));
		}
		return jPPeriodo;
	}
	
	
	
	/**
	 * Arregla ancho columnas automáticamente
	 */
	private void tamanoColumnas(IntapTable table) {
		table.autoSizeColumnWidth();
		// The new array holds a single 0, so the loop collapses column 0 to zero width whenever
		// the table has at least one column.
		int[] ocultos = new int[1];
		int totCols = table.getColumnCount();
		for(int i = 0; i < ocultos.length; i++) {
			if(ocultos[i] < totCols) {
				table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
			}
		}
	}
	
	
	
	
	/** This method initializes jLabelUltimoPeriodoDeCierre	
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
	/** This method initializes jLUltimoPeriodoDeCierre	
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
	//*****OBSERVER**********//
	public void update(Observable observable,Object arg){		
		String acc = ((Notificador)observable).getLastAction();
		// Frames other than the selected one ignore the notification. The print request goes to
		// the controller only when the field passes runValidate, which includes the upper limit
		// set on activation.
		if (acc.equalsIgnoreCase("I") && this.isSelected()){
			if (jCBPeriodoDeConsulta.runValidate(false)) {
				controlador.imprimir();
			}
			else{
				JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "El periodo de consulta debe ser \nmenor o igual al último periodo de cierre", "Información", JOptionPane.INFORMATION_MESSAGE);
			}
		}
		// "N" clears the form through the controller.
		if(acc.equalsIgnoreCase("N") && this.isSelected()){
			controlador.nuevo();
		}
	}

	
	

	
}
