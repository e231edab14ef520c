/*
 * Maps the four plan state codes to display labels and offers fixed lists of code/label pairs for
 * choosing a state. The static initializer builds each table once from the estados map, and the
 * getters return those same arrays. The two role methods query CargosHelper with the user login
 * and pick the list that fits the roles held. Holding both the review and the approve role gives
 * three states. Holding one of them gives the initial state plus that one, and holding neither
 * gives the initial state only.
 */
package co.com.belnobex.mineros.inventarios.planos;

import co.com.belnobex.mineros.db.util.CargosHelper;

import java.sql.SQLException;
import java.util.HashMap;

public class EstadoPlanoDescriptor {
  public static final String INGRESADO = "IN";
  public static final String REVISADO = "RV";
  public static final String APROBADO = "AP";
  public static final String RETIRADO = "RE";
  
  /**
   * These indexes match the row order of estados2DArray, e.g. row 2 holds AP.
   */
  public static final int ID_INGRESADO = 0;
  public static final int ID_REVISADO = 1;
  public static final int ID_APROBADO = 2;
  public static final int ID_RETIRADO = 3;

  /**
   * Raw map from code to label; its values are Strings, hence the casts when they are read.
   */
  private static final HashMap estados;
  private static final String estados2DArray[][];
  private static final String ingresado2DArray[][];
  private static final String retirado2DArray[][];
  private static final String revisarAprobar2DArray[][];
  private static final String revisar2DArray[][];
  private static final String aprobar2DArray[][];

  static{
    estados = new HashMap(4);
    estados.put(INGRESADO,"Ingresado");
    estados.put(REVISADO,"Revisado");
    estados.put(APROBADO,"Aprobado");
    estados.put(RETIRADO,"Retirado");
    
    // Rows are {code, label} pairs. Each label is read back from the map, so every table shows the
    // same text as getTexto.
    estados2DArray = new String[][] { 
      {INGRESADO, (String)estados.get(INGRESADO)},
      {REVISADO, (String)estados.get(REVISADO)},
      {APROBADO, (String)estados.get(APROBADO)},
      {RETIRADO, (String)estados.get(RETIRADO)}
    };
    
    ingresado2DArray = new String[][]{ 
      {INGRESADO, (String)estados.get(INGRESADO)}
    };

    // No role method in this class returns this list; only getRetirado2DArray exposes it.
    retirado2DArray = new String[][]{ 
      {INGRESADO, (String)estados.get(INGRESADO)},
      {RETIRADO, (String)estados.get(RETIRADO)}
    };
    
    revisarAprobar2DArray = new String[][] { 
      {INGRESADO, (String)estados.get(INGRESADO)},
      {REVISADO, (String)estados.get(REVISADO)},
      {APROBADO, (String)estados.get(APROBADO)}
    };
            
    revisar2DArray = new String[][] { 
      {INGRESADO, (String)estados.get(INGRESADO)},
      {REVISADO, (String)estados.get(REVISADO)}
    };
    
    aprobar2DArray = new String[][] { 
      {INGRESADO, (String)estados.get(INGRESADO)},
      {APROBADO, (String)estados.get(APROBADO)}
    };     
  }
  
  /**
   * Returns null for any code that is not one of the four keys, including a null code.
   */
  public static final String getTexto(String estado){
    return (String)estados.get(estado);
  }
  
  public static final String[][] to2DArray(){
    return estados2DArray;
  }
  
  public static final String[][] getIngresado2DArray(){
    return ingresado2DArray;
  }
  
  /**
   * With RT and AT the result is IN, RV, AP; with RT only it is IN, RV; with AT only it is IN, AP;
   * with neither it is just IN. A SQLException from any role check propagates to the caller.
   */
  public static final String[][] getEstadosCargoUsrEspTecnicas(String login) throws SQLException{
    String[][] estadosCargo = getIngresado2DArray();
    
    if(CargosHelper.checkCargoUsuario(login, "RT") &&
       CargosHelper.checkCargoUsuario(login, "AT")){
      estadosCargo = revisarAprobar2DArray;
    }
    else{
      if(CargosHelper.checkCargoUsuario(login, "RT")){
        estadosCargo = revisar2DArray;
      }
      else{
        if(CargosHelper.checkCargoUsuario(login, "AT")){
          estadosCargo = aprobar2DArray;
        }
      }
    }
    return estadosCargo;
  }
  
  /**
   * Makes the same choice as getEstadosCargoUsrEspTecnicas, but keyed on the RP and AP role codes.
   */
  public static final String[][] getEstadosCargoUsrPlanos(String login) throws SQLException{
    String[][] estadosCargo = getIngresado2DArray();
    
    if(CargosHelper.checkCargoUsuario(login, "RP") &&
       CargosHelper.checkCargoUsuario(login, "AP")){
      estadosCargo = revisarAprobar2DArray;
    }
    else{
      if(CargosHelper.checkCargoUsuario(login, "RP")){
        estadosCargo = revisar2DArray;
      }
      else{
        if(CargosHelper.checkCargoUsuario(login, "AP")){
          estadosCargo = aprobar2DArray;
        }
      }
    }
    return estadosCargo;
  } 
  
  public static final String[][] getRetirado2DArray(){
    return retirado2DArray;
  }  
}
