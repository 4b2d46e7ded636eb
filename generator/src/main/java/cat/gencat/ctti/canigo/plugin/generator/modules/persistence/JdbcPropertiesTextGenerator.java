/*
 * Builds the text of a multi-environment JDBC properties file: a fixed Catalan comment header that
 * documents the jdbc.* keys, followed by key=value lines filled from a driver class name. create
 * passes a line separator to the instance field initializers through the static nl field. Those
 * initializers bake the separator into NL and the TEXT_* fragments. generate then joins the
 * fragments around the caller's value and picks one of three URL lines based on the driver.
 */
package cat.gencat.ctti.canigo.plugin.generator.modules.persistence;

import cat.gencat.ctti.canigo.plugin.generator.interfaces.GeneratorInterface;

public class JdbcPropertiesTextGenerator implements GeneratorInterface{

    /**
     * Non-null only while create runs; it carries the requested separator into field initializers,
     * since the class has no constructor taking one.
     */
    protected static String nl;

    /**
     * Synchronized because the separator travels through shared static state; resetting nl to null
     * lets later construction, or a null lineSeparator, fall back to the system line.separator.
     */
    public static synchronized JdbcPropertiesTextGenerator create(String lineSeparator)
    {
        nl = lineSeparator;
        JdbcPropertiesTextGenerator result = new JdbcPropertiesTextGenerator();
        nl = null;
        return result;
  	}
    
	/**
	 * Must stay declared before the TEXT_* fields: instance initializers run in source order, so
	 * each fragment below already sees the chosen separator.
	 */
	public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
	protected final String TEXT_1 = "###########################################################" + NL + "#" + NL
			+ "# Arxiu de configuraci\u00f3 del m\u00f2dul de JPA per acc\u00e9s amb JDBC" + NL
			+ "# ---------------------------------------------------------" + NL + "#" + NL
			+ "#\tPropietats de m\u00f2dul multientorn:" + NL + "#\t\t" + NL
			+ "#\t\tFormat de la propietat:  ENTORN.M\u00d2DUL.PROPIETAT" + NL
			+ "#\t\t\tEl concepte ENTORN \u00e9s el valor de la propietat d'arranc de la m\u00e0quina virtual Java informada al "
			+ NL + "#\t\t\tservidor d'aplicacions." + NL + "#" + NL + "#\t\t" + NL
			+ "#\t\tExemples de configuraci\u00f3:" + NL + "#" + NL
			+ "#\t\t\t*.jdbc.driverClassName\t ->  Propietat v\u00e0lida per a tots els entorns, sempre que no s'informi una propietat m\u00e9s especifica"
			+ NL + "#\t\t\t\t\t\t\t    \t\t per al entorn en el qual s'executa l'aplicaci\u00f3." + NL
			+ "#\t\t\tdev.jdbc.driverClassName  ->  Propietat v\u00e0lida nom\u00e9s a desenvolupament" + NL
			+ "#\t\t\ttest.jdbc.driverClassName ->  Propietat v\u00e0lida nom\u00e9s a test" + NL + "#\t\t\t" + NL
			+ "#\t\t\t" + NL + "#" + NL + "#\t" + NL + "#" + NL
			+ "#\tPropietat\t\t\t\t\t\t\t \tRequerit\t\tDescripci\u00f3" + NL
			+ "#\t---------------------------------------------------------------------------------" + NL
			+ "#\tjdbc.driverClassName\t \t\t\t\tSi\t \t\t\tNom de classe del driver per a la connexi\u00f3 a la base de dades."
			+ NL + "#\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t- com.mysql.jdbc.Driver" + NL
			+ "#\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t- org.hsqldb.jdbcDriver" + NL
			+ "#\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t- oracle.jdbc.driver.OracleDriver" + NL
			+ "#\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t- org.postgresql.Driver" + NL + "#" + NL
			+ "#\tjdbc.url\t \t\t\t\t\t\t\tSi\t \t\t\tURL de connexi\u00f3 a la base de dades." + NL
			+ "#\tjdbc.username\t \t\t\t\t\t\tSi\t \t\t\tUsuari de connexi\u00f3 a la base de dades" + NL
			+ "#\tjdbc.password\t \t\t\t\t\t\tSi\t \t\t\tPassword de connexi\u00f3 a la base de dades " + NL + "# " + NL
			+ "#########################################################################################################################################################################"
			+ NL + "*.jdbc.driverClassName=";
	/**
	 * Writes a commented-out loc override that generate fills with the same driver class name.
	 */
	protected final String TEXT_2 = NL + "#loc.jdbc.driverClassName=";
	protected final String TEXT_3 = NL + "*.jdbc.url=jdbc:mysql://localhost:3306/database";
	protected final String TEXT_4 = NL + "*.jdbc.url=jdbc:postgresql://localhost:5432/database";
	protected final String TEXT_5 = NL + "*.jdbc.url=jdbc:oracle:thin:@localhost:1521:INTL";
	protected final String TEXT_6 = NL + "#loc.jdbc.url=jdbc:hsqldb:mem:." + NL + "loc.jdbc.username=USUARI_BASE_DADES" + NL + "loc.jdbc.password=PASSWORD_BASE_DADES" + NL + "*.jdbc.username=USUARI_BASE_DADES" + NL + "*.jdbc.password=PASSWORD_BASE_DADES";
	protected final String TEXT_7 = NL;

	@Override
	public String generate(Object... arg)
	{
		  StringBuffer stringBuffer = new StringBuffer();
		  // Requires at least one argument, a String, and it must be non-null because equals is
		  // called on it below.
		  String driverClassName = (String) arg[0];

		    stringBuffer.append(TEXT_1);
		    stringBuffer.append(driverClassName);
		    stringBuffer.append(TEXT_2);
		    stringBuffer.append(driverClassName);

                    // An exact, case-sensitive match picks the URL line. com.mysql.jdbc.Driver
                    // gives the port 3306 URL and org.postgresql.Driver gives the port 5432 URL.
                    // Every other value, including org.hsqldb.jdbcDriver, falls through to the
                    // thin URL on port 1521.
                    if(driverClassName.equals("com.mysql.jdbc.Driver")){
		    stringBuffer.append(TEXT_3);
		    }else if(driverClassName.equals("org.postgresql.Driver")){
		    stringBuffer.append(TEXT_4);
		    }else{
		    stringBuffer.append(TEXT_5);
		    }

		    // Adds the commented in-memory loc URL and placeholder credentials for loc and for all
		    // environments; TEXT_7 then closes the file with a line break.
		    stringBuffer.append(TEXT_6);
		    stringBuffer.append(TEXT_7);

		  return stringBuffer.toString();
	}
	

}
