/*
 * Internal frame for maintaining retention types: a form with type, base value, percentage,
 * IVA-retention flag, state and description sits above a sortable table of records and a footer
 * showing the logged-in user and the current date. The panels are built lazily by the getter
 * methods, starting from getJPanel, which initialize calls once. Toolbar actions arrive through
 * update, which reads the last action letter from the Notificador and forwards it to
 * ControlJIFReteiva, but only while this frame is selected. The static cont flag and toolbar
 * states 0, 1, 2, 4, 6 and 7 are switched on when the frame opens. The closing handler registered
 * by activaEventosCerrado resets them and disposes the frame, since the constructor sets
 * DO_NOTHING_ON_CLOSE.
 */
package co.com.belnobex.mineros.terceros.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import co.com.belnobex.mineros.terceros.control.ControlJIFReteiva;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.otros.DecimalRenderer;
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
import java.text.DecimalFormat;
import java.util.Observable;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

public class JIFReteiva extends IntapJIFrame {

	/**
	 * Static, so it is shared by every instance: initialize sets it to 1 and both closing paths in
	 * activaEventosCerrado set it back to 0.
	 */
	public static int cont=0;
	private TableSorter sorter;
	private ControlJIFReteiva controlador;
	/**
	 * Self-reference used inside anonymous listeners, where this means the adapter. It is only
	 * assigned in activaEventosCerrado, so it is still null while initialize builds the
	 * components.
	 */
	private JIFReteiva jIFReteiva;
	private JPanel jPanel = null;
	private JPanel jPanel1 = null;	
	private JLabel jLabel = null;  
	private JLabel jLabel1 = null;  
	public IntapTextfield jTFDescripcion = null;
	public MinerosValorTextfield jTFPorcentaje = null;
	private JScrollPane jScrollPane = null;  
	private IntapTable jTReteiva = null;  
	public String jTFOwner=null;
	/**
	 * Key of the record loaded in the form. Null or blank means no record is loaded: update then
	 * ignores the delete action, and closing skips the confirmation dialog.
	 */
	public String idReteiva=null;
	private JPanel jPanel2 = null;  
	private JLabel jLabel2 = null;  
	private JLabel jLabel3 = null;  
	private JLabel jLBUsuario = null;  
	private JLabel jLBFechaSt = null;  
	public MinerosValorTextfield jTFVlrBase = null;  
	private JLabel jLabel4 = null;  
	public IntapTextfield jTFTipo = null;  
	private JLabel jLabel5 = null;  
	private JLabel jLabel6 = null;  
	public JCheckBox jCHBRetenIva = null;  
	private JLabel jLabel7 = null;  
	public IntapComboBox jCBEstado = null;  

	public JIFReteiva(TableSorter sorter, ControlJIFReteiva controlador)
	{
		// Must be assigned before initialize, because getJCBEstado calls
		// controlador.cargarEstados() while the panels are being built.
		this.controlador=controlador;	
		initialize(sorter);
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
					
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize(TableSorter sorter) {
		// The sorter must be stored before getJPanel runs, since getJTReteiva builds the table on
		// it and registers its header with it.
		this.sorter=sorter;
		this.setContentPane(getJPanel());
		this.setSize(486, 342);
		this.setTitle("Tipos de Retención Fuente");
		this.setMaximizable(true);
		this.setIconifiable(true);
		this.setClosable(true);
		this.setResizable(true); 
		this.setPreferredSize(new Dimension(413, 300));   
		
		// Ties toolbar states 0, 1, 2, 4, 6 and 7 to this frame's focus: they are enabled while it
		// is active and disabled when another frame takes over.
		this.addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() {
            public void internalFrameActivated(
               javax.swing.event.InternalFrameEvent e) {
            	VentanaPrincipal.cambiarEstado(1, true);
            	VentanaPrincipal.cambiarEstado(0, true);
				VentanaPrincipal.cambiarEstado(2, true);
				VentanaPrincipal.cambiarEstado(4, true);
				VentanaPrincipal.cambiarEstado(6,true);
				VentanaPrincipal.cambiarEstado(7,true);
               
            }
            public void internalFrameDeactivated(
               javax.swing.event.InternalFrameEvent e) {
            	VentanaPrincipal.cambiarEstado(1, false);
            	VentanaPrincipal.cambiarEstado(0, false);
 				VentanaPrincipal.cambiarEstado(2, false);
 				VentanaPrincipal.cambiarEstado(4, false);
 				VentanaPrincipal.cambiarEstado(6,false);
 				VentanaPrincipal.cambiarEstado(7,false);
        		
            }
         });
		// The same states are enabled at once, so the toolbar is usable as soon as the frame
		// exists, without waiting for an activation event.
		VentanaPrincipal.cambiarEstado(1, true);
		VentanaPrincipal.cambiarEstado(0, true);
		VentanaPrincipal.cambiarEstado(2, true);
		VentanaPrincipal.cambiarEstado(4, true);
		VentanaPrincipal.cambiarEstado(6,true);
		VentanaPrincipal.cambiarEstado(7,true);
		cont=1;
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see java.util.Observer#update(java.util.Observable, java.lang.Object)
	 */
	public void update(Observable arg0, Object arg1) {
		// arg0 is cast to Notificador, so observing any other Observable type would throw
		// ClassCastException. Every branch below also requires isSelected, so other open frames
		// observing the same notifier ignore the action.
		String acc=((Notificador)arg0).getLastAction();
		if(acc.equalsIgnoreCase("G") && this.isSelected())
		{			
			// Strips grouping separators before saving. For example, with comma grouping,
			// "1,500,000" parses to 1500000 and is written back as "1500000". If parsing fails,
			// the exception is swallowed and the text stays as typed.
			String valBase=jTFVlrBase.getText();
			DecimalFormat df=new DecimalFormat("###,###,##0");
			try
			{
				valBase=df.parse(valBase).toString();
			}catch(Exception e){}
			jTFVlrBase.setText(valBase);
			// The insert happens only when isOKAllFields accepts the fields of the main panel.
			// Otherwise nothing is sent to the controller.
			if(isOKAllFields(jPanel))controlador.insert(jTReteiva);
		
		} else  
			if(acc.equalsIgnoreCase("B") && this.isSelected())
			{
				controlador.select(jTReteiva);			
			}
		    else if(acc.equalsIgnoreCase("N") && this.isSelected())
		    {
				controlador.nuevo(); 		    	
		    } else if(acc.equalsIgnoreCase("E") && this.isSelected())
		    {
		    	// Deleting requires a loaded record and an explicit Yes in the confirmation
		    	// dialog. Choosing No, or having no record loaded, leaves the data untouched.
		    	if(this.idReteiva!=null && idReteiva.length()>0)
		    	{
				if(JOptionPane.showConfirmDialog(jTReteiva,"¿Esta seguro que desea eliminar?, \nElija No para regresar y verificar los datos","Eliminar Registro",JOptionPane.YES_NO_OPTION)==JOptionPane.YES_OPTION) controlador.delete(jTReteiva);
		    	}	        		        		       
		    } 
		    else  if(acc.equalsIgnoreCase("A") && this.isSelected())
		    {
		    	   // Actions "A" and "S" page the table backwards and forwards through the
		    	   // controller.
		    	   controlador.previousPage();
		    } else   if(acc.equalsIgnoreCase("S") && this.isSelected())
		    {
			  controlador.nextPage();
		    }
		
		
	}


	/**
	 * Registers the closing handler, which asks for confirmation
	 * when the current record may not have been saved.
	 */
    public void activaEventosCerrado() {
		this.jIFReteiva=this;
		this.addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() {
							 		 
			public void internalFrameClosing(javax.swing.event.InternalFrameEvent e) {
				try 
				{
					// Tries to bring the frame to the front before asking anything. A veto is
					// ignored, and the isSelected check below then lets the close go ahead only
					// when selection succeeded.
					jIFReteiva.setSelected(true);
				}
				catch(java.beans.PropertyVetoException ee)
				{}
				
				if(jIFReteiva.isSelected())
				{
					// With no record loaded, or a null description, the frame closes without
					// asking. Otherwise the user must confirm that unsaved changes may be lost.
					if(jTFDescripcion.getText()==null||idReteiva==null || idReteiva.trim().length()<=0)
					{
								// Teardown order: reset cont, call restaurar, remove iif from
								// VentanaPrincipal.ntf so update stops receiving actions, disable
								// the toolbar, drop the "ControlJIFReteiva" cache entry, and
								// finally dispose.
								cont=0;
								restaurar();
								VentanaPrincipal.ntf.deleteObserver(iif);
								VentanaPrincipal.deshabilitarToolBar();
								VentanaPrincipal.cacheVentanas.remove("ControlJIFReteiva");
								jIFReteiva.dispose();
												
					}  else {
						// Choosing No keeps the frame open, with its form and observer
						// registration unchanged.
						if(JOptionPane.showConfirmDialog(jIFReteiva, "¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\nElija Si para cerrar la ventana sin verificar\nElija No para regresar y verificar los datos", "Cerrar Ventana", JOptionPane.YES_NO_OPTION)==JOptionPane.YES_OPTION)
						{
							cont=0;
							restaurar(); 
							VentanaPrincipal.ntf.deleteObserver(iif);
							VentanaPrincipal.deshabilitarToolBar();
							VentanaPrincipal.cacheVentanas.remove("ControlJIFReteiva");
							jIFReteiva.dispose();
						}
					}
				} 
				
			    }});
	}
	
	/**
	 * This method initializes jPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel() {
		// Stacks three rows in one column: the form panel at the top, the table in the middle and
		// the user/date footer at the bottom. Only the table row has weighty 1.0, so it takes all
		// extra height when the frame is resized.
		if (jPanel == null) {
			GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
			gridBagConstraints22.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints22.insets = new Insets(1, 5, 4, 5);
			gridBagConstraints22.weighty = 0.0;
			gridBagConstraints22.weightx = 1.0;
			gridBagConstraints22.gridy = 2;
			gridBagConstraints22.gridx = 0;
			GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
			gridBagConstraints21.fill = GridBagConstraints.BOTH;
			gridBagConstraints21.insets = new Insets(2,  5,  0, 5);
			gridBagConstraints21.weighty = 1.0;
			gridBagConstraints21.weightx = 1.0;
			gridBagConstraints21.gridy = 1;
			gridBagConstraints21.gridx = 0;
			GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			gridBagConstraints11.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints11.insets = new Insets(5, 5, 2, 5);
			gridBagConstraints11.weighty = 0.0; 
			gridBagConstraints11.weightx = 1.0;
			gridBagConstraints11.gridy = 0;
			gridBagConstraints11.gridx = 0;
			jPanel = new JPanel();
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJPanel1(), gridBagConstraints11);
			jPanel.add(getJScrollPane(), gridBagConstraints21);
			jPanel.add(getJPanel2(), gridBagConstraints22);
		}
		return jPanel;
	}

	/**
	 * This method initializes jPanel1
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel1() {
		// Lays out a five-column grid. Row 0 holds the labels Tipo, Valor Base, Porcentaje,
		// Retención de IVA and Estado. Row 1 holds the matching fields, checkbox and combo. Rows 2
		// and 3 hold the Descripción label and field, each spanning all five columns.
		if (jPanel1 == null) {
			GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints31 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints24 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints23 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints19 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
			gridBagConstraints19.insets = new Insets(1, 1, 5, 4);
			gridBagConstraints19.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints19.weightx = 1.0;
			gridBagConstraints19.gridwidth = 5;
			gridBagConstraints19.gridy = 3;
			gridBagConstraints19.gridx = 0;
			gridBagConstraints12.insets = new Insets(1, 2, 1, 1);
			gridBagConstraints12.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints12.weightx = 1.0;
			gridBagConstraints12.gridy = 1;
			gridBagConstraints12.gridx = 2;
			gridBagConstraints23.insets = new Insets(8, 2, 1, 1);
			// Negative padding shrinks the Porcentaje label's 190-pixel preferred width to 190 -
			// 108 = 82, matching its 82-pixel minimum and maximum.
			gridBagConstraints23.ipadx = -108;
			gridBagConstraints23.gridy = 0;
			gridBagConstraints23.gridx = 2;
			gridBagConstraints13.insets = new Insets(1, 2, 1, 2);
			gridBagConstraints13.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints13.weightx = 1.0;
			gridBagConstraints13.gridy = 1;
			gridBagConstraints13.gridx = 1;
			gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints1.weightx = 1.0;
			gridBagConstraints1.gridy = 2;
			gridBagConstraints1.gridx = 0;
			gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints2.weightx = 1.0;
			gridBagConstraints2.gridy = 1;
			gridBagConstraints2.gridx = 0;
			gridBagConstraints24.insets = new Insets(8, 2, 1, 2);
			gridBagConstraints24.gridy = 0;
			gridBagConstraints24.gridx = 1;
			gridBagConstraints18.insets = new Insets(8, 2, 1, 1);
			gridBagConstraints18.ipadx = -1;
			gridBagConstraints18.gridy = 0;
			gridBagConstraints18.gridx = 3;
			gridBagConstraints10.insets = new Insets(1, 1, 1, 4);
			gridBagConstraints10.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints10.weightx = 1.0;
			gridBagConstraints10.gridy = 1;
			gridBagConstraints10.gridx = 4;
			gridBagConstraints6.insets = new Insets(2, 1, 1, 4);
			gridBagConstraints6.gridwidth = 5;
			gridBagConstraints6.gridy = 2;
			gridBagConstraints6.gridx = 0;
			gridBagConstraints5.insets = new Insets(1, 3, 1, 0);
			gridBagConstraints5.ipadx = -1;
			gridBagConstraints5.gridy = 1;
			gridBagConstraints5.gridx = 3;
			gridBagConstraints31.insets = new Insets(8, 1, 1, 4);
			gridBagConstraints31.gridy = 0;
			gridBagConstraints31.gridx = 4;
			gridBagConstraints4.insets = new Insets(1, 1, 1, 1);
			gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints4.weightx = 1.0;
			gridBagConstraints4.gridy = 1;
			gridBagConstraints4.gridx = 0;
			gridBagConstraints3.insets = new Insets(8, 1, 1, 1);
			gridBagConstraints3.gridy = 0;
			gridBagConstraints3.gridx = 0;
			jPanel1 = new JPanel();
			jPanel1.setLayout(new GridBagLayout());
			jPanel1.add(getJLabel(), gridBagConstraints6);
			jPanel1.add(getJLabel1(), gridBagConstraints23);
			jPanel1.add(getJTFDescripcion(), gridBagConstraints19);
			jPanel1.add(getJTFPorcentaje(), gridBagConstraints12);
			jPanel1.add(getJTFVlrBase(), gridBagConstraints13);
			jPanel1.add(getJLabel4(), gridBagConstraints24);
			jPanel1.add(getJTFTipo(), gridBagConstraints4);
			jPanel1.add(getJLabel5(), gridBagConstraints3);
			jPanel1.add(getJLabel6(), gridBagConstraints18);
			jPanel1.add(getJCHBRetenIva(), gridBagConstraints5);
			jPanel1.add(getJLabel7(), gridBagConstraints31);
			jPanel1.add(getJCBEstado(), gridBagConstraints10);
			// Fixing preferred, minimum and maximum size at 466x100 keeps the form at a constant
			// height while the table row absorbs any resizing.
			jPanel1.setPreferredSize(new Dimension(466, 100 ));
			jPanel1.setMinimumSize(new Dimension(466, 100 ));
			jPanel1.setMaximumSize(new Dimension(466, 100 ));
		}
		return jPanel1;
	}

	/**
	 * This method initializes jLabel
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel() {
		if (jLabel == null) {
			jLabel = new JLabel();
			jLabel.setText("Descripción");
			jLabel.setMinimumSize(new Dimension(461, 20));
			jLabel.setMaximumSize(new Dimension(461, 20));
			jLabel.setPreferredSize(new Dimension(461, 20));
			jLabel.setHorizontalAlignment(SwingConstants.LEFT);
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
			jLabel1.setText("Porcentaje");
			jLabel1.setPreferredSize(new Dimension(190, 20));
			jLabel1.setMinimumSize(new Dimension(82, 20));
			jLabel1.setMaximumSize(new Dimension(82, 20));
			jLabel1.setHorizontalAlignment(SwingConstants.LEFT);
		}
		return jLabel1;
	}

	/**
	 * This method initializes jTFDescripcion	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFDescripcion() {
		if (jTFDescripcion == null) {
			jTFDescripcion = new IntapTextfield();
			jTFDescripcion.setMaximumSize(new Dimension(461, 20));
			jTFDescripcion.setMinimumSize(new Dimension(461, 20));
			jTFDescripcion.setPreferredSize(new Dimension(461, 20));
			jTFDescripcion.setRequerido(true);
			jTFDescripcion.setMayuscula(true);
			jTFDescripcion.setLongitud(100);
			jTFDescripcion.setName("Descripción");
		}
		return jTFDescripcion;
	}

	/**
	 * This method initializes jTFPorcentaje	
	 * 	
	 * @return co.com.belnobex.mineros.gui.MinerosValorTextfield	
	 */
	private MinerosValorTextfield getJTFPorcentaje() {
		if (jTFPorcentaje == null) {
			// Accepts values from 0 to 999, is right-aligned and is required.
			jTFPorcentaje = new MinerosValorTextfield(2,2);
			jTFPorcentaje.setPreferredSize(new Dimension(82, 20));
			jTFPorcentaje.setMinimumSize(new Dimension(82, 20));
			jTFPorcentaje.setMaximumSize(new Dimension(82, 20));
			jTFPorcentaje.setMayuscula(true);
			jTFPorcentaje.setLongitud(5);
			jTFPorcentaje.setTipo(1);
			jTFPorcentaje.setName("Porcentaje");
			jTFPorcentaje.setRequerido(true);
			jTFPorcentaje.setHorizontalAlignment(SwingConstants.RIGHT);
			jTFPorcentaje.setLimiteInferior(0L);
			jTFPorcentaje.setLimiteSuperior(999L);
			// When the user leaves the field blank, its value is reset to null.
			jTFPorcentaje.addFocusListener(new java.awt.event.FocusListener() {
								
				public void focusLost(java.awt.event.FocusEvent e) {
					if(jTFPorcentaje.getText().trim().length()==0)
					{
						jTFPorcentaje.setValue(null);
					}
					
				}

				public void focusGained(java.awt.event.FocusEvent e) {					
					
				}});
		}
		return jTFPorcentaje;
	}

	/**
	 * This method initializes jTReteiva	
	 * 	
	 * @return com.intap.intap.gui.tables.IntapTable	
	 */
	private IntapTable getJTReteiva() {	
		if (jTReteiva == null) {
			jTReteiva = new IntapTable(); 
			// This second construction replaces the table from the line above with one whose model
			// is the shared sorter.
			jTReteiva= new IntapTable(sorter);
			tamanoColumnas(jTReteiva);
			// Registering the header with the sorter is what makes header clicks sort the rows, as
			// the tooltip describes.
			sorter.setTableHeader(jTReteiva.getTableHeader());
			jTReteiva.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
			jTReteiva.addMouseListener(new java.awt.event.MouseAdapter() {
				public void mouseReleased(java.awt.event.MouseEvent e) {
					// Runs on mouse release, after the press has already changed the selected row,
					// so the controller reads the newly chosen row.
					controlador.upRow(jTReteiva);
				}
			});
			
			// Clicking the table does not run the input verifier of the field that currently holds
			// focus, so the user can pick a row while a form field is incomplete.
			jTReteiva.setVerifyInputWhenFocusTarget(false);
			// Single selection, so upRow always sees at most one selected row.
			jTReteiva.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
			// Column 3 shows whole numbers with grouping. For example, 1500000 is displayed as
			// "1,500,000" under comma grouping.
			jTReteiva.getColumnModel().getColumn(3).setCellRenderer(new DecimalRenderer("###,###,##0"));
		}
		return jTReteiva;
	}

	/**
	 * Sizes the table columns and hides columns 0 and 7.
	 * 
	 * @param table
	 */
	private void tamanoColumnas(IntapTable table) {
		// autoSizeColumnWidth runs first, so the fixed widths set afterwards override it. The
		// model must have at least eight columns, because getColumn(7) is addressed. A zero-width
		// column stays in the model, so its values can still be read from the row.
		table.autoSizeColumnWidth();		
		table.getColumnModel().getColumn(0).setMinWidth(0);
		table.getColumnModel().getColumn(0).setMaxWidth(0);
		table.getColumnModel().getColumn(0).setPreferredWidth(0);
		table.getColumnModel().getColumn(1).setPreferredWidth(30);
		table.getColumnModel().getColumn(7).setMinWidth(0);
		table.getColumnModel().getColumn(7).setMaxWidth(0);
		table.getColumnModel().getColumn(7).setPreferredWidth(0);
	}

	/**
	 * This method initializes jScrollPane	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	
	
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTReteiva());
			// The scroll pane is fixed at 466x150, which matches the form and footer width of 466.
			jScrollPane.setPreferredSize(new Dimension(466, 150));
			jScrollPane.setMinimumSize(new Dimension(466, 150));
			jScrollPane.setMaximumSize(new Dimension(466, 150));
		}
		
		return jScrollPane;
	}

	/**
	 * This method initializes jPanel2	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel2() {
		if (jPanel2 == null) {
			jLabel3 = new JLabel();
			jLabel2 = new JLabel();
			jPanel2 = new JPanel();
			// Null layout: the labels are placed at x=0 and their values at x=60, on rows y=5 and
			// y=24, using setBounds instead of a layout manager.
			jPanel2.setLayout(null);
			jLabel2.setBounds(0, 5, 54, 16);
			jLabel2.setText("Usuario:");
			jLabel2.setPreferredSize(new Dimension(54, 16));
			jLabel2.setMinimumSize(new Dimension(54, 16));
			jLabel2.setMaximumSize(new Dimension(54, 16));
			jLabel3.setBounds(0, 24, 54, 16);
			jLabel3.setText("Fecha:");
			jLabel3.setPreferredSize(new Dimension(54, 16));
			jLabel3.setMinimumSize(new Dimension(54, 16));
			jLabel3.setMaximumSize(new Dimension(54, 16));
			jPanel2.add(jLabel2, null);
			jPanel2.add(jLabel3, null);
			jPanel2.add(getJLBUsuario(), null);
			jPanel2.add(getJLBFechaSt(), null);
			jPanel2.setPreferredSize(new Dimension(466, 45));
			jPanel2.setMinimumSize(new Dimension(466, 45));
			jPanel2.setMaximumSize(new Dimension(466, 45));
		}
		return jPanel2;
	}

	/**
	 * This method initializes jLBUsuario	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBUsuario() {
		if (jLBUsuario == null) {
			jLBUsuario = new JLabel();
			jLBUsuario.setBounds(60, 5, 152, 16);
			// The user name is read once, when the label is created, and is not refreshed
			// afterwards.
			jLBUsuario.setText(VentanaLogueo.usuario);
			jLBUsuario.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
			jLBUsuario.setPreferredSize(new Dimension(152, 16));
			jLBUsuario.setMinimumSize(new Dimension(152, 16));
			jLBUsuario.setMaximumSize(new Dimension(152, 16));
		}
		return jLBUsuario;
	}

	/**
	 * This method initializes jLBFechaSt	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBFechaSt() {
		if (jLBFechaSt == null) {
			jLBFechaSt = new JLabel();
			jLBFechaSt.setBounds(60, 24, 152, 15);
			try
			{
				// The date comes from VentanaPrincipal.dc.getTimestampActual() and is formatted
				// with "/" as the separator. If that call throws SQLException, the local system
				// clock is used instead and the trace is printed.
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(),"/",false));
			}catch(SQLException e)
			{
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis()),"/",false));
				
				e.printStackTrace();
			}
			jLBFechaSt.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
			jLBFechaSt.setPreferredSize(new Dimension(152, 15));
			jLBFechaSt.setMinimumSize(new Dimension(152, 15));
			jLBFechaSt.setMaximumSize(new Dimension(152, 15));
		}
		return jLBFechaSt;
	}

	/**
	 * This method initializes jTFVlrBase	
	 * 	
	 * @return co.com.belnobex.mineros.gui.MinerosValorTextfield	
	 */
	private MinerosValorTextfield getJTFVlrBase() {
		if (jTFVlrBase == null) {
			// Left-aligned, with a range of 0 to 999999999999999, which is fifteen nines to match
			// the length limit of 15 set below.
			jTFVlrBase = new MinerosValorTextfield(0,0);
			jTFVlrBase.setTipo(2);
			jTFVlrBase.setPreferredSize(new Dimension(100, 20));
			jTFVlrBase.setMinimumSize(new Dimension(100, 20));
			jTFVlrBase.setMaximumSize(new Dimension(100, 20));
			jTFVlrBase.setHorizontalAlignment(SwingConstants.LEFT);
			jTFVlrBase.setLongitud(15);
			jTFVlrBase.setLimiteInferior(0L);
			jTFVlrBase.setLimiteSuperior(999999999999999L);
			jTFVlrBase.setName("Valor Base");
			jTFVlrBase.addFocusListener(new java.awt.event.FocusListener() {
												
				// As with the percentage field, a blank entry resets the value to null when focus
				// leaves the field.
				public void focusLost(java.awt.event.FocusEvent e) {
					if(jTFVlrBase.getText().trim().length()==0)
					{
						jTFVlrBase.setValue(null);
					}
					
				}

				public void focusGained(java.awt.event.FocusEvent e) {					
					
				}});
		}

		return jTFVlrBase;
	}

	/**
	 * This method initializes jLabel4	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel4() {
		if (jLabel4 == null) {
			jLabel4 = new JLabel();
			jLabel4.setText("Valor Base");
			jLabel4.setPreferredSize(new Dimension(100, 20));
			jLabel4.setMinimumSize(new Dimension(100, 20));
			jLabel4.setMaximumSize(new Dimension(100, 20));
		}
		return jLabel4;
	}

	/**
	 * This method initializes jTFTipo	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFTipo() {
		if (jTFTipo == null) {
			// Required, with a length of 3 and tipo 1.
			jTFTipo = new IntapTextfield();
			jTFTipo.setPreferredSize(new Dimension(75, 20));
			jTFTipo.setMinimumSize(new Dimension(75, 20));
			jTFTipo.setMaximumSize(new Dimension(75, 20));
			jTFTipo.setTipo(1);
			jTFTipo.setLongitud(3);
			jTFTipo.setRequerido(true);
			jTFTipo.setName("Tipo");
		}
		return jTFTipo;
	}

	/**
	 * This method initializes jLabel5	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel5() {
		if (jLabel5 == null) {
			jLabel5 = new JLabel();
			jLabel5.setText("Tipo");
			jLabel5.setPreferredSize(new Dimension(75, 20));
			jLabel5.setMinimumSize(new Dimension(75, 20));
			jLabel5.setMaximumSize(new Dimension(75, 20));
		}
		return jLabel5;
	}

	/**
	 * This method initializes jLabel6	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel6() {
		if (jLabel6 == null) {
			jLabel6 = new JLabel();
			jLabel6.setText("Retención de IVA?");
			jLabel6.setPreferredSize(new Dimension(107, 20));
			jLabel6.setMinimumSize(new Dimension(107, 20));
			jLabel6.setMaximumSize(new Dimension(107, 20));
		}
		return jLabel6;
	}

	/**
	 * This method initializes jCHBRetenIva	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	private JCheckBox getJCHBRetenIva() {
		if (jCHBRetenIva == null) {
			jCHBRetenIva = new JCheckBox();
			jCHBRetenIva.setHorizontalAlignment(SwingConstants.CENTER);
			jCHBRetenIva.setPreferredSize(new Dimension(107, 20));
			jCHBRetenIva.setMinimumSize(new Dimension(107, 20));
			jCHBRetenIva.setMaximumSize(new Dimension(107, 20));
			jCHBRetenIva.setName("Retencion de iva");
		}
		return jCHBRetenIva;
	}

	/**
	 * This method initializes jLabel7	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel7() {
		if (jLabel7 == null) {
			jLabel7 = new JLabel();
			jLabel7.setText("Estado ");
			jLabel7.setMinimumSize(new Dimension(86, 20));
			jLabel7.setMaximumSize(new Dimension(86, 20));
			jLabel7.setPreferredSize(new Dimension(86, 20));
		}
		return jLabel7;
	}

	/**
	 * This method initializes jCBEstado	
	 * 	
	 * @return com.intap.intap.gui.comboBox.IntapComboBox	
	 */
	private IntapComboBox getJCBEstado() {
		if (jCBEstado == null) {
			jCBEstado = new IntapComboBox();
			// The first combo from the line above is replaced by one filled from
			// controlador.cargarEstados(). This is why the constructor assigns controlador before
			// calling initialize.
			jCBEstado = new IntapComboBox(controlador.cargarEstados());
			if(jCBEstado.getItemCount()<=0)
			{
				// This runs during initialize, while jIFReteiva is still null, so the message
				// dialog has no parent frame.
				JOptionPane.showMessageDialog(jIFReteiva,"No existen Estados de Entidad en el momento");
			}
			jCBEstado.setPreferredSize(new Dimension(86, 20));
			jCBEstado.setMinimumSize(new Dimension(86, 20));
			jCBEstado.setMaximumSize(new Dimension(86, 20));
			jCBEstado.setName("Estado");
			// Preselects the second state returned by cargarEstados.
			jCBEstado.setSelectedIndex(1);
			jCBEstado.setRequerido(true);
			jCBEstado.setEditable(false);
			// The combo is disabled, so the user cannot change the state from this form.
			jCBEstado.setEnabled(false);			
		}
		return jCBEstado;
	}
  
   }
