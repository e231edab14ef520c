/*
 * Builds an internal window for approving or rejecting work-order request items, made of a header
 * panel, an item-detail panel and a sortable table, each created lazily by its getter and placed
 * with GridBagLayout. Toolbar actions arrive as Observer notifications carrying a one-letter code,
 * and update passes them to the controller together with the table, but only while this frame is
 * selected. Lookup buttons open PanelStandard popups built from controller SQL and write the
 * chosen ID and code into read-only fields. The estado combo decides whether the rejection reason,
 * the OTSxUnidad combo and the observations field are required or editable. A right-click menu on
 * the table opens the bulk state dialog after checking the selection, and closing goes through a
 * listener installed by activaEventosCerrado, which unregisters the observer and drops the window
 * from the shared cache.
 */
package co.com.belnobex.mineros.ordenestrabajo.administracion.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.ordenestrabajo.administracion.control.ControlJIFAprobarRechazarOT;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.popups.PopupListener;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.HashMap;
import java.util.Observable;
import java.util.Observer;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * As an Observer it only looks at the notifier's last action string, not at the data argument.
 * Most input widgets are public fields, so any code holding the frame can read or fill them
 * directly.
 */
public class JIFAprobarRechazarOT extends IntapJIFrame implements Observer {
	/**
	 * Static, so every instance shares it. initialize sets it to 1 and both close paths set it
	 * back to 0. It therefore records whether the last event was a build or a close, not how many
	 * windows exist.
	 */
	public static int cont=0;
	/**
	 * Table model sorter passed in by the constructor. The table is built on it and its header
	 * becomes the sort trigger, so it must be assigned before the table getter runs.
	 */
	private TableSorter sorter;
	public TableSorter sorterD;
	/**
	 * Controller that the getters call for combo contents, SQL strings and prebuilt components,
	 * and that update calls for insert, select, delete and paging. It must be set before
	 * initialize, because the getters use it while the panels are built.
	 */
	private ControlJIFAprobarRechazarOT controlador;
	/**
	 * Stays null until activaEventosCerrado assigns this. It is the parent of the delete
	 * confirmation in update and the target of dispose in the close handler. Before assignment,
	 * JOptionPane falls back to its default parent frame.
	 */
	private JIFAprobarRechazarOT jIFSolicitudOT;
	private int panel=0;
	private JPanel jPanel = null;
	private JPanel jPanelInformacionBasica = null;
	private JLabel jLabelNumeroSolicitud = null;
	private JLabel jLabelFechaSolicitud = null;
	private JLabel jLabelEstado = null;
	public IntapTextfield jTFNumeroSolicitud = null;
	public JDateChooser jDCFechaSolicitud = null;
	public IntapComboBox jCBOTSxUnidadSolicitada = null;
	private JScrollPane jScrollPaneSolicitudes = null;
	public IntapTable jTSolicitudes = null;
	private JLabel jLabelNroPlano = null;
	private JLabel jLabelDCodRastreabilidad = null;
	private JLabel jLabelDObservaciones = null;
	private JLabel jLabelDEstado = null;
	public IntapTextfield jTFNroPlano = null;
	public IntapTextfield jTFCodRastreabilidad = null;
	public IntapTextfield jTFDObservaciones = null;
	public IntapComboBox jCBDEstadoArticulo = null;
	public String owner=null;
	public String id=null;
	/**
	 * Read only by the close handler. A non-null, non-blank value, together with a non-empty
	 * request number, makes closing ask for confirmation before discarding the window.
	 */
	public String ids=null;
	public boolean setAutoFocusOnPanel=true;
	private JLabel jLabel = null;
	public IntapTextfield jTFNroEspecificacion = null;
	public JButton jBNroEspecificacionPopup = null;
	public JPanel jPanelSolicitudes = null;
	private JLabel jLabel1 = null;
	public IntapComboBox jCBTipoOT = null;
	private JPanel jPanelResponsable = null;
	private JLabel jLabel2 = null;
	public IntapTextfield jTFProyecto = null;
	public JButton jBProyectoPopup = null;
	private JLabel jLabel3 = null;
	public IntapTextfield jTFCentrodeCostos = null;
	public JButton jBCentrodeCostosPopup = null;
	private JLabel jLabel4 = null;
	public IntapTextfield jTFIdentificacionTerceros = null;
	public JButton jBIdentificacionTercerosPopup = null;
	private JLabel jLabel5 = null;
	public IntapTextfield jLabelItem = null;
	private JLabel jLabel7 = null;
	public IntapComboBox jCBPertAInventario = null;
	private JLabel jLabelCodigoArticulo = null;
	public IntapTextfield jTFCodigoArticulo = null;
	public JButton jBCodigoArticuloPopup = null;
	private JLabel jLabel9 = null;
	public IntapTextfield jTFDescripcionArticulo = null;
	public JButton jBNroPlanoPopup = null;
	public JButton jBCodRastreabilidadPopup = null;
	private JLabel jLabel13 = null;
	public IntapTextfield jTFCantidadRequerida = null;
	private JLabel jLabel14 = null;
	public JDateChooser jDCFechaRequerida = null;
	public IntapTextfield jTFRazonRechazo = null;
	private JLabel jLabel16 = null;
	public JButton jBRazonRechazoPopup = null;
	private JScrollPane jScrollPane = null;
	private JPanel jPanel1 = null;
	private JLabel jLabel6 = null;
	public IntapTextfield jTFOTReprocesada = null;
	private JButton jBOTReprocesadaPopup = null;
	
	/**
	 * The controller is stored before initialize because the lazy getters dereference it.
	 * DO_NOTHING_ON_CLOSE means the close button only notifies listeners. The frame is disposed
	 * only by the listener that activaEventosCerrado installs, so without that call the close
	 * button has no effect.
	 */
	public JIFAprobarRechazarOT(TableSorter sorter,ControlJIFAprobarRechazarOT controlador){
		this.controlador=controlador;
		initialize(sorter);
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
	}
	private void initialize(TableSorter sorter) {
		// The sorter must be stored before getJPanel is called. That call chain reaches
		// getJTSolicitudes, which builds the table from this.sorter and calls
		// sorter.setTableHeader, so swapping these two lines would throw NullPointerException.
		this.sorter= sorter;
        // Building the content pane triggers the whole getter chain: content panel, scroll pane,
        // inner panel, solicitudes panel, then the header, detail and table sections, in that
        // order.
        this.setContentPane(getJPanel());
        // The 816x532 bounds leave room around the 800x482 scroll pane for the frame border and
        // title bar.
        this.setBounds(0, 0, 816, 532);
        this.setClosable(true);
        this.setIconifiable(true);
        this.setMaximizable(true);
        this.setTitle("Aprobar / Rechazar OT");
        // Activation turns toolbar states 0, 1, 2, 4, 6 and 7 on, and deactivation turns the same
        // six off, so they follow whichever frame holds focus. States 3 and 5 are never touched
        // here.
        addInternalFrameListener(new InternalFrameAdapter(){
            public void internalFrameActivated(InternalFrameEvent e){
            	VentanaPrincipal.cambiarEstado(1,true);
            	VentanaPrincipal.cambiarEstado(0, true);
            	VentanaPrincipal.cambiarEstado(2, true);
            	VentanaPrincipal.cambiarEstado(4, true);
            	VentanaPrincipal.cambiarEstado(6,true);
            	VentanaPrincipal.cambiarEstado(7,true);
            }
            public void internalFrameDeactivated(InternalFrameEvent e){
            	VentanaPrincipal.cambiarEstado(1,false);
            	VentanaPrincipal.cambiarEstado(0, false);
            	VentanaPrincipal.cambiarEstado(2, false);
            	VentanaPrincipal.cambiarEstado(4, false);
            	VentanaPrincipal.cambiarEstado(6,false);
            	VentanaPrincipal.cambiarEstado(7,false);
            }
         });
        
        // The same six states are set now because the listener only reacts to later activation
        // events. Any change to the index list must be repeated in all three blocks, or the
        // toolbar would drift out of step with the frame.
        VentanaPrincipal.cambiarEstado(1,true); 
        VentanaPrincipal.cambiarEstado(0, true);
        VentanaPrincipal.cambiarEstado(2, true);
        VentanaPrincipal.cambiarEstado(4, true);
        VentanaPrincipal.cambiarEstado(6,true);
    	VentanaPrincipal.cambiarEstado(7,true);
    	// Marks the window as built. Both close branches reset it to 0.
    	cont=1;
	}

	/**
	 * Maps the notifier's last action to a controller call: G saves, B searches, N starts a new
	 * record, E deletes, A goes to the previous page and S to the next. Matching ignores case, so
	 * "g" also saves. Every branch also requires isSelected, so when several observer frames get
	 * the same notification only the focused one acts. Any other letter is ignored.
	 */
	public void update(Observable observable, Object data) {
		String acc=((Notificador)observable).getLastAction();
		if(acc.equalsIgnoreCase("G") && this.isSelected() ){
			// The insert runs only when isOKAllFields accepts the whole solicitudes panel, which
			// holds the header, detail and table sections. The required flags that the estado
			// combo switches on and off take part in that check.
			if(isOKAllFields(this.jPanelSolicitudes)){
				this.controlador.insert(this.jTSolicitudes);
			}
		}else if(acc.equalsIgnoreCase("B") && this.isSelected() ){
			// Search, new, previous page and next page need no local validation and go straight to
			// the controller. Search and the paging calls receive nothing from the frame except,
			// for search, the table.
			this.controlador.select(this.jTSolicitudes);
		}else if(acc.equalsIgnoreCase("N") && this.isSelected() ){
			this.controlador.nuevo();
		}else if(acc.equalsIgnoreCase("E") && this.isSelected() ){
			// Delete needs a non-empty request number. A null or empty field skips the branch
			// silently, with no message.
			if(jTFNumeroSolicitud.getText()!=null && jTFNumeroSolicitud.getText().length() > 0){
				 // Only an explicit YES reaches the controller. NO or closing the dialog leaves
				 // the record untouched. The text warns that details already created will be
				 // inactivated.
				 if(JOptionPane.showConfirmDialog(this.jIFSolicitudOT, "¿Esta seguro que desea eliminar?, \nEsto inactivará los detalles ya creados\nElija No para regresar y verificar los datos", "Eliminar Registro", JOptionPane.YES_NO_OPTION)==JOptionPane.YES_OPTION){
					 this.controlador.delete(this.jTSolicitudes);
				 }
			}
		}else if(acc.equalsIgnoreCase("A") && this.isSelected() ){
			// Paging is delegated entirely. The frame keeps no page counter of its own.
			this.controlador.previousPage();
		}else if(acc.equalsIgnoreCase("S") && this.isSelected() ){
			this.controlador.nextPage();
		}
	}

	/**
	 * Must be called once after construction so the close button works. Each call adds another
	 * closing listener, so calling it twice would show the prompt and run the teardown twice.
	 */
	public void activaEventosCerrado() {
		jIFSolicitudOT=this;
		addInternalFrameListener(new InternalFrameAdapter(){
	        public void internalFrameClosing(InternalFrameEvent e){
	        	// The prompt appears only when ids is non-null and non-blank and the request
	        	// number field has text. With e.g. ids " " the trimmed length is 0, so the window
	        	// closes without asking. The ids null check comes first, so a null ids never
	        	// reaches trim.
	        	if(ids!=null && jTFNumeroSolicitud.getText().length() > 0 && ids.trim().length()>0){
					// Choosing NO returns without any teardown, so the frame stays open and
					// registered as an observer.
					if(JOptionPane.showConfirmDialog(jIFSolicitudOT, "¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\nElija Si para cerrar la ventana sin verificar\nElija No para regresar y verificar los datos",
					"Cerrar Ventana", JOptionPane.YES_NO_OPTION)==JOptionPane.YES_OPTION){
						// Teardown order: reset the shared flag, call restaurar, stop receiving
						// notifier updates, disable the toolbar, dispose, then drop the cache
						// entry stored under the controller's class name. The observer is removed
						// before dispose so the notifier cannot call update on a disposed frame.
						cont=0;
						restaurar();
						VentanaPrincipal.ntf.deleteObserver(iif);
						VentanaPrincipal.deshabilitarToolBar();
						jIFSolicitudOT.dispose();
						VentanaPrincipal.cacheVentanas.remove("ControlJIFAprobarRechazarOT");
					}
		        }else {
		        	cont=0;
		        	restaurar();
		        	VentanaPrincipal.ntf.deleteObserver(iif);
		        	VentanaPrincipal.deshabilitarToolBar();
		        	jIFSolicitudOT.dispose();
		        	VentanaPrincipal.cacheVentanas.remove("ControlJIFAprobarRechazarOT");
		        }
	        }
	    });
	}
	
	/**
	 * The root panel holds only the scroll pane. It fills both ways with weights 1.0, so extra
	 * frame space goes to the scroll pane, plus 8 pixels of internal vertical padding.
	 */
	private JPanel getJPanel() {
		if (jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints gridBagConstraints61 = new GridBagConstraints();
			gridBagConstraints61.insets = new Insets(5, 3, 4, 3);
			gridBagConstraints61.ipady = 8;
			gridBagConstraints61.fill = GridBagConstraints.BOTH;
			gridBagConstraints61.weighty = 1.0;
			gridBagConstraints61.weightx = 1.0;
			gridBagConstraints61.gridy = 0;
			gridBagConstraints61.gridx = 0;
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJScrollPane(), gridBagConstraints61);
		}
		return jPanel;
	}

	/**
	 * Lays out two rows: labels in row 0 and inputs in row 1, in columns 0 to 5. The columns are
	 * Tipo OT, Número solicitud, Ítem, Fecha solicitud, Fecha requerida and Estado artículo. The
	 * constraint objects are configured out of order, with some anchors set later, but all of them
	 * are complete before the add calls below.
	 */
	private JPanel getJPanelInformacionBasica() {
		if (jPanelInformacionBasica == null) {
			jPanelInformacionBasica = new JPanel();
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
			gridBagConstraints7.insets = new Insets(3, 3, 3, 2);
			gridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints7.weightx = 1.0D;
			gridBagConstraints7.gridy = 1;
			gridBagConstraints7.gridx = 2;
			gridBagConstraints1.insets = new Insets(3, 0, 3, 2);
			gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints1.weightx = 1.0D;
			gridBagConstraints1.gridy = 1;
			gridBagConstraints1.gridx = 0;
			gridBagConstraints4.insets = new Insets(1, 3, 2, 2);
			gridBagConstraints4.gridy = 0;
			gridBagConstraints4.gridx = 5;
			gridBagConstraints2.insets = new Insets(1, 3, 2, 2);
			gridBagConstraints2.gridy = 0;
			gridBagConstraints2.gridx = 1;
			gridBagConstraints5.insets = new Insets(1, 0, 2, 2);
			gridBagConstraints5.gridy = 0;
			gridBagConstraints5.gridx = 0;
			gridBagConstraints5.anchor = GridBagConstraints.WEST;
			gridBagConstraints11.insets = new Insets(3, 3, 3, 2);
			gridBagConstraints11.fill = GridBagConstraints.BOTH;
			gridBagConstraints11.weighty = 1.0;
			gridBagConstraints11.weightx = 1.0;
			gridBagConstraints11.gridy = 1;
			gridBagConstraints11.gridx = 4;
			gridBagConstraints6.insets = new Insets(1, 3, 2, 2);
			gridBagConstraints6.gridy = 0;
			gridBagConstraints6.gridx = 2;
			gridBagConstraints6.anchor = GridBagConstraints.WEST;
			gridBagConstraints3.insets = new Insets(3, 3, 3, 2);
			gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints3.weightx = 1.0D;
			gridBagConstraints3.gridy = 1;
			gridBagConstraints3.gridx = 1;
			gridBagConstraints12.insets = new Insets(3, 3, 3, 2);
			gridBagConstraints12.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints12.weightx = 1.0D;
			gridBagConstraints12.gridy = 1;
			gridBagConstraints12.gridx = 5;
			gridBagConstraints2.anchor = GridBagConstraints.WEST;
			gridBagConstraints10.insets = new Insets(1, 3, 2, 2);
			gridBagConstraints10.gridy = 0;
			gridBagConstraints10.gridx = 4;
			gridBagConstraints10.anchor = GridBagConstraints.WEST;
			gridBagConstraints8.insets = new Insets(1, 3, 2, 2);
			gridBagConstraints8.gridy = 0;
			gridBagConstraints8.gridx = 3;
			gridBagConstraints8.anchor = GridBagConstraints.WEST;
			// Only the two date choosers, in columns 3 and 4, fill BOTH with weighty 1.0. The text
			// inputs fill horizontally only, so extra height goes to the date choosers.
			gridBagConstraints9.insets = new Insets(3, 3, 3, 2);
			gridBagConstraints9.fill = GridBagConstraints.BOTH;
			gridBagConstraints9.weighty = 1.0;
			gridBagConstraints9.weightx = 1.0;
			gridBagConstraints9.gridy = 1;
			gridBagConstraints9.gridx = 3;
			gridBagConstraints4.anchor = GridBagConstraints.WEST;
			jPanelInformacionBasica.setLayout(new GridBagLayout());
			// The order of the add calls does not affect placement; each component's cell comes
			// from its constraints. getJCBDEstadoArticulo runs here, before the detail panel
			// creates the components its listener changes.
			jPanelInformacionBasica.add(getJCBTipoOT(), gridBagConstraints1);
			jPanelInformacionBasica.add(getJLabelNumeroSolicitud(),gridBagConstraints2);
			jPanelInformacionBasica.add(getJTFNumeroSolicitud(),gridBagConstraints3);
			jPanelInformacionBasica.add(getJLabelEstado(),gridBagConstraints4);
			jPanelInformacionBasica.add(getJLabel1(), gridBagConstraints5);
			jPanelInformacionBasica.add(getJLabel5(), gridBagConstraints6);
			jPanelInformacionBasica.add(getJLabelItem(), gridBagConstraints7);
			jPanelInformacionBasica.add(getJLabelFechaSolicitud(),gridBagConstraints8);
			jPanelInformacionBasica.add(getJDCFechaSolicitud(),gridBagConstraints9);
			jPanelInformacionBasica.add(getJLabel14(), gridBagConstraints10);
			jPanelInformacionBasica.add(getJDCFechaRequerida(), gridBagConstraints11);
			jPanelInformacionBasica.add(getJCBDEstadoArticulo(), gridBagConstraints12);
			// A titled border with an empty title is nested inside a second titled border that
			// shows "Información básica" in 11-point Tahoma.
			jPanelInformacionBasica.setBorder(BorderFactory.createTitledBorder(BorderFactory.createTitledBorder(null, "", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, null, null), "Información básica", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP, new Font("Tahoma", Font.PLAIN, 11), Color.black));
		}
		return jPanelInformacionBasica;
	}

	/**
	 * Mandatory header labels carry a trailing " *" and a search icon. LEADING text position puts
	 * the text before the icon, and the fixed 130x20 size keeps the column width stable.
	 */
	private JLabel getJLabelNumeroSolicitud() {
		if (jLabelNumeroSolicitud == null) {
			jLabelNumeroSolicitud = new JLabel();
			jLabelNumeroSolicitud.setText("Número solicitud *");
			jLabelNumeroSolicitud.setPreferredSize(new Dimension(130, 20));
			jLabelNumeroSolicitud.setMinimumSize(new Dimension(130, 20));
			jLabelNumeroSolicitud.setMaximumSize(new Dimension(130, 20));
			jLabelNumeroSolicitud.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelNumeroSolicitud.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelNumeroSolicitud;
	}

	private JLabel getJLabelFechaSolicitud() {
		if (jLabelFechaSolicitud == null) {
			jLabelFechaSolicitud = new JLabel();
			jLabelFechaSolicitud.setText("Fecha solicitud *");
			jLabelFechaSolicitud.setPreferredSize(new Dimension(120, 20));
			jLabelFechaSolicitud.setMinimumSize(new Dimension(120, 20));
			jLabelFechaSolicitud.setMaximumSize(new Dimension(120, 20));
			jLabelFechaSolicitud.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelFechaSolicitud.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelFechaSolicitud;
	}

	private JLabel getJLabelNroPlano() {
		if (jLabelNroPlano == null) {
			jLabelNroPlano = new JLabel();
			jLabelNroPlano.setText("Nro plano");
			jLabelNroPlano.setPreferredSize(new Dimension(120, 20));
			jLabelNroPlano.setMinimumSize(new Dimension(120, 20));
			jLabelNroPlano.setMaximumSize(new Dimension(120, 20));
		}
		return jLabelNroPlano;
	}

	private JLabel getJLabelDCodRastreabilidad() {
		if (jLabelDCodRastreabilidad == null) {
			jLabelDCodRastreabilidad = new JLabel();
			jLabelDCodRastreabilidad.setText("Cod. rastreabilidad");
			jLabelDCodRastreabilidad.setPreferredSize(new Dimension(120, 20));
			jLabelDCodRastreabilidad.setMinimumSize(new Dimension(120, 20));
			jLabelDCodRastreabilidad.setMaximumSize(new Dimension(120, 20));
		}
		return jLabelDCodRastreabilidad;
	}

	/**
	 * The new instance is immediately replaced by the component returned from
	 * controlOT.cargarCodigoRastreabilidad. Any name, listeners or rules come from that call; this
	 * getter only fixes the size at 95x20. The public field then refers to the returned object.
	 */
	private IntapTextfield getJTFCodRastreabilidad() {
		if (jTFCodRastreabilidad == null) {
			jTFCodRastreabilidad = new IntapTextfield();
			jTFCodRastreabilidad = controlador.controlOT.cargarCodigoRastreabilidad();
			jTFCodRastreabilidad.setPreferredSize(new Dimension(95, 20));
			jTFCodRastreabilidad.setMinimumSize(new Dimension(95, 20));
			jTFCodRastreabilidad.setMaximumSize(new Dimension(95, 20));
		}
		return jTFCodRastreabilidad;
	}

	private void tamanoColumnasD(IntapTable jTable) {
		jTable.autoSizeColumnWidth();
		int[] ocultos={2,3,8,9,11,12,13,14,15,18,19,20,21,22,23};
		int totCols = jTable.getColumnCount();
		for (int i = 0; i < ocultos.length; i++) {
			if(ocultos[i]<totCols){
				jTable.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
				jTable.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
				jTable.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
			}
		}
	}

	/**
	 * The component name "Número solicitud" also works as a key for
	 * changeStatusJPanelIntapTextField's exception map, so renaming it changes which exclusions
	 * match.
	 */
	private IntapTextfield getJTFNumeroSolicitud() {
		if (jTFNumeroSolicitud == null) {
			jTFNumeroSolicitud = new IntapTextfield();
			jTFNumeroSolicitud.setPreferredSize(new Dimension(130, 20));
			jTFNumeroSolicitud.setMinimumSize(new Dimension(130, 20));
			jTFNumeroSolicitud.setMaximumSize(new Dimension(130, 20));
			jTFNumeroSolicitud.setName("Número solicitud");
		}
		return jTFNumeroSolicitud;
	}

	/**
	 * Public and lazily created, so the first call builds the table and every later call returns
	 * the same instance. The panel chain calls it during initialize.
	 */
	public IntapTable getJTSolicitudes() {
		if (jTSolicitudes == null) {
			jTSolicitudes = new IntapTable();
			// The table is built on the stored sorter, replacing the throwaway instance above.
			// Column hiding must come after this, because it needs the model's column count.
			jTSolicitudes = new IntapTable(this.sorter);
			this.tamanoColumnas(jTSolicitudes);
			// Attaching the sorter to this table's header is what makes header clicks sort.
			// Control-click builds a composite sort, as the tooltip says.
			sorter.setTableHeader(jTSolicitudes.getTableHeader());
			jTSolicitudes.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
			// mouseReleased fires for every button. A right-click that opens the state menu
			// therefore also calls controlador.upRow with the table, just like a left-click.
			jTSolicitudes.addMouseListener(new MouseAdapter() {
				public void mouseReleased(MouseEvent e) {
					controlador.upRow(jTSolicitudes);
				}
			});
			// With this off, clicking into the table does not run the input verifier of the field
			// that currently has focus. Rows can be selected even while a header or detail field
			// holds invalid input.
			jTSolicitudes.setVerifyInputWhenFocusTarget(false);
			jTSolicitudes.setToolTipText("Click derecho y luego Click izquierdo en cambiar estados para Aprobar/Rechazar masivamente");
			// Auto-resize off keeps the zero-width hidden columns at zero. The visible columns
			// keep their sized widths, and the scroll pane can scroll horizontally.
			jTSolicitudes.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			jTSolicitudes.addFocusListener(new java.awt.event.FocusAdapter() {
				public void focusGained(java.awt.event.FocusEvent e) {
					// Records that the table was the last of the tracked components to gain focus.
					// The value is never reset to another number in this class.
					panel=1;
				}
			});
			
			// Must run after the table exists, because createPopupMenu attaches its listener
			// through the jTSolicitudes field rather than a parameter.
			createPopupMenu();
		}
		return jTSolicitudes;
	}
	
	/**
	 * Sizes all columns to their content, then hides the listed indices by forcing minimum,
	 * maximum and preferred width to 0. Indices at or beyond the column count are skipped. For
	 * example, with 30 columns, 3 through 29 from the list are hidden and 30 through 41 are
	 * ignored, so no index error occurs.
	 */
	private void tamanoColumnas(IntapTable jTable){
		jTable.autoSizeColumnWidth();
		int[] ocultos={3,4,9,10,12,13,14,15,16,20,21,24,25,26,27,28,29,30,31,32,33,34,35,36,37,38,39,40,41};
		int totCols = jTable.getColumnCount();
		for (int i = 0; i < ocultos.length; i++) {
			if(ocultos[i]<totCols){
				jTable.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
				jTable.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
				jTable.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
			}
		}
	}
	
	/**
	 * Only minimum and maximum sizes are fixed at 506x103. In the parent grid the table's row also
	 * gets ipadx 318 and ipady -234 on top of the scroll pane's own preferred size.
	 */
	private JScrollPane getJScrollPaneSolicitudes() {
		if (jScrollPaneSolicitudes == null) {
			jScrollPaneSolicitudes = new JScrollPane();
			jScrollPaneSolicitudes.setViewportView(getJTSolicitudes());
			jScrollPaneSolicitudes.setMinimumSize(new Dimension(506, 103));
			jScrollPaneSolicitudes.setMaximumSize(new Dimension(506, 103));
		}
		return jScrollPaneSolicitudes;
	}

	private JLabel getJLabelDObservaciones() {
		if (jLabelDObservaciones == null) {
			jLabelDObservaciones = new JLabel();
			jLabelDObservaciones.setText("Observaciones");
			jLabelDObservaciones.setPreferredSize(new Dimension(368, 20));
			jLabelDObservaciones.setMinimumSize(new Dimension(368, 20));
			jLabelDObservaciones.setMaximumSize(new Dimension(368, 20));
		}
		return jLabelDObservaciones;
	}

	/**
	 * Observations accept at most 255 characters, and setMayuscula(false) leaves them as typed.
	 * They are editable only while the estado combo shows RZD or APR, but they are created
	 * editable, and the combo's listener does not run until the estado changes.
	 */
	private IntapTextfield getJTFDObservaciones() {
		if (jTFDObservaciones == null) {
			jTFDObservaciones = new IntapTextfield();
			jTFDObservaciones.setPreferredSize(new Dimension(368, 20));
			jTFDObservaciones.setMinimumSize(new Dimension(368, 20));
			jTFDObservaciones.setMaximumSize(new Dimension(368, 20));
			jTFDObservaciones.setName("Observaciones");
			jTFDObservaciones.setTipo(3);
			jTFDObservaciones.setLongitud(255);
			jTFDObservaciones.setMayuscula(false);
		}
		return jTFDObservaciones;
	}

	private JLabel getJLabelDEstado() {
		if (jLabelDEstado == null) {
			jLabelDEstado = new JLabel();
			jLabelDEstado.setText("OTSxUnidad Solicitada");
			jLabelDEstado.setPreferredSize(new Dimension(130, 20));
			jLabelDEstado.setMinimumSize(new Dimension(130, 20));
			jLabelDEstado.setMaximumSize(new Dimension(130, 20));
		}
		return jLabelDEstado;
	}

	private JLabel getJLabelEstado() {
		if (jLabelEstado == null) {
			jLabelEstado = new JLabel();
			jLabelEstado.setText("Estado artículo *");
			jLabelEstado.setPreferredSize(new Dimension(120, 20));
			jLabelEstado.setMinimumSize(new Dimension(120, 20));
			jLabelEstado.setMaximumSize(new Dimension(120, 20));
			jLabelEstado.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelEstado.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelEstado;
	}

	/**
	 * Items come from controlador.cargarEstado(), and the first is preselected, which needs at
	 * least one item. It is not made required here. The estado combo's listener makes it required
	 * and enabled only for APR, so until that listener first fires the combo stays enabled and
	 * optional.
	 */
	private IntapComboBox getJCBOTSxUnidadSolicitada() {
		if (jCBOTSxUnidadSolicitada == null) {
			jCBOTSxUnidadSolicitada = new IntapComboBox();
				jCBOTSxUnidadSolicitada = new IntapComboBox(controlador.cargarEstado());
			jCBOTSxUnidadSolicitada.setAutocompletation(2);
			jCBOTSxUnidadSolicitada.setName("OTSxUnidad Solicitada");
			jCBOTSxUnidadSolicitada.setSelectedIndex(0);
			jCBOTSxUnidadSolicitada.setEditable(true);
			jCBOTSxUnidadSolicitada.setMinimumSize(new Dimension(130, 20));
			jCBOTSxUnidadSolicitada.setPreferredSize(new Dimension(130, 20));
			jCBOTSxUnidadSolicitada.setMaximumSize(new Dimension(130, 20));
		}
		return jCBOTSxUnidadSolicitada;
	}

	/**
	 * Required, so an empty request date blocks the save through isOKAllFields.
	 */
	private JDateChooser getJDCFechaSolicitud() {
		if (jDCFechaSolicitud == null) {
			jDCFechaSolicitud = new JDateChooser();
			jDCFechaSolicitud.setName("Fecha solicitud");
			jDCFechaSolicitud.setRequerido(true);
			jDCFechaSolicitud.setPreferredSize(new Dimension(120, 20));
			jDCFechaSolicitud.setMinimumSize(new Dimension(120, 20));
			jDCFechaSolicitud.setMaximumSize(new Dimension(120, 20));
		}
		return jDCFechaSolicitud;
	}

	/**
	 * Items come from controlador.cargarEstados(). Index 1 is selected before the action listener
	 * is attached, so that first selection does not fire the listener. This order matters: the
	 * listener touches the rejection button, rejection field, OTSxUnidad combo and observations
	 * field, which the detail panel creates later, so firing here would hit null fields.
	 */
	private IntapComboBox getJCBDEstadoArticulo() {
		if (jCBDEstadoArticulo == null) {
			jCBDEstadoArticulo = new IntapComboBox();
			jCBDEstadoArticulo = new IntapComboBox(controlador.cargarEstados());
			jCBDEstadoArticulo.setAutocompletation(2);
			jCBDEstadoArticulo.setSelectedIndex(1);
			jCBDEstadoArticulo.setEditable(true);
			jCBDEstadoArticulo.setMinimumSize(new Dimension(120, 20));
			jCBDEstadoArticulo.setMaximumSize(new Dimension(120, 20));
			jCBDEstadoArticulo.setPreferredSize(new Dimension(120, 20));
			jCBDEstadoArticulo.setName("Estado artículo");
			jCBDEstadoArticulo.setRequerido(true);
			// Three independent checks run on every selection. RZD enables the rejection popup and
			// makes the reason required, disables OTSxUnidad and allows observations. APR disables
			// the reason, enables and requires OTSxUnidad and allows observations. Any other
			// value, e.g. DIL, switches all of these off and makes observations read-only. Text
			// already in a disabled field is not cleared.
			jCBDEstadoArticulo.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// For String items the match is exact and case-sensitive, so a typed "rzd" in
					// this editable combo falls into the else branches.
					if(jCBDEstadoArticulo.getSelectedItem().equals("RZD")){
						jBRazonRechazoPopup.setEnabled(true);
						jTFRazonRechazo.setRequerido(true);
					}else{
						jBRazonRechazoPopup.setEnabled(false);
						jTFRazonRechazo.setRequerido(false);
					}
					if(jCBDEstadoArticulo.getSelectedItem().equals("APR")){
						jCBOTSxUnidadSolicitada.setRequerido(true);
						jCBOTSxUnidadSolicitada.setEnabled(true);
					}else{
						jCBOTSxUnidadSolicitada.setRequerido(false);
						jCBOTSxUnidadSolicitada.setEnabled(false);
					}
					if(jCBDEstadoArticulo.getSelectedItem().equals("RZD") || jCBDEstadoArticulo.getSelectedItem().equals("APR")){
						jTFDObservaciones.setEditable(true);
					}else{
						jTFDObservaciones.setEditable(false);
					}
				}
			});
		}
		return jCBDEstadoArticulo;
	}

	/**
	 * The returned component replaces the new one. Like the other components fetched from
	 * controlOT, this getter only fixes its size, here 95x20.
	 */
	private IntapTextfield getJTFNroPlano() {
		if (jTFNroPlano == null) {
			jTFNroPlano = new IntapTextfield();
			jTFNroPlano = controlador.controlOT.cargarNroPlano();
			jTFNroPlano.setPreferredSize(new Dimension(95, 20));
			jTFNroPlano.setMinimumSize(new Dimension(95, 20));
			jTFNroPlano.setMaximumSize(new Dimension(95, 20));
		}
		return jTFNroPlano;
	}

	private JLabel getJLabel() {
		if (jLabel == null) {
			jLabel = new JLabel();
			jLabel.setText("Nro especificación");
			jLabel.setMaximumSize(new Dimension(130, 20));
			jLabel.setMinimumSize(new Dimension(130, 20));
			jLabel.setPreferredSize(new Dimension(130, 20));
		}
		return jLabel;
	}

	/**
	 * Same replacement pattern: controlOT supplies the specification number field and this getter
	 * only sizes it to 105x20.
	 */
	private IntapTextfield getJTFNroEspecificacion() {
		if (jTFNroEspecificacion == null) {
			jTFNroEspecificacion = new IntapTextfield();
			jTFNroEspecificacion = controlador.controlOT.cargarNroEspecificacion();
			jTFNroEspecificacion.setMaximumSize(new Dimension(105, 20));
			jTFNroEspecificacion.setMinimumSize(new Dimension(105, 20));
			jTFNroEspecificacion.setPreferredSize(new Dimension(105, 20));
		}
		return jTFNroEspecificacion;
	}

	/**
	 * The lookup button comes from controlOT, so its action listener, if any, is not added here.
	 * It is only sized to 20x20.
	 */
	private JButton getJBNroEspecificacionPopup() {
		if (jBNroEspecificacionPopup == null) {
			jBNroEspecificacionPopup = new JButton();
			jBNroEspecificacionPopup = controlador.controlOT.carbarBotonNroEspecificacion();
			jBNroEspecificacionPopup.setMaximumSize(new Dimension(20, 20));
			jBNroEspecificacionPopup.setMinimumSize(new Dimension(20, 20));
			jBNroEspecificacionPopup.setPreferredSize(new Dimension(20, 20));
		}
		return jBNroEspecificacionPopup;
	}

	/**
	 * Stacks the header in grid row 0, the detail panel in row 1 and the table in row 2, even
	 * though the table is added second. Only the table's row has weighty 1.0, so extra height goes
	 * to the table. Its ipady of -234 takes 234 pixels off the scroll pane's preferred height, and
	 * ipadx of 318 adds width.
	 */
	public JPanel getJPanelSolicitudes() {
		if (jPanelSolicitudes == null) {
			jPanelSolicitudes = new JPanel();
			GridBagConstraints gridBagConstraints58 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints57 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints59 = new GridBagConstraints();
			gridBagConstraints58.insets = new Insets(3, 2, 5, 1);
			gridBagConstraints58.ipady = -234;
			gridBagConstraints58.ipadx = 318;
			gridBagConstraints58.fill = GridBagConstraints.BOTH;
			gridBagConstraints58.weighty = 1.0;
			gridBagConstraints58.weightx = 1.0;
			gridBagConstraints58.gridy = 2;
			gridBagConstraints58.gridx = 0;
			gridBagConstraints59.insets = new Insets(3, 0, 2, 0);
			gridBagConstraints59.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints59.weighty = 0.0;
			gridBagConstraints59.weightx = 1.0;
			gridBagConstraints59.gridy = 1;
			gridBagConstraints59.gridx = 0;
			gridBagConstraints57.insets = new Insets(0, 0, 2, 0);
			gridBagConstraints57.ipadx = -1;
			gridBagConstraints57.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints57.weighty = 0.0;
			gridBagConstraints57.weightx = 1.0;
			gridBagConstraints57.gridy = 0;
			gridBagConstraints57.gridx = 0;
			jPanelSolicitudes.setLayout(new GridBagLayout());
			jPanelSolicitudes.add(getJPanelInformacionBasica(), gridBagConstraints57);
			jPanelSolicitudes.add(getJScrollPaneSolicitudes(), gridBagConstraints58);
			jPanelSolicitudes.add(getJPanelResponsable(), gridBagConstraints59);
			// This public panel is what update hands to isOKAllFields. Any required field must
			// live inside it to take part in save validation.
			jPanelSolicitudes.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED), "", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.BOLD, 12), new Color(51, 51, 51)));
		}
		return jPanelSolicitudes;
	}

	private JLabel getJLabel1() {
		if (jLabel1 == null) {
			jLabel1 = new JLabel();
			jLabel1.setText("Tipo OT *");
			jLabel1.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel1.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel1.setMaximumSize(new Dimension(120, 20));
			jLabel1.setMinimumSize(new Dimension(120, 20));
			jLabel1.setPreferredSize(new Dimension(120, 20));
		}
		return jLabel1;
	}

	/**
	 * The combo comes from controlOT.cargarComboTipoOT(true, 0) and is then marked required.
	 * Setting required after the call overrides whatever flag the returned combo carried.
	 */
	private IntapComboBox getJCBTipoOT() {
		if (jCBTipoOT == null) {
			jCBTipoOT = new IntapComboBox();
			jCBTipoOT = controlador.controlOT.cargarComboTipoOT(true,0);
			jCBTipoOT.setRequerido(true);
			jCBTipoOT.setMaximumSize(new Dimension(120, 20));
			jCBTipoOT.setMinimumSize(new Dimension(120, 20));
			jCBTipoOT.setPreferredSize(new Dimension(120, 20));
		}
		return jCBTipoOT;
	}

	/**
	 * A 12-column grid of label-over-field pairs, each pair two columns wide. Rows 0 and 1 hold
	 * Pert. a inventario, Código artículo, Descripción, Proyecto, Centro de costos and Id
	 * Terceros. Rows 2 and 3 hold Nro plano, Nro especificación, Cod. rastreabilidad, Cantidad
	 * requerida, Razón rechazo and OT reprocesada. Rows 4 and 5 hold the OTSxUnidad combo in
	 * columns 0 and 1, and observations spanning columns 2 to 11.
	 */
	private JPanel getJPanelResponsable() {
		if (jPanelResponsable == null) {
			jPanelResponsable = new JPanel();
			GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints20 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints23 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints24 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints25 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints26 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints28 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints29 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints27 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints30 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints31 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints33 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints34 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints35 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints32 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints36 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints37 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints38 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints39 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints40 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints42 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints41 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints43 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints44 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints45 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints47 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints46 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints48 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints49 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints50 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints51 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints53 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints54 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints52 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints55 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints56 = new GridBagConstraints();
			// In each pair with a lookup, the text field takes the left cell with weightx 1.0 and
			// the "..." button takes the right cell with no fill, so the buttons stay 20 pixels
			// wide while the fields stretch.
			gridBagConstraints47.insets = new Insets(3, 3, 2, 3);
			gridBagConstraints47.gridy = 3;
			gridBagConstraints47.gridx = 11;
			gridBagConstraints30.insets = new Insets(3, 0, 2, 2);
			gridBagConstraints30.ipadx = 1;
			gridBagConstraints30.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints30.weightx = 1.0;
			gridBagConstraints30.gridwidth = 2;
			gridBagConstraints30.gridy = 1;
			gridBagConstraints30.gridx = 0;
			gridBagConstraints21.insets = new Insets(3, 3, 2, 2);
			gridBagConstraints21.ipadx = 1;
			gridBagConstraints21.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints21.weightx = 1.0;
			gridBagConstraints21.gridy = 1;
			gridBagConstraints21.gridx = 6;
			gridBagConstraints23.insets = new Insets(0, 3, 2, 3);
			gridBagConstraints23.gridwidth = 2;
			gridBagConstraints23.gridy = 0;
			gridBagConstraints23.gridx = 8;
			gridBagConstraints24.insets = new Insets(3, 3, 2, 2);
			gridBagConstraints24.ipadx = 1;
			gridBagConstraints24.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints24.weightx = 1.0;
			gridBagConstraints24.gridy = 1;
			gridBagConstraints24.gridx = 8;
			gridBagConstraints25.insets = new Insets(3, 3, 2, 2);
			gridBagConstraints25.gridy = 1;
			gridBagConstraints25.gridx = 9;
			gridBagConstraints20.insets = new Insets(0, 3, 2, 3);
			gridBagConstraints20.gridwidth = 2;
			gridBagConstraints20.gridy = 0;
			gridBagConstraints20.gridx = 6;
			gridBagConstraints26.insets = new Insets(0, 3, 2, 4);
			gridBagConstraints26.gridwidth = 2;
			gridBagConstraints26.gridy = 0;
			gridBagConstraints26.gridx = 10;
			gridBagConstraints22.insets = new Insets(3, 3, 2, 2);
			gridBagConstraints22.gridy = 1;
			gridBagConstraints22.gridx = 7;
			gridBagConstraints28.insets = new Insets(3, 3, 2, 3);
			gridBagConstraints28.gridy = 1;
			gridBagConstraints28.gridx = 11;
			gridBagConstraints34.insets = new Insets(3, 3, 2, 3);
			gridBagConstraints34.gridwidth = 2;
			gridBagConstraints34.gridy = 2;
			gridBagConstraints34.gridx = 2;
			gridBagConstraints45.insets = new Insets(3, 3, 2, 4);
			gridBagConstraints45.gridwidth = 2;
			gridBagConstraints45.gridy = 2;
			gridBagConstraints45.gridx = 10;
			gridBagConstraints46.insets = new Insets(3, 3, 2, 2);
			gridBagConstraints46.ipadx = 1;
			gridBagConstraints46.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints46.weightx = 1.0;
			gridBagConstraints46.gridy = 3;
			gridBagConstraints46.gridx = 10;
			gridBagConstraints29.insets = new Insets(0, 0, 2, 3);
			gridBagConstraints29.gridwidth = 2;
			gridBagConstraints29.gridy = 0;
			gridBagConstraints29.gridx = 0;
			gridBagConstraints51.insets = new Insets(2, 3, 3, 3);
			gridBagConstraints51.ipadx = 267;
			gridBagConstraints51.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints51.weightx = 1.0;
			gridBagConstraints51.gridwidth = 10;
			gridBagConstraints51.gridy = 5;
			gridBagConstraints51.gridx = 2;
			gridBagConstraints40.insets = new Insets(3, 3, 2, 3);
			gridBagConstraints40.gridwidth = 2;
			gridBagConstraints40.gridy = 2;
			gridBagConstraints40.gridx = 6;
			gridBagConstraints50.insets = new Insets(3, 3, 3, 3);
			gridBagConstraints50.ipadx = 267;
			gridBagConstraints50.gridwidth = 10;
			gridBagConstraints50.gridy = 4;
			gridBagConstraints50.gridx = 2;
			gridBagConstraints39.insets = new Insets(3, 3, 2, 2);
			gridBagConstraints39.gridy = 3;
			gridBagConstraints39.gridx = 5;
			gridBagConstraints31.insets = new Insets(3, 0, 2, 3);
			gridBagConstraints31.gridwidth = 2;
			gridBagConstraints31.gridy = 2;
			gridBagConstraints31.gridx = 0;
			gridBagConstraints33.insets = new Insets(3, 3, 2, 2);
			gridBagConstraints33.gridy = 3;
			gridBagConstraints33.gridx = 1;
			gridBagConstraints27.insets = new Insets(3, 3, 2, 2);
			gridBagConstraints27.ipadx = 1;
			gridBagConstraints27.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints27.weightx = 1.0;
			gridBagConstraints27.gridy = 1;
			gridBagConstraints27.gridx = 10;
			gridBagConstraints35.insets = new Insets(3, 3, 2, 2);
			gridBagConstraints35.ipadx = 1;
			gridBagConstraints35.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints35.weightx = 1.0;
			gridBagConstraints35.gridy = 3;
			gridBagConstraints35.gridx = 2;
			gridBagConstraints53.insets = new Insets(3, 3, 2, 2);
			gridBagConstraints53.ipadx = 1;
			gridBagConstraints53.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints53.weightx = 1.0;
			gridBagConstraints53.gridy = 1;
			gridBagConstraints53.gridx = 2;
			gridBagConstraints38.insets = new Insets(3, 3, 2, 2);
			gridBagConstraints38.ipadx = 1;
			gridBagConstraints38.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints38.weightx = 1.0;
			gridBagConstraints38.gridy = 3;
			gridBagConstraints38.gridx = 4;
			gridBagConstraints42.insets = new Insets(2, 3, 3, 3);
			gridBagConstraints42.gridwidth = 2;
			gridBagConstraints42.gridy = 2;
			gridBagConstraints42.gridx = 8;
			gridBagConstraints37.insets = new Insets(3, 3, 2, 3);
			gridBagConstraints37.gridwidth = 2;
			gridBagConstraints37.gridy = 2;
			gridBagConstraints37.gridx = 4;
			gridBagConstraints32.insets = new Insets(3, 0, 2, 2);
			gridBagConstraints32.ipadx = 1;
			gridBagConstraints32.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints32.weightx = 1.0;
			gridBagConstraints32.gridy = 3;
			gridBagConstraints32.gridx = 0;
			// Fill and weight for several constraints are set well after their insets.
			// GridBagLayout copies a constraints object when a component is added, so every
			// property must be set before the add calls below; any change made after an add would
			// be ignored.
			gridBagConstraints34.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints34.weightx = 1.0;
			gridBagConstraints48.insets = new Insets(4, 0, 2, 3);
			gridBagConstraints48.ipadx = -10;
			gridBagConstraints48.gridwidth = 2;
			gridBagConstraints48.gridy = 4;
			gridBagConstraints48.gridx = 0;
			gridBagConstraints41.insets = new Insets(3, 3, 2, 2);
			gridBagConstraints41.ipadx = 1;
			gridBagConstraints41.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints41.weightx = 1.0;
			gridBagConstraints41.gridwidth = 2;
			gridBagConstraints41.gridy = 3;
			gridBagConstraints41.gridx = 6;
			gridBagConstraints29.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints29.weightx = 1.0;
			gridBagConstraints48.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints48.weightx = 1.0;
			gridBagConstraints26.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints26.weightx = 1.0;
			gridBagConstraints56.insets = new Insets(3, 3, 2, 2);
			gridBagConstraints56.ipadx = 1;
			gridBagConstraints56.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints56.weightx = 1.0;
			gridBagConstraints56.gridwidth = 2;
			gridBagConstraints56.gridy = 1;
			gridBagConstraints56.gridx = 4;
			gridBagConstraints45.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints45.weightx = 1.0;
			gridBagConstraints49.insets = new Insets(2, 0, 3, 3);
			gridBagConstraints49.ipadx = -10;
			gridBagConstraints49.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints49.weightx = 1.0;
			gridBagConstraints49.gridwidth = 2;
			gridBagConstraints49.gridy = 5;
			gridBagConstraints49.gridx = 0;
			gridBagConstraints43.insets = new Insets(2, 3, 3, 2);
			gridBagConstraints43.ipadx = 1;
			gridBagConstraints43.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints43.weightx = 1.0;
			gridBagConstraints43.gridy = 3;
			gridBagConstraints43.gridx = 8;
			gridBagConstraints44.insets = new Insets(2, 3, 3, 2);
			gridBagConstraints44.gridy = 3;
			gridBagConstraints44.gridx = 9;
			gridBagConstraints36.insets = new Insets(3, 3, 2, 2);
			gridBagConstraints36.gridy = 3;
			gridBagConstraints36.gridx = 3;
			gridBagConstraints50.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints50.weightx = 1.0;
			gridBagConstraints40.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints40.weightx = 1.0;
			gridBagConstraints55.insets = new Insets(0, 3, 2, 3);
			gridBagConstraints55.gridwidth = 2;
			gridBagConstraints55.gridy = 0;
			gridBagConstraints55.gridx = 4;
			gridBagConstraints55.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints55.weightx = 1.0;
			gridBagConstraints42.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints42.weightx = 1.0;
			gridBagConstraints54.insets = new Insets(3, 3, 2, 2);
			gridBagConstraints54.gridy = 1;
			gridBagConstraints54.gridx = 3;
			gridBagConstraints37.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints37.weightx = 1.0;
			gridBagConstraints20.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints20.weightx = 1.0;
			gridBagConstraints52.insets = new Insets(0, 3, 2, 3);
			gridBagConstraints52.gridwidth = 2;
			gridBagConstraints52.gridy = 0;
			gridBagConstraints52.gridx = 2;
			gridBagConstraints52.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints52.weightx = 1.0;
			gridBagConstraints31.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints31.weightx = 1.0;
			gridBagConstraints23.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints23.weightx = 1.0;
			// These calls also create the detail components through their lazy getters. This is
			// the point after which the estado combo's listener can run safely.
			jPanelResponsable.setLayout(new GridBagLayout());
			jPanelResponsable.add(getJLabel2(), gridBagConstraints20);
			jPanelResponsable.add(getJTFProyecto(), gridBagConstraints21);
			jPanelResponsable.add(getJBProyectoPopup(), gridBagConstraints22);
			jPanelResponsable.add(getJLabel3(), gridBagConstraints23);
			jPanelResponsable.add(getJTFCentrodeCostos(), gridBagConstraints24);
			jPanelResponsable.add(getJBCentrodeCostosPopup(), gridBagConstraints25);
			jPanelResponsable.add(getJLabel4(), gridBagConstraints26);
			jPanelResponsable.add(getJTFIdentificacionTerceros(), gridBagConstraints27);
			jPanelResponsable.add(getJBIdentificacionTercerosPopup(), gridBagConstraints28);
			jPanelResponsable.add(getJLabel7(), gridBagConstraints29);
			jPanelResponsable.add(getJCBPertAInventario(), gridBagConstraints30);
			jPanelResponsable.add(getJLabelNroPlano(), gridBagConstraints31);
			jPanelResponsable.add(getJTFNroPlano(), gridBagConstraints32);
			jPanelResponsable.add(getJBNroPlanoPopup(), gridBagConstraints33);
			jPanelResponsable.add(getJLabel(), gridBagConstraints34);
			jPanelResponsable.add(getJTFNroEspecificacion(), gridBagConstraints35);
			jPanelResponsable.add(getJBNroEspecificacionPopup(), gridBagConstraints36);
			jPanelResponsable.add(getJLabelDCodRastreabilidad(), gridBagConstraints37);
			jPanelResponsable.add(getJTFCodRastreabilidad(), gridBagConstraints38);
			jPanelResponsable.add(getJBCodRastreabilidadPopup(), gridBagConstraints39);
			jPanelResponsable.add(getJLabel13(), gridBagConstraints40);
			jPanelResponsable.add(getJTFCantidadRequerida(), gridBagConstraints41);
			jPanelResponsable.add(getJLabel16(), gridBagConstraints42);
			jPanelResponsable.add(getJTFRazonRechazo(), gridBagConstraints43);
			jPanelResponsable.add(getJBRazonRechazoPopup(), gridBagConstraints44);
			jPanelResponsable.add(getJLabel6(), gridBagConstraints45);
			jPanelResponsable.add(getJTFOTReprocesada(), gridBagConstraints46);
			jPanelResponsable.add(getJBOTReprocesadaPopup(), gridBagConstraints47);
			jPanelResponsable.add(getJLabelDEstado(), gridBagConstraints48);
			jPanelResponsable.add(getJCBOTSxUnidadSolicitada(), gridBagConstraints49);
			jPanelResponsable.add(getJLabelDObservaciones(), gridBagConstraints50);
			jPanelResponsable.add(getJTFDObservaciones(), gridBagConstraints51);
			jPanelResponsable.add(getJLabelCodigoArticulo(), gridBagConstraints52);
			jPanelResponsable.add(getJTFCodigoArticulo(), gridBagConstraints53);
			jPanelResponsable.add(getJBCodigoArticuloPopup(), gridBagConstraints54);
			jPanelResponsable.add(getJLabel9(), gridBagConstraints55);
			jPanelResponsable.add(getJTFDescripcionArticulo(), gridBagConstraints56);
			jPanelResponsable.setBorder(BorderFactory.createTitledBorder(null, "Artículos solicitados",
					javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,
				javax.swing.border.TitledBorder.DEFAULT_POSITION,
				new Font("Dialog", Font.PLAIN, 12), new Color(51, 51, 51)));
		}
		return jPanelResponsable;
	}

	private JLabel getJLabel2() {
		if (jLabel2 == null) {
			jLabel2 = new JLabel();
			jLabel2.setText("Proyecto");
			jLabel2.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel2.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel2.setMaximumSize(new Dimension(120, 20));
			jLabel2.setMinimumSize(new Dimension(120, 20));
			jLabel2.setPreferredSize(new Dimension(120, 20));
		}
		return jLabel2;
	}

	/**
	 * Read-only, so the project can be set only through the lookup popup, which also stores the
	 * record's numeric ID with setIdValue.
	 */
	private IntapTextfield getJTFProyecto() {
		if (jTFProyecto == null) {
			jTFProyecto = new IntapTextfield();
			jTFProyecto.setName("Proyecto");
			jTFProyecto.setMaximumSize(new Dimension(95, 20));
			jTFProyecto.setMinimumSize(new Dimension(95, 20));
			jTFProyecto.setPreferredSize(new Dimension(95, 20));
			jTFProyecto.setEditable(false);
		}
		return jTFProyecto;
	}

	/**
	 * Project, cost center and third party are mutually exclusive. Choosing one disables the other
	 * two lookup buttons, and clearing it enables them again.
	 */
	private JButton getJBProyectoPopup() {
		if (jBProyectoPopup == null) {
			jBProyectoPopup = new JButton();
			jBProyectoPopup.setText("...");
			jBProyectoPopup.setMaximumSize(new Dimension(20, 20));
			jBProyectoPopup.setMinimumSize(new Dimension(20, 20));
			jBProyectoPopup.setPreferredSize(new Dimension(20, 20));
			jBProyectoPopup.setName("Proyecto  popup");
			jBProyectoPopup.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// The project SQL depends on VentanaLogueo.usuario, so the list is built for
					// the logged-in user. It is rebuilt on each click.
					String sqlPopup=controlador.getSQLProyectoPopup(VentanaLogueo.usuario);
					int[] ocultos={0};
					PanelStandard pstand=new PanelStandard(sqlPopup,"PY.CODIGOPROYECTO", "PY.DESCRIPCION", "CODIGO PROYECTO","DESCRIPCION", "char", "Código Proyecto","Descripción",ocultos,VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Proyectos");
					// After getInstance returns, pstand says whether the user asked to clear.
					// Clearing resets the text to empty and the ID to 0, and re-enables the cost
					// center and third-party buttons.
					if(pstand.isLimpiar()){
						jTFProyecto.setText("");
						jTFProyecto.setIdValue(0);
						jBCentrodeCostosPopup.setEnabled(true);
						jBIdentificacionTercerosPopup.setEnabled(true);
					}else{
						// If the selected record has no ID entry, the field and the buttons keep
						// their previous state. The ID text is trimmed and parsed as a double, so
						// "42 " becomes 42.0; non-numeric text would throw NumberFormatException.
						if(pstand.registro.get("ID")!=null){
							jTFProyecto.setIdValue(Double.parseDouble(pstand.registro.get("ID").toString().trim()));
							jTFProyecto.setText(pstand.registro.get("CODIGO PROYECTO").toString().trim());
							jBCentrodeCostosPopup.setEnabled(false);
							jBIdentificacionTercerosPopup.setEnabled(false);
						}
					}
				}
			});
		}
		return jBProyectoPopup;
	}

	private JLabel getJLabel3() {
		if (jLabel3 == null) {
			jLabel3 = new JLabel();
			jLabel3.setText("Centro de costos");
			jLabel3.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel3.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel3.setMaximumSize(new Dimension(120, 20));
			jLabel3.setMinimumSize(new Dimension(120, 20));
			jLabel3.setPreferredSize(new Dimension(120, 20));
		}
		return jLabel3;
	}

	private IntapTextfield getJTFCentrodeCostos() {
		if (jTFCentrodeCostos == null) {
			jTFCentrodeCostos = new IntapTextfield();
			jTFCentrodeCostos.setName("Centro de costos");
			jTFCentrodeCostos.setMaximumSize(new Dimension(95, 20));
			jTFCentrodeCostos.setMinimumSize(new Dimension(95, 20));
			jTFCentrodeCostos.setPreferredSize(new Dimension(95, 20));
			jTFCentrodeCostos.setEditable(false);
		}
		return jTFCentrodeCostos;
	}

	/**
	 * Same pattern as the project lookup, keyed on the "CÓDIGO" column. A selection disables the
	 * project and third-party buttons, and clearing enables them again.
	 */
	private JButton getJBCentrodeCostosPopup() {
		if (jBCentrodeCostosPopup == null) {
			jBCentrodeCostosPopup = new JButton();
			jBCentrodeCostosPopup.setText("...");
			jBCentrodeCostosPopup.setMaximumSize(new Dimension(20, 20));
			jBCentrodeCostosPopup.setMinimumSize(new Dimension(20, 20));
			jBCentrodeCostosPopup.setPreferredSize(new Dimension(20, 20));
			jBCentrodeCostosPopup.setName("Centro de costos popup");
			jBCentrodeCostosPopup.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// The cost center SQL is also built for VentanaLogueo.usuario, so the choices
					// change with the logged-in user.
					String sqlPopup=controlador.getSQLCentrocostosPopup(VentanaLogueo.usuario);
					int[] ocultos={0};
					PanelStandard pstand=new PanelStandard(sqlPopup,"cco.CODCENCOSTOS", "cco.DESCRIPCION", "CÓDIGO","DESCRIPCIÓN", "char", "Cód.Centro Costos","Centro Costos",ocultos,VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Centros de costos");
					if(pstand.isLimpiar()){
						jTFCentrodeCostos.setIdValue(0);
						jTFCentrodeCostos.setText("");
						jBProyectoPopup.setEnabled(true);
						jBIdentificacionTercerosPopup.setEnabled(true);
					}else{
						if(pstand.registro.get("ID")!=null){
							jTFCentrodeCostos.setIdValue(Double.parseDouble(pstand.registro.get("ID").toString().trim()));
							jTFCentrodeCostos.setText(pstand.registro.get("CÓDIGO").toString().trim());
							jBProyectoPopup.setEnabled(false);
							jBIdentificacionTercerosPopup.setEnabled(false);
						}
					}
				}
			});
		}
		return jBCentrodeCostosPopup;
	}

	private JLabel getJLabel4() {
		if (jLabel4 == null) {
			jLabel4 = new JLabel();
			jLabel4.setText("Id Terceros");
			jLabel4.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel4.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel4.setMaximumSize(new Dimension(120, 20));
			jLabel4.setMinimumSize(new Dimension(120, 20));
			jLabel4.setPreferredSize(new Dimension(120, 20));
		}
		return jLabel4;
	}

	private IntapTextfield getJTFIdentificacionTerceros() {
		if (jTFIdentificacionTerceros == null) {
			jTFIdentificacionTerceros = new IntapTextfield();
			jTFIdentificacionTerceros.setName("Id Terceros");
			jTFIdentificacionTerceros.setMaximumSize(new Dimension(95, 20));
			jTFIdentificacionTerceros.setMinimumSize(new Dimension(95, 20));
			jTFIdentificacionTerceros.setPreferredSize(new Dimension(95, 20));
			jTFIdentificacionTerceros.setEditable(false);
		}
		return jTFIdentificacionTerceros;
	}

	/**
	 * Third-party lookup. Its SQL takes no user argument. A selection shows the identification and
	 * company name joined with " - ", e.g. "123 - PROVEEDOR", while setIdValue stores the record's
	 * ID.
	 */
	private JButton getJBIdentificacionTercerosPopup() {
		if (jBIdentificacionTercerosPopup == null) {
			jBIdentificacionTercerosPopup = new JButton();
			jBIdentificacionTercerosPopup.setText("...");
			jBIdentificacionTercerosPopup.setMaximumSize(new Dimension(20, 20));
			jBIdentificacionTercerosPopup.setMinimumSize(new Dimension(20, 20));
			jBIdentificacionTercerosPopup.setPreferredSize(new Dimension(20, 20));
			jBIdentificacionTercerosPopup.setName("Identifi terceros popup");
			jBIdentificacionTercerosPopup.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					String sqlPopup=controlador.getSQLTercerosPopup();
					int[] ocultos={0};
					PanelStandard pstand=new PanelStandard(sqlPopup,"IDENTIFICACION", "RAZONSOCIAL", "","Identificación", "Razón Social",ocultos,VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Terceros Proveedores");
					// Clearing the third party re-enables the cost center and project buttons.
					// This is the third side of the three-way exclusion.
					if(pstand.isLimpiar()){
						jTFIdentificacionTerceros.setIdValue(0);
						jTFIdentificacionTerceros.setText("");
						jBCentrodeCostosPopup.setEnabled(true);
						jBProyectoPopup.setEnabled(true);
					}else{
						if(pstand.registro.get("ID")!=null){
							jTFIdentificacionTerceros.setIdValue(Double.parseDouble(pstand.registro.get("ID").toString().trim()));
							jTFIdentificacionTerceros.setText(pstand.registro.get("IDENTIFICACION").toString().trim()+" - "+pstand.registro.get("RAZONSOCIAL").toString().trim());
							jBCentrodeCostosPopup.setEnabled(false);
							jBProyectoPopup.setEnabled(false);
						}
					}
					}
			});
		}
		return jBIdentificacionTercerosPopup;
	}

	private JLabel getJLabel5() {
		if (jLabel5 == null) {
			jLabel5 = new JLabel();
			jLabel5.setText("Ítem solicitud *");
			jLabel5.setMaximumSize(new Dimension(120, 20));
			jLabel5.setMinimumSize(new Dimension(120, 20));
			jLabel5.setPreferredSize(new Dimension(120, 20));
			jLabel5.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel5.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabel5;
	}

	/**
	 * Despite its name, this is an editable text field for the request item, named "Item" for
	 * validation and for matching by name.
	 */
	private IntapTextfield getJLabelItem() {
		if (jLabelItem == null) {
			jLabelItem = new IntapTextfield();
			jLabelItem.setText("");
			jLabelItem.setName("Item");
			jLabelItem.setMaximumSize(new Dimension(120, 20));
			jLabelItem.setMinimumSize(new Dimension(120, 20));
			jLabelItem.setPreferredSize(new Dimension(120, 20));
		}
		return jLabelItem;
	}

	private JLabel getJLabel7() {
		if (jLabel7 == null) {
			jLabel7 = new JLabel();
			jLabel7.setText("Pert. a inventario *");
			jLabel7.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel7.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel7.setMaximumSize(new Dimension(120, 20));
			jLabel7.setMinimumSize(new Dimension(120, 20));
			jLabel7.setPreferredSize(new Dimension(120, 20));
		}
		return jLabel7;
	}

	/**
	 * The combo is fully supplied by controlOT.cargarComboPerteneceAInventario(true, 0). This
	 * getter only sizes it.
	 */
	private IntapComboBox getJCBPertAInventario() {
		if (jCBPertAInventario == null) {
			jCBPertAInventario = new IntapComboBox();
			jCBPertAInventario = controlador.controlOT.cargarComboPerteneceAInventario(true,0);
			jCBPertAInventario.setMaximumSize(new Dimension(120, 20));
			jCBPertAInventario.setMinimumSize(new Dimension(120, 20));
			jCBPertAInventario.setPreferredSize(new Dimension(120, 20));
		}
		return jCBPertAInventario;
	}

	/**
	 * Text, icon and sizes are set after the controlOT call, so they override whatever the
	 * returned label carried for those properties.
	 */
	private JLabel getJLabelCodigoArticulo() {
		if (jLabelCodigoArticulo == null) {
			jLabelCodigoArticulo = new JLabel();
			jLabelCodigoArticulo = controlador.controlOT.cargarLabelCodigoArticulo();
			jLabelCodigoArticulo.setText("Código artículo");
			jLabelCodigoArticulo.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelCodigoArticulo.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelCodigoArticulo.setMaximumSize(new Dimension(130, 20));
			jLabelCodigoArticulo.setMinimumSize(new Dimension(130, 20));
			jLabelCodigoArticulo.setPreferredSize(new Dimension(130, 20));
		}
		return jLabelCodigoArticulo;
	}

	/**
	 * Both the article code field and its lookup button come from controlOT. Any link between them
	 * is made there, not in this class.
	 */
	private IntapTextfield getJTFCodigoArticulo() {
		if (jTFCodigoArticulo == null) {
			jTFCodigoArticulo = new IntapTextfield();
			jTFCodigoArticulo = controlador.controlOT.cargarCodigoArticulo();
			jTFCodigoArticulo.setPreferredSize(new Dimension(105, 20));
			jTFCodigoArticulo.setMinimumSize(new Dimension(105, 20));
			jTFCodigoArticulo.setMaximumSize(new Dimension(105, 20));
		}
		return jTFCodigoArticulo;
	}

	private JButton getJBCodigoArticuloPopup() {
		if (jBCodigoArticuloPopup == null) {
			jBCodigoArticuloPopup = new JButton();
			jBCodigoArticuloPopup = controlador.controlOT.cargarBotonCodigoArticulo();
			jBCodigoArticuloPopup.setMaximumSize(new Dimension(20, 20));
			jBCodigoArticuloPopup.setMinimumSize(new Dimension(20, 20));
			jBCodigoArticuloPopup.setPreferredSize(new Dimension(20, 20));
		}
		return jBCodigoArticuloPopup;
	}

	private JLabel getJLabel9() {
		if (jLabel9 == null) {
			jLabel9 = new JLabel();
			jLabel9.setText("Descripción");
			jLabel9.setMaximumSize(new Dimension(120, 20));
			jLabel9.setMinimumSize(new Dimension(120, 20));
			jLabel9.setPreferredSize(new Dimension(120, 20));
		}
		return jLabel9;
	}

	/**
	 * The description field is also taken from controlOT, so its editability is decided by that
	 * call.
	 */
	private IntapTextfield getJTFDescripcionArticulo() {
		if (jTFDescripcionArticulo == null) {
			jTFDescripcionArticulo = new IntapTextfield();
			jTFDescripcionArticulo = controlador.controlOT.cargarDescripcionArticulo();
			jTFDescripcionArticulo.setMaximumSize(new Dimension(120, 20));
			jTFDescripcionArticulo.setMinimumSize(new Dimension(120, 20));
			jTFDescripcionArticulo.setPreferredSize(new Dimension(120, 20));
		}
		return jTFDescripcionArticulo;
	}

	private JButton getJBNroPlanoPopup() {
		if (jBNroPlanoPopup == null) {
			jBNroPlanoPopup = new JButton();
			jBNroPlanoPopup = controlador.controlOT.cargarBotonNroPlano();
			jBNroPlanoPopup.setMaximumSize(new Dimension(20, 20));
			jBNroPlanoPopup.setMinimumSize(new Dimension(20, 20));
			jBNroPlanoPopup.setPreferredSize(new Dimension(20, 20));
		}
		return jBNroPlanoPopup;
	}

	private JButton getJBCodRastreabilidadPopup() {
		if (jBCodRastreabilidadPopup == null) {
			jBCodRastreabilidadPopup = new JButton();
			jBCodRastreabilidadPopup = controlador.controlOT.cargarBotonCodigoRastreabilidad();
			jBCodRastreabilidadPopup.setMaximumSize(new Dimension(20, 20));
			jBCodRastreabilidadPopup.setMinimumSize(new Dimension(20, 20));
			jBCodRastreabilidadPopup.setPreferredSize(new Dimension(20, 20));
		}
		return jBCodRastreabilidadPopup;
	}

	private JLabel getJLabel13() {
		if (jLabel13 == null) {
			jLabel13 = new JLabel();
			jLabel13.setText("Cantidad requerida *");
			jLabel13.setMaximumSize(new Dimension(120, 20));
			jLabel13.setMinimumSize(new Dimension(120, 20));
			jLabel13.setPreferredSize(new Dimension(120, 20));
		}
		return jLabel13;
	}

	/**
	 * setTipo(1) with setLongitud(9) limits the quantity input to nine characters of that type,
	 * and the field is always required, whatever the estado.
	 */
	private IntapTextfield getJTFCantidadRequerida() {
		if (jTFCantidadRequerida == null) {
			jTFCantidadRequerida = new IntapTextfield();
			jTFCantidadRequerida.setTipo(1);
			jTFCantidadRequerida.setLongitud(9);
			jTFCantidadRequerida.setName("Cantidad requerida");
			jTFCantidadRequerida.setMaximumSize(new Dimension(120, 20));
			jTFCantidadRequerida.setMinimumSize(new Dimension(120, 20));
			jTFCantidadRequerida.setPreferredSize(new Dimension(120, 20));
			jTFCantidadRequerida.setRequerido(true);
		}
		return jTFCantidadRequerida;
	}

	private JLabel getJLabel14() {
		if (jLabel14 == null) {
			jLabel14 = new JLabel();
			jLabel14.setText("Fecha requerida *");
			jLabel14.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel14.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel14.setMaximumSize(new Dimension(120, 20));
			jLabel14.setMinimumSize(new Dimension(120, 20));
			jLabel14.setPreferredSize(new Dimension(120, 20));
		}
		return jLabel14;
	}

	/**
	 * Required from the start, unlike the reason and OTSxUnidad fields, whose requirement depends
	 * on the estado.
	 */
	private JDateChooser getJDCFechaRequerida() {
		if (jDCFechaRequerida == null) {
			jDCFechaRequerida = new JDateChooser();
			jDCFechaRequerida.setName("Fecha requerida");
			jDCFechaRequerida.setMaximumSize(new Dimension(120, 20));
			jDCFechaRequerida.setMinimumSize(new Dimension(120, 20));
			jDCFechaRequerida.setPreferredSize(new Dimension(120, 20));
			jDCFechaRequerida.setRequerido(true);
		}
		return jDCFechaRequerida;
	}

	/**
	 * The field is never editable. It is filled only through the rejection popup, and the estado
	 * listener turns its required flag on for RZD.
	 */
	private IntapTextfield getJTFRazonRechazo() {
		if (jTFRazonRechazo == null) {
			jTFRazonRechazo = new IntapTextfield();
			jTFRazonRechazo.setText("");
			jTFRazonRechazo.setEditable(false);
			jTFRazonRechazo.setName("Razón rechazo");
			jTFRazonRechazo.setPreferredSize(new Dimension(95, 20));
			jTFRazonRechazo.setMaximumSize(new Dimension(95, 20));
			jTFRazonRechazo.setMinimumSize(new Dimension(95, 20));
		}
		return jTFRazonRechazo;
	}

	private JLabel getJLabel16() {
		if (jLabel16 == null) {
			jLabel16 = new JLabel();
			jLabel16.setText("Razón rechazo *");
			jLabel16.setMaximumSize(new Dimension(120, 20));
			jLabel16.setMinimumSize(new Dimension(120, 20));
			jLabel16.setPreferredSize(new Dimension(120, 20));
		}
		return jLabel16;
	}

	/**
	 * Created disabled. The estado listener enables it only when RZD is selected. The causal list
	 * comes from controlador.getSQLRazonRechazoPopup().
	 */
	private JButton getJBRazonRechazoPopup() {
		if (jBRazonRechazoPopup == null) {
			jBRazonRechazoPopup = new JButton();
			jBRazonRechazoPopup.setText("...");
			jBRazonRechazoPopup.setMaximumSize(new Dimension(20, 20));
			jBRazonRechazoPopup.setMinimumSize(new Dimension(20, 20));
			jBRazonRechazoPopup.setPreferredSize(new Dimension(20, 20));
			jBRazonRechazoPopup.setEnabled(false);
			jBRazonRechazoPopup.setName("Razón rechazo popup");
			jBRazonRechazoPopup.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					String sqlPopup=controlador.getSQLRazonRechazoPopup();
					int[] ocultos={0};
					PanelStandard pstand=new PanelStandard(sqlPopup,"CODCAUSAL", "DESCRIPCION", "CODIGO","DESCRIPCION", "NUMERIC", "Código","Descripción",ocultos,VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Causales");
					if(pstand.isLimpiar()){
						jTFRazonRechazo.setIdValue(0);
						jTFRazonRechazo.setText("");
					}else{
						// The ID is parsed without trimming; Double.parseDouble already ignores
						// surrounding whitespace. The shown text is the trimmed CODIGO value.
						if(pstand.registro.get("ID")!=null){
							jTFRazonRechazo.setIdValue(Double.parseDouble(pstand.registro.get("ID").toString()));
							jTFRazonRechazo.setText(pstand.registro.get("CODIGO").toString().trim());
						}
					}
				}
			});
		}
		return jBRazonRechazoPopup;
	}

	/**
	 * Horizontal scrolling is never allowed, so content wider than the fixed 800x482 viewport is
	 * cut off rather than scrolled. Vertical scrolling keeps the default policy.
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJPanel1());
			jScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPane.setMaximumSize(new Dimension(800, 482));
			jScrollPane.setMinimumSize(new Dimension(800, 482));
			jScrollPane.setPreferredSize(new Dimension(800, 482));
		}
		return jScrollPane;
	}

	private JPanel getJPanel1() {
		if (jPanel1 == null) {
			jPanel1 = new JPanel();
			GridBagConstraints gridBagConstraints60 = new GridBagConstraints();
			// A 15-pixel bottom and 10-pixel right inset around the solicitudes panel leave room
			// next to the vertical scrollbar.
			gridBagConstraints60.insets = new Insets(5, 1, 15, 10);
			gridBagConstraints60.fill = GridBagConstraints.BOTH;
			gridBagConstraints60.weighty = 1.0;
			gridBagConstraints60.weightx = 1.0;
			gridBagConstraints60.gridy = 0;
			gridBagConstraints60.gridx = 0;
			jPanel1.setLayout(new GridBagLayout());
			jPanel1.add(getJPanelSolicitudes(), gridBagConstraints60);
		}
		return jPanel1;
	}
	
	/**
	 * Walks the panel tree recursively. Nested panels are searched, except date choosers, which
	 * are panels themselves and are switched as a whole. Components are skipped when they have no
	 * name or when their name is a key in exception. Text fields get setEditable(state), buttons
	 * get setEnabled(state), and combos and labels are left alone. For example, an exception
	 * containing "Proyecto" leaves the project field as it is.
	 */
	public void changeStatusJPanelIntapTextField(JPanel JPanelToChange,boolean state,HashMap exception){
		Component[] all= JPanelToChange.getComponents();
		for (int i = 0; i <all.length ; i++) {
			if(all[i] instanceof JPanel ){
				if(all[i] instanceof JDateChooser){
					((JDateChooser)all[i]).setEnabled(state);
				}else{
					changeStatusJPanelIntapTextField((JPanel)all[i],state,exception);
				}
			}else if(all[i].getName()!=null && !exception.containsKey(all[i].getName())){
				if(all[i] instanceof IntapTextfield){
					((IntapTextfield)all[i]).setEditable(state);
				}else if(all[i] instanceof JButton){
					((JButton)all[i]).setEnabled(state);
				}
			}
		}
	}

	private JLabel getJLabel6() {
		if (jLabel6 == null) {
			jLabel6 = new JLabel();
			jLabel6.setText("OT reprocesada");
			jLabel6.setMaximumSize(new Dimension(120, 20));
			jLabel6.setMinimumSize(new Dimension(120, 20));
			jLabel6.setPreferredSize(new Dimension(120, 20));
		}
		return jLabel6;
	}

	/**
	 * Read-only and filled only by the popup, which puts the OT number in both the text and the ID
	 * value.
	 */
	private IntapTextfield getJTFOTReprocesada() {
		if (jTFOTReprocesada == null) {
			jTFOTReprocesada = new IntapTextfield();
			jTFOTReprocesada.setEditable(false);
			jTFOTReprocesada.setName("OT reprocesada");
			jTFOTReprocesada.setMaximumSize(new Dimension(95, 20));
			jTFOTReprocesada.setMinimumSize(new Dimension(95, 20));
			jTFOTReprocesada.setPreferredSize(new Dimension(95, 20));
		}
		return jTFOTReprocesada;
	}

	private JButton getJBOTReprocesadaPopup() {
		if (jBOTReprocesadaPopup == null) {
			jBOTReprocesadaPopup = new JButton();
			jBOTReprocesadaPopup.setText("...");
			jBOTReprocesadaPopup.setName("OT reprocesada popup");
			jBOTReprocesadaPopup.setMaximumSize(new Dimension(20, 20));
			jBOTReprocesadaPopup.setMinimumSize(new Dimension(20, 20));
			jBOTReprocesadaPopup.setPreferredSize(new Dimension(20, 20));
			jBOTReprocesadaPopup.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					String sqlPopup=controlador.getSQLOTPopup();
					// An empty ocultos array hides no popup column. The other popups hide column
					// 0.
					int[] ocultos={};
					PanelStandard pstand=new PanelStandard(sqlPopup,"ORD.ID", "ORD.PERTENECEAINVENTARIO", "NUMERO OT","PERTENECE A INVENTARIO", "NUMERIC", "Numero OT","Pertenece a inventario",ocultos,VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"OTs");
					if(pstand.isLimpiar()){
						jTFOTReprocesada.setIdValue(0);
						jTFOTReprocesada.setText("");
					}else{
						// The NUMERO OT value is both the stored ID and the shown text. For
						// example, "57" sets the ID to 57.0 and the text to "57". A record without
						// that key changes nothing.
						if(pstand.registro.get("NUMERO OT")!=null){
							jTFOTReprocesada.setIdValue(Double.parseDouble(pstand.registro.get("NUMERO OT").toString()));
							jTFOTReprocesada.setText(pstand.registro.get("NUMERO OT").toString().trim());
						}
					}
				}
			});
		}
		return jBOTReprocesadaPopup;
	}

	private void createPopupMenu() {
		
		// A single menu item, "Cambiar estados". Its command string must match the text compared
		// in manejarEventosMouse.
		JPopupMenu popup = new JPopupMenu();
		JMenuItem menuItem = new JMenuItem("Cambiar estados");
		//La acción del menú se delega en CambiarEstados, que recibe esta ventana.
		menuItem.addActionListener(new CambiarEstados(this));
		popup.add(menuItem);
		// PopupListener is added beside the upRow listener, so a right-click both updates the row
		// through the controller and shows the menu.
		MouseListener popupListener = new PopupListener(popup);		
		jTSolicitudes.addMouseListener(popupListener);
	
	}

	/**
	 * Acts only on the "Cambiar estados" command. One selected row must have ESTADO "DIL" after
	 * trimming. Two or more rows skip that check and open the dialog. No selection shows a prompt
	 * to select rows. For example, rows {3} with ESTADO "APR" show the warning, and rows {1, 4}
	 * open the dialog.
	 */
	public void manejarEventosMouse(ActionEvent evento) {
		if (evento.getActionCommand().equals("Cambiar estados")) {
			int[] filas = jTSolicitudes.getSelectedRows();
			// Reads the state by column name, not by index, so hiding or reordering columns does
			// not change which value is checked. A null ESTADO cell would throw
			// NullPointerException at toString.
			if(filas.length == 1 && !jTSolicitudes.getValueByColName(filas[0],"ESTADO").toString().trim().equals("DIL")){
				JOptionPane.showMessageDialog(this, "La solicitud debe estar en estado DILIGENCIADA para cambiar los estados", "Información", JOptionPane.WARNING_MESSAGE);
			}else if(filas.length>0){
				// The dialog receives only the controller, not the selected row indices, so it
				// must get the selection through the controller.
				new JDAprobarRechazarOT(controlador);
			}else{
				JOptionPane.showMessageDialog(this, "Por favor seleccione los registros", "Primero seleccione los registros", JOptionPane.WARNING_MESSAGE);
			}
		}
	}
	
}
