package co.com.belnobex.mineros.inventarios.recibos.bagre.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.DlloConsInventHelper;
import co.com.belnobex.mineros.inventarios.recibos.bagre.CtrcalTO;
import co.com.belnobex.mineros.inventarios.recibos.bagre.DlloConsCtrcal;
import co.com.belnobex.mineros.inventarios.recibos.bagre.gui.JIFCtrcal;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;

import java.sql.Connection;
import java.sql.SQLException;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;

/**
 * Controla la ventana de control de calidad de El Bagre (JIFCtrcal): consulta los controles
 * (INPFCTRCAL) por los criterios de la ventana y entrega el control elegido al panel que lo
 * califica. Se guarda en el cache de ventanas para reutilizar una sola instancia.
 */
public class ControlJIFCtrcal implements DefaultControlForJIF {

	private TableSorter sorter;
	private ScrollableTableModelWithArrayList tm;
	private String sql;
	private DlloConsCtrcal dlloConsCtrcal = null;
	JIFCtrcal gui;
	public Connection conGui;
	private String id;
	static Logger logs = Logger.getLogger(ControlJIFCtrcal.class);

	/** orden de la consulta: el control mas reciente primero */
	private static final String ORDEN = " ORDER BY CTR.NROCONTROLCALIDAD DESC";

	public ControlJIFCtrcal() {
		// When JIFCtrcal.cont is zero, this instance builds the connection, table model and sorter
		// and registers itself in cacheVentanas. Otherwise it copies that state from the cached
		// instance, so every controller shares one connection, one model and its current page.
		if (JIFCtrcal.cont == 0) {
			dlloConsCtrcal = DlloConsCtrcal.getInstance();
			id = VentanaPrincipal.opcionEjecutada[7];
			try {
				conGui = dlloConsCtrcal.ds.dbAS.openConGui();
			}
			catch (SQLException e) {
				e.printStackTrace();
			}
			// al abrir se muestran los controles activos, como queda el combo de estado
			sql = sqlPermisos() + " AND CTR.ESTADO = 'ACT'";
			// The opening query already carries the permission filter, so a user with no select
			// permission sees an empty table from the start.
			tm = new ScrollableTableModelWithArrayList(conGui, DlloConsCtrcal.colsName, sql + ORDEN);
			tm.setTamanoPage(50);
			sorter = new TableSorter(tm);
			VentanaPrincipal.cacheVentanas.put(this.getClass().getName(), this);
		}
		else {
			ControlJIFCtrcal ctrl = (ControlJIFCtrcal) VentanaPrincipal.cacheVentanas.get(this.getClass().getName());
			if (ctrl != null) {
				dlloConsCtrcal = ctrl.dlloConsCtrcal;
				sql = ctrl.sql;
				tm = ctrl.tm;
				conGui = ctrl.conGui;
				id = ctrl.id;
				gui = ctrl.gui;
				sorter = ctrl.sorter;
			}
		}
		pintaVentana();
	}

	/**
	 * consulta base segun los permisos del usuario: todos, solo los suyos o ninguno
	 */
	private String sqlPermisos() {
		if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
			// Every filter here and in select begins with AND, so the query from
			// getSQL_CONSULTA_Ctrcal must end inside a WHERE clause.
			return dlloConsCtrcal.getSQL_CONSULTA_Ctrcal();
		}
		else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {
			return dlloConsCtrcal.getSQL_CONSULTA_Ctrcal() + " AND CTR.USRINGRESA = '" + VentanaLogueo.usuario + "'";
		}
		// 1 = -10 is never true. Without global or owner permission the query still runs but
		// returns no rows.
		return dlloConsCtrcal.getSQL_CONSULTA_Ctrcal() + " AND 1 = -10";
	}

	public void pintaVentana() {
		if (JIFCtrcal.cont == 0) {
			gui = new JIFCtrcal(sorter, this);
			VentanaPrincipal.mostrar(false, gui);
		}
		else {
			gui.rePintar();
		}
	}

	public void nuevo() {
		clearFields();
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

	/**
	 * limpia los criterios y los datos del control seleccionado
	 */
	public void clearFields() {
		// The hidden ids and plan data are cleared too, so getCtrcalTO after this cannot carry
		// values from an earlier selection. The state combo is left as it is.
		gui.jTFNrocontrolcalidad.setText("");
		gui.jTFNumeroir.setText("");
		gui.jTFNumeroordencompra.setText("");
		gui.jTFItemordencompra.setText("");
		gui.jTFProveedor.setText("");
		gui.jTFIdentificacion.setText("");
		gui.jTFCodigoarticulo.setText("");
		gui.jTFDescripcionarticulo.setText("");
		gui.tipoCompra = "";
		gui.numRemision = "";
		gui.itemIR = "";
		gui.idPlano = "";
		gui.codEspecTec = "";
		gui.codigoPlano = "";
		gui.numeroPiezas = "";
		gui.unidadMedida = "";
		gui.idProveedor = "";
		gui.idArticulo = "";
		gui.versionPlano = "";
		gui.edicionEspTec = "";
		gui.owner = "";
		gui.id = "";
	}

	public String getId() {
		return id;
	}

	public void repaintTable(String consultaSql, JTable table) {
		tm.insertarRenovarDatos(consultaSql);
		tm.fireTableRowsInserted(0, 0);
		table.repaint();
	}

	/**
	 * lleva a la ventana los datos de la fila seleccionada
	 */
	public void upRow(IntapTable table) {
		int fila = table.getSelectedRow();
		if (fila < 0) {
			return;
		}
		// Each name must match a column title of the query exactly, accents and spacing included.
		gui.jTFNrocontrolcalidad.setText(valor(table, fila, "NUM. CONTR. CALIDAD"));
		gui.jTFNumeroir.setText(valor(table, fila, "NUM. INFOR. RECIBO"));
		gui.jTFNumeroordencompra.setText(valor(table, fila, "NUM. ORDEN COMPRA"));
		gui.jTFItemordencompra.setText(valor(table, fila, "ITEM DE ORD. COMPRA"));
		gui.jTFProveedor.setText(valor(table, fila, "RAZÓN SOCIAL"));
		gui.jTFIdentificacion.setText(valor(table, fila, "IDENTIFICACIÓN"));
		gui.jTFCodigoarticulo.setText(valor(table, fila, "CÓD. ARTÍCULO"));
		gui.jTFDescripcionarticulo.setText(valor(table, fila, "DESC. ARTÍCULO"));
		gui.idProveedor = valor(table, fila, "IDPROVEEDOR");
		gui.idArticulo = valor(table, fila, "IDARTICULO");
		gui.unidadMedida = valor(table, fila, "UNIDAD MEDIDA");
		gui.codigoPlano = valor(table, fila, "CÓD. PLANO");
		gui.codEspecTec = valor(table, fila, "CÓD. ESPC. TÉCNIC");
		gui.numeroPiezas = valor(table, fila, "NUMEROPIEZAS");
		gui.versionPlano = valor(table, fila, "VERSION");
		gui.edicionEspTec = valor(table, fila, "EDICION");
		gui.idPlano = valor(table, fila, "IDPLANO");
		gui.itemIR = valor(table, fila, "IRITEM");
		gui.tipoCompra = valor(table, fila, "TIPOCOMPRA");
		gui.numRemision = valor(table, fila, "NUMREMISION");
		gui.id = gui.jTFNrocontrolcalidad.getText();
		// para poder hacer el control de permisos
		gui.owner = valor(table, fila, "USRINGRESA");
	}

	/** valor de la celda sin espacios; vacio cuando la celda es nula */
	private static String valor(IntapTable table, int fila, String columna) {
		Object v = table.getValueByColName(fila, columna);
		return v == null ? "" : v.toString().trim();
	}

	public void upRow(JTable table) {
	}

	public void informOperationToAdmin(String msg) {
	}

	public void previousPage() {
		tm.previousPage();
	}

	public void nextPage() {
		tm.nextPage();
	}

	/**
	 * objeto de transferencia con los datos del control seleccionado
	 */
	public CtrcalTO getCtrcalTO() {
		CtrcalTO datosTO = new CtrcalTO();
		datosTO.setNrocontrolcalidad(gui.jTFNrocontrolcalidad.getText());
		datosTO.setNumeroir(gui.jTFNumeroir.getText());
		datosTO.setNumeroordencompra(gui.jTFNumeroordencompra.getText());
		datosTO.setItemordencompra(gui.jTFItemordencompra.getText());
		// Supplier and article go as ids from the hidden fields set by upRow. Identification and
		// description go as shown in the text fields.
		datosTO.setProveedor(gui.idProveedor);
		datosTO.setIdentProveedor(gui.jTFIdentificacion.getText());
		datosTO.setCodigoarticulo(gui.idArticulo);
		datosTO.setDescripcionarticulo(gui.jTFDescripcionarticulo.getText());
		datosTO.setUnidademedida(gui.unidadMedida);
		datosTO.setCodigodeplano(gui.codigoPlano);
		datosTO.setCodigoespecificaciontecnica(gui.codEspecTec);
		datosTO.setNumeropiezas(gui.numeroPiezas);
		datosTO.setEstado(gui.jCBEstado.getSelectedItem().toString());
		return datosTO;
	}

	/**
	 * el control de calidad se califica y guarda en su panel (doble clic en la fila);
	 * guardar desde la barra solo limpia la ventana y vuelve a consultar
	 */
	public int insert(IntapTable jTCtrcal) {
		// nuevo clears every text criterion first, so the query that follows filters only by the
		// state combo and the permissions.
		nuevo();
		select(jTCtrcal);
		return 0;
	}

	/**
	 * consulta los controles de calidad con los criterios de la ventana
	 */
	public void select(IntapTable jTCtrcal) {
		// Identification takes precedence over the supplier name, and article code over
		// description. The second field of each pair is ignored when the first is filled.
		StringBuffer searchCriteria = new StringBuffer("");
		// Numeric criteria pass through literalNumerico: " 007 " gives 7, "1e3" gives 1000, and
		// "abc" gives NULL, which matches no row.
		if (gui.jTFNrocontrolcalidad.getText().trim().length() > 0)
			searchCriteria.append(" AND CTR.NROCONTROLCALIDAD = ").append(literalNumerico(gui.jTFNrocontrolcalidad.getText()));
		if (gui.jTFNumeroir.getText().trim().length() > 0)
			searchCriteria.append(" AND CTR.NUMEROIR = ").append(literalNumerico(gui.jTFNumeroir.getText()));
		if (gui.jTFNumeroordencompra.getText().trim().length() > 0)
			searchCriteria.append(" AND CTR.NUMEROORDENCOMPRA = ").append(literalNumerico(gui.jTFNumeroordencompra.getText()));
		if (gui.jTFItemordencompra.getText().trim().length() > 0)
			searchCriteria.append(" AND CTR.ITEMORDENCOMPRA = ").append(literalNumerico(gui.jTFItemordencompra.getText()));
		// A supplier name matches as a prefix: "abc" becomes LIKE 'ABC%'. A % or _ typed by the
		// user still acts as a wildcard.
		if (gui.jTFIdentificacion.getText().trim().length() > 0)
			searchCriteria.append(" AND TER.IDENTIFICACION = ").append(literalNumerico(gui.jTFIdentificacion.getText()));
		else if (gui.jTFProveedor.getText().trim().length() > 0)
			searchCriteria.append(" AND UPPER(TER.RAZONSOCIAL) LIKE '").append(escaparComillas(gui.jTFProveedor.getText().trim().toUpperCase())).append("%'");
		if (gui.jTFCodigoarticulo.getText().trim().length() > 0)
			searchCriteria.append(" AND ART.CODIGOARTICULO = '").append(escaparComillas(gui.jTFCodigoarticulo.getText().trim())).append("'");
		else if (gui.jTFDescripcionarticulo.getText().trim().length() > 0)
			searchCriteria.append(" AND UPPER(CTR.DESCRIPCIONARTICULO) LIKE '").append(escaparComillas(gui.jTFDescripcionarticulo.getText().trim().toUpperCase())).append("%'");
		// An empty or null state item adds no filter, so controls in every state are listed.
		if (gui.jCBEstado.getSelectedItem() != null && gui.jCBEstado.getSelectedItem().toString().trim().length() > 0)
			searchCriteria.append(" AND CTR.ESTADO = '").append(escaparComillas(gui.jCBEstado.getSelectedItem().toString().trim())).append("'");

		if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)
				|| VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {
			sql = sqlPermisos();
			repaintTable(new StringBuffer(sql).append(searchCriteria).append(ORDEN).toString(), jTCtrcal);
		}
		else {
			// Without permission, sqlPermisos gives the never-matching query. The table is emptied
			// before the warning, and the criteria are not used.
			sql = sqlPermisos();
			repaintTable(sql, jTCtrcal);
			JOptionPane.showMessageDialog(gui, "No tiene permisos para consultar estos registros",
					"Requiere Autorización", JOptionPane.WARNING_MESSAGE);
		}
	}

	/**
	 * el control de calidad no se elimina: la ventana deja deshabilitado Eliminar en la barra y el
	 * control termina al calificarlo en su panel
	 */
	public void delete(IntapTable jTCtrcal) {
	}

	/**
	 * estados del control de calidad: activo (por calificar) y terminado
	 */
	public ComboModelForComboBoxNColumns cargarEstado() {
		String[][] values = { { "ACT", "Activo" }, { "TER", "Terminado" } };
		return new ComboModelForComboBoxNColumns(values);
	}

	public String sqlProveedores() {
		return dlloConsCtrcal.sqlProveedores();
	}

	public String getSqlArticulos() {
		return DlloConsInventHelper.getSqlArticulos();
	}

	/** duplica las comillas simples para usar el texto dentro de un literal SQL */
	private static String escaparComillas(String texto) {
		return texto.replace("'", "''");
	}

	/** devuelve el texto como literal numerico SQL; si no es un numero devuelve NULL */
	private static String literalNumerico(String texto) {
		try {
			return new java.math.BigDecimal(texto.trim()).toPlainString();
		}
		catch (NumberFormatException e) {
			// A comparison with NULL is never true in SQL, so a non-numeric criterion yields no
			// rows instead of an SQL error.
			return "NULL";
		}
	}
}
