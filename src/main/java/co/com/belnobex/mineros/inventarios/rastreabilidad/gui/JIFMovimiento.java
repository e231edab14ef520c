/*
 * Builds and runs a Swing internal window for recording movements of traceability elements. Its
 * layout has a criteria form, a sortable table of movements, and a footer showing the logged-in
 * user and the current date. Every component is built lazily by its getter, and the first call to
 * setContentPane(getJPanel()) inside initialize builds them all. Toolbar commands arrive through
 * update as a one-letter action on a Notificador and are passed to the ControlJIFMovimiento, which
 * does all data work; the popup buttons also ask it for their lookup SQL. The constructor must
 * store the controller before calling initialize, and activaEventosCerrado must be called
 * afterwards, or the close button does nothing.
 */
package co.com.belnobex.mineros.inventarios.rastreabilidad.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.rastreabilidad.control.ControlJIFMovimiento;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.Frames.PanelStandard;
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
import java.util.Date;
import java.util.Observable;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * Internal frame with a single controller. The update method has the Observer signature, so a
 * Notificador can broadcast toolbar actions to it. The static counter cont is shared by every
 * instance of the class.
 */
public class JIFMovimiento extends IntapJIFrame
{

	/**
	 * Static open-window flag shared by all instances. initialize sets it to 1 and the close
	 * listener resets it to 0 just before dispose, so other code can read it to tell whether this
	 * window is open.
	 */
	public static int cont = 0;
	/**
	 * Row model for jTMovimiento. It is stored in initialize before getJPanel runs because
	 * getJTMovimiento builds the table on it and attaches its header to it.
	 */
	private TableSorter sorter;
	/**
	 * Performs every data action for this window: save, search, new, delete and paging from
	 * update; lookup SQL for the popups; the earliest selectable movement date; and loading a
	 * clicked row through upRow.
	 */
	private ControlJIFMovimiento controlador;
	/**
	 * Reference to this frame for the anonymous close listener. It stays null until
	 * activaEventosCerrado assigns it.
	 */
	private JIFMovimiento jIFMovimiento;
	private JPanel jPanel = null;
	private JPanel jPanelCriterios = null;
	private JLabel jLabelGruporastreabilidad = null;
	private JLabel jLabelElemento = null;

	private JLabel jLabelRazon = null;

	private JLabel jLabelCentrocostos = null;

	private JLabel jLabelFechamovimiento = null;

	private JLabel jLabelDuraciondias = null;

	private JLabel jLabelObservaciones = null;

	/**
	 * Hidden field that holds the ID of the chosen traceability group. It is public, so code
	 * outside this class can read or fill it. The visible DSC field beside it shows
	 * "code-description" for the same record.
	 */
	public IntapTextfield jTFGruporastreabilidad = null;

	public IntapTextfield jTFGruporastreabilidadDSC = null;

	public JButton jBTGruporastreabilidadPopup = null;

	/**
	 * Hidden ID field for the chosen element. Only the element popup button fills or clears it,
	 * together with jTFElementoDSC.
	 */
	public IntapTextfield jTFElemento = null;

	public IntapTextfield jTFElementoDSC = null;

	public JButton jBTElementoPopup = null;

	/**
	 * Hidden ID field for the chosen reason. Only the reason popup button fills or clears it,
	 * together with jTFRazonDSC.
	 */
	public IntapTextfield jTFRazon = null;

	public IntapTextfield jTFRazonDSC = null;

	public JButton jBTRazonPopup = null;

	/**
	 * Hidden ID field for the chosen cost center. Only the cost-center popup button fills or
	 * clears it, together with jTFCentrocostosDSC.
	 */
	public IntapTextfield jTFCentrocostos = null;

	public IntapTextfield jTFCentrocostosDSC = null;

	public JButton jBTCentrocostosPopup = null;

	/**
	 * Movement date picker. Its earliest selectable date is set once, when it is created, from
	 * controlador.getMaxFechaMovimiento.
	 */
	public JDateChooser jDCFechamovimiento = null;

	public IntapTextfield jTFDuraciondias = null;

	public IntapTextfield jTFObservaciones = null;

	private JScrollPane jScrollPane = null;

	private IntapTable jTMovimiento = null;

	public String owner = null;

	/**
	 * Checked by the close listener. When it is non-blank after trimming, closing asks for
	 * confirmation first; when it is null or blank, the window closes at once.
	 */
	public String id = null;

	private JPanel jPanelUsuario = null;
	private JLabel jLabelUsuarioSt = null;
	private JLabel jLabelFechaSt = null;
	private JLabel jLBUsuarioSt = null;
	private JLabel jLBFechaSt = null;

	/**
	 * The order matters. The controller must be set before initialize because building the date
	 * chooser calls controlador.getMaxFechaMovimiento, and a null controller would fail there.
	 */
	public JIFMovimiento(TableSorter sorter,
			ControlJIFMovimiento controlador)
	{
		super();

		this.controlador = controlador;

		initialize(sorter);

		// Set after initialize so the close button never disposes the frame by itself. Closing
		// happens only through the listener added by activaEventosCerrado.
		this.setDefaultCloseOperation(JInternalFrame.DO_NOTHING_ON_CLOSE);
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize(TableSorter sorter)
	{
		// Must come before getJPanel, since getJTMovimiento, reached through getJScrollPane, uses
		// this field to build the table and wire its header.
		this.sorter = sorter;
		// The first call to getJPanel builds the whole component tree through the chained lazy
		// getters.
		this.setContentPane(getJPanel());
		this.setSize(486, 441);
		this.setTitle("Rastreabilidad: Movimientos");
		this.setMaximizable(true);
		this.setIconifiable(true);
		this.setClosable(true);
		this.setResizable(true);
		this.setPreferredSize(new Dimension(486, 500));

		// Ties the shared main toolbar to this frame's focus. Activation enables it and
		// deactivation disables it, so toolbar buttons are live only while a frame that handles
		// them is active.
		this.addInternalFrameListener(new InternalFrameAdapter()
		{
			public void internalFrameActivated(InternalFrameEvent e)
			{
				VentanaPrincipal.habilitarToolBar();
			}

			public void internalFrameDeactivated(InternalFrameEvent e) {
				VentanaPrincipal.deshabilitarToolBar();			
			} 
		});

		// Enables the toolbar right away, without waiting for the first activation event.
		VentanaPrincipal.habilitarToolBar();

		// Marks the window as open. The close listener sets it back to 0.
		cont = 1;
	}

	//este metodo es el que se queda observando lo que llega desde el tool bar
	//G guarda, N nuevo, B buscar, E elimin, A anterior, S siguiente
	public void update(Observable observable, Object arg)
	{
		String acc = ((Notificador) observable).getLastAction();
		
		// Save runs only if isOKAllFields accepts the fields under jPanel. Otherwise nothing is
		// inserted and the table is left as it is.
		if (acc.equalsIgnoreCase("G") && isSelected() )
		{
			if (isOKAllFields(jPanel))
			{
				controlador.insert(jTMovimiento);
			}
		}
		else if (acc.equalsIgnoreCase("B") && isSelected())
		{
			// Search and the other actions pass the table so the controller can fill it or read
			// its selected row.
			controlador.select(jTMovimiento);
		}
		else if (acc.equalsIgnoreCase("N") && isSelected())
		{
			controlador.nuevo();
		}
		else if (acc.equalsIgnoreCase("E") && isSelected())
		{
			// Delete needs at least one row in the table and an explicit Yes. With an empty table
			// the dialog is never shown, because && short-circuits. The message states that only
			// the last recorded movement can be deleted; which row that is gets decided by the
			// controller.
			if (jTMovimiento.getRowCount()>0 && JOptionPane.showConfirmDialog(
					jTMovimiento,
					"La eliminaci\u00f3n de movimientos s\u00f3lo aplica para el \u00faltimo movimiento registrado.\n\u00bfEsta seguro que desea eliminar dicho movimiento?, \nElija No para regresar y verificar los datos",
							"Eliminar Registro", JOptionPane.YES_NO_OPTION)==JOptionPane.YES_OPTION)
				controlador.delete(jTMovimiento);
		}
		else if (acc.equalsIgnoreCase("A") && isSelected()){
			// A and S move the table one page back or forward through the controller.
			controlador.previousPage();
		}
		else if (acc.equalsIgnoreCase("S") && isSelected())
		{
			controlador.nextPage();
		}
	}

	/**
	 * Installs the close handling. It must be called once after construction, because
	 * DO_NOTHING_ON_CLOSE otherwise leaves the close button without effect. Calling it twice would
	 * add a second listener and run the close steps twice.
	 */
	public void activaEventosCerrado()
	{
		jIFMovimiento = this;

		// Confirmation text shown only when a record id is loaded, warning that the last record
		// may not have been saved.
		final String DIALOG_MESSAGE = "\u00bfEsta seguro de continuar?, el \u00faltimo registro pudo quedar sin guardar\nElija Si para cerrar la ventana sin verificar\nElija No para regresar y verificar los datos";
		final String CLOSE_WINDOW_MESSAGE = "Cerrar Ventana";

		addInternalFrameListener(new InternalFrameAdapter()
		{

			public void internalFrameClosing(InternalFrameEvent e)
			{

				try
				{
					// Tries to select the frame first so the check below sees it as active. A veto
					// is swallowed, and if the frame is still not selected, the close request is
					// simply ignored.
					jIFMovimiento.setSelected(true);

				}
				catch (PropertyVetoException e1){}

				if (jIFMovimiento.isSelected())
				{

					// A non-blank id means a record is loaded, so the user must confirm. For
					// example, id "  " trims to length 0 and takes the else branch, closing
					// without asking.
					if ( id != null && id.trim().length()>0 ) {

						if (JOptionPane.showConfirmDialog(jIFMovimiento, DIALOG_MESSAGE,
								CLOSE_WINDOW_MESSAGE, JOptionPane.YES_NO_OPTION)==JOptionPane.YES_OPTION ) {

							// Teardown order: clear the open flag, restore the frame, stop
							// receiving toolbar notifications, disable the toolbar, drop the
							// cached window, and dispose last. Without deleteObserver, later
							// toolbar broadcasts would still reach this disposed frame.
							cont = 0;

							restaurar();

							VentanaPrincipal.ntf.deleteObserver(iif);

							VentanaPrincipal.deshabilitarToolBar();

							//quito la ventana del cache
							VentanaPrincipal.cacheVentanas.remove("ControlJIFMovimiento");

							jIFMovimiento.dispose();
						}
					}
					else
					{

						// Same teardown as the confirmed branch, run without a dialog because no
						// record id is loaded.
						cont = 0;

						restaurar();

						VentanaPrincipal.ntf.deleteObserver(iif);

						VentanaPrincipal.deshabilitarToolBar();

						//quito la ventana del cache
						VentanaPrincipal.cacheVentanas.remove("ControlJIFMovimiento");

						jIFMovimiento.dispose();
					}
				}

			}
		});
	}

	/**
	 * Stacks three rows in one column: criteria form on top (row 0, horizontal fill), the table in
	 * the middle (row 1, weighty 1 and BOTH fill, so it takes all spare height when resized), and
	 * the user/date footer at the bottom (row 2, no fill, anchored west).
	 */
	private JPanel getJPanel() {
		if (jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints consGridBagConstraints27 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints28 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints26 = new GridBagConstraints();
			consGridBagConstraints27.insets = new Insets(1, 6, 3, 4);
			consGridBagConstraints27.fill = GridBagConstraints.NONE;
			consGridBagConstraints27.weighty = 0.0;
			consGridBagConstraints27.weightx = 1.0;
			consGridBagConstraints27.gridy = 2;
			consGridBagConstraints27.gridx = 0;
			consGridBagConstraints27.anchor = GridBagConstraints.WEST;
			consGridBagConstraints26.insets = new Insets(1, 6, 1, 4);
			consGridBagConstraints26.fill = GridBagConstraints.BOTH;
			consGridBagConstraints26.weighty = 1.0;
			consGridBagConstraints26.weightx = 1.0;
			consGridBagConstraints26.gridy = 1;
			consGridBagConstraints26.gridx = 0;
			consGridBagConstraints28.insets = new Insets(8, 6, 1, 4);
			consGridBagConstraints28.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints28.weighty = 0.0;
			consGridBagConstraints28.weightx = 1.0;
			consGridBagConstraints28.gridy = 0;
			consGridBagConstraints28.gridx = 0;
			consGridBagConstraints28.anchor = GridBagConstraints.WEST;
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJScrollPane(), consGridBagConstraints26);
			jPanel.add(getJPanelUsuario(), consGridBagConstraints27);
			jPanel.add(getJPanelCriterios(), consGridBagConstraints28);
		}
		return jPanel;
	}

	/**
	 * This method initializes jPanelCriterios
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelCriterios() {
		if (jPanelCriterios == null) {
			jPanelCriterios = new JPanel();
			GridBagConstraints consGridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints5 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints6 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints7 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints9 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints10 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints8 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints11 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints12 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints13 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints14 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints16 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints15 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints17 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints18 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints20 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints21 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints19 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints22 = new GridBagConstraints();
			// Date chooser at column 2, row 5. The 92-pixel right inset keeps it at about its
			// 100-pixel preferred width, left aligned, with no fill.
			consGridBagConstraints18.insets = new Insets(2, 8, 1, 92);
			consGridBagConstraints18.fill = GridBagConstraints.NONE;
			consGridBagConstraints18.weighty = 1.0;
			consGridBagConstraints18.weightx = 1.0;
			consGridBagConstraints18.gridy = 5;
			consGridBagConstraints18.gridx = 2;
			consGridBagConstraints18.anchor = GridBagConstraints.WEST;
			consGridBagConstraints11.insets = new Insets(2, 8, 1, 1);
			consGridBagConstraints11.ipadx = 91;
			consGridBagConstraints11.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints11.weightx = 1.0;
			consGridBagConstraints11.gridy = 3;
			consGridBagConstraints11.gridx = 2;
			consGridBagConstraints9.insets = new Insets(2, 8, 1, 1);
			consGridBagConstraints9.ipadx = 31;
			consGridBagConstraints9.gridy = 2;
			consGridBagConstraints9.gridx = 2;
			consGridBagConstraints1.insets = new Insets(1, 8, 1, 1);
			consGridBagConstraints1.ipadx = 31;
			consGridBagConstraints1.gridy = 0;
			consGridBagConstraints1.gridx = 2;
			consGridBagConstraints1.anchor = GridBagConstraints.WEST;
			consGridBagConstraints4.insets = new Insets(1, 2, 2, 3);
			consGridBagConstraints4.gridy = 1;
			consGridBagConstraints4.gridx = 3;
			consGridBagConstraints5.insets = new Insets(1, 0, 1, 0);
			consGridBagConstraints5.ipadx = 53;
			consGridBagConstraints5.gridy = 0;
			consGridBagConstraints5.gridx = 0;
			consGridBagConstraints6.insets = new Insets(1, 0, 1, 8);
			consGridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints6.weightx = 1.0;
			consGridBagConstraints6.gridy = 0;
			consGridBagConstraints6.gridx = 1;
			consGridBagConstraints3.insets = new Insets(2, 8, 1, 1);
			consGridBagConstraints3.ipadx = 91;
			consGridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints3.weightx = 1.0;
			consGridBagConstraints3.gridy = 1;
			consGridBagConstraints3.gridx = 2;
			consGridBagConstraints2.insets = new Insets(1, 2, 1, 3);
			consGridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints2.weightx = 1.0;
			consGridBagConstraints2.gridy = 0;
			consGridBagConstraints2.gridx = 3;
			consGridBagConstraints7.insets = new Insets(2, 0, 1, 0);
			consGridBagConstraints7.ipadx = 113;
			consGridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints7.weightx = 1.0;
			consGridBagConstraints7.gridy = 1;
			consGridBagConstraints7.gridx = 0;
			consGridBagConstraints14.insets = new Insets(2, 1, 1, 7);
			consGridBagConstraints14.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints14.weightx = 1.0;
			consGridBagConstraints14.gridy = 2;
			consGridBagConstraints14.gridx = 1;
			// Duration field at column 0, row 5. With a 200-pixel preferred width, ipadx -157
			// shrinks it to 200 − 157 = 43 pixels, and fill NONE keeps it at that width.
			consGridBagConstraints20.insets = new Insets(2, 0, 3, 170);
			consGridBagConstraints20.ipady = -2;
			consGridBagConstraints20.ipadx = -157;
			consGridBagConstraints20.fill = GridBagConstraints.NONE;
			consGridBagConstraints20.weightx = 1.0;
			consGridBagConstraints20.gridy = 5;
			consGridBagConstraints20.gridx = 0;
			consGridBagConstraints20.anchor = GridBagConstraints.WEST;
			consGridBagConstraints12.insets = new Insets(2, 2, 1, 3);
			consGridBagConstraints12.gridy = 3;
			consGridBagConstraints12.gridx = 3;
			consGridBagConstraints10.insets = new Insets(2, 6, 1, 3);
			consGridBagConstraints10.ipadx = -4;
			consGridBagConstraints10.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints10.weightx = 1.0;
			consGridBagConstraints10.gridy = 2;
			consGridBagConstraints10.gridx = 3;
			consGridBagConstraints16.insets = new Insets(2, 1, 1, 7);
			consGridBagConstraints16.gridy = 3;
			consGridBagConstraints16.gridx = 1;
			consGridBagConstraints15.insets = new Insets(2, 0, 1, 0);
			consGridBagConstraints15.ipadx = 113;
			consGridBagConstraints15.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints15.weightx = 1.0;
			consGridBagConstraints15.gridy = 3;
			consGridBagConstraints15.gridx = 0;
			consGridBagConstraints8.insets = new Insets(2, 1, 1, 7);
			consGridBagConstraints8.gridy = 1;
			consGridBagConstraints8.gridx = 1;
			consGridBagConstraints13.insets = new Insets(2, 0, 1, 0);
			consGridBagConstraints13.ipadx = 53;
			consGridBagConstraints13.gridy = 2;
			consGridBagConstraints13.gridx = 0;
			consGridBagConstraints13.anchor = GridBagConstraints.WEST;
			consGridBagConstraints13.fill = GridBagConstraints.NONE;
			consGridBagConstraints17.insets = new Insets(1, 8, 1, 82);
			consGridBagConstraints17.ipadx = -50;
			consGridBagConstraints17.gridy = 4;
			consGridBagConstraints17.gridx = 2;
			consGridBagConstraints17.anchor = GridBagConstraints.WEST;
			consGridBagConstraints11.anchor = GridBagConstraints.WEST;
			consGridBagConstraints21.insets = new Insets(2, 0, 1, 114);
			consGridBagConstraints21.ipadx = -61;
			consGridBagConstraints21.gridy = 6;
			consGridBagConstraints21.gridx = 0;
			consGridBagConstraints21.anchor = GridBagConstraints.WEST;
			consGridBagConstraints12.anchor = GridBagConstraints.WEST;
			consGridBagConstraints4.anchor = GridBagConstraints.WEST;
			consGridBagConstraints19.insets = new Insets(1, 0, 1, 114);
			consGridBagConstraints19.ipadx = -61;
			consGridBagConstraints19.gridy = 4;
			consGridBagConstraints19.gridx = 0;
			consGridBagConstraints19.anchor = GridBagConstraints.WEST;
			consGridBagConstraints15.anchor = GridBagConstraints.WEST;
			consGridBagConstraints7.anchor = GridBagConstraints.WEST;
			consGridBagConstraints8.anchor = GridBagConstraints.WEST;
			consGridBagConstraints9.anchor = GridBagConstraints.WEST;
			consGridBagConstraints16.anchor = GridBagConstraints.WEST;
			consGridBagConstraints5.anchor = GridBagConstraints.WEST;
			consGridBagConstraints5.weightx = 1.0D;
			consGridBagConstraints5.fill = GridBagConstraints.NONE;
			// Observations field spans gridwidth 4 on row 7. Its 200-pixel preferred width plus
			// ipadx 262 gives 462 pixels, close to the 466-pixel panel width, and it stretches
			// horizontally.
			consGridBagConstraints22.insets = new Insets(1, 0, 8, 4);
			consGridBagConstraints22.ipadx = 262;
			consGridBagConstraints22.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints22.weightx = 1.0D;
			consGridBagConstraints22.gridwidth = 4;
			consGridBagConstraints22.gridy = 7;
			consGridBagConstraints22.gridx = 0;
			consGridBagConstraints22.anchor = GridBagConstraints.WEST;
			consGridBagConstraints3.anchor = GridBagConstraints.WEST;
			jPanelCriterios.setLayout(new GridBagLayout());
			jPanelCriterios.add(getJLabelGruporastreabilidad(), consGridBagConstraints1);
			jPanelCriterios.add(getJTFGruporastreabilidad(), consGridBagConstraints2);
			jPanelCriterios.add(getJTFGruporastreabilidadDSC(), consGridBagConstraints3);
			jPanelCriterios.add(getJBTGruporastreabilidadPopup(), consGridBagConstraints4);
			jPanelCriterios.add(getJLabelElemento(), consGridBagConstraints5);
			jPanelCriterios.add(getJTFElemento(), consGridBagConstraints6);
			jPanelCriterios.add(getJTFElementoDSC(), consGridBagConstraints7);
			jPanelCriterios.add(getJBTElementoPopup(), consGridBagConstraints8);
			jPanelCriterios.add(getJLabelRazon(), consGridBagConstraints9);
			jPanelCriterios.add(getJTFRazon(), consGridBagConstraints10);
			jPanelCriterios.add(getJTFRazonDSC(), consGridBagConstraints11);
			jPanelCriterios.add(getJBTRazonPopup(), consGridBagConstraints12);
			jPanelCriterios.add(getJLabelCentrocostos(), consGridBagConstraints13);
			jPanelCriterios.add(getJTFCentrocostos(), consGridBagConstraints14);
			jPanelCriterios.add(getJTFCentrocostosDSC(), consGridBagConstraints15);
			jPanelCriterios.add(getJBTCentrocostosPopup(), consGridBagConstraints16);
			jPanelCriterios.add(getJLabelFechamovimiento(), consGridBagConstraints17);
			jPanelCriterios.add(getJDCFechamovimiento(), consGridBagConstraints18);
			jPanelCriterios.add(getJLabelDuraciondias(), consGridBagConstraints19);
			jPanelCriterios.add(getJTFDuraciondias(), consGridBagConstraints20);
			jPanelCriterios.add(getJLabelObservaciones(), consGridBagConstraints21);
			jPanelCriterios.add(getJTFObservaciones(), consGridBagConstraints22);
			// Fixes the form's preferred size at 466×188. The minimum and maximum heights are both
			// 100.
			jPanelCriterios.setPreferredSize(new Dimension(466, 188));
			jPanelCriterios.setMinimumSize(new Dimension(466, 100));
			jPanelCriterios.setMaximumSize(new Dimension(466, 100));
		}
		return jPanelCriterios;
	}

	/**
	 * This method initializes jLabelGruporastreabilidad
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelGruporastreabilidad() {
		if (jLabelGruporastreabilidad == null) {
			jLabelGruporastreabilidad = new JLabel();
			jLabelGruporastreabilidad.setText("Grupo rastreabilidad");
			jLabelGruporastreabilidad.setMinimumSize(new Dimension(160, 20));
			jLabelGruporastreabilidad.setMaximumSize(new Dimension(160, 20));
			jLabelGruporastreabilidad.setPreferredSize(new Dimension(160, 20));
			jLabelGruporastreabilidad.setHorizontalAlignment(SwingConstants.LEFT);
			jLabelGruporastreabilidad.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelGruporastreabilidad.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelGruporastreabilidad;
	}

	/**
	 * This method initializes jTFGruporastreabilidad
	 *
	 * @return com.intap.intap.gui.textField.IntapTextfield
	 */
	private IntapTextfield getJTFGruporastreabilidad() {
		if (jTFGruporastreabilidad == null) {
			jTFGruporastreabilidad = new IntapTextfield();
			jTFGruporastreabilidad.setMaximumSize(new Dimension(20, 20));
			jTFGruporastreabilidad.setMinimumSize(new Dimension(20, 20));
			jTFGruporastreabilidad.setPreferredSize(new Dimension(20, 20));
			jTFGruporastreabilidad.setRequerido(true);
			jTFGruporastreabilidad.setEnabled(false);
			jTFGruporastreabilidad.setEditable(false);
			jTFGruporastreabilidad.setVisible(false);
			jTFGruporastreabilidad.setTipo(1);
			jTFGruporastreabilidad.setLongitud(9);
			jTFGruporastreabilidad.setName("Grupo rastreabilidad");
		}
		return jTFGruporastreabilidad;
	}

	/**
	 * This method initializes jTFGruporastreabilidadDSC
	 *
	 * @return com.intap.intap.gui.textField.IntapTextfield
	 */
	private IntapTextfield getJTFGruporastreabilidadDSC() {
		if (jTFGruporastreabilidadDSC == null) {
			jTFGruporastreabilidadDSC = new IntapTextfield();
			jTFGruporastreabilidadDSC.setMaximumSize(new Dimension(100, 20));
			jTFGruporastreabilidadDSC.setMinimumSize(new Dimension(100, 20));
			jTFGruporastreabilidadDSC.setPreferredSize(new Dimension(100, 20));
			jTFGruporastreabilidadDSC.setEnabled(false);
			jTFGruporastreabilidadDSC.setEditable(false);
			jTFGruporastreabilidadDSC.setVisible(true);
			jTFGruporastreabilidadDSC.setTipo(3);
			jTFGruporastreabilidadDSC.setLongitud(115);
			jTFGruporastreabilidadDSC.setName("GruporastreabilidadDSC");
			jTFGruporastreabilidadDSC.setText("");
		}
		return jTFGruporastreabilidadDSC;
	}

	/**
	 * This method initializes jBTGruporastreabilidadPopup
	 *
	 * @return javax.swing.JButton
	 */
	private JButton getJBTGruporastreabilidadPopup() {
		if (jBTGruporastreabilidadPopup == null) {
			jBTGruporastreabilidadPopup = new JButton();
			jBTGruporastreabilidadPopup.setPreferredSize(new Dimension(20, 20));
			jBTGruporastreabilidadPopup.setMinimumSize(new Dimension(20, 20));
			jBTGruporastreabilidadPopup.setMaximumSize(new Dimension(20, 20));
			jBTGruporastreabilidadPopup.setText("...");
			jBTGruporastreabilidadPopup.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					String sqlPopup = controlador.getSQLGruporastreabilidadPopup();
					int ocultos[] = new int[1];
					PanelStandard pstand = new PanelStandard(sqlPopup,
							"CODIGOGRUPO", "DESCRIPCION",
							"NUMERIC", "Código",
							"Descripción", ocultos,
							VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp,
							"Grupos Rastreabilidad");
					// If the user chose to clear, both the ID and the description are emptied. If
					// a record with an ID was picked, the ID goes to the hidden field and
					// "code-description" to the visible one; for example, code 12 and description
					// "Bombas" become "12-Bombas". Otherwise both fields are left unchanged.
					if (pstand.isLimpiar()) {
						jTFGruporastreabilidad.setText("");
						jTFGruporastreabilidadDSC.setText("");
					}
					else if (pstand.registro.get("ID") != null) {
						jTFGruporastreabilidad.setText(pstand.registro.get("ID").
								toString().trim());
						// Each value is trimmed. A null CODIGOGRUPO or DESCRIPCION in the chosen
						// record would throw here, because toString is called directly on it.
						jTFGruporastreabilidadDSC.setText(pstand.registro.get("CODIGOGRUPO").toString().trim()+
								"-"+
								pstand.registro.get("DESCRIPCION").
								toString().trim());
					}
				}
			});
		}
		return jBTGruporastreabilidadPopup;
	}

	/**
	 * This method initializes jLabelElemento
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelElemento() {
		if (jLabelElemento == null) {
			jLabelElemento = new JLabel();
			jLabelElemento.setText("Elemento");
			jLabelElemento.setMinimumSize(new Dimension(160, 20));
			jLabelElemento.setMaximumSize(new Dimension(160, 20));
			jLabelElemento.setPreferredSize(new Dimension(160, 20));
			jLabelElemento.setHorizontalAlignment(SwingConstants.LEFT);
			jLabelElemento.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelElemento.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelElemento;
	}


	/**
	 * This method initializes jTFElemento
	 *
	 * @return com.intap.intap.gui.textField.IntapTextfield
	 */
	private IntapTextfield getJTFElemento() {
		if (jTFElemento == null) {
			jTFElemento = new IntapTextfield();
			jTFElemento.setMaximumSize(new Dimension(20, 20));
			jTFElemento.setMinimumSize(new Dimension(20, 20));
			jTFElemento.setPreferredSize(new Dimension(20, 20));
			jTFElemento.setRequerido(true);
			jTFElemento.setEnabled(false);
			jTFElemento.setEditable(false);
			jTFElemento.setVisible(false);
			jTFElemento.setTipo(1);
			jTFElemento.setLongitud(9);
			jTFElemento.setName("Elemento");
		}
		return jTFElemento;
	}

	/**
	 * This method initializes jTFElementoDSC
	 *
	 * @return com.intap.intap.gui.textField.IntapTextfield
	 */
	private IntapTextfield getJTFElementoDSC() {
		if (jTFElementoDSC == null) {
			jTFElementoDSC = new IntapTextfield();
			jTFElementoDSC.setMaximumSize(new Dimension(100, 20));
			jTFElementoDSC.setMinimumSize(new Dimension(100, 20));
			jTFElementoDSC.setPreferredSize(new Dimension(100, 20));
			jTFElementoDSC.setEnabled(false);
			jTFElementoDSC.setEditable(false);
			jTFElementoDSC.setVisible(true);
			jTFElementoDSC.setTipo(3);
			jTFElementoDSC.setLongitud(130);
			jTFElementoDSC.setName("ElementoDSC");
			jTFElementoDSC.setText("");

		}
		return jTFElementoDSC;
	}

	/**
	 * This method initializes jBTElementoPopup
	 *
	 * @return javax.swing.JButton
	 */
	private JButton getJBTElementoPopup() {
		if (jBTElementoPopup == null) {
			jBTElementoPopup = new JButton();
			jBTElementoPopup.setPreferredSize(new Dimension(20, 20));
			jBTElementoPopup.setMinimumSize(new Dimension(20, 20));
			jBTElementoPopup.setMaximumSize(new Dimension(20, 20));
			jBTElementoPopup.setText("...");

			jBTElementoPopup.addActionListener(new ActionListener(){

				public void actionPerformed(ActionEvent e) {

					String sqlPopup = controlador.getSQLElementoPopup();

					int ocultos[] = new int[1];

					PanelStandard pstand = new PanelStandard(sqlPopup,
							"IDENTIFICACIONELEMENTO",
							"DESCRIPCION", "char", "Código", "Descripción", ocultos , VentanaPrincipal.dc );
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Elementos");

					// Clearing empties both element fields. A picked record with an ID fills the
					// hidden ID and the "identification-description" text.
					if ( pstand.isLimpiar() ) {
						jTFElemento.setText("");
						jTFElementoDSC.setText("");
					} else if (pstand.registro.get("ID") != null) {
						jTFElemento.setText(pstand.registro.get("ID").toString().trim());
						jTFElementoDSC.setText(pstand.registro.get("IDENTIFICACIONELEMENTO").toString().trim()+"-"+
								pstand.registro.get("DESCRIPCION").toString().trim());
					}
				}
			});
		}
		return jBTElementoPopup;
	}

	/**
	 * This method initializes jLabelRazon
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelRazon() {
		if (jLabelRazon == null) {
			jLabelRazon = new JLabel();
			jLabelRazon.setText("Razón");
			jLabelRazon.setMinimumSize(new Dimension(160, 20));
			jLabelRazon.setMaximumSize(new Dimension(160, 20));
			jLabelRazon.setPreferredSize(new Dimension(160, 20));
			jLabelRazon.setHorizontalAlignment(SwingConstants.LEFT);
			jLabelRazon.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelRazon.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelRazon;
	}


	/**
	 * This method initializes jTFRazon
	 *
	 * @return com.intap.intap.gui.textField.IntapTextfield
	 */
	private IntapTextfield getJTFRazon() {
		if (jTFRazon == null) {
			jTFRazon = new IntapTextfield();
			jTFRazon.setMaximumSize(new Dimension(20, 20));
			jTFRazon.setMinimumSize(new Dimension(20, 20));
			jTFRazon.setPreferredSize(new Dimension(20, 20));
			jTFRazon.setRequerido(true);
			jTFRazon.setEnabled(false);
			jTFRazon.setEditable(false);
			jTFRazon.setVisible(false);
			jTFRazon.setTipo(1);
			jTFRazon.setLongitud(9);
			jTFRazon.setName("Razón");
		}
		return jTFRazon;
	}

	/**
	 * This method initializes jTFRazonDSC
	 *
	 * @return com.intap.intap.gui.textField.IntapTextfield
	 */
	private IntapTextfield getJTFRazonDSC() {
		if (jTFRazonDSC == null) {
			jTFRazonDSC = new IntapTextfield();
			jTFRazonDSC.setMaximumSize(new Dimension(100, 20));
			jTFRazonDSC.setMinimumSize(new Dimension(100, 20));
			jTFRazonDSC.setPreferredSize(new Dimension(100, 20));
			jTFRazonDSC.setEnabled(false);
			jTFRazonDSC.setEditable(false);
			jTFRazonDSC.setVisible(true);
			jTFRazonDSC.setTipo(3);
			jTFRazonDSC.setLongitud(55);
			jTFRazonDSC.setName("RazonDSC");
			jTFRazonDSC.setText("");

		}
		return jTFRazonDSC;
	}

	/**
	 * This method initializes jBTRazonPopup
	 *
	 * @return javax.swing.JButton
	 */
	private JButton getJBTRazonPopup() {
		if (jBTRazonPopup == null) {
			jBTRazonPopup = new JButton();
			jBTRazonPopup.setPreferredSize(new Dimension(20, 20));
			jBTRazonPopup.setMinimumSize(new Dimension(20, 20));
			jBTRazonPopup.setMaximumSize(new Dimension(20, 20));
			jBTRazonPopup.setText("...");

			jBTRazonPopup.addActionListener(new ActionListener(){

				public void actionPerformed(ActionEvent e) {

					String sqlPopup = controlador.getSQLRazonPopup();

					int ocultos[] = new int[1];

					PanelStandard pstand = new PanelStandard(sqlPopup,
							"CODIGORAZON",
							"DESCRIPCION", "char", "Código", "Descripción", ocultos , VentanaPrincipal.dc );
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Razones");

					if ( pstand.isLimpiar() ) {
						jTFRazon.setText("");
						jTFRazonDSC.setText("");
					} else if (pstand.registro.get("ID") != null) {
						jTFRazon.setText(pstand.registro.get("ID").toString().trim());
						jTFRazonDSC.setText(pstand.registro.get("CODIGORAZON").toString().trim()+"-"+
								pstand.registro.get("DESCRIPCION").toString().trim());
					}
				}
			});
		}
		return jBTRazonPopup;
	}




	/**
	 * This method initializes jLabelCentrocostos
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelCentrocostos() {
		if (jLabelCentrocostos == null) {
			jLabelCentrocostos = new JLabel();
			jLabelCentrocostos.setText("Centro de costos");
			jLabelCentrocostos.setMinimumSize(new Dimension(160, 20));
			jLabelCentrocostos.setMaximumSize(new Dimension(160, 20));
			jLabelCentrocostos.setPreferredSize(new Dimension(160, 20));
			jLabelCentrocostos.setHorizontalAlignment(SwingConstants.LEFT);
			jLabelCentrocostos.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelCentrocostos.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelCentrocostos;
	}


	/**
	 * This method initializes jTFCentrocostos
	 *
	 * @return com.intap.intap.gui.textField.IntapTextfield
	 */
	private IntapTextfield getJTFCentrocostos() {
		if (jTFCentrocostos == null) {
			jTFCentrocostos = new IntapTextfield();
			jTFCentrocostos.setMaximumSize(new Dimension(20, 20));
			jTFCentrocostos.setMinimumSize(new Dimension(20, 20));
			jTFCentrocostos.setPreferredSize(new Dimension(20, 20));
			jTFCentrocostos.setRequerido(true);
			jTFCentrocostos.setEnabled(false);
			jTFCentrocostos.setEditable(false);
			jTFCentrocostos.setVisible(false);
			jTFCentrocostos.setTipo(1);
			jTFCentrocostos.setLongitud(9);
			jTFCentrocostos.setName("Centro de costos");
		}
		return jTFCentrocostos;
	}

	/**
	 * This method initializes jTFCentrocostosDSC
	 *
	 * @return com.intap.intap.gui.textField.IntapTextfield
	 */
	private IntapTextfield getJTFCentrocostosDSC() {
		if (jTFCentrocostosDSC == null) {
			jTFCentrocostosDSC = new IntapTextfield();
			jTFCentrocostosDSC.setMaximumSize(new Dimension(100, 20));
			jTFCentrocostosDSC.setMinimumSize(new Dimension(100, 20));
			jTFCentrocostosDSC.setPreferredSize(new Dimension(100, 20));
			jTFCentrocostosDSC.setEnabled(false);
			jTFCentrocostosDSC.setEditable(false);
			jTFCentrocostosDSC.setVisible(true);
			jTFCentrocostosDSC.setTipo(3);
			jTFCentrocostosDSC.setLongitud(60);
			jTFCentrocostosDSC.setName("CentrocostosDSC");
			jTFCentrocostosDSC.setText("");
		}
		return jTFCentrocostosDSC;
	}

	/**
	 * This method initializes jBTCentrocostosPopup
	 *
	 * @return javax.swing.JButton
	 */
	private JButton getJBTCentrocostosPopup() {
		if (jBTCentrocostosPopup == null) {
			jBTCentrocostosPopup = new JButton();
			jBTCentrocostosPopup.setPreferredSize(new Dimension(20, 20));
			jBTCentrocostosPopup.setMinimumSize(new Dimension(20, 20));
			jBTCentrocostosPopup.setMaximumSize(new Dimension(20, 20));
			jBTCentrocostosPopup.setText("...");

			jBTCentrocostosPopup.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					String sqlPopup = controlador.getSQLCentrocostosPopup();
					int ocultos[] = new int[1];
					PanelStandard pstand = new PanelStandard(sqlPopup,
							"CODCENCOSTOS",
							"DESCRIPCION",
							"char", "Código", "Descripción",
							ocultos, VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp,
							"Centros de costos");
					if (pstand.isLimpiar()) {
						jTFCentrocostos.setText("");
						jTFCentrocostosDSC.setText("");
					}
					else if (pstand.registro.get("ID") != null) {
						jTFCentrocostos.setText(pstand.registro.get("ID").
								toString().trim());
						jTFCentrocostosDSC.setText(pstand.registro.get("CODCENCOSTOS").
								toString().trim()+"-"+
								pstand.registro.get("DESCRIPCION").
								toString().trim());
					}
				}
			});
		}
		return jBTCentrocostosPopup;
	}

	/**
	 * This method initializes jLabelFechamovimiento
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelFechamovimiento() {
		if (jLabelFechamovimiento == null) {
			jLabelFechamovimiento = new JLabel();
			jLabelFechamovimiento.setText("Fecha del movimiento");
			jLabelFechamovimiento.setMinimumSize(new Dimension(160, 20));
			jLabelFechamovimiento.setMaximumSize(new Dimension(160, 20));
			jLabelFechamovimiento.setPreferredSize(new Dimension(160, 20));
			jLabelFechamovimiento.setHorizontalAlignment(SwingConstants.LEFT);
		}
		return jLabelFechamovimiento;
	}

	/**
	 * This method initializes jDCFechamovimiento
	 *
	 * @return com.intap.intap.gui.otros.JDateChooser
	 */
	private JDateChooser getJDCFechamovimiento() {
		if (jDCFechamovimiento == null) {
			jDCFechamovimiento = new JDateChooser();
			jDCFechamovimiento.setName("Fecha del movimiento");
			jDCFechamovimiento.setRequerido(true);
			jDCFechamovimiento.setMinimumSize(new Dimension(100, 20));
			jDCFechamovimiento.setMaximumSize(new Dimension(100, 20));
			jDCFechamovimiento.setPreferredSize(new Dimension(100, 20));
			try {
				jDCFechamovimiento.setMinSelectableDate(controlador.getMaxFechaMovimiento());
			}
			catch (SQLException sqle) {
				jDCFechamovimiento.setMinSelectableDate(new Date());
			}
		}
		return jDCFechamovimiento;
	}

	/**
	 * This method initializes jLabelDuraciondias
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelDuraciondias() {
		if (jLabelDuraciondias == null) {
			jLabelDuraciondias = new JLabel();
			jLabelDuraciondias.setText("Duración en días");
			jLabelDuraciondias.setMinimumSize(new Dimension(160, 20));
			jLabelDuraciondias.setMaximumSize(new Dimension(160, 20));
			jLabelDuraciondias.setPreferredSize(new Dimension(160, 20));
			jLabelDuraciondias.setHorizontalAlignment(SwingConstants.LEFT);
			jLabelDuraciondias.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelDuraciondias;
	}

	/**
	 * This method initializes jTFDuraciondias
	 *
	 * @return com.intap.intap.gui.textField.IntapTextfield
	 */
	private IntapTextfield getJTFDuraciondias() {
		if (jTFDuraciondias == null) {
			jTFDuraciondias = new IntapTextfield();
			jTFDuraciondias.setMaximumSize(new Dimension(200, 20));
			jTFDuraciondias.setMinimumSize(new Dimension(200, 20));
			jTFDuraciondias.setPreferredSize(new Dimension(200, 20));
			jTFDuraciondias.setRequerido(false);
			jTFDuraciondias.setEnabled(false);
			jTFDuraciondias.setTipo(1);
			jTFDuraciondias.setLongitud(5);
			jTFDuraciondias.setMayuscula(true);
			jTFDuraciondias.setName("Duración en días");
		}
		return jTFDuraciondias;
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
			jLabelObservaciones.setMinimumSize(new Dimension(160, 20));
			jLabelObservaciones.setMaximumSize(new Dimension(160, 20));
			jLabelObservaciones.setPreferredSize(new Dimension(160, 20));
			jLabelObservaciones.setHorizontalAlignment(SwingConstants.LEFT);
		}
		return jLabelObservaciones;
	}

	/**
	 * This method initializes jTFObservaciones
	 *
	 * @return com.intap.intap.gui.textField.IntapTextfield
	 */
	private IntapTextfield getJTFObservaciones() {
		if (jTFObservaciones == null) {
			jTFObservaciones = new IntapTextfield();
			jTFObservaciones.setMaximumSize(new Dimension(200, 20));
			jTFObservaciones.setMinimumSize(new Dimension(200, 20));
			jTFObservaciones.setPreferredSize(new Dimension(200, 20));
			jTFObservaciones.setRequerido(false);
			jTFObservaciones.setLongitud(500);
			jTFObservaciones.setMayuscula(false);
			jTFObservaciones.setName("Observaciones");
		}
		return jTFObservaciones;
	}

	/**
	 * Builds the movements table on the shared sorter, sizes and hides its columns, hands the
	 * header to the sorter so header clicks sort, and forwards each mouse release to
	 * controlador.upRow. The instance from the no-argument constructor is replaced at once by the
	 * one built on the sorter.
	 */
	private IntapTable getJTMovimiento() {
		if (jTMovimiento == null) {
			jTMovimiento = new IntapTable();

			jTMovimiento = new IntapTable(sorter);
			
			// Column sizing runs as soon as the table exists, so it depends on the column count
			// the sorter's model has at that moment.
			tamanoColumnas(jTMovimiento);

			sorter.setTableHeader(jTMovimiento.getTableHeader());
			jTMovimiento.getTableHeader().setToolTipText(
					"Click para ordenar; Control-Click para especificar ordenación compuesta.");

			jTMovimiento.addMouseListener(new MouseAdapter()
			{
				public void mouseReleased(MouseEvent e)
				{
					// Called on every mouse release over the table, so the controller can load the
					// row under the selection into the form.
					controlador.upRow(jTMovimiento);
				}
			});

			// Clicking the table does not wait for the focused field's input verifier, so a row
			// can be chosen even while a form field holds input that has not been validated.
			jTMovimiento.setVerifyInputWhenFocusTarget(false);
			// Only one row can be selected, so upRow and delete each act on a single movement.
			jTMovimiento.setSelectionMode(ListSelectionModel.SINGLE_SELECTION); //previene la multiselección
		}
		return jTMovimiento;
	}

	/**
	 * Método que se ocupa de ocultar las columnas de la tabla
	 * @param table
	 */
	private void tamanoColumnas(IntapTable table)
	{
		table.autoSizeColumnWidth(); //asignó un ancho general a todas las columnas

		// Oculto TODAS las columnas que no se deban mostrar en la tabla de movimientos
		int[] ocultos = {0, 1, 2, 4, 5, 7, 8, 10, 11, 15, 16};

		// With 17 columns, hiding 0, 1, 2, 4, 5, 7, 8, 10, 11, 15 and 16 leaves six visible: 3, 6,
		// 9, 12, 13 and 14. With 12 columns, only the indexes below 12 are hidden.
		int totCols = table.getColumnCount();
		//asigno ancho cero a las columnas ocultas
		for(int i=0;i<ocultos.length;i++)
		{
			if(ocultos[i]<totCols)
			{
				table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
			}
		}

		// ASIGNO EL ANCHO estándar para los demás campos visibles
		table.getColumnModel().getColumn(13).setMinWidth(80);
		table.getColumnModel().getColumn(13).setMaxWidth(100);
		table.getColumnModel().getColumn(13).setPreferredWidth(100);

		// Column 14 can shrink to 30 pixels, is capped at 115, and starts at 115.
		table.getColumnModel().getColumn(14).setMinWidth(30);
		table.getColumnModel().getColumn(14).setMaxWidth(115);
		table.getColumnModel().getColumn(14).setPreferredWidth(115);

	}

	/**
	 * This method initializes jScrollPane
	 *
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTMovimiento());
			jScrollPane.setPreferredSize(new Dimension(466, 148));
			jScrollPane.setMinimumSize(new Dimension(466, 150));
			jScrollPane.setMaximumSize(new Dimension(466, 150));
		}
		return jScrollPane;
	}

	/**
	 * This method initializes jPanelUsuario
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelUsuario() {
		if (jPanelUsuario == null) {
			jPanelUsuario = new JPanel();
			GridBagConstraints consGridBagJLFechaSt = new GridBagConstraints();
			GridBagConstraints consGridBagJLUsuarioSt = new GridBagConstraints();
			GridBagConstraints consGridBagJLBUsuarioSt = new GridBagConstraints();
			GridBagConstraints consGridBagJLBFechaSt = new GridBagConstraints();
			consGridBagJLBUsuarioSt.insets = new Insets(5, 3, 1, 254);
			consGridBagJLBUsuarioSt.gridy = 0;
			consGridBagJLBUsuarioSt.gridx = 1;
			consGridBagJLFechaSt.insets = new Insets(2, 0, 5, 3);
			consGridBagJLFechaSt.gridy = 1;
			consGridBagJLFechaSt.gridx = 0;
			consGridBagJLUsuarioSt.insets = new Insets(5, 0, 1, 3);
			consGridBagJLUsuarioSt.gridy = 0;
			consGridBagJLUsuarioSt.gridx = 0;
			consGridBagJLBFechaSt.insets = new Insets(2, 3, 6, 254);
			consGridBagJLBFechaSt.gridy = 1;
			consGridBagJLBFechaSt.gridx = 1;
			consGridBagJLBFechaSt.anchor = GridBagConstraints.WEST;
			consGridBagJLBFechaSt.weightx = 1.0;
			consGridBagJLBUsuarioSt.anchor = GridBagConstraints.WEST;
			consGridBagJLBUsuarioSt.weightx = 1.0D;
			consGridBagJLUsuarioSt.anchor = GridBagConstraints.WEST;
			consGridBagJLUsuarioSt.weightx = 1.0;
			consGridBagJLFechaSt.anchor = GridBagConstraints.WEST;
			consGridBagJLFechaSt.weightx = 1.0D;
			jPanelUsuario.setLayout(new GridBagLayout());
			jPanelUsuario.add(getJLabelUsuarioSt(), consGridBagJLUsuarioSt);
			jPanelUsuario.add(getJLabelFechaSt(), consGridBagJLFechaSt);
			jPanelUsuario.add(getJLBUsuarioSt(), consGridBagJLBUsuarioSt);
			jPanelUsuario.add(getJLBFechaSt(), consGridBagJLBFechaSt);
			jPanelUsuario.setPreferredSize(new Dimension(466, 55));
			jPanelUsuario.setMinimumSize(new Dimension(466, 45));
			jPanelUsuario.setMaximumSize(new Dimension(466, 45));
		}
		return jPanelUsuario;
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
	 * This method initializes jLBUsuarioSt
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLBUsuarioSt() {
		if (jLBUsuarioSt == null) {
			jLBUsuarioSt = new JLabel();
			// Shows the logged-in user name held statically by VentanaLogueo. It is read once,
			// when the label is built.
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
	private JLabel getJLBFechaSt() {
		if (jLBFechaSt == null) {
			jLBFechaSt = new JLabel();
			try {
				// Shows the current timestamp from VentanaPrincipal.dc, formatted with "/" as the
				// separator. The text is set once at creation and is not refreshed afterwards.
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(), "/", false));
			}
			catch (SQLException e)
			{
				// On SQLException the label falls back to the local clock and prints the stack
				// trace, so the footer still shows a date.
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis()), "/", false));
				e.printStackTrace();
			}
			jLBFechaSt.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLBFechaSt.setPreferredSize(new Dimension(152, 15));
			jLBFechaSt.setMinimumSize(new Dimension(152, 15));
			jLBFechaSt.setMaximumSize(new Dimension(152, 15));
		}
		return jLBFechaSt;
	}

 }
