package co.com.belnobex.mineros.inventarios.recibos;

import java.io.Serializable;

/**
 * Ítem del informe de recepción (INPFIFREDE) cuyo costo unitario y cantidad recibida
 * corrige el proveedor. Todos los valores viajan como texto.
 */
public class CorreccionProveedorTO implements Serializable {

	/** Número del informe de recepción */
	private String numir;
	/** Ítem dentro del informe */
	private String item;
	/** Costo unitario corregido */
	private String cstunitar;
	/** Cantidad recibida en El Bagre corregida */
	private String canrecbag;

	public String getNumir() {
		return numir;
	}

	public void setNumir(String numir) {
		this.numir = numir;
	}

	public String getItem() {
		return item;
	}

	public void setItem(String item) {
		this.item = item;
	}

	public String getCstunitar() {
		return cstunitar;
	}

	/**
	 * Written unquoted into the UPDATE that DlloConsCorreccionProveedor.editar builds, so this
	 * field and the other three must hold numeric text; a null becomes the word null in the SQL.
	 */
	public void setCstunitar(String cstunitar) {
		this.cstunitar = cstunitar;
	}

	public String getCanrecbag() {
		return canrecbag;
	}

	public void setCanrecbag(String canrecbag) {
		this.canrecbag = canrecbag;
	}
}
