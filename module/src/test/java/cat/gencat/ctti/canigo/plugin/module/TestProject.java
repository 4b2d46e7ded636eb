/*
 * Creates a minimal Maven project in a JUnit temporary folder and reads it back for assertions.
 * Files are read by path relative to the project root, and the pom is parsed into a Maven Model.
 * Every read goes to disk again, so each call sees what the code under test last wrote; nothing is
 * cached between calls.
 */
package cat.gencat.ctti.canigo.plugin.module;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.apache.maven.model.Dependency;
import org.apache.maven.model.Model;
import org.apache.maven.model.Plugin;
import org.apache.maven.model.PluginExecution;
import org.apache.maven.model.io.xpp3.MavenXpp3Reader;
import org.junit.rules.TemporaryFolder;

/**
 * A user's Maven project in a temporary folder: its pom.xml and files.
 */
public class TestProject {

    public final String location;

    /**
     * newFolder fails when "project" already exists in the folder, so each test makes one
     * TestProject. The dependencies string is pasted raw inside the dependencies element; the
     * one-argument constructor passes "" and so gets an empty element.
     */
    public TestProject(TemporaryFolder folder, String dependencies) throws Exception {
        File root = folder.newFolder("project");
        location = root.getAbsolutePath();
        String pom = "<project xmlns=\"http://maven.apache.org/POM/4.0.0\">\n"
                + "  <modelVersion>4.0.0</modelVersion>\n"
                + "  <groupId>cat.gencat.app</groupId>\n"
                + "  <artifactId>app</artifactId>\n"
                + "  <version>1.0</version>\n"
                + "  <dependencies>" + dependencies + "</dependencies>\n"
                + "</project>\n";
        Files.write(new File(root, "pom.xml").toPath(), pom.getBytes(StandardCharsets.UTF_8));
    }

    public TestProject(TemporaryFolder folder) throws Exception {
        this(folder, "");
    }

    /**
     * location has no trailing separator, so paths start with "/", as in "/src/main/resources".
     */
    public boolean has(String path) {
        return new File(location + path).exists();
    }

    public String read(String path) throws Exception {
        return new String(Files.readAllBytes(new File(location + path).toPath()), StandardCharsets.UTF_8);
    }

    public Model pom() throws Exception {
        try (InputStream in = new FileInputStream(location + "/pom.xml")) {
            return new MavenXpp3Reader().read(in);
        }
    }

    /** The dependencies of the pom with that group id and artifact id. */
    private List<Dependency> matching(String groupId, String artifactId) throws Exception {
        // Keeps pom order, so dependency() returns the first matching entry as it appears in the
        // file.
        List<Dependency> matching = new ArrayList<Dependency>();
        for (Dependency dependency : pom().getDependencies()) {
            if (dependency.getGroupId().equals(groupId) && dependency.getArtifactId().equals(artifactId)) {
                matching.add(dependency);
            }
        }
        return matching;
    }

    public int dependencies(String groupId, String artifactId) throws Exception {
        return matching(groupId, artifactId).size();
    }

    public Dependency dependency(String groupId, String artifactId) throws Exception {
        List<Dependency> matching = matching(groupId, artifactId);
        // Gives null when nothing matches; callers that chain a getter on the result expect a
        // match.
        return matching.isEmpty() ? null : matching.get(0);
    }

    /** The execution of that plugin with that id, null when there is none. */
    public PluginExecution execution(String pluginArtifactId, String id) throws Exception {
        Model pom = pom();
        if (pom.getBuild() != null) {
            // Only the first plugin with that artifact id is searched, whatever its group id; a
            // pom with no build section gives null.
            for (Plugin plugin : pom.getBuild().getPlugins()) {
                if (plugin.getArtifactId().equals(pluginArtifactId)) {
                    return plugin.getExecutionsAsMap().get(id);
                }
            }
        }
        return null;
    }
}
