/*
 * Checks that the mobile JSF generators produce a parseable facelet taglib and template, and that
 * header and footer start with a data-role div.
 */
package cat.gencat.ctti.canigo.plugin.generator.modules.mobilitat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cat.gencat.ctti.canigo.plugin.generator.XmlTestUtils;

import org.junit.Test;

public class MobilitatGeneratorsTest {

    @Test
    public void mobilitatPagesAndTaglibGenerate() throws Exception {
        assertEquals("facelet-taglib",
                XmlTestUtils.parse(new MobilitatXmlTextGenerator().generate()).getDocumentElement().getLocalName());
        // There is no assertion here; the test fails only if the parser throws on malformed
        // output.
        XmlTestUtils.parse(new TemplateJSFMobilitatGenerator().generate());
        assertTrue(new HeaderJSFMobilitatGenerator().generate().startsWith("<div data-role="));
        assertTrue(new FooterJSFMobilitatGenerator().generate().startsWith("<div data-role="));
    }
}
