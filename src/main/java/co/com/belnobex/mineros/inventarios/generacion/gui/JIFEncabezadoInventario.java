/*
 * Builds and runs an internal window for generating inventories. The user picks an inventory type
 * (SE, CO, AG or UB), may pick a warehouse through a popup or a location tree, and may enter a
 * consumption date range. The main toolbar's notifier drives every action through update.
 * setTableView swaps the one scroll pane among the header table, the group/subgroup table, the
 * article consumption table and the location tree, and sets the date choosers and the warehouse
 * button to match. Components are built lazily by getters starting from initialize, and several
 * getters load their data from the controller.
 */
package co.com.belnobex.mineros.inventarios.generacion.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.gui.util.JTableUtil;
import co.com.belnobex.mineros.inventarios.generacion.control.ControlJIFEncabezadoInventario;
import co.com.belnobex.mineros.inventarios.maestros.UbicacionesPorBodegaTO;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Observable;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Default close does nothing, so the window closes only through the handler that
 * activaEventosCerrado installs; callers have to invoke it after construction for the close button
 * to work.
 */
public class JIFEncabezadoInventario extends IntapJIFrame {

	/**
	 * Static flag shared by all instances: initialize sets it to 1 and the closing handler sets it
	 * back to 0. The local cont declared inside update's AG branch shadows it and leaves it
	 * unchanged.
	 */
	public static int cont = 0;

	/**
	 * Model sorter for the header table, passed to the constructor and stored in initialize before
	 * any getter runs, because getJTEncabezadoInventario wraps it and binds its header.
	 */
	private TableSorter sorter;
	/**
	 * Filled from the controller with the argument "-1" the first time the group/subgroup table is
	 * built.
	 */
	private TableSorter sorterGrupoSubGrupoArticulo;
	/**
	 * Filled from the controller with the arguments "-1", "", "", "" the first time the
	 * consumption table is built.
	 */
	private TableSorter sorterConsumoArticulo;
	
	/**
	 * Has to be assigned before initialize runs. The type and state combos, both grid tables and
	 * the tree all load their data from it while the content pane is being built.
	 */
	private ControlJIFEncabezadoInventario controlador;


	/**
	 * Self reference, set only by activaEventosCerrado. Until then it is null, so any dialog that
	 * uses it as parent gets Swing's default frame instead. This covers the date checks, the
	 * empty-state warning and the tree message.
	 */
	private JIFEncabezadoInventario jIFEncabezadoInventario;
	
	private JPanel jPanel = null;

	private JPanel jPanelCriterios = null;

	private JLabel jLabelNumeroInventario = null;

	private JLabel jLabelTipoInventario = null;

	private JLabel jLabelBodega = null;

	private JLabel jLabelEstado = null;

	public IntapTextfield jTFNumeroInventario = null;

	public IntapComboBox jTFTipoInventario = null;

	/**
	 * Warehouse code. It is disabled and not editable, so only the popup or a tree selection fills
	 * it. An empty value makes update ask the controller for every warehouse.
	 */
	public IntapTextfield jTFBodega = null;

	/**
	 * Description shown beside the warehouse code. The popup sets it and clears it together with
	 * the code.
	 */
	public IntapTextfield jTFBodegaDSC = null;

	public JButton jBTBodegaPopup = null;

	public IntapComboBox jCBEstado = null;

	private JScrollPane jScrollPane = null;

	/**
	 * Rebuilt from sorter whenever setTableView reaches its default case, which first sets this
	 * field to null.
	 */
	private IntapTable jTEncabezadoInventario = null;
	
	private IntapTable jTGrupoSubGrupoArticulo = null;

	private IntapTable jTArticuloConsumo = null;

	public String owner = null;

	/**
	 * Record id. A null or blank value skips the delete action and lets the window close without a
	 * confirmation.
	 */
	public String id = null;


	private JPanel jPanelUsuario = null;

	private JLabel jLabelUsuarioSt = null;

	private JLabel jLabelFechaSt = null;

	private JLabel jLBUsuarioSt = null;

	private JLabel jLBFechaSt = null;

	private JLabel jLabel = null;

	private JPanel jPanel1 = null;

	private JLabel jLabelFechaInicialConsumo = null;

	private JLabel jLabelFechaFinalConsumo = null;

	public JDateChooser jDCFechaInicioConsumo = null;

	public JDateChooser jDCFechaFinConsumo = null;
	
	private JTree jTreeUbicacionesArticulo = null;

	
	/*Variable para almacenar los articulos seleccionados para el inventario por consumo*/                                                  
	ArrayList arrayArticulos = new ArrayList();

	
	
	/*Variable para almacenar los grupo subgrupo seleccionados en la tabla del inventario con tipo de inventario Agrupado de Articulos*/
	ArrayList arrayGrupSubGrupos = new ArrayList();
	
	
	/* Variable para almacenar el id de la ubicacion seleccionada*/
	String ubicacion = null;

	
	
    /**
     * Warehouse codes to process. update replaces this list with either the single code in
     * jTFBodega or the controller's list. The tree listener clears it and refills it when a
     * location node is picked.
     */
    ArrayList bodegas = new ArrayList();
	
	
	/** 
	 * This method initializes 
	 * 
	 */
	public JIFEncabezadoInventario(TableSorter sorter, ControlJIFEncabezadoInventario controlador) {
		super();
		// Assigned before initialize because building the panel calls the controller.
		this.controlador = controlador;
		initialize(sorter);
		
		//Se desactiva la operacion por defecto de cierre
       setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		
	}

	/**
	 * This method initializes this	 */
	private void initialize(TableSorter sorter) {
        // Stored first: getJPanel reaches getJTEncabezadoInventario through getJScrollPane, and
        // that getter wraps this.sorter.
        this.sorter = sorter;
		// Calling getJPanel triggers lazy construction of the whole component tree, so every
		// getter below runs at least once here.
		this.setContentPane(getJPanel());
		this.setSize(673, 446);
		this.setTitle("Generar Inventarios");

		this.setMaximizable(true);
		this.setIconifiable(true);
		this.setClosable(true);
		this.setResizable(true);
		// setSize above decides the first bounds. This preferred size only matters when a layout
		// manager or pack asks for it.
		this.setPreferredSize(new Dimension(486, 500));
	    // The toolbar follows focus: it is enabled while this frame is active and disabled when
	    // the frame is deactivated.
	    this.addInternalFrameListener(new InternalFrameAdapter(){
  			public void internalFrameActivated(InternalFrameEvent e) { 
  			   //HABILITAR TOOLBAR
  			    VentanaPrincipal.habilitarToolBar(); 
  			}
  			public void internalFrameDeactivated(InternalFrameEvent e) {
  			  VentanaPrincipal.deshabilitarToolBar();
  			}
  		  });
	   
		  
	 	  //HABILITAR TOOLBAR
		  VentanaPrincipal.habilitarToolBar();
	 	    
	 	  // Marks the window as open; the closing handler resets it to 0.
	 	  cont = 1;
	
	}
	
	/**
	* @return boolean
	*/
	public boolean validarFechasConsumo() 
	{
		// Returns true only when both dates are present and valid and the start is not after the
		// end. Each failure shows a message and moves focus to the date field that needs
		// correcting.
		boolean fechasOk = true;
		// First rule: a start date is required, and once it is present an end date is required
		// too. A missing start goes to the else branch below.
		if(!jDCFechaInicioConsumo.isEmpty() && jDCFechaInicioConsumo.isDateValid())
		{
			if(jDCFechaFinConsumo.isEmpty() || !jDCFechaFinConsumo.isDateValid())
			{
				fechasOk = false;
				JOptionPane.showMessageDialog(this.jIFEncabezadoInventario, "Debe ingresar una fecha final de consumo",
						"Generación de Inventarios", JOptionPane.INFORMATION_MESSAGE);
				
				jDCFechaFinConsumo.getJTFDateEditor().requestFocus();

			}
		}
		else
		{
			fechasOk = false;
			JOptionPane.showMessageDialog(this.jIFEncabezadoInventario, "Debe ingresar una fecha de inicio de consumo",
					"Generación de Inventarios", JOptionPane.INFORMATION_MESSAGE);
			
			jDCFechaInicioConsumo.getJTFDateEditor().requestFocus();

		}
	
		// Order is checked only when both dates parse. The code treats compareToDate results of -1
		// and 0 as the start being on or before the end, and any other result as a failure.
		if(jDCFechaInicioConsumo.isDateValid() && jDCFechaFinConsumo.isDateValid())
		{
		
			// Compares the start chooser against the end date. For a start one day after the end,
			// the result is neither -1 nor 0, so the outer else sets fechasOk to false and focuses
			// the start field.
			int resultado = jDCFechaInicioConsumo.compareToDate(jDCFechaFinConsumo.getDate());
			
		if( (resultado  == -1) || (resultado  == 0) )
		{
			// Sets fechasOk to true for a valid, ordered pair of dates, whatever the earlier
			// checks left in it.
			fechasOk = true;
			
			
			if(jDCFechaInicioConsumo.isDateValid())
			{
				resultado = jDCFechaInicioConsumo.compareToDate(jDCFechaFinConsumo.getDate());
				if( (resultado  == -1) || (resultado  == 0) )
				{
					fechasOk = true;
					
	
				}
				else
				{
					
				
					// Failure path for the inner comparison; focus goes to the end field rather
					// than the start field.
					fechasOk = false;
					JOptionPane.showMessageDialog(this.jIFEncabezadoInventario, "La fecha inicial debe ser menor (o igual) que la fecha final.",
							"Generación de inventarios", JOptionPane.INFORMATION_MESSAGE);
					
					jDCFechaFinConsumo.getJTFDateEditor().requestFocus();


				}
			}
		
		}	
		else
		{
			
			fechasOk = false;
			JOptionPane.showMessageDialog(this.jIFEncabezadoInventario, "La fecha inicial debe ser menor (o igual) que la fecha final.",
					"Generación de inventarios", JOptionPane.INFORMATION_MESSAGE);
			
			jDCFechaInicioConsumo.getJTFDateEditor().requestFocus();

		}
			
		}
		
		// Callers get the flag only; the messages have already been shown by the time it returns.
		return fechasOk; 
	}
	
	
	  /**
	   * Este metodo es invocado cuando se generan botones toma el control de la logica de la aplicacion
	   */
	  public void update(Observable o, Object obj) 
	  {
	    // The notifier's last action letter picks the operation: G generate, B find, N new, E
	    // delete, A previous page, S next page. Every branch also requires this frame to be
	    // selected, so the action runs only in the selected frame.
	    String acc = ((Notificador) o).getLastAction(); 
		// procesado chooses between the success dialog and the failure dialog shown at the end of
		// each type branch.
		boolean procesado = false;
	    if (acc.equalsIgnoreCase("G") && this.isSelected()) 
	    {
				
			//Comprobar que no exista un proceso de Inventarios Activo
			if(!controlador.verificarHayProcesoActivo())
			{
				
				// This branch runs only when the controller reports no active process (the call
				// returns false). The dialog shows the warehouse list as it stands before this run
				// rebuilds it, which may be left over from an earlier run or a tree selection.
				JOptionPane.showMessageDialog(this, new StringBuffer("Bodegas : En lista a procesar *").append(bodegas).append("*").toString(),
						"Generar Inventario",JOptionPane.WARNING_MESSAGE);
					
				
				// The type is compared as the text of the combo's selected item. The combo is
				// editable, so a value outside the four codes ends in the final "select a type"
				// message.
				if(this.jTFTipoInventario.getSelectedItem().toString().equals("AG"))
				{
					
					JOptionPane.showMessageDialog(this, "AG Text",
							"Generar Inventario",JOptionPane.WARNING_MESSAGE);
					
					
					// Rebuilds the selected keys from scratch on every run. Only rows whose
					// SELECCION cell equals the string "true" count. Each key is CODIGOGRUPO and
					// ID joined by a dash, so group 12 with ID 3 gives "12-3".
					arrayGrupSubGrupos.clear();
					// This local cont shadows the static field of the same name and is only the
					// row count.
					int cont = this.jTGrupoSubGrupoArticulo.getRowCount();
					String keyGrupoSubGrupo="";
					for (int i=0;i<cont;i++)
					{
						try
				 		{
							if(this.jTGrupoSubGrupoArticulo.getValueByColName(i,"SELECCION").equals("true"))
							{
								keyGrupoSubGrupo = new StringBuffer(
																		String.valueOf(this.jTGrupoSubGrupoArticulo.getValueByColName(i,"CODIGOGRUPO"))
																   ).append("-")
																    .append(this.jTGrupoSubGrupoArticulo.getValueByColName(i,"ID"))
																    .toString();
													   
								arrayGrupSubGrupos.add(keyGrupoSubGrupo);

							}
											
						
						}
						catch(Exception exp)
						{
							// A row that fails to read is printed and skipped, and the loop goes
							// on with the remaining rows.
							exp.printStackTrace();
							
							
						}
					
					}
					
					// Validation over the root panel runs after the keys are collected and gates
					// the rest of the AG branch.
					if(this.isOKAllFields(this.jPanel))
					{
						// At least one selected group/subgroup key is needed before warehouses are
						// resolved.
						if(arrayGrupSubGrupos.size()>0)
						{
							// A warehouse code already in the field takes priority. Otherwise the
							// controller's list stands for all warehouses, as the note label under
							// the table states.
							if(this.jTFBodega!=null && this.jTFBodega.getText().length() > 0 )
							{
								bodegas  = new ArrayList(1);
								bodegas.add(this.jTFBodega.getText());
								
							}
							else 
							{
								bodegas  = new ArrayList(0);

								bodegas = controlador.obternerListaBodegas();
								
								
								// An empty list only triggers a warning; the flow still goes on to
								// the result dialog.
								if(bodegas.size()<=0)
								{
									JOptionPane.showMessageDialog(this, new StringBuffer("No existen Bodegas para procesar el invent: *").append(bodegas).append("*").append(" Las bodegas actuales no tienen articulos con existencias").toString(),
											"Generar Inventario",JOptionPane.WARNING_MESSAGE);										
									
									
								}
							}
							if(procesado)
								JOptionPane.showMessageDialog(this, "El inventario fue generado exitosamente",
								"Generar Inventario",JOptionPane.WARNING_MESSAGE);
							else
								JOptionPane.showMessageDialog(this, "El inventario no fue generado satisfactoriamente",
										"Generar Inventario",JOptionPane.ERROR_MESSAGE);	
						}
						else
							JOptionPane.showMessageDialog(this, "Debe seleccionar al menos un Grupo y SubGrupo para generar el inventario",
								"Generar Inventario",JOptionPane.WARNING_MESSAGE);
					}
				}
				else 	if(this.jTFTipoInventario.getSelectedItem().toString().equals("CO"))
						
							{
				
									
									JOptionPane.showMessageDialog(this, "CO Text",
											"Generar Inventario",JOptionPane.WARNING_MESSAGE);
									
									
								
									// The CO branch resolves the warehouse list before validating
									// fields, the reverse of AG. It then needs at least one entry
									// in arrayArticulos before it checks the consumption dates.
									arrayArticulos.clear();
									this.jTArticuloConsumo.getRowCount();
									
									// Same warehouse rule as AG: use the single code in the field,
									// or ask the controller when the field is empty.
									if(this.jTFBodega!=null && this.jTFBodega.getText().length() > 0 )
									
									{
										
										bodegas  = new ArrayList(1);
										bodegas.add(this.jTFBodega.getText());
										
									}
									else
									{
										bodegas  = new ArrayList(0);
										
										bodegas = controlador.obternerListaBodegas();
									
											if(bodegas.size()<= 0)
											{
												JOptionPane.showMessageDialog(this, new StringBuffer("No existen Bodegas para procesar el invent: *").append(bodegas).append("*").append(" Las bodegas actuales no tienen articulos con existencias").toString(),
														"Generar Inventario",JOptionPane.WARNING_MESSAGE);										
												
												
											}
										
									}	
								    
									// Shows the warehouse list chosen for this run before fields
									// are validated.
									JOptionPane.showMessageDialog(this, new StringBuffer("Bodegas FINALES: *").append(bodegas).append("*").toString(),
											"Generar Inventario",JOptionPane.WARNING_MESSAGE);
							
										
									// Field validation gates the article check and the date check.
									if(this.isOKAllFields(this.jPanel))
									{
										
										if(arrayArticulos.size()>0) 
											
										{
											
											/* Hacer la validacion de las fechas de consumo, primero que todo que no esten en blanco */
											this.validarFechasConsumo();
											
											if(procesado)
												JOptionPane.showMessageDialog(this, "El inventario fue generado exitosamente",
												"Generar Inventario",JOptionPane.WARNING_MESSAGE);
											else
												JOptionPane.showMessageDialog(this, "El inventario no fue generado satisfactoriamente",
														"Generar Inventario",JOptionPane.ERROR_MESSAGE);										
											
										}
										else
											JOptionPane.showMessageDialog(this, "Debe seleccionar al menos un articulo para generar el inventario",
												"Generar Inventario",JOptionPane.WARNING_MESSAGE);
									}
										
							}
							else
							if(this.jTFTipoInventario.getSelectedItem().toString().equals("SE"))
								
							{
								JOptionPane.showMessageDialog(this, "SE Text",
										"Generar Inventario",JOptionPane.WARNING_MESSAGE);
								
								if(this.isOKAllFields(this.jPanel))
								{
									// SE ignores jTFBodega and always takes the controller's full
									// list of warehouses.
									bodegas  = new ArrayList(0);
									
									bodegas = controlador.obternerListaBodegas();
								
										// As in the other branches, an empty list only warns and
										// the result dialog still follows.
										if(bodegas.size()<=0)
										{
											JOptionPane.showMessageDialog(this, new StringBuffer("No existen Bodegas para procesar el inventario: *").append(bodegas).append("*").append(" Las bodegas actuales no tienen articulos con existencias").toString(),
													"Generar Inventario",JOptionPane.WARNING_MESSAGE);										
											
											
										}
								
								if(procesado)
									JOptionPane.showMessageDialog(this, "El inventario fue generado exitosamente",
									"Generar Inventario",JOptionPane.WARNING_MESSAGE);
								else
									JOptionPane.showMessageDialog(this, "El inventario no fue generado satisfactoriamente",
											"Generar Inventario",JOptionPane.ERROR_MESSAGE);	
								}
									
							}
							else	if(this.jTFTipoInventario.getSelectedItem().toString().equals("UB"))
									
									{
									
										JOptionPane.showMessageDialog(this, "UB Text",
												"Generar Inventario",JOptionPane.WARNING_MESSAGE);
										
										// UB first validates fields, then requires jTFBodega to
										// have text.
										if(this.isOKAllFields(this.jPanel))
										{
											
										
											// UB depends on the tree listener, which fills
											// jTFBodega when a node with nivel above 0 is picked.
											// An empty field gets the "select a location" warning
											// instead.
											if(this.jTFBodega!=null && this.jTFBodega.getText().length() > 0)
											{
												if(procesado)
													JOptionPane.showMessageDialog(this, "El inventario fue generado exitosamente",
													"Generar Inventario",JOptionPane.WARNING_MESSAGE);
												else
													JOptionPane.showMessageDialog(this, "El inventario no fue generado satisfactoriamente",
															"Generar Inventario",JOptionPane.ERROR_MESSAGE);									
												
											}
										else
											JOptionPane.showMessageDialog(this, "Debe seleccionar una ubicación para generar el inventario",
											"Generar Inventario",JOptionPane.WARNING_MESSAGE);
										}
								
									}
									else
										JOptionPane.showMessageDialog(this, "Debe seleccionar un Tipo de Inventario a generar",
										"Generar Inventario",JOptionPane.WARNING_MESSAGE);
							
			}
			else 
			{
				// The controller reports a process already running; no generation step is
				// attempted.
				JOptionPane.showMessageDialog(this, "Existen procesos de inventarios activos, intente mas tarde",
				"Generar Inventario",JOptionPane.WARNING_MESSAGE);
			
			}
	    	    	
		} else

	   if (acc.equalsIgnoreCase("B") && this.isSelected()) 
	     {
		  // B: find is delegated to the controller with the header table as target.
		  controlador.select(jTEncabezadoInventario); //EJECUTA BOTON FIND DEL CONTROLAR	
	       
	     } 
	   else  if (acc.equalsIgnoreCase("N") && this.isSelected()) 
	     {
		  // N: the controller clears the fields. Then setTableView with an empty code reaches its
		  // default case, which rebuilds the header table and disables the date choosers.
		  controlador.clearFields(); //EJECUTA BOTON CLEAR DEL CONTROLAR	
		  this.setTableView("");
	       
	     } 
	   else if (acc.equalsIgnoreCase("E") && this.isSelected()) {
		   // E: only a loaded record, meaning a non-blank id, can be deleted.
		   if (this.id != null && this.id.length() > 0) {
		   // showConfirmDialog returns YES_OPTION for Yes, which has the same value as OK_OPTION,
		   // so this comparison accepts Yes and rejects No.
		   if (JOptionPane.showConfirmDialog(jTEncabezadoInventario,"¿Esta seguro que desea eliminar?, \nElija No para regresar y verificar los datos","Eliminar Registro",JOptionPane.YES_NO_OPTION) == JOptionPane.OK_OPTION){
			controlador.delete(jTEncabezadoInventario); //EJECUTA BOTON DELETE DEL CONTROLAR
		   	}
		   }
	   
	     } else if (acc.equalsIgnoreCase("A") && this.isSelected()) {
		  // A and S delegate paging to the controller.
		  controlador.previousPage(); //EJECUTA BOTON PREVIOUS PAGES DEL CONTROLAR
	       
	     } else if (acc.equalsIgnoreCase("S") && this.isSelected()) {
		  controlador.nextPage(); //EJECUTA BOTON NEXT PAGE DEL CONTROLAR
	       
	     }
	     
	  
	  } 

	  
	  /**
	   * Installs the only close path; without this listener the close button does nothing because
	   * default close is disabled. It also sets the self reference that the listeners and several
	   * dialogs use as their parent.
	   */
	  public void activaEventosCerrado(){
		 //ESTA ASIGNACION FUE CREADA PARA ASIGNAR A LA VARIALBE this
		 jIFEncabezadoInventario = this;
	     // Shown only when a record id is loaded, since leaving could lose an unsaved record.
	     final String DIALOG_MESSAGE = "¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\nElija Si para cerrar la ventana sin verificar\nElija No para regresar y verificar los datos";
	    final String CLOSE_WINDOW_MESSAGE = "Cerrar Ventana";
	    //AGREGAR SOPORTE PARA LISTENER
		this.addInternalFrameListener( new InternalFrameAdapter() {
			  public void internalFrameClosing(InternalFrameEvent evt) {
				  //SELECCIONAR LA VENTANA SI ESTA NO ESTA SELECCIONADA
				  try {
					  // Selecting the frame first lets the isSelected check pass. A veto is
					  // ignored, and if the frame stays unselected the close request does nothing.
					  jIFEncabezadoInventario.setSelected(true);
					} catch (PropertyVetoException e1) {}
					//SI ESTA SELECCIONADA EJECUTAR SHOW CONFIRM DIALOG
					if (jIFEncabezadoInventario.isSelected()) {
					    // With a loaded id the user must answer Yes, and No keeps the window open.
					    // Without an id the same teardown runs straight away.
					    if (id != null && id.trim().length()>0) 
					    {
					    	if (JOptionPane.showConfirmDialog(jIFEncabezadoInventario, DIALOG_MESSAGE,CLOSE_WINDOW_MESSAGE, JOptionPane.YES_NO_OPTION) == JOptionPane.OK_OPTION)
					    	{
					      // Teardown order: reset the open flag, run restaurar, stop observing the
					      // notifier so update no longer fires, disable the toolbar, remove the
					      // cache entry keyed by the controller's class name, and then dispose.
					      cont=0; 
					      //SE EJECUTA EL BOTON LIMPIAR PARA LIBERAR EL REGISTRO EN CASO DE QUE HAYA BLOQUEADO.
					      restaurar();
					      VentanaPrincipal.ntf.deleteObserver(iif);
					      VentanaPrincipal.deshabilitarToolBar();
					      //SE LIMPIA DE LA VENTANA DE CACHE EL OBJETO DEL CONTROLADOR 
					      VentanaPrincipal.cacheVentanas.remove(ControlJIFEncabezadoInventario.class.getName());
					      jIFEncabezadoInventario.dispose();
					    	}
					    } else 
					    {
					      // Same teardown as the confirmed path, run without asking.
					      cont=0; 
		                //SE EJECUTA EL BOTON LIMPIAR PARA LIBERAR EL REGISTRO EN CASO DE QUE HAYA BLOQUEADO.
					      restaurar();
					      VentanaPrincipal.ntf.deleteObserver(iif);
					      VentanaPrincipal.deshabilitarToolBar();
					      //SE LIMPIA DE LA VENTANA DE CACHE EL OBJETO DEL CONTROLADOR 
					      VentanaPrincipal.cacheVentanas.remove(ControlJIFEncabezadoInventario.class.getName());
					      jIFEncabezadoInventario.dispose();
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
	private JPanel getJPanel() {
		// The root layout is one column of four rows. The criteria panel is at row 0 and the
		// scroll pane at row 1; the scroll pane is the only row with vertical weight, so it takes
		// all extra height and fills both ways. The note panel is at row 2 and the user panel at
		// row 3. gridy decides placement, not the order of the add calls.
		if (jPanel == null) {
			jPanel = new JPanel();
			jPanel.setLayout(new GridBagLayout());
			GridBagConstraints consGridBagConstraints34 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints35 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints37 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints36 = new GridBagConstraints();
			consGridBagConstraints34.insets = new Insets(10, 5, 5, 6);
			// Negative internal padding reduces the height the layout gives the criteria panel by
			// 36 pixels.
			consGridBagConstraints34.ipady = -36;
			consGridBagConstraints34.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints34.weighty = 0.0D;
			consGridBagConstraints34.weightx = 1.0D;
			consGridBagConstraints34.gridy = 0;
			consGridBagConstraints34.gridx = 0;
			consGridBagConstraints34.anchor = GridBagConstraints.WEST;
			consGridBagConstraints37.insets = new Insets(5, 5, 5, 6);
			consGridBagConstraints37.fill = GridBagConstraints.NONE;
			consGridBagConstraints37.weighty = 0.0D;
			consGridBagConstraints37.weightx = 1.0D;
			consGridBagConstraints37.gridy = 2;
			consGridBagConstraints37.gridx = 0;
			consGridBagConstraints37.anchor = GridBagConstraints.WEST;
			consGridBagConstraints35.insets = new Insets(5, 5, 5, 6);
			consGridBagConstraints35.fill = GridBagConstraints.BOTH;
			consGridBagConstraints35.weighty = 1.0D;
			consGridBagConstraints35.weightx = 1.0D;
			consGridBagConstraints35.gridy = 1;
			consGridBagConstraints35.gridx = 0;
			consGridBagConstraints35.anchor = GridBagConstraints.WEST;
			consGridBagConstraints36.insets = new Insets(5, 5, 11, 6);
			consGridBagConstraints36.ipady = 2;
			// Internal padding widens the user panel by 186 pixels beyond its layout width, with 2
			// extra pixels of height.
			consGridBagConstraints36.ipadx = 186;
			consGridBagConstraints36.fill = GridBagConstraints.NONE;
			consGridBagConstraints36.weighty = 0.0D;
			consGridBagConstraints36.weightx = 1.0D;
			consGridBagConstraints36.gridy = 3;
			consGridBagConstraints36.gridx = 0;
			consGridBagConstraints36.anchor = GridBagConstraints.WEST;
			jPanel.add(getJPanelCriterios(), consGridBagConstraints34);
			jPanel.add(getJScrollPane(), consGridBagConstraints35);
			jPanel.add(getJPanelUsuario(), consGridBagConstraints36);
			jPanel.add(getJPanel1(), consGridBagConstraints37);
		}
		return jPanel;
	}

	/**
	 * This method initializes jPanelCriterios	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelCriterios() {
		// Criteria grid. Row 0 holds the number, type, warehouse and state labels, with the
		// warehouse code field at column 3. Row 1 holds the number field, type combo, warehouse
		// description, popup button and state combo. Rows 2 and 3 hold the consumption date labels
		// and choosers in columns 0 and 1.
		if (jPanelCriterios == null) {
			jPanelCriterios = new JPanel();
			jPanelCriterios.setLayout(new GridBagLayout());
			GridBagConstraints consGridBagConstraints15 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints16 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints18 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints17 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints19 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints20 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints22 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints21 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints23 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints25 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints26 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints24 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints27 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints28 = new GridBagConstraints();
			consGridBagConstraints15.insets = new Insets(7, 6, 3, 3);
			consGridBagConstraints15.gridy = 0;
			consGridBagConstraints15.gridx = 0;
			consGridBagConstraints19.insets = new Insets(7, 3, 3, 0);
			consGridBagConstraints19.gridy = 0;
			consGridBagConstraints19.gridx = 2;
			consGridBagConstraints16.insets = new Insets(4, 6, 3, 3);
			consGridBagConstraints16.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints16.weightx = 1.0D;
			consGridBagConstraints16.gridy = 1;
			consGridBagConstraints16.gridx = 0;
			consGridBagConstraints17.insets = new Insets(7, 3, 3, 3);
			consGridBagConstraints17.gridy = 0;
			consGridBagConstraints17.gridx = 1;
			consGridBagConstraints17.anchor = GridBagConstraints.NORTHWEST;
			consGridBagConstraints17.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints16.anchor = GridBagConstraints.NORTHWEST;
			consGridBagConstraints25.insets = new Insets(4, 6, 3, 3);
			consGridBagConstraints25.gridy = 2;
			consGridBagConstraints25.gridx = 0;
			consGridBagConstraints25.anchor = GridBagConstraints.NORTHWEST;
			consGridBagConstraints25.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints27.insets = new Insets(3, 6, 9, 3);
			consGridBagConstraints27.fill = GridBagConstraints.HORIZONTAL;
			// Only row 3 carries vertical weight, so any spare height inside the panel goes to the
			// date row.
			consGridBagConstraints27.weighty = 1.0D;
			consGridBagConstraints27.weightx = 1.0D;
			consGridBagConstraints27.gridy = 3;
			consGridBagConstraints27.gridx = 0;
			consGridBagConstraints27.anchor = GridBagConstraints.NORTHWEST;
			consGridBagConstraints18.insets = new Insets(4, 3, 3, 3);
			consGridBagConstraints18.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints18.weightx = 1.0D;
			consGridBagConstraints18.gridy = 1;
			consGridBagConstraints18.gridx = 1;
			consGridBagConstraints20.insets = new Insets(7, 1, 3, 3);
			consGridBagConstraints20.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints20.weightx = 1.0D;
			consGridBagConstraints20.gridy = 0;
			consGridBagConstraints20.gridx = 3;
			consGridBagConstraints20.anchor = GridBagConstraints.NORTHWEST;
			consGridBagConstraints23.insets = new Insets(7, 4, 3, 4);
			consGridBagConstraints23.gridy = 0;
			consGridBagConstraints23.gridx = 4;
			consGridBagConstraints23.anchor = GridBagConstraints.NORTHWEST;
			consGridBagConstraints23.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints26.insets = new Insets(4, 3, 3, 3);
			consGridBagConstraints26.gridy = 2;
			consGridBagConstraints26.gridx = 1;
			consGridBagConstraints26.anchor = GridBagConstraints.NORTHWEST;
			consGridBagConstraints26.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints18.anchor = GridBagConstraints.NORTHWEST;
			consGridBagConstraints22.insets = new Insets(4, 1, 3, 3);
			consGridBagConstraints22.gridy = 1;
			consGridBagConstraints22.gridx = 3;
			consGridBagConstraints22.anchor = GridBagConstraints.NORTHWEST;
			consGridBagConstraints22.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints15.anchor = GridBagConstraints.NORTHWEST;
			consGridBagConstraints15.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints28.insets = new Insets(3, 4, 9, 2);
			consGridBagConstraints28.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints28.weighty = 1.0D;
			consGridBagConstraints28.weightx = 1.0D;
			consGridBagConstraints28.gridy = 3;
			consGridBagConstraints28.gridx = 1;
			consGridBagConstraints28.anchor = GridBagConstraints.NORTHWEST;
			consGridBagConstraints21.insets = new Insets(4, 3, 3, 0);
			consGridBagConstraints21.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints21.weightx = 1.0D;
			consGridBagConstraints21.gridy = 1;
			consGridBagConstraints21.gridx = 2;
			consGridBagConstraints21.anchor = GridBagConstraints.NORTHWEST;
			consGridBagConstraints24.insets = new Insets(4, 4, 3, 4);
			consGridBagConstraints24.ipadx = 7;
			consGridBagConstraints24.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints24.weightx = 1.0D;
			consGridBagConstraints24.gridy = 1;
			consGridBagConstraints24.gridx = 4;
			consGridBagConstraints24.anchor = GridBagConstraints.NORTHWEST;
			consGridBagConstraints19.anchor = GridBagConstraints.NORTHWEST;
			consGridBagConstraints19.fill = GridBagConstraints.HORIZONTAL;
			jPanelCriterios.add(getJLabelNumeroInventario(),
					consGridBagConstraints15);
			jPanelCriterios.add(getJTFNumeroInventario(),
					consGridBagConstraints16);
			jPanelCriterios.add(getJLabelTipoInventario(),
					consGridBagConstraints17);
			jPanelCriterios
					.add(getJTFTipoInventario(), consGridBagConstraints18);
			jPanelCriterios.add(getJLabelBodega(), consGridBagConstraints19);
			jPanelCriterios.add(getJTFBodega(), consGridBagConstraints20);
			jPanelCriterios.add(getJTFBodegaDSC(), consGridBagConstraints21);
			jPanelCriterios
					.add(getJBTBodegaPopup(), consGridBagConstraints22);
			jPanelCriterios.add(getJLabelEstado(), consGridBagConstraints23);
			jPanelCriterios.add(getJCBEstado(), consGridBagConstraints24);
			jPanelCriterios.add(getJLabelFechaInicialConsumo(),
					consGridBagConstraints25);
			jPanelCriterios.add(getJLabelFechaFinalConsumo(),
					consGridBagConstraints26);
			jPanelCriterios.add(getJDCFechaInicioConsumo(),
					consGridBagConstraints27);
			jPanelCriterios.add(getJDCFechaFinConsumo(),
					consGridBagConstraints28);
			// Preferred, minimum and maximum sizes are all 652 by 152, so the layout gets the same
			// size whatever room is free.
			jPanelCriterios.setPreferredSize(new Dimension(652, 152));
			jPanelCriterios.setMinimumSize(new Dimension(652, 152));
			jPanelCriterios.setMaximumSize(new Dimension(652, 152));
		}
		return jPanelCriterios;
	}

	/**
	 * This method initializes jLabelNumeroInventario	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelNumeroInventario() {
		if (jLabelNumeroInventario == null) {
			jLabelNumeroInventario = new JLabel();
			jLabelNumeroInventario.setText("Número Inventario");
			jLabelNumeroInventario.setMinimumSize(new Dimension(165, 20));
			jLabelNumeroInventario.setMaximumSize(new Dimension(165, 20));
			jLabelNumeroInventario.setPreferredSize(new Dimension(165, 20));
			jLabelNumeroInventario.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelNumeroInventario
					.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelNumeroInventario;
	}

	/**
	 * This method initializes jTFNumeroInventario	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFNumeroInventario() {
		if (jTFNumeroInventario == null) {
			jTFNumeroInventario = new IntapTextfield();
			jTFNumeroInventario.setMaximumSize(new Dimension(165, 20));
			jTFNumeroInventario.setMinimumSize(new Dimension(165, 20));
			jTFNumeroInventario.setPreferredSize(new Dimension(165, 20));
			jTFNumeroInventario.setRequerido(false);
			jTFNumeroInventario.setTipo(1);
			jTFNumeroInventario.setLongitud(9);
			jTFNumeroInventario.setMayuscula(true);
			jTFNumeroInventario.setName("Número Inventario");
			
			jTFNumeroInventario
					.setToolTipText("Para generar el Número Inventario debe hacer click en el botón NUEVO de la barra de herramienta o teclear la combinación ALT + N");
			// Read only; the tooltip points to the toolbar's New action or ALT + N as the source
			// of this number.
			jTFNumeroInventario.setEditable(false);
		}
		return jTFNumeroInventario;
	}

	/**
	 * This method initializes jLabelTipoInventario	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelTipoInventario() {
		if (jLabelTipoInventario == null) {
			jLabelTipoInventario = new JLabel();
			jLabelTipoInventario.setText("Tipo Inventario");
			jLabelTipoInventario.setMinimumSize(new Dimension(165, 20));
			jLabelTipoInventario.setMaximumSize(new Dimension(165, 20));
			jLabelTipoInventario.setPreferredSize(new Dimension(165, 20));
			jLabelTipoInventario.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelTipoInventario.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelTipoInventario.setIcon(new ImageIcon(getClass()
					.getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelTipoInventario;
	}

	/**
	 * This method initializes jTFTipoInventario	
	 * 	
	 * @return com.intap.intap.gui.comboBox.IntapComboBox	
	 */
	private IntapComboBox getJTFTipoInventario() {
		if (jTFTipoInventario == null) {
			jTFTipoInventario = new IntapComboBox();
			// The empty combo built on the line above is replaced by one holding the controller's
			// inventory types.
			jTFTipoInventario = new IntapComboBox(controlador.cargarTiposInventario());
			jTFTipoInventario.setMaximumSize(new Dimension(165, 20));
			jTFTipoInventario.setMinimumSize(new Dimension(165, 20));
			jTFTipoInventario.setPreferredSize(new Dimension(165, 20));
			jTFTipoInventario.setRequerido(true);
			jTFTipoInventario.setName("Tipo Inventario");
			jTFTipoInventario.setEnabled(true);
			jTFTipoInventario.setEditable(true);
			// The default selection is made before the listener is attached, so it does not call
			// setTableView. The first view comes from getJScrollPane, which shows the header
			// table.
			jTFTipoInventario.setSelectedItem("SE");
			
			jTFTipoInventario.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					
               // Each known code goes to setTableView unchanged. Any other value, such as text
               // typed into this editable combo, maps to the default view.
               if(jTFTipoInventario.getSelectedItem().equals("UB"))
               {     
            	   setTableView(jTFTipoInventario.getSelectedItem().toString());
               }
               else
            	if(jTFTipoInventario.getSelectedItem().equals("CO"))
            		setTableView(jTFTipoInventario.getSelectedItem().toString());
            		else
            	if(jTFTipoInventario.getSelectedItem().equals("AG"))
            		setTableView(jTFTipoInventario.getSelectedItem().toString());
            	else if(jTFTipoInventario.getSelectedItem().equals("SE"))
        	            		setTableView(jTFTipoInventario.getSelectedItem().toString());
            	else 
            		setTableView("");
            				
               
				}
			});
		}
		return jTFTipoInventario;
	}
	/**
	 * Metodo para setear la vista del panel de acuerdo al tipo de inventario:
	 * ubicaciones, articulos por consumo, grupos de articulos o encabezado.
	 * 
	 * @param itemString tipo de inventario
	 */
	public void setTableView(String itemString) {
		/*
		 * UB	Ubicacion
		CO	Consumo de Articulos
		AG	Grupos de l Articulos
		SE	Sencillo
		 */
		
		
		int indice = -1;
		// Codes map to switch cases: UB to 0, CO to 1, AG to 2, SE to 3, and anything else to 4,
		// which reaches default.
		if(itemString.equals("UB"))
		{
		indice = 0;	
		}
		else
		if(itemString.equals("CO"))
		{
		  indice = 1;	
		}
		else
		if(itemString.equals("AG"))
		{
		indice = 2;	
		}
		else
			if(itemString.equals("SE"))
			{
			indice = 3;	
			}
			else
			{
				indice = 4;	
		
			}

			// Every case sets the visibility of all four views, the enabled and required flags of
			// both date choosers and the popup button, and then swaps the scroll pane content.
			// Only CO enables and requires the dates, and the popup is off for UB and SE. For
			// example, AG shows only the group table and leaves the popup usable.
			switch (indice) {
			
            case 0:
             	getJTEncabezadoInventario().setVisible(false);
            	getJTGrupoSubGrupoArticulo().setVisible(false);
            	getJTArticuloConsumo().setVisible(false);
            	getJDCFechaInicioConsumo().setEnabled(false);
            	getJDCFechaFinConsumo().setEnabled(false);
            	getJDCFechaInicioConsumo().setRequerido(false);
            	getJDCFechaFinConsumo().setRequerido(false);
            	getJBTBodegaPopup().setEnabled(false);
            	getJTreeUbicacionesArticulo().setVisible(true);
            	
            	
            	
            	// The viewport and column header are dropped first so a previous table's header
            	// does not stay above the new view. setViewportView then builds a new viewport
            	// around the tree.
            	getJScrollPane().setViewport(null);
            	getJScrollPane().setColumnHeaderView(null);
            	getJScrollPane().setViewportView(getJTreeUbicacionesArticulo());
            	getJScrollPane().setAutoscrolls(true);
				//MOSTRAR EL ARBOL DE UBICACIONES POR BODEGA

				
				
                 break;
            case 1:
            	
            	getJTEncabezadoInventario().setVisible(false);
            	getJTGrupoSubGrupoArticulo().setVisible(false);
            	getJTArticuloConsumo().setVisible(true);
            	getJDCFechaInicioConsumo().setEnabled(true);
            	getJDCFechaFinConsumo().setEnabled(true);
            	getJDCFechaInicioConsumo().setRequerido(true);
            	getJDCFechaFinConsumo().setRequerido(true);
            	getJBTBodegaPopup().setEnabled(true);
            	getJTreeUbicacionesArticulo().setVisible(false);
            		
            	// Same swap for the consumption table; its own header comes back when the table is
            	// placed in the new viewport.
            	getJScrollPane().setViewport(null);
            	getJScrollPane().setColumnHeaderView(null);
            	getJScrollPane().setViewportView(getJTArticuloConsumo());

            	
				//MOSTRAR LA TABLA DE ARTICULOS + TODOS LOS PARAMETROS
				
                 break;
            case 2:
            	getJTEncabezadoInventario().setVisible(false);
            	getJTGrupoSubGrupoArticulo().setVisible(true);

            	getJTArticuloConsumo().setVisible(false);
            	getJDCFechaInicioConsumo().setEnabled(false);
            	getJDCFechaFinConsumo().setEnabled(false);
            	getJDCFechaInicioConsumo().setRequerido(false);
            	getJDCFechaFinConsumo().setRequerido(false);
            	getJBTBodegaPopup().setEnabled(true);
            	getJTreeUbicacionesArticulo().setVisible(false);
            	
            	
            	// Same swap for the group/subgroup table.
            	getJScrollPane().setViewport(null);
            	getJScrollPane().setColumnHeaderView(null);
            	getJScrollPane().setViewportView(getJTGrupoSubGrupoArticulo());
				
				//MOSTRAR LA TABLA DE GRUPOS /SUBGRUPOS ARTICULOS PARA SELECCIONAR UNO O VARIOS GRUPOS DE ARTICULOS
                 break;
             case 3:
            	
            	getJTEncabezadoInventario().setVisible(true);
            	getJTGrupoSubGrupoArticulo().setVisible(false);
            	getJTArticuloConsumo().setVisible(false);
            	getJDCFechaInicioConsumo().setEnabled(false);
            	getJDCFechaFinConsumo().setEnabled(false);
            	getJDCFechaInicioConsumo().setRequerido(false);
            	getJDCFechaFinConsumo().setRequerido(false);
            	getJBTBodegaPopup().setEnabled(false);

            	getJTreeUbicacionesArticulo().setVisible(false);
            	
            	
            	
            	
            	// Same swap for the existing header table, reused as it is.
            	getJScrollPane().setViewport(null);
            	getJScrollPane().setColumnHeaderView(null);
            	getJScrollPane().setViewportView(getJTEncabezadoInventario());
            	
				
				//MOSTRAR LA TABLA DE ENCABEZADO
                 break;
              	default:
                  	
              		getJTEncabezadoInventario().setVisible(true);
                	getJTGrupoSubGrupoArticulo().setVisible(false);
                	getJTArticuloConsumo().setVisible(false);
                	getJTreeUbicacionesArticulo().setVisible(false);

                	
                	
                	getJDCFechaInicioConsumo().setEnabled(false);
                	getJDCFechaFinConsumo().setEnabled(false);
                	getJDCFechaInicioConsumo().setRequerido(false);
                	getJDCFechaFinConsumo().setRequerido(false);
                	getJBTBodegaPopup().setEnabled(true);

                	getJScrollPane().setViewport(null);
                	getJScrollPane().setColumnHeaderView(null);
                	// Setting the field to null forces getJTEncabezadoInventario to build a new
                	// table over sorter and bind its header again.
                	jTEncabezadoInventario = null;
                	getJScrollPane().setViewportView(getJTEncabezadoInventario());
                	
    				//MOSTRAR LA TABLA DE ENCABEZADO

                	
           		
			}
		

		
		
	}

	/**
	 * This method initializes jLabelBodega	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelBodega() {
		if (jLabelBodega == null) {
			jLabelBodega = new JLabel();
			jLabelBodega.setText("Bodega * ");
			jLabelBodega.setMinimumSize(new Dimension(165, 20));
			jLabelBodega.setMaximumSize(new Dimension(165, 20));
			jLabelBodega.setPreferredSize(new Dimension(165, 20));
			jLabelBodega.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelBodega.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelBodega.setIcon(new ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelBodega;
	}

	/**
	 * This method initializes jTFBodega	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFBodega() {
		if (jTFBodega == null) {
			jTFBodega = new IntapTextfield();
			jTFBodega.setMaximumSize(new Dimension(20, 20));
			jTFBodega.setMinimumSize(new Dimension(20, 20));
			jTFBodega.setPreferredSize(new Dimension(20, 20));
			// Optional and not editable: the popup or the location tree sets its text, and update
			// treats empty as every warehouse.
			jTFBodega.setRequerido(false);
			jTFBodega.setEnabled(false);
			jTFBodega.setEditable(false);
			jTFBodega.setVisible(true);
			jTFBodega.setTipo(1);
			jTFBodega.setLongitud(9);
			jTFBodega
					.setName("Bodega");

			
			
		}
		return jTFBodega;
	}

	/**
	 * This method initializes jTFBodegaDSC	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFBodegaDSC() {
		if (jTFBodegaDSC == null) {
			jTFBodegaDSC = new IntapTextfield();
			jTFBodegaDSC.setMaximumSize(new Dimension(165, 20));
			jTFBodegaDSC.setMinimumSize(new Dimension(165, 20));
			jTFBodegaDSC.setPreferredSize(new Dimension(165, 20));
			jTFBodegaDSC.setEnabled(false);
			jTFBodegaDSC.setEditable(false);
			jTFBodegaDSC.setRequerido(false);
			jTFBodegaDSC.setVisible(true);
			jTFBodegaDSC.setTipo(3);
			jTFBodegaDSC.setLongitud(55);
			jTFBodegaDSC
					.setName("Descripción Bodega");
			jTFBodegaDSC.setText("");
		}
		return jTFBodegaDSC;
	}

	/**
	 * This method initializes jBTBodegaPopup	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBTBodegaPopup() {
		if (jBTBodegaPopup == null) {
			jBTBodegaPopup = new JButton();
			jBTBodegaPopup.setPreferredSize(new Dimension(20, 20));
			jBTBodegaPopup.setMinimumSize(new Dimension(20, 20));
			jBTBodegaPopup.setMaximumSize(new Dimension(20, 20));
			jBTBodegaPopup.setText("...");
			jBTBodegaPopup.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// The query comes from the controller, and the dialog lists CODBODEGA with
					// DESCRIPCION under the headings passed here.
					String sqlPopup = controlador.getSQLBodegaPopup();
					int[] ocultos = new int[1];
					PanelStandard pstand = new PanelStandard(
							sqlPopup,
							"CODBODEGA", "DESCRIPCION", "numeric",
							"Código Bodega", "Descripción", ocultos,
							VentanaPrincipal.dc);
					// The choice is read from pstand as soon as this call returns.
					IntapPopupDialog.getInstance(pstand,
							VentanaPrincipal.vtp, "Bodegas");
					// Clearing empties both fields. A record with an ID fills the code and the
					// description, both trimmed. A record without an ID leaves both fields as they
					// were.
					if (pstand.isLimpiar()) {
						jTFBodega.setText("");
						jTFBodegaDSC.setText("");
					} else {
						if (pstand.registro.get("ID") != null) {
							jTFBodega.setText(pstand.registro
									.get("ID").toString().trim());
							jTFBodegaDSC.setText(pstand.registro
									.get("DESCRIPCION")
									.toString().trim());
						}
					}
				}
			});
		}
		return jBTBodegaPopup;
	}

	/**
	 * This method initializes jLabelEstado	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelEstado() {
		if (jLabelEstado == null) {
			jLabelEstado = new JLabel();
			jLabelEstado.setText("Estado");
			jLabelEstado.setMinimumSize(new Dimension(107, 20));
			jLabelEstado.setMaximumSize(new Dimension(107, 20));
			jLabelEstado.setPreferredSize(new Dimension(107, 20));
			jLabelEstado.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelEstado.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelEstado;
	}

	/**
	 * This method initializes jCBEstado	
	 * 	
	 * @return com.intap.intap.gui.comboBox.IntapComboBox	
	 */
	private IntapComboBox getJCBEstado() {
		if (jCBEstado == null) {
			jCBEstado = new IntapComboBox();
			// Replaces the empty combo with the controller's states. An empty list only shows a
			// warning, and at construction time that warning's parent is still null.
			jCBEstado = new IntapComboBox(controlador.cargarEstado());
			if(jCBEstado.getItemCount() <= 0)
				JOptionPane.showMessageDialog(this.jIFEncabezadoInventario, "No existen Estado(s)...");

			jCBEstado.setPreferredSize(new Dimension(100, 20));
			jCBEstado.setMinimumSize(new Dimension(107, 20));
			jCBEstado.setMaximumSize(new Dimension(107, 20));
			jCBEstado.setName("Estado");
			
			// Precondition: the controller must supply at least two states, because JComboBox
			// throws IllegalArgumentException for an index past the end.
			jCBEstado.setSelectedIndex(1);
			jCBEstado.setRequerido(true);
			jCBEstado.setEditable(false);
			// Shown to the user but not changeable.
			jCBEstado.setEnabled(false);
		}
		return jCBEstado;
	}

	/**
	 * This method initializes jTEncabezadoInventario	
	 * 	
	 * @return com.intap.intap.gui.tables.IntapTable	
	 */
	private IntapTable getJTEncabezadoInventario() {
		if (jTEncabezadoInventario == null) {
			jTEncabezadoInventario = new IntapTable();
			// Wraps the shared sorter; the empty table created on the line above is discarded.
			jTEncabezadoInventario = new IntapTable(this.sorter);
			
			int [] seleccion = {0,1,2,3,4,12,13,14,15,16};
			// The column sizing helper gets these indexes with the flag true, the same form
			// getJTArticuloConsumo uses.
			JTableUtil.tamanoColumnas(jTEncabezadoInventario, seleccion, true);
			
			
			// Binding the header lets header clicks sort through sorter, as the tooltip explains.
			sorter.setTableHeader(jTEncabezadoInventario.getTableHeader());
			jTEncabezadoInventario.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
			jTEncabezadoInventario.addMouseListener(new MouseAdapter() {

			public void mouseReleased(MouseEvent e) {	   		
			   	}
			   });

			// With auto resize off the set widths are kept, and the pane scrolls horizontally
			// instead of squeezing columns.
			jTEncabezadoInventario.setAutoResizeMode(IntapTable.AUTO_RESIZE_OFF);
			jTEncabezadoInventario.setVerifyInputWhenFocusTarget(false);
			jTEncabezadoInventario.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			jTEncabezadoInventario.setMinimumSize(new Dimension(375, 80));
			jTEncabezadoInventario.setMaximumSize(new Dimension(375, 80));
		}
		return jTEncabezadoInventario;
	}
	
	private IntapTable getJTGrupoSubGrupoArticulo() {
		if (jTGrupoSubGrupoArticulo == null) {
			// Loads the contents from the controller before the table is built. Its rows must
			// carry SELECCION, CODIGOGRUPO and ID columns, because update reads those by name.
			sorterGrupoSubGrupoArticulo = controlador.cargarGrupoSubGrupoArticulo("-1");
			jTGrupoSubGrupoArticulo = new IntapTable();
			jTGrupoSubGrupoArticulo = new IntapTable(this.sorterGrupoSubGrupoArticulo);
			
			int [] ocultos = {0,5};
			// Columns 0 and 5 go to the sizing helper with the flag false.
			JTableUtil.tamanoColumnas(jTGrupoSubGrupoArticulo, ocultos, false);
			
			
			
			sorter.setTableHeader(jTGrupoSubGrupoArticulo.getTableHeader());
			jTGrupoSubGrupoArticulo.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
			jTGrupoSubGrupoArticulo.addMouseListener(new MouseAdapter() {

			public void mouseReleased(MouseEvent e) {	   		
			   	}
			   });

			jTGrupoSubGrupoArticulo.setVerifyInputWhenFocusTarget(false);
			jTGrupoSubGrupoArticulo.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			jTGrupoSubGrupoArticulo.setMinimumSize(new Dimension(375, 80));
			jTGrupoSubGrupoArticulo.setMaximumSize(new Dimension(375, 80));
			// Hidden until setTableView("AG") shows it.
			jTGrupoSubGrupoArticulo.setVisible(false);
		}
		return jTGrupoSubGrupoArticulo;
	}


	private IntapTable getJTArticuloConsumo() {
		if (jTArticuloConsumo == null) {
			// Loads the consumption rows from the controller before the table is built.
			sorterConsumoArticulo = controlador.cargarConsumoArticulo("-1","","","");
			jTArticuloConsumo = new IntapTable();
			jTArticuloConsumo = new IntapTable(this.sorterConsumoArticulo);
			int [] visibles = {0,1,4,9,10,13};
			JTableUtil.tamanoColumnas(jTArticuloConsumo, visibles, true);
			sorter.setTableHeader(jTArticuloConsumo.getTableHeader());
			jTArticuloConsumo.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
			jTArticuloConsumo.addMouseListener(new MouseAdapter() {

			public void mouseReleased(MouseEvent e) {	   		
			   	}
			   });

			jTArticuloConsumo.setVerifyInputWhenFocusTarget(false);
			jTArticuloConsumo.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			jTArticuloConsumo.setMinimumSize(new Dimension(375, 80));
			jTArticuloConsumo.setMaximumSize(new Dimension(375, 80));
			jTArticuloConsumo.setAutoResizeMode(IntapTable.AUTO_RESIZE_OFF);
			// Hidden until setTableView("CO") shows it.
			jTArticuloConsumo.setVisible(false);
		}
		
		
		
		return jTArticuloConsumo;
	}
	
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			// The header table is the first view, and setTableView swaps it later.
			jScrollPane.setViewportView(getJTEncabezadoInventario());
			jScrollPane
					.setPreferredSize(new Dimension(652, 150));
			jScrollPane.setMinimumSize(new Dimension(652, 150));
			jScrollPane.setMaximumSize(new Dimension(652, 150));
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
			jPanelUsuario.setLayout(new GridBagLayout());
			GridBagConstraints consGridBagConstraints31 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints30 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints32 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints33 = new GridBagConstraints();
			// Large right insets on the value labels push them toward the left of the panel.
			consGridBagConstraints33.insets = new Insets(3, 4, 5, 438);
			consGridBagConstraints33.gridy = 1;
			consGridBagConstraints33.gridx = 1;
			consGridBagConstraints33.anchor = GridBagConstraints.WEST;
			consGridBagConstraints33.fill = GridBagConstraints.NONE;
			consGridBagConstraints32.insets = new Insets(5, 4, 2, 438);
			consGridBagConstraints32.gridy = 0;
			consGridBagConstraints32.gridx = 1;
			consGridBagConstraints32.anchor = GridBagConstraints.WEST;
			consGridBagConstraints32.fill = GridBagConstraints.NONE;
			consGridBagConstraints31.insets = new Insets(3, 1, 5, 3);
			consGridBagConstraints31.gridy = 1;
			consGridBagConstraints31.gridx = 0;
			consGridBagConstraints31.anchor = GridBagConstraints.WEST;
			consGridBagConstraints31.fill = GridBagConstraints.NONE;
			consGridBagConstraints30.insets = new Insets(5, 1, 2, 3);
			consGridBagConstraints30.gridy = 0;
			consGridBagConstraints30.gridx = 0;
			consGridBagConstraints30.anchor = GridBagConstraints.WEST;
			consGridBagConstraints30.fill = GridBagConstraints.NONE;
			jPanelUsuario.add(getJLabelUsuarioSt(), consGridBagConstraints30);
			jPanelUsuario.add(getJLabelFechaSt(), consGridBagConstraints31);
			jPanelUsuario.add(getJLBUsuarioSt(), consGridBagConstraints32);
			jPanelUsuario.add(getJLBFechaSt(), consGridBagConstraints33);
			jPanelUsuario.setPreferredSize(new Dimension(466, 45));
			jPanelUsuario.setMinimumSize(new Dimension(652, 47));
			jPanelUsuario.setMaximumSize(new Dimension(652, 47));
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
			// The user name is read once, when the label is built, and is not refreshed.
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
			// The date and time come from the database connection's clock. If that throws
			// SQLException, the local system clock is used instead and the error is printed.
			// Either way the text is fixed when the label is built.
			try {
				jLBFechaSt
						.setText(OperacionesConFechas
								.timestampToStringYYYYMMDDhhmmssampm(
										VentanaPrincipal.dc
												.getTimestampActual(), "/",
										false));
			} catch (SQLException e) {
				jLBFechaSt
						.setText(OperacionesConFechas
								.timestampToStringYYYYMMDDhhmmssampm(
										new Timestamp(System
												.currentTimeMillis()), "/",
										false));
				e.printStackTrace();
			}
			jLBFechaSt.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLBFechaSt.setPreferredSize(new Dimension(152, 16));
			jLBFechaSt.setMinimumSize(new Dimension(152, 16));
			jLBFechaSt.setMaximumSize(new Dimension(152, 16));
		}
		return jLBFechaSt;
	}

	/**
	 * This method initializes jLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel() {
		if (jLabel == null) {
			jLabel = new JLabel();
			// This note states the rule update follows: an empty warehouse field makes it ask the
			// controller for every warehouse.
			jLabel
					.setText("[*] Si el campo esta vacío se genera inventario para todas las bodegas con existencias");
			jLabel.setPreferredSize(new Dimension(642, 20));
			jLabel.setMinimumSize(new Dimension(642, 20));
			jLabel.setMaximumSize(new Dimension(642, 20));
			jLabel.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel.setVerticalAlignment(SwingConstants.TOP);
			jLabel.setVerticalTextPosition(SwingConstants.TOP);
			jLabel.setComponentOrientation(ComponentOrientation.UNKNOWN);
			jLabel.setHorizontalAlignment(SwingConstants.LEADING);
		}
		return jLabel;
	}

	/**
	 * This method initializes jPanel1	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel1() {
		if (jPanel1 == null) {
			jPanel1 = new JPanel();
			jPanel1.setLayout(new GridBagLayout());
			GridBagConstraints consGridBagConstraints29 = new GridBagConstraints();
			consGridBagConstraints29.insets = new Insets(4, 5, 3, 5);
			// Adds 20 pixels of internal height around the note label.
			consGridBagConstraints29.ipady = 20;
			consGridBagConstraints29.gridy = 0;
			consGridBagConstraints29.gridx = 0;
			consGridBagConstraints29.anchor = GridBagConstraints.WEST;
			consGridBagConstraints29.fill = GridBagConstraints.HORIZONTAL;
			jPanel1.add(getJLabel(), consGridBagConstraints29);
		}
		return jPanel1;
	}

	/**
	 * This method initializes jLabelFechaInicialConsumo	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelFechaInicialConsumo() {
		if (jLabelFechaInicialConsumo == null) {
			jLabelFechaInicialConsumo = new JLabel();
			jLabelFechaInicialConsumo.setText("Fecha Inicial Consumo");
			jLabelFechaInicialConsumo.setPreferredSize(new Dimension(165, 20));
			jLabelFechaInicialConsumo.setMinimumSize(new Dimension(165, 20));
			jLabelFechaInicialConsumo.setMaximumSize(new Dimension(165, 20));
			jLabelFechaInicialConsumo.setVisible(true);
		}
		return jLabelFechaInicialConsumo;
	}

	/**
	 * This method initializes jLabelFechaFinalConsumo	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelFechaFinalConsumo() {
		if (jLabelFechaFinalConsumo == null) {
			jLabelFechaFinalConsumo = new JLabel();
			jLabelFechaFinalConsumo.setText("Fecha Final Consumo");
			jLabelFechaFinalConsumo.setPreferredSize(new Dimension(165, 20));
			jLabelFechaFinalConsumo.setMinimumSize(new Dimension(165, 20));
			jLabelFechaFinalConsumo.setMaximumSize(new Dimension(165, 20));
			jLabelFechaFinalConsumo.setVisible(true);
		}
		return jLabelFechaFinalConsumo;
	}

	/**
	 * This method initializes jDCFechaInicioConsumo	
	 * 	
	 * @return com.intap.intap.gui.otros.JDateChooser	
	 */
	private JDateChooser getJDCFechaInicioConsumo() {
		if (jDCFechaInicioConsumo == null) {
			jDCFechaInicioConsumo = new JDateChooser();
			jDCFechaInicioConsumo.setName("Fecha Inicio");
			
			// Disabled and optional until setTableView("CO") enables both choosers and marks them
			// required; every other view turns them off again.
			jDCFechaInicioConsumo.setRequerido(false);
			jDCFechaInicioConsumo.setPreferredSize(new Dimension(165, 20));
			jDCFechaInicioConsumo.setMinimumSize(new Dimension(165, 20));
			jDCFechaInicioConsumo.setMaximumSize(new Dimension(165, 20));
			jDCFechaInicioConsumo.setVisible(true);
			jDCFechaInicioConsumo.setEnabled(false);
			jDCFechaInicioConsumo.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusGained(java.awt.event.FocusEvent e) {
				}
			});
		}
		return jDCFechaInicioConsumo;
	}

	/**
	 * This method initializes jDCFechaFinConsumo	
	 * 	
	 * @return com.intap.intap.gui.otros.JDateChooser	
	 */
	private JDateChooser getJDCFechaFinConsumo() {
		if (jDCFechaFinConsumo == null) {
			jDCFechaFinConsumo = new JDateChooser();
			jDCFechaFinConsumo.setName("Fecha Fin");
			// Follows the same rules as the start chooser; validarFechasConsumo reads both.
			jDCFechaFinConsumo.setRequerido(false);
			jDCFechaFinConsumo.setPreferredSize(new Dimension(165, 20));
			jDCFechaFinConsumo.setMinimumSize(new Dimension(165, 20));
			jDCFechaFinConsumo.setMaximumSize(new Dimension(165, 20));
			jDCFechaFinConsumo.setVisible(true);
			jDCFechaFinConsumo.setEnabled(false);
			jDCFechaFinConsumo.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusGained(java.awt.event.FocusEvent e) {
				}
			});
		}
		return jDCFechaFinConsumo;
	}

	/**
	 * This method initializes jTreeUbicacionesArticulo	
	 * 	
	 * @return javax.swing.JTree	
	 */
	private JTree getJTreeUbicacionesArticulo() {
		if (jTreeUbicacionesArticulo == null) {
			jTreeUbicacionesArticulo = new JTree();
			// The blank tree created on the line above is replaced by the controller's tree, which
			// stays hidden until setTableView("UB") shows it.
			jTreeUbicacionesArticulo = controlador.generarArbolInicial();
			jTreeUbicacionesArticulo.setVisible(false);

			jTreeUbicacionesArticulo.addTreeSelectionListener(new javax.swing.event.TreeSelectionListener() {
				public void valueChanged(javax.swing.event.TreeSelectionEvent e) {
					DefaultMutableTreeNode node = (DefaultMutableTreeNode)
		            jTreeUbicacionesArticulo.getLastSelectedPathComponent();
					
					// The node is null when the selection is cleared.
					if (node == null) 
						return;
					
					Object nodeInfo = node.getUserObject();
				    // Every node's user object must be an UbicacionesPorBodegaTO, or this cast
				    // throws ClassCastException. nivel must be numeric text, or parseInt throws
				    // NumberFormatException.
				    UbicacionesPorBodegaTO nodo =(UbicacionesPorBodegaTO) nodeInfo; 
				   
				    // A node above level 0 is treated as a location. After a message, it sets the
				    // warehouse field, makes bodegas that single warehouse and stores the node id
				    // in ubicacion; the UB branch of update relies on the warehouse field this
				    // sets.
				    if(Integer.parseInt(nodo.getNivel()) > 0)
				    {
				    	JOptionPane.showMessageDialog(jIFEncabezadoInventario, new StringBuffer("Subir Nodo bodega : ").append(nodo.getBodega()).append(" id ubicacion : ").append(nodo.getId()).append(" ubicacion : ").append(nodo.getCodigoubicacion()).toString(),
								"Generar Inventario",JOptionPane.WARNING_MESSAGE);
						
				    	
				    	jTFBodega.setText(nodo.getBodega());
				    	bodegas.clear();
				    	bodegas.add(nodo.getBodega());
				    	ubicacion = nodo.getId();
				    
				    }
				    else
				    if(Integer.parseInt(nodo.getNivel()) == 0 )
				    {
				    	// A level 0 node clears the warehouse list, the location and the field.
				    	// Negative levels change nothing.
				    	bodegas.clear();
				    	ubicacion = null;
				    	jTFBodega.setText("");
				    }
				    
				}
			});
			
			jTreeUbicacionesArticulo.addKeyListener(new java.awt.event.KeyAdapter() {
				public void keyPressed(java.awt.event.KeyEvent e) {
				
				// F5 asks the controller for a new tree, stores it in the field and repaints it.
				if(e.getKeyCode() == KeyEvent.VK_F5)
				{
				
					
					jTreeUbicacionesArticulo = controlador.generarArbolInicial();
				
					jTreeUbicacionesArticulo.repaint();

				}
				
				}
			});
		}
		return jTreeUbicacionesArticulo;
	}

	
	

	
	
}  //  @jve:decl-index=0:visual-constraint="24,4"
