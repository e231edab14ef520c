/*
 * Builds and runs an internal window for keeping records that tie a person to an OT type, with a
 * value per hour, a section, observations and a state. The form sits above a sortable, paged
 * table. Widgets are created lazily by getters, and the constructor builds the whole tree at once
 * through getJPanel. Toolbar actions arrive through update() and go to the controller, which also
 * supplies combo items, popup SQL, paging and row loading. Whoever creates the window must call
 * activaEventosCerrado, because the frame is set to ignore the close button and only that listener
 * disposes it.
 */
package co.com.belnobex.mineros.ordenestrabajo.maestros.gui;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import co.com.belnobex.mineros.ordenestrabajo.maestros.control.ControlJIFPersonalPorTipoDeOT;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

/**
 * Internal frame that acts as an observer of toolbar notifications and holds a controller, a
 * sorter and the form widgets as its state.
 */
public class JIFPersonalPorTipoDeOT extends IntapJIFrame {
	
	/**
	 * Static, so it is shared by every instance: it is set to 1 when initialize finishes and back
	 * to 0 when the closing listener tears the window down.
	 */
	public  static int cont=0;	
	/**
	 * Stored before the table is built; getJTPersonalPorTipoDeOT wraps the table around it and
	 * hands it the table header.
	 */
	private TableSorter sorter;	
	/**
	 * Gets every data action (insert, select, delete, paging, row click), and also provides combo
	 * contents and popup SQL while the widgets are being built.
	 */
	private ControlJIFPersonalPorTipoDeOT controlador;
	/**
	 * Self reference used by the anonymous closing listener; it stays null until
	 * activaEventosCerrado runs.
	 */
	private JIFPersonalPorTipoDeOT jIFPersonalPorTipoDeOT;
	
	public JIFPersonalPorTipoDeOT(TableSorter sorter,ControlJIFPersonalPorTipoDeOT controlador) {
		super();
		// Must be assigned before initialize, because building the panels calls
		// controlador.cargarIdtipoot, cargarEstado and the popup listeners' SQL getters.
		this.controlador = controlador;			
		initialize(sorter);
      	// With DO_NOTHING_ON_CLOSE the close button alone never hides or disposes the frame, so
      	// closing depends entirely on the listener installed by activaEventosCerrado.
      	this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);         
     }

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize(TableSorter sorter) {
		// Has to precede getJPanel, since that call reaches getJTPersonalPorTipoDeOT, which reads
		// this.sorter.
		this.sorter = sorter;
        
        // This single call creates every panel, label, field, combo, popup button and the table
        // through the lazy getters.
        this.setContentPane(getJPanel());
        this.setBounds(0, 0, 735, 500);
        this.setTitle("Maestro Personal por tipo de OT");
		this.setMaximizable(true);
		this.setIconifiable(true);
		this.setClosable(true);
		this.setResizable(true);
        this.setPreferredSize(new java.awt.Dimension(486,500));
        // Ties the shared toolbar to focus: it is enabled while this frame is the active internal
        // frame and disabled when another one takes over.
        this.addInternalFrameListener(new javax.swing.event.InternalFrameAdapter(){
      		public void internalFrameActivated(javax.swing.event.InternalFrameEvent e){
      			VentanaPrincipal.habilitarToolBar();
      		}
      		  
      		public void internalFrameDeactivated(javax.swing.event.InternalFrameEvent e){
      			VentanaPrincipal.deshabilitarToolBar();
			}
    	});

        // Enables the toolbar right away instead of waiting for the first activation event.
        VentanaPrincipal.habilitarToolBar();
        cont=1;	
	}
	
	/**
	 * Metodo inplementado para registrar ntf, y su funcionamiento
	 * 
	 **/	
	public void update(Observable observable, Object arg){
		// The observable must be a Notificador or the cast throws, and getLastAction must not
		// return null, since equalsIgnoreCase is called on the result.
		String acc = ((Notificador)observable).getLastAction();
	    if(acc.equalsIgnoreCase("G") && this.isSelected()) {
			// The inherited field check runs over the whole form panel, and the row is inserted
			// only when every required field passes; on failure nothing reaches the controller.
			if(isOKAllFields(jPanel)) {
				controlador.insert(jTPersonalPorTipoDeOT);
			}
		}else if(acc.equalsIgnoreCase("B") && this.isSelected()) {
	    	controlador.select(jTPersonalPorTipoDeOT);
		}else if(acc.equalsIgnoreCase("N") && this.isSelected()) {
			controlador.nuevo();
		}else if(acc.equalsIgnoreCase("E") && this.isSelected()) {
	    	// Delete is offered only when id holds text; with null or an empty string the action
	    	// does nothing and shows no message.
	    	if(id!=null && id.length()>0) {
	    		// Only the Yes answer deletes; No or closing the dialog leaves the record as it
	    		// is.
	    		if(JOptionPane.showConfirmDialog(jTPersonalPorTipoDeOT, "¿Esta seguro que desea eliminar?, \nElija No para regresar y verificar los datos", "Eliminar Registro", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION){						
					controlador.delete(jTPersonalPorTipoDeOT);
	    		}
	    	}
		}else if(acc.equalsIgnoreCase("A") && this.isSelected()) {
			controlador.previousPage();
		}else if(acc.equalsIgnoreCase("S") && this.isSelected()) {
			 controlador.nextPage();
		}	
	}
	
	/**
	 * Metodo para validar los Eventos de Cerrado Ventana
	 * 
	 **/	
	public void activaEventosCerrado(){
		// Filled here so that the anonymous listener below, and the message dialogs of the combo
		// getters, have a parent frame to use.
		this.jIFPersonalPorTipoDeOT=this;
		final String DIALOG_MESSAGE="\u00BFEsta seguro de continuar?, el \u00FAltimo registro pudo quedar sin guardar\nElija Si para cerrar la ventana sin verificar\nElija No para regresar y verificar los datos";
		final String CLOSE_WINDOW_MESSAGE="Cerrar Ventana";		
		this.addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() {
			public void internalFrameClosing(javax.swing.event.InternalFrameEvent e) {
				// Tries to make this frame the selected one; a veto is swallowed, and the
				// isSelected check below then aborts the close silently.
				try{ jIFPersonalPorTipoDeOT.setSelected(true); } catch(java.beans.PropertyVetoException ex) { }
				if(jIFPersonalPorTipoDeOT.isSelected()){ 
					// Unlike the delete branch in update, this test trims first, so an id made
					// only of spaces skips the confirmation here.
					if(id!=null && id.trim().length()>0) {
						if(JOptionPane.showConfirmDialog(jIFPersonalPorTipoDeOT, DIALOG_MESSAGE, CLOSE_WINDOW_MESSAGE, JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION){
							 // Teardown order: reset the open flag, restore the inherited state,
							 // stop receiving notifications, disable the toolbar, then drop the
							 // cache entry keyed by the controller's class name, so that a later
							 // open builds a fresh window, and finally dispose.
							 cont=0;
							 restaurar(); 
							 VentanaPrincipal.ntf.deleteObserver(iif);
							 VentanaPrincipal.deshabilitarToolBar();
							 VentanaPrincipal.cacheVentanas.remove(ControlJIFPersonalPorTipoDeOT.class.getName()); 
							 jIFPersonalPorTipoDeOT.dispose();
						}
					}else{
						 // Same teardown as the confirmed branch, run without asking because no
						 // record is loaded.
						 cont=0;
						 restaurar(); 
						 VentanaPrincipal.ntf.deleteObserver(iif);
						 VentanaPrincipal.deshabilitarToolBar(); 
						 VentanaPrincipal.cacheVentanas.remove(ControlJIFPersonalPorTipoDeOT.class.getName());
						 jIFPersonalPorTipoDeOT.dispose();
					}
				}
			}
		});						
	}
	
	// Panel principal
	private JPanel jPanel = null;
	
	/**
	 * This method initializes jPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel() {
		if (jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints consGridBagConstraints37 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints38 = new GridBagConstraints();
			consGridBagConstraints37.insets = new Insets(5, 5, 1, 0);
			// ipadx and ipady add internal padding to each child's minimum size, which makes the
			// grid reserve more room than the children ask for.
			consGridBagConstraints37.ipady = 25;
			consGridBagConstraints37.ipadx = 254;
			consGridBagConstraints37.fill = GridBagConstraints.BOTH;
			consGridBagConstraints37.weighty = 0.0;
			consGridBagConstraints37.weightx = 1.0;
			consGridBagConstraints37.gridy = 0;
			consGridBagConstraints37.gridx = 0;
			consGridBagConstraints38.insets = new Insets(2, 6, 6, 2);
			consGridBagConstraints38.ipady = 176;
			consGridBagConstraints38.ipadx = 251;
			consGridBagConstraints38.fill = GridBagConstraints.BOTH;
			consGridBagConstraints38.weighty = 1.0;
			consGridBagConstraints38.weightx = 1.0;
			consGridBagConstraints38.gridy = 1;
			consGridBagConstraints38.gridx = 0;
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJPanelCriterios(), consGridBagConstraints37);
			jPanel.add(getJScrollPane(), consGridBagConstraints38);
		}
		return jPanel;
	}
	/**
	 * Widget fields stay null until their getter first runs; after the constructor, getJPanel has
	 * created all of them.
	 */
	private JPanel jPanelCriterios = null;  
	private JLabel jLabelCodigo = null;
	private JLabel jLabelPersona = null;
	private JLabel jLabelIdtipoot = null;
	private JLabel jLabelValorhora = null;
	private JLabel jLabelIdseccion = null;
	private JLabel jLabelObservaciones = null;

	private JLabel jLabelEstado = null;
	/**
	 * Hidden holder for the person code chosen in the popup. It is created by getJPanel1 but never
	 * added to a panel, so only code reads or writes it.
	 */
	public IntapTextfield jTFCodigo = null; // Campo Código
	/**
	 * Visible, read-only copy of the person code shown in the form; the popup writes the same code
	 * into both fields.
	 */
	public IntapTextfield jTFCodigoDSC = null;
	public JButton jBTCodigoPopup = null;    // Botón ..., aplica para el código del Empleado
	public IntapTextfield jTFPersona = null; // Campo Nombres y Apellidos
	public IntapComboBox jCBIdtipoot = null; // Combo Tipo de OT
	public MinerosValorTextfield jTFValorhora = null;
	/**
	 * Hidden holder for the section ID, created by getJPanel2 but not placed in any layout; the
	 * visible field beside it shows the section's CODIGO instead.
	 */
	public IntapTextfield jTFIdseccion = null; // Campo Código Sección
	public IntapTextfield jTFIdseccionDSC = null;
	public JButton jBTIdseccionPopup = null;   // Botón ..., aplica para el código de la Sección
	public IntapTextfield jTFObservaciones = null; // Campo Observaciones
    public IntapComboBox jCBEstado = null;   // Combo Estado

	/**
	 * This method initializes jPanelCriterios	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelCriterios() {
		if (jPanelCriterios == null) {
			jPanelCriterios = new JPanel();
			GridBagConstraints consGridBagConstraints35 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints36 = new GridBagConstraints();
			consGridBagConstraints35.insets = new Insets(0, 0, 4, 0);
			consGridBagConstraints35.fill = GridBagConstraints.BOTH;
			consGridBagConstraints35.weighty = 1.0;
			consGridBagConstraints35.weightx = 1.0;
			consGridBagConstraints35.gridy = 0;
			consGridBagConstraints35.gridx = 0;
			consGridBagConstraints36.insets = new Insets(4, 0, 0, 0);
			consGridBagConstraints36.fill = GridBagConstraints.BOTH;
			consGridBagConstraints36.weighty = 1.0;
			consGridBagConstraints36.weightx = 1.0;
			consGridBagConstraints36.gridy = 1;
			consGridBagConstraints36.gridx = 0;
			jPanelCriterios.setLayout(new GridBagLayout());
			jPanelCriterios.add(getJPanel1(), consGridBagConstraints35);
			jPanelCriterios.add(getJPanel2(), consGridBagConstraints36);
			jPanelCriterios.setPreferredSize(new Dimension(466, 100));
			jPanelCriterios.setMinimumSize(new Dimension(466, 100));
			jPanelCriterios.setMaximumSize(new Dimension(466, 100));
			jPanelCriterios.setBorder(BorderFactory.createTitledBorder(null, "Información básica", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.PLAIN, 12), Color.black));
		}
		return jPanelCriterios;
	}

	/**
	 * This method initializes jLabelCodigo	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelCodigo() {
		if (jLabelCodigo == null) {
			jLabelCodigo = new JLabel();
			jLabelCodigo.setText("Código persona *");
			jLabelCodigo.setMinimumSize(new Dimension(120, 20));
			jLabelCodigo.setMaximumSize(new Dimension(120, 20));
			jLabelCodigo.setPreferredSize(new Dimension(120, 20));
			jLabelCodigo.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelCodigo.setHorizontalTextPosition(SwingConstants.LEADING);
			// The icon is loaded from the classpath and drawn before the text, because of the
			// LEADING text position.
			jLabelCodigo.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelCodigo;
	}

	/**
	 * This method initializes jTFCodigo	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private IntapTextfield getJTFCodigo() {
		if (jTFCodigo == null) {
			jTFCodigo = new IntapTextfield();
			jTFCodigo.setBounds(125, 0, 20, 20);
			jTFCodigo.setMaximumSize(new Dimension(20, 20));
			jTFCodigo.setMinimumSize(new Dimension(20, 20));
			jTFCodigo.setPreferredSize(new Dimension(20, 20));
			jTFCodigo.setRequerido(true);
			jTFCodigo.setEnabled(false);
   			jTFCodigo.setEditable(false);
   			jTFCodigo.setVisible(true); 			
			jTFCodigo.setLongitud(13);
            jTFCodigo.setName("CODIGO");
		}
		return jTFCodigo;
	}
	/**
	 * This method initializes jTFCodigoDSC	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private IntapTextfield getJTFCodigoDSC() {
		if (jTFCodigoDSC == null) {
			jTFCodigoDSC = new IntapTextfield();
			jTFCodigoDSC.setMaximumSize(new Dimension(120, 20));
			jTFCodigoDSC.setMinimumSize(new Dimension(120, 20));
			jTFCodigoDSC.setPreferredSize(new Dimension(120, 20));
			jTFCodigoDSC.setEnabled(false);
   			jTFCodigoDSC.setEditable(false);
   			jTFCodigoDSC.setVisible(true); 			
			jTFCodigoDSC.setTipo(3);
			jTFCodigoDSC.setLongitud(13);
			jTFCodigoDSC.setName("Código");
			jTFCodigoDSC.setText("");
			jTFCodigoDSC.setRequerido(true);
		}
		return jTFCodigoDSC;
	}
	
	/**
	 * This method initializes jBTCodigoPopup	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBTCodigoPopup() {
		if (jBTCodigoPopup == null) {
			jBTCodigoPopup = new JButton();
			jBTCodigoPopup.setPreferredSize(new Dimension(20, 20));
			jBTCodigoPopup.setMinimumSize(new Dimension(20, 20));
			jBTCodigoPopup.setMaximumSize(new Dimension(20, 20));
			jBTCodigoPopup.setText("...");
			jBTCodigoPopup.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					final String sqlPopup = controlador.getSQLCodigoPopup();
					final int ocultos[] = new int[] {2};
					PanelStandard pstand = new PanelStandard(sqlPopup, "TRIM(COEMPL)", "(rtrim(PRIAPE) || ' ' || rtrim(SEGAPE)  || ' ' || rtrim(NCEMP1) || ' ' || rtrim(NCEMP2))", "CODIGO", "DESCRIPCION", "char", "Código", "Descripción", ocultos, VentanaPrincipal.dc);
					IntapPopupDialog.getInstance( pstand, VentanaPrincipal.vtp, "Personal" );
					// A clear request empties only the two code fields; the person name and value
					// per hour keep whatever they held before.
					if(pstand.isLimpiar()) {
						jTFCodigo.setText("");
						jTFCodigoDSC.setText("");
					}else{
						// With no CODIGO in the record, for example when the dialog was closed
						// without a choice, the form is left untouched. If CODIGO is present,
						// DESCRIPCION and VALORHORA must be present too, or toString on the
						// missing one throws.
						if(pstand.registro.get("CODIGO")!=null){
							jTFCodigo.setText(pstand.registro.get("CODIGO").toString().trim());
							jTFCodigoDSC.setText(pstand.registro.get("CODIGO").toString().trim());;
							jTFPersona.setText(pstand.registro.get("DESCRIPCION").toString().trim());
							// The popup's hourly value only pre-fills this field; the field is
							// editable, so the user can change the amount before saving.
							jTFValorhora.setDoubleValue(pstand.registro.get("VALORHORA").toString().trim());							
						}
					}
				}
			});
		}
		return jBTCodigoPopup;
	}
	
	/**
	 * This method initializes jLabelPersona	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelPersona() {
		if (jLabelPersona == null) {
			jLabelPersona = new JLabel();
			jLabelPersona.setText("Persona *");
			jLabelPersona.setMinimumSize(new Dimension(245, 20));
			jLabelPersona.setMaximumSize(new Dimension(245, 20));
			jLabelPersona.setPreferredSize(new Dimension(245, 20));
			jLabelPersona.setHorizontalAlignment(SwingConstants.LEADING);
		}
		return jLabelPersona;
	}
	/**
	 * This method initializes jTFPersona	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private IntapTextfield getJTFPersona() {
		if (jTFPersona == null) {
			jTFPersona = new IntapTextfield();
			jTFPersona.setMaximumSize(new Dimension(245, 20));
			jTFPersona.setMinimumSize(new Dimension(245, 20));
			jTFPersona.setPreferredSize(new Dimension(245, 20));
			jTFPersona.setRequerido(true);
			jTFPersona.setLongitud(60);
			jTFPersona.setMayuscula(true);
			jTFPersona.setName("Persona");
			jTFPersona.setEditable(false);
			jTFPersona.setEnabled(false);
		}
		return jTFPersona;
	}
	
	/**
	 * This method initializes jLabelIdtipoot	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelIdtipoot() {
		if (jLabelIdtipoot == null) {
			jLabelIdtipoot = new JLabel();
			jLabelIdtipoot.setText("Tipo OT *");
			jLabelIdtipoot.setMinimumSize(new Dimension(200, 20));
			jLabelIdtipoot.setMaximumSize(new Dimension(200, 20));
			jLabelIdtipoot.setPreferredSize(new Dimension(200, 20));
			jLabelIdtipoot.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelIdtipoot.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelIdtipoot.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelIdtipoot;
	}
	/**
	 * This method initializes jCBIdtipoot
	 * 	
	 * @return javax.swing.JComboBox	
	 */
	private IntapComboBox getJCBIdtipoot() {
		if(jCBIdtipoot == null) {
			jCBIdtipoot = new IntapComboBox();		
			jCBIdtipoot = new IntapComboBox(controlador.cargarIdtipoot());	
			jCBIdtipoot.setAutocompletation(2);
			if(jCBIdtipoot.getItemCount()<=0)
				JOptionPane.showMessageDialog(jIFPersonalPorTipoDeOT,"No existen Tipos de OT...");						
			jCBIdtipoot.setPreferredSize(new Dimension(200, 20));
			jCBIdtipoot.setMinimumSize(new Dimension(200, 20));
			jCBIdtipoot.setMaximumSize(new Dimension(200, 20));
			jCBIdtipoot.setName("Tipo OT");
			jCBIdtipoot.setSelectedIndex(0);
			jCBIdtipoot.setRequerido(true);
			jCBIdtipoot.setEditable(true);
			jCBIdtipoot.setEnabled(true);
		}
		return jCBIdtipoot;
	}
	
	/**
	 * This method initializes jLabelValorhora	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelValorhora() {
		if (jLabelValorhora == null) {
			jLabelValorhora = new JLabel();
			jLabelValorhora.setText("Valor hora *");
			jLabelValorhora.setMinimumSize(new Dimension(145, 20));
			jLabelValorhora.setMaximumSize(new Dimension(145, 20));
			jLabelValorhora.setPreferredSize(new Dimension(145, 20));
			jLabelValorhora.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelValorhora.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelValorhora.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelValorhora;
	}
	/**
	 * Required amount field built with the arguments 9 and 4. Unlike the code fields it stays
	 * editable, so the hourly value the person popup fills in can be overwritten.
	 */
	private MinerosValorTextfield getJTFValorhora() {
		if (jTFValorhora == null) {
			jTFValorhora = new MinerosValorTextfield(9, 4);
			jTFValorhora.setMaximumSize(new Dimension(145, 20));
			jTFValorhora.setMinimumSize(new Dimension(145, 20));
			jTFValorhora.setPreferredSize(new Dimension(145, 20));
			jTFValorhora.setRequerido(true);
			jTFValorhora.setLongitud(10);
			jTFValorhora.setName("Valor hora");
		}
		return jTFValorhora;
	}
	
	/**
	 * This method initializes jLabelIdseccion	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelIdseccion() {
		if (jLabelIdseccion == null) {
			jLabelIdseccion = new JLabel();
			jLabelIdseccion.setText("Sección *");
			jLabelIdseccion.setMinimumSize(new Dimension(120, 20));
			jLabelIdseccion.setMaximumSize(new Dimension(120, 20));
			jLabelIdseccion.setPreferredSize(new Dimension(120, 20));
			jLabelIdseccion.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelIdseccion.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelIdseccion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelIdseccion;
	}
	/**
	 * This method initializes jTFIdseccion	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private IntapTextfield getJTFIdseccion() {
		if (jTFIdseccion == null) {
			jTFIdseccion = new IntapTextfield();
			jTFIdseccion.setBounds(275, 0, 20, 20);
			jTFIdseccion.setMaximumSize(new Dimension(20, 20));
			jTFIdseccion.setMinimumSize(new Dimension(20, 20));
			jTFIdseccion.setPreferredSize(new Dimension(20, 20));
			jTFIdseccion.setRequerido(true);
			jTFIdseccion.setEnabled(false);
   			jTFIdseccion.setEditable(false);
   			jTFIdseccion.setVisible(true); 			
			jTFIdseccion.setTipo(1);
			jTFIdseccion.setLongitud(9);
            jTFIdseccion.setName("IDSECCION");
		}
		return jTFIdseccion;
	}
	/**
	 * This method initializes jTFIdseccionDSC	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private IntapTextfield getJTFIdseccionDSC() {
		if (jTFIdseccionDSC == null) {
			jTFIdseccionDSC = new IntapTextfield();
			jTFIdseccionDSC.setMaximumSize(new Dimension(120, 20));
			jTFIdseccionDSC.setMinimumSize(new Dimension(120, 20));
			jTFIdseccionDSC.setPreferredSize(new Dimension(120, 20));
			jTFIdseccionDSC.setEnabled(false);
   			jTFIdseccionDSC.setEditable(false);
   			jTFIdseccionDSC.setVisible(true); 			
			jTFIdseccionDSC.setTipo(3);
			jTFIdseccionDSC.setLongitud(9);
			jTFIdseccionDSC.setName("Sección");
			jTFIdseccionDSC.setText("");
			jTFIdseccionDSC.setRequerido(true);
		}
		return jTFIdseccionDSC;
	}
	
	/**
	 * This method initializes jBTIdseccionPopup	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJBTIdseccionPopup() {
		if (jBTIdseccionPopup == null) {
			jBTIdseccionPopup = new JButton();
			jBTIdseccionPopup.setPreferredSize(new Dimension(20, 20));
			jBTIdseccionPopup.setMinimumSize(new Dimension(20, 20));
			jBTIdseccionPopup.setMaximumSize(new Dimension(20, 20));
			jBTIdseccionPopup.setText("...");
			jBTIdseccionPopup.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					final String sqlPopup = controlador.getSQLIdseccionPopup();
					final int ocultos[] = new int[] {0};
					PanelStandard pstand = new PanelStandard(sqlPopup, "CODIGO", "DESCRIPCION", "char", "Código", "Descripción", ocultos, VentanaPrincipal.dc);
					IntapPopupDialog.getInstance( pstand, VentanaPrincipal.vtp,"Sección");
					if(pstand.isLimpiar()) {
						jTFIdseccion.setText("");
						jTFIdseccionDSC.setText("");
					}else{
						if(pstand.registro.get("ID")!=null){
							jTFIdseccion.setText(pstand.registro.get("ID").toString().trim());
							jTFIdseccionDSC.setText(pstand.registro.get("CODIGO").toString().trim());
						}
					}
				}
			});
		}
		return jBTIdseccionPopup;
	}
	
	/**
	 * This method initializes jLabelObservaciones	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelObservaciones() {
		if (jLabelObservaciones == null) {
			jLabelObservaciones = new JLabel();
			jLabelObservaciones.setText("Observaciones");
			jLabelObservaciones.setMinimumSize(new Dimension(405, 20));
			jLabelObservaciones.setMaximumSize(new Dimension(405, 20));
			jLabelObservaciones.setPreferredSize(new Dimension(405, 20));
			jLabelObservaciones.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelObservaciones.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelObservaciones.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelObservaciones;
	}
	/**
	 * This method initializes jTFObservaciones	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private IntapTextfield getJTFObservaciones() {
		if (jTFObservaciones == null) {
			jTFObservaciones = new IntapTextfield();
			jTFObservaciones.setMaximumSize(new Dimension(405, 20));
			jTFObservaciones.setMinimumSize(new Dimension(405, 20));
			jTFObservaciones.setPreferredSize(new Dimension(405, 20));
			jTFObservaciones.setRequerido(false);
			jTFObservaciones.setLongitud(255);
			jTFObservaciones.setMayuscula(true);
			jTFObservaciones.setName("Observaciones");
		}
		return jTFObservaciones;
	}
	
	
	/**
	 * This method initializes jLabelEstado	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelEstado() {
		if (jLabelEstado == null) {
			jLabelEstado = new JLabel();
			jLabelEstado.setText("Estado *");
			jLabelEstado.setMinimumSize(new Dimension(100, 20));
			jLabelEstado.setMaximumSize(new Dimension(100, 20));
			jLabelEstado.setPreferredSize(new Dimension(100, 20));
			jLabelEstado.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelEstado.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelEstado.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelEstado;
	}
	/**
	 * This method initializes jCBEstado
	 * 	
	 * @return javax.swing.JComboBox	
	 */
	private IntapComboBox getJCBEstado() {
		if(jCBEstado == null) {
			jCBEstado = new IntapComboBox();		
			jCBEstado = new IntapComboBox(controlador.cargarEstado());	
			if(jCBEstado.getItemCount()<=0)
				JOptionPane.showMessageDialog(jIFPersonalPorTipoDeOT,"No existen Estado(s)...");						
			jCBEstado.setPreferredSize(new Dimension(100 , 20));
			jCBEstado.setMinimumSize(new Dimension(100, 20));
			jCBEstado.setMaximumSize(new Dimension(100, 20));
			jCBEstado.setName("Estado");
			jCBEstado.setSelectedIndex(0);
			jCBEstado.setRequerido(true);
			jCBEstado.setEditable(false);
			jCBEstado.setEnabled(true);
		}
		return jCBEstado;
	}
		
	// Tabla
	private IntapTable jTPersonalPorTipoDeOT = null;
	
	/**
	 * This method initializes jTPersonalPorTipoDeOT	
	 * 	
	 * @return javax.swing.JTable	
	 */
	private IntapTable getJTPersonalPorTipoDeOT() {
		if (jTPersonalPorTipoDeOT == null) {
			jTPersonalPorTipoDeOT = new IntapTable();		
			jTPersonalPorTipoDeOT = new IntapTable(this.sorter);
			tamanoColumnas(jTPersonalPorTipoDeOT);
        	this.sorter.setTableHeader(jTPersonalPorTipoDeOT.getTableHeader());
        	jTPersonalPorTipoDeOT.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");     	
        	jTPersonalPorTipoDeOT.addMouseListener(new java.awt.event.MouseAdapter() {
        		// mouseReleased fires even when the pointer moved between press and release, which
        		// a click event would not report.
        		public void mouseReleased(java.awt.event.MouseEvent e) {
        			controlador.upRow(jTPersonalPorTipoDeOT);			
        		}
        	});        	
			// With input verification turned off for this target, clicking the table does not
			// consult the focused field's InputVerifier, so a row can be picked while the form
			// holds invalid input.
			jTPersonalPorTipoDeOT.setVerifyInputWhenFocusTarget(false);
			jTPersonalPorTipoDeOT.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return jTPersonalPorTipoDeOT;
	}
	/**
	 * Setea el tamaño de las columnas y las Oculta en la jtabla
	 * 
	 * 
	 **/
	private void tamanoColumnas(IntapTable table) {
		table.autoSizeColumnWidth();		
		final int [] ocultos=new int[]{0,3,6,7,10};
		int totCols = table.getColumnCount();
		for(int i=0;i< ocultos.length ;i++) {
			if(ocultos[i]<totCols) {
				table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
			}
		}
	}
	
	private JScrollPane jScrollPane = null;
	
	/**
	 * This method initializes jScrollPane		
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTPersonalPorTipoDeOT());
			jScrollPane.setPreferredSize(new Dimension(466, 150));
			jScrollPane.setMinimumSize(new Dimension(466, 150));
			jScrollPane.setMaximumSize(new Dimension(466, 150));
		}
		return jScrollPane;
	}
	
	
	/**
	 * Public, and never assigned in this class. A non-empty id means a record is loaded: it gates
	 * delete in update and the unsaved-data question on close.
	 */
	public String owner=null;
	public String id=null; 	 
	
	//SubPaneles
	private JPanel jPanel1 = null;
	private JPanel jPanel2 = null;
	
	
	/**
	 * This method initializes jPanel1	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel1() {
		if (jPanel1 == null) {
			jPanel1 = new JPanel();
			GridBagConstraints consGridBagConstraints20 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints19 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints21 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints22 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints24 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints23 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints26 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints27 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints25 = new GridBagConstraints();
			consGridBagConstraints27.insets = new Insets(3, 4, 0, 4);
			consGridBagConstraints27.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints27.weightx = 1.0;
			consGridBagConstraints27.gridy = 1;
			consGridBagConstraints27.gridx = 4;
			consGridBagConstraints26.insets = new Insets(0, 3, 2, 5);
			consGridBagConstraints26.gridy = 0;
			consGridBagConstraints26.gridx = 4;
			consGridBagConstraints22.insets = new Insets(0, 3, 2, 2);
			consGridBagConstraints22.gridy = 0;
			consGridBagConstraints22.gridx = 2;
			consGridBagConstraints21.insets = new Insets(3, 3, 0, 2);
			consGridBagConstraints21.gridy = 1;
			consGridBagConstraints21.gridx = 1;
			consGridBagConstraints24.insets = new Insets(0, 3, 2, 2);
			consGridBagConstraints24.gridy = 0;
			consGridBagConstraints24.gridx = 3;
			consGridBagConstraints24.anchor = GridBagConstraints.WEST;
			consGridBagConstraints20.insets = new Insets(3, 0, 0, 2);
			consGridBagConstraints20.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints20.weightx = 1.0;
			consGridBagConstraints20.gridy = 1;
			consGridBagConstraints20.gridx = 0;
			consGridBagConstraints22.anchor = GridBagConstraints.WEST;
			consGridBagConstraints23.insets = new Insets(3, 3, 0, 2);
			consGridBagConstraints23.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints23.weightx = 1.0;
			consGridBagConstraints23.gridy = 1;
			consGridBagConstraints23.gridx = 2;
			consGridBagConstraints25.insets = new Insets(3, 3, 0, 2);
			consGridBagConstraints25.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints25.weightx = 1.0;
			consGridBagConstraints25.gridy = 1;
			consGridBagConstraints25.gridx = 3;
			consGridBagConstraints19.insets = new Insets(0, 0, 2, 2);
			consGridBagConstraints19.gridy = 0;
			consGridBagConstraints19.gridx = 0;
			consGridBagConstraints19.anchor = GridBagConstraints.WEST;
			consGridBagConstraints26.anchor = GridBagConstraints.WEST;
			jPanel1.setLayout(new GridBagLayout());
			jPanel1.add(getJLabelCodigo(), consGridBagConstraints19);
			jPanel1.add(getJTFCodigoDSC(), consGridBagConstraints20);
			jPanel1.add(getJBTCodigoPopup(), consGridBagConstraints21);
			jPanel1.add(getJLabelPersona(), consGridBagConstraints22);
			jPanel1.add(getJTFPersona(), consGridBagConstraints23);
			jPanel1.add(getJLabelIdtipoot(), consGridBagConstraints24);
			jPanel1.add(getJCBIdtipoot(), consGridBagConstraints25);
			jPanel1.add(getJLabelEstado(), consGridBagConstraints26);
			jPanel1.add(getJCBEstado(), consGridBagConstraints27);
			// Creates the hidden person code field without adding it to the layout, so the popup
			// listener and the required check find it non-null.
			getJTFCodigo();
		}
		return jPanel1;
	}
	
	/**
	 * This method initializes jPanel2	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel2() {
		if (jPanel2 == null) {
			jPanel2 = new JPanel();
			GridBagConstraints consGridBagConstraints29 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints28 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints31 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints32 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints30 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints34 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints33 = new GridBagConstraints();
			consGridBagConstraints29.insets = new Insets(3, 0, 0, 2);
			consGridBagConstraints29.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints29.weightx = 1.0;
			consGridBagConstraints29.gridy = 1;
			consGridBagConstraints29.gridx = 0;
			consGridBagConstraints28.insets = new Insets(0, 0, 2, 2);
			consGridBagConstraints28.gridy = 0;
			consGridBagConstraints28.gridx = 0;
			consGridBagConstraints31.insets = new Insets(3, 3, 0, 2);
			consGridBagConstraints31.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints31.weightx = 1.0;
			consGridBagConstraints31.gridy = 1;
			consGridBagConstraints31.gridx = 1;
			consGridBagConstraints30.insets = new Insets(0, 3, 2, 2);
			consGridBagConstraints30.gridy = 0;
			consGridBagConstraints30.gridx = 1;
			consGridBagConstraints32.insets = new Insets(3, 3, 0, 2);
			consGridBagConstraints32.gridy = 1;
			consGridBagConstraints32.gridx = 2;
			consGridBagConstraints34.insets = new Insets(3, 3, 0, 5);
			consGridBagConstraints34.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints34.weightx = 1.0;
			consGridBagConstraints34.gridy = 1;
			consGridBagConstraints34.gridx = 3;
			consGridBagConstraints28.anchor = GridBagConstraints.WEST;
			consGridBagConstraints33.insets = new Insets(0, 3, 2, 5);
			consGridBagConstraints33.gridy = 0;
			consGridBagConstraints33.gridx = 3;
			consGridBagConstraints33.anchor = GridBagConstraints.WEST;
			consGridBagConstraints30.anchor = GridBagConstraints.WEST;
			jPanel2.setLayout(new GridBagLayout());
			jPanel2.add(getJLabelValorhora(), consGridBagConstraints28);
			jPanel2.add(getJTFValorhora(), consGridBagConstraints29);
			jPanel2.add(getJLabelIdseccion(), consGridBagConstraints30);
			jPanel2.add(getJTFIdseccionDSC(), consGridBagConstraints31);
			jPanel2.add(getJBTIdseccionPopup(), consGridBagConstraints32);
			jPanel2.add(getJLabelObservaciones(), consGridBagConstraints33);
			jPanel2.add(getJTFObservaciones(), consGridBagConstraints34);
			// Creates the hidden section ID field without placing it, for the same reason as the
			// hidden person code field in getJPanel1.
			getJTFIdseccion();
		}
		return jPanel2;
	}

}
