/*
 * Returns a fixed SQL insert script, identical on every call, and ignores the arguments to
 * generate. The script holds sample users, groups, group roles, memberships and direct roles.
 * Every key is a literal number and enabled is written as 1. The text ends with the last insert,
 * with no commit and no trailing separator.
 */
package cat.gencat.ctti.canigo.plugin.generator.modules.security;

import cat.gencat.ctti.canigo.plugin.generator.interfaces.GeneratorInterface;

/**
 * Clase para generar el arxiu d'insercions de dades d'exemple a la base de dades Oracle
 *
 */
public class OracleDataSqlTextGenerator implements GeneratorInterface{

	protected static String nl;
	public static synchronized OracleDataSqlTextGenerator create(String lineSeparator)
	{
		nl = lineSeparator;
		OracleDataSqlTextGenerator result = new OracleDataSqlTextGenerator();
		nl = null;
		return result;
	}

	/**
	 * Declared before TEXT_1, which concatenates it during construction.
	 */
	public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;

	/**
	 * Group ids 1 and 2 are written literally, and group_authorities and group_members refer to
	 * them by number, so changing a group's id means changing those rows too. Membership ids are
	 * 1, 3 and 4. The user gets ROLE_USER through group 1. admin is in both groups, getting
	 * ROLE_USER through 1 and ROLE_ADMIN through 2. The authorities rows grant the same roles
	 * directly.
	 */
	protected final String TEXT_1 = "-------------------------------------------------------------------------------------------------------------" + NL
			+ "--" + NL + "-- Arxiu de inserci\ufffd de dades d'exemple a la bbdd d'oracle"
			+ NL + "-- -------------------------------------------------------"
			+ NL + "--"
			+ NL + "--\tInsercions:"
			+ NL + "--\t\t"
			+ NL + "--\t\tTaula \"USERS\": s'inserta el nom d'usuari, la contrasenya i si est\ufffd habilitat o no. (1 = si, 0 = no)."
			+ NL + "--\t\tTaula \"GROUPS\": s'inserta l'identificador i el nom del grup."
			+ NL + "--\t\tTaula \"GROUP_AUTHORITIES\": s'inserta l'identificador del grup i el rol."
			+ NL + "--\t\tTaula \"GROUP_MEMBERS\": s'inserta l'identificador, el nom d'usuari i el grup al que pertany."
			+ NL + "--\t\tTaula \"AUTHORITIES\": s'inserta el nom d'usuari i el rol al que pertany."
			+ NL + "--"
			+ NL + "--" + NL + "-------------------------------------------------------------------------------------------------------------"
			+ NL + ""
			+ NL + "INSERT INTO users (username, password, enabled) VALUES ('user', 'password', 1);"
			+ NL + "INSERT INTO users (username, password, enabled) VALUES ('admin', 'password', 1);"
			+ NL + ""
			+ NL + "INSERT INTO groups (id, group_name) VALUES (1, 'Usuaris');"
			+ NL + "INSERT INTO groups (id, group_name) VALUES (2, 'Administradors');"
			+ NL + ""
			+ NL + "INSERT INTO group_authorities (group_id, authority) VALUES (1, 'ROLE_USER');"
			+ NL + "INSERT INTO group_authorities (group_id, authority) VALUES (2, 'ROLE_ADMIN');"
			+ NL + ""
			+ NL + "INSERT INTO group_members (id, username, group_id) VALUES (1, 'user', 1);"
			+ NL + "INSERT INTO group_members (id, username, group_id) VALUES (3, 'admin', 1);"
			+ NL + "INSERT INTO group_members (id, username, group_id) VALUES (4, 'admin', 2);"
			+ NL + ""
			+ NL + "INSERT INTO authorities (username, authority) VALUES ('user', 'ROLE_USER');"
			+ NL + "INSERT INTO authorities (username, authority) VALUES ('admin', 'ROLE_USER');"
			+ NL + "INSERT INTO authorities (username, authority) VALUES ('admin', 'ROLE_ADMIN');";

	@Override
	public String generate(Object... arg) {
	    final StringBuffer stringBuffer = new StringBuffer();
	    stringBuffer.append(TEXT_1);
	    return stringBuffer.toString();
	}
}
