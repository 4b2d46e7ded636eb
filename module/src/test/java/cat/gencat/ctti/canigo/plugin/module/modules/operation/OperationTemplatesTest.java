/*
 * Installs and deletes the logging and instrumentation operation templates in a temporary project
 * and checks the files they write. For instrumentation, it also checks that the module list
 * written to the XML can be read back. The last test checks that deleting an instrumented module
 * takes its pointcut out of an installed instrumentation XML.
 */
package cat.gencat.ctti.canigo.plugin.module.modules.operation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cat.gencat.ctti.canigo.plugin.module.TestProject;
import cat.gencat.ctti.canigo.plugin.module.modules.integration.PicaPropertiesGeneratorTemplate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class OperationTemplatesTest {

    private static final String INSTRUMENTATION_XML = "/src/main/resources/spring/app-custom-instrumentation.xml";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void loggingInstallAndDelete() throws Exception {
        TestProject project = new TestProject(folder);
        LoggingGeneratorTemplate logging = new LoggingGeneratorTemplate(project.location);

        Map<String, Boolean> files = logging.install();

        // Five files are returned, though only two of them are read back below.
        assertEquals(5, files.size());
        assertTrue(project.read("/src/main/resources/static/logging/logging.html").contains("js/main.js"));
        assertTrue(project.has("/src/main/resources/static/logging/js/messageHandler.js"));
        assertTrue(logging.existsModuleInProject());

        logging.delete();

        // The css and js directories must go as well, not only the files.
        assertFalse(project.has("/src/main/resources/static/logging/css"));
        assertFalse(project.has("/src/main/resources/static/logging/js"));
        assertFalse(project.has("/src/main/resources/static/logging/logging.html"));
        assertFalse(logging.existsModuleInProject());
    }

    @Test
    public void instrumentationInstallAndDelete() throws Exception {
        TestProject project = new TestProject(folder);
        InstrumentationXmlGeneratorTemplate instrumentation = new InstrumentationXmlGeneratorTemplate(project.location);
        // A mutable list of module name keys, stored under the key that filesGenerator hands to
        // the XML generator.
        instrumentation.addProperty(InstrumentationXmlGeneratorTemplate.MODULES_NAME_LIST, new ArrayList<String>(
                Arrays.asList("module.support.ole.name", "module.persistence.jpa.name")));

        Map<String, Boolean> files = instrumentation.install();

        assertEquals(3, files.size());
        // module.persistence.jpa.name maps to the profilePersistence pointcut in the
        // instrumentation template's table.
        assertTrue(project.read(INSTRUMENTATION_XML).contains("profilePersistence"));
        assertTrue(project.has("/src/main/resources/config/props/instrumentation.properties"));
        assertTrue(project.has("/src/main/webapp/views/modulesLoaded.xhtml"));
        // A second, fresh instance reads the same XML and must return the keys in the order they
        // were listed, each once.
        assertEquals(Arrays.asList("module.support.ole.name", "module.persistence.jpa.name"),
                new InstrumentationXmlGeneratorTemplate(project.location).getInstrumentedModules());

        instrumentation.delete();

        assertFalse(project.has(INSTRUMENTATION_XML));
        assertFalse(project.has("/src/main/resources/config/props/instrumentation.properties"));
        assertFalse(project.has("/src/main/webapp/views"));
        assertFalse(instrumentation.existsModuleInProject());
        // With the XML deleted, the scan finds no file and returns an empty list.
        assertTrue(instrumentation.getInstrumentedModules().isEmpty());
    }

    @Test
    public void deletingAnInstrumentedModuleTakesItOutOfTheInstrumentation() throws Exception {
        TestProject project = new TestProject(folder);
        PicaPropertiesGeneratorTemplate pica = new PicaPropertiesGeneratorTemplate(project.location);
        pica.install();
        InstrumentationXmlGeneratorTemplate instrumentation = new InstrumentationXmlGeneratorTemplate(project.location);
        instrumentation.addProperty(InstrumentationXmlGeneratorTemplate.MODULES_NAME_LIST, new ArrayList<String>(
                Arrays.asList("module.integration.pica.name", "module.persistence.jpa.name")));
        // PICA is installed first, so its pointcut is in the XML that the PICA delete then edits.
        instrumentation.install();

        pica.delete();

        // Only the PICA pointcut goes; the persistence pointcut and the instrumentation module
        // itself stay.
        assertFalse(project.read(INSTRUMENTATION_XML).contains("profilePICA"));
        assertTrue(project.read(INSTRUMENTATION_XML).contains("profilePersistence"));
        assertTrue(instrumentation.existsModuleInProject());
    }
}
