/*
 * Lazily creates one DlloConsUmedida, kept in an instance field and returned by getInstance.
 */
package co.com.belnobex.mineros.inventarios.maestros;

public class DlloConsUmedida {

	private DlloConsUmedida dconsulta;
	
	private DlloConsUmedida() {}
	
	public DlloConsUmedida getInstance(){
		if (dconsulta == null)
			dconsulta = new DlloConsUmedida();
		return dconsulta;
	}
	
}
