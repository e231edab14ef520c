package co.com.belnobex.mineros.ordenestrabajo.transacciones.gui;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import co.com.belnobex.mineros.ordenestrabajo.transacciones.control.ControlJIFConsultaConcumosPorOT;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Observer;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

/**
 * Internal frame for consulting consumptions per OT. Each getJ... method builds its component on
 * the first call and returns that same instance on later calls, so a getter can be called from
 * several places without creating duplicates.
 */
public class JIFConsultaConcumosPorOT extends IntapJIFrame implements Observer
{
	private TableSorter sorterIncentivos;
	private ControlJIFConsultaConcumosPorOT controlador;
	
	public JLabel jTFIBDescripcion = null;
	public IntapTextfield jTFIBCodigoArticuloID = null;
	public IntapTextfield jTFIBUnidadMedidaID = null;
	public IntapTextfield jTFIBPlanoID = null;
	public IntapTextfield jTFIBEspecificaciónID = null;
	public IntapTextfield jTFIBUsrSolicitaID = null;
	public IntapTextfield jTFIBUsrApruebaID = null;
	public IntapTextfield jTFCCodigoArticuloID = null;
	public MinerosValorTextfield jTFHOHoras = null;
	private JLabel jLabel20 = null;
	public IntapTextfield jTFHOConcepto = null;
	private JLabel jLabel21 = null;
	public MinerosValorTextfield jTFHOValorHoraNomina = null;
	private JLabel jLabel22 = null;
	public IntapTextfield jTFHOConceptoID = null;
	private JLabel jLabel23 = null;
	public IntapTextfield jTFHONombres = null;
	private JPanel jPIncentivos = null;
	public JPanel jPanelIncentivos = null;
	private JScrollPane jScrollPane = null;
	public IntapTable jTIncentivos = null;
	private JLabel jLabel24 = null;
	
	private JLabel getJTFIBDescripcion() 
	{
		if (jTFIBDescripcion == null) 
		{
			jTFIBDescripcion = new JLabel();
			// This replaces the label created on the previous line with the one supplied by
			// controlador.controlOT, so only that label's settings matter. controlador must be
			// assigned before the first call, or this line throws a NullPointerException.
			jTFIBDescripcion = controlador.controlOT.cargarDescripcionArticuloOT();
			jTFIBDescripcion.setName("Descipción");
			jTFIBDescripcion.setMaximumSize(new Dimension(370, 20));
			jTFIBDescripcion.setMinimumSize(new Dimension(370, 20));
			jTFIBDescripcion.setPreferredSize(new Dimension(370, 20));
		}
		return jTFIBDescripcion;
	}
	
	private IntapTextfield getJTFIBCodigoArticuloID() 
	{
		if (jTFIBCodigoArticuloID == null)
		{
			jTFIBCodigoArticuloID = new IntapTextfield();
			jTFIBCodigoArticuloID.setName("Código artículo ID");
			jTFIBCodigoArticuloID.setMaximumSize(new Dimension(20, 20));
			jTFIBCodigoArticuloID.setMinimumSize(new Dimension(20, 20));
			jTFIBCodigoArticuloID.setPreferredSize(new Dimension(20, 20));
			// This field is created and sized but hidden, so it can hold a value without being
			// shown.
			jTFIBCodigoArticuloID.setVisible(false);
		}
		return jTFIBCodigoArticuloID;
	}
	
	private IntapTextfield getJTFIBUnidadMedidaID() 
	{
		if (jTFIBUnidadMedidaID == null) 
		{
			jTFIBUnidadMedidaID = new IntapTextfield();
			jTFIBUnidadMedidaID.setName("Unidad medida ID");
			jTFIBUnidadMedidaID.setMaximumSize(new Dimension(20, 20));
			jTFIBUnidadMedidaID.setMinimumSize(new Dimension(20, 20));
			jTFIBUnidadMedidaID.setPreferredSize(new Dimension(20, 20));
		}
		return jTFIBUnidadMedidaID;
	}
	
	private IntapTextfield getJTFIBPlanoID() 
	{
		if (jTFIBPlanoID == null) 
		{
			jTFIBPlanoID = new IntapTextfield();
			jTFIBPlanoID.setName("Plano ID");
			jTFIBPlanoID.setMinimumSize(new Dimension(20, 20));
			jTFIBPlanoID.setMaximumSize(new Dimension(20, 20));
			jTFIBPlanoID.setPreferredSize(new Dimension(20, 20));
		}
		return jTFIBPlanoID;
	}
	
	private IntapTextfield getJTFIBEspecificaciónID() 
	{
		if (jTFIBEspecificaciónID == null) 
		{
			jTFIBEspecificaciónID = new IntapTextfield();
			jTFIBEspecificaciónID.setName("Especificación ID");
			jTFIBEspecificaciónID.setMaximumSize(new Dimension(20, 20));
			jTFIBEspecificaciónID.setPreferredSize(new Dimension(20, 20));
			jTFIBEspecificaciónID.setMinimumSize(new Dimension(20, 20));
		}
		return jTFIBEspecificaciónID;
	}
	
	private IntapTextfield getJTFIBUsrSolicitaID() 
	{
		if (jTFIBUsrSolicitaID == null) 
		{
			jTFIBUsrSolicitaID = new IntapTextfield();
			jTFIBUsrSolicitaID.setName("Usr solicita ID");
			jTFIBUsrSolicitaID.setMinimumSize(new Dimension(20, 20));
			jTFIBUsrSolicitaID.setMaximumSize(new Dimension(20, 20));
			jTFIBUsrSolicitaID.setPreferredSize(new Dimension(20, 20));
		}
		return jTFIBUsrSolicitaID;
	}
	
	private IntapTextfield getJTFIBUsrApruebaID() 
	{
		if (jTFIBUsrApruebaID == null) 
		{
			jTFIBUsrApruebaID = new IntapTextfield();
			jTFIBUsrApruebaID.setName("Usr aprueba ID");
			jTFIBUsrApruebaID.setMaximumSize(new Dimension(20, 20));
			jTFIBUsrApruebaID.setMinimumSize(new Dimension(20, 20));
			jTFIBUsrApruebaID.setPreferredSize(new Dimension(20, 20));
		}
		return jTFIBUsrApruebaID;
	}
	
	private IntapTextfield getJTFCCodigoArticuloID() 
	{
		if (jTFCCodigoArticuloID == null) 
		{
			jTFCCodigoArticuloID = new IntapTextfield();
			jTFCCodigoArticuloID.setBounds(150, 20, 20, 20);
			jTFCCodigoArticuloID.setName("Código artículo ID");
			jTFCCodigoArticuloID.setMinimumSize(new Dimension(20, 20));
			jTFCCodigoArticuloID.setMaximumSize(new Dimension(20, 20));
			jTFCCodigoArticuloID.setPreferredSize(new Dimension(20, 20));
		}
		return jTFCCodigoArticuloID;
	}
	
	private MinerosValorTextfield getJTFHOHoras() 
	{
		if (jTFHOHoras == null) 
		{
			// The field is required and limited to a length of 10 through setLongitud.
			jTFHOHoras = new MinerosValorTextfield(9,2);
			jTFHOHoras.setName("Horas");
			jTFHOHoras.setLongitud(10);
			jTFHOHoras.setRequerido(true);
			jTFHOHoras.setMaximumSize(new Dimension(145, 20));
			jTFHOHoras.setMinimumSize(new Dimension(145, 20));
			jTFHOHoras.setPreferredSize(new Dimension(145, 20));
		}
		return jTFHOHoras;
	}
	
	private JLabel getJLabel20() 
	{
		if (jLabel20 == null) 
		{
			jLabel20 = new JLabel();
			jLabel20.setText("Concepto");
			jLabel20.setMaximumSize(new Dimension(145, 20));
			jLabel20.setMinimumSize(new Dimension(145, 20));
			jLabel20.setPreferredSize(new Dimension(145, 20));
			// The icon is loaded from the classpath. If the resource is missing, getResource
			// returns null and creating the ImageIcon fails.
			jLabel20.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			// The LEADING text position places the text before the search icon.
			jLabel20.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabel20;
	}
	
	private IntapTextfield getJTFHOConcepto() 
	{
		if (jTFHOConcepto == null) 
		{
			jTFHOConcepto = new IntapTextfield();
			jTFHOConcepto.setName("Concepto");
			jTFHOConcepto.setRequerido(true);
			jTFHOConcepto.setMaximumSize(new Dimension(145, 20));
			jTFHOConcepto.setMinimumSize(new Dimension(145, 20));
			jTFHOConcepto.setPreferredSize(new Dimension(145, 20));
			// The field is not editable, so users cannot type a concept directly.
			jTFHOConcepto.setEditable(false);
		}
		return jTFHOConcepto;
	}
	
	private JLabel getJLabel21() 
	{
		if (jLabel21 == null) 
		{
			jLabel21 = new JLabel();
			jLabel21.setText("Valor hora nomina");
			jLabel21.setMaximumSize(new Dimension(145, 20));
			jLabel21.setMinimumSize(new Dimension(145, 20));
			jLabel21.setPreferredSize(new Dimension(145, 20));
		}
		return jLabel21;
	}
	
	private MinerosValorTextfield getJTFHOValorHoraNomina() 
	{
		if (jTFHOValorHoraNomina == null) 
		{
			jTFHOValorHoraNomina = new MinerosValorTextfield(9,2);
			jTFHOValorHoraNomina.setName("Valor hora nomina");
			jTFHOValorHoraNomina.setRequerido(true);
			jTFHOValorHoraNomina.setLongitud(10);
			jTFHOValorHoraNomina.setMaximumSize(new Dimension(145, 20));
			jTFHOValorHoraNomina.setMinimumSize(new Dimension(145, 20));
			jTFHOValorHoraNomina.setPreferredSize(new Dimension(145, 20));
			// This value is shown read-only.
			jTFHOValorHoraNomina.setEditable(false);
		}
		return jTFHOValorHoraNomina;
	}
	
	private JLabel getJLabel22() 
	{
		if (jLabel22 == null) 
		{
			jLabel22 = new JLabel();
			jLabel22.setText("Valor horas calculado");
			jLabel22.setMaximumSize(new Dimension(145, 20));
			jLabel22.setMinimumSize(new Dimension(145, 20));
			jLabel22.setPreferredSize(new Dimension(145, 20));
		}
		return jLabel22;
	}
	
	private IntapTextfield getJTFHOConceptoID() 
	{
		if (jTFHOConceptoID == null) 
		{
			jTFHOConceptoID = new IntapTextfield();
			jTFHOConceptoID.setBounds(285, 70, 20, 20);
			jTFHOConceptoID.setName("Concepto ID");
			jTFHOConceptoID.setMaximumSize(new Dimension(20, 20));
			jTFHOConceptoID.setMinimumSize(new Dimension(20, 20));
		}
		return jTFHOConceptoID;
	}
	
	private JLabel getJLabel23() 
	{
		if (jLabel23 == null) 
		{
			jLabel23 = new JLabel();
			jLabel23.setText("Nombres");
			jLabel23.setToolTipText("");
			jLabel23.setMaximumSize(new Dimension(145, 20));
			jLabel23.setMinimumSize(new Dimension(145, 20));
			jLabel23.setPreferredSize(new Dimension(145, 20));
		}
		return jLabel23;
	}
	
	private IntapTextfield getJTFHONombres() 
	{
		if (jTFHONombres == null) 
		{
			jTFHONombres = new IntapTextfield();
			jTFHONombres.setName("Nombres");
			jTFHONombres.setEditable(false);
			jTFHONombres.setMaximumSize(new Dimension(145, 20));
			jTFHONombres.setMinimumSize(new Dimension(145, 20));
			jTFHONombres.setPreferredSize(new Dimension(145, 20));
		}
		return jTFHONombres;
	}
	
	private JPanel getJPIncentivos() 
	{
		if (jPIncentivos == null) 
		{
			jPIncentivos = new JPanel();
			GridBagConstraints gbcPanelIncentivos = new GridBagConstraints();
			GridBagConstraints gbcScroll = new GridBagConstraints();
			gbcPanelIncentivos.insets = new java.awt.Insets(5, 5, 1, 5);
			gbcPanelIncentivos.fill = java.awt.GridBagConstraints.BOTH;
			// A vertical weight of 0 keeps the form row at its natural height, so the scroll pane
			// below takes all extra vertical space.
			gbcPanelIncentivos.weighty = 0.0D;
			gbcPanelIncentivos.weightx = 1.0D;
			gbcPanelIncentivos.gridy = 0;
			gbcPanelIncentivos.gridx = 0;
			gbcScroll.insets = new java.awt.Insets(1, 5, 7, 8);
			// Internal padding is added to the component's minimum size. A negative ipady
			// therefore shrinks the scroll pane's requested height by 208 px, and ipadx widens it
			// by 319 px. Without these values the panel's packed size changes noticeably.
			gbcScroll.ipady = -208;
			gbcScroll.ipadx = 319;
			gbcScroll.fill = java.awt.GridBagConstraints.BOTH;
			// Both weights are 1, so the table area grows with the frame in both directions.
			gbcScroll.weighty = 1.0D;
			gbcScroll.weightx = 1.0D;
			gbcScroll.gridy = 1;
			gbcScroll.gridx = 0;
			jPIncentivos.setLayout(new GridBagLayout());
			// The form panel goes in row 0 and the scroll pane in row 1. Adding the scroll pane
			// builds the table, which calls the controller.
			jPIncentivos.add(getJPanelIncentivos(), gbcPanelIncentivos);
			jPIncentivos.add(getJScrollPane(), gbcScroll);
		}
		return jPIncentivos;
	}
	
	private JPanel getJPanelIncentivos() 
	{
		if (jPanelIncentivos == null) 
		{
			jPanelIncentivos = new JPanel();
			GridBagConstraints gbcLabel24 = new GridBagConstraints();
			GridBagConstraints gbcCodigoPersona = new GridBagConstraints();
			GridBagConstraints gbcCodigoPopup = new GridBagConstraints();
			GridBagConstraints gbcPersona = new GridBagConstraints();
			GridBagConstraints gbcFecha = new GridBagConstraints();
			GridBagConstraints gbcValor = new GridBagConstraints();
			GridBagConstraints gbcLabel25 = new GridBagConstraints();
			GridBagConstraints gbcLabel26 = new GridBagConstraints();
			GridBagConstraints gbcLabel27 = new GridBagConstraints();
			GridBagConstraints gbcLabel32 = new GridBagConstraints();
			GridBagConstraints gbcNroDocumento = new GridBagConstraints();
			gbcLabel25.insets = new Insets(1, 3, 2, 2);
			gbcLabel25.gridy = 0;
			gbcLabel25.gridx = 2;
			gbcLabel25.anchor = GridBagConstraints.WEST;
			gbcLabel32.insets = new java.awt.Insets(1, 3, 4, 5);
			gbcLabel32.gridy = 0;
			gbcLabel32.gridx = 5;
			gbcLabel32.anchor = GridBagConstraints.WEST;
			gbcFecha.insets = new Insets(3, 3, 5, 2);
			// An ipady of -2 makes each input in row 1 two pixels shorter than its preferred
			// height, which keeps that row compact.
			gbcFecha.ipady = -2;
			gbcFecha.fill = java.awt.GridBagConstraints.BOTH;
			gbcFecha.weighty = 1.0D;
			gbcFecha.weightx = 1.0D;
			gbcFecha.gridy = 1;
			gbcFecha.gridx = 3;
			gbcLabel24.insets = new Insets(1, 5, 2, 2);
			// The label spans columns 0 and 1, so it sits above both the code field and its popup
			// button.
			gbcLabel24.gridwidth = 2;
			gbcLabel24.gridy = 0;
			gbcLabel24.gridx = 0;
			gbcLabel24.anchor = GridBagConstraints.WEST;
			gbcValor.insets = new Insets(3, 3, 5, 2);
			gbcValor.ipady = -2;
			gbcValor.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gbcValor.weightx = 1.0D;
			gbcValor.gridy = 1;
			gbcValor.gridx = 4;
			gbcLabel26.insets = new java.awt.Insets(1, 3, 2, 2);
			gbcLabel26.gridy = 0;
			gbcLabel26.gridx = 3;
			gbcLabel26.anchor = GridBagConstraints.WEST;
			gbcLabel27.insets = new java.awt.Insets(1, 3, 2, 2);
			gbcLabel27.gridy = 0;
			gbcLabel27.gridx = 4;
			gbcLabel27.anchor = GridBagConstraints.WEST;
			// The popup button has no fill or weight, so it keeps its own size while the fields
			// next to it stretch.
			gbcCodigoPopup.insets = new Insets(3, 3, 5, 2);
			gbcCodigoPopup.ipady = -2;
			gbcCodigoPopup.gridy = 1;
			gbcCodigoPopup.gridx = 1;
			gbcPersona.insets = new Insets(3, 3, 5, 2);
			gbcPersona.ipady = -2;
			gbcPersona.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gbcPersona.weightx = 1.0D;
			gbcPersona.gridy = 1;
			gbcPersona.gridx = 2;
			gbcNroDocumento.insets = new java.awt.Insets(3, 3, 5, 5);
			gbcNroDocumento.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gbcNroDocumento.weightx = 1.0D;
			gbcNroDocumento.gridy = 1;
			gbcNroDocumento.gridx = 5;
			gbcCodigoPersona.insets = new java.awt.Insets(3, 5, 5, 2);
			gbcCodigoPersona.ipady = -2;
			gbcCodigoPersona.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gbcCodigoPersona.weightx = 1.0D;
			gbcCodigoPersona.gridy = 1;
			gbcCodigoPersona.gridx = 0;
			jPanelIncentivos.setLayout(new GridBagLayout());
			jPanelIncentivos.add(getJLabel24(), gbcLabel24);
			jPanelIncentivos.add(getJTFICodigoPersona(), gbcCodigoPersona);
			jPanelIncentivos.add(getJBICodigoPersonaPopup(), gbcCodigoPopup);
			jPanelIncentivos.add(getJTFIPersona(), gbcPersona);
			jPanelIncentivos.add(getJDCIFecha(), gbcFecha);
			jPanelIncentivos.add(getJTFIValor(), gbcValor);
			jPanelIncentivos.add(getJTFINroDocumento(), gbcNroDocumento);
			jPanelIncentivos.add(getJLabel25(), gbcLabel25);
			jPanelIncentivos.add(getJLabel26(), gbcLabel26);
			jPanelIncentivos.add(getJLabel27(), gbcLabel27);
			jPanelIncentivos.add(getJLabel32(), gbcLabel32);
			// This call only forces creation of the persona ID field. The component is never added
			// to this panel.
			getJTFICodigoPersonaID();
			// The title border is set after all children are added. Its font and color are fixed
			// here instead of coming from the look and feel.
			jPanelIncentivos.setBorder(BorderFactory.createTitledBorder(null, "Incentivos asignados al personal", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.PLAIN, 12), Color.black));
		}
		return jPanelIncentivos;
	}
	
	private IntapTable getJTIncentivos() 
	{
		if (jTIncentivos == null) 
		{
			jTIncentivos = new IntapTable();
			// The table model comes from the controller. The sorter is kept in a field so the
			// header hookup below and any later reload use the same instance. This also requires
			// controlador to be set before getJScrollPane or getJTIncentivos runs.
			sorterIncentivos = controlador.cargarIncentivos("-1");
			jTIncentivos = new IntapTable(sorterIncentivos);
			// The array has three slots and only slots 1 and 2 are assigned, so tamanoColumnas
			// receives {0, 1, 8}. Slot 0 keeps Java's default value of 0. If a slot is added
			// without being assigned, it also passes 0.
			int[] ocultos = new int[3];
			ocultos[1] = 1;
			ocultos[2] = 8;
			tamanoColumnas(jTIncentivos, ocultos);
			// Linking the sorter to this header lets clicks on column headers reorder rows, which
			// is what the tooltip describes.
			sorterIncentivos.setTableHeader(jTIncentivos.getTableHeader());
			jTIncentivos.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
            jTIncentivos.addMouseListener(new MouseAdapter() 
            {
                public void mouseReleased(MouseEvent e) 
                {
                    // The controller is notified on mouse release rather than mouse press, so the
                    // row selection has already changed when it reads the table.
                    controlador.upRowIncentivos(jTIncentivos);
                }
            });
            // Clicking the table does not run the input verifier of the component that currently
            // has focus. A required field left invalid therefore does not block selecting a row.
            jTIncentivos.setVerifyInputWhenFocusTarget(false);
            // A mode of 0 is ListSelectionModel.SINGLE_SELECTION, so at most one row is selected
            // at a time.
            jTIncentivos.setSelectionMode(0);
		}
		return jTIncentivos;
	}
	
	private JScrollPane getJScrollPane() 
	{
		if (jScrollPane == null) 
		{
			jScrollPane = new JScrollPane();
			// Setting the viewport here is what first builds the table, through getJTIncentivos.
			jScrollPane.setViewportView(getJTIncentivos());
		}
		return jScrollPane;
	}
	
	private JLabel getJLabel24() 
	{
		if (jLabel24 == null) 
		{
			jLabel24 = new JLabel();
			jLabel24.setText("Código persona *");
			jLabel24.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel24.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel24.setMaximumSize(new Dimension(145, 20));
			jLabel24.setMinimumSize(new Dimension(145, 20));
			jLabel24.setPreferredSize(new Dimension(145, 20));
		}
		return jLabel24;
	}
}
