package co.com.belnobex.mineros.inventarios.recibos.bagre;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import java.math.BigDecimal;
import java.sql.SQLException;

public class DlloconsReciboBagre{
	public DesarrolloConsultas ds = null;
	
		
	/**
	 * Inserta en INPFIFREDE un detalle del informe de recibo; solo se incluyen los campos con valor
	 * @param datosTO datos del detalle a insertar
	 * @throws SQLException
	 */

	public void insertarDetInfRec(IfredeTO datosTO)throws SQLException{
		StringBuffer sqlInserta	= new StringBuffer("INSERT INTO ");
		sqlInserta.append(DesarrolloConsultas.tablas.get("INPFIFREDE")).append(".INPFIFREDE ( ");
		// A field counts as present only when non-null and not blank after trimming; the same test
		// is repeated in the VALUES part so columns and values stay paired.
		if (datosTO.getNumir() != null && datosTO.getNumir().trim().length() > 0)
			sqlInserta.append(" NUMIR, ");
		sqlInserta.append(" ITEM, ");
		if (datosTO.getItmorcmpr() != null && datosTO.getItmorcmpr().trim().length() > 0)
			sqlInserta.append(" ITMORCMPR, ");
		if (datosTO.getCodartic() != null && datosTO.getCodartic().trim().length() > 0)
			sqlInserta.append(" CODARTIC, ");
		if (datosTO.getDscartic() != null && datosTO.getDscartic().trim().length() > 0)
			sqlInserta.append(" DSCARTIC, ");
		if (datosTO.getUnmedida() != null && datosTO.getUnmedida().trim().length() > 0)
			sqlInserta.append(" UNMEDIDA, ");
		if (datosTO.getCstunitar() != null && datosTO.getCstunitar().trim().length() > 0)
			sqlInserta.append(" CSTUNITAR, ");
		if (datosTO.getIva() != null && datosTO.getIva().trim().length() > 0)
			sqlInserta.append(" IVA, ");
		if (datosTO.getTiponeg() != null && datosTO.getTiponeg().trim().length() > 0)
			sqlInserta.append(" TIPONEG, ");
		if (datosTO.getCansolici() != null && datosTO.getCansolici().trim().length() > 0)
			sqlInserta.append(" CANSOLICI, ");
		if (datosTO.getCanrecmd() != null && datosTO.getCanrecmd().trim().length() > 0)
			sqlInserta.append(" CANRECMD, ");
		if (datosTO.getCandespda() != null && datosTO.getCandespda().trim().length() > 0)
			sqlInserta.append(" CANDESPDA, ");
		if (datosTO.getCanrecbag() != null && datosTO.getCanrecbag().trim().length() > 0)
			sqlInserta.append(" CANRECBAG, ");
		if (datosTO.getCtrlcal() != null && datosTO.getCtrlcal().trim().length() > 0)
			sqlInserta.append(" CTRLCAL, ");
		if (datosTO.getNroctrlcal() != null && datosTO.getNroctrlcal().trim().length() > 0)
			sqlInserta.append(" NROCTRLCAL, ");
		if (datosTO.getCentcsts() != null && datosTO.getCentcsts().trim().length() > 0)
			sqlInserta.append(" CENTCSTS, ");
		if (datosTO.getTipplncta() != null && datosTO.getTipplncta().trim().length() > 0)
			sqlInserta.append(" TIPPLNCTA, ");
		if (datosTO.getCtacont() != null && datosTO.getCtacont().trim().length() > 0)
			sqlInserta.append(" CTACONT, ");
		if (datosTO.getFecentrega() != null && datosTO.getFecentrega().trim().length() > 0)
			sqlInserta.append(" FECENTREGA, ");
		if (datosTO.getFecvenc() != null && datosTO.getFecvenc().trim().length() > 0)
			sqlInserta.append(" FECVENC, ");
		if (datosTO.getNumordcompra() != null && datosTO.getNumordcompra().trim().length() > 0)
			sqlInserta.append(" NUMORDCOMPRA, ");
		if (datosTO.getItmremisot() != null && datosTO.getItmremisot().trim().length() > 0)
			sqlInserta.append(" ITMREMISOT, ");
		// Reception and entry audit columns are always filled, independent of the detail's
		// contents.
		sqlInserta.append(" FECRECIBIDO, ");
		sqlInserta.append(" HORRECIBIDO, ");
		sqlInserta.append(" USRRECIBIDO, ");
		sqlInserta.append("	USRINGRESA, ");
		sqlInserta.append("	FECINGRESA ) ");

		sqlInserta.append(" VALUES ( ");
		// Each value must be appended in the same order and under the same condition as its column
		// above; a mismatch shifts values into the wrong columns or breaks the column/value count.
		if (datosTO.getNumir() != null && datosTO.getNumir().trim().length() > 0)
			sqlInserta.append(numero(datosTO.getNumir())+", ");
		// ITEM is always inserted as literal 0, whatever the detail holds, so its column is never
		// conditional.
		sqlInserta.append("0 , ");
		if (datosTO.getItmorcmpr() != null && datosTO.getItmorcmpr().trim().length() > 0)
			sqlInserta.append(numero(datosTO.getItmorcmpr())+", ");
		if (datosTO.getCodartic() != null && datosTO.getCodartic().trim().length() > 0)
			sqlInserta.append(numero(datosTO.getCodartic())+", ");
		if (datosTO.getDscartic() != null && datosTO.getDscartic().trim().length() > 0)
			sqlInserta.append(" '"+datosTO.getDscartic().replace("'", "''")+"', ");
		if (datosTO.getUnmedida() != null && datosTO.getUnmedida().trim().length() > 0)
			sqlInserta.append(" '"+datosTO.getUnmedida().replace("'", "''")+"', ");
		if (datosTO.getCstunitar() != null && datosTO.getCstunitar().trim().length() > 0)
			sqlInserta.append(numero(datosTO.getCstunitar())+", ");
		if (datosTO.getIva() != null && datosTO.getIva().trim().length() > 0)
			sqlInserta.append(numero(datosTO.getIva())+", ");
		if (datosTO.getTiponeg() != null && datosTO.getTiponeg().trim().length() > 0)
			sqlInserta.append(" '"+datosTO.getTiponeg().replace("'", "''")+"', ");
		if (datosTO.getCansolici() != null && datosTO.getCansolici().trim().length() > 0)
			sqlInserta.append(numero(datosTO.getCansolici())+", ");
		if (datosTO.getCanrecmd() != null && datosTO.getCanrecmd().trim().length() > 0)
			sqlInserta.append(numero(datosTO.getCanrecmd())+", ");
		if (datosTO.getCandespda() != null && datosTO.getCandespda().trim().length() > 0)
			sqlInserta.append(numero(datosTO.getCandespda())+", ");
		if (datosTO.getCanrecbag() != null && datosTO.getCanrecbag().trim().length() > 0)
			sqlInserta.append(numero(datosTO.getCanrecbag())+", ");
		if (datosTO.getCtrlcal() != null && datosTO.getCtrlcal().trim().length() > 0)
			sqlInserta.append(" '"+datosTO.getCtrlcal().replace("'", "''")+"', ");
		if (datosTO.getNroctrlcal() != null && datosTO.getNroctrlcal().trim().length() > 0)
			sqlInserta.append(numero(datosTO.getNroctrlcal())+", ");
		if (datosTO.getCentcsts() != null && datosTO.getCentcsts().trim().length() > 0)
			sqlInserta.append(" '"+datosTO.getCentcsts().replace("'", "''")+"', ");
		if (datosTO.getTipplncta() != null && datosTO.getTipplncta().trim().length() > 0)
			sqlInserta.append(" '"+datosTO.getTipplncta().replace("'", "''")+"', ");
		if (datosTO.getCtacont() != null && datosTO.getCtacont().trim().length() > 0)
			sqlInserta.append(" '"+datosTO.getCtacont().replace("'", "''")+"', ");
		// Dates are passed as quoted text, so their format must be one the database accepts for
		// these columns.
		if (datosTO.getFecentrega() != null && datosTO.getFecentrega().trim().length() > 0)
			sqlInserta.append(" '"+datosTO.getFecentrega().replace("'", "''")+"', ");
		if (datosTO.getFecvenc() != null && datosTO.getFecvenc().trim().length() > 0)
			sqlInserta.append(" '"+datosTO.getFecvenc().replace("'", "''")+"', ");
		if (datosTO.getNumordcompra() != null && datosTO.getNumordcompra().trim().length() > 0)
			sqlInserta.append(numero(datosTO.getNumordcompra())+", ");
		if (datosTO.getItmremisot() != null && datosTO.getItmremisot().trim().length() > 0)
			sqlInserta.append(numero(datosTO.getItmremisot())+", ");
		// Date, time and timestamp come from the database clock, not from the client.
		sqlInserta.append(" CURRENT_DATE, ");
		sqlInserta.append(" CURRENT_TIME, ");
		// The logged-in user is written both as receiver and as creator; String.valueOf turns a
		// null user into the text "null" instead of failing.
		sqlInserta.append(" '"+String.valueOf(VentanaLogueo.usuario).replace("'", "''")+"', ");
		sqlInserta.append(" '"+String.valueOf(VentanaLogueo.usuario).replace("'", "''")+"', ");
		sqlInserta.append(" CURRENT_TIMESTAMP)");
		// The statement is built by concatenation and executed through ds, which must be assigned
		// before this method is called.
		ds.dbAS.insert(sqlInserta.toString());
	}

	/**
	 * Checks that a value parses as BigDecimal before it is put into the SQL unquoted, so only
	 * numeric text reaches the statement; " 12.50 " is returned as "12.50".
	 */
	private String numero(String valor) throws SQLException {
		String v = valor.trim();
		try {
			new BigDecimal(v);
		} catch (NumberFormatException e) {
			// A non-numeric value becomes an SQLException, so the caller sees one exception type
			// and no insert is run.
			throw new SQLException("Valor numérico no válido: " + v);
		}
		return v;
	}

	
}
