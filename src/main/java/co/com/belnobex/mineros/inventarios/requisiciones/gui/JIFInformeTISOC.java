/*
 * Builds an internal window that collects a chart type, a start and end year and month, and one or
 * more classification rows, then asks ControlJIFInformeTISOC to print a report for the chosen
 * rows. The controller must be passed to the constructor before any component is built, because
 * the year fields, month combos and table read limits, months and the table sorter from it. The
 * Generar button validates the form and sends the selected rows' ID values to
 * controlador.imprimir. The update method turns notifier actions into page moves on the same
 * controller. The static cont flag and the toolbar states in VentanaPrincipal are set when the
 * window is built and are reset by salir or by the closing listener that activaEventosCerrado
 * installs.
 */
package co.com.belnobex.mineros.inventarios.requisiciones.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.requisiciones.control.ControlJIFInformeTISOC;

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
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * Descripción		: Adiciona la vista InformeTISOC y su evento de cerrar la ventana.
 * Nombre Archivo 	: JIFInformeTISOC.java
 */
public class JIFInformeTISOC extends IntapJIFrame
{
    /**
     * Table model shared with the controller; the constructor takes it from ControlJIFInformeTISOC
     * and it becomes the model of jTClasificacion.
     */
    private TableSorter sorter;
	
    /**
     * Static, so one value for every instance: initialize sets it to 1, and both salir and the
     * closing listener set it back to 0.
     */
    public static int cont = 0;
    private ControlJIFInformeTISOC controlador = null;
    /**
     * Stays null until activaEventosCerrado stores this in it; the closing listener disposes the
     * frame through this field.
     */
    private JIFInformeTISOC jIFInformeTISOC = null;
    
    //>----------------- COMPONENTES -----------------<
    private JPanel jPanel = null;
    private JPanel jPBotones = null;
    /**
     * Its listener refers to jRBUnidades, jRBTiempoEntrega and jTClasificacion, which are all
     * built during initialize, before any click can reach it.
     */
    private JButton jBGenerar = null; 
    private JLabel jLAgnoInicial = null;
    private JLabel jLMesInicial = null;
    private IntapTextfield jTFAgnoInicial = null;
    private IntapComboBox jCBMesInicial = null;
    private JLabel jLAgnoFinal = null;
    private JLabel jLMesFinal = null;
    private IntapTextfield jTFAgnoFinal = null;
    private IntapComboBox jCBMesFinal = null;
    private JPanel jPTipoDespacho = null;
    private JPanel jPPeriodo = null;
    private JRadioButton jRBUnidades = null;
    private JRadioButton jRBTiempoEntrega = null;
    /**
     * Groups the two chart-type radio buttons so at most one can be selected; neither starts
     * selected, which is why Generar checks for a choice.
     */
    private ButtonGroup group = new ButtonGroup();
    private JPanel jPanel1 = null;
    private JLabel jLabel = null;
    private JLabel jLabel1 = null;
    private JLabel jLBUsuario = null;
    private JLabel jLBFechaSt = null;
    private JScrollPane jScrollPane = null;
    private IntapTable jTClasificacion = null;
    //>----------------- COMPONENTES -----------------<

    /**
     * Método	: JIFInformeTISOC
     * 
     * Constructor 
     *
     */
    public JIFInformeTISOC(ControlJIFInformeTISOC controlador)
    {
	super();
	// Assigned before initialize because building the year fields and month combos already calls
	// buscarLimite and cargarMeses on the controller.
	this.controlador = controlador;
	// Fetched before initialize because getJTClasificacion builds the table on this sorter and
	// calls setTableHeader on it during construction.
	sorter = this.controlador.getSorter();
	this.initialize();
	// The close button does not dispose the frame by
	// itself. The cleanup and dispose happen only in the listener registered by
	// activaEventosCerrado, so that method must be called or the window cannot be closed.
	setDefaultCloseOperation( (javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE) );
    }
	
    /**
     * Método	: initialize
     * 
     * Inicializa la vista
     *
     */
    private void initialize()
    {
	this.setContentPane(getJPanel());
	this.setBounds(0,0,742,462);
	this.setTitle("Informe TISOC");
	this.setClosable(true);
	this.setIconifiable(true);
	// Each time this frame gains focus it reapplies the toolbar states set below, and losing focus
	// disables the toolbar, so the toolbar follows whichever frame is active.
	this.addInternalFrameListener(new InternalFrameAdapter()
	{
	    public void internalFrameActivated(InternalFrameEvent e)
	    {
		VentanaPrincipal.cambiarEstado(1,false);
		VentanaPrincipal.cambiarEstado(0,false);
		VentanaPrincipal.cambiarEstado(2,false);
		VentanaPrincipal.cambiarEstado(4,false);
		VentanaPrincipal.cambiarEstado(6,true);
		VentanaPrincipal.cambiarEstado(7,true);
		VentanaPrincipal.cambiarEstado(8,false);
	    }
	    public void internalFrameDeactivated(InternalFrameEvent e)
	    {
		VentanaPrincipal.deshabilitarToolBar();
	    }
	});
	// The same states are applied immediately because no activation event has fired yet while the
	// frame is being built.
	VentanaPrincipal.cambiarEstado(1,false);
	VentanaPrincipal.cambiarEstado(0,false);
	VentanaPrincipal.cambiarEstado(2,false);
	VentanaPrincipal.cambiarEstado(4,false);
	VentanaPrincipal.cambiarEstado(6,true);
	VentanaPrincipal.cambiarEstado(7,true);
	VentanaPrincipal.cambiarEstado(8,false);
	cont=1;
    }
	
    /**
     * Método	: update
     * 
     * Se encarga de validar que objeto llamo al metodo o registro un evento
     *
     */
    public void update(Observable observable,Object arg)
    {
	// The action is compared case-insensitively, so "a" and "A" both page back; any other action
	// does nothing.
	String acc=((Notificador)observable).getLastAction();
	// The isSelected check limits paging to the frame that has focus, since every observer
	// registered on the notifier receives the same notification.
	if(acc.equalsIgnoreCase("A") && this.isSelected())
	{
	    controlador.previousPage();
	}
	else if(acc.equalsIgnoreCase("S") && this.isSelected())
	{
	    controlador.nextPage();
	}
    }
	
    /**
     * Método	: activaEventosCerrado
     * 
     * Registra el evento de cierre de la ventana.
     *
     */
    public void activaEventosCerrado()
    {
	// The listener below disposes the frame through this field; calling this method again adds a
	// second closing listener.
	jIFInformeTISOC = this;
	addInternalFrameListener(new InternalFrameAdapter()
	{
	    public void internalFrameClosing(InternalFrameEvent e)
	    {
		// Cleanup order: reset the open flag, call restaurar, stop observing the notifier, disable
		// the toolbar and drop the cache entry, and only then dispose the frame.
		cont = 0;
		restaurar();
		VentanaPrincipal.ntf.deleteObserver(iif);
		VentanaPrincipal.deshabilitarToolBar();
		VentanaPrincipal.cacheVentanas.remove("ControlJIFInformeTISOC");
		jIFInformeTISOC.dispose();
	    }
	});
    }
	
    /**
     * Método	: getJPanel
     * 
     * Devuelve la referencia al JPanel
     *
     */
    private JPanel getJPanel()
    {
	if (jPanel == null)
	{
	    jPanel = new JPanel();
	    // The five sections form one column placed by gridy, not by add order: row 0 chart type,
	    // row 1 classification table, row 2 period, row 3 button, row 4 user and date.
	    GridBagConstraints constraints16 = new GridBagConstraints();
	    GridBagConstraints constraints17 = new GridBagConstraints();
	    GridBagConstraints constraints18 = new GridBagConstraints();
	    GridBagConstraints constraints19 = new GridBagConstraints();
	    GridBagConstraints constraints15 = new GridBagConstraints();
	    constraints18.insets = new Insets(2,5,4,6);
	    constraints18.gridy = 4;
	    constraints18.gridx = 0;
	    // The user and date block sits at the left edge
	    // of row 4.
	    constraints18.anchor = GridBagConstraints.WEST;
	    constraints18.weightx = 1.0D;
	    constraints19.insets = new Insets(2,5,2,6);
	    // Only the scroll pane has weighty and fill BOTH, so it alone absorbs vertical resizing;
	    // the negative ipady lowers its requested height by 227 pixels.
	    constraints19.ipady = -227;
	    constraints19.ipadx = 261;
	    constraints19.fill = GridBagConstraints.BOTH;
	    constraints19.weighty = 1.0D;
	    constraints19.weightx = 1.0D;
	    constraints19.gridy = 1;
	    constraints19.gridx = 0;	
	    constraints16.insets = new Insets(4,5,2,6);
	    constraints16.ipady = -2;
	    constraints16.gridy = 0;
	    constraints16.gridx = 0;	    
	    constraints16.weightx = 1.0D;	    
	    constraints15.insets = new Insets(2,5,2,6);
	    // jPBotones has no layout manager to report a size from its button, so this internal
	    // padding is what gives row 3 its height (21) and width (720).
	    constraints15.ipady = 21;
	    constraints15.ipadx = 720;
	    constraints15.gridy = 3;
	    constraints15.gridx = 0;	    
	    constraints15.weightx = 1.0D;	    
	    constraints17.insets = new Insets(2,5,2,6);	
	    constraints17.ipady = -2;
	    constraints17.gridy = 2;
	    constraints17.gridx = 0;
	    constraints17.weightx = 1.0D;
	    jPanel.setLayout(new GridBagLayout());
	    jPanel.add(getJPBotones(), constraints15);
	    // GridBagLayout places each section by its constraints, so this add order does not decide
	    // the visual order.
	    jPanel.add(getJPTipoDespacho(), constraints16);
	    jPanel.add(getJPPeriodo(), constraints17);
	    jPanel.add(getJPanel1(), constraints18);
	    jPanel.add(getJScrollPane(), constraints19);
	}
	return jPanel;
    }
	
    /**
     * Método	: getJPBotones
     * 
     * Devuelve la referencia al JPanel y crea los componentes que contiene.
     *
     */
    private JPanel getJPBotones() 
    {
	if(jPBotones == null)
	{
	    jPBotones = new JPanel();
	    // With a null layout the button appears only where its own setBounds puts it.
	    jPBotones.setLayout(null);
	    jPBotones.add(this.getJBGenerar(),null);
	}
	return jPBotones;
    }
	
    /**
     * Método	: getJBGenerar
     * 
     * Devuelve la referencia al JButton botón Generar.
     *
     */
    private JButton getJBGenerar()
    {
	if (jBGenerar == null)
	{
	    jBGenerar = new JButton();
	    // Absolute placement inside jPBotones: 316 pixels from the left, at the top, 90 by 20.
	    jBGenerar.setBounds(316,0,90,20);
	    jBGenerar.setText("Generar");
	    jBGenerar.setPreferredSize(new Dimension(90,20));
	    jBGenerar.setMinimumSize(new Dimension(90,20));
	    jBGenerar.setMaximumSize(new Dimension(90,20));
	    jBGenerar.addActionListener(new ActionListener()
	    {						    				
		public void actionPerformed(ActionEvent e)
		{
		    // Three checks in order, each stopping at the first failure with its own message:
		    // isOKAllFields on the whole content panel, then a chart type chosen, then at least
		    // one table row selected. Only when all pass does the controller print.
		    if (isOKAllFields(jPanel))
		    {
			if(jRBUnidades.isSelected() || jRBTiempoEntrega.isSelected())
			{
			    if(jTClasificacion.getSelectedRowCount()>0)
			    {
				// For example, with rows 1 and 3 selected, claseArtSeleccionado returns a
				// two-element list of those rows' ID values, and that list is passed to imprimir.
				controlador.imprimir(claseArtSeleccionado(jTClasificacion.getSelectedRows()));
			    }
			    else
			    {
				JOptionPane.showMessageDialog(VentanaPrincipal.vtp,"Debe seleccionar por lo menos un registro de la tabla.",getTitle(),JOptionPane.INFORMATION_MESSAGE);
			    }
			}
			else
			{
			    JOptionPane.showMessageDialog(VentanaPrincipal.vtp,"Debe seleccionar el tipo de gráfica.",getTitle(),JOptionPane.INFORMATION_MESSAGE);
			}
		    }
		}
	    });						
	}
	return jBGenerar;
    }
	
    /**
     * Método	: salir
     * 
     * Cierra la ventana y elimina su registro como observador.
     *
     */
    public void salir()
    {
	// Shares the flag reset, observer removal, toolbar disable and cache removal with the closing
	// listener, but does not call restaurar and ends with cancelar instead of dispose.
	cont = 0;
	VentanaPrincipal.ntf.deleteObserver(iif);
	VentanaPrincipal.deshabilitarToolBar();
	VentanaPrincipal.cacheVentanas.remove("ControlJIFInformeTISOC");
	this.cancelar();
    }
	
    /**
     * Método	: getJLAgnoInicial
     * 
     * Devuelve la referencia al JLabel Año Inicial.
     *
     */
    private JLabel getJLAgnoInicial() 
    {
	if(jLAgnoInicial==null)
	{
	    jLAgnoInicial = new JLabel();
	    jLAgnoInicial.setText("Año Inicial");
	    jLAgnoInicial.setPreferredSize(new Dimension(100,20));
	    jLAgnoInicial.setMinimumSize(new Dimension(100,20));
	    jLAgnoInicial.setMaximumSize(new Dimension(100,20));
	}
	return jLAgnoInicial;
    }
	
    /**
     * Método	: getJLMesInicial
     * 
     * Devuelve la referencia al JLabel Mes Inicial.
     *
     */
    private JLabel getJLMesInicial()
    {
	if(jLMesInicial==null)
	{
	    jLMesInicial = new JLabel();
	    jLMesInicial.setText("Mes Inicial");
	    jLMesInicial.setMinimumSize(new Dimension(200,20));
	    jLMesInicial.setMaximumSize(new Dimension(200,20));
	    jLMesInicial.setPreferredSize(new Dimension(200,20));
	}
	return jLMesInicial;
    }
	
    /**
     * Método	: getJTFAgnoInicial
     * 
     * Devuelve la referencia al IntapTextfield
     *
     */
    public IntapTextfield getJTFAgnoInicial()
    {
	if(jTFAgnoInicial==null)
	{
	    jTFAgnoInicial = new IntapTextfield();
	    // Four characters at most; both bounds come from the controller, and the end-year field
	    // uses the same MAX and MIN lookups, so both years share one allowed range.
	    jTFAgnoInicial.setLongitud(4);
	    jTFAgnoInicial.setName("Año Inicial");
	    jTFAgnoInicial.setRequerido(true);
	    jTFAgnoInicial.setTipo(1);
	    jTFAgnoInicial.setLimiteSuperior(controlador.buscarLimite("MAX"));
	    jTFAgnoInicial.setLimiteInferior(controlador.buscarLimite("MIN"));
	    jTFAgnoInicial.setPreferredSize(new Dimension(100,20));
	    jTFAgnoInicial.setMinimumSize(new Dimension(100,20));
	    jTFAgnoInicial.setMaximumSize(new Dimension(100,20));
	}
	return jTFAgnoInicial;
    }
	
    /**
     * Método	: getJCBMesInicial
     * 
     * Devuelve la referencia al IntapComboBox
     *
     */
    public IntapComboBox getJCBMesInicial()
    {
	if(jCBMesInicial==null)
	{
	    jCBMesInicial = new IntapComboBox();
	    // The months come from the controller; an empty list only shows a message, and the combo
	    // is still configured and returned.
	    jCBMesInicial = new IntapComboBox(controlador.cargarMeses());
	    if(jCBMesInicial.getItemCount() <= 0)	    
	    {
		// This runs during construction, before activaEventosCerrado has set jIFInformeTISOC, so
		// the message is shown without this frame as its parent.
		JOptionPane.showMessageDialog(jIFInformeTISOC,"No existen Meses");	    	
	    }
	    jCBMesInicial.setName("Mes Inicial");
	    // Index -1 leaves no month preselected, so the required field starts empty.
	    jCBMesInicial.setSelectedIndex(-1);
	    jCBMesInicial.setAutocompletation(2);
	    jCBMesInicial.setEditable(true);
	    jCBMesInicial.setEnabled(true);					
	    jCBMesInicial.setSelectedIndex(-1);	    
	    jCBMesInicial.setRequerido(true);
	    jCBMesInicial.setMinimumSize(new Dimension(200,20));
	    jCBMesInicial.setMaximumSize(new Dimension(200,20));
	    jCBMesInicial.setPreferredSize(new Dimension(200,20));
	}
	return jCBMesInicial;
    }
	
    /**
     * Método	: getJLAgnoFinal
     * 
     * Devuelve la referencia al JLabel Año Final.
     *
     */
    private JLabel getJLAgnoFinal()
    {
	if(jLAgnoFinal==null)
	{
	    jLAgnoFinal = new JLabel();
	    jLAgnoFinal.setText("Año Final");
	    jLAgnoFinal.setPreferredSize(new Dimension(100,20));
	    jLAgnoFinal.setMinimumSize(new Dimension(100,20));
	    jLAgnoFinal.setMaximumSize(new Dimension(100,20));
	}
	return jLAgnoFinal;
    }
	
    /**
     * Método	: getJLMesFinal
     * 
     * Devuelve la referencia al JLabel Mes Final.
     *
     */
    private JLabel getJLMesFinal() 
    {
	if(jLMesFinal==null)
	{
	    jLMesFinal = new JLabel();
	    jLMesFinal.setText("Mes Final");
	    jLMesFinal.setPreferredSize(new Dimension(200,20));
	    jLMesFinal.setMinimumSize(new Dimension(200,20));
	    jLMesFinal.setMaximumSize(new Dimension(200,20));
	}
	return jLMesFinal;
    }
	
    /**
     * Método	: getJTFAgnoFinal
     * 
     * Devuelve la referencia al IntapTextfield.
     *
     */
    public IntapTextfield getJTFAgnoFinal()
    {
	if(jTFAgnoFinal==null)
	{
	    jTFAgnoFinal = new IntapTextfield();
	    jTFAgnoFinal.setLongitud(4);
	    jTFAgnoFinal.setName("Año Final");
	    jTFAgnoFinal.setRequerido(true);
	    jTFAgnoFinal.setTipo(1);
	    jTFAgnoFinal.setLimiteSuperior(controlador.buscarLimite("MAX"));
	    jTFAgnoFinal.setLimiteInferior(controlador.buscarLimite("MIN"));
	    jTFAgnoFinal.setMinimumSize(new Dimension(100,20));
	    jTFAgnoFinal.setMaximumSize(new Dimension(100,20));
	    jTFAgnoFinal.setPreferredSize(new Dimension(100,20));
	}
	return jTFAgnoFinal;
    }
	
    /**
     * Método	: getJCBMesFinal
     * 
     * Devuelve la referencia al IntapComboBox.
     *
     */
    public IntapComboBox getJCBMesFinal()
    {
	if(jCBMesFinal==null)
	{
	    jCBMesFinal = new IntapComboBox();
	    // Built the same way as the start-month combo, from the same cargarMeses call.
	    jCBMesFinal = new IntapComboBox(controlador.cargarMeses());
	    if(jCBMesFinal.getItemCount() <= 0)	    
	    {
		JOptionPane.showMessageDialog(jIFInformeTISOC,"No existen Meses");	    	
	    }
	    jCBMesFinal.setName("Mes Final");
	    jCBMesFinal.setSelectedIndex(-1);
	    jCBMesFinal.setAutocompletation(2);
	    jCBMesFinal.setEditable(true);
	    jCBMesFinal.setEnabled(true);					
	    jCBMesFinal.setSelectedIndex(-1);	    
	    jCBMesFinal.setRequerido(true);
	    jCBMesFinal.setPreferredSize(new Dimension(200,20));
	    jCBMesFinal.setMinimumSize(new Dimension(200,20));
	    jCBMesFinal.setMaximumSize(new Dimension(200,20));
	}
	return jCBMesFinal;
    }
	
    /**
     * Método	: getJPTipoDespacho
     * 
     * Devuelve la referencia al JPanel.
     *
     */
    private JPanel getJPTipoDespacho()
    {
	if(jPTipoDespacho==null)
	{
	    jPTipoDespacho = new JPanel();
	    GridBagConstraints constraints14 = new GridBagConstraints();
	    GridBagConstraints constraints13 = new GridBagConstraints();
	    // The wide left and right insets spread the two radio buttons across the titled border.
	    constraints14.insets = new Insets(0,69,6,139);
	    constraints14.gridy = 0;
	    constraints14.gridx = 1;
	    constraints13.insets = new Insets(0,132,6,69);
	    constraints13.gridy = 0;
	    constraints13.gridx = 0;
	    jPTipoDespacho.setLayout(new GridBagLayout());
	    jPTipoDespacho.add(getJRBUnidades(), constraints13);
	    jPTipoDespacho.add(getJRBTiempoEntrega(), constraints14);	
	    jPTipoDespacho.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED),"Tipo de Gráfica",TitledBorder.LEADING,TitledBorder.TOP, new Font("Dialog", Font.PLAIN, 12),Color.black));
	    // Adding to the group works here because the getter calls just above have already created
	    // both buttons.
	    group.add(jRBUnidades);
	    group.add(jRBTiempoEntrega);
	}
	return jPTipoDespacho;
    }
	
    /**
     * Método	: getJPPeriodo
     * 
     * Devuelve la referencia al JPanel
     *
     */
    private JPanel getJPPeriodo()
    {
	if(jPPeriodo==null)
	{
	    jPPeriodo = new JPanel();
	    GridBagConstraints constraints5 = new GridBagConstraints();
	    GridBagConstraints constraints6 = new GridBagConstraints();
	    GridBagConstraints constraints7 = new GridBagConstraints();
	    GridBagConstraints constraints8 = new GridBagConstraints();
	    GridBagConstraints constraints9 = new GridBagConstraints();
	    GridBagConstraints constraints11 = new GridBagConstraints();
	    GridBagConstraints constraints12 = new GridBagConstraints();
	    GridBagConstraints constraints10 = new GridBagConstraints();
	    // Labels sit in row 0 and their inputs in row 1, in columns 0 to 3: start year, start
	    // month, end year, end month.
	    constraints5.insets = new Insets(0,18,2,12);
	    constraints5.gridy = 0;
	    constraints5.gridx = 0;
	    constraints6.insets = new Insets(0,12,2,12);
	    constraints6.gridy = 0;
	    constraints6.gridx = 1;
	    constraints8.insets = new Insets(3,12,0,12);
	    // The year and month inputs in row 1 stretch
	    // across their columns, while the labels in row 0 keep their own width.
	    constraints8.fill = GridBagConstraints.HORIZONTAL;
	    constraints8.weightx = 1.0D;
	    constraints8.gridy = 1;
	    constraints8.gridx = 1;
	    constraints7.insets = new Insets(3,18,0,12);	
	    constraints7.fill = GridBagConstraints.HORIZONTAL;
	    constraints7.weightx = 1.0D;
	    constraints7.gridy = 1;
	    constraints7.gridx = 0;
	    constraints9.insets = new Insets(0,12,2,12);
	    constraints9.gridy = 0;
	    constraints9.gridx = 2;
	    constraints10.insets = new Insets(0,12,2,19);
	    constraints10.gridy = 0;
	    constraints10.gridx = 3;
	    constraints11.insets = new Insets(3,12,0,12);
	    constraints11.fill = GridBagConstraints.HORIZONTAL;
	    constraints11.weightx = 1.0D;
	    constraints11.gridy = 1;
	    constraints11.gridx = 2;
	    constraints12.insets = new Insets(3,12,0,19);
	    constraints12.fill = GridBagConstraints.HORIZONTAL;
	    constraints12.weightx = 1.0D;
	    constraints12.gridy = 1;
	    constraints12.gridx = 3;
	    jPPeriodo.setLayout(new GridBagLayout());
	    jPPeriodo.add(getJLAgnoInicial(), constraints5);
	    jPPeriodo.add(getJLMesInicial(), constraints6);
	    jPPeriodo.add(getJTFAgnoInicial(), constraints7);
	    jPPeriodo.add(getJCBMesInicial(), constraints8);
	    jPPeriodo.add(getJLAgnoFinal(), constraints9);
	    jPPeriodo.add(getJLMesFinal(), constraints10);
	    jPPeriodo.add(getJTFAgnoFinal(), constraints11);
	    jPPeriodo.add(getJCBMesFinal(), constraints12);	
	    jPPeriodo.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED),"Periodo",TitledBorder.LEADING,TitledBorder.TOP, new Font("Dialog", Font.PLAIN, 12),Color.black));
	}
	return jPPeriodo;
    }
	
    /**
     * Método	: getJRBUnidades
     * 
     * Devuelve la referencia al JRadioButton.
     *
     */
    public JRadioButton getJRBUnidades() 
    {
	if(jRBUnidades==null)
	{
	    jRBUnidades = new JRadioButton();
	    jRBUnidades.setText("Unidades");
	    jRBUnidades.setPreferredSize(new Dimension(100,20));
	    jRBUnidades.setMinimumSize(new Dimension(100,20));
	    jRBUnidades.setMaximumSize(new Dimension(100,20));
	}
	return jRBUnidades;
    }
	
    /**
     * Método	: getJRBTiempoEntrega
     * 
     * Devuelve la referencia al JRadioButton.
     *
     */
    public JRadioButton getJRBTiempoEntrega()
    {
	if(jRBTiempoEntrega==null)
	{
	    jRBTiempoEntrega = new JRadioButton();
	    jRBTiempoEntrega.setText("Tiempos de Entrega");
	    jRBTiempoEntrega.setPreferredSize(new Dimension(200,20));
	    jRBTiempoEntrega.setMinimumSize(new Dimension(200,20));
	    jRBTiempoEntrega.setMaximumSize(new Dimension(200,20));
	}
	return jRBTiempoEntrega;
    }
	
    /**
     * Método	: getJPanel1
     * 
     * Devuelve la referencia al JPanel.
     *
     */
    private JPanel getJPanel1()
    {
	if(jPanel1==null)
	{
	    jPanel1 = new JPanel();
	    GridBagConstraints constraints1 = new GridBagConstraints();
	    GridBagConstraints constraints2 = new GridBagConstraints();
	    GridBagConstraints constraints3 = new GridBagConstraints();
	    GridBagConstraints constraints4 = new GridBagConstraints();
	    constraints1.insets = new Insets(5,6,1,1);
	    constraints1.gridy = 0;
	    constraints1.gridx = 0;
	    constraints2.insets = new Insets(2,6,6,1);
	    constraints2.gridy = 1;
	    constraints2.gridx = 0;
	    // The 527-pixel right insets keep the user and date values next to their labels at the
	    // left instead of spreading across the row.
	    constraints3.insets = new Insets(5,1,1,527);
	    constraints3.gridy = 0;
	    constraints3.gridx = 1;
	    constraints4.insets = new Insets(2,1,6,527);
	    constraints4.gridy = 1;
	    constraints4.gridx = 1;
	    jPanel1.setLayout(new GridBagLayout());
	    jPanel1.add(getJLabel(), constraints1);
	    jPanel1.add(getJLabel1(), constraints2);
	    jPanel1.add(getJLBUsuario(), constraints3);
	    jPanel1.add(getJLBFechaSt(), constraints4);			
	}
	return jPanel1;
    }
	
    /**
     * Método	: getJLabel
     * 
     * Devuelve la referencia al JLabel
     *
     */
    private JLabel getJLabel()
    {
	if(jLabel==null)
	{
	    jLabel = new JLabel();
	    jLabel.setText("Usuario:");
	    jLabel.setPreferredSize(new Dimension(53,16));
	    jLabel.setMinimumSize(new Dimension(53,16));
	    jLabel.setMaximumSize(new Dimension(53,16));
	}
	return jLabel;
    }
	
    /**
     * Método	: getJLabel1
     * 
     * Devuelve la referencia al JLabel
     *
     */
    private JLabel getJLabel1() 
    {
	if(jLabel1==null)
	{
	    jLabel1 = new JLabel();
	    jLabel1.setText("Fecha:");
	    jLabel1.setMinimumSize(new Dimension(53,15));
	    jLabel1.setMaximumSize(new Dimension(53,15));
	    jLabel1.setPreferredSize(new Dimension(53,15));
	}
	return jLabel1;
    }
	
    /**
     * Método	: getJLBUsuario
     * 
     * Devuelve la referencia al JLabel
     *
     */
    private JLabel getJLBUsuario()
    {
	if(jLBUsuario==null)
	{
	    jLBUsuario = new JLabel();
	    // The user name is read once, when the label is built.
	    jLBUsuario.setText(VentanaLogueo.usuario);
	    jLBUsuario.setFont(new Font("Dialog", Font.PLAIN, 12));
	    jLBUsuario.setPreferredSize(new Dimension(133,16));
	    jLBUsuario.setMinimumSize(new Dimension(133,16));
	    jLBUsuario.setMaximumSize(new Dimension(133,16));
	}
	return jLBUsuario;
    }
	
    /**
     * Método	: getJLBFechaSt
     * 
     * Devuelve la referencia al JLabel
     *
     */
    private JLabel getJLBFechaSt()
    {
	if(jLBFechaSt==null)
	{
	    jLBFechaSt = new JLabel();
	    try
	    {
		// The time is read from the database connection; if that call throws SQLException, the
		// local clock is used instead and the trace is printed. The text is set once and not
		// refreshed while the window stays open.
		jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(),"/",false));
	    }
	    catch (SQLException e)
	    {
		jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis()),"/",false));
		e.printStackTrace();
	    } 
	    jLBFechaSt.setFont(new Font("Dialog", Font.PLAIN, 12));
	    jLBFechaSt.setPreferredSize(new Dimension(133,15));
	    jLBFechaSt.setMinimumSize(new Dimension(133,15));
	    jLBFechaSt.setMaximumSize(new Dimension(133,15));
	}
	return jLBFechaSt;
    }
    
    /**
     * Método	: getJTClasificacion
     * 
     * Devuelve la referencia al IntapTable.
     *
     */
    private IntapTable getJTClasificacion()
    {
	if(jTClasificacion == null)
	{
	    jTClasificacion = new IntapTable();
	    // Backed by the controller's sorter, so the rows shown are whatever the controller loads
	    // into that model.
	    jTClasificacion = new IntapTable(sorter);
	    jTClasificacion.setToolTipText("Seleccione las clases de las cuales desea generar el informe");
	    // Column widths are set before the header is handed to the sorter.
	    this.tamanoColumnas(jTClasificacion);
	    sorter.setTableHeader(jTClasificacion.getTableHeader());
	}
	return jTClasificacion;
    }
    
    /**
     * Método	: getJScrollPane
     * 
     * Devuelve la referencia al JScrollPane.
     *
     */
    private JScrollPane getJScrollPane()
    {
	if(jScrollPane == null)
	{
	    jScrollPane = new JScrollPane();
	    // The table is reached only through this scroll pane, which getJPanel places in the
	    // stretchable row 1.
	    jScrollPane.setViewportView(this.getJTClasificacion());
	    jScrollPane.setBorder(BorderFactory.createTitledBorder(null, "Clasificación", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.PLAIN, 12), new Color(51, 51, 51)));
	}
	return jScrollPane;
    }
    
    /**
     * Método	: tamanoColumnas
     * 
     * Auto ajusta el tamaño de las columnas de la tabla y coloca en 0 las columnas no visibles.
     *
     */
    private void tamanoColumnas(IntapTable table)
    {
	// Auto-sizing runs first, so the zero widths set afterwards are the final widths of the hidden
	// columns.
	table.autoSizeColumnWidth();
	// Indexes of columns to hide; column 0 stays in the table and can still be read, but takes no
	// screen space.
	int[] ocultos = {0};
	int totCols = table.getColumnCount();
	for (int i = 0; i < ocultos.length; i++)
	{
	    // Skips any index past the last column; for example, with totCols 0 column 0 is left alone
	    // instead of failing in getColumn.
	    if (ocultos[i] < totCols)
	    {
		table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
		// Minimum, maximum and preferred widths are all set to 0, so neither the user nor the
		// layout can widen the column.
		table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
		table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
	    }
	}
    }
    
    /**
     * Método	: claseArtSeleccionado
     * 
     * Devuelve un Array con los ID de las clasificaciones seleccionadas.
     *
     */
    public ArrayList claseArtSeleccionado(int[] seleccionados)
    {
	// One ID per selected index, in the order of the array; an empty array gives an empty list.
	ArrayList idClasificacion = new ArrayList<>();
	for (int i = 0; i < seleccionados.length; i++)
	{
	    // Looks the value up by the column name "ID" rather than by position, so the lookup does
	    // not depend on where that column sits.
	    idClasificacion.add(this.jTClasificacion.getValueByColName(seleccionados[i], "ID"));
	}
	return idClasificacion;
    }
}
