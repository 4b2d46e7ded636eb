/*
 * Checks that the application properties carry the id, version and default language passed in, and
 * that the index page redirects by page technology.
 */
package cat.gencat.ctti.canigo.plugin.generator.modules.properties;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;
import java.util.Properties;

import org.junit.Test;

public class PropertiesGeneratorsTest {

    @Test
    public void applicationPropertiesHoldTheGivenValues() throws Exception {
        Properties properties = new Properties();
        // The argument order is id, version, default language, as the three assertions below map
        // them.
        properties.load(new StringReader(new ApplicationPropertiesTextGenerator().generate("app1", "1.0", "es_ES")));
        assertEquals("app1", properties.getProperty("*.application.Id"));
        assertEquals("1.0", properties.getProperty("*.application.version"));
        assertEquals("es_ES", properties.getProperty("*.application.defaultLanguage"));
    }

    @Test
    public void indexPageRedirectsForJsfAndJsp() {
        // true gives a JSF redirect to index.xhtml and false a JSP c:redirect to start.do, both
        // adding the locale as set-locale.
        assertTrue(new IndexPageTextGenerator().generate(true, "ca_ES").contains("index.xhtml?set-locale=ca_ES\""));
        assertTrue(new IndexPageTextGenerator().generate(false, "ca_ES").contains("<c:redirect url=\"/start.do?set-locale=ca_ES\"/>"));
    }
}
