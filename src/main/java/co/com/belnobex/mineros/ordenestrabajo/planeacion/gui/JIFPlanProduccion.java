package co.com.belnobex.mineros.ordenestrabajo.planeacion.gui;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.ordenestrabajo.planeacion.control.ControlJIFPlanProduccion;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/*
 * Clase JIFPlanProduccion
 * Esta clase define la forma en la que se mostrara la ventana de Plan de
 * Producción en el Sistema
 */
public class JIFPlanProduccion extends IntapJIFrame
{
	/**
	 * Set to 1 when the frame is initialized and back to 0 when it is closed through the listener
	 * from activaEventosCerrado; being static, one value is shared by every instance of this
	 * class.
	 */
	public static int cont = 0;
	/**
	 * Sorting model passed to the constructor; the plan table is built on it in
	 * getJTPlanDeProduccion, where its header is also attached so header clicks sort.
	 */
	private TableSorter sorter;
	/**
	 * Receives every data action: combo contents, row selection, item save/search/new/delete, plan
	 * save and reset. Its nuevosItem, actualizarItem and borrarItem collections are read here to
	 * decide whether unsaved changes exist.
	 */
	private ControlJIFPlanProduccion controlador;
	/**
	 * Self reference used as dialog parent and inside anonymous listeners; it stays null until
	 * activaEventosCerrado assigns it.
	 */
	private JIFPlanProduccion jIFPlanProduccion;

	private JPanel jPanel = null;
	private JPanel jPanelCriterios = null;
	private JPanel jPanelInformacionBasica = null;
	private JPanel jPanelGenerarPlan = null;
	private JLabel jLabelTipoOT = null;
	private JLabel jLabelDescripcion = null;
	private JLabel jLabelEstadoPlan = null;
	private JLabel jLabelFechaPlan = null;
	private JPanel jPanelArticulosPlaneados = null;
	private JLabel jLabelCantidadEnProduccion = null;
	public JLabel	jLabelCantidadPresupuestada	 = null;
	private JLabel jLabelPesoTotal = null;
	private JLabel jLabelPerteneceInventario = null;
	private JLabel jLabelArticulo = null;
	private JLabel jLabelSeccion = null;
	public JLabel jLabelPeso = null;
	public JLabel jLabelCodigoArticulo = null;

	/**
	 * This widget and the public ones after it can be read and filled by code outside this class,
	 * not only through the private getters.
	 */
	public JLabel jLbPesoTotal = null;
	public IntapComboBox jCBTipoOT = null;
	public IntapComboBox jCBEstadoPlan = null;
	public IntapComboBox jCBPerteneceInventario = null;
	public IntapComboBox jCBSeccion = null;
	public JDateChooser	jDCFechaPlan	= null;
	public IntapTextfield jTFDescripcion = null;
	public IntapTextfield jTFCantidadEnProduccion = null;
	public IntapTextfield jTFCodigoArticulo = null;
	public IntapTextfield	jTFCantidadPresupuestada	 = null;
	public IntapTextfield jTFArticulo = null;
	public IntapTextfield jTFPeso = null;
	public IntapTextfield jTFUnidadMedida = null;
	public JButton jBCodigoArticuloPopup = null;
	public JButton jBGenerarPlan = null;
	private JScrollPane jScrollPane = null;
	/**
	 * Table of plan rows; its model is the sorter, and some of its columns are kept at zero width
	 * by tamanoColumnas.
	 */
	public IntapTable jTPlanDeProduccion = null;	

	/**
	 * When this holds non-blank text, the closing listener treats the window as possibly holding
	 * an unsaved record and asks before closing.
	 */
	public String id=null;
	public String owner=null;
	/**
	 * 0 while a header widget has focus, 1 after a mouse release on the table or when an item
	 * widget gains focus; update() uses it to choose between plan-level and item-level actions,
	 * and both bottom buttons reset it to 0.
	 */
	public int panelActual=0;
	private JButton jBNuevoPlan = null;
	
	/**
	 * Builds the whole form at once and leaves the frame hidden; its close button does nothing
	 * until activaEventosCerrado has added its listener.
	 */
	public JIFPlanProduccion(TableSorter sorter, ControlJIFPlanProduccion controlador)
	{
		// Must be stored before initialize runs, because building the panels calls controlador to
		// fill combos and to fetch ready-made widgets; swapping these two lines would hit a null
		// controller.
		this.controlador = controlador;
		initialize(sorter);
		// DO_NOTHING_ON_CLOSE leaves closing entirely to the internalFrameClosing listener, which
		// disposes the frame itself when it decides to close.
		this.setDefaultCloseOperation(JInternalFrame.DO_NOTHING_ON_CLOSE);
	}

	private void initialize(TableSorter sorter)
	{
		// Stored before getJPanel runs, since building the table reads this.sorter.
		this.sorter = sorter;
		// getJPanel triggers the construction of every child panel and widget through the getters,
		// including the controller calls that fill the combos.
		this.setContentPane(getJPanel());
		this.setBounds(0,0,760,500);
		this.setTitle("Plan de Producción Mensual");
		this.setMaximizable(true);
		this.setIconifiable(true);
		this.setClosable(true);
		this.setResizable(true);
		this.setPreferredSize(new java.awt.Dimension(486,500));
		// Stays hidden here; showing the frame is left to whoever created it.
		this.setVisible(false);
		// On activation the shared toolbar is enabled and then previous, next, print and reload
		// are switched off again, leaving only the other toolbar buttons usable for this window;
		// on deactivation the whole toolbar is disabled.
		this.addInternalFrameListener(new InternalFrameAdapter()
		{
			public void internalFrameActivated(InternalFrameEvent e){
				VentanaPrincipal.habilitarToolBar();
				VentanaPrincipal.jBAnterior.setEnabled(false);
				VentanaPrincipal.jBSiguiente.setEnabled(false);
				VentanaPrincipal.jBImprimir.setEnabled(false);
				VentanaPrincipal.jBRecargar.setEnabled(false);
			}
			public void internalFrameDeactivated(InternalFrameEvent e){
				VentanaPrincipal.deshabilitarToolBar();
			}
		});
		// The toolbar is enabled right away as well, without waiting for the first activation
		// event.
		VentanaPrincipal.habilitarToolBar();
		cont=1;
	}

	/**
	 * Observer callback for the shared Notificador. Each branch also needs isSelected(), so when
	 * several frames observe the same notifier only the active one acts. Example: with panelActual
	 * 1 and valid item fields, an action "g" (letters are compared ignoring case) saves the table
	 * row through actualizarItem; with panelActual 0 the same action does nothing here.
	 */
	public void update(Observable origen, Object dato)
	{
		// The cast requires the observable to be a Notificador; any other Observable would raise a
		// ClassCastException.
		String acc=((Notificador)origen).getLastAction();
		if(acc.equalsIgnoreCase("G") && isSelected())
		{
			// Save only applies to items: the item panel must be the current one and isOKAllFields
			// must accept the fields of jPanelArticulosPlaneados; the plan as a whole is saved by
			// the generate button instead.
			if(this.panelActual==1 && this.isOKAllFields(jPanelArticulosPlaneados))
			{
				controlador.actualizarItem(jTPlanDeProduccion);
			}
		}
		else if(acc.equalsIgnoreCase("B") && isSelected())
		{
			// Search goes to select, at plan level, when a header widget was the last to gain
			// focus, and to selectItem otherwise; both get the plan table.
			if(this.panelActual==0)
			{
				controlador.select(this.jTPlanDeProduccion);
			}
			else
			{
				controlador.selectItem(this.jTPlanDeProduccion);
			}
		}
		else if(acc.equalsIgnoreCase("N") && isSelected())
		{
			// New and delete act on items whatever the value of panelActual.
			controlador.nuevoItem();
		}
		else if(acc.equalsIgnoreCase("E") && isSelected())
		{
			controlador.eliminarItem(jTPlanDeProduccion);
		}
	}

	/**
	 * Stores the self reference and adds the listener that runs when the user tries to close the
	 * frame. Each call registers one more closing listener.
	 */
	public void activaEventosCerrado()
	{
		jIFPlanProduccion=this;
		final String DIALOG_MESSAGE="¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\nElija Si para cerrar la ventana sin verificar\nElija No para regresar y verificar los datos";
		final String CLOSE_WINDOW_MESSAGE="Cerrar Ventana";
		this.addInternalFrameListener(new InternalFrameAdapter()
		{
			public void internalFrameClosing(InternalFrameEvent e)
			{
				try
				{
					// Selecting the frame first lets the isSelected check below pass in the usual
					// case; a veto is swallowed, and the frame then stays open because it is still
					// not selected.
					jIFPlanProduccion.setSelected(true);
				}
				catch (PropertyVetoException ex) {}
				if(jIFPlanProduccion.isSelected())
				{
					// Unsaved work is assumed when a record id is loaded or any of the
					// controller's new, updated or deleted item collections is non-empty; only
					// then is the user asked. Example: no id and one pending deletion (borrarItem
					// size 1) still shows the dialog.
					if((id!=null && id.trim().length()>0) || controlador.nuevosItem.size() > 0 || controlador.actualizarItem.size() > 0  || controlador.borrarItem.size() > 0)
					{
						// Yes tears the window down; No leaves it open with its data untouched.
						if(JOptionPane.showConfirmDialog(jIFPlanProduccion,DIALOG_MESSAGE,CLOSE_WINDOW_MESSAGE,JOptionPane.YES_NO_OPTION)==JOptionPane.YES_OPTION)
						{
							// Teardown order: reset the open flag, call restaurar, stop receiving
							// notifier actions by removing iif, disable the toolbar, drop this
							// window's entry from VentanaPrincipal.cacheVentanas under the
							// controller class name, and finally dispose.
							cont=0;
							restaurar();
							VentanaPrincipal.ntf.deleteObserver(iif);
							VentanaPrincipal.deshabilitarToolBar();
							VentanaPrincipal.cacheVentanas.remove(ControlJIFPlanProduccion.class.getName());
							jIFPlanProduccion.dispose();
						}
					}
					else
					{
						// Same teardown as above, done without asking, when nothing looks unsaved.
						cont=0;
						restaurar();
						VentanaPrincipal.ntf.deleteObserver(iif);
						VentanaPrincipal.deshabilitarToolBar();
						VentanaPrincipal.cacheVentanas.remove(ControlJIFPlanProduccion.class.getName());
						jIFPlanProduccion.dispose();
					}
				}
			}
		});
	}

	/**
	 * Root layout in one column: criteria at gridy 0, table at gridy 1, buttons at gridy 2. Only
	 * the table's cell has weighty 1.0 and fill BOTH, so extra height from resizing goes to the
	 * table while the other rows keep theirs; all three rows share extra width.
	 */
	private JPanel getJPanel()
	{
		if (jPanel == null)
		{
			jPanel = new JPanel();
			GridBagConstraints gbcCriterios		= new GridBagConstraints();
			GridBagConstraints gbcGenerarPlan = new GridBagConstraints();
			GridBagConstraints gbcScrollPane  = new GridBagConstraints();

			gbcCriterios.insets = new Insets(6, 5, 3, 1);
			gbcCriterios.ipady = 105;
			gbcCriterios.ipadx = 278;
			gbcCriterios.fill = GridBagConstraints.HORIZONTAL;
			gbcCriterios.weighty = 0.0;
			gbcCriterios.weightx = 1.0;
			gbcCriterios.gridy = 0;
			gbcCriterios.gridx = 0;

			gbcGenerarPlan.insets = new Insets(3, 5, 4, 2);
			gbcGenerarPlan.fill = GridBagConstraints.HORIZONTAL;
			gbcGenerarPlan.weighty = 0.0;
			gbcGenerarPlan.weightx = 1.0;
			gbcGenerarPlan.gridy = 2;
			gbcGenerarPlan.gridx = 0;

			gbcScrollPane.insets = new Insets(4, 5, 3, 2);
			gbcScrollPane.ipady = 69;
			gbcScrollPane.ipadx = 277;
			gbcScrollPane.fill = GridBagConstraints.BOTH;
			gbcScrollPane.weighty = 1.0;
			gbcScrollPane.weightx = 1.0;
			gbcScrollPane.gridy = 1;
			gbcScrollPane.gridx = 0;

			jPanel.setLayout(new GridBagLayout());
			// Add order differs from row order; placement follows gridy, not the order of these
			// calls.
			jPanel.add(getJPanelCriterios(),gbcCriterios);
			jPanel.add(getJScrollPane(),gbcScrollPane);
			jPanel.add(getJPanelGenerarPlan(),gbcGenerarPlan);
		}
		return jPanel;
	}

	/**
	 * Stacks the basic information panel (row 0) over the planned items panel (row 1), both
	 * stretched horizontally. Preferred, minimum and maximum sizes are all 466x100, and the root
	 * layout adds its own padding of 278x105 around this panel.
	 */
	private JPanel getJPanelCriterios()
	{
		if (jPanelCriterios == null)
		{
			jPanelCriterios = new JPanel();
			GridBagConstraints gbcInformacionBasica = new GridBagConstraints();
			GridBagConstraints gbcArticulosPlaneados = new GridBagConstraints();

			gbcInformacionBasica.insets = new Insets(5, 0, 3, 1);
			gbcInformacionBasica.fill = GridBagConstraints.HORIZONTAL;
			gbcInformacionBasica.weighty = 0.0;
			gbcInformacionBasica.weightx = 1.0;
			gbcInformacionBasica.gridy = 0;
			gbcInformacionBasica.gridx = 0;

			gbcArticulosPlaneados.insets =new Insets(3,0,0,1);
			gbcArticulosPlaneados.fill = GridBagConstraints.HORIZONTAL;
			gbcArticulosPlaneados.weighty = 0.0;
			gbcArticulosPlaneados.weightx = 1.0;
			gbcArticulosPlaneados.gridy = 1;
			gbcArticulosPlaneados.gridx = 0;

			jPanelCriterios.setLayout(new GridBagLayout());
			jPanelCriterios.add(getJPanelInformacionBasica(), gbcInformacionBasica);
			jPanelCriterios.add(getJPanelArticulosPlaneados(), gbcArticulosPlaneados);

			jPanelCriterios.setPreferredSize(new java.awt.Dimension(466,100));
			jPanelCriterios.setMinimumSize(new java.awt.Dimension(466,100));
			jPanelCriterios.setMaximumSize(new java.awt.Dimension(466,100));
		}
		return jPanelCriterios;
	}

	/**
	 * With LEADING text position the text comes before the search icon, so the icon trails the
	 * label text; the same icon resource is used on every label here that shows one.
	 */
	private JLabel getJLabelTipoOT()
	{
		if (jLabelTipoOT == null)
		{
			jLabelTipoOT = new JLabel();
			jLabelTipoOT.setText("Tipo OT *");
			jLabelTipoOT.setMinimumSize(new java.awt.Dimension(140,20));
			jLabelTipoOT.setMaximumSize(new java.awt.Dimension(140,20));
			jLabelTipoOT.setPreferredSize(new java.awt.Dimension(140,20));
			jLabelTipoOT.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelTipoOT.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelTipoOT.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelTipoOT;
	}

	/**
	 * Fills the combo from controlador.cargarComboTipoOT, warns the user when that list is empty,
	 * and starts with nothing selected. A change reported by varioItem makes the controller reload
	 * the sections, and gaining focus marks the header panel as current.
	 */
	private IntapComboBox getJCBTipoOT()
	{
		if (jCBTipoOT == null)
		{
			jCBTipoOT = new IntapComboBox();
			// Only this instance, filled from the controller's list, is kept in the field; the
			// settings and listeners below apply to it.
			jCBTipoOT = new IntapComboBox(controlador.cargarComboTipoOT());
			jCBTipoOT.setAutocompletation(2);
			// With an empty list the warning appears during construction, before the frame is
			// shown, with the main window as parent; the form is still built.
			if (jCBTipoOT.getItemCount() <= 0)
			{
				JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "No existen Tipos de OT...");
			}
			jCBTipoOT.setName("Tipo de OT");
			jCBTipoOT.setEditable(true);
			// Index -1 leaves the combo empty so an OT type has to be chosen explicitly.
			jCBTipoOT.setSelectedIndex(-1);
			jCBTipoOT.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					// The section reload runs only when varioItem returns true, not on every
					// action event this editable combo fires.
					if(jCBTipoOT.varioItem())
					{    
						controlador.recargarSeccion();
					}
				}
			});
			jCBTipoOT.setMaximumSize(new java.awt.Dimension(140,20));
			jCBTipoOT.setMinimumSize(new java.awt.Dimension(140,20));
			jCBTipoOT.setPreferredSize(new java.awt.Dimension(140,20));
			jCBTipoOT.addFocusListener(new FocusAdapter()
			{
				public void focusGained(FocusEvent e)
				{
					panelActual=0;
				}
			});
		}
		return jCBTipoOT;
	}

	private JLabel getJLabelDescripcion()
	{
		if (jLabelDescripcion == null)
		{
			jLabelDescripcion = new JLabel();
			jLabelDescripcion.setText("Descripción");
			jLabelDescripcion.setMinimumSize(new java.awt.Dimension(260,20));
			jLabelDescripcion.setMaximumSize(new java.awt.Dimension(260,20));
			jLabelDescripcion.setPreferredSize(new java.awt.Dimension(260, 20));
			jLabelDescripcion.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelDescripcion.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelDescripcion;
	}

	private JLabel getJLabelPesoTotal()
	{
		if (jLabelPesoTotal == null)
		{
			jLabelPesoTotal = new JLabel();
			jLabelPesoTotal.setText("Total % peso");
			jLabelPesoTotal.setMinimumSize(new java.awt.Dimension(110,20));
			jLabelPesoTotal.setMaximumSize(new java.awt.Dimension(110,20));
			jLabelPesoTotal.setPreferredSize(new java.awt.Dimension(110, 20));
			jLabelPesoTotal.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelPesoTotal.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelPesoTotal;
	}
	
	/**
	 * Has no text of its own here; being public, it can be filled from outside this class.
	 */
	private JLabel getJLbPesoTotal()
	{
		if (jLbPesoTotal == null)
		{
			jLbPesoTotal = new JLabel();
			jLbPesoTotal.setMaximumSize(new java.awt.Dimension(110,20));
			jLbPesoTotal.setMinimumSize(new java.awt.Dimension(110,20));
			jLbPesoTotal.setPreferredSize(new java.awt.Dimension(110, 20));
		}
		return jLbPesoTotal;
	}

	/**
	 * Read-only field; gaining focus still marks the header panel as current, so a search started
	 * from here works at plan level.
	 */
	private IntapTextfield getJTFDescripcion()
	{
		if (jTFDescripcion == null)
		{
			jTFDescripcion = new IntapTextfield();
			jTFDescripcion.setMaximumSize(new java.awt.Dimension(292,20));
			jTFDescripcion.setMinimumSize(new java.awt.Dimension(292,20));
			jTFDescripcion.setPreferredSize(new java.awt.Dimension(292,20));
			jTFDescripcion.setName("Descripción plan de producción");
			jTFDescripcion.setEditable(false);
			jTFDescripcion.addFocusListener(new FocusAdapter()
			{
				public void focusGained(FocusEvent e)
				{
					panelActual=0;
				}
			});
		}
		return jTFDescripcion;
	}

	private JLabel getJLabelEstadoPlan()
	{
		if (jLabelEstadoPlan == null)
		{
			jLabelEstadoPlan = new JLabel();
			jLabelEstadoPlan.setText("Estado plan");
			jLabelEstadoPlan.setMinimumSize(new java.awt.Dimension(110,20));
			jLabelEstadoPlan.setMaximumSize(new java.awt.Dimension(110,20));
			jLabelEstadoPlan.setPreferredSize(new java.awt.Dimension(110, 20));
			jLabelEstadoPlan.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelEstadoPlan.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelEstadoPlan.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelEstadoPlan;
	}

	/**
	 * Filled from controlador.cargarEstadoPlan and, unlike the OT type and section combos,
	 * preselects the first entry. The empty-list warning passes jIFPlanProduccion as parent, which
	 * is still null during construction, so JOptionPane uses its default frame.
	 */
	private IntapComboBox getJCBEstadoPlan()
	{
		if (jCBEstadoPlan == null)
		{
			jCBEstadoPlan = new IntapComboBox();
			jCBEstadoPlan = new IntapComboBox(controlador.cargarEstadoPlan());
			if (jCBEstadoPlan.getItemCount() <= 0)
			{
				JOptionPane.showMessageDialog(jIFPlanProduccion,"No existen Estado(s).");
			}
			jCBEstadoPlan.setPreferredSize(new java.awt.Dimension(110,20));
			jCBEstadoPlan.setMinimumSize(new java.awt.Dimension(110,20));
			jCBEstadoPlan.setMaximumSize(new java.awt.Dimension(110,20));
			jCBEstadoPlan.setName("Estado*");
			jCBEstadoPlan.setSelectedIndex(0);
			jCBEstadoPlan.setAutocompletation(2);
			jCBEstadoPlan.setEditable(true);
			jCBEstadoPlan.addFocusListener(new FocusAdapter()
			{
				public void focusGained(FocusEvent e)
				{
					panelActual=0;
				}
			});
		}
		return jCBEstadoPlan;
	}
	
	/**
	 * Builds the plan table on the shared sorter, hides some columns and wires header sorting. A
	 * mouse release on the table passes it to controlador.upRow and then marks the item panel as
	 * current; single selection keeps one row chosen at a time and AUTO_RESIZE_OFF keeps the set
	 * column widths, with the scroll pane scrolling horizontally when needed.
	 */
	private IntapTable getJTPlanDeProduccion()
	{
		if (jTPlanDeProduccion == null)
		{
			jTPlanDeProduccion = new IntapTable();
			jTPlanDeProduccion = new IntapTable(this.sorter);
			tamanoColumnas(jTPlanDeProduccion);
			// Attaching the header to the sorter makes clicks on column headers change the sort
			// order, as the tooltip set next tells the user.
			this.sorter.setTableHeader(jTPlanDeProduccion.getTableHeader());
			jTPlanDeProduccion.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
			jTPlanDeProduccion.addMouseListener(new MouseAdapter()
			{
				public void mouseReleased(MouseEvent e)
				{
					controlador.upRow(jTPlanDeProduccion);
					panelActual=1;
				}
			});
			// With verification off, moving focus to the table does not first run the focused
			// field's InputVerifier, so a row can be picked even while an item field holds input
			// that would be refused.
			jTPlanDeProduccion.setVerifyInputWhenFocusTarget(false);
			jTPlanDeProduccion.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
			jTPlanDeProduccion.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
		}
		return jTPlanDeProduccion;
	}
         
	/**
	 * Autosizes all columns, then collapses the listed ones to zero width so they stay in the
	 * column model but are not seen. Indices at or beyond the column count are skipped; for
	 * example, with 12 columns only 0, 2, 3 and 9 are hidden and 17, 18 and 19 are ignored, so a
	 * narrower model does not throw.
	 */
	private void tamanoColumnas(IntapTable table)
	{
		table.autoSizeColumnWidth();
		// Columnas que se ocultan dejando su ancho en cero
		int[] ocultos={0,2,3,9,17,18,19};
		int totCols=table.getColumnCount();
		for(int i=0;i<ocultos.length;i++)
		{
			if(ocultos[i]<totCols)
			{
				// All three widths are set, minimum first: a TableColumn's default minimum of 15
				// would otherwise hold the width above zero, and the zero maximum also stops the
				// user from dragging the column open.
				table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
			}
		}
	}

	/**
	 * The viewport holds the plan table; the fixed 466x150 sizes are its base size, and the root
	 * layout's fill BOTH cell lets it grow beyond that.
	 */
	private JScrollPane getJScrollPane()
	{
		if (jScrollPane == null)
		{
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTPlanDeProduccion());
			jScrollPane.setPreferredSize(new java.awt.Dimension(466,150));
			jScrollPane.setMinimumSize(new java.awt.Dimension(466,150));
			jScrollPane.setMaximumSize(new java.awt.Dimension(466,150));
		}
		return jScrollPane;
	}

	/**
	 * Two-row grid: labels on row 0 above their widgets on row 1, in columns 0 plan month, 1 OT
	 * type, 2 description, 3 total weight, 4 plan state. Negative ipadx on the description field
	 * and on the weight and state cells shrinks them below their preferred width, and every cell
	 * has weightx 1.0 so extra width is shared evenly.
	 */
	private JPanel getJPanelInformacionBasica()
	{
		if (jPanelInformacionBasica == null)
		{
			jPanelInformacionBasica = new JPanel();
			GridBagConstraints gbcTipoOT = new GridBagConstraints();
			GridBagConstraints gbcCBTipoOT = new GridBagConstraints();
			GridBagConstraints gbcLabelDescripcion = new GridBagConstraints();
			GridBagConstraints gbcTFDescripcion = new GridBagConstraints();
			GridBagConstraints gbcCBEstadoPlan = new GridBagConstraints();
			GridBagConstraints gbcLabelPesoTotal = new GridBagConstraints();
			GridBagConstraints gbcLabelEstadoPlan = new GridBagConstraints();
			GridBagConstraints gbcLbPesoTotal = new GridBagConstraints();
			GridBagConstraints gbcLabelFechaPlan = new GridBagConstraints();
			GridBagConstraints gbcDCFechaPlan	  = new GridBagConstraints();

			gbcTipoOT.insets = new Insets(0,3,2,2);
			gbcTipoOT.gridy = 0;
			gbcTipoOT.gridx = 1;
			gbcCBTipoOT.insets = new Insets(3,3,2,2);
			gbcCBTipoOT.fill = GridBagConstraints.HORIZONTAL;
			gbcCBTipoOT.weightx = 1.0;
			gbcCBTipoOT.gridy = 1;
			gbcCBTipoOT.gridx = 1;
			gbcTFDescripcion.insets = new Insets(3,3,2,2);
			gbcTFDescripcion.ipadx = -32;
			gbcTFDescripcion.fill = GridBagConstraints.HORIZONTAL;
			gbcTFDescripcion.weightx = 1.0;
			gbcTFDescripcion.gridy = 1;
			gbcTFDescripcion.gridx = 2;
			gbcLbPesoTotal.insets = new Insets(3,3,2,2);
			gbcLbPesoTotal.ipadx = -30;
			gbcLbPesoTotal.gridy = 1;
			gbcLbPesoTotal.gridx = 3;
			gbcLabelDescripcion.insets = new Insets(0,3,2,2);
			gbcLabelDescripcion.gridy = 0;
			gbcLabelDescripcion.gridx = 2;
			gbcLabelDescripcion.fill = GridBagConstraints.HORIZONTAL;
			gbcLabelDescripcion.weightx = 1.0;
			gbcLabelFechaPlan.insets = new Insets(0,1,2,2);
			gbcLabelFechaPlan.ipadx = 10;
			gbcLabelFechaPlan.gridy = 0;
			gbcLabelFechaPlan.gridx = 0;
			gbcLabelFechaPlan.fill = GridBagConstraints.HORIZONTAL;
			gbcLabelFechaPlan.weightx = 1.0;
			// GridBagLayout copies the constraints only when add is called below, so values
			// assigned later in this block, like this fill and the one for gbcTipoOT, still take
			// effect; a change after the add calls would not.
			gbcLbPesoTotal.fill = GridBagConstraints.HORIZONTAL;
			gbcLbPesoTotal.weightx = 1.0;
			gbcTipoOT.fill = GridBagConstraints.HORIZONTAL;
			gbcTipoOT.weightx = 1.0;
			gbcLabelPesoTotal.insets = new Insets(0,3,2,2);
			gbcLabelPesoTotal.ipadx = -30;
			gbcLabelPesoTotal.gridy = 0;
			gbcLabelPesoTotal.gridx = 3;
			gbcCBEstadoPlan.insets = new Insets(3,3,2,2);
			gbcCBEstadoPlan.ipadx = -20;
			gbcCBEstadoPlan.fill = GridBagConstraints.HORIZONTAL;
			gbcCBEstadoPlan.weightx = 1.0;
			gbcCBEstadoPlan.gridy = 1;
			gbcCBEstadoPlan.gridx = 4;
			gbcLabelPesoTotal.fill = GridBagConstraints.HORIZONTAL;
			gbcLabelPesoTotal.weightx = 1.0;
			gbcLabelEstadoPlan.insets = new Insets(0,3,2,2);
			gbcLabelEstadoPlan.ipadx = -20;
			gbcLabelEstadoPlan.gridy = 0;
			gbcLabelEstadoPlan.gridx = 4;
			gbcLabelEstadoPlan.fill = GridBagConstraints.HORIZONTAL;
			gbcLabelEstadoPlan.weightx = 1.0;
			gbcDCFechaPlan.insets = new Insets(3,1,2,2);
			gbcDCFechaPlan.ipadx = 10;
			gbcDCFechaPlan.fill = GridBagConstraints.HORIZONTAL;
			gbcDCFechaPlan.weighty = 0.0;
			gbcDCFechaPlan.weightx = 1.0;
			gbcDCFechaPlan.gridy = 1;
			gbcDCFechaPlan.gridx = 0;

			jPanelInformacionBasica.setLayout(new GridBagLayout());
			jPanelInformacionBasica.add(getJLabelTipoOT(), gbcTipoOT);
			jPanelInformacionBasica.add(getJCBTipoOT(), gbcCBTipoOT);
			jPanelInformacionBasica.add(getJLabelDescripcion(), gbcLabelDescripcion);
			jPanelInformacionBasica.add(getJTFDescripcion(), gbcTFDescripcion);
			jPanelInformacionBasica.add(getJLabelPesoTotal(), gbcLabelPesoTotal);
			jPanelInformacionBasica.add(getJLbPesoTotal(), gbcLbPesoTotal);
			jPanelInformacionBasica.add(getJLabelEstadoPlan(), gbcLabelEstadoPlan);
			jPanelInformacionBasica.add(getJCBEstadoPlan(), gbcCBEstadoPlan);
			jPanelInformacionBasica.add(getJLabelFechaPlan(), gbcLabelFechaPlan);
			jPanelInformacionBasica.add(getJDCFechaPlan(), gbcDCFechaPlan);
			
			jPanelInformacionBasica.setBorder(BorderFactory.createTitledBorder(null, "Información básica", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.PLAIN, 12), Color.black));
		}
		return jPanelInformacionBasica;
	}

	/**
	 * Date chooser for the plan month; gaining focus marks the header panel as current.
	 */
	private JDateChooser getJDCFechaPlan()
	{
		if (jDCFechaPlan == null)
		{
			jDCFechaPlan = new JDateChooser();
			jDCFechaPlan.setMaximumSize(new java.awt.Dimension(130,20));
			jDCFechaPlan.setMinimumSize(new java.awt.Dimension(130,20));
			jDCFechaPlan.setPreferredSize(new java.awt.Dimension(130,20));
			jDCFechaPlan.addFocusListener(new FocusAdapter()
			{
				public void focusGained(FocusEvent e)
				{
					panelActual=0;
				}
			});
		}
		return jDCFechaPlan;
	}

	private JLabel getJLabelFechaPlan()
	{
		if (jLabelFechaPlan == null)
		{
			jLabelFechaPlan = new JLabel();
			jLabelFechaPlan.setText("Mes y año plan *");
			jLabelFechaPlan.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelFechaPlan.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelFechaPlan.setMaximumSize(new java.awt.Dimension(130,20));
			jLabelFechaPlan.setMinimumSize(new java.awt.Dimension(130,20));
			jLabelFechaPlan.setPreferredSize(new java.awt.Dimension(130,20));
		}
		return jLabelFechaPlan;
	}

	/**
	 * Four rows in two label/widget pairs. Rows 0–1: inventory combo in column 0, article code in
	 * column 1 with its lookup button in column 2 (the code label spans both), article description
	 * spanning columns 3–4. Rows 2–3: section in column 0, quantity in process spanning columns
	 * 1–2, budgeted quantity in column 3 and weight in column 4, whose 182-pixel right inset keeps
	 * that cell narrow and leaves the row end empty.
	 */
	private JPanel getJPanelArticulosPlaneados()
	{
		if (jPanelArticulosPlaneados == null)
		{
			jPanelArticulosPlaneados = new JPanel();
			GridBagConstraints gbcCBPerteneceInventario	= new GridBagConstraints();
			GridBagConstraints gbcLabelPerteneceInventario	= new GridBagConstraints();
			GridBagConstraints gbcLabelCodigoArticulo = new GridBagConstraints();
			GridBagConstraints gbcTFCodigoArticulo 	 = new GridBagConstraints();
			GridBagConstraints gbcBCodigoArticuloPopup	= new GridBagConstraints();
			GridBagConstraints gbcLabelArticulo = new GridBagConstraints();
			GridBagConstraints gbcTFArticulo = new GridBagConstraints();
			GridBagConstraints gbcLabelSeccion = new GridBagConstraints();
			GridBagConstraints gbcCBSeccion = new GridBagConstraints();
			GridBagConstraints gbcLabelCantidadEnProduccion = new GridBagConstraints();
			GridBagConstraints gbcTFCantidadEnProduccion = new GridBagConstraints();
			GridBagConstraints gbcLabelCantidadPresupuestada = new GridBagConstraints();
			GridBagConstraints gbcTFCantidadPresupuestada = new GridBagConstraints();
			GridBagConstraints gbcLabelPeso = new GridBagConstraints();
			GridBagConstraints gbcTFPeso = new GridBagConstraints();

			gbcLabelCantidadEnProduccion.insets = new Insets(3,3,2,2);
			gbcLabelCantidadEnProduccion.ipadx = 10;
			gbcLabelCantidadEnProduccion.gridwidth = 2;
			gbcLabelCantidadEnProduccion.gridy = 2;
			gbcLabelCantidadEnProduccion.gridx = 1;
			gbcLabelCantidadEnProduccion.fill = GridBagConstraints.HORIZONTAL;
			gbcLabelCantidadEnProduccion.weightx = 1.0;
			gbcCBSeccion.insets = new Insets(3,1,1,2);
			gbcCBSeccion.ipadx = 55;
			gbcCBSeccion.fill = GridBagConstraints.HORIZONTAL;
			gbcCBSeccion.weightx = 1.0;
			gbcCBSeccion.gridy = 3;
			gbcCBSeccion.gridx = 0;
			gbcLabelCodigoArticulo.insets = new Insets(0,3,2,2);
			gbcLabelCodigoArticulo.gridwidth = 2;
			gbcLabelCodigoArticulo.gridy = 0;
			gbcLabelCodigoArticulo.gridx = 1;
			gbcTFArticulo.insets = new Insets(3,3,2,2);
			gbcTFArticulo.ipadx = 65;
			gbcTFArticulo.fill = GridBagConstraints.HORIZONTAL;
			gbcTFArticulo.weightx = 1.0;
			gbcTFArticulo.gridwidth = 2;
			gbcTFArticulo.gridy = 1;
			gbcTFArticulo.gridx = 3;
			gbcCBPerteneceInventario.insets =new Insets(3,1,2,2);
			gbcCBPerteneceInventario.ipadx = 10;
			gbcCBPerteneceInventario.fill = GridBagConstraints.HORIZONTAL;
			gbcCBPerteneceInventario.weightx = 1.0;
			gbcCBPerteneceInventario.gridy = 1;
			gbcCBPerteneceInventario.gridx = 0;
			gbcBCodigoArticuloPopup.insets =new Insets(3,3,2,2);
			gbcBCodigoArticuloPopup.gridy = 1;
			gbcBCodigoArticuloPopup.gridx = 2;
			gbcLabelPerteneceInventario.insets = new Insets(0,1,2,2);
			gbcLabelPerteneceInventario.ipadx = 10;
			gbcLabelPerteneceInventario.gridy = 0;
			gbcLabelPerteneceInventario.gridx = 0;
			gbcTFCodigoArticulo.insets =new Insets(3,3,2,2);
			gbcTFCodigoArticulo.fill = GridBagConstraints.HORIZONTAL;
			gbcTFCodigoArticulo.weightx = 1.0;
			gbcTFCodigoArticulo.gridy = 1;
			gbcTFCodigoArticulo.gridx = 1;
			gbcLabelArticulo.insets = new Insets(0,3,2,2);
			gbcLabelArticulo.ipadx = 65;
			gbcLabelArticulo.gridwidth = 2;
			gbcLabelArticulo.gridy = 0;
			gbcLabelArticulo.gridx = 3;
			gbcLabelArticulo.fill = GridBagConstraints.HORIZONTAL;
			gbcLabelArticulo.weightx = 1.0;
			gbcTFPeso.insets = new Insets(3,3,1,182);
			gbcTFPeso.ipadx = -25;
			gbcTFPeso.fill = GridBagConstraints.HORIZONTAL;
			gbcTFPeso.weightx = 1.0;
			gbcTFPeso.gridy = 3;
			gbcTFPeso.gridx = 4;
			gbcLabelPeso.insets = new Insets(3,3,2,182);
			gbcLabelPeso.ipadx = -25;
			gbcLabelPeso.gridy = 2;
			gbcLabelPeso.gridx = 4;
			gbcLabelPeso.fill = GridBagConstraints.HORIZONTAL;
			gbcLabelPeso.weightx = 1.0;
			gbcLabelCodigoArticulo.fill = GridBagConstraints.HORIZONTAL;
			gbcLabelCodigoArticulo.weightx = 1.0;
			gbcLabelCantidadPresupuestada.insets = new Insets(3,3,2,2);
			gbcLabelCantidadPresupuestada.ipadx = 10;
			gbcLabelCantidadPresupuestada.gridy = 2;
			gbcLabelCantidadPresupuestada.gridx = 3;
			gbcLabelPerteneceInventario.fill = GridBagConstraints.HORIZONTAL;
			gbcLabelPerteneceInventario.weightx = 1.0;
			gbcLabelCantidadPresupuestada.fill = GridBagConstraints.HORIZONTAL;
			gbcLabelCantidadPresupuestada.weightx = 1.0;
			gbcTFCantidadEnProduccion.insets = new Insets(3,3,1,2);
			gbcTFCantidadEnProduccion.ipadx = 10;
			gbcTFCantidadEnProduccion.fill = GridBagConstraints.HORIZONTAL;
			gbcTFCantidadEnProduccion.weightx = 1.0;
			gbcTFCantidadEnProduccion.gridwidth = 2;
			gbcTFCantidadEnProduccion.gridy = 3;
			gbcTFCantidadEnProduccion.gridx = 1;
			gbcTFCantidadPresupuestada.insets = new Insets(3,3,1,2);
			gbcTFCantidadPresupuestada.ipadx = 10;
			gbcTFCantidadPresupuestada.fill = GridBagConstraints.HORIZONTAL;
			gbcTFCantidadPresupuestada.weightx = 1.0;
			gbcTFCantidadPresupuestada.gridy = 3;
			gbcTFCantidadPresupuestada.gridx = 3;
			gbcLabelSeccion.insets = new Insets(3,1,2,2);
			gbcLabelSeccion.ipadx = 30;
			gbcLabelSeccion.gridy = 2;
			gbcLabelSeccion.gridx = 0;
			gbcLabelSeccion.fill = GridBagConstraints.HORIZONTAL;
			gbcLabelSeccion.weightx = 1.0;

			jPanelArticulosPlaneados.setLayout(new GridBagLayout());
			jPanelArticulosPlaneados.add(getJLabelPerteneceInventario(),gbcLabelPerteneceInventario);
			jPanelArticulosPlaneados.add(getJCBPerteneceInventario(),gbcCBPerteneceInventario);
			jPanelArticulosPlaneados.add(getJLabelCodigoArticulo(),gbcLabelCodigoArticulo);
			jPanelArticulosPlaneados.add(getJTFCodigoArticulo(),gbcTFCodigoArticulo);
			jPanelArticulosPlaneados.add(getJBCodigoArticuloPopup(),gbcBCodigoArticuloPopup);
			jPanelArticulosPlaneados.add(getJLabelArticulo(),gbcLabelArticulo);
			jPanelArticulosPlaneados.add(getJTFArticulo(),gbcTFArticulo);
			jPanelArticulosPlaneados.add(getJLabelSeccion(),gbcLabelSeccion);
			jPanelArticulosPlaneados.add(getJCBSeccion(), gbcCBSeccion);
			jPanelArticulosPlaneados.add(getJLabelCantidadEnProduccion(),gbcLabelCantidadEnProduccion);
			jPanelArticulosPlaneados.add(getJTFCantidadEnProduccion(),gbcTFCantidadEnProduccion);
			jPanelArticulosPlaneados.add(getJLabelCantidadPresupuestada(),gbcLabelCantidadPresupuestada);
			jPanelArticulosPlaneados.add(getJTFCantidadPresupuestada(),gbcTFCantidadPresupuestada);
			jPanelArticulosPlaneados.add(getJLabelPeso(),gbcLabelPeso);
			jPanelArticulosPlaneados.add(getJTFPeso(),gbcTFPeso);
			// Called only so the public jTFUnidadMedida field gets created; that widget is not
			// added to this panel.
			getJTFUnidadMedida();
			
			jPanelArticulosPlaneados.setBorder(BorderFactory.createTitledBorder(null, "Artículos planeados", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.PLAIN, 12), Color.black));
		}
		return jPanelArticulosPlaneados;
	}

	private JLabel getJLabelCantidadEnProduccion()
	{
		if (jLabelCantidadEnProduccion == null)
		{
			jLabelCantidadEnProduccion = new JLabel();
			jLabelCantidadEnProduccion.setText("Cantidad en proceso");
			jLabelCantidadEnProduccion.setMaximumSize(new java.awt.Dimension(130,20));
			jLabelCantidadEnProduccion.setMinimumSize(new java.awt.Dimension(130,20));
			jLabelCantidadEnProduccion.setPreferredSize(new java.awt.Dimension(130,20));
			jLabelCantidadEnProduccion.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelCantidadEnProduccion.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelCantidadEnProduccion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelCantidadEnProduccion;
	}

	private JLabel getJLabelCodigoArticulo()
	{
		if (jLabelCodigoArticulo == null)
		{
			jLabelCodigoArticulo = new JLabel();
			// The label kept is the one returned by
			// controlador.controlOT.cargarLabelCodigoArticulo; the text set next replaces whatever
			// text it came with.
			jLabelCodigoArticulo = controlador.controlOT.cargarLabelCodigoArticulo();
			jLabelCodigoArticulo.setText("Código artículo");
			jLabelCodigoArticulo.setMaximumSize(new java.awt.Dimension(140,20));
			jLabelCodigoArticulo.setPreferredSize(new java.awt.Dimension(140,20));
			jLabelCodigoArticulo.setMinimumSize(new java.awt.Dimension(140,20));
			jLabelCodigoArticulo.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelCodigoArticulo.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelCodigoArticulo.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelCodigoArticulo;
	}

	private JLabel getJLabelCantidadPresupuestada()
	{
		if (jLabelCantidadPresupuestada == null)
		{
			jLabelCantidadPresupuestada = new JLabel();
			jLabelCantidadPresupuestada.setText("Cantidad presupuestada*");
			jLabelCantidadPresupuestada.setMaximumSize(new java.awt.Dimension(140,20));
			jLabelCantidadPresupuestada.setMinimumSize(new java.awt.Dimension(140,20));
			jLabelCantidadPresupuestada.setPreferredSize(new java.awt.Dimension(140,20));
			jLabelCantidadPresupuestada.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelCantidadPresupuestada.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelCantidadPresupuestada.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelCantidadPresupuestada;
	}

	/**
	 * Read-only on creation; shares tipo 1 and longitud 9 with the budgeted quantity but has no
	 * lower limit and is not marked required. Gaining focus marks the item panel as current.
	 */
	private IntapTextfield getJTFCantidadEnProduccion()
	{
		if (jTFCantidadEnProduccion == null)
		{
			jTFCantidadEnProduccion = new IntapTextfield();
			jTFCantidadEnProduccion.setName("Cantidad en proceso");
			jTFCantidadEnProduccion.setEditable(false);
			jTFCantidadEnProduccion.setEnabled(true);
			jTFCantidadEnProduccion.setTipo(1);
			jTFCantidadEnProduccion.setLongitud(9);
			jTFCantidadEnProduccion.setMaximumSize(new java.awt.Dimension(130,20));
			jTFCantidadEnProduccion.setMinimumSize(new java.awt.Dimension(130,20));
			jTFCantidadEnProduccion.setPreferredSize(new java.awt.Dimension(130,20));
			jTFCantidadEnProduccion.addFocusListener(new FocusAdapter()
			{
				public void focusGained(FocusEvent e)
				{
					panelActual=1;
				}
			});
		}
		return jTFCantidadEnProduccion;
	}
	
	private IntapTextfield getJTFCodigoArticulo()
	{
		if (jTFCodigoArticulo == null)
		{
			jTFCodigoArticulo = new IntapTextfield();
			// The field kept is the one returned by controlador.controlOT.cargarCodigoArticulo;
			// sizes, read-only state and the focus listener below are applied to that returned
			// component.
			jTFCodigoArticulo = controlador.controlOT.cargarCodigoArticulo();
			jTFCodigoArticulo.setMaximumSize(new java.awt.Dimension(115,20));
			jTFCodigoArticulo.setMinimumSize(new java.awt.Dimension(115,20));
			jTFCodigoArticulo.setPreferredSize(new java.awt.Dimension(115,20));
			jTFCodigoArticulo.setEditable(false);
			jTFCodigoArticulo.addFocusListener(new FocusAdapter()
			{
				public void focusGained(FocusEvent e)
				{
					panelActual=1;
				}
			});
		}
		return jTFCodigoArticulo;
	}
	
	private JButton getJBCodigoArticuloPopup()
	{
		if (jBCodigoArticuloPopup == null)
		{
			jBCodigoArticuloPopup = new JButton();
			// The button kept comes from controlador.controlOT.cargarBotonCodigoArticulo; it is
			// disabled here and nothing in this class enables it.
			jBCodigoArticuloPopup = controlador.controlOT.cargarBotonCodigoArticulo();
			jBCodigoArticuloPopup.setMaximumSize(new java.awt.Dimension(20,20));
			jBCodigoArticuloPopup.setMinimumSize(new java.awt.Dimension(20,20));
			jBCodigoArticuloPopup.setPreferredSize(new java.awt.Dimension(20,20));
			jBCodigoArticuloPopup.setEnabled(false);
			jBCodigoArticuloPopup.addFocusListener(new FocusAdapter()
			{
				public void focusGained(FocusEvent e)
				{
					panelActual=1;
				}
			});
		}
		return jBCodigoArticuloPopup;
	}

	/**
	 * Required field with a lower limit of 1, read-only on creation; these settings are what
	 * isOKAllFields can check when an item is saved from update().
	 */
	private IntapTextfield getJTFCantidadPresupuestada()
	{
		if (jTFCantidadPresupuestada == null)
		{
			jTFCantidadPresupuestada = new IntapTextfield();
			jTFCantidadPresupuestada.setName("Cantidad presupuestada");
			jTFCantidadPresupuestada.setRequerido(true);
			jTFCantidadPresupuestada.setEditable(false);
			jTFCantidadPresupuestada.setEnabled(true);
			jTFCantidadPresupuestada.setTipo(1);
			jTFCantidadPresupuestada.setLongitud(9);
			jTFCantidadPresupuestada.setLimiteInferior(1L);
			jTFCantidadPresupuestada.setMaximumSize(new java.awt.Dimension(140,20));
			jTFCantidadPresupuestada.setMinimumSize(new java.awt.Dimension(140,20));
			jTFCantidadPresupuestada.setPreferredSize(new java.awt.Dimension(140,20));
			jTFCantidadPresupuestada.addFocusListener(new FocusAdapter()
			{
				public void focusGained(FocusEvent e)
				{
					panelActual=1;
				}
			});
		}
		return jTFCantidadPresupuestada;
	}

	private JLabel getJLabelPerteneceInventario()
	{
		if (jLabelPerteneceInventario == null)
		{
			jLabelPerteneceInventario = new JLabel();
			jLabelPerteneceInventario.setText("Pertenece a inventario*");
			jLabelPerteneceInventario.setMaximumSize(new java.awt.Dimension(130,20));
			jLabelPerteneceInventario.setMinimumSize(new java.awt.Dimension(130,20));
			jLabelPerteneceInventario.setPreferredSize(new java.awt.Dimension(130,20));
			jLabelPerteneceInventario.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelPerteneceInventario.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelPerteneceInventario.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelPerteneceInventario;
	}

	private IntapComboBox getJCBPerteneceInventario()
	{
		if (jCBPerteneceInventario == null)
		{
			jCBPerteneceInventario = new IntapComboBox();
			// The combo kept is the one returned by
			// controlador.controlOT.cargarComboPerteneceAInventario with the arguments true and 0;
			// it is then marked required and disabled.
			jCBPerteneceInventario = controlador.controlOT.cargarComboPerteneceAInventario(true, 0);
			jCBPerteneceInventario.setRequerido(true);
			jCBPerteneceInventario.setEnabled(false);
			jCBPerteneceInventario.setMaximumSize(new java.awt.Dimension(130,20));
			jCBPerteneceInventario.setMinimumSize(new java.awt.Dimension(130,20));
			jCBPerteneceInventario.setPreferredSize(new java.awt.Dimension(130,20));
			jCBPerteneceInventario.addFocusListener(new FocusAdapter()
			{
				public void focusGained(FocusEvent e)
				{
					panelActual=1;
				}
			});
		}
		return jCBPerteneceInventario;
	}
	
	private JLabel getJLabelArticulo()
	{
		if (jLabelArticulo == null)
		{
			jLabelArticulo = new JLabel();
			jLabelArticulo.setText("Descripción");
			jLabelArticulo.setMaximumSize(new java.awt.Dimension(375,20));
			jLabelArticulo.setMinimumSize(new java.awt.Dimension(375,20));
			jLabelArticulo.setPreferredSize(new java.awt.Dimension(375,20));
			jLabelArticulo.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelArticulo.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelArticulo.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelArticulo;
	}
	private IntapTextfield getJTFArticulo()
	{
		if (jTFArticulo == null)
		{
			jTFArticulo = new IntapTextfield();
			// The description field kept comes from
			// controlador.controlOT.cargarDescripcionArticulo and is made read-only, so it is
			// filled by code rather than typed.
			jTFArticulo = controlador.controlOT.cargarDescripcionArticulo();
			jTFArticulo.setMaximumSize(new java.awt.Dimension(375,20));
			jTFArticulo.setMinimumSize(new java.awt.Dimension(375,20));
			jTFArticulo.setPreferredSize(new java.awt.Dimension(375,20));
			jTFArticulo.setEditable(false);
			jTFArticulo.addFocusListener(new FocusAdapter()
			{
				public void focusGained(FocusEvent e)
				{
					panelActual=1;
				}
			});
		}
		return jTFArticulo;
	}

	private JLabel getJLabelSeccion()
	{
		if (jLabelSeccion == null)
		{
			jLabelSeccion = new JLabel();
			jLabelSeccion.setText("Sección*");
			jLabelSeccion.setMaximumSize(new java.awt.Dimension(110,20));
			jLabelSeccion.setMinimumSize(new java.awt.Dimension(110,20));
			jLabelSeccion.setPreferredSize(new java.awt.Dimension(110,20));
			jLabelSeccion.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelSeccion.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelSeccion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelSeccion;
	}

	/**
	 * Filled from controlador.cargarComboSeccion and starts with no selection, required and
	 * disabled; the OT type combo's listener asks the controller to reload sections when the type
	 * changes. An empty list shows a warning during construction.
	 */
	private IntapComboBox getJCBSeccion()
	{
		if (jCBSeccion == null)
		{
			jCBSeccion = new IntapComboBox();
			jCBSeccion = new IntapComboBox(controlador.cargarComboSeccion());
			jCBSeccion.setAutocompletation(2);
			if (jCBSeccion.getItemCount() <= 0)
			{
				JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "No existen Secciones...");
			}
			jCBSeccion.setName("Sección");
			jCBSeccion.setEditable(true);
			jCBSeccion.setSelectedIndex(-1);
			jCBSeccion.setRequerido(true);
			jCBSeccion.setEnabled(false);
			jCBSeccion.setMaximumSize(new java.awt.Dimension(85,20));
			jCBSeccion.setMinimumSize(new java.awt.Dimension(85,20));
			jCBSeccion.setPreferredSize(new java.awt.Dimension(85,20));
			jCBSeccion.addFocusListener(new FocusAdapter()
			{
				public void focusGained(FocusEvent e)
				{
					panelActual=1;
				}
			});
		}
		return jCBSeccion ;
	}

	private JLabel getJLabelPeso()
	{
		if (jLabelPeso == null)
		{
			jLabelPeso = new JLabel();
			jLabelPeso.setText("Peso*");
			jLabelPeso.setMaximumSize(new java.awt.Dimension(130,20));
			jLabelPeso.setMinimumSize(new java.awt.Dimension(130,20));
			jLabelPeso.setPreferredSize(new java.awt.Dimension(130,20));
			jLabelPeso.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelPeso.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelPeso.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelPeso;
	}

	/**
	 * Required field bounded by setLimiteInferior(1) and setLimiteSuperior(100), with longitud 3
	 * and tipo 1; read-only on creation, and gaining focus marks the item panel as current.
	 */
	private IntapTextfield getJTFPeso()
	{
		if (jTFPeso == null)
		{
			jTFPeso = new IntapTextfield();
			jTFPeso.setName("Peso");
			jTFPeso.setRequerido(true);
			jTFPeso.setEditable(false);
			jTFPeso.setEnabled(true);
			jTFPeso.setTipo(1);
			jTFPeso.setLongitud(3);
			jTFPeso.setLimiteInferior(1L);
			jTFPeso.setLimiteSuperior(100L);
			jTFPeso.setMaximumSize(new java.awt.Dimension(130,20));
			jTFPeso.setMinimumSize(new java.awt.Dimension(130,20));
			jTFPeso.setPreferredSize(new java.awt.Dimension(130,20));
			jTFPeso.addFocusListener(new FocusAdapter()
			{
				public void focusGained(FocusEvent e)
				{
					panelActual=1;
				}
			});
		}
		return jTFPeso;
	}
	
	/**
	 * The field kept is the one returned by controlador.controlOT.cargarUnidadMedida, sized 20x20;
	 * it gets no focus listener and is not placed in any panel in this class.
	 */
	private IntapTextfield getJTFUnidadMedida()
	{
		if (jTFUnidadMedida == null)
		{
			jTFUnidadMedida = new IntapTextfield();
			jTFUnidadMedida.setBounds(0,0,20,20);
			jTFUnidadMedida = controlador.controlOT.cargarUnidadMedida();
			jTFUnidadMedida.setMaximumSize(new java.awt.Dimension(20,20));
			jTFUnidadMedida.setMinimumSize(new java.awt.Dimension(20,20));
			jTFUnidadMedida.setPreferredSize(new java.awt.Dimension(20,20));
		}
		return jTFUnidadMedida;
	}	

	/**
	 * One row with the generate button in column 0 and the new-plan button in column 1; the
	 * 129-pixel outer insets on each side push both buttons toward the middle.
	 */
	private JPanel getJPanelGenerarPlan()
	{
		if (jPanelGenerarPlan == null)
		{
			jPanelGenerarPlan = new JPanel();
			GridBagConstraints gbcNuevoPlan = new GridBagConstraints();
			GridBagConstraints gbcGenerarPlan = new GridBagConstraints();
			gbcNuevoPlan.insets = new Insets(0,3,0,129);
			gbcNuevoPlan.gridy = 0;
			gbcNuevoPlan.gridx = 1;
			gbcGenerarPlan.insets = new Insets(0,129,0,2);
			gbcGenerarPlan.gridy = 0;
			gbcGenerarPlan.gridx = 0;
			jPanelGenerarPlan.setLayout(new GridBagLayout());
			jPanelGenerarPlan.add(getJBGenerarPlan(), gbcGenerarPlan);
			jPanelGenerarPlan.add(getJBNuevoPlan(),gbcNuevoPlan);
		}
		return jPanelGenerarPlan;
	}

	/**
	 * Disabled on creation and nothing here enables it. A click saves the plan through
	 * controlador.guardar and then marks the header panel as current.
	 */
	private JButton getJBGenerarPlan()
	{
		if (jBGenerarPlan == null)
		{
			jBGenerarPlan = new JButton();
			jBGenerarPlan.setText("Generar plan de producción");
			jBGenerarPlan.setEnabled(false);
			jBGenerarPlan.setMaximumSize(new java.awt.Dimension(240,20));
			jBGenerarPlan.setMinimumSize(new java.awt.Dimension(240,20));
			jBGenerarPlan.setPreferredSize(new java.awt.Dimension(240,20));
			jBGenerarPlan.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					controlador.guardar();
					panelActual=0;
				}
			});
		}
		return jBGenerarPlan;
	}
	
	/**
	 * Starts a new plan through controlador.nuevo. When any of the controller's new, updated or
	 * deleted item collections is non-empty the user is asked first, and No leaves everything as
	 * it is. Unlike closing, a loaded id alone does not bring up the question: with id set and all
	 * three collections empty, nuevo runs right away.
	 */
	private JButton getJBNuevoPlan()
	{
		if (jBNuevoPlan == null)
		{
			jBNuevoPlan = new JButton();
			jBNuevoPlan.setText("Nuevo plan de producción");
			jBNuevoPlan.setMaximumSize(new java.awt.Dimension(240,20));
			jBNuevoPlan.setMinimumSize(new java.awt.Dimension(240,20));
			jBNuevoPlan.setPreferredSize(new java.awt.Dimension(240,20));
			jBNuevoPlan.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					if (controlador.nuevosItem.size() > 0 || controlador.actualizarItem.size() > 0 || controlador.borrarItem.size() > 0)
					{
						if (JOptionPane.showConfirmDialog(jIFPlanProduccion,"¿Esta seguro de continuar? Tiene cambios realizados sin guardar \nElija No para regresar y verificar los datos","Buscar Plan de Producción",JOptionPane.YES_NO_OPTION)==JOptionPane.YES_OPTION)
						{
							controlador.nuevo();
							panelActual =0;
						}
					}
					else
					{
						controlador.nuevo();
						panelActual=0;
					}
				}
			});
		}
		return jBNuevoPlan;
	}
}
