package co.com.belnobex.mineros.compras.solicitudes.gui;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import co.com.belnobex.mineros.gui.util.JPanelUtil;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.dialogs.IntapPopupPanel;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.textField.IntapTextfield;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Iterator;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.apache.log4j.Logger;

public class PanelNuevaSolicitudCO extends IntapPopupPanel{
	
	static Logger log = Logger.getLogger(PanelNuevaSolicitudCO.class);
	
	public ControlJIFPanelNuevaSolicitudCO controlador=null;
	public IntapTable jTPanelNuevaSolicitudCO = null;
	private JIFSolicitudCO padre;
	protected IntapPopupDialog cdpadre;
	/**
	 * id is static, so every instance of this panel shares one value. Setting it in one panel
	 * changes the delete path taken in all of them.
	 */
	private static String id;
	private String numeroSolicitudCompra;
	private String fuenteSolicitudCompra;
	private JPanel jPanel = null;
	public IntapTextfield jTFCodigoarticulo = null;
	public IntapTextfield jTFCodigoarticuloDSC = null;
	public IntapTextfield jTFPeriodicidad = null;
	public JDateChooser jDCVigencia = null;
	private String itemSolicitudCompra;
	public Vector nuevosItems;
	private static final boolean debugGUI = true;
	/**
	 * Several text fields share gridx 1 and gridy 1 with RELATIVE spans, so they overlap the cell
	 * used by jPanel. The negative ipady values shrink those components below their preferred
	 * height.
	 */
	private void initialize() {
		GridBagConstraints panelConstraints = new GridBagConstraints();
		GridBagConstraints criteriosConstraints = new GridBagConstraints();
		GridBagConstraints scrollConstraints = new GridBagConstraints();
		GridBagConstraints codigoArticuloConstraints = new GridBagConstraints();
		GridBagConstraints unidadMedidaConstraints = new GridBagConstraints();
		GridBagConstraints especificacionConstraints = new GridBagConstraints();
		GridBagConstraints cuentaContableConstraints = new GridBagConstraints();
		GridBagConstraints codigoPlanoConstraints = new GridBagConstraints();
		GridBagConstraints centroCostosConstraints = new GridBagConstraints();
		GridBagConstraints compradorConstraints = new GridBagConstraints();
		GridBagConstraints clasificacionConstraints = new GridBagConstraints();
		panelConstraints.insets = new Insets(4, 5, 1, 12);
		panelConstraints.ipady = 11;
		panelConstraints.fill = GridBagConstraints.BOTH;
		panelConstraints.weighty = 1.0;
		panelConstraints.weightx = 1.0;
		panelConstraints.gridy = 1;
		panelConstraints.gridx = 1;
		codigoPlanoConstraints.fill = GridBagConstraints.HORIZONTAL;
		codigoPlanoConstraints.weightx = 1.0D;
		codigoPlanoConstraints.gridheight = GridBagConstraints.RELATIVE;
		codigoPlanoConstraints.gridwidth = GridBagConstraints.RELATIVE;
		codigoPlanoConstraints.gridy = 1;
		codigoPlanoConstraints.gridx = 1;
		especificacionConstraints.fill = GridBagConstraints.HORIZONTAL;
		especificacionConstraints.weightx = 1.0D;
		especificacionConstraints.gridheight = GridBagConstraints.RELATIVE;
		especificacionConstraints.gridwidth = GridBagConstraints.RELATIVE;
		especificacionConstraints.gridy = 1;
		especificacionConstraints.gridx = 1;
		clasificacionConstraints.fill = GridBagConstraints.HORIZONTAL;
		clasificacionConstraints.weightx = 1.0D;
		clasificacionConstraints.gridheight = GridBagConstraints.RELATIVE;
		clasificacionConstraints.gridwidth = GridBagConstraints.RELATIVE;
		clasificacionConstraints.gridy = 1;
		clasificacionConstraints.gridx = 1;
		centroCostosConstraints.fill = GridBagConstraints.HORIZONTAL;
		centroCostosConstraints.weightx = 1.0D;
		centroCostosConstraints.gridheight = GridBagConstraints.RELATIVE;
		centroCostosConstraints.gridwidth = GridBagConstraints.RELATIVE;
		centroCostosConstraints.gridy = 1;
		centroCostosConstraints.gridx = 1;
		compradorConstraints.ipady = -20;
		compradorConstraints.ipadx = -4;
		compradorConstraints.fill = GridBagConstraints.HORIZONTAL;
		compradorConstraints.weightx = 1.0D;
		compradorConstraints.gridheight = GridBagConstraints.RELATIVE;
		compradorConstraints.gridwidth = GridBagConstraints.RELATIVE;
		compradorConstraints.gridy = 1;
		compradorConstraints.gridx = 1;
		cuentaContableConstraints.fill = GridBagConstraints.HORIZONTAL;
		cuentaContableConstraints.weightx = 1.0D;
		cuentaContableConstraints.gridheight = GridBagConstraints.RELATIVE;
		cuentaContableConstraints.gridwidth = GridBagConstraints.RELATIVE;
		cuentaContableConstraints.gridy = 1;
		cuentaContableConstraints.gridx = 1;
		unidadMedidaConstraints.fill = GridBagConstraints.HORIZONTAL;
		unidadMedidaConstraints.weightx = 1.0D;
		unidadMedidaConstraints.gridheight = GridBagConstraints.RELATIVE;
		unidadMedidaConstraints.gridwidth = GridBagConstraints.RELATIVE;
		unidadMedidaConstraints.gridy = 1;
		unidadMedidaConstraints.gridx = 1;
		criteriosConstraints.insets = new Insets(2, 4, 1, 12);
		criteriosConstraints.ipady = 82;
		criteriosConstraints.fill = GridBagConstraints.BOTH;
		criteriosConstraints.weighty = 1.0;
		criteriosConstraints.weightx = 1.0;
		criteriosConstraints.gridy = 2;
		criteriosConstraints.gridx = 1;
		codigoArticuloConstraints.fill = GridBagConstraints.HORIZONTAL;
		codigoArticuloConstraints.weightx = 1.0D;
		codigoArticuloConstraints.gridheight = GridBagConstraints.RELATIVE;
		codigoArticuloConstraints.gridwidth = GridBagConstraints.RELATIVE;
		codigoArticuloConstraints.gridy = 1;
		codigoArticuloConstraints.gridx = 1;
		scrollConstraints.insets = new Insets(1, 5, 2, 11);
		scrollConstraints.ipady = -88;
		scrollConstraints.fill = GridBagConstraints.BOTH;
		scrollConstraints.weighty = 1.0;
		scrollConstraints.weightx = 1.0;
		scrollConstraints.gridy = 3;
		scrollConstraints.gridx = 1;
		this.setLayout(new GridBagLayout());
		this.add(getJPanel(), panelConstraints);
		this.add(getJScrollPane(), scrollConstraints);
		this.add(getJPanelCriterios(), criteriosConstraints);
		this.add(getJTFCodigoarticulo(), codigoArticuloConstraints);
		this.add(getJTFUnidadmedida(), unidadMedidaConstraints);
		this.add(getJTFCodigodeplano(), codigoPlanoConstraints);
		this.add(getJTFCodigoespecificaciontecnica(), especificacionConstraints);
		this.add(getJTFCuentacontable(), cuentaContableConstraints);
		this.add(getJTFCentrodecostos(), centroCostosConstraints);
		this.add(getJTFComprador(), compradorConstraints);
		this.add(getJTFClasificacioncompra(), clasificacionConstraints);
		// The size is fixed by making preferred, minimum and maximum all 845x600, so layout
		// managers cannot resize the panel. setSize is slightly larger and only applies until the
		// next layout pass.
		this.setSize(851, 605);
		this.setPreferredSize(new Dimension(845, 600));
		this.setMinimumSize(new Dimension(845, 600));
		this.setMaximumSize(new Dimension(845, 600));
		// The periodicity and validity fields are disabled and not required, so isOKAllFields in
		// guardar does not demand them.
		jTFPeriodicidad.setEnabled(false);
		jDCVigencia.setEnabled(false);
		jTFPeriodicidad.setRequerido(false);
		jDCVigencia.setRequerido(false);		
		jBTVerPlano.setVisible(false);
		jBTVerEspecifi.setVisible(false);
	}
	/**
	 * Scans rows in order and stops at the first row whose GENERAR_SC is "true" and whose CODIGO
	 * ARTICULO or TIPO NEGOCIACION is an empty string. The result is true only if that same cell
	 * also reads "NUE"; otherwise it stays false.
	 */
	public boolean existenArticulosVacios(){
		boolean existenArticulosVacios = false;
		int i=0;
		while(i<getJTPanelNuevaSolicitudCO().getRowCount()){
			if (getJTPanelNuevaSolicitudCO().getValueAt(i,getJTPanelNuevaSolicitudCO().getColIndexByName("GENERAR_SC")).toString().equals("true") && 
					(getJTPanelNuevaSolicitudCO().getValueAt(i,getJTPanelNuevaSolicitudCO().getColIndexByName("CODIGO ARTICULO")).equals("") || 
							getJTPanelNuevaSolicitudCO().getValueAt(i,getJTPanelNuevaSolicitudCO().getColIndexByName("TIPO NEGOCIACION")).equals(""))){
				if (getJTPanelNuevaSolicitudCO().getValueAt(i,getJTPanelNuevaSolicitudCO().getColIndexByName("GENERAR_SC")).toString().equals("NUE"))
					existenArticulosVacios = true;
				break;				
			}else
				i++;
		}
		return existenArticulosVacios;
	}
	/**
	 * Returns the row positions whose GENERAR_SC cell reads "true", as strings in table order. For
	 * example, rows 0, 2 and 5 give "0,2,5," and then {"0","2","5"}. At least one row must be
	 * marked, or the trailing-comma trim receives a length of -1 and throws. guardar only calls
	 * this after existenArticulosSeleccionados returned true.
	 */
	public String[] getIndicesArticulos(){		
		int count =0;
		boolean articuloVacio=false;
		String indiceRegistro="";
		for(int i=0; i<(getJTPanelNuevaSolicitudCO().getRowCount());i++){
			if(getJTPanelNuevaSolicitudCO().getValueAt(i,getJTPanelNuevaSolicitudCO().getColIndexByName("GENERAR_SC")).toString().equals("true")){
				indiceRegistro += i + ",";
			}
		}
		 indiceRegistro = indiceRegistro.substring(0, indiceRegistro.length()-1);
		return indiceRegistro.split(",");
	}
	/**
	 * True only when at least one row is marked for GENERAR_SC and no row carries TER or PRO in
	 * column 5. A TER or PRO row blocks the result even if it is not marked, and the scan stops
	 * there.
	 */
	public boolean existenArticulosSeleccionados(){
		boolean existenArticulosSeleccionados = false;
		boolean existenArticulosTerminados = false;
		String estado = null;
		for(int i=0;i<getJTPanelNuevaSolicitudCO().getRowCount();i++){
			// Appending "" turns a null cell into the text "null" instead of throwing, so the
			// comparisons below still run.
			estado= getJTPanelNuevaSolicitudCO().getValueAt(i,5)+"";
			if(getJTPanelNuevaSolicitudCO().getValueAt(i, getJTPanelNuevaSolicitudCO().getColIndexByName("GENERAR_SC")).toString().equals("true"))
				existenArticulosSeleccionados = true;	
			if(estado.equals("TER") || estado.equals("PRO")){
				existenArticulosTerminados =  true;
				break;				
			}
		}		
		// Non-short-circuit AND on two booleans. The result equals &&, since both operands are
		// already computed.
		existenArticulosSeleccionados = (existenArticulosSeleccionados) & !existenArticulosTerminados;
		return existenArticulosSeleccionados;		
	}
	private JButton jButton1 = null;
	private JPanel jPanelAsignar = null;
	private JButton jButtonAsignar = null;
	private JButton jBArtNew = null;
	private JButton jBTVerPlano = null;
	private JButton jBTVerEspecifi = null;
	private JLabel jLClase = null;
	private JTextField jTFClase = null;
	private void debugGUI(){
		JOptionPane.showMessageDialog(padre,JPanelUtil.checkValidationOrderJPanel(this.jPanel), "Ordenes de Compra", JOptionPane.WARNING_MESSAGE);
	}
	/**
	 * Nothing happens unless every field of jPanel passes JPanelUtil.isOKAllFields. Codes 4 and 5
	 * are set here; any other code comes from controlador.insertarSolicitudCO. Only the codes
	 * listed below show a message, and any other value returns silently.
	 */
	protected void guardar() {
		int result = 0;
		// The empty-article check runs before the selection check, so code 4 wins when both
		// conditions apply.
		if(JPanelUtil.isOKAllFields(this.jPanel)){
			if(!existenArticulosVacios()){
				if(existenArticulosSeleccionados()){
					result = controlador.insertarSolicitudCO(jTPanelNuevaSolicitudCO,getIndicesArticulos());
				}else
					result = 5;
			}else{
				result = 4;
			}
			if(result==2)
				JOptionPane.showMessageDialog(padre,"La solicitud ha sido actualizada exitosamente", "Solicitud Compra", JOptionPane.WARNING_MESSAGE);
			else if(result==4)
				JOptionPane.showMessageDialog(padre,"Algunos artículos aún no se les ha asignado un código de artículo en inventario o el tipo de negociación, verifique los registros marcados", "Solicitud Compra", JOptionPane.WARNING_MESSAGE);
			else if(result==5)
				JOptionPane.showMessageDialog(padre,"No se han seleccionado artículos", "Solicitud Compra", JOptionPane.WARNING_MESSAGE);
			else if(result==6)
				JOptionPane.showMessageDialog(padre,"Las cantidades requeridas por centros de costos o proyectos son menores que las requeridas para generar la solicitud de compra", "Solicitud Compra", JOptionPane.WARNING_MESSAGE);
			else if(result==7)
				JOptionPane.showMessageDialog(padre,"Se han seleccionado artículos en estado terminado para actualizar", "Solicitud Compra", JOptionPane.WARNING_MESSAGE);			
			else if(result == 1)
				JOptionPane.showMessageDialog(padre,"La solicitud ha sido creada exitosamente", "Solicitud Compra", JOptionPane.WARNING_MESSAGE);
			else if(result == 0 || result == 3)
				JOptionPane.showMessageDialog(padre,"La solicitud no fue creada", "Solicitud Compra", JOptionPane.ERROR_MESSAGE);
		}
	}
	private boolean validarCantidadesRequeridasCCPROY(MinerosValorTextfield cantidad, String solicitud){
		return controlador.validarCantidadesRequeridasCCPROY(cantidad,solicitud);
	}
	protected void buscar() {
		// A non-blank request number loads that request's detail lines; a null or blank number
		// loads the general list instead.
		if(numeroSolicitudCompra!=null && numeroSolicitudCompra.trim().length()>0){
			controlador.selectDetalle(getJTPanelNuevaSolicitudCO());
		}else
			controlador.select(getJTPanelNuevaSolicitudCO());
	}
	public void busqueda() {
		this.buscar();
	}
	protected void nuevo() {
		controlador.nuevo();
	}
	/**
	 * Reads the selected row before any dialog, because the else branch later moves the selection
	 * to the last row and then removes the row captured here.
	 */
	protected void eliminar() {
		int nFila = jTPanelNuevaSolicitudCO.getSelectedRow();
		// With both id and itemSolicitudCompra set, the article is removed from nuevosItems.
		// Otherwise the row is removed straight from the table model.
		if(id!=null && id.length()>0 && itemSolicitudCompra!=null && itemSolicitudCompra.length()>0){
			// A null source, "S" or "L" marks an article tied to a purchase request or to reorder,
			// and these may not be deleted.
			if (fuenteSolicitudCompra==null || fuenteSolicitudCompra.equals("S") || fuenteSolicitudCompra.equals("L"))	
				JOptionPane.showMessageDialog(padre,"No puede eliminar este artículo porque esta relacionado a una solicitud de pedido o es un artículo en reorden", "Datos Relacionados", JOptionPane.WARNING_MESSAGE);				
			else{
				// Option type 0 is YES_NO_OPTION, and a return value of 0 means the user chose
				// Yes.
				if(JOptionPane.showConfirmDialog(jTPanelNuevaSolicitudCO,"¿Esta seguro que desea eliminar el artículo?, \nElija No para regresar y verificar los datos","Eliminar Registro",0)== 0){
					try{
						int posFila = 0;
						// posFila tracks the iterator position so remove(int) drops the matched
						// entry. The loop breaks right after removal, so the iterator is never
						// advanced on the changed Vector.
						Iterator iter = nuevosItems.iterator();
						Vector fila;
						while(iter.hasNext()){
							fila = ((Vector)iter.next());
							// Each entry is a Vector row. Index 10 is compared with the article
							// code field and index 12 with its description field, ignoring case.
							// Only the first match is removed.
							if(fila.get(10).toString().equalsIgnoreCase(jTFCodigoarticulo.getText()) && fila.get(12).toString().equalsIgnoreCase(jTFCodigoarticuloDSC.getText())){
								nuevosItems.remove(posFila);
								break;
							}
							posFila=posFila+1;
						}
					}catch(Exception e){
					}
				}
			}
		}else{
			if(fuenteSolicitudCompra==null || fuenteSolicitudCompra.equals("S") || fuenteSolicitudCompra.equals("L"))	
					JOptionPane.showMessageDialog(padre,"No puede eliminar este artículo porque esta relacionado a una solicitud de pedido o es un artículo en reorden", "Datos Relacionados", JOptionPane.WARNING_MESSAGE);				
				else{
					if(JOptionPane.showConfirmDialog(jTPanelNuevaSolicitudCO,"¿Esta seguro que desea eliminar el artículo?, \nElija No para regresar y verificar los datos","Eliminar Registro",0)== 0){
						// The selection moves to the last model row before removal. nFila was
						// captured earlier, so the index removed is still the one the user had
						// selected.
						jTPanelNuevaSolicitudCO.setRowSelectionInterval(controlador.getTableModel().getRowCount()-1,controlador.getTableModel().getRowCount()-1);
						controlador.getTableModel().data.remove(nFila);
						// Calls fireTableDataChanged after changing data directly, because
						// removing from the list alone does not notify the table.
						controlador.getTableModel().fireTableDataChanged();
					}
				}
		}
	}
	protected void atras() {
		
	}
	protected void siguiente() {
		
	}
	protected void upRow() {
		
	}
	
	protected void setCdpadre(IntapPopupDialog dialog) {
		cdpadre=dialog;
	}
	
	
	
}
