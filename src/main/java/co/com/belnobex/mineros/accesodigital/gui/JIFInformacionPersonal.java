/*
 * Internal Swing frame for viewing and editing one worker's personal record: a worker code and
 * name, photo and signature images chosen from disk and shown as scaled previews, a fingerprint
 * image painted onto a panel, and a results table. The component tree is built lazily: initialize
 * sets the content pane, and each get method creates its widget on first call and returns the
 * cached one afterwards. Toolbar actions arrive through update as one-letter codes from a
 * Notificador and are passed to the controller only while this frame is selected. The photo and
 * signature path fields are the shared state for the previews: browse buttons, loadImageFromDB and
 * the resize handler all rebuild the previews from those paths at the current scroll pane size.
 * Closing works only through the listener added by activaEventosCerrado, which stops the
 * fingerprint reader before the frame is disposed.
 */
package co.com.belnobex.mineros.accesodigital.gui;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.accesodigital.DlloConsInformacionPersonal;
import co.com.belnobex.mineros.accesodigital.FingerprintUtil;
import co.com.belnobex.mineros.accesodigital.UIFingerPrintUtil;
import co.com.belnobex.mineros.accesodigital.control.ControlJIFInformacionPersonal;

import com.griaule.grfingerjava.GrFingerJavaException;
import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.fileChooser.FileChooser;
import com.intap.intap.gui.fileChooser.Filter;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.awt.image.ImageProducer;
import java.beans.PropertyVetoException;
import java.io.File;
import java.util.Observable;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

import org.apache.log4j.Logger;

/**
 * Implements ImageShow so the fingerprint helper, which gets this frame through setUi in
 * initialize, can push captured images into showImage.
 */
public class JIFInformacionPersonal extends IntapJIFrame implements ImageShow {

	private static final long serialVersionUID = 1L;
	/**
	 * Public and static, so it is shared by every instance: initialize sets it to 1 and a
	 * completed close sets it back to 0.
	 */
	public static int cont = 0;
	/**
	 * Supplied by the constructor and assigned before initialize runs, because getJTable wraps it
	 * and registers the table header with it.
	 */
	private TableSorter sorter;
	/**
	 * Receives row clicks from the table and every toolbar action that update forwards; the
	 * constructor sets it before the widgets that call it are built.
	 */
	public ControlJIFInformacionPersonal controlador;
	/**
	 * Only read by the closing handler: a non-blank value makes closing ask for confirmation
	 * first.
	 */
	public String id = null;
	public String owner = null;
	/**
	 * Replaced wholesale by the array from cargarImagenArticulo; index 0 is the photo path, 1 the
	 * signature path and 2 the file passed to the fingerprint loader.
	 */
	private String[] imagePath = {"", ""};
	public BufferedImage fingerprintImage = null;
	/**
	 * Created in initialize with this frame as its UI, fed a file in loadImageFromDB and stopped
	 * by the closing handler.
	 */
	public UIFingerPrintUtil grFingerJavaSample;
	public boolean cambiohuella;
	/**
	 * Last fingerprint image built by showImage; kept here so the fingerprint panel's paint
	 * override can draw it again on every repaint.
	 */
	public Image image = null;
	private JPanel jContentPane = null;
	private JPanel jPanelInformacionPersonal = null;
	private JLabel jLCodigoTrabajador = null;
	/**
	 * Required and limited to 13 characters by its IntapTextfield settings; the constructor
	 * attaches a verifier that also receives the name field.
	 */
	public IntapTextfield jTFCodigoTrabajador = null;
	private JLabel jLFirma = null;
	private JScrollPane jScrollPaneFirma = null;
	private JPanel jPFotoHuella = null;
	private JLabel jLFoto = null;
	private JPanel jPFirma = null;
	/**
	 * Holds the signature file path; reLoadImage reads this text, so it is what the signature
	 * preview is rebuilt from.
	 */
	public IntapTextfield jTFRutaFirma = null;
	private JButton jBFirma = null;
	private JButton jBClearFirma = null;
	private JPanel jPFoto = null;
	/**
	 * Holds the photo file path; reLoadImage and the photo browse button read it to rebuild the
	 * photo preview.
	 */
	public IntapTextfield jTFRutaFoto = null;
	private JButton jBFoto = null;
	private JButton jBClearFoto = null;
	private JScrollPane jScrollPaneFoto = null;
	/**
	 * Public so the fingerprint image can be drawn on it from showImage; created by
	 * getJPanelHuella with a paint override.
	 */
	public JPanel jPanelHuella = null;
	private JLabel jLabelHuella = null;
	private JLabel jLabelNombre = null;
	public IntapTextfield jTFNombre = null;
	private JScrollPane jScrollPaneTabla = null;
	public IntapTable jTable = null;
	public JLabel jLImagenFoto = null;
	public JLabel jLImagenFirma = null;
	private JPanel jPanel = null;
	private JButton jBTCodEmpl = null;
	Logger log = Logger.getLogger(JIFInformacionPersonal.class);
	private int contahuella;
	private int contahu;
	/**
	 * This method initializes jPanelInformacionPersonal	
	 * 	
	 * @return javax.swing.JPanel	
	 */    
	private JPanel getJPanelInformacionPersonal() {
		// Grid of the main panel: the code label on row 0, the code field and lookup button on row
		// 1, the name label and field on rows 2 and 3, column 2 holding the signature bar and
		// preview, the photo and fingerprint panel on row 4 and the table on row 5. Like every get
		// method here, it builds the widgets once and later calls return the same instance.
		if (jPanelInformacionPersonal == null) {
			jLabelNombre = new JLabel();
			jLabelNombre.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelNombre.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelNombre.setText("Nombre");
			jLFirma = new JLabel();
			jLFirma.setText("Firma");
			jLCodigoTrabajador = new JLabel();
			jLCodigoTrabajador.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLCodigoTrabajador.setHorizontalTextPosition(SwingConstants.LEADING);
			jLCodigoTrabajador.setFont(new Font("Dialog", Font.BOLD, 12));
			jLCodigoTrabajador.setText("C\u00f3digo trabajador");
			jPanelInformacionPersonal = new JPanel();
			GridBagConstraints consGridBagConstraints6 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints5 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints8 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints7 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints9 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints10 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints111 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints12 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints13 = new GridBagConstraints();
			// Signature path bar in column 2, starting at row 0 and spanning two rows, stretching
			// horizontally with the column.
			consGridBagConstraints9.insets = new Insets(21, 3, 22, 6);
			consGridBagConstraints9.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints9.weighty = 0.0D;
			consGridBagConstraints9.weightx = 1.0D;
			consGridBagConstraints9.gridheight = 2;
			consGridBagConstraints9.gridy = 0;
			consGridBagConstraints9.gridx = 2;
			// Table area on row 5 across all three columns; its vertical weight of 1 gives it the
			// extra height when the frame grows.
			consGridBagConstraints12.insets = new Insets(6, 10, 7, 5);
			consGridBagConstraints12.fill = GridBagConstraints.BOTH;
			consGridBagConstraints12.weighty = 1.0D;
			consGridBagConstraints12.weightx = 1.0D;
			consGridBagConstraints12.gridwidth = 3;
			consGridBagConstraints12.gridy = 5;
			consGridBagConstraints12.gridx = 0;
			// Photo and fingerprint panel on row 4 across all three columns, filling only
			// horizontally.
			consGridBagConstraints8.insets = new Insets(6, 10, 5, 5);
			consGridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints8.weighty = 0.0D;
			consGridBagConstraints8.weightx = 1.0D;
			consGridBagConstraints8.gridwidth = 3;
			consGridBagConstraints8.gridy = 4;
			consGridBagConstraints8.gridx = 0;
			// Code field in column 0; the negative internal padding narrows it by 21 pixels
			// relative to its set size.
			consGridBagConstraints6.insets = new Insets(1, 10, 5, 0);
			consGridBagConstraints6.ipadx = -21;
			consGridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints6.weightx = 1.0D;
			consGridBagConstraints6.gridy = 1;
			consGridBagConstraints6.gridx = 0;
			// Name label on row 2, anchored left across columns 0 and 1.
			consGridBagConstraints10.insets = new Insets(5, 10, 0, 2);
			consGridBagConstraints10.gridwidth = 2;
			consGridBagConstraints10.gridy = 2;
			consGridBagConstraints10.gridx = 0;
			consGridBagConstraints10.anchor = GridBagConstraints.WEST;

			// Name field on row 3, stretched across columns 0 and 1.
			consGridBagConstraints111.insets = new Insets(1, 10, 6, 2);
			consGridBagConstraints111.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints111.weightx = 1.0D;
			consGridBagConstraints111.gridwidth = 2;
			consGridBagConstraints111.gridy = 3;
			consGridBagConstraints111.gridx = 0;
			// Lookup button placed in column 1 right beside the code field on row 1.
			consGridBagConstraints13.insets = new Insets(1, 1, 5, 2);
			consGridBagConstraints13.gridy = 1;
			consGridBagConstraints13.gridx = 1;
			// Code label on row 0 with a 21-pixel top margin, anchored left by the line further
			// down.
			consGridBagConstraints5.insets = new Insets(21, 10, 0, 2);
			consGridBagConstraints5.gridwidth = 2;
			consGridBagConstraints5.gridy = 0;
			consGridBagConstraints5.gridx = 0;
			// Signature preview in column 2 from row 1 over three rows, filling both ways so its
			// size drives the scaling of the signature image.
			consGridBagConstraints7.insets = new Insets(3, 2, 6, 4);
			consGridBagConstraints7.fill = GridBagConstraints.BOTH;
			consGridBagConstraints7.weighty = 1.0D;
			consGridBagConstraints7.weightx = 1.0D;
			consGridBagConstraints7.gridheight = 3;
			consGridBagConstraints7.gridy = 1;
			consGridBagConstraints7.gridx = 2;

			consGridBagConstraints5.anchor = GridBagConstraints.WEST;
			// Fixing minimum, preferred and maximum to the same size keeps GridBagLayout from
			// stretching or shrinking these labels.
			jLabelNombre.setMaximumSize(new Dimension(254, 20));
			jLabelNombre.setMinimumSize(new Dimension(254, 20));
			jLabelNombre.setPreferredSize(new Dimension(254, 20));
			jLCodigoTrabajador.setMaximumSize(new Dimension(254, 20));
			jLCodigoTrabajador.setMinimumSize(new Dimension(254, 20));
			jLCodigoTrabajador.setPreferredSize(new Dimension(254, 20));
			jLFirma.setMaximumSize(new Dimension(60, 20));
			jLFirma.setMinimumSize(new Dimension(60, 20));
			jLFirma.setPreferredSize(new Dimension(60, 20));
			jPanelInformacionPersonal.setLayout(new GridBagLayout());
			jPanelInformacionPersonal.add(jLCodigoTrabajador, consGridBagConstraints5);
			jPanelInformacionPersonal.add(getJTFCodigoTrabajador(), consGridBagConstraints6);
			jPanelInformacionPersonal.add(getJScrollPaneFirma(), consGridBagConstraints7);
			jPanelInformacionPersonal.add(getJPFotoHuella(), consGridBagConstraints8);
			jPanelInformacionPersonal.add(getJPFirma(), consGridBagConstraints9);
			jPanelInformacionPersonal.add(jLabelNombre, consGridBagConstraints10);
			jPanelInformacionPersonal.add(getJTFNombre(), consGridBagConstraints111);
			jPanelInformacionPersonal.add(getJScrollPaneTabla(), consGridBagConstraints12);
			jPanelInformacionPersonal.add(getJBTCodEmpl(), consGridBagConstraints13);
			// The whole panel is pinned at 652 by 527; the content pane's single cell then fills
			// around it.
			jPanelInformacionPersonal.setPreferredSize(new Dimension(652, 527));
			jPanelInformacionPersonal.setMinimumSize(new Dimension(652, 527));
			jPanelInformacionPersonal.setMaximumSize(new Dimension(652, 527));
		}
		return jPanelInformacionPersonal;
	}
	/**
	 * This method initializes jTFCodigoTrabajador	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield
	 */    
	private IntapTextfield getJTFCodigoTrabajador() {
		// Because isOKAllFields runs over the panel that holds this field before any insert, an
		// empty required code blocks the save action.
		if (jTFCodigoTrabajador == null) {
			jTFCodigoTrabajador = new IntapTextfield();
			jTFCodigoTrabajador.setMaximumSize(new Dimension(254, 20));
			jTFCodigoTrabajador.setMinimumSize(new Dimension(254, 20));
			jTFCodigoTrabajador.setPreferredSize(new Dimension(254, 20));
			jTFCodigoTrabajador.setRequerido(true);
			jTFCodigoTrabajador.setLongitud(13);
			jTFCodigoTrabajador.setName("C\u00f3digo trabajador");
		}
		return jTFCodigoTrabajador;
	}
	/**
	 * This method initializes jScrollPaneFirma	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */    
	private JScrollPane getJScrollPaneFirma() {
		// Both scroll bars are disabled because images are always scaled to the pane's own width
		// and height, so the content never overflows.
		if (jScrollPaneFirma == null) {
			jScrollPaneFirma = new JScrollPane();
			jScrollPaneFirma.setViewportView(getJLImagenFirma());
			jScrollPaneFirma.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPaneFirma.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
			jScrollPaneFirma.setPreferredSize(new Dimension(380, 69));
			jScrollPaneFirma.setMinimumSize(new Dimension(380, 69));
			jScrollPaneFirma.setMaximumSize(new Dimension(380, 69));
		}
		return jScrollPaneFirma;
	}
	/**
	 * This method initializes jPFotoHuella	
	 * 	
	 * @return javax.swing.JPanel	
	 */    
	private JPanel getJPFotoHuella() {
		// Two-by-two grid: row 0 holds the photo path bar and the fingerprint label, row 1 holds
		// the photo preview and the fingerprint panel. The photo label is created here before
		// getJPFoto runs, since that getter adds it to its panel.
		if (jPFotoHuella == null) {
			jLabelHuella = new JLabel();
			jLabelHuella.setText("Huella");
			jLFoto = new JLabel();
			jLFoto.setText("Foto");
			jPFotoHuella = new JPanel();
			GridBagConstraints consGridBagConstraints18 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints17 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints19 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints20 = new GridBagConstraints();
			// Photo preview cell; the 73-pixel right inset keeps a gap between the photo and the
			// fingerprint column.
			consGridBagConstraints18.insets = new Insets(1, 0, 0, 73);
			consGridBagConstraints18.fill = GridBagConstraints.BOTH;
			consGridBagConstraints18.weighty = 1.0D;
			consGridBagConstraints18.weightx = 1.0D;
			consGridBagConstraints18.gridy = 1;
			consGridBagConstraints18.gridx = 0;
			consGridBagConstraints20.insets = new Insets(2, 7, 2, 0);
			consGridBagConstraints20.fill = GridBagConstraints.BOTH;
			consGridBagConstraints20.weighty = 1.0D;
			consGridBagConstraints20.weightx = 1.0D;
			consGridBagConstraints20.gridy = 1;
			consGridBagConstraints20.gridx = 1;
			// Photo path bar cell; the negative internal padding of 133 pixels shrinks it from its
			// 378-pixel set width.
			consGridBagConstraints17.insets = new Insets(0, 0, 1, 7);
			consGridBagConstraints17.ipadx = -133;
			consGridBagConstraints17.fill = GridBagConstraints.BOTH;
			consGridBagConstraints17.weighty = 1.0D;
			consGridBagConstraints17.weightx = 1.0D;
			consGridBagConstraints17.gridy = 0;
			consGridBagConstraints17.gridx = 0;
			consGridBagConstraints19.insets = new Insets(0, 7, 1, 0);
			consGridBagConstraints19.gridy = 0;
			consGridBagConstraints19.gridx = 1;
			jLabelHuella.setMaximumSize(new Dimension(378, 20));
			jLabelHuella.setMinimumSize(new Dimension(378, 20));
			jLabelHuella.setPreferredSize(new Dimension(378, 20));
			// Search icon drawn after the text because of the LEADING text position.
			jLabelHuella.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelHuella.setHorizontalTextPosition(SwingConstants.LEADING);
			jLFoto.setSize(33, 20);
			jLFoto.setMaximumSize(new Dimension(33, 20));
			jLFoto.setMinimumSize(new Dimension(33, 20));
			jLFoto.setPreferredSize(new Dimension(33, 20));
			jLFoto.setLocation(0, 0);
			jPFotoHuella.setLayout(new GridBagLayout());
			jPFotoHuella.add(getJPFoto(), consGridBagConstraints17);
			jPFotoHuella.add(getJScrollPaneFoto(), consGridBagConstraints18);
			jPFotoHuella.add(jLabelHuella, consGridBagConstraints19);
			jPFotoHuella.add(getJPanel(), consGridBagConstraints20);
			jPFotoHuella.setPreferredSize(new Dimension(637, 228));
			jPFotoHuella.setMinimumSize(new Dimension(637, 228));
			jPFotoHuella.setMaximumSize(new Dimension(637, 228));
		}
		return jPFotoHuella;
	}
	/**
	 * This method initializes jPFirma	
	 * 	
	 * @return javax.swing.JPanel	
	 */    
	private JPanel getJPFirma() {
		// Signature bar in one row: label, path field that takes the spare width, browse button,
		// then clear button.
		if (jPFirma == null) {
			jPFirma = new JPanel();
			GridBagConstraints consGridBagConstraints148 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints147 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints149 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints150 = new GridBagConstraints();
			consGridBagConstraints149.insets = new Insets(2, 1, 2, 1);
			consGridBagConstraints149.gridy = 0;
			consGridBagConstraints149.gridx = 2;
			consGridBagConstraints148.insets = new Insets(2, 1, 2, 1);
			consGridBagConstraints148.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints148.weightx = 1.0D;
			consGridBagConstraints148.gridy = 0;
			consGridBagConstraints148.gridx = 1;
			consGridBagConstraints147.insets = new Insets(2, 2, 2, 1);
			consGridBagConstraints147.gridy = 0;
			consGridBagConstraints147.gridx = 0;

			consGridBagConstraints147.anchor = GridBagConstraints.WEST;
			consGridBagConstraints150.insets = new Insets(2, 1, 2, 5);
			consGridBagConstraints150.gridy = 0;
			consGridBagConstraints150.gridx = 3;
			jPFirma.setLayout(new GridBagLayout());
			jPFirma.add(jLFirma, consGridBagConstraints147);
			jPFirma.add(getJTFRutaFirma(), consGridBagConstraints148);
			jPFirma.add(getJBFirma(), consGridBagConstraints149);
			jPFirma.add(getJBClearFirma(), consGridBagConstraints150);
			jPFirma.setMaximumSize(new Dimension(377, 24));
			jPFirma.setPreferredSize(new Dimension(377, 24));
			jPFirma.setMinimumSize(new Dimension(377, 24));
		}
		return jPFirma;
	}
	/**
	 * This method initializes jTFRutaFirma	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield
	 */    
	private IntapTextfield getJTFRutaFirma() {
		// Fixed to 492 pixels wide, but its cell has horizontal fill and weight, so the layout
		// decides the final width within the 377-pixel bar.
		if (jTFRutaFirma == null) {
			jTFRutaFirma = new IntapTextfield();
			jTFRutaFirma.setMaximumSize(new Dimension(492, 20));
			jTFRutaFirma.setMinimumSize(new Dimension(492, 20));
			jTFRutaFirma.setPreferredSize(new Dimension(492, 20));
		}
		return jTFRutaFirma;
	}
	/**
	 * This method initializes jBFirma	
	 * 	
	 * @return javax.swing.JButton	
	 */    
	private JButton getJBFirma() {
		// Browse button that lets the user pick a signature image and shows it scaled in the
		// signature preview.
		if (jBFirma == null) {
			jBFirma = new JButton();
			jBFirma.setText("...");
			jBFirma.setMaximumSize(new Dimension(20, 20));
			jBFirma.setMinimumSize(new Dimension(20, 20));
			jBFirma.setPreferredSize(new Dimension(20, 20));
			jBFirma.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					String dirFile ="F";
					Vector vec = new Vector();
					// The chooser filter accepts only the .jpg and .gif extensions.
					vec.add(".jpg");
					vec.add(".gif");
					Filter fsql = new Filter(vec);
					try {
						// The chosen file comes from open(); any exception in choosing or
						// previewing is printed and the method returns.
						File archivo = new FileChooser("Seleccionar Imagen", VentanaPrincipal.vtp, true, false, dirFile, "", fsql ).open();
						if(archivo.getPath() != null) {
							jTFRutaFirma.setText(archivo.getPath());
							// The image is loaded from the path just written to the field and
							// stretched to the pane size without keeping its aspect ratio; at the
							// default 380 by 69 pane a 760 by 138 picture is halved, while a 400
							// by 400 picture is squeezed to 380 by 69.
							ImageIcon firma = new ImageIcon(jTFRutaFirma.getText());
							Image imgF = firma.getImage().getScaledInstance(jScrollPaneFirma.getWidth(), jScrollPaneFirma.getHeight(), Image.SCALE_SMOOTH);
							firma.setImage(imgF);
							jLImagenFirma.setIcon(firma);
							// The label is sized exactly to the pane so the scaled icon fills the
							// viewport with no offset.
							jLImagenFirma.setBounds(0, 0, jScrollPaneFirma.getWidth(), jScrollPaneFirma.getHeight());
							jLImagenFirma.setPreferredSize(new Dimension(jScrollPaneFirma.getWidth(), jScrollPaneFirma.getHeight()));
							jLImagenFirma.setMaximumSize(new Dimension(jScrollPaneFirma.getWidth(), jScrollPaneFirma.getHeight()));
							jLImagenFirma.setMinimumSize(new Dimension(jScrollPaneFirma.getWidth(), jScrollPaneFirma.getHeight()));
							jLImagenFirma.repaint();
							jScrollPaneFirma.repaint();
						} else {
							jTFRutaFirma.setText("");
						}
					} catch (Exception e1) {
						e1.printStackTrace();
					}
				}
			});
		}
		return jBFirma;
	}
	/**
	 * This method initializes jBClearFirma	
	 * 	
	 * @return javax.swing.JButton	
	 */    
	private JButton getJBClearFirma() {
		// Clear button: empties the path field and removes the icon, leaving the signature preview
		// blank.
		if (jBClearFirma == null) {
			jBClearFirma = new JButton();
			jBClearFirma.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/general/Remove16.gif")));
			jBClearFirma.setMaximumSize(new Dimension(20, 20));
			jBClearFirma.setMinimumSize(new Dimension(20, 20));
			jBClearFirma.setPreferredSize(new Dimension(20, 20));
			jBClearFirma.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					jTFRutaFirma.setText("");
					jLImagenFirma.setIcon(null);
				}
			});
		}
		return jBClearFirma;
	}
	/**
	 * This method initializes jPFoto	
	 * 	
	 * @return javax.swing.JPanel	
	 */    
	private JPanel getJPFoto() {
		// Null layout, so each child is placed by the setLocation and setSize calls in its own
		// getter: label at x 0 (33 wide), path field at 34 (162 wide), browse at 196 and clear at
		// 218 (20 wide each), using 238 of the 378 pixels.
		if (jPFoto == null) {
			jPFoto = new JPanel();
			jPFoto.setLayout(null);
			jPFoto.add(jLFoto, null);
			jPFoto.add(getJTFRutaFoto(), null);
			jPFoto.add(getJBFoto(), null);
			jPFoto.add(getJBClearFoto(), null);
			jPFoto.setMaximumSize(new Dimension(378, 20));
			jPFoto.setPreferredSize(new Dimension(378, 20));
			jPFoto.setMinimumSize(new Dimension(378, 20));
		}
		return jPFoto;
	}
	/**
	 * This method initializes jTFRutaFoto	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield
	 */    
	private IntapTextfield getJTFRutaFoto() {
		if (jTFRutaFoto == null) {
			jTFRutaFoto = new IntapTextfield();
			// With a null layout the preferred size is ignored; these setSize and setLocation
			// calls are what actually place the field.
			jTFRutaFoto.setSize(162, 20);
			jTFRutaFoto.setMaximumSize(new Dimension(162, 20));
			jTFRutaFoto.setMinimumSize(new Dimension(162, 20));
			jTFRutaFoto.setPreferredSize(new Dimension(162, 20));
			jTFRutaFoto.setLocation(34, 0);
		}
		return jTFRutaFoto;
	}
	/**
	 * This method initializes jBFoto	
	 * 	
	 * @return javax.swing.JButton	
	 */    
	private JButton getJBFoto() {
		// Photo browse button; works like the signature one but targets the photo field and
		// preview, whose default pane is 179 by 206.
		if (jBFoto == null) {
			jBFoto = new JButton();
			jBFoto.setSize(20, 20);
			jBFoto.setText("...");
			jBFoto.setMaximumSize(new Dimension(20, 20));
			jBFoto.setMinimumSize(new Dimension(20, 20));
			jBFoto.setPreferredSize(new Dimension(20, 20));
			jBFoto.setLocation(196, 0);
			jBFoto.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					String dirFile ="F";
					Vector vec = new Vector();
					vec.add(".jpg");
					vec.add(".gif");
					Filter fsql = new Filter(vec);
					try {
						File archivo = new FileChooser("Seleccionar Imagen", VentanaPrincipal.vtp, true, false, dirFile, "", fsql ).open();
						if(archivo.getPath() != null) {
							jTFRutaFoto.setText(archivo.getPath());
							ImageIcon foto = new ImageIcon(jTFRutaFoto.getText());
							// Scaled to the photo pane's current size; at 179 by 206 a 358 by 412
							// photo is halved in each direction.
							Image img = foto.getImage().getScaledInstance(jScrollPaneFoto.getWidth(), jScrollPaneFoto.getHeight(), Image.SCALE_SMOOTH);
							foto.setImage(img);
							jLImagenFoto.setIcon(foto);
							jLImagenFoto.setBounds(0, 0, jScrollPaneFoto.getWidth(), jScrollPaneFoto.getHeight());
							jLImagenFoto.setPreferredSize(new Dimension(jScrollPaneFoto.getWidth(), jScrollPaneFoto.getHeight()));
							jLImagenFoto.setMaximumSize(new Dimension(jScrollPaneFoto.getWidth(), jScrollPaneFoto.getHeight()));
							jLImagenFoto.setMinimumSize(new Dimension(jScrollPaneFoto.getWidth(), jScrollPaneFoto.getHeight()));
							jLImagenFoto.repaint();
							jScrollPaneFoto.repaint();
						} else {
							jTFRutaFoto.setText("");
						}
					} catch (Exception e1) {
						e1.printStackTrace();
					}
				}
			});
		}
		return jBFoto;
	}
	/**
	 * This method initializes jBClearFoto	
	 * 	
	 * @return javax.swing.JButton	
	 */    
	private JButton getJBClearFoto() {
		// Clear button for the photo: empties the path and removes the icon; it sits at x 218 in
		// the null-layout bar.
		if (jBClearFoto == null) {
			jBClearFoto = new JButton();
			jBClearFoto.setSize(20, 20);
			jBClearFoto.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/general/Remove16.gif")));
			jBClearFoto.setMaximumSize(new Dimension(20, 20));
			jBClearFoto.setMinimumSize(new Dimension(20, 20));
			jBClearFoto.setPreferredSize(new Dimension(20, 20));
			jBClearFoto.setLocation(218, 0);
			jBClearFoto.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					jTFRutaFoto.setText("");
					jLImagenFoto.setIcon(null);
				}
			});
		}
		return jBClearFoto;
	}
	/**
	 * This method initializes jScrollPaneFoto	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */    
	private JScrollPane getJScrollPaneFoto() {
		// The photo label is created inside this getter rather than its own, so every use of
		// jLImagenFoto depends on this method having run during layout construction.
		if (jScrollPaneFoto == null) {
			jLImagenFoto = new JLabel();
			jLImagenFoto.setText("");
			jScrollPaneFoto = new JScrollPane();
			jScrollPaneFoto.setViewportView(jLImagenFoto);
			jScrollPaneFoto.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPaneFoto.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
			jScrollPaneFoto.setMaximumSize(new Dimension(179, 206));
			jScrollPaneFoto.setMinimumSize(new Dimension(179, 206));
			jScrollPaneFoto.setPreferredSize(new Dimension(179, 206));
		}
		return jScrollPaneFoto;
	}
	/**
	 * This method initializes jPanelHuella	
	 * 	
	 * @return javax.swing.JPanel	
	 */    
	public JPanel getJPanelHuella() {
		// The paint override draws the stored fingerprint image after the children, stretched to
		// the panel's full size, so the image reappears after any repaint or resize.
		if (jPanelHuella == null) {
			jPanelHuella = new JPanel(){
				public void paint(Graphics g) {
					super.paint(g);
					// Nothing extra is drawn until showImage has stored an image.
					if (image != null){
						g.drawImage(image, 0, 0, jPanelHuella.getWidth(), jPanelHuella.getHeight(), null);
					}
				}
			};
			jPanelHuella.setLayout(new GridBagLayout());
			jPanelHuella.setMaximumSize(new Dimension(378, 200));
			jPanelHuella.setMinimumSize(new Dimension(378, 200));
			jPanelHuella.setPreferredSize(new Dimension(378, 200));
		}
		return jPanelHuella;
	}
	/**
	 * This method initializes jTFNombre	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield
	 */    
	private IntapTextfield getJTFNombre() {
		if (jTFNombre == null) {
			jTFNombre = new IntapTextfield();
			jTFNombre.setMaximumSize(new Dimension(254, 20));
			jTFNombre.setMinimumSize(new Dimension(254, 20));
			jTFNombre.setPreferredSize(new Dimension(254, 20));
		}
		return jTFNombre;
	}
	/**
	 * This method initializes jScrollPaneTabla	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */    
	private JScrollPane getJScrollPaneTabla() {
		// Scroll pane for the results table, pinned at 637 by 156.
		if (jScrollPaneTabla == null) {
			jScrollPaneTabla = new JScrollPane();
			jScrollPaneTabla.setViewportView(getJTable());
			jScrollPaneTabla.setPreferredSize(new Dimension(637, 156));
			jScrollPaneTabla.setMinimumSize(new Dimension(637, 156));
			jScrollPaneTabla.setMaximumSize(new Dimension(637, 156));
		}
		return jScrollPaneTabla;
	}
	/**
	 * This method initializes jTable	
	 * 	
	 * @return com.intap.intap.gui.tables.IntapTable
	 */    
	private IntapTable getJTable() {
		// Needs a non-null sorter, which the constructor assigns before initialize builds the
		// table. Columns 3 to 6 are hidden by width rather than removed, so their values stay in
		// the model for the controller, and mouse release hands the whole table to
		// controlador.upRow.
		if (jTable == null) {
			jTable = new IntapTable();
			// Registering the table header with the sorter is what makes header clicks sort, as
			// the header tooltip describes.
			jTable = new IntapTable(sorter);
			sorter.setTableHeader(jTable.getTableHeader());
			jTable.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
			// Indices beyond the column count are skipped by tamanoColumnas, so a model with fewer
			// columns does not fail here.
			int ocultos[] = {3,4,5,6};
			tamanoColumnas(jTable, ocultos);
			jTable.setVerifyInputWhenFocusTarget(false);
			jTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			jTable.addMouseListener(new MouseAdapter(){
				public void mouseReleased(MouseEvent e) {
					controlador.upRow(jTable);
				}
				
			});
		}
		return jTable;
	}
  public static void main(String[] args) {
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
      }
    });
  }

  /**
   * Create the frame.
   */
	public JIFInformacionPersonal(TableSorter sorter, ControlJIFInformacionPersonal controlador) {
  	// Controller and sorter must be assigned before initialize, since building the table uses the
  	// sorter and its listener calls the controller. The verifier is attached afterwards because
  	// the code and name fields only exist once initialize has built the layout.
  	super();
  	this.controlador = controlador;
  	this.sorter = sorter;
  	initialize();
  	// The close button does nothing by itself; only the listener from activaEventosCerrado can
  	// dispose the frame.
  	this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
  	this.jTFCodigoTrabajador.setInputVerifier(new InputVerifierForEmpleado(this.jTFCodigoTrabajador, this.jTFNombre));
  }

	/**
	 * This method initializes this
	 *
	 */
	private void initialize() {
  	// Builds the whole widget tree through getJContentPane, then wires activation, deactivation
  	// and resize listeners and creates the fingerprint helper.
  	this.setContentPane(getJContentPane());
  	this.setTitle("Información personal");
  	this.setBounds(new Rectangle(0,0,671,569));
  	this.setMaximizable(true);
  	this.setIconifiable(true);
  	this.setClosable(true);
  	setResizable(true);
  	addInternalFrameListener(new InternalFrameAdapter(){
  		// Each time the frame becomes active it enables the main toolbar and repeats the state
  		// call made at construction; deactivation disables the toolbar again.
  		public void internalFrameActivated(InternalFrameEvent e) {
  			VentanaPrincipal.habilitarToolBar();
  			VentanaPrincipal.cambiarEstado(9,false);
  		}

  		public void internalFrameDeactivated(InternalFrameEvent e) {
  			VentanaPrincipal.deshabilitarToolBar();
  		}

  	});
  	// Every resize rescales both previews from their stored paths; a NullPointerException from
  	// that is printed and does not propagate out of the event.
  	ComponentListener jf = new ComponentAdapter(){
			public void componentResized(ComponentEvent e) {
				try {
					reLoadImage();
				} catch (NullPointerException e2) {
					e2.printStackTrace();
				}
			}
		};
		this.addComponentListener(jf);
  	// Same toolbar calls as on activation, so the toolbar is ready even before the first
  	// activation event.
  	VentanaPrincipal.habilitarToolBar();
		VentanaPrincipal.cambiarEstado(9,false);
		cont = 1;
  	// Both branches create a new UIFingerPrintUtil and register this frame as its UI, so the
  	// idSensor test does not change the result.
  	if (FingerprintUtil.idSensor == null){
    	grFingerJavaSample = new UIFingerPrintUtil();
    	grFingerJavaSample.setUi(this);
    } else {
    	grFingerJavaSample = new UIFingerPrintUtil();
    	grFingerJavaSample.setUi(this);
    }
	}

	/**
	 * This method initializes jContentPane
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		// One grid cell with small insets that fills both ways and holds the main information
		// panel.
		if(jContentPane == null) {
  		  	GridBagConstraints consGridBagConstraints14 = new GridBagConstraints();
				consGridBagConstraints14.insets = new Insets(5, 5, 4, 4);
				consGridBagConstraints14.fill = GridBagConstraints.BOTH;
				consGridBagConstraints14.weighty = 1.0D;
				consGridBagConstraints14.weightx = 1.0D;
				consGridBagConstraints14.gridy = 0;
				consGridBagConstraints14.gridx = 0;
			jContentPane = new JPanel();
			jContentPane.setLayout(new GridBagLayout());
			jContentPane.add(getJPanelInformacionPersonal(), consGridBagConstraints14);
		}
		return jContentPane;
	}

	  /**
	   * Registers the closing handler: stops the fingerprint reader and releases the window.
	   */
	  public void activaEventosCerrado() {
	    // Without this registration the close button has no effect, given the do-nothing close
	    // operation; each call adds another listener.
	    final String DIALOG_MESSAGE =
	        "\u00bfEsta seguro de continuar?, el \u00fatimo registro pudo quedar sin guardar\n" +
	        "Elija Si para cerrar la ventana sin verificar\nElija No para regresar y verificar los datos";
	    final String CLOSE_WINDOW_MESSAGE = "Cerrar Ventana";

	    addInternalFrameListener(new InternalFrameAdapter() {
        public void internalFrameClosing(InternalFrameEvent e) {
					try {
						// Selection is requested first; if it is vetoed the frame stays unselected
						// and the close request is ignored.
						setSelected(true);
					} catch (PropertyVetoException e1) {
					}
					if (isSelected()) {
						try {
							// The reader is stopped before any confirmation, so it stays stopped
							// even if the user then answers No; a stop failure is not reported.
							grFingerJavaSample.stop();
						} catch (GrFingerJavaException e2) {
							Logger.getLogger(JIFInformacionPersonal.class);
						}
						// A non-blank id means a record is loaded, so the user must confirm;
						// answering No leaves the frame open.
						if(id != null && id.trim().length() > 0) {
							int option = JOptionPane.showInternalConfirmDialog
	                  (null,DIALOG_MESSAGE,CLOSE_WINDOW_MESSAGE, JOptionPane.YES_NO_OPTION);
	            if(option == JOptionPane.YES_OPTION){
								// Close sequence: reset the open counter, call restaurar,
								// unregister from the notifier, disable the toolbar, drop the
								// cache entry under ControlJIFInformacionPersonal and dispose the
								// frame.
								cont = 0;
								restaurar();
		            VentanaPrincipal.ntf.deleteObserver(iif);
		            VentanaPrincipal.deshabilitarToolBar();
		            VentanaPrincipal.cacheVentanas.remove("ControlJIFInformacionPersonal");
		            dispose();
	            }
						} else {
							// With no record loaded the frame closes directly through the same
							// sequence.
							cont = 0;
							restaurar();
	            VentanaPrincipal.ntf.deleteObserver(iif);
	            VentanaPrincipal.deshabilitarToolBar();
              VentanaPrincipal.cacheVentanas.remove("ControlJIFInformacionPersonal");
	            dispose();
						}
					}
        }
	    });
	  }

	public void select() {
	}

	@Override
	public void update(Observable observable, Object arg) {
		String acc = ( (Notificador) observable).getLastAction();

		if (acc.equalsIgnoreCase("G") && isSelected()){
			if(isOKAllFields(jPanelInformacionPersonal)) {
				controlador.insert(jTable);
			}
		} else if (acc.equalsIgnoreCase("B") && isSelected()){
			controlador.select(jTable);
		} else if (acc.equalsIgnoreCase("N") && isSelected()){
			controlador.nuevo();
		} else if (acc.equalsIgnoreCase("E") && isSelected()){
			controlador.delete(jTable);
		} else if (acc.equalsIgnoreCase("A") && isSelected()){
			controlador.previousPage();
		} else if (acc.equalsIgnoreCase("S") && isSelected()){
			controlador.nextPage();
		} else if (acc.equalsIgnoreCase("R") && isSelected()){
			// reload is not handled by this window
		}
	}
	/**
	 * Loads the stored photo, signature and fingerprint for the code in the code field. The paths
	 * are written into the path fields first, so later resizes rebuild the previews from them;
	 * returns false only when loading the fingerprint file throws.
	 */
	public boolean loadImageFromDB(){
    boolean exito = true;
    // Clearing the icon first keeps a previous worker's photo from showing while the new one is
    // built.
    jLImagenFoto.setIcon(null);
		jLImagenFoto.repaint();
  	// The returned array must have at least three entries, since indices 0, 1 and 2 are all read
  	// below.
  	imagePath = controlador.cargarImagenArticulo(jTFCodigoTrabajador.getText());
		jTFRutaFoto.setText(imagePath[0]);
		ImageIcon foto = new ImageIcon(imagePath[0]);
		// Scaled to the current photo pane size, the same way the browse button does it.
		Image img = foto.getImage().getScaledInstance(jScrollPaneFoto.getWidth(), jScrollPaneFoto.getHeight(), Image.SCALE_SMOOTH);
		foto.setImage(img);
		jLImagenFoto.setIcon(foto);
		jLImagenFoto.setBounds(0, 0, jScrollPaneFoto.getWidth(), jScrollPaneFoto.getHeight());
		jLImagenFoto.setPreferredSize(new Dimension(jScrollPaneFoto.getWidth(), jScrollPaneFoto.getHeight()));
		jLImagenFoto.setMaximumSize(new Dimension(jScrollPaneFoto.getWidth(), jScrollPaneFoto.getHeight()));
		jLImagenFoto.setMinimumSize(new Dimension(jScrollPaneFoto.getWidth(), jScrollPaneFoto.getHeight()));
		jLImagenFoto.repaint();
		jScrollPaneFoto.repaint();
    jLImagenFirma.setIcon(null);
		jLImagenFirma.repaint();
		jTFRutaFirma.setText(imagePath[1]);
		// The signature is shown the same way, sized to the signature pane.
		ImageIcon firma = new ImageIcon(imagePath[1]);
		Image imgF = firma.getImage().getScaledInstance(jScrollPaneFirma.getWidth(), jScrollPaneFirma.getHeight(), Image.SCALE_SMOOTH);
		firma.setImage(imgF);
		jLImagenFirma.setIcon(firma);
		jLImagenFirma.setBounds(0, 0, jScrollPaneFirma.getWidth(), jScrollPaneFirma.getHeight());
		jLImagenFirma.setPreferredSize(new Dimension(jScrollPaneFirma.getWidth(), jScrollPaneFirma.getHeight()));
		jLImagenFirma.setMaximumSize(new Dimension(jScrollPaneFirma.getWidth(), jScrollPaneFirma.getHeight()));
		jLImagenFirma.setMinimumSize(new Dimension(jScrollPaneFirma.getWidth(), jScrollPaneFirma.getHeight()));
		jLImagenFirma.repaint();
		jScrollPaneFirma.repaint();
		// Only the fingerprint load is guarded: its failure is logged and turns the result to
		// false, while the two previews stay as set.
		try{
			grFingerJavaSample.loadFile(imagePath[2], 300);
    } catch (Exception e) {
    	log.error(e);
    	exito = false;
    }
    return exito;
	}

	/**
	 * Rebuilds both previews at the current pane sizes from the original files named in the path
	 * fields. Scaling from the file rather than the earlier scaled icon keeps quality: after the
	 * photo pane grows from 179 to 300 wide, a 600-pixel photo is reduced once to 300 instead of
	 * enlarging a 179-pixel copy.
	 */
	public void reLoadImage() {
			ImageIcon foto = new ImageIcon(jTFRutaFoto.getText());
			Image img = foto.getImage().getScaledInstance(jScrollPaneFoto.getWidth(), jScrollPaneFoto.getHeight(), Image.SCALE_SMOOTH);
			foto.setImage(img);
			jLImagenFoto.setIcon(foto);
			jLImagenFoto.setBounds(0, 0, jScrollPaneFoto.getWidth(), jScrollPaneFoto.getHeight());
			jLImagenFoto.setPreferredSize(new Dimension(jScrollPaneFoto.getWidth(), jScrollPaneFoto.getHeight()));
			jLImagenFoto.setMaximumSize(new Dimension(jScrollPaneFoto.getWidth(), jScrollPaneFoto.getHeight()));
			jLImagenFoto.setMinimumSize(new Dimension(jScrollPaneFoto.getWidth(), jScrollPaneFoto.getHeight()));
			jLImagenFoto.repaint();
			jScrollPaneFoto.repaint();
			ImageIcon firma = new ImageIcon(jTFRutaFirma.getText());
			Image imgF = firma.getImage().getScaledInstance(jScrollPaneFirma.getWidth(), jScrollPaneFirma.getHeight(), Image.SCALE_SMOOTH);
			firma.setImage(imgF);
			jLImagenFirma.setIcon(firma);
			jLImagenFirma.setBounds(0, 0, jScrollPaneFirma.getWidth(), jScrollPaneFirma.getHeight());
			jLImagenFirma.setPreferredSize(new Dimension(jScrollPaneFirma.getWidth(), jScrollPaneFirma.getHeight()));
			jLImagenFirma.setMaximumSize(new Dimension(jScrollPaneFirma.getWidth(), jScrollPaneFirma.getHeight()));
			jLImagenFirma.setMinimumSize(new Dimension(jScrollPaneFirma.getWidth(), jScrollPaneFirma.getHeight()));
			jLImagenFirma.repaint();
			jScrollPaneFirma.repaint();
	}

	/**
	 * Autosizes all columns, then collapses each listed column to zero width. The minimum is set
	 * to 0 before the maximum because a column's maximum cannot go below its minimum; with five
	 * columns, {3,4,5,6} hides 3 and 4 and skips 5 and 6.
	 */
	public void tamanoColumnas(IntapTable table, int[] ocultos) {
		table.autoSizeColumnWidth();
		int totCols = table.getColumnCount();
		for(int i=0;i<ocultos.length;i++){
			if(ocultos[i]<totCols){
				table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
			}

		}
	}

	/**
	 * This method initializes jLImagenFirma
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLImagenFirma() {
		// Signature label created on first use; getJScrollPaneFirma calls this, so the label
		// exists once the layout is built.
		if (jLImagenFirma==null){
			jLImagenFirma = new JLabel();
			jLImagenFirma.setText("");
		}
		return jLImagenFirma;
	}

	/**
	 * Callback from the fingerprint helper. The image is stored first so the paint override can
	 * redraw it; getGraphics returns null while the panel is not displayable, and the resulting
	 * NullPointerException is ignored, leaving the image to appear on the next paint.
	 */
	public void showImage(ImageProducer producer) {
		image = jPanelHuella.createImage(producer);
		try {
			jPanelHuella.getGraphics().drawImage(image, 0, 0, jPanelHuella.getWidth(), jPanelHuella.getHeight(), null);
		} catch (NullPointerException e) {
		}
	}
	/**
	 * This method initializes jPanel	
	 * 	
	 * @return javax.swing.JPanel
	 */    
	private JPanel getJPanel() {
		// Wrapper panel whose single filling cell holds the fingerprint panel, pinned at 378 by
		// 203.
		if (jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints consGridBagConstraints1 = new GridBagConstraints();
			consGridBagConstraints1.fill = GridBagConstraints.BOTH;
			consGridBagConstraints1.weighty = 1.0D;
			consGridBagConstraints1.weightx = 1.0D;
			consGridBagConstraints1.gridy = 0;
			consGridBagConstraints1.gridx = 0;
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJPanelHuella(), consGridBagConstraints1);
			jPanel.setMaximumSize(new Dimension(378, 203));
			jPanel.setMinimumSize(new Dimension(378, 203));
			jPanel.setPreferredSize(new Dimension(378, 203));
		}
		return jPanel;
	}
	/**
	 * This method initializes jBTCodEmpl	
	 * 	
	 * @return javax.swing.JButton	
	 */    
	private JButton getJBTCodEmpl() {
		// Lookup button that opens an employee picker and copies the chosen code and name into the
		// form.
		if (jBTCodEmpl == null) {
			jBTCodEmpl = new JButton();
			jBTCodEmpl.setText("...");
			jBTCodEmpl.setPreferredSize(new Dimension(20, 20));
			jBTCodEmpl.setMinimumSize(new Dimension(20, 20));
			jBTCodEmpl.setMaximumSize(new Dimension(20, 20));
			jBTCodEmpl.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					String sqlEmp = DlloConsInformacionPersonal.SQL_CONSULTA_POPUP.toString();
					int[] ocultos = {};
					// The picker runs the SQL from DlloConsInformacionPersonal, keyed on
					// MP.COEMPL, with the display name built by trimming the two name and two
					// surname columns and joining them with spaces; no columns are hidden.
					PanelStandard pstand = new PanelStandard(
						sqlEmp, "MP.COEMPL",
						"(rtrim(rtrim(MP.NCEMP1)) || ' ' || rtrim(ltrim(MP.NCEMP2)) || ' ' ||" +
						" rtrim(ltrim(MP.PRIAPE)) ||  ' ' || rtrim(ltrim(MP.SEGAPE)))",
						"C\u00D3DIGO", "NOMBRES", "char",
						"C\u00F3digo", "Nombre",
						ocultos, VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp , "Empleados");
					// pstand.registro is read right after getInstance returns; the fields are
					// filled only when the code is non-blank after trimming, so a code of spaces
					// leaves them unchanged.
					if(pstand.registro.get("C\u00D3DIGO") != null &&	( (String) pstand.registro.get("C\u00D3DIGO")).trim().length() > 0) {
						jTFCodigoTrabajador.setText( (String) pstand.registro.get("C\u00D3DIGO"));
						jTFNombre.setText ( (String) pstand.registro.get("NOMBRES"));
          }
          // Checked after the copy, so a clear request wins and empties both fields even if a row
          // was also returned.
          if (pstand.isLimpiar()) {
						jTFCodigoTrabajador.setText("");
						jTFNombre.setText("");
					}
				}
			});
		}
		return jBTCodEmpl;
	}

	/**
	 * Stores the flag in the public cambiohuella field.
	 */
	public void setCambioHuella(boolean cambio) {
		this.cambiohuella = cambio;
	}
	
}
