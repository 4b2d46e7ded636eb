/*
 * Runs the application properties template against throwaway projects built in a temporary folder,
 * reading the results back through TestProject. A shared helper sets an id, version and default
 * language on the template before each install. Comparing a project whose pom declares the JSF
 * dependency with one that declares none shows that the index page needs that dependency, while
 * the properties file is written either way.
 */
package cat.gencat.ctti.canigo.plugin.module.modules.properties;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cat.gencat.ctti.canigo.plugin.module.TestProject;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PropertiesTemplatesTest {

    /**
     * Dependency fragment given to TestProject so the generated pom declares JSF; the first test
     * relies on it for the index page and for a dependency count of one.
     */
    private static final String JSF = "<dependency><groupId>cat.gencat.ctti</groupId>"
            + "<artifactId>canigo.web.jsf</artifactId><version>1.0</version></dependency>";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * All three values are set because the assertions look for the id in the properties file and
     * for the language in the index page's set-locale parameter.
     */
    private ApplicationPropertiesGeneratorTemplate template(TestProject project) throws Exception {
        ApplicationPropertiesGeneratorTemplate template = new ApplicationPropertiesGeneratorTemplate(project.location);
        template.addProperty(ApplicationPropertiesGeneratorTemplate.APPLICATION_ID, "app1");
        template.addProperty(ApplicationPropertiesGeneratorTemplate.APPLICATION_VERSION, "1.0");
        template.addProperty(ApplicationPropertiesGeneratorTemplate.APPLICATION_DEFAULT_LANGUAGE, "ca_ES");
        return template;
    }

    @Test
    public void applicationPropertiesInstallAndDeleteInAJsfProject() throws Exception {
        TestProject project = new TestProject(folder, JSF);
        ApplicationPropertiesGeneratorTemplate template = template(project);

        Map<String, Boolean> files = template.install();

        assertEquals(1, files.size());
        assertTrue(project.read("/src/main/resources/config/props/application.properties").contains("app1"));
        assertTrue(project.read("/src/main/webapp/index.html").contains("set-locale=ca_ES"));
        assertEquals(1, project.pom().getDependencies().size());

        template.delete();

        assertFalse(project.has("/src/main/resources/config/props"));
        assertFalse(project.has("/src/main/webapp/index.html"));
        // delete removes the props folder and the index page but must leave the pom's single
        // dependency untouched.
        assertEquals(1, project.pom().getDependencies().size());
    }

    @Test
    public void noIndexPageOutsideAJsfProject() throws Exception {
        TestProject project = new TestProject(folder);

        template(project).install();

        assertTrue(project.has("/src/main/resources/config/props/application.properties"));
        assertFalse(project.has("/src/main/webapp/index.html"));
    }
}
