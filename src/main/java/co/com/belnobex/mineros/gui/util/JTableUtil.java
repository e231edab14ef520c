package co.com.belnobex.mineros.gui.util;

import com.intap.intap.gui.tables.INTAPCellRenderer;
import com.intap.intap.gui.tables.INTAPHeaderRenderer;
import com.intap.intap.gui.tables.IntapTable;

import java.awt.Component;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.event.ChangeEvent;

/**
 *
 * Clase para manejo de los jtables
 */
public class JTableUtil
{
    /**cellRender.*/
    private static INTAPCellRenderer cellRender = new INTAPCellRenderer();

    /**headerRender.*/
    private static INTAPHeaderRenderer headerRender = new INTAPHeaderRenderer();

	/**
	 * With visibles true, elementos lists the columns to keep, and every other column is collapsed
	 * to width 0. With visibles false, it lists the columns to collapse. An empty array leaves
	 * just the auto-sizing.
	 */
	public static void tamanoColumnas(IntapTable table, int[] elementos, boolean visibles)
	{
		// Auto-size runs first so that the widths set to zero below are not overwritten.
		table.autoSizeColumnWidth();
		int totCols = table.getColumnCount();

		HashMap box = new HashMap();
		if (elementos.length > 0)
		{
			if (visibles)
			{
				for (int i = 0; i < elementos.length; i++)
				{
					// Indices are stored as string keys, for example 3 becomes "3", and are looked
					// up the same way below.
					box.put(new StringBuffer(String.valueOf(elementos[i])).append("").toString(), "");
				}
				for (int i = 0; i < totCols; i++)
				{
					if (!box.containsKey(new StringBuffer(String.valueOf(i)).append("").toString()))
					{
						// Setting min, max and preferred widths to 0 hides the column while
						// keeping it in the model and column model.
						table.getColumnModel().getColumn(i).setMinWidth(0);
						table.getColumnModel().getColumn(i).setMaxWidth(0);
						table.getColumnModel().getColumn(i).setPreferredWidth(0);
					}
				}
			}
			else
			{
				for (int i = 0; i < elementos.length; i++)
				{
					// Indices at or past the column count are skipped instead of throwing.
					if (elementos[i] < totCols)
					{
						table.getColumnModel().getColumn(elementos[i]).setMinWidth(0);
						table.getColumnModel().getColumn(elementos[i]).setMaxWidth(0);
						table.getColumnModel().getColumn(elementos[i]).setPreferredWidth(0);
					}
				}
			}
		}
	}

	/**
	 * Coloca el preferredWith en cero para todos los elementos contenidos en columnas
	 * @param table jtable a modificar
	 * @param ocultos columnas que se requiere poner en preferredwith cero
	 */
	public static void tamanoColumnas(IntapTable table, int[] ocultos)
	{
		// Collapses each listed column to width 0 after auto-sizing. Out-of-range indices are
		// ignored.
		table.autoSizeColumnWidth();
		int totCols = table.getColumnCount();
		for (int i = 0; i < ocultos.length; i++)
		{
			if (ocultos[i] < totCols)
			{
				table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
			}
		}
	}

	@SuppressWarnings("unchecked")
    private static void tamanoColumnasRestore(IntapTable table, int[] elementos, boolean visibles)
	{
		// Unlike the public overloads, this does not auto-size. In visible mode the listed indices
		// are not range-checked.
		int totCols = table.getColumnCount();

		HashMap box = new HashMap();
		if (visibles)
		{
			for (int i = 0; i < elementos.length; i++)
			{
				box.put(new StringBuffer(String.valueOf(elementos[i])).append("").toString(), "");
				// Listed columns get max and preferred width 200, and min width is left unchanged.
				table.getColumnModel().getColumn(elementos[i]).setMaxWidth(200);
				table.getColumnModel().getColumn(elementos[i]).setMaxWidth(200);
				table.getColumnModel().getColumn(elementos[i]).setPreferredWidth(200);
			}

			for (int i = 0; i < totCols; i++)
			{
				if (!box.containsKey(new StringBuffer(String.valueOf(i)).append("").toString()))
				{
					table.getColumnModel().getColumn(i).setMinWidth(0);
					table.getColumnModel().getColumn(i).setMaxWidth(0);
					table.getColumnModel().getColumn(i).setPreferredWidth(0);
				}
			}
		}
		else
		{
			for (int i = 0; i < elementos.length; i++)
			{
				if (elementos[i] < totCols)
				{
					table.getColumnModel().getColumn(elementos[i]).setMinWidth(0);
					table.getColumnModel().getColumn(elementos[i]).setMaxWidth(0);
					table.getColumnModel().getColumn(elementos[i]).setPreferredWidth(0);
				}
				else
				{
					// Reached only when the index is at or past the column count.
					table.getColumnModel().getColumn(elementos[i]).setMinWidth(200);
					table.getColumnModel().getColumn(elementos[i]).setMaxWidth(200);
					table.getColumnModel().getColumn(elementos[i]).setPreferredWidth(200);
				}
			}
		}
	}

	/**
	 * The hidden list is empty, so this only auto-sizes the columns.
	 */
	public static void tamanoColumnas(IntapTable table)
	{
		table.autoSizeColumnWidth();
		int[] ocultos = new int[0];
		int totCols = table.getColumnCount();
		for (int i = 0; i < ocultos.length; i++)
		{
			if (ocultos[i] < totCols)
			{
				table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
			}
		}
	}

	/** Cambia el estado de todos los componentes menos JLABEL presente en el JPanel, otorgandoles el estado state. 
	* @param JPanelToChange El JPanel que se quiere cambiar su estado.
	 * @param state El estado que se quiere otorgarle a todos los componentes menos a los JLABEL del panel.
	 */
	public static void changeStatusJPanel(JPanel JPanelToChange, boolean state, HashMap exception)
	{
		Component[] all = JPanelToChange.getComponents();

		for (int i = 0; i < all.length; i++)
		{
			// Only direct children that have a name and are not in exception change state. A null
			// exception map throws.
			if (!(all[i] instanceof JLabel) && all[i].getName() != null && !exception.containsKey(all[i].getName()))
			{
				all[i].setEnabled(state);
			}
		}
	}

	/**
	 * Empty body: no editor is created.
	 */
	public static void creaEditorCelda(IntapTable jTDetalleEncabezadoInventario, Class c)
	{
	}

	/**
	 * Detiene la edicion en curso de la tabla para que el valor editado quede en el modelo.
	 */
	public static void commitValueChanges(IntapTable jTDetalleEncabezadoInventario)
	{
		// Stopping the edit pushes the editor's value into the model. Without it, reads from the
		// model miss the cell still being edited.
		if (jTDetalleEncabezadoInventario.isEditing())
		{
			jTDetalleEncabezadoInventario.editingStopped(new ChangeEvent(jTDetalleEncabezadoInventario));
		}
	}

	/**
	 * Suma los valores de la columna indicada y el total de cada valor por su factor.
	 * @param jTDatos
	 * @return arreglo con la suma de cantidades y el total
	 */
	public static String[] getColumnSumatory(IntapTable jTDatos, final String nombreColumna, final String columnaFactor, final boolean conFormato)
	{
		// Blank or null cells are skipped. Text that does not parse as a number counts as 0.
		final int cont = jTDatos.getRowCount();
		double acumuladorCantidades = 0.0;
		double acumuladorTotal = 0.0;
		double comodin = 0.0;
		double factor = 0.0;
		// The format uses two fixed decimals and no grouping, for example 1234.5 gives "1234.50".
		final DecimalFormat dispFormat = new DecimalFormat("##############0.00");
		final String[] valoresSumarios = new String[2];
		for (int fila = 0; fila < cont; fila++)
		{
			if (jTDatos.getValueByColName(fila, nombreColumna) != null && !jTDatos.getValueByColName(fila, nombreColumna).equals(""))
			{
				comodin = 0.0;
				try
				{
					comodin = new Double(jTDatos.getValueByColName(fila, nombreColumna).toString().trim()).doubleValue();
				}
				catch(final NumberFormatException e)
				{
					comodin = 0.0;
				}
				acumuladorCantidades = acumuladorCantidades + comodin;

				factor = 0.0;
				try
				{
					// The factor is read from columnaFactor; when the table has no column of that
					// name, columnaFactor itself is the factor (callers pass "1"). A blank or null
					// factor counts as 0.
					Object valorFactor = jTDatos.getValueByColName(fila, columnaFactor);
					factor = new Double(String.valueOf(valorFactor != null ? valorFactor : columnaFactor).trim()).doubleValue();
				}
				catch(final NumberFormatException e)
				{
					factor = 0.0;
				}
				acumuladorTotal = acumuladorTotal + comodin * factor;
			}
		}

		if (conFormato)
		{
			valoresSumarios[0] = dispFormat.format(acumuladorCantidades);
			valoresSumarios[1] = dispFormat.format(acumuladorTotal);
		}
		else
		{
			// The unformatted result uses Double.toString, for example 3.0 or 1.0E7.
			valoresSumarios[0] = new StringBuffer(String.valueOf(acumuladorCantidades)).append("").toString();
			valoresSumarios[1] = new StringBuffer(String.valueOf(acumuladorTotal)).append("").toString();
		}
		return valoresSumarios;
	}

	/**
	 *
	 * @param jTable
	 * @param beanClass clase JBean qye se debe retornar en un arraylist
	 */
	@SuppressWarnings("unchecked")
	public static ArrayList getTableModelDataToArrayList(final JTable jTable, final Class beanClass, final String[] rows)
	{
		// Only rows whose index appears as a decimal string in rows become beans. Rows are
		// compared as text, so "01" never matches row 1.
		final int rowCount = jTable.getModel().getRowCount();
		final int columnCount = jTable.getModel().getColumnCount();
		ArrayList jTableRowsArrayList = new ArrayList(rowCount);
		final ArrayList headerArray = new ArrayList(columnCount);
		Object bean = null;
		boolean guardarBean = true;
		for (int i = 0; i < rowCount; i++)
		{
			guardarBean = false;
			for (int f = 0; f < rows.length; f++)
			{
				if (rows[f].equals(new StringBuffer("").append(i).toString()))
				{
					guardarBean = true;
				}
			}
			if (guardarBean)
			{
				try
				{
					// beanClass needs a public no-argument constructor. If creation fails, bean
					// stays null or keeps the previous row's instance.
					bean = Class.forName(beanClass.getName()).newInstance();
				}
				catch(final ClassNotFoundException e)
				{
					e.printStackTrace();
				}
				catch(final InstantiationException e)
				{
					e.printStackTrace();
				}
				catch(final IllegalAccessException e)
				{
					e.printStackTrace();
				}
				for (int j = 0; j < columnCount; j++)
				{
					if (i == 0)
					{
						headerArray.add(jTable.getModel().getColumnName(j));
					}
					final Method[] methods = bean.getClass().getDeclaredMethods();
					for (int k = 0, i1 = methods.length / 2; k < methods.length; k++)
					{
						// Column names are matched to setters after removing spaces and asterisks,
						// ignoring case. For example, "Valor Total*" matches setValorTotal.
						String nombreColumn = jTable.getModel().getColumnName(j).replaceAll(" ", "");
						nombreColumn = nombreColumn.replaceAll("\\*", "");
						// Any method whose name contains "set" is a candidate. The match uses the
						// text after the first three characters.
						if (methods[k].getName().indexOf("set") != -1 &&
								nombreColumn.equalsIgnoreCase(methods[k].getName().substring(3, methods[k].getName().length())))
						{
							try
							{
								// Every value is passed as its String form, with null becoming
								// "null", so matched setters must accept a single String.
								methods[k].invoke(bean, new Object[]
								{
									new StringBuffer("").append(jTable.getModel().getValueAt(i, j)).toString()
								});
								// After the first successful setter for a column, the rest of the
								// methods are not tried.
								break;
							}
							catch(final IllegalArgumentException e)
							{
								e.printStackTrace();
							}
							catch(final IllegalAccessException e)
							{
								e.printStackTrace();
							}
							catch(final InvocationTargetException e)
							{
								e.printStackTrace();
							}
						}
					}
				}
				jTableRowsArrayList.add(bean);
			}
		}
		return jTableRowsArrayList;
	}
	/**
	 * Retorna un arraylist de una clase JBean que se especifica como parametro y ser'a llenada con los
	 * valores que se encuentran en la tabla. Si el nombre de la columna en encabezado
	 * coincide con el metodo, se coloca su valor en el JBean.
	 * Se descartan las filas que tienen como valor false en la columna de condicion
	 *
	 * @param jTable
	 * @param beanClass clase JBean qye se debe retornar en un arraylist
	 * @param datosAdicionales hasmap con campos de la clase jbean que no coinciden con la tabla
	 * @param columnCondition
	 */
	@SuppressWarnings("unchecked")
	public static ArrayList getTableModelDataToArrayList(final IntapTable jTable, final Class beanClass, final HashMap datosAdicionales, final String columnCondition)
	{
		final int rowCount = jTable.getModel().getRowCount();
		final int columnCount = jTable.getModel().getColumnCount();
		ArrayList jTableRowsArrayList = new ArrayList(rowCount);
		final ArrayList headerArray = new ArrayList(columnCount);
		Object bean = null;

		for (int i = 0; i < rowCount; i++)
		{
			try
			{
				bean = Class.forName(beanClass.getName()).newInstance();
			}
			catch(final ClassNotFoundException e)
			{
				e.printStackTrace();
			}
			catch(final InstantiationException e)
			{
				e.printStackTrace();
			}
			catch(final IllegalAccessException e)
			{
				e.printStackTrace();
			}
			for (int j = 0; j < columnCount; j++)
			{
				if (i == 0)
				{
					headerArray.add(jTable.getModel().getColumnName(j));
				}
				// Only methods declared directly in beanClass are searched; inherited setters are
				// never called.
				final Method[] methods = bean.getClass().getDeclaredMethods();
				for (int k = 0; k < methods.length; k++)
				{
					// datosAdicionales keys must be upper-case property names, for example
					// "CODIGO" for setCodigo. These values are applied for every column, so a
					// matching column name can override them depending on method order.
					if (methods[k].getName().indexOf("set") != -1 && datosAdicionales
						.containsKey(methods[k].getName().substring(3, methods[k].getName().length())
							.toUpperCase()))
					{
						if (datosAdicionales.containsKey(methods[k].getName().substring(3, methods[k].getName().length()).toUpperCase()))
						{
							try
							{
								methods[k].invoke(bean, new Object[]
									{
										new StringBuffer("").append(datosAdicionales.get(methods[k].getName().substring(3, methods[k].getName().length()).toUpperCase())).toString()
									});
							}
							catch(final IllegalArgumentException e)
							{
								e.printStackTrace();
							}
							catch(final IllegalAccessException e)
							{
								e.printStackTrace();
							}
							catch(final InvocationTargetException e)
							{
								e.printStackTrace();
							}
						}
					}
					// The column name must equal the setter suffix ignoring case; spaces are not
					// removed here.
					if (methods[k].getName().indexOf("set") != -1 && jTable.getModel().getColumnName(j).equalsIgnoreCase(methods[k].getName().substring(3, methods[k].getName().length())))
					{
						try
						{
							methods[k].invoke(bean, new Object[]
								{
									new StringBuffer("").append(jTable.getModel().getValueAt(i, j)).toString()
								});
						}
						catch(final IllegalArgumentException e)
						{
							e.printStackTrace();
						}
						catch(final IllegalAccessException e)
						{
							e.printStackTrace();
						}
						catch(final InvocationTargetException e)
						{
							e.printStackTrace();
						}

					}
				}
			}
			// A row is left out only when the condition column reads exactly "false". Any other
			// value, null included, keeps the row.
			if (!new StringBuffer("").append(jTable.getValueAt(i, jTable.getColIndexByName(columnCondition))).toString().equals("false"))
			{
				jTableRowsArrayList.add(bean);
			}
		}
		return jTableRowsArrayList;
	}

	/**
	 * Verifica que exista al menos una fila seleccionada en la columna indicada
	 * @param jTPlanesEntrega
	 * @return true si alguna fila tiene el valor "true" en la columna
	 */
	public static boolean verificarSeleccion(IntapTable jTPlanesEntrega, String nombreColumna)
	{
		// Returns on the first "true" found. A null cell in the column throws
		// NullPointerException.
		int checkedRows = 0;
		for (int i = 0; i < jTPlanesEntrega.getRowCount(); i++)
		{
			if (jTPlanesEntrega.getValueByColName(i, nombreColumna).equals("true"))
			{
				checkedRows++;
				break;
			}

		}
		return checkedRows > 0;
	}

    /**
	 * Asigna el renderizador de celdas a todas las columnas de la tabla.
	 */
    public static void paintRow(IntapTable intapTable)
    {
    	// The same shared renderer instance is used for every column of every table.
    	for (int i = 0; i < intapTable.getColumnModel().getColumnCount(); i++)
    	{
    		intapTable.getColumnModel().getColumn(i).setCellRenderer(cellRender);
    	}
    }
    /**
	 * Coloca el preferredWith en elementos necesarios para los parametros.
	 * @param table jtable a modificar
	 * @param columnas que se requiere cambiar su tamano segunda parametro
	 * @param tamanos es el tamano de las comuans especificadas en el primer parametro
	 */
	public static void tamanoColumnas(IntapTable table, int[] columnas, int[]tamanos) {
        // tamanos must be at least as long as columnas. Out-of-range columns are skipped. Min and
        // max widths are unchanged, so they can clamp the preferred width.
        int[] visible=columnas;
        int totCols = table.getColumnCount();
        for (int i = 0; i < visible.length; i++) {
            if (visible[i]<totCols)
                    table.getColumnModel().getColumn(visible[i]).setPreferredWidth(tamanos[i]);
        }
}

	public static void asignarNombreColumnas(Collection nombresColumnas, JTable tabla)
	{
		int contador = 0;
		int nColumnas = tabla.getColumnCount();
		int nColVector = nombresColumnas.size();
		// Headers are assigned in the collection's iteration order. The counts must be equal, or
		// the method throws before any header changes.
		if (nColumnas == nColVector)
		{
			for (Iterator coleccion = nombresColumnas.iterator(); coleccion.hasNext();)
			{
				tabla.getColumnModel().getColumn(contador).setHeaderValue(coleccion.next().toString());
				contador++;
			}
			// Without the resize and repaint, the new header text would not appear until the next
			// layout.
			tabla.getTableHeader().resizeAndRepaint();
		}
		else
		{
			throw new RuntimeException("No concuerda el n\u00famero de columnas en la tabla con el n\u00famero de etiquetas en el encabezado (JTableHeader)");
		}

	}
}
