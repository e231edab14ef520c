/*
 * Builds and drives an internal window that edits cost centers in a master table and, below it,
 * the responsible users linked to the selected cost center in a detail table. Widgets are created
 * lazily by getter methods chained from getJPanel, and some of them call the controller while
 * being built, so the controller and the master sorter must be in place before the content pane is
 * created. Toolbar actions arrive through update from the shared notifier and are routed to master
 * or detail controller calls according to the panel field, which focus and mouse listeners set to
 * 1 or 2. Clicking a master row loads its details and resets the detail form. Closing runs only
 * through a listener that activaEventosCerrado must install, which detaches the window from the
 * notifier, the toolbar and the window cache.
 */
package co.com.belnobex.mineros.inventarios.maestros.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.maestros.control.ControlJIFCentroCostos;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Observable;
import java.util.Observer;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.InternalFrameEvent;

/**
 * Observer of the main window's toolbar notifier: each notification carries only an action letter,
 * and this frame decides what that letter means for whichever section is active.
 */
public class JIFCentroCostos extends IntapJIFrame implements Observer
{
	/**
	 * Set to 1 by initialize and back to 0 when the window closes; it is static, so every instance
	 * of this frame shares one value.
	 */
	public static int cont=0;
	/**
	 * Sorter behind the master table; initialize stores it before the content pane is built,
	 * because getJTCentroCostos wraps it and hands it the table header.
	 */
	private TableSorter sorter;
	/**
	 * Sorter behind the detail table, obtained from controlador.inicializarDetalles when that
	 * table is first built; it is public, so code outside this class can reach the detail rows
	 * through it.
	 */
	public TableSorter sorterD;
	/**
	 * Controller that runs the inserts, queries, deletes, paging and picker queries for both
	 * tables; it must be set before initialize, since widget getters call it.
	 */
	private ControlJIFCentroCostos controlador;
	/**
	 * Self-reference used as the parent of the confirmation and warning dialogs; it stays null
	 * until activaEventosCerrado assigns it.
	 */
	private JIFCentroCostos jIFCentroCostos;
    /**
     * Section that toolbar actions apply to: 1 for the cost center (master) form, 2 for the
     * responsible-user (detail) form. It starts at 0, and while it is 0 update ignores every
     * action until some widget gains focus or a table row is clicked.
     */
    private int panel=0;
	private JPanel jPanel = null;
	private JPanel jPanelCentroCostos = null;
	private JLabel jLabelCodigoCentroCostos = null;
	private JLabel jLabelDivisionResponsable = null;
	private JLabel jLabelDescripcion = null;
	private JLabel jLabelObservaciones = null;
	private JLabel jLabelEstado = null;
	/**
	 * Cost center code; update and the close listener treat a non-empty value here as the sign
	 * that a master record is on screen.
	 */
	public IntapTextfield jTFCodigoCentroCostos = null;
	/**
	 * Hidden holder of the ID chosen in the division picker; the user sees the matching
	 * description in jTFNombreDivisionResponsable instead.
	 */
	public IntapTextfield jTFDivisionResponsable = null;
	public IntapTextfield jTFNombreDivisionResponsable = null;
	public JButton jBDivisionResponsableF4 = null;
	public IntapTextfield jTFDescripcion = null;
	public IntapTextfield jTFObservaciones = null;
	/**
	 * State of the cost center, filled from controlador.cargarEstados.
	 */
	public IntapComboBox jCBEstado = null;
	private JScrollPane jScrollPaneCentroCostos = null;
	/**
	 * Master table; clicking a row fills the master form and reloads the detail table.
	 */
	public IntapTable jTCentroCostos = null;
	private JPanel jPanelDivisionesResponsablesUsrAutorizado = null;
	private JLabel jLabelDCodigoCentroCostos = null;
	/**
	 * Shows the cost center code that the detail section works against. Detail query and delete
	 * require it to be non-blank after trimming, and master query and new blank it.
	 */
	public JLabel jLDCodigoCentroCostos = null;
	private JLabel jLabelUsuarioResponsable = null;
	private JLabel jLabelDDescripcion = null;
	private JLabel jLabelDObservaciones = null;
	private JLabel jLabelDEstado = null;
	/**
	 * Hidden holder of the user ID chosen in the user picker, shown to the user as the login in
	 * jTFLogin; detail save and delete require it to be non-empty.
	 */
	public IntapTextfield jTFUsuarioResponsable = null;
	public IntapTextfield jTFLogin = null;
	public JButton jBUsuarioResponsableF4 = null;
	public IntapTextfield jTFDDescripcion = null;
	public IntapTextfield jTFDObservaciones = null;
	public IntapComboBox jCBDEstado = null;
	private JScrollPane jScrollPaneDivisionesResponsablesUsrAutorizado = null;
	/**
	 * Detail table of responsible users for the cost center shown in jLDCodigoCentroCostos.
	 */
	public IntapTable jTDivisionesResponsablesUsrAutorizado = null;
	private JPanel jPanelUsuarioSt = null;
	private JLabel jLabelUsuarioSt = null;
	private JLabel jLabelFechaSt = null;
	private JLabel jLUsuarioSt = null;
	private JLabel jLFechaSt = null;
	public String owner=null;
    /**
     * Key passed to controlador.cargarDetalles when a master row is clicked; it is read right
     * after controlador.upRow returns.
     */
    public String id=null;
    public String ids=null;
	public boolean setAutoFocusOnPanel=true;

	/**
	 * Constructor of the window.
	 *@param tableSorter Table sorter that allows to sorting the records
	 *@param controlador Controller of the window
	 */
	public JIFCentroCostos(TableSorter tableSorter, ControlJIFCentroCostos controlador)
	{
		super();
		// The controller must be stored before initialize, because building the content pane calls
		// controlador.cargarEstados for both state combos and controlador.inicializarDetalles for
		// the detail table.
		this.controlador=controlador;
		initialize(tableSorter);
		// The close box does nothing on its own; the frame is disposed only by the closing
		// listener that activaEventosCerrado adds, so that method must be called for the window to
		// be closable.
		this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
	}


	/**
	 * This method initializes this
	 *@param tSorter Table sorter that allows to sorting the records
	 * @@return void
	 */
	private void initialize(TableSorter tSorter)
	{
		// Must come before getJPanel, because the master table is created from this sorter while
		// the content pane is built.
		this.sorter=tSorter;
		this.setContentPane(getJPanel());
		// Initial size of 677 by 578 pixels; the grid below stretches the two tables to fill it.
		this.setSize(677,578);
		this.setClosable(true);
		this.setIconifiable(true);
		this.setMaximizable(true);
		this.setTitle("Centros de Costos");
		// While this frame is the active one, toolbar states 0, 1, 2, 4, 6 and 7 are turned on,
		// and they are turned off again when the frame is deactivated, so the shared toolbar
		// follows whichever window is in front.
		this.addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() {
			public void internalFrameActivated(InternalFrameEvent e)
			{
				VentanaPrincipal.cambiarEstado(1, true);
				VentanaPrincipal.cambiarEstado(0,true);
				VentanaPrincipal.cambiarEstado(2,true);
				VentanaPrincipal.cambiarEstado(4, true);
				VentanaPrincipal.cambiarEstado(6, true);
				VentanaPrincipal.cambiarEstado(7,true);
			}
			public void internalFrameDeactivated(InternalFrameEvent e)
			{
				VentanaPrincipal.cambiarEstado(1, false);
				VentanaPrincipal.cambiarEstado(0,false);
				VentanaPrincipal.cambiarEstado(2,false);
				VentanaPrincipal.cambiarEstado(4, false);
				VentanaPrincipal.cambiarEstado(6, false);
				VentanaPrincipal.cambiarEstado(7,false);
			}});
		// Turns the same six states on right away, without waiting for the first activation event.
		VentanaPrincipal.cambiarEstado(1, true);
		VentanaPrincipal.cambiarEstado(0,true);
		VentanaPrincipal.cambiarEstado(2,true);
		VentanaPrincipal.cambiarEstado(4,true);
		VentanaPrincipal.cambiarEstado(6, true);
		VentanaPrincipal.cambiarEstado(7,true);
		// Marks the window as open; the close listener resets it to 0.
		cont=1;
	}


	/**
	 * Handles the last toolbar action reported by the notifier, on the active panel.
	 *@param obs Notificador that reports the last action
	 *@param obj argument of the notification
	 * @@return void
	 */
	public void update(Observable obs, Object obj)
	{
		// The action letter is taken from the notifier itself through getLastAction; obj plays no
		// part in choosing the branch.
		String acc= (((Notificador)obs).getLastAction());
		// Master section. Every branch also checks isSelected, because the notifier reaches every
		// registered window and only the selected frame should act.
		if(panel==1)
		{
			// Saving calls controlador.insert only after isOKAllFields accepts the fields of the
			// master panel; otherwise nothing reaches the controller.
			if(acc.equalsIgnoreCase("G") && this.isSelected())
			{
				if(this.isOKAllFields(this.jPanelCentroCostos))
				{
					controlador.insert(jTCentroCostos);

				}
			}
			else if(acc.equalsIgnoreCase("B") && this.isSelected())
			{
				// After the master query, the detail code label is blanked and the detail form is
				// reset, so the detail section no longer points at an earlier cost center until a
				// row is picked again.
				controlador.select(jTCentroCostos);
				jLDCodigoCentroCostos.setText("");
				controlador.nuevoD();
			}
			else if(acc.equalsIgnoreCase("N") && this.isSelected())
			{
				// A new master record likewise blanks the detail code label and resets the detail
				// form.
				controlador.nuevo();
				jLDCodigoCentroCostos.setText("");
				controlador.nuevoD();
			}
			else if(acc.equalsIgnoreCase("E") && this.isSelected())
			{
				// Delete needs a code on screen, and with an empty code the action is ignored
				// without a message. The confirmation warns that existing details will be
				// inactivated, and only a Yes answer reaches controlador.delete.
				if ((jTFCodigoCentroCostos.getText()!=null) && (jTFCodigoCentroCostos.getText().length()>0))
				{
					if (JOptionPane.showConfirmDialog(jIFCentroCostos,"¿Esta seguro que desea eliminar?, \nEsto inactivará los detalles ya creados\nElija No para regresar y verificar los datos","Eliminar Registro",JOptionPane.YES_NO_OPTION)==JOptionPane.YES_OPTION)
					{
						controlador.delete(this.jTCentroCostos);
					}
				}
			}
			else if(acc.equalsIgnoreCase("A") && this.isSelected())
			{
				// A and S page the master table backwards and forwards through the controller.
				controlador.previousPage();
			}
			else if(acc.equalsIgnoreCase("S") && this.isSelected())
			{
				controlador.nextPage();
			}
		}
		else if(panel==2)
		{
			// Detail section. Saving needs the detail panel check to pass and also both a master
			// code and a chosen user; if either is empty a warning appears instead of a call to
			// insertD. Example: code "CC01" with no user picked shows the warning and inserts
			// nothing.
			if(acc.equalsIgnoreCase("G") && this.isSelected())
			{
				if(this.isOKAllFields(this.jPanelDivisionesResponsablesUsrAutorizado))
				{
					if(jTFCodigoCentroCostos.getText()!=null && jTFCodigoCentroCostos.getText().length()>0 && this.jTFUsuarioResponsable.getText()!=null && this.jTFUsuarioResponsable.getText().length()>0)
						controlador.insertD(this.jTDivisionesResponsablesUsrAutorizado);
					else
					{
						JOptionPane.showMessageDialog(this.jIFCentroCostos,"Debe elegir un Centro de Costos primero", "Campos Obligatorios", JOptionPane.WARNING_MESSAGE);
					}
				}
			}
			else if(acc.equalsIgnoreCase("B") && this.isSelected())
			{

				// Detail query needs both the master code field and the detail code label to be
				// filled; the label is trimmed, so a label holding only spaces counts as empty and
				// shows the warning.
				if(jTFCodigoCentroCostos.getText()!=null && jTFCodigoCentroCostos.getText().length()>0 && this.jLDCodigoCentroCostos.getText()!=null && this.jLDCodigoCentroCostos.getText().trim().length()>0)
				controlador.selectD(this.jTDivisionesResponsablesUsrAutorizado);
				else
				{
					JOptionPane.showMessageDialog(this.jIFCentroCostos,"Debe elegir un Centro de Costos primero", "Error - Centros de Costos", JOptionPane.WARNING_MESSAGE);
				}
	
			}
			else if(acc.equalsIgnoreCase("N") && this.isSelected())
			{
				// New detail resets only the detail form; the master form is left as it is.
				controlador.nuevoD();
			}
			else if(acc.equalsIgnoreCase("E") && this.isSelected())
			{
				// Detail delete is skipped without a message unless the detail code label is
				// non-blank and a user is chosen; then a Yes in the confirmation calls deleteD.
				if ((this.jLDCodigoCentroCostos.getText()!=null) && (this.jLDCodigoCentroCostos.getText().trim().length()>0))
				{
					if ((this.jTFUsuarioResponsable.getText()!=null) && (this.jTFUsuarioResponsable.getText().length()>0))
					{
						if (JOptionPane.showConfirmDialog(jIFCentroCostos,"¿Esta seguro que desea eliminar?, \nElija No para regresar y verificar los datos","Eliminar Registro",JOptionPane.YES_NO_OPTION)==JOptionPane.YES_OPTION)
						{
							controlador.deleteD(jTDivisionesResponsablesUsrAutorizado);
						}
					}
				}
			}
			else if(acc.equalsIgnoreCase("A") && this.isSelected())
			{
				// A and S page the detail table.
				controlador.previousPageD();
			}
			else if(acc.equalsIgnoreCase("S") && this.isSelected())
			{
				controlador.nextPageD();
			}
		}
	}

    /**
     * Activate the listen to events when closing window, to show the message with confirmation
     * before closing the window
     * @@return void
     */
    public void activaEventosCerrado()
    {
        // Assigns the dialog parent used by update and by the closing confirmation, so this method
        // has to run before those dialogs appear.
        jIFCentroCostos=this;

        //listen closed window event
        this.addInternalFrameListener(new javax.swing.event.InternalFrameAdapter()
        {
            public void internalFrameClosing(InternalFrameEvent e)
            {
				// The confirmation appears only when both the master code and the detail user are
				// filled, as a sign that a record may be unsaved; otherwise the window closes at
				// once. Any answer other than Yes keeps the window open.
				if (jTFCodigoCentroCostos.getText().length()>0 && jTFUsuarioResponsable.getText().length()>0)
				{
					if (JOptionPane.showConfirmDialog(jIFCentroCostos,"¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\nElija Si para cerrar la ventana sin verificar\nElija No para regresar y verificar los datos","Cerrar Ventana",JOptionPane.YES_NO_OPTION)==JOptionPane.YES_OPTION)
					{
						// Teardown order: reset the open marker, call restaurar, remove iif from
						// VentanaPrincipal.ntf so later toolbar actions stop reaching it, disable
						// the toolbar, dispose the frame, and drop the cache key so the next
						// opening builds a new window.
						cont=0;
						restaurar();
						VentanaPrincipal.ntf.deleteObserver(iif);
						VentanaPrincipal.deshabilitarToolBar();
						jIFCentroCostos.dispose();
						VentanaPrincipal.cacheVentanas.remove("ControlJIFCentroCostos");//re-set the cache if the window is closed
					}
				}
				else
				{
					// Same teardown as the confirmed branch; the two copies must stay identical.
					cont=0;
					restaurar();
					VentanaPrincipal.ntf.deleteObserver(iif);
					VentanaPrincipal.deshabilitarToolBar();
					jIFCentroCostos.dispose();
					VentanaPrincipal.cacheVentanas.remove("ControlJIFCentroCostos");//re-set the cache if the window is closed
				}
            }
        });
    }

	/**
	 * This method initializes jPanel
	 *
	 * @@return javax.swing.JPanel
	 */
	private JPanel getJPanel()
	{
		// Builds the content pane once; later calls return the same panel. Rows from top to bottom
		// are the master form (0), master table (1), detail form (2), detail table (3) and the
		// user and date strip (4).
		if (jPanel == null)
		{
			jPanel = new JPanel();
			GridBagConstraints constraintsCentroCostos = new GridBagConstraints();
			GridBagConstraints constraintsPanelDivisiones = new GridBagConstraints();
			GridBagConstraints constraintsScrollCentro = new GridBagConstraints();
			GridBagConstraints constraintsUsuarioSt = new GridBagConstraints();
			GridBagConstraints constraintsScrollDivisiones = new GridBagConstraints();
			constraintsScrollCentro.insets = new Insets(2, 2, 2, 4);
			// A negative ipady lowers the table's preferred height by 320 pixels, so the scroll
			// pane starts short and grows through weighty.
			constraintsScrollCentro.ipady = -320;
			constraintsScrollCentro.ipadx = 209;
			constraintsScrollCentro.fill = GridBagConstraints.BOTH;
			// Both scroll panes carry weighty 1.0 and the other rows carry none, so spare height
			// is split equally between the two tables; for example, 100 spare pixels give 50 to
			// each.
			constraintsScrollCentro.weighty = 1.0;
			constraintsScrollCentro.weightx = 1.0;
			constraintsScrollCentro.gridy = 1;
			constraintsScrollCentro.gridx = 0;
			// The status strip takes only horizontal weight and is anchored west, so it keeps its
			// natural height at the bottom.
			constraintsUsuarioSt.insets = new Insets(2, 2, 7, 4);
			constraintsUsuarioSt.gridy = 4;
			constraintsUsuarioSt.gridx = 0;
			constraintsUsuarioSt.weightx = 1.0;
			constraintsUsuarioSt.anchor = GridBagConstraints.WEST;
			constraintsCentroCostos.insets = new Insets(4, 2, 2, 4);
			constraintsCentroCostos.ipadx = -1;
			constraintsCentroCostos.gridy = 0;
			constraintsCentroCostos.gridx = 0;
			constraintsCentroCostos.weightx = 1.0;
			constraintsCentroCostos.anchor = GridBagConstraints.WEST;
			constraintsCentroCostos.fill = GridBagConstraints.HORIZONTAL;
			constraintsPanelDivisiones.insets = new Insets(2, 2, 2, 4);
			constraintsPanelDivisiones.gridy = 2;
			constraintsPanelDivisiones.gridx = 0;
			constraintsPanelDivisiones.anchor = GridBagConstraints.WEST;
			constraintsPanelDivisiones.fill = GridBagConstraints.HORIZONTAL;
			constraintsPanelDivisiones.weightx = 1.0;
			constraintsScrollDivisiones.insets = new Insets(2, 2, 2, 4);
			constraintsScrollDivisiones.ipady = -320;
			constraintsScrollDivisiones.ipadx = 209;
			constraintsScrollDivisiones.fill = GridBagConstraints.BOTH;
			constraintsScrollDivisiones.weighty = 1.0;
			constraintsScrollDivisiones.weightx = 1.0;
			constraintsScrollDivisiones.gridy = 3;
			constraintsScrollDivisiones.gridx = 0;
			jPanel.setLayout(new GridBagLayout());
			// GridBagLayout places children by gridx and gridy, so the order of these add calls
			// does not change the layout. It does set the build order: the detail table, with its
			// call to controlador.inicializarDetalles, is built before the master table.
			jPanel.add(getJPanelCentroCostos(), constraintsCentroCostos);
			jPanel.add(getJScrollPaneDivisionesResponsablesUsrAutorizado(), constraintsScrollDivisiones);
			jPanel.add(getJPanelDivisionesResponsablesUsrAutorizado(), constraintsPanelDivisiones);
			jPanel.add(getJScrollPaneCentroCostos(), constraintsScrollCentro);
			jPanel.add(getJPanelUsuarioSt(), constraintsUsuarioSt);
		}
		return jPanel;
	}

	/**
	 * This method initializes jPanelCentroCostos
	 *
	 * @@return javax.swing.JPanel
	 */
	private JPanel getJPanelCentroCostos()
	{
		// Master form grid: row 0 holds the code, division, description and state captions, with
		// the hidden division ID field in column 2. Row 1 holds the code field, division name,
		// picker button, description field and state combo. Rows 2 and 3 hold the observations
		// caption and field across all five columns.
		if (jPanelCentroCostos == null)
		{
			jPanelCentroCostos = new JPanel();
			GridBagConstraints constraintsDescripcion = new GridBagConstraints();
			GridBagConstraints constraintsCodigo = new GridBagConstraints();
			GridBagConstraints constraintsDivisionLabel = new GridBagConstraints();
			GridBagConstraints constraintsEstadoLabel = new GridBagConstraints();
			GridBagConstraints constraintsDivisionField = new GridBagConstraints();
			GridBagConstraints constraintsCodigoField = new GridBagConstraints();
			GridBagConstraints constraintsDivisionButton = new GridBagConstraints();
			GridBagConstraints constraintsObservacionesLabel = new GridBagConstraints();
			GridBagConstraints constraintsObservacionesField = new GridBagConstraints();
			GridBagConstraints constraintsEstadoCombo = new GridBagConstraints();
			GridBagConstraints constraintsDescripcionField = new GridBagConstraints();
			GridBagConstraints constraintsNombreDivisionField = new GridBagConstraints();
			constraintsDescripcion.insets = new Insets(0, 5, 2, 3);
			constraintsDescripcion.gridy = 0;
			constraintsDescripcion.gridx = 3;
			constraintsDescripcion.anchor = GridBagConstraints.WEST;
			constraintsDescripcion.fill = GridBagConstraints.HORIZONTAL;
			constraintsObservacionesField.insets = new Insets(2, 0, 0, 2);
			constraintsObservacionesField.fill = GridBagConstraints.HORIZONTAL;
			constraintsObservacionesField.weightx = 1.0;
			// A gridwidth of 5 lets the observations field span every column of the form.
			constraintsObservacionesField.gridwidth = 5;
			constraintsObservacionesField.gridy = 3;
			constraintsObservacionesField.gridx = 0;
			constraintsObservacionesField.anchor = GridBagConstraints.WEST;
			constraintsDivisionLabel.insets = new Insets(0, 3, 2, 0);
			constraintsDivisionLabel.gridy = 0;
			constraintsDivisionLabel.gridx = 1;
			constraintsDivisionButton.insets = new Insets(2, 0, 2, 4);
			constraintsDivisionButton.gridy = 1;
			constraintsDivisionButton.gridx = 2;
			constraintsCodigoField.insets = new Insets(2, 0, 2, 2);
			constraintsCodigoField.fill = GridBagConstraints.HORIZONTAL;
			constraintsCodigoField.weightx = 1.0;
			constraintsCodigoField.gridy = 1;
			constraintsCodigoField.gridx = 0;
			constraintsObservacionesLabel.insets = new Insets(2, 0, 2, 2);
			constraintsObservacionesLabel.gridwidth = 5;
			constraintsObservacionesLabel.gridy = 2;
			constraintsObservacionesLabel.gridx = 0;
			constraintsCodigo.insets = new Insets(0, 0, 2, 2);
			constraintsCodigo.gridy = 0;
			constraintsCodigo.gridx = 0;
			constraintsDivisionField.insets = new Insets(0, 0, 2, 4);
			constraintsDivisionField.fill = GridBagConstraints.HORIZONTAL;
			constraintsDivisionField.weightx = 1.0;
			constraintsDivisionField.gridy = 0;
			// The hidden division ID field shares column 2 with the picker button, one row above
			// it.
			constraintsDivisionField.gridx = 2;
			constraintsDivisionButton.anchor = GridBagConstraints.WEST;
			constraintsDivisionButton.fill = GridBagConstraints.HORIZONTAL;
			constraintsEstadoCombo.insets = new Insets(2, 4, 2, 2);
			constraintsEstadoCombo.fill = GridBagConstraints.HORIZONTAL;
			constraintsEstadoCombo.weightx = 1.0;
			constraintsEstadoCombo.gridy = 1;
			constraintsEstadoCombo.gridx = 4;
			constraintsEstadoCombo.anchor = GridBagConstraints.WEST;
			constraintsDescripcionField.insets = new Insets(2, 5, 2, 3);
			constraintsDescripcionField.fill = GridBagConstraints.HORIZONTAL;
			constraintsDescripcionField.weightx = 1.0;
			constraintsDescripcionField.gridy = 1;
			constraintsDescripcionField.gridx = 3;
			constraintsDescripcionField.anchor = GridBagConstraints.WEST;
			constraintsNombreDivisionField.insets = new Insets(2, 3, 2, 0);
			constraintsNombreDivisionField.fill = GridBagConstraints.HORIZONTAL;
			constraintsNombreDivisionField.weightx = 1.0;
			constraintsNombreDivisionField.gridy = 1;
			constraintsNombreDivisionField.gridx = 1;
			constraintsNombreDivisionField.anchor = GridBagConstraints.WEST;
			constraintsObservacionesLabel.anchor = GridBagConstraints.WEST;
			constraintsObservacionesLabel.fill = GridBagConstraints.HORIZONTAL;
			constraintsCodigoField.anchor = GridBagConstraints.WEST;
			constraintsEstadoLabel.insets = new Insets(0, 4, 2, 2);
			constraintsEstadoLabel.gridy = 0;
			constraintsEstadoLabel.gridx = 4;
			constraintsEstadoLabel.anchor = GridBagConstraints.WEST;
			constraintsEstadoLabel.fill = GridBagConstraints.HORIZONTAL;
			constraintsCodigo.anchor = GridBagConstraints.WEST;
			constraintsCodigo.fill = GridBagConstraints.HORIZONTAL;
			constraintsDivisionLabel.anchor = GridBagConstraints.WEST;
			constraintsDivisionLabel.fill = GridBagConstraints.HORIZONTAL;
			jPanelCentroCostos.setLayout(new GridBagLayout());
			jPanelCentroCostos.add(getJLabelCodigoCentroCostos(), constraintsCodigo);
			jPanelCentroCostos.add(getJLabelDescripcion(), constraintsDescripcion);
			jPanelCentroCostos.add(getJLabelDivisionResponsable(), constraintsDivisionLabel);
			jPanelCentroCostos.add(getJTFDivisionResponsable(), constraintsDivisionField);
			jPanelCentroCostos.add(getJTFCodigoCentroCostos(), constraintsCodigoField);
			jPanelCentroCostos.add(getJBDivisionResponsableF4(), constraintsDivisionButton);
			jPanelCentroCostos.add(getJLabelObservaciones(), constraintsObservacionesLabel);
			jPanelCentroCostos.add(getJTFObservaciones(), constraintsObservacionesField);
			jPanelCentroCostos.add(getJLabelEstado(), constraintsEstadoLabel);
			jPanelCentroCostos.add(getJCBEstado(), constraintsEstadoCombo);
			jPanelCentroCostos.add(getJTFDescripcion(), constraintsDescripcionField);
			jPanelCentroCostos.add(getJTFNombreDivisionResponsable(), constraintsNombreDivisionField);
			// Titled, etched border that marks off the master section.
			jPanelCentroCostos.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.RAISED), "Centro Costos", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP, null, java.awt.Color.black));
		}
		return jPanelCentroCostos;
	}

	/**
	 * This method initializes jLabelCodigoCentroCostos
	 *
	 * @@return javax.swing.JLabel
	 */
	private JLabel getJLabelCodigoCentroCostos()
	{
		// Built once. The 160 by 20 size is set as preferred, minimum and maximum, so the grid
		// keeps the caption at that size.
		if (jLabelCodigoCentroCostos == null)
		{
			jLabelCodigoCentroCostos = new JLabel();
			jLabelCodigoCentroCostos.setText("Código Centro Costos");
			jLabelCodigoCentroCostos.setPreferredSize(new Dimension(160, 20));
			jLabelCodigoCentroCostos.setMinimumSize(new Dimension(160, 20));
			jLabelCodigoCentroCostos.setMaximumSize(new Dimension(160, 20));
			// LEADING places the caption text before the search icon.
			jLabelCodigoCentroCostos.setHorizontalTextPosition(SwingConstants.LEADING);
			// The icon is loaded from a classpath resource when the caption is first built.
			jLabelCodigoCentroCostos.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelCodigoCentroCostos;
	}

	/**
	 * This method initializes jLabelDescripcion
	 *
	 * @@return javax.swing.JLabel
	 */
	private JLabel getJLabelDescripcion()
	{
		if (jLabelDescripcion == null)
		{
			jLabelDescripcion = new JLabel();
			jLabelDescripcion.setText("Descripción");
			jLabelDescripcion.setPreferredSize(new Dimension(180, 20));
			jLabelDescripcion.setMinimumSize(new Dimension(180, 20));
			jLabelDescripcion.setMaximumSize(new Dimension(180, 20));
			jLabelDescripcion.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelDescripcion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelDescripcion;
	}

	/**
	 * This method initializes jLabelUsuarioResponsable
	 *
	 * @@return javax.swing.JLabel
	 */
	private JLabel getJLabelUsuarioResponsable()
	{
		// Caption for the detail user row, 162 pixels wide to line up with jTFLogin below it.
		if (jLabelUsuarioResponsable == null)
		{
			jLabelUsuarioResponsable = new JLabel();
			jLabelUsuarioResponsable.setText("Usuario Responsable");
			jLabelUsuarioResponsable.setPreferredSize(new Dimension(162, 20));
			jLabelUsuarioResponsable.setMinimumSize(new Dimension(162, 20));
			jLabelUsuarioResponsable.setMaximumSize(new Dimension(162, 20));
			jLabelUsuarioResponsable.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelUsuarioResponsable.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelUsuarioResponsable;
	}

	/**
	 * This method initializes jLabelDDescripcion
	 *
	 * @@return javax.swing.JLabel
	 */
	private JLabel getJLabelDDescripcion()
	{
		// Detail description caption, 340 pixels wide to match jTFDDescripcion.
		if (jLabelDDescripcion == null)
		{
			jLabelDDescripcion = new JLabel();
			jLabelDDescripcion.setText("Descripción");
			jLabelDDescripcion.setPreferredSize(new Dimension(340, 20));
			jLabelDDescripcion.setMinimumSize(new Dimension(340, 20));
			jLabelDDescripcion.setMaximumSize(new Dimension(340, 20));
			jLabelDDescripcion.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelDDescripcion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelDDescripcion;
	}

	/**
	 * This method initializes jTFUsuarioResponsable
	 *
	 * @@return javax.swing.JTextField
	 */
	private IntapTextfield getJTFUsuarioResponsable()
	{
		// Hidden, disabled and read-only, so its text changes only when code sets it, as the user
		// picker does; the focus listener still marks the detail section as active.
		if (jTFUsuarioResponsable == null)
		{
			jTFUsuarioResponsable = new IntapTextfield();
			jTFUsuarioResponsable.setMinimumSize(new Dimension(100, 20));
			jTFUsuarioResponsable.setPreferredSize(new Dimension(100, 20));
			jTFUsuarioResponsable.setMaximumSize(new Dimension(100, 20));
			jTFUsuarioResponsable.setEnabled(false);
			jTFUsuarioResponsable.setEditable(false);
			jTFUsuarioResponsable.setRequerido(true);
			jTFUsuarioResponsable.setLongitud(10);
			jTFUsuarioResponsable.setText("");
			jTFUsuarioResponsable.setName("Usuario Responsable");
			jTFUsuarioResponsable.setVisible(false);
            jTFUsuarioResponsable.addFocusListener(new java.awt.event.FocusAdapter()
            {
                public void focusGained(java.awt.event.FocusEvent e)
                {
                    panel=2;
                }
            });
		}
		return jTFUsuarioResponsable;
	}

	/**
	 * This method initializes jTFDDescripcion
	 *
	 * @@return javax.swing.JTextField
	 */
	private IntapTextfield getJTFDDescripcion()
	{
		// Detail description starts disabled and read-only, like the other detail inputs.
		if (jTFDDescripcion == null)
		{
			jTFDDescripcion = new IntapTextfield();
			jTFDDescripcion.setPreferredSize(new Dimension(340, 20));
			jTFDDescripcion.setMinimumSize(new Dimension(340, 20));
			jTFDDescripcion.setMaximumSize(new Dimension(340, 20));
			jTFDDescripcion.setEditable(false);
			jTFDDescripcion.setTipo(3);
			jTFDDescripcion.setMayuscula(false);
			jTFDDescripcion.setLongitud(50);
			jTFDDescripcion.setRequerido(true);
			jTFDDescripcion.setName("Descripción");
			jTFDDescripcion.setEnabled(false);
            jTFDDescripcion.addFocusListener(new java.awt.event.FocusAdapter()
            {
                public void focusGained(java.awt.event.FocusEvent e)
                {
                    panel=2;
                }
            });
		}
		return jTFDDescripcion;
	}

	/**
	 * This method initializes jBUsuarioResponsableF4
	 *
	 * @@return javax.swing.JButton
	 */
	private JButton getJBUsuarioResponsableF4()
	{
		// Button that opens the user picker; it starts disabled.
		if (jBUsuarioResponsableF4 == null)
		{
			jBUsuarioResponsableF4 = new JButton();
			jBUsuarioResponsableF4.setPreferredSize(new Dimension(20, 20));
			jBUsuarioResponsableF4.setMinimumSize(new Dimension(20, 20));
			jBUsuarioResponsableF4.setMaximumSize(new Dimension(20, 20));
			jBUsuarioResponsableF4.setText("...");
			jBUsuarioResponsableF4.setEnabled(false);
            jBUsuarioResponsableF4.addFocusListener(new java.awt.event.FocusAdapter()
            {
                public void focusGained(java.awt.event.FocusEvent e)
                {
                    panel=2;
                }
            });
			jBUsuarioResponsableF4.addActionListener(new java.awt.event.ActionListener()
			{
				public void actionPerformed(java.awt.event.ActionEvent e)
				{
					// The picker lists rows from controlador.sqlUsuarios with LOGIN and
					// DESCRIPCION columns; ocultos is a one-element array holding 0.
					String sqlUsuarios = controlador.sqlUsuarios();
					int[] ocultos = new int[1];
					PanelStandard pstand = new PanelStandard(sqlUsuarios,"LOGIN","DESCRIPCION","char","Login Usuario","Descripción",ocultos,VentanaPrincipal.dc);
					// The result is read from pstand right after getInstance returns.
					IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Usuarios");
					// isLimpiar clears both the hidden ID and the shown login. Otherwise a row
					// with an ID writes ID into the hidden field and LOGIN into the login field,
					// both trimmed. When registro has no ID, both fields keep their previous
					// values.
					if (pstand.isLimpiar())
					{
						jTFUsuarioResponsable.setText("");
						jTFLogin.setText("");
					}
					else
					{
						if (pstand.registro.get("ID")!=null)
						{
							jTFUsuarioResponsable.setText(pstand.registro.get("ID").toString().trim());
							jTFLogin.setText(pstand.registro.get("LOGIN").toString().trim());
						}
					}
				}
			});
		}
		return jBUsuarioResponsableF4;
	}

	/**
	 * This method initializes jTDivisionesResponsablesUsrAutorizado
	 *
	 * @@return javax.swing.JTable
	 */
	private IntapTable getJTDivisionesResponsablesUsrAutorizado()
	{
		// Built once from sorterD, which the controller supplies; the sorter receives the table
		// header so it can react to header clicks.
		if (jTDivisionesResponsablesUsrAutorizado == null)
		{
			jTDivisionesResponsablesUsrAutorizado = new IntapTable();
			sorterD = controlador.inicializarDetalles();
			jTDivisionesResponsablesUsrAutorizado = new IntapTable(sorterD);
			// Column widths are fixed before the header is handed to the sorter.
			tamanoColumnasD(jTDivisionesResponsablesUsrAutorizado);
			sorterD.setTableHeader(jTDivisionesResponsablesUsrAutorizado.getTableHeader());
			jTDivisionesResponsablesUsrAutorizado.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
			jTDivisionesResponsablesUsrAutorizado.addMouseListener(new java.awt.event.MouseAdapter()
			{
				// A row click loads that row into the detail form through upRowD, but only while
				// the table is enabled; a disabled table ignores clicks and leaves panel
				// unchanged.
				public void mouseReleased(java.awt.event.MouseEvent e)
				{
					if(jTDivisionesResponsablesUsrAutorizado.isEnabled())
					{
						controlador.upRowD(jTDivisionesResponsablesUsrAutorizado);
						panel=2;
					}
				}
			});
			// Focusing the table does not run the input verifier of the component losing focus, so
			// a half-filled field does not block row selection.
			jTDivisionesResponsablesUsrAutorizado.setVerifyInputWhenFocusTarget(false);
			// Single selection means upRowD always works on one row.
			jTDivisionesResponsablesUsrAutorizado.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
			jTDivisionesResponsablesUsrAutorizado.addFocusListener(new java.awt.event.FocusAdapter()
			{
				public void focusGained(java.awt.event.FocusEvent e)
				{
					if(jTDivisionesResponsablesUsrAutorizado.isEnabled())
						panel=2;
				}
			});
		}
		return jTDivisionesResponsablesUsrAutorizado;
	}

	/**
	 * Hides detail columns 0, 1, 2, 6 and 8 by forcing their width to 0, and pins column 7 at 90
	 * pixels. Hidden indices past the column count are skipped, but column 7 has no such check, so
	 * the model needs at least 8 columns. Example: with 9 columns, only columns 3, 4, 5 and 7 stay
	 * visible.
	 */
	private void tamanoColumnasD(IntapTable jTable)
	{
		int[] ocultos={0,1,2,6,8};
		int totCols=jTable.getColumnCount();
		for (int i=0;i<ocultos.length;i++)
		{
			if (ocultos[i]<totCols)
			{
				// The minimum is lowered before the maximum because a TableColumn's maximum is not
				// kept below its minimum; the preferred width of 0 then falls inside the range.
				jTable.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
				jTable.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
				jTable.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
			}
		}
		jTable.getColumnModel().getColumn(7).setMinWidth(90);
		jTable.getColumnModel().getColumn(7).setMaxWidth(90);
		jTable.getColumnModel().getColumn(7).setPreferredWidth(90);
	}
	/**
	 * This method initializes jScrollPaneDivisionesResponsablesUsrAutorizado
	 *
	 * @@return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPaneDivisionesResponsablesUsrAutorizado()
	{
		// Wraps the detail table. Minimum and maximum sizes of 506 by 103 bound the scroll pane
		// while the grid stretches it.
		if (jScrollPaneDivisionesResponsablesUsrAutorizado == null)
		{
			jScrollPaneDivisionesResponsablesUsrAutorizado = new JScrollPane();
			jScrollPaneDivisionesResponsablesUsrAutorizado.setViewportView(getJTDivisionesResponsablesUsrAutorizado());
			jScrollPaneDivisionesResponsablesUsrAutorizado.setMinimumSize(new Dimension(506, 103));
			jScrollPaneDivisionesResponsablesUsrAutorizado.setMaximumSize(new Dimension(506, 103));
		}
		return jScrollPaneDivisionesResponsablesUsrAutorizado;
	}

	/**
	 * This method initializes jLabelDivisionResponsable
	 *
	 * @@return javax.swing.JLabel
	 */
	private JLabel getJLabelDivisionResponsable()
	{
		if (jLabelDivisionResponsable == null)
		{
			jLabelDivisionResponsable = new JLabel();
			jLabelDivisionResponsable.setText("División Responsable");
			jLabelDivisionResponsable.setPreferredSize(new Dimension(160, 20));
			jLabelDivisionResponsable.setMinimumSize(new Dimension(160, 20));
			jLabelDivisionResponsable.setMaximumSize(new Dimension(160, 20));
			jLabelDivisionResponsable.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelDivisionResponsable.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelDivisionResponsable;
	}

	/**
	 * This method initializes jTFDivisionResponsable
	 *
	 * @@return javax.swing.JTextField
	 */
	private IntapTextfield getJTFDivisionResponsable()
	{
		// Hidden, disabled and read-only holder of the division ID that the division picker
		// writes, configured with setTipo(1) and setLongitud(3).
		if (jTFDivisionResponsable == null)
		{
			jTFDivisionResponsable = new IntapTextfield();
			jTFDivisionResponsable.setMaximumSize(new Dimension(20, 20));
			jTFDivisionResponsable.setMinimumSize(new Dimension(20, 20));
			jTFDivisionResponsable.setPreferredSize(new Dimension(20, 20));
			jTFDivisionResponsable.setEnabled(false);
			jTFDivisionResponsable.setEditable(false);
			jTFDivisionResponsable.setRequerido(true);
			jTFDivisionResponsable.setTipo(1);
			jTFDivisionResponsable.setLongitud(3);
			jTFDivisionResponsable.setText("");
			jTFDivisionResponsable.setName("División Responsable");
			jTFDivisionResponsable.setVisible(false);
		}
		return jTFDivisionResponsable;
	}

	/**
	 * This method initializes jTFCodigoCentroCostos
	 *
	 * @@return javax.swing.JTextField
	 */
	private IntapTextfield getJTFCodigoCentroCostos()
	{
		// Starts enabled and editable, as the description field does, and setMayuscula(true)
		// applies to what is typed. Its focus marks the master section active, so toolbar actions
		// apply to the cost center while the user types here.
		if (jTFCodigoCentroCostos == null)
		{
			jTFCodigoCentroCostos = new IntapTextfield();
			jTFCodigoCentroCostos.setPreferredSize(new Dimension(160, 20));
			jTFCodigoCentroCostos.setMinimumSize(new Dimension(160, 20));
			jTFCodigoCentroCostos.setMaximumSize(new Dimension(160, 20));
			jTFCodigoCentroCostos.setEditable(true);
			jTFCodigoCentroCostos.setEnabled(true);
			jTFCodigoCentroCostos.setName("Código Centro Costos");
			jTFCodigoCentroCostos.setMayuscula(true);
			jTFCodigoCentroCostos.setTipo(3);
			jTFCodigoCentroCostos.setLongitud(8);
			jTFCodigoCentroCostos.setRequerido(true);
            jTFCodigoCentroCostos.addFocusListener(new java.awt.event.FocusAdapter()
            {
                public void focusGained(java.awt.event.FocusEvent e)
                {
                    panel=1;
                }
            });
		}
		return jTFCodigoCentroCostos;
	}

	/**
	 * This method initializes jBDivisionResponsableF4
	 *
	 * @@return javax.swing.JButton
	 */
	private JButton getJBDivisionResponsableF4()
	{
		// Button that opens the division picker; unlike the user picker, it starts enabled.
		if (jBDivisionResponsableF4 == null)
		{
			jBDivisionResponsableF4 = new JButton();
			jBDivisionResponsableF4.setPreferredSize(new Dimension(20, 20));
			jBDivisionResponsableF4.setMinimumSize(new Dimension(20, 20));
			jBDivisionResponsableF4.setMaximumSize(new Dimension(20, 20));
			jBDivisionResponsableF4.setText("...");
            jBDivisionResponsableF4.addFocusListener(new java.awt.event.FocusAdapter()
            {
                public void focusGained(java.awt.event.FocusEvent e)
                {
                    panel=1;
                }
            });
			jBDivisionResponsableF4.addActionListener(new java.awt.event.ActionListener()
			{
				public void actionPerformed(java.awt.event.ActionEvent e)
				{
					// The picker query comes from controlador.sqlDivisionesResponsables, with
					// CODIGODIVISION and DESCRIPCION columns typed as NUMERIC.
					String sqlDivResp = controlador.sqlDivisionesResponsables();
					int[] ocultos = new int[1];
					PanelStandard pstand = new PanelStandard(sqlDivResp, "CODIGODIVISION", "DESCRIPCION", "NUMERIC", "División", "Descripción",ocultos,VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Divisiones Centro de Costo");
					// Clearing empties both the hidden ID and the shown name. A row with an ID
					// writes ID into the hidden field and DESCRIPCION into the name field. With no
					// ID, nothing changes.
					if (pstand.isLimpiar())
					{
						jTFDivisionResponsable.setText("");
						jTFNombreDivisionResponsable.setText("");
					}
					else
					{
						if (pstand.registro.get("ID")!=null)
						{
							jTFDivisionResponsable.setText(pstand.registro.get("ID").toString().trim());
							jTFNombreDivisionResponsable.setText(pstand.registro.get("DESCRIPCION").toString().trim());
						}
					}
				}
			});
		}
		return jBDivisionResponsableF4;
	}

	/**
	 * This method initializes jPanelDivisionesResponsablesUsrAutorizado
	 *
	 * @@return javax.swing.JPanel
	 */
	private JPanel getJPanelDivisionesResponsablesUsrAutorizado()
	{
		// Detail form grid: row 0 holds the cost center caption and code label. Row 1 holds the
		// user caption, the hidden user ID field, the description caption and the state caption.
		// Row 2 holds the login display, picker button, description field and state combo. Rows 3
		// and 4 hold the observations caption and field across four columns.
		if (jPanelDivisionesResponsablesUsrAutorizado == null)
		{
			jPanelDivisionesResponsablesUsrAutorizado = new JPanel();
			GridBagConstraints constraintsUsuarioField = new GridBagConstraints();
            GridBagConstraints constraintsUsuarioLabel = new GridBagConstraints();
			GridBagConstraints constraintsDescripcionLabel = new GridBagConstraints();
			GridBagConstraints constraintsDescripcionField = new GridBagConstraints();
			GridBagConstraints constraintsUsuarioButton = new GridBagConstraints();
			GridBagConstraints constraintsCodigoValue = new GridBagConstraints();
			GridBagConstraints constraintsCodigoLabel = new GridBagConstraints();
			GridBagConstraints constraintsObservacionesLabel = new GridBagConstraints();
			GridBagConstraints constraintsObservacionesField = new GridBagConstraints();
			GridBagConstraints constraintsEstadoLabel = new GridBagConstraints();
			GridBagConstraints constraintsEstadoCombo = new GridBagConstraints();
			GridBagConstraints constraintsLoginField = new GridBagConstraints();
			constraintsObservacionesField.insets = new Insets(3, 0, 1, 1);
			constraintsObservacionesField.fill = GridBagConstraints.HORIZONTAL;
			constraintsObservacionesField.weightx = 1.0;
			constraintsObservacionesField.gridwidth = 4;
			constraintsObservacionesField.gridy = 4;
			constraintsObservacionesField.gridx = 0;
			constraintsObservacionesField.anchor = GridBagConstraints.WEST;
			// A right inset of 224 keeps the code label from stretching across the rest of row 0.
			constraintsCodigoValue.insets = new Insets(0, 6, 2, 224);
			constraintsCodigoValue.gridy = 0;
			constraintsCodigoValue.gridx = 2;
			constraintsUsuarioField.insets = new Insets(3, 0, 2, 5);
			// A negative ipadx takes 80 pixels off the hidden user field's preferred width.
			constraintsUsuarioField.ipadx = -80;
			constraintsUsuarioField.fill = GridBagConstraints.HORIZONTAL;
			constraintsUsuarioField.weightx = 1.0;
			constraintsUsuarioField.gridy = 1;
			constraintsUsuarioField.gridx = 1;
			constraintsDescripcionLabel.insets = new Insets(3, 6, 2, 4);
			constraintsDescripcionLabel.gridy = 1;
			constraintsDescripcionLabel.gridx = 2;
			constraintsDescripcionField.insets = new Insets(3, 6, 2, 4);
			constraintsDescripcionField.fill = GridBagConstraints.HORIZONTAL;
			constraintsDescripcionField.weightx = 1.0;
			constraintsDescripcionField.gridy = 2;
			constraintsDescripcionField.gridx = 2;
			constraintsUsuarioLabel.insets = new Insets(3, 0, 2, 0);
			constraintsUsuarioLabel.gridy = 1;
			constraintsUsuarioLabel.gridx = 0;
			constraintsUsuarioButton.insets = new Insets(3, 0, 2, 5);
			constraintsUsuarioButton.gridy = 2;
			constraintsUsuarioButton.gridx = 1;
			constraintsUsuarioButton.anchor = GridBagConstraints.WEST;
			constraintsUsuarioButton.fill = GridBagConstraints.HORIZONTAL;
			constraintsUsuarioLabel.anchor = GridBagConstraints.WEST;
			constraintsUsuarioLabel.fill = GridBagConstraints.HORIZONTAL;
			constraintsEstadoLabel.insets = new Insets(3, 4, 2, 1);
			constraintsEstadoLabel.ipadx = -13;
			constraintsEstadoLabel.gridy = 1;
			constraintsEstadoLabel.gridx = 3;
			constraintsEstadoLabel.anchor = GridBagConstraints.WEST;
			constraintsEstadoLabel.fill = GridBagConstraints.HORIZONTAL;
			constraintsObservacionesLabel.insets = new Insets(3, 0, 2, 1);
			constraintsObservacionesLabel.gridwidth = 4;
			constraintsObservacionesLabel.gridy = 3;
			constraintsObservacionesLabel.gridx = 0;
			constraintsObservacionesLabel.anchor = GridBagConstraints.WEST;
			constraintsObservacionesLabel.fill = GridBagConstraints.HORIZONTAL;
			constraintsDescripcionField.anchor = GridBagConstraints.WEST;
			constraintsCodigoValue.anchor = GridBagConstraints.WEST;
			constraintsCodigoValue.fill = GridBagConstraints.HORIZONTAL;
			constraintsLoginField.insets = new Insets(3, 0, 2, 0);
			constraintsLoginField.fill = GridBagConstraints.HORIZONTAL;
			constraintsLoginField.weightx = 1.0;
			constraintsLoginField.gridy = 2;
			constraintsLoginField.gridx = 0;
			constraintsLoginField.anchor=GridBagConstraints.WEST;
			constraintsDescripcionLabel.anchor = GridBagConstraints.WEST;
			constraintsDescripcionLabel.fill = GridBagConstraints.HORIZONTAL;
			constraintsCodigoLabel.insets = new Insets(0, 0, 2, 5);
			constraintsCodigoLabel.gridwidth = 2;
			constraintsCodigoLabel.gridy = 0;
			constraintsCodigoLabel.gridx = 0;
			constraintsEstadoCombo.insets = new Insets(3,4,2,1);
			constraintsEstadoCombo.fill=GridBagConstraints.HORIZONTAL;
			constraintsEstadoCombo.weightx=1.0;
			constraintsEstadoCombo.gridy=2;
			constraintsEstadoCombo.gridx=3;
			constraintsEstadoCombo.anchor=GridBagConstraints.WEST;
			constraintsCodigoLabel.anchor = GridBagConstraints.WEST;
			constraintsCodigoLabel.fill = GridBagConstraints.HORIZONTAL;
			jPanelDivisionesResponsablesUsrAutorizado.setLayout(new GridBagLayout());
			jPanelDivisionesResponsablesUsrAutorizado.add(getJLabelUsuarioResponsable(), constraintsUsuarioLabel);
			jPanelDivisionesResponsablesUsrAutorizado.add(getJTFUsuarioResponsable(), constraintsUsuarioField);
			jPanelDivisionesResponsablesUsrAutorizado.add(getJBUsuarioResponsableF4(), constraintsUsuarioButton);
			jPanelDivisionesResponsablesUsrAutorizado.add(getJLabelDDescripcion(), constraintsDescripcionLabel);
			jPanelDivisionesResponsablesUsrAutorizado.add(getJTFDDescripcion(), constraintsDescripcionField);
			jPanelDivisionesResponsablesUsrAutorizado.add(getJLabelDCodigoCentroCostos(), constraintsCodigoLabel);
			jPanelDivisionesResponsablesUsrAutorizado.add(getJLDCodigoCentroCostos(), constraintsCodigoValue);
			jPanelDivisionesResponsablesUsrAutorizado.add(getJLabelDObservaciones(), constraintsObservacionesLabel);
			jPanelDivisionesResponsablesUsrAutorizado.add(getJTFDObservaciones(), constraintsObservacionesField);
			jPanelDivisionesResponsablesUsrAutorizado.add(getJLabelDEstado(), constraintsEstadoLabel);
			jPanelDivisionesResponsablesUsrAutorizado.add(getJCBDEstado(), constraintsEstadoCombo);
			// jTFLogin sits in row 2 under the user caption and shows the login that belongs to
			// the hidden user ID.
			jPanelDivisionesResponsablesUsrAutorizado.add(this.getJTFLogin(), constraintsLoginField);
			// Titled border that marks off the detail section.
			jPanelDivisionesResponsablesUsrAutorizado.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.RAISED), "Responsable por Centro de Costos", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP, null, java.awt.Color.black));
		}
		return jPanelDivisionesResponsablesUsrAutorizado;
	}

	/**
	 * This method initializes jLabelDCodigoCentroCostos
	 *
	 * @@return javax.swing.JLabel
	 */
	private JLabel getJLabelDCodigoCentroCostos()
	{
		if (jLabelDCodigoCentroCostos == null)
		{
			jLabelDCodigoCentroCostos = new JLabel();
			jLabelDCodigoCentroCostos.setText("Código Centro Costos");
			jLabelDCodigoCentroCostos.setPreferredSize(new Dimension(182, 20));
			jLabelDCodigoCentroCostos.setMinimumSize(new Dimension(182, 20));
			jLabelDCodigoCentroCostos.setMaximumSize(new Dimension(182, 20));
		}
		return jLabelDCodigoCentroCostos;
	}

	/**
	 * This method initializes jLDCodigoCentroCostos
	 *
	 * @@return javax.swing.JLabel
	 */
	private JLabel getJLDCodigoCentroCostos()
	{
		// Starts empty; it is set to a master code for the detail section and blanked again by
		// master query and new.
		if (jLDCodigoCentroCostos == null)
		{
			jLDCodigoCentroCostos = new JLabel();
			jLDCodigoCentroCostos.setText("");
			jLDCodigoCentroCostos.setPreferredSize(new Dimension(120, 20));
			jLDCodigoCentroCostos.setMinimumSize(new Dimension(120, 20));
			jLDCodigoCentroCostos.setMaximumSize(new Dimension(120, 20));
		}
		return jLDCodigoCentroCostos;
	}


	/**
	 * This method initializes jTCentroCostos
	 *
	 * @@return javax.swing.JTable
	 */
	private IntapTable getJTCentroCostos()
	{
		// Built once from the master sorter that initialize stored.
		if (jTCentroCostos == null)
		{
			jTCentroCostos = new IntapTable();
			jTCentroCostos = new IntapTable(sorter);
			tamanoColumnas(jTCentroCostos);
			sorter.setTableHeader(jTCentroCostos.getTableHeader());
			jTCentroCostos.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
			jTCentroCostos.addMouseListener(new java.awt.event.MouseAdapter()
			{
				// A row click calls upRow to load the row into the master form, then
				// cargarDetalles with id to fill the detail table, then nuevoD to reset the detail
				// form, in that order. Unlike the detail table, there is no isEnabled check here.
				public void mouseReleased(java.awt.event.MouseEvent e)
				{
					controlador.upRow(jTCentroCostos);
					controlador.cargarDetalles(id,jTDivisionesResponsablesUsrAutorizado);
					controlador.nuevoD();
					panel=1;
				}
			});
			// Same focus and selection settings as the detail table, so clicking a row is not
			// blocked by the field losing focus.
			jTCentroCostos.setVerifyInputWhenFocusTarget(false);
			jTCentroCostos.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
			jTCentroCostos.addFocusListener(new java.awt.event.FocusAdapter()
			{
				public void focusGained(java.awt.event.FocusEvent e)
				{
					panel=1;
				}
			});
		}
		return jTCentroCostos;
	}

	/**
	 * Hides master columns 0, 3, 4, 5 and 9 and pins column 8 at 90 pixels. Index 8 is not
	 * range-checked, so at least 9 columns are required. Example: with 10 columns, columns 1, 2,
	 * 6, 7 and 8 stay visible.
	 */
	private void tamanoColumnas(IntapTable jTable)
	{
		int[] ocultos={0,3,4,5,9};
		int totCols=jTable.getColumnCount();
		for (int i=0;i<ocultos.length;i++)
		{
			if (ocultos[i]<totCols)
			{
				jTable.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
				jTable.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
				jTable.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
			}
		}
		jTable.getColumnModel().getColumn(8).setMinWidth(90);
		jTable.getColumnModel().getColumn(8).setMaxWidth(90);
		jTable.getColumnModel().getColumn(8).setPreferredWidth(90);
	}

	/**
	 * This method initializes jScrollPaneCentroCostos
	 *
	 * @@return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPaneCentroCostos()
	{
		if (jScrollPaneCentroCostos == null)
		{
			jScrollPaneCentroCostos = new JScrollPane();
			// Wraps the master table, bounded to 506 by 103 in the same way as the detail scroll
			// pane.
			jScrollPaneCentroCostos.setViewportView(getJTCentroCostos());
			jScrollPaneCentroCostos.setMinimumSize(new Dimension(506, 103));
			jScrollPaneCentroCostos.setMaximumSize(new Dimension(506, 103));
		}
		return jScrollPaneCentroCostos;
	}

	/**
	 * This method initializes jLabelObservaciones
	 *
	 * @@return javax.swing.JLabel
	 */
	private JLabel getJLabelObservaciones()
	{
		if (jLabelObservaciones == null)
		{
			// 648 pixels wide so the observations caption spans the master form.
			jLabelObservaciones = new JLabel();
			jLabelObservaciones.setText("Observaciones");
			jLabelObservaciones.setPreferredSize(new Dimension(648, 20));
			jLabelObservaciones.setMinimumSize(new Dimension(648, 20));
			jLabelObservaciones.setMaximumSize(new Dimension(648, 20));
		}
		return jLabelObservaciones;
	}

	/**
	 * This method initializes jTFObservaciones
	 *
	 * @@return javax.swing.JTextField
	 */
	private IntapTextfield getJTFObservaciones()
	{
		if (jTFObservaciones == null)
		{
			jTFObservaciones = new IntapTextfield();
			jTFObservaciones = new IntapTextfield();
			jTFObservaciones.setPreferredSize(new Dimension(648, 20));
			jTFObservaciones.setMinimumSize(new Dimension(648, 20));
			jTFObservaciones.setMaximumSize(new Dimension(648, 20));
			// Observations are configured with setLongitud(500) and setMayuscula(false); unlike
			// code and description, setRequerido is not called. Focus marks the master section
			// active.
			jTFObservaciones.setLongitud(500);
			jTFObservaciones.setTipo(3);
			jTFObservaciones.setMayuscula(false);
			jTFObservaciones.setName("Observaciones");
            jTFObservaciones.addFocusListener(new java.awt.event.FocusAdapter()
            {
                public void focusGained(java.awt.event.FocusEvent e)
                {
                    panel=1;
                }
            });
		}
		return jTFObservaciones;
	}

	/**
	 * This method initializes jLabelDObservaciones
	 *
	 * @@return javax.swing.JLabel
	 */
	private JLabel getJLabelDObservaciones()
	{
		if (jLabelDObservaciones == null)
		{
			jLabelDObservaciones = new JLabel();
			jLabelDObservaciones.setText("Observaciones");
			jLabelDObservaciones.setPreferredSize(new Dimension(648, 20));
			jLabelDObservaciones.setMinimumSize(new Dimension(648, 20));
			jLabelDObservaciones.setMaximumSize(new Dimension(648, 20));
		}
		return jLabelDObservaciones;
	}

	/**
	 * This method initializes jTFDObservaciones
	 *
	 * @@return javax.swing.JTextField
	 */
	private IntapTextfield getJTFDObservaciones()
	{
		// Detail observations start disabled and read-only; focus marks the detail section active.
		if (jTFDObservaciones == null)
		{
			jTFDObservaciones = new IntapTextfield();
			jTFDObservaciones.setPreferredSize(new Dimension(648, 20));
			jTFDObservaciones.setMinimumSize(new Dimension(648, 20));
			jTFDObservaciones.setMaximumSize(new Dimension(648, 20));
			jTFDObservaciones.setName("Observaciones");
			jTFDObservaciones.setTipo(3);
			jTFDObservaciones.setLongitud(500);
			jTFDObservaciones.setMayuscula(false);
			jTFDObservaciones.setEditable(false);
			jTFDObservaciones.setEnabled(false);
            jTFDObservaciones.addFocusListener(new java.awt.event.FocusAdapter()
            {
                public void focusGained(java.awt.event.FocusEvent e)
                {
                    panel=2;
                }
            });
		}
		return jTFDObservaciones;
	}

	/**
	 * This method initializes jLabelDEstado
	 *
	 * @@return javax.swing.JLabel
	 */
	private JLabel getJLabelDEstado()
	{
		if (jLabelDEstado == null)
		{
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
	 * @@return javax.swing.JLabel
	 */
	private JLabel getJLabelEstado()
	{
		if (jLabelEstado == null)
		{
			jLabelEstado = new JLabel();
			jLabelEstado.setText("Estado");
			jLabelEstado.setPreferredSize(new Dimension(107, 20));
			jLabelEstado.setMinimumSize(new Dimension(107, 20));
			jLabelEstado.setMaximumSize(new Dimension(107, 20));
		}
		return jLabelEstado;
	}

	/**
	 * This method initializes jCBEstado
	 *
	 * @@return javax.swing.JComboBox
	 */
	private IntapComboBox getJCBEstado()
	{
		if (jCBEstado == null)
		{
			// Items come from controlador.cargarEstados, and index 1, the second entry, is
			// preselected. The combo starts disabled and not editable.
			jCBEstado = new IntapComboBox();
			jCBEstado = new IntapComboBox(controlador.cargarEstados());
			jCBEstado.setName("Estado");
			jCBEstado.setRequerido(true);
			jCBEstado.setSelectedIndex(1);
			jCBEstado.setEnabled(false);
			jCBEstado.setEditable(false);
			jCBEstado.setMinimumSize(new Dimension(107, 20));
			jCBEstado.setPreferredSize(new Dimension(107, 20));
			jCBEstado.setMaximumSize(new Dimension(107, 20));
            jCBEstado.addFocusListener(new java.awt.event.FocusAdapter()
            {
                public void focusGained(java.awt.event.FocusEvent e)
                {
                    panel=1;
                }
            });
		}
		return jCBEstado;
	}

	/**
	 * This method initializes jTFDescripcion
	 *
	 * @@return javax.swing.JTextField
	 */
	private IntapTextfield getJTFDescripcion()
	{
		if (jTFDescripcion == null)
		{
			// Description starts enabled and editable, is marked required and uses
			// setMayuscula(false).
			jTFDescripcion = new IntapTextfield();
			jTFDescripcion = new IntapTextfield();
			jTFDescripcion.setName("Descripción");
			jTFDescripcion.setTipo(3);
			jTFDescripcion.setEnabled(true);
			jTFDescripcion.setEditable(true);
			jTFDescripcion.setMayuscula(false);
			jTFDescripcion.setLongitud(50);
			jTFDescripcion.setRequerido(true);
			jTFDescripcion.setPreferredSize(new Dimension(180, 20));
			jTFDescripcion.setMinimumSize(new Dimension(180, 20));
			jTFDescripcion.setMaximumSize(new Dimension(180, 20));
            jTFDescripcion.addFocusListener(new java.awt.event.FocusAdapter()
            {
                public void focusGained(java.awt.event.FocusEvent e)
                {
                    panel=1;
                }
            });
		}
		return jTFDescripcion;
	}

	/**
	 * This method initializes jCBDEstado
	 *
	 * @@return javax.swing.JComboBox
	 */
	private IntapComboBox getJCBDEstado()
	{
		if (jCBDEstado == null)
		{
			// The detail state uses the same cargarEstados list, the same preselection of index 1
			// and the same disabled start as the master state.
			jCBDEstado = new IntapComboBox();
			jCBDEstado = new IntapComboBox(controlador.cargarEstados());
			jCBDEstado.setRequerido(true);
			jCBDEstado.setSelectedIndex(1);
			jCBDEstado.setEnabled(false);
			jCBDEstado.setEditable(false);
			jCBDEstado.setMinimumSize(new Dimension(107, 20));
			jCBDEstado.setMaximumSize(new Dimension(107, 20));
			jCBDEstado.setPreferredSize(new Dimension(107, 20));
            jCBDEstado.addFocusListener(new java.awt.event.FocusAdapter()
            {
                public void focusGained(java.awt.event.FocusEvent e)
                {
                    panel=2;
                }
            });
		}
		return jCBDEstado;
	}

	/**
	 * This method initializes jPanelUsuarioSt
	 *
	 * @@return javax.swing.JPanel
	 */
	private JPanel getJPanelUsuarioSt()
	{
		// Status strip with captions in column 0 and values in column 1; 440-pixel right insets
		// hold the values to the left.
		if (jPanelUsuarioSt == null)
		{
			jPanelUsuarioSt = new JPanel();
			GridBagConstraints constraintsUsuarioLabel = new GridBagConstraints();
			GridBagConstraints constraintsUsuarioValue = new GridBagConstraints();
			GridBagConstraints constraintsFechaValue = new GridBagConstraints();
			GridBagConstraints constraintsFechaLabel = new GridBagConstraints();
			constraintsUsuarioLabel.insets = new Insets(5, 6, 1, 4);
			constraintsUsuarioLabel.gridy = 0;
			constraintsUsuarioLabel.gridx = 0;
			constraintsUsuarioLabel.anchor = GridBagConstraints.WEST;
			constraintsUsuarioValue.insets = new Insets(5, 5, 1, 440);
			constraintsUsuarioValue.gridy = 0;
			constraintsUsuarioValue.gridx = 1;
			constraintsUsuarioValue.anchor = GridBagConstraints.WEST;
			constraintsFechaValue.insets = new Insets(2, 5, 5, 440);
			constraintsFechaValue.gridy = 1;
			constraintsFechaValue.gridx = 1;
			constraintsFechaValue.anchor = GridBagConstraints.WEST;
			constraintsFechaLabel.insets = new Insets(2, 6, 5, 4);
			constraintsFechaLabel.gridy = 1;
			constraintsFechaLabel.gridx = 0;
			constraintsFechaLabel.anchor = GridBagConstraints.WEST;
			jPanelUsuarioSt.setLayout(new GridBagLayout());
			jPanelUsuarioSt.add(getJLabelUsuarioSt(), constraintsUsuarioLabel);
			jPanelUsuarioSt.add(getJLabelFechaSt(), constraintsFechaLabel);
			jPanelUsuarioSt.add(getJLUsuarioSt(), constraintsUsuarioValue);
			jPanelUsuarioSt.add(getJLFechaSt(), constraintsFechaValue);
		}
		return jPanelUsuarioSt;
	}

	/**
	 * This method initializes jLabelUsuarioSt
	 *
	 * @@return javax.swing.JLabel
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
	 * @@return javax.swing.JLabel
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
	 * This method initializes jLUsuarioSt
	 *
	 * @@return javax.swing.JLabel
	 */
	private JLabel getJLUsuarioSt()
	{
		if (jLUsuarioSt == null)
		{
			jLUsuarioSt = new JLabel();
			// Shows VentanaLogueo.usuario as it stands when the label is first built.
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
	 * @@return javax.swing.JLabel
	 */
	private JLabel getJLFechaSt()
	{
		if (jLFechaSt == null)
		{
			jLFechaSt = new JLabel();
			try
			{
				// The text comes from getTimestampActual on VentanaPrincipal.dc, formatted with
				// "/" as the separator; it is taken once at build time and never refreshed.
				jLFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(),"/",false));
				jLFechaSt.setPreferredSize(new Dimension(152, 16));
				jLFechaSt.setMinimumSize(new Dimension(152, 16));
				jLFechaSt.setMaximumSize(new Dimension(152, 16));
			}
			catch (SQLException e)
			{
				// On SQLException the label falls back to the local clock, formatted the same way,
				// and the stack trace is printed.
				jLFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis()),"/",false));
				e.printStackTrace();
			}
		}
		return jLFechaSt;
	}

	/**
	 * This method initializes jTFNombreDivisionResponsable
	 *
	 * @@return javax.swing.JTextField
	 */
	private JTextField getJTFNombreDivisionResponsable()
	{
		// Read-only display for the description of the chosen division; the ID itself is kept in
		// jTFDivisionResponsable.
		if (jTFNombreDivisionResponsable == null)
		{
			jTFNombreDivisionResponsable = new IntapTextfield();
			jTFNombreDivisionResponsable.setEditable(false);
			jTFNombreDivisionResponsable.setEnabled(false);
			jTFNombreDivisionResponsable.setTipo(3);
			jTFNombreDivisionResponsable.setLongitud(100);
			jTFNombreDivisionResponsable.setMayuscula(false);
			jTFNombreDivisionResponsable.setPreferredSize(new Dimension(160, 20));
			jTFNombreDivisionResponsable.setMinimumSize(new Dimension(160, 20));
			jTFNombreDivisionResponsable.setMaximumSize(new Dimension(160, 20));
		}
		return jTFNombreDivisionResponsable;
	}

	/**
	 * This method initializes jTFLogin
	 *
	 * @@return javax.swing.JTextField
	 */
	private JTextField getJTFLogin()
	{
		// Read-only display for the login of the chosen user, 162 pixels wide to match its
		// caption.
		if (jTFLogin == null)
		{
			jTFLogin = new IntapTextfield();
			jTFLogin.setEditable(false);
			jTFLogin.setEnabled(false);
			jTFLogin.setTipo(3);
			jTFLogin.setLongitud(100);
			jTFLogin.setMayuscula(false);
			jTFLogin.setPreferredSize(new Dimension(162, 20));
			jTFLogin.setMinimumSize(new Dimension(162, 20));
			jTFLogin.setMaximumSize(new Dimension(162, 20));
		}
		return jTFLogin;
	}

}
