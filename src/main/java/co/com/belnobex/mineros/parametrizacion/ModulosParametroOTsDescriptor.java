/*
 * Static catalogue of configurable parameters per module: each parameter is a {label, column key}
 * pair, each module maps to an array of those pairs, and each column key maps to a
 * ParametroMETAINFTO naming its input component. Static blocks fill every table in textual order
 * when the class loads, and the private constructor keeps outside code from creating instances.
 * getTexto returns a module's pairs, to2DArray lists module names for combo boxes, and getValor
 * finds metadata by column key; unknown keys give null.
 */
package co.com.belnobex.mineros.parametrizacion;

import java.util.HashMap;
import java.util.Iterator;

public class ModulosParametroOTsDescriptor {
    
    private ModulosParametroOTsDescriptor() {
        DlloConsParametrizacion.getInstance();
    }

    
    //PARAMETROS DEL MODULO DE LIQUIDACION DE HORAS
    public static final String[] LIQUIDACION_MINUTOSTRANSPORTE 	= new String[] {"Minutos Transporte","MINUTOSTRANSPORTE"};
    /**
     * As in every parameter array here, index 0 is the display label and index 1 is the column key
     * that indexes parametroMETAINF.
     */
    public static final String[] LIQUIDACION_MINUTOSCAMPAMENTO 	= new String[] {"Minutos Campamento","MINUTOSCAMPAMENTO"};
    public static final String[] LIQUIDACION_HORAINICIALDIURNA	= new String[] {"Hora Inicial Diurna","HORAINICIALDIURNA"};
    public static final String[] LIQUIDACION_HORAFINALDIURNA 	= new String[] {"Hora Final Diurna","HORAFINALDIURNA"};
    public static final String[] LIQUIDACION_HORAINICIALNOCTURNA= new String[] {"Hora Inicial Nocturna","HORAINICIALNOCTURNA"};
    public static final String[] LIQUIDACION_HORAFINALNOCTURNA 	= new String[] {"Hora Final Nocturna","HORAFINALNOCTURNA"};
	public static final String[] LIQUIDACION_CPTOBASICOORDINARIO= new String[] {"Cpto Básico Ordinario","CPTOBASICOORDINARIO"};
	public static final String[] LIQUIDACION_CPTOEMPLEADOSALARIOINTEGRAL = new String[] {"Cpto Empleado Salario Integral","CPTOEMPLEADOSALARIOINTEGRAL"};
	//PARAMETROS DEL INFORME DE LIQUIDACION DE OT
	public static final String[] ILOT_FESTIVOTRABAJADOEXTRA   	= new String[] {"Festivo Trabajado Extra","FESTIVOTRABAJADOEXTRA"};
    public static final String[] ILOT_EXTRASNOCTURNAS   		= new String[] {"Extras Nocturnas","EXTRASNOCTURNAS"};
    public static final String[] ILOT_EXTRASFESTIVASNOCTURNAS  	= new String[] {"Extras Festivas Nocturnas","EXTRASFESTIVASNOCTURNAS"};
    public static final String[] ILOT_EXTRASDIURNAS   			= new String[] {"Extras Diurnas","EXTRASDIURNAS"};
    public static final String[] ILOT_EXTRASFESTIVASDIURNAS  	= new String[] {"Extras Festivas Diurnas","EXTRASFESTIVASDIURNAS"};
    
    //PARAMETROS PARA  EL MODULO DE INFORME DE LIQUIDACION DE OT
    public static final String MODULO_INFORME_LIQUIDACION_OT = "Informe Liquidación OT";
    
    //PARAMETROS PARA  EL MODULO DE LIQUIDACION DE HORAS
    public static final String MODULO_LIQUIDACION = "Liquidacion de horas";
    
    //LLENADO DE PARAMETROS PARA CADA APLICACION
    private static final HashMap modulosParametrizacion;
    
    //ESTOS SON PARA EL INFORME DE LIQUIDACION DE OT
    private static String[][] campos  	= new String[][] {ILOT_FESTIVOTRABAJADOEXTRA, ILOT_EXTRASNOCTURNAS, ILOT_EXTRASFESTIVASNOCTURNAS,
							  											ILOT_EXTRASDIURNAS, ILOT_EXTRASFESTIVASDIURNAS };
    static {
	modulosParametrizacion = new HashMap();
       	// Stores the report's array under its module name, and because the map keeps this
       	// reference, the later reassignment of campos leaves this entry unchanged.
       	modulosParametrizacion.put(MODULO_INFORME_LIQUIDACION_OT,campos);
    }
    
    
    //ESTO ES PARA EL MODULO DE LIQUIDACION DE HORAS
    static{
    	// Points campos at a new array for the hours module, while the report entry stored above
    	// still holds the earlier array, so each module keeps its own list.
    	campos = new String[][]{ LIQUIDACION_MINUTOSTRANSPORTE, 
    							 LIQUIDACION_MINUTOSCAMPAMENTO,
    	                         LIQUIDACION_HORAINICIALDIURNA,
    	                         LIQUIDACION_HORAFINALDIURNA,
    	                         LIQUIDACION_HORAINICIALNOCTURNA,
    	                         LIQUIDACION_HORAFINALNOCTURNA,
    	                         LIQUIDACION_CPTOBASICOORDINARIO,
    	                         LIQUIDACION_CPTOEMPLEADOSALARIOINTEGRAL};
    	modulosParametrizacion.put(MODULO_LIQUIDACION,campos);
    }
    
    
    /**
     * Sized after both static blocks have run, so it has one row per module (two here); declared
     * above them, it would find modulosParametrizacion still null.
     */
    private static final String[][] modulosParametrizacion2DArray =  new String[modulosParametrizacion.size()][];
    //LLENO EL VECTOR DE LOS COMBOBOX
    static {
        int i=0;

        // Rows follow HashMap key order rather than the order the modules were added, so
        // {{"Liquidacion de horas"},{"Informe Liquidación OT"}} is possible; each row holds just
        // the module name.
        for(Iterator iter = modulosParametrizacion.keySet().iterator(); iter.hasNext(); i++){
            String key = (String)iter.next();
            modulosParametrizacion2DArray[i] = new String[]{key};
        }
    }
    
    private static final HashMap parametroMETAINF;
    
    //LLENO LOS PARAMETROS METAINF
    static {
        DlloConsParametrizacion.getInstance();
        parametroMETAINF = new HashMap();
        // Keys are index 1 of each pair, e.g. "EXTRASDIURNAS", and every parameter gets the
        // component name "JTextField" with no pop-up parameters.
        parametroMETAINF.put(ILOT_FESTIVOTRABAJADOEXTRA[1],     new ParametroMETAINFTO(ILOT_FESTIVOTRABAJADOEXTRA[1],"JTextField",null));
        parametroMETAINF.put(ILOT_EXTRASNOCTURNAS[1],    new ParametroMETAINFTO(ILOT_EXTRASNOCTURNAS[1],"JTextField",null));
        parametroMETAINF.put(ILOT_EXTRASFESTIVASNOCTURNAS[1],    new ParametroMETAINFTO(ILOT_EXTRASFESTIVASNOCTURNAS[1],"JTextField",null));
        parametroMETAINF.put(ILOT_EXTRASDIURNAS[1],    new ParametroMETAINFTO(ILOT_EXTRASDIURNAS[1],"JTextField",null));
        parametroMETAINF.put(ILOT_EXTRASFESTIVASDIURNAS[1],    new ParametroMETAINFTO(ILOT_EXTRASFESTIVASDIURNAS[1],"JTextField",null));
        parametroMETAINF.put(LIQUIDACION_MINUTOSTRANSPORTE[1], new ParametroMETAINFTO(LIQUIDACION_MINUTOSTRANSPORTE[1],"JTextField",null));
        parametroMETAINF.put(LIQUIDACION_MINUTOSCAMPAMENTO[1], new ParametroMETAINFTO(LIQUIDACION_MINUTOSCAMPAMENTO[1],"JTextField",null));
        parametroMETAINF.put(LIQUIDACION_HORAINICIALDIURNA[1], new ParametroMETAINFTO(LIQUIDACION_HORAINICIALDIURNA[1],"JTextField",null));
        parametroMETAINF.put(LIQUIDACION_HORAFINALDIURNA[1], new ParametroMETAINFTO(LIQUIDACION_HORAFINALDIURNA[1],"JTextField",null));
        parametroMETAINF.put(LIQUIDACION_HORAINICIALNOCTURNA[1], new ParametroMETAINFTO(LIQUIDACION_HORAINICIALNOCTURNA[1],"JTextField",null));
        parametroMETAINF.put(LIQUIDACION_HORAFINALNOCTURNA[1], new ParametroMETAINFTO(LIQUIDACION_HORAFINALNOCTURNA[1],"JTextField",null));
        parametroMETAINF.put(LIQUIDACION_CPTOBASICOORDINARIO[1], new ParametroMETAINFTO(LIQUIDACION_CPTOBASICOORDINARIO[1],"JTextField",null));
        parametroMETAINF.put(LIQUIDACION_CPTOEMPLEADOSALARIOINTEGRAL[1], new ParametroMETAINFTO(LIQUIDACION_CPTOEMPLEADOSALARIOINTEGRAL[1],"JTextField",null));
    }

    
    
    public static final String[][] getTexto(String keyDescriptor){
        // Returns the shared array itself, e.g. MODULO_LIQUIDACION gives the eight hours-module
        // pairs, while an unknown module name gives null.
        return (String[][])modulosParametrizacion.get(keyDescriptor);
    }
 
	public static final String[][] to2DArray(){
	    return modulosParametrizacion2DArray;
	}
    
 
    /**
     * Lookup is by column key, not by label: "MINUTOSTRANSPORTE" finds an entry, but "Minutos
     * Transporte" returns null.
     */
    public static final ParametroMETAINFTO getValor(String keyDescriptor){
        return (ParametroMETAINFTO)parametroMETAINF.get(keyDescriptor);
    }

    
}
