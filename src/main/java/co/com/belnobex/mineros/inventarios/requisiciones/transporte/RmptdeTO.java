package co.com.belnobex.mineros.inventarios.requisiciones.transporte;

import java.io.Serializable;

/**	<br><br>
 *	Clase donde se almacenan los datos correspondientes a la tabla RMPTDE.
 */
public class RmptdeTO implements Serializable{

	/*/Numero de Remision.	*/
	private String numremision;

	/*/Numero de Item.	*/
	private String item;

	/*/Numero de Despacho.	*/
	private String numdspacho;

	/*/Numero de item del despacho.	*/
	private String itemdspacho;

	/*/Codigo del articulo.	*/
	private String codariculo;

	/*/Descripcion de articulo.	*/
	private String desarticul;

	/*/Unidad de medida.	*/
	private String unidmedida;

	/*/Cantidad de remision.	*/
	private String cantidremis;

	/*/Observaciones.	*/
	private String observaciones;


//-------------------------------------------------
/*	GETTER Y SETTER	*/
//-------------------------------------------------

	public void setNumremision(String numremision){
		// No serialVersionUID is declared, so the JVM derives one from the class shape. Adding or
		// removing a field makes earlier serialized copies unreadable.
		this.numremision = numremision;
	}
	public String getNumremision(){
		return this.numremision;
	}

	public void setItem(String item){
		this.item = item;
	}
	public String getItem(){
		return this.item;
	}

	public void setNumdspacho(String numdspacho){
		this.numdspacho = numdspacho;
	}
	public String getNumdspacho(){
		return this.numdspacho;
	}

	public void setItemdspacho(String itemdspacho){
		this.itemdspacho = itemdspacho;
	}
	public String getItemdspacho(){
		return this.itemdspacho;
	}

	public void setCodariculo(String codariculo){
		this.codariculo = codariculo;
	}
	public String getCodariculo(){
		return this.codariculo;
	}

	public void setDesarticul(String desarticul){
		this.desarticul = desarticul;
	}
	public String getDesarticul(){
		return this.desarticul;
	}

	public void setUnidmedida(String unidmedida){
		this.unidmedida = unidmedida;
	}
	public String getUnidmedida(){
		return this.unidmedida;
	}

	/**
	 * The remitted quantity, like the item and document numbers, is text. The setters store any
	 * value as given, null included, so numeric checks belong to the code that fills or stores
	 * this object.
	 */
	public void setCantidremis(String cantidremis){
		this.cantidremis = cantidremis;
	}
	public String getCantidremis(){
		return this.cantidremis;
	}

	public void setObservaciones(String observaciones){
		this.observaciones = observaciones;
	}
	public String getObservaciones(){
		return this.observaciones;
	}

}
