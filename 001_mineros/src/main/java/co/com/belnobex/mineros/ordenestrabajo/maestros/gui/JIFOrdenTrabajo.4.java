package co.com.belnobex.mineros.ordenestrabajo.maestros.gui;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import co.com.belnobex.mineros.ordenestrabajo.maestros.control.ControlJIFOrdenTrabajo;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.HashMap;
import java.util.Observer;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

public class JIFOrdenTrabajo extends IntapJIFrame implements Observer
{
	private javax.swing.JPanel jPanelInfoBasica = null;
	public IntapTable jTInfoBasica = null;
	private TableSorter sorter;
	private JLabel jLabelIBNumeroOT = null;
	private JLabel jLabelIBDigitocheckeo = null;
	private JLabel jLabelIBObservaciones = null;
	private JPanel jPanelConsumos = null;
	public JPanel jPConsumos = null;
	private JScrollPane jScrollPaneConsumos = null;
	public IntapTable jTConsumos = null;
	private TableSorter sorterConsumos;
	private JLabel jLabelPDescripcion = null;
	private JLabel jLabelCCantidad = null;
	public IntapTextfield jTFCDescripcion = null;
	private ControlJIFOrdenTrabajo controlador;
	public MinerosValorTextfield jTFCCantidad = null;
	private JPanel getJPConsumos() {
		if(jPConsumos == null) {
			jPConsumos = new JPanel();
			GridBagConstraints cScrollConsumos = new GridBagConstraints();
			GridBagConstraints cPanelConsumos = new GridBagConstraints();
			cPanelConsumos.insets = new Insets(5, 5, 2, 5);
			// A negative ipady shrinks the entry panel below its own preferred 208 px height, and
			// weighty 0 gives all extra height to the table row below.
			cPanelConsumos.ipady = -84;
			cPanelConsumos.ipadx = 249;
			cPanelConsumos.fill = GridBagConstraints.HORIZONTAL;
			cPanelConsumos.weighty = 0.0;
			cPanelConsumos.weightx = 1.0;
			cPanelConsumos.gridy = 0;
			cPanelConsumos.gridx = 0;
			cScrollConsumos.insets = new Insets(2, 5, 3, 8);
			// The scroll pane takes all spare height (weighty 1) and fills both ways, so the table
			// grows with the frame while the entry panel stays fixed.
			cScrollConsumos.ipady = 122;
			cScrollConsumos.ipadx = 245;
			cScrollConsumos.fill = GridBagConstraints.BOTH;
			cScrollConsumos.weighty = 1.0;
			cScrollConsumos.weightx = 1.0;
			cScrollConsumos.gridy = 1;
			cScrollConsumos.gridx = 0;
			jPConsumos.setLayout(new GridBagLayout());
			jPConsumos.add(getJPanelConsumos(), cPanelConsumos);
			jPConsumos.add(getJScrollPaneConsumos(), cScrollConsumos);
			// Disabling the container does not disable its children in Swing; changeStatusJPanel
			// is what switches the fields.
			jPConsumos.setEnabled(false);
		}
		return jPConsumos;
	}
	private MinerosValorTextfield getJTFCCantidad() {
		if(jTFCCantidad == null) {
			// The arguments 9 and 2 are passed to the value field, which is also named "Cantidad",
			// the name that changeStatusJPanel checks for exceptions; a length of 10 is set below.
			jTFCCantidad = new MinerosValorTextfield(9,2);
			jTFCCantidad.setPreferredSize(new Dimension(170,20));
			jTFCCantidad.setMaximumSize(new Dimension(170,20));
			jTFCCantidad.setMinimumSize(new Dimension(170,20));
			jTFCCantidad.setName("Cantidad");
			jTFCCantidad.setLongitud(10);
			jTFCCantidad.setRequerido(true);
		}
		return jTFCCantidad;
	}
	private IntapTextfield getJTFCDescripcion() {
		if(jTFCDescripcion == null) {
			jTFCDescripcion = new IntapTextfield();
			jTFCDescripcion.setPreferredSize(new Dimension(190,20));
			jTFCDescripcion.setMinimumSize(new Dimension(190,20));
			jTFCDescripcion.setMaximumSize(new Dimension(190,20));
			jTFCDescripcion.setName("Descripción");
			jTFCDescripcion.setLongitud(50);
			jTFCDescripcion.setMayuscula(false);
			jTFCDescripcion.setTipo(3);
			jTFCDescripcion.setRequerido(true);
			// The description is set to non-editable here, but changeStatusJPanel can still enable
			// or disable it through the name "Descripción" unless that name is in the exception
			// map.
			jTFCDescripcion.setEditable(false);
		}
		return jTFCDescripcion;
	}
	public JPanel getJPanelConsumos() {
		if(jPanelConsumos == null) {
			jPanelConsumos = new JPanel();
			GridBagConstraints cCodigoArticulo = new GridBagConstraints();
			GridBagConstraints cBotonPopup = new GridBagConstraints();
			GridBagConstraints cLabelDescripcion = new GridBagConstraints();
			GridBagConstraints cDescripcion = new GridBagConstraints();
			GridBagConstraints cCantidad = new GridBagConstraints();
			GridBagConstraints cLabelCodigoArticulo = new GridBagConstraints();
			GridBagConstraints cLabelCantidad = new GridBagConstraints();
			GridBagConstraints cLabelObservaciones = new GridBagConstraints();
			GridBagConstraints cObservaciones = new GridBagConstraints();
			GridBagConstraints cLabelFecha = new GridBagConstraints();
			GridBagConstraints cFecha = new GridBagConstraints();
			GridBagConstraints cLabel36 = new GridBagConstraints();
			GridBagConstraints cTipoMovimiento = new GridBagConstraints();
			GridBagConstraints cTituloUnidad = new GridBagConstraints();
			GridBagConstraints cLabelUnidad = new GridBagConstraints();
			cCodigoArticulo.insets = new Insets(3, 5, 2, 2);
			cCodigoArticulo.fill = GridBagConstraints.HORIZONTAL;
			cCodigoArticulo.weightx = 1.0;
			cCodigoArticulo.gridy = 1;
			cCodigoArticulo.gridx = 0;
			cLabelCantidad.insets = new Insets(0, 3, 2, 5);
			cLabelCantidad.gridy = 0;
			cLabelCantidad.gridx = 4;
			cLabelDescripcion.insets = new Insets(0, 3, 2, 2);
			cLabelDescripcion.gridy = 0;
			cLabelDescripcion.gridx = 2;
			cCantidad.insets = new Insets(3, 3, 2, 5);
			cCantidad.fill = GridBagConstraints.HORIZONTAL;
			cCantidad.weightx = 1.0;
			cCantidad.gridy = 1;
			cCantidad.gridx = 4;
			cDescripcion.insets = new Insets(3, 3, 2, 2);
			cDescripcion.fill = GridBagConstraints.HORIZONTAL;
			cDescripcion.weightx = 1.0;
			cDescripcion.gridy = 1;
			cDescripcion.gridx = 2;
			cTipoMovimiento.insets = new Insets(3, 3, 3, 5);
			cTipoMovimiento.fill = GridBagConstraints.HORIZONTAL;
			cTipoMovimiento.weightx = 1.0;
			cTipoMovimiento.gridy = 3;
			cTipoMovimiento.gridx = 4;
			cBotonPopup.insets = new Insets(3, 3, 2, 2);
			cBotonPopup.gridy = 1;
			cBotonPopup.gridx = 1;
			cLabelCodigoArticulo.insets = new Insets(0, 5, 2, 2);
			// The code label spans columns 0 and 1, above both the code field and the popup
			// button.
			cLabelCodigoArticulo.gridwidth = 2;
			cLabelCodigoArticulo.gridy = 0;
			cLabelCodigoArticulo.gridx = 0;
			cLabelCodigoArticulo.anchor = GridBagConstraints.WEST;
			cTituloUnidad.insets = new Insets(0, 3, 2, 2);
			cTituloUnidad.gridy = 0;
			cTituloUnidad.gridx = 3;
			cTituloUnidad.anchor = GridBagConstraints.WEST;
			cObservaciones.insets = new Insets(3, 5, 3, 2);
			cObservaciones.fill = GridBagConstraints.HORIZONTAL;
			cObservaciones.weightx = 1.0;
			// Observations span columns 0 to 2, under code, button and description, with the date
			// in column 3 and the movement type in column 4.
			cObservaciones.gridwidth = 3;
			cObservaciones.gridy = 3;
			cObservaciones.gridx = 0;
			cLabelCantidad.anchor = GridBagConstraints.WEST;
			cLabelUnidad.insets = new Insets(3, 3, 2, 2);
			cLabelUnidad.gridy = 1;
			cLabelUnidad.gridx = 3;
			cLabelUnidad.anchor = GridBagConstraints.WEST;
			cLabelFecha.insets = new Insets(3, 3, 2, 2);
			cLabelFecha.gridy = 2;
			cLabelFecha.gridx = 3;
			cLabelFecha.anchor = GridBagConstraints.WEST;
			cFecha.insets = new Insets(3, 3, 3, 2);
			cFecha.fill = GridBagConstraints.BOTH;
			// The date chooser is the only component here with weighty 1, so any extra panel
			// height goes to row 3.
			cFecha.weighty = 1.0;
			cFecha.weightx = 1.0;
			cFecha.gridy = 3;
			cFecha.gridx = 3;
			cLabel36.insets = new Insets(3, 3, 2, 5);
			cLabel36.gridy = 2;
			cLabel36.gridx = 4;
			cLabel36.anchor = GridBagConstraints.WEST;
			cLabelObservaciones.insets = new Insets(3, 5, 2, 2);
			cLabelObservaciones.gridwidth = 3;
			cLabelObservaciones.gridy = 2;
			cLabelObservaciones.gridx = 0;
			cLabelObservaciones.anchor = GridBagConstraints.WEST;
			cLabelDescripcion.anchor = GridBagConstraints.WEST;
			jPanelConsumos.setLayout(new GridBagLayout());
			jPanelConsumos.add(getJTFCCodigoArticulo(), cCodigoArticulo);
			jPanelConsumos.add(getJBCCodigoArticuloPopup(), cBotonPopup);
			jPanelConsumos.add(getJLabelPDescripcion(), cLabelDescripcion);
			jPanelConsumos.add(getJTFCDescripcion(), cDescripcion);
			jPanelConsumos.add(getJTFCCantidad(), cCantidad);
			jPanelConsumos.add(getJLabelCCodigoArticulo(), cLabelCodigoArticulo);
			jPanelConsumos.add(getJLabelCCantidad(), cLabelCantidad);
			jPanelConsumos.add(getJLabelCObservaciones(), cLabelObservaciones);
			jPanelConsumos.add(getJTFCObservaciones(), cObservaciones);
			jPanelConsumos.add(getJLabelCFechaIngreso(), cLabelFecha);
			jPanelConsumos.add(getJDCCFechaIngreso(), cFecha);
			jPanelConsumos.add(getJLabel36(), cLabel36);
			jPanelConsumos.add(getJCBTipoMovimiento(), cTipoMovimiento);
			jPanelConsumos.add(getJLTituloUnidadMedida(), cTituloUnidad);
			jPanelConsumos.add(getJLabelUnidadMedida(), cLabelUnidad);
			// Called only for its side effect of building the article id field; that field is
			// never added to this panel.
			getJTFCCodigoArticuloID();
			// Fixed at 526x208, the same size as the basic information panel, so the two panels
			// line up.
			jPanelConsumos.setPreferredSize(new Dimension(526,208));
			jPanelConsumos.setMinimumSize(new Dimension(526,208));
			jPanelConsumos.setMaximumSize(new Dimension(526,208));
			jPanelConsumos.setBorder(BorderFactory.createTitledBorder(null, "Información artículos consumidos", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.PLAIN, 12), Color.black));
		}
		return jPanelConsumos;
	}
	private IntapTable getJTConsumos() {
		//Cargamos los consumos
		if(jTConsumos == null) {
			// The argument "-1" is passed to load the consumption rows before any row is chosen.
			// The controller must be assigned before this getter first runs, or this line throws
			// NullPointerException.
			sorterConsumos = controlador.cargarConsumos("-1");
			jTConsumos = new IntapTable();
			// Only this second instance is kept; the table must be built on the sorter so that
			// clicks on the header sort the rows.
			jTConsumos = new IntapTable(sorterConsumos);
			// Hidden column indexes refer to the model order loaded by cargarConsumos; if the
			// query's columns change, this list must change with it or the wrong columns are
			// hidden.
			int[]ocultos = {0,2,6,8,9,10,11,12,13,14,15};
			tamanoColumnas(jTConsumos, ocultos);
			// The sorter is attached to the header after tamanoColumnas so that sorting starts on
			// the already sized columns; without this call, clicking the header does not sort.
			sorterConsumos.setTableHeader(jTConsumos.getTableHeader());
			jTConsumos.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
			jTConsumos.addMouseListener(new MouseAdapter()
			{
				public void mouseReleased(MouseEvent e)
				{
					// Runs on release rather than press so the selection has already moved to the
					// clicked row when the controller reads it.
					controlador.upRowConsumos(jTConsumos);
				}
			});
			// Letting the table take focus without verifying the input of the field being left
			// means that a required field that is still empty does not block picking a row.
			jTConsumos.setVerifyInputWhenFocusTarget(false);
			jTConsumos.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return jTConsumos;
	}
	private JScrollPane getJScrollPaneConsumos() {
		if(jScrollPaneConsumos == null) {
			jScrollPaneConsumos = new JScrollPane();
			jScrollPaneConsumos.setViewportView(getJTConsumos());
			jScrollPaneConsumos.setPreferredSize(new Dimension(527,148));
			jScrollPaneConsumos.setMinimumSize(new Dimension(527,148));
			jScrollPaneConsumos.setMaximumSize(new Dimension(527,148));
		}
		return jScrollPaneConsumos;
	}
	private JLabel getJLabelPDescripcion() {
		if(jLabelPDescripcion == null) {
			jLabelPDescripcion = new JLabel();
			jLabelPDescripcion.setText("Descripcion *");
			jLabelPDescripcion.setPreferredSize(new Dimension(190,20));
			jLabelPDescripcion.setMinimumSize(new Dimension(190,20));
			jLabelPDescripcion.setMaximumSize(new Dimension(190,20));
			jLabelPDescripcion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelPDescripcion.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelPDescripcion;
	}
	private JLabel getJLabelCCantidad() {
		if(jLabelCCantidad == null) {
			jLabelCCantidad = new JLabel();
			jLabelCCantidad.setText("Cantidad *");
			jLabelCCantidad.setPreferredSize(new Dimension(170,20));
			jLabelCCantidad.setMinimumSize(new Dimension(170,20));
			jLabelCCantidad.setMaximumSize(new Dimension(170,20));
			jLabelCCantidad.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelCCantidad;
	}
	private JLabel getJLabelIBNumeroOT() {
		if(jLabelIBNumeroOT == null) {
			jLabelIBNumeroOT = new JLabel();
			jLabelIBNumeroOT.setText("Número OT");
			jLabelIBNumeroOT.setPreferredSize(new Dimension(115,20));
			jLabelIBNumeroOT.setMinimumSize(new Dimension(115,20));
			jLabelIBNumeroOT.setMaximumSize(new Dimension(115,20));
			jLabelIBNumeroOT.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabelIBNumeroOT.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelIBNumeroOT;
	}
	private JLabel getJLabelIBDigitocheckeo() {
		if(jLabelIBDigitocheckeo == null) {
			jLabelIBDigitocheckeo = new JLabel();
			jLabelIBDigitocheckeo.setText("Dígito chequeo");
			jLabelIBDigitocheckeo.setPreferredSize(new Dimension(130,20));
			jLabelIBDigitocheckeo.setMinimumSize(new Dimension(130,20));
			jLabelIBDigitocheckeo.setMaximumSize(new Dimension(130,20));
		}
		return jLabelIBDigitocheckeo;
	}
	private JLabel getJLabelIBObservaciones() {
		if(jLabelIBObservaciones == null) {
			jLabelIBObservaciones = new JLabel();
			jLabelIBObservaciones.setText("Observaciones");
			jLabelIBObservaciones.setPreferredSize(new Dimension(350,20));
			jLabelIBObservaciones.setMinimumSize(new Dimension(350,20));
			jLabelIBObservaciones.setMaximumSize(new Dimension(350,20));
		}
		return jLabelIBObservaciones;
	}
	public JPanel getJPanelInfoBasica()
	{
		if(jPanelInfoBasica == null) {
			jPanelInfoBasica = new JPanel();
			GridBagConstraints cInformacionBasica = new GridBagConstraints();
			GridBagConstraints cFechasYSolicitantes = new GridBagConstraints();
			GridBagConstraints cInventario = new GridBagConstraints();
			cInformacionBasica.insets = new Insets(0, 2, 0, 2);
			// Small negative and positive ipady values make up the fixed 208 px total of the three
			// stacked sub panels.
			cInformacionBasica.ipady = -2;
			cInformacionBasica.fill = GridBagConstraints.HORIZONTAL;
			cInformacionBasica.weighty = 0.0;
			cInformacionBasica.weightx = 1.0;
			cInformacionBasica.gridy = 0;
			cInformacionBasica.gridx = 0;
			cFechasYSolicitantes.insets = new Insets(1, 2, 0, 2);
			cFechasYSolicitantes.ipady = 1;
			cFechasYSolicitantes.fill = GridBagConstraints.HORIZONTAL;
			cFechasYSolicitantes.weighty = 0.0;
			cFechasYSolicitantes.weightx = 1.0;
			cFechasYSolicitantes.gridy = 2;
			cFechasYSolicitantes.gridx = 0;
			cInventario.insets = new Insets(1, 2, 0, 2);
			cInventario.fill = GridBagConstraints.HORIZONTAL;
			cInventario.weighty = 0.0;
			cInventario.weightx = 1.0;
			// The inventory panel sits in row 1, between basic information and dates, although it
			// is added to the panel after the basic information panel and before the dates panel.
			cInventario.gridy = 1;
			cInventario.gridx = 0;
			jPanelInfoBasica.setLayout(new GridBagLayout());
			jPanelInfoBasica.add(getJPanelInformacionBasica(), cInformacionBasica);
			jPanelInfoBasica.add(getJPInformacionInventario(), cInventario);
			jPanelInfoBasica.add(getJPFechasYSolicitantes(), cFechasYSolicitantes);
			jPanelInfoBasica.setPreferredSize(new Dimension(526,208));
			jPanelInfoBasica.setMinimumSize(new Dimension(526,208));
			jPanelInfoBasica.setMaximumSize(new Dimension(526,208));

		}
		return jPanelInfoBasica;
	}
	public void changeStatusJPanel(JPanel JPanelToChange,boolean state,HashMap exception)
	{
		// Walks the panel tree recursively. JDateChooser is itself a JPanel, so it is caught
		// before the recursion and enabled as a unit together with its inner text editor;
		// recursing into it would leave the editor in its own state. Labels and unnamed components
		// are never touched, and a named component is skipped when its name is a key of exception,
		// so exception must not be null once a named non-label component is reached.
		Component[]all = JPanelToChange.getComponents();
		for(int i=0;i<all.length;i++)
		{
			if(all[i]instanceof JPanel)
			{
				if(all[i]instanceof JDateChooser)
				{
					all[i].setEnabled(state);
					((JTextField)((JDateChooser)all[i]).getDateEditor().getUiComponent()).setEnabled(state);
				}
				else
					changeStatusJPanel((JPanel)all[i],state,exception);
			}
			else
			{
				if(all[i]instanceof JLabel)
				{}
				else if(all[i].getName()!=null)
				{
					// Matching is by component name only, so two components sharing a name are
					// both excluded or both changed.
					if(!exception.containsKey(all[i].getName()))
						all[i].setEnabled(state);
				}
			}
		}
	}
	private IntapTable getJTInfoBasica() {
		if(jTInfoBasica == null) {
			jTInfoBasica = new IntapTable();
			// sorter must already be set when this runs; it is never assigned in this getter, and
			// a null sorter fails at setTableHeader below.
			jTInfoBasica = new IntapTable(sorter);

			// The indexes follow the model order of the basic information query. Indexes at or
			// beyond the column count are ignored by tamanoColumnas, so a shorter result hides
			// fewer columns instead of failing.
			int[]ocultos = {1,2,3,4,5,8,12,14,15,16,17,18,19,20,21,22,23,24,25,26,27,28,29,30,31,32,33,34,35,36,37,38,39,40,41,43,44,45};
			tamanoColumnas(jTInfoBasica, ocultos);
			// Column 10 is widened after the automatic sizing so that this width is not
			// overwritten. Unlike the hidden list, it is not range checked, so the table must have
			// at least 11 columns.
			jTInfoBasica.getColumnModel().getColumn(10).setPreferredWidth(340);
			sorter.setTableHeader(jTInfoBasica.getTableHeader());
			jTInfoBasica.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
			jTInfoBasica.addMouseListener(new MouseAdapter()
			{
				public void mouseReleased(MouseEvent e)
				{
					controlador.upRow(jTInfoBasica);
				}
			});
			jTInfoBasica.setVerifyInputWhenFocusTarget(false);
			jTInfoBasica.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// With auto resize off, the 340 px column and the zero width hidden columns keep their
			// sizes and a horizontal scrollbar appears instead of the columns being squeezed.
			jTInfoBasica.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		}
		return jTInfoBasica;
	}
	// Ajusta el ancho de las columnas y oculta las indicadas, si existen en la tabla
	private void tamanoColumnas(IntapTable table,int[]ocultos)
	{
		// Automatic sizing runs first because it would otherwise widen the hidden columns again.
		table.autoSizeColumnWidth();
		int totCols = table.getColumnCount();
		for(int i=0;i<ocultos.length;i++)
		{
			// The guard keeps one hidden list usable for results with fewer columns, since
			// getColumn throws for an index outside the model.
			if(ocultos[i]<totCols)
			{
				// All three widths are set to 0 because a min or max width alone lets the column
				// grow back on resize or drag.
				table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
			}
		}
	}
}
