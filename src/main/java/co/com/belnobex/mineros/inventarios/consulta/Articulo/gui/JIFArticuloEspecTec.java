/*
 * Shows a read-only technical specification for an article inside an internal frame. The panels
 * are built lazily, starting from getJPanel: article code and description, general information
 * fields, two text areas and a table over the controller's TableSorter whose first seven columns
 * are hidden. While the frame is active it turns on the main toolbar with its data buttons off,
 * and update pages the controller back or forward on notifier actions "A" and "S". Closing is
 * inert until activaEventosCerrado installs the listener that confirms, unregisters the observer,
 * clears the window cache entry and disposes the frame. The widgets are public fields, so code
 * outside the class can read or fill them.
 */
package co.com.belnobex.mineros.inventarios.consulta.Articulo.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.control.ControlJIFArticuloEspcTec;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.beans.PropertyVetoException;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

public class JIFArticuloEspecTec extends IntapJIFrame {

	public String DescArticulo;
	public String CodigoArticulo;
	public String idArticulo;
	
	/**
	 * Static, so every instance shares one value: initialize sets it to 1 and both close paths in
	 * activaEventosCerrado set it back to 0, whichever frame ran last.
	 */
	public static int cont = 0;
	/**
	 * Handed in from the controller by initialize; getJTable builds the table over it, so it has
	 * to be assigned before the first getJPanel call.
	 */
	public TableSorter sorter ;
	/**
	 * Supplies the sorter once, in the constructor, and later receives previousPage and nextPage
	 * calls from update.
	 */
	public ControlJIFArticuloEspcTec controlador;
	
	/**
	 * Set to this by activaEventosCerrado so the anonymous close listener can reach the frame; it
	 * stays null until that method runs.
	 */
	public JIFArticuloEspecTec jIFArticulo;
	
	public JPanel jPanel = null;
	public String owner = null;
	/**
	 * Decides how closing behaves: when it holds non-blank text the user is asked to confirm,
	 * while null or whitespace-only closes without asking.
	 */
	public String id = null;
	public JPanel jPanelUsuario = null;
	public JLabel jLabelUsuarioSt = null;
	public JLabel jLabelFechaSt = null;
	public JLabel jLBUsuarioSt = null;
	public JLabel jLBFechaSt = null;
	public JPanel jPanel3 = null;
	private JPanel jPanel4 = null;
	private JLabel jLabel19 = null;
	public JTextField jTFCodigoArticulo = null;
	private JLabel jLabel20 = null;
	public JTextField jTFDescArticulo = null;
	private JScrollPane jScrollPane = null;
	public IntapTable jTable = null;
	private JPanel jPanel1 = null;
	private JPanel jPanel2 = null;
	public JTextArea jTADescDet = null;
	public JTextArea jTACritAcep = null;
	private JPanel jPanel5 = null;
	private JLabel jLabel = null;
	public JTextField jTFPlano = null;
	private JLabel jLabel1 = null;
	public JTextField jTFEdicion = null;
	private JLabel jLabel2 = null;
	public JTextField jTFUbicacion = null;
	private JLabel jLabel3 = null;
	public JTextField jTFEquipo = null;
	private JLabel jLabel4 = null;
	public JTextField jTFFechaEd = null;
	
	/**
	 * The controller must already hold its sorter when this runs, because initialize builds the
	 * table from controlador.sorter at once.
	 */
	public JIFArticuloEspecTec(ControlJIFArticuloEspcTec control)
	{
		super();
		controlador = control;
		this.initialize(controlador.sorter);
		// The close button does nothing by itself; in this class the frame is disposed only by the
		// listener that activaEventosCerrado adds.
		this.setDefaultCloseOperation(JIFArticuloEspecTec.DO_NOTHING_ON_CLOSE); 
		
	}
	
	/**
	 * The order matters here: the sorter field is set first, the content tree is built from it,
	 * and only then can the columns of the finished table be sized.
	 */
	private void initialize(TableSorter sorter) 
	{
		this.sorter = sorter;
		this.setContentPane(getJPanel());
		// The frame opens at 778x500; the smaller preferred size of 486x500 only matters if
		// something later packs the frame.
		this.setSize(778, 588);
		this.setTitle("ESPECIFICACIÓN TECNICA");
		this.setMaximizable(true);
		this.setIconifiable(true);
		this.setClosable(true);
		this.setResizable(true);
		this.setPreferredSize(new Dimension(486, 500));
		
		// On each activation the whole toolbar is enabled and then the New, Save, Search, Delete
		// and Print buttons are switched off one by one. On deactivation the toolbar is disabled
		// again, which leaves it for whichever frame becomes active next.
		this.addInternalFrameListener(new InternalFrameAdapter(){

			public void internalFrameActivated(InternalFrameEvent e) 
			{
				VentanaPrincipal.habilitarToolBar();
				
				VentanaPrincipal.jBNuevo.setEnabled(false);
				VentanaPrincipal.jBGuardar.setEnabled(false);
				VentanaPrincipal.jBBuscar.setEnabled(false);
				VentanaPrincipal.jBEliminar.setEnabled(false);
				VentanaPrincipal.jBImprimir.setEnabled(false);
			}

			public void internalFrameDeactivated(InternalFrameEvent e) 
			{
				VentanaPrincipal.deshabilitarToolBar();
			}
		});
		cont=1;
		// Must come after getJPanel, which creates jTable. Which columns get hidden depends on the
		// column count the sorter reports at this moment.
		tamanoColumnas(jTable);
		
	}
	
	/**
	 * Observer callback. The observable is cast to Notificador, so any other Observable type
	 * throws ClassCastException. "A" (any case) goes to the previous page and "S" to the next
	 * page; any other action is ignored. The frame reacts only while it is selected, so when
	 * several frames observe the same notifier only the focused one pages.
	 */
	public void update(Observable observable, Object arg) {
		String acc = ((Notificador)observable).getLastAction();
		if(acc.equalsIgnoreCase("A")){
			if(this.isSelected()){
				controlador.previousPage();
			}
		}else if(acc.equalsIgnoreCase("S")){
			if(this.isSelected()){
				controlador.nextPage();
			}
		}
		
	}

	/**
	 * Adds a new closing listener each time it is called, so it should be called once per frame; a
	 * second call would show the confirmation dialog twice.
	 */
	public void activaEventosCerrado()
	{
		jIFArticulo = this;

		final String DIALOG_MESSAGE = "¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\n"
				+ "Elija Si para cerrar la ventana sin verificar\n"
				+ "Elija No para regresar y verificar los datos";

		final String CLOSE_WINDOW_MESSAGE = "Cerrar Ventana";
		
		this.addInternalFrameListener(new InternalFrameAdapter(){
			
			public void internalFrameClosing(InternalFrameEvent e){
				// Tries to select the frame so the check below reflects it. If the selection is
				// vetoed the exception is swallowed, isSelected stays false and the frame remains
				// open.
				try {
					jIFArticulo.setSelected(true);
				} catch (PropertyVetoException e1) {
				}
				if(jIFArticulo.isSelected()){
					
					// Example: id = "  " trims to length 0 and takes the else branch, closing
					// without a dialog; id = "7" asks first.
					if(id!=null && id.trim().length()>0){
						// Only a Yes answer closes the frame: JOptionPane gives OK_OPTION and
						// YES_OPTION the same value 0. Choosing No or dismissing the dialog leaves
						// the frame open and untouched.
						if(JOptionPane.showConfirmDialog(jIFArticulo, DIALOG_MESSAGE, CLOSE_WINDOW_MESSAGE, JOptionPane.YES_NO_OPTION ) == JOptionPane.OK_OPTION )
						{
							// Teardown order: reset the shared counter, call restaurar, stop
							// receiving notifier updates so update no longer pages, disable the
							// toolbar, drop the cache entry keyed by the controller's class name,
							// and dispose the frame last.
							cont=0;
							
							restaurar();
							
							VentanaPrincipal.ntf.deleteObserver( iif );
							
							VentanaPrincipal.deshabilitarToolBar();
							
							
							VentanaPrincipal.cacheVentanas.remove(ControlJIFArticuloEspcTec.class.getName());	
							
							jIFArticulo.dispose();
						}
					}
					else
					{
						// Same teardown as the confirmed path, run without asking because no id is
						// set.
						cont=0;
						
						restaurar();
						
						VentanaPrincipal.ntf.deleteObserver( iif );
						
						VentanaPrincipal.deshabilitarToolBar();
						
						VentanaPrincipal.cacheVentanas.remove(ControlJIFArticuloEspcTec.class.getName());	
						jIFArticulo.dispose();
					}
					
				}
				
			}
			
		});
	}
	
	
	/**
	 * The layout is a 2-column grid. Row 0 holds the article panel and the general information
	 * panel, and row 1 holds the detailed description and the acceptance criteria. Row 2 holds the
	 * table panel and row 3 the user/date strip, each spanning both columns. Every row except the
	 * last has weighty 1.0, so it shares any extra height.
	 */
	private JPanel getJPanel() 
	{
		if (jPanel == null) 
		{
			jPanel = new JPanel();
			GridBagConstraints consGridBagConstraints35 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints36 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints37 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints39 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints40 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints38 = new GridBagConstraints();
			consGridBagConstraints39.insets = new Insets(3, 5, 2, 6);
			consGridBagConstraints39.ipady = -4;
			consGridBagConstraints39.ipadx = 96;
			consGridBagConstraints39.fill = GridBagConstraints.BOTH;
			consGridBagConstraints39.weighty = 1.0;
			consGridBagConstraints39.weightx = 1.0;
			consGridBagConstraints39.gridy = 1;
			consGridBagConstraints39.gridx = 1;
			consGridBagConstraints40.insets = new Insets(5, 4, 3, 7);
			// A negative ipadx shrinks this cell below the panel's 491 px size: 491 - 69 = 422 px
			// is the width requested for the general information panel.
			consGridBagConstraints40.ipadx = -69;
			consGridBagConstraints40.fill = GridBagConstraints.BOTH;
			consGridBagConstraints40.weighty = 1.0;
			consGridBagConstraints40.weightx = 1.0;
			consGridBagConstraints40.gridy = 0;
			consGridBagConstraints40.gridx = 1;
			consGridBagConstraints37.insets = new Insets(5, 5, 3, 4);
			consGridBagConstraints37.ipadx = 161;
			consGridBagConstraints37.fill = GridBagConstraints.BOTH;
			consGridBagConstraints37.weighty = 1.0;
			consGridBagConstraints37.weightx = 1.0;
			consGridBagConstraints37.gridy = 0;
			consGridBagConstraints37.gridx = 0;
			consGridBagConstraints35.insets = new Insets(4, 6, 3, 8);
			consGridBagConstraints35.ipadx = 95;
			consGridBagConstraints35.fill = GridBagConstraints.NONE;
			// With no vertical weight and fill NONE, the user/date strip keeps its fixed 46 px
			// height and sits at the west edge however the frame is resized.
			consGridBagConstraints35.weighty = 0;
			consGridBagConstraints35.weightx = 1.0;
			consGridBagConstraints35.gridwidth = 2;
			consGridBagConstraints35.gridy = 3;
			consGridBagConstraints35.gridx = 0;
			consGridBagConstraints38.insets = new Insets(3, 5, 2, 4);
			consGridBagConstraints38.fill = GridBagConstraints.BOTH;
			consGridBagConstraints38.weighty = 1.0;
			consGridBagConstraints38.weightx = 1.0;
			consGridBagConstraints38.gridy = 1;
			consGridBagConstraints38.gridx = 0;
			consGridBagConstraints35.anchor = GridBagConstraints.WEST;
			consGridBagConstraints36.insets = new Insets(3, 5, 3, 5);
			consGridBagConstraints36.ipady = 77;
			consGridBagConstraints36.ipadx = 95;
			consGridBagConstraints36.fill = GridBagConstraints.BOTH;
			consGridBagConstraints36.weighty = 1.0;
			consGridBagConstraints36.weightx = 1.0;
			consGridBagConstraints36.gridwidth = 2;
			consGridBagConstraints36.gridy = 2;
			consGridBagConstraints36.gridx = 0;
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJPanelUsuario(), consGridBagConstraints35);
			jPanel.add(getJPanel3(), consGridBagConstraints36);
			jPanel.add(getJPanel4(), consGridBagConstraints37);
			jPanel.add(getJPanel1(), consGridBagConstraints38);
			jPanel.add(getJPanel2(), consGridBagConstraints39);
			jPanel.add(getJPanel5(), consGridBagConstraints40);
			jPanel.setSize(992, 400);
			
			
		}
		return jPanel;	
	}

	/**
	 * Columns are hidden by giving them zero width rather than removing them, so their data stays
	 * in the column and table model.
	 */
	private void tamanoColumnas(IntapTable table)
	{
		table.autoSizeColumnWidth();
		 
		// Model positions 0 through 6 are hidden. Example: with 5 columns, 0 to 4 get zero width
		// and 5 and 6 are skipped by the bound check, so no column remains visible.
		int[] ocultos = new int[]{ 0,1,2,3,4,5,6};
		
		int totCols = table.getColumnCount();
		
		for(int i=0;i<ocultos.length;i++){
			if(ocultos[i]<totCols){
				// The minimum width is set to 0 first because TableColumn will not set a maximum
				// below the current minimum; reversing the order would leave the column visible.
				table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
			}
		}
	
	}
	


	/**
	 * Two caption/value rows, "Usuario:" with the logged-in user and "Fecha:" with the build time,
	 * in a strip fixed at 659x46.
	 */
	private JPanel getJPanelUsuario()
	{
		if (jPanelUsuario == null) 
		{
			jPanelUsuario = new JPanel();
			GridBagConstraints consGridBagConstraints206 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints205 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints207 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints208 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints27 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints28 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints29 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints30 = new GridBagConstraints();
			consGridBagConstraints206.insets = new Insets(1, 0, 3, 2);
			consGridBagConstraints206.gridy = 1;
			consGridBagConstraints206.gridx = 0;
			consGridBagConstraints205.insets = new Insets(1, 0, 1, 2);
			consGridBagConstraints205.gridy = 0;
			consGridBagConstraints205.gridx = 0;
			consGridBagConstraints27.insets = new Insets(5, 7, 2, 0);
			consGridBagConstraints27.ipadx = -11;
			consGridBagConstraints27.gridy = 0;
			consGridBagConstraints27.gridx = 0;
			consGridBagConstraints207.insets = new Insets(1, 2, 1, 749);
			consGridBagConstraints207.gridy = 0;
			consGridBagConstraints207.gridx = 1;
			consGridBagConstraints28.insets = new Insets(3, 7, 4, 1);
			consGridBagConstraints28.ipadx = -12;
			consGridBagConstraints28.gridy = 1;
			consGridBagConstraints28.gridx = 0;
			consGridBagConstraints208.insets = new Insets(2, 2, 3, 749);
			consGridBagConstraints208.gridy = 1;
			consGridBagConstraints208.gridx = 1;
			consGridBagConstraints27.anchor = GridBagConstraints.WEST;
			// The 551 px right inset leaves empty space to the right of each value label, so
			// caption and value stay together at the left of the strip.
			consGridBagConstraints29.insets = new Insets(5, 1, 2, 551);
			consGridBagConstraints29.gridy = 0;
			consGridBagConstraints29.gridx = 1;
			consGridBagConstraints30.insets = new Insets(4, 1, 4, 551);
			consGridBagConstraints30.gridy = 1;
			consGridBagConstraints30.gridx = 1;
			consGridBagConstraints30.anchor = GridBagConstraints.WEST;
			consGridBagConstraints28.anchor = GridBagConstraints.WEST;
			consGridBagConstraints29.anchor = GridBagConstraints.WEST;
			jPanelUsuario.setLayout(new GridBagLayout());
			jPanelUsuario.add(getJLabelUsuarioSt(), consGridBagConstraints27);
			jPanelUsuario.add(getJLabelFechaSt(), consGridBagConstraints28);
			jPanelUsuario.add(getJLBUsuarioSt(), consGridBagConstraints29);
			jPanelUsuario.add(getJLBFechaSt(), consGridBagConstraints30);
			jPanelUsuario.setPreferredSize(new Dimension(659, 46));
			jPanelUsuario.setMinimumSize(new Dimension(659, 46));
			jPanelUsuario.setMaximumSize(new Dimension(659, 46));
			
		}
		return jPanelUsuario;
	}
	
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

	private JLabel getJLBUsuarioSt() 
	{
		if (jLBUsuarioSt == null) 
		{
			jLBUsuarioSt = new JLabel();
			// The user name is read once, when the label is first built, and is not refreshed
			// afterwards.
			jLBUsuarioSt.setText(VentanaLogueo.usuario);
			jLBUsuarioSt.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLBUsuarioSt.setPreferredSize(new Dimension(152, 16));
			jLBUsuarioSt.setMinimumSize(new Dimension(152, 16));
			jLBUsuarioSt.setMaximumSize(new Dimension(152, 16));
		}
		return jLBUsuarioSt;
	}

	private JLabel getJLBFechaSt() 
	{
		if (jLBFechaSt == null) 
		{
			jLBFechaSt = new JLabel();
			try {
				// The time comes from VentanaPrincipal.dc and is formatted with "/" separators.
				// The label shows the moment the panel was built and is never updated.
				jLBFechaSt.setText( OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm( VentanaPrincipal.dc.getTimestampActual(), "/",false) );
			
				
			} catch (SQLException e) {
				// If the query throws SQLException, the local machine clock is formatted the same
				// way, so a failed query does not leave the label empty.
				jLBFechaSt.setText( OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm( new Timestamp( System.currentTimeMillis() ), "/",false) );
				
				e.printStackTrace();
			}
			jLBFechaSt.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLBFechaSt.setPreferredSize(new Dimension(152, 15));
			jLBFechaSt.setMinimumSize(new Dimension(152, 15));
			jLBFechaSt.setMaximumSize(new Dimension(152, 15));
		}
		return jLBFechaSt;
	}

	public void actionPerformed(ActionEvent e) {
		e.getActionCommand().toString();
		
	}

	/**
	 * Wraps the scroll pane that holds the table in a titled panel. The -309 ipady shrinks the
	 * cell's requested height, so the table gets its height from the weighty 1.0 share rather than
	 * its preferred size.
	 */
	private JPanel getJPanel3() 
	{
		if (jPanel3 == null) 
		{
			jPanel3 = new JPanel();
			GridBagConstraints consGridBagConstraints1 = new GridBagConstraints();
			consGridBagConstraints1.insets = new Insets(0, 0, 1, 0);
			consGridBagConstraints1.ipady = -309;
			consGridBagConstraints1.ipadx = 199;
			consGridBagConstraints1.fill = GridBagConstraints.BOTH;
			consGridBagConstraints1.weighty = 1.0;
			consGridBagConstraints1.weightx = 1.0;
			consGridBagConstraints1.gridy = 1;
			consGridBagConstraints1.gridx = 0;
			jPanel3.setLayout(new GridBagLayout());
			jPanel3.add(getJScrollPane(), consGridBagConstraints1);
			jPanel3.setBorder(BorderFactory.createTitledBorder(BorderFactory
					.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED),
					"Descripción",
					javax.swing.border.TitledBorder.LEADING,
					javax.swing.border.TitledBorder.TOP, new Font("Tahoma",
							Font.PLAIN, 11), java.awt.Color.black));
		}
		return jPanel3;
	}

	/**
	 * Stacks the code caption, code field, description caption and description field in rows 0 to
	 * 3, with the panel fixed at 165x111. The two fields stretch horizontally and the captions do
	 * not.
	 */
	private JPanel getJPanel4() 
	{
		if (jPanel4 == null) 
		{
			jPanel4 = new JPanel();
			GridBagConstraints consGridBagConstraints32 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints31 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints33 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints34 = new GridBagConstraints();
			consGridBagConstraints33.insets = new Insets(1, 0, 2, 0);
			consGridBagConstraints33.ipady = 6;
			consGridBagConstraints33.ipadx = 260;
			consGridBagConstraints33.gridy = 2;
			consGridBagConstraints33.gridx = 0;
			consGridBagConstraints32.insets = new Insets(1, 0, 0, 0);
			consGridBagConstraints32.ipady = 1;
			consGridBagConstraints32.ipadx = 303;
			consGridBagConstraints32.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints32.weightx = 1.0;
			consGridBagConstraints32.gridy = 1;
			consGridBagConstraints32.gridx = 0;
			consGridBagConstraints31.ipady = 6;
			consGridBagConstraints31.ipadx = 281;
			consGridBagConstraints31.gridy = 0;
			consGridBagConstraints31.gridx = 0;
			consGridBagConstraints34.insets = new Insets(2, 0, 0, 0);
			consGridBagConstraints34.ipady = 1;
			consGridBagConstraints34.ipadx = 303;
			consGridBagConstraints34.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints34.weightx = 1.0;
			consGridBagConstraints34.gridy = 3;
			consGridBagConstraints34.gridx = 0;
			jPanel4.setLayout(new GridBagLayout());
			jPanel4.add(getJLabel19(), consGridBagConstraints31);
			jPanel4.add(getJTFCodigoArticulo(), consGridBagConstraints32);
			jPanel4.add(getJLabel20(), consGridBagConstraints33);
			jPanel4.add(getJTFDescArticulo(), consGridBagConstraints34);
			jPanel4.setBorder(BorderFactory.createTitledBorder(
					BorderFactory.createEtchedBorder(
							javax.swing.border.EtchedBorder.LOWERED), "Artículo",
					javax.swing.border.TitledBorder.LEADING,
					javax.swing.border.TitledBorder.TOP, null, 
					java.awt.Color.black));
			jPanel4.setPreferredSize(new Dimension(165, 111));
			jPanel4.setMinimumSize(new Dimension(165, 111));
			jPanel4.setMaximumSize(new Dimension(165, 111));
		}
		return jPanel4;
	}

	private JLabel getJLabel19()
	{
		if (jLabel19 == null) {
			jLabel19 = new JLabel();
			jLabel19.setText("Código");
		}
		return jLabel19;
	}

	
	private JTextField getJTFCodigoArticulo() 
	{
		// The field is read-only, so the code can only be set by code through the public field.
		if (jTFCodigoArticulo == null) {
			jTFCodigoArticulo = new JTextField();
			 
			jTFCodigoArticulo.setEditable(false);
		}
		return jTFCodigoArticulo;
	}

	private JLabel getJLabel20() 
	{
		if (jLabel20 == null) {
			jLabel20 = new JLabel();
			jLabel20.setText("Descripción");
		}
		return jLabel20;
	}

	private JTextField getJTFDescArticulo()
	{
		if (jTFDescArticulo == null) {
			jTFDescArticulo = new JTextField();
			jTFDescArticulo.setEditable(false);
		}
		return jTFDescArticulo;
	}

	private IntapTable getJTable() {
		if (jTable == null) {
			jTable = new IntapTable();
			// Built over the sorter assigned in initialize; it replaces the instance created just
			// above.
			jTable = new IntapTable(sorter);
			// When one column is dragged wider, only the columns to its right give up width. The
			// zero-width hidden columns stay at zero because their maximum is 0.
			jTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
		}
		return jTable;
	}

	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTable());
		}
		return jScrollPane;
	}	

	/**
	 * The detailed description area is placed straight into its titled panel, without a scroll
	 * pane, and the panel is fixed at 326x152.
	 */
	private JPanel getJPanel1() 
	{
		if (jPanel1 == null) 
		{
			jPanel1 = new JPanel();
			GridBagConstraints consGridBagConstraints5 = new GridBagConstraints();
			consGridBagConstraints5.insets = new Insets(0, 0, 2, 1);
			consGridBagConstraints5.ipady = 110;
			consGridBagConstraints5.ipadx = 315;
			consGridBagConstraints5.fill = GridBagConstraints.BOTH;
			consGridBagConstraints5.weighty = 1.0;
			consGridBagConstraints5.weightx = 1.0;
			consGridBagConstraints5.gridy = 0;
			consGridBagConstraints5.gridx = 0;
			jPanel1.setLayout(new GridBagLayout());
			jPanel1.add(getJTADescDet(), consGridBagConstraints5);
			jPanel1.setBorder(BorderFactory.createTitledBorder(
					BorderFactory.createEtchedBorder(
							javax.swing.border.EtchedBorder.LOWERED),
							"Descripicón Detallada",
					javax.swing.border.TitledBorder.LEADING,
					javax.swing.border.TitledBorder.TOP, null, 
					java.awt.Color.black));
			jPanel1.setPreferredSize(new Dimension(326, 152));
			jPanel1.setMinimumSize(new Dimension(326, 152));
			jPanel1.setMaximumSize(new Dimension(326, 152));
		}
		return jPanel1;
	}

	/**
	 * Same layout as getJPanel1, but with the acceptance criteria area and no fixed size, so this
	 * cell can grow with the frame.
	 */
	private JPanel getJPanel2() 
	{
		if (jPanel2 == null) 
		{
			jPanel2 = new JPanel();
			GridBagConstraints consGridBagConstraints6 = new GridBagConstraints();
			consGridBagConstraints6.insets = new Insets(0, 0, 2, 1);
			consGridBagConstraints6.ipady = 110;
			consGridBagConstraints6.ipadx = 313;
			consGridBagConstraints6.fill = GridBagConstraints.BOTH;
			consGridBagConstraints6.weighty = 1.0;
			consGridBagConstraints6.weightx = 1.0;
			consGridBagConstraints6.gridy = 0;
			consGridBagConstraints6.gridx = 0;
			jPanel2.setLayout(new GridBagLayout());
			jPanel2.add(getJTACritAcep(), consGridBagConstraints6);
			jPanel2.setBorder(BorderFactory.createTitledBorder(BorderFactory
					.createEtchedBorder(
						javax.swing.border.EtchedBorder.LOWERED),
						"Criterios de Aceptación",
					javax.swing.border.TitledBorder.LEADING,
					javax.swing.border.TitledBorder.TOP, null, 
					java.awt.Color.black));
		}
		return jPanel2;
	}

	private JTextArea getJTADescDet()
	{
		if (jTADescDet == null) {
			jTADescDet = new JTextArea();
			// Non-editable but still enabled, so the text keeps normal colours and can be selected
			// and copied.
			jTADescDet.setEditable(false);
		}
		return jTADescDet;
	}

	private JTextArea getJTACritAcep() 
	{
		if (jTACritAcep == null) {
			jTACritAcep = new JTextArea();
			// Disabled rather than made non-editable, so the text is shown greyed and cannot be
			// focused or selected.
			jTACritAcep.setEnabled(false);
		}
		return jTACritAcep;
	}

	/**
	 * Three columns. Row 0 has the captions Plano, Ubicación and Equipo with their fields in row
	 * 1. Row 2 has the captions Edición and Fecha Edición with their fields in row 3. The panel is
	 * fixed at 491x111.
	 */
	private JPanel getJPanel5()
	{
		if (jPanel5 == null) {
			jPanel5 = new JPanel();
			GridBagConstraints consGridBagConstraints111 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints12 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints13 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints15 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints14 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints16 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints17 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints18 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints19 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints20 = new GridBagConstraints();
			consGridBagConstraints19.insets = new Insets(1, 2, 2, 2);
			consGridBagConstraints19.ipady = 6;
			consGridBagConstraints19.ipadx = 91;
			consGridBagConstraints19.gridy = 2;
			consGridBagConstraints19.gridx = 1;
			consGridBagConstraints111.insets = new Insets(0, 3, 0, 2);
			consGridBagConstraints111.ipady = 6;
			consGridBagConstraints111.ipadx = 130;
			consGridBagConstraints111.gridy = 0;
			consGridBagConstraints111.gridx = 0;
			consGridBagConstraints12.insets = new Insets(1, 3, 0, 2);
			consGridBagConstraints12.ipady = 1;
			consGridBagConstraints12.ipadx = 145;
			consGridBagConstraints12.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints12.weightx = 1.0;
			consGridBagConstraints12.gridy = 1;
			consGridBagConstraints12.gridx = 0;
			consGridBagConstraints16.insets = new Insets(1, 2, 0, 2);
			consGridBagConstraints16.ipady = 1;
			consGridBagConstraints16.ipadx = 145;
			consGridBagConstraints16.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints16.weightx = 1.0;
			consGridBagConstraints16.gridy = 1;
			consGridBagConstraints16.gridx = 1;
			consGridBagConstraints13.insets = new Insets(1, 3, 2, 2);
			consGridBagConstraints13.ipady = 6;
			consGridBagConstraints13.ipadx = 123;
			consGridBagConstraints13.gridy = 2;
			consGridBagConstraints13.gridx = 0;
			consGridBagConstraints17.insets = new Insets(0, 2, 0, 0);
			consGridBagConstraints17.ipady = 6;
			consGridBagConstraints17.ipadx = 124;
			consGridBagConstraints17.gridy = 0;
			consGridBagConstraints17.gridx = 2;
			consGridBagConstraints15.insets = new Insets(0, 2, 0, 2);
			consGridBagConstraints15.ipady = 6;
			consGridBagConstraints15.ipadx = 111;
			consGridBagConstraints15.gridy = 0;
			consGridBagConstraints15.gridx = 1;
			consGridBagConstraints14.insets = new Insets(2, 4, 0, 1);
			consGridBagConstraints14.ipady = 1;
			consGridBagConstraints14.ipadx = 145;
			consGridBagConstraints14.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints14.weightx = 1.0;
			consGridBagConstraints14.gridy = 3;
			consGridBagConstraints14.gridx = 0;
			consGridBagConstraints18.insets = new Insets(1, 2, 0, 0);
			consGridBagConstraints18.ipady = 1;
			consGridBagConstraints18.ipadx = 145;
			consGridBagConstraints18.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints18.weightx = 1.0;
			consGridBagConstraints18.gridy = 1;
			consGridBagConstraints18.gridx = 2;
			consGridBagConstraints20.insets = new Insets(2, 3, 0, 1);
			consGridBagConstraints20.ipady = 1;
			consGridBagConstraints20.ipadx = 145;
			consGridBagConstraints20.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints20.weightx = 1.0;
			consGridBagConstraints20.gridy = 3;
			consGridBagConstraints20.gridx = 1;
			jPanel5.setLayout(new GridBagLayout());
			jPanel5.add(getJLabel(), consGridBagConstraints111);
			jPanel5.add(getJTFPlano(), consGridBagConstraints12);
			jPanel5.add(getJLabel1(), consGridBagConstraints13);
			jPanel5.add(getJTFEdicion(), consGridBagConstraints14);
			jPanel5.add(getJLabel2(), consGridBagConstraints15);
			jPanel5.add(getJTFUbicacion(), consGridBagConstraints16);
			jPanel5.add(getJLabel3(), consGridBagConstraints17);
			jPanel5.add(getJTFEquipo(), consGridBagConstraints18);
			jPanel5.add(getJLabel4(), consGridBagConstraints19);
			jPanel5.add(getJTFFechaEd(), consGridBagConstraints20);
			jPanel5.setBorder(BorderFactory.createTitledBorder(
					BorderFactory.createEtchedBorder(
							javax.swing.border.EtchedBorder.LOWERED),
					"Información General",
					javax.swing.border.TitledBorder.LEADING,
					javax.swing.border.TitledBorder.TOP, null,
					java.awt.Color.black));
			jPanel5.setPreferredSize(new Dimension(491, 111));
			jPanel5.setMinimumSize(new Dimension(491, 111));
			jPanel5.setMaximumSize(new Dimension(491, 111));
		}
		return jPanel5;
	}

	private JLabel getJLabel() 
	{
		if (jLabel == null) 
		{
			jLabel = new JLabel();
			jLabel.setText("Plano");
		}
		return jLabel;
	}

	private JTextField getJTFPlano()
	{
		if (jTFPlano == null) 
		{
			jTFPlano = new JTextField();
			// Enabled but not editable, so the value shows in normal colours and can be selected
			// and copied but not changed.
			jTFPlano.setEnabled(true);
			jTFPlano.setEditable(false);
		}
		return jTFPlano;
	}

	private JLabel getJLabel1()
	{
		if (jLabel1 == null) {
			jLabel1 = new JLabel();
			jLabel1.setText("Edición");
		}
		return jLabel1;
	}

	private JTextField getJTFEdicion() 
	{
		if (jTFEdicion == null) {
			jTFEdicion = new JTextField();
			jTFEdicion.setEditable(false);
		}
		return jTFEdicion;
	}

	private JLabel getJLabel2()
	{
		if (jLabel2 == null) {
			jLabel2 = new JLabel();
			jLabel2.setText("Ubicación");
		}
		return jLabel2;
	}

	private JTextField getJTFUbicacion()
	{
		if (jTFUbicacion == null) {
			jTFUbicacion = new JTextField();
			// Same pattern as the plan field: readable and selectable, never changeable by the
			// user.
			jTFUbicacion.setEnabled(true);
			jTFUbicacion.setEditable(false);
		}
		return jTFUbicacion;
	}

	private JLabel getJLabel3() {
		if (jLabel3 == null) {
			jLabel3 = new JLabel();
			jLabel3.setText("Equipo");
		}
		return jLabel3;
	}

	private JTextField getJTFEquipo()
	{
		if (jTFEquipo == null) {
			jTFEquipo = new JTextField();
			// Same pattern as the plan field: readable and selectable, never changeable by the
			// user.
			jTFEquipo.setEnabled(true);
			jTFEquipo.setEditable(false);
		}
		return jTFEquipo;
	}

	private JLabel getJLabel4() {
		if (jLabel4 == null) {
			jLabel4 = new JLabel();
			jLabel4.setText("Fecha Edición");
		}
		return jLabel4;
	}

	private JTextField getJTFFechaEd() 
	{
		if (jTFFechaEd == null) {
			jTFFechaEd = new JTextField();
			// Read-only like the other general information fields; the date text is put in from
			// outside as a plain string.
			jTFFechaEd.setEditable(false);
		}
		return jTFFechaEd;
	}
}
