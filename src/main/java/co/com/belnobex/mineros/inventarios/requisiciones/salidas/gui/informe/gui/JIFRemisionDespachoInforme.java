/*
 * Builds a Swing internal frame that shows dispatch and requisition search fields above a sortable
 * results table, and turns toolbar actions from the main window into calls on a
 * ContrlJIFRemiDespachoInf controller. The caller supplies the TableSorter and the controller; the
 * sorter becomes the table's model wrapper, and the entry fields and the table are public fields.
 * Actions arrive through update as one-letter codes from a shared Notificador, and each code is
 * acted on only while this frame is the selected one. Closing goes through a listener installed by
 * activaEventosCerrado, which may ask for confirmation when id is set and then detaches the frame
 * from the notifier, the toolbar and the window cache. A static counter, cont, is set to 1 when a
 * frame is built and back to 0 when one closes.
 */
package co.com.belnobex.mineros.inventarios.requisiciones.salidas.gui.informe.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.requisiciones.salidas.gui.informe.control.ContrlJIFRemiDespachoInf;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapJTFHora;
import com.intap.intap.gui.textField.IntapTextfield;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Observable;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * isOKAllFields, restaurar and iif are used below but not declared in this class, so they come
 * from IntapJIFrame or its ancestors.
 */
public class JIFRemisionDespachoInforme extends IntapJIFrame {

	private Set nDespachos;
	
	public JIFRemisionDespachoInforme gui;
	/**
	 * Shared by every instance: initialize sets it to 1 and a completed close sets it to 0, so it
	 * reflects the latest open or close rather than a count of open frames.
	 */
	public static int cont = 0;
	/**
	 * Stored by initialize before the content pane is built, because getJTRemisionDespachoInforme
	 * wraps this sorter and hands it the table header; a null here fails at sorter.setTableHeader.
	 */
	private TableSorter sorter;

	/**
	 * Receives every action that update handles, plus upRow on each mouse release in the table.
	 */
	public ContrlJIFRemiDespachoInf controlador;
	
	/**
	 * Self reference set by activaEventosCerrado and read inside its closing listener; it stays
	 * null until that method runs.
	 */
	private JIFRemisionDespachoInforme jIFRemisionDespachoInforme;
	private JPanel jPanel = null;
	private JPanel jPanelCriterios = null;
	private JLabel jLabelNumdespacho = null;
	private JLabel jLabelNumrequesicion = null;
	private JLabel jLabelTiprequesicion = null;
	private JLabel jLabelCentrocostos = null;
	private JLabel jLabelTipoot = null;
	private JLabel jLabelNumot = null;
	private JLabel jLabelTipoventa = null;
	private JLabel jLabelIdcomprador = null;
	private JLabel jLabelNombcomprador = null;
	private JLabel jLabelProyecto = null;
	private JLabel jLabelLugarentre = null;
	private JLabel jLabelFecrequisc = null;
	private JLabel jLabelHorarequisc = null;
	private JLabel jLabelFecdespacho = null;
	private JLabel jLabelHoradespacho = null;
	/**
	 * Of these fields only jTFNumdespacho, jTFNumrequesicion and jTFTiprequesicion are built with
	 * setRequerido(true); every other field, both date choosers included, gets false.
	 */
	public IntapTextfield jTFNumdespacho = null;
	public IntapTextfield jTFNumrequesicion = null;
	public IntapTextfield jTFTiprequesicion = null;
	public IntapTextfield jTFCentrocostos = null;
	public IntapTextfield jTFTipoot = null;
	public IntapTextfield jTFNumot = null;
	public IntapTextfield jTFTipoventa = null;
	public IntapTextfield jTFIdcomprador = null;
	public IntapTextfield jTFNombcomprador = null;
	public IntapTextfield jTFProyecto = null;
	public IntapTextfield jTFLugarentre = null;
	public JDateChooser jTFFecrequisc = null;
	/**
	 * Declared as IntapTextfield although getJTFHorarequisc fills it with an IntapJTFHora, so
	 * callers see only the base type unless they cast; jTFHoradespacho is declared with the
	 * subtype.
	 */
	public IntapTextfield jTFHorarequisc = null;
	public JDateChooser jTFFecdespacho = null;
	public IntapJTFHora jTFHoradespacho = null;
	private JScrollPane jScrollPane = null;
	/**
	 * Results table wrapped around the sorter; the controller is handed this table on every action
	 * and on every mouse release.
	 */
	public IntapTable jTRemisionDespachoInforme = null;

	public String owner = null;
	/**
	 * Checked for a non-empty value before the delete confirmation and again on closing; this
	 * class only reads it.
	 */
	public String id = null;
	private JPanel jPanelUsuario = null;
	private JLabel jLabelUsuarioSt = null;
	private JLabel jLabelFechaSt = null;
	private JLabel jLBUsuarioSt = null;
	private JLabel jLBFechaSt = null;
	private JPanel jPDesp = null;
	private JPanel jPReq = null;
	private JCheckBox jCheckBox = null;
	ButtonGroup radioGroup;

	/**
	 * Order matters: controlador is stored, initialize builds the content tree from the sorter,
	 * DO_NOTHING_ON_CLOSE leaves closing to listeners, and gui is assigned last.
	 */
	public JIFRemisionDespachoInforme(TableSorter sorter,
			ContrlJIFRemiDespachoInf controlador) {
		super();
		this.controlador = controlador;
		initialize(sorter);
		// With DO_NOTHING_ON_CLOSE the close button only fires internalFrameClosing; within this
		// class the frame is disposed only by the listener that activaEventosCerrado adds, so that
		// method has to be called for the close button to close the window.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		gui = this;	
	}

	/**
	 * Stores the sorter first, since getJPanel builds the table from it, then sets size, title and
	 * window controls and ties three main toolbar buttons to this frame's activation.
	 */
	private void initialize(TableSorter sorter) {
		this.sorter = sorter;
		this.setContentPane(getJPanel());
		// Works out to 844 by 615 pixels; the smaller preferred size set below does not change
		// these bounds, which setSize has already fixed.
		this.setSize(856 - 12, 583 + 32);
		this.setTitle("Informe de Remisión de Despacho");
		this.setMaximizable(true);
		this.setIconifiable(true);
		this.setClosable(true);
		this.setResizable(true);
		this.setPreferredSize(new Dimension(486, 500));
		// Enables print, search and new when this frame activates and disables the same three when
		// it deactivates, so those buttons follow whichever frame is active.
		this.addInternalFrameListener(new InternalFrameAdapter() {
			public void internalFrameActivated(InternalFrameEvent e) {
				VentanaPrincipal.jBImprimir.setEnabled(true);
				VentanaPrincipal.jBBuscar.setEnabled(true);
				VentanaPrincipal.jBNuevo.setEnabled(true);
			}

			public void internalFrameDeactivated(InternalFrameEvent e) {
				VentanaPrincipal.jBImprimir.setEnabled(false);
				VentanaPrincipal.jBBuscar.setEnabled(false);
				VentanaPrincipal.jBNuevo.setEnabled(false);
			}

		});
		// Enabled once at construction, before any activation event; the listener above never
		// touches the previous and next buttons, so they stay enabled after this frame loses
		// focus.
		VentanaPrincipal.jBImprimir.setEnabled(true);
		VentanaPrincipal.jBAnterior.setEnabled(true);
		VentanaPrincipal.jBSiguiente.setEnabled(true);
		cont = 1;
	}

	public void update(Observable observable, Object arg) {
		// The cast expects a Notificador; any other Observable throws ClassCastException, and a
		// null last action throws at the first equalsIgnoreCase.
		String acc = ((Notificador)observable).getLastAction();
		if (acc.equalsIgnoreCase("G") && isSelected()) {
			// The whole content panel goes to isOKAllFields, and insert runs only when it returns
			// true; otherwise nothing is sent to the controller.
			if (isOKAllFields(jPanel)) {
				controlador.insert(jTRemisionDespachoInforme);
			}
		} else if (acc.equalsIgnoreCase("B") && isSelected()) {
			controlador.select(jTRemisionDespachoInforme);
		} else if (acc.equalsIgnoreCase("N") && isSelected()) {
			controlador.nuevo();
		} else if (acc.equalsIgnoreCase("E") && isSelected()) {
			// Requires a non-empty id; unlike the closing check it does not trim, so an id made
			// only of spaces still reaches the dialog here.
			if (id != null && id.length() > 0) {
				// The dialog is parented on the table; only YES calls delete, while NO or
				// dismissing the dialog leaves delete uncalled.
				if (JOptionPane
						.showConfirmDialog(
								jTRemisionDespachoInforme,
								"¿Esta seguro que desea eliminar?, \nElija No para regresar y verificar los datos",
								"Eliminar Registro", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
					controlador.delete(jTRemisionDespachoInforme);
			}
		} else if (acc.equalsIgnoreCase("A")
				&& isSelected()) {
			controlador.previousPage();
		} else if (acc.equalsIgnoreCase("S")
				&& isSelected()) {
			controlador.nextPage();
		} else if (acc.equalsIgnoreCase("I") && isSelected()) {
			// Reads the dispatch set through the controller's tm field; when it is empty an error
			// dialog appears instead, so the transport panel opens only when at least one dispatch
			// is in the set.
			if(controlador.tm.getSetDespachos().size()>0){
			nDespachos = controlador.getNDespachos();
			// The int answer returned by llamarPanelTransporte is not used by this branch.
			gui.llamarPanelTransporte();
			}else{
				JOptionPane.showMessageDialog(this, "Seleccione algún despacho.", "ERROR", JOptionPane.ERROR_MESSAGE);				
			}
		}
	}

	/**
	 * Installs the closing listener that decides whether the frame may close; each call adds one
	 * more listener to the frame.
	 */
	public void activaEventosCerrado() {
		final String DIALOG_MESSAGE = "¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\nElija Si para cerrar la ventana sin verificar\nElija No para regresar y verificar los datos";
		final String CLOSE_WINDOW_MESSAGE = "Cerrar Ventana";
		this.jIFRemisionDespachoInforme = this;
		this.addInternalFrameListener((new InternalFrameAdapter() {
			public void internalFrameClosing(InternalFrameEvent e) {
				try {
					// Selecting the frame first lets the isSelected test below pass in the normal
					// case; if the selection is vetoed the exception is ignored, and a frame that
					// was not already selected then stays open because the test fails.
					jIFRemisionDespachoInforme.setSelected(true);
				} catch (PropertyVetoException e1) {
				}

				if(jIFRemisionDespachoInforme.isSelected()){
					// A non-blank id triggers a confirmation whose message warns that the last
					// record may be unsaved; with id null or only spaces the frame closes without
					// asking.
					if (id != null && id.trim().length() > 0) {					
						if (JOptionPane
								.showConfirmDialog(jIFRemisionDespachoInforme,
										DIALOG_MESSAGE, CLOSE_WINDOW_MESSAGE,
										JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
							// Teardown order: reset cont, call the inherited restaurar, remove iif
							// from the notifier's observers, disable the main toolbar, drop the
							// cache entry, and dispose last.
							cont = 0;
							restaurar();
							VentanaPrincipal.ntf.deleteObserver(iif);
							VentanaPrincipal.deshabilitarToolBar();
							// The cache key is the controller's class name, not anything tied to
							// this particular frame instance.
							VentanaPrincipal.cacheVentanas.remove(ContrlJIFRemiDespachoInf.class.getName());
							jIFRemisionDespachoInforme.dispose();
						}
					} else {
						// Same teardown as the confirmed branch, run without a dialog because no
						// id is set.
						cont = 0;
						restaurar();
						VentanaPrincipal.ntf.deleteObserver(iif);
						VentanaPrincipal.deshabilitarToolBar();
						VentanaPrincipal.cacheVentanas.remove(ContrlJIFRemiDespachoInf.class.getName());
						jIFRemisionDespachoInforme.dispose();
					}
				}
				
			}

		}));
	}

	/**
	 * Lazily builds the root panel once: criteria on row 0 and the table's scroll pane on row 1,
	 * both filling and sharing extra height through weighty 1.0, then the user and date strip on
	 * row 2 with weighty 0, no fill and a west anchor, so it keeps its size at the bottom left.
	 */
	private JPanel getJPanel() {
		if (jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints consGridBagConstraints166 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints167 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints168 = new GridBagConstraints();
			consGridBagConstraints166.insets = new Insets(3, 3, 1, 3);
			consGridBagConstraints166.fill = GridBagConstraints.BOTH;
			consGridBagConstraints166.weighty = 1.0;
			consGridBagConstraints166.weightx = 1.0;
			consGridBagConstraints166.gridy = 0;
			consGridBagConstraints166.gridx = 0;
			consGridBagConstraints167.insets = new Insets(2, 10, 1, 13);
			consGridBagConstraints167.fill = GridBagConstraints.BOTH;
			consGridBagConstraints167.weighty = 1.0;
			consGridBagConstraints167.weightx = 1.0;
			consGridBagConstraints167.gridy = 1;
			consGridBagConstraints167.gridx = 0;
			consGridBagConstraints168.insets = new Insets(1, 3, 4, 13);
			consGridBagConstraints168.fill = GridBagConstraints.NONE;
			consGridBagConstraints168.weighty = 0.0;
			consGridBagConstraints168.weightx = 1.0;
			consGridBagConstraints168.gridy = 2;
			consGridBagConstraints168.gridx = 0;
			consGridBagConstraints168.anchor = GridBagConstraints.WEST;
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJPanelCriterios(), consGridBagConstraints166);
			jPanel.add(getJScrollPane(), consGridBagConstraints167);
			jPanel.add(getJPanelUsuario(), consGridBagConstraints168);
		}
		return jPanel;
	}

	/**
	 * Stacks the DESPACHO panel over the REQUICISIÓN panel; the fixed 832 by 262 size matches
	 * their heights plus vertical insets: 69 + 176 + (8 + 1) + (2 + 6) = 262.
	 */
	private JPanel getJPanelCriterios() {
		if (jPanelCriterios == null) {
			jPanelCriterios = new JPanel();
			GridBagConstraints consGridBagConstraints109 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints108 = new GridBagConstraints();
			consGridBagConstraints109.insets = new Insets(2, 7, 6, 10);
			consGridBagConstraints109.fill = GridBagConstraints.BOTH;
			consGridBagConstraints109.weighty = 1.0;
			consGridBagConstraints109.weightx = 1.0;
			consGridBagConstraints109.gridy = 1;
			consGridBagConstraints109.gridx = 0;
			consGridBagConstraints108.insets = new Insets(8, 7, 1, 10);
			consGridBagConstraints108.fill = GridBagConstraints.BOTH;
			consGridBagConstraints108.weighty = 1.0;
			consGridBagConstraints108.weightx = 1.0;
			consGridBagConstraints108.gridy = 0;
			consGridBagConstraints108.gridx = 0;
			jPanelCriterios.setLayout(new GridBagLayout());
			jPanelCriterios.add(getJPDesp(), consGridBagConstraints108);
			jPanelCriterios.add(getJPReq(), consGridBagConstraints109);
			jPanelCriterios.setPreferredSize(new Dimension(832, 262));
			jPanelCriterios.setMinimumSize(new Dimension(832, 262));
			jPanelCriterios.setMaximumSize(new Dimension(832, 262));
		}
		return jPanelCriterios;
	}

	/**
	 * Every label builder follows this pattern: lazy creation, a fixed 160 by 20 size, and the
	 * oSearch.gif icon loaded from the classpath with the text on the leading side of the icon. If
	 * the image is missing, getResource returns null and the ImageIcon constructor throws
	 * NullPointerException, so the frame cannot be built.
	 */
	private JLabel getJLabelNumdespacho() {
		if (jLabelNumdespacho == null) {
			jLabelNumdespacho = new JLabel();
			jLabelNumdespacho.setText("Número ");
			jLabelNumdespacho.setMinimumSize(new Dimension(160, 20));
			jLabelNumdespacho.setMaximumSize(new Dimension(160, 20));
			jLabelNumdespacho.setPreferredSize(new Dimension(160, 20));
			jLabelNumdespacho.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelNumdespacho.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelNumdespacho.setIcon(new ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelNumdespacho;
	}

	/**
	 * Required, type 1, length 12, upper case; the requisition number field below uses the same
	 * settings under its own component name.
	 */
	private IntapTextfield getJTFNumdespacho() {
		if (jTFNumdespacho == null) {
			jTFNumdespacho = new IntapTextfield();
			jTFNumdespacho.setMaximumSize(new Dimension(200, 20));
			jTFNumdespacho.setMinimumSize(new Dimension(200, 20));
			jTFNumdespacho.setPreferredSize(new Dimension(200, 20));
			jTFNumdespacho.setRequerido(true);
			jTFNumdespacho.setTipo(1);
			jTFNumdespacho.setLongitud(12);
			jTFNumdespacho.setMayuscula(true);
			jTFNumdespacho.setName("Numero Despacho");
		}
		return jTFNumdespacho;
	}

	private JLabel getJLabelNumrequesicion() {
		if (jLabelNumrequesicion == null) {
			jLabelNumrequesicion = new JLabel();
			jLabelNumrequesicion.setText("Número Requicisión");
			jLabelNumrequesicion.setMinimumSize(new Dimension(160, 20));
			jLabelNumrequesicion.setMaximumSize(new Dimension(160, 20));
			jLabelNumrequesicion.setPreferredSize(new Dimension(160, 20));
			jLabelNumrequesicion.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelNumrequesicion
					.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelNumrequesicion.setIcon(new ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelNumrequesicion;
	}

	/**
	 * Same required, type 1, length 12 settings as the dispatch number field.
	 */
	private IntapTextfield getJTFNumrequesicion() {
		if (jTFNumrequesicion == null) {
			jTFNumrequesicion = new IntapTextfield();
			jTFNumrequesicion.setMaximumSize(new Dimension(200, 20));
			jTFNumrequesicion.setMinimumSize(new Dimension(200, 20));
			jTFNumrequesicion.setPreferredSize(new Dimension(200, 20));
			jTFNumrequesicion.setRequerido(true);
			jTFNumrequesicion.setTipo(1);
			jTFNumrequesicion.setLongitud(12);
			jTFNumrequesicion.setMayuscula(true);
			jTFNumrequesicion.setName("numero Requisión");
		}
		return jTFNumrequesicion;
	}

	private JLabel getJLabelTiprequesicion() {
		if (jLabelTiprequesicion == null) {
			jLabelTiprequesicion = new JLabel();
			jLabelTiprequesicion.setText("Tipo Requicisión");
			jLabelTiprequesicion.setMinimumSize(new Dimension(160, 20));
			jLabelTiprequesicion.setMaximumSize(new Dimension(160, 20));
			jLabelTiprequesicion.setPreferredSize(new Dimension(160, 20));
			jLabelTiprequesicion.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelTiprequesicion
					.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelTiprequesicion.setIcon(new ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelTiprequesicion;
	}

	/**
	 * Required two-character field with no setTipo call, so it keeps whatever type IntapTextfield
	 * starts with.
	 */
	private IntapTextfield getJTFTiprequesicion() {
		if (jTFTiprequesicion == null) {
			jTFTiprequesicion = new IntapTextfield();
			jTFTiprequesicion.setMaximumSize(new Dimension(200, 20));
			jTFTiprequesicion.setMinimumSize(new Dimension(200, 20));
			jTFTiprequesicion.setPreferredSize(new Dimension(200, 20));
			jTFTiprequesicion.setRequerido(true);
			jTFTiprequesicion.setLongitud(2);
			jTFTiprequesicion.setMayuscula(true);
			jTFTiprequesicion.setName("Tipo Requisión");
		}
		return jTFTiprequesicion;
	}

	private JLabel getJLabelCentrocostos() {
		if (jLabelCentrocostos == null) {
			jLabelCentrocostos = new JLabel();
			jLabelCentrocostos.setText("Centro Costos");
			jLabelCentrocostos.setMinimumSize(new Dimension(160, 20));
			jLabelCentrocostos.setMaximumSize(new Dimension(160, 20));
			jLabelCentrocostos.setPreferredSize(new Dimension(160, 20));
			jLabelCentrocostos.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelCentrocostos.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelCentrocostos.setIcon(new ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelCentrocostos;
	}

	/**
	 * Optional, type 1, length 9; the project field uses the same type and length.
	 */
	private IntapTextfield getJTFCentrocostos() {
		if (jTFCentrocostos == null) {
			jTFCentrocostos = new IntapTextfield();
			jTFCentrocostos.setMaximumSize(new Dimension(200, 20));
			jTFCentrocostos.setMinimumSize(new Dimension(200, 20));
			jTFCentrocostos.setPreferredSize(new Dimension(200, 20));
			jTFCentrocostos.setRequerido(false);
			jTFCentrocostos.setTipo(1);
			jTFCentrocostos.setLongitud(9);
			jTFCentrocostos.setMayuscula(true);
			jTFCentrocostos.setName("CENTRO COSTOS");
		}
		return jTFCentrocostos;
	}

	private JLabel getJLabelTipoot() {
		if (jLabelTipoot == null) {
			jLabelTipoot = new JLabel();
			jLabelTipoot.setText("Tipo OT");
			jLabelTipoot.setMinimumSize(new Dimension(160, 20));
			jLabelTipoot.setMaximumSize(new Dimension(160, 20));
			jLabelTipoot.setPreferredSize(new Dimension(160, 20));
			jLabelTipoot.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelTipoot.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelTipoot.setIcon(new ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelTipoot;
	}

	/**
	 * Optional two-character field without a setTipo call, like the requisition type field.
	 */
	private IntapTextfield getJTFTipoot() {
		if (jTFTipoot == null) {
			jTFTipoot = new IntapTextfield();
			jTFTipoot.setMaximumSize(new Dimension(200, 20));
			jTFTipoot.setMinimumSize(new Dimension(200, 20));
			jTFTipoot.setPreferredSize(new Dimension(200, 20));
			jTFTipoot.setRequerido(false);
			jTFTipoot.setLongitud(2);
			jTFTipoot.setMayuscula(true);
			jTFTipoot.setName("TIPO OT");
		}
		return jTFTipoot;
	}

	private JLabel getJLabelNumot() {
		if (jLabelNumot == null) {
			jLabelNumot = new JLabel();
			jLabelNumot.setText("Número OT");
			jLabelNumot.setMinimumSize(new Dimension(160, 20));
			jLabelNumot.setMaximumSize(new Dimension(160, 20));
			jLabelNumot.setPreferredSize(new Dimension(160, 20));
			jLabelNumot.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelNumot.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelNumot.setIcon(new ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelNumot;
	}

	/**
	 * Optional, with the same type 1 and length 12 as the two number fields, but not required.
	 */
	private IntapTextfield getJTFNumot() {
		if (jTFNumot == null) {
			jTFNumot = new IntapTextfield();
			jTFNumot.setMaximumSize(new Dimension(200, 20));
			jTFNumot.setMinimumSize(new Dimension(200, 20));
			jTFNumot.setPreferredSize(new Dimension(200, 20));
			jTFNumot.setRequerido(false);
			jTFNumot.setTipo(1);
			jTFNumot.setLongitud(12);
			jTFNumot.setMayuscula(true);
			jTFNumot.setName("Numero OT");
		}
		return jTFNumot;
	}

	private JLabel getJLabelTipoventa() {
		if (jLabelTipoventa == null) {
			jLabelTipoventa = new JLabel();
			jLabelTipoventa.setText("Tipo Venta");
			jLabelTipoventa.setMinimumSize(new Dimension(160, 20));
			jLabelTipoventa.setMaximumSize(new Dimension(160, 20));
			jLabelTipoventa.setPreferredSize(new Dimension(160, 20));
			jLabelTipoventa.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelTipoventa.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelTipoventa.setIcon(new ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelTipoventa;
	}

	/**
	 * Optional single-character field without a setTipo call.
	 */
	private IntapTextfield getJTFTipoventa() {
		if (jTFTipoventa == null) {
			jTFTipoventa = new IntapTextfield();
			jTFTipoventa.setMaximumSize(new Dimension(200, 20));
			jTFTipoventa.setMinimumSize(new Dimension(200, 20));
			jTFTipoventa.setPreferredSize(new Dimension(200, 20));
			jTFTipoventa.setRequerido(false);
			jTFTipoventa.setLongitud(1);
			jTFTipoventa.setMayuscula(true);
			jTFTipoventa.setName("TIPO VENTA");
		}
		return jTFTipoventa;
	}

	private JLabel getJLabelIdcomprador() {
		if (jLabelIdcomprador == null) {
			jLabelIdcomprador = new JLabel();
			jLabelIdcomprador.setText("Identificación Comprador");
			jLabelIdcomprador.setMinimumSize(new Dimension(160, 20));
			jLabelIdcomprador.setMaximumSize(new Dimension(160, 20));
			jLabelIdcomprador.setPreferredSize(new Dimension(160, 20));
			jLabelIdcomprador.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelIdcomprador.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelIdcomprador.setIcon(new ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelIdcomprador;
	}

	/**
	 * Optional, up to 25 characters, with no setTipo call.
	 */
	private IntapTextfield getJTFIdcomprador() {
		if (jTFIdcomprador == null) {
			jTFIdcomprador = new IntapTextfield();
			jTFIdcomprador.setMaximumSize(new Dimension(200, 20));
			jTFIdcomprador.setMinimumSize(new Dimension(200, 20));
			jTFIdcomprador.setPreferredSize(new Dimension(200, 20));
			jTFIdcomprador.setRequerido(false);
			jTFIdcomprador.setLongitud(25);
			jTFIdcomprador.setMayuscula(true);
			jTFIdcomprador.setName("ID COMPRADOR");
		}
		return jTFIdcomprador;
	}

	private JLabel getJLabelNombcomprador() {
		if (jLabelNombcomprador == null) {
			jLabelNombcomprador = new JLabel();
			jLabelNombcomprador.setText("Comprador");
			jLabelNombcomprador.setMinimumSize(new Dimension(160, 20));
			jLabelNombcomprador.setMaximumSize(new Dimension(160, 20));
			jLabelNombcomprador.setPreferredSize(new Dimension(160, 20));
			jLabelNombcomprador.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelNombcomprador.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelNombcomprador.setIcon(new ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelNombcomprador;
	}

	/**
	 * Optional, up to 100 characters, the largest length set on any field in this form.
	 */
	private IntapTextfield getJTFNombcomprador() {
		if (jTFNombcomprador == null) {
			jTFNombcomprador = new IntapTextfield();
			jTFNombcomprador.setMaximumSize(new Dimension(200, 20));
			jTFNombcomprador.setMinimumSize(new Dimension(200, 20));
			jTFNombcomprador.setPreferredSize(new Dimension(200, 20));
			jTFNombcomprador.setRequerido(false);
			jTFNombcomprador.setLongitud(100);
			jTFNombcomprador.setMayuscula(true);
			jTFNombcomprador.setName("COMPRADOR");
		}
		return jTFNombcomprador;
	}

	private JLabel getJLabelProyecto() {
		if (jLabelProyecto == null) {
			jLabelProyecto = new JLabel();
			jLabelProyecto.setText("Proyecto");
			jLabelProyecto.setMinimumSize(new Dimension(160, 20));
			jLabelProyecto.setMaximumSize(new Dimension(160, 20));
			jLabelProyecto.setPreferredSize(new Dimension(160, 20));
			jLabelProyecto.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelProyecto.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelProyecto.setIcon(new ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelProyecto;
	}

	private IntapTextfield getJTFProyecto() {
		if (jTFProyecto == null) {
			jTFProyecto = new IntapTextfield();
			jTFProyecto.setMaximumSize(new Dimension(200, 20));
			jTFProyecto.setMinimumSize(new Dimension(200, 20));
			jTFProyecto.setPreferredSize(new Dimension(200, 20));
			jTFProyecto.setRequerido(false);
			jTFProyecto.setTipo(1);
			jTFProyecto.setLongitud(9);
			jTFProyecto.setMayuscula(true);
			jTFProyecto.setName("PROYECTO");
		}
		return jTFProyecto;
	}

	private JLabel getJLabelLugarentre() {
		if (jLabelLugarentre == null) {
			jLabelLugarentre = new JLabel();
			jLabelLugarentre.setText("Lugar Entrega");
			jLabelLugarentre.setMinimumSize(new Dimension(160, 20));
			jLabelLugarentre.setMaximumSize(new Dimension(160, 20));
			jLabelLugarentre.setPreferredSize(new Dimension(160, 20));
			jLabelLugarentre.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelLugarentre.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelLugarentre.setIcon(new ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelLugarentre;
	}

	/**
	 * Optional, up to 50 characters, placed in the DESPACHO panel although it is built alongside
	 * the requisition fields.
	 */
	private IntapTextfield getJTFLugarentre() {
		if (jTFLugarentre == null) {
			jTFLugarentre = new IntapTextfield();
			jTFLugarentre.setMaximumSize(new Dimension(200, 20));
			jTFLugarentre.setMinimumSize(new Dimension(200, 20));
			jTFLugarentre.setPreferredSize(new Dimension(200, 20));
			jTFLugarentre.setRequerido(false);
			jTFLugarentre.setLongitud(50);
			jTFLugarentre.setMayuscula(true);
			jTFLugarentre.setName("LUGAR ENTREGA");
		}
		return jTFLugarentre;
	}

	/**
	 * Uses the same text, Fecha, as the dispatch date label; the two are told apart only by the
	 * titled panel each sits in.
	 */
	private JLabel getJLabelFecrequisc() {
		if (jLabelFecrequisc == null) {
			jLabelFecrequisc = new JLabel();
			jLabelFecrequisc.setText("Fecha");
			jLabelFecrequisc.setMinimumSize(new Dimension(160, 20));
			jLabelFecrequisc.setMaximumSize(new Dimension(160, 20));
			jLabelFecrequisc.setPreferredSize(new Dimension(160, 20));
			jLabelFecrequisc.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelFecrequisc.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelFecrequisc.setIcon(new ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelFecrequisc;
	}

	/**
	 * Optional Intap date chooser named FECREQUISC; in the requisition grid it fills both ways
	 * with weighty 1.0, unlike the text fields beside it.
	 */
	private JDateChooser getJTFFecrequisc() {
		if (jTFFecrequisc == null) {
			jTFFecrequisc = new JDateChooser();
			jTFFecrequisc.setMaximumSize(new Dimension(200, 20));
			jTFFecrequisc.setMinimumSize(new Dimension(200, 20));
			jTFFecrequisc.setPreferredSize(new Dimension(200, 20));
			jTFFecrequisc.setRequerido(false);
			jTFFecrequisc.setName("FECREQUISC");
		}
		return jTFFecrequisc;
	}

	private JLabel getJLabelHorarequisc() {
		if (jLabelHorarequisc == null) {
			jLabelHorarequisc = new JLabel();
			jLabelHorarequisc.setText("Hora");
			jLabelHorarequisc.setMinimumSize(new Dimension(160, 20));
			jLabelHorarequisc.setMaximumSize(new Dimension(160, 20));
			jLabelHorarequisc.setPreferredSize(new Dimension(160, 20));
			jLabelHorarequisc.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelHorarequisc.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelHorarequisc.setIcon(new ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelHorarequisc;
	}

	/**
	 * Builds an IntapJTFHora but returns it as the base IntapTextfield type; its length of 8
	 * matches the dispatch time field.
	 */
	private IntapTextfield getJTFHorarequisc() {
		if (jTFHorarequisc == null) {
			jTFHorarequisc = new IntapJTFHora();
			jTFHorarequisc.setMaximumSize(new Dimension(200, 20));
			jTFHorarequisc.setMinimumSize(new Dimension(200, 20));
			jTFHorarequisc.setPreferredSize(new Dimension(200, 20));
			jTFHorarequisc.setRequerido(false);
			jTFHorarequisc.setLongitud(8);
			jTFHorarequisc.setMayuscula(true);
			jTFHorarequisc.setName("HORA DE REQUISICIÓN");
		}
		return jTFHorarequisc;
	}

	private JLabel getJLabelFecdespacho() {
		if (jLabelFecdespacho == null) {
			jLabelFecdespacho = new JLabel();
			jLabelFecdespacho.setText("Fecha");
			jLabelFecdespacho.setMinimumSize(new Dimension(160, 20));
			jLabelFecdespacho.setMaximumSize(new Dimension(160, 20));
			jLabelFecdespacho.setPreferredSize(new Dimension(160, 20));
			jLabelFecdespacho.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelFecdespacho.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelFecdespacho.setIcon(new ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelFecdespacho;
	}

	private JDateChooser getJTFFecdespacho() {
		if (jTFFecdespacho == null) {
			jTFFecdespacho = new JDateChooser();
			jTFFecdespacho.setMaximumSize(new Dimension(200, 20));
			jTFFecdespacho.setMinimumSize(new Dimension(200, 20));
			jTFFecdespacho.setPreferredSize(new Dimension(200, 20));
			jTFFecdespacho.setRequerido(false);
			jTFFecdespacho.setName("FECDESPACHO");
		}
		return jTFFecdespacho;
	}

	private JLabel getJLabelHoradespacho() {
		if (jLabelHoradespacho == null) {
			jLabelHoradespacho = new JLabel();
			jLabelHoradespacho.setText("Hora");
			jLabelHoradespacho.setMinimumSize(new Dimension(160, 20));
			jLabelHoradespacho.setMaximumSize(new Dimension(160, 20));
			jLabelHoradespacho.setPreferredSize(new Dimension(160, 20));
			jLabelHoradespacho.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelHoradespacho.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelHoradespacho.setIcon(new ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelHoradespacho;
	}

	/**
	 * The only field given a tooltip, which tells the user that the search works by hours and
	 * minutes.
	 */
	private IntapJTFHora getJTFHoradespacho() {
		if (jTFHoradespacho == null) {
			jTFHoradespacho = new IntapJTFHora();
			jTFHoradespacho.setMaximumSize(new Dimension(200, 20));
			jTFHoradespacho.setMinimumSize(new Dimension(200, 20));
			jTFHoradespacho.setPreferredSize(new Dimension(200, 20));
			jTFHoradespacho.setRequerido(false);
			jTFHoradespacho.setLongitud(8);
			jTFHoradespacho.setMayuscula(true);
			jTFHoradespacho.setName("HORA DE DESPACHO");
			jTFHoradespacho.setToolTipText("La busqueda se hara por horas y minutos");
		}
		return jTFHoradespacho;
	}

	/**
	 * Builds the table on the sorter, sizes and hides columns, and wires header sorting and row
	 * clicks to the controller.
	 */
	private IntapTable getJTRemisionDespachoInforme() {
		if (jTRemisionDespachoInforme == null) {
			jTRemisionDespachoInforme = new IntapTable();

			// The table wraps the sorter as its model, so column widths set next come from
			// whatever data and columns the sorter holds at this moment.
			jTRemisionDespachoInforme = new IntapTable(sorter);
			tamanoColumnas(jTRemisionDespachoInforme);
			// Handing the header to the sorter lets header clicks reorder rows; the tooltip tells
			// users that Control-click builds a compound ordering.
			sorter.setTableHeader(jTRemisionDespachoInforme
					.getTableHeader());
			jTRemisionDespachoInforme
					.getTableHeader()
					.setToolTipText(
							"Click para ordenar; Control-Click para especificar ordenación compuesta.");

			// On each mouse release, after the press has already moved the selection, the whole
			// table goes to controlador.upRow; this class adds no matching hook for keyboard
			// selection changes.
			jTRemisionDespachoInforme.addMouseListener(new MouseAdapter() {
				public void mouseReleased(MouseEvent e) {
					controlador.upRow(jTRemisionDespachoInforme);
				}
			});
			// With false, focus moving into the table does not run the focused field's
			// InputVerifier, so a field that fails verification does not block clicks on rows.
			jTRemisionDespachoInforme.setVerifyInputWhenFocusTarget(false);
			jTRemisionDespachoInforme
					.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// AUTO_RESIZE_OFF keeps the widths set by tamanoColumnas and makes the scroll pane
			// scroll horizontally instead of squeezing columns.
			jTRemisionDespachoInforme.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			jTRemisionDespachoInforme.setVisible(true);
		}
		return jTRemisionDespachoInforme;
	}
	
	/**
	 * Sizes columns to their content, then hides columns 16 and 17 by zeroing their min, max and
	 * preferred widths while leaving them in the model. The bound check skips indexes the table
	 * lacks: with 17 columns only index 16 is hidden, and with 16 or fewer none is.
	 */
	private void tamanoColumnas(IntapTable table){		
		table.autoSizeColumnWidth();
		int[] ocultos = { 16, 17 };
		int totCols = table.getColumnCount();
		for (int i = 0; i < ocultos.length; i++) {
			if (ocultos[i] < totCols) {
				table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
				table.getColumnModel().getColumn(ocultos[i])
						.setPreferredWidth(0);
			}
		}
	}

	/**
	 * Fixed 815 by 271 holder for the table; since the table does not auto-resize, wide content
	 * scrolls horizontally inside it.
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTRemisionDespachoInforme());
			jScrollPane.setPreferredSize(new Dimension(815, 271));
			jScrollPane.setMinimumSize(new Dimension(815, 271));
			jScrollPane.setMaximumSize(new Dimension(815, 271));
		}
		return jScrollPane;
	}

	/**
	 * Two-by-two grid of captions and values for user and date; each row adds up to the 822-pixel
	 * width: caption 9 + 54 + 3 = 66, value 3 + 152 + 601 = 756, and 66 + 756 = 822, so the
	 * 601-pixel right inset holds the text at the left.
	 */
	private JPanel getJPanelUsuario() {
		if (jPanelUsuario == null) {
			jPanelUsuario = new JPanel();
			GridBagConstraints consGridBagConstraints162 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints163 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints164 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints165 = new GridBagConstraints();
			consGridBagConstraints164.insets = new Insets(8, 3, 1, 601);
			consGridBagConstraints164.gridy = 0;
			consGridBagConstraints164.gridx = 1;
			consGridBagConstraints162.insets = new Insets(8, 9, 1, 3);
			consGridBagConstraints162.gridy = 0;
			consGridBagConstraints162.gridx = 0;
			consGridBagConstraints163.insets = new Insets(2, 9, 1, 3);
			consGridBagConstraints163.gridy = 1;
			consGridBagConstraints163.gridx = 0;
			consGridBagConstraints165.insets = new Insets(2, 3, 2, 601);
			consGridBagConstraints165.gridy = 1;
			consGridBagConstraints165.gridx = 1;
			jPanelUsuario.setLayout(new GridBagLayout());
			jPanelUsuario.add(getJLabelUsuarioSt(), consGridBagConstraints162);
			jPanelUsuario.add(getJLabelFechaSt(), consGridBagConstraints163);
			jPanelUsuario.add(getJLBUsuarioSt(), consGridBagConstraints164);
			jPanelUsuario.add(getJLBFechaSt(), consGridBagConstraints165);
			jPanelUsuario.setPreferredSize(new Dimension(822, 44));
			jPanelUsuario.setMinimumSize(new Dimension(822, 44));
			jPanelUsuario.setMaximumSize(new Dimension(822, 44));
		}
		return jPanelUsuario;
	}

	private JLabel getJLabelUsuarioSt() {
		if (jLabelUsuarioSt == null) {
			jLabelUsuarioSt = new JLabel();
			jLabelUsuarioSt.setText("Usuario:");
			jLabelUsuarioSt.setPreferredSize(new Dimension(54, 16));
			jLabelUsuarioSt.setMinimumSize(new Dimension(54, 16));
			jLabelUsuarioSt.setMaximumSize(new Dimension(54, 16));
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
	 * Shows VentanaLogueo.usuario as it reads when the label is first built; a later change to
	 * that static value does not reach this label.
	 */
	private JLabel getJLBUsuarioSt() {
		if (jLBUsuarioSt == null) {
			jLBUsuarioSt = new JLabel();
			jLBUsuarioSt.setText(VentanaLogueo.usuario);
			jLBUsuarioSt.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLBUsuarioSt.setPreferredSize(new Dimension(152, 16));
			jLBUsuarioSt.setMinimumSize(new Dimension(152, 16));
			jLBUsuarioSt.setMaximumSize(new Dimension(152, 16));
		}
		return jLBUsuarioSt;
	}

	/**
	 * Shows the time when the label is built, taken from VentanaPrincipal.dc.getTimestampActual
	 * and formatted by OperacionesConFechas with "/" passed as the separator argument. If that
	 * call throws SQLException, the local clock is used with the same format and the stack trace
	 * is printed. The text is set once and is not refreshed while the frame stays open.
	 */
	private JLabel getJLBFechaSt() {
		if (jLBFechaSt == null) {
			jLBFechaSt = new JLabel();
			try {
				jLBFechaSt
						.setText(OperacionesConFechas
								.timestampToStringYYYYMMDDhhmmssampm(
										VentanaPrincipal.dc
												.getTimestampActual(), "/",
										false));
			} catch (SQLException e) {
				jLBFechaSt
						.setText(OperacionesConFechas
								.timestampToStringYYYYMMDDhhmmssampm(
										new Timestamp(System
												.currentTimeMillis()), "/",
										false));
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
	 * Two-row, four-column grid: captions on row 0 and fields on row 1 for number, date, time and
	 * delivery place. Captions get ipadx 32 and fields ipadx -8, widening captions and narrowing
	 * fields relative to their preferred sizes; only the date chooser fills both ways with weighty
	 * 1.0.
	 */
	private JPanel getJPDesp() {
		if (jPDesp == null) {
			jPDesp = new JPanel();
			GridBagConstraints consGridBagConstraints132 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints134 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints133 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints135 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints136 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints137 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints138 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints139 = new GridBagConstraints();
			consGridBagConstraints137.insets = new Insets(2, 5, 0, 4);
			consGridBagConstraints137.ipadx = -8;
			consGridBagConstraints137.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints137.weightx = 1.0;
			consGridBagConstraints137.gridy = 1;
			consGridBagConstraints137.gridx = 2;
			consGridBagConstraints132.insets = new Insets(0, 8, 1, 2);
			consGridBagConstraints132.ipadx = 32;
			consGridBagConstraints132.gridy = 0;
			consGridBagConstraints132.gridx = 0;
			consGridBagConstraints135.insets = new Insets(2, 3, 0, 2);
			consGridBagConstraints135.ipadx = -8;
			consGridBagConstraints135.fill = GridBagConstraints.BOTH;
			consGridBagConstraints135.weighty = 1.0;
			consGridBagConstraints135.weightx = 1.0;
			consGridBagConstraints135.gridy = 1;
			consGridBagConstraints135.gridx = 1;
			consGridBagConstraints136.insets = new Insets(0, 3, 1, 6);
			consGridBagConstraints136.ipadx = 32;
			consGridBagConstraints136.gridy = 0;
			consGridBagConstraints136.gridx = 2;
			consGridBagConstraints138.insets = new Insets(0, 4, 1, 7);
			consGridBagConstraints138.ipadx = 32;
			consGridBagConstraints138.gridy = 0;
			consGridBagConstraints138.gridx = 3;
			consGridBagConstraints134.insets = new Insets(0, 3, 1, 2);
			consGridBagConstraints134.ipadx = 32;
			consGridBagConstraints134.gridy = 0;
			consGridBagConstraints134.gridx = 1;
			consGridBagConstraints139.insets = new Insets(2, 4, 0, 7);
			consGridBagConstraints139.ipadx = -8;
			consGridBagConstraints139.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints139.weightx = 1.0;
			consGridBagConstraints139.gridy = 1;
			consGridBagConstraints139.gridx = 3;
			consGridBagConstraints133.insets = new Insets(2, 8, 0, 2);
			consGridBagConstraints133.ipadx = -8;
			consGridBagConstraints133.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints133.weightx = 1.0;
			consGridBagConstraints133.gridy = 1;
			consGridBagConstraints133.gridx = 0;
			jPDesp.setLayout(new GridBagLayout());
			jPDesp.add(getJLabelNumdespacho(), consGridBagConstraints132);
			jPDesp.add(getJTFNumdespacho(), consGridBagConstraints133);
			jPDesp.add(getJLabelFecdespacho(), consGridBagConstraints134);
			jPDesp.add(getJTFFecdespacho(), consGridBagConstraints135);
			jPDesp.add(getJLabelHoradespacho(), consGridBagConstraints136);
			jPDesp.add(getJTFHoradespacho(), consGridBagConstraints137);
			jPDesp.add(getJLabelLugarentre(), consGridBagConstraints138);
			jPDesp.add(getJTFLugarentre(), consGridBagConstraints139);
			// Justification 4 is TitledBorder.LEADING and position 2 is TitledBorder.TOP; the null
			// font leaves the border's default title font.
			jPDesp.setBorder(BorderFactory.createTitledBorder(BorderFactory
					.createEtchedBorder(EtchedBorder.LOWERED), "DESPACHO", 4,
					2, null, Color.black));
			jPDesp.setMaximumSize(new Dimension(815, 69));
			jPDesp.setMinimumSize(new Dimension(815, 69));
			jPDesp.setPreferredSize(new Dimension(815, 69));
		}
		return jPDesp;
	}

	/**
	 * Six-row, four-column grid with caption rows 0, 2 and 4 over field rows 1, 3 and 5:
	 * requisition number, type, date and time; then cost centre, project, OT type and OT number;
	 * then buyer id, buyer and sale type, leaving column 3 empty in the last two rows. The add
	 * calls run in a different order from this layout; placement comes only from each constraint's
	 * gridx and gridy, so reordering the adds moves nothing.
	 */
	private JPanel getJPReq() {
		if (jPReq == null) {
			jPReq = new JPanel();
			GridBagConstraints consGridBagConstraints140 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints141 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints143 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints144 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints145 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints142 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints146 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints147 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints149 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints150 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints148 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints152 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints153 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints151 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints154 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints155 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints156 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints158 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints157 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints159 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints160 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints161 = new GridBagConstraints();
			consGridBagConstraints150.insets = new Insets(3, 6, 2, 4);
			consGridBagConstraints150.ipadx = 32;
			consGridBagConstraints150.gridy = 2;
			consGridBagConstraints150.gridx = 3;
			consGridBagConstraints161.insets = new Insets(3, 6, 3, 4);
			consGridBagConstraints161.ipadx = -8;
			consGridBagConstraints161.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints161.weightx = 1.0;
			consGridBagConstraints161.gridy = 3;
			consGridBagConstraints161.gridx = 3;
			consGridBagConstraints158.insets = new Insets(2, 3, 6, 2);
			consGridBagConstraints158.ipadx = -7;
			consGridBagConstraints158.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints158.weightx = 1.0;
			consGridBagConstraints158.gridy = 5;
			consGridBagConstraints158.gridx = 1;
			consGridBagConstraints144.insets = new Insets(0, 8, 2, 2);
			consGridBagConstraints144.ipadx = 32;
			consGridBagConstraints144.gridy = 0;
			consGridBagConstraints144.gridx = 0;
			consGridBagConstraints140.insets = new Insets(0, 6, 2, 4);
			consGridBagConstraints140.ipadx = 32;
			consGridBagConstraints140.gridy = 0;
			consGridBagConstraints140.gridx = 3;
			consGridBagConstraints143.insets = new Insets(3, 3, 2, 6);
			consGridBagConstraints143.ipadx = -8;
			consGridBagConstraints143.fill = GridBagConstraints.BOTH;
			consGridBagConstraints143.weighty = 1.0;
			consGridBagConstraints143.weightx = 1.0;
			consGridBagConstraints143.gridy = 1;
			consGridBagConstraints143.gridx = 2;
			consGridBagConstraints146.insets = new Insets(3, 8, 2, 2);
			consGridBagConstraints146.ipadx = 32;
			consGridBagConstraints146.gridy = 2;
			consGridBagConstraints146.gridx = 0;
			consGridBagConstraints155.insets = new Insets(3, 3, 1, 2);
			consGridBagConstraints155.ipadx = 33;
			consGridBagConstraints155.gridy = 4;
			consGridBagConstraints155.gridx = 1;
			consGridBagConstraints147.insets = new Insets(3, 8, 3, 2);
			consGridBagConstraints147.ipadx = -8;
			consGridBagConstraints147.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints147.weightx = 1.0;
			consGridBagConstraints147.gridy = 3;
			consGridBagConstraints147.gridx = 0;
			consGridBagConstraints149.insets = new Insets(3, 3, 3, 6);
			consGridBagConstraints149.ipadx = -8;
			consGridBagConstraints149.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints149.weightx = 1.0;
			consGridBagConstraints149.gridy = 3;
			consGridBagConstraints149.gridx = 2;
			consGridBagConstraints145.insets = new Insets(3, 8, 2, 2);
			consGridBagConstraints145.ipadx = -8;
			consGridBagConstraints145.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints145.weightx = 1.0;
			consGridBagConstraints145.gridy = 1;
			consGridBagConstraints145.gridx = 0;
			consGridBagConstraints141.insets = new Insets(3, 6, 2, 4);
			consGridBagConstraints141.ipadx = -8;
			consGridBagConstraints141.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints141.weightx = 1.0;
			consGridBagConstraints141.gridy = 1;
			consGridBagConstraints141.gridx = 3;
			consGridBagConstraints148.insets = new Insets(3, 3, 2, 6);
			consGridBagConstraints148.ipadx = 32;
			consGridBagConstraints148.gridy = 2;
			consGridBagConstraints148.gridx = 2;
			consGridBagConstraints152.insets = new Insets(3, 3, 2, 2);
			consGridBagConstraints152.ipadx = -7;
			consGridBagConstraints152.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints152.weightx = 1.0;
			consGridBagConstraints152.gridy = 1;
			consGridBagConstraints152.gridx = 1;
			consGridBagConstraints153.insets = new Insets(3, 3, 2, 2);
			consGridBagConstraints153.ipadx = 33;
			consGridBagConstraints153.gridy = 2;
			consGridBagConstraints153.gridx = 1;
			consGridBagConstraints154.insets = new Insets(3, 3, 3, 2);
			consGridBagConstraints154.ipadx = -7;
			consGridBagConstraints154.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints154.weightx = 1.0;
			consGridBagConstraints154.gridy = 3;
			consGridBagConstraints154.gridx = 1;
			consGridBagConstraints151.insets = new Insets(0, 3, 2, 2);
			consGridBagConstraints151.ipadx = 33;
			consGridBagConstraints151.gridy = 0;
			consGridBagConstraints151.gridx = 1;
			consGridBagConstraints156.insets = new Insets(3, 3, 1, 6);
			consGridBagConstraints156.ipadx = 32;
			consGridBagConstraints156.gridy = 4;
			consGridBagConstraints156.gridx = 2;
			consGridBagConstraints142.insets = new Insets(0, 3, 2, 6);
			consGridBagConstraints142.ipadx = 32;
			consGridBagConstraints142.gridy = 0;
			consGridBagConstraints142.gridx = 2;
			consGridBagConstraints160.insets = new Insets(2, 8, 6, 2);
			consGridBagConstraints160.ipadx = -8;
			consGridBagConstraints160.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints160.weightx = 1.0;
			consGridBagConstraints160.gridy = 5;
			consGridBagConstraints160.gridx = 0;
			consGridBagConstraints157.insets = new Insets(2, 3, 6, 6);
			consGridBagConstraints157.ipadx = -8;
			consGridBagConstraints157.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints157.weightx = 1.0;
			consGridBagConstraints157.gridy = 5;
			consGridBagConstraints157.gridx = 2;
			consGridBagConstraints159.insets = new Insets(3, 8, 1, 2);
			consGridBagConstraints159.ipadx = 32;
			consGridBagConstraints159.gridy = 4;
			consGridBagConstraints159.gridx = 0;
			jPReq.setLayout(new GridBagLayout());
			jPReq.add(getJLabelHorarequisc(), consGridBagConstraints140);
			jPReq.add(getJTFHorarequisc(), consGridBagConstraints141);
			jPReq.add(getJLabelFecrequisc(), consGridBagConstraints142);
			jPReq.add(getJTFFecrequisc(), consGridBagConstraints143);
			jPReq.add(getJLabelNumrequesicion(), consGridBagConstraints144);
			jPReq.add(getJTFNumrequesicion(), consGridBagConstraints145);
			jPReq.add(getJLabelCentrocostos(), consGridBagConstraints146);
			jPReq.add(getJTFCentrocostos(), consGridBagConstraints147);
			jPReq.add(getJLabelTipoot(), consGridBagConstraints148);
			jPReq.add(getJTFTipoot(), consGridBagConstraints149);
			jPReq.add(getJLabelNumot(), consGridBagConstraints150);
			jPReq.add(getJLabelTiprequesicion(), consGridBagConstraints151);
			jPReq.add(getJTFTiprequesicion(), consGridBagConstraints152);
			jPReq.add(getJLabelProyecto(), consGridBagConstraints153);
			jPReq.add(getJTFProyecto(), consGridBagConstraints154);
			jPReq.add(getJLabelNombcomprador(), consGridBagConstraints155);
			jPReq.add(getJLabelTipoventa(), consGridBagConstraints156);
			jPReq.add(getJTFTipoventa(), consGridBagConstraints157);
			jPReq.add(getJTFNombcomprador(), consGridBagConstraints158);
			jPReq.add(getJLabelIdcomprador(), consGridBagConstraints159);
			jPReq.add(getJTFIdcomprador(), consGridBagConstraints160);
			jPReq.add(getJTFNumot(), consGridBagConstraints161);
			// Position 0 is TitledBorder.DEFAULT_POSITION rather than the TOP used for DESPACHO,
			// and this title uses bold Dialog at size 12.
			jPReq.setBorder(BorderFactory.createTitledBorder(BorderFactory
					.createEtchedBorder(EtchedBorder.LOWERED), "REQUICISIÓN",
					4, 0, new java.awt.Font("Dialog", Font.BOLD, 12),
					Color.black));
			jPReq.setMaximumSize(new Dimension(815, 176));
			jPReq.setPreferredSize(new Dimension(815, 176));
			jPReq.setMinimumSize(new Dimension(815, 176));
		}
		return jPReq;
	}

	
	/**
	 * Creates a PanelTransporte bound to this frame and returns its getRespuesta value; the
	 * meaning of that answer is decided by PanelTransporte.
	 */
	public int llamarPanelTransporte(){
		PanelTransporte panel = new PanelTransporte(this);
		return panel.getRespuesta();		
	}

}
