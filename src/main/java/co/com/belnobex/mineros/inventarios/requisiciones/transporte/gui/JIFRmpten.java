/*
 * An internal window lists remission records in a sortable table under a panel of header fields,
 * and turns toolbar actions into calls on a ControlJIFRmpten controller. Each action reaches it
 * through update, which reads the notifier's last action letter and acts only while this frame is
 * selected. The component tree is built lazily from getJPanel during initialize; the table wraps
 * the sorter, so the sorter must be stored before the panel is built. The static cont is 1 while a
 * window is open and 0 after closing. Closing works only after activaEventosCerrado has installed
 * its listener, which unregisters the observer, clears the window cache entry and disposes the
 * frame.
 */
package co.com.belnobex.mineros.inventarios.requisiciones.transporte.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.requisiciones.transporte.control.ControlInforme;
import co.com.belnobex.mineros.inventarios.requisiciones.transporte.control.ControlJIFRmpten;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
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
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Observable;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * Ventana de remisiones de Puerto Draga 
 */
public class JIFRmpten extends IntapJIFrame
{
	public String numeroremision;
	/**
	 * Static, so it is shared by every instance: initialize sets it to 1 and the closing listener
	 * resets it to 0.
	 */
	public static int cont=0; 
	/**
	 * Stored by initialize before the component tree is built, because getJTRmpten wraps its table
	 * around this sorter and hands it the table header.
	 */
	private TableSorter sorter;
	
	
	/**
	 * Receives every data action from update, the table's mouse listener and the new-remission
	 * button; it is held only as a reference and is never replaced after construction.
	 */
	private ControlJIFRmpten controlador;
	
	// declaracion de los componentes de la gui

		private JIFRmpten jIFRmpten;
	
	private JPanel jPanel = null;
	private JPanel jPanelCriterios = null;
	private JLabel jLabelNumeroremision = null;
	private JLabel jLabelFecharemision = null;
	private JLabel jLabelUsrremision = null;
	private JLabel jLabelObservaciones = null;
	public IntapTextfield jTFNumeroremision = null;
	public JDateChooser jDCFecharemision = null;
	public IntapTextfield jTFUsrremision = null;
	public IntapTextfield jTFObservaciones = null;
	private JScrollPane jScrollPane = null;
	private IntapTable jTRmpten = null;
	public String owner = null;
	/**
	 * A non-empty value makes update allow deletion and makes closing ask for confirmation first;
	 * nothing in this class assigns it, so it must be set from outside.
	 */
	public String id = null;
	private JPanel jPanelUsuario = null;
	private JLabel jLabelUsuarioSt = null;
	private JLabel jLabelFechaSt = null;
	private JLabel jLBUsuarioSt = null;
	private JLabel jLBFechaSt = null;
	private JPanel jPNBotones = null;
	private JButton jBTNueva = null;
	
	/**
	 * The controller is stored before initialize so that listeners created while building the
	 * components refer to it. DO_NOTHING_ON_CLOSE means the close box only fires
	 * internalFrameClosing; the frame is disposed only by the listener that activaEventosCerrado
	 * adds.
	 */
	public JIFRmpten(TableSorter sorter, ControlJIFRmpten controlador)
	{
		this.controlador = controlador;
		initialize(sorter);
		this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		
	}
	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize(TableSorter sorter) 
	{
	    // Must come before getJPanel, whose chain of getters ends in getJTRmpten, which builds the
	    // table from this sorter.
	    this.sorter = sorter;
		this.setContentPane(getJPanel());
		this.setSize(638, 389);
		this.setTitle("Remisión Puerto Draga");
		this.setMaximizable(true);
		this.setIconifiable(true);
		this.setClosable(true);
		this.setResizable(true);
		this.setPreferredSize(new Dimension(486, 500));
		// Every time the frame becomes active, the shared toolbar is enabled and entries 0, 4 and
		// 8 are turned off and 9 on; deactivation disables the whole toolbar so another frame can
		// set its own state.
		this.addInternalFrameListener(new InternalFrameAdapter() {
			public void internalFrameActivated(InternalFrameEvent e) 
			{
				VentanaPrincipal.habilitarToolBar();
				VentanaPrincipal.cambiarEstado(0,false);
				VentanaPrincipal.cambiarEstado(4,false);
				VentanaPrincipal.cambiarEstado(8,false);
				VentanaPrincipal.cambiarEstado(9,true);
			}
			
			public void internalFrameDeactivated(InternalFrameEvent arg0) 
			{
				VentanaPrincipal.deshabilitarToolBar();
			}
		});

		// The same toolbar state is applied once here because no activation event has fired yet
		// when the frame is first created.
		VentanaPrincipal.habilitarToolBar();
		VentanaPrincipal.cambiarEstado(0,false);
		VentanaPrincipal.cambiarEstado(4,false);
		VentanaPrincipal.cambiarEstado(8,false);
		VentanaPrincipal.cambiarEstado(9,true);
		cont = 1;
		
	}
	public void update(Observable arg0, Object arg1) 
	{
		// The observable must be a Notificador; any other type fails this cast with a
		// ClassCastException.
		String acc = ((Notificador)arg0).getLastAction();
		if(acc.equalsIgnoreCase("G") && this.isSelected())
		{
//			guardar el ultimo registro
			if(isOKAllFields(jPanel))
			{
				// Reached only when isOKAllFields accepts the whole content panel; otherwise
				// nothing is saved and no controller call is made.
				controlador.insert(jTRmpten);
			}
		}else
		if(acc.equalsIgnoreCase("B") && this.isSelected())
		{		 
//			buscar registros
			controlador.select(jTRmpten);
		}
		else if(acc.equalsIgnoreCase("N") && this.isSelected())
		{
//			crear un nuevo registro
			controlador.nuevo();
		}
		else if(acc.equalsIgnoreCase("E") && this.isSelected())
		{
//			eliminar un registro
		    if(id != null && id.length()>0 && JOptionPane.showConfirmDialog(jTRmpten,
					"¿Esta seguro que desea eliminar?, \nElija No para regresar y verificar los datos",
					"Eliminar Registro", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
			{
				// The && chain short-circuits, so the confirmation dialog is shown only when id is
				// non-empty, and delete runs only when the user answers Yes.
				controlador.delete(jTRmpten);
			}
		}
		else if(acc.equalsIgnoreCase("A") && this.isSelected())
		{
//			navegar hacia la pagina anterior
			controlador.previousPage();
		}
		else if(acc.equalsIgnoreCase("S") && this.isSelected())
		{
//			navegar hacia la pagina siguiente
			controlador.nextPage();
		}
		else if(acc.equalsIgnoreCase("I") && this.isSelected())
		{
		    // The report needs a non-blank remission number; a field holding only spaces counts as
		    // empty. The text passed on is the untrimmed original.
		    if(jTFNumeroremision.getText() != null && jTFNumeroremision.getText().trim().length() > 0)
            {
                ControlInforme controlInforme = new ControlInforme();
    	        controlInforme.llamarinformeRemision(jTFNumeroremision.getText(), controlador.conGui);
            }
            else
            {
                // With no remission number chosen, the user gets an informational message and no
                // report is requested.
                JOptionPane.showMessageDialog(VentanaPrincipal.vtp,"Por favor seleccione una remisión","Remisión Puerto Draga",JOptionPane.INFORMATION_MESSAGE);
            }
		}

	}
	
	/**
	 * Must be called after construction for the close box to work, since the constructor disables
	 * default closing. Each call adds another closing listener.
	 */
	public void activaEventosCerrado()
	{
		jIFRmpten = this;
		final String DIALOG_MESSAGE = "¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\nElija Si para cerrar la ventana sin verificar\nElija No para regresar y verificar los datos";
		final String CLOSE_WINDOW_MESSAGE = "Cerrar Ventana";
		this.addInternalFrameListener(new InternalFrameAdapter()
		{
			public void internalFrameClosing(InternalFrameEvent e)
			{
			    try
                {
                    // The frame is selected before the dialog so that the confirmation appears
                    // over this window; a veto is swallowed, and in that case the isSelected test
                    // below fails and the close is silently dropped.
                    jIFRmpten.setSelected(true);
                }
                catch (PropertyVetoException e1)
                {
                }
    			if(jIFRmpten.isSelected())
    			{
    			    {
    			        // A non-empty id means a record may be loaded or unsaved, so the user must
    			        // confirm; answering No leaves the window open and unchanged.
    			        if(id!= null && id.trim().length()>0)
                        {
    			            if(JOptionPane.showConfirmDialog(jIFRmpten,DIALOG_MESSAGE,CLOSE_WINDOW_MESSAGE,JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
    				        {
    			                // Teardown order: reset the open flag and call restaurar, then
    			                // stop receiving toolbar actions and disable the toolbar. The
    			                // cache entry keyed by the controller's class name is removed so
    			                // the next request builds a fresh window, and only then is the
    			                // frame disposed.
    			                cont = 0; 
    			                restaurar();
    				            VentanaPrincipal.ntf.deleteObserver(iif);
    				            VentanaPrincipal.deshabilitarToolBar();
    				            HashMap cacheVentanas = VentanaPrincipal.cacheVentanas;
    				            cacheVentanas.remove(ControlJIFRmpten.class.getName());
    				            jIFRmpten.dispose();
    				        }
                        }
    			        else
    			        {
    			            // With no id loaded, the same teardown runs without asking.
    			            cont = 0; 
                            restaurar();
                            VentanaPrincipal.ntf.deleteObserver(iif);
                            VentanaPrincipal.deshabilitarToolBar();
                            HashMap cacheVentanas = VentanaPrincipal.cacheVentanas;
                            cacheVentanas.remove(ControlJIFRmpten.class.getName());
                            jIFRmpten.dispose();
    			        }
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
		// Stacks four rows in column 0: criteria at row 0, the table at row 1, the button bar at
		// row 2 and the user/date panel at row 3. Only the table row has weighty 1, so it takes
		// all extra height when the frame is resized.
		if (jPanel == null) 
		{
			jPanel = new JPanel();
			GridBagConstraints consGridBagConstraints35 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints34 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints36 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints37 = new GridBagConstraints();
			consGridBagConstraints37.insets = new Insets(0, 5, 1, 2);
			consGridBagConstraints37.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints37.weighty = 0.0D;
			consGridBagConstraints37.weightx = 1.0D;
			consGridBagConstraints37.gridy = 2;
			consGridBagConstraints37.gridx = 0;
			consGridBagConstraints35.insets = new Insets(2, 5, 0, 2);
			consGridBagConstraints35.fill = GridBagConstraints.BOTH;
			consGridBagConstraints35.weighty = 1.0;
			consGridBagConstraints35.weightx = 1.0D;
			consGridBagConstraints35.gridy = 1;
			consGridBagConstraints35.gridx = 0;
			// The 411-pixel right inset plus no fill keeps the 212-wide user panel at the left
			// edge: 5 + 212 + 411 = 628 pixels requested for that row.
			consGridBagConstraints36.insets = new Insets(1, 5, 4, 411);
			consGridBagConstraints36.fill = GridBagConstraints.NONE;
			consGridBagConstraints36.weighty = 0.0D;
			consGridBagConstraints36.weightx = 0.0D;
			consGridBagConstraints36.gridy = 3;
			consGridBagConstraints36.gridx = 0;
			consGridBagConstraints34.insets = new Insets(6, 5, 1, 2);
			consGridBagConstraints34.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints34.weighty = 0.0D;
			consGridBagConstraints34.weightx = 1.0D;
			consGridBagConstraints34.gridy = 0;
			consGridBagConstraints34.gridx = 0;
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJPanelCriterios(), consGridBagConstraints34);
			jPanel.add(getJScrollPane(), consGridBagConstraints35);
			jPanel.add(getJPanelUsuario(), consGridBagConstraints36);
			jPanel.add(getJPNBotones(), consGridBagConstraints37);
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
			// Labels sit in row 0 and their fields in row 1 across columns 0 to 2; the
			// observations label and field take rows 2 and 3, spanning four columns. Fixing
			// minimum, preferred and maximum at 621x85 stops this panel from growing with the
			// frame.
			jPanelCriterios = new JPanel();
			jPanelCriterios.setLayout(new GridBagLayout());
			GridBagConstraints gridBagConstHoraremision = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints43 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints42 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints44 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints45 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints47 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints46 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints50 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints51 = new GridBagConstraints();
			consGridBagConstraints44.insets = new Insets(0, 2, 0, 1);
			consGridBagConstraints44.gridy = 0;
			consGridBagConstraints44.gridx = 1;
			gridBagConstHoraremision.insets = new Insets(1, 1, 1, 1);
			gridBagConstHoraremision.fill = GridBagConstraints.VERTICAL;
			gridBagConstHoraremision.anchor = GridBagConstraints.WEST;
			gridBagConstHoraremision.weightx = 0.5D;
			gridBagConstHoraremision.gridwidth = GridBagConstraints.REMAINDER;
			consGridBagConstraints45.insets = new Insets(1, 2, 1, 1);
			consGridBagConstraints45.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints45.weighty = 0.0D;
			consGridBagConstraints45.weightx = 1.0D;
			consGridBagConstraints45.gridy = 1;
			consGridBagConstraints45.gridx = 1;
			consGridBagConstraints46.insets = new Insets(0, 2, 0, 1);
			consGridBagConstraints46.gridy = 0;
			consGridBagConstraints46.gridx = 2;
			consGridBagConstraints47.insets = new Insets(1, 2, 1, 1);
			consGridBagConstraints47.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints47.weightx = 1.0D;
			consGridBagConstraints47.gridy = 1;
			consGridBagConstraints47.gridx = 2;
			consGridBagConstraints50.insets = new Insets(1, 0, 0, 3);
			consGridBagConstraints50.gridwidth = 4;
			consGridBagConstraints50.gridy = 2;
			consGridBagConstraints50.gridx = 0;
			consGridBagConstraints50.anchor = GridBagConstraints.WEST;
			consGridBagConstraints42.insets = new Insets(0, 0, 0, 2);
			consGridBagConstraints42.gridy = 0;
			consGridBagConstraints42.gridx = 0;
			consGridBagConstraints42.anchor = GridBagConstraints.WEST;
			consGridBagConstraints43.insets = new Insets(1, 0, 1, 2);
			consGridBagConstraints43.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints43.weightx = 1.0D;
			consGridBagConstraints43.gridy = 1;
			consGridBagConstraints43.gridx = 0;
			consGridBagConstraints46.anchor = GridBagConstraints.WEST;
			consGridBagConstraints44.anchor = GridBagConstraints.WEST;
			consGridBagConstraints51.insets = new Insets(1, 0, 1, 3);
			consGridBagConstraints51.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints51.weightx = 1.0D;
			consGridBagConstraints51.gridwidth = 4;
			consGridBagConstraints51.gridy = 3;
			consGridBagConstraints51.gridx = 0;
			jPanelCriterios.add(getJLabelNumeroremision(), consGridBagConstraints42);
			jPanelCriterios.add(getJTFNumeroremision(), consGridBagConstraints43);
			jPanelCriterios.add(getJLabelFecharemision(), consGridBagConstraints44);
			jPanelCriterios.add(getJDCFecharemision(), consGridBagConstraints45);
			jPanelCriterios.add(getJLabelUsrremision(), consGridBagConstraints46);
			jPanelCriterios.add(getJTFUsrremision(), consGridBagConstraints47);
			jPanelCriterios.add(getJLabelObservaciones(), consGridBagConstraints50);
			jPanelCriterios.add(getJTFObservaciones(), consGridBagConstraints51);
			jPanelCriterios.setPreferredSize(new Dimension(621, 85));
			jPanelCriterios.setMinimumSize(new Dimension(621, 85));
			jPanelCriterios.setMaximumSize(new Dimension(621, 85));
		}
		return jPanelCriterios;
	}

	/**
	 * This method initializes jLabelNumeroremision	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelNumeroremision() 
	{
		if (jLabelNumeroremision == null) 
		{
			jLabelNumeroremision = new JLabel();
			jLabelNumeroremision.setText("Número Remisión");
			jLabelNumeroremision.setMinimumSize(new Dimension(122, 20));
			jLabelNumeroremision.setMaximumSize(new Dimension(122, 20));
			jLabelNumeroremision.setPreferredSize(new Dimension(122, 20));
			jLabelNumeroremision.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelNumeroremision.setHorizontalTextPosition(SwingConstants.LEADING);
			// The icon is loaded from the classpath, so the image must be packaged at this path
			// for the label to build.
			jLabelNumeroremision.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelNumeroremision;
	}

	/**
	 * This method initializes jTFNumeroremision	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFNumeroremision() 
	{
		if (jTFNumeroremision == null) 
		{
			jTFNumeroremision = new IntapTextfield();
			jTFNumeroremision.setMaximumSize(new Dimension(122, 20));
			jTFNumeroremision.setMinimumSize(new Dimension(122, 20));
			jTFNumeroremision.setPreferredSize(new Dimension(122, 20));
			// Required field of up to 12 characters, configured through the IntapTextfield API;
			// setName gives the component the readable name "Numero Remisión".
			jTFNumeroremision.setRequerido(true);
			jTFNumeroremision.setTipo(1);
			jTFNumeroremision.setLongitud(12);
			jTFNumeroremision.setMayuscula(true);
			jTFNumeroremision.setName("Numero Remisión");
		}
		return jTFNumeroremision;
	}

	/**
	 * This method initializes jLabelFecharemision	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelFecharemision() 
	{
		if (jLabelFecharemision == null) 
		{
			jLabelFecharemision = new JLabel();
			jLabelFecharemision.setText("Fecha Remisión");
			jLabelFecharemision.setMinimumSize(new Dimension(110, 20));
			jLabelFecharemision.setMaximumSize(new Dimension(110, 20));
			jLabelFecharemision.setPreferredSize(new Dimension(110, 20));
			jLabelFecharemision.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelFecharemision.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelFecharemision.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelFecharemision;
	}

	/**
	 * This method initializes jDCFecharemision	
	 * 	
	 * @return com.intap.intap.gui.otros.JDateChooser	
	 */
	private JDateChooser getJDCFecharemision() 
	{
		if (jDCFecharemision == null) 
		{
			jDCFecharemision = new JDateChooser();
			jDCFecharemision.setName("Fecha Remisión");
			jDCFecharemision.setMinimumSize(new Dimension(110, 20));
			jDCFecharemision.setMaximumSize(new Dimension(110, 20));
			jDCFecharemision.setPreferredSize(new Dimension(110, 20));
			// Marked required like the number and user fields, so all three are subject to the
			// same requirement.
			jDCFecharemision.setRequerido(true);
		}
		return jDCFecharemision;
	}

	/**
	 * This method initializes jLabelUsrremision	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelUsrremision() 
	{
		if (jLabelUsrremision == null) 
		{
			jLabelUsrremision = new JLabel();
			jLabelUsrremision.setText("Usuario Remisión");
			jLabelUsrremision.setMinimumSize(new Dimension(140, 20));
			jLabelUsrremision.setMaximumSize(new Dimension(140, 20));
			jLabelUsrremision.setPreferredSize(new Dimension(140, 20));
			jLabelUsrremision.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelUsrremision.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelUsrremision.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelUsrremision;
	}

	/**
	 * This method initializes jTFUsrremision	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFUsrremision() 
	{
		if (jTFUsrremision == null) 
		{
			jTFUsrremision = new IntapTextfield();
			jTFUsrremision.setMaximumSize(new Dimension(140, 20));
			jTFUsrremision.setMinimumSize(new Dimension(140, 20));
			jTFUsrremision.setPreferredSize(new Dimension(140, 20));
			// Required, limited to 20 characters and uppercased, mirroring the number field except
			// that no type is set.
			jTFUsrremision.setRequerido(true);
			jTFUsrremision.setLongitud(20);
			jTFUsrremision.setMayuscula(true);
			jTFUsrremision.setName("Usuario Remision");
		}
		return jTFUsrremision;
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
			jLabelObservaciones.setMinimumSize(new Dimension(618, 20));
			jLabelObservaciones.setMaximumSize(new Dimension(618, 20));
			jLabelObservaciones.setPreferredSize(new Dimension(618, 20));
			jLabelObservaciones.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelObservaciones.setHorizontalTextPosition(SwingConstants.LEADING);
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
			jTFObservaciones.setMaximumSize(new Dimension(618, 20));
			jTFObservaciones.setMinimumSize(new Dimension(618, 20));
			jTFObservaciones.setPreferredSize(new Dimension(618, 20));
			// Optional and longer (500) than the other fields; setEditable(false) below makes it
			// display-only, so users cannot type observations here.
			jTFObservaciones.setRequerido(false);
			jTFObservaciones.setLongitud(500);
			jTFObservaciones.setMayuscula(false);
			jTFObservaciones.setName("Observaciones");
			jTFObservaciones.setEditable(false);
		}
		return jTFObservaciones;
	}

	/**
	 * This method initializes jTRmpten	
	 * 	
	 * @return com.intap.intap.gui.tables.IntapTable	
	 */
	private IntapTable getJTRmpten() 
	{
		if (jTRmpten == null) 
		{
			jTRmpten = new IntapTable();
			// This sorter-backed table is the one that is used. The sorter gets its header two
			// lines later so that clicking a column sorts, as the tooltip describes.
			jTRmpten = new IntapTable(sorter);
		    // Column sizing runs right after the table is created, so columns 3 and 5 are hidden
		    // from the first display.
		    tamanoColumnas(jTRmpten);
		    sorter.setTableHeader(jTRmpten.getTableHeader());
			jTRmpten.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
			jTRmpten.addMouseListener(new MouseAdapter()
			{
				public void mouseReleased(MouseEvent e)
				{
					// Every mouse release on the table, whether or not it lands on a row, hands
					// the table to the controller's upRow.
					controlador.upRow(jTRmpten);
				}
			});
			// Swing then skips the focused field's input verifier when the table takes focus, so
			// clicking a row is not blocked by a half-filled field.
			jTRmpten.setVerifyInputWhenFocusTarget(false);
			// Only one row can be selected at a time.
			jTRmpten.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return jTRmpten;
	}
	/**
	 * Ajusta el ancho de las columnas y oculta las columnas indicadas en ocultos
	 */
	private void tamanoColumnas(IntapTable table)
	{
		// Columns are auto-sized first, then the hidden ones are collapsed. Each index is checked
		// against the column count: with four columns, 3 is hidden and 5 is skipped rather than
		// throwing.
		table.autoSizeColumnWidth();
		int [] ocultos = {5,3};
		int totCols = table.getColumnCount();
		for(int i = 0; i < ocultos.length ; i++)
        {
			if(ocultos[i]<totCols)
			{
				// The minimum width is lowered first because Swing keeps a column's maximum at
				// least its minimum; with a preferred width of 0 between them the column takes no
				// space.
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
		if (jScrollPane == null) 
		{
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTRmpten());
			jScrollPane.setPreferredSize(new Dimension(621, 202));
			jScrollPane.setMinimumSize(new Dimension(621, 202));
			// The large maximum, together with the parent row's weighty of 1 and BOTH fill, lets
			// the table area grow with the frame.
			jScrollPane.setMaximumSize(new Dimension(2000, 2000));
		}
		return jScrollPane;
	}

	/**
	 * This method initializes jPanelUsuario	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelUsuario() 
	{
		if (jPanelUsuario == null) 
		{
			// A 2x2 grid: captions in column 0 and values in column 1, for the user in row 0 and
			// the date in row 1.
			jPanelUsuario = new JPanel();
			GridBagConstraints consGridBagConstraints39 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints38 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints40 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints41 = new GridBagConstraints();
			consGridBagConstraints40.insets = new Insets(0, 3, 1, 0);
			consGridBagConstraints40.gridy = 0;
			consGridBagConstraints40.gridx = 1;
			consGridBagConstraints41.insets = new Insets(2, 3, 1, 0);
			consGridBagConstraints41.gridy = 1;
			consGridBagConstraints41.gridx = 1;
			consGridBagConstraints39.insets = new Insets(2, 0, 0, 3);
			consGridBagConstraints39.gridy = 1;
			consGridBagConstraints39.gridx = 0;
			consGridBagConstraints38.insets = new Insets(0, 0, 1, 3);
			consGridBagConstraints38.gridy = 0;
			consGridBagConstraints38.gridx = 0;
			jPanelUsuario.setLayout(new GridBagLayout());
			jPanelUsuario.add(getJLabelUsuarioSt(), consGridBagConstraints38);
			jPanelUsuario.add(getJLabelFechaSt(), consGridBagConstraints39);
			jPanelUsuario.add(getJLBUsuarioSt(), consGridBagConstraints40);
			jPanelUsuario.add(getJLBFechaSt(), consGridBagConstraints41);
			jPanelUsuario.setPreferredSize(new Dimension(212, 34));
			jPanelUsuario.setMinimumSize(new Dimension(212, 34));
			jPanelUsuario.setMaximumSize(new Dimension(212, 34));
		}
		return jPanelUsuario;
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
			// Shows the logged-in user once, when the label is first built; it is not refreshed
			// later.
			jLBUsuarioSt.setText(VentanaLogueo.usuario);
			jLBUsuarioSt.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLBUsuarioSt.setPreferredSize(new Dimension(152, 16));
			jLBUsuarioSt.setMinimumSize(new Dimension(152, 16));
			jLBUsuarioSt.setMaximumSize(new Dimension(152, 16));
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
			try {
			    // The date is taken from the server-side timestamp via VentanaPrincipal.dc. If
			    // that query throws SQLException, the local clock is used instead and the stack
			    // trace is printed, so the label always shows some time, fixed at creation.
			    jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(),"/",false));
            } catch (SQLException e) {
                jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis()),"/",false));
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
	 * This method initializes jPNBotones	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPNBotones() 
	{
		if (jPNBotones == null) 
		{
			jPNBotones = new JPanel();
			GridBagConstraints consGridBagConstraints26 = new GridBagConstraints();
			// Equal 248-pixel side insets centre the 125-wide button in the 621-wide bar: 248 +
			// 125 + 248 = 621.
			consGridBagConstraints26.insets = new Insets(0, 248, 0, 248);
			consGridBagConstraints26.gridy = 0;
			consGridBagConstraints26.gridx = 0;
			jPNBotones.setLayout(new GridBagLayout());
			jPNBotones.add(getJBTNueva(), consGridBagConstraints26);
			jPNBotones.setPreferredSize(new Dimension(621, 20));
			jPNBotones.setMinimumSize(new Dimension(621, 20));
			jPNBotones.setMaximumSize(new Dimension(621, 20));
		}
		return jPNBotones;
	}

	/**
	 * This method initializes jBTNueva	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBTNueva() 
	{
		if (jBTNueva == null) 
		{
			jBTNueva = new JButton();
			jBTNueva.setText("Nueva Remisión");
			jBTNueva.setPreferredSize(new Dimension(125, 20));
			jBTNueva.setMinimumSize(new Dimension(125, 20));
			jBTNueva.setMaximumSize(new Dimension(125, 20));
			jBTNueva.addActionListener(new ActionListener() 
			{   
				public void actionPerformed(ActionEvent e) 
				{
				    // The creation panel gets the controller's id and this frame as its parent
				    // window.
				    PanelNuevaRemision pnNvRemision =  new PanelNuevaRemision(controlador.getId(),JIFRmpten.this);
					// cambiarEstado sets the enabled state of indexed dialog controls: 0 and 1 on,
					// 2, 4, 6 and 7 off. setCdpadre gives the panel a reference to its own dialog.
					IntapPopupDialog cd = IntapPopupDialog.getNoModalInstance(pnNvRemision,VentanaPrincipal.vtp,"Nueva Remisión",660,357);
					cd.cambiarEstado(0,true);
					cd.cambiarEstado(4,false);
					cd.cambiarEstado(1,true);
					cd.cambiarEstado(6,false);
					cd.cambiarEstado(7,false);
					cd.cambiarEstado(2,false);
					pnNvRemision.setCdpadre(cd);
					// Making the dialog modal before setVisible makes setVisible block until the
					// dialog closes, so numRemision can be read right after it.
					cd.setModal(true);
					cd.setVisible(true);
					// A non-blank remission number left by the panel prints that remission's
					// report; cancelling, or leaving no number, skips the report.
					if(pnNvRemision.numRemision !=null && pnNvRemision.numRemision.trim().length()>0)
					{
					    ControlInforme controlInforme = new ControlInforme();
		    	        controlInforme.llamarinformeRemision(pnNvRemision.numRemision, controlador.conGui);
					}
					// Runs after every dialog closes, saved or not: the controller resets to a new
					// record and requeries the table.
					controlador.nuevo();
                    controlador.select(jTRmpten);
				}   
			});
		}
		return jBTNueva;
	}
    /**
     * The body is empty, so calling this method has no effect.
     */
    public void ejecutaAntesDeCerrarPopUp()
    {
        
    }
	  
}  //  @jve:decl-index=0:visual-constraint="10,10"
