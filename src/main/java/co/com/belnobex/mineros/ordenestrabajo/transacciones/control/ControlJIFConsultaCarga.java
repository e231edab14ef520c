/*
 * Drives the workload query window: it builds SQL text from the base queries of
 * DlloConsConsultaCarga plus filters, loads it into paged table models and wraps them in sorters
 * for the frame's grids. The first instance, when JIFConsultaCarga.cont is 0, opens the
 * connection, builds the main model and registers itself in VentanaPrincipal.cacheVentanas; later
 * instances copy their state from that cached controller. select stores the chosen week in semana
 * and fills the section grid. The getSorter methods then reuse that week, the selected row and the
 * combo to build the machine, step and employee-per-step levels shown in the popup dialogs, so
 * select must succeed before any of them runs.
 */
package co.com.belnobex.mineros.ordenestrabajo.transacciones.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.ControlOT;
import co.com.belnobex.mineros.ordenestrabajo.common.tiempos.Semana;
import co.com.belnobex.mineros.ordenestrabajo.planeacion.SemanaTO;
import co.com.belnobex.mineros.ordenestrabajo.transacciones.DlloConsConsultaCarga;
import co.com.belnobex.mineros.ordenestrabajo.transacciones.gui.JIFConsultaCarga;
import co.com.belnobex.mineros.ordenestrabajo.transacciones.gui.PanelEmpleadosPorPaso;
import co.com.belnobex.mineros.ordenestrabajo.transacciones.gui.PanelMaquina;
import co.com.belnobex.mineros.ordenestrabajo.transacciones.gui.PanelPasos;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.otros.Mensajes;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;

public class ControlJIFConsultaCarga implements DefaultControlForJIF {
     /**
      * Only ever copied from the cached controller; nothing here assigns it otherwise.
      */
     private String[][] parametros = null;

     private TableSorter sorter, sorterMaquinas, sorterPasos, sorterEmpleadosPorPaso;

     private String currentDirectory = System.getProperty("user.dir");

     private ScrollableTableModelWithArrayList tm;

     /**
      * A new model replaces each of these on every call to the matching getSorter method; the main
      * model tm is built once per first instance.
      */
     public ScrollableTableModelWithArrayList tmMaquinas, tmPasos, tmEmpleadosPorPaso;

     /**
      * Shared scratch for the last built query; each query builder overwrites it, and later
      * instances copy it from the cached controller.
      */
     private String sql, sql2;

     DlloConsConsultaCarga dlloConsConsultaCarga = null;

     public JIFConsultaCarga gui;

     public Connection conGui;

     private String id;

     private String[][] estados = null;

     static Logger log = Logger
               .getLogger(co.com.belnobex.mineros.ordenestrabajo.transacciones.control.ControlJIFConsultaCarga.class);

     /**
      * Set only on the first instance, from the first row of the parameters table; the stored
      * month is incremented by one.
      */
     public int mesPlan = 0, añoPlan = 0;

     public List listJornada;

     public ControlOT controlOT = null;

     IntapPopupDialog dialogCargarMaquinas = null, dialogCargarPasos = null,dialogCargarEmpleadosPorPasos = null;
     
     /**
      * Set by select and read by all three getSorter methods, which dereference it, so it must be
      * non-null before any drill-down.
      */
     SemanaTO semana=null;

     public ControlJIFConsultaCarga() {

          VentanaPrincipal.mostrarUsrFecha();

          // Zero means no frame of this type is open yet, so full setup runs; otherwise state is
          // borrowed from the cached controller.
          if (JIFConsultaCarga.cont == 0) {

               dlloConsConsultaCarga = DlloConsConsultaCarga.getInstance();
               id = VentanaPrincipal.opcionEjecutada[7];// el 7 es el id del menu
               try {
                    // If opening fails, the trace is printed and conGui stays null, and the later
                    // steps receive that null.
                    conGui = this.dlloConsConsultaCarga.getDsppal().dbAS.openConGui();
               } catch (SQLException e) {
                    e.printStackTrace();
               }

               controlOT = new ControlOT(conGui, dlloConsConsultaCarga.ds);

               ArrayList arrParametros = dlloConsConsultaCarga.getTablaParametros();
               // Column 0 holds the month and column 1 the year; for example, a stored 3 yields
               // mesPlan 4.
               ArrayList filaParametros = (ArrayList) arrParametros.get(0);
               mesPlan = Integer.parseInt(filaParametros.get(0).toString()) + 1;
               añoPlan = Integer.parseInt(filaParametros.get(1).toString());

               // Every branch appends the SEC.ID = -10 condition, so the initial grid uses that
               // fixed filter; the owner branch also limits rows to the logged user, with the name
               // passed through literal.
               if (VentanaPrincipal.permisos.validateSelectGlobal(this.id, VentanaLogueo.usuario)) {
                    sql = this.dlloConsConsultaCarga.getSQL_CONSULTA_ConsultaCarga()
                              + " AND SEC.ID = -10";
               } else if (VentanaPrincipal.permisos.validateSelectOwner(this.id,
                         VentanaLogueo.usuario)) {
                    sql = this.dlloConsConsultaCarga.getSQL_CONSULTA_ConsultaCarga()
                              + " AND SEC.USRINGRESA = '"
                              + literal(VentanaLogueo.usuario)
                              + "' AND SEC.ID = -10";
               } else {
                    sql = this.dlloConsConsultaCarga.getSQL_CONSULTA_ConsultaCarga()
                              + " AND SEC.ID = -10";
               }

               // The GROUP text is appended after all filters, so any filter must be added to sql
               // before this concatenation.
               tm = new ScrollableTableModelWithArrayList(conGui, sql
                         + this.dlloConsConsultaCarga.getSQL_CONSULTA_GROUP_ConsultaCarga());

               tm.setTamanoPage(50);// numero de registros por pagina

               sorter = new TableSorter(tm);

               // Later constructions find this instance under the class name and copy its fields
               // in the else branch.
               VentanaPrincipal.cacheVentanas.put(this.getClass().getName(), this);
          } else {
               // Copies the query, model, connection, frame and sorter, but not controlOT, the
               // plan month and year, or the drill-down models; if nothing is cached, every field
               // stays at its default.
               ControlJIFConsultaCarga ctrl = (ControlJIFConsultaCarga) VentanaPrincipal.cacheVentanas
                         .get(this.getClass().getName());
               if (ctrl != null) {
                    dlloConsConsultaCarga = ctrl.dlloConsConsultaCarga;
                    sql = ctrl.sql;
                    sql2 = ctrl.sql2;
                    tm = ctrl.tm;
                    conGui = ctrl.conGui;
                    id = ctrl.id;
                    gui = ctrl.gui;
                    sorter = ctrl.sorter;
                    currentDirectory = ctrl.currentDirectory;
                    parametros = ctrl.parametros;
               }
          }
          // Both paths end here, so a later instance repaints the copied frame instead of creating
          // a new one.
          pintaVentana();
     }

     public void nuevo() {
          clearFields();
     }

     public void select() {
     }

     public int insert() {
          return 0;
     }

     public void delete() {
     }

     public void update() {

     }

     public void pintaVentana() {
          if (JIFConsultaCarga.cont == 0) {
               // The frame receives the sorter over tm, so reloading tm through repaintTable
               // changes what this frame shows.
               gui = new JIFConsultaCarga(sorter, this);
               VentanaPrincipal.mostrar(false, gui);
          } else {
               gui.rePintar();
          }
     }

     //Esto limpia solamente los campos de toda la ventana
     public void clearFields() {
          gui.id = null;
          gui.jCBIdtipoot.setSelectedIndex(0);
          gui.jDCPlaneacion.setDate(null);
          gui.jLFecIncioSemana.setText("");
          gui.jLFecFinSemana.setText("");
          // The always-false 1 = 2 condition returns no rows, which empties the grid while keeping
          // its columns.
          String sql = this.dlloConsConsultaCarga.getSQL_CONSULTA_ConsultaCarga()
                    + " AND 1 = 2";
          repaintTable(sql + this.dlloConsConsultaCarga.getSQL_CONSULTA_GROUP_ConsultaCarga(),
                    gui.jTSeccionesPorTipoDeOT);
          this.gui.owner = "";
          this.gui.id = "";
          // Re-enables the type combo after the fields are reset.
          this.restoreFields(true);
     }

     public String getId() {
          return null;
     }

     public void repaintTable(String ConsultaSql, JTable table) {
          // This always reloads tm, whatever table is passed in; the table argument is only
          // repainted.
          tm.insertarRenovarDatos(ConsultaSql);
          tm.fireTableRowsInserted(0, 0);
          table.repaint();
     }

     @SuppressWarnings("boxing")
     public void upRow(IntapTable table) {
          int fila = table.getSelectedRow();
          // Guards against -1, which means no selection, and against a stale index after a reload
          // shrank the model.
          if (fila >= 0 && fila < table.getRowCount()) {
               gui.id = table.getValueByColName(fila, "ID").toString().trim();
               
               gui.jCBIdtipoot.setSelectedItem(table.getValueByColName(fila, "TIPO OT").toString().trim());
          }
     }

     //habilito o inhabilito componentes
     public void restoreFields(boolean option) {
          gui.jCBIdtipoot.setEnabled(option);
     }

     public void previousPage() {
          tm.previousPage();
     }

     public void nextPage() {
          tm.nextPage();
     }

     //	Sobrecarga de metodos
     public int insert(IntapTable jTSeccionesPorTipoDeOT) {
          int i = 0;
          return i;
     }

     @SuppressWarnings("boxing")
     public void select(IntapTable jTSeccionesPorTipoDeOT) {
          StringBuffer searchCriteria = new StringBuffer("");
          // When required fields are missing, the grid keeps its previous rows, although totals
          // are still recomputed below.
          if (gui.isOKAllFields(gui.jPanelCriterios)) {
               // The item "*" adds no type filter; any other item adds its hidden id, and numero
               // throws NumberFormatException if that id is not an integer.
               searchCriteria
                         .append((gui.jCBIdtipoot.getSelectedItem().toString().equalsIgnoreCase("*")) ? ""
                                   : new StringBuffer(" AND SEC.IDTIPOOT = ").append(
                                             numero(this.gui.jCBIdtipoot.getSelectedItemHiddenData(0))).append("") + "");
               
               // Kept for the drill-down queries, which repeat this same week range.
               this.semana = gui.getSemana();
               
               Calendar FEC1, FEC2;
               FEC1=Calendar.getInstance();
               FEC1.set(this.semana.getAñoInicial(),this.semana.getMesInicial(),this.semana.getDiaInicial());
                                  
               FEC2=Calendar.getInstance();
               FEC2.set(this.semana.getAñoFinal(),this.semana.getMesFinal(),this.semana.getDiaFinal());
              
               
               
               // The month is written as getMesInicial()+1, matching Calendar.set above, which
               // takes zero-based months; a mesInicial of 0 is written as month 1.
               searchCriteria.append(new StringBuffer(" AND planSemanal.DIAPLANEADO BETWEEN DATE('").append(this.semana.getAñoInicial()).append("-").append(this.semana.getMesInicial()+1).append("-").append(this.semana.getDiaInicial()).append("')").toString());
              
               // This completes the BETWEEN started on the previous append, so the two appends
               // must stay in this order.
               searchCriteria.append(new StringBuffer(" AND DATE('").append(this.semana.getAñoFinal()).append("-").append(this.semana.getMesFinal()+1).append("-").append(this.semana.getDiaFinal()).append("')").toString());
               

               // Without select permission, the grid is emptied with the always-false condition
               // and a warning dialog is shown.
               if (VentanaPrincipal.permisos.validateSelect(id, VentanaLogueo.usuario)) {
                          
                    sql = this.dlloConsConsultaCarga.getSQL_CONSULTA_ConsultaCarga();
                    repaintTable(sql
                              + ((searchCriteria.length() > 0) ? searchCriteria.toString() : "")
                              + this.dlloConsConsultaCarga.getSQL_CONSULTA_GROUP_ConsultaCarga(),
                              jTSeccionesPorTipoDeOT);
                   
                    log.error("Consulta realizada satisfactoriamente");
               } else {
                    sql = this.dlloConsConsultaCarga.getSQL_CONSULTA_ConsultaCarga()
                              + " AND 1 = 2";
                    repaintTable(sql
                              + this.dlloConsConsultaCarga
                                        .getSQL_CONSULTA_GROUP_ConsultaCarga(),
                              jTSeccionesPorTipoDeOT);

                    JOptionPane.showMessageDialog(gui,
                              "No tiene permisos para consultar estos registros",
                              "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
                    log.error("No tiene permisos para consultar estos registros");
               }
          } else {
               log.error("faltan campos requeridos");
          }
          // Runs after every branch, so the total label always matches whatever rows the grid now
          // holds.
          totalHorasAcumuladas();
     }

     public void delete(IntapTable jTSeccionesPorTipoDeOT) {
          // The check is made against the owner recorded on the frame, not the logged user.
          if (VentanaPrincipal.permisos.validateDelete(this.id, this.gui.owner)) {
               try {
                    dlloConsConsultaCarga.eliminar(gui.id);
                    nuevo();
                    // After the delete, the fields are cleared and the query is run again so the
                    // grid refreshes.
                    select(jTSeccionesPorTipoDeOT);
               } catch (SQLException e) {
                    // Only error code -532 gets the related-data dialog; any other SQLException is
                    // just printed.
                    if (e.getErrorCode() == -532)
                         JOptionPane
                                   .showMessageDialog(
                                             gui,
                                             "No puede borrar este {} porque esta relacionado a un {}\nBorre primero la relación antes de continuar",
                                             "Datos Relacionados",
                                             JOptionPane.WARNING_MESSAGE);
                    e.printStackTrace();
               }
          } else
               JOptionPane.showMessageDialog(gui,
                         "No tiene permisos para eliminar este registro",
                         "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
     }

     public void upRow(JTable table) {
     }

     //	Fin Sobrecarga de metodos
     public void informOperationToAdmin(String msg) {
     }

     public ComboModelForComboBoxNColumns cargarEstados() {
          return new ComboModelForComboBoxNColumns(dlloConsConsultaCarga.ds
                    .getParametrosEstado());
     }

     public ComboModelForComboBoxNColumns cargarIdtipoot() {
          String sql = this.dlloConsConsultaCarga.getParametrosIdtipoot();
          ComboModelForComboBoxNColumns combox = null;
          try {
               // If the query fails, a message is shown and null is returned, so callers must
               // handle a null model.
               combox = new ComboModelForComboBoxNColumns(sql, this.conGui, true, true);
          } catch (SQLException e) {
               Mensajes.problemasConReplica(gui,
                         "No se cargaron las varables\ndebido a un error con la conexión a la base de datos");
               e.printStackTrace();
          }
          return combox;

     }

     public ComboModelForComboBoxNColumns cargarEstado() {
          return new ComboModelForComboBoxNColumns(dlloConsConsultaCarga.ds.getParametrosEstado(),
                    true);
     }

     public SemanaTO[] cargarSemanas(int mes, int año) {
          Semana s = new Semana();
          ArrayList arrSemanas = new ArrayList(s
                    .getSemanas(mes, año));
          int nSemanas = arrSemanas.size();
          SemanaTO[] valores = new SemanaTO[nSemanas];
          for (int i = 0; i < nSemanas; i++) {
               // Each element returned by Semana.getSemanas is treated as an ArrayList holding one
               // week's values.
               SemanaTO to = new SemanaTO((ArrayList) arrSemanas.get(i));
               valores[i] = to;
          }
          // la primera posicion es una semana vacia (0, 0, 0)
          SemanaTO[] valoresTemp = new SemanaTO[nSemanas + 1];
          ArrayList facArra = new ArrayList();
          facArra.add("0");
          facArra.add("0");
          facArra.add("0");
          ArrayList aste = new ArrayList();
          aste.add(facArra);
          SemanaTO tAste = new SemanaTO((ArrayList) aste.get(0));
          valoresTemp[0] = (tAste);

          // Shifts every real week up by one; for example, four weeks give an array of five, with
          // the weeks at indices 1 to 4.
          for (int i = 1; i < (nSemanas + 1); i++) {
               valoresTemp[i] = (valores[i - 1]);
          }
          return valoresTemp;
     }
     
     public void totalHorasAcumuladas(){
          double horasAcumuladas = 0;
          // An empty grid gives 0.0; any cell text that Double.parseDouble cannot read throws
          // NumberFormatException.
          for (int i = 0; i < this.gui.jTSeccionesPorTipoDeOT.getRowCount(); i++) {
               horasAcumuladas += Double.parseDouble(this.gui.jTSeccionesPorTipoDeOT.getValueByColName(i, "HORAS ACUMULADAS"));
          }
          // For example, rows of 2.5 and 4 show the label text TOTAL HORAS ACUMULADAS  :  6.5.
          this.gui.jLabeltotalhorasAcumuladas.setText(new StringBuffer("TOTAL HORAS ACUMULADAS  :  ").append(horasAcumuladas).toString());
     }

     public TableSorter getSorterMaquinas(){
          // Uses the row currently selected in the section grid, whose ID becomes the frame id and
          // is used in the query.
          int fila = this.gui.jTSeccionesPorTipoDeOT.getSelectedRow();
          this.gui.id = this.gui.jTSeccionesPorTipoDeOT
              .getValueByColName(fila, "ID").toString().trim();
          if (VentanaPrincipal.permisos.validateSelect(
                  this.id, VentanaLogueo.usuario)) {
       // The section id is appended straight after the base text, so that text must end where a
       // number completes its last condition; the type id comes from the combo's hidden data.
       sql = this.dlloConsConsultaCarga.getSQL_CONSULTA_MAQUINAS_ConsultaCarga()+numero(this.gui.id)+" AND tipoOt.ID = "+numero(this.gui.jCBIdtipoot.getSelectedItemHiddenData(0));
                     
          } else {
               // Without permission, the fixed SEC.ID = -10 condition is used in place of the
               // section and type filters.
               sql = this.dlloConsConsultaCarga
                         .getSQL_CONSULTA_MAQUINAS_ConsultaCarga()
                         + " AND SEC.ID = -10 ";
          }

         // Repeats the week range that select built, read from semana, so it is present in both
         // branches.
         sql += " AND planSemanal.DIAPLANEADO BETWEEN DATE('"+this.semana.getAñoInicial()+"-"+(this.semana.getMesInicial()+1)+"-"+this.semana.getDiaInicial()+"')";              
         sql += " AND DATE('"+this.semana.getAñoFinal()+"-"+(this.semana.getMesFinal()+1)+"-"+this.semana.getDiaFinal()+"')";

         // Each call builds a fresh model and sorter and replaces the previous ones in the fields.
         tmMaquinas = new ScrollableTableModelWithArrayList(conGui,
               sql
               + this.dlloConsConsultaCarga
                         .getSQL_CONSULTA_MAQUINAS_GROUP_ConsultaCarga());

         tmMaquinas.setTamanoPage(50);// numero de registros por pagina

         sorterMaquinas= new TableSorter(tmMaquinas);
          
          return sorterMaquinas;
          
     }
     
     public void cargarPanel() {

          int fila = gui.jTSeccionesPorTipoDeOT.getSelectedRow();
          // The panel receives this controller, the SECCIÓN text of the selected row and the
          // week's text for its header data.
          PanelMaquina panelMaquina = new PanelMaquina(this,gui.jTSeccionesPorTipoDeOT.getValueByColName(fila, "SECCIÓN").toString().trim(),
              gui.getSemana().toString());
     
          // Although built as a non-modal instance, it is made modal just before display, so
          // setVisible blocks until the dialog closes.
          dialogCargarMaquinas = IntapPopupDialog
                    .getNoModalInstance(panelMaquina, VentanaPrincipal.vtp,
                              "Consulta de carga - Máquinas", 750, 500);

          dialogCargarMaquinas.cambiarEstado(2,
                    false);
          dialogCargarMaquinas.cambiarEstado(4,
                    false);
          dialogCargarMaquinas.cambiarEstado(1,
                    false);
          dialogCargarMaquinas.cambiarEstado(0,
                    false);
          // Gives the panel its enclosing dialog.
          panelMaquina.setCdpadre(dialogCargarMaquinas);

          dialogCargarMaquinas.setModal(true);
          dialogCargarMaquinas.setVisible(true);

     }
     
     
    
     public TableSorter getSorterPasos(String idMaquina) {
          int fila = this.gui.jTSeccionesPorTipoDeOT.getSelectedRow();
          this.gui.id = this.gui.jTSeccionesPorTipoDeOT
              .getValueByColName(fila, "ID").toString().trim();
          if (VentanaPrincipal.permisos.validateSelect(
                  this.id, VentanaLogueo.usuario)) {
       // Same as the machine query, with an extra filter on the machine id passed in.
       sql = this.dlloConsConsultaCarga.getSQL_CONSULTA_PASOS_ConsultaCarga()+numero(this.gui.id)+" AND tipoOt.ID = "+numero(this.gui.jCBIdtipoot.getSelectedItemHiddenData(0))+" AND maq.ID = "+numero(idMaquina);
                     
          } else {
               sql = this.dlloConsConsultaCarga
                         .getSQL_CONSULTA_PASOS_ConsultaCarga()
                         + " AND SEC.ID = -10 ";
          }
          
         sql += " AND planSemanal.DIAPLANEADO BETWEEN DATE('"+this.semana.getAñoInicial()+"-"+(this.semana.getMesInicial()+1)+"-"+this.semana.getDiaInicial()+"')";              
         sql += " AND DATE('"+this.semana.getAñoFinal()+"-"+(this.semana.getMesFinal()+1)+"-"+this.semana.getDiaFinal()+"')";

         tmPasos = new ScrollableTableModelWithArrayList(conGui,
               sql
               + this.dlloConsConsultaCarga
                         .getSQL_CONSULTA_PASOS_GROUP_ConsultaCarga());
          tmPasos.setTamanoPage(50);// numero de registros por pagina

          sorterPasos= new TableSorter(tmPasos);
          return sorterPasos;     
     }

     public void cargarPanelPasos(String maquina,String idMaquina) {

          gui.jTSeccionesPorTipoDeOT.getSelectedRow();
          PanelPasos panelPasos = new PanelPasos(this,maquina,idMaquina,
              gui.getSemana().toString());
     
          dialogCargarPasos = IntapPopupDialog
                    .getNoModalInstance(panelPasos, VentanaPrincipal.vtp,
                              "Consulta de carga - Pasos", 750, 500);

          dialogCargarPasos.cambiarEstado(2,
                    false);
          dialogCargarPasos.cambiarEstado(4,
                    false);
          dialogCargarPasos.cambiarEstado(1,
                    false);
          dialogCargarPasos.cambiarEstado(0,
                    false);
          panelPasos.setCdpadre(dialogCargarPasos);
          
          // Registered before the blocking setVisible; closing the steps dialog refreshes the
          // toolbar of the machine panel underneath.
          dialogCargarPasos.addWindowListener(new WindowAdapter()
                {
                    public void windowClosing(WindowEvent e)
                    {
                         PanelMaquina.refrescarToolbar();
                    }
                });
          
          dialogCargarPasos.setModal(true);
          dialogCargarPasos.setVisible(true);
     }
     
     public TableSorter getSorterEmpleadosPorPaso(String idMaquina,String idPaso) {
          int fila = this.gui.jTSeccionesPorTipoDeOT.getSelectedRow();
          this.gui.id = this.gui.jTSeccionesPorTipoDeOT
              .getValueByColName(fila, "ID").toString().trim();
          if (VentanaPrincipal.permisos.validateSelect(
                  this.id, VentanaLogueo.usuario)) {
       sql = this.dlloConsConsultaCarga.getSQL_CONSULTA_EMPLEADOSPORPASO_ConsultaCarga()+numero(this.gui.id)+" AND tipoOt.ID = "+numero(this.gui.jCBIdtipoot.getSelectedItemHiddenData(0))+" AND maq.ID = "+numero(idMaquina)+"\n";
       // A null or blank step id leaves out the step filter, so all steps of the machine are
       // returned.
       if (idPaso != null && !idPaso.trim().equals("")) {
          sql += " AND detPlan.IDPASO = "+numero(idPaso)+"\n";
       }
     } else {
               sql = this.dlloConsConsultaCarga
                         .getSQL_CONSULTA_EMPLEADOSPORPASO_ConsultaCarga()
                         + " AND SEC.ID = -10 ";
          }
          
         sql += " AND planSemanal.DIAPLANEADO BETWEEN DATE('"+this.semana.getAñoInicial()+"-"+(this.semana.getMesInicial()+1)+"-"+this.semana.getDiaInicial()+"')";              
         sql += " AND DATE('"+this.semana.getAñoFinal()+"-"+(this.semana.getMesFinal()+1)+"-"+this.semana.getDiaFinal()+"')";

         tmEmpleadosPorPaso = new ScrollableTableModelWithArrayList(conGui,
               sql
               + this.dlloConsConsultaCarga
                         .getSQL_CONSULTA_EMPLEADOSPORPASO_GROUP_ConsultaCarga());
          tmEmpleadosPorPaso.setTamanoPage(50);// numero de registros por pagina

          sorterEmpleadosPorPaso= new TableSorter(tmEmpleadosPorPaso);
          return sorterEmpleadosPorPaso;     
     }


     public void cargarPanelEmpleadosPorPaso(String maquina,String idMaquina,String paso,String idPaso,String descripcionPaso,String tiempoRequerido,String tiempoPresupuestado,String tiempoPlaneado) {

          gui.jTSeccionesPorTipoDeOT.getSelectedRow();
          PanelEmpleadosPorPaso panelEmpleadosPorPasos = new PanelEmpleadosPorPaso(this,maquina,idMaquina,paso,idPaso,descripcionPaso,tiempoRequerido,tiempoPresupuestado,tiempoPlaneado,
              gui.getSemana().toString());
     
          dialogCargarEmpleadosPorPasos = IntapPopupDialog
                    .getNoModalInstance(panelEmpleadosPorPasos, VentanaPrincipal.vtp,
                              "Consulta de carga - Empleados por paso", 778, 500);

          dialogCargarEmpleadosPorPasos.cambiarEstado(2,
                    false);
          dialogCargarEmpleadosPorPasos.cambiarEstado(4,
                    false);
          dialogCargarEmpleadosPorPasos.cambiarEstado(1,
                    false);
          dialogCargarEmpleadosPorPasos.cambiarEstado(0,
                    false);
          panelEmpleadosPorPasos.setCdpadre(dialogCargarEmpleadosPorPasos);
          
          // Closing this dialog refreshes the steps panel's toolbar, one level above it in the
          // drill-down.
          dialogCargarEmpleadosPorPasos.addWindowListener(new WindowAdapter()
                {
                    public void windowClosing(WindowEvent e)
                    {
                         PanelPasos.refrescarToolbar();
                    }
                });
          
          dialogCargarEmpleadosPorPasos.setModal(true);
          dialogCargarEmpleadosPorPasos.setVisible(true);
     }

     private static String numero(Object valor) {
          // Round-trips through Long, so only a signed integer reaches the SQL; for example, " 007
          // " becomes "7", while a null value (read as the text "null") or any non-integer text
          // throws NumberFormatException.
          return String.valueOf(Long.parseLong(String.valueOf(valor).trim()));
     }

     private static String literal(Object valor) {
          // Doubles each single quote so the value stays inside its SQL string literal; for
          // example, ab'c becomes ab''c.
          return String.valueOf(valor).replace("'", "''");
     }




}
