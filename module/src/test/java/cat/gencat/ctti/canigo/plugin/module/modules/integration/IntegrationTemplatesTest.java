/*
 * Installs and deletes the PSGD, e-NOTUM and PICA integration templates in a fresh temporary
 * project. It checks the written files, the pom dependencies and properties, and what
 * existsModuleInProject reports. The last test checks that deleting PICA keeps its shared files
 * while e-NOTUM is installed.
 */
package cat.gencat.ctti.canigo.plugin.module.modules.integration;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cat.gencat.ctti.canigo.plugin.module.TestProject;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class IntegrationTemplatesTest {

    /**
     * The six files PICA writes; index 4 is the rampart archive compared byte for byte below.
     */
    private static final String[] PICA_FILES = { "/src/main/resources/config/props/pica.properties",
            "/src/main/resources/config/cert/pica.signature.properties",
            "/src/main/resources/spring/app-custom-integration-pica.xml",
            "/src/main/resources/axis2client/conf/axis2.xml",
            "/src/main/resources/axis2client/modules/rampart-1.6.2.mar",
            "/src/main/resources/axis2client/modules/rahas-1.6.2.mar" };

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void psgdInstallAndDelete() throws Exception {
        TestProject project = new TestProject(folder);
        PSGDPropertiesGeneratorTemplate psgd = new PSGDPropertiesGeneratorTemplate(project.location);

        Map<String, Boolean> files = psgd.install();

        assertEquals(1, files.size());
        // The map key is the path under the project root. get returns the Boolean flag, and a
        // missing key would fail on unboxing.
        assertTrue(files.get("/src/main/resources/config/props/psgd.properties"));
        assertTrue(project.read("/src/main/resources/config/props/psgd.properties").contains("*.psgd.url="));
        // The dependency version is a property reference, and the pom property it names holds the
        // actual version.
        assertEquals("${canigo.integration.psgd.version}",
                project.dependency("cat.gencat.ctti", "canigo.integration.psgd").getVersion());
        assertEquals("2.3.0", project.pom().getProperties().getProperty("canigo.integration.psgd.version"));
        assertTrue(psgd.existsModuleInProject());

        psgd.delete();

        // The whole props directory is expected to be gone, since the PSGD file was its only
        // entry.
        assertFalse(project.has("/src/main/resources/config/props"));
        assertEquals(0, project.dependencies("cat.gencat.ctti", "canigo.integration.psgd"));
        assertNull(project.pom().getProperties().getProperty("canigo.integration.psgd.version"));
        assertFalse(psgd.existsModuleInProject());
    }

    @Test
    public void enotumInstallAndDelete() throws Exception {
        TestProject project = new TestProject(folder);
        EnotumPropertiesGeneratorTemplate enotum = new EnotumPropertiesGeneratorTemplate(project.location);

        enotum.install();
        assertTrue(project.read("/src/main/resources/config/props/notificacions.electroniques.properties")
                .contains("*.notificacions.electroniques.urlPica="));
        assertTrue(enotum.existsModuleInProject());

        enotum.delete();
        assertFalse(project.has("/src/main/resources/config/props/notificacions.electroniques.properties"));
        assertFalse(enotum.existsModuleInProject());
    }

    @Test
    public void picaInstallAndDelete() throws Exception {
        TestProject project = new TestProject(folder);
        PicaPropertiesGeneratorTemplate pica = new PicaPropertiesGeneratorTemplate(project.location);

        Map<String, Boolean> files = pica.install();

        assertEquals(PICA_FILES.length, files.size());
        for (String file : PICA_FILES) {
            assertTrue(file, files.containsKey(file));
            assertTrue(file, project.has(file));
        }
        // Binary archives must be copied unchanged, so the written file must equal the test
        // resource byte for byte.
        assertArrayEquals(Files.readAllBytes(Paths.get(getClass().getResource("/rampart/rampart-1.6.2.mar").toURI())),
                Files.readAllBytes(Paths.get(project.location + PICA_FILES[4])));
        assertTrue(pica.existsModuleInProject());

        pica.delete();

        for (String file : PICA_FILES) {
            assertFalse(file, project.has(file));
        }
        // Deleting is also expected to remove the emptied axis2client tree.
        assertFalse(project.has("/src/main/resources/axis2client"));
        assertFalse(pica.existsModuleInProject());
    }

    @Test
    public void picaDeleteKeepsTheSharedFilesWhileEnotumIsInstalled() throws Exception {
        TestProject project = new TestProject(folder);
        // Order matters: e-NOTUM goes in first, so when PICA is deleted its shared files are still
        // needed.
        new EnotumPropertiesGeneratorTemplate(project.location).install();
        PicaPropertiesGeneratorTemplate pica = new PicaPropertiesGeneratorTemplate(project.location);
        pica.install();

        pica.delete();

        // PICA itself is reported gone even though all six of its files stay on disk.
        assertFalse(pica.existsModuleInProject());
        for (String file : PICA_FILES) {
            assertTrue(file, project.has(file));
        }
    }
}
