/*
 * Controller for the personal authentication frame. The first construction, when both frames' cont
 * counters are zero, opens a GUI database connection, registers itself in
 * VentanaPrincipal.cacheVentanas under its class name, paints the frame and starts fingerprint
 * capture. Later constructions copy state from that cached controller instead. select finds a
 * worker in one of two ways: by the typed worker code, through a SQL fragment, or by matching the
 * shared fingerprint template through identify. Either way, the result is written into the frame's
 * fields and images.
 */
package co.com.belnobex.mineros.accesodigital.control;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.accesodigital.DlloConsAutentificacionPersonal;
import co.com.belnobex.mineros.accesodigital.FingerprintUtil;
import co.com.belnobex.mineros.accesodigital.InformacionPersonalTO;
import co.com.belnobex.mineros.accesodigital.gui.JIFAutentificacionPersonal;
import co.com.belnobex.mineros.accesodigital.gui.JIFInformacionPersonal;

import com.griaule.grfingerjava.GrFingerJavaException;
import com.intap.intap.gui.controller.DefaultControlForJIF;

import java.awt.Toolkit;
import java.sql.Connection;
import java.sql.SQLException;

import javax.swing.JTable;

import org.apache.log4j.Logger;

public class ControlJIFAutentificacionPersonal implements
		DefaultControlForJIF {

	/**
	 * Holds the last query or filter fragment built by select. The reuse branch of the constructor
	 * copies it.
	 */
	private String sql;

	public JIFAutentificacionPersonal gui;

	public Connection conGui;

	DlloConsAutentificacionPersonal dlloConsAutentificacionPersonal;

	private String id;

	// Manejo de trazas en log
	static Class loggerClass;
	static Logger log = Logger.getLogger((loggerClass == null) ?
			(loggerClass = co.com.belnobex.mineros.accesodigital.control.ControlJIFAutentificacionPersonal.class) : loggerClass);

	public ControlJIFAutentificacionPersonal()
	{
		// When JIFInformacionPersonal.cont is non-zero, nothing is set up and every field stays
		// null.
		if (JIFInformacionPersonal.cont == 0) {
			if (JIFAutentificacionPersonal.cont == 0) {
				dlloConsAutentificacionPersonal = DlloConsAutentificacionPersonal
						.getInstance();
				id = VentanaPrincipal.opcionEjecutada[7];
				try {
					conGui = dlloConsAutentificacionPersonal.ds.dbAS
							.openConGui();
				} catch (SQLException e) {
					e.printStackTrace();
				}
				// The key is the class name. A later constructor call finds this instance under
				// that key and shares its connection and frame.
				VentanaPrincipal.cacheVentanas.put(
						ControlJIFAutentificacionPersonal.this.getClass()
								.getName(),
						ControlJIFAutentificacionPersonal.this);
				pintaVentana();
			} else {
				ControlJIFAutentificacionPersonal ctrl = (ControlJIFAutentificacionPersonal) VentanaPrincipal.cacheVentanas
						.get(ControlJIFAutentificacionPersonal.this.getClass()
								.getName());
				// With no cached entry, the new controller keeps null fields and shows nothing.
				if (ctrl != null) {
					dlloConsAutentificacionPersonal = ctrl.dlloConsAutentificacionPersonal;
					sql = ctrl.sql;
					conGui = ctrl.conGui;
					id = ctrl.id;
					gui = ctrl.gui;
					gui.setVisible(true);
					// Points the capture helper's image callbacks at the reused frame again, so
					// new fingerprints are drawn there.
					gui.grFingerJavaSample.setUi(gui);
				}
			}
		}

	}

	public void clearFields() {
		gui.id = null;
		gui.jTFCodigoTrabajador.setText("");
		gui.jTFNombre.setText("");
		gui.jLabelCedula.setText("");
		gui.jLabelOficio.setText("");
		gui.jLabelCentroCostos.setText("");
		gui.jLImagenFoto.setIcon(null);
		gui.jLImagenFirma.setIcon(null);
		// select checks gui.image for null to pick the lookup by code, so clearing it sends the
		// next select down that path.
		gui.image = null;
		gui.jPanelHuella.repaint();
	}

	public void delete() {

	}

	public String getId() {
		return null;
	}

	public void informOperationToAdmin(String message) {

	}

	/**
	 * insert always returns 0. It, delete, update, getId and the paging methods do nothing else
	 * here.
	 */
	public int insert() {
		int result = 0;
		return result;
	}

	public void nextPage() {

	}

	public void nuevo()  {
			clearFields();
	}

	public void pintaVentana() {
		if (JIFAutentificacionPersonal.cont == 0) {
			gui = new JIFAutentificacionPersonal(this);
			VentanaPrincipal.mostrar(false, gui);
			
			try {
				// A failure to start capture is only logged, and the frame stays shown.
				gui.grFingerJavaSample.start();	
			} catch (NullPointerException e) {
			     log.error(e);
			} catch (GrFingerJavaException e) { 
			     log.error(e);
			}
		} else
			gui.rePintar();
	}

	public void previousPage() {

	}

	public void repaintTable(String ConsultaSql, JTable table) {

	}

	public void select() {
		StringBuffer vO = new StringBuffer("");
		// For example, with no image and the code A'1, the fragment becomes " AND
		// ltrim(rtrim(PER.CODTRA)) like 'A''1'". Without a % in the input, like works as an exact
		// match.
		if (gui.image == null
				&& gui.jTFCodigoTrabajador.getText().trim().length() > 0) {
			// Single quotes are doubled so the code stays a literal
			sql = new StringBuffer(" AND ltrim(rtrim(PER.CODTRA)) like '")
					.append(gui.jTFCodigoTrabajador.getText().replaceAll("'", "''")).append("'")
					.toString();
			cargarPantalla(sql);
		} else {
			// Identification uses the static template from the last extraction together with the
			// helper's current image.
			sql = dlloConsAutentificacionPersonal.getSQL_CONSULTA();
			InformacionPersonalTO datosTO = dlloConsAutentificacionPersonal
					.identify(sql,
							FingerprintUtil.template, gui.grFingerJavaSample.getFingerprint());
			// Code and owner are trimmed without a null check. Name, identity number, trade and
			// cost centre fall back to "".
			gui.jTFCodigoTrabajador.setText(datosTO.getCodigoTrabajador()
					.toString().trim());
			gui.jTFNombre.setText((datosTO.getNombre() != null) ? datosTO
					.getNombre().toString().trim() : "");
			gui.jLabelCedula.setText((datosTO.getCedula() != null) ? datosTO
					.getCedula().toString().trim() : "");
			gui.jLabelOficio.setText((datosTO.getOficio() != null) ? datosTO
					.getOficio().toString().trim() : "");
			gui.jLabelCentroCostos.setText((datosTO.getCentroCostos() != null) ? datosTO
					.getCentroCostos().toString().trim() : "");
			gui.loadImageFromDB();
			
			gui.showImage(datosTO.getFingerprintImage());
			gui.owner = datosTO.getUsuarioIngresa().toString().trim();

			// An empty code or name counts as no match: the fingerprint, photo and signature are
			// cleared, and a beep sounds.
			if (gui.jTFCodigoTrabajador.getText().trim().equals("")
					|| gui.jTFNombre.getText().trim().length() == 0) {
				gui.image = null;
				gui.jPanelHuella.repaint();
					Toolkit.getDefaultToolkit().beep();
				gui.jLImagenFirma.setIcon(null);
				gui.jLImagenFirma.repaint();
				gui.jScrollPaneFirma.repaint();
				gui.jLImagenFoto.setIcon(null);
				gui.jLImagenFoto.repaint();
				gui.jScrollPaneFoto.repaint();
			}
		}
	}

	private void cargarPantalla(String sql)  {
		String cod[][] = null;
		try {
			// On an SQLException the trace is printed and the screen keeps its previous contents.
			cod = dlloConsAutentificacionPersonal.getParametrosConsulta(sql);
			// Un codigo sin trabajador llega como una sola celda vacia: se limpia la pantalla para
			// que no quede el trabajador anterior.
			if (cod[0][0].trim().equals("")) {
				clearFields();
				return;
			}
			// Only the first result row is read. Columns 1 and 2 are joined with a space for the
			// name.
			gui.jTFCodigoTrabajador.setText(cod[0][0]);
			// Column order read here: 0 code, 1 and 2 name parts, 3 identity number, 4 trade, 5
			// cost centre.
			gui.jTFNombre.setText(cod[0][1] + " " + cod[0][2]);
			gui.jLabelCedula.setText(cod[0][3]);
			gui.jLabelOficio.setText(cod[0][4]);
			gui.jLabelCentroCostos.setText(cod[0][5]);
			gui.loadImageFromDB();	
		} catch (SQLException e) {
			e.printStackTrace();			
		}
	}

	public void upRow(JTable table) {

	}

	public void update()  {

	}

	public String[] cargarImagenArticulo(String id) {
		String pathLoadImage[] = dlloConsAutentificacionPersonal
				.getFromSqlImagePath(id);
		return pathLoadImage;
	}
}
