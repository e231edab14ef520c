/*
 * Builds an internal window titled "ULTIMOS PROVEEDORES" that shows, read-only, an article's code
 * and description beside the name, unit value, IR and date of a national, a local and an
 * international supplier. The constructor calls initialize, which pulls the whole component tree
 * into existence through lazy getters; each getter creates its component on the first call and
 * returns that same instance afterwards. The text fields are public, and nothing in this class
 * writes to them, so another object fills them in. Activation and deactivation listeners switch
 * the main window's toolbar on and off. Closing is governed by a listener that
 * activaEventosCerrado installs: it may ask for confirmation, then runs the inherited restaurar,
 * detaches iif from VentanaPrincipal.ntf, removes a cache entry and disposes the frame.
 */
package co.com.belnobex.mineros.inventarios.consulta.Articulo.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.control.ControlJIFArticuloMenu;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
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
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * The closing code below uses iif and restaurar, which are not declared here and so come from
 * IntapJIFrame or one of its ancestors; the rest of the state lives in the fields that follow.
 */
public class JIFArticuloProveedor extends IntapJIFrame{
	
	public String DescArticulo;
	public String CodigoArticulo;
	public String idArticulo;
	/**
	 * Static and public, so one value is shared by every instance of this frame and by any class
	 * that reads it. initialize sets it to 1, and each path through the closing listener that ends
	 * in dispose sets it back to 0.
	 */
	public static int cont=0;
	public TableSorter sorter;
	public ControlJIFArticuloMenu controlador;
	/**
	 * Points at this frame once activaEventosCerrado has run. The closing listener selects, checks
	 * and disposes the frame through this reference. activaEventosCerrado assigns it before it
	 * registers the listener, so the reference is never null when the listener fires.
	 */
	public JIFArticuloProveedor jIFArticulo;
	
	public JPanel jPanel= null;
	public String owner=null;
	/**
	 * Read only by the closing listener. Null, or text that trims to nothing, closes the frame
	 * without a prompt. For example, "   " trims to length 0 and closes straight away, while "7"
	 * brings up the confirmation dialog first.
	 */
	public String id=null;
	public JPanel jPanelUsuario = null; 
	public JLabel jLabelUsuarioSt = null;  
	public JLabel jLabelFechaSt = null;  
	public JLabel jLBUsuarioSt = null; 
	public JLabel jLBFechaSt = null;
	public JPanel jPanel1 = null;
	public JLabel jLabel = null;
	public JLabel jLabel1 = null;
	public JTextField jTFNombreN = null;
	public JTextField jTFValorN = null;
	public JLabel jLabel3 = null;
	public JLabel jLabel4 = null;
	public JTextField jTFIRN = null;
	public JTextField jTFFechaN = null;
	public JPanel jPanel3 = null;
	public JLabel jLabel11 = null;
	public JTextField jTFNombreL = null;
	public JLabel jLabel12 = null;
	public JTextField jTFValorL = null;
	public JLabel jLabel14 = null;
	public JTextField jTFIRL = null;
	public JLabel jLabel15 = null;
	public JTextField jTFFechaL = null;
	
	private JPanel jPanel4 = null;
	private JLabel jLabel19 = null;
	/**
	 * The code and description fields sit in the panel titled Artículo; like the supplier fields,
	 * they are public so outside code can set their text.
	 */
	public JTextField jTFCodigoArticulo = null;
	private JLabel jLabel20 = null;
	public JTextField jTFDescArticulo = null;
	private JPanel jPanel2 = null;
	private JLabel jLabel5 = null;
	public JTextField jTFNombreI = null;
	private JLabel jLabel6 = null;
	private JLabel jLabel8 = null;
	private JLabel jLabel9 = null;
	public JTextField jTFValorI = null;
	public JTextField jTFIRI = null;
	public JTextField jTFFechaI = null;
	/**
	 * initialize runs first so that the content pane and listeners exist before the close
	 * behaviour is changed. DO_NOTHING_ON_CLOSE means a click on the close button does not hide or
	 * dispose the frame by itself; this class only ends the frame from inside the listener added
	 * by activaEventosCerrado.
	 */
	public JIFArticuloProveedor() {
		super();
		initialize();
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
	}
	
	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
        // getJPanel builds the root panel, and through it every sub-panel, label and field, so all
        // the public component fields are non-null once this line has run.
        this.setContentPane(getJPanel());
        // setSize fixes the size the frame actually opens at. The larger preferred size set a few
        // lines below only takes effect if something packs the frame or asks for its preferred
        // size.
        this.setSize(548, 356);
        this.setTitle("ULTIMOS PROVEEDORES");
        this.setMaximizable(true);
        this.setIconifiable(true);
        this.setClosable(true);
        this.setResizable(true);
		    this.setPreferredSize(new Dimension(486, 500));
	        // Frame activation is what reconfigures the shared toolbar of the main window, so the
	        // toolbar state follows whichever internal frame has focus rather than the order in
	        // which frames were opened.
	        this.addInternalFrameListener(new InternalFrameAdapter() {
	        	public void internalFrameActivated(InternalFrameEvent e) {
	        		// The seven record buttons are switched off after habilitarToolBar runs.
	        		// Whatever that call turns on, Nuevo, Guardar, Buscar, Eliminar, Imprimir,
	        		// Anterior and Siguiente therefore end up disabled while this frame is active,
	        		// which matches the fact that every field here is read-only.
	        		VentanaPrincipal.habilitarToolBar();
	        		VentanaPrincipal.jBNuevo.setEnabled(false);
	        		VentanaPrincipal.jBGuardar.setEnabled(false);
	        		VentanaPrincipal.jBBuscar.setEnabled(false);
	        		VentanaPrincipal.jBEliminar.setEnabled(false);
	        		VentanaPrincipal.jBImprimir.setEnabled(false);
	        		VentanaPrincipal.jBAnterior.setEnabled(false);
	        		VentanaPrincipal.jBSiguiente.setEnabled(false);
				}

				// Losing focus disables the whole toolbar, so any controls left enabled on
				// activation do not stay live for whatever frame or window is focused next.
				public void internalFrameDeactivated(InternalFrameEvent e) {
					VentanaPrincipal.deshabilitarToolBar();
				}
			});
		// The toolbar is enabled once at construction as well, before any activation event
		// arrives.
		VentanaPrincipal.habilitarToolBar();
        // Marks that a frame of this kind has been built; the closing listener resets it to 0.
        cont=1;
	}
	/**
	 * Empty, so notifications delivered to this frame through update cause no change to what it
	 * shows.
	 */
	public void update(Observable obs, Object arg) {
	}
	/**
	 * Must be called after construction for this class's closing logic to exist at all. Each call
	 * registers one more closing listener, and every registered listener runs on a close request.
	 */
	public void activaEventosCerrado(){
		// Stores this frame in jIFArticulo so the anonymous listener below can reach the frame
		// through that field.
		JIFArticuloProveedor medicion = this;
		jIFArticulo = medicion;
    	// Both strings are final locals, which lets the anonymous listener capture them; they are
    	// the message and title of the confirmation dialog.
    	final String DIALOG_MESSAGE = "¿Esta seguro de continuar?, el último registro pudo quedar sin guardar"+"\n"+"Elija Si para cerrar la ventana sin verificar"+
    	"\n"+"Elija No para regresar y verificar los datos";
    	final String CLOSE_WINDOW_MESSAGE = "Cerrar Ventana";
    		 
    	this.addInternalFrameListener(new InternalFrameAdapter() {
			public void internalFrameClosing(InternalFrameEvent e) 
			{
				try 
				{
					// Selecting the frame first brings it forward, so the dialog appears over the
					// window that is closing. A vetoed selection is swallowed here, and the
					// isSelected test below then decides: if the frame is still not selected, the
					// close request is ignored and the frame stays open.
					jIFArticulo.setSelected(true);
				}catch (PropertyVetoException e1) {}
				if(jIFArticulo.isSelected())
				{
					// A non-blank id goes to the confirmation branch. Null or blank takes the else
					// branch and closes at once, with the same teardown steps.
					if(id!=null && id.trim().length()>0)
					{
							// Only YES_OPTION goes on to tear down. Answering No, or dismissing
							// the dialog, returns something else, so the frame stays open with its
							// contents untouched.
							if(JOptionPane.showConfirmDialog(jIFArticulo, DIALOG_MESSAGE,CLOSE_WINDOW_MESSAGE,JOptionPane.YES_NO_OPTION)==JOptionPane.YES_OPTION)
							{
								// Teardown order: clear the shared cont flag, run restaurar,
								// detach iif from VentanaPrincipal.ntf, disable the toolbar, and
								// remove the cache entry keyed by ControlJIFArticuloMenu's class
								// name. dispose comes last, so every step runs while the frame
								// still exists.
								cont=0;
								restaurar();
								VentanaPrincipal.ntf.deleteObserver(iif);
								VentanaPrincipal.deshabilitarToolBar();
								VentanaPrincipal.cacheVentanas.remove(co.com.belnobex.mineros.inventarios.consulta.Articulo.control.ControlJIFArticuloMenu.class.getName());
			    				jIFArticulo.dispose();
							}
						
					}
					else
					{
						// Same sequence as the confirmed branch, for the case where id is null or
						// blank.
						cont=0;
						restaurar();
						VentanaPrincipal.ntf.deleteObserver(iif);
						VentanaPrincipal.deshabilitarToolBar();
						VentanaPrincipal.cacheVentanas.remove(co.com.belnobex.mineros.inventarios.consulta.Articulo.control.ControlJIFArticuloMenu.class.getName());
	    				jIFArticulo.dispose();
					}
				}
			}
		});
    }
	
	/**
	 * Lays out a 2×2 grid of titled panels with a user/date strip across the bottom. Row 0 holds
	 * Artículo (column 0) and PROVEEDOR NACIONAL (column 1). Row 1 holds PROVEEDOR LOCAL and
	 * PROVEEDOR INTERNACIONAL. Row 2 is the strip, spanning both columns.
	 */
	private JPanel getJPanel() 
	{
		if(jPanel == null) 
        {
			jPanel = new JPanel();
			GridBagConstraints consGridBagConstraints34 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints33 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints35 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints37 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints36 = new GridBagConstraints();
			
			// PROVEEDOR LOCAL goes at row 1, column 0. Weight 1 in both directions with fill BOTH
			// lets it share extra space equally with the other three panels.
			consGridBagConstraints35.insets = new Insets(2, 10, 2, 5);
			consGridBagConstraints35.fill = GridBagConstraints.BOTH;
			consGridBagConstraints35.weighty = 1.0;
			consGridBagConstraints35.weightx = 1.0;
			consGridBagConstraints35.gridy = 1;
			consGridBagConstraints35.gridx = 0;
			
			// PROVEEDOR NACIONAL goes at row 0, column 1. The ipadx of −2 trims two pixels from
			// the width it asks for.
			consGridBagConstraints34.insets = new Insets(7, 4, 2, 7);
			consGridBagConstraints34.ipadx = -2;
			consGridBagConstraints34.fill = GridBagConstraints.BOTH;
			consGridBagConstraints34.weighty = 1.0;
			consGridBagConstraints34.weightx = 1.0;
			consGridBagConstraints34.gridy = 0;
			consGridBagConstraints34.gridx = 1;
			
			// PROVEEDOR INTERNACIONAL goes at row 1, column 1. The ipady of −2 trims two pixels
			// from its requested height.
			consGridBagConstraints37.insets = new Insets(3, 4, 1, 6);
			consGridBagConstraints37.ipady = -2;
			consGridBagConstraints37.fill = GridBagConstraints.BOTH;
			consGridBagConstraints37.weighty = 1.0;
			consGridBagConstraints37.weightx = 1.0;
			consGridBagConstraints37.gridy = 1;
			consGridBagConstraints37.gridx = 1;
			
			// The user strip has weighty 0, so all extra height goes to the four panels above it.
			// With fill NONE it keeps its requested size, anchored to the left. Its fixed 677 px
			// preferred width plus an ipadx of −154 gives a requested cell width of 677 − 154 =
			// 523 px, and its height becomes 38 + 8 = 46 px.
			consGridBagConstraints33.insets = new Insets(1, 7, 15, 8);
			consGridBagConstraints33.ipady = 8;
			consGridBagConstraints33.ipadx = -154;
			consGridBagConstraints33.fill = GridBagConstraints.NONE;
			consGridBagConstraints33.weighty = 0.0;
			consGridBagConstraints33.weightx = 1.0;
			consGridBagConstraints33.gridwidth = 2;
			consGridBagConstraints33.gridy = 2;
			consGridBagConstraints33.gridx = 0;
			consGridBagConstraints33.anchor = GridBagConstraints.WEST;
			
			// Artículo goes at row 0, column 0, with weights of 1 like the other three panels.
			consGridBagConstraints36.insets = new Insets(8, 11, 1, 4);
			consGridBagConstraints36.fill = GridBagConstraints.BOTH;
			consGridBagConstraints36.weighty = 1.0;
			consGridBagConstraints36.weightx = 1.0;
			consGridBagConstraints36.gridy = 0;
			consGridBagConstraints36.gridx = 0;
			
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJPanelUsuario(), consGridBagConstraints33);
			jPanel.add(getJPanel1(), consGridBagConstraints34);
			jPanel.add(getJPanel3(), consGridBagConstraints35);
			jPanel.add(getJPanel4(), consGridBagConstraints36);
			jPanel.add(getJPanel2(), consGridBagConstraints37);
			// This is the content pane, so the frame's root pane resizes it to fit the frame; the
			// 992×400 size only lasts until the first layout.
			jPanel.setSize(992, 400);
        }
		return jPanel;
	}
	/**
	 * Sizes the columns to their contents with autoSizeColumnWidth, then collapses every column
	 * index listed in ocultos to zero width.
	 */
	private void tamanoColumnas(IntapTable intTable)
    {
		intTable.autoSizeColumnWidth();
    	int [] ocultos=new int[0];
    	int totCols=intTable.getColumnCount();
    	for(int i=0;i<ocultos.length;i++)
    	{
    		// Indexes at or beyond the column count are skipped instead of being passed to
    		// getColumn. On a 5-column table (indexes 0–4), an entry of 5 is ignored.
    		if(ocultos[i]<totCols)
    		{
	    		// Minimum, maximum and preferred width are all set to 0, so neither the minimum
	    		// nor the maximum can widen the column again when the table is resized.
	    		intTable.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
	    		intTable.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
	    		intTable.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
    		}
    	}
    }

	/**
	 * A 2×2 grid: the captions "Usuario:" and "Fecha:" in column 0, and the user name and
	 * timestamp labels in column 1, one row each.
	 */
	private JPanel getJPanelUsuario() {
		if(jPanelUsuario == null) {
			jPanelUsuario = new JPanel();
			GridBagConstraints consGridBagConstraints206 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints205 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints207 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints208 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints29 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints30 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints31 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints32 = new GridBagConstraints();

			consGridBagConstraints206.insets = new Insets(1, 0, 3, 2);
			consGridBagConstraints206.gridy = 1;
			consGridBagConstraints206.gridx = 0;
			
			
			consGridBagConstraints205.insets = new Insets(1, 0, 1, 2);
			consGridBagConstraints205.gridy = 0;
			consGridBagConstraints205.gridx = 0;
			
			// The caption labels get negative ipadx values (−11 and −12), which trim their fixed
			// 54 px width inside the cells; both are anchored west.
			consGridBagConstraints29.insets = new Insets(5, 14, 2, 0);
			consGridBagConstraints29.ipadx = -11;
			consGridBagConstraints29.gridy = 0;
			consGridBagConstraints29.gridx = 0;
			consGridBagConstraints29.anchor = GridBagConstraints.WEST;
			consGridBagConstraints30.insets = new Insets(3, 14, 4, 1);
			consGridBagConstraints30.ipadx = -12;
			consGridBagConstraints30.gridy = 1;
			consGridBagConstraints30.gridx = 0;
			consGridBagConstraints30.anchor = GridBagConstraints.WEST;
			consGridBagConstraints207.insets = new Insets(1, 2, 1, 749);
			consGridBagConstraints207.gridy = 0;
			consGridBagConstraints207.gridx = 1;
			consGridBagConstraints208.insets = new Insets(2, 2, 3, 749);
			consGridBagConstraints208.gridy = 1;
			consGridBagConstraints208.gridx = 1;
			// The 313 px right insets on the value labels leave empty space to their right, which
			// keeps them packed against the captions inside the strip.
			consGridBagConstraints31.insets = new Insets(5, 1, 2, 313);
			consGridBagConstraints31.gridy = 0;
			consGridBagConstraints31.gridx = 1;
			consGridBagConstraints31.anchor = GridBagConstraints.WEST;
			consGridBagConstraints32.insets = new Insets(4, 1, 4, 313);
			consGridBagConstraints32.gridy = 1;
			consGridBagConstraints32.gridx = 1;
			consGridBagConstraints32.anchor = GridBagConstraints.WEST;
			jPanelUsuario.setLayout(new GridBagLayout());
			jPanelUsuario.add(getJLabelUsuarioSt(), consGridBagConstraints29);
			jPanelUsuario.add(getJLabelFechaSt(), consGridBagConstraints30);
			jPanelUsuario.add(getJLBUsuarioSt(), consGridBagConstraints31);
			jPanelUsuario.add(getJLBFechaSt(), consGridBagConstraints32);
			//se coloca un tamaño fijo para el mismo
			jPanelUsuario.setPreferredSize(new Dimension(677, 38));
			// Minimum and maximum are set equal to the preferred size, so GridBagLayout can
			// neither shrink nor stretch the strip whatever space the frame has.
			jPanelUsuario.setMinimumSize(jPanelUsuario.getPreferredSize());
			jPanelUsuario.setMaximumSize(jPanelUsuario.getPreferredSize());
		}
		return jPanelUsuario;
	}

	/**
	 * Fixed at 54×16 by making the minimum, preferred and maximum sizes equal, so both captions
	 * keep the same width and the value column lines up.
	 */
	private JLabel getJLabelUsuarioSt() {
		if(jLabelUsuarioSt == null) {
			jLabelUsuarioSt = new JLabel();
			jLabelUsuarioSt.setText("Usuario:");
			jLabelUsuarioSt.setPreferredSize(new Dimension(54, 16));
			jLabelUsuarioSt.setMinimumSize(jLabelUsuarioSt.getPreferredSize());
			jLabelUsuarioSt.setMaximumSize(jLabelUsuarioSt.getPreferredSize());
		}
		return jLabelUsuarioSt;
	}

	private JLabel getJLabelFechaSt() {
		if(jLabelFechaSt == null) {
			jLabelFechaSt = new JLabel();
			jLabelFechaSt.setText("Fecha:");
			jLabelFechaSt.setPreferredSize(new Dimension(54, 16));
			jLabelFechaSt.setMinimumSize(jLabelFechaSt.getPreferredSize());
			jLabelFechaSt.setMaximumSize(jLabelFechaSt.getPreferredSize());
		}
		return jLabelFechaSt;
	}

	private JLabel getJLBUsuarioSt() {
		if(jLBUsuarioSt == null) {
			jLBUsuarioSt = new JLabel();
			// VentanaLogueo.usuario is read once, when the label is first built. A later change to
			// that value does not update this label.
			jLBUsuarioSt.setText(VentanaLogueo.usuario);
			jLBUsuarioSt.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLBUsuarioSt.setPreferredSize(new Dimension(152, 16));
			jLBUsuarioSt.setMinimumSize(jLBUsuarioSt.getPreferredSize());
			jLBUsuarioSt.setMaximumSize(jLBUsuarioSt.getPreferredSize());
		}
		return jLBUsuarioSt;
	}

	private JLabel getJLBFechaSt() {
		if(jLBFechaSt == null) {
			jLBFechaSt = new JLabel();
			// The timestamp comes from VentanaPrincipal.dc, which declares SQLException. It is
			// formatted once, when the label is built, so it shows when the frame opened rather
			// than a running clock.
			try{
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(),"/",false));
			}catch(SQLException e){
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis()),"/",false));
				e.printStackTrace();
			}
			jLBFechaSt.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLBFechaSt.setPreferredSize(new Dimension(152, 15));
			jLBFechaSt.setMinimumSize(jLBFechaSt.getPreferredSize());
			jLBFechaSt.setMaximumSize(jLBFechaSt.getPreferredSize());
		}
		return jLBFechaSt;
	}

	/**
	 * This method initializes jPanel1	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel1() {
		// Four rows by two columns. Row 0 holds the captions Nombre and Valor Unitario, row 1
		// their fields, row 2 the captions IR and Fecha, and row 3 their fields. The position of
		// each component comes from its gridx/gridy values, not from the order of the add calls.
		if(jPanel1 == null) {
			jPanel1 = new JPanel();
			GridBagConstraints consGridBagConstraints5 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints6 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints7 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints8 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints10 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints9 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints11 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints12 = new GridBagConstraints();

			
			consGridBagConstraints10.insets = new Insets(3, 3, 2, 0);
			consGridBagConstraints10.ipady = 6;
			consGridBagConstraints10.ipadx = 88;
			consGridBagConstraints10.gridy = 2;
			consGridBagConstraints10.gridx = 1;
			// Caption cells have no fill and get fixed internal padding (for example ipadx 80 for
			// Nombre and 53 for Valor Unitario). Their width therefore stays constant while the
			// fields stretch.
			consGridBagConstraints5.insets = new Insets(0, 6, 2, 2);
			consGridBagConstraints5.ipady = 6;
			consGridBagConstraints5.ipadx = 80;
			consGridBagConstraints5.gridy = 0;
			consGridBagConstraints5.gridx = 0;
			// Field cells use HORIZONTAL fill with weightx 1, so the two fields in a row split any
			// extra width equally. The ipadx of 106 sets a minimum width for each.
			consGridBagConstraints7.insets = new Insets(3, 6, 2, 2);
			consGridBagConstraints7.ipady = 1;
			consGridBagConstraints7.ipadx = 106;
			consGridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints7.weightx = 1.0;
			consGridBagConstraints7.gridy = 1;
			consGridBagConstraints7.gridx = 0;
			consGridBagConstraints8.insets = new Insets(3, 3, 2, 0);
			consGridBagConstraints8.ipady = 1;
			consGridBagConstraints8.ipadx = 106;
			consGridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints8.weightx = 1.0;
			consGridBagConstraints8.gridy = 1;
			consGridBagConstraints8.gridx = 1;
			consGridBagConstraints6.insets = new Insets(0, 3, 2, 0);
			consGridBagConstraints6.ipady = 6;
			consGridBagConstraints6.ipadx = 53;
			consGridBagConstraints6.gridy = 0;
			consGridBagConstraints6.gridx = 1;
			consGridBagConstraints9.insets = new Insets(3, 6, 2, 2);
			consGridBagConstraints9.ipady = 6;
			consGridBagConstraints9.ipadx = 106;
			consGridBagConstraints9.gridy = 2;
			consGridBagConstraints9.gridx = 0;
			consGridBagConstraints11.insets = new Insets(3, 6, 2, 2);
			consGridBagConstraints11.ipady = 1;
			consGridBagConstraints11.ipadx = 106;
			consGridBagConstraints11.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints11.weightx = 1.0;
			consGridBagConstraints11.gridy = 3;
			consGridBagConstraints11.gridx = 0;
			consGridBagConstraints12.insets = new Insets(3, 3, 2, 0);
			consGridBagConstraints12.ipady = 1;
			consGridBagConstraints12.ipadx = 106;
			consGridBagConstraints12.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints12.weightx = 1.0;
			consGridBagConstraints12.gridy = 3;
			consGridBagConstraints12.gridx = 1;
			jPanel1.setLayout(new GridBagLayout());
			jPanel1.add(getJLabel(), consGridBagConstraints5);
			jPanel1.add(getJLabel1(), consGridBagConstraints6);
			jPanel1.add(getJTFNombreN(), consGridBagConstraints7);
			jPanel1.add(getJTFValorN(), consGridBagConstraints8);
			jPanel1.add(getJLabel3(), consGridBagConstraints9);
			jPanel1.add(getJLabel4(), consGridBagConstraints10);
			jPanel1.add(getJTFIRN(), consGridBagConstraints11);
			jPanel1.add(getJTFFechaN(), consGridBagConstraints12);
			
			// The titled border is given an explicit Tahoma 11 plain font and black text. This
			// panel and PROVEEDOR LOCAL share that setting, whereas Artículo and PROVEEDOR
			// INTERNACIONAL pass null and so use the look-and-feel's default border font.
			jPanel1.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED), "PROVEEDOR NACIONAL", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.PLAIN, 11), Color.black));
		}
		return jPanel1;
	}

	/**
	 * This method initializes jLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel() {
		if(jLabel == null) {
			jLabel = new JLabel();
			jLabel.setText("Nombre");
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
			jLabel1.setText("Valor Unitario");
		}
		return jLabel1;
	}

	/**
	 * This method initializes jTFNombreN	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFNombreN() {
		// Created non-editable, as are all the fields in this frame; the user can select and copy
		// their text but cannot type into them.
		if(jTFNombreN == null) {
			jTFNombreN = new JTextField();
			jTFNombreN.setEditable(false);
		}
		return jTFNombreN;
	}

	/**
	 * This method initializes jTFValorN	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFValorN() {
		if(jTFValorN == null) {
			jTFValorN = new JTextField();
			jTFValorN.setEditable(false);
		}
		return jTFValorN;
	}

	/**
	 * This method initializes jLabel3	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel3() {
		if(jLabel3 == null) {
			jLabel3 = new JLabel();
			jLabel3.setText("IR");
		}
		return jLabel3;
	}

	/**
	 * This method initializes jLabel4	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel4() {
		if(jLabel4 == null) {
			jLabel4 = new JLabel();
			jLabel4.setText("Fecha");
		}
		return jLabel4;
	}

	/**
	 * This method initializes jTFIRN	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFIRN() {
		if(jTFIRN == null) {
			jTFIRN = new JTextField();
			jTFIRN.setEditable(false);
		}
		return jTFIRN;
	}

	/**
	 * This method initializes jTFFechaN	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFFechaN() {
		if(jTFFechaN == null) {
			jTFFechaN = new JTextField();
			jTFFechaN.setEditable(false);
		}
		return jTFFechaN;
	}

	/**
	 * This method initializes jPanel3	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel3() {
		// Uses the same four-row, two-column arrangement as PROVEEDOR NACIONAL. Only small inset
		// and padding values differ, such as ipady 9 on the Fecha caption.
		if(jPanel3 == null) {
			jPanel3 = new JPanel();
			GridBagConstraints consGridBagConstraints14 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints13 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints16 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints17 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints18 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints15 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints20 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints19 = new GridBagConstraints();

			
			consGridBagConstraints17.insets = new Insets(3, 4, 4, 2);
			consGridBagConstraints17.ipady = 6;
			consGridBagConstraints17.ipadx = 106;
			consGridBagConstraints17.gridy = 2;
			consGridBagConstraints17.gridx = 0;
			consGridBagConstraints19.insets = new Insets(3, 3, 1, 3);
			consGridBagConstraints19.ipady = 9;
			consGridBagConstraints19.ipadx = 87;
			consGridBagConstraints19.gridy = 2;
			consGridBagConstraints19.gridx = 1;
			consGridBagConstraints16.insets = new Insets(3, 3, 2, 2);
			consGridBagConstraints16.ipady = 1;
			consGridBagConstraints16.ipadx = 106;
			consGridBagConstraints16.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints16.weightx = 1.0;
			consGridBagConstraints16.gridy = 1;
			consGridBagConstraints16.gridx = 1;
			consGridBagConstraints18.insets = new Insets(1, 4, 2, 2);
			consGridBagConstraints18.ipady = 1;
			consGridBagConstraints18.ipadx = 106;
			consGridBagConstraints18.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints18.weightx = 1.0;
			consGridBagConstraints18.gridy = 3;
			consGridBagConstraints18.gridx = 0;
			consGridBagConstraints13.insets = new Insets(0, 4, 2, 2);
			consGridBagConstraints13.ipady = 6;
			consGridBagConstraints13.ipadx = 80;
			consGridBagConstraints13.gridy = 0;
			consGridBagConstraints13.gridx = 0;
			consGridBagConstraints14.insets = new Insets(3, 4, 2, 2);
			consGridBagConstraints14.ipady = 1;
			consGridBagConstraints14.ipadx = 106;
			consGridBagConstraints14.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints14.weightx = 1.0;
			consGridBagConstraints14.gridy = 1;
			consGridBagConstraints14.gridx = 0;
			consGridBagConstraints15.insets = new Insets(0, 3, 2, 2);
			consGridBagConstraints15.ipady = 6;
			consGridBagConstraints15.ipadx = 53;
			consGridBagConstraints15.gridy = 0;
			consGridBagConstraints15.gridx = 1;
			consGridBagConstraints20.insets = new Insets(1, 3, 2, 2);
			consGridBagConstraints20.ipady = 1;
			consGridBagConstraints20.ipadx = 106;
			consGridBagConstraints20.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints20.weightx = 1.0;
			consGridBagConstraints20.gridy = 3;
			consGridBagConstraints20.gridx = 1;
			jPanel3.setLayout(new GridBagLayout());
			jPanel3.add(getJLabel11(), consGridBagConstraints13);
			jPanel3.add(getJTFNombreL(), consGridBagConstraints14);
			jPanel3.add(getJLabel12(), consGridBagConstraints15);
			jPanel3.add(getJTFValorL(), consGridBagConstraints16);
			jPanel3.add(getJLabel14(), consGridBagConstraints17);
			jPanel3.add(getJTFIRL(), consGridBagConstraints18);
			jPanel3.add(getJLabel15(), consGridBagConstraints19);
			jPanel3.add(getJTFFechaL(), consGridBagConstraints20);
			// The same Tahoma 11 border styling as the national panel, titled PROVEEDOR LOCAL.
			jPanel3.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED), "PROVEEDOR LOCAL", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.PLAIN, 11), Color.black));
		}
		return jPanel3;
	}

	/**
	 * This method initializes jLabel11	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel11() {
		if(jLabel11 == null) {
			jLabel11 = new JLabel();
			jLabel11.setText("Nombre");
		}
		return jLabel11;
	}

	/**
	 * This method initializes jTFNombreL	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFNombreL() {
		if(jTFNombreL == null) {
			jTFNombreL = new JTextField();
			jTFNombreL.setEditable(false);
		}
		return jTFNombreL;
	}

	/**
	 * This method initializes jLabel12	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel12() {
		if(jLabel12 == null) {
			jLabel12 = new JLabel();
			jLabel12.setText("Valor Unitario");
		}
		return jLabel12;
	}

	/**
	 * This method initializes jTFValorL	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFValorL() {
		if(jTFValorL == null) {
			jTFValorL = new JTextField();
			jTFValorL.setEditable(false);
		}
		return jTFValorL;
	}

	/**
	 * This method initializes jLabel14	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel14() {
		if(jLabel14 == null) {
			jLabel14 = new JLabel();
			jLabel14.setText("IR");
		}
		return jLabel14;
	}

	/**
	 * This method initializes jTFIRL	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFIRL() {
		if(jTFIRL == null) {
			jTFIRL = new JTextField();
			jTFIRL.setEditable(false);
		}
		return jTFIRL;
	}

	/**
	 * This method initializes jLabel15	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel15() {
		if(jLabel15 == null) {
			jLabel15 = new JLabel();
			jLabel15.setText("Fecha");
		}
		return jLabel15;
	}

	/**
	 * This method initializes jTFFechaL	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFFechaL() {
		if(jTFFechaL == null) {
			jTFFechaL = new JTextField();
			jTFFechaL.setEditable(false);
		}
		return jTFFechaL;
	}

	/**
	 * This method initializes jPanel4	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel4() {
		// A single column: the caption Código, the code field, the caption Descripción, then the
		// description field, from top to bottom in rows 0 to 3.
		if(jPanel4 == null) {
			jPanel4 = new JPanel();
			GridBagConstraints consGridBagConstraints39 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints40 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints38 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints41 = new GridBagConstraints();

			
			// Both fields fill horizontally, with an ipadx of 197 that sets a wider minimum than
			// the supplier fields have. The 32 px right inset keeps them clear of the panel
			// border.
			consGridBagConstraints39.insets = new Insets(2, 5, 3, 32);
			consGridBagConstraints39.ipady = 1;
			consGridBagConstraints39.ipadx = 197;
			consGridBagConstraints39.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints39.weightx = 1.0;
			consGridBagConstraints39.gridy = 1;
			consGridBagConstraints39.gridx = 0;
			consGridBagConstraints41.insets = new Insets(3, 5, 2, 32);
			consGridBagConstraints41.ipady = 1;
			consGridBagConstraints41.ipadx = 197;
			consGridBagConstraints41.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints41.weightx = 1.0;
			consGridBagConstraints41.gridy = 3;
			consGridBagConstraints41.gridx = 0;
			consGridBagConstraints40.insets = new Insets(3, 5, 2, 32);
			consGridBagConstraints40.ipady = 6;
			consGridBagConstraints40.ipadx = 154;
			consGridBagConstraints40.gridy = 2;
			consGridBagConstraints40.gridx = 0;
			consGridBagConstraints38.insets = new Insets(0, 5, 2, 32);
			consGridBagConstraints38.ipady = 6;
			consGridBagConstraints38.ipadx = 175;
			consGridBagConstraints38.gridy = 0;
			consGridBagConstraints38.gridx = 0;
			jPanel4.setLayout(new GridBagLayout());
			jPanel4.add(getJLabel19(), consGridBagConstraints38);
			jPanel4.add(getJTFCodigoArticulo(), consGridBagConstraints39);
			jPanel4.add(getJLabel20(), consGridBagConstraints40);
			jPanel4.add(getJTFDescArticulo(), consGridBagConstraints41);
			// Passing null as the font makes the titled border fall back to the look-and-feel's
			// default font.
			jPanel4.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED), "Artículo", TitledBorder.LEADING, TitledBorder.TOP, null, Color.black));
		}
		return jPanel4;
	}

	/**
	 * This method initializes jLabel19	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel19() {
		if(jLabel19 == null) {
			jLabel19 = new JLabel();
			jLabel19.setText("Código");
		}
		return jLabel19;
	}

	/**
	 * This method initializes jTFCodigoArticulo	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFCodigoArticulo() {
		if(jTFCodigoArticulo == null) {
			jTFCodigoArticulo = new JTextField();
			jTFCodigoArticulo.setEditable(false);
		}
		return jTFCodigoArticulo;
	}

	/**
	 * This method initializes jLabel20	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel20() {
		if(jLabel20 == null) {
			jLabel20 = new JLabel();
			jLabel20.setText("Descripción");
		}
		return jLabel20;
	}

	/**
	 * This method initializes jTFDescArticulo	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFDescArticulo() {
		if(jTFDescArticulo == null) {
			jTFDescArticulo = new JTextField();
			jTFDescArticulo.setEditable(false);
		}
		return jTFDescArticulo;
	}

	/**
	 * This method initializes jPanel2	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel2() {
		// The same four-row, two-column grid as the other supplier panels. The captions are
		// created through jLabel5, jLabel6, jLabel8 and jLabel9, and their cells are chosen by the
		// constraints rather than the getter names.
		if(jPanel2 == null) {
			jPanel2 = new JPanel();
			GridBagConstraints consGridBagConstraints22 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints23 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints21 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints24 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints26 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints27 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints28 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints25 = new GridBagConstraints();

			
			consGridBagConstraints22.insets = new Insets(3, 4, 2, 2);
			consGridBagConstraints22.ipady = 1;
			consGridBagConstraints22.ipadx = 106;
			consGridBagConstraints22.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints22.weightx = 1.0;
			consGridBagConstraints22.gridy = 1;
			consGridBagConstraints22.gridx = 0;
			consGridBagConstraints23.insets = new Insets(0, 3, 2, 1);
			consGridBagConstraints23.ipady = 6;
			consGridBagConstraints23.ipadx = 53;
			consGridBagConstraints23.gridy = 0;
			consGridBagConstraints23.gridx = 1;
			consGridBagConstraints26.insets = new Insets(3, 3, 2, 1);
			consGridBagConstraints26.ipady = 1;
			consGridBagConstraints26.ipadx = 106;
			consGridBagConstraints26.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints26.weightx = 1.0;
			consGridBagConstraints26.gridy = 1;
			consGridBagConstraints26.gridx = 1;
			consGridBagConstraints21.insets = new Insets(0, 4, 2, 2);
			consGridBagConstraints21.ipady = 6;
			consGridBagConstraints21.ipadx = 80;
			consGridBagConstraints21.gridy = 0;
			consGridBagConstraints21.gridx = 0;
			consGridBagConstraints27.insets = new Insets(3, 4, 4, 2);
			consGridBagConstraints27.ipady = 1;
			consGridBagConstraints27.ipadx = 106;
			consGridBagConstraints27.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints27.weightx = 1.0;
			consGridBagConstraints27.gridy = 3;
			consGridBagConstraints27.gridx = 0;
			consGridBagConstraints28.insets = new Insets(3, 3, 4, 1);
			consGridBagConstraints28.ipady = 1;
			consGridBagConstraints28.ipadx = 106;
			consGridBagConstraints28.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints28.weightx = 1.0;
			consGridBagConstraints28.gridy = 3;
			consGridBagConstraints28.gridx = 1;
			consGridBagConstraints24.insets = new Insets(3, 3, 2, 1);
			consGridBagConstraints24.ipady = 6;
			consGridBagConstraints24.ipadx = 88;
			consGridBagConstraints24.gridy = 2;
			consGridBagConstraints24.gridx = 1;
			consGridBagConstraints25.insets = new Insets(3, 4, 2, 2);
			consGridBagConstraints25.ipady = 6;
			consGridBagConstraints25.ipadx = 106;
			consGridBagConstraints25.gridy = 2;
			consGridBagConstraints25.gridx = 0;
			jPanel2.setLayout(new GridBagLayout());
			jPanel2.add(getJLabel5(), consGridBagConstraints21);
			jPanel2.add(getJTFNombreI(), consGridBagConstraints22);
			jPanel2.add(getJLabel6(), consGridBagConstraints23);
			// The add order here differs from the other panels, but the layout comes out the same:
			// Fecha is placed at row 2, column 1 and IR at row 2, column 0 by their constraints.
			jPanel2.add(getJLabel8(), consGridBagConstraints24);
			jPanel2.add(getJLabel9(), consGridBagConstraints25);
			jPanel2.add(getJTFValorI(), consGridBagConstraints26);
			jPanel2.add(getJTFIRI(), consGridBagConstraints27);
			jPanel2.add(getJTFFechaI(), consGridBagConstraints28);
			// The border font is null, as in the Artículo panel, so this title uses the default
			// font rather than Tahoma 11.
			jPanel2.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED), "PROVEEDOR INTERNACIONAL", TitledBorder.LEADING, TitledBorder.TOP, null, Color.black));
		}
		return jPanel2;
	}

	/**
	 * This method initializes jLabel5	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel5() {
		if(jLabel5 == null) {
			jLabel5 = new JLabel();
			jLabel5.setText("Nombre");
		}
		return jLabel5;
	}

	/**
	 * This method initializes jTFNombreI	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFNombreI() {
		if(jTFNombreI == null) {
			jTFNombreI = new JTextField();
			jTFNombreI.setEditable(false);
		}
		return jTFNombreI;
	}

	/**
	 * This method initializes jLabel6	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel6() {
		if(jLabel6 == null) {
			jLabel6 = new JLabel();
			jLabel6.setText("Valor Unitario");
		}
		return jLabel6;
	}

	/**
	 * This method initializes jLabel8	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel8() {
		if(jLabel8 == null) {
			jLabel8 = new JLabel();
			jLabel8.setText("Fecha");
		}
		return jLabel8;
	}

	/**
	 * This method initializes jLabel9	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel9() {
		if(jLabel9 == null) {
			jLabel9 = new JLabel();
			jLabel9.setText("IR");
		}
		return jLabel9;
	}

	/**
	 * This method initializes jTFValorI	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFValorI() {
		if(jTFValorI == null) {
			jTFValorI = new JTextField();
			jTFValorI.setEditable(false);
		}
		return jTFValorI;
	}

	/**
	 * This method initializes jTFIRI	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFIRI() {
		if(jTFIRI == null) {
			jTFIRI = new JTextField();
			jTFIRI.setEditable(false);
		}
		return jTFIRI;
	}

	/**
	 * This method initializes jTFFechaI	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJTFFechaI() {
		// The last lazy getter; like the rest, a second call returns the same read-only field
		// instead of creating a new one.
		if(jTFFechaI == null) {
			jTFFechaI = new JTextField();
			jTFFechaI.setEditable(false);
		}
		return jTFFechaI;
	}

}
