package co.com.belnobex.mineros.inventarios.consulta.Articulo;

/**
 * Clase del dato tipo ArticuloCompra donde se definen los atributos de este y los metodos GET y SET
 */
public class ArticuloCompraTO {

    /**
     * Fields are package-private, so classes in this package can read or write them without the
     * accessors.
     */
    String CodigoArti;           //Campo de Articulo Codigo
    String DescArti;             //Campo de Articulo Descripcion
    String Codigoincomex;
    String Eslibredearanceles;
    String Descripcioncompra;     
    /**
     * Clasifcompras holds the purchase classification code, and ClasiDesc below holds its
     * description. Keep the two set together when filling from a query.
     */
    String Clasifcompras;
    String ClasiDesc;
    String Partidaarancelaria;
    String Unidadmedidacompra; 
    String material;
    String consideraciones;

	/**
	 * El metodo GET y SET
	 * 
	 * @return. String. retorna el valor
	 */
	public String getClasiDesc() {
		return ClasiDesc;
	}
	
	public String getClasifcompras() {
		return Clasifcompras;
	}
	
	public String getCodigoincomex() {
		return Codigoincomex;
	}
	
	public String getDescripcioncompra() {
		return Descripcioncompra;
	}
	
	public String getEslibredearanceles() {
		return Eslibredearanceles;
	}
	
	public String getPartidaarancelaria() {
		return Partidaarancelaria;
	}
	
	public String getUnidadmedidacompra() {
		return Unidadmedidacompra;
	}
	
	/**
	 * El metodo GET y SET 
	 * 
	 * @param valor. String.El valor a colocar en el atributo
	 */
	public void setClasiDesc(String valor) {
		ClasiDesc = valor;
	}
	public void setClasifcompras(String valor) {
		Clasifcompras = valor;
	}
	public void setCodigoincomex(String valor) {
		Codigoincomex = valor;
	}
	public void setDescripcioncompra(String valor) {
		Descripcioncompra = valor;
	}
	public void setEslibredearanceles(String valor) {
		Eslibredearanceles = valor;
	}
	public void setPartidaarancelaria(String valor) {
		Partidaarancelaria = valor;
	}
	public void setUnidadmedidacompra(String valor) {
		Unidadmedidacompra = valor;
	}
	
	public String getCodigoArti() {
	    return CodigoArti;
	}

	public String getDescArti() {
	    return DescArti;
	}

	public void setCodigoArti(String valor) {
	    CodigoArti = valor;
	}

	public void setDescArti(String valor) {
	    DescArti = valor;
	}

	public String getMaterial() {
		return material;
	}

	public void setMaterial(String valor) {
		material = valor;
	}

	public String getConsideraciones() {
		return consideraciones;
	}

	public void setConsideraciones(String valor) {
		consideraciones = valor;
	}
}
