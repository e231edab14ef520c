/*
 * Shows a labelled text field with a "..." button for picking a purchase classification. The
 * boolean constructor builds a query over INPFCLCOMP limited to active rows, then lays out the
 * components. Pressing the button runs that query, plus any extra clause set through
 * setSqlAdicional, in a PanelStandard popup. The chosen row's id and its code and description are
 * then written back to the panel, where callers read them through getId.
 */
package co.com.belnobex.mineros.compras.solicitudes.gui;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.DesarrolloConsultas;

import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.textField.IntapTextfield;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class PanelClaisificacionCompra extends JPanel {
	

    /**
     * Builds only the bare panel: initialize never runs here, so the label, field and button are
     * not added and sql stays empty.
     */
    public PanelClaisificacionCompra() {
        super();
    }
    
    
    private     boolean           requerido;
    private     JLabel         jLabel = null;
	private     IntapTextfield         jTFClassComp = null;
	private     JButton      jButton  = null;
	private     String                sql = "";
	private     String                sqlAdicional="";	
	private     String                id;
	private     String                descripcion;
    
	public PanelClaisificacionCompra(boolean newRequerido) {
		super();
		// Must be stored before initialize, because getJTFClassComp reads it when the text field
		// is first created.
		requerido  = newRequerido;
		sql        = crearSql();
		
		this.setVisible(true);
		initialize();
	}
	
	
	/**
	 * Selects ID, CODCLASIFICACION and DESCRIPCION of rows whose ESTADO is 'ACT'; the value
	 * DesarrolloConsultas.tablas maps to INPFCLCOMP is placed before .INPFCLCOMP as its qualifier.
	 */
	private String crearSql() {
		
		StringBuffer sql = new StringBuffer();
		
		sql.append("SELECT ");		
		sql.append("ID, CODCLASIFICACION, DESCRIPCION  FROM ");
		sql.append(DesarrolloConsultas.tablas.get("INPFCLCOMP"));
		sql.append(".INPFCLCOMP ");
		
		sql.append(" WHERE ");
		sql.append(" ESTADO = 'ACT'");
		
		return sql.toString();		
	}


	/**
	 * Row 0 holds the label across both columns; row 1 puts the text field in column 0 with
	 * horizontal fill and weightx 1.0, so it takes all extra width, and the button in column 1,
	 * shrunk by negative internal padding.
	 */
	private void initialize() {				
		
		GridBagConstraints consGridBagConstraints1 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints3 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints2 = new GridBagConstraints();
				
		consGridBagConstraints1.insets = new Insets(0, 0, 2, 3);
		consGridBagConstraints1.ipady = 4;
		consGridBagConstraints1.ipadx = 128;
		consGridBagConstraints1.gridwidth = 2;
		consGridBagConstraints1.gridy = 0;
		consGridBagConstraints1.gridx = 0;
		
		consGridBagConstraints3.insets = new Insets(3, 4, 7, 3);
		consGridBagConstraints3.ipady = -6;
		consGridBagConstraints3.ipadx = -23;
		consGridBagConstraints3.gridy = 1;
		consGridBagConstraints3.gridx = 1;
		
		consGridBagConstraints2.insets = new Insets(3, 0, 7, 4);
		consGridBagConstraints2.ipadx = 217;
		consGridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints2.weightx = 1.0;
		consGridBagConstraints2.gridy = 1;
		consGridBagConstraints2.gridx = 0;
		
		this.setLayout(new GridBagLayout());
		this.add(getJLabel(), consGridBagConstraints1);
		this.add(getJTFClassComp(), consGridBagConstraints2);
		this.add(getJButton(), consGridBagConstraints3);
		this.setSize(252, 52);

	}

	private JLabel getJLabel() {			
		
		if (jLabel == null) {
			jLabel = new JLabel();
			jLabel.setText("Clasificación Compra");

		}
		return jLabel;
	}
	
	private IntapTextfield getJTFClassComp() {
		if (jTFClassComp == null) {
			jTFClassComp = new IntapTextfield();
			jTFClassComp.setName("Clasificación Compra");
			jTFClassComp.setRequerido(requerido);
			
		}
		return jTFClassComp;
	}

	private JButton getJButton() {
		if (jButton == null) {
			jButton = new JButton();
			jButton.setText("...");
			jButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {					
					llamarClassCompra();
				}
			});
		}
		return jButton;
	}
	
	protected void llamarClassCompra() {
		String codigo="", descripcion="";
		int ocultos[] = new int[1];
		PanelStandard pstand;
		// Because sqlAdicional is appended right after ESTADO = 'ACT', a non-empty value must
		// continue that WHERE clause, for example starting with AND; the default empty string
		// leaves the base query.
		pstand = new PanelStandard( sql + getSqlAdicional(), "CODCLASIFICACION", "DESCRIPCION",
				"CODIGO", "DESCRIPCION", "char",
				"Código", "Descripción",
				ocultos, VentanaPrincipal.dc);
		
		IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp,"Clasificación Artículo");
		// Clearing empties the field and id; otherwise the panel changes only when the chosen
		// record has an ID, and then shows code and description joined by one space, so 01 and
		// Repuestos give "01 Repuestos".
		if(pstand.isLimpiar()){
			jTFClassComp.setText("");
			descripcion = "";
			id = "";
		}
		else if(!(pstand.registro.get("ID")==null))
			if(!(pstand.registro.get("ID")==null)){
				id= (pstand.registro.get("ID").toString().trim());
				codigo = (pstand.registro.get("CODIGO").toString().trim());
				descripcion = (pstand.registro.get("DESCRIPCION").toString().trim());
        
			
		
		
		jTFClassComp.setText(codigo.trim()+ " "+ descripcion.trim());
		}
	}
	public String getDescripcion() {
		return descripcion;
	}
	public String getId() {
		return id;
	}
	
	public void setDescripcion(String valor) {
		this.descripcion = valor;
	}
	public void setId(String valor) {
		this.id = valor;
	}
	/**
	 * Read each time the button is pressed, so a change takes effect on the next popup.
	 */
	public String getSqlAdicional() {
		return sqlAdicional;
	}
	public void setSqlAdicional(String sqlAdicional) {
		this.sqlAdicional = sqlAdicional;
	}
	
	
}
