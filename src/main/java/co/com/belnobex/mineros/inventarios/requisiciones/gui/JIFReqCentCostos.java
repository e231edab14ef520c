/*
 * Internal frame for browsing requisitions by cost center, with a filter panel on top (cost
 * center, requisition number, elaboration date, state, article code and description), a sortable
 * table in the middle, action buttons below and a user/date strip at the bottom. Widgets are
 * created lazily by their getters, starting from initialize, and every data operation goes to
 * ControlJIFReqCentCostos, which is handed the table or called from the buttons and from update.
 * Toolbar actions arrive in update as one-letter codes and take effect only while this frame is
 * selected. The chosen cost center and the current requisition live in public String fields; the
 * lookup button and code outside the class fill them, and the new, edit and state buttons read
 * them. activaEventosCerrado has to be called after construction, because it sets the
 * self-reference the buttons use and adds the only close handling the frame has.
 */
package co.com.belnobex.mineros.inventarios.requisiciones.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.requisiciones.control.ControlJIFReqCentCostos;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Observable;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

public class JIFReqCentCostos extends IntapJIFrame {

	private JPanel jPanel2;

	/**
	 * Controller behind the state list, the lookup queries, table loading and paging; it must be
	 * set before initialize runs, because getJCBEstados calls controlador.cargarEstados while the
	 * widgets are being built.
	 */
	ControlJIFReqCentCostos controlador;





	/**
	 * Static value shared by every instance of this class: initialize sets it to 1 and the closing
	 * listener from activaEventosCerrado sets it back to 0.
	 */
	public static int cont;





	/**
	 * Self-reference used inside the anonymous listeners as the parent of error messages and as
	 * the frame handed to the new and edit panels; it is assigned only in activaEventosCerrado, so
	 * that method must run before any button is pressed.
	 */
	private JIFReqCentCostos jIFReqCentCostos;

	/**
	 * Sorting model supplied by the caller; the table is built on it and its header is attached to
	 * it, so clicking the header reorders the rows.
	 */
	private TableSorter sorter;



	private JPanel jPanel = null;

	private JLabel jLabel2 = null;

	private JLabel jLabel3 = null;

	private JLabel jLBUsuario = null;

	private JLabel jLBFechaSt = null;

	private JPanel jPanel1 = null;

	private JScrollPane jScrollPane = null;

	/**
	 * Requisition list; public, so it can be reached from outside this class, and handed to
	 * controlador.select to load rows and to controlador.upRow after clicks.
	 */
	public IntapTable jTRequisiciones = null;

	private JLabel jLBCenCos = null;

	public IntapTextfield jTFCentroCostos = null;

	public IntapComboBox jCBEstados = null;

	private JLabel jLabel1 = null;

	public IntapTextfield jTFNroRequis = null;

	public JDateChooser jDCFecha;

	private JLabel jLabel4 = null;

	private JLabel jLabel5 = null;

	public IntapTextfield jTFCodArt = null;

	private JLabel jLabel6 = null;

	public IntapTextfield jTFDescripcion = null;

	private JLabel jLabel7 = null;

	private JButton jButton = null;

	private JPanel jPanel3 = null;

	private JButton jBTNvReq = null;

	private JButton jBTEdReq = null;

	private JButton jBTEstado = null;

	private JButton jBTCenCsts = null;

    /**
     * Id, description and code of the chosen cost center; the lookup button sets all three
     * together and clears all three together, and the new and edit buttons pass them on to their
     * panels.
     */
    public String idCentroCostos="";

    public String desCentroCostos="";

    public String codCentroCostos="";

	/**
	 * Number of the current requisition; when it is empty or only whitespace the edit and state
	 * buttons show an error instead of acting. No code in this class assigns it, nor lugarEntrega
	 * or observaciones, which the edit panel also receives.
	 */
	public String numRequisic="";

	public String lugarEntrega="";

	public String observaciones="";

	public String estadoAnterior="";

	private JLabel jLBCentroCostos = null;

	private JPanel jPanel4 = null;



	/**

	 * This is the default constructor

	 */

	public JIFReqCentCostos() {



	}



	public JIFReqCentCostos(TableSorter sorter, ControlJIFReqCentCostos controlador) {



		super();

		// The controller is stored before initialize because building the state combo calls
		// controlador.cargarEstados; with the order reversed that call would be made on null.
		this.controlador=controlador;

		initialize(sorter);

		// Clicking the close button does nothing by itself; the frame only closes through the
		// listener that activaEventosCerrado adds.
		this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);



	}



	/**

	 * This method initializes this

	 *

	 * @return void

	 */

	private void initialize(TableSorter sorter) {

		// The sorter has to be stored before getJPanel runs, since building the table inside it
		// reads this field.
		this.sorter=sorter;

		this.setContentPane(getJPanel());

		this.setSize(611, 433);

		this.setTitle("Requisiciones por Centro de Costos");

		this.setIconifiable(true);

		this.setMaximizable(true);

		this.setClosable(true);

		// Keeps the shared toolbar in step with focus: when this frame is activated, states 1, 2,
		// 6 and 7 are enabled and 0, 4 and 8 disabled; when it is deactivated all seven are
		// disabled, so another frame can apply its own settings.
		this.addInternalFrameListener(new InternalFrameAdapter(){

			public void internalFrameActivated(InternalFrameEvent e){



				VentanaPrincipal.cambiarEstado(1, true);

				VentanaPrincipal.cambiarEstado(0, false);

				VentanaPrincipal.cambiarEstado(2, true);

				VentanaPrincipal.cambiarEstado(4, false);

				VentanaPrincipal.cambiarEstado(6, true);

				VentanaPrincipal.cambiarEstado(7, true);

				VentanaPrincipal.cambiarEstado(8, false);

			}

			public void internalFrameDeactivated(InternalFrameEvent e){



				VentanaPrincipal.cambiarEstado(1, false);

				VentanaPrincipal.cambiarEstado(0, false);

				VentanaPrincipal.cambiarEstado(2, false);

				VentanaPrincipal.cambiarEstado(4, false);

				VentanaPrincipal.cambiarEstado(6, false);

				VentanaPrincipal.cambiarEstado(7,  false);

				VentanaPrincipal.cambiarEstado(8, false);

				

			}





		});

		// The activation settings are applied once at construction as well, so the toolbar already
		// matches this frame before its first activation event arrives.
		VentanaPrincipal.cambiarEstado(1, true);

		VentanaPrincipal.cambiarEstado(0, false);

		VentanaPrincipal.cambiarEstado(2, true);

		VentanaPrincipal.cambiarEstado(4, false);

		VentanaPrincipal.cambiarEstado(6, true);

		VentanaPrincipal.cambiarEstado(7, true);

		VentanaPrincipal.cambiarEstado(8, false);

		cont=1;



		}





	/**
	 * Reads the notifier's last action code, compared without regard to case, and does nothing
	 * unless this frame is selected, so only the frame the user is working in reacts. B reloads
	 * the table through controlador.select, N calls nuevo, A and S move to the previous and next
	 * page; G and E have empty branches and any other code is ignored.
	 */
	public void update(Observable observable, Object arg) {



		String acc=((Notificador)observable).getLastAction();



		if (acc.equalsIgnoreCase("G") && isSelected()){



		}else if (acc.equalsIgnoreCase("B") && isSelected()){



			controlador.select(jTRequisiciones);



		}else if (acc.equalsIgnoreCase("N") && isSelected()){



			controlador.nuevo();



		}else if (acc.equalsIgnoreCase("E") && isSelected()){



		}else if (acc.equalsIgnoreCase("A") && isSelected()){



			controlador.previousPage();



		}else if (acc.equalsIgnoreCase("S") && isSelected()){



			controlador.nextPage();



		}



	}


	/**
	 * Adds the close handling and sets jIFReqCentCostos; call it once after construction. On a
	 * close request the frame is torn down only if it ends up selected: cont is reset, restaurar
	 * runs, iif is removed from VentanaPrincipal.ntf, the toolbar is disabled, the cache entry is
	 * dropped and the frame is disposed.
	 */
	public void activaEventosCerrado(){

		jIFReqCentCostos=this;

        addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() {

            public void internalFrameClosing(InternalFrameEvent e) {

					try {

						// Selecting the frame first lets a close request on an inactive frame go
						// ahead; if the selection is vetoed the exception is swallowed, isSelected
						// stays false and the frame remains open.
						jIFReqCentCostos.setSelected(true);

					} catch (java.beans.PropertyVetoException e1) {

					}

                     if (jIFReqCentCostos.isSelected()) {



                    	 	cont=0;

                         	restaurar();

                            VentanaPrincipal.ntf.deleteObserver(iif);

                            VentanaPrincipal.deshabilitarToolBar();

                            // Removal goes by the fixed key "ControlJIFReqCentCostos", not by this
                            // instance, so any entry stored under that key is dropped.
                            VentanaPrincipal.cacheVentanas.remove("ControlJIFReqCentCostos");

							// Dispose comes last, after the frame has been taken off the notifier
							// and out of the cache.
							jIFReqCentCostos.dispose();

                      }

            }

        });

	}





	/**

	 * This method initializes jPanel

	 *

	 * @return javax.swing.JPanel

	 */

	private JPanel getJPanel() {

		// Stacks the four sections in one column: filters at row 0, table at row 1, buttons at row
		// 3 and the user/date strip at row 4. Row 2 holds nothing and GridBagLayout gives an empty
		// row no height, so no gap shows; position follows gridy, not the order of the add calls.
		if (jPanel == null)

		{

			GridBagConstraints consGridBagConstraints23 = new GridBagConstraints();

			GridBagConstraints consGridBagConstraints24 = new GridBagConstraints();

			GridBagConstraints consGridBagConstraints25 = new GridBagConstraints();

			GridBagConstraints consGridBagConstraints22 = new GridBagConstraints();

			consGridBagConstraints23.insets = new Insets(6, 6, 2, 6);

			consGridBagConstraints23.fill = GridBagConstraints.HORIZONTAL;

			consGridBagConstraints23.weighty = 1.0;

			consGridBagConstraints23.weightx = 1.0;

			consGridBagConstraints23.gridy = 0;

			consGridBagConstraints23.gridx = 0;


			consGridBagConstraints24.insets = new Insets(2, 6, 0, 6);

			// The table cell is the only one filled in both directions, so the table is what grows
			// with the frame; the other rows fill only horizontally and take their share of extra
			// height as blank space.
			consGridBagConstraints24.fill = GridBagConstraints.BOTH;

			consGridBagConstraints24.weighty = 1.0;

			consGridBagConstraints24.weightx = 1.0;

			consGridBagConstraints24.gridy = 1;

			consGridBagConstraints24.gridx = 0;

			consGridBagConstraints25.insets = new Insets(1, 6, 0, 6);

			consGridBagConstraints25.fill = GridBagConstraints.HORIZONTAL;

			consGridBagConstraints25.weighty = 1.0;

			consGridBagConstraints25.weightx = 1.0;

			consGridBagConstraints25.gridy = 3;

			consGridBagConstraints25.gridx = 0;

			consGridBagConstraints22.insets = new Insets(1, 6, 7, 6);

			consGridBagConstraints22.fill = GridBagConstraints.HORIZONTAL;

			consGridBagConstraints22.weighty = 1.0;

			consGridBagConstraints22.weightx = 1.0;

			consGridBagConstraints22.gridy = 4;

			consGridBagConstraints22.gridx = 0;

			jPanel = new JPanel();

			jPanel.setLayout(new GridBagLayout());

			jPanel.add(getJPanel2(), consGridBagConstraints22);

			jPanel.add(getJPanel1(), consGridBagConstraints23);

			jPanel.add(getJScrollPane(), consGridBagConstraints24);

			jPanel.add(getJPanel3(), consGridBagConstraints25);

		}



		return jPanel;

	}



	/**

	 * This method initializes jPanel2

	 *

	 * @return javax.swing.JPanel

	 */

	private JPanel getJPanel2() {

		if (jPanel2 == null) {

			jPanel2 = new JPanel();

			// Null layout: each label is placed by its own setBounds, and the fixed 404x45 size
			// gives those absolute positions room inside the outer grid.
			jPanel2.setLayout(null);

			jPanel2.add(getJLabel2(), null);

			jPanel2.add(getJLabel3(), null);

			jPanel2.add(getJLBUsuario(), null);

			jPanel2.add(getJLBFechaSt(), null);

			jPanel2.setPreferredSize(new Dimension(404, 45));

			jPanel2.setMinimumSize(new Dimension(404, 45));

			jPanel2.setMaximumSize(new Dimension(404, 45));

		}

		return jPanel2;

	}



	/**

	 * This method initializes jLabel2

	 *

	 * @return javax.swing.JLabel

	 */

	private JLabel getJLabel2() {

		if (jLabel2 == null) {

			jLabel2 = new JLabel();

			jLabel2.setBounds(6, 5, 53, 16);

			jLabel2.setText("Usuario:");

			jLabel2.setPreferredSize(new Dimension(53, 16));

			jLabel2.setMinimumSize(new Dimension(53, 16));

			jLabel2.setMaximumSize(new Dimension(53, 16));

		}

		return jLabel2;

	}



	/**

	 * This method initializes jLabel3

	 *

	 * @return javax.swing.JLabel

	 */

	private JLabel getJLabel3() {

		if (jLabel3 == null) {

			jLabel3 = new JLabel();

			jLabel3.setBounds(6, 24, 53, 15);

			jLabel3.setText("Fecha:");

			jLabel3.setPreferredSize(new Dimension(53, 15));

			jLabel3.setMinimumSize(new Dimension(53, 15));

		}

		return jLabel3;

	}



	/**

	 * This method initializes jLBUsuario

	 *

	 * @return javax.swing.JLabel

	 */

	private JLabel getJLBUsuario() {

		if (jLBUsuario == null) {

			jLBUsuario = new JLabel();

			jLBUsuario.setBounds(61, 5, 133, 16);

			// Shows the user name that VentanaLogueo.usuario holds when the label is built;
			// nothing in this class refreshes it later.
			jLBUsuario.setText(VentanaLogueo.usuario);

			jLBUsuario.setFont(new Font("Dialog", Font.PLAIN, 12));

			jLBUsuario.setPreferredSize(new Dimension(133, 16));

			jLBUsuario.setMinimumSize(new Dimension(133, 16));

		}

		return jLBUsuario;

	}



	/**

	 * This method initializes jLBFechaSt

	 *

	 * @return javax.swing.JLabel

	 */

	private JLabel getJLBFechaSt() {

		if (jLBFechaSt == null) {

			jLBFechaSt = new JLabel();

			jLBFechaSt.setBounds(61, 24, 133, 15);



			// The date is requested from VentanaPrincipal.dc; if that throws SQLException the
			// local clock is used instead, so the label still gets a value, and the stack trace is
			// printed.
			try {

				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(), "/", false));

			} catch (SQLException e) {

				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm

						(new Timestamp(System.currentTimeMillis()), "/", false));

				e.printStackTrace();

			}

			jLBFechaSt.setFont(new Font("Dialog", Font.PLAIN, 12));

			jLBFechaSt.setPreferredSize(new Dimension(133, 15));

			jLBFechaSt.setMinimumSize(new Dimension(133, 15));

			jLBFechaSt.setMaximumSize(new Dimension(133, 15));

		}

		return jLBFechaSt;

	}



	/**

	 * This method initializes jPanel1

	 *

	 * @return javax.swing.JPanel

	 */

	private JPanel getJPanel1() {

		// Filter grid: row 0 holds the cost-center label; row 1 the code field with its button
		// and, from column 5, the cost-center description; row 2 the labels for requisition
		// number, elaboration date (column 5) and state (column 6); row 3 their inputs; row 4 the
		// article code and description labels; row 5 the code field, its search button (column 2)
		// and the description field from column 5. No component occupies columns 3 and 4, so they
		// collapse to zero width.
		if (jPanel1 == null)

		{

		   GridBagConstraints consGridBagConstraints1 = new GridBagConstraints();

		   GridBagConstraints consGridBagConstraints2 = new GridBagConstraints();

		   GridBagConstraints consGridBagConstraints3 = new GridBagConstraints();

		   GridBagConstraints consGridBagConstraints4 = new GridBagConstraints();

		   GridBagConstraints consGridBagConstraints5 = new GridBagConstraints();

		   GridBagConstraints consGridBagConstraints6 = new GridBagConstraints();

		   GridBagConstraints consGridBagConstraints8 = new GridBagConstraints();

		   GridBagConstraints consGridBagConstraints7 = new GridBagConstraints();

		   GridBagConstraints consGridBagConstraints9 = new GridBagConstraints();

		   GridBagConstraints consGridBagConstraints10 = new GridBagConstraints();

		   GridBagConstraints consGridBagConstraints12 = new GridBagConstraints();

		   GridBagConstraints consGridBagConstraints11 = new GridBagConstraints();

		   GridBagConstraints consGridBagConstraints13 = new GridBagConstraints();

		   GridBagConstraints consGridBagConstraints14 = new GridBagConstraints();

		   GridBagConstraints consGridBagConstraints138 = new GridBagConstraints();

		   GridBagConstraints consGridBagConstraints139 = new GridBagConstraints();

		   GridBagConstraints consGridBagConstraints140 = new GridBagConstraints();

		   GridBagConstraints consGridBagConstraints141 = new GridBagConstraints();

		   GridBagConstraints consGridBagConstraints142 = new GridBagConstraints();

		   GridBagConstraints consGridBagConstraints143 = new GridBagConstraints();

		   GridBagConstraints consGridBagConstraints136 = new GridBagConstraints();

		   GridBagConstraints consGridBagConstraints145 = new GridBagConstraints();

		   GridBagConstraints consGridBagConstraints144 = new GridBagConstraints();

		   GridBagConstraints consGridBagConstraints146 = new GridBagConstraints();

		   GridBagConstraints consGridBagConstraints148 = new GridBagConstraints();

		   GridBagConstraints consGridBagConstraints150 = new GridBagConstraints();

		   GridBagConstraints consGridBagConstraints31 = new GridBagConstraints();

		   GridBagConstraints consGridBagConstraints147 = new GridBagConstraints();

		   consGridBagConstraints8.insets = new Insets(2, 1, 0, 4);

		   consGridBagConstraints8.gridy = 2;

		   consGridBagConstraints8.gridx = 3;

		   consGridBagConstraints8.anchor = GridBagConstraints.WEST;

		   consGridBagConstraints6.insets = new Insets(2, 3, 0, 1);

		   consGridBagConstraints6.gridy = 2;

		   consGridBagConstraints6.gridx = 2;

		   consGridBagConstraints1.insets = new Insets(0, 0, 0, 1);

		   consGridBagConstraints1.gridwidth = 2;

		   consGridBagConstraints1.gridy = 0;

		   consGridBagConstraints1.gridx = 0;

		   consGridBagConstraints3.insets = new Insets(2, 0, 0, 1);

		   consGridBagConstraints3.gridwidth = 2;

		   consGridBagConstraints3.gridy = 2;

		   consGridBagConstraints3.gridx = 0;

		   consGridBagConstraints2.insets = new Insets(1, 0, 1, 1);

		   consGridBagConstraints2.ipadx = -51;

		   consGridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;

		   consGridBagConstraints2.weightx = 1.0;

		   consGridBagConstraints2.gridy = 1;

		   consGridBagConstraints2.gridx = 0;

		   consGridBagConstraints6.anchor = GridBagConstraints.WEST;

		   consGridBagConstraints10.insets = new Insets(2, 0, 0, 1);

		   consGridBagConstraints10.gridwidth = 2;

		   consGridBagConstraints10.gridy = 4;

		   consGridBagConstraints10.gridx = 0;

		   consGridBagConstraints10.anchor = GridBagConstraints.WEST;

		   consGridBagConstraints3.anchor = GridBagConstraints.WEST;

		   consGridBagConstraints12.insets = new Insets(2, 4, 0, 4);

		   consGridBagConstraints4.insets = new Insets(1, 0, 1, 1);

		   consGridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;

		   consGridBagConstraints4.weightx = 1.0;

		   consGridBagConstraints4.gridwidth = 2;

		   consGridBagConstraints4.gridy = 3;

		   consGridBagConstraints4.gridx = 0;

		   consGridBagConstraints12.gridwidth = 2;

		   consGridBagConstraints12.gridy = 4;

		   consGridBagConstraints12.gridx = 2;

		   consGridBagConstraints12.anchor = GridBagConstraints.WEST;

		   consGridBagConstraints1.anchor = GridBagConstraints.WEST;

		   consGridBagConstraints7.insets = new Insets(1, 1, 1, 4);

		   consGridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;

		   consGridBagConstraints7.weightx = 1.0;

		   consGridBagConstraints7.gridy = 3;

		   consGridBagConstraints7.gridx = 3;

		   consGridBagConstraints5.insets = new Insets(1, 2, 1, 2);

		   consGridBagConstraints5.fill = GridBagConstraints.BOTH;

		   consGridBagConstraints5.weighty = 1.0;

		   consGridBagConstraints5.weightx = 1.0;

		   consGridBagConstraints5.gridy = 3;

		   consGridBagConstraints5.gridx = 2;

		   consGridBagConstraints14.insets = new Insets(1, 2, 1, 1);

		   consGridBagConstraints14.ipady = -6;

		   consGridBagConstraints14.ipadx = 5;

		   consGridBagConstraints14.gridy = 1;

		   consGridBagConstraints14.gridx = 1;

		   consGridBagConstraints11.insets = new Insets(1, 4, 9, 4);

		   consGridBagConstraints11.fill = GridBagConstraints.HORIZONTAL;

		   consGridBagConstraints11.weightx = 1.0;

		   consGridBagConstraints11.gridwidth = 2;

		   consGridBagConstraints11.gridy = 5;

		   consGridBagConstraints11.gridx = 2;

		   consGridBagConstraints13.insets = new Insets(1, 2, 9, 1);

		   consGridBagConstraints13.gridy = 5;

		   consGridBagConstraints13.gridx = 1;

		   consGridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;

		   consGridBagConstraints12.fill = GridBagConstraints.HORIZONTAL;

		   consGridBagConstraints9.insets = new Insets(1, 0, 9, 1);

		   consGridBagConstraints9.fill = GridBagConstraints.HORIZONTAL;

		   consGridBagConstraints9.weightx = 1.0;

		   consGridBagConstraints9.gridy = 5;

		   consGridBagConstraints9.gridx = 0;

		   consGridBagConstraints10.fill = GridBagConstraints.HORIZONTAL;

		   consGridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;

		   consGridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;

		   consGridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;

		   consGridBagConstraints31.fill = GridBagConstraints.BOTH;

		   consGridBagConstraints31.weighty = 1.0;

		   consGridBagConstraints31.weightx = 1.0;

		   consGridBagConstraints31.gridy = 1;

		   consGridBagConstraints31.gridx = 1;

		   consGridBagConstraints31.gridwidth = 2;

		   consGridBagConstraints136.insets = new Insets(0, 0, 0, 1);

		   // Internal padding is added to the preferred width, so this 139-pixel label claims 139
		   // + 65 = 204 pixels across its three columns.
		   consGridBagConstraints136.ipadx = 65;

		   consGridBagConstraints136.gridwidth = 3;

		   consGridBagConstraints136.gridy = 0;

		   consGridBagConstraints136.gridx = 0;

		   consGridBagConstraints140.insets = new Insets(1, 2, 1, 2);

		   consGridBagConstraints140.ipadx = 60;

		   consGridBagConstraints140.gridy = 3;

		   consGridBagConstraints140.gridx = 5;

		   consGridBagConstraints138.insets = new Insets(2, 0, 0, 1);

		   consGridBagConstraints138.ipadx = 65;

		   consGridBagConstraints138.gridwidth = 3;

		   consGridBagConstraints138.gridy = 2;

		   consGridBagConstraints138.gridx = 0;

		   consGridBagConstraints148.insets = new Insets(1, 2, 9, 1);

		   // Negative padding makes the cell narrower than the button: its 48-pixel preferred
		   // width becomes 48 - 25 = 23 pixels.
		   consGridBagConstraints148.ipadx = -25;

		   consGridBagConstraints148.gridy = 5;

		   consGridBagConstraints148.gridx = 2;

		   consGridBagConstraints141.insets = new Insets(2, 3, 0, 1);

		   consGridBagConstraints141.ipadx = 60;

		   consGridBagConstraints141.gridy = 2;

		   consGridBagConstraints141.gridx = 5;

		   consGridBagConstraints139.insets = new Insets(1, 0, 1, 1);

		   consGridBagConstraints139.ipadx = 65;

		   consGridBagConstraints139.fill = GridBagConstraints.HORIZONTAL;

		   consGridBagConstraints139.weightx = 1.0;

		   consGridBagConstraints139.gridwidth = 3;

		   consGridBagConstraints139.gridy = 3;

		   consGridBagConstraints139.gridx = 0;

		   consGridBagConstraints142.insets = new Insets(1, 1, 1, 4);

		   consGridBagConstraints142.ipadx = 60;

		   consGridBagConstraints142.fill = GridBagConstraints.HORIZONTAL;

		   consGridBagConstraints142.weightx = 1.0;

		   consGridBagConstraints142.gridy = 3;

		   consGridBagConstraints142.gridx = 6;

		   consGridBagConstraints143.insets = new Insets(2, 1, 0, 4);

		   consGridBagConstraints143.ipadx = 60;

		   consGridBagConstraints143.gridy = 2;

		   consGridBagConstraints143.gridx = 6;

		   consGridBagConstraints143.anchor = GridBagConstraints.WEST;

		   consGridBagConstraints141.anchor = GridBagConstraints.WEST;

		   consGridBagConstraints146.insets = new Insets(1, 4, 9, 4);

		   // With 120 pixels of padding the 256-pixel description field is laid out at 376 pixels
		   // and also stretches with weightx 1.
		   consGridBagConstraints146.ipadx = 120;

		   consGridBagConstraints146.fill = GridBagConstraints.HORIZONTAL;

		   consGridBagConstraints146.weightx = 1.0;

		   consGridBagConstraints146.gridwidth = 2;

		   consGridBagConstraints146.gridy = 5;

		   consGridBagConstraints146.gridx = 5;

		   consGridBagConstraints136.anchor = GridBagConstraints.WEST;

		   consGridBagConstraints138.anchor = GridBagConstraints.WEST;

		   consGridBagConstraints145.insets = new Insets(2, 0, 0, 1);

		   consGridBagConstraints145.ipadx = 65;

		   consGridBagConstraints145.gridwidth = 3;

		   consGridBagConstraints145.gridy = 4;

		   consGridBagConstraints145.gridx = 0;

		   consGridBagConstraints145.anchor = GridBagConstraints.WEST;

		   consGridBagConstraints148.anchor = GridBagConstraints.WEST;

		   consGridBagConstraints150.insets = new Insets(1, 3, 1, 4);

		   consGridBagConstraints150.gridwidth = 2;

		   consGridBagConstraints150.gridy = 1;

		   consGridBagConstraints150.gridx = 5;

		   consGridBagConstraints150.fill = GridBagConstraints.HORIZONTAL;

		   consGridBagConstraints150.weightx = 1.0;

		   consGridBagConstraints144.insets = new Insets(1, 0, 9, 2);

		   consGridBagConstraints144.fill = GridBagConstraints.HORIZONTAL;

		   consGridBagConstraints144.weightx = 1.0;

		   consGridBagConstraints144.gridy = 5;

		   consGridBagConstraints144.gridx = 0;

		   consGridBagConstraints147.insets = new Insets(2, 4, 0, 4);

		   consGridBagConstraints147.ipadx = 120;

		   consGridBagConstraints147.gridwidth = 2;

		   consGridBagConstraints147.gridy = 4;

		   consGridBagConstraints147.gridx = 5;

		   consGridBagConstraints147.anchor = GridBagConstraints.WEST;

		   consGridBagConstraints144.gridwidth = 2;

		   jPanel1 = new JPanel();

		   jPanel1.setLayout(new GridBagLayout());

		   jPanel1.add(getJLBCenCos(), consGridBagConstraints136);

		   jPanel1.add(getJLabel1(), consGridBagConstraints138);

		   jPanel1.add(getJTFNroRequis(), consGridBagConstraints139);

		   jPanel1.add(getJDCFecha(), consGridBagConstraints140);

		   jPanel1.add(getJLabel4(), consGridBagConstraints141);

		   jPanel1.add(getJCBEstados(), consGridBagConstraints142);

		   jPanel1.add(getJLabel5(), consGridBagConstraints143);

		   jPanel1.add(getJTFCodArt(), consGridBagConstraints144);

		   jPanel1.add(getJLabel6(), consGridBagConstraints145);

		   jPanel1.add(getJTFDescripcion(), consGridBagConstraints146);

		   jPanel1.add(getJLabel7(), consGridBagConstraints147);

		   jPanel1.add(getJButton(), consGridBagConstraints148);

		   jPanel1.add(getJLBCentroCostos(), consGridBagConstraints150);

		   jPanel1.add(getJPanel4(), consGridBagConstraints31);

		   // The same 404x126 size for minimum, maximum and preferred keeps the filter block a
		   // fixed height inside the outer grid.
		   jPanel1.setMinimumSize(new Dimension(404, 126));

		   jPanel1.setMaximumSize(new Dimension(404, 126));

		   jPanel1.setPreferredSize(new Dimension(404, 126));

		}

		return jPanel1;

	}



	/**

	 * This method initializes jTRequisiciones

	 *

	 * @return com.intap.intap.gui.tables.IntapTable

	 */

	private IntapTable getJTRequisiciones() {

		if (jTRequisiciones == null) {

			jTRequisiciones = new IntapTable();

			jTRequisiciones = new IntapTable(sorter);

			// Columns are sized and hidden right after the table is built on the sorter, so the
			// hidden columns are already collapsed when the table first shows.
			tamanoColumnas(jTRequisiciones);

			// Attaching the header to the sorter is what makes header clicks sort; the tooltip
			// describes plain clicks and Control-click for a compound order.
			sorter.setTableHeader(jTRequisiciones.getTableHeader());

			jTRequisiciones.getTableHeader().setToolTipText

	        ("Click para ordenar; Control-Click para especificar ordenación compuesta.");

			jTRequisiciones.addMouseListener(new java.awt.event.MouseAdapter()

			{

				// After every mouse release on the table, including one that ends a drag, the
				// table is passed to controlador.upRow, so the controller sees the selection that
				// the click produced.
				public void mouseReleased(java.awt.event.MouseEvent e)

				{

					controlador.upRow(jTRequisiciones);



				}

			});

			jTRequisiciones.setVerifyInputWhenFocusTarget(false);

			// At most one row can be selected at a time.
			jTRequisiciones.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

			// Columns keep the widths computed in tamanoColumnas instead of being stretched to the
			// viewport, so a wide table scrolls horizontally inside jScrollPane.
			jTRequisiciones.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);



		}

		return jTRequisiciones;

	}



	/**
	 * Auto-sizes every column, then collapses indices 8 to 21 of the column model to zero width;
	 * those columns stay in the table and their values remain in the model, they just take no
	 * space. Indices at or beyond the column count are skipped: with 12 columns only 8 to 11 are
	 * hidden, and with 8 or fewer none are.
	 */
	private void tamanoColumnas(IntapTable table)

	{

		table.autoSizeColumnWidth();

		int[] ocultos={8,9,10,11,12,13,14,15,16,17,18,19,20,21};

		int totCols=table.getColumnCount();
		for (int i=0;i < ocultos.length;i++)

		{
			if (ocultos[i]<totCols)
			{
			// The minimum is zeroed first because TableColumn.setMaxWidth never goes below the
			// current minimum; the preferred width comes last, since it is clamped into the new
			// 0..0 range.
			table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);

			table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);

			table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
			}
		}



	}



	/**

	 * This method initializes jScrollPane

	 *

	 * @return javax.swing.JScrollPane

	 */

	private JScrollPane getJScrollPane() {

		if (jScrollPane == null) {

			jScrollPane = new JScrollPane();


			jScrollPane.setViewportView(getJTRequisiciones());

			jScrollPane.setPreferredSize(new Dimension(404, 180));

			jScrollPane.setMinimumSize(new Dimension(404, 180));

			jScrollPane.setMaximumSize(new Dimension(404, 180));

		}

		return jScrollPane;

	}



	/**

	 * This method initializes jLBCenCos

	 *

	 * @return javax.swing.JLabel

	 */

	private JLabel getJLBCenCos() {

		if (jLBCenCos == null) {

			jLBCenCos = new JLabel();

			jLBCenCos.setText("Centro de costos");

			jLBCenCos.setPreferredSize(new Dimension(139, 16));

			jLBCenCos.setMinimumSize(new Dimension(139, 16));

			jLBCenCos.setMaximumSize(new Dimension(139, 16));

			jLBCenCos.setHorizontalAlignment(SwingConstants.LEADING);

			// Text is placed before the icon, and the same search icon from the classpath marks
			// each filter label.
			jLBCenCos.setHorizontalTextPosition(SwingConstants.LEADING);

			jLBCenCos.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));

		}

		return jLBCenCos;

	}



	/**

	 * This method initializes jTFCentroCostos

	 *

	 * @return com.intap.intap.gui.textField.IntapTextfield

	 */

	private IntapTextfield getJTFCentroCostos() {

		if (jTFCentroCostos == null) {

			jTFCentroCostos = new IntapTextfield();

			jTFCentroCostos.setName("Centro de costos");

			jTFCentroCostos.setPreferredSize(new Dimension(177, 20));

			jTFCentroCostos.setMinimumSize(new Dimension(177, 20));

			jTFCentroCostos.setMaximumSize(new Dimension(177, 20));

			// Disabled and read-only, so the lookup button next to it is the only thing in this
			// class that changes its text; the new-requisition button refuses to run while it is
			// blank.
			jTFCentroCostos.setEnabled(false);

			jTFCentroCostos.setEditable(false);

		}

		return jTFCentroCostos;

	}



	/**

	 * This method initializes jLabel1

	 *

	 * @return javax.swing.JLabel

	 */

	private JLabel getJLabel1() {

		if (jLabel1 == null) {

			jLabel1 = new JLabel();

			jLabel1.setText("Nro de requisición");

			jLabel1.setPreferredSize(new Dimension(139, 16));

			jLabel1.setMinimumSize(new Dimension(139, 16));

			jLabel1.setMaximumSize(new Dimension(139, 16));

			jLabel1.setHorizontalAlignment(SwingConstants.LEADING);

			jLabel1.setHorizontalTextPosition(SwingConstants.LEADING);

			jLabel1.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));

		}

		return jLabel1;

	}



	/**

	 * This method initializes jTFNroRequis

	 *

	 * @return com.intap.intap.gui.textField.IntapTextfield

	 */

	private IntapTextfield getJTFNroRequis() {

		if (jTFNroRequis == null) {

			jTFNroRequis = new IntapTextfield();

			jTFNroRequis.setPreferredSize(new Dimension(139, 20));

			jTFNroRequis.setMinimumSize(new Dimension(139, 20));

			jTFNroRequis.setMaximumSize(new Dimension(139, 20));

			jTFNroRequis.setName("Nro de requisición");

			jTFNroRequis.setTipo(1);



		}

		return jTFNroRequis;

	}



	/**

	 * This method initializes jDCFecha

	 *

	 * @return com.intap.intap.gui.otros.JDateChooser

	 */

	private JDateChooser getJDCFecha() {

		if (jDCFecha == null) {

			jDCFecha = new JDateChooser();

			jDCFecha.setName("Fecha Final");

			jDCFecha.setMinimumSize(new Dimension(181, 20));

			jDCFecha.setMaximumSize(new Dimension(181, 20));

			jDCFecha.setPreferredSize(new Dimension(181, 20));

		}

		return jDCFecha;

	}



	/**

	 * This method initializes jLabel4

	 *

	 * @return javax.swing.JLabel

	 */

	private JLabel getJLabel4() {

		if (jLabel4 == null) {

			jLabel4 = new JLabel();

			jLabel4.setText("Fecha Elaboración");

			jLabel4.setPreferredSize(new Dimension(181, 16));

			jLabel4.setMinimumSize(new Dimension(181, 16));

			jLabel4.setMaximumSize(new Dimension(181, 16));

			jLabel4.setHorizontalAlignment(SwingConstants.LEADING);

			jLabel4.setHorizontalTextPosition(SwingConstants.LEADING);

			jLabel4.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));

		}

		return jLabel4;

	}



	/**

	 * This method initializes jCBEstados

	 *

	 * @return com.intap.intap.gui.comboBox.IntapComboBox

	 */

	private IntapComboBox getJCBEstados() {

		if (jCBEstados == null) {

			jCBEstados = new IntapComboBox();

			// The combo's items come from controlador.cargarEstados, so the controller must exist
			// when this runs, which the constructor's order ensures.
			jCBEstados = new IntapComboBox(controlador.cargarEstados());

			jCBEstados.setPreferredSize(new Dimension(74, 20));

			jCBEstados.setMinimumSize(new Dimension(74, 20));

			jCBEstados.setMaximumSize(new Dimension(74, 20));



		}

		return jCBEstados;

	}





	/**

	 * This method initializes jLabel5

	 *

	 * @return javax.swing.JLabel

	 */

	private JLabel getJLabel5() {

		if (jLabel5 == null) {

			jLabel5 = new JLabel();

			jLabel5.setText("Estados");

			jLabel5.setPreferredSize(new Dimension(74, 16));

			jLabel5.setMinimumSize(new Dimension(74, 16));

			jLabel5.setMaximumSize(new Dimension(74, 16));

			jLabel5.setHorizontalAlignment(SwingConstants.LEADING);

			jLabel5.setHorizontalTextPosition(SwingConstants.LEADING);

			jLabel5.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));

		}

		return jLabel5;

	}



	/**

	 * This method initializes jTFCodArt

	 *

	 * @return com.intap.intap.gui.textField.IntapTextfield

	 */

	private IntapTextfield getJTFCodArt() {

		if (jTFCodArt == null) {

			jTFCodArt = new IntapTextfield();

			jTFCodArt.setPreferredSize(new Dimension(177, 20));

			jTFCodArt.setMinimumSize(new Dimension(177, 20));

			jTFCodArt.setMaximumSize(new Dimension(177, 20));

		}

		return jTFCodArt;

	}



	/**

	 * This method initializes jLabel6

	 *

	 * @return javax.swing.JLabel

	 */

	private JLabel getJLabel6() {

		if (jLabel6 == null) {

			jLabel6 = new JLabel();

			jLabel6.setText("Código de artículo");

			jLabel6.setPreferredSize(new Dimension(139, 16));

			jLabel6.setMinimumSize(new Dimension(139, 16));

			jLabel6.setMaximumSize(new Dimension(139, 16));

			jLabel6.setHorizontalAlignment(SwingConstants.LEADING);

			jLabel6.setHorizontalTextPosition(SwingConstants.LEADING);

			jLabel6.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));

		}

		return jLabel6;

	}



	/**

	 * This method initializes jTFDescripcion

	 *

	 * @return com.intap.intap.gui.textField.IntapTextfield

	 */

	private IntapTextfield getJTFDescripcion() {

		if (jTFDescripcion == null) {

			jTFDescripcion = new IntapTextfield();

			jTFDescripcion.setPreferredSize(new Dimension(256, 20));

			jTFDescripcion.setMinimumSize(new Dimension(256, 20));

			jTFDescripcion.setMaximumSize(new Dimension(256, 20));

		}

		return jTFDescripcion;

	}



	/**

	 * This method initializes jLabel7

	 *

	 * @return javax.swing.JLabel

	 */

	private JLabel getJLabel7() {

		if (jLabel7 == null) {

			jLabel7 = new JLabel();

			jLabel7.setText("Descripción de Artículo");

			jLabel7.setPreferredSize(new Dimension(256, 16));

			jLabel7.setMinimumSize(new Dimension(256, 16));

			jLabel7.setMaximumSize(new Dimension(256, 16));

			jLabel7.setHorizontalAlignment(SwingConstants.LEADING);

			jLabel7.setHorizontalTextPosition(SwingConstants.LEADING);

			jLabel7.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));

		}

		return jLabel7;

	}



	/**

	 * This method initializes jButton

	 *

	 * @return javax.swing.JButton

	 */

	private JButton getJButton() {

		if (jButton == null) {

			jButton = new JButton();

			jButton.setText("...");

			jButton.setPreferredSize(new Dimension(48, 20));

			jButton.setMinimumSize(new Dimension(48, 20));

			jButton.setMaximumSize(new Dimension(48, 20));

			jButton.addActionListener(new java.awt.event.ActionListener()

			{

				public void actionPerformed(java.awt.event.ActionEvent e)

				{

					// Opens a lookup over the controller's article query, searching on
					// art.CODIGOARTICULO and art.DESCRIPCION and hiding result columns 0, 3 and 4.
					String sqlArticulos=controlador.getSqlArticulos();

					int[] ocultos={0,3,4};

			  		PanelStandard pstand= new PanelStandard(sqlArticulos,

					"art.CODIGOARTICULO", "art.DESCRIPCION", "CÓDIGO", "DESCRIPCIÓN",

					"", "Código", "Descripción", ocultos, VentanaPrincipal.dc);

			  		// The picked row is read from pstand.registro once getInstance has returned.
			  		IntapPopupDialog.getInstance(pstand,

			                VentanaPrincipal.vtp, "Artículos");







			  		// A non-null ID means a row was picked; its CÓDIGO and DESCRIPCIÓN values fill
			  		// the two article filters, and the casts throw ClassCastException if they are
			  		// not Strings.
			  		if (pstand.registro.get("ID")!= null)

							{

									jTFCodArt.setText((String)pstand.registro.get("CÓDIGO"));

									jTFDescripcion.setText((String)pstand.registro.get("DESCRIPCIÓN"));


							}

					// Checked after the copy, so when the panel reports isLimpiar both article
					// filters end up empty even if a row was also picked.
					if (pstand.isLimpiar())

							{

								jTFCodArt.setText("");

								jTFDescripcion.setText("");

							}


				}

			});

		}

		return jButton;

	}



	/**

	 * This method initializes jPanel3

	 *

	 * @return javax.swing.JPanel

	 */

	private JPanel getJPanel3() {

		if (jPanel3 == null) {

			jPanel3 = new JPanel();

			GridBagConstraints consGridBagConstraints20 = new GridBagConstraints();

			GridBagConstraints consGridBagConstraints21 = new GridBagConstraints();

			GridBagConstraints consGridBagConstraints26 = new GridBagConstraints();

			consGridBagConstraints26.insets = new Insets(5, 3, 5, 1);

			consGridBagConstraints26.gridy = 0;

			consGridBagConstraints26.gridx = 0;

			consGridBagConstraints20.insets = new Insets(5, 2, 5, 1);

			consGridBagConstraints20.gridy = 0;

			consGridBagConstraints20.gridx = 1;

			consGridBagConstraints21.insets = new Insets(5, 2, 5, 6);

			consGridBagConstraints21.gridy = 0;

			// Placed at column 4 while columns 2 and 3 stay empty; GridBagLayout gives empty
			// columns no width, so the three buttons sit side by side in the order new, edit,
			// state.
			consGridBagConstraints21.gridx = 4;

			jPanel3.setLayout(new GridBagLayout());

			jPanel3.add(getJBTEdReq(), consGridBagConstraints20);

			jPanel3.add(getJBTEstado(), consGridBagConstraints21);

			jPanel3.add(getJBTNvReq(), consGridBagConstraints26);

			jPanel3.setPreferredSize(new Dimension(404, 30));

			jPanel3.setMinimumSize(new Dimension(404, 30));

			jPanel3.setMaximumSize(new Dimension(404, 30));

		}

		return jPanel3;

	}



    public void ejecutaAntesDeCerrarPopUp(){





    }

	/**

	 * This method initializes jBTNvReq

	 *

	 * @return javax.swing.JButton

	 */

	private JButton getJBTNvReq() {

		if (jBTNvReq == null) {

			jBTNvReq = new JButton();

			jBTNvReq.setText("Nueva Requisición");

			jBTNvReq.setPreferredSize(new Dimension(126, 20));

			jBTNvReq.setMinimumSize(new Dimension(126, 20));

			jBTNvReq.setMaximumSize(new Dimension(126, 20));

			jBTNvReq.addActionListener(new java.awt.event.ActionListener()

			{

				public void actionPerformed(java.awt.event.ActionEvent e)

				{

					// Checks the visible code field rather than idCentroCostos; the lookup sets
					// and clears both together, and text that is only whitespace counts as empty.
					if (jTFCentroCostos.getText().trim().length()>0)

					{

						// The new-requisition panel receives the controller's id, the three
						// cost-center values and this frame.
						PanelNuevaReq panNuevReq=new PanelNuevaReq(controlador.getId(),

																   desCentroCostos,

																   idCentroCostos,

																   codCentroCostos,

																   jIFReqCentCostos);

						// Created through the non-modal factory at a fixed 570x425 size; its
						// states 0, 4, 1, 6 and 7 are enabled and 2 disabled before it is shown.
						IntapPopupDialog cd = IntapPopupDialog.getNoModalInstance

	                    (panNuevReq,VentanaPrincipal.vtp,"Nueva Requisición",570,425);

						cd.cambiarEstado(0, true);

						cd.cambiarEstado(4,  true);

						cd.cambiarEstado(1,   true);

						cd.cambiarEstado(6,  true);

						cd.cambiarEstado(7, true);

						cd.cambiarEstado(2, false);



						panNuevReq.setCdpadre(cd);

						// The panel gets its own dialog through setCdpadre, then the dialog is
						// made modal before setVisible, so setVisible waits until it closes and
						// controlador.select reloads the list only after that.
						cd.setModal(true);

				        cd.setVisible(true);

				        controlador.select(jTRequisiciones);

					}else

					{

						JOptionPane.showMessageDialog(jIFReqCentCostos,

								"Debe seleccionar un centro de costos",

								"Sin centro de costos", JOptionPane.ERROR_MESSAGE);

					}



				}

			});



		}

		return jBTNvReq;

	}



	/**

	 * This method initializes jBTEdReq

	 *

	 * @return javax.swing.JButton

	 */

	private JButton getJBTEdReq() {

		if (jBTEdReq == null) {

			jBTEdReq = new JButton();

			jBTEdReq.setText("Editar Requisición");

			jBTEdReq.setMaximumSize(new Dimension(133, 20));

			jBTEdReq.setPreferredSize(new Dimension(133, 20));

			jBTEdReq.setMinimumSize(new Dimension(133, 20));

			jBTEdReq.addActionListener(new java.awt.event.ActionListener()

			{

				public void actionPerformed(java.awt.event.ActionEvent e)

				{

					// Editing needs a current requisition number; one that is empty or only
					// whitespace shows the error dialog instead.
					if (numRequisic.trim().length()>0)

					{

						// Besides the values the new panel gets, the edit panel receives
						// numRequisic, lugarEntrega and observaciones.
						PanelEditaReqCC panEditaReq=new PanelEditaReqCC(controlador.getId(),

																	 desCentroCostos,

																	 idCentroCostos,

																	 codCentroCostos,

																	 numRequisic,

																	 lugarEntrega,

																	 observaciones,

																	 jIFReqCentCostos);

						IntapPopupDialog cd = IntapPopupDialog.getNoModalInstance

	                   (panEditaReq,VentanaPrincipal.vtp,"Editar Requisición",570,425);

						cd.cambiarEstado(0, true);

						cd.cambiarEstado(4,  true);

						cd.cambiarEstado(1,   true);

						cd.cambiarEstado(6,  true);

						cd.cambiarEstado(7, true);

						cd.cambiarEstado(2, false);





						panEditaReq.setCdpadre(cd);

						cd.setModal(true);

				        cd.setVisible(true);

						// After the editor closes, nuevo and then select run, the same two
						// controller calls that the N and B codes trigger in update.
						controlador.nuevo();



				        controlador.select(jTRequisiciones);

					}else

					{

						JOptionPane.showMessageDialog(jIFReqCentCostos,

								"Debe seleccionar una requisición",

								"Sin Requisición",

								JOptionPane.ERROR_MESSAGE);

					}

				}

			});



		}

		return jBTEdReq;

	}



	/**

	 * This method initializes jBTEstado

	 *

	 * @return javax.swing.JButton

	 */

	private JButton getJBTEstado() {

		if (jBTEstado == null) {

			jBTEstado = new JButton();

			jBTEstado.setText("Cambiar Estado");

			jBTEstado.setPreferredSize(new Dimension(130, 20));

			jBTEstado.setMinimumSize(new Dimension(130, 20));

			jBTEstado.setMaximumSize(new Dimension(130, 20));

			jBTEstado.addActionListener(new java.awt.event.ActionListener()

			{

				public void actionPerformed(java.awt.event.ActionEvent e)

				{

					if (numRequisic.trim().length()>0)

					{

						// Reached only with a requisition number present; the change itself is
						// done entirely by controlador.cambiarEstado, which takes no arguments.
						controlador.cambiarEstado();



					}else

					{

						JOptionPane.showMessageDialog(jIFReqCentCostos,

								"Debe seleccionar una requisición",

								"Sin Requisición", JOptionPane.ERROR_MESSAGE);

					}





				}

			});



		}

		return jBTEstado;

	}



	/**

	 * This method initializes jBTCenCsts

	 *

	 * @return javax.swing.JButton

	 */

	private JButton getJBTCenCsts() {

		if (jBTCenCsts == null) {

			jBTCenCsts = new JButton();

			jBTCenCsts.setText("...");

			jBTCenCsts.setPreferredSize(new Dimension(20, 20));

			jBTCenCsts.setMinimumSize(new Dimension(20, 20));

			jBTCenCsts.setMaximumSize(new Dimension(20, 20));

			jBTCenCsts.addActionListener(new java.awt.event.ActionListener()

			{

				public void actionPerformed(java.awt.event.ActionEvent e)

				{

					// Cost-center lookup over the controller's query, searching on
					// cco.CODCENCOSTOS and cco.DESCRIPCION and hiding result column 0.
					int[] ocultos={0};

					String sqlCenCostos=controlador.getSqlCentrCostos();



			  		PanelStandard pstand= new PanelStandard(sqlCenCostos,

					"cco.CODCENCOSTOS", "cco.DESCRIPCION", "CÓDIGO", "DESCRIPCIÓN", "char", "Código", "Descripción", ocultos, VentanaPrincipal.dc);

			  		IntapPopupDialog.getInstance(pstand,

			                VentanaPrincipal.vtp, "Centros de costos");













			  		// A non-null ID stores ID, DESCRIPCIÓN and CÓDIGO in the three cost-center
			  		// fields, then shows the code in jTFCentroCostos and the description in
			  		// jLBCentroCostos.
			  		if (pstand.registro.get("ID")!= null)

							{

								idCentroCostos=(String)(pstand.registro.get("ID"));

								desCentroCostos=(String)pstand.registro.get("DESCRIPCIÓN");

								codCentroCostos=(String)pstand.registro.get("CÓDIGO");

								jTFCentroCostos.setText(codCentroCostos);

								jLBCentroCostos.setText(desCentroCostos);







							}



					// Checked after the copy, so isLimpiar empties the three fields and both
					// widgets even when a row was picked; the new-requisition button then refuses
					// to run.
					if (pstand.isLimpiar())

							{

								idCentroCostos="";

								desCentroCostos="";

								codCentroCostos="";

								jTFCentroCostos.setText("");

								jLBCentroCostos.setText("");



							}







				}

			});



		}

		return jBTCenCsts;

	}



	/**

	 * This method initializes jLBCentroCostos

	 *

	 * @return javax.swing.JLabel

	 */

	private JLabel getJLBCentroCostos() {

		if (jLBCentroCostos == null) {

			jLBCentroCostos = new JLabel();

			// Stays empty until a cost center is picked, and is emptied again when the lookup asks
			// to clear.
			jLBCentroCostos.setText("");

			jLBCentroCostos.setPreferredSize(new Dimension(377, 20));

			jLBCentroCostos.setMinimumSize(new Dimension(377, 20));

			jLBCentroCostos.setMaximumSize(new Dimension(377, 20));

		}

		return jLBCentroCostos;

	}



	/**

	 * This method initializes jPanel4

	 *

	 * @return javax.swing.JPanel

	 */

	private JPanel getJPanel4() {

		if (jPanel4 == null) {

			jPanel4 = new JPanel();

			GridBagConstraints consGridBagConstraints71 = new GridBagConstraints();

			GridBagConstraints consGridBagConstraints61 = new GridBagConstraints();

			consGridBagConstraints71.insets = new Insets(1, 2, 1, 1);

			consGridBagConstraints71.ipadx = 3;

			consGridBagConstraints71.gridy = 0;

			consGridBagConstraints71.gridx = 1;

			consGridBagConstraints61.insets = new Insets(1, 1, 1, 1);

			// The code field takes all extra width (weightx 1, horizontal fill), while the
			// 20-pixel button stays fixed at its right, widened by ipadx to 23 pixels.
			consGridBagConstraints61.fill = GridBagConstraints.HORIZONTAL;

			consGridBagConstraints61.weightx = 1.0;

			consGridBagConstraints61.gridy = 0;

			consGridBagConstraints61.gridx = 0;

			jPanel4.setLayout(new GridBagLayout());

			jPanel4.add(getJTFCentroCostos(), consGridBagConstraints61);

			jPanel4.add(getJBTCenCsts(), consGridBagConstraints71);

		}

		return jPanel4;

	}



}
