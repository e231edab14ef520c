package co.com.belnobex.mineros.db.util;

import co.com.belnobex.mineros.db.SearchCriteria;
import co.com.belnobex.mineros.db.SearchCriteria.Operador;
import co.com.belnobex.mineros.inventarios.maestros.CargoUsuarioTO;
import co.com.belnobex.mineros.inventarios.maestros.DlloConsCargosPorUsuario;

import java.sql.SQLException;
import java.util.Collection;
import java.util.Iterator;

/**
 * Funcionalidades para obtener los cargos de usuarios
 */
public class CargosHelper
{
	/**
	 * Constructor privado para esta clase. Esta clase no puede instanciarse
	 */
	private CargosHelper()
	{
	}
	
	/**
	 * Obtiene un cargo especifico a traves de la identificacion de un usuario
	 * @param idUsuario int Id del usuario, primera clave del usuario a consultar
	 * @return CargoUsuario El CargoUsuario asociado al usuario consultado
	 * @throws SQLException
	 */
	public static final CargoUsuarioTO getCargoUsuario(int idUsuario)
		throws SQLException
	{
		// Inactive assignments whose state matches "RET" are left out, so the returned cargo is
		// always an active one.
		SearchCriteria sc = new SearchCriteria();
		sc.and("A.USUARIO", Operador.IGUAL, idUsuario);
		sc.and("A.ESTADO", Operador.NOT_LIKE, "RET");
		return DlloConsCargosPorUsuario.getInstance().getCargoUsuario(sc);
	}
	
	/**
	 * Obtiene un cargo especifico a traves del login del usuario
	 * @param login String Login del usuario a consultar
	 * @return CargoUsuario El CargoUsuario asociado al usuario consultado
	 * @throws SQLException
	 */
	public static final CargoUsuarioTO getCargoUsuario(String login)
		throws SQLException
	{
		// The login is compared with LIKE, so any wildcard characters inside it act as a pattern
		// rather than as literal text.
		SearchCriteria sc = new SearchCriteria();
		sc.and("B.LOGIN", Operador.LIKE, login);
		sc.and("A.ESTADO", Operador.NOT_LIKE, "RET");
		return DlloConsCargosPorUsuario.getInstance().getCargoUsuario(sc);
	}
	
	/**
	 * Obtiene una lista de los cargos asociados a un usuario especifico
	 * @param idUsuario int Primary key del usuario a consultar
	 * @return Collection Lista de los cargos existentes
	 * @throws SQLException
	 */
	public static final Collection loadCargosUsuario(int idUsuario)
		throws SQLException
	{
		// Only assignments whose state does not match "RET" are listed; a user with no active
		// cargo gets whatever empty result the query returns.
		SearchCriteria sc = new SearchCriteria();
		sc.and("A.USUARIO", Operador.IGUAL, idUsuario);
		sc.and("A.ESTADO", Operador.NOT_LIKE, "RET");
		return DlloConsCargosPorUsuario.getInstance().loadCargosUsuario(sc);
	}
	
	/**
	 * Obtiene una lista de los cargos asociados a un usuario especifico
	 * @param login String Login del usuario a consultar
	 * @return Collection Lista de los cargos existentes
	 * @throws SQLException
	 */
	public static final Collection loadCargosUsuario(String login)
		throws SQLException
	{
		SearchCriteria sc = new SearchCriteria();
		sc.and("B.LOGIN", Operador.IGUAL, login);
		sc.and("A.ESTADO", Operador.NOT_LIKE, "RET");
		return DlloConsCargosPorUsuario.getInstance().loadCargosUsuario(sc);
	}
	
	/**
	 * Verifica si un usuario es poseedor de un cargo en especifico
	 * @param idUsuario int Clave primaria del usuario a consultar
	 * @param cargo String Tipo de cargo a verificar
	 * @return boolean true si el usuario es poseedor del cargo, false de lo contrario
	 * @throws SQLException
	 */
	public static final boolean checkCargoUsuario(int idUsuario, String cargo)
		throws SQLException
	{
		// An empty list leaves this false. The loop stops at the first match, so duplicate cargos
		// for the same user do not matter.
		boolean cargoOk = false;
		Collection cargos = CargosHelper.loadCargosUsuario(idUsuario);
		
		CargoUsuarioTO cuTO;
		for (Iterator iter = cargos.iterator(); iter.hasNext() && !cargoOk; )
		{
			cuTO = (CargoUsuarioTO)iter.next();
			// The comparison is exact and case sensitive, and getCargo() must not be null here or
			// the check throws.
			cargoOk = cuTO.getCargo().equals(cargo);
		}
		
		return cargoOk;
	}
	
	/**
	 * Verifica si un usuario es poseedor de un cargo en especifico
	 * @param login String Login del usuario a consultar
	 * @param cargo String Tipo de cargo a verificar
	 * @return boolean true si el usuario es poseedor del cargo, false de lo contrario
	 * @throws SQLException
	 */
	public static final boolean checkCargoUsuario(String login, String cargo)
		throws SQLException
	{
		// Same rule as the id version, but the user is matched by login with exact equality, so
		// only that user's cargos are checked.
		boolean cargoOk = false;
		Collection cargos = CargosHelper.loadCargosUsuario(login);
		
		CargoUsuarioTO cuTO;
		for (Iterator iter = cargos.iterator(); iter.hasNext() && !cargoOk; )
		{
			cuTO = (CargoUsuarioTO)iter.next();
			cargoOk = cuTO.getCargo().equals(cargo);
		}
		
		return cargoOk;
	}	
}
