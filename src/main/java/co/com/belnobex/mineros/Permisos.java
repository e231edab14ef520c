package co.com.belnobex.mineros;

import co.com.belnobex.mineros.db.DesarrolloConsultas;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;

/**
 * Clase que se encarga de validar los permisos q tiene el usuario 
 * conectado al sistema.
 *
 * En caso de encontrarse permiso devuelve true, sino devuelve false
 *
 */
public class Permisos {

	/**
	 * Select codes add a scope to the operation: TYPE_OPERATION_OWNER_SELECT is 10+1=11 and
	 * TYPE_OPERATION_GLOBAL_SELECT is 100+1=101. Delete, update and insert keep the plain values
	 * 2, 3 and 4, so all the case labels stay distinct.
	 */
	public static final int TYPE_OWNER = 10;
	public static final int TYPE_GLOBAL = 100;
	public static final int OPERATION_SELECT = 1;
	public static final int OPERATION_DELETE = 2;
	public static final int OPERATION_UPDATE = 3;
	public static final int OPERATION_INSERT = 4;
	
	public static final int TYPE_OPERATION_OWNER_SELECT = (TYPE_OWNER + OPERATION_SELECT);
	public static final int TYPE_OPERATION_GLOBAL_SELECT = (TYPE_GLOBAL + OPERATION_SELECT);
	
	public static final int TYPE_OPERATION_DELETE = OPERATION_DELETE;
	
	public static final int TYPE_OPERATION_UPDATE= OPERATION_UPDATE;
	
	public static final int TYPE_OPERATION_INSERT= OPERATION_INSERT;
	
	/**
	 * Static and shared by every instance. consultarRolXUsuario fills it, and
	 * consultarOpcionesXRol then appends it to its SQL without quotes, so it has to hold the
	 * numeric role code. The empty starting value produces a malformed query.
	 */
	public static String rolUsuario = "";
	
	/**
	 * Stays null until consultarOpcionesXRol is called. Every validate method and
	 * consultarPermisoMenu throws NullPointerException before then.
	 */
	private HashMap permisos =  null;
	public DesarrolloConsultas ds = null;
	
	public Permisos() {

		ds = DesarrolloConsultas.getInstance();
	}
	
	/**
	 * Valida los permisos del usuario conectado con el tipo de 
	 * validacion que se le este aplicando.
	 *   
	 * @param typeOperation - tipo de operacion que se gueire realizar
	 * @param constant - acronimo de la opcion de menu para validar el permiso
	 * @param ownerRow - usuario dueño del registro
	 * @return true: si tiene permiso - false: no tiene permiso
	 */
	public boolean validaOpcion(int typeOperation, String constant, String ownerRow)
	{
		// Any other typeOperation value, including the plain OPERATION_SELECT value of 1, falls
		// through to the default and returns false.
		boolean result = false;
		
		switch (typeOperation) 
		{		
		case TYPE_OPERATION_OWNER_SELECT:
			result = validateSelectOwner(constant, ownerRow);
			break;
			
		case TYPE_OPERATION_GLOBAL_SELECT:
			result = validateSelectGlobal(constant, ownerRow);
			break;	
			
		case TYPE_OPERATION_DELETE:
			result = validateDelete(constant, ownerRow);
			break;
			
		case TYPE_OPERATION_UPDATE:
			result = validateUpdate(constant, ownerRow);
			break;
			
		case TYPE_OPERATION_INSERT:
			result = validateInsert(constant);
			break;	
			
		default:
			break;
		}		
		
		return result;
	}
	
	
	
	/**
	 * Valida si el usuario puede o no ingresar registros
	 * @param constant
	 * @return true: si tiene permiso - false: no tiene permiso
	 */
	public boolean validateInsert(String constant)
	{
		boolean result = false;
		PermisosBean pb;
		
		if (permisos.containsKey(constant))
		{
			pb = (PermisosBean) permisos.get(constant);	
			// Flag values are compared with equals, so a null column value from the database
			// throws NullPointerException instead of denying access.
			if (pb.getIG().equals("1"))
				result = true;			
		}
		
		return result;
	}
	
	
		
	public boolean validateSelect(int type, String constant, String ownerRow)
	{
		boolean result = false;
		 		
		// Expects TYPE_GLOBAL or TYPE_OWNER, not the combined TYPE_OPERATION_ constants; any other
		// value returns false.
		if (type == TYPE_GLOBAL)
			result = validateSelectGlobal(constant, ownerRow);
		else if (type == TYPE_OWNER)
			result = validateSelectOwner(constant, ownerRow);
		
		return result;
	}
	
	
	/**
	 * A global flag grants access on its own. The owner flag grants it only when the logged-in
	 * user equals ownerRow.
	 */
	public boolean validateSelect(String constant, String ownerRow)
	{
		boolean result = false;
		PermisosBean pb;
		
		if (permisos.containsKey(constant))
		{
			pb = (PermisosBean) permisos.get(constant);	
			if (pb.getQG().equals("1"))
				result = true;			
			else if (pb.getQO().equals("1"))
			{
				// VentanaLogueo.usuario must be set before this call. A null ownerRow simply gives
				// false.
				if (VentanaLogueo.usuario.equals(ownerRow))
					result = true;
				else
					result = false;
			}
		}
		
		return result;
	}
	
	
	public boolean validateUpdate(String constant, String ownerRow)
	{
		boolean result = false;
		PermisosBean pb;
		
		if (permisos.containsKey(constant))
		{
			pb = (PermisosBean) permisos.get(constant);	
			if (pb.getUG().equals("1"))
				result = true;			
			else if (pb.getUO().equals("1"))
			{
				if (VentanaLogueo.usuario.equals(ownerRow))
					result = true;
				else
					result = false;
			}
		}
		
		return result;
	}
	
	public boolean validateUpdateOwner(String constant, String ownerRow)
	{
		boolean result = false;
		PermisosBean pb;
		
		if (permisos.containsKey(constant))
		{
			pb = (PermisosBean) permisos.get(constant);	
			if (pb.getUO().equals("1"))
				if (VentanaLogueo.usuario.equals(ownerRow))
					result = true;				
		}
		
		return result;
	}
	
	public boolean validateUpdateGlobal(String constant, String ownerRow)
	{
		boolean result = false;
		PermisosBean pb;
		
		if (permisos.containsKey(constant))
		{
			pb = (PermisosBean) permisos.get(constant);	
			// Unlike validateUpdate, this requires ownership as well as the UG flag.
			if (pb.getUG().equals("1"))
				if (VentanaLogueo.usuario.equals(ownerRow))
					result = true;				
		}
		
		return result;
	}
	
	
	public boolean validateDelete(String constant, String ownerRow)
	{
		boolean result = false;
		PermisosBean pb;
		
		if (permisos.containsKey(constant))
		{
			pb = (PermisosBean) permisos.get(constant);	
			if (pb.getDG().equals("1"))
				result = true;			
			else if (pb.getDO().equals("1"))
			{
				if (VentanaLogueo.usuario.equals(ownerRow))
					result = true;
				else
					result = false;
			}
		}
		
		return result;
	}
	
	
	public boolean validateSelectOwner(String constant, String ownerRow)
	{
		boolean result = false;
		PermisosBean pb;
		
		if (permisos.containsKey(constant))
		{
			pb = (PermisosBean) permisos.get(constant);	
			if (pb.getQO().equals("1"))
			{
				if (VentanaLogueo.usuario.equals(ownerRow))
					result = true;
				else
					result = false;
			}
		}
		
		return result;
	}
	
	
	public boolean validateSelectGlobal(String constant, String ownerRow)
	{
		boolean result = false;
		PermisosBean pb;
		
		if (permisos.containsKey(constant))
		{
			pb = (PermisosBean) permisos.get(constant);	
			if (pb.getQG().equals("1"))
				result = true;					
		}
		
		return result;
	}
	
   /**
	 * Consulta el rol del usuario y lo deja en rolUsuario
	 * @param login usuario que ingreso al sistema
	 */
	public void consultarRolXUsuario(String login)
	{
		ResultSet rs;
		StringBuffer sql = new StringBuffer("select ROL ");
		sql.append("from ").append(DesarrolloConsultas.tablas.get("TUSUARIO")).append(".TUSUARIO ");
		// se duplican las comillas simples para que el login no altere la consulta
		sql.append("where LOGIN = '").append(login == null ? null : login.replace("'", "''")).append("'");
				
		try{
			
			// If the login is not found, rolUsuario keeps its previous value.
			rs = ds.dbAS.select(sql.toString());
		
			if(rs.next()){
				//codigo del rol del usuario
				rolUsuario = rs.getString("ROL");
			}
			
			// rs is not closed when next or getString throws.
			rs.close();
		}
		catch(java.sql.SQLException e){
				e.printStackTrace();
		}
		
	}
    
	/**
	 *  Se consulta que permisos tiene el usuario con el rol q posee y se
	 *  guardan, por constante de la opcion del menu, en el HashMap de permisos.
	 */	
	public void consultarOpcionesXRol()
	{
		ResultSet rs;
		StringBuffer sql = new StringBuffer("select TOP.CODIGOOPCION, TOP.CONSTANTE, ");
		sql.append("TOR.QO, TOR.QG, TOR.UO, TOR.UG, TOR.DO, TOR.DG, TOR.IG ");
		sql.append("FROM ").append(DesarrolloConsultas.tablas.get("TOPCION")).append(".TOPCION as TOP, ");
		sql.append(DesarrolloConsultas.tablas.get("TOPCIONROL")).append(".TOPCIONROL as TOR ");
		sql.append("where TOP.CODIGOOPCION = TOR.CODIGOOPCION ");
		// Only options with a query or insert flag are loaded. An option that has only update or
		// delete rights is therefore missing from the map, and every check on it returns false.
		sql.append("and TOR.INCLUIR = '1' and (TOR.QO = '1' or TOR.QG = '1' or TOR.IG = '1') ");
		sql.append("and TOR.CODIGOROL = ").append(rolUsuario);
		
		PermisosBean pb;
		
		try{
			
			rs = ds.dbAS.select(sql.toString());
			
			// The map is replaced only after the select succeeds, so a failed query leaves the
			// previous permissions in place.
			permisos = new HashMap();
			
			while(rs.next()){	
				
				pb = new PermisosBean();
				
				pb.setCodigoOpcion(rs.getString("CODIGOOPCION"));
				pb.setConstante(rs.getString("CONSTANTE"));
				pb.setQO(rs.getString("QO"));
				pb.setQG(rs.getString("QG"));
				pb.setUO(rs.getString("UO"));
				pb.setUG(rs.getString("UG"));
				pb.setDO(rs.getString("DO"));
				pb.setDG(rs.getString("DG"));
				pb.setIG(rs.getString("IG"));			
				
				// Keyed by CONSTANTE; if several rows share a constant, the last row read wins.
				permisos.put(rs.getString("CONSTANTE"), pb);				
			}
			
			rs.close();
			
		}
		catch(java.sql.SQLException e){
				e.printStackTrace();
				if (permisos == null)
					permisos = new HashMap();
		}
	}



	/**
	 * Indica si el rol del usuario tiene permiso sobre la opcion de menu
	 * @param Constante - constante de la opcion de menu
	 * @return true: si tiene permiso - false: no tiene permiso
	 */	
	public boolean consultarPermisoMenu(String Constante)
	{
		// Having a key means the role includes the option with query or insert rights, because of
		// the filter in consultarOpcionesXRol.
		return permisos.containsKey(Constante);
	}


}//fin de la clase
