/*
 * Edits the detail lines of an inventory return that belongs to a dispatch of a PR requisition. It
 * shows the return's lines in a paged, sortable table and lets the user either load a line from
 * the table or pick a dispatched article and a cause through lookup popups. It checks the quantity
 * to return against what was dispatched and saves through DlloConsReintegros, creating the return
 * header first when no return number exists yet. The inner controller owns the connection, the
 * query text and the table model, while the current line's data lives in fields of the outer panel
 * that both sides read and write. The constructor must set the return number and project before it
 * builds the controller, because the first query depends on both, and must build the controller
 * before initialize, which needs its sorter.
 */
package co.com.belnobex.mineros.inventarios.requisiciones.reintegros.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import co.com.belnobex.mineros.inventarios.requisiciones.reintegros.DlloConsReintegros;
import co.com.belnobex.mineros.inventarios.requisiciones.reintegros.ReidetTO;
import co.com.belnobex.mineros.inventarios.requisiciones.reintegros.ReiencTO;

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
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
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
import javax.swing.ListSelectionModel;

import org.apache.log4j.Logger;

/**
 * Panel para editar los reintegros de una requisición
 */
public class PanelEditaReintPR extends IntapPopupPanel
{
    /**
     * Article id of the current line, filled by upRow or by the article lookup and sent as the
     * article code of a new detail row; nuevo resets it to empty.
     */
    protected String idArticulo;
    /**
     * Id of the chosen cause, set by the cause lookup or by upRow and sent with both inserts and
     * edits of a line; the cause code itself is only shown in jTFCausal.
     */
    protected String idCausal;
    private String usrDespacho;
    private String usrRequis;
    private String horarRequis;
    /**
     * Requisition date text given to the full constructor; getReintEnc appends a zero time suffix
     * to it when it builds a new header.
     */
    private String fechaRequis;
    /**
     * Return number. Null or blank means no header exists yet, so the first saved line creates one
     * and stores the new number here. The query text concatenates it directly, and initialize adds
     * the state panel only when it is filled.
     */
    public String numReintegro;
    private String usuarioElabora;
    /**
     * Owning dialog, set through setCdpadre; refrescarToolbar calls it after each lookup popup, so
     * it must be set before either lookup button is used.
     */
    private IntapPopupDialog cdpadre;

	/**
	 * Last panel built by getInstance; it is static, so every call replaces the panel kept from
	 * the previous call.
	 */
	private static PanelEditaReintPR panelRequisiciones = null;
	/**
	 * Static map shared by every instance: each constructor replaces it with a new empty map,
	 * getValue reads from it and clear sets it to null.
	 */
	private static HashMap registro = null;// guarda los registros seleccionados por
	// id de la tabla
	private ControlJIFEditaReinPR controlador = null;
	/**
	 * Taken from the controller, so the table built in getJTRegistros sorts the same model the
	 * controller reloads.
	 */
	private TableSorter sorter = null;//ordenador de columnas de la tabla
	/**
	 * Static, so setId on any instance changes what getId returns for all of them; the value set
	 * by the most recent constructor wins.
	 */
	private static String id;
	public String codProducto = "";
	public String desProducto = "";
	public String idCtacontable = "";
	public String ctaContable = "";
	public String tipoPlanCta = "";
	/**
	 * Requisition number; the controller looks up the return state with it before saving or
	 * deleting, and getReintEnc stores it in a new header.
	 */
	public String numRequi = "";
	/**
	 * Project id used by getIdBodega to resolve the warehouse that filters every table query; it
	 * stays empty when the short constructor is used.
	 */
	public String idProyecto = "";
	public String codProyecto = "";
	public String desProyecto = "";
	public String item = "";
	public String unidadMedida = "";
	public String cantRequer;
	/**
	 * Unit sent with a new detail row; only the article lookup fills it, while upRow fills
	 * unidadMedida from the table instead.
	 */
	public String unidMedida ;
	public String valunitarioVta;
	public String valunitario;
	public String pertinven;
	/**
	 * Dispatch line of the current article, read from the ITEMDESP column or from the lookup's
	 * ITEM column and sent with a new detail row.
	 */
	public String itemdesp;
	/**
	 * getInstance resets it to 0 for each new panel, and setExitoso and getExitoso read and write
	 * it without needing an instance.
	 */
	private static int exitoso = 0;//si todo salio bien pone una lectura diferente de 0, esto se puede usar para saber si la ventana saco un mensaje de error
	private Logger logs;
    private JLabel jLBDescProyecto;
    private JLabel jLabel1;
    private JLabel jLabel2;
    public IntapTextfield jTFLugarEntrega;
    public IntapTextfield jTFProyecto;
    private JPanel jPanel;
    private JScrollPane jScrollPane;
    public IntapTable jTRegistros;
    private JPanel jPanel2;
    private JLabel getJLabelUsr;
    private JLabel jLabel3;
    private JLabel jLBUsuario;
    private JLabel jLBFechaSt;
    /**
     * Set only by the short constructor; nothing in this panel branches on it.
     */
    public int tipo = 0;
    private JLabel jLabel;
    private IntapTextfield jTFCodprd;
    /**
     * Editable quantity to return for the current line; pressing Enter in it or clicking Actualiza
     * runs the validation and save.
     */
    private MinerosValorTextfield jTFCantAReinteg;
    private JLabel jLabel4;
    private JLabel jLabel5;
    /**
     * Read-only total already returned for the line; for a new line it is added to the quantity
     * entered before comparing with the dispatched total.
     */
    private MinerosValorTextfield jTFCantReintegrada;
    /**
     * Read-only dispatched total of the line, the upper limit that the quantity to return is
     * checked against.
     */
    private MinerosValorTextfield jTFDespachada;
    private JLabel jLabel6;
    private JLabel jLBDescProducto;
    private JPanel jPanel1;
    private JLabel jLabel7;
    private IntapTextfield jTFObservaciones;
    private JPanel jPNEncabezado;
    private JLabel jLBTReqlbl;
    private JLabel jLBTipReq;
    private JLabel jLBNreqlbl;
    private JLabel jLBFecreqlbl;
    private JLabel jLBFechaReq;
    private JLabel jLabel14;
    private JLabel jLBHorReq;
    private JButton jButton;
    private JButton jButton1;
    private JLabel jLBNroDesp;
    private JLabel jLBFecDesplbl;
    private JLabel jLBFechDesp;
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLBHoraDespacho;
    private JLabel jLBNroReintegr;
    private IntapTextfield jTFCausal;
    private JButton jButton2;
    private JLabel jLabel8;
    private JPanel jPanel3;
    /**
     * State-change panel, added only when a return number exists at construction.
     */
    private PanelCambiaEstado jPanel4;
    private JButton jButton3;

	/**
	 * Clase que maneja los eventos del panel
	 */
	private class ControlJIFEditaReinPR implements DefaultControlForJIF
	{
		/**
		 * Sorter over tm; the outer panel takes it in its constructor and builds the table on it.
		 */
		private TableSorter sorter;
		/**
		 * Paged model that holds the query results; repaintTable reloads it with new SQL text.
		 */
		private ScrollableTableModelWithArrayList tm;
		/**
		 * Connection opened once in the constructor and handed to the table model; it stays null
		 * when opening fails.
		 */
		private Connection conGui;
		private String id;//guarda el id para el combo del toolBar
		/**
		 * Last main query built; the constructor, select and selectAll each rewrite it.
		 */
		private String sql;//guarda el sql principal para los querys
		private DlloConsReintegros dcReintegr = null;
		/**
		 * Index of the row last loaded into the fields; editarAdespachar moves to the row after it
		 * once a save attempt ends.
		 */
		public int posActualFila = 0;

		/**
		 * Builds the first query from the current user's permissions and from the outer panel's
		 * numReintegro and idProyecto, so both must be set before this runs. It then creates the
		 * table model on the new connection, sets its page size to 50 and wraps it in a sorter.
		 */
		public ControlJIFEditaReinPR(String id)
		{
			dcReintegr = DlloConsReintegros.getInstance();
			this.id = id;
			//se conecta
			try
			{
				// On failure the stack trace is printed and construction continues, so the table
				// model is created with a null connection.
				conGui = dcReintegr.ds.dbAS.openConGui();
			} catch (SQLException e)
			{
				e.printStackTrace();
			}
			// Global permission shows every line of the return within the project's warehouse;
			// with no return number the filter becomes return number 0 with no warehouse
			// condition.
			if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario))
			{//el usuario tiene permiso para ver todos los registros
				if(numReintegro!=null && numReintegro.trim().length()>0)
					sql = dcReintegr.getSQL_REIDCCARTIC()+" AND RED.NUMREINTEG = "+numReintegro+" and INV.BODEGA = "+getIdBodega()+" ";
				else
					sql = dcReintegr.getSQL_REIDCCARTIC()+" AND RED.NUMREINTEG = 0";
			} else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario))
			{//el usuario solo puede ver los registros que ingreso
				// Owner-only permission keeps the same return and warehouse conditions and adds
				// one on the entering user, quoted as text.
				if(numReintegro!=null && numReintegro.trim().length()>0)
					sql = dcReintegr.getSQL_REIDCCARTIC()+" AND RED.NUMREINTEG = "+numReintegro+" and INV.BODEGA = "+getIdBodega()+" "+" AND RED.USRINGRESA = '"+VentanaLogueo.usuario+"'";
				else
					sql = dcReintegr.getSQL_REIDCCARTIC()+" AND RED.NUMREINTEG = 0 AND RED.USRINGRESA = '"+VentanaLogueo.usuario+"'"+" and INV.BODEGA = "+getIdBodega()+" ";
	
			} else
			{//no tiene permiso para ver ninguna fila
				// With neither permission the query filters on an ITEM value of -10 in place of
				// the return number.
				sql = dcReintegr.getSQL_REIDCCARTIC()+" AND RED.ITEM = -10";
	
			}
			// The model's page size is set to 50 right after it is created, before the sorter
			// wraps it.
			tm = new ScrollableTableModelWithArrayList(conGui, sql + "");
			tm.setTamanoPage(50);
			sorter = new TableSorter(tm);
		}
	
		/**
		 * Clears the current line: every line field goes back to empty, the quantity fields are
		 * blanked and the quantity to return gets focus. The dispatched and to-return fields also
		 * get a null value, so the getValue checks in editarAdespachar see them as empty.
		 */
		public void nuevo()
		{
			codProducto = "";
			idArticulo = "";
			desProducto = "";
			idCtacontable = "";
			ctaContable = "";
			tipoPlanCta = "";
			item = "";
			unidadMedida = "";
			jTFCodprd.setText("");
			jTFCantReintegrada.setText("");
			jTFDespachada.setValue(null);
			jTFCantAReinteg.setText("");
			jTFCantAReinteg.setValue(null);
			itemdesp="";
			pertinven="";
			codProducto="";
			jLBDescProducto.setText("");
			valunitario="";
			valunitarioVta="";
			unidMedida="";
			tipoPlanCta="";
			ctaContable="";
			cantRequer = "";
			jTFDespachada.setText("");
			jTFCantReintegrada.setText("");			
			jTFCantAReinteg.requestFocus();
			//pone los datos por defecto
			jTFCausal.setText("");
			// The cause is cleared along with the article so a new line must pick its cause again.
			idCausal = "";
		}
	
		public void select()
		{
			// Reloads the table for the current return and warehouse; unlike the constructor, this
			// query carries no user filter.
			sql = dcReintegr.getSQL_REIDCCARTIC()+" AND RED.NUMREINTEG = "+numReintegro+" and INV.BODEGA = "+getIdBodega()+" ";
			repaintTable(sql, jTRegistros);
		}
	
		public void selectAll()
		{
			String sql3 = "";
			// Builds the same query as select; getInstance calls this right after creating a
			// panel.
			sql = dcReintegr.getSQL_REIDCCARTIC()+" AND RED.NUMREINTEG = "+numReintegro+" and INV.BODEGA = "+getIdBodega()+" ";
	
			repaintTable(sql, jTRegistros);
		}
	
		/**
		 * Toolbar save lands here; the result is always 0, and editarAdespachar shows any messages
		 * itself.
		 */
		public int insert()
		{
			int estado = 0;
				editarAdespachar();

			return estado;
		}
	
		public void delete()
		{
		    // Starting from CAN means that a failed state lookup still lets the deletion go ahead.
		    String estadoReint = "CAN";
            try
            {
                // The state is looked up by the requisition number, not by the return number.
                estadoReint = dcReintegr.getEstadoReintegro(numRequi);
            } catch (SQLException e3)
            {
                e3.printStackTrace();
            }
            // Only the states CAN, DIL and APR allow a deletion; any other state is reported to
            // the user with its code.
            boolean continua = (estadoReint.equals("CAN")||estadoReint.equals("DIL")|| estadoReint.equals("APR"));
            if(continua)
            {
				// item is filled only once upRow has loaded a table row, so a blank item means no
				// line is selected.
				if(item!=null && item.trim().length()>0)
				{
					try
					{
					    dcReintegr.eliminarItemReintegro(numReintegro,item);
						// The refresh takes the return number from the header label rather than
						// from numReintegro.
						String sqlRep = dcReintegr.getSQL_REIDCCARTIC()+" AND RED.NUMREINTEG = "+jLBNroReintegr.getText()+" "+" and INV.BODEGA = "+getIdBodega()+" ";
						repaintTable(sqlRep, jTRegistros);
					} catch (SQLException e)
					{
						JOptionPane.showMessageDialog(VentanaPrincipal.vtp,"Ha ocurrido un error tratando de eliminar el item", "Item no eliminado",JOptionPane.ERROR_MESSAGE);
						e.printStackTrace();
					}
				}else
					JOptionPane.showMessageDialog(VentanaPrincipal.vtp,"Debe seleccionar un item de la tabla para esta operación", "Item no seleccionado",JOptionPane.WARNING_MESSAGE);
            }else
                JOptionPane.showMessageDialog(VentanaPrincipal.vtp,"El estado del reintegro no permite esta operación ("+estadoReint+"),\nlos estados permitidos son: DIL, APR o CAN", "Operación no válida",JOptionPane.WARNING_MESSAGE);
		}
	
		public void update()
		{
			//no se usa
		}
	
		public void pintaVentana()
		{
			//no se usa
		}
	
		public void clearFields()
		{
			nuevo();
		}
	
		public String getId()
		{
			return null;
		}
	
		/**
		 * Reloads the model with the given query and repaints. A failing query is only logged, so
		 * the table keeps the rows it had. The fireTableRowsInserted call tells the model's
		 * listeners that the data changed so the sorter and table pick up the new rows.
		 */
		public void repaintTable(String ConsultaSql, javax.swing.JTable table)
		{
			try
			{
				tm.insertarRenovarDatos(ConsultaSql);
			} catch (Exception e)
			{
				logs.error("Error al tratar de realisar el query " + ConsultaSql, e);
			}
			tm.fireTableRowsInserted(0, 0);
			table.repaint();
			jTRegistros.repaint();
		}
	
		/**
		 * Copies the selected table row into the line fields and the quantity controls. Each
		 * numeric column that fails to parse counts as 0. The pattern #,##0.00 shows 1234.5 as
		 * 1,234.50 and 0.5 as 0.50.
		 */
		public void upRow(javax.swing.JTable table)
		{	
		    java.text.DecimalFormat dispFormat = new java.text.DecimalFormat("#,##0.00");
			int fila = table.getSelectedRow();
			// Remembered so that a save can move on to the following row.
			posActualFila = fila;
			double cantidad = 0;
			try
			{
				// TOT. DESPACHADO feeds the dispatched field, which is the limit checked before
				// saving.
				cantidad = (new Double(((IntapTable) table).getValueByColName(fila, "TOT. DESPACHADO").toString().trim())).doubleValue();
			} catch (NumberFormatException e)
			{
			}
			double cantidadReintegr = 0;
			try
			{
				// CANTIDAD REINT. is the line's own quantity and goes to the editable field, while
				// TOTREINTEGR below is the returned total shown beside it.
				cantidadReintegr = (new Double(((IntapTable) table).getValueByColName(fila, "CANTIDAD REINT.").toString().trim())).doubleValue();
			} catch (NumberFormatException e)
			{
			}
            double cantidadReintTOT = 0;
            try
            {
                cantidadReintTOT = (new Double(((IntapTable) table).getValueByColName(fila, "TOTREINTEGR").toString().trim())).doubleValue();
            } catch (NumberFormatException e)
            {
            }
			double inventario = 0;
			try
			{
				inventario = (new Double(((IntapTable) table).getValueByColName(fila, "ARTIC. EN INVENTARIO").toString().trim())).doubleValue();
			} catch (NumberFormatException e)
			{
			}
			itemdesp = ((IntapTable) table).getValueByColName(fila, "ITEMDESP").toString().trim();
			pertinven = ((IntapTable) table).getValueByColName(fila, "PERTENECE INVENT.").toString().trim();
	        valunitario = ((IntapTable) table).getValueByColName(fila, "VAL. UNIT.").toString().trim();
	        valunitarioVta = ((IntapTable) table).getValueByColName(fila, "VR. UNIT. VTA").toString().trim();
	        cantRequer = ((IntapTable) table).getValueByColName(fila, "CANTIDAD").toString().trim();
	        item = ((IntapTable) table).getValueByColName(fila, "ITEM").toString().trim();
			codProducto = ((IntapTable) table).getValueByColName(fila, "CÓD. ARTÍCULO").toString().trim();
			idArticulo = ((IntapTable) table).getValueByColName(fila, "IDARTICULO").toString().trim();
			desProducto = ((IntapTable) table).getValueByColName(fila, "DES. ARTÍCULO").toString().trim();
			// The IDCTACON column fills both idCtacontable and ctaContable; ctaContable is the one
			// a new detail row sends.
			idCtacontable = ((IntapTable) table).getValueByColName(fila, "IDCTACON").toString().trim();
			ctaContable = ((IntapTable) table).getValueByColName(fila, "IDCTACON").toString().trim();
			tipoPlanCta = ((IntapTable) table).getValueByColName(fila, "TPO. PLAN CTAS").toString().trim();
			unidadMedida = ((IntapTable) table).getValueByColName(fila, "UNIDAD MEDIDA").toString().trim();
			jLBDescProducto.setText(desProducto);
			jTFCodprd.setText(((IntapTable) table).getValueByColName(fila, "CÓD. ARTÍCULO").toString().trim());
			// These fields receive formatted text with grouping commas; editarAdespachar reads
			// them back through commitEdit and getValue.
			jTFCantReintegrada.setText(dispFormat.format(cantidadReintTOT));
			jTFDespachada.setText(dispFormat.format(cantidad));
			jTFCantAReinteg.setText(dispFormat.format(cantidadReintegr));
	        jTFCausal.setText(((IntapTable) table).getValueByColName(fila, "CODCAUSAL").trim());
	        idCausal = ((IntapTable) table).getValueByColName(fila, "IDCAUSAL").toString().trim();
	   
		}
		
		/**
		 * Same copy as upRow(table) but for a given row index, used to step to the next row after
		 * a save. When pos is at or past the row count the fields are cleared instead, e.g. with 3
		 * rows pos 3 clears them. The pattern #,###.00 drops the leading zero: 0.5 shows as .50
		 * and 1234.5 as 1,234.50.
		 */
		public void upRow(javax.swing.JTable table,int pos)
		{	
		    java.text.DecimalFormat dispFormat = new java.text.DecimalFormat("#,###.00");
			int fila = pos;
			posActualFila = fila;
			if(pos<table.getRowCount())
			{
			    double cantidad = 0;
				try
				{
					cantidad = (new Double(((IntapTable) table).getValueByColName(fila, "TOT. DESPACHADO").toString().trim())).doubleValue();
				} catch (NumberFormatException e)
				{
				}
				double cantidadReintegr = 0;
				try
				{
					cantidadReintegr = (new Double(((IntapTable) table).getValueByColName(fila, "CANTIDAD REINT.").toString().trim())).doubleValue();
				} catch (NumberFormatException e)
				{
				}
	            double cantidadReintTOT = 0;
	            try
	            {
	                cantidadReintTOT = (new Double(((IntapTable) table).getValueByColName(fila, "TOTREINTEGR").toString().trim())).doubleValue();
	            } catch (NumberFormatException e)
	            {
	            }
				double inventario = 0;
				try
				{
					inventario = (new Double(((IntapTable) table).getValueByColName(fila, "ARTIC. EN INVENTARIO").toString().trim())).doubleValue();
				} catch (NumberFormatException e)
				{
				}
				itemdesp = ((IntapTable) table).getValueByColName(fila, "ITEMDESP").toString().trim();
				pertinven = ((IntapTable) table).getValueByColName(fila, "PERTENECE INVENT.").toString().trim();
		        valunitario = ((IntapTable) table).getValueByColName(fila, "VAL. UNIT.").toString().trim();
		        valunitarioVta = ((IntapTable) table).getValueByColName(fila, "VR. UNIT. VTA").toString().trim();
		        cantRequer = ((IntapTable) table).getValueByColName(fila, "CANTIDAD").toString().trim();
		        item = ((IntapTable) table).getValueByColName(fila, "ITEM").toString().trim();
				codProducto = ((IntapTable) table).getValueByColName(fila, "CÓD. ARTÍCULO").toString().trim();
				idArticulo = ((IntapTable) table).getValueByColName(fila, "IDARTICULO").toString().trim();
				desProducto = ((IntapTable) table).getValueByColName(fila, "DES. ARTÍCULO").toString().trim();
				idCtacontable = ((IntapTable) table).getValueByColName(fila, "IDCTACON").toString().trim();
				ctaContable = ((IntapTable) table).getValueByColName(fila, "IDCTACON").toString().trim();
				tipoPlanCta = ((IntapTable) table).getValueByColName(fila, "TPO. PLAN CTAS").toString().trim();
				unidadMedida = ((IntapTable) table).getValueByColName(fila, "UNIDAD MEDIDA").toString().trim();
				jLBDescProducto.setText(desProducto);
				jTFCodprd.setText(((IntapTable) table).getValueByColName(fila, "CÓD. ARTÍCULO").toString().trim());
				jTFCantReintegrada.setText(dispFormat.format(cantidadReintTOT));
				jTFDespachada.setText(dispFormat.format(cantidad));
				jTFCantAReinteg.setText(dispFormat.format(cantidadReintegr));
		        jTFCausal.setText(((IntapTable) table).getValueByColName(fila, "CODCAUSAL").trim());
		        idCausal = ((IntapTable) table).getValueByColName(fila, "IDCAUSAL").toString().trim();
			}else{
				// Clearing goes through clearFields, which calls nuevo, so focus returns to the
				// quantity field ready for a new entry.
				clearFields();
			}
		}
	
		public void previousPage()
		{
		}
	
		public void nextPage()
		{
		}
	
		public void informOperationToAdmin(String msg)
		{
	
		}
	
		/**
		 * @return Returns the sorter.
		 */
		public TableSorter getSorter()
		{
			return sorter;
		}
	
		/**
		 * @param sorter
		 *            The sorter to set.
		 */
		public void setSorter(TableSorter sorter)
		{
			this.sorter = sorter;
		}
		
		/**
		 * Funcion que edita un item en la descripcion
		 */
		public void editarItem(String item)
		{
		    // Updates an existing line with the quantity entered, which is also sent as the line's
		    // total returned: entering 3 sends 3.0 for both values. The return number comes from
		    // numReintegro, while the refresh query reads it from the header label.
		    double cantReintegrar = jTFCantAReinteg.getDoubleValue();
		    ReidetTO reinteg = new ReidetTO();
            double totReintegr = 0;
            try
            {
                totReintegr = cantReintegrar;
            } catch (Exception e)
            {
            }
            reinteg.setItem(item);
            reinteg.setCantidreint(cantReintegrar+"");
            reinteg.setTotreinte(totReintegr+"");
            reinteg.setNumreinteg(numReintegro);
            reinteg.setCausal(idCausal);
            try
            {
            	dcReintegr.editaReintegDet(reinteg);
                String sqlRep = dcReintegr.getSQL_REIDCCARTIC()+" AND RED.NUMREINTEG = "+jLBNroReintegr.getText()+" "+" and INV.BODEGA = "+getIdBodega()+" ";
                repaintTable(sqlRep, jTRegistros);
			} catch (SQLException e1)
			{
				JOptionPane.showMessageDialog(VentanaPrincipal.vtp,"Ha ocurrido un error tratando de editar el reintegro ", "Error en actualización",JOptionPane.ERROR_MESSAGE);
				logs.error("Error tratando de editar item ", e1);
			}
		}
		
		/**
		 * Funcion que inserta un item en la descripcion
		 */
		public void insertarItem()
		{
		    // Builds a full detail row from the current line fields and inserts it. When there is
		    // no return number yet it first creates a header with getReintEnc; only if a non-empty
		    // number comes back does it store that number in the row, the label and numReintegro
		    // and insert the line, so later saves add to the same return.
		    double cantReintegrar = jTFCantAReinteg.getDoubleValue();
		    ReidetTO reinteg = new ReidetTO();
            double totReintegr = 0;
            try
            {
                // The new total returned is the shown total plus this quantity, e.g. "3.00" plus 2
                // gives 5.0; if the text does not parse, totReintegr stays 0 and the quantity is
                // not added.
                totReintegr = Double.parseDouble(jTFCantReintegrada.getText());
                totReintegr += cantReintegrar;
            } catch (Exception e)
            {
            }
            reinteg.setNumreinteg(jLBNroReintegr.getText());
            reinteg.setItemdesp(itemdesp);
            reinteg.setPertinven(pertinven);
            reinteg.setCodariculo(idArticulo);
            reinteg.setDesarticul(jLBDescProducto.getText());
            reinteg.setValunitar(valunitario);
            reinteg.setValunivta(valunitarioVta);
            reinteg.setUnidmedida(unidMedida);
            reinteg.setTipoplanctas(tipoPlanCta);
            reinteg.setCuentacont(ctaContable);
            reinteg.setCantreque(cantRequer);
            // The dispatched total fills both the total dispatched and the dispatched quantity of
            // the new row.
            reinteg.setTotaldesp(jTFDespachada.getDoubleValue()+"");
            reinteg.setCantiddesp(jTFDespachada.getDoubleValue()+"");
            reinteg.setCantidreint(cantReintegrar+"");
            reinteg.setTotreinte(totReintegr+"");
            reinteg.setObservaciones(jTFObservaciones.getText());
            reinteg.setCausal(idCausal);
            try
            {
                // An existing return only needs the detail insert; a blank number goes down the
                // header-creation branch.
                if(numReintegro!=null && numReintegro.trim().length()>0)
                {
                	dcReintegr.insertReintDet(reinteg);
                }else
                {
                	ReiencTO reiEnc = getReintEnc();
                    String numRein = dcReintegr.insertarReintegro(reiEnc);
                    if(numRein!=null && numRein.trim().length()>0)
                    {
                        reinteg.setNumreinteg(numRein);
                        jLBNroReintegr.setText(numRein);
                        numReintegro = numRein;
                        dcReintegr.insertReintDet(reinteg);
                    }
                }
                // The table is refreshed even when no header number came back, using whatever the
                // label holds.
                String sqlRep = dcReintegr.getSQL_REIDCCARTIC()+" AND RED.NUMREINTEG = "+jLBNroReintegr.getText()+" "+" and INV.BODEGA = "+getIdBodega()+" ";
                repaintTable(sqlRep, jTRegistros);
            } catch (SQLException e1)
            {
                // The data layer signals an article of the occasional class, which only the
                // supplies director may return, with the message DS; every other SQL error gets a
                // generic message and is logged.
                if(e1.getMessage().trim().equals("DS"))
                {
    				JOptionPane.showMessageDialog(VentanaPrincipal.vtp,"El artículo es de clase ocasional y solo puede ser reintegrado por el Director de Suministros ", "Artículo Ocasional",JOptionPane.WARNING_MESSAGE);
                }else
                {
                    JOptionPane.showMessageDialog(VentanaPrincipal.vtp,"Ha ocurrido un error tratando de crear el reintegro ", "Error en actualización",JOptionPane.ERROR_MESSAGE);
                    logs.error("Error tratando de crear item ", e1);
                }
            }
		}
		
		/**
		 * Devuelve el encabezado del reintegro
		 * */
		private ReiencTO getReintEnc()
		{
			ReiencTO datosTO = new ReiencTO();
			datosTO.setNumdespacho(jLBNroDesp.getText());
			datosTO.setNumrequisicion(numRequi);
			datosTO.setTiprequisicion(jLBTipReq.getText());
			datosTO.setProyecto(idProyecto);
			datosTO.setLugarentre(jTFLugarEntrega.getText());
			datosTO.setObservaciones(jTFObservaciones.getText());
			datosTO.setFecrequisc(fechaRequis+"-00.00.00.000");
			datosTO.setFecdespacho(jLBFechDesp.getText()+"-00.00.00.000");			
			datosTO.setEstado("DIL");
			return datosTO;
		}		
		
		/**
		 * Valida la cantidad a reintegrar y edita o inserta el item del reintegro
		 */
		protected void editarAdespachar()
		{
	        // Called from the Actualiza button and from Enter in the quantity field. It runs when
	        // the return state is CAN, DIL or APR, or when no return exists yet, and starts from
	        // CAN so a failed state lookup is treated as allowed.
	        String estadoReint = "CAN";
	        try
	        {
	            estadoReint = dcReintegr.getEstadoReintegro(numRequi);
	        } catch (SQLException e3)
	        {
	            e3.printStackTrace();
	        }
	        boolean continua = (estadoReint.equals("CAN")||estadoReint.equals("DIL")|| estadoReint.equals("APR"));
	        if(continua || (numReintegro==null || numReintegro.trim().length()==0))
	        {
				// Validates every field of the line panel, stopping at the first failure; when
				// validation fails nothing further happens here.
				if (isOKAllFields(jPanel))
				{
					try
					{
						// commitEdit pushes the typed text into the field's value so getValue
						// matches what the user sees; a parse error is only printed.
						jTFCantAReinteg.commitEdit();
					} catch (ParseException e1)
					{
						e1.printStackTrace();
					}
					// The focus listener nulls the value when the text is blank, so these two
					// checks together catch an empty entry.
					if (jTFCantAReinteg.getValue()!=null && jTFCantAReinteg.getText().trim().length() > 0)
					{
						double cantidad = 0.0;
						double cantReintegrada = 0.0;
						double aReintegr = 0.0;
						try
						{
						    jTFDespachada.commitEdit();
							// Each of the three quantities falls back to 0 when its value is
							// missing or does not parse.
							cantidad = (new Double(jTFDespachada.getValue().toString())).doubleValue();
						} catch (Exception e)
						{
						}					
						try
						{
						    jTFCantReintegrada.commitEdit();
							cantReintegrada = (new Double(jTFCantReintegrada.getValue().toString())).doubleValue();
						} catch (Exception e)
						{
						}
						try
						{
						    jTFCantAReinteg.commitEdit();
							aReintegr = (new Double(jTFCantAReinteg.getValue().toString())).doubleValue();
						} catch (Exception e)
						{
						}
						if(aReintegr>0)
						{
    						// A new line must fit together with what was already returned, while
    						// an edit replaces the line's own quantity and adds nothing. With 10
    						// dispatched and 4 returned, a new 7 gives 11 and is rejected, a new 6
    						// gives 10 and passes, and editing a line to 7 passes.
    						double previo = (item!=null && item.trim().length()>0) ? 0 : cantReintegrada;
    						if (aReintegr + previo <= cantidad)
    						{						    
    							// A non-blank item means a table row was loaded, so that line is
    							// updated instead of a new one being inserted.
    							if(item!=null && item.trim().length()>0)
    								controlador.editarItem(item);
    							else
    								controlador.insertarItem();
    						} else
    						{
    							JOptionPane.showMessageDialog(VentanaPrincipal.vtp,"La cantidad a reintegrar no debe superar la cantidad despachada ", "Cantidad inválida", JOptionPane.ERROR_MESSAGE);
    						}
						}else
							JOptionPane.showMessageDialog(VentanaPrincipal.vtp,"La cantidad a reintegrar debe ser mayor a cero (0)", "Cantidad inválida", JOptionPane.ERROR_MESSAGE);							
					} else
					{
						JOptionPane.showMessageDialog(VentanaPrincipal.vtp,"La cantidad a reintegrar no debe estar en blanco", "Item No seleccionado", JOptionPane.ERROR_MESSAGE);
					}
					// Runs after every outcome inside the validated branch, including rejected
					// quantities: it moves to the row after the one last loaded, and past the last
					// row it clears the fields for a new entry.
					upRow(jTRegistros,posActualFila+1);
					jTFCantAReinteg.requestFocus();
				}
	        }else
                JOptionPane.showMessageDialog(VentanaPrincipal.vtp,"El estado del reintegro no permite esta operación ("+estadoReint+"),\nlos estados permitidos son: DIL, APR o CAN", "Operación no válida",JOptionPane.WARNING_MESSAGE);
		}
		
		/**
		 * Obtiene la bodega de acuerdo al proyecto
		 */
		protected String getIdBodega()
		{
			// Resolves the warehouse for the project using the fixed type PR; on a database error
			// it returns "0", which then becomes the warehouse filter. Every query builder calls
			// this, so each refresh makes its own lookup.
			String idBodega = "0";
			try
			{
				idBodega = dcReintegr.getIdBodega("PR",idProyecto);
			} catch (SQLException e)
			{
				e.printStackTrace();
			}	
			return idBodega;
		}
		
		protected String getSqlCausales()
		{
			// Query text for the cause lookup popup opened by jButton2.
			return dcReintegr.sqlCausales();
		}
	
		public ComboModelForComboBoxNColumns cargarEstadosPanel()
		{
			// The one-cell array set first is overwritten by the values DlloConsReintegros
			// returns, and the combo model for the state panel is built from those.
			String[][] estados = new String[1][1];
			estados[0][0]="";
			estados = dcReintegr.getParametrosEstadoPanel();
			ComboModelForComboBoxNColumns combox = null;
			combox = new ComboModelForComboBoxNColumns(estados, true);
			return combox;
		}	
		
		/**
		 * Devuelve si el reintegro es o no aplicable
		 */
		public boolean esAplicable()
		{
		    // False when there is no return number or when the check throws; initialize adds the
		    // apply button only when this is true.
		    boolean aplicable = false;
			if (numReintegro != null && numReintegro.trim().length() > 0)
			{
				try
				{
				    aplicable = dcReintegr.esAplicable(numReintegro);
				} catch (Exception ex)
				{
					ex.printStackTrace();
				}
			}
		    return aplicable;
		}
		
		/**
		 * Cambia el estado del reintegro
		 * @param estado
		 */
		public void cambiaEstado(String estado)
		{
			// Sets the return's state; on success it confirms and closes the enclosing dialog
			// through cerrar. When the SQL state text contains 1050 the database's own message is
			// shown, any other error gets a generic database message, and every failure is logged.
			try
            {
			    dcReintegr.cambiarEstado(numReintegro,estado);
				JOptionPane.showMessageDialog(VentanaPrincipal.vtp,"Reintegro Aplicado","Cambio Correcto", JOptionPane.INFORMATION_MESSAGE);
				cerrar();
            } catch (SQLException e)
            {
				if (e.getSQLState().indexOf("1050") >-1)
				{
					JOptionPane.showMessageDialog(VentanaPrincipal.vtp,e.getMessage(), "Cambio no válido", JOptionPane.ERROR_MESSAGE);				
				} else 
				{
					JOptionPane.showMessageDialog(VentanaPrincipal.vtp,"Ha ocurrido un error de comunicación con la Base de Datos", "Error con la base de datos", JOptionPane.ERROR_MESSAGE);				
				}
				logs.error("No se logró cambiar el estado, por un problema con la base de datos ", e);
            }//fin catch
		}
		
	}
	
	/**
	 * Constructor con los datos del encabezado del reintegro
	 */	
	public PanelEditaReintPR(String id,String proyecto,String idProyecto,String codProyecto,String numRequis,String lugarEntr,String observaciones,String fechaElab,String horaElab,String usuarioElabo,String numReintegro,String numeroDespacho,String fechaDespac, String horaDespach,String usrDespacho,String fechaRequis,String horaRequis,String usrRequis)
	{
		// Stores the header data before the controller is built, because the controller's first
		// query uses numReintegro and idProyecto. initialize comes after the controller since it
		// needs the sorter and esAplicable, and the texts are set last because initialize creates
		// the fields. fechaElab and horaElab fill the requisition labels, while fechaRequis is
		// kept for a new header.
		logs = Logger.getLogger(PanelEditaReintPR.class);
		this.setId(id);
		desProyecto = proyecto;
		this.idProyecto = idProyecto;
		this.codProyecto = codProyecto;
		numRequi = numRequis;
		usuarioElabora =usuarioElabo;
		this.numReintegro = numReintegro;
		this.fechaRequis = fechaRequis;
		horarRequis = horaRequis;
		this.usrRequis =usrRequis;
		this.usrDespacho = usrDespacho;
		// Building the controller opens the connection and builds the first query from the values
		// stored above.
		controlador = new ControlJIFEditaReinPR(id);
		sorter = controlador.getSorter();
		registro = new HashMap();
		initialize();
		jTFProyecto.setText(codProyecto);
		jLBDescProyecto.setText(desProyecto);
		jTFLugarEntrega.setText(lugarEntr);
		jTFObservaciones.setText(observaciones);
		jLBFechaReq.setText(fechaElab);
		jLBHorReq.setText(horaElab);
		jLBFechDesp.setText(fechaDespac);
		jLBHoraDespacho.setText(horaDespach);
		// The label's text is read back as the return number by refresh queries and by new detail
		// rows.
		jLBNroReintegr.setText(numReintegro);
		// The dispatch number shown here feeds both the article lookup query and a new header.
		jLBNroDesp.setText(numeroDespacho);
	} // fin constructor

	public PanelEditaReintPR(String id,int tipo, String param)
	{
		// Builds the panel without header data: numReintegro stays null and idProyecto empty, so
		// initialize adds neither the state panel nor the apply button and the header labels keep
		// their blank texts.
		logs = Logger.getLogger(PanelEditaReintPR.class);
		this.setId(id);
		this.tipo = tipo;
		controlador = new ControlJIFEditaReinPR(id);
		sorter = controlador.getSorter();
		registro = new HashMap();
		initialize();
	}
	
	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize()
	{
        // Stacks the sections in one column: header at row 0, line panel at 1, state panel at 2,
        // table at 3, observations at 4, apply button at 5, and user and date at 6. Only the table
        // has a vertical weight, so it takes any spare height.
        GridBagConstraints consGridBagConstraints112 = new GridBagConstraints();
        GridBagConstraints consGridBagConstraints212 = new GridBagConstraints();
        GridBagConstraints consGridBagConstraints42 = new GridBagConstraints();
        GridBagConstraints consGridBagConstraints31 = new GridBagConstraints();
        GridBagConstraints consGridBagConstraints62 = new GridBagConstraints();
        GridBagConstraints consGridBagConstraints52 = new GridBagConstraints();
        GridBagConstraints consGridBagConstraints72 = new GridBagConstraints();

        consGridBagConstraints42.insets = new Insets(0, 5, 0, 6);
        consGridBagConstraints42.ipadx = 94;
        consGridBagConstraints42.gridy = 4;
        consGridBagConstraints42.gridx = 0;
        consGridBagConstraints42.weightx = 1.0D;
        consGridBagConstraints42.fill = GridBagConstraints.HORIZONTAL;

        consGridBagConstraints31.insets = new Insets(1, 5, 3, 100);
        consGridBagConstraints31.gridy = 6;
        consGridBagConstraints31.gridx = 0;

        consGridBagConstraints62.insets = new Insets(1, 5, 0, 6);
        consGridBagConstraints62.gridy = 5;
        consGridBagConstraints62.gridx = 0;
        consGridBagConstraints62.weightx = 1.0D;
        consGridBagConstraints62.fill = GridBagConstraints.HORIZONTAL;

        consGridBagConstraints52.insets = new Insets(5, 5, 0, 6);
        consGridBagConstraints52.ipadx = 94;
        consGridBagConstraints52.gridy = 0;
        consGridBagConstraints52.gridx = 0;
        consGridBagConstraints52.weightx = 1.0D;
        consGridBagConstraints52.anchor = GridBagConstraints.CENTER;
        consGridBagConstraints52.fill = GridBagConstraints.HORIZONTAL;

        consGridBagConstraints112.insets = new Insets(0, 5, 0, 6);
        consGridBagConstraints112.ipadx = 93;
        consGridBagConstraints112.gridy = 1;
        consGridBagConstraints112.gridx = 0;
        consGridBagConstraints112.weightx = 1.0D;

        consGridBagConstraints72.insets = new Insets(1, 5, 0, 6);
        consGridBagConstraints72.gridy = 2;
        consGridBagConstraints72.gridx = 0;
        consGridBagConstraints72.weightx = 1.0D;
        consGridBagConstraints72.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints112.fill = GridBagConstraints.HORIZONTAL;

        consGridBagConstraints212.insets = new Insets(1, 5, 0, 6);
		consGridBagConstraints212.ipadx = 94;
		consGridBagConstraints212.fill = GridBagConstraints.BOTH;
        consGridBagConstraints212.weighty = 1.0D;
        consGridBagConstraints212.weightx = 1.0D;
        consGridBagConstraints212.gridy = 3;
		consGridBagConstraints212.gridx = 0;

        this.setLayout(new GridBagLayout());
		this.add(getJPanel(), consGridBagConstraints112);
		this.add(getJScrollPane(), consGridBagConstraints212);
		this.add(getJPanel2(), consGridBagConstraints31);
		this.add(getJPanel1(), consGridBagConstraints42);
        this.add(getJPNEncabezado(), consGridBagConstraints52);
        // Both optional sections are decided once, at construction: the apply button needs
        // esAplicable to be true and the state panel needs a return number.
        if(controlador.esAplicable())
            this.add(getJPanel3(), consGridBagConstraints62);
        if(numReintegro!=null && numReintegro.trim().length()>0)
        	this.add(getJPanel4(), consGridBagConstraints72);
        // The panel is pinned to 657 by 562 through its size, preferred, minimum and maximum
        // settings.
        setSize(657, 562);
        setName("Nueva Requisicion");
        this.setPreferredSize(new java.awt.Dimension(657,562));
        this.setMinimumSize(new java.awt.Dimension(657,562));
        this.setMaximumSize(new java.awt.Dimension(657,562));

	}

	/**
	 * This method initializes jLBDescProyecto	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBDescProyecto() {
		if(jLBDescProyecto == null) {
			jLBDescProyecto = new JLabel();
			jLBDescProyecto.setText("");
			jLBDescProyecto.setPreferredSize(new Dimension(150, 20));
			jLBDescProyecto.setMinimumSize(new Dimension(150, 20));
			jLBDescProyecto.setMaximumSize(new Dimension(150, 20));
		}
		return jLBDescProyecto;
	}

	/**
	 * This method initializes jLabel1	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel1() {
		if(jLabel1 == null) {
			jLabel1 = new JLabel();
			jLabel1.setText("Proyecto");
			jLabel1.setPreferredSize(new Dimension(235, 20));
			jLabel1.setMinimumSize(new Dimension(235, 20));
			jLabel1.setMaximumSize(new Dimension(235, 20));
		}
		return jLabel1;
	}

	/**
	 * This method initializes jLabel2	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel2() {
		if(jLabel2 == null) {
			jLabel2 = new JLabel();
			jLabel2.setText("Lugar de entrega");
			jLabel2.setPreferredSize(new Dimension(306, 20));
			jLabel2.setMinimumSize(new Dimension(306, 20));
			jLabel2.setMaximumSize(new Dimension(306, 20));
		}
		return jLabel2;
	}

	/**
	 * This method initializes jTFLugarEntrega	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFLugarEntrega() {
		// Read-only here; its text is copied into a new header as the delivery place.
		if(jTFLugarEntrega == null) {
			jTFLugarEntrega = new IntapTextfield();
			jTFLugarEntrega.setPreferredSize(new Dimension(306, 20));
			jTFLugarEntrega.setMinimumSize(new Dimension(306, 20));
			jTFLugarEntrega.setMaximumSize(new Dimension(306, 20));
			jTFLugarEntrega.setMayuscula(true);
			jTFLugarEntrega.setName("Lugar Entrega");
			jTFLugarEntrega.setLongitud(50);
            jTFLugarEntrega.setEditable(false);
		}
		return jTFLugarEntrega;
	}

	/**
	 * This method initializes jTFProyecto	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFProyecto() {
		// Shows the project code only; editing and focus are both disabled.
		if(jTFProyecto == null) {
			jTFProyecto = new IntapTextfield();
			jTFProyecto.setPreferredSize(new Dimension(82, 20));
			jTFProyecto.setMinimumSize(new Dimension(82, 20));
			jTFProyecto.setMaximumSize(new Dimension(82, 20));
			jTFProyecto.setName("Centro de costos");
			jTFProyecto.setEditable(false);
			jTFProyecto.setEnabled(false);
		}
		return jTFProyecto;
	}

	/**
	 * This method initializes jPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel() {
		if(jPanel == null) {
			jPanel = new JPanel();
            GridBagConstraints consGridBagConstraints15 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints17 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints16 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints181 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints191 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints201 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints211 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints231 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints221 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints24 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints25 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints26 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints27 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints28 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints29 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints110 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints30 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints210 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints41 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints36 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints61 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints51 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints71 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints81 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints91 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints111 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints101 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints121 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints131 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints141 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints151 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints171 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints161 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints192 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints182 = new GridBagConstraints();

            consGridBagConstraints15.insets = new Insets(5, 5, 1, 1);
            consGridBagConstraints15.gridwidth = 3;
            consGridBagConstraints15.gridy = 0;
            consGridBagConstraints15.gridx = 0;

            consGridBagConstraints211.insets = new Insets(1, 5, 3, 1);
            consGridBagConstraints211.fill = GridBagConstraints.NONE;
            consGridBagConstraints211.weightx = 1.0D;
            consGridBagConstraints211.gridy = 3;
            consGridBagConstraints211.gridx = 0;

            consGridBagConstraints201.insets = new Insets(1, 5, 1, 1);
            consGridBagConstraints201.gridy = 2;
            consGridBagConstraints201.gridx = 0;

            consGridBagConstraints17.insets = new Insets(5, 1, 1, 5);
            consGridBagConstraints17.gridwidth = 4;
            consGridBagConstraints17.gridy = 0;
            consGridBagConstraints17.gridx = 3;

            consGridBagConstraints16.insets = new Insets(1, 2, 1, 1);
            consGridBagConstraints16.gridwidth = 2;
            consGridBagConstraints16.gridy = 1;
            consGridBagConstraints16.gridx = 1;

            consGridBagConstraints191.insets = new Insets(1, 1, 1, 5);
            consGridBagConstraints191.fill = GridBagConstraints.NONE;
            consGridBagConstraints191.weightx = 1.0D;
            consGridBagConstraints191.gridwidth = 4;
            consGridBagConstraints191.gridy = 1;
            consGridBagConstraints191.gridx = 3;

            consGridBagConstraints181.insets = new Insets(1, 5, 1, 1);
            consGridBagConstraints181.fill = GridBagConstraints.NONE;
            consGridBagConstraints181.weightx = 1.0D;
            consGridBagConstraints181.gridy = 1;
            consGridBagConstraints181.gridx = 0;
            consGridBagConstraints181.anchor = GridBagConstraints.WEST;

            consGridBagConstraints24.insets = new Insets(1, 2, 1, 1);
            consGridBagConstraints24.gridy = 2;
            consGridBagConstraints24.gridx = 4;
            consGridBagConstraints191.anchor = GridBagConstraints.WEST;

            consGridBagConstraints29.insets = new Insets(1, 1, 3, 5);
            consGridBagConstraints29.gridy = 3;
            consGridBagConstraints29.gridx = 6;

            consGridBagConstraints25.insets = new Insets(1, 2, 3, 1);
            consGridBagConstraints25.fill = GridBagConstraints.NONE;
            consGridBagConstraints25.weightx = 1.0D;
            consGridBagConstraints25.gridy = 3;
            consGridBagConstraints25.gridx = 4;

            consGridBagConstraints30.insets = new Insets(1, 2, 3, 1);
            consGridBagConstraints30.gridy = 3;
            consGridBagConstraints30.gridx = 1;
            consGridBagConstraints25.anchor = GridBagConstraints.WEST;

            consGridBagConstraints28.insets = new Insets(1, 2, 3, 1);
            consGridBagConstraints28.gridy = 3;
            consGridBagConstraints28.gridx = 2;
            consGridBagConstraints28.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints28.weightx = 1.0D;
            consGridBagConstraints211.anchor = GridBagConstraints.WEST;

            consGridBagConstraints16.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints16.weightx = 1.0D;

            consGridBagConstraints26.insets = new Insets(1, 1, 3, 1);
            consGridBagConstraints26.fill = GridBagConstraints.NONE;
            consGridBagConstraints26.weightx = 1.0D;
            consGridBagConstraints26.gridy = 3;
            consGridBagConstraints26.gridx = 3;
            consGridBagConstraints26.anchor = GridBagConstraints.WEST;

            consGridBagConstraints231.insets = new Insets(1, 1, 1, 5);
            consGridBagConstraints231.gridwidth = 2;
            consGridBagConstraints231.gridy = 2;
            consGridBagConstraints231.gridx = 5;

            consGridBagConstraints221.insets = new Insets(1, 1, 3, 0);
            consGridBagConstraints221.fill = GridBagConstraints.NONE;
            consGridBagConstraints221.weightx = 1.0D;
            consGridBagConstraints221.gridy = 3;
            consGridBagConstraints221.gridx = 5;
            consGridBagConstraints221.anchor = GridBagConstraints.WEST;

            consGridBagConstraints151.insets = new Insets(1, 1, 3, 5);
            consGridBagConstraints151.gridy = 3;
            consGridBagConstraints151.gridx = 8;

            consGridBagConstraints111.insets = new Insets(1, 2, 3, 1);
            consGridBagConstraints111.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints111.weightx = 1.0D;
            consGridBagConstraints111.gridy = 3;
            consGridBagConstraints111.gridx = 4;

            consGridBagConstraints182.insets = new Insets(1, 1, 3, 1);
            consGridBagConstraints182.gridy = 3;
            consGridBagConstraints182.gridx = 7;

            consGridBagConstraints91.insets = new Insets(1, 1, 1, 0);
            consGridBagConstraints91.gridy = 2;
            consGridBagConstraints91.gridx = 5;

            consGridBagConstraints171.insets = new Insets(1, 1, 3, 1);
            consGridBagConstraints171.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints171.weightx = 1.0D;
            consGridBagConstraints171.gridy = 3;
            consGridBagConstraints171.gridx = 6;

            consGridBagConstraints101.insets = new Insets(1, 2, 1, 1);
            consGridBagConstraints101.gridy = 2;
            consGridBagConstraints101.gridx = 4;

            consGridBagConstraints110.insets = new Insets(5, 5, 1, 1);
            consGridBagConstraints110.gridwidth = 3;
            consGridBagConstraints110.gridy = 0;
            consGridBagConstraints110.gridx = 0;

            consGridBagConstraints81.insets = new Insets(1, 1, 3, 0);
            consGridBagConstraints81.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints81.weightx = 1.0D;
            consGridBagConstraints81.gridy = 3;
            consGridBagConstraints81.gridx = 5;

            consGridBagConstraints210.insets = new Insets(1, 2, 1, 1);
            consGridBagConstraints210.gridwidth = 2;
            consGridBagConstraints210.gridy = 1;
            consGridBagConstraints210.gridx = 1;

            consGridBagConstraints192.insets = new Insets(1, 1, 1, 1);
            consGridBagConstraints192.gridy = 2;
            consGridBagConstraints192.gridx = 6;

            consGridBagConstraints161.insets = new Insets(1, 2, 3, 1);
            consGridBagConstraints161.gridy = 3;
            consGridBagConstraints161.gridx = 1;

            consGridBagConstraints41.insets = new Insets(1, 5, 1, 1);
            consGridBagConstraints41.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints41.weightx = 1.0D;
            consGridBagConstraints41.gridy = 1;
            consGridBagConstraints41.gridx = 0;

            consGridBagConstraints121.insets = new Insets(1, 1, 3, 1);
            consGridBagConstraints121.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints121.weightx = 1.0D;
            consGridBagConstraints121.gridy = 3;
            consGridBagConstraints121.gridx = 3;

            consGridBagConstraints27.insets = new Insets(1, 1, 1, 1);
            consGridBagConstraints27.gridy = 2;
            consGridBagConstraints27.gridx = 3;

            consGridBagConstraints131.insets = new Insets(1, 1, 1, 1);
            consGridBagConstraints131.gridy = 2;
            consGridBagConstraints131.gridx = 3;

            consGridBagConstraints36.insets = new Insets(5, 1, 1, 1);
            consGridBagConstraints36.gridwidth = 5;
            consGridBagConstraints36.gridy = 0;
            consGridBagConstraints36.gridx = 3;

            consGridBagConstraints61.insets = new Insets(1, 5, 1, 1);
            consGridBagConstraints61.gridy = 2;
            consGridBagConstraints61.gridx = 0;

            consGridBagConstraints71.insets = new Insets(1, 5, 3, 1);
            consGridBagConstraints71.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints71.weightx = 1.0D;
            consGridBagConstraints71.gridy = 3;
            consGridBagConstraints71.gridx = 0;

            consGridBagConstraints51.insets = new Insets(1, 1, 1, 1);
            consGridBagConstraints51.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints51.weightx = 1.0D;
            consGridBagConstraints51.gridwidth = 5;
            consGridBagConstraints51.gridy = 1;
            consGridBagConstraints51.gridx = 3;

            consGridBagConstraints141.insets = new Insets(1, 2, 3, 1);
            consGridBagConstraints141.gridy = 3;
            consGridBagConstraints141.gridx = 2;

			// Grid of the line panel: row 0 holds the project and delivery labels, row 1 the
			// project code, its description and the delivery place, row 2 the column labels, and
			// row 3 the article code, article lookup, description, dispatched, returned and
			// to-return quantities, cause, cause lookup and Actualiza button in columns 0 to 8.
			// isOKAllFields validates this panel before each save.
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJLabel1(), consGridBagConstraints110);
			jPanel.add(getJLBDescProyecto(), consGridBagConstraints210);
			jPanel.add(getJLabel2(), consGridBagConstraints36);
			jPanel.add(getJTFProyecto(), consGridBagConstraints41);
			jPanel.add(getJTFLugarEntrega(), consGridBagConstraints51);
			jPanel.add(getJLabel(), consGridBagConstraints61);
			jPanel.add(getJTFCodprd(), consGridBagConstraints71);
			jPanel.add(getJTFCantAReinteg(), consGridBagConstraints81);
			jPanel.add(getJLabel4(), consGridBagConstraints91);
			jPanel.add(getJLabel5(), consGridBagConstraints101);
			jPanel.add(getJTFCantReintegrada(), consGridBagConstraints111);
			jPanel.add(getJTFDespachada(), consGridBagConstraints121);
			jPanel.add(getJLabel6(), consGridBagConstraints131);
			jPanel.add(getJLBDescProducto(), consGridBagConstraints141);
			jPanel.add(getJButton(), consGridBagConstraints151);
			jPanel.add(getJButton1(), consGridBagConstraints161);
			jPanel.add(getJTFCausal(), consGridBagConstraints171);
			jPanel.add(getJButton2(), consGridBagConstraints182);
			jPanel.add(getJLabel8(), consGridBagConstraints192);
            // Fixed at 553 by 92 for its preferred, minimum and maximum sizes.
            jPanel.setPreferredSize(new java.awt.Dimension(553,92));
            jPanel.setMinimumSize(new java.awt.Dimension(553,92));
            jPanel.setMaximumSize(new java.awt.Dimension(553,92));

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
			// The table is built on the shared sorter, so clicking a header sorts the controller's
			// model and the sorter needs the header attached below.
			jTRegistros = new IntapTable(sorter);
			// Hides the internal columns before the table is shown; see tamanoColumnas.
			tamanoColumnas(jTRegistros);
			sorter.setTableHeader(jTRegistros.getTableHeader());	
			jTRegistros.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			jTRegistros.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
			jTRegistros.addMouseListener(new MouseAdapter() {
				public void mouseReleased(MouseEvent e){
					// Releasing the mouse over the table loads the selected row into the line
					// fields.
					controlador.upRow(jTRegistros);
				}				
			});
			// Single selection keeps exactly one current line for upRow to read.
			jTRegistros.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// The focused field's input verifier is not run when the table takes focus, so a row
			// can be picked while the quantity field holds a value it would reject.
			jTRegistros.setVerifyInputWhenFocusTarget(false);
		}
		return jTRegistros;
	}
	
	/**
	 * Ajusta el tamaño de las columnas
	 * @param table
	 */
	private void tamanoColumnas(IntapTable table)
	{
		// Sizes columns to their content first, then collapses the listed indices to zero width so
		// those columns stay in the model but take no space. An index at or past the column count
		// is skipped, e.g. with 14 columns the indices 15 to 18 are ignored.
		table.autoSizeColumnWidth();
		int[] colsOcultos = { 0,1,9,13,15,16,17,18};//las columnas a ocultar (iniciando en cero)
		int[] ocultos = colsOcultos;
		
		int totCols = table.getColumnCount();
		
		for (int i = 0; i < ocultos.length; i++)
		{
			if (ocultos[i] < totCols) {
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
		if(jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTRegistros());
			// The viewport is fixed at 552 by 279; the layout's vertical weight stretches the
			// cell, not these sizes.
			jScrollPane.setPreferredSize(new Dimension(552, 279));
			jScrollPane.setMinimumSize(new Dimension(552, 279));
			jScrollPane.setMaximumSize(new Dimension(552, 279));
		}
		return jScrollPane;
	}

	/**
	 * This method initializes jPanel2	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel2() {
		if(jPanel2 == null) {
			// User and date of this session in two rows; the wide right insets push both labels to
			// the left edge.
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
            consGridBagConstraints23.anchor = GridBagConstraints.WEST;
            consGridBagConstraints22.anchor = GridBagConstraints.WEST;
            consGridBagConstraints20.anchor = GridBagConstraints.WEST;
            consGridBagConstraints21.anchor = GridBagConstraints.WEST;
			jPanel2.setLayout(new GridBagLayout());   
			jPanel2.add(getJLabelUsr(), consGridBagConstraints20);
			jPanel2.add(getJLabel3(), consGridBagConstraints21);
			jPanel2.add(getJLBUsuario(), consGridBagConstraints22);
			jPanel2.add(getJLBFechaSt(), consGridBagConstraints23);
            jPanel2.setPreferredSize(new java.awt.Dimension(552,45));
            jPanel2.setMinimumSize(new java.awt.Dimension(552,45));
            jPanel2.setMaximumSize(new java.awt.Dimension(552,45));
		}
		return jPanel2;
	}

	/**
	 * This method initializes getJLabelUsr	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelUsr() {
		if(getJLabelUsr == null) {
			getJLabelUsr = new JLabel();
			getJLabelUsr.setText("Usuario:");
			getJLabelUsr.setPreferredSize(new Dimension(53, 16));
			getJLabelUsr.setMinimumSize(new Dimension(53, 16));
			getJLabelUsr.setMaximumSize(new Dimension(53, 16));
		}
		return getJLabelUsr;
	}

	/**
	 * This method initializes jLabel3	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel3() {
		if(jLabel3 == null) {
			jLabel3 = new JLabel();
			jLabel3.setText("Fecha:");
			jLabel3.setPreferredSize(new Dimension(53, 15));
			jLabel3.setMinimumSize(new Dimension(53, 15));
			jLabel3.setMaximumSize(new Dimension(53, 15));
		}
		return jLabel3;
	}

	/**
	 * This method initializes jLBUsuario	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBUsuario() {
		if(jLBUsuario == null) {
			jLBUsuario = new JLabel();
			// Shows the logged-in user name taken from the login window.
			jLBUsuario.setText(VentanaLogueo.usuario);
			jLBUsuario.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLBUsuario.setPreferredSize(new Dimension(133, 16));
			jLBUsuario.setMinimumSize(new Dimension(133, 16));
			jLBUsuario.setMaximumSize(new Dimension(133, 16));
		}
		return jLBUsuario;
	}

	/**
	 * This method initializes jLBFechaSt	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBFechaSt() {
		if(jLBFechaSt == null) {
			jLBFechaSt = new JLabel();
			try
			{
				// Uses the database server's current time; when that query fails the local clock
				// is used instead and the error is printed.
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(),"/",false));
			} catch (SQLException e)
			{				
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis()),"/",false));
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
	 * Método de guardar
	 */
	protected void guardar()
	{
		// Toolbar save; the controller validates the current line and inserts or edits it.
		controlador.insert();

	}

	/**
	 * Almacena el call del buscar
	 */
	protected void buscar()
	{
		// Reloads the table for the current return and warehouse.
		controlador.select();
	}

	/**
	 * Método para limpiar los campos
	 */
	protected void nuevo()
	{
		// Clears the current line so a new article can be entered.
		controlador.nuevo();
	}

	/**
	 * M\u00e9todo para eliminar
	 * */
	protected void eliminar()
	{
		// The item check comes first and short-circuits, so without a loaded line no confirmation
		// appears and nothing is deleted; with one, the controller also checks the return state.
		if (item !=null && item.trim().length() > 0 && (JOptionPane.showConfirmDialog(this,
				"\u00bfEsta seguro que desea eliminar?, \nElija No para regresar y verificar los datos",
				"Eliminar Registro",JOptionPane.YES_NO_OPTION)==JOptionPane.YES_OPTION))
		{
			//hace la eliminacion de los registro
			controlador.delete();
		}
	}

	/**
	 * M\u00e9todo para el boton atrás
	 */
	protected void atras()
	{
		controlador.previousPage();
	}

	/**
	 * M\u00e9todo para el boton siguiente
	 */
	protected void siguiente()
	{
		controlador.nextPage();
	}

	protected void upRow()
	{
		// Loads the table's selected row into the line fields.
		controlador.upRow(jTRegistros);
	}
	
	/**
	 * Crea una nueva instancia del panel
	 * @param id
	 * @param tipo
	 * @param param
	 */
	public static synchronized PanelEditaReintPR getInstance(String id, int tipo,String param)
	{
			// Always builds a new panel with the short constructor, replacing the static one,
			// loads its table with selectAll and resets exitoso to 0. Being synchronized keeps two
			// callers from interleaving these steps.
			panelRequisiciones = new PanelEditaReintPR(id,tipo,param);
			panelRequisiciones.controlador.selectAll();
			setExitoso(0);
		return panelRequisiciones;
	}
	
	public static String getValue(String key)
	{
		// Returns null when the map was cleared or has no entry for the key; otherwise the value's
		// toString.
		String dato = null;
		if (registro != null)
		{
			Object valor = registro.get(key);
			if (valor != null)
				dato = valor.toString();
		}
		return dato;
	}
	
	public static void clear()
	{
		// After this, getValue returns null for every key until a constructor creates a new map.
		registro = null;
	}

	public static int getExitoso()
	{
		return exitoso;
	}

	public void cerrar()
	{
		// Walks four containers up to reach the dialog, so the panel must sit exactly that deep
		// inside an IntapPopupDialog; the dialog is then hidden and disposed.
		IntapPopupDialog cd = (IntapPopupDialog)this.getParent().getParent().getParent().getParent();
		cd.setVisible(false);
		cd.dispose();
	}
	
	/**
	 * @return Returns the id.
	 */
	public String getId()
	{
		return id;
	}
	
	/**
	 * @param string The id to set.
	 */
	public void setId(String string)
	{
		// Writes the static id shared by every instance.
		id = string;
	}
	
	/**
	 * @param i The exitoso to set.
	 */
	public static void setExitoso(int i)
	{
		exitoso = i;
	}

	/**
	 * This method initializes jLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel() {
		if(jLabel == null) {
			jLabel = new JLabel();
			jLabel.setText("Cód. Artículo");
			jLabel.setPreferredSize(new Dimension(82, 18));
			jLabel.setMinimumSize(new Dimension(82, 18));
			jLabel.setMaximumSize(new Dimension(82, 18));
		}
		return jLabel;
	}

	/**
	 * This method initializes jTFCodprd	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFCodprd() {
		if(jTFCodprd == null) {
			jTFCodprd = new IntapTextfield();
			jTFCodprd.setPreferredSize(new Dimension(82, 20));
			jTFCodprd.setMinimumSize(new Dimension(82, 20));
			jTFCodprd.setMaximumSize(new Dimension(82, 20));
			// Disabled and read-only, filled from a table row or the article lookup; it is marked
			// as required for the validation that isOKAllFields runs before a save.
			jTFCodprd.setRequerido(true);
			jTFCodprd.setName("Cód. Producto");
			jTFCodprd.setTipo(1);
			jTFCodprd.setLongitud(9);
			jTFCodprd.setEnabled(false);
			jTFCodprd.setEditable(false);
		}
		return jTFCodprd;
	}

	/**
	 * This method initializes jTFCantAReinteg	
	 * 	
	 * @return MinerosValorTextfield	
	 */
	private MinerosValorTextfield getJTFCantAReinteg() {
		if(jTFCantAReinteg == null) {
			// Required quantity with limits 0 to 9999999; editarAdespachar additionally demands a
			// value above 0.
			jTFCantAReinteg = new MinerosValorTextfield(2,2);
			jTFCantAReinteg.setPreferredSize(new Dimension(74, 20));
			jTFCantAReinteg.setMinimumSize(new Dimension(74, 20));
			jTFCantAReinteg.setMaximumSize(new Dimension(74, 20));
			jTFCantAReinteg.setRequerido(true);
			jTFCantAReinteg.setName("Plan de Cuentas");
			jTFCantAReinteg.setMayuscula(true);
			jTFCantAReinteg.setLongitud(10);
            jTFCantAReinteg.setLimiteInferior(0);
            jTFCantAReinteg.setLimiteSuperior(9999999);
            jTFCantAReinteg.setRequerido(true);
			jTFCantAReinteg.setEnabled(true);
			jTFCantAReinteg.addFocusListener(new java.awt.event.FocusListener() {
				public void focusLost(java.awt.event.FocusEvent e)
				{
					// Blank text clears the value, so editarAdespachar sees the field as empty
					// instead of reading an earlier number.
					if (jTFCantAReinteg.getText().trim().length() == 0)
					{
						jTFCantAReinteg.setValue(null);
					}
				}
		
				public void focusGained(java.awt.event.FocusEvent e)
				{
		
				}
			});
			jTFCantAReinteg.addKeyListener(new KeyAdapter()
			{
				public void keyTyped(KeyEvent e)
				{
					// Enter saves the same way as the Actualiza button.
					if (e.getKeyChar() == KeyEvent.VK_ENTER)
					{
						controlador.editarAdespachar();
					}
				}

			});
		}
		return jTFCantAReinteg;
	}

	/**
	 * This method initializes jLabel4	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel4() {
		if(jLabel4 == null) {
			jLabel4 = new JLabel();
			jLabel4.setText("Cant. a reint.");
			jLabel4.setPreferredSize(new Dimension(74, 18));
			jLabel4.setMinimumSize(new Dimension(74, 18));
			jLabel4.setMaximumSize(new Dimension(74, 18));
		}
		return jLabel4;
	}

	/**
	 * This method initializes jLabel5	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel5() {
		if(jLabel5 == null) {
			jLabel5 = new JLabel();
			jLabel5.setText("Can. reint.");
			jLabel5.setPreferredSize(new Dimension(73, 18));
			jLabel5.setMinimumSize(new Dimension(73, 18));
			jLabel5.setMaximumSize(new Dimension(73, 18));
		}
		return jLabel5;
	}

	/**
	 * This method initializes jTFCantReintegrada	
	 * 	
	 * @return MinerosValorTextfield	
	 */
	private MinerosValorTextfield getJTFCantReintegrada() {
		if(jTFCantReintegrada == null) {
			jTFCantReintegrada = new MinerosValorTextfield(2,2);
			jTFCantReintegrada.setPreferredSize(new Dimension(73, 20));
			jTFCantReintegrada.setMinimumSize(new Dimension(73, 20));
			jTFCantReintegrada.setMaximumSize(new Dimension(73, 20));
			// Disabled and not required; upRow and the article lookup fill it.
			jTFCantReintegrada.setRequerido(false);
			jTFCantReintegrada.setName("Cuenta Contable");
			jTFCantReintegrada.setMayuscula(true);
			jTFCantReintegrada.setLongitud(10);
			jTFCantReintegrada.setEnabled(false);
		}
		return jTFCantReintegrada;
	}

	/**
	 * This method initializes jTFDespachada	
	 * 	
	 * @return MinerosValorTextfield	
	 */
	private MinerosValorTextfield getJTFDespachada() {
		if(jTFDespachada == null) {
			// Disabled, so only upRow, the article lookup and nuevo change it; its limits match
			// the quantity field.
			jTFDespachada = new MinerosValorTextfield(7,2);
			jTFDespachada.setPreferredSize(new Dimension(69, 20));
			jTFDespachada.setMinimumSize(new Dimension(69, 20));
			jTFDespachada.setMaximumSize(new Dimension(69, 20));
			jTFDespachada.setName("Cantidad");
			jTFDespachada.setTipo(1);
			jTFDespachada.setLongitud(10);
            jTFDespachada.setLimiteInferior(0);
            jTFDespachada.setLimiteSuperior(9999999);
            jTFDespachada.setRequerido(false);
			jTFDespachada.setEnabled(false);
			jTFDespachada.addFocusListener(new java.awt.event.FocusListener() {
				public void focusLost(java.awt.event.FocusEvent e)
				{
					// Blank text clears the value here too, so a missing dispatched total reads as
					// 0 when the quantity is checked.
					if (jTFDespachada.getText().trim().length() == 0)
					{
						jTFDespachada.setValue(null);
					}
				}
		
				public void focusGained(java.awt.event.FocusEvent e)
				{
		
				}
			});
		}
		return jTFDespachada;
	}

	/**
	 * This method initializes jLabel6	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel6() {
		if(jLabel6 == null) {
			jLabel6 = new JLabel();
			jLabel6.setText("Cant. desp.");
			jLabel6.setPreferredSize(new Dimension(69, 18));
			jLabel6.setMinimumSize(new Dimension(69, 18));
			jLabel6.setMaximumSize(new Dimension(69, 18));
		}
		return jLabel6;
	}

	/**
	 * This method initializes jLBDescProducto	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBDescProducto() {
		if(jLBDescProducto == null) {
			jLBDescProducto = new JLabel();
			jLBDescProducto.setText("");
			jLBDescProducto.setPreferredSize(new Dimension(114, 20));
			jLBDescProducto.setMinimumSize(new Dimension(114, 20));
			jLBDescProducto.setMaximumSize(new Dimension(114, 20));
		}
		return jLBDescProducto;
	}
	 /**
	 * Indica si todos los textFields fueron validados con éxito
	 * recorre el jPanel y busca y valida todos los jTextfield
	 */
	public final boolean isOKAllFields(JPanel jPanel)
	{
		// Walks the panel's components depth-first and returns false at the first one that fails.
		// Nested panels are searched recursively, and a JDateChooser is validated itself before
		// being searched as a panel. Components that are neither panels nor Intap fields count as
		// valid, and a ClassCastException is printed while the walk continues.
		boolean b = true;

		Component panel[] = jPanel.getComponents();
		for (int i = 0; i < panel.length; i++)
		{
			try
			{
				if (panel[i] instanceof JPanel)
				{
					if (panel[i] instanceof JDateChooser)
					{//Para el dateChooser
						if (!((JDateChooser) panel[i]).runValidation())
						{
							b = false;
							break;
						}
					}
					if (isOKAllFields((JPanel) panel[i]))
					{
						continue;
					} else
					{
						b = false;
						break;
					}
				} else
				{
					if (isOKIntapComboOrTextField(panel[i]))
					{
						continue;
					} else
					{
						b = false;
						break;
					}
				}
			} catch (ClassCastException e)
			{
				e.printStackTrace();
			}	
		}
		return b;
	}
	
	/**
	 * Determina si es un IntapComboBox o IntapTextfield
	 * y le hace la validacion
	 * @return Booleano si esta OK el campo
	 */
	private boolean isOKIntapComboOrTextField(Component componente)
	{
		String nombre = "";
		boolean b = true;
		nombre = componente.getName();
		try
		{
			// IntapTextfield is tested before the other Intap types; any component that matches
			// none of them passes.
			if (componente instanceof IntapTextfield)
			{
				if (!((IntapTextfield) componente).runValidate())
				{
					b = false;
				}
			} else if (componente instanceof IntapComboBox)
			{
				if (!((IntapComboBox) componente).runValidation())
				{
					b = false;
				}
			} else if (componente instanceof IntapFormattedTextField)
			{
				if (!((IntapFormattedTextField) componente).runValidate())
				{
					b = false;
				}
			}
		} catch (ClassCastException e)
		{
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
		if(jPanel1 == null) {
			jPanel1 = new JPanel();
			jPanel1.setLayout(new GridBagLayout());
            GridBagConstraints consGridBagConstraints19 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints18 = new GridBagConstraints();

            // The wide right inset keeps the observations field to the left half of the row.
            consGridBagConstraints19.insets = new Insets(2, 5, 5, 257);
            consGridBagConstraints19.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints19.weightx = 1.0D;
            consGridBagConstraints19.gridy = 1;
            consGridBagConstraints19.gridx = 0;

            consGridBagConstraints18.insets = new Insets(2, 5, 1, 257);
            consGridBagConstraints18.gridy = 0;
            consGridBagConstraints18.gridx = 0;
            consGridBagConstraints18.anchor = GridBagConstraints.WEST;
			jPanel1.add(getJLabel7(), consGridBagConstraints18);
			jPanel1.add(getJTFObservaciones(), consGridBagConstraints19);
            jPanel1.setPreferredSize(new java.awt.Dimension(552,48));
            jPanel1.setMinimumSize(new java.awt.Dimension(552,48));
            jPanel1.setMaximumSize(new java.awt.Dimension(552,48));
		}
		return jPanel1;
	}

	/**
	 * This method initializes jLabel7	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel7() {
		if(jLabel7 == null) {
			jLabel7 = new JLabel();
			jLabel7.setText("Observaciones");
			jLabel7.setPreferredSize(new Dimension(290, 18));
			jLabel7.setMinimumSize(new Dimension(290, 18));
			jLabel7.setMaximumSize(new Dimension(290, 18));
		}
		return jLabel7;
	}

	/**
	 * This method initializes jTFObservaciones	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFObservaciones() {
		if(jTFObservaciones == null) {
			jTFObservaciones = new IntapTextfield();
			jTFObservaciones.setPreferredSize(new Dimension(290, 20));
			jTFObservaciones.setMinimumSize(new Dimension(290, 20));
			jTFObservaciones.setMaximumSize(new Dimension(290, 20));
			jTFObservaciones.setLongitud(500);
			// Disabled here; the constructor fills it, and its text is copied into both a new
			// header and each new detail row.
			jTFObservaciones.setEnabled(false);
		}
		return jTFObservaciones;
	}

	/**
	 * Muestra el mensaje emergente
	 * @param texto
	 * @param titulo
	 */
	public void mensajeEmergente(String texto, String titulo)
	{
		// Shows an error dialog centered on this panel.
		JOptionPane.showMessageDialog(this, texto, titulo,
				JOptionPane.ERROR_MESSAGE);
	}

	/**
	 * @return Returns the cdpadre.
	 */
	public IntapPopupDialog getCdpadre()
	{
		return cdpadre;
	}
	/**
	 * @param cdpadre The cdpadre to set.
	 */
	public void setCdpadre(IntapPopupDialog cdpadre)
	{
		this.cdpadre = cdpadre;
	}
	public void refrescarToolbar()
	{
		// Resets the parent dialog's toolbar and then enables or disables buttons by index;
		// cdpadre must be set through setCdpadre first, or this throws a NullPointerException.
		cdpadre.reiniciaToolbar();
		cdpadre.cambiarEstado(0,true);
		cdpadre.cambiarEstado(4,true);
		cdpadre.cambiarEstado(1,true);
		cdpadre.cambiarEstado(6,false);
		cdpadre.cambiarEstado(7,false);
		cdpadre.cambiarEstado(2,false);
	}		
	private JPanel getJPNEncabezado() {
		if(jPNEncabezado == null) {
			jPNEncabezado = new JPanel();
            GridBagConstraints consGridBagConstraints1 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints2 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints3 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints4 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints5 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints6 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints7 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints8 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints9 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints11 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints10 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints12 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints13 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints14 = new GridBagConstraints();

            consGridBagConstraints8.insets = new Insets(1, 2, 4, 1);
            consGridBagConstraints8.gridy = 1;
            consGridBagConstraints8.gridx = 3;

            consGridBagConstraints9.insets = new Insets(1, 1, 4, 1);
            consGridBagConstraints9.gridy = 1;
            consGridBagConstraints9.gridx = 4;

            consGridBagConstraints4.insets = new Insets(1, 1, 0, 1);
            consGridBagConstraints4.gridy = 0;
            consGridBagConstraints4.gridx = 4;

            consGridBagConstraints5.insets = new Insets(1, 2, 0, 2);
            consGridBagConstraints5.gridy = 0;
            consGridBagConstraints5.gridx = 5;

            consGridBagConstraints12.insets = new Insets(1, 1, 4, 1);
            consGridBagConstraints12.gridy = 1;
            consGridBagConstraints12.gridx = 2;

            consGridBagConstraints6.insets = new Insets(1, 2, 0, 1);
            consGridBagConstraints6.gridy = 0;
            consGridBagConstraints6.gridx = 6;

            consGridBagConstraints3.insets = new Insets(1, 1, 0, 1);
            consGridBagConstraints3.gridy = 0;
            consGridBagConstraints3.gridx = 2;

            consGridBagConstraints7.insets = new Insets(1, 2, 0, 3);
            consGridBagConstraints7.gridy = 0;
            consGridBagConstraints7.gridx = 7;

            consGridBagConstraints1.insets = new Insets(1, 5, 0, 1);
            consGridBagConstraints1.gridy = 0;
            consGridBagConstraints1.gridx = 0;

            consGridBagConstraints2.insets = new Insets(1, 2, 0, 1);
            consGridBagConstraints2.gridy = 0;
            consGridBagConstraints2.gridx = 1;

            consGridBagConstraints13.insets = new Insets(1, 2, 4, 3);
            consGridBagConstraints13.gridy = 1;
            consGridBagConstraints13.gridx = 7;

            consGridBagConstraints11.insets = new Insets(1, 2, 4, 1);
            consGridBagConstraints11.gridy = 1;
            consGridBagConstraints11.gridx = 6;

            consGridBagConstraints10.insets = new Insets(1, 2, 4, 2);
            consGridBagConstraints10.gridy = 1;
            consGridBagConstraints10.gridx = 5;

            consGridBagConstraints14.insets = new Insets(1, 2, 0, 1);
            consGridBagConstraints14.gridy = 0;
            consGridBagConstraints14.gridx = 3;
			// Two header rows: row 0 shows the requisition type, the return number, the
			// requisition date and time, and row 1 the dispatch number, dispatch date and dispatch
			// time, each value right of its label.
			jPNEncabezado.setLayout(new GridBagLayout());
			jPNEncabezado.add(getJLBTReqlbl(), consGridBagConstraints1);
			jPNEncabezado.add(getJLBTipReq(), consGridBagConstraints2);
			jPNEncabezado.add(getJLBNreqlbl(), consGridBagConstraints3);
			jPNEncabezado.add(getJLBFecreqlbl(), consGridBagConstraints4);
			jPNEncabezado.add(getJLBFechaReq(), consGridBagConstraints5);
			jPNEncabezado.add(getJLabel14(), consGridBagConstraints6);
			jPNEncabezado.add(getJLBHorReq(), consGridBagConstraints7);
			jPNEncabezado.add(getJLBNroDesp(), consGridBagConstraints8);
			jPNEncabezado.add(getJLBFecDesplbl(), consGridBagConstraints9);
			jPNEncabezado.add(getJLBFechDesp(), consGridBagConstraints10);
			jPNEncabezado.add(getJLabel12(), consGridBagConstraints11);
			jPNEncabezado.add(getJLabel13(), consGridBagConstraints12);
			jPNEncabezado.add(getJLBHoraDespacho(), consGridBagConstraints13);
			jPNEncabezado.add(getJLBNroReintegr(), consGridBagConstraints14);
            jPNEncabezado.setPreferredSize(new java.awt.Dimension(552,46));
            jPNEncabezado.setMinimumSize(new java.awt.Dimension(552,46));
            jPNEncabezado.setMaximumSize(new java.awt.Dimension(552,46));
		}
		return jPNEncabezado;
	}

	/**
	 * This method initializes jLBTReqlbl	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBTReqlbl() {
		if(jLBTReqlbl == null) {
			jLBTReqlbl = new JLabel();
			jLBTReqlbl.setText("Tipo Requ.: ");
			jLBTReqlbl.setPreferredSize(new Dimension(61, 20));
			jLBTReqlbl.setMinimumSize(new Dimension(61, 20));
			jLBTReqlbl.setMaximumSize(new Dimension(61, 20));
		}
		return jLBTReqlbl;
	}

	/**
	 * This method initializes jLBTipReq	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBTipReq() {
		if(jLBTipReq == null) {
			jLBTipReq = new JLabel();
			// This PR text is copied into a new header as the requisition type, matching the type
			// code getIdBodega passes.
			jLBTipReq.setText("PR");
			jLBTipReq.setPreferredSize(new Dimension(38, 20));
			jLBTipReq.setMinimumSize(new Dimension(38, 20));
			jLBTipReq.setMaximumSize(new Dimension(38, 20));
		}
		return jLBTipReq;
	}

	/**
	 * This method initializes jLBNreqlbl	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBNreqlbl() {
		if(jLBNreqlbl == null) {
			jLBNreqlbl = new JLabel();
			// Labels the return number shown by jLBNroReintegr in column 3.
			jLBNreqlbl.setText("No. Reint.:");
			jLBNreqlbl.setPreferredSize(new Dimension(66, 20));
			jLBNreqlbl.setMinimumSize(new Dimension(66, 20));
			jLBNreqlbl.setMaximumSize(new Dimension(66, 20));
		}
		return jLBNreqlbl;
	}

	/**
	 * This method initializes jLBFecreqlbl	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBFecreqlbl() {
		if(jLBFecreqlbl == null) {
			jLBFecreqlbl = new JLabel();
			jLBFecreqlbl.setText("Fecha Req.:");
			jLBFecreqlbl.setPreferredSize(new Dimension(73, 20));
			jLBFecreqlbl.setMinimumSize(new Dimension(73, 20));
			jLBFecreqlbl.setMaximumSize(new Dimension(73, 20));
		}
		return jLBFecreqlbl;
	}

	/**
	 * This method initializes jLBFechaReq	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBFechaReq() {
		if(jLBFechaReq == null) {
			jLBFechaReq = new JLabel();
			jLBFechaReq.setText(" ");
			jLBFechaReq.setPreferredSize(new Dimension(75, 20));
			jLBFechaReq.setMinimumSize(new Dimension(75, 20));
			jLBFechaReq.setMaximumSize(new Dimension(75, 20));
		}
		return jLBFechaReq;
	}

	/**
	 * This method initializes jLabel14	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel14() {
		if(jLabel14 == null) {
			jLabel14 = new JLabel();
			jLabel14.setText("Hora Req.:");
			jLabel14.setPreferredSize(new Dimension(75, 20));
			jLabel14.setMinimumSize(new Dimension(75, 20));
			jLabel14.setMaximumSize(new Dimension(75, 20));
		}
		return jLabel14;
	}

	/**
	 * This method initializes jLBHorReq	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBHorReq() {
		if(jLBHorReq == null) {
			jLBHorReq = new JLabel();
			jLBHorReq.setText(" ");
			jLBHorReq.setPreferredSize(new Dimension(67, 20));
			jLBHorReq.setMinimumSize(new Dimension(67, 20));
			jLBHorReq.setMaximumSize(new Dimension(67, 20));
		}
		return jLBHorReq;
	}

	/**
	 * This method initializes jButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButton() {
		if(jButton == null) {
			jButton = new JButton();
			jButton.setText("Actualiza");
			jButton.setPreferredSize(new Dimension(91, 20));
			jButton.setMinimumSize(new Dimension(91, 20));
			jButton.setMaximumSize(new Dimension(91, 20));
			jButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e)
				{
					// Runs the same validation and save as pressing Enter in the quantity field.
					controlador.editarAdespachar();
				}
			});
		}
		return jButton;
	}

	/**
	 * This method initializes jButton1	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButton1() {
		if(jButton1 == null) {
			jButton1 = new JButton();
			jButton1.setText("...");
			jButton1.setPreferredSize(new Dimension(33, 20));
			jButton1.setMinimumSize(new Dimension(33, 20));
			jButton1.setMaximumSize(new Dimension(33, 20));
			jButton1.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e)
				{
				    // Lists the articles of this dispatch in the project's warehouse with the
				    // internal columns hidden, then reads the chosen row right after the popup
				    // call returns.
				    String sqlArticulos = DlloConsReintegros.getInstance().SQL_DESDCCARTIC;

					sqlArticulos+= " and RQD.NUMDSPACHO = "+jLBNroDesp.getText()+" and INV.BODEGA = "+controlador.getIdBodega()+" ";
					int[] colsOcultos  = {0,3,6,7,8,9,10,11,12,17};
					int[] ocultos = colsOcultos;				
					PanelStandard pstand = new PanelStandard(sqlArticulos, "RQD.CODARICULO","RQD.DESARTICUL","CÓD. ARTÍCULO", "DES. ARTÍCULO", "", "Código","Descripción", ocultos, VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Artículos del despacho Nro: "+jLBNroDesp.getText());
					// A chosen row fills the line fields; unlike upRow this sets unidMedida and
					// takes the returned total from the TOT. REINTEGRADO column.
					if (pstand.registro.get("ITEM")!=null)
					{
					    itemdesp =pstand.registro.get("ITEM").toString();
					    pertinven = pstand.registro.get("PERTENECE INVENT.").toString();
					    codProducto = pstand.registro.get("CÓD. ARTÍCULO").toString();
					    idArticulo = pstand.registro.get("IDARTICULO").toString();
					    jLBDescProducto.setText(pstand.registro.get("DES. ARTÍCULO").toString());
					    jTFCodprd.setText(codProducto);
					    valunitario = pstand.registro.get("VAL. UNIT.").toString();
					    valunitarioVta = pstand.registro.get("VR. UNIT. VTA").toString();
					    unidMedida = pstand.registro.get("UNIDAD MEDIDA").toString();
					    tipoPlanCta = pstand.registro.get("TPO. PLAN CTAS").toString();
					    ctaContable = pstand.registro.get("IDCTACON").toString();
				        cantRequer = pstand.registro.get("CANTIDAD").toString();
				        jTFDespachada.setText(pstand.registro.get("TOT. DESPACHADO").toString());
				        jTFCantReintegrada.setText(pstand.registro.get("TOT. REINTEGRADO").toString());
					}
					// Checked after the selection, so a clear request wins when both apply.
					if(pstand.isLimpiar())
					{
					    itemdesp = "";
					    pertinven = "";
	                    codProducto = "";
	                    jLBDescProducto.setText("");
	                    idArticulo = "";
					    jTFCodprd.setText("");
	                    valunitario ="";
	                    valunitarioVta = "";
	                    unidMedida = "";
	                    tipoPlanCta ="";
	                    ctaContable = "";
	                    cantRequer = "";
					    jTFDespachada.setText("");
					    jTFCantReintegrada.setText("");
					}
					// Restores the parent toolbar after the popup has run.
					refrescarToolbar();
				}
			});
		}
		return jButton1;
	}

	/**
	 * This method initializes jLBNroDesp	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBNroDesp() {
		if(jLBNroDesp == null) {
			jLBNroDesp = new JLabel();
			jLBNroDesp.setPreferredSize(new Dimension(69, 20));
			jLBNroDesp.setMaximumSize(new Dimension(69, 20));
			jLBNroDesp.setMinimumSize(new Dimension(69, 20));
			// Its text feeds both the article lookup query and the dispatch number of a new
			// header.
			jLBNroDesp.setText(" ");
		}
		return jLBNroDesp;
	}

	/**
	 * This method initializes jLBFecDesplbl	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBFecDesplbl() {
		if(jLBFecDesplbl == null) {
			jLBFecDesplbl = new JLabel();
			jLBFecDesplbl.setPreferredSize(new Dimension(73, 20));
			jLBFecDesplbl.setMaximumSize(new Dimension(73, 20));
			jLBFecDesplbl.setMinimumSize(new Dimension(73, 20));
			jLBFecDesplbl.setText("Fecha Desp.:");
		}
		return jLBFecDesplbl;
	}

	/**
	 * This method initializes jLBFechDesp	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBFechDesp() {
		if(jLBFechDesp == null) {
			jLBFechDesp = new JLabel();
			jLBFechDesp.setPreferredSize(new Dimension(75, 20));
			jLBFechDesp.setMaximumSize(new Dimension(75, 20));
			jLBFechDesp.setMinimumSize(new Dimension(75, 20));
			// Its text becomes the dispatch date of a new header, with the zero time suffix added.
			jLBFechDesp.setText(" ");
		}
		return jLBFechDesp;
	}

	/**
	 * This method initializes jLabel12	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel12() {
		if(jLabel12 == null) {
			jLabel12 = new JLabel();
			jLabel12.setPreferredSize(new Dimension(75, 20));
			jLabel12.setMaximumSize(new Dimension(75, 20));
			jLabel12.setMinimumSize(new Dimension(75, 20));
			jLabel12.setText("Hora Desp.:");
		}
		return jLabel12;
	}

	/**
	 * This method initializes jLabel13	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel13() {
		if(jLabel13 == null) {
			jLabel13 = new JLabel();
			jLabel13.setPreferredSize(new Dimension(66, 20));
			jLabel13.setMaximumSize(new Dimension(66, 20));
			jLabel13.setMinimumSize(new Dimension(66, 20));
			jLabel13.setText("No. Desp.:");
		}
		return jLabel13;
	}

	/**
	 * This method initializes jLBHoraDespacho	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBHoraDespacho() {
		if(jLBHoraDespacho == null) {
			jLBHoraDespacho = new JLabel();
			jLBHoraDespacho.setPreferredSize(new Dimension(67, 20));
			jLBHoraDespacho.setMaximumSize(new Dimension(67, 20));
			jLBHoraDespacho.setMinimumSize(new Dimension(67, 20));
			jLBHoraDespacho.setText(" ");
		}
		return jLBHoraDespacho;
	}

	/**
	 * This method initializes jLBNroReintegr	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLBNroReintegr() {
		if(jLBNroReintegr == null) {
			jLBNroReintegr = new JLabel();
			jLBNroReintegr.setPreferredSize(new Dimension(69, 20));
			jLBNroReintegr.setMaximumSize(new Dimension(69, 20));
			jLBNroReintegr.setMinimumSize(new Dimension(69, 20));
			// Its text doubles as the return number in refresh queries and in new detail rows, so
			// insertarItem writes the new number here after creating a header.
			jLBNroReintegr.setText(" ");
		}
		return jLBNroReintegr;
	}

	/**
	 * This method initializes jTFCausal	
	 * 	
	 * @return IntapTextfield	
	 */
	private IntapTextfield getJTFCausal() {
		if(jTFCausal == null) {
			jTFCausal = new IntapTextfield();
			jTFCausal.setPreferredSize(new Dimension(62, 20));
			jTFCausal.setMinimumSize(new Dimension(62, 20));
			jTFCausal.setMaximumSize(new Dimension(62, 20));
			jTFCausal.setRequerido(true);
			jTFCausal.setName("Causal");
			// Only the cause lookup fills it; it is required so a line cannot be saved without a
			// cause.
			jTFCausal.setEditable(false);
		}
		return jTFCausal;
	}

	/**
	 * This method initializes jButton2	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButton2() {
		if(jButton2 == null) {
			jButton2 = new JButton();
			jButton2.setPreferredSize(new Dimension(20, 20));
			jButton2.setMinimumSize(new Dimension(20, 20));
			jButton2.setMaximumSize(new Dimension(20, 20));
			jButton2.setText("...");
			jButton2.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e)
				{
					// Opens the list of causes with two columns hidden, keeps the chosen code for
					// display and its ID for saving, and empties both on a clear request.
					String sqlCausales = controlador.getSqlCausales();
					int[] ocultos  = {1,3};
					PanelStandard pstand = new PanelStandard(sqlCausales, "CODCAUSAL","DESCRIPCION","CÓDIGO CAUSAL", "DESCRIPCIÓN", "", "Código Causal","Descripción", ocultos, VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Causales");
					if (pstand.registro.get("ID")!=null)
					{
						jTFCausal.setText((String)pstand.registro.get("CÓDIGO CAUSAL"));
                        idCausal = (String)pstand.registro.get("ID");
					}
					if(pstand.isLimpiar())
					{
					    jTFCausal.setText("");
                        idCausal = "";
					}
					refrescarToolbar();
				}
			});
		}
		return jButton2;
	}

	/**
	 * This method initializes jLabel8	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabel8() {
		if(jLabel8 == null) {
			jLabel8 = new JLabel();
			jLabel8.setText("Causal");
			jLabel8.setPreferredSize(new Dimension(62, 18));
			jLabel8.setMinimumSize(new Dimension(62, 18));
			jLabel8.setMaximumSize(new Dimension(62, 18));
		}
		return jLabel8;
	}
    /**
     * This method initializes jPanel3	
     * 	
     * @return javax.swing.JPanel	
     */
    private JPanel getJPanel3() {
            if(jPanel3 == null) {
            		jPanel3 = new JPanel();
                    GridBagConstraints consGridBagConstraints183 = new GridBagConstraints();

                    // The large side insets and padding center the single button in its row.
                    consGridBagConstraints183.insets = new Insets(0, 245, 0, 244);
                    consGridBagConstraints183.ipadx = 123;
            		consGridBagConstraints183.gridy = 0;
                    consGridBagConstraints183.gridx = 0;

    				jPanel3.setLayout(new GridBagLayout());
    				jPanel3.add(getJButton3(), consGridBagConstraints183);
    				jPanel3.setPreferredSize(new java.awt.Dimension(646,20));
    				jPanel3.setMinimumSize(new java.awt.Dimension(646,20));
    				jPanel3.setMaximumSize(new java.awt.Dimension(646,20));
            }
            return jPanel3;
    }    
    private PanelCambiaEstado getJPanel4() {
        if(jPanel4 == null) {
        		jPanel4 = new PanelCambiaEstado();
				// Built with the return number and the state combo model the controller loads.
				jPanel4 = new PanelCambiaEstado(numReintegro,1,controlador.cargarEstadosPanel());
				jPanel4.setPreferredSize(new java.awt.Dimension(646,20));
				jPanel4.setMinimumSize(new java.awt.Dimension(646,20));
				jPanel4.setMaximumSize(new java.awt.Dimension(646,20));
        }
        return jPanel4;
    }    
	
	/**
	 * This method initializes jButton3	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButton3() {
		if(jButton3 == null) {
			jButton3 = new JButton();
			jButton3.setPreferredSize(new Dimension(34, 20));
			jButton3.setMinimumSize(new Dimension(34, 20));
			jButton3.setMaximumSize(new Dimension(34, 20));
			jButton3.setText("Aplicar Reintegro");
			jButton3.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e)
				{
					// Applying sets the state APL only after confirmation; on success cambiaEstado
					// closes the dialog.
					int aplic = JOptionPane.showConfirmDialog(VentanaPrincipal.vtp,"Se va aplicar el reintegro, ¿Desea Continuar?","Aplicar Reintegro",JOptionPane.YES_NO_OPTION);
					if(aplic==JOptionPane.YES_OPTION)
					    controlador.cambiaEstado("APL");
				}
			});
		}
		return jButton3;
	}
					
}
