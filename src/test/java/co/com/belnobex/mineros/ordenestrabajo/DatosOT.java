package co.com.belnobex.mineros.ordenestrabajo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import co.com.belnobex.mineros.VentanaPrincipal;

/**
 * Filas con las que trabajan las pantallas de órdenes de trabajo en las pruebas: un tipo de OT con
 * su sección, una OT, una máquina, un turno con jornada todos los días, un empleado de ese turno,
 * una desviación y el plan aprobado de la OT con un paso pendiente programado hoy.
 */
public final class DatosOT {

	/** Conexión propia de las pruebas: PruebaUI.conexion() toma una del pool en cada llamada y no la devuelve. */
	private static Connection conexion;

	private DatosOT() {
	}

	private static PreparedStatement preparar(String sql, Object... parametros) throws Exception {
		if (conexion == null) {
			conexion = VentanaPrincipal.dc.dbAS.openConGui();
		}
		PreparedStatement ps = conexion.prepareStatement(sql);
		for (int i = 0; i < parametros.length; i++) {
			ps.setObject(i + 1, parametros[i]);
		}
		return ps;
	}

	/** Ejecuta un insert, update o delete con parámetros. */
	public static int ejecutar(String sql, Object... parametros) throws Exception {
		try (PreparedStatement ps = preparar(sql, parametros)) {
			return ps.executeUpdate();
		}
	}

	/** Primera columna de las filas de la consulta. */
	public static List<Object> columna(String sql, Object... parametros) throws Exception {
		List<Object> valores = new ArrayList<>();
		try (PreparedStatement ps = preparar(sql, parametros); ResultSet rs = ps.executeQuery()) {
			while (rs.next()) {
				valores.add(rs.getObject(1));
			}
		}
		return valores;
	}

	public static void sembrar() throws Exception {
		ejecutar("INSERT INTO MSIMGENERA.COPFCENCOS (ID, CODCENCOSTOS, DESCRIPCION, ESTADO) VALUES (1, '101', 'TALLER', 'ACT')");
		ejecutar("INSERT INTO MSIMGENERA.GEPFTIPOOT (ID, CODIGO, DESCRIPCION, IDCENTROCOSTOS, ESTADO, INGRESODETALLE)"
				+ " VALUES (1, 'MEC', 'MECANICA', 1, 'ACT', 'S')");
		ejecutar("INSERT INTO MSIMGENERA.GEPFSECTOT (ID, CODIGO, IDTIPOOT, DESCRIPCION, ESTADO) VALUES (1, 'TOR', 1, 'TORNOS', 'ACT')");
		ejecutar("INSERT INTO MSIMGENERA.GEPFTIPOMA (ID, CODIGO, DESCRIPCION, ESTADO) VALUES (1, 'TORNO', 'TORNOS', 'ACT')");
		ejecutar("INSERT INTO MSIMGENERA.GEPFMAQUIN (ID, CODIGO, IDTIPOMAQUINA, IDSECCION, DESCRIPCION, ESTADO)"
				+ " VALUES (1, 'T01', 1, 1, 'TORNO 1', 'ACT')");
		ejecutar("INSERT INTO MSIMGENERA.GEPFTURNOS (ID, CODIGO, DESCRIPCION, ESTADO) VALUES (1, '01', 'DIURNO', 'ACT')");
		for (String dia : new String[] { "DOM", "LUN", "MAR", "MIE", "JUE", "VIE", "SAB" }) {
			ejecutar("INSERT INTO MSIMGENERA.GEPFHOTUDI (IDTURNO, JORNADA, DIADELASEMANA, ESTADO) VALUES (1, 'B', ?, 'ACT')", dia);
		}
		ejecutar("INSERT INTO MSIMGENERA.MPERSO00 (COEMPL, PRIAPE, SEGAPE, NCEMP1, NCEMP2, COCECO, COTUAC, ERPERS)"
				+ " VALUES ('1001', 'PEREZ', 'GOMEZ', 'JUAN', '', '101', '01', 'A')");
		ejecutar("INSERT INTO MSIMGENERA.GEPFDESVIA (ID, CODIGO, DESCRIPCION, ESTADO) VALUES (1, 'FALLA', 'FALLA DE MAQUINA', 'ACT')");
		ejecutar("INSERT INTO MSIMGENERA.GEPFORDENT (ID, IDTIPOOT, IDSECCION, PERTENECEAINVENTARIO, DESCRIPCION,"
				+ " DESCRIPCIONDETALLADA, CANTIDADREQUERIDA, FECHACOMPROMISO, IDPRIORIDAD, ESTADO)"
				+ " VALUES (1, 1, 1, '', 'EJE DE BOMBA', 'EJE DE BOMBA EN ACERO', 1, CURRENT_DATE, 1, 'APR')");
		ejecutar("INSERT INTO MSIMGENERA.GEPFENCPOT (ID, IDOT, IDTIPOOT, ESTADO) VALUES (1, 1, 1, 'APR')");
		ejecutar("INSERT INTO MSIMGENERA.GEPFDETPOT (ID, IDPLANOT, PASO, DESCRIPCION, IDTIPOMAQUINA, IDMAQUINA,"
				+ " HORASREQUERIDASPASO, HORASPRESUPUESTADASPLAN, HORASPLANEACIONSEMANAL, HORASREALES, ESTADO)"
				+ " VALUES (1, 1, 'P1', 'TORNEAR', 1, 1, 8, 8, 8, 0, 'PEN')");
		ejecutar("INSERT INTO MSIMGENERA.GEPFDETPRS (IDDETPLANEACIONOT, DIAPLANEADO, IDTURNO, PERSONA, HORASASIGNADAS,"
				+ " HORASREALES, PROGRAMADA) VALUES (1, CURRENT_DATE, 1, '1001', 8, 0, 'S')");
	}
}
