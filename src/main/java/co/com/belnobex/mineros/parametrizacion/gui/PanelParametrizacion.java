/*
 * Builds a popup panel for viewing and editing stored parameter values. The user picks an
 * application, then a module, then a parameter, and the panel builds an input component for that
 * parameter. Choosing the application also sets the table name that later reads and writes use.
 * For the parameter, mostrarValor picks the input type from the descriptor classes, reads the
 * column type from the database and loads any stored value, switching the save operation from
 * insert to update. guardar validates every required field and then calls insert, which writes
 * through DlloConsParametrizacion using the component type, column type and table kept on the
 * inner controller. setCdpadre must run before a save or a popup selection, because both use the
 * hosting dialog.
 */
package co.com.belnobex.mineros.parametrizacion.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.parametrizacion.AplicacionDescriptor;
import co.com.belnobex.mineros.parametrizacion.DlloConsParametrizacion;
import co.com.belnobex.mineros.parametrizacion.ModulosParametroDescriptor;
import co.com.belnobex.mineros.parametrizacion.ModulosParametroOTsDescriptor;

import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.dialogs.IntapPopupPanel;
import com.intap.intap.gui.otros.IntapDirBuilder;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.textField.IntapTextfield;
import com.intap.intap.gui.textField.formattedTextField.IntapFormattedTextField;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;

/**
 * Every component is placed with absolute bounds inside null layouts, so moving or resizing one
 * means editing its setBounds numbers by hand.
 */
public class PanelParametrizacion 
	extends IntapPopupPanel {

	/**
	 * Must exist before initialize runs, because building the application combo calls
	 * controlador.cargarAplicaciones.
	 */
	private ControlPanelParametrizacion controlador;
	/**
	 * Static, so all instances share it and each constructor call overwrites the value from the
	 * last one; the controller keeps its own copy of the id.
	 */
	private static String id;
	
	/**
	 * Hosting dialog, set only through setCdpadre; insert, hayCamposNulos and refrescarToolbar use
	 * it without a null check.
	 */
	protected IntapPopupDialog cdpadre;
	private JPanel jPanelCriterios = null;
	private JPanel jPanelUsuario = null;
	private JLabel jLbModulo = null;
	private JLabel jLbParametro = null;
	private JLabel jLbValor = null;
	private JLabel jLabelUsuarioSt = null;
	private JLabel jLabelFechaSt = null;
	private JLabel jLBUsuarioSt = null;
	private JLabel jLBFechaSt = null;
	private IntapComboBox jCBModulo = null;
	private IntapComboBox jCBParametro = null;
	/**
	 * One date chooser is created once and kept hidden; it is shown and made required only while
	 * the chosen parameter uses JDateChooser, and insert reads dates from it.
	 */
	private JDateChooser jDCFecha = null;
	private JLabel jLbAplicacion = null;
	private IntapComboBox jCBAplicacion = null;

	/**
	 * Of the DefaultControlForJIF methods, only insert does work and getId returns null; the other
	 * interface methods are empty. The panel's real logic lives in insert and the helper methods
	 * below them.
	 */
	private class ControlPanelParametrizacion implements DefaultControlForJIF{
		
		/**
		 * Set from the user.dir system property and not read again in this class.
		 */
		private String currentDirectory = System.getProperty( "user.dir" );
		private DlloConsParametrizacion dlloConsParametrizacion = null;
		/**
		 * Opened in the constructor; if opening fails, the stack trace is printed and the field
		 * stays null.
		 */
		private Connection conGui;
		private String id;
		/**
		 * Id picked in the lookup popup; JButtonPopup parameters save this id rather than the text
		 * shown in the field.
		 */
		private String idCampo = "";
		
		/**
		 * Current value editor (obj) and its "..." button (btn); they are replaced each time a
		 * parameter is shown, and removed from the criteria panel before the next one is added.
		 */
		private JButton btn = null;
		private Component obj = null;
		private String tipoComponente = "";
		/**
		 * Column type name from the result metadata; it is passed to editar or insertar so they
		 * can store the value with the right type.
		 */
		private String tipoBD = "";
		/**
		 * "I" means insert and "U" means update; mostrarValor sets "U" when a stored row exists,
		 * and nothing in this class sets it back to "I".
		 */
		private String operacion = "I";
		/**
		 * Set by cargarModulos: GEPFPARAME when the application is SIM, GEPFPARAOT otherwise;
		 * editar receives it.
		 */
		private String tabla = "";
		
		public ControlPanelParametrizacion(String id){
			dlloConsParametrizacion = DlloConsParametrizacion.getInstance();
			this.id = id;
			try {
				conGui = dlloConsParametrizacion.ds.dbAS.openConGui();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		
		public void nuevo() {			
		}

		public void select() {					
		}

		/**
		 * Returns 0 on success and 1 on any refusal or failure, and shows the success message only
		 * for 0. Updates are checked with validateUpdate against the logged-in user; inserts are
		 * checked with validateInsert on the id alone.
		 */
		public int insert() {
			int i = 0;
			try {
				if (operacion.equalsIgnoreCase("U")) {
					if (VentanaPrincipal.permisos.validateUpdate(id, VentanaLogueo.usuario)) {
					// The cast holds because mostrarValor always builds an IntapTextfield for the
					// JTextField, JComposer and JButtonPopup types.
					if (tipoComponente.equalsIgnoreCase("JTextField") || tipoComponente.equalsIgnoreCase("JComposer")) {
						dlloConsParametrizacion.editar(jCBParametro.getSelectedItemHiddenData(0).toString(), tipoBD, ((IntapTextfield) obj).getText().toString(), tabla);
					} else if (tipoComponente.equalsIgnoreCase("JButtonPopup")) {						
						// Saves the id chosen in the popup, not the description shown in the
						// disabled field.
						dlloConsParametrizacion.editar(jCBParametro.getSelectedItemHiddenData(0).toString(), tipoBD, getIdCampo(), tabla);
						// After this parameter is saved, limpiarCuentas is also called.
						if (jCBParametro.getSelectedItem().toString().equalsIgnoreCase("TIPO PLAN DE CUENTAS"))
							dlloConsParametrizacion.limpiarCuentas();
					} else if (tipoComponente.equalsIgnoreCase("JDateChooser")) {						
						String dia = jDCFecha.getdd();
						String mes = jDCFecha.getMM();
						String agno = jDCFecha.getyyyy();
						// FIN PRESUPUESTO is stored as day, month, year with no separators, INICIO
						// PRESUPUESTO as year followed by month, and any other date in the
						// chooser's yyyymmdd format; mostrarValor parses these same layouts back.
						if(jCBParametro.getSelectedItem().toString().equalsIgnoreCase("FIN PRESUPUESTO"))
							dlloConsParametrizacion.editar(jCBParametro.getSelectedItemHiddenData(0).toString(), tipoBD, dia+mes+agno, tabla);
						else if(jCBParametro.getSelectedItem().toString().equalsIgnoreCase("INICIO PRESUPUESTO"))
							dlloConsParametrizacion.editar(jCBParametro.getSelectedItemHiddenData(0).toString(), tipoBD, agno+mes, tabla);
						else
							dlloConsParametrizacion.editar(jCBParametro.getSelectedItemHiddenData(0).toString(), tipoBD, jDCFecha.getDateyyyymmddFormatDate(), tabla);
					} else {
						// JComboBox and JCheckBox parameters reach this branch: nothing is written
						// and no success message appears.
						i = 1;
					}
					} else {
						JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "No tiene permisos para editar este registro.", "Requiere Autorizaci" + (char) 243 + "n", JOptionPane.INFORMATION_MESSAGE);
						i = 1;
					}
				} else {
					if (VentanaPrincipal.permisos.validateInsert(id)) {
					if (tipoComponente.equalsIgnoreCase("JTextField") || tipoComponente.equalsIgnoreCase("JComposer")) {						
						dlloConsParametrizacion.insertar(jCBParametro.getSelectedItemHiddenData(0).toString(), tipoBD, ((IntapTextfield) obj).getText().toString());						
					} else if (tipoComponente.equalsIgnoreCase("JButtonPopup")) {						
						dlloConsParametrizacion.insertar(jCBParametro.getSelectedItemHiddenData(0).toString(), tipoBD, getIdCampo());
					} else if(tipoComponente.equalsIgnoreCase("JDateChooser")) {						
						String dia = jDCFecha.getdd();
						String mes = jDCFecha.getMM();
						String agno = jDCFecha.getyyyy();
						if(jCBParametro.getSelectedItem().toString().equalsIgnoreCase("FIN PRESUPUESTO"))
							dlloConsParametrizacion.insertar(jCBParametro.getSelectedItemHiddenData(0).toString(), tipoBD, dia+mes+agno);
						else if(jCBParametro.getSelectedItem().toString().equalsIgnoreCase("INICIO PRESUPUESTO"))
							dlloConsParametrizacion.insertar(jCBParametro.getSelectedItemHiddenData(0).toString(), tipoBD, agno+mes);
						else
							dlloConsParametrizacion.insertar(jCBParametro.getSelectedItemHiddenData(0).toString(), tipoBD, jDCFecha.getDateyyyymmddFormatDate());
					} else {
						i = 1;
					}
					} else {
						JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "No tiene permisos para ingresar datos.", "Requiere Autorizaci" + (char) 243 + "n", JOptionPane.INFORMATION_MESSAGE);
						i = 1;
					}
				}
			} catch (SQLException e) {				
				// The code treats error code -803 as a duplicate record, as the message it shows
				// says; every other SQL error gets a generic database error dialog.
				if(e.getErrorCode() == -803){
					JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "Ya existe un(a) Parametrizaci" + (char) 243 + "n para el c" + (char) 243 + "digo ingresado, por favor elija otro(a)", "Registro Duplicado", JOptionPane.INFORMATION_MESSAGE);
					i = 1;
				}else{
					JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "Ha ocurrido un error con la Base de datos ", "Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
					e.printStackTrace();
					i = 1;
				}
			}
			if (i == 0){
				JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "El par" + (char) 225 + "metro se guardo exitosamente.", "Parametrizaci" + (char) 243 + "n", JOptionPane.INFORMATION_MESSAGE);
				// While any parameter column is still null, the dialog refuses a plain close and
				// keeps the message that hayCamposNulos built; once all columns are filled,
				// closing disposes it.
				if (hayCamposNulos())
					cdpadre.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
				else
					cdpadre.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			}			
			return i;
		}

		public void delete() {		
		}

		public void update() {			
		}

		public void repaintTable(String ConsultaSql, JTable table) {			
		}

		public void upRow(JTable table) {			
		}

		public void previousPage() {			
		}

		public void nextPage() {			
		}

		public void clearFields() {			
		}

		public String getId() {
			return null;
		}

		public void pintaVentana() {			
		}

		public void informOperationToAdmin(String msg) {			
		}
		
		/**
		 * Besides returning the module list, this sets tabla, so it must run before any read or
		 * write; the application combo listener calls it.
		 */
		public String [][] cargarModulos(){			
			String [][] modulos = null;
			if (jCBAplicacion.getSelectedItem().toString().equalsIgnoreCase("SIM") ) {
				modulos = ModulosParametroDescriptor.to2DArray();
				tabla = "GEPFPARAME";
			} else {
				modulos = ModulosParametroOTsDescriptor.to2DArray();
				tabla = "GEPFPARAOT";
			}
			return modulos;
		}

		public ComboModelForComboBoxNColumns cargarAplicaciones() {				
			String [][] aplicaciones = null;
			aplicaciones = AplicacionDescriptor.to2DArray();
			ComboModelForComboBoxNColumns combox=null;
			// A null model is returned when the first cell matches the empty-string check;
			// getJCBAplicacion then warns when the combo has no items.
			if(aplicaciones[0][0]==""){
				combox=null;
			}else {
				combox = new ComboModelForComboBoxNColumns(aplicaciones,false,true);
			}		    
			return combox;
		}		
		
		/**
		 * Picks the parameter list from the descriptor that matches the application. It also
		 * removes the current value editor and button, so a value from the previous module cannot
		 * stay on screen.
		 */
		public ComboModelForComboBoxNColumns cargarParametros(String modulo){
			String [][] columnas = null;
			if (jCBAplicacion.getSelectedItem().toString().equalsIgnoreCase("SIM"))
				columnas = ModulosParametroDescriptor.getTexto(modulo);
			else
				columnas = ModulosParametroOTsDescriptor.getTexto(modulo);
			ComboModelForComboBoxNColumns combox=null;
			if(columnas[0][0]==""){
				combox=null;
			}else {
				combox = new ComboModelForComboBoxNColumns(columnas,false,true);
			}
			// The shared date chooser is hidden and made not required only when an editor exists,
			// so the hidden chooser does not block isOKAllFields.
			if (obj != null) {
				getJPanelCriterios().remove(obj);
				jDCFecha.setVisible(false);
				jDCFecha.setRequerido(false);
			}
			if (btn != null)
				getJPanelCriterios().remove(btn);
			return combox;
		}
		
		
		/**
		 * Clears the value editor the same way as cargarParametros without loading anything; it
		 * runs when the application changes.
		 */
		public void removerValor() {
			if (obj != null) {
				getJPanelCriterios().remove(obj);	
				jDCFecha.setVisible(false);
				jDCFecha.setRequerido(false);
			}
			if (btn != null)
				getJPanelCriterios().remove(btn);
		}
		
		/**
		 * Reading needs either global or owner select permission. With permission, this clears the
		 * old editor, queries the field only to read its column metadata, takes the component type
		 * from the descriptor, then re-queries the description row to load the stored value by
		 * alias.
		 */
		public void mostrarValor(String campo, String alias){			
			if (!VentanaPrincipal.permisos.validateSelectGlobal(id,VentanaLogueo.usuario) && !VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario) ){
				JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "No tiene permisos para consultar este registro.", "Requiere Autorizaci" + (char) 243 + "n", JOptionPane.INFORMATION_MESSAGE);
			}else{	
				try {
					if (obj != null){
						getJPanelCriterios().remove(obj);
						jDCFecha.setDate(null);
						jDCFecha.setVisible(false);
						jDCFecha.setRequerido(false);
					}
					if (btn != null)						
						getJPanelCriterios().remove(btn);
					// This result is used only for the metadata of column 1; rs is then reassigned
					// to the description query.
					ResultSet rs = dlloConsParametrizacion.getCampo(campo, tabla);
					if (jCBAplicacion.getSelectedItem().toString().equalsIgnoreCase("SIM"))
						tipoComponente = ModulosParametroDescriptor.getValor(campo).getSwingComponent();
					else
						tipoComponente = ModulosParametroOTsDescriptor.getValor(campo).getSwingComponent();
					tipoBD = rs.getMetaData().getColumnTypeName(1);
					// Precision and scale come from that same column, e.g. a NUMERIC(10,2) column
					// gives longitud 10 and nDecimal 2.
					int longitud = rs.getMetaData().getPrecision(1);
					int nDecimal = rs.getMetaData().getScale(1);
					if (jCBAplicacion.getSelectedItem().toString().equalsIgnoreCase("SIM"))
						rs = dlloConsParametrizacion.getDescripcion();
					else
						rs = dlloConsParametrizacion.getDescripcionOT();
					// Text-based types share an IntapTextfield at width 490, which leaves x 495
					// free for the "..." button; the plain text field is widened to 510 below.
					if (tipoComponente.equals("JTextField") || tipoComponente.equals("JButtonPopup") || tipoComponente.equals("JComposer")) {
						obj = new IntapTextfield();
						obj.setName("Valor");
						obj.setBounds(5, 80, 490, 20);
						((IntapTextfield) obj).setRequerido(true);
						if (tipoComponente.equals("JTextField")) {			
							obj.setBounds(5, 80, 510, 20);
							// MES CERRADO is limited to 1 through 12 and the four hour parameters
							// to 0 through 24.
							if (alias.equalsIgnoreCase("MES CERRADO")) {
								((IntapTextfield) obj).setLimiteInferior(1L);
								((IntapTextfield) obj).setLimiteSuperior(12L);
							}
							if (alias.equalsIgnoreCase("HORA INICIAL DIURNA")
								|| alias.equalsIgnoreCase("HORA FINAL DIURNA")
								|| alias.equalsIgnoreCase("HORA INICIAL NOCTURNA")
								|| alias.equalsIgnoreCase("HORA FINAL NOCTURNA")) {
								((IntapTextfield) obj).setLimiteInferior(0L);
								((IntapTextfield) obj).setLimiteSuperior(24L);
							}
							// NUMERIC with scale above 0 maps to tipo 2 and NUMERIC with scale 0
							// to tipo 1; any other column type maps to tipo 3, so NUMERIC(10,2)
							// gives tipo 2.
							if (tipoBD.equalsIgnoreCase("NUMERIC")) {								
								if (nDecimal > 0){
									((IntapTextfield) obj).setTipo(2);									
								}else{
									((IntapTextfield) obj).setTipo(1);								
								}
							} else {
								((IntapTextfield) obj).setTipo(3);
							}
							((IntapTextfield) obj).setLongitud(longitud);
						} else {
							// For JComposer and JButtonPopup the field is disabled, so the value
							// can only change through the button.
							obj.setEnabled(false);
							btn = new JButton("...");
							btn.setBounds(495, 80, 20, 20);
							btn.addActionListener(new ActionListener() {
								public void actionPerformed(ActionEvent e) {
									if (tipoComponente.equalsIgnoreCase("JComposer")) {
										((IntapTextfield) obj).setText(IntapDirBuilder.showInputDialog(VentanaPrincipal.vtp, ((IntapTextfield) obj).getText()));																				
									} else {
										// Lookup settings (SQL, fields, aliases, labels, title)
										// are always read from ModulosParametroDescriptor,
										// whatever application is selected.
										int [] ocultos = new int[1];
										PanelStandard pstandar = new PanelStandard(ModulosParametroDescriptor.getValor(campo).getParametrosPopUp().get("SQL").toString(), 
												ModulosParametroDescriptor.getValor(campo).getParametrosPopUp().get("CAMPO1").toString(), 
												ModulosParametroDescriptor.getValor(campo).getParametrosPopUp().get("CAMPO2").toString(), 
												ModulosParametroDescriptor.getValor(campo).getParametrosPopUp().get("ALIASCAMPO1").toString(),
												ModulosParametroDescriptor.getValor(campo).getParametrosPopUp().get("ALIASCAMPO2").toString(),
												ModulosParametroDescriptor.getValor(campo).getParametrosPopUp().get("TIPOCAMPO1").toString(),
												ModulosParametroDescriptor.getValor(campo).getParametrosPopUp().get("LABELCAMPO1").toString(), 
												ModulosParametroDescriptor.getValor(campo).getParametrosPopUp().get("LABELCAMPO2").toString(), 
												ocultos, VentanaPrincipal.dc);
										IntapPopupDialog.getInstance(pstandar, VentanaPrincipal.vtp, ModulosParametroDescriptor.getValor(campo).getParametrosPopUp().get("TITULO").toString());
										// After the popup call returns, the code reads what the
										// user did: clearing empties both the text and idCampo,
										// while a record with an ID stores that ID and shows its
										// ALIASCAMPO1 value trimmed.
										if (pstandar.isLimpiar()) {
											((IntapTextfield) obj).setText("");
											setIdCampo(""); 
										} else {
											if (pstandar.registro.get("ID") != null) {
												setIdCampo(pstandar.registro.get("ID").toString()); 
												((IntapTextfield) obj).setText(pstandar.registro.get(ModulosParametroDescriptor.getValor(campo).getParametrosPopUp().get("ALIASCAMPO1").toString()).toString().trim());
											}
										}
									}
									refrescarToolbar();
								}
							});							
							getJPanelCriterios().add(btn, null);
						}
						// A stored row switches the save to update; a null value is shown as an
						// empty field.
						if (rs.next()) {
							((IntapTextfield) obj).setText((rs.getString(alias) != null ? rs.getString(alias) : ""));							
							operacion = "U";  
						}						
					} else if (tipoComponente.equals("JDateChooser")) {
						String dia = null;
						String mes = null;
						String agno = null;
						// obj becomes a fresh JDateChooser at the same bounds as jDCFecha, but the
						// value is loaded into and later saved from jDCFecha.
						obj = new JDateChooser();
						obj.setBounds(5, 80, 510, 20);						
						jDCFecha.setVisible(true);
						jDCFecha.setRequerido(true);
						if (rs.next()) {
							// FIN PRESUPUESTO se guarda como ddMMyyyy (o dMMyyyy) e INICIO PRESUPUESTO como yyyyMM
							if(alias.equalsIgnoreCase("FIN PRESUPUESTO") && rs.getString(alias) != null) {
								// An 8-character FIN PRESUPUESTO splits at 0-2, 2-4 and 4-8. A
								// 7-character one splits at 0-1, 1-3 and 3-7, and a leading 0 is
								// added to its one-digit day.
								if(rs.getString(alias).length() == 8) {
									dia = rs.getString(alias).substring(0, 2);
									mes = rs.getString(alias).substring(2, 4);
									agno = rs.getString(alias).substring(4, 8);
								}
								else {
									dia = "0"+rs.getString(alias).substring(0, 1);
									mes = rs.getString(alias).substring(1, 3);
									agno = rs.getString(alias).substring(3, 7);
								}												
								jDCFecha.setDateString(agno+"-"+mes+"-"+dia);
							}
							else if(alias.equalsIgnoreCase("INICIO PRESUPUESTO") && rs.getString(alias) != null) {
								// Characters 0-4 give the year and 4-6 the month; the day is fixed
								// at 01 so the chooser gets a full date.
								agno = rs.getString(alias).substring(0, 4);
								mes = rs.getString(alias).substring(4, 6);																									
								jDCFecha.setDateString(agno+"-"+mes+"-01");
							}
							else if (rs.getString(alias) != null)	
							jDCFecha.setDateString(rs.getString(alias));
							
							obj = new JDateChooser();							
							operacion = "U";
						}
					} else if (tipoComponente.equals("JComboBox")) {
						// The combo is added with no items; only the insert or update choice comes
						// from the stored row.
						obj = new IntapComboBox();
						obj.setName("Valor");
						obj.setBounds(5, 80, 510, 20);
						((IntapComboBox) obj).setRequerido(true);
						if (rs.next()){							
							operacion = "U";
						}
					} else if (tipoComponente.equals("JCheckBox")) {
						obj = new JCheckBox();
						obj.setName("Valor");
						obj.setBounds(5, 80, 405, 20);
						if (rs.next()){
							((JCheckBox) obj).setSelected(rs.getString(alias).equals("1"));							
							operacion = "U";
						}
					}				
					// Added at the end so that every branch places its editor; a component added
					// after layout is set is drawn only when the panel repaints.
					getJPanelCriterios().add(obj, null);
					rs.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}         
			}
		}
		
		public String getIdCampo() {
			return idCampo;
		}

		public void setIdCampo(String nuevoIdCampo) {
			idCampo = nuevoIdCampo;
		}
		
		/**
		 * Reads the first description row and checks columns 1 up to but not including the last:
		 * with 5 columns, it checks 1 to 4. The name of each null column is added to the message,
		 * which is stored as the dialog's close message. If no row exists, it returns false and
		 * leaves the message unchanged.
		 */
		public boolean hayCamposNulos() {
			boolean ok = false;
			String msg = "No ha llenado los siguientes par" + (char) 225 + "metros. \n";
			try {
				ResultSet rs = dlloConsParametrizacion.getDescripcion();
				if (rs.next()) {
					int numCols = rs.getMetaData().getColumnCount();
					for (int i = 1; i < numCols; i++) {
						if (rs.getString(i) == null){
							msg += (" - " + rs.getMetaData().getColumnName(i) + ". \n");
							ok = true;							
						}
					}
					cdpadre.MENSAJE_CIERRA_VENTANA = msg;
				}
				rs.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
			return ok;
		}
		
		public boolean isEmail(String email){
			boolean valor = true;
			Pattern sintaxis = Pattern.compile(".+@.+\\.[a-z]+");
			if(email.length() > 0) {				
				Matcher verificar = sintaxis.matcher(email);				
				if(!verificar.matches()) {
					JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "No es un Correo Electr" + (char) 243 + "nico valido", "Parametrizaci" + (char) 243 + "n", JOptionPane.INFORMATION_MESSAGE);
					((IntapTextfield) obj).requestFocus();
					((IntapTextfield) obj).selectAll();
					valor = false;
				}					
			}
			return valor;			
		}
	}
	
	/**
	 * The static id is set first, then the controller is built, because initialize needs the
	 * controller.
	 */
	public PanelParametrizacion(String id) {
		super();		
		setId(id);
		controlador = new ControlPanelParametrizacion(id);	
		initialize();
	}

	private void initialize() {
        this.setLayout(null);
        this.add(getJPanelCriterios(), null);
        this.add(getJPanelUsuario(), null);         
        // The panel is 530 by 165, wide enough for the 520-wide criteria panel (height 105) and
        // user panel (height 45).
        this.setBounds(0, 0, 530, 165);
        this.setName("Parametrizaci" + (char) 243 + "n");
	}
	
	/**
	 * Nothing is saved unless every required component in the criteria panel validates. For the
	 * email parameter, isEmail must also pass. The result from insert is not used here.
	 */
	protected void guardar() {
		if (isOKAllFields(jPanelCriterios)) {
			if (jCBParametro.getSelectedItem().toString().equalsIgnoreCase("Correo Electr" + (char) 243 + "nico")) {
			    if (controlador.isEmail(((IntapTextfield)controlador.obj).getText()))
			    	controlador.insert();
			} else {
				controlador.insert();
			}
		}
	}
	/**
	 * Toolbar hooks with no action in this panel.
	 */
	protected void buscar() {}
	protected void nuevo() {}
	protected void eliminar() {}
	protected void atras() {}
	protected void siguiente() {}

	protected void upRow() {}
	
	/**
	 * Created once; the hidden date chooser is added here permanently, while mostrarValor adds and
	 * removes the value editor and button on the fly.
	 */
	private JPanel getJPanelCriterios() {
		if (jPanelCriterios == null) {
			jPanelCriterios = new JPanel();
			jPanelCriterios.setLayout(null);
			jPanelCriterios.add(getJLbAplicacion(), null);
			jPanelCriterios.add(getJCBAplicacion(), null);
			jPanelCriterios.add(getJLbModulo(), null);
			jPanelCriterios.add(getJCBModulo(), null);
			jPanelCriterios.add(getJLbParametro(), null);
			jPanelCriterios.add(getJCBParametro(), null);
			jPanelCriterios.add(getJLbValor(), null);
			jPanelCriterios.add(getJDCFecha(), null);
			jPanelCriterios.setBounds(5, 5, 520, 105);
		}
		return jPanelCriterios;
	}

	/**
	 * Shows the logged-in user and the time this panel was first built; neither label updates
	 * afterwards.
	 */
	private JPanel getJPanelUsuario() {
		if (jPanelUsuario == null) {
			jPanelUsuario = new JPanel();
			jPanelUsuario.setLayout(null);
			jPanelUsuario.add(getJLabelUsuarioSt(), null);
			jPanelUsuario.add(getJLabelFechaSt(), null);
			jPanelUsuario.add(getJLBUsuarioSt(), null);
			jPanelUsuario.add(getJLBFechaSt(), null);
			jPanelUsuario.setBounds(5, 115, 520, 45);
		}
		return jPanelUsuario;
	}

	private JLabel getJLbModulo() {
		if (jLbModulo == null) {
			jLbModulo = new JLabel();
			jLbModulo.setBounds(85, 5, 155, 20);
			jLbModulo.setText("M" + (char) 243 + "dulo");
		}
		return jLbModulo;
	}

	/**
	 * The first combo built here is replaced at once by one holding a single empty row, so no
	 * module appears until an application is chosen.
	 */
	private IntapComboBox getJCBModulo() {
		if (jCBModulo == null) {
			jCBModulo = new IntapComboBox();
			String [][]matriz={{""}};
			jCBModulo = new IntapComboBox(new ComboModelForComboBoxNColumns(matriz,false,true));
			jCBModulo.setBounds(85, 30, 155, 20);
			jCBModulo.setRequerido(true); 
			jCBModulo.setName("M" + (char) 243 + "dulo");
			jCBModulo.setAutocompletation(2);			
			jCBModulo.setEditable(true);
			jCBModulo.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					// Parameters load only for non-blank module text. Clearing the parameter
					// selection afterwards leaves nothing selected, which the parameter listener's
					// null check skips.
					if (jCBModulo.getSelectedItem().toString().trim().length() > 0) 
						jCBParametro.setModel(controlador.cargarParametros(jCBModulo.getSelectedItem().toString()));
					if (jCBParametro != null && jCBParametro.getSelectedItem()!= null) {
						jCBParametro.repaint();
						jCBParametro.setSelectedIndex(-1);
					}
					repaint();
				}
			});
		}
		return jCBModulo;
	}

	private JLabel getJLbParametro() {
		if (jLbParametro == null) {
			jLbParametro = new JLabel();
			jLbParametro.setBounds(245, 5, 270, 20);
			jLbParametro.setText("Par" + (char) 225 + "metro");
			jLbParametro.setToolTipText("");
		}
		return jLbParametro;
	}

	private IntapComboBox getJCBParametro() {
		if (jCBParametro == null) {
			jCBParametro = new IntapComboBox();
			jCBParametro.setBounds(245, 30, 270, 20);
			jCBParametro.setAutocompletation(2);
			jCBParametro.setEditable(true);
			jCBParametro.setRequerido(true);
			jCBParametro.setName("Par" + (char) 225 + "metro");
			jCBParametro.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Hidden column 0 is the field key passed to the queries, and the upper-cased
					// display text is the alias used as the result column name and for the special
					// cases in mostrarValor and insert.
					if (jCBParametro != null && jCBParametro.getSelectedItem() != null && jCBParametro.getSelectedItem().toString().trim().length() > 0)
						controlador.mostrarValor(jCBParametro.getSelectedItemHiddenData(0).toString(), jCBParametro.getSelectedItem().toString().toUpperCase());
				}
			});
		}
		return jCBParametro;
	}

	private JLabel getJLbValor() {
		if (jLbValor == null) {
			jLbValor = new JLabel();
			jLbValor.setBounds(5, 55, 510, 20);
			jLbValor.setText("Valor");
		}
		return jLbValor;
	}

	private JLabel getJLabelUsuarioSt() {
		if (jLabelUsuarioSt == null) {
			jLabelUsuarioSt = new JLabel();
			jLabelUsuarioSt.setBounds(6, 5, 53, 16);
			jLabelUsuarioSt.setText("Usuario:");
		}
		return jLabelUsuarioSt;
	}

	private JLabel getJLabelFechaSt() {
		if (jLabelFechaSt == null) {
			jLabelFechaSt = new JLabel();
			jLabelFechaSt.setBounds(6, 24, 53, 16);
			jLabelFechaSt.setText("Fecha:");
		}
		return jLabelFechaSt;
	}

	private JLabel getJLBUsuarioSt() {
		if (jLBUsuarioSt == null) {
			jLBUsuarioSt = new JLabel();
			jLBUsuarioSt.setBounds(61, 5, 133, 16);
			jLBUsuarioSt.setText(VentanaLogueo.usuario);
			jLBUsuarioSt.setFont(new Font("Dialog", Font.PLAIN, 12));
		}
		return jLBUsuarioSt;
	}

	private JLabel getJLBFechaSt() {
		if (jLBFechaSt == null) {
			jLBFechaSt = new JLabel();
			jLBFechaSt.setBounds(61, 24, 133, 16);
			try {
				// Uses the time from the database connection, falling back to the local clock if
				// that query throws.
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(),"/",false));
			} catch (SQLException e) {
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis()),"/",false));
				e.printStackTrace();
			}
			jLBFechaSt.setFont(new Font("Dialog", Font.PLAIN, 12));
		}
		return jLBFechaSt;
	}
	
	/**
	 * Walks nested panels recursively and stops at the first failing component. A JDateChooser is
	 * handled in the JPanel branch: its own validation runs first, then its children are checked.
	 */
	public final boolean isOKAllFields(JPanel jPanel) {
		boolean b = true;		
		Component[] panel = jPanel.getComponents();		
		for (int i = 0; i < panel.length; i++) {
			try {
				if (panel[i] instanceof JPanel) {					
					if (panel[i] instanceof JDateChooser) {
						if (!((JDateChooser) panel[i]).runValidation()) {
							b = false;
							return b;
						}
					}
					if (!isOKAllFields((JPanel) panel[i])) {
						b = false;
						return b;
					}
				} else if (!isOKIntapComboOrTextField(panel[i])) {
					b = false;
					return b;
				}
			} catch (ClassCastException e) {
				e.printStackTrace();
			}
		}
		return b;
	}
	
	/**
	 * Only IntapTextfield, IntapComboBox and IntapFormattedTextField are validated; any other
	 * component passes.
	 */
	private boolean isOKIntapComboOrTextField(Component componente) {
		boolean b = true;
		componente.getName();
		try {
			if (componente instanceof IntapTextfield) {
				if (!((IntapTextfield) componente).runValidate()) {
					b = false;
				}
			} else if (componente instanceof IntapComboBox) {
				if (!((IntapComboBox) componente).runValidation()) {
					b = false;
				}
			} else if (componente instanceof IntapFormattedTextField) {
				if (!((IntapFormattedTextField) componente).runValidate()) {
					b = false;
				}
			}
		} catch (ClassCastException e) {
			e.printStackTrace();
		}
		return b;
	}

	public static String getId() {
		return id;
	}

	public static void setId(String nuevoId) {
		id = nuevoId;
	}
	
	/**
	 * Sets the title and the OK/Cancel choice the dialog uses when it asks for confirmation before
	 * closing.
	 */
	public void setCdpadre(IntapPopupDialog  dialog) {
		this.cdpadre = dialog;
		this.cdpadre.MENSAJE_TITULO_VENTANA = "Cerrar Ventana";
		this.cdpadre.TIPO_OPCION_JOPTION = JOptionPane.OK_CANCEL_OPTION; 
	}
	
	/**
	 * Resets the dialog toolbar, then enables toolbar index 0 and disables indices 4, 1, 6, 7 and
	 * 2.
	 */
	public void refrescarToolbar(){
		cdpadre.reiniciaToolbar();
		cdpadre.cambiarEstado(0, true);
		cdpadre.cambiarEstado(4, false);
		cdpadre.cambiarEstado(1, false);
		cdpadre.cambiarEstado(6, false);
		cdpadre.cambiarEstado(7, false);
		cdpadre.cambiarEstado(2, false);
	}

	/**
	 * Shares the name "Valor" and the bounds of the value editor, so a date and a text value
	 * appear in the same place.
	 */
	private JDateChooser getJDCFecha() {
		if (jDCFecha == null) {
			jDCFecha = new JDateChooser();
			jDCFecha.setBounds(5, 80, 510, 20);
			jDCFecha.setName("Valor");
			jDCFecha.setVisible(false);
		}
		return jDCFecha;
	}

	private JLabel getJLbAplicacion() {
		if (jLbAplicacion == null) {
			jLbAplicacion = new JLabel();
			jLbAplicacion.setBounds(5, 5, 75, 20);
			jLbAplicacion.setText("Aplicaci" + ((char) 243) + "n");
		}
		return jLbAplicacion;
	}

	private IntapComboBox getJCBAplicacion() {
		if (jCBAplicacion == null) {
			jCBAplicacion = new IntapComboBox();
			// The model comes from the controller, so the controller must already exist; a null
			// model leaves the combo empty and triggers the warning below.
			jCBAplicacion = new IntapComboBox(controlador.cargarAplicaciones());
			if (jCBAplicacion.getItemCount() <= 0) {
				JOptionPane.showMessageDialog(jCBAplicacion, "No existen Aplicaciones.");
			}
			jCBAplicacion.setRequerido(true);
			jCBAplicacion.setName("Aplicaci" + (char) 243 + "n");
			// Starts with nothing selected so the user must choose; the listener is added
			// afterwards, so this reset fires no module load.
			jCBAplicacion.setSelectedIndex(-1);
			jCBAplicacion.setAutocompletation(2);			
			jCBAplicacion.setEditable(true);
			jCBAplicacion.setBounds(5, 30, 75, 20);
			jCBAplicacion.addActionListener(new ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// For a non-blank application, this loads its modules and sets tabla, then
					// clears the module choice and removes any value editor, so stale parameters
					// cannot be saved to the other table.
					if (jCBAplicacion.getSelectedItem().toString().trim().length() > 0) {
						jCBModulo.setData(controlador.cargarModulos());
					}
					jCBModulo.repaint();	
					jCBModulo.setSelectedIndex(-1);	
					controlador.removerValor();
				}
			});
		}
		return jCBAplicacion;
	}

}
