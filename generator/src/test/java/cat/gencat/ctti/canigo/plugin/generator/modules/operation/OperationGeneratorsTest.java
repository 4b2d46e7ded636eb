/*
 * Checks the operation generators: instrumentation XML pointcuts chosen by module names, the
 * properties and JSF page, logging texts picked by number, and the status bean's package.
 */
package cat.gencat.ctti.canigo.plugin.generator.modules.operation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cat.gencat.ctti.canigo.plugin.generator.XmlTestUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

public class OperationGeneratorsTest {

    @Test
    public void instrumentationFilesGenerate() throws Exception {
        // Four names give four pointcuts. The ole module contributes two (Excel and Word views),
        // PICA and DNI one each, and the unknown name none.
        ArrayList<String> modules = new ArrayList<String>(Arrays.asList("module.support.ole.name",
                "module.unknown.name", "module.integration.pica.name", "module.integration.dni.name"));
        Document xml = XmlTestUtils.parse(new InstrumentationXmlTextGenerator().generate(modules));
        NodeList pointcuts = xml.getElementsByTagNameNS("http://www.springframework.org/schema/aop", "pointcut");
        assertEquals(4, pointcuts.getLength());
        // The checks by index show that pointcuts come out in the order of the module list.
        assertEquals("profileOleExcelView", ((org.w3c.dom.Element) pointcuts.item(0)).getAttribute("id"));
        assertEquals("profileOleWordView", ((org.w3c.dom.Element) pointcuts.item(1)).getAttribute("id"));
        assertEquals("profilePICA", ((org.w3c.dom.Element) pointcuts.item(2)).getAttribute("id"));
        assertEquals("profileDNI", ((org.w3c.dom.Element) pointcuts.item(3)).getAttribute("id"));

        assertTrue(new InstrumentationPropertiesTextGenerator().generate().endsWith("*.instrumentation.interval=30000"));
        XmlTestUtils.parse(new ModulesLoadedJsfTextGenerator().generate());
    }

    @Test
    public void instrumentationOfNoModuleHasNoPointcut() throws Exception {
        // With an empty list the aspect element is still produced, but it holds no pointcut.
        Document xml = XmlTestUtils.parse(new InstrumentationXmlTextGenerator().generate(new ArrayList<String>()));
        assertEquals(0, xml.getElementsByTagNameNS("http://www.springframework.org/schema/aop", "pointcut").getLength());
        assertEquals(1, xml.getElementsByTagNameNS("http://www.springframework.org/schema/aop", "aspect").getLength());
    }

    @Test
    public void loggingFileNumberPicksTheFile() {
        LoggingTextGenerator generator = new LoggingTextGenerator();
        Set<String> texts = new HashSet<String>();
        // Numbers 1 to 5 must give five different texts, so each number selects its own file.
        for (int file = 1; file <= 5; file++) {
            texts.add(generator.generate(file));
        }
        assertEquals(5, texts.size());
        assertTrue(generator.generate(1).startsWith(".logName"));
        // The Java literal encodes the characters "\\$&" with their quotes, that is, a doubled
        // backslash before $& in the generated script.
        assertTrue(generator.generate(3).contains("\"\\\\$&\""));
        assertTrue(generator.generate(4).contains("$(\"<div></div>\").text(t)"));
        assertTrue(generator.generate(5).startsWith("<!DOCTYPE html>"));
        // A number outside 1 to 5 gives an empty string rather than an error.
        assertEquals("", generator.generate(6));
    }

    @Test
    public void checkStatusBeanGoesInTheApplicationPackage() {
        // The argument is put between cat.gencat. and .bean to form the package name.
        assertTrue(new CheckStatusBeanTextGenerator().generate("myapp").startsWith("package cat.gencat.myapp.bean;"));
    }
}
