/*
 * Holds one header row of the RMPTEN remission table as nine text fields, each read and written
 * through a plain getter and setter pair. No value is validated, converted or defaulted, so each
 * field starts as null and then holds whatever the last setter call supplied. Being Serializable,
 * an instance can pass through Java serialization with its field values.
 */
package co.com.belnobex.mineros.inventarios.requisiciones.transporte;

import java.io.Serializable;

/**	<br><br>
 *	Clase donde se almacenan los datos correspondientes a la tabla RMPTEN.
 */
public class RmptenTO implements Serializable{

	/*/Numero de la remision.	*/
	private String numeroremision;

	/*/Fecha remision.	*/
	private String fecharemision;

	/*/Hora remision.	*/
	private String horaremision;

	/*/Usuario que remite.	*/
	private String usrremision;

	/*/Transportador.	*/
	private String transportador;

	/*/Usuario que recibe.	*/
	private String usuariorecibo;

	/*/Fecha recibo.	*/
	private String fecharecibo;

	/*/Estado.	*/
	private String estado;

	/*/Observaciones.	*/
	private String observaciones;


//-------------------------------------------------
/*	GETTER Y SETTER	*/
//-------------------------------------------------

	public void setNumeroremision(String numeroremision){
		this.numeroremision = numeroremision;
	}
	public String getNumeroremision(){
		return this.numeroremision;
	}

	public void setFecharemision(String fecharemision){
		// The date is kept as text and no format is enforced here, so callers must agree on one.
		this.fecharemision = fecharemision;
	}
	public String getFecharemision(){
		return this.fecharemision;
	}

	public void setHoraremision(String horaremision){
		// The hour is stored apart from the date, and only code reading both fields joins them.
		this.horaremision = horaremision;
	}
	public String getHoraremision(){
		return this.horaremision;
	}

	public void setUsrremision(String usrremision){
		this.usrremision = usrremision;
	}
	public String getUsrremision(){
		return this.usrremision;
	}

	public void setTransportador(String transportador){
		this.transportador = transportador;
	}
	public String getTransportador(){
		return this.transportador;
	}

	public void setUsuariorecibo(String usuariorecibo){
		this.usuariorecibo = usuariorecibo;
	}
	public String getUsuariorecibo(){
		return this.usuariorecibo;
	}

	public void setFecharecibo(String fecharecibo){
		this.fecharecibo = fecharecibo;
	}
	public String getFecharecibo(){
		return this.fecharecibo;
	}

	public void setEstado(String estado){
		// Any string is accepted as the state, because no allowed values are checked here.
		this.estado = estado;
	}
	public String getEstado(){
		return this.estado;
	}

	public void setObservaciones(String observaciones){
		this.observaciones = observaciones;
	}
	public String getObservaciones(){
		// Returns null if the setter was never called.
		return this.observaciones;
	}

}
