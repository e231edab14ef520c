package co.com.belnobex.mineros.inventarios.requisiciones.reintegros.gui;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.requisiciones.reintegros.control.ControlJIFReintegros;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.textField.IntapJTFHora;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.JButton;
import javax.swing.JOptionPane;

public class JIFReintegros extends IntapJIFrame {

	// Estas son para los proyectos
	public String desProyecto;
	public String codProyecto;

	// Estas son para las de venta
	public String nombComprador;
	public String idComprador;
	public String tipoVenta;

	// Estas son para las OT
	public String tipoOT;
	public String tipoOTDescripcion;
	public String numOT;
	public String numReintegro;

	/**
	 * Time and date of the reintegro itself, given to every edit panel.
	 */
	public IntapJTFHora jHRHoraElabReint;
	public JDateChooser jDCFecReint;

	public String idProyecto;
	ControlJIFReintegros controlador;

	private JIFReintegros jIFReqCentCostos;

	public IntapTable jTRequisiciones = null;
	public IntapComboBox jCBTipReq = null;

	/**
	 * Together with jHRHoraElab, the date and time given to the panels after the dispatch fields.
	 */
	public JDateChooser jDCFecha;
	/**
	 * The descriptive fields default to "", so panels get empty text instead of null until a
	 * record is loaded.
	 */
	public String idCentroCostos = "";
	public String desCentroCostos = "";

	public String idTipVehiculo = "";
	public String idVehiculo = "";
	public String codTipVehiculo = "";
	public String codVehiculo = "";
	public String desTipVehiculo = "";
	public String desVehiculo = "";

	public String codCentroCostos = "";
	public String numRequisic = "";
	public String lugarEntrega = "";
	public String observaciones = "";
	public String usuarioElabora = "";
	public String numdespacho = "";
	public IntapJTFHora jHRHoraElab = null;

	/**
	 * Time and date of the dispatch linked to the reintegro.
	 */
	public IntapJTFHora jHRHoraElabDesp;
	public JDateChooser jDCFecDesp;

	private JButton jBTEdReq = null;
	private JButton jBTEstado = null;

	/**
	 * The button is created lazily once, and the same instance is returned on later calls.
	 */
	private JButton getJBTEdReq() {
		if (jBTEdReq == null) {
			jBTEdReq = new JButton();

			jBTEdReq.setText("Editar Reintegro");
			// Minimum, preferred and maximum sizes are all set to the same value, so the layout
			// cannot resize the button.
			jBTEdReq.setMaximumSize(new Dimension(133, 20));
			jBTEdReq.setPreferredSize(new Dimension(133, 20));
			jBTEdReq.setMinimumSize(new Dimension(133, 20));

			jBTEdReq.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Editing needs a loaded reintegro. An empty or blank number counts as none,
					// and the user gets an error instead.
					if (numReintegro != null
							&& numReintegro.trim().length() > 0) {
						// The flags come from the combo text: V1, V2 and V3 are sales, and OT, PR,
						// VE and CC are the other types. Any other value matches no branch, and
						// the click does nothing.
						boolean venta = jCBTipReq.getSelectedItem().toString()
								.equals("V1")
								|| jCBTipReq.getSelectedItem().toString()
										.equals("V2")
								|| jCBTipReq.getSelectedItem().toString()
										.equals("V3");
						boolean ot = jCBTipReq.getSelectedItem().toString()
								.equals("OT");
						boolean pry = jCBTipReq.getSelectedItem().toString()
								.equals("PR");
						boolean vehic = jCBTipReq.getSelectedItem().toString()
								.equals("VE");
						boolean cc = jCBTipReq.getSelectedItem().toString()
								.equals("CC");
						if (cc) {
							// Cost-centre edits need the current user to be authorised for, or
							// responsible for, the cost centre. Vehicle edits use the same check.
							if (controlador.validaUsCentCostos()) {
								IntapPopupDialog cd;
								// Each panel gets the reintegro, dispatch and requisition dates in
								// yyyymmdd form, plus their times. Empty strings are passed in the
								// positions after each time.
								PanelEditaReintCC panNuevReq = new PanelEditaReintCC(controlador.getId(),desCentroCostos, idCentroCostos, codCentroCostos, numRequisic,
										lugarEntrega, observaciones, jDCFecReint.getDateyyyymmddFormatDate(), jHRHoraElabReint.getText(),
										usuarioElabora,numReintegro,numdespacho, jDCFecDesp.getDateyyyymmddFormatDate(), jHRHoraElabDesp.getText(), "",
										jDCFecha.getDateyyyymmddFormatDate(), jHRHoraElab.getText(), "");

								cd = IntapPopupDialog.getNoModalInstance(
										panNuevReq, VentanaPrincipal.vtp,
										"Editar Reintegro " + " No.: "
												+ numReintegro, 720, 525);
								// The same state sequence (0, 4 and 1 on; 6, 7 and 2 off) is
								// repeated in each branch except the project one. Any change here
								// must be copied to the matching blocks.
								cd.cambiarEstado(0, true);
								cd.cambiarEstado(4, true);
								cd.cambiarEstado(1, true);
								cd.cambiarEstado(6, false);
								cd.cambiarEstado(7, false);
								cd.cambiarEstado(2, false);
								// The panel gets its dialog before it is shown, so the panel can
								// act on its own container.
								panNuevReq.setCdpadre(cd);
								// The dialog is created non-modal, then switched to modal before
								// it is shown, so setVisible blocks until it is closed.
								cd.setModal(true);
								cd.setVisible(true);
								// The dialog is modal, so this line runs only after the user
								// closes it; the form is then reset and the table reloaded so it
								// shows what the edit saved.
								controlador.nuevo();
								controlador.select(jTRequisiciones);
							} else {
								JOptionPane
										.showMessageDialog(
												VentanaPrincipal.vtp,
												"No es un usuario válido para realizar esta acción, debe ser autorizado o responsable del centro de costos",
												"usuario no válido",
												JOptionPane.ERROR_MESSAGE);

							}
						} else if (ot) {
							// OT edits go through no user check, unlike the cost-centre, project
							// and vehicle branches.
							IntapPopupDialog cd;
							PanelEditaReintOT panNuevReq = new PanelEditaReintOT(controlador.getId(),
									numOT, tipoOT, numRequisic, lugarEntrega,
									observaciones, jDCFecReint.getDateyyyymmddFormatDate(), jHRHoraElabReint
											.getText(), usuarioElabora,numReintegro,numdespacho, 
											jDCFecDesp.getDateyyyymmddFormatDate(), jHRHoraElabDesp.getText(), ""
									, jDCFecha.getDateyyyymmddFormatDate(), jHRHoraElab.getText(), "",tipoOTDescripcion);

							cd = IntapPopupDialog.getNoModalInstance(
									panNuevReq, VentanaPrincipal.vtp,
									"Editar Reintegro " + " No.: " + numReintegro,
									720, 525);
							cd.cambiarEstado(0, true);
							cd.cambiarEstado(4, true);
							cd.cambiarEstado(1, true);
							cd.cambiarEstado(6, false);
							cd.cambiarEstado(7, false);
							cd.cambiarEstado(2, false);
							panNuevReq.setCdpadre(cd);
							cd.setModal(true);
							cd.setVisible(true);
							controlador.nuevo();
							controlador.select(jTRequisiciones);
						} else if (pry) {
							// Project edits are checked against the project's permissions, not the
							// cost centre's.
							if (controlador.validaUsProyectos()) {
								IntapPopupDialog cd;
								PanelEditaReintPR panNuevReq = new PanelEditaReintPR(controlador.getId(),desProyecto, idProyecto,
										codProyecto, numRequisic, lugarEntrega,
										observaciones, jDCFecReint.getDateyyyymmddFormatDate(), jHRHoraElabReint
												.getText(), usuarioElabora,numReintegro,numdespacho, jDCFecDesp
												.getDateyyyymmddFormatDate(), jHRHoraElabDesp.getText(), ""
										, jDCFecha.getDateyyyymmddFormatDate(), jHRHoraElab.getText(), "");

								cd = IntapPopupDialog.getNoModalInstance(
										panNuevReq, VentanaPrincipal.vtp,
										"Editar Reintegro " + " No.: "+ numReintegro,720, 525);
								cd.cambiarEstado(0, true);
								cd.cambiarEstado(4, true);
								cd.cambiarEstado(1, true);
								// Only the project branch enables states 6 and 7; the other types
								// keep both disabled. Keep this difference if the setup is merged
								// into one helper.
								cd.cambiarEstado(6, true);
								cd.cambiarEstado(7, true);
								cd.cambiarEstado(2, false);
								panNuevReq.setCdpadre(cd);
								cd.setModal(true);
								cd.setVisible(true);
								controlador.nuevo();
								controlador.select(jTRequisiciones);
							} else {
								JOptionPane
										.showMessageDialog(
												VentanaPrincipal.vtp,
												"No es un usuario válido para realizar esta acción, debe ser autorizado o responsable del Proyecto",
												"usuario no válido",
												JOptionPane.ERROR_MESSAGE);
							}
						} else if (venta) {
							// The sale type code becomes a label for the panel, for example V2
							// gives "Empleado". "-" is kept only if no code matches, which cannot
							// happen inside this branch.
							String tipoVentDes = "-";
							if (jCBTipReq.getSelectedItem().toString().equals("V1"))
								tipoVentDes = "Tercero";
							else if (jCBTipReq.getSelectedItem().toString().equals("V2"))
								tipoVentDes = "Empleado";
							else if (jCBTipReq.getSelectedItem().toString().equals("V3"))
								tipoVentDes = "Empresa";

							IntapPopupDialog cd;
							PanelEditaReintVT panNuevReq = new PanelEditaReintVT(controlador.getId(),desCentroCostos,
									idCentroCostos, codCentroCostos, tipoVenta,
									tipoVentDes, idComprador, nombComprador,
									numRequisic, lugarEntrega, observaciones,
									jDCFecReint.getDateyyyymmddFormatDate(), jHRHoraElabReint.getText(), usuarioElabora
									,numReintegro,numdespacho, jDCFecDesp.getDateyyyymmddFormatDate(), jHRHoraElabDesp.getText(), ""
									, jDCFecha.getDateyyyymmddFormatDate(), jHRHoraElab.getText(), "");

							cd = IntapPopupDialog.getNoModalInstance(
									panNuevReq, VentanaPrincipal.vtp,
									"Editar Reintegro " + " No.: "
											+ numReintegro, 720, 525);
							cd = IntapPopupDialog.getNoModalInstance(
									panNuevReq, VentanaPrincipal.vtp,
									"Crear Reintegro ", 570, 425);
							// This setup applies to the dialog created just above.
							cd.cambiarEstado(0, true);
							cd.cambiarEstado(4, true);
							cd.cambiarEstado(1, true);
							cd.cambiarEstado(6, false);
							cd.cambiarEstado(7, false);
							cd.cambiarEstado(2, false);
							panNuevReq.setCdpadre(cd);
							// Only the sale panel refreshes its toolbar after getting its dialog.
							panNuevReq.refrescarToolbar();
							cd.setModal(true);
							cd.setVisible(true);
							controlador.nuevo();
							controlador.select(jTRequisiciones);

						} else if (vehic) {
							if (controlador.validaUsCentCostos()) {
								IntapPopupDialog cd;
								PanelEditaReintVE panNuevReq = new PanelEditaReintVE(controlador.getId(),desCentroCostos,
										idCentroCostos, codCentroCostos,
										desVehiculo, idVehiculo, codVehiculo,
										desTipVehiculo, idTipVehiculo,
										codTipVehiculo, numRequisic,
										lugarEntrega, observaciones,
										jDCFecReint.getDateyyyymmddFormatDate(), jHRHoraElabReint.getText(),
										usuarioElabora,numReintegro,numdespacho, 
										jDCFecDesp.getDateyyyymmddFormatDate(), jHRHoraElabDesp.getText(), ""
										, jDCFecha.getDateyyyymmddFormatDate(), jHRHoraElab.getText(), "");


								cd = IntapPopupDialog.getNoModalInstance(
										panNuevReq, VentanaPrincipal.vtp,
										"Editar Reintegro " + " No.: "
												+ numReintegro, 720, 525);
								cd.cambiarEstado(0, true);
								cd.cambiarEstado(4, true);
								cd.cambiarEstado(1, true);
								cd.cambiarEstado(6, false);
								cd.cambiarEstado(7, false);
								cd.cambiarEstado(2, false);
								panNuevReq.setCdpadre(cd);
								cd.setModal(true);
								cd.setVisible(true);
								controlador.nuevo();
								controlador.select(jTRequisiciones);
							} else {
								JOptionPane
										.showMessageDialog(
												VentanaPrincipal.vtp,
												"No es un usuario válido para realizar esta acción, debe ser autorizado o responsable del centro de costos",
												"usuario no válido",
												JOptionPane.ERROR_MESSAGE);

							}
						}
					} else {
						JOptionPane.showMessageDialog(jIFReqCentCostos, "Debe seleccionar un reintegro", "Sin Reintegro",
								JOptionPane.ERROR_MESSAGE);

					}

				}
			});
		}
		return jBTEdReq;
	}

	private JButton getJBTEstado() {
		if (jBTEstado == null) {
			jBTEstado = new JButton();
			jBTEstado.setText("Cambiar Estado");
			jBTEstado.setPreferredSize(new Dimension(130, 20));
			jBTEstado.setMinimumSize(new Dimension(130, 20));
			jBTEstado.setMaximumSize(new Dimension(130, 20));

			jBTEstado.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The state change is allowed only when numRequisic is not blank. This field
					// starts as "" and is never null unless set so elsewhere.
					if (numRequisic.trim().length() > 0) {
						controlador.cambiarEstado();
					} else {
						JOptionPane.showMessageDialog(jIFReqCentCostos, "Debe seleccionar un reintegro", "Sin Reintegro",
								JOptionPane.ERROR_MESSAGE);

					}

				}
			});
		}
		return jBTEstado;
	}

}
