/*
 * Declares the parameter settings the program shows, grouped into four modules, and how each
 * setting is edited. Each setting is a label/key pair. A static initializer gathers the pairs into
 * one array per module and lists the module names. It also builds selection-window descriptors
 * from SQL supplied by DlloConsParametrizacion. Finally it maps every setting key to a
 * ParametroMETAINFTO naming its editor component and, for popups, its descriptor map. Callers only
 * read the result through the three static getters, using a module name for getTexto and a setting
 * key for getValor.
 */
package co.com.belnobex.mineros.parametrizacion;

import java.util.HashMap;
import java.util.Iterator;

public class ModulosParametroDescriptor
{
	/**
	 * The constructor is private, so the class is used only through its static members; it obtains
	 * the DlloConsParametrizacion singleton and discards the result.
	 */
	private ModulosParametroDescriptor()
	{
             DlloConsParametrizacion.getInstance();
	}

	/**
	 * Each setting constant is a two-element array: index 0 is the label shown to the user, index
	 * 1 is the key used in parametroMETAINF and getValor. For example, CONTAB_CODIGOCOMPANIA[1] is
	 * "CODIGOCOMPANIA".
	 */
	public final static String [] CONTAB_CODIGOCOMPANIA = new String [] {"Código Compañía","CODIGOCOMPANIA" };
         public final static String [] CONTAB_TIPOMONEDALOCAL = new String [] {"Moneda Local","TIPOMONEDALOCAL" };
          /**
           * The key here is "TIPOPLANCUENTAS", with a trailing S that the constant name lacks;
           * lookups must use this array's element 1, not the constant's spelling.
           */
          public final static String [] CONTAB_TIPOPLANCUENTA = new String [] {"Tipo Plan de Cuentas","TIPOPLANCUENTAS" };
        public final static String [] CONTAB_IDCUENTACONTABLEVENTATERCERO	 = new String [] {"Cuenta Tercero","IDCUENTACONTABLEVENTATERCERO" };
        public final static String [] CONTAB_IDCUENTACONTABLEVENTAEMPLEADO  = new String [] {"Cuenta Empleado","IDCUENTACONTABLEVENTAEMPLEADO" };
        public final static String [] CONTAB_IDCUENTACONTABLEVENTAEMPRESA  = new String [] {"Cuenta Empresa","IDCUENTACONTABLEVENTAEMPRESA" };
        public final static String [] CONTAB_IDCUENTACONTABLEINVENTARIO = new String [] {"Cuenta Inventario","IDCUENTACONTABLEINVENTARIO" };
        public final static String [] CONTAB_IDCUENTACONTABLENOINVENTARIO = new String [] {"Cuenta No Inventario","IDCUENTACONTABLENOINVENTARIO" };
        public final static String [] CONTAB_IDCUENTACONTABLEPARTICULAR= new String [] {"Cuenta Particular","IDCUENTACONTABLEPARTICULAR" };
        public final static String [] CONTAB_IDCUENTACONTABLEREPARACION= new String [] {"Cuenta Reparación","IDCUENTACONTABLEREPARACION" };
        public final static String [] CONTAB_NUMEROCOMPROBANTE = new String [] {"Número Comprobante","NUMEROCOMPROBANTE" };
        public final static String [] CONTAB_TIPORETINVENTARIO = new String [] {"Retención Inventario","TIPORETINVENTARIO" };
        public final static String [] CONTAB_TIPORETCOMPRACT = new String [] {"Retención Compra Activo","TIPORETCOMPRACT" };
        public final static String [] CONTAB_TIPORETCOMPRGAST = new String [] {"Retención Compra Gasto","TIPORETCOMPRGAST" };
        public final static String [] CONTAB_TIPORETSERVICIO= new String [] {"Retención Servicio","TIPORETSERVICIO" };
        public final static String [] CONTAB_TIPORETCOMBUSTIBLE= new String [] {"Retención Combustible","TIPORETCOMBUSTIBLE" };
        public final static String [] CONTAB_PORCENAUMENTOCONTABILI= new String [] {"Aumento Contabilidad (%)","PORCENAUMENTOCONTABILI" };
        public final static String [] CONTAB_INICIOPRESUPUESTO = new String [] {"Inicio Presupuesto","INICIOPRESUPUESTO" };
        public final static String [] CONTAB_FINPRESUPUESTO= new String [] {"Fin Presupuesto","FINPRESUPUESTO" };
          /**
           * In the three comprobante constants the key is shortened ("IDCTACONCOM1" to
           * "IDCTACONCOM3") and does not follow the constant name.
           */
          public final static String [] CONTAB_CUENTACONTABLECOMPROBANTE1= new String [] {"Cuenta Contable Comprobante 1","IDCTACONCOM1" };
         public final static String [] CONTAB_CUENTACONTABLECOMPROBANTE2= new String [] {"Cuenta Contable Comprobante 2","IDCTACONCOM2" };
         public final static String [] CONTAB_CUENTACONTABLECOMPROBANTE3= new String [] {"Cuenta Contable Comprobante 3","IDCTACONCOM3" };

          /**
           * The GENERA_ pairs make up the "General" module, in the order listed in the static
           * block.
           */
          public final static String [] GENERA_NITMINEROS = new String [] {"Nit","NITMINEROS" };
          public final static String [] GENERA_RAZONSOCIALMINEROS = new String [] {"Razón Social","RAZONSOCIALMINEROS" };
           public final static String [] GENERA_SIGLA = new String [] {"Sigla","SIGLA" };
           public final static String [] GENERA_TELEFONO = new String [] {"Teléfono","TELEFONO" };
           public final static String [] GENERA_FAX = new String [] {"Fax","FAX" };
           public final static String [] GENERA_CORREOELECTRONICO = new String [] {"Correo Electrónico","CORREOELECTRONICO" };
           public final static String [] GENERA_PAGINAWEB = new String [] {"Página Web","PAGINAWEB" };
           public final static String [] GENERA_DIRECCION = new String [] {"Dirección","DIRECCION" };
           public final static String [] GENERA_DIRENTREGA = new String [] {"Dirección Entrega","DIRENTREGA" };



           /**
            * The INVENT_ pairs, with INVENT_IVA, make up the "Inventarios" module, 15 settings in
            * all.
            */
           public final static String [] INVENT_DIASVENCIMIENTO  = new String [] {"Días de Vencimiento","DIASVENCIMIENTO" };
            public final static String [] INVENT_PUNTOSENTREGAPARCIAL  = new String [] {"Puntos Entrega Parcial","PUNTOSENTREGAPARCIAL" };
            public final static String [] INVENT_PUNTOSNOENTREGAS  = new String [] {"Puntos No Entregas","PUNTOSNOENTREGAS" };
             public final static String [] INVENT_ANOCERRADO  = new String [] {"Año Cerrado","ANOCERRADO" };
            public final static String [] INVENT_MESCERRADO  = new String [] {"Mes Cerrado","MESCERRADO" };
            public final static String [] INVENT_HORASDESPACHO  = new String [] {"Horas de Despacho","HORASDESPACHO" };
            public final static String [] INVENT_AUMENTOEMPLEADO  = new String [] {"Aumento Empleado","AUMENTOEMPLEADO" };
          public final static String [] INVENT_AUMENTOEMPRESA  = new String [] {"Aumento Empresa","AUMENTOEMPRESA" };
          public final static String [] INVENT_AUMENTOTERCERO  = new String [] {"Aumento Tercero","AUMENTOTERCERO" };
          public final static String [] INVENT_COSTOPEDIDO = new String [] {"Costo Pedido","COSTOPEDIDO" };
          public final static String [] INVENT_PORCENTAJECOSTODINERO = new String [] {"Porcentaje Costo Dinero","PORCENTAJECOSTODINERO" };
          public final static String [] INVENT_RELACIONMKGR  = new String [] {"Relación m3/Kgr","RELACIONMKGR" };
          public final static String [] INVENT_CLASEOCASIONAL  = new String [] {"Clase Ocasional","CLASEOCASIONAL" };
          /**
           * The key "TAMNOPDFART" does not match the constant name; parametroMETAINF is keyed by
           * this string.
           */
          public final static String [] INVENT_TAMMAXARCHART  = new String [] {"Tamaño Máximo Artículo","TAMNOPDFART" };

          public final static String [] INVENT_IVA  = new String [] {"IVA por defecto (%)","IVA" };

         /**
          * The ADMIN_ pairs make up the "Administrador" module, which has two settings.
          */
         public final static String [] ADMIN_DISPOSITIVO = new String [] {"Dispositivo","DISPOSITIVO" };
         public final static String [] ADMIN_PARAMETROLIBRERIAPARACOMPROBAN = new String [] {"Parametro libreria para compr","PARAMETROLIBRERIAPARACOMPROBAN" };

	/**
	 * Module names are the keys of modulosParametrizacion and the values getTexto expects.
	 * MODULO_INVENTARIO is the plural "Inventarios", so getTexto("Inventario") returns null.
	 */
	public final static String MODULO_GENERAL       = "General";
	public final static String MODULO_CONTABILIDAD  = "Contabilidad";
	public final static String MODULO_INVENTARIO    = "Inventarios";
        public final static String MODULO_ADMINISTRADOR = "Administrador";

	/**
	 * Maps each module name to its String[][] of label/key pairs. It is raw-typed, so getTexto
	 * casts on the way out.
	 */
	private static final HashMap modulosParametrizacion;
        /**
         * Maps each setting key (element 1 of a pair) to its ParametroMETAINFTO. All 48 settings
         * listed across the four modules have an entry.
         */
        private static final HashMap parametroMETAINF;
	/**
	 * Holds one row per module, each row a one-element array holding the module name. Row order
	 * follows HashMap key iteration, which is not guaranteed to match the order of the put calls.
	 */
	private static final String [][] modulosParametrizacion2DArray;

	/**
	 * A scratch variable reused for each module's array while the static block runs. Each put
	 * stores the array reference before campos is reassigned, so the map keeps the four distinct
	 * arrays.
	 */
	private static String [][] campos;

	// Claves de los mapas que describen las ventanas de seleccion (JButtonPopup)
	private static final String SQL         = "SQL";
	/**
	 * CAMPO1/CAMPO2 hold column names, ALIASCAMPO1/2 their column headings, and LABELCAMPO1/2 the
	 * field labels. TIPOCAMPO1 holds the first column's type name, either "char" or "numeric" in
	 * the maps below.
	 */
	private static final String CAMPO1      = "CAMPO1";
	private static final String CAMPO2      = "CAMPO2";
	private static final String ALIASCAMPO1 = "ALIASCAMPO1";
	private static final String ALIASCAMPO2 = "ALIASCAMPO2";
	private static final String TIPOCAMPO1  = "TIPOCAMPO1";
	private static final String LABELCAMPO1 = "LABELCAMPO1";
	private static final String LABELCAMPO2 = "LABELCAMPO2";
	private static final String TITULO      = "TITULO";

	/**
	 * Selection-window descriptors, each a raw HashMap keyed by the constants above. One map
	 * instance may be shared by several settings; CuentaContable, for instance, backs ten of them,
	 * so a change to one of these maps affects every setting that points to it.
	 */
	private static HashMap tipoMoneda;
	private static HashMap tipoPlanCuenta;
	private static HashMap CuentaContable;
	private static HashMap ClaseOcasional;
	private static HashMap TipoRetencion;

	/**
	 * Java runs static initializers in text order. The setting constants are declared above this
	 * block, so they are already set when campos reads them. If this block were moved above those
	 * declarations, the arrays stored here would contain nulls.
	 */
	static
	{
		campos = new String [][] { GENERA_NITMINEROS,GENERA_RAZONSOCIALMINEROS,GENERA_SIGLA,GENERA_TELEFONO,GENERA_FAX,GENERA_CORREOELECTRONICO,GENERA_PAGINAWEB,GENERA_DIRECCION, GENERA_DIRENTREGA};

		// Each put stores the array just assigned to campos. The four modules are General (9
		// settings), Contabilidad (22), Inventarios (15) and Administrador (2).
		modulosParametrizacion = new HashMap();
		modulosParametrizacion.put(MODULO_GENERAL,campos);

		campos = new String [][] { CONTAB_CODIGOCOMPANIA,CONTAB_TIPOMONEDALOCAL, CONTAB_TIPOPLANCUENTA, CONTAB_IDCUENTACONTABLEVENTATERCERO,CONTAB_IDCUENTACONTABLEVENTAEMPLEADO,CONTAB_IDCUENTACONTABLEVENTAEMPRESA,CONTAB_IDCUENTACONTABLEINVENTARIO,CONTAB_IDCUENTACONTABLENOINVENTARIO,CONTAB_IDCUENTACONTABLEPARTICULAR,CONTAB_IDCUENTACONTABLEREPARACION,CONTAB_NUMEROCOMPROBANTE,CONTAB_TIPORETINVENTARIO,CONTAB_TIPORETCOMPRACT,CONTAB_TIPORETCOMPRGAST,CONTAB_TIPORETSERVICIO,CONTAB_TIPORETCOMBUSTIBLE,CONTAB_PORCENAUMENTOCONTABILI,CONTAB_INICIOPRESUPUESTO,CONTAB_FINPRESUPUESTO,CONTAB_CUENTACONTABLECOMPROBANTE1,CONTAB_CUENTACONTABLECOMPROBANTE2,CONTAB_CUENTACONTABLECOMPROBANTE3};

		modulosParametrizacion.put(MODULO_CONTABILIDAD,campos);

		campos = new String [][] { INVENT_DIASVENCIMIENTO,INVENT_PUNTOSENTREGAPARCIAL,
                                INVENT_PUNTOSNOENTREGAS,INVENT_ANOCERRADO,
                                INVENT_MESCERRADO,INVENT_HORASDESPACHO,
                                INVENT_AUMENTOEMPLEADO,INVENT_AUMENTOEMPRESA,
                                INVENT_AUMENTOTERCERO,INVENT_COSTOPEDIDO,
                                INVENT_PORCENTAJECOSTODINERO,INVENT_RELACIONMKGR,
                                INVENT_CLASEOCASIONAL,INVENT_TAMMAXARCHART,
                                INVENT_IVA
                              };

		modulosParametrizacion.put(MODULO_INVENTARIO,campos);

                campos = new String [][] { ADMIN_DISPOSITIVO, ADMIN_PARAMETROLIBRERIAPARACOMPROBAN };
		modulosParametrizacion.put(MODULO_ADMINISTRADOR,campos);

		// The array is sized from the map after all four modules are added. The loop below visits
		// each key exactly once, so i ends at size() and every row is filled.
		modulosParametrizacion2DArray = new String[modulosParametrizacion.size()][];
		Iterator iter = modulosParametrizacion.keySet().iterator();

		int i = 0;
		while( iter.hasNext() )
		{
			String key = (String)iter.next();
			modulosParametrizacion2DArray[i] = new String [] { key };
			i++;
		}

                 // Popup descriptors take their SQL from the DlloConsParametrizacion singleton at
                 // class-load time. Any failure in getInstance or the getSQL... calls surfaces as
                 // a failure to initialize this class.
                 DlloConsParametrizacion dc = DlloConsParametrizacion.getInstance();

                 // Each popup map must be built before the parametroMETAINF entries that reference
                 // it; otherwise those entries would capture null instead of the descriptor.
                 tipoMoneda = new HashMap();
                 tipoMoneda.put(SQL,dc.getSQLTipoMoneda());
                 tipoMoneda.put(CAMPO1,"CODMONEDA");
                 tipoMoneda.put(CAMPO2,"DESCRIPCION");
                 tipoMoneda.put(ALIASCAMPO1,"CÓDIGO");
                 tipoMoneda.put(ALIASCAMPO2,"DESCRIPCIÓN");
                 tipoMoneda.put(TIPOCAMPO1,"char");
                 tipoMoneda.put(LABELCAMPO1,"Código");
                 tipoMoneda.put(LABELCAMPO2,"Descripción");
                 tipoMoneda.put(TITULO,"Tipo Moneda Local");

                 tipoPlanCuenta = new HashMap();
                 // Unlike the other descriptors, this one sets CAMPO1 and CAMPO2 to the same
                 // column, "TIPLMC".
                 tipoPlanCuenta.put(SQL,dc.getSQLTipoCuentaContable());
                 tipoPlanCuenta.put(CAMPO1,"TIPLMC");
                 tipoPlanCuenta.put(CAMPO2,"TIPLMC");
                 tipoPlanCuenta.put(ALIASCAMPO1,"TIPO PLAN CUENTA");
                 tipoPlanCuenta.put(ALIASCAMPO2,"DESCRIPCIÓN");
                 tipoPlanCuenta.put(TIPOCAMPO1,"char");
                 tipoPlanCuenta.put(LABELCAMPO1,"Tipo Plan de Cuenta");
                 tipoPlanCuenta.put(LABELCAMPO2,"Descripción");
                 tipoPlanCuenta.put(TITULO,"Tipo Plan Cuenta");

                 CuentaContable = new HashMap();
                 CuentaContable.put(SQL,dc.getSQLCuentaContable());
                 CuentaContable.put(CAMPO1,"CUENTACONTABLE");
                 CuentaContable.put(CAMPO2,"DESCRIPCION");
                 CuentaContable.put(ALIASCAMPO1,"CUENTA CONTABLE");
                 CuentaContable.put(ALIASCAMPO2,"DESCRIPCIÓN");
                 CuentaContable.put(TIPOCAMPO1,"char");
                 CuentaContable.put(LABELCAMPO1,"Cuenta Contable");
                 CuentaContable.put(LABELCAMPO2,"Descripción");
                 CuentaContable.put(TITULO,"Cuenta Contable");

                 ClaseOcasional = new HashMap();
                 ClaseOcasional.put(SQL,dc.getSQLClaseOcasional());
                 ClaseOcasional.put(CAMPO1,"CODCLASE");
                 ClaseOcasional.put(CAMPO2,"DESCRIPCION");
                 ClaseOcasional.put(ALIASCAMPO1,"CÓDIGO");
                 ClaseOcasional.put(ALIASCAMPO2,"DESCRIPCIÓN");
                 ClaseOcasional.put(TIPOCAMPO1,"char");
                 ClaseOcasional.put(LABELCAMPO1,"Código");
                 ClaseOcasional.put(LABELCAMPO2,"Descripción");
                 ClaseOcasional.put(TITULO,"Clase Ocasional");

                  TipoRetencion = new HashMap();
                  TipoRetencion.put(SQL,dc.getSQLTipoRetencion());
                  TipoRetencion.put(CAMPO1,"TIPO");
                  TipoRetencion.put(CAMPO2,"DESCRIPCION");
                  TipoRetencion.put(ALIASCAMPO1,"TIPO");
                  TipoRetencion.put(ALIASCAMPO2,"DESCRIPCIÓN");
                  // This is the only descriptor whose first column is typed "numeric"; the others
                  // use "char".
                  TipoRetencion.put(TIPOCAMPO1,"numeric");
                  TipoRetencion.put(LABELCAMPO1,"Tipo");
                  TipoRetencion.put(LABELCAMPO2,"Descripción");
                  TipoRetencion.put(TITULO,"Tipo de Retención en la Fuente");

                 // Each entry is keyed by element 1 of a setting pair. The ParametroMETAINFTO
                 // receives that key, an editor component name ("JTextField", "JComposer",
                 // "JButtonPopup" or "JDateChooser") and a descriptor map. The map is null for
                 // every component except JButtonPopup.
                 parametroMETAINF = new HashMap();
                 parametroMETAINF.put(GENERA_NITMINEROS[1],new ParametroMETAINFTO(GENERA_NITMINEROS[1], "JTextField", null));
                 parametroMETAINF.put(GENERA_RAZONSOCIALMINEROS[1],new ParametroMETAINFTO(GENERA_RAZONSOCIALMINEROS[1], "JTextField", null));
                 parametroMETAINF.put(GENERA_SIGLA[1],new ParametroMETAINFTO(GENERA_SIGLA[1], "JTextField", null));
                 parametroMETAINF.put(GENERA_TELEFONO[1],new ParametroMETAINFTO(GENERA_TELEFONO[1], "JTextField", null));
                 parametroMETAINF.put(GENERA_FAX[1],new ParametroMETAINFTO(GENERA_FAX[1], "JTextField", null));
                 parametroMETAINF.put(GENERA_CORREOELECTRONICO[1],new ParametroMETAINFTO(GENERA_CORREOELECTRONICO[1], "JTextField", null));
                 parametroMETAINF.put(GENERA_PAGINAWEB[1],new ParametroMETAINFTO(GENERA_PAGINAWEB[1], "JTextField", null));
                 // The two address settings are the only ones using the "JComposer" editor.
                 parametroMETAINF.put(GENERA_DIRECCION[1],new ParametroMETAINFTO(GENERA_DIRECCION[1], "JComposer", null));
                 parametroMETAINF.put(GENERA_DIRENTREGA[1],new ParametroMETAINFTO(GENERA_DIRENTREGA[1],"JComposer",null));
                 parametroMETAINF.put(CONTAB_CODIGOCOMPANIA[1],new ParametroMETAINFTO(CONTAB_CODIGOCOMPANIA[1], "JTextField", null));
                 // TIPOMONEDALOCAL and TIPOPLANCUENTA have their own descriptors. The seven
                 // IDCUENTACONTABLE... settings and the three comprobante accounts share
                 // CuentaContable, and the five TIPORET... settings share TipoRetencion.
                 parametroMETAINF.put(CONTAB_TIPOMONEDALOCAL[1], new ParametroMETAINFTO(CONTAB_TIPOMONEDALOCAL[1], "JButtonPopup", tipoMoneda));
                 parametroMETAINF.put(CONTAB_IDCUENTACONTABLEVENTATERCERO[1], new ParametroMETAINFTO(CONTAB_IDCUENTACONTABLEVENTATERCERO[1], "JButtonPopup", CuentaContable));
                 parametroMETAINF.put(CONTAB_IDCUENTACONTABLEVENTAEMPLEADO[1], new ParametroMETAINFTO(CONTAB_IDCUENTACONTABLEVENTAEMPLEADO[1], "JButtonPopup", CuentaContable));
                 parametroMETAINF.put(CONTAB_IDCUENTACONTABLEVENTAEMPRESA[1], new ParametroMETAINFTO(CONTAB_IDCUENTACONTABLEVENTAEMPRESA[1], "JButtonPopup", CuentaContable));
                 parametroMETAINF.put(CONTAB_IDCUENTACONTABLEINVENTARIO[1], new ParametroMETAINFTO(CONTAB_IDCUENTACONTABLEINVENTARIO[1], "JButtonPopup", CuentaContable));
                 parametroMETAINF.put(CONTAB_IDCUENTACONTABLENOINVENTARIO[1], new ParametroMETAINFTO(CONTAB_IDCUENTACONTABLENOINVENTARIO[1], "JButtonPopup", CuentaContable));
                 parametroMETAINF.put(CONTAB_IDCUENTACONTABLEPARTICULAR[1], new ParametroMETAINFTO(CONTAB_IDCUENTACONTABLEPARTICULAR[1], "JButtonPopup", CuentaContable));
                 parametroMETAINF.put(CONTAB_IDCUENTACONTABLEREPARACION[1], new ParametroMETAINFTO(CONTAB_IDCUENTACONTABLEREPARACION[1], "JButtonPopup", CuentaContable));
                 parametroMETAINF.put(CONTAB_NUMEROCOMPROBANTE[1],new ParametroMETAINFTO(CONTAB_NUMEROCOMPROBANTE[1], "JTextField", null));
                 parametroMETAINF.put(CONTAB_TIPOPLANCUENTA[1],new ParametroMETAINFTO(CONTAB_TIPOPLANCUENTA[1], "JButtonPopup", tipoPlanCuenta));
                 parametroMETAINF.put(CONTAB_TIPORETINVENTARIO[1], new ParametroMETAINFTO(CONTAB_TIPORETINVENTARIO[1], "JButtonPopup", TipoRetencion));
                 parametroMETAINF.put(CONTAB_TIPORETCOMPRACT[1], new ParametroMETAINFTO(CONTAB_TIPORETCOMPRACT[1], "JButtonPopup", TipoRetencion));
                 parametroMETAINF.put(CONTAB_TIPORETCOMPRGAST[1], new ParametroMETAINFTO(CONTAB_TIPORETCOMPRGAST[1], "JButtonPopup", TipoRetencion));
                 parametroMETAINF.put(CONTAB_TIPORETSERVICIO[1], new ParametroMETAINFTO(CONTAB_TIPORETSERVICIO[1], "JButtonPopup", TipoRetencion));
                 parametroMETAINF.put(CONTAB_TIPORETCOMBUSTIBLE[1], new ParametroMETAINFTO(CONTAB_TIPORETCOMBUSTIBLE[1], "JButtonPopup", TipoRetencion));
                 parametroMETAINF.put(CONTAB_PORCENAUMENTOCONTABILI[1],new ParametroMETAINFTO(CONTAB_PORCENAUMENTOCONTABILI[1], "JTextField", null));
                 // The budget start and end settings are the only ones edited with "JDateChooser".
                 parametroMETAINF.put(CONTAB_INICIOPRESUPUESTO[1],new ParametroMETAINFTO(CONTAB_INICIOPRESUPUESTO[1], "JDateChooser", null));
                 parametroMETAINF.put(CONTAB_FINPRESUPUESTO[1],new ParametroMETAINFTO(CONTAB_FINPRESUPUESTO[1], "JDateChooser", null));
                 parametroMETAINF.put(CONTAB_CUENTACONTABLECOMPROBANTE1[1], new ParametroMETAINFTO(CONTAB_CUENTACONTABLECOMPROBANTE1[1], "JButtonPopup", CuentaContable));
                 parametroMETAINF.put(CONTAB_CUENTACONTABLECOMPROBANTE2[1], new ParametroMETAINFTO(CONTAB_CUENTACONTABLECOMPROBANTE2[1], "JButtonPopup", CuentaContable));
                 parametroMETAINF.put(CONTAB_CUENTACONTABLECOMPROBANTE3[1], new ParametroMETAINFTO(CONTAB_CUENTACONTABLECOMPROBANTE3[1], "JButtonPopup", CuentaContable));
                 parametroMETAINF.put(INVENT_DIASVENCIMIENTO[1], new ParametroMETAINFTO(INVENT_DIASVENCIMIENTO[1], "JTextField", null));
                 parametroMETAINF.put(INVENT_PUNTOSENTREGAPARCIAL[1], new ParametroMETAINFTO(INVENT_PUNTOSENTREGAPARCIAL[1], "JTextField", null));
                 parametroMETAINF.put(INVENT_PUNTOSNOENTREGAS[1],new ParametroMETAINFTO(INVENT_PUNTOSNOENTREGAS[1], "JTextField", null));
                 parametroMETAINF.put(INVENT_ANOCERRADO[1], new ParametroMETAINFTO(INVENT_ANOCERRADO[1], "JTextField", null));
                 parametroMETAINF.put(INVENT_MESCERRADO[1],new ParametroMETAINFTO(INVENT_MESCERRADO[1], "JTextField", null));
                 parametroMETAINF.put(INVENT_HORASDESPACHO[1],new ParametroMETAINFTO(INVENT_HORASDESPACHO[1], "JTextField", null));
                 parametroMETAINF.put(INVENT_AUMENTOEMPLEADO[1],new ParametroMETAINFTO(INVENT_AUMENTOEMPLEADO[1], "JTextField", null));
                 parametroMETAINF.put(INVENT_AUMENTOEMPRESA[1],new ParametroMETAINFTO(INVENT_AUMENTOEMPRESA[1], "JTextField", null));
                 parametroMETAINF.put(INVENT_AUMENTOTERCERO[1],new ParametroMETAINFTO(INVENT_AUMENTOTERCERO[1], "JTextField", null));
                 parametroMETAINF.put(INVENT_COSTOPEDIDO[1],new ParametroMETAINFTO(INVENT_COSTOPEDIDO[1], "JTextField", null));
                 parametroMETAINF.put(INVENT_PORCENTAJECOSTODINERO[1],new ParametroMETAINFTO(INVENT_PORCENTAJECOSTODINERO[1], "JTextField", null));
                 parametroMETAINF.put(INVENT_RELACIONMKGR[1],new ParametroMETAINFTO(INVENT_RELACIONMKGR[1], "JTextField", null));
                 parametroMETAINF.put(INVENT_CLASEOCASIONAL[1], new ParametroMETAINFTO(INVENT_CLASEOCASIONAL[1], "JButtonPopup", ClaseOcasional));
                 parametroMETAINF.put(INVENT_TAMMAXARCHART[1], new ParametroMETAINFTO(INVENT_TAMMAXARCHART[1], "JTextField", null));
                 parametroMETAINF.put(INVENT_IVA[1],new ParametroMETAINFTO(INVENT_IVA[1], "JTextField", null));
                 parametroMETAINF.put(ADMIN_DISPOSITIVO[1],new ParametroMETAINFTO(ADMIN_DISPOSITIVO[1], "JTextField", null));
                 parametroMETAINF.put(ADMIN_PARAMETROLIBRERIAPARACOMPROBAN[1],new ParametroMETAINFTO(ADMIN_PARAMETROLIBRERIAPARACOMPROBAN[1], "JTextField", null));
	}

	/**
	 * Looks up a module by name, one of the MODULO_ constants, and returns its label/key pairs,
	 * e.g. "Administrador" gives a two-row array whose first row is {"Dispositivo","DISPOSITIVO"}.
	 * An unknown name returns null. The stored array itself is returned, so a change made by a
	 * caller is seen by every later caller.
	 */
	public final static String [][] getTexto(String keyDescriptor)
	{
		return (String [][]) modulosParametrizacion.get(keyDescriptor);
	}

	/**
	 * Returns the module-name rows built in the static block, with no copy and in HashMap order.
	 */
	public final static String [][] to2DArray()
	{
		return modulosParametrizacion2DArray;
	}

        /**
         * Looks up editor metadata by setting key, e.g. getValor(INVENT_IVA[1]) looks up "IVA".
         * Passing a label, or a constant name such as "TIPOPLANCUENTA" instead of the key
         * "TIPOPLANCUENTAS", returns null.
         */
        public final static ParametroMETAINFTO getValor(String keyDescriptor)
        {
                return (ParametroMETAINFTO) parametroMETAINF.get(keyDescriptor);
        }
}
