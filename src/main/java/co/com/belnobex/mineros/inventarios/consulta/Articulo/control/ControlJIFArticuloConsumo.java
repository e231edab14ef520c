package co.com.belnobex.mineros.inventarios.consulta.Articulo.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.ArticuloTO;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.DlloConsArticulo;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.gui.JIFArticuloConsumo;

import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;

import javax.swing.JTable;

/**
 * Controlador de la Gestion de la GUI de Consumo de Articulo
 */
@SuppressWarnings("unchecked")
public class ControlJIFArticuloConsumo implements DefaultControlForJIF {
    /** Nombre de las columnas del Consumo 3 años */
    public ArrayList nombreColumnasCosumo3Años;
    /** Año actual segun la BD */
    public int añoActual;
    /**
     * sql feeds the 12-month table and sql2 the three-year table.
     */
    private String sql, sql2;
    DlloConsArticulo dlloConsArticulo = null;
    private String id;
    public Connection conGui;
    private ArticuloTO articulo;
    private String[][] parametros = null;
    private String currentDirectory = java.lang.System.getProperty("user.dir");
    private ScrollableTableModelWithArrayList tm;
    private ScrollableTableModelWithArrayList tm2;
    public TableSorter sorter;
    public TableSorter sorter2;
    JIFArticuloConsumo gui;

    /**
     * Contructor del Controlador de la gui de consumos.
     * @param articulo
     * @param id
     */
    public ControlJIFArticuloConsumo(ArticuloTO articulo, String id) {
        // The article is needed to build both queries below, so it is stored first.
        this.articulo = articulo;



        // CARGA LOS ATRIBUTOS
        dlloConsArticulo = DlloConsArticulo.getInstance();
        this.id = id;
        try {
            // The year comes from the database, not the local clock. A non-numeric value throws
            // NumberFormatException, which this catch does not handle.
            conGui = dlloConsArticulo.getDsppal().dbAS.openConGui();
            // Busca el año que se encuentra en las BD
            añoActual = Integer.parseInt(DesarrolloConsultas.getInstance().getAgnoActualBd());
            // Coloca los nombres de las colnmas de los tres
            // ultimos años en funcion de añoActual
            nombreColumnasCosumo3Años = nombreColumnasCosumo3Años(añoActual);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // si tiene permisos puede ver otros recortes
        if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
            // With permission, both queries filter on the article id.
            sql = dlloConsArticulo.getSQL_CONSUMO2("KDX.ARTICULO =  " + articulo.getId());
            sql2 = dlloConsArticulo.getSQL_CONSUMO("KDX.ARTICULO =  " + articulo.getId(), nombreColumnasCosumo3Años(añoActual));
        } else {
            // Without permission only the 12-month query is emptied with "1 = 2". The three-year
            // query still filters on the article id.
            sql = dlloConsArticulo.getSQL_CONSUMO2("1 = 2");
            sql2 = dlloConsArticulo.getSQL_CONSUMO("KDX.ARTICULO =  " + articulo.getId(), nombreColumnasCosumo3Años(añoActual));
        }
        
        // Modelo de datos de la tabla
        tm = new ScrollableTableModelWithArrayList(conGui, sql);
        // seleccionamos cuantas se cargaran en memoria por cada pagina
        tm.setTamanoPage(50);
        // ordena la tabla
        sorter = new TableSorter(tm);

        // Modelo de datos de la tabla Consumos x 3 años
        tm2 = new ScrollableTableModelWithArrayList(conGui, sql2);
        // seleccionamos cuantas se cargaran en memoria por cada pagina
        tm2.setTamanoPage(50);
        // The models and sorters built above are replaced by the cached ones when a window is
        // already open.
        sorter2 = new TableSorter(tm2);
	
        // A count of zero means no consumption window exists: this instance is cached. Otherwise
        // it takes the state of the cached controller.
        if (JIFArticuloConsumo.cont == 0) {
            VentanaPrincipal.cacheVentanas.put(this.getClass().getName(), this);
        } else {
            // tomamos los valores de la intancia anterior
            ControlJIFArticuloConsumo ctrl = (ControlJIFArticuloConsumo) VentanaPrincipal.cacheVentanas.get(this.getClass().getName());
            if (ctrl != null) {
                dlloConsArticulo = ctrl.dlloConsArticulo;
                // Overwritten a few lines below with a query for the current article.
                sql = ctrl.sql;
                if (conGui != null && conGui != ctrl.conGui) {
                    try {
                        conGui.close();
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }
                }
                conGui = ctrl.conGui;
                this.id = ctrl.id;
                gui = ctrl.gui;
                // The cached table models are kept so that the open window's tables, which are
                // bound to them, get the new data.
                this.tm = ctrl.tm;
                this.tm2 = ctrl.tm2;
				this.sorter = ctrl.sorter;
				this.sorter2 = ctrl.sorter2;
                // si tiene permisos puede ver otros recortes
                if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
                    sql = dlloConsArticulo.getSQL_CONSUMO2("KDX.ARTICULO =  " + articulo.getId());
                    sql2 = dlloConsArticulo.getSQL_CONSUMO("KDX.ARTICULO =  " + articulo.getId(), nombreColumnasCosumo3Años(añoActual));
                } else {
                    sql = dlloConsArticulo.getSQL_CONSUMO2("1 = 2");
                    sql2 = dlloConsArticulo.getSQL_CONSUMO("KDX.ARTICULO =  " + articulo.getId(), nombreColumnasCosumo3Años(añoActual));
                }
				currentDirectory = ctrl.currentDirectory;
				parametros = ctrl.parametros;
            }
            // refresca ambas tablas con las nuevas consultas
            repaintTable(sql, gui.jTConsumo12Meses);
            // Runs before pintaVentana, so the totals computed there use the reloaded rows.
            repaintTable2(sql2, gui.jTConsumo3Años);
        }
        // despues de que toma los valores de la antigua instancia se pinta la ventana
        // y se actualiza la tabla y se enlazan la preparacion de consultas
        pintaVentana();

        asignarValoresGui();
    }

    private void asignarValoresGui() {
        gui.jTFCodigoArticulo.setText(articulo.getCodigoarticulo());
        gui.jTFDescArticulo.setText(articulo.getDescripcion());

    }
    public void nuevo() {
    }

    public void select() {
    }

    public int insert() {

        return 0;
    }

	public void delete() {
	}

	public void update() {
	}
	
	public void pintaVentana() {
		if(JIFArticuloConsumo.cont == 0){
				gui = new JIFArticuloConsumo(this);
				VentanaPrincipal.mostrar(false, gui);
			}else{
                            gui.rePintar();
			}
                // Se nesecitan estos metodos para el total de las 
                // columnas de las tablas tm y tm2
                gui.totalizarAntePasTresUltimosAños();
                // The totals must follow rePintar or the creation of the window, so that they read
                // the current table contents.
                gui.totalizarAñoActualTresUltimosAños();
                gui.totalizarAñoPasTresUltimosAños();
                gui.totalizar12Meses();
	}
	
	public void clearFields() {
	
	}

	public String getId() {
		
		return null;
	}

	public void repaintTable(String ConsultaSql, JTable table) {
		// Replaces the model's contents with the result of the given query. Firing an insert of
		// row 0 and repainting makes the table redraw.
		tm.insertarRenovarDatos(ConsultaSql);
		tm.fireTableRowsInserted(0, 0);
		table.repaint();
	}
    
    public void repaintTable2(String ConsultaSql, JTable table) {
		tm2.insertarRenovarDatos(ConsultaSql);
		tm2.fireTableRowsInserted(0, 0);
		table.repaint();
	}
	
	public void upRow(JTable table) {
	}

	public void previousPage() {
		// ya que para cada uno se debe hacer el de previous pagina
        tm.previousPage();
        // Both tables are paged together so they stay on the same page.
        tm2.previousPage();
	}

	public void nextPage() {
        tm.nextPage();
        tm2.nextPage();
	}

	public void informOperationToAdmin(String msg) {
	
	}
	
	public ArticuloTO getArticulo() {
		return articulo;
	}
	public void setArticulo(ArticuloTO articuloTO) {
		this.articulo = articuloTO;
	}
        
        /**
         * Suma los valores de una columna de la tabla de consumo de 3 años.
         * @param nombreColumna nombre de la columna a sumar
         * @param tabla tabla de donde se leen los valores
         * @return la suma, o 0 si algun valor no es numerico
         */
        public double sumarColumna(String nombreColumna,IntapTable tabla){
                // The row count comes from tm2, the three-year model, whatever tabla is passed.
                // The method only makes sense with the three-year table.
                int filas = tm2.getRowCount();
                double resultado = 0;
                double d;
                String valor;
                for (int i = 0; i < filas; i++) {
                        valor = tabla.getValueByColName(i,nombreColumna);
                        try {
                                // A single non-numeric or null value makes the whole sum 0, not a
                                // partial total.
                                d = Double.parseDouble(valor);
                        resultado= d + resultado;
                        } catch (Exception e) {
                            e.printStackTrace();    
                            return 0;
                        }
                }
                return resultado;
	}
        /**
         * Devuelve un ArryaList con los nombres de las columnas para el consumo de 3 años
         * @param añoActual
         * @return
         */
        public ArrayList nombreColumnasCosumo3Años(int añoActual) {
		
		// Six column names, oldest year first, in pairs of quantity and value. Example: for
		// añoActual 2024 the list is "CANTIDAD 2022", "VALOR 2022", "CANTIDAD 2023", "VALOR 2023",
		// "CANTIDAD 2024", "VALOR 2024".
		ArrayList nombreColumna = new ArrayList();
		
		nombreColumna.add("CANTIDAD "+(añoActual-2));
		nombreColumna.add("VALOR "+   (añoActual-2));
		nombreColumna.add("CANTIDAD "+(añoActual-1));             
		nombreColumna.add("VALOR "+   (añoActual-1));             
		nombreColumna.add("CANTIDAD "+añoActual);             
		nombreColumna.add("VALOR "+   añoActual);
		
		return nombreColumna;
	}
}
