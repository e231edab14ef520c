package co.com.belnobex.mineros;

import com.intap.intap.utilidades.generales.LectorPropiedades;

/**
 * @see com.intap.intap.utilidades.generales.LectorPropiedades
 */
public class Propiedades {
	
	/**
	 * Directorio actual donde se encunentra el proyecto
	 */
	private String currentDirectory;
	/**
	 * Objeto de la clase LectorPropiedades, para almacenar la definicion de las
	 * propiedades de la aplicacion.  
	 */
	private LectorPropiedades prop = new LectorPropiedades("app.properties");

	/**
	 * Constructor quien se encarga de invocar los metodos encargados de asignar
	 * los valores a las propieades y la carga de los mismos.
	 */
    public Propiedades() {
    	
    	// Property names must be registered before loadProperties runs, or their values are not
    	// loaded.
    	this.setPropiedades();
    	this.loadPropiedades();
    }
	
	/**
	 * Se define los datos de las propiedades: servidor bd, base de datos, 
	 * rutas, etc
	 */
	private void setPropiedades(){
		
		//Conexion
		prop.setProperty("servidorbd"); 
		// Names are only registered here; the values come from app.properties when loadPropiedades
		// runs.
		prop.setProperty("database");
	
		//Diseño
		prop.setProperty("app.lookAndFeel"); 
		prop.setProperty("app.name");
		prop.setProperty("app.title");
		prop.setProperty("app.splashImg1");
		prop.setProperty("app.splashImg2");
		prop.setProperty("app.splashImg3");
		prop.setProperty("app.pathConsultaSql");
		
		//Dlls
		prop.setProperty("app.moduloCodPrincipal");
		prop.setProperty("app.libtablatablas");
		prop.setProperty("app.libauditoria");		
		
		//Informes
		prop.setProperty("informes.imagenes.logoInforme");
		prop.setProperty("app.rutaImagenTMP");
		
		//Tipo de articulos (Admin General)
		prop.setProperty("app.tipoarticulo.inv");
		prop.setProperty("app.tipoarticulo.cac");
		prop.setProperty("app.tipoarticulo.cga");
		prop.setProperty("app.tipoarticulo.ser");
		prop.setProperty("app.tipoarticulo.com");
		
		//Solicitud de compras
		prop.setProperty("app.tipoarticulo.nvo");
		prop.setProperty("app.tipoarticulo.nue");
		
		//Biometria
		prop.setProperty("biometria.agragarceros");
		
		//directorio temporal
		prop.setProperty("app.dirTemporal");
		
		//MESES ATRAS 
		prop.setProperty("app.mesatras");
    }
    
	/**
	 * Carga las propiedades 
	 */
	private void loadPropiedades(){
		prop.loadProperties();
	}
    
	/**
	 * Recibe el nombre de una propiedad para consultar su valor
	 * @param propiedad nombre de la propiedad a consultar
	 * @return String
	 */
    public String getPropiedad(String propiedad){
    	// Only names registered in setPropiedades are expected to return a value. Other names
    	// depend on how LectorPropiedades handles unknown keys.
    	return prop.getProperty(propiedad);
    }
    
}
