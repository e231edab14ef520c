package co.com.belnobex.mineros;

import java.awt.Frame;

import com.intap.intap.gui.progressBar.BarraProgreso;

/**
 * Starts the splash screen and the main window on two separate threads, so the splash shows
 * progress while the main window is being built.
 */
public class IniciaVentanaPpal {
	
	/**
	 * Stays false here, so createAndShowGUI validates the frame instead of packing it before
	 * maximizing.
	 */
	boolean packFrame = false;

	public IniciaVentanaPpal() {
		/**
		 * se crea un hilo para iniciar la ventana splash la cual muestra el avance
		 * del proyecto en tiempo de ejecución al mismo tiempo en que se crea la ventana 
		 * principal del proyecto.
		 */
		Thread t = new Thread(new Runnable() {
			public void run() {
				new BarraProgreso("","uno.jpg","uno.jpg","uno.jpg");
			}
		});
		t.start();
		
        Thread t1 = new Thread( new Runnable() {
            public void run() {
                
                createAndShowGUI();
                
                // If splash is still null after the wait, the close call below throws
                // NullPointerException inside this thread.
                if (BarraProgreso.splash != null) 
                	BarraProgreso.splash.close();
                
                else {
                    try {
                        // Waits one second so the splash thread has time to set
                        // BarraProgreso.splash before it is closed.
                        Thread.sleep(1000);
                    } catch (InterruptedException ex) { }
                	BarraProgreso.splash.close();
                }
            }
        });
        /**
         * se lanza el hilo para crear la ventana principal del proyecto
         */
        t1.start();
	}

    /**
     * Para mostrar la ventana principal del proyecto
     */
    private void createAndShowGUI(){
		VentanaPrincipal frame = new VentanaPrincipal();
        if (packFrame) {
          frame.pack();
        }
        else {
          frame.validate();
        }
        	// Maximizing before setVisible makes the window appear at full size rather than
        	// resizing after it is shown.
        	frame.setExtendedState(Frame.MAXIMIZED_BOTH);
        //Se Maximiza la ventana
        frame.setVisible(true);
    }
	
}
