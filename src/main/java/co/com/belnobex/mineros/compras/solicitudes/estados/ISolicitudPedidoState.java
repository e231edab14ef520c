/*
 * Actions a purchase request can take in any state. Each state class implements all ten, and every
 * shown implementation returns null.
 */
package co.com.belnobex.mineros.compras.solicitudes.estados;

import java.util.ArrayList;

public interface ISolicitudPedidoState{

	public ArrayList pendienteCotizacion();
	public ArrayList rechazarSolicitudPorRol();
	public ArrayList preAprobarSolicitud();
	public ArrayList modificarSolicitud();
	public ArrayList aprovarADivision();
	public ArrayList aprovarADirector();
	public ArrayList procesarAprobadoDirector();
	public ArrayList aprovarAGerente();
	public ArrayList procesarAprobadoGerente();
	public ArrayList terminarSolicitud();
}
