/*
 * Returns the same JSP text on every call and ignores its arguments. The page it produces
 * invalidates the session and replaces the remember-me cookie with a null-valued one of maximum
 * age 0, so the browser discards it. It then shows a logged-out message and sends the browser to
 * login.jsp with JavaScript.
 */
package cat.gencat.ctti.canigo.plugin.generator.modules.security;

import cat.gencat.ctti.canigo.plugin.generator.interfaces.GeneratorInterface;

/**
 * Clase que genera la página JSP de logout
 *
 */
public class LogoutJspTextGenerator implements GeneratorInterface {
	protected static String nl;
	public static synchronized LogoutJspTextGenerator create(String lineSeparator)
	{
		nl = lineSeparator;
		LogoutJspTextGenerator result = new LogoutJspTextGenerator();
		nl = null;
		return result;
	}

	/**
	 * Must precede TEXT_1, which reads it during construction.
	 */
	public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;

	/**
	 * Session invalidation and the cookie replacement run in a scriptlet at the top of the page.
	 * The redirect happens in the browser after the message is shown.
	 */
	protected final String TEXT_1 = "<%@ include file=\"/WEB-INF/jsp/includes/fwkTagLibs.jsp\" %>" + NL + "<%@ page import=\"javax.servlet.http.Cookie\" %>" + NL
			+ "<%@ page import=\"net.sf.acegisecurity.ui.rememberme.TokenBasedRememberMeServices\" %>" + NL + "<%" + NL + "session.invalidate();" + NL
			+ "Cookie terminate = new Cookie(TokenBasedRememberMeServices.ACEGI_SECURITY_HASHED_REMEMBER_ME_COOKIE_KEY, null);" + NL + "terminate.setMaxAge(0);" + NL + "response.addCookie(terminate);" + NL + "%>" + NL + ""
			+ NL + "<center><h4>S'ha sortit de la sessi&oacute;</h4></center>" + NL + "" + NL + "<script language=\"JavaScript\">" + NL + "\t<!--" + NL + "\twindow.location=\"login.jsp\";" + NL + "\t//-->" + NL
			+ "</script>";

	@Override
	public String generate(Object... arg) {
		final StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append(TEXT_1);
		return stringBuffer.toString();
	}
}
