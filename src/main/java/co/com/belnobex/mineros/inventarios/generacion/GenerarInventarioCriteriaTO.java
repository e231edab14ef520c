package co.com.belnobex.mineros.inventarios.generacion;

import co.com.belnobex.mineros.inventarios.ProcesosTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Criteria de la generacion de inventarios
 */

public class GenerarInventarioCriteriaTO implements Serializable{
	
	/**
	 * Plain holder for the inventory generation filters. Fields are only stored and returned; the
	 * two list getters below are the only members that format anything.
	 */
	private EncabezadoInventarioTO encabezadoTO;
	private ProcesosTO procesosTO;
	/**
	 * Source for getListaGruposSubGrupos. Each element is written using its toString inside single
	 * quotes.
	 */
	private ArrayList arrGruposSubGrupos;
	private ArrayList listaArticulos;
	private ArrayList listaBodegas;
	private StringBuffer listaGruposSubGrupos;
	private String codigoUbicacion;
	private String idCodigoUbicacion;
	private String fechaIncial;
	private String fechaFinal;
	
	/**
	 * @return Returns the encabezadoTO.
	 */
	public EncabezadoInventarioTO getEncabezadoTO() {
		return encabezadoTO;
	}
	/**
	 * @param inventarioTO The encabezadoTO to set.
	 */
	public void setEncabezadoTO(EncabezadoInventarioTO inventarioTO) {
		this.encabezadoTO = inventarioTO;
	}
	/**
	 * @return Returns the procesosTO.
	 */
	public ProcesosTO getProcesosTO() {
		return procesosTO;
	}
	/**
	 * @param procesosTO The procesosTO to set.
	 */
	public void setProcesosTO(ProcesosTO procesosTO) {
		this.procesosTO = procesosTO;
	}
	
	/**
	 * @return los grupos y subgrupos entre comillas simples, separados por comas
	 */
	public String getListaGruposSubGrupos(){
		// Builds ",'A','B'" with a leading comma and drops that comma on return, so ["A","B"]
		// gives 'A','B'. A null or empty list gives an empty string. A null element becomes
		// 'null'.
		String listaGruposSubGrupos = "";

		if (arrGruposSubGrupos != null && arrGruposSubGrupos.size() > 0){
			Iterator iter = arrGruposSubGrupos.iterator();
			while (iter.hasNext()) {
				Object element = iter.next();
				listaGruposSubGrupos = listaGruposSubGrupos + "," + "'"
						+ element + "'";
			}

		}
		// Any non-empty result is at least three characters (,''), so this check only catches the
		// empty case.
		return (listaGruposSubGrupos.length()>1)?listaGruposSubGrupos.substring(1, listaGruposSubGrupos.length()):"";
	}
	
	/**
	 * @param arrGruposSubGrupos The arrGruposSubGrupos to set.
	 */
	public void setArrGruposSubGrupos(ArrayList arrGruposSubGrupos) {
		this.arrGruposSubGrupos = arrGruposSubGrupos;
	}
	/**
	 * @return Returns the codigoUbicacion.
	 */
	public String getCodigoUbicacion() {
		return codigoUbicacion;
	}
	/**
	 * @param codigoUbicacion The codigoUbicacion to set.
	 */
	public void setCodigoUbicacion(String codigoUbicacion) {
		this.codigoUbicacion = codigoUbicacion;
	}
	/**
	 * @return Returns the listaArticulos.
	 */
	public ArrayList getListaArticulos() {
		return listaArticulos;
	}
	/**
	 * @param listaArticulos The listaArticulos to set.
	 */
	public void setListaArticulos(ArrayList listaArticulos) {
		this.listaArticulos = listaArticulos;
	}
	/**
	 * @return Returns the listaBodegas.
	 */
	public ArrayList getListaBodegas() {
		return listaBodegas;
	}
	/**
	 * @param listaBodegas The listaBodegas to set.
	 */
	public void setListaBodegas(ArrayList listaBodegas) {
		this.listaBodegas = listaBodegas;
	}
	/**
	 * @return Returns the fechaFinal.
	 */
	public String getFechaFinal() {
		return fechaFinal;
	}
	/**
	 * @return Returns the fechaIncial.
	 */
	public String getFechaIncial() {
		return fechaIncial;
	}
	/**
	 * @param fechaFinal The fechaFinal to set.
	 */
	public void setFechaFinal(String fechaFinal) {
		this.fechaFinal = fechaFinal;
	}
	/**
	 * @param fechaIncial The fechaIncial to set.
	 */
	public void setFechaIncial(String fechaIncial) {
		this.fechaIncial = fechaIncial;
	}
	
	/**
	 * @return getListaArticulos convertido en F1, F2,... 
	 */
	public String getListaArticulosForQuery() {
		// Unlike the group list, these values are not quoted. One element gives its own text.
		// Several elements use ArrayList.toString without the brackets, so [10, 20] becomes "10,
		// 20" with a space after each comma. Null or empty gives an empty string.
		String returnString = "";
		if (listaArticulos != null && listaArticulos.size() > 0){
			if (listaArticulos.size()==1){
				returnString = ""+listaArticulos.get(0); 
			} else if (listaArticulos.size() > 1){
			returnString = listaArticulos.toString().substring(1,listaArticulos.toString().length()-1);
			}
		}
		return returnString;
	}
	/**
	 * @return Returns the arrGruposSubGrupos.
	 */
	public ArrayList getArrGruposSubGrupos() {
		return arrGruposSubGrupos;
	}
	/**
	 * @return Returns the idCodigoUbicacion.
	 */
	public String getIdCodigoUbicacion() {
		return idCodigoUbicacion;
	}
	/**
	 * @param codigoUbicacion The idCodigoUbicacion to set.
	 */
	public void setIdCodigoUbicacion(String codigoUbicacion) {
		// This sets idCodigoUbicacion. codigoUbicacion has its own setter above.
		this.idCodigoUbicacion = codigoUbicacion;
	}
}
