/*
 * Controls the restoration window and runs the chosen action as a program call on an IBM i host
 * through the IBM Toolbox for Java. On first opening, the constructor registers itself in
 * VentanaPrincipal.cacheVentanas and builds a new JIFRestauracion. When JIFRestauracion.cont shows
 * a window is already open, it borrows the cached controller's window and repaints it instead.
 * ejecutarPrograma, started by the window's Aceptar button, maps the selected radio button to an
 * option number and passes it with a table value as two text parameters to PRBACKUP1R. It then
 * logs the returned messages and reports failure in a dialog.
 */
package co.com.belnobex.mineros.herramientas.restauracion.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.herramientas.restauracion.JIFRestauracion;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400Message;
import com.ibm.as400.access.AS400SecurityException;
import com.ibm.as400.access.AS400Text;
import com.ibm.as400.access.ErrorCompletingRequestException;
import com.ibm.as400.access.ObjectDoesNotExistException;
import com.ibm.as400.access.ProgramCall;
import com.ibm.as400.access.ProgramParameter;
import com.ibm.as400.access.QSYSObjectPathName;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.tables.IntapTable;

import java.beans.PropertyVetoException;
import java.io.IOException;
import java.sql.SQLException;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;

public class ControlJIFRestauracion implements DefaultControlForJIF {
    private String currentDirectory = System.getProperty("user.dir");
    /**
     * Set by pintaVentana on first opening, or copied from the cached controller when a window is
     * already open.
     */
    JIFRestauracion gui;

    private String id;
    static Logger log = Logger.getLogger(ControlJIFRestauracion.class);

    public ControlJIFRestauracion() {
        // First opening: this instance becomes the cached controller, keyed by its fully qualified
        // class name, which later constructors look up.
        if (JIFRestauracion.cont == 0) {
            id = VentanaPrincipal.opcionEjecutada[7];
            VentanaPrincipal.cacheVentanas.put(this.getClass().getName(), this);
        } else {
            // A window is already open, so its frame is reused and pintaVentana repaints it
            // instead of building a second one.
            ControlJIFRestauracion cnCategorian = (ControlJIFRestauracion) VentanaPrincipal.cacheVentanas.get(this.getClass().getName());
            gui = cnCategorian.gui;
        }
        pintaVentana();
    }

    @Override
    public void nuevo() {
        //no se usa en esta ventana.
    }

    @Override
    public void select() {
        //no se usa en esta ventana.
    }

    @Override
    public int insert() {
        //no se usa en esta ventana.
        return 0;
    }

    @Override
    public void delete() {
        //no se usa en esta ventana.
    }

    @Override
    public void update() {
        //no se usa en esta ventana.
    }

    @Override
    public void pintaVentana() {
        // gui is created in the cont == 0 branch; otherwise the constructor takes it from the
        // cached instance, so the repaint branch depends on that earlier creation.
        if (JIFRestauracion.cont == 0) {
            gui = new JIFRestauracion(this);
            VentanaPrincipal.mostrar(false, gui);
        } else {
            gui.rePintar();
        }

    }

  @Override
  public String getId() {
    return null;
    }

    @Override
    public void upRow(IntapTable table) {
    }

    @Override
  public void previousPage() {

  }

  @Override
  public void nextPage() {

  }

    @Override
    public void select(IntapTable jTDesdet) {
    }

    @Override
    public void upRow(JTable table) {
    }

    @Override
    public void clearFields() {
    }

    @Override
    public void repaintTable(String ConsultaSql, JTable table) {
    }

    @Override
    public void informOperationToAdmin(String msg) {
        //no se usa en esta clase
    }

    /**
     * Reads gui's radio buttons, so it needs the window to exist. It opens its own connection with
     * the login server, user and password.
     */
    public boolean ejecutarPrograma() throws SQLException {
        boolean pgmrun = false;
        String mensaje = "";
        // Create AS400 system object.
        AS400 as400 = new AS400(VentanaLogueo.servidor, VentanaLogueo.usuario, VentanaLogueo.password);
        // Create object so we can call the program.
        ProgramCall pgm = new ProgramCall(as400);
        // Set the program to call.
        try {
            // The library name comes from the DesarrolloConsultas.tablas entry for "PRBACKUP1R",
            // which gives a QSYS path of the form /QSYS.LIB/<library>.LIB/PRBACKUP1R.PGM.
            pgm.setProgram(QSYSObjectPathName.toPath(DesarrolloConsultas.tablas.get("PRBACKUP1R").toString(), "PRBACKUP1R", "PGM"));
        } catch (PropertyVetoException e) {
        }
        // Each parameter goes as 12 characters of text in the host's CCSID. AS400Text pads shorter
        // values with blanks, so option 2 is sent as "2" followed by 11 blanks.
        AS400Text parm1Converter = new AS400Text(12, as400.getCcsid(), as400);
        ProgramParameter[] pp = new ProgramParameter[2];
        // numero que define que accion realizar
        int opcion = 1;
        // Later checks override earlier ones, but the ButtonGroup allows only one selection. With
        // Restauracion chosen, opcion ends as 2; if none is selected, it stays 1.
        opcion = gui.jRBBackup.isSelected() ? 1 : opcion;
        opcion = gui.jRBRestauracion.isSelected() ? 2 : opcion;
        opcion = gui.jRBDepuracion.isSelected() ? 3 : opcion;
        pp[0] = new ProgramParameter(parm1Converter.toBytes(String.valueOf(opcion)));
        // The second parameter is the table value stored under "SIPFTABLA", converted with the
        // same 12-character converter.
        pp[1] = new ProgramParameter(parm1Converter.toBytes(DesarrolloConsultas.tablas.get("SIPFTABLA")));
        try {
            pgm.setParameterList(pp);
        } catch (PropertyVetoException e) {
            e.printStackTrace();
        }
        // Run the program.
        try {
            // run returns false when the program does not complete. Any exception is printed and
            // leaves pgmrun false, which leads to the error dialog below.
            pgmrun = pgm.run();
        } catch (AS400SecurityException e) {
            e.printStackTrace();
        } catch (ErrorCompletingRequestException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ObjectDoesNotExistException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        log.debug(new StringBuffer("pgm.run() = ").append(pgmrun).toString());
        // Show the messages returned from the program.
        AS400Message[] msgList = pgm.getMessageList();
        // The host's messages are only written to the debug log; the user sees just the generic
        // error dialog.
        for (int i = 0; i < msgList.length; i++) {
            log.debug(msgList[i].getText());
        }

        if (!pgmrun) {
            JOptionPane.showMessageDialog(gui, "Ocurrio un error al llamar al programa", "PGM", JOptionPane.ERROR_MESSAGE);
        }
        log.debug("llamada al programa completa.");
        // Make sure to disconnect that way the server job ends.
        as400.disconnectService(AS400.COMMAND);
        // Returns whether the call completed. The command service is disconnected just before,
        // which ends the server job for this call.
        return pgmrun;
    }

    public void  prueba(){
      DesarrolloConsultas.tablas.get("PRBACKUP1R").toString();
    }
}
