/*
 * Builds and drives a Swing internal frame for keeping evaluation criteria and the possible
 * answers under each criterion. The top half holds a criterion form and table, and the bottom half
 * holds an answer form and table. The frame observes the main window's notifier: each toolbar
 * action letter reaches update, which sends it to the controller's header methods or its detail
 * methods, depending on the panel field. Focus and clicks on either half set that field. The
 * controller supplies the criteria sorter, the answer sorter and the state and grouping lists, so
 * it must be set before any widget is built. activaEventosCerrado adds the closing logic and sets
 * the frame reference used as the parent of every dialog.
 */
package co.com.belnobex.mineros.inventarios.maestros.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.maestros.control.ControlJIFCriteriosEvaluacion;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Observable;
import java.util.Observer;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 * Every frame registered with the shared notifier receives each notification, so every branch of
 * update also tests isSelected(). Only the internal frame that currently has the selection acts on
 * a toolbar action.
 */
public class JIFCriteriosEvaluacion extends IntapJIFrame implements Observer {

	/**
	 * Static and public, so all instances share it. initialize sets it to 1 and the closing
	 * listener puts it back to 0.
	 */
	public static int cont = 0;
	/**
	 * Comes from the constructor's caller. It backs the criteria table, and that table's header is
	 * handed to it so header clicks reach it.
	 */
	private TableSorter sorter;
	/**
	 * Null until getJTPosiblesRespuestas asks the controller to build it. It then backs the answer
	 * table and receives that table's header.
	 */
	public TableSorter sorterD;

	private ControlJIFCriteriosEvaluacion controlador;
	/**
	 * Stays null until activaEventosCerrado assigns this. Until then, every JOptionPane opened by
	 * update gets a null parent, and Swing then places the dialog over a default frame instead of
	 * this one.
	 */
	private JIFCriteriosEvaluacion jIFCriteriosEvaluacion;
	/**
	 * Tells update which half the toolbar acts on: 0 means neither (every action is ignored), 1
	 * means the criterion half and 2 means the answer half. Only the focus and mouse listeners
	 * below change it.
	 */
	private int panel = 0;

	private JPanel jPanel = null;
	private JScrollPane jScrollPaneCriteriosEvaluacion = null;
	public IntapTable jTCriteriosEvaluacion = null;
	private JPanel jPanelCriteriosEvaluacion = null;
	private JLabel jLabelCodigoCriterio = null;
	private JLabel jLabelAgrupacion = null;
	private JLabel jLabelDescripcion = null;
	private JLabel jLabelObservaciones = null;
	private JLabel jLabelEstado = null;
	public IntapTextfield jTFCodigoCriterio = null;
	public IntapComboBox jCBAgrupacion = null;
	public IntapTextfield jTFDescripcion = null;
	public IntapTextfield jTFObservaciones = null;
	public IntapComboBox jCBEstado = null;
	public JPanel jPanelPosiblesRespuestas = null;
	private JLabel jLabelDCodigoCriterio = null;
	/**
	 * Shows the criterion code in the answer section. update blanks it on a criterion search or a
	 * new criterion, and its text, not the editable code field, is what the answer delete check
	 * tests.
	 */
	public JLabel jLDCodigoCriterio = null;
	private JLabel jLabelCodigoRespuesta = null;
	private JLabel jLabelDDescripcion = null;
	private JLabel jLabelDObservaciones = null;
	private JLabel jLabelDEstado = null;
	public IntapTextfield jTFCodigoRespuesta = null;
	public IntapTextfield jTFDDescripcion = null;
	public IntapTextfield jTFDObservaciones = null;
	public IntapComboBox jCBDEstado = null;
	public JScrollPane jScrollPanePosiblesRespuestas = null;
	public IntapTable jTPosiblesRespuestas = null;
	private JPanel jPanelUsuarioSt = null;
	private JLabel jLabelUsuarioSt = null;
	private JLabel jLabelFechaSt = null;
	private JLabel jLUsuarioSt = null;
	private JLabel jLFechaSt = null;

	public String owner = null;
	/**
	 * Read in the criteria table's click handler right after controlador.upRow runs, and passed to
	 * cargarDetalles. Whatever value it holds at that moment decides which answers are loaded.
	 */
	public String id = null;
	public String ids = null;

	/**
	 * The order of the three steps matters. The controller must be stored first because initialize
	 * builds every widget, and several getters call controlador (states, groupings, the answer
	 * sorter).
	 */
	public JIFCriteriosEvaluacion(TableSorter tableSorter,
			ControlJIFCriteriosEvaluacion controlador) {
		super();
		this.controlador = controlador;
		initialize(tableSorter);
		// With DO_NOTHING_ON_CLOSE, the close button only fires internalFrameClosing. The listener
		// from activaEventosCerrado then decides whether to dispose, so without that listener the
		// frame cannot be closed from its title bar.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
	}

	private void initialize(TableSorter tableSorter) {
		// Must be assigned before getJPanel runs. Building the criteria table calls
		// sorter.setTableHeader, and a null sorter would make that call fail.
		this.sorter = tableSorter;
		this.setContentPane(getJPanel());
		this.setSize(522, 611);
		this.setClosable(true);
		this.setIconifiable(true);
		this.setMaximizable(true);
		this.setTitle("Criterios de Evaluación");
		this.setPreferredSize(new Dimension(498, 525));
		this.setMinimumSize(new Dimension(498, 525));
		this.setMaximumSize(new Dimension(498, 525));

		// Keeps the main window's six toolbar states in step with this frame: the same indices are
		// switched on when the frame is activated and off when it is deactivated.
		this.addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() {
			public void internalFrameActivated(
					javax.swing.event.InternalFrameEvent e) {
				VentanaPrincipal.cambiarEstado(1, true);
				VentanaPrincipal.cambiarEstado(0, true);
				VentanaPrincipal.cambiarEstado(2, true);
				VentanaPrincipal.cambiarEstado(4, true);
				VentanaPrincipal.cambiarEstado(6, true);
				VentanaPrincipal.cambiarEstado(7, true);
			}

			public void internalFrameDeactivated(
					javax.swing.event.InternalFrameEvent e) {
				VentanaPrincipal.cambiarEstado(1, false);
				VentanaPrincipal.cambiarEstado(0, false);
				VentanaPrincipal.cambiarEstado(2, false);
				VentanaPrincipal.cambiarEstado(4, false);
				VentanaPrincipal.cambiarEstado(6, false);
				VentanaPrincipal.cambiarEstado(7, false);
			}
		});
		// Switches on the same six states at once, without waiting for the first activation event.
		VentanaPrincipal.cambiarEstado(1, true);
		VentanaPrincipal.cambiarEstado(0, true);
		VentanaPrincipal.cambiarEstado(2, true);
		VentanaPrincipal.cambiarEstado(4, true);
		VentanaPrincipal.cambiarEstado(6, true);
		VentanaPrincipal.cambiarEstado(7, true);
		cont = 1;
	}

	@Override
	public void update(Observable obs, Object obj) {
		// Casts the Observable to Notificador, so any other kind of observable would cause a
		// ClassCastException. Letters are compared with equalsIgnoreCase, so "g" and "G" take the
		// same branch.
		String acc = ((Notificador) obs).getLastAction();
		// Header branch. Every call here passes the criteria table to the controller.
		if (panel == 1) {
			if (acc.equalsIgnoreCase("G") && isSelected()) {
				// Only the fields inside the criterion panel are checked. The insert runs only
				// when isOKAllFields accepts them, and nothing happens otherwise.
				if (isOKAllFields(jPanelCriteriosEvaluacion)) {
					controlador.insert(jTCriteriosEvaluacion);
				}
			} else if (acc.equalsIgnoreCase("B") && isSelected()) {
				controlador.select(jTCriteriosEvaluacion);
				jLDCodigoCriterio.setText("");
				controlador.nuevoD();
			} else if (acc.equalsIgnoreCase("N") && isSelected()) {
				controlador.nuevo();
				jLDCodigoCriterio.setText("");
				controlador.nuevoD();
			} else if (acc.equalsIgnoreCase("E") && isSelected()) {
				if (jTFCodigoCriterio.getText() != null
						&& jTFCodigoCriterio.getText().length() > 0) {
					if (JOptionPane
							.showConfirmDialog(
									jIFCriteriosEvaluacion,
									"¿Esta seguro que desea eliminar?, \n"
											+ "Esto inactivará los detalles ya creados\n"
											+ "Elija No para regresar y verificar los datos",
									"Eliminar Registro", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
						controlador.delete(jTCriteriosEvaluacion);
					}
				}
			} else if (acc.equalsIgnoreCase("A") && isSelected()) {
				controlador.previousPage();
			} else if (acc.equalsIgnoreCase("S") && isSelected()) {
				controlador.nextPage();
			}
		} else if (panel == 2) {
			if (acc.equalsIgnoreCase("G") && isSelected()) {
				// Two checks in turn: isOKAllFields on the answer panel, then non-empty criterion
				// and answer codes. For example, criterion code "ABC" with an empty answer code
				// shows the warning and inserts nothing.
				if (isOKAllFields(jPanelPosiblesRespuestas)) {
					if (jTFCodigoCriterio.getText() != null
							&& jTFCodigoCriterio.getText().length() > 0
							&& jTFCodigoRespuesta.getText() != null
							&& jTFCodigoRespuesta.getText().length() > 0) {
						controlador.insertD(jTPosiblesRespuestas);
					} else {
						JOptionPane
								.showMessageDialog(
										jIFCriteriosEvaluacion,
										"Debe elegir un Criterio de Evaluación primero",
										"Campos Obligatorios", JOptionPane.WARNING_MESSAGE);
					}
				}
			} else if (acc.equalsIgnoreCase("B") && isSelected()) {
				// Unlike the insert check, this one trims. A criterion code of three spaces is
				// refused here with a warning, but would pass the length test of the insert branch
				// above.
				if (jTFCodigoCriterio.getText() == null
						|| jTFCodigoCriterio.getText().trim().length() <= 0) {
					JOptionPane.showMessageDialog(jIFCriteriosEvaluacion,
							"Debe elegir un Criterio de Evaluación primero",
							"Error - Criterios de Evaluacion", JOptionPane.WARNING_MESSAGE);
				} else {
					controlador.selectD(jTPosiblesRespuestas);
				}
			} else if (acc.equalsIgnoreCase("N") && isSelected()) {
				controlador.nuevoD();
			} else if (acc.equalsIgnoreCase("E") && isSelected()) {
				if (jLDCodigoCriterio.getText() != null
						&& jLDCodigoCriterio.getText().length() > 0
						&& jTFCodigoRespuesta.getText() != null
						&& jTFCodigoRespuesta.getText().length() > 0) {
					if (JOptionPane
							.showConfirmDialog(
									jIFCriteriosEvaluacion,
									"¿Esta seguro que desea eliminar?, \n"
											+ "Elija No para regresar y verificar los datos",
									"Eliminar Registro", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
						controlador.deleteD(jTPosiblesRespuestas);
					}
				}
			} else if (acc.equalsIgnoreCase("A") && isSelected()) {
				controlador.previousPageD();
			} else if (acc.equalsIgnoreCase("S") && isSelected()) {
				controlador.nextPageD();
			}
		}
	}

	/**
	 * Call once after construction. It supplies the dialog parent and the only closing logic, and
	 * each further call would add another closing listener that runs its own confirmation.
	 */
	public void activaEventosCerrado() {
		jIFCriteriosEvaluacion = this;
		this.addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() {
			public void internalFrameClosing(
					javax.swing.event.InternalFrameEvent e) {
				// Asks for confirmation only when both the criterion code and the answer code hold
				// text. Choosing No leaves the frame open. Unlike update, this test calls
				// getText() without a null check.
				if (jTFCodigoCriterio.getText().length() > 0
						&& jTFCodigoRespuesta.getText().length() > 0) {
					if (JOptionPane
							.showConfirmDialog(
									jIFCriteriosEvaluacion,
									"¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\n"
											+ "Elija Si para cerrar la ventana sin verificar\n"
											+ "Elija No para regresar y verificar los datos",
									"Cerrar Ventana", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
						// The close sequence resets the open counter and calls restaurar. It then
						// removes this frame's observer registration so a closed frame gets no
						// more toolbar actions, disables the toolbar and disposes the frame. Last,
						// it drops the cache entry keyed by the controller's simple class name.
						cont = 0;
						restaurar();
						VentanaPrincipal.ntf.deleteObserver(iif);
						VentanaPrincipal.deshabilitarToolBar();
						jIFCriteriosEvaluacion.dispose();
						VentanaPrincipal.cacheVentanas.remove(ControlJIFCriteriosEvaluacion.class.getSimpleName());
					}
				} else {
					// The same close sequence as the confirmed branch, run straight away because
					// no half-filled code pair is on screen.
					cont = 0;
					restaurar();
					VentanaPrincipal.ntf.deleteObserver(iif);
					VentanaPrincipal.deshabilitarToolBar();
					jIFCriteriosEvaluacion.dispose();
					VentanaPrincipal.cacheVentanas.remove(ControlJIFCriteriosEvaluacion.class.getSimpleName());
				}
			}
		});
	}

	/**
	 * Builds the content pane once and returns the same panel on later calls. A single column
	 * holds five rows: criterion form, criteria table, answer form, answer table and the user and
	 * date strip.
	 */
	private JPanel getJPanel() {
		if (jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints = new GridBagConstraints();

			// Row 3 holds the answer table. It fills both ways with weighty 1.0, so it shares
			// spare height with the criteria table.
			gridBagConstraints6.insets = new Insets(0, 6, 0, 5);
			gridBagConstraints6.ipady = 24;
			gridBagConstraints6.fill = GridBagConstraints.BOTH;
			gridBagConstraints6.weighty = 1.0;
			gridBagConstraints6.weightx = 1.0;
			gridBagConstraints6.gridy = 3;
			gridBagConstraints6.gridx = 0;
			// Row 2 holds the answer form. It has weighty 0, so it keeps its height when the frame
			// grows and only stretches sideways.
			gridBagConstraints4.insets = new Insets(0, 3, 0, 5);
			gridBagConstraints4.ipady = 15;
			gridBagConstraints4.ipadx = 3;
			gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints4.weighty = 0.0;
			gridBagConstraints4.weightx = 1.0;
			gridBagConstraints4.gridy = 2;
			gridBagConstraints4.gridx = 0;
			// Row 1 holds the criteria table. It also has weighty 1.0, so the two tables split
			// extra height equally.
			gridBagConstraints.insets = new Insets(1, 5, 0, 6);
			gridBagConstraints.ipady = 24;
			gridBagConstraints.fill = GridBagConstraints.BOTH;
			gridBagConstraints.weighty = 1.0;
			gridBagConstraints.weightx = 1.0;
			gridBagConstraints.gridy = 1;
			gridBagConstraints.gridx = 0;
			gridBagConstraints4.anchor = GridBagConstraints.WEST;
			// Row 4 holds the user and date strip. It uses fill NONE and a west anchor, so it
			// stays at its own size on the left.
			gridBagConstraints3.insets = new Insets(0, 6, 4, 5);
			gridBagConstraints3.fill = GridBagConstraints.NONE;
			gridBagConstraints3.weighty = 0.0;
			gridBagConstraints3.weightx = 1.0;
			gridBagConstraints3.gridy = 4;
			gridBagConstraints3.gridx = 0;
			gridBagConstraints3.anchor = GridBagConstraints.WEST;
			// Row 0 holds the criterion form. It stretches horizontally and never vertically.
			gridBagConstraints7.insets = new Insets(5, 3, 1, 5);
			gridBagConstraints7.ipady = 18;
			gridBagConstraints7.ipadx = 3;
			gridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints7.weighty = 0.0;
			gridBagConstraints7.weightx = 1.0;
			gridBagConstraints7.gridy = 0;
			gridBagConstraints7.gridx = 0;
			gridBagConstraints7.anchor = GridBagConstraints.WEST;
			jPanel.setLayout(new GridBagLayout());
			// GridBagLayout places each component by gridx and gridy, so this add order does not
			// change the layout. These getter calls build the whole widget tree, including every
			// controller call.
			jPanel.add(getJPanelCriteriosEvaluacion(), gridBagConstraints7);
			jPanel.add(getJScrollPanePosiblesRespuestas(), gridBagConstraints6);
			jPanel.add(getJPanelPosiblesRespuestas(), gridBagConstraints4);
			jPanel.add(getJScrollPaneCriteriosEvaluacion(), gridBagConstraints);
			jPanel.add(getJPanelUsuarioSt(), gridBagConstraints3);
			// Preferred, minimum and maximum are all set to the same size, so layout managers
			// above this panel see it as one fixed size.
			jPanel.setPreferredSize(new Dimension(512, 490));
			jPanel.setMinimumSize(new Dimension(512, 490));
			jPanel.setMaximumSize(new Dimension(512, 490));
		}
		return jPanel;
	}

	/**
	 * A four-column grid. Row 0 holds the code, grouping, description and state labels. Row 1
	 * holds the matching inputs. Row 2 holds the observations label, and row 3 holds the
	 * observations field across all four columns.
	 */
	private JPanel getJPanelCriteriosEvaluacion() {
		if (jPanelCriteriosEvaluacion == null) {
			jPanelCriteriosEvaluacion = new JPanel();
			GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			// Grouping combo, row 1 column 1. It stretches horizontally under the grouping label.
			gridBagConstraints.insets = new Insets(3, 6, 2, 3);
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.weightx = 1.0;
			gridBagConstraints.gridy = 1;
			gridBagConstraints.gridx = 1;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			// State combo, row 1 column 3. With fill NONE it keeps its fixed width of 78.
			gridBagConstraints17.insets = new Insets(3, 3, 2, 0);
			gridBagConstraints17.fill = GridBagConstraints.NONE;
			gridBagConstraints17.weightx = 1.0;
			gridBagConstraints17.gridy = 1;
			gridBagConstraints17.gridx = 3;
			// Observations field, row 3, spanning four columns. Its ipadx of 122 is added to its
			// width of 370, so it asks for 492 pixels.
			gridBagConstraints15.insets = new Insets(3, 5, 4, 4);
			gridBagConstraints15.ipadx = 122;
			gridBagConstraints15.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints15.weightx = 1.0;
			gridBagConstraints15.gridwidth = 4;
			gridBagConstraints15.gridy = 3;
			gridBagConstraints15.gridx = 0;
			// State label, row 0 column 3, above the state combo.
			gridBagConstraints8.insets = new Insets(5, 3, 2, 0);
			gridBagConstraints8.gridy = 0;
			gridBagConstraints8.gridx = 3;
			// Description label, row 0 column 2. The ipadx of 93 widens its 120 pixels to 213,
			// roughly matching the description field below it.
			gridBagConstraints6.insets = new Insets(5, 4, 2, 3);
			gridBagConstraints6.ipadx = 93;
			gridBagConstraints6.gridy = 0;
			gridBagConstraints6.gridx = 2;
			// Criterion code field, row 1 column 0. The ipadx of -10 takes its 100 pixels down to
			// 90.
			gridBagConstraints13.insets = new Insets(3, 5, 2, 6);
			gridBagConstraints13.ipadx = -10;
			gridBagConstraints13.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints13.weightx = 1.0;
			gridBagConstraints13.gridy = 1;
			gridBagConstraints13.gridx = 0;
			// Observations label, row 2 column 0. The ipadx of -280 shrinks its 370 pixels to 90,
			// so it does not force column 0 wider than the code field.
			gridBagConstraints11.insets = new Insets(3, 5, 2, 6);
			gridBagConstraints11.ipadx = -280;
			gridBagConstraints11.gridy = 2;
			gridBagConstraints11.gridx = 0;
			// Criterion code label, row 0 column 0, anchored west.
			gridBagConstraints4.insets = new Insets(5, 5, 2, 6);
			gridBagConstraints4.gridy = 0;
			gridBagConstraints4.gridx = 0;
			gridBagConstraints4.anchor = GridBagConstraints.WEST;
			gridBagConstraints6.anchor = GridBagConstraints.WEST;
			gridBagConstraints8.anchor = GridBagConstraints.WEST;
			gridBagConstraints17.anchor = GridBagConstraints.WEST;
			gridBagConstraints13.anchor = GridBagConstraints.WEST;
			gridBagConstraints15.anchor = GridBagConstraints.WEST;
			// Description field, row 1 column 2. It has no fixed size, so its width is its own
			// preferred width plus 202 from ipadx.
			gridBagConstraints18.insets = new Insets(3, 4, 2, 3);
			gridBagConstraints18.ipady = 1;
			gridBagConstraints18.ipadx = 202;
			gridBagConstraints18.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints18.weightx = 1.0;
			gridBagConstraints18.gridy = 1;
			gridBagConstraints18.gridx = 2;
			gridBagConstraints18.anchor = GridBagConstraints.WEST;
			gridBagConstraints11.anchor = GridBagConstraints.WEST;
			// Grouping label, row 0 column 1, with 16 extra pixels of width and 4 of height.
			gridBagConstraints3.insets = new Insets(5, 6, 2, 3);
			gridBagConstraints3.ipady = 4;
			gridBagConstraints3.ipadx = 16;
			gridBagConstraints3.gridy = 0;
			gridBagConstraints3.gridx = 1;
			gridBagConstraints3.anchor = GridBagConstraints.WEST;
			jPanelCriteriosEvaluacion.setLayout(new GridBagLayout());
			jPanelCriteriosEvaluacion.add(getJLabelCodigoCriterio(),
					gridBagConstraints4);
			jPanelCriteriosEvaluacion.add(getJLabelDescripcion(),
					gridBagConstraints6);
			jPanelCriteriosEvaluacion.add(getJTFCodigoCriterio(),
					gridBagConstraints13);
			jPanelCriteriosEvaluacion.add(getJLabelObservaciones(),
					gridBagConstraints11);
			jPanelCriteriosEvaluacion.add(getJTFObservaciones(),
					gridBagConstraints15);
			jPanelCriteriosEvaluacion.add(getJLabelEstado(), gridBagConstraints8);
			jPanelCriteriosEvaluacion.add(getJCBEstado(), gridBagConstraints17);
			jPanelCriteriosEvaluacion.add(getJTFDescripcion(),
					gridBagConstraints18);
			jPanelCriteriosEvaluacion.add(getJLabelAgrupacion(),
					gridBagConstraints3);
			jPanelCriteriosEvaluacion.add(getJCBAgrupacion(), gridBagConstraints);
			jPanelCriteriosEvaluacion.setMaximumSize(new Dimension(501, 104));
			jPanelCriteriosEvaluacion.setPreferredSize(new Dimension(501, 104));
			jPanelCriteriosEvaluacion.setMinimumSize(new Dimension(501, 104));
			// Etched raised border titled "Criterio", in plain Tahoma 11 and black.
			jPanelCriteriosEvaluacion
					.setBorder(BorderFactory.createTitledBorder(BorderFactory
							.createEtchedBorder(EtchedBorder.RAISED),
							"Criterio", TitledBorder.LEADING,
							TitledBorder.TOP, new Font(
									"Tahoma", Font.PLAIN, 11), Color.black));
		}
		return jPanelCriteriosEvaluacion;
	}

	/**
	 * Like the other labels that show the search icon, the text sits before the icon because of
	 * LEADING. If the image resource is missing, getResource returns null and building the
	 * ImageIcon fails.
	 */
	private JLabel getJLabelCodigoCriterio() {
		if (jLabelCodigoCriterio == null) {
			jLabelCodigoCriterio = new JLabel();
			jLabelCodigoCriterio.setText("Cód. Criterio");
			jLabelCodigoCriterio.setPreferredSize(new Dimension(90, 20));
			jLabelCodigoCriterio.setMinimumSize(new Dimension(90, 20));
			jLabelCodigoCriterio.setMaximumSize(new Dimension(90, 20));
			jLabelCodigoCriterio
					.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelCodigoCriterio.setIcon(new ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelCodigoCriterio;
	}

	private JLabel getJLabelDescripcion() {
		if (jLabelDescripcion == null) {
			jLabelDescripcion = new JLabel();
			jLabelDescripcion.setText("Descripción");
			jLabelDescripcion.setPreferredSize(new Dimension(120, 20));
			jLabelDescripcion.setMinimumSize(new Dimension(120, 20));
			jLabelDescripcion.setMaximumSize(new Dimension(120, 20));
			jLabelDescripcion.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelDescripcion.setIcon(new ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelDescripcion;
	}

	private JLabel getJLabelCodigoRespuesta() {
		if (jLabelCodigoRespuesta == null) {
			jLabelCodigoRespuesta = new JLabel();
			jLabelCodigoRespuesta.setText("Cód. Respuesta");
			jLabelCodigoRespuesta.setPreferredSize(new Dimension(104, 20));
			jLabelCodigoRespuesta.setMinimumSize(new Dimension(104, 20));
			jLabelCodigoRespuesta.setMaximumSize(new Dimension(104, 20));
			jLabelCodigoRespuesta
					.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelCodigoRespuesta.setIcon(new ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelCodigoRespuesta;
	}

	private JLabel getJLabelDDescripcion() {
		if (jLabelDDescripcion == null) {
			jLabelDDescripcion = new JLabel();
			jLabelDDescripcion.setText("Descripción");
			jLabelDDescripcion.setPreferredSize(new Dimension(120, 20));
			jLabelDDescripcion.setMinimumSize(new Dimension(120, 20));
			jLabelDDescripcion.setMaximumSize(new Dimension(120, 20));
			jLabelDDescripcion
					.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelDDescripcion.setIcon(new ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelDDescripcion;
	}

	/**
	 * Starts disabled and not editable. A disabled field cannot take focus, so this listener can
	 * set panel to 2 only after the field has been enabled. Its length setting is 3, the same as
	 * the criterion code's.
	 */
	private IntapTextfield getJTFCodigoRespuesta() {
		if (jTFCodigoRespuesta == null) {
			jTFCodigoRespuesta = new IntapTextfield();
			jTFCodigoRespuesta.setMinimumSize(new Dimension(100, 20));
			jTFCodigoRespuesta.setPreferredSize(new Dimension(100, 20));
			jTFCodigoRespuesta.setMaximumSize(new Dimension(100, 20));
			jTFCodigoRespuesta.setEditable(false);
			jTFCodigoRespuesta.setRequerido(true);
			jTFCodigoRespuesta.setLongitud(3);
			jTFCodigoRespuesta.setTipo(1);
			jTFCodigoRespuesta.setName("Código Respuesta");
			jTFCodigoRespuesta.setEnabled(false);
			jTFCodigoRespuesta.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusGained(java.awt.event.FocusEvent e) {
					panel = 2;
				}
			});
		}
		return jTFCodigoRespuesta;
	}

	/**
	 * Starts disabled and not editable, like the answer code field. Its length setting is 50, the
	 * same as the header description's.
	 */
	private IntapTextfield getJTFDDescripcion() {
		if (jTFDDescripcion == null) {
			jTFDDescripcion = new IntapTextfield();
			jTFDDescripcion.setPreferredSize(new Dimension(120, 20));
			jTFDDescripcion.setMinimumSize(new Dimension(120, 20));
			jTFDDescripcion.setMaximumSize(new Dimension(120, 20));
			jTFDDescripcion.setEditable(false);
			jTFDDescripcion.setTipo(3);
			jTFDDescripcion.setMayuscula(false);
			jTFDDescripcion.setLongitud(50);
			jTFDDescripcion.setRequerido(true);
			jTFDDescripcion.setName("Descripción");
			jTFDDescripcion.setEnabled(false);
			jTFDDescripcion.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusGained(java.awt.event.FocusEvent e) {
					panel = 2;
				}
			});
		}
		return jTFDDescripcion;
	}

	/**
	 * The table created first is replaced at once by one backed by sorterD, which the controller
	 * builds here. The columns are then sized, and the header is handed to the sorter, matching
	 * the sort tooltip set just after.
	 */
	private IntapTable getJTPosiblesRespuestas() {
		if (jTPosiblesRespuestas == null) {
			jTPosiblesRespuestas = new IntapTable();
			sorterD = controlador.inicializarDetalles();
			jTPosiblesRespuestas = new IntapTable(sorterD);
			tamanoColumnasD(jTPosiblesRespuestas);
			sorterD.setTableHeader(jTPosiblesRespuestas.getTableHeader());
			jTPosiblesRespuestas
					.getTableHeader()
					.setToolTipText(
							"Click para ordenar; Control-Click para especificar ordenación"
									+ " compuesta.");
			// Guarded by isEnabled, so clicking a disabled answer table neither loads a row
			// through upRowD nor moves the toolbar to the answer half.
			jTPosiblesRespuestas.addMouseListener(new java.awt.event.MouseAdapter() {
				public void mouseReleased(java.awt.event.MouseEvent e) {
					if (jTPosiblesRespuestas.isEnabled()) {
						controlador.upRowD(jTPosiblesRespuestas);
						panel = 2;
					}
				}
			});
			// With verification off, clicking into the table does not run the input verifier of
			// the field losing focus. A failing field cannot block row selection.
			jTPosiblesRespuestas.setVerifyInputWhenFocusTarget(false);
			// Single selection keeps upRowD working on exactly one row.
			jTPosiblesRespuestas.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
			jTPosiblesRespuestas.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusGained(java.awt.event.FocusEvent e) {
					if (jTPosiblesRespuestas.isEnabled()) {
						panel = 2;
					}
				}
			});
		}
		return jTPosiblesRespuestas;
	}

	/**
	 * Auto-sizing runs first so the zero widths set after it win. Columns 0, 1, 4 and 6 are hidden
	 * but stay in the model with their values. The model needs at least seven columns, or
	 * getColumn(6) fails.
	 */
	private void tamanoColumnasD(IntapTable jTable) {
		jTable.autoSizeColumnWidth();

		jTable.getColumnModel().getColumn(0).setMinWidth(0);
		jTable.getColumnModel().getColumn(0).setMaxWidth(0);
		jTable.getColumnModel().getColumn(0).setPreferredWidth(0);

		jTable.getColumnModel().getColumn(4).setMinWidth(0);
		jTable.getColumnModel().getColumn(4).setMaxWidth(0);
		jTable.getColumnModel().getColumn(4).setPreferredWidth(0);

		jTable.getColumnModel().getColumn(1).setMinWidth(0);
		jTable.getColumnModel().getColumn(1).setMaxWidth(0);
		jTable.getColumnModel().getColumn(1).setPreferredWidth(0);

		jTable.getColumnModel().getColumn(6).setMinWidth(0);
		jTable.getColumnModel().getColumn(6).setMaxWidth(0);
		jTable.getColumnModel().getColumn(6).setPreferredWidth(0);
	}

	/**
	 * Fixed size of 501 by 103. The table scrolls inside it rather than growing the form.
	 */
	private JScrollPane getJScrollPanePosiblesRespuestas() {
		if (jScrollPanePosiblesRespuestas == null) {
			jScrollPanePosiblesRespuestas = new JScrollPane();
			jScrollPanePosiblesRespuestas.setViewportView(getJTPosiblesRespuestas());
			jScrollPanePosiblesRespuestas.setPreferredSize(new Dimension(501, 103));
			jScrollPanePosiblesRespuestas.setMinimumSize(new Dimension(501, 103));
			jScrollPanePosiblesRespuestas.setMaximumSize(new Dimension(501, 103));
		}
		return jScrollPanePosiblesRespuestas;
	}

	/**
	 * The only criterion input that is always enabled and editable from the start. Its focus
	 * listener sets panel to 1, so typing a code and pressing a toolbar action targets the header.
	 */
	private IntapTextfield getJTFCodigoCriterio() {
		if (jTFCodigoCriterio == null) {
			jTFCodigoCriterio = new IntapTextfield();
			jTFCodigoCriterio.setPreferredSize(new Dimension(100, 20));
			jTFCodigoCriterio.setMinimumSize(new Dimension(100, 20));
			jTFCodigoCriterio.setMaximumSize(new Dimension(100, 20));
			jTFCodigoCriterio.setEditable(true);
			jTFCodigoCriterio.setEnabled(true);
			jTFCodigoCriterio.setName("Código Criterio");
			jTFCodigoCriterio.setMayuscula(true);
			jTFCodigoCriterio.setLongitud(3);
			jTFCodigoCriterio.setTipo(1);
			jTFCodigoCriterio.setToolTipText("Permite Establecer Busquedas...");
			jTFCodigoCriterio.setRequerido(true);
			jTFCodigoCriterio.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusGained(java.awt.event.FocusEvent e) {
					panel = 1;
				}
			});
		}
		return jTFCodigoCriterio;
	}

	/**
	 * A three-column grid. Row 0 holds the criterion label and code. Row 1 holds the answer code,
	 * description and state labels, and row 2 their inputs. Row 3 holds the observations label,
	 * and row 4 holds the observations field across all columns.
	 */
	private JPanel getJPanelPosiblesRespuestas() {
		if (jPanelPosiblesRespuestas == null) {
			jPanelPosiblesRespuestas = new JPanel();
			GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints8 = new GridBagConstraints();

			// Answer state label, row 1 column 2. The ipadx of -42 takes its 120 pixels to 78,
			// matching the state combo width.
			gridBagConstraints12.insets = new Insets(3, 2, 2, 4);
			gridBagConstraints12.ipadx = -42;
			gridBagConstraints12.gridy = 1;
			gridBagConstraints12.gridx = 2;
			gridBagConstraints12.anchor = GridBagConstraints.WEST;
			// Answer code label, row 1 column 0.
			gridBagConstraints7.insets = new Insets(3, 5, 2, 7);
			gridBagConstraints7.gridy = 1;
			gridBagConstraints7.gridx = 0;
			// Criterion code display, row 0 column 1. The ipadx of -48 leaves 72 of its 120
			// pixels, and the right inset of 221 pushes later columns away.
			gridBagConstraints10.insets = new Insets(6, 8, 2, 221);
			gridBagConstraints10.ipadx = -48;
			gridBagConstraints10.gridy = 0;
			gridBagConstraints10.gridx = 1;
			// Observations label, row 3 column 0. The ipadx of -141 shrinks 245 pixels to 104.
			gridBagConstraints3.insets = new Insets(3, 5, 1, 7);
			gridBagConstraints3.ipadx = -141;
			gridBagConstraints3.gridy = 3;
			gridBagConstraints3.gridx = 0;
			// Answer code field, row 2 column 0. It stretches horizontally with 4 extra pixels.
			gridBagConstraints2.insets = new Insets(2, 5, 2, 7);
			gridBagConstraints2.ipadx = 4;
			gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints2.weightx = 1.0;
			gridBagConstraints2.gridy = 2;
			gridBagConstraints2.gridx = 0;
			// Answer description field, row 2 column 1. Its ipadx of 172 is added to 120, giving
			// 292.
			gridBagConstraints8.insets = new Insets(2, 8, 2, 1);
			gridBagConstraints8.ipadx = 172;
			gridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints8.weightx = 1.0;
			gridBagConstraints8.gridy = 2;
			gridBagConstraints8.gridx = 1;
			// "Código Criterio" label, row 0 column 0. The ipadx of -16 takes 120 pixels to 104.
			gridBagConstraints6.insets = new Insets(6, 5, 2, 7);
			gridBagConstraints6.ipadx = -16;
			gridBagConstraints6.gridy = 0;
			gridBagConstraints6.gridx = 0;
			// Answer description label, row 1 column 1. The ipadx of -26 gives 94 pixels, with a
			// right inset of 199.
			gridBagConstraints4.insets = new Insets(3, 8, 2, 199);
			gridBagConstraints4.ipadx = -26;
			gridBagConstraints4.gridy = 1;
			gridBagConstraints4.gridx = 1;
			gridBagConstraints4.anchor = GridBagConstraints.WEST;
			gridBagConstraints6.anchor = GridBagConstraints.WEST;
			gridBagConstraints2.anchor = GridBagConstraints.WEST;
			gridBagConstraints3.anchor = GridBagConstraints.WEST;
			gridBagConstraints8.anchor = GridBagConstraints.WEST;
			gridBagConstraints7.anchor = GridBagConstraints.WEST;
			gridBagConstraints10.anchor = GridBagConstraints.WEST;
			// Answer observations field, row 4, spanning three columns. Its ipadx of 247 is added
			// to 245, giving 492.
			gridBagConstraints1.insets = new Insets(2, 5, 9, 4);
			gridBagConstraints1.ipadx = 247;
			gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints1.weightx = 1.0;
			gridBagConstraints1.gridwidth = 3;
			gridBagConstraints1.gridy = 4;
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.anchor = GridBagConstraints.WEST;
			// Answer state combo, row 2 column 2. It keeps its fixed width of 78.
			gridBagConstraints9.insets = new Insets(2, 2, 2, 4);
			gridBagConstraints9.fill = GridBagConstraints.NONE;
			gridBagConstraints9.weightx = 1.0;
			gridBagConstraints9.gridy = 2;
			gridBagConstraints9.gridx = 2;
			gridBagConstraints9.anchor = GridBagConstraints.WEST;
			jPanelPosiblesRespuestas.setLayout(new GridBagLayout());
			jPanelPosiblesRespuestas.add(getJLabelCodigoRespuesta(),
					gridBagConstraints7);
			jPanelPosiblesRespuestas.add(getJTFCodigoRespuesta(),
					gridBagConstraints2);
			jPanelPosiblesRespuestas.add(getJLabelDDescripcion(),
					gridBagConstraints4);
			jPanelPosiblesRespuestas.add(getJTFDDescripcion(), gridBagConstraints8);
			jPanelPosiblesRespuestas.add(getJLabelDCodigoCriterio(),
					gridBagConstraints6);
			jPanelPosiblesRespuestas.add(getJLDCodigoCriterio(),
					gridBagConstraints10);
			jPanelPosiblesRespuestas.add(getJLabelDObservaciones(),
					gridBagConstraints3);
			jPanelPosiblesRespuestas.add(getJTFDObservaciones(),
					gridBagConstraints1);
			jPanelPosiblesRespuestas.add(getJLabelDEstado(), gridBagConstraints12);
			jPanelPosiblesRespuestas.add(getJCBDEstado(), gridBagConstraints9);
			jPanelPosiblesRespuestas.setMaximumSize(new Dimension(501, 132));
			jPanelPosiblesRespuestas.setMinimumSize(new Dimension(501, 132));
			jPanelPosiblesRespuestas.setPreferredSize(new Dimension(501, 132));
			// The title font is null, so the border uses the look and feel's default title font,
			// unlike the criterion panel's explicit Tahoma.
			jPanelPosiblesRespuestas.setBorder(BorderFactory
					.createTitledBorder(BorderFactory
							.createEtchedBorder(EtchedBorder.RAISED),
							"Respuestas por Criterio", TitledBorder.LEADING,
							TitledBorder.TOP, null, Color.black));
		}
		return jPanelPosiblesRespuestas;
	}

	private JLabel getJLabelDCodigoCriterio() {
		if (jLabelDCodigoCriterio == null) {
			jLabelDCodigoCriterio = new JLabel();
			jLabelDCodigoCriterio.setText("Código Criterio");
			jLabelDCodigoCriterio.setPreferredSize(new Dimension(120, 20));
			jLabelDCodigoCriterio.setMinimumSize(new Dimension(120, 20));
			jLabelDCodigoCriterio.setMaximumSize(new Dimension(120, 20));
		}
		return jLabelDCodigoCriterio;
	}

	/**
	 * Starts empty. update blanks it again on a criterion search or new criterion, and the answer
	 * delete branch requires it to be non-empty.
	 */
	private JLabel getJLDCodigoCriterio() {
		if (jLDCodigoCriterio == null) {
			jLDCodigoCriterio = new JLabel();
			jLDCodigoCriterio.setText("");
			jLDCodigoCriterio.setPreferredSize(new Dimension(120, 20));
			jLDCodigoCriterio.setMinimumSize(new Dimension(120, 20));
			jLDCodigoCriterio.setMaximumSize(new Dimension(120, 20));
		}
		return jLDCodigoCriterio;
	}

	/**
	 * Backed by the sorter from the constructor, which must already be set. As with the answer
	 * table, the first instance is replaced at once.
	 */
	private IntapTable getJTCriteriosEvaluacion() {
		if (jTCriteriosEvaluacion == null) {
			jTCriteriosEvaluacion = new IntapTable();
			jTCriteriosEvaluacion = new IntapTable(sorter);
			jTCriteriosEvaluacion.setName("CriteriosEvaluacion");
			tamanoColumnas(jTCriteriosEvaluacion);
			sorter.setTableHeader(jTCriteriosEvaluacion.getTableHeader());
			jTCriteriosEvaluacion
					.getTableHeader()
					.setToolTipText(
							"Click para ordenar; Control-Click para especificar ordenación"
									+ " compuesta.");
			// The steps must run in this order. upRow loads the clicked row, then cargarDetalles
			// reads id to fill the answer table, and then nuevoD clears the answer form. Unlike
			// the answer table, there is no isEnabled guard.
			jTCriteriosEvaluacion.addMouseListener(new java.awt.event.MouseAdapter() {
				public void mouseReleased(java.awt.event.MouseEvent e) {

					controlador.upRow(jTCriteriosEvaluacion);

					controlador.cargarDetalles(id, jTPosiblesRespuestas);

					controlador.nuevoD();
					panel = 1;
				}
			});
			jTCriteriosEvaluacion.setVerifyInputWhenFocusTarget(false);
			jTCriteriosEvaluacion.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
			jTCriteriosEvaluacion
					.addFocusListener(new java.awt.event.FocusAdapter() {
						public void focusGained(java.awt.event.FocusEvent e) {
							panel = 1;
						}
					});
		}
		return jTCriteriosEvaluacion;
	}

	/**
	 * Auto-sizes, then hides columns 0, 4 and 6 while keeping their data in the model, and pins
	 * column 5 at exactly 80 pixels. The model needs at least seven columns.
	 */
	private void tamanoColumnas(IntapTable jTable) {
		jTable.autoSizeColumnWidth();

		jTable.getColumnModel().getColumn(0).setMinWidth(0);
		jTable.getColumnModel().getColumn(0).setMaxWidth(0);
		jTable.getColumnModel().getColumn(0).setPreferredWidth(0);

		jTable.getColumnModel().getColumn(4).setMinWidth(0);
		jTable.getColumnModel().getColumn(4).setMaxWidth(0);
		jTable.getColumnModel().getColumn(4).setPreferredWidth(0);

		jTable.getColumnModel().getColumn(5).setMinWidth(80);
		jTable.getColumnModel().getColumn(5).setMaxWidth(80);
		jTable.getColumnModel().getColumn(5).setPreferredWidth(80);

		jTable.getColumnModel().getColumn(6).setMinWidth(0);
		jTable.getColumnModel().getColumn(6).setMaxWidth(0);
		jTable.getColumnModel().getColumn(6).setPreferredWidth(0);
	}

	/**
	 * Fixed size of 501 by 100, the criteria table's share of row 1.
	 */
	private JScrollPane getJScrollPaneCriteriosEvaluacion() {
		if (jScrollPaneCriteriosEvaluacion == null) {
			jScrollPaneCriteriosEvaluacion = new JScrollPane();
			jScrollPaneCriteriosEvaluacion.setViewportView(getJTCriteriosEvaluacion());
			jScrollPaneCriteriosEvaluacion.setPreferredSize(new Dimension(501, 100));
			jScrollPaneCriteriosEvaluacion.setMinimumSize(new Dimension(501, 100));
			jScrollPaneCriteriosEvaluacion.setMaximumSize(new Dimension(501, 100));
		}
		return jScrollPaneCriteriosEvaluacion;
	}

	private JLabel getJLabelObservaciones() {
		if (jLabelObservaciones == null) {
			jLabelObservaciones = new JLabel();
			jLabelObservaciones.setText("Observaciones");
			jLabelObservaciones.setPreferredSize(new Dimension(370, 20));
			jLabelObservaciones.setMinimumSize(new Dimension(370, 20));
			jLabelObservaciones.setMaximumSize(new Dimension(370, 20));
		}
		return jLabelObservaciones;
	}

	/**
	 * The only criterion input not marked as required. Its length setting is 500, far longer than
	 * the 50 of the description, and focus on it selects the header half.
	 */
	private IntapTextfield getJTFObservaciones() {
		if (jTFObservaciones == null) {
			jTFObservaciones = new IntapTextfield();
			jTFObservaciones.setPreferredSize(new Dimension(370, 20));
			jTFObservaciones.setMinimumSize(new Dimension(370, 20));
			jTFObservaciones.setMaximumSize(new Dimension(370, 20));
			jTFObservaciones.setLongitud(500);
			jTFObservaciones.setName("Descripción");
			jTFObservaciones.setTipo(3);
			jTFObservaciones.setMayuscula(false);
			jTFObservaciones.setRequerido(false);
			jTFObservaciones.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusGained(java.awt.event.FocusEvent e) {
					panel = 1;
				}
			});
		}
		return jTFObservaciones;
	}

	private JLabel getJLabelDObservaciones() {
		if (jLabelDObservaciones == null) {
			jLabelDObservaciones = new JLabel();
			jLabelDObservaciones.setText("Observaciones");
			jLabelDObservaciones.setPreferredSize(new Dimension(245, 20));
			jLabelDObservaciones.setMinimumSize(new Dimension(245, 20));
			jLabelDObservaciones.setMaximumSize(new Dimension(245, 20));
		}
		return jLabelDObservaciones;
	}

	/**
	 * Starts disabled and not editable. Its length setting is 255, and it is not marked as
	 * required, unlike the other answer inputs.
	 */
	private IntapTextfield getJTFDObservaciones() {
		if (jTFDObservaciones == null) {
			jTFDObservaciones = new IntapTextfield();
			jTFDObservaciones.setPreferredSize(new Dimension(245, 20));
			jTFDObservaciones.setMinimumSize(new Dimension(245, 20));
			jTFDObservaciones.setMaximumSize(new Dimension(245, 20));
			jTFDObservaciones.setName("Observaciones");
			jTFDObservaciones.setLongitud(255);
			jTFDObservaciones.setEditable(false);
			jTFDObservaciones.setEnabled(false);
			jTFDObservaciones.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusGained(java.awt.event.FocusEvent e) {
					panel = 2;
				}
			});
		}
		return jTFDObservaciones;
	}

	private JLabel getJLabelDEstado() {
		if (jLabelDEstado == null) {
			jLabelDEstado = new JLabel();
			jLabelDEstado.setText("Estado");
			jLabelDEstado.setPreferredSize(new Dimension(120, 20));
			jLabelDEstado.setMinimumSize(new Dimension(120, 20));
			jLabelDEstado.setMaximumSize(new Dimension(120, 20));
		}
		return jLabelDEstado;
	}

	private JLabel getJLabelEstado() {
		if (jLabelEstado == null) {
			jLabelEstado = new JLabel();
			jLabelEstado.setText("Estado");
			jLabelEstado.setPreferredSize(new Dimension(78, 20));
			jLabelEstado.setMinimumSize(new Dimension(78, 20));
			jLabelEstado.setMaximumSize(new Dimension(78, 20));
		}
		return jLabelEstado;
	}

	/**
	 * Filled from controlador.cargarEstados, with index 1 preselected, so that list must hold at
	 * least two entries. It starts disabled, so the state cannot be changed here until it is
	 * enabled.
	 */
	private IntapComboBox getJCBEstado() {
		if (jCBEstado == null) {
			jCBEstado = new IntapComboBox();
			jCBEstado = new IntapComboBox(controlador.cargarEstados());
			jCBEstado.setName("Agrupación");
			jCBEstado.setSelectedIndex(1);
			jCBEstado.setRequerido(true);
			jCBEstado.setEnabled(false);
			jCBEstado.setPreferredSize(new Dimension(78, 20));
			jCBEstado.setMinimumSize(new Dimension(78, 20));
			jCBEstado.setMaximumSize(new Dimension(78, 20));
			jCBEstado.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusGained(java.awt.event.FocusEvent e) {
					panel = 1;
				}
			});
		}
		return jCBEstado;
	}

	/**
	 * Required, with length setting 50. No fixed size is set, so its width comes from its own
	 * preferred size plus the ipadx of 202 in the criterion panel.
	 */
	private IntapTextfield getJTFDescripcion() {
		if (jTFDescripcion == null) {
			jTFDescripcion = new IntapTextfield();
			jTFDescripcion.setName("Descripción");
			jTFDescripcion.setLongitud(50);
			jTFDescripcion.setMayuscula(false);
			jTFDescripcion.setTipo(3);
			jTFDescripcion.setRequerido(true);
			jTFDescripcion.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusGained(java.awt.event.FocusEvent e) {
					panel = 1;
				}
			});
		}
		return jTFDescripcion;
	}

	/**
	 * Loads the same state list as the header combo and preselects index 1 too. It starts
	 * disabled, and focus on it selects the answer half.
	 */
	private IntapComboBox getJCBDEstado() {
		if (jCBDEstado == null) {
			jCBDEstado = new IntapComboBox();
			jCBDEstado = new IntapComboBox(controlador.cargarEstados());
			jCBDEstado.setRequerido(true);
			jCBDEstado.setSelectedIndex(1);
			jCBDEstado.setEnabled(false);
			jCBDEstado.setPreferredSize(new Dimension(78, 20));
			jCBDEstado.setMinimumSize(new Dimension(78, 20));
			jCBDEstado.setMaximumSize(new Dimension(78, 20));
			jCBDEstado.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusGained(java.awt.event.FocusEvent e) {
					panel = 2;
				}
			});
		}
		return jCBDEstado;
	}

	/**
	 * A two-by-two grid: captions in column 0, values in column 1. The right inset of 285 on the
	 * values keeps them close to their captions instead of spreading across the width.
	 */
	private JPanel getJPanelUsuarioSt() {
		if (jPanelUsuarioSt == null) {
			jPanelUsuarioSt = new JPanel();
			GridBagConstraints gridBagConstraints20 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints19 = new GridBagConstraints();
			gridBagConstraints17.insets = new Insets(2, 3, 5, 285);
			gridBagConstraints17.gridy = 1;
			gridBagConstraints17.gridx = 1;
			gridBagConstraints17.anchor = GridBagConstraints.WEST;
			gridBagConstraints19.insets = new Insets(5, 4, 1, 3);
			gridBagConstraints19.ipady = -4;
			gridBagConstraints19.gridy = 0;
			gridBagConstraints19.gridx = 0;
			gridBagConstraints19.anchor = GridBagConstraints.WEST;
			gridBagConstraints18.insets = new Insets(2, 4, 5, 3);
			gridBagConstraints18.gridy = 1;
			gridBagConstraints18.gridx = 0;
			gridBagConstraints20.insets = new Insets(5, 3, 1, 285);
			gridBagConstraints20.gridy = 0;
			gridBagConstraints20.gridx = 1;
			gridBagConstraints20.anchor = GridBagConstraints.WEST;
			gridBagConstraints18.anchor = GridBagConstraints.WEST;
			jPanelUsuarioSt.setLayout(new GridBagLayout());
			jPanelUsuarioSt.add(getJLabelUsuarioSt(), gridBagConstraints19);
			jPanelUsuarioSt.add(getJLabelFechaSt(), gridBagConstraints18);
			jPanelUsuarioSt.add(getJLUsuarioSt(), gridBagConstraints20);
			jPanelUsuarioSt.add(getJLFechaSt(), gridBagConstraints17);
			jPanelUsuarioSt.setMaximumSize(new Dimension(501, 45));
			jPanelUsuarioSt.setPreferredSize(new Dimension(501, 45));
			jPanelUsuarioSt.setMinimumSize(new Dimension(501, 45));
		}
		return jPanelUsuarioSt;
	}

	/**
	 * The field is assigned before setLabelFor runs, so the getter call returns this same label
	 * instead of recursing.
	 */
	private JLabel getJLabelUsuarioSt() {
		if (jLabelUsuarioSt == null) {
			jLabelUsuarioSt = new JLabel();
			jLabelUsuarioSt.setLabelFor(getJLabelUsuarioSt());
			jLabelUsuarioSt.setText("Usuario:");
			jLabelUsuarioSt.setPreferredSize(new Dimension(54, 20));
			jLabelUsuarioSt.setMinimumSize(new Dimension(54, 20));
			jLabelUsuarioSt.setMaximumSize(new Dimension(54, 20));
		}
		return jLabelUsuarioSt;
	}

	private JLabel getJLabelFechaSt() {
		if (jLabelFechaSt == null) {
			jLabelFechaSt = new JLabel();
			jLabelFechaSt.setText("Fecha:");
			jLabelFechaSt.setPreferredSize(new Dimension(54, 16));
			jLabelFechaSt.setMinimumSize(new Dimension(54, 16));
			jLabelFechaSt.setMaximumSize(new Dimension(54, 16));
		}
		return jLabelFechaSt;
	}

	/**
	 * The logged-in user name is read once, when the label is built. Later changes to
	 * VentanaLogueo.usuario are not shown.
	 */
	private JLabel getJLUsuarioSt() {
		if (jLUsuarioSt == null) {
			jLUsuarioSt = new JLabel();
			jLUsuarioSt.setText(VentanaLogueo.usuario);
			jLUsuarioSt.setPreferredSize(new Dimension(152, 16));
			jLUsuarioSt.setMinimumSize(new Dimension(152, 16));
			jLUsuarioSt.setMaximumSize(new Dimension(152, 16));
		}
		return jLUsuarioSt;
	}

	/**
	 * Shows the server's current time from VentanaPrincipal.dc. If that call throws SQLException,
	 * it prints the stack trace and shows the local clock instead. The fixed size is applied only
	 * on the success path.
	 */
	private JLabel getJLFechaSt() {
		if (jLFechaSt == null) {
			jLFechaSt = new JLabel();
			try {
				jLFechaSt.setText(OperacionesConFechas
						.timestampToStringYYYYMMDDhhmmssampm(
								VentanaPrincipal.dc.getTimestampActual(), "/",
								false));
				jLFechaSt.setPreferredSize(new Dimension(152, 16));
				jLFechaSt.setMinimumSize(new Dimension(152, 16));
				jLFechaSt.setMaximumSize(new Dimension(152, 16));
			} catch (SQLException e) {
				jLFechaSt.setText(OperacionesConFechas
						.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System
								.currentTimeMillis()), "/", false));
				e.printStackTrace();
			}
		}
		return jLFechaSt;
	}

	/**
	 * Has no fixed size, unlike the other criterion labels, so it takes its natural width plus the
	 * padding from its grid constraints.
	 */
	private JLabel getJLabelAgrupacion() {
		if (jLabelAgrupacion == null) {
			jLabelAgrupacion = new JLabel();
			jLabelAgrupacion.setText("Agrupación");
			jLabelAgrupacion.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelAgrupacion.setIcon(new ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelAgrupacion;
	}

	/**
	 * Loaded from controlador.cargarAgrupadores and made editable, so the user may type a grouping
	 * that is not in the list. It is enabled and required from the start.
	 */
	private IntapComboBox getJCBAgrupacion() {
		if (jCBAgrupacion == null) {
			jCBAgrupacion = new IntapComboBox();
			jCBAgrupacion = new IntapComboBox(controlador.cargarAgrupadores());
			jCBAgrupacion.setName("Agrupación");
			jCBAgrupacion.setRequerido(true);
			jCBAgrupacion.setEnabled(true);
			jCBAgrupacion.setEditable(true);
			jCBAgrupacion.setPreferredSize(new Dimension(90, 20));
			jCBAgrupacion.setMinimumSize(new Dimension(90, 20));
			jCBAgrupacion.setMaximumSize(new Dimension(90, 20));
			jCBAgrupacion.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusGained(java.awt.event.FocusEvent e) {
					panel = 1;
				}
			});
		}
		return jCBAgrupacion;
	}
}
