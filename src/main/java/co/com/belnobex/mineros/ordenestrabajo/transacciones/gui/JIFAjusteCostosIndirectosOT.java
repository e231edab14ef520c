/*
 * Builds and runs a Swing internal frame for adjusting indirect costs, with a type-of-OT selector,
 * a sortable result table, fields for the adjustment value, direction and date, and a row of
 * totals. Every getter builds its component once on first call, and initialize assembles them
 * through getJPanel. Commands from the main window arrive through update, which sends save,
 * search, new, delete and paging to ControlJIFAjusteCostosIndirectosOT, but only while this frame
 * is selected. The controller also writes the public labels, the table and id, which gate saving
 * and deleting. activaEventosCerrado must be called for the close button to work, because closing
 * is otherwise disabled.
 */
package co.com.belnobex.mineros.ordenestrabajo.transacciones.gui;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.ordenestrabajo.transacciones.control.ControlJIFAjusteCostosIndirectosOT;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.otros.CurrencyRenderer;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.beans.PropertyVetoException;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

public class JIFAjusteCostosIndirectosOT extends IntapJIFrame {
	/**
	 * Static flag shared by all instances: initialize sets it to 1 and the closing listener resets
	 * it to 0 just before dispose.
	 */
	public static int cont=0;
	private TableSorter sorter;
	private ControlJIFAjusteCostosIndirectosOT controlador;
	/**
	 * Self reference used as the parent of dialogs; it stays null until activaEventosCerrado
	 * assigns it, so dialogs shown before that call have no parent frame.
	 */
	private JIFAjusteCostosIndirectosOT jIFAjusteCostosIndirectosOT;
	private JPanel jPanel = null;
	private JPanel jPanelInformacionBasica = null;
	private JLabel jLabelValorDelAjuste = null;
	private JLabel jLabelIdtipoot = null;
	private JLabel jLabelFecha = null;
	/**
	 * Its text gates saving: update only inserts when it reads exactly "CALCULO PARCIAL", and
	 * getJLabelObservaciones starts it empty, so code outside this class must set it first.
	 */
	public JLabel jLabelObservaciones = null;
	private JLabel jLabelAumentoDisminucion = null;
	public IntapTextfield jTFValorDelAjuste = null;
	public IntapComboBox jCBIdtipoot = null;
	public String idTipoOT=null;
	public JDateChooser jDCFecha = null;
	public IntapComboBox jCBAumentoDisminucion = null;
	private JScrollPane jScrollPane = null;
	public IntapTable jTAjusteCostosIndirectos = null;
	public String owner=null;
	/**
	 * Key of the loaded record; a non-empty value enables the delete command and makes closing ask
	 * for confirmation.
	 */
	public String id=null;
	private JPanel jPanelValoresDeAjuste = null;
	private JPanel jPanelTotales = null;
	private JLabel jLabel = null;
	private JLabel jLabel1 = null;
	public JLabel jLabelTotalValorOT = null;
	private JLabel jLabel3 = null;
	public JLabel jLabelTotalPorcenteje = null;
	private JLabel jLabel5 = null;
	public JLabel jLabelValorAjustar = null;
	/**
	 * controlador must be assigned before initialize, because the lazy getters called from there
	 * read it to fill both combo boxes and wire the listeners.
	 */
	public JIFAjusteCostosIndirectosOT(TableSorter sorter,ControlJIFAjusteCostosIndirectosOT controlador) {
		super();
		this.controlador=controlador;
		initialize(sorter);
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);	
	}
	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize(TableSorter sorter) {
		// The sorter is stored before getJPanel runs, since getJTAjusteCostosIndirectos builds the
		// table on top of it and attaches its header.
		this.sorter=sorter;
		this.setContentPane(getJPanel());
		// The initial bounds are 742 by 500, while the preferred size is narrower at 486 by 500;
		// the preferred size only matters when a layout or pack consults it.
		this.setBounds(0, 0, 742, 500);
		setTitle("Ajuste costos indirectos");
		setMaximizable(true);
		setIconifiable(true);
		setClosable(true);
		setResizable(true);
		setPreferredSize(new Dimension(486, 500));
		// Keeps the shared toolbar in step with focus: it is enabled whenever this frame becomes
		// active and disabled when another frame takes over.
		addInternalFrameListener(new InternalFrameAdapter() {
			@Override
			public void internalFrameActivated(InternalFrameEvent e) {
				VentanaPrincipal.habilitarToolBar();
			}
			public void internalFrameDeactivated(InternalFrameEvent e) {
				VentanaPrincipal.deshabilitarToolBar();
			}
		});
		// The toolbar is enabled at once because no activation event has fired yet when the frame
		// is first built.
		VentanaPrincipal.habilitarToolBar();
		cont=1;
	}
	/**
	 * Commands come as one-letter codes from the Notificador's last action, and each is acted on
	 * only when isSelected is true, so other open frames ignore it. G saves, B searches, N clears,
	 * E deletes, A and S page back and forward; any other code is ignored.
	 */
	public void update(Observable observable, Object arg) {
		String acc=((Notificador)observable).getLastAction();
		// A save needs a valid choice in the increase/decrease combo, and then the calculation
		// marker in jLabelObservaciones; if the combo fails validation nothing else happens here.
		if(acc.equalsIgnoreCase("G")&&isSelected()){
			if(jCBAumentoDisminucion.runValidation()){
				if(jLabelObservaciones.getText().equals("CALCULO PARCIAL")){
					if(jCBAumentoDisminucion.runValidation()){
						controlador.insert(jTAjusteCostosIndirectos);
						}
					}else{
						// Shown when the marker text is anything else, including the initial empty
						// string, meaning no adjustment has been calculated yet.
						JOptionPane.showMessageDialog(jIFAjusteCostosIndirectosOT, "Por favor, Primero realizar el ajuste para poder guardar");
					}		
			    }	
		}else if(acc.equalsIgnoreCase("B")&&isSelected()){
			// A search needs a valid type-of-OT choice, which is required because
			// setRequerido(true) is set in getJCBIdtipoot.
			if(jCBIdtipoot.runValidation()){controlador.select(jTAjusteCostosIndirectos);}
		}else if(acc.equalsIgnoreCase("N")&&isSelected()){
			controlador.nuevo();
		}else if(acc.equalsIgnoreCase("E")&&isSelected()){
			// The delete test checks only the untrimmed length, so an id of spaces passes here
			// while the closing listener treats it as empty; deletion still waits for an explicit
			// Yes.
			if(id!=null&&id.length()>0){
				if(JOptionPane.showConfirmDialog(jTAjusteCostosIndirectos,"¿Esta seguro que desea eliminar?, \nElija No para regresar y verificar los datos", "Eliminar Registro",JOptionPane.YES_NO_OPTION)==JOptionPane.YES_OPTION){
					controlador.delete(jTAjusteCostosIndirectos);
				}
			}
		}else if(acc.equalsIgnoreCase("A")&&isSelected()){
			// Paging is handled entirely by the controller, which holds the current page position.
			controlador.previousPage();
		}else if(acc.equalsIgnoreCase("S")&&isSelected()){
			controlador.nextPage();
		}
	}
	/**
	 * Installs the only path that actually closes the frame, since the constructor sets
	 * DO_NOTHING_ON_CLOSE; it also sets the self reference that the dialogs use as their parent.
	 * Calling it more than once would add another closing listener.
	 */
	public void activaEventosCerrado(){
		jIFAjusteCostosIndirectosOT=this;
		final String DIALOG_MESSAGE="¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\nElija Si para cerrar la ventana sin verificar\nElija No para regresar y verificar los datos";
		final String CLOSE_WINDOW_MESSAGE="Cerrar Ventana";
		addInternalFrameListener(new InternalFrameAdapter(){
			public void internalFrameClosing(InternalFrameEvent e) {				
				// The frame is selected before checking so that the prompt appears over it; a
				// vetoed selection is ignored, and if the frame still isn't selected the close
				// request is dropped.
				try {jIFAjusteCostosIndirectosOT.setSelected(true);} catch (PropertyVetoException e1) {}
				if(jIFAjusteCostosIndirectosOT.isSelected()){
					// A record with a non-blank id may have unsaved edits, so the user must
					// confirm; choosing No leaves the frame open and untouched.
					if(id!=null&&id.trim().length()>0){
						if(JOptionPane.showConfirmDialog(jIFAjusteCostosIndirectosOT,DIALOG_MESSAGE, CLOSE_WINDOW_MESSAGE,JOptionPane.YES_NO_OPTION)==JOptionPane.YES_OPTION){
							// Teardown order: reset the flag, restore state, stop receiving
							// notifications, disable the toolbar, drop the cached window under the
							// controller's class name, then dispose. Skipping the cache removal
							// would keep a disposed frame registered.
							cont=0;
							restaurar();
							VentanaPrincipal.ntf.deleteObserver(iif);
							VentanaPrincipal.deshabilitarToolBar();
							VentanaPrincipal.cacheVentanas.remove(ControlJIFAjusteCostosIndirectosOT.class.getName());
							jIFAjusteCostosIndirectosOT.dispose();
							}
					}else{
						// Same teardown without a prompt, used when no record is loaded.
						cont=0;
						restaurar();
						VentanaPrincipal.ntf.deleteObserver(iif);
						VentanaPrincipal.deshabilitarToolBar();
						VentanaPrincipal.cacheVentanas.remove(ControlJIFAjusteCostosIndirectosOT.class.getName());
						jIFAjusteCostosIndirectosOT.dispose();
					}					
				}				
			}
		});
	}
	/**
	 * This method initializes jPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel() {
		// Stacks four sections in one column: basic information in row 0, adjustment values in row
		// 1, the table in row 2 and totals in row 3. Only the table row has weighty 1.0, so it
		// alone absorbs extra height when the frame is resized.
		if (jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints consGridBagConstraints18 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints19 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints20 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints17 = new GridBagConstraints();
			consGridBagConstraints18.insets = new Insets(2, 6, 2, 7);
			// Internal padding gives the table area 87 pixels of extra height and 253 of extra
			// width beyond its preferred size.
			consGridBagConstraints18.ipady = 87;
			consGridBagConstraints18.ipadx = 253;
			consGridBagConstraints18.fill = GridBagConstraints.BOTH;
			consGridBagConstraints18.weighty = 1.0;
			consGridBagConstraints18.weightx = 1.0;
			consGridBagConstraints18.gridy = 2;
			consGridBagConstraints18.gridx = 0;
			consGridBagConstraints19.insets = new Insets(3, 5, 2, 8);
			consGridBagConstraints19.fill = GridBagConstraints.BOTH;
			consGridBagConstraints19.weighty = 0.0;
			consGridBagConstraints19.weightx = 1.0;
			consGridBagConstraints19.gridy = 1;
			consGridBagConstraints19.gridx = 0;
			consGridBagConstraints20.insets = new Insets(2, 5, 7, 8);
			consGridBagConstraints20.fill = GridBagConstraints.BOTH;
			consGridBagConstraints20.weighty = 0.0;
			consGridBagConstraints20.weightx = 1.0;
			consGridBagConstraints20.gridy = 3;
			consGridBagConstraints20.gridx = 0;
			consGridBagConstraints20.anchor = GridBagConstraints.WEST;
			consGridBagConstraints17.insets = new Insets(5, 5, 2, 7);
			// Negative internal padding shrinks the information panel 25 pixels below its fixed
			// preferred height of 100.
			consGridBagConstraints17.ipady = -25;
			consGridBagConstraints17.ipadx = 254;
			consGridBagConstraints17.fill = GridBagConstraints.BOTH;
			consGridBagConstraints17.weighty = 0.0;
			consGridBagConstraints17.weightx = 1.0;
			consGridBagConstraints17.gridy = 0;
			consGridBagConstraints17.gridx = 0;
			jPanel.setLayout(new GridBagLayout());
			// Components are added in a different order from their rows; GridBagLayout places them
			// by gridy, not by the order they are added.
			jPanel.add(getJPanelInformacionBasica(), consGridBagConstraints17);
			jPanel.add(getJScrollPane(), consGridBagConstraints18);
			jPanel.add(getJPanelValoresDeAjuste(), consGridBagConstraints19);
			jPanel.add(getJPanelTotales(), consGridBagConstraints20);
		}
		return jPanel;
	}
	/**
	 * This method initializes jPanelInformacionBasica	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelInformacionBasica() {
		// The type label sits at row 0, column 0, with the combo under it at row 1; the
		// observations label sits at row 0, column 1, anchored east, so the calculation marker
		// appears at the upper right.
		if (jPanelInformacionBasica == null) {
			jPanelInformacionBasica = new JPanel();
			GridBagConstraints consGridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints2 = new GridBagConstraints();
			consGridBagConstraints1.insets = new Insets(2, 5, 2, 147);
			consGridBagConstraints1.gridy = 0;
			consGridBagConstraints1.gridx = 0;
			// The wide left and right insets of 148 and 80 pixels push the observations label
			// toward the right edge of the 466-pixel panel.
			consGridBagConstraints3.insets = new Insets(2, 148, 2, 80);
			consGridBagConstraints3.gridy = 0;
			consGridBagConstraints3.gridx = 1;
			consGridBagConstraints2.insets = new Insets(3, 5, 4, 147);
			consGridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints2.weightx = 1.0;
			consGridBagConstraints2.gridy = 1;
			consGridBagConstraints2.gridx = 0;
			consGridBagConstraints3.anchor = GridBagConstraints.EAST;
			consGridBagConstraints1.anchor = GridBagConstraints.WEST;
			jPanelInformacionBasica.setLayout(new GridBagLayout());
			jPanelInformacionBasica.add(getJLabelIdtipoot(), consGridBagConstraints1);
			jPanelInformacionBasica.add(getJCBIdtipoot(), consGridBagConstraints2);
			jPanelInformacionBasica.add(getJLabelObservaciones(), consGridBagConstraints3);
			// Preferred, minimum and maximum sizes are all pinned to 466 by 100, so this panel
			// keeps its size when the frame is resized.
			jPanelInformacionBasica.setPreferredSize(new Dimension(466, 100));
			jPanelInformacionBasica.setMinimumSize(new Dimension(466, 100));
			jPanelInformacionBasica.setMaximumSize(new Dimension(466, 100));
			jPanelInformacionBasica.setBorder(BorderFactory.createTitledBorder(null, "Información básica", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.PLAIN, 11), Color.black));
		}
		return jPanelInformacionBasica;
	}
	/**
	 * This method initializes jLabelValorDelAjuste	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelValorDelAjuste() {
		if (jLabelValorDelAjuste == null) {
			jLabelValorDelAjuste = new JLabel();
			jLabelValorDelAjuste.setText("Valor del ajuste");
			jLabelValorDelAjuste.setMinimumSize(new Dimension(190, 20));
			jLabelValorDelAjuste.setMaximumSize(new Dimension(190, 20));
			jLabelValorDelAjuste.setPreferredSize(new Dimension(190, 20));
		}
		return jLabelValorDelAjuste;
	}
	/**
	 * This method initializes jTFValorDelAjuste	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFValorDelAjuste() {
		// The adjustment value field triggers the recalculation when it loses focus.
		if (jTFValorDelAjuste == null) {
			jTFValorDelAjuste = new IntapTextfield();
			jTFValorDelAjuste.setTipo(1);
			jTFValorDelAjuste.setMaximumSize(new Dimension(190, 20));
			jTFValorDelAjuste.setMinimumSize(new Dimension(190, 20));
			jTFValorDelAjuste.setPreferredSize(new Dimension(190, 20));
			jTFValorDelAjuste.setName("Valor del ajuste");
			jTFValorDelAjuste.addFocusListener(new FocusAdapter() {
				public void focusLost(FocusEvent e) {
					// An empty field is ignored, so tabbing through without typing shows no
					// message.
					if(!jTFValorDelAjuste.getText().equals("")){
						// The text is parsed twice, once for the test and once for the call. For
						// example, "0" or "-5" shows the greater-than-zero message, and "1500"
						// passes 1500.0 on when the table has rows.
						if(Double.parseDouble(jTFValorDelAjuste.getText())>0){
							// The calculation needs rows loaded by a search first; with an empty
							// table the user is told to run the query instead.
							if(jTAjusteCostosIndirectos.getRowCount()>0){
								controlador.calcularPorc_NuevoValorOT_ValAjustar(jTAjusteCostosIndirectos,Double.parseDouble(jTFValorDelAjuste.getText()));	
							}else{
								JOptionPane.showMessageDialog(jIFAjusteCostosIndirectosOT, "Por favor, Primero debe realizar la consulta");
							}					
						}else{
							JOptionPane.showMessageDialog(jIFAjusteCostosIndirectosOT, "El valor del ajuste debe ser mayor que 0");
						}
					}
				}
			});
		}
		return jTFValorDelAjuste;
	}
	/**
	 * This method initializes jLabelIdtipoot	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelIdtipoot() {
		if (jLabelIdtipoot == null) {
			jLabelIdtipoot = new JLabel();
			jLabelIdtipoot.setText("Tipo de OT *");
			jLabelIdtipoot.setMinimumSize(new Dimension(190, 20));
			jLabelIdtipoot.setMaximumSize(new Dimension(190, 20));
			jLabelIdtipoot.setPreferredSize(new Dimension(190, 20));
			jLabelIdtipoot.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelIdtipoot.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelIdtipoot.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelIdtipoot;
	}
	/**
	 * This method initializes jCBIdtipoot	
	 * 	
	 * @return com.intap.intap.gui.comboBox.IntapComboBox	
	 */
	private IntapComboBox getJCBIdtipoot() {
		if (jCBIdtipoot == null) {
			jCBIdtipoot = new IntapComboBox();
			// The combo created on the line above is discarded; the controller's controlOT
			// supplies the populated instance that is sized and marked required.
			jCBIdtipoot=controlador.controlOT.cargarComboTipoOT(true,0);
			jCBIdtipoot.setPreferredSize(new Dimension(190, 20));
			jCBIdtipoot.setMinimumSize(new Dimension(190, 20));
			jCBIdtipoot.setMaximumSize(new Dimension(190, 20));
			jCBIdtipoot.setName("Tipo de OT");
			// Being required makes runValidation, called by the search command in update, check
			// this combo.
			jCBIdtipoot.setRequerido(true);
		}
		return jCBIdtipoot;
	}
	/**
	 * This method initializes jLabelFecha	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelFecha() {
		if (jLabelFecha == null) {
			jLabelFecha = new JLabel();
			jLabelFecha.setText("Fecha");
			jLabelFecha.setMinimumSize(new Dimension(140, 20));
			jLabelFecha.setMaximumSize(new Dimension(140, 20));
			jLabelFecha.setPreferredSize(new Dimension(140, 20));
			jLabelFecha.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelFecha.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelFecha.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelFecha;
	}
	/**
	 * This method initializes jDCFecha	
	 * 	
	 * @return com.intap.intap.gui.otros.JDateChooser	
	 */
	private JDateChooser getJDCFecha() {
		if (jDCFecha == null) {
			jDCFecha = new JDateChooser();
			jDCFecha.setMaximumSize(new Dimension(140, 20));
			jDCFecha.setMinimumSize(new Dimension(140, 20));
			jDCFecha.setPreferredSize(new Dimension(140, 20));
			jDCFecha.setRequerido(true);
			jDCFecha.setName("Fecha");
		}
		return jDCFecha;
	}
	/**
	 * This method initializes jLabelObservaciones	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelObservaciones() {
		if (jLabelObservaciones == null) {
			jLabelObservaciones = new JLabel();
			// Starts empty, so saving is refused until the controller writes the marker text
			// checked in update.
			jLabelObservaciones.setText("");
			jLabelObservaciones.setMinimumSize(new Dimension(140, 20));
			jLabelObservaciones.setMaximumSize(new Dimension(140, 20));
			jLabelObservaciones.setPreferredSize(new Dimension(140, 20));
			jLabelObservaciones.setHorizontalAlignment(SwingConstants.LEFT);
			jLabelObservaciones.setHorizontalTextPosition(SwingConstants.LEFT);
		}
		return jLabelObservaciones;
	}
	private JLabel getJLabelAumentoDisminucion() {
		if (jLabelAumentoDisminucion == null) {
			jLabelAumentoDisminucion = new JLabel();
			jLabelAumentoDisminucion.setText("Aumento/Disminución");
			jLabelAumentoDisminucion.setMinimumSize(new Dimension(140, 20));
			jLabelAumentoDisminucion.setMaximumSize(new Dimension(140, 20));
			jLabelAumentoDisminucion.setPreferredSize(new Dimension(140, 20));
		}
		return jLabelAumentoDisminucion;
	}
	/**
	 * This method initializes jCBAumentoDisminucion	
	 * 	
	 * @return com.intap.intap.gui.comboBox.IntapComboBox	
	 */
	private IntapComboBox getJCBAumentoDisminucion() {
		if (jCBAumentoDisminucion == null) {
			jCBAumentoDisminucion = new IntapComboBox();
			// As with the type combo, the empty instance is replaced by one filled from
			// controlador.cargarTipoAjustes().
			jCBAumentoDisminucion = new IntapComboBox(controlador.cargarTipoAjustes());
			jCBAumentoDisminucion.setAutocompletation(2);
			// The warning is raised during construction, before activaEventosCerrado has set the
			// parent reference.
			if(jCBAumentoDisminucion.getItemCount()<=0){JOptionPane.showMessageDialog(jIFAjusteCostosIndirectosOT, "No existen Tipos de ajustes...");}
			jCBAumentoDisminucion.setPreferredSize(new Dimension(140, 20));
			jCBAumentoDisminucion.setMinimumSize(new Dimension(140, 20));
			jCBAumentoDisminucion.setMaximumSize(new Dimension(140, 20));
			jCBAumentoDisminucion.setName("Aumento/Disminución");
			// The first adjustment type starts selected; the combo is editable and required, and
			// runValidation checks it before any save.
			jCBAumentoDisminucion.setSelectedIndex(0);
			jCBAumentoDisminucion.setEditable(true);
			jCBAumentoDisminucion.setRequerido(true);
		}
		return jCBAumentoDisminucion;
	}
	/**
	 * This method initializes jTAjusteCostosIndirectos	
	 * 	
	 * @return com.intap.intap.gui.tables.IntapTable	
	 */
	private IntapTable getJTAjusteCostosIndirectos() {		
		if (jTAjusteCostosIndirectos == null) {
			jTAjusteCostosIndirectos = new IntapTable();
			// The table is backed by the shared sorter, so the sorter reorders rows when a header
			// is clicked.
			jTAjusteCostosIndirectos = new IntapTable(sorter);
			tamanoColumnas(jTAjusteCostosIndirectos);
			// Le indica al TableSorter que anhada los
			// listeners necesarios a su TableHeader
			sorter.setTableHeader(jTAjusteCostosIndirectos.getTableHeader());
			jTAjusteCostosIndirectos.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
			// Each mouse release hands the table to controlador.upRow, which acts on the row just
			// clicked.
			jTAjusteCostosIndirectos.addMouseListener(new java.awt.event.MouseAdapter() {
				@Override
				public void mouseReleased(java.awt.event.MouseEvent e){
					controlador.upRow(jTAjusteCostosIndirectos);
				}
			});
			// Clicking the table does not run the input verifier of the component losing focus, so
			// an invalid field elsewhere does not block row selection.
			jTAjusteCostosIndirectos.setVerifyInputWhenFocusTarget(false);
			jTAjusteCostosIndirectos.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// Auto-resize is off so that the auto-sized widths and the zero-width hidden columns
			// are kept, with horizontal scrolling instead of squeezing.
			jTAjusteCostosIndirectos.setAutoResizeMode(IntapTable.AUTO_RESIZE_OFF);
			// Currency rendering for columns 4, 6 and 7 needs a model with at least eight columns;
			// getColumn fails for a missing index.
			jTAjusteCostosIndirectos.getColumnModel().getColumn(4).setCellRenderer(new CurrencyRenderer());
			jTAjusteCostosIndirectos.getColumnModel().getColumn(6).setCellRenderer(new CurrencyRenderer());
			jTAjusteCostosIndirectos.getColumnModel().getColumn(7).setCellRenderer(new CurrencyRenderer());
		}
		return jTAjusteCostosIndirectos;
	}
	/**
	 * Runs after autoSizeColumnWidth so that hiding overrides the computed widths. Columns are
	 * hidden by pinning their width to zero rather than being removed, so their data stays in the
	 * model.
	 */
	private void tamanoColumnas(IntapTable table){
		table.autoSizeColumnWidth();
		// Se ocultan las columnas indicadas dejando su ancho en 0
        int[] ocultos=new int[]{0,9,10,11,};
        // Indexes beyond the column count are skipped; with ten columns, for example, only 0 and 9
        // are hidden while 10 and 11 are ignored.
        int totCols=table.getColumnCount();
		for(int i=0;i<ocultos.length;i++){
			if(ocultos[i]<totCols){
				// The minimum width is cleared before the maximum because a table column keeps its
				// maximum at or above its minimum; in the reverse order the zero maximum would not
				// take.
				table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
			}
		}
	}
	/**
	 * This method initializes jScrollPane	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane() {
		// The scroll pane is pinned to 466 by 150 on its own, but the parent's fill and padding
		// settings still let it grow.
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTAjusteCostosIndirectos());
			jScrollPane.setPreferredSize(new Dimension(466, 150));
			jScrollPane.setMinimumSize(new Dimension(466, 150));
			jScrollPane.setMaximumSize(new Dimension(466, 150));
		}
		return jScrollPane;
	}
	/**
	 * This method initializes jPanelValoresDeAjuste	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelValoresDeAjuste() {
		// Row 0 holds the three captions, and row 1 holds their inputs under them: value field,
		// increase/decrease combo and date chooser.
		if (jPanelValoresDeAjuste == null) {
			jPanelValoresDeAjuste = new JPanel();
			GridBagConstraints consGridBagConstraints5 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints6 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints7 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints8 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints9 = new GridBagConstraints();
			consGridBagConstraints5.insets = new Insets(3, 5, 4, 2);
			consGridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints5.weightx = 1.0;
			consGridBagConstraints5.gridy = 1;
			consGridBagConstraints5.gridx = 0;
			consGridBagConstraints7.insets = new Insets(3, 3, 4, 2);
			consGridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints7.weightx = 1.0;
			consGridBagConstraints7.gridy = 1;
			consGridBagConstraints7.gridx = 1;
			consGridBagConstraints6.insets = new Insets(0, 3, 2, 2);
			consGridBagConstraints6.gridy = 0;
			consGridBagConstraints6.gridx = 1;
			// The 224-pixel right inset on column 2 keeps the date caption and the chooser packed
			// to the left and leaves blank space at the right edge.
			consGridBagConstraints9.insets = new Insets(0, 3, 2, 224);
			consGridBagConstraints9.gridy = 0;
			consGridBagConstraints9.gridx = 2;
			consGridBagConstraints4.insets = new Insets(0, 5, 2, 2);
			consGridBagConstraints4.gridy = 0;
			consGridBagConstraints4.gridx = 0;
			consGridBagConstraints4.anchor = GridBagConstraints.WEST;
			consGridBagConstraints9.anchor = GridBagConstraints.WEST;
			consGridBagConstraints6.anchor = GridBagConstraints.WEST;
			consGridBagConstraints8.insets = new Insets(3, 3, 4, 224);
			consGridBagConstraints8.fill = GridBagConstraints.BOTH;
			// The date chooser alone gets vertical weight and fill, so it takes any extra height
			// in this panel.
			consGridBagConstraints8.weighty = 1.0;
			consGridBagConstraints8.weightx = 1.0;
			consGridBagConstraints8.gridy = 1;
			consGridBagConstraints8.gridx = 2;
			jPanelValoresDeAjuste.setLayout(new GridBagLayout());
			jPanelValoresDeAjuste.add(getJLabelValorDelAjuste(), consGridBagConstraints4);
			jPanelValoresDeAjuste.add(getJTFValorDelAjuste(), consGridBagConstraints5);
			jPanelValoresDeAjuste.add(getJLabelAumentoDisminucion(), consGridBagConstraints6);
			jPanelValoresDeAjuste.add(getJCBAumentoDisminucion(), consGridBagConstraints7);
			jPanelValoresDeAjuste.add(getJDCFecha(), consGridBagConstraints8);
			jPanelValoresDeAjuste.add(getJLabelFecha(), consGridBagConstraints9);
			jPanelValoresDeAjuste.setBorder(BorderFactory.createTitledBorder(null, "Valores de ajuste", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.PLAIN, 12), null));
		}
		return jPanelValoresDeAjuste;
	}
	/**
	 * This method initializes jPanelTotales	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelTotales() {
		// Row 0 holds the captions VALOR OT, % and VALOR AJUSTAR in columns 1 to 3; row 1 holds
		// "TOTALES" in column 0 and the matching value labels below each caption.
		if (jPanelTotales == null) {
			jPanelTotales = new JPanel();
			GridBagConstraints consGridBagConstraints11 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints10 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints12 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints14 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints15 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints13 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints16 = new GridBagConstraints();
			consGridBagConstraints16.insets = new Insets(3, 10, 5, 179);
			consGridBagConstraints16.gridy = 1;
			consGridBagConstraints16.gridx = 3;
			consGridBagConstraints14.insets = new Insets(3, 10, 5, 10);
			consGridBagConstraints14.gridy = 1;
			consGridBagConstraints14.gridx = 2;
			consGridBagConstraints14.anchor = GridBagConstraints.WEST;
			consGridBagConstraints15.insets = new Insets(5, 10, 2, 179);
			consGridBagConstraints15.gridy = 0;
			consGridBagConstraints15.gridx = 3;
			consGridBagConstraints12.insets = new Insets(3, 15, 5, 10);
			consGridBagConstraints12.gridy = 1;
			consGridBagConstraints12.gridx = 1;
			consGridBagConstraints11.insets = new Insets(5, 15, 2, 10);
			consGridBagConstraints11.gridy = 0;
			consGridBagConstraints11.gridx = 1;
			consGridBagConstraints13.insets = new Insets(5, 10, 2, 10);
			consGridBagConstraints13.gridy = 0;
			consGridBagConstraints13.gridx = 2;
			consGridBagConstraints13.anchor = GridBagConstraints.WEST;
			consGridBagConstraints11.anchor = GridBagConstraints.WEST;
			consGridBagConstraints16.anchor = GridBagConstraints.WEST;
			consGridBagConstraints10.insets = new Insets(3, 10, 5, 15);
			consGridBagConstraints10.gridy = 1;
			consGridBagConstraints10.gridx = 0;
			consGridBagConstraints10.anchor = GridBagConstraints.WEST;
			consGridBagConstraints15.anchor = GridBagConstraints.WEST;
			consGridBagConstraints12.anchor = GridBagConstraints.WEST;
			jPanelTotales.setLayout(new GridBagLayout());
			jPanelTotales.add(getJLabel(), consGridBagConstraints10);
			jPanelTotales.add(getJLabel1(), consGridBagConstraints11);
			// The value labels added here and below are public and start empty; nothing in this
			// class writes them after creation, so their totals come from code that holds this
			// frame.
			jPanelTotales.add(getJLabelTotalValorOT(), consGridBagConstraints12);
			jPanelTotales.add(getJLabel3(), consGridBagConstraints13);
			jPanelTotales.add(getJLabelTotalPorcenteje(), consGridBagConstraints14);
			jPanelTotales.add(getJLabel5(), consGridBagConstraints15);
			jPanelTotales.add(getJLabelValorAjustar(), consGridBagConstraints16);
		}
		return jPanelTotales;
	}
	/**
	 * This method initializes jLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel() {
		if (jLabel == null) {
			jLabel = new JLabel();
			jLabel.setText("TOTALES");
			jLabel.setMaximumSize(new Dimension(140, 20));
			jLabel.setMinimumSize(new Dimension(140, 20));
			jLabel.setPreferredSize(new Dimension(140, 20));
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
			jLabel1.setText("VALOR OT");
			jLabel1.setMaximumSize(new Dimension(100, 20));
			jLabel1.setMinimumSize(new Dimension(100, 20));
			jLabel1.setPreferredSize(new Dimension(100, 20));
		}
		return jLabel1;
	}
	/**
	 * This method initializes jLabelTotalValorOT	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelTotalValorOT() {
		if (jLabelTotalValorOT == null) {
			jLabelTotalValorOT = new JLabel();
			jLabelTotalValorOT.setText("");
			jLabelTotalValorOT.setMaximumSize(new Dimension(100, 20));
			jLabelTotalValorOT.setMinimumSize(new Dimension(100, 20));
			jLabelTotalValorOT.setPreferredSize(new Dimension(100, 20));
		}
		return jLabelTotalValorOT;
	}
	/**
	 * This method initializes jLabel3	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel3() {
		if (jLabel3 == null) {
			jLabel3 = new JLabel();
			jLabel3.setText("%");
			jLabel3.setMaximumSize(new Dimension(100, 20));
			jLabel3.setMinimumSize(new Dimension(100, 20));
			jLabel3.setPreferredSize(new Dimension(100, 20));
		}
		return jLabel3;
	}
	/**
	 * This method initializes jLabelTotalPorcenteje	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelTotalPorcenteje() {
		if (jLabelTotalPorcenteje == null) {
			jLabelTotalPorcenteje = new JLabel();
			jLabelTotalPorcenteje.setText("");
			jLabelTotalPorcenteje.setMaximumSize(new Dimension(100, 20));
			jLabelTotalPorcenteje.setMinimumSize(new Dimension(100, 20));
			jLabelTotalPorcenteje.setPreferredSize(new Dimension(100, 20));
		}
		return jLabelTotalPorcenteje;
	}
	/**
	 * This method initializes jLabel5	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel5() {
		if (jLabel5 == null) {
			jLabel5 = new JLabel();
			jLabel5.setPreferredSize(new Dimension(120, 20));
			jLabel5.setMinimumSize(new Dimension(120, 20));
			jLabel5.setMaximumSize(new Dimension(120, 20));
			jLabel5.setText("VALOR AJUSTAR");
		}
		return jLabel5;
	}
	/**
	 * This method initializes jLabelValorAjustar	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelValorAjustar() {
		if (jLabelValorAjustar == null) {
			jLabelValorAjustar = new JLabel();
			// Starts empty, like the other value labels, and is sized at 120 pixels to match its
			// wider caption.
			jLabelValorAjustar.setText("");
			jLabelValorAjustar.setMaximumSize(new Dimension(120, 20));
			jLabelValorAjustar.setMinimumSize(new Dimension(120, 20));
			jLabelValorAjustar.setPreferredSize(new Dimension(120, 20));
		}
		return jLabelValorAjustar;
	}
}
