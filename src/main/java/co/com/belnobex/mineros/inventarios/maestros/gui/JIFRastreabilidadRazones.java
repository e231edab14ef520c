/*
 * Builds and runs a Swing internal frame that edits master "Razón" records and, under the selected
 * one, its "Razones previas" detail records. Toolbar actions reach the frame through the Observer
 * callback update. The panel field decides whether an action goes to the master section or the
 * detail section. Focus and click listeners set panel to 1 or 2. All data work, such as loading,
 * saving, deleting and paging the two tables, is handed to ControlJIFRastreabilidadRazones. The
 * constructor builds the whole component tree through lazy getters. Closing works only after
 * activaEventosCerrado has installed its closing listener.
 */
package co.com.belnobex.mineros.inventarios.maestros.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.maestros.control.ControlJIFRastreabilidadRazones;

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
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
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
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

import org.apache.log4j.Logger;

/**
 * Internal frame that observes the application notifier. It keeps two forms and two sorted tables
 * stacked vertically, plus a footer with the user and the date.
 */
public class JIFRastreabilidadRazones extends IntapJIFrame implements Observer {
	
	/**
	 * Static flag shared by all instances. initialize sets it to 1 and the closing listener sets
	 * it back to 0.
	 */
	public static int cont=0;
	/**
	 * Sorter passed in by the caller for the master table. Its model is expected to have at least
	 * six columns, because tamanoColumnas sizes column 5.
	 */
	private TableSorter sorter;
	/**
	 * Sorter for the detail table. It is not passed in: getJTRazonPrevia obtains it from
	 * controlador.inicializarDetalles while the frame is being built.
	 */
	public TableSorter sorterD;
	private ControlJIFRastreabilidadRazones controlador;
	/**
	 * Self reference that activaEventosCerrado assigns. It is the parent of every dialog shown by
	 * update and by the closing listener. Until it is assigned it is null, so JOptionPane centres
	 * those dialogs on its default frame instead.
	 */
	private JIFRastreabilidadRazones jIFRastreabilidadRazones;
	/**
	 * Section that receives toolbar actions: 0 means none yet, 1 means the master form or table, 2
	 * means the detail form or table. Focus gains and table clicks keep it current. While it is
	 * still 0, update ignores every action.
	 */
	private int panel=0;
	
	private JPanel jPanel = null;
	
	private JPanel jPanelRazones = null;
	
	private JLabel jLabelCodigoRazon = null;
	
	private JLabel jLabelDescripcion = null;
	
	private JLabel jLabelObservaciones = null;
	
	private JLabel jLabelEstado = null;
	
	public IntapTextfield jTFCodigoRazon = null;
	
	public IntapTextfield jTFDescripcion = null;
	
	public IntapTextfield jTFObservaciones = null;
	
	public IntapComboBox jCBEstado = null;
	
	private JLabel jLabelDCodigoRazon = null;
	
	public JLabel jLDCodigoRazon = null;	
	
	private JLabel jLabelCodigoRazonPrevia = null;
	
	private JLabel jLabelDEstado = null;
	
	public IntapTextfield jTFCodigoRazonPrevia = null;
	
	public IntapComboBox jCBDEstado = null;
	
	private JScrollPane jScrollPaneRazonePrevia = null;
	
	public IntapTable jTRazonPrevia = null;
	
	private JPanel jPanelRazonPrevia = null;	
	
	private JScrollPane jScrollPaneRazones = null;
	
	public IntapTable jTRazones = null;
	
	private JPanel jPanelUsuarioSt = null;
	
	private JLabel jLabelUsuarioSt = null;
	
	private JLabel jLabelFechaSt = null;
	
	private JLabel jLUsuarioSt = null;
	
	private JLabel jLFechaSt = null;
	
	public String owner = null;
	
	/**
	 * Public id that the master table's click handler passes to cargarDetalles. Nothing in this
	 * class assigns it, so its value is whatever other code last wrote to the public field.
	 */
	public String id = null;
	
	public String ids = null;
	static Logger log = Logger.getLogger(ControlJIFRastreabilidadRazones.class);

	/**
	 * The controller must be stored before initialize runs. Building the UI already calls
	 * controlador.cargarEstados and controlador.inicializarDetalles, so swapping the two
	 * statements would fail with a null controller.
	 */
	public JIFRastreabilidadRazones(TableSorter sorter,	ControlJIFRastreabilidadRazones controlador) {
		super();
		
		this.controlador = controlador;
		initialize(sorter);
		// With DO_NOTHING_ON_CLOSE the close button only fires internalFrameClosing. The frame is
		// disposed only by a listener that does it, such as the one installed by
		// activaEventosCerrado.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize(TableSorter sorter) {
		this.sorter = sorter;
		// Calling getJPanel here builds every child component at once, in the order the lazy
		// getters are first called.
		this.setContentPane(getJPanel());
		this.setSize(498, 539);
		this.setClosable(true);
		this.setIconifiable(true);
		this.setMaximizable(true);
		this.setTitle("Rastreabilidad Razones");
		// Turns the same six VentanaPrincipal.cambiarEstado indices on when this frame becomes
		// active and off when it loses activation. Another internal frame can therefore set its
		// own states while it is in front.
		this.addInternalFrameListener(new InternalFrameAdapter(){
			public void internalFrameActivated(InternalFrameEvent e) {
				VentanaPrincipal.cambiarEstado(1,
						true);
				VentanaPrincipal.cambiarEstado(0, true);
				VentanaPrincipal.cambiarEstado(2, true);
				VentanaPrincipal.cambiarEstado(4, true);
				VentanaPrincipal.cambiarEstado(6, true);
				VentanaPrincipal.cambiarEstado(7, true);
			}
			public void internalFrameDeactivated(InternalFrameEvent e) {
				VentanaPrincipal.cambiarEstado(1,
						false);
				VentanaPrincipal.cambiarEstado(0, false);
				VentanaPrincipal.cambiarEstado(2, false);
				VentanaPrincipal.cambiarEstado(4, false);
				VentanaPrincipal.cambiarEstado(6, false);
				VentanaPrincipal.cambiarEstado(7, false);
			}
		});
		// Enables the same indices directly, so they are already on before the first activation
		// event fires.
		VentanaPrincipal.cambiarEstado(1,
				true);
		VentanaPrincipal.cambiarEstado(0, true);
		VentanaPrincipal.cambiarEstado(2, true);
		VentanaPrincipal.cambiarEstado(4, true);
		VentanaPrincipal.cambiarEstado(6, true);
		VentanaPrincipal.cambiarEstado(7, true);
		this.cont=1;
	}
	
	/**
	 * Dispatches the notifier's last action letter, compared case-insensitively, to the master or
	 * detail operations according to panel. Each branch also requires isSelected, so only the
	 * frame in front reacts to a toolbar action.
	 */
	public void update(Observable arg0, Object arg1) {
		Notificador not = (Notificador)arg0;
		String acc = not.getLastAction();
		if(this.panel==1){
			// "G" saves the master record. It calls insert only when isOKAllFields accepts the
			// master form panel.
			if (acc.equalsIgnoreCase("G") && this.isSelected()) {
				if (isOKAllFields(jPanelRazones))
					controlador.insert(jTRazones);
			} else if (acc.equalsIgnoreCase("B") && this.isSelected()) {
				// "B" searches the master table, then clears the detail code label and resets the
				// detail form with nuevoD. This way no detail from the earlier master stays on
				// screen.
				controlador.select(jTRazones);
				jLDCodigoRazon.setText("");
				controlador.nuevoD();
			} else if (acc.equalsIgnoreCase("N") && this.isSelected()) {
				// "N" clears the master form through nuevo and also empties the detail label and
				// the detail form, so the two sections stay consistent.
				controlador.nuevo();
				jLDCodigoRazon.setText("");
				controlador.nuevoD();
			} else if (acc.equalsIgnoreCase("E") && this.isSelected()) {

				// "E" is ignored while the master code field is empty. Otherwise the user must
				// confirm a dialog, which warns that details already created will be inactivated,
				// before delete runs.
				if (jTFCodigoRazon.getText() != null
						&& jTFCodigoRazon.getText().length() > 0) {
					if (JOptionPane.showConfirmDialog(
							jIFRastreabilidadRazones,
							"¿Esta seguro que desea eliminar?, "
									+ "\nEsto inactivará los detalles ya creados"
									+ "\nElija No para regresar y verificar los datos",
							"Eliminar Registro",
							JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) 
						controlador.delete(jTRazones);
				}
			} else if (acc.equalsIgnoreCase("A") && this.isSelected()) {
				// "A" and "S" move the master table one page back or forward through the
				// controller.
				controlador.previousPage();
			} else if (acc.equalsIgnoreCase("S") && this.isSelected()) {
				controlador.nextPage();
			}
		}else if(this.panel==2){
			// The detail save has two checks. First isOKAllFields must accept the detail form
			// panel. Then both the master code and the detail code must be non-empty. If the
			// second check fails, a warning asks the user to choose a Razón first.
			if (acc.equalsIgnoreCase("G") && this.isSelected()) {
				if (isOKAllFields(jPanelRazonPrevia)){
					if (jTFCodigoRazon.getText() != null && jTFCodigoRazon.getText().length() > 0 &&
							jTFCodigoRazonPrevia.getText() != null && jTFCodigoRazonPrevia.getText().length() > 0 )
						controlador.insertD(jTRazonPrevia);
					else
						JOptionPane.showMessageDialog(jIFRastreabilidadRazones,
		                        "Debe elegir una Razón primero",
		                        "Campos Obligatorios",
		                        JOptionPane.WARNING_MESSAGE); 					
			}
			} else if (acc.equalsIgnoreCase("B") && this.isSelected()) {
				// A detail search needs a master code that is not just blanks, because trim is
				// applied here. Without one, the same warning is shown and selectD is not called.
				if (jTFCodigoRazon.getText() != null && jTFCodigoRazon.getText().trim().length() > 0)
					controlador.selectD(jTRazonPrevia);
                else{
		            JOptionPane.showMessageDialog(jIFRastreabilidadRazones,
		                    "Debe elegir una Razón primero",
		                    "Error - Evaluación de la Competencia",
		                    JOptionPane.WARNING_MESSAGE);                 				
                }
			} else if (acc.equalsIgnoreCase("N") && this.isSelected()) {
				// "N" in the detail section resets only the detail form. The master form is left
				// as it is.
				controlador.nuevoD();					
			} else if (acc.equalsIgnoreCase("E") && this.isSelected()) {
				// A detail delete needs three non-empty values: the master code, the detail code,
				// and the jLDCodigoRazon label. This class only ever clears that label. If any of
				// the three is empty, nothing happens and no message is shown. Otherwise a
				// confirmation dialog guards deleteD.
				if (jTFCodigoRazon.getText() != null && jTFCodigoRazon.getText().length() > 0 &&
						jTFCodigoRazonPrevia.getText() != null && jTFCodigoRazonPrevia.getText().length() > 0 &&
						jLDCodigoRazon.getText().length() > 0)
					if (JOptionPane.showConfirmDialog(
							jIFRastreabilidadRazones,
							"¿Esta seguro que desea eliminar?, "
									+ "\nElija No para regresar y verificar los datos",
							"Eliminar Registro",
							JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) 
						controlador.deleteD(jTRazonPrevia);
			} else if (acc.equalsIgnoreCase("A") && this.isSelected()) {
				// "A" and "S" page the detail table through previousPageD and nextPageD.
				controlador.previousPageD();
			} else if (acc.equalsIgnoreCase("S") && this.isSelected()) {
				controlador.nextPageD();
			}			
		}
	}

	/**
	 * Must be called after construction for the close button to work. It also sets the self
	 * reference that the dialogs use as their parent.
	 */
	public void activaEventosCerrado() {
		jIFRastreabilidadRazones = this;
		this.addInternalFrameListener(new InternalFrameAdapter() {
			
			public void internalFrameClosing(InternalFrameEvent e) {			
				// A confirmation is asked only when both the master code and the detail code hold
				// text. For example, if only the master code is filled in, the frame closes at
				// once. Choosing No leaves the frame open.
				if ( jTFCodigoRazon.getText().length() > 0 && jTFCodigoRazonPrevia.getText().length() > 0) {				
					if (JOptionPane.showConfirmDialog(jIFRastreabilidadRazones,
									"¿Esta seguro de continuar?, el último registro pudo quedar sin guardar" +
									"\nElija Si para cerrar la ventana sin verificar" 
									+"\nElija No para regresar y verificar los datos",
									"Cerrar Ventana",
									JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
							
							// Close sequence: reset the static flag, call restaurar, stop
							// observing VentanaPrincipal.ntf, disable the toolbar, dispose the
							// frame, then remove the window-cache entry under the controller's
							// class name. Removing the observer before dispose means the closed
							// frame no longer receives toolbar actions.
							cont=0;
							restaurar();
							VentanaPrincipal.ntf.deleteObserver(iif);
							VentanaPrincipal.deshabilitarToolBar();
							jIFRastreabilidadRazones.dispose();
							VentanaPrincipal.cacheVentanas.remove("ControlJIFRastreabilidadRazones");
					}
				}else{
					// Same close sequence, run without asking when either code field is empty.
					cont=0;
					restaurar();					
					VentanaPrincipal.ntf.deleteObserver(iif);
					VentanaPrincipal.deshabilitarToolBar();
					jIFRastreabilidadRazones.dispose();
					VentanaPrincipal.cacheVentanas.remove("ControlJIFRastreabilidadRazones");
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
		// Lazy getter, like every get method below: the component is built on the first call and
		// the same instance is returned afterwards.
		if (jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints7.insets = new Insets(2, 4, 2, 7);
			gridBagConstraints7.fill = GridBagConstraints.BOTH;
			gridBagConstraints7.weighty = 1.0D;
			gridBagConstraints7.weightx = 1.0D;
			gridBagConstraints7.gridy = 3;
			gridBagConstraints7.gridx = 0;
			gridBagConstraints5.insets = new Insets(5, 1, 1, 5);
			gridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints5.weighty = 0.0D;
			gridBagConstraints5.weightx = 1.0D;
			gridBagConstraints5.gridy = 0;
			gridBagConstraints5.gridx = 0;
			gridBagConstraints5.anchor = GridBagConstraints.WEST;
			gridBagConstraints3.insets = new Insets(2, 4, 3, 6);
			gridBagConstraints3.fill = GridBagConstraints.BOTH;
			gridBagConstraints3.weighty = 1.0D;
			gridBagConstraints3.weightx = 1.0D;
			gridBagConstraints3.gridy = 1;
			gridBagConstraints3.gridx = 0;
			gridBagConstraints4.insets = new Insets(4, 1, 2, 5);
			gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints4.weighty = 0.0D;
			gridBagConstraints4.weightx = 1.0D;
			gridBagConstraints4.gridy = 2;
			gridBagConstraints4.gridx = 0;
			gridBagConstraints4.anchor = GridBagConstraints.WEST;
			gridBagConstraints6.insets = new Insets(3, 4, 2, 7);
			gridBagConstraints6.fill = GridBagConstraints.NONE;
			gridBagConstraints6.weighty = 0.0D;
			gridBagConstraints6.weightx = 1.0D;
			gridBagConstraints6.gridy = 4;
			gridBagConstraints6.gridx = 0;
			gridBagConstraints6.anchor = GridBagConstraints.WEST;
			// Single column grid in which the gridy values set the order: row 0 master form, row 1
			// master table, row 2 detail form, row 3 detail table, row 4 user and date footer. The
			// add calls follow a different order, but the layout uses gridy. Only the two table
			// rows have weighty 1, so extra height goes only to them.
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJPanelRazones(), gridBagConstraints5);
			jPanel.add(getJScrollPaneRazonePrevia(), gridBagConstraints7);
			jPanel.add(getJPanelRazonPrevia(), gridBagConstraints4);
			jPanel.add(getJScrollPaneRazones(), gridBagConstraints3);
			jPanel.add(getJPanelUsuarioSt(), gridBagConstraints6);
			jPanel.setMaximumSize(new Dimension(488, 504));
		}
		return jPanel;
	}

	/**
	 * This method initializes jPanelRazones	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelRazones() {
		if (jPanelRazones == null) {
			jPanelRazones = new JPanel();
			GridBagConstraints gridBagConstraints01 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			// Grid: row 0 holds the code, description and state labels; row 1 holds their fields
			// in the same columns; rows 2 and 3 hold the observations label and field, each
			// spanning three columns. A negative ipadx, as in -42, makes a component narrower than
			// its preferred width.
			gridBagConstraints.insets = new Insets(0, 0, 2, 2);
			gridBagConstraints.ipadx = -42;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.gridx = 0;
			gridBagConstraints6.insets = new Insets(3, 2, 2, 0);
			gridBagConstraints6.fill = GridBagConstraints.NONE;
			gridBagConstraints6.weightx = 1.0D;
			gridBagConstraints6.gridy = 1;
			gridBagConstraints6.gridx = 2;
			gridBagConstraints5.insets = new Insets(3, 0, 2, 0);
			gridBagConstraints5.ipadx = 103;
			gridBagConstraints5.gridwidth = 3;
			gridBagConstraints5.gridy = 2;
			gridBagConstraints5.gridx = 0;
			gridBagConstraints1.insets = new Insets(3, 0, 2, 2);
			gridBagConstraints1.ipadx = -22;
			gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints1.weightx = 1.0D;
			gridBagConstraints1.gridy = 1;
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.anchor = GridBagConstraints.WEST;
			gridBagConstraints2.insets = new Insets(0, 2, 2, 0);
			gridBagConstraints2.ipady = 6;
			gridBagConstraints2.ipadx = 50;
			gridBagConstraints2.gridy = 0;
			gridBagConstraints2.gridx = 2;
			gridBagConstraints4.insets = new Insets(3, 0, 6, 0);
			gridBagConstraints4.ipadx = 103;
			gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints4.weightx = 1.0D;
			gridBagConstraints4.gridwidth = 3;
			gridBagConstraints4.gridy = 3;
			gridBagConstraints4.gridx = 0;
			gridBagConstraints3.insets = new Insets(0, 3, 2, 1);
			gridBagConstraints3.ipadx = 184;
			gridBagConstraints3.gridy = 0;
			gridBagConstraints3.gridx = 1;
			gridBagConstraints3.anchor = GridBagConstraints.WEST;
			gridBagConstraints2.anchor = GridBagConstraints.WEST;
			gridBagConstraints01.insets = new Insets(3, 3, 2, 1);
			gridBagConstraints01.ipady = 1;
			gridBagConstraints01.ipadx = 293;
			gridBagConstraints01.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints01.weightx = 1.0D;
			gridBagConstraints01.gridy = 1;
			gridBagConstraints01.gridx = 1;
			gridBagConstraints01.anchor = GridBagConstraints.WEST;
			gridBagConstraints4.anchor = GridBagConstraints.WEST;
			gridBagConstraints5.anchor = GridBagConstraints.WEST;
			gridBagConstraints6.anchor = GridBagConstraints.WEST;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			jPanelRazones.setLayout(new GridBagLayout());
			jPanelRazones.add(getJLabelCodigoRazon(), gridBagConstraints);
			jPanelRazones.add(getJLabelDescripcion(), gridBagConstraints3);
			jPanelRazones.add(getJTFCodigoRazon(), gridBagConstraints1);
			jPanelRazones.add(getJLabelObservaciones(), gridBagConstraints5);
			jPanelRazones.add(getJTFObservaciones(), gridBagConstraints4);
			jPanelRazones.add(getJLabelEstado(), gridBagConstraints2);
			jPanelRazones.add(getJCBEstado(), gridBagConstraints6);
			jPanelRazones.add(getJTFDescripcion(), gridBagConstraints01);
			// Titled etched border with the caption "Razón" drawn centred above the bottom edge.
			jPanelRazones.setBorder(BorderFactory.createTitledBorder(BorderFactory
					.createEtchedBorder(EtchedBorder.RAISED), "Razón",
					TitledBorder.ABOVE_BOTTOM, TitledBorder.CENTER, null,
					Color.black));
			// Preferred, minimum and maximum sizes are all set to 482 by 125, which fixes the
			// form's height inside the outer grid.
			jPanelRazones.setPreferredSize(new Dimension(482,125));
			jPanelRazones.setMinimumSize(new Dimension(482,125));
			jPanelRazones.setMaximumSize(new Dimension(482,125));
		}
		return jPanelRazones;
	}

	/**
	 * This method initializes jLabelCodigoRazon	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelCodigoRazon() {
		if (jLabelCodigoRazon == null) {
			jLabelCodigoRazon = new JLabel();
			jLabelCodigoRazon.setText("Cód. Razón");
			jLabelCodigoRazon.setPreferredSize(new Dimension(120, 20));
			jLabelCodigoRazon.setMinimumSize(new Dimension(120, 20));
			jLabelCodigoRazon.setMaximumSize(new Dimension(120, 20));
			// LEADING places the text before the search icon.
			jLabelCodigoRazon.setHorizontalTextPosition(SwingConstants.LEADING);
			// The image is loaded from the classpath at this path when the label is first built.
			jLabelCodigoRazon.setIcon(new ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelCodigoRazon;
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
			jLabelDescripcion.setPreferredSize(new Dimension(120, 20));
			jLabelDescripcion.setMinimumSize(new Dimension(120, 20));
			jLabelDescripcion.setMaximumSize(new Dimension(120, 20));
			jLabelDescripcion.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelDescripcion.setIcon(new ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelDescripcion;
	}
	
	/**
	 * This method initializes jLabelCodigoRazonPrevia	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelCodigoRazonPrevia() {
		if (jLabelCodigoRazonPrevia == null) {
			jLabelCodigoRazonPrevia = new JLabel();
			jLabelCodigoRazonPrevia.setText("Cód. Razón Previa");
			jLabelCodigoRazonPrevia.setPreferredSize(new Dimension(120, 20));
			jLabelCodigoRazonPrevia.setMinimumSize(new Dimension(120, 20));
			jLabelCodigoRazonPrevia.setMaximumSize(new Dimension(120, 20));
			jLabelCodigoRazonPrevia.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelCodigoRazonPrevia.setIcon(new ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelCodigoRazonPrevia;
	}
	
	private IntapTextfield getJTFCodigoRazonPrevia() {
		// Detail code field, limited by setLongitud(2) and marked required. Its focus listener
		// points toolbar actions at the detail section.
		if (jTFCodigoRazonPrevia == null) {
			jTFCodigoRazonPrevia = new IntapTextfield();
			jTFCodigoRazonPrevia.setMinimumSize(new Dimension(100, 20));
			jTFCodigoRazonPrevia.setPreferredSize(new Dimension(100, 20));
			jTFCodigoRazonPrevia.setMaximumSize(new Dimension(100, 20));
			jTFCodigoRazonPrevia.setEditable(true);
			jTFCodigoRazonPrevia.setRequerido(true);
			jTFCodigoRazonPrevia.setLongitud(2);
			jTFCodigoRazonPrevia.setName("Código Razón Previa");
			jTFCodigoRazonPrevia.setTipo(0);
			jTFCodigoRazonPrevia.setMayuscula(true);
			jTFCodigoRazonPrevia.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
					panel=2;
				}
			});
		}
		return jTFCodigoRazonPrevia;
	}
	
	private IntapTable getJTRazonPrevia() {
		if (jTRazonPrevia == null) {
			jTRazonPrevia = new IntapTable();
			// Creates the detail sorter from the controller and wraps it in the table. The
			// IntapTable created just before is replaced at once, so only the sorter-backed
			// instance is kept.
			sorterD = controlador.inicializarDetalles();
			jTRazonPrevia = new IntapTable(sorterD);
			// Columns are sized before the header is linked to the sorter. Clicks on the header
			// sort the rows, and Control-click builds a compound sort, as the tooltip says.
			tamanoColumnasD(jTRazonPrevia);		
			sorterD.setTableHeader(jTRazonPrevia.getTableHeader());
			jTRazonPrevia.getTableHeader().setToolTipText(
					"Click para ordenar; Control-Click"
							+ " para especificar ordenación compuesta.");
			// A click on the enabled detail table asks the controller to load the clicked row into
			// the detail form, then routes actions to the detail section. While the table is
			// disabled, clicks change nothing.
			jTRazonPrevia.addMouseListener(new MouseAdapter() {
				public void mouseReleased(MouseEvent e) {
					if(jTRazonPrevia.isEnabled()){
						controlador.upRowD(jTRazonPrevia);
						panel=2;
					}
				}
			});
			// Clicking the table does not run the input verifier of the field that currently has
			// focus, so choosing a row is not blocked by a half-edited field.
			jTRazonPrevia.setVerifyInputWhenFocusTarget(false);
			jTRazonPrevia.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			jTRazonPrevia.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
					if(jTRazonPrevia.isEnabled())					
					panel=2;
				}
			});
		}
		return jTRazonPrevia;
	}
	
	// Hides columns 0, 1 and 4 of the detail table
	private void tamanoColumnasD(IntapTable jTable){
		// The detail model must have at least five columns, because index 4 is read. The three
		// hidden columns stay in the model, so the controller can still read them from a row.
		jTable.getColumnModel().getColumn(0).setMinWidth(0);
		jTable.getColumnModel().getColumn(0).setMaxWidth(0);
		jTable.getColumnModel().getColumn(0).setPreferredWidth(0);
		
		jTable.getColumnModel().getColumn(1).setMinWidth(0);
		jTable.getColumnModel().getColumn(1).setMaxWidth(0);
		jTable.getColumnModel().getColumn(1).setPreferredWidth(0);		
		
		jTable.getColumnModel().getColumn(4).setMinWidth(0);
		jTable.getColumnModel().getColumn(4).setMaxWidth(0);
		jTable.getColumnModel().getColumn(4).setPreferredWidth(0);		
	}	
	
	private JScrollPane getJScrollPaneRazonePrevia() {
		// Preferred, minimum and maximum sizes are all 477 by 103. The weighty of 1 in the outer
		// grid does not make this scroll pane taller than that maximum.
		if (jScrollPaneRazonePrevia == null) {
			jScrollPaneRazonePrevia = new JScrollPane();
			jScrollPaneRazonePrevia.setViewportView(getJTRazonPrevia());
			jScrollPaneRazonePrevia.setPreferredSize(new Dimension(477,103));
			jScrollPaneRazonePrevia.setMinimumSize(new Dimension(477,103));
			jScrollPaneRazonePrevia.setMaximumSize(new Dimension(477,103));
		}
		return jScrollPaneRazonePrevia;
	}	
	
	/**
	 * This method initializes jTFCodigoRazon	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFCodigoRazon() {
		// Master code field, required and limited by setLongitud(2). Focus on it routes toolbar
		// actions to the master section.
		if (jTFCodigoRazon == null) {
			jTFCodigoRazon = new IntapTextfield();
			jTFCodigoRazon.setPreferredSize(new Dimension(100, 20));
			jTFCodigoRazon.setMinimumSize(new Dimension(100, 20));
			jTFCodigoRazon.setMaximumSize(new Dimension(100, 20));
			jTFCodigoRazon.setEditable(true);
			jTFCodigoRazon.setEditable(true);
			jTFCodigoRazon.setEnabled(true);
			jTFCodigoRazon.setName("Código Razón");
			jTFCodigoRazon.setMayuscula(true);
			jTFCodigoRazon.setLongitud(2);
			jTFCodigoRazon.setTipo(0);
			jTFCodigoRazon.setRequerido(true);
			jTFCodigoRazon.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
					panel=1;
				}
			});
		}
		return jTFCodigoRazon;
	}	

	/**
	 * This method initializes jPanelRazonPrevia	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelRazonPrevia() {
		// Grid: column 0 holds the detail code label, the code field and an empty row 0 label;
		// column 1 holds the code display label, the state label and the state combo.
		if (jPanelRazonPrevia == null) {
			jPanelRazonPrevia = new JPanel();
			GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			// The large right insets, from 260 to 285, push the column 1 components to the left
			// side of the 482 pixel wide panel.
			gridBagConstraints13.insets = new Insets(2, 4, 2, 285);
			gridBagConstraints13.ipadx = -59;
			gridBagConstraints13.gridy = 0;
			gridBagConstraints13.gridx = 1;
			gridBagConstraints13.anchor = GridBagConstraints.WEST;
			gridBagConstraints8.insets = new Insets(3, 0, 2, 3);
			gridBagConstraints8.ipadx = -1;
			gridBagConstraints8.gridy = 1;
			gridBagConstraints8.gridx = 0;
			gridBagConstraints8.anchor = GridBagConstraints.WEST;
			gridBagConstraints10.insets = new Insets(3, 4, 2, 263);
			gridBagConstraints10.ipadx = -37;
			gridBagConstraints10.gridy = 1;
			gridBagConstraints10.gridx = 1;
			gridBagConstraints10.anchor = GridBagConstraints.WEST;
			gridBagConstraints12.insets = new Insets(2, 0, 2, 3);
			gridBagConstraints12.ipadx = -1;
			gridBagConstraints12.gridy = 0;
			gridBagConstraints12.gridx = 0;
			gridBagConstraints12.anchor = GridBagConstraints.WEST;
			gridBagConstraints9.insets = new Insets(3, 0, 7, 3);
			gridBagConstraints9.ipadx = 19;
			gridBagConstraints9.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints9.weightx = 1.0D;
			gridBagConstraints9.gridy = 2;
			gridBagConstraints9.gridx = 0;
			gridBagConstraints9.anchor = GridBagConstraints.WEST;
			gridBagConstraints11.insets = new Insets(3, 4, 7, 263);
			gridBagConstraints11.fill = GridBagConstraints.NONE;
			gridBagConstraints11.weightx = 1.0D;
			gridBagConstraints11.gridy = 2;
			gridBagConstraints11.gridx = 1;
			gridBagConstraints11.anchor = GridBagConstraints.WEST;
			jPanelRazonPrevia.setLayout(new GridBagLayout());
			jPanelRazonPrevia.add(getJLabelCodigoRazonPrevia(), gridBagConstraints8);
			jPanelRazonPrevia.add(getJTFCodigoRazonPrevia(), gridBagConstraints9);
			jPanelRazonPrevia.add(getJLabelDCodigoRazon(), gridBagConstraints12);
			jPanelRazonPrevia.add(getJLDCodigoRazon(), gridBagConstraints13);
			jPanelRazonPrevia.add(getJLabelDEstado(), gridBagConstraints10);
			jPanelRazonPrevia.add(getJCBDEstado(), gridBagConstraints11);
			// Same titled border style as the master form, with the caption "Razones previas por
			// Razón".
			jPanelRazonPrevia.setBorder(BorderFactory.createTitledBorder(BorderFactory
					.createEtchedBorder(EtchedBorder.RAISED), "Razones previas por Razón",
					TitledBorder.ABOVE_BOTTOM, TitledBorder.CENTER, null,
					Color.black));
			jPanelRazonPrevia.setPreferredSize(new Dimension(482,105));
			jPanelRazonPrevia.setMinimumSize(new Dimension(482,105));
			jPanelRazonPrevia.setMaximumSize(new Dimension(482,105));
		}
		return jPanelRazonPrevia;
	}
	
	/**
	 * This method initializes jLabelDCodigoRazon	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelDCodigoRazon() {
		if (jLabelDCodigoRazon == null) {
			jLabelDCodigoRazon = new JLabel();
			jLabelDCodigoRazon.setText("Código Razón");
			jLabelDCodigoRazon.setPreferredSize(new Dimension(120, 20));
			jLabelDCodigoRazon.setMinimumSize(new Dimension(120, 20));
			jLabelDCodigoRazon.setMaximumSize(new Dimension(120, 20));
		}
		return jLabelDCodigoRazon;
	}
	
	private JLabel getJLDCodigoRazon() {
		// Label with no text at first. Its text is one of the three conditions for deleting a
		// detail. This class clears it whenever the master record is searched or reset.
		if (jLDCodigoRazon == null) {
			jLDCodigoRazon = new JLabel();
			jLDCodigoRazon.setText("");
			jLDCodigoRazon.setPreferredSize(new Dimension(120, 20));
			jLDCodigoRazon.setMinimumSize(new Dimension(120, 20));
			jLDCodigoRazon.setMaximumSize(new Dimension(120, 20));
		}
		return jLDCodigoRazon;
	}	
	
	private IntapTable getJTRazones() {
		if (jTRazones == null) {
			jTRazones = new IntapTable();
			// The master table is backed by the caller's sorter. The preceding plain IntapTable is
			// replaced immediately.
			jTRazones = new IntapTable(sorter);
			tamanoColumnas(jTRazones);			
			sorter.setTableHeader(jTRazones.getTableHeader());
			jTRazones.getTableHeader().setToolTipText(
					"Click para ordenar; Control-Click"
							+ " para especificar ordenación compuesta.");
			// A click on the master table runs three calls in order. First upRow loads the clicked
			// row. Then cargarDetalles fills the detail table for the current id. Finally nuevoD
			// clears the detail form. Because id is read after upRow, any value upRow assigns to
			// it is the one used for the detail load.
			jTRazones.addMouseListener(new MouseAdapter() {
				public void mouseReleased(MouseEvent e) {
					controlador.upRow(jTRazones);
					controlador.cargarDetalles(id, jTRazonPrevia);
					controlador.nuevoD();
					panel=1;
				}
			});
			jTRazones.setVerifyInputWhenFocusTarget(false);
			jTRazones.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// Focus alone, for example tabbing into the table, also routes actions to the master
			// section. Unlike the detail table, this does not depend on the table being enabled.
			jTRazones.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
					panel=1;
				}
			});
		}
		return jTRazones;
	}
	
	// Hides columns 0, 3 and 5 and limits the widths of columns 1 and 4
	private void tamanoColumnas(IntapTable jTable){
		// The master model must have at least six columns, because index 5 is read.
		jTable.getColumnModel().getColumn(0).setMinWidth(0);
		jTable.getColumnModel().getColumn(0).setMaxWidth(0);
		jTable.getColumnModel().getColumn(0).setPreferredWidth(0);
		
		// Column 1 may shrink to 30 and grows to at most 110 pixels. Column 4 is capped at 80
		// pixels.
		jTable.getColumnModel().getColumn(1).setMinWidth(30);
		jTable.getColumnModel().getColumn(1).setMaxWidth(110);
		jTable.getColumnModel().getColumn(1).setPreferredWidth(110);
		
		jTable.getColumnModel().getColumn(3).setMinWidth(0);
		jTable.getColumnModel().getColumn(3).setMaxWidth(0);
		jTable.getColumnModel().getColumn(3).setPreferredWidth(0);
		
		jTable.getColumnModel().getColumn(4).setMinWidth(30);
		jTable.getColumnModel().getColumn(4).setMaxWidth(80);
		jTable.getColumnModel().getColumn(4).setPreferredWidth(80);
		
		jTable.getColumnModel().getColumn(5).setMinWidth(0);
		jTable.getColumnModel().getColumn(5).setMaxWidth(0);
		jTable.getColumnModel().getColumn(5).setPreferredWidth(0);
	}	

	/**
	 * This method initializes jScrollPaneRazones	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPaneRazones() {
		// Fixed at 478 by 100 pixels, so the master table shows a fixed number of rows and the
		// rest scroll.
		if (jScrollPaneRazones == null) {
			jScrollPaneRazones = new JScrollPane();
			jScrollPaneRazones.setViewportView(getJTRazones());
			jScrollPaneRazones.setPreferredSize(new Dimension(478,100));
			jScrollPaneRazones.setMinimumSize(new Dimension(478,100));
			jScrollPaneRazones.setMaximumSize(new Dimension(478,100));
		}
		return jScrollPaneRazones;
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
			jLabelObservaciones.setPreferredSize(new Dimension(370, 20));
			jLabelObservaciones.setMinimumSize(new Dimension(370, 20));
			jLabelObservaciones.setMaximumSize(new Dimension(370, 20));
		}
		return jLabelObservaciones;
	}

	/**
	 * This method initializes jTFObservaciones	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFObservaciones() {
		// Optional observations field, not marked required, limited by setLongitud(500) and not
		// forced to upper case. Focus on it selects the master section.
		if (jTFObservaciones == null) {
			jTFObservaciones = new IntapTextfield();
			jTFObservaciones.setPreferredSize(new Dimension(370, 20));
			jTFObservaciones.setMinimumSize(new Dimension(370, 20));
			jTFObservaciones.setMaximumSize(new Dimension(370, 20));
			jTFObservaciones.setLongitud(500);
			jTFObservaciones.setTipo(3);
			jTFObservaciones.setName("Observaciones");
			jTFObservaciones.setLocation(5, 99);
			jTFObservaciones.setMayuscula(false);			
			jTFObservaciones.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
					panel=1;
				}
			});
		}
		return jTFObservaciones;
	}

	/**
	 * This method initializes jLabelDEstado	
	 * 	
	 * @return javax.swing.JLabel	
	 */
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
	
	/**
	 * This method initializes jLabelEstado	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelEstado() {
		if (jLabelEstado == null) {
			jLabelEstado = new JLabel();
			jLabelEstado.setText("Estado");			
		}
		return jLabelEstado;
	}

	/**
	 * This method initializes jCBEstado	
	 * 	
	 * @return com.intap.intap.gui.comboBox.IntapComboBox	
	 */
	private IntapComboBox getJCBEstado() {
		// State combo for the master record, filled from the controller's state list. Index 1 is
		// selected and the combo is disabled, so users see the state but cannot change it here.
		// The list needs at least two entries for setSelectedIndex(1).
		if (jCBEstado == null) {
			jCBEstado = new IntapComboBox();
			jCBEstado = new IntapComboBox(controlador.cargarEstados());
			jCBEstado.setName("Estado");
			jCBEstado.setSelectedIndex(1);
			jCBEstado.setRequerido(true);
			jCBEstado.setEditable(false);
			jCBEstado.setEnabled(false);
			jCBEstado.setMaximumSize(new Dimension(83, 20));
			jCBEstado.setMinimumSize(new Dimension(83, 20));
			jCBEstado.setPreferredSize(new Dimension(83, 20));
			jCBEstado.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
					panel=1;
				}
			});
		}
		return jCBEstado;
	}
	
	/**
	 * Required description field, limited by setLongitud(50). It has no fixed size; its width
	 * comes from the fill and the 293 pixel ipadx given in getJPanelRazones.
	 */
	private IntapTextfield getJTFDescripcion() {
		if (jTFDescripcion == null) {
			jTFDescripcion = new IntapTextfield();
			jTFDescripcion = new IntapTextfield();
			jTFDescripcion.setName("Descripción");
			jTFDescripcion.setRequerido(true);
			jTFDescripcion.setTipo(3);
			jTFDescripcion.setMayuscula(false);
			jTFDescripcion.setLongitud(50);
			jTFDescripcion.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
					panel=1;
				}
			});
		}
		return jTFDescripcion;
	}
	
	/**
	 * State combo for the detail record. It is set up like the master combo, with index 1 selected
	 * and the combo disabled. Focus on it selects the detail section.
	 */
	private IntapComboBox getJCBDEstado() {
		if (jCBDEstado == null) {
			jCBDEstado = new IntapComboBox();
			jCBDEstado = new IntapComboBox(controlador.cargarEstados());
			jCBDEstado.setName("Estado");
			jCBDEstado.setSelectedIndex(1);
			jCBDEstado.setRequerido(true);
			jCBDEstado.setEditable(false);
			jCBDEstado.setEnabled(false);
			jCBDEstado.setPreferredSize(new Dimension(83, 20));
			jCBDEstado.setMinimumSize(new Dimension(83, 20));
			jCBDEstado.setMaximumSize(new Dimension(83, 20));
			jCBDEstado.addFocusListener(new FocusAdapter() {
				public void focusGained(FocusEvent e) {
					panel=2;
				}
			});
		}
		return jCBDEstado;
	}	
	
	/**
	 * This method initializes jPanelUsuarioSt	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelUsuarioSt() {
		// Footer grid with two rows: the user caption and name, then the date caption and value.
		if (jPanelUsuarioSt == null) {
			jPanelUsuarioSt = new JPanel();
			GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
			gridBagConstraints17.insets = new Insets(2, 5, 6, 3);
			gridBagConstraints17.gridy = 1;
			gridBagConstraints17.gridx = 0;
			gridBagConstraints16.insets = new Insets(4, 3, 1, 260);
			gridBagConstraints16.gridy = 0;
			gridBagConstraints16.gridx = 1;
			gridBagConstraints16.anchor = GridBagConstraints.WEST;
			gridBagConstraints17.anchor = GridBagConstraints.WEST;
			gridBagConstraints15.insets = new Insets(2, 3, 6, 260);
			gridBagConstraints15.gridy = 1;
			gridBagConstraints15.gridx = 1;
			gridBagConstraints15.anchor = GridBagConstraints.WEST;
			gridBagConstraints14.insets = new Insets(4, 5, 1, 3);
			gridBagConstraints14.gridy = 0;
			gridBagConstraints14.gridx = 0;
			gridBagConstraints14.anchor = GridBagConstraints.WEST;
			jPanelUsuarioSt.setLayout(new GridBagLayout());
			jPanelUsuarioSt.add(getJLabelUsuarioSt(), gridBagConstraints14);
			jPanelUsuarioSt.add(getJLabelFechaSt(), gridBagConstraints17);
			jPanelUsuarioSt.add(getJLUsuarioSt(), gridBagConstraints16);
			jPanelUsuarioSt.add(getJLFechaSt(), gridBagConstraints15);
			jPanelUsuarioSt.setPreferredSize(new Dimension(477,45));
			jPanelUsuarioSt.setMinimumSize(new Dimension(477,45));
			jPanelUsuarioSt.setMaximumSize(new Dimension(477,45));
			
		}
		return jPanelUsuarioSt;
	}

	/**
	 * This method initializes jLabelUsuarioSt	
	 * 	
	 * @return javax.swing.JLabel	
	 */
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

	/**
	 * This method initializes jLabelFechaSt	
	 * 	
	 * @return javax.swing.JLabel	
	 */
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
	 * This method initializes jLUsuarioSt	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLUsuarioSt() {
		// Shows VentanaLogueo.usuario as it was when the frame was built. A later change to that
		// value does not update the label.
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
	 * This method initializes jLFechaSt	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLFechaSt() {
		// The date is read once, at build time, and is not refreshed while the frame stays open.
		if (jLFechaSt == null) {
			jLFechaSt = new JLabel();
			
			try{
			// Uses the current timestamp obtained through VentanaPrincipal.dc, formatted with "/"
			// as the separator.
			jLFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm
					(VentanaPrincipal.dc.getTimestampActual(), "/",false));
			}catch (SQLException e) {
				// If that read throws SQLException, the local clock's time is shown instead and
				// the stack trace is printed, so the footer always shows a date.
				jLFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm
						(new Timestamp(System.currentTimeMillis()), "/",false));
				e.printStackTrace();
			}
			
			// Plain 12 point Dialog font at a fixed 152 by 16 size, matching the user name label
			// above it.
			jLFechaSt.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLFechaSt.setPreferredSize(new Dimension(152, 16));
			jLFechaSt.setMinimumSize(new Dimension(152, 16));
			jLFechaSt.setMaximumSize(new Dimension(152, 16));
		}
		return jLFechaSt;
	}
		
}
