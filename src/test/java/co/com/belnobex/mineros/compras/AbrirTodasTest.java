package co.com.belnobex.mineros.compras;

import static co.com.belnobex.mineros.PruebaUI.*;

import co.com.belnobex.mineros.VentanaPrincipal;
import javax.swing.JInternalFrame;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;
import org.junit.Test;

public class AbrirTodasTest {
	@Test
	public void abrir() throws Exception {
		iniciarSesion();
		String[] cs = {"COMSOLPE","COMSOLPED","COMSOLPDT","COMSOLHIS","COMSOLCO","COMSOLOT","COMCONPED","COMCOTCOT","COMORDORC","COMPLAPLE"};
		for (String c : cs) {
			clicLuegoAccion(c);
			Thread.sleep(3000);
			if (ventanaVisible(JDialog.class) != null) System.out.println("DIALOGO " + c + ": " + cerrarDialogo());
			SwingUtilities.invokeAndWait(() -> {
				for (JInternalFrame f : VentanaPrincipal.vtp.getContentPane().getComponentCount() >= 0 ? buscar(VentanaPrincipal.vtp.getContentPane(), JInternalFrame.class).toArray(new JInternalFrame[0]) : null) {
					System.out.println("ABIERTA " + c + ": " + f.getClass().getName() + " " + f.getTitle());
					f.dispose();
				}
			});
		}
	}
	static void clicLuegoAccion(String c) {
		SwingUtilities.invokeLater(() -> { try { accion0(c); } catch (Throwable t) { System.out.println("EXC " + c); t.printStackTrace(System.out); } });
	}
	static void accion0(String c) {
		VentanaPrincipal.vtp.actionPerformed(new java.awt.event.ActionEvent(VentanaPrincipal.vtp, 1001, c));
	}
}
