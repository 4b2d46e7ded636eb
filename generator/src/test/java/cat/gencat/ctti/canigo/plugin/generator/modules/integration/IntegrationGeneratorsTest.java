/*
 * Checks that the integration generators produce files that load as properties or XML and that
 * agree with one another. It also checks that create applies the requested line separator.
 */
package cat.gencat.ctti.canigo.plugin.generator.modules.integration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cat.gencat.ctti.canigo.plugin.generator.XmlTestUtils;

import java.io.StringReader;
import java.util.Properties;

import org.junit.Test;
import org.w3c.dom.Document;

public class IntegrationGeneratorsTest {

    @Test
    public void picaFilesReferToEachOtherAndParse() throws Exception {
        String properties = new PicaPropertiesTextGenerator().generate();
        assertTrue(properties.contains("*.pica.requirer.signatureFile=classpath:config/cert/pica.signature.properties"));
        assertTrue(properties.contains("*.pica.axisdefinition.location=classpath:axis2client/"));
        String signatureProperties = new PicaSignaturePropertiesTextGenerator().generate();
        assertTrue(signatureProperties.contains("crypto.merlin.keystore.alias=CANIGO"));
        Properties pica = new Properties();
        pica.load(new StringReader(properties));
        Properties signature = new Properties();
        signature.load(new StringReader(signatureProperties));
        // The trust store location in the PICA file, once "classpath:" is stripped, must equal the
        // merlin keystore file in the signature file, so both name the same keystore.
        assertEquals(pica.getProperty("*.pica.trustStore.location").replace("classpath:", ""),
                signature.getProperty("org.apache.ws.security.crypto.merlin.file"));

        Document spring = XmlTestUtils.parse(new AppIntegrationCustomXmlTextGenerator().generate());
        // Local name is used because the Spring beans root is namespaced; the namespace-aware
        // parse makes it non-null.
        assertEquals("beans", spring.getDocumentElement().getLocalName());
        Document axis2 = XmlTestUtils.parse(new ClientAxis2XmlTextGenerator().generate());
        // The Axis2 root is checked by node name, so this holds whether or not the element has a
        // namespace prefix.
        assertEquals("axisconfig", axis2.getDocumentElement().getNodeName());
        assertTrue(axis2.getElementsByTagName("transportSender").getLength() > 0);
    }

    @Test
    public void createUsesTheGivenLineSeparator() {
        String windows = PSGDPropertiesTextGenerator.create("\r\n").generate();
        // With create("\r\n") the two adjacent keys are joined by exactly \r\n.
        assertTrue(windows.contains("*.psgd.usuari=\r\n*.psgd.password="));
        // Removing every \r\n must leave no bare \n, so no line of the text uses the platform
        // separator.
        assertFalse(windows.replace("\r\n", "").contains("\n"));

        String plain = new EnotumPropertiesTextGenerator().generate();
        // A plain constructor uses the line.separator system property, and the text ends with one
        // such separator.
        assertTrue(plain.endsWith("nomEmisor=[nomEmissor]" + System.getProperty("line.separator")));
    }
}
