package co.com.belnobex.mineros.inventarios.generacion;

import java.io.Serializable;
import java.util.Collection;

/**
 * <p>Title: ConsultarAjustarDiferenciasCriteriaTO</p>
 */
public class ConsultarAjustarDiferenciasCriteriaTO implements Serializable {

	/** el detalleEncabezadoTO */
	private DetalleEncabezadoInventarioTO detalleEncabezadoTO;

	/** el valoresInventario */
	private Collection valoresInventario;

	/**
	 * Constructor por defecto
	 */
	public ConsultarAjustarDiferenciasCriteriaTO() {
	}

	/**
	 * @return el detalleEncabezadoTO
	 */
	public DetalleEncabezadoInventarioTO getDetalleEncabezadoTO() {
		// Returns the same header reference that was stored, not a copy, so changes made through
		// it are seen by every holder of this criteria object.
		return detalleEncabezadoTO;
	}

	/**
	 * @param detalleEncabezadoTO el DetalleEncabezadoTO para fijar
	 */
	public void setDetalleEncabezadoTO(DetalleEncabezadoInventarioTO detalleEncabezadoTO) {
		this.detalleEncabezadoTO = detalleEncabezadoTO;
	}

	/**
	 * @return el valoresInventario
	 */
	public Collection getValoresInventario() {
		// The collection is untyped, so callers must know what kind of elements they put in and
		// cast them when reading; nothing here checks the element type.
		return valoresInventario;
	}

	/**
	 * @param valoresInventario el ValoresInventario para fijar
	 */
	public void setValoresInventario(Collection valoresInventario) {
		// Stores the caller's collection as given; later changes to it by the caller show up here,
		// and null is accepted.
		this.valoresInventario = valoresInventario;
	}

}
