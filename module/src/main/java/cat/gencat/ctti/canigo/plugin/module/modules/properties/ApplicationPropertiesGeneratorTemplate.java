/*
 * Creates and removes the files of the application properties module in a generated project. The
 * constructor stores the module's group and module keys, and looks up the file names and
 * directories from module configuration, in the shared properties map. filesGenerator reads those
 * entries back along with the caller-supplied application id, version and default language. It
 * writes the properties file and, when the project's POM marks it as JSF, an index page.
 * filesRemover deletes the properties file and two further files by the same keys. This module
 * changes no POM and returns null Maven coordinates.
 */
package cat.gencat.ctti.canigo.plugin.module.modules.properties;

import cat.gencat.ctti.canigo.plugin.generator.modules.properties.ApplicationPropertiesTextGenerator;
import cat.gencat.ctti.canigo.plugin.generator.modules.properties.IndexPageTextGenerator;
import cat.gencat.ctti.canigo.plugin.maven.PomManager;
import cat.gencat.ctti.canigo.plugin.maven.exceptions.MavenException;
import cat.gencat.ctti.canigo.plugin.module.core.AbstractModuleTemplate;
import cat.gencat.ctti.canigo.plugin.module.core.PropertiesManager;
import cat.gencat.ctti.canigo.plugin.module.core.exceptions.ModuleException;

import java.util.HashMap;
import java.util.Map;

/**
 * Clas to manage the Application Properties module.
 *
 */
public class ApplicationPropertiesGeneratorTemplate extends AbstractModuleTemplate {

    /**
     * Aplication id.
     */
    public static final String APPLICATION_ID = "applicationId";

    /**
     * Aplication version.
     */
    public static final String APPLICATION_VERSION = "applicationVersion";

    /**
     * Aplication default language.
     */
    public static final String APPLICATION_DEFAULT_LANGUAGE = "applicationDefaultLanguage";

    /**
     * Other file name.
     */
    private static final String FILE2_NAME ="file2Name";

    /**
     * Other file directory.
     */
    private static final String FILE23_DIRECTORY  = "file23Directory";

    /**
     * Third file name.
     */
    private static final String FILE3_NAME = "file3Name";

    /**
     * Constructor.
     *
     * @param projectLocation project location.
     * @throws ModuleException Module exception
     */
    public ApplicationPropertiesGeneratorTemplate(final String projectLocation) throws ModuleException {
        // Delegates with a new empty map, so the module starts with no caller-supplied application
        // settings.
        this(projectLocation, new HashMap<String, Object>());
    }

    /**
     * Constructor.
     *
     * @param projectLocation project location.
     * @param properties properties
     * @throws ModuleException Module exception
     */
    public ApplicationPropertiesGeneratorTemplate(final String projectLocation, final Map<String, Object> properties)
            throws ModuleException {

        // The base constructor must run first, because every later step writes into the map that
        // getProperties() returns.
        super(projectLocation, properties);

        // These puts run after super, so they replace any values the caller passed under the same
        // keys.
        getProperties().put("groupName", "module.properties.name");
        getProperties().put("moduleName", "module.properties.props.name");
        // The directories and file names come from module configuration, not from the caller, so
        // filesGenerator and filesRemover always resolve the same paths.
        getProperties().put("fileDirectory", PropertiesManager.getModuleProperty("properties.props.directory"));
        getProperties().put("fileName", PropertiesManager.getModuleProperty("properties.props.file.name"));
        getProperties().put(FILE2_NAME, PropertiesManager.getModuleProperty("properties.props.file2.name"));
        getProperties().put(FILE23_DIRECTORY, PropertiesManager.getModuleProperty("properties.props.directory23"));
        getProperties().put(FILE3_NAME, PropertiesManager.getModuleProperty("properties.props.file3.name"));

    }

    /**
    * {@inheritDoc}
    */
    @Override
    protected final Map<String, Boolean> filesGenerator() throws ModuleException {

        Map<String, Boolean> map = new HashMap<String, Boolean>();

        // Each entry is cast to String, so a non-String value under any of these keys fails here
        // with a ClassCastException.
        String projectLocation = (String) getProperties().get("projectLocation");
        String fileDirectory = (String) getProperties().get("fileDirectory");
        String fileName = (String) getProperties().get("fileName");
        String fileDirectory23 = (String) getProperties().get(FILE23_DIRECTORY);
        String fileName2 = (String) getProperties().get(FILE2_NAME);
        // These three keys are filled only by the caller through the public constants; if the
        // caller set none of them, the generator receives null.
        String appId = (String) getProperties().get(APPLICATION_ID);
        String appVersion = (String) getProperties().get(APPLICATION_VERSION);
        String appDefLanguage = (String) getProperties().get(APPLICATION_DEFAULT_LANGUAGE);

        // Generate the application properties file
        ApplicationPropertiesTextGenerator aptg = new ApplicationPropertiesTextGenerator();
        String fileText = aptg.generate(appId, appVersion, appDefLanguage);
        createFile(projectLocation, fileDirectory, fileName, fileText);
        // Only the properties file is recorded. The key is the plain concatenation of directory
        // and name, with no separator inserted.
        map.put(fileDirectory + fileName, false);

        // Generate the index page file, only for JSF projects
        Boolean isJsf = null;
        // The Maven check may throw MavenException, which is wrapped so that the method throws
        // only ModuleException.
        try {
            isJsf = PomManager.isJsfProject(projectLocation);
        } catch (MavenException e) {
            throw new ModuleException(e);
        }
        // For a JSF project the index page is written under the second directory with the second
        // file name. It is not added to the returned map.
        if (isJsf) {
            IndexPageTextGenerator iptg = new IndexPageTextGenerator();
            String fileText23 = iptg.generate(isJsf, appDefLanguage);
            createFile(projectLocation, fileDirectory23, fileName2, fileText23);
        }

        return map;
    }

    /**
    * {@inheritDoc}
    */
    @Override
    protected final void filesRemover() throws ModuleException {

        // Removal needs only paths, so it reads none of the application id, version or language
        // entries.
        String projectLocation = (String) getProperties().get("projectLocation");
        String fileDirectory = (String) getProperties().get("fileDirectory");
        String fileName = (String) getProperties().get("fileName");
        String fileDirectory23 = (String) getProperties().get(FILE23_DIRECTORY);
        String fileName2 = (String) getProperties().get(FILE2_NAME);
        String fileName3 = (String) getProperties().get(FILE3_NAME);

        // Remove the application properties file
        deleteFile(projectLocation, fileDirectory, fileName);

        // Remove the second file
        deleteFile(projectLocation, fileDirectory23, fileName2);

        // Remove the third file
        deleteFile(projectLocation, fileDirectory23, fileName3);

        // Only the main properties directory is checked for removal when empty, not the second
        // directory.
        deleteEmptyDirectory(projectLocation, fileDirectory);

    }

    /**
     * This module adds nothing to the project POM, so both POM hooks are empty.
     */
    @Override
    protected final void pomManagementAddModule() throws ModuleException {
        // Do nothing

    }

    @Override
    protected final void pomManagementDeleteModule() throws ModuleException {
        // Do nothing

    }

    /**
     * No Maven coordinates exist for this module, so the group id, artifact id and version are all
     * null.
     */
    @Override
    protected final String getGroupId() throws ModuleException {
        // Do nothing
        return null;
    }

    @Override
    protected final String getArtifactId() throws ModuleException {
        // Do nothing
        return null;
    }

    @Override
    protected final String getVersion() throws ModuleException {
        // Do nothing
        return null;
    }

}
