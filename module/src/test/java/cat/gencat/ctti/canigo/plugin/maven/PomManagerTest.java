/*
 * Exercises PomManager against a real pom.xml in a temporary project. It covers adding and
 * deleting dependencies told apart by type and classifier, adding and deleting apt plugin
 * executions, reading the group id, and failing on a pom that can't be parsed. Each test gets a
 * fresh TestProject from setUp and checks results by re-reading the pom through it.
 */
package cat.gencat.ctti.canigo.plugin.maven;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cat.gencat.ctti.canigo.plugin.maven.exceptions.MavenException;
import cat.gencat.ctti.canigo.plugin.module.TestProject;

import java.io.File;
import java.nio.file.Files;

import org.apache.maven.model.Dependency;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PomManagerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private TestProject project;

    private String pom;

    @Before
    public void setUp() throws Exception {
        project = new TestProject(folder);
        // TestProject writes its pom at the root of its location, so this is the file that every
        // PomManager call edits.
        pom = project.location + "/pom.xml";
    }

    /**
     * Every dependency built here is g:a; a null argument leaves that field unset in the Maven
     * model.
     */
    private static Dependency dependency(String type, String classifier, String version) {
        Dependency dependency = new Dependency();
        dependency.setGroupId("g");
        dependency.setArtifactId("a");
        dependency.setType(type);
        dependency.setClassifier(classifier);
        dependency.setVersion(version);
        return dependency;
    }

    @Test
    public void dependenciesAreKeptApartByTypeAndClassifierAndNeverDoubled() throws Exception {
        PomManager.addDependency(pom, dependency("jar", null, "1"));
        // Same type and no classifier as the first, so the test expects the version to be replaced
        // rather than a second entry added.
        PomManager.addDependency(pom, dependency("jar", null, "2"));
        PomManager.addDependency(pom, dependency("test-jar", "tests", "2"));

        // Two entries remain: the jar at version 2 and the test-jar with classifier tests.
        assertEquals(2, project.dependencies("g", "a"));
        assertEquals("2", project.dependency("g", "a").getVersion());
        // A war with classifier x still counts as present, so existence is expected to go by group
        // and artifact id only.
        assertTrue(PomManager.existsModuleInProject(pom, dependency("war", "x", null)));

        PomManager.deleteDependency(pom, dependency("jar", null, null));
        assertEquals(1, project.dependencies("g", "a"));
        assertEquals("tests", project.dependency("g", "a").getClassifier());

        PomManager.deleteDependency(pom, dependency("test-jar", "tests", null));
        assertFalse(PomManager.existsModuleInProject(pom, dependency("jar", null, null)));
    }

    @Test
    public void aptPluginGoesWithItsLastExecution() throws Exception {
        PomManager.addAptMavenPluginExecution(pom, "p1", "out1");
        // Adding the same execution twice must not double it: after p2 there are two executions,
        // not three.
        PomManager.addAptMavenPluginExecution(pom, "p1", "out1");
        PomManager.addAptMavenPluginExecution(pom, "p2", "out2");
        assertEquals(2, project.pom().getBuild().getPlugins().get(0).getExecutions().size());

        PomManager.deleteAptMavenPluginExecution(pom, "p1");
        assertNull(project.execution("apt-maven-plugin", "p1"));
        assertNotNull(project.execution("apt-maven-plugin", "p2"));

        PomManager.deleteAptMavenPluginExecution(pom, "p2");
        // Deleting the last execution is expected to remove the plugin along with it.
        assertTrue(project.pom().getBuild().getPlugins().isEmpty());
    }

    @Test
    public void groupIdComesFromTheParentWhenTheProjectSetsNone() throws Exception {
        assertEquals("cat.gencat.app", PomManager.getGroupId(pom));

        // The rewritten pom has no groupId of its own, only the parent's.
        Files.write(new File(pom).toPath(), ("<project><modelVersion>4.0.0</modelVersion>"
                + "<parent><groupId>cat.gencat.parent</groupId><artifactId>p</artifactId><version>1</version></parent>"
                + "<artifactId>app</artifactId></project>").getBytes("UTF-8"));
        assertEquals("cat.gencat.parent", PomManager.getGroupId(pom));
    }

    @Test(expected = MavenException.class)
    public void aPomThatCantBeReadFails() throws Exception {
        // "<project>" alone is not well-formed XML.
        Files.write(new File(pom).toPath(), "<project>".getBytes("UTF-8"));
        PomManager.existsModuleInProject(pom, dependency("jar", null, null));
    }
}
