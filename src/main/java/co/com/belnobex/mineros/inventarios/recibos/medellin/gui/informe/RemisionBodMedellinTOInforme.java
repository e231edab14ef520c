package co.com.belnobex.mineros.inventarios.recibos.medellin.gui.informe;

import java.io.Serializable;

/**
 * Serializable holder for the four text columns of one dispatch row.
 */
public class RemisionBodMedellinTOInforme implements Serializable {
    //---------------------------------------------------------------------------------------------
    
    
    /**propiedad  que almacena el valor  correspondiente al campo de la base de datos numdespacho*/
	private 	String 	numdespacho;
    /**propiedad  que almacena el valor  correspondiente al campo de la base de datos emprtrans*/
	private 	String 	emprtrans;
    /**propiedad  que almacena el valor  correspondiente al campo de la base de datos trnsptdor*/
	private 	String 	trnsptdor;
    /**propiedad  que almacena el valor  correspondiente al campo de la base de datos placa*/
	private 	String 	placa;

	

    
    /**
     * Setters store the given value as is, with no trimming or null check.
     */
    public void setNumdespacho (String numdespacho){
    	this.numdespacho = numdespacho;
    }
    public String getNumdespacho(){
    	return numdespacho;
    }
    
    public void setEmprtrans (String emprtrans){
    	this.emprtrans = emprtrans;
    }
    public String getEmprtrans(){
    	return emprtrans;
    }
    
    public void setTrnsptdor (String trnsptdor){
    	this.trnsptdor = trnsptdor;
    }
    public String getTrnsptdor(){
    	return trnsptdor;
    }
    
    public void setPlaca (String placa){
    	this.placa = placa;
    }
    public String getPlaca(){
    	return placa;
    }
    
    
    /**
     * Every field stays null until its setter is called.
     */
    public RemisionBodMedellinTOInforme(){}
}
