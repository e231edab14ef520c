/*
 * Exercises four maintenance screens against rows seeded once in datos: a request with its detail,
 * editing an OT, and the consumptions and incentives of an OT in process. Tests share the database
 * and run in name order. b_ edits OT 7002, which a later c_ test pages through, and the
 * consumption tests on OT 7001 depend on the 10 units of article 931 in warehouse 961. Each test
 * opens its screen with abrir, fills fields through enEDT, saves, and reads the result back with
 * SQL. elegirOT sets directly what an OT search would leave on the screen.
 */
package co.com.belnobex.mineros.ordenestrabajo.maestros;

import static co.com.belnobex.mineros.PruebaUI.*;
import static co.com.belnobex.mineros.ordenestrabajo.maestros.AyudaOT.*;
import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.ordenestrabajo.maestros.gui.JIFConsumos;
import co.com.belnobex.mineros.ordenestrabajo.maestros.gui.JIFIncentivos;
import co.com.belnobex.mineros.ordenestrabajo.maestros.gui.JIFOrdenTrabajo;
import co.com.belnobex.mineros.ordenestrabajo.maestros.gui.JIFSolicitudOT;

/**
 * Solicitudes de OT, órdenes de trabajo y lo que una OT en proceso consume e incentiva (menú Órdenes
 * de trabajo > Maestros); un artículo sin existencias no se consume. El tipo de OT, su bodega y el
 * artículo con existencias vienen de otros módulos: la prueba los inserta.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class SolicitudesYOrdenesTest {

	@BeforeClass
	public static void datos() throws Exception {
		iniciarSesion();
		// Warehouse 961 is both the OT type's IDBODEGA and the inventory row's BODEGA, so
		// consumptions for type MEC draw from this stock.
		ejecutar("INSERT INTO MSIMGENERA.INPFBODEGA (ID, CODBODEGA, DESCRIPCION, ESTADO) VALUES (961, 961, 'BODEGA TALLER', 'ACT')");
		ejecutar("INSERT INTO MSIMGENERA.GEPFTIPOOT (ID, CODIGO, DESCRIPCION, IDBODEGA, IDCENTROCOSTOS, IDCUENTACONTABLE, ESTADO)"
				+ " VALUES (901, 'MEC', 'MECÁNICA', 961, 1, 1, 'ACT')");
		ejecutar("INSERT INTO MSIMGENERA.GEPFUMEDID (ID, CODIGOUNIDAD, DESCRIPCION, ESTADO) VALUES (921, 'UN', 'UNIDAD', 'ACT')");
		ejecutar("INSERT INTO MSIMDATOS.INPFARTICU (ID, CODIGOARTICULO, DESCRIPCION, UNIDADMEDIDA, VALORUNITNORMAL, ESTADO)"
				+ " VALUES (931, 5001, 'TORNILLO 1/2', 921, 200, 'ACT')");
		// 10 units of article 931 at unit cost 150; consuming 3 leaves 7, and deleting the
		// consumption restores 10, as the kardex checks show.
		ejecutar("INSERT INTO MSIMGENERA.INPFINVENT (BODEGA, ARTICULO, EXISTENCIAS, COSTUNITAR, VALEXISTEN) VALUES (961, 931, 10, 150, 1500)");
		ejecutar("INSERT INTO MSIMGENERA.GEPFSECTOT (ID, CODIGO, IDTIPOOT, DESCRIPCION, ESTADO) VALUES (911, 'TALLER', 901, 'TALLER', 'ACT')");
		// The seeded OTs start as NORMAL (952), and b_ switches 7002 to URGENTE.
		ejecutar("INSERT INTO MSIMGENERA.GEPFTPRIOR (ID, TIPOPRIORIDAD, ORDENPRIORIDAD, ESTADO) VALUES (951, 'URGENTE', 1, 'ACT'), (952, 'NORMAL', 2, 'ACT')");
		// Employee 1001 is the person d_ pays an incentive to.
		ejecutar("INSERT INTO MSIMGENERA.MPERSO00 (COEMPL, PRIAPE, SEGAPE, NCEMP1, NCEMP2, VLBAH1) VALUES ('1001', 'PÉREZ', 'GÓMEZ', 'ANA', '', 9500)");
		// Dos OT de la solicitud aprobada (las crea la aprobación, de otra parte): la 7001 en proceso
		ejecutar("INSERT INTO MSIMGENERA.GEPFENCSOT (NUMEROSOLICITUD, IDTIPOOT, FECHASOLICITUD, ESTADO) VALUES (8001, 901, CURRENT_DATE, 'APR')");
		// 7001 is in process (PRO) and takes consumptions and incentives; 7002 is approved (APR)
		// and serves b_ and the paging test.
		ejecutar("INSERT INTO MSIMGENERA.GEPFORDENT (ID, IDSOLICITUDOT, IDTIPOOT, IDSECCION, DESCRIPCION, DESCRIPCIONDETALLADA, CANTIDADREQUERIDA,"
				+ " IDPRIORIDAD, ESTADO) VALUES (7001, 8001, 901, 911, 'EJE BOMBA', 'CAMBIAR EJE', 1, 952, 'PRO'),"
				+ " (7002, 8001, 901, 911, 'MOTOR', 'REVISAR', 1, 952, 'APR')");
	}

	/** Elige la OT como lo deja su búsqueda: número, tipo y la bodega, cuenta y centro de costos del tipo. */
	static void elegirOT(co.com.belnobex.mineros.db.ControlOT controlOT, com.intap.intap.gui.comboBox.IntapComboBox tipo,
			com.intap.intap.gui.textField.IntapTextfield numero, String ot) throws Exception {
		enEDT(() -> {
			tipo.setSelectedItem("MEC");
			numero.setText(ot);
			// The incentives test passes null because it has no controlOT; for consumptions, the
			// ids match warehouse 961 and the account and cost center 1 of type MEC.
			if (controlOT != null) {
				controlOT.idBodega = "961";
				controlOT.idCuentaCon = "1";
				controlOT.idCenCos = "1";
			}
		});
	}

	@Test
	public void a_solicitudConSuDetalle() throws Exception {
		JIFSolicitudOT v = abrir("OTRMAESOL", JIFSolicitudOT.class);
		Calendar manana = Calendar.getInstance();
		manana.add(Calendar.DAY_OF_MONTH, 1);
		enEDT(() -> {
			v.jCBTipoOT.setSelectedItem("MEC");
			v.jTFObservaciones.setText("BOMBA 3");
			v.jCBPertAInventario.setSelectedItem("S");
			// Both the article id 931 and its code 5001 are set; the saved detail stores the id,
			// as the second query shows.
			v.jTFCodigoArticulo.setIdValue(931);
			v.jTFCodigoArticulo.setText("5001");
			v.jTFDescripcionArticulo.setText("TORNILLO 1/2");
			v.jTFCantidadRequerida.setText("5");
			v.jDCFechaRequerida.setDate(manana.getTime());
		});
		clicLuego(VentanaPrincipal.jBGuardar);
		assertEquals("Se ingresó la solicitud satisfactoriamente", cerrarDialogo());
		// Request 8001 is excluded so only the request just saved is read; a new request is stored
		// in state DIL.
		assertEquals(List.of("MEC/BOMBA 3/DIL"), columna("SELECT T.CODIGO || '/' || E.OBSERVACIONES || '/' || E.ESTADO"
				+ " FROM MSIMGENERA.GEPFENCSOT E JOIN MSIMGENERA.GEPFTIPOOT T ON T.ID = E.IDTIPOOT WHERE E.NUMEROSOLICITUD <> 8001"));
		esperarValores(List.of("S/931/5"), "SELECT PERTENECEINVENTARIO || '/' || IDARTICULOINVENTARIO || '/' || CAST(CANTIDADREQUERIDA AS INTEGER)"
				+ " FROM MSIMGENERA.GEPFDETSOT");
	}

	@Test
	public void b_ordenDeTrabajo() throws Exception {
		JIFOrdenTrabajo v = abrir("OTRMAEORD", JIFOrdenTrabajo.class);
		enEDT(() -> v.jCBTipoOT.setSelectedItem("MEC"));
		pulsar(VentanaPrincipal.jBBuscar);
		// The search returns both seeded OTs of type MEC.
		assertEquals("7001,7002", MaestrosCodigoDescripcionTest.ordenado(columnaTabla(v.jTInfoBasica, "NÚMERO OT")));

		elegir(v.jTInfoBasica, "NÚMERO OT", "7002");
		Calendar compromiso = Calendar.getInstance();
		compromiso.add(Calendar.DAY_OF_MONTH, 10);
		enEDT(() -> {
			v.jCBIBPrioridad.setSelectedItem("URGENTE");
			v.jTFIBDescripcionDetallada.setText("REVISAR Y REBOBINAR");
			v.jDCIBFechaCompromiso.setDate(compromiso.getTime());
		});
		pulsar(VentanaPrincipal.jBGuardar);
		// The commitment date depends on today's date, so only its presence is compared.
		String sql = "SELECT O.DESCRIPCIONDETALLADA || '/' || P.TIPOPRIORIDAD || '/' || O.ESTADO || '/' || (O.FECHACOMPROMISO IS NOT NULL)"
				+ " FROM MSIMGENERA.GEPFORDENT O JOIN MSIMGENERA.GEPFTPRIOR P ON P.ID = O.IDPRIORIDAD WHERE O.ID = 7002";
		assertEquals(List.of("REVISAR Y REBOBINAR/URGENTE/APR/TRUE"), columna(sql));

		// El estado Proceso no se pone a mano
		enEDT(() -> v.jCBTipoOT.setSelectedItem("MEC"));
		pulsar(VentanaPrincipal.jBBuscar);
		elegir(v.jTInfoBasica, "NÚMERO OT", "7002");
		enEDT(() -> v.jCBIBEstado.setSelectedItem("PRO"));
		clicLuego(VentanaPrincipal.jBGuardar);
		assertEquals("No se puede cambiar el estado de la OT a Proceso", cerrarDialogo());
		// The refused save leaves the row exactly as the first save wrote it, with state still
		// APR.
		assertEquals(List.of("REVISAR Y REBOBINAR/URGENTE/APR/TRUE"), columna(sql));
	}

	@Test
	public void c_consumosDeUnaOTEnProceso() throws Exception {
		JIFConsumos v = abrir("OTRMAECON", JIFConsumos.class);
		// Sin OT no se guarda
		clicLuego(VentanaPrincipal.jBGuardar);
		assertEquals("Por favor elija una OT", cerrarDialogo());

		elegirOT(v.controlador.controlOT, v.jCBTipoOT, v.jTFNumOt, "7001");
		enEDT(() -> {
			v.jTFCCodigoArticuloID.setText("931");
			v.jTFCCodigoArticulo.setText("5001");
			v.jTFCDescripcion.setText("TORNILLO 1/2");
			// factorConversion and valorUnitarioNormal are set directly because no article lookup
			// runs; 3 units at 200 each give the stored total of 600.
			v.factorConversion = 1;
			v.valorUnitarioNormal = 200;
			v.jTFCCantidad.setText("3");
		});
		clicLuego(VentanaPrincipal.jBGuardar);
		assertEquals("La inserción de consumos concluyó satisfactoriamente", cerrarDialogo());
		String sql = "SELECT IDARTICULO || '/' || CAST(CANTIDAD AS INTEGER) || '/' || CAST(VALORTOTAL AS INTEGER) || '/' || COALESCE(OBSERVACIONES, '')"
				+ " FROM MSIMGENERA.GEPFDCONSU WHERE IDOT = 7001";
		esperarValores(List.of("931/3/600/"), sql);
		// Reads only the OT movements of article 931 for OT 7001, oldest first, each as direction,
		// moved quantity and resulting quantity.
		String kardex = "SELECT K.ENTRADASALIDA || '/' || CAST(K.CANTIDADMVTO AS INTEGER) || '/' || CAST(K.CANTIDFINAL AS INTEGER)"
				+ " FROM MSIMGENERA.INPFKARDEX K JOIN MSIMGENERA.INPFTMOVIM T ON T.ID = K.TIPOMVTO WHERE K.ARTICULO = 931 AND K.OT = 7001"
				+ " AND T.AGRUPACION = 'OT' ORDER BY K.ID";
		// A single exit S of 3 takes the 10 in stock down to 7.
		assertEquals(List.of("S/3/7"), columna(kardex));
		assertEquals("5001", columnaTabla(tabla(v, 0), "CÓDIGO ARTÍCULO"));

		// Selecting the row loads it back, so only the observations change while the quantity and
		// the total stay 3 and 600.
		elegir(tabla(v, 0), "CÓDIGO ARTÍCULO", "5001");
		enEDT(() -> v.jTFCObservaciones.setText("PARA EL EJE"));
		clicLuego(VentanaPrincipal.jBGuardar);
		assertEquals("La actualización de consumos concluyó satisfactoriamente", cerrarDialogo());
		esperarValores(List.of("931/3/600/PARA EL EJE"), sql);

		// Eliminar el consumo devuelve la cantidad al kárdex
		elegir(tabla(v, 0), "CÓDIGO ARTÍCULO", "5001");
		clicLuego(VentanaPrincipal.jBEliminar);
		confirmar();
		esperarValores(List.of(), sql);
		// An entry E of 3 follows the exit and brings the stock back to 10; the exit row is kept.
		esperarValores(List.of("S/3/7", "E/3/10"), kardex);
	}

	@Test
	public void c_consumosSinExistenciasNoSeGuardan() throws Exception {
		// Unlike 931, article 932 has no INPFINVENT row.
		ejecutar("INSERT INTO MSIMDATOS.INPFARTICU (ID, CODIGOARTICULO, DESCRIPCION, UNIDADMEDIDA, VALORUNITNORMAL, ESTADO)"
				+ " VALUES (932, 5002, 'ARANDELA 1/2', 921, 50, 'ACT')");
		JIFConsumos v = abrir("OTRMAECON", JIFConsumos.class);
		elegirOT(v.controlador.controlOT, v.jCBTipoOT, v.jTFNumOt, "7001");
		enEDT(() -> {
			v.jTFCCodigoArticuloID.setText("932");
			v.jTFCCodigoArticulo.setText("5002");
			v.jTFCDescripcion.setText("ARANDELA 1/2");
			v.factorConversion = 1;
			v.valorUnitarioNormal = 50;
			v.jTFCCantidad.setText("2");
		});
		clicLuego(VentanaPrincipal.jBGuardar);
		assertEquals("No se encontraron existencias del artículo en el inventario. \n"
				+ "Por favor verifique la información ingresada.", cerrarDialogo());
		esperarValores(List.of(), "SELECT ID FROM MSIMGENERA.GEPFDCONSU WHERE IDARTICULO = 932");
	}

	@Test
	public void c_consumosSiguientePagina() throws Exception {
		// 51 consumos de la OT 7002: la tabla muestra 50 por página y Siguiente lleva al que sobra
		for (int i = 0; i < 51; i++) {
			// In name order this test runs after the 7001 test and before
			// c_consumosSinExistenciasNoSeGuardan; the rows go to OT 7002, so they never mix with
			// the queries on 7001 or on article 932.
			ejecutar("INSERT INTO MSIMGENERA.GEPFDCONSU (IDOT, IDARTICULO, CANTIDAD, TIPOMOVIMIENTO) VALUES (7002, 931, 1, 'SA')");
		}
		JIFConsumos v = abrir("OTRMAECON", JIFConsumos.class);
		enEDT(() -> {
			v.jTFNumOt.setText("7002");
			// The article id is emptied so the search carries only the OT number.
			v.jTFCCodigoArticuloID.setText("");
		});
		pulsar(VentanaPrincipal.jBBuscar);
		assertEquals(50, filas(tabla(v, 0)));
		pulsar(VentanaPrincipal.jBSiguiente);
		assertEquals(1, filas(tabla(v, 0)));
	}

	@Test
	public void d_incentivosDeUnaOTEnProceso() throws Exception {
		JIFIncentivos v = abrir("OTRMAEINC", JIFIncentivos.class);
		// The incentives screen has no controlOT, so only the type and the number are set.
		elegirOT(null, v.jCBTipoOT, v.jTFNumOt, "7001");
		enEDT(() -> {
			// The person code goes into both the id field and the visible code field.
			v.jTFICodigoPersonaID.setText("1001");
			v.jTFICodigoPersona.setText("1001");
			v.jTFIPersona.setText("PÉREZ GÓMEZ ANA");
			v.jTFINroDocumento.setText("45");
			v.jDCIFecha.setDate(new java.util.Date());
			v.jTFIValor.setText("50000");
		});
		clicLuego(VentanaPrincipal.jBGuardar);
		assertEquals("La inserción de incentivos concluyó satisfactoriamente", cerrarDialogo());
		// TRIM removes any padding stored in PERSONA so that it compares as 1001.
		String sql = "SELECT TRIM(PERSONA) || '/' || NUMERODOCUMENTO || '/' || CAST(VALOR AS INTEGER) FROM MSIMGENERA.GEPFDINCEN WHERE IDOT = 7001";
		esperarValores(List.of("1001/45/50000"), sql);

		// Selecting by CODIGO PERSONA loads the incentive for editing; only the value changes,
		// from 50000 to 60000, while the person and the document stay the same.
		elegir(v.jTIncentivos, "CODIGO PERSONA", "1001");
		enEDT(() -> v.jTFIValor.setText("60000"));
		clicLuego(VentanaPrincipal.jBGuardar);
		assertEquals("La actualización de incentivos concluyó satisfactoriamente", cerrarDialogo());
		esperarValores(List.of("1001/45/60000"), sql);

		elegir(v.jTIncentivos, "CODIGO PERSONA", "1001");
		clicLuego(VentanaPrincipal.jBEliminar);
		confirmar();
		esperarValores(List.of(), sql);
	}
}
