/*
 * Looks up a typed article code through DlloConsInventHelper.datosValidaArticulo and, on a match,
 * copies the result into three companion widgets given at construction: a description label, an ID
 * field and an accounting account field. validar returns false only when the lookup returns null.
 * In that case it clears the three widgets and shows a modal error dialog. Blank input and
 * database errors both return true.
 */
package co.com.belnobex.mineros.inventarios.requisiciones.gui;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.DlloConsInventHelper;

import com.intap.intap.gui.textField.InputVerifierForTextField;
import com.intap.intap.gui.textField.IntapTextfield;

import java.sql.SQLException;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import org.apache.log4j.Logger;

public class InputVerifierForArticulo extends InputVerifierForTextField{
    Logger logs = Logger.getLogger(InputVerifierForArticulo.class);

    JLabel jLBDescr = null;
    JTextField jTFID = null;
    IntapTextfield jTFCtaCont = null;
    /**
     * The widgets are stored as given and written on each successful or failed lookup, so they
     * must not be null when validar runs.
     */
    public InputVerifierForArticulo(JLabel descr, JTextField id, IntapTextfield jTFCtaCont){
        jLBDescr = descr;
        jTFID = id;
        this.jTFCtaCont=jTFCtaCont;
    }

    public boolean validar(IntapTextfield texfield) {
        boolean datosbien = true;
        String[] articData = null;
        // Only trimmed, non-empty text is looked up. Input such as "   " counts as blank and is
        // accepted without a query.
        if(texfield.getText().trim().length()>0){
            try {
                articData = DlloConsInventHelper.datosValidaArticulo(texfield.getText().trim());
                if(articData != null){
                    datosbien = true;
                    // 2: descripcion, 0: identificacion, 5: cuenta contable
                    jLBDescr.setText(articData[2]);
                    jTFID.setText(articData[0]);
                    jTFCtaCont.setText(articData[5]);
                }else{
                    // Clearing the companions keeps them from still showing the data of an earlier
                    // valid code after a miss.
                    datosbien = false;
                    jLBDescr.setText("");
                    jTFID.setText("");
                    jTFCtaCont.setText("");
                    JOptionPane.showMessageDialog(VentanaPrincipal.vtp, 
                            "El árticulo ingresado no éxiste","Artículo no existente",JOptionPane.ERROR_MESSAGE);
                }
            } catch (SQLException e) {
                JOptionPane.showMessageDialog(VentanaPrincipal.vtp,
                        "Error con la Base de Datos tratando de verificar el Artículo",
                        "Error con la Base de Datos",JOptionPane.ERROR_MESSAGE);
                // A database failure is accepted. Unlike the other verifiers here, the field text
                // and the companion widgets are left as they were.
                datosbien = true;
                logs.error("Error validando el articulo ",e);
            }
        }else{
            datosbien = true;
        }
        return datosbien;
    }
}
