/*
 * Builds and runs an internal window for keeping unit-of-measure conversion records. It shows a
 * form with code, description, state, article, base unit, final unit, factor and notes above a
 * sortable table of records. Data work goes to ControlJIFConversionDeUM: update receives action
 * codes from a shared Notificador and calls insert, select or delete with the table, or nuevo,
 * previousPage or nextPage. Article and unit choices come from popup lists built from controller
 * SQL, which fill a hidden id field and a visible code field as a pair. Widgets are created once
 * by lazy getters, and closing happens only through the listener that activaEventosCerrado
 * installs.
 */
package co.com.belnobex.mineros.ordenestrabajo.maestros.gui;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import co.com.belnobex.mineros.ordenestrabajo.maestros.control.ControlJIFConversionDeUM;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * Internal frame placed in the main window; its form fields are public, so code outside this class
 * can read or write them directly.
 */
public class JIFConversionDeUM extends IntapJIFrame
{
  /**
   * Static flag shared by every instance: set to 1 when a window is built and reset to 0 only when
   * the close listener tears one down.
   */
  public static int cont=0;
  /**
   * Table model wrapper passed in by the creator; the table is built on it, and its header is
   * wired to it so header clicks sort rows.
   */
  private TableSorter sorter;
  /**
   * Handles all data work, and also supplies the state list and the popup SQL while the form is
   * being built, so it must be set before initialize runs.
   */
  private ControlJIFConversionDeUM controlador;
  /**
   * Self reference used by the close listener and as a dialog parent; it is assigned only in
   * activaEventosCerrado and stays null until that call.
   */
  private JIFConversionDeUM jIFConversionDeUM;
  private JPanel jPanel = null;
  private JPanel jPanelCriterios = null;
  private JLabel jLabelCodigo = null;
  private JLabel jLabelIdarticulo = null;
  private JLabel jLabelIdunidadmedidabase = null;
  private JLabel jLabelIdunidadmedidafinal = null;
  private JLabel jLabelFactorconversion = null;
  private JLabel jLabelDescripcion = null;
  private JLabel jLabelObservaciones = null;
  private JLabel jLabelEstado = null;
  public IntapTextfield jTFCodigo = null;
  /**
   * Holds the chosen article's database id off screen; jTFIdarticuloDSC shows the matching code,
   * and the article popup fills or clears both together.
   */
  public IntapTextfield jTFIdarticulo = null;
  public IntapTextfield jTFIdarticuloDSC = null;
  public JButton jBTIdarticuloPopup = null;
  /**
   * Off-screen id of the base unit, paired with jTFIdunidadmedidabaseDSC and written only by the
   * base-unit popup.
   */
  public IntapTextfield jTFIdunidadmedidabase = null;
  public IntapTextfield jTFIdunidadmedidabaseDSC = null;
  public JButton jBTIdunidadmedidabasePopup = null;
  /**
   * Off-screen id of the final unit, paired with jTFIdunidadmedidafinalDSC and written only by the
   * final-unit popup.
   */
  public IntapTextfield jTFIdunidadmedidafinal = null;
  public IntapTextfield jTFIdunidadmedidafinalDSC = null;
  public JButton jBTIdunidadmedidafinalPopup = null;
  public MinerosValorTextfield jTFFactorconversion = null;
  public IntapTextfield jTFDescripcion = null;
  public IntapTextfield jTFObservaciones = null;
  public IntapComboBox jCBEstado = null;
  private JScrollPane jScrollPane = null;
  /**
   * Record table; insert, select, delete and upRow all receive it from this class.
   */
  private IntapTable jTConversionDeUM = null;
  
  public String owner=null;
  /**
   * Id of the record loaded in the form. Nothing in this class assigns it, yet the delete action
   * and the close prompt both run only when it holds text.
   */
  public String id=null;
  private JPanel jPanel1 = null;
  private JPanel jPanel2 = null;
  private JPanel jPanel3 = null;

  /**
   * Stores the controller before building the widgets, because getJCBEstado and the popup buttons
   * call it. With DO_NOTHING_ON_CLOSE the close box only fires internalFrameClosing, so the frame
   * goes away only if activaEventosCerrado has added the listener that calls dispose.
   */
  public JIFConversionDeUM(TableSorter sorter, ControlJIFConversionDeUM controlador)
  {
    this.controlador=controlador;
    
    initialize(sorter);
    
    this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
  }

  /**
   * This method initializes this
   *
   * @return void
   */
  private void initialize(TableSorter sorter) 
  {
    // The sorter must be stored before getJPanel runs, because building the table inside it reads
    // this field and hands the sorter the table header.
    this.sorter=sorter;
    // Building the content pane creates the whole component tree in one pass through the lazy
    // getters.
    this.setContentPane(getJPanel());
    this.setBounds(0, 0, 747, 500);
    this.setTitle("Maestro Conversi\u00f3n Unidad Medida");
    this.setMaximizable(true);
    this.setIconifiable(true);
    this.setClosable(true);
    this.setResizable(true);
    this.setPreferredSize(new Dimension(486, 500));
    // Ties the shared main toolbar to focus: it is enabled while this frame is active and disabled
    // when another frame takes over, so toolbar actions follow the focused window.
    this.addInternalFrameListener(new InternalFrameAdapter() 
    {
      public void internalFrameActivated(InternalFrameEvent e)
      {
        VentanaPrincipal.habilitarToolBar();
      }
      public void internalFrameDeactivated(InternalFrameEvent e)
      {
        VentanaPrincipal.deshabilitarToolBar();
      }
    });
    // The frame has not been activated yet at this point, so the toolbar is enabled directly for
    // the first display.
    VentanaPrincipal.habilitarToolBar();
    cont=1;
  }
  
  /**
   * Observer callback for the main window's notifier. Every branch also requires isSelected, so
   * when several windows listen to the same notifier only the focused one reacts. An unknown code,
   * or a frame that is not selected, does nothing.
   */
  public void update(Observable observable, Object data)
  {
    // The cast assumes the observable is a Notificador; the code it returns is compared
    // case-insensitively below, so "g" and "G" act the same.
    String acc = ((Notificador)observable).getLastAction();
    
    if(acc.equalsIgnoreCase("G") && this.isSelected())
    {
      // The record is saved only when isOKAllFields accepts the inputs under the root panel; if it
      // rejects them, insert is not called.
      if(isOKAllFields(jPanel))
        controlador.insert(jTConversionDeUM);
    }
    else if(acc.equalsIgnoreCase("B") && this.isSelected())
    {
      // The controller gets the table itself, so the search result can be loaded into it.
      controlador.select(jTConversionDeUM);
    }
    else if(acc.equalsIgnoreCase("N") && this.isSelected())
    {
      // nuevo takes no arguments; any reset of the form or table is left to the controller.
      controlador.nuevo();
    }
    else if(acc.equalsIgnoreCase("E") && this.isSelected())
    {
      // Deleting needs a loaded record: a null or empty id skips both the prompt and the delete.
      // Length is not trimmed here, so an id of only spaces counts as present.
      if((id!=null) && (id.length()>0))
      {
        // YES_OPTION and OK_OPTION are both 0 in JOptionPane, so answering Yes passes this test,
        // while No or closing the dialog does not.
        if (JOptionPane.showConfirmDialog(jTConversionDeUM,"\u00BFEsta seguro que desea eliminar?, \nElija No para regresar y verificar los datos", "Eliminar Registro", JOptionPane.YES_NO_OPTION) == JOptionPane.OK_OPTION)
          controlador.delete(jTConversionDeUM);
      }
    }
    else if(acc.equalsIgnoreCase("A") && this.isSelected())
    {
      // Codes A and S move the table one page back or forward through the controller; the form
      // fields are not touched here.
      controlador.previousPage();
    }
    else if(acc.equalsIgnoreCase("S") && this.isSelected())
    {
      controlador.nextPage();
    }
  }
  
  /**
   * The code that opens the window has to call this; without it the close box does nothing,
   * because of DO_NOTHING_ON_CLOSE. It adds the listener that unregisters and disposes the frame.
   */
  public void activaEventosCerrado()
  {
    // Stored in the field so the anonymous listener has a parent for its dialog and a frame to
    // select and dispose.
    jIFConversionDeUM=this;
    final String DIALOG_MESSAGE = "\u00BFEsta seguro de continuar?, el \u00faltimo registro pudo quedar sin guardar\nElija Si para cerrar la ventana sin verificar\nElija No para regresar y verificar los datos";
    final String CLOSE_WINDOW_MESSAGE = "Cerrar Ventana";
    
    jIFConversionDeUM.addInternalFrameListener(new InternalFrameAdapter()
     {
      public void internalFrameClosing(InternalFrameEvent e)
      {
        try 
        {
          // Selecting the frame first makes the isSelected test below true even for a frame closed
          // from the background. If a listener vetoes the selection, the exception is ignored and
          // the close request is dropped.
          jIFConversionDeUM.setSelected(true);
        } 
        catch (PropertyVetoException ex1) {;}
 
        if (jIFConversionDeUM.isSelected())   
        {
          // With a record id present, closing asks for confirmation, and answering No leaves the
          // window open with nothing changed. A blank or all-space id skips the question.
          if((id!=null) && (id.trim().length()>0))
          {
            if (JOptionPane.showConfirmDialog(jIFConversionDeUM,DIALOG_MESSAGE, CLOSE_WINDOW_MESSAGE, JOptionPane.YES_NO_OPTION) == JOptionPane.OK_OPTION)
            {
              // Teardown runs in this order: clear the open flag, call restaurar, remove iif from
              // VentanaPrincipal.ntf's observers so update stops receiving actions, disable the
              // toolbar, drop the cache entry, and dispose.
              cont= 0;
              restaurar();
              VentanaPrincipal.ntf.deleteObserver(iif);
              VentanaPrincipal.deshabilitarToolBar();
              // The cache is keyed by the controller's class name, so after this a lookup under
              // that key no longer finds this disposed window.
              VentanaPrincipal.cacheVentanas.remove(ControlJIFConversionDeUM.class.getName());
              jIFConversionDeUM.dispose();
            }
         
          }
          else
          {
            // Same teardown as above, without asking, when no record is loaded.
            cont= 0;
            restaurar();
            VentanaPrincipal.ntf.deleteObserver(iif);
            VentanaPrincipal.deshabilitarToolBar();
            VentanaPrincipal.cacheVentanas.remove(ControlJIFConversionDeUM.class.getName());

            jIFConversionDeUM.dispose();
          }
        }   
      }
    });
  }

  /**
   * Root content pane: the criteria block sits in grid row 0 with weighty 0 and the table in row 1
   * with weighty 1. On resize, all extra height therefore goes to the table, while the form keeps
   * its height. Both stretch horizontally with weight 1.
   */
  private JPanel getJPanel() 
  {
    if (jPanel == null) 
    {
      jPanel = new JPanel();
      GridBagConstraints consGridBagConstraints105 = new GridBagConstraints();
      GridBagConstraints consGridBagConstraints106 = new GridBagConstraints();
      consGridBagConstraints105.insets = new Insets(5,5,0,2);
      // ipadx and ipady add internal padding to the child's minimum and preferred sizes, 264x88
      // here and 261x114 for the table below.
      consGridBagConstraints105.ipady = 88;
      consGridBagConstraints105.ipadx = 264;
      consGridBagConstraints105.fill = GridBagConstraints.BOTH;
      consGridBagConstraints105.weighty = 0.0;
      consGridBagConstraints105.weightx = 1.0;
      consGridBagConstraints105.gridy = 0;
      consGridBagConstraints105.gridx = 0;
      consGridBagConstraints106.insets = new Insets(1,6,7,4);
      consGridBagConstraints106.ipady = 114;
      consGridBagConstraints106.ipadx = 261;
      consGridBagConstraints106.fill = GridBagConstraints.BOTH;
      consGridBagConstraints106.weighty = 1.0;
      consGridBagConstraints106.weightx = 1.0;
      consGridBagConstraints106.gridy = 1;
      consGridBagConstraints106.gridx = 0;
      jPanel.setLayout(new GridBagLayout());
      jPanel.add(getJPanelCriterios(), consGridBagConstraints105);
      jPanel.add(getJScrollPane(), consGridBagConstraints106);
    }
    return jPanel;
  }

  /**
   * This method initializes jPanelCriterios
   *
   * @return javax.swing.JPanel
   */
  private JPanel getJPanelCriterios() 
  {
    // Stacks three rows inside a titled border: code, description and state on top; article, units
    // and factor in the middle; observations at the bottom.
    if (jPanelCriterios == null) 
    {
      jPanelCriterios = new JPanel();
      GridBagConstraints consGridBagConstraints103 = new GridBagConstraints();
      GridBagConstraints consGridBagConstraints104 = new GridBagConstraints();
      GridBagConstraints consGridBagConstraints102 = new GridBagConstraints();
      consGridBagConstraints103.fill = GridBagConstraints.BOTH;
      consGridBagConstraints103.weighty = 1.0;
      consGridBagConstraints103.weightx = 1.0;
      consGridBagConstraints103.gridy = 0;
      consGridBagConstraints103.gridx = 0;
      consGridBagConstraints102.fill = GridBagConstraints.BOTH;
      consGridBagConstraints102.weighty = 1.0;
      consGridBagConstraints102.weightx = 1.0;
      consGridBagConstraints102.gridy = 1;
      consGridBagConstraints102.gridx = 0;
      consGridBagConstraints104.fill = GridBagConstraints.BOTH;
      consGridBagConstraints104.weighty = 1.0;
      consGridBagConstraints104.weightx = 1.0;
      consGridBagConstraints104.gridy = 2;
      consGridBagConstraints104.gridx = 0;
      jPanelCriterios.setLayout(new GridBagLayout());
      jPanelCriterios.add(getJPanel2(), consGridBagConstraints103);
      jPanelCriterios.add(getJPanel1(), consGridBagConstraints102);
      jPanelCriterios.add(getJPanel3(), consGridBagConstraints104);
      // Preferred, minimum and maximum sizes are all 466x100, though GridBagLayout in the parent
      // still applies its own fill and padding.
      jPanelCriterios.setPreferredSize(new Dimension(466, 100));
      jPanelCriterios.setMinimumSize(new Dimension(466, 100));
      jPanelCriterios.setMaximumSize(new Dimension(466, 100));
      jPanelCriterios.setBorder(BorderFactory.createTitledBorder(null, "Informaci\u00f3n b\u00e1sica", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.PLAIN, 12), Color.black));
    }
    return jPanelCriterios;
  }

  /**
   * This method initializes jLabelCodigo
   *
   * @return javax.swing.JLabel
   */
  private JLabel getJLabelCodigo() 
  {
    if (jLabelCodigo == null) 
    {
      jLabelCodigo = new JLabel();
      jLabelCodigo.setText("C\u00f3digo Conversi\u00f3n *");
      jLabelCodigo.setMinimumSize(new Dimension(295, 20));
      jLabelCodigo.setMaximumSize(new Dimension(295, 20));
      jLabelCodigo.setPreferredSize(new Dimension(295, 20));
      jLabelCodigo.setHorizontalAlignment(SwingConstants.LEADING);
      // A LEADING text position puts the caption before the search icon; every label in this form
      // uses the same pair of alignment settings.
      jLabelCodigo.setHorizontalTextPosition(SwingConstants.LEADING);
      jLabelCodigo.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
    }
    return jLabelCodigo;
  }

  /**
   * This method initializes jTFCodigo
   *
   * @return IntapTextfield
   */
  private IntapTextfield getJTFCodigo() 
  {
    if (jTFCodigo == null) 
    {
      jTFCodigo = new IntapTextfield();
      jTFCodigo.setMaximumSize(new Dimension(295, 20));
      jTFCodigo.setMinimumSize(new Dimension(295, 20));
      jTFCodigo.setPreferredSize(new Dimension(295, 20));
      jTFCodigo.setRequerido(true);
      jTFCodigo.setLongitud(20);
      jTFCodigo.setMayuscula(true);
      jTFCodigo.setName("C\u00f3digo Conversi\u00f3n");
    }
    return jTFCodigo;
  }

  /**
   * This method initializes jLabelIdarticulo
   *
   * @return javax.swing.JLabel
   */
  private JLabel getJLabelIdarticulo() 
  {
    if (jLabelIdarticulo == null) 
    {
      jLabelIdarticulo = new JLabel();
      jLabelIdarticulo.setText("C\u00f3digo Art\u00edculo *");
      jLabelIdarticulo.setMinimumSize(new Dimension(145, 20));
      jLabelIdarticulo.setMaximumSize(new Dimension(145, 20));
      jLabelIdarticulo.setPreferredSize(new Dimension(145, 20));
      jLabelIdarticulo.setHorizontalAlignment(SwingConstants.LEADING);
      jLabelIdarticulo.setHorizontalTextPosition(SwingConstants.LEADING);
      jLabelIdarticulo.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
    }
    return jLabelIdarticulo;
  }

  /**
   * This method initializes jTFIdarticulo
   *
   * @return IntapTextfield
   */
  private IntapTextfield getJTFIdarticulo() 
  {
    // Disabled and read-only, so only the popup handler writes it. It is never added to a panel;
    // getJPanel1 calls this getter only so the public field exists.
    if (jTFIdarticulo == null) 
    {
      jTFIdarticulo = new IntapTextfield();
      jTFIdarticulo.setBounds(152, 5, 20, 20);
      jTFIdarticulo.setMaximumSize(new Dimension(20, 20));
      jTFIdarticulo.setMinimumSize(new Dimension(20, 20));
      jTFIdarticulo.setPreferredSize(new Dimension(20, 20));
      jTFIdarticulo.setRequerido(true);
      jTFIdarticulo.setEnabled(false);
      jTFIdarticulo.setEditable(false);
      jTFIdarticulo.setVisible(true);
      jTFIdarticulo.setTipo(1);
      jTFIdarticulo.setLongitud(9);
      jTFIdarticulo.setName("IDARTICULO");
    }
    return jTFIdarticulo;
  }

  /**
   * This method initializes jTFIdarticuloDSC
   *
   * @return IntapTextfield
   */
  private IntapTextfield getJTFIdarticuloDSC() 
  {
    if (jTFIdarticuloDSC == null) 
    {
      // Visible, read-only partner of jTFIdarticulo, showing the article code from the popup.
      // Because it sits inside jPanel, it, and not the hidden id field, is what the root panel
      // passed to isOKAllFields contains.
      jTFIdarticuloDSC = new IntapTextfield();
      jTFIdarticuloDSC.setMaximumSize(new Dimension(145, 20));
      jTFIdarticuloDSC.setMinimumSize(new Dimension(145, 20));
      jTFIdarticuloDSC.setPreferredSize(new Dimension(145, 20));
      jTFIdarticuloDSC.setEditable(false);
      jTFIdarticuloDSC.setVisible(true);
      jTFIdarticuloDSC.setTipo(3);
      jTFIdarticuloDSC.setLongitud(9);
      jTFIdarticuloDSC.setName("C\u00f3digo Art\u00edculo");
      jTFIdarticuloDSC.setText("");
      jTFIdarticuloDSC.setRequerido(true);
    }
    return jTFIdarticuloDSC;
  }

  /**
   * This method initializes jBTIdarticuloPopup
   *
   * @return javax.swing.JButton
   */
  private JButton getJBTIdarticuloPopup() 
  {
    if (jBTIdarticuloPopup == null) 
    {
      jBTIdarticuloPopup = new JButton();
      jBTIdarticuloPopup.setPreferredSize(new Dimension(20, 20));
      jBTIdarticuloPopup.setMinimumSize(new Dimension(20, 20));
      jBTIdarticuloPopup.setMaximumSize(new Dimension(20, 20));
      jBTIdarticuloPopup.setText("...");
      jBTIdarticuloPopup.addActionListener(new ActionListener() 
      {
        // Asks the controller for the query and shows it in a PanelStandard listing code and
        // description, then reads the outcome once getInstance returns. Clear empties both fields;
        // a row with an ID sets the hidden id from ID and the visible field from CODIGOARTICULO.
        // Without an ID, both fields keep their old values.
        public void actionPerformed(ActionEvent e) 
        {
          String sqlPopup=controlador.getSQLIdarticuloPopup();
          // One-element array whose only entry is 0, passed to PanelStandard as ocultos.
          int[]ocultos=new int[1];
          // The article key column is given the type NUMERIC, while both unit popups pass char for
          // CODIGOUNIDAD.
          PanelStandard pstand=new PanelStandard(sqlPopup,
                                                 "CODIGOARTICULO",
                                                 "DESCRIPCION",
                                                 "NUMERIC",
                                                 "C\u00f3digo",
                                                 "Descripci\u00f3n",
                                                 ocultos,
                                                 VentanaPrincipal.dc);
          IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Art\u00EDculos");
          if(pstand.isLimpiar())
          {
            jTFIdarticulo.setText("");
            jTFIdarticuloDSC.setText("");
          }
          else
          {
            if(pstand.registro.get("ID")!=null)
            {
              // ID and CODIGOARTICULO values are turned into trimmed strings before display, so
              // padded database values show without trailing spaces.
              jTFIdarticulo.setText(pstand.registro.get("ID").toString().trim());
              jTFIdarticuloDSC.setText(pstand.registro.get("CODIGOARTICULO").toString().trim());
            }
          }
        }
      });
    }
    return jBTIdarticuloPopup;
  }

  /**
   * This method initializes jLabelIdunidadmedidabase
   *
   * @return javax.swing.JLabel
   */
  private JLabel getJLabelIdunidadmedidabase() 
  {
    if (jLabelIdunidadmedidabase == null) 
    {
      jLabelIdunidadmedidabase = new JLabel();
      jLabelIdunidadmedidabase.setText("Unidad medida base *");
      jLabelIdunidadmedidabase.setMinimumSize(new Dimension(145, 20));
      jLabelIdunidadmedidabase.setMaximumSize(new Dimension(145, 20));
      jLabelIdunidadmedidabase.setPreferredSize(new Dimension(145, 20));
      jLabelIdunidadmedidabase.setHorizontalAlignment(SwingConstants.LEADING);
      jLabelIdunidadmedidabase.setHorizontalTextPosition(SwingConstants.LEADING);
      jLabelIdunidadmedidabase.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
    }
    return jLabelIdunidadmedidabase;
  }

  /**
   * This method initializes jTFIdunidadmedidabase
   *
   * @return IntapTextfield
   */
  private IntapTextfield getJTFIdunidadmedidabase() 
  {
    if (jTFIdunidadmedidabase == null) 
    {
      jTFIdunidadmedidabase = new IntapTextfield();
      jTFIdunidadmedidabase.setBounds(327, 5, 20, 20);
      jTFIdunidadmedidabase.setMaximumSize(new Dimension(20, 20));
      jTFIdunidadmedidabase.setMinimumSize(new Dimension(20, 20));
      jTFIdunidadmedidabase.setPreferredSize(new Dimension(20, 20));
      jTFIdunidadmedidabase.setRequerido(true);
      jTFIdunidadmedidabase.setEnabled(false);
      jTFIdunidadmedidabase.setEditable(false);
      jTFIdunidadmedidabase.setVisible(true);
      jTFIdunidadmedidabase.setTipo(1);
      jTFIdunidadmedidabase.setLongitud(9);
      jTFIdunidadmedidabase.setName("IDUNIDADMEDIDABASE");
    }
    return jTFIdunidadmedidabase;
  }

  /**
   * This method initializes jTFIdunidadmedidabaseDSC
   *
   * @return IntapTextfield
   */
  private IntapTextfield getJTFIdunidadmedidabaseDSC() 
  {
    if (jTFIdunidadmedidabaseDSC == null) 
    {
      jTFIdunidadmedidabaseDSC = new IntapTextfield();
      jTFIdunidadmedidabaseDSC.setMaximumSize(new Dimension(145, 20));
      jTFIdunidadmedidabaseDSC.setMinimumSize(new Dimension(145, 20));
      jTFIdunidadmedidabaseDSC.setPreferredSize(new Dimension(145, 20));
      jTFIdunidadmedidabaseDSC.setEditable(false);
      jTFIdunidadmedidabaseDSC.setVisible(true);
      jTFIdunidadmedidabaseDSC.setTipo(3);
      jTFIdunidadmedidabaseDSC.setLongitud(9);
      jTFIdunidadmedidabaseDSC.setName("Unidad medida base");
      jTFIdunidadmedidabaseDSC.setText("");
      jTFIdunidadmedidabaseDSC.setRequerido(true);
    }
    return jTFIdunidadmedidabaseDSC;
  }

  /**
   * This method initializes jBTIdunidadmedidabasePopup
   *
   * @return javax.swing.JButton
   */
  private JButton getJBTIdunidadmedidabasePopup() 
  {
    if (jBTIdunidadmedidabasePopup == null) 
    {
      jBTIdunidadmedidabasePopup = new JButton();
      jBTIdunidadmedidabasePopup.setPreferredSize(new Dimension(20, 20));
      jBTIdunidadmedidabasePopup.setMinimumSize(new Dimension(20, 20));
      jBTIdunidadmedidabasePopup.setMaximumSize(new Dimension(20, 20));
      jBTIdunidadmedidabasePopup.setText("...");
      jBTIdunidadmedidabasePopup.addActionListener(new ActionListener() 
      {
        // Same flow as the article popup, but over the controller's base-unit query with
        // CODIGOUNIDAD as the key column. A pick sets jTFIdunidadmedidabase from ID and its DSC
        // field from CODIGOUNIDAD; Clear empties both.
        public void actionPerformed(ActionEvent e) 
        {
          String sqlPopup=controlador.getSQLIdunidadmedidabasePopup();
          int[]ocultos=new int[1];
          PanelStandard pstand=new PanelStandard(sqlPopup,
                                                 "CODIGOUNIDAD",
                                                 "DESCRIPCION",
                                                 "char",
                                                 "C\u00f3digo",
                                                 "Descripci\u00f3n",
                                                 ocultos,
                                                 VentanaPrincipal.dc);
          IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Unidad de Medida");
          if(pstand.isLimpiar())
          {
            jTFIdunidadmedidabase.setText("");
            jTFIdunidadmedidabaseDSC.setText("");
            
          }
          else
          {
            if(pstand.registro.get("ID")!=null)
            {
              jTFIdunidadmedidabase.setText(pstand.registro.get("ID").toString().trim());
              jTFIdunidadmedidabaseDSC.setText(pstand.registro.get("CODIGOUNIDAD").toString().trim());
              
              
            }
          }
        }
      });
    }
    return jBTIdunidadmedidabasePopup;
  }

  /**
   * This method initializes jLabelIdunidadmedidafinal
   *
   * @return javax.swing.JLabel
   */
  private JLabel getJLabelIdunidadmedidafinal() 
  {
    if (jLabelIdunidadmedidafinal == null) 
    {
      jLabelIdunidadmedidafinal = new JLabel();
      jLabelIdunidadmedidafinal.setText("Unidad medida final *");
      jLabelIdunidadmedidafinal.setMinimumSize(new Dimension(145, 20));
      jLabelIdunidadmedidafinal.setMaximumSize(new Dimension(145, 20));
      jLabelIdunidadmedidafinal.setPreferredSize(new Dimension(145, 20));
      jLabelIdunidadmedidafinal.setHorizontalAlignment(SwingConstants.LEADING);
      jLabelIdunidadmedidafinal.setHorizontalTextPosition(SwingConstants.LEADING);
      jLabelIdunidadmedidafinal.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
    }
    return jLabelIdunidadmedidafinal;
  }

  /**
   * This method initializes jTFIdunidadmedidafinal
   *
   * @return IntapTextfield
   */
  private IntapTextfield getJTFIdunidadmedidafinal() 
  {
    if (jTFIdunidadmedidafinal == null) 
    {
      jTFIdunidadmedidafinal = new IntapTextfield();
      jTFIdunidadmedidafinal.setBounds(502, 5, 20, 20);
      jTFIdunidadmedidafinal.setMaximumSize(new Dimension(20, 20));
      jTFIdunidadmedidafinal.setMinimumSize(new Dimension(20, 20));
      jTFIdunidadmedidafinal.setPreferredSize(new Dimension(20, 20));
      jTFIdunidadmedidafinal.setRequerido(true);
      jTFIdunidadmedidafinal.setEnabled(false);
      jTFIdunidadmedidafinal.setEditable(false);
      jTFIdunidadmedidafinal.setVisible(true);
      jTFIdunidadmedidafinal.setTipo(1);
      jTFIdunidadmedidafinal.setLongitud(9);
      jTFIdunidadmedidafinal.setName("IDUNIDADMEDIDAFINAL");
    }
    return jTFIdunidadmedidafinal;
  }

  /**
   * This method initializes jTFIdunidadmedidafinalDSC
   *
   * @return IntapTextfield
   */
  private IntapTextfield getJTFIdunidadmedidafinalDSC() 
  {
    if (jTFIdunidadmedidafinalDSC == null) 
    {
      jTFIdunidadmedidafinalDSC = new IntapTextfield();
      jTFIdunidadmedidafinalDSC.setMaximumSize(new Dimension(145, 20));
      jTFIdunidadmedidafinalDSC.setMinimumSize(new Dimension(145, 20));
      jTFIdunidadmedidafinalDSC.setPreferredSize(new Dimension(145, 20));
      jTFIdunidadmedidafinalDSC.setEditable(false);
      jTFIdunidadmedidafinalDSC.setVisible(true);
      jTFIdunidadmedidafinalDSC.setTipo(3);
      jTFIdunidadmedidafinalDSC.setLongitud(9);
      jTFIdunidadmedidafinalDSC.setName("Unidad medida final");
      jTFIdunidadmedidafinalDSC.setText("");
      jTFIdunidadmedidafinalDSC.setRequerido(true);
    }
    return jTFIdunidadmedidafinalDSC;
  }

  private JButton getJBTIdunidadmedidafinalPopup() 
  {
    if (jBTIdunidadmedidafinalPopup == null) 
    {
      jBTIdunidadmedidafinalPopup = new JButton();
      jBTIdunidadmedidafinalPopup.setPreferredSize(new Dimension(20, 20));
      jBTIdunidadmedidafinalPopup.setMinimumSize(new Dimension(20, 20));
      jBTIdunidadmedidafinalPopup.setMaximumSize(new Dimension(20, 20));
      jBTIdunidadmedidafinalPopup.setText("...");
      jBTIdunidadmedidafinalPopup.addActionListener(new ActionListener() 
      {
        // Mirror of the base-unit popup using the final-unit query and fields. The dialog title
        // and columns are the same, so only the controller's SQL decides which units are offered.
        public void actionPerformed(ActionEvent e) 
        {
          String sqlPopup=controlador.getSQLIdunidadmedidafinalPopup();
          int[]ocultos=new int[1];
          PanelStandard pstand=new PanelStandard(sqlPopup,
                                                 "CODIGOUNIDAD",
                                                 "DESCRIPCION",
                                                 "char",
                                                 "C\u00f3digo",
                                                 "Descripci\u00f3n",
                                                 ocultos,
                                                 VentanaPrincipal.dc);
          IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Unidad de Medida");
          if(pstand.isLimpiar())
          {
            jTFIdunidadmedidafinal.setText("");
            jTFIdunidadmedidafinalDSC.setText("");
          }
          else
          {
            if(pstand.registro.get("ID")!=null)
            {
              jTFIdunidadmedidafinal.setText(pstand.registro.get("ID").toString().trim());
              jTFIdunidadmedidafinalDSC.setText(pstand.registro.get("CODIGOUNIDAD").toString().trim());
            }
          }
        }
      });
    }
    return jBTIdunidadmedidafinalPopup;
  }

  private JLabel getJLabelFactorconversion() 
  {
    if (jLabelFactorconversion == null) 
    {
      jLabelFactorconversion = new JLabel();
      jLabelFactorconversion.setText("Factor conversi\u00f3n *");
      jLabelFactorconversion.setMinimumSize(new Dimension(190, 20));
      jLabelFactorconversion.setMaximumSize(new Dimension(190, 20));
      jLabelFactorconversion.setPreferredSize(new Dimension(190, 20));
      jLabelFactorconversion.setHorizontalAlignment(SwingConstants.LEADING);
      jLabelFactorconversion.setHorizontalTextPosition(SwingConstants.LEADING);
      jLabelFactorconversion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
    }
    return jLabelFactorconversion;
  }

  private MinerosValorTextfield getJTFFactorconversion() 
  {
    if (jTFFactorconversion == null) 
    {
      // Conversion factor input; its accepted range is set below as 0 to 999, passed as long
      // values.
      jTFFactorconversion = new MinerosValorTextfield(9,2);
      jTFFactorconversion.setMaximumSize(new Dimension(190, 20));
      jTFFactorconversion.setMinimumSize(new Dimension(190, 20));
      jTFFactorconversion.setPreferredSize(new Dimension(190, 20));
      jTFFactorconversion.setLongitud(5);
      jTFFactorconversion.setName("Factor conversi\u00f3n");
      jTFFactorconversion.setRequerido(true);
      jTFFactorconversion.setTipo(2);
      jTFFactorconversion.setLimiteInferior(0L);
      jTFFactorconversion.setLimiteSuperior(999L);
      jTFFactorconversion.setTipo(2);
    }
    return jTFFactorconversion;
  }

  private JLabel getJLabelDescripcion() 
  {
    if (jLabelDescripcion == null) 
    {
      jLabelDescripcion = new JLabel();
      jLabelDescripcion.setText("Descripci\u00f3n *");
      jLabelDescripcion.setMinimumSize(new Dimension(300, 20));
      jLabelDescripcion.setMaximumSize(new Dimension(300, 20));
      jLabelDescripcion.setPreferredSize(new Dimension(300, 20));
      jLabelDescripcion.setHorizontalAlignment(SwingConstants.LEADING);
      jLabelDescripcion.setHorizontalTextPosition(SwingConstants.LEADING);
      jLabelDescripcion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
    }
    return jLabelDescripcion;
  }

  private IntapTextfield getJTFDescripcion() 
  {
    if (jTFDescripcion == null) 
    {
      jTFDescripcion = new IntapTextfield();
      jTFDescripcion.setMaximumSize(new Dimension(300, 20));
      jTFDescripcion.setMinimumSize(new Dimension(300, 20));
      jTFDescripcion.setPreferredSize(new Dimension(300, 20));
      jTFDescripcion.setRequerido(true);
      jTFDescripcion.setLongitud(20);
      jTFDescripcion.setMayuscula(true);
      jTFDescripcion.setName("Descripci\u00f3n");
    }
    return jTFDescripcion;
  }

  private JLabel getJLabelObservaciones() 
  {
    if (jLabelObservaciones == null) 
    {
      jLabelObservaciones = new JLabel();
      jLabelObservaciones.setText("Observaciones");
      jLabelObservaciones.setMinimumSize(new Dimension(716, 20));
      jLabelObservaciones.setMaximumSize(new Dimension(716, 20));
      jLabelObservaciones.setPreferredSize(new Dimension(716, 20));
      jLabelObservaciones.setHorizontalAlignment(SwingConstants.LEADING);
      jLabelObservaciones.setHorizontalTextPosition(SwingConstants.LEADING);
      jLabelObservaciones.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
    }
    return jLabelObservaciones;
  }

  private IntapTextfield getJTFObservaciones() 
  {
    if (jTFObservaciones == null) 
    {
      // The only input here flagged as not required. It allows up to 255 characters and spans the
      // full 716-pixel row.
      jTFObservaciones = new IntapTextfield();
      jTFObservaciones.setMaximumSize(new Dimension(716, 20));
      jTFObservaciones.setMinimumSize(new Dimension(716, 20));
      jTFObservaciones.setPreferredSize(new Dimension(716, 20));
      jTFObservaciones.setRequerido(false);
      jTFObservaciones.setLongitud(255);
      jTFObservaciones.setMayuscula(true);
      jTFObservaciones.setName("Observaciones");
    }
    return jTFObservaciones;
  }

  private JLabel getJLabelEstado() 
  {
    if (jLabelEstado == null) 
    {
      jLabelEstado = new JLabel();
      jLabelEstado.setText("Estado *");
      jLabelEstado.setMinimumSize(new Dimension(110, 20));
      jLabelEstado.setMaximumSize(new Dimension(110, 20));
      jLabelEstado.setPreferredSize(new Dimension(110, 20));
      jLabelEstado.setHorizontalAlignment(SwingConstants.LEADING);
      jLabelEstado.setHorizontalTextPosition(SwingConstants.LEADING);
      jLabelEstado.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
    }
    return jLabelEstado;
  }

  private IntapComboBox getJCBEstado() 
  {
    if (jCBEstado == null) 
    {
      // Filled from controlador.cargarEstado(), so the controller must be ready before jPanel2 is
      // built.
      jCBEstado=new IntapComboBox();
      jCBEstado=new IntapComboBox(controlador.cargarEstado());
      jCBEstado.setAutocompletation(2);
      // An empty list only shows a warning and does not stop construction. During construction
      // jIFConversionDeUM is still null, so JOptionPane uses its default parent frame.
      if(jCBEstado.getItemCount()<=0)
        JOptionPane.showMessageDialog(jIFConversionDeUM,"No existen Estado(s)...");
      jCBEstado.setPreferredSize(new Dimension(110, 20));
      jCBEstado.setMinimumSize(new Dimension(110, 20));
      jCBEstado.setMaximumSize(new Dimension(110, 20));
      jCBEstado.setName("Estado");
      // The first state in the list starts preselected, and the combo is left editable.
      jCBEstado.setSelectedIndex(0);
      jCBEstado.setEditable(true);
      jCBEstado.setEnabled(true);
    }
    return jCBEstado;
  }

  private IntapTable getJTConversionDeUM() 
  {
    if (jTConversionDeUM == null) 
    {
      jTConversionDeUM = new IntapTable();
      // The table is built on the shared sorter; the column widths are set before the header is
      // handed over.
      jTConversionDeUM = new IntapTable(sorter);
      this.tamanoColumnas(jTConversionDeUM);
      // Giving the sorter the header lets a click sort by one column and a Control-click build a
      // compound order, as the tooltip says.
      sorter.setTableHeader(jTConversionDeUM.getTableHeader());
      jTConversionDeUM.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenaci\u00f3n compuesta.");
      jTConversionDeUM.addMouseListener(new MouseAdapter() 
      {
        public void mouseReleased(MouseEvent e) 
        {
          // Each mouse release on the table is handed to controlador.upRow; with single selection
          // there is at most one selected row for it to read.
          controlador.upRow(jTConversionDeUM);
        }
      }); 
      // Turning this off means clicking the table does not run the focused field's InputVerifier,
      // so a row can be picked even while a field holds input a verifier would reject.
      jTConversionDeUM.setVerifyInputWhenFocusTarget(false);
      jTConversionDeUM.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    }
    return jTConversionDeUM;
  }
  
  // Collapses the listed columns to zero width so they stay hidden
  private void tamanoColumnas(IntapTable table)
  {
    // Auto-fitting runs first, so the collapse below is the last change to those column widths.
    table.autoSizeColumnWidth();
    
    // Column indexes count from 0, and any index at or past the column count is skipped. With 8
    // columns only 0, 3, 5 and 7 are hidden; with 13 or more, all six are.
    int[] ocultos = new int[]{0,3,5,7,10,12};
    int totCols= table.getColumnCount();

    for(int i=0;i<ocultos.length;i++)
    {
      if(ocultos[i]<totCols)
      {
        // Minimum, maximum and preferred widths all go to 0, so neither the layout nor a drag can
        // widen the column. Its values stay in the model.
        table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
        table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
        table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
      }
    }
  }

  private JScrollPane getJScrollPane() 
  {
    if (jScrollPane == null) 
    {
      jScrollPane = new JScrollPane();
      // The table is the viewport view, and the scroll pane gets fixed 466x150 sizes; getJPanel
      // grows it vertically through weighty.
      jScrollPane.setViewportView(getJTConversionDeUM());
      jScrollPane.setPreferredSize(new Dimension(466, 150));
      jScrollPane.setMinimumSize(new Dimension(466, 150));
      jScrollPane.setMaximumSize(new Dimension(466, 150));
    }
    return jScrollPane;
  }

  /**
   * Middle row as a 7-column grid. Row 0 holds captions at columns 0, 2, 4 and 6. Row 1 holds the
   * article, base-unit and final-unit code fields at 0, 2 and 4, their "..." buttons at 1, 3 and
   * 5, and the factor at 6. Text fields fill horizontally with weight 1 and share extra width,
   * while the buttons keep 20x20.
   */
  private JPanel getJPanel1() 
  {
    if (jPanel1 == null) 
    {
      jPanel1 = new JPanel();
      GridBagConstraints consGridBagConstraints87 = new GridBagConstraints();
      GridBagConstraints consGridBagConstraints86 = new GridBagConstraints();
      GridBagConstraints consGridBagConstraints89 = new GridBagConstraints();
      GridBagConstraints consGridBagConstraints88 = new GridBagConstraints();
      GridBagConstraints consGridBagConstraints90 = new GridBagConstraints();
      GridBagConstraints consGridBagConstraints91 = new GridBagConstraints();
      GridBagConstraints consGridBagConstraints92 = new GridBagConstraints();
      GridBagConstraints consGridBagConstraints93 = new GridBagConstraints();
      GridBagConstraints consGridBagConstraints94 = new GridBagConstraints();
      GridBagConstraints consGridBagConstraints96 = new GridBagConstraints();
      GridBagConstraints consGridBagConstraints95 = new GridBagConstraints();
      consGridBagConstraints86.insets = new Insets(5,2,2,2);
      consGridBagConstraints86.gridy = 0;
      consGridBagConstraints86.gridx = 0;
      consGridBagConstraints87.insets = new Insets(3,2,5,2);
      consGridBagConstraints87.fill = GridBagConstraints.HORIZONTAL;
      consGridBagConstraints87.weightx = 1.0;
      consGridBagConstraints87.gridy = 1;
      consGridBagConstraints87.gridx = 0;
      consGridBagConstraints89.insets = new Insets(5,3,2,2);
      consGridBagConstraints89.gridy = 0;
      consGridBagConstraints89.gridx = 2;
      consGridBagConstraints91.insets = new Insets(3,3,5,2);
      consGridBagConstraints91.gridy = 1;
      consGridBagConstraints91.gridx = 3;
      consGridBagConstraints88.insets = new Insets(3,3,5,2);
      consGridBagConstraints88.gridy = 1;
      consGridBagConstraints88.gridx = 1;
      consGridBagConstraints92.insets = new Insets(5,3,2,2);
      consGridBagConstraints92.gridy = 0;
      consGridBagConstraints92.gridx = 4;
      consGridBagConstraints90.insets = new Insets(3,3,5,2);
      consGridBagConstraints90.fill = GridBagConstraints.HORIZONTAL;
      consGridBagConstraints90.weightx = 1.0;
      consGridBagConstraints90.gridy = 1;
      consGridBagConstraints90.gridx = 2;
      consGridBagConstraints94.insets = new Insets(3,3,5,2);
      consGridBagConstraints94.gridy = 1;
      consGridBagConstraints94.gridx = 5;
      consGridBagConstraints96.insets = new Insets(3,3,5,3);
      consGridBagConstraints96.fill = GridBagConstraints.HORIZONTAL;
      consGridBagConstraints96.weightx = 1.0;
      consGridBagConstraints96.gridy = 1;
      consGridBagConstraints96.gridx = 6;
      consGridBagConstraints95.insets = new Insets(5,3,2,3);
      consGridBagConstraints95.gridy = 0;
      consGridBagConstraints95.gridx = 6;
      consGridBagConstraints95.anchor = GridBagConstraints.WEST;
      consGridBagConstraints93.insets = new Insets(3,3,5,2);
      consGridBagConstraints93.fill = GridBagConstraints.HORIZONTAL;
      consGridBagConstraints93.weightx = 1.0;
      consGridBagConstraints93.gridy = 1;
      consGridBagConstraints93.gridx = 4;
      consGridBagConstraints86.anchor = GridBagConstraints.WEST;
      consGridBagConstraints92.anchor = GridBagConstraints.WEST;
      consGridBagConstraints89.anchor = GridBagConstraints.WEST;
      jPanel1.setLayout(new GridBagLayout());
      jPanel1.add(getJLabelIdarticulo(), consGridBagConstraints86);
      jPanel1.add(getJTFIdarticuloDSC(), consGridBagConstraints87);
      jPanel1.add(getJBTIdarticuloPopup(), consGridBagConstraints88);
      jPanel1.add(getJLabelIdunidadmedidabase(), consGridBagConstraints89);
      jPanel1.add(getJTFIdunidadmedidabaseDSC(), consGridBagConstraints90);
      jPanel1.add(getJBTIdunidadmedidabasePopup(), consGridBagConstraints91);
      jPanel1.add(getJLabelIdunidadmedidafinal(), consGridBagConstraints92);
      jPanel1.add(getJTFIdunidadmedidafinalDSC(), consGridBagConstraints93);
      jPanel1.add(getJBTIdunidadmedidafinalPopup(), consGridBagConstraints94);
      jPanel1.add(getJLabelFactorconversion(), consGridBagConstraints95);
      jPanel1.add(getJTFFactorconversion(), consGridBagConstraints96);
      // Creates the three hidden id fields without placing them, so the popup handlers and outside
      // code find non-null fields.
      getJTFIdarticulo();
      getJTFIdunidadmedidabase();
      getJTFIdunidadmedidafinal();
    }
    return jPanel1;
  }

  /**
   * Top row: captions for code, description and state in row 0 at columns 0 to 2, with their
   * inputs below. Each input fills horizontally with weight 1. Building this panel calls
   * getJCBEstado and so the controller.
   */
  private JPanel getJPanel2() 
  {
    if (jPanel2 == null) 
    {
      jPanel2 = new JPanel();
      GridBagConstraints consGridBagConstraints80 = new GridBagConstraints();
      GridBagConstraints consGridBagConstraints82 = new GridBagConstraints();
      GridBagConstraints consGridBagConstraints81 = new GridBagConstraints();
      GridBagConstraints consGridBagConstraints83 = new GridBagConstraints();
      GridBagConstraints consGridBagConstraints85 = new GridBagConstraints();
      GridBagConstraints consGridBagConstraints84 = new GridBagConstraints();
      consGridBagConstraints83.insets = new Insets(3,3,5,2);
      consGridBagConstraints83.fill = GridBagConstraints.HORIZONTAL;
      consGridBagConstraints83.weightx = 1.0;
      consGridBagConstraints83.gridy = 1;
      consGridBagConstraints83.gridx = 1;
      consGridBagConstraints84.insets = new Insets(0,3,2,3);
      consGridBagConstraints84.gridy = 0;
      consGridBagConstraints84.gridx = 2;
      consGridBagConstraints85.insets = new Insets(3,3,5,3);
      consGridBagConstraints85.fill = GridBagConstraints.HORIZONTAL;
      consGridBagConstraints85.weightx = 1.0;
      consGridBagConstraints85.gridy = 1;
      consGridBagConstraints85.gridx = 2;
      consGridBagConstraints80.insets = new Insets(0,2,2,2);
      consGridBagConstraints80.gridy = 0;
      consGridBagConstraints80.gridx = 0;
      consGridBagConstraints81.insets = new Insets(3,2,5,2);
      consGridBagConstraints81.fill = GridBagConstraints.HORIZONTAL;
      consGridBagConstraints81.weightx = 1.0;
      consGridBagConstraints81.gridy = 1;
      consGridBagConstraints81.gridx = 0;
      consGridBagConstraints82.insets = new Insets(0,3,2,2);
      consGridBagConstraints82.gridy = 0;
      consGridBagConstraints82.gridx = 1;
      consGridBagConstraints82.anchor = GridBagConstraints.WEST;
      consGridBagConstraints80.anchor = GridBagConstraints.WEST;
      consGridBagConstraints84.anchor = GridBagConstraints.WEST;
      jPanel2.setLayout(new GridBagLayout());
      jPanel2.add(getJLabelCodigo(), consGridBagConstraints80);
      jPanel2.add(getJTFCodigo(), consGridBagConstraints81);
      jPanel2.add(getJLabelDescripcion(), consGridBagConstraints82);
      jPanel2.add(getJTFDescripcion(), consGridBagConstraints83);
      jPanel2.add(getJLabelEstado(), consGridBagConstraints84);
      jPanel2.add(getJCBEstado(), consGridBagConstraints85);
    }
    return jPanel2;
  }

  /**
   * Bottom row: the observations caption above its field, which alone takes the extra width.
   */
  private JPanel getJPanel3() 
  {
    if (jPanel3 == null) 
    {
      jPanel3 = new JPanel();
      GridBagConstraints consGridBagConstraints97 = new GridBagConstraints();
      GridBagConstraints consGridBagConstraints98 = new GridBagConstraints();
      consGridBagConstraints97.insets = new Insets(5,2,2,2);
      consGridBagConstraints97.gridy = 0;
      consGridBagConstraints97.gridx = 0;
      consGridBagConstraints98.insets = new Insets(3,2,5,2);
      consGridBagConstraints98.fill = GridBagConstraints.HORIZONTAL;
      consGridBagConstraints98.weightx = 1.0;
      consGridBagConstraints98.gridy = 1;
      consGridBagConstraints98.gridx = 0;
      consGridBagConstraints97.anchor = GridBagConstraints.WEST;
      jPanel3.setLayout(new GridBagLayout());
      jPanel3.add(getJLabelObservaciones(), consGridBagConstraints97);
      jPanel3.add(getJTFObservaciones(), consGridBagConstraints98);
    }
    return jPanel3;
  }
}
