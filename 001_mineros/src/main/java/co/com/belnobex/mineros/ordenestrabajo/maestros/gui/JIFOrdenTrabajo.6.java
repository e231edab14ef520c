package co.com.belnobex.mineros.ordenestrabajo.maestros.gui;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.textField.IntapTextfield;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Observer;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
 * Swing form for a work order. Each component is built lazily by its getter on the first call and
 * then reused. The public fields stay null until the getter that owns them has run.
 */
public class JIFOrdenTrabajo extends IntapJIFrame implements Observer {
    private JLabel jLabel1 = null;
    public IntapTextfield jTFHOCodigoPersonaID = null;
    private JPanel jPFechasYSolicitantes = null;
    public JDateChooser jDCIBFechaRequerida = null;
    public JDateChooser jDCIBFechaCompromiso = null;
    private JPanel jPanelInformacionBasica = null;
    private JLabel jLabel2 = null;
    private JLabel jLabel3 = null;
    private JLabel jLabel4 = null;
    private JLabel jLabel5 = null;
    public IntapTextfield jTFIBCantidad = null;
    public JCheckBox jCBIBOTespecial = null;

    private JLabel getJLabel1() {
        if (jLabel1 == null) {
            jLabel1 = new JLabel();
            jLabel1.setText("Tiempo muerto");
            // Setting min, max and preferred sizes to the same value pins the label at 120x20.
            jLabel1.setMaximumSize(new Dimension(120, 20));
            jLabel1.setMinimumSize(new Dimension(120, 20));
            jLabel1.setPreferredSize(new Dimension(120, 20));
            // getResource returns null when the image is missing from the classpath.
            // ImageIcon(URL) then throws on the null value, so the label cannot be built.
            jLabel1.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
            jLabel1.setHorizontalTextPosition(JLabel.LEADING);
        }
        return jLabel1;
    }

    private IntapTextfield getJTFHOCodigoPersonaID() {
        if (jTFHOCodigoPersonaID == null) {
            jTFHOCodigoPersonaID = new IntapTextfield();
            // setBounds is overridden by any layout manager, and this field is not added to either
            // panel built here. The fixed 20x20 sizes only matter if it is placed elsewhere.
            jTFHOCodigoPersonaID.setBounds(475, 5, 20, 20);
            // This field is neither editable nor enabled, so it can only hold a value that is set
            // in code.
            jTFHOCodigoPersonaID.setEditable(false);
            jTFHOCodigoPersonaID.setEnabled(false);
            jTFHOCodigoPersonaID.setName("Persona ID");
            jTFHOCodigoPersonaID.setMaximumSize(new Dimension(20, 20));
            jTFHOCodigoPersonaID.setMinimumSize(new Dimension(20, 20));
            jTFHOCodigoPersonaID.setPreferredSize(new Dimension(20, 20));
        }
        return jTFHOCodigoPersonaID;
    }

    /**
     * This method initializes jPFechasYSolicitantes
     *
     * @return javax.swing.JPanel
     */
    public JPanel getJPFechasYSolicitantes() {
        if (jPFechasYSolicitantes == null) {
            jPFechasYSolicitantes = new JPanel();
            GridBagConstraints consGridBagConstraints4 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints7 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints93 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints92 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints941 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints961 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints951 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints971 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints991 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints981 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints1012 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints1021 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints1031 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints1001 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints1051 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints1041 = new GridBagConstraints();
            // Constraints 971 and 961 each span all six columns, because gridwidth is 6 and gridx
            // is 0. 961 puts its label on row 2 and 971 puts the detailed description field on row
            // 3. Their ipadx of 605 makes the description area at least 605 pixels wider than its
            // own minimum size.
            consGridBagConstraints971.insets = new Insets(3, 5, 3, 6);
            consGridBagConstraints971.ipadx = 605;
            consGridBagConstraints971.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints971.weightx = 1.0D;
            consGridBagConstraints971.gridwidth = 6;
            consGridBagConstraints971.gridy = 3;
            consGridBagConstraints971.gridx = 0;
            // Constraints 7 and 4 are never passed to add() in this panel. Changing them has no
            // effect on the layout.
            consGridBagConstraints7.insets = new Insets(0, 3, 2, 2);
            consGridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints7.weightx = 1.0D;
            consGridBagConstraints7.gridy = 0;
            consGridBagConstraints7.gridx = 5;
            consGridBagConstraints941.insets = new Insets(2, 3, 2, 2);
            consGridBagConstraints941.gridy = 0;
            consGridBagConstraints941.gridx = 4;
            consGridBagConstraints941.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints941.weightx = 1.0D;
            // Constraint 951 is completed further down with fill HORIZONTAL and weightx 1.0. A
            // label on row 0 therefore stretches along with the other columns.
            consGridBagConstraints951.insets = new Insets(2, 3, 2, 6);
            consGridBagConstraints951.ipadx = 10;
            consGridBagConstraints951.gridy = 0;
            consGridBagConstraints951.gridx = 5;
            consGridBagConstraints961.insets = new Insets(4, 5, 2, 6);
            consGridBagConstraints961.ipadx = 605;
            consGridBagConstraints961.gridwidth = 6;
            consGridBagConstraints961.gridy = 2;
            consGridBagConstraints961.gridx = 0;
            consGridBagConstraints961.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints961.weightx = 1.0D;
            // The right inset of 62 on 991 and 1031 keeps the checkbox on row 1 well apart from
            // the column on its right. With anchor WEST, which is set further down, the component
            // stays flush left in its cell.
            consGridBagConstraints991.insets = new Insets(3, 3, 3, 62);
            consGridBagConstraints991.ipadx = 40;
            consGridBagConstraints991.gridy = 1;
            consGridBagConstraints991.gridx = 1;
            // ipadx of -20 shrinks the label in column 3 of row 0 below its preferred width. With
            // fill NONE and weightx 0, this column takes no share of any extra horizontal space.
            consGridBagConstraints1021.insets = new Insets(2, 3, 2, 2);
            consGridBagConstraints1021.ipadx = -20;
            consGridBagConstraints1021.gridy = 0;
            consGridBagConstraints1021.gridx = 3;
            consGridBagConstraints1021.fill = GridBagConstraints.NONE;
            consGridBagConstraints1021.weightx = 0.0D;
            consGridBagConstraints981.insets = new Insets(2, 3, 2, 2);
            consGridBagConstraints981.ipadx = 15;
            consGridBagConstraints981.gridy = 0;
            consGridBagConstraints981.gridx = 1;
            consGridBagConstraints981.fill = GridBagConstraints.NONE;
            consGridBagConstraints981.weightx = 0.0D;
            consGridBagConstraints951.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints951.weightx = 1.0D;
            consGridBagConstraints1012.insets = new Insets(3, 3, 3, 2);
            consGridBagConstraints1012.ipadx = 5;
            consGridBagConstraints1012.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints1012.weightx = 1.0D;
            consGridBagConstraints1012.gridy = 1;
            consGridBagConstraints1012.gridx = 2;
            consGridBagConstraints1031.insets = new Insets(3, 3, 3, 62);
            consGridBagConstraints1031.ipadx = 40;
            consGridBagConstraints1031.gridy = 1;
            consGridBagConstraints1031.gridx = 3;
            consGridBagConstraints1001.insets = new Insets(2, 3, 2, 2);
            consGridBagConstraints1001.ipadx = 5;
            consGridBagConstraints1001.gridy = 0;
            consGridBagConstraints1001.gridx = 2;
            consGridBagConstraints1001.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints1001.weightx = 1.0D;
            // Constraints 92 and 93 use fill BOTH with weighty 1.0. These are the only weighty
            // values in this panel, so any extra vertical space goes to row 1, at columns 4 and 5.
            // Both date choosers, however, are added with the gridy 1 constraints.
            consGridBagConstraints93.insets = new Insets(3, 3, 3, 6);
            consGridBagConstraints93.ipadx = 10;
            consGridBagConstraints93.fill = GridBagConstraints.BOTH;
            consGridBagConstraints93.weighty = 1.0D;
            consGridBagConstraints93.weightx = 1.0D;
            consGridBagConstraints93.gridy = 1;
            consGridBagConstraints93.gridx = 5;
            consGridBagConstraints1051.insets = new Insets(3, 5, 3, 2);
            consGridBagConstraints1051.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints1051.weightx = 1.0D;
            consGridBagConstraints1051.gridy = 1;
            consGridBagConstraints1051.gridx = 0;
            consGridBagConstraints92.insets = new Insets(3, 3, 3, 2);
            consGridBagConstraints92.fill = GridBagConstraints.BOTH;
            consGridBagConstraints92.weighty = 1.0D;
            consGridBagConstraints92.weightx = 1.0D;
            consGridBagConstraints92.gridy = 1;
            consGridBagConstraints92.gridx = 4;
            consGridBagConstraints4.insets = new Insets(0, 3, 2, 2);
            consGridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints4.weightx = 1.0D;
            consGridBagConstraints4.gridy = 0;
            consGridBagConstraints4.gridx = 2;
            // The anchors are set after the other fields, but all of them are set before add()
            // runs. GridBagLayout copies the constraints when a component is added, so a change
            // made after that point would have no effect.
            consGridBagConstraints991.anchor = GridBagConstraints.WEST;
            consGridBagConstraints1021.anchor = GridBagConstraints.WEST;
            consGridBagConstraints1031.anchor = GridBagConstraints.WEST;
            consGridBagConstraints981.anchor = GridBagConstraints.WEST;
            consGridBagConstraints1041.insets = new Insets(2, 5, 2, 2);
            consGridBagConstraints1041.ipadx = 40;
            consGridBagConstraints1041.gridy = 0;
            consGridBagConstraints1041.gridx = 0;
            consGridBagConstraints1041.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints1041.weightx = 1.0D;
            // The layout must be installed before the add() calls, because only a GridBagLayout
            // reads GridBagConstraints. A default FlowLayout would ignore them.
            jPFechasYSolicitantes.setLayout(new GridBagLayout());
            // The add order here does not decide placement, because every cell comes from its
            // constraint's gridx and gridy. To move a component, change its constraint rather than
            // the order of these calls.
            jPFechasYSolicitantes.add(getJDCIBFechaRequerida(), consGridBagConstraints92);
            jPFechasYSolicitantes.add(getJDCIBFechaCompromiso(), consGridBagConstraints93);
            // getJLabel11, getJLabel12, getJLabel19, getJTFIBDescripcionDetallada,
            // getJCBIBPrioridad, getJLabel37, getJChBIBGastosIndirectos, getJLabel28 and
            // getJCBSeccion are not declared in this class body.
            jPFechasYSolicitantes.add(getJLabel11(), consGridBagConstraints941);
            jPFechasYSolicitantes.add(getJLabel12(), consGridBagConstraints951);
            jPFechasYSolicitantes.add(getJLabel19(), consGridBagConstraints961);
            jPFechasYSolicitantes.add(getJTFIBDescripcionDetallada(), consGridBagConstraints971);
            jPFechasYSolicitantes.add(getJLabel3(), consGridBagConstraints981);
            jPFechasYSolicitantes.add(getJCBIBOTespecial(), consGridBagConstraints991);
            jPFechasYSolicitantes.add(getJLabel4(), consGridBagConstraints1001);
            jPFechasYSolicitantes.add(getJCBIBPrioridad(), consGridBagConstraints1012);
            jPFechasYSolicitantes.add(getJLabel37(), consGridBagConstraints1021);
            jPFechasYSolicitantes.add(getJChBIBGastosIndirectos(), consGridBagConstraints1031);
            jPFechasYSolicitantes.add(getJLabel28(), consGridBagConstraints1041);
            jPFechasYSolicitantes.add(getJCBSeccion(), consGridBagConstraints1051);
            jPFechasYSolicitantes.setBorder(BorderFactory
                    .createTitledBorder(null, "Diligenciar Orden de Trabajo", TitledBorder.DEFAULT_JUSTIFICATION,
                            TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.PLAIN, 12),
                            new Color(51, 51, 51)));
        }
        return jPFechasYSolicitantes;
    }

    /**
     * This method initializes jDCIBFechaRequerida
     *
     * @return JDateChooser
     */
    private JDateChooser getJDCIBFechaRequerida() {
        if (jDCIBFechaRequerida == null) {
            jDCIBFechaRequerida = new JDateChooser();
            jDCIBFechaRequerida.setName("Fecha requerida");
            jDCIBFechaRequerida.setMaximumSize(new Dimension(120, 20));
            jDCIBFechaRequerida.setMinimumSize(new Dimension(120, 20));
            jDCIBFechaRequerida.setPreferredSize(new Dimension(120, 20));
        }
        return jDCIBFechaRequerida;
    }

    /**
     * This method initializes jDCIBFechaCompromiso
     *
     * @return JDateChooser
     */
    private JDateChooser getJDCIBFechaCompromiso() {
        if (jDCIBFechaCompromiso == null) {
            jDCIBFechaCompromiso = new JDateChooser();
            jDCIBFechaCompromiso.setName("Fecha Compromiso");
            // Only Fecha Compromiso is flagged as required through setRequerido(true). Fecha
            // requerida is left without the flag.
            jDCIBFechaCompromiso.setRequerido(true);
            // This chooser is sized at 115 pixels wide, against 120 for Fecha requerida. The min,
            // max and preferred sizes are all set the same so that the layout cannot resize it.
            jDCIBFechaCompromiso.setMaximumSize(new Dimension(115, 20));
            jDCIBFechaCompromiso.setMinimumSize(new Dimension(115, 20));
            jDCIBFechaCompromiso.setPreferredSize(new Dimension(115, 20));
        }
        return jDCIBFechaCompromiso;
    }

    /**
     * This method initializes jPanelInformacionBasica
     *
     * @return javax.swing.JPanel
     */
    public JPanel getJPanelInformacionBasica() {
        // Builds the "Información básica" panel as a 6-column grid. Row 0 holds the labels and row
        // 1 holds the fields. Every constraint uses a negative ipadx, which shrinks each cell
        // below its preferred width so that all six columns fit side by side.
        if (jPanelInformacionBasica == null) {
            jPanelInformacionBasica = new JPanel();
            GridBagConstraints consGridBagConstraints2 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints3 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints45 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints5 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints6 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints72 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints1 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints8 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints9 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints11 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints12 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints10 = new GridBagConstraints();
            // In this panel, column 3 has jLabel5 ("Cantidad") on row 0 above jTFIBCantidad on row
            // 1. Column 2 has jLabel2 on row 0 above the inventory checkbox.
            consGridBagConstraints11.insets = new Insets(0, 3, 2, 2);
            consGridBagConstraints11.ipadx = -35;
            consGridBagConstraints11.gridy = 0;
            consGridBagConstraints11.gridx = 3;
            consGridBagConstraints11.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints11.weightx = 1.0D;
            consGridBagConstraints2.insets = new Insets(3, 5, 0, 2);
            consGridBagConstraints2.ipadx = -35;
            consGridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints2.weightx = 1.0D;
            consGridBagConstraints2.gridy = 1;
            consGridBagConstraints2.gridx = 0;
            consGridBagConstraints3.insets = new Insets(0, 3, 2, 2);
            consGridBagConstraints3.ipadx = -50;
            consGridBagConstraints3.gridy = 0;
            consGridBagConstraints3.gridx = 1;
            consGridBagConstraints5.insets = new Insets(0, 3, 2, 2);
            consGridBagConstraints5.ipadx = -40;
            consGridBagConstraints5.gridy = 0;
            consGridBagConstraints5.gridx = 4;
            consGridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints5.weightx = 1.0D;
            // The cells in column 5 use a right inset of 6, while the other columns use 2. This
            // leaves a margin against the panel border on the right side.
            consGridBagConstraints9.insets = new Insets(3, 3, 0, 6);
            consGridBagConstraints9.ipadx = -45;
            consGridBagConstraints9.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints9.weightx = 1.0D;
            consGridBagConstraints9.gridy = 1;
            consGridBagConstraints9.gridx = 5;
            consGridBagConstraints12.insets = new Insets(3, 3, 0, 2);
            consGridBagConstraints12.ipadx = -40;
            consGridBagConstraints12.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints12.weightx = 1.0D;
            consGridBagConstraints12.gridy = 1;
            consGridBagConstraints12.gridx = 2;
            consGridBagConstraints45.insets = new Insets(3, 3, 0, 2);
            consGridBagConstraints45.ipadx = -50;
            consGridBagConstraints45.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints45.weightx = 1.0D;
            consGridBagConstraints45.gridy = 1;
            consGridBagConstraints45.gridx = 1;
            consGridBagConstraints6.insets = new Insets(3, 3, 0, 2);
            consGridBagConstraints6.ipadx = -40;
            consGridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints6.weightx = 1.0D;
            consGridBagConstraints6.gridy = 1;
            consGridBagConstraints6.gridx = 4;
            consGridBagConstraints10.insets = new Insets(0, 3, 2, 2);
            consGridBagConstraints10.ipadx = -40;
            consGridBagConstraints10.gridy = 0;
            consGridBagConstraints10.gridx = 2;
            consGridBagConstraints10.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints10.weightx = 1.0D;
            consGridBagConstraints1.insets = new Insets(0, 5, 2, 2);
            consGridBagConstraints1.ipadx = -35;
            consGridBagConstraints1.gridy = 0;
            consGridBagConstraints1.gridx = 0;
            consGridBagConstraints72.insets = new Insets(3, 3, 0, 2);
            consGridBagConstraints72.ipadx = -35;
            consGridBagConstraints72.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints72.weightx = 1.0D;
            consGridBagConstraints72.gridy = 1;
            consGridBagConstraints72.gridx = 3;
            // fill and weightx for constraints 1 and 3 are set here, away from their other fields.
            // They still take effect because they are assigned before the add() calls below.
            consGridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints1.weightx = 1.0D;
            consGridBagConstraints8.insets = new Insets(0, 3, 2, 6);
            consGridBagConstraints8.ipadx = -45;
            consGridBagConstraints8.gridy = 0;
            consGridBagConstraints8.gridx = 5;
            consGridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints8.weightx = 1.0D;
            consGridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints3.weightx = 1.0D;
            jPanelInformacionBasica.setLayout(new GridBagLayout());
            jPanelInformacionBasica.add(getJLabelIBNumeroOT(), consGridBagConstraints1);
            jPanelInformacionBasica.add(getJTFIBNumeroOT(), consGridBagConstraints2);
            jPanelInformacionBasica.add(getJLabelIBDigitocheckeo(), consGridBagConstraints3);
            jPanelInformacionBasica.add(getJTFIBDigitocheckeo(), consGridBagConstraints45);
            jPanelInformacionBasica.add(getJLabelIBEstado(), consGridBagConstraints5);
            jPanelInformacionBasica.add(getJCBIBEstado(), consGridBagConstraints6);
            jPanelInformacionBasica.add(getJTFIBCantidad(), consGridBagConstraints72);
            jPanelInformacionBasica.add(getJLabelIBObservaciones(), consGridBagConstraints8);
            jPanelInformacionBasica.add(getJTFIBObservaciones(), consGridBagConstraints9);
            jPanelInformacionBasica.add(getJLabel2(), consGridBagConstraints10);
            jPanelInformacionBasica.add(getJLabel5(), consGridBagConstraints11);
            jPanelInformacionBasica.add(getJCBIBPertenInventario(), consGridBagConstraints12);
            jPanelInformacionBasica.setBorder(BorderFactory
                    .createTitledBorder(null, "Información básica", TitledBorder.DEFAULT_JUSTIFICATION,
                            TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.PLAIN, 12), Color.black));
        }
        return jPanelInformacionBasica;
    }

    /**
     * This method initializes jLabel2
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabel2() {
        if (jLabel2 == null) {
            jLabel2 = new JLabel();
            jLabel2.setText("Perten. inventario");
            jLabel2.setMaximumSize(new Dimension(140, 20));
            jLabel2.setMinimumSize(new Dimension(140, 20));
            jLabel2.setPreferredSize(new Dimension(140, 20));
        }
        return jLabel2;
    }

    /**
     * This method initializes jLabel3
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabel3() {
        if (jLabel3 == null) {
            jLabel3 = new JLabel();
            jLabel3.setText("OT especial *");
            jLabel3.setMaximumSize(new Dimension(105, 20));
            jLabel3.setMinimumSize(new Dimension(105, 20));
            jLabel3.setPreferredSize(new Dimension(105, 20));
        }
        return jLabel3;
    }

    /**
     * This method initializes jLabel4
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabel4() {
        if (jLabel4 == null) {
            jLabel4 = new JLabel();
            jLabel4.setText("Prioridad *");
            // This uses the same search icon as jLabel1. With LEADING text position, the text sits
            // before the icon.
            jLabel4.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
            jLabel4.setHorizontalTextPosition(JLabel.LEADING);
            jLabel4.setMaximumSize(new Dimension(115, 20));
            jLabel4.setMinimumSize(new Dimension(115, 20));
            jLabel4.setPreferredSize(new Dimension(115, 20));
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
            jLabel5.setText("Cantidad");
            jLabel5.setMaximumSize(new Dimension(115, 20));
            jLabel5.setMinimumSize(new Dimension(115, 20));
            jLabel5.setPreferredSize(new Dimension(115, 20));
        }
        return jLabel5;
    }

    /**
     * This method initializes jTFIBCantidad
     *
     * @return IntapTextfield
     */
    private IntapTextfield getJTFIBCantidad() {
        if (jTFIBCantidad == null) {
            jTFIBCantidad = new IntapTextfield();
            jTFIBCantidad.setName("Cantidad");
            // setTipo(1) and setLongitud(9) are input settings on IntapTextfield. 9 appears to be
            // the maximum input length for this quantity field.
            jTFIBCantidad.setTipo(1);
            jTFIBCantidad.setLongitud(9);
            jTFIBCantidad.setMaximumSize(new Dimension(115, 20));
            jTFIBCantidad.setMinimumSize(new Dimension(115, 20));
            jTFIBCantidad.setPreferredSize(new Dimension(115, 20));
        }
        return jTFIBCantidad;
    }

    /**
     * This method initializes jCBIBOTespecial
     *
     * @return javax.swing.JCheckBox
     */
    private JCheckBox getJCBIBOTespecial() {
        if (jCBIBOTespecial == null) {
            jCBIBOTespecial = new JCheckBox();
            jCBIBOTespecial.setName("OT especial");
            // No minimum size is set here, unlike the other components. The layout may therefore
            // squeeze the checkbox below 20x20.
            jCBIBOTespecial.setMaximumSize(new Dimension(20, 20));
            jCBIBOTespecial.setPreferredSize(new Dimension(20, 20));
            jCBIBOTespecial.setHorizontalTextPosition(JCheckBox.LEADING);
            jCBIBOTespecial.setHorizontalAlignment(JCheckBox.CENTER);
        }
        return jCBIBOTespecial;
    }
}
