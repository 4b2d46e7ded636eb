/*
 * Builds a redirect page for the application's entry point. The first argument chooses between an
 * HTML page that refreshes at once to the JSF index view and a JSP that includes the tag libraries
 * and redirects to the start action. Both forms carry the second argument as the set-locale value.
 * The separator comes from create, or from the system separator when the class is constructed
 * directly.
 */
package cat.gencat.ctti.canigo.plugin.generator.modules.properties;

import cat.gencat.ctti.canigo.plugin.generator.interfaces.GeneratorInterface;

/**
 * Clase que contiene el texto de la página índice que redirige a la aplicación
 *
 */
public class IndexPageTextGenerator implements GeneratorInterface {

	protected static String nl;
	public static synchronized IndexPageTextGenerator create(String lineSeparator)
	{
		nl = lineSeparator;
		IndexPageTextGenerator result = new IndexPageTextGenerator();
		nl = null;
		return result;
	}

	/**
	 * Declared before the TEXT fields, which read it while the instance is being initialized.
	 */
	public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
	protected final String TEXT_1 = "<!DOCTYPE html PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\" \"http://www.w3.org/TR/html4/loose.dtd\">" + NL + "<html>" + NL
			+ "<head>" + NL + "<meta http-equiv=\"Refresh\" content=\"0; url=AppJava/views/index.xhtml?set-locale=";
	protected final String TEXT_2 = "\">" + NL + "<title>redirigint ...</title>" + NL + "</head>" + NL + "<body>" + NL + "\tredirigint ..." + NL + "</body>" + NL + "</html>";
	protected final String TEXT_3 = NL + "<%@ include file=\"/WEB-INF/jsp/includes/fwkTagLibs.jsp\" %>" + NL + "" + NL + "<%-- Redirected because we can't set the welcome page to a virtual URL. --%>" + NL
			+ "<c:redirect url=\"/start.do?set-locale=";
	protected final String TEXT_4 = "\"/> ";

	@Override
	public String generate(Object... arg) {
		final StringBuffer stringBuffer = new StringBuffer();
		// A null first argument throws NullPointerException when unboxed in the test below, and a
		// non-Boolean one throws ClassCastException here.
		Boolean isJsf = (Boolean) arg[0];
		String locale = (String) arg[1];

		// When arg[0] is false the result is the JSP redirect. The locale goes into the set-locale
		// query parameter exactly as given.
		if (isJsf) {
			// A refresh delay of 0 sends the browser on immediately. TEXT_2 closes the quoted
			// content attribute and then writes the rest of the page.
			stringBuffer.append(TEXT_1);
			stringBuffer.append(locale);
			stringBuffer.append(TEXT_2);
		} else {
			// TEXT_3 begins with NL, so the JSP output starts with an empty line.
			stringBuffer.append(TEXT_3);
			stringBuffer.append(locale);
			stringBuffer.append(TEXT_4);
		}

		return stringBuffer.toString();
	}
}
