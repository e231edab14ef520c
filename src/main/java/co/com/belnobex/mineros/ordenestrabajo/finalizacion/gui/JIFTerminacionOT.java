/*
 * Builds the internal window for finishing work orders and routes the main toolbar's actions to a
 * ControlJIFTerminacionOT controller. The constructor stores the controller and then calls
 * initialize. initialize stores the sorter and then builds the whole form through lazy getters
 * that start at getJPanel. Three titled panels of fields sit above a sortable table, and many of
 * the components come ready-made from controlador.controlOT factory methods. update dispatches
 * notifier actions only while this frame is selected. Closing happens only through the listener
 * that activaEventosCerrado installs, because the default close operation does nothing.
 */
package co.com.belnobex.mineros.ordenestrabajo.finalizacion.gui;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.descriptor.OTDescriptor;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import co.com.belnobex.mineros.ordenestrabajo.finalizacion.control.ControlJIFTerminacionOT;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.comboBox.IntapComboBox;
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
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * Two construction rules must hold: the controller must be assigned before any getter runs, and
 * the sorter before the table getter runs. Both hold because the constructor sets controlador and
 * initialize sets sorter before setContentPane(getJPanel()) triggers the chain of getters.
 */
public class JIFTerminacionOT extends IntapJIFrame
{
	/**
	 * Shared by every instance because it is static. initialize sets it to 1, and the close
	 * handler resets it to 0 just before disposing the frame.
	 */
	public static int cont = 0;

	/**
	 * The table model for jTTerminacionOT, passed in by the creator. It must be non-null before
	 * getJTTerminacionOT runs, because that getter builds the table on it and hands it the table
	 * header for click sorting.
	 */
	private TableSorter sorter;

	/**
	 * Supplies most components through controlador.controlOT. It also receives the table for
	 * insert, select, paging and row clicks, so every getter that calls controlOT depends on this
	 * field being set first.
	 */
	private ControlJIFTerminacionOT controlador;

	/**
	 * Holds a reference to this frame for the anonymous close listener. activaEventosCerrado
	 * assigns it before registering that listener, so it is non-null whenever the listener runs.
	 */
	private JIFTerminacionOT jIFTerminacionOT;

	private JPanel jPanel = null;

	private JPanel jPanelCriterios = null;

	private JPanel jPanelInformacionBasica = null;

	private JPanel jPanelAprobacion = null;

	private JLabel jLabelTipoOT = null;

	private JLabel jLabelNumeroOT = null;

	private JLabel jLabelFechaRequerida = null;

	private JLabel jLabelEstadoOT = null;

	private JPanel jPanelArticulosSolicitados = null;

	private JLabel jLabelFechaCompromiso = null;

	private JLabel jLabelFechaAprobacion = null;

	private JLabel jLabelUsuarioAprueba = null;

	private JLabel jLabelNroPlano = null;

	private JLabel jLabelCodigoArticulo = null;

	private JLabel jLabelNroEspecificacion = null;

	private JLabel jLabelPrioridad = null;

	private JLabel jLabelPerteneceInventario = null;

	private JLabel jLabelArticulo = null;

	private JLabel jLabelUnidadMedida = null;

	private JLabel jLabelRastreabilidad = null;

	private JLabel jLabelFechaTerminacion = null;

	private JLabel jLabelUsuarioTermina = null;

	private JLabel jLabelOTEspecial = null;

	private JLabel jLabelDiasRetrazo = null;

	private JLabel jLabelControlCalidad = null;

	private JLabel jLabelCantidadRequerida = null;

	private JLabel jLabelObservaciones = null;

	/**
	 * Input components stay null until their private getter first runs and then keep that single
	 * instance. Because they are public, code outside this class can read and set them directly
	 * once the form has been built.
	 */
	public IntapComboBox jCBTipoOT = null;

	public IntapComboBox jCBPrioridad = null;

	public IntapComboBox jCBEstadoOT = null;

	public IntapComboBox jCBPerteneceInventario = null;

	public IntapTextfield jTFControlCalidad = null;

	public JDateChooser jDCFechaCompromiso = null;

	public JDateChooser jDCFechaAprobacion = null;

	public JDateChooser jDCFechaTerminacion = null;

	public JDateChooser jDCFechaRequerida = null;

	public JCheckBox jCHBOTEspecial = null;

	public IntapTextfield jTFUnidadMedida = null;

	public IntapTextfield jTFNumeroOT = null;

	public IntapTextfield jTFNroPlano = null;

	public IntapTextfield jTFCodigoArticulo = null;

	public IntapTextfield jTFNroEspecificacion = null;

	public IntapTextfield jTFArticulo = null;

	public IntapTextfield jTFRastreabilidad = null;

	public IntapTextfield jTFUsuarioAprueba = null;

	public IntapTextfield jTFUsuarioTermina = null;

	public MinerosValorTextfield jTFDiasRetrazo = null;

	public IntapTextfield jTFCantidadRequerida = null;

	public IntapTextfield jTFObservaciones = null;

	public JButton jBNroPlanoPopup = null;

	public JButton jBCodigoArticuloPopup = null;

	public JButton jBNroEspecificacionPopup = null;

	public JButton jBRastreabilidadPopup = null;

	public JButton jBUnidadMedidaPopup = null;

	public JButton jBUsuarioApruebaPopup = null;

	public JButton jBUsuarioTerminaPopup = null;

	public JButton jBNroOT = null;

	private JScrollPane jScrollPane = null;

	/**
	 * The result grid, built over the sorter. The same instance is passed to the controller's
	 * insert, select and upRow calls.
	 */
	public IntapTable jTTerminacionOT = null;

	public String owner = null;

	/**
	 * The close listener reads this field: non-blank text after trimming makes closing ask for
	 * confirmation, while null or blank text lets the window close at once.
	 */
	public String id = null;

	/**
	 * Creates the window with its table sorter and controller
	 */
	public JIFTerminacionOT(TableSorter pSorter, ControlJIFTerminacionOT pControlador)
	{
		super();
		// The controller is stored before initialize because the component getters that initialize
		// reaches call controlador.controlOT. Reversing these two lines would throw a
		// NullPointerException while the form is being built.
		controlador = pControlador;
		initialize(pSorter);
		// The window does not close by itself when its close button is pressed. Teardown happens
		// only in the listener added by activaEventosCerrado, so without that call the close
		// button has no effect.
		this.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize(TableSorter pSorter)
	{
		// The sorter has to be assigned before getJPanel runs. getJPanel reaches getJScrollPane
		// and then getJTTerminacionOT, which builds the table over sorter and calls
		// sorter.setTableHeader.
		sorter = pSorter;
		this.setContentPane(getJPanel());
		// The explicit bounds of 777 by 500 decide the opening size. The smaller preferred size
		// set below only matters to layout code that asks for a preferred size, for example a pack
		// call.
		this.setBounds(0, 0, 777, 500);
		this.setTitle("Terminar OT");
		this.setMaximizable(true);
		this.setIconifiable(true);
		this.setClosable(true);
		this.setResizable(true);
		this.setPreferredSize(new Dimension(486, 500));
		// The frame is created hidden, so whoever creates it has to add it to a desktop and make
		// it visible.
		this.setVisible(false);
		// Ties the main toolbar to focus: activating this frame enables the toolbar, and losing
		// focus disables it, so toolbar actions reach this window only while it is active.
		this.addInternalFrameListener(new InternalFrameAdapter()
		{
			@Override
            public void internalFrameActivated(InternalFrameEvent e)
			{
				VentanaPrincipal.habilitarToolBar();
				// Eliminar and Imprimir are turned off after habilitarToolBar. Whatever that call
				// enables, these two buttons end disabled while this frame is active.
				VentanaPrincipal.jBEliminar.setEnabled(false);
				VentanaPrincipal.jBImprimir.setEnabled(false);
			}

			@Override
            public void internalFrameDeactivated(InternalFrameEvent e)
			{
				VentanaPrincipal.deshabilitarToolBar();
			}
		});
		// The toolbar is also enabled at construction time, before any activation event arrives.
		// cont is then set to 1, and the close handler puts it back to 0.
		VentanaPrincipal.habilitarToolBar();
		cont = 1;
	}

	/**
	 * Receives actions from the notifier and reads the action code through
	 * Notificador.getLastAction. The observable must be a Notificador, or the cast throws
	 * ClassCastException, and the action must be non-null for equalsIgnoreCase. Each branch also
	 * requires isSelected, so when several windows share the notifier only the focused one acts.
	 * Codes are compared without regard to case, so "g" and "G" both trigger the save branch.
	 * Codes other than G, B, N, A and S are ignored.
	 */
	public void update(Observable observable, Object argumento)
	{
		String acc;
		acc = ((Notificador) observable).getLastAction();
		// If the action is "G" but the frame is not selected, control falls through to the other
		// branches, which also fail on isSelected, so nothing happens.
		if (acc.equalsIgnoreCase("G") && this.isSelected())
		{
			// The insert is guarded by isOKAllFields(jPanel), which receives the whole content
			// panel. If that check returns false, the controller is not called for this action.
			if (isOKAllFields(jPanel))
			{
				controlador.insert(jTTerminacionOT);
			}
		}
		else if (acc.equalsIgnoreCase("B") && this.isSelected())
		{
			// The "B" action hands the table to the controller's select method, which can then
			// fill the table.
			controlador.select(jTTerminacionOT);
		}
		else if (acc.equalsIgnoreCase("N") && this.isSelected())
		{
			// "N" calls the controller's nuevo method with no arguments.
			controlador.nuevo();
		}
		else if (acc.equalsIgnoreCase("A") && this.isSelected())
		{
			// "A" and "S" go to previousPage and nextPage, so the controller keeps its own paging
			// position.
			controlador.previousPage();
		}
		else if (acc.equalsIgnoreCase("S") && this.isSelected())
		{
			controlador.nextPage();
		}
	}

	/**
	 * Installs the close behaviour; the window can be closed only after this method has been
	 * called. Each call registers one more closing listener, so it should run once per window, or
	 * a single close would show the dialog and run teardown more than once.
	 */
	public void activaEventosCerrado()
	{
		// The field is stored before the listener is added, because the listener reaches the frame
		// through jIFTerminacionOT and not through this.
		jIFTerminacionOT = this;
		// The confirmation text warns that the last record may be unsaved. Yes closes without
		// checking, and No returns to the form.
		final String DIALOG_MESSAGE = "¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\nElija Si para cerrar la ventana sin verificar\nElija No para regresar y verificar los datos";
		final String CLOSE_WINDOW_MESSAGE = "Cerrar Ventana";

		this.addInternalFrameListener(new InternalFrameAdapter()
		{
			@Override
            public void internalFrameClosing(InternalFrameEvent e)
			{
				// Selects the frame first so that the close acts on a focused window. If a
				// listener vetoes the selection, the PropertyVetoException is swallowed and the
				// isSelected check below stops the close.
				try
				{
					jIFTerminacionOT.setSelected(true);
				}
				catch (PropertyVetoException ex)
				{
				}
				// When selection did not take effect, nothing else runs and the window stays open.
				if (jIFTerminacionOT.isSelected())
				{

					// A non-blank field means the form is treated as possibly unsaved. For
					// example, an id of "  " trims to length 0 and takes the else branch with no
					// dialog, while "15" shows the dialog.
					if (id != null && id.trim().length() > 0)
					{

						// Only the YES_OPTION answer closes the window. Answering No, or
						// dismissing the dialog, leaves the frame open and its state unchanged.
						if (JOptionPane.showConfirmDialog(jIFTerminacionOT, DIALOG_MESSAGE, CLOSE_WINDOW_MESSAGE, JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
						{
							// Teardown runs in a fixed order: cont goes back to 0, restaurar runs,
							// then the frame stops observing the notifier, the toolbar is
							// disabled, the cache entry is removed, and finally the frame is
							// disposed. Observing stops before dispose, so later notifier actions
							// no longer reach update on this instance.
							cont = 0;
							restaurar();
							// iif is handed unchanged to deleteObserver on the shared notifier
							// VentanaPrincipal.ntf.
							VentanaPrincipal.ntf.deleteObserver(iif);
							VentanaPrincipal.deshabilitarToolBar();
							// The cache entry is keyed by the controller's class name, not by this
							// frame's class. Code that caches this window has to use the same key,
							// or the stale entry stays.
							VentanaPrincipal.cacheVentanas.remove(ControlJIFTerminacionOT.class.getName());
							jIFTerminacionOT.dispose();
						}
					}
					else
					{
						// This is the no-confirmation path, taken when the field above is null or
						// blank. It performs the same teardown sequence as the confirmed path.
						cont = 0;
						restaurar();
						VentanaPrincipal.ntf.deleteObserver(iif);
						VentanaPrincipal.deshabilitarToolBar();
						VentanaPrincipal.cacheVentanas.remove(ControlJIFTerminacionOT.class.getName());
						jIFTerminacionOT.dispose();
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
	private JPanel getJPanel()
	{
		// The content panel is built only once and the same instance is returned afterwards. It is
		// also the panel that update passes to isOKAllFields.
		if (jPanel == null)
		{
			jPanel = new JPanel();
			GridBagConstraints gbcCriterios = new GridBagConstraints();
			GridBagConstraints gbcScroll = new GridBagConstraints();
			// The criteria block sits in row 0 and fills horizontally with weighty 0, so it never
			// takes extra height. ipadx 291 and ipady 180 pad its 466 by 100 size to about 757 by
			// 280. Adding the left and right insets of 5 each gives 767, which fits the 777-pixel
			// width set in initialize.
			gbcCriterios.insets = new Insets(6, 5, 2, 5);
			gbcCriterios.ipady = 180;
			gbcCriterios.ipadx = 291;
			gbcCriterios.fill = GridBagConstraints.HORIZONTAL;
			gbcCriterios.weighty = 0.0;
			gbcCriterios.weightx = 1.0;
			gbcCriterios.gridy = 0;
			gbcCriterios.gridx = 0;
			// The scroll pane sits in row 1 with weighty 1 and fills both ways, so any height the
			// window gains or loses goes to the table. Its 150-pixel height plus ipady 20 gives a
			// preferred height of 170.
			gbcScroll.insets = new Insets(2, 5, 7, 5);
			gbcScroll.ipady = 20;
			gbcScroll.ipadx = 291;
			gbcScroll.fill = GridBagConstraints.BOTH;
			gbcScroll.weighty = 1.0;
			gbcScroll.weightx = 1.0;
			gbcScroll.gridy = 1;
			gbcScroll.gridx = 0;
			// GridBagLayout copies the constraints when add is called, so every field has to be
			// set before these add calls. Changing a constraint object afterwards would not move
			// the component.
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJPanelCriterios(), gbcCriterios);
			jPanel.add(getJScrollPane(), gbcScroll);
		}
		return jPanel;
	}

	/**
	 * This method initializes jPanelCriterios
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelCriterios()
	{
		// Stacks the three titled panels in rows 0, 1 and 2 of a single column. Each fills
		// horizontally with weighty 0, so their heights stay at their preferred values.
		if (jPanelCriterios == null)
		{
			jPanelCriterios = new JPanel();
			GridBagConstraints gbcInformacionBasica = new GridBagConstraints();
			GridBagConstraints gbcArticulosSolicitados = new GridBagConstraints();
			GridBagConstraints gbcAprobacion = new GridBagConstraints();
			gbcInformacionBasica.insets = new Insets(6, 0, 2, 0);
			// ipady of -1 trims one pixel from the height of the basic-information and approval
			// panels; the articles panel in row 1 gets no padding.
			gbcInformacionBasica.ipady = -1;
			gbcInformacionBasica.fill = GridBagConstraints.HORIZONTAL;
			gbcInformacionBasica.weighty = 0.0;
			gbcInformacionBasica.weightx = 1.0;
			gbcInformacionBasica.gridy = 0;
			gbcInformacionBasica.gridx = 0;
			gbcArticulosSolicitados.insets = new Insets(2, 0, 1, 0);
			gbcArticulosSolicitados.fill = GridBagConstraints.HORIZONTAL;
			gbcArticulosSolicitados.weighty = 0.0;
			gbcArticulosSolicitados.weightx = 1.0;
			gbcArticulosSolicitados.gridy = 1;
			gbcArticulosSolicitados.gridx = 0;
			gbcAprobacion.insets = new Insets(1, 0, 6, 0);
			gbcAprobacion.ipady = -1;
			gbcAprobacion.fill = GridBagConstraints.HORIZONTAL;
			gbcAprobacion.weighty = 0.0;
			gbcAprobacion.weightx = 1.0;
			gbcAprobacion.gridy = 2;
			gbcAprobacion.gridx = 0;
			jPanelCriterios.setLayout(new GridBagLayout());
			jPanelCriterios.add(getJPanelInformacionBasica(), gbcInformacionBasica);
			jPanelCriterios.add(getJPanelArticulosSolicitados(), gbcArticulosSolicitados);
			jPanelCriterios.add(getJPanelAprobacion(), gbcAprobacion);
			// Minimum, preferred and maximum are all 466 by 100, so the layout treats this block
			// as a fixed size, and the ipad values in getJPanel are what enlarge it.
			jPanelCriterios.setPreferredSize(new Dimension(466, 100));
			jPanelCriterios.setMinimumSize(new Dimension(466, 100));
			jPanelCriterios.setMaximumSize(new Dimension(466, 100));
		}
		return jPanelCriterios;
	}

	/**
	 * This method initializes jLabelTipoOT
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelTipoOT()
	{
		// Label getters share one pattern: the JLabel is created once, given a fixed 145 by 20 or
		// 120 by 20 size, and shows its text before the icon.
		if (jLabelTipoOT == null)
		{
			jLabelTipoOT = new JLabel();
			jLabelTipoOT.setText("Tipo OT*");
			jLabelTipoOT.setMinimumSize(new Dimension(145, 20));
			jLabelTipoOT.setMaximumSize(new Dimension(145, 20));
			jLabelTipoOT.setPreferredSize(new Dimension(145, 20));
			jLabelTipoOT.setHorizontalAlignment(SwingConstants.LEADING);
			// LEADING for both alignment and text position puts the text first and the search icon
			// after it.
			jLabelTipoOT.setHorizontalTextPosition(SwingConstants.LEADING);
			// The icon is loaded from the classpath at this exact path. If the resource is
			// missing, getResource returns null and building the ImageIcon from null throws, so
			// the form cannot be built.
			jLabelTipoOT.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelTipoOT;
	}

	/**
	 * This method initializes jCBTipoOT
	 * 
	 * @return com.intap.intap.gui.comboBox.IntapComboBox
	 */
	private IntapComboBox getJCBTipoOT()
	{
		// The combo is built by controlOT. The component it returns replaces the placeholder
		// created just before, and the fixed 145 by 20 size is set on that returned instance.
		if (jCBTipoOT == null)
		{
			jCBTipoOT = new IntapComboBox();
			// The arguments false and -1 go to cargarComboTipoOT unchanged; the priority and
			// inventory combos pass true and 0 instead.
			jCBTipoOT = controlador.controlOT.cargarComboTipoOT(false, -1);
			jCBTipoOT.setMaximumSize(new Dimension(145, 20));
			jCBTipoOT.setMinimumSize(new Dimension(145, 20));
			jCBTipoOT.setPreferredSize(new Dimension(145, 20));
		}
		return jCBTipoOT;
	}

	/**
	 * This method initializes jLabelNumeroOT
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelNumeroOT()
	{
		if (jLabelNumeroOT == null)
		{
			jLabelNumeroOT = new JLabel();
			jLabelNumeroOT.setText("Número OT");
			jLabelNumeroOT.setMinimumSize(new Dimension(145, 20));
			jLabelNumeroOT.setMaximumSize(new Dimension(145, 20));
			jLabelNumeroOT.setPreferredSize(new Dimension(145, 20));
			jLabelNumeroOT.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelNumeroOT.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelNumeroOT.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelNumeroOT;
	}

	/**
	 * This method initializes jLabelPrioridad
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelPrioridad()
	{
		if (jLabelPrioridad == null)
		{
			jLabelPrioridad = new JLabel();
			jLabelPrioridad.setText("Prioridad");
			jLabelPrioridad.setMinimumSize(new Dimension(145, 20));
			jLabelPrioridad.setMaximumSize(new Dimension(145, 20));
			jLabelPrioridad.setPreferredSize(new Dimension(145, 20));
			jLabelPrioridad.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelPrioridad.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelPrioridad.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelPrioridad;
	}

	/**
	 * This method initializes jCBPrioridad
	 * 
	 * @return com.intap.intap.gui.comboBox.IntapComboBox
	 */
	private IntapComboBox getJCBPrioridad()
	{
		if (jCBPrioridad == null)
		{
			jCBPrioridad = new IntapComboBox();
			jCBPrioridad = controlador.controlOT.cargarComboPrioridad(true, 0);
			jCBPrioridad.setMaximumSize(new Dimension(145, 20));
			jCBPrioridad.setMinimumSize(new Dimension(145, 20));
			jCBPrioridad.setPreferredSize(new Dimension(145, 20));
		}
		return jCBPrioridad;
	}

	/**
	 * This method initializes jTFNumeroOT
	 * 
	 * @return com.intap.intap.gui.textField.IntapTextfield
	 */
	private IntapTextfield getJTFNumeroOT()
	{
		if (jTFNumeroOT == null)
		{
			jTFNumeroOT = new IntapTextfield();
			// Like the other controller-built fields, this getter returns whatever instance
			// controlOT creates, with the size applied here. A null return from the factory would
			// make the next line throw.
			jTFNumeroOT = controlador.controlOT.cargarNumeroOT();
			jTFNumeroOT.setMaximumSize(new Dimension(145, 20));
			jTFNumeroOT.setMinimumSize(new Dimension(145, 20));
			jTFNumeroOT.setPreferredSize(new Dimension(145, 20));
		}
		return jTFNumeroOT;
	}

	/**
	 * This method initializes jLabelFechaRequerida
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelFechaRequerida()
	{
		if (jLabelFechaRequerida == null)
		{
			jLabelFechaRequerida = new JLabel();
			jLabelFechaRequerida.setText("Fecha requerida");
			jLabelFechaRequerida.setMaximumSize(new Dimension(120, 20));
			jLabelFechaRequerida.setMinimumSize(new Dimension(120, 20));
			jLabelFechaRequerida.setPreferredSize(new Dimension(120, 20));
			jLabelFechaRequerida.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelFechaRequerida.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelFechaRequerida.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelFechaRequerida;
	}

	/**
	 * This method initializes jLabelEstadoOT
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelEstadoOT()
	{
		if (jLabelEstadoOT == null)
		{
			jLabelEstadoOT = new JLabel();
			jLabelEstadoOT.setText("Estado OT");
			jLabelEstadoOT.setMinimumSize(new Dimension(145, 20));
			jLabelEstadoOT.setMaximumSize(new Dimension(145, 20));
			jLabelEstadoOT.setPreferredSize(new Dimension(145, 20));
			jLabelEstadoOT.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelEstadoOT.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelEstadoOT.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelEstadoOT;
	}

	/**
	 * This method initializes jCBEstadoOT
	 * 
	 * @return com.intap.intap.gui.comboBox.IntapComboBox
	 */
	private IntapComboBox getJCBEstadoOT()
	{
		if (jCBEstadoOT == null)
		{
			jCBEstadoOT = new IntapComboBox();
			// The status choices come from OTDescriptor.to2DArrayTerminacion, which is passed to
			// the controller together with true.
			jCBEstadoOT = controlador.controlOT.cargarComboEstadoOT(OTDescriptor.to2DArrayTerminacion(), true);
			jCBEstadoOT.setPreferredSize(new Dimension(145, 20));
			jCBEstadoOT.setMinimumSize(new Dimension(145, 20));
			jCBEstadoOT.setMaximumSize(new Dimension(145, 20));
		}
		return jCBEstadoOT;
	}

	/**
	 * This method initializes jTTerminacionOT
	 * 
	 * @return com.intap.intap.gui.tables.IntapTable
	 */
	private IntapTable getJTTerminacionOT()
	{
		// Builds the grid once, over the sorter supplied to the constructor. The table created
		// first is replaced on the next line by the one backed by the sorter.
		if (jTTerminacionOT == null)
		{
			jTTerminacionOT = new IntapTable();
			jTTerminacionOT = new IntapTable(sorter);
			// Column widths are set right after the table is built and before the sorter gets the
			// header. Columns listed in tamanoColumnas start hidden, but only if the model already
			// reports them in getColumnCount at this point.
			tamanoColumnas(jTTerminacionOT);
			// Giving the sorter the header is what makes header clicks sort. The tooltip tells the
			// user that a plain click sorts and a Control-click builds a compound sort.
			sorter.setTableHeader(jTTerminacionOT.getTableHeader());
			jTTerminacionOT.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
			// Each mouse release on the table calls the controller's upRow with the table, so
			// releasing the button over a row hands the current selection to the controller.
			jTTerminacionOT.addMouseListener(new MouseAdapter()
			{
				@Override
                public void mouseReleased(MouseEvent e)
				{
					controlador.upRow(jTTerminacionOT);
				}
			});
			// Clicking the table does not run the input verifier of the field that had focus, so
			// leaving a field for the grid is never blocked by that field's validation.
			jTTerminacionOT.setVerifyInputWhenFocusTarget(false);
			// With single selection, upRow only ever sees one selected row. AUTO_RESIZE_OFF keeps
			// the widths set in tamanoColumnas instead of spreading the table width across
			// columns.
			jTTerminacionOT.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			jTTerminacionOT.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		}
		return jTTerminacionOT;
	}

	/**
	 * Sizes the columns to their content and then hides a fixed set of columns by setting their
	 * minimum, maximum and preferred widths to 0. The data in those columns stays in the model;
	 * only its display is suppressed.
	 */
	private void tamanoColumnas(IntapTable table)
	{
		table.autoSizeColumnWidth();
		// The array has 18 slots, but only slots 1 to 17 are assigned. Slot 0 keeps Java's default
		// of 0, so column 0 is hidden as well. The full list is 0, 1, 3, 4, 5, 6, 10 and 15 to 25,
		// which leaves 2, 7, 8, 9, 11, 12, 13 and 14 visible.
		int[] ocultos = new int[18];
		ocultos[1] = 1;
		ocultos[2] = 3;
		ocultos[3] = 4;
		ocultos[4] = 5;
		ocultos[5] = 6;
		ocultos[6] = 10;
		ocultos[7] = 15;
		ocultos[8] = 16;
		ocultos[9] = 17;
		ocultos[10] = 18;
		ocultos[11] = 19;
		ocultos[12] = 20;
		ocultos[13] = 21;
		ocultos[14] = 22;
		ocultos[15] = 23;
		ocultos[16] = 24;
		ocultos[17] = 25;

		// The column count is read once, after autoSizeColumnWidth has run.
		int totCols = table.getColumnCount();

		for (int i = 0; i < ocultos.length; i++)
		{
			// Indices at or beyond the column count are skipped instead of raising an exception.
			// For example, with 12 columns only 0, 1, 3, 4, 5, 6 and 10 are hidden, and 15 to 25
			// are ignored.
			if (ocultos[i] < totCols)
			{
				// All three widths are set to 0. With a nonzero minimum, the column could still
				// show a sliver; with a nonzero maximum, the user could drag it open again.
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
	private JScrollPane getJScrollPane()
	{
		// Wraps the table in a scroll pane with a fixed 466 by 150 size. In getJPanel the pane
		// still stretches with the window, because it fills both ways with weighty 1.
		if (jScrollPane == null)
		{
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTTerminacionOT());
			jScrollPane.setPreferredSize(new Dimension(466, 150));
			jScrollPane.setMinimumSize(new Dimension(466, 150));
			jScrollPane.setMaximumSize(new Dimension(466, 150));

		}
		return jScrollPane;
	}

	/**
	 * This method initializes jPanelInformacionBasica
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelInformacionBasica()
	{
		// Lays out two rows across eight columns: labels in row 0 and inputs in row 1. The columns
		// are, in order, type, number with its lookup button, special, priority, days late,
		// quality control and status.
		if (jPanelInformacionBasica == null)
		{
			jPanelInformacionBasica = new JPanel();
			GridBagConstraints gbcCBTipoOT = new GridBagConstraints();
			GridBagConstraints gbcLabelTipoOT = new GridBagConstraints();
			GridBagConstraints gbcLabelNumeroOT = new GridBagConstraints();
			GridBagConstraints gbcTFNumeroOT = new GridBagConstraints();
			GridBagConstraints gbcLabelOTEspecial = new GridBagConstraints();
			GridBagConstraints gbcCHBOTEspecial = new GridBagConstraints();
			GridBagConstraints gbcLabelPrioridad = new GridBagConstraints();
			GridBagConstraints gbcCBPrioridad = new GridBagConstraints();
			GridBagConstraints gbcLabelDiasRetrazo = new GridBagConstraints();
			GridBagConstraints gbcTFDiasRetrazo = new GridBagConstraints();
			GridBagConstraints gbcLabelControlCalidad = new GridBagConstraints();
			GridBagConstraints gbcTFControlCalidad = new GridBagConstraints();
			GridBagConstraints gbcLabelEstadoOT = new GridBagConstraints();
			GridBagConstraints gbcCBEstadoOT = new GridBagConstraints();
			GridBagConstraints gbcBNroOT = new GridBagConstraints();
			gbcTFNumeroOT.insets = new Insets(3, 3, 0, 2);
			// ipadx -68 trims the number field from 145 to about 77 pixels wide, leaving room for
			// the lookup button next to it in column 2.
			gbcTFNumeroOT.ipadx = -68;
			gbcTFNumeroOT.fill = GridBagConstraints.HORIZONTAL;
			gbcTFNumeroOT.weightx = 1.0;
			gbcTFNumeroOT.gridy = 1;
			gbcTFNumeroOT.gridx = 1;
			gbcLabelNumeroOT.insets = new Insets(0, 3, 2, 2);
			// The number label spans columns 1 and 2, so it sits above both the number field and
			// its lookup button. ipadx -43 shrinks a 145-pixel label to about 102.
			gbcLabelNumeroOT.ipadx = -43;
			gbcLabelNumeroOT.gridwidth = 2;
			gbcLabelNumeroOT.gridy = 0;
			gbcLabelNumeroOT.gridx = 1;
			gbcLabelOTEspecial.insets = new Insets(0, 3, 2, 2);
			gbcLabelOTEspecial.ipadx = -43;
			gbcLabelOTEspecial.gridy = 0;
			gbcLabelOTEspecial.gridx = 3;
			gbcCBTipoOT.insets = new Insets(3, 1, 0, 2);
			gbcCBTipoOT.ipadx = -43;
			gbcCBTipoOT.fill = GridBagConstraints.HORIZONTAL;
			gbcCBTipoOT.weightx = 1.0;
			gbcCBTipoOT.gridy = 1;
			gbcCBTipoOT.gridx = 0;
			gbcCHBOTEspecial.insets = new Insets(3, 3, 0, 2);
			gbcCHBOTEspecial.ipadx = -43;
			gbcCHBOTEspecial.gridy = 1;
			gbcCHBOTEspecial.gridx = 3;
			gbcLabelTipoOT.insets = new Insets(0, 1, 2, 2);
			gbcLabelTipoOT.ipadx = -43;
			gbcLabelTipoOT.gridy = 0;
			gbcLabelTipoOT.gridx = 0;
			gbcLabelPrioridad.insets = new Insets(0, 3, 2, 2);
			gbcLabelPrioridad.ipadx = -43;
			gbcLabelPrioridad.gridy = 0;
			gbcLabelPrioridad.gridx = 4;
			gbcLabelPrioridad.fill = GridBagConstraints.HORIZONTAL;
			gbcLabelPrioridad.weightx = 1.0;
			gbcTFDiasRetrazo.insets = new Insets(3, 3, 0, 2);
			gbcTFDiasRetrazo.ipadx = -43;
			gbcTFDiasRetrazo.fill = GridBagConstraints.HORIZONTAL;
			gbcTFDiasRetrazo.weightx = 1.0;
			gbcTFDiasRetrazo.gridy = 1;
			gbcTFDiasRetrazo.gridx = 5;
			// This fill and weight for the special label are set apart from the rest of its
			// constraints. They still count, because they are assigned before the add calls below.
			gbcLabelOTEspecial.fill = GridBagConstraints.HORIZONTAL;
			gbcLabelOTEspecial.weightx = 1.0;
			gbcCBPrioridad.insets = new Insets(3, 3, 0, 2);
			gbcCBPrioridad.ipadx = -43;
			gbcCBPrioridad.fill = GridBagConstraints.HORIZONTAL;
			gbcCBPrioridad.weightx = 1.0;
			gbcCBPrioridad.gridy = 1;
			gbcCBPrioridad.gridx = 4;
			gbcLabelDiasRetrazo.insets = new Insets(0, 3, 2, 2);
			gbcLabelDiasRetrazo.ipadx = -43;
			gbcLabelDiasRetrazo.gridy = 0;
			gbcLabelDiasRetrazo.gridx = 5;
			gbcLabelDiasRetrazo.fill = GridBagConstraints.HORIZONTAL;
			gbcLabelDiasRetrazo.weightx = 1.0;
			gbcLabelControlCalidad.insets = new Insets(0, 3, 2, 2);
			gbcLabelControlCalidad.ipadx = -43;
			gbcLabelControlCalidad.gridy = 0;
			gbcLabelControlCalidad.gridx = 6;
			gbcLabelControlCalidad.fill = GridBagConstraints.HORIZONTAL;
			gbcLabelControlCalidad.weightx = 1.0;
			// The lookup button in column 2 has no fill or weight, so it keeps its fixed 20 by 20
			// size while the fields around it stretch.
			gbcBNroOT.insets = new Insets(3, 3, 0, 2);
			gbcBNroOT.gridy = 1;
			gbcBNroOT.gridx = 2;
			gbcLabelNumeroOT.fill = GridBagConstraints.HORIZONTAL;
			gbcLabelNumeroOT.weightx = 1.0;
			gbcCHBOTEspecial.fill = GridBagConstraints.HORIZONTAL;
			gbcCHBOTEspecial.weightx = 1.0;
			gbcLabelTipoOT.fill = GridBagConstraints.HORIZONTAL;
			gbcLabelTipoOT.weightx = 1.0;
			gbcLabelEstadoOT.insets = new Insets(0, 3, 2, 2);
			gbcLabelEstadoOT.ipadx = -43;
			gbcLabelEstadoOT.gridy = 0;
			gbcLabelEstadoOT.gridx = 7;
			gbcLabelEstadoOT.fill = GridBagConstraints.HORIZONTAL;
			gbcLabelEstadoOT.weightx = 1.0;
			gbcTFControlCalidad.insets = new Insets(3, 3, 0, 2);
			gbcTFControlCalidad.ipadx = -43;
			gbcTFControlCalidad.fill = GridBagConstraints.HORIZONTAL;
			gbcTFControlCalidad.weightx = 1.0;
			gbcTFControlCalidad.gridy = 1;
			gbcTFControlCalidad.gridx = 6;
			gbcCBEstadoOT.insets = new Insets(3, 3, 0, 2);
			gbcCBEstadoOT.ipadx = -43;
			gbcCBEstadoOT.fill = GridBagConstraints.HORIZONTAL;
			gbcCBEstadoOT.weightx = 1.0;
			gbcCBEstadoOT.gridy = 1;
			gbcCBEstadoOT.gridx = 7;
			// Each component is added with its own constraints object. The getters also create the
			// components here, so a getter that calls controlOT needs the controller to be ready
			// at this point.
			jPanelInformacionBasica.setLayout(new GridBagLayout());
			jPanelInformacionBasica.add(getJLabelTipoOT(), gbcLabelTipoOT);
			jPanelInformacionBasica.add(getJCBTipoOT(), gbcCBTipoOT);
			jPanelInformacionBasica.add(getJLabelNumeroOT(), gbcLabelNumeroOT);
			jPanelInformacionBasica.add(getJTFNumeroOT(), gbcTFNumeroOT);
			jPanelInformacionBasica.add(getJLabelOTEspecial(), gbcLabelOTEspecial);
			jPanelInformacionBasica.add(getJCHBOTEspecial(), gbcCHBOTEspecial);
			jPanelInformacionBasica.add(getJLabelPrioridad(), gbcLabelPrioridad);
			jPanelInformacionBasica.add(getJCBPrioridad(), gbcCBPrioridad);
			jPanelInformacionBasica.add(getJLabelDiasRetrazo(), gbcLabelDiasRetrazo);
			jPanelInformacionBasica.add(getJTFDiasRetrazo(), gbcTFDiasRetrazo);
			jPanelInformacionBasica.add(getJLabelControlCalidad(), gbcLabelControlCalidad);
			jPanelInformacionBasica.add(getJTFControlCalidad(), gbcTFControlCalidad);
			jPanelInformacionBasica.add(getJLabelEstadoOT(), gbcLabelEstadoOT);
			jPanelInformacionBasica.add(getJCBEstadoOT(), gbcCBEstadoOT);
			jPanelInformacionBasica.add(getJBNroOT(), gbcBNroOT);
			// The titled border uses a plain 12-point Dialog font in black; the articles and
			// approvals panels use the same style.
			jPanelInformacionBasica.setBorder(BorderFactory.createTitledBorder(null, "Información básica OT", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.PLAIN, 12), Color.black));
		}
		return jPanelInformacionBasica;
	}

	/**
	 * This method initializes jPanelAprobacion
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelAprobacion()
	{
		// Lays out two rows across eight columns: required, commitment and approval dates, then
		// the approving user with its popup, the completion date, and the finishing user with its
		// popup.
		if (jPanelAprobacion == null)
		{
			jPanelAprobacion = new JPanel();
			GridBagConstraints gbcExtra54 = new GridBagConstraints();
			GridBagConstraints gbcExtra57 = new GridBagConstraints();
			GridBagConstraints gbcLabelFechaRequerida = new GridBagConstraints();
			GridBagConstraints gbcDCFechaRequerida = new GridBagConstraints();
			GridBagConstraints gbcLabelFechaCompromiso = new GridBagConstraints();
			GridBagConstraints gbcDCFechaCompromiso = new GridBagConstraints();
			GridBagConstraints gbcLabelFechaAprobacion = new GridBagConstraints();
			GridBagConstraints gbcDCFechaAprobacion = new GridBagConstraints();
			GridBagConstraints gbcLabelUsuarioAprueba = new GridBagConstraints();
			GridBagConstraints gbcTFUsuarioAprueba = new GridBagConstraints();
			GridBagConstraints gbcBUsuarioApruebaPopup = new GridBagConstraints();
			GridBagConstraints gbcLabelFechaTerminacion = new GridBagConstraints();
			GridBagConstraints gbcDCFechaTerminacion = new GridBagConstraints();
			GridBagConstraints gbcLabelUsuarioTermina = new GridBagConstraints();
			GridBagConstraints gbcTFUsuarioTermina = new GridBagConstraints();
			GridBagConstraints gbcBUsuarioTerminaPopup = new GridBagConstraints();
			gbcLabelUsuarioTermina.insets = new Insets(0, 3, 2, 2);
			// The finishing-user label spans columns 6 and 7, the same columns as its text field
			// and popup button.
			gbcLabelUsuarioTermina.gridwidth = 2;
			gbcLabelUsuarioTermina.gridy = 0;
			gbcLabelUsuarioTermina.gridx = 6;
			gbcLabelUsuarioTermina.fill = GridBagConstraints.HORIZONTAL;
			gbcLabelUsuarioTermina.ipadx = 0;
			gbcLabelUsuarioTermina.weightx = 1.0;
			gbcLabelFechaAprobacion.insets = new Insets(0, 2, 2, 2);
			gbcLabelFechaAprobacion.gridy = 0;
			gbcLabelFechaAprobacion.gridx = 2;
			gbcLabelFechaAprobacion.fill = GridBagConstraints.HORIZONTAL;
			gbcLabelFechaAprobacion.weightx = 1.0;
			gbcDCFechaCompromiso.insets = new Insets(3, 3, 0, 2);
			gbcDCFechaCompromiso.gridy = 1;
			gbcDCFechaCompromiso.gridx = 1;
			gbcDCFechaCompromiso.fill = GridBagConstraints.HORIZONTAL;
			gbcDCFechaCompromiso.weightx = 1.0;
			gbcBUsuarioApruebaPopup.insets = new Insets(3, 3, 0, 2);
			gbcBUsuarioApruebaPopup.gridy = 1;
			gbcBUsuarioApruebaPopup.gridx = 4;
			gbcTFUsuarioAprueba.insets = new Insets(3, 3, 0, 2);
			// ipadx -25 narrows the approving-user field from 120 to about 95 pixels. The
			// finishing-user field uses the same value, which makes room for the 20-pixel popup
			// buttons.
			gbcTFUsuarioAprueba.ipadx = -25;
			gbcTFUsuarioAprueba.fill = GridBagConstraints.HORIZONTAL;
			gbcTFUsuarioAprueba.weightx = 1.0;
			gbcTFUsuarioAprueba.gridy = 1;
			gbcTFUsuarioAprueba.gridx = 3;
			gbcExtra54.insets = new Insets(0, 3, 2, 3);
			gbcExtra54.fill = GridBagConstraints.HORIZONTAL;
			gbcExtra54.weightx = 1.0;
			gbcExtra54.gridy = 0;
			gbcExtra54.gridx = 3;
			gbcLabelFechaCompromiso.insets = new Insets(0, 3, 2, 2);
			gbcLabelFechaCompromiso.gridy = 0;
			gbcLabelFechaCompromiso.gridx = 1;
			gbcExtra57.insets = new Insets(0, 3, 2, 1);
			gbcExtra57.fill = GridBagConstraints.HORIZONTAL;
			gbcExtra57.weightx = 1.0;
			gbcExtra57.gridy = 0;
			gbcExtra57.gridx = 5;
			gbcDCFechaRequerida.insets = new Insets(3, 1, 0, 2);
			gbcDCFechaRequerida.gridy = 1;
			gbcDCFechaRequerida.gridx = 0;
			gbcLabelFechaRequerida.insets = new Insets(0, 1, 2, 2);
			gbcLabelFechaRequerida.gridy = 0;
			gbcLabelFechaRequerida.gridx = 0;
			gbcLabelFechaRequerida.fill = GridBagConstraints.HORIZONTAL;
			gbcLabelFechaRequerida.weightx = 1.0;
			gbcLabelFechaCompromiso.fill = GridBagConstraints.HORIZONTAL;
			gbcLabelFechaCompromiso.weightx = 1.0;
			gbcLabelUsuarioAprueba.insets = new Insets(0, 3, 2, 2);
			// The approving-user label spans columns 3 and 4, above its field and its popup
			// button.
			gbcLabelUsuarioAprueba.gridwidth = 2;
			gbcLabelUsuarioAprueba.gridy = 0;
			gbcLabelUsuarioAprueba.gridx = 3;
			gbcLabelUsuarioAprueba.fill = GridBagConstraints.HORIZONTAL;
			gbcLabelUsuarioAprueba.weightx = 1.0;
			gbcDCFechaRequerida.fill = GridBagConstraints.HORIZONTAL;
			gbcDCFechaRequerida.weightx = 1.0;
			gbcLabelFechaTerminacion.insets = new Insets(0, 3, 2, 2);
			gbcLabelFechaTerminacion.gridy = 0;
			gbcLabelFechaTerminacion.gridx = 5;
			gbcLabelFechaTerminacion.fill = GridBagConstraints.HORIZONTAL;
			gbcLabelFechaTerminacion.ipadx = 0;
			gbcLabelFechaTerminacion.weightx = 1.0;
			gbcTFUsuarioTermina.insets = new Insets(3, 3, 0, 2);
			gbcTFUsuarioTermina.ipadx = -25;
			gbcTFUsuarioTermina.fill = GridBagConstraints.HORIZONTAL;
			gbcTFUsuarioTermina.weightx = 1.0;
			gbcTFUsuarioTermina.gridy = 1;
			gbcTFUsuarioTermina.gridx = 6;
			gbcBUsuarioTerminaPopup.insets = new Insets(3, 3, 0, 2);
			gbcBUsuarioTerminaPopup.gridy = 1;
			gbcBUsuarioTerminaPopup.gridx = 7;
			gbcDCFechaAprobacion.insets = new Insets(3, 2, 0, 2);
			gbcDCFechaAprobacion.gridy = 1;
			gbcDCFechaAprobacion.gridx = 2;
			gbcDCFechaAprobacion.fill = GridBagConstraints.HORIZONTAL;
			gbcDCFechaAprobacion.weightx = 1.0;
			gbcDCFechaTerminacion.insets = new Insets(3, 3, 0, 2);
			gbcDCFechaTerminacion.gridy = 1;
			gbcDCFechaTerminacion.gridx = 5;
			gbcDCFechaTerminacion.fill = GridBagConstraints.HORIZONTAL;
			gbcDCFechaTerminacion.weightx = 1.0;
			// The order of these adds matters. Each user field is added, and so created, before
			// its popup button, because the button getters pass the field to
			// cargarBotonUsuarioPopup. Reversing a pair would pass null.
			jPanelAprobacion.setLayout(new GridBagLayout());
			jPanelAprobacion.add(getJLabelFechaRequerida(), gbcLabelFechaRequerida);
			jPanelAprobacion.add(getJDCFechaRequerida(), gbcDCFechaRequerida);
			jPanelAprobacion.add(getJLabelFechaCompromiso(), gbcLabelFechaCompromiso);
			jPanelAprobacion.add(getJDCFechaCompromiso(), gbcDCFechaCompromiso);
			jPanelAprobacion.add(getJLabelFechaAprobacion(), gbcLabelFechaAprobacion);
			jPanelAprobacion.add(getJDCFechaAprobacion(), gbcDCFechaAprobacion);
			jPanelAprobacion.add(getJLabelUsuarioAprueba(), gbcLabelUsuarioAprueba);
			jPanelAprobacion.add(getJTFUsuarioAprueba(), gbcTFUsuarioAprueba);
			jPanelAprobacion.add(getJBUsuarioApruebaPopup(), gbcBUsuarioApruebaPopup);
			jPanelAprobacion.add(getJLabelFechaTerminacion(), gbcLabelFechaTerminacion);
			jPanelAprobacion.add(getJDCFechaTerminacion(), gbcDCFechaTerminacion);
			jPanelAprobacion.add(getJLabelUsuarioTermina(), gbcLabelUsuarioTermina);
			jPanelAprobacion.add(getJTFUsuarioTermina(), gbcTFUsuarioTermina);
			jPanelAprobacion.add(getJBUsuarioTerminaPopup(), gbcBUsuarioTerminaPopup);
			jPanelAprobacion.setBorder(BorderFactory.createTitledBorder(null, "Aprobaciones", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.PLAIN, 12), Color.black));
		}
		return jPanelAprobacion;
	}

	/**
	 * This method initializes jPanelArticulosSolicitados
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelArticulosSolicitados()
	{
		// Lays out four rows. Row 1 holds the inventory combo, quantity, article code with its
		// popup, description, and unit with its popup. Row 3 holds plan, specification and
		// traceability, each with a popup, plus the observations field. Rows 0 and 2 carry the
		// labels.
		if (jPanelArticulosSolicitados == null)
		{
			jPanelArticulosSolicitados = new JPanel();
			GridBagConstraints gbcLabelPerteneceInventario = new GridBagConstraints();
			GridBagConstraints gbcCBPerteneceInventario = new GridBagConstraints();
			GridBagConstraints gbcTFCantidadRequerida = new GridBagConstraints();
			GridBagConstraints gbcLabelCantidadRequerida = new GridBagConstraints();
			GridBagConstraints gbcLabelCodigoArticulo = new GridBagConstraints();
			GridBagConstraints gbcTFCodigoArticulo = new GridBagConstraints();
			GridBagConstraints gbcBCodigoArticuloPopup = new GridBagConstraints();
			GridBagConstraints gbcLabelArticulo = new GridBagConstraints();
			GridBagConstraints gbcTFArticulo = new GridBagConstraints();
			GridBagConstraints gbcLabelUnidadMedida = new GridBagConstraints();
			GridBagConstraints gbcTFUnidadMedida = new GridBagConstraints();
			GridBagConstraints gbcBUnidadMedidaPopup = new GridBagConstraints();
			GridBagConstraints gbcLabelNroPlano = new GridBagConstraints();
			GridBagConstraints gbcTFNroPlano = new GridBagConstraints();
			GridBagConstraints gbcBNroPlanoPopup = new GridBagConstraints();
			GridBagConstraints gbcLabelNroEspecificacion = new GridBagConstraints();
			GridBagConstraints gbcTFNroEspecificacion = new GridBagConstraints();
			GridBagConstraints gbcBNroEspecificacionPopup = new GridBagConstraints();
			GridBagConstraints gbcLabelRastreabilidad = new GridBagConstraints();
			GridBagConstraints gbcTFRastreabilidad = new GridBagConstraints();
			GridBagConstraints gbcBRastreabilidadPopup = new GridBagConstraints();
			GridBagConstraints gbcLabelObservaciones = new GridBagConstraints();
			GridBagConstraints gbcTFObservaciones = new GridBagConstraints();
			gbcTFCantidadRequerida.insets = new Insets(3, 3, 2, 2);
			gbcTFCantidadRequerida.fill = GridBagConstraints.HORIZONTAL;
			gbcTFCantidadRequerida.weightx = 1.0;
			// The quantity field and its label span columns 2 and 3, the same width as the
			// inventory combo in columns 0 and 1. Together they line up with the plan and
			// specification pairs in row 3.
			gbcTFCantidadRequerida.gridwidth = 2;
			gbcTFCantidadRequerida.gridy = 1;
			gbcTFCantidadRequerida.gridx = 2;
			gbcBCodigoArticuloPopup.insets = new Insets(3, 3, 2, 2);
			gbcBCodigoArticuloPopup.gridy = 1;
			gbcBCodigoArticuloPopup.gridx = 5;
			gbcLabelPerteneceInventario.insets = new Insets(0, 1, 2, 2);
			gbcLabelPerteneceInventario.gridwidth = 2;
			gbcLabelPerteneceInventario.gridy = 0;
			gbcLabelPerteneceInventario.gridx = 0;
			gbcCBPerteneceInventario.insets = new Insets(3, 1, 2, 2);
			gbcCBPerteneceInventario.fill = GridBagConstraints.HORIZONTAL;
			gbcCBPerteneceInventario.weightx = 1.0;
			gbcCBPerteneceInventario.gridwidth = 2;
			gbcCBPerteneceInventario.gridy = 1;
			gbcCBPerteneceInventario.gridx = 0;
			gbcLabelCodigoArticulo.insets = new Insets(0, 2, 2, 2);
			gbcLabelCodigoArticulo.gridwidth = 2;
			gbcLabelCodigoArticulo.gridy = 0;
			gbcLabelCodigoArticulo.gridx = 4;
			gbcLabelCantidadRequerida.insets = new Insets(0, 3, 2, 2);
			gbcLabelCantidadRequerida.gridwidth = 2;
			gbcLabelCantidadRequerida.gridy = 0;
			gbcLabelCantidadRequerida.gridx = 2;
			gbcLabelNroEspecificacion.insets = new Insets(3, 3, 2, 2);
			gbcLabelNroEspecificacion.gridwidth = 2;
			gbcLabelNroEspecificacion.gridy = 2;
			gbcLabelNroEspecificacion.gridx = 2;
			gbcLabelNroPlano.insets = new Insets(3, 1, 2, 2);
			gbcLabelNroPlano.gridwidth = 2;
			gbcLabelNroPlano.gridy = 2;
			gbcLabelNroPlano.gridx = 0;
			gbcTFUnidadMedida.insets = new Insets(3, 3, 2, 1);
			gbcTFUnidadMedida.fill = GridBagConstraints.HORIZONTAL;
			gbcTFUnidadMedida.weightx = 1.0;
			gbcTFUnidadMedida.gridy = 1;
			gbcTFUnidadMedida.gridx = 7;
			gbcTFArticulo.insets = new Insets(3, 3, 2, 2);
			gbcTFArticulo.fill = GridBagConstraints.HORIZONTAL;
			gbcTFArticulo.weightx = 1.0;
			gbcTFArticulo.gridy = 1;
			gbcTFArticulo.gridx = 6;
			gbcBUnidadMedidaPopup.insets = new Insets(3, 1, 2, 5);
			gbcBUnidadMedidaPopup.gridy = 1;
			gbcBUnidadMedidaPopup.gridx = 8;
			gbcBNroPlanoPopup.insets = new Insets(3, 3, 1, 2);
			gbcBNroPlanoPopup.gridy = 3;
			gbcBNroPlanoPopup.gridx = 1;
			gbcBRastreabilidadPopup.insets = new Insets(3, 3, 1, 2);
			gbcBRastreabilidadPopup.gridy = 3;
			gbcBRastreabilidadPopup.gridx = 5;
			gbcLabelPerteneceInventario.fill = GridBagConstraints.HORIZONTAL;
			gbcLabelPerteneceInventario.weightx = 1.0;
			gbcTFNroPlano.insets = new Insets(3, 1, 1, 2);
			gbcTFNroPlano.fill = GridBagConstraints.HORIZONTAL;
			gbcTFNroPlano.weightx = 1.0;
			gbcTFNroPlano.gridy = 3;
			gbcTFNroPlano.gridx = 0;
			gbcTFCodigoArticulo.insets = new Insets(3, 2, 2, 2);
			gbcTFCodigoArticulo.fill = GridBagConstraints.HORIZONTAL;
			gbcTFCodigoArticulo.weightx = 1.0;
			gbcTFCodigoArticulo.gridy = 1;
			gbcTFCodigoArticulo.gridx = 4;
			gbcTFNroEspecificacion.insets = new Insets(3, 3, 1, 2);
			gbcTFNroEspecificacion.fill = GridBagConstraints.HORIZONTAL;
			gbcTFNroEspecificacion.weightx = 1.0;
			gbcTFNroEspecificacion.gridy = 3;
			gbcTFNroEspecificacion.gridx = 2;
			gbcTFObservaciones.insets = new Insets(3, 3, 1, 4);
			gbcTFObservaciones.ipadx = 2;
			gbcTFObservaciones.fill = GridBagConstraints.HORIZONTAL;
			gbcTFObservaciones.weightx = 1.0;
			// The observations field and its label span columns 6 to 8, under the description,
			// unit and unit-button columns of row 1.
			gbcTFObservaciones.gridwidth = 3;
			gbcTFObservaciones.gridy = 3;
			gbcTFObservaciones.gridx = 6;
			gbcLabelCodigoArticulo.fill = GridBagConstraints.HORIZONTAL;
			gbcLabelCodigoArticulo.weightx = 1.0;
			gbcLabelNroEspecificacion.fill = GridBagConstraints.HORIZONTAL;
			gbcLabelNroEspecificacion.weightx = 1.0;
			gbcLabelRastreabilidad.insets = new Insets(3, 2, 2, 2);
			gbcLabelRastreabilidad.gridwidth = 2;
			gbcLabelRastreabilidad.gridy = 2;
			gbcLabelRastreabilidad.gridx = 4;
			gbcLabelRastreabilidad.fill = GridBagConstraints.HORIZONTAL;
			gbcLabelRastreabilidad.weightx = 1.0;
			gbcLabelNroPlano.fill = GridBagConstraints.HORIZONTAL;
			gbcLabelNroPlano.weightx = 1.0;
			gbcLabelArticulo.insets = new Insets(0, 3, 2, 2);
			gbcLabelArticulo.gridy = 0;
			gbcLabelArticulo.gridx = 6;
			gbcLabelArticulo.fill = GridBagConstraints.HORIZONTAL;
			gbcLabelArticulo.weightx = 1.0;
			gbcLabelCantidadRequerida.fill = GridBagConstraints.HORIZONTAL;
			gbcLabelCantidadRequerida.weightx = 1.0;
			gbcLabelObservaciones.insets = new Insets(3, 3, 2, 4);
			gbcLabelObservaciones.ipadx = 2;
			gbcLabelObservaciones.gridwidth = 3;
			gbcLabelObservaciones.gridy = 2;
			gbcLabelObservaciones.gridx = 6;
			gbcLabelObservaciones.fill = GridBagConstraints.HORIZONTAL;
			gbcLabelObservaciones.weightx = 1.0;
			gbcTFRastreabilidad.insets = new Insets(3, 2, 1, 2);
			gbcTFRastreabilidad.fill = GridBagConstraints.HORIZONTAL;
			gbcTFRastreabilidad.weightx = 1.0;
			gbcTFRastreabilidad.gridy = 3;
			gbcTFRastreabilidad.gridx = 4;
			gbcLabelUnidadMedida.insets = new Insets(0, 3, 2, 2);
			gbcLabelUnidadMedida.gridwidth = 2;
			gbcLabelUnidadMedida.gridy = 0;
			gbcLabelUnidadMedida.gridx = 7;
			gbcLabelUnidadMedida.fill = GridBagConstraints.HORIZONTAL;
			gbcLabelUnidadMedida.weightx = 1.0;
			gbcBNroEspecificacionPopup.insets = new Insets(3, 3, 1, 2);
			gbcBNroEspecificacionPopup.gridy = 3;
			gbcBNroEspecificacionPopup.gridx = 3;
			// Components are added in the order they appear on screen. Placement comes from the
			// gridx and gridy values, not from the order of these calls.
			jPanelArticulosSolicitados.setLayout(new GridBagLayout());
			jPanelArticulosSolicitados.add(getJLabelPerteneceInventario(), gbcLabelPerteneceInventario);
			jPanelArticulosSolicitados.add(getJCBPerteneceInventario(), gbcCBPerteneceInventario);
			jPanelArticulosSolicitados.add(getJLabelCantidadRequerida(), gbcLabelCantidadRequerida);
			jPanelArticulosSolicitados.add(getJTFCantidadRequerida(), gbcTFCantidadRequerida);
			jPanelArticulosSolicitados.add(getJLabelCodigoArticulo(), gbcLabelCodigoArticulo);
			jPanelArticulosSolicitados.add(getJTFCodigoArticulo(), gbcTFCodigoArticulo);
			jPanelArticulosSolicitados.add(getJBCodigoArticuloPopup(), gbcBCodigoArticuloPopup);
			jPanelArticulosSolicitados.add(getJLabelArticulo(), gbcLabelArticulo);
			jPanelArticulosSolicitados.add(getJTFArticulo(), gbcTFArticulo);
			jPanelArticulosSolicitados.add(getJLabelUnidadMedida(), gbcLabelUnidadMedida);
			jPanelArticulosSolicitados.add(getJTFUnidadMedida(), gbcTFUnidadMedida);
			jPanelArticulosSolicitados.add(getJBUnidadMedidaPopup(), gbcBUnidadMedidaPopup);
			jPanelArticulosSolicitados.add(getJLabelNroPlano(), gbcLabelNroPlano);
			jPanelArticulosSolicitados.add(getJTFNroPlano(), gbcTFNroPlano);
			jPanelArticulosSolicitados.add(getJBNroPlanoPopup(), gbcBNroPlanoPopup);
			jPanelArticulosSolicitados.add(getJLabelNroEspecificacion(), gbcLabelNroEspecificacion);
			jPanelArticulosSolicitados.add(getJTFNroEspecificacion(), gbcTFNroEspecificacion);
			jPanelArticulosSolicitados.add(getJBNroEspecificacionPopup(), gbcBNroEspecificacionPopup);
			jPanelArticulosSolicitados.add(getJLabelRastreabilidad(), gbcLabelRastreabilidad);
			jPanelArticulosSolicitados.add(getJTFRastreabilidad(), gbcTFRastreabilidad);
			jPanelArticulosSolicitados.add(getJBRastreabilidadPopup(), gbcBRastreabilidadPopup);
			jPanelArticulosSolicitados.add(getJLabelObservaciones(), gbcLabelObservaciones);
			jPanelArticulosSolicitados.add(getJTFObservaciones(), gbcTFObservaciones);
			jPanelArticulosSolicitados.setBorder(BorderFactory.createTitledBorder(null, "Artículos solicitados", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.PLAIN, 12), Color.black));
		}
		return jPanelArticulosSolicitados;
	}

	/**
	 * This method initializes jLabelFechaCompromiso
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelFechaCompromiso()
	{
		if (jLabelFechaCompromiso == null)
		{
			jLabelFechaCompromiso = new JLabel();
			jLabelFechaCompromiso.setText("Fecha compromiso");
			jLabelFechaCompromiso.setMaximumSize(new Dimension(120, 20));
			jLabelFechaCompromiso.setMinimumSize(new Dimension(120, 20));
			jLabelFechaCompromiso.setPreferredSize(new Dimension(120, 20));
			jLabelFechaCompromiso.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelFechaCompromiso.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelFechaCompromiso.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelFechaCompromiso;
	}

	/**
	 * This method initializes jLabelFechaAprobacion
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelFechaAprobacion()
	{
		if (jLabelFechaAprobacion == null)
		{
			jLabelFechaAprobacion = new JLabel();
			jLabelFechaAprobacion.setText("Fecha aprobación");
			jLabelFechaAprobacion.setMaximumSize(new Dimension(120, 20));
			jLabelFechaAprobacion.setMinimumSize(new Dimension(120, 20));
			jLabelFechaAprobacion.setPreferredSize(new Dimension(120, 20));
			jLabelFechaAprobacion.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelFechaAprobacion.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelFechaAprobacion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelFechaAprobacion;
	}

	/**
	 * This method initializes jLabelUsuarioAprueba
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelUsuarioAprueba()
	{
		if (jLabelUsuarioAprueba == null)
		{
			jLabelUsuarioAprueba = new JLabel();
			jLabelUsuarioAprueba.setText("Usuario aprueba");
			jLabelUsuarioAprueba.setMaximumSize(new Dimension(120, 20));
			jLabelUsuarioAprueba.setMinimumSize(new Dimension(120, 20));
			jLabelUsuarioAprueba.setPreferredSize(new Dimension(120, 20));
			jLabelUsuarioAprueba.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelUsuarioAprueba.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelUsuarioAprueba.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelUsuarioAprueba;
	}

	/**
	 * This method initializes jLabelNroPlano
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelNroPlano()
	{
		if (jLabelNroPlano == null)
		{
			jLabelNroPlano = new JLabel();
			jLabelNroPlano.setText("Plano");
			jLabelNroPlano.setMaximumSize(new Dimension(120, 20));
			jLabelNroPlano.setMinimumSize(new Dimension(120, 20));
			jLabelNroPlano.setPreferredSize(new Dimension(120, 20));
			jLabelNroPlano.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelNroPlano.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelNroPlano.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelNroPlano;
	}

	/**
	 * This method initializes jLabelCodigoArticulo
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelCodigoArticulo()
	{
		if (jLabelCodigoArticulo == null)
		{
			jLabelCodigoArticulo = new JLabel();
			// The label instance comes from controlOT. The text, sizes and icon set afterwards
			// override whatever the factory set for those properties.
			jLabelCodigoArticulo = controlador.controlOT.cargarLabelCodigoArticulo();
			jLabelCodigoArticulo.setText("Código artículo");
			jLabelCodigoArticulo.setMaximumSize(new Dimension(120, 20));
			jLabelCodigoArticulo.setPreferredSize(new Dimension(120, 20));
			jLabelCodigoArticulo.setMinimumSize(new Dimension(120, 20));
			jLabelCodigoArticulo.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelCodigoArticulo.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelCodigoArticulo.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelCodigoArticulo;
	}

	/**
	 * This method initializes jLabelNroEspecificacion
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelNroEspecificacion()
	{
		if (jLabelNroEspecificacion == null)
		{
			jLabelNroEspecificacion = new JLabel();
			jLabelNroEspecificacion.setText("Especificación");
			jLabelNroEspecificacion.setMaximumSize(new Dimension(120, 20));
			jLabelNroEspecificacion.setMinimumSize(new Dimension(120, 20));
			jLabelNroEspecificacion.setPreferredSize(new Dimension(120, 20));
			jLabelNroEspecificacion.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelNroEspecificacion.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelNroEspecificacion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelNroEspecificacion;
	}

	/**
	 * This method initializes jTFNroPlano
	 * 
	 * @return com.intap.intap.gui.textField.IntapTextfield
	 */
	private IntapTextfield getJTFNroPlano()
	{
		if (jTFNroPlano == null)
		{
			jTFNroPlano = new IntapTextfield();
			jTFNroPlano = controlador.controlOT.cargarNroPlano();
			// Code fields in this panel are 95 pixels wide, while labels are 120. The difference
			// leaves room for the popup buttons beside them.
			jTFNroPlano.setMaximumSize(new Dimension(95, 20));
			jTFNroPlano.setMinimumSize(new Dimension(95, 20));
			jTFNroPlano.setPreferredSize(new Dimension(95, 20));
		}
		return jTFNroPlano;
	}

	/**
	 * This method initializes jBNroPlanoPopup
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJBNroPlanoPopup()
	{
		if (jBNroPlanoPopup == null)
		{
			jBNroPlanoPopup = new JButton();
			jBNroPlanoPopup = controlador.controlOT.cargarBotonNroPlano();
			jBNroPlanoPopup.setMaximumSize(new Dimension(20, 20));
			jBNroPlanoPopup.setMinimumSize(new Dimension(20, 20));
			jBNroPlanoPopup.setPreferredSize(new Dimension(20, 20));
		}
		return jBNroPlanoPopup;
	}

	/**
	 * This method initializes jTFCodigoArticulo
	 * 
	 * @return com.intap.intap.gui.textField.IntapTextfield
	 */
	private IntapTextfield getJTFCodigoArticulo()
	{
		if (jTFCodigoArticulo == null)
		{
			jTFCodigoArticulo = new IntapTextfield();
			jTFCodigoArticulo = controlador.controlOT.cargarCodigoArticulo();
			jTFCodigoArticulo.setMaximumSize(new Dimension(95, 20));
			jTFCodigoArticulo.setMinimumSize(new Dimension(95, 20));
			jTFCodigoArticulo.setPreferredSize(new Dimension(95, 20));
		}
		return jTFCodigoArticulo;
	}

	/**
	 * This method initializes jBCodigoArticuloPopup
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJBCodigoArticuloPopup()
	{
		if (jBCodigoArticuloPopup == null)
		{
			jBCodigoArticuloPopup = new JButton();
			jBCodigoArticuloPopup = controlador.controlOT.cargarBotonCodigoArticulo();
			// The article-code popup starts disabled here, whatever state controlOT gave it. It
			// stays disabled until other code enables it.
			jBCodigoArticuloPopup.setEnabled(false);
			jBCodigoArticuloPopup.setMaximumSize(new Dimension(20, 20));
			jBCodigoArticuloPopup.setMinimumSize(new Dimension(20, 20));
			jBCodigoArticuloPopup.setPreferredSize(new Dimension(20, 20));
		}
		return jBCodigoArticuloPopup;
	}

	/**
	 * This method initializes jTFNroEspecificacion
	 * 
	 * @return com.intap.intap.gui.textField.IntapTextfield
	 */
	private IntapTextfield getJTFNroEspecificacion()
	{
		if (jTFNroEspecificacion == null)
		{
			jTFNroEspecificacion = new IntapTextfield();
			jTFNroEspecificacion = controlador.controlOT.cargarNroEspecificacion();
			jTFNroEspecificacion.setMaximumSize(new Dimension(95, 20));
			jTFNroEspecificacion.setMinimumSize(new Dimension(95, 20));
			jTFNroEspecificacion.setPreferredSize(new Dimension(95, 20));
		}
		return jTFNroEspecificacion;
	}

	/**
	 * This method initializes jBNroEspecificacionPopup
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJBNroEspecificacionPopup()
	{
		if (jBNroEspecificacionPopup == null)
		{
			jBNroEspecificacionPopup = new JButton();
			// The button comes from controlOT.carbarBotonNroEspecificacion, and this getter fixes
			// it at 20 by 20.
			jBNroEspecificacionPopup = controlador.controlOT.carbarBotonNroEspecificacion();
			jBNroEspecificacionPopup.setMaximumSize(new Dimension(20, 20));
			jBNroEspecificacionPopup.setMinimumSize(new Dimension(20, 20));
			jBNroEspecificacionPopup.setPreferredSize(new Dimension(20, 20));
		}
		return jBNroEspecificacionPopup;
	}

	/**
	 * This method initializes jLabelPerteneceInventario
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelPerteneceInventario()
	{
		if (jLabelPerteneceInventario == null)
		{
			jLabelPerteneceInventario = new JLabel();
			jLabelPerteneceInventario.setText("Pertenece inventario");
			jLabelPerteneceInventario.setMaximumSize(new Dimension(120, 20));
			jLabelPerteneceInventario.setMinimumSize(new Dimension(120, 20));
			jLabelPerteneceInventario.setPreferredSize(new Dimension(120, 20));
			jLabelPerteneceInventario.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelPerteneceInventario.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelPerteneceInventario.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelPerteneceInventario;
	}

	/**
	 * This method initializes jCBPerteneceInventario
	 * 
	 * @return com.intap.intap.gui.comboBox.IntapComboBox
	 */
	private IntapComboBox getJCBPerteneceInventario()
	{
		if (jCBPerteneceInventario == null)
		{
			jCBPerteneceInventario = new IntapComboBox();
			// The arguments true and 0 go to cargarComboPerteneceAInventario unchanged, the same
			// pair used for the priority combo.
			jCBPerteneceInventario = controlador.controlOT.cargarComboPerteneceAInventario(true, 0);
			jCBPerteneceInventario.setMaximumSize(new Dimension(120, 20));
			jCBPerteneceInventario.setMinimumSize(new Dimension(120, 20));
			jCBPerteneceInventario.setPreferredSize(new Dimension(120, 20));
		}
		return jCBPerteneceInventario;
	}

	/**
	 * This method initializes jLabelArticulo
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelArticulo()
	{
		if (jLabelArticulo == null)
		{
			jLabelArticulo = new JLabel();
			jLabelArticulo.setText("Descripción");
			// The description label and field are 245 pixels wide, wider than the other columns in
			// this panel.
			jLabelArticulo.setMaximumSize(new Dimension(245, 20));
			jLabelArticulo.setMinimumSize(new Dimension(245, 20));
			jLabelArticulo.setPreferredSize(new Dimension(245, 20));
			jLabelArticulo.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelArticulo.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelArticulo.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelArticulo;
	}

	/**
	 * This method initializes jTFArticulo
	 * 
	 * @return com.intap.intap.gui.textField.IntapTextfield
	 */
	private IntapTextfield getJTFArticulo()
	{
		if (jTFArticulo == null)
		{
			jTFArticulo = new IntapTextfield();
			jTFArticulo = controlador.controlOT.cargarDescripcionArticulo();
			jTFArticulo.setMaximumSize(new Dimension(245, 20));
			jTFArticulo.setMinimumSize(new Dimension(245, 20));
			jTFArticulo.setPreferredSize(new Dimension(245, 20));
		}
		return jTFArticulo;
	}

	/**
	 * This method initializes jLabelUnidadMedida
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelUnidadMedida()
	{
		if (jLabelUnidadMedida == null)
		{
			jLabelUnidadMedida = new JLabel();
			jLabelUnidadMedida.setText("Unidad de medida");
			jLabelUnidadMedida.setMaximumSize(new Dimension(120, 20));
			jLabelUnidadMedida.setMinimumSize(new Dimension(120, 20));
			jLabelUnidadMedida.setPreferredSize(new Dimension(120, 20));
			jLabelUnidadMedida.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelUnidadMedida.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelUnidadMedida.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelUnidadMedida;
	}

	/**
	 * This method initializes jTFUnidadMedida
	 * 
	 * @return com.intap.intap.gui.textField.IntapTextfield
	 */
	private IntapTextfield getJTFUnidadMedida()
	{
		if (jTFUnidadMedida == null)
		{
			jTFUnidadMedida = new IntapTextfield();
			jTFUnidadMedida = controlador.controlOT.cargarUnidadMedida();
			jTFUnidadMedida.setMaximumSize(new Dimension(95, 20));
			jTFUnidadMedida.setMinimumSize(new Dimension(95, 20));
			jTFUnidadMedida.setPreferredSize(new Dimension(95, 20));
		}
		return jTFUnidadMedida;
	}

	/**
	 * This method initializes jLabelRastreabilidad
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelRastreabilidad()
	{
		if (jLabelRastreabilidad == null)
		{
			jLabelRastreabilidad = new JLabel();
			jLabelRastreabilidad.setText("Rastreabilidad");
			jLabelRastreabilidad.setMaximumSize(new Dimension(120, 20));
			jLabelRastreabilidad.setMinimumSize(new Dimension(120, 20));
			jLabelRastreabilidad.setPreferredSize(new Dimension(120, 20));
			jLabelRastreabilidad.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelRastreabilidad.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelRastreabilidad.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelRastreabilidad;
	}

	/**
	 * This method initializes jTFRastreabilidad
	 * 
	 * @return com.intap.intap.gui.textField.IntapTextfield
	 */
	private IntapTextfield getJTFRastreabilidad()
	{
		if (jTFRastreabilidad == null)
		{
			jTFRastreabilidad = new IntapTextfield();
			jTFRastreabilidad = controlador.controlOT.cargarCodigoRastreabilidad();
			jTFRastreabilidad.setMaximumSize(new Dimension(95, 20));
			jTFRastreabilidad.setMinimumSize(new Dimension(95, 20));
			jTFRastreabilidad.setPreferredSize(new Dimension(95, 20));
		}
		return jTFRastreabilidad;
	}

	/**
	 * This method initializes jBRastreabilidadPopup
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJBRastreabilidadPopup()
	{
		if (jBRastreabilidadPopup == null)
		{
			jBRastreabilidadPopup = new JButton();
			jBRastreabilidadPopup = controlador.controlOT.cargarBotonCodigoRastreabilidad();
			jBRastreabilidadPopup.setMaximumSize(new Dimension(20, 20));
			jBRastreabilidadPopup.setMinimumSize(new Dimension(20, 20));
			jBRastreabilidadPopup.setPreferredSize(new Dimension(20, 20));
		}
		return jBRastreabilidadPopup;
	}

	/**
	 * This method initializes jLabelFechaTerminacion
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelFechaTerminacion()
	{
		if (jLabelFechaTerminacion == null)
		{
			jLabelFechaTerminacion = new JLabel();
			jLabelFechaTerminacion.setText("Fecha terminación");
			jLabelFechaTerminacion.setMaximumSize(new Dimension(120, 20));
			jLabelFechaTerminacion.setMinimumSize(new Dimension(120, 20));
			jLabelFechaTerminacion.setPreferredSize(new Dimension(120, 20));
			jLabelFechaTerminacion.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelFechaTerminacion.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelFechaTerminacion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelFechaTerminacion;
	}

	/**
	 * This method initializes jLabelUsuarioTermina
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelUsuarioTermina()
	{
		if (jLabelUsuarioTermina == null)
		{
			jLabelUsuarioTermina = new JLabel();
			jLabelUsuarioTermina.setText("Usuario termina");
			jLabelUsuarioTermina.setMaximumSize(new Dimension(120, 20));
			jLabelUsuarioTermina.setMinimumSize(new Dimension(120, 20));
			jLabelUsuarioTermina.setPreferredSize(new Dimension(120, 20));
			jLabelUsuarioTermina.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelUsuarioTermina.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelUsuarioTermina.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelUsuarioTermina;
	}

	/**
	 * This method initializes jDCFechaRequerida
	 * 
	 * @return com.intap.intap.gui.otros.JDateChooser
	 */
	private JDateChooser getJDCFechaRequerida()
	{
		if (jDCFechaRequerida == null)
		{
			jDCFechaRequerida = new JDateChooser();
			jDCFechaRequerida.setMaximumSize(new Dimension(120, 20));
			jDCFechaRequerida.setMinimumSize(new Dimension(120, 20));
			jDCFechaRequerida.setPreferredSize(new Dimension(120, 20));
			// Date choosers are created directly rather than through controlOT, and each one is
			// named with its label text through setName.
			jDCFechaRequerida.setName("Fecha requerida");
			jDCFechaRequerida.setEnabled(true);
		}
		return jDCFechaRequerida;
	}

	/**
	 * This method initializes jDCFechaCompromiso
	 * 
	 * @return com.intap.intap.gui.otros.JDateChooser
	 */
	private JDateChooser getJDCFechaCompromiso()
	{
		if (jDCFechaCompromiso == null)
		{
			jDCFechaCompromiso = new JDateChooser();
			jDCFechaCompromiso.setName("Fecha compromiso");
			jDCFechaCompromiso.setEnabled(true);
			jDCFechaCompromiso.setMaximumSize(new Dimension(120, 20));
			jDCFechaCompromiso.setMinimumSize(new Dimension(120, 20));
			jDCFechaCompromiso.setPreferredSize(new Dimension(120, 20));
		}
		return jDCFechaCompromiso;
	}

	/**
	 * This method initializes jDCFechaAprobacion
	 * 
	 * @return com.intap.intap.gui.otros.JDateChooser
	 */
	private JDateChooser getJDCFechaAprobacion()
	{
		if (jDCFechaAprobacion == null)
		{
			jDCFechaAprobacion = new JDateChooser();
			jDCFechaAprobacion.setEnabled(true);
			jDCFechaAprobacion.setName("Fecha aprobación");
			jDCFechaAprobacion.setMaximumSize(new Dimension(120, 20));
			jDCFechaAprobacion.setMinimumSize(new Dimension(120, 20));
			jDCFechaAprobacion.setPreferredSize(new Dimension(120, 20));
		}
		return jDCFechaAprobacion;
	}

	/**
	 * This method initializes jTFUsuarioAprueba
	 * 
	 * @return com.intap.intap.gui.textField.IntapTextfield
	 */
	private IntapTextfield getJTFUsuarioAprueba()
	{
		if (jTFUsuarioAprueba == null)
		{
			jTFUsuarioAprueba = new IntapTextfield();
			// The approving-user field cannot be typed into but stays enabled, so it shows its
			// value normally. It is handed to the approving-user popup button when that button is
			// built.
			jTFUsuarioAprueba.setEditable(false);
			jTFUsuarioAprueba.setEnabled(true);
			jTFUsuarioAprueba.setName("Usuario aprueba");
			jTFUsuarioAprueba.setMaximumSize(new Dimension(120, 20));
			jTFUsuarioAprueba.setMinimumSize(new Dimension(120, 20));
			jTFUsuarioAprueba.setPreferredSize(new Dimension(120, 20));
		}
		return jTFUsuarioAprueba;
	}

	/**
	 * This method initializes jDCFechaTerminacion
	 * 
	 * @return com.intap.intap.gui.otros.JDateChooser
	 */
	private JDateChooser getJDCFechaTerminacion()
	{
		if (jDCFechaTerminacion == null)
		{
			jDCFechaTerminacion = new JDateChooser();
			jDCFechaTerminacion.setEnabled(true);
			jDCFechaTerminacion.setName("Fecha terminación");
			jDCFechaTerminacion.setMaximumSize(new Dimension(120, 20));
			jDCFechaTerminacion.setMinimumSize(new Dimension(120, 20));
			jDCFechaTerminacion.setPreferredSize(new Dimension(120, 20));
		}
		return jDCFechaTerminacion;
	}

	/**
	 * This method initializes jTFUsuarioTermina
	 * 
	 * @return com.intap.intap.gui.textField.IntapTextfield
	 */
	private IntapTextfield getJTFUsuarioTermina()
	{
		if (jTFUsuarioTermina == null)
		{
			jTFUsuarioTermina = new IntapTextfield();
			// The finishing-user field follows the same rules as the approving-user field: not
			// editable, enabled, and handed to its popup button.
			jTFUsuarioTermina.setEditable(false);
			jTFUsuarioTermina.setEnabled(true);
			jTFUsuarioTermina.setName("Usuario termina");
			jTFUsuarioTermina.setMaximumSize(new Dimension(120, 20));
			jTFUsuarioTermina.setMinimumSize(new Dimension(120, 20));
			jTFUsuarioTermina.setPreferredSize(new Dimension(120, 20));
		}
		return jTFUsuarioTermina;
	}

	/**
	 * This method initializes jBUnidadMedidaPopup
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJBUnidadMedidaPopup()
	{
		if (jBUnidadMedidaPopup == null)
		{
			jBUnidadMedidaPopup = new JButton();
			jBUnidadMedidaPopup = controlador.controlOT.cargarBotonUnidadMedida();
			jBUnidadMedidaPopup.setMaximumSize(new Dimension(20, 20));
			jBUnidadMedidaPopup.setMinimumSize(new Dimension(20, 20));
			jBUnidadMedidaPopup.setPreferredSize(new Dimension(20, 20));
		}
		return jBUnidadMedidaPopup;
	}

	/**
	 * This method initializes jLabelOTEspecial
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelOTEspecial()
	{
		if (jLabelOTEspecial == null)
		{
			// This label has no search icon, unlike the lookup labels; the days-late and
			// quality-control labels are also plain.
			jLabelOTEspecial = new JLabel();
			jLabelOTEspecial.setText("OT Especial");
			jLabelOTEspecial.setMaximumSize(new Dimension(145, 20));
			jLabelOTEspecial.setMinimumSize(new Dimension(145, 20));
			jLabelOTEspecial.setPreferredSize(new Dimension(145, 20));
			jLabelOTEspecial.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelOTEspecial.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelOTEspecial;
	}

	/**
	 * This method initializes jCHBOTEspecial
	 * 
	 * @return javax.swing.JCheckBox
	 */
	private JCheckBox getJCHBOTEspecial()
	{
		if (jCHBOTEspecial == null)
		{
			jCHBOTEspecial = new JCheckBox();
			// The check box instance comes from cargarJCHBOTEspecial, and only its size is set
			// here.
			jCHBOTEspecial = controlador.controlOT.cargarJCHBOTEspecial();
			jCHBOTEspecial.setMaximumSize(new Dimension(145, 20));
			jCHBOTEspecial.setMinimumSize(new Dimension(145, 20));
			jCHBOTEspecial.setPreferredSize(new Dimension(145, 20));
		}
		return jCHBOTEspecial;
	}

	/**
	 * This method initializes jLabelDiasRetrazo
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelDiasRetrazo()
	{
		if (jLabelDiasRetrazo == null)
		{
			jLabelDiasRetrazo = new JLabel();
			jLabelDiasRetrazo.setText("Días de retraso");
			jLabelDiasRetrazo.setMaximumSize(new Dimension(145, 20));
			jLabelDiasRetrazo.setMinimumSize(new Dimension(145, 20));
			jLabelDiasRetrazo.setPreferredSize(new Dimension(145, 20));
			jLabelDiasRetrazo.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelDiasRetrazo.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelDiasRetrazo;
	}

	/**
	 * This method initializes jLabelControlCalidad
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelControlCalidad()
	{
		if (jLabelControlCalidad == null)
		{
			jLabelControlCalidad = new JLabel();
			jLabelControlCalidad.setText("Control de calidad");
			jLabelControlCalidad.setMaximumSize(new Dimension(145, 20));
			jLabelControlCalidad.setMinimumSize(new Dimension(145, 20));
			jLabelControlCalidad.setPreferredSize(new Dimension(145, 20));
			jLabelControlCalidad.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelControlCalidad.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelControlCalidad;
	}

	/**
	 * This method initializes jTFDiasRetrazo
	 * 
	 * @return co.com.belnobex.mineros.gui.MinerosValorTextfield
	 */
	private MinerosValorTextfield getJTFDiasRetrazo()
	{
		if (jTFDiasRetrazo == null)
		{
			jTFDiasRetrazo = new MinerosValorTextfield();
			jTFDiasRetrazo.setName("Días de retraso");
			// Days late is display-only. It uses MinerosValorTextfield rather than IntapTextfield,
			// so its value is handled by that class.
			jTFDiasRetrazo.setEditable(false);
			jTFDiasRetrazo.setMaximumSize(new Dimension(145, 20));
			jTFDiasRetrazo.setMinimumSize(new Dimension(145, 20));
			jTFDiasRetrazo.setPreferredSize(new Dimension(145, 20));
		}
		return jTFDiasRetrazo;
	}

	/**
	 * This method initializes jTFControlCalidad
	 * 
	 * @return com.intap.intap.gui.textField.IntapTextfield
	 */
	private IntapTextfield getJTFControlCalidad()
	{
		if (jTFControlCalidad == null)
		{
			jTFControlCalidad = new IntapTextfield();
			jTFControlCalidad.setName("Control de calidad");
			jTFControlCalidad.setMaximumSize(new Dimension(145, 20));
			jTFControlCalidad.setMinimumSize(new Dimension(145, 20));
			jTFControlCalidad.setPreferredSize(new Dimension(145, 20));
			// Quality control is also set to read-only, after its name and size are applied.
			jTFControlCalidad.setEditable(false);
		}
		return jTFControlCalidad;
	}

	/**
	 * This method initializes jLabelCantidadRequerida
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelCantidadRequerida()
	{
		if (jLabelCantidadRequerida == null)
		{
			// The quantity label has no alignment or icon settings, so it keeps JLabel defaults,
			// unlike most other labels.
			jLabelCantidadRequerida = new JLabel();
			jLabelCantidadRequerida.setText("Cantidad requerida");
			jLabelCantidadRequerida.setMaximumSize(new Dimension(120, 20));
			jLabelCantidadRequerida.setMinimumSize(new Dimension(120, 20));
			jLabelCantidadRequerida.setPreferredSize(new Dimension(120, 20));
		}
		return jLabelCantidadRequerida;
	}

	/**
	 * This method initializes jTFCantidadRequerida
	 * 
	 * @return com.intap.intap.gui.textField.IntapTextfield
	 */
	private IntapTextfield getJTFCantidadRequerida()
	{
		if (jTFCantidadRequerida == null)
		{
			jTFCantidadRequerida = new IntapTextfield();
			// The quantity field comes from cargarCantidadRequeridaEnOT, and this getter only
			// fixes its 120 by 20 size.
			jTFCantidadRequerida = controlador.controlOT.cargarCantidadRequeridaEnOT();
			jTFCantidadRequerida.setMaximumSize(new Dimension(120, 20));
			jTFCantidadRequerida.setMinimumSize(new Dimension(120, 20));
			jTFCantidadRequerida.setPreferredSize(new Dimension(120, 20));
		}
		return jTFCantidadRequerida;
	}

	/**
	 * This method initializes jLabelObservaciones
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelObservaciones()
	{
		if (jLabelObservaciones == null)
		{
			jLabelObservaciones = new JLabel();
			jLabelObservaciones.setText("Observaciones");
			// The observations label and field are 366 pixels wide and span three grid columns.
			jLabelObservaciones.setMaximumSize(new Dimension(366, 20));
			jLabelObservaciones.setMinimumSize(new Dimension(366, 20));
			jLabelObservaciones.setPreferredSize(new Dimension(366, 20));
		}
		return jLabelObservaciones;
	}

	/**
	 * This method initializes jTFObservaciones
	 * 
	 * @return com.intap.intap.gui.textField.IntapTextfield
	 */
	private IntapTextfield getJTFObservaciones()
	{
		if (jTFObservaciones == null)
		{
			jTFObservaciones = new IntapTextfield();
			jTFObservaciones = controlador.controlOT.cargarObservaciones();
			jTFObservaciones.setMaximumSize(new Dimension(366, 20));
			jTFObservaciones.setMinimumSize(new Dimension(366, 20));
			jTFObservaciones.setPreferredSize(new Dimension(366, 20));
		}
		return jTFObservaciones;
	}

	/**
	 * This method initializes jBUsuarioApruebaPopup
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJBUsuarioApruebaPopup()
	{
		if (jBUsuarioApruebaPopup == null)
		{
			jBUsuarioApruebaPopup = new JButton();
			// The button is bound to jTFUsuarioAprueba as it is at this moment.
			// getJPanelAprobacion creates that field first, so the argument is not null when the
			// panel is built in order.
			jBUsuarioApruebaPopup = controlador.controlOT.cargarBotonUsuarioPopup(jTFUsuarioAprueba);
			jBUsuarioApruebaPopup.setMaximumSize(new Dimension(20, 20));
			jBUsuarioApruebaPopup.setMinimumSize(new Dimension(20, 20));
			jBUsuarioApruebaPopup.setPreferredSize(new Dimension(20, 20));
		}
		return jBUsuarioApruebaPopup;
	}

	/**
	 * This method initializes jBUsuarioTerminaPopup
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJBUsuarioTerminaPopup()
	{
		if (jBUsuarioTerminaPopup == null)
		{
			jBUsuarioTerminaPopup = new JButton();
			// This button is bound the same way to jTFUsuarioTermina, which getJPanelAprobacion
			// adds just before it.
			jBUsuarioTerminaPopup = controlador.controlOT.cargarBotonUsuarioPopup(jTFUsuarioTermina);
			jBUsuarioTerminaPopup.setMaximumSize(new Dimension(20, 20));
			jBUsuarioTerminaPopup.setMinimumSize(new Dimension(20, 20));
			jBUsuarioTerminaPopup.setPreferredSize(new Dimension(20, 20));
		}
		return jBUsuarioTerminaPopup;
	}

	/**
	 * This method initializes jBNroOT
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJBNroOT()
	{
		if (jBNroOT == null)
		{
			jBNroOT = new JButton();
			// The argument is a single string holding a comma-separated list of quoted codes,
			// passed unchanged to cargarBotonNumeroOT. The quotes and the comma are part of the
			// value.
			jBNroOT = controlador.controlOT.cargarBotonNumeroOT("'PRO', 'TER'");
			jBNroOT.setMaximumSize(new Dimension(20, 20));
			jBNroOT.setMinimumSize(new Dimension(20, 20));
			jBNroOT.setPreferredSize(new Dimension(20, 20));
		}
		return jBNroOT;
	}

}
