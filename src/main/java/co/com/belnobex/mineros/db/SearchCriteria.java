package co.com.belnobex.mineros.db;

import java.io.Serializable;

/**
 * Representa un conjunto de criterios que se desea usar para efectuar
 * consultas.<br>
 *
 * <code><pre>
 * Tipos de operadores:
 * SearchCriteria.Operador.MAYOR
 * SearchCriteria.Operador.MENOR
 * SearchCriteria.Operador.MAYOR_IGUAL
 * SearchCriteria.Operador.MENOR_IGUAL
 * SearchCriteria.Operador.IGUAL
 * SearchCriteria.Operador.LIKE
 * SearchCriteria.Operador.LIKE_DERECHA // Busca coincidencias al inicio de la cadena objetivo: "PEPE%"
 * SearchCriteria.Operador.LIKE_IZQUIERDA // Busca coincidencias al final de la cadena objetivo: "%LUCAS"
 * SearchCriteria.Operador.LIKE_AMBOS // Busca coincidencias que se encuentran en la cadena objetivo: "%LIBRO%"
 *
 * Tipos de valores:
 * String, una cadena de caracteres
 * String[], un arreglo de cadenas de caracteres
 * long, un n&amp;uacute;mero entero
 * long[], un arreglo de enteros
 * double, un n&amp;uacute;mero con decimales
 * double[], un arreglo de decimales
 *
 * Ejemplos de uso:
 *
 * SearchCriteria criteria = new SearchCriteria();
 * criteria
 * .and("COLUMNA1", SearchCriteria.Operador.IGUAL, 10)
 * .and("COLUMNA2", SearchCriteria.Operador.LIKE, "EL PEPE %");
 *
 * System.out.println(criteria.toString());
 * </pre></code>
 *
 * @see #and(String,SearchCriteria.Operador,String)
 * @see #and(String,SearchCriteria.Operador,long)
 * @see #and(String,SearchCriteria.Operador,String[])
 * @see #and(String,SearchCriteria.Operador,long[])
 * @see #or(String,SearchCriteria.Operador,String)
 * @see #or(String,SearchCriteria.Operador,long)
 * @see #or(String,SearchCriteria.Operador,String[])
 * @see #or(String,SearchCriteria.Operador,long[])
 */
public class SearchCriteria implements Serializable {

	/**
	 * Holds the conditions built so far; every and/or call appends to it and returns this same
	 * object, so calls chain.
	 */
	private StringBuffer query;

	/**
	 * Crea un objeto de búsqueda vacío al que se le va ir agregando condiciones
	 * en forma progresiva.
	 */
	public SearchCriteria() {
		// Starts empty, so the first appended condition begins with " AND" or " OR" and the caller
		// must supply something to attach it to.
		query = new StringBuffer();
	}
	
	/**
	 * Crea un objeto de búsqueda con la condición inicial especificada.
	 * @param sqlIni condición inicial.
	 */
	public SearchCriteria(String sqlIni) {
		// The initial text is copied as given and no leading connector is added, so it must
		// already be a complete condition.
		query = new StringBuffer(sqlIni);
	}
	
	/**
	 * Crea un objeto de búsqueda con la condición inicial especificada.
	 *
	 * @param sqlIni condición inicial.
	 */
	public SearchCriteria(StringBuffer sqlIni) {
		query = new StringBuffer(sqlIni);
	}

	/**
	 * Duplica las comillas simples para que el valor no cierre el literal SQL.
	 */
	private static String escapeLiteral(String value) {
		// A null value stays null, and StringBuffer then appends the text "null" between the
		// quotes.
		return value == null ? null : value.replace("'", "''");
	}
	
	/**
	 * Agrega una nueva condición a partir de los parámetros indicados.
	 *
	 * @param logicalOperator Operador lógico (AND,OR). 
	 * @param column Columna o campo que se desea usar en la condición.
	 * @param op Operador (>,&lt;,=, etc).
	 * @param value El valor a utilizar en la condición.
	 * @return {@link SearchCriteria Objeto con las criterios}
	 */
	private SearchCriteria appendCondition(String logicalOperator, String column, Operador op, String value) {
		// The three LIKE_ variants are turned into a plain LIKE plus '%' wildcards, because their
		// own text is not an SQL operator. For example, LIKE_AMBOS with "LIBRO" becomes LIKE
		// '%LIBRO%'.
		if (op.equals(Operador.LIKE_IZQUIERDA)) {
			value = new StringBuffer("%").append(value).toString();
			op = Operador.LIKE;
		} else if (op.equals(Operador.LIKE_DERECHA)) {
			value = new StringBuffer(String.valueOf(value)).append("%").toString();
			op = Operador.LIKE;
		} else if (op.equals(Operador.LIKE_AMBOS)) {
			value = new StringBuffer("%").append(value).append("%").toString();
			op = Operador.LIKE;
		}
		// String conditions wrap the column in TRIM() and quote the value, so a column padded with
		// spaces still matches. Example: and("COL", IGUAL, "X") appends "  AND   TRIM(COL) = 'X'
		// ".
		query.append(" ");
		query.append(logicalOperator);
		query.append(" ");
		query.append(" TRIM(");
		query.append(column);
		query.append(") ");
		query.append(op.toString());
		query.append(" '");
		// The % wildcards added above are not escaped, and neither are any % or _ in the value, so
		// those keep their LIKE meaning.
		query.append(escapeLiteral(value));
		query.append("' ");
        return this;
	}
	
	/**
	 * Accepts only IN and NOT IN. The check looks for "IN" anywhere in the operator text, and no
	 * other operator text contains it.
	 */
	private SearchCriteria appendCondition(String logicalOperator, String column,
										   Operador op, String[] values) {
		if (op.toString().indexOf("IN") < 0)
			throw new IllegalArgumentException(new StringBuffer("El operador ").append(op).append(" no aplica para un grupo de valores.").toString());
		query.append(" ");
		query.append(logicalOperator);
		query.append(" ");
		query.append(" TRIM(");
		query.append(column);
		query.append(") ");
		query.append(op.toString());
		query.append(" ( ");
		// An empty array yields "IN (  )", which is usually invalid SQL. Every element is quoted
		// and escaped, and a null element is written as 'null'.
		for (int i = 0; i < values.length; i++) {
			query.append("'");
			query.append(escapeLiteral(values[i]));
			query.append("'");
			if (i != values.length-1) query.append(",");
		}
		query.append(" ) ");
        return this;
	}
	
	/**
	 * Numbers are written without quotes or TRIM. The check matches any operator text containing
	 * "LIKE", including NOT_LIKE and the LIKE_ variants.
	 */
	private SearchCriteria appendCondition(String logicalOperator, String column, Operador op, long value) {
		if (op.toString().indexOf("LIKE") >= 0) 
			throw new IllegalArgumentException("El operador LIKE no aplica para valores numéricos.");
		query.append(" ");
		query.append(logicalOperator);
		query.append(" ");
		query.append(column);
		query.append(" ");
		query.append(op.toString());
		query.append(" ");
		query.append(value);
		query.append(" ");
        return this;
	}

	private SearchCriteria appendCondition(String logicalOperator, String column,
										   Operador op, long[] values) {
		// As with strings, only IN and NOT IN are allowed. The values are written bare and
		// separated by commas, e.g. {1,2} gives "( 1,2 )".
		if (op.toString().indexOf("IN") < 0)
			throw new IllegalArgumentException(new StringBuffer("El operador ").append(op).append(" no aplica para un grupo de valores.").toString());
		query.append(" ");
		query.append(logicalOperator);
		query.append(" ");
		query.append(column);
		query.append(" ");
		query.append(op.toString());
		query.append(" ( ");
		for (int i = 0; i < values.length; i++) {
			query.append(values[i]);
			if (i != values.length-1) query.append(",");
		}
		query.append(" ) ");
        return this;
	}
	
	/**
	 * The double is written with Java's own toString, so large or small values can come out in
	 * exponent form, e.g. 1.0E10.
	 */
	private SearchCriteria appendCondition(String logicalOperator, String column, Operador op, double value) {
		if (op.toString().indexOf("LIKE") >= 0) 
			throw new IllegalArgumentException("El operador LIKE no aplica para valores numéricos.");
		query.append(" ");
		query.append(logicalOperator);
		query.append(" ");
		query.append(column);
		query.append(" ");
		query.append(op.toString());
		query.append(" ");
		query.append(value);
		query.append(" ");
        return this;
	}

	private SearchCriteria appendCondition(String logicalOperator, String column,
										   Operador op, double[] values) {
		if (op.toString().indexOf("IN") < 0)
			throw new IllegalArgumentException(new StringBuffer("El operador ").append(op).append(" no aplica para un grupo de valores.").toString());
		query.append(" ");
		query.append(logicalOperator);
		query.append(" ");
		query.append(column);
		query.append(" ");
		query.append(op.toString());
		query.append(" ( ");
		for (int i = 0; i < values.length; i++) {
			query.append(values[i]);
			if (i != values.length-1) query.append(",");
		}
		query.append(" ) ");
        return this;
	}
	
	public SearchCriteria and(String column, Operador op, String value) {
		return appendCondition("AND", column, op, value);
	}

	public SearchCriteria or(String column, Operador op, String value) {
		return appendCondition("OR", column, op, value);
	}

	public SearchCriteria andIgnoreCase(String column, Operador op, String value) {
        // Both sides are uppercased so the comparison ignores case. The column becomes UPPER(col)
        // and is then wrapped in TRIM. A null value throws NullPointerException here.
        return appendCondition("AND", new StringBuffer("UPPER(").append(column).append(")").toString(), op, value.toUpperCase());
	}

	public SearchCriteria orIgnoreCase(String column, Operador op, String value) {
        return appendCondition("OR", new StringBuffer("UPPER(").append(column).append(")").toString(), op, value.toUpperCase());
    }
	
	public SearchCriteria and(String column, Operador op, long value) {
		return appendCondition("AND", column, op, value);
	}

	public SearchCriteria or(String column, Operador op, long value) {
		return appendCondition("OR", column, op, value);
	}

	public SearchCriteria and(String column, Operador op, double value) {
		return appendCondition("AND", column, op, value);
	}

	public SearchCriteria or(String column, Operador op, double value) {
		return appendCondition("OR", column, op, value);
	}

	public SearchCriteria and(String column, Operador op, String[] values) {
		return appendCondition("AND", column, op, values);
	}

	public SearchCriteria or(String column, Operador op, String[] values) {
		return appendCondition("OR", column, op, values);
	}

	public SearchCriteria and(String column, Operador op, long[] values) {
		return appendCondition("AND", column, op, values);
	}

	public SearchCriteria or(String column, Operador op, long[] values) {
		return appendCondition("OR", column, op, values);
	}

	public SearchCriteria and(String column, Operador op, double[] values) {
		return appendCondition("AND", column, op, values);
	}

	public SearchCriteria or(String column, Operador op, double[] values) {
		return appendCondition("OR", column, op, values);
	}

	public String getQuery() {
		return query.toString();
	}
	
    public String toString() {
        return getQuery();
    }
	
	/**
	 * Definición de las clases de operadores para la búsqueda.
	 */
	public static class Operador {
		 
		private String valor;
		
		private Operador(String valor) {
			this.valor = valor;
		}
		public String toString() {
			return valor;
		}

		/**
		 * This overloads equals rather than overriding equals(Object), so collections and
		 * equals(Object) calls still compare by identity. Here two operators are equal when their
		 * texts match.
		 */
		public boolean equals(Operador op) {
			return valor.equals(op.toString());
		}

		public final static Operador MAYOR = new Operador(">");
		public final static Operador MENOR = new Operador("<");
		public final static Operador MAYOR_IGUAL = new Operador(">=");
		public final static Operador MENOR_IGUAL = new Operador("<=");
		public final static Operador IGUAL = new Operador("=");
		public final static Operador DIFERENTE = new Operador("<>");
		public final static Operador NOT_LIKE = new Operador("NOT LIKE");
		public final static Operador LIKE = new Operador("LIKE");
		/**
		 * These three are never written to SQL as they are. appendCondition turns them into LIKE
		 * with wildcards.
		 */
		public final static Operador LIKE_DERECHA = new Operador("LIKE_DERECHA");
		public final static Operador LIKE_IZQUIERDA = new Operador("LIKE_IZQUIERDA");
		public final static Operador LIKE_AMBOS = new Operador("LIKE_AMBOS");
		public final static Operador IN = new Operador("IN");
		public final static Operador NOT_IN = new Operador("NOT IN");
	}
	
}
