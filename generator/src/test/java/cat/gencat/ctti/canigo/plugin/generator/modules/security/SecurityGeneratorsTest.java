/*
 * Checks that the security generators produce parseable or non-empty output and that their boolean
 * flags select providers, properties and configuration blocks.
 */
package cat.gencat.ctti.canigo.plugin.generator.modules.security;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cat.gencat.ctti.canigo.plugin.generator.XmlTestUtils;

import org.junit.Test;

public class SecurityGeneratorsTest {

    @Test
    public void securityFilesGenerate() throws Exception {
        // Only parsed; the flags here must still give well-formed XML.
        XmlTestUtils.parse(new AppCustomSecurityXmlTextGenerator().generate(true, false, false, true));
        assertTrue(new SecurityUsersPropertiesTextGenerator().generate().length() > 0);
        assertTrue(new HqldbSchemaSqlTextGenerator().generate().length() > 0);
        assertTrue(new OracleSchemaSqlTextGenerator().generate().length() > 0);
        assertTrue(new LogoutJspTextGenerator().generate().contains("window.location=\"login.jsp\";"));
        assertTrue(new AccessDeniedJsfTextGenerator().generate().length() > 0);
        // The first argument fills the package cat.gencat.app1.config. The flag chooses whether
        // /auth or /login is matched along with /error.
        String swaggerJwt = new SwaggerConfigTextGenerator().generate("app1", true);
        assertTrue(swaggerJwt.contains("package cat.gencat.app1.config;"));
        assertTrue(swaggerJwt.contains("regex(\"/auth.*|/error.*\")"));
        assertTrue(new SwaggerConfigTextGenerator().generate("app1", false).contains("regex(\"/login.*|/error.*\")"));
    }

    @Test
    public void oneProviderInDatabaseArxiuLdapOrder() throws Exception {
        AppCustomSecurityXmlTextGenerator generator = new AppCustomSecurityXmlTextGenerator();
        // With the first flag set the JDBC user service appears and neither LDAP nor SAML does,
        // even though the next two flags are also true.
        String database = generator.generate(true, true, true, false);
        assertTrue(database.contains("jdbc-user-service"));
        assertFalse(database.contains("ldap-authentication-provider"));
        assertFalse(database.contains("samlAuthenticationProvider"));
        // With the first flag clear and the third set, users come from security.users.properties
        // and LDAP is left out. The fourth flag adds the SAML provider.
        String arxiu = generator.generate(false, true, true, true);
        assertTrue(arxiu.contains("security.users.properties"));
        assertFalse(arxiu.contains("ldap-authentication-provider"));
        assertTrue(arxiu.contains("samlAuthenticationProvider"));
        XmlTestUtils.parse(arxiu);
        // With only the second flag set, the LDAP provider is the one produced.
        assertTrue(generator.generate(false, true, false, false).contains("ldap-authentication-provider"));
        XmlTestUtils.parse(generator.generate(false, false, false, true));
    }

    @Test
    public void securityPropertiesFollowTheFlags() {
        SecurityPropertiesTextGenerator generator = new SecurityPropertiesTextGenerator();
        // The first flag with the second true gives a JNDI data source and no URL; with the second
        // false it gives the JDBC URL instead.
        String jndi = generator.generate(true, true, false, false, false, false);
        assertTrue(jndi.contains("*.security.database.jndiName=${jndi.name}"));
        assertFalse(jndi.contains("*.security.database.url"));
        assertTrue(generator.generate(true, false, false, false, false, false).contains("*.security.database.url=${jdbc.url}"));
        // The second flag is a Boolean, and null gives neither the JNDI name nor the JDBC URL.
        String noJndiFlag = generator.generate(true, null, false, false, false, false);
        assertFalse(noJndiFlag.contains("=${jndi.name}"));
        assertFalse(noJndiFlag.contains("=${jdbc.url}"));
        // The Siteminder JWT setting appears only when both the third and fifth flags are true;
        // with the fifth alone it is absent.
        assertTrue(generator.generate(false, null, true, false, true, false).contains("*.jwt.siteminderAuthentication = true"));
        assertFalse(generator.generate(false, null, false, false, true, false).contains("*.jwt.siteminderAuthentication = true"));
        // The sixth flag adds the SAML properties.
        assertTrue(generator.generate(false, null, false, false, false, true).contains("*.saml."));
    }

    @Test
    public void webSecurityConfigFollowsTheFlags() {
        WebSecurityConfigTextGenerator generator = new WebSecurityConfigTextGenerator();
        // The flags here differ from the jwtDatabase case only in the sixth, which turns the
        // configuration into permitAll for every request.
        String deleted = generator.generate("app1", true, false, false, false, true, true, false);
        assertTrue(deleted.contains("package cat.gencat.app1.config;"));
        assertTrue(deleted.contains("anyRequest().permitAll()"));
        String jwtDatabase = generator.generate("app1", true, false, false, false, true, false, false);
        assertTrue(jwtDatabase.contains("jwtAuthenticationFilter()"));
        assertFalse(jwtDatabase.contains("SiteminderAuthenticationProvider"));
        // The generated config throws when jwt.secret is not set, and falls back to 3600 when no
        // expiration is given.
        assertTrue(jwtDatabase.contains("throw new IllegalStateException(\"jwt.secret is not set\");"));
        assertTrue(jwtDatabase.contains("return expiration != null ? new Long(expiration) : 3600L;"));
        // Setting the third argument instead of the second brings in the Siteminder provider.
        String jwtGicar = generator.generate("app1", false, true, false, false, true, false, false);
        assertTrue(jwtGicar.contains("SiteminderAuthenticationProvider"));
        // With the sixth argument false, a form login posting to /api/login replaces the JWT
        // filter.
        String formGicar = generator.generate("app1", false, true, false, false, false, false, false);
        assertTrue(formGicar.contains("loginProcessingUrl(\"/api/login\")"));
        assertTrue(formGicar.contains("SiteminderAuthenticationProvider"));
        assertFalse(formGicar.contains("jwtAuthenticationFilter()"));
    }
}
