/*
 * Swing popup panel for editing a vehicle requisition. Its header holds the cost center, vehicle
 * type, vehicle, delivery place and observations, and an entry row holds one item (article,
 * account plan type, accounting account, quantity). Below these sits a paged, sortable table of
 * the requisition's items. The inner controller opens a GUI connection through DlloConsReqVehicul
 * and builds the item query from the user's select permissions. On save it rewrites the header and
 * then edits or adds the item, or creates a requisition first when no number is set. Toolbar hooks
 * delegate to the controller, table clicks copy a row into the entry fields, and removeNotify
 * closes the connection.
 */
package co.com.belnobex.mineros.inventarios.requisiciones.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import co.com.belnobex.mineros.inventarios.DlloConsInventHelper;
import co.com.belnobex.mineros.inventarios.requisiciones.DlloConsReqCentCostos;
import co.com.belnobex.mineros.inventarios.requisiciones.DlloConsReqVehicul;

import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.dialogs.IntapPopupPanel;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;
import com.intap.intap.gui.textField.formattedTextField.IntapFormattedTextField;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.HashMap;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.apache.log4j.Logger;

public class PanelEditaReqVehicul extends IntapPopupPanel {
	/**
	 * Dialog that hosts this panel; refrescarToolbar calls into it, so it has to be set through
	 * setCdpadre before any of the lookup buttons is pressed.
	 */
	protected IntapPopupDialog cdpadre;
	private JIFReqVehicul padre;
	/**
	 * Last panel built by getInstance; each call replaces it with a fresh instance rather than
	 * reusing it.
	 */
	private static PanelEditaReqVehicul panelRequisiciones = null;
	/**
	 * Static map shared by every instance: each constructor replaces it with an empty map, clear()
	 * sets it to null and getValue reads from it.
	 */
	private static HashMap registro = null;
	private ControlJIFNvaRequCC controlador = null;
	private TableSorter sorter = null;
	/**
	 * Static, so setId on any instance changes the value that getId returns for all of them; the
	 * controller keeps its own copy taken at construction.
	 */
	private static String id;
	/**
	 * Entry-row state shared between the controller, the table click handler and the lookup
	 * buttons; nuevo resets all of these strings to empty.
	 */
	public String idArticulo = "";
	public String codProducto = "";
	public String desProducto = "";
	public String idCtacontable = "";
	public String idVehiculo = "";
	public String idTipVehiculo = "";
	public String ctaContable = "";
	public String tipoPlanCta = "";
	/**
	 * Requisition number; when blank, insert creates a new requisition and stores the returned
	 * number here, so later saves go to the update branch.
	 */
	public String numRequi = "";
	public String idCentCostos = "";
	public String codCentroCostos = "";
	public String centroCostos = "";
	/**
	 * Item number of the row last copied from the table; non-empty makes insert edit that item and
	 * makes delete act, empty makes insert add a new item.
	 */
	public String item = "";
	public String unidadMedida = "";
	public String valunit = "";
	/**
	 * Static result flag; in the shown code it is only written by setExitoso, which getInstance
	 * calls with 0.
	 */
	private static int exitoso = 0;
	private Logger logs = Logger.getLogger(PanelEditaReqVehicul.class);
	private JLabel jLBDescCentroCostos = null;
	private JLabel jLabel1 = null;
	private JLabel jLabel2 = null;
	public IntapTextfield jTFLugarEntrega = null;
	public IntapTextfield jTFCentCostos = null;
	private JPanel jPanel = null;
	private JScrollPane jScrollPane = null;
	public IntapTable jTRegistros = null;
	private JPanel jPanel2 = null;
	private JLabel getJLabelUsr = null;
	private JLabel jLabel3 = null;
	private JLabel jLBUsuario = null;
	private JLabel jLBFechaSt = null;
	public int tipo = 0;
	private JButton jButton2 = null;
	private JLabel jLabel = null;
	public IntapTextfield jTFCodprd = null;
	public IntapTextfield jTFPlanctas = null;
	private JLabel jLabel4 = null;
	private JButton jButton3 = null;
	private JLabel jLabel5 = null;
	public IntapTextfield jTFCtacont = null;
	private JButton jButton4 = null;
	private MinerosValorTextfield jTFCantidad = null;
	private JLabel jLabel6 = null;
	private JLabel jLBDescProducto = null;
	private JPanel jPanel1 = null;
	private JLabel jLabel7 = null;
	public IntapTextfield jTFObservaciones = null;
	private JPanel jPanel3 = null;
	private JButton jButton = null;
	public IntapTextfield jTFTipVehiculo = null;
	private JLabel jLBDesTipVeh = null;
	public IntapTextfield jTFVehiculo = null;
	private JLabel jLBDesVehicul = null;
	private JButton jButton1 = null;
	private JLabel jLabel9 = null;
	private JLabel jLabel10 = null;
	/**
	 * Hidden text fields that carry the database ids of the chosen vehicle, cost center and
	 * article; insert reads the vehicle and cost center ids from them.
	 */
	private JTextField jTFIdVehicul = null;
	private JTextField jTFidCentCost = null;
	private JTextField jTFIdProducto = null;
	private PanelCambiaEstado jPanel4 = null;

	/**
	 * Controller behind the toolbar: it owns the GUI connection, the paged table model and the
	 * current item query, and it carries out insert, delete, paging and row selection against
	 * DlloConsReqVehicul.
	 */
	private class ControlJIFNvaRequCC implements DefaultControlForJIF {
		/**
		 * Shadows the outer sorter; the outer panel copies this one through getSorter right after
		 * building the controller, and the table is built on it.
		 */
		private TableSorter sorter = null;
		/**
		 * Paged model over the item query, 50 rows per page; previousPage and nextPage move
		 * through it and repaintTable reloads it.
		 */
		private ScrollableTableModelWithArrayList tm = null;
		private Connection conGui;
		/**
		 * Shadows the outer static id and is fixed at construction, so permission checks keep
		 * using the id the panel was created with even if setId is called later.
		 */
		private String id;
		private String sql;
		private DlloConsReqVehicul dcRequ = null;

		/**
		 * Builds the first item query with the same three-way permission choice as sqlItems:
		 * global select sees every item of numRequi, owner select adds a filter on the entering
		 * user, and otherwise a fixed item filter replaces the requisition filter.
		 */
		public ControlJIFNvaRequCC(String id) {
			dcRequ = DlloConsReqVehicul.getInstance();
			this.id = id;
			try {
				// If opening the connection throws, the stack trace is printed, conGui stays null
				// and the model below is still built with it.
				conGui = dcRequ.ds.dbAS.openConGui();
			} catch (SQLException e) {
				e.printStackTrace();
			}
			if (VentanaPrincipal.permisos.validateSelectGlobal(id,
					VentanaLogueo.usuario)) {
				// numRequi goes through numeroSql, so a non-numeric number raises
				// NumberFormatException here instead of reaching the SQL text.
				sql = dcRequ.getSQL_REQCCARTIC()+	" AND RQD.NUMREQUESICION = "+numeroSql(numRequi);
				tm = new ScrollableTableModelWithArrayList(conGui, sql);
				tm.setTamanoPage(50);
				sorter = new TableSorter(tm);
			} else {
				if (VentanaPrincipal.permisos.validateSelectOwner(id,
						VentanaLogueo.usuario)) {
					// Single quotes in the user name are doubled before it is embedded in the
					// literal, e.g. a name A'B becomes 'A''B'.
					sql = dcRequ.getSQL_REQCCARTIC()+	" AND RQD.NUMREQUESICION = "+numeroSql(numRequi)+" AND RQD.USRINGRESA = '"
					+ String.valueOf(VentanaLogueo.usuario).replace("'", "''")
					+ "'";	
					tm = new ScrollableTableModelWithArrayList(conGui, sql);
					tm.setTamanoPage(50);
					sorter = new TableSorter(tm);
				} else {
					// Without global or owner permission the requisition filter is dropped and
					// only this fixed item condition is appended.
					sql = dcRequ.getSQL_REQCCARTIC()+ " AND RQD.ITEM = -10";
					tm = new ScrollableTableModelWithArrayList(conGui, sql);
					tm.setTamanoPage(50);
					sorter = new TableSorter(tm);
				}
			}
		}

		public void clearFields() {
		}

		public String getId() {
			return null;
		}

		/**
		 * Clears only the item entry row and its backing strings; header fields and numRequi stay,
		 * so the next save adds another item to the same requisition.
		 */
		public void nuevo() {
			codProducto = "";
			desProducto = "";
			idCtacontable = "";
			ctaContable = "";
			tipoPlanCta = "";
			item = "";
			unidadMedida = "";
			valunit = "";
			idArticulo = "";
			jTFCodprd.setText("");
			jTFCtacont.setText("");
			// A null value makes insert read "null" as the quantity, which fails to parse and
			// leaves the quantity at 0.
			jTFCantidad.setValue(null);
			jTFPlanctas.setText("");
			jLBDescProducto.setText("");
		}

		/**
		 * Reloads the model with the given query, notifies the table with a rows-inserted event
		 * for row 0 and repaints it.
		 */
		public void repaintTable(String ConsultaSql, JTable table) {
			tm.insertarRenovarDatos(ConsultaSql);
			tm.fireTableRowsInserted(0, 0);
			table.repaint();
		}

		public void select() {
			// The query is rebuilt on each call so a numRequi assigned by insert, or a change of
			// permissions, is reflected in the reload.
			sql = sqlItems();
				repaintTable(sql, jTRegistros);
		}
        
		public void selectAll() {
			String sqlAux = "";
			// Same query as select; getInstance calls this once right after building a panel.
			sql = sqlItems();
				
			repaintTable(sql, jTRegistros);
		}

		/**
		 * Arma la consulta de los items de la requisición según los permisos del usuario.
		 */
		private String sqlItems() {
			// Evaluates the same permission cascade as the constructor on every call. For example,
			// with numRequi " 0042 " and only owner permission the filter becomes " AND
			// RQD.NUMREQUESICION = 42 AND RQD.USRINGRESA = '<user>'".
			String filtro = " AND RQD.NUMREQUESICION = " + numeroSql(numRequi);
			if (!VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
				filtro += VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario) ? " AND RQD.USRINGRESA = '" + String.valueOf(VentanaLogueo.usuario).replace("'", "''") + "'" : " AND RQD.ITEM = -10";
			}
			return dcRequ.getSQL_REQCCARTIC() + filtro;
		}
       
		/**
		 * Saves the entry row and returns 0 on success or 1 otherwise. Rejections return 1 as
		 * well: a disallowed requisition state, an unknown article, a quantity not above 0 and any
		 * SQL failure. Success clears the entry row and reloads the table.
		 */
		public int insert() {
			// Defaults to "CAN", so if the state lookup throws, the save proceeds as if the
			// requisition were in that state.
			String estadoReq = "CAN";
			int estado = 1;
			try {
				estadoReq = DlloConsReqCentCostos.getInstance()
						.getEstadoRequisicion(numRequi);
			} catch (SQLException eEstado) {
				eEstado.printStackTrace();
			}
			// Only the states CAN, DIL and APR allow items to be saved.
			boolean continua = (estadoReq.equals("CAN")
					|| estadoReq.equals("DIL") || estadoReq.equals("APR"));
			if (continua) {
				// From here estado only goes back to 1 on a failure or a rejected entry.
				estado=0;		
				try {
					// Pushes the typed text into the field's value; a parse error is only printed
					// and the previous value stays.
					jTFCantidad.commitEdit();
				} catch (ParseException eParse) {
					eParse.printStackTrace();
				}
				double cantidad = 0.0;
				try {
					// getValue() + "" gives "null" for an empty field; parseDouble then throws,
					// cantidad stays 0.0 and the check below rejects the entry.
					cantidad = Double.parseDouble(jTFCantidad.getValue() + "");
				} catch (Exception eCant) {
					eCant.printStackTrace();
				}
				
				
				 // Fallback article data: code twice, the description label, and "-1" at index 3.
				 // Index 3 is passed as the unit of measure and index 2 as the description.
				 String[] datosArt ={jTFCodprd.getText(),jTFCodprd.getText(),jLBDescProducto.getText(),"-1"};
				 String[] arr = null;
                 String pertInvent = "S";
				try {
						// A null result marks the article as not found ("N"); any exception is
						// swallowed, which leaves pertInvent at "S" and datosArt at the fallback
						// values.
						arr = DlloConsInventHelper.datosValidaArticulo( idArticulo);
                        if (arr != null){datosArt = arr; unidadMedida = arr[3]; } else {pertInvent = "N"; }
						
                       
				} catch (Exception eValida) {
					
				}				
				// An article is refused only when the lookup returned null.
				if(!pertInvent.equalsIgnoreCase("N")){
							if (cantidad > 0) {
								String sqlEstate = "";
								// A blank number takes the creation branch further down; otherwise
								// the header is updated and the item is edited or added.
								if (numRequi != null
										&& numRequi.trim().length() != 0) {
									try {
										// The header is rewritten with state "DIL" on every save,
										// even when only an item changed, and a failure here does
										// not stop the item step that follows.
										dcRequ.editaReqVehicul(
												numRequi,
												jTFidCentCost.getText(),
												idTipVehiculo,
												jTFIdVehicul.getText(),
												jTFLugarEntrega.getText(),
												jTFObservaciones.getText(), "DIL");
									} catch (SQLException e) {
										JOptionPane
												.showMessageDialog(
														null,
														"Error al tratar de cambiar valores para la requisición "
																+ numRequi);
										logs.error(
												"Error al tratar de cambiar valores para la requisición "
														+ numRequi, e);
										// Keeps the SQL error code for the duplicate check after
										// the branches; a later failure overwrites an earlier
										// code.
										sqlEstate = ""
												+ e.getErrorCode();
												estado=1;
									}
									// A non-blank item means a row was picked from the table, so
									// that item is edited instead of a new one being added.
									if (item != null
											&& item.trim().length() > 0) {
										try {
											dcRequ.editaItemReqVehicul(
													numRequi, item,
													pertInvent, idArticulo,
													datosArt[3], valunit,
													jTFPlanctas.getText(),
													idCtacontable,
													jTFCantidad.getValue() + "",datosArt[2]);
										} catch (SQLException eEditaItem) {
											JOptionPane
													.showMessageDialog(
															null,
															"Error al tratar de editar un item para la requisición "
																	+ numRequi);
											logs.error(
													"Error al tratar de editar un item para la requisición "
															+ numRequi, eEditaItem);
											sqlEstate = ""
													+ eEditaItem.getErrorCode();
													estado=1;
										}
									} else {
										try {
											dcRequ.agrgArtReqVehicul(
													numRequi, pertInvent,
													idArticulo, datosArt[3],
													valunit, jTFPlanctas.getText(),
													idCtacontable,
													jTFCantidad.getValue() + "",datosArt[2]);
                                            
										} catch (SQLException ex) {
											JOptionPane
													.showMessageDialog(
															null,
															"Error al tratar de crear un item para la requisición "
																	+ numRequi);
											logs.error(
													"Error al tratar de crear un item para la requisición "
															+ numRequi, ex);
											sqlEstate = ""
													+ ex.getErrorCode();
													estado=1;
										}
									}
								} else {
									try {
										// The number returned for the new requisition is stored at
										// once; if adding the item then fails, numRequi already
										// points at the new requisition.
										numRequi = dcRequ
												.nuevaReqVehicul(
														jTFidCentCost.getText(),
														idTipVehiculo,
														jTFIdVehicul.getText(),
														jTFLugarEntrega.getText(),
														jTFObservaciones.getText());
										try {
											dcRequ.agrgArtReqVehicul(
													numRequi, pertInvent,
													idArticulo,
													datosArt[3],
													valunit, jTFPlanctas.getText(),
													idCtacontable,
													jTFCantidad.getValue() + "",datosArt[2]);
										} catch (SQLException ex) {
											JOptionPane
													.showMessageDialog(
															null,
															"Error al tratar de crear un item para la requisición "
																	+ numRequi);
											logs.error(
													"Error al tratar de crear un item para la requisición "
															+ numRequi, ex);
											sqlEstate = ""
													+ ex.getErrorCode();
													estado=1;
										}
									} catch (SQLException e) {
										JOptionPane
												.showMessageDialog(
														null,
														"Error al tratar de crear una nueva requisición");
										logs.error(
												"Error al tratar de crear una nueva requisición",
												e);
										sqlEstate = ""
												+ e.getErrorCode();
												estado=1;
									} // try
								}

								// An error code of -803 adds a duplicate-record message on top of
								// the error already shown by the failing step.
								if (sqlEstate.equalsIgnoreCase("-803")) {
									JOptionPane
											.showMessageDialog(
													VentanaPrincipal.vtp,
													"El registro ya existe por favor verifique sus datos",
													"Registro Duplicado",
													JOptionPane.ERROR_MESSAGE);
								}
							} else {
								JOptionPane
										.showMessageDialog(
												null,
												"El campo cantidad debe contener un valor superior a 0 ",
												"Cantidad no válida",
												JOptionPane.ERROR_MESSAGE);
								estado=1;
							}
				}else{
					JOptionPane
					.showMessageDialog(
							null,
							"El Artículo ingresado no existe, por favor verifique sus datos ",
							"Artículo no existe",
							JOptionPane.ERROR_MESSAGE);
					jTFCodprd.requestFocus();
					estado=1;
				}
				// Only a fully successful save clears the entry row and reloads; on any failure
				// the typed values stay for correction.
				if (estado == 0){
				nuevo();
				select();}
			} else {
				JOptionPane
						.showMessageDialog(
								VentanaPrincipal.vtp,
								"El estado de la requisicion no permite esta operación ("
										+ estadoReq
										+ "),\n"
										+ "los estados permitidos son: DIL, APR o CAN",
								"Operación no válida",
								JOptionPane.WARNING_MESSAGE);
			}
			// estado starts at 1 and only becomes 0 once the state check passes, so a disallowed
			// state also returns 1.
			return estado;
		}

		public void update() {
		}

		/**
		 * Deletes the item currently loaded in the entry row after the same state check as insert;
		 * when no item is loaded, nothing happens and no message is shown.
		 */
		public void delete() {
			String estadoReq = "CAN";
			int estado = 0;	
			try {
				estadoReq = DlloConsReqCentCostos.getInstance()
						.getEstadoRequisicion(numRequi);
			} catch (SQLException eEstado) {
				eEstado.printStackTrace();
			}
			boolean continua = (estadoReq.equals("CAN")
					|| estadoReq.equals("DIL") || estadoReq.equals("APR"));
			if (continua) {
				// After the try block the entry row is cleared and the table reloaded whether the
				// delete succeeded or failed, so on success this happens twice.
				if (item != null && item.trim().length() > 0) {
					try {
						dcRequ
								.eliminaItemReqVehicul(numRequi, item);
						nuevo();
						select();
					} catch (SQLException e) {
						JOptionPane
								.showMessageDialog(
										null,
										"Error al tratar de borrar un item de la requisición  "
												+ numRequi);
						logs.error(
								"Error al tratar de borrar un item de la requisición "
										+ numRequi, e);
					}
					nuevo();
					select();
				}
			} else {
				JOptionPane
						.showMessageDialog(
								VentanaPrincipal.vtp,
								"El estado de la requisicion no permite esta operación ("
										+ estadoReq
										+ "),\n"
										+ "los estados permitidos son: DIL, APR o CAN",
								"Operación no válida",
								JOptionPane.WARNING_MESSAGE);
			}
		}

		public void previousPage() {
			tm.previousPage();
		}

		public void nextPage() {
			tm.nextPage();
		}

		public void informOperationToAdmin(String msg) {
		}

		public TableSorter getSorter() {
			return sorter;
		}

		public void setSorter(TableSorter sorter) {
			this.sorter = sorter;
		}

		/**
		 * Copies the selected row into the entry fields and backing strings, reading each column
		 * by its header name. Because item is set here, the next save edits this row instead of
		 * adding a new one.
		 */
		public void upRow(JTable table) {
			java.text.DecimalFormat dispFormat = new java.text.DecimalFormat(
			"#,###.00");
			int fila = table.getSelectedRow();

			// A quantity that does not parse leaves 0. With the "#,###.00" pattern 1234.5 is shown
			// as "1,234.50" and 0 as ".00".
			double cantidad = 0;
			try {
				cantidad = (new Double(((IntapTable) table).getValueByColName(fila,
						"CANTIDAD").toString().trim())).doubleValue();
			} catch (NumberFormatException ex) {

			}
			item = ((IntapTable) table).getValueByColName(fila, "ITEM").toString().trim();
			codProducto = ((IntapTable) table).getValueByColName(fila,
					"CÓD. ARTÍCULO").toString().trim();
			desProducto = ((IntapTable) table).getValueByColName(fila,
					"DES. ARTÍCULO").toString().trim();
			idCtacontable = ((IntapTable) table).getValueByColName(fila,
					"IDCTACON").toString().trim();
			ctaContable = ((IntapTable) table).getValueByColName(fila,
					"CUENTA CONTABLE").toString().trim();
			tipoPlanCta = ((IntapTable) table).getValueByColName(fila,
					"TPO. PLAN CTAS").toString().trim();
			unidadMedida = ((IntapTable) table).getValueByColName(fila,
					"UNIDAD MEDIDA").toString().trim();
			valunit = ((IntapTable) table).getValueByColName(fila,
					"VLR. UNITARIO").toString().trim();
			// idArticulo is taken from the row, but the hidden article id field is left unchanged.
			idArticulo = ((IntapTable) table).getValueByColName(fila,
					"IDARTICULO").toString().trim();
			jTFCodprd.setText(((IntapTable) table).getValueByColName(fila,
					"CÓD. ARTÍCULO").toString().trim());
			jTFCtacont.setText(((IntapTable) table).getValueByColName(fila,
					"CUENTA CONTABLE").toString().trim());
			jTFCantidad.setText(dispFormat.format(cantidad));
			jTFPlanctas.setText(((IntapTable) table).getValueByColName(fila,
					"TPO. PLAN CTAS").toString().trim());
		}

		public void pintaVentana() {
		}

		/**
		 * Returns false both when the plan type is not found and when the lookup throws.
		 */
		public boolean validaTipoCtaCon () {
			boolean esta = false;
			try {
				esta = dcRequ.validaPlanCuentas(jTFPlanctas.getText());
			} catch (SQLException sqe) {
				logs.error("Error al tratar de validar el tipo de cuenta", sqe);
			}
			return esta;
		}

		/**
		 * Resolves the typed account into its id and plan type, e.g. a result {"57","A"} sets
		 * idCtacontable to "57" and the plan field to "A" and returns 57. It returns -1 when the
		 * lookup throws an SQLException.
		 */
		public long validaCtaCon () {
			long esta = -1;
			try {
				String [] datos = dcRequ.validaCtaContable(jTFCtacont.getText().trim());
				esta = Long.parseLong(datos[0]);
				idCtacontable = esta+"";
				tipoPlanCta = datos[1];
				jTFPlanctas.setText(tipoPlanCta);
			} catch (SQLException sqe) {
				logs.error("Error al tratar de validar la cuenta contable", sqe);
			}
			return esta;
		}

		public String getSqlCtacontable(){
			return dcRequ.SQL_CTACONTABLE;
		}
		public String getSqlTipPlancta(){
			return dcRequ.SQL_TIPPLAN;
		}
		

		/**
		 * Fills the hidden cost center id, the code field and the description label from indexes
		 * 0, 1 and 2 of the lookup for the vehicle type; a null result leaves them unchanged and
		 * errors are only logged.
		 */
		public void centroCostos() {
			String[] centrco = null;
			try {
				centrco = dcRequ.getCentroCostos(idTipVehiculo);
				if (centrco != null) {
					jTFidCentCost.setText(centrco[0]);
					jTFCentCostos.setText(centrco[1]);
					jLBDescCentroCostos.setText(centrco[2]);
				}
			} catch (Exception e) {
				logs.error("Error tratando de hallar el centro de costos", e);
			}
		}

		protected String getSqlArticulos(){
			return DlloConsInventHelper.getSqlArticulos();
		}	
		public String sqlCuentasContablesInventario(){
			return dcRequ.getSqlCuentasContablesInventario();
		}	
		
		/**
		 * The one-element array is replaced by getParametrosEstado's result before the combo model
		 * is built from it.
		 */
		public ComboModelForComboBoxNColumns cargarEstados() {
			String[][] estados = new String[1][1];
			estados[0][0] = "";
			estados = dcRequ.getParametrosEstado();
			ComboModelForComboBoxNColumns combox = null;
			combox = new ComboModelForComboBoxNColumns(estados, true);
			return combox;
		}


	}

	/**
	 * The order of steps matters. numRequi and idTipVehiculo are set before the controller's query
	 * and the vehicle verifier read them. The controller exists before initialize, whose getters
	 * use controlador.dcRequ and cargarEstados. Header values are filled only after initialize
	 * creates the fields they go into.
	 */
	public PanelEditaReqVehicul(String id, String idtipVehic, String codTipVehic, String descTipVehicul, String numRequis, String lugarEntr, String observaciones, String idVehculo, String codVehcul, String desVehiculo,JIFReqVehicul padre) {
		super();
		setId(id);
		this.numRequi = numRequis;
		this.idTipVehiculo=idtipVehic;
		this.padre=padre;
		// Builds the controller with the id argument, which here equals the static id just set.
		controlador = new ControlJIFNvaRequCC(id);
		sorter = controlador.getSorter();
		registro = new HashMap();
		initialize();
		jTFTipVehiculo.setText(codTipVehic);
		jLBDesTipVeh.setText(descTipVehicul);
		// Must follow initialize, because it writes into the hidden cost center id, the code field
		// and the description label created there.
		controlador.centroCostos();
		jTFLugarEntrega.setText(lugarEntr);
		jTFObservaciones.setText(observaciones);
		jTFIdVehicul.setText(idVehculo);
		jLBDesVehicul.setText(desVehiculo);
		jTFVehiculo.setText(codVehcul);
		// Set here rather than in getJTFCodprd because the description label, hidden article id
		// field and account field it receives exist only once initialize has run.
		jTFCodprd.setInputVerifier(new InputVerifierForArticulo(jLBDescProducto,jTFIdProducto,jTFCtacont));
	}

	/**
	 * Builds the panel without a requisition number or vehicle type; numRequi and idTipVehiculo
	 * keep their empty initial values.
	 */
	public PanelEditaReqVehicul(String id, int tipo, String param) {
		super();
		setId(id);
		this.tipo = tipo;
		controlador = new ControlJIFNvaRequCC(id);
		sorter = controlador.getSorter();
		registro = new HashMap();
		initialize();
	}

	/**
	 * This method initializes this
	 *
	 * @return void
	 */
	private void initialize() {
		// Stacks the sub-panels in one column. Row 0 is the header, row 1 the item entry row, row
		// 2 the state panel pushed to the right, row 3 the item table, row 4 the observations and
		// row 5 the user and date. Only the table has a vertical weight, so it takes any extra
		// height.
		GridBagConstraints gbcPanel = new GridBagConstraints();
		GridBagConstraints gbcScroll = new GridBagConstraints();
		GridBagConstraints gbcPanel2 = new GridBagConstraints();
		GridBagConstraints gbcPanel1 = new GridBagConstraints();
		GridBagConstraints gbcPanel3 = new GridBagConstraints();
		GridBagConstraints gbcPanel4 = new GridBagConstraints();
		gbcPanel2.insets = new Insets(1, 7, 7, 10);
		gbcPanel2.gridy = 5;
		gbcPanel2.gridx = 0;
		gbcPanel2.anchor = GridBagConstraints.WEST;
		gbcPanel3.insets = new Insets(1, 7, 0, 10);
		gbcPanel3.gridy = 1;
		gbcPanel3.gridx = 0;
		gbcPanel3.weightx = 1.0D;
		gbcPanel3.fill = GridBagConstraints.HORIZONTAL;
		gbcPanel.insets = new Insets(6, 7, 0, 10);
		gbcPanel.ipady = -20;
		gbcPanel.gridy = 0;
		gbcPanel.gridx = 0;
		gbcPanel.fill = GridBagConstraints.HORIZONTAL;
		gbcPanel.weightx = 1.0D;
		gbcPanel4.insets = new Insets(1, 335, 1, 10);
		gbcPanel4.gridy = 2;
		gbcPanel4.gridx = 0;
		gbcPanel4.anchor = GridBagConstraints.EAST;
		gbcScroll.insets = new Insets(1, 7, 1, 10);
		gbcScroll.fill = GridBagConstraints.BOTH;
		gbcScroll.weighty = 1.0D;
		gbcScroll.weightx = 1.0D;
		gbcScroll.gridy = 3;
		gbcScroll.gridx = 0;
		gbcPanel1.insets = new Insets(1, 7, 0, 10);
		gbcPanel1.gridy = 4;
		gbcPanel1.gridx = 0;
		gbcPanel1.weightx = 1.0D;
		gbcPanel1.fill = GridBagConstraints.HORIZONTAL;
		this.setLayout(new GridBagLayout());
		this.add(getJPanel(), gbcPanel);
		this.add(getJScrollPane(), gbcScroll);
		this.add(getJPanel2(), gbcPanel2);
		this.add(getJPanel1(), gbcPanel1);
		this.add(getJPanel3(), gbcPanel3);
		this.add(getJPanel4(), gbcPanel4);
		this.setSize(570, 447);
		this.setName("Nueva Requisición");
		this.setPreferredSize(new java.awt.Dimension(558, 447));
		this.setMinimumSize(new java.awt.Dimension(558, 447));
		this.setMaximumSize(new java.awt.Dimension(558, 447));
	}

	/**
	 * This method initializes jLBDescCentroCostos
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLBDescCentroCostos() {
		if (jLBDescCentroCostos == null) {
			jLBDescCentroCostos = new JLabel();
			jLBDescCentroCostos.setText("");
			jLBDescCentroCostos
					.setPreferredSize(new java.awt.Dimension(126, 20));
			jLBDescCentroCostos
					.setMinimumSize(new java.awt.Dimension(126, 20));
			jLBDescCentroCostos
					.setMaximumSize(new java.awt.Dimension(126, 20));
		}
		return jLBDescCentroCostos;
	}

	/**
	 * This method initializes jLabel1
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel1() {
		if (jLabel1 == null) {
			jLabel1 = new JLabel();
			jLabel1.setText("Centro de costos");
			jLabel1.setPreferredSize(new java.awt.Dimension(223, 20));
			jLabel1.setMinimumSize(new java.awt.Dimension(223, 20));
			jLabel1.setMaximumSize(new java.awt.Dimension(223, 20));
		}
		return jLabel1;
	}

	/**
	 * This method initializes jLabel2
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel2() {
		if (jLabel2 == null) {
			jLabel2 = new JLabel();
			jLabel2.setText("Lugar de entrega");
			jLabel2.setPreferredSize(new java.awt.Dimension(317, 20));
			jLabel2.setMinimumSize(new java.awt.Dimension(317, 20));
			jLabel2.setMaximumSize(new java.awt.Dimension(317, 20));
		}
		return jLabel2;
	}

	/**
	 * This method initializes jTFLugarEntrega
	 *
	 * @return IntapTextfield
	 */
	public IntapTextfield getJTFLugarEntrega() {
		if (jTFLugarEntrega == null) {
			jTFLugarEntrega = new IntapTextfield();
			jTFLugarEntrega.setPreferredSize(new java.awt.Dimension(317, 20));
			jTFLugarEntrega.setMinimumSize(new java.awt.Dimension(317, 20));
			jTFLugarEntrega.setMaximumSize(new java.awt.Dimension(317, 20));
			jTFLugarEntrega.setMayuscula(true);
			jTFLugarEntrega.setName("Lugar Entrega");
			jTFLugarEntrega.setLongitud(50);
		}
		return jTFLugarEntrega;
	}

	/**
	 * This method initializes jTFCentCostos
	 *
	 * @return IntapTextfield
	 */
	public IntapTextfield getJTFCentCostos() {
		if (jTFCentCostos == null) {
			jTFCentCostos = new IntapTextfield();
			jTFCentCostos.setPreferredSize(new java.awt.Dimension(59, 20));
			jTFCentCostos.setMinimumSize(new java.awt.Dimension(59, 20));
			jTFCentCostos.setMaximumSize(new java.awt.Dimension(59, 20));
			jTFCentCostos.setName("Centro de costos");
			jTFCentCostos.setEditable(true);
			jTFCentCostos.setEnabled(true);
			// The description label and hidden id field passed here are non-null because getJPanel
			// adds them before it asks for this text field.
			jTFCentCostos.setInputVerifier(new InputVerifierForCCostVeh(
					jLBDescCentroCostos,jTFidCentCost,controlador.dcRequ));
			jTFCentCostos.setMayuscula(true);
			jTFCentCostos.setRequerido(true);
		}
		return jTFCentCostos;
	}

	/**
	 * This method initializes jPanel
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel() {
		// Header grid: row 0 holds the vehicle type and vehicle captions and row 1 their code
		// fields, descriptions and the vehicle button. Row 2 holds the cost center and delivery
		// place captions and row 3 their fields. The hidden id fields are placed with RELATIVE
		// constraints.
		if (jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints gbcLabelCentro = new GridBagConstraints();
			GridBagConstraints gbcDescCentro = new GridBagConstraints();
			GridBagConstraints gbcLugarLbl = new GridBagConstraints();
			GridBagConstraints gbcLugarTxt = new GridBagConstraints();
			GridBagConstraints gbcCentCostosTxt = new GridBagConstraints();
			GridBagConstraints gbcTipVehTxt = new GridBagConstraints();
			GridBagConstraints gbcBtnCentro = new GridBagConstraints();
			GridBagConstraints gbcVehTxt = new GridBagConstraints();
			GridBagConstraints gbcDesTipVeh = new GridBagConstraints();
			GridBagConstraints gbcDesVehicul = new GridBagConstraints();
			GridBagConstraints gbcBtnVehicul = new GridBagConstraints();
			GridBagConstraints gbcLbl9 = new GridBagConstraints();
			GridBagConstraints gbcLbl10 = new GridBagConstraints();
			GridBagConstraints gbcIdVehicul = new GridBagConstraints();
			GridBagConstraints gbcIdCentCost = new GridBagConstraints();
			GridBagConstraints gbcIdProducto = new GridBagConstraints();
			gbcIdProducto.fill = GridBagConstraints.HORIZONTAL;
			gbcIdProducto.weightx = 1.0D;
			gbcIdVehicul.fill = GridBagConstraints.HORIZONTAL;
			gbcIdVehicul.weightx = 1.0D;
			gbcIdVehicul.gridy = GridBagConstraints.RELATIVE;
			gbcIdVehicul.gridx = GridBagConstraints.RELATIVE;
			gbcIdCentCost.fill = GridBagConstraints.HORIZONTAL;
			gbcIdCentCost.weightx = 1.0D;
			gbcIdCentCost.gridy = GridBagConstraints.RELATIVE;
			gbcIdCentCost.gridx = GridBagConstraints.RELATIVE;
			gbcTipVehTxt.insets = new Insets(1, 0, 1, 1);
			gbcTipVehTxt.fill = GridBagConstraints.HORIZONTAL;
			gbcTipVehTxt.weightx = 1.0D;
			gbcTipVehTxt.gridy = 1;
			gbcTipVehTxt.gridx = 0;
			gbcLugarLbl.insets = new Insets(1, 3, 0, 8);
			gbcLugarLbl.gridwidth = 3;
			gbcLugarLbl.gridy = 2;
			gbcLugarLbl.gridx = 3;
			gbcLugarTxt.insets = new Insets(1, 3, 2, 8);
			gbcLugarTxt.fill = GridBagConstraints.HORIZONTAL;
			gbcLugarTxt.weightx = 1.0D;
			gbcLugarTxt.gridwidth = 3;
			gbcLugarTxt.gridy = 3;
			gbcLugarTxt.gridx = 3;
			gbcLabelCentro.insets = new Insets(1, 1, 0, 1);
			gbcLabelCentro.gridwidth = 3;
			gbcLabelCentro.gridy = 2;
			gbcLabelCentro.gridx = 0;
			gbcDescCentro.insets = new Insets(1, 1, 2, 1);
			gbcDescCentro.gridy = 3;
			gbcDescCentro.gridx = 2;
			gbcVehTxt.insets = new Insets(1, 2, 1, 1);
			gbcVehTxt.fill = GridBagConstraints.HORIZONTAL;
			gbcVehTxt.weightx = 1.0D;
			gbcVehTxt.gridy = 1;
			gbcVehTxt.gridx = 3;
			gbcLbl9.insets = new Insets(0, 0, 0, 1);
			gbcLbl9.gridwidth = 3;
			gbcLbl9.gridy = 0;
			gbcLbl9.gridx = 0;
			gbcCentCostosTxt.insets = new Insets(1, 0, 2, 1);
			gbcCentCostosTxt.fill = GridBagConstraints.HORIZONTAL;
			gbcCentCostosTxt.weightx = 1.0D;
			gbcCentCostosTxt.gridy = 3;
			gbcCentCostosTxt.gridx = 0;
			gbcBtnCentro.insets = new Insets(1, 1, 2, 1);
			gbcBtnCentro.gridy = 3;
			gbcBtnCentro.gridx = 1;
			gbcLabelCentro.anchor = GridBagConstraints.WEST;
			gbcLabelCentro.fill = GridBagConstraints.HORIZONTAL;
			gbcLbl10.insets = new Insets(0, 2, 0, 8);
			gbcLbl10.gridwidth = 3;
			gbcLbl10.gridy = 0;
			gbcLbl10.gridx = 3;
			gbcBtnVehicul.insets = new Insets(1, 1, 1, 1);
			gbcBtnVehicul.gridy = 1;
			gbcBtnVehicul.gridx = 4;
			gbcDesTipVeh.insets = new Insets(1, 1, 1, 1);
			gbcDesTipVeh.gridwidth = 2;
			gbcDesTipVeh.gridy = 1;
			gbcDesTipVeh.gridx = 1;
			gbcDesTipVeh.anchor = GridBagConstraints.WEST;
			gbcDesTipVeh.fill = GridBagConstraints.HORIZONTAL;
			gbcLbl10.anchor = GridBagConstraints.WEST;
			gbcLbl10.fill = GridBagConstraints.HORIZONTAL;
			gbcLbl9.anchor = GridBagConstraints.WEST;
			gbcLbl9.fill = GridBagConstraints.HORIZONTAL;
			gbcDescCentro.anchor = GridBagConstraints.WEST;
			gbcDescCentro.fill = GridBagConstraints.HORIZONTAL;
			gbcLugarLbl.anchor = GridBagConstraints.WEST;
			gbcLugarLbl.fill = GridBagConstraints.HORIZONTAL;
			gbcDesVehicul.insets = new Insets(1, 1, 1, 8);
			gbcDesVehicul.gridy = 1;
			gbcDesVehicul.gridx = 5;
			gbcBtnVehicul.anchor = GridBagConstraints.WEST;
			jPanel.setLayout(new GridBagLayout());
			// The hidden id fields and description labels are added first, so they already exist
			// when the cost center and vehicle fields hand them to their verifiers.
			jPanel.add(getJTFIdVehicul(), gbcIdVehicul);
			jPanel.add(getJTFidCentCost(), gbcIdCentCost);
			jPanel.add(getJLBDesVehicul(), gbcDesVehicul);
			jPanel.add(getJLabel1(), gbcLabelCentro);
			jPanel.add(getJLBDescCentroCostos(), gbcDescCentro);
			jPanel.add(getJLabel2(), gbcLugarLbl);
			jPanel.add(getJTFCentCostos(), gbcCentCostosTxt);
			jPanel.add(getJTFLugarEntrega(), gbcLugarTxt);
			jPanel.add(getJButton(), gbcBtnCentro);
			jPanel.add(getJTFTipVehiculo(), gbcTipVehTxt);
			jPanel.add(getJLBDesTipVeh(), gbcDesTipVeh);
			jPanel.add(getJTFVehiculo(), gbcVehTxt);
			jPanel.add(getJButton1(), gbcBtnVehicul);
			jPanel.add(getJLabel9(), gbcLbl9);
			jPanel.add(getJLabel10(), gbcLbl10);
			jPanel.add(getJTFIdProducto(), gbcIdProducto);
			jPanel.setPreferredSize(new java.awt.Dimension(553, 104));
			jPanel.setMinimumSize(new java.awt.Dimension(553, 104));
			jPanel.setMaximumSize(new java.awt.Dimension(553, 104));
		}
		return jPanel;
	}

	/**
	 * This method initializes jTRegistros
	 *
	 * @return IntapTable
	 */
	private IntapTable getJTRegistros() {
		if (jTRegistros == null) {
			jTRegistros = new IntapTable();
			// Built on the controller's sorter, so header clicks sort the paged model's rows.
			jTRegistros = new IntapTable(sorter);
			tamanoColumnas(jTRegistros);
			sorter.setTableHeader(jTRegistros.getTableHeader());
			jTRegistros
					.getTableHeader()
					.setToolTipText(
							"Click para ordenar; Control-Click para especificar ordenación compuesta.");
			// Releasing the mouse over the table copies the selected row into the entry fields
			// through upRow.
			jTRegistros.addMouseListener(new java.awt.event.MouseAdapter() {
				public void mouseReleased(java.awt.event.MouseEvent e) {
					controlador.upRow(jTRegistros);
				}
			});
			// Single selection keeps upRow working on exactly one row.
			jTRegistros
					.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
			// Clicks on the table do not run the input verifier of the field that currently has
			// focus.
			jTRegistros.setVerifyInputWhenFocusTarget(false);
		}
		return jTRegistros;
	}

	// oculta en la tabla las columnas indicadas
	private void tamanoColumnas(IntapTable table) {
		// After auto-sizing, the listed columns are squeezed to zero width, so they stay in the
		// model for upRow to read but are not shown. Indexes at or beyond the column count are
		// skipped, e.g. with 8 columns only 0 and 1 are hidden.
		table.autoSizeColumnWidth();
		int[] columnasOcultas = { 0, 1, 9 };
		int[] ocultos = columnasOcultas;
		int totCols = table.getColumnCount();

		for (int i = 0; i < ocultos.length; i++) {
			if (ocultos[i] < totCols) {
				table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(
						0);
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
			jScrollPane.setViewportView(getJTRegistros());
			jScrollPane.setPreferredSize(new java.awt.Dimension(553, 190));
			jScrollPane.setMinimumSize(new java.awt.Dimension(553, 190));
			jScrollPane.setMaximumSize(new java.awt.Dimension(553, 190));
		}
		return jScrollPane;
	}

	/**
	 * This method initializes jPanel2
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel2() {
		if (jPanel2 == null) {
			jPanel2 = new JPanel();
			GridBagConstraints gbcUsrLbl = new GridBagConstraints();
			GridBagConstraints gbcFechaLbl = new GridBagConstraints();
			GridBagConstraints gbcUsuario = new GridBagConstraints();
			GridBagConstraints gbcFechaVal = new GridBagConstraints();
			gbcUsrLbl.insets = new Insets(5, 6, 1, 1);
			gbcUsrLbl.gridy = 0;
			gbcUsrLbl.gridx = 0;
			gbcFechaLbl.insets = new Insets(2, 6, 6, 1);
			gbcFechaLbl.gridy = 1;
			gbcFechaLbl.gridx = 0;
			gbcUsuario.insets = new Insets(5, 1, 1, 356);
			gbcUsuario.gridy = 0;
			gbcUsuario.gridx = 1;
			gbcFechaVal.insets = new Insets(2, 1, 6, 356);
			gbcFechaVal.gridy = 1;
			gbcFechaVal.gridx = 1;
			gbcFechaVal.anchor = GridBagConstraints.WEST;
			gbcUsuario.anchor = GridBagConstraints.WEST;
			gbcUsrLbl.anchor = GridBagConstraints.WEST;
			gbcFechaLbl.anchor = GridBagConstraints.WEST;
			jPanel2.setLayout(new GridBagLayout());
			jPanel2.add(getJLabelUsr(), gbcUsrLbl);
			jPanel2.add(getJLabel3(), gbcFechaLbl);
			jPanel2.add(getJLBUsuario(), gbcUsuario);
			jPanel2.add(getJLBFechaSt(), gbcFechaVal);
			jPanel2.setPreferredSize(new java.awt.Dimension(553, 45));
			jPanel2.setMinimumSize(new java.awt.Dimension(553, 45));
			jPanel2.setMaximumSize(new java.awt.Dimension(553, 45));
		}
		return jPanel2;
	}

	/**
	 * This method initializes jLabelUsr
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelUsr() {
		if (getJLabelUsr == null) {
			getJLabelUsr = new JLabel();
			getJLabelUsr.setText("Usuario:");
			getJLabelUsr.setPreferredSize(new java.awt.Dimension(53, 16));
			getJLabelUsr.setMinimumSize(new java.awt.Dimension(53, 16));
			getJLabelUsr.setMaximumSize(new java.awt.Dimension(53, 16));
		}
		return getJLabelUsr;
	}

	/**
	 * This method initializes jLabel3
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel3() {
		if (jLabel3 == null) {
			jLabel3 = new JLabel();
			jLabel3.setText("Fecha:");
			jLabel3.setPreferredSize(new java.awt.Dimension(53, 15));
			jLabel3.setMinimumSize(new java.awt.Dimension(53, 15));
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
			jLBUsuario.setText(VentanaLogueo.usuario);
			jLBUsuario.setFont(new java.awt.Font("Dialog",
					java.awt.Font.PLAIN, 12));
			jLBUsuario.setPreferredSize(new java.awt.Dimension(133, 16));
			jLBUsuario.setMinimumSize(new java.awt.Dimension(133, 16));
		}
		return jLBUsuario;
	}

	/**
	 * This method initializes jLBFechaSt
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLBFechaSt() {
		// Shows the database's current timestamp; if that query throws, the local clock is used
		// instead.
		if (jLBFechaSt == null) {
			jLBFechaSt = new JLabel();
			try {
				jLBFechaSt.setText(OperacionesConFechas
						.timestampToStringYYYYMMDDhhmmssampm(
								VentanaPrincipal.dc.getTimestampActual(), "/",
								false));
			} catch (SQLException e) {
				jLBFechaSt.setText(OperacionesConFechas
						.timestampToStringYYYYMMDDhhmmssampm(
								new Timestamp(System.currentTimeMillis()), "/",
								false));
				e.printStackTrace();
			}
			jLBFechaSt.setFont(new java.awt.Font("Dialog",
					java.awt.Font.PLAIN, 12));
			jLBFechaSt.setPreferredSize(new java.awt.Dimension(133, 15));
			jLBFechaSt.setMinimumSize(new java.awt.Dimension(133, 15));
			jLBFechaSt.setMaximumSize(new java.awt.Dimension(133, 15));
		}
		return jLBFechaSt;
	}

	/**
	 * Runs the field validators of the header and item panels recursively and only then saves; the
	 * observations panel is not checked and the result of insert is ignored.
	 */
	protected void guardar() {
		if (isOKAllFields(jPanel) && isOKAllFields(jPanel3)) {
			controlador.insert();
		}		
	}

	protected void buscar() {
		controlador.select();
	}

	protected void nuevo() {
		controlador.nuevo();
	}

	/**
	 * Asks for confirmation only when a table row has been loaded into the entry row; otherwise
	 * the call does nothing.
	 */
	protected void eliminar() {
		if (item != null && item.trim().length() > 0) {
			int elReg = JOptionPane
					.showConfirmDialog(
							this,
							"¿Esta seguro que desea eliminar?, \n"
									+ "Elija No para regresar y verificar los datos",
							"Eliminar Registro", JOptionPane.YES_NO_OPTION);
			if (elReg == JOptionPane.YES_OPTION) {
				controlador.delete();
			}
		}
	}

	protected void atras() {
		controlador.previousPage();
	}

	protected void siguiente() {
		controlador.nextPage();
	}

	protected void upRow() {
		controlador.upRow(jTRegistros);
	}

	/**
	 * Builds a fresh panel on each call with the second constructor, loads its items through
	 * selectAll and resets exitoso to 0.
	 */
	public static synchronized PanelEditaReqVehicul getInstance(
			String id, int tipo, String param) {
		panelRequisiciones = new PanelEditaReqVehicul(id, tipo, param);
		panelRequisiciones.controlador.selectAll();
		setExitoso(0);
		return panelRequisiciones;
	}

	/**
	 * Null or blank input comes back as String.valueOf, so null gives "null" and "  " stays "  ".
	 * Other input is parsed as a BigDecimal and printed plainly, e.g. " 0042 " gives "42" and
	 * "1E+3" gives "1000". Non-numeric text throws NumberFormatException.
	 */
	private static String numeroSql(String valor) {
		if (valor == null || valor.trim().length() == 0) {
			return String.valueOf(valor);
		}
		return new BigDecimal(valor.trim()).toPlainString();
	}

	public static String getValue(String key) {
		String dato = null;
		if (registro != null) {
			// Returns null only when the map itself is null; a key that is missing yields a null
			// value whose toString throws NullPointerException.
			dato = registro.get(key).toString();
		}
		return dato;
	}

	public static void clear() {
		registro = null;
	}

	/**
	 * @return Returns the exitoso.
	 */
	public static int getExitoso() {
		return exitoso;
	}

	public void cerrar() {
        // Climbs four container levels to reach the hosting IntapPopupDialog; a different nesting
        // of the panel would make this cast fail.
        final IntapPopupDialog cd = ((IntapPopupDialog) this.getParent().getParent().getParent().getParent());
		cd.setVisible(false);
		cd.dispose();	
	}

	/**
	 * Al cerrar el diálogo que contiene el panel se libera la conexión del panel.
	 */
	public void removeNotify() {
		// Swing calls this when the panel leaves a displayable hierarchy, which is when the
		// controller's GUI connection is closed; a close error is only printed.
		super.removeNotify();
		try {
			if (controlador.conGui != null) {
				controlador.conGui.close();
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * @return Returns the id.
	 */
	public String getId() {
		return id;
	}

	public void setId(String string) {
		// Writes the static id, so it affects every instance of this panel.
		id = string;
	}

	/**
	 * @param i
	 *            The exitoso to set.
	 */
	public static void setExitoso(int i) {
		exitoso = i;
	}

	/**
	 * This method initializes jButton2
	 *
	 * @return javax.swing.JButton
	 */
	private JButton getJButton2() {
		if (jButton2 == null) {
			jButton2 = new JButton();
			jButton2.setText("...");
			jButton2.setPreferredSize(new java.awt.Dimension(35, 20));
			jButton2.setMinimumSize(new java.awt.Dimension(35, 20));
			jButton2.setMaximumSize(new java.awt.Dimension(35, 20));
			jButton2.setVerifyInputWhenFocusTarget(false);
			// Article lookup. The choice is read from pstand.registro once the dialog call
			// returns, and columns 0, 3 and 4 are hidden in the list.
			jButton2.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {

					String sqlArticulos = controlador.getSqlArticulos();
					int ocultos[] = { 0, 3, 4 };
					PanelStandard pstand = new PanelStandard(sqlArticulos,
							"art.CODIGOARTICULO", "art.DESCRIPCION", "CÓDIGO",
							"DESCRIPCIÓN", "", "Código", "Descripción", ocultos,
							VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp,
							"Artículos");
					// A chosen article fills the hidden id, code, description, account and plan
					// type, then validaCtaCon resolves idCtacontable from the account text.
					if (pstand.registro.get("ID") != null) {
						jTFIdProducto.setText((String) pstand.registro.get("ID"));
						idArticulo = (String) pstand.registro.get("ID");
						jTFCodprd.setText((String) pstand.registro.get("CÓDIGO"));
						jLBDescProducto.setText((String) pstand.registro.get(
								"DESCRIPCIÓN"));
						ctaContable = pstand.registro.get("CTA CONTAB.").toString();
						jTFCtacont.setText(ctaContable);
						jTFPlanctas.setText(pstand.registro.get("TPO. PLAN CTAS.")
								.toString());
						tipoPlanCta = jTFPlanctas.getText();
						controlador.validaCtaCon();
					}
					// The lookup's clear option empties every article and account value instead.
					if (pstand.isLimpiar()) {
						jTFIdProducto.setText("");
						idArticulo = "";
						jTFCodprd.setText("");
						jLBDescProducto.setText("");
						ctaContable = "";
						jTFCtacont.setText("");
						jTFPlanctas.setText("");
						tipoPlanCta = "";
					}
					// Each lookup button resets the hosting dialog's toolbar afterwards, which
					// needs cdpadre to be set.
					refrescarToolbar();
				}
			});
		}
		return jButton2;
	}

	/**
	 * This method initializes jLabel
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel() {
		if (jLabel == null) {
			jLabel = new JLabel();
			jLabel.setText("Cód. Artículo");
			jLabel.setPreferredSize(new java.awt.Dimension(233, 18));
			jLabel.setMinimumSize(new java.awt.Dimension(233, 18));
			jLabel.setMaximumSize(new java.awt.Dimension(233, 18));
		}
		return jLabel;
	}

	/**
	 * This method initializes jTFCodprd
	 *
	 * @return IntapTextfield
	 */
	public IntapTextfield getJTFCodprd() {
		if (jTFCodprd == null) {
			jTFCodprd = new IntapTextfield();
			jTFCodprd.setPreferredSize(new java.awt.Dimension(82, 20));
			jTFCodprd.setMinimumSize(new java.awt.Dimension(82, 20));
			jTFCodprd.setMaximumSize(new java.awt.Dimension(82, 20));
			jTFCodprd.setRequerido(true);
			jTFCodprd.setName("Cód. Artículo");
			jTFCodprd.setTipo(1);
			jTFCodprd.setLongitud(9);
			// Disabled, so the article code only changes through the lookup button or upRow.
			jTFCodprd.setEnabled(false);
			jTFCodprd.addFocusListener(new java.awt.event.FocusListener() {
				public void focusLost(java.awt.event.FocusEvent e) {
					// Leaving the field re-resolves the account id and plan type from the account
					// text field.
					controlador.validaCtaCon();
				}

				public void focusGained(java.awt.event.FocusEvent e) {
				}
			});
		}
		return jTFCodprd;
	}

	/**
	 * This method initializes jTFPlanctas
	 *
	 * @return IntapTextfield
	 */
	public IntapTextfield getJTFPlanctas() {
		if (jTFPlanctas == null) {
			jTFPlanctas = new IntapTextfield();
			jTFPlanctas.setPreferredSize(new java.awt.Dimension(86, 20));
			jTFPlanctas.setMinimumSize(new java.awt.Dimension(86, 20));
			jTFPlanctas.setMaximumSize(new java.awt.Dimension(86, 20));
			jTFPlanctas.setRequerido(true);
			// Read-only, filled only by the lookups and validaCtaCon; the one-character length
			// matches the single plan-type character cut from the account lookup.
			jTFPlanctas.setEditable(false);
			jTFPlanctas.setName("Plan de Cuentas");
			jTFPlanctas.setMayuscula(true);
			jTFPlanctas.setInputVerifier(new InputVerifierFortipCuentasVeh(
					controlador.dcRequ));
			jTFPlanctas.setLongitud(1);
		}
		return jTFPlanctas;
	}

	/**
	 * This method initializes jLabel4
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel4() {
		if (jLabel4 == null) {
			jLabel4 = new JLabel();
			jLabel4.setText("Plan de cuentas");
			jLabel4.setPreferredSize(new java.awt.Dimension(86, 18));
			jLabel4.setMinimumSize(new java.awt.Dimension(86, 18));
			jLabel4.setMaximumSize(new java.awt.Dimension(86, 18));
		}
		return jLabel4;
	}

	/**
	 * This method initializes jLabel5
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel5() {
		if (jLabel5 == null) {
			jLabel5 = new JLabel();
			jLabel5.setText("Cuenta Contable");
			jLabel5.setPreferredSize(new java.awt.Dimension(138, 18));
			jLabel5.setMinimumSize(new java.awt.Dimension(138, 18));
			jLabel5.setMaximumSize(new java.awt.Dimension(138, 18));
		}
		return jLabel5;
	}

	/**
	 * This method initializes jTFCtacont
	 *
	 * @return IntapTextfield
	 */
	public IntapTextfield getJTFCtacont() {
		if (jTFCtacont == null) {
			jTFCtacont = new IntapTextfield();
			jTFCtacont.setPreferredSize(new java.awt.Dimension(101, 20));
			jTFCtacont.setMinimumSize(new java.awt.Dimension(101, 20));
			jTFCtacont.setMaximumSize(new java.awt.Dimension(101, 20));
			jTFCtacont.setRequerido(true);
			jTFCtacont.setName("Cuenta Contable");
			jTFCtacont.setMayuscula(true);
			jTFCtacont.setInputVerifier(new InputVerifierForCtaContVeh(
					controlador.dcRequ));
			jTFCtacont.setLongitud(15);
		}
		return jTFCtacont;
	}

	/**
	 * This method initializes jButton4
	 *
	 * @return javax.swing.JButton
	 */
	private JButton getJButton4() {
		if (jButton4 == null) {
			jButton4 = new JButton();
			jButton4.setText("...");
			jButton4.setPreferredSize(new java.awt.Dimension(33, 20));
			jButton4.setMinimumSize(new java.awt.Dimension(33, 20));
			jButton4.setMaximumSize(new java.awt.Dimension(33, 20));
			jButton4.setVerifyInputWhenFocusTarget(false);
			jButton4.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
                    String sqlCtasContablesInventario = controlador.sqlCuentasContablesInventario();
					int ocultos[] = { 0 };
					PanelStandard pstand = new PanelStandard(sqlCtasContablesInventario,
							"TIPOPLANCUENTAS||'-'||CUENTACONTABLE", "DESCRIPCION",
							"CUENTA", "DESCRIPCION", "char",
							"Tipo Plan Cuenta-Cuenta Contable", "Descripción",
							ocultos, VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp,
							"Cuentas Contables");
					// Both the ID and CUENTA keys must be present before any value is copied from
					// the account lookup.
					if (pstand.registro.get("ID") != null
							&& pstand.registro.get("CUENTA") != null) {
						idCtacontable=(String) pstand.registro.get("ID");
						// CUENTA has the form plan-type, dash, account, from the query expression
						// TIPOPLANCUENTAS||'-'||CUENTACONTABLE. For "A-110505", substring(2) gives
						// account "110505" and substring(0,1) gives plan type "A"; this relies on
						// a one-character plan type.
						ctaContable = pstand.registro.get("CUENTA").toString()
								.substring(2,
										pstand.registro.get("CUENTA")
												.toString().length()).trim();
						jTFCtacont.setText(ctaContable);
						jTFPlanctas.setText(pstand.registro.get("CUENTA")
								.toString().substring(0, 1).trim());
						tipoPlanCta = jTFPlanctas.getText();
					}
					if (pstand.isLimpiar()) {
						idCtacontable = "";
						ctaContable = "";
						jTFCtacont.setText("");
						jTFPlanctas.setText("");
						tipoPlanCta = "";
					}
					refrescarToolbar();
				}
			});
		}
		return jButton4;
	}

	/**
	 * This method initializes jTFCantidad
	 *
	 * @return MinerosValorTextfield
	 */
	private MinerosValorTextfield getJTFCantidad() {
		if (jTFCantidad == null) {
			// Accepts values from 0 to 9999999; the save itself additionally requires a value
			// above 0.
			jTFCantidad = new MinerosValorTextfield (7, 2);
			jTFCantidad.setPreferredSize(new java.awt.Dimension(74, 20));
			jTFCantidad.setMinimumSize(new java.awt.Dimension(74, 20));
			jTFCantidad.setMaximumSize(new java.awt.Dimension(74, 20));
			jTFCantidad.setName("Cantidad");
			jTFCantidad.setTipo(1);
			jTFCantidad.setLongitud(10);
			jTFCantidad.setLimiteInferior(0L);
			jTFCantidad.setLimiteSuperior(9999999L);
			jTFCantidad.setRequerido(true);
			jTFCantidad.addFocusListener(new java.awt.event.FocusListener() {
				public void focusLost(java.awt.event.FocusEvent e) {
					// Blank text resets the value to null, so a cleared field is not saved with
					// its previous value.
					if(jTFCantidad.getText().trim().length()==0){
						jTFCantidad.setValue(null);
					}
				}

				public void focusGained(java.awt.event.FocusEvent e) {
				}
			});
		}
		return jTFCantidad;
	}

	/**
	 * This method initializes jLabel6
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel6() {
		if (jLabel6 == null) {
			jLabel6 = new JLabel();
			jLabel6.setText("Cantidad");
			jLabel6.setPreferredSize(new java.awt.Dimension(74, 18));
			jLabel6.setMinimumSize(new java.awt.Dimension(74, 18));
			jLabel6.setMaximumSize(new java.awt.Dimension(74, 18));
		}
		return jLabel6;
	}

	/**
	 * This method initializes jLBDescProducto
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLBDescProducto() {
		if (jLBDescProducto == null) {
			jLBDescProducto = new JLabel();
			jLBDescProducto.setText("");
			jLBDescProducto.setPreferredSize(new java.awt.Dimension(111, 20));
			jLBDescProducto.setMinimumSize(new java.awt.Dimension(111, 20));
			jLBDescProducto.setMaximumSize(new java.awt.Dimension(111, 20));
		}
		return jLBDescProducto;
	}

	// algoritmo para validar la informacion antes de guardar
	public final boolean isOKAllFields(JPanel p) {
		// Walks the component tree depth first and stops at the first failing field. Nested panels
		// are searched recursively, and a JDateChooser found among them is validated before it is
		// searched. A ClassCastException is printed and the walk goes on.
		boolean b = true;
		Component[] panel = p.getComponents();

		for (int i = 0; i < panel.length; i++) {
			try {
				if (panel[i] instanceof JPanel) {
					if (panel[i] instanceof JDateChooser) {
						if (!((JDateChooser) panel[i]).runValidation()) {
							b = false;
							break;
						}
					}
					if (!isOKAllFields((JPanel) panel[i])) {
						b = false;
						break;
					}
				} else if (!isOKIntapComboOrTextField(panel[i])) {
						b = false;
						break;
					}
			} catch (ClassCastException e) {
				e.printStackTrace();
			}
		}
		return b;
	}

	/**
	 * Only Intap text fields, combo boxes and formatted fields are validated; any other component
	 * counts as valid.
	 */
	private boolean isOKIntapComboOrTextField(Component componente) {
		boolean b = true;
		String name = componente.getName();
		try {
			if (componente instanceof IntapTextfield) {
				if (!((IntapTextfield) componente).runValidate()) {
					b = false;
				}
			} else if (componente instanceof IntapComboBox) {
				if (!((IntapComboBox) componente).runValidation()){
					b = false;
				}
			} else if (componente instanceof IntapFormattedTextField) {
				if (!((IntapFormattedTextField) componente).runValidate()){
					b = false;
				}
			}
		} catch (ClassCastException e) {
			e.printStackTrace();
		}
		return b;
	}

	/**
	 * This method initializes jPanel1
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel1() {
		if (jPanel1 == null) {
			jPanel1 = new JPanel();
			GridBagConstraints gbcObsTxt = new GridBagConstraints();
			GridBagConstraints gbcObsLbl = new GridBagConstraints();
			gbcObsTxt.insets = new Insets(2, 5, 5, 257);
			gbcObsTxt.fill = GridBagConstraints.HORIZONTAL;
			gbcObsTxt.weightx = 1.0D;
			gbcObsTxt.gridy = 1;
			gbcObsTxt.gridx = 0;
			gbcObsLbl.insets = new Insets(2, 5, 1, 257);
			gbcObsLbl.gridy = 0;
			gbcObsLbl.gridx = 0;
			jPanel1.setLayout(new GridBagLayout());
			jPanel1.add(getJLabel7(), gbcObsLbl);
			jPanel1.add(getJTFObservaciones(), gbcObsTxt);
			jPanel1.setPreferredSize(new java.awt.Dimension(553, 48));
			jPanel1.setMinimumSize(new java.awt.Dimension(553, 48));
			jPanel1.setMaximumSize(new java.awt.Dimension(553, 48));
		}
		return jPanel1;
	}

	/**
	 * This method initializes jLabel7
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel7() {
		if (jLabel7 == null) {
			jLabel7 = new JLabel();
			jLabel7.setText("Observaciones");
			jLabel7.setPreferredSize(new java.awt.Dimension(290, 18));
			jLabel7.setMinimumSize(new java.awt.Dimension(290, 18));
			jLabel7.setMaximumSize(new java.awt.Dimension(290, 18));
		}
		return jLabel7;
	}

	/**
	 * This method initializes jTFObservaciones
	 *
	 * @return IntapTextfield
	 */
	public IntapTextfield getJTFObservaciones() {
		if (jTFObservaciones == null) {
			jTFObservaciones = new IntapTextfield();
			jTFObservaciones.setPreferredSize(new java.awt.Dimension(290, 20));
			jTFObservaciones.setMinimumSize(new java.awt.Dimension(290, 20));
			jTFObservaciones.setMaximumSize(new java.awt.Dimension(290, 20));
			jTFObservaciones.setLongitud(500);
		}
		return jTFObservaciones;
	}

	public boolean validaTipoCtaCon () {
		return controlador.validaTipoCtaCon();
	}

	public long validaCtaCon () {
		return controlador.validaCtaCon();
	}
	
	
	
	/**
	 * Shows an error dialog centered on this panel with the given text and title.
	 */
	public void mensajeEmergente(String texto, String titulo) {
		JOptionPane.showMessageDialog(this, texto, titulo,
				JOptionPane.ERROR_MESSAGE);
	}

	public IntapPopupDialog getCdpadre() {
		return cdpadre;
	}

	public void setCdpadre(IntapPopupDialog cdpadre) {
		this.cdpadre = cdpadre;
	}

	/**
	 * Resets the hosting dialog's toolbar, then enables buttons 0, 1, 4, 6 and 7 and disables
	 * button 2.
	 */
	public void refrescarToolbar() {
		cdpadre.reiniciaToolbar();
		cdpadre.cambiarEstado(0, true);
		cdpadre.cambiarEstado(4, true);
		cdpadre.cambiarEstado(1, true);
		cdpadre.cambiarEstado(6, true);
		cdpadre.cambiarEstado(7, true);
		cdpadre.cambiarEstado(2, false);
	}

	/**
	 * This method initializes jPanel3
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel3() {
		if (jPanel3 == null) {
			jPanel3 = new JPanel();
			GridBagConstraints gbcCodLbl = new GridBagConstraints();
			GridBagConstraints gbcCodTxt = new GridBagConstraints();
			GridBagConstraints gbcDescProd = new GridBagConstraints();
			GridBagConstraints gbcPlanTxt = new GridBagConstraints();
			GridBagConstraints gbcBtnProd = new GridBagConstraints();
			GridBagConstraints gbcPlanLbl = new GridBagConstraints();
			GridBagConstraints gbcLayout = new GridBagConstraints();
			GridBagConstraints gbcCtaLbl = new GridBagConstraints();
			GridBagConstraints gbcCtaTxt = new GridBagConstraints();
			GridBagConstraints gbcBtnCta = new GridBagConstraints();
			GridBagConstraints gbcCantLbl = new GridBagConstraints();
			GridBagConstraints gbcCantTxt = new GridBagConstraints();
			gbcPlanLbl.insets = new Insets(0, 2, 0, 1);
			gbcPlanLbl.gridwidth = 2;
			gbcPlanLbl.gridy = 0;
			gbcPlanLbl.gridx = 3;
			gbcDescProd.insets = new Insets(0, 1, 2, 2);
			gbcDescProd.gridy = 1;
			gbcDescProd.gridx = 2;
			gbcPlanTxt.insets = new Insets(0, 2, 2, 2);
			gbcPlanTxt.fill = GridBagConstraints.HORIZONTAL;
			gbcPlanTxt.weightx = 1.0D;
			gbcPlanTxt.gridy = 1;
			gbcPlanTxt.gridx = 4;
			gbcCodLbl.insets = new Insets(0, 0, 0, 2);
			gbcCodLbl.gridwidth = 3;
			gbcCodLbl.gridy = 0;
			gbcCodLbl.gridx = 0;
			gbcCodTxt.insets = new Insets(0, 0, 2, 1);
			gbcCodTxt.fill = GridBagConstraints.HORIZONTAL;
			gbcCodTxt.weightx = 1.0D;
			gbcCodTxt.gridy = 1;
			gbcCodTxt.gridx = 0;
			gbcCantLbl.insets = new Insets(0, 2, 0, 11);
			gbcCantLbl.gridy = 0;
			gbcCantLbl.gridx = 7;
			gbcCantTxt.insets = new Insets(0, 2, 2, 11);
			gbcCantTxt.fill = GridBagConstraints.HORIZONTAL;
			gbcCantTxt.weightx = 1.0D;
			gbcCantTxt.gridy = 1;
			gbcCantTxt.gridx = 7;
			gbcBtnProd.insets = new Insets(0, 2, 2, 1);
			gbcBtnProd.gridy = 1;
			gbcBtnProd.gridx = 1;
			gbcCtaTxt.insets = new Insets(0, 2, 2, 2);
			gbcCtaTxt.fill = GridBagConstraints.HORIZONTAL;
			gbcCtaTxt.weightx = 1.0D;
			gbcCtaTxt.gridy = 1;
			gbcCtaTxt.gridx = 5;
			gbcBtnCta.insets = new Insets(17, 2, 3, 2);
			gbcBtnCta.gridheight = 2;
			gbcBtnCta.gridy = 0;
			gbcBtnCta.gridx = 6;
			gbcDescProd.anchor = GridBagConstraints.WEST;
			gbcDescProd.fill = GridBagConstraints.HORIZONTAL;
			gbcCantLbl.anchor = GridBagConstraints.WEST;
			gbcCantLbl.fill = GridBagConstraints.HORIZONTAL;
			gbcCtaLbl.insets = new Insets(0, 2, 0, 2);
			gbcCtaLbl.gridwidth = 2;
			gbcCtaLbl.gridy = 0;
			gbcCtaLbl.gridx = 5;
			gbcCtaLbl.anchor = GridBagConstraints.WEST;
			gbcCtaLbl.fill = GridBagConstraints.HORIZONTAL;
			gbcPlanLbl.anchor = GridBagConstraints.WEST;
			gbcPlanLbl.fill = GridBagConstraints.HORIZONTAL;
			gbcCodLbl.anchor = GridBagConstraints.WEST;
			gbcCodLbl.fill = GridBagConstraints.HORIZONTAL;
			jPanel3.setLayout(new GridBagLayout());
			jPanel3.add(getJLabel(), gbcCodLbl);
			jPanel3.add(getJTFCodprd(), gbcCodTxt);
			jPanel3.add(getJLBDescProducto(), gbcDescProd);
			jPanel3.add(getJButton2(), gbcBtnProd);
			jPanel3.add(getJTFPlanctas(), gbcPlanTxt);
			jPanel3.add(getJLabel4(), gbcPlanLbl);
			jPanel3.add(getJLabel5(), gbcCtaLbl);
			jPanel3.add(getJTFCtacont(), gbcCtaTxt);
			jPanel3.add(getJButton4(), gbcBtnCta);
			jPanel3.add(getJLabel6(), gbcCantLbl);
			jPanel3.add(getJTFCantidad(), gbcCantTxt);
			jPanel3.setPreferredSize(new java.awt.Dimension(553, 40));
			jPanel3.setMinimumSize(new java.awt.Dimension(553, 40));
			jPanel3.setMaximumSize(new java.awt.Dimension(553, 40));
		}
		return jPanel3;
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
			jButton.setPreferredSize(new java.awt.Dimension(35, 20));
			jButton.setMinimumSize(new java.awt.Dimension(35, 20));
			jButton.setMaximumSize(new java.awt.Dimension(35, 20));
			jButton.setVerifyInputWhenFocusTarget(false);
			jButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					int ocultos[] = { 0 };
					 // A chosen cost center fills the hidden id, description label and code field;
					 // the clear option empties all three.
					 String sqlCenCos = controlador.dcRequ.getSQL_CENTROCOSTOS()+" ";
					 PanelStandard pstand = new PanelStandard(sqlCenCos,
							"CODCENCOSTOS", "DESCRIPCION", "CÓDIGO",
							"DESCRIPCIÓN", "char", "Código", "Descripción",
							ocultos, VentanaPrincipal.dc);
					
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp,
							"Centros de costos");
					if (pstand.registro.get("ID") != null) {
						jTFidCentCost.setText((String) pstand.registro.get("ID"));
						jLBDescCentroCostos.setText((String) pstand.registro
								.get("DESCRIPCIÓN"));
						jTFCentCostos.setText((String) pstand.registro.get("CÓDIGO"));
					}
					if (pstand.isLimpiar()) {
						jTFidCentCost.setText("");
						jLBDescCentroCostos.setText ("");
						jTFCentCostos.setText("");
					}
					refrescarToolbar();
				}
			});
		}
		return jButton;
	}

	/**
	 * This method initializes jTFTipVehiculo
	 *
	 * @return IntapTextfield
	 */
	public IntapTextfield getJTFTipVehiculo() {
		if (jTFTipVehiculo == null) {
			jTFTipVehiculo = new IntapTextfield();
			// Neither editable nor enabled; the vehicle type comes only from the first
			// constructor.
			jTFTipVehiculo.setEditable(false);
			jTFTipVehiculo.setEnabled(false);
			jTFTipVehiculo.setPreferredSize(new java.awt.Dimension(59, 20));
			jTFTipVehiculo.setMinimumSize(new java.awt.Dimension(59, 20));
			jTFTipVehiculo.setMaximumSize(new java.awt.Dimension(59, 20));
			jTFTipVehiculo.setName("Tipo Vehículo");
		}
		return jTFTipVehiculo;
	}

	/**
	 * This method initializes jLBDesTipVeh
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLBDesTipVeh() {
		if (jLBDesTipVeh == null) {
			jLBDesTipVeh = new JLabel();
			jLBDesTipVeh.setText("");
			jLBDesTipVeh.setMinimumSize(new java.awt.Dimension(163, 20));
			jLBDesTipVeh.setMaximumSize(new java.awt.Dimension(163, 20));
			jLBDesTipVeh.setPreferredSize(new java.awt.Dimension(163, 20));
		}
		return jLBDesTipVeh;
	}

	/**
	 * This method initializes jTFVehiculo
	 *
	 * @return IntapTextfield
	 */
	public IntapTextfield getJTFVehiculo() {
		if (jTFVehiculo == null) {
			jTFVehiculo = new IntapTextfield();
			jTFVehiculo.setPreferredSize(new java.awt.Dimension(74, 20));
			jTFVehiculo.setMinimumSize(new java.awt.Dimension(74, 20));
			jTFVehiculo.setMaximumSize(new java.awt.Dimension(74, 20));
			jTFVehiculo.setName("Vehículo");
			// The verifier receives idTipVehiculo as it stands when this field is created inside
			// initialize, so the first constructor sets it beforehand.
			jTFVehiculo.setInputVerifier(new InputVerifierForCodVehicul(
					idTipVehiculo, jLBDesVehicul, jTFIdVehicul, controlador.dcRequ));
			jTFVehiculo.setRequerido(true);
			jTFVehiculo.setMayuscula(true);
		}
		return jTFVehiculo;
	}

	/**
	 * This method initializes jLBDesVehicul
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLBDesVehicul() {
		if (jLBDesVehicul == null) {
			jLBDesVehicul = new JLabel();
			jLBDesVehicul.setText("");
			jLBDesVehicul.setPreferredSize(new java.awt.Dimension(205, 20));
			jLBDesVehicul.setMinimumSize(new java.awt.Dimension(205, 20));
			jLBDesVehicul.setMaximumSize(new java.awt.Dimension(205, 20));
		}
		return jLBDesVehicul;
	}

	/**
	 * This method initializes jButton1
	 *
	 * @return javax.swing.JButton
	 */
	private JButton getJButton1() {
		if (jButton1 == null) {
			jButton1 = new JButton();
			jButton1.setText("...");
			jButton1.setPreferredSize(new java.awt.Dimension(35, 20));
			jButton1.setMinimumSize(new java.awt.Dimension(35, 20));
			jButton1.setMaximumSize(new java.awt.Dimension(35, 20));
			jButton1.setVerifyInputWhenFocusTarget(false);
			jButton1.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					 int ocultos[] = { 0 };
					 // Lists only vehicles of the panel's vehicle type, with the type number
					 // normalised through numeroSql.
					 String sqlVehiculos = controlador.dcRequ.getSQL_VEHICULO()+
													 " and TIPOVEHICULO = "+numeroSql(idTipVehiculo)+" ";
						PanelStandard pstand = new PanelStandard(sqlVehiculos,
							"CODVEHICULO", "DESCRIPCION", "COD. VEHÍCULO",
							"DESCRIPCIÓN", "char", "Código", "Descripción",
							ocultos, VentanaPrincipal.dc);
					
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp,
							"Vehículos");
					// A chosen vehicle fills the hidden id, description label and code field; the
					// clear option empties them.
					if (pstand.registro.get("ID") != null) {
						jTFIdVehicul.setText((String) pstand.registro.get("ID"));
						jLBDesVehicul.setText((String) pstand.registro
								.get("DESCRIPCIÓN"));
						jTFVehiculo.setText((String) pstand.registro
								.get("COD. VEHÍCULO"));
					}
					if (pstand.isLimpiar()) {
						jTFIdVehicul.setText("");
						jLBDesVehicul.setText("");
						jTFVehiculo.setText("");
					}
					refrescarToolbar();
				}
			});
		}
		return jButton1;
	}

	/**
	 * This method initializes jLabel9
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel9() {
		if (jLabel9 == null) {
			jLabel9 = new JLabel();
			jLabel9.setText("Tipo de Vehículo");
			jLabel9.setPreferredSize(new java.awt.Dimension(224, 18));
			jLabel9.setMaximumSize(new java.awt.Dimension(224, 18));
			jLabel9.setMinimumSize(new java.awt.Dimension(224, 18));
		}
		return jLabel9;
	}

	/**
	 * This method initializes jLabel10
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel10() {
		if (jLabel10 == null) {
			jLabel10 = new JLabel();
			jLabel10.setText("Vehículo");
			jLabel10.setPreferredSize(new java.awt.Dimension(318, 18));
			jLabel10.setMinimumSize(new java.awt.Dimension(318, 18));
			jLabel10.setMaximumSize(new java.awt.Dimension(318, 18));
		}
		return jLabel10;
	}

	/**
	 * This method initializes jTFIdVehicul
	 *
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTFIdVehicul() {
		if (jTFIdVehicul == null) {
			jTFIdVehicul = new JTextField();
			jTFIdVehicul.setSize(new java.awt.Dimension(1, 1));
			jTFIdVehicul.setVisible(false);
		}
		return jTFIdVehicul;
	}

	/**
	 * This method initializes jTFidCentCost
	 *
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTFidCentCost() {
		if (jTFidCentCost == null) {
			jTFidCentCost = new JTextField();
			jTFidCentCost.setSize(new java.awt.Dimension(1, 1));
			jTFidCentCost.setVisible(false);
			jTFidCentCost.setPreferredSize(new java.awt.Dimension(1, 1));
			jTFidCentCost.setMinimumSize(new java.awt.Dimension(1, 1));
			jTFidCentCost.setMaximumSize(new java.awt.Dimension(1, 1));
		}
		return jTFidCentCost;
	}

	/**
	 * This method initializes jTFIdProducto
	 *
	 * @return javax.swing.JTextField
	 */
	private JTextField getJTFIdProducto() {
		if (jTFIdProducto == null) {
			jTFIdProducto = new JTextField();
			jTFIdProducto.setSize(new java.awt.Dimension(0, 0));
			jTFIdProducto.setVisible(false);
			jTFIdProducto.setPreferredSize(new java.awt.Dimension(0, 0));
			jTFIdProducto.setMinimumSize(new java.awt.Dimension(0, 0));
			jTFIdProducto.setMaximumSize(new java.awt.Dimension(0, 0));
		}
		return jTFIdProducto;
	}
	/**
	 * This method initializes jPanel4
	 * 
	 * @return PanelCambiaEstado
	 */
	private PanelCambiaEstado getJPanel4() {
		if (jPanel4 == null) {
			jPanel4 = new PanelCambiaEstado();
			// Receives numRequi as it stands during initialize; a number that insert assigns later
			// is not passed on to this state panel.
			jPanel4 = new PanelCambiaEstado(numRequi, 4, controlador.cargarEstados());
			jPanel4.setPreferredSize(new java.awt.Dimension(225,20));
			jPanel4.setMinimumSize(new java.awt.Dimension(225,20));
			jPanel4.setMaximumSize(new java.awt.Dimension(225,20));
		}
		return jPanel4;
	}
}
