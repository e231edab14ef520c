/*
 * Turns the hours a worker registered on one date into payroll lines. It loads that day's shift
 * schedule, then compares the registered span with the scheduled span to split the hours into day,
 * night and overtime hours. It moves transport time into separate buckets and maps each nonzero
 * bucket to a concept code, a rate, an hour count and an indirect-cost value. The public methods
 * copy their arguments into instance fields first, because the query, weekday and calcularJornada
 * helpers read those fields and the shared datosTO row. valorYConceptosHorasAdmin runs the same
 * liquidation and then spreads every line across the day's work orders in proportion to their
 * hours.
 */
package co.com.belnobex.mineros.ordenestrabajo.transacciones;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.db.descriptor.DiasDeLaSemanaDescriptor;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;

import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.textField.IntapJTFHora;
import com.intap.intap.utilidades.generales.OperacionesConTexto;
import com.intap.intap.utilidades.generales.OperacionesMatematicas;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.HashMap;

import javax.swing.JOptionPane;

/**
 * Instances carry state between calls: each public liquidation overwrites the fields below. Two
 * liquidations interleaved on one instance would read each other's dates, hours and schedule row.
 */
public class LiquidacionDeHoras {

	/**
	 * Built only by the two-argument constructor. With the no-argument constructor it stays null,
	 * and the query methods then throw NullPointerException when they reach it.
	 */
	public DlloConsLiquidacionDeHoras dlloConsLiquidacionDeHoras = null;

	Connection conGui = null;
	String numeroIdentificacionTrabajador = "";
	JDateChooser fechaIngresoHoras = null;
	MinerosValorTextfield numeroHorasARegistrar = null;
	String turnoDelEmpleado = "";
	String tipoDeHora = "";
	String valorHoraBasicoEmpleado = "";
	String liquidaHorasExtras = "";
	String indicadorDiaDeDescansoEmpleado = "";
	String indicadorDeSalarioIntegral = "";
	String tipoDeEmpleado = "";
	String porcentajeDeGastosIndirectos = "";
	String indicativoRotarTurno = "";
	String basicoHoraIntegral = "";
	String IndicativoAutorizacionParaHorasExtras = "";
	String indicativoDeRegimen = "";
	/**
	 * SQL text built by getHorariosPorTurnoYPorDiaTO for the last liquidation, kept on the
	 * instance after the query runs.
	 */
	String sqlHorarioxTurnoxDia = "";
	String idTipoOT = "";
	/**
	 * Registered start time, end date and end time from the caller's form. calcularJornadaContinua
	 * passes these same components to SeparaHorasDelDia.separarHorasDelDia to mark the registered
	 * span, and calcularJornadaConDosMarcaciones rewrites the start time temporarily.
	 */
	IntapJTFHora jTFHOHoraInicial = null;
	JDateChooser jDCHOFechaFin = null;
	IntapJTFHora jTFHOHoraFin = null;

	/**
	 * Schedule row for the day being liquidated, set by the public liquidation method. Both
	 * calcularJornada methods read its transport flag and day type, so calling them directly
	 * before a liquidation has loaded a row throws NullPointerException.
	 */
	LiquidacionDeHorasTO datosTO = null;

	/**
	 * This is the constructor the liquidation methods need, because every query they run goes
	 * through dlloConsLiquidacionDeHoras built here from ds.
	 */
	public LiquidacionDeHoras(Connection conGui, DesarrolloConsultas ds) {
		dlloConsLiquidacionDeHoras = DlloConsLiquidacionDeHoras.getInstance(ds);
		this.conGui = conGui;
	}

	public LiquidacionDeHoras() {
	}

	/**
	 * Only stores values and runs no query. The public liquidation methods reassign most of these
	 * fields from their own arguments. Values set here therefore last only for fields they leave
	 * alone, such as tipoDeHora, liquidaHorasExtras and indicadorDiaDeDescansoEmpleado.
	 */
	public void setParametrosGenerales(String numeroIdentificacionTrabajador, JDateChooser fechaIngresoHoras,
			MinerosValorTextfield numeroHorasARegistrar, String turnoDelEmpleado, String tipoDeHora,
			String valorHoraBasicoEmpleado, String liquidaHorasExtras, String indicadorDiaDeDescansoEmpleado,
			String indicadorDeSalarioIntegral, String tipoDeEmpleado, String porcentajeDeGastosIndirectos) {

		this.numeroIdentificacionTrabajador = numeroIdentificacionTrabajador;
		this.fechaIngresoHoras = fechaIngresoHoras;
		this.numeroHorasARegistrar = numeroHorasARegistrar;
		this.turnoDelEmpleado = turnoDelEmpleado;
		this.tipoDeHora = tipoDeHora;
		this.valorHoraBasicoEmpleado = valorHoraBasicoEmpleado;
		this.liquidaHorasExtras = liquidaHorasExtras;
		this.indicadorDiaDeDescansoEmpleado = indicadorDiaDeDescansoEmpleado;
		this.indicadorDeSalarioIntegral = indicadorDeSalarioIntegral;
		this.tipoDeEmpleado = tipoDeEmpleado;
		this.porcentajeDeGastosIndirectos = porcentajeDeGastosIndirectos;
	}

	/**
	 * valorYConceptosHorasLaboradasPorLosEmpleados
	 * 
	 * @param indicativoRotarTurno
	 * @param basicoHoraIntegral
	 * @param IndicativoAutorizacionParaHorasExtras
	 * @param indicativoDeRegimen
	 */
	private void valorYConceptosHorasLaboradasPorLosEmpleados(String indicativoRotarTurno, String basicoHoraIntegral,
			String IndicativoAutorizacionParaHorasExtras, String indicativoDeRegimen) {

		// Copies the four flags into the fields that the schedule query and the overtime check
		// read. It computes and returns nothing.
		this.indicativoRotarTurno = indicativoRotarTurno;
		this.basicoHoraIntegral = basicoHoraIntegral;
		this.IndicativoAutorizacionParaHorasExtras = IndicativoAutorizacionParaHorasExtras;
		this.indicativoDeRegimen = indicativoDeRegimen;
	}

	/**
	 * valorYConceptosHorasLaboradasPorLosEmpleados
	 * 
	 * @param turnoDelEmpleado
	 * @param valorHoraBasicoEmpleado
	 * @param fechaIngresoHoras
	 * @param indicativoRotarTurno
	 * @param IndicativoAutorizacionParaHorasExtras
	 * @param jTFHOHoraInicial
	 * @param jDCHOFechaFin
	 * @param jTFHOHoraFin
	 * @param numeroHorasARegistrar
	 * @param numeroIdentificacionTrabajador
	 * @param oTConGastosIndirectos
	 * @param porcentajeDeGastosIndirectos
	 */
	public ArrayList valorYConceptosHorasLaboradasPorLosEmpleados(String turnoDelEmpleado,
			String valorHoraBasicoEmpleado, JDateChooser fechaIngresoHoras, String indicativoRotarTurno,
			String IndicativoAutorizacionParaHorasExtras, IntapJTFHora jTFHOHoraInicial, JDateChooser jDCHOFechaFin,
			IntapJTFHora jTFHOHoraFin, MinerosValorTextfield numeroHorasARegistrar,
			String numeroIdentificacionTrabajador, String oTConGastosIndirectos, String porcentajeDeGastosIndirectos,
			String indicadorDeSalarioIntegral, String tipoDeEmpleado, String idTipoOT) {

		// oTConGastosIndirectos is the one input not kept in a field. It goes straight to
		// gastosIndirectos for every line written below, so it decides whether each line carries
		// an indirect-cost value.
		this.turnoDelEmpleado = turnoDelEmpleado;
		this.valorHoraBasicoEmpleado = valorHoraBasicoEmpleado;
		this.fechaIngresoHoras = fechaIngresoHoras;
		this.indicativoRotarTurno = indicativoRotarTurno;
		this.IndicativoAutorizacionParaHorasExtras = IndicativoAutorizacionParaHorasExtras;
		this.jTFHOHoraInicial = jTFHOHoraInicial;
		this.jDCHOFechaFin = jDCHOFechaFin;
		this.jTFHOHoraFin = jTFHOHoraFin;
		this.numeroHorasARegistrar = numeroHorasARegistrar;
		this.numeroIdentificacionTrabajador = numeroIdentificacionTrabajador;
		this.porcentajeDeGastosIndirectos = porcentajeDeGastosIndirectos;
		this.indicadorDeSalarioIntegral = indicadorDeSalarioIntegral;
		this.tipoDeEmpleado = tipoDeEmpleado;
		this.idTipoOT = idTipoOT;

		// Both stay empty unless the schedule row enables them. The calcularJornada methods treat
		// an empty minutosTransporte as no transport to carve out, so this default also skips the
		// whole transport split.
		String minutosTransporte = "";
		String minutosCampamento = "";

		// Runs the query for the date in fechaIngresoHoras, so the fields set above must be
		// assigned before this call. If the query fails or returns nothing, a dialog is shown and
		// an empty list comes back, so nothing is liquidated.
		ArrayList datos = getHorariosPorTurnoYPorDiaTO();// son los horarios
															// por el turno
															// elegido para el
															// dia
		if (datos == null || datos.isEmpty()) {
			// A fresh empty list rather than the null that getHorariosPorTurnoYPorDiaTO returns on
			// failure, so every path of this method returns a non-null list.
			return new ArrayList();
		}
		datosTO = new LiquidacionDeHorasTO();

		// Only the first schedule row is used. If the query returns several rows for the day, the
		// others do not affect the liquidation.
		datosTO = (LiquidacionDeHorasTO) datos.get(0);

		// The comparison is exact and case-sensitive: only "S" takes the transport minutes. Any
		// other value, including "s", leaves minutosTransporte empty.
		if (datosTO.getLiquidatransporte().equals("S")) {
			minutosTransporte = datosTO.getMinutosTransporte();
		}

		if (datosTO.getFueradelcampamento().equals("S")) {
			minutosCampamento = datosTO.getMinutosCampamento();
			// Runs before the split below, so any change this call makes to the start-time or hour
			// fields is what calcularJornadaContinua later reads as the registered span.
			SeparaHorasDelDia.ajustarParaFueraDeCampamento(fechaIngresoHoras, jTFHOHoraInicial, numeroHorasARegistrar,
					minutosCampamento);// sirve para ajustar fuera de campamento
		}

		// The scheduled entry and exit go into fresh time fields, so the schedule can be compared
		// with the registered span without touching the form's fields.
		IntapJTFHora jTFHoraentrada = new IntapJTFHora();
		IntapJTFHora jTFHorasalida = new IntapJTFHora();
		double[][] diurnasNocturnasYExtras = { { 0.0, 0.0 }, { 0.0, 0.0 } };

		// setHora receives the time with its ":" removed, so "06:00" becomes "0600". For a day
		// type other than N, D or F, both fields are left without a time.
		if (datosTO.getTipoDeDia().equals("N") || datosTO.getTipoDeDia().equals("D")) {// Si
																						// es
																						// Domingo
																						// o
																						// Normal
			jTFHoraentrada.setHora(
					OperacionesConTexto.quitarCaracterDePalabra(datosTO.getHoraentrada1M(), ":"));
			jTFHorasalida
					.setHora(OperacionesConTexto.quitarCaracterDePalabra(datosTO.getHorasalida1M(), ":"));

		} else if (datosTO.getTipoDeDia().equals("F")) {// Si es Festivo
			// On a holiday the entry comes from horasalida1festivo and the exit from
			// horasalida2festivo, not from the weekday morning columns.
			jTFHoraentrada.setHora(OperacionesConTexto
					.quitarCaracterDePalabra(datosTO.getHorasalida1festivo(), ":"));
			jTFHorasalida.setHora(OperacionesConTexto
					.quitarCaracterDePalabra(datosTO.getHorasalida2festivo(), ":"));
		}

		// A tipomarcacion of "1" selects the two-punch schedule with a first and a second
		// entry/exit pair. Any other value is treated as one continuous span.
		if (!datosTO.getTipomarcacion().equals("1")) {
			diurnasNocturnasYExtras = calcularJornadaContinua(jTFHoraentrada, jTFHorasalida, minutosTransporte);

		} else {

			// Second entry/exit pair of the schedule. calcularJornadaConDosMarcaciones starts the
			// remainder of the registered hours at this entry and measures the break from the
			// first exit to it.
			IntapJTFHora jTFHoraentrada2M = new IntapJTFHora();
			jTFHoraentrada2M.setHora(
					OperacionesConTexto.quitarCaracterDePalabra(datosTO.getHoraentrada2M(), ":"));
			IntapJTFHora jTFHorasalida2M = new IntapJTFHora();
			jTFHorasalida2M
					.setHora(OperacionesConTexto.quitarCaracterDePalabra(datosTO.getHorasalida2M(), ":"));

			diurnasNocturnasYExtras = calcularJornadaConDosMarcaciones(jTFHoraentrada, jTFHorasalida, jTFHoraentrada2M,
					jTFHorasalida2M, minutosTransporte);
		}

		// Each element is a String[4]: concept code, rate or value, hours, and indirect-cost value
		// from gastosIndirectos.
		ArrayList liquidacion = new ArrayList();

		// On an ordinary day, daytime hours use the integral-salary concept when
		// indicadorDeSalarioIntegral is "S" in any letter case, and the ordinary basic concept
		// otherwise. The rate is the employee's hourly base.
		if (datosTO.getTipoDeDia().equals("N") && diurnasNocturnasYExtras[0][0] > 0) {
			String[] registro = { "", "", "", "" };
			registro[0] = this.indicadorDeSalarioIntegral.equalsIgnoreCase("S") ? datosTO.getCptoEmpleadoSalarioIntegral()
					: datosTO.getCptobasicoOrdinario();
			registro[1] = valorHoraBasicoEmpleado;
			registro[2] = String.valueOf(diurnasNocturnasYExtras[0][0]);
			registro[3] = gastosIndirectos(porcentajeDeGastosIndirectos, registro[2], oTConGastosIndirectos);
			liquidacion.add(registro);
		}
		// On a Sunday or holiday, daytime hours all go to the worked-Sunday concept, and the rate
		// comes from the schedule row instead of the employee's hourly base.
		if (!datosTO.getTipoDeDia().equals("N")) {// Domingo o festivo
			if (diurnasNocturnasYExtras[0][0] > 0) {
				String[] registro = { "", "", "", "" };
				registro[0] = datosTO.getDomingotrabajadoID();
				registro[1] = datosTO.getDomingotrabajado();
				registro[2] = String.valueOf(diurnasNocturnasYExtras[0][0]);
				registro[3] = gastosIndirectos(porcentajeDeGastosIndirectos, registro[2], oTConGastosIndirectos);
				liquidacion.add(registro);
			}

		}

		if (datosTO.getTipoDeDia().equals("N")) {

			// Ordinary-day night hours: with the surcharge flag "N" they are paid only at the
			// basic rate. Otherwise, hours above horasrecargonocturno are paid basic and the rest
			// keep the surcharge. For example, 7 night hours with a cap of 4 give a basic line of
			// 3 and leave 4 for the surcharge line. At or below the cap, no basic line is written.
			if (diurnasNocturnasYExtras[1][0] > 0) {
				String[] registro = { "", "", "", "" };
				registro[0] = this.indicadorDeSalarioIntegral.equalsIgnoreCase("S") ? datosTO.getCptoEmpleadoSalarioIntegral()
						: datosTO.getCptobasicoOrdinario();
				if (datosTO.getLiquidarecargonocturno().equals("N")) {// no tiene
																		// recargo
																		// nocturno
					registro[1] = valorHoraBasicoEmpleado;
					registro[2] = String.valueOf(diurnasNocturnasYExtras[1][0]);
					registro[3] = gastosIndirectos(porcentajeDeGastosIndirectos, registro[2], oTConGastosIndirectos);
					liquidacion.add(registro);
				} else {// tiene recargo nocturno
					// Double.parseDouble throws NumberFormatException if the cap column is empty
					// or not numeric. Nothing in this method catches that exception.
					if (diurnasNocturnasYExtras[1][0] > Double.parseDouble(datosTO.getHorasrecargonocturno())) {
						diurnasNocturnasYExtras[1][0] = diurnasNocturnasYExtras[1][0]
								- Double.parseDouble(datosTO.getHorasrecargonocturno());

						registro[1] = valorHoraBasicoEmpleado;
						registro[2] = String.valueOf(diurnasNocturnasYExtras[1][0]);
						registro[3] = gastosIndirectos(porcentajeDeGastosIndirectos, registro[2], oTConGastosIndirectos);
						liquidacion.add(registro);

						// Resets the night count to exactly the cap, so the surcharge block below
						// pays the cap and not the excess already paid here.
						diurnasNocturnasYExtras[1][0] = Double.parseDouble(datosTO.getHorasrecargonocturno());
					}
				}
			}

			if (diurnasNocturnasYExtras[1][0] > 0) {
				String[] registro = { "", "", "", "" };
				registro[0] = datosTO.getRecargonocturnoID();
				// The surcharge line uses the schedule's recargonocturno as its rate. It is
				// written only when the flag is "S", because with "N" the night hours were already
				// fully paid at the basic rate above.
				if (datosTO.getLiquidarecargonocturno().equals("S")) {
					registro[1] = String.valueOf(datosTO.getRecargonocturno());
					registro[2] = String.valueOf(diurnasNocturnasYExtras[1][0]);
					registro[3] = gastosIndirectos(porcentajeDeGastosIndirectos, registro[2], oTConGastosIndirectos);
					liquidacion.add(registro);
				}
			}
		}

		if (!datosTO.getTipoDeDia().equals("N")) {// Domingo o festivo
			// Sunday and holiday night hours also go to the worked-Sunday concept, as a second
			// line separate from the daytime one.
			if (diurnasNocturnasYExtras[1][0] > 0) {
				String[] registro = { "", "", "", "" };
				registro[0] = datosTO.getDomingotrabajadoID();
				registro[1] = datosTO.getDomingotrabajado();
				registro[2] = String.valueOf(diurnasNocturnasYExtras[1][0]);
				registro[3] = gastosIndirectos(porcentajeDeGastosIndirectos, registro[2], oTConGastosIndirectos);
				liquidacion.add(registro);
			}
		}

		// Overtime lines are written only when the authorization flag is exactly "S". Otherwise
		// the overtime computed by calcularJornada does not appear in the result at all.
		if (this.IndicativoAutorizacionParaHorasExtras.equals("S")) {// autorizado
																		// para
																		// horas
																		// extras

			if (datosTO.getTipoDeDia().equals("N")) {// Dia de semana NO
														// festivo
				if (diurnasNocturnasYExtras[0][1] > 0) {// diurnas
					// Ordinary-day daytime overtime uses the plain daytime-overtime concept and
					// its value from the schedule row.
					String[] registro = { "", "", "", "" };
					registro[0] = datosTO.getHorasextdiuID();
					registro[1] = datosTO.getHorasextdiu();
					registro[2] = String.valueOf(diurnasNocturnasYExtras[0][1]);
					registro[3] = gastosIndirectos(porcentajeDeGastosIndirectos, registro[2], oTConGastosIndirectos);
					liquidacion.add(registro);
				}
			}
			if (!datosTO.getTipoDeDia().equals("N")) {// Domingo o festivo
				if (diurnasNocturnasYExtras[0][1] > 0) {// diurnas
					// Any day type other than N, whether Sunday or holiday, uses the festive
					// daytime-overtime concept.
					String[] registro = { "", "", "", "" };
					registro[0] = datosTO.getHorasextdiufestID();
					registro[1] = datosTO.getHorasextdiufest();
					registro[2] = String.valueOf(diurnasNocturnasYExtras[0][1]);
					registro[3] = gastosIndirectos(porcentajeDeGastosIndirectos, registro[2], oTConGastosIndirectos);
					liquidacion.add(registro);
				}
			}

			if (datosTO.getTipoDeDia().equals("N")) {// Dia de semana NO festivo
				// Night overtime follows the same split: the plain night-overtime concept on an
				// ordinary day, and the festive one otherwise.
				if (diurnasNocturnasYExtras[1][1] > 0) {// nocturnas
					String[] registro = { "", "", "", "" };
					registro[0] = datosTO.getHorasextnocID();
					registro[1] = datosTO.getHorasextnoc();
					registro[2] = String.valueOf(diurnasNocturnasYExtras[1][1]);
					registro[3] = gastosIndirectos(porcentajeDeGastosIndirectos, registro[2], oTConGastosIndirectos);
					liquidacion.add(registro);
				}
			}
			if (!datosTO.getTipoDeDia().equals("N")) {// Domingo o festivo
				if (diurnasNocturnasYExtras[1][1] > 0) {// nocturnas
					String[] registro = { "", "", "", "" };
					registro[0] = datosTO.getHorasextnocfestID();
					registro[1] = datosTO.getHorasextnocfest();
					registro[2] = String.valueOf(diurnasNocturnasYExtras[1][1]);
					registro[3] = gastosIndirectos(porcentajeDeGastosIndirectos, registro[2], oTConGastosIndirectos);
					liquidacion.add(registro);
				}
			}
		}

		// Rows 2 and 3 hold transport hours carved out by calcularJornada. For any day other than
		// D, those methods already fold the ordinary-hour parts [2][0] and [3][0] back into day
		// and night hours. So on N and F days only the overtime parts [2][1] and [3][1] get their
		// own lines here.
		if (datosTO.getLiquidatransporte().equals("S")) {// liquida transporte

			if (datosTO.getTipoDeDia().equals("N")) {// Dia de semana NO festivo
				if (diurnasNocturnasYExtras[2][1] > 0) {// extras diurnas de
														// transporte
					String[] registro = { "", "", "", "" };
					registro[0] = datosTO.getHorasextdiutransID();
					registro[1] = datosTO.getHorasextdiutrans();
					registro[2] = String.valueOf(diurnasNocturnasYExtras[2][1]);
					registro[3] = gastosIndirectos(porcentajeDeGastosIndirectos, registro[2], oTConGastosIndirectos);
					liquidacion.add(registro);
				}
			}
			// This block tests for "F" rather than "not N". On a Sunday these lines are skipped
			// and the hours are paid by the D block at the end.
			if (datosTO.getTipoDeDia().equals("F")) {// Festivo
				if (diurnasNocturnasYExtras[2][1] > 0) {// extras diurnas
														// festivas de
														// transporte
					String[] registro = { "", "", "", "" };
					registro[0] = datosTO.getHorasextdiufesttransID();
					registro[1] = datosTO.getHorasextdiufesttrans();
					registro[2] = String.valueOf(diurnasNocturnasYExtras[2][1]);
					registro[3] = gastosIndirectos(porcentajeDeGastosIndirectos, registro[2], oTConGastosIndirectos);
					liquidacion.add(registro);
				}
			}

			if (datosTO.getTipoDeDia().equals("N")) {// Dia de semana NO festivo
				if (diurnasNocturnasYExtras[3][1] > 0) {// extras nocturnas de
														// transporte
					String[] registro = { "", "", "", "" };
					// Night transport overtime on an ordinary day gets its own concept, separate
					// from plain night overtime.
					registro[0] = datosTO.getHorasextnoctransID();
					registro[1] = datosTO.getHorasextnoctrans();
					registro[2] = String.valueOf(diurnasNocturnasYExtras[3][1]);
					registro[3] = gastosIndirectos(porcentajeDeGastosIndirectos, registro[2], oTConGastosIndirectos);
					liquidacion.add(registro);
				}
			}
			if (datosTO.getTipoDeDia().equals("F")) {// Festivo
				if (diurnasNocturnasYExtras[3][1] > 0) {// extras nocturnas
														// festivas de
														// transporte
					String[] registro = { "", "", "", "" };
					// Night transport overtime on a holiday uses the festive transport concept;
					// Sundays are again left to the D block.
					registro[0] = datosTO.getHorasextnocfesttransID();
					registro[1] = datosTO.getHorasextnocfesttrans();
					registro[2] = String.valueOf(diurnasNocturnasYExtras[3][1]);
					registro[3] = gastosIndirectos(porcentajeDeGastosIndirectos, registro[2], oTConGastosIndirectos);
					liquidacion.add(registro);
				}
			}

			if (datosTO.getTipoDeDia().equals("D")) {// Domingo
				// On a Sunday, all four transport cells are summed into one worked-Sunday line.
				// For example, 0.5 daytime transport overtime plus 0.25 night transport hours give
				// a single line of 0.75.
				double horas = diurnasNocturnasYExtras[2][0] + diurnasNocturnasYExtras[2][1]
						+ diurnasNocturnasYExtras[3][0] + diurnasNocturnasYExtras[3][1];
				if (horas > 0) {// todas las horas de transporte se pagan como
								// domingo trabajado
					String[] registro = { "", "", "", "" };

					registro[0] = datosTO.getDomingotrabajadoID();
					registro[1] = datosTO.getDomingotrabajado();
					registro[2] = String.valueOf(horas);
					registro[3] = gastosIndirectos(porcentajeDeGastosIndirectos, registro[2], oTConGastosIndirectos);
					liquidacion.add(registro);
				}
			}

		}
		// Lines come out in a fixed order: day hours, night hours at basic and surcharge rates,
		// Sunday night, overtime, then transport.
		return liquidacion;
	}

	/**
	 * getHorariosPorTurnoYPorDiaTO()
	 * 
	 * @return
	 */
	private ArrayList getHorariosPorTurnoYPorDiaTO() {
		// Builds the day's schedule query from the fields set by the caller plus the weekday name
		// from diaDeSemana, runs it, and maps each row into a LiquidacionDeHorasTO by fixed column
		// positions. Several positions are never read, and the query and this mapping must change
		// together.
		ArrayList datos = new ArrayList();

		// The date goes in as yyyymmdd. The SQL is also kept in sqlHorarioxTurnoxDia.
		this.sqlHorarioxTurnoxDia = dlloConsLiquidacionDeHoras.getSQLHorarioXTurnoXDia(this.turnoDelEmpleado,
				this.valorHoraBasicoEmpleado, fechaIngresoHoras.getDateyyyymmdd(), this.indicativoRotarTurno,
				diaDeSemana(), numeroIdentificacionTrabajador, tipoDeEmpleado, idTipoOT);
		String[][] matriz = null;
		try {
			matriz = this.dlloConsLiquidacionDeHoras.matrizConsulta(this.sqlHorarioxTurnoxDia);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		try {

			// A row with fewer than 58 columns throws ArrayIndexOutOfBoundsException, which is
			// caught the same way. A result with zero rows skips the loop and returns an empty
			// list without any dialog.
			for (int i = 0; i < matriz.length; i++) {
				LiquidacionDeHorasTO datosTO = new LiquidacionDeHorasTO();
				datosTO.setId(matriz[i][0]);
				datosTO.setIdturno(matriz[i][1]);
				datosTO.setJornada(matriz[i][3]);
				datosTO.setDiadelasemana(matriz[i][4]);
				datosTO.setTipomarcacion(matriz[i][5]);
				datosTO.setLiquidarecargonocturno(matriz[i][15]);
				datosTO.setHorasrecargonocturno(matriz[i][6]);
				datosTO.setDescripcion(matriz[i][7]);
				datosTO.setHorasalida1festivo(matriz[i][9]);
				datosTO.setHorasalida2festivo(matriz[i][10]);
				datosTO.setHoraentrada1M(matriz[i][11]);
				datosTO.setHorasalida1M(matriz[i][13]);
				datosTO.setHoraentrada2M(matriz[i][12]);
				datosTO.setHorasalida2M(matriz[i][14]);
				datosTO.setObservaciones(matriz[i][8]);
				datosTO.setEstado(matriz[i][16]);
				// The object is added before its remaining setters run. The list holds the same
				// reference, so the later values still reach the stored row.
				datos.add(datosTO);
				datosTO.setHorassemanales(matriz[i][18]);
				datosTO.setLiquidatransporte(matriz[i][19]);
				datosTO.setFueradelcampamento(matriz[i][20]);
				datosTO.setDomingotrabajadoID(matriz[i][21]);
				datosTO.setDomingotrabajado(matriz[i][23]);
				datosTO.setHorasextdiuID(matriz[i][25]);
				datosTO.setHorasextdiu(matriz[i][27]);
				datosTO.setHorasextnocID(matriz[i][28]);
				datosTO.setHorasextnoc(matriz[i][30]);
				datosTO.setHorasextdiufestID(matriz[i][31]);
				datosTO.setHorasextdiufest(matriz[i][33]);
				datosTO.setHorasextnocfestID(matriz[i][34]);
				datosTO.setHorasextnocfest(matriz[i][36]);
				datosTO.setRecargonocturnoID(matriz[i][37]);
				datosTO.setRecargonocturno(matriz[i][39]);
				datosTO.setHorasextdiutransID(matriz[i][40]);
				datosTO.setHorasextdiutrans(matriz[i][42]);
				datosTO.setHorasextnoctransID(matriz[i][43]);
				datosTO.setHorasextnoctrans(matriz[i][45]);
				datosTO.setHorasextdiufesttransID(matriz[i][46]);
				datosTO.setHorasextdiufesttrans(matriz[i][48]);
				datosTO.setHorasextnocfesttransID(matriz[i][49]);
				datosTO.setHorasextnocfesttrans(matriz[i][51]);
				datosTO.setNumerodiadelasemana(matriz[i][52]);
				datosTO.setTipoDeDia(matriz[i][53]);
				datosTO.setCptobasicoOrdinario(matriz[i][54]);
				datosTO.setCptoEmpleadoSalarioIntegral(matriz[i][55]);
				datosTO.setMinutosTransporte(matriz[i][56]);
				datosTO.setMinutosCampamento(matriz[i][57]);

			}
			return datos;
		} catch (Exception e) {
			// Null after the dialog. The liquidation method treats null and an empty list the same
			// and returns an empty list.
			datos = null;
			// JOptionPane.showMessageDialog is modal, so the liquidation waits here until the user
			// closes the message parented on VentanaPrincipal.vtp.
			JOptionPane.showMessageDialog(VentanaPrincipal.vtp,
					"No existe información para este día en horarios x turno x día, o el turno puede estar retirado",
					"Información", JOptionPane.INFORMATION_MESSAGE);
		}
		return datos;
	}

	/**
	 * diaDeSemana
	 * 
	 * @return
	 */
	private String diaDeSemana() {
		String diaDeSemana = "";
		int agno = Integer.parseInt(this.fechaIngresoHoras.getyyyy());
		// GregorianCalendar months are zero-based, so the chooser's month text "03" becomes 2.
		int mes = Integer.parseInt(this.fechaIngresoHoras.getMM()) - 1;
		int dia = Integer.parseInt(this.fechaIngresoHoras.getdd());
		GregorianCalendar cal = new GregorianCalendar(agno, mes, dia);
		// Date.toString starts with a three-letter English weekday such as "Mon". The descriptor
		// converts that abbreviation to the Spanish name used by the schedule queries.
		String diaSemana = cal.getTime().toString().substring(0, 3);
		diaSemana = DiasDeLaSemanaDescriptor.getTextoDeInglesAEspañol(diaSemana);
		return diaSemana;
	}

	/**
	 * Compares the registered span, read from the instance fields, with the scheduled span given
	 * by the two parameters. It splits the registered hours into day, night and overtime, then
	 * carves transport time out of them. It reads datosTO and returns a new 4x2 array, rounded to
	 * two decimals, laid out as the block below describes.
	 */
	public double[][] calcularJornadaContinua(IntapJTFHora jTFHoraentrada1M, IntapJTFHora jTFHorasalida1M,
			String minutosTransporte) {
		/*
		 * La matriz double[4][2] es la siguiente double {[DIURNAS ,] 0][0]
		 * HORAS, [0][1] HORAS EXTRAS, [NOCTURNAS ,] [1][0] HORAS, [1][1] HORAS
		 * EXTRAS, [DIURNAS TRANSPORTE ,] [2][0] HORAS, [2][1] HORAS EXTRAS
		 * DIURNAS, [NOCTURNAS TRANSPORTE,] [3][0] HORAS, [3][1] HORAS EXTRAS
		 * NOCTURNAS;}
		 */
		double[][] diurnasNocturnasYExtras = { { 0, 0 }, { 0, 0 }, { 0, 0 }, { 0, 0 } };

		// The registered span is marked by SeparaHorasDelDia. This method reads the resulting map
		// only through diasYnoches and traerLosDosUltimosDiaONoche.
		HashMap datosRegistrados = SeparaHorasDelDia.separarHorasDelDia(this.fechaIngresoHoras, this.jTFHOHoraInicial,
				this.numeroHorasARegistrar, this.jDCHOFechaFin, this.jTFHOHoraFin);// MARCACIÓN
																					// DE
																					// LAS
																					// HORAS
																					// REGISTRADAS
		String[] diaONoche = { "", "" };

		// Transport needs the day-or-night labels of the last two segments of the registered span,
		// because they decide whether the minutes are taken from day or night hours.
		if (datosTO.getLiquidatransporte().equals("S") && !minutosTransporte.equals("")) {
			diaONoche = traerLosDosUltimosDiaONoche(datosRegistrados);
		}

		// The substrings assume getHHmmSeparador returns "HH:mm"; for example, "22:30" gives hour
		// "22" and minute "30".
		String horaInicial = jTFHoraentrada1M.getHHmmSeparador(":").substring(0, 2);
		String minutoInicial = jTFHoraentrada1M.getHHmmSeparador(":").substring(3, 5);

		String horaFinal = jTFHorasalida1M.getHHmmSeparador(":").substring(0, 2);
		String minutoFinal = jTFHorasalida1M.getHHmmSeparador(":").substring(3, 5);

		// Length of the scheduled span in hours. How a span that crosses midnight is measured is
		// decided by SeparaHorasDelDia.calcularDiferenciaEntreHoras.
		double horasLaborales = SeparaHorasDelDia.calcularDiferenciaEntreHoras(horaInicial, minutoInicial, horaFinal,
				minutoFinal);// JORNADA LABORAL CONTRA JORNADA REGISTRADA
		MinerosValorTextfield jTFHorasLaborales = new MinerosValorTextfield(9, 2);
		// The scheduled length is placed in a value field because separarHorasDelDia takes the
		// hour count as a field, not as a number.
		jTFHorasLaborales.setDoubleValue(String.valueOf(horasLaborales));// LAS
																			// HORAS
																			// ENTRE
																			// INICIO
																			// Y
																			// FIN

		JDateChooser jDCHOFechaFinLaborales = new JDateChooser();

		// Marks the scheduled span from the scheduled entry on the same date. It uses a throwaway
		// end-date chooser and a null end time, so the form's end fields are not passed in.
		HashMap datosLaborados = SeparaHorasDelDia.separarHorasDelDia(fechaIngresoHoras, jTFHoraentrada1M,
				jTFHorasLaborales, jDCHOFechaFinLaborales, null);// MARCACIÓN
																	// DE LAS
																	// HORAS
																	// LABORADAS

		double[] diasYNochesReg = SeparaHorasDelDia.diasYnoches(datosRegistrados);// REGISTRADA

		double[] diasYNochesLab = SeparaHorasDelDia.diasYnoches(datosLaborados);// LABORADAS

		// Totals of day plus night hours, each taken from diasYnoches as a two-element [day,
		// night] array.
		double horasRegistradas = diasYNochesReg[0] + diasYNochesReg[1];

		double horasLaboradas = diasYNochesLab[0] + diasYNochesLab[1];

		double horasExtrasDiurnas = 0, horasExtrasNocturnas = 0, horasDiurnas = diasYNochesReg[0],
				horasNocturnas = diasYNochesReg[1];

		// When the registered hours do not exceed the scheduled hours, there is no overtime and
		// the registered day/night split is kept as it is.
		if (horasRegistradas <= horasLaboradas) {// si las registradas son
													// iguales o menor que las
													// laboradas, significa que
													// no hay extras

			horasDiurnas = diasYNochesReg[0];
			horasNocturnas = diasYNochesReg[1];

		} else {// si las registradas son mayores que las laboradas significa
				// que puede haber extras ya ques estamos en una jornada
				// continua o en una marcación

			double diferencia = horasRegistradas - horasLaboradas;

			horasExtrasDiurnas = 0;
			horasExtrasNocturnas = 0;
			horasDiurnas = diasYNochesReg[0];
			horasNocturnas = diasYNochesReg[1];

			// Overtime in each band is the band's excess over the schedule, capped at the total
			// excess. For example, 10 registered hours (6 day, 4 night) against 8 scheduled day
			// hours give an excess of 2. There is no day excess, and the night excess of 4 is
			// capped at 2. The result is 6 day, 2 night and 2 night-overtime hours.
			if (diasYNochesReg[0] > diasYNochesLab[0]) {
				if (diferencia < (diasYNochesReg[0] - diasYNochesLab[0])) {
					horasExtrasDiurnas = diferencia;
				} else {
					horasExtrasDiurnas = diasYNochesReg[0] - diasYNochesLab[0];
				}
				horasDiurnas = horasDiurnas - horasExtrasDiurnas;
			}

			if (diasYNochesReg[1] > diasYNochesLab[1]) {
				if (diferencia < (diasYNochesReg[1] - diasYNochesLab[1])) {
					horasExtrasNocturnas = diferencia;
				} else {
					horasExtrasNocturnas = diasYNochesReg[1] - diasYNochesLab[1];
				}
				horasNocturnas = horasNocturnas - horasExtrasNocturnas;
			}
		}

		// This first rounding is provisional. The transport split below works on the unrounded
		// locals, and all cells are written again at the end.
		diurnasNocturnasYExtras[0][0] = OperacionesMatematicas.round(horasDiurnas, 2);

		diurnasNocturnasYExtras[0][1] = OperacionesMatematicas.round(horasExtrasDiurnas, 2);

		diurnasNocturnasYExtras[1][0] = OperacionesMatematicas.round(horasNocturnas, 2);

		diurnasNocturnasYExtras[1][1] = OperacionesMatematicas.round(horasExtrasNocturnas, 2);

		if (datosTO.getLiquidatransporte().equals("S") && !minutosTransporte.equals("")) {

			// Minutes become hours, so "30" gives 0.5. A non-numeric value throws
			// NumberFormatException.
			double minutosTransporteDouble = Double.parseDouble(minutosTransporte) / 60;
			if (minutosTransporteDouble > 0) {
				if (diaONoche[1].indexOf("Dia") > -1) {
					// Transport comes off overtime first, then ordinary hours, in the band of the
					// last segment. For example, with 0.5 h transport and 0.25 h day overtime,
					// [2][1] starts at 0.5 and overtime becomes −0.25. That flips to 0.25 still to
					// place, so [2][1] ends at 0.25 and overtime at 0. The remaining 0.25 then
					// comes off ordinary day hours into [2][0].
					if (horasExtrasDiurnas > 0 && minutosTransporteDouble > 0) {// diurnas
																				// extras
						diurnasNocturnasYExtras[2][1] = minutosTransporteDouble;
						horasExtrasDiurnas = horasExtrasDiurnas - minutosTransporteDouble;
						// A negative result means the band ran out. Its absolute value is the
						// transport still to place, and the cell is reduced to what was actually
						// taken.
						if (horasExtrasDiurnas < 0) {
							horasExtrasDiurnas = horasExtrasDiurnas * -1;
							minutosTransporteDouble = horasExtrasDiurnas;
							diurnasNocturnasYExtras[2][1] = diurnasNocturnasYExtras[2][1] - horasExtrasDiurnas;
							horasExtrasDiurnas = 0.0;
						} else {
							minutosTransporteDouble = 0.0;
						}
					}

					if (horasDiurnas > 0 && minutosTransporteDouble > 0) {// diurnas
						diurnasNocturnasYExtras[2][0] = minutosTransporteDouble;
						horasDiurnas = horasDiurnas - minutosTransporteDouble;
						if (horasDiurnas < 0) {
							horasDiurnas = horasDiurnas * -1;
							minutosTransporteDouble = horasDiurnas;
							diurnasNocturnasYExtras[2][0] = diurnasNocturnasYExtras[2][0] - horasDiurnas;
							horasDiurnas = 0.0;
						} else {
							minutosTransporteDouble = 0.0;
						}
					}
				}

				// Same carving for night hours when the last segment's label contains "Noche".
				if (diaONoche[1].indexOf("Noche") > -1) {
					if (horasExtrasNocturnas > 0 && minutosTransporteDouble > 0) {// nocturnas
																					// extras
						diurnasNocturnasYExtras[3][1] = minutosTransporteDouble;
						horasExtrasNocturnas = horasExtrasNocturnas - minutosTransporteDouble;
						if (horasExtrasNocturnas < 0) {
							horasExtrasNocturnas = horasExtrasNocturnas * -1;
							minutosTransporteDouble = horasExtrasNocturnas;
							diurnasNocturnasYExtras[3][1] = diurnasNocturnasYExtras[3][1] - horasExtrasNocturnas;
							horasExtrasNocturnas = 0.0;
						} else {
							minutosTransporteDouble = 0.0;
						}
					}
					if (horasNocturnas > 0 && minutosTransporteDouble > 0) {// nocturnas
						diurnasNocturnasYExtras[3][0] = minutosTransporteDouble;
						horasNocturnas = horasNocturnas - minutosTransporteDouble;
						if (horasNocturnas < 0) {
							horasNocturnas = horasNocturnas * -1;
							minutosTransporteDouble = horasNocturnas;
							diurnasNocturnasYExtras[3][0] = diurnasNocturnasYExtras[3][0] - horasNocturnas;
							horasNocturnas = 0.0;
						} else {
							minutosTransporteDouble = 0.0;
						}
					}
				}

				// Transport still left after the last segment's band comes off the band of the
				// second-last segment, using the same overtime-first order.
				if (minutosTransporteDouble > 0) {

					if (diaONoche[0].indexOf("Dia") > -1) {

						if (horasExtrasDiurnas > 0 && minutosTransporteDouble > 0) {// diurnas
																					// extras
							diurnasNocturnasYExtras[2][1] = minutosTransporteDouble;
							horasExtrasDiurnas = horasExtrasDiurnas - minutosTransporteDouble;
							if (horasExtrasDiurnas < 0) {
								horasExtrasDiurnas = horasExtrasDiurnas * -1;
								minutosTransporteDouble = horasExtrasDiurnas;
								diurnasNocturnasYExtras[2][1] = diurnasNocturnasYExtras[2][1] - horasExtrasDiurnas;
								horasExtrasDiurnas = 0.0;
							} else {
								minutosTransporteDouble = 0.0;
							}
						}

						if (horasDiurnas > 0 && minutosTransporteDouble > 0) {// diurnas
							diurnasNocturnasYExtras[2][0] = minutosTransporteDouble;
							horasDiurnas = horasDiurnas - minutosTransporteDouble;
							if (horasDiurnas < 0) {
								horasDiurnas = horasDiurnas * -1;
								minutosTransporteDouble = horasDiurnas;
								diurnasNocturnasYExtras[2][0] = diurnasNocturnasYExtras[2][0] - horasDiurnas;
								horasDiurnas = 0.0;
							} else {
								minutosTransporteDouble = 0.0;
							}
						}
					}
					if (diaONoche[0].indexOf("Noche") > -1) {

						if (horasExtrasNocturnas > 0 && minutosTransporteDouble > 0) {// nocturnas
																						// extras
							diurnasNocturnasYExtras[3][1] = minutosTransporteDouble;
							horasExtrasNocturnas = horasExtrasNocturnas - minutosTransporteDouble;
							if (horasExtrasNocturnas < 0) {
								horasExtrasNocturnas = horasExtrasNocturnas * -1;
								minutosTransporteDouble = horasExtrasNocturnas;
								diurnasNocturnasYExtras[3][1] = diurnasNocturnasYExtras[3][1] - horasExtrasNocturnas;
								horasExtrasNocturnas = 0.0;
							} else {
								minutosTransporteDouble = 0.0;
							}
						}

						if (horasNocturnas > 0 && minutosTransporteDouble > 0) {// nocturnas
							diurnasNocturnasYExtras[3][0] = minutosTransporteDouble;
							horasNocturnas = horasNocturnas - minutosTransporteDouble;
							if (horasNocturnas < 0) {
								horasNocturnas = horasNocturnas * -1;
								minutosTransporteDouble = horasNocturnas;
								diurnasNocturnasYExtras[3][0] = diurnasNocturnasYExtras[3][0] - horasNocturnas;
								horasNocturnas = 0.0;
							} else {
								minutosTransporteDouble = 0.0;
							}
						}
					}
				}
			}
		}
		// On any day other than Sunday, transport taken from ordinary hours goes back into day and
		// night hours and cells [2][0] and [3][0] are cleared. On a Sunday ("D") they stay, so the
		// caller can pay all transport as worked Sunday.
		if (datosTO.getLiquidatransporte().equals("S") && !datosTO.getTipoDeDia().equals("D")
				&& !minutosTransporte.equals("")) {// no es domingo

			horasDiurnas = horasDiurnas + diurnasNocturnasYExtras[2][0];
			diurnasNocturnasYExtras[2][0] = 0.0;

			horasNocturnas = horasNocturnas + diurnasNocturnasYExtras[3][0];
			diurnasNocturnasYExtras[3][0] = 0.0;

		}

		// Final values: every cell is rounded to two decimals after the transport split.
		diurnasNocturnasYExtras[0][0] = OperacionesMatematicas.round(horasDiurnas, 2);
		diurnasNocturnasYExtras[0][1] = OperacionesMatematicas.round(horasExtrasDiurnas, 2);
		diurnasNocturnasYExtras[1][0] = OperacionesMatematicas.round(horasNocturnas, 2);
		diurnasNocturnasYExtras[1][1] = OperacionesMatematicas.round(horasExtrasNocturnas, 2);

		diurnasNocturnasYExtras[2][0] = OperacionesMatematicas.round(diurnasNocturnasYExtras[2][0], 2);
		diurnasNocturnasYExtras[2][1] = OperacionesMatematicas.round(diurnasNocturnasYExtras[2][1], 2);
		diurnasNocturnasYExtras[3][0] = OperacionesMatematicas.round(diurnasNocturnasYExtras[3][0], 2);
		diurnasNocturnasYExtras[3][1] = OperacionesMatematicas.round(diurnasNocturnasYExtras[3][1], 2);

		return diurnasNocturnasYExtras;
	}

	/**
	 * Gives the first punch up to the scheduled first span and starts the remainder at the second
	 * entry. Each piece is evaluated by calcularJornadaContinua with "" as transport, then
	 * transport is carved once from the summed totals. numeroHorasARegistrar and jTFHOHoraInicial
	 * are overwritten during the work and restored afterwards.
	 */
	public double[][] calcularJornadaConDosMarcaciones(IntapJTFHora jTFHoraentrada1M, IntapJTFHora jTFHorasalida1M,
			IntapJTFHora jTFHoraentrada2M, IntapJTFHora jTFHorasalida2M, String minutosTransporte) {
		HashMap datosRegistrados = null;
		String horaInicial = jTFHoraentrada1M.getHHmmSeparador(":").substring(0, 2);
		String minutoInicial = jTFHoraentrada1M.getHHmmSeparador(":").substring(3, 5);

		String horaFinal = jTFHorasalida1M.getHHmmSeparador(":").substring(0, 2);
		String minutoFinal = jTFHorasalida1M.getHHmmSeparador(":").substring(3, 5);

		// For example, a first span of 06:00 to 12:00 is 6 h. With 9 registered hours the
		// remainder is 3. With 4 registered hours the remainder is −2, and the first punch takes
		// all 4.
		double diferenciaPrimeraMarcacion = SeparaHorasDelDia.calcularDiferenciaEntreHoras(horaInicial, minutoInicial,
				horaFinal, minutoFinal);

		double restoParaLaSegundaMarcacion = this.numeroHorasARegistrar.getDoubleValue() - diferenciaPrimeraMarcacion;

		if (restoParaLaSegundaMarcacion < 0) {// si es menor alcanzo con la
												// primera marcacion, no hay
												// segunda
			diferenciaPrimeraMarcacion = this.numeroHorasARegistrar.getDoubleValue();// queda
																						// la
																						// total
		}

		// Saves the form's hour count and start time before they are overwritten, so the restore
		// below can put back what the user entered.
		String horasTemporal = String.valueOf(this.numeroHorasARegistrar.getDoubleValue());
		String horaInicialTemporal = String.valueOf(this.jTFHOHoraInicial.getText());

		this.numeroHorasARegistrar.setDoubleValue(String.valueOf(diferenciaPrimeraMarcacion));
		// calcularJornadaContinua reads this.numeroHorasARegistrar, so setting it first limits
		// this call to the first punch's hours.
		double[][] diurnasNocturnasYExtras = calcularJornadaContinua(jTFHoraentrada1M, jTFHorasalida1M, "");

		// The registered map for the first punch. It is replaced when a second punch exists, so
		// the transport labels come from the last punch.
		datosRegistrados = SeparaHorasDelDia.separarHorasDelDia(this.fechaIngresoHoras, this.jTFHOHoraInicial,
				this.numeroHorasARegistrar, this.jDCHOFechaFin, this.jTFHOHoraFin);

		// A remainder of exactly 0 also skips the second punch.
		if (restoParaLaSegundaMarcacion > 0) {

			this.numeroHorasARegistrar.setDoubleValue(String.valueOf(restoParaLaSegundaMarcacion));
			// The second piece starts at the scheduled second entry, whatever time the user
			// registered as the start.
			this.jTFHOHoraInicial.setText(jTFHoraentrada2M.getText());

			datosRegistrados = SeparaHorasDelDia.separarHorasDelDia(this.fechaIngresoHoras, this.jTFHOHoraInicial,
					this.numeroHorasARegistrar, this.jDCHOFechaFin, this.jTFHOHoraFin);

			double[][] diurnasNocturnasYExtrasP2 = calcularJornadaContinua(jTFHoraentrada2M, jTFHorasalida2M, "");

			// Only the four hour cells are summed. The transport rows of both partial results are
			// still zero because "" was passed as transport.
			diurnasNocturnasYExtras[0][1] = diurnasNocturnasYExtras[0][1] + diurnasNocturnasYExtrasP2[0][1];
			diurnasNocturnasYExtras[0][0] = diurnasNocturnasYExtras[0][0] + diurnasNocturnasYExtrasP2[0][0];
			diurnasNocturnasYExtras[1][1] = diurnasNocturnasYExtras[1][1] + diurnasNocturnasYExtrasP2[1][1];
			diurnasNocturnasYExtras[1][0] = diurnasNocturnasYExtras[1][0] + diurnasNocturnasYExtrasP2[1][0];
		}

		// restaurando valores
		this.numeroHorasARegistrar.setDoubleValue(horasTemporal);
		// Restored before the break is computed and before fechaParaDosMarcaciones runs, so those
		// steps see the user's original values.
		this.jTFHOHoraInicial.setText(horaInicialTemporal);

		String horaIni = jTFHorasalida1M.getHHmmSeparador(":").substring(0, 2);
		String minutoIni = jTFHorasalida1M.getHHmmSeparador(":").substring(3, 5);

		String horaFin = jTFHoraentrada2M.getHHmmSeparador(":").substring(0, 2);
		String minutoFin = jTFHoraentrada2M.getHHmmSeparador(":").substring(3, 5);
		double descanso = 0;
		// The break runs from the first exit to the second entry, for example 12:00 to 13:00 gives
		// 1 h. It stays 0 when there is no second punch, and it is passed with the restored fields
		// to SeparaHorasDelDia.fechaParaDosMarcaciones.
		if (restoParaLaSegundaMarcacion > 0.0) {
			descanso = SeparaHorasDelDia.calcularDiferenciaEntreHoras(horaIni, minutoIni, horaFin, minutoFin);
		}
		// este es el descanso
		SeparaHorasDelDia.fechaParaDosMarcaciones(descanso, this.numeroHorasARegistrar, this.jTFHOHoraInicial,
				this.jTFHOHoraFin);

		String[] diaONoche = { "", "" };
		if (datosTO.getLiquidatransporte().equals("S") && !minutosTransporte.equals("")) {
			diaONoche = traerLosDosUltimosDiaONoche(datosRegistrados);
		}
		// From here the transport split repeats the continuous-day rules, applied once to the
		// combined totals of both punches.
		double horasDiurnas = diurnasNocturnasYExtras[0][0];
		double horasExtrasDiurnas = diurnasNocturnasYExtras[0][1];
		double horasNocturnas = diurnasNocturnasYExtras[1][0];
		double horasExtrasNocturnas = diurnasNocturnasYExtras[1][1];
		if (datosTO.getLiquidatransporte().equals("S") && !minutosTransporte.equals("")) {
			double minutosTransporteDouble = Double.parseDouble(minutosTransporte) / 60;
			if (minutosTransporteDouble > 0) {
				if (diaONoche[1].indexOf("Dia") > -1) {
					if (horasExtrasDiurnas > 0 && minutosTransporteDouble > 0) {// diurnas
																				// extras
						diurnasNocturnasYExtras[2][1] = minutosTransporteDouble;
						horasExtrasDiurnas = horasExtrasDiurnas - minutosTransporteDouble;
						if (horasExtrasDiurnas < 0) {
							horasExtrasDiurnas = horasExtrasDiurnas * -1;
							minutosTransporteDouble = horasExtrasDiurnas;
							diurnasNocturnasYExtras[2][1] = diurnasNocturnasYExtras[2][1] - horasExtrasDiurnas;
							horasExtrasDiurnas = 0.0;
						} else {
							minutosTransporteDouble = 0.0;
						}
					}

					if (horasDiurnas > 0 && minutosTransporteDouble > 0) {// diurnas
						diurnasNocturnasYExtras[2][0] = minutosTransporteDouble;
						horasDiurnas = horasDiurnas - minutosTransporteDouble;
						if (horasDiurnas < 0) {
							horasDiurnas = horasDiurnas * -1;
							minutosTransporteDouble = horasDiurnas;
							diurnasNocturnasYExtras[2][0] = diurnasNocturnasYExtras[2][0] - horasDiurnas;
							horasDiurnas = 0.0;
						} else {
							minutosTransporteDouble = 0.0;
						}
					}
				}

				if (diaONoche[1].indexOf("Noche") > -1) {
					if (horasExtrasNocturnas > 0 && minutosTransporteDouble > 0) {// nocturnas
																					// extras
						diurnasNocturnasYExtras[3][1] = minutosTransporteDouble;
						horasExtrasNocturnas = horasExtrasNocturnas - minutosTransporteDouble;
						if (horasExtrasNocturnas < 0) {
							horasExtrasNocturnas = horasExtrasNocturnas * -1;
							minutosTransporteDouble = horasExtrasNocturnas;
							diurnasNocturnasYExtras[3][1] = diurnasNocturnasYExtras[3][1] - horasExtrasNocturnas;
							horasExtrasNocturnas = 0.0;
						} else {
							minutosTransporteDouble = 0.0;
						}
					}
					if (horasNocturnas > 0 && minutosTransporteDouble > 0) {// nocturnas
						diurnasNocturnasYExtras[3][0] = minutosTransporteDouble;
						horasNocturnas = horasNocturnas - minutosTransporteDouble;
						if (horasNocturnas < 0) {
							horasNocturnas = horasNocturnas * -1;
							minutosTransporteDouble = horasNocturnas;
							diurnasNocturnasYExtras[3][0] = diurnasNocturnasYExtras[3][0] - horasNocturnas;
							horasNocturnas = 0.0;
						} else {
							minutosTransporteDouble = 0.0;
						}
					}
				}

				if (minutosTransporteDouble > 0) {

					if (diaONoche[0].indexOf("Dia") > -1) {

						if (horasExtrasDiurnas > 0 && minutosTransporteDouble > 0) {// diurnas
																					// extras
							diurnasNocturnasYExtras[2][1] = minutosTransporteDouble;
							horasExtrasDiurnas = horasExtrasDiurnas - minutosTransporteDouble;
							if (horasExtrasDiurnas < 0) {
								horasExtrasDiurnas = horasExtrasDiurnas * -1;
								minutosTransporteDouble = horasExtrasDiurnas;
								diurnasNocturnasYExtras[2][1] = diurnasNocturnasYExtras[2][1] - horasExtrasDiurnas;
								horasExtrasDiurnas = 0.0;
							} else {
								minutosTransporteDouble = 0.0;
							}
						}

						if (horasDiurnas > 0 && minutosTransporteDouble > 0) {// diurnas
							diurnasNocturnasYExtras[2][0] = minutosTransporteDouble;
							horasDiurnas = horasDiurnas - minutosTransporteDouble;
							if (horasDiurnas < 0) {
								horasDiurnas = horasDiurnas * -1;
								minutosTransporteDouble = horasDiurnas;
								diurnasNocturnasYExtras[2][0] = diurnasNocturnasYExtras[2][0] - horasDiurnas;
								horasDiurnas = 0.0;
							} else {
								minutosTransporteDouble = 0.0;
							}
						}
					}
					if (diaONoche[0].indexOf("Noche") > -1) {

						if (horasExtrasNocturnas > 0 && minutosTransporteDouble > 0) {// nocturnas
																						// extras
							diurnasNocturnasYExtras[3][1] = minutosTransporteDouble;
							horasExtrasNocturnas = horasExtrasNocturnas - minutosTransporteDouble;
							if (horasExtrasNocturnas < 0) {
								horasExtrasNocturnas = horasExtrasNocturnas * -1;
								minutosTransporteDouble = horasExtrasNocturnas;
								diurnasNocturnasYExtras[3][1] = diurnasNocturnasYExtras[3][1] - horasExtrasNocturnas;
								horasExtrasNocturnas = 0.0;
							} else {
								minutosTransporteDouble = 0.0;
							}
						}

						if (horasNocturnas > 0 && minutosTransporteDouble > 0) {// nocturnas
							diurnasNocturnasYExtras[3][0] = minutosTransporteDouble;
							horasNocturnas = horasNocturnas - minutosTransporteDouble;
							if (horasNocturnas < 0) {
								horasNocturnas = horasNocturnas * -1;
								minutosTransporteDouble = horasNocturnas;
								diurnasNocturnasYExtras[3][0] = diurnasNocturnasYExtras[3][0] - horasNocturnas;
								horasNocturnas = 0.0;
							} else {
								minutosTransporteDouble = 0.0;
							}
						}
					}
				}
			}
		}

		// As in the continuous case, transport taken from ordinary hours rejoins day and night
		// hours except on a Sunday.
		if (datosTO.getLiquidatransporte().equals("S") && !datosTO.getTipoDeDia().equals("D")
				&& !minutosTransporte.equals("")) {// no es domingo

			horasDiurnas = horasDiurnas + diurnasNocturnasYExtras[2][0];
			diurnasNocturnasYExtras[2][0] = 0.0;

			horasNocturnas = horasNocturnas + diurnasNocturnasYExtras[3][0];
			diurnasNocturnasYExtras[3][0] = 0.0;

		}

		diurnasNocturnasYExtras[0][0] = OperacionesMatematicas.round(horasDiurnas, 2);
		diurnasNocturnasYExtras[0][1] = OperacionesMatematicas.round(horasExtrasDiurnas, 2);
		diurnasNocturnasYExtras[1][0] = OperacionesMatematicas.round(horasNocturnas, 2);
		diurnasNocturnasYExtras[1][1] = OperacionesMatematicas.round(horasExtrasNocturnas, 2);

		diurnasNocturnasYExtras[2][0] = OperacionesMatematicas.round(diurnasNocturnasYExtras[2][0], 2);
		diurnasNocturnasYExtras[2][1] = OperacionesMatematicas.round(diurnasNocturnasYExtras[2][1], 2);
		diurnasNocturnasYExtras[3][0] = OperacionesMatematicas.round(diurnasNocturnasYExtras[3][0], 2);
		diurnasNocturnasYExtras[3][1] = OperacionesMatematicas.round(diurnasNocturnasYExtras[3][1], 2);
		return diurnasNocturnasYExtras;
	}

	/**
	 * valorYConceptosHorasAdmin
	 * 
	 * @param turnoDelEmpleado
	 * @param valorHoraBasicoEmpleado
	 * @param fechaIngresoHoras
	 * @param indicativoRotarTurno
	 * @param IndicativoAutorizacionParaHorasExtras
	 * @param jTFHOHoraInicial
	 * @param jDCHOFechaFin
	 * @param jTFHOHoraFin
	 * @param numeroHorasARegistrar
	 * @param numeroIdentificacionTrabajador
	 * @param porcentajeDeGastosIndirectos
	 * @param indicadorDeSalarioIntegral
	 * @param tipoDeEmpleado
	 * @param idTipoOT
	 * @return
	 */
	public ArrayList valorYConceptosHorasAdmin(String turnoDelEmpleado, String valorHoraBasicoEmpleado,
			JDateChooser fechaIngresoHoras, String indicativoRotarTurno, String IndicativoAutorizacionParaHorasExtras,
			IntapJTFHora jTFHOHoraInicial, JDateChooser jDCHOFechaFin, IntapJTFHora jTFHOHoraFin,
			MinerosValorTextfield numeroHorasARegistrar, String numeroIdentificacionTrabajador,
			String porcentajeDeGastosIndirectos, String indicadorDeSalarioIntegral, String tipoDeEmpleado,
			String idTipoOT) {
		// Stores the fields the shared helpers read, then queries the day's work orders. Column 0
		// of each order row is copied into the output, column 1 is parsed as hours, and column 2
		// is the flag passed to gastosIndirectos. indicadorDeSalarioIntegral is not stored here
		// but is passed on to the liquidation.
		this.turnoDelEmpleado = turnoDelEmpleado;
		this.valorHoraBasicoEmpleado = valorHoraBasicoEmpleado;
		this.fechaIngresoHoras = fechaIngresoHoras;
		this.indicativoRotarTurno = indicativoRotarTurno;
		this.IndicativoAutorizacionParaHorasExtras = IndicativoAutorizacionParaHorasExtras;
		this.jTFHOHoraInicial = jTFHOHoraInicial;
		this.jDCHOFechaFin = jDCHOFechaFin;
		this.jTFHOHoraFin = jTFHOHoraFin;
		this.numeroHorasARegistrar = numeroHorasARegistrar;
		this.numeroIdentificacionTrabajador = numeroIdentificacionTrabajador;
		this.porcentajeDeGastosIndirectos = porcentajeDeGastosIndirectos;
		this.tipoDeEmpleado = tipoDeEmpleado;
		this.idTipoOT = idTipoOT;
		/*
		 * Inicializar vector y/o matrices
		 */
		ArrayList datos = new ArrayList();
		// This query receives the date from getDateyyyymmddFormatDate, a different accessor from
		// the schedule query's getDateyyyymmdd.
		String sqlAdministra = this.dlloConsLiquidacionDeHoras.getSQLOTsParaValorYConceptosHorasAdmin(turnoDelEmpleado,
				valorHoraBasicoEmpleado, fechaIngresoHoras.getDateyyyymmddFormatDate(), indicativoRotarTurno,
				diaDeSemana(), numeroIdentificacionTrabajador);

		String[][] matriz = null;

		try {
			matriz = this.dlloConsLiquidacionDeHoras.matrizConsulta(sqlAdministra);

		} catch (SQLException e) {
			// On a SQLException, matriz stays null and the method returns null below.
			e.printStackTrace();
		}

		// A first cell of "" is taken as no work orders, and the method returns null.
		if (matriz != null && !matriz[0][0].equals("")) {
			// Passes "" as the indirect-cost flag, so every base line carries "0". The per-order
			// indirect value is recomputed below with each order's own flag.
			ArrayList liquidacion = valorYConceptosHorasLaboradasPorLosEmpleados(turnoDelEmpleado,
					valorHoraBasicoEmpleado, fechaIngresoHoras, indicativoRotarTurno, IndicativoAutorizacionParaHorasExtras,
					jTFHOHoraInicial, jDCHOFechaFin, jTFHOHoraFin, numeroHorasARegistrar, numeroIdentificacionTrabajador,
					"", porcentajeDeGastosIndirectos, indicadorDeSalarioIntegral, tipoDeEmpleado, idTipoOT);

			double sumaDeHoras = 0.0;
			for (int i = 0; i < matriz.length; i++) {// matriz ot's
				// Sum of all orders' hours, used as the denominator of each order's share.
				sumaDeHoras += Double.parseDouble(matriz[i][1]);
			}

			for (int j = 0; j < liquidacion.size(); j++) {
				String[] fila = (String[]) liquidacion.get(j);

				// One table per liquidation line, one row per order. Columns 0 to 4 hold concept,
				// rate, hour share, order id and indirect value. Any cells beyond column 4 stay
				// null.
				String[][] resultado = new String[matriz.length][matriz[0].length + 3];// +3
																						// porq
																						// son
																						// las
																						// columnas
																						// que
																						// voy
																						// a
																						// agregar
				for (int i = 0; i < matriz.length; i++) {// matriz ot's
					resultado[i][0] = fila[0];
					resultado[i][1] = String.valueOf(fila[1]);

					// Share = line hours × order hours ÷ total, rounded to two decimals. An 8 h
					// line over orders of 3 h and 5 h gives 3.0 and 5.0. A 7 h line over three 1 h
					// orders gives 2.33 each.
					resultado[i][2] = String
							.valueOf(OperacionesMatematicas.round(Double.parseDouble(fila[2])
									* Double.parseDouble(matriz[i][1]) / sumaDeHoras, 2));

					resultado[i][3] = matriz[i][0];
					resultado[i][4] = gastosIndirectos(porcentajeDeGastosIndirectos, resultado[i][2], matriz[i][2]);
				}

				double sumaDeHorasRes = 0.0;
				for (int i = 0; i < resultado.length; i++) {
					sumaDeHorasRes = sumaDeHorasRes + Double.parseDouble(resultado[i][2]);
				}

				// The rounding remainder goes to the last order, so 7 − 6.99 adds 0.01 there and
				// the shares again sum to the line's hours, up to double precision. That row's
				// column 4 was computed before this adjustment.
				if (sumaDeHorasRes != Double.parseDouble(fila[2])) {
					double diferencia = Double.parseDouble(fila[2]) - sumaDeHorasRes;
					resultado[resultado.length - 1][2] = String
							.valueOf(Double.parseDouble(resultado[resultado.length - 1][2]) + diferencia);
				}

				// datos is a list of String[][], one table per liquidation line and in the same
				// order as those lines.
				datos.add(resultado);
			}

			return datos;
		}

		// Null means the query failed or found no work orders. This differs from the liquidation
		// method, which returns an empty list.
		datos = null;
		return datos;
	}

	/**
	 * gastosIndirectos
	 * 
	 * @param porcentajeGastosIndirectos
	 * @param porcentajeHoras
	 * @param otConGastosIndirectos
	 * @return
	 */
	private String gastosIndirectos(String porcentajeGastosIndirectos, String porcentajeHoras,
			String otConGastosIndirectos) {
		// Returns "0" unless the work-order flag is exactly "S". The percentage comes from the
		// field porcentajeDeGastosIndirectos, not from the first parameter. Both public callers
		// set that field from the same value they pass.
		String valorPorcentajeGastosIndirectos = "0";
		if (otConGastosIndirectos.equals("S")) {
			// An empty percentage counts as zero. Otherwise the result is the plain product,
			// rounded to two decimals: "15" with 8 hours gives 120.0.
			if (Double.parseDouble(porcentajeDeGastosIndirectos.equals("") ? "0" : porcentajeDeGastosIndirectos) == 0) {
				valorPorcentajeGastosIndirectos = "0";
			} else {
				valorPorcentajeGastosIndirectos = String.valueOf(OperacionesMatematicas
						.round(Double.parseDouble(porcentajeDeGastosIndirectos) * Double.parseDouble(porcentajeHoras), 2));
			}
		}

		return valorPorcentajeGastosIndirectos;
	}

	/**
	 * traerLosDosUltimosDiaONoche
	 * 
	 * @param datos
	 * @return
	 */
	private String[] traerLosDosUltimosDiaONoche(HashMap datos) {
		// Returns {second-last label, last label} for the segments of the registered span. The
		// value stored under key SeparaHorasDelDia.fechaFin(datos) is split on commas, and each
		// piece's label is the text before its ":". For a value of the form "Dia:…,Noche:…" the
		// result is {"Dia","Noche"}.
		String diaONocheU = "";
		String diaONoche = "";
		String[] diaONocheUltimo = { "", "" };

		String d = datos.get(SeparaHorasDelDia.fechaFin(datos)).toString();
		String[] cortar = d.split(",");
		// A piece without ":" makes indexOf return −1, so substring throws
		// StringIndexOutOfBoundsException.
		diaONocheU = cortar[cortar.length - 1].substring(0, cortar[cortar.length - 1].indexOf(":"));
		if (cortar.length > 1) {
			diaONoche = cortar[cortar.length - 2].substring(0, cortar[cortar.length - 2].indexOf(":"));
		} else {
			// With only one piece on the last key, the second-last label is taken from the entry
			// at key fechaFin(1). With a single entry holding a single piece, the first label
			// stays "".
			if (datos.size() > 1) {
				d = datos.get(SeparaHorasDelDia.fechaFin(1)).toString();
				cortar = d.split(",");
				diaONoche = cortar[cortar.length - 1].substring(0, cortar[cortar.length - 1].indexOf(":"));
			}
		}
		diaONocheUltimo[0] = diaONoche;
		diaONocheUltimo[1] = diaONocheU;

		return diaONocheUltimo;
	}

	/**
	 * restarMinutosTransporte
	 * 
	 * @param horas
	 * @param minutosTransporteDouble
	 * @return
	 */
	private double restarMinutosTransporte(double horas, double minutosTransporteDouble) {
		// Returns the transport still to place after taking it from horas. Hours of 0.25 with
		// transport 0.5 return 0.25, and hours of 2 with transport 0.5 return 0. The reduced hours
		// are not returned, and the caller's value is unchanged because doubles are passed by
		// value.
		double minutosTransporteDoubleLocal = minutosTransporteDouble;
		if (horas > 0 && minutosTransporteDoubleLocal > 0.0) {
			horas = horas - minutosTransporteDoubleLocal;
			if (horas < 0) {
				horas = horas * -1;
				minutosTransporteDoubleLocal = horas;
				horas = 0.0;
			} else {
				minutosTransporteDoubleLocal = 0.0;
			}
		}
		return minutosTransporteDoubleLocal;
	}
}
