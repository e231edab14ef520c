/*
 * Internal frame for maintaining which users are linked to which cost centres. It holds a criteria
 * panel (cost centre and user chosen through lookup popups, a Pertenece/Autorizado combo, an
 * Estado combo and observations), a sortable table of records, and a footer showing the logged-in
 * user and a timestamp. Toolbar actions reach update() as one-letter codes from a Notificador, and
 * the frame passes them to its ControlJIFUsuariosPorCentroCostos only while it is the selected
 * frame. The controller and sorter must be supplied before any component is built, because the
 * combos and the table use them during construction. Closing works only after activaEventosCerrado
 * has been called, and it resets the shared static cont that initialize sets to 1.
 */
package co.com.belnobex.mineros.inventarios.maestros.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.maestros.control.ControlJIFUsuariosPorCentroCostos;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.otros.DecimalRenderer;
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
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Observable;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * Every component is created lazily by its getter, and getJPanel pulls in the whole tree. The
 * public fields are the form values the controller works with, and the private fields are
 * layout-only pieces.
 */
public class JIFUsuariosPorCentroCostos extends IntapJIFrame
{
	/**
	 * Static, so it is shared by all instances: initialize sets it to 1, and the close handler
	 * sets it back to 0 when the frame is disposed.
	 */
	public static int cont=0;
	/**
	 * Sorter that backs the table. Its header listener is attached to the table header, so
	 * clicking a column sorts the rows.
	 */
	private TableSorter sorter;
	private ControlJIFUsuariosPorCentroCostos controlador;
	/**
	 * Self-reference that the anonymous close listener uses to reach this frame. It stays null
	 * until activaEventosCerrado runs.
	 */
	private JIFUsuariosPorCentroCostos jIFUsuariosPorCentroCostos;
	private JPanel jPanel = null;
	private JPanel jPanelCriterios = null;
	private JLabel jLabeCodigoCentroCostos = null;
	private JLabel jLabelUsuario = null;
	private JLabel jLabelPerteneceOAutorizado = null;
	private JLabel jLabelEstado = null;
	private JLabel jLabelObservaciones = null;
	public IntapTextfield jTFCodigoCentroCostos = null;
	public JButton jButtonCodigoCentroCostosF4 = null;
	public IntapTextfield jTFUsuario = null;
	public IntapComboBox jCBPerteneceOAutorizado = null;
	public IntapComboBox jCBEstado = null;
	public IntapTextfield jTFObservaciones = null;
	private JScrollPane jScrollPane = null;
	private IntapTable jTUsuariosPorCentroCostos = null;
	public String owner=null;
	/**
	 * Record key checked by this class but never assigned in it. When it is non-empty, delete is
	 * allowed and closing asks for confirmation.
	 */
	public String id=null;
	private JPanel jPanelUsuarioSt = null;
	private JLabel jLabelUsuarioSt = null;
	private JLabel jLabelFechaSt = null;
	private JLabel jLBUsuarioSt = null;
	private JLabel jLBFechaSt = null;
	public JButton jButtonUsuarioF4 = null;
	public JTextField jTFNombreCentroCostos = null;
	public JTextField jTFLogin = null;
	
	/**
	 * The controller is stored before initialize because building the combos calls
	 * controlador.cargarOpciones and cargarEstados. With DO_NOTHING_ON_CLOSE, the close button has
	 * no effect until activaEventosCerrado installs its handler.
	 */
	public JIFUsuariosPorCentroCostos(TableSorter s,ControlJIFUsuariosPorCentroCostos c)//Constructor
	{
		controlador=c;
		initialize(s);
		this.setDefaultCloseOperation(JInternalFrame.DO_NOTHING_ON_CLOSE);
	}
	/**
	 * This method initializes this
	 */
	private void initialize(TableSorter s)//Metodo para inicializar una ventana
	{
		// Must be assigned before getJPanel below, because getJTUsuariosPorCentroCostos builds the
		// table on this sorter and attaches its header.
		sorter=s;
        // Builds the entire component tree in one go through the lazy getters.
        this.setContentPane(getJPanel());
        this.setSize(544, 342);
        this.setTitle("Usuarios por Centro de Costos");
        this.setMaximizable(true);
        this.setIconifiable(true);
        this.setClosable(true);
        this.setResizable(true);
        this.setPreferredSize(new Dimension(413, 300));
        // The same six toolbar indices are enabled when this frame is activated and disabled when
        // it is deactivated, so these VentanaPrincipal actions follow focus from frame to frame.
        this.addInternalFrameListener(new InternalFrameAdapter()
        {
        	public void internalFrameActivated(InternalFrameEvent e)
        	{
        		VentanaPrincipal.cambiarEstado(1,true);
        		VentanaPrincipal.cambiarEstado(0,true);
        		VentanaPrincipal.cambiarEstado(2,true);
        		VentanaPrincipal.cambiarEstado(4,true);
        		
        		VentanaPrincipal.cambiarEstado(6,true);
        		VentanaPrincipal.cambiarEstado(7,true);
        	}
        	
        	public void internalFrameDeactivated(InternalFrameEvent e)//Se usa para deshabilitar los botones y menus relacionados con la ventana
        	{
        		VentanaPrincipal.cambiarEstado(1,false);
        		VentanaPrincipal.cambiarEstado(0,false);
        		VentanaPrincipal.cambiarEstado(2,false);
        		VentanaPrincipal.cambiarEstado(4,false);
        		
        		VentanaPrincipal.cambiarEstado(6,false);
        		VentanaPrincipal.cambiarEstado(7,false);
        	}
        });
        //Se habilitan los botones de la barra de herramientas
        VentanaPrincipal.cambiarEstado(1,true);
		VentanaPrincipal.cambiarEstado(0,true);
		VentanaPrincipal.cambiarEstado(2,true);
		VentanaPrincipal.cambiarEstado(4,true);
		
		VentanaPrincipal.cambiarEstado(6,true);
		VentanaPrincipal.cambiarEstado(7,true);
		cont=1;
	}
	
	//Se activa para comportamiento de Observer y Observable
	public void update(Observable observable, Object arg)
	{
		String acc=((Notificador)observable).getLastAction();
		if(acc.equalsIgnoreCase("G")&&isSelected())
		{
			// Validation runs over the whole content panel. If it returns false, nothing is
			// inserted.
			if(isOKAllFields(jPanel))
			{
				controlador.insert(jTUsuariosPorCentroCostos);
			}
		}
		else
		{
			if(acc.equalsIgnoreCase("B")&&isSelected())
			{
				controlador.select(jTUsuariosPorCentroCostos);
			}
			else
			{
				if(acc.equalsIgnoreCase("N")&&isSelected())
				{
					controlador.nuevo();
				}
				else
				{
					if(acc.equalsIgnoreCase("E")&&isSelected())
					{
						// Delete is offered only when a record key is present. With a null or
						// empty id the E action does nothing and no dialog is shown.
						if(id!=null&&id.length()>0)
						{
							// The table is the dialog's parent. Only YES calls delete; NO or
							// dismissing the dialog leaves the data unchanged.
							if(JOptionPane.showConfirmDialog(jTUsuariosPorCentroCostos,
									"¿Esta seguro que desea eliminar?, \n" +
									"Elija No para regresar y verificar los datos",
									"Eliminar Registro",
									JOptionPane.YES_NO_OPTION)==JOptionPane.YES_OPTION)
							{
								controlador.delete(jTUsuariosPorCentroCostos);
							}
						}
					}
					else
					{
						if(acc.equalsIgnoreCase("A")&&isSelected())
						{
							controlador.previousPage();
						}
						else
						{
							if(acc.equalsIgnoreCase("S")&&isSelected())
							{
								controlador.nextPage();
							}
						}
					}
				}
			}
		}
	}
	
	//Se activa cuando lanzamos el cerrar una ventana
	public void activaEventosCerrado()
	{
		jIFUsuariosPorCentroCostos=this;
		this.addInternalFrameListener(new InternalFrameAdapter()
		{
			public void internalFrameClosing(InternalFrameEvent e)
        	{
				// Selects the frame first so the isSelected check below can pass. A veto is
				// swallowed; in that case isSelected stays false and the frame simply remains
				// open.
				try 
				{
					jIFUsuariosPorCentroCostos.setSelected(true);
				} catch (PropertyVetoException e1) 
				{}
				if(jIFUsuariosPorCentroCostos.isSelected())
				{
					// Asks before closing only when id holds text that is non-blank after
					// trimming. For example, an id of " 7" triggers the prompt, while an id of "
					// " or null closes at once.
					if(jTFObservaciones.getText()!=null&&
							id!=null&&id.trim().length()>0)
					{
						
						if(JOptionPane.showConfirmDialog(jIFUsuariosPorCentroCostos,
								"¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\n" +
								"Elija Si para cerrar la ventana sin verificar\n" +
								"Elija No para regresar y verificar los datos",
								"Cerrar Ventana",
								JOptionPane.YES_NO_OPTION)==JOptionPane.YES_OPTION)
						{
							// Shutdown order: reset the shared counter, call restaurar, stop
							// observing the notifier so update receives no more actions, turn off
							// the toolbar, dispose the frame, and finally drop the entry keyed
							// "ControlJIFUsuariosPorCentroCostos" from
							// VentanaPrincipal.cacheVentanas.
							jIFUsuariosPorCentroCostos.cont=0;
							jIFUsuariosPorCentroCostos.restaurar();
							VentanaPrincipal.ntf.deleteObserver(iif);
							VentanaPrincipal.deshabilitarToolBar();
							jIFUsuariosPorCentroCostos.dispose();
							VentanaPrincipal.cacheVentanas.remove("ControlJIFUsuariosPorCentroCostos");
						}
					}
					else
					{
						// No record key is loaded, so the frame runs the same shutdown sequence
						// without asking.
						jIFUsuariosPorCentroCostos.cont=0;
						jIFUsuariosPorCentroCostos.restaurar();
						VentanaPrincipal.ntf.deleteObserver(iif);
						VentanaPrincipal.deshabilitarToolBar();
						jIFUsuariosPorCentroCostos.dispose();
						VentanaPrincipal.cacheVentanas.remove("ControlJIFUsuariosPorCentroCostos");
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
		if (jPanel == null)
		{
			jPanel = new JPanel();
			GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
			gridBagConstraints18.insets = new Insets(2, 5, 3, 5);
			gridBagConstraints18.ipadx = 58;
			gridBagConstraints18.fill = GridBagConstraints.NONE;
			gridBagConstraints18.weighty = 0.0D;
			gridBagConstraints18.weightx = 1.0;
			gridBagConstraints18.gridy = 2;
			gridBagConstraints18.gridx = 0;
			gridBagConstraints18.anchor = GridBagConstraints.WEST;
			gridBagConstraints17.insets = new Insets(3, 5, 1, 5);
			gridBagConstraints17.ipadx = 58;
			gridBagConstraints17.fill = GridBagConstraints.BOTH;
			gridBagConstraints17.weighty = 0.0D;
			gridBagConstraints17.weightx = 1.0D;
			gridBagConstraints17.gridy = 0;
			gridBagConstraints17.gridx = 0;
			gridBagConstraints17.anchor = GridBagConstraints.WEST;
			gridBagConstraints16.insets = new Insets(2, 5, 1, 5);
			gridBagConstraints16.ipadx = 58;
			gridBagConstraints16.fill = GridBagConstraints.BOTH;
			gridBagConstraints16.weighty = 1.0D;
			gridBagConstraints16.weightx = 1.0D;
			gridBagConstraints16.gridy = 1;
			gridBagConstraints16.gridx = 0;
			gridBagConstraints16.anchor = GridBagConstraints.WEST;
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJPanelCriterios(), gridBagConstraints17);
			jPanel.add(getJScrollPane(), gridBagConstraints16);
			jPanel.add(getJPanelUsuarioSt(), gridBagConstraints18);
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
		if (jPanelCriterios == null)
		{
			jPanelCriterios = new JPanel();
			GridBagConstraints gridBagConstraints40 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints41 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints39 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints31 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			GridBagConstraints gridBagConstraints24 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
			gridBagConstraints41.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints41.weightx = 1.0D;
			gridBagConstraints41.gridy = 2;
			gridBagConstraints41.gridx = 0;
			gridBagConstraints40.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints40.weightx = 1.0D;
			gridBagConstraints40.gridy = 1;
			gridBagConstraints40.gridx = 0;
			gridBagConstraints39.insets = new Insets(2, 1, 4, 5);
			gridBagConstraints39.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints39.weightx = 1.0;
			gridBagConstraints39.gridwidth = 6;
			gridBagConstraints39.gridy = 4;
			gridBagConstraints39.gridx = 1;
			gridBagConstraints9.insets = new Insets(4, 1, 2, 0);
			gridBagConstraints9.gridy = 1;
			gridBagConstraints9.gridx = 1;
			gridBagConstraints9.anchor = GridBagConstraints.WEST;
			gridBagConstraints9.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints2.insets = new Insets(4, 6, 2, 0);
			gridBagConstraints2.ipadx = 31;
			gridBagConstraints2.gridy = 1;
			gridBagConstraints2.gridx = 3;
			gridBagConstraints2.anchor = GridBagConstraints.WEST;
			gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints31.insets = new Insets(2, 1, 2, 5);
			gridBagConstraints31.gridy = 2;
			gridBagConstraints31.gridx = 4;
			gridBagConstraints31.anchor = GridBagConstraints.WEST;
			gridBagConstraints31.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints1.insets = new Insets(4, 5, 2, 5);
			gridBagConstraints1.gridy = 1;
			gridBagConstraints1.gridx = 6;
			gridBagConstraints1.anchor = GridBagConstraints.WEST;
			gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints7.insets = new Insets(3, 6, 1, 5);
			gridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints7.weightx = 1.0;
			gridBagConstraints7.gridy = 2;
			gridBagConstraints7.gridx = 5;
			gridBagConstraints7.anchor = GridBagConstraints.WEST;
			gridBagConstraints6.insets = new Insets(2, 5, 2, 5);
			gridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints6.weightx = 1.0;
			gridBagConstraints6.gridy = 2;
			gridBagConstraints6.gridx = 6;
			gridBagConstraints6.anchor = GridBagConstraints.WEST;
			gridBagConstraints5.insets = new Insets(2, 1, 2, 0);
			gridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints5.weightx = 1.0;
			gridBagConstraints5.gridy = 2;
			gridBagConstraints5.gridx = 1;
			gridBagConstraints5.anchor = GridBagConstraints.WEST;
			gridBagConstraints.ipady = -20;
			gridBagConstraints.ipadx = -20;
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.weightx = 1.0;
			gridBagConstraints.gridheight = GridBagConstraints.RELATIVE;
			gridBagConstraints.gridwidth = GridBagConstraints.RELATIVE;
			gridBagConstraints.gridy = 1;
			gridBagConstraints.gridx = 1;
			gridBagConstraints12.insets = new Insets(2, 1, 2, 5);
			gridBagConstraints12.gridwidth = 6;
			gridBagConstraints12.gridy = 3;
			gridBagConstraints12.gridx = 1;
			gridBagConstraints24.ipady = -20;
			gridBagConstraints24.ipadx = -20;
			gridBagConstraints24.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints24.weightx = 1.0;
			gridBagConstraints24.gridheight = GridBagConstraints.RELATIVE;
			gridBagConstraints24.gridwidth = GridBagConstraints.RELATIVE;
			gridBagConstraints24.gridy = 1;
			gridBagConstraints24.gridx = 1;
			gridBagConstraints39.anchor = GridBagConstraints.WEST;
			gridBagConstraints15.insets = new Insets(2, 6, 2, 0);
			gridBagConstraints15.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints15.weightx = 1.0;
			gridBagConstraints15.gridy = 2;
			gridBagConstraints15.gridx = 3;
			gridBagConstraints15.anchor = GridBagConstraints.WEST;
			gridBagConstraints14.insets = new Insets(4, 6, 2, 5);
			gridBagConstraints14.gridy = 1;
			gridBagConstraints14.gridx = 5;
			gridBagConstraints14.anchor = GridBagConstraints.WEST;
			gridBagConstraints14.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints13.insets = new Insets(2, 1, 2, 5);
			gridBagConstraints13.gridy = 2;
			gridBagConstraints13.gridx = 2;
			gridBagConstraints13.anchor = GridBagConstraints.WEST;
			gridBagConstraints13.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints12.anchor = GridBagConstraints.WEST;
			gridBagConstraints12.fill = GridBagConstraints.HORIZONTAL;
			jPanelCriterios.setLayout(new GridBagLayout());
			jPanelCriterios.add(getJLabelObservaciones(), gridBagConstraints12);
			jPanelCriterios.add(getJLabeCodigoCentroCostos(), gridBagConstraints9);
			jPanelCriterios.add(getJTFObservaciones(), gridBagConstraints39);
			// The hidden code fields share cell (1,1) with the cost-centre label. GridBagLayout
			// skips invisible components, so they take up no space.
			jPanelCriterios.add(getJTFCodigoCentroCostos(), gridBagConstraints);
			jPanelCriterios.add(getJTFUsuario(), gridBagConstraints24);
			jPanelCriterios.add(getJLabelUsuario(), gridBagConstraints2);
			jPanelCriterios.add(getJLabelPerteneceOAutorizado(), gridBagConstraints14);
			jPanelCriterios.add(getJCBPerteneceOAutorizado(), gridBagConstraints7);
			jPanelCriterios.add(getJLabelEstado(), gridBagConstraints1);
			jPanelCriterios.add(getJCBEstado(), gridBagConstraints6);
			jPanelCriterios.add(getJButtonCodigoCentroCostosF4(), gridBagConstraints13);
			jPanelCriterios.add(getJButtonUsuarioF4(), gridBagConstraints31);
			jPanelCriterios.add(getJTFNombreCentroCostos(), gridBagConstraints5);
			jPanelCriterios.add(getJTFLogin(), gridBagConstraints15);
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
	private JLabel getJLabelObservaciones()
	{
		if (jLabelObservaciones == null)
		{
			jLabelObservaciones = new JLabel();
			jLabelObservaciones.setText("Observaciones");
			jLabelObservaciones.setMinimumSize(new Dimension(518, 20));
			jLabelObservaciones.setMaximumSize(new Dimension(518, 20));
			jLabelObservaciones.setPreferredSize(new Dimension(518, 20));
			jLabelObservaciones.setHorizontalAlignment(JLabel.LEFT);
			jLabelObservaciones.setName("jLabelObservaciones");
		}
		return jLabelObservaciones;
	}
	/**
	 * This method initializes jLabeCodigoCentroCostos	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabeCodigoCentroCostos()
	{
		// Label text is drawn before its search icon because of the LEADING text position. The
		// same icon pattern is used on the user and Pertenece/Autorizado labels.
		if (jLabeCodigoCentroCostos == null)
		{
			jLabeCodigoCentroCostos = new JLabel();
			jLabeCodigoCentroCostos.setText("Centro de Costos");
			jLabeCodigoCentroCostos.setPreferredSize(new Dimension(113, 20));
			jLabeCodigoCentroCostos.setMinimumSize(new Dimension(113, 20));
			jLabeCodigoCentroCostos.setMaximumSize(new Dimension(82, 20));
			jLabeCodigoCentroCostos.setHorizontalAlignment(JLabel.LEFT);
			jLabeCodigoCentroCostos.setName("jLabeCodigoCentroCostos");
			jLabeCodigoCentroCostos.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabeCodigoCentroCostos.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabeCodigoCentroCostos;
	}
	/**
	 * This method initializes jTFObservaciones	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private IntapTextfield getJTFObservaciones()
	{
		// Not required and not upper-cased, unlike the required code fields. Its width matches the
		// observations label so the two line up across the six spanned columns.
		if (jTFObservaciones == null)
		{
			jTFObservaciones = new IntapTextfield();
			jTFObservaciones.setMaximumSize(new Dimension(518, 20));
			jTFObservaciones.setMinimumSize(new Dimension(518, 20));
			jTFObservaciones.setPreferredSize(new Dimension(518, 20));
			jTFObservaciones.setTipo(3);
			jTFObservaciones.setRequerido(false);
			jTFObservaciones.setLongitud(500);
			jTFObservaciones.setMayuscula(false);
			jTFObservaciones.setName("Observaciones");
		}
		return jTFObservaciones;
	}
	/**
	 * This method initializes jTFCodigoCentroCostos	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private IntapTextfield getJTFCodigoCentroCostos()
	{
		// Holds the cost-centre code the user picks in the lookup popup, while
		// jTFNombreCentroCostos shows the description. It is invisible, disabled and not editable,
		// so only code can set its text, for example the lookup button's listener.
		if (jTFCodigoCentroCostos == null)
		{
			jTFCodigoCentroCostos = new IntapTextfield();
			jTFCodigoCentroCostos.setName("Centro Costos");
			jTFCodigoCentroCostos.setPreferredSize(new Dimension(20, 20));
			jTFCodigoCentroCostos.setMinimumSize(new Dimension(20, 20));
			jTFCodigoCentroCostos.setMaximumSize(new Dimension(20, 20));
			jTFCodigoCentroCostos.setMayuscula(true);
			jTFCodigoCentroCostos.setLongitud(9);
			jTFCodigoCentroCostos.setTipo(1);
			jTFCodigoCentroCostos.setHorizontalAlignment(JTextField.LEFT);
			jTFCodigoCentroCostos.setRequerido(true);
			jTFCodigoCentroCostos.setEditable(false);
			jTFCodigoCentroCostos.setEnabled(false);
			jTFCodigoCentroCostos.setVisible(false);
		}
		return jTFCodigoCentroCostos;
	}
	/**
	 * This method initializes jTUsuariosPorCentroCostos	
	 * 	
	 * @return javax.swing.JTable	
	 */
	private IntapTable getJTUsuariosPorCentroCostos()
	{
		// The table is built on the sorter's model, and tamanoColumnas runs immediately, so that
		// model must have at least nine columns (indices 0 to 8). Releasing the mouse over a row
		// turns on toolbar index 0 and passes the table to controlador.upRow. Single selection
		// keeps exactly one row in play at a time.
		if (jTUsuariosPorCentroCostos == null)
		{
			jTUsuariosPorCentroCostos = new IntapTable();
			jTUsuariosPorCentroCostos = new IntapTable(sorter);
			jTUsuariosPorCentroCostos.setName("jTUsuariosPorCentroCostos");
			tamanoColumnas(jTUsuariosPorCentroCostos);
			sorter.setTableHeader(jTUsuariosPorCentroCostos.getTableHeader());
			jTUsuariosPorCentroCostos.getTableHeader().setToolTipText(
			        "Click para ordenar; Control-Click para especificar ordenación compuesta.");
			jTUsuariosPorCentroCostos.addMouseListener(new MouseAdapter()
			{
				public void mouseReleased(MouseEvent e)
				{
					VentanaPrincipal.cambiarEstado(0,true);
					controlador.upRow(jTUsuariosPorCentroCostos);
				}
			});
			jTUsuariosPorCentroCostos.setVerifyInputWhenFocusTarget(false);
			jTUsuariosPorCentroCostos.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			jTUsuariosPorCentroCostos.getColumnModel().getColumn(3).setCellRenderer(new DecimalRenderer("###,###,##0"));
		}
		return jTUsuariosPorCentroCostos;
	}
	
	/**
	 * Hides columns 0, 1, 3 and 8 by reducing them to zero width; their values stay in the model.
	 * The minimum is set to 0 first because TableColumn never lets the maximum drop below the
	 * minimum. With the default minimum of 15 still in place, setMaxWidth(0) would leave the
	 * column 15 pixels wide.
	 */
	private void tamanoColumnas(IntapTable t)//Se usa para asignar tamaño y oculatar columnas de una tabla
	{
		//Ocultamos las columnas que sean necesarias para el JTable
		//le damos el tamaño a las columnas del Jtable
		t.getColumnModel().getColumn(0).setMinWidth(0);
		t.getColumnModel().getColumn(0).setMaxWidth(0);
		t.getColumnModel().getColumn(0).setPreferredWidth(0);
		t.getColumnModel().getColumn(1).setMinWidth(0);
		t.getColumnModel().getColumn(1).setMaxWidth(0);
		t.getColumnModel().getColumn(1).setPreferredWidth(0);
		t.getColumnModel().getColumn(3).setMinWidth(0);
		t.getColumnModel().getColumn(3).setMaxWidth(0);
		t.getColumnModel().getColumn(3).setPreferredWidth(0);
		t.getColumnModel().getColumn(8).setMinWidth(0);
		t.getColumnModel().getColumn(8).setMaxWidth(0);
		t.getColumnModel().getColumn(8).setPreferredWidth(0);
	}
	
	/**
	 * This method initializes jScrollPane	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane()
	{
		// The fixed 466x150 sizes are only the starting point. The cell's fill BOTH and weighty 1
		// in getJPanel let the scroll pane grow beyond them.
		if (jScrollPane == null)
		{
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTUsuariosPorCentroCostos());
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
	private JPanel getJPanelUsuarioSt()
	{
		// Two-by-two grid with the captions in column 0 and their values in column 1. The
		// 315-pixel right inset on the value cells pushes the values toward the captions instead
		// of letting them drift right.
		if (jPanelUsuarioSt == null)
		{
			jPanelUsuarioSt = new JPanel();
			GridBagConstraints gridBagConstraints140 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints100 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints72 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints71 = new GridBagConstraints();
			gridBagConstraints140.insets = new Insets(2, 1, 5, 1);
			gridBagConstraints140.gridy = 1;
			gridBagConstraints140.gridx = 0;
			gridBagConstraints140.anchor = GridBagConstraints.WEST;
			gridBagConstraints100.insets = new Insets(5, 1, 1, 1);
			gridBagConstraints100.gridy = 0;
			gridBagConstraints100.gridx = 0;
			gridBagConstraints100.anchor = GridBagConstraints.WEST;
			gridBagConstraints72.insets = new Insets(2, 1, 6, 315);
			gridBagConstraints72.gridy = 1;
			gridBagConstraints72.gridx = 1;
			gridBagConstraints72.anchor = GridBagConstraints.WEST;
			gridBagConstraints71.insets = new Insets(5, 1, 1, 315);
			gridBagConstraints71.gridy = 0;
			gridBagConstraints71.gridx = 1;
			gridBagConstraints71.anchor = GridBagConstraints.WEST;
			jPanelUsuarioSt.setLayout(new GridBagLayout());
			jPanelUsuarioSt.add(getJLabelUsuarioSt(), gridBagConstraints100);
			jPanelUsuarioSt.add(getJLabelFechaSt(), gridBagConstraints140);
			jPanelUsuarioSt.add(getJLBUsuarioSt(), gridBagConstraints71);
			jPanelUsuarioSt.add(getJLBFechaSt(), gridBagConstraints72);
			jPanelUsuarioSt.setPreferredSize(new Dimension(466, 45));
			jPanelUsuarioSt.setMinimumSize(new Dimension(466, 45));
			jPanelUsuarioSt.setMaximumSize(new Dimension(466, 45));
		}
		return jPanelUsuarioSt;
	}
	/**
	 * This method initializes jLabelUsuarioSt	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelUsuarioSt()
	{
		if (jLabelUsuarioSt == null)
		{
			jLabelUsuarioSt = new JLabel();
			jLabelUsuarioSt.setText("Usuario:");
			jLabelUsuarioSt.setPreferredSize(new Dimension(54, 16));
			jLabelUsuarioSt.setMinimumSize(new Dimension(54, 16));
			jLabelUsuarioSt.setMaximumSize(new Dimension(54, 16));
			jLabelUsuarioSt.setName("jLabelUsuarioSt");
		}
		return jLabelUsuarioSt;
	}
	/**
	 * This method initializes jLabelFechaSt	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelFechaSt()
	{
		if (jLabelFechaSt == null)
		{
			jLabelFechaSt = new JLabel();
			jLabelFechaSt.setText("Fecha:");
			jLabelFechaSt.setPreferredSize(new Dimension(54, 16));
			jLabelFechaSt.setMinimumSize(new Dimension(54, 16));
			jLabelFechaSt.setMaximumSize(new Dimension(54, 16));
			jLabelFechaSt.setName("jLabelFechaSt");
		}
		return jLabelFechaSt;
	}
	/**
	 * This method initializes jLBUsuarioSt	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBUsuarioSt()
	{
		if (jLBUsuarioSt == null)
		{
			jLBUsuarioSt = new JLabel();
			// Reads the logged-in user name once, when the label is built. The label is not
			// refreshed afterward.
			jLBUsuarioSt.setText(VentanaLogueo.usuario);
			jLBUsuarioSt.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLBUsuarioSt.setPreferredSize(new Dimension(152, 16));
			jLBUsuarioSt.setMinimumSize(new Dimension(152, 16));
			jLBUsuarioSt.setMaximumSize(new Dimension(152, 16));
			jLBUsuarioSt.setName("jLBUsuarioSt");
		}
		return jLBUsuarioSt;
	}
	/**
	 * This method initializes jLBFechaSt	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBFechaSt()
	{
		if (jLBFechaSt == null)
		{
			jLBFechaSt = new JLabel();
			try
			{
				// The timestamp comes from the database connection VentanaPrincipal.dc. If that
				// query throws SQLException, the local clock is used instead. In both cases it is
				// formatted with "/" and captured once at build time, so it does not tick.
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(
						VentanaPrincipal.dc.getTimestampActual(),
						"/",false));
			}
			catch (SQLException e1)
			{
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(
						new Timestamp(System.currentTimeMillis()),
						"/",false));
				e1.printStackTrace();
			}
			jLBFechaSt.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLBFechaSt.setPreferredSize(new Dimension(152, 15));
			jLBFechaSt.setMinimumSize(new Dimension(152, 15));
			jLBFechaSt.setMaximumSize(new Dimension(152, 15));
			jLBFechaSt.setName("jLBFechaSt");
		}
		return jLBFechaSt;
	}
	/**
	 * This method initializes jTFUsuario	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private IntapTextfield getJTFUsuario()
	{
		// Holds the user ID picked in the lookup popup, while jTFLogin shows the login. Like the
		// cost-centre code, it is hidden, disabled and set only from code.
		if (jTFUsuario == null)
		{
			jTFUsuario = new IntapTextfield();
			jTFUsuario.setName("Usuario");
			jTFUsuario.setPreferredSize(new Dimension(20, 20));
			jTFUsuario.setMinimumSize(new Dimension(20, 20));
			jTFUsuario.setMaximumSize(new Dimension(20, 20));
			jTFUsuario.setTipo(1);
			jTFUsuario.setLongitud(20);
			jTFUsuario.setRequerido(true);
			jTFUsuario.setHorizontalAlignment(JTextField.LEFT);
			jTFUsuario.setEditable(false);
			jTFUsuario.setEnabled(false);
			jTFUsuario.setVisible(false);
		}
		return jTFUsuario;
	}
	/**
	 * This method initializes jLabelUsuario	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelUsuario()
	{
		if (jLabelUsuario == null)
		{
			jLabelUsuario = new JLabel();
			jLabelUsuario.setText("Usuario");
			jLabelUsuario.setPreferredSize(new Dimension(75, 20));
			jLabelUsuario.setMinimumSize(new Dimension(75, 20));
			jLabelUsuario.setMaximumSize(new Dimension(75, 20));
			jLabelUsuario.setName("jLabelUsuario");
			jLabelUsuario.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelUsuario.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelUsuario;
	}
	/**
	 * This method initializes jLabelPerteneceOAutorizado	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelPerteneceOAutorizado()
	{
		if (jLabelPerteneceOAutorizado == null)
		{
			jLabelPerteneceOAutorizado = new JLabel();
			jLabelPerteneceOAutorizado.setText("Pertenece/Autorizado");
			jLabelPerteneceOAutorizado.setPreferredSize(new Dimension(139, 20));
			jLabelPerteneceOAutorizado.setMinimumSize(new Dimension(139, 20));
			jLabelPerteneceOAutorizado.setMaximumSize(new Dimension(139, 20));
			jLabelPerteneceOAutorizado.setName("jLabelPerteneceOAutorizado");
			jLabelPerteneceOAutorizado.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelPerteneceOAutorizado.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelPerteneceOAutorizado;
	}
	/**
	 * This method initializes jCBPerteneceOAutorizado	
	 * 	
	 * @return javax.swing.JComboBox	
	 */
	private IntapComboBox getJCBPerteneceOAutorizado()
	{
		// Options come from controlador.cargarOpciones(). The combo is editable, so free text can
		// also be typed. Index -1 starts it with no selection.
		if (jCBPerteneceOAutorizado == null)
		{
			jCBPerteneceOAutorizado = new IntapComboBox();
			jCBPerteneceOAutorizado = new IntapComboBox(controlador.cargarOpciones());
			jCBPerteneceOAutorizado.setName("Pertenece/Autorizado");
			jCBPerteneceOAutorizado.setPreferredSize(new Dimension(139, 20));
			jCBPerteneceOAutorizado.setMinimumSize(new Dimension(139, 20));
			jCBPerteneceOAutorizado.setMaximumSize(new Dimension(139, 20));
			jCBPerteneceOAutorizado.setEnabled(true);
			jCBPerteneceOAutorizado.setEditable(true);
			jCBPerteneceOAutorizado.setRequerido(true);
			jCBPerteneceOAutorizado.setSelectedIndex(-1);
		}
		return jCBPerteneceOAutorizado;
	}
	/**
	 * This method initializes jLabelEstado	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelEstado()
	{
		if (jLabelEstado == null)
		{
			jLabelEstado = new JLabel();
			jLabelEstado.setText("Estado");
			jLabelEstado.setMinimumSize(new Dimension(86, 20));
			jLabelEstado.setMaximumSize(new Dimension(86, 20));
			jLabelEstado.setPreferredSize(new Dimension(86, 20));
			jLabelEstado.setName("jLabelEstado");
		}
		return jLabelEstado;
	}
	/**
	 * This method initializes jCBEstado	
	 * 	
	 * @return javax.swing.JComboBox	
	 */
	private IntapComboBox getJCBEstado()
	{
		// States come from controlador.cargarEstados(). An empty list only triggers a warning
		// dialog, whose parent is the self-reference, which is still null at this stage.
		if (jCBEstado == null)
		{
			jCBEstado = new IntapComboBox();
			jCBEstado = new IntapComboBox(controlador.cargarEstados());
			if(jCBEstado.getItemCount()<=0)
			{
				JOptionPane.showMessageDialog(jIFUsuariosPorCentroCostos,
						"No existen Estados de Entidad en el momento");
			}
			jCBEstado.setPreferredSize(new Dimension(86, 20));
			jCBEstado.setMinimumSize(new Dimension(86, 20));
			jCBEstado.setMaximumSize(new Dimension(86, 20));
			jCBEstado.setName("jCBEstado");
			// Preselects the second state, so cargarEstados must return at least two entries,
			// because JComboBox rejects an index beyond its items. The combo is then disabled, so
			// the user cannot change it.
			jCBEstado.setSelectedIndex(1);
			jCBEstado.setRequerido(true);
			jCBEstado.setEditable(false);
			jCBEstado.setEnabled(false);
		}
		return jCBEstado;
	}
	/**
	 * This method initializes jButtonCodigoCentroCostosF4	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButtonCodigoCentroCostosF4()
	{
		if (jButtonCodigoCentroCostosF4 == null)
		{
			jButtonCodigoCentroCostosF4 = new JButton();
			jButtonCodigoCentroCostosF4.setText("....");
			jButtonCodigoCentroCostosF4.setName("jButtonCodigoCentroCostosF4");
			jButtonCodigoCentroCostosF4.setPreferredSize(new Dimension(20, 20));
			jButtonCodigoCentroCostosF4.setMinimumSize(new Dimension(20, 20));
			jButtonCodigoCentroCostosF4.setMaximumSize(new Dimension(20, 20));
			jButtonCodigoCentroCostosF4.addActionListener(new ActionListener() 
			{
				// Builds a lookup panel from the controller's SQL, keyed on CODCENCOSTOS with
				// DESCRIPCION as the text, and reads its result as soon as getInstance returns.
				// Choosing "clear" empties both fields. Picking a row copies the trimmed ID and
				// DESCRIPCION into the hidden code and the visible name. If the record has no ID,
				// such as when the popup is closed without a choice, both fields are left
				// unchanged.
				public void actionPerformed(ActionEvent e) 
				{
					String sqlCentosCostos = controlador.sqlCentroCostos();
					int[] ocultos=new int[1];
					PanelStandard pstand=new PanelStandard(
							sqlCentosCostos,"CODCENCOSTOS","DESCRIPCION","char",
							"Cód.Centro Costos","Centro Costos",ocultos,
							VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Centros de Costos");
					if(pstand.isLimpiar())
					{
						jTFCodigoCentroCostos.setText("");
						jTFNombreCentroCostos.setText("");
					}
					else 
					{
						if(pstand.registro.get("ID")!=null)
						{
							jTFCodigoCentroCostos.setText(pstand.registro.get("ID").toString().trim());
							jTFNombreCentroCostos.setText(pstand.registro.get("DESCRIPCION").toString().trim());
						}
					}
				}
			});
		}
		return jButtonCodigoCentroCostosF4;
	}
	/**
	 * This method initializes jButtonUsuarioF4	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButtonUsuarioF4()
	{
		if (jButtonUsuarioF4 == null)
		{
			jButtonUsuarioF4 = new JButton();
			jButtonUsuarioF4.setText("....");
			jButtonUsuarioF4.setPreferredSize(new Dimension(20, 20));
			jButtonUsuarioF4.setMinimumSize(new Dimension(20, 20));
			jButtonUsuarioF4.setMaximumSize(new Dimension(20, 20));
			jButtonUsuarioF4.addActionListener(new ActionListener() 
			{
				// Same flow as the cost-centre lookup, but it runs on the controller's user SQL.
				// The record's ID goes to the hidden jTFUsuario and its LOGIN to the visible
				// jTFLogin.
				public void actionPerformed(ActionEvent e) 
				{
					String sqlUsuarios = controlador.sqlUsuarios();
					int[] ocultos=new int[1];
					PanelStandard pstand=new PanelStandard(
							sqlUsuarios,"LOGIN","DESCRIPCION","char",
							"Login Usuario","Descripción",ocultos,
							VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Usuarios");
					if(pstand.isLimpiar())
					{
						jTFUsuario.setText("");
						jTFLogin.setText("");
					}
					else 
					{
						if(pstand.registro.get("ID")!=null)
						{
							jTFUsuario.setText(pstand.registro.get("ID").toString().trim());
							jTFLogin.setText(pstand.registro.get("LOGIN").toString().trim());
						}
					}
				}
			});
		}
		return jButtonUsuarioF4;
	}
	/**
	 * This method initializes jTFNombreCentroCostos	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFNombreCentroCostos()
	{
		// Display-only counterpart of the hidden cost-centre code. Only the lookup button or code
		// using the public field writes to it.
		if (jTFNombreCentroCostos == null)
		{
			jTFNombreCentroCostos = new JTextField();
			jTFNombreCentroCostos.setEditable(false);
			jTFNombreCentroCostos.setEnabled(false);
			jTFNombreCentroCostos.setPreferredSize(new Dimension(113, 20));
			jTFNombreCentroCostos.setMinimumSize(new Dimension(113, 20));
			jTFNombreCentroCostos.setMaximumSize(new Dimension(113, 20));
		}
		return jTFNombreCentroCostos;
	}
	/**
	 * This method initializes jTFLogin	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFLogin()
	{
		// Display-only login of the chosen user, filled together with jTFUsuario by the user
		// lookup.
		if (jTFLogin == null)
		{
			jTFLogin = new JTextField();
			jTFLogin.setEditable(false);
			jTFLogin.setEnabled(false);
			jTFLogin.setPreferredSize(new Dimension(106, 20));
			jTFLogin.setMinimumSize(new Dimension(106, 20));
			jTFLogin.setMaximumSize(new Dimension(106, 20));
		}
		return jTFLogin;
	}
}//@jve:decl-index=0:visual-constraint="10,10"
