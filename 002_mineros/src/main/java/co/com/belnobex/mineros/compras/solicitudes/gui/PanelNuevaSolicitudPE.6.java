package co.com.belnobex.mineros.compras.solicitudes.gui;
import co.com.belnobex.mineros.compras.solicitudes.SolicitudPETipoArticuloDescriptor;
import co.com.belnobex.mineros.gui.util.JPanelUtil;
import co.com.belnobex.mineros.gui.util.JTextFieldUtil;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.dialogs.IntapPopupPanel;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.textField.IntapTextfield;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import org.apache.log4j.Logger;

public class PanelNuevaSolicitudPE extends IntapPopupPanel
{
	public Logger log = Logger.getLogger(PanelNuevaSolicitudPE.class);

	private ControlJIFNuevaSolicitudPE controlador;

	private JPanel jPanelCriterios = null;

	private JLabel jLabelCentrodecostos = null;

	private JLabel jLabelProyecto = null;

	private JLabel jLabelTipoarticulo = null;
	
	public IntapTextfield jTFCentrodecostos = null;

	public IntapTextfield jTFCentrodecostosDSC = null;

	public JButton jBTCentrodecostosPopup = null;

	public IntapTextfield jTFProyecto = null;
	
	public IntapTextfield jTFProyectoDSC = null;

	public JButton jBTProyectoPopup = null;

	public IntapComboBox jCBTipoarticulo = null;

	public IntapTextfield jTFCodigoarticulo = null;
	
	private IntapTable jTSolicitudPEDET = null;

	private JPanel jPanelCriteriosDetalle = null;
	
	private JIFSolicitudPE padre;
	
	protected IntapPopupDialog cdpadre;
	
	private String numeroSolicitudPedido, tipoArticulo, itemSolicitudPedido;

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize()
	{
		GridBagConstraints consGridBagConstraints2 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints1 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints4 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints3 = new GridBagConstraints();
		GridBagConstraints consGridBagConstraints510 = new GridBagConstraints();

		// This panel shares row 1, column 0 with the detail-criteria panel. The 151-pixel top
		// inset pushes it below that panel, whose 41-pixel bottom inset leaves space under it, so
		// changing either inset moves both.
		consGridBagConstraints510.insets = new java.awt.Insets(151, 5, 1, 5);
		consGridBagConstraints510.gridy = 1;
		consGridBagConstraints510.gridx = 0;
		consGridBagConstraints510.fill = java.awt.GridBagConstraints.HORIZONTAL;
		consGridBagConstraints510.weightx = 1.0D;

		consGridBagConstraints4.insets = new java.awt.Insets(0, 5, 41, 5);
		consGridBagConstraints4.gridy = 1;
		consGridBagConstraints4.gridx = 0;
		consGridBagConstraints4.weightx = 1.0D;
		consGridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;

		consGridBagConstraints2.insets = new java.awt.Insets(0, 5, 6, 5);
		consGridBagConstraints2.gridy = 3;
		consGridBagConstraints2.gridx = 0;

		consGridBagConstraints3.insets = new Insets(1, 5, 0, 5);
		// Only the scroll pane has a vertical weight, so it alone takes any extra height when the
		// popup is resized.
		consGridBagConstraints3.fill = GridBagConstraints.BOTH;
		consGridBagConstraints3.weighty = 1.0;
		consGridBagConstraints3.weightx = 1.0;
		consGridBagConstraints3.gridy = 2;
		consGridBagConstraints3.gridx = 0;
		consGridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
		consGridBagConstraints2.weightx = 1.0D;

		consGridBagConstraints1.insets = new java.awt.Insets(5, 5, 0, 5);
		consGridBagConstraints1.gridy = 0;
		consGridBagConstraints1.gridx = 0;
		consGridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
		consGridBagConstraints1.weightx = 1.0D;

		setLayout(new GridBagLayout());
		add(getJPanelCriterios(), consGridBagConstraints1);
		add(getJPanelObservaciones(), consGridBagConstraints2);
		add(getJScrollPane(), consGridBagConstraints3);
		add(getJPanelCriteriosDetalle(), consGridBagConstraints4);
		add(getJPanel(), consGridBagConstraints510);

		// crear componentes anteriormente invisibles
		getJTFCentrodecostos();
		getJTFProyecto();
		getJTFCodigoarticulo();
		getJTFUnidadmedida();
		getJTFClasificacioncompra();
		getJTFCodigodeplano();
		getJTFCodigoespecificaciontecnica();
		getJTFTipoplancuentas();
		getJTFCuentacontable();

		// The fixed size of 840 x 528 leaves room for the 830-wide criteria panel plus its 5-pixel
		// side insets.
		setSize(840, 528);
	}
	
	protected void guardar()
	{ 
		// Requires an item to be selected in the type combo; the trimmed text is kept in
		// tipoArticulo so it can be re-selected after a successful save.
		tipoArticulo = jCBTipoarticulo.getSelectedItem().toString().trim();
		log.debug(new StringBuffer("xx[").append(SolicitudPETipoArticuloDescriptor.getTexto("INV")).append("]").toString());
		log.debug(new StringBuffer("tipoArticulo[").append(tipoArticulo).append("]").toString());
		 // Only the type whose text matches the "INV" descriptor requires an article code. For any
		 // other type this block is skipped and a code of "0" is accepted.
		 if(tipoArticulo.equals(SolicitudPETipoArticuloDescriptor.getTexto("INV"))){
		 	// A code of exactly "0" counts as no article chosen, so the save stops here before any
		 	// criteria checks. Any other text, including an empty string, passes on to the checks
		 	// below.
		 	if (jTFCodigoarticulo.getText().equals("0"))
	 		{
				JOptionPane.showMessageDialog(padre, "El campo C\u00f3digo art\u00edculo, es requerido", "Solicitud Pedido", JOptionPane.INFORMATION_MESSAGE);
				return;
	 		}
		}
		// Revisar si faltan datos en los criterios
		if (JPanelUtil.isOKAllFields(jPanelCriterios))
		{
			int result = 0;
			// Si no tiene C.C. o Proyecto presentar mensaje
			if(!JTextFieldUtil.checkNull(jTFCentrodecostos) && !JTextFieldUtil.checkNull(jTFProyecto)){
				JOptionPane.showMessageDialog(padre, "no se selecciono un centro de cosos o un proyecto para ingreasar el detalle de la solicitud" , "Solicitud Pedido", JOptionPane.CANCEL_OPTION); 
			} else if (JPanelUtil.isOKAllFields(jPanelCriterios) && JPanelUtil.isOKAllFields(jPanelCriteriosDetalle)){
				// The controller's result drives the message: 2 means an existing request was
				// updated, 1 means a new one was created, and 0 means it was not created. Any
				// other value shows no message at all.
				result = controlador.insertarSolicitudPE(jTSolicitudPEDET);
				if (result == 2){
					// After an update or a creation the saved type is put back and the combo is
					// locked. This keeps later detail lines on the same article type as the
					// request already stored.
					jCBTipoarticulo.setSelectedItem(tipoArticulo);
					jCBTipoarticulo.setEnabled(false);
					JOptionPane.showMessageDialog(padre, "La solicitud ha sido actualizada exitosamente", "Solicitud Pedido", JOptionPane.CANCEL_OPTION);
				} else if (result == 1){
					jCBTipoarticulo.setSelectedItem(tipoArticulo);
					jCBTipoarticulo.setEnabled(false);
					JOptionPane.showMessageDialog(padre, "La solicitud ha sido creada exitosamente" , "Solicitud Pedido", JOptionPane.CANCEL_OPTION); 
				} else if (result == 0){
					JOptionPane.showMessageDialog(padre, "La solicitud no fue creada" , "Solicitud Pedido", JOptionPane.ERROR_MESSAGE);
				}
			}
		}
	}

	protected void buscar()
	{
		controlador.select(jTSolicitudPEDET);
	}

	protected void nuevo(){
		controlador.nuevo();
	}
	
	protected void eliminar(){
		// Deletion is offered only when both the request number and the item number are non-null
		// and non-empty. Otherwise the call does nothing and asks nothing.
		if(numeroSolicitudPedido!=null&&numeroSolicitudPedido.length()>0&&itemSolicitudPedido!=null&&itemSolicitudPedido.length()>0){	
			int respuesta = JOptionPane.showConfirmDialog(cdpadre, "¿Esta seguro que desea eliminar?, \nElija No para regresar y verificar los datos", "Eliminar Registro", JOptionPane.YES_NO_OPTION);
			// JOptionPane.OK_OPTION and YES_OPTION share the same value, so this branch runs when
			// the user answers Yes; No or closing the dialog leaves the table untouched.
			if (respuesta == JOptionPane.OK_OPTION)
				controlador.delete(jTSolicitudPEDET);
		}
		
	}
	
	protected void atras(){
		
	}

	protected void siguiente(){
		
	}
	
	protected void upRow(){
		
	}
	
	/**
	 * This method initializes jPanelCriterios
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelCriterios()
	{
		if (jPanelCriterios == null)
		{
			jPanelCriterios = new JPanel();
			GridBagConstraints consGridBagConstraints6 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints7 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints8 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints5 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints9 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints11 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints10 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints12 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints14 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints13 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints16 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints15 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints17 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints18 = new GridBagConstraints();
			// Row 0 holds the labels and row 1 holds the fields. Each constraint's gridx pairs a
			// label with the field below it, so moving one column means moving its partner too.
			consGridBagConstraints12.insets = new java.awt.Insets(0, 1, 0, 1);
			consGridBagConstraints12.gridy = 0;
			consGridBagConstraints12.gridx = 0;
			consGridBagConstraints16.insets = new java.awt.Insets(1, 1, 2, 0);
			consGridBagConstraints16.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints16.weightx = 1.0D;
			consGridBagConstraints16.gridy = 1;
			consGridBagConstraints16.gridx = 4;
			consGridBagConstraints14.insets = new java.awt.Insets(0, 1, 0, 1);
			// The cost-centre label spans columns 2 and 3, covering both its description field and
			// its "..." button beneath.
			consGridBagConstraints14.gridwidth = 2;
			consGridBagConstraints14.gridy = 0;
			consGridBagConstraints14.gridx = 2;
			consGridBagConstraints6.insets = new java.awt.Insets(1, 1, 2, 0);
			consGridBagConstraints6.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints6.weightx = 1.0D;
			consGridBagConstraints6.gridy = 1;
			consGridBagConstraints6.gridx = 6;
			consGridBagConstraints7.insets = new java.awt.Insets(0, 1, 0, 0);
			consGridBagConstraints7.gridy = 0;
			consGridBagConstraints7.gridx = 7;
			consGridBagConstraints11.insets = new java.awt.Insets(1, 1, 2, 1);
			consGridBagConstraints11.gridy = 1;
			consGridBagConstraints11.gridx = 0;
			consGridBagConstraints9.insets = new java.awt.Insets(0, 1, 0, 1);
			consGridBagConstraints9.gridy = 0;
			consGridBagConstraints9.gridx = 1;
			consGridBagConstraints10.insets = new java.awt.Insets(1, 1, 2, 1);
			consGridBagConstraints10.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints10.weightx = 1.0D;
			consGridBagConstraints10.gridy = 1;
			consGridBagConstraints10.gridx = 1;
			consGridBagConstraints10.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints8.insets = new java.awt.Insets(1, 1, 2, 0);
			consGridBagConstraints8.gridy = 1;
			consGridBagConstraints8.gridx = 7;
			consGridBagConstraints8.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints8.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints6.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints18.insets = new java.awt.Insets(1, 1, 2, 1);
			consGridBagConstraints18.gridy = 1;
			consGridBagConstraints18.gridx = 5;
			consGridBagConstraints13.insets = new java.awt.Insets(1, 1, 2, 0);
			consGridBagConstraints13.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints13.weightx = 1.0D;
			consGridBagConstraints13.gridy = 1;
			consGridBagConstraints13.gridx = 2;
			consGridBagConstraints13.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints18.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints15.insets = new java.awt.Insets(1, 1, 2, 1);
			consGridBagConstraints15.gridy = 1;
			consGridBagConstraints15.gridx = 3;
			consGridBagConstraints5.insets = new java.awt.Insets(0, 1, 0, 0);
			consGridBagConstraints5.gridy = 0;
			consGridBagConstraints5.gridx = 6;
			consGridBagConstraints5.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints14.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints17.insets = new java.awt.Insets(0, 1, 0, 1);
			// The project label likewise spans columns 4 and 5, over the project description and
			// its button.
			consGridBagConstraints17.gridwidth = 2;
			consGridBagConstraints17.gridy = 0;
			consGridBagConstraints17.gridx = 4;
			consGridBagConstraints17.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints11.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints11.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints9.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints16.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints12.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints15.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints7.anchor = java.awt.GridBagConstraints.WEST;
			jPanelCriterios.setLayout(new GridBagLayout());
			jPanelCriterios.add(getJLabelTipoarticulo(), consGridBagConstraints5); // Tipo articulo (label)
			jPanelCriterios.add(getJCBTipoarticulo(), consGridBagConstraints6); // Tipo articulo (campo)
			jPanelCriterios.add(getJLabelFecharequerida(), consGridBagConstraints7); // Fecha requerida (label)
			jPanelCriterios.add(getJDCFecharequerida(), consGridBagConstraints8); // Fecha requerida (campo)
			jPanelCriterios.add(getJLabelNumeroSolicitudPedido(), consGridBagConstraints9); // Num. solicitud pedido (label)
			jPanelCriterios.add(getJTFNumeroSolicitudPedido(), consGridBagConstraints10); // Num. solicitud pedido (campo)
			jPanelCriterios.add(getJLabelUsuarioActual(), consGridBagConstraints11); // Usuario titular (label)
			jPanelCriterios.add(getJLabelUsuarioLogueado(), consGridBagConstraints12); // Usuario titular (usuario logueado)
			jPanelCriterios.add(getJTFCentrodecostosDSC(), consGridBagConstraints13); // Centro de costos (campo desc.)
			jPanelCriterios.add(getJLabelCentrodecostos(), consGridBagConstraints14); // Centro de costos (campo label)
			jPanelCriterios.add(getJBTCentrodecostosPopup(), consGridBagConstraints15); // Centro de costos (popup)
			jPanelCriterios.add(getJTFProyectoDSC(), consGridBagConstraints16); // Proyecto (campo desc.)
			jPanelCriterios.add(getJLabelProyecto(), consGridBagConstraints17); // Proyecto (label)
			jPanelCriterios.add(getJBTProyectoPopup(), consGridBagConstraints18); // Proyecto (popup)
			// Preferred, minimum and maximum are all fixed at 830 x 65, so the criteria panel
			// never grows or shrinks with the window.
			jPanelCriterios.setPreferredSize(new Dimension(830, 65));
			jPanelCriterios.setMinimumSize(new Dimension(830, 65));
			jPanelCriterios.setMaximumSize(new Dimension(830, 65));
			jPanelCriterios.setBorder(BorderFactory.createTitledBorder(BorderFactory
					.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED), "Solicitud de pedido", javax.swing.border.TitledBorder.LEADING,
					javax.swing.border.TitledBorder.TOP, null, Color.black));
		}
		return jPanelCriterios;
	}

	/**
	 * This method initializes jLabelCentrodecostos
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelCentrodecostos()
	{
		if (jLabelCentrodecostos == null)
		{
			jLabelCentrodecostos = new JLabel();
			jLabelCentrodecostos.setText("Centro de costos ");
			// The label widths of 145, 163 and 111 are fixed as minimum, maximum and preferred,
			// which sets how wide the label cells in row 0 are.
			jLabelCentrodecostos.setMinimumSize(new java.awt.Dimension(145, 18));
			jLabelCentrodecostos.setMaximumSize(new java.awt.Dimension(145, 18));
			jLabelCentrodecostos.setPreferredSize(new java.awt.Dimension(145, 18));
			jLabelCentrodecostos.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelCentrodecostos.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelCentrodecostos;
	}

	/**
	 * This method initializes jTFCentrodecostos
	 * 
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFCentrodecostos()
	{
		if (jTFCentrodecostos == null)
		{
			jTFCentrodecostos = new IntapTextfield();
			// The code field is created invisible and holds the cost-centre code, while the
			// visible description field shows its text. Type 1 with a length of 3 sets the format
			// and width the field accepts.
			jTFCentrodecostos.setBounds(0, 0, 0, 0);
			jTFCentrodecostos.setMaximumSize( new Dimension( 20, 20) );
			jTFCentrodecostos.setMinimumSize( new Dimension( 20, 20) );	
			jTFCentrodecostos.setPreferredSize( new Dimension( 20, 20) );
			// Because it is not required, the panel-wide field check does not reject an empty cost
			// centre. The cost-centre-or-project rule in guardar covers that case instead.
			jTFCentrodecostos.setRequerido(false);
			jTFCentrodecostos.setEnabled( false );
			jTFCentrodecostos.setEditable( false );
			jTFCentrodecostos.setVisible(false);
			jTFCentrodecostos.setTipo(1);
			jTFCentrodecostos.setLongitud(3);
			jTFCentrodecostos.setName("Centro de costos");
		}
		return jTFCentrodecostos;
	}

	/**
	 * This method initializes jTFCentrodecostosDSC
	 * 
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFCentrodecostosDSC()
	{
		if (jTFCentrodecostosDSC == null)
		{
			jTFCentrodecostosDSC = new IntapTextfield();
			jTFCentrodecostosDSC.setMaximumSize(new Dimension(125, 20) );
			jTFCentrodecostosDSC.setMinimumSize(new Dimension(125, 20) );
			jTFCentrodecostosDSC.setPreferredSize( new Dimension(125, 20));
			jTFCentrodecostosDSC.setEnabled(false);
			jTFCentrodecostosDSC.setEditable(false);
			jTFCentrodecostosDSC.setVisible( true );
			jTFCentrodecostosDSC.setTipo(3);
			jTFCentrodecostosDSC.setLongitud(50);
			jTFCentrodecostosDSC.setName("Centro de costos descripción");
			// The description starts as an empty string, so the panel shows a blank until a cost
			// centre is filled in.
			jTFCentrodecostosDSC.setText("");
		}
		return jTFCentrodecostosDSC;
	}

	/**
	 * This method initializes jBTCentrodecostosPopup
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJBTCentrodecostosPopup()
	{
		if (jBTCentrodecostosPopup == null)
		{
			jBTCentrodecostosPopup = new JButton();
			jBTCentrodecostosPopup.setPreferredSize(new Dimension(19, 20) );
			jBTCentrodecostosPopup.setMinimumSize( new Dimension(19, 20) );
			jBTCentrodecostosPopup.setMaximumSize( new Dimension(19, 20) );
			jBTCentrodecostosPopup.setText("...");
			jBTCentrodecostosPopup.setName("jBTCentrodecostosPopup");
			// The button starts disabled, and its listener does nothing, so clicking it never
			// changes the cost-centre fields.
			jBTCentrodecostosPopup.setEnabled(false);
			jBTCentrodecostosPopup.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					//PENDIENTE le falta popup
				}
			});
		}
		return jBTCentrodecostosPopup;
	}


	/**
	 * This method initializes jLabelProyecto
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelProyecto()
	{
		if (jLabelProyecto == null)
		{
			jLabelProyecto = new JLabel();
			jLabelProyecto.setText("Proyecto ");
			jLabelProyecto.setMinimumSize(new java.awt.Dimension(163, 18));
			jLabelProyecto.setMaximumSize(new java.awt.Dimension(163, 18));
			jLabelProyecto.setPreferredSize(new java.awt.Dimension(163, 18));
			jLabelProyecto.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelProyecto.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelProyecto;
	}

	/**
	 * This method initializes jTFProyecto
	 * 
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFProyecto()
	{
		if (jTFProyecto == null)
		{

			jTFProyecto = new IntapTextfield();
			// Like the cost-centre code, the project code is invisible and not required; type 1
			// with a length of 12 limits what it holds.
			jTFProyecto.setBounds(0, 0, 0, 0);
			jTFProyecto.setMaximumSize( new Dimension( 20, 20) );
			jTFProyecto.setMinimumSize(new Dimension( 20, 20) );	
			jTFProyecto.setPreferredSize( new Dimension( 20, 20) );
			// Leaving it optional lets a request carry only a cost centre; guardar still needs at
			// least one of the two.
			jTFProyecto.setRequerido(false);
			jTFProyecto.setEnabled( false );
			jTFProyecto.setEditable( false );
			jTFProyecto.setVisible(false);
			jTFProyecto.setTipo(1);
			jTFProyecto.setLongitud(12);
			jTFProyecto.setName("Proyecto");
		}
		return jTFProyecto;
	}

	/**
	 * This method initializes jTFProyectoDSC
	 * 
	 * @return javax.swing.JTextField
	 */
	private IntapTextfield getJTFProyectoDSC()
	{
		if (jTFProyectoDSC == null)
		{
			jTFProyectoDSC = new IntapTextfield();
			jTFProyectoDSC.setMaximumSize(new Dimension(143, 20) );
			jTFProyectoDSC.setMinimumSize( new Dimension(143, 20) );
			jTFProyectoDSC.setPreferredSize( new Dimension(143, 20) );
			jTFProyectoDSC.setEnabled( false );
			jTFProyectoDSC.setEditable( false );
			jTFProyectoDSC.setVisible( true );
			jTFProyectoDSC.setTipo(3);
			// The project description allows up to 255 characters, against 50 for the cost-centre
			// description.
			jTFProyectoDSC.setLongitud( 255 );
			jTFProyectoDSC.setName( "Proyecto descripción" );
			jTFProyectoDSC.setText("");
		}
		return jTFProyectoDSC;
	}

	/**
	 * This method initializes jBTProyectoPopup
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJBTProyectoPopup()
	{
		if (jBTProyectoPopup == null)
		{

			jBTProyectoPopup = new JButton();
			jBTProyectoPopup.setPreferredSize(new Dimension(19, 20) );
			jBTProyectoPopup.setMinimumSize( new Dimension(19, 20) );
			jBTProyectoPopup.setMaximumSize( new Dimension(19, 20) );
			jBTProyectoPopup.setText("...");
			jBTProyectoPopup.setName("jBTProyectoPopup");
			// The project button also starts disabled, with a listener that does nothing.
			jBTProyectoPopup.setEnabled(false);
			jBTProyectoPopup.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
				}
			});
		}
		return jBTProyectoPopup;
	}

	/**
	 * This method initializes jLabelTipoarticulo
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelTipoarticulo()
	{
		if (jLabelTipoarticulo == null)
		{
			jLabelTipoarticulo = new JLabel();
			jLabelTipoarticulo.setText("Tipo artículo ");
			jLabelTipoarticulo.setMinimumSize(new java.awt.Dimension(111, 18));
			jLabelTipoarticulo.setMaximumSize(new java.awt.Dimension(111, 18));
			jLabelTipoarticulo.setPreferredSize(new java.awt.Dimension(111, 18));
			jLabelTipoarticulo.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelTipoarticulo.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelTipoarticulo;
	}

}
