package co.com.belnobex.mineros.ordenestrabajo.transacciones.gui;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.ordenestrabajo.transacciones.control.ControlJIFConsultaConcumosPorOT;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.textField.IntapTextfield;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Observer;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * Query window for the consumptions, operating hours, incentives, deliveries and
 * cost summary of a work order (OT).
 */
public class JIFConsultaConcumosPorOT extends IntapJIFrame implements Observer { 
	private ControlJIFConsultaConcumosPorOT controlador;
	private JIFConsultaConcumosPorOT jIFOrdenTrabajo;
	private int tab = 1;
	private JTabbedPane jTabbedPanePracticasEstandar = null;
	public  JPanel jPInformacionBasica = null;
	public  IntapTextfield jTFIBNumeroOT = null;
	public  IntapTable jTConsumos = null;
	public  JPanel jPHorasOperativas = null;
	public  IntapTable jTHorasOperativas = null;
	public   String idTab;
	public boolean bloquearTabs = false;
	public  IntapTable jTIncentivos = null;
	private IntapTable jTEntregas = null;
	/**
	 * This method initializes jTabbedPanePracticasEstandar	
	 * 	
	 * @return javax.swing.JTabbedPane	
	 */
	private JTabbedPane getJTabbedPanePracticasEstandar() {
		// The tabbed pane is created lazily and only once. Later calls return the same instance,
		// with its tabs and a single listener.
		if (jTabbedPanePracticasEstandar == null) {
			jTabbedPanePracticasEstandar = new JTabbedPane();
			jTabbedPanePracticasEstandar.addTab(
					"OTS", 
					null, 
					getJPInformacionBasica(), 
					"Información básica");
			jTabbedPanePracticasEstandar.addTab(
					"Consumos", 
					null, 
					getJPConsumos(), 
					"Artículos consumidos");
			jTabbedPanePracticasEstandar.addTab(
					"Horas operativas", 
					null, 
					getJPHorasOperativas(), 
					"Detalle horas operativas");
			
			jTabbedPanePracticasEstandar.addTab(
					"Incentivos", 
					null, 
					getJPIncentivos(), 
					"Incentivos asignados al personal");
			
			jTabbedPanePracticasEstandar.addTab(
					"Entregas", 
					null, 
					getJPEntregas(), 
					null);
			
			jTabbedPanePracticasEstandar.addTab(
					"Resumen costos", 
					null, 
					getJPResumenCostos(), 
					null);
			
			// This is set before the change listener is added, so the initial selection does not
			// trigger the loading logic.
			jTabbedPanePracticasEstandar.setSelectedIndex(0);
			// Preferred, minimum and maximum sizes are the same value, so layout managers keep the
			// tabbed pane at exactly 618x400.
			jTabbedPanePracticasEstandar.setPreferredSize(new Dimension(618, 400));
			jTabbedPanePracticasEstandar.setMinimumSize(new Dimension(618, 400));
			jTabbedPanePracticasEstandar.setMaximumSize(new Dimension(618, 400));			
			
			
			jTabbedPanePracticasEstandar.addChangeListener(
					new javax.swing.event.ChangeListener() { 
				public void stateChanged(javax.swing.event.ChangeEvent e) {
					VentanaPrincipal.cambiarEstado(8, false);
					// Case numbers are the tab index plus one, so they depend on the order of the
					// addTab calls. Inserting or moving a tab shifts every case below it. For
					// example, "Horas operativas" at index 2 becomes case 3.
					tab = jTabbedPanePracticasEstandar.getSelectedIndex() + 1;
					// The OT number is read again on every tab change, so jTFIBNumeroOT must be
					// non-null by the time a tab can be selected.
					idTab = jTFIBNumeroOT.getText();
					switch(tab){
					case 1: //Información básica
					setTitle("Consulta de consumos por OT - Información básica");
					break;
					case 2: //Artículos consumos
					// A tab other than the first only loads when the OT number is non-empty and
					// bloquearTabs is false. Otherwise the user gets a warning and is sent back to
					// the first tab. The message depends on which condition failed.
					if  (idTab != null && idTab.length() > 0 && !bloquearTabs){
						// The table is repainted before a new row is prepared, and both use the
						// current tab number.
						controlador.repaintTable(jTConsumos,tab);
						controlador.nuevoConsumo();
					}else
					{
						JOptionPane.showMessageDialog(
								jIFOrdenTrabajo,
								bloquearTabs?"orden de trabajo en estado rechazado":"Seleccione primero una orden de trabajo", 
								"orden de trabajo - Error",
								JOptionPane.WARNING_MESSAGE);
						// Going back to index 0 re-enters stateChanged, which then runs case 1.
						jTabbedPanePracticasEstandar.setSelectedIndex(0);
					}
					setTitle("Consulta de consumos por OT - Información artículos consumidos");

					// Selecting index 0 above fires this listener again, which sets the
					// basic-information title. Control then returns here, and the line above has
					// just overwritten that title, so this check puts it back.
					if  (jTabbedPanePracticasEstandar.getSelectedIndex() == 0)
						setTitle("Consulta de consumos por OT - Información básica");
					break;
					case 3: //Horas operativas
					if  (idTab != null && idTab.length() > 0 && !bloquearTabs){
						controlador.repaintTable(jTHorasOperativas,tab);
						controlador.nuevoHorasOperativas();
					}else
					{
						JOptionPane.showMessageDialog(
								jIFOrdenTrabajo,
								bloquearTabs?"orden de trabajo en estado rechazado":"Seleccione primero una orden de trabajo", 
								"orden de trabajo - Error",
								JOptionPane.WARNING_MESSAGE);
						jTabbedPanePracticasEstandar.setSelectedIndex(0);
					}
					setTitle("Consulta de consumos por OT - Horas operativas");

					if  (jTabbedPanePracticasEstandar.getSelectedIndex() == 0)
						setTitle("Consulta de consumos por OT - Información básica");
					break;
					case 4: //Incentivos
					if  (idTab != null && idTab.length() > 0 && !bloquearTabs){
						controlador.repaintTable(jTIncentivos,tab);
						controlador.nuevoIncentivo();
					}else
					{
						JOptionPane.showMessageDialog(
								jIFOrdenTrabajo,
								bloquearTabs?"orden de trabajo en estado rechazado":"Seleccione primero una orden de trabajo", 
								"orden de trabajo - Error",
								JOptionPane.WARNING_MESSAGE);
						jTabbedPanePracticasEstandar.setSelectedIndex(0);
					}
					setTitle("Consulta de consumos por OT - Incentivos");

					if  (jTabbedPanePracticasEstandar.getSelectedIndex() == 0)
						setTitle("Consulta de consumos por OT - Información básica");
					break;
					case 5: //Entregas
					if  (idTab != null && idTab.length() > 0 && !bloquearTabs){
						controlador.repaintTable(jTEntregas,tab);
						controlador.nuevoEntrega();
					}else
					{
						JOptionPane.showMessageDialog(
								jIFOrdenTrabajo,
								bloquearTabs?"orden de trabajo en estado rechazado":"Seleccione primero una orden de trabajo", 
								"orden de trabajo - Error",
								JOptionPane.WARNING_MESSAGE);
						jTabbedPanePracticasEstandar.setSelectedIndex(0);
					}
					setTitle("Consulta de consumos por OT - Entregas");

					if  (jTabbedPanePracticasEstandar.getSelectedIndex() == 0)
						setTitle("Consulta de consumos por OT - Información básica");
					break;
					case 6: //Resumen costos
					if  (idTab != null && idTab.length() > 0 && !bloquearTabs ){
						// Unlike the other tabs, this one has no table to repaint. It only loads
						// the summary.
						controlador.cargarResumenCostos();
					}else
					{
						JOptionPane.showMessageDialog(
								jIFOrdenTrabajo,
								bloquearTabs?"orden de trabajo en estado rechazado":"Seleccione primero una orden de trabajo", 
								"orden de trabajo - Error",
								JOptionPane.WARNING_MESSAGE);
						jTabbedPanePracticasEstandar.setSelectedIndex(0);
					}
					setTitle("Consulta de consumos por OT - Resumen costos");

					if  (jTabbedPanePracticasEstandar.getSelectedIndex() == 0)
						setTitle("Consulta de consumos por OT - Información básica");
					break;
					// There are six tabs, so any other value cannot occur.
					default:
						break;
					}
				}
			});
		}
		return jTabbedPanePracticasEstandar;
	}
	/**
	 * This method initializes jPInformacionBasica	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPInformacionBasica() {
		// The panel is created lazily and only once. The scroll pane it holds is added when it is
		// first built.
		if (jPInformacionBasica == null) {
			jPInformacionBasica = new JPanel();
			GridBagConstraints consGridBagConstraints5 = new GridBagConstraints();

			consGridBagConstraints5.insets = new Insets(8, 5, 5, 5);
			// The internal padding enlarges the scroll pane's minimum size beyond its preferred
			// size. The weights let it take all extra space in both directions.
			consGridBagConstraints5.ipady = 139;
			consGridBagConstraints5.ipadx = 172;
			consGridBagConstraints5.fill = GridBagConstraints.BOTH;
			consGridBagConstraints5.weighty = 1.0;
			consGridBagConstraints5.weightx = 1.0;
			consGridBagConstraints5.gridy = 0;
			consGridBagConstraints5.gridx = 0;

			jPInformacionBasica.setLayout(new GridBagLayout());
			jPInformacionBasica.add(getJScrollPaneInfoBasica(), consGridBagConstraints5);
		}
		return jPInformacionBasica;
	}
	
	/**
	 * This method initializes jPHorasOperativas	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPHorasOperativas() {
		if (jPHorasOperativas == null) {
			jPHorasOperativas = new JPanel();
			GridBagConstraints consGridBagConstraints321 = new GridBagConstraints();
			consGridBagConstraints321.insets = new Insets(2, 5, 5, 8);
			// A negative ipady shrinks the scroll pane's height below its preferred size, so that
			// both components fit within the fixed 400-pixel tab height.
			consGridBagConstraints321.ipady = -35;
			consGridBagConstraints321.ipadx = 245;
			consGridBagConstraints321.fill = GridBagConstraints.BOTH;
			consGridBagConstraints321.weighty = 1.0;
			consGridBagConstraints321.weightx = 1.0;
			consGridBagConstraints321.gridy = 1;
			consGridBagConstraints321.gridx = 0;
			GridBagConstraints consGridBagConstraints311 = new GridBagConstraints();
			consGridBagConstraints311.insets = new Insets(5, 5, 1, 9);
			consGridBagConstraints311.ipady = -34;
			consGridBagConstraints311.ipadx = 245;
			consGridBagConstraints311.fill = GridBagConstraints.BOTH;
			// With a zero vertical weight, the detail panel keeps its height. All extra vertical
			// space goes to the scroll pane in row 1.
			consGridBagConstraints311.weighty = 0D;
			consGridBagConstraints311.weightx = 1.0;
			consGridBagConstraints311.gridy = 0;
			consGridBagConstraints311.gridx = 0;
			
			jPHorasOperativas.setLayout(new GridBagLayout());
			// The detail panel is added in row 0 and the table scroll pane in row 1, so the detail
			// appears above the list.
			jPHorasOperativas.add(getJPanelDetalleHorasOperativas(), consGridBagConstraints311);
			jPHorasOperativas.add(getJScrollPaneHorasOperativas(), consGridBagConstraints321);

		}
		return jPHorasOperativas;
	}
	
	
	
}
