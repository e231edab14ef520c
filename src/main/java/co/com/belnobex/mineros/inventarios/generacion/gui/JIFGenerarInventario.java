/*
 * Swing internal frame for starting physical inventories and ending active ones, with all data
 * work delegated to ControlJIFGenerarInventario. The upper panel holds search criteria, the table
 * of active inventories and the action buttons. A detail panel, added and removed by the Nuevo
 * Inventario button, holds the type combo, warehouse picker, consumption dates and one scroll pane
 * whose view setTableView swaps per type code. Toolbar actions arrive through update, which routes
 * them by panelIndex; focus listeners set that field to 0 for the upper panel and 1 for the detail
 * panel. activaEventosCerrado must be called after construction for the frame to close at all.
 */
package co.com.belnobex.mineros.inventarios.generacion.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.gui.util.JTableUtil;
import co.com.belnobex.mineros.inventarios.generacion.control.ControlJIFGenerarInventario;
import co.com.belnobex.mineros.inventarios.generacion.gui.informes.InformeIventarioFisico;
import co.com.belnobex.mineros.inventarios.generacion.gui.informes.PanelIntervaloMarbete;
import co.com.belnobex.mineros.inventarios.maestros.UbicacionesPorBodegaTO;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapJTFHora;
import com.intap.intap.gui.textField.IntapTextfield;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.beans.PropertyVetoException;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Extends IntapJIFrame, whose isOKAllFields and restaurar are called here. Every component is
 * created lazily by its getter on first call, so getters can run in any order, but most of them
 * query controlador, which therefore has to be assigned before the first getter runs.
 */
public class JIFGenerarInventario extends IntapJIFrame {

	/** CODIGO TIPO INVENTARIO */
	public String tipoInvent; 
	/**CODIGO TIPO BODEGA (FINAL / ALL)*/
	public String tipoBodega = "";
	/**CODIGO BODEGA (SI EL TIPO DE BODEGA ES F)*/
	public String bodega = "";
	/** FECHA ACTUAL DE CREACION */
	public String fechaCreacion = "";
	/**
	 * Content pane built by getJPanel. ocultarPanelDetalle and agregarPanel use this field
	 * directly, so they rely on getJPanel having already run during initialize.
	 */
	private JPanel jPanel = null;
	private JPanel jPanelExterno = null;
	private JPanel jPanelCriterios = null;
	private JLabel jLabelNumeroInventario = null;
	private JLabel jLabelTipoInventario = null;
	private JLabel jLabelBodega = null;
	private JLabel jLabelEstado = null;
	private JLabel jLabelFechaCreacion = null;
	private JLabel jLabelUsuarioCreacion = null;
	/**
	 * DESCRIPCION: CAMPO PARA COLOCAR EL NUMERO DEL TIPO DE INVENTARIO
	 */
	public IntapTextfield jTFNumeroInventario = null;
	/**
	 * DESCRIPCION: COMBO QUE CONTIENE EL TIPO DE INVENTARIO A HACER
	 * UB : UBICACIONES
	 * AG : GRUPO SUB GRUPO
	 * CO : CONSUMO 
	 * SE : GLOBAL
	 */
	public IntapComboBox jTFTipoInventario = null;
	/**
	 * DESCRIPCION: CAMPO QUE CONTIENE EL CODIGO DE LA BODEGA
	 */
	public IntapTextfield jTFBodega = null;
	/**
	 * DESCRIPCION: CAMPO QUE CONTIENE EL CODIGO DE LA BODEGA
	 */
	public IntapTextfield jTFBodegaDSC = null;
	/**
	 * DESCRIPCION: BOTON DE BUSQUEDA QUE CONTIENE LOS CODIGOS DE LA BODEGA
	 */
	public JButton jBTBodegaPopup = null;
	/**
	 * DESCRIPCION: COMBO QUE CONTIENE LOS ESTDOS DEL PROCESOS DE AJUSTE
	 */
	public IntapComboBox jCBEstado = null;
	/**
	 * DESCRIPCION: CAMPO QUE CONTIENE EL CODIGO DE LA DESCRIPCION DEL USUARIO QUE CREO EL ENCABEZADO
	 */
	public IntapTextfield jTFUsuarioCreacionDSC = null;
	private JScrollPane jScrollPaneEncabezado = null;
	private IntapTable jTInventarios = null;
	private TableSorter sorter;
	/**
	 * Static, so one counter is shared by every instance of this frame: initialize sets it to 1
	 * and the close handler puts it back to 0. The local int cont declared in the Iniciar handler
	 * shadows it and never touches this value.
	 */
	public static int cont =0;
	
	/**
	 * Controller that supplies every query and process. It is assigned before initialize because
	 * the lazy getters call it while the content pane is being built, for the type and state
	 * lists, the location tree and the active-process check.
	 */
	public ControlJIFGenerarInventario controlador; 

	/**
	 * Self reference used as dialog parent and inside the close handler. It stays null until
	 * activaEventosCerrado assigns it, so dialogs raised earlier, such as the empty-state notice
	 * in getJCBEstado during construction, are shown without an owner frame.
	 */
	private JIFGenerarInventario jIFGenerarInventario;
	/**
	 * True while the detail panel is hidden. The Nuevo Inventario button flips it on every click
	 * to choose between agregarPanel and ocultarPanelDetalle.
	 */
	public boolean verTipoInventario = true;
	private IntapTable jTEncabezadoInventario = null;
	private IntapTable jTGrupoSubGrupoArticulo = null;
	public IntapTable jTArticuloConsumo = null;
	private JScrollPane jScrollPane = null;
	public IntapTable jTDetalleEncabezadoInventario = null;
	public JDateChooser jDCFechaInicioConsumo = null;
	public JDateChooser jDCFechaFinConsumo = null;
	public JTree jTreeUbicacionesArticulo = null;
	private TableSorter sorterGrupoSubGrupoArticulo;
	private TableSorter sorterConsumoArticulo;
	/**
	 * Filled by the Iniciar handler with the ID of each checked consumption row; it is cleared at
	 * the start of every CO run, so selections never carry over between runs.
	 */
	ArrayList arrayArticulos = new ArrayList();
	/**
	 * Flat list of pairs for AG runs: each checked row adds its IDGRUPO and then its ID, so two
	 * checked rows produce four entries, group then id, group then id. It is cleared at the start
	 * of every AG run.
	 */
	ArrayList arrayGrupSubGrupos = new ArrayList();
	/**
	 * Id of the location node picked in the tree, or null after a level-0 node is picked; the UB
	 * branch passes it unchanged to generarInventarioUB.
	 */
	String ubicacion = null;

	/**
	 * Warehouse list shared by the tree listener and the Iniciar handler. AG, CO and SE replace it
	 * on each run, while UB uses whatever the tree listener last stored, so after one of those
	 * runs a location has to be picked in the tree again before UB is generated.
	 */
	ArrayList bodegas = new ArrayList();

	/**
	 * Child locations returned by traerHijos for the picked tree node. UB generation requires it
	 * to be non-null and non-empty; a level-0 pick sets it back to null.
	 */
	public ArrayList hijos = null;

	public String owner = null;
	/**
	 * Id of the inventory currently selected in the active-inventories table. Terminar, Generar
	 * Informe, the E action and the close handler read it. Choosing UB in the type combo clears
	 * it; while it is set, the combo disables Iniciar for every other type.
	 */
	public String id = null;
	
	/**
	 * Warehouse code used as a filter: update and the type combo take it from the hidden detail
	 * code field, turning an empty field into null, while a click on the active-inventories table
	 * copies it from the criteria code field instead.
	 */
	public String idBodega = null;
	
	/**
	 * Which half of the frame toolbar actions target: 0 for the criteria and active-inventory
	 * table, 1 for the new-inventory detail panel. Focus listeners on nearly every component set
	 * it, so the last component to gain focus decides how update handles B and N.
	 */
	public int panelIndex = 0;
	
	private JPanel jPanelUsuario = null;
	private JLabel jLabelUsuarioSt = null;
	private JLabel jLabelFechaSt = null;
	private JLabel jLBUsuarioSt = null;
	private JLabel jLBFechaSt = null;
	/**
	 * DESCRIPCION: CAMPO PARA COLOCAR LA FECHA DE CREACION DEL ITEM
	 */
	public JDateChooser jDCFecCreacion = null;
	/**
	 * Static map keyed by column captions and component names, every value an empty string; one
	 * key equals the name given to the detail warehouse popup button with setName.
	 */
	static HashMap exceptions = new HashMap();
	/**
	 * Set to true whenever a mouse button is released over the detail header table.
	 */
	public boolean selectedTable = false;
	private JPanel jPanelAcciones = null;
	/** BOTON PARA GENERAR EL INVENTARIO */
	public JButton jButtonGenerarInventario = null;
	public JButton jButtonTerminarInventario = null;
	private JLabel jLabel = null;
	private JLabel jLabel1 = null;
	/** BOTON PARA MOSTRAR INFORME */
	public JButton jBInforme = null;
	public JButton jBMarbete = null;

	private JLabel jLabelHoraCreacion = null;
	/**
	 * DESCRIPCION: CAMPO PARA COLOCAR LA HORA DE CREACION DEL ITEM
	 */
	public IntapJTFHora jTFHoraCreacion = null;
	private JLabel jLabelFechaTerminacion = null;
	private JLabel jLabelHoraTerminacion = null;
	private JLabel jLabelUsuarioTerminacion = null;
	/**
	 * DESCRIPCION: CAMPO PARA COLOCAR LA FECHA DE TERMINACION DEL ITEM
	 */
	public JDateChooser jDCFecTerminacion = null;
	/**
	 * DESCRIPCION: CAMPO PARA COLOCAR LA HORA DE TERMINACION DEL ITEM
	 */
	public IntapJTFHora jTFHoraTerminacion = null;
	/**
	 * DESCRIPCION: CAMPO PARA COLOCAR EL CODIGO DE LA DESCRIPCION DEL USUARIO QUE TERMINA EL ITEM
	 */
	public IntapTextfield jTFUsuarioTerminaDSC = null;
	/**
	 * DESCRIPCION: BOTON DE BUSQUEDA QUE CONTIENE LOS CODIGOS DEL USUARIO QUE CREO EL ENCABEZADO
	 */
	public JButton jBUsuarioCreacion = null;
	/**
	 * DESCRIPCION: BOTON DE BUSQUEDA QUE CONTIENE LOS CODIGOS DEL USUARIO QUE TERMINARAEL ENCABEZADO
	 */
	public JButton jBUsuarioTermina = null;
	private JLabel jLabel2 = null;
	/** BOTON PARA INICIAR UN NUEVO INVENTARIO */
	public JButton jButtonIniciar = null;
	private JLabel jLabel3 = null;
	private JLabel jLabelBodegaCriterio = null;
	/**
	 * DESCRIPCION: COMBO QUE CONTIENE EL TIPO DE INVENTARIO A HACER COMO FILTRO
	 * UB : UBICACIONES
	 * AG : GRUPO SUB GRUPO
	 * CO : CONSUMO 
	 * SE : GLOBAL
	 */
	public IntapComboBox JTFTipoInventarioCriteria = null;
	/**
	 * DESCRIPCION: CAMPO QUE CONTIENE EL CODIGO DE LA BODEGA PARA FILTRO
	 */
	public IntapTextfield JTFBodegaCriterio = null;
	/**
	 * DESCRIPCION: BOTON DE BUSQUEDA QUE CONTIENE LOS CODIGOS DE LA BODEGA
	 */
	public JButton jBTBodegaCriterioPopup = null;
	/**
	 * DESCRIPCION: CAMPO QUE CONTIENE EL CODIGO DE LA DESCRIPCION DE LA BODEGA PARA FILTRO
	 */
	public IntapTextfield JTFBodegaCriterioDSC = null;
	// pnaels para organizacion de pantalla
	private JPanel jPanelInicio = null;
	/**
	 * Public, but created only through getJPanelDetalle. The constructor removes it from the
	 * content pane right after getJPanel adds it, so the frame first appears without it.
	 */
	public JPanel jPanelDetalle = null;

	static {
		// Filled once when the class loads; only the keys carry information, as each value is an
		// empty string.
		exceptions.put("Grupo Artículo", "");
		exceptions.put("Grupo Artículo Descripción", "");
		exceptions.put("Sub Grupo Artículo", "");
		exceptions.put("Sub Grupo Artículo Descripción", "");
		exceptions.put("Clase Artículo", "");
		exceptions.put("Clase Artículo Descripción", "");
		exceptions.put("Ubicación", "");
		exceptions.put("Ubicación Descripción", "");
		exceptions.put("Responsable", "");
		exceptions.put("Responsable Descripción", "");
		exceptions.put("jBTBodegaPopup", "");
	}

	/**
	 * The order here matters. The controller is stored before initialize because building the
	 * content pane runs getters that query it. Closing is set to do nothing so that the frame
	 * closes only through the listener added by activaEventosCerrado, which disposes it
	 * explicitly. The detail panel is removed last, after getJPanel has placed it, leaving the
	 * upper panel and the user strip until agregarPanel adds it back.
	 */
	public JIFGenerarInventario (TableSorter sorter, ControlJIFGenerarInventario controlador){
		this.controlador = controlador;
		initialize(sorter);
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		panelIndex = 0;
		getJPanel().remove(getJPanelDetalle());

	}
	/**
	 * This method initializes this
	 *
	 * @return void
	 */
	private void initialize(TableSorter sorter) {
		// The sorter is stored before setContentPane because getJTInventarios, reached while the
		// content pane is built, creates its table on this sorter and binds the sorter to the
		// table header.
		this.sorter = sorter;
		this.setContentPane(getJPanel());
		this.setSize(751,570);
		this.setTitle("Generación de Inventarios");
		this.setMaximizable(true);
		this.setIconifiable(true);
		this.setClosable(true);
		this.setResizable(true);
		this.setPreferredSize(new Dimension(751, 573));
		this.setMinimumSize(new Dimension(150, 60));
		this.setMaximumSize(new Dimension(2048, 2048));
		// Enables the main toolbar while this frame is active and disables it when another frame
		// takes focus. Toolbar states 4 and 0 are switched off in both cases, and state 2 follows
		// activation.
		this.addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() {
			public void internalFrameActivated(javax.swing.event.InternalFrameEvent e) {
				VentanaPrincipal.habilitarToolBar();
				VentanaPrincipal.cambiarEstado(4, false);
				VentanaPrincipal.cambiarEstado(0, false);
				VentanaPrincipal.cambiarEstado(2, true);
			}
			public void internalFrameDeactivated(javax.swing.event.InternalFrameEvent e) {
				VentanaPrincipal.deshabilitarToolBar();
				VentanaPrincipal.cambiarEstado(4, false);
				VentanaPrincipal.cambiarEstado(0, false);
				VentanaPrincipal.cambiarEstado(2, false);
			}
		});
	
		// Applies the activated toolbar state right away instead of waiting for the first
		// activation event to reach the listener above.
		VentanaPrincipal.habilitarToolBar();
		VentanaPrincipal.cambiarEstado(4, false);
		VentanaPrincipal.cambiarEstado(0, false);
		VentanaPrincipal.cambiarEstado(2, true);
		// Marks an open instance in the shared static counter; the close handler is the only place
		// that sets it back to 0.
		cont = 1;
		panelIndex=0;
	}
	/**Valida las fechas de consumo*/
	public boolean validarFechasConsumo() {
		boolean fechasOk = false;
		if(jDCFechaInicioConsumo.isEmpty()){
			fechasOk = false;
			JOptionPane.showMessageDialog(jIFGenerarInventario, "Debe ingresar una fecha de inicio de consumo", "Generación de Inventarios", JOptionPane.INFORMATION_MESSAGE);
			jDCFechaInicioConsumo.getJTFDateEditor().requestFocus();
		} else if(jDCFechaFinConsumo.isEmpty()){
			fechasOk = false;
			JOptionPane.showMessageDialog(jIFGenerarInventario, "Debe ingresar una fecha final de consumo", "Generación de Inventarios", JOptionPane.INFORMATION_MESSAGE);
			jDCFechaFinConsumo.getJTFDateEditor().requestFocus();
		} 
		if(jDCFechaInicioConsumo.isDateValid() && jDCFechaFinConsumo.isDateValid()){
			int resultado = jDCFechaInicioConsumo.compareToDate(jDCFechaFinConsumo.getDate());
			if(resultado == -1 || resultado == 0){
				fechasOk = true;
				if( jDCFechaInicioConsumo.isDateValid() ){
					resultado = jDCFechaInicioConsumo.compareToDate(jDCFechaFinConsumo.getDate());
					if(resultado == -1 || resultado == 0){
						fechasOk = true;
					} else {
						fechasOk = false;
						JOptionPane.showMessageDialog(jIFGenerarInventario, "La fecha inicial debe ser menor (o igual) que la fecha final.", "Generación de inventarios", JOptionPane.INFORMATION_MESSAGE);
						jDCFechaFinConsumo.getJTFDateEditor().requestFocus();
					}
				} 
			} else {
				fechasOk = false;
				JOptionPane.showMessageDialog(jIFGenerarInventario, "La fecha inicial debe ser menor (o igual) que la fecha final.", "Generación de inventarios", JOptionPane.INFORMATION_MESSAGE);
				jDCFechaInicioConsumo.getJTFDateEditor().requestFocus();
			}
		}
		return fechasOk;
	}

	/**
	 * Observer callback for the main window's Notificador: it reads the last action letter and
	 * acts only while this frame is selected. For G on the selected frame the whole body is
	 * skipped. B searches in the half chosen by panelIndex, N clears that half, E ends the
	 * selected inventory after confirmation, and A and S page the active-inventory list backward
	 * and forward.
	 */
	public void update(Observable observable, Object data){ 
		String acc = ((Notificador)observable).getLastAction();
		if(!acc.equalsIgnoreCase("G") || !this.isSelected()){
			if(acc.equalsIgnoreCase("B") && this.isSelected()){
				if(panelIndex==0){
					// Upper half: asks the controller to reload the active-inventories table.
					controlador.select(getJTInventarios());
				} else if(panelIndex==1){
					// Detail half: the SE type falls through with no reload, while CO, AG and UB
					// each rebuild the view shown in the detail scroll pane.
					if(!jTFTipoInventario.getSelectedItem().toString().equals("SE")){
						if(jTFTipoInventario.getSelectedItem().toString().equals("CO")){
							setTableView(jTFTipoInventario.getSelectedItem().toString());
							String fechaInicial=null;
							String fechaFinal=null;
							boolean fechasOk=false;
							String fecConsFinal=null;
							String fecConsInicial=null;
							// An empty hidden code field becomes null rather than an empty string,
							// so the consumption query receives null when no warehouse was picked.
							idBodega = (jTFBodega != null && jTFBodega.getText().length() > 0 ? jTFBodega.getText() : null);
							// The date checks only run while both choosers are enabled, which
							// setTableView("CO") has just ensured; fechasOk stays false unless the
							// comparison below passes.
							if(jDCFechaInicioConsumo.isEnabled() && jDCFechaFinConsumo.isEnabled()){
								if(jDCFechaInicioConsumo.isEmpty() && jDCFechaInicioConsumo.isDateValid()){
									fechasOk = false;
									JOptionPane.showMessageDialog(this, "Debe ingresar una fecha de inicio del consumo.", "Filtro Fechas de Consumo", JOptionPane.INFORMATION_MESSAGE);
									jDCFechaInicioConsumo.getJTFDateEditor().requestFocus();
								}  
								
								if( jDCFechaFinConsumo.isDateValid() && jDCFechaFinConsumo.isDateValid()){
									int resultado = jDCFechaInicioConsumo.compareToDate(jDCFechaFinConsumo.getDate());
									if(resultado == -1 || resultado == 0){
										fechasOk = true;
										
									} else {
										fechasOk = false;
										JOptionPane.showMessageDialog(this, "La fecha de incio del consumo debe ser menor (o igual)\nque la fecha final del consumo.", "Filtro Fechas de Consumo", JOptionPane.INFORMATION_MESSAGE);
										jDCFechaFinConsumo.getJTFDateEditor().requestFocus();
									}
								} 
							}
							// Builds the range strings as year, month and day joined by hyphens
							// from getyyyy, getMM and getdd; they stay null when the checks above
							// did not pass.
							if(fechasOk){
								fecConsInicial = new StringBuffer().append((jDCFechaInicioConsumo.getyyyy())).append("-").append((jDCFechaInicioConsumo.getMM())).append("-").append((jDCFechaInicioConsumo.getdd())).toString();
				   				fecConsFinal = new StringBuffer().append((jDCFechaFinConsumo.getyyyy())).append("-").append((jDCFechaFinConsumo.getMM())).append("-").append((jDCFechaFinConsumo.getdd())).toString();
							}				
							// The controller is called only if validarFechasConsumo also passes,
							// and that method can show its own notices after the ones above.
							if(validarFechasConsumo()){
								controlador.selectArticulosXConsumo(getJTArticuloConsumo(),"",idBodega,fecConsInicial, fecConsFinal );
							}
						} else if(jTFTipoInventario.getSelectedItem().toString().equals("AG")){
							setTableView(jTFTipoInventario.getSelectedItem().toString());
							controlador.selectArticulosXGrupoSubGrupo(getJTGrupoSubGrupoArticulo(),"");
						} else if(jTFTipoInventario.getSelectedItem().toString().equals("UB")){
							setTableView(jTFTipoInventario.getSelectedItem().toString());
							idBodega = (jTFBodega != null && jTFBodega.getText().length() > 0 ? jTFBodega.getText() : null);
							// Replaces the tree field with a new tree from the controller.
							// Listeners must be attached to every new instance, and setTableView
							// has to run again afterwards because the first call above put the
							// previous tree instance into the scroll pane.
							jTreeUbicacionesArticulo = controlador.generarArbolInicial(idBodega);
							addJTreeEventListeners(jTreeUbicacionesArticulo);
							jTreeUbicacionesArticulo.repaint();
							jTreeUbicacionesArticulo.repaint();
							setTableView(jTFTipoInventario.getSelectedItem().toString());
						}
					}
				}
			} else if(acc.equalsIgnoreCase("N") && this.isSelected()){
				// N on the upper half starts a fresh record through the controller, clears its
				// fields, empties the detail scroll pane and disables the detail header table; on
				// the detail half only the detail fields are cleared.
				if(panelIndex == 0){
					controlador.nuevo();
					controlador.clearFields();
					setTableView("");
					jTDetalleEncabezadoInventario.setEnabled(false);
				} else if(panelIndex == 1){
					controlador.clearFieldsD();
				}
	
			} else if(acc.equalsIgnoreCase("E") && this.isSelected()){
				if(id != null && id.length() > 0){
					if(JOptionPane.showConfirmDialog(jTInventarios, "¿Esta seguro que desea eliminar?, \nElija No para regresar y verificar los datos","Eliminar Registro",JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
						// The "delete" action ends the inventory through terminarInventario. It
						// uses the type from the criteria combo, like the "Terminar" button.
						controlador.terminarInventario(id, (JTFTipoInventarioCriteria.getSelectedItem().toString()));
					}
				}
			} else if(acc.equalsIgnoreCase("A") && this.isSelected()){
				// Paging is handled entirely by the controller and does not depend on panelIndex.
				controlador.previousPage();
			} else if(acc.equalsIgnoreCase("S") && this.isSelected()){
				controlador.nextPage();
			}
		}
	}


	/**
	 * Drops the consumption table so that the getter builds a new one on a fresh sorter loaded
	 * with the "-1" filter. The new table is not placed in the scroll pane here; that happens when
	 * setTableView("CO") runs.
	 */
	private void selectArticulosConsumo() {
		jTArticuloConsumo =   null;
		getJTArticuloConsumo().repaint();
	}


	/**
	 * Must be called once after construction: it stores the self reference used as dialog parent
	 * and installs the only path that closes the frame, since the default close operation does
	 * nothing. Each call adds another closing listener.
	 */
	public void activaEventosCerrado(){
		jIFGenerarInventario = this;
		final String DIALOG_MESSAGE = "¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\nElija Si para cerrar la ventana sin verificar\nElija No para regresar y verificar los datos";
		final String CLOSE_WINDOW_MESSAGE = "Cerrar Ventana"; 
		this.addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() {
			public void internalFrameClosing(javax.swing.event.InternalFrameEvent e) {
				// Selecting the frame first lets the isSelected check below pass; if the selection
				// is vetoed, the exception is swallowed and the close request has no effect.
				try {
					jIFGenerarInventario.setSelected(true);
				} catch (PropertyVetoException ex) {
				}
				if(jIFGenerarInventario.isSelected()){
					// With an inventory selected the user must confirm, and answering No leaves
					// the frame open; without one, the same teardown runs straight away.
					if(id != null && id.trim().length() > 0){
						if(JOptionPane.showConfirmDialog(jIFGenerarInventario,DIALOG_MESSAGE,CLOSE_WINDOW_MESSAGE,JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
							// Teardown order: reset the shared counter, call restaurar, stop
							// receiving notifier actions, disable the toolbar, drop the cached
							// window entry keyed by the controller class name so the next open
							// creates a new frame, and finally dispose.
							cont = 0;
							restaurar();
							VentanaPrincipal.ntf.deleteObserver(iif);
							VentanaPrincipal.deshabilitarToolBar();
							HashMap cacheVentanas = VentanaPrincipal.cacheVentanas;
							cacheVentanas.remove(ControlJIFGenerarInventario.class.getName());
							jIFGenerarInventario.dispose();
						}
					} else {
						cont=0;
						restaurar();
						VentanaPrincipal.ntf.deleteObserver(iif);
						VentanaPrincipal.deshabilitarToolBar();
						HashMap cacheVentanas = VentanaPrincipal.cacheVentanas;
						cacheVentanas.remove(ControlJIFGenerarInventario.class.getName());
						jIFGenerarInventario.dispose();
					}
				}
			}
		});
	}
	
	/**
	 * Stacks three rows in one column: active inventories in row 0, new-inventory detail in row 1
	 * and the user and date strip in row 2. Rows 0 and 1 both have weighty 1, so they share any
	 * spare height, while the strip keeps its size and sits to the left.
	 * crearConstraintPanelDetalle and crearConstraintPanelUsuario repeat the constraints of rows 1
	 * and 2 and must stay equal to them so re-added panels land in the same place.
	 */
	private JPanel getJPanel() {
		if(jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints gridBagConstraints87 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints88 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints89 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints20 = new GridBagConstraints();
			gridBagConstraints89.insets = new Insets(5, 5, 1, 6);
			gridBagConstraints89.fill = GridBagConstraints.BOTH;
			gridBagConstraints89.weighty = 1.0;
			gridBagConstraints89.weightx = 1.0;
			gridBagConstraints89.gridy = 1;
			gridBagConstraints89.gridx = 0;
			gridBagConstraints87.insets = new Insets(2, 5, 3, 6);
			gridBagConstraints87.ipadx = 67;
			gridBagConstraints87.fill = GridBagConstraints.NONE;
			gridBagConstraints87.weighty = 0.0D;
			gridBagConstraints87.weightx = 1.0;
			gridBagConstraints87.gridy = 2;
			gridBagConstraints87.gridx = 0;
			gridBagConstraints87.anchor = GridBagConstraints.WEST;
			gridBagConstraints88.insets = new Insets(4, 5, 4, 6);
			gridBagConstraints88.fill = GridBagConstraints.BOTH;
			gridBagConstraints88.weighty = 1.0;
			gridBagConstraints88.weightx = 1.0;
			gridBagConstraints88.gridy = 0;
			gridBagConstraints88.gridx = 0;
			gridBagConstraints20.insets = new Insets(5, 5, 2, 5);
			gridBagConstraints20.fill = GridBagConstraints.BOTH;
			gridBagConstraints20.weighty = 1.0;
			gridBagConstraints20.weightx = 1.0D;
			gridBagConstraints20.gridy = 0;
			gridBagConstraints20.gridx = 0;
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJPanelUsuario(), gridBagConstraints87);
			jPanel.add(getJPanelExterno(), gridBagConstraints88);
			jPanel.add(getJPanelDetalle(), gridBagConstraints89);
			// Minimum, maximum and preferred sizes are all 663 by 411, so any layout that honours
			// them keeps the content pane at exactly that size.
			jPanel.setMinimumSize(new Dimension(663,411));
			jPanel.setMaximumSize(new Dimension(663,411));
			jPanel.setPreferredSize(new Dimension(663,411));
		}
		return jPanel;
	}

	/**
	 * This method initializes jTDetalleEncabezadoInventario	
	 * 	
	 * @return com.intap.intap.gui.tables.IntapTable	
	 */
	private IntapTable getJTDetalleEncabezadoInventario() {
		// Starts disabled with single selection, and N on the upper half disables it again.
		// Gaining focus routes toolbar actions to the detail half, and a mouse release marks
		// selectedTable.
		if(jTDetalleEncabezadoInventario == null) {
			jTDetalleEncabezadoInventario = new IntapTable();
			jTDetalleEncabezadoInventario.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
			jTDetalleEncabezadoInventario.addMouseListener(new java.awt.event.MouseAdapter() {
				public void mouseReleased(java.awt.event.MouseEvent e) {
					selectedTable = true;
				}
			});
			jTDetalleEncabezadoInventario.setVerifyInputWhenFocusTarget(false);
			jTDetalleEncabezadoInventario.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			jTDetalleEncabezadoInventario.repaint();
			jTDetalleEncabezadoInventario.setEnabled(false);
			jTDetalleEncabezadoInventario.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			jTDetalleEncabezadoInventario.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusGained(java.awt.event.FocusEvent e) { 
					panelIndex = 1;
				}
			});
		}
		return jTDetalleEncabezadoInventario;
	}

	/**
	 * This method initializes jScrollPane	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane() {
		// The only scroll pane of the detail panel, fixed at 650 by 106. Its first view is the
		// detail header table; setTableView later replaces that view with the location tree or a
		// table for the chosen type.
		if(jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTDetalleEncabezadoInventario());
			jScrollPane.setPreferredSize(new Dimension(650, 106));
			jScrollPane.setMinimumSize(new Dimension(650, 106));
			jScrollPane.setMaximumSize(new Dimension(650, 106));
		}
		return jScrollPane;
	}


	/**
	 * This method initializes jPanelUsuario	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelUsuario() {
		// Two by three grid: captions in column 0, the user and timestamp values in column 1, and
		// the required-fields note in column 2 of the first row, widened by ipadx 177.
		if(jPanelUsuario == null) {
			jPanelUsuario = new JPanel();
			GridBagConstraints gridBagConstraints49 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints50 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints48 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints51 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints52 = new GridBagConstraints();
			gridBagConstraints49.insets = new Insets(2, 8, 5, 2);
			gridBagConstraints49.gridy = 1;
			gridBagConstraints49.gridx = 0;
			gridBagConstraints52.insets = new Insets(6, 7, 3, 21);
			gridBagConstraints52.ipadx = 177;
			gridBagConstraints52.gridy = 0;
			gridBagConstraints52.gridx = 2;
			gridBagConstraints52.anchor = GridBagConstraints.WEST;
			gridBagConstraints49.anchor = GridBagConstraints.WEST;
			gridBagConstraints51.insets = new Insets(2, 2, 6, 6);
			gridBagConstraints51.gridy = 1;
			gridBagConstraints51.gridx = 1;
			gridBagConstraints51.anchor = GridBagConstraints.WEST;
			gridBagConstraints48.insets = new Insets(6, 8, 2, 2);
			gridBagConstraints48.gridy = 0;
			gridBagConstraints48.gridx = 0;
			gridBagConstraints50.insets = new Insets(6, 2, 2, 6);
			gridBagConstraints50.gridy = 0;
			gridBagConstraints50.gridx = 1;
			gridBagConstraints50.anchor = GridBagConstraints.WEST;
			gridBagConstraints48.anchor = GridBagConstraints.WEST;
			jPanelUsuario.setLayout(new GridBagLayout());
			jPanelUsuario.add(getJLabelUsuarioSt(), gridBagConstraints48);
			jPanelUsuario.add(getJLabelFechaSt(), gridBagConstraints49);
			jPanelUsuario.add(getJLBUsuarioSt(), gridBagConstraints50);
			jPanelUsuario.add(getJLBFechaSt(), gridBagConstraints51);
			jPanelUsuario.add(getJLabel2(), gridBagConstraints52);
			jPanelUsuario.setPreferredSize(new Dimension(663, 47));
			jPanelUsuario.setMinimumSize(new Dimension(663, 47));
			jPanelUsuario.setMaximumSize(new Dimension(663, 47));
		}
		return jPanelUsuario;
	}

	/**
	 * This method initializes jLabelUsuarioSt	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelUsuarioSt() {
		if(jLabelUsuarioSt == null) {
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
		if(jLabelFechaSt == null) {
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
		if(jLBUsuarioSt == null) {
			jLBUsuarioSt = new JLabel();
			// Shows the login held in VentanaLogueo.usuario at the moment the label is first
			// built; later changes to that static field are not reflected here.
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
		if(jLBFechaSt == null) {
			jLBFechaSt = new JLabel();
			try{
				// Takes the current timestamp from the database connection in VentanaPrincipal.dc,
				// formatted with slashes; if that query throws SQLException the local clock is
				// used instead. The text is set once and never refreshed.
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(),"/",false));
			}catch(SQLException e){
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis()),"/",false));
			}
			jLBFechaSt.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLBFechaSt.setPreferredSize(new Dimension(152, 15));
			jLBFechaSt.setMinimumSize(new Dimension(152, 15));
			jLBFechaSt.setMaximumSize(new Dimension(152, 15));
		}
		return jLBFechaSt;
	}

	/**
	 * This method initializes jPanelExterno	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelExterno() {
		// Three rows: the criteria panel on top with ipady -11, which shaves eleven pixels off its
		// height; the active-inventories table in the middle, which takes all extra height through
		// weighty 1 and gains ipady 10; and the action buttons below, stretched horizontally.
		if(jPanelExterno == null) {
			jPanelExterno = new JPanel();
			GridBagConstraints c4 = new GridBagConstraints();
			GridBagConstraints c5 = new GridBagConstraints();
			GridBagConstraints c6 = new GridBagConstraints();
			c4.insets = new Insets(0, 1, 1, 0);
			c4.ipady = -11;
			c4.fill = GridBagConstraints.BOTH;
			c4.weighty = 0D;
			c4.weightx = 1.0;
			c4.gridy = 0;
			c4.gridx = 0;
			c5.insets = new Insets(2, 1, 1, 0);
			c5.ipady = 10;
			c5.ipadx = 67;
			c5.fill = GridBagConstraints.BOTH;
			c5.weighty = 1.0;
			c5.weightx = 1.0;
			c5.gridy = 1;
			c5.gridx = 0;
			c6.insets = new Insets(2, 1, 0, 0);
			c6.fill = GridBagConstraints.HORIZONTAL;
			c6.weighty = 0.0;
			c6.weightx = 1.0;
			c6.gridy = 2;
			c6.gridx = 0;
			c6.anchor = GridBagConstraints.WEST;
			jPanelExterno.setLayout(new GridBagLayout());
			jPanelExterno.add(getJPanelCriterios(), c4);
			jPanelExterno.add(getJScrollPaneEncabezado(), c5);
			jPanelExterno.add(getJPanelAcciones(), c6);

			jPanelExterno.setMinimumSize(new Dimension(730, 280));
			jPanelExterno.setMaximumSize(new Dimension(730, 280));
			jPanelExterno.setPreferredSize(new Dimension(730, 280));
			jPanelExterno.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.RAISED), "Inventarios Activos", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11), Color.black));
		}
		return jPanelExterno;
	}

	/**
	 * This method initializes jLabelNumeroInventario	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelNumeroInventario() {
		if(jLabelNumeroInventario == null) {
			jLabelNumeroInventario = new JLabel();
			jLabelNumeroInventario.setText("Número inventario");
			jLabelNumeroInventario.setMinimumSize(new Dimension(116, 20)); 
			jLabelNumeroInventario.setMaximumSize(new Dimension(116, 20)); 
			jLabelNumeroInventario.setPreferredSize(new Dimension(116, 20)); 
			jLabelNumeroInventario.setHorizontalAlignment(SwingConstants.LEFT);
			jLabelNumeroInventario.setHorizontalTextPosition(SwingConstants.LEFT);
			// The search icon is loaded from the classpath; ImageIcon fails on the null URL that
			// getResource returns when the gif is absent, so every caption built this way needs
			// the image packaged with the application.
			jLabelNumeroInventario.setIcon(new ImageIcon(((Object)this).getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelNumeroInventario;
	}

	/**
	 * This method initializes jTFNumeroInventario	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFNumeroInventario() {
		// Search criterion for the inventory number; focusing it routes toolbar actions to the
		// upper half. It is uppercase and uses the same tipo 1 and longitud 9 settings as the
		// hidden warehouse code field.
		if(jTFNumeroInventario == null) {
			jTFNumeroInventario = new IntapTextfield();
			jTFNumeroInventario.setMaximumSize(new Dimension(116, 20)); 
			jTFNumeroInventario.setMinimumSize(new Dimension(116, 20)); 
			jTFNumeroInventario.setPreferredSize(new Dimension(116, 20)); 
			jTFNumeroInventario.setRequerido(false);
			jTFNumeroInventario.setTipo(1);
			jTFNumeroInventario.setLongitud(9);
			jTFNumeroInventario.setMayuscula(true);
			jTFNumeroInventario.setName("Número Inventario");
			jTFNumeroInventario.setEditable(true);
			jTFNumeroInventario.setDoubleBuffered(true);
			jTFNumeroInventario.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusGained(java.awt.event.FocusEvent e) {
					panelIndex = 0;
				}
			});
		}
		return jTFNumeroInventario;
	}

	/**
	 * This method initializes jLabelTipoInventario	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelTipoInventario() {
		if(jLabelTipoInventario == null) {
			jLabelTipoInventario = new JLabel();
			jLabelTipoInventario.setText("Tipo inventario");
			jLabelTipoInventario.setMinimumSize(new Dimension(116, 20)); 
			jLabelTipoInventario.setMaximumSize(new Dimension(116, 20)); 
			jLabelTipoInventario.setPreferredSize(new Dimension(116, 20)); 
			jLabelTipoInventario.setHorizontalAlignment(SwingConstants.LEFT);
			jLabelTipoInventario.setHorizontalTextPosition(SwingConstants.LEFT);
			jLabelTipoInventario.setIcon(new ImageIcon(((Object)this).getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelTipoInventario;
	}

	/**
	 * This method initializes jTFTipoInventario	
	 * 	
	 * @return com.intap.intap.gui.comboBox.IntapComboBox	
	 */
	private IntapComboBox getJTFTipoInventario() {
		// The first, empty combo is discarded at once; the one kept is filled with the type codes
		// from cargarTiposInventario, is editable and starts with no selection.
		if(jTFTipoInventario == null) { 
			jTFTipoInventario = new IntapComboBox();
			jTFTipoInventario = new IntapComboBox(controlador.cargarTiposInventario());
			jTFTipoInventario.setMaximumSize(new Dimension(116, 20)); 
			jTFTipoInventario.setMinimumSize(new Dimension(116, 20)); 
			jTFTipoInventario.setPreferredSize(new Dimension(116, 20)); 
			jTFTipoInventario.setRequerido(true);
			jTFTipoInventario.setName("Tipo Inventario");
			jTFTipoInventario.setEnabled(true);
			jTFTipoInventario.setEditable(true);
			jTFTipoInventario.setSelectedIndex(-1);
			jTFTipoInventario.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusGained(java.awt.event.FocusEvent e) {
					panelIndex = 1;
				}
			});
			// Each change resets the detail view and idBodega, then prepares the chosen type: UB
			// clears id and rebuilds the tree, CO and AG load their lists with the "-1" filter and
			// enable the warehouse picker, SE disables the picker, and any other value disables
			// Iniciar. Iniciar is enabled for the four known codes.
			jTFTipoInventario.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					panelIndex =1;
					idBodega = null;
					setTableView("");
					if(jTFTipoInventario.getSelectedItem().equals("UB")){
						idBodega = (jTFBodega != null && jTFBodega.getText().length() > 0 ? jTFBodega.getText() : null);
						id = null; // PARA QUE PERMITA INICIAR UN NUEVO INVENTARIO
						jTreeUbicacionesArticulo = controlador.generarArbolInicial(idBodega);
						addJTreeEventListeners(jTreeUbicacionesArticulo);
						setTableView(jTFTipoInventario.getSelectedItem().toString());
						jButtonGenerarInventario.setEnabled(true);
					} else if(jTFTipoInventario.getSelectedItem().equals("CO")){
						setTableView(jTFTipoInventario.getSelectedItem().toString());
						controlador.selectArticulosXConsumo(getJTArticuloConsumo(),"-1","","","");
						jButtonGenerarInventario.setEnabled(true);
						jBTBodegaPopup.setEnabled(true);
					} else if(jTFTipoInventario.getSelectedItem().equals("AG")){
						setTableView(jTFTipoInventario.getSelectedItem().toString());
						controlador.selectArticulosXGrupoSubGrupo(getJTGrupoSubGrupoArticulo(),"-1");
						jButtonGenerarInventario.setEnabled(true);
						jBTBodegaPopup.setEnabled(true);
					} else if(jTFTipoInventario.getSelectedItem().equals("SE")){
						setTableView("");
						jButtonGenerarInventario.setEnabled(true);
						jBTBodegaPopup.setEnabled(false);
					} else{
						setTableView("");
						jButtonGenerarInventario.setEnabled(false);
						jBTBodegaPopup.setEnabled(true);
					}
					// A selected inventory blocks a new one: while id is still set, the view is
					// emptied and Iniciar disabled. UB has already cleared id above, so it is
					// never blocked here; picking CO after a table click set id ends with an empty
					// view and Iniciar disabled.
					if (id!=null){
						setTableView("");
						jButtonGenerarInventario.setEnabled(false);
					}
				}
			});
			
			
		}
		return jTFTipoInventario;
	}

	/**
	 * Muestra en el panel de detalle la vista que corresponde al tipo de inventario.
	 * @param itemString codigo del tipo de inventario
	 */
	public void setTableView(String itemString) {
		int indice = -1;
		if(itemString.equals("UB")){
			indice = 0;
		} else if(itemString.equals("CO")){
			indice = 1;
		} else if(itemString.equals("AG")){
			indice = 2;
		} else if(itemString.equals("SE")){
			indice = 3;
		} else{
			indice = 4;
		}
		switch (indice){
		case 0 : // "UB"
			getJTEncabezadoInventario().setVisible(false);
			getJTGrupoSubGrupoArticulo().setVisible(false);
			getJTArticuloConsumo().setVisible(false);
			getJDCFechaInicioConsumo().setEnabled(false);
			getJDCFechaFinConsumo().setEnabled(false);
			getJDCFechaInicioConsumo().setRequerido(false);
			getJDCFechaFinConsumo().setRequerido(false);
			getJTreeUbicacionesArticulo().setVisible(true);
			// Removing the viewport and the column header before installing the new view keeps a
			// previous table's header from staying above the tree or another table.
			getJScrollPane().setViewport(null);
			getJScrollPane().setColumnHeaderView(null);
			getJScrollPane().setViewportView(getJTreeUbicacionesArticulo());
			getJScrollPane().setAutoscrolls(true);
			break;
		case 1 : // "CO"
			getJTEncabezadoInventario().setVisible(false);
			getJTGrupoSubGrupoArticulo().setVisible(false);
			getJTArticuloConsumo().setVisible(true);
			getJDCFechaInicioConsumo().setEnabled(true);
			getJDCFechaFinConsumo().setEnabled(true);
			getJDCFechaInicioConsumo().setRequerido(true);
			getJDCFechaFinConsumo().setRequerido(true);
			getJTreeUbicacionesArticulo().setVisible(false);
			getJScrollPane().setViewport(null);
			getJScrollPane().setColumnHeaderView(null);
			getJScrollPane().setViewportView(getJTArticuloConsumo());
			break;
		case 2 : // "AG"
			getJTEncabezadoInventario().setVisible(false);
			getJTGrupoSubGrupoArticulo().setVisible(true);
			getJTArticuloConsumo().setVisible(false);
			getJDCFechaInicioConsumo().setEnabled(false);
			getJDCFechaFinConsumo().setEnabled(false);
			getJDCFechaInicioConsumo().setRequerido(false);
			getJDCFechaFinConsumo().setRequerido(false);
			getJTreeUbicacionesArticulo().setVisible(false);
			getJScrollPane().setViewport(null);
			getJScrollPane().setColumnHeaderView(null);
			getJScrollPane().setViewportView(getJTGrupoSubGrupoArticulo());
			break;
		case 3 : // "SE"
			getJTEncabezadoInventario().setVisible(true);
			getJTGrupoSubGrupoArticulo().setVisible(false);
			getJTArticuloConsumo().setVisible(false);
			getJDCFechaInicioConsumo().setEnabled(false);
			getJDCFechaFinConsumo().setEnabled(false);
			getJDCFechaInicioConsumo().setRequerido(false);
			getJDCFechaFinConsumo().setRequerido(false);
			getJTreeUbicacionesArticulo().setVisible(false);
			getJScrollPane().setViewport(null);
			getJScrollPane().setColumnHeaderView(null);
			getJScrollPane().setViewportView(getJTEncabezadoInventario());
			break;
		case 4 : // "Otro"
			getJTEncabezadoInventario().setVisible(true);
			getJTGrupoSubGrupoArticulo().setVisible(false);
			getJTArticuloConsumo().setVisible(false);
			getJTreeUbicacionesArticulo().setVisible(false);
			getJDCFechaInicioConsumo().setEnabled(false);
			getJDCFechaFinConsumo().setEnabled(false);
			getJDCFechaInicioConsumo().setRequerido(false);
			getJDCFechaFinConsumo().setRequerido(false);
			getJScrollPane().setViewport(null);
			getJScrollPane().setColumnHeaderView(null);
			// Case 4 nulls the header table after making it visible, so the next getter call
			// builds a new one on the shared sorter, and it leaves the scroll pane with no view at
			// all.
			jTEncabezadoInventario = null;
			getJScrollPane().setViewportView(null);
			break;
		}

	}

	/**
	 * This method initializes jLabelBodega	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelBodega() {
		if(jLabelBodega == null) {
			jLabelBodega = new JLabel();
			jLabelBodega.setText("Bodega");
			jLabelBodega.setMinimumSize(new Dimension(98, 20)); 
			jLabelBodega.setMaximumSize(new Dimension(98, 20)); 
			jLabelBodega.setPreferredSize(new Dimension(98, 20)); 
			jLabelBodega.setHorizontalAlignment(SwingConstants.LEFT);
			jLabelBodega.setHorizontalTextPosition(SwingConstants.LEFT);
			jLabelBodega.setIcon(new ImageIcon(((Object)this).getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelBodega;
	}

	/**
	 * This method initializes jTFBodega	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFBodega() {
		// Invisible, disabled holder of the warehouse code picked with the detail popup, while
		// jTFBodegaDSC shows the description. When non-empty, its text limits AG and CO runs to
		// that single warehouse and is passed as idBodega to the tree and consumption queries;
		// picking a tree location clears it.
		if(jTFBodega == null) {
			jTFBodega = new IntapTextfield();
			jTFBodega.setMaximumSize(new Dimension(20, 20)); 
			jTFBodega.setMinimumSize(new Dimension(20, 20)); 
			jTFBodega.setPreferredSize(new Dimension(20, 20)); 
			jTFBodega.setRequerido(false);
			jTFBodega.setEnabled(false);
			jTFBodega.setEditable(true);
			jTFBodega.setVisible(false);
			jTFBodega.setTipo(1);
			jTFBodega.setLongitud(9);
			jTFBodega.setName("Bodega");
		}
		return jTFBodega;
	}

	/**
	 * This method initializes jTFBodegaDSC	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFBodegaDSC() {
		// Read-only display of the description chosen in the detail warehouse popup, configured
		// with tipo 3 and longitud 55; the popup is the only writer.
		if(jTFBodegaDSC == null) {
			jTFBodegaDSC = new IntapTextfield();
			jTFBodegaDSC.setMaximumSize(new Dimension(96, 20)); 
			jTFBodegaDSC.setMinimumSize(new Dimension(96, 20)); 
			jTFBodegaDSC.setPreferredSize(new Dimension(96, 20)); 
			jTFBodegaDSC.setEnabled(false);
			jTFBodegaDSC.setEditable(false);
			jTFBodegaDSC.setRequerido(false);
			jTFBodegaDSC.setVisible(true);
			jTFBodegaDSC.setTipo(3);
			jTFBodegaDSC.setLongitud(55);
			jTFBodegaDSC.setName("Descripción Bodega");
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
		if(jBTBodegaPopup == null) {
			jBTBodegaPopup = new JButton();
			jBTBodegaPopup.setPreferredSize(new Dimension(20, 20)); 
			jBTBodegaPopup.setMinimumSize(new Dimension(20, 20)); 
			jBTBodegaPopup.setMaximumSize(new Dimension(20, 20)); 
			jBTBodegaPopup.setText("...");
			jBTBodegaPopup.setName("jBTBodegaPopup");
			jBTBodegaPopup.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Opens a lookup over the controller's warehouse query, searching CODBODEGA
					// and DESCRIPCION as numeric; ocultos is a one-element array holding 0. The
					// selection is read as soon as getInstance returns.
					String sqlPopup = controlador.getSQLBodegaPopup();
					int[] ocultos = new int[1];
					PanelStandard pstand =
						new PanelStandard(sqlPopup,
								"CODBODEGA",
								"DESCRIPCION",
								"CODIGO BODEGA",
								"DESCRIPCION",
								"numeric",
								"Código Bodega",
								"Descripción",
								ocultos,
								VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Bodegas");
					// Limpiar empties both fields; otherwise a record with an ID fills the hidden
					// code from ID and the display from the CODIGO BODEGA entry, and a record
					// without ID leaves both fields as they were.
					if (pstand.isLimpiar()) {
						jTFBodega.setText("");
						jTFBodegaDSC.setText("");
					} else if (pstand.registro.get("ID") != null) {
						jTFBodega.setText(pstand.registro.get("ID").toString().trim());
						jTFBodegaDSC.setText(pstand.registro.get("CODIGO BODEGA").toString().trim());
					}
				}
			});
			jBTBodegaPopup.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusGained(java.awt.event.FocusEvent e) {
					panelIndex = 1;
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
		if(jLabelEstado == null) {
			jLabelEstado = new JLabel();
			jLabelEstado.setText("Estado");
			jLabelEstado.setMinimumSize(new Dimension(116, 20)); 
			jLabelEstado.setMaximumSize(new Dimension(116, 20)); 
			jLabelEstado.setPreferredSize(new Dimension(116, 20)); 
			jLabelEstado.setHorizontalAlignment(SwingConstants.LEFT);
			jLabelEstado.setHorizontalTextPosition(SwingConstants.LEFT);
			jLabelEstado.setIcon(new ImageIcon(((Object)this).getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelEstado;
	}

	/**
	 * This method initializes jCBEstado	
	 * 	
	 * @return com.intap.intap.gui.comboBox.IntapComboBox	
	 */
	private IntapComboBox getJCBEstado() {
		// Filled from cargarEstados; an empty list only shows a notice and the combo is still
		// built. It starts unselected and not editable, and a click on the active-inventories
		// table compares its item with RET to decide whether Terminar may be used.
		if(jCBEstado == null) {
			jCBEstado = new IntapComboBox();
			jCBEstado = new IntapComboBox(controlador.cargarEstados());
			if(jCBEstado.getItemCount()<= 0){
				JOptionPane.showMessageDialog(jIFGenerarInventario, "No existen Estado(s)...");
			}
			jCBEstado.setPreferredSize(new Dimension(116, 20)); 
			jCBEstado.setMinimumSize(new Dimension(116, 20)); 
			jCBEstado.setMaximumSize(new Dimension(116, 20)); 
			jCBEstado.setName("Estado");
			jCBEstado.setSelectedIndex(-1);
			jCBEstado.setRequerido(true);
			jCBEstado.setEditable(false);
			jCBEstado.setEnabled(true);
			jCBEstado.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusGained(java.awt.event.FocusEvent e) {
					panelIndex = 0;
				}
			});
		}
		return jCBEstado;
	}

	/**
	 * This method initializes jLabelFechaCreacion	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelFechaCreacion() {
		if(jLabelFechaCreacion == null) {
			jLabelFechaCreacion = new JLabel();
			jLabelFechaCreacion.setText("Fecha creación");
			jLabelFechaCreacion.setHorizontalAlignment(SwingConstants.LEFT);
			jLabelFechaCreacion.setHorizontalTextPosition(SwingConstants.LEFT);
			jLabelFechaCreacion.setIcon(new ImageIcon(((Object)this).getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelFechaCreacion.setPreferredSize(new Dimension(116, 20)); 
			jLabelFechaCreacion.setMinimumSize(new Dimension(116, 20)); 
			jLabelFechaCreacion.setMaximumSize(new Dimension(116, 20)); 
		}
		return jLabelFechaCreacion;
	}

	/**
	 * This method initializes jLabelUsuarioCreacion	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelUsuarioCreacion() {
		if(jLabelUsuarioCreacion == null) {
			jLabelUsuarioCreacion = new JLabel();
			jLabelUsuarioCreacion.setText("Usuario creación");
			jLabelUsuarioCreacion.setHorizontalAlignment(SwingConstants.LEFT);
			jLabelUsuarioCreacion.setHorizontalTextPosition(SwingConstants.LEFT);
			jLabelUsuarioCreacion.setIcon(new ImageIcon(((Object)this).getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelUsuarioCreacion.setPreferredSize(new Dimension(116, 20)); 
			jLabelUsuarioCreacion.setMinimumSize(new Dimension(116, 20)); 
			jLabelUsuarioCreacion.setMaximumSize(new Dimension(116, 20)); 
		}
		return jLabelUsuarioCreacion;
	}

	/**
	 * This method initializes jTFUsuarioCreacionDSC	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFUsuarioCreacionDSC() {
		// Not editable by typing: only the creation-user popup writes it, with the LOGIN value of
		// the chosen record.
		if(jTFUsuarioCreacionDSC == null) {
			jTFUsuarioCreacionDSC = new IntapTextfield();
			jTFUsuarioCreacionDSC.setTipo(0);
			jTFUsuarioCreacionDSC.setLongitud(10);
			jTFUsuarioCreacionDSC.setEnabled(true);
			jTFUsuarioCreacionDSC.setName("Usuario Creación");
			jTFUsuarioCreacionDSC.setEditable(false);
			jTFUsuarioCreacionDSC.setPreferredSize(new Dimension(96, 20)); 
			jTFUsuarioCreacionDSC.setMinimumSize(new Dimension(96, 20)); 
			jTFUsuarioCreacionDSC.setMaximumSize(new Dimension(96, 20)); 
			jTFUsuarioCreacionDSC.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusGained(java.awt.event.FocusEvent e) {
					panelIndex = 0;
				}
			});
		}
		return jTFUsuarioCreacionDSC;
	}

	/**
	 * This method initializes jScrollPaneEncabezado	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPaneEncabezado() {
		// Fixed at 650 by 110 and shows the active-inventories table built on the constructor's
		// sorter.
		if(jScrollPaneEncabezado == null) {
			jScrollPaneEncabezado = new JScrollPane();
			jScrollPaneEncabezado.setViewportView(getJTInventarios());
			jScrollPaneEncabezado.setPreferredSize(new Dimension(650, 110));
			jScrollPaneEncabezado.setMinimumSize(new Dimension(650, 110));
			jScrollPaneEncabezado.setMaximumSize(new Dimension(650, 110));
		}
		return jScrollPaneEncabezado;
	}

	/**
	 * Public so update and the Terminar handler can hand it to the controller for reloading. Built
	 * on the sorter given to the constructor, with {2} passed to tamanoColumnas under flag false,
	 * and the sorter bound to its header so that header clicks sort the rows.
	 */
	public IntapTable getJTInventarios() {
		if (jTInventarios == null) {
			jTInventarios = new IntapTable();
			jTInventarios = new IntapTable(sorter);
			int[] ocultosEncabezado={2};
			jTInventarios.setName("Listar Marbete");
			JTableUtil.tamanoColumnas(jTInventarios,ocultosEncabezado,false);
			sorter.setTableHeader(jTInventarios.getTableHeader());
			jTInventarios.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
			// After the controller handles the clicked row, a non-empty id enables Terminar unless
			// the state combo shows RET, routes actions to the upper half, and copies the trimmed
			// criteria warehouse code into idBodega.
			jTInventarios.addMouseListener(new java.awt.event.MouseAdapter() {
				public void mouseReleased(java.awt.event.MouseEvent e) {
					controlador.upRow(jTInventarios);
					if (id!=null && id.length() >0){
						if (jCBEstado.getSelectedItem().toString().equals("RET")) {
							jButtonTerminarInventario.setEnabled(false);
						}else{
							jButtonTerminarInventario.setEnabled(true);
						}
						panelIndex =0;
						idBodega = JTFBodegaCriterio.getText().trim();
					}
				}
			});
			jTInventarios.setVerifyInputWhenFocusTarget(false);
			jTInventarios.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			jTInventarios.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			jTInventarios.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusGained(java.awt.event.FocusEvent e) {
					panelIndex = 0;
				}
			});
		}
		return jTInventarios;
	}	



	/**
	 * This method initializes jPanelCriterios	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelCriterios() {
		// Grid of four rows over columns 1 to 8. Row 1 holds captions for number, type, warehouse
		// and state; row 2 the number field, type combo, warehouse description with its popup, and
		// state combo; row 3 captions for creation date, time and user and for termination date,
		// time and user; row 4 their fields, each user field followed by its popup button. The
		// state caption and combo and the termination-user caption span columns 7 and 8.
		if(jPanelCriterios == null) {
			jPanelCriterios = new JPanel();
			GridBagConstraints gridBagConstraints481 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints491 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints501 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints511 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints47 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints521 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints54 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints53 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints56 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints57 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints58 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints59 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints60 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints61 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints62 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints55 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints64 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints65 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints66 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints67 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints63 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints68 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints69 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints70 = new GridBagConstraints();
			gridBagConstraints501.insets = new Insets(3, 2, 1, 3);
			gridBagConstraints501.gridwidth = 2;
			gridBagConstraints501.gridy = 1;
			gridBagConstraints501.gridx = 7;
			gridBagConstraints521.insets = new Insets(2, 3, 1, 1);
			gridBagConstraints521.gridy = 3;
			gridBagConstraints521.gridx = 1;
			gridBagConstraints481.insets = new Insets(2, 3, 1, 1);
			gridBagConstraints481.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints481.weightx = 1.0;
			gridBagConstraints481.gridy = 2;
			gridBagConstraints481.gridx = 1;
			gridBagConstraints511.insets = new Insets(2, 2, 1, 3);
			gridBagConstraints511.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints511.weightx = 1.0;
			gridBagConstraints511.gridwidth = 2;
			gridBagConstraints511.gridy = 2;
			gridBagConstraints511.gridx = 7;
			gridBagConstraints491.insets = new Insets(3, 2, 1, 1);
			gridBagConstraints491.gridy = 1;
			gridBagConstraints491.gridx = 2;
			gridBagConstraints61.insets = new Insets(2, 2, 7, 1);
			gridBagConstraints61.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints61.weighty = 1.0;
			gridBagConstraints61.weightx = 1.0;
			gridBagConstraints61.gridy = 4;
			gridBagConstraints61.gridx = 5;
			gridBagConstraints57.insets = new Insets(2, 2, 7, 1);
			gridBagConstraints57.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints57.weightx = 1.0;
			gridBagConstraints57.gridy = 4;
			gridBagConstraints57.gridx = 2;
			gridBagConstraints60.insets = new Insets(2, 2, 1, 3);
			gridBagConstraints60.gridwidth = 2;
			gridBagConstraints60.gridy = 3;
			gridBagConstraints60.gridx = 7;
			gridBagConstraints56.insets = new Insets(2, 2, 1, 1);
			gridBagConstraints56.gridy = 3;
			gridBagConstraints56.gridx = 2;
			gridBagConstraints58.insets = new Insets(2, 2, 1, 1);
			gridBagConstraints58.gridy = 3;
			gridBagConstraints58.gridx = 5;
			gridBagConstraints58.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints70.insets = new Insets(2, 0, 1, 1);
			gridBagConstraints70.gridy = 2;
			gridBagConstraints70.gridx = 4;
			gridBagConstraints491.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints56.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints59.insets = new Insets(2, 2, 1, 1);
			gridBagConstraints59.gridy = 3;
			gridBagConstraints59.gridx = 6;
			gridBagConstraints54.insets = new Insets(2, 2, 7, 0);
			gridBagConstraints54.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints54.weightx = 1.0;
			gridBagConstraints54.gridy = 4;
			gridBagConstraints54.gridx = 3;
			gridBagConstraints53.insets = new Insets(2, 2, 1, 1);
			gridBagConstraints53.gridwidth = 2;
			gridBagConstraints53.gridy = 3;
			gridBagConstraints53.gridx = 3;
			gridBagConstraints53.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints69.insets = new Insets(2, 2, 1, 0);
			gridBagConstraints69.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints69.weightx = 1.0;
			gridBagConstraints69.gridy = 2;
			gridBagConstraints69.gridx = 3;
			gridBagConstraints68.ipady = -20;
			gridBagConstraints68.ipadx = -20;
			gridBagConstraints68.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints68.weightx = 1.0;
			// The
			// hidden warehouse code field takes the space up to the last cell, with ipad -20
			// shrinking it.
			gridBagConstraints68.gridheight = GridBagConstraints.RELATIVE;
			gridBagConstraints68.gridwidth = GridBagConstraints.RELATIVE;
			gridBagConstraints68.gridy = 1;
			gridBagConstraints68.gridx = 1;
			gridBagConstraints501.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints66.insets = new Insets(2, 2, 1, 1);
			gridBagConstraints66.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints66.weightx = 1.0D;
			gridBagConstraints66.gridy = 2;
			gridBagConstraints66.gridx = 2;
			gridBagConstraints62.insets = new Insets(2, 2, 7, 1);
			gridBagConstraints62.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints62.weightx = 1.0;
			gridBagConstraints62.gridy = 4;
			gridBagConstraints62.gridx = 6;
			gridBagConstraints47.insets = new Insets(3, 3, 1, 1);
			gridBagConstraints47.gridy = 1;
			gridBagConstraints47.gridx = 1;
			gridBagConstraints55.insets = new Insets(2, 3, 7, 1);
			gridBagConstraints55.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints55.weighty = 1.0;
			gridBagConstraints55.weightx = 1.0D;
			gridBagConstraints55.gridy = 4;
			gridBagConstraints55.gridx = 1;
			gridBagConstraints59.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints521.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints60.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints64.insets = new Insets(2, 0, 7, 1);
			gridBagConstraints64.gridy = 4;
			gridBagConstraints64.gridx = 4;
			gridBagConstraints65.insets = new Insets(2, 0, 7, 3);
			gridBagConstraints65.gridy = 4;
			gridBagConstraints65.gridx = 8;
			gridBagConstraints67.insets = new Insets(3, 2, 1, 0);
			gridBagConstraints67.gridy = 1;
			gridBagConstraints67.gridx = 3;
			gridBagConstraints67.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints47.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints63.insets = new Insets(2, 2, 7, 0);
			gridBagConstraints63.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints63.weightx = 1.0;
			gridBagConstraints63.gridy = 4;
			gridBagConstraints63.gridx = 7;
			jPanelCriterios.setLayout(new GridBagLayout());
			jPanelCriterios.add(getJLabelNumeroInventario(), gridBagConstraints47);
			jPanelCriterios.add(getJTFNumeroInventario(), gridBagConstraints481);
			jPanelCriterios.add(getJLabelTipoInventario(), gridBagConstraints491);
			jPanelCriterios.add(getJLabelEstado(), gridBagConstraints501);
			jPanelCriterios.add(getJCBEstado(), gridBagConstraints511);
			jPanelCriterios.add(getJLabelFechaCreacion(), gridBagConstraints521);
			jPanelCriterios.add(getJLabelUsuarioCreacion(), gridBagConstraints53);
			jPanelCriterios.add(getJTFUsuarioCreacionDSC(), gridBagConstraints54);
			jPanelCriterios.add(getJDCFecCreacion(), gridBagConstraints55);
			jPanelCriterios.add(getJLabelHoraCreacion(), gridBagConstraints56);
			jPanelCriterios.add(getJTFHoraCreacion(), gridBagConstraints57);
			jPanelCriterios.add(getJLabelFechaTerminacion(), gridBagConstraints58);
			jPanelCriterios.add(getJLabelHoraTerminacion(), gridBagConstraints59);
			jPanelCriterios.add(getJLabelUsuarioTerminacion(), gridBagConstraints60);
			jPanelCriterios.add(getJDCFecTerminacion(), gridBagConstraints61);
			jPanelCriterios.add(getJTFHoraTerminacion(), gridBagConstraints62);
			jPanelCriterios.add(getJTFUsuarioTerminaDSC(), gridBagConstraints63);
			jPanelCriterios.add(getJBUsuarioCreacion(), gridBagConstraints64);
			jPanelCriterios.add(getJBUsuarioTermina(), gridBagConstraints65);
			jPanelCriterios.add(getJTFTipoInventarioCriteria(), gridBagConstraints66);
			jPanelCriterios.add(getJLabelBodegaCriterio(), gridBagConstraints67);
			jPanelCriterios.add(getJTFBodegaCriterio(), gridBagConstraints68);
			jPanelCriterios.add(getJTFBodegaCriterioDSC(), gridBagConstraints69);
			jPanelCriterios.add(getJBTBodegaCriterioPopup(), gridBagConstraints70);
			jPanelCriterios.setPreferredSize(new Dimension(717, 110));
			jPanelCriterios.setMinimumSize(new Dimension(717, 110));
			jPanelCriterios.setMaximumSize(new Dimension(717, 110));
		}
		return jPanelCriterios;
	}

	/**
	 * This method initializes jPanelAcciones	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelAcciones() {
		// One row, left to right: Nuevo Inventario, widened by ipadx 45 and ipady -3, then
		// Terminar Inventario, Generar Informe and Generar Marbete. The add order differs from the
		// column order; only gridx decides placement.
		if(jPanelAcciones == null) {
			jPanelAcciones = new JPanel();
			GridBagConstraints gridBagConstraints44 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints43 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints46 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints45 = new GridBagConstraints();
			gridBagConstraints44.insets = new Insets(5, 7, 5, 6);
			gridBagConstraints44.gridy = 0;
			gridBagConstraints44.gridx = 2;
			gridBagConstraints44.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints44.anchor = GridBagConstraints.WEST;
			gridBagConstraints46.insets = new Insets(5, 13, 5, 6);
			gridBagConstraints46.ipady = -3;
			gridBagConstraints46.ipadx = 45;
			gridBagConstraints46.gridy = 0;
			gridBagConstraints46.gridx = 0;
			gridBagConstraints46.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints46.anchor = GridBagConstraints.WEST;
			gridBagConstraints43.insets = new Insets(5, 7, 5, 6);
			gridBagConstraints43.gridy = 0;
			gridBagConstraints43.gridx = 1;
			gridBagConstraints45.insets = new Insets(5, 7, 5, 17);
			gridBagConstraints45.gridy = 0;
			gridBagConstraints45.gridx = 3;
			gridBagConstraints45.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints45.anchor = GridBagConstraints.WEST;
			gridBagConstraints43.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints43.anchor = GridBagConstraints.WEST;
			jPanelAcciones.setLayout(new GridBagLayout());
			jPanelAcciones.add(getJButtonTerminarInventario(), gridBagConstraints43);
			jPanelAcciones.add(getJBInforme(), gridBagConstraints44);
			jPanelAcciones.add(getJBMarbete(),gridBagConstraints45);
			jPanelAcciones.add(getJButtonIniciar(), gridBagConstraints46);
			jPanelAcciones.setPreferredSize(new Dimension(717, 30));
			jPanelAcciones.setMinimumSize(new Dimension(717, 30));
			jPanelAcciones.setMaximumSize(new Dimension(717, 30));
		}
		return jPanelAcciones;
	}

	/**
	 * This method initializes jButtonGenerarInventario	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButtonGenerarInventario() {
		// Labelled Iniciar and placed in the detail panel; its click starts generation for the
		// type chosen in the detail combo, unless the controller reports an active process.
		if(jButtonGenerarInventario == null) {
			jButtonGenerarInventario = new JButton();
			jButtonGenerarInventario.setText(("Iniciar"));
			jButtonGenerarInventario.setPreferredSize(new Dimension(116, 20));
			jButtonGenerarInventario.setMaximumSize(new Dimension(116, 20));
			jButtonGenerarInventario.setMinimumSize(new Dimension(116, 20));
			jButtonGenerarInventario.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Both consumption dates lose their required flag here and keep it off until
					// setTableView("CO") sets it again; the CO branch checks the dates itself
					// through validarFechasConsumo.
					jDCFechaInicioConsumo.setRequerido(false);
					jDCFechaFinConsumo.setRequerido(false);
					boolean procesado = false;
					// Defaults to code "0" with an empty message. For AG and SE, when no warehouse has
					// stock, the controller is never called and only the warning is shown.
					String[] resultadoProceso = new String[] {"0",""};
					// VERIFICA SI HAY O NO PROCESOS EN EJECUCION
					if(!controlador.verificarHayProcesoActivo()){

						// AG gathers the checked group rows, needs at least one, and runs for the
						// picked warehouse or, without one, for every warehouse the controller
						// reports as having stock.
						if(jTFTipoInventario.getSelectedItem().toString().equals("AG")){//GRUPO SUBGRUPO
							arrayGrupSubGrupos.clear();
							// This local cont shadows the static instance counter; it only bounds
							// the row loop.
							int cont = jTGrupoSubGrupoArticulo.getRowCount();
							String keyGrupoSubGrupo = "";
							for (int i=0;i<cont;i++){
								try{
									// Rows whose SELECCION cell reads the text true are taken. An
									// exception while reading a row is printed and that row
									// skipped, so one unreadable row does not stop the others.
									if (jTGrupoSubGrupoArticulo.getValueByColName(i,"SELECCION").equals("true")){
										keyGrupoSubGrupo = jTGrupoSubGrupoArticulo.getValueByColName(i,"IDGRUPO");
										arrayGrupSubGrupos.add(keyGrupoSubGrupo);
										keyGrupoSubGrupo = jTGrupoSubGrupoArticulo.getValueByColName(i,"ID");
										arrayGrupSubGrupos.add(keyGrupoSubGrupo);
									}
								}catch(Exception exp){
									exp.printStackTrace();
								}
							}
							// isOKAllFields checks the components of jPanelInicio; when it returns
							// false, this branch does nothing further.
							if(isOKAllFields(jPanelInicio)){
								if(arrayGrupSubGrupos.size() > 0){


									if(jTFBodega != null && jTFBodega.getText().length() > 0){

										bodegas = new ArrayList(1);
										bodegas.add(jTFBodega.getText());
										// A picked warehouse becomes a one-element list holding
										// the text of the hidden code field.
										resultadoProceso = controlador.generarInventarioAG(bodegas,arrayGrupSubGrupos);
									} else {
										bodegas = new ArrayList(0);
										bodegas =  controlador.obternerListaBodegasConExistencias();
										if(bodegas.size() > 0){
											resultadoProceso = controlador.generarInventarioAG(bodegas,arrayGrupSubGrupos);
										} else {
											JOptionPane.showMessageDialog(jIFGenerarInventario, "Las bodegas actuales no cuentan con existencias para generar el inventario, bodegas seleccionadas : " + bodegas,"Generar Inventario",JOptionPane.WARNING_MESSAGE);
										}
									}
									if(bodegas.size() == 0) {
										// The no-stock warning above is the only message in this case.
									} else if(resultadoProceso[0].equals("0")) {
										// Code 0 reports success and 1 reports that the chosen
										// groups have no registered articles; any other code is
										// shown as a failure.
										JOptionPane.showMessageDialog(jIFGenerarInventario, "El inventario fue procesado exitosamente","Generar Inventario",JOptionPane.WARNING_MESSAGE);
									} else if(resultadoProceso[0].equals("1")){
										JOptionPane.showMessageDialog(jIFGenerarInventario, "No se generó inventario. En los grupos y sub grupos seleccionados\n no hay artículos matriculados","Generar Inventario",JOptionPane.WARNING_MESSAGE);
									} else {
										JOptionPane.showMessageDialog(jIFGenerarInventario, "El inventario no fue generado satisfactoriamente","Generar Inventario",JOptionPane.ERROR_MESSAGE);
									}
								} else{
									JOptionPane.showMessageDialog(jIFGenerarInventario, "Debe seleccionar al menos un Grupo y SubGrupo para generar el inventario","Generar Inventario",JOptionPane.WARNING_MESSAGE);
								}
							}

						}else if(jTFTipoInventario.getSelectedItem().toString().equals("CO")){//CONSUMO
							// CO collects the ID of each checked consumption row; the warehouse
							// list is chosen before validation, either the one picked warehouse or
							// all those the controller lists with stock.
							arrayArticulos.clear();
							int cont = jTArticuloConsumo.getRowCount();
							String keyArticulo = "";
							for (int i=0;i<cont;i++){
								try{
									if (jTArticuloConsumo.getValueByColName(i,"SELECCION").equals("true")){
										keyArticulo = jTArticuloConsumo.getValueByColName(i,"ID");
										arrayArticulos.add(keyArticulo);
									}
								}catch(Exception exp){
									exp.printStackTrace();
								}
							}
							if(jTFBodega != null && jTFBodega.getText().length() > 0){
								bodegas = new ArrayList(1);
								bodegas.add(jTFBodega.getText());
							} else {
								bodegas = new ArrayList(0);
								bodegas =  controlador.obternerListaBodegasConExistencias();
							}
							if(isOKAllFields(jPanelInicio)){
								if(arrayArticulos.size() > 0 ){
									// A failed date check returns at once and skips
									// restaurarPantalla, so the detail panel keeps its selections
									// for correction.
									if(!validarFechasConsumo()){
										return;
									}	
									// Both dates are sent as year, month and day strings joined by
									// hyphens, built from the choosers' getyyyy, getMM and getdd.
									resultadoProceso = controlador.generarInventarioCO(bodegas,arrayArticulos, new StringBuffer().append((jDCFechaInicioConsumo.getyyyy())).append("-").append((jDCFechaInicioConsumo.getMM())).append("-").append((jDCFechaInicioConsumo.getdd())).toString(),new StringBuffer().append((jDCFechaFinConsumo.getyyyy())).append("-").append((jDCFechaFinConsumo.getMM())).append("-").append((jDCFechaFinConsumo.getdd())).toString()); 
									// For CO, codes 0 and 1 both report success; any other code is
									// shown as a failure.
									if(resultadoProceso[0].equals("0")) {
										JOptionPane.showMessageDialog(jIFGenerarInventario, "El inventario fue generado exitosamente","Generar Inventario",JOptionPane.WARNING_MESSAGE);
									} else if (resultadoProceso[0].equals("1")) {
										JOptionPane.showMessageDialog(jIFGenerarInventario, "El inventario fue generado exitosamente","Generar Inventario",JOptionPane.WARNING_MESSAGE);
									} else {
										JOptionPane.showMessageDialog(jIFGenerarInventario, "El inventario no fue generado satisfactoriamente","Generar Inventario",JOptionPane.ERROR_MESSAGE);
									}
								}else{
									JOptionPane.showMessageDialog(jIFGenerarInventario, "Debe seleccionar al menos un articulo para generar el inventario","Generar Inventario",JOptionPane.WARNING_MESSAGE);
								}
							}

						}else if(jTFTipoInventario.getSelectedItem().toString().equals("SE")){
							// SE ignores the picked warehouse and always runs over every warehouse
							// the controller lists with stock.
							if(isOKAllFields(jPanelInicio)){
								bodegas = new ArrayList(0);
								bodegas =  controlador.obternerListaBodegasConExistencias();
								if(bodegas.size()>0){
									resultadoProceso = controlador.generarInventarioSE(bodegas);
								} else{
									JOptionPane.showMessageDialog(jIFGenerarInventario, new StringBuffer().append("No existen bodegas para procesar el inventario: *").append(bodegas).append("* Las bodegas actuales no tienen artículos con existencias").toString(),"Generar Inventario",JOptionPane.WARNING_MESSAGE);
								}
								if(bodegas.size() == 0) {
									// The no-warehouse warning above is the only message in this case.
								} else if(resultadoProceso[0].equals("0")) {
									JOptionPane.showMessageDialog(jIFGenerarInventario, "El inventario fue procesado exitosamente","Generar Inventario",JOptionPane.WARNING_MESSAGE);
								} else if (resultadoProceso[0].equals("1")){
									JOptionPane.showMessageDialog(jIFGenerarInventario, "No se generó inventario ya que no se encontraron artículos \npara procesar el inventario en las bodegas seleccionadas","Generar Inventario",JOptionPane.WARNING_MESSAGE);
								} else if(resultadoProceso[0].equals("2")){
									// Code 2 appends the detail text held in the second element of
									// the result to the missing-responsible message.
									JOptionPane.showMessageDialog(jIFGenerarInventario, new StringBuffer().append("No existe un responsable asignado para alguna ubicación de los artículos existentes en las bodegas. \nEs necesario asignar un responsable a la localización del artículo para procesar el inventario.\n").append(resultadoProceso[1]).toString(),"Generar Inventario",JOptionPane.WARNING_MESSAGE);
								} else{
									JOptionPane.showMessageDialog(jIFGenerarInventario, "El inventario no fue generado exitosamente","Generar Inventario",JOptionPane.ERROR_MESSAGE);
								}	
							}
						}else if(jTFTipoInventario.getSelectedItem().toString().equals("UB")){//UBICACIONES
							// UB requires the tree listener to have stored child locations;
							// generation uses the bodegas and ubicacion that listener stored, not
							// the detail warehouse field.
							if(isOKAllFields(jPanelInicio)){
								if(hijos!=null && hijos.size()>0){
									String titulo = "";
									for(int i=0;i<hijos.size();i++){
										titulo+= hijos.get(i) + ",";
									}
									// Drops the trailing comma of the joined child list; for
									// children 4 and 7 the loop gives "4,7," and this line turns
									// it into "4,7".
									titulo = titulo.substring(0,titulo.length()-1);
									resultadoProceso = controlador.generarInventarioUB(bodegas, ubicacion);
									if(resultadoProceso[0].equals("0")) {
										JOptionPane.showMessageDialog(jIFGenerarInventario, "El inventario fue procesado exitosamente","Generar Inventario",JOptionPane.WARNING_MESSAGE);
									} else if(resultadoProceso[0].equals("1")){
										JOptionPane.showMessageDialog(jIFGenerarInventario, "El inventario no fue procesado ya que no existen artículos con existencias para la bodega con la ubicación seleccionada.\nEs posible que los artículos no tengan movimientos en el kardex con el tipo requerido","Generar Inventario",JOptionPane.WARNING_MESSAGE);
									} else{
										JOptionPane.showMessageDialog(jIFGenerarInventario, "El inventario no fue procesado exitosamente","Generar Inventario",JOptionPane.ERROR_MESSAGE);
									}	
								} else{
									JOptionPane.showMessageDialog(jIFGenerarInventario, "Debe seleccionar una ubicación para generar el inventario","Generar Inventario",JOptionPane.WARNING_MESSAGE);
								}
							}
						}else{
							// Reached when the detail combo holds none of the four codes.
							JOptionPane.showMessageDialog(jIFGenerarInventario, "Debe seleccionar un Tipo de Inventario a generar","Generar Inventario",JOptionPane.WARNING_MESSAGE);
						}
						// Runs after every type branch, including ones stopped by isOKAllFields or
						// an empty selection, but not after the early return of a failed CO date
						// check nor when a process is already active.
						controlador.restaurarPantalla();
					} else {
						JOptionPane.showMessageDialog(jIFGenerarInventario, "Existen procesos de inventarios activos, intente mas tarde","Generar Inventario",JOptionPane.WARNING_MESSAGE);
					}

				}
			});
			jButtonGenerarInventario.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusGained(java.awt.event.FocusEvent e) {
					panelIndex = 1;
				}
			});
		}
		return jButtonGenerarInventario;
	}

	/**
	 * This method initializes jDCFecCreacion	
	 * 	
	 * @return com.intap.intap.gui.otros.JDateChooser	
	 */
	private JDateChooser getJDCFecCreacion() {
		// Search criterion for the creation date; it starts with an empty date string and is not
		// required.
		if(jDCFecCreacion == null) {
			jDCFecCreacion = new JDateChooser();
			jDCFecCreacion.setName("Fecha Creación");
			jDCFecCreacion.setMinimumSize(new Dimension(116, 20)); 
			jDCFecCreacion.setMaximumSize(new Dimension(116, 20)); 
			jDCFecCreacion.setPreferredSize(new Dimension(116, 20)); 
			jDCFecCreacion.setRequerido(false);
			jDCFecCreacion.setEnabled(true);
			jDCFecCreacion.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusGained(java.awt.event.FocusEvent e) {
					panelIndex = 0;
				}
			});
			jDCFecCreacion.setDateString("");

		}
		return jDCFecCreacion;
	}	

	/**
	 * This method initializes jButtonTerminarInventario	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButtonTerminarInventario() {
		// Starts disabled; a click on the active-inventories table enables it when an id was found
		// and the state is not RET.
		if(jButtonTerminarInventario == null) {
			jButtonTerminarInventario = new JButton();
			jButtonTerminarInventario.setText(("Terminar Inventario"));
			jButtonTerminarInventario.setPreferredSize(new Dimension(162, 20));
			jButtonTerminarInventario.setMaximumSize(new Dimension(162, 20));
			jButtonTerminarInventario.setMinimumSize(new Dimension(162, 20));
			jButtonTerminarInventario.setEnabled(false);
			jButtonTerminarInventario.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					boolean result=false;
					if(id != null && id.length() > 0){
						// Yes ends the inventory using the criteria type combo and refreshes the
						// list when the controller reports success. Whether the answer is Yes or
						// No, the form is then reset with nuevo and the list reloaded.
						if(JOptionPane.showConfirmDialog(jTInventarios, "¿Esta seguro que desea terminar el inventario?, \nElija No para regresar y verificar los datos","Eliminar Registro",JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
							result = controlador.terminarInventario(id, JTFTipoInventarioCriteria.getSelectedItem().toString());
							if (result) {
								controlador.select(jTInventarios);
							}
						}
						controlador.nuevo();
						controlador.select(jTInventarios);
					}
				}
			});
			jButtonTerminarInventario.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusGained(java.awt.event.FocusEvent e) {
					panelIndex = 0;
				}
			});
		}
		return jButtonTerminarInventario;
	}

	/**
	 * Shares the constructor's sorter with the active-inventories table and rebinds that sorter to
	 * this header, so header sorting follows the table whose getter ran most recently. Columns
	 * {0,1,2,3,4,12,13,14,15,16} are passed with flag true.
	 */
	private IntapTable getJTEncabezadoInventario() {
		if (jTEncabezadoInventario == null) {
			jTEncabezadoInventario = new IntapTable();
			jTEncabezadoInventario = new IntapTable(sorter);
			int[] columnas = new int[]{0, 1, 2, 3, 4, 12, 13, 14, 15, 16};
			int[] visibles = columnas;
			JTableUtil.tamanoColumnas(jTEncabezadoInventario,visibles,true);
			sorter.setTableHeader(jTEncabezadoInventario.getTableHeader());
			jTEncabezadoInventario.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
			jTEncabezadoInventario.addMouseListener(new java.awt.event.MouseAdapter() {
				public void mouseReleased(java.awt.event.MouseEvent e) {
				}
			});
			jTEncabezadoInventario.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			jTEncabezadoInventario.setVerifyInputWhenFocusTarget(false);
			jTEncabezadoInventario.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			jTEncabezadoInventario.setMinimumSize(new Dimension(375, 80));
			jTEncabezadoInventario.setMaximumSize(new Dimension(375, 80));
		}

		return jTEncabezadoInventario;
	}	


	/**
	 * Holds its own sorter loaded with the "-1" filter, yet binds the shared constructor sorter to
	 * its header. The Iniciar handler reads its SELECCION, IDGRUPO and ID columns by name, so
	 * those names must stay in the model.
	 */
	private IntapTable getJTGrupoSubGrupoArticulo() {
		if (jTGrupoSubGrupoArticulo == null) {
			sorterGrupoSubGrupoArticulo = controlador.cargarGrupoSubGrupoArticulo("-1");
			jTGrupoSubGrupoArticulo = new IntapTable();
			jTGrupoSubGrupoArticulo = new IntapTable(sorterGrupoSubGrupoArticulo);
			int[] visibles = new int[]{2,3,4,5,7};
			JTableUtil.tamanoColumnas(jTGrupoSubGrupoArticulo,visibles,true);
			sorter.setTableHeader(jTGrupoSubGrupoArticulo.getTableHeader());
			jTGrupoSubGrupoArticulo.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
			jTGrupoSubGrupoArticulo.addMouseListener(new java.awt.event.MouseAdapter() {
				public void mouseReleased(java.awt.event.MouseEvent e) {
				}
			});
			jTGrupoSubGrupoArticulo.setVerifyInputWhenFocusTarget(false);
			jTGrupoSubGrupoArticulo.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			jTGrupoSubGrupoArticulo.setMinimumSize(new Dimension(375, 80));
			jTGrupoSubGrupoArticulo.setMaximumSize(new Dimension(375, 80));
			jTGrupoSubGrupoArticulo.setVisible(false);
		}

		return jTGrupoSubGrupoArticulo;
	}

	/**
	 * This method initializes jTArticuloConsumo	
	 * 	
	 * @return com.intap.intap.gui.tables.IntapTable	
	 */
	public IntapTable getJTArticuloConsumo() {
		// Public; its sorter comes from cargarConsumoArticulo with "-1" and empty warehouse and
		// dates. Columns {1,3,6,8,11} are passed with flag false, and the Iniciar handler reads
		// SELECCION and ID by name.
		if (jTArticuloConsumo == null) {
			sorterConsumoArticulo = controlador.cargarConsumoArticulo("-1","","","");
			jTArticuloConsumo = new IntapTable();
			jTArticuloConsumo = new IntapTable(sorterConsumoArticulo);
			int[] ocultos={1,3,6,8,11};
			JTableUtil.tamanoColumnas(jTArticuloConsumo,ocultos,false);
			sorter.setTableHeader(jTArticuloConsumo.getTableHeader());
			jTArticuloConsumo.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
			jTArticuloConsumo.addMouseListener(new java.awt.event.MouseAdapter() {
				public void mouseReleased(java.awt.event.MouseEvent e) {
				}
			});
			jTArticuloConsumo.setVerifyInputWhenFocusTarget(false);
			jTArticuloConsumo.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			jTArticuloConsumo.setMinimumSize(new Dimension(375, 80));
			jTArticuloConsumo.setMaximumSize(new Dimension(375, 80));
			jTArticuloConsumo.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			jTArticuloConsumo.setVisible(false);
		}
		return jTArticuloConsumo;
	}

	/**
	 * This method initializes jDCFechaInicioConsumo	
	 * 	
	 * @return com.intap.intap.gui.otros.JDateChooser	
	 */
	private JDateChooser getJDCFechaInicioConsumo() {
		// Disabled until setTableView("CO") enables it; focusing either consumption date chooser
		// routes toolbar actions to the detail half.
		if(jDCFechaInicioConsumo == null) {
			jDCFechaInicioConsumo = new JDateChooser();
			jDCFechaInicioConsumo.setName("Fecha Inicio Consumo");
			jDCFechaInicioConsumo.setRequerido(false);
			jDCFechaInicioConsumo.setPreferredSize(new Dimension(116, 20));
			jDCFechaInicioConsumo.setMinimumSize(new Dimension(116, 20));
			jDCFechaInicioConsumo.setMaximumSize(new Dimension(116, 20));
			jDCFechaInicioConsumo.setVisible(true);
			jDCFechaInicioConsumo.setEnabled(false);
			jDCFechaInicioConsumo.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusGained(java.awt.event.FocusEvent e) {
					panelIndex = 1;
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
		// Mirrors the start chooser: disabled and not required until setTableView("CO") switches
		// both on.
		if(jDCFechaFinConsumo == null) {
			jDCFechaFinConsumo = new JDateChooser();
			jDCFechaFinConsumo.setName("Fecha Fin Consumo");
			jDCFechaFinConsumo.setRequerido(false);
			jDCFechaFinConsumo.setPreferredSize(new Dimension(116, 20));
			jDCFechaFinConsumo.setMinimumSize(new Dimension(116, 20));
			jDCFechaFinConsumo.setMaximumSize(new Dimension(116, 20));
			jDCFechaFinConsumo.setVisible(true);
			jDCFechaFinConsumo.setEnabled(false);
			jDCFechaFinConsumo.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusGained(java.awt.event.FocusEvent e) {
					panelIndex = 1;
				}
			});
		}
		return jDCFechaFinConsumo;
	}

	/**
	 * The first tree uses the empty warehouse filter and starts hidden; the empty JTree created
	 * before it is discarded. Listeners are attached here because update and the type combo later
	 * replace the field with new trees that need them again.
	 */
	private JTree getJTreeUbicacionesArticulo() {
		if (jTreeUbicacionesArticulo == null) {
			jTreeUbicacionesArticulo = new JTree();
			jTreeUbicacionesArticulo = controlador.generarArbolInicial("") ;
			jTreeUbicacionesArticulo.setVisible(false);
			addJTreeEventListeners(jTreeUbicacionesArticulo);
		}
		return jTreeUbicacionesArticulo;
	}

	/**
	 * The asterisk on both consumption date captions refers to the note built by getJLabel2.
	 */
	private JLabel getJLabel() {
		if(jLabel == null) {
			jLabel = new JLabel();
			jLabel.setText("Fecha incio consumo *");
			jLabel.setHorizontalTextPosition(SwingConstants.LEFT);
			jLabel.setHorizontalAlignment(SwingConstants.LEFT);
			jLabel.setPreferredSize(new Dimension(116, 20));
			jLabel.setMinimumSize(new Dimension(116, 20));
			jLabel.setMaximumSize(new Dimension(116, 20));
		}
		return jLabel;
	}

	/**
	 * This method initializes jLabel1	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel1() {
		if(jLabel1 == null) {
			jLabel1 = new JLabel();
			jLabel1.setText("Fecha fin consumo *");
			jLabel1.setHorizontalAlignment(SwingConstants.LEFT);
			jLabel1.setHorizontalTextPosition(SwingConstants.LEFT);
			jLabel1.setPreferredSize(new Dimension(116, 20));
			jLabel1.setMinimumSize(new Dimension(116, 20));
			jLabel1.setMaximumSize(new Dimension(116, 20));
		}
		return jLabel1;
	}

	/**
	 * This method initializes jBInforme	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBInforme() {
		// Starts disabled. The click shows the physical inventory report for the current id
		// through the controller's conGui.
		if(jBInforme == null) {
			jBInforme = new JButton();
			jBInforme.setPreferredSize(new Dimension(162, 20));
			jBInforme.setMinimumSize(new Dimension(162, 20));
			jBInforme.setText(("Generar Informe"));
			jBInforme.setEnabled(false);
			jBInforme.setMaximumSize(new Dimension(162, 20));
			jBInforme.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					InformeIventarioFisico informe = new InformeIventarioFisico();
					informe.mostrarInforme(id,controlador.conGui);
				}
			});
			jBInforme.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusGained(java.awt.event.FocusEvent e) {
					panelIndex = 0;
				}
			});
		}
		return jBInforme;
	}


	/**
	 * This method initializes jBMarbete	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBMarbete() {
		// Starts disabled; the click opens the tag-interval panel and hands it this frame.
		if(jBMarbete == null) {
			jBMarbete = new JButton();
			jBMarbete.setMinimumSize(new Dimension(162, 20));
			jBMarbete.setMaximumSize(new Dimension(162, 20));
			jBMarbete.setPreferredSize(new Dimension(162, 20));
			jBMarbete.setText("Generar Marbete");
			jBMarbete.setEnabled(false);
			jBMarbete.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					new PanelIntervaloMarbete(JIFGenerarInventario.this);
				}
			});
			jBMarbete.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusGained(java.awt.event.FocusEvent e) {
					panelIndex = 0;
				}
			});
		}
		return jBMarbete;
	}




	/**
	 * This method initializes jLabelHoraCreacion	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelHoraCreacion() {
		if(jLabelHoraCreacion == null) {
			jLabelHoraCreacion = new JLabel();
			jLabelHoraCreacion.setText("Hora creación");
			jLabelHoraCreacion.setHorizontalAlignment(SwingConstants.LEFT);
			jLabelHoraCreacion.setHorizontalTextPosition(SwingConstants.LEFT);
			jLabelHoraCreacion.setIcon(new ImageIcon(((Object)this).getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelHoraCreacion.setPreferredSize(new Dimension(116, 20)); 
			jLabelHoraCreacion.setMinimumSize(new Dimension(116, 20)); 
			jLabelHoraCreacion.setMaximumSize(new Dimension(116, 20)); 
		}
		return jLabelHoraCreacion;
	}

	/**
	 * This method initializes jTFHoraCreacion	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapJTFHora	
	 */
	private IntapJTFHora getJTFHoraCreacion() {
		if(jTFHoraCreacion == null) {
			jTFHoraCreacion = new IntapJTFHora();
			jTFHoraCreacion.setPreferredSize(new Dimension(116, 20)); 
			jTFHoraCreacion.setMinimumSize(new Dimension(116, 20)); 
			jTFHoraCreacion.setMaximumSize(new Dimension(116, 20)); 
			jTFHoraCreacion.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusGained(java.awt.event.FocusEvent e) {
					panelIndex = 0;
				}
			});
		}
		return jTFHoraCreacion;
	}

	/**
	 * This method initializes jLabelFechaTerminacion	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelFechaTerminacion() {
		if(jLabelFechaTerminacion == null) {
			jLabelFechaTerminacion = new JLabel();
			jLabelFechaTerminacion.setText("Fecha terminación");
			jLabelFechaTerminacion.setHorizontalAlignment(SwingConstants.LEFT);
			jLabelFechaTerminacion.setHorizontalTextPosition(SwingConstants.LEFT);
			jLabelFechaTerminacion.setIcon(new ImageIcon(((Object)this).getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelFechaTerminacion.setPreferredSize(new Dimension(116, 20)); 
			jLabelFechaTerminacion.setMinimumSize(new Dimension(116, 20)); 
			jLabelFechaTerminacion.setMaximumSize(new Dimension(116, 20)); 
		}
		return jLabelFechaTerminacion;
	}

	/**
	 * This method initializes jLabelHoraTerminacion	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelHoraTerminacion() {
		if(jLabelHoraTerminacion == null) {
			jLabelHoraTerminacion = new JLabel();
			jLabelHoraTerminacion.setText("Hora terminación");
			jLabelHoraTerminacion.setHorizontalAlignment(SwingConstants.LEFT);
			jLabelHoraTerminacion.setHorizontalTextPosition(SwingConstants.LEFT);
			jLabelHoraTerminacion.setIcon(new ImageIcon(((Object)this).getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelHoraTerminacion.setPreferredSize(new Dimension(116, 20)); 
			jLabelHoraTerminacion.setMinimumSize(new Dimension(116, 20)); 
			jLabelHoraTerminacion.setMaximumSize(new Dimension(116, 20)); 
		}
		return jLabelHoraTerminacion;
	}

	/**
	 * This method initializes jLabelUsuarioTerminacion	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelUsuarioTerminacion() {
		if(jLabelUsuarioTerminacion == null) {
			jLabelUsuarioTerminacion = new JLabel();
			jLabelUsuarioTerminacion.setText("Usuario terminación");
			jLabelUsuarioTerminacion.setHorizontalAlignment(SwingConstants.LEFT);
			jLabelUsuarioTerminacion.setHorizontalTextPosition(SwingConstants.LEFT);
			jLabelUsuarioTerminacion.setIcon(new ImageIcon(((Object)this).getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelUsuarioTerminacion.setPreferredSize(new Dimension(116, 20)); 
			jLabelUsuarioTerminacion.setMinimumSize(new Dimension(116, 20)); 
			jLabelUsuarioTerminacion.setMaximumSize(new Dimension(116, 20)); 
		}
		return jLabelUsuarioTerminacion;
	}

	/**
	 * This method initializes jDCFecTerminacion	
	 * 	
	 * @return com.intap.intap.gui.otros.JDateChooser	
	 */
	private JDateChooser getJDCFecTerminacion() {
		if(jDCFecTerminacion == null) {
			jDCFecTerminacion = new JDateChooser();
			jDCFecTerminacion.setEnabled(true);
			jDCFecTerminacion.setPreferredSize(new Dimension(116, 20)); 
			jDCFecTerminacion.setMinimumSize(new Dimension(116, 20)); 
			jDCFecTerminacion.setMaximumSize(new Dimension(116, 20)); 
			jDCFecTerminacion.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusGained(java.awt.event.FocusEvent e) {
					panelIndex = 0;
				}
			});
		}
		return jDCFecTerminacion;
	}

	/**
	 * This method initializes jTFHoraTerminacion	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapJTFHora	
	 */
	private IntapJTFHora getJTFHoraTerminacion() {
		if(jTFHoraTerminacion == null) {
			jTFHoraTerminacion = new IntapJTFHora();
			jTFHoraTerminacion.setPreferredSize(new Dimension(116, 20)); 
			jTFHoraTerminacion.setMinimumSize(new Dimension(116, 20)); 
			jTFHoraTerminacion.setMaximumSize(new Dimension(116, 20)); 
			jTFHoraTerminacion.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusGained(java.awt.event.FocusEvent e) {
					panelIndex = 0;
				}
			});
		}
		return jTFHoraTerminacion;
	}

	/**
	 * This method initializes jTFUsuarioTerminaDSC	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFUsuarioTerminaDSC() {
		if(jTFUsuarioTerminaDSC == null) {
			jTFUsuarioTerminaDSC = new IntapTextfield();
			jTFUsuarioTerminaDSC.setTipo(0);
			jTFUsuarioTerminaDSC.setLongitud(10);
			jTFUsuarioTerminaDSC.setEnabled(true);
			jTFUsuarioTerminaDSC.setName("Usuario Terminación");
			jTFUsuarioTerminaDSC.setEditable(false);
			jTFUsuarioTerminaDSC.setPreferredSize(new Dimension(96, 20)); 
			jTFUsuarioTerminaDSC.setMinimumSize(new Dimension(96, 20)); 
			jTFUsuarioTerminaDSC.setMaximumSize(new Dimension(96, 20)); 
			jTFUsuarioTerminaDSC.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusGained(java.awt.event.FocusEvent e) {
					panelIndex = 0;
				}
			});
		}
		return jTFUsuarioTerminaDSC;
	}

	/**
	 * This method initializes jBUsuarioCreacion	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBUsuarioCreacion() {
		// Lookup over the controller's user query, searching A.LOGIN and A.DESCRIPCION as char.
		// The field receives the LOGIN value of the chosen record rather than its description, and
		// Limpiar empties it.
		if(jBUsuarioCreacion == null) {
			jBUsuarioCreacion = new JButton();
			jBUsuarioCreacion.setText("....");
			jBUsuarioCreacion.setPreferredSize(new Dimension(20, 20));
			jBUsuarioCreacion.setMinimumSize(new Dimension(20, 20)) ;
			jBUsuarioCreacion.setMaximumSize(new Dimension(20, 20));
			jBUsuarioCreacion.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					String sqlPopup = controlador.getSQLUsuariosEncargadosPopup();
					int[] ocultos = new int[1];
					PanelStandard pstand =
						new PanelStandard(sqlPopup,
								"A.LOGIN",
								"A.DESCRIPCION",
								"LOGIN",
								"DESCRIPCION",
								"char",
								"Login Usuario",
								"Descripción",
								ocultos,
								VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Usuarios");
					if (pstand.isLimpiar()) {
						jTFUsuarioCreacionDSC.setText("");
					} else if (pstand.registro.get("LOGIN") != null) {
						jTFUsuarioCreacionDSC.setText(pstand.registro.get("LOGIN").toString().trim());

					}
				}
			});
			jBUsuarioCreacion.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusGained(java.awt.event.FocusEvent e) {
					panelIndex = 0;
				}
			});
		}
		return jBUsuarioCreacion;
	}

	/**
	 * This method initializes jBUsuarioTermina	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBUsuarioTermina() {
		// Same lookup as the creation-user button, but it writes into the termination-user field.
		if(jBUsuarioTermina == null) {
			jBUsuarioTermina = new JButton();
			jBUsuarioTermina.setText("....");
			jBUsuarioTermina.setPreferredSize(new Dimension(20, 20));
			jBUsuarioTermina.setMinimumSize(new Dimension(20, 20)) ;
			jBUsuarioTermina.setMaximumSize(new Dimension(20, 20));
			jBUsuarioTermina.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					String sqlPopup = controlador.getSQLUsuariosEncargadosPopup();
					int[] ocultos = new int[1];
					PanelStandard pstand =
						new PanelStandard(sqlPopup,
								"A.LOGIN",
								"A.DESCRIPCION",
								"LOGIN",
								"DESCRIPCION",
								"char",
								"Login Usuario",
								"Descripción",
								ocultos,
								VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Usuarios");
					if (pstand.isLimpiar()) {
						jTFUsuarioTerminaDSC.setText("");
					} else if (pstand.registro.get("LOGIN") != null) {
						jTFUsuarioTerminaDSC.setText(pstand.registro.get("LOGIN").toString().trim());

					}
				}
			});
			jBUsuarioTermina.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusGained(java.awt.event.FocusEvent e) {
					panelIndex = 0;
				}
			});
		}
		return jBUsuarioTermina;
	}

	/**
	 * This method initializes jLabel2	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel2() {
		// Note explaining the asterisks; it sits in the user strip, which stays visible whether or
		// not the detail panel is shown.
		if(jLabel2 == null) {
			jLabel2 = new JLabel();
			jLabel2.setText("* campos requeridos en la busqueda de registros para procesar inventario por consumo");
			jLabel2.setPreferredSize(new Dimension(301, 15));
			jLabel2.setMinimumSize(new Dimension(301, 15));
			jLabel2.setMaximumSize(new Dimension(301, 15));
		}
		return jLabel2;
	}

	/**
	 * This method initializes jButtonIniciar	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButtonIniciar() {
		// Enabled only when the controller reports no active inventory process, checked when the
		// button is built and again after every click.
		if(jButtonIniciar == null) {
			jButtonIniciar = new JButton();
			jButtonIniciar.setText("Nuevo Inventario");
			jButtonIniciar.setMinimumSize(new Dimension(162, 20));
			jButtonIniciar.setMaximumSize(new Dimension(162, 20));
			if(!controlador.verificarHayProcesoActivo()){
				jButtonIniciar.setEnabled(true);
			}else{
				jButtonIniciar.setEnabled(false);
			}
			jButtonIniciar.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// The first click shows the detail panel and relabels the button Inventario
					// actual; the next hides it and restores Nuevo Inventario, alternating from
					// then on.
					if(verTipoInventario){
						agregarPanel();
						verTipoInventario = false;
						jButtonIniciar.setText("Inventario actual");
					} else {
						ocultarPanelDetalle();
						verTipoInventario = true;
						jButtonIniciar.setText("Nuevo Inventario");
					}
					if(!controlador.verificarHayProcesoActivo()){
						jButtonIniciar.setEnabled(true);
					}else{
						jButtonIniciar.setEnabled(false);
					}
				}
			});
			jButtonIniciar.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusGained(java.awt.event.FocusEvent e) {
					panelIndex = 0;
				}
			});
		}
		return jButtonIniciar;
	}



	/**
	 * Quita el panel de detalle y deja solo el panel de usuario.
	 */
	public void ocultarPanelDetalle() {
		// Removes the detail panel and re-adds the user strip with the row-2 constraints. The
		// frame is then reset to 751 by 570 and placed at half its width minus 250 and half its
		// height minus 250, that is 375 - 250 = 125 across and 285 - 250 = 35 down.
		jPanel.remove(getJPanelDetalle());
		jPanel.remove(getJPanelUsuario());
		// TAMAÑO
		jPanel.add(getJPanelUsuario(), crearConstraintPanelUsuario());
		// TAMAÑO PANTALLA
		setSize(751,570);
		int y = (int)getSize().getHeight();
		int x = (int)getSize().getWidth();
		int alto = 500;
		int ancho = 500;
		setLocation(((x/2)-(ancho/2)),((y/2)-(alto/2)));

	}

	/**
	 * Agrega el panel de detalle antes del panel de usuario.
	 */
	public void agregarPanel() {
		// The user strip is removed first and added after the detail panel, so the detail panel
		// sits in row 1 and the strip in row 2, in that component order. Size and position are
		// reset as in ocultarPanelDetalle, ending at 125 by 35.
		jPanel.remove(getJPanelUsuario());
		// TAMAÑO
		jPanel.add(getJPanelDetalle(), crearConstraintPanelDetalle());
		jPanel.add(getJPanelUsuario(), crearConstraintPanelUsuario());
		// TAMAÑO PANTALLA
		setSize(751,570);
		int y = (int)getSize().getHeight();
		int x = (int)getSize().getWidth();
		int alto = 500;
		int ancho = 500;
		setLocation(((x/2)-(ancho/2)),((y/2)-(alto/2)));
	}

	/**
	 * Copy of the row-2 constraints from getJPanel: no fill, weighty 0, anchored west, ipadx 67.
	 */
	private GridBagConstraints crearConstraintPanelUsuario() {
		GridBagConstraints gridBagConstraints87;
		gridBagConstraints87 = new GridBagConstraints();
		gridBagConstraints87.insets = new Insets(2, 5, 3, 6);
		gridBagConstraints87.ipadx = 67;
		gridBagConstraints87.fill = GridBagConstraints.NONE;
		gridBagConstraints87.weighty = 0.0D;
		gridBagConstraints87.weightx = 1.0;
		gridBagConstraints87.gridy = 2;
		gridBagConstraints87.gridx = 0;
		gridBagConstraints87.anchor = GridBagConstraints.WEST;
		return gridBagConstraints87;
	}

	/**
	 * Copy of the row-1 constraints from getJPanel: fills both ways and takes spare height through
	 * weighty 1.
	 */
	public GridBagConstraints crearConstraintPanelDetalle() {
		GridBagConstraints gridBagConstraints89;
		gridBagConstraints89 = new GridBagConstraints();
		gridBagConstraints89.insets = new Insets(5, 5, 1, 6);
		gridBagConstraints89.fill = GridBagConstraints.BOTH;
		gridBagConstraints89.weighty = 1.0;
		gridBagConstraints89.weightx = 1.0;
		gridBagConstraints89.gridy = 1;
		gridBagConstraints89.gridx = 0;
		return gridBagConstraints89;
	}

	/**
	 * This method initializes jLabel3	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel3() {
		if(jLabel3 == null) {
			jLabel3 = new JLabel();
			jLabel3.setText("Tipo Inventario");
			jLabel3.setPreferredSize(new Dimension(116, 20));
			jLabel3.setMinimumSize(new Dimension(116, 20));
			jLabel3.setMaximumSize(new Dimension(116, 20));
		}
		return jLabel3;
	}

	/**
	 * This method initializes jLabelBodegaCriterio	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelBodegaCriterio() {
		if(jLabelBodegaCriterio == null) {
			jLabelBodegaCriterio = new JLabel();
			jLabelBodegaCriterio.setText("Bodega");
			jLabelBodegaCriterio.setHorizontalAlignment(SwingConstants.LEFT);
			jLabelBodegaCriterio.setHorizontalTextPosition(SwingConstants.LEFT);
			jLabelBodegaCriterio.setIcon(new ImageIcon(((Object)this).getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelBodegaCriterio.setPreferredSize(new Dimension(96, 20));
			jLabelBodegaCriterio.setMinimumSize(new Dimension(96, 20));
			jLabelBodegaCriterio.setMaximumSize(new Dimension(96, 20));
		}
		return jLabelBodegaCriterio;
	}

	/**
	 * This method initializes JTFTipoInventarioCriteria	
	 * 	
	 * @return com.intap.intap.gui.comboBox.IntapComboBox	
	 */
	private IntapComboBox getJTFTipoInventarioCriteria() {
		// Filled with the same type codes as the detail combo but independent of it; its selected
		// item is the type that both Terminar and the E action hand to terminarInventario.
		if(JTFTipoInventarioCriteria == null) {
			JTFTipoInventarioCriteria = new IntapComboBox();
			JTFTipoInventarioCriteria = new IntapComboBox(controlador.cargarTiposInventario());

			JTFTipoInventarioCriteria.setName("Tipo Inventario");
			JTFTipoInventarioCriteria.setEnabled(true);
			JTFTipoInventarioCriteria.setEditable(true);
			JTFTipoInventarioCriteria.setSelectedIndex(-1);
			JTFTipoInventarioCriteria.setPreferredSize(new Dimension(116, 20));
			JTFTipoInventarioCriteria.setMinimumSize(new Dimension(116, 20));
			JTFTipoInventarioCriteria.setMaximumSize(new Dimension(116, 20));
			JTFTipoInventarioCriteria.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusGained(java.awt.event.FocusEvent e) {
					panelIndex = 0;
				}
			});
		}
		return JTFTipoInventarioCriteria;
	}

	/**
	 * This method initializes jTFBodegaCriterio	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFBodegaCriterio() {
		// Invisible, disabled holder of the criteria warehouse code; a click on the
		// active-inventories table copies its trimmed text into idBodega.
		if(JTFBodegaCriterio == null) {
			JTFBodegaCriterio = new IntapTextfield();
			JTFBodegaCriterio.setPreferredSize(new Dimension(20, 20));
			JTFBodegaCriterio.setMinimumSize(new Dimension(20, 20));
			JTFBodegaCriterio.setMaximumSize(new Dimension(20, 20));
			JTFBodegaCriterio.setEnabled(false);
			JTFBodegaCriterio.setVisible(false);
		}
		return JTFBodegaCriterio;
	}

	/**
	 * This method initializes jBTBodegaCriterioPopup	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBTBodegaCriterioPopup() {
		if(jBTBodegaCriterioPopup == null) {
			jBTBodegaCriterioPopup = new JButton();
			jBTBodegaCriterioPopup.setPreferredSize(new Dimension(20, 20));
			jBTBodegaCriterioPopup.setMinimumSize(new Dimension(20, 20));
			jBTBodegaCriterioPopup.setMaximumSize(new Dimension(20, 20));
			jBTBodegaCriterioPopup.setText("....");
			jBTBodegaCriterioPopup.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Same warehouse lookup as the detail popup, but it fills the criteria code
					// and description fields and, on focus, routes actions to the upper half.
					String sqlPopup = controlador.getSQLBodegaPopup();
					int[] ocultos = new int[1];
					PanelStandard pstand =
						new PanelStandard(sqlPopup,
								"CODBODEGA",
								"DESCRIPCION",
								"CODIGO BODEGA",
								"DESCRIPCION",
								"numeric",
								"Código Bodega",
								"Descripción",
								ocultos,
								VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Bodegas");
					if (pstand.isLimpiar()) {
						JTFBodegaCriterio.setText("");
						JTFBodegaCriterioDSC.setText("");
					} else if (pstand.registro.get("ID") != null) {
						JTFBodegaCriterio.setText(pstand.registro.get("ID").toString().trim());
						JTFBodegaCriterioDSC.setText(pstand.registro.get("CODIGO BODEGA").toString().trim());
					}
				}
			});
			jBTBodegaCriterioPopup.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusGained(java.awt.event.FocusEvent e) {
					panelIndex = 0;
				}
			});
		}
		return jBTBodegaCriterioPopup;
	}

	/**
	 * This method initializes jTFBodegaCriterioDSC	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFBodegaCriterioDSC() {
		// Disabled display of the criteria warehouse description; only the criteria popup writes
		// it.
		if(JTFBodegaCriterioDSC == null) {
			JTFBodegaCriterioDSC = new IntapTextfield();
			JTFBodegaCriterioDSC.setEnabled(false);
			JTFBodegaCriterioDSC.setPreferredSize(new Dimension(96, 20));
			JTFBodegaCriterioDSC.setMinimumSize(new Dimension(96, 20));
			JTFBodegaCriterioDSC.setMaximumSize(new Dimension(96, 20));
		}
		return JTFBodegaCriterioDSC;
	}

	/**
	 * This method initializes jPanelInicio	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelInicio() {
		// Two rows. Row 0 has the warehouse caption spanning columns 0 and 1 with the hidden code
		// field in column 1, then the type caption and both date captions in columns 2 to 4. Row 1
		// has the warehouse description, popup button, type combo, start and end date choosers,
		// and the Iniciar button in column 5 with 120 pixels of right inset.
		if(jPanelInicio == null) {
			jPanelInicio = new JPanel();
			GridBagConstraints gridBagConstraints75 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints74 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints76 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints77 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints78 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints79 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints80 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints81 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints83 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints84 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints82 = new GridBagConstraints();
			gridBagConstraints84.insets = new Insets(5, 0, 2, 1);
			gridBagConstraints84.fill = GridBagConstraints.NONE;
			gridBagConstraints84.weightx = 1.0;
			gridBagConstraints84.gridy = 0;
			gridBagConstraints84.gridx = 1;
			gridBagConstraints78.insets = new Insets(3, 2, 5, 1);
			gridBagConstraints78.fill = GridBagConstraints.BOTH;
			gridBagConstraints78.weighty = 1.0;
			gridBagConstraints78.weightx = 1.0;
			gridBagConstraints78.gridy = 1;
			gridBagConstraints78.gridx = 4;
			gridBagConstraints75.insets = new Insets(5, 2, 2, 1);
			gridBagConstraints75.gridy = 0;
			gridBagConstraints75.gridx = 4;
			gridBagConstraints76.insets = new Insets(5, 2, 2, 1);
			gridBagConstraints76.gridy = 0;
			gridBagConstraints76.gridx = 2;
			gridBagConstraints83.insets = new Insets(3, 0, 5, 1);
			gridBagConstraints83.gridy = 1;
			gridBagConstraints83.gridx = 1;
			gridBagConstraints81.insets = new Insets(5, 5, 2, 19);
			gridBagConstraints81.gridwidth = 2;
			gridBagConstraints81.gridy = 0;
			gridBagConstraints81.gridx = 0;
			gridBagConstraints82.insets = new Insets(3, 5, 5, 0);
			gridBagConstraints82.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints82.weightx = 1.0;
			gridBagConstraints82.gridy = 1;
			gridBagConstraints82.gridx = 0;
			gridBagConstraints77.insets = new Insets(3, 2, 5, 1);
			gridBagConstraints77.fill = GridBagConstraints.BOTH;
			gridBagConstraints77.weighty = 1.0;
			gridBagConstraints77.weightx = 1.0;
			gridBagConstraints77.gridy = 1;
			gridBagConstraints77.gridx = 3;
			gridBagConstraints79.insets = new Insets(3, 2, 5, 120);
			gridBagConstraints79.gridy = 1;
			gridBagConstraints79.gridx = 5;
			gridBagConstraints79.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints74.insets = new Insets(5, 2, 2, 1);
			gridBagConstraints74.gridy = 0;
			gridBagConstraints74.gridx = 3;
			gridBagConstraints80.insets = new Insets(3, 2, 5, 1);
			gridBagConstraints80.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints80.weightx = 1.0;
			gridBagConstraints80.gridy = 1;
			gridBagConstraints80.gridx = 2;
			jPanelInicio.setLayout(new GridBagLayout());
			jPanelInicio.add(getJLabel(), gridBagConstraints74);
			jPanelInicio.add(getJLabel1(), gridBagConstraints75);
			jPanelInicio.add(getJLabel3(), gridBagConstraints76);
			jPanelInicio.add(getJDCFechaInicioConsumo(), gridBagConstraints77);
			jPanelInicio.add(getJDCFechaFinConsumo(), gridBagConstraints78);
			jPanelInicio.add(getJButtonGenerarInventario(), gridBagConstraints79);
			jPanelInicio.add(getJTFTipoInventario(), gridBagConstraints80);
			jPanelInicio.add(getJLabelBodega(), gridBagConstraints81);
			jPanelInicio.add(getJTFBodegaDSC(), gridBagConstraints82);
			jPanelInicio.add(getJBTBodegaPopup(), gridBagConstraints83);
			jPanelInicio.add(getJTFBodega(), gridBagConstraints84);
			jPanelInicio.setPreferredSize(new Dimension(716, 55));
			jPanelInicio.setMinimumSize(new Dimension(716, 55));
			jPanelInicio.setMaximumSize(new Dimension(716, 55));
		}
		return jPanelInicio;
	}

	/**
	 * This method initializes jPanelDetalle	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelDetalle() {
		// jPanelInicio sits on top with a fixed height and the shared scroll pane below takes the
		// spare height. setEnabled(false) on a JPanel does not disable its children, so the fields
		// inside stay usable.
		if(jPanelDetalle == null) {
			jPanelDetalle = new JPanel();
			GridBagConstraints gridBagConstraints85 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints86 = new GridBagConstraints();
			gridBagConstraints85.insets = new Insets(2, 7, 5, 6);
			gridBagConstraints85.ipady = 14;
			gridBagConstraints85.ipadx = 67;
			gridBagConstraints85.fill = GridBagConstraints.BOTH;
			gridBagConstraints85.weighty = 1.0;
			gridBagConstraints85.weightx = 1.0;
			gridBagConstraints85.gridy = 1;
			gridBagConstraints85.gridx = 0;
			gridBagConstraints86.insets = new Insets(5, 7, 2, 6);
			gridBagConstraints86.ipadx = 1;
			gridBagConstraints86.fill = GridBagConstraints.BOTH;
			gridBagConstraints86.weighty = 0.0;
			gridBagConstraints86.weightx = 1.0;
			gridBagConstraints86.gridy = 0;
			gridBagConstraints86.gridx = 0;
			jPanelDetalle.setLayout(new GridBagLayout());
			jPanelDetalle.add(getJScrollPane(), gridBagConstraints85);
			jPanelDetalle.add(getJPanelInicio(), gridBagConstraints86);
			jPanelDetalle.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED), "Selección criterios nuevo inventario", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.BOLD, 12), Color.black));
			jPanelDetalle.setEnabled(false);
		}
		return jPanelDetalle;
	}
	
	/**
	 * Each node's user object is cast to UbicacionesPorBodegaTO and its nivel parsed as an
	 * integer, so every node the controller puts in the tree must carry that type and a numeric
	 * level. A level above 0 picks a location, level 0 clears the pick, and a negative level
	 * changes nothing.
	 */
	public void addJTreeEventListeners(JTree newTree){
		newTree.addTreeSelectionListener(new TreeSelectionListener(){
	        
	        public void valueChanged(TreeSelectionEvent e) {
	            //Returns the last path element of the selection.
	            //This method is useful only when the selection model allows a single selection.
	            DefaultMutableTreeNode node = (DefaultMutableTreeNode)
	                           ((JTree)e.getSource()).getLastSelectedPathComponent();
	            
	            if (node == null)
	            //Nothing is selected. 
	                return;
	            
	            Object nodeInfo = node.getUserObject();
	            UbicacionesPorBodegaTO nodo = (UbicacionesPorBodegaTO)nodeInfo;
	            
	            // Picking a location empties the detail warehouse field, replaces bodegas with the
	            // node's warehouse, stores its id in ubicacion and asks the controller for its
	            // children. The titulo string joins those children with " , ".
	            if(Integer.parseInt(nodo.getNivel()) > 0){
	            	JOptionPane.showMessageDialog(jIFGenerarInventario,new StringBuffer().append("Se selecciono la ubicación con código : ").append(nodo.getCodigoubicacion()).append(" para generar el inventario por ubicación").toString(),"Generar Inventario",JOptionPane.WARNING_MESSAGE);
	            	jTFBodega.setText("");
	            	bodegas.clear();
	            	bodegas.add(nodo.getBodega());
	            	ubicacion = nodo.getId();
	            	controlador.cargarUbicacionesHijas();
	            	hijos = controlador.traerHijos(nodo);
	            	String titulo ="";
	            	for(int i=0;i<hijos.size();i++) {
	            		titulo+= hijos.get(i) + " , ";
	            	}

	            } else if(Integer.parseInt(nodo.getNivel())==0){
	            	// A level-0 node undoes any previous pick, so UB generation will ask for a
	            	// location again.
	            	bodegas.clear();
	            	ubicacion = null;
	            	hijos = null;
	            	jTFBodega.setText("");
	            }
	            
	        }
	    }
		);
		newTree.addKeyListener(new KeyAdapter(){
		    public void keyPressed(KeyEvent e)
		    {
		    	// F5 replaces the tree field with a fresh tree for the empty warehouse filter. The
		    	// scroll pane keeps showing the tree that received the key until
		    	// setTableView("UB") runs again, and this handler attaches no listeners to the new
		    	// tree.
		    	if (e.getKeyCode()==KeyEvent.VK_F5)
		    	{
		    		jTreeUbicacionesArticulo = controlador.generarArbolInicial("");
		    		jTreeUbicacionesArticulo.repaint();
		    	}
		    }
		});
	}
}
