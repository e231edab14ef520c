/*
 * Builds a read-only internal window that shows one article's code, description and unit fields,
 * its photo, its Spanish and English descriptions, and the logged-in user with a date stamp. Each
 * widget is made by a lazy getter that creates it once and caches it in a field, and the
 * constructor builds the whole tree before any data is loaded. Data comes through the
 * ControlJIFArticuloFoto controller: loadImageFromDB gets an image path for the bean's id and
 * sizes the photo label to it, and cargarDescripcion fills the two text areas and stores the plan
 * fields back on the controller for the "Visualizar Plano..." button to read. The static cont flag
 * and the main window's toolbar state are shared with VentanaPrincipal. Because the constructor
 * sets DO_NOTHING_ON_CLOSE, the frame is disposed from the closing listener that
 * activaEventosCerrado adds.
 */
package co.com.belnobex.mineros.inventarios.consulta.Articulo.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.control.ControlJIFArticulo;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.control.ControlJIFArticuloFoto;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.sql.SQLException;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class JIFArticuloFoto extends IntapJIFrame {
    
    /**
     * Decides how a close request is handled: null or blank closes at once, and any other value
     * first asks the user to confirm.
     */
    String id = null;

	/**
	 * Holds this frame so the anonymous closing listener can select, query and dispose it.
	 */
	private JIFArticuloFoto jIFArticulo;

	public static int cont=0 ;	//Se inicia en cero, se pone en uno al inicializar el frame
								//y vuelve a cero cuando se cierra.
	
    private ControlJIFArticuloFoto controlador;
	private JPanel jPanelGenral = null;
	private JPanel jPanel1 = null;
	private JPanel jPanel2 = null;
	private JTextArea jTAEspanol = null;
	private JTextArea jTAIngles = null;
	private JScrollPane jSPFoto = null;
	private JLabel jLImagen = null;
	/**
	 * Path returned by the controller for the last photo loaded; it is replaced on every call to
	 * loadImageFromDB.
	 */
	private String imagePath = "";
	private JPanel jPanelUsuario = null;
	private JLabel jLabelUsuarioSt = null;
	private JLabel jLabelFechaSt = null;
	private JLabel jLBUsuarioSt = null;
	private JLabel jLBFechaSt = null;
	
	private JPanel jPArticulo = null;
	private JLabel jLabel = null;
	/**
	 * Public so outside code can fill it; it is created disabled, so the user cannot edit it.
	 */
	public JTextField jTFCodigo = null;
	private JLabel jLabel1 = null;
	public JTextField jTFDesc = null;
	private JLabel jLabel2 = null;
	public JTextField jTtFUMed = null;
	private JButton jButton = null;

	/**
	 * The controller must be assigned before initialize runs, because the plan button's listener
	 * and the two load methods all read it.
	 */
	public JIFArticuloFoto(ControlJIFArticuloFoto controlador)
	{
		super();
		this.controlador=controlador;
        // The window's close button then only fires internalFrameClosing, so the frame stays open
        // until a listener disposes it, as the one added by activaEventosCerrado does.
        this.setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
		initialize();
	}

	/**
	* This method initializes this
	* 
	*/
	private void initialize() {
		// Building the content pane here creates every component, including jLImagen, jSPFoto and
		// the text areas that loadImageFromDB and cargarDescripcion later write to.
		this.setContentPane(getJPanelGenral());
		this.setSize(657, 576);
		this.setTitle("Descripción");
		this.setMaximizable(true);
		this.setIconifiable(true);
	    this.setClosable(true);
		this.setResizable(true);
		this.setPreferredSize(new Dimension(486, 500));
		// Keeps the shared main toolbar in step with whichever internal frame has focus.
		this.addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() {
		
			// The toolbar is enabled as a whole first, and then the seven record buttons are
			// turned off, because this window offers no new, save, search, delete, print or paging
			// actions.
			public void internalFrameActivated(javax.swing.event.InternalFrameEvent e) {
				VentanaPrincipal.habilitarToolBar();
				VentanaPrincipal.jBNuevo.setEnabled(false);
				VentanaPrincipal.jBGuardar.setEnabled(false);
				VentanaPrincipal.jBBuscar.setEnabled(false);
				VentanaPrincipal.jBEliminar.setEnabled(false);
				VentanaPrincipal.jBImprimir.setEnabled(false);
				VentanaPrincipal.jBAnterior.setEnabled(false);
				VentanaPrincipal.jBSiguiente.setEnabled(false);

			}//FIN DE INTERNALFRAMEACTIVATED
			
			// Losing focus switches the whole toolbar off, and the next frame activated sets up
			// its own buttons.
			public void internalFrameDeactivated(javax.swing.event.InternalFrameEvent e) {
				VentanaPrincipal.deshabilitarToolBar();
			}//FIN DE INTERNALFRAMEDEACTIVATED
			
		});//FIN DE INTERNALFRAMELISTENER
        
		// Enables the toolbar at build time as well, since activation events come only after the
		// frame is shown and selected.
		VentanaPrincipal.habilitarToolBar();
	    // Marks the window as open; the closing listener puts it back to zero.
	    cont = 1;
 
	}//FIN METODO INITIALIZE
	
	public void update(Observable arg0, Object arg1) 
	{
	}

	/**
	 * Must be called once after construction, or the close button does nothing. Calling it twice
	 * adds a second listener, and the confirm dialog and cleanup would then run twice.
	 */
	public void activaEventosCerrado() {
	    	jIFArticulo = this;
	    	final String DIALOG_MESSAGE = "¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\nElija Si para cerrar la ventana sin verificar\nElija No para regresar y verificar los datos";
	    	final String CLOSE_WINDOW_MESSAGE = "Cerrar Ventana";
	    	this.addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() {

	    		public void internalFrameClosing(javax.swing.event.InternalFrameEvent e) {
	    	    	// Tries to bring the frame to the front so the dialog appears over it. A
	    	    	// vetoed selection is swallowed here.
	    	    	try {
	    	    		jIFArticulo.setSelected(true);
	    	    	} catch (java.beans.PropertyVetoException e1) {
	    	        }
	    	    	// If selection was vetoed, the frame is not selected, nothing below runs and
	    	    	// the window stays open.
	    	    	if(jIFArticulo.isSelected()== true){
	    				// A null or blank id goes straight to the else branch, which does the same
	    				// cleanup as the YES path without asking.
	    				if((id != null)&&(id.trim().length()> 0)){
        					// Any answer other than YES, including closing the dialog, leaves the
        					// frame open with cont still at 1.
        					if (JOptionPane.showConfirmDialog(jIFArticulo, DIALOG_MESSAGE , CLOSE_WINDOW_MESSAGE, JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
        						// Cleanup order: reset the flag, call restaurar, drop iif from the
        						// ntf observers, switch off the toolbar and remove the
        						// cached-window entry, and only then dispose.
        						cont=0;
        						restaurar();
		    					VentanaPrincipal.ntf.deleteObserver(iif);
		    					VentanaPrincipal.deshabilitarToolBar();
		    					// The cache entry is keyed by ControlJIFArticulo's class name, so
		    					// the entry stored under that key is the one removed.
		    					VentanaPrincipal.cacheVentanas.remove(ControlJIFArticulo.class.getName());
        						jIFArticulo.dispose();
        					}
	    				} else {
							cont=0;
							restaurar();
		    				VentanaPrincipal.ntf.deleteObserver(iif);
		    				VentanaPrincipal.deshabilitarToolBar();
		    				VentanaPrincipal.cacheVentanas.remove(ControlJIFArticulo.class.getName());
    						jIFArticulo.dispose();
	    				}
	    	    	}//FIN DE IF SI EL FORMULARIO ESTA SELECIONADO
	    		}//FIN DE INTERNAL FRAME CLOSE OPERATION
	    	});//FIN DE ADDINTERNALFRAME LISTENER
	    }//FIN DE ACTIVAEVENTOSCERRADO
	 
	/**
	 * Lays the panel out as a grid: row 0 is the article panel across both columns, row 1 the
	 * photo scroll pane across both columns, row 2 the plan button anchored west, row 3 the
	 * Spanish description in column 0 and the English one in column 1, and row 4 the user/date
	 * panel across both columns.
	 */
	private JPanel getJPanelGenral() {
		if(jPanelGenral == null) {
			jPanelGenral = new JPanel();
			GridBagConstraints consGridBagConstraints11 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints31 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints41 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints22 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints51 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints61 = new GridBagConstraints();
			consGridBagConstraints51.insets = new Insets(5, 5, 1, 4);
			consGridBagConstraints51.ipady = -8;
			consGridBagConstraints51.ipadx = -1;
			consGridBagConstraints51.fill = GridBagConstraints.BOTH;
			consGridBagConstraints51.weighty = 1.0;
			consGridBagConstraints51.weightx = 1.0;
			consGridBagConstraints51.gridwidth = 2;
			consGridBagConstraints51.gridy = 0;
			consGridBagConstraints51.gridx = 0;
			consGridBagConstraints11.insets = new Insets(2, 5, 1, 18);
			consGridBagConstraints11.fill = GridBagConstraints.BOTH;
			consGridBagConstraints11.weighty = 1.0;
			consGridBagConstraints11.weightx = 1.0;
			consGridBagConstraints11.gridy = 3;
			consGridBagConstraints11.gridx = 0;
			consGridBagConstraints61.insets = new Insets(2, 9, 0, 161);
			consGridBagConstraints61.ipady = 2;
			consGridBagConstraints61.ipadx = 33;
			consGridBagConstraints61.gridy = 2;
			consGridBagConstraints61.gridx = 0;
			consGridBagConstraints61.anchor = GridBagConstraints.WEST;
			consGridBagConstraints31.insets = new Insets(1, 3, 1, 6);
			// The large internal padding (619 by 194) sets a wide minimum area for the photo
			// viewport, whatever the image size.
			consGridBagConstraints31.ipady = 194;
			consGridBagConstraints31.ipadx = 619;
			consGridBagConstraints31.fill = GridBagConstraints.BOTH;
			consGridBagConstraints31.weighty = 1.0;
			consGridBagConstraints31.weightx = 1.0;
			consGridBagConstraints31.gridwidth = 2;
			consGridBagConstraints31.gridy = 1;
			consGridBagConstraints31.gridx = 0;
			consGridBagConstraints41.insets = new Insets(2, 5, 2, 4);
			consGridBagConstraints41.ipady = 10;
			consGridBagConstraints41.ipadx = 172;
			consGridBagConstraints41.fill = GridBagConstraints.BOTH;
			consGridBagConstraints41.weighty = 1.0;
			consGridBagConstraints41.weightx = 1.0;
			consGridBagConstraints41.gridwidth = 2;
			consGridBagConstraints41.gridy = 4;
			consGridBagConstraints41.gridx = 0;
			consGridBagConstraints22.insets = new Insets(1, 18, 2, 6);
			consGridBagConstraints22.ipadx = 3;
			consGridBagConstraints22.fill = GridBagConstraints.BOTH;
			consGridBagConstraints22.weighty = 1.0;
			consGridBagConstraints22.weightx = 1.0;
			consGridBagConstraints22.gridy = 3;
			consGridBagConstraints22.gridx = 1;
			jPanelGenral.setLayout(new GridBagLayout());
			jPanelGenral.add(getJPanel1(), consGridBagConstraints11);
			jPanelGenral.add(getJPanel2(), consGridBagConstraints22);
			jPanelGenral.add(getJSPFoto(), consGridBagConstraints31);
			jPanelGenral.add(getJPanelUsuario(), consGridBagConstraints41);
			jPanelGenral.add(getJPArticulo(), consGridBagConstraints51);
			jPanelGenral.add(getJButton(), consGridBagConstraints61);
		}
		return jPanelGenral;
	}

	/**
	 * This method initializes jPanel1	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel1() {
		if(jPanel1 == null) {
			jPanel1 = new JPanel();
			GridBagConstraints consGridBagConstraints2 = new GridBagConstraints();
			consGridBagConstraints2.insets = new Insets(0, 2, 0, 1);
			consGridBagConstraints2.ipady = 119;
			consGridBagConstraints2.fill = GridBagConstraints.BOTH;
			consGridBagConstraints2.weighty = 1.0;
			consGridBagConstraints2.weightx = 1.0;
			consGridBagConstraints2.gridy = 0;
			consGridBagConstraints2.gridx = 0;
			jPanel1.setLayout(new GridBagLayout());
			jPanel1.add(getJTAEspanol(), consGridBagConstraints2);
			// Fixed 300 by 163 minimum and maximum sizes keep the Spanish box the same size as the
			// English box next to it.
			jPanel1.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED), "Descripción Español", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP, new java.awt.Font("Dialog", java.awt.Font.BOLD, 12), java.awt.Color.black));
			jPanel1.setMaximumSize(new Dimension(300, 163));
			jPanel1.setMinimumSize(new Dimension(300, 163));
		}
		return jPanel1;
	}

	/**
	 * This method initializes jPanel2	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel2() {
		if(jPanel2 == null) {
			jPanel2 = new JPanel();
			GridBagConstraints consGridBagConstraints1 = new GridBagConstraints();
			consGridBagConstraints1.insets = new Insets(0, 2, 0, 1);
			consGridBagConstraints1.ipady = 119;
			consGridBagConstraints1.ipadx = 285;
			consGridBagConstraints1.fill = GridBagConstraints.BOTH;
			consGridBagConstraints1.weighty = 1.0;
			consGridBagConstraints1.weightx = 1.0;
			consGridBagConstraints1.gridy = 0;
			consGridBagConstraints1.gridx = 0;
			jPanel2.setLayout(new GridBagLayout());
			jPanel2.add(getJTAIngles(), consGridBagConstraints1);
			jPanel2.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.RAISED), "Descripción Ingles", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP, new java.awt.Font("Dialog", java.awt.Font.BOLD, 12), java.awt.Color.black));
			jPanel2.setMinimumSize(new Dimension(300, 163));
			jPanel2.setMaximumSize(new Dimension(300, 163));
			jPanel2.setPreferredSize(new Dimension(300, 163));
		}
		return jPanel2;
	}

	/**
	 * This method initializes jTAEspanol	
	 * 	
	 * @return javax.swing.JTextArea	
	 */
	private JTextArea getJTAEspanol() {
		if(jTAEspanol == null) {
			jTAEspanol = new JTextArea();
			// Long Spanish text wraps inside the box; the English area does not set wrapping and
			// keeps its default.
			jTAEspanol.setLineWrap(true);
			jTAEspanol.setRows(0);
			jTAEspanol.setEditable(false);
			jTAEspanol.setToolTipText("Descripción Español");
		}
		return jTAEspanol;
	}

	/**
	 * This method initializes jTAIngles	
	 * 	
	 * @return javax.swing.JTextArea	
	 */
	private JTextArea getJTAIngles() {
		if(jTAIngles == null) {
			jTAIngles = new JTextArea();
			jTAIngles.setEditable(false);
			jTAIngles.setToolTipText("Descripcion Ingles");
		}
		return jTAIngles;
	}

	/**
	 * This method initializes jSPFoto	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJSPFoto() {
		if(jSPFoto == null) {
			jSPFoto = new JScrollPane();
			jSPFoto.setViewportView(getJLImagen());
			// Both scrollbars are always shown, so the viewport size does not change when a larger
			// or smaller photo is loaded.
			jSPFoto.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
			jSPFoto.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		}
		return jSPFoto;
	}
	
	/**
	 * Called by outside code after the controller's bean holds an article id; it relies on
	 * jLImagen and jSPFoto having been built by the constructor.
	 */
	public void loadImageFromDB(){
		// Clears the previous photo before the lookup, so the old picture is not left on screen
		// while the new path is fetched.
		jLImagen.setIcon(null);
		jLImagen.repaint();
		// The controller turns the bean's id into a file path, and ImageIcon then reads the image
		// from that path.
		imagePath=controlador.cargarImagenArticulo(controlador.getBean().getId());	
		ImageIcon i = new ImageIcon(imagePath);
		jLImagen.setIcon(i);	
		// The label's bounds and its preferred, maximum and minimum sizes all take the image's own
		// size. The scroll pane uses the preferred size, so scrolling covers the whole image; for
		// example, a 1200 by 900 image gives a 1200 by 900 scrollable area.
		jLImagen.setBounds(5,5,i.getIconWidth(),i.getIconHeight());
        jLImagen.setPreferredSize(new Dimension(i
                .getIconWidth(), i.getIconHeight()));
        jLImagen.setMaximumSize(new Dimension(i
                .getIconWidth(), i.getIconHeight()));
        jLImagen.setMinimumSize(new Dimension(i
                .getIconWidth(), i.getIconHeight()));
        jLImagen.repaint();
        jSPFoto.repaint();
	}//FIN DE METODO LOADIMAGEFROMDB()
	
	/**
	 * Fills both description boxes and stores the plan data on the controller for the plan button
	 * to read, so it must run before that button can find a plan.
	 */
	public void cargarDescripcion(){
		String ingles = "";
		String espanol = "";
		String plano = "";
		String idPlano = "";
		String archPlano = "";
		// Only the first row is used, read as columns 0 English, 1 Spanish, 2 plan, 3 plan id and
		// 4 plan file.
		String[][] resultado = controlador.cargarDescripciones(controlador.getBean().getId());
		// With a null result, all five values stay empty strings and are still pushed below, which
		// clears any plan data and descriptions left from a previous article.
		if(resultado != null){
			ingles = resultado[0][0].toString();
			espanol = resultado[0][1].toString();
			plano = resultado[0][2].toString();
			idPlano = resultado[0][3].toString();
			archPlano = resultado[0][4].toString();
		}		
        // These setters run before the text areas are updated, so controller state and screen
        // agree once the method returns.
        controlador.setPlano(plano);
        controlador.setIdPlano(idPlano);
        controlador.setArchPlano(archPlano);
		jTAEspanol.setText(espanol);
		jTAIngles.setText(ingles);
		jTAIngles.repaint();
		jTAEspanol.repaint();		
	}	
	/**
	 * This method initializes jLImagen	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLImagen() {
		if(jLImagen == null) {
			jLImagen = new JLabel();
			jLImagen.setText("");
			jLImagen.setToolTipText("Foto del articulo");
			jLImagen.setAutoscrolls(false);
		}
		return jLImagen;
	}

	/**
	 * This method initializes jPanelUsuario	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelUsuario() {
		if(jPanelUsuario == null) {
			jPanelUsuario = new JPanel();
			GridBagConstraints consGridBagConstraints206 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints205 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints207 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints18 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints208 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints19 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints20 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints21 = new GridBagConstraints();
			consGridBagConstraints206.insets = new Insets(1, 0, 3, 2);
			consGridBagConstraints206.gridy = 1;
			consGridBagConstraints206.gridx = 0;
			consGridBagConstraints205.insets = new Insets(1, 0, 1, 2);
			consGridBagConstraints205.gridy = 0;
			consGridBagConstraints205.gridx = 0;
			consGridBagConstraints207.insets = new Insets(1, 2, 1, 749);
			consGridBagConstraints207.gridy = 0;
			consGridBagConstraints207.gridx = 1;
			consGridBagConstraints208.insets = new Insets(2, 2, 3, 749);
			consGridBagConstraints208.gridy = 1;
			consGridBagConstraints208.gridx = 1;
			consGridBagConstraints21.insets = new Insets(4, 6, 3, 446);
			consGridBagConstraints21.ipady = 5;
			consGridBagConstraints21.ipadx = -36;
			consGridBagConstraints21.gridy = 1;
			consGridBagConstraints21.gridx = 1;
			consGridBagConstraints21.anchor = GridBagConstraints.WEST;
			consGridBagConstraints18.insets = new Insets(5, 5, 3, 5);
			consGridBagConstraints18.ipady = 15;
			consGridBagConstraints18.ipadx = 55;
			consGridBagConstraints18.gridy = 0;
			consGridBagConstraints18.gridx = 0;
			consGridBagConstraints19.insets = new Insets(4, 5, 3, 5);
			consGridBagConstraints19.ipady = 4;
			consGridBagConstraints19.ipadx = 6;
			consGridBagConstraints19.gridy = 1;
			consGridBagConstraints19.gridx = 0;
			consGridBagConstraints20.insets = new Insets(5, 6, 3, 446);
			consGridBagConstraints20.ipady = 4;
			consGridBagConstraints20.ipadx = -36;
			consGridBagConstraints20.gridy = 0;
			consGridBagConstraints20.gridx = 1;
			consGridBagConstraints20.anchor = GridBagConstraints.WEST;
			consGridBagConstraints19.anchor = GridBagConstraints.WEST;
			consGridBagConstraints18.anchor = GridBagConstraints.WEST;
			jPanelUsuario.setLayout(new GridBagLayout());
			jPanelUsuario.add(getJLabelUsuarioSt(), consGridBagConstraints18);
			jPanelUsuario.add(getJLabelFechaSt(), consGridBagConstraints19);
			jPanelUsuario.add(getJLBUsuarioSt(), consGridBagConstraints20);
			jPanelUsuario.add(getJLBFechaSt(), consGridBagConstraints21);
			jPanelUsuario.setPreferredSize(new Dimension(466, 45));
			jPanelUsuario.setMinimumSize(new Dimension(466, 45));
			jPanelUsuario.setMaximumSize(new Dimension(466, 45));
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
			jLabelUsuarioSt.setPreferredSize(new Dimension(5, 5));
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
			// Shows the user name as it is when the label is first built; later changes to
			// VentanaLogueo.usuario are not shown.
			jLBUsuarioSt.setText(VentanaLogueo.usuario);
			jLBUsuarioSt.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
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
				// The date is taken once, when the label is created, from the database
				// connection's current timestamp, formatted with "/" separators, and is not
				// refreshed afterwards.
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(), "/", false));
			}catch (SQLException e){
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new java.sql.Timestamp(System.currentTimeMillis()), "/", false));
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
	 * This method initializes jPArticulo	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPArticulo() {
		// Two rows of three columns: labels in row 0 above their fields in row 1, with code,
		// description and unit of measure from left to right.
		if(jPArticulo == null) {
			jPArticulo = new JPanel();
			GridBagConstraints consGridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints5 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints6 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints7 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints8 = new GridBagConstraints();
			consGridBagConstraints8.insets = new Insets(4, 3, 0, 0);
			consGridBagConstraints8.ipady = 1;
			consGridBagConstraints8.ipadx = 219;
			consGridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints8.weightx = 1.0;
			consGridBagConstraints8.gridy = 1;
			consGridBagConstraints8.gridx = 2;
			consGridBagConstraints7.insets = new Insets(0, 3, 2, 0);
			consGridBagConstraints7.ipady = 6;
			consGridBagConstraints7.ipadx = 145;
			consGridBagConstraints7.gridy = 0;
			consGridBagConstraints7.gridx = 2;
			consGridBagConstraints3.insets = new Insets(0, 4, 2, 2);
			consGridBagConstraints3.ipady = 6;
			consGridBagConstraints3.ipadx = 58;
			consGridBagConstraints3.gridy = 0;
			consGridBagConstraints3.gridx = 0;
			consGridBagConstraints6.insets = new Insets(4, 3, 0, 2);
			consGridBagConstraints6.ipady = 1;
			consGridBagConstraints6.ipadx = 274;
			consGridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints6.weightx = 1.0;
			consGridBagConstraints6.gridy = 1;
			consGridBagConstraints6.gridx = 1;
			consGridBagConstraints4.insets = new Insets(3, 3, 1, 3);
			consGridBagConstraints4.ipady = 1;
			consGridBagConstraints4.ipadx = 83;
			consGridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints4.weightx = 1.0;
			consGridBagConstraints4.gridy = 1;
			consGridBagConstraints4.gridx = 0;
			consGridBagConstraints5.insets = new Insets(0, 3, 2, 2);
			consGridBagConstraints5.ipady = 6;
			consGridBagConstraints5.ipadx = 231;
			consGridBagConstraints5.gridy = 0;
			consGridBagConstraints5.gridx = 1;
			jPArticulo.setLayout(new GridBagLayout());
			jPArticulo.add(getJLabel(), consGridBagConstraints3);
			jPArticulo.add(getJTFCodigo(), consGridBagConstraints4);
			jPArticulo.add(getJLabel1(), consGridBagConstraints5);
			jPArticulo.add(getJTFDesc(), consGridBagConstraints6);
			jPArticulo.add(getJLabel2(), consGridBagConstraints7);
			jPArticulo.add(getJTtFUMed(), consGridBagConstraints8);
			jPArticulo.setBorder(BorderFactory.createTitledBorder(null, "Artículo", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP, null, java.awt.Color.black));
		}
		return jPArticulo;
	}

	/**
	 * This method initializes jLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel() {
		if(jLabel == null) {
			jLabel = new JLabel();
			jLabel.setText("Código ");
		}
		return jLabel;
	}

	/**
	 * This method initializes jTFCodigo	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFCodigo() {
		if(jTFCodigo == null) {
			jTFCodigo = new JTextField();
			// The three article fields are all disabled, which makes this panel display-only.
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
		if(jLabel1 == null) {
			jLabel1 = new JLabel();
			jLabel1.setText("Descripicón");
		}
		return jLabel1;
	}

	/**
	 * This method initializes jTFDesc	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFDesc() {
		if(jTFDesc == null) {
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
		if(jLabel2 == null) {
			jLabel2 = new JLabel();
			jLabel2.setText("Unidad de Medida");
		}
		return jLabel2;
	}

	/**
	 * This method initializes jTtFUMed	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTtFUMed() {
		if(jTtFUMed == null) {
			jTtFUMed = new JTextField();
			jTtFUMed.setEnabled(false);
		}
		return jTtFUMed;
	}

	/**
	 * This method initializes jButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButton() {
		// The button acts only on plan data that cargarDescripcion left on the controller.
		if(jButton == null) {
			jButton = new JButton();
			jButton.setText("Visualizar Plano...");
			jButton.addActionListener(new java.awt.event.ActionListener() {
				
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Both the plan and the plan file must be non-blank. A non-blank plan with a
					// blank file still shows the "no plan" message.
					if(!controlador.getPlano().trim().equals("") && 
							!controlador.getArchPlano().trim().equals("")){
						// This is the controller's own loadImageFromDB, not this frame's method of
						// the same name.
						controlador.loadImageFromDB(); 
						// Plan and plan id are cleared after showing, but the file is not. So with
						// a plan "P" and a file "F", the first click loads the plan and sets plan
						// to "", and a second click fails the check and shows the message until
						// cargarDescripcion runs again.
						controlador.setPlano("");
						controlador.setIdPlano("");
					} else {
						// Passing null as the parent centres the message on the screen rather than
						// over this frame.
						javax.swing.JOptionPane.showMessageDialog(null, 
				                "Este artículo no tiene plano asociado.",
				                "Sin Plano", JOptionPane.INFORMATION_MESSAGE);
					}					
				}
			});
		}
		return jButton;
	}


}
