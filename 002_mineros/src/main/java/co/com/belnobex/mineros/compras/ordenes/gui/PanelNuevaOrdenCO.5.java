package co.com.belnobex.mineros.compras.ordenes.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.gui.util.JTableUtil;
import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.dialogs.IntapPopupPanel;
import com.intap.intap.gui.otros.JDateChooserCellEditor;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.MyTableModelForVector;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Popup panel for entering the items of a purchase order. An empty or blank numeroOrdenCompra
 * means a new order: the criteria panel is shown and extra columns are visible. Any other value
 * hides the criteria panel and shows a reduced set of columns.
 */
public class PanelNuevaOrdenCO extends IntapPopupPanel {
	private ControlJIFPanelNuevaOrdenCO controlador					= null;
	private TableSorter 			sorter;
	private JScrollPane 	jScrollPane									= null;
	private IntapTable jTPanelNuevaSolicitudCO = null;
	private String numeroOrdenCompra;
	private JPanel jPanelCriterios = null;
	private JLabel jLabelTituloUsuarioActual = null;
	private JLabel jLabelUsuarioActual = null;
	private JLabel jLabelNumerosolicitudcompra = null;
	
	private JLabel jLabelItem = null;
	private JLabel jLabelValorTotal = null;
	private JLabel jLabelCodigoarticulo = null;

	public IntapTextfield jTFNumeroordencompra = null;
	
	public IntapTextfield jTFItem = null;
	public IntapTextfield jTFCodigoarticulo = null;
	public IntapTextfield jTFCodigoarticuloDSC = null;
	public IntapTextfield jTFValorTotal = null;
	/*
	 * Renderer for the interactive column; it renders the cells with the default look.
	 */
	class InteractiveRenderer extends DefaultTableCellRenderer {
	    protected int interactiveColumn;
	
	    public InteractiveRenderer(int interactiveColumn) {
	        this.interactiveColumn = interactiveColumn;
	    }
	
	    public Component getTableCellRendererComponent(JTable table, Object value,
	                   boolean isSelected, boolean hasFocus, int row, int column) {
	        Component c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
	        
	        MyTableModelForVector temp = (MyTableModelForVector)table.getModel();
	
	        return c;
	    }
	}
	
	/**
	 * Builds the table once and returns the same instance afterwards. controlador and sorter must
	 * already be set, because both are used here. numeroOrdenCompra must also be set before the
	 * first call, since it fixes the layout for the life of the panel.
	 */
	private IntapTable getJTPanelNuevaSolicitudCO() {
		if (jTPanelNuevaSolicitudCO == null) {
			jTPanelNuevaSolicitudCO = new IntapTable();
			jTPanelNuevaSolicitudCO = new IntapTable(sorter);
			
			// Every column index and header name used below belongs to the controller's model.
			// Changing the column order or the header text in that model breaks these lookups.
			jTPanelNuevaSolicitudCO.setModel(controlador.getTableModel());
			jTPanelNuevaSolicitudCO.setSurrendersFocusOnKeystroke(true);
			
			// Column 38 gets its own renderer but is left out of both visibles lists.
			TableColumn hidden = jTPanelNuevaSolicitudCO.getColumnModel().getColumn(38);

	        hidden.setCellRenderer(new InteractiveRenderer(38));
	        // Columns shown in new-order mode: 6 to 31 without 18, plus 39 to 48.
	        int [] visibles = {6,7,8,9,10,11,12,13,14,15,16,17,19,20,21,22,23,24,25,26,27,28,29,30,31,
	        		39,40,41,42,43,44,45,46,47,48};
	        
	        // The same blank-or-null test is repeated throughout the class to tell a new order
	        // from an existing one. Keep every copy in step.
	        if (numeroOrdenCompra == null || numeroOrdenCompra.trim().length()==0) {
	        } else {
	        	// An existing order shows only 6 to 31 without 18, so the 39 to 48 block stays
	        	// hidden.
	        	visibles = new int [] {6,7,8,9,10,11,12,13,14,15,16,17,19,20,21,22,23,24,25,26,27,28,29,30,31};
	        }

	        JTableUtil.tamanoColumnas(jTPanelNuevaSolicitudCO,visibles,true);
	        // These widths must come after tamanoColumnas, or that call would overwrite them.
	        if (numeroOrdenCompra == null || numeroOrdenCompra.trim().length()==0) {
	             jTPanelNuevaSolicitudCO.getColumnModel().getColumn(6).setPreferredWidth(42);
	             jTPanelNuevaSolicitudCO.getColumnModel().getColumn(8).setPreferredWidth(88);
	             jTPanelNuevaSolicitudCO.getColumnModel().getColumn(9).setPreferredWidth(52);
	             jTPanelNuevaSolicitudCO.getColumnModel().getColumn(10).setPreferredWidth(52);
	        }
			// Connects header clicks to the sorter. The tooltip below describes Control-Click for
			// sorting on several columns.
			sorter.setTableHeader(jTPanelNuevaSolicitudCO.getTableHeader());
			
			// Editors are found by header text, so the strings must match the model headers
			// exactly.
			jTPanelNuevaSolicitudCO.getColumnModel().getColumn(
			jTPanelNuevaSolicitudCO.getColIndexByName("CODIGO ARTICULO")).setCellEditor(new CellEditorArticulos(this));
			// In new-order mode the quotation header carries a trailing " *". A lookup without the
			// asterisk would not find that column.
			if (numeroOrdenCompra == null || numeroOrdenCompra.trim().length()==0) {
				jTPanelNuevaSolicitudCO.getColumnModel().getColumn(
				jTPanelNuevaSolicitudCO.getColIndexByName("NUMERO COTIZACION *")).setCellEditor(new CellEditorCotizacionesArticulo(this));
			} else {
				jTPanelNuevaSolicitudCO.getColumnModel().getColumn(
				jTPanelNuevaSolicitudCO.getColIndexByName("NUMERO COTIZACION")).setCellEditor(new CellEditorCotizacionesArticulo(this));
			}
			jTPanelNuevaSolicitudCO.getColumnModel().getColumn(
			jTPanelNuevaSolicitudCO.getColIndexByName("VIGENCIA")).setCellEditor(new JDateChooserCellEditor(true));
			
			// TIPO DE NEGOCIACION (COMBOBOX)
			creaEditorTipoNegociacion();
			
			jTPanelNuevaSolicitudCO.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
			// After any mouse release on the table, the controller is told to update from the
			// current row.
			jTPanelNuevaSolicitudCO.addMouseListener(new MouseAdapter() {
				public void mouseReleased(MouseEvent e) {
			        controlador.upRow(jTPanelNuevaSolicitudCO);
		    	}
			});
			
			jTPanelNuevaSolicitudCO.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

			// Focus can move into the table even when the component losing focus fails its input
			// check.
			jTPanelNuevaSolicitudCO.setVerifyInputWhenFocusTarget(false);
			
			jTPanelNuevaSolicitudCO.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	    }
		return jTPanelNuevaSolicitudCO;
	}
	
	/**
	 * Installs an editable combo editor on the "TIPO NEGOCIACION" column. This method calls
	 * getJTPanelNuevaSolicitudCO, and it is also called while that method builds the table. This
	 * does not recurse, because the field is already assigned at that point, so the getter simply
	 * returns it. The method must run after the table exists.
	 */
	public void creaEditorTipoNegociacion() {
		// "N" is preselected as the default.
		final String[] tipos = {"N","C","P"};
		final IntapComboBox iCBTipoNegociacion = new IntapComboBox(new ComboModelForComboBoxNColumns(tipos));
		iCBTipoNegociacion.setAutocompletation(2);
		iCBTipoNegociacion.setEditable(true);
		iCBTipoNegociacion.setSelectedItem(tipos[0]);
		JTextField jtf = (JTextField) iCBTipoNegociacion.getEditor().getEditorComponent();
		jtf.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {				
				// Key code 10 is Enter. It commits the edit and sends focus back to the table, so
				// the next keystroke does not stay in the combo.
				if (e.getKeyCode() == 10) {
		         	getJTPanelNuevaSolicitudCO().editingStopped(new ChangeEvent(getJTPanelNuevaSolicitudCO())); 
		         	getJTPanelNuevaSolicitudCO().requestFocus();
				}
			}
		});
		jtf.addFocusListener(new FocusAdapter() {
			// Leaving the combo text field also commits the edit, so a typed value is not lost
			// when the user clicks elsewhere.
			public void focusLost(FocusEvent e) {
		         	getJTPanelNuevaSolicitudCO().editingStopped(new ChangeEvent(getJTPanelNuevaSolicitudCO())); 
		         	getJTPanelNuevaSolicitudCO().requestFocus();									
			}
		});

		DefaultCellEditor dCEiCBTipoNegociacion = new DefaultCellEditor(iCBTipoNegociacion);
		getJTPanelNuevaSolicitudCO().getColumnModel().getColumn(
				getJTPanelNuevaSolicitudCO().getColIndexByName("TIPO NEGOCIACION")).setCellEditor(dCEiCBTipoNegociacion);
		// Repaint so the table shows the newly installed editor.
		getJTPanelNuevaSolicitudCO().repaint();
	}
	
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTPanelNuevaSolicitudCO());
			// The panel uses absolute layout, so setBounds is what really places this component.
			jScrollPane.setPreferredSize(new Dimension(885,172));
			jScrollPane.setMinimumSize(new Dimension(885,172));
			jScrollPane.setMaximumSize(new Dimension(885,172));
			// In new-order mode the table sits just below the criteria panel, which ends at 3 + 52
			// = 55, so it starts at 57 with height 499. When editing, the criteria panel is hidden
			// and the table starts at 177 with height 379. Both cases end at y = 556.
			if (numeroOrdenCompra == null || numeroOrdenCompra.trim().length()==0) {
				jScrollPane.setBounds(5, 57, 885, 499);
			} else {
				jScrollPane.setBounds(5, 177, 885, 379);
			}			
		}			
		return jScrollPane;
	}	

	private JPanel getJPanelCriterios(){
		if (jPanelCriterios == null) {
			jPanelCriterios = new JPanel();
			// Null layout means every child depends on its own setBounds, or on setSize plus
			// setLocation. A child without them is not shown.
			jPanelCriterios.setLayout(null);
			
			jPanelCriterios.add(getJLabelItem(), null);
			jPanelCriterios.add(getJTFItem(), null);
			
			jPanelCriterios.add(getJLabelCodigoarticulo(), null);
			jPanelCriterios.add(getJTFCodigoarticulo(), null);
			jPanelCriterios.add(getJTFCodigoarticuloDSC(), null);
	        jPanelCriterios.add(getJBTCodigoarticuloPopup(), null);
			
	        jPanelCriterios.add(getJLabelNumerocotización(), null);
	        jPanelCriterios.add(getJTFNumeroCotizacion(), null);
	        
	        jPanelCriterios.add(getJTFCodigodeplanoDSC(), null);
			jPanelCriterios.add(getJBTCodigodeplanoPopup(), null);
	        
			jPanelCriterios.add(getJLabelTiponegociacionDetalle(), null);
			jPanelCriterios.add(getJCBTipoNegociacionDetalle(), null);
            
            jPanelCriterios.add(getJLabelCostoUnitario(), null);
            jPanelCriterios.add(getJTFCostoUnitario(), null);
            
            jPanelCriterios.add(getJLabelIva(), null);
            jPanelCriterios.add(getJTFIva(), null);
            
            jPanelCriterios.add(getJLabelVigencia(), null);
            jPanelCriterios.add(getJDCVigencia(), null);
            
            jPanelCriterios.add(getJLabelValorTotal(), null);
            jPanelCriterios.add(getJTFValorTotal(), null);
            
            jPanelCriterios.add(getJLabelCantidadsolicitada(), null);
            jPanelCriterios.add(getJTFCantidadsolicitada(), null);
            
            jPanelCriterios.add(getJLabelPeriodicidad(), null);
            jPanelCriterios.add(getJTFPeriodicidad(), null);

            jPanelCriterios.add(getJLabelCantidadtotalpedida(), null);
            jPanelCriterios.add(getJTFCantidadtotalpedida(), null);
            
            jPanelCriterios.add(getJLabel(), null);
            jPanelCriterios.add(getJTFObservacionesEstado(), null);

            jPanelCriterios.add(getJLabelProveedorDetalle(), null);
            jPanelCriterios.add(getJTFProveedorDetalleDSC(), null);
            jPanelCriterios.add(getJTFProveedorDetalle(), null);
    		jPanelCriterios.add(getJBTProveedorDetallePopup(), null);

    		jPanelCriterios.add(getJLabelTipoarticuloCriterio(),null);
            jPanelCriterios.add(getJCBTipoarticuloCriterio(), null);
    		
            jPanelCriterios.add(getJLabelTiponegociacion(),null);
            jPanelCriterios.add(getJCBTiponegociacion(), null);
			
            jPanelCriterios.add(getJLabelClasificacionCompra(), null);
    		jPanelCriterios.add(getJTFClasificacionCompra(), null);
            jPanelCriterios.add(getJButton(), null);
    		jPanelCriterios.add(getJTFClasificacionCompraDS(), null);
            jPanelCriterios.add(getJBTEnviarCorreo(),null); 
            
    		jPanelCriterios.add(getJBTVerPlanoNvo(),null); 
    		
    		jPanelCriterios.add(getJBTVerEspTEcNvo(),null); 
            
            // These bounds are the effective size under the parent's null layout. The preferred,
            // minimum and maximum sizes below do not affect placement there.
            jPanelCriterios.setBounds(5, 3, 885, 52);
			jPanelCriterios.setPreferredSize(new Dimension(672,249));
			jPanelCriterios.setMinimumSize(new Dimension(672,249));
			jPanelCriterios.setMaximumSize(new Dimension(672,249));
			// Filtering criteria are available only while creating a new order.
			if (numeroOrdenCompra == null || numeroOrdenCompra.trim().length()==0) {
				jPanelCriterios.setVisible(true);
			} else {
				jPanelCriterios.setVisible(false);
			}
			jPanelCriterios.setBorder(BorderFactory.createTitledBorder(
					BorderFactory.createEtchedBorder(EtchedBorder.LOWERED), 
					"Items Solicitud de Compra", TitledBorder.DEFAULT_JUSTIFICATION, 
					TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.PLAIN, 11), Color.black));

		}
		return jPanelCriterios;
	}

		
	private JLabel getJLabelTituloUsuarioActual() {
		if (jLabelTituloUsuarioActual == null) {
			jLabelTituloUsuarioActual = new JLabel();
			jLabelTituloUsuarioActual.setBounds(6, 20, 140, 20);
			jLabelTituloUsuarioActual.setText("Usuario logueado : ");
			jLabelTituloUsuarioActual.setMinimumSize(new Dimension(140,20));
			jLabelTituloUsuarioActual.setMaximumSize(new Dimension(140,20));
			jLabelTituloUsuarioActual.setPreferredSize(new Dimension(140,20));
			jLabelTituloUsuarioActual.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelTituloUsuarioActual;
	}

	private JLabel getJLabelUsuarioActual() {
		if (jLabelUsuarioActual == null) {
			jLabelUsuarioActual = new JLabel();
			jLabelUsuarioActual.setBounds(6, 44, 140, 20);
			// The label shows the user stored in VentanaLogueo at build time. A later change to
			// that value does not update it.
			jLabelUsuarioActual.setText(VentanaLogueo.usuario);
			jLabelUsuarioActual.setFont(new Font("Tahoma", Font.BOLD, 11));
			jLabelUsuarioActual.setPreferredSize(new Dimension(140,20));
			jLabelUsuarioActual.setMinimumSize(new Dimension(140,20));
			jLabelUsuarioActual.setMaximumSize(new Dimension(140,20));
			jLabelUsuarioActual.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelUsuarioActual;
	}

	private JLabel getJLabelNumerosolicitudcompra() {
		if (jLabelNumerosolicitudcompra == null) {
			jLabelNumerosolicitudcompra = new JLabel();
			jLabelNumerosolicitudcompra.setBounds(152, 20, 140, 20);
			jLabelNumerosolicitudcompra.setText("Número orden compra");
			jLabelNumerosolicitudcompra.setMinimumSize(new Dimension(140,20));
			jLabelNumerosolicitudcompra.setMaximumSize(new Dimension(140,20));
			jLabelNumerosolicitudcompra.setPreferredSize(new Dimension(140,20));
			jLabelNumerosolicitudcompra.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelNumerosolicitudcompra.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelNumerosolicitudcompra;
	}

	/**
	 * Display only: this field is disabled. At most 12 characters, shown in upper case.
	 */
	private IntapTextfield getJTFNumeroordencompra() {
		if (jTFNumeroordencompra == null) {
			jTFNumeroordencompra = new IntapTextfield();
			jTFNumeroordencompra.setBounds(152, 44, 140, 20);
			jTFNumeroordencompra.setMaximumSize(new Dimension(140,20));	
			jTFNumeroordencompra.setMinimumSize(new Dimension(140,20));
			jTFNumeroordencompra.setPreferredSize(new Dimension(140,20));
			jTFNumeroordencompra.setRequerido(false);
			jTFNumeroordencompra.setTipo(1);
			jTFNumeroordencompra.setLongitud(12);
			jTFNumeroordencompra.setMayuscula(true);
			jTFNumeroordencompra.setName("Número Solicitud Compra");
			jTFNumeroordencompra.setEnabled(false);
		}
		return jTFNumeroordencompra;
	}
	
	private JLabel getJLabelItem() {
		if (jLabelItem == null) {
			jLabelItem = new JLabel();
			jLabelItem.setSize(140, 15);
			jLabelItem.setText("Item");
			jLabelItem.setMinimumSize(new Dimension(140,20));
			jLabelItem.setMaximumSize(new Dimension(140,20));
			jLabelItem.setPreferredSize(new Dimension(140,20));
			jLabelItem.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelItem.setHorizontalTextPosition(SwingConstants.LEADING);
			// The icon is loaded from the classpath. The image must exist at this path, or
			// ImageIcon fails when the label is created.
			jLabelItem.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelItem.setLocation(5, 11);
		}
		return jLabelItem;
	}
	
	private IntapTextfield getJTFItem() {
		if (jTFItem == null) {
			jTFItem = new IntapTextfield();
			jTFItem.setBounds(5, 25, 149, 20);
			jTFItem.setMaximumSize(new Dimension(140,20));	
			jTFItem.setMinimumSize(new Dimension(140,20));
			jTFItem.setPreferredSize(new Dimension(140,20));
			jTFItem.setRequerido(false);
			jTFItem.setLongitud(10);
			jTFItem.setName("ITEM");
			jTFItem.setEnabled(true);
		}
		return jTFItem;
	}

	private JLabel getJLabelValorTotal() {
		if (jLabelValorTotal == null) {
			jLabelValorTotal = new JLabel();
			jLabelValorTotal.setBounds(298, 68, 140, 20);
			jLabelValorTotal.setText("Valor Total");
			jLabelValorTotal.setMinimumSize(new Dimension(140,20));
			jLabelValorTotal.setMaximumSize(new Dimension(140,20));
			jLabelValorTotal.setPreferredSize(new Dimension(140,20));
			jLabelValorTotal.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelValorTotal.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelValorTotal.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelValorTotal.setVisible(false);
		}
		return jLabelValorTotal;
	}
	
	/**
	 * Hidden, read-only total-value field. It only shows up if setVisible(true) is called on both
	 * it and its label.
	 */
	private IntapTextfield getJTFValorTotal() {
		if (jTFValorTotal == null) {
			jTFValorTotal = new IntapTextfield();
			jTFValorTotal.setBounds(298, 92, 140, 20);
			jTFValorTotal.setMaximumSize(new Dimension(140,20));	
			jTFValorTotal.setMinimumSize(new Dimension(140,20));
			jTFValorTotal.setPreferredSize(new Dimension(140,20));
			jTFValorTotal.setEnabled(false);
			jTFValorTotal.setEditable(false);
			jTFValorTotal.setVisible(false);
			jTFValorTotal.setTipo(3);
	  	    jTFValorTotal.setLongitud(50);
	  	  	jTFValorTotal.setName("ClasificacioncompraDSC");
	  	  	jTFValorTotal.setText("");
		}
		return jTFValorTotal;
	}

	private JLabel getJLabelCodigoarticulo() {
		if (jLabelCodigoarticulo == null) {
			jLabelCodigoarticulo = new JLabel();
			jLabelCodigoarticulo.setSize(120, 15);
			jLabelCodigoarticulo.setText("Código artículo");
			jLabelCodigoarticulo.setMinimumSize(new Dimension(120,20));
			jLabelCodigoarticulo.setMaximumSize(new Dimension(120,20));
			jLabelCodigoarticulo.setPreferredSize(new Dimension(120,20));
			jLabelCodigoarticulo.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelCodigoarticulo.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelCodigoarticulo.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelCodigoarticulo.setLocation(161, 11);
		}
		return jLabelCodigoarticulo;
	}
	
	/**
	 * Invisible, non-editable holder for the article code, limited to 9 characters. The visible
	 * text belongs to jTFCodigoarticuloDSC.
	 */
	private IntapTextfield getJTFCodigoarticulo() {
		if (jTFCodigoarticulo == null) {
			jTFCodigoarticulo = new IntapTextfield();
			jTFCodigoarticulo.setBounds(272, 20, 20, 20);
			jTFCodigoarticulo.setMaximumSize(new Dimension(20,20));	
			jTFCodigoarticulo.setMinimumSize(new Dimension(20,20));
			jTFCodigoarticulo.setPreferredSize(new Dimension(20,20));
			jTFCodigoarticulo.setRequerido(false);
			jTFCodigoarticulo.setEnabled(false);
			jTFCodigoarticulo.setEditable(false);
			jTFCodigoarticulo.setVisible(false);
			jTFCodigoarticulo.setTipo(1);
	  	    jTFCodigoarticulo.setLongitud(9);
	  	    jTFCodigoarticulo.setText(null);
	  	    jTFCodigoarticulo.setName("Código artículo");			
		}
		return jTFCodigoarticulo;
	}

	/**
	 * Read-only field that shows the article description, at most 50 characters, in place of the
	 * hidden code field.
	 */
	private IntapTextfield getJTFCodigoarticuloDSC() {
		if (jTFCodigoarticuloDSC == null) {
			jTFCodigoarticuloDSC = new IntapTextfield();
			jTFCodigoarticuloDSC.setBounds(161, 25, 120, 20);
			jTFCodigoarticuloDSC.setMaximumSize(new Dimension(180,20));	
			jTFCodigoarticuloDSC.setMinimumSize(new Dimension(120,20));
			jTFCodigoarticuloDSC.setPreferredSize(new Dimension(120,20));
			jTFCodigoarticuloDSC.setEnabled(false);
			jTFCodigoarticuloDSC.setEditable(false);
			jTFCodigoarticuloDSC.setVisible(true);
			jTFCodigoarticuloDSC.setTipo(3);
	  	    jTFCodigoarticuloDSC.setLongitud(50);
	  	  	jTFCodigoarticuloDSC.setName("CodigoarticuloDSC");
	  	  	jTFCodigoarticuloDSC.setText("");
		}
		return jTFCodigoarticuloDSC;
	}
		
}
