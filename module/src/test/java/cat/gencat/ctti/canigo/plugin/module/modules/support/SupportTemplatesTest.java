/*
 * Checks the validation template: installing writes two XML files under config/validation and
 * makes existsModuleInProject true, deleting removes that folder and makes it false, and a folder
 * without a pom is refused.
 */
package cat.gencat.ctti.canigo.plugin.module.modules.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cat.gencat.ctti.canigo.plugin.module.TestProject;
import cat.gencat.ctti.canigo.plugin.module.core.exceptions.ModuleException;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SupportTemplatesTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void validationInstallAndDelete() throws Exception {
        TestProject project = new TestProject(folder);
        ValidationXmlGeneratorTemplate validation = new ValidationXmlGeneratorTemplate(project.location);

        // Two entries, one for each generated XML file checked below.
        assertEquals(2, validation.install().size());

        assertTrue(project.read("/src/main/resources/config/validation/validation.xml").contains("<form-validation>"));
        assertTrue(project.read("/src/main/resources/config/validation/validator-rules.xml").contains("isSupplied"));
        assertTrue(validation.existsModuleInProject());

        validation.delete();

        assertFalse(project.has("/src/main/resources/config/validation"));
        assertFalse(validation.existsModuleInProject());
    }

    /**
     * The finally block runs while the expected ModuleException propagates, showing the refusal
     * comes before any src directory is created; if that check fails, its error replaces the
     * exception and the test fails.
     */
    @Test(expected = ModuleException.class)
    public void installIntoAFolderWithoutPomFails() throws Exception {
        File empty = folder.newFolder("empty");
        try {
            new ValidationXmlGeneratorTemplate(empty.getAbsolutePath()).install();
        } finally {
            assertFalse(new File(empty, "src").exists());
        }
    }
}
