/*
 * Shows where an article is located, in three stacked parts: a read-only header with the article's
 * code, description and unit of measure, a sortable location table, and a footer with the
 * logged-in user and the date. The constructor takes a controller, whose sorter becomes the
 * table's model, and builds every component lazily through getters that create it once and return
 * the same instance afterwards. While active, the frame turns off the main toolbar's new, save,
 * search, delete and print buttons, and it turns notifier actions "A" and "S" into controller page
 * moves. Closing is handled only by the listener that activaEventosCerrado installs.
 */
package co.com.belnobex.mineros.inventarios.consulta.Articulo.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.control.ControlJIFArticuloLocalizacion;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.beans.PropertyVetoException;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;

public class JIFArticuloLocalizacion extends IntapJIFrame {
	/**
	 * Static flag shared by every instance: initialize sets it to 1 and the closing listener puts
	 * it back to 0.
	 */
	public static int cont = 0;

	/**
	 * Sorter that backs the location table; it comes from the controller and must be set before
	 * getJTBodega runs.
	 */
	private TableSorter sorter;

	private ControlJIFArticuloLocalizacion controlador;
	/**
	 * Self reference used inside the anonymous closing listener; it is assigned when
	 * activaEventosCerrado runs.
	 */
	private JIFArticuloLocalizacion jIFArticulo;

	private JPanel jPanel = null;
	public String owner = null;
	/**
	 * Decides how closing behaves: null or blank closes at once, while any other value makes the
	 * listener ask for confirmation first.
	 */
	public String id = null;
	private JPanel jPanelUsuario = null;
	private JLabel jLabelUsuarioSt = null;
	private JLabel jLabelFechaSt = null;
	private JLabel jLBUsuarioSt = null;
	private JLabel jLBFechaSt = null;
	private JPanel jPanel1 = null;
	private JScrollPane jScrollPane = null;
	/**
	 * Public so other classes can reach the table; getJTBodega builds it once over the shared
	 * sorter.
	 */
	public IntapTable jTBodega = null;

	private JPanel jPanel2 = null;
	private JLabel jLabel = null;
	/**
	 * Public so other classes can fill it; it is created disabled, so the user can only read its
	 * value.
	 */
	public JTextField jTFCodigo = null;
	private JLabel jLabel1 = null;
	public JTextField jTFDesc = null;

	private JLabel jLabel2 = null;
	public JTextField jTFUMed = null;

	public JIFArticuloLocalizacion(ControlJIFArticuloLocalizacion controlador){
		super();
		this.controlador = controlador;
		// The sorter is read from the controller's public field and handed to initialize, which
		// stores it before any panel is built.
		initialize(this.controlador.sorter);
		// With DO_NOTHING_ON_CLOSE the close button does not close the frame by itself; in this
		// class the frame is disposed only by the listener added in activaEventosCerrado.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
	}
	
  public void initialize(TableSorter sorter) {
  	// This assignment must come first, because getJPanel leads down to getJTBodega, which uses
  	// this field as the table model and hooks it to the table header.
  	this.sorter = sorter;
		this.setContentPane(getJPanel());
        this.setSize(743, 424);
        this.setTitle("Localizacion Artículo");
        this.setMaximizable(true);
        this.setIconifiable(true);
        this.setClosable(true);
        this.setResizable(true);
        this.setPreferredSize(new Dimension(486, 500));
	    // Ties the main window's toolbar to this frame's focus: the toolbar is enabled while the
	    // frame is active and disabled when it loses focus.
	    this.addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() {
			public void internalFrameActivated(javax.swing.event.InternalFrameEvent e) {
				// The whole toolbar is enabled first and the five buttons are disabled afterwards,
				// so those buttons stay off; reversing the order would turn them back on.
				VentanaPrincipal.habilitarToolBar();
				VentanaPrincipal.jBNuevo.setEnabled(false);
				VentanaPrincipal.jBGuardar.setEnabled(false);
				VentanaPrincipal.jBBuscar.setEnabled(false);
				VentanaPrincipal.jBEliminar.setEnabled(false);
				VentanaPrincipal.jBImprimir.setEnabled(false);
			}
			public void internalFrameDeactivated(javax.swing.event.InternalFrameEvent e) {
			    VentanaPrincipal.deshabilitarToolBar();
			}
	    });
	    cont = 1;
  }
  		  
	/**
	 * Called by the main window's notifier; only the selected frame reacts, so other open frames
	 * that observe the same notifier do not move pages too. The check ignores case, so "a" pages
	 * back like "A", and any other action is ignored.
	 */
	public void update(Observable o, Object arg) {
		String acc = ((Notificador) o).getLastAction();
		if (acc.equalsIgnoreCase("A")&&this.isSelected())
			controlador.previousPage();
		else if (acc.equalsIgnoreCase("S")&&this.isSelected())
			controlador.nextPage();
	}

  
	public void activaEventosCerrado() {
		this.jIFArticulo = this;
		final String DIALOG_MESSAGE = "¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\n"
									+ "Elija Si para cerrar la ventana sin verificar\n"
									+ "Elija No para regresar y verificar los datos";
		final String CLOSE_WINDOW_MESSAGE = "Cerrar Ventana";
		// Each call adds a closing listener; only this listener disposes the frame, because the
		// default close operation does nothing.
		this.addInternalFrameListener (
		    	new javax.swing.event.InternalFrameAdapter() {
					public void internalFrameClosing(javax.swing.event.InternalFrameEvent e) {
						try { 
							// Selects the frame before deciding; a veto is swallowed, and then the
							// isSelected check below fails, so the frame simply stays open.
							jIFArticulo.setSelected(true);
				        } catch (PropertyVetoException e1) {}
						if(jIFArticulo.isSelected())
							if(id==null||id.trim().length()<=0){
								// Order of the close steps: clear the flag, call restaurar, stop
								// getting notifier updates so update is no longer called, disable
								// the toolbar, drop the cache entry keyed by the controller's
								// class name, and dispose last.
								cont = 0;
								restaurar();
				            	VentanaPrincipal.ntf.deleteObserver(iif);
				            	VentanaPrincipal.deshabilitarToolBar();
				            	VentanaPrincipal.cacheVentanas.remove(ControlJIFArticuloLocalizacion.class.getName());
				    			jIFArticulo.dispose();
				        	} else{
								// A YES_NO_OPTION dialog returns YES_OPTION for Yes, which has the
								// same value as OK_OPTION, so Yes runs the close steps; No or
								// dismissing the dialog leaves the frame open.
								if(JOptionPane.showConfirmDialog
        					            (jIFArticulo,DIALOG_MESSAGE,
        					    		CLOSE_WINDOW_MESSAGE, JOptionPane.YES_NO_OPTION)
        					    		== JOptionPane.OK_OPTION){
									cont = 0;	
									restaurar();
					            	VentanaPrincipal.ntf.deleteObserver(iif);
					            	VentanaPrincipal.deshabilitarToolBar();
					            	VentanaPrincipal.cacheVentanas.remove(ControlJIFArticuloLocalizacion.class.getName());
					    			jIFArticulo.dispose();
					            }
				        	}
					}
		    	}
		);    
	}
	  /**
		 * This method initializes jPanel
		 * 
		 * @return javax.swing.JPanel
		 */
		private JPanel getJPanel() {
			// Stacks three sub-panels in one column: the article header in row 0, the location
			// table in row 1 and the user and date footer in row 2.
			if (jPanel == null) {
				jPanel = new JPanel();
				GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
				GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
				GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
				gridBagConstraints2.insets = new Insets(3, 11, 3, 7);
				// The negative ipadx makes the footer 170 pixels narrower than its preferred
				// width; with fill NONE and a west anchor it stays at the left edge instead of
				// stretching.
				gridBagConstraints2.ipadx = -170;
				gridBagConstraints2.fill = GridBagConstraints.NONE;
				gridBagConstraints2.weighty = 1.0;
				gridBagConstraints2.weightx = 1.0;
				gridBagConstraints2.gridy = 2;
				gridBagConstraints2.gridx = 0;
				gridBagConstraints2.anchor = GridBagConstraints.WEST;
				gridBagConstraints4.insets = new Insets(3, 5, 2, 2);
				// The table panel gets 106 extra pixels of height and fills its cell both ways, so
				// it takes most of the frame's vertical space.
				gridBagConstraints4.ipady = 106;
				gridBagConstraints4.ipadx = -158;
				gridBagConstraints4.fill = GridBagConstraints.BOTH;
				gridBagConstraints4.weighty = 1.0;
				gridBagConstraints4.weightx = 1.0;
				gridBagConstraints4.gridy = 1;
				gridBagConstraints4.gridx = 0;
				gridBagConstraints3.insets = new Insets(5, 5, 2, 3);
				gridBagConstraints3.ipady = -4;
				gridBagConstraints3.ipadx = -2;
				gridBagConstraints3.fill = GridBagConstraints.BOTH;
				gridBagConstraints3.weighty = 1.0;
				gridBagConstraints3.weightx = 1.0;
				gridBagConstraints3.gridy = 0;
				gridBagConstraints3.gridx = 0;
				jPanel.setLayout(new GridBagLayout());
				jPanel.add(getJPanelUsuario(), gridBagConstraints2);
				jPanel.add(getJPanel1(), gridBagConstraints4);
				jPanel.add(getJPanel2(), gridBagConstraints3);
				jPanel.setSize(new Dimension(992, 400));
			}
			return jPanel;
	}

	private void tamanoColumnas(IntapTable table){
		// Sizes the columns to their content, then hides each column listed in ocultos by setting
		// its widths to zero; the array is empty, so no column is hidden.
		table.autoSizeColumnWidth();
		/*
		 * Columnas a ocultar
		 */
		int []ocultos = new int[0];
		int totCols = table.getColumnCount();

		for(int i=0; i<ocultos.length;i++)
			if(ocultos[i]<totCols){
				// The minimum width is set to zero first because the preferred width is kept
				// between the minimum and maximum; a maximum of zero also stops the user from
				// dragging the column open.
				table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
			}
	}
	
	/**
	 * This method initializes jPanelUsuario
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelUsuario() {
		// Lays out a two-by-two grid with captions in column 0 and values in column 1; the large
		// right insets on the value cells push them against the captions.
		if (jPanelUsuario == null) {
			jPanelUsuario = new JPanel();
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints61 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints51 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints.insets = new Insets(1, 0, 3, 2);
			gridBagConstraints.gridy = 1;
			gridBagConstraints.gridx = 0;
			gridBagConstraints6.insets = new Insets(1, 0, 1, 2);
			gridBagConstraints6.ipadx = -10;
			gridBagConstraints6.gridy = 0;
			gridBagConstraints6.gridx = 0;
			gridBagConstraints1.insets = new Insets(1, 0, 1, 2);
			gridBagConstraints1.gridy = 0;
			gridBagConstraints1.gridx = 0;
			gridBagConstraints61.insets = new Insets(1, 2, 1, 749);
			gridBagConstraints61.gridy = 0;
			gridBagConstraints61.gridx = 1;
			gridBagConstraints51.insets = new Insets(2, 2, 3, 749);
			gridBagConstraints51.gridy = 1;
			gridBagConstraints51.gridx = 1;
			gridBagConstraints6.anchor = GridBagConstraints.WEST;
			gridBagConstraints8.insets = new Insets(1, 0, 3, 3);
			gridBagConstraints8.ipadx = -11;
			gridBagConstraints8.gridy = 1;
			gridBagConstraints8.gridx = 0;
			gridBagConstraints5.insets = new Insets(2, 3, 3, 520);
			gridBagConstraints5.gridy = 1;
			gridBagConstraints5.gridx = 1;
			gridBagConstraints5.anchor = GridBagConstraints.WEST;
			gridBagConstraints7.insets = new Insets(1, 3, 1, 520);
			gridBagConstraints7.gridy = 0;
			gridBagConstraints7.gridx = 1;
			gridBagConstraints7.anchor = GridBagConstraints.WEST;
			gridBagConstraints8.anchor = GridBagConstraints.WEST;
			jPanelUsuario.setLayout(new GridBagLayout());
			jPanelUsuario.add(getJLabelUsuarioSt(), gridBagConstraints6);
			jPanelUsuario.add(getJLabelFechaSt(), gridBagConstraints8);
			jPanelUsuario.add(getJLBUsuarioSt(), gridBagConstraints7);
			jPanelUsuario.add(getJLBFechaSt(), gridBagConstraints5);
			
			// The same 885 by 38 is used for the preferred, minimum and maximum sizes, so the
			// layout does not stretch or squeeze the footer.
			jPanelUsuario.setPreferredSize(new java.awt.Dimension(885,38));
			jPanelUsuario.setMinimumSize(new java.awt.Dimension(885,38));
			jPanelUsuario.setMaximumSize(new java.awt.Dimension(885,38));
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
			jLabelUsuarioSt.setPreferredSize(new java.awt.Dimension(54,16));
			jLabelUsuarioSt.setMinimumSize(new java.awt.Dimension(54,16));
			jLabelUsuarioSt.setMaximumSize(new java.awt.Dimension(54,16));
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
			jLabelFechaSt.setPreferredSize(new java.awt.Dimension(54,16));
			jLabelFechaSt.setMinimumSize(new java.awt.Dimension(54,16));
			jLabelFechaSt.setMaximumSize(new java.awt.Dimension(54,16));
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
			// The user name is read once, when the label is first created; the label keeps that
			// text.
			jLBUsuarioSt.setText(VentanaLogueo.usuario);
			jLBUsuarioSt.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
			jLBUsuarioSt.setPreferredSize(new java.awt.Dimension(152,16));
			jLBUsuarioSt.setMinimumSize(new java.awt.Dimension(152,16));
			jLBUsuarioSt.setMaximumSize(new java.awt.Dimension(152,16));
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
				// Shows the current time from VentanaPrincipal.dc, taken once when the label is
				// built; the label does not update afterwards.
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(
						VentanaPrincipal.dc.getTimestampActual(),"/",false));
			} catch (SQLException e) {
				// If the database call throws SQLException, the local clock is used in the same
				// format and the stack trace is printed, so the footer still shows a date.
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(
						new Timestamp(System.currentTimeMillis()),"/",false));
				e.printStackTrace();
			}
			jLBFechaSt.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
			jLBFechaSt.setPreferredSize(new java.awt.Dimension(152,15));
			jLBFechaSt.setMinimumSize(new java.awt.Dimension(152,15));
			jLBFechaSt.setMaximumSize(new java.awt.Dimension(152,15));
		}
		return jLBFechaSt;
	}

	/**
	 * This method initializes jPanel1
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel1() {
		if (jPanel1 == null) {
			jPanel1 = new JPanel();
			GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
			gridBagConstraints9.insets = new Insets(0, 1, 3, 9);
			// Internal padding makes the scroll pane 188 pixels shorter and 252 pixels wider than
			// its preferred size, and fill BOTH lets it grow into any extra space.
			gridBagConstraints9.ipady = -188;
			gridBagConstraints9.ipadx = 252;
			gridBagConstraints9.fill = GridBagConstraints.BOTH;
			gridBagConstraints9.weighty = 1.0;
			gridBagConstraints9.weightx = 1.0;
			gridBagConstraints9.gridy = 0;
			gridBagConstraints9.gridx = 0;
			jPanel1.setLayout(new GridBagLayout());
			jPanel1.add(getJScrollPane(), gridBagConstraints9);
			// Titled, etched border around the table panel, with an 11-point Tahoma title.
			jPanel1.setBorder(BorderFactory.createTitledBorder(
									BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED), "UBICACION DE ARTICULO", 
									javax.swing.border.TitledBorder.LEADING, 
									javax.swing.border.TitledBorder.TOP, 
									new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11), 
									java.awt.Color.black));
			// Fixed at 884 by 158 for all three size hints, matching the footer's width so the
			// sections line up.
			jPanel1.setPreferredSize(new java.awt.Dimension(884,158));
			jPanel1.setMinimumSize(new java.awt.Dimension(884,158));
			jPanel1.setMaximumSize(new java.awt.Dimension(884,158));
		}
		return jPanel1;
	}

	/**
	 * This method initializes jTBodega
	 * 
	 * @return javax.swing.JTable
	 */
	public JTable getJTBodega() {
		if (jTBodega == null) {
			jTBodega = new IntapTable();
			// The table uses the controller's sorter as its model, so the data and the sort order
			// come from the same object the controller holds.
			jTBodega = new IntapTable(sorter);
	        // Giving the sorter the header lets it handle header clicks; the tooltip describes
	        // plain click and Control-click sorting.
	        sorter.setTableHeader(jTBodega.getTableHeader());
	        jTBodega.getTableHeader().setToolTipText("Click para ordenar; Control-Click "
	                    + "para especificar ordenación compuesta.");
	        // When one column is resized, only the columns to its right change width, so the total
	        // table width stays the same.
	        jTBodega.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
		}
		return jTBodega;
	}

	/**
	 * This method initializes jScrollPane
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			// The table is placed in the scroll pane's viewport, so the header shows above it and
			// long lists scroll.
			jScrollPane.setViewportView(getJTBodega());
		}
		return jScrollPane;
	}

	/**
	 * This method initializes jPanel2
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel2() {
		// Arranges three pairs in columns 0 to 2: code, description and unit of measure, each with
		// its label in row 0 and its field in row 1. Only the fields fill horizontally with
		// weightx 1, so any extra width is shared among them.
		if (jPanel2 == null) {
			jPanel2 = new JPanel();
			GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			GridBagConstraints gridBagConstraints53 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints54 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints62 = new GridBagConstraints();
			gridBagConstraints11.insets = new Insets(3, 7, 2, 2);
			gridBagConstraints11.ipady = 1;
			gridBagConstraints11.ipadx = 139;
			gridBagConstraints11.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints11.weightx = 1.0;
			gridBagConstraints11.gridy = 1;
			gridBagConstraints11.gridx = 0;
			gridBagConstraints53.insets = new Insets(0, 3, 2, 2);
			gridBagConstraints53.ipady = 6;
			gridBagConstraints53.ipadx = 249;
			gridBagConstraints53.gridy = 0;
			gridBagConstraints53.gridx = 1;
			gridBagConstraints54.insets = new Insets(3, 3, 2, 2);
			gridBagConstraints54.ipady = 1;
			gridBagConstraints54.ipadx = 292;
			gridBagConstraints54.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints54.weightx = 1.0;
			gridBagConstraints54.gridy = 1;
			gridBagConstraints54.gridx = 1;
			gridBagConstraints62.insets = new Insets(0, 3, 2, 0);
			gridBagConstraints62.ipady = 6;
			gridBagConstraints62.ipadx = 160;
			gridBagConstraints62.gridy = 0;
			gridBagConstraints62.gridx = 2;
			gridBagConstraints12.insets = new Insets(4, 3, 1, 0);
			gridBagConstraints12.ipady = 1;
			gridBagConstraints12.ipadx = 234;
			gridBagConstraints12.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints12.weightx = 1.0;
			gridBagConstraints12.gridy = 1;
			gridBagConstraints12.gridx = 2;
			gridBagConstraints.insets = new Insets(0, 7, 2, 2);
			gridBagConstraints.ipady = 6;
			gridBagConstraints.ipadx = 117;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.gridx = 0;
			jPanel2.setLayout(new GridBagLayout());
			jPanel2.add(getJLabel(), gridBagConstraints);
			jPanel2.add(getJTFCodigo(), gridBagConstraints11);
			jPanel2.add(getJLabel1(), gridBagConstraints53);
			jPanel2.add(getJTFDesc(), gridBagConstraints54);
            jPanel2.add(getJLabel2(), gridBagConstraints62);
            jPanel2.add(getJTFUMed(), gridBagConstraints12);
			jPanel2.setBorder(BorderFactory.createTitledBorder(
									BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED), "Artículo", 
									javax.swing.border.TitledBorder.LEADING, 
									javax.swing.border.TitledBorder.TOP, 
									null, 
									java.awt.Color.black));
		}
		return jPanel2;
	}

	/**
	 * This method initializes jLabel
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel() {
		if (jLabel == null) {
			jLabel = new JLabel();
			jLabel.setText("Código");
		}
		return jLabel;
	}

	/**
	 * This method initializes jTFCodigo
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTFCodigo() {
		if (jTFCodigo == null) {
			jTFCodigo = new JTextField();
			// Disabled so the code can be shown but not edited; the description and unit fields
			// below follow the same pattern.
			jTFCodigo.setEnabled(false);
		}
		return jTFCodigo;
	}

	/**
	 * This method initializes jLabel1
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel1() {
		if (jLabel1 == null) {
			jLabel1 = new JLabel();
			jLabel1.setText("Descripción");
		}
		return jLabel1;
	}

	/**
	 * This method initializes jTFDesc
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTFDesc() {
		if (jTFDesc == null) {
			jTFDesc = new JTextField();
			jTFDesc.setEnabled(false);
		}
		return jTFDesc;
	}

	/**
	 * This method initializes jLabel2	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel2() {
		if (jLabel2 == null) {
			jLabel2 = new JLabel();
			jLabel2.setText("Unidad de Medida");
		}
		return jLabel2;
	}

	/**
	 * This method initializes jTFUMed	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFUMed() {
		if (jTFUMed == null) {
			jTFUMed = new JTextField();
			jTFUMed.setEnabled(false);
		}
		return jTFUMed;
	}
}
