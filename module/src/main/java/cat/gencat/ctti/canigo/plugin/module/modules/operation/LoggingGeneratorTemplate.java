/*
 * Generates and removes the five files of the operation logging module inside a project. The
 * constructor stores group and module name keys in the inherited property map, plus five directory
 * and file-name pairs read from module properties. filesGenerator reads those pairs back, writes
 * each file with text from one LoggingTextGenerator chosen by an index from 1 to 5, and reports
 * them in a map; filesRemover deletes the same files. Both methods also read a "projectLocation"
 * entry that this class never puts, and they depend on the constructor having stored the pairs.
 */
package cat.gencat.ctti.canigo.plugin.module.modules.operation;

import cat.gencat.ctti.canigo.plugin.generator.modules.operation.LoggingTextGenerator;
import cat.gencat.ctti.canigo.plugin.module.core.AbstractModuleTemplate;
import cat.gencat.ctti.canigo.plugin.module.core.PropertiesManager;
import cat.gencat.ctti.canigo.plugin.module.core.exceptions.ModuleException;

import java.util.HashMap;
import java.util.Map;

/**
 * Template class for logging operation module.
 */
public class LoggingGeneratorTemplate extends AbstractModuleTemplate {

    /**
     * Property-map keys for the second to fifth files; the first file uses the literal keys
     * "fileDirectory" and "fileName" instead.
     */
    private static final String FILE2_NAME = "file2Name";

    private static final String FILE2_DIRECTORY = "file2Directory";

    private static final String FILE3_NAME = "file3Name";

    private static final String FILE3_DIRECTORY = "file3Directory";

    private static final String FILE4_NAME = "file4Name";

    private static final String FILE4_DIRECTORY = "file4Directory";

    public static final String MODULES_NAME_LIST = "modulesNameList";

    private static final String FILE5_NAME = "file5Name";

    private static final String FILE5_DIRECTORY = "file5Directory";

    /**
     * Constructor.
     * 
     * @param projectLocation project location.
     * @throws ModuleException module exception.
     */
    public LoggingGeneratorTemplate(String projectLocation) throws ModuleException {
        // Starts from an empty HashMap, so the only entries are those added by the super
        // constructor and the puts in the other constructor.
        this(projectLocation, new HashMap<String, Object>());
    }

    /**
     * Constructor.
     * 
     * @param projectLocation project location.
     * @param properties properties.
     * @throws ModuleException module exception.
     */
    public LoggingGeneratorTemplate(String projectLocation, Map<String, Object> properties) throws ModuleException {
        // Each put below replaces any value the supplied properties already held under the same
        // key.
        super(projectLocation, properties);

        // These two entries hold property keys rather than resolved text, unlike the file entries
        // below, which are resolved at once through PropertiesManager.
        getProperties().put("groupName", "module.operation.name");
        getProperties().put("moduleName", "module.operation.logging.name");

        getProperties().put("fileDirectory", PropertiesManager.getModuleProperty("operation.logging.directory"));
        getProperties().put("fileName", PropertiesManager.getModuleProperty("operation.logging.file.name"));

        getProperties().put(FILE2_DIRECTORY, PropertiesManager.getModuleProperty("operation.logging.directory2"));
        getProperties().put(FILE2_NAME, PropertiesManager.getModuleProperty("operation.logging.file2.name"));

        getProperties().put(FILE3_DIRECTORY, PropertiesManager.getModuleProperty("operation.logging.directory3"));
        getProperties().put(FILE3_NAME, PropertiesManager.getModuleProperty("operation.logging.file3.name"));

        getProperties().put(FILE4_DIRECTORY, PropertiesManager.getModuleProperty("operation.logging.directory4"));
        getProperties().put(FILE4_NAME, PropertiesManager.getModuleProperty("operation.logging.file4.name"));

        getProperties().put(FILE5_DIRECTORY, PropertiesManager.getModuleProperty("operation.logging.directory5"));
        getProperties().put(FILE5_NAME, PropertiesManager.getModuleProperty("operation.logging.file5.name"));
    }

    /**
     * Method that manages normal files creation.
     * 
     * @return Map map with file managed.
     * @throws ModuleException module exception.
     */
    @Override
    protected final Map<String, Boolean> filesGenerator() throws ModuleException {

        Map<String, Boolean> map = new HashMap<String, Boolean>();

        // Each cast fails with ClassCastException if the entry holds a non-String value; a missing
        // entry gives null.
        String projectLocation = (String) getProperties().get("projectLocation");
        String fileDirectory = (String) getProperties().get("fileDirectory");
        String fileName = (String) getProperties().get("fileName");

        String file2Directory = (String) getProperties().get(FILE2_DIRECTORY);
        String file2Name = (String) getProperties().get(FILE2_NAME);

        String file3Directory = (String) getProperties().get(FILE3_DIRECTORY);
        String file3Name = (String) getProperties().get(FILE3_NAME);

        String file4Directory = (String) getProperties().get(FILE4_DIRECTORY);
        String file4Name = (String) getProperties().get(FILE4_NAME);

        String file5Directory = (String) getProperties().get(FILE5_DIRECTORY);
        String file5Name = (String) getProperties().get(FILE5_NAME);

        // primer fichero
        LoggingTextGenerator ltg = new LoggingTextGenerator();
        // The integer picks which text the generator returns, so file N always gets generate(N)
        // from the same generator instance.
        String fileText = ltg.generate(1);
        createFile(projectLocation, fileDirectory, fileName, fileText);
        // The key joins directory and name with no separator, so "conf/" and "a.xml" give
        // "conf/a.xml" but "conf" and "a.xml" give "confa.xml"; every file is recorded with
        // Boolean.FALSE.
        map.put(fileDirectory + fileName, Boolean.FALSE);

        // segundo fichero
        String file2Text = ltg.generate(2);
        createFile(projectLocation, file2Directory, file2Name, file2Text);
        map.put(file2Directory + file2Name, Boolean.FALSE);

        // tercer fichero
        String file3Text = ltg.generate(3);
        createFile(projectLocation, file3Directory, file3Name, file3Text);
        map.put(file3Directory + file3Name, Boolean.FALSE);

        // 4 fichero
        String file4Text = ltg.generate(4);
        createFile(projectLocation, file4Directory, file4Name, file4Text);
        map.put(file4Directory + file4Name, Boolean.FALSE);

        // 5 fichero
        String file5Text = ltg.generate(5);
        createFile(projectLocation, file5Directory, file5Name, file5Text);
        map.put(file5Directory + file5Name, Boolean.FALSE);

        // Holds five entries unless two directory and name pairs join to the same key, in which
        // case the later put replaces the earlier one.
        return map;
    }

    /**
     * Method that manages normal files deletion.
     * 
     * @throws ModuleException module exception.
     */
    @Override
    protected final void filesRemover() throws ModuleException {

        // Reads the same keys as filesGenerator, so removal targets exactly the paths generation
        // wrote while the properties are unchanged.
        String projectLocation = (String) getProperties().get("projectLocation");
        String fileDirectory = (String) getProperties().get("fileDirectory");
        String fileName = (String) getProperties().get("fileName");

        String file2Directory = (String) getProperties().get(FILE2_DIRECTORY);
        String file2Name = (String) getProperties().get(FILE2_NAME);

        String file3Directory = (String) getProperties().get(FILE3_DIRECTORY);
        String file3Name = (String) getProperties().get(FILE3_NAME);

        String file4Directory = (String) getProperties().get(FILE4_DIRECTORY);
        String file4Name = (String) getProperties().get(FILE4_NAME);

        String file5Directory = (String) getProperties().get(FILE5_DIRECTORY);
        String file5Name = (String) getProperties().get(FILE5_NAME);

        // borrado de los ficheros
        deleteFile(projectLocation, fileDirectory, fileName);
        // The files are deleted before any directory so that the directory cleanup below can find
        // them empty.
        deleteFile(projectLocation, file2Directory, file2Name);
        deleteFile(projectLocation, file3Directory, file3Name);
        deleteFile(projectLocation, file4Directory, file4Name);
        deleteFile(projectLocation, file5Directory, file5Name);

        // borrado de los directorios
        deleteEmptyDirectory(projectLocation, fileDirectory);
        // Only the first and second directories get an empty-directory cleanup; the third to fifth
        // directories are left in place.
        deleteEmptyDirectory(projectLocation, file2Directory);
    }

    /** {@inheritDoc} */
    @Override
    protected final String getGroupId() throws ModuleException {
        // The group id, artifact id and version come from module properties, so editing those
        // properties changes these values without changing this class.
        return PropertiesManager.getModuleProperty("operation.logging.group.id");
    }

    /** {@inheritDoc} */
    @Override
    protected final String getArtifactId() throws ModuleException {
        return PropertiesManager.getModuleProperty("operation.logging.artifact.id");
    }

    /** {@inheritDoc} */
    @Override
    protected final String getVersion() throws ModuleException {
        return PropertiesManager.getModuleProperty("operation.logging.version");
    }

}
