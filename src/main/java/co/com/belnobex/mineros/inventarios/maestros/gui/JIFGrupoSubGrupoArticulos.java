/*
 * Builds and runs an internal window for keeping item groups and the subgroups of each group. The
 * top form and table edit groups, and the lower form and table edit subgroups. Toolbar actions
 * reach the window through update(). The field panel, set by focus and mouse listeners, decides
 * whether an action goes to the group methods or the subgroup (…D) methods of the
 * ControlJIFGrupoArticulos controller. The controller must be set before the widgets are built,
 * because building them asks it for the detail sorter and the state lists. activaEventosCerrado
 * must be called for the close button to work, since the frame ignores close requests by default.
 */
package co.com.belnobex.mineros.inventarios.maestros.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.maestros.control.ControlJIFCriteriosEvaluacion;
import co.com.belnobex.mineros.inventarios.maestros.control.ControlJIFGrupoArticulos;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Observable;
import java.util.Observer;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

import org.apache.log4j.Logger;

	/** Ventana de grupos y subgrupos de artículos; al cerrarla pide confirmación si el último
	 * registro pudo quedar sin guardar
	 * */

	public class JIFGrupoSubGrupoArticulos extends IntapJIFrame implements Observer{
		
		/** cont le indica a la ventanaprincipal si la ventana esta dentro del cache o no
		 * */
		public static int cont = 0;
		
		/** Ordena la tabla de grupo de articulos
		 * */
		private TableSorter sorter;
		
		/** Ordena la tabla de sub grupo de articulos
		 * */
		public TableSorter sorterD;
		
		/** Controlador que atiende las peticiones de esta ventana
		 * */
		private ControlJIFGrupoArticulos controlador;
		
		/**
		 * Self-reference used as the parent of every confirmation and warning dialog; it is
		 * assigned only inside activaEventosCerrado, so dialogs raised before that call get a null
		 * parent and JOptionPane falls back to its default frame.
		 */
		private JIFGrupoSubGrupoArticulos jIFEvaluacionCompetencia;
		
		/** Panel que tiene el foco: 1 grupo, 2 subgrupo
		 * */
		private int panel = 0;
		
		/**
		 * Content pane built lazily by getJPanel; it holds the group form, the group table, the
		 * subgroup form, the subgroup table and the user/date strip in five stacked rows.
		 */
		private JPanel jPanel = null;
		/**
		 * Group form; update() passes it to isOKAllFields before a group save, so every required
		 * field placed here is checked at that moment.
		 */
		private JPanel jPanelGrupoArticulo = null;

		private JLabel jLabelCodigoGrupo = null;
		private JLabel jLabelDescripcion = null;
		
		private JLabel jLabelObservaciones = null;
		private JLabel jLabelEstado = null;
		/**
		 * Group code field; it is public and read directly by update() and by the close listener,
		 * and a non-empty value is the precondition for group deletes and any subgroup action.
		 */
		public IntapTextfield jTFCodigoGrupo = null;
		public IntapTextfield jTFDescripcion = null;
		
		public IntapTextfield jTFObservaciones = null;
		
		/**
		 * Group state combo, filled from controlador.cargarEstados() and starting on the second
		 * entry; it starts disabled.
		 */
		public IntapComboBox jCBEstado = null;
		private JLabel jLabelDCodigoGrupo = null;
		/**
		 * Label showing the group code inside the subgroup form; update() clears it on group
		 * search and on new, and a subgroup delete is refused while it is empty.
		 */
		public JLabel jLDCodigoGrupo = null;
		private JLabel jLabelCodigoSubGrupo = null;
		private JLabel jLabelDDescripcion = null;
		private JLabel jLabelDObservaciones = null;
		private JLabel jLabelDEstado = null;
		/**
		 * Subgroup code field; together with the group code it must be non-empty for a subgroup
		 * save or delete, and the close prompt also depends on it.
		 */
		public IntapTextfield jTFCodigoSubGrupo = null;
		public IntapTextfield jTFDDescripcion = null;
		public IntapTextfield jTFDObservaciones = null;
		public IntapComboBox jCBDEstado = null;
		private JScrollPane jScrollPaneSubGrupoArticulo = null;
		/**
		 * Subgroup table; its model is the sorterD returned by the controller, and the controller
		 * receives the table itself on every detail operation.
		 */
		public IntapTable jTSubGrupoArticulo = null;
		private JPanel jPanelSubGrupoArticulo = null;
		private JScrollPane jScrollPaneGrupoArticulos = null;
		/**
		 * Group table, wrapped around the sorter passed to the constructor; its clicks drive
		 * loading of the subgroup table.
		 */
		public IntapTable jTGrupoArticulo = null;
		private JPanel jPanelUsuarioSt = null;
		private JLabel jLabelUsuarioSt = null;
		private JLabel jLabelFechaSt = null;
		/**
		 * Shows the logged-in user, read once from VentanaLogueo.usuario when the label is first
		 * built and not refreshed afterwards.
		 */
		private JLabel jLUsuarioSt = null;
		/**
		 * Shows the date and time read once when the label is first built; it is not refreshed
		 * while the window stays open.
		 */
		private JLabel jLFechaSt = null;
		
		
		/** Datos del registro actual
		 * */
		public String owner  = null;
		/**
		 * Public identifier read by the group table's click handler and passed to
		 * controlador.cargarDetalles; this class never assigns it, so the value comes from
		 * whatever code writes the field before the handler reads it.
		 */
		public String id     = null;
		public String ids    = null;
		
		/**
		 * Class-wide log4j logger; it is static, so it is created once for all instances.
		 */
		static Logger log = Logger.getLogger(ControlJIFCriteriosEvaluacion.class);
		

	    /** Este método inicializa GrupoSubGrupoArticulos.
	     * @param  s - El objeto de tipo TableSorter que va a ordenar la informacion
	     * @param  controlador - un objeto de tipo ControlJIFGrupoArticulos que sirve para controlar
	     * los eventos de la ventana JIFGrupoSubGrupoArticulos
	     * */
		public JIFGrupoSubGrupoArticulos(TableSorter s, ControlJIFGrupoArticulos controlador){
			// The base frame is set up first so that initialize can set its content pane, size and
			// listeners on it.
			super();				
			// Must be stored before initialize: building the subgroup table calls
			// controlador.inicializarDetalles and both state combos call
			// controlador.cargarEstados, so a later assignment would raise a NullPointerException
			// while the widgets are built.
			this.controlador = controlador;
			// Builds the whole widget tree in one pass through the lazy getters starting at
			// getJPanel.
			initialize(s);			
			// With DO_NOTHING_ON_CLOSE Swing leaves closing entirely to listeners, so the close
			// button does nothing until activaEventosCerrado has added its internalFrameClosing
			// handler.
			setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		}

	    /** Este método inicializa initialize.
	     * @param  s - El objeto de tipo TableSorter que va a ordenar la informacion
	     * */
		private void initialize(TableSorter s) {
			// Has to come before getJPanel below, because building the panel creates the group
			// table, which wraps this sorter and attaches its header; if the order is reversed the
			// table is built around null.
			sorter=s;
			// getJPanel creates every child panel, table and field through their getters, so after
			// this line all public widget fields are non-null.
			this.setContentPane(getJPanel());
			// Fixed starting size of 498 by 572 pixels, slightly larger than the 488 by 537
			// maximum set on the content pane, so the frame border and title bar fit around it.
			this.setSize(498, 572);
			this.setClosable(true);
			this.setIconifiable(true);
			this.setMaximizable(true);	
			this.setTitle("Grupo y subgrupos de Artículos");
	        // Turns toolbar states 0, 1, 2, 4, 6 and 7 of the main window on while this frame is
	        // active and off when it loses activation; the two handlers use the same six indices
	        // so the toolbar never keeps an entry enabled for a frame that is not in front.
	        this.addInternalFrameListener(new InternalFrameAdapter() { 
				public void internalFrameActivated(InternalFrameEvent e) {
	            	VentanaPrincipal.cambiarEstado(1,true);
		            VentanaPrincipal.cambiarEstado(0,true);
		            VentanaPrincipal.cambiarEstado(2,true);
		            VentanaPrincipal.cambiarEstado(4,true);
		            VentanaPrincipal.cambiarEstado(6,true);
		            VentanaPrincipal.cambiarEstado(7,true);	            
				}
			
	            public void internalFrameDeactivated(InternalFrameEvent e) {
					VentanaPrincipal.cambiarEstado(1,false);
		            VentanaPrincipal.cambiarEstado(0,false);
		            VentanaPrincipal.cambiarEstado(2,false);
		            VentanaPrincipal.cambiarEstado(4,false);
		            VentanaPrincipal.cambiarEstado(6,false);
		            VentanaPrincipal.cambiarEstado(7,false);
	            }		
	        });
	        // The same six states are enabled right away, because a frame that has just been built
	        // has not yet received an activation event and the toolbar would otherwise keep its
	        // earlier state until the user clicks the window.
	        VentanaPrincipal.cambiarEstado(1,true);
            VentanaPrincipal.cambiarEstado(0,true);
            VentanaPrincipal.cambiarEstado(2,true);
            VentanaPrincipal.cambiarEstado(4,true);
            VentanaPrincipal.cambiarEstado(6,true);
            VentanaPrincipal.cambiarEstado(7,true);            
			// Marks the window as open for the main window; the field is static, so one value is
			// shared by every instance, and the close handler resets it to 0.
			cont = 1;
		}
		

			
		/** Atiende la acción de la barra de herramientas según el panel que tiene el foco
		 * */
		public void update(Observable o, Object arg) {
			// Every action is read from the Notificador that raised it; each branch below also
			// requires isSelected(), so only the frame in front acts on a toolbar click even when
			// other frames listen to the same notifier.
			String acc = ((Notificador)o).getLastAction();

			// panel starts at 0 and only focus or mouse listeners set it to 1 or 2, so actions
			// that arrive before the user has touched any field or table fall through both
			// branches and do nothing.
			if (this.panel == 1){
				// Group save: isOKAllFields validates the group form first and insert receives the
				// group table; if validation fails nothing is sent to the controller.
				if (acc.equalsIgnoreCase("G") && this.isSelected()){
					if(isOKAllFields(this.jPanelGrupoArticulo)){
						controlador.insert(this.jTGrupoArticulo);
					}
				}
				else
					if (acc.equalsIgnoreCase("B") && this.isSelected()){
						// Group search fills the group table, then the subgroup side is reset, so
						// no subgroup from the previous group stays on screen linked to a
						// different group.
						controlador.select(this.jTGrupoArticulo);						
						// Clearing this label before nuevoD matters, because a subgroup delete is
						// refused while it is empty; this stops a subgroup delete against the old
						// group right after a search.
						this.jLDCodigoGrupo.setText("");
						controlador.nuevoD();
					}
					else
						if (acc.equalsIgnoreCase("N") && this.isSelected()){						
							// New group: resets the group form through the controller, then clears
							// and resets the subgroup form in the same order as the search branch.
							controlador.nuevo();
							this.jLDCodigoGrupo.setText("");
							controlador.nuevoD();
						}
						else
							if (acc.equalsIgnoreCase("E") && this.isSelected()){
								// A delete needs a loaded group code; with an empty code the E
								// action is ignored silently, without a dialog.
								if (this.jTFCodigoGrupo.getText() !=null && this.jTFCodigoGrupo.getText().length()>0){							
									// No or closing the
									// dialog cancels the delete.
									if( JOptionPane.showConfirmDialog(jIFEvaluacionCompetencia,"¿Esta seguro que desea eliminar?, \n" +
			        					                                      "Esto inactivará los detalles ya creados\n" +
			        					                                      "Elija No para regresar y verificar los datos", "Eliminar Registro", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
			        				{
										// Runs only on a Yes answer; the prompt warns that
										// deleting a group makes its existing subgroups inactive.
										controlador.delete(this.jTGrupoArticulo);
			        				}
								}
							}
							else
								if (acc.equalsIgnoreCase("A") && this.isSelected()){
									// A and S move the group table one page back or forward
									// through the controller; the subgroup table is not reloaded
									// here.
									controlador.previousPage();
								}
								else
									if (acc.equalsIgnoreCase("S") && this.isSelected()){
										controlador.nextPage();
									}
			}else
				if (this.panel == 2){
					// Subgroup save needs two checks: isOKAllFields on the subgroup form, then
					// both a group code and a subgroup code; failing the second shows a warning,
					// while failing the first leaves reporting to isOKAllFields.
					if (acc.equalsIgnoreCase("G") && this.isSelected()){
						if(isOKAllFields(this.jPanelSubGrupoArticulo)){
							// Example: group code "A1" with an empty subgroup code fails this test
							// and shows the warning, and insertD is never called.
							if (this.jTFCodigoGrupo.getText() !=null && this.jTFCodigoGrupo.getText().length()>0 &&
					    			this.jTFCodigoSubGrupo.getText() !=null && this.jTFCodigoSubGrupo.getText().length()>0){
								controlador.insertD(this.jTSubGrupoArticulo);
					    	}else
					    		JOptionPane.showMessageDialog(this.jIFEvaluacionCompetencia, "Debe elegir un grupo de artículos primero", "Campos Obligatorios", JOptionPane.WARNING_MESSAGE);	
						}
					}
					else
						if (acc.equalsIgnoreCase("B") && this.isSelected()){
							// Unlike the save check this one trims, so a group code of only spaces
							// is refused here with a warning, while the same code would pass the
							// untrimmed length test of the save branch.
							if (this.jTFCodigoGrupo.getText() != null && this.jTFCodigoGrupo.getText().trim().length() > 0 ){
								// Subgroup search receives the subgroup table; the group context
								// comes from the controller and the fields, not from a parameter.
								controlador.selectD(this.jTSubGrupoArticulo);
							}else
								JOptionPane.showMessageDialog(this.jIFEvaluacionCompetencia, "Debe elegir una grupo de artículos", "Error - Grupo de artículos", JOptionPane.WARNING_MESSAGE);
					    }
						
						else
							if (acc.equalsIgnoreCase("N") && this.isSelected()){
								// Clears only the subgroup form; the group form and the
								// jLDCodigoGrupo label are left as they are.
								controlador.nuevoD();	        						
							}
							else
								if (acc.equalsIgnoreCase("E") && this.isSelected()){
									// Subgroup delete needs three non-empty values: the group code
									// field, the subgroup code field and the group code label in
									// the subgroup form, which search and new clear; if any is
									// empty the action is ignored without a dialog.
									if (this.jTFCodigoGrupo.getText() !=null && this.jTFCodigoGrupo.getText().length()>0 &&
											this.jTFCodigoSubGrupo.getText() != null && this.jTFCodigoSubGrupo.getText().length() > 0 &&
											this.jLDCodigoGrupo.getText().length() > 0){							
										// Any other
										// answer keeps the subgroup.
										if( JOptionPane.showConfirmDialog(jIFEvaluacionCompetencia,"¿Esta seguro que desea eliminar?, \n" +
								                                                             "Elija No para regresar y verificar los datos", "Eliminar Registro", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
								        {
											// Only a Yes answer reaches deleteD, which receives
											// the subgroup table.
											controlador.deleteD(this.jTSubGrupoArticulo);
								        }
									}
								}
								else
									if (acc.equalsIgnoreCase("A") && this.isSelected()){
										// A and S page the subgroup table back or forward, the
										// detail counterparts of the group paging calls.
										controlador.previousPageD();
									}
									else
										if (acc.equalsIgnoreCase("S") && this.isSelected()){
											controlador.nextPageD();
										}
				}
		}

		/** Este método activa todos los eventos que se van a ejecutar y/o restaurar cuando se cierre la ventana
		 * */
		public void activaEventosCerrado() {
			// Sets the dialog parent used by update() and by the handler below; until this call
			// that field is null.
			jIFEvaluacionCompetencia = this;		
			// This handler is the only close path, since the constructor set DO_NOTHING_ON_CLOSE;
			// calling this method twice adds a second handler, and both would run on close.
			this.addInternalFrameListener(new InternalFrameAdapter()   			
		        { 			
					public void internalFrameClosing(InternalFrameEvent e) {
		    			 // The prompt appears only when both the group code and the subgroup code
		    			 // hold text; with either one empty the window closes at once through the
		    			 // else branch.
		    			 if (jTFCodigoGrupo.getText().length() > 0 && jTFCodigoSubGrupo.getText().length() > 0)
		    			 {
				    		 // A Yes answer closes; any other answer keeps the window open with
				    		 // its data intact.
				    		 if( JOptionPane.showConfirmDialog(jIFEvaluacionCompetencia,"¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\n" +
			                                                                               "Elija Si para cerrar la ventana sin verificar\n" +
			                                                     						   "Elija No para regresar y verificar los datos" ,
			        					                                             	   "Cerrar Ventana", 
			        					                                             	   JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
			    		     { 
				    			  // The close steps run in this order: the open flag is reset,
				    			  // restaurar runs, the window stops listening to the toolbar
				    			  // notifier, the toolbar is disabled, the frame is disposed, and
				    			  // its cache entry is dropped.
				    			  cont = 0;
				    			  restaurar();
				    			  // Removing the observer before dispose stops later toolbar
				    			  // actions from reaching update() on a window that no longer
				    			  // exists.
				    			  VentanaPrincipal.ntf.deleteObserver(iif); 
			    				  VentanaPrincipal.deshabilitarToolBar();
			    				  jIFEvaluacionCompetencia.dispose();
			    				  // The cache key is the literal
			    				  // "ControlJIFGrupoSubGrupoArticulos"; the code that stores the
			    				  // window must use the same string, or the entry remains after
			    				  // close.
			    				  VentanaPrincipal.cacheVentanas.remove("ControlJIFGrupoSubGrupoArticulos");
			    		     }}
		    			 else
		    			 { cont = 0;
			    			  // Same close sequence as the confirmed branch, run without asking
			    			  // when there is no subgroup code or no group code.
			    			  restaurar();
			    			  VentanaPrincipal.ntf.deleteObserver(iif); 
		    				  VentanaPrincipal.deshabilitarToolBar();
		    				  jIFEvaluacionCompetencia.dispose();
		    				  VentanaPrincipal.cacheVentanas.remove("ControlJIFGrupoSubGrupoArticulos");
		    				  
		    			 }
		    		 }   	
		    	 });    	
		}
		
		/** Este método inicializa jPanel.
		 * @return jPanel - La Ficha.
		 * */
		private JPanel getJPanel() {
			// Lazy builder: the first call creates the whole layout, and later calls return the
			// same panel without building anything again.
			if (jPanel == null) {
				jPanel = new JPanel();
				// Each constraint object is dedicated to one child; they are named by number, so
				// the gridy values below, not the variable names, set the vertical order.
				GridBagConstraints consGridBagConstraints39 = new GridBagConstraints();
				GridBagConstraints consGridBagConstraints38 = new GridBagConstraints();
				GridBagConstraints consGridBagConstraints41 = new GridBagConstraints();
				GridBagConstraints consGridBagConstraints42 = new GridBagConstraints();
				GridBagConstraints consGridBagConstraints40 = new GridBagConstraints();
				// Row 4 holds the user/date strip, anchored left with no fill and no vertical
				// weight, so it keeps its preferred height.
				consGridBagConstraints42.insets = new Insets(2, 4, 2, 7);
				consGridBagConstraints42.fill = GridBagConstraints.NONE;
				consGridBagConstraints42.weighty = 0.0;
				consGridBagConstraints42.weightx = 1.0D;
				consGridBagConstraints42.gridy = 4;
				consGridBagConstraints42.gridx = 0;
				consGridBagConstraints42.anchor = GridBagConstraints.WEST;
				// Row 3 holds the subgroup table; weighty 1 lets it grow with the window.
				consGridBagConstraints39.insets = new Insets(2, 4, 1, 7);
				consGridBagConstraints39.fill = GridBagConstraints.BOTH;
				consGridBagConstraints39.weighty = 1.0D;
				consGridBagConstraints39.weightx = 1.0D;
				consGridBagConstraints39.gridy = 3;
				consGridBagConstraints39.gridx = 0;
				// Row 1 holds the group table, also with weighty 1; rows 1 and 3 are the only rows
				// with vertical weight, so for example 100 extra pixels of height are shared about
				// evenly, roughly 50 to each table.
				consGridBagConstraints41.insets = new Insets(2, 4, 2, 6);
				consGridBagConstraints41.fill = GridBagConstraints.BOTH;
				consGridBagConstraints41.weighty = 1.0D;
				consGridBagConstraints41.weightx = 1.0D;
				consGridBagConstraints41.gridy = 1;
				consGridBagConstraints41.gridx = 0;
				// Row 0 holds the group form; weighty 0 keeps it at its fixed 125-pixel height
				// while the window is resized.
				consGridBagConstraints38.insets = new Insets(5, 3, 1, 5);
				consGridBagConstraints38.fill = GridBagConstraints.BOTH;
				consGridBagConstraints38.weighty = 0.0;
				consGridBagConstraints38.weightx = 1.0D;
				consGridBagConstraints38.gridy = 0;
				consGridBagConstraints38.gridx = 0;		
				// Row 2 holds the subgroup form, filled only horizontally, so its 144-pixel height
				// stays fixed.
				consGridBagConstraints40.insets = new Insets(3, 3, 1, 5);
				consGridBagConstraints40.fill = GridBagConstraints.HORIZONTAL;
				consGridBagConstraints40.weighty = 0.0;
				consGridBagConstraints40.weightx = 1.0D;
				consGridBagConstraints40.gridy = 2;
				consGridBagConstraints40.gridx = 0;
				consGridBagConstraints40.anchor = GridBagConstraints.WEST;
				// The add order below differs from the row order; GridBagLayout places each child
				// by its gridy, so the result is group form, group table, subgroup form, subgroup
				// table, user strip.
				jPanel.setLayout(new GridBagLayout());
				jPanel.add(getJPanelGrupoArticulo(), consGridBagConstraints38);
				jPanel.add(getJScrollPaneSubGrupoArticulo(), consGridBagConstraints39);
				jPanel.add(getJPanelSubGrupoArticulo(), consGridBagConstraints40);
				jPanel.add(getJScrollPaneGrupoArticulos(), consGridBagConstraints41);
				jPanel.add(getJPanelUsuarioSt(), consGridBagConstraints42);
				// Caps the content pane at 488 by 537 pixels.
				jPanel.setMaximumSize(new Dimension(488, 537));			
			}
			return jPanel;
		}
		

		/** Este método inicializa jPanelGrupoArticulo.
		 * @return jPanelGrupoArticulo.
		 * */
		private JPanel getJPanelGrupoArticulo() {
			// Lazy builder of the group form; its fields are made by their own lazy getters, so
			// they exist as soon as this panel has been built.
			if (jPanelGrupoArticulo == null) {
				jPanelGrupoArticulo = new JPanel();
				// Grid of three columns: row 0 holds the code, description and state labels; row 1
				// holds the code field, description field and state combo below them; rows 2 and 3
				// hold the observations label and field across all three columns.
				GridBagConstraints consGridBagConstraints20 = new GridBagConstraints();
				GridBagConstraints consGridBagConstraints22 = new GridBagConstraints();
				GridBagConstraints consGridBagConstraints23 = new GridBagConstraints();
				GridBagConstraints consGridBagConstraints24 = new GridBagConstraints();
				GridBagConstraints consGridBagConstraints25 = new GridBagConstraints();
				GridBagConstraints consGridBagConstraints26 = new GridBagConstraints();			
				GridBagConstraints consGridBagConstraints21 = new GridBagConstraints();
				GridBagConstraints consGridBagConstraints27 = new GridBagConstraints();
				// Description field in row 1, column 1, with large horizontal internal padding so
				// it takes most of the row width.
				consGridBagConstraints27.insets = new Insets(3, 3, 2, 2);
				consGridBagConstraints27.ipady = 1;
				consGridBagConstraints27.ipadx = 285;
				consGridBagConstraints27.fill = GridBagConstraints.HORIZONTAL;
				consGridBagConstraints27.weightx = 1.0D;
				consGridBagConstraints27.gridy = 1;
				consGridBagConstraints27.gridx = 1;
				consGridBagConstraints23.insets = new Insets(3, 0, 2, 0);
				consGridBagConstraints23.ipadx = 103;
				consGridBagConstraints23.gridwidth = 3;
				consGridBagConstraints23.gridy = 2;
				consGridBagConstraints23.gridx = 0;
				consGridBagConstraints24.insets = new Insets(3, 0, 6, 0);
				consGridBagConstraints24.ipadx = 103;
				consGridBagConstraints24.fill = GridBagConstraints.HORIZONTAL;
				consGridBagConstraints24.weightx = 1.0D;
				consGridBagConstraints24.gridwidth = 3;
				consGridBagConstraints24.gridy = 3;
				consGridBagConstraints24.gridx = 0;
				consGridBagConstraints24.anchor = GridBagConstraints.WEST;
				consGridBagConstraints25.insets = new Insets(0, 3, 2, 0);
				consGridBagConstraints25.ipady = 6;
				consGridBagConstraints25.ipadx = 56;
				consGridBagConstraints25.gridy = 0;
				consGridBagConstraints25.gridx = 2;
				consGridBagConstraints20.insets = new Insets(0, 0, 2, 2);
				// Negative internal padding narrows the code label below its preferred width so
				// the three labels of row 0 line up with the fields under them.
				consGridBagConstraints20.ipadx = -42;
				consGridBagConstraints20.gridy = 0;
				consGridBagConstraints20.gridx = 0;
				consGridBagConstraints21.insets = new Insets(0, 3, 2, 2);
				consGridBagConstraints21.ipadx = 176;
				consGridBagConstraints21.gridy = 0;
				consGridBagConstraints21.gridx = 1;
				consGridBagConstraints21.anchor = GridBagConstraints.WEST;
				consGridBagConstraints22.insets = new Insets(3, 0, 2, 2);
				consGridBagConstraints22.ipadx = -22;
				consGridBagConstraints22.fill = GridBagConstraints.HORIZONTAL;
				consGridBagConstraints22.weightx = 1.0D;
				consGridBagConstraints22.gridy = 1;
				consGridBagConstraints22.gridx = 0;
				consGridBagConstraints26.insets = new Insets(3, 3, 2, 0);
				consGridBagConstraints26.fill = GridBagConstraints.NONE;
				consGridBagConstraints26.weightx = 1.0D;
				consGridBagConstraints26.gridy = 1;
				consGridBagConstraints26.gridx = 2;
				consGridBagConstraints26.anchor = GridBagConstraints.WEST;
				// The anchors are grouped here after the other settings; they pin each component
				// to the left of its cell.
				consGridBagConstraints22.anchor = GridBagConstraints.WEST;
				consGridBagConstraints23.anchor = GridBagConstraints.WEST;
				consGridBagConstraints20.anchor = GridBagConstraints.WEST;			
				consGridBagConstraints27.anchor = GridBagConstraints.WEST;
				consGridBagConstraints25.anchor = GridBagConstraints.WEST;
				jPanelGrupoArticulo.setLayout(new GridBagLayout());
				jPanelGrupoArticulo.add(getJLabelCodigoGrupo(), consGridBagConstraints20);
				jPanelGrupoArticulo.add(getJLabelDescripcion(), consGridBagConstraints21);
				jPanelGrupoArticulo.add(getJTFCodigoGrupo(), consGridBagConstraints22);		
				jPanelGrupoArticulo.add(getJLabelObservaciones(), consGridBagConstraints23);
				jPanelGrupoArticulo.add(getJTFObservaciones(), consGridBagConstraints24);		
				jPanelGrupoArticulo.add(getJLabelEstado(), consGridBagConstraints25);
				jPanelGrupoArticulo.add(getJCBEstado(), consGridBagConstraints26);
				jPanelGrupoArticulo.add(getJTFDescripcion(), consGridBagConstraints27);
				// Etched border titled "Grupo" marks the group form off from the subgroup form.
				jPanelGrupoArticulo.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED),"Grupo", TitledBorder.LEADING, TitledBorder.TOP, null, Color.black));				
				// Preferred, minimum and maximum sizes are the same 480 by 125 pixels, so layout
				// managers keep this form at one size.
				jPanelGrupoArticulo.setPreferredSize(new Dimension(480, 125));
				jPanelGrupoArticulo.setMinimumSize(new Dimension(480, 125));
				jPanelGrupoArticulo.setMaximumSize(new Dimension(480, 125));
			}
			return jPanelGrupoArticulo;
		}

		/** Este método inicializa jLabelCodigoGrupo.
		 * @return jLabelCodigoGrupo - Muestra la leyenda Código del grupo
		 * */
		private JLabel getJLabelCodigoGrupo() {
			// Lazy label; the search icon is loaded from the class path, and getResource returns
			// null when the image is missing.
			if (jLabelCodigoGrupo == null) {
				jLabelCodigoGrupo = new JLabel();
				jLabelCodigoGrupo.setText("Cód. Grupo");
				jLabelCodigoGrupo.setPreferredSize(new Dimension(120, 20));
				jLabelCodigoGrupo.setMinimumSize(new Dimension(120, 20));
				jLabelCodigoGrupo.setMaximumSize(new Dimension(120, 20));
				// LEADING text position puts the text before the icon.
				jLabelCodigoGrupo.setHorizontalTextPosition(SwingConstants.LEADING);
				jLabelCodigoGrupo.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			}
			return jLabelCodigoGrupo;
		}

		/** Este método inicializa jLabelDescripcion.
		 * @return jLabelDescripcion - Muestra la leyenda Descripción del grupo
		 * */
		private JLabel getJLabelDescripcion() {
			// Same lazy pattern and icon as the group code label.
			if (jLabelDescripcion == null) {
				jLabelDescripcion = new JLabel();
				jLabelDescripcion.setText("Descripción");
				jLabelDescripcion.setPreferredSize(new Dimension(120, 20));
				jLabelDescripcion.setMinimumSize(new Dimension(120, 20));
				jLabelDescripcion.setMaximumSize(new Dimension(120, 20));
				jLabelDescripcion.setHorizontalTextPosition(SwingConstants.LEADING);
				jLabelDescripcion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			}
			return jLabelDescripcion;

		}		
		
		/** Este método inicializa jLabelCodigoSubGrupo.
		 * @return jLabelCodigoSubGrupo - Muestra la leyenda Código del subgrupo
		 * */
		private JLabel getJLabelCodigoSubGrupo() {
			// Subgroup code label with the same icon and fixed 120 by 20 pixel size as the group
			// labels.
			if (jLabelCodigoSubGrupo == null) {
				jLabelCodigoSubGrupo = new JLabel();
				jLabelCodigoSubGrupo.setText("Cód. Subgrupo");	
				jLabelCodigoSubGrupo.setPreferredSize(new Dimension(120, 20));
				jLabelCodigoSubGrupo.setMinimumSize(new Dimension(120, 20));
				jLabelCodigoSubGrupo.setMaximumSize(new Dimension(120, 20));
				jLabelCodigoSubGrupo.setHorizontalTextPosition(SwingConstants.LEADING);
				jLabelCodigoSubGrupo.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			}
			return jLabelCodigoSubGrupo;
		}

		/** Este método inicializa jLabelDDescripcion.
		 * @return jLabelDDescripcion - Muestra la leyenda Descripción del subgrupo
		 * */
		private JLabel getJLabelDDescripcion() {
			// Subgroup description label, built the same way as the group description label.
			if (jLabelDDescripcion == null) {
				jLabelDDescripcion = new JLabel();
				jLabelDDescripcion.setText("Descripción");
				jLabelDDescripcion.setPreferredSize(new Dimension(120, 20));
				jLabelDDescripcion.setMinimumSize(new Dimension(120, 20));
				jLabelDDescripcion.setMaximumSize(new Dimension(120, 20));
				jLabelDDescripcion.setHorizontalTextPosition(SwingConstants.LEADING);
				jLabelDDescripcion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			}
			return jLabelDDescripcion;
		}

		/** Este método inicializa jTFCodigoSubGrupo.
		 * @return jTFCodigoSubGrupo - Es el código del subgrupo
		 * */
		private IntapTextfield getJTFCodigoSubGrupo() {
			// The subgroup code starts disabled and read-only; nothing in this class enables it,
			// so its focus listener fires only after other code enables the field.
			if (jTFCodigoSubGrupo == null) {
				jTFCodigoSubGrupo = new IntapTextfield();
				jTFCodigoSubGrupo.setMinimumSize(new Dimension(95, 20));
				jTFCodigoSubGrupo.setPreferredSize(new Dimension(95, 20));
				jTFCodigoSubGrupo.setMaximumSize(new Dimension(95, 20));
				jTFCodigoSubGrupo.setEditable(false);
				// Required, with setLongitud(2) and setTipo(1), the same values as the group code
				// field.
				jTFCodigoSubGrupo.setRequerido(true);
				jTFCodigoSubGrupo.setLongitud(2);
				jTFCodigoSubGrupo.setName("Código Sub Grupo");
				jTFCodigoSubGrupo.setTipo(1);
				jTFCodigoSubGrupo.setEnabled(false);				
				// Gaining focus routes later toolbar actions to the subgroup branch of update().
				jTFCodigoSubGrupo.addFocusListener(new FocusAdapter(){
					public void focusGained(FocusEvent e) {					
						panel = 2;
					}			
		        });
			}
			return jTFCodigoSubGrupo;
		}

		/** Este método inicializa jTFDDescripcion.
		 * @return jTFDDescripcion - Es la descripción del subgrupo
		 * */
		private IntapTextfield getJTFDDescripcion() {
			// Subgroup description: required, setLongitud(50), setTipo(3), no forced upper case,
			// and like the subgroup code it starts disabled and read-only.
			if (jTFDDescripcion == null) {
				jTFDDescripcion = new IntapTextfield();
				jTFDDescripcion.setPreferredSize(new Dimension(273, 20));
				jTFDDescripcion.setMinimumSize(new Dimension(273, 20));
				jTFDDescripcion.setMaximumSize(new Dimension(273, 20));
				jTFDDescripcion.setEditable(false);
				jTFDDescripcion.setMayuscula(false);
				jTFDDescripcion.setLongitud(50);
				jTFDDescripcion.setRequerido(true);
				jTFDDescripcion.setName("Descripción");
				jTFDDescripcion.setTipo(3);
				jTFDDescripcion.setEnabled(false);							
				// Focus here also selects the subgroup branch, so any subgroup input widget can be
				// the one that routes actions.
				jTFDDescripcion.addFocusListener(new FocusAdapter(){
					public void focusGained(FocusEvent e) {					
						panel = 2;
					}			
		        });
			}
			
			return jTFDDescripcion;
		}
		
		/** Este método inicializa jTSubGrupoArticulo.
		 * @return jTSubGrupoArticulo - donde lista los subgrupos de la base de datos
		 * */
		private IntapTable getJTSubGrupoArticulo() {
			// Lazy builder of the subgroup table; its model comes from the controller, so
			// controlador must already be set.
			if (jTSubGrupoArticulo == null) {
				jTSubGrupoArticulo = new IntapTable();
				// The controller supplies the detail sorter, which is stored in the public sorterD
				// field and used as the table model.
				sorterD = controlador.inicializarDetalles();
				jTSubGrupoArticulo = new IntapTable(sorterD);
				// Column sizing must follow construction with the sorter, because the column model
				// only gets its columns once the table has its model.
				tamanoColumnasD(jTSubGrupoArticulo);
				// Linking the sorter to the header lets header clicks sort, as the tooltip on the
				// next line explains.
				sorterD.setTableHeader(jTSubGrupoArticulo.getTableHeader());
			    jTSubGrupoArticulo.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");			                
			    // A click loads the clicked subgroup through upRowD and routes actions to the
			    // subgroup branch; while the table is disabled clicks are ignored, so neither
			    // happens.
			    jTSubGrupoArticulo.addMouseListener(new MouseAdapter(){
			    	public void mouseReleased(MouseEvent e) { 
			        		if (jTSubGrupoArticulo.isEnabled()){
			        			controlador.upRowD(jTSubGrupoArticulo);
			        			panel = 2;	        			
			        		}
			        }
			     });
			    // Turning off input verification lets the table take focus even when the field
			    // that had focus would fail its own verification.
			    jTSubGrupoArticulo.setVerifyInputWhenFocusTarget(false);
		        // Single selection keeps upRowD working on exactly one row.
		        jTSubGrupoArticulo.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		        // Focus routes to the subgroup branch only while the table is enabled, matching
		        // the click handler.
		        jTSubGrupoArticulo.addFocusListener(new FocusAdapter(){
					public void focusGained(FocusEvent e) {
						if (jTSubGrupoArticulo.isEnabled()){
							panel = 2;	        			
		        		}
					}			
		        });		
			}
			return jTSubGrupoArticulo;
		}

		/** Oculta las columnas internas de la tabla de subgrupos y fija el ancho de las visibles
		 * */
		private void tamanoColumnasD(IntapTable jTable) {
			// Columns 0, 1, 4 and 6 are hidden by forcing minimum, maximum and preferred width to
			// 0; they stay in the model and remain readable by the controller.
			jTable.getColumnModel().getColumn(0).setMinWidth(0);
			jTable.getColumnModel().getColumn(0).setMaxWidth(0);
			jTable.getColumnModel().getColumn(0).setPreferredWidth(0);
			
			jTable.getColumnModel().getColumn(1).setMinWidth(0);
			jTable.getColumnModel().getColumn(1).setMaxWidth(0);
			jTable.getColumnModel().getColumn(1).setPreferredWidth(0);
		
			// Column 2 may range from 30 to 130 pixels and starts at 130.
			jTable.getColumnModel().getColumn(2).setMinWidth(30);
			jTable.getColumnModel().getColumn(2).setMaxWidth(130);
			jTable.getColumnModel().getColumn(2).setPreferredWidth(130);
			
			// Column 3 is not set, so it keeps the default width and takes the space left over.
			jTable.getColumnModel().getColumn(4).setMinWidth(0);
			jTable.getColumnModel().getColumn(4).setMaxWidth(0);
			jTable.getColumnModel().getColumn(4).setPreferredWidth(0);

			// Column 5 may range from 30 to 80 pixels and starts at 80; the model needs at least
			// seven columns, or getColumn(6) fails.
			jTable.getColumnModel().getColumn(5).setMinWidth(30);
			jTable.getColumnModel().getColumn(5).setMaxWidth(80);
			jTable.getColumnModel().getColumn(5).setPreferredWidth(80);
			
			jTable.getColumnModel().getColumn(6).setMinWidth(0);
			jTable.getColumnModel().getColumn(6).setMaxWidth(0);
			jTable.getColumnModel().getColumn(6).setPreferredWidth(0);			
		}

		/** Este método inicializa jScrollPaneSubGrupoArticulo.
		 * @return jScrollPaneSubGrupoArticulo - El panel donde se va a colocar la lista de subgrupos
		 * */		
		private JScrollPane getJScrollPaneSubGrupoArticulo() {
			// Lazy scroll pane around the subgroup table; building it also builds the table, which
			// calls the controller.
			if (jScrollPaneSubGrupoArticulo == null) {
				jScrollPaneSubGrupoArticulo = new JScrollPane();
				jScrollPaneSubGrupoArticulo.setViewportView(getJTSubGrupoArticulo());
				// Fixed 477 by 103 pixel preferred, minimum and maximum size; the parent grid
				// still stretches it through its weighty.
				jScrollPaneSubGrupoArticulo.setPreferredSize(new Dimension(477, 103));
				jScrollPaneSubGrupoArticulo.setMinimumSize(new Dimension(477, 103));
				jScrollPaneSubGrupoArticulo.setMaximumSize(new Dimension(477, 103));
			}
			return jScrollPaneSubGrupoArticulo;
		}

		/** Este método inicializa jTFCodigoGrupo.
		 * @return jTFCodigoGrupo - El código del grupo
		 * */
		private IntapTextfield getJTFCodigoGrupo() {
			// Group code field: editable, enabled, required, forced to upper case, with
			// setLongitud(2) and setTipo(1); it is the only input of the two forms that is enabled
			// from the start.
			if (jTFCodigoGrupo == null) {
				jTFCodigoGrupo = new IntapTextfield();
				jTFCodigoGrupo.setPreferredSize(new Dimension(100, 20));
				jTFCodigoGrupo.setMinimumSize(new Dimension(100, 20));
				jTFCodigoGrupo.setMaximumSize(new Dimension(100, 20));
				jTFCodigoGrupo.setEditable(true);
				jTFCodigoGrupo.setEditable(true);
				jTFCodigoGrupo.setEnabled(true);
				jTFCodigoGrupo.setName("Código Grupo");
				jTFCodigoGrupo.setMayuscula(true);
				jTFCodigoGrupo.setLongitud(2);
				jTFCodigoGrupo.setTipo(1);
				jTFCodigoGrupo.setRequerido(true);
				// Gaining focus routes toolbar actions to the group branch of update().
				jTFCodigoGrupo.addFocusListener(new FocusAdapter(){
					public void focusGained(FocusEvent e) {
						panel = 1;
					}			
		        });
			}

			return jTFCodigoGrupo;
		}

		/** Este método inicializa jPanelSubGrupoArticulo.
		 * @return jPanelSubGrupoArticulo - La ficha donde estan los datos del subgrupo.
		 * */	
		private JPanel getJPanelSubGrupoArticulo() {
			// Lazy builder of the subgroup form.
			if (jPanelSubGrupoArticulo == null) {
				jPanelSubGrupoArticulo = new JPanel();
				// Grid of three columns: row 0 holds the group code caption and the group code
				// label, row 1 the code, description and state captions, row 2 their fields, and
				// rows 3 and 4 the observations caption and field across all columns.
				GridBagConstraints consGridBagConstraints29 = new GridBagConstraints();
				GridBagConstraints consGridBagConstraints28 = new GridBagConstraints();
				GridBagConstraints consGridBagConstraints30 = new GridBagConstraints();
				GridBagConstraints consGridBagConstraints32 = new GridBagConstraints();
				GridBagConstraints consGridBagConstraints31 = new GridBagConstraints();
				GridBagConstraints consGridBagConstraints33 = new GridBagConstraints();
				GridBagConstraints consGridBagConstraints34 = new GridBagConstraints();
				GridBagConstraints consGridBagConstraints35 = new GridBagConstraints();
				GridBagConstraints consGridBagConstraints36 = new GridBagConstraints();
				GridBagConstraints consGridBagConstraints37 = new GridBagConstraints();
		        
		        consGridBagConstraints36.insets = new Insets(3, 4, 2, 0);
		        consGridBagConstraints36.gridy = 1;
		        consGridBagConstraints36.gridx = 2;
		        consGridBagConstraints36.anchor = GridBagConstraints.WEST;
		        consGridBagConstraints29.insets = new Insets(2, 0, 2, 3);
		        consGridBagConstraints29.fill = GridBagConstraints.HORIZONTAL;
		        consGridBagConstraints29.weightx = 1.0D;
		        consGridBagConstraints29.gridy = 2;
		        consGridBagConstraints29.gridx = 0;
		        consGridBagConstraints30.insets = new Insets(3, 3, 2, 3);
		        consGridBagConstraints30.ipadx = 153;
		        consGridBagConstraints30.gridy = 1;
		        consGridBagConstraints30.gridx = 1;
		        // The large right inset of 237 pixels leaves the short group code label at the
		        // left of its cell instead of spreading across the row.
		        consGridBagConstraints33.insets = new Insets(0, 3, 2, 237);
		        consGridBagConstraints33.gridy = 0;
		        consGridBagConstraints33.gridx = 1;
		        consGridBagConstraints33.anchor = GridBagConstraints.WEST;
		        consGridBagConstraints28.insets = new Insets(3, 0, 2, 3);
		        // Negative internal padding narrows the subgroup code caption, as in the group
		        // form.
		        consGridBagConstraints28.ipadx = -25;
		        consGridBagConstraints28.gridy = 1;
		        consGridBagConstraints28.gridx = 0;		        
		        consGridBagConstraints34.insets = new Insets(3, 0, 1, 1);
		        consGridBagConstraints34.ipadx = 223;
		        consGridBagConstraints34.gridwidth = 3;
		        consGridBagConstraints34.gridy = 3;
		        consGridBagConstraints34.gridx = 0;		        
		        consGridBagConstraints31.insets = new Insets(2, 3, 2, 3);
		        consGridBagConstraints31.fill = GridBagConstraints.HORIZONTAL;
		        consGridBagConstraints31.weightx = 1.0D;
		        consGridBagConstraints31.gridy = 2;
		        consGridBagConstraints31.gridx = 1;
		        consGridBagConstraints31.anchor = GridBagConstraints.WEST;
		        consGridBagConstraints30.anchor = GridBagConstraints.WEST;
		        consGridBagConstraints29.anchor = GridBagConstraints.WEST;
		        consGridBagConstraints34.anchor = GridBagConstraints.WEST;
		        consGridBagConstraints28.anchor = GridBagConstraints.WEST;		                        
		        
				consGridBagConstraints32.insets = new Insets(0, 0, 2, 3);
				consGridBagConstraints32.ipadx = -25;
				consGridBagConstraints32.gridy = 0;
				consGridBagConstraints32.gridx = 0;
				consGridBagConstraints32.anchor = GridBagConstraints.WEST;				
				
		        // The observations field spans three columns and fills horizontally, so it widens
		        // with the form.
		        consGridBagConstraints35.insets = new Insets(2, 0, 1, 0);
		        consGridBagConstraints35.fill = GridBagConstraints.HORIZONTAL;
		        consGridBagConstraints35.weightx = 1.0D;
		        consGridBagConstraints35.gridwidth = 3;
		        consGridBagConstraints35.gridy = 4;
		        consGridBagConstraints35.gridx = 0;
		        consGridBagConstraints35.anchor = GridBagConstraints.WEST;
		        consGridBagConstraints37.insets = new Insets(2, 4, 2, 0);
		        consGridBagConstraints37.fill = GridBagConstraints.NONE;
		        consGridBagConstraints37.weightx = 1.0D;
		        consGridBagConstraints37.gridy = 2;
		        consGridBagConstraints37.gridx = 2;
		        consGridBagConstraints37.anchor = GridBagConstraints.WEST;
				jPanelSubGrupoArticulo.setLayout(new GridBagLayout());
				jPanelSubGrupoArticulo.add(getJLabelCodigoSubGrupo(), consGridBagConstraints28);
				jPanelSubGrupoArticulo.add(getJTFCodigoSubGrupo(), consGridBagConstraints29);
				jPanelSubGrupoArticulo.add(getJLabelDDescripcion(), consGridBagConstraints30);
				jPanelSubGrupoArticulo.add(getJTFDDescripcion(), consGridBagConstraints31);		
				jPanelSubGrupoArticulo.add(getJLabelDCodigoGrupo(), consGridBagConstraints32);
				jPanelSubGrupoArticulo.add(getJLDCodigoGrupo(), consGridBagConstraints33);
				jPanelSubGrupoArticulo.add(getJLabelDObservaciones(), consGridBagConstraints34);
				jPanelSubGrupoArticulo.add(getJTFDObservaciones(), consGridBagConstraints35);
				jPanelSubGrupoArticulo.add(getJLabelDEstado(), consGridBagConstraints36);
				jPanelSubGrupoArticulo.add(getJCBDEstado(), consGridBagConstraints37);
				// Etched border titled "Subgrupos por Grupo" sets this form apart from the group
				// form above.
				jPanelSubGrupoArticulo.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED), "Subgrupos por Grupo", TitledBorder.LEADING, TitledBorder.TOP, null, Color.black));				
				// Same fixed 480 by 144 pixel preferred, minimum and maximum size.
				jPanelSubGrupoArticulo.setPreferredSize(new Dimension(480, 144));
				jPanelSubGrupoArticulo.setMinimumSize(new Dimension(480, 144));
				jPanelSubGrupoArticulo.setMaximumSize(new Dimension(480, 144));
			}
			return jPanelSubGrupoArticulo;
		}

		/** Este método inicializa jLabelDCodigoGrupo.
		 * @return jLabelDCodigoGrupo - Muestra la leyenda Código Grupo en el panel de subgrupos
		 * */
		private JLabel getJLabelDCodigoGrupo() {
			// Static caption with no icon, unlike the searchable captions.
			if (jLabelDCodigoGrupo == null) {
				jLabelDCodigoGrupo = new JLabel();
				jLabelDCodigoGrupo.setText("Código Grupo");
				jLabelDCodigoGrupo.setPreferredSize(new Dimension(120, 20));
				jLabelDCodigoGrupo.setMinimumSize(new Dimension(120, 20));
				jLabelDCodigoGrupo.setMaximumSize(new Dimension(120, 20));
			}
			return jLabelDCodigoGrupo;
		}

		/** Este método inicializa jLDCodigoGrupo.
		 * @return jLDCodigoGrupo - Muestra el código del grupo en el panel de subgrupos
		 * */
		private JLabel getJLDCodigoGrupo() {
			// Starts empty; update() clears it on group search and on new, and while it is empty a
			// subgroup delete is refused.
			if (jLDCodigoGrupo == null) {
				jLDCodigoGrupo = new JLabel();
				jLDCodigoGrupo.setText("");
				jLDCodigoGrupo.setPreferredSize(new Dimension(39, 20));
				jLDCodigoGrupo.setMinimumSize(new Dimension(39, 20));
				jLDCodigoGrupo.setMaximumSize(new Dimension(39, 20));

			}
			return jLDCodigoGrupo;			
		}

		/** Este método inicializa jTGrupoArticulo.
		 * @return jTGrupoArticulo - donde lista los grupos de la base de datos
		 * */
		private IntapTable getJTGrupoArticulo() {
			// Lazy builder of the group table around the constructor's sorter, which initialize
			// stored before building started.
			if (jTGrupoArticulo == null) {
				jTGrupoArticulo = new IntapTable();
				jTGrupoArticulo = new IntapTable(sorter);
				// Sizing after the model is set, for the same reason as the subgroup table.
				tamanoColumnas(jTGrupoArticulo);
				sorter.setTableHeader(jTGrupoArticulo.getTableHeader());
			    jTGrupoArticulo.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");			                
			    // A click runs three calls in order: upRow loads the row, cargarDetalles fills the
			    // subgroup table for id, and nuevoD clears the subgroup form; cargarDetalles must
			    // come after upRow because it reads id at that moment.
			    jTGrupoArticulo.addMouseListener(new MouseAdapter(){
			    	public void mouseReleased(MouseEvent e) {
			        	// Unlike the subgroup table, this handler does not check isEnabled, so
			        	// clicks are acted on even when the table is disabled.
			        	controlador.upRow(jTGrupoArticulo);
			        	controlador.cargarDetalles(id, jTSubGrupoArticulo);
			        	controlador.nuevoD();
			        	panel = 1;
			        }
			     });
			    // Allows focus to move to the table without first verifying the field that had
			    // focus.
			    jTGrupoArticulo.setVerifyInputWhenFocusTarget(false);
		        jTGrupoArticulo.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		        // Focus routes actions to the group branch without any enabled check.
		        jTGrupoArticulo.addFocusListener(new FocusAdapter(){
					public void focusGained(FocusEvent e) {					
		        		panel = 1;
		        		}			
		        });
			}
			return jTGrupoArticulo;
		}

		/** Oculta las columnas internas de la tabla de grupos y fija el ancho de las visibles
		 * */
		private void tamanoColumnas(IntapTable jTable) {
			// Columns 0, 3 and 5 are hidden with zero widths but kept in the model.
			jTable.getColumnModel().getColumn(0).setMinWidth(0);
			jTable.getColumnModel().getColumn(0).setMaxWidth(0);
			jTable.getColumnModel().getColumn(0).setPreferredWidth(0);
		
			// Column 1 may range from 30 to 110 pixels and starts at 110; column 2 keeps the
			// default width and absorbs the slack.
			jTable.getColumnModel().getColumn(1).setMinWidth(30);
			jTable.getColumnModel().getColumn(1).setMaxWidth(110);
			jTable.getColumnModel().getColumn(1).setPreferredWidth(110);			
		
			jTable.getColumnModel().getColumn(3).setMinWidth(0);
			jTable.getColumnModel().getColumn(3).setMaxWidth(0);
			jTable.getColumnModel().getColumn(3).setPreferredWidth(0);			

			// Column 4 may range from 30 to 80 pixels and starts at 80; the model needs at least
			// six columns, or getColumn(5) fails.
			jTable.getColumnModel().getColumn(4).setMinWidth(30);
			jTable.getColumnModel().getColumn(4).setMaxWidth(80);
			jTable.getColumnModel().getColumn(4).setPreferredWidth(80);			

			jTable.getColumnModel().getColumn(5).setMinWidth(0);
			jTable.getColumnModel().getColumn(5).setMaxWidth(0);
			jTable.getColumnModel().getColumn(5).setPreferredWidth(0);			
		}
		

		/** Este método inicializa jScrollPaneGrupoArticulos.
		 * @return jScrollPaneGrupoArticulos - El panel donde se va a colocar la lista de grupos
		 * */
		private JScrollPane getJScrollPaneGrupoArticulos() {
			// Lazy scroll pane around the group table, fixed at 478 by 100 pixels for preferred,
			// minimum and maximum size.
			if (jScrollPaneGrupoArticulos == null) {
				jScrollPaneGrupoArticulos = new JScrollPane();
				jScrollPaneGrupoArticulos.setViewportView(getJTGrupoArticulo());
				jScrollPaneGrupoArticulos.setPreferredSize(new Dimension(478, 100));
				jScrollPaneGrupoArticulos.setMinimumSize(new Dimension(478, 100));
				jScrollPaneGrupoArticulos.setMaximumSize(new Dimension(478, 100));
			}
			return jScrollPaneGrupoArticulos;
		}
		

		/** Este método inicializa jLabelObservaciones.
		 * @return jLabelObservaciones - Muestra la leyenda Observaciones
		 * */
		private JLabel getJLabelObservaciones() {
			// Plain caption that spans the group form's three columns.
			if (jLabelObservaciones == null) {
				jLabelObservaciones = new JLabel();
				jLabelObservaciones.setText("Observaciones");
				jLabelObservaciones.setPreferredSize(new Dimension(370, 20));
				jLabelObservaciones.setMinimumSize(new Dimension(370, 20));
				jLabelObservaciones.setMaximumSize(new Dimension(370, 20));
			}
			return jLabelObservaciones;
		}

		/** Este método inicializa jTFObservaciones.
		 * @return jTFObservaciones - son las observaciones
		 * */
		private IntapTextfield getJTFObservaciones() {
			// Group observations: setLongitud(500), setTipo(3), and unlike the other group inputs
			// it is not marked required.
			if (jTFObservaciones == null) {
				jTFObservaciones = new IntapTextfield();
				jTFObservaciones.setPreferredSize(new Dimension(370, 20));
				jTFObservaciones.setMinimumSize(new Dimension(370, 20));
				jTFObservaciones.setMaximumSize(new Dimension(370, 20));
				jTFObservaciones.setLongitud(500);
				jTFObservaciones.setTipo(3);
				jTFObservaciones.setName("Observaciones");
				// Focus routes actions to the group branch.
				jTFObservaciones.addFocusListener(new FocusAdapter(){
					public void focusGained(FocusEvent e) {					
						panel = 1;
					}			
				});
			}
			return jTFObservaciones;
		}		
		
		
		/** Este método inicializa jLabelDObservaciones.
		 * @return jLabelDObservaciones - Muestra la leyenda Observaciones
		 * */
		private JLabel getJLabelDObservaciones() {
			// Narrower 245-pixel caption for the subgroup form's observations.
			if (jLabelDObservaciones == null) {
				jLabelDObservaciones = new JLabel();
				jLabelDObservaciones.setText("Observaciones");
				jLabelDObservaciones.setPreferredSize(new Dimension(245, 20));
				jLabelDObservaciones.setMinimumSize(new Dimension(245, 20));
				jLabelDObservaciones.setMaximumSize(new Dimension(245, 20));
			}
			return jLabelDObservaciones;
		}

		/** Este método inicializa jTFDObservaciones.
		 * @return jTFDObservaciones - son las observaciones del subgrupo
		 * */
		private IntapTextfield getJTFDObservaciones() {
			// Subgroup observations: setLongitud(500), setTipo(3), not required, and disabled and
			// read-only until other code enables it.
			if (jTFDObservaciones == null) {
				jTFDObservaciones = new IntapTextfield();
				jTFDObservaciones.setPreferredSize(new Dimension(469, 20));
				jTFDObservaciones.setMinimumSize(new Dimension(469, 20));
				jTFDObservaciones.setMaximumSize(new Dimension(469, 20));
				jTFDObservaciones.setName("Observaciones");
				jTFDObservaciones.setLongitud(500);
				jTFDObservaciones.setTipo(3);
				jTFDObservaciones.setEditable(false);
				jTFDObservaciones.setEnabled(false);
				// Focus routes actions to the subgroup branch.
				jTFDObservaciones.addFocusListener(new FocusAdapter(){
					public void focusGained(FocusEvent e) {					
						panel = 2;
					}			
				});
			}
			return jTFDObservaciones;
		}	
		
		/** Este método inicializa jLabelDEstado.
		 * @return jLabelDEstado - Muestra la leyenda Estado en el panel de subgrupos
		 * */
		private JLabel getJLabelDEstado() {
			// Fixed 88 by 20 pixel caption, the same width as the subgroup state combo.
			if (jLabelDEstado == null) {
				jLabelDEstado = new JLabel();
				jLabelDEstado.setText("Estado");
				jLabelDEstado.setPreferredSize(new Dimension(88, 20));
				jLabelDEstado.setMinimumSize(new Dimension(88, 20));
				jLabelDEstado.setMaximumSize(new Dimension(88, 20));
			}
			return jLabelDEstado;
		}

		/** Este método inicializa jLabelEstado.
		 * @return jLabelEstado - Muestra la leyenda Estado en el panel de grupo
		 * */
		private JLabel getJLabelEstado() {
			// Caption without a fixed size; it takes its width from its text.
			if (jLabelEstado == null) {
				jLabelEstado = new JLabel();
				jLabelEstado.setText("Estado");
			}
			return jLabelEstado;
		}
		

		/** Este método inicializa jCBEstado.
		 * @return jCBEstado - es el estado del grupo
		 * */
		private IntapComboBox getJCBEstado() {
			// The state list comes from controlador.cargarEstados(), so the controller must be set
			// before this getter runs.
			if (jCBEstado == null) {
				jCBEstado = new IntapComboBox();
				jCBEstado = new IntapComboBox(controlador.cargarEstados());
				jCBEstado.setName("Estado");
				// Selects the second entry, so the state list must hold at least two items.
				jCBEstado.setSelectedIndex(1);
				jCBEstado.setRequerido(true);
				jCBEstado.setEditable(false);
				// Starts disabled and not editable, so the user cannot change the group state from
				// the start.
				jCBEstado.setEnabled(false);
				jCBEstado.setMaximumSize(new Dimension(89, 20));
				jCBEstado.setMinimumSize(new Dimension(89, 20));
				jCBEstado.setPreferredSize(new Dimension(89, 20));
				// Focus routes actions to the group branch.
				jCBEstado.addFocusListener(new FocusAdapter(){
					public void focusGained(FocusEvent e) {					
						panel = 1;
					}			
		        });
			}
			return jCBEstado;
		}		
		
		/** Este método inicializa jTFDescripcion.
		 * @return jTFDescripcion - es la descripción del grupo
		 * */		
		private IntapTextfield getJTFDescripcion() {
			// Group description: required, setTipo(3), no forced upper case, setLongitud(50);
			// unlike the subgroup description it is enabled and editable from the start.
			if (jTFDescripcion == null) {
				jTFDescripcion = new IntapTextfield();
				jTFDescripcion = new IntapTextfield();
				jTFDescripcion.setRequerido(true);
				jTFDescripcion.setTipo(3);
				jTFDescripcion.setMayuscula(false);
				jTFDescripcion.setName("Descripción");
				jTFDescripcion.setLongitud(50);
				// Focus routes actions to the group branch.
				jTFDescripcion.addFocusListener(new FocusAdapter(){
					public void focusGained(FocusEvent e) {					
						panel = 1;
					}			
				});
			}
			return jTFDescripcion;
		}
		
		/** Este método inicializa jCBDEstado.
		 * @return jCBDEstado - es el estado del subgrupo
		 * */
		private IntapComboBox getJCBDEstado() {
			// Subgroup state combo, filled from the same controller call as the group combo.
			if (jCBDEstado == null) {
				jCBDEstado = new IntapComboBox();
				jCBDEstado = new IntapComboBox(controlador.cargarEstados());
				jCBDEstado.setName("Estado");
				// Also starts on the second entry, so the same rule of at least two states
				// applies.
				jCBDEstado.setSelectedIndex(1);
				jCBDEstado.setRequerido(true);
				jCBDEstado.setEditable(false);
				jCBDEstado.setEnabled(false);
				jCBDEstado.setMinimumSize(new Dimension(88, 20));
				jCBDEstado.setMaximumSize(new Dimension(88, 20));
				jCBDEstado.setPreferredSize(new Dimension(88, 20));
				// Focus routes actions to the subgroup branch.
				jCBDEstado.addFocusListener(new FocusAdapter(){
					public void focusGained(FocusEvent e) {					
						panel = 2;
					}			
		        });
			}
			return jCBDEstado;
		}	

		/** Este método inicializa jPanelUsuarioSt.
		 * @return jPanelUsuarioSt - La ficha donde esta el usuario y la fecha del sistema
		 * */
		private JPanel getJPanelUsuarioSt() {
			// Lazy builder of the strip in two columns: captions in column 0 and values in column
			// 1, with the user in row 0 and the date in row 1.
			if (jPanelUsuarioSt == null) {
				jPanelUsuarioSt = new JPanel();
				GridBagConstraints consGridBagConstraints6 = new GridBagConstraints();
				GridBagConstraints consGridBagConstraints7 = new GridBagConstraints();
				GridBagConstraints consGridBagConstraints8 = new GridBagConstraints();
				GridBagConstraints consGridBagConstraints9 = new GridBagConstraints();
				// A right inset of 260 pixels keeps the value labels next to their captions
				// instead of centred in the wide cell.
				consGridBagConstraints8.insets = new Insets(4, 3, 1, 260);
				consGridBagConstraints8.gridy = 0;
				consGridBagConstraints8.gridx = 1;
				consGridBagConstraints8.anchor = GridBagConstraints.WEST;
				consGridBagConstraints9.insets = new Insets(2, 3, 5, 260);
				consGridBagConstraints9.gridy = 1;
				consGridBagConstraints9.gridx = 1;
				consGridBagConstraints6.insets = new Insets(4, 5, 1, 3);			
				consGridBagConstraints6.gridy = 0;
				consGridBagConstraints6.gridx = 0;
				consGridBagConstraints6.anchor = GridBagConstraints.WEST;
				consGridBagConstraints9.anchor = GridBagConstraints.WEST;
				consGridBagConstraints7.insets = new Insets(2, 5, 5, 3);
				consGridBagConstraints7.gridy = 1;
				consGridBagConstraints7.gridx = 0;
				consGridBagConstraints7.anchor = GridBagConstraints.WEST;
				jPanelUsuarioSt.setLayout(new GridBagLayout());
				jPanelUsuarioSt.add(getJLabelUsuarioSt(), consGridBagConstraints6);
				jPanelUsuarioSt.add(getJLabelFechaSt(), consGridBagConstraints7);
				jPanelUsuarioSt.add(getJLUsuarioSt(), consGridBagConstraints8);
				jPanelUsuarioSt.add(getJLFechaSt(), consGridBagConstraints9);
				// Fixed 477 by 44 pixel preferred, minimum and maximum size.
				jPanelUsuarioSt.setPreferredSize(new Dimension(477, 44));
				jPanelUsuarioSt.setMinimumSize(new Dimension(477, 44));
				jPanelUsuarioSt.setMaximumSize(new Dimension(477, 44));			
			}
			return jPanelUsuarioSt;
		}

		/** Este método inicializa jLabelUsuarioSt.
		 * @return jLabelUsuarioSt - Muestra la leyenda Usuario
		 * */
		private JLabel getJLabelUsuarioSt(){
			// Caption with a fixed 54 by 16 pixel size, matching the date caption so both values
			// start at the same x.
			if (jLabelUsuarioSt == null) {
				jLabelUsuarioSt = new JLabel();
				jLabelUsuarioSt.setText("Usuario:");			
				jLabelUsuarioSt.setPreferredSize(new Dimension(54, 16));
				jLabelUsuarioSt.setMinimumSize(new Dimension(54, 16));
				jLabelUsuarioSt.setMaximumSize(new Dimension(54, 16));
			}

			return jLabelUsuarioSt;
		}
		
		/** Este método inicializa jLabelFechaSt.
		 * @return jLabelFechaSt - Muestra la leyenda Fecha
		 * */
		private JLabel getJLabelFechaSt() {
			// Date caption with the same 54 by 16 pixel size.
			if (jLabelFechaSt == null) {
				jLabelFechaSt = new JLabel();
				jLabelFechaSt.setText("Fecha:");
				jLabelFechaSt.setPreferredSize(new Dimension(54, 16));
				jLabelFechaSt.setMinimumSize(new Dimension(54, 16));
				jLabelFechaSt.setMaximumSize(new Dimension(54, 16));
			}
			return jLabelFechaSt;
		}
		
		/** Este método inicializa jLUsuarioSt.
		 * @return jLUsuarioSt - es el usuario del sistema en la ficha de datos
		 * */
		private JLabel getJLUsuarioSt() {
			// User value, fixed at 152 by 16 pixels; a longer name is cut off by the label.
			if (jLUsuarioSt == null) {
				jLUsuarioSt = new JLabel();
				jLUsuarioSt.setText(VentanaLogueo.usuario);
				jLUsuarioSt.setPreferredSize(new Dimension(152, 16));			
				jLUsuarioSt.setMinimumSize(new Dimension(152, 16));
				jLUsuarioSt.setMaximumSize(new Dimension(152, 16));
			}
			return jLUsuarioSt;
		}
		
		/** Este método inicializa jLFechaSt.
		 * @return jLFechaSt - es la fecha del sistema; si falla la consulta usa la hora local
		 * */
		private JLabel getJLFechaSt() {
			// Lazy date label; the time is asked for only on first build.
			if (jLFechaSt == null) {
				jLFechaSt = new JLabel();
				try {
					// The time first comes from VentanaPrincipal.dc.getTimestampActual() and is
					// formatted with "/" as separator.
					jLFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(),"/",false));
				} catch (SQLException e) {
					// If that query throws SQLException, the local clock from
					// System.currentTimeMillis() is formatted the same way, so the label always
					// gets text and the stack trace goes to standard error.
					jLFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis()),"/",false));
					e.printStackTrace();
				}
				// Plain 12-point Dialog font and a fixed 152 by 16 pixel size, the same as the
				// user value.
				jLFechaSt.setFont(new Font("Dialog", Font.PLAIN, 12));
				jLFechaSt.setPreferredSize(new Dimension(152, 16));
				jLFechaSt.setMinimumSize(new Dimension(152, 16));
				jLFechaSt.setMaximumSize(new Dimension(152, 16));
			}
			return jLFechaSt;
		}
	}
