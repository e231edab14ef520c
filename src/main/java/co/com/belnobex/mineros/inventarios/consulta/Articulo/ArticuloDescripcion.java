package co.com.belnobex.mineros.inventarios.consulta.Articulo;

/**
 * Clase del dato tipo ArticuloDescripcion donde se definen los atributos de este y los metodos GET y SET
 */
public class ArticuloDescripcion {
	
	/**
	 * Code and description come in pairs (class, group, subgroup, account, division). Each pair
	 * should be filled from the same row to stay consistent.
	 */
	String codClase;    //Campo de Codigo de Clase
	String descClase;   //Campo de Descripcion de Clase
	String codGrupo;    //Campo de Codigo de Grupo
	String descGrupo;   //Campo de Descripcion de Grupo
	String codSubGrupo; //Campo de Codigo de SubGrupo
	String descSubGrupo;//Campo de Descripcion de SubGrupo
	String tipoCuenta;  //Campo de Tipo de Cuenta
	String cuenta;      //Campo de Cuenta
	String descCuenta;  //Campo de Descripcion de Cuenta
	String existencias; //Campo de Existencia
	/**
	 * valortotal, valorUnit and valorUnitConsignacion are independent strings. Nothing here keeps
	 * the total equal to stock times unit value.
	 */
	String valortotal;  //Campo de Valor Total
	String valorUnit;   //Campo de Valor Unitario
	String valorUnitConsignacion; //Campo de Valor Unitario Consignacion
	String codDiv;      //Campo de Codigo Division
	String descDiv;     //Campo de Descripcion Division
	String codBarras;   //Campo de Codigo Barras
	
	/**
	 * These fields have no initial value and stay null until set.
	 */
	String estado;
	String critico;
	String ot;
	String reorden;
	String especifiTec;
	/**
	 * The same plano name also exists in ArticuloEspcTecTO. The two are separate objects and are
	 * not kept in sync.
	 */
	String plano;
	String unidadCompra;

	/**
	 * El metodo GET y SET
	 * 
	 * @return String. Retorna el valor del atributo
	 */
	public String getCodBarras() {
		return codBarras;
	}
	public String getCodClase() {
		return codClase;
	}
	public String getCodDiv() {
		return codDiv;
	}
	public String getCodGrupo() {
		return codGrupo;
	}
	public String getCuenta() {
		return cuenta;
	}
	public String getDescClase() {
		return descClase;
	}
	public String getDescCuenta() {
		return descCuenta;
	}
	public String getDescDiv() {
		return descDiv;
	}
	public String getDescGrupo() {
		return descGrupo;
	}
	public String getDescSubGrupo() {
		return descSubGrupo;
	}
	public String getExistencias() {
		return existencias;
	}
	public String getCodSubGrupo() {
		return codSubGrupo;
	}
	public String getTipoCuenta() {
		return tipoCuenta;
	}
	public String getValortotal() {
		return valortotal;
	}
	public String getValorUnit() {
		return valorUnit;
	}
	public String getValorUnitConsignacion() {
		return valorUnitConsignacion;
	}
	
	/**
	 * El metodo GET y SET
	 * 
	 *  @param valor. String. El valor a asignar al atributo
	 */
	public void setCodBarras(String valor) {
		codBarras = valor;
	}
	public void setCodClase(String valor) {
		codClase = valor;
	}
	public void setCodDiv(String valor) {
		codDiv = valor;
	}
	public void setCodGrupo(String valor) {
		codGrupo = valor;
	}
	public void setCuenta(String valor) {
		cuenta = valor;
	}
	public void setDescClase(String valor) {
		descClase = valor;
	}
	public void setDescCuenta(String valor) {
		descCuenta = valor;
	}
	public void setDescDiv(String valor) {
		descDiv = valor;
	}
	public void setDescGrupo(String valor) {
		descGrupo = valor;
	}
	public void setDescSubGrupo(String valor) {
		descSubGrupo = valor;
	}
	public void setExistencias(String valor) {
		existencias = valor;
	}
	public void setCodSubGrupo(String valor) {
		codSubGrupo = valor;
	}
	public void setTipoCuenta(String valor) {
		tipoCuenta = valor;
	}
	public void setValortotal(String valor) {
		valortotal = valor;
	}
	public void setValorUnit(String valor) {
		valorUnit = valor;
	}
	public void setValorUnitConsignacion(String valor) {
		valorUnitConsignacion = valor;
	}
	
	
	public String getCritico() {
		return critico;
	}
	public String getEspecifiTec() {
		return especifiTec;
	}
	public String getEstado() {
		return estado;
	}
	public String getOt() {
		return ot;
	}
	public String getPlano() {
		return plano;
	}
	public String getReorden() {
		return reorden;
	}
	public String getUnidadCompra() {
		return unidadCompra;
	}
	
	public void setCritico(String valor) {
		critico = valor;
	}
	public void setEspecifiTec(String valor) {
		especifiTec = valor;
	}
	public void setEstado(String valor) {
		estado = valor;
	}
	public void setOt(String valor) {
		ot = valor;
	}
	public void setPlano(String valor) {
		plano = valor;
	}
	public void setReorden(String valor) {
		reorden = valor;
	}
	public void setUnidadCompra(String valor) {
		unidadCompra = valor;
	}
}
