/*
 * Swing internal window for keeping sections per OT type: a criteria panel of text fields and
 * combo boxes sits above a sortable table, and all data work goes to
 * ControlJIFSeccionesPorTipoDeOT. initialize builds the components lazily through the getter
 * chain, and the combo boxes load their items from the controller, so the controller must be set
 * before initialize runs. Commands reach update as a one-letter action read from a Notificador,
 * and only the selected window acts on them. Closing is handled by the listener that
 * activaEventosCerrado adds: it asks for confirmation when id holds a value, then unregisters the
 * window and disposes it.
 */
package co.com.belnobex.mineros.ordenestrabajo.maestros.gui;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.ordenestrabajo.maestros.control.ControlJIFSeccionesPorTipoDeOT;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.DefaultListSelectionModel;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

public class JIFSeccionesPorTipoDeOT extends IntapJIFrame {

	/**
	 * Static, so all instances share it: initialize sets it to 1 and both close paths reset it to
	 * 0.
	 */
	public static int cont = 0;
	/**
	 * Model wrapper handed to the table in getJTSeccionesPorTipoDeOT; it also gets the table
	 * header so that header clicks sort the rows.
	 */
	private TableSorter sorter;
	/**
	 * Receives every insert, select, delete, paging and row-click request, and supplies the items
	 * for both combo boxes.
	 */
	private ControlJIFSeccionesPorTipoDeOT controlador;
	/**
	 * Self-reference for the closing listener and the combo-box dialogs; it stays null until
	 * activaEventosCerrado runs.
	 */
	private JIFSeccionesPorTipoDeOT jIFSeccionesPorTipoDeOT;

	// Declaración de variables de componentes visuales.
	private JPanel jPanel = null;
	private JPanel jPanelCriterios = null;
	private JLabel jLabelCodigo = null;
	private JLabel jLabelIdtipoot = null;
	private JLabel jLabelDescripcion = null;
	private JLabel jLabelObservaciones = null;
	private JLabel jLabelEstado = null;
	public IntapTextfield jTFCodigo = null;
	public IntapComboBox jCBIdtipoot = null;
	public IntapTextfield jTFDescripcion = null;
	public IntapTextfield jTFObservaciones = null;
	public IntapComboBox jCBEstado = null;
	private JScrollPane jScrollPane = null;
	private IntapTable jTSeccionesPorTipoDeOT = null;

	/**
	* Propietario actual de esta instancia de la ventana
	*/
	public String owner = null;
	/**
	 * Read, never written, in this class: a non-empty value makes delete possible and makes
	 * closing ask for confirmation.
	 */
	public String id = null;


	/**
	* Constructor de la ventana
	*/
	public JIFSeccionesPorTipoDeOT(TableSorter sorter, ControlJIFSeccionesPorTipoDeOT controlador) {
		
		// Must come before initialize, because building the combo boxes calls
		// controlador.cargarIdtipoot and controlador.cargarEstado.
		this.controlador = controlador;
		initialize(sorter);
		// Keeps Swing from closing the frame by itself, so the internalFrameClosing listener alone
		// decides whether dispose happens.
		setDefaultCloseOperation(JIFSeccionesPorTipoDeOT.DO_NOTHING_ON_CLOSE);
	}


	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize(TableSorter sorter) {
		this.sorter = sorter;
		this.setContentPane(getJPanel());
		// The initial bounds are 742 wide, wider than the 486 preferred width set below, so the
		// window opens larger than its preferred size.
		this.setBounds(0, 0, 742, 500);
		this.setTitle("Maestro Secciones por Tipo de OT");
		this.setMaximizable(true);
		this.setIconifiable(true);
		this.setClosable(true);
		this.setResizable(true);
		this.setPreferredSize(new Dimension(486, 500));
		
		// Keeps the main toolbar in step with focus: it is enabled while this frame is active and
		// disabled when another takes over.
		this.addInternalFrameListener(new InternalFrameAdapter() {
			public void internalFrameActivated(InternalFrameEvent e) {
				VentanaPrincipal.habilitarToolBar();
			}
			public void internalFrameDeactivated(InternalFrameEvent e) {
				VentanaPrincipal.deshabilitarToolBar();
			}
		});	
	
		// Enables the toolbar straight away, because no activation event has fired yet at
		// construction time.
		VentanaPrincipal.habilitarToolBar();
		cont = 1;
	}


	/**
	* Actualiza el estado de La ventana (Recibe guardar, cancelar, nuevo...)
	*
	* @param o Argumento de Observable
	* @param arg Argumento de Observable
	*/
	public void update(Observable o, Object arg) {
		// The Notificador records the last command; the cast fails if any other Observable
		// notifies this window.
		String acc = ((Notificador) o).getLastAction();

		// Each branch also requires isSelected(), so when several windows observe the same
		// notifier only the focused one reacts; an unknown letter does nothing, and the letters
		// are compared ignoring case.
		if (acc.equalsIgnoreCase("G") && isSelected()) {
			// Inserts only when isOKAllFields accepts every field inside jPanel; otherwise the
			// command is dropped.
			if(isOKAllFields(this.jPanel))
				controlador.insert(this.jTSeccionesPorTipoDeOT);
		}
		else if (acc.equalsIgnoreCase("B") && isSelected()) {
			controlador.select(this.jTSeccionesPorTipoDeOT);
		}
		else if (acc.equalsIgnoreCase("N") && isSelected()) {
			controlador.nuevo();
		}
		else if (acc.equalsIgnoreCase("E") && isSelected()) {
			// Needs a non-empty id and a Yes answer. The id is not trimmed here, so an id of " "
			// passes this check, but the closing listener treats it as empty.
			if (id != null && id.length() > 0 && JOptionPane.showConfirmDialog(jTSeccionesPorTipoDeOT,"¿Esta seguro que desea eliminar?, \nElija No para regresar y verificar los datos","Eliminar Registro",JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
			controlador.delete(this.jTSeccionesPorTipoDeOT);
		}
		else if (acc.equalsIgnoreCase("A") && isSelected()) {
			// The letters A and S page the table backwards and forwards through the controller.
			controlador.previousPage();
		}
		else if (acc.equalsIgnoreCase("S") && isSelected()) {
			controlador.nextPage();
		}
	}
	
	
	/**
	* Activa los listeners de los botones de este JInternal Frame
	*/
	public void activaEventosCerrado() {
		// Stores this in a field so the anonymous listener below can call setSelected and dispose
		// on the frame.
		jIFSeccionesPorTipoDeOT = this;
		
		final String DIALOG_MESSAGE = "¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\nElija Si para cerrar la ventana sin verificar\nElija No para regresar y verificar los datos";
		final String CLOSE_WINDOW_MESSAGE = "Cerrar Ventana";
		
		// This listener is added only here, so the constructor alone does not give the window any
		// way to close; without this call the close button does nothing.
		this.addInternalFrameListener(new InternalFrameAdapter() {
			public void internalFrameClosing(InternalFrameEvent e) {
				// Selects the frame before the check below; a veto is ignored, and then isSelected
				// stays false and the close attempt is abandoned.
				try {
					jIFSeccionesPorTipoDeOT.setSelected(true);
				}catch (PropertyVetoException e1) {}
				
				if(jIFSeccionesPorTipoDeOT.isSelected()) {
					// Here id is trimmed, so an id of only spaces counts as empty and the window
					// closes without a prompt.
					if (id != null && id.trim().length() > 0) {
						// Answering No leaves the window open with all its state untouched.
						if (JOptionPane.showConfirmDialog(jIFSeccionesPorTipoDeOT, DIALOG_MESSAGE,CLOSE_WINDOW_MESSAGE,JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
							// Teardown order: reset cont, restaurar, remove iif from
							// VentanaPrincipal.ntf, disable the toolbar, drop the cache entry
							// keyed by the controller's class name, then dispose.
							cont=0;
							restaurar();
							
							// Removing the observer stops update from being called on a disposed
							// window.
							VentanaPrincipal.ntf.deleteObserver(iif);
							VentanaPrincipal.deshabilitarToolBar();
							// The cache key is the controller's class name, not this window's
							// class name.
							VentanaPrincipal.cacheVentanas.remove(ControlJIFSeccionesPorTipoDeOT.class.getName());
							
							jIFSeccionesPorTipoDeOT.dispose();
						}
					} else {
						// The same teardown as the confirmed branch, reached when id is null or
						// blank.
						cont=0;
						restaurar();
						
						VentanaPrincipal.ntf.deleteObserver(iif);
						VentanaPrincipal.deshabilitarToolBar();
						VentanaPrincipal.cacheVentanas.remove(ControlJIFSeccionesPorTipoDeOT.class.getName());
						
						jIFSeccionesPorTipoDeOT.dispose();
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
		// Builds the root panel once: the criteria panel goes in row 0 and the scrolling table in
		// row 1.
		if (jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints consGridBagConstraints111 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints121 = new GridBagConstraints();
			consGridBagConstraints111.insets = new Insets(5,5,2,7);
			consGridBagConstraints111.ipady = 23;
			consGridBagConstraints111.ipadx = 254;
			consGridBagConstraints111.fill = GridBagConstraints.BOTH;
			// A weighty of 0 keeps the criteria row at a fixed height, so when the frame is
			// resized all extra height goes to the table row.
			consGridBagConstraints111.weighty = 0.0D;
			consGridBagConstraints111.weightx = 1.0D;
			consGridBagConstraints111.gridy = 0;
			consGridBagConstraints111.gridx = 0;
			// The table row has weighty 1 and fill BOTH, so it grows in both directions with the
			// frame.
			consGridBagConstraints121.insets = new Insets(2,6,8,7);
			consGridBagConstraints121.ipady = 175;
			consGridBagConstraints121.ipadx = 253;
			consGridBagConstraints121.fill = GridBagConstraints.BOTH;
			consGridBagConstraints121.weighty = 1.0D;
			consGridBagConstraints121.weightx = 1.0D;
			consGridBagConstraints121.gridy = 1;
			consGridBagConstraints121.gridx = 0;
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJPanelCriterios(), consGridBagConstraints111);
			jPanel.add(getJScrollPane(), consGridBagConstraints121);
		}
		return jPanel;
	}


	/**
	 * This method initializes jPanelCriterios	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelCriterios() {
		// Four-column grid. Row 0 holds the labels Código, Tipo de OT, Descripción and Estado, row
		// 1 holds their fields, and rows 2 and 3 hold the Observaciones label and field spanning
		// all four columns.
		if (jPanelCriterios == null) {
			jPanelCriterios = new JPanel();
			GridBagConstraints consGridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints6 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints7 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints8 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints9 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints5 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints10 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints11 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints12 = new GridBagConstraints();
			consGridBagConstraints7.insets = new Insets(0,3,2,2);
			consGridBagConstraints7.gridy = 0;
			consGridBagConstraints7.gridx = 2;
			consGridBagConstraints8.insets = new Insets(3,3,2,2);
			consGridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints8.weightx = 1.0D;
			consGridBagConstraints8.gridy = 1;
			consGridBagConstraints8.gridx = 2;
			consGridBagConstraints6.insets = new Insets(3,3,2,2);
			consGridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints6.weightx = 1.0D;
			consGridBagConstraints6.gridy = 1;
			consGridBagConstraints6.gridx = 1;
			consGridBagConstraints3.insets = new Insets(0,0,2,2);
			consGridBagConstraints3.gridy = 0;
			consGridBagConstraints3.gridx = 0;
			consGridBagConstraints4.insets = new Insets(3,0,2,2);
			consGridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints4.weightx = 1.0D;
			consGridBagConstraints4.gridy = 1;
			consGridBagConstraints4.gridx = 0;
			consGridBagConstraints5.insets = new Insets(0,3,2,2);
			consGridBagConstraints5.gridy = 0;
			consGridBagConstraints5.gridx = 1;
			consGridBagConstraints9.insets = new Insets(3,0,2,2);
			// A gridwidth of 4 lets Observaciones stretch across the width of the four columns
			// above it.
			consGridBagConstraints9.gridwidth = 4;
			consGridBagConstraints9.gridy = 2;
			consGridBagConstraints9.gridx = 0;
			consGridBagConstraints9.anchor = GridBagConstraints.WEST;
			consGridBagConstraints11.insets = new Insets(0,3,2,2);
			consGridBagConstraints11.gridy = 0;
			consGridBagConstraints11.gridx = 3;
			consGridBagConstraints11.anchor = GridBagConstraints.WEST;
			consGridBagConstraints5.anchor = GridBagConstraints.WEST;
			consGridBagConstraints10.insets = new Insets(3,0,0,2);
			consGridBagConstraints10.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints10.weightx = 1.0D;
			consGridBagConstraints10.gridwidth = 4;
			consGridBagConstraints10.gridy = 3;
			consGridBagConstraints10.gridx = 0;
			consGridBagConstraints7.anchor = GridBagConstraints.WEST;
			consGridBagConstraints3.anchor = GridBagConstraints.WEST;
			consGridBagConstraints12.insets = new Insets(3,3,2,2);
			consGridBagConstraints12.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints12.weightx = 1.0D;
			consGridBagConstraints12.gridy = 1;
			consGridBagConstraints12.gridx = 3;
			jPanelCriterios.setLayout(new GridBagLayout());
			jPanelCriterios.add(getJLabelCodigo(), consGridBagConstraints3);
			jPanelCriterios.add(getJTFCodigo(), consGridBagConstraints4);
			jPanelCriterios.add(getJLabelIdtipoot(), consGridBagConstraints5);
			jPanelCriterios.add(getJCBIdtipoot(), consGridBagConstraints6);
			jPanelCriterios.add(getJLabelDescripcion(), consGridBagConstraints7);
			jPanelCriterios.add(getJTFDescripcion(), consGridBagConstraints8);
			jPanelCriterios.add(getJLabelObservaciones(), consGridBagConstraints9);
			jPanelCriterios.add(getJTFObservaciones(), consGridBagConstraints10);
			jPanelCriterios.add(getJLabelEstado(), consGridBagConstraints11);
			jPanelCriterios.add(getJCBEstado(), consGridBagConstraints12);
			// Preferred, minimum and maximum are all 466x100, so the layout asks the panel for
			// this size.
			jPanelCriterios.setPreferredSize(new Dimension(466, 100));
			jPanelCriterios.setMinimumSize(new Dimension(466, 100));
			jPanelCriterios.setMaximumSize(new Dimension(466, 100));
			jPanelCriterios.setBorder(BorderFactory.createTitledBorder(null, "Secciones por tipo de OT", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.PLAIN, 11), Color.black));
		}
		return jPanelCriterios;
	}


	/**
	 * This method initializes jLabelCodigo	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelCodigo() {
		if (jLabelCodigo == null) {
			jLabelCodigo = new JLabel();
			jLabelCodigo.setText("Código *");
			jLabelCodigo.setMinimumSize(new Dimension(190, 20));
			jLabelCodigo.setMaximumSize(new Dimension(190, 20));
			jLabelCodigo.setPreferredSize(new Dimension(190, 20));
			jLabelCodigo.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelCodigo.setHorizontalTextPosition(SwingConstants.LEADING);
			// Every label loads the same icon resource; getResource returns null if the resource
			// is absent from the classpath.
			jLabelCodigo.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelCodigo;
	}


	/**
	 * This method initializes jTFCodigo	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFCodigo() {
		if (jTFCodigo == null) {
			jTFCodigo = new IntapTextfield();
			jTFCodigo.setMaximumSize(new Dimension(190, 20));
			jTFCodigo.setMinimumSize(new Dimension(190, 20));
			jTFCodigo.setPreferredSize(new Dimension(190, 20));
			// Código is marked required, matching the asterisk on its label; Observaciones is the
			// only text field set to not required.
			jTFCodigo.setRequerido(true);
			jTFCodigo.setLongitud(50);
			jTFCodigo.setMayuscula(true);
			jTFCodigo.setName("Código");
		}
		return jTFCodigo;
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
			jLabelIdtipoot.setMinimumSize(new Dimension(120, 20));
			jLabelIdtipoot.setMaximumSize(new Dimension(120, 20));
			jLabelIdtipoot.setPreferredSize(new Dimension(120, 20));
			jLabelIdtipoot.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelIdtipoot.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelIdtipoot.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelIdtipoot;
	}


	/**
	 * This method initializes jCBIdtipoot	
	 * 	
	 * @return IntapComboBox	
	 */
	private IntapComboBox getJCBIdtipoot() {
		if (jCBIdtipoot == null) {
			jCBIdtipoot = new IntapComboBox();
			// The items come from the controller, so the list is whatever cargarIdtipoot returns
			// at the moment the component is built.
			jCBIdtipoot = new IntapComboBox(controlador.cargarIdtipoot());
			jCBIdtipoot.setAutocompletation(2);
			// Warns when the controller returned no items; building then goes on to
			// setSelectedIndex(0) with the empty list.
			if(jCBIdtipoot.getItemCount() <= 0) 
				JOptionPane.showMessageDialog(jIFSeccionesPorTipoDeOT, "No existen Tipos de OT...");

			jCBIdtipoot.setPreferredSize(new Dimension(120, 20));
			jCBIdtipoot.setMinimumSize(new Dimension(120, 20));
			jCBIdtipoot.setMaximumSize(new Dimension(120, 20));
			jCBIdtipoot.setName("Tipo de OT");
			jCBIdtipoot.setSelectedIndex(0);
			// Tipo de OT is marked required, while the Estado combo box never calls setRequerido
			// even though its label carries an asterisk.
			jCBIdtipoot.setRequerido(true);
			// Editable combos accept typed text alongside the autocompletion mode set above.
			jCBIdtipoot.setEditable(true);
		}
		return jCBIdtipoot;
	}


	/**
	 * This method initializes jLabelDescripcion	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelDescripcion() {
		if (jLabelDescripcion == null) {
			jLabelDescripcion = new JLabel();
			jLabelDescripcion.setText("Descripción *");
			jLabelDescripcion.setMinimumSize(new Dimension(300, 20));
			jLabelDescripcion.setMaximumSize(new Dimension(300, 20));
			jLabelDescripcion.setPreferredSize(new Dimension(300, 20));
			jLabelDescripcion.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelDescripcion.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelDescripcion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelDescripcion;
	}


	/**
	 * This method initializes jTFDescripcion	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFDescripcion() {
		if (jTFDescripcion == null) {
			jTFDescripcion = new IntapTextfield();
			jTFDescripcion.setMaximumSize(new Dimension(300, 20));
			jTFDescripcion.setMinimumSize(new Dimension(300, 20));
			jTFDescripcion.setPreferredSize(new Dimension(300, 20));
			jTFDescripcion.setRequerido(true);
			jTFDescripcion.setLongitud(255);
			jTFDescripcion.setMayuscula(true);
			jTFDescripcion.setName("Descripción");
		}
		return jTFDescripcion;
	}


	/**
	 * This method initializes jLabelObservaciones	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelObservaciones() {
		if (jLabelObservaciones == null) {
			jLabelObservaciones = new JLabel();
			jLabelObservaciones.setText("Observaciones");
			jLabelObservaciones.setMinimumSize(new Dimension(705, 20));
			jLabelObservaciones.setMaximumSize(new Dimension(705, 20));
			jLabelObservaciones.setPreferredSize(new Dimension(705, 20));
			jLabelObservaciones.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelObservaciones.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelObservaciones.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelObservaciones;
	}


	/**
	 * This method initializes jTFObservaciones	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFObservaciones() {
		if (jTFObservaciones == null) {
			jTFObservaciones = new IntapTextfield();
			jTFObservaciones.setMaximumSize(new Dimension(705, 20));
			jTFObservaciones.setMinimumSize(new Dimension(705, 20));
			jTFObservaciones.setPreferredSize(new Dimension(705, 20));
			jTFObservaciones.setRequerido(false);
			jTFObservaciones.setLongitud(255);
			jTFObservaciones.setMayuscula(true);
			jTFObservaciones.setName("Observaciones");
		}
		return jTFObservaciones;
	}


	/**
	 * This method initializes jLabelEstado	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelEstado() {
		if (jLabelEstado == null) {
			jLabelEstado = new JLabel();
			jLabelEstado.setText("Estado *");
			jLabelEstado.setMinimumSize(new Dimension(80, 20));
			jLabelEstado.setMaximumSize(new Dimension(80, 20));
			jLabelEstado.setPreferredSize(new Dimension(80, 20));
			jLabelEstado.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelEstado.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelEstado.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelEstado;
	}


	/**
	 * This method initializes jCBEstado	
	 * 	
	 * @return IntapComboBox	
	 */
	private IntapComboBox getJCBEstado() {
		if (jCBEstado == null) {
			jCBEstado = new IntapComboBox();
			// Loads the Estado items through controlador.cargarEstado, so it relies on the same
			// constructor ordering as the Tipo de OT combo box.
			jCBEstado = new IntapComboBox(controlador.cargarEstado());
			jCBEstado.setAutocompletation(2);
			if(jCBEstado.getItemCount() <= 0) 
				JOptionPane.showMessageDialog(jIFSeccionesPorTipoDeOT, "No existen Estado(s)...");

			jCBEstado.setPreferredSize(new Dimension(80, 20));
			jCBEstado.setMinimumSize(new Dimension(80, 20));
			jCBEstado.setMaximumSize(new Dimension(80, 20));
			jCBEstado.setName("Estado");
			// Starts on the first item returned by cargarEstado.
			jCBEstado.setSelectedIndex(0);
			jCBEstado.setEditable(true);
		}
		return jCBEstado;
	}


	/**
	 * This method initializes jTSeccionesPorTipoDeOT
	 * @return IntapTable
	 */
	private IntapTable getJTSeccionesPorTipoDeOT() {
		if (jTSeccionesPorTipoDeOT == null) {
			jTSeccionesPorTipoDeOT = new IntapTable();
			// The table is built on the sorter, so row order and any view-to-model index mapping
			// come from the sorter.
			jTSeccionesPorTipoDeOT = new IntapTable(sorter);
			tamanoColumnas(jTSeccionesPorTipoDeOT);
			// Giving the sorter the header is what makes header clicks sort the table, as the
			// tooltip below describes.
			sorter.setTableHeader(jTSeccionesPorTipoDeOT.getTableHeader());
			jTSeccionesPorTipoDeOT.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
			// Each mouse release on the table hands the table to controlador.upRow, which is how a
			// clicked row reaches the controller.
			jTSeccionesPorTipoDeOT.addMouseListener(new MouseAdapter(){

				public void mouseReleased(MouseEvent e) {
					controlador.upRow(jTSeccionesPorTipoDeOT);
				}
			});		
			// With false, clicking the table does not run the input verifier of the field losing
			// focus, so rows can be picked while a form field is invalid.
			jTSeccionesPorTipoDeOT.setVerifyInputWhenFocusTarget(false);
			// Single selection, so upRow is never handed more than one selected row.
			jTSeccionesPorTipoDeOT.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
		}
		return jTSeccionesPorTipoDeOT;
	}


	/**
	 * This include the metod for resize the column of the table
	 * @param table IntapTable
	 */
	private void tamanoColumnas(IntapTable table) {
		// Sizes the columns from their content first; the fixed widths below then override some of
		// them.
		table.autoSizeColumnWidth();
		// Columns 0, 2, 5 and 7 are collapsed to width 0. Each one is skipped when its index is
		// not below the column count; with 7 columns, only column 7 is skipped.
		int[] ocultos = {0, 2, 5, 7};
		int totCols = table.getColumnCount();
		for(int i = 0; i < ocultos.length; i++) {
			if(ocultos[i] < totCols) {
				table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
			}
		}
		// These calls have no bounds check, so the model must have at least 7 columns, or
		// getColumn(6) fails.
		table.getColumnModel().getColumn(1).setPreferredWidth(150);
		table.getColumnModel().getColumn(3).setPreferredWidth(50);
		table.getColumnModel().getColumn(4).setPreferredWidth(350);
		table.getColumnModel().getColumn(6).setPreferredWidth(40);
	}


	/**
	 * This method initializes jScrollPane	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			// Creating the table here triggers its sizing and sorter wiring the first time the
			// scroll pane is requested.
			jScrollPane.setViewportView(getJTSeccionesPorTipoDeOT());
			// The 466 width matches the criteria panel, so both rows line up at their preferred
			// size.
			jScrollPane.setPreferredSize(new Dimension(466, 150));
			jScrollPane.setMinimumSize(new Dimension(466, 150));
			jScrollPane.setMaximumSize(new Dimension(466, 150));
		}
		return jScrollPane;
	}

}
