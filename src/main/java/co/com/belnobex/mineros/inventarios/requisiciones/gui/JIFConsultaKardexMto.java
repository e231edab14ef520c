/*
 * Builds an internal window that shows a movement kardex in a sortable table, with read-only
 * criteria fields above it, a totals row below it and a user/date strip at the bottom, and hands
 * all data work to the ControlJIFConsultaKardex passed in. The constructor stores the controller
 * and the shared TableSorter, then initialize assembles the content pane through lazy getters,
 * each of which builds its component on first call and returns the same instance afterwards.
 * Toolbar actions reach the window through update as one-letter codes from a Notificador and go to
 * the controller only while this frame is selected. The static cont flag is 1 from construction
 * until close. activaEventosCerrado must be called after construction, since closing depends on
 * the listener it adds.
 */
package co.com.belnobex.mineros.inventarios.requisiciones.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.requisiciones.control.ControlJIFConsultaKardex;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.JTable;

/**
 * Esta clase representa la Interfaz Grafica de Kardex por movimiento.
 */
public class JIFConsultaKardexMto extends IntapJIFrame
{
	/**
	 * Static, so it is shared by every instance: initialize sets it to 1 and the closing listener
	 * sets it back to 0, letting other code test whether a window of this kind is open.
	 */
	public static int cont 				= 0;
	/**
	 * The model the table is built on; getJTKardexMto wraps it in the table and gives it the table
	 * header, so header clicks reorder rows through this same object.
	 */
	private TableSorter sorter;
	/**
	 * Receives every data action: loading groupings, the movement-type popup and the B/N/A/S
	 * toolbar codes handled in update.
	 */
	private ControlJIFConsultaKardex controlador;
	/**
	 * Self reference, null until activaEventosCerrado runs; the anonymous closing listener uses it
	 * to call restaurar and dispose on this frame.
	 */
	private JIFConsultaKardexMto	jIFConsultaKardex;
	private JScrollPane jScrollPane 	= null;
	private IntapTable	jTKardexMto   	= null;
	private JPanel jPanel 				= null;
	private JPanel 	jPCriterios 		= null;
	private JPanel 	jPanelTotales 		= null;
	private JPanel 	jPanelUsuario 		= null;

	private JLabel jLPeriodoInicial 	= null;
	private JLabel jLPeriodoFinal 		= null;
	private JLabel jLabel 				= null;
	private JLabel jLabel1 				= null;
	private JLabel jLBUsuario 			= null;
	private JLabel jLBFechaSt 			= null;
	private JLabel jLAgrupacion 		= null;
	private JLabel jLTipoMto 			= null;
	private JLabel jLVInicio 			= null;
	private JLabel jLVTeorico 			= null;
	private JLabel jLVDiferencia 		= null;
	private JLabel jLVFin 			= null;

	/**
	 * Public so code outside the class can read and fill them; every one of the seven text fields
	 * below is made non-editable by its getter, so users cannot type into them.
	 */
	public IntapTextfield jTFPeriodoInicial 	= null;
	public IntapTextfield jTFPeriodoFinal 		= null;
	public IntapTextfield jTFTipoMto 			= null;
	public IntapTextfield jTFVInicio 			= null;
	public IntapTextfield jTFVFin 			= null;
	public IntapTextfield jTFVTeorico 			= null;
	public IntapTextfield jTFVDiferencia 		= null;

	/**
	 * Public like the text fields, but unlike them it is editable, with autocompletion, and starts
	 * with no selection.
	 */
	public IntapComboBox jCBAgrupacion 		= null;
	private JButton jBTipoMtoPopup 		= null;

	/**
	 * Both arguments are used during construction: the controller to load the grouping list and
	 * the model to build the table, so neither may be null.
	 */
	public JIFConsultaKardexMto(TableSorter model,ControlJIFConsultaKardex controlador) 
	{
		super();
		// Assigned before initialize because building the grouping combo inside it calls
		// controlador.cargarAgrupaciones; swapping these lines would dereference a null
		// controller.
		this.controlador = controlador;
		initialize(model);
		// With DO_NOTHING_ON_CLOSE the close button alone does not close the frame; the closing
		// work (flag reset, observer removal, dispose) happens only in the listener added by
		// activaEventosCerrado.
		this.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);   	

	}


	private void initialize(TableSorter model) 
	{
		// Must be stored before getJPanel runs, because the table getter reached from it builds
		// the IntapTable on sorter and calls sorter.setTableHeader.
		sorter = model;
		this.setContentPane(getJPanel());
		// Opens at the desktop origin with a 435 by 428 size; the larger 486 by 500 preferred size
		// set below is what layout managers and pack would use instead.
		this.setBounds(0,0,435,428);
		this.setTitle("Consulta Kardex por Movimiento");
		this.setMaximizable(true);
		this.setIconifiable(true);
		this.setClosable(true);
		this.setResizable(true);
		this.setPreferredSize(new Dimension(486, 500));
		// Activating this frame enables the shared toolbar and then switches off delete, print and
		// save, so only the remaining buttons, such as those that fire the B/N/A/S codes, stay
		// usable; deactivation disables the whole toolbar again.
		this.addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() 
		{
			public void internalFrameActivated(javax.swing.event.InternalFrameEvent e) 
			{
				VentanaPrincipal.habilitarToolBar();
				VentanaPrincipal.jBEliminar.setEnabled(false);
				VentanaPrincipal.jBImprimir.setEnabled(false);
				VentanaPrincipal.jBGuardar.setEnabled(false);			    		
			}
			public void internalFrameDeactivated(javax.swing.event.InternalFrameEvent e)
			{
				VentanaPrincipal.deshabilitarToolBar();
			}
		});

		// Enables the toolbar immediately as well, since the activation listener only fires on a
		// later activation event, and marks the window as open through cont.
		VentanaPrincipal.habilitarToolBar();	
		JIFConsultaKardexMto.cont=1;
	}
	/* (non-Javadoc)
	 * @see java.util.Observer#update(java.util.Observable, java.lang.Object)
	   */
	public void update(Observable o, Object arg) 
	{
		// Maps the notifier's last action code, compared case-insensitively: B sends the table to
		// controlador.selectMto, N calls nuevoMto, A goes to the previous page and S to the next
		// page. Any other code does nothing, and every branch also requires isSelected, so an
		// unselected window of this type ignores all codes.
		String acc = ((Notificador)o).getLastAction();
		if(acc.equalsIgnoreCase("B") && isSelected())
		{
			controlador.selectMto(jTKardexMto);
		}else if(acc.equalsIgnoreCase("N") && isSelected())
		{
			controlador.nuevoMto();
		}
		else if(acc.equalsIgnoreCase("A") && isSelected()){
			controlador.previousPageMto();
		}else if(acc.equalsIgnoreCase("S") && isSelected()){
			controlador.nextPagemto(); 
		}
	}
	/*Metodo para activar los eventos de la ventana al cerrarla**/ 
	public void activaEventosCerrado()
	{
		// Must run after construction for the window to close at all. The listener resets cont,
		// calls restaurar, removes iif from the notifier so update stops receiving actions,
		// disables the toolbar and finally disposes the frame, in that order.
		jIFConsultaKardex = this;
		this.addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() 
		{
			public void internalFrameClosing(javax.swing.event.InternalFrameEvent e) 
			{
				JIFConsultaKardexMto.cont = 0;
				jIFConsultaKardex.restaurar();  	
				VentanaPrincipal.ntf.deleteObserver(iif);
				VentanaPrincipal.deshabilitarToolBar();
				jIFConsultaKardex.dispose();
			}		    		
		});
	}

	/**
	 * Stacks four panels in a single column: criteria at row 0, the table's scroll pane at row 1,
	 * totals at row 2 and the user/date strip at row 3. Only row 1 has a vertical weight, so it
	 * alone grows when the frame is resized.
	 */
	private JPanel getJPanel() 
	{
		if(jPanel == null) 
		{
			jPanel = new JPanel();
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints4.insets = new Insets(3, 5, 2, 5);
			// Negative internal padding subtracts 304 pixels of height and 38 of width from the
			// scroll pane's size in the grid, keeping the table from pushing the window past its
			// set size; weighty 1.0 then hands it all spare height.
			gridBagConstraints4.ipady = -304;
			gridBagConstraints4.ipadx = -38;
			gridBagConstraints4.fill = GridBagConstraints.BOTH;
			gridBagConstraints4.weighty = 1.0;
			gridBagConstraints4.weightx = 1.0;
			gridBagConstraints4.gridy = 1;
			gridBagConstraints4.gridx = 0;
			gridBagConstraints3.insets = new Insets(3, 0, 5, 0);
			// The user strip places its labels by absolute bounds, so its cell gets its size from
			// this padding, 424 by 44 pixels, with fill NONE and anchored to the west edge.
			gridBagConstraints3.ipady = 44;
			gridBagConstraints3.ipadx = 424;
			gridBagConstraints3.fill = GridBagConstraints.NONE;
			gridBagConstraints3.weighty = 0.0D;
			gridBagConstraints3.weightx = 1.0D;
			gridBagConstraints3.gridy = 3;
			gridBagConstraints3.gridx = 0;
			gridBagConstraints3.anchor = GridBagConstraints.WEST;
			gridBagConstraints5.insets = new Insets(3, 5, 2, 5);
			gridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints5.weighty = 0.0D;
			gridBagConstraints5.weightx = 1.0D;
			gridBagConstraints5.gridy = 2;
			gridBagConstraints5.gridx = 0;
			gridBagConstraints2.insets = new Insets(5, 5, 2, 5);
			gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints2.weighty = 0.0D;
			gridBagConstraints2.weightx = 1.0D;
			gridBagConstraints2.gridy = 0;
			gridBagConstraints2.gridx = 0;
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJPCriterios(), gridBagConstraints2);
			jPanel.add(getJPanelUsuario(), gridBagConstraints3);
			jPanel.add(getJScrollPane(), gridBagConstraints4);
			jPanel.add(getJPanelTotales(), gridBagConstraints5);

		}
		return jPanel;
	}

	private JLabel getJLPeriodoInicial() {
		if(jLPeriodoInicial == null) {
			jLPeriodoInicial = new JLabel();
			jLPeriodoInicial.setText("Periodo Inicial");
		}
		return jLPeriodoInicial;
	}

	/**
	 * Public getter returning the read-only initial-period field; setName sets the component name,
	 * not the visible text.
	 */
	public IntapTextfield getJTFPeriodoInicial() {
		if(jTFPeriodoInicial == null) {
			jTFPeriodoInicial = new IntapTextfield();
			jTFPeriodoInicial.setName("Año Inicial");
			jTFPeriodoInicial.setEditable(false);
		}
		return jTFPeriodoInicial;
	}

	private JLabel getJLPeriodoFinal() {
		if(jLPeriodoFinal == null) {
			jLPeriodoFinal = new JLabel();
			jLPeriodoFinal.setText("Periodo Final");
		}
		return jLPeriodoFinal;
	}

	/**
	 * Public getter for the read-only final-period field, created once like the others.
	 */
	public IntapTextfield getJTFPeriodoFinal() {
		if(jTFPeriodoFinal == null) {
			jTFPeriodoFinal = new IntapTextfield();
			jTFPeriodoFinal.setName("Periodo Final");
			jTFPeriodoFinal.setEditable(false);
		}
		return jTFPeriodoFinal;
	}

	/**
	 * Builds the criteria grid; the components placed by the add calls at the end decide the
	 * layout, each paired with the constraints object given to it there.
	 */
	private JPanel getJPCriterios() {
		if(jPCriterios == null) {
			jPCriterios = new JPanel();
			GridBagConstraints gridBagConstraints40 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints24 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints25 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints19 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints33 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints34 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints23 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints26 = new GridBagConstraints();
			gridBagConstraints22.insets = new Insets(3, 3, 5, 5);
			gridBagConstraints22.ipadx = 96;
			gridBagConstraints22.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints22.weightx = 1.0D;
			gridBagConstraints22.gridy = 3;
			gridBagConstraints22.gridx = 3;
			gridBagConstraints17.insets = new Insets(5, 3, 2, 2);
			gridBagConstraints17.ipady = 4;
			gridBagConstraints17.ipadx = 49;
			gridBagConstraints17.gridy = 0;
			gridBagConstraints17.gridx = 2;
			gridBagConstraints21.insets = new Insets(3, 3, 2, 2);
			gridBagConstraints21.ipadx = 96;
			gridBagConstraints21.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints21.weightx = 1.0D;
			gridBagConstraints21.gridy = 1;
			gridBagConstraints21.gridx = 2;
			gridBagConstraints17.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints17.weightx = 1.0D;
			gridBagConstraints17.gridwidth = 2;
			gridBagConstraints10.insets = new Insets(3, 5, 2, 2);
			gridBagConstraints10.ipady = 4;
			gridBagConstraints10.ipadx = 161;
			gridBagConstraints10.gridwidth = 2;
			gridBagConstraints10.gridy = 2;
			gridBagConstraints10.gridx = 0;
			gridBagConstraints10.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints10.weightx = 1.0D;
			gridBagConstraints24.insets = new Insets(3, 3, 5, 2);
			gridBagConstraints24.ipadx = 16;
			gridBagConstraints24.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints24.weighty = 0.0D;
			gridBagConstraints24.weightx = 1.0D;
			gridBagConstraints24.gridy = 3;
			gridBagConstraints24.gridx = 2;
			gridBagConstraints40.insets = new Insets(3, 5, 2, 2);
			gridBagConstraints40.ipadx = 96;
			gridBagConstraints40.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints40.weightx = 1.0D;
			gridBagConstraints40.gridy = 1;
			gridBagConstraints40.gridx = 0;
			gridBagConstraints14.insets = new Insets(3, 5, 5, 2);
			gridBagConstraints14.ipadx = 201;
			gridBagConstraints14.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints14.weightx = 1.0D;
			gridBagConstraints14.gridwidth = 2;
			gridBagConstraints14.gridy = 3;
			gridBagConstraints14.gridx = 0;
			gridBagConstraints19.insets = new Insets(3, 3, 2, 2);
			gridBagConstraints19.ipady = 4;
			gridBagConstraints19.ipadx = 46;
			gridBagConstraints19.gridy = 2;
			gridBagConstraints19.gridx = 2;
			gridBagConstraints18.insets = new Insets(5, 5, 2, 2);
			gridBagConstraints18.ipady = 4;
			gridBagConstraints18.ipadx = 42;
			gridBagConstraints18.gridy = 0;
			gridBagConstraints18.gridx = 0;
			gridBagConstraints18.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints18.weightx = 1.0D;
			gridBagConstraints19.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints19.weightx = 1.0D;
			gridBagConstraints1.insets = new Insets(5, 5, 2, 2);
			gridBagConstraints1.ipady = 4;
			gridBagConstraints1.ipadx = 120;
			gridBagConstraints1.gridy = 0;
			gridBagConstraints1.gridx = 0;
			gridBagConstraints34.insets = new Insets(3, 3, 2, 5);
			gridBagConstraints34.ipady = 4;
			gridBagConstraints34.ipadx = 53;
			gridBagConstraints34.gridy = 2;
			gridBagConstraints34.gridx = 3;
			gridBagConstraints34.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints34.weightx = 1.0D;
			gridBagConstraints40.gridwidth = 2;
			gridBagConstraints33.insets = new Insets(3, 3, 2, 5);
			gridBagConstraints33.ipady = 4;
			gridBagConstraints33.ipadx = 71;
			gridBagConstraints33.gridy = 2;
			gridBagConstraints33.gridx = 1;
			gridBagConstraints11.insets = new Insets(3, 5, 2, 2);
			gridBagConstraints11.ipady = 4;
			gridBagConstraints11.ipadx = 115;
			gridBagConstraints11.gridy = 2;
			gridBagConstraints11.gridx = 0;
			gridBagConstraints6.insets = new Insets(3, 5, 2, 2);
			gridBagConstraints6.ipadx = 196;
			gridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints6.weightx = 1.0D;
			gridBagConstraints6.gridy = 1;
			gridBagConstraints6.gridx = 0;
			gridBagConstraints2.insets = new Insets(3, 3, 2, 0);
			gridBagConstraints2.ipadx = 176;
			gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints2.weightx = 1.0D;
			gridBagConstraints2.gridy = 3;
			gridBagConstraints2.gridx = 1;
			gridBagConstraints4.insets = new Insets(3, 5, 5, 2);
			gridBagConstraints4.ipadx = 196;
			gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints4.weightx = 1.0D;
			gridBagConstraints4.gridy = 5;
			gridBagConstraints4.gridx = 0;
			gridBagConstraints3.insets = new Insets(3, 5, 2, 2);
			gridBagConstraints3.ipadx = 60;
			gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints3.weightx = 1.0D;
			gridBagConstraints3.gridy = 3;
			gridBagConstraints3.gridx = 0;
			gridBagConstraints12.insets = new Insets(5, 3, 2, 5);
			gridBagConstraints12.ipady = 4;
			gridBagConstraints12.ipadx = 127;
			gridBagConstraints12.gridwidth = 2;
			gridBagConstraints12.gridy = 0;
			gridBagConstraints12.gridx = 1;
			gridBagConstraints12.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints12.weightx = 1.0D;
			gridBagConstraints5.insets = new Insets(3, 3, 5, 5);
			gridBagConstraints5.ipady = -5;
			gridBagConstraints5.ipadx = 169;
			gridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints5.weightx = 1.0D;
			gridBagConstraints5.gridy = 3;
			gridBagConstraints5.gridx = 1;
			gridBagConstraints9.insets = new Insets(3, 5, 2, 2);
			gridBagConstraints9.ipady = 4;
			gridBagConstraints9.ipadx = 115;
			gridBagConstraints9.gridy = 2;
			gridBagConstraints9.gridx = 0;
			gridBagConstraints9.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints9.weightx = 1.0D;
			gridBagConstraints8.insets = new Insets(3, 3, 2, 5);
			gridBagConstraints8.ipady = 4;
			gridBagConstraints8.ipadx = 71;
			gridBagConstraints8.gridwidth = 2;
			gridBagConstraints8.gridy = 2;
			gridBagConstraints8.gridx = 1;
			gridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints8.weightx = 1.0D;
			// Negative padding shrinks the "..." button by 23 pixels of width and 6 of height so
			// it fits beside the movement-type field in row 3, column 2.
			gridBagConstraints7.insets = new Insets(3, 0, 2, 5);
			gridBagConstraints7.ipady = -6;
			gridBagConstraints7.ipadx = -23;
			gridBagConstraints7.gridy = 3;
			gridBagConstraints7.gridx = 2;
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.insets = new Insets(5, 5, 2, 2);
			gridBagConstraints.ipady = 4;
			gridBagConstraints.ipadx = 120;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.gridx = 0;
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.weightx = 1.0D;
			gridBagConstraints23.insets = new Insets(3, 3, 2, 5);
			gridBagConstraints23.ipadx = 196;
			gridBagConstraints23.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints23.weightx = 1.0D;
			gridBagConstraints23.gridwidth = 2;
			gridBagConstraints23.gridy = 1;
			gridBagConstraints23.gridx = 1;
			gridBagConstraints26.insets = new Insets(3, 5, 2, 2);
			gridBagConstraints26.ipady = 4;
			gridBagConstraints26.ipadx = 134;
			gridBagConstraints26.gridy = 4;
			gridBagConstraints26.gridx = 0;
			gridBagConstraints26.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints26.weightx = 1.0D;
			// Resulting grid: row 0 holds the Periodo Inicial label and the Periodo Final label
			// spanning two columns, row 1 their two fields, row 2 the Agrupación label and the
			// Tipo de Movimiento label spanning two columns, row 3 the grouping combo, the
			// movement-type field and the "..." button, then rows 4 and 5 hold the Valor Inicial
			// label and its field.
			jPCriterios.setLayout(new GridBagLayout());
			jPCriterios.add(getJTFPeriodoInicial(), gridBagConstraints6);
			jPCriterios.add(getJLPeriodoFinal(), gridBagConstraints12);
			jPCriterios.add(getJTFPeriodoFinal(), gridBagConstraints23);
			jPCriterios.add(getJCBAgrupacion(), gridBagConstraints3);
			jPCriterios.add(getJLAgrupacion(), gridBagConstraints9);
			jPCriterios.add(getJLTipoMto(), gridBagConstraints8);
			jPCriterios.add(getJTFTipoMto(), gridBagConstraints2);
			jPCriterios.add(getJLPeriodoInicial(), gridBagConstraints);
			jPCriterios.add(getJLVInicio(), gridBagConstraints26);
			jPCriterios.add(getJTFVInicio(), gridBagConstraints4);
			jPCriterios.add(getJBTipoMtoPopup(), gridBagConstraints7);
			jPCriterios.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));

		}
		return jPCriterios;
	}

	/**
	 * Uses no layout manager, so each label is placed by the setBounds call in its getter:
	 * captions at x=6 and values at x=61, on two lines at y=5 and y=24.
	 */
	private JPanel getJPanelUsuario() {
		if(jPanelUsuario == null) {
			jPanelUsuario = new JPanel();
			jPanelUsuario.setLayout(null);
			jPanelUsuario.add(getJLabel(), null);
			jPanelUsuario.add(getJLabel1(), null);
			jPanelUsuario.add(getJLBUsuario(), null);
			jPanelUsuario.add(getJLBFechaSt(), null);
		}
		return jPanelUsuario;
	}

	private JLabel getJLabel() {
		if(jLabel == null) {
			jLabel = new JLabel();
			jLabel.setBounds(6, 5, 53, 16);
			jLabel.setText("Usuario:");
		}
		return jLabel;
	}

	private JLabel getJLabel1() {
		if(jLabel1 == null) {
			jLabel1 = new JLabel();
			jLabel1.setBounds(6, 24, 53, 15);
			jLabel1.setText("Fecha:");
		}
		return jLabel1;
	}

	private JLabel getJLBUsuario() {
		if(jLBUsuario == null) {
			jLBUsuario = new JLabel();
			jLBUsuario.setBounds(61, 5, 133, 16);
			// Reads VentanaLogueo.usuario once, when the label is first built; later changes to
			// that value are not shown in this window.
			jLBUsuario.setText(VentanaLogueo.usuario);
			jLBUsuario.setFont(new Font("Dialog", Font.PLAIN, 12));
		}
		return jLBUsuario;
	}

	private JLabel getJLBFechaSt() {
		if(jLBFechaSt == null) {
			jLBFechaSt = new JLabel();
			jLBFechaSt.setBounds(61, 24, 133, 15);
			// Shows the timestamp returned by VentanaPrincipal.dc.getTimestampActual, formatted
			// with "/" separators. If that call throws SQLException, the local machine clock is
			// used with the same format instead. The value is read once, so it reflects when the
			// window was built.
			try {
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(), "/",false));
			} catch (SQLException e) {
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis()), "/",false));
				e.printStackTrace();
			}
			jLBFechaSt.setFont(new Font("Dialog", Font.PLAIN, 12));
		}
		return jLBFechaSt;
	}


	/**
	 * Items come from controlador.cargarAgrupaciones, which runs while the frame is still being
	 * built. The combo starts with no selection, is editable with autocompletion mode 2, and is
	 * held to 140 by 20 pixels by equal minimum, preferred and maximum sizes.
	 */
	private IntapComboBox getJCBAgrupacion() {
		if (jCBAgrupacion == null) {
			jCBAgrupacion = new IntapComboBox();
			jCBAgrupacion = new IntapComboBox(controlador.cargarAgrupaciones());
			// An empty list only triggers an informational dialog, which blocks until dismissed;
			// construction then continues and the window opens with an empty combo.
			if(jCBAgrupacion.getItemCount() <=0)
			{
				JOptionPane.showMessageDialog(jCBAgrupacion,"No existen Agrupaciones en el momento");
			}
			jCBAgrupacion.setName("Agrupación Movimiento");
			jCBAgrupacion.setSelectedIndex(-1);
			jCBAgrupacion.setAutocompletation(2);
			jCBAgrupacion.setEditable(true);
			jCBAgrupacion.setMaximumSize(new Dimension(140,20));
			jCBAgrupacion.setMinimumSize(new Dimension(140,20));			
			jCBAgrupacion.setPreferredSize(new Dimension(140,20));
		}
		return jCBAgrupacion;
	}



	private JLabel getJLAgrupacion() {
		if (jLAgrupacion == null) {
			jLAgrupacion = new JLabel();
			jLAgrupacion.setText("Agrupación");
			// The icon is loaded from the classpath; if the resource were missing, getResource
			// would return null and building the ImageIcon would fail. LEADING places the text
			// before the icon.
			jLAgrupacion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLAgrupacion.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLAgrupacion;
	}



	/**
	 * Same search icon and text placement as the grouping label, over the movement-type field.
	 */
	private JLabel getJLTipoMto() {
		if (jLTipoMto == null) {
			jLTipoMto = new JLabel();
			jLTipoMto.setText("Tipo de Movimiento");
			jLTipoMto.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLTipoMto.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLTipoMto;
	}



	/**
	 * Read-only, so the only control next to it that acts is the "..." button, which calls
	 * controlador.poPupTipoMovimiento.
	 */
	private IntapTextfield getJTFTipoMto() {
		if (jTFTipoMto == null) {
			jTFTipoMto = new IntapTextfield();
			jTFTipoMto.setName("Fecha");
			jTFTipoMto.setEditable(false);
		}
		return jTFTipoMto;
	}

	/**
	 * Builds the table on the shared sorter and registers its header with the sorter so clicks
	 * sort, with Control-click for compound ordering as the tooltip says. Column widths are fitted
	 * to whatever rows the sorter holds at this moment. Single selection means selectMto receives
	 * a table with at most one selected row.
	 */
	private IntapTable getJTKardexMto() {
		if(jTKardexMto == null) 
		{
			jTKardexMto = new IntapTable();
			jTKardexMto = new IntapTable(sorter);
			this.tamanoColumnas(jTKardexMto);
			sorter.setTableHeader(jTKardexMto.getTableHeader());
			jTKardexMto.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
			jTKardexMto.setVerifyInputWhenFocusTarget(false);
			jTKardexMto.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// With automatic resizing off, columns keep their fitted widths and a table wider than
			// the viewport scrolls horizontally in the enclosing scroll pane.
			jTKardexMto.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		}
		return jTKardexMto;
	}

	/**
	 * Sizes columns through IntapTable.autoSizeColumnWidth; it is called once, at table creation.
	 */
	private void tamanoColumnas(IntapTable jTable)
	{
		jTable.autoSizeColumnWidth();
	}

	/**
	 * Putting the table in a JScrollPane viewport also lets Swing show the table header above the
	 * rows, which the sorter needs for header-click sorting.
	 */
	private JScrollPane getJScrollPane() {
		if(jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTKardexMto());
		}
		return jScrollPane;
	}

	private JLabel getJLVInicio() {
		if (jLVInicio == null) {
			jLVInicio = new JLabel();
			jLVInicio.setText("Valor Inicial");
		}
		return jLVInicio;
	}



	/**
	 * Read-only field in the criteria grid's last row, under the Valor Inicial label.
	 */
	private IntapTextfield getJTFVInicio() {
		if (jTFVInicio == null) {
			jTFVInicio = new IntapTextfield();
			jTFVInicio.setEditable(false);
		}
		return jTFVInicio;
	}

	/**
	 * Two rows by three columns: labels Valor Final, Valor Final Teorico and Valor Diferencia on
	 * row 0, with their read-only fields on row 1. Each field has weightx 1.0 and the same
	 * 127-pixel padding, so the three share the width evenly.
	 */
	private JPanel getJPanelTotales() {
		if (jPanelTotales == null) {
			jPanelTotales = new JPanel();
			GridBagConstraints gridBagConstraints28 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints27 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints29 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints30 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints31 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints32 = new GridBagConstraints();
			gridBagConstraints28.insets = new Insets(5, 5, 2, 2);
			gridBagConstraints28.ipady = 4;
			gridBagConstraints28.ipadx = 72;
			gridBagConstraints28.gridy = 0;
			gridBagConstraints28.gridx = 0;
			gridBagConstraints28.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints29.insets = new Insets(3, 3, 5, 7);
			gridBagConstraints29.ipadx = 127;
			gridBagConstraints29.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints29.weightx = 1.0D;
			gridBagConstraints29.gridy = 1;
			gridBagConstraints29.gridx = 2;
			gridBagConstraints27.insets = new Insets(3, 5, 5, 2);
			gridBagConstraints27.ipadx = 127;
			gridBagConstraints27.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints27.weightx = 1.0D;
			gridBagConstraints27.gridy = 1;
			gridBagConstraints27.gridx = 0;
			gridBagConstraints28.weightx = 1.0D;
			gridBagConstraints30.insets = new Insets(3, 3, 5, 2);
			gridBagConstraints30.ipadx = 127;
			gridBagConstraints30.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints30.weightx = 1.0D;
			gridBagConstraints30.gridy = 1;
			gridBagConstraints30.gridx = 1;
			gridBagConstraints31.insets = new Insets(5, 3, 2, 7);
			gridBagConstraints31.ipady = 4;
			gridBagConstraints31.ipadx = 40;
			gridBagConstraints31.gridy = 0;
			gridBagConstraints31.gridx = 2;
			gridBagConstraints31.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints32.insets = new Insets(5, 3, 2, 2);
			gridBagConstraints32.ipady = 4;
			gridBagConstraints32.ipadx = 26;
			gridBagConstraints32.gridy = 0;
			gridBagConstraints32.gridx = 1;
			gridBagConstraints32.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints32.weightx = 1.0D;
			gridBagConstraints31.weightx = 1.0D;
			jPanelTotales.setLayout(new GridBagLayout());
			jPanelTotales.add(getJLVFin(), gridBagConstraints28);
			jPanelTotales.add(getJTFVFin(), gridBagConstraints27);
			jPanelTotales.add(getJLVTeorico(), gridBagConstraints32);
			jPanelTotales.add(getJLVDiferencia(), gridBagConstraints31);
			jPanelTotales.add(getJTFVTeorico(), gridBagConstraints30);
			jPanelTotales.add(getJTFVDiferencia(), gridBagConstraints29);
		}
		return jPanelTotales;
	}

	private JLabel getJLVFin() {
		if (jLVFin == null) {
			jLVFin = new JLabel();
			jLVFin.setText("Valor Final");
		}
		return jLVFin;
	}



	/**
	 * Read-only field under the Valor Final label, in column 0 of the totals grid.
	 */
	private IntapTextfield getJTFVFin() {
		if (jTFVFin == null) {
			jTFVFin = new IntapTextfield();
			jTFVFin.setEditable(false);
		}
		return jTFVFin;
	}

	private JLabel getJLVTeorico() {
		if (jLVTeorico == null) {
			jLVTeorico = new JLabel();
			jLVTeorico.setText("Valor Final Teorico");
		}
		return jLVTeorico;
	}



	private JLabel getJLVDiferencia() {
		if (jLVDiferencia == null) {
			jLVDiferencia = new JLabel();
			jLVDiferencia.setText("Valor Diferencia");
		}
		return jLVDiferencia;
	}



	/**
	 * Read-only field under the Valor Final Teorico label, in column 1.
	 */
	private IntapTextfield getJTFVTeorico() {
		if (jTFVTeorico == null) {
			jTFVTeorico = new IntapTextfield();
			jTFVTeorico.setEditable(false);
		}
		return jTFVTeorico;
	}



	/**
	 * Read-only field under the Valor Diferencia label, in column 2.
	 */
	private IntapTextfield getJTFVDiferencia() {
		if (jTFVDiferencia == null) {
			jTFVDiferencia = new IntapTextfield();
			jTFVDiferencia.setEditable(false);
		}
		return jTFVDiferencia;
	}



	/**
	 * The "..." button only forwards the click to controlador.poPupTipoMovimiento; nothing in this
	 * class handles a result from it.
	 */
	private JButton getJBTipoMtoPopup() {
		if (jBTipoMtoPopup == null) {
			jBTipoMtoPopup = new JButton();
			jBTipoMtoPopup.setText("...");
			jBTipoMtoPopup.addActionListener(new java.awt.event.ActionListener() { 
				public void actionPerformed(java.awt.event.ActionEvent e) {    
					controlador.poPupTipoMovimiento(); 
				}
			});
		}
		return jBTipoMtoPopup;
	}
}
