/*
 * Builds a multi-environment properties file for the JPA module. It starts with a Catalan comment
 * header that documents each persistence.* key, whether it is required and its default. Then come
 * lines for the caller's database and dialect, with the optional Hibernate keys left commented
 * out. create hands a line separator to the instance initializers via the static nl field. Those
 * initializers build NL and the TEXT_* fragments in source order, and generate interleaves its two
 * arguments between the fragments.
 */
package cat.gencat.ctti.canigo.plugin.generator.modules.persistence;

import cat.gencat.ctti.canigo.plugin.generator.interfaces.GeneratorInterface;

public class JpaPropertiesTextGenerator implements GeneratorInterface{

    /**
     * Holds a separator only for the duration of create; the field initializers read it because
     * the class has no constructor that accepts one.
     */
    protected static String nl;

    /**
     * Synchronized because two concurrent calls would overwrite each other's nl. nl goes back to
     * null, so construction outside create, or a null lineSeparator, defaults to the system
     * separator.
     */
    public static synchronized JpaPropertiesTextGenerator create(String lineSeparator)
    {
        nl = lineSeparator;
        JpaPropertiesTextGenerator result = new JpaPropertiesTextGenerator();
        nl = null;
        return result;
  	}
    
	/**
	 * Must precede the TEXT_* fields, which read it while they are initialized in declaration
	 * order.
	 */
	public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
	/**
	 * Ends with the open key *.persistence.database=, so the first argument of generate becomes
	 * its value.
	 */
	protected final String TEXT_1 = "###########################################################" + NL + "#" + NL
			+ "# Arxiu de configuraci\u00f3 del m\u00f2dul de JPA" + NL
			+ "# -------------------------------------------" + NL + "#" + NL
			+ "#\tPropietats de m\u00f2dul multientorn:" + NL + "#\t\t" + NL
			+ "#\t\tFormat de la propietat:  ENTORN.M\u00d2DUL.PROPIETAT" + NL
			+ "#\t\t\tEl concepte ENTORN \u00e9s el valor de la propietat d'arranc de la m\u00e0quina virtual Java informada al "
			+ NL + "#\t\t\tservidor d'aplicacions." + NL + "#" + NL + "#\t\t" + NL
			+ "#\t\tExemples de configuraci\u00f3:" + NL + "#" + NL
			+ "#\t\t\t*.persistence.showSQL\t ->  Propietat v\u00e0lida per a tots els entorns, sempre que no s'informi una propietat m\u00e9s especifica"
			+ NL + "#\t\t\t\t\t\t\t    \t\t per al entorn en el qual s'executa l'aplicaci\u00f3." + NL
			+ "#\t\t\tdev.persistence.showSQL  ->  Propietat v\u00e0lida nom\u00e9s a desenvolupament" + NL
			+ "#\t\t\ttest.persistence.showSQL ->  Propietat v\u00e0lida nom\u00e9s a test" + NL + "#\t\t\t" + NL
			+ "#\t\t\t" + NL + "#" + NL + "#\t" + NL + "#" + NL
			+ "#\tPropietat\t\t\t\t\t\t\t \t\t\t\t\tRequerit\t\tDescripci\u00f3" + NL
			+ "#\t---------------------------------------------------------------------------------" + NL
			+ "#\tpersistence.database\t \t\t\t\t\t\t\t\tSi\t \t\tSistema de base de dades al que es conectar\u00e0. Opcions:"
			+ NL + "#\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t- DB2, DERBY, H2, HSQL, INFORMIX" + NL
			+ "#\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t- MYSQL, ORACLE, POSTGRESQL, SQL_SERVER, SYBASE" + NL + "#" + NL
			+ "#\tpersistence.dialect\t \t\t\t\t\t\t\t\t\tSi\t \t\tEl nom de classe de que permet a JPA generar SQL optimitzat per "
			+ NL + "#\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\ta una base de dades relacional en particular" + NL
			+ "#\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t" + NL
			+ "#\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t- org.hibernate.dialect.Oracle9Dialect\t<-- Versi\u00f3 9" + NL
			+ "#\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t- org.hibernate.dialect.Oracle10gDialect <-- Versi\u00f3 10g" + NL
			+ "#\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t- org.hibernate.dialect.Oracle8iDialect <-- Versi\u00f3 8i" + NL
			+ "#\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t- org.hibernate.dialect.MySQL5Dialect <-- Versi\u00f3 5" + NL
			+ "#\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t- org.hibernate.dialect.MySQLDialect  <-- Versions < 5" + NL
			+ "#\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t- org.hibernate.dialect.HSQLDialect" + NL
			+ "#\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t- org.hibernate.dialect.PostgreSQLDialect" + NL + "#" + NL
			+ "#\tpersistence.showSQL\t \t\t\t\t\t\t\t\t\tNo\t \t\tEscriu totes les sent\u00e8ncies SQL al log aplicatiu. Per defecte: true"
			+ NL
			+ "#\tpersistence.generateDdl\t \t\t\t\t\t\t\t\tNo\t \t\tExporta el DDL (Data Definition Language) a la BD despr\u00e9s de que "
			+ NL
			+ "#\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\tl'EntityManagerFactory s'inicialitzi, creant/actualitzant les taules."
			+ NL + "#\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\tValor per defecte: false" + NL
			+ "#\tpersistence.hibernate.connection.release_mode\t\t\tNo\t\t\tServeix per especificar quan Hibernate ha d'alliberar les connexions JDBC."
			+ NL
			+ "#\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\tUna connexi\u00f3 JDBC es mant\u00e9 fins que la sessi\u00f3 es tancada expl\u00edcitament o"
			+ NL
			+ "#\t\t\t \t\t\t\t\t\t\t\t\t\t\t\t\t\t\tdesconnectat per defecte. Per a un datasource JTA s'hauria de seleccionar "
			+ NL
			+ "#\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\tafter_statement, i per non-JTA after_transaction. En mode auto, es seleccionar\u00e0"
			+ NL
			+ "#\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\tafter_statement per a JTA i CMT, i afte_transaction per JDBC. Per defecte: auto"
			+ NL
			+ "#\tpersistence.hibernate.connection.autocommit\t\t\t\tNo\t\t\tHabilita l'autocommit per a connexions pooled JDBC  "
			+ NL
			+ "#\tpersistence.hibernate.generate_statistics\t\t\t\tNo\t\t\tHibernate recopila informaci\u00f3 \u00fatil per a tunning. Per defecte: false"
			+ NL
			+ "#   persistence.hibernate.jdbc.use_scrollable_resultset\t\tNo\t\t\tHabilita l'\u00fas de JDBC2 scrollable resultsets a Hibernate. Per defecte: true"
			+ NL + "# " + NL
			+ "#########################################################################################################################################################################"
			+ NL + "*.persistence.database=";
	/**
	 * Starts a new line so the dialect key sits directly under the database line.
	 */
	protected final String TEXT_2 = NL + "*.persistence.dialect=";
	/**
	 * Each optional property is written commented out with the default named in the header, for
	 * example #*.persistence.showSQL=true, so none of them is set until a line is uncommented. The
	 * last of these lines has no separator; TEXT_4 supplies it.
	 */
	protected final String TEXT_3 = NL + "#*.persistence.showSQL=true" + NL + "#*.persistence.generateDdl=false" + NL + "#*.persistence.hibernate.connection.release_mode=auto" + NL + "#*.persistence.hibernate.connection.autocommit=true" + NL + "#*.persistence.hibernate.generate_statistics=false" + NL + "#*.persistence.hibernate.jdbc.use_scrollable_resultset=true";
	protected final String TEXT_4 = NL;

	@Override
	public String generate(Object... arg)
	{
		  StringBuffer stringBuffer = new StringBuffer();
		  // Expects at least two String arguments, database then dialect. Neither is checked, and
		  // StringBuffer writes a null as the literal text null.
		  String database = (String) arg[0];
		  String dialect = (String) arg[1];

		    stringBuffer.append(TEXT_1);
		    // Example: generate("MYSQL", "org.hibernate.dialect.MySQL5Dialect") produces
		    // *.persistence.database=MYSQL and
		    // *.persistence.dialect=org.hibernate.dialect.MySQL5Dialect right after the header.
		    stringBuffer.append(database);
		    stringBuffer.append(TEXT_2);
		    stringBuffer.append(dialect);
		    stringBuffer.append(TEXT_3);
		    stringBuffer.append(TEXT_4);

		  return stringBuffer.toString();
	}
	

}
