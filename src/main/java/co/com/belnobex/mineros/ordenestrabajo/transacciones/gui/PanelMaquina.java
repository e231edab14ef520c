/*
 * Builds a read-only popup panel for one section and planning week. It shows those two values at
 * the top, a table of machines from the controller's sorter in the middle, and the sum of the
 * table's accumulated-hours column at the bottom. Each component is created lazily by its getter.
 * initialize() must call getJScrollPane() before getJPanel1(), because building the totals label
 * immediately sums over the table. Double-clicking a row passes that row's machine name and ID to
 * the controller. Toolbar paging moves the controller's machine table model, and the parent dialog
 * is kept in a static field that every instance shares.
 */
package co.com.belnobex.mineros.ordenestrabajo.transacciones.gui;

import co.com.belnobex.mineros.ordenestrabajo.transacciones.control.ControlJIFConsultaCarga;

import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.dialogs.IntapPopupPanel;
import com.intap.intap.gui.tables.IntapTable;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class PanelMaquina extends IntapPopupPanel{

	private String codMaquina;
	private String idMaquina;
	private String tipoOt;
	private String seccion;
	private String semanaPlaneacion;
	private ControlJIFConsultaCarga controlador;
	private JPanel jPanel = null;
	private JLabel jLabel = null;
	private JLabel jLabel1 = null;
	private IntapComboBox jCBSeccion = null;
	private JLabel jCBMSemanaPlaneación = null;
	private JScrollPane jScrollPane = null;
	private IntapTable jTable = null;
	private JPanel jPanel1 = null;
	private JLabel jLabelJLabeltotalhorasAcumuladasMaquinas = null;
	
	
	/**
	 * Static, so it holds whichever dialog was last passed to setCdpadre by any instance.
	 * refrescarToolbar dereferences it without a null check, so it must be set first.
	 */
	protected static IntapPopupDialog cdpadre;
	
	/**
	 * The three fields are assigned before initialize() because the getters it reaches read them.
	 * controlador supplies the table's sorter, seccion fills the combo, and semanaPlaneacion fills
	 * the week label.
	 */
	public PanelMaquina(ControlJIFConsultaCarga control,String seccion,String semanaPlaneacion) {
		super();
		this.seccion=seccion;	
		this.controlador=control;
		this.semanaPlaneacion=semanaPlaneacion;
		initialize();
	}
	

    /**
     * This method initializes this
     * 
     * @return void
     */
    private void initialize() {
    	// Three stacked rows in column 0: the info panel at row 0, the table at row 1 and the
    	// totals panel at row 2.
    	GridBagConstraints consGridBagConstraints6 = new GridBagConstraints();
    	GridBagConstraints consGridBagConstraints8 = new GridBagConstraints();
    	GridBagConstraints consGridBagConstraints7 = new GridBagConstraints();
    	consGridBagConstraints6.insets = new Insets(5, 5, 2, 7);
    	consGridBagConstraints6.ipady = -1;
    	consGridBagConstraints6.fill = GridBagConstraints.BOTH;
    	consGridBagConstraints6.weighty = 0.0D;
    	consGridBagConstraints6.weightx = 1.0D;
    	consGridBagConstraints6.gridy = 0;
    	consGridBagConstraints6.gridx = 0;
    	consGridBagConstraints8.insets = new Insets(3, 11, 10, 11);
    	consGridBagConstraints8.fill = GridBagConstraints.BOTH;
    	consGridBagConstraints8.weighty = 0.0D;
    	consGridBagConstraints8.weightx = 1.0D;
    	consGridBagConstraints8.gridy = 2;
    	consGridBagConstraints8.gridx = 0;
    	consGridBagConstraints8.anchor = GridBagConstraints.EAST;
    	consGridBagConstraints7.insets = new Insets(2, 7, 2, 10);
    	// The negative ipady lowers the scroll pane's minimum height by 105 pixels. Only this row
    	// has weighty 1, so it takes all extra vertical space.
    	consGridBagConstraints7.ipady = -105;
    	consGridBagConstraints7.ipadx = 272;
    	consGridBagConstraints7.fill = GridBagConstraints.BOTH;
    	consGridBagConstraints7.weighty = 1.0D;
    	consGridBagConstraints7.weightx = 1.0D;
    	consGridBagConstraints7.gridy = 1;
    	consGridBagConstraints7.gridx = 0;
        // The add order is a precondition. getJPanel1() ends up in totalHorasAcumuladasMaquinas(),
        // which reads jTable, and jTable only exists once getJScrollPane() has run.
        this.setLayout(new GridBagLayout());
        this.add(getJPanel(), consGridBagConstraints6);
        this.add(getJScrollPane(), consGridBagConstraints7);
        this.add(getJPanel1(), consGridBagConstraints8);
        this.setBounds(0, 0, 742, 440);
        	
    }

    
    protected void guardar() {
    }
    
    
    protected void buscar() {
    	
    }
    
    /**
     * Index 0 is the combo's only entry, the seccion passed to the constructor, so this re-selects
     * it rather than clearing it. The week label is blanked.
     */
    protected void nuevo(){
    	
    	jCBSeccion.setSelectedIndex(0);
    	jCBSeccion.repaint();
    	jCBMSemanaPlaneación.setText("");    

    }
    	
    
    protected void eliminar(){	
   		
    }
        
    
    protected void atras(){
    	// Paging acts on the controller's machine table model; this panel holds no page state of
    	// its own.
    	controlador.tmMaquinas.previousPage();
    }
    
    protected void siguiente(){
    	controlador.tmMaquinas.nextPage();
    }

    protected void upRow(){
    }

    
    
	/**
	 * This method initializes jPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel() {
		// Lazy getter: the first call builds and lays out the panel, and later calls return the
		// same instance.
		if (jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints consGridBagConstraints27 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints26 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints28 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints29 = new GridBagConstraints();
			// Grid: the week caption and value sit in column 0 and the section caption and combo
			// in column 1, each caption above its value. The large right inset keeps column 1
			// narrow and pushed left.
			consGridBagConstraints28.insets = new Insets(3, 3, 3, 309);
			consGridBagConstraints28.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints28.weightx = 1.0D;
			consGridBagConstraints28.gridy = 1;
			consGridBagConstraints28.gridx = 1;
			consGridBagConstraints27.insets = new Insets(0, 4, 2, 2);
			consGridBagConstraints27.gridy = 0;
			consGridBagConstraints27.gridx = 0;
			consGridBagConstraints27.anchor = GridBagConstraints.WEST;
			consGridBagConstraints26.insets = new Insets(0, 3, 2, 309);
			consGridBagConstraints26.gridy = 0;
			consGridBagConstraints26.gridx = 1;
			consGridBagConstraints26.anchor = GridBagConstraints.WEST;
			consGridBagConstraints29.insets = new Insets(3, 4, 3, 2);
			consGridBagConstraints29.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints29.weightx = 1.0D;
			consGridBagConstraints29.gridy = 1;
			consGridBagConstraints29.gridx = 0;


			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJLabel(), consGridBagConstraints26);
			jPanel.add(getJLabel1(), consGridBagConstraints27);
			jPanel.add(getJCBSeccion(), consGridBagConstraints28);
			jPanel.add(getJCBMSemanaPlaneación(), consGridBagConstraints29);
			jPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory
							.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED), "Información básica Máquina",
					javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP, new Font(
							"Dialog", Font.PLAIN, 12), SystemColor.windowText));

		}
		return jPanel;
	}

	
	
	/**
	 * This method initializes jLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel() {
		if (jLabel == null) {
			jLabel = new JLabel();
			jLabel.setText("Sección");
			jLabel.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabel.setPreferredSize(new Dimension(200,20));
			jLabel.setMinimumSize(new Dimension(200,20));
			jLabel.setMaximumSize(new Dimension(200,20));
		}
		return jLabel;
	}

	
	
	/**
	 * This method initializes jLabel1	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel1() {
		if (jLabel1 == null) {
			jLabel1 = new JLabel();
			jLabel1.setText("Semana de planeación");
			jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabel1.setPreferredSize(new Dimension(200,20));
			jLabel1.setMinimumSize(new Dimension(200,20));
			jLabel1.setMaximumSize(new Dimension(200,20));
		}
		return jLabel1;
	}
	
	
	
	/**
	 * The combo holds just the one section string. It is disabled, so the user sees the section
	 * but cannot pick or type another, even though it is marked editable.
	 */
	private IntapComboBox getJCBSeccion() 
	{
		if (jCBSeccion == null) {
			jCBSeccion = new IntapComboBox();
			jCBSeccion = new IntapComboBox(new String[] {seccion});
			jCBSeccion.setPreferredSize(new Dimension(200,20));
			jCBSeccion.setMinimumSize(new Dimension(200,20));
			jCBSeccion.setMaximumSize(new Dimension(200,20));
			jCBSeccion.setEditable(true);
			jCBSeccion.setEnabled(false);

		}
		return jCBSeccion;
	}	
	
	
	
	
	private JLabel getJCBMSemanaPlaneación() {
		if (jCBMSemanaPlaneación == null) {
			jCBMSemanaPlaneación = new JLabel();
			// Throws a NullPointerException if the constructor received a null week.
			jCBMSemanaPlaneación.setText(semanaPlaneacion.toString());
			jCBMSemanaPlaneación.setPreferredSize(new Dimension(200,20));
			jCBMSemanaPlaneación.setMinimumSize(new Dimension(200,20));
			jCBMSemanaPlaneación.setMaximumSize(new Dimension(200,20));

		}
		return jCBMSemanaPlaneación;
	}	
	
	
	
	private IntapTable getJTable() {
		if (jTable == null) {
			jTable = new IntapTable();
			// The table is built over the controller's sorter, so its rows and sorting come from
			// the controller.
			jTable = new IntapTable(controlador.getSorterMaquinas());
			jTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_NEXT_COLUMN);
			tamanoColumnas(jTable);	
			jTable.addMouseListener(new MouseAdapter() {
				public void mouseReleased(MouseEvent e) {
					// Only a second click within the same gesture loads the machine's steps. Both
					// values come from the currently selected row by column title and are trimmed.
					// If no row is selected, getSelectedRow() returns -1 and is passed straight
					// through.
					if (e.getClickCount() == 2) {
						controlador.cargarPanelPasos(jTable.getValueByColName(jTable.getSelectedRow(),"MÁQUINA").toString().trim(),jTable.getValueByColName(jTable.getSelectedRow(),"ID").toString().trim());    		
					}				}
			});
			
			
		}
		return jTable;
	}

	
	
	private void tamanoColumnas(IntapTable table) 
	{
		// Widths are first fitted to content, then each listed column index is collapsed to zero
		// width. The index is skipped if the table has fewer columns. With ocultos = {0}, the
		// first column stays in the model but is not visible.
		table.autoSizeColumnWidth();
		// columns hidden by collapsing them to zero width
		int[] ocultos = {0};
		int totCols = table.getColumnCount();
		for (int i = 0; i < ocultos.length; i++) {
			if (ocultos[i] < totCols) {
				table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
			}
		}
	}	
	
	
	
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTable());
		}
		return jScrollPane;
	}

	
	/**
	 * This method initializes jPanel1	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel1() {
		if (jPanel1 == null) {
			jPanel1 = new JPanel();
			GridBagConstraints consGridBagConstraints5 = new GridBagConstraints();
			// The 356-pixel left inset, with the EAST anchor, pushes the total label to the right
			// edge of the bottom row.
			consGridBagConstraints5.insets = new Insets(3, 356, 4, 6);
			consGridBagConstraints5.gridy = 0;
			consGridBagConstraints5.gridx = 0;
			consGridBagConstraints5.anchor = GridBagConstraints.EAST;
			jPanel1.setLayout(new GridBagLayout());
			jPanel1.add(getJLabelJLabeltotalhorasAcumuladasMaquinas(), consGridBagConstraints5);
			jPanel1.setMaximumSize(new Dimension(720, 27));
		}
		return jPanel1;
	}

	
	
	/**
	 * This method initializes jLabelJLabeltotalhorasAcumuladasMaquinas	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelJLabeltotalhorasAcumuladasMaquinas() {
		if (jLabelJLabeltotalhorasAcumuladasMaquinas == null) {
			jLabelJLabeltotalhorasAcumuladasMaquinas = new JLabel();
			jLabelJLabeltotalhorasAcumuladasMaquinas.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
			jLabelJLabeltotalhorasAcumuladasMaquinas.setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING);
			jLabelJLabeltotalhorasAcumuladasMaquinas.setMaximumSize(new Dimension(358,20));
			jLabelJLabeltotalhorasAcumuladasMaquinas.setMinimumSize(new Dimension(358,20));
			jLabelJLabeltotalhorasAcumuladasMaquinas.setPreferredSize(new java.awt.Dimension(358,20));
			// Called here so the label shows a total as soon as it is created. This relies on
			// jTable already existing (see initialize()).
			totalHorasAcumuladasMaquinas();
		}
		return jLabelJLabeltotalhorasAcumuladasMaquinas;
	}
	
	
	/**
	 * Adds up every row's "HORAS ACUMULADAS" value and writes it into the totals label. For
	 * example, rows holding "2.5" and "4" give "TOTAL HORAS ACUMULADAS  :  6.5", and an empty
	 * table gives "... 0.0". A value that is not numeric makes Double.parseDouble throw a
	 * NumberFormatException. Both jTable and the label must already exist, so it can only be
	 * called again after initialize().
	 */
	public void totalHorasAcumuladasMaquinas()
	{
		double horasAcumuladas=0;
		for(int i=0;i<jTable.getRowCount();i++)
	     {
	         horasAcumuladas+= Double.parseDouble(jTable.getValueByColName(i, "HORAS ACUMULADAS"));
	     }
			jLabelJLabeltotalhorasAcumuladasMaquinas.setText(new StringBuffer("TOTAL HORAS ACUMULADAS  :  ").append(horasAcumuladas).toString());
	}	
	
	public static void refrescarToolbar() 
	{
		// The toolbar is reset before the four state changes, so they apply on top of its reset
		// state.
		cdpadre.reiniciaToolbar();
		cdpadre.cambiarEstado(2, false);
		cdpadre.cambiarEstado(4, false);
		cdpadre.cambiarEstado(1, false);
		cdpadre.cambiarEstado(0, false);
	}
	
	public IntapPopupDialog getCdpadre() {
		return cdpadre;
	}

	/**
	 * Writes the shared static field, so the instance this is called on does not matter.
	 */
	public void setCdpadre(IntapPopupDialog cdpadre) {
	
		PanelMaquina.cdpadre = cdpadre;
	}
	
	

}
