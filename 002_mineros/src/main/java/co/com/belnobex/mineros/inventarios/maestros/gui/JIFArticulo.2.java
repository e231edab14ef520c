package co.com.belnobex.mineros.inventarios.maestros.gui;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.maestros.control.ControlJIFArticulo;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.textField.IntapTextfield;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyVetoException;
import java.sql.SQLException;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * Internal frame for the article master record. Widgets are built lazily by their getters, and the
 * data for the combo boxes comes from the controller.
 */
public class JIFArticulo extends IntapJIFrame {

	
	/**
	 * Static, so it is shared by every instance of this frame. Both close paths reset it to 0.
	 */
	public static int cont=0;
	
	private ControlJIFArticulo controlador;
	private JIFArticulo jIFArticulo;
	
	private JPanel jContentPanel = null;
	private JPanel jPanelDescripciones = null;
	
	private JLabel jLabelCodigoArticulo = null;

	private JLabel jLabelDescripcion = null;


	private JLabel jLabelUnidadMedida = null;


	private JLabel jLabelClaseArticulo = null;

	private JLabel jLabelGrupoArticulo = null;

	private JLabel jLabelSubGrupoArticulo = null;
	private JLabel jLabelDivisionResponsable = null;
	

	public IntapTextfield jTFCodigoArticulo = null;

	public IntapTextfield jTFDescripcion = null;

	public IntapComboBox jCBUnidadMedida = null;

	public IntapComboBox jCBClaseArticulo = null;
	
	public IntapComboBox jCBGrupoArticulo = null;
	
	public IntapComboBox jCBSubGrupoArticulo = null;
	

	/**
	 * Key of the article being edited. A non-blank value makes closing ask for confirmation first,
	 * and null or blank closes without asking.
	 */
	public String id = null;
	
	
	/**
	 * Registers the close handler. It must be called after construction, or closing skips the
	 * confirmation and the teardown below.
	 */
	public void activaEventosCerrado(){
		
		jIFArticulo = this;
		final String DIALOG_MESSAGE = "¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\nElija Si para cerrar la ventana sin verificar\nElija No para regresar y verificar los datos";
		final String CLOSE_WINDOW_MESSAGE = "Cerrar Ventana";
		this.addInternalFrameListener(new InternalFrameAdapter() {
			public void internalFrameClosing(InternalFrameEvent e) {
			
				try {
					// Tries to select the frame before checking it. A veto is ignored, and if the
					// frame is still not selected the close request does nothing.
					jIFArticulo.setSelected(true);
				} catch (PropertyVetoException e1) {
				}

				if (jIFArticulo.isSelected()) {
					//esta abierta?...
					if (id != null && id.trim().length() > 0) {//artículo ya existe?...

						// Choosing No leaves the frame open with its data untouched, so the user
						// can check an unsaved record.
						if (JOptionPane.showConfirmDialog(jIFArticulo,
								DIALOG_MESSAGE, CLOSE_WINDOW_MESSAGE,
								JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
							// Same teardown as the branch for a new article: reset the counter,
							// restore the form, stop observing notifications, disable the toolbar,
							// drop the window from the cache and dispose. Keep both branches in
							// step.
							cont = 0;
							restaurar();
							VentanaPrincipal.ntf.deleteObserver(iif);
							VentanaPrincipal.deshabilitarToolBar();
							// Removing this cache key means a later lookup under
							// "ControlJIFArticulo" finds nothing.
							VentanaPrincipal.cacheVentanas.remove("ControlJIFArticulo");
							jIFArticulo.dispose();
						}
					}else {
						cont = 0;						
						restaurar();
						VentanaPrincipal.ntf.deleteObserver(iif);
						VentanaPrincipal.deshabilitarToolBar();
						VentanaPrincipal.cacheVentanas.remove("ControlJIFArticulo");
						jIFArticulo.dispose();
					}
				}
			}
		});
	}
	/**
	 * This method initializes jContentPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPanel() {
		// Single column, one component per row: row 0 getJPanel1, 1 tabbed pane, 2 main scroll
		// pane, 3 considerations, 4 locations, 5 user panel.
		if (jContentPanel == null) {
			jContentPanel = new JPanel();
			GridBagConstraints consGridBagConstraints118 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints119 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints120 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints122 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints1211 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints123 = new GridBagConstraints();
			consGridBagConstraints118.insets = new Insets(3, 4, 2, 7);
			consGridBagConstraints118.ipady = 4;
			consGridBagConstraints118.fill = GridBagConstraints.BOTH;
			// Rows 2, 3 and 4 each have weighty 1.0, so they split any extra height equally. Rows
			// 0, 1 and 5 keep their own height.
			consGridBagConstraints118.weighty = 1.0;
			consGridBagConstraints118.weightx = 1.0;
			consGridBagConstraints118.gridy = 2;
			consGridBagConstraints118.gridx = 0;
			consGridBagConstraints118.anchor = GridBagConstraints.WEST;
			consGridBagConstraints120.insets = new Insets(3, 4, 2, 7);
			// Negative padding makes the tabbed pane 17 px narrower and 18 px shorter than its
			// minimum size.
			consGridBagConstraints120.ipady = -18;
			consGridBagConstraints120.ipadx = -17;
			consGridBagConstraints120.fill = GridBagConstraints.BOTH;
			consGridBagConstraints120.weighty = 0.0;
			consGridBagConstraints120.weightx = 1.0;
			consGridBagConstraints120.gridy = 1;
			consGridBagConstraints120.gridx = 0;
			consGridBagConstraints120.anchor = GridBagConstraints.WEST;
			consGridBagConstraints119.insets = new Insets(3, 4, 7, 7);
			consGridBagConstraints119.ipady = -3;
			// The user panel is padded 289 px wider than its minimum. Because fill is NONE, it
			// does not stretch further.
			consGridBagConstraints119.ipadx = 289;
			consGridBagConstraints119.fill = GridBagConstraints.NONE;
			consGridBagConstraints119.weighty = 0.0;
			consGridBagConstraints119.weightx = 1.0;
			consGridBagConstraints119.gridy = 5;
			consGridBagConstraints119.gridx = 0;
			consGridBagConstraints119.anchor = GridBagConstraints.WEST;
			consGridBagConstraints123.insets = new Insets(6, 4, 2, 7);
			consGridBagConstraints123.fill = GridBagConstraints.NONE;
			consGridBagConstraints123.weighty = 0.0;
			consGridBagConstraints123.weightx = 1.0;
			consGridBagConstraints123.gridy = 0;
			consGridBagConstraints123.gridx = 0;
			consGridBagConstraints123.anchor = GridBagConstraints.WEST;

			consGridBagConstraints1211.insets = new Insets(3, 4, 2, 7);
			consGridBagConstraints1211.ipady = 4;
			consGridBagConstraints1211.fill = GridBagConstraints.BOTH;
			consGridBagConstraints1211.weighty = 1.0;
			consGridBagConstraints1211.weightx = 1.0;
			consGridBagConstraints1211.gridy = 3;
			consGridBagConstraints1211.gridx = 0;

			consGridBagConstraints122.insets = new Insets(3, 4, 2, 7);
			consGridBagConstraints122.ipady = 4;
			consGridBagConstraints122.fill = GridBagConstraints.BOTH;
			consGridBagConstraints122.weighty = 1.0;
			consGridBagConstraints122.weightx = 1.0;
			consGridBagConstraints122.gridy = 4;
			consGridBagConstraints122.gridx = 0;
			consGridBagConstraints122.anchor = GridBagConstraints.WEST;

			consGridBagConstraints1211.anchor = GridBagConstraints.WEST;

			jContentPanel.setLayout(new GridBagLayout());
			jContentPanel.add(getJScrollPane(), consGridBagConstraints118);
			jContentPanel.add(getJPanelUsuario(), consGridBagConstraints119);
			jContentPanel.add(getJTabbedPaneArticulo(),
					consGridBagConstraints120);
			jContentPanel.add(getJScrollPaneConsideraciones(),
					consGridBagConstraints1211);
			jContentPanel.add(getJScrollPaneUbicaciones(),
					consGridBagConstraints122);
			jContentPanel.add(getJPanel1(), consGridBagConstraints123);
			// Preferred, minimum and maximum are all 620x448, so the layout of the parent sees a
			// fixed-size panel.
			jContentPanel.setPreferredSize(new Dimension(620, 448));
			jContentPanel.setMaximumSize(new Dimension(620, 448));
			jContentPanel.setMinimumSize(new Dimension(620, 448));
		}
		
		
		return jContentPanel;
	}
	
	
	/**
	 * Four rows: English label (0), its text area (1), Spanish label (2), its text area (3).
	 */
	private JPanel getJPanelDescripciones() {
	
		if(jPanelDescripciones == null){
			jPanelDescripciones = new JPanel();
			GridBagConstraints consGridBagConstraints211 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints114 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints35 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints42 = new GridBagConstraints();
			
			// The 239 px right inset keeps the text areas off the right part of the panel.
			consGridBagConstraints42.insets = new Insets(2, 11, 8, 239);
			consGridBagConstraints42.fill = GridBagConstraints.BOTH;
			consGridBagConstraints42.weighty = 1.0;
			consGridBagConstraints42.weightx = 1.0;
			consGridBagConstraints42.gridy = 3;
			consGridBagConstraints42.gridx = 0;
			consGridBagConstraints35.insets = new Insets(2, 11, 2, 239);
			consGridBagConstraints35.fill = GridBagConstraints.BOTH;
			consGridBagConstraints35.weighty = 1.0;
			consGridBagConstraints35.weightx = 1.0;
			consGridBagConstraints35.gridy = 1;
			consGridBagConstraints35.gridx = 0;
			// The 561 px right inset keeps each label against the left edge.
			consGridBagConstraints211.insets = new Insets(2, 11, 2, 561);
			
			consGridBagConstraints211.gridy = 2;
			consGridBagConstraints211.gridx = 0;
			consGridBagConstraints114.insets = new Insets(4, 11, 2, 561);
			consGridBagConstraints114.gridy = 0;
			consGridBagConstraints114.gridx = 0;
			consGridBagConstraints114.anchor=GridBagConstraints.WEST;
			consGridBagConstraints211.anchor=GridBagConstraints.WEST;
			jPanelDescripciones.setLayout(new GridBagLayout());
			
			jPanelDescripciones.add(getJLabelDescripcionAdicionalIngles(), consGridBagConstraints114);
			jPanelDescripciones.add(getJLabelDescripcionAdicionalEspanol(), consGridBagConstraints211);
			jPanelDescripciones.add(getJScrollPane3(), consGridBagConstraints35);
			jPanelDescripciones.add(getJScrollPane4(), consGridBagConstraints42);
			jPanelDescripciones.setSize(331, 106);
			jPanelDescripciones.setPreferredSize(new Dimension(466, 100));
			// The minimum and maximum of 526x208 differ from the preferred 466x100, so the size
			// the panel gets depends on how the parent honors these hints.
			jPanelDescripciones.setMinimumSize(new Dimension(526, 208));
			jPanelDescripciones.setMaximumSize(new Dimension(526, 208));
		}
		
		return jPanelDescripciones;
	}
	
	/**
	 * This method initializes jLabelCodigoArticulo	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelCodigoArticulo() {
		if (jLabelCodigoArticulo == null) {
			jLabelCodigoArticulo = new JLabel();
			jLabelCodigoArticulo.setText("Código Artículo");
			jLabelCodigoArticulo.setMinimumSize(new Dimension(106, 20));
			jLabelCodigoArticulo.setMaximumSize(new Dimension(106, 20));
			jLabelCodigoArticulo.setPreferredSize(new Dimension(160, 20));
			jLabelCodigoArticulo.setHorizontalAlignment(SwingConstants.LEFT);
			jLabelCodigoArticulo.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelCodigoArticulo.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelCodigoArticulo;
	}

	/**
	 * This method initializes jTFCodigoArticulo	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFCodigoArticulo() {
		if (jTFCodigoArticulo == null) {
			jTFCodigoArticulo = new IntapTextfield();
			jTFCodigoArticulo.setMaximumSize(new Dimension(200, 20));
			jTFCodigoArticulo.setMinimumSize(new Dimension(200, 20));
			jTFCodigoArticulo.setPreferredSize(new Dimension(200, 20));
			// The code is optional here. At most 10 characters, forced to upper case.
			jTFCodigoArticulo.setRequerido(false);
			jTFCodigoArticulo.setTipo(1);
			jTFCodigoArticulo.setLongitud(10);
			jTFCodigoArticulo.setMayuscula(true);
			jTFCodigoArticulo.setName("Código Artículo");
		}
		return jTFCodigoArticulo;
	}
	
	private JLabel getJLabelDescripcion() {
		if (jLabelDescripcion == null) {
			jLabelDescripcion = new JLabel();
			jLabelDescripcion.setText("Descripción");
			jLabelDescripcion.setMinimumSize(new Dimension(160, 20));
			jLabelDescripcion.setMaximumSize(new Dimension(160, 20));
			jLabelDescripcion.setPreferredSize(new Dimension(160, 20));
			jLabelDescripcion.setHorizontalAlignment(SwingConstants.LEFT);
			jLabelDescripcion.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelDescripcion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelDescripcion;
	}

	/**
	 * This method initializes jTFDescripcion	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFDescripcion() {
		if (jTFDescripcion == null) {
			jTFDescripcion = new IntapTextfield();
			jTFDescripcion.setMaximumSize(new Dimension(200, 20));
			jTFDescripcion.setMinimumSize(new Dimension(200, 20));
			jTFDescripcion.setPreferredSize(new Dimension(200, 20));
			
			// Required, up to 200 characters, case kept as typed.
			jTFDescripcion.setRequerido(true);
			
			jTFDescripcion.setLongitud(200);
			jTFDescripcion.setMayuscula(false);
			jTFDescripcion.setName("Descripción");
		}
		return jTFDescripcion;
	}

	/**
	 * This method initializes jLabelUnidadMedida	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelUnidadMedida() {
		if (jLabelUnidadMedida == null) {
			jLabelUnidadMedida = new JLabel();
			jLabelUnidadMedida.setText("Unidad Medida");
			jLabelUnidadMedida.setMinimumSize(new Dimension(160, 20));
			jLabelUnidadMedida.setMaximumSize(new Dimension(160, 20));
			jLabelUnidadMedida.setPreferredSize(new Dimension(160, 20));
			jLabelUnidadMedida.setHorizontalAlignment(SwingConstants.LEFT);
			jLabelUnidadMedida.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelUnidadMedida.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelUnidadMedida;
	}

	/**
	 * This method initializes jCBUnidadMedida	
	 * 	
	 * @return com.intap.intap.gui.comboBox.IntapComboBox	
	 */
	private IntapComboBox getJCBUnidadMedida() {
		if (jCBUnidadMedida == null) {
			jCBUnidadMedida = new IntapComboBox();
			// The empty box made just above remains if the query throws. In that case the item
			// count is 0 and the message below is shown.
			try {
				jCBUnidadMedida = new IntapComboBox(controlador.cargarUnidadMedida());
			} catch (SQLException e) {
				e.printStackTrace();
			}
			// The warning only informs. The box is still built and returned, even if it is empty.
			if (jCBUnidadMedida.getItemCount() <= 0){
				JOptionPane.showMessageDialog(jIFArticulo,"No existen UnidadMedida(s)...");
			
			}
			jCBUnidadMedida.setPreferredSize(new Dimension(100, 20));
			jCBUnidadMedida.setMinimumSize(new Dimension(100, 20));
			jCBUnidadMedida.setMaximumSize(new Dimension(100, 20));
			jCBUnidadMedida.setName("Unidad Medida");
			// Index -1 shows no selection, so as a required field the user has to pick a unit
			// explicitly.
			jCBUnidadMedida.setSelectedIndex(-1);
			jCBUnidadMedida.setRequerido(true);
			jCBUnidadMedida.setEditable(false);
			jCBUnidadMedida.setEnabled(true);
		}
		return jCBUnidadMedida;
	}

	/**
	 * This method initializes jLabelClaseArticulo	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelClaseArticulo() {
		if (jLabelClaseArticulo == null) {
			jLabelClaseArticulo = new JLabel();
			jLabelClaseArticulo.setText("Clase Artículo");
			jLabelClaseArticulo.setMinimumSize(new Dimension(290, 20));
			jLabelClaseArticulo.setMaximumSize(new Dimension(290, 20));
			jLabelClaseArticulo.setPreferredSize(new Dimension(290, 20));
			jLabelClaseArticulo.setHorizontalAlignment(SwingConstants.LEFT);
			jLabelClaseArticulo.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelClaseArticulo.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelClaseArticulo;
	}

	/**
	 * This method initializes jCBClaseArticulo	
	 * 	
	 * @return com.intap.intap.gui.comboBox.IntapComboBox	
	 */
	private IntapComboBox getJCBClaseArticulo() {
		if (jCBClaseArticulo == null) {
			jCBClaseArticulo = new IntapComboBox();
			// Unlike the other loaders, this call has no SQLException handler here.
			jCBClaseArticulo = new IntapComboBox(controlador.cargarClaseArticulo());

			if (jCBClaseArticulo.getItemCount() <= 0){
				JOptionPane.showMessageDialog(jIFArticulo, "No existen Clase Articulo(s)...");
			
			}
			jCBClaseArticulo.setPreferredSize(new Dimension(290, 20));
			jCBClaseArticulo.setMinimumSize(new Dimension(290, 20));
			jCBClaseArticulo.setMaximumSize(new Dimension(290, 20));
			jCBClaseArticulo.setName("Clase Artículo");
			// Starts with nothing selected, like the other required combos.
			jCBClaseArticulo.setSelectedIndex(-1);
			jCBClaseArticulo.setRequerido(true);
			jCBClaseArticulo.setEditable(false);
			jCBClaseArticulo.setEnabled(true);
		}
		return jCBClaseArticulo;
	}

	/**
	 * This method initializes jLabelGrupoArticulo	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelGrupoArticulo() {
		if (jLabelGrupoArticulo == null) {
			jLabelGrupoArticulo = new JLabel();
			jLabelGrupoArticulo.setText("Grupo Artículo");
			jLabelGrupoArticulo.setMinimumSize(new Dimension(160, 20));
			jLabelGrupoArticulo.setMaximumSize(new Dimension(160, 20));
			jLabelGrupoArticulo.setPreferredSize(new Dimension(160, 20));
			jLabelGrupoArticulo.setHorizontalAlignment(SwingConstants.LEFT);
			jLabelGrupoArticulo.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelGrupoArticulo.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelGrupoArticulo;
	}

	/**
	 * This method initializes jCBGrupoArticulo	
	 * 	
	 * @return com.intap.intap.gui.comboBox.IntapComboBox	
	 */
	private IntapComboBox getJCBGrupoArticulo() {
		if (jCBGrupoArticulo == null) {
			jCBGrupoArticulo = new IntapComboBox();
			try {
				jCBGrupoArticulo = new IntapComboBox(controlador.cargarGrupoArticulo());
			} catch (SQLException e) {
				e.printStackTrace();
			}
			
			// An empty group list, including one left empty after a failed query, only warns. The
			// listener below still gets attached.
			if (jCBGrupoArticulo.getItemCount() <= 0){
				JOptionPane.showMessageDialog(jIFArticulo,"No existen GrupoArticulo(s)...");
			
			}
			jCBGrupoArticulo.setPreferredSize(new Dimension(100, 20));
			jCBGrupoArticulo.setMinimumSize(new Dimension(100, 20));
			jCBGrupoArticulo.setMaximumSize(new Dimension(100, 20));
			jCBGrupoArticulo.setName("Grupo Artículo");
			jCBGrupoArticulo.setSelectedIndex(-1);
			jCBGrupoArticulo.setRequerido(true);
			jCBGrupoArticulo.setEditable(false);
			jCBGrupoArticulo.setEnabled(true);
			// reload the sub groups for the selected group
			jCBGrupoArticulo.addActionListener(new ActionListener(){
				// Every change of group first replaces the sub-group model with a single empty
				// row, so sub-groups of the previous group never linger. This covers a "*" or
				// blank group, as well as a failed query.
				public void actionPerformed(ActionEvent e) {
					
					String [][] deps = {{""}};
					jCBSubGrupoArticulo.setModel(new ComboModelForComboBoxNColumns(deps));
				 
					// Sub-groups are loaded only for a real group. "*" and blank entries keep the
					// empty model.
					if(!jCBGrupoArticulo.getSelectedItem().toString().equals("*") && jCBGrupoArticulo.getSelectedItem().toString().trim().length() > 0){
						try {
							// Uses hidden column 0 of the selected group row as the lookup key.
							jCBSubGrupoArticulo.setModel(controlador.cargarSubGrupoArticulo(jCBGrupoArticulo.getSelectedItemHiddenData(0)));
						
						} catch (SQLException e1) {						
							e1.printStackTrace();
						}
					}
					
					jCBSubGrupoArticulo.repaint();
					// Leaves no sub-group selected after each reload, so the required check forces
					// a new choice.
					jCBSubGrupoArticulo.setSelectedIndex(-1);
				}});
		}
		return jCBGrupoArticulo;
	}

	/**
	 * This method initializes jLabelSubGrupoArticulo	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelSubGrupoArticulo() {
		if (jLabelSubGrupoArticulo == null) {
			jLabelSubGrupoArticulo = new JLabel();
			jLabelSubGrupoArticulo.setText("Sub Grupo Artículo");
			jLabelSubGrupoArticulo.setMinimumSize(new Dimension(160, 20));
			jLabelSubGrupoArticulo.setMaximumSize(new Dimension(160, 20));
			jLabelSubGrupoArticulo.setPreferredSize(new Dimension(160, 20));
			jLabelSubGrupoArticulo.setHorizontalAlignment(SwingConstants.LEFT);
			jLabelSubGrupoArticulo.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelSubGrupoArticulo.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelSubGrupoArticulo;
	}

	/**
	 * This method initializes jCBSubGrupoArticulo	
	 * 	
	 * @return com.intap.intap.gui.comboBox.IntapComboBox	
	 */
	private IntapComboBox getJCBSubGrupoArticulo() {
		if (jCBSubGrupoArticulo == null) {
			jCBSubGrupoArticulo = new IntapComboBox();
			// This box starts empty. Its items only arrive when the group listener sets a model.
			jCBSubGrupoArticulo = new IntapComboBox();
			jCBSubGrupoArticulo.setPreferredSize(new Dimension(100, 20));
			jCBSubGrupoArticulo.setMinimumSize(new Dimension(100, 20));
			jCBSubGrupoArticulo.setMaximumSize(new Dimension(100, 20));
			jCBSubGrupoArticulo.setName("Sub Grupo Artículo");
			jCBSubGrupoArticulo.setRequerido(true);
			// Unlike the other combos, this one is editable, so the user can type a value that is
			// not in the loaded list.
			jCBSubGrupoArticulo.setEditable(true);
			jCBSubGrupoArticulo.setEnabled(true);
		}
		return jCBSubGrupoArticulo;
	}
	
	/**
	 * This method initializes jLabelDivisionResponsable	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelDivisionResponsable() {
		if (jLabelDivisionResponsable == null) {
			jLabelDivisionResponsable = new JLabel();
			jLabelDivisionResponsable.setText("División Responsable");
			jLabelDivisionResponsable.setMinimumSize(new Dimension(160, 20));
			jLabelDivisionResponsable.setMaximumSize(new Dimension(160, 20));
			jLabelDivisionResponsable.setPreferredSize(new Dimension(160, 20));
			jLabelDivisionResponsable.setHorizontalAlignment(SwingConstants.LEFT);
			jLabelDivisionResponsable.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelDivisionResponsable.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelDivisionResponsable;
	}

	
	
}
