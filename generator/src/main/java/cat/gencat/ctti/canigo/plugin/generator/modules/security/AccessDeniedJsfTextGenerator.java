/*
 * Returns a fixed Facelets XHTML page, the same on every call, and ignores the arguments to
 * generate. The page uses the layouts/template.jsf template. It fills the breadcrumb region with a
 * link back to index.xhtml and the body with the access-denied message from the msg bundle.
 */
package cat.gencat.ctti.canigo.plugin.generator.modules.security;

import cat.gencat.ctti.canigo.plugin.generator.interfaces.GeneratorInterface;

/**
 * Clase para generar la página JSF de acceso denegado
 *
 */
public class AccessDeniedJsfTextGenerator implements GeneratorInterface {
	protected static String nl;
	public static synchronized AccessDeniedJsfTextGenerator create(String lineSeparator)
	{
		nl = lineSeparator;
		AccessDeniedJsfTextGenerator result = new AccessDeniedJsfTextGenerator();
		nl = null;
		return result;
	}

	/**
	 * Read by TEXT_1 during construction, so it must stay declared first. It holds the separator
	 * passed to create, otherwise the system one.
	 */
	public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;

	/**
	 * Message text is looked up by key through the #{msg...} and ${msg...} expressions; nothing is
	 * substituted into the page here.
	 */
	protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>" + NL + "<html xmlns=\"http://www.w3.org/1999/xhtml\"" + NL
			+ "\txmlns:ui=\"http://java.sun.com/jsf/facelets\"" + NL + "\txmlns:f=\"http://java.sun.com/jsf/core\"" + NL + "\txmlns:h=\"http://java.sun.com/jsf/html\"" + NL + "\txmlns:p=\"http://primefaces.org/ui\""
			+ NL + "\txmlns:c=\"http://java.sun.com/jstl/core\"> " + NL + "\t" + NL + "\t" + NL + "\t<ui:composition template=\"layouts/template.jsf\">" + NL + "\t\t<ui:define name=\"ariadna\">"
			+ NL + "\t\t\t<h:outputLink value=\"index.xhtml\">" + NL + "\t\t\t\t<h:outputFormat>#{msg.breadCrumbInit}</h:outputFormat>\t" + NL + "\t\t\t</h:outputLink>" + NL + "\t\t</ui:define>"
			+ NL + "\t\t<ui:define name=\"body\">" + NL + "\t\t\t<h1>${msg.loginDeniedPageText}</h1>" + NL + "\t\t</ui:define>" + NL + "\t</ui:composition>" + NL + "" + NL + "</html>";

	@Override
	public String generate(Object... arg) {
		final StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append(TEXT_1);
		return stringBuffer.toString();
	}
}
