/*
 * Checks that validation.xml and its rules file agree on the required validator, and that the
 * support taglibs parse.
 */
package cat.gencat.ctti.canigo.plugin.generator.modules.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cat.gencat.ctti.canigo.plugin.generator.XmlTestUtils;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class SupportGeneratorsTest {

    @Test
    public void validationFilesGenerateAndAgree() throws Exception {
        Document validation = XmlTestUtils.parse(new ValidationXmlTextGenerator().generate());
        assertEquals("form-validation", validation.getDocumentElement().getNodeName());
        // Reads the first field's depends attribute so it can be compared with the first validator
        // declared in the rules file.
        String depends = ((Element) validation.getElementsByTagName("field").item(0)).getAttribute("depends");
        Document rules = XmlTestUtils.parse(new ValidationRulesXmlTextGenerator().generate());
        Element required = (Element) rules.getElementsByTagName("validator").item(0);
        // If the names differ, the form would depend on a validator the rules file does not
        // define.
        assertEquals(depends, required.getAttribute("name"));
        assertEquals("isSupplied", required.getAttribute("method"));

        // Only well-formedness is checked for the two taglibs.
        XmlTestUtils.parse(new ShaleValidatorTaglibXmlTextGenerator().generate());
        XmlTestUtils.parse(new TomahawkTaglibXmlTextGenerator().generate());
        assertTrue(new SftpPropertiesTextGenerator().generate().contains("sftp"));
    }
}
