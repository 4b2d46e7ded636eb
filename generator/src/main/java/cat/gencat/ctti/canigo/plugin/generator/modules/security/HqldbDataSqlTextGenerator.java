/*
 * Returns a fixed SQL script, identical on every call, that fills user, group and authority tables
 * with sample data. The data is two groups, two enabled users with plain-text passwords, their
 * group memberships and their direct roles. The commented header describes what each table
 * receives. generate ignores its arguments and appends a final line separator after the script.
 */
package cat.gencat.ctti.canigo.plugin.generator.modules.security;

import cat.gencat.ctti.canigo.plugin.generator.interfaces.GeneratorInterface;

/**
 * Clase que genera el text del arxiu d'insercions a la base de dades hqldb
 *
 */
public class HqldbDataSqlTextGenerator implements GeneratorInterface{
	protected static String nl;
	public static synchronized HqldbDataSqlTextGenerator create(String lineSeparator)
	{
		nl = lineSeparator;
		HqldbDataSqlTextGenerator result = new HqldbDataSqlTextGenerator();
		nl = null;
		return result;
	}

	/**
	 * Declared before TEXT_1 and TEXT_2, which use it during construction.
	 */
	public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;

	/**
	 * Groups are inserted without ids, so group_authorities and group_members look the ids up by
	 * group_name with insert-select. Those rows depend on the group inserts running first. Users
	 * receive ROLE_USER. Administrators receive ROLE_USER and ROLE_ADMIN, both through their group
	 * and in the authorities table.
	 */
	protected final String TEXT_1 = "-------------------------------------------------------------------------------------------------------------" + NL
			+ "--" + NL + "-- Arxiu de inserci\ufffd de dades d'exemple a la bbdd h2"
			+ NL + "-- ---------------------------------------------------"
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
			+ NL + "insert into groups(group_name) values ('Users');"
			+ NL + "insert into groups(group_name) values ('Administrators');"
			+ NL + ""
			+ NL + "insert into group_authorities(group_id, authority) select id,'ROLE_USER' from groups where group_name='Users'; "
			+ NL + "insert into group_authorities(group_id, authority) select id,'ROLE_USER' from groups where group_name='Administrators'; "
			+ NL + "insert into group_authorities(group_id, authority) select id,'ROLE_ADMIN' from groups where group_name='Administrators'; "
			+ NL + ""
			+ NL + "insert into users(username, password, enabled) values ('user','password',true);"
			+ NL + "insert into users(username, password, enabled) values ('admin','password',true);"
			+ NL + ""
			+ NL + "insert into group_members(group_id, username) select id,'user' from groups where group_name='Users';"
			+ NL + "insert into group_members(group_id, username) select id,'admin' from groups where group_name='Administrators';"
			+ NL + ""
			+ NL + "insert into authorities (username, authority) VALUES ('user', 'ROLE_USER');"
			+ NL + "insert into authorities (username, authority) VALUES ('admin', 'ROLE_USER');"
			+ NL + "insert into authorities (username, authority) VALUES ('admin', 'ROLE_ADMIN');"
			+ NL + ""
			+ NL + "commit;";
	/**
	 * Adds a line separator after commit;, so the generated file ends with a newline.
	 */
	protected final String TEXT_2 = NL;

	@Override
	public String generate(Object... arg) {
	    final StringBuffer stringBuffer = new StringBuffer();
	    stringBuffer.append(TEXT_1);
	    stringBuffer.append(TEXT_2);
	    return stringBuffer.toString();
	}
}
