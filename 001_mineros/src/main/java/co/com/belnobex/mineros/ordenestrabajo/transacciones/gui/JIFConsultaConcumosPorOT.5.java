package co.com.belnobex.mineros.ordenestrabajo.transacciones.gui;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import co.com.belnobex.mineros.ordenestrabajo.transacciones.control.ControlJIFConsultaConcumosPorOT;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.textField.IntapTextfield;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Observer;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * Internal frame that looks up consumption by work order (OT). It collects an article and a person
 * through popup dialogs and a date range. It also implements Observer, and several fields are
 * public so that other classes can read and fill them directly.
 */
public class JIFConsultaConcumosPorOT extends IntapJIFrame implements Observer{


  private ControlJIFConsultaConcumosPorOT controlador;
  public   IntapTextfield jTFIBNumeroOT = null;
  private JButton jBCCodigoArticuloPopup = null;
  public   IntapTextfield jTFCDescripcion = null;
  public   IntapTextfield jTFCCodigoArticulo = null;
  private JLabel jLabelHOPersona = null;
  public   IntapTextfield jTFHOCodigoPersona = null;
  public   JButton jBHOPersonaPopup = null;
  private JScrollPane jScrollPaneInfoBasica = null;
  private JLabel jabelHOHoras = null;
  private JLabel jLabelHOFechaInicio = null;
  public   JDateChooser jDCHOFechaInicio = null;
  private JLabel jLHOFechaFin = null;
  public   JDateChooser jDCHOFechaFin = null;
  public   IntapTextfield jTFHOCodigoPersonaID = null;
  private JLabel jLabel2 = null;
  private JLabel jLabel7 = null;
  public   JLabel jTFIBCodigoArticulo = null;
  private JLabel jLabel18 = null;
  public   IntapTextfield jTFCCodigoArticuloID = null;
  public   MinerosValorTextfield jTFHOValorHoraNomina = null;
  public   IntapTextfield jTFHONombres = null;
  public   JTextField jTFHOApellidos = null;
  public   JTextField jTFHOTurno = null;
  /**
   * Unit value of the selected article. It stays 0.0 until an article is picked and returns to 0.0
   * when the article popup is cleared.
   */
  public   double valorUnitarioNormal = 0.0;
  /**
   * Conversion factor of the selected article. It defaults to 1.0 so that multiplying by it leaves
   * a value unchanged when no article is picked, and it returns to 1.0 on clear.
   */
  public   double factorConversion = 1.0;

  /**
   * Builds the article popup button lazily. controlador must be set before the button is clicked,
   * because the listener asks it for the popup SQL.
   */
  private JButton getJBCCodigoArticuloPopup() {
    if (jBCCodigoArticuloPopup == null) {
      jBCCodigoArticuloPopup = new JButton();
      jBCCodigoArticuloPopup.setText("....");
      jBCCodigoArticuloPopup.setName("jBCCodigoArticuloPopup");
      jBCCodigoArticuloPopup.setMaximumSize(new Dimension(20, 20));
      jBCCodigoArticuloPopup.setMinimumSize(new Dimension(20, 20));
      jBCCodigoArticuloPopup.setPreferredSize(new Dimension(20, 20));
      jBCCodigoArticuloPopup.addActionListener(new ActionListener(){
        public void actionPerformed(ActionEvent e) {
          String sqlPopup = controlador.getSQLIdarticuloPopup();
          
          // columns hidden in the popup
          int ocultos [] = {0,3,4,5,6};		
          
          PanelStandard pstand = new PanelStandard(sqlPopup, "CODIGOARTICULO", "DESCRIPCION", "NUMERIC", "C\u00f3digo", "Descripci\u00f3n", ocultos, VentanaPrincipal.dc);
          IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Art\u00edculos");
          // On clear, the article fields and both numeric values go back to their defaults
          // together, so they never describe different articles.
          if(pstand.isLimpiar()){
            jTFCCodigoArticuloID.setText("");
            jTFCCodigoArticulo.setText("");
            jTFCDescripcion.setText("");
            factorConversion = 1.0;
            valorUnitarioNormal =0.0;
          }else{
            // Nothing changes when registro has no ID entry, so the previous selection stays in
            // the fields.
            if(pstand.registro.get("ID")!=null){
              jTFCCodigoArticuloID.setText(pstand.registro.get("ID").toString().trim());
              jTFCCodigoArticulo.setText(pstand.registro.get("CODIGOARTICULO").toString().trim());
              jTFCDescripcion.setText(pstand.registro.get("DESCRIPCION").toString().trim());
              // FACTORCONVERSION and VALORUNITNORMAL must be present and hold parseable numbers. A
              // null value fails at toString(), and text such as "1,5" makes Double.parseDouble
              // throw NumberFormatException. Either failure leaves the ID, code and description
              // already updated while the numeric values keep their old state.
              factorConversion = Double.parseDouble(pstand.registro.get("FACTORCONVERSION").toString().trim());
              valorUnitarioNormal = Double.parseDouble(pstand.registro.get("VALORUNITNORMAL").toString().trim());
            }
          }
        }
      });
    }
    return jBCCodigoArticuloPopup;
  }
 
  private JLabel getJLabelHOPersona() {
    if (jLabelHOPersona == null) {
      jLabelHOPersona = new JLabel();
      jLabelHOPersona.setText("C\u00f3digo persona");
      jLabelHOPersona.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
      jLabelHOPersona.setHorizontalTextPosition(SwingConstants.LEADING);
      jLabelHOPersona.setMaximumSize(new Dimension(120, 20));
      jLabelHOPersona.setMinimumSize(new Dimension(120, 20));
      jLabelHOPersona.setPreferredSize(new Dimension(120, 20));
    }
    return jLabelHOPersona;
  }

  /**
   * Builds the person popup button lazily. The same rules apply: controlador is needed at click
   * time, and a clear empties every person field.
   */
  private JButton getJBHOPersonaPopup() {
    if (jBHOPersonaPopup == null) {
      jBHOPersonaPopup = new JButton();
      jBHOPersonaPopup.setText("....");
      jBHOPersonaPopup.setName("jBHOPersonaPopup");
      jBHOPersonaPopup.setMaximumSize(new Dimension(20, 20));
      jBHOPersonaPopup.setMinimumSize(new Dimension(20, 20));
      jBHOPersonaPopup.setPreferredSize(new Dimension(20, 20));
      jBHOPersonaPopup.addActionListener(new ActionListener(){
        public void actionPerformed(ActionEvent e) {
          String sqlPopup = controlador.getSQLCodigoPopup();
          // Columns 2 to 5 are hidden. They carry the surname, shift and hourly payroll value,
          // which are read from registro below.
          int ocultos [] = {2,3,4,5};		
          
          // The code and description are passed as SQL expressions rather than plain column names.
          // The trimmed employee code and the concatenated full name are exposed as CODIGO and
          // DESCRIPCION, which are the keys read back below.
          PanelStandard pstand = new PanelStandard(sqlPopup, "TRIM(COEMPL)", "(rtrim(PRIAPE) || ' ' || rtrim(SEGAPE)  || ' ' || rtrim(NCEMP1) || ' ' || rtrim(NCEMP2))", "CODIGO", "DESCRIPCION", "char", "C\u00f3digo", "Descripci\u00f3n", ocultos, VentanaPrincipal.dc);
          IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Personal");
          if(pstand.isLimpiar()){
            jTFHOCodigoPersonaID.setText("");
            jTFHOCodigoPersona.setText("");
              jTFHONombres.setText("");
              jTFHOApellidos.setText("");
              jTFHOTurno.setText("");
              jTFHOValorHoraNomina.setText("");
          }else{
            if(pstand.registro.get("CODIGO")!=null){
              // The same code fills both the hidden ID field and the visible code field, because
              // persons are keyed by code.
              jTFHOCodigoPersonaID.setText(pstand.registro.get("CODIGO").toString().trim());
              jTFHOCodigoPersona.setText(pstand.registro.get("CODIGO").toString().trim());
              jTFHONombres.setText(pstand.registro.get("NOMBRES").toString().trim());
              jTFHOApellidos.setText(pstand.registro.get("APELLIDOS").toString().trim());
              jTFHOTurno.setText(pstand.registro.get("TURNO").toString().trim());
              jTFHOValorHoraNomina.setText(pstand.registro.get("VALORHORANOMINA").toString().trim());
            }
          }
        }
      });
    }
    return jBHOPersonaPopup;
  }

  /**
   * The field is taken from controlOT, so controlador and its controlOT must exist before this
   * getter runs. It is read-only and holds the number of the work order being consulted.
   */
  private IntapTextfield getJTFIBNumeroOT() {
    if (jTFIBNumeroOT == null) {
      jTFIBNumeroOT = new IntapTextfield();
      jTFIBNumeroOT = this.controlador.controlOT.cargarNumeroOT();
      jTFIBNumeroOT.setName("N\u00famero OT");
      jTFIBNumeroOT.setEditable(false);
      jTFIBNumeroOT.setEnabled(true);
      jTFIBNumeroOT.setPreferredSize(new Dimension(165, 20));
      jTFIBNumeroOT.setMinimumSize(new Dimension(165, 20));
       jTFIBNumeroOT.setMaximumSize(new Dimension(165, 20));
      jTFIBNumeroOT.setTipo(1);
      jTFIBNumeroOT.setLongitud(9);
    }
    return jTFIBNumeroOT;
  }


  /**
   * The article code is required but not editable; it can only be filled through the article
   * popup.
   */
  private IntapTextfield getJTFCCodigoArticulo() {
    if (jTFCCodigoArticulo == null) {
      jTFCCodigoArticulo = new IntapTextfield();
      jTFCCodigoArticulo = new IntapTextfield();
      jTFCCodigoArticulo.setEditable(false);
      jTFCCodigoArticulo.setName("C\u00f3digo art\u00edculo");
      jTFCCodigoArticulo.setRequerido(true);
       jTFCCodigoArticulo.setMaximumSize(new Dimension(165, 20));
       jTFCCodigoArticulo.setMinimumSize(new Dimension(165, 20));
       jTFCCodigoArticulo.setPreferredSize(new Dimension(165, 20));
    }
    return jTFCCodigoArticulo;
  }

  /**
   * The person code is required but not editable; it can only be filled through the person popup.
   */
  private IntapTextfield getJTFHOCodigoPersona() {
    if (jTFHOCodigoPersona == null) {
      jTFHOCodigoPersona = new IntapTextfield();
      jTFHOCodigoPersona = new IntapTextfield();
      jTFHOCodigoPersona.setEditable(false);
      jTFHOCodigoPersona.setName("Persona");
      jTFHOCodigoPersona.setRequerido(true);
       jTFHOCodigoPersona.setMaximumSize(new Dimension(120, 20));
       jTFHOCodigoPersona.setMinimumSize(new Dimension(120, 20));
       jTFHOCodigoPersona.setPreferredSize(new Dimension(120, 20));
    }
    return jTFHOCodigoPersona;
  }

  /**
   * The viewport shows getJTInfoBasica(), so that component must be buildable when this getter is
   * first called.
   */
  private JScrollPane getJScrollPaneInfoBasica() {
    if (jScrollPaneInfoBasica == null) {
      jScrollPaneInfoBasica = new JScrollPane();
      jScrollPaneInfoBasica.setViewportView(getJTInfoBasica());
      jScrollPaneInfoBasica.setPreferredSize(new Dimension(603, 148));
      jScrollPaneInfoBasica.setMinimumSize(new Dimension(603, 148));
      jScrollPaneInfoBasica.setMaximumSize(new Dimension(603, 148));
    }
    return jScrollPaneInfoBasica;
  }

  private JLabel getJabelHOHoras() {
    if (jabelHOHoras == null) {
      jabelHOHoras = new JLabel();
      jabelHOHoras.setText("Horas");
      jabelHOHoras.setMaximumSize(new Dimension(145, 20));
      jabelHOHoras.setMinimumSize(new Dimension(145, 20));
      jabelHOHoras.setPreferredSize(new Dimension(145, 20));
      jabelHOHoras.setName("Horas");
      jabelHOHoras.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
      jabelHOHoras.setHorizontalTextPosition(SwingConstants.LEADING);
    }
    return jabelHOHoras;
  }

  private JLabel getJLabelHOFechaInicio() {
    if (jLabelHOFechaInicio == null) {
      jLabelHOFechaInicio = new JLabel();
      jLabelHOFechaInicio.setText("Fecha inicial");
      jLabelHOFechaInicio.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
      jLabelHOFechaInicio.setHorizontalTextPosition(SwingConstants.LEADING);
      jLabelHOFechaInicio.setMaximumSize(new Dimension(145, 20));
      jLabelHOFechaInicio.setMinimumSize(new Dimension(145, 20));
      jLabelHOFechaInicio.setPreferredSize(new Dimension(145, 20));
    }
    return jLabelHOFechaInicio;
  }

  /**
   * The start date runs cambioFechaInicial against the end date from three sources: a picker
   * change, Enter in the text editor, and focus loss. Typed dates are therefore handled even when
   * no date property change fires.
   */
  private JDateChooser getJDCHOFechaInicio() {
    if (jDCHOFechaInicio == null) {
      jDCHOFechaInicio = new JDateChooser();
      jDCHOFechaInicio.setName("Fecha inicial");
      jDCHOFechaInicio.setRequerido(true);
       jDCHOFechaInicio.setMaximumSize(new Dimension(145, 20));
       jDCHOFechaInicio.setMinimumSize(new Dimension(145, 20));
       jDCHOFechaInicio.setPreferredSize(new Dimension(145, 20));

      // jDCHOFechaFin is read when the event fires, not when the listener is registered, so the
      // end chooser only has to exist by the first date change.
      jDCHOFechaInicio.addPropertyChangeListener("date", new PropertyChangeListener(){
        public void propertyChange(PropertyChangeEvent e) {
          jDCHOFechaInicio.cambioFechaInicial(jDCHOFechaFin);
        }
      });
      ((JTextField) jDCHOFechaInicio.getDateEditor().getUiComponent()).addActionListener(new ActionListener(){
        public void actionPerformed(ActionEvent e) {
          jDCHOFechaInicio.cambioFechaInicial(jDCHOFechaFin);
        }
      });
      ((JTextField) jDCHOFechaInicio.getDateEditor().getUiComponent()).addFocusListener(new FocusAdapter(){
        public void focusLost(FocusEvent e) {
          jDCHOFechaInicio.cambioFechaInicial(jDCHOFechaFin);
        }
      });
    }
    return jDCHOFechaInicio;
  }

  private JLabel getJLHOFechaFin() {
    if (jLHOFechaFin == null) {
      jLHOFechaFin = new JLabel();
      jLHOFechaFin.setText("Fecha fin");
      jLHOFechaFin.setMaximumSize(new Dimension(145, 20));
      jLHOFechaFin.setMinimumSize(new Dimension(145, 20));
      jLHOFechaFin.setPreferredSize(new Dimension(145, 20));
    }
    return jLHOFechaFin;
  }

  /**
   * Mirror of the start date: the same three triggers call cambioFechaFinal against the start
   * date.
   */
  private JDateChooser getJDCHOFechaFin() {
    if (jDCHOFechaFin == null) {
      jDCHOFechaFin = new JDateChooser();
      jDCHOFechaFin.setName("Fecha fin");
      jDCHOFechaFin.setRequerido(true);
       jDCHOFechaFin.setMaximumSize(new Dimension(145, 20));
       jDCHOFechaFin.setMinimumSize(new Dimension(145, 20));
       jDCHOFechaFin.setPreferredSize(new Dimension(145, 20));
       // The end date starts disabled, so it can only be set after a start date exists.
       jDCHOFechaFin.setEnabled(false);
      jDCHOFechaFin.addPropertyChangeListener("date", new PropertyChangeListener(){
        public void propertyChange(PropertyChangeEvent e) {
          jDCHOFechaFin.cambioFechaFinal(jDCHOFechaInicio);
        }
      });
      ((JTextField) jDCHOFechaFin.getDateEditor().getUiComponent()).addActionListener(new ActionListener(){
        public void actionPerformed(ActionEvent e) {
          jDCHOFechaFin.cambioFechaFinal(jDCHOFechaInicio);
        }
      });
      ((JTextField) jDCHOFechaFin.getDateEditor().getUiComponent()).addFocusListener(new FocusAdapter(){
        public void focusLost(FocusEvent e) {
          jDCHOFechaFin.cambioFechaFinal(jDCHOFechaInicio);
        }
      });
    }
    return jDCHOFechaFin;
  }

  /**
   * Holds the person ID that the popup fills. It is disabled so that the user cannot type into it.
   */
  private IntapTextfield getJTFHOCodigoPersonaID() {
    if (jTFHOCodigoPersonaID == null) {
      jTFHOCodigoPersonaID = new IntapTextfield();
      // setBounds only takes effect if the parent uses a null layout; otherwise the size hints
      // below apply.
      jTFHOCodigoPersonaID.setBounds(475, 5, 20, 20);
      jTFHOCodigoPersonaID.setEditable(false);
      jTFHOCodigoPersonaID.setEnabled(false);
      jTFHOCodigoPersonaID.setName("Persona ID");
       jTFHOCodigoPersonaID.setMaximumSize(new Dimension(20, 20));
       jTFHOCodigoPersonaID.setMinimumSize(new Dimension(20, 20));
       jTFHOCodigoPersonaID.setPreferredSize(new Dimension(20, 20));
    }
    return jTFHOCodigoPersonaID;
  }



  private JLabel getJLabel2() {
    if (jLabel2 == null) {
      jLabel2 = new JLabel();
      jLabel2.setText("Perten. inventario");
      jLabel2.setMaximumSize(new Dimension(190, 20));
      jLabel2.setMinimumSize(new Dimension(190, 20));
      jLabel2.setPreferredSize(new Dimension(190, 20));
      jLabel2.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
      jLabel2.setHorizontalTextPosition(SwingConstants.LEADING);
    }
    return jLabel2;
  }

  /**
   * The label comes from controlOT, which replaces the JLabel created just before, so controlador
   * must already be set.
   */
  private JLabel getJLabel7() {
    if (jLabel7 == null) {
      jLabel7 = new JLabel();
      jLabel7 = this.controlador.controlOT.cargarLabelCodigoArticulo();
      jLabel7.setText("C\u00f3digo art\u00edculo");
      jLabel7.setMaximumSize(new Dimension(190, 20));
      jLabel7.setMinimumSize(new Dimension(190, 20));
       jLabel7.setPreferredSize(new Dimension(190, 20));
    }
    return jLabel7;
  }

  /**
   * The article code shown here is the one loaded by controlOT for the work order. It is a label,
   * so it is never edited on this frame.
   */
  private JLabel getJTFIBCodigoArticulo() {
    if (jTFIBCodigoArticulo == null) {
      jTFIBCodigoArticulo = new JLabel();
      jTFIBCodigoArticulo = this.controlador.controlOT.cargarCodigoArticuloOT();
      jTFIBCodigoArticulo.setName("C\u00f3digo art\u00edculo");
       jTFIBCodigoArticulo.setMaximumSize(new Dimension(190, 20));
       jTFIBCodigoArticulo.setMinimumSize(new Dimension(190, 20));
       jTFIBCodigoArticulo.setPreferredSize(new Dimension(190, 20));
    }
    return jTFIBCodigoArticulo;
  }

  private JLabel getJLabel18() {
    if (jLabel18 == null) {
      jLabel18 = new JLabel();
      jLabel18.setText("Descipci\u00f3n");
      jLabel18.setMaximumSize(new Dimension(370, 20));
      jLabel18.setMinimumSize(new Dimension(370, 20));
      jLabel18.setPreferredSize(new Dimension(370, 20));
     }
    return jLabel18;
  }

 
}
