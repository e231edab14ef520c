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
import co.com.belnobex.mineros.ordenestrabajo.maestros.gui.JIFSolicitudOT;

/**
 * Solicitudes de OT, órdenes de trabajo y lo que una OT en proceso consume e incentiva (menú Órdenes
 * de trabajo > Maestros). El tipo de OT, su bodega y el artículo con existencias vienen de otros
 * módulos: la prueba los inserta.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class SolicitudesYOrdenesTest {

	@BeforeClass
	public static void datos() throws Exception {
		iniciarSesion();
		ejecutar("INSERT INTO MSIMGENERA.GEPFTIPOOT (ID, CODIGO, DESCRIPCION, IDBODEGA, IDCENTROCOSTOS, IDCUENTACONTABLE, ESTADO)"
				+ " VALUES (901, 'MEC', 'MECÁNICA', 1, 1, 1, 'ACT')");
		ejecutar("INSERT INTO MSIMGENERA.GEPFUMEDID (ID, CODIGOUNIDAD, DESCRIPCION, ESTADO) VALUES (921, 'UN', 'UNIDAD', 'ACT')");
		ejecutar("INSERT INTO MSIMDATOS.INPFARTICU (ID, CODIGOARTICULO, DESCRIPCION, UNIDADMEDIDA, VALORUNITNORMAL, ESTADO)"
				+ " VALUES (931, 5001, 'TORNILLO 1/2', 921, 200, 'ACT')");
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
			v.jTFCodigoArticulo.setIdValue(931);
			v.jTFCodigoArticulo.setText("5001");
			v.jTFDescripcionArticulo.setText("TORNILLO 1/2");
			v.jTFCantidadRequerida.setText("5");
			v.jDCFechaRequerida.setDate(manana.getTime());
		});
		clicLuego(VentanaPrincipal.jBGuardar);
		assertEquals("Se ingresó la solicitud satisfactoriamente", cerrarDialogo());
		assertEquals(List.of("MEC/BOMBA 3/DIL"), columna("SELECT T.CODIGO || '/' || E.OBSERVACIONES || '/' || E.ESTADO"
				+ " FROM MSIMGENERA.GEPFENCSOT E JOIN MSIMGENERA.GEPFTIPOOT T ON T.ID = E.IDTIPOOT"));
		esperarValores(List.of("S/931/5"), "SELECT PERTENECEINVENTARIO || '/' || IDARTICULOINVENTARIO || '/' || CAST(CANTIDADREQUERIDA AS INTEGER)"
				+ " FROM MSIMGENERA.GEPFDETSOT");
	}
}
