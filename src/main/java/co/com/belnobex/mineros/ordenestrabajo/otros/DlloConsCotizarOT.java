package co.com.belnobex.mineros.ordenestrabajo.otros;

import co.com.belnobex.mineros.db.DesarrolloConsultas;

/**
 * Consultas de la cotización de OT: los artículos o trabajos por tipo de OT que tienen órdenes
 * (información básica) y las órdenes de un tipo de OT (detalle), cuyo valor se liquida con
 * ControlOT.beanLiquidarTO.
 */
public class DlloConsCotizarOT {

	private static DlloConsCotizarOT dlloConsCotizarOT = null;

	public DesarrolloConsultas ds = null;

	/**
	 * Stores itself in the shared field, so getInstance returns this same object from then on.
	 */
	private DlloConsCotizarOT() {
		ds = DesarrolloConsultas.getInstance();
		dlloConsCotizarOT = this;
	}

	public static DlloConsCotizarOT getInstance() {
		if (dlloConsCotizarOT == null) {
			dlloConsCotizarOT = new DlloConsCotizarOT();
		}
		return dlloConsCotizarOT;
	}

	public DesarrolloConsultas getDsppal() {
		return ds;
	}

	/**
	 * Un registro por artículo (PERTENECEAINVENTARIO = 'S'), trabajo por tipo de OT ('N') o
	 * descripción libre (otro valor) que tenga órdenes. Termina en WHERE 1 = 1 para que el
	 * llamador agregue condiciones que empiezan con AND sobre OTR y TOT. IDARTICULO es el id que
	 * luego filtra OTR.IDARTICULO o OTR.IDARTICULOTRABAJOPORTOT.
	 */
	public String getSQL_CONSULTA() {
		// DISTINCT collapses all orders that share type, code, description, id and ownership flag
		// into one row.
		StringBuffer sql = new StringBuffer("SELECT DISTINCT ");
		sql.append(" TOT.CODIGO \"TIPO OT\", ");
		// Codes and ids are cast to VARCHAR so every branch of each CASE yields text.
		sql.append(" (CASE WHEN OTR.PERTENECEAINVENTARIO = 'S' THEN CAST(ART.CODIGOARTICULO AS VARCHAR(10)) ");
		sql.append(" ELSE (CASE WHEN OTR.PERTENECEAINVENTARIO = 'N' THEN TTO.CODIGO ");
		sql.append(" ELSE '' END) END) \"CODIGO\", ");
		sql.append(" (CASE WHEN OTR.PERTENECEAINVENTARIO = 'S' THEN ART.DESCRIPCION ");
		sql.append(" ELSE (CASE WHEN OTR.PERTENECEAINVENTARIO = 'N' THEN TTO.DESCRIPCION ");
		sql.append(" ELSE OTR.DESCRIPCION END) END) \"DESCRIPCIÓN\", ");
		sql.append(" (CASE WHEN OTR.PERTENECEAINVENTARIO = 'S' THEN CAST(OTR.IDARTICULO AS VARCHAR(10)) ");
		sql.append(" ELSE (CASE WHEN OTR.PERTENECEAINVENTARIO = 'N' THEN CAST(OTR.IDARTICULOTRABAJOPORTOT AS VARCHAR(10)) ");
		sql.append(" ELSE '' END) END) \"IDARTICULO\", ");
		sql.append(" OTR.PERTENECEAINVENTARIO \"PERTENECE A INVENTARIO\" ");
		sql.append(" FROM ");
		sql.append(DesarrolloConsultas.tablas.get("GEPFORDENT")).append(".GEPFORDENT OTR ");
		sql.append(" INNER JOIN ").append(DesarrolloConsultas.tablas.get("GEPFTIPOOT"));
		// The type is joined directly through OTR.IDTIPOOT, not through the section table.
		sql.append(".GEPFTIPOOT TOT ON TOT.ID = OTR.IDTIPOOT ");
		sql.append(" LEFT JOIN ").append(DesarrolloConsultas.tablas.get("INPFARTICU"));
		sql.append(".INPFARTICU ART ON ART.ID = OTR.IDARTICULO ");
		sql.append(" LEFT JOIN ").append(DesarrolloConsultas.tablas.get("GEPFTRATOT"));
		sql.append(".GEPFTRATOT TTO ON TTO.ID = OTR.IDARTICULOTRABAJOPORTOT ");
		sql.append(" WHERE 1 = 1 ");
		return sql.toString();
	}

	/**
	 * Las órdenes de un tipo de OT. Termina en "TOT.ID = ": el llamador agrega el id del tipo de
	 * OT y después condiciones que empiezan con AND.
	 */
	public String getSQL_CONSULTA_DETALLE() {
		StringBuffer sql = new StringBuffer("SELECT ");
		sql.append(" OTR.ID \"NÚMERO OT\", ");
		sql.append(" OTR.ESTADO \"ESTADO\", ");
		sql.append(" (CASE WHEN OTR.PERTENECEAINVENTARIO = 'S' THEN CAST(ART.CODIGOARTICULO AS VARCHAR(10)) ");
		sql.append(" ELSE (CASE WHEN OTR.PERTENECEAINVENTARIO = 'N' THEN TTO.CODIGO ");
		sql.append(" ELSE '' END) END) \"CÓDIGO ARTÍCULO\", ");
		sql.append(" (CASE WHEN OTR.PERTENECEAINVENTARIO = 'S' THEN ART.DESCRIPCION ");
		sql.append(" ELSE (CASE WHEN OTR.PERTENECEAINVENTARIO = 'N' THEN TTO.DESCRIPCION ");
		sql.append(" ELSE OTR.DESCRIPCION END) END) \"DESCRIPCIÓN\", ");
		sql.append(" OTR.CANTIDADREQUERIDA \"CANTIDAD\", ");
		sql.append(" OTR.FECHATERMINACION \"FECHA TERMINACIÓN\", ");
		sql.append(" OTR.FECHALIQUIDACION \"FECHA LIQUIDACIÓN\" ");
		sql.append(" FROM ");
		sql.append(DesarrolloConsultas.tablas.get("GEPFORDENT")).append(".GEPFORDENT OTR ");
		sql.append(" INNER JOIN ").append(DesarrolloConsultas.tablas.get("GEPFTIPOOT"));
		sql.append(".GEPFTIPOOT TOT ON TOT.ID = OTR.IDTIPOOT ");
		sql.append(" LEFT JOIN ").append(DesarrolloConsultas.tablas.get("INPFARTICU"));
		sql.append(".INPFARTICU ART ON ART.ID = OTR.IDARTICULO ");
		sql.append(" LEFT JOIN ").append(DesarrolloConsultas.tablas.get("GEPFTRATOT"));
		sql.append(".GEPFTRATOT TTO ON TTO.ID = OTR.IDARTICULOTRABAJOPORTOT ");
		// No blank follows the "=", and there is no ORDER BY. The appended id may come with or
		// without a leading blank, and the row order is left to the database.
		sql.append(" WHERE TOT.ID = ");
		return sql.toString();
	}
}
