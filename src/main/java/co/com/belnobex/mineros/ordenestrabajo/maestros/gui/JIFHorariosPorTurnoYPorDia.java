/*
 * Builds a Swing internal frame that maintains schedule records by shift and weekday. It shows a
 * criteria form above a sortable table: shift, workday, weekday, marking type, description,
 * status, first and second mark times, festive exit times and night-surcharge data. The
 * constructor stores the controller and then builds the layout through lazy getters, each of which
 * creates its component only once; combo contents, the shift lookup query and all data operations
 * come from ControlJIFHorariosPorTurnoYPorDia. Single-letter actions reach update from the main
 * window's notifier and are routed to controller methods, and releasing the mouse on a table row
 * hands that row to the controller. Because default closing is disabled, activaEventosCerrado must
 * be called after construction, or the frame cannot be closed.
 */
package co.com.belnobex.mineros.ordenestrabajo.maestros.gui;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import co.com.belnobex.mineros.ordenestrabajo.maestros.control.ControlJIFHorariosPorTurnoYPorDia;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapJTFHora;
import com.intap.intap.gui.textField.IntapTextfield;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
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
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * Public component fields let code outside this class read and fill the form, while the layout
 * panels and the table stay private.
 */
public class JIFHorariosPorTurnoYPorDia extends IntapJIFrame
{
	/**
	 * Static open flag: set to 1 when a frame is built and reset to 0 by the close listener. Being
	 * static, it is shared by every instance.
	 */
	public static int cont=0;
	/**
	 * Sorter supplied by the caller; the table is built on it, and its header is attached to it so
	 * that header clicks reorder the rows.
	 */
	private TableSorter sorter;
	/**
	 * Supplies the combo contents and the shift lookup SQL, and performs save, search, new,
	 * delete, paging and row actions. It must be set before initialize runs, because the combo
	 * getters call it while the layout is being built.
	 */
	private ControlJIFHorariosPorTurnoYPorDia controlador;
	/**
	 * Self-reference, assigned only in activaEventosCerrado and used as a dialog parent. While the
	 * combos are built during construction it is still null, so any empty-list message gets a null
	 * parent and JOptionPane uses its default frame.
	 */
	private JIFHorariosPorTurnoYPorDia jIFHorariosPorTurnoYPorDia;
	
	private JPanel jPanel = null;
	private JPanel jPanelCriterios = null;
	private JLabel jLabelIdturno = null;
	private JLabel jLabelJornada = null;
	private JLabel jLabelDiadelasemana = null;
	private JLabel jLabelTipomarcacion = null;
	private JLabel jLabelLiquidarecargonocturno = null;
	private JLabel jLabelHorasrecargonocturno = null;
	private JLabel jLabelDescripcion = null;
	private JLabel jLabelHorasalida1festivo = null;
	private JLabel jLabelHorasalida2festivo = null;
	private JLabel jLabelHoraentrada = null;
	private JLabel jLabelHorasalida = null;
	private JLabel jLabelObservaciones = null;
	private JLabel jLabelEstado = null;
	private JLabel jLabelHoras = null;
	private JLabel jLabelPrimeraMarcacion = null;
	private JLabel jLabelSegundaMarcacion = null;
	
	/**
	 * Receives the ID of the shift picked in the lookup. getJPanel2 creates it but never adds it
	 * to a panel, so it only carries the value.
	 */
	public IntapTextfield jTFIdturno = null;
	/**
	 * Shows the CODIGO of the picked shift. It is not editable, so the shift can change only
	 * through the popup button.
	 */
	public IntapTextfield jTFIdturnoDSC = null;
	public JButton jBTIdturnoPopup = null;
	public IntapComboBox  jCBJornada = null;
	public IntapComboBox  jCBDiadelasemana = null;
	public IntapComboBox  jCBTipomarcacion = null;
	public JCheckBox  jCHBLiquidarecargonocturno = null;
	public MinerosValorTextfield jTFHorasrecargonocturno = null;
	public IntapTextfield jTFDescripcion = null;
	public IntapJTFHora jTFHorasalida1festivo = null;
	public IntapJTFHora jTFHorasalida2festivo = null;
	public IntapJTFHora jTFHoraentrada1M = null;
	public IntapJTFHora  jTFHorasalida1M = null;
	public IntapTextfield jTFObservaciones = null;
	public IntapComboBox  jCBEstado = null;
	private JScrollPane jScrollPane = null;
	private IntapTable jTHorariosPorTurnoYPorDia = null;
	public String owner = null;
	/**
	 * Key of the loaded record. Nothing in this class assigns it, but delete and close both treat
	 * a non-empty value as a sign that a record is on screen.
	 */
	public String id = null;
	private JPanel jPanel1 = null;
	private JPanel jPanel2 = null;
	private JPanel jPanel3 = null;
	private JPanel jPanel4 = null;
	/**
	 * The second-mark entry and exit become editable and required only while the marking type's
	 * hidden value is "1"; the listener in getJCBTipomarcacion toggles them.
	 */
	public IntapJTFHora jTFHoraentrada2M = null;
	public IntapJTFHora jTFHorasalida2M = null;
	
	/**
	 * Constructor De la clase
	 */
	public JIFHorariosPorTurnoYPorDia(TableSorter s, ControlJIFHorariosPorTurnoYPorDia c)
	{
		super();
		// The controller has to be stored before initialize, since building the combos calls
		// controlador.cargarJornada and the other load methods.
		controlador = c;
		initialize(s);
		// With DO_NOTHING_ON_CLOSE the close button only fires internalFrameClosing. Only the
		// listener installed by activaEventosCerrado ever disposes the frame.
		this.setDefaultCloseOperation(JIFHorariosPorTurnoYPorDia.DO_NOTHING_ON_CLOSE);
	}
	/**
	 * This method initializes this
	 * 	
	 * @return void
	 */
	private void initialize(TableSorter s)
	{
		this.sorter = s;
		this.setContentPane(getJPanel());
		// The bounds give the initial 800 by 500 size at the origin; the 486 by 500 preferred size
		// only matters to a container layout that asks for it.
		this.setBounds(0, 0, 800, 500);
		this.setTitle("Maestro de horarios x turno x día");
		this.setMaximizable(true);
		this.setIconifiable(true);
		this.setClosable(true);
		this.setResizable(true);
		this.setPreferredSize(new Dimension(486,500));
		// The main window's toolbar follows this frame's activation: it is enabled when the frame
		// becomes active and disabled when the frame loses activation.
		this.addInternalFrameListener(new InternalFrameAdapter()
		{
			public void internalFrameActivated(InternalFrameEvent e)
			{
				VentanaPrincipal.habilitarToolBar();
			}
			public void internalFrameDeactivated(InternalFrameEvent e)
			{
				VentanaPrincipal.deshabilitarToolBar();
			}
		});	
		// The toolbar is also enabled right away, so it is usable before the first activation
		// event arrives.
		VentanaPrincipal.habilitarToolBar();
		// Marks a frame as open; the close listener sets this back to 0.
		cont = 1;
	}

	/**
	 * Metodo observer, hereda de Intap JIF
	 * @param origen
	 * @param argumento
	 */
	public void update(Observable origen, Object argumento)
	{ 
		// The notifier keeps its last action as a letter code. Comparisons ignore case, so "g" and
		// "G" both lead to insert.
		String acc = ((Notificador)origen).getLastAction();
		String accion = acc;
		// Letter codes map as follows: G calls insert, B select, N nuevo, E delete, A previousPage
		// and S nextPage. Any other letter does nothing. Every branch also requires this frame to
		// be selected, so an inactive frame ignores the notification. Insert runs only when
		// isOKAllFields accepts the fields of the whole content panel.
		if(accion.equalsIgnoreCase("G") && this.isSelected()) 
		{
			if(this.isOKAllFields(jPanel)) controlador.insert(jTHorariosPorTurnoYPorDia);
		}  
		else if ( accion.equalsIgnoreCase("B") && this.isSelected() ) 
		{
			controlador.select(jTHorariosPorTurnoYPorDia);
		} 
		else if ( accion.equalsIgnoreCase("N") && this.isSelected() )
		{
			controlador.nuevo();
		}
		else if(accion.equalsIgnoreCase("E") && this.isSelected())
		{
			// Delete needs a loaded record (a non-empty id) and a Yes in the confirmation dialog.
			if(id!=null && id.length() > 0 )
			{
				// The table is the dialog's parent, so the confirmation appears over the table
				// rather than over the main window.
				if(JOptionPane.showConfirmDialog(jTHorariosPorTurnoYPorDia, 
													"¿Esta seguro que desea eliminar?, \nElija No para regresar y verificar los datos", 
													"Eliminar Registro", 
													JOptionPane.YES_NO_OPTION ) == JOptionPane.YES_OPTION)
				{
					this.controlador.delete(this.jTHorariosPorTurnoYPorDia);
				}
			}
		}
		else if(accion.equalsIgnoreCase("A") && this.isSelected())
		{
			this.controlador.previousPage();
		}
		else if(accion.equalsIgnoreCase("S") && this.isSelected())
		{
			this.controlador.nextPage();
		}
	}
	
	/**
	 * Installs the closing listener that this frame depends on, because the constructor disabled
	 * default closing. Call it once after construction; it also sets the self-reference that the
	 * listener and the dialogs use.
	 */
	public void activaEventosCerrado()
	{
		jIFHorariosPorTurnoYPorDia = this;
		final String DIALOG_MESSAGE = "¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\nElija Si para cerrar la ventana sin verificar\nElija No para regresar y verificar los datos"; 
    	final String CLOSE_WINDOW_MESSAGE = "Cerrar Ventana";
		addInternalFrameListener(new InternalFrameAdapter()
		{	
			
			public void internalFrameClosing (InternalFrameEvent e)
		    {
		    	try
				{
					// The frame is selected first so that the isSelected test below can pass. If a
					// listener vetoes the selection, the exception is swallowed, the test fails
					// and the close request does nothing.
					jIFHorariosPorTurnoYPorDia.setSelected(true);
				}
				catch (PropertyVetoException e1)
				{}
		    	if(jIFHorariosPorTurnoYPorDia.isSelected())
		    	{
		    		// The id is trimmed here, so an id made only of spaces closes without asking;
		    		// the delete check in update does not trim and would count such an id as
		    		// loaded.
		    		if(id!=null && id.trim().length() > 0)
		    		{
		    			// Choosing No or closing the
		    			// dialog keeps the frame open.
		    			if(JOptionPane.showConfirmDialog(	jIFHorariosPorTurnoYPorDia, 
								    							DIALOG_MESSAGE, 
								    							CLOSE_WINDOW_MESSAGE, 
								    							JOptionPane.YES_NO_OPTION ) == JOptionPane.YES_OPTION)
		    			{
		    				// Closing order: reset the open flag, call restaurar, remove iif from
		    				// the main notifier, disable the toolbar, drop this window's cache
		    				// entry keyed by the controller's class name, and finally dispose.
		    				JIFHorariosPorTurnoYPorDia.cont = 0;
		    				restaurar();
							VentanaPrincipal.ntf.deleteObserver(iif);
							VentanaPrincipal.deshabilitarToolBar();
							VentanaPrincipal.cacheVentanas.remove(
		    						ControlJIFHorariosPorTurnoYPorDia.class.getName());
		    				jIFHorariosPorTurnoYPorDia.dispose();
		    			} 
		    		}
		    		else
		    		{
		    			// The same closing sequence runs without a confirmation when no record is
		    			// loaded.
		    			JIFHorariosPorTurnoYPorDia.cont = 0;
		    			restaurar();
						VentanaPrincipal.ntf.deleteObserver(iif);
						VentanaPrincipal.deshabilitarToolBar();
						VentanaPrincipal.cacheVentanas.remove(
			    						ControlJIFHorariosPorTurnoYPorDia.class.getName());
			    		jIFHorariosPorTurnoYPorDia.dispose();
			    	}
		    	}
		    }
		});
	}
	/**
	 * Este metodo contine el contenedor de la ventana padre
	 * @return Contenedor JPanel
	 */
	private JPanel getJPanel()
	{
		// Two rows in one column: the criteria block sits on top with no vertical weight, and the
		// table's scroll pane sits below with weighty 1.0. Extra height on resize therefore goes
		// only to the table.
		if (jPanel == null)
		{
			GridBagConstraints jHorariosPorTurnoYPorDiaConstraints = new GridBagConstraints();
			GridBagConstraints jPanelCriteriosConstraints = new GridBagConstraints();
			jHorariosPorTurnoYPorDiaConstraints.insets = new Insets(2, 6, 6, 5);
			// ipadx 313 and ipady 75 are added to the scroll pane's own size when GridBagLayout
			// sizes its cell, so the table area starts larger than its 466 by 150 preferred size.
			jHorariosPorTurnoYPorDiaConstraints.ipady = 75;
			jHorariosPorTurnoYPorDiaConstraints.ipadx = 313;
			jHorariosPorTurnoYPorDiaConstraints.fill = GridBagConstraints.BOTH;
			jHorariosPorTurnoYPorDiaConstraints.weighty = 1.0D;
			jHorariosPorTurnoYPorDiaConstraints.weightx = 1.0D;
			jHorariosPorTurnoYPorDiaConstraints.gridy = 1;
			jHorariosPorTurnoYPorDiaConstraints.gridx = 0;		
			jPanelCriteriosConstraints.insets = new Insets(5, 5, 1, 3);
			jPanelCriteriosConstraints.ipady = 128;
			jPanelCriteriosConstraints.ipadx = 316;
			jPanelCriteriosConstraints.fill = GridBagConstraints.HORIZONTAL;
			jPanelCriteriosConstraints.weighty = 0.0D;
			jPanelCriteriosConstraints.weightx = 1.0D;
			jPanelCriteriosConstraints.gridy = 0;
			jPanelCriteriosConstraints.gridx = 0;
			jPanel = new JPanel();
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJPanelCriterios(), jPanelCriteriosConstraints);
			jPanel.add(getJScrollPane(), jHorariosPorTurnoYPorDiaConstraints);
		}
		return jPanel;
	}

	/**
	 * Este metodo inicia la gui de criterios de MaestroHorariosPorTurnoYPorDia
	 * @return Panel con los criterios
	 */
	private JPanel getJPanelCriterios()
	{
		// Stacks three sub-panels in rows 0 to 2: shift, workday, weekday, type, description and
		// status on top; time and night-surcharge fields in the middle; observations at the
		// bottom.
		if (jPanelCriterios == null)
		{
			GridBagConstraints panelEstadoObservacionesConstraints = new GridBagConstraints();
			GridBagConstraints panelHorariosConstraints = new GridBagConstraints();
			GridBagConstraints panelTurnoJornadaDiaTipoConstraints = new GridBagConstraints();
			panelEstadoObservacionesConstraints.insets = new Insets(3, 2, 0, 1);
			panelEstadoObservacionesConstraints.fill = GridBagConstraints.HORIZONTAL;
			panelEstadoObservacionesConstraints.weighty = 0.0D;
			panelEstadoObservacionesConstraints.weightx = 1.0D;
			panelEstadoObservacionesConstraints.gridy = 2;
			panelEstadoObservacionesConstraints.gridx = 0;			
			panelHorariosConstraints.insets = new Insets(3, 2, 2, 1);
			panelHorariosConstraints.fill = GridBagConstraints.HORIZONTAL;
			panelHorariosConstraints.weighty = 0.0D;
			panelHorariosConstraints.weightx = 1.0D;
			panelHorariosConstraints.gridy = 1;
			panelHorariosConstraints.gridx = 0;
			panelTurnoJornadaDiaTipoConstraints.insets = new Insets(1, 2, 2, 1);
			panelTurnoJornadaDiaTipoConstraints.fill = GridBagConstraints.HORIZONTAL;
			panelTurnoJornadaDiaTipoConstraints.weighty = 0.0D;
			panelTurnoJornadaDiaTipoConstraints.weightx = 1.0D;
			panelTurnoJornadaDiaTipoConstraints.gridy = 0;
			panelTurnoJornadaDiaTipoConstraints.gridx = 0;			
			jPanelCriterios = new JPanel();
			jPanelCriterios.setLayout(new GridBagLayout());
			jPanelCriterios.add(getJPanel2(), panelTurnoJornadaDiaTipoConstraints);
			jPanelCriterios.add(getJPanel1(), panelHorariosConstraints);
			jPanelCriterios.add(getJPanel3(), panelEstadoObservacionesConstraints);
			jPanelCriterios.setPreferredSize(new Dimension(466,100));
			jPanelCriterios.setMinimumSize(new Dimension(466,100));
			jPanelCriterios.setMaximumSize(new Dimension(466,100));
			jPanelCriterios.setBorder(BorderFactory.createTitledBorder(null, "Información básica", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.PLAIN, 12), Color.BLACK));
		}
		return jPanelCriterios;
	}

	/**
	 * Label del campo: IDTURNO
	 * @return Label Idturno
	 */
	private JLabel getJLabelIdturno()
	{
		if (jLabelIdturno == null)
		{
			jLabelIdturno = new JLabel();
			// A trailing asterisk in a label matches setRequerido(true) on its paired field. Here
			// the label sits above the shift description field, which is the visible one.
			jLabelIdturno.setText("Turno *");
			jLabelIdturno.setMinimumSize(new Dimension(120,20));
			jLabelIdturno.setMaximumSize(new Dimension(120,20));
			jLabelIdturno.setPreferredSize(new Dimension(120,20));
			jLabelIdturno.setHorizontalAlignment(JLabel.LEADING);
			jLabelIdturno.setHorizontalTextPosition(JLabel.LEADING);
			// Both alignment and text position are LEADING, so the text comes first and the icon
			// follows it. The icon is loaded from the class path.
			jLabelIdturno.setIcon(new ImageIcon(getClass().
					getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelIdturno;
	}

	/**
	 * Textfield del campo:IDTURNO
	 * @return TF idturno
	 */
	private IntapTextfield getJTFIdturno()
	{
		if (jTFIdturno == null)
		{
			jTFIdturno = new IntapTextfield();
			jTFIdturno.setMaximumSize(new Dimension(20,20));
			jTFIdturno.setMinimumSize(new Dimension(20,20));
			jTFIdturno.setPreferredSize(new Dimension(20,20));
			// The field is required, but it is disabled and not editable, so only the lookup
			// button or outside code can fill it.
			jTFIdturno.setRequerido(true);
			jTFIdturno.setEnabled(false);
			jTFIdturno.setEditable(false);
			jTFIdturno.setVisible(true);
			jTFIdturno.setTipo(1);
			jTFIdturno.setLongitud(9);
			jTFIdturno.setName("IDTURNO");
		}
		return jTFIdturno;
	}

	/**
	 * Textfield con la descripcion del campo:IDTURNO
	 * @return TF idturnoDSC
	 */
	private IntapTextfield getJTFIdturnoDSC()
	{
		if (jTFIdturnoDSC == null)
		{
			jTFIdturnoDSC = new IntapTextfield();
			jTFIdturnoDSC.setMaximumSize(new Dimension(120,20));
			jTFIdturnoDSC.setMinimumSize(new Dimension(120,20));
			jTFIdturnoDSC.setPreferredSize(new Dimension(120,20));
			jTFIdturnoDSC.setEditable(false);
			jTFIdturnoDSC.setVisible(true);
			jTFIdturnoDSC.setTipo(3);
			jTFIdturnoDSC.setName("Turno");
			jTFIdturnoDSC.setText("");
			jTFIdturnoDSC.setRequerido(true);
		}
		return jTFIdturnoDSC;
	}

	
	/**
	 * Boton para el popup: popupidturno
	 * @return Boton de popup
	 */
	private JButton getJBTIdturnoPopup()
	{
		if (jBTIdturnoPopup == null)
		{
			jBTIdturnoPopup = new JButton();
			jBTIdturnoPopup.setPreferredSize(new Dimension(20,20));
			jBTIdturnoPopup.setMinimumSize(new Dimension(20,20));
			jBTIdturnoPopup.setMaximumSize(new Dimension(20,20));
			jBTIdturnoPopup.setText("...");
			jBTIdturnoPopup.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					// The lookup query comes from the controller. The one-element ocultos array
					// holds a single 0 and is what PanelStandard receives as its hidden-column
					// list.
					String sqlPopup = controlador.getSQLIdturnoPopup();
					int [] ocultos = new int[1];	
					PanelStandard pstand = new PanelStandard(sqlPopup, "CODIGO", "DESCRIPCION", "char", 
													"Código", "Descripción", ocultos, VentanaPrincipal.dc);
					// The panel's result is read from pstand as soon as getInstance returns, with
					// the main window as owner and "Turnos" as the title.
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Turnos");	
					
					// If isLimpiar is set, both shift fields are cleared. Otherwise a result row
					// with an ID fills the hidden ID field and puts its CODIGO into the display
					// field; a result without an ID leaves both fields unchanged.
					if(pstand.isLimpiar())
					{
						jTFIdturno.setText("");
						jTFIdturnoDSC.setText("");
					}
					else
					{
						if(pstand.registro.get("ID")!=null)
						{
							jTFIdturno.setText(pstand.registro.get("ID").toString().trim());
							jTFIdturnoDSC.setText(pstand.registro.get("CODIGO").toString().trim());
						}
					}
				}
			});
		}
		return jBTIdturnoPopup;
	}

	/**
	 * Label del campo: JORNADA
	 * @return Label Jornada
	 */
	private JLabel getJLabelJornada()
	{
		if (jLabelJornada == null)
		{
			jLabelJornada = new JLabel();
			jLabelJornada.setText("Jornada *");
			jLabelJornada.setMinimumSize(new Dimension(100,20));
			jLabelJornada.setMaximumSize(new Dimension(100,20));
			jLabelJornada.setPreferredSize(new Dimension(100,20));
			jLabelJornada.setHorizontalAlignment(JLabel.LEADING);
			jLabelJornada.setHorizontalTextPosition(JLabel.LEADING);
			jLabelJornada.setIcon(new ImageIcon(getClass().
					getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelJornada;
	}

	/**
	 * Combobox del campo: JORNADA
	 * @return Combobox Jornada
	 */
	private IntapComboBox getJCBJornada()
	{
		if(jCBJornada == null)
		{
			jCBJornada = new IntapComboBox();
			// Items come from controlador.cargarJornada. An empty result only shows a message and
			// does not stop the form from being built.
			jCBJornada = new IntapComboBox(this.controlador.cargarJornada());
			jCBJornada.setAutocompletation(2);
			if (jCBJornada.getItemCount() <= 0)
			{	
				JOptionPane.showMessageDialog(jIFHorariosPorTurnoYPorDia, "No existen Jornada(s)...");
			}
			jCBJornada.setPreferredSize(new Dimension(100,20));
			jCBJornada.setMinimumSize(new Dimension(100,20));
			jCBJornada.setMaximumSize(new Dimension(100,20));
			jCBJornada.setName("Jornada");
			jCBJornada.setSelectedIndex(0);
			jCBJornada.setRequerido(true);
			// Editable combos accept typed text as well as picks from the list; the same applies
			// to the weekday, marking-type and status combos.
			jCBJornada.setEditable(true);
		}
		return jCBJornada;
	}

	/**
	 * Label del campo: DIADELASEMANA
	 * @return Label Diadelasemana
	 */
	private JLabel getJLabelDiadelasemana()
	{
		if (jLabelDiadelasemana == null)
		{
			jLabelDiadelasemana = new JLabel();
			jLabelDiadelasemana.setText("día de semana *");
			jLabelDiadelasemana.setMinimumSize(new Dimension(110,20));
			jLabelDiadelasemana.setMaximumSize(new Dimension(110,20));
			jLabelDiadelasemana.setPreferredSize(new Dimension(110,20));
			jLabelDiadelasemana.setHorizontalAlignment(JLabel.LEADING);
			jLabelDiadelasemana.setHorizontalTextPosition(JLabel.LEADING);
			jLabelDiadelasemana.setIcon(new ImageIcon(getClass().
					getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelDiadelasemana;
	}

	/**
	 * Combobox del campo: DIADELASEMANA
	 * @return Combobox Diadelasemana
	 */
	private IntapComboBox getJCBDiadelasemana()
	{
		if(jCBDiadelasemana == null)
		{
			jCBDiadelasemana = new IntapComboBox();
			// Weekday items come from controlador.cargarDiadelasemana and follow the same
			// empty-list rule as the workday combo.
			jCBDiadelasemana = new IntapComboBox(this.controlador.cargarDiadelasemana());
			jCBDiadelasemana.setAutocompletation(2);
			if (jCBDiadelasemana.getItemCount() <= 0)
			{	
				JOptionPane.showMessageDialog(jIFHorariosPorTurnoYPorDia, "No existen Diadelasemana(s)...");
			}
			jCBDiadelasemana.setPreferredSize(new Dimension(110,20));
			jCBDiadelasemana.setMinimumSize(new Dimension(110,20));
			jCBDiadelasemana.setMaximumSize(new Dimension(110,20));
			jCBDiadelasemana.setName("día de semana");
			jCBDiadelasemana.setSelectedIndex(0);
			jCBDiadelasemana.setRequerido(true);
			jCBDiadelasemana.setEditable(true);
		}
		return jCBDiadelasemana;
	}

	/**
	 * Label del campo: TIPOMARCACION
	 * @return Label Tipomarcacion
	 */
	private JLabel getJLabelTipomarcacion()
	{
		if (jLabelTipomarcacion == null)
		{
			jLabelTipomarcacion = new JLabel();
			jLabelTipomarcacion.setText("Marcación *");
			jLabelTipomarcacion.setMinimumSize(new Dimension(120,20));
			jLabelTipomarcacion.setMaximumSize(new Dimension(120,20));
			jLabelTipomarcacion.setPreferredSize(new Dimension(120,20));
			jLabelTipomarcacion.setHorizontalAlignment(JLabel.LEADING);
			jLabelTipomarcacion.setHorizontalTextPosition(JLabel.LEADING);
			jLabelTipomarcacion.setIcon(new ImageIcon(getClass().
					getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelTipomarcacion;
	}

	/**
	 * Combobox del campo: TIPOMARCACION
	 * @return Combobox Tipomarcacion
	 */
	private IntapComboBox getJCBTipomarcacion()
	{
		if(jCBTipomarcacion == null)
		{
			jCBTipomarcacion = new IntapComboBox();
			// Marking-type items come from controlador.cargarTipomarcacion. Each item carries
			// hidden data that the listener below reads at column 0.
			jCBTipomarcacion = new IntapComboBox(this.controlador.cargarTipomarcacion());
			jCBTipomarcacion.setAutocompletation(2);
			if (jCBTipomarcacion.getItemCount() <= 0)
			{	
				JOptionPane.showMessageDialog(jIFHorariosPorTurnoYPorDia, "No existen Tipomarcacion(s)...");
			}
			jCBTipomarcacion.setPreferredSize(new Dimension(120,20));
			jCBTipomarcacion.setMinimumSize(new Dimension(120,20));
			jCBTipomarcacion.setMaximumSize(new Dimension(120,20));
			jCBTipomarcacion.setName("Marcación");
			jCBTipomarcacion.setSelectedIndex(0);
			jCBTipomarcacion.setRequerido(true);
			jCBTipomarcacion.setEditable(true);
			// The listener is added after setSelectedIndex(0), so the initial selection does not
			// trigger it. Until the selection changes, the second-mark fields keep the
			// non-editable state their getters give them.
			jCBTipomarcacion.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					// con tipo de marcacion "1" se habilita la segunda marcacion
					if(	jCBTipomarcacion.getSelectedItemHiddenData(0).toString().
							trim().equals("1"))
					{
						// Enabling the second mark also makes both of its times required. For
						// example, an item whose hidden value is " 1 " trims to "1" and lands
						// here. The listener first runs after construction, by which time
						// getJPanel1 has created these fields.
						jTFHoraentrada2M.setEditable(true);
						jTFHoraentrada2M.setEnabled(true);
						jTFHorasalida2M.setEditable(true);
						jTFHorasalida2M.setEnabled(true);
						jTFHoraentrada2M.setRequerido(true);
						jTFHorasalida2M.setRequerido(true);
					}
					else 
					{
						// Any other value disables the second mark, removes the required flag and
						// blanks both times, so a hidden second mark keeps no old value.
						jTFHoraentrada2M.setEditable(false);
						jTFHoraentrada2M.setEnabled(false);
						jTFHorasalida2M.setEditable(false);
						jTFHorasalida2M.setEnabled(false);
						jTFHoraentrada2M.setRequerido(false);
						jTFHorasalida2M.setRequerido(false);
						jTFHoraentrada2M.setText("");
						jTFHoraentrada2M.setText("");
						jTFHorasalida2M.setText("");
						jTFHorasalida2M.setText("");
					}
				}
			});
		}
		return jCBTipomarcacion;
	}

	/**
	 * Label del campo: LIQUIDARECARGONOCTURNO
	 * @return Label Liquidarecargonocturno
	 */
	private JLabel getJLabelLiquidarecargonocturno()
	{
		if (jLabelLiquidarecargonocturno == null)
		{
			jLabelLiquidarecargonocturno = new JLabel();
			jLabelLiquidarecargonocturno.setText("Liquida recargo nocturno");
			jLabelLiquidarecargonocturno.setMinimumSize(new Dimension(64,20));
			jLabelLiquidarecargonocturno.setMaximumSize(new Dimension(64,20));
			jLabelLiquidarecargonocturno.setPreferredSize(new Dimension(64,20));
			jLabelLiquidarecargonocturno.setHorizontalAlignment(JLabel.LEADING);
			jLabelLiquidarecargonocturno.setHorizontalTextPosition(JLabel.LEADING);
		}
		return jLabelLiquidarecargonocturno;
	}

	/**
	 * Checkbox del campo: LIQUIDARECARGONOCTURNO
	 * @return CHB Liquidarecargonocturno
	 */
	private JCheckBox getJCHBLiquidarecargonocturno()
	{
		if (jCHBLiquidarecargonocturno == null)
		{
			// The checkbox has no text of its own. Its caption is the separate label placed to its
			// left in row 0 of getJPanel1.
			jCHBLiquidarecargonocturno = new JCheckBox();
			jCHBLiquidarecargonocturno.setHorizontalAlignment(JCheckBox.LEADING);
			jCHBLiquidarecargonocturno.setPreferredSize(new Dimension(30,20));
			jCHBLiquidarecargonocturno.setMinimumSize(new Dimension(30,20));
			jCHBLiquidarecargonocturno.setMaximumSize(new Dimension(30,20));
			jCHBLiquidarecargonocturno.setName("LIQUIDARECARGONOCTURNO");
			jCHBLiquidarecargonocturno.setHorizontalTextPosition(JCheckBox.LEADING);
			jCHBLiquidarecargonocturno.addItemListener(new ItemListener()
			{
				public void itemStateChanged(ItemEvent e)
				{
				}
			});
		}
		return jCHBLiquidarecargonocturno;
	}

	/**
	 * Label del campo: HORASRECARGONOCTURNO
	 * @return Label Horasrecargonocturno
	 */
	private JLabel getJLabelHorasrecargonocturno()
	{
		if (jLabelHorasrecargonocturno == null)
		{
			jLabelHorasrecargonocturno = new JLabel();
			jLabelHorasrecargonocturno.setText("Horas recargo nocturno *");
			jLabelHorasrecargonocturno.setMinimumSize(new Dimension(63,20));
			jLabelHorasrecargonocturno.setMaximumSize(new Dimension(63,20));
			jLabelHorasrecargonocturno.setPreferredSize(new Dimension(63,20));
			jLabelHorasrecargonocturno.setHorizontalAlignment(JLabel.LEADING);
			jLabelHorasrecargonocturno.setHorizontalTextPosition(JLabel.LEADING);
		}
		return jLabelHorasrecargonocturno;
	}

	/**
	 * Textfield del campo: HORASRECARGONOCTURNO
	 * @return TF horasrecargonocturno
	 */
	private MinerosValorTextfield getJTFHorasrecargonocturno()
	{
		if (jTFHorasrecargonocturno == null)
		{
			// The hours field gets a lower limit of 0, an upper limit of 999 and a length of 6. It
			// is required whatever the state of the night-surcharge checkbox.
			jTFHorasrecargonocturno = new MinerosValorTextfield(5, 2);
			jTFHorasrecargonocturno.setMaximumSize(new Dimension(63,20));
			jTFHorasrecargonocturno.setMinimumSize(new Dimension(63,20));
			jTFHorasrecargonocturno.setPreferredSize(new Dimension(63,20));
			jTFHorasrecargonocturno.setRequerido(true);
			jTFHorasrecargonocturno.setTipo(2);
			jTFHorasrecargonocturno.setLongitud(6);
			jTFHorasrecargonocturno.setLimiteInferior(0L);
			jTFHorasrecargonocturno.setLimiteSuperior(999L);
			jTFHorasrecargonocturno.setName("Horas RN");
		}
		return jTFHorasrecargonocturno;
	}

	/**
	 * Label del campo: DESCRIPCION
	 * @return Label Descripcion
	 */
	private JLabel getJLabelDescripcion()
	{
		if (jLabelDescripcion == null)
		{
			jLabelDescripcion = new JLabel();
			jLabelDescripcion.setText("Descripción");
			jLabelDescripcion.setMinimumSize(new Dimension(196,20));
			jLabelDescripcion.setMaximumSize(new Dimension(196,20));
			jLabelDescripcion.setPreferredSize(new Dimension(196,20));
			jLabelDescripcion.setHorizontalAlignment(JLabel.LEADING);
			jLabelDescripcion.setHorizontalTextPosition(JLabel.LEADING);
			jLabelDescripcion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelDescripcion;
	}

	/**
	 * Textfield del campo: DESCRIPCION
	 * @return TF descripcion
	 */
	private IntapTextfield getJTFDescripcion()
	{
		if (jTFDescripcion == null)
		{
			jTFDescripcion = new IntapTextfield();
			jTFDescripcion.setMaximumSize(new Dimension(196,20));
			jTFDescripcion.setMinimumSize(new Dimension(196,20));
			jTFDescripcion.setPreferredSize(new Dimension(196,20));
			// Description is optional, unlike the starred fields, and is configured with
			// setLongitud(50) and setMayuscula(true).
			jTFDescripcion.setRequerido(false);
			jTFDescripcion.setLongitud(50);
			jTFDescripcion.setMayuscula(true);
			jTFDescripcion.setName("DESCRIPCION");
			jTFDescripcion.setText("");
		}
		return jTFDescripcion;
	}

	/**
	 * Label del campo: 1F_HORASALIDA
	 * @return Label Horasalida1festivo
	 */
	private JLabel getJLabelHorasalida1festivo()
	{
		if (jLabelHorasalida1festivo == null)
		{
			jLabelHorasalida1festivo = new JLabel();
			jLabelHorasalida1festivo.setText("Salida 1Festivo *");
			jLabelHorasalida1festivo.setMinimumSize(new Dimension(95,20));
			jLabelHorasalida1festivo.setMaximumSize(new Dimension(95,20));
			jLabelHorasalida1festivo.setPreferredSize(new Dimension(95,20));
			jLabelHorasalida1festivo.setHorizontalAlignment(JLabel.LEADING);
			jLabelHorasalida1festivo.setHorizontalTextPosition(JLabel.LEADING);
			jLabelHorasalida1festivo.setIcon(new ImageIcon(getClass().
					getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelHorasalida1festivo;
	}

	/**
	 * Textfield del campo: 1F_HORASALIDA
	 * @return TF 1f_horasalida
	 */
	private IntapJTFHora getJTFHorasalida1festivo()
	{
		if (jTFHorasalida1festivo == null)
		{
			jTFHorasalida1festivo = new IntapJTFHora();
			jTFHorasalida1festivo.setMaximumSize(new Dimension(95,20));
			jTFHorasalida1festivo.setMinimumSize(new Dimension(95,20));
			jTFHorasalida1festivo.setPreferredSize(new Dimension(95,20));
			// Both festive exit times are always required, whatever the marking type.
			jTFHorasalida1festivo.setRequerido(true);
			jTFHorasalida1festivo.setName("Horas sal 1F");
		}
		return jTFHorasalida1festivo;
	}

	/**
	 * Label del campo: 2F_HORASALIDA
	 * @return Label Horasalida2festivo
	 */
	private JLabel getJLabelHorasalida2festivo()
	{
		if (jLabelHorasalida2festivo == null)
		{
			jLabelHorasalida2festivo = new JLabel();
			jLabelHorasalida2festivo.setText("Salida 2Festivo *");
			jLabelHorasalida2festivo.setMinimumSize(new Dimension(95,20));
			jLabelHorasalida2festivo.setMaximumSize(new Dimension(95,20));
			jLabelHorasalida2festivo.setPreferredSize(new Dimension(95,20));
			jLabelHorasalida2festivo.setHorizontalAlignment(JLabel.LEADING);
			jLabelHorasalida2festivo.setHorizontalTextPosition(JLabel.LEADING);
			jLabelHorasalida2festivo.setIcon(new ImageIcon(getClass().
					getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelHorasalida2festivo;
	}

	/**
	 * Textfield del campo: 2F_HORASALIDA
	 * @return TF 2f_horasalida
	 */
	private IntapJTFHora getJTFHorasalida2festivo()
	{
		if (jTFHorasalida2festivo == null)
		{
			jTFHorasalida2festivo = new IntapJTFHora();
			jTFHorasalida2festivo.setMaximumSize(new Dimension(95,20));
			jTFHorasalida2festivo.setMinimumSize(new Dimension(95,20));
			jTFHorasalida2festivo.setPreferredSize(new Dimension(95,20));
			jTFHorasalida2festivo.setRequerido(true);
			jTFHorasalida2festivo.setName("Horas sal 2F");
		}
		return jTFHorasalida2festivo;
	}

	/**
	 * Label del campo: HORAENTRADA
	 * @return Label Horaentrada
	 */
	private JLabel getJLabelHoraentrada()
	{
		if (jLabelHoraentrada == null)
		{
			jLabelHoraentrada = new JLabel();
			jLabelHoraentrada.setText("Entrada *");
			jLabelHoraentrada.setMinimumSize(new Dimension(110,20));
			jLabelHoraentrada.setMaximumSize(new Dimension(110,20));
			jLabelHoraentrada.setPreferredSize(new Dimension(110,20));
			// Unlike the top-row labels, the time-column headers get no icon.
			jLabelHoraentrada.setHorizontalAlignment(JLabel.LEADING);
		}
		return jLabelHoraentrada;
	}

	/**
	 * Textfield del campo: HORAENTRADA1M
	 * @return TF horaentrada1m
	 */
	private IntapJTFHora getJTFHoraentrada1M()
	{
		if (jTFHoraentrada1M == null)
		{
			jTFHoraentrada1M = new IntapJTFHora();
			jTFHoraentrada1M.setMaximumSize(new Dimension(110,20));
			jTFHoraentrada1M.setMinimumSize(new Dimension(110,20));
			jTFHoraentrada1M.setPreferredSize(new Dimension(110,20));
			// The first-mark entry and exit are always required; the second-mark pair becomes
			// required only through the marking-type listener.
			jTFHoraentrada1M.setRequerido(true);
			jTFHoraentrada1M.setName("Hora entrada 1M");
		}
		return jTFHoraentrada1M;
	}

	/**
	 * Label del campo: HORASALIDA1M
	 * @return Label Horasalida
	 */
	private JLabel getJLabelHorasalida()
	{
		if (jLabelHorasalida == null)
		{
			jLabelHorasalida = new JLabel();
			jLabelHorasalida.setText("Salida *");
			jLabelHorasalida.setMinimumSize(new Dimension(101,20));
			jLabelHorasalida.setMaximumSize(new Dimension(101,20));
			jLabelHorasalida.setPreferredSize(new Dimension(101,20));
			jLabelHorasalida.setHorizontalAlignment(JLabel.LEADING);
		}
		return jLabelHorasalida;
	}

	/**
	 * Textfield del campo: HORASALIDA1M
	 * @return TF horasalida1m
	 */
	private IntapJTFHora getJTFHorasalida1M()
	{
		if (jTFHorasalida1M == null)
		{
			jTFHorasalida1M = new IntapJTFHora();
			jTFHorasalida1M.setMaximumSize(new Dimension(101,20));
			jTFHorasalida1M.setMinimumSize(new Dimension(101,20));
			jTFHorasalida1M.setPreferredSize(new Dimension(101,20));
			jTFHorasalida1M.setRequerido(true);
			jTFHorasalida1M.setName("Hora salida 1M");
		}
		return jTFHorasalida1M;
	}

	/**
	 * Label del campo: OBSERVACION
	 * @return Label Observaciones
	 */
	private JLabel getJLabelObservaciones()
	{
		if (jLabelObservaciones == null)
		{
			jLabelObservaciones = new JLabel();
			jLabelObservaciones.setText("Observaciones");
			jLabelObservaciones.setMinimumSize(new Dimension(711,20));
			jLabelObservaciones.setMaximumSize(new Dimension(711,20));
			jLabelObservaciones.setPreferredSize(new Dimension(711,20));
			jLabelObservaciones.setHorizontalAlignment(JLabel.LEADING);
			jLabelObservaciones.setHorizontalTextPosition(JLabel.LEADING);
		}
		return jLabelObservaciones;
	}

	/**
	 * Textfield del campo: OBSERVACION
	 * @return TF observaciones
	 */
	private IntapTextfield getJTFObservaciones()
	{
		if (jTFObservaciones == null)
		{
			jTFObservaciones = new IntapTextfield();
			jTFObservaciones.setMaximumSize(new Dimension(711,20));
			jTFObservaciones.setMinimumSize(new Dimension(711,20));
			jTFObservaciones.setPreferredSize(new Dimension(711,20));
			jTFObservaciones.setRequerido(false);
			// Observations are optional and configured with setLongitud(255). Label and field are
			// both 711 wide so that they span the bottom panel.
			jTFObservaciones.setLongitud(255);
			jTFObservaciones.setMayuscula(true);
			jTFObservaciones.setName("Observaciones");
		}
		return jTFObservaciones;
	}

	/**
	 * Label del campo: ESTADO
	 * @return Label Estado
	 */
	private JLabel getJLabelEstado()
	{
		if (jLabelEstado == null)
		{
			jLabelEstado = new JLabel();
			jLabelEstado.setText("Estado");
			jLabelEstado.setMinimumSize(new Dimension(70,20));
			jLabelEstado.setMaximumSize(new Dimension(70,20));
			jLabelEstado.setPreferredSize(new Dimension(70,20));
			jLabelEstado.setHorizontalAlignment(JLabel.LEADING);
			jLabelEstado.setHorizontalTextPosition(JLabel.LEADING);
			jLabelEstado.setIcon(new ImageIcon(getClass().
					getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelEstado;
	}

	/**
	 * Combobox del campo: ESTADO
	 * @return Combobox Estado
	 */
	private IntapComboBox getJCBEstado()
	{
		if(jCBEstado == null)
		{
			jCBEstado = new IntapComboBox();
			// Status items come from controlador.cargarEstado.
			jCBEstado = new IntapComboBox(this.controlador.cargarEstado());
			jCBEstado.setAutocompletation(2);
			if (jCBEstado.getItemCount() <= 0)
			{	
				JOptionPane.showMessageDialog(jIFHorariosPorTurnoYPorDia, "No existen Estado(s)...");
			}
			jCBEstado.setPreferredSize(new Dimension(70,20));
			jCBEstado.setMinimumSize(new Dimension(70,20));
			jCBEstado.setMaximumSize(new Dimension(70,20));
			jCBEstado.setName("Estado");
			jCBEstado.setSelectedIndex(0);
			// Unlike the workday, weekday and marking-type combos, status is never marked
			// required.
			jCBEstado.setEditable(true);
		}
		return jCBEstado;
	}

	/**
	 * Tabla que contiene los datos consultados
	 * de la base de datos
	 * @return Tabla de horarios por turno y por dia
	 */
	private IntapTable getJTHorariosPorTurnoYPorDia()
	{	
		if(jTHorariosPorTurnoYPorDia == null)
		{
			jTHorariosPorTurnoYPorDia = new IntapTable();
			// The table is built on the shared sorter. Attaching the header to the sorter makes
			// header clicks sort, with Control-click for a compound order, as the tooltip says.
			jTHorariosPorTurnoYPorDia = new IntapTable(sorter);
			tamanoColumnas(jTHorariosPorTurnoYPorDia);
			sorter.setTableHeader(jTHorariosPorTurnoYPorDia.getTableHeader());
			jTHorariosPorTurnoYPorDia.getTableHeader().setToolTipText(
            		"Click para ordenar; Control-Click para especificar ordenación compuesta.");		
			// The listener reacts on mouseReleased; Swing's table UI updates the selection on
			// press, so the clicked row is already selected when upRow runs.
			jTHorariosPorTurnoYPorDia.addMouseListener(new MouseAdapter() 
			{
				public void mouseReleased(MouseEvent e) 
				{
					// al soltar el click sobre una fila se procesa la fila seleccionada
					controlador.upRow(jTHorariosPorTurnoYPorDia);
				}
			});
			// With input verification turned off, clicking the table is not blocked by a focused
			// field whose verifier rejects its value.
			jTHorariosPorTurnoYPorDia.setVerifyInputWhenFocusTarget(false);
			// Single selection ensures that upRow sees at most one selected row.
			jTHorariosPorTurnoYPorDia.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	}	
		return this.jTHorariosPorTurnoYPorDia;
	}

	/**
	 * Este metodo ajusta el tamaño de las columnas 
	 * de la tabla y oculta las columnas internas
	 * @param table Tabla de horarios por turno y por dia
	 */
	private void tamanoColumnas(IntapTable table)
	{
		// Column widths are first fitted to their content, and then the listed positions are
		// collapsed to zero width.
		table.autoSizeColumnWidth();
		final int [] ocultos = new int[] { 0,1,6,7,8,9,10,15,17};
		int totCols = table.getColumnCount();
		for(int i=0; i<ocultos.length; i++)
		{
			// Positions at or beyond the column count are skipped. For example, with 16 columns
			// the 17 is ignored and the other eight listed columns are hidden.
			if(ocultos[i] < totCols)
			{
				// The minimum width is zeroed before the maximum because TableColumn raises a new
				// maximum to at least the current minimum. In the other order, the default minimum
				// would keep the column visible.
				table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
		        table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
			}
		}
	}
	
	/**
	 * Panel para alojar la tabla
	 * @return Scroll con la tabla de horarios
	 */
	private JScrollPane getJScrollPane()
	{
		if(jScrollPane ==null)
		{
			jScrollPane = new JScrollPane();
			// Once the table is the viewport view, it places its header in the scroll pane's
			// column-header area.
			jScrollPane.setViewportView(getJTHorariosPorTurnoYPorDia());
			jScrollPane.setPreferredSize(new Dimension(466,150));
			jScrollPane.setMinimumSize(new Dimension(466,150));
			jScrollPane.setMaximumSize(new Dimension(466,150));
		}
		return jScrollPane;
	}
	/**
	 * This method initializes jPanel1	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel1() {
		// Builds a four-row grid of times. Row 0 holds the night-surcharge label, the checkbox and
		// the hours sub-panel spanning columns 2 to 4. Row 1 holds the headers Horas, Entrada,
		// Salida and the two festive exits. Row 2 holds Primera marcación with first-mark entry,
		// exit and both festive exit fields. Row 3 holds Segunda marcación with second-mark entry
		// and exit only.
		if (jPanel1 == null) {
			jPanel1 = new JPanel();
			GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints17= new GridBagConstraints();
			gridBagConstraints18.insets = new Insets(3, 1, 2, 2);
			gridBagConstraints18.ipady = 4;
			gridBagConstraints18.ipadx = 112;
			gridBagConstraints18.gridy = 1;
			gridBagConstraints18.gridx = 0;
			gridBagConstraints18.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints18.weightx = 1.0;
			gridBagConstraints16.insets = new Insets(1, 2, 2, 2);
			gridBagConstraints16.ipadx = 70;
			gridBagConstraints16.gridy = 0;
			gridBagConstraints16.gridx = 1;
			gridBagConstraints3.insets = new Insets(3, 3, 2, 2);
			gridBagConstraints3.ipadx = 5;
			gridBagConstraints3.gridy = 1;
			gridBagConstraints3.gridx = 3;
			gridBagConstraints4.insets = new Insets(3, 3, 2, 2);
			gridBagConstraints4.ipadx = 5;
			gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints4.weightx = 1.0;
			gridBagConstraints4.gridy = 2;
			gridBagConstraints4.gridx = 3;
			gridBagConstraints5.insets = new Insets(3, 3, 2, 203);
			gridBagConstraints5.ipadx = 5;
			gridBagConstraints5.gridy = 1;
			gridBagConstraints5.gridx = 4;
			gridBagConstraints.insets = new Insets(1, 1, 2, 2);
			gridBagConstraints.ipadx = 82;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.gridx = 0;
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.weightx = 1.0;
			gridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints5.weightx = 1.0;
			gridBagConstraints16.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints16.weightx = 1.0;
			gridBagConstraints1.insets = new Insets(3, 3, 2, 2);
			gridBagConstraints1.ipadx = -1;
			gridBagConstraints1.gridy = 1;
			gridBagConstraints1.gridx = 2;
			gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints1.weightx = 1.0;
			gridBagConstraints10.insets = new Insets(1, 3, 2, 203);
			gridBagConstraints10.ipady = -1;
			gridBagConstraints10.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints10.weighty = 0.0D;
			gridBagConstraints10.weightx = 1.0;
			gridBagConstraints10.gridwidth = 3;
			gridBagConstraints10.gridy = 0;
			gridBagConstraints10.gridx = 2;
			gridBagConstraints7.insets = new Insets(3, 3, 2, 203);
			gridBagConstraints7.ipadx = 5;
			gridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints7.weightx = 1.0;
			gridBagConstraints7.gridy = 2;
			gridBagConstraints7.gridx = 4;
			gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints3.weightx = 1.0;
			gridBagConstraints2.insets = new Insets(3, 2, 2, 2);
			// A negative ipadx such as -10 shrinks a cell below its component's preferred width,
			// so the narrow time columns fit beside the labels.
			gridBagConstraints2.ipadx = -10;
			gridBagConstraints2.gridy = 1;
			gridBagConstraints2.gridx = 1;
			gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints2.weightx = 1.0;
			gridBagConstraints17.insets = new Insets(3, 2, 1, 2);
			gridBagConstraints17.ipadx = -7;
			gridBagConstraints17.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints17.weightx = 1.0;
			gridBagConstraints17.gridy = 3;
			gridBagConstraints17.gridx = 1;
			
			gridBagConstraints9.insets = new Insets(3, 1, 1, 2);
			gridBagConstraints9.ipady = 4;
			gridBagConstraints9.ipadx = 32;
			gridBagConstraints9.gridy = 3;
			gridBagConstraints9.gridx = 0;
			gridBagConstraints9.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints9.weightx = 1.0;
			gridBagConstraints8.insets = new Insets(3, 1, 2, 2);
			gridBagConstraints8.ipady = 4;
			gridBagConstraints8.ipadx = 36;
			gridBagConstraints8.gridy = 2;
			gridBagConstraints8.gridx = 0;
			gridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints8.weightx = 1.0;
			gridBagConstraints6.insets = new Insets(3, 3, 1, 2);
			gridBagConstraints6.ipadx = -3;
			gridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints6.weightx = 1.0;
			gridBagConstraints6.gridy = 3;
			gridBagConstraints6.gridx = 2;
			gridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints10.weighty = 0.0D;
			gridBagConstraints10.fill = GridBagConstraints.HORIZONTAL;				
			gridBagConstraints11.insets = new Insets(3, 2, 2, 2);
			gridBagConstraints11.ipadx = -10;
			gridBagConstraints11.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints11.weightx = 1.0;
			gridBagConstraints11.gridy = 2;
			gridBagConstraints11.gridx = 1;
			gridBagConstraints12.insets = new Insets(3, 3, 2, 2);
			gridBagConstraints12.ipadx = -1;
			gridBagConstraints12.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints12.weightx = 1.0;
			gridBagConstraints12.gridy = 2;
			gridBagConstraints12.gridx = 2;
			gridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints11.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
			jPanel1.setLayout(new GridBagLayout());
			// Each add pairs a component with the constraints that place it; the grid positions in
			// those constraints, not the order of the add calls, decide where the component
			// appears.
			jPanel1.add(getJLabelLiquidarecargonocturno(), gridBagConstraints);
			jPanel1.add(getJCHBLiquidarecargonocturno(), gridBagConstraints16);
			jPanel1.add(getJLabelHorasalida1festivo(), gridBagConstraints3);
			jPanel1.add(getJTFHorasalida1festivo(), gridBagConstraints4);
			jPanel1.add(getJLabelHorasalida2festivo(), gridBagConstraints5);
			jPanel1.add(getJTFHorasalida2festivo(), gridBagConstraints7);
			jPanel1.add(getJLabelHoraentrada(), gridBagConstraints2);
			jPanel1.add(getJTFHoraentrada1M(), gridBagConstraints11);
			jPanel1.add(getJLabelHorasalida(), gridBagConstraints1);
			jPanel1.add(getJTFHorasalida1M(), gridBagConstraints12);
			jPanel1.add(getJTFHoraentrada2M(), gridBagConstraints17);
			jPanel1.add(getJTFHorasalida2M(), gridBagConstraints6);
			jPanel1.add(getJLabelHoras(), gridBagConstraints18);
			jPanel1.add(getJLabelPrimeraMarcacion(), gridBagConstraints8);
			jPanel1.add(getJLabelSegundaMarcacion(), gridBagConstraints9);
			jPanel1.add(getJPanel4(), gridBagConstraints10);
		}
		return jPanel1;
	}
	/**
	 * This method initializes jPanel2	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel2() {
		// Builds two rows over seven columns: labels in row 0 and inputs in row 1. The shift
		// description and popup button share columns 0 and 1, followed by workday, weekday,
		// marking type, description and status in columns 2 to 6.
		if (jPanel2 == null) {
			jPanel2 = new JPanel();
			GridBagConstraints gridBagConstraints35 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints34 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints33 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints28 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints27 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints26 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints25 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints24 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints19 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints29 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints30 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints31 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints32 = new GridBagConstraints();
			
			gridBagConstraints24.insets = new Insets(3, 3, 1, 2);
			gridBagConstraints24.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints24.weightx = 1.0;
			gridBagConstraints24.gridy = 1;
			gridBagConstraints24.gridx = 4;
			gridBagConstraints25.insets = new Insets(1, 3, 2, 2);
			gridBagConstraints25.gridy = 0;
			gridBagConstraints25.gridx = 4;
			gridBagConstraints25.anchor = GridBagConstraints.WEST;
			gridBagConstraints26.insets = new Insets(1, 3, 2, 2);
			gridBagConstraints26.gridy = 0;
			gridBagConstraints26.gridx = 3;
			gridBagConstraints35.insets = new Insets(0, 3, 2, 2);
			gridBagConstraints35.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints35.weightx = 1.0;
			gridBagConstraints35.gridy = 0;
			gridBagConstraints35.gridx = 1;				
			gridBagConstraints30.insets = new Insets(1, 1, 2, 2);
			gridBagConstraints30.gridy = 0;
			gridBagConstraints30.gridx = 0;
			gridBagConstraints30.anchor = GridBagConstraints.WEST;
			gridBagConstraints31.insets = new Insets(3, 1, 1, 2);
			gridBagConstraints31.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints31.weightx = 1.0;
			gridBagConstraints31.gridy = 1;
			gridBagConstraints31.gridx = 0;
			gridBagConstraints33.insets = new Insets(3, 3, 1, 2);
			gridBagConstraints33.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints33.weightx = 1.0;
			gridBagConstraints33.gridy = 1;
			gridBagConstraints33.gridx = 2;				
			gridBagConstraints32.insets = new Insets(3, 3, 1, 2);
			gridBagConstraints32.gridy = 1;
			gridBagConstraints32.gridx = 1;				
			gridBagConstraints34.insets = new Insets(1, 3, 2, 2);
			gridBagConstraints34.gridy = 0;
			gridBagConstraints34.gridx = 2;
			gridBagConstraints34.anchor = GridBagConstraints.WEST;
			gridBagConstraints27.insets = new Insets(1, 3, 2, 2);
			gridBagConstraints27.gridy = 0;
			gridBagConstraints27.gridx = 5;
			gridBagConstraints27.anchor = GridBagConstraints.WEST;
			gridBagConstraints28.insets = new Insets(3, 3, 1, 2);
			gridBagConstraints28.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints28.weightx = 1.0;
			gridBagConstraints28.gridy = 1;
			gridBagConstraints28.gridx = 6;
			gridBagConstraints29.insets = new Insets(3, 3, 1, 2);
			gridBagConstraints29.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints29.weightx = 1.0;
			gridBagConstraints29.gridy = 1;
			gridBagConstraints29.gridx = 5;		
			gridBagConstraints33.gridwidth = 1;
			gridBagConstraints21.insets = new Insets(3, 3, 1, 2);
			gridBagConstraints21.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints21.weightx = 1.0;
			gridBagConstraints21.gridy = 1;
			gridBagConstraints21.gridx = 3;
			gridBagConstraints19.insets = new Insets(1, 3, 2, 2);
			gridBagConstraints19.gridy = 0;
			gridBagConstraints19.gridx = 6;
			gridBagConstraints19.anchor = GridBagConstraints.WEST;
			gridBagConstraints26.anchor = GridBagConstraints.WEST;
			jPanel2.setLayout(new GridBagLayout());
			jPanel2.add(getJLabelIdturno(), gridBagConstraints30);
			jPanel2.add(getJTFIdturnoDSC(), gridBagConstraints31);
			jPanel2.add(getJBTIdturnoPopup(), gridBagConstraints32);
			jPanel2.add(getJLabelJornada(), gridBagConstraints34);
			jPanel2.add(getJCBJornada(), gridBagConstraints33);
			jPanel2.add(getJLabelDiadelasemana(), gridBagConstraints26);
			jPanel2.add(getJCBDiadelasemana(), gridBagConstraints21);
			jPanel2.add(getJLabelTipomarcacion(), gridBagConstraints25);
			jPanel2.add(getJCBTipomarcacion(), gridBagConstraints24);
			jPanel2.add(getJLabelDescripcion(), gridBagConstraints27);
			jPanel2.add(getJTFDescripcion(), gridBagConstraints29);
			jPanel2.add(getJLabelEstado(), gridBagConstraints19);
			jPanel2.add(getJCBEstado(), gridBagConstraints28);
			// el campo con el id del turno se crea pero no se muestra en el panel
			getJTFIdturno();
		}
		return jPanel2;
	}
	/**
	 * This method initializes jPanel3	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel3() {
		// The observations label sits in row 0, anchored west, and the field in row 1 fills the
		// panel's width.
		if (jPanel3 == null) {
			jPanel3 = new JPanel();
			GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
			gridBagConstraints17.insets = new Insets(3, 0, 1, 2);
			gridBagConstraints17.ipadx = 56;
			gridBagConstraints17.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints17.weightx = 1.0;
			gridBagConstraints17.gridy = 1;
			gridBagConstraints17.gridx = 0;
			gridBagConstraints16.insets = new Insets(1, 0, 2, 2);
			gridBagConstraints16.ipadx = 56;
			gridBagConstraints16.gridy = 0;
			gridBagConstraints16.gridx = 0;
			gridBagConstraints16.anchor = GridBagConstraints.WEST;
			jPanel3.setLayout(new GridBagLayout());
			jPanel3.add(getJLabelObservaciones(), gridBagConstraints16);
			jPanel3.add(getJTFObservaciones(), gridBagConstraints17);
		}
		return jPanel3;
	}
	/**
	 * This method initializes jTFHoraentrada2M	
	 * 	
	 * @return IntapJTFHora	
	 */
	private IntapJTFHora getJTFHoraentrada2M() {
		if (jTFHoraentrada2M == null) {
			jTFHoraentrada2M = new IntapJTFHora();
			jTFHoraentrada2M.setText("");
			jTFHoraentrada2M.setMaximumSize(new Dimension(107,20));
			jTFHoraentrada2M.setMinimumSize(new Dimension(107,20));
			jTFHoraentrada2M.setPreferredSize(new Dimension(107,20));
			jTFHoraentrada2M.setName("Hora entrada 2M");
			// The field starts non-editable and not required; only the marking-type listener turns
			// it on.
			jTFHoraentrada2M.setEditable(false);
		}
		return jTFHoraentrada2M;
	}
	/**
	 * This method initializes jTFHorasalida2M	
	 * 	
	 * @return IntapJTFHora	
	 */
	private IntapJTFHora getJTFHorasalida2M() {
		if (jTFHorasalida2M == null) {
			jTFHorasalida2M = new IntapJTFHora();
			jTFHorasalida2M.setMaximumSize(new Dimension(103,20));
			jTFHorasalida2M.setMinimumSize(new Dimension(103,20));
			jTFHorasalida2M.setPreferredSize(new Dimension(103,20));
			jTFHorasalida2M.setName("Hora salida 2M");
			jTFHorasalida2M.setEditable(false);
		}
		return jTFHorasalida2M;
	}
	/**
	 * This method initializes jLabelHoras	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelHoras() {
		if (jLabelHoras == null) {
			jLabelHoras = new JLabel();
			// This label heads column 0 of row 1 in getJPanel1, above the two mark labels.
			jLabelHoras.setText("Horas");
		}
		return jLabelHoras;
	}
	/**
	 * This method initializes jLabelPrimeraMarcacion	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelPrimeraMarcacion() {
		if (jLabelPrimeraMarcacion == null) {
			jLabelPrimeraMarcacion = new JLabel();
			jLabelPrimeraMarcacion.setText("Primera marcación");
		}
		return jLabelPrimeraMarcacion;
	}
	/**
	 * This method initializes jLabelSegundaMarcacion	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelSegundaMarcacion() {
		if (jLabelSegundaMarcacion == null) {
			jLabelSegundaMarcacion = new JLabel();
			jLabelSegundaMarcacion.setText("Segunda marcación");
		}
		return jLabelSegundaMarcacion;
	}
	/**
	 * This method initializes jPanel4	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel4() {
		// Puts the hours label in column 0 and its field in column 1, with a right inset of 105.
		// getJPanel1 places this sub-panel in row 0, spanning three columns.
		if (jPanel4 == null) {
			jPanel4 = new JPanel();
			GridBagConstraints gridBagConstraints18= new GridBagConstraints();
			GridBagConstraints gridBagConstraints19= new GridBagConstraints();
			gridBagConstraints18.insets = new Insets(1, 3, 0, 105);
			gridBagConstraints18.ipadx = -13;
			gridBagConstraints18.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints18.weightx = 1.0;
			gridBagConstraints18.gridy = 0;
			gridBagConstraints18.gridx = 1;
			gridBagConstraints19.insets = new Insets(0, 0, 1, 2);
			gridBagConstraints19.ipadx = 87;
			gridBagConstraints19.gridy = 0;
			gridBagConstraints19.gridx = 0;
			gridBagConstraints19.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints19.weightx = 1.0;
			jPanel4.setLayout(new GridBagLayout());
			jPanel4.add(getJLabelHorasrecargonocturno(), gridBagConstraints19);
			jPanel4.add(getJTFHorasrecargonocturno(), gridBagConstraints18);

		}
		return jPanel4;
	}

}
