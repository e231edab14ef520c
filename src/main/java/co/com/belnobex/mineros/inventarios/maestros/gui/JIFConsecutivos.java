/*
 * Builds a Swing internal frame for consecutivos: a form with document-type, consecutivo and
 * observaciones fields, a sortable table fed by a TableSorter, and a footer with the logged-in
 * user and the current time. The frame observes a Notificador, and update turns its last toolbar
 * action letter into calls on ControlJIFConsecutivos, acting only while this frame is selected.
 * Components are built lazily by getters, starting from getJPanel in initialize, so the sorter
 * must be stored before the table is created. Activating or deactivating the frame toggles
 * main-window states, and closing disposes the frame through the listener added by
 * activaEventosCerrado.
 */
package co.com.belnobex.mineros.inventarios.maestros.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.maestros.control.ControlJIFConsecutivos;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Observable;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

public class JIFConsecutivos extends IntapJIFrame
{
	/**
	 * Static, so all instances share it: set to 1 whenever a frame is initialized and back to 0
	 * when one is closed through the close listener.
	 */
	public static int cont = 0;
	private TableSorter sorter;
	private ControlJIFConsecutivos controlador;

	/**
	 * Set to this frame when activaEventosCerrado runs, so the anonymous close listener can use it
	 * as the dialog parent and dispose it.
	 */
	private JIFConsecutivos jIFConsecutivo=null;
	private JPanel jPanel = null;
	private JPanel jPanel1 = null;
	private JLabel jLabelConsecutivo = null;
	private JLabel jLabelTipoDeDocumento = null;
	public IntapTextfield JTFConsecutivo = null;
	public IntapTextfield jTFTipoDoc = null;
	private JScrollPane jScrollPane = null;
	private IntapTable jTConsecutivos = null;
	public String owner = null;
	/**
	 * Nothing in this class assigns it; a non-blank value enables the delete action and makes
	 * closing ask for confirmation.
	 */
	public String jIdConsecutivo = null;
	private JPanel jPanel2 = null;
	private JLabel jLabel2 = null;
	private JLabel jLabel3 = null;
	private JLabel jLBUsuario = null;
	private JLabel jLBFechaSt = null;
	private JLabel jLabelObservaciones = null;
	public IntapTextfield jTFObservaciones = null;

	/**
	 * The controller is stored before initialize because the table's mouse listener and update
	 * both call it. DO_NOTHING_ON_CLOSE means Swing itself does not close the frame; disposal
	 * comes from the listener in activaEventosCerrado.
	 */
	public JIFConsecutivos(TableSorter sorter,ControlJIFConsecutivos controlador)
	{
		super();
		this.controlador = controlador;
		initialize(sorter);
		this.setDefaultCloseOperation(JIFConsecutivos.DO_NOTHING_ON_CLOSE);
	}

	private void initialize(TableSorter sorter)
	{
		// The sorter must be set before getJPanel runs, since getJScrollPane reaches
		// getJTConsecutivos, which builds the table from it.
		this.sorter = sorter;
		this.setContentPane(getJPanel());
		this.setSize(354, 358);
		this.setTitle("Consecutivos");
		this.setMaximizable(true);
		this.setIconifiable(true);
		this.setClosable(true);
		this.setResizable(true);
		this.setPreferredSize(new Dimension(413, 300));
		// Activation sets the same six states as the calls below, and deactivation switches all
		// six off.
		this.addInternalFrameListener(new InternalFrameAdapter() {
			public void internalFrameActivated(InternalFrameEvent e) {
				VentanaPrincipal.cambiarEstado(1,true);
				VentanaPrincipal.cambiarEstado(0,true);
				VentanaPrincipal.cambiarEstado(2,true);
				VentanaPrincipal.cambiarEstado(4,false);
				VentanaPrincipal.cambiarEstado(6,false);
				VentanaPrincipal.cambiarEstado(7,false);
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

		// Applied once here as well, so the main window already matches this frame before any
		// activation event arrives.
		VentanaPrincipal.cambiarEstado(1,true);
		VentanaPrincipal.cambiarEstado(0,true);
		VentanaPrincipal.cambiarEstado(2,true);
		VentanaPrincipal.cambiarEstado(4,false);
		VentanaPrincipal.cambiarEstado(6,false);
		VentanaPrincipal.cambiarEstado(7,false);
		cont = 1;
	}

	/**
	 * Called by the Notificador. Each action letter, compared ignoring case, maps to one
	 * controller call, and every branch also requires isSelected so that only the focused frame
	 * reacts. Letters other than G, B, N, E, A and S do nothing.
	 */
	public void update(Observable arg0, Object arg1) {
		String acc = ((Notificador)arg0).getLastAction();
		if (acc.equalsIgnoreCase("G") && isSelected()) {
			// Insert runs only when isOKAllFields accepts the fields under jPanel; otherwise
			// nothing is sent to the controller.
			if (isOKAllFields(jPanel))
				controlador.insert(jTConsecutivos);
		} else if (acc.equalsIgnoreCase("B") && isSelected()) {
			controlador.select(jTConsecutivos);
		} else if (acc.equalsIgnoreCase("N") && isSelected()) {
			controlador.nuevo();
		} else if (acc.equalsIgnoreCase("E") && isSelected()) {
			// Delete needs a non-blank jIdConsecutivo and a Yes in the dialog. The checks
			// short-circuit, so no dialog appears when the id is null or empty.
			if(jIdConsecutivo != null
					&& jIdConsecutivo.length() > 0
					&& JOptionPane.showConfirmDialog(jTConsecutivos,
							"¿Está seguro que desea eliminar?, \nElija No para regresar y verificar los datos", 
							"Eliminar Registro",
							JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
				controlador.delete(jTConsecutivos);
		} else if (acc.equalsIgnoreCase("A") && isSelected()) {
			// A and S page the controller's data backward and forward.
			controlador.previousPage();
		} else if (acc.equalsIgnoreCase("S") && isSelected()) {
			controlador.nextPage();
		}
	}

	/**
	 * Registers the closing listener that tears down and disposes the frame; the constructor's
	 * DO_NOTHING_ON_CLOSE leaves closing to this listener.
	 */
	public void activaEventosCerrado() {
		jIFConsecutivo=this;
		this.addInternalFrameListener(new InternalFrameAdapter() {
			public void internalFrameClosing(InternalFrameEvent e) {
				// With no id loaded the frame closes without asking; otherwise the user must
				// confirm, and choosing No keeps it open with its data.
				if(JTFConsecutivo.getText()==null || jIdConsecutivo == null || jIdConsecutivo.trim().length()<=0){
					// Teardown order is: reset cont, restore, stop observing the Notificador so
					// update no longer fires, disable the toolbar, remove the
					// "ControlJIFConsecutivo" cache entry, then dispose.
					cont=0;
					restaurar();
					VentanaPrincipal.ntf.deleteObserver(iif);
					VentanaPrincipal.deshabilitarToolBar();
					VentanaPrincipal.cacheVentanas.remove("ControlJIFConsecutivo");
					jIFConsecutivo.dispose();
				}else{
					if (JOptionPane.showConfirmDialog(jIFConsecutivo, "¿Está seguro de continuar?,"+
							" el último registro puede quedar sin guardar\nElija Si para cerrar la ventana"+
							" sin verificar\nElija No para regresar y verificar los datos",
							"Cerrar Ventana",JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
						cont=0;
						restaurar();
						VentanaPrincipal.ntf.deleteObserver(iif);
						VentanaPrincipal.deshabilitarToolBar();
						VentanaPrincipal.cacheVentanas.remove("ControlJIFConsecutivo");
						jIFConsecutivo.dispose();
					}
				}
			}
		});
	}

	/**
	 * Stacks three rows in one column: the form panel, the table's scroll pane, and the user/date
	 * footer. Only the table row has weighty 1.0, so it takes all extra height when the frame is
	 * resized, while the footer keeps its size at the left.
	 */
	private JPanel getJPanel() {
		if (jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints consGridBagConstraints5 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints6 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints7 = new GridBagConstraints();
			consGridBagConstraints7.insets = new Insets(3, 5, 6, 6);
			consGridBagConstraints7.fill = GridBagConstraints.NONE;
			consGridBagConstraints7.weighty = 0.0;
			consGridBagConstraints7.weightx = 1.0;
			consGridBagConstraints7.gridy = 2;
			consGridBagConstraints7.gridx = 0;
			consGridBagConstraints7.anchor = GridBagConstraints.WEST;
			consGridBagConstraints5.insets = new Insets(5, 5, 2, 6);
			consGridBagConstraints5.fill = GridBagConstraints.BOTH;
			consGridBagConstraints5.weighty = 0.0;
			consGridBagConstraints5.weightx = 1.0;
			consGridBagConstraints5.gridy = 0;
			consGridBagConstraints5.gridx = 0;
			consGridBagConstraints6.insets = new Insets(3, 5, 2, 6);
			consGridBagConstraints6.ipady = -3;
			consGridBagConstraints6.fill = GridBagConstraints.BOTH;
			consGridBagConstraints6.weighty = 1.0;
			consGridBagConstraints6.weightx = 1.0;
			consGridBagConstraints6.gridy = 1;
			consGridBagConstraints6.gridx = 0;
			consGridBagConstraints6.anchor = GridBagConstraints.WEST;
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJPanel1(), consGridBagConstraints5);
			jPanel.add(getJScrollPane(), consGridBagConstraints6);
			jPanel.add(getJPanel2(), consGridBagConstraints7);
			jPanel.setMinimumSize(new Dimension(344, 323));
			jPanel.setMaximumSize(new Dimension(344, 323));
		}
		return jPanel;
	}

	/**
	 * Lays out a two-column grid. Row 0 holds the document-type and consecutivo labels and row 1
	 * their fields. Rows 2 and 3 hold the observaciones label and field, each spanning both
	 * columns.
	 */
	private JPanel getJPanel1() {
		if (jPanel1 == null) {
			jPanel1 = new JPanel();
			GridBagConstraints consGridBagConstraints27 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints28 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints8 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints9 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints10 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints11 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints12 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints13 = new GridBagConstraints();
			consGridBagConstraints12.insets = new Insets(2, 5, 2, 9);
			consGridBagConstraints12.gridwidth = 2;
			consGridBagConstraints12.gridy = 2;
			consGridBagConstraints12.gridx = 0;
			consGridBagConstraints8.insets = new Insets(5, 3, 2, 8);
			consGridBagConstraints8.gridy = 0;
			consGridBagConstraints8.gridx = 1;
			consGridBagConstraints11.insets = new Insets(3, 5, 1, 2);
			consGridBagConstraints11.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints11.weightx = 1.0;
			consGridBagConstraints11.gridy = 1;
			consGridBagConstraints11.gridx = 0;
			consGridBagConstraints28.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints28.weightx = 1.0;
			consGridBagConstraints28.gridy = 2;
			consGridBagConstraints28.gridx = 0;
			consGridBagConstraints27.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints27.weightx = 1.0;
			consGridBagConstraints27.gridy = 1;
			consGridBagConstraints27.gridx = 0;
			consGridBagConstraints9.insets = new Insets(5, 5, 2, 2);
			consGridBagConstraints9.ipadx = -49;
			consGridBagConstraints9.gridy = 0;
			consGridBagConstraints9.gridx = 0;
			consGridBagConstraints9.anchor = GridBagConstraints.WEST;
			consGridBagConstraints9.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints12.anchor = GridBagConstraints.WEST;
			consGridBagConstraints12.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints8.anchor = GridBagConstraints.WEST;
			consGridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints10.insets = new Insets(3, 3, 1, 8);
			consGridBagConstraints10.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints10.weightx = 1.0;
			consGridBagConstraints10.gridy = 1;
			consGridBagConstraints10.gridx = 1;
			consGridBagConstraints10.anchor = GridBagConstraints.WEST;
			consGridBagConstraints13.insets = new Insets(2, 5, 6, 9);
			consGridBagConstraints13.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints13.weightx = 1.0;
			consGridBagConstraints13.gridwidth = 2;
			consGridBagConstraints13.gridy = 3;
			consGridBagConstraints13.gridx = 0;
			consGridBagConstraints13.anchor = GridBagConstraints.WEST;
			consGridBagConstraints11.anchor = GridBagConstraints.WEST;
			jPanel1.setLayout(new GridBagLayout());
			jPanel1.add(getJLabelConsecutivo(), consGridBagConstraints8);
			jPanel1.add(getJLabelTipoDeDocumento(), consGridBagConstraints9);
			jPanel1.add(getJTFConsecutivo(), consGridBagConstraints10);
			jPanel1.add(getJTFTipoDoc(), consGridBagConstraints11);
			jPanel1.add(getJLabelObservaciones(), consGridBagConstraints12);
			jPanel1.add(getJTFObservaciones(), consGridBagConstraints13);
			jPanel1.setPreferredSize(new Dimension(333, 103));
			jPanel1.setMinimumSize(new Dimension(333, 103));
			jPanel1.setMaximumSize(new Dimension(333, 103));
		}
		return jPanel1;
	}

	private JLabel getJLabelConsecutivo() {
		if (jLabelConsecutivo == null) {
			jLabelConsecutivo = new JLabel();
			jLabelConsecutivo.setText("Consecutivo");
			jLabelConsecutivo.setMinimumSize(new Dimension(174, 20));
			jLabelConsecutivo.setMaximumSize(new Dimension(174, 20));
			jLabelConsecutivo.setPreferredSize(new Dimension(174, 20));
			jLabelConsecutivo.setHorizontalAlignment(SwingConstants.LEADING);
			// The LEADING text position puts the label text before this icon.
			jLabelConsecutivo.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelConsecutivo.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelConsecutivo;
	}

	private JLabel getJLabelTipoDeDocumento() {
		if (jLabelTipoDeDocumento == null) {
			jLabelTipoDeDocumento = new JLabel();
			jLabelTipoDeDocumento.setText("Tipo de documento");
			jLabelTipoDeDocumento.setPreferredSize(new Dimension(190, 20));
			jLabelTipoDeDocumento.setMinimumSize(new Dimension(190, 20));
			jLabelTipoDeDocumento.setMaximumSize(new Dimension(105, 20));
			jLabelTipoDeDocumento.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelTipoDeDocumento.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelTipoDeDocumento;
	}
	private IntapTextfield getJTFConsecutivo() {
		if (JTFConsecutivo == null) {
			JTFConsecutivo = new IntapTextfield();
			JTFConsecutivo.setMaximumSize(new Dimension(105, 20));
			JTFConsecutivo.setMinimumSize(new Dimension(174, 20));
			JTFConsecutivo.setPreferredSize(new Dimension(174, 20));
			JTFConsecutivo.setRequerido(true);
			JTFConsecutivo.setMayuscula(true);
			JTFConsecutivo.setLongitud(12);
			JTFConsecutivo.setName("Consecutivo");
			JTFConsecutivo.setTipo(1);
			JTFConsecutivo.setToolTipText("Para realizar consultas que contengan la palabra indicada");
		}
		return JTFConsecutivo;
	}
	private IntapTextfield getJTFTipoDoc() {
		if (jTFTipoDoc == null) {
			jTFTipoDoc = new IntapTextfield();
			jTFTipoDoc.setPreferredSize(new Dimension(141, 20));
			jTFTipoDoc.setMinimumSize(new Dimension(141, 20));
			jTFTipoDoc.setMaximumSize(new Dimension(141, 20));
			jTFTipoDoc.setMayuscula(true);
			jTFTipoDoc.setLongitud(3);
			jTFTipoDoc.setName("Tipo de documento");
			jTFTipoDoc.setToolTipText("Para realizar consultas que contengan la palabra indicada");
			jTFTipoDoc.setRequerido(true);
			// Neither editable nor enabled, so the user cannot type a document type here and only
			// code can set its text.
			jTFTipoDoc.setEditable(false);
			jTFTipoDoc.setEnabled(false);
		}
		return jTFTipoDoc;
	}

	/**
	 * Wraps the shared sorter in the table and gives the sorter the table header, so clicks on the
	 * header sort the rows. Releasing the mouse over the table passes it to controlador.upRow.
	 */
	private IntapTable getJTConsecutivos() {
		if (jTConsecutivos == null) {
			jTConsecutivos = new IntapTable();
			jTConsecutivos=new IntapTable(sorter);
			tamanoColumnas(jTConsecutivos);
			sorter.setTableHeader(jTConsecutivos.getTableHeader());
			jTConsecutivos.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
			jTConsecutivos.addMouseListener(new MouseAdapter() {
				public void mouseReleased(MouseEvent e) {
					controlador.upRow(jTConsecutivos);
				}
			});
			// Moving focus to the table does not run the InputVerifier of the field being left, so
			// a row can be picked even while a form field is invalid.
			jTConsecutivos.setVerifyInputWhenFocusTarget(false);
			// One row at a time is loaded.
			jTConsecutivos.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
		}
		return jTConsecutivos;
	}

	/**
	 * Expects the sorter's model to have at least four columns. After autoSizeColumnWidth, columns
	 * 0 and 1 are capped at 125 and 105 pixels, and column 2 keeps its automatic size. Column 3
	 * gets zero minimum, maximum and preferred width, so it stays in the model but takes no
	 * visible space.
	 */
	private void tamanoColumnas(IntapTable table) {
		table.autoSizeColumnWidth();
		table.getColumnModel().getColumn(0).setMinWidth(30);
		table.getColumnModel().getColumn(0).setMaxWidth(125);
		table.getColumnModel().getColumn(0).setPreferredWidth(125);
		table.getColumnModel().getColumn(1).setMinWidth(30);
		table.getColumnModel().getColumn(1).setMaxWidth(105);
		table.getColumnModel().getColumn(1).setPreferredWidth(105);
		table.getColumnModel().getColumn(3).setMinWidth(0);
		table.getColumnModel().getColumn(3).setMaxWidth(0);
		table.getColumnModel().getColumn(3).setPreferredWidth(0);
	}

	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTConsecutivos());
			jScrollPane.setPreferredSize(new Dimension(333, 157));
			jScrollPane.setMinimumSize(new Dimension(333, 157));
		}
		return jScrollPane;
	}
	/**
	 * Builds a two-by-two footer: the Usuario and Fecha labels in column 0 and their values in
	 * column 1, with a 139-pixel right inset that pushes the values left.
	 */
	private JPanel getJPanel2() {
		if (jPanel2 == null) {
			jPanel2 = new JPanel();
			GridBagConstraints consGridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints4 = new GridBagConstraints();
			consGridBagConstraints1.insets = new Insets(5, 6, 1, 1);
			consGridBagConstraints1.gridy = 0;
			consGridBagConstraints1.gridx = 0;
			consGridBagConstraints1.anchor = GridBagConstraints.WEST;
			consGridBagConstraints4.insets = new Insets(2, 1, 6, 139);
			consGridBagConstraints4.ipadx = 43;
			consGridBagConstraints4.gridy = 1;
			consGridBagConstraints4.gridx = 1;
			consGridBagConstraints4.anchor = GridBagConstraints.WEST;
			consGridBagConstraints3.insets = new Insets(5, 1, 1, 139);
			consGridBagConstraints3.gridy = 0;
			consGridBagConstraints3.gridx = 1;
			consGridBagConstraints3.anchor = GridBagConstraints.WEST;
			consGridBagConstraints2.insets = new Insets(2, 6, 6, 1);
			consGridBagConstraints2.gridy = 1;
			consGridBagConstraints2.gridx = 0;
			consGridBagConstraints2.anchor = GridBagConstraints.WEST;
			jPanel2.setLayout(new GridBagLayout());
			jPanel2.add(getJLabel2(), consGridBagConstraints1);
			jPanel2.add(getJLabel3(), consGridBagConstraints2);
			jPanel2.add(getJLBUsuario(), consGridBagConstraints3);
			jPanel2.add(getJLBFechaSt(), consGridBagConstraints4);
			jPanel2.setPreferredSize(new Dimension(333, 45));
			jPanel2.setMinimumSize(new Dimension(333, 45));
			jPanel2.setMaximumSize(new Dimension(393, 45));
		}
		return jPanel2;
	}

	private JLabel getJLabel2() {
		if (jLabel2 == null) {
			jLabel2 = new JLabel();
			jLabel2.setText("Usuario:");
			jLabel2.setPreferredSize(new Dimension(53, 16));
			jLabel2.setMinimumSize(new Dimension(53, 16));
			jLabel2.setMaximumSize(new Dimension(53, 16));
		}
		return jLabel2;
	}
	private JLabel getJLabel3() {
		if (jLabel3 == null) {
			jLabel3 = new JLabel();
			jLabel3.setText("Fecha:");
			jLabel3.setPreferredSize(new Dimension(53, 15));
			jLabel3.setMinimumSize(new Dimension(53, 15));
		}
		return jLabel3;
	}

	private JLabel getJLBUsuario() {
		if (jLBUsuario == null) {
			jLBUsuario = new JLabel();
			// Shows the login window's static user name as it stands when this label is first
			// built; the label is not refreshed later.
			jLBUsuario.setText(VentanaLogueo.usuario);
			jLBUsuario.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLBUsuario.setPreferredSize(new Dimension(133, 16));
			jLBUsuario.setMinimumSize(new Dimension(133, 16));
		}
		return jLBUsuario;
	}

	private JLabel getJLBFechaSt() {
		if (jLBFechaSt == null) {
			jLBFechaSt = new JLabel();
			// Prefers the time from VentanaPrincipal.dc and falls back to the local clock on
			// SQLException, so the label gets a value either way. The shown time is fixed when the
			// label is created.
			try {
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(),"/",false));
			} catch (SQLException e) {
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis()),"/",false));
				e.printStackTrace();
			}
			jLBFechaSt.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLBFechaSt.setPreferredSize(new Dimension(90, 15));
			jLBFechaSt.setMinimumSize(new Dimension(133, 15));
			jLBFechaSt.setMaximumSize(new Dimension(133, 15));
		}
		return jLBFechaSt;
	}

	private JLabel getJLabelObservaciones() {
		if (jLabelObservaciones == null) {
			jLabelObservaciones = new JLabel();
			jLabelObservaciones.setName("Observaciones");
			jLabelObservaciones.setText("Observaciones");
			jLabelObservaciones.setPreferredSize(new Dimension(319, 20));
			jLabelObservaciones.setMinimumSize(new Dimension(319, 20));
			jLabelObservaciones.setMaximumSize(new Dimension(319, 20));
			jLabelObservaciones.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelObservaciones.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelObservaciones;
	}
	private IntapTextfield getJTFObservaciones() {
		if (jTFObservaciones == null) {
			jTFObservaciones = new IntapTextfield();
			jTFObservaciones.setName("Observaciones");
			jTFObservaciones.setTipo(3);
			jTFObservaciones.setMayuscula(false);
			// Free text up to 500 characters, kept in the case typed; unlike the other two fields,
			// it is not marked required here.
			jTFObservaciones.setLongitud(500);
			jTFObservaciones.setPreferredSize(new Dimension(319, 20));
			jTFObservaciones.setMinimumSize(new Dimension(319, 20));
			jTFObservaciones.setMaximumSize(new Dimension(319, 20));
		}
		return jTFObservaciones;
	}
}
