/*
 * Generates a Spring beans XML file that declares one security authentication manager. generate
 * takes four Boolean flags (database, LDAP, file, SAML) and writes, in order: the header; exactly
 * one block that opens the manager, with or without a provider; an optional SAML provider
 * reference inside it; and a closing part. The provider blocks TEXT_2, TEXT_3 and TEXT_4 each open
 * the manager without closing it. That is why TEXT_6, which ends both the manager and the beans
 * element, is always appended last.
 */
package cat.gencat.ctti.canigo.plugin.generator.modules.security;

import cat.gencat.ctti.canigo.plugin.generator.interfaces.GeneratorInterface;

/**
 * Clase para generar el XML de seguridad personalizada de la aplicación
 *
 */
public class AppCustomSecurityXmlTextGenerator implements GeneratorInterface {

	protected static String nl;

	public static synchronized AppCustomSecurityXmlTextGenerator create(String lineSeparator) {
		nl = lineSeparator;
		AppCustomSecurityXmlTextGenerator result = new AppCustomSecurityXmlTextGenerator();
		nl = null;
		return result;
	}

	/**
	 * Must precede the TEXT fields, which concatenate it during construction.
	 */
	public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
	/**
	 * Namespace declarations and schema locations. The beans element is left open for the blocks
	 * appended after it.
	 */
	protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<beans  xmlns=\"http://www.springframework.org/schema/beans\"" + NL + "\t\txmlns:security=\"http://www.springframework.org/schema/security\"" + NL
			+ "\t\txmlns:context=\"http://www.springframework.org/schema/context\"" + NL + "\t\txmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" " + NL + "\t\txmlns:jdbc=\"http://www.springframework.org/schema/jdbc\""
			+ NL + "\t\txsi:schemaLocation=\"http://www.springframework.org/schema/beans \thttp://www.springframework.org/schema/beans/spring-beans-4.3.xsd"
			+ NL + "\t\t\t\t\t\t\thttp://www.springframework.org/schema/context \thttp://www.springframework.org/schema/context/spring-context-4.3.xsd"
			+ NL + "          \t\t\t\t\thttp://www.springframework.org/schema/security \thttp://www.springframework.org/schema/security/spring-security-4.2.xsd"
			+ NL + "          \t\t\t\t\thttp://www.springframework.org/schema/jdbc \t\thttp://www.springframework.org/schema/jdbc/spring-jdbc-4.3.xsd\">"
			+ NL + "" + NL;
	/**
	 * Database provider: users and authorities are read through a JDBC user service bound to the
	 * bean named dataSource.
	 */
	protected final String TEXT_2 = "\t\t<!-- BBDD Authentication provider-->" + NL + "\t\t<security:authentication-manager>" + NL + "\t\t\t<security:authentication-provider>" + NL
			+ "\t\t\t\t<security:jdbc-user-service data-source-ref=\"dataSource\"/>" + NL + "\t\t\t</security:authentication-provider>" + NL;
	/**
	 * File provider: users come from a properties file on the classpath, and passwords are
	 * compared as plain text.
	 */
	protected final String TEXT_3 = "\t\t<!-- In-Memory Authentication provider-->" + NL + "\t\t<security:authentication-manager>" + NL + "\t\t\t<security:authentication-provider>" + NL
			+ "\t\t\t\t<security:password-encoder hash=\"plaintext\"/>" + NL + "\t\t\t\t<security:user-service properties=\"classpath:config/props/security.users.properties\"/>" + NL
			+ "\t\t\t</security:authentication-provider>" + NL;
	/**
	 * LDAP provider: the ${...} placeholders, some with a default after the colon, are written
	 * literally, because generate does not substitute them.
	 */
	protected final String TEXT_4 = "\t\t<!-- LDAP Authentication provider-->" + NL + "\t\t<security:authentication-manager>" + NL + NL + "\t\t\t<security:ldap-authentication-provider" + NL + "\t\t\t\tserver-ref=\"ldapLocal\""
			+ NL + "\t\t\t\tuser-search-filter=\"${security.ldap.user.search.filter:(uid={0})}\"" + NL + "\t\t\t\tuser-search-base=\"${security.ldap.user.search.base}\"" + NL
			+ "\t\t\t\tgroup-search-base=\"${security.ldap.group.search.base}\"" + NL + "\t\t\t\tgroup-search-filter=\"${security.ldap.group.search.filter:(cn={0})}\">" + NL + NL
			+ "\t\t\t\t<security:password-compare/>" + NL + "\t\t\t</security:ldap-authentication-provider>" + NL;
	/**
	 * Opens security:authentication-manager when no provider block is written, for example with SAML alone.
	 */
	protected final String TEXT_4A = "\t\t<security:authentication-manager>" + NL;
	/**
	 * Written inside the manager opened by the chosen provider block, or by TEXT_4A, so SAML sits
	 * alongside that provider.
	 */
	protected final String TEXT_5 = "\t\t\t<security:authentication-provider ref=\"samlAuthenticationProvider\"></security:authentication-provider>" + NL;
	protected final String TEXT_6 = "\t\t</security:authentication-manager>" + NL + "</beans>";

	@Override
	public String generate(Object... arg) {
		final StringBuffer stringBuffer = new StringBuffer();
		// Arguments are positional: database, LDAP, file, SAML. A null flag throws
		// NullPointerException only when its test is reached, and fewer than four arguments throws
		// ArrayIndexOutOfBoundsException.
		Boolean isBBDD = (Boolean) arg[0];
		Boolean isLDAP = (Boolean) arg[1];
		Boolean isArxiu = (Boolean) arg[2];
		Boolean isSAML = (Boolean) arg[3];

		stringBuffer.append(TEXT_1);

		// The checks are exclusive and ordered: database wins over file, and file over LDAP. For
		// example, isBBDD=false, isArxiu=true, isLDAP=true writes the file block, not LDAP.
		if (isBBDD) {
			stringBuffer.append(TEXT_2);
		}
		else if (isArxiu) {
			stringBuffer.append(TEXT_3);
		}
		else if (isLDAP) {
			stringBuffer.append(TEXT_4);
		}
		else {
			stringBuffer.append(TEXT_4A);
		}

		// SAML is independent of the provider choice. With all four flags false, the output is the
		// header, TEXT_4A and TEXT_6, giving a manager with no providers.
		if (isSAML) {
			stringBuffer.append(TEXT_5);
		}

		stringBuffer.append(TEXT_6);

		return stringBuffer.toString();
	}
}
