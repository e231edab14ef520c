package co.com.belnobex.mineros.gui;

import com.intap.intap.gui.textField.EditorT;
import com.intap.intap.gui.textField.formattedTextField.IntapFormattedTextField;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;

import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.NumberFormatter;

/** Componente que representa una caja de texto útil para 
 * recolección de montos de dinero.
 *
 */
public class MinerosValorTextfield
 extends IntapFormattedTextField
{
  /**
   * Replaced by setupThisClass, so setLongitud and setTipo must run after it to reach the live
   * editor.
   */
  EditorT edit = new EditorT();
  
  public static int DECIMAL_CERO=0;
  public static int DECIMAL_UNO=1;
  public static int DECIMAL_DOS=2; //--> por defecto
  public static int DECIMAL_TRES=3;
 
  
  @Override
public void setupThisClass() {
    super.setupThisClass();
    this.edit = new EditorT();
  }


  /**
   * Constructor por defecto, crea el campo de texto con formato de
   * dos decimales.
   */
  public MinerosValorTextfield()
  {

    // Display shows grouped thousands with two decimals, e.g. 1234.5 shows as 1,234.50.
    super(new DecimalFormat("#,##0.00"));

    setupThisClass();

    setTipo(2);

    // Init formaters
    
    //Formatter para la visualizacion. Longitud unlimited caracteres, con dos decimales
    NumberFormat dispFormat = new DecimalFormat("#,##0.00");
    
    //Formatter para la edicion, sin separador de miles
    NumberFormat editFormat = NumberFormat.getNumberInstance();
    // Without grouping the edit text has no separators, so 1234.5 edits as 1234.5 and parses back
    // unchanged.
    editFormat.setGroupingUsed(false);
    
    NumberFormatter dnFormat = new NumberFormatter(dispFormat);
    // Invalid characters are allowed while typing; the value only changes on a valid parse.
    dnFormat.setAllowsInvalid(true);
    
    NumberFormatter enFormat = new NumberFormatter(editFormat);
    enFormat.setAllowsInvalid(true);
    enFormat.setOverwriteMode(false); 
    // Every valid keystroke commits, so getValue follows the text while editing.
    enFormat.setCommitsOnValidEdit(true);

    DefaultFormatterFactory currFactory =
      new DefaultFormatterFactory(dnFormat, dnFormat, enFormat, null);
    setFormatterFactory(currFactory);

    /* Al salir del campo, borra el valor si el texto esta vacio */
    this.addFocusListener(new FocusListener() {
        public void focusLost(FocusEvent e) {
          // Clearing the text and leaving the field sets the value to null rather than keeping the
          // last number.
          if (MinerosValorTextfield.this.getText().trim().length() == 0) {
            MinerosValorTextfield.this.setValue(null);
          }
        }

        public void focusGained(FocusEvent e) {
        }
      });
  }
  
  
  /**
   * Constructor de numero de decimales.
   * 
   * @param numMaxDecimales el numero maximo de decimales
   * @param numMinDecimales el numero minimo de decimales
   */
  public MinerosValorTextfield(int numMaxDecimales, int numMinDecimales)
  {
    super(new DecimalFormat("#,##0.00"));

    setupThisClass();
    
    setTipo(2);

    // Init formaters
    
    //Formatter para la visualizacion. Longitud unlimited caracteres
    NumberFormat dispFormat = new DecimalFormat("#,##0.00");
    
    //Formatter para la edicion, sin separador de miles
    NumberFormat editFormat = NumberFormat.getNumberInstance();
    editFormat.setGroupingUsed(false);
    
    NumberFormatter dnFormat = new NumberFormatter(dispFormat);
    ((DecimalFormat) dnFormat.getFormat()).setMinimumFractionDigits(numMinDecimales);
    ((DecimalFormat) dnFormat.getFormat()).setMaximumFractionDigits(numMaxDecimales);
    dnFormat.setAllowsInvalid(true);
    
    NumberFormatter enFormat = new NumberFormatter(editFormat);
    ((DecimalFormat) enFormat.getFormat()).setMinimumFractionDigits(numMinDecimales);
    ((DecimalFormat) enFormat.getFormat()).setMaximumFractionDigits(numMaxDecimales);
    enFormat.setAllowsInvalid(true);
    enFormat.setOverwriteMode(false); 
    enFormat.setCommitsOnValidEdit(true);

    DefaultFormatterFactory currFactory =
      new DefaultFormatterFactory(dnFormat, dnFormat, enFormat, null);
    setFormatterFactory(currFactory);

    /* Al salir del campo, borra el valor si el texto esta vacio */
    this.addFocusListener(new FocusListener() {
        public void focusLost(FocusEvent e) {
          if (MinerosValorTextfield.this.getText().trim().length() == 0) {
            MinerosValorTextfield.this.setValue(null);
          }
        }

        public void focusGained(FocusEvent e) {
        }
      });
  }

  
  /**
   * Perimite obtener el valor Int
   *
   * @return int valor en int del concepto a tomar
   */
  public int getIntValue()
  {
    int cantidad = 0;    

    try {
      // Commits pending text first so a value typed but not yet committed is read.
      commitEdit();
    } catch (ParseException exp) {
         exp.printStackTrace();
      }

    try {
      cantidad =
          (int) Double.parseDouble((getValue() != null) ? getValue().toString() : "0");
    } catch (Exception e) {
         e.printStackTrace();
      }
    return cantidad;
  }
  
  /**
   * Perimite obtener el valor Double
   *
   * @return double valor en double del concepto a tomar
   */
  public double getDoubleValue()
  {
    double cantidad = 0.0;    

    try {
      commitEdit();
    } catch (ParseException exp) {
         exp.printStackTrace();
      }

    try {
      cantidad =
          Double.parseDouble((getValue() != null) ? getValue().toString() : "0.0");
    } catch (Exception e) {
         e.printStackTrace();
      }
    return cantidad;
  }


  /**
   * Permite asignar un valor al campo 'Double'
   *
   * @param value el valor double a asignar al editor
   */
  public void setDoubleValue(String value)
  {
    Double val = new Double(0.0);

    try {
      // Unparseable or null input falls back to 0, so the field shows 0.00 rather than staying
      // blank.
      val = new Double(value);
    } catch (Exception e) { }

    try {
      // Uses the current formatter, so focus decides whether grouping is applied.
      setText(getFormatter().valueToString(val));
    } catch (ParseException e1) {
        setText(""); //Si hay error --> nulo
    		e1.printStackTrace();
      }
  }
  
  
  /**
   * Permite asignar un valor al campo 'Int'
   *
   * @param value el valor int a asignar al editor
   */
  public void setIntValue(String value)
  {
    Integer val = new Integer(0);

    try {
      val = new Integer(value);
    } catch (Exception e) { }

    try {
      setText(getFormatter().valueToString(val));
    } catch (ParseException e1) {
        setText(""); //Si hay error --> nulo
        e1.printStackTrace();
      }
  }
  

  public void setLongitud(int longitud)
  {
    super.setLongitud(longitud);
    // Keeps the auxiliary editor's length in step with the field.
    edit.setLenght(longitud);
  }


  public void setMayuscula(boolean mayuscula)
  {
    super.setMayuscula(mayuscula);
  }


  public void setTipo(int tipo)
  {
    super.setTipo(tipo);
    // Type 2 is set by both constructors; each call updates both the field and the editor.
    edit.setType(tipo);
  }
  
}
