/*
 * Shows one worker's identification record in an internal frame: code, name, ID number, trade and
 * cost centre as labels, a photo, a signature image and a live fingerprint panel. The frame builds
 * its Swing tree lazily through getters called from initialize, and hands loading, searching and
 * paging to the controller passed to the constructor. Toolbar actions arrive through update from
 * the main window's notifier, and resize events rescale the photo and signature from the stored
 * file paths. A fingerprint helper pushes captured images back through showImage. Closing only
 * happens through the listener that activaEventosCerrado installs, and that listener also clears
 * the static cont flag.
 */
package co.com.belnobex.mineros.accesodigital.gui;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.accesodigital.FingerprintUtil;
import co.com.belnobex.mineros.accesodigital.UIFingerPrintUtil;
import co.com.belnobex.mineros.accesodigital.control.ControlJIFAutentificacionPersonal;

import com.griaule.grfingerjava.GrFingerJavaException;
import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.textField.IntapTextfield;

import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.awt.image.ImageProducer;
import java.util.Observable;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import org.apache.log4j.Logger;

/**
 * Implements ImageShow so the fingerprint helper created in initialize can call showImage with
 * each captured image.
 */
public class JIFAutentificacionPersonal extends IntapJIFrame implements ImageShow{

	/**
	 * Signature image file path from the last loadImageFromDB call; reLoadImage rescales from it.
	 * Despite the prefix it holds a path string, not a field.
	 */
	public String jTFRutaFirma;
	/**
	 * Photo image file path from the last loadImageFromDB call, read again by reLoadImage on every
	 * resize.
	 */
	public String jTFRutaFoto;
	private static final long serialVersionUID = 1L;
	/**contador de ventana*/
	public static int cont = 0;

	/**
	 * Set once in the constructor. Search, new, previous and next toolbar actions, and the image
	 * path lookup, all go through it.
	 */
	public ControlJIFAutentificacionPersonal controlador;

	/**
	 * Tested by the closing handler: a non-blank value makes the frame ask for confirmation before
	 * it closes.
	 */
	public String id = null;

	/**
	 * Created in initialize and bound to this frame as its image target; the closing handler stops
	 * it before anything else.
	 */
	public UIFingerPrintUtil grFingerJavaSample;

	public BufferedImage fingerprintImage = null;

	/**
	 * Last fingerprint image built by showImage. The overridden paint of jPanelHuella redraws it
	 * stretched to the panel, so it survives repaints.
	 */
	public Image image = null;

	public String owner = null;
	/**ruta de las imagenes*/
	private String[] imagePath = {"",""};

	private javax.swing.JPanel jContentPane = null;
	private javax.swing.JPanel jPanelAutentificacionPersonal = null;
	private javax.swing.JLabel jLCodigoTrabajador = null;
	/**
	 * Public so code outside this class can read and set the worker code; loadImageFromDB uses its
	 * current text as the lookup key for the images.
	 */
	public IntapTextfield jTFCodigoTrabajador = null;
	private javax.swing.JLabel jLFirma = null;
	public javax.swing.JScrollPane jScrollPaneFirma = null;
	public javax.swing.JScrollPane jScrollPaneFoto = null;
	public javax.swing.JPanel jPanelHuella = null;
	private javax.swing.JLabel jLabelNombre = null;
	public javax.swing.JLabel jTFNombre = null;
	public javax.swing.JLabel jLImagenFoto = null;
	public javax.swing.JLabel jLImagenFirma = null;
	private javax.swing.JLabel jLLogoMineros = null;
	private javax.swing.JLabel jLabel = null;
	private JLabel jLCedula = null;
	public JLabel jLabelCedula = null;
	private JLabel jLabel1 = null;
	private JLabel jLabel3 = null;
	public JLabel jLabelOficio = null;
	public JLabel jLabelCentroCostos = null;
	private JPanel jPanel = null;
	private JPanel jPanel1 = null;
	/**
	 * This method initializes jPanelAutentificacionPersonal
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelAutentificacionPersonal() {
		// Built once on first call, like every getter here. Later calls return the same panel, so
		// the constraints below are applied only once.
		if (jPanelAutentificacionPersonal == null) {
			jLabelNombre = new JLabel();
			jLabelNombre.setText("Nombre");
			jLFirma = new JLabel();
			jLFirma.setText("Firma");
			jLCodigoTrabajador = new javax.swing.JLabel();
			jLCodigoTrabajador.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 14));
			jLCodigoTrabajador.setText("Código");
			jPanelAutentificacionPersonal = new JPanel();


			// The constraints place everything on one grid: row 0 the header, column 0 rows 1 to 5
			// the photo, column 1 the captions, columns 2 and 3 the values, row 6 the signature,
			// row 7 its caption, and column 4 rows 5 to 7 the fingerprint box.
			GridBagConstraints consGridBagConstraints2 = new java.awt.GridBagConstraints();
			GridBagConstraints consGridBagConstraints3 = new java.awt.GridBagConstraints();
			GridBagConstraints consGridBagConstraints4 = new java.awt.GridBagConstraints();
			GridBagConstraints consGridBagConstraints5 = new java.awt.GridBagConstraints();
			GridBagConstraints consGridBagConstraints6 = new java.awt.GridBagConstraints();
			GridBagConstraints consGridBagConstraints8 = new java.awt.GridBagConstraints();
			GridBagConstraints consGridBagConstraints9 = new java.awt.GridBagConstraints();
			GridBagConstraints consGridBagConstraints10 = new java.awt.GridBagConstraints();
			GridBagConstraints consGridBagConstraints11 = new java.awt.GridBagConstraints();
			GridBagConstraints consGridBagConstraints7 = new java.awt.GridBagConstraints();
			GridBagConstraints consGridBagConstraints12 = new java.awt.GridBagConstraints();
			GridBagConstraints consGridBagConstraints14 = new java.awt.GridBagConstraints();
			GridBagConstraints consGridBagConstraints13 = new java.awt.GridBagConstraints();
			GridBagConstraints consGridBagConstraints16 = new java.awt.GridBagConstraints();
			GridBagConstraints consGridBagConstraints15 = new java.awt.GridBagConstraints();

			// The fingerprint box spans rows 5 to 7 in column 4. Negative padding shrinks its
			// request: the 241x230 wrapper panel asks for 241-81=160 by 230-70=160 before the
			// weights hand out extra space.
			consGridBagConstraints16.insets = new java.awt.Insets(9, 5, 11, 10);
			consGridBagConstraints16.ipady = -70;
			consGridBagConstraints16.ipadx = -81;
			consGridBagConstraints16.fill = java.awt.GridBagConstraints.BOTH;
			consGridBagConstraints16.weighty = 1.0;
			consGridBagConstraints16.weightx = 1.0;
			consGridBagConstraints16.gridheight = 3;
			consGridBagConstraints16.gridy = 5;
			consGridBagConstraints16.gridx = 4;
			consGridBagConstraints9.insets = new java.awt.Insets(10, 12, 10, 2);
			consGridBagConstraints9.gridy = 3;
			consGridBagConstraints9.gridx = 1;
			// The photo pane fills column 0 across rows 1 to 5 (gridheight 5), growing with the
			// window because both weights are 1.
			consGridBagConstraints8.insets = new java.awt.Insets(5, 8, 4, 2);
			consGridBagConstraints8.ipady = 42;
			consGridBagConstraints8.ipadx = 8;
			consGridBagConstraints8.fill = java.awt.GridBagConstraints.BOTH;
			consGridBagConstraints8.weighty = 1.0;
			consGridBagConstraints8.weightx = 1.0;
			consGridBagConstraints8.gridheight = 5;
			consGridBagConstraints8.gridy = 1;
			consGridBagConstraints8.gridx = 0;
			consGridBagConstraints10.insets = new java.awt.Insets(10, 3, 10, 4);
			consGridBagConstraints10.ipadx = 61;
			consGridBagConstraints10.gridwidth = 2;
			consGridBagConstraints10.gridy = 3;
			consGridBagConstraints10.gridx = 2;
			// The signature pane takes row 6 across columns 1 to 3 and stretches both ways with
			// the frame.
			consGridBagConstraints4.insets = new java.awt.Insets(4, 2, 1, 4);
			consGridBagConstraints4.ipady = 24;
			consGridBagConstraints4.ipadx = 71;
			consGridBagConstraints4.fill = java.awt.GridBagConstraints.BOTH;
			consGridBagConstraints4.weighty = 1.0;
			consGridBagConstraints4.weightx = 1.0;
			consGridBagConstraints4.gridwidth = 3;
			consGridBagConstraints4.gridy = 6;
			consGridBagConstraints4.gridx = 1;
			consGridBagConstraints5.insets = new java.awt.Insets(10, 12, 10, 2);
			consGridBagConstraints5.gridy = 2;
			consGridBagConstraints5.gridx = 1;
			// The 33-pixel top inset on the code row and its value pushes the whole data block
			// down from the header.
			consGridBagConstraints2.insets = new java.awt.Insets(33, 12, 10, 2);
			consGridBagConstraints2.gridy = 1;
			consGridBagConstraints2.gridx = 1;
			consGridBagConstraints2.anchor = java.awt.GridBagConstraints.CENTER;
			consGridBagConstraints3.insets = new java.awt.Insets(33, 3, 10, 4);
			consGridBagConstraints3.ipadx = 61;
			consGridBagConstraints3.gridwidth = 2;
			consGridBagConstraints3.gridy = 1;
			consGridBagConstraints3.gridx = 2;
			consGridBagConstraints12.insets = new java.awt.Insets(12, 12, 9, 2);
			// The cost-centre caption spans columns 1 and 2, so its value starts one column later,
			// at column 3.
			consGridBagConstraints12.ipadx = -30;
			consGridBagConstraints12.gridwidth = 2;
			consGridBagConstraints12.gridy = 5;
			consGridBagConstraints12.gridx = 1;
			consGridBagConstraints11.insets = new java.awt.Insets(10, 12, 8, 2);
			consGridBagConstraints11.ipadx = -100;
			consGridBagConstraints11.gridy = 4;
			consGridBagConstraints11.gridx = 1;
			consGridBagConstraints6.insets = new java.awt.Insets(10, 3, 10, 4);
			consGridBagConstraints6.ipadx = 61;
			consGridBagConstraints6.gridwidth = 2;
			consGridBagConstraints6.gridy = 2;
			consGridBagConstraints6.gridx = 2;
			consGridBagConstraints14.insets = new java.awt.Insets(12, 3, 9, 5);
			consGridBagConstraints14.ipadx = -85;
			consGridBagConstraints14.gridy = 5;
			consGridBagConstraints14.gridx = 3;
			// The large right inset of 169 shifts the signature caption to the left inside its
			// cell in row 7.
			consGridBagConstraints7.insets = new java.awt.Insets(1, 34, 4, 169);
			consGridBagConstraints7.gridy = 7;
			consGridBagConstraints7.gridx = 3;
			consGridBagConstraints13.insets = new java.awt.Insets(10, 3, 8, 4);
			consGridBagConstraints13.ipadx = -14;
			consGridBagConstraints13.gridwidth = 2;
			consGridBagConstraints13.gridy = 4;
			consGridBagConstraints13.gridx = 2;
			// The header spans all five columns in row 0. Its weighty of 0 means extra height goes
			// to the rows below it, not to the logo and title.
			consGridBagConstraints15.insets = new java.awt.Insets(8, 5, 5, 5);
			consGridBagConstraints15.fill = java.awt.GridBagConstraints.BOTH;
			consGridBagConstraints15.weighty = 0.0D;
			consGridBagConstraints15.weightx = 1.0D;
			consGridBagConstraints15.gridwidth = 5;
			consGridBagConstraints15.gridy = 0;
			consGridBagConstraints15.gridx = 0;
			consGridBagConstraints15.anchor = java.awt.GridBagConstraints.NORTHWEST;
			consGridBagConstraints13.anchor = java.awt.GridBagConstraints.CENTER;
			consGridBagConstraints14.anchor = java.awt.GridBagConstraints.NORTH;
			consGridBagConstraints6.anchor = java.awt.GridBagConstraints.CENTER;
			consGridBagConstraints11.anchor = java.awt.GridBagConstraints.CENTER;
			consGridBagConstraints12.anchor = java.awt.GridBagConstraints.NORTH;
			consGridBagConstraints5.anchor = java.awt.GridBagConstraints.CENTER;
			consGridBagConstraints10.anchor = java.awt.GridBagConstraints.CENTER;
			consGridBagConstraints3.anchor = java.awt.GridBagConstraints.CENTER;
			consGridBagConstraints9.anchor = java.awt.GridBagConstraints.CENTER;
			jLabelNombre.setMaximumSize(new java.awt.Dimension(70, 20));
			jLabelNombre.setMinimumSize(new java.awt.Dimension(70, 20));
			jLabelNombre.setPreferredSize(new java.awt.Dimension(70, 20));
			jLCodigoTrabajador.setMaximumSize(new java.awt.Dimension(70, 20));
			jLCodigoTrabajador.setMinimumSize(new java.awt.Dimension(70, 20));
			jLCodigoTrabajador.setPreferredSize(new java.awt.Dimension(70, 20));
			jLabelNombre.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 14));
			jLFirma.setMaximumSize(new java.awt.Dimension(60, 20));
			jLFirma.setMinimumSize(new java.awt.Dimension(60, 20));
			jLFirma.setPreferredSize(new java.awt.Dimension(60, 20));
				// Each component carries its own gridx and gridy, so the order of the add calls
				// only affects paint stacking, not position.
				jPanelAutentificacionPersonal.setLayout(new java.awt.GridBagLayout());
				jPanelAutentificacionPersonal.add(jLCodigoTrabajador, consGridBagConstraints2);
				jPanelAutentificacionPersonal.add(getJTFCodigoTrabajador(), consGridBagConstraints3);
				jPanelAutentificacionPersonal.add(getJScrollPaneFirma(), consGridBagConstraints4);
				jPanelAutentificacionPersonal.add(jLabelNombre, consGridBagConstraints5);
				jPanelAutentificacionPersonal.add(getJTFNombre(), consGridBagConstraints6);
				jPanelAutentificacionPersonal.add(jLFirma, consGridBagConstraints7);
				jPanelAutentificacionPersonal.add(getJScrollPaneFoto(), consGridBagConstraints8);
				jPanelAutentificacionPersonal.add(getJLCedula(), consGridBagConstraints9);
				jPanelAutentificacionPersonal.add(getJLabelCedula(), consGridBagConstraints10);
				jPanelAutentificacionPersonal.add(getJLabel1(), consGridBagConstraints11);
				jPanelAutentificacionPersonal.add(getJLabel3(), consGridBagConstraints12);
				jPanelAutentificacionPersonal.add(getJLabelOficio(), consGridBagConstraints13);
				jPanelAutentificacionPersonal.add(getJLabelCentroCostos(), consGridBagConstraints14);
				jPanelAutentificacionPersonal.add(getJPanel(), consGridBagConstraints15);
				jPanelAutentificacionPersonal.add(getJPanel1(), consGridBagConstraints16);



		}
		return jPanelAutentificacionPersonal;
	}
	/**
	 * This method initializes jTFCodigoTrabajador
	 *
	 * @return IntapTextfield
	 */
	private IntapTextfield getJTFCodigoTrabajador() {
		// Fixed at 265x20, the same size as the name and ID value labels, so the value column
		// lines up.
		if (jTFCodigoTrabajador == null) {
			jTFCodigoTrabajador = new IntapTextfield();
			jTFCodigoTrabajador.setLongitud(13);
			jTFCodigoTrabajador.setMaximumSize(new java.awt.Dimension(265,20));
			jTFCodigoTrabajador.setMinimumSize(new java.awt.Dimension(265,20));
			jTFCodigoTrabajador.setPreferredSize(new java.awt.Dimension(265,20));
			jTFCodigoTrabajador.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 14));
		}
		return jTFCodigoTrabajador;
	}

	/**
	 * This method initializes jScrollPaneFirma
	 *
	 * @return javax.swing.JScrollPane
	 */
	private javax.swing.JScrollPane getJScrollPaneFirma() {
		// Both scroll bar policies are NEVER. loadImageFromDB and reLoadImage scale the signature
		// to the pane's current size, so nothing ever scrolls.
		if (jScrollPaneFirma == null) {
			jScrollPaneFirma = new javax.swing.JScrollPane();
			jScrollPaneFirma.setViewportView(getJLImagenFirma());
			jScrollPaneFirma.setPreferredSize(new java.awt.Dimension(340,85));
			jScrollPaneFirma.setMaximumSize(new java.awt.Dimension(340,85));
			jScrollPaneFirma.setMinimumSize(new java.awt.Dimension(340,85));
			jScrollPaneFirma.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPaneFirma.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		}
		return jScrollPaneFirma;
	}

	/**
	 * This method initializes jScrollPaneFoto
	 *
	 * @return javax.swing.JScrollPane
	 */
	private javax.swing.JScrollPane getJScrollPaneFoto() {
		// The photo label is created here rather than through its own getter, so jLImagenFoto
		// stays null until this getter has run.
		if (jScrollPaneFoto == null) {
			jLImagenFoto = new javax.swing.JLabel();
			jLImagenFoto.setText("");
			jScrollPaneFoto = new javax.swing.JScrollPane();
			jLImagenFoto.setMaximumSize(new java.awt.Dimension(167,181));
			jLImagenFoto.setMinimumSize(new java.awt.Dimension(167,181));
			jLImagenFoto.setPreferredSize(new java.awt.Dimension(167,181));

			jScrollPaneFoto.setViewportView(jLImagenFoto);
			jScrollPaneFoto.setMaximumSize(new java.awt.Dimension(170,171));
			jScrollPaneFoto.setMinimumSize(new java.awt.Dimension(170,171));
			jScrollPaneFoto.setPreferredSize(new java.awt.Dimension(170,171));
			jScrollPaneFoto.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPaneFoto.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_NEVER);

		}
		return jScrollPaneFoto;
	}

	/**
	 * This method initializes jPanelHuella
	 *
	 * @return javax.swing.JPanel
	 */
	private javax.swing.JPanel getJPanelHuella() {
		if (jPanelHuella == null) {
			// Overrides paint so the stored fingerprint image is drawn again after the normal
			// painting, for example when the frame is uncovered.
			jPanelHuella = new javax.swing.JPanel(){
				public void paint(Graphics g) {
					super.paint(g);
			        // The image is stretched to the panel's current width and height, so a resize
			        // rescales the fingerprint without a new capture.
			        if(image != null)
			        	g.drawImage(image,0,0,jPanelHuella.getWidth(),jPanelHuella.getHeight(),null);
				}
			};
			// Requests 233x233, which the enclosing jPanel1 reduces to 150x150 through its -83
			// padding before the weights add space.
			jPanelHuella.setLayout(new java.awt.GridBagLayout());
			jPanelHuella.setMaximumSize(new java.awt.Dimension(233,233));
			jPanelHuella.setMinimumSize(new java.awt.Dimension(233,233));
			jPanelHuella.setPreferredSize(new java.awt.Dimension(233,233));
		}
		return jPanelHuella;
	}

	/**
	 * This method initializes jTFNombre
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJTFNombre() {
		if (jTFNombre == null) {
			jTFNombre = new JLabel();
			jTFNombre.setMaximumSize(new java.awt.Dimension(265,20));
			jTFNombre.setMinimumSize(new java.awt.Dimension(265,20));
			jTFNombre.setPreferredSize(new java.awt.Dimension(265,20));
			jTFNombre.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 14));
		}
		return jTFNombre;
	}

	public static void main(String[] args) {
		javax.swing.SwingUtilities.invokeLater(new Runnable() {
			public void run() {
			}
		});
	}
	/**
	 * Constructor de la ventana
	 */
	public JIFAutentificacionPersonal(ControlJIFAutentificacionPersonal controlador) {
		super();
		// Stored before initialize runs, so the controller is set before any component or listener
		// is built.
		this.controlador = controlador;



		initialize();

		// With DO_NOTHING_ON_CLOSE the close button only raises internalFrameClosing. The frame is
		// disposed only by the handler added in activaEventosCerrado.
		this.setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
	}
	/**
	 * This method initializes this
	 *
	 * @return void
	 */
	private void initialize() {
		// The content pane is built first, and through the getters it builds the whole component
		// tree before the title, bounds and listeners are set.
		this.setContentPane(getJContentPane());
		this.setTitle("Identificación personal");
		// Opens at 800x532 at the top-left of the desktop; the frame can be resized, maximized and
		// iconified.
		this.setBounds(new java.awt.Rectangle(0, 0, 800, 532));
		this.setMaximizable(true);
		this.setIconifiable(true);
		this.setClosable(true);
		this.setResizable(true);
		// Each time this frame becomes active it enables the main toolbar and turns off states 9,
		// 7 and 6; when it loses focus it disables the toolbar again.
		this.addInternalFrameListener(new javax.swing.event.InternalFrameAdapter(){
			public void internalFrameActivated(
					javax.swing.event.InternalFrameEvent e) {
				VentanaPrincipal.habilitarToolBar();
				VentanaPrincipal.cambiarEstado(9, false);
				VentanaPrincipal.cambiarEstado(7, false);
				VentanaPrincipal.cambiarEstado(6, false);
			}

			public void internalFrameDeactivated(javax.swing.event.InternalFrameEvent e) {
				VentanaPrincipal.deshabilitarToolBar();
			}
		});

		// On every resize the photo and signature are rescaled to the new pane sizes. A
		// NullPointerException thrown while rescaling only prints a trace and does not escape the
		// event handler.
		this.addComponentListener(new java.awt.event.ComponentAdapter(){
			public void componentResized(java.awt.event.ComponentEvent e) {

				try {
					reLoadImage();
				} catch (NullPointerException e2) {
					e2.printStackTrace();
				}
			}
		});
		// Runs the same toolbar setup as the activation handler, so the toolbar is right even
		// before the first activation event arrives.
		VentanaPrincipal.habilitarToolBar();
		VentanaPrincipal.cambiarEstado(9, false);
		VentanaPrincipal.cambiarEstado(7, false);
		VentanaPrincipal.cambiarEstado(6, false);


		/**
		 * para reconocer que ya esta creada es ventana a traves de una
		 *  variable estatica despues valida si ya hay instancia*/

		cont=1;
		// Both branches create a new fingerprint helper and make this frame its display target,
		// whatever the sensor id is.
		if(FingerprintUtil.idSensor==null){
			grFingerJavaSample = new UIFingerPrintUtil();
			grFingerJavaSample.setUi(this);
		}else{
			grFingerJavaSample = new UIFingerPrintUtil();
			grFingerJavaSample.setUi(this);

		}

	}
	/**
	 * This method initializes jContentPane
	 *
	 * @return javax.swing.JPanel
	 */
	private javax.swing.JPanel getJContentPane() {
		// The content pane has one cell holding the main panel, which fills it. The -70 horizontal
		// padding shrinks the main panel's width request by 70 pixels.
		if (jContentPane == null) {
			jContentPane = new javax.swing.JPanel();
			GridBagConstraints consGridBagConstraints17 = new java.awt.GridBagConstraints();
			consGridBagConstraints17.insets = new java.awt.Insets(5, 5, 6, 5);
			consGridBagConstraints17.ipadx = -70;
			consGridBagConstraints17.fill = java.awt.GridBagConstraints.BOTH;
			consGridBagConstraints17.weighty = 1.0;
			consGridBagConstraints17.weightx = 1.0;
			consGridBagConstraints17.gridy = 0;
			consGridBagConstraints17.gridx = 0;
			jContentPane.setLayout(new java.awt.GridBagLayout());
			jContentPane.add(getJPanelAutentificacionPersonal(), consGridBagConstraints17);

		}
		return jContentPane;
	}

	/**
	 * este metodo se encarga de decidir si un mensaje debe aparecer o no antes de cerrar
	 * la ventana
	 */

public void activaEventosCerrado(){
	// Adds one more closing listener on each call, so it must be called once per frame for the
	// close button to work, and a second call would run the close steps twice.
	final String DIALOG_MESSAGE = "¿Esta seguro de continuar?, el útimo registro pudo quedar sin guardar\n" +
											"Elija Si para cerrar la ventana sin verificar\n" +
											"Elija No para regresar y verificar los datos";
		final String CLOSE_WINDOW_MESSAGE = "Cerrar Ventana";
this.addInternalFrameListener(new javax.swing.event.InternalFrameAdapter(){
	public void internalFrameClosing(javax.swing.event.InternalFrameEvent e) {
		try {
			// Selecting the frame can be vetoed, and the veto exception is ignored. The isSelected
			// test below then decides whether the close goes ahead at all.
			setSelected(true);
		} catch (java.beans.PropertyVetoException e1) {}

		if(isSelected()){
			try {
				// Capture is stopped before any prompt, so it stays stopped whether or not the
				// user then confirms the close.
				grFingerJavaSample.stop();
			} catch (GrFingerJavaException e1) {
				Logger.getLogger(JIFAutentificacionPersonal.class);
			}

			// A non-blank id counts as a loaded record. Null, empty or whitespace-only ids skip
			// the prompt and close at once.
			if(id!=null && id.trim().length()>0){
				int status = JOptionPane.showInternalConfirmDialog(null, DIALOG_MESSAGE, CLOSE_WINDOW_MESSAGE, JOptionPane.YES_NO_OPTION);

				// 0 is JOptionPane.YES_OPTION. No, or dismissing the dialog (-1), leaves the frame
				// open.
				if (status == 0) {
					cont=0;
					restaurar();
					VentanaPrincipal.ntf.deleteObserver(iif);
					VentanaPrincipal.deshabilitarToolBar();
					VentanaPrincipal.cacheVentanas.remove("ControlJIFInformacionPersonal");
					dispose();
				}
			}else{

				// Same steps as the confirmed branch: clear cont, call restaurar, stop observing
				// the notifier, disable the toolbar, drop the cached entry, then dispose.
				cont=0;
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

	/**
	 * Este método atiende las acciones de la barra de herramientas
	 * notificadas por el observable
	 */

	public void update(Observable arg0, Object arg1) {

		// The notifier's last action code picks the controller call. The cast requires the
		// observable to be a Notificador.
		String acc=((Notificador)arg0).getLastAction();

		// Comparison ignores case. B goes to select, N to nuevo, A to previousPage and S to
		// nextPage, and each needs this frame to be selected, so only the focused frame reacts to
		// a shared toolbar event.
		if(acc.equalsIgnoreCase("G") && isSelected()){
		}else if(acc.equalsIgnoreCase("B") && isSelected()){
			controlador.select();


		}else if(acc.equalsIgnoreCase("N") && isSelected()){
			controlador.nuevo();

		}else if(acc.equalsIgnoreCase("A") && isSelected()){
		controlador.previousPage();

		}else if(acc.equalsIgnoreCase("S") && isSelected()){
		controlador.nextPage();

		}else if(acc.equalsIgnoreCase("R")){
			if (isSelected()) {

			}
		}
	}

	/**
	 * Este método se encarga de cargar las imagenes del objeto
	 * seleccionado de la base de datos
	 */

	public void loadImageFromDB(){
		// The old photo icon is cleared and repainted first, so the previous worker's photo is not
		// left showing while the new one loads.
		jLImagenFoto.setIcon(null);
		jLImagenFoto.repaint();

		// The controller maps the code typed in the field to two paths: index 0 is the photo and
		// index 1 is the signature. The paths are kept so reLoadImage can rescale later without
		// asking again.
		imagePath = controlador.cargarImagenArticulo(jTFCodigoTrabajador.getText());

		jTFRutaFoto=imagePath[0];
		// The photo is scaled to the pane's current size. A 170x171 pane gives a 170x171 image
		// whatever the source aspect ratio, so the photo may be stretched.
		ImageIcon foto = new ImageIcon(imagePath[0]);

		// Escala la imagen que tenemos en el Icono al tamaño del panel de desplazamiento
		Image img = foto.getImage().getScaledInstance(jScrollPaneFoto.getWidth(),jScrollPaneFoto.getHeight(), java.awt.Image.SCALE_SMOOTH);
		foto.setImage(img);

		jLImagenFoto.setIcon(foto);
		// The label's bounds and its three size hints are all set to the pane size, so the
		// viewport shows the whole scaled image with no offset.
		jLImagenFoto.setBounds(0, 0, jScrollPaneFoto.getWidth(),jScrollPaneFoto.getHeight());
		jLImagenFoto.setPreferredSize(new java.awt.Dimension(jScrollPaneFoto.getWidth(), jScrollPaneFoto.getHeight()));
		jLImagenFoto.setMaximumSize(new java.awt.Dimension(jScrollPaneFoto.getWidth(),jScrollPaneFoto.getHeight()));
		jLImagenFoto.setMinimumSize(new java.awt.Dimension(jScrollPaneFoto.getWidth(),jScrollPaneFoto.getHeight()));
		jLImagenFoto.repaint();
		jScrollPaneFoto.repaint();



		// The same steps are repeated for the signature: clear, read path index 1, scale to the
		// signature pane and size the label to match.
		jLImagenFirma.setIcon(null);
		jLImagenFirma.repaint();
		jTFRutaFirma = imagePath[1];
		ImageIcon firma = new ImageIcon(imagePath[1]);
		Image imgF = firma.getImage().getScaledInstance(jScrollPaneFirma.getWidth(),jScrollPaneFirma.getHeight(), java.awt.Image.SCALE_SMOOTH);
		firma.setImage(imgF);

		jLImagenFirma.setIcon(firma);
		jLImagenFirma.setBounds(0, 0, jScrollPaneFirma.getWidth(),jScrollPaneFirma.getHeight());
		jLImagenFirma.setPreferredSize(new java.awt.Dimension(jScrollPaneFirma.getWidth(), jScrollPaneFirma.getHeight()));
		jLImagenFirma.setMaximumSize(new java.awt.Dimension(jScrollPaneFirma.getWidth(),jScrollPaneFirma.getHeight()));
		jLImagenFirma.setMinimumSize(new java.awt.Dimension(jScrollPaneFirma.getWidth(),jScrollPaneFirma.getHeight()));
		jLImagenFirma.repaint();
		jScrollPaneFirma.repaint();

	}

	/**
	 * Este método se encarga de redimencionar las imagenes del objeto
	 * seleccionado
	 */

	public void reLoadImage(){

		// Rebuilds both icons from the stored paths at the panes' current sizes. It is called from
		// the resize listener, so it runs on every frame resize.
		ImageIcon foto = new ImageIcon(jTFRutaFoto);
		Image img = foto.getImage().getScaledInstance(jScrollPaneFoto.getWidth(),jScrollPaneFoto.getHeight(), java.awt.Image.SCALE_SMOOTH);
		foto.setImage(img);
		jLImagenFoto.setIcon(foto);
		// Here the labels are placed at offset (5,5); loadImageFromDB places them at (0,0).
		jLImagenFoto.setBounds(5, 5, jScrollPaneFoto.getWidth(),jScrollPaneFoto.getHeight());
		jLImagenFoto.setPreferredSize(new java.awt.Dimension(jScrollPaneFoto.getWidth(), jScrollPaneFoto.getHeight()));
		jLImagenFoto.setMaximumSize(new java.awt.Dimension(jScrollPaneFoto.getWidth(),jScrollPaneFoto.getHeight()));
		jLImagenFoto.setMinimumSize(new java.awt.Dimension(jScrollPaneFoto.getWidth(),jScrollPaneFoto.getHeight()));
		jLImagenFoto.repaint();
		jScrollPaneFoto.repaint();

		ImageIcon firma = new ImageIcon(jTFRutaFirma);
		Image imgF = firma.getImage().getScaledInstance(jScrollPaneFirma.getWidth(),jScrollPaneFirma.getHeight(), java.awt.Image.SCALE_SMOOTH);
		firma.setImage(imgF);

		jLImagenFirma.setIcon(firma);
		jLImagenFirma.setBounds(5, 5, jScrollPaneFirma.getWidth(),jScrollPaneFirma.getHeight());
		jLImagenFirma.setPreferredSize(new java.awt.Dimension(jScrollPaneFirma.getWidth(), jScrollPaneFirma.getHeight()));
		jLImagenFirma.setMaximumSize(new java.awt.Dimension(jScrollPaneFirma.getWidth(),jScrollPaneFirma.getHeight()));
		jLImagenFirma.setMinimumSize(new java.awt.Dimension(jScrollPaneFirma.getWidth(),jScrollPaneFirma.getHeight()));
		jLImagenFirma.repaint();
		jScrollPaneFirma.repaint();
	}

	/**
	 * This method initializes jLImagenFirma
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLImagenFirma() {
		// Starts empty; the signature icon is set later by loadImageFromDB and reLoadImage.
		if (jLImagenFirma == null) {
			jLImagenFirma = new JLabel();
			jLImagenFirma.setText("");
		}
		return jLImagenFirma;
	}

	/**
	 * This method initializes jLLogoMineros
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLLogoMineros() {
		// Header logo, read from the classpath through getResource, centred in a fixed 515x82 box.
		if (jLLogoMineros == null) {
			jLLogoMineros = new javax.swing.JLabel();
			jLLogoMineros.setText("");
			jLLogoMineros.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/logo-mineros-con-nit(trans).gif")));
			jLLogoMineros.setMaximumSize(new java.awt.Dimension(515,82));
			jLLogoMineros.setMinimumSize(new java.awt.Dimension(515,82));
			jLLogoMineros.setPreferredSize(new java.awt.Dimension(515,82));
			jLLogoMineros.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		}
		return jLLogoMineros;
	}
	/**
	 * This method initializes jLabel
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel() {
		// Title text centred in a 770x25 box under the logo.
		if (jLabel == null) {
			jLabel = new javax.swing.JLabel();
			jLabel.setText("IDENTIFICACIÓN PERSONAL");
			jLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
			jLabel.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 18));
			jLabel.setMaximumSize(new java.awt.Dimension(770,25));
			jLabel.setMinimumSize(new java.awt.Dimension(770,25));
			jLabel.setPreferredSize(new java.awt.Dimension(770,25));
		}
		return jLabel;
	}
	/**
	 * This method initializes jLCedula
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLCedula() {
		// Bold caption in the shared 70x20 caption size used by the code and name captions.
		if (jLCedula == null) {
			jLCedula = new JLabel();
			jLCedula.setText("Cédula");
			jLCedula.setMaximumSize(new java.awt.Dimension(70,20));
			jLCedula.setMinimumSize(new java.awt.Dimension(70,20));
			jLCedula.setPreferredSize(new java.awt.Dimension(70,20));
			jLCedula.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 14));
		}
		return jLCedula;
	}
	/**
	 * This method initializes jLabelCedula
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelCedula() {
		// Starts empty. It is public so code outside this class can set the ID number text.
		if (jLabelCedula == null) {
			jLabelCedula = new JLabel();
			jLabelCedula.setText("");
			jLabelCedula.setMaximumSize(new java.awt.Dimension(265,20));
			jLabelCedula.setMinimumSize(new java.awt.Dimension(265,20));
			jLabelCedula.setPreferredSize(new java.awt.Dimension(265,20));
			jLabelCedula.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 14));
		}
		return jLabelCedula;
	}
	/**
	 * This method initializes jLabel1
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel1() {
		// Caption in column 1, row 4. Its -100 padding shrinks the 170-pixel width request to 70,
		// matching the other captions.
		if (jLabel1 == null) {
			jLabel1 = new JLabel();
			jLabel1.setText("Oficio :");
			jLabel1.setMaximumSize(new java.awt.Dimension(170,20));
			jLabel1.setMinimumSize(new java.awt.Dimension(170,20));
			jLabel1.setPreferredSize(new java.awt.Dimension(170,20));
			jLabel1.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 14));
		}
		return jLabel1;
	}
	/**
	 * This method initializes jLabel3
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel3() {
		if (jLabel3 == null) {
			jLabel3 = new JLabel();
			jLabel3.setText("Centro de Costo :");
			jLabel3.setMaximumSize(new java.awt.Dimension(170,20));
			jLabel3.setMinimumSize(new java.awt.Dimension(170,20));
			jLabel3.setPreferredSize(new java.awt.Dimension(170,20));
			jLabel3.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 14));
		}
		return jLabel3;
	}
	/**
	 * This method initializes jLabelOficio
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelOficio() {
		// Value for the trade caption. It starts empty and is public so it can be filled from
		// outside this class.
		if (jLabelOficio == null) {
			jLabelOficio = new JLabel();
			jLabelOficio.setText("");
			jLabelOficio.setMaximumSize(new java.awt.Dimension(340,20));
			jLabelOficio.setMinimumSize(new java.awt.Dimension(340,20));
			jLabelOficio.setPreferredSize(new java.awt.Dimension(340,20));
			jLabelOficio.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 14));
		}
		return jLabelOficio;
	}
	/**
	 * This method initializes jLabelCentroCostos
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelCentroCostos() {
		// Value in column 3, row 5 of the main grid. It starts empty and is public so it can be
		// filled from outside this class.
		if (jLabelCentroCostos == null) {
			jLabelCentroCostos = new JLabel();
			jLabelCentroCostos.setText("");
			jLabelCentroCostos.setMaximumSize(new java.awt.Dimension(340,20));
			jLabelCentroCostos.setMinimumSize(new java.awt.Dimension(340,20));
			jLabelCentroCostos.setPreferredSize(new java.awt.Dimension(340,20));
			jLabelCentroCostos.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 14));
		}
		return jLabelCentroCostos;
	}

	public void showImage(ImageProducer producer) {
		try {
			// The image is stored before drawing, so paint can show it later even if the direct
			// draw below fails.
			image = jPanelHuella.createImage(producer);
			// Draws straight onto the panel's graphics. If the panel is not displayable,
			// getGraphics returns null and the NullPointerException is swallowed, so the stored
			// image appears on the next paint.
			jPanelHuella.getGraphics().drawImage(image,0,0,jPanelHuella.getWidth(),jPanelHuella.getHeight(),null);
		} catch (NullPointerException e) {

		}
	}
	/**
	 * This method initializes jPanel
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel() {
		// The header panel stacks the logo in row 0 and the title in row 1. fill NONE keeps the
		// logo at its fixed 515x82 size.
		if (jPanel == null) {
			jPanel = new JPanel();

			GridBagConstraints consGridBagConstraints108 = new java.awt.GridBagConstraints();
			GridBagConstraints consGridBagConstraints107 = new java.awt.GridBagConstraints();

			consGridBagConstraints108.insets = new java.awt.Insets(2, 0, 4, 0);
			consGridBagConstraints108.gridy = 1;
			consGridBagConstraints108.gridx = 0;
			consGridBagConstraints107.insets = new java.awt.Insets(0, 0, 1, 0);
			consGridBagConstraints107.gridy = 0;
			consGridBagConstraints107.gridx = 0;
			consGridBagConstraints107.anchor = java.awt.GridBagConstraints.CENTER;
			consGridBagConstraints107.fill = java.awt.GridBagConstraints.NONE;
			consGridBagConstraints108.anchor = java.awt.GridBagConstraints.NORTHWEST;
				jPanel.setLayout(new java.awt.GridBagLayout());
				jPanel.add(getJLLogoMineros(), consGridBagConstraints107);
				jPanel.add(getJLabel(), consGridBagConstraints108);
		}
		return jPanel;
	}
	/**
	 * This method initializes jPanel1
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel1() {
		// Wraps the fingerprint panel with 4-5-6-5 insets. Padding of -83 turns the inner 233x233
		// request into 150x150, and both weights let it grow to fill the wrapper.
		if (jPanel1 == null) {
			jPanel1 = new JPanel();

			GridBagConstraints consGridBagConstraints1 = new java.awt.GridBagConstraints();

			consGridBagConstraints1.insets = new java.awt.Insets(4, 5, 6, 5);
			consGridBagConstraints1.ipady = -83;
			consGridBagConstraints1.ipadx = -83;
			consGridBagConstraints1.fill = java.awt.GridBagConstraints.BOTH;
			consGridBagConstraints1.weighty = 1.0;
			consGridBagConstraints1.weightx = 1.0;
			consGridBagConstraints1.gridy = 0;
			consGridBagConstraints1.gridx = 0;
				jPanel1.setLayout(new java.awt.GridBagLayout());
				jPanel1.add(getJPanelHuella(), consGridBagConstraints1);
				jPanel1.setMaximumSize(new java.awt.Dimension(241,230));
				jPanel1.setMinimumSize(new java.awt.Dimension(241,230));
				jPanel1.setPreferredSize(new java.awt.Dimension(241,230));
		}
		return jPanel1;
	}
	/**
	 * funcion no implementada, requerida por la interface ImageShow
	 */
	public void setCambioHuella(boolean cambio) {
	}

	/**
	 * Runs the same controller lookup as the B toolbar action, without the selected-frame check.
	 */
	public void select() {
		controlador.select();

	}

}
