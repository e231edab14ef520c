/*
 * Tests shifts with their schedules, and OT sections and personnel per OT type. Records are saved,
 * searched, edited and retired through the toolbar, and the rows are checked in the database. A
 * class setup logs in and inserts OT types MEC (901) and ELE (902) and payroll employee 1001,
 * which the section and personnel forms select. Tests run in name order: a_ saves shift T1, which
 * its schedule refers to by id, and c_ adds T3 to the same shift table. b_ creates sections TALLER
 * and REDES and ties the personnel record to TALLER by the id read back from the database.
 */
package co.com.belnobex.mineros.ordenestrabajo.maestros;

import static co.com.belnobex.mineros.PruebaUI.*;
import static co.com.belnobex.mineros.ordenestrabajo.maestros.AyudaOT.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.ordenestrabajo.maestros.gui.JIFHorariosPorTurnoYPorDia;
import co.com.belnobex.mineros.ordenestrabajo.maestros.gui.JIFPersonalPorTipoDeOT;
import co.com.belnobex.mineros.ordenestrabajo.maestros.gui.JIFSeccionesPorTipoDeOT;
import co.com.belnobex.mineros.ordenestrabajo.maestros.gui.JIFTurnos;

import com.intap.intap.gui.tables.IntapTable;

/**
 * Turnos con sus horarios, y las secciones y el personal de un tipo de OT (menú Órdenes de trabajo >
 * Maestros): guardar, buscar, cambiar y retirar desde la barra. Los tipos de OT y el personal de
 * nómina (MPERSO00) son de otros módulos: la prueba los inserta.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class TurnosYTiposOTTest {

	@BeforeClass
	public static void tiposDeOT() throws Exception {
		iniciarSesion();
		ejecutar("INSERT INTO MSIMGENERA.GEPFTIPOOT (ID, CODIGO, DESCRIPCION, ESTADO) VALUES (901, 'MEC', 'MECÁNICA', 'ACT'), (902, 'ELE', 'ELÉCTRICA', 'ACT')");
		ejecutar("INSERT INTO MSIMGENERA.MPERSO00 (COEMPL, PRIAPE, SEGAPE, NCEMP1, NCEMP2, VLBAH1) VALUES ('1001', 'PÉREZ', 'GÓMEZ', 'ANA', '', 9500)");
	}

	@Test
	public void a_turnosYSusHorarios() throws Exception {
		JIFTurnos v = abrir("OTRMAETUR", JIFTurnos.class);
		IntapTable t = tabla(v, 0);
		// Both shifts get 48 weekly hours, transport liquidation turned on and "010" in all ten
		// overtime and surcharge fields.
		for (String[] r : new String[][] { { "T1", "DIURNO" }, { "T2", "NOCTURNO" } }) {
			enEDT(() -> {
				v.jTFCodigo.setText(r[0]);
				v.jTFDescripcion.setText(r[1]);
				v.jTFHorassemanales.setText("48");
				v.jCHBLiquidatransporte.setSelected(true);
				for (com.intap.intap.gui.textField.IntapTextfield c : new com.intap.intap.gui.textField.IntapTextfield[] {
						v.jTFHorasextdiu, v.jTFHorasextnoc, v.jTFHorasextdiufest, v.jTFHorasextnocfest, v.jTFRecargonocturno,
						v.jTFHorasextdiutrans, v.jTFHorasextnoctrans, v.jTFHorasextdiufesttrans, v.jTFHorasextnocfesttrans,
						v.jTFDomingotrabajado }) {
					c.setText("010");
				}
			});
			pulsar(VentanaPrincipal.jBGuardar);
		}
		// The checked transport box is stored as S.
		String sql = "SELECT DESCRIPCION || '/' || LIQUIDATRANSPORTE || '/' || ESTADO FROM MSIMGENERA.GEPFTURNOS WHERE CODIGO = ?";
		assertEquals(List.of("DIURNO/S/ACT"), columna(sql, "T1"));
		// ordenado is borrowed from the code-and-description test, so the table's row order is not
		// asserted.
		assertEquals("T1,T2", MaestrosCodigoDescripcionTest.ordenado(columnaTabla(t, "CÓDIGO")));

		elegir(t, "CÓDIGO", "T2");
		enEDT(() -> v.jTFDescripcion.setText("NOCHE"));
		pulsar(VentanaPrincipal.jBGuardar);
		assertEquals(List.of("NOCHE/S/ACT"), columna(sql, "T2"));
		elegir(t, "CÓDIGO", "T2");
		clicLuego(VentanaPrincipal.jBEliminar);
		confirmar();
		// T2 is retired with its edited description kept; T1 stays active for the schedule below.
		esperarValores(List.of("NOCHE/S/RET"), sql, "T2");

		// Horario del turno T1 el lunes: el turno se elige con su búsqueda (su id y su código)
		Object idTurno = columna("SELECT ID FROM MSIMGENERA.GEPFTURNOS WHERE CODIGO = ?", "T1").get(0);
		JIFHorariosPorTurnoYPorDia h = abrir("OTRMAEHOR", JIFHorariosPorTurnoYPorDia.class);
		enEDT(() -> {
			h.jTFIdturno.setText(idTurno.toString());
			h.jTFIdturnoDSC.setText("T1");
			h.jCBJornada.setSelectedIndex(1);
			h.jCBDiadelasemana.setSelectedIndex(1);
			h.jCBTipomarcacion.setSelectedIndex(1);
			h.jTFHorasrecargonocturno.setText("0");
			h.jTFDescripcion.setText("LUNES DIURNO");
			// Morning and afternoon entry and exit times are set; the query checks only the first
			// entry, 07:00, and the afternoon exit, 17:00.
			h.jTFHoraentrada1M.setHora("07:00");
			h.jTFHorasalida1M.setHora("12:00");
			h.jTFHoraentrada2M.setHora("13:00");
			h.jTFHorasalida2M.setHora("17:00");
			h.jTFHorasalida1festivo.setHora("12:00");
			h.jTFHorasalida2festivo.setHora("17:00");
		});
		pulsar(VentanaPrincipal.jBGuardar);
		// Casting the times to text gives hh:mm:ss, hence "07:00:00-17:00:00".
		String sqlH = "SELECT CAST(HORAENTRADA AS VARCHAR(8)) || '-' || CAST(HORASALIDASM AS VARCHAR(8)) || '/' || ESTADO"
				+ " FROM MSIMGENERA.GEPFHOTUDI WHERE DESCRIPCION = ?";
		assertEquals(List.of("07:00:00-17:00:00/ACT"), columna(sqlH, "LUNES DIURNO"));
		IntapTable th = tabla(h, 0);
		elegir(th, "DESCRIPCION", "LUNES DIURNO");
		clicLuego(VentanaPrincipal.jBEliminar);
		confirmar();
		esperarValores(List.of("07:00:00-17:00:00/RET"), sqlH, "LUNES DIURNO");

		// Sin turno no se guarda
		enEDT(() -> h.jTFDescripcion.setText("SIN TURNO"));
		clicLuego(VentanaPrincipal.jBGuardar);
		assertEquals("El campo 'Turno' es obligatorio.", cerrarDialogo());

	}

	@Test
	public void b_seccionesYPersonalPorTipoDeOT() throws Exception {
		JIFSeccionesPorTipoDeOT v = abrir("OTRMAESEC", JIFSeccionesPorTipoDeOT.class);
		IntapTable t = tabla(v, 0);
		// Each section code goes with an OT type code chosen in the combo.
		for (String[] r : new String[][] { { "TALLER", "MEC" }, { "REDES", "ELE" } }) {
			enEDT(() -> {
				v.jTFCodigo.setText(r[0]);
				v.jCBIdtipoot.setSelectedItem(r[1]);
				v.jTFDescripcion.setText("SECCIÓN " + r[0]);
			});
			pulsar(VentanaPrincipal.jBGuardar);
		}
		String sql = "SELECT T.CODIGO || '/' || S.ESTADO FROM MSIMGENERA.GEPFSECTOT S JOIN MSIMGENERA.GEPFTIPOOT T ON T.ID = S.IDTIPOOT WHERE S.CODIGO = ?";
		assertEquals(List.of("MEC/ACT"), columna(sql, "TALLER"));
		// Searching by type ELE alone must list only REDES, which comes back as a single value
		// with no comma.
		enEDT(() -> v.jCBIdtipoot.setSelectedItem("ELE"));
		pulsar(VentanaPrincipal.jBBuscar);
		assertEquals("REDES", columnaTabla(t, "CODIGO"));
		elegir(t, "CODIGO", "REDES");
		// Switching REDES to MEC is saved on the existing row, as the later count of two sections
		// confirms.
		enEDT(() -> v.jCBIdtipoot.setSelectedItem("MEC"));
		pulsar(VentanaPrincipal.jBGuardar);
		assertEquals(List.of("MEC/ACT"), columna(sql, "REDES"));

		// Ana Pérez trabaja en la sección TALLER de las OT mecánicas
		Object idSeccion = columna("SELECT ID FROM MSIMGENERA.GEPFSECTOT WHERE CODIGO = ?", "TALLER").get(0);
		JIFPersonalPorTipoDeOT p = abrir("OTRMAEPER", JIFPersonalPorTipoDeOT.class);
		enEDT(() -> {
			p.jTFCodigo.setText("1001");
			p.jTFCodigoDSC.setText("1001");
			p.jTFPersona.setText("PÉREZ GÓMEZ ANA");
			p.jCBIdtipoot.setSelectedItem("MEC");
			p.jTFIdseccion.setText(idSeccion.toString());
			p.jTFIdseccionDSC.setText("TALLER");
			// 9500 matches the VLBAH1 value the setup gave employee 1001.
			p.jTFValorhora.setText("9500");
			p.jCBEstado.setSelectedItem("ACT");
		});
		pulsar(VentanaPrincipal.jBGuardar);
		// The query has no WHERE clause, so it expects the personnel table to hold only this one
		// record.
		String sqlP = "SELECT P.CODIGO || '/' || P.PERSONA || '/' || S.CODIGO || '/' || CAST(P.VALORHORA AS INTEGER) || '/' || P.ESTADO"
				+ " FROM MSIMGENERA.GEPFPERTOT P JOIN MSIMGENERA.GEPFSECTOT S ON S.ID = P.IDSECCION";
		assertEquals(List.of("1001/PÉREZ GÓMEZ ANA/TALLER/9500/ACT"), columna(sqlP));
		IntapTable tp = tabla(p, 0);
		elegir(tp, "CODIGO", "1001");
		// Raising the hourly value from 9500 to 10000 updates the same record.
		enEDT(() -> p.jTFValorhora.setText("10000"));
		pulsar(VentanaPrincipal.jBGuardar);
		assertEquals(List.of("1001/PÉREZ GÓMEZ ANA/TALLER/10000/ACT"), columna(sqlP));
		elegir(tp, "CODIGO", "1001");
		clicLuego(VentanaPrincipal.jBEliminar);
		confirmar();
		esperarValores(List.of("1001/PÉREZ GÓMEZ ANA/TALLER/10000/RET"), sqlP);
		// The personnel steps left the sections alone: TALLER and REDES are still the only two.
		assertTrue(columna("SELECT COUNT(*) FROM MSIMGENERA.GEPFSECTOT").get(0).toString().equals("2"));
	}

	@Test
	public void c_elegirUnTurnoConservaSuTransporteNocturnoFestivo() throws Exception {
		JIFTurnos v = abrir("OTRMAETUR", JIFTurnos.class);
		pulsar(VentanaPrincipal.jBNuevo);
		// T3 gets "010" in nine fields but "020" in the night festive transport field, so a value
		// taken from a neighbouring field would show up.
		enEDT(() -> {
			v.jTFCodigo.setText("T3");
			v.jTFDescripcion.setText("MIXTO");
			v.jTFHorassemanales.setText("48");
			v.jCHBLiquidatransporte.setSelected(true);
			for (com.intap.intap.gui.textField.IntapTextfield c : new com.intap.intap.gui.textField.IntapTextfield[] {
					v.jTFHorasextdiu, v.jTFHorasextnoc, v.jTFHorasextdiufest, v.jTFHorasextnocfest, v.jTFRecargonocturno,
					v.jTFHorasextdiutrans, v.jTFHorasextnoctrans, v.jTFHorasextdiufesttrans, v.jTFDomingotrabajado }) {
				c.setText("010");
			}
			v.jTFHorasextnocfesttrans.setText("020");
		});
		pulsar(VentanaPrincipal.jBGuardar);
		String sql = "SELECT DESCRIPCION || '/' || CHORASEXTDIUFESTTRANS || '/' || CHORASEXTNOCFESTTRANS FROM MSIMGENERA.GEPFTURNOS WHERE CODIGO = ?";
		assertEquals(List.of("MIXTO/010/020"), columna(sql, "T3"));

		// The save after selecting T3 must write 020 back unchanged alongside the new description,
		// as the query shows.
		elegir(tabla(v, 0), "CÓDIGO", "T3");
		enEDT(() -> v.jTFDescripcion.setText("MIXTO B"));
		pulsar(VentanaPrincipal.jBGuardar);
		assertEquals(List.of("MIXTO B/010/020"), columna(sql, "T3"));
	}
}
