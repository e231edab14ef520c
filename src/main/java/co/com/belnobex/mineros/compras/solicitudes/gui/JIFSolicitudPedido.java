/*
 * A Swing internal frame that shows a data-entry form, a sortable record table and a footer with
 * the signed-in user and the time the frame was built. Widgets are built lazily through private
 * getters that the constructor pulls in all at once via getJPanel. Toolbar commands arrive in
 * update as one-letter actions from a Notificador and are handed to ControlJIFSolicitudPedido
 * along with the table. The cost-centre and project codes are filled only through lookup popups.
 * Closing runs only through the listener that activaEventosCerrado installs, which tears down the
 * shared toolbar, observer and window-cache state.
 */
package co.com.belnobex.mineros.compras.solicitudes.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.compras.solicitudes.control.ControlJIFSolicitudPedido;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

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
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Observable;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * Every getter below creates its component on the first call and returns the same instance
 * afterwards. Because of that, the single getJPanel call in initialize builds the whole tree, and
 * later getter calls only look components up.
 */
public class JIFSolicitudPedido extends IntapJIFrame
{
	/**
	 * Set to 1 whenever a frame is initialized and back to 0 by the close handler. It is static,
	 * so every instance shares and overwrites the same value.
	 */
	public static int cont=0;
	/**
	 * Model wrapper supplied by the caller. The table is built on it, and it is given the table
	 * header so header clicks reorder rows.
	 */
	private TableSorter sorter;
	/**
	 * Receives every data operation from this frame: save, search, new, delete, paging, row pick,
	 * lookup SQL and combo contents.
	 */
	private ControlJIFSolicitudPedido controlador;
	/**
	 * Self reference used as the dialog parent inside listeners. It stays null until
	 * activaEventosCerrado runs. The combo getters run during construction, before that point, so
	 * their warning messages get a null parent.
	 */
	private JIFSolicitudPedido jIFSolicitudPE;
	private JPanel jPanel = null;
	private JPanel jPanelCriterios = null;
	private JLabel jLabelCentrodecostos = null;
	private JLabel jLabelProyecto = null;
	private JLabel jLabelTipoarticulo = null;
	private JLabel jLabelRequierecotizacion = null;
	private JLabel jLabelFecharequerida = null;
	private JLabel jLabelLugarentrega = null;
	private JLabel jLabelObservaciones = null;
	private JLabel jLabelAprobargerente = null;
	private JLabel jLabelEstado = null;
	/**
	 * The form inputs are public, unlike the labels and panels, so code outside this class can
	 * reach them directly.
	 */
	public IntapTextfield jTFCentrodecostos = null;
	public IntapTextfield jTFCentrodecostosDSC = null;
	public JButton jBTCentrodecostosPopup = null;
	public IntapTextfield jTFProyecto = null;
	public IntapTextfield jTFProyectoDSC = null;
	public JButton jBTProyectoPopup = null;
	public IntapComboBox jCBTipoarticulo = null;
	public JCheckBox jCHBRequierecotizacion = null;
	public JDateChooser jDCFecharequerida = null;
	public IntapTextfield jTFLugarentrega = null;
	public IntapTextfield jTFObservaciones = null;
	public JCheckBox jCHBAprobargerente = null;
	public IntapComboBox jCBEstado = null;
	private JScrollPane jScrollPane = null;
	private IntapTable jTSolicitudPE = null;
	public String owner = null;
	/**
	 * When this holds a non-empty value, the delete action becomes available. When it is
	 * non-blank, closing the frame asks for confirmation first.
	 */
	public String id = null;
	private JPanel jPanelUsuario = null;
	private JLabel jLabelUsuarioSt = null;
	private JLabel jLabelFechaSt = null;
	private JLabel jLBUsuarioSt = null;
	private JLabel jLBFechaSt = null;
	
	/**
	 * The controller must be stored before initialize runs, because building the combos calls
	 * controlador.cargarTipoarticulo and cargarEstado. Reversing the two lines would dereference a
	 * null controller.
	 */
	public JIFSolicitudPedido(TableSorter sorter, ControlJIFSolicitudPedido controlador)
	{
		this.controlador=controlador;
		initialize(sorter);
		// With DO_NOTHING_ON_CLOSE the title-bar close button does nothing by itself. The frame
		// can only be closed through the listener that activaEventosCerrado adds.
		this.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
	}	
	
	private void initialize(TableSorter sorter)
	{
		// The sorter is stored before getJPanel below, because getJTSolicitudPE builds the table
		// from this field.
		this.sorter=sorter;
		// This single call triggers every lazy getter and so builds all of the frame's components.
		this.setContentPane(getJPanel());
		this.setSize(486, 500);
		this.setTitle("SolicitudPE");
		this.setMaximizable(true);
		this.setIconifiable(true);
		this.setClosable(true);
		this.setResizable(true);
		this.setPreferredSize(new Dimension(486, 500));
		// The main window's toolbar follows focus: it is enabled when this frame is activated and
		// disabled when it loses activation. Toolbar actions therefore only make sense for the
		// frame in front.
		this.addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() {
			public void internalFrameActivated(javax.swing.event.InternalFrameEvent e) {
				VentanaPrincipal.habilitarToolBar();
			}
			public void internalFrameDeactivated(javax.swing.event.InternalFrameEvent e) {
				VentanaPrincipal.deshabilitarToolBar();
			}});
		// Enables the toolbar right away instead of waiting for the first activation event.
		VentanaPrincipal.habilitarToolBar();
		cont = 1;
	}
	
	/**
	 * Dispatches shared toolbar actions by letter, compared without regard to case. G saves, B
	 * searches, N starts a new record, E deletes, A goes to the previous page and S to the next.
	 * Every branch also requires isSelected(), so when several frames observe the same notifier
	 * only the focused one acts. Unknown letters are ignored.
	 */
	public void update(Observable observable,Object data)
	{
		// The Observable must be a Notificador or the cast throws. getLastAction must not return
		// null, since equalsIgnoreCase is called on its result.
		String acc=((Notificador)observable).getLastAction();
		if(acc.equalsIgnoreCase("G") && isSelected())
		{
			// Saving goes ahead only if validation of the whole content panel passes. When
			// isOKAllFields returns false, insert is never called.
			if(isOKAllFields(jPanel))
				controlador.insert(jTSolicitudPE);
		}
		else if(acc.equalsIgnoreCase("B") && isSelected())
			controlador.select(jTSolicitudPE);
		else if(acc.equalsIgnoreCase("N") && isSelected())
			controlador.nuevo();
		else if(acc.equalsIgnoreCase("E") && isSelected())
		{
			// Deletion needs three things in turn: a non-null id, a non-empty id and a Yes in the
			// dialog. This test does not trim, so an id of only spaces still reaches the
			// confirmation, while the close handler treats such an id as blank. Choosing No leaves
			// everything unchanged.
			if(id!=null)
				if( id.length() >0 )
					if (JOptionPane.showConfirmDialog(jTSolicitudPE,"¿Esta seguro que desea eliminar?, \nElija No para regresar y verificar los datos","Eliminar Registro",JOptionPane.YES_NO_OPTION)==JOptionPane.YES_OPTION)
						controlador.delete(jTSolicitudPE);
		}
		else if(acc.equalsIgnoreCase("A") && isSelected())
			controlador.previousPage();
		else if(acc.equalsIgnoreCase("S") && isSelected())
			controlador.nextPage();
	}	
	
	/**
	 * This must be called after construction, otherwise the close button stays inert. Each call
	 * registers another closing listener, so calling it twice would run the teardown logic twice
	 * on one close.
	 */
	public void activaEventosCerrado()
	{
		// Also fills the field that the combo warnings and the listener below use as dialog
		// parent.
		jIFSolicitudPE=this;
		final String DIALOG_MESSAGE = "¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\n"+"Elija Si para cerrar la ventana sin verificar\n"+"Elija No para regresar y verificar los datos";
		final String CLOSE_WINDOW_MESSAGE = "Cerrar Ventana";
		addInternalFrameListener(new InternalFrameAdapter(){
			public void internalFrameClosing(InternalFrameEvent e){
				// Tries to bring the frame to the front before deciding. If the selection is
				// vetoed, the exception is swallowed and the isSelected test below fails, so the
				// frame stays open without asking anything.
				try{jIFSolicitudPE.setSelected(true);}catch (PropertyVetoException exception) {}
					if(jIFSolicitudPE.isSelected())
						if(id!=null && id.trim().length()>0)
							{
								// A record id is present, so the user must confirm. Choosing No
								// leaves the frame open with its data and registrations intact.
								if(JOptionPane.showConfirmDialog(jIFSolicitudPE,DIALOG_MESSAGE,CLOSE_WINDOW_MESSAGE,JOptionPane.YES_NO_OPTION)==JOptionPane.YES_OPTION)
								{
									// The teardown order matters. It resets the shared counter,
									// calls restaurar, detaches iif from the notifier so update
									// stops receiving toolbar actions, disables the toolbar, and
									// drops the window-cache entry so the next open builds a fresh
									// frame. dispose runs last, after all shared state is
									// released.
									cont=0;
									restaurar();
									VentanaPrincipal.ntf.deleteObserver(iif);
									VentanaPrincipal.deshabilitarToolBar();
									// The cache key is the controller's class name, not this
									// frame's class name.
									VentanaPrincipal.cacheVentanas.remove(ControlJIFSolicitudPedido.class.getName());
									jIFSolicitudPE.dispose();
								}
							}
						else
							{
								// The same teardown as the confirmed path, run without asking when
								// id is null or blank.
								cont=0;
								restaurar();
								VentanaPrincipal.ntf.deleteObserver(iif);
								VentanaPrincipal.deshabilitarToolBar();
								VentanaPrincipal.cacheVentanas.remove(ControlJIFSolicitudPedido.class.getName());
								jIFSolicitudPE.dispose();
							}
			}
		});
	}
	
	/**
	 * Stacks three rows in one column: the criteria form, the scrolling table and the user/date
	 * footer. All three have weightx and weighty of 1.0, so extra space from resizing the frame is
	 * split evenly among the rows. fill BOTH lets each component stretch into its cell.
	 */
	private JPanel getJPanel()
	{
		if (jPanel == null)
		{
			jPanel = new JPanel();
			GridBagConstraints gridBagConstCriterios = new GridBagConstraints();
			GridBagConstraints gridBagConstScrollPane = new GridBagConstraints();
			GridBagConstraints gridBagConstPanelUsuario = new GridBagConstraints();
			
			// The gaps are 5 pixels at the outer edges and 2 between the form and the table, so
			// neighbouring sections never touch.
			gridBagConstCriterios.insets=new Insets(5, 5, 2, 5);
			gridBagConstCriterios.fill=GridBagConstraints.BOTH;
			gridBagConstCriterios.weighty=1.0;
			gridBagConstCriterios.weightx=1.0;
			gridBagConstCriterios.gridy=0;
			gridBagConstCriterios.gridx=0;
			
			gridBagConstScrollPane.insets=new Insets(2, 5, 0, 5);
			gridBagConstScrollPane.fill=GridBagConstraints.BOTH;
			gridBagConstScrollPane.weighty=1.0;
			gridBagConstScrollPane.weightx=1.0;
			gridBagConstScrollPane.gridy=1;
			gridBagConstScrollPane.gridx=0;

			gridBagConstPanelUsuario.insets=new Insets(1, 5, 4, 5);
			gridBagConstPanelUsuario.fill=GridBagConstraints.BOTH;
			gridBagConstPanelUsuario.weighty=1.0;
			gridBagConstPanelUsuario.weightx=1.0;
			gridBagConstPanelUsuario.gridy=2;
			gridBagConstPanelUsuario.gridx=0;
			
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJPanelCriterios(), gridBagConstCriterios);
			jPanel.add(getJScrollPane(), gridBagConstScrollPane);
			jPanel.add(getJPanelUsuario(), gridBagConstPanelUsuario);
		}
		return jPanel;
	}

	/**
	 * Uses an implicit-position GridBag grid. A component with the default gridwidth takes the
	 * next column, and one with REMAINDER ends the current row. For example, the cost-centre label
	 * goes in column 0 and the code field ends row 0. The description field then starts row 1 in
	 * column 0, and the "..." button ends row 1. Project follows the same two-row pattern. Every
	 * other field is a single row made of a label and its input.
	 */
	private JPanel getJPanelCriterios()
	{
		if(jPanelCriterios==null)
		{
			jPanelCriterios=new JPanel();
			jPanelCriterios.setLayout(new GridBagLayout());
			
			GridBagConstraints gridBagConstJLCentrodecostos = new GridBagConstraints();
			gridBagConstJLCentrodecostos.insets=new Insets(1, 1, 1, 1);
			gridBagConstJLCentrodecostos.fill=GridBagConstraints.HORIZONTAL;
			gridBagConstJLCentrodecostos.weightx=0.5;
			jPanelCriterios.add(getJLabelCentrodecostos(),gridBagConstJLCentrodecostos);

			// Ending the row here is what pushes the description field and lookup button onto a
			// row of their own under the label.
			GridBagConstraints gridBagConstCentrodecostos = new GridBagConstraints();
			gridBagConstCentrodecostos.insets=new Insets(1, 1, 1, 1);
			gridBagConstCentrodecostos.fill=GridBagConstraints.VERTICAL;
			gridBagConstCentrodecostos.anchor=GridBagConstraints.WEST;
			gridBagConstCentrodecostos.weightx=0.5;
			gridBagConstCentrodecostos.gridwidth=GridBagConstraints.REMAINDER;
			jPanelCriterios.add(getJTFCentrodecostos(), gridBagConstCentrodecostos);
			
			GridBagConstraints gridBagConstCentrodecostosDSC = new GridBagConstraints();
			gridBagConstCentrodecostosDSC.insets=new Insets(1, 1, 1, 1);
			gridBagConstCentrodecostosDSC.fill=GridBagConstraints.HORIZONTAL;
			gridBagConstCentrodecostosDSC.weightx=0.5;
			jPanelCriterios.add(getJTFCentrodecostosDSC(), gridBagConstCentrodecostosDSC);

			GridBagConstraints gridBagConstCentrodecostosPopup = new GridBagConstraints();
			gridBagConstCentrodecostosPopup.insets=new Insets(1, 1, 1, 1);
			gridBagConstCentrodecostosPopup.fill=GridBagConstraints.VERTICAL;
			gridBagConstCentrodecostosPopup.anchor=GridBagConstraints.WEST;
			gridBagConstCentrodecostosPopup.weightx=0.5;
			gridBagConstCentrodecostosPopup.gridwidth=GridBagConstraints.REMAINDER;
			jPanelCriterios.add(getJBTCentrodecostosPopup(), gridBagConstCentrodecostosPopup);

			GridBagConstraints gridBagConstJLProyecto = new GridBagConstraints();
			gridBagConstJLProyecto.insets=new Insets(1, 1, 1, 1);
			gridBagConstJLProyecto.fill=GridBagConstraints.HORIZONTAL;
			gridBagConstJLProyecto.weightx=0.5;
			jPanelCriterios.add(getJLabelProyecto(),gridBagConstJLProyecto);

			GridBagConstraints gridBagConstProyecto = new GridBagConstraints();
			gridBagConstProyecto.insets=new Insets(1, 1, 1, 1);
			gridBagConstProyecto.fill=GridBagConstraints.VERTICAL;
			gridBagConstProyecto.anchor=GridBagConstraints.WEST;
			gridBagConstProyecto.weightx=0.5;
			gridBagConstProyecto.gridwidth=GridBagConstraints.REMAINDER;
			jPanelCriterios.add(getJTFProyecto(), gridBagConstProyecto);
			
			GridBagConstraints gridBagConstProyectoDSC = new GridBagConstraints();
			gridBagConstProyectoDSC.insets=new Insets(1, 1, 1, 1);
			gridBagConstProyectoDSC.fill=GridBagConstraints.HORIZONTAL;
			gridBagConstProyectoDSC.weightx=0.5;
			jPanelCriterios.add(getJTFProyectoDSC(), gridBagConstProyectoDSC);

			GridBagConstraints gridBagConstProyectoPopup = new GridBagConstraints();
			gridBagConstProyectoPopup.insets=new Insets(1, 1, 1, 1);
			gridBagConstProyectoPopup.fill=GridBagConstraints.VERTICAL;
			gridBagConstProyectoPopup.anchor=GridBagConstraints.WEST;
			gridBagConstProyectoPopup.weightx=0.5;
			gridBagConstProyectoPopup.gridwidth=GridBagConstraints.REMAINDER;
			jPanelCriterios.add(getJBTProyectoPopup(), gridBagConstProyectoPopup);

			GridBagConstraints gridBagConstJLTipoarticulo = new GridBagConstraints();
			gridBagConstJLTipoarticulo.insets=new Insets(1, 1, 1, 1);
			gridBagConstJLTipoarticulo.fill=GridBagConstraints.HORIZONTAL;
			gridBagConstJLTipoarticulo.weightx=0.5;
			jPanelCriterios.add(getJLabelTipoarticulo(),gridBagConstJLTipoarticulo);

			GridBagConstraints gridBagConstTipoarticulo = new GridBagConstraints();
			gridBagConstTipoarticulo.insets=new Insets(1, 1, 1, 1);
			gridBagConstTipoarticulo.fill=GridBagConstraints.VERTICAL;
			gridBagConstTipoarticulo.anchor=GridBagConstraints.WEST;
			gridBagConstTipoarticulo.weightx=0.5;
			gridBagConstTipoarticulo.gridwidth=GridBagConstraints.REMAINDER;
			jPanelCriterios.add(getJCBTipoarticulo(), gridBagConstTipoarticulo);

			GridBagConstraints gridBagConstJLRequierecotizacion = new GridBagConstraints();
			gridBagConstJLRequierecotizacion.insets=new Insets(1, 1, 1, 1);
			gridBagConstJLRequierecotizacion.fill=GridBagConstraints.HORIZONTAL;
			gridBagConstJLRequierecotizacion.weightx=0.5;
			jPanelCriterios.add(getJLabelRequierecotizacion(),gridBagConstJLRequierecotizacion);

			GridBagConstraints gridBagConstRequierecotizacion = new GridBagConstraints();
			gridBagConstRequierecotizacion.insets=new Insets(1, 1, 1, 1);
			gridBagConstRequierecotizacion.fill=GridBagConstraints.VERTICAL;
			gridBagConstRequierecotizacion.anchor=GridBagConstraints.WEST;
			gridBagConstRequierecotizacion.weightx=0.5;
			gridBagConstRequierecotizacion.gridwidth=GridBagConstraints.REMAINDER;
			jPanelCriterios.add(getJCHBRequierecotizacion(), gridBagConstRequierecotizacion);

			GridBagConstraints gridBagConstJLFecharequerida = new GridBagConstraints();
			gridBagConstJLFecharequerida.insets=new Insets(1, 1, 1, 1);
			gridBagConstJLFecharequerida.fill=GridBagConstraints.HORIZONTAL;
			gridBagConstJLFecharequerida.weightx=0.5;
			jPanelCriterios.add(getJLabelFecharequerida(),gridBagConstJLFecharequerida);

			GridBagConstraints gridBagConstFecharequerida = new GridBagConstraints();
			gridBagConstFecharequerida.insets=new Insets(1, 1, 1, 1);
			gridBagConstFecharequerida.fill=GridBagConstraints.VERTICAL;
			gridBagConstFecharequerida.anchor=GridBagConstraints.WEST;
			gridBagConstFecharequerida.weightx=0.5;
			gridBagConstFecharequerida.gridwidth=GridBagConstraints.REMAINDER;
			jPanelCriterios.add(getJDCFecharequerida(), gridBagConstFecharequerida);

			GridBagConstraints gridBagConstJLLugarentrega = new GridBagConstraints();
			gridBagConstJLLugarentrega.insets=new Insets(1, 1, 1, 1);
			gridBagConstJLLugarentrega.fill=GridBagConstraints.HORIZONTAL;
			gridBagConstJLLugarentrega.weightx=0.5;
			jPanelCriterios.add(getJLabelLugarentrega(),gridBagConstJLLugarentrega);

			GridBagConstraints gridBagConstLugarentrega = new GridBagConstraints();
			gridBagConstLugarentrega.insets=new Insets(1, 1, 1, 1);
			gridBagConstLugarentrega.fill=GridBagConstraints.VERTICAL;
			gridBagConstLugarentrega.anchor=GridBagConstraints.WEST;
			gridBagConstLugarentrega.weightx=0.5;
			gridBagConstLugarentrega.gridwidth=GridBagConstraints.REMAINDER;
			jPanelCriterios.add(getJTFLugarentrega(), gridBagConstLugarentrega);

			GridBagConstraints gridBagConstJLObservaciones = new GridBagConstraints();
			gridBagConstJLObservaciones.insets=new Insets(1, 1, 1, 1);
			gridBagConstJLObservaciones.fill=GridBagConstraints.HORIZONTAL;
			gridBagConstJLObservaciones.weightx=0.5;
			jPanelCriterios.add(getJLabelObservaciones(),gridBagConstJLObservaciones);

			GridBagConstraints gridBagConstObservaciones = new GridBagConstraints();
			gridBagConstObservaciones.insets=new Insets(1, 1, 1, 1);
			gridBagConstObservaciones.fill=GridBagConstraints.VERTICAL;
			gridBagConstObservaciones.anchor=GridBagConstraints.WEST;
			gridBagConstObservaciones.weightx=0.5;
			gridBagConstObservaciones.gridwidth=GridBagConstraints.REMAINDER;
			jPanelCriterios.add(getJTFObservaciones(), gridBagConstObservaciones);

			GridBagConstraints gridBagConstJLAprobargerente = new GridBagConstraints();
			gridBagConstJLAprobargerente.insets=new Insets(1, 1, 1, 1);
			gridBagConstJLAprobargerente.fill=GridBagConstraints.HORIZONTAL;
			gridBagConstJLAprobargerente.weightx=0.5;
			jPanelCriterios.add(getJLabelAprobargerente(),gridBagConstJLAprobargerente);

			GridBagConstraints gridBagConstAprobargerente = new GridBagConstraints();
			gridBagConstAprobargerente.insets=new Insets(1, 1, 1, 1);
			gridBagConstAprobargerente.fill=GridBagConstraints.VERTICAL;
			gridBagConstAprobargerente.anchor=GridBagConstraints.WEST;
			gridBagConstAprobargerente.weightx=0.5;
			gridBagConstAprobargerente.gridwidth=GridBagConstraints.REMAINDER;
			jPanelCriterios.add(getJCHBAprobargerente(), gridBagConstAprobargerente);

			GridBagConstraints gridBagConstJLEstado = new GridBagConstraints();
			gridBagConstJLEstado.insets=new Insets(1, 1, 1, 1);
			gridBagConstJLEstado.fill=GridBagConstraints.HORIZONTAL;
			gridBagConstJLEstado.weightx=0.5;
			jPanelCriterios.add(getJLabelEstado(),gridBagConstJLEstado);

			GridBagConstraints gridBagConstEstado = new GridBagConstraints();
			gridBagConstEstado.insets=new Insets(1, 1, 1, 1);
			gridBagConstEstado.fill=GridBagConstraints.VERTICAL;
			gridBagConstEstado.anchor=GridBagConstraints.WEST;
			gridBagConstEstado.weightx=0.5;
			gridBagConstEstado.gridwidth=GridBagConstraints.REMAINDER;
			jPanelCriterios.add(getJCBEstado(), gridBagConstEstado);
			
			// GridBagLayout uses only the preferred and minimum sizes when the outer panel lays
			// this out. It does not consult the maximum size.
			jPanelCriterios.setSize(466, 100);
			jPanelCriterios.setPreferredSize(new Dimension(466, 100));
			jPanelCriterios.setMinimumSize(new Dimension(466, 100));
			jPanelCriterios.setMaximumSize(new Dimension(466, 100));
		}
		return jPanelCriterios;
	}
	
	/**
	 * All the field labels share this setup. They have a fixed size of 160 by 20, the same search
	 * icon, and LEADING text position, which places the text before the icon in left-to-right
	 * layouts.
	 */
	private JLabel getJLabelCentrodecostos()
	{
		if (jLabelCentrodecostos==null)
		{
			jLabelCentrodecostos = new JLabel();
			jLabelCentrodecostos.setText("CENTRODECOSTOS");
			jLabelCentrodecostos.setSize(160, 20);
			jLabelCentrodecostos.setMinimumSize(new Dimension(160, 20));
			jLabelCentrodecostos.setMaximumSize(new Dimension(160, 20));
			jLabelCentrodecostos.setPreferredSize(new Dimension(160, 20));
			jLabelCentrodecostos.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelCentrodecostos.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelCentrodecostos.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelCentrodecostos;
	}	
	
	/**
	 * The code box is disabled and read-only, so the user cannot type into it. It changes only
	 * through the lookup button's handler, which either fills it from the chosen row or blanks it.
	 */
	private IntapTextfield getJTFCentrodecostos()
	{
		if (jTFCentrodecostos==null)
		{
			jTFCentrodecostos = new IntapTextfield();
			jTFCentrodecostos.setSize(20, 20);
			jTFCentrodecostos.setMaximumSize(new Dimension(20, 20));
			jTFCentrodecostos.setMinimumSize(new Dimension(20, 20));
			jTFCentrodecostos.setPreferredSize(new Dimension(20, 20));
			jTFCentrodecostos.setRequerido(false);
			jTFCentrodecostos.setEnabled(false);
			jTFCentrodecostos.setEditable(false);
			jTFCentrodecostos.setVisible(true);
			jTFCentrodecostos.setTipo(1 );
			jTFCentrodecostos.setLongitud(3);
			jTFCentrodecostos.setName("CENTRODECOSTOS");
		}
		return jTFCentrodecostos;
	}
	
	/**
	 * Holds the description matching the code box. It starts with its own name as placeholder text
	 * until a lookup fills it or clears it.
	 */
	private IntapTextfield getJTFCentrodecostosDSC()
	{
		if (jTFCentrodecostosDSC==null)
		{
			jTFCentrodecostosDSC = new IntapTextfield();
			jTFCentrodecostosDSC.setSize(100, 20);
			jTFCentrodecostosDSC.setMaximumSize(new Dimension(100, 20));
			jTFCentrodecostosDSC.setMinimumSize(new Dimension(100, 20));
			jTFCentrodecostosDSC.setPreferredSize(new Dimension(100, 20));
			jTFCentrodecostosDSC.setEnabled(false);
			jTFCentrodecostosDSC.setEditable(false);
			jTFCentrodecostosDSC.setVisible(true);
			jTFCentrodecostosDSC.setTipo(3 );
			jTFCentrodecostosDSC.setLongitud(3);
			jTFCentrodecostosDSC.setName("CentrodecostosDSC");
			jTFCentrodecostosDSC.setText("CentrodecostosDSC");
		}
		return jTFCentrodecostosDSC;
	}
	
	/**
	 * Builds the lookup list from the controller's cost-centre SQL and shows it in a popup dialog.
	 * The panel's state is read as soon as getInstance returns. There are three outcomes: a clear
	 * request blanks both boxes, a record with an ID copies the trimmed ID and DESCRIPCION, and
	 * anything else leaves both boxes as they were.
	 */
	private JButton getJBTCentrodecostosPopup()
	{
		if (jBTCentrodecostosPopup==null)
		{
			jBTCentrodecostosPopup = new JButton();
			jBTCentrodecostosPopup.setSize(20, 20);
			jBTCentrodecostosPopup.setPreferredSize(new Dimension(20, 20));
			jBTCentrodecostosPopup.setMinimumSize(new Dimension(20, 20));
			jBTCentrodecostosPopup.setMaximumSize(new Dimension(20, 20));
			jBTCentrodecostosPopup.setText("...");
			jBTCentrodecostosPopup.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					String sqlPopup=controlador.getSQLCentrodecostosPopup();
					// A one-element array whose single entry defaults to 0.
					int ocultos[]=new int[1];
					// The columns are labelled CODIGO and DESCRIPCION here, but the chosen record
					// is read back below under the keys ID and DESCRIPCION.
					PanelStandard pstand= new PanelStandard(sqlPopup,"CODIGO","DESCRIPCION","char","Código","Descripción",ocultos,VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Datos Popup");
					if(pstand.isLimpiar())
					{
						jTFCentrodecostos.setText("");
						jTFCentrodecostosDSC.setText("");
					}
					else if(pstand.registro.get("ID")!=null)
					{
						jTFCentrodecostos.setText(pstand.registro.get("ID").toString().trim());
						jTFCentrodecostosDSC.setText(pstand.registro.get("DESCRIPCION").toString().trim());
					}
				}
			});
		}
		return jBTCentrodecostosPopup;
	}	
	
	private JLabel getJLabelProyecto()
	{
		if (jLabelProyecto==null)
		{
			jLabelProyecto = new JLabel();
			jLabelProyecto.setText("PROYECTO");
			jLabelProyecto.setSize(160, 20);
			jLabelProyecto.setMinimumSize(new Dimension(160, 20));
			jLabelProyecto.setMaximumSize(new Dimension(160, 20));
			jLabelProyecto.setPreferredSize(new Dimension(160, 20));
			jLabelProyecto.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelProyecto.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelProyecto.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelProyecto;
	}	
	
	private IntapTextfield getJTFProyecto()
	{
		if (jTFProyecto==null)
		{
			jTFProyecto = new IntapTextfield();
			jTFProyecto.setSize(20, 20);
			jTFProyecto.setMaximumSize(new Dimension(20, 20));
			jTFProyecto.setMinimumSize(new Dimension(20, 20));
			jTFProyecto.setPreferredSize(new Dimension(20, 20));
			jTFProyecto.setRequerido(false);
			jTFProyecto.setEnabled(false);
			jTFProyecto.setEditable(false);
			jTFProyecto.setVisible(true);
			jTFProyecto.setTipo(1 );
			jTFProyecto.setLongitud(12);
			jTFProyecto.setName("PROYECTO");
		}
		return jTFProyecto;
	}
	
	private IntapTextfield getJTFProyectoDSC()
	{
		if (jTFProyectoDSC==null)
		{
			jTFProyectoDSC = new IntapTextfield();
			jTFProyectoDSC.setSize(100, 20);
			jTFProyectoDSC.setMaximumSize(new Dimension(100, 20));
			jTFProyectoDSC.setMinimumSize(new Dimension(100, 20));
			jTFProyectoDSC.setPreferredSize(new Dimension(100, 20));
			jTFProyectoDSC.setEnabled(false);
			jTFProyectoDSC.setEditable(false);
			jTFProyectoDSC.setVisible(true);
			jTFProyectoDSC.setTipo(3 );
			jTFProyectoDSC.setLongitud(12);
			jTFProyectoDSC.setName("ProyectoDSC");
			jTFProyectoDSC.setText("ProyectoDSC");
		}
		return jTFProyectoDSC;
	}
	
	/**
	 * Works the same way as the cost-centre lookup, but takes its SQL from getSQLProyectoPopup and
	 * fills the two project boxes.
	 */
	private JButton getJBTProyectoPopup()
	{
		if (jBTProyectoPopup==null)
		{
			jBTProyectoPopup = new JButton();
			jBTProyectoPopup.setSize(20, 20);
			jBTProyectoPopup.setPreferredSize(new Dimension(20, 20));
			jBTProyectoPopup.setMinimumSize(new Dimension(20, 20));
			jBTProyectoPopup.setMaximumSize(new Dimension(20, 20));
			jBTProyectoPopup.setText("...");
			jBTProyectoPopup.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					String sqlPopup=controlador.getSQLProyectoPopup();
					int ocultos[]=new int[1];
					PanelStandard pstand= new PanelStandard(sqlPopup,"CODIGO","DESCRIPCION","char","Código","Descripción",ocultos,VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Datos Popup");
					// Clearing blanks both project boxes. A record without an ID leaves them
					// unchanged.
					if(pstand.isLimpiar())
					{
						jTFProyecto.setText("");
						jTFProyectoDSC.setText("");
					}
					else if(pstand.registro.get("ID")!=null)
					{
						jTFProyecto.setText(pstand.registro.get("ID").toString().trim());
						jTFProyectoDSC.setText(pstand.registro.get("DESCRIPCION").toString().trim());
					}
				}
			});
		}
		return jBTProyectoPopup;
	}	
	
	private JLabel getJLabelTipoarticulo()
	{
		if (jLabelTipoarticulo==null)
		{
			jLabelTipoarticulo = new JLabel();
			jLabelTipoarticulo.setText("TIPOARTICULO");
			jLabelTipoarticulo.setSize(160, 20);
			jLabelTipoarticulo.setMinimumSize(new Dimension(160, 20));
			jLabelTipoarticulo.setMaximumSize(new Dimension(160, 20));
			jLabelTipoarticulo.setPreferredSize(new Dimension(160, 20));
			jLabelTipoarticulo.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelTipoarticulo.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelTipoarticulo.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelTipoarticulo;
	}	
	
	/**
	 * The items come from the controller's cargarTipoarticulo. An empty result triggers a warning
	 * dialog before the remaining setup, and the first item is preselected.
	 */
	private IntapComboBox getJCBTipoarticulo()
	{
		if (jCBTipoarticulo==null)
		{
			jCBTipoarticulo = new IntapComboBox();
			jCBTipoarticulo=new IntapComboBox(controlador.cargarTipoarticulo());
			if(jCBTipoarticulo.getItemCount()<=0){javax.swing.JOptionPane.showMessageDialog(jIFSolicitudPE,"No existen Tipoarticulo(s)...");}
			jCBTipoarticulo.setSize(100, 20);
			jCBTipoarticulo.setPreferredSize(new Dimension(100, 20));
			jCBTipoarticulo.setMinimumSize(new Dimension(100, 20));
			jCBTipoarticulo.setMaximumSize(new Dimension(100, 20));
			jCBTipoarticulo.setName("TIPOARTICULO");
			jCBTipoarticulo.setSelectedIndex(0);
			// Marked as required, unlike the lookup code boxes and the date chooser.
			jCBTipoarticulo.setRequerido(true);
			jCBTipoarticulo.setEditable( false );
			jCBTipoarticulo.setEnabled(true );
		}
		return jCBTipoarticulo;
	}	
	
	private JLabel getJLabelRequierecotizacion()
	{
		if (jLabelRequierecotizacion==null)
		{
			jLabelRequierecotizacion = new JLabel();
			jLabelRequierecotizacion.setText("REQUIERECOTIZACION");
			jLabelRequierecotizacion.setSize(160, 20);
			jLabelRequierecotizacion.setMinimumSize(new Dimension(160, 20));
			jLabelRequierecotizacion.setMaximumSize(new Dimension(160, 20));
			jLabelRequierecotizacion.setPreferredSize(new Dimension(160, 20));
			jLabelRequierecotizacion.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelRequierecotizacion.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelRequierecotizacion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelRequierecotizacion;
	}	
	
	/**
	 * A plain checkbox that starts unchecked, with its state read straight from the component.
	 */
	private JCheckBox getJCHBRequierecotizacion()
	{
		if (jCHBRequierecotizacion==null)
		{
			jCHBRequierecotizacion = new JCheckBox();
			jCHBRequierecotizacion.setHorizontalAlignment(SwingConstants.CENTER);
			jCHBRequierecotizacion.setSize(30, 20);
			jCHBRequierecotizacion.setPreferredSize(new Dimension(30, 20));
			jCHBRequierecotizacion.setMinimumSize(new Dimension(30, 20));
			jCHBRequierecotizacion.setMaximumSize(new Dimension(30, 20));
			jCHBRequierecotizacion.setName("REQUIERECOTIZACION");
			jCHBRequierecotizacion.addItemListener(new ItemListener()
			{
				public void itemStateChanged(ItemEvent e)
				{
				}
			});
		}
		return jCHBRequierecotizacion;
	}	
	
	private JLabel getJLabelFecharequerida()
	{
		if (jLabelFecharequerida==null)
		{
			jLabelFecharequerida = new JLabel();
			jLabelFecharequerida.setText("FECHAREQUERIDA");
			jLabelFecharequerida.setSize(160, 20);
			jLabelFecharequerida.setMinimumSize(new Dimension(160, 20));
			jLabelFecharequerida.setMaximumSize(new Dimension(160, 20));
			jLabelFecharequerida.setPreferredSize(new Dimension(160, 20));
			jLabelFecharequerida.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelFecharequerida.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelFecharequerida.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelFecharequerida;
	}	
	
	/**
	 * A date chooser that is not marked as required, so it can be left empty.
	 */
	private JDateChooser getJDCFecharequerida()
	{
		if (jDCFecharequerida==null)
		{
			jDCFecharequerida = new JDateChooser();
			jDCFecharequerida.setName("FECHAREQUERIDA");
			jDCFecharequerida.setSize( 100, 20 );
			jDCFecharequerida.setMinimumSize( new Dimension(100, 20 ));
			jDCFecharequerida.setMaximumSize( new Dimension(100, 20 ));
			jDCFecharequerida.setPreferredSize( new Dimension(100, 20 ));
			jDCFecharequerida.setRequerido( false );
		}
		return jDCFecharequerida;
	}	
	
	private JLabel getJLabelLugarentrega()
	{
		if (jLabelLugarentrega==null)
		{
			jLabelLugarentrega = new JLabel();
			jLabelLugarentrega.setText("LUGARENTREGA");
			jLabelLugarentrega.setSize(160, 20);
			jLabelLugarentrega.setMinimumSize(new Dimension(160, 20));
			jLabelLugarentrega.setMaximumSize(new Dimension(160, 20));
			jLabelLugarentrega.setPreferredSize(new Dimension(160, 20));
			jLabelLugarentrega.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelLugarentrega.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelLugarentrega.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelLugarentrega;
	}	
	
	/**
	 * A free-text box, 200 pixels wide, with a length setting of 50 and the mayuscula option on.
	 */
	private IntapTextfield getJTFLugarentrega()
	{
		if (jTFLugarentrega==null)
		{
			jTFLugarentrega = new IntapTextfield();
			jTFLugarentrega.setSize(200, 20);
			jTFLugarentrega.setMaximumSize(new Dimension(200, 20));
			jTFLugarentrega.setMinimumSize(new Dimension(200, 20));
			jTFLugarentrega.setPreferredSize(new Dimension(200, 20));
			jTFLugarentrega.setRequerido(false);
			jTFLugarentrega.setLongitud(50);
			jTFLugarentrega.setMayuscula(true);
			jTFLugarentrega.setName("LUGARENTREGA");
		}
		return jTFLugarentrega;
	}		
	
	private JLabel getJLabelObservaciones()
	{
		if (jLabelObservaciones==null)
		{
			jLabelObservaciones = new JLabel();
			jLabelObservaciones.setText("OBSERVACIONES");
			jLabelObservaciones.setSize(160, 20);
			jLabelObservaciones.setMinimumSize(new Dimension(160, 20));
			jLabelObservaciones.setMaximumSize(new Dimension(160, 20));
			jLabelObservaciones.setPreferredSize(new Dimension(160, 20));
			jLabelObservaciones.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelObservaciones.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelObservaciones.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelObservaciones;
	}	
	
	/**
	 * The same shape as the delivery box, but with a length setting of 500 in the same 200-pixel
	 * width.
	 */
	private IntapTextfield getJTFObservaciones()
	{
		if (jTFObservaciones==null)
		{
			jTFObservaciones = new IntapTextfield();
			jTFObservaciones.setSize(200, 20);
			jTFObservaciones.setMaximumSize(new Dimension(200, 20));
			jTFObservaciones.setMinimumSize(new Dimension(200, 20));
			jTFObservaciones.setPreferredSize(new Dimension(200, 20));
			jTFObservaciones.setRequerido(false);
			jTFObservaciones.setLongitud(500);
			jTFObservaciones.setMayuscula(true);
			jTFObservaciones.setName("OBSERVACIONES");
		}
		return jTFObservaciones;
	}		
	
	private JLabel getJLabelAprobargerente()
	{
		if (jLabelAprobargerente==null)
		{
			jLabelAprobargerente = new JLabel();
			jLabelAprobargerente.setText("APROBARGERENTE");
			jLabelAprobargerente.setSize(160, 20);
			jLabelAprobargerente.setMinimumSize(new Dimension(160, 20));
			jLabelAprobargerente.setMaximumSize(new Dimension(160, 20));
			jLabelAprobargerente.setPreferredSize(new Dimension(160, 20));
			jLabelAprobargerente.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelAprobargerente.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelAprobargerente.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelAprobargerente;
	}	
	
	/**
	 * A second plain checkbox that starts unchecked, set up the same way as the quote checkbox.
	 */
	private JCheckBox getJCHBAprobargerente()
	{
		if (jCHBAprobargerente==null)
		{
			jCHBAprobargerente = new JCheckBox();
			jCHBAprobargerente.setHorizontalAlignment(SwingConstants.CENTER);
			jCHBAprobargerente.setSize(30, 20);
			jCHBAprobargerente.setPreferredSize(new Dimension(30, 20));
			jCHBAprobargerente.setMinimumSize(new Dimension(30, 20));
			jCHBAprobargerente.setMaximumSize(new Dimension(30, 20));
			jCHBAprobargerente.setName("APROBARGERENTE");
			jCHBAprobargerente.addItemListener(new ItemListener()
			{
				public void itemStateChanged(ItemEvent e)
				{
				}
			});
		}
		return jCHBAprobargerente;
	}	
	
	private JLabel getJLabelEstado()
	{
		if (jLabelEstado==null)
		{
			jLabelEstado = new JLabel();
			jLabelEstado.setText("ESTADO");
			jLabelEstado.setSize(160, 20);
			jLabelEstado.setMinimumSize(new Dimension(160, 20));
			jLabelEstado.setMaximumSize(new Dimension(160, 20));
			jLabelEstado.setPreferredSize(new Dimension(160, 20));
			jLabelEstado.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelEstado.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelEstado.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelEstado;
	}	
	
	/**
	 * Loaded from the controller's cargarEstado with the same pattern as the article-type combo:
	 * warn if empty, preselect the first item, mark as required.
	 */
	private IntapComboBox getJCBEstado()
	{
		if (jCBEstado==null)
		{
			jCBEstado = new IntapComboBox();
			jCBEstado=new IntapComboBox(controlador.cargarEstado());
			if(jCBEstado.getItemCount()<=0){javax.swing.JOptionPane.showMessageDialog(jIFSolicitudPE,"No existen Estado(s)...");}
			jCBEstado.setSize(100, 20);
			jCBEstado.setPreferredSize(new Dimension(100, 20));
			jCBEstado.setMinimumSize(new Dimension(100, 20));
			jCBEstado.setMaximumSize(new Dimension(100, 20));
			jCBEstado.setName("ESTADO");
			jCBEstado.setSelectedIndex(0);
			jCBEstado.setRequerido(true);
			jCBEstado.setEditable( false );
			jCBEstado.setEnabled(true );
		}
		return jCBEstado;
	}	
	
	/**
	 * The table is created over the shared sorter, so row order follows the sorter. Column sizing
	 * runs right after creation, using the columns the model has at that moment.
	 */
	private IntapTable getJTSolicitudPE()
	{
		if (jTSolicitudPE==null)
		{
			jTSolicitudPE = new IntapTable();
			jTSolicitudPE=new IntapTable(sorter);
			tamanoColumnas(jTSolicitudPE);
			// Handing the header to the sorter is what makes clicks and Control-clicks on column
			// titles sort the rows.
			sorter.setTableHeader(jTSolicitudPE.getTableHeader());
			jTSolicitudPE.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
			jTSolicitudPE.addMouseListener(new MouseAdapter()
			{
				public void mouseReleased(MouseEvent e)
				{
					// Passes the table to the controller on every mouse release, including
					// releases that do not change the selected row.
					controlador.upRow(jTSolicitudPE);
				}
			});
			// With this set to false, clicking the table does not run the input verifier of the
			// component that currently has focus, so a half-filled field cannot block picking a
			// row.
			jTSolicitudPE.setVerifyInputWhenFocusTarget(false);
			// Only one row can be
			// picked at a time.
			jTSolicitudPE.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
		}
		return jTSolicitudPE;
	}
	
	/**
	 * Auto-sizes every column, then collapses the columns listed in ocultos to zero width. Here
	 * ocultos holds one entry, 0. With a model of, say, 5 columns, the test 0 < 5 passes and
	 * column 0 gets minimum, maximum and preferred width 0, so it is hidden but still present.
	 * With 0 columns, the test 0 < 0 fails and nothing is touched.
	 */
	private void tamanoColumnas(IntapTable table)
	{
		table.autoSizeColumnWidth();
		int ocultos[]=new int[1];
		int totCols=table.getColumnCount();
		for (int i = 0; i < ocultos.length; i++)
		{
			// The bound check stops getColumn from being asked for a column index the model does
			// not have.
			if(ocultos[i]<totCols)
			{
				table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
			}
		}
	}

	
	/**
	 * Wraps the table so its rows scroll inside a 466 by 150 area requested from the parent
	 * layout.
	 */
	private JScrollPane getJScrollPane()
	{
		if (jScrollPane==null)
		{
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTSolicitudPE());
			jScrollPane.setSize( new Dimension(466, 150 ));
			jScrollPane.setPreferredSize( new Dimension(466, 150 ));
			jScrollPane.setMinimumSize( new Dimension(466, 150 ));
			jScrollPane.setMaximumSize( new Dimension(466, 150 ));
		}
		return jScrollPane;
	}	
	
	/**
	 * A 2-by-2 grid with captions in column 0 and values in column 1: user on row 0, date on row
	 * 1. The 254-pixel right inset on the value cells keeps them packed against their captions
	 * instead of drifting right.
	 */
	private JPanel getJPanelUsuario()
	{
		if (jPanelUsuario==null)
		{
			jPanelUsuario=new JPanel();
			GridBagConstraints consGridBagJLFechaSt = new GridBagConstraints();
			GridBagConstraints consGridBagJLUsuarioSt = new GridBagConstraints();
			GridBagConstraints consGridBagJLBUsuarioSt = new GridBagConstraints();
			GridBagConstraints consGridBagJLBFechaSt = new GridBagConstraints();
			
			consGridBagJLBUsuarioSt.insets=new Insets(5, 3, 1, 254);
			consGridBagJLBUsuarioSt.gridy=0;
			consGridBagJLBUsuarioSt.gridx=1;
			consGridBagJLBUsuarioSt.anchor=GridBagConstraints.WEST;
			consGridBagJLBUsuarioSt.fill=GridBagConstraints.NONE;
			consGridBagJLBUsuarioSt.weightx=1.0;
			
			consGridBagJLFechaSt.insets=new Insets(2, 0, 5, 3);
			consGridBagJLFechaSt.gridy=1;
			consGridBagJLFechaSt.gridx=0;
			consGridBagJLFechaSt.anchor=GridBagConstraints.WEST;
			consGridBagJLFechaSt.fill=GridBagConstraints.NONE;
			consGridBagJLFechaSt.weightx=1.0;

			consGridBagJLUsuarioSt.insets=new Insets(5, 0, 1, 3);
			consGridBagJLUsuarioSt.gridy=0;
			consGridBagJLUsuarioSt.gridx=0;
			
			consGridBagJLBFechaSt.insets=new Insets(2, 3, 6, 254);
			consGridBagJLBFechaSt.gridy=1;
			consGridBagJLBFechaSt.gridx=1;
			consGridBagJLBFechaSt.anchor=GridBagConstraints.WEST;
			consGridBagJLBFechaSt.fill=GridBagConstraints.NONE;
			consGridBagJLBFechaSt.weightx=1.0;
			
			// Finishing these constraints after the others is harmless. They are only read when
			// add runs below, and GridBagLayout copies the constraints at that moment.
			consGridBagJLUsuarioSt.anchor=GridBagConstraints.WEST;
			consGridBagJLUsuarioSt.fill=GridBagConstraints.NONE;
			consGridBagJLUsuarioSt.weightx=1.0;
			
			jPanelUsuario.setLayout(new GridBagLayout());
			jPanelUsuario.add(getJLabelUsuarioSt(),consGridBagJLUsuarioSt);
			jPanelUsuario.add(getJLabelFechaSt(), consGridBagJLFechaSt);
			jPanelUsuario.add( getJLBUsuarioSt(), consGridBagJLBUsuarioSt);
			jPanelUsuario.add(getJLBFechaSt(), consGridBagJLBFechaSt);
			jPanelUsuario.setPreferredSize(new Dimension(466, 45));
			jPanelUsuario.setMinimumSize(new Dimension(466, 45));
			jPanelUsuario.setMaximumSize(new Dimension(466, 45));
		}
		return jPanelUsuario;
	}
	
	private JLabel getJLabelUsuarioSt()
	{
		if (jLabelUsuarioSt==null)
		{
			jLabelUsuarioSt = new JLabel();
			jLabelUsuarioSt.setText("Usuario:");
			jLabelUsuarioSt.setSize( 54, 16);
			jLabelUsuarioSt.setPreferredSize( new Dimension(54, 16));
			jLabelUsuarioSt.setMinimumSize( new Dimension(54, 16));
			jLabelUsuarioSt.setMaximumSize( new Dimension(54, 16));
		}
		return jLabelUsuarioSt;
	}	
	
	private JLabel getJLabelFechaSt()
	{
		if (jLabelFechaSt==null)
		{
			jLabelFechaSt = new JLabel();
			jLabelFechaSt.setText("Fecha:");
			jLabelFechaSt.setSize( 54, 16);
			jLabelFechaSt.setPreferredSize( new Dimension(54, 16));
			jLabelFechaSt.setMinimumSize( new Dimension(54, 16));
			jLabelFechaSt.setMaximumSize( new Dimension(54, 16));
		}
		return jLabelFechaSt;
	}	
	
	/**
	 * Shows the static VentanaLogueo.usuario value as it was when the label was built. A later
	 * change to that value is not reflected here.
	 */
	private JLabel getJLBUsuarioSt()
	{
		if (jLBUsuarioSt==null)
		{
			jLBUsuarioSt = new JLabel();
			jLBUsuarioSt.setText(VentanaLogueo.usuario);
			jLBUsuarioSt.setFont(new java.awt.Font("Dialog",java.awt.Font.PLAIN,12));
			jLBUsuarioSt.setSize( 152, 16);
			jLBUsuarioSt.setPreferredSize( new Dimension(152, 16));
			jLBUsuarioSt.setMinimumSize( new Dimension(152, 16));
			jLBUsuarioSt.setMaximumSize( new Dimension(152, 16));
		}
		return jLBUsuarioSt;
	}
	
	/**
	 * Shows the time once, when the label is built, and never refreshes it. It first asks the
	 * database connection in VentanaPrincipal.dc for its current timestamp. If that throws
	 * SQLException, it falls back to the local clock, formatted the same way with "/" separators,
	 * and prints the stack trace.
	 */
	private JLabel getJLBFechaSt()
	{
		if (jLBFechaSt==null)
		{
			jLBFechaSt = new JLabel();
			try {
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(),"/",false));
			} catch (SQLException e) {
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new java.sql.Timestamp(System.currentTimeMillis()),"/",false));
				e.printStackTrace();
			}
			jLBFechaSt.setFont(new java.awt.Font("Dialog",java.awt.Font.PLAIN,12));
			jLBFechaSt.setSize( 152, 15);
			jLBFechaSt.setPreferredSize( new Dimension(152, 15));
			jLBFechaSt.setMinimumSize( new Dimension(152, 15));
			jLBFechaSt.setMaximumSize( new Dimension(152, 15));
		}
		return jLBFechaSt;
	}
} // @jve:decl-index=0:visual-constraint="10,10"
