/*
 * Builds the internal window for units of measure and routes its toolbar actions to a controller.
 * The window has a strip of criteria fields (code, description, state and remarks), a sortable
 * table of records, and a footer with the logged-in user and a timestamp. Toolbar commands arrive
 * as single-letter actions through update, which passes the current table to the
 * ControlJIFUnidadesMedida given at construction. Clicking a row hands the table to that
 * controller's upRow. The close button does nothing until activaEventosCerrado registers its
 * handler.
 */
package co.com.belnobex.mineros.inventarios.maestros.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.maestros.control.ControlJIFUnidadesMedida;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.beans.PropertyVetoException;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Observable;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

public class JIFUnidadesMedida extends IntapJIFrame{
	/**
	 * Shared by every instance: set to 1 at the end of initialize and back to 0 in the close
	 * teardown.
	 */
	public static int cont = 0;
	private TableSorter sorter;
	private ControlJIFUnidadesMedida controlador;
	/**
	 * Self-reference set by activaEventosCerrado so the anonymous close listener can reach the
	 * frame; it is null until that method runs.
	 */
	private JIFUnidadesMedida jIFUnidadesMedida;
	private JPanel  jPanel = null;
	private JPanel jPanelCriterios = null;
	private JLabel  jLabelObservaciones = null;
	public IntapTextfield jTFObservaciones = null;
	private JScrollPane  jScrollPane = null;
	private IntapTable jTUnidadesMedida = null;
	public String owner = null;
	/**
	 * Key of the current record; update and the close handler read it to decide whether delete and
	 * the close confirmation apply, but this class never assigns it.
	 */
	public String id = null;
	private JPanel  jPanelUsuarioSt = null;
	private JLabel jLabelUsuario = null;;
	private JLabel  jLabelFecha = null;	
	private JLabel jLBUsuario = null;;
	private JLabel  jLBFechaSt = null;
	public IntapTextfield jTFDescripcion = null;
	private JLabel	jLabelDescripcion = null;
	public IntapTextfield jTFCodigoUnidad = null;
	private JLabel	jLabelCodigoUnidad = null;
	private JLabel	jLabelEstado = null;
	public IntapComboBox jCBEstado = null;

	/**
	 * The controller is stored before initialize runs because building the layout reaches
	 * getJCBEstado, which calls the controller to load the states.
	 */
	public JIFUnidadesMedida(TableSorter sorter,ControlJIFUnidadesMedida controlador) {
		super();
		this.controlador = controlador;
		initialize(sorter);
		// Because the default close is disabled, the close button only fires internalFrameClosing,
		// and the frame stays open until the handler from activaEventosCerrado calls dispose.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
	}
	/**
	 * This method initializes this
	 */
	private void initialize(TableSorter sorter) {
		// Must come before setContentPane, because building the panel creates the table, and the
		// table wraps this sorter.
		this.sorter = sorter;
		this.setContentPane(getJPanel());
		this.setSize(486, 342);
		this.setTitle("Unidades Medida");

		this.setMaximizable(true);
		this.setIconifiable(true);
		this.setClosable(true);
		this.setResizable(true);
		this.setPreferredSize(new Dimension(413, 300));
		// Switches toolbar entries 0, 1, 2, 4, 6 and 7 on while this frame is active and off when
		// it loses activation; entries 3 and 5 are left alone.
		this.addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() {
			public void internalFrameActivated(javax.swing.event.InternalFrameEvent e) {
				VentanaPrincipal.cambiarEstado(1, true);
				VentanaPrincipal.cambiarEstado(0, true);
				VentanaPrincipal.cambiarEstado(2, true);
				VentanaPrincipal.cambiarEstado(4, true);
				VentanaPrincipal.cambiarEstado(6,true);
				VentanaPrincipal.cambiarEstado(7, true);
			}
			public void internalFrameDeactivated(javax.swing.event.InternalFrameEvent e) {
				VentanaPrincipal.cambiarEstado(1, false);
				VentanaPrincipal.cambiarEstado(0, false);
				VentanaPrincipal.cambiarEstado(2, false);
				VentanaPrincipal.cambiarEstado(4, false);
				VentanaPrincipal.cambiarEstado(6,false);
				VentanaPrincipal.cambiarEstado(7, false);
			}
		});
		// The same entries are also enabled at build time, so the toolbar is on before any
		// activation event arrives.
		VentanaPrincipal.cambiarEstado(1, true);
		VentanaPrincipal.cambiarEstado(0, true);
		VentanaPrincipal.cambiarEstado(2, true);
		VentanaPrincipal.cambiarEstado(4, true);
		VentanaPrincipal.cambiarEstado(6,true);
		VentanaPrincipal.cambiarEstado(7, true);
		cont = 1;
	}
	/*
	 * (non-Javadoc)
	 * @see java.util.Observer#update(java.util.Observable, java.lang.Object)
	 */
	public void update(Observable o, Object arg) {
		// Runs for every action the Notificador broadcasts; each branch also requires isSelected,
		// so only the focused frame reacts. Letters match case-insensitively, and any other letter
		// is ignored.
		String acc = ((Notificador)o).getLastAction();
		if (acc.equalsIgnoreCase("G") && isSelected()) {
			// G saves: insert runs only after isOKAllFields accepts the fields under jPanel, and a
			// rejected check drops the action.
			if (isOKAllFields(jPanel)){
				this.controlador.insert(this.jTUnidadesMedida);
			}
		}else if (acc.equalsIgnoreCase("B") && isSelected()) {
			// B asks the controller to select into the table, and N asks it for a new record.
			this.controlador.select(this.jTUnidadesMedida);
		}else if (acc.equalsIgnoreCase("N") && isSelected()) {
			this.controlador.nuevo();
		}else if (acc.equalsIgnoreCase("E") && isSelected()) {
			// E deletes only when a record key is loaded and the user answers Yes. A null or empty
			// id drops the action without a dialog.
			if (this.id != null && this.id.length() > 0){
				if (JOptionPane.showConfirmDialog(this.jTUnidadesMedida, "¿Esta seguro que desea eliminar?, \nElija No para regresar y verificar los datos" , "Eliminar Registro", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
					this.controlador.delete(this.jTUnidadesMedida);
				}
			}
		}else if (acc.equalsIgnoreCase("A") && isSelected()) {
			// A pages the controller backwards and S pages it forwards.
			this.controlador.previousPage();
		}else if (acc.equalsIgnoreCase("S") && isSelected()) {
			this.controlador.nextPage();
		}
	}

	/**
	 * Must be called after construction; without it the disabled default close leaves the frame
	 * impossible to close.
	 */
	public void activaEventosCerrado() {
		this.jIFUnidadesMedida = this;
		final String DIALOG_MESSAGE = "¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\nElija Si para cerrar la ventana sin verificar\nElija No para regresar y verificar los datos";
		final String CLOSE_WINDOW_MESSAGE = "Cerrar Ventana";
		addInternalFrameListener(new InternalFrameAdapter() {
			public void internalFrameClosing(InternalFrameEvent e) {
				// Selects the frame before asking. If the selection is vetoed, the exception is
				// ignored and the isSelected check below skips the close entirely.
				try {
					jIFUnidadesMedida.setSelected(true);
				}
				catch (PropertyVetoException ex) {
				}
				if (jIFUnidadesMedida.isSelected()) {
					// The confirmation appears only when id holds non-blank text. For example, an
					// id of "  " trims to length 0, so the frame closes at once with no dialog.
					if (jTFObservaciones.getText() != null && (id != null && id.trim().length() > 0)){
						// Only "Si" closes the window.
						// Both paths repeat the same teardown and must be kept in step.
						if (JOptionPane.showConfirmDialog(jIFUnidadesMedida, DIALOG_MESSAGE, CLOSE_WINDOW_MESSAGE, JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
							// Teardown: reset the shared flag, call restaurar, stop receiving
							// notifier actions, disable the toolbar, drop the cache entry keyed
							// "ControlJIFUnidadesMedida" and release the frame.
							cont = 0;
							restaurar();
							VentanaPrincipal.ntf.deleteObserver(iif);
							VentanaPrincipal.deshabilitarToolBar();
							VentanaPrincipal.cacheVentanas.remove("ControlJIFUnidadesMedida");
							jIFUnidadesMedida.dispose();
						}
					}	
					else{
						cont = 0;
						restaurar();
						VentanaPrincipal.ntf.deleteObserver(iif);
						VentanaPrincipal.deshabilitarToolBar();
						VentanaPrincipal.cacheVentanas.remove("ControlJIFUnidadesMedida");
						jIFUnidadesMedida.dispose();
					}
				}
			}
		});
	}
	/**
	 * @return  jPanel 
	 */
	private JPanel getJPanel() {

		// Three stacked rows in one column: criteria strip, table, then user/date footer, with the
		// criteria strip and footer anchored to the left.
		if (jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints consGridBagConstraints30 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints32 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints31 = new GridBagConstraints();
			consGridBagConstraints30.insets = new Insets(5, 5, 2, 5);
			consGridBagConstraints30.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints30.weighty = 0.0;
			consGridBagConstraints30.weightx = 1.0;
			consGridBagConstraints30.gridy = 0;
			consGridBagConstraints30.gridx = 0;
			consGridBagConstraints31.insets = new Insets(2, 5, 0, 5);
			consGridBagConstraints31.fill = GridBagConstraints.BOTH;
			// Only the table row has vertical weight, so resizing the frame grows the table while
			// the criteria strip and footer keep their height.
			consGridBagConstraints31.weighty = 1.0;
			consGridBagConstraints31.weightx = 1.0;
			consGridBagConstraints31.gridy = 1;
			consGridBagConstraints31.gridx = 0;
			consGridBagConstraints32.insets = new Insets(1, 5, 4, 5);
			consGridBagConstraints32.fill = GridBagConstraints.NONE;
			consGridBagConstraints32.weighty = 0.0;
			consGridBagConstraints32.weightx = 1.0;
			consGridBagConstraints32.gridy = 2;
			consGridBagConstraints32.gridx = 0;
			consGridBagConstraints32.anchor = GridBagConstraints.WEST;
			consGridBagConstraints30.anchor = GridBagConstraints.WEST;
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJPanelCriterios(), consGridBagConstraints30);
			jPanel.add(getJScrollPane(), consGridBagConstraints31);
			jPanel.add(getJPanelUsuarioSt(), consGridBagConstraints32);
		}
		return jPanel;
	}
	

	/**
	 * This method initializes jPanelCriterios	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelCriterios() {
		if (jPanelCriterios == null) {
			jPanelCriterios = new JPanel();
			GridBagConstraints consGridBagConstraints27 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints28 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints18 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints19 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints20 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints22 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints21 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints23 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints24 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints25 = new GridBagConstraints();
			consGridBagConstraints18.insets = new Insets(2, 1, 1, 4);
			consGridBagConstraints18.gridwidth = 3;
			consGridBagConstraints18.gridy = 2;
			consGridBagConstraints18.gridx = 0;
			consGridBagConstraints19.insets = new Insets(1, 1, 5, 4);
			consGridBagConstraints19.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints19.weightx = 1.0;
			consGridBagConstraints19.gridwidth = 3;
			consGridBagConstraints19.gridy = 3;
			consGridBagConstraints19.gridx = 0;
			consGridBagConstraints20.insets = new Insets(1, 5, 1, 5);
			// The ipadx of 153 widens the description field's cell to 100 + 153 = 253 pixels, plus
			// 5 + 5 of insets, for 263 in total.
			consGridBagConstraints20.ipadx = 153;
			consGridBagConstraints20.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints20.weightx = 1.0;
			consGridBagConstraints20.gridy = 1;
			consGridBagConstraints20.gridx = 1;
			consGridBagConstraints28.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints28.weightx = 1.0;
			consGridBagConstraints28.gridy = 2;
			consGridBagConstraints28.gridx = 0;
			consGridBagConstraints27.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints27.weightx = 1.0;
			consGridBagConstraints27.gridy = 1;
			consGridBagConstraints27.gridx = 0;
			consGridBagConstraints18.anchor = GridBagConstraints.WEST;
			consGridBagConstraints22.insets = new Insets(1, 1, 1, 4);
			// The code field's cell is 75 + 28 = 103 pixels plus 1 + 4 of insets, giving 108, the
			// same width as its label cell above.
			consGridBagConstraints22.ipadx = 28;
			consGridBagConstraints22.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints22.weightx = 1.0;
			consGridBagConstraints22.gridy = 1;
			consGridBagConstraints22.gridx = 0;
			// The right inset of 158 makes the description label's cell 5 + 100 + 158 = 263
			// pixels, matching the field cell beneath it so the label stays over it.
			consGridBagConstraints21.insets = new Insets(8, 5, 1, 158);
			consGridBagConstraints21.gridy = 0;
			consGridBagConstraints21.gridx = 1;
			consGridBagConstraints24.insets = new Insets(8, 5, 1, 4);
			consGridBagConstraints24.gridy = 0;
			consGridBagConstraints24.gridx = 2;
			consGridBagConstraints25.insets = new Insets(1, 5, 1, 4);
			consGridBagConstraints25.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints25.weightx = 1.0;
			consGridBagConstraints25.gridy = 1;
			consGridBagConstraints25.gridx = 2;
			consGridBagConstraints25.anchor = GridBagConstraints.WEST;
			consGridBagConstraints20.anchor = GridBagConstraints.WEST;
			consGridBagConstraints22.anchor = GridBagConstraints.WEST;
			consGridBagConstraints23.insets = new Insets(8, 1, 1, 4);
			consGridBagConstraints23.ipadx = 28;
			consGridBagConstraints23.gridy = 0;
			consGridBagConstraints23.gridx = 0;
			consGridBagConstraints23.anchor = GridBagConstraints.WEST;
			consGridBagConstraints24.anchor = GridBagConstraints.WEST;
			consGridBagConstraints19.anchor = GridBagConstraints.WEST;
			consGridBagConstraints21.anchor = GridBagConstraints.WEST;
			// Row 0 holds the code, description and state labels, and row 1 holds their fields in
			// the same columns. Rows 2 and 3 hold the remarks label and field across all three
			// columns.
			jPanelCriterios.setLayout(new GridBagLayout());
			jPanelCriterios.add(getJLabelObservaciones(), consGridBagConstraints18);
			jPanelCriterios.add(getJTFObservaciones(), consGridBagConstraints19);
			jPanelCriterios.add(getJTFDescripcion(), consGridBagConstraints20);
			jPanelCriterios.add(getJLabelDescripcion(), consGridBagConstraints21);
			jPanelCriterios.add(getJTFCodigoUnidad(), consGridBagConstraints22);
			jPanelCriterios.add(getJLabelCodigoUnidad(), consGridBagConstraints23);
			jPanelCriterios.add(getJLabelEstado(), consGridBagConstraints24);
			jPanelCriterios.add(getJCBEstado(), consGridBagConstraints25);
			// The strip is fixed at 466 by 100 for preferred, minimum and maximum size.
			jPanelCriterios.setPreferredSize(new Dimension(466, 100));
			jPanelCriterios.setMinimumSize(new Dimension(466, 100));
			jPanelCriterios.setMaximumSize(new Dimension(466, 100));
		}
		return jPanelCriterios;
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
			jLabelObservaciones.setMinimumSize(new Dimension(461, 20));
			jLabelObservaciones.setMaximumSize(new Dimension(461, 20));
			jLabelObservaciones.setPreferredSize(new Dimension(461, 20));
			jLabelObservaciones.setHorizontalAlignment(SwingConstants.LEFT);
		}
		return jLabelObservaciones;
	}	

	/**
	 * This method initializes jTFObservaciones	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private IntapTextfield getJTFObservaciones() {
		// The remarks field is optional, has a length limit of 500 and keeps mixed case; it shares
		// tipo 3 with the description field.
		if (jTFObservaciones == null) {
			jTFObservaciones = new IntapTextfield();
			jTFObservaciones.setMaximumSize(new Dimension(461, 20));
			jTFObservaciones.setMinimumSize(new Dimension(461, 20));
			jTFObservaciones.setPreferredSize(new Dimension(461, 20));
			jTFObservaciones.setMayuscula(false);
			jTFObservaciones.setTipo(3);
			jTFObservaciones.setRequerido(false);
			jTFObservaciones.setLongitud(500);
			jTFObservaciones.setName("Observaciones");
		}
		return jTFObservaciones;
	}
	
	/**
	 * This method initializes jTUnidadesMedida 
	 * @return javax.swing.JTable	
	 */
	private IntapTable getJTUnidadesMedida() {
		if (jTUnidadesMedida == null) {
			jTUnidadesMedida = new IntapTable();
			// The table takes its rows from the sorter. Giving the sorter the header afterwards
			// lets header clicks reorder the rows, as the tooltip describes.
			jTUnidadesMedida = new IntapTable(this.sorter);
			// Columns are sized right after the table is created; column 5 is read, so the
			// sorter's model needs at least six columns.
			tamanoColumnas(jTUnidadesMedida);
			sorter.setTableHeader(jTUnidadesMedida.getTableHeader());
			jTUnidadesMedida.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
			jTUnidadesMedida.addMouseListener(new java.awt.event.MouseAdapter() {
				public void mouseReleased(java.awt.event.MouseEvent e) {
					// Every mouse release passes the whole table to the controller's upRow, which
					// can read the selection from it.
					controlador.upRow(jTUnidadesMedida);
				}
			});
			// Focusing the table does not run the focused field's input verifier, so the user can
			// pick a row while a field holds invalid text.
			jTUnidadesMedida.setVerifyInputWhenFocusTarget(false);

			// Single selection, so upRow always works on one row.
			jTUnidadesMedida.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
		}
		return jTUnidadesMedida;
	}


	/**
	 * Sizes the columns and hides columns 0 and 5.
	 */
	private void tamanoColumnas(IntapTable table) {
		table.autoSizeColumnWidth();
		// Min and max are set to 0 before the preferred width because TableColumn clamps the
		// preferred width into the min..max range. With max at 0, the width lands on 0, so the
		// column is not visible but its values stay in the model.
		table.getColumnModel().getColumn(0).setMinWidth(0);
		table.getColumnModel().getColumn(0).setMaxWidth(0);
		table.getColumnModel().getColumn(0).setPreferredWidth(0);
		table.getColumnModel().getColumn(5).setMinWidth(0);
		table.getColumnModel().getColumn(5).setMaxWidth(0);
		table.getColumnModel().getColumn(5).setPreferredWidth(0);
	}
	/**
	 * This method initializes jScrollPane	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			// The viewport is sized at 466 by 150, but the outer layout's BOTH fill and weighty of
			// 1 still stretch it with the frame.
			jScrollPane.setViewportView(getJTUnidadesMedida());
			jScrollPane.setPreferredSize(new Dimension(466, 150));
			jScrollPane.setMinimumSize(new Dimension(466, 150));
			jScrollPane.setMaximumSize(new Dimension(466, 150));
		}
		return jScrollPane;
	}


	/**
	 * This method initializes jPanelUsuarioSt	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelUsuarioSt() {
		// Labels sit in column 0 and values in column 1, with one row for the user and one for the
		// date. The 254-pixel right inset pads each value cell to 3 + 152 + 254 = 409 pixels.
		if (jPanelUsuarioSt == null) {
			jPanelUsuarioSt = new JPanel();
			GridBagConstraints consGridBagConstraints271 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints281 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints26 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints29 = new GridBagConstraints();
			consGridBagConstraints271.insets = new Insets(2, 0, 5, 3);
			consGridBagConstraints271.gridy = 1;
			consGridBagConstraints271.gridx = 0;
			consGridBagConstraints281.insets = new Insets(5, 3, 1, 254);
			consGridBagConstraints281.gridy = 0;
			consGridBagConstraints281.gridx = 1;
			consGridBagConstraints26.insets = new Insets(5, 0, 1, 3);
			consGridBagConstraints26.gridy = 0;
			consGridBagConstraints26.gridx = 0;
			consGridBagConstraints26.anchor = GridBagConstraints.WEST;
			consGridBagConstraints271.anchor = GridBagConstraints.WEST;
			consGridBagConstraints281.anchor = GridBagConstraints.WEST;
			consGridBagConstraints29.insets = new Insets(2, 3, 6, 254);
			consGridBagConstraints29.gridy = 1;
			consGridBagConstraints29.gridx = 1;
			consGridBagConstraints29.anchor = GridBagConstraints.WEST;
			consGridBagConstraints29.weightx = 0.0D;
			jPanelUsuarioSt.setLayout(new GridBagLayout());
			jPanelUsuarioSt.add(getJLabelUsuario(), consGridBagConstraints26);
			jPanelUsuarioSt.add(getJLabelFecha(), consGridBagConstraints271);
			jPanelUsuarioSt.add(getJLBUsuario(), consGridBagConstraints281);
			jPanelUsuarioSt.add(getJLBFechaSt(), consGridBagConstraints29);
			jPanelUsuarioSt.setPreferredSize(new Dimension(466, 45));
			jPanelUsuarioSt.setMinimumSize(new Dimension(466, 45));
			jPanelUsuarioSt.setMaximumSize(new Dimension(466, 45));
		}
		return jPanelUsuarioSt;
	}

	/**
	 * This method initializes jLabelUsuario	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelUsuario() {
		if (jLabelUsuario == null) {
			jLabelUsuario = new JLabel();
			jLabelUsuario.setText("Usuario:");
			jLabelUsuario.setPreferredSize(new Dimension(54, 16));
			jLabelUsuario.setMinimumSize(new Dimension(54, 16));
			jLabelUsuario.setMaximumSize(new Dimension(54, 16));
			jLabelUsuario.setVerticalAlignment(SwingConstants.CENTER);
		}
		return jLabelUsuario;
	}

	/**
	 * This method initializes jLabelFecha	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelFecha() {
		if (jLabelFecha == null) {
			jLabelFecha = new JLabel();
			jLabelFecha.setText("Fecha:");
			jLabelFecha.setPreferredSize(new Dimension(54, 16));
			jLabelFecha.setMinimumSize(new Dimension(54, 16));
			jLabelFecha.setMaximumSize(new Dimension(54, 16));
			jLabelFecha.setVerticalAlignment(SwingConstants.CENTER);
		}
		return jLabelFecha;
	}

	/**
	 * This method initializes jLBUsuario	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBUsuario() {
		if (jLBUsuario == null) {
			jLBUsuario = new JLabel();
			// The user name is read once from VentanaLogueo.usuario when the label is built; later
			// changes to it are not shown.
			jLBUsuario.setText(VentanaLogueo.usuario);
			jLBUsuario.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLBUsuario.setPreferredSize(new Dimension(152, 16));
			jLBUsuario.setMinimumSize(new Dimension(152, 16));
			jLBUsuario.setMaximumSize(new Dimension(152, 16));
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
			
			try {
				// The time comes from VentanaPrincipal.dc.getTimestampActual() and is formatted
				// with "/" separators. On SQLException the local clock is used instead, so the
				// label always gets a value; it is set only once, at build time.
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(),"/",false));
			} catch (SQLException e) {
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis()), "/", false));
				e.printStackTrace();
			}
			jLBFechaSt.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLBFechaSt.setPreferredSize(new Dimension(152, 15));
			jLBFechaSt.setMinimumSize(new Dimension(152, 15));
			jLBFechaSt.setMaximumSize(new Dimension(152, 15));
		}
		return jLBFechaSt;
	}
	
	/**
	 * This method initializes jTFDescripcion	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private IntapTextfield getJTFDescripcion() {
		if (jTFDescripcion == null) {
			jTFDescripcion = new IntapTextfield();
			jTFDescripcion.setPreferredSize(new Dimension(100, 20));
			jTFDescripcion.setMinimumSize(new Dimension(100, 20));
			jTFDescripcion.setMaximumSize(new Dimension(100, 20));
			jTFDescripcion.setHorizontalAlignment(SwingConstants.LEFT);
			jTFDescripcion.setTipo(3);
			// The description field is required, has a length limit of 100 and keeps mixed case.
			jTFDescripcion.setRequerido(true);
			jTFDescripcion.setMayuscula(false);
			jTFDescripcion.setLongitud(100);
			jTFDescripcion.setName("Descripción");
		}
		return jTFDescripcion;
	}
	
	/**
	 * This method initializes jLabelDescripcion	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelDescripcion() {
		if (jLabelDescripcion == null) {
			jLabelDescripcion = new JLabel();
			jLabelDescripcion.setText("Descripción");
			jLabelDescripcion.setPreferredSize(new Dimension(100, 20));
			jLabelDescripcion.setMinimumSize(new Dimension(100, 20));
			jLabelDescripcion.setMaximumSize(new Dimension(100, 20));
			jLabelDescripcion.setHorizontalTextPosition(SwingConstants.LEADING);
			// With LEADING text position the text is drawn before the search icon, which is loaded
			// from the classpath.
			jLabelDescripcion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelDescripcion;
	}
	
	/**
	 * This method initializes jTFCodigoUnidad	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private IntapTextfield getJTFCodigoUnidad() {
		if (jTFCodigoUnidad == null) {
			jTFCodigoUnidad = new IntapTextfield();
			jTFCodigoUnidad.setPreferredSize(new Dimension(75, 20));
			jTFCodigoUnidad.setMinimumSize(new Dimension(75, 20));
			jTFCodigoUnidad.setMaximumSize(new Dimension(75, 20));
			// The code field has tipo 0, a length limit of 2, the upper-case flag on, and is
			// required.
			jTFCodigoUnidad.setTipo(0);
			jTFCodigoUnidad.setLongitud(2);
			jTFCodigoUnidad.setMayuscula(true);
			jTFCodigoUnidad.setRequerido(true);
			jTFCodigoUnidad.setName("Código Unidad");
		}
		return jTFCodigoUnidad;
	}
	
	/**
	 * This method initializes jLabelCodigoUnidad	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelCodigoUnidad() {
		if (jLabelCodigoUnidad == null) {
			jLabelCodigoUnidad = new JLabel();
			jLabelCodigoUnidad.setText("Código Unidad");
			jLabelCodigoUnidad.setPreferredSize(new Dimension(75, 20));
			jLabelCodigoUnidad.setMinimumSize(new Dimension(75, 20));
			jLabelCodigoUnidad.setMaximumSize(new Dimension(75, 20));
			jLabelCodigoUnidad.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelCodigoUnidad.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelCodigoUnidad;
	}
	
	/**
	 * This method initializes jLabelEstado	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelEstado() {
		if (jLabelEstado == null) {
			jLabelEstado = new JLabel();
			jLabelEstado.setText("Estado ");
			jLabelEstado.setMinimumSize(new Dimension(86, 20));
			jLabelEstado.setMaximumSize(new Dimension(86, 20));
			jLabelEstado.setPreferredSize(new Dimension(86, 20));
		}
		return jLabelEstado;
	}
	
	/**
	 * This method initializes jCBEstado	
	 * 	
	 * @return javax.swing.JComboBox	
	 */
	private IntapComboBox getJCBEstado() {
		if (jCBEstado == null) {
			jCBEstado = new IntapComboBox();
			// The states come from the controller, which the constructor has already assigned. An
			// empty list only shows a warning, and building continues.
			jCBEstado = new IntapComboBox(this.controlador.cargarEstados());
			if (this.jCBEstado.getItemCount() <= 0) {
				JOptionPane.showMessageDialog(this.jIFUnidadesMedida,"No existen Estados de Entidad en el momento");
			}
			jCBEstado.setPreferredSize(new Dimension(86, 20));
			jCBEstado.setMinimumSize(new Dimension(86, 20));
			jCBEstado.setMaximumSize(new Dimension(86, 20));
			jCBEstado.setName("Estado");
			// Index 1 selects the second loaded state, so the list needs at least two entries. The
			// box is then made non-editable and disabled, so only code can change the value.
			jCBEstado.setSelectedIndex(1);
			jCBEstado.setRequerido(true);
			jCBEstado.setEditable(false);
			jCBEstado.setEnabled(false);
		}
		return jCBEstado;
	}
}
