package cat.gencat.ctti.canigo.plugin.maven;

import static cat.gencat.ctti.canigo.plugin.module.core.constants.ModuleConstants.APPLICATION_TYPE_JSF_ARTIFACT_ID;
import static cat.gencat.ctti.canigo.plugin.module.core.constants.ModuleConstants.APPLICATION_TYPE_JSF_GROUP_ID;

import cat.gencat.ctti.canigo.plugin.maven.exceptions.MavenException;
import cat.gencat.ctti.canigo.plugin.module.core.PropertiesManager;
import cat.gencat.ctti.canigo.plugin.module.core.exceptions.ModuleException;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.apache.maven.model.Build;
import org.apache.maven.model.Dependency;
import org.apache.maven.model.Model;
import org.apache.maven.model.Plugin;
import org.apache.maven.model.PluginExecution;
import org.apache.maven.model.io.xpp3.MavenXpp3Reader;
import org.apache.maven.model.io.xpp3.MavenXpp3Writer;
import org.codehaus.plexus.util.xml.Xpp3Dom;
import org.codehaus.plexus.util.xml.pull.XmlPullParserException;

/**
 * Reads and changes a project's pom.xml: its dependencies, properties and the
 * plugin executions that the modules need. Each method takes the pom's path.
 */
public final class PomManager {

    /** The plugin that runs the tests packed in a module's test-jar. */
    private static final String SUREFIRE_GROUP_ID = "org.apache.maven.plugins";
    private static final String SUREFIRE_ARTIFACT_ID = "maven-surefire-plugin";

    /** The plugin that runs the Querydsl annotation processors. */
    private static final String APT_GROUP_ID = "com.mysema.maven";
    private static final String APT_ARTIFACT_ID = "apt-maven-plugin";
    /**
     * Used only when the plugin is first added. A plugin already in the pom keeps its own version.
     */
    private static final String APT_VERSION = "1.1.3";

    /**
     * Instantiates a new pom manager.
     */
    private PomManager() {
    }

    /**
     * Tells whether the pom holds a dependency with the group id and artifact id
     * of the given one.
     */
    public static boolean existsModuleInProject(String pomLocation, Dependency dependency) throws MavenException {
        // Only the project's own dependencies list is searched, and only group and artifact ids
        // are compared. Version, type and classifier are ignored, and Objects.equals lets a null
        // id match a null id.
        for (Dependency existing : read(pomLocation).getDependencies()) {
            if (Objects.equals(existing.getGroupId(), dependency.getGroupId())
                    && Objects.equals(existing.getArtifactId(), dependency.getArtifactId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Adds the dependency. One with the same group id, artifact id, type and
     * classifier is replaced in its place.
     */
    public static void addDependency(String pomLocation, Dependency dependency) throws MavenException {
        Model model = read(pomLocation);
        List<Dependency> dependencies = model.getDependencies();
        // Only the first entry with the same key is replaced, and it keeps its position in the
        // list. The key holds type and classifier, so a jar and the "tests" test-jar of the same
        // artifact live side by side.
        for (int i = 0; i < dependencies.size(); i++) {
            if (key(dependencies.get(i)).equals(key(dependency))) {
                dependencies.set(i, dependency);
                write(pomLocation, model);
                return;
            }
        }
        dependencies.add(dependency);
        write(pomLocation, model);
    }

    /**
     * Removes the dependencies with the group id, artifact id, type and classifier
     * of the given one.
     */
    public static void deleteDependency(String pomLocation, Dependency dependency) throws MavenException {
        Model model = read(pomLocation);
        Iterator<Dependency> dependencies = model.getDependencies().iterator();
        // Every matching entry is removed, not just the first. The pom is rewritten even when
        // nothing matched.
        while (dependencies.hasNext()) {
            if (key(dependencies.next()).equals(key(dependency))) {
                dependencies.remove();
            }
        }
        write(pomLocation, model);
    }

    /**
     * Sets a property of the pom.
     */
    public static void addProperty(String pomLocation, String name, String value) throws MavenException {
        Model model = read(pomLocation);
        // An existing property of that name gets the new value.
        model.addProperty(name, value);
        write(pomLocation, model);
    }

    /**
     * Removes a property of the pom.
     */
    public static void deleteProperty(String pomLocation, String name) throws MavenException {
        Model model = read(pomLocation);
        // Removing an absent name changes nothing, but the file is still rewritten.
        model.getProperties().remove(name);
        write(pomLocation, model);
    }

    /**
     * Adds the maven-surefire-plugin execution that runs the tests packed in the
     * dependency's test-jar.
     */
    public static void addTestExecution(String pomLocation, Dependency dependency) throws MavenException {
        // "group:artifact" serves both as the artifact to scan and as the execution id.
        // deleteTestExecution rebuilds the same string to find the execution again.
        String scan = dependency.getGroupId() + ":" + dependency.getArtifactId();
        Xpp3Dom dependenciesToScan = new Xpp3Dom("dependenciesToScan");
        dependenciesToScan.addChild(element("dependency", scan));
        Xpp3Dom configuration = new Xpp3Dom("configuration");
        configuration.addChild(dependenciesToScan);
        // A null version leaves the version unset when the plugin has to be created.
        addExecution(pomLocation, SUREFIRE_GROUP_ID, SUREFIRE_ARTIFACT_ID, null, scan, "test", configuration);
    }

    /**
     * Removes the maven-surefire-plugin execution of the dependency's tests.
     */
    public static void deleteTestExecution(String pomLocation, Dependency dependency) throws MavenException {
        // The surefire plugin stays in the pom even after its last execution is removed.
        deleteExecution(pomLocation, SUREFIRE_GROUP_ID, SUREFIRE_ARTIFACT_ID,
                dependency.getGroupId() + ":" + dependency.getArtifactId(), false);
    }

    /**
     * Adds the apt-maven-plugin execution of the annotation processor, writing
     * its sources to the output directory. There is one execution per processor.
     */
    public static void addAptMavenPluginExecution(String pomLocation, String processor, String outputDirectory)
            throws MavenException, IOException, XmlPullParserException {
        Xpp3Dom configuration = new Xpp3Dom("configuration");
        configuration.addChild(element("outputDirectory", outputDirectory));
        configuration.addChild(element("processor", processor));
        // The processor name is the execution id, so adding the same processor again replaces its
        // execution instead of duplicating it.
        addExecution(pomLocation, APT_GROUP_ID, APT_ARTIFACT_ID, APT_VERSION, processor, "process", configuration);
    }

    /**
     * Removes the apt-maven-plugin execution of the annotation processor, and
     * the plugin with its last execution.
     */
    public static void deleteAptMavenPluginExecution(String pomLocation, String processor)
            throws MavenException, IOException, XmlPullParserException {
        deleteExecution(pomLocation, APT_GROUP_ID, APT_ARTIFACT_ID, processor, true);
    }

    /**
     * Gets the project's group id, the parent's when the project sets none.
     */
    public static String getGroupId(String pomLocation) throws MavenException {
        Model model = read(pomLocation);
        // Returns null when neither the project nor a parent sets a group id.
        if (model.getGroupId() == null && model.getParent() != null) {
            return model.getParent().getGroupId();
        }
        return model.getGroupId();
    }

    /**
     * Tells whether the project in the folder depends on the JSF application type.
     */
    public static boolean isJsfProject(String projectLocation) throws MavenException {
        Dependency jsf = new Dependency();
        try {
            jsf.setGroupId(PropertiesManager.getModuleProperty(APPLICATION_TYPE_JSF_GROUP_ID));
            jsf.setArtifactId(PropertiesManager.getModuleProperty(APPLICATION_TYPE_JSF_ARTIFACT_ID));
        } catch (ModuleException e) {
            // Only the message and the cause are carried over into the Maven exception.
            throw new MavenException(e.getMessage(), e);
        }
        return existsModuleInProject(projectLocation + "/pom.xml", jsf);
    }

    private static void addExecution(String pomLocation, String groupId, String artifactId, String version,
            String id, String goal, Xpp3Dom configuration) throws MavenException {
        Model model = read(pomLocation);
        // Creating the build section lets this work on a pom that has none.
        if (model.getBuild() == null) {
            model.setBuild(new Build());
        }
        Plugin plugin = findPlugin(model, groupId, artifactId);
        if (plugin == null) {
            plugin = new Plugin();
            plugin.setGroupId(groupId);
            plugin.setArtifactId(artifactId);
            plugin.setVersion(version);
            model.getBuild().addPlugin(plugin);
        }
        // Any execution with this id is dropped first, which keeps ids unique, so running the same
        // add twice leaves one execution.
        removeExecution(plugin, id);
        PluginExecution execution = new PluginExecution();
        execution.setId(id);
        execution.addGoal(goal);
        execution.setConfiguration(configuration);
        plugin.addExecution(execution);
        write(pomLocation, model);
    }

    private static void deleteExecution(String pomLocation, String groupId, String artifactId, String id,
            boolean deletePluginWithLastExecution) throws MavenException {
        Model model = read(pomLocation);
        Plugin plugin = findPlugin(model, groupId, artifactId);
        if (plugin != null) {
            removeExecution(plugin, id);
            if (deletePluginWithLastExecution && plugin.getExecutions().isEmpty()) {
                // getBuild() is not null here, because findPlugin only returns a plugin from an
                // existing build.
                model.getBuild().removePlugin(plugin);
            }
            // When the plugin is absent, the pom file is left untouched.
            write(pomLocation, model);
        }
    }

    private static void removeExecution(Plugin plugin, String id) {
        Iterator<PluginExecution> executions = plugin.getExecutions().iterator();
        while (executions.hasNext()) {
            // Executions without an id never match.
            if (id.equals(executions.next().getId())) {
                executions.remove();
            }
        }
    }

    private static Plugin findPlugin(Model model, String groupId, String artifactId) {
        if (model.getBuild() != null) {
            for (Plugin plugin : model.getBuild().getPlugins()) {
                if (groupId.equals(plugin.getGroupId()) && artifactId.equals(plugin.getArtifactId())) {
                    return plugin;
                }
            }
        }
        return null;
    }

    private static Xpp3Dom element(String name, String value) {
        Xpp3Dom element = new Xpp3Dom(name);
        element.setValue(value);
        return element;
    }

    /** Group id, artifact id, type and classifier: what tells two dependencies apart. */
    private static String key(Dependency dependency) {
        // A null classifier counts as empty. With type "jar", a plain dependency keys as
        // "g:a:jar:" and its test copy as "g:a:test-jar:tests".
        return dependency.getGroupId() + ":" + dependency.getArtifactId() + ":" + dependency.getType() + ":"
                + (dependency.getClassifier() == null ? "" : dependency.getClassifier());
    }

    private static Model read(String pomLocation) throws MavenException {
        // Parse errors and I/O errors both surface as MavenException naming the path.
        try (InputStream in = new FileInputStream(pomLocation)) {
            return new MavenXpp3Reader().read(in);
        } catch (IOException | XmlPullParserException e) {
            throw new MavenException("The pom " + pomLocation + " can't be read", e);
        }
    }

    private static void write(String pomLocation, Model model) throws MavenException {
        // Opening the stream empties the file before the model is written back, so the whole pom
        // is regenerated from the model.
        try (OutputStream out = new FileOutputStream(pomLocation)) {
            new MavenXpp3Writer().write(out, model);
        } catch (IOException e) {
            throw new MavenException("The pom " + pomLocation + " can't be written", e);
        }
    }
}
