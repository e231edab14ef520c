/*
 * Builds a read-only internal window that shows one inventory article in non-editable fields,
 * grouped under titled borders (class, group, subgroup, accounting account, quantities, purchase
 * unit, barcode, other attributes and responsible division), above a strip with the logged-in user
 * and a timestamp. The constructor stores the controller and builds the whole component tree
 * lazily, starting from getJPanel, whose getters pull in every other getter. It also switches off
 * the default close, so the window only goes away through the listener that activaEventosCerrado
 * adds. The text fields are public so outside code can fill them, and the public id field decides
 * whether closing asks for confirmation. While active the frame enables the main window's toolbar
 * but disables seven of its buttons. On close it resets the static cont flag, detaches an
 * observer, switches the toolbar off and drops the window's cache entry before disposing.
 */
package co.com.belnobex.mineros.inventarios.consulta.Articulo.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.control.ControlJIFArticulo;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.beans.PropertyVetoException;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * Every component field below starts null and is created by its private getter on the first call.
 * Later calls return the same instance, so the getters can run in any order without building a
 * component twice.
 */
public class JIFArticulo extends IntapJIFrame
{

	/**
	 * Static, so one value is shared by every instance of the window. initialize sets it to 1 once
	 * the frame is built, and both close paths in activaEventosCerrado set it back to 0 before
	 * disposing.
	 */
	public static  int cont = 0;

	// definicion de variables para la tabla y las columnas
	private TableSorter sorter;		

	/**
	 * Set once in the constructor, before initialize builds the interface, and kept for the life
	 * of the frame.
	 */
	private ControlJIFArticulo controlador;

	/**
	 * Self-reference that activaEventosCerrado fills in so its anonymous close listener can call
	 * setSelected, isSelected and dispose on this frame. It stays null until that method has run.
	 */
	private JIFArticulo jIFArticulo;

	/**
	 * Root panel used as the content pane; getJPanel creates it and, through it, the rest of the
	 * component tree.
	 */
	private JPanel jPanel = null;

	private JPanel jPanelCriterios = null;

	// Variables principales para cada Controlador
	public String owner = null;

	/**
	 * Public so outside code can set it. At close time a non-blank value makes the user confirm
	 * before the window closes; null, empty or all-whitespace text lets it close at once.
	 */
	public String id = null;

	private JPanel jPanelUsuario = null;

	private JLabel jLabelUsuarioSt = null;

	private JLabel jLabelFechaSt = null;

	private JLabel jLBUsuarioSt = null;

	private JLabel jLBFechaSt = null;

	private JLabel jLabel = null;

	/**
	 * The article text fields are public and made non-editable in their getters. Their values can
	 * only come from code that sets their text from outside, and the user can select but not type
	 * in them.
	 */
	public JTextField jTFCodigo = null;

	private JLabel jLabel1 = null;

	public JTextField jTFDescripcion = null;

	private JLabel jLabel2 = null;

	public JTextField jTFUnidMedida = null;

	private JLabel jLabel3 = null;

	public JTextField jTFCodClase = null;

	private JLabel jLabel4 = null;

	public JTextField jTFDescClase = null;

	private JLabel jLabel5 = null;

	public JTextField jTFCodGrupo = null;

	private JLabel jLabel6 = null;

	public JTextField jTFDescGrupo = null;

	private JPanel jPClase = null;

	/**
	 * Unlike most panels, jPanel1 (Grupo), jPanel3 (Cuenta Contable) and the Subgrupo caption
	 * jLabel7 are public, so outside code can reach them directly.
	 */
	public JPanel jPanel1 = null;

	private JPanel jPanel2 = null;

	public JLabel jLabel7 = null;

	public JTextField jTFCodSubGrupo = null;

	private JLabel jLabel8 = null;

	public JTextField jTFDescSubGrupo = null;

	private JLabel jLabel9 = null;

	public JPanel jPanel3 = null;

	private JLabel jLabel10 = null;

	public JTextField jTFTipoCuenta = null;

	private JLabel jLabel11 = null;

	public JTextField jTFDescCuenta = null;

	private JLabel jLabel12 = null;

	public JTextField jTFCuenta = null;

	private JPanel jPanel4 = null;

	private JLabel jLabel13 = null;

	private JLabel jLabel14 = null;

	private JLabel jLabel15 = null;

	private JLabel jLabel16 = null;

	/**
	 * The four quantity fields use MinerosValorTextfield instead of a plain JTextField. Like the
	 * plain fields, each getter makes them non-editable.
	 */
	public MinerosValorTextfield jTFValorUnit = null;

	public MinerosValorTextfield jTFValorUnitConsignacion = null;

	public MinerosValorTextfield jTFExistencias = null;

	public MinerosValorTextfield jTFValortotal = null;

	private JPanel jPanel5 = null;

	private JLabel jLabel17 = null;

	public JTextField jTFUnidadCompra = null;

	private JLabel jLabel18 = null;

	private JLabel jLabel19 = null;

	public JTextField jTFReorden = null;

	public JTextField jTFEstado = null;

	private JLabel jLabel20 = null;

	public JTextField jTFCodBarras = null;

	private JLabel jLabel21 = null;

	public JTextField jTFPlano = null;

	private JLabel jLabel22 = null;

	public JTextField jTFEsp = null;

	private JPanel jPanel6 = null;

	private JPanel jPanel7 = null;

	private JPanel jPanel8 = null;

	private JLabel jLabel24 = null;

	public JTextField jTFCodDiv = null;

	private JLabel jLabel25 = null;

	public JTextField jTFDescDiv = null;

	private JLabel jLabel26 = null;

	public JTextField jTFCritico = null;

	private JLabel jLabel27 = null;

	public JTextField jTFOt = null;

	/**
	 * This is the constructor
	 */
	public JIFArticulo(TableSorter sorter, ControlJIFArticulo controlador)
	{
		// The controller is stored first, then initialize builds the full interface. The default
		// close is only changed after the frame is completely set up.
		super();
		this.controlador = controlador;
		initialize(sorter);
		// With DO_NOTHING_ON_CLOSE the close button does nothing by itself. Within this class only
		// the listener added by activaEventosCerrado calls dispose, so that method has to run for
		// the close button to work.
		setDefaultCloseOperation(IntapJIFrame.DO_NOTHING_ON_CLOSE);
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize(TableSorter sorter) 
	{
		this.sorter = sorter;

		// getJPanel builds the whole tree on its first call: it creates the user strip and the
		// criteria panel, and their getters create every other panel, label and field.
		this.setContentPane(getJPanel());
		// The 936 pixel width is just above the 926 pixel rows worked out in getJPanel. The 437
		// pixel height is above their combined 401 pixels (49 + 352), which leaves room for the
		// frame's own title bar and border.
		this.setSize(936, 437);
		this.setTitle("Datos Generales");

		this.setMaximizable(true);
		this.setIconifiable(true);
		this.setClosable(true);
		this.setResizable(true);
		// The preferred size is only used when a layout asks for it; the size actually shown comes
		// from setSize above.
		this.setPreferredSize(new Dimension(486, 500));

		//{ WindowListener
		this.addInternalFrameListener(new InternalFrameAdapter(){
			// Each time this frame gains focus, the shared toolbar in VentanaPrincipal is switched
			// on and then seven of its buttons are switched off. The form only displays an
			// article, so it has nothing to create, save, search, delete, print or page through.
			public void internalFrameActivated(InternalFrameEvent e) 
			{
				//               habilito la barra y bloqueo sus botones
				VentanaPrincipal.habilitarToolBar();
				VentanaPrincipal.habilitarToolBar();
				// These calls come after habilitarToolBar, so the seven buttons end up disabled
				// even if enabling the toolbar turned them on.
				VentanaPrincipal.jBNuevo.setEnabled(false);
				VentanaPrincipal.jBGuardar.setEnabled(false);
				VentanaPrincipal.jBBuscar.setEnabled(false);
				VentanaPrincipal.jBEliminar.setEnabled(false);
				VentanaPrincipal.jBImprimir.setEnabled(false);
				VentanaPrincipal.jBAnterior.setEnabled(false);
				VentanaPrincipal.jBSiguiente.setEnabled(false);

			}

			// Losing focus switches the whole shared toolbar off. The next activation turns it
			// back on with the same seven buttons disabled.
			public void internalFrameDeactivated(InternalFrameEvent e)
			{
				//				 bloqueo la barra de botones
				VentanaPrincipal.deshabilitarToolBar();
			}

		});
		//} WindowListener

		// habilito la barra de botones
		VentanaPrincipal.habilitarToolBar();
		// Raised once the frame is fully built; both close paths lower it back to 0.
		cont = 1;

	}

	/*===========================================================
	 * Update
	 *===========================================================
	 */
	public void update(Observable o, Object arg) {


	}

	/**
	 * Activa los eventos de cerrado y Evita que se cierre la ventana si hay una
	 * ediccion o una insercion en transcurso
	 */
	public void activaEventosCerrado() 
	{
		// The anonymous listener reaches this frame through this field. Each call to
		// activaEventosCerrado adds another listener, so calling it twice would run the check and
		// the dialog twice on a single close.
		this.jIFArticulo = this;

		// Warning shown only when an id is present: Yes closes without checking the data, No
		// returns to the form.
		final String DIALOG_MESSAGE = "¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\nElija Si para cerrar la ventana sin verificar\nElija No para regresar y verificar los datos";
		final String CLOSE_WINDOW_MESSAGE = "Cerrar Ventana";

		//{ WindowListener
		this.addInternalFrameListener(new InternalFrameAdapter() {


			// Runs when the user asks to close. Because the default close is disabled, the frame
			// only disappears if this handler reaches dispose.
			public void internalFrameClosing(InternalFrameEvent e)
			{
				try 
				{
					// The frame is selected before anything else so the dialog and cleanup apply
					// to the window being closed. A PropertyVetoException is swallowed here and
					// leaves the frame unselected.
					jIFArticulo.setSelected(true);
				} catch (PropertyVetoException e1) {}

				// If the selection was vetoed, isSelected is false and the whole close request is
				// ignored, leaving the window open.
				if (jIFArticulo.isSelected())
				{
					// Example: an id of "A12" trims to a non-empty string, so the dialog appears;
					// null or "   " skips the dialog and closes directly through the else branch.
					if(id!=null && id.trim().length()>0 )
					{
						// "No" and dismissing the dialog
						// both leave the window open and untouched.
						if (JOptionPane.showConfirmDialog(jIFArticulo, DIALOG_MESSAGE,
								CLOSE_WINDOW_MESSAGE, JOptionPane.YES_NO_OPTION) ==JOptionPane.YES_OPTION )
						{

							// Cleanup order: reset the shared flag, call restaurar, stop observing
							// VentanaPrincipal.ntf, switch the toolbar off and remove the cache
							// entry. dispose comes last, so every earlier step runs while the
							// frame still exists.
							cont = 0;
			    			restaurar();
			    			VentanaPrincipal.ntf.deleteObserver(iif);
			                VentanaPrincipal.deshabilitarToolBar();
		                 	// The cache key is the controller's class name, not this frame's class
		                 	// name, so the entry removed is the one stored under
		                 	// ControlJIFArticulo.
		                 	VentanaPrincipal.cacheVentanas.remove(ControlJIFArticulo.class.getName());
		                 	jIFArticulo.dispose();
						}
					}
					else
					{
						// Same five steps as the confirmed path, taken without asking when no id
						// is loaded. Keep the two blocks identical when changing either one.
						cont = 0;
		    			restaurar();
		    			VentanaPrincipal.ntf.deleteObserver(iif);
		                VentanaPrincipal.deshabilitarToolBar();
	                 	VentanaPrincipal.cacheVentanas.remove(ControlJIFArticulo.class.getName());
	                 	jIFArticulo.dispose();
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
		// Root panel with two GridBag rows: the criteria panel in row 0 and the user strip in row
		// 1. The article data shows above the strip even though the strip is added first, because
		// gridy, not add order, decides placement.
		if (jPanel == null) 
		{
			jPanel = new JPanel();
			GridBagConstraints consGridBagConstraints146 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints147 = new GridBagConstraints();
			// User strip sizing: its fixed 466 by 45 size plus ipadx 432 and ipady -7 gives 898 by
			// 38, and the insets add 28 and 11 for a 926 by 49 cell. fill NONE keeps that size,
			// and anchor WEST pins the strip to the left when the frame widens.
			consGridBagConstraints146.insets = new Insets(5, 20, 6, 8);
			consGridBagConstraints146.ipady = -7;
			consGridBagConstraints146.ipadx = 432;
			consGridBagConstraints146.fill = GridBagConstraints.NONE;
			// weighty 0 means the strip never takes extra height when the frame is resized taller.
			consGridBagConstraints146.weighty = 0.0D;
			consGridBagConstraints146.weightx = 1.0D;
			consGridBagConstraints146.gridy = 1;
			consGridBagConstraints146.gridx = 0;
			consGridBagConstraints146.anchor = GridBagConstraints.WEST;
			// Criteria sizing: 466 by 100 plus ipadx 452 and ipady 244 gives 918 by 344, and 4
			// pixels of inset on each side bring the cell to 926 by 352. That matches the strip
			// row's 926 pixel width, so both rows line up.
			consGridBagConstraints147.insets = new Insets(5, 4, 4, 4);
			consGridBagConstraints147.ipady = 244;
			consGridBagConstraints147.ipadx = 452;
			consGridBagConstraints147.fill = GridBagConstraints.BOTH;
			// weighty 1 here against 0 on the strip sends all extra height to the criteria panel,
			// and fill BOTH stretches the panel into its whole cell.
			consGridBagConstraints147.weighty = 1.0D;
			consGridBagConstraints147.weightx = 1.0D;
			consGridBagConstraints147.gridy = 0;
			consGridBagConstraints147.gridx = 0;
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJPanelUsuario(), consGridBagConstraints146);
			jPanel.add(getJPanelCriterios(), consGridBagConstraints147);
			// This size is replaced by the frame's layout once the panel becomes the content pane.
			jPanel.setSize(992, 400);
		}
		return jPanel;
	}

	/**
	 * This method initializes jPanelCriterios	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelCriterios() {
		// Builds a GridBag of three columns by five rows, with columns and rows numbered from 1,
		// so column 0 and row 0 hold nothing and take no space. Row 1 holds the code, description
		// and unit-of-measure captions and row 2 their fields. Row 3 has the class, group and
		// subgroup panels; row 4 the account, quantities and other panels; row 5 the barcode,
		// division and purchase-unit panels.
		if (jPanelCriterios == null) {
			jPanelCriterios = new JPanel();
			GridBagConstraints consGridBagConstraints131 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints130 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints132 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints134 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints133 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints136 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints135 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints138 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints137 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints139 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints140 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints141 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints142 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints143 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints144 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints145 = new GridBagConstraints();
			// Constraints are set in a different order from the add calls below. Each one applies
			// only to the component it is passed with, and gridx and gridy decide where that
			// component lands.
			consGridBagConstraints136.insets = new Insets(3, 12, 0, 4);
			consGridBagConstraints136.ipady = -2;
			consGridBagConstraints136.fill = GridBagConstraints.BOTH;
			consGridBagConstraints136.weighty = 1.0D;
			consGridBagConstraints136.weightx = 1.0D;
			consGridBagConstraints136.gridy = 3;
			consGridBagConstraints136.gridx = 1;
			consGridBagConstraints132.insets = new Insets(3, 5, 3, 198);
			consGridBagConstraints132.ipady = 6;
			consGridBagConstraints132.ipadx = 130;
			consGridBagConstraints132.gridy = 1;
			consGridBagConstraints132.gridx = 2;
			consGridBagConstraints134.insets = new Insets(3, 3, 3, 22);
			consGridBagConstraints134.ipady = 6;
			consGridBagConstraints134.ipadx = 128;
			consGridBagConstraints134.gridy = 1;
			consGridBagConstraints134.gridx = 3;
			// The first-row captions do not stretch. Their right insets of 117, 198 and 22 pixels,
			// plus their ipadx, push columns 1 to 3 wider than the captions alone would need.
			consGridBagConstraints130.insets = new Insets(3, 12, 3, 117);
			consGridBagConstraints130.ipady = 6;
			consGridBagConstraints130.ipadx = 92;
			consGridBagConstraints130.gridy = 1;
			consGridBagConstraints130.gridx = 1;
			// The row-2 fields use the same left and right insets as the captions above them
			// (12/117, 5/198 and 3/22), so each caption and field start and end at the same edges.
			// HORIZONTAL fill with weightx 1 lets the fields stretch with their column.
			consGridBagConstraints131.insets = new Insets(4, 12, 2, 117);
			consGridBagConstraints131.ipady = 1;
			consGridBagConstraints131.ipadx = 153;
			consGridBagConstraints131.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints131.weightx = 1.0D;
			consGridBagConstraints131.gridy = 2;
			consGridBagConstraints131.gridx = 1;
			consGridBagConstraints133.insets = new Insets(4, 5, 2, 198);
			consGridBagConstraints133.ipady = 1;
			consGridBagConstraints133.ipadx = 173;
			consGridBagConstraints133.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints133.weightx = 1.0D;
			consGridBagConstraints133.gridy = 2;
			consGridBagConstraints133.gridx = 2;
			consGridBagConstraints135.insets = new Insets(4, 3, 2, 22);
			consGridBagConstraints135.ipady = 1;
			consGridBagConstraints135.ipadx = 202;
			consGridBagConstraints135.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints135.weightx = 1.0D;
			consGridBagConstraints135.gridy = 2;
			consGridBagConstraints135.gridx = 3;
			consGridBagConstraints145.insets = new Insets(3, 5, 3, 2);
			consGridBagConstraints145.ipady = -2;
			consGridBagConstraints145.fill = GridBagConstraints.BOTH;
			consGridBagConstraints145.weighty = 1.0D;
			consGridBagConstraints145.weightx = 1.0D;
			consGridBagConstraints145.gridy = 5;
			consGridBagConstraints145.gridx = 2;
			consGridBagConstraints144.insets = new Insets(1, 3, 6, 5);
			consGridBagConstraints144.fill = GridBagConstraints.BOTH;
			consGridBagConstraints144.weighty = 1.0D;
			consGridBagConstraints144.weightx = 1.0D;
			consGridBagConstraints144.gridy = 4;
			consGridBagConstraints144.gridx = 3;
			consGridBagConstraints138.ipady = -14;
			consGridBagConstraints138.ipadx = -36;
			// RELATIVE height and width and the negative padding squeeze this label into the cell it
			// shares with the code label at column 1, row 1.
			consGridBagConstraints138.gridheight = GridBagConstraints.RELATIVE;
			consGridBagConstraints138.gridwidth = GridBagConstraints.RELATIVE;
			consGridBagConstraints138.gridy = 1;
			consGridBagConstraints138.gridx = 1;
			consGridBagConstraints140.insets = new Insets(4, 12, 3, 4);
			consGridBagConstraints140.fill = GridBagConstraints.BOTH;
			consGridBagConstraints140.weighty = 1.0D;
			consGridBagConstraints140.weightx = 1.0D;
			consGridBagConstraints140.gridy = 4;
			consGridBagConstraints140.gridx = 1;
			consGridBagConstraints137.insets = new Insets(3, 5, 0, 2);
			consGridBagConstraints137.ipady = -1;
			consGridBagConstraints137.fill = GridBagConstraints.BOTH;
			consGridBagConstraints137.weighty = 1.0D;
			consGridBagConstraints137.weightx = 1.0D;
			consGridBagConstraints137.gridy = 3;
			consGridBagConstraints137.gridx = 2;
			consGridBagConstraints141.insets = new Insets(1, 5, 6, 2);
			consGridBagConstraints141.fill = GridBagConstraints.BOTH;
			consGridBagConstraints141.weighty = 1.0D;
			consGridBagConstraints141.weightx = 1.0D;
			consGridBagConstraints141.gridy = 4;
			consGridBagConstraints141.gridx = 2;
			consGridBagConstraints143.insets = new Insets(3, 12, 3, 4);
			consGridBagConstraints143.fill = GridBagConstraints.BOTH;
			consGridBagConstraints143.weighty = 1.0D;
			consGridBagConstraints143.weightx = 1.0D;
			consGridBagConstraints143.gridy = 5;
			consGridBagConstraints143.gridx = 1;
			consGridBagConstraints139.insets = new Insets(3, 3, 0, 5);
			consGridBagConstraints139.ipady = -2;
			consGridBagConstraints139.ipadx = -47;
			consGridBagConstraints139.fill = GridBagConstraints.BOTH;
			consGridBagConstraints139.weighty = 1.0D;
			consGridBagConstraints139.weightx = 1.0D;
			consGridBagConstraints139.gridy = 3;
			consGridBagConstraints139.gridx = 3;
			consGridBagConstraints142.insets = new Insets(3, 2, 3, 6);
			consGridBagConstraints142.fill = GridBagConstraints.BOTH;
			consGridBagConstraints142.weighty = 1.0D;
			consGridBagConstraints142.weightx = 1.0D;
			consGridBagConstraints142.gridy = 5;
			consGridBagConstraints142.gridx = 3;
			// All nine panels in rows 3 to 5 use fill BOTH with weight 1 in both directions, so
			// resizing spreads extra space evenly over the three columns and the three panel rows.
			jPanelCriterios.setLayout(new GridBagLayout());
			jPanelCriterios.add(getJLabel(), consGridBagConstraints130);
			jPanelCriterios.add(getJTFCodigo(), consGridBagConstraints131);
			jPanelCriterios.add(getJLabel1(), consGridBagConstraints132);
			jPanelCriterios.add(getJTFDescripcion(), consGridBagConstraints133);
			jPanelCriterios.add(getJLabel2(), consGridBagConstraints134);
			jPanelCriterios.add(getJTFUnidMedida(), consGridBagConstraints135);
			jPanelCriterios.add(getJPClase(), consGridBagConstraints136);
			jPanelCriterios.add(getJPanel1(), consGridBagConstraints137);
			jPanelCriterios.add(getJLabel3(), consGridBagConstraints138);
			jPanelCriterios.add(getJPanel2(), consGridBagConstraints139);
			jPanelCriterios.add(getJPanel3(), consGridBagConstraints140);
			jPanelCriterios.add(getJPanel4(), consGridBagConstraints141);
			jPanelCriterios.add(getJPanel5(), consGridBagConstraints142);
			jPanelCriterios.add(getJPanel6(), consGridBagConstraints143);
			jPanelCriterios.add(getJPanel7(), consGridBagConstraints144);
			jPanelCriterios.add(getJPanel8(), consGridBagConstraints145);
			// Preferred, minimum and maximum size are all 466 by 100. The shown size comes from
			// the parent's ipadx and ipady and its fill, as worked out in getJPanel.
			jPanelCriterios.setPreferredSize(new Dimension(466, 100));
			jPanelCriterios.setMinimumSize(new Dimension(466, 100));
			jPanelCriterios.setMaximumSize(new Dimension(466, 100));
		}
		return jPanelCriterios;
	}

	/*** Ajusta el tamaño de las columnas de la tabla
	 */
	private void tamanoColumnas(IntapTable table)
	{
		table.autoSizeColumnWidth();

		// se indican las columnas que no quiero que sean visibles
		// por el programador ej: los id
		int[] ocultos = new int[]{};
		int totCols = table.getColumnCount();
		for (int i = 0 ; i < ocultos.length ; i++){
			if (ocultos[i] < totCols){
				table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
			}

		}

	}

	/**
	 * This method initializes jPanelUsuario	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelUsuario() {
		// Two rows of caption and value: Usuario with the logged-in name in row 0, and Fecha with
		// the timestamp in row 1. Captions sit in column 0 and values in column 1.
		if (jPanelUsuario == null) {
			jPanelUsuario = new JPanel();
			GridBagConstraints consGridBagConstraints206 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints205 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints207 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints208 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints127 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints128 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints129 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints126 = new GridBagConstraints();
			// The value labels carry right insets of 688, which push them toward the left. Width
			// check for row 0: caption 54 - 1 + 0 + 2 = 55, value 152 + 3 + 688 = 843, total 898,
			// which is the width getJPanel gives this panel.
			consGridBagConstraints129.insets = new Insets(2, 3, 3, 688);
			consGridBagConstraints129.gridy = 1;
			consGridBagConstraints129.gridx = 1;
			consGridBagConstraints129.anchor = GridBagConstraints.WEST;
			consGridBagConstraints206.insets = new Insets(1, 0, 3, 2);
			consGridBagConstraints206.gridy = 1;
			consGridBagConstraints206.gridx = 0;
			consGridBagConstraints205.insets = new Insets(1, 0, 1, 2);
			consGridBagConstraints205.gridy = 0;
			consGridBagConstraints205.gridx = 0;
			consGridBagConstraints207.insets = new Insets(1, 2, 1, 749);
			consGridBagConstraints207.gridy = 0;
			consGridBagConstraints207.gridx = 1;
			consGridBagConstraints208.insets = new Insets(2, 2, 3, 749);
			consGridBagConstraints208.gridy = 1;
			consGridBagConstraints208.gridx = 1;
			// Height check: row 0 is 16 + 1 + 1 = 18. In row 1 the caption needs 16 + 1 + 3 = 20,
			// matching the value label's 15 + 2 + 3. The rows total 38, the height left by
			// getJPanel's ipady of -7 on 45.
			consGridBagConstraints127.insets = new Insets(1, 0, 3, 3);
			consGridBagConstraints127.ipadx = -2;
			consGridBagConstraints127.gridy = 1;
			consGridBagConstraints127.gridx = 0;
			consGridBagConstraints126.insets = new Insets(1, 0, 1, 2);
			consGridBagConstraints126.ipadx = -1;
			consGridBagConstraints126.gridy = 0;
			consGridBagConstraints126.gridx = 0;
			consGridBagConstraints128.insets = new Insets(1, 3, 1, 688);
			consGridBagConstraints128.gridy = 0;
			consGridBagConstraints128.gridx = 1;
			consGridBagConstraints128.anchor = GridBagConstraints.WEST;
			// anchor WEST keeps each label at the left of its cell whenever the cell is wider than
			// the label.
			consGridBagConstraints127.anchor = GridBagConstraints.WEST;
			consGridBagConstraints126.anchor = GridBagConstraints.WEST;
			jPanelUsuario.setLayout(new GridBagLayout());
			jPanelUsuario.add(getJLabelUsuarioSt(), consGridBagConstraints126);
			jPanelUsuario.add(getJLabelFechaSt(), consGridBagConstraints127);
			jPanelUsuario.add(getJLBUsuarioSt(), consGridBagConstraints128);
			jPanelUsuario.add(getJLBFechaSt(), consGridBagConstraints129);
			jPanelUsuario.setPreferredSize(new Dimension(466, 45));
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
		// All three sizes are fixed at 54 by 16, like the Fecha caption, so both captions keep one
		// column width.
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
		// The user name is read from VentanaLogueo.usuario once, when the label is first built; a
		// later change to that value does not update the label.
		if (jLBUsuarioSt == null) {
			jLBUsuarioSt = new JLabel();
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
		// The time is taken once, when the label is built, and is not refreshed while the window
		// stays open.
		if (jLBFechaSt == null) {
			jLBFechaSt = new JLabel();

			try
			{
				// Formats the result of VentanaPrincipal.dc.getTimestampActual() with "/" as the
				// separator. If that call throws SQLException, the catch formats the local clock
				// in the same way, so the label still shows a time.
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual()  ,"/",false));
			} catch (SQLException e)
			{
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis())  ,"/",false));
				// The stack trace is printed after the fallback text is set, so the error still
				// reaches the console while the window shows a usable time.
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
	 * This method initializes jLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel() 
	{
		if (jLabel == null) {
			jLabel = new JLabel();
			jLabel.setText("Código Articulo");
		}
		return jLabel;
	}

	/**
	 * This method initializes jTFCodigo	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFCodigo() 
	{
		// Read-only: the article code is only displayed, like every other field in this window.
		if (jTFCodigo == null) {
			jTFCodigo = new JTextField();
			jTFCodigo.setEditable(false);
		}
		return jTFCodigo;
	}

	/**
	 * This method initializes jLabel1	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel1() 
	{
		if (jLabel1 == null) {
			jLabel1 = new JLabel();
			jLabel1.setText("Descripción");
		}
		return jLabel1;
	}

	/**
	 * This method initializes jTFDescripcion	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFDescripcion() 
	{
		if (jTFDescripcion == null) {
			jTFDescripcion = new JTextField();
			jTFDescripcion.setEditable(false);
		}
		return jTFDescripcion;
	}

	/**
	 * This method initializes jLabel2	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel2() 
	{
		if (jLabel2 == null) {
			jLabel2 = new JLabel();
			jLabel2.setText("Unidad de Medida");
		}
		return jLabel2;
	}

	/**
	 * This method initializes jTFUnidMedida	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFUnidMedida() 
	{
		if (jTFUnidMedida == null) {
			jTFUnidMedida = new JTextField();
			jTFUnidMedida.setEditable(false);
		}
		return jTFUnidMedida;
	}

	/**
	 * This method initializes jLabel3	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel3() 
	{
		// These bounds are overwritten when jPanelCriterios lays out its children, so the label's
		// real position comes from its constraints in getJPanelCriterios.
		if (jLabel3 == null) {
			jLabel3 = new JLabel();
			jLabel3.setBounds(-50, 23, 38, 20);
			jLabel3.setText("Código ");
		}
		return jLabel3;
	}

	/**
	 * This method initializes jTFCodClase	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFCodClase() 
	{
		if (jTFCodClase == null) {
			jTFCodClase = new JTextField();
			jTFCodClase.setEditable(false);
		}
		return jTFCodClase;
	}

	/**
	 * This method initializes jLabel4	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel4() 
	{
		if (jLabel4 == null) {
			jLabel4 = new JLabel();
			jLabel4.setText("Descripción");
		}
		return jLabel4;
	}

	/**
	 * This method initializes jTFDescClase	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFDescClase() 
	{
		if (jTFDescClase == null) {
			jTFDescClase = new JTextField();
			jTFDescClase.setEditable(false);
		}
		return jTFDescClase;
	}

	/**
	 * This method initializes jLabel5	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel5() 
	{
		if (jLabel5 == null) {
			jLabel5 = new JLabel();
			jLabel5.setText("Código ");
		}
		return jLabel5;
	}

	/**
	 * This method initializes jTFCodGrupo	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFCodGrupo() 
	{
		if (jTFCodGrupo == null) {
			jTFCodGrupo = new JTextField();
			jTFCodGrupo.setEditable(false);
		}
		return jTFCodGrupo;
	}

	/**
	 * This method initializes jLabel6	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel6() 
	{
		if (jLabel6 == null) {
			jLabel6 = new JLabel();
			jLabel6.setText("Descripción");
		}
		return jLabel6;
	}

	/**
	 * This method initializes jTFDescGrupo	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFDescGrupo() 
	{
		if (jTFDescGrupo == null) {
			jTFDescGrupo = new JTextField();
			jTFDescGrupo.setEditable(false);
		}
		return jTFDescGrupo;
	}

	/**
	 * This method initializes jPClase	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPClase() 
	{
		// Clase panel, a two-by-two grid: captions Código and Descripción in row 0 over the class
		// code and description fields in row 1. Only the fields stretch horizontally.
		if (jPClase == null) 
		{
			jPClase = new JPanel();
			GridBagConstraints consGridBagConstraints354 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints355 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints357 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints356 = new GridBagConstraints();
			// Captions get ipadx 29 and 130 and fields 51 and 173. The Subgrupo panel uses the
			// same four values, so the two panels build matching column widths from the same
			// components.
			consGridBagConstraints357.insets = new Insets(0, 2, 2, 1);
			consGridBagConstraints357.ipady = 6;
			consGridBagConstraints357.ipadx = 29;
			consGridBagConstraints357.gridy = 0;
			consGridBagConstraints357.gridx = 0;
			consGridBagConstraints354.insets = new Insets(3, 2, 3, 1);
			consGridBagConstraints354.ipady = 1;
			consGridBagConstraints354.ipadx = 51;
			consGridBagConstraints354.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints354.weightx = 1.0D;
			consGridBagConstraints354.gridy = 1;
			consGridBagConstraints354.gridx = 0;
			consGridBagConstraints355.insets = new Insets(0, 2, 2, 14);
			consGridBagConstraints355.ipady = 6;
			consGridBagConstraints355.ipadx = 130;
			consGridBagConstraints355.gridy = 0;
			consGridBagConstraints355.gridx = 1;
			consGridBagConstraints356.insets = new Insets(3, 4, 3, 12);
			consGridBagConstraints356.ipady = 1;
			consGridBagConstraints356.ipadx = 173;
			consGridBagConstraints356.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints356.weightx = 1.0D;
			consGridBagConstraints356.gridy = 1;
			consGridBagConstraints356.gridx = 1;
			jPClase.setLayout(new GridBagLayout());
			jPClase.add(getJTFCodClase(), consGridBagConstraints354);
			jPClase.add(getJLabel4(), consGridBagConstraints355);
			jPClase.add(getJTFDescClase(), consGridBagConstraints356);
			jPClase.add(getJLabel9(), consGridBagConstraints357);
			// Etched border titled Clase in plain Dialog 12. The empty name and the tooltip have
			// no effect on layout.
			jPClase.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(BevelBorder.LOWERED), "Clase", TitledBorder.LEADING, TitledBorder.TOP, new Font("Dialog", Font.PLAIN, 12), SystemColor.controlText));
			jPClase.setName("");
			jPClase.setToolTipText("Información de la clase del articulo");
		}
		return jPClase;
	}

	/**
	 * This method initializes jPanel1	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel1() 
	{
		// Grupo panel with the same caption-over-field arrangement as Clase. Its description
		// column gets ipadx 239 and 282, wider than Clase and Subgrupo, and its title uses Tahoma
		// 11 instead of Dialog 12.
		if (jPanel1 == null) {
			jPanel1 = new JPanel();
			GridBagConstraints consGridBagConstraints109 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints108 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints110 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints111 = new GridBagConstraints();
			consGridBagConstraints110.insets = new Insets(0, 5, 2, 2);
			consGridBagConstraints110.ipady = 6;
			consGridBagConstraints110.ipadx = 239;
			consGridBagConstraints110.gridy = 0;
			consGridBagConstraints110.gridx = 1;
			consGridBagConstraints109.insets = new Insets(3, 2, 2, 4);
			consGridBagConstraints109.ipady = 1;
			consGridBagConstraints109.ipadx = 51;
			consGridBagConstraints109.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints109.weightx = 1.0D;
			consGridBagConstraints109.gridy = 1;
			consGridBagConstraints109.gridx = 0;
			consGridBagConstraints111.insets = new Insets(3, 5, 2, 2);
			consGridBagConstraints111.ipady = 1;
			consGridBagConstraints111.ipadx = 282;
			consGridBagConstraints111.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints111.weightx = 1.0D;
			consGridBagConstraints111.gridy = 1;
			consGridBagConstraints111.gridx = 1;
			consGridBagConstraints108.insets = new Insets(0, 2, 2, 4);
			consGridBagConstraints108.ipady = 6;
			consGridBagConstraints108.ipadx = 26;
			consGridBagConstraints108.gridy = 0;
			consGridBagConstraints108.gridx = 0;
			jPanel1.setLayout(new GridBagLayout());
			jPanel1.add(getJLabel5(), consGridBagConstraints108);
			jPanel1.add(getJTFCodGrupo(), consGridBagConstraints109);
			jPanel1.add(getJLabel6(), consGridBagConstraints110);
			jPanel1.add(getJTFDescGrupo(), consGridBagConstraints111);
			jPanel1.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(BevelBorder.LOWERED), "Grupo", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.PLAIN, 11), Color.black));
		}
		return jPanel1;
	}

	/**
	 * This method initializes jPanel2	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel2() 
	{
		// Subgrupo panel: Código and Descripción captions in row 0 over the subgroup code and
		// description fields in row 1, using the same ipadx values as the Clase panel.
		if (jPanel2 == null) 
		{
			jPanel2 = new JPanel();
			GridBagConstraints consGridBagConstraints363 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints364 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints362 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints365 = new GridBagConstraints();
			consGridBagConstraints363.insets = new Insets(2, 2, 5, 3);
			consGridBagConstraints363.ipady = 1;
			consGridBagConstraints363.ipadx = 51;
			consGridBagConstraints363.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints363.weightx = 1.0D;
			consGridBagConstraints363.gridy = 1;
			consGridBagConstraints363.gridx = 0;
			consGridBagConstraints364.insets = new Insets(0, 3, 1, 11);
			consGridBagConstraints364.ipady = 6;
			consGridBagConstraints364.ipadx = 130;
			consGridBagConstraints364.gridy = 0;
			consGridBagConstraints364.gridx = 1;
			consGridBagConstraints362.insets = new Insets(0, 0, 1, 5);
			consGridBagConstraints362.ipady = 6;
			consGridBagConstraints362.ipadx = 29;
			consGridBagConstraints362.gridy = 0;
			consGridBagConstraints362.gridx = 0;
			consGridBagConstraints365.insets = new Insets(2, 4, 5, 10);
			consGridBagConstraints365.ipady = 1;
			consGridBagConstraints365.ipadx = 173;
			consGridBagConstraints365.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints365.weightx = 1.0D;
			consGridBagConstraints365.gridy = 1;
			consGridBagConstraints365.gridx = 1;
			jPanel2.setLayout(new GridBagLayout());
			jPanel2.add(getJLabel7(), consGridBagConstraints362);
			jPanel2.add(getJTFCodSubGrupo(), consGridBagConstraints363);
			jPanel2.add(getJLabel8(), consGridBagConstraints364);
			jPanel2.add(getJTFDescSubGrupo(), consGridBagConstraints365);
			jPanel2.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(BevelBorder.LOWERED), "Subgrupo", TitledBorder.LEADING, TitledBorder.TOP, new Font("Dialog", Font.PLAIN, 12), Color.black));
		}
		return jPanel2;
	}

	/**
	 * This method initializes jLabel7	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel7() 
	{
		if (jLabel7 == null) {
			jLabel7 = new JLabel();
			jLabel7.setText("Código");
		}
		return jLabel7;
	}

	/**
	 * This method initializes jTFCodSubGrupo	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFCodSubGrupo() 
	{
		if (jTFCodSubGrupo == null) {
			jTFCodSubGrupo = new JTextField();
			jTFCodSubGrupo.setEditable(false);
		}
		return jTFCodSubGrupo;
	}

	/**
	 * This method initializes jLabel8	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel8() 
	{
		if (jLabel8 == null) {
			jLabel8 = new JLabel();
			jLabel8.setText("Descripción");
		}
		return jLabel8;
	}

	/**
	 * This method initializes jTFDescSubGrupo	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFDescSubGrupo() 
	{
		if (jTFDescSubGrupo == null) {
			jTFDescSubGrupo = new JTextField();
			jTFDescSubGrupo.setEditable(false);
		}
		return jTFDescSubGrupo;
	}

	/**
	 * This method initializes jLabel9	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel9() 
	{
		if (jLabel9 == null) {
			jLabel9 = new JLabel();
			jLabel9.setText("Código");
		}
		return jLabel9;
	}

	/**
	 * This method initializes jPanel3	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel3() 
	{
		// Cuenta Contable panel: row 0 holds the Tipo and Cuenta Contable captions and row 1 their
		// fields. The Descripción caption and its field follow in rows 2 and 3, each spanning both
		// columns.
		if (jPanel3 == null) {
			jPanel3 = new JPanel();
			GridBagConstraints consGridBagConstraints113 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints114 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints112 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints115 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints116 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints117 = new GridBagConstraints();
			consGridBagConstraints113.insets = new Insets(3, 2, 2, 9);
			consGridBagConstraints113.ipady = 1;
			consGridBagConstraints113.ipadx = 43;
			consGridBagConstraints113.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints113.weightx = 1.0D;
			consGridBagConstraints113.gridy = 1;
			consGridBagConstraints113.gridx = 0;
			consGridBagConstraints115.insets = new Insets(3, 2, 7, 0);
			consGridBagConstraints115.ipady = 1;
			consGridBagConstraints115.ipadx = 252;
			consGridBagConstraints115.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints115.weightx = 1.0D;
			// gridwidth 2 lets the description field run the full width of the panel, under both
			// the type and the account fields.
			consGridBagConstraints115.gridwidth = 2;
			consGridBagConstraints115.gridy = 3;
			consGridBagConstraints115.gridx = 0;
			consGridBagConstraints116.insets = new Insets(6, 9, 2, 13);
			consGridBagConstraints116.ipady = 7;
			consGridBagConstraints116.ipadx = 97;
			consGridBagConstraints116.gridy = 0;
			consGridBagConstraints116.gridx = 1;
			consGridBagConstraints114.insets = new Insets(3, 2, 2, 0);
			consGridBagConstraints114.ipady = 6;
			consGridBagConstraints114.ipadx = 209;
			consGridBagConstraints114.gridwidth = 2;
			consGridBagConstraints114.gridy = 2;
			consGridBagConstraints114.gridx = 0;
			consGridBagConstraints112.insets = new Insets(7, 2, 2, 9);
			consGridBagConstraints112.ipady = 6;
			consGridBagConstraints112.ipadx = 34;
			consGridBagConstraints112.gridy = 0;
			consGridBagConstraints112.gridx = 0;
			consGridBagConstraints117.insets = new Insets(3, 9, 2, 13);
			consGridBagConstraints117.ipady = 1;
			consGridBagConstraints117.ipadx = 167;
			consGridBagConstraints117.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints117.weightx = 1.0D;
			consGridBagConstraints117.gridy = 1;
			consGridBagConstraints117.gridx = 1;
			jPanel3.setLayout(new GridBagLayout());
			jPanel3.add(getJLabel10(), consGridBagConstraints112);
			jPanel3.add(getJTFTipoCuenta(), consGridBagConstraints113);
			jPanel3.add(getJLabel11(), consGridBagConstraints114);
			jPanel3.add(getJTFDescCuenta(), consGridBagConstraints115);
			jPanel3.add(getJLabel12(), consGridBagConstraints116);
			jPanel3.add(getJTFCuenta(), consGridBagConstraints117);
			jPanel3.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(BevelBorder.LOWERED), "Cuenta Contable", TitledBorder.LEADING, TitledBorder.TOP, new Font("Dialog", Font.PLAIN, 12), Color.black));
		}
		return jPanel3;
	}

	/**
	 * This method initializes jLabel10	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel10() 
	{
		if (jLabel10 == null) {
			jLabel10 = new JLabel();
			jLabel10.setText("Tipo");
		}
		return jLabel10;
	}

	/**
	 * This method initializes jTFTipoCuenta	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFTipoCuenta() 
	{
		if (jTFTipoCuenta == null) {
			jTFTipoCuenta = new JTextField();
			jTFTipoCuenta.setEditable(false);
		}
		return jTFTipoCuenta;
	}

	/**
	 * This method initializes jLabel11	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel11() 
	{
		if (jLabel11 == null) {
			jLabel11 = new JLabel();
			jLabel11.setText("Descripción");
		}
		return jLabel11;
	}

	/**
	 * This method initializes jTFDescCuenta	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFDescCuenta() 
	{
		if (jTFDescCuenta == null) {
			jTFDescCuenta = new JTextField();
			jTFDescCuenta.setEditable(false);
		}
		return jTFDescCuenta;
	}

	/**
	 * This method initializes jLabel12	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel12() 
	{
		if (jLabel12 == null) {
			jLabel12 = new JLabel();
			jLabel12.setText("Cuenta Contable");
		}
		return jLabel12;
	}

	/**
	 * This method initializes jTFCuenta	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFCuenta() 
	{
		if (jTFCuenta == null) {
			jTFCuenta = new JTextField();
			jTFCuenta.setEditable(false);
		}
		return jTFCuenta;
	}

	/**
	 * This method initializes jPanel4	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel4() 
	{
		// Cantidades panel, two columns with caption rows 0 and 2 over field rows 1 and 3.
		// Existencias sits over jTFExistencias, Valor Existencias over jTFValortotal, Valor
		// Unitario Normal over jTFValorUnit, and Valor Unitario en Consignación over
		// jTFValorUnitConsignacion.
		if (jPanel4 == null) {
			jPanel4 = new JPanel();
			GridBagConstraints consGridBagConstraints119 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints120 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints121 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints122 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints118 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints123 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints125 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints124 = new GridBagConstraints();
			consGridBagConstraints119.insets = new Insets(5, 3, 2, 5);
			consGridBagConstraints119.ipady = 6;
			consGridBagConstraints119.ipadx = 113;
			consGridBagConstraints119.gridy = 0;
			consGridBagConstraints119.gridx = 1;
			consGridBagConstraints121.insets = new Insets(4, 3, 2, 5);
			consGridBagConstraints121.ipady = 6;
			consGridBagConstraints121.ipadx = 48;
			consGridBagConstraints121.gridy = 2;
			consGridBagConstraints121.gridx = 1;
			consGridBagConstraints123.insets = new Insets(2, 3, 7, 5);
			consGridBagConstraints123.ipady = 1;
			consGridBagConstraints123.ipadx = 182;
			consGridBagConstraints123.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints123.weightx = 1.0D;
			consGridBagConstraints123.gridy = 3;
			consGridBagConstraints123.gridx = 1;
			consGridBagConstraints124.insets = new Insets(3, 0, 2, 2);
			consGridBagConstraints124.ipady = 1;
			consGridBagConstraints124.ipadx = 154;
			consGridBagConstraints124.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints124.weightx = 1.0D;
			consGridBagConstraints124.gridy = 1;
			consGridBagConstraints124.gridx = 0;
			// Both column-0 fields use ipadx 154 and both column-1 fields use 182, so each column
			// keeps one width for its two fields.
			consGridBagConstraints122.insets = new Insets(2, 0, 7, 2);
			consGridBagConstraints122.ipady = 1;
			consGridBagConstraints122.ipadx = 154;
			consGridBagConstraints122.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints122.weightx = 1.0D;
			consGridBagConstraints122.gridy = 3;
			consGridBagConstraints122.gridx = 0;
			consGridBagConstraints120.insets = new Insets(3, 0, 3, 2);
			consGridBagConstraints120.ipady = 6;
			consGridBagConstraints120.ipadx = 65;
			consGridBagConstraints120.gridy = 2;
			consGridBagConstraints120.gridx = 0;
			consGridBagConstraints118.insets = new Insets(5, 0, 2, 2);
			consGridBagConstraints118.ipady = 6;
			consGridBagConstraints118.ipadx = 112;
			consGridBagConstraints118.gridy = 0;
			consGridBagConstraints118.gridx = 0;
			consGridBagConstraints125.insets = new Insets(3, 3, 2, 5);
			consGridBagConstraints125.ipady = 1;
			consGridBagConstraints125.ipadx = 182;
			consGridBagConstraints125.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints125.weightx = 1.0D;
			consGridBagConstraints125.gridy = 1;
			consGridBagConstraints125.gridx = 1;
			jPanel4.setLayout(new GridBagLayout());
			jPanel4.add(getJLabel13(), consGridBagConstraints118);
			jPanel4.add(getJLabel14(), consGridBagConstraints119);
			jPanel4.add(getJLabel15(), consGridBagConstraints120);
			jPanel4.add(getJLabel16(), consGridBagConstraints121);
			jPanel4.add(getJTFValorUnit(), consGridBagConstraints122);
			jPanel4.add(getJTFValorUnitConsignacion(), consGridBagConstraints123);
			jPanel4.add(getJTFExistencias(), consGridBagConstraints124);
			jPanel4.add(getJTFValortotal(), consGridBagConstraints125);
			jPanel4.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(BevelBorder.LOWERED), "Cantidades", TitledBorder.LEADING, TitledBorder.TOP, new Font("Dialog", Font.PLAIN, 12), Color.black));
		}
		return jPanel4;
	}

	/**
	 * This method initializes jLabel13	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel13() 
	{
		if (jLabel13 == null) {
			jLabel13 = new JLabel();
			jLabel13.setText("Existencias");
		}
		return jLabel13;
	}

	/**
	 * This method initializes jLabel14	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel14() 
	{
		if (jLabel14 == null) {
			jLabel14 = new JLabel();
			jLabel14.setText("Valor Existencias");
		}
		return jLabel14;
	}

	/**
	 * This method initializes jLabel15	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel15() 
	{
		if (jLabel15 == null) {
			jLabel15 = new JLabel();
			jLabel15.setText("Valor Unitario Normal");
		}
		return jLabel15;
	}

	/**
	 * This method initializes jLabel16	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel16() 
	{
		if (jLabel16 == null) {
			jLabel16 = new JLabel();
			jLabel16.setText("Valor Unitario en Consignación");
		}
		return jLabel16;
	}

	/**
	 * This method initializes jTFValorUnit	
	 * 	
	 * @return MinerosValorTextfield	
	 */
	private MinerosValorTextfield getJTFValorUnit() 
	{
		// Made read-only like the plain fields; its value can only arrive through the public
		// field.
		if (jTFValorUnit == null) {
			jTFValorUnit = new MinerosValorTextfield();
			jTFValorUnit.setEditable(false);
		}
		return jTFValorUnit;
	}

	/**
	 * This method initializes jTFValorUnitConsignacion	
	 * 	
	 * @return MinerosValorTextfield	
	 */
	private MinerosValorTextfield getJTFValorUnitConsignacion() 
	{
		if (jTFValorUnitConsignacion == null) {
			jTFValorUnitConsignacion = new MinerosValorTextfield();
			jTFValorUnitConsignacion.setEditable(false);
		}
		return jTFValorUnitConsignacion;
	}

	/**
	 * This method initializes jTFExistencias	
	 * 	
	 * @return MinerosValorTextfield	
	 */
	private MinerosValorTextfield getJTFExistencias() 
	{
		if (jTFExistencias == null) {
			jTFExistencias = new MinerosValorTextfield();
			jTFExistencias.setEditable(false);
		}
		return jTFExistencias;
	}

	/**
	 * This method initializes jTFValortotal	
	 * 	
	 * @return MinerosValorTextfield	
	 */
	private MinerosValorTextfield getJTFValortotal() 
	{
		if (jTFValortotal == null) {
			jTFValortotal = new MinerosValorTextfield();
			jTFValortotal.setEditable(false);
		}
		return jTFValortotal;
	}

	/**
	 * This method initializes jPanel5	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel5() 
	{
		// Unidad de Compra panel: one caption over one field, both with a 27 pixel right inset so
		// they end at the same edge.
		if (jPanel5 == null) {
			jPanel5 = new JPanel();
			GridBagConstraints consGridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints2 = new GridBagConstraints();
			consGridBagConstraints1.insets = new Insets(0, 0, 1, 27);
			consGridBagConstraints1.ipady = 6;
			consGridBagConstraints1.ipadx = 103;
			consGridBagConstraints1.gridy = 0;
			consGridBagConstraints1.gridx = 0;
			consGridBagConstraints2.insets = new Insets(1, 0, 1, 27);
			consGridBagConstraints2.ipady = 1;
			consGridBagConstraints2.ipadx = 180;
			consGridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints2.weightx = 1.0D;
			consGridBagConstraints2.gridy = 1;
			consGridBagConstraints2.gridx = 0;
			jPanel5.setLayout(new GridBagLayout());
			jPanel5.add(getJLabel17(), consGridBagConstraints1);
			jPanel5.add(getJTFUnidadCompra(), consGridBagConstraints2);
			jPanel5.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(BevelBorder.LOWERED), "Unidad de Compra", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.PLAIN, 11), Color.black));
		}
		return jPanel5;
	}

	/**
	 * This method initializes jLabel17	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel17() 
	{
		if (jLabel17 == null) {
			jLabel17 = new JLabel();
			jLabel17.setText("Unidad de Compra");
		}
		return jLabel17;
	}

	/**
	 * This method initializes jTFUnidadCompra	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFUnidadCompra() 
	{
		if (jTFUnidadCompra == null) {
			jTFUnidadCompra = new JTextField();
			jTFUnidadCompra.setEditable(false);
		}
		return jTFUnidadCompra;
	}

	/**
	 * This method initializes jLabel18	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel18() 
	{
		if (jLabel18 == null) {
			jLabel18 = new JLabel();
			jLabel18.setText("Reorden");
		}
		return jLabel18;
	}

	/**
	 * This method initializes jLabel19	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel19() 
	{
		if (jLabel19 == null) {
			jLabel19 = new JLabel();
			jLabel19.setText("Estado");
		}
		return jLabel19;
	}

	/**
	 * This method initializes jTFReorden	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFReorden() 
	{
		if (jTFReorden == null) {
			jTFReorden = new JTextField();
			jTFReorden.setEditable(false);
		}
		return jTFReorden;
	}

	/**
	 * This method initializes jTFEstado	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFEstado() 
	{
		if (jTFEstado == null) {
			jTFEstado = new JTextField();
			jTFEstado.setEditable(false);
		}
		return jTFEstado;
	}

	/**
	 * This method initializes jLabel20	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel20() 
	{
		if (jLabel20 == null) {
			jLabel20 = new JLabel();
			jLabel20.setText("Códiog de Barras");
		}
		return jLabel20;
	}

	/**
	 * This method initializes jTFCodBarras	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFCodBarras() 
	{
		if (jTFCodBarras == null) {
			jTFCodBarras = new JTextField();
			jTFCodBarras.setEditable(false);
		}
		return jTFCodBarras;
	}

	/**
	 * This method initializes jLabel21	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel21() 
	{
		if (jLabel21 == null) {
			jLabel21 = new JLabel();
			jLabel21.setText("Plano");
		}
		return jLabel21;
	}

	/**
	 * This method initializes jTFPlano	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFPlano() 
	{
		if (jTFPlano == null) {
			jTFPlano = new JTextField();
			jTFPlano.setEditable(false);
		}
		return jTFPlano;
	}

	/**
	 * This method initializes jLabel22	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel22() 
	{
		if (jLabel22 == null) {
			jLabel22 = new JLabel();
			jLabel22.setText("Espec Tecnica");
		}
		return jLabel22;
	}

	/**
	 * This method initializes jTFEsp	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFEsp() 
	{
		if (jTFEsp == null) {
			jTFEsp = new JTextField();
			jTFEsp.setEditable(false);
		}
		return jTFEsp;
	}

	/**
	 * This method initializes jPanel6	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel6() 
	{
		// Código de Barras panel: the field is added before its caption, but gridy 0 for the
		// caption and gridy 1 for the field still put the caption on top.
		if (jPanel6 == null) {
			jPanel6 = new JPanel();
			GridBagConstraints consGridBagConstraints39 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints40 = new GridBagConstraints();
			consGridBagConstraints39.insets = new Insets(1, 2, 1, 18);
			consGridBagConstraints39.ipady = 1;
			consGridBagConstraints39.ipadx = 234;
			consGridBagConstraints39.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints39.weightx = 1.0D;
			consGridBagConstraints39.gridy = 1;
			consGridBagConstraints39.gridx = 0;
			consGridBagConstraints40.insets = new Insets(0, 2, 1, 18);
			consGridBagConstraints40.ipady = 6;
			consGridBagConstraints40.ipadx = 163;
			consGridBagConstraints40.gridy = 0;
			consGridBagConstraints40.gridx = 0;
			jPanel6.setLayout(new GridBagLayout());
			jPanel6.add(getJTFCodBarras(), consGridBagConstraints39);
			jPanel6.add(getJLabel20(), consGridBagConstraints40);
			jPanel6.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(BevelBorder.LOWERED), "Código de Barras", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.PLAIN, 11), Color.black));
		}
		return jPanel6;
	}

	/**
	 * This method initializes jPanel7	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel7() 
	{
		// Otros panel, three columns by four rows. Row 0 has the Estado, Reposición OT and Critico
		// captions over their fields in row 1. Row 2 has the Reorden, Espec Tecnica and Plano
		// captions over their fields in row 3.
		if (jPanel7 == null) {
			jPanel7 = new JPanel();
			GridBagConstraints consGridBagConstraints80 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints81 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints82 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints84 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints83 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints85 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints86 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints87 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints88 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints89 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints91 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints90 = new GridBagConstraints();
			// Right insets repeat within each column: 4 or 13 in column 0, 9 or 7 in column 1, 38
			// or 32 in column 2. Only the field constraints stretch horizontally, so captions keep
			// their padded width.
			consGridBagConstraints80.insets = new Insets(3, 3, 2, 4);
			consGridBagConstraints80.ipady = 6;
			consGridBagConstraints80.ipadx = 5;
			consGridBagConstraints80.gridy = 2;
			consGridBagConstraints80.gridx = 0;
			consGridBagConstraints82.insets = new Insets(7, 3, 2, 13);
			consGridBagConstraints82.ipady = 6;
			consGridBagConstraints82.ipadx = 4;
			consGridBagConstraints82.gridy = 0;
			consGridBagConstraints82.gridx = 0;
			consGridBagConstraints84.insets = new Insets(3, 7, 2, 38);
			consGridBagConstraints84.ipady = 6;
			consGridBagConstraints84.ipadx = 5;
			consGridBagConstraints84.gridy = 2;
			consGridBagConstraints84.gridx = 2;
			consGridBagConstraints86.insets = new Insets(3, 5, 2, 9);
			consGridBagConstraints86.ipady = 6;
			consGridBagConstraints86.ipadx = 8;
			consGridBagConstraints86.gridy = 2;
			consGridBagConstraints86.gridx = 1;
			consGridBagConstraints89.insets = new Insets(4, 7, 2, 32);
			consGridBagConstraints89.ipady = 1;
			consGridBagConstraints89.ipadx = 26;
			consGridBagConstraints89.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints89.weightx = 1.0D;
			consGridBagConstraints89.gridy = 1;
			consGridBagConstraints89.gridx = 2;
			consGridBagConstraints87.insets = new Insets(2, 5, 7, 9);
			consGridBagConstraints87.ipady = 1;
			consGridBagConstraints87.ipadx = 64;
			consGridBagConstraints87.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints87.weightx = 1.0D;
			consGridBagConstraints87.gridy = 3;
			consGridBagConstraints87.gridx = 1;
			consGridBagConstraints83.insets = new Insets(3, 3, 3, 13);
			consGridBagConstraints83.ipady = 1;
			consGridBagConstraints83.ipadx = 26;
			consGridBagConstraints83.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints83.weightx = 1.0D;
			consGridBagConstraints83.gridy = 1;
			consGridBagConstraints83.gridx = 0;
			consGridBagConstraints81.insets = new Insets(2, 3, 7, 4);
			consGridBagConstraints81.ipady = 1;
			consGridBagConstraints81.ipadx = 35;
			consGridBagConstraints81.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints81.weightx = 1.0D;
			consGridBagConstraints81.gridy = 3;
			consGridBagConstraints81.gridx = 0;
			consGridBagConstraints85.insets = new Insets(2, 7, 7, 38);
			consGridBagConstraints85.ipady = 1;
			consGridBagConstraints85.ipadx = 20;
			consGridBagConstraints85.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints85.weightx = 1.0D;
			consGridBagConstraints85.gridy = 3;
			consGridBagConstraints85.gridx = 2;
			consGridBagConstraints90.insets = new Insets(7, 5, 2, 7);
			consGridBagConstraints90.ipady = 6;
			consGridBagConstraints90.ipadx = 9;
			consGridBagConstraints90.gridy = 0;
			consGridBagConstraints90.gridx = 1;
			consGridBagConstraints91.insets = new Insets(3, 5, 3, 7);
			consGridBagConstraints91.ipady = 1;
			consGridBagConstraints91.ipadx = 66;
			consGridBagConstraints91.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints91.weightx = 1.0D;
			consGridBagConstraints91.gridy = 1;
			consGridBagConstraints91.gridx = 1;
			consGridBagConstraints88.insets = new Insets(6, 7, 3, 32);
			consGridBagConstraints88.ipady = 6;
			consGridBagConstraints88.ipadx = 7;
			consGridBagConstraints88.gridy = 0;
			consGridBagConstraints88.gridx = 2;
			jPanel7.setLayout(new GridBagLayout());
			jPanel7.add(getJLabel18(), consGridBagConstraints80);
			jPanel7.add(getJTFReorden(), consGridBagConstraints81);
			jPanel7.add(getJLabel19(), consGridBagConstraints82);
			jPanel7.add(getJTFEstado(), consGridBagConstraints83);
			jPanel7.add(getJLabel21(), consGridBagConstraints84);
			jPanel7.add(getJTFPlano(), consGridBagConstraints85);
			jPanel7.add(getJLabel22(), consGridBagConstraints86);
			jPanel7.add(getJTFEsp(), consGridBagConstraints87);
			jPanel7.add(getJLabel26(), consGridBagConstraints88);
			jPanel7.add(getJTFCritico(), consGridBagConstraints89);
			jPanel7.add(getJLabel27(), consGridBagConstraints90);
			jPanel7.add(getJTFOt(), consGridBagConstraints91);
			jPanel7.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(BevelBorder.LOWERED), "Otros", TitledBorder.LEADING, TitledBorder.TOP, new Font("Dialog", Font.PLAIN, 12), Color.black));
		}
		return jPanel7;
	}

	/**
	 * This method initializes jPanel8	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel8() 
	{
		// División Responsable panel: Código and Descripción captions over the division code and
		// description fields. The description column gets the large ipadx of 267 and 310, making
		// it far wider than the code column.
		if (jPanel8 == null) {
			jPanel8 = new JPanel();
			GridBagConstraints consGridBagConstraints42 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints41 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints43 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints44 = new GridBagConstraints();
			consGridBagConstraints43.insets = new Insets(0, 3, 1, 3);
			consGridBagConstraints43.ipady = 6;
			consGridBagConstraints43.ipadx = 267;
			consGridBagConstraints43.gridy = 0;
			consGridBagConstraints43.gridx = 1;
			consGridBagConstraints41.insets = new Insets(0, 0, 1, 2);
			consGridBagConstraints41.ipady = 6;
			consGridBagConstraints41.ipadx = 6;
			consGridBagConstraints41.gridy = 0;
			consGridBagConstraints41.gridx = 0;
			consGridBagConstraints42.insets = new Insets(1, 0, 3, 2);
			consGridBagConstraints42.ipady = 1;
			consGridBagConstraints42.ipadx = 28;
			consGridBagConstraints42.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints42.weightx = 1.0D;
			consGridBagConstraints42.gridy = 1;
			consGridBagConstraints42.gridx = 0;
			consGridBagConstraints44.insets = new Insets(1, 3, 3, 3);
			consGridBagConstraints44.ipady = 1;
			consGridBagConstraints44.ipadx = 310;
			consGridBagConstraints44.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints44.weightx = 1.0D;
			consGridBagConstraints44.gridy = 1;
			consGridBagConstraints44.gridx = 1;
			jPanel8.setLayout(new GridBagLayout());
			jPanel8.add(getJLabel24(), consGridBagConstraints41);
			jPanel8.add(getJTFCodDiv(), consGridBagConstraints42);
			jPanel8.add(getJLabel25(), consGridBagConstraints43);
			jPanel8.add(getJTFDescDiv(), consGridBagConstraints44);
			jPanel8.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(BevelBorder.LOWERED), "División Responsable", TitledBorder.LEADING, TitledBorder.TOP, new Font("Dialog", Font.PLAIN, 12), Color.black));
		}
		return jPanel8;
	}

	/**
	 * This method initializes jLabel24	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel24() 
	{
		if (jLabel24 == null) {
			jLabel24 = new JLabel();
			jLabel24.setText("Código");
		}
		return jLabel24;
	}

	/**
	 * This method initializes jTFCodDiv	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFCodDiv() 
	{
		if (jTFCodDiv == null) {
			jTFCodDiv = new JTextField();
			jTFCodDiv.setEditable(false);
		}
		return jTFCodDiv;
	}

	/**
	 * This method initializes jLabel25	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel25() 
	{
		if (jLabel25 == null) {
			jLabel25 = new JLabel();
			jLabel25.setText("Descripción");
		}
		return jLabel25;
	}

	/**
	 * This method initializes jTFDescDiv	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFDescDiv() 
	{
		if (jTFDescDiv == null) {
			jTFDescDiv = new JTextField();
			jTFDescDiv.setEditable(false);
		}
		return jTFDescDiv;
	}

	/**
	 * This method initializes jLabel26	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel26() 
	{
		if (jLabel26 == null) {
			jLabel26 = new JLabel();
			jLabel26.setText("Critico");
		}
		return jLabel26;
	}

	/**
	 * This method initializes jTFCritico	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFCritico() 
	{
		if (jTFCritico == null) {
			jTFCritico = new JTextField();
			jTFCritico.setEditable(false);
		}
		return jTFCritico;
	}

	/**
	 * This method initializes jLabel27	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel27() 
	{
		if (jLabel27 == null) {
			jLabel27 = new JLabel();
			jLabel27.setText("Reposición OT");
		}
		return jLabel27;
	}

	/**
	 * This method initializes jTFOt	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFOt() 
	{
		// Last read-only field of the Otros panel; getJPanel7 places it in column 1, row 1, under
		// the Reposición OT caption.
		if (jTFOt == null) {
			jTFOt = new JTextField();
			jTFOt.setEditable(false);
		}
		return jTFOt;
	}

}
