package co.com.belnobex.mineros.inventarios.maestros.gui;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.gui.util.JTableUtil;
import co.com.belnobex.mineros.inventarios.maestros.control.ControlJIFArticulo;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.fileChooser.FileChooser;
import com.intap.intap.gui.fileChooser.Filter;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;
import com.intap.intap.gui.textarea.IntapTextArea;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.Vector;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

/**
 * Internal frame for the article master. Its panels and controls are created lazily by getters, so
 * each field stays null until its getter first runs.
 */
public class JIFArticulo extends IntapJIFrame {

	//Procedimientos auxiliares para funcionamiento de JTables
	private TableSorter sorter;
	
	//Procedimientos auxiliares para funcionamiento de JTables
	private TableSorter sorterConsideraciones;
	
	//Accede al modelo de validación de la interfaz JIFArticulo
	//y tiene metodos para validar los datos de ingreso a traves de la interfaz JIFArticulo
	private ControlJIFArticulo controlador;
	
	private JPanel jPanelUbicacionFisica = null;
	private JPanel jPanelConsideraciones = null;
	public IntapTextfield jTFImagen = null;
	public JButton jBImagen = null;
	public JButton jButtonClear = null;
	public JLabel jLImagen = null;
	private JScrollPane jScrollPane1 = null;
	private JPanel jPanel = null;
	private JScrollPane jScrollPaneConsideraciones = null;
	private IntapTable jTConsideracionesArticulo = null;
	private JLabel jLabelNumerolinea = null;
	private JLabel jLabelConsideracion = null;
	public IntapTextfield jTFNumerolinea = null;
	public IntapTextArea jTFConsideracion = null;
	private JLabel jLabelCodigoubicacion = null;
	private JLabel jLabelPrincipal = null;
	public IntapTextfield jTFCodigoubicacion = null;
	public JCheckBox jCHBPrincipal = null;
	private JScrollPane jScrollPaneUbicaciones = null;
	

	/**
	 * This method initializes jPanelUbicacionFisica
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelUbicacionFisica() {
		if (jPanelUbicacionFisica == null) {
			jPanelUbicacionFisica = new JPanel();
			GridBagConstraints constraintsCodigoUbicacionLabel = new GridBagConstraints();
			GridBagConstraints constraintsCodigoUbicacionField = new GridBagConstraints();
			GridBagConstraints constraintsPrincipalLabel = new GridBagConstraints();
			GridBagConstraints constraintsPrincipalCheck = new GridBagConstraints();
			GridBagConstraints constraintsUbicacionesScroll = new GridBagConstraints();
			GridBagConstraints constraintsLabel1 = new GridBagConstraints();
			GridBagConstraints constraintsLabel3 = new GridBagConstraints();
			GridBagConstraints constraintsNombreCodigoField = new GridBagConstraints();
			GridBagConstraints constraintsPopupMenu = new GridBagConstraints();
			// The right inset of 174 recurs on every column-2 control, keeping them aligned and
			// leaving free space to their right.
			constraintsCodigoUbicacionLabel.insets = new Insets(13,4,3,174);
			constraintsCodigoUbicacionLabel.gridy = 1;
			constraintsCodigoUbicacionLabel.gridx = 2;
			constraintsCodigoUbicacionLabel.fill = GridBagConstraints.HORIZONTAL;
			constraintsCodigoUbicacionLabel.anchor = GridBagConstraints.WEST;
			constraintsLabel1.insets = new Insets(3,4,12,9);
			constraintsLabel1.gridy = 7;
			constraintsLabel1.gridx = 2;
			constraintsCodigoUbicacionField.insets = new Insets(3,4,3,174);
			constraintsCodigoUbicacionField.fill = GridBagConstraints.HORIZONTAL;
			constraintsCodigoUbicacionField.weightx = 1.0D;
			constraintsCodigoUbicacionField.gridy = 2;
			constraintsCodigoUbicacionField.gridx = 2;
			// Only the scroll pane has weighty, so it takes all extra vertical space while the
			// column-2 controls keep their height.
			constraintsUbicacionesScroll.insets = new Insets(12,8,11,4);
			constraintsUbicacionesScroll.fill = GridBagConstraints.BOTH;
			constraintsUbicacionesScroll.weighty = 1.0D;
			constraintsUbicacionesScroll.weightx = 1.0D;
			// The locations scroll pane fills column 1 across rows 1 to 7. The labels and fields
			// stack in column 2, one per row in those same rows, beside it.
			constraintsUbicacionesScroll.gridheight = 7;
			constraintsUbicacionesScroll.gridy = 1;
			constraintsUbicacionesScroll.gridx = 1;
			constraintsLabel1.fill = GridBagConstraints.HORIZONTAL;
			constraintsLabel1.anchor = GridBagConstraints.WEST;
			constraintsNombreCodigoField.insets = new Insets(3,4,3,174);
			constraintsNombreCodigoField.ipadx = 3;
			constraintsNombreCodigoField.fill = GridBagConstraints.HORIZONTAL;
			constraintsNombreCodigoField.weightx = 1.0D;
			constraintsNombreCodigoField.gridy = 4;
			constraintsNombreCodigoField.gridx = 2;
			constraintsNombreCodigoField.anchor = GridBagConstraints.WEST;
			constraintsCodigoUbicacionField.anchor = GridBagConstraints.WEST;
			constraintsPrincipalLabel.insets = new Insets(3,4,4,174);
			constraintsPrincipalLabel.gridy = 5;
			constraintsPrincipalLabel.gridx = 2;
			constraintsPrincipalCheck.insets = new Insets(5,4,3,174);
			constraintsPrincipalCheck.gridy = 6;
			constraintsPrincipalCheck.gridx = 2;
			constraintsPrincipalCheck.fill = GridBagConstraints.HORIZONTAL;
			constraintsPrincipalCheck.anchor = GridBagConstraints.WEST;
			constraintsPrincipalLabel.fill = GridBagConstraints.HORIZONTAL;
			constraintsPrincipalLabel.anchor = GridBagConstraints.WEST;
			constraintsLabel3.insets = new Insets(3,4,3,174);
			constraintsLabel3.ipady = 6;
			constraintsLabel3.ipadx = 75;
			constraintsLabel3.gridy = 3;
			constraintsLabel3.gridx = 2;
			constraintsLabel3.fill = GridBagConstraints.HORIZONTAL;
			constraintsLabel3.anchor = GridBagConstraints.WEST;
			constraintsPopupMenu.ipady = -40;
			constraintsPopupMenu.ipadx = -181;
			constraintsPopupMenu.gridheight = -1;
			constraintsPopupMenu.gridwidth = -1;
			constraintsPopupMenu.gridy = 1;
			constraintsPopupMenu.gridx = 1;
			jPanelUbicacionFisica.setLayout(new GridBagLayout());
			jPanelUbicacionFisica.add(getJLabelCodigoubicacion(), constraintsCodigoUbicacionLabel);
			jPanelUbicacionFisica.add(getJTFCodigoubicacion(), constraintsCodigoUbicacionField);
			jPanelUbicacionFisica.add(getJLabelPrincipal(), constraintsPrincipalLabel);
			jPanelUbicacionFisica.add(getJCHBPrincipal(), constraintsPrincipalCheck);
			jPanelUbicacionFisica.add(getJPopupMenu(), constraintsPopupMenu);
			jPanelUbicacionFisica.add(getJScrollPane2(), constraintsUbicacionesScroll);
			jPanelUbicacionFisica.add(getJLabel1(), constraintsLabel1);
			jPanelUbicacionFisica.add(getJLabel3(), constraintsLabel3);
			jPanelUbicacionFisica.add(getJTFNombreCodigoUbicacion(), constraintsNombreCodigoField);
			jPanelUbicacionFisica.setSize(197, 34);
		}
		return jPanelUbicacionFisica;
	}
	/**
	 * This method initializes jPanelConsideraciones
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelConsideraciones() {
		if (jPanelConsideraciones == null) {
			jPanelConsideraciones = new JPanel();
			GridBagConstraints constraintsNumerolineaLabel = new GridBagConstraints();
			GridBagConstraints constraintsNumerolineaField = new GridBagConstraints();
			GridBagConstraints constraintsConsideracionLabel = new GridBagConstraints();
			GridBagConstraints constraintsConsideracionScroll = new GridBagConstraints();
			// Labels and field share column 0 with a right inset of 576, leaving them narrow and
			// left-aligned above the text area.
			constraintsConsideracionLabel.insets = new Insets(6,14,6,576);
			constraintsConsideracionLabel.gridy = 2;
			constraintsConsideracionLabel.gridx = 0;
			// The considerations area is the only component with weighty, so it grows with the
			// panel. The ipadx of 466 widens its minimum by that many pixels.
			constraintsConsideracionScroll.insets = new Insets(6,14,16,236);
			constraintsConsideracionScroll.ipady = 6;
			constraintsConsideracionScroll.ipadx = 466;
			constraintsConsideracionScroll.fill = GridBagConstraints.BOTH;
			constraintsConsideracionScroll.weighty = 1.0D;
			constraintsConsideracionScroll.weightx = 1.0D;
			constraintsConsideracionScroll.gridy = 3;
			constraintsConsideracionScroll.gridx = 0;
			constraintsNumerolineaLabel.insets = new Insets(12,14,6,576);
			constraintsNumerolineaLabel.gridy = 0;
			constraintsNumerolineaLabel.gridx = 0;
			constraintsNumerolineaField.insets = new Insets(6,14,6,576);
			// A negative ipadx shrinks the field's requested width by 40 pixels.
			constraintsNumerolineaField.ipadx = -40;
			constraintsNumerolineaField.fill = GridBagConstraints.HORIZONTAL;
			constraintsNumerolineaField.weightx = 1.0D;
			constraintsNumerolineaField.gridy = 1;
			constraintsNumerolineaField.gridx = 0;
			jPanelConsideraciones.setLayout(new GridBagLayout());
			jPanelConsideraciones.add(getJLabelNumerolinea(), constraintsNumerolineaLabel);
			jPanelConsideraciones.add(getJTFNumerolinea(), constraintsNumerolineaField);
			jPanelConsideraciones.add(getJLabelConsideracion(), constraintsConsideracionLabel);
			jPanelConsideraciones.add(getJScrollPane5(), constraintsConsideracionScroll);
			jPanelConsideraciones.setSize(231, 36);
		}
		return jPanelConsideraciones;
	}
	/**
	 * This method initializes jTFImagen
	 *
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFImagen() {
		if (jTFImagen == null) {
			jTFImagen = new IntapTextfield();
			jTFImagen.setPreferredSize(new java.awt.Dimension(205,20));
			jTFImagen.setMinimumSize(new java.awt.Dimension(205,20));
			jTFImagen.setMaximumSize(new java.awt.Dimension(205,20));
			jTFImagen.setName("Imagen");
			// The path cannot be typed. It only changes through the chooser button or the clear
			// button.
			jTFImagen.setEditable(false);
			jTFImagen.setLongitud(100);
		}
		return jTFImagen;
	}
	/**
	 * This method initializes jBImagen
	 *
	 * @return javax.swing.JButton
	 */
	private JButton getJBImagen() {
		if (jBImagen == null) {
			jBImagen = new JButton();
			jBImagen.setPreferredSize(new java.awt.Dimension(20,20));
			jBImagen.setMinimumSize(new java.awt.Dimension(20,20));
			jBImagen.setMaximumSize(new java.awt.Dimension(20,20));
			jBImagen.setText("...");
			// The handler uses jTFImagen, jLImagen and jScrollPane1 through the fields, not their
			// getters. All three must already be built, which happens when the frame's panels are
			// assembled, before the button can be pressed.
			jBImagen.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					String dirFile = "F";
					// The chooser only offers files ending in .jpg or .gif.
					Vector extensiones = new Vector();
					extensiones.add(".jpg");
					extensiones.add(".gif");
					Filter filtroImagenes = new Filter(extensiones);
					// Any exception from the chooser or the image load is printed. The text field
					// and label keep whatever they showed before.
					try {
						File archivo = new FileChooser("Seleccionar Imagen", VentanaPrincipal.vtp, true, false,dirFile,"",filtroImagenes).open();
						// The path shown in the field is the one loaded as the icon, so the text
						// and the picture always refer to the same file.
						if (archivo.getPath()!=null) {
							jTFImagen.setText(archivo.getPath());
							ImageIcon icono = new ImageIcon(jTFImagen.getText());
							jLImagen.setIcon(icono);
							// The label is resized to the image's natural size so the enclosing
							// scroll pane can scroll over large images. For example, an 800x600
							// image gives an 800x600 label inside the 620x225 viewport, and both
							// scrollbars appear.
							jLImagen.setBounds(5,5,icono.getIconWidth(),icono.getIconHeight());
							jLImagen.setPreferredSize(new java.awt.Dimension(icono.getIconWidth(), icono.getIconHeight()));
							jLImagen.setMaximumSize(new java.awt.Dimension(icono.getIconWidth(), icono.getIconHeight()));
							jLImagen.setMinimumSize(new java.awt.Dimension(icono.getIconWidth(), icono.getIconHeight()));
							jLImagen.repaint();
							jScrollPane1.repaint();
						} else
							jTFImagen.setText("");
					} catch(Exception ex) { ex.printStackTrace(); }
				}
			});
		}
		return jBImagen;
	}
	/**
	 * This method initializes jButtonClear
	 *
	 * @return javax.swing.JButton
	 */
	private JButton getJButtonClear() {
		if (jButtonClear == null) {
			jButtonClear = new JButton();
			jButtonClear.setPreferredSize(new java.awt.Dimension(20,20));
			jButtonClear.setMinimumSize(new java.awt.Dimension(20,20));
			jButtonClear.setMaximumSize(new java.awt.Dimension(20,20));
			jButtonClear.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/general/Remove16.gif")));
			jButtonClear.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Clearing removes both the path and the picture. The label keeps the size of
					// the last image shown until another image is chosen.
					jTFImagen.setText("");
					jLImagen.setIcon(null);
				}
			});
		}
		return jButtonClear;
	}
	/**
	 * This method initializes jLImagen
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLImagen() {
		if (jLImagen == null) {
			jLImagen = new JLabel();
			jLImagen.setText("");
			jLImagen.setPreferredSize(new java.awt.Dimension(130,70));
			jLImagen.setMinimumSize(new java.awt.Dimension(130,70));
			jLImagen.setMaximumSize(new java.awt.Dimension(130,70));
			jLImagen.setHorizontalAlignment(SwingConstants.LEFT);
		}
		return jLImagen;
	}
	/**
	 * This method initializes jScrollPane1
	 *
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPane1() {
		if (jScrollPane1 == null) {
			jScrollPane1 = new JScrollPane();
			// The image label is the viewport view, so an image larger than 620x225 scrolls
			// instead of being cut off.
			jScrollPane1.setViewportView(getJLImagen());
			jScrollPane1.setPreferredSize(new java.awt.Dimension(620,225));
			jScrollPane1.setMinimumSize(new java.awt.Dimension(620,225));
			jScrollPane1.setMaximumSize(new java.awt.Dimension(620,225));
		}
		return jScrollPane1;
	}
	/**
	 * This method initializes jPanel
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel() {
		if (jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints constraintsBotonImagen = new GridBagConstraints();
			GridBagConstraints constraintsTextoImagen = new GridBagConstraints();
			GridBagConstraints constraintsBotonClear = new GridBagConstraints();
			constraintsBotonClear.insets = new Insets(2,1,2,2);
			constraintsBotonClear.gridy = 0;
			constraintsBotonClear.gridx = 2;
			constraintsBotonClear.anchor = GridBagConstraints.WEST;
			constraintsBotonClear.fill = GridBagConstraints.HORIZONTAL;
			constraintsTextoImagen.insets = new Insets(2,2,2,0);
			constraintsTextoImagen.ipadx = 16;
			constraintsTextoImagen.fill = GridBagConstraints.HORIZONTAL;
			constraintsTextoImagen.weightx = 1.0D;
			constraintsTextoImagen.gridy = 0;
			constraintsTextoImagen.gridx = 0;
			constraintsBotonImagen.insets = new Insets(2,1,2,0);
			constraintsBotonImagen.gridy = 0;
			constraintsBotonImagen.gridx = 1;
			constraintsBotonImagen.anchor = GridBagConstraints.WEST;
			constraintsTextoImagen.anchor = GridBagConstraints.WEST;
			constraintsBotonImagen.fill = GridBagConstraints.HORIZONTAL;
			// Text field, chooser button and clear button share row 0 in columns 0, 1 and 2. Only
			// the text field has weightx, so it alone absorbs extra width.
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJTFImagen(), constraintsTextoImagen);
			jPanel.add(getJBImagen(), constraintsBotonImagen);
			jPanel.add(getJButtonClear(), constraintsBotonClear);
			jPanel.setPreferredSize(new java.awt.Dimension(250,24));
			jPanel.setMinimumSize(new java.awt.Dimension(250,24));
			jPanel.setMaximumSize(new java.awt.Dimension(250,24));
		}
		return jPanel;
	}
	/**
	 * This method initializes jScrollPaneConsideraciones
	 *
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPaneConsideraciones() {
		if (jScrollPaneConsideraciones == null) {
			jScrollPaneConsideraciones = new JScrollPane();
			jScrollPaneConsideraciones.setViewportView(getJTConsideracionesArticulo());
			jScrollPaneConsideraciones.setPreferredSize(new java.awt.Dimension(755,141));
			jScrollPaneConsideraciones.setMinimumSize(new java.awt.Dimension(755,141));
			jScrollPaneConsideraciones.setMaximumSize(new java.awt.Dimension(755,141));
			jScrollPaneConsideraciones.setVisible(true);
		}
		return jScrollPaneConsideraciones;
	}
	/**
	 * This method initializes jTConsideracionesArticulo
	 *
	 * @return javax.swing.JTable
	 */
	public IntapTable getJTConsideracionesArticulo() {
		// The table is built once. Later calls return the same instance with its listener and
		// sorter in place.
		if (jTConsideracionesArticulo == null) {
			jTConsideracionesArticulo = new IntapTable();
			// The controller supplies the sorter, and the table is built on top of it, so the rows
			// and their ordering come from the controller's model. The controller must already
			// exist before this getter is first called.
			sorterConsideraciones = controlador.getControlConsideraciones().inicializarDetallesConsideraciones();
			jTConsideracionesArticulo = new IntapTable(sorterConsideraciones);
			// Columns 0, 3 and 4 stay in the model but are not shown.
			int [] columnasOcultas={0,3,4}; //Columnas a ocultar
			JTableUtil.tamanoColumnas(jTConsideracionesArticulo,columnasOcultas,false);
			sorter.setTableHeader(jTConsideracionesArticulo.getTableHeader());
	 		jTConsideracionesArticulo.getTableHeader().setToolTipText(
	 				"Click para ordenar; Control-Click para especificar ordenación compuesta.");
	 		
	 		// Every mouse release on the table hands the whole table to the controller's upRow.
	 		// This covers plain clicks and the end of a drag.
	 		jTConsideracionesArticulo.addMouseListener(new MouseAdapter() {
	 			public void mouseReleased(MouseEvent e) {
	 				controlador.getControlConsideraciones().upRow(jTConsideracionesArticulo);
	 			}
	 		});
	 		
	 		// When the table gains focus, the InputVerifier of the field losing focus is not run.
	 		// A row can therefore be picked even while another field holds an invalid value.
	 		jTConsideracionesArticulo.setVerifyInputWhenFocusTarget(false);
	 		// Only one row can be selected at a time, so upRow works with at most one selected
	 		// row.
	 		jTConsideracionesArticulo.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
		}
		return jTConsideracionesArticulo;
	}
	/**
	 * This method initializes jLabelNumerolinea
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelNumerolinea() {
		if (jLabelNumerolinea == null) {
			jLabelNumerolinea = new JLabel();
			jLabelNumerolinea.setText("Número linea");
			jLabelNumerolinea.setMinimumSize(new java.awt.Dimension(160,20));
			jLabelNumerolinea.setMaximumSize(new java.awt.Dimension(160,20));
			jLabelNumerolinea.setPreferredSize(new java.awt.Dimension(160,20));
			jLabelNumerolinea.setHorizontalAlignment(SwingConstants.LEFT);
		}
		return jLabelNumerolinea;
	}
	/**
	 * This method initializes jTFNumerolinea
	 *
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFNumerolinea() {
		if (jTFNumerolinea == null) {
			jTFNumerolinea = new IntapTextfield();
			jTFNumerolinea.setMaximumSize(new java.awt.Dimension(200,20));
			jTFNumerolinea.setMinimumSize(new java.awt.Dimension(200,20));
			jTFNumerolinea.setPreferredSize(new java.awt.Dimension(200,20));
			// The line number is neither editable nor enabled, so the user never types it, and it
			// is not marked as required.
			jTFNumerolinea.setRequerido(false);
			jTFNumerolinea.setTipo(1);
			jTFNumerolinea.setLongitud(4);
			jTFNumerolinea.setMayuscula(true);
			jTFNumerolinea.setName("Numerolinea");
			jTFNumerolinea.setEditable(false);
			jTFNumerolinea.setEnabled(false);
		}
		return jTFNumerolinea;
	}
	/**
	 * This method initializes jLabelConsideracion
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelConsideracion() {
		if (jLabelConsideracion == null) {
			jLabelConsideracion = new JLabel();
			jLabelConsideracion.setText("Consideración");
			jLabelConsideracion.setMinimumSize(new java.awt.Dimension(160,20));
			jLabelConsideracion.setMaximumSize(new java.awt.Dimension(160,20));
			jLabelConsideracion.setPreferredSize(new java.awt.Dimension(160,20));
			jLabelConsideracion.setHorizontalAlignment(SwingConstants.LEFT);
			// LEADING puts the text before the search icon.
			jLabelConsideracion.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelConsideracion.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelConsideracion;
	}
	/**
	 * This method initializes jTFConsideracion
	 *
	 * @return IntapTextArea
	 */
	private IntapTextArea getJTFConsideracion() {
		if (jTFConsideracion == null) {
			// The text area is shown with four visible rows. Its font is fixed to Tahoma 11.
			jTFConsideracion = new IntapTextArea ("",490,4,false);
			jTFConsideracion.setMaximumSize(new java.awt.Dimension(200,20));
			jTFConsideracion.setMinimumSize(new java.awt.Dimension(200,20));
			jTFConsideracion.setPreferredSize(new java.awt.Dimension(200,20));
			jTFConsideracion.setName("Consideración");
			jTFConsideracion.setRows(4);
			jTFConsideracion.setFont(new java.awt.Font("Tahoma",java.awt.Font.PLAIN,11));
		}
		return jTFConsideracion;
	}
	/**
	 * This method initializes jLabelCodigoubicacion
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelCodigoubicacion() {
		if (jLabelCodigoubicacion == null) {
			jLabelCodigoubicacion = new JLabel();
			jLabelCodigoubicacion.setText("Código Ubicación");
			jLabelCodigoubicacion.setMinimumSize(new java.awt.Dimension(160,20));
			jLabelCodigoubicacion.setMaximumSize(new java.awt.Dimension(160,20));
			jLabelCodigoubicacion.setPreferredSize(new java.awt.Dimension(160,20));
			jLabelCodigoubicacion.setHorizontalAlignment(SwingConstants.LEFT);
			jLabelCodigoubicacion.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelCodigoubicacion.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelCodigoubicacion;
	}
	/**
	 * This method initializes jTFCodigoubicacion
	 *
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFCodigoubicacion() {
		if (jTFCodigoubicacion == null) {
			jTFCodigoubicacion = new IntapTextfield();
			jTFCodigoubicacion.setMaximumSize(new java.awt.Dimension(160,20));
			jTFCodigoubicacion.setMinimumSize(new java.awt.Dimension(160,20));
			jTFCodigoubicacion.setPreferredSize(new java.awt.Dimension(160,20));
			// The location code is marked required yet is neither editable nor enabled, so the
			// user cannot type it into this field.
			jTFCodigoubicacion.setRequerido(true);
			jTFCodigoubicacion.setTipo(1);
			jTFCodigoubicacion.setLongitud(9);
			jTFCodigoubicacion.setMayuscula(true);
			jTFCodigoubicacion.setName("Codigoubicacion");
			jTFCodigoubicacion.setEditable(false);
			jTFCodigoubicacion.setEnabled(false);
		}
		return jTFCodigoubicacion;
	}
	/**
	 * This method initializes jLabelPrincipal
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelPrincipal() {
		if (jLabelPrincipal == null) {
			jLabelPrincipal = new JLabel();
			jLabelPrincipal.setText("¿ Principal ?");
			jLabelPrincipal.setMinimumSize(new java.awt.Dimension(160,20));
			jLabelPrincipal.setMaximumSize(new java.awt.Dimension(160,20));
			jLabelPrincipal.setPreferredSize(new java.awt.Dimension(160,20));
			jLabelPrincipal.setHorizontalAlignment(SwingConstants.CENTER);
		}
		return jLabelPrincipal;
	}
	/**
	 * This method initializes jCHBPrincipal
	 *
	 * @return javax.swing.JCheckBox
	 */
	private JCheckBox getJCHBPrincipal() {
		if (jCHBPrincipal == null) {
			jCHBPrincipal = new JCheckBox();
			jCHBPrincipal.setMaximumSize(new java.awt.Dimension(160,20));
			jCHBPrincipal.setMinimumSize(new java.awt.Dimension(160,20));
			jCHBPrincipal.setPreferredSize(new java.awt.Dimension(160,20));
			jCHBPrincipal.setName("Principal");
			jCHBPrincipal.setHorizontalAlignment(SwingConstants.CENTER);
		}
		return jCHBPrincipal;
	}
	/**
	 * This method initializes jScrollPaneUbicaciones
	 *
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPaneUbicaciones() {
		if (jScrollPaneUbicaciones == null) {
			jScrollPaneUbicaciones = new JScrollPane();
			// The locations table comes from getJTUbicacionesArticulo, so building this scroll
			// pane also builds that table.
			jScrollPaneUbicaciones.setViewportView(getJTUbicacionesArticulo());
			jScrollPaneUbicaciones.setPreferredSize(new java.awt.Dimension(755,141));
			jScrollPaneUbicaciones.setMinimumSize(new java.awt.Dimension(755,141));
			jScrollPaneUbicaciones.setMaximumSize(new java.awt.Dimension(755,141));
			jScrollPaneUbicaciones.setVisible(true);
		}
		return jScrollPaneUbicaciones;
	}
}
