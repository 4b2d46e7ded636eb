/*
 * Creates and removes two XML validation files in a generated project and supplies the Maven
 * coordinates of the validation dependency. The constructor places the group and module keys and
 * the directory and two file names, read from module configuration, into the shared properties
 * map. filesGenerator and filesRemover both read those same entries back, so the files they handle
 * always match. Both files share one directory, which filesRemover cleans up last. The POM and
 * exclusion hooks defer to the base class, which is given coordinates read from module
 * configuration.
 */
package cat.gencat.ctti.canigo.plugin.module.modules.support;

import cat.gencat.ctti.canigo.plugin.generator.modules.support.ValidationRulesXmlTextGenerator;
import cat.gencat.ctti.canigo.plugin.generator.modules.support.ValidationXmlTextGenerator;
import cat.gencat.ctti.canigo.plugin.module.core.AbstractModuleTemplate;
import cat.gencat.ctti.canigo.plugin.module.core.PropertiesManager;
import cat.gencat.ctti.canigo.plugin.module.core.exceptions.ModuleException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.maven.model.Exclusion;

/**
 * Clas to manage the Validation xml file module.
 *
 */
public class ValidationXmlGeneratorTemplate extends AbstractModuleTemplate {

    /**
     * Other file name.
     */
    private static final String FILE2_NAME ="file2Name";

    /**
     * Constructor.
     *
     * @param projectLocation project location.
     * @throws ModuleException Module Exception
     */
    public ValidationXmlGeneratorTemplate(final String projectLocation) throws ModuleException {
        // Delegates with a new empty map, so the module holds only the entries the two-argument
        // constructor adds.
        this(projectLocation, new HashMap<String, Object>());
    }

    /**
     * Constructor.
     *
     * @param projectLocation project location.
     * @param properties properties
     * @throws ModuleException Module Exception
     */
    public ValidationXmlGeneratorTemplate(final String projectLocation, final Map<String, Object> properties)
            throws ModuleException {

        // The base constructor runs first, so the following puts write into its map and overwrite
        // any caller values under these keys.
        super(projectLocation, properties);

        getProperties().put("groupName", "module.support.name");
        getProperties().put("moduleName", "module.support.validation.name");
        getProperties().put("fileDirectory", PropertiesManager.getModuleProperty("support.validation.directory"));
        getProperties().put("fileName", PropertiesManager.getModuleProperty("support.validation.file.name"));
        getProperties().put(FILE2_NAME, PropertiesManager.getModuleProperty("support.validation.file2.name"));

    }

    @Override
    protected final Map<String, Boolean> filesGenerator() throws ModuleException {

        Map<String, Boolean> map = new HashMap<String, Boolean>();

        // The project location is read from the shared map and cast to String, as are the paths
        // set in the constructor.
        String projectLocation = (String) getProperties().get("projectLocation");
        String fileDirectory = (String) getProperties().get("fileDirectory");
        String fileName = (String) getProperties().get("fileName");
        String file2Name = (String) getProperties().get(FILE2_NAME);

        // Generate the validation file
        ValidationXmlTextGenerator vxtg = new ValidationXmlTextGenerator();
        // The generator takes no arguments, so the validation file content does not depend on any
        // project setting.
        String fileText = vxtg.generate();
        createFile(projectLocation, fileDirectory, fileName, fileText);
        // The key is the plain concatenation of directory and file name; both files go in the same
        // directory.
        map.put(fileDirectory + fileName, false);

        // Generate the validation rules file
        ValidationRulesXmlTextGenerator vrxtg = new ValidationRulesXmlTextGenerator();
        String file2Text = vrxtg.generate();
        // The rules file is written next to the validation file and also recorded in the map, so
        // the result holds two entries.
        createFile(projectLocation, fileDirectory, file2Name, file2Text);
        map.put(fileDirectory + file2Name, false);

        return map;
    }

    @Override
    protected final void filesRemover() throws ModuleException {

        // Removal reads the same keys as generation, so it deletes exactly the files that were
        // written.
        String fileDirectory = (String) getProperties().get("fileDirectory");
        String fileName = (String) getProperties().get("fileName");
        String file2Name = (String) getProperties().get(FILE2_NAME);
        String projectLocation = (String) getProperties().get("projectLocation");

        // Remove the validation file
        deleteFile(projectLocation, fileDirectory, fileName);

        // Remove the validation rules file
        deleteFile(projectLocation, fileDirectory, file2Name);

        // The directory is handled only after both files are deleted, since it can be empty only
        // then.
        deleteEmptyDirectory(projectLocation, fileDirectory);

    }

    /**
     * Overrides that only call super keep the base behavior but are not final, unlike the other
     * methods here.
     */
    @Override
    protected List<Exclusion> addExclusions() throws ModuleException {
        return super.addExclusions();
    }

    @Override
    protected void pomManagementAddModule() throws ModuleException {
        super.pomManagementAddModule();
    }

    @Override
    protected void pomManagementDeleteModule() throws ModuleException {
        super.pomManagementDeleteModule();
    }

    @Override
    protected final String getArtifactId() throws ModuleException {

        // The artifact id, group id and version are each read from module configuration, which
        // these keys must define.
        return PropertiesManager.getModuleProperty("support.validation.artifact.id");
    }

    @Override
    protected final String getGroupId() throws ModuleException {

        return PropertiesManager.getModuleProperty("support.validation.group.id");
    }

    @Override
    protected final String getVersion() throws ModuleException {

        return PropertiesManager.getModuleProperty("support.validation.version");
    }

}
