/*
 * Shows a table of machines that ControlCargaMaquina fills, filtered by section, typed machine
 * text, machine type and work-order type, and lets the user choose one for a parent form.
 * Releasing the mouse over a row copies that row's id, code, load, description and state into
 * fields and into this panel's two text fields. Aceptar then checks the stored state and writes
 * the code, id and optionally the load into the parent's text fields before asking the controller
 * to close the dialog. setVentaPadre has to be called first, because the close call and the
 * message boxes use the dialog it stores.
 */
package co.com.belnobex.mineros.ordenestrabajo.planeacion.gui;

import co.com.belnobex.mineros.gui.util.JTableUtil;
import co.com.belnobex.mineros.ordenestrabajo.planeacion.control.ControlCargaMaquina;

import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.dialogs.IntapPopupPanel;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.textField.IntapTextfield;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.LinkedHashMap;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class PanelMaquinaGenerico extends IntapPopupPanel
{

	/**
	 * State of the selected machine, read from the EST_MAQ column; its empty default gives trim()
	 * a value before any row is picked.
	 */
	private String estado="";

	/**
	 * Load value from the CAR_MAQ column; it is copied to the parent only when a load field was
	 * supplied.
	 */
	private String carga;
	/**
	 * Stays null when the five-argument constructor is used; cargarMaquina checks for null before
	 * writing to it.
	 */
	private IntapTextfield tfCargaValCargaMaquina;
	private String descripcion="";

	

	/**
	 * Parent form field that receives the chosen machine code as text and its id through
	 * setIdValue.
	 */
	private IntapTextfield tfMaquinaVentanaPadre;

	private IntapPopupDialog dialogoMaquina;

	/**
	 * Dialog stored by setVentaPadre; it is the owner of the message boxes and is passed to
	 * cerrarDialogo to close the popup.
	 */
	private IntapPopupDialog ventanaPadre;

	private String seccion;

	private String codMaquina;

	private String idMaquina;

	/**
	 * Static map shared by every instance, from column keys to header titles; upRow turns a key
	 * into a title and reads cells by that title.
	 */
	public static LinkedHashMap nombresColumna=new LinkedHashMap(  );

	private String tipoOt;

	private String tipoMaquina;

	private ControlCargaMaquina controlador;

	private JPanel jPanel = null;

	private JLabel jLabel1 = null;

	private JLabel jLabel2 = null;

	private JTextField jTFMaquina = null;

	private JTextField jTFCarga = null;

	private JButton jButton = null;

	private JButton jButton1 = null;

	private JScrollPane jScrollPane = null;

	private IntapTable jTable = null;

	private JPanel jPanel1 = null;

	private JPanel jPanel2 = null;


	/**
	 * upRow reads cells by these titles, so each one must match a column name that the
	 * controller's table exposes, or the lookup finds no column.
	 */
	static
	{
		nombresColumna.put( "COD__TIP_MAQ", "CÓDIGO TIPO MÁQUINA" );
		nombresColumna.put( "ID_MAQ", "ID MAQUINA" );
		nombresColumna.put( "COD_MAQ", "CÓDIGO MÁQUINA" );
		nombresColumna.put( "DESC_MAQ", "DESCRIPCIÓN MÁQUINA" );
		nombresColumna.put( "EST_MAQ", "ESTADO MÁQUINA" );
		nombresColumna.put( "CAR_MAQ", "HORAS" );
	}

	/**
	 * initialize must run before the query, because it lazily creates jTable and jTFMaquina; since
	 * the new text field is still empty, the first load has no machine-text filter.
	 */
	public PanelMaquinaGenerico( ControlCargaMaquina control, String idTipoMaquina, String idTipoOt, String seccion, IntapTextfield tfMaquina,
			IntapTextfield valCargaMaq )
	{
		this.tfMaquinaVentanaPadre = tfMaquina;
		this.tfCargaValCargaMaquina = valCargaMaq;
		this.seccion = seccion;
		this.tipoMaquina = idTipoMaquina;
		this.tipoOt = idTipoOt;
		this.controlador = control;
		initialize(  );
		controlador.selectCargaMaquina( jTable, seccion, jTFMaquina.getText(  ), this.tipoMaquina, tipoOt );
	}

	/**
	 * Same as the other constructor, but with no load field, so cargarMaquina never sets a load
	 * value in the parent.
	 */
	public PanelMaquinaGenerico( ControlCargaMaquina control, String idTipoMaquina, String idTipoOt, String seccion, IntapTextfield tfMaquina )
	{
		this.tfMaquinaVentanaPadre = tfMaquina;
		this.tfCargaValCargaMaquina = null;
		this.seccion = seccion;
		this.tipoMaquina = idTipoMaquina;
		this.tipoOt = idTipoOt;
		this.controlador = control;
		initialize(  );
		controlador.selectCargaMaquina( jTable, seccion, jTFMaquina.getText(  ), this.tipoMaquina, tipoOt );
	}

	/**
	 * With a null layout, the setBounds calls inside the getters place the children: the field and
	 * button panel at y=16, height 131, and the table below it at y=155.
	 */
	private void initialize()
	{
		setLayout( null );
		this.add( getJScrollPane(  ), null );
		this.add( getJPanel2(  ), null );
		this.setSize( 496, 429 );
		this.setBorder( BorderFactory.createTitledBorder( BorderFactory.createEtchedBorder( EtchedBorder.LOWERED ), "Selección de Máquinas", TitledBorder.LEADING, TitledBorder.TOP, new Font( "Dialog", Font.PLAIN, 12 ), SystemColor.windowText ) );
	}
	protected void guardar()
	{

	}

	/**
	 * Runs the controller's query again with the current contents of jTFMaquina as the machine
	 * filter, refilling jTable.
	 */
	protected void buscar()
	{
		controlador.selectCargaMaquina( jTable, seccion, jTFMaquina.getText(  ), this.tipoMaquina, tipoOt );

	}

	/**
	 * Clears both fields and blanks idMaquina, so cargarMaquina shows its warning until a row is
	 * picked again.
	 */
	protected void nuevo()
	{
		jTFMaquina.setText( "" );
		jTFCarga.setText( "" );
		this.idMaquina = "";
		this.codMaquina = "";

	}

	protected void eliminar()
	{

	}

	protected void atras()
	{


	}

	protected void siguiente()
	{

	}

	protected void upRow()
	{
		// jTable.getSelectedRow returns the view index of the selected row; all five reads below
		// use it.
		int fila = jTable.getSelectedRow(  );
		this.idMaquina = jTable.getValueByColName( fila, nombresColumna.get( "ID_MAQ" ).toString(  ) );
		this.codMaquina = jTable.getValueByColName( fila, nombresColumna.get( "COD_MAQ" ).toString(  ) );
		this.carga = jTable.getValueByColName( fila, nombresColumna.get( "CAR_MAQ" ).toString(  ) );
		this.descripcion = jTable.getValueByColName( fila, nombresColumna.get( "DESC_MAQ" ).toString(  ) );
		this.estado = jTable.getValueByColName( fila, nombresColumna.get( "EST_MAQ" ).toString(  ) );
		// Shows the code and load of the clicked row in this panel's own fields, so the user can
		// see what Aceptar will send.
		this.jTFMaquina.setText( codMaquina );
		this.jTFCarga.setText( carga );
	}

	/**
	 * This method initializes jPanel
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel()
	{
		// Two-by-two grid: labels in row 0, text fields in row 1; only the field cells have
		// weightx 1 with horizontal fill, so they take the extra width.
		if ( jPanel == null )
		{
			jPanel = new JPanel();
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints.insets = new Insets(0,20,3,13);
			gridBagConstraints.gridy = 0;
			gridBagConstraints.gridx = 0;
			gridBagConstraints3.insets = new Insets(4,13,3,21);
			gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints3.weightx = 1.0D;
			gridBagConstraints3.gridy = 1;
			gridBagConstraints3.gridx = 1;
			gridBagConstraints1.insets = new Insets(0,13,3,21);
			gridBagConstraints1.gridy = 0;
			gridBagConstraints1.gridx = 1;
			gridBagConstraints2.insets = new Insets(4,20,3,13);
			gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints2.weightx = 1.0D;
			gridBagConstraints2.gridy = 1;
			gridBagConstraints2.gridx = 0;
			jPanel.setLayout( new GridBagLayout(  ) );
			jPanel.add( getJLabel1(), gridBagConstraints );
			jPanel.add( getJLabel2(), gridBagConstraints1 );
			jPanel.add( getJTFMaquina(), gridBagConstraints2 );
			jPanel.add( getJTFCarga(), gridBagConstraints3 );
			jPanel.setBorder( BorderFactory.createTitledBorder( BorderFactory.createEtchedBorder( EtchedBorder.LOWERED ), "Máquina", TitledBorder.LEADING, TitledBorder.TOP, new Font( "Dialog", Font.PLAIN, 12 ), SystemColor.windowText ) );
		}
		return jPanel;
	}

	/**
	 * This method initializes jLabel1
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel1()
	{
		if ( jLabel1 == null )
		{
			jLabel1 = new JLabel();
			jLabel1.setText( "Máquina" );
			jLabel1.setHorizontalAlignment( SwingConstants.LEADING );
			jLabel1.setHorizontalTextPosition( SwingConstants.LEADING );
			jLabel1.setIcon( new ImageIcon( getClass(  ).getResource( "/co/com/belnobex/mineros/imagenes/oSearch.gif" ) ) ); // NOI18N
			jLabel1.setPreferredSize( new java.awt.Dimension( 189, 20 ) );
			jLabel1.setMinimumSize( new java.awt.Dimension( 189, 20 ) );
			jLabel1.setMaximumSize( new java.awt.Dimension( 189, 20 ) );
		}
		return jLabel1;
	}

	/**
	 * This method initializes jLabel2
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel2()
	{
		if ( jLabel2 == null )
		{
			jLabel2 = new JLabel();
			jLabel2.setText( "Carga de Trabajo" );
			jLabel2.setHorizontalAlignment( SwingConstants.LEADING );
			jLabel2.setHorizontalTextPosition( SwingConstants.LEADING );
			jLabel2.setPreferredSize( new java.awt.Dimension( 189, 20 ) );
			jLabel2.setMaximumSize( new java.awt.Dimension( 189, 20 ) );
			jLabel2.setMinimumSize( new java.awt.Dimension( 189, 20 ) );
		}
		return jLabel2;
	}

	/**
	 * This method initializes jTFMaquina
	 *
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTFMaquina()
	{
		if ( jTFMaquina == null )
		{
			jTFMaquina = new JTextField();
			jTFMaquina.setPreferredSize( new java.awt.Dimension( 189, 20 ) );
			jTFMaquina.setMinimumSize( new java.awt.Dimension( 189, 20 ) );
			jTFMaquina.setMaximumSize( new java.awt.Dimension( 189, 20 ) );
		}
		return jTFMaquina;
	}

	/**
	 * This method initializes jTFCarga
	 *
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTFCarga()
	{
		if ( jTFCarga == null )
		{
			jTFCarga = new JTextField();
			jTFCarga.setPreferredSize( new java.awt.Dimension( 189, 20 ) );
			jTFCarga.setMinimumSize( new java.awt.Dimension( 189, 20 ) );
			jTFCarga.setMaximumSize( new java.awt.Dimension( 189, 20 ) );
		}
		return jTFCarga;
	}

	/**
	 * This method initializes jButton
	 *
	 * @return javax.swing.JButton
	 */
	private JButton getJButton()
	{
		if ( jButton == null )
		{
			jButton = new JButton();
			jButton.setText( "Aceptar" );
			jButton.setPreferredSize( new java.awt.Dimension( 189, 20 ) );
			jButton.setMinimumSize( new java.awt.Dimension( 189, 20 ) );
			jButton.setMaximumSize( new java.awt.Dimension( 189, 20 ) );
			// Aceptar sends the current selection to the parent through cargarMaquina.
			jButton.addActionListener( new java.awt.event.ActionListener(  )
			{
				public void actionPerformed( java.awt.event.ActionEvent e )
				{
					cargarMaquina(  );
				}
			});
		}
		return jButton;
	}

	/**
	 * Three outcomes: a blank or null id shows a warning; a trimmed state of "ACT" (for example
	 * "ACT ") copies at once; any other state, such as "INA", asks first, and answering No leaves
	 * the panel open with nothing copied.
	 */
	protected void cargarMaquina()
	{
		if ( idMaquina != null && !idMaquina.trim(  ).equals( "" ) )
		{
			if ( "ACT".equals( estado.trim(  ) ) )
			{
				// The parent field gets the visible code as text and the id as its hidden value;
				// the controller also receives the description before the dialog is closed.
				tfMaquinaVentanaPadre.setText( this.codMaquina );
				tfMaquinaVentanaPadre.setIdValue( this.idMaquina );
				if ( tfCargaValCargaMaquina != null )
				{
					tfCargaValCargaMaquina.setText( this.carga );
				}
				controlador.setDescMaquina( this.descripcion );
				controlador.cerrarDialogo( getVentaPadre(  ) );
			}
			else
			if ( JOptionPane.showConfirmDialog( ventanaPadre, "Ha seleccionado una máquina que " + " no está activa, desea continuar?", "Selección de máquina no activa", JOptionPane.YES_NO_OPTION ) == JOptionPane.YES_OPTION )
			{
				tfMaquinaVentanaPadre.setText( this.codMaquina );
				tfMaquinaVentanaPadre.setIdValue( this.idMaquina );
				if ( tfCargaValCargaMaquina != null )
				{
					tfCargaValCargaMaquina.setText( this.carga );
				}
				controlador.setDescMaquina( this.descripcion );
				controlador.cerrarDialogo( getVentaPadre(  ) );
			}
		}
		else
		{
			JOptionPane.showMessageDialog( ventanaPadre, "Seleccione algún registro antes de continuar.", "Seleccione Registro", JOptionPane.WARNING_MESSAGE );
		}
	}

	/**
	 * This method initializes jButton1
	 *
	 * @return javax.swing.JButton
	 */
	private JButton getJButton1()
	{
		if ( jButton1 == null )
		{
			jButton1 = new JButton();
			jButton1.setText( "Cancelar" );
			jButton1.setPreferredSize( new java.awt.Dimension( 189, 20 ) );
			jButton1.setMinimumSize( new java.awt.Dimension( 189, 20 ) );
			jButton1.setMaximumSize( new java.awt.Dimension( 189, 20 ) );
			// Cancelar closes the dialog without touching the parent fields or the controller's
			// description.
			jButton1.addActionListener( new ActionListener(  )
			{
				public void actionPerformed( ActionEvent e )
				{
					controlador.cerrarDialogo( getVentaPadre(  ) );
				}
			});
		}
		return jButton1;
	}

	/**
	 * This method initializes jTable
	 *
	 * @return com.intap.intap.gui.tables.IntapTable
	 */
	private IntapTable getJTable()
	{
		if ( jTable == null )
		{
			jTable = new IntapTable(  );
			// The table is built on the controller's sorter, so rows loaded later by
			// selectCargaMaquina appear here.
			jTable = new IntapTable( controlador.getSorterCargaMaquina(  ) );
			// With auto-resize off, columns keep their widths and the scroll pane scrolls sideways
			// instead of squeezing them.
			jTable.setAutoResizeMode( JTable.AUTO_RESIZE_OFF );
			// Column index 1 is handed to JTableUtil.tamanoColumnas in the ocultos array, together
			// with the table.
			int[] ocultos =
			{
			1
			};
			JTableUtil.tamanoColumnas( jTable, ocultos );
			jTable.addMouseListener( new MouseAdapter(  )
			{
				// Using release rather than press means the table has already moved the selection
				// to the clicked row before upRow reads getSelectedRow.
				public void mouseReleased( MouseEvent e )
				{
					upRow(  );
				}
			});
		}
		return jTable;
	}

	/**
	 * This method initializes jScrollPane
	 *
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPane()
	{
		if ( jScrollPane == null )
		{
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView( getJTable(  ) );
			// The absolute bounds take effect because initialize sets a null layout on this panel.
			jScrollPane.setBounds( new Rectangle( 10, 155, 478, 264 ) );
		}
		return jScrollPane;
	}

	/**
	 * This method initializes jPanel1
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel1()
	{
		// Places Aceptar in column 0 and Cancelar in column 1 of a single row, with unequal insets
		// around each.
		if ( jPanel1 == null )
		{
			jPanel1 = new JPanel();
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints4.insets = new Insets(9,13,8,27);
			gridBagConstraints4.gridy = 0;
			gridBagConstraints4.gridx = 1;
			gridBagConstraints5.insets = new Insets(10,26,7,13);
			gridBagConstraints5.gridy = 0;
			gridBagConstraints5.gridx = 0;
			jPanel1.setLayout( new GridBagLayout(  ) );
			jPanel1.add( getJButton(), gridBagConstraints5 );
			jPanel1.add( getJButton1(), gridBagConstraints4 );
		}
		return jPanel1;
	}

	/**
	 * Must be called before either button is used; otherwise cerrarDialogo receives null and the
	 * message boxes have no owner dialog.
	 */
	public void setVentaPadre( IntapPopupDialog dialogoMaquina )
	{
		this.ventanaPadre = dialogoMaquina;

	}

	public IntapPopupDialog getVentaPadre()
	{
		return this.ventanaPadre;

	}

	/**
	 * This method initializes jPanel2
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel2()
	{
		// Stacks the field panel in row 0 above the button panel in row 1, both stretched
		// horizontally and anchored west, within fixed bounds in the null-layout parent.
		if ( jPanel2 == null )
		{
			jPanel2 = new JPanel();
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			gridBagConstraints6.insets = new Insets(7,9,2,12);
			gridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints6.weighty = 0D;
			gridBagConstraints6.weightx = 1D;
			gridBagConstraints6.gridy = 0;
			gridBagConstraints6.gridx = 0;
			gridBagConstraints6.anchor = GridBagConstraints.WEST;
			gridBagConstraints7.insets = new Insets(3,9,4,12);
			gridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints7.weighty = 0D;
			gridBagConstraints7.weightx = 1D;
			gridBagConstraints7.gridy = 1;
			gridBagConstraints7.gridx = 0;
			gridBagConstraints7.anchor = GridBagConstraints.WEST;
			jPanel2.setLayout( new GridBagLayout(  ) );
			jPanel2.add( getJPanel(), gridBagConstraints6 );
			jPanel2.add( getJPanel1(), gridBagConstraints7 );
			jPanel2.setBounds( new Rectangle( 8, 16, 478, 131 ) );
		}
		return jPanel2;
	}

//End of class PanelMaquinaGenerico

}
