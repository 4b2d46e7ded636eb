/*
 * Produces a fixed JNDI properties file: a Catalan comment header documenting jndi.name,
 * jndi.lookupOnStartup and jndi.cache. After it come a placeholder *.jndi.name line and the two
 * optional keys, commented out with their defaults. create sets the line separator through the
 * static nl field just long enough for the instance initializers to bake it into NL and TEXT_1.
 * generate returns that one fragment.
 */
package cat.gencat.ctti.canigo.plugin.generator.modules.persistence;

import cat.gencat.ctti.canigo.plugin.generator.interfaces.GeneratorInterface;

public class JndiPropertiesTextGenerator implements GeneratorInterface{

    protected static String nl;

    /**
     * Synchronized since nl is shared static state; it is cleared after construction so instances
     * made without create, or with a null separator, use the system line.separator.
     */
    public static synchronized JndiPropertiesTextGenerator create(String lineSeparator)
    {
        nl = lineSeparator;
        JndiPropertiesTextGenerator result = new JndiPropertiesTextGenerator();
        nl = null;
        return result;
  	}
    
	/**
	 * Declared before TEXT_1 because that fragment is built during construction in source order
	 * and must already contain the chosen separator.
	 */
	public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
	protected final String TEXT_1 = "###########################################################" + NL + "#" + NL
			+ "# Arxiu de configuraci\ufffd del m\ufffddul de JPA per acc\ufffds via JNDI" + NL
			+ "# ---------------------------------------------------------" + NL + "#" + NL
			+ "#\tPropietats de m\ufffddul multientorn:" + NL + "#\t\t" + NL
			+ "#\t\tFormat de la propietat:  ENTORN.M\ufffdDUL.PROPIETAT" + NL
			+ "#\t\t\tEl concepte ENTORN \ufffds el valor de la propietat d'arranc de la m\ufffdquina virtual Java informada al "
			+ NL + "#\t\t\tservidor d'aplicacions." + NL + "#" + NL + "#\t\t" + NL
			+ "#\t\tExemples de configuraci\ufffd:" + NL + "#" + NL
			+ "#\t\t\t*.jndi.name\t   ->  Propietat v\ufffdlida per a tots els entorns, sempre que no s'informi una propietat m\ufffds especifica"
			+ NL + "#\t\t\t\t\t\t\t    \t\t per al entorn en el qual s'executa l'aplicaci\ufffd." + NL
			+ "#\t\t\tdev.jndi.name  ->  Propietat v\ufffdlida nom\ufffds a desenvolupament" + NL
			+ "#\t\t\ttest.jndi.name ->  Propietat v\ufffdlida nom\ufffds a test" + NL + "#\t\t\t" + NL + "#\t\t\t" + NL
			+ "#" + NL + "#\t" + NL + "#" + NL + "#\tPropietat\t\t\t\t\t\tRequerit\t\tDescripci\ufffd" + NL
			+ "#\t---------------------------------------------------------------------------------" + NL
			+ "#\tjndi.name\t \t\t\t\t\tSi\t \t\t\tEspecifica el nom JNDI a cercar" + NL
			+ "#\tjndi.lookupOnStartup\t \t\tNo\t \t\t\tCerca l'objecte JNDI durant l'arranc. Per defecte: true" + NL
			+ "#\tjndi.cache\t \t\t\t\t\tNo\t \t\t\tPermet cachejar l'objecte JNDI. Per defecte: true" + NL + "# " + NL
			+ "#########################################################################################################################################################################"
			+ NL + "*.jndi.name=java:comp/env/EL_MEU_NOM_DE_DATASOURCE" + NL + "#*.jndi.lookupOnStartup=true" + NL
			+ "#*.jndi.cache=true";

	@Override
	public String generate(Object... arg)
	{
		  // Any arguments are ignored, so every call returns the same text. The output ends on the
		  // jndi.cache line with no trailing separator, unlike the JDBC and JPA generators.
		  StringBuffer stringBuffer = new StringBuffer();

		    stringBuffer.append(TEXT_1);

		  return stringBuffer.toString();
	}
	

}
