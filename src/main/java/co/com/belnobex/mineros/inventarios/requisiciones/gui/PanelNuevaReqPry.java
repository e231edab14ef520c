/*
 * Builds a popup form for adding, editing and deleting the article lines of a project requisition:
 * a header with project, delivery place, article and quantity, a paged table of the requisition's
 * lines, an observations row and a footer with user and time. The inner controller owns a GUI
 * database connection and a table model paged at 50 rows, and the panel's toolbar hooks (guardar,
 * buscar, nuevo, eliminar, atras, siguiente) delegate to it. The panel's public string fields are
 * the state both sides share: the lookup button or a table click fills them, insert reads them,
 * and nuevo clears them. numRequi stays empty until the first successful save creates the
 * requisition, and select and selectAll then filter the table on it. removeNotify closes the
 * connection when the panel leaves its dialog.
 */
package co.com.belnobex.mineros.inventarios.requisiciones.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import co.com.belnobex.mineros.inventarios.DlloConsInventHelper;
import co.com.belnobex.mineros.inventarios.requisiciones.DlloConsReqPry;

import com.intap.intap.gui.Frames.PanelStandard;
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
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DecimalFormat;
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

/**
 * Panel de datos de una nueva requisición por proyecto
 */
public class PanelNuevaReqPry extends IntapPopupPanel { 
  /**
   * Dialog whose toolbar refrescarToolbar updates; it stays null until setCdpadre is called, so it
   * must be set before the article lookup button is used.
   */
  protected IntapPopupDialog cdpadre;
  private JIFReqPry padre;
  /**
   * Static, so it holds only the panel built by the latest getInstance call, which replaces it
   * each time.
   */
  private static PanelNuevaReqPry panelRequisiciones = null;
  /**
   * Static map shared by every instance: each constructor replaces it with a new empty map, clear
   * sets it to null, and getValue reads from it.
   */
  private static HashMap registro = null;
  private ControlJIFNvaRequPry controlador = null;
  private TableSorter sorter = null;
  /**
   * Static, so setId on any instance changes the id that getId returns for every instance of this
   * panel.
   */
  private static String id;
  /**
   * Id of the article on the form; the lookup button, upRow and nuevo set it, and insert passes it
   * both to the inventory check and to the requisition calls.
   */
  public String idArticulo = "";
  public String codProducto = "";
  public String desProducto = "";
  public String idCtacontable = "";
  public String ctaContable = "";
  public String tipoPlanCta = "";
  /**
   * Number of the requisition being edited; empty means none exists yet, so insert first calls
   * nuevaReqPry and stores the number it returns here, and later saves edit that requisition.
   */
  public String numRequi = "";
  /**
   * Project id passed to every requisition call and to getPlanCuentas; only the five-argument
   * constructor sets it.
   */
  public String idPry="";
  public String codPry="";
  public String pry="";
  /**
   * Line number of the row picked in the table; when it is non-empty insert edits that line
   * instead of adding one, and eliminar and delete act only when it is set.
   */
  public String item="";
  public String unidadMedida="";
  /**
   * Static status that getInstance resets to 0 through setExitoso and getExitoso reads.
   */
  private static int exitoso = 0;
  private Logger logs = Logger.getLogger(PanelNuevaReqPry.class);
  private JLabel jLBDescPry = null;
  private JLabel jLabel1 = null;
  private JLabel jLabel2 = null;
  public IntapTextfield jTFLugarEntrega = null;
  public IntapTextfield jTFPry = null;
  private JPanel jPanel = null;
  private JScrollPane jScrollPane = null;
  public IntapTable jTRegistros = null;
  private JPanel jPanel2 = null;
  private JLabel getJLabelUsr = null;
  private JLabel jLabel3 = null;
  private JLabel jLBUsuario = null;
  private JLabel jLBFechaSt = null;
  /**
   * Value stored by the three-argument constructor; nothing else in this class reads it.
   */
  public int tipo = 0;
  private JButton jButton2 = null;
  private JLabel jLabel = null;
  private IntapTextfield jTFCodprd = null;
  private MinerosValorTextfield jTFCantidad = null;
  private JLabel jLabel6 = null;
  private JLabel jLBDescProducto = null;
  private JPanel jPanel1 = null;
  private JLabel jLabel7 = null;
  private IntapTextfield jTFObservaciones = null;
  /**
   * Hidden zero-size field that receives the article id chosen in the lookup; it is also handed to
   * the article input verifier.
   */
  private JTextField jTFIdProducto = null;

  /**
   * Controlador para los datos de la Ventana
   */
  private class ControlJIFNvaRequPry implements DefaultControlForJIF {
    /**
     * Sorter around tm; the panel takes it through getSorter in its constructor so that the table
     * it builds shows this controller's model.
     */
    private TableSorter sorter = null;
    /**
     * Paged model that owns the table rows; every query goes through repaintTable and every page
     * change through previousPage and nextPage.
     */
    private ScrollableTableModelWithArrayList tm;
    /**
     * Connection opened in the constructor and closed by the panel's removeNotify; it stays null
     * if opening fails.
     */
    private Connection conGui;
    private String id;
    /**
     * Last query given to the model, rebuilt by select and selectAll from the base query and the
     * current numRequi.
     */
    private String sql;
    private DlloConsReqPry dcRequ = null;

    /**
     * Opens the connection and picks the first query by the user's permissions on the form id:
     * global read filters on requisition -1, owner-only read adds the user who entered the line,
     * and no permission filters on item -10. Each branch then makes the same model paged at 50
     * rows and its sorter.
     */
    public ControlJIFNvaRequPry(String id) {
    	super();
    	
    	dcRequ = DlloConsReqPry.getInstance();
    	this.id = id;
	    	try {
				conGui = dcRequ.ds.dbAS.openConGui();
			} catch (SQLException e) {
				e.printStackTrace();
			}
	    	// Checked first, so a user with both global and owner permission gets the query
	    	// without the user filter.
	    	if(VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
	    	    sql = new StringBuffer().append(dcRequ.SQL_REQCCARTIC).append(" AND RQD.NUMREQUESICION = -1").toString();
			    tm = new ScrollableTableModelWithArrayList(conGui, sql);
			    tm.setTamanoPage(50);
			    sorter = new TableSorter(tm);
	    	} else {
	    		if(VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {
	    		    // Se escapan las comillas del usuario para no romper el literal SQL
	    		    sql = new StringBuffer().append(dcRequ.SQL_REQCCARTIC).append(" AND RQD.NUMREQUESICION = -1 AND RQD.USRINGRESA = ").append("'").append(String.valueOf(VentanaLogueo.usuario).replace("'", "''")).append("'").toString();
	  		        tm = new ScrollableTableModelWithArrayList(conGui, sql);
	  		        tm.setTamanoPage(50);
	  		        sorter = new TableSorter(tm);
	    		} else {
	    		    // Without either permission the query filters on ITEM instead of
	    		    // NUMREQUESICION; the model and sorter are still built so the table can be
	    		    // created.
	    		    sql = new StringBuffer().append(dcRequ.SQL_REQCCARTIC).append(" AND RQD.ITEM = -10").toString();
	  		        tm = new ScrollableTableModelWithArrayList(conGui, sql);
	  		        tm.setTamanoPage(50);
	  		        sorter = new TableSorter(tm);		    			
	    		}
	    	}
	}

    /**
     * metodo para limpiar los datos del panel
     */
    public void nuevo() {
    	// Resets every article field the form shares with insert and upRow; numRequi is left
    	// alone, so after nuevo the next save still adds to the same requisition.
    	codProducto="";
    	desProducto="";
    	idCtacontable="";
    	ctaContable="";
    	tipoPlanCta="";
    	item="";
    	unidadMedida="";
    	idArticulo = "";
    	jTFCodprd.setText("");
    	// A null value on the quantity field makes the next insert read "null", which fails to
    	// parse and leaves the quantity at 0.0.
    	jTFCantidad.setValue(null);
    	jLBDescProducto.setText(desProducto);
               }

    /**
     * Metodo para buscar por requisicion
     */
    public void select() {
    	    // Filters the base query on the current requisition; while numRequi is empty the
    	    // filter becomes -1, as numRequiLiteral traces.
    	    sql = new StringBuffer().append(dcRequ.SQL_REQCCARTIC).append(" AND RQD.NUMREQUESICION = ").append(numRequiLiteral()).append(" ").toString();
	        repaintTable(sql, jTRegistros);
               }

    /**
     * Metodo para consultar los items de requisicion
     */
    public void selectAll() {
	    String sql3 = "";
	    // Builds the same query as select; getInstance calls this right after construction, when
	    // numRequi is still "" and the filter is -1.
	    sql = new StringBuffer().append(dcRequ.SQL_REQCCARTIC).append(" AND RQD.NUMREQUESICION = ").append(numRequiLiteral()).append(" ").toString();
        repaintTable(sql, jTRegistros);
               }

    /**
     * Retorna el numero de requisicion como literal numerico; -1 si no es numerico
     */
    private String numRequiLiteral() {
        try {
            // BigDecimal accepts only a number, so the text put into the SQL is always a plain
            // numeral: " 12 " gives "12", "1E3" gives "1000" and "0012" gives "12".
            return new BigDecimal(String.valueOf(numRequi).trim()).toPlainString();
        } catch (NumberFormatException e) {
            // Reached for "", letters or a null numRequi, since String.valueOf turns null into
            // "null", which BigDecimal rejects.
            return "-1";
        }
    }

    /**
     * Metodo para guardar un item de una requisicion
     */
    public int insert() {
    	int estado = 0;
    	  try {
    	      // Commits the text being typed into the field's value so the getValue calls below
    	      // read it; a ParseException is printed and the previous value is kept.
    	      jTFCantidad.commitEdit();
    	      } catch (ParseException e2) {
        	      e2.printStackTrace();
                   }
    	  double cantidad = 0.0;
    	  try {
  	            // The value goes through StringBuffer, so a null value becomes "null", which fails
  	            // to parse and leaves cantidad at 0.0; 25 parses to 25.0.
  	            cantidad = Double.parseDouble(new StringBuffer().append(jTFCantidad.getValue()).append("").toString());
			       } catch (Exception e2) {
			    	e2.printStackTrace();
                   }
    	  // Fallback article data used if the inventory lookup throws: the code is in the first
    	  // two slots, the shown description in slot 2 and "-1" in slot 3, which later becomes the
    	  // fourth argument of the line calls.
    	  String[] datosArt = {jTFCodprd.getText(), jTFCodprd.getText(), jLBDescProducto.getText(), "-1"};
    	  String[] arr = null;
    	  String pertInvent = "S";
    	  try {
    	            // A null result marks the article as missing, which sends insert to the
    	            // "article does not exist" branch; an exception is swallowed, pertInvent stays
    	            // "S" and the fallback array is used.
    	            arr = DlloConsInventHelper.datosValidaArticulo(idArticulo);
    	            if (arr != null) {
    	        	    datosArt = arr;
    	                } else {
    	                    pertInvent = "N";
    	                   }
    	      } catch(Exception e) {
    	           }
    	  // Order of checks: a missing article is reported before the quantity, so with both wrong
    	  // only the article message appears.
    	  if (!pertInvent.equalsIgnoreCase("N")) {  
   		      if (cantidad > 0.0) {
                 String sqlEstate = "";
	             // Non-empty numRequi means the requisition already exists: its header is
	             // rewritten with the current delivery place and observations and the fixed value
	             // "DIL", and then one line is edited or added.
	             if (numRequi != null && numRequi.trim().length() != 0) {
	             	try {
	             		dcRequ.editaReqPry(numRequi, idPry, jTFLugarEntrega.getText(), jTFObservaciones.getText(), "DIL");
	             	      } catch (SQLException e) {
  	                               JOptionPane.showMessageDialog(null, new StringBuffer().append("Error al tratar de cambiar valores para la requisición ").append(numRequi).toString());
  	                               logs.error(new StringBuffer().append("Error al tratar de cambiar valores para la requisición ").append(numRequi).toString(), e);
  	                               sqlEstate = new StringBuffer().append(e.getErrorCode()).append("").toString();
  	                               // A header failure sets estado to 1 but does not stop the item
  	                               // step below, so the line can still be saved and the method
  	                               // still returns 1.
  	                               estado = 1;
	             		         }
	             	// A line picked from the table (item set) is edited in place, keeping its
	             	// number; with no line picked a new one is added.
	             	if (item != null && item.trim().length()>0) {
	                	try {
	                		// The two plan-of-accounts values for the project are fetched and
	                		// passed as the accounting arguments of the line call.
	                		String[] plnCtas = dcRequ.getPlanCuentas(idPry);
	                		dcRequ.editaItemReqPry(numRequi, item, "S", idArticulo, datosArt[3], plnCtas[0], plnCtas[1], new StringBuffer().append(jTFCantidad.getValue()).append("").toString(), datosArt[2], idPry);
	                     } catch (SQLException e1) {
	                         // The code shows the authorization message when the database error
	                         // text contains "habilitado", and a generic edit error for any other
	                         // text.
	                         if (e1.getMessage().indexOf("habilitado")>-1) {
	                             JOptionPane.showMessageDialog(null, "El usuario no posee autorización sobre el proyecto para la operación ");	
	                         } else {
	                             JOptionPane.showMessageDialog(null, new StringBuffer().append("Error al tratar de editar un item para la requisición ").append(numRequi).toString());
	                         }
	                         // Each catch overwrites sqlEstate, so only the error code of the last
	                         // failing step is kept for the duplicate check below.
	                         sqlEstate = new StringBuffer().append(e1.getErrorCode()).append("").toString();
	                         logs.error(new StringBuffer().append("Error al tratar de editar un item para la requisición ").append(numRequi).toString(), e1);
	                         estado = 1;
	                         }
	             	      } else {
	                         try {
	                        	String[] plnCtas = dcRequ.getPlanCuentas(idPry);
		                	    dcRequ.agrgArtReqPry(numRequi, "S", idArticulo, datosArt[3], plnCtas[0], plnCtas[1], new StringBuffer().append(jTFCantidad.getValue()).append("").toString(), datosArt[2], idPry);
	                            } catch (SQLException ex) {
	                            	JOptionPane.showMessageDialog(null, new StringBuffer().append("Error al tratar de crear un item para la requisición ").append(numRequi).toString());
	                            	logs.error(new StringBuffer().append("Error al tratar de crear un item para la requisición ").append(numRequi).toString(), ex);
    	                            sqlEstate = new StringBuffer().append(ex.getErrorCode()).append("").toString();
    	                            estado = 1;
	                                }
	                          }
	              	     } else {
	              	          try {
	              	        	  	// The new requisition number is stored in the shared field
	              	        	  	// before the line is added, so the line call and any later
	              	        	  	// save use it; if the line step then fails, numRequi keeps the
	              	        	  	// new number and the next save goes through the
	              	        	  	// existing-requisition branch.
	              	        	  	numRequi = dcRequ.nuevaReqPry(idPry, jTFLugarEntrega.getText(), jTFObservaciones.getText());
	              	        	    try {
	              	        	  	String[] plnCtas = dcRequ.getPlanCuentas(idPry);
		                	    	dcRequ.agrgArtReqPry(numRequi, "S", idArticulo, datosArt[3], plnCtas[0], plnCtas[1], new StringBuffer().append(jTFCantidad.getValue()).append("").toString(), datosArt[2], idPry);
		                   		    } catch (SQLException ex) {
	                           			sqlEstate = new StringBuffer().append(ex.getErrorCode()).append("").toString();
	                        			if (ex.getMessage().indexOf("habilitado")>-1) {
	                                        JOptionPane.showMessageDialog(null, "El usuario no posee autorización sobre el proyecto para la operación ");	
	                        			} else {
                                            JOptionPane.showMessageDialog(null, new StringBuffer().append("Error al tratar de crear un item para la requisición ").append(numRequi).toString());
	                        	}
	                            logs.error(new StringBuffer().append("Error al tratar de crear un item para la requisición ").append(numRequi).toString(), ex);
	                            estado = 1;
	                            }
	              	            } catch (SQLException e) {
	              	            	JOptionPane.showMessageDialog(null, "Error al tratar de crear una nueva requisición");
	              	                    logs.error("Error al tratar de crear una nueva requisición", e);
    	                            sqlEstate = new StringBuffer().append(e.getErrorCode()).append("").toString();
    	                            estado = 1;
    	                           }
                                }
	               // The code treats database error code -803 as a duplicate record and adds this
	               // dialog after the one already shown by the failing step.
	               if (sqlEstate.equalsIgnoreCase("-803")){
	                   JOptionPane.showMessageDialog(VentanaPrincipal.vtp, "El registro ya existe por favor verifique sus datos" ,"Registro Duplicado",JOptionPane.ERROR_MESSAGE);
	                  }
	           } else {
                  // Reached for zero, negative or unparsable quantities, including a blank field
                  // that focusLost reset to null.
                  JOptionPane.showMessageDialog(null, "El campo cantidad debe contener un valor superior a 0 ", "Cantidad no válida", JOptionPane.ERROR_MESSAGE);	
                  estado = 1;
        	      } 
		   } else {
		     	   JOptionPane.showMessageDialog(null, "El Artículo ingresado no existe, por favor verifique sus datos ", "Artículo no existe", JOptionPane.ERROR_MESSAGE);	
    		           // Returns focus to the article code so the user can pick another article.
    		           jTFCodprd.requestFocus();
                      estado = 1;
                  }
      		     // Only a full success clears the form and reloads the table; on failure the typed
      		     // values stay on screen for correction.
      		     if (estado == 0) {
      		    	 nuevo();
      		         select();
      		      }
      		     return estado;
              }

    /**
     * Metodo para eliminar un item de una requisicion
     */
    public void delete() {
    	if (item != null && item.trim().length()>0) {
	    	try {
		    	dcRequ.eliminaItemReqPry(numRequi, item, idPry);
		  	      } catch (SQLException e) {
		  	        JOptionPane.showMessageDialog(null, new StringBuffer().append("Error al tratar de borrar un item de la requisición  ").append(numRequi).toString());
		            logs.error(new StringBuffer().append("Error al tratar de borrar un item de la requisición ").append(numRequi).toString(), e);
		  	       }
	    	nuevo();
		    select();
    	}
        }

    public void update() {
    }

    public void pintaVentana() {
              }

    public void clearFields() {
               }

    public String getId() {
		return null;
        }

    /**
     * Metodo para actualizar la tabla
     * @param ConsultaSql
     */
    public void repaintTable(String ConsultaSql, JTable table) {
	  	tm.insertarRenovarDatos(ConsultaSql);
	  	tm.fireTableRowsInserted(0, 0);
	  	table.repaint();
    }

    /**
     * Metodo para la informacion seleccionada
     * @param table
     */
    public void upRow(JTable table) {
    	// Formats the quantity with grouping and two decimals: 1234.5 shows as 1,234.50 with comma
    	// grouping and dot decimals, and 0.5 shows as .50 because the pattern has no required
    	// integer digit.
    	DecimalFormat dispFormat = new DecimalFormat("#,###.00");
		int fila = table.getSelectedRow();
		double cantidad = 0.0;
      	  try {
   	           // A quantity text that does not parse is ignored and 0.0 is shown, which insert
   	           // would then reject unless the user types a new value.
   	           cantidad = new Double(((IntapTable)table).getValueByColName(fila, "CANTIDAD").toString().trim()).doubleValue();
              } catch (NumberFormatException e) {
              }
    	item =((IntapTable)table).getValueByColName(fila, "ITEM").toString().trim();
    	codProducto = ((IntapTable)table).getValueByColName(fila, "CÓD. ARTÍCULO").toString().trim();
		desProducto = ((IntapTable)table).getValueByColName(fila, "DES. ARTÍCULO").toString().trim();
		idCtacontable = ((IntapTable)table).getValueByColName(fila, "IDCTACON").toString().trim() ;
		ctaContable = ((IntapTable)table).getValueByColName(fila, "CUENTA CONTABLE").toString().trim() ;
		tipoPlanCta = ((IntapTable)table).getValueByColName(fila, "TPO. PLAN CTAS").toString().trim() ;
		unidadMedida = ((IntapTable)table).getValueByColName(fila, "UNIDAD MEDIDA").toString().trim();
		idArticulo = ((IntapTable)table).getValueByColName(fila, "IDARTICULO").toString().trim();
		// The code field is set from the same column as codProducto; its description label comes
		// from desProducto on the next lines.
		jTFCodprd.setText(((IntapTable)table).getValueByColName(fila, "CÓD. ARTÍCULO").toString().trim());
		jTFCantidad.setText(dispFormat.format(cantidad));
		jLBDescProducto.setText(desProducto);
                }

    /**
     * Metodo para asignar el valor anterior al resultset
     */
    public void previousPage() {
		// Moves the model back one page of 50 rows.
		tm.previousPage();
        }

    /**
     * Metodo para asignar el valor proximo al resultset
     */
    public void nextPage() {
		// Moves the model forward one page of 50 rows.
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

    public String getSqlCtacontable() {
		// Base query for accounting accounts kept by DlloConsReqPry.
		return dcRequ.SQL_CTACONTABLE; 
        }

    public String getSqlTipPlancta() {
		// Base query for account plan types kept by DlloConsReqPry.
		return dcRequ.SQL_TIPPLAN;
        }

	/**
	 * @return
	 * retorna el sql de los articulos
	 */
	protected String getSqlArticulos() {
		// Article query that feeds the lookup opened by the "..." button.
		return DlloConsInventHelper.getSqlArticulos();
	}
    }
  
    /**
     * Constructor
     * @param id Id del formulario 
     * @param desProyect 
     * @param idPry 
     * @param codPry 
     * @param padre
     */
    public PanelNuevaReqPry(String id, String desProyect, String idPry, String codPry, JIFReqPry padre) {
      super();
      setId(id);
      this.pry = desProyect;
      this.idPry = idPry;
      this.codPry = codPry;
      this.padre = padre;
      controlador = new ControlJIFNvaRequPry(id);
      sorter = controlador.getSorter();
      registro = new HashMap();
      initialize();
      jTFPry.setText(codPry);
      jLBDescPry.setText(pry);
      // Verifies the article code on focus change using the description label and the hidden id
      // field; the table and the lookup button turn off verification on focus, so clicking them
      // does not run it.
      jTFCodprd.setInputVerifier(new InputVerifierForArticulo(jLBDescProducto, jTFIdProducto, new IntapTextfield()));
    }

    /**
     * Constructor
     * @param id Id del formulario 
     * @param tipo
     * @param param
     */
    public PanelNuevaReqPry(String id, int tipo, String param) {
      super();
      setId(id);
      this.tipo = tipo;
      controlador = new ControlJIFNvaRequPry(id);
      sorter = controlador.getSorter();
      registro = new HashMap();
      initialize();
      
    }

    /**
     * Metodo para inicializar el panel.
     */
    private void initialize() {
      GridBagConstraints consGridBagConstraints12 = new GridBagConstraints();
      GridBagConstraints consGridBagConstraints13 = new GridBagConstraints();
      GridBagConstraints consGridBagConstraints14 = new GridBagConstraints();
      GridBagConstraints consGridBagConstraints15 = new GridBagConstraints();
      consGridBagConstraints12.insets = new Insets(6, 7, 0, 10);
      consGridBagConstraints12.gridy = 0;
      consGridBagConstraints12.gridx = 0;
      consGridBagConstraints12.fill = java.awt.GridBagConstraints.HORIZONTAL;
      consGridBagConstraints12.weightx = 1.0;
      consGridBagConstraints13.insets = new Insets(1, 7, 0, 10);
      consGridBagConstraints13.fill = java.awt.GridBagConstraints.BOTH;
      consGridBagConstraints13.weighty = 1.0;
      consGridBagConstraints13.weightx = 1.0;
      consGridBagConstraints13.gridy = 1;
      consGridBagConstraints13.gridx = 0;
      consGridBagConstraints14.insets = new Insets(1, 7, 7, 10);
      consGridBagConstraints14.gridy = 3;
      consGridBagConstraints14.gridx = 0;
      consGridBagConstraints14.weightx = 1.0;
      consGridBagConstraints14.fill = java.awt.GridBagConstraints.HORIZONTAL;
      consGridBagConstraints15.insets = new Insets(1, 7, 0, 10);
      consGridBagConstraints15.gridy = 2;
      consGridBagConstraints15.gridx = 0;
      consGridBagConstraints15.fill = java.awt.GridBagConstraints.HORIZONTAL;
      consGridBagConstraints15.weightx = 1.0;
      setLayout(new GridBagLayout());
      this.add(getJPanel(), consGridBagConstraints12);
      this.add(getJScrollPane(), consGridBagConstraints13);
      this.add(getJPanel2(), consGridBagConstraints14);
      this.add(getJPanel1(), consGridBagConstraints15);
      // The preferred, minimum and maximum sizes are all fixed at 558 by 425, which the enclosing
      // dialog's layout uses when it sizes the panel.
      this.setSize(570, 425);
      this.setName("Nueva Requisición");
      this.setPreferredSize(new java.awt.Dimension(558, 425));
      this.setMinimumSize(new java.awt.Dimension(558, 425));
      this.setMaximumSize(new java.awt.Dimension(558, 425));
    }

    /**
     * Retorna la instancia del componente jLBDescPry.
     * @return javax.swing.JLabel
     */
    private JLabel getJLBDescPry() {
      if (jLBDescPry == null) {
        jLBDescPry = new JLabel();
        jLBDescPry.setBounds(90, 30, 150, 20);
        jLBDescPry.setText("");
        jLBDescPry.setPreferredSize(new java.awt.Dimension(150, 20));
        jLBDescPry.setMinimumSize(new java.awt.Dimension(150, 20));
        jLBDescPry.setMaximumSize(new java.awt.Dimension(150, 20));
      }
      return jLBDescPry;
    }

    /**
     * Retorna la instancia del componente JLabel1.
     * @return javax.swing.JLabel
     */
    private JLabel getJLabel1() {
      if (jLabel1 == null) {
        jLabel1 = new JLabel();
        jLabel1.setBounds(5, 5, 235, 20);
        jLabel1.setText("Proyecto");
        jLabel1.setPreferredSize(new java.awt.Dimension(235, 20));
        jLabel1.setMinimumSize(new java.awt.Dimension(235, 20));
        jLabel1.setMaximumSize(new java.awt.Dimension(235, 20));
      }
      return jLabel1;
    }

    /**
     * Retorna la instancia del componente JLabel2.
     * @return javax.swing.JLabel
     */
    private JLabel getJLabel2() {
      if (jLabel2 == null) {
        jLabel2 = new JLabel();
        jLabel2.setBounds(242, 5, 306, 20);
        jLabel2.setText("Lugar de entrega");
        jLabel2.setPreferredSize(new java.awt.Dimension(306, 20));
        jLabel2.setMinimumSize(new java.awt.Dimension(306, 20));
        jLabel2.setMaximumSize(new java.awt.Dimension(306, 20));
      }
      return jLabel2;
    }

    /**
     * Retorna la instancia del componente jTFLugarEntrega.
     * @return com.intap.intap.gui.textField.IntapTextfield
     */
    private IntapTextfield getJTFLugarEntrega() {
      if (jTFLugarEntrega == null) {
        jTFLugarEntrega = new IntapTextfield();
        jTFLugarEntrega.setBounds(242, 30, 306, 20);
        jTFLugarEntrega.setPreferredSize(new java.awt.Dimension(306, 20));
        jTFLugarEntrega.setMinimumSize(new java.awt.Dimension(306, 20));
        jTFLugarEntrega.setMaximumSize(new java.awt.Dimension(306, 20));
        jTFLugarEntrega.setMayuscula(true);
        jTFLugarEntrega.setName("Lugar Entrega");
        jTFLugarEntrega.setLongitud(50);
      }
      return jTFLugarEntrega;
    }

    /**
     * Retorna la instancia del componente jTFPry.
     * @return com.intap.intap.gui.textField.IntapTextfield
     */
    private IntapTextfield getJTFPry() {
      if (jTFPry == null) {
        jTFPry = new IntapTextfield();
        jTFPry.setBounds(5, 30, 82, 20);
        jTFPry.setPreferredSize(new java.awt.Dimension(82, 20));
        jTFPry.setMinimumSize(new java.awt.Dimension(82, 20));
        jTFPry.setMaximumSize(new java.awt.Dimension(82, 20));
        jTFPry.setName("Proyecto");
        jTFPry.setEditable(false);
        jTFPry.setEnabled(false);
      }
      return jTFPry;
    }

    /**
     * Retorna la instancia del componente JPanel.
     * @return javax.swing.JPanel
     */
    private JPanel getJPanel() {
      if (jPanel == null) {
        jPanel = new JPanel();
        GridBagConstraints consGridBagConstraints2 = new GridBagConstraints();
        GridBagConstraints consGridBagConstraints3 = new GridBagConstraints();
        GridBagConstraints consGridBagConstraints4 = new GridBagConstraints();
        GridBagConstraints consGridBagConstraints5 = new GridBagConstraints();
        GridBagConstraints consGridBagConstraints6 = new GridBagConstraints();
        GridBagConstraints consGridBagConstraints7 = new GridBagConstraints();
        GridBagConstraints consGridBagConstraints1 = new GridBagConstraints();
        GridBagConstraints consGridBagConstraints9 = new GridBagConstraints();
        GridBagConstraints consGridBagConstraints8 = new GridBagConstraints();
        GridBagConstraints consGridBagConstraints10 = new GridBagConstraints();
        GridBagConstraints consGridBagConstraints11 = new GridBagConstraints();
        GridBagConstraints consGridBagConstraints121 = new GridBagConstraints();
        consGridBagConstraints10.insets = new Insets(5, 2, 0, 6);
        consGridBagConstraints10.gridy = 3;
        consGridBagConstraints10.gridx = 5;
        consGridBagConstraints10.anchor = java.awt.GridBagConstraints.WEST;
        consGridBagConstraints2.insets = new Insets(3, 2, 5, 1);
        consGridBagConstraints2.gridy = 2;
        consGridBagConstraints2.gridx = 2;
        consGridBagConstraints6.insets = new Insets(1, 1, 5, 2);
        consGridBagConstraints6.gridy = 4;
        consGridBagConstraints6.gridx = 3;
        consGridBagConstraints5.insets = new Insets(3, 1, 5, 5);
        consGridBagConstraints5.fill = java.awt.GridBagConstraints.HORIZONTAL;
        consGridBagConstraints5.weightx = 1.0D;
        consGridBagConstraints5.gridwidth = 3;
        consGridBagConstraints5.gridy = 2;
        consGridBagConstraints5.gridx = 3;
        consGridBagConstraints7.insets = new Insets(5, 5, 0, 5);
        consGridBagConstraints7.gridwidth = 2;
        consGridBagConstraints7.gridy = 3;
        consGridBagConstraints7.gridx = 1;
        consGridBagConstraints3.insets = new Insets(5, 1, 2, 5);
        consGridBagConstraints3.gridwidth = 3;
        consGridBagConstraints3.gridy = 1;
        consGridBagConstraints3.gridx = 3;
        consGridBagConstraints4.insets = new Insets(3, 5, 5, 1);
        consGridBagConstraints4.fill = java.awt.GridBagConstraints.NONE;
        consGridBagConstraints4.weightx = 0.0D;
        consGridBagConstraints4.gridy = 2;
        consGridBagConstraints4.gridx = 1;
        consGridBagConstraints1.insets = new Insets(5, 5, 2, 1);
        consGridBagConstraints1.gridwidth = 2;
        consGridBagConstraints1.gridy = 1;
        consGridBagConstraints1.gridx = 1;
        consGridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        consGridBagConstraints4.anchor = java.awt.GridBagConstraints.WEST;
        consGridBagConstraints6.anchor = java.awt.GridBagConstraints.WEST;
        consGridBagConstraints8.insets = new Insets(2, 5, 4, 5);
        consGridBagConstraints8.fill = java.awt.GridBagConstraints.NONE;
        consGridBagConstraints8.weightx = 0.0D;
        consGridBagConstraints8.gridwidth = 2;
        consGridBagConstraints8.gridy = 4;
        consGridBagConstraints8.gridx = 1;
        consGridBagConstraints9.insets = new Insets(2, 2, 4, 6);
        consGridBagConstraints9.fill = java.awt.GridBagConstraints.NONE;
        consGridBagConstraints9.weightx = 0.0D;
        consGridBagConstraints9.gridy = 4;
        consGridBagConstraints9.gridx = 5;
        consGridBagConstraints9.anchor = java.awt.GridBagConstraints.WEST;
        consGridBagConstraints2.anchor = java.awt.GridBagConstraints.WEST;
        consGridBagConstraints11.insets = new Insets(1, 2, 5, 2);
        consGridBagConstraints11.gridy = 4;
        consGridBagConstraints11.gridx = 4;
        consGridBagConstraints11.weightx = 1.0D;
        consGridBagConstraints11.fill = java.awt.GridBagConstraints.HORIZONTAL;
        consGridBagConstraints11.anchor = java.awt.GridBagConstraints.WEST;
        consGridBagConstraints3.fill = java.awt.GridBagConstraints.NONE;
        consGridBagConstraints3.anchor = java.awt.GridBagConstraints.WEST;
        consGridBagConstraints121.fill = java.awt.GridBagConstraints.HORIZONTAL;
        consGridBagConstraints121.weightx = 1.0D;
        // RELATIVE width and height on the hidden id field place it in the grid without claiming
        // size, since the field itself is zero-sized and invisible.
        consGridBagConstraints121.gridheight = GridBagConstraints.RELATIVE;
        consGridBagConstraints121.gridwidth = GridBagConstraints.RELATIVE;
        consGridBagConstraints121.gridy = 1;
        consGridBagConstraints121.gridx = 1;
        jPanel.setLayout(new GridBagLayout());
        jPanel.add(getJLabel1(), consGridBagConstraints1);
        jPanel.add(getJLBDescPry(), consGridBagConstraints2);
        jPanel.add(getJLabel2(), consGridBagConstraints3);
        jPanel.add(getJTFPry(), consGridBagConstraints4);
        jPanel.add(getJTFLugarEntrega(), consGridBagConstraints5);
        jPanel.add(getJButton2(), consGridBagConstraints6);
        jPanel.add(getJLabel(), consGridBagConstraints7);
        jPanel.add(getJTFCodprd(), consGridBagConstraints8);
        jPanel.add(getJTFCantidad(), consGridBagConstraints9);
        jPanel.add(getJLabel6(), consGridBagConstraints10);
        jPanel.add(getJLBDescProducto(), consGridBagConstraints11);
        // Added to the panel so the article verifier and the lookup can write the chosen id into a
        // component that never shows.
        jPanel.add(getJTFIdProducto(), consGridBagConstraints121);
        jPanel.setPreferredSize(new java.awt.Dimension(553, 104));
        jPanel.setMinimumSize(new java.awt.Dimension(553, 104));
        jPanel.setMaximumSize(new java.awt.Dimension(553, 104));
      }
      return jPanel;
    }

    /**
     * Retorna la instancia del componente IntapTable.
     * @return com.intap.intap.gui.tables.IntapTable
     */
    private IntapTable getJTRegistros() {
      if (jTRegistros == null) {
        jTRegistros = new IntapTable();
        // This table, built over the sorter, is the one kept in the field; the one created on the
        // line above is replaced.
        jTRegistros = new IntapTable(sorter);
        tamanoColumnas(jTRegistros);
    	sorter.setTableHeader(jTRegistros.getTableHeader());
    	jTRegistros.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
    	jTRegistros.addMouseListener(new MouseAdapter() {
    	    public void mouseReleased(MouseEvent e) {
    	    	controlador.upRow(jTRegistros);
                   }
        });
    	// Single selection, matching upRow, which reads only getSelectedRow.
    	jTRegistros.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
      // Clicking the table does not trigger the input verifier of the field that holds focus, so a
      // row can be picked while the article code is still blank.
      jTRegistros.setVerifyInputWhenFocusTarget(false);
      }
      return jTRegistros;
    }

	/**
	 * Ajusta el ancho de las columnas y cambia el tamaño a 0 de las
	 * columnas que no necesiten ser vistas
	 */
	private void tamanoColumnas(IntapTable table) {
		table.autoSizeColumnWidth();
		// These are positions in the table's column model, so they depend on the column order of
		// the base requisition query.
		int[] ocultos = {0, 1 , 8};
		int totCols = table.getColumnCount();
		for (int i=0; i< ocultos.length; i++) {
			if (ocultos[i] < totCols) {
				table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
			}
		}		
	}

    /**
     * Retorna la instancia del componente JScrollPane.
     * @return javax.swing.JScrollPane
     */
    private JScrollPane getJScrollPane() {
      if (jScrollPane == null) {
        jScrollPane = new JScrollPane();
        jScrollPane.setViewportView(getJTRegistros());
        jScrollPane.setPreferredSize(new java.awt.Dimension(553, 212));
        jScrollPane.setMinimumSize(new java.awt.Dimension(553, 212));
        jScrollPane.setMaximumSize(new java.awt.Dimension(553, 212));
      }
      return jScrollPane;
    }

    /**
     * Retorna la instancia del componente JPanel2.
     * @return javax.swing.JPanel
     */
    private JPanel getJPanel2() {
      if (jPanel2 == null) {
        jPanel2 = new JPanel();
        GridBagConstraints consGridBagConstraints20 = new GridBagConstraints();
        GridBagConstraints consGridBagConstraints21 = new GridBagConstraints();
        GridBagConstraints consGridBagConstraints22 = new GridBagConstraints();
        GridBagConstraints consGridBagConstraints23 = new GridBagConstraints();
        consGridBagConstraints20.insets = new Insets(5, 6, 1, 1);
        consGridBagConstraints20.gridy = 0;
        consGridBagConstraints20.gridx = 0;
        consGridBagConstraints21.insets = new Insets(2, 6, 6, 1);
        consGridBagConstraints21.gridy = 1;
        consGridBagConstraints21.gridx = 0;
        consGridBagConstraints22.insets = new Insets(5, 1, 1, 356);
        consGridBagConstraints22.gridy = 0;
        consGridBagConstraints22.gridx = 1;
        consGridBagConstraints23.insets = new Insets(2, 1, 6, 356);
        consGridBagConstraints23.gridy = 1;
        consGridBagConstraints23.gridx = 1;
        consGridBagConstraints23.anchor = java.awt.GridBagConstraints.WEST;
        consGridBagConstraints22.anchor = java.awt.GridBagConstraints.WEST;
        consGridBagConstraints20.anchor = java.awt.GridBagConstraints.WEST;
        consGridBagConstraints21.anchor = java.awt.GridBagConstraints.WEST;
        jPanel2.setLayout(new GridBagLayout());
        jPanel2.add(getJLabelUsr(), consGridBagConstraints20);
        jPanel2.add(getJLabel3(), consGridBagConstraints21);
        jPanel2.add(getJLBUsuario(), consGridBagConstraints22);
        jPanel2.add(getJLBFechaSt(), consGridBagConstraints23);
        jPanel2.setPreferredSize(new java.awt.Dimension(553, 45));
        jPanel2.setMinimumSize(new java.awt.Dimension(553, 45));
        jPanel2.setMaximumSize(new java.awt.Dimension(553, 45));
      }
      return jPanel2;
    }

    /**
     * Retorna la instancia del componente JLabelUsr.
     * @return javax.swing.JLabel
     */
    private JLabel getJLabelUsr() {
      if (getJLabelUsr == null) {
        getJLabelUsr = new JLabel();
        getJLabelUsr.setText("Usuario:");
        getJLabelUsr.setPreferredSize(new Dimension(53, 16));
        getJLabelUsr.setMinimumSize(new Dimension(53, 16));
        getJLabelUsr.setMaximumSize(new Dimension(53, 16));
      }
      return getJLabelUsr;
    }

    /**
     * Retorna la instancia del componente JLabel3.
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
     * Retorna la instancia del componente JLBUsuario.
     * @return javax.swing.JLabel
     */
    private JLabel getJLBUsuario() {
      if (jLBUsuario == null) {
        jLBUsuario = new JLabel();
        jLBUsuario.setText(VentanaLogueo.usuario);
        jLBUsuario.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        jLBUsuario.setPreferredSize(new java.awt.Dimension(133, 16));
        jLBUsuario.setMinimumSize(new java.awt.Dimension(133, 16));
      }
      return jLBUsuario;
    }

    /**
     * Retorna la instancia del componente JLBFechaSt.
     * @return javax.swing.JLabel
     */
    private JLabel getJLBFechaSt() {
      if (jLBFechaSt == null) {
        jLBFechaSt = new JLabel();
        try {
			jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(), "/", false));
		} catch (SQLException e) {
			jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis()), "/", false));
			e.printStackTrace();
		}
        jLBFechaSt.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
        jLBFechaSt.setPreferredSize(new java.awt.Dimension(133, 15));
        jLBFechaSt.setMinimumSize(new java.awt.Dimension(133, 15));
        jLBFechaSt.setMaximumSize(new java.awt.Dimension(133, 15));
      }
      return jLBFechaSt;
    }

    /**
     * Saves only after every Intap field in the header panel passes validation; jPanel1 with the
     * observations is not part of this check, and the status insert returns is not used here.
     */
    protected void guardar() {
     	if (isOKAllFields(jPanel)) {
     		controlador.insert();
     	}
    }
    protected void buscar() {
    	controlador.select();
    }

    /**
     * Clears the article fields through the controller without touching the requisition number or
     * the table.
     */
    protected void nuevo() {
    	controlador.nuevo();
    }

    /**
     * Asks for confirmation only when a line has been picked; JOptionPane's OK_OPTION and
     * YES_OPTION have the same value, so the comparison accepts "Yes".
     */
    protected void eliminar() {
    	if (item != null && item.trim().length()>0) {
	    if(JOptionPane.showConfirmDialog(this, "¿Esta seguro que desea eliminar?, \nElija No para regresar y verificar los datos","Eliminar Registro",JOptionPane.YES_NO_OPTION)==JOptionPane.OK_OPTION)
	        controlador.delete();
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
     * Builds a new panel on every call rather than reusing the stored one, loads the table with
     * selectAll, which uses the -1 filter because numRequi is still empty, and resets the shared
     * status to 0.
     */
    public static synchronized PanelNuevaReqPry getInstance(String id, int tipo, String param) {
      panelRequisiciones = new PanelNuevaReqPry(id, tipo, param);
      panelRequisiciones.controlador.selectAll();
      setExitoso(0);
      return panelRequisiciones;
    }

    /**
     * Returns null when registro has been cleared; otherwise it returns the string form of the
     * entry stored under key.
     */
    public static String getValue(String key) {
  	 String dato = null;
  	 if (registro != null) {
  	     dato = registro.get(key).toString();
  	 }
	 return dato;
    }

    /**
     * Drops the shared map, so getValue returns null until a constructor creates a new map.
     */
    public static void clear() {
  	 registro =null;
    }

    public static int getExitoso() {
 	  return exitoso;
    }

    /**
     * Walks four parents up from the panel to reach the hosting dialog, hides it and disposes it;
     * this depends on the panel sitting exactly four levels inside an IntapPopupDialog, and any
     * other nesting throws ClassCastException.
     */
    public void cerrar() {
  	 IntapPopupDialog cd = (IntapPopupDialog)this.getParent().getParent().getParent().getParent();
  	 cd.setVisible(false);
  	 cd.dispose();
    }

    /**
     * Al cerrar el diálogo que contiene el panel se libera la conexión del panel.
     */
    public void removeNotify() {
        super.removeNotify();
        try {
            if (controlador.conGui != null) {
                controlador.conGui.close();
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public String getId() {
	 return id;
    }

    public void setId(String nuevoId) {
	 id = nuevoId;
    }

    public static void setExitoso(int valor) {
  	 exitoso = valor;
    }

    /**
     * "..." button that opens the article lookup; turning off focus verification lets it be
     * clicked while the article code is still empty without the verifier blocking the click.
     */
    private JButton getJButton2() {
      if (jButton2 == null) {
        jButton2 = new JButton();
        jButton2.setBounds(242, 79, 19, 20);
        jButton2.setText("...");
        jButton2.setPreferredSize(new java.awt.Dimension(19, 20));
        jButton2.setMinimumSize(new java.awt.Dimension(19, 20));
        jButton2.setMaximumSize(new java.awt.Dimension(19, 20));
        jButton2.setVerifyInputWhenFocusTarget(false);
        jButton2.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(java.awt.event.ActionEvent e) {
            String sqlArticulos = controlador.getSqlArticulos();
		    // Positions of the lookup's result columns to hide, passed to PanelStandard with the
		    // search columns art.CODIGOARTICULO and art.DESCRIPCION.
		    int[] ocultos = {0, 3, 4};
            PanelStandard pstand = new PanelStandard(sqlArticulos, "art.CODIGOARTICULO", "art.DESCRIPCION", "CÓDIGO", "DESCRIPCIÓN", "", "Código", "Descripción", ocultos, VentanaPrincipal.dc);
        IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Artículos");
        // Reads the chosen row from pstand.registro once getInstance returns; a row with an ID
        // fills the hidden id, code, description and idArticulo.
        if (pstand.registro.get("ID") != null) {
            jTFIdProducto.setText((String)pstand.registro.get("ID"));
            jTFCodprd.setText((String)pstand.registro.get("CÓDIGO"));
            idArticulo = (String)pstand.registro.get("ID");
            jLBDescProducto.setText((String)pstand.registro.get("DESCRIPCIÓN"));
            desProducto = jLBDescProducto.getText();
	        }
        // Runs after the selection block, so when the lookup reports a clear request the article
        // fields end up empty even if a row was also returned.
        if(pstand.isLimpiar()) {
    	    jTFIdProducto.setText("");
	        idArticulo = "";
    	    jTFCodprd.setText("");
            jLBDescProducto.setText("");
            desProducto = "";
	        }
        // Resets the toolbar after each lookup; this needs cdpadre to be set.
        refrescarToolbar();
                }
          });
        }
      return jButton2;
    }

    /**
     * Label above the article code field.
     */
    private JLabel getJLabel() {
        if (jLabel == null) {
            jLabel = new JLabel();
            jLabel.setBounds(5, 60, 231, 18);
            jLabel.setText("Cód. Artículo");
          jLabel.setPreferredSize(new java.awt.Dimension(231, 18));
          jLabel.setMinimumSize(new java.awt.Dimension(231, 18));
          jLabel.setMaximumSize(new java.awt.Dimension(231, 18));
        }
        return jLabel;
    }

    /**
     * Retorna la instancia del componente IntapTextfield.
     * 
     * @return com.intap.intap.gui.textField.IntapTextfield
     */
    private IntapTextfield getJTFCodprd() {
        if (jTFCodprd == null) {
            jTFCodprd = new IntapTextfield();
            jTFCodprd.setBounds(5, 80, 231, 20);
            jTFCodprd.setPreferredSize(new java.awt.Dimension(231, 20));
            jTFCodprd.setMinimumSize(new java.awt.Dimension(231, 20));
            jTFCodprd.setMaximumSize(new java.awt.Dimension(231, 20));
            jTFCodprd.setRequerido(true);
            jTFCodprd.setName("Cód. Artículo");
            jTFCodprd.setTipo(1);
            jTFCodprd.setLongitud(9);
            jTFCodprd.setEditable(false);
        }
        return jTFCodprd;
    }

    /**
     * Retorna la instancia del componente MinerosValorTextfield.
     * 
     * @return co.com.belnobex.mineros.gui.MinerosValorTextfield
     */
    private MinerosValorTextfield getJTFCantidad() {
        if (jTFCantidad == null) {
            jTFCantidad = new MinerosValorTextfield(7,2);
            jTFCantidad.setBounds(473, 80, 74, 20);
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
                    // Clearing the text on leaving the field also clears the value, so insert
                    // parses "null" and rejects it instead of reusing an older value.
                    if (jTFCantidad.getText().trim().length() == 0) {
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
     * Retorna la instancia del componente JLabel.
     * @return javax.swing.JLabel
     */
    private JLabel getJLabel6() {
        if (jLabel6 == null) {
            jLabel6 = new JLabel();
            jLabel6.setBounds(473, 60, 74, 18);
            jLabel6.setText("Cantidad");
        jLabel6.setPreferredSize(new java.awt.Dimension(74, 18));
        jLabel6.setMinimumSize(new java.awt.Dimension(74, 18));
        jLabel6.setMaximumSize(new java.awt.Dimension(74, 18));
      }
      return jLabel6;
    }

    /**
     * Retorna la instancia del componente JLabel.
     * @return javax.swing.JLabel
     */
    private JLabel getJLBDescProducto() {
        if (jLBDescProducto == null) {
            jLBDescProducto = new JLabel();
            jLBDescProducto.setBounds(265, 79, 204, 20);
            jLBDescProducto.setText("");
        jLBDescProducto.setPreferredSize(new java.awt.Dimension(204, 20));
        jLBDescProducto.setMinimumSize(new java.awt.Dimension(204, 20));
        jLBDescProducto.setMaximumSize(new java.awt.Dimension(204, 20));
      }
      return jLBDescProducto;
    }
  
    /**
     * Verifica todos los datos de campos en todos los paneles del panel de Proyectos para validar si los datos son correctos
     * @return boolean true si los datos son validados 
     */
    final public boolean isOKAllFields(JPanel jPanel) {
        boolean b = true;
        Component[] panel = jPanel.getComponents();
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
     * Verifica si un componente Intap, sea un textfield, campo formateado o combo,
     * ha sido ingresado de manera correcta. Devuelve verdadero si no hubo
     * problemas con la validaci&oacute;n
     * @param componente
     *            Componente Jtextfield o JComboBox
     * @return boolean true si no hubo problemas con la validaci&oacute;n del
     *         textfield o combo
     */
    private boolean isOKIntapComboOrTextField(Component componente) {
        boolean b = true;
        String componenteName = componente.getName();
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
    
    /**
     * Retorna la instancia del componente JPanel1.
     * @return javax.swing.JPanel
     */
    private JPanel getJPanel1() {
        if (jPanel1 == null) {
            jPanel1 = new JPanel();
            GridBagConstraints consGridBagConstraints19 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints18 = new GridBagConstraints();
            consGridBagConstraints19.insets = new Insets(2, 5, 5, 257);
            consGridBagConstraints19.fill = java.awt.GridBagConstraints.HORIZONTAL;
            consGridBagConstraints19.weightx = 1.0;
            consGridBagConstraints19.gridy = 1;
            consGridBagConstraints19.gridx = 0;
            consGridBagConstraints18.insets = new Insets(2, 5, 1, 257);
            consGridBagConstraints18.gridy = 0;
            consGridBagConstraints18.gridx = 0;
            consGridBagConstraints18.anchor = java.awt.GridBagConstraints.WEST;
            jPanel1.setLayout(new GridBagLayout());
            jPanel1.add(getJLabel7(), consGridBagConstraints18);
            jPanel1.add(getJTFObservaciones(), consGridBagConstraints19);
            jPanel1.setPreferredSize(new java.awt.Dimension(553, 48));
            jPanel1.setMinimumSize(new java.awt.Dimension(553, 48));
            jPanel1.setMaximumSize(new java.awt.Dimension(553, 48));
            
        }
        return jPanel1;
        
    }
    
    /**
     * Retorna la instancia del componente JLabel.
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
     * Retorna la instancia del componente jTFObservaciones.
     * @return com.intap.intap.gui.textField.IntapTextfield
     */
    private IntapTextfield getJTFObservaciones() {
      // Observations text, limited to 500 characters; insert sends it together with the delivery
      // place whenever it creates or updates the requisition.
      if (jTFObservaciones == null) {
        jTFObservaciones = new IntapTextfield();
        jTFObservaciones.setPreferredSize(new java.awt.Dimension(290, 20));
        jTFObservaciones.setMinimumSize(new java.awt.Dimension(290, 20));
        jTFObservaciones.setMaximumSize(new java.awt.Dimension(290, 20));
        jTFObservaciones.setLongitud(500);
      }
      return jTFObservaciones;
    } 
    
    /**
     * Mensaje emergente al presentarse algún error
     * @param mensaje a mostrar
     */
    public void mensajeEmergente(String mensaje, String titulo) {
	      JOptionPane.showMessageDialog(this, mensaje, titulo, JOptionPane.ERROR_MESSAGE);
    }

  /**
   * @return Returns the cdpadre.
   */
  public IntapPopupDialog getCdpadre() {
    return cdpadre;
  }

  /**
   * @param cdpadre The cdpadre to set.
   */
  public void setCdpadre(IntapPopupDialog cdpadre) {
    this.cdpadre = cdpadre;
  }

    /**
     * Resets the dialog toolbar and then sets the enabled state of buttons by their position:
     * positions 0, 1, 4, 6 and 7 are enabled and 2 is disabled.
     */
    public void refrescarToolbar() {
  		// Reinicia el toolbar y habilita/deshabilita sus botones
  		cdpadre.reiniciaToolbar();
  		cdpadre.cambiarEstado(0, true);
  		cdpadre.cambiarEstado(4, true);
  		cdpadre.cambiarEstado(1, true);
  		cdpadre.cambiarEstado(6, true);
  		cdpadre.cambiarEstado(7, true);
  		cdpadre.cambiarEstado(2, false);
  	  }

    /**
     * This method initializes jTFIdProducto	
     * 	
     * @return javax.swing.JTextField	
     */
    private JTextField getJTFIdProducto() {
      if (jTFIdProducto == null) {
        jTFIdProducto = new JTextField();
        jTFIdProducto.setSize(new java.awt.Dimension(0,0));
        jTFIdProducto.setPreferredSize(new java.awt.Dimension(0,0));
        jTFIdProducto.setMinimumSize(new java.awt.Dimension(0,0));
        jTFIdProducto.setMaximumSize(new java.awt.Dimension(0,0));
        jTFIdProducto.setVisible(false);
        jTFIdProducto.setLocation(new java.awt.Point(0,0));
      }
      return jTFIdProducto;
    }
	  
}
