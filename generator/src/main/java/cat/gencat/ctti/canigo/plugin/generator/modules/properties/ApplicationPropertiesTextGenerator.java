/*
 * Produces the text of an application properties file: a fixed commented header followed by three
 * key lines whose values are the first three arguments to generate. A static factory sets the
 * shared separator just long enough for the constructor's field initializers to read it, so every
 * TEXT constant is built with that separator.
 */
package cat.gencat.ctti.canigo.plugin.generator.modules.properties;

import cat.gencat.ctti.canigo.plugin.generator.interfaces.GeneratorInterface;

/**
 * Clase que genera el arxiu de properties de configuración de la aplicación.
 *
 */
public class ApplicationPropertiesTextGenerator implements GeneratorInterface {

	/**
	 * Set by create only while it constructs and cleared right after. A plain constructor call
	 * therefore finds it null and uses the system separator.
	 */
	protected static String nl;
	/**
	 * Synchronized on the class, so two calls cannot overwrite each other's separator between
	 * setting it and constructing.
	 */
	public static synchronized ApplicationPropertiesTextGenerator create(String lineSeparator)
	{
		nl = lineSeparator;
		ApplicationPropertiesTextGenerator result = new ApplicationPropertiesTextGenerator();
		nl = null;
		return result;
	}

	/**
	 * Must stay above the TEXT fields, because instance initializers run in declaration order and
	 * every TEXT constant concatenates NL.
	 */
	public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;

	protected final String TEXT_1 = "###########################################################" + NL + "#" + NL + "# Arxiu de configuraci\ufffd de l'aplicaci\ufffd" + NL
			+ "# ------------------------------------" + NL + "#" + NL + "#\tPropietat\t\t\t\t\t\tRequerit\tDescripci\ufffd" + NL + "#\t--------------------------------------------------------------"
			+ NL + "#\tapplication.Id\t \t\t\t\tSi\t \t\tIdentificador d'aplicaci\ufffd"
			+ NL
			+ "#\tapplication.version\t\t\t\tSi\t\t\tVersi\ufffd de l'aplicaci\ufffd"
			+ NL
			+ "#\tapplication.defaultLanguage\t \tSi\t \t\tIdioma per defecte de l'aplicaci\ufffd" + NL + "#" + NL + "###########################################################" + NL + "*.application.Id = ";
	protected final String TEXT_2 = NL + "*.application.version = ";
	protected final String TEXT_3 = NL + "*.application.defaultLanguage = ";

	@Override
	public String generate(Object... arg) {
		final StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append(TEXT_1);
		// With arguments ("app", "1.0", "ca"), the output ends in the lines *.application.Id =
		// app, *.application.version = 1.0 and *.application.defaultLanguage = ca, with no
		// separator after the last. Fewer than three arguments throws
		// ArrayIndexOutOfBoundsException.
		stringBuffer.append(arg[0]); //appId
		stringBuffer.append(TEXT_2);
		stringBuffer.append(arg[1]); //appVersion
		stringBuffer.append(TEXT_3);
		stringBuffer.append(arg[2]); //appDefaultLanguage

		return stringBuffer.toString();
	}
}
