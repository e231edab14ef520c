/*
 * Drives the traceability screens against the database: a group is created, edited and retired, an
 * element and a dated movement are saved under it, and two queries must each return that movement
 * as one row. Tests run in name order and each reads by SQL what the earlier ones saved, so a_
 * must precede b_ and b_ must precede c_. Renaming a test can break that chain.
 */
package co.com.belnobex.mineros.inventarios.rastreabilidad;

import static co.com.belnobex.mineros.PruebaUI.*;
import static co.com.belnobex.mineros.inventarios.materiales.AyudaMovimientos.*;
import static org.junit.Assert.*;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.rastreabilidad.gui.JIFConsultaRastreabilidad;
import co.com.belnobex.mineros.inventarios.rastreabilidad.gui.JIFConsultaRastreabilidadDos;
import co.com.belnobex.mineros.inventarios.rastreabilidad.gui.JIFElemento;
import co.com.belnobex.mineros.inventarios.rastreabilidad.gui.JIFGrupo;
import co.com.belnobex.mineros.inventarios.rastreabilidad.gui.JIFMovimiento;

import com.intap.intap.gui.tables.IntapTable;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Men\u00fa Inventarios > Rastreabilidad: grupos, elementos y movimientos de los elementos, y las dos
 * consultas sobre esos movimientos.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class RastreabilidadTest {

	/**
	 * Runs once before every test; the IDs 951 and 952 are reused literally in b_ and c_, so they
	 * must match these inserts.
	 */
	@BeforeClass
	public static void datos() throws Exception {
		iniciarSesion();
		ejecutar("INSERT INTO MSIMGENERA.RAPFRAZONE (ID, CODIGORAZON, DESCRIPCION, ESTADO) VALUES (951, 'MT', 'MANTENIMIENTO', 'ACT')");
		ejecutar("INSERT INTO MSIMGENERA.COPFCENCOS (ID, CODCENCOSTOS, DESCRIPCION, ESTADO) VALUES (952, 'CC-PLANTA', 'PLANTA', 'ACT')");
	}

	/**
	 * Takes the first IntapTable under the frame's content pane, which these screens use as their
	 * result grid.
	 */
	private static IntapTable tabla(javax.swing.JInternalFrame v) {
		return buscar(v.getContentPane(), IntapTable.class).get(0);
	}

	@Test
	public void a_grupoSeGuardaSeCambiaYSeBorra() throws Exception {
		JIFGrupo v = abrir("INVRASGRU", JIFGrupo.class);
		// Sin c\u00f3digo no se guarda
		escribir(v.jTFDescripcion, "BOMBAS", v.jTFObservaciones, "GRUPO DE PRUEBA");
		assertTrue(pulsarConMensaje(VentanaPrincipal.jBGuardar).contains("obligatorio"));
		escribir(v.jTFCodigogrupo, "77");
		clic(VentanaPrincipal.jBGuardar);
		assertEquals("BOMBAS", uno("SELECT DESCRIPCION FROM MSIMGENERA.RAPFRGRUPO WHERE CODIGOGRUPO = 77"));
		escribir(v.jTFCodigogrupo, "78", v.jTFDescripcion, "MOTORES");
		clic(VentanaPrincipal.jBGuardar);
		// Se busca, se elige y se cambia
		escribir(v.jTFCodigogrupo, "77", v.jTFDescripcion, "", v.jTFObservaciones, "");
		clic(VentanaPrincipal.jBBuscar);
		// Waits because the grid fills after the search; one row is expected since the blanked
		// fields leave code 77 as the only filter.
		esperar(() -> tabla(v).getRowCount() == 1);
		elegirFila(tabla(v), "DESCRIPCI\u00d3N", "BOMBAS");
		escribir(v.jTFDescripcion, "BOMBAS CENTRIFUGAS");
		clic(VentanaPrincipal.jBGuardar);
		assertEquals("BOMBAS CENTRIFUGAS", uno("SELECT DESCRIPCION FROM MSIMGENERA.RAPFRGRUPO WHERE CODIGOGRUPO = 77"));
		// El 78 se borra (queda retirado)
		escribir(v.jTFCodigogrupo, "78", v.jTFDescripcion, "");
		clic(VentanaPrincipal.jBBuscar);
		esperar(() -> tabla(v).getRowCount() == 1);
		elegirFila(tabla(v), "DESCRIPCI\u00d3N", "MOTORES");
		clicLuego(VentanaPrincipal.jBEliminar);
		confirmar();
		// Polls until the row reads 'RET': deleting marks the group retired rather than removing
		// it. The SQL's checked exception is wrapped because the waited condition cannot throw
		// one.
		esperar(() -> {
			try {
				return "RET".equals(uno("SELECT ESTADO FROM MSIMGENERA.RAPFRGRUPO WHERE CODIGOGRUPO = 78"));
			} catch (Exception e) {
				throw new AssertionError(e);
			}
		});
	}

	@Test
	public void b_elementoYMovimiento() throws Exception {
		// The element screen takes the group's database ID, not its code 77, in the group field.
		String grupo = uno("SELECT ID FROM MSIMGENERA.RAPFRGRUPO WHERE CODIGOGRUPO = 77");
		JIFElemento e = abrir("INVRASELE", JIFElemento.class);
		escribir(e.jTFIdentificacionelemento, "BOMBA-01", e.jTFCodigogrupo, grupo, e.jTFCodigogrupoDSC, "77-BOMBAS CENTRIFUGAS",
				e.jTFDescripcion, "BOMBA DEL TANQUE 1");
		clic(VentanaPrincipal.jBGuardar);
		String elemento = uno("SELECT ID FROM MSIMGENERA.RAPFRELEME WHERE IDENTIFICACIONELEMENTO = 'BOMBA-01' AND CODIGOGRUPO = ?", grupo);
		assertNotNull(elemento);

		JIFMovimiento m = abrir("INVRASMOV", JIFMovimiento.class);
		escribir(m.jTFGruporastreabilidad, grupo, m.jTFGruporastreabilidadDSC, "77-BOMBAS", m.jTFElemento, elemento,
				m.jTFElementoDSC, "BOMBA-01", m.jTFRazon, "951", m.jTFRazonDSC, "MT-MANTENIMIENTO", m.jTFCentrocostos, "952",
				m.jTFCentrocostosDSC, "CC-PLANTA", m.jTFDuraciondias, "5", m.jTFObservaciones, "CAMBIO DE SELLOS");
		// The date is given as 2025/03/10 and the database returns it as 2025-03-10, as the last
		// assertion checks.
		enEdt(() -> m.jDCFechamovimiento.setDateString("2025/03/10"));
		clic(VentanaPrincipal.jBGuardar);
		assertEquals("951-952", uno("SELECT RAZON || '-' || CENTROCOSTOS FROM MSIMGENERA.RAPFRMOVIM WHERE ELEMENTO = ?", elemento));
		assertEquals("2025-03-10", uno("SELECT FECHAMOVIMIENTO FROM MSIMGENERA.RAPFRMOVIM WHERE ELEMENTO = ?", elemento));
	}

	/** Lo que dejan las listas de grupo, elemento y raz\u00f3n de la consulta: el controlador guarda el id elegido. */
	private static Object controlador(javax.swing.JInternalFrame v) throws Exception {
		// getDeclaredField looks only at the frame's own class, not its superclasses, so a missing
		// or inherited field ends the test with NoSuchFieldException.
		java.lang.reflect.Field f = v.getClass().getDeclaredField("controlador");
		f.setAccessible(true);
		return f.get(v);
	}

	/** De ayer a hoy (la consulta por elemento divide por los d\u00edas del periodo). */
	private static void fechasDeHoy(com.intap.intap.gui.otros.JDateChooser inicio, com.intap.intap.gui.otros.JDateChooser fin) throws Exception {
		java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy/MM/dd");
		String hoy = f.format(new java.util.Date());
		// 86400000 ms is 24 × 60 × 60 × 1000, one day back from now, formatted in the same
		// yyyy/MM/dd form as hoy.
		String ayer = f.format(new java.util.Date(System.currentTimeMillis() - 86400000L));
		enEdt(() -> {
			inicio.setDateString(ayer);
			fin.setDateString(hoy);
		});
	}

	@Test
	public void c_consultasDeRastreabilidad() throws Exception {
		String grupo = uno("SELECT ID FROM MSIMGENERA.RAPFRGRUPO WHERE CODIGOGRUPO = 77");
		String elemento = uno("SELECT ID FROM MSIMGENERA.RAPFRELEME WHERE IDENTIFICACIONELEMENTO = 'BOMBA-01'");
		JIFConsultaRastreabilidad c = abrir("INVRASCON", JIFConsultaRastreabilidad.class);
		// Sin fechas no consulta
		assertTrue(pulsarConMensaje(VentanaPrincipal.jBBuscar).contains("Fecha de Inicio"));
		// Dates are filled only after the empty-date refusal has been checked; filling them
		// earlier would skip that message.
		fechasDeHoy(c.jDCFechaInicio, c.jDCFechaFin);
		{
			co.com.belnobex.mineros.inventarios.rastreabilidad.control.ControlJIFConsultaRastreabilidad ctl =
					(co.com.belnobex.mineros.inventarios.rastreabilidad.control.ControlJIFConsultaRastreabilidad) controlador(c);
			// The IDs go straight into the controller, as a list choice would leave them; the text
			// typed next is only what the fields show.
			ctl.setIdGrupo(grupo);
			ctl.setIdElemento(elemento);
		}
		escribir(c.jTFGrupo, "77", c.jTFElemento, "BOMBA-01");
		clic(VentanaPrincipal.jBBuscar);
		// The single row is the movement saved in b_.
		esperar(() -> c.jTConsulta.getRowCount() == 1);

		JIFConsultaRastreabilidadDos d = abrir("INVRASCOE", JIFConsultaRastreabilidadDos.class);
		fechasDeHoy(d.jDCFechaInicio, d.jDCFechaFin);
		co.com.belnobex.mineros.inventarios.rastreabilidad.control.ControlJIFConsultaRastreabilidadDos ctl =
				(co.com.belnobex.mineros.inventarios.rastreabilidad.control.ControlJIFConsultaRastreabilidadDos) controlador(d);
		// Only the group is set at first, so the search must stop with a message naming the
		// missing reason.
		ctl.setIdGrupo(grupo);
		// Con grupo pero sin raz\u00f3n no consulta
		assertTrue(pulsarConMensaje(VentanaPrincipal.jBBuscar).contains("Raz\u00f3n"));
		// 951 is the reason ID inserted in datos(); its display text is typed to match.
		ctl.setIdRazon("951");
		escribir(d.jTFGrupo, "77", d.jTFRazonDSC, "MT-MANTENIMIENTO");
		clic(VentanaPrincipal.jBBuscar);
		// Again one row: the same movement, found this time by group and reason.
		esperar(() -> d.jTConsulta.getRowCount() == 1);
	}
}
