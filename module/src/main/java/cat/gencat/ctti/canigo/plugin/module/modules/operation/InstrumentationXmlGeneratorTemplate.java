/*
 * Writes the instrumentation XML for a list of module name keys, plus an instrumentation
 * properties file and a page of loaded modules, and removes all three. It can also read back which
 * modules a project's XML instruments. The constructor stores three directory and file name pairs
 * from module.properties in the property map. filesGenerator, filesRemover and
 * getInstrumentedModules read those pairs back, together with "projectLocation" and
 * "modulesNameList". getInstrumentedModules reverses the generation: it scans the written XML for
 * pointcut ids and maps each known id back to its module name key, so the table below must stay in
 * step with the ids the XML generator writes.
 */
package cat.gencat.ctti.canigo.plugin.module.modules.operation;

import static cat.gencat.ctti.canigo.plugin.module.core.constants.AppResourcesConstants.MODULE_CORE_IO_EXCEPTION;

import cat.gencat.ctti.canigo.plugin.generator.modules.operation.InstrumentationPropertiesTextGenerator;
import cat.gencat.ctti.canigo.plugin.generator.modules.operation.InstrumentationXmlTextGenerator;
import cat.gencat.ctti.canigo.plugin.generator.modules.operation.ModulesLoadedJsfTextGenerator;
import cat.gencat.ctti.canigo.plugin.module.core.AbstractModuleTemplate;
import cat.gencat.ctti.canigo.plugin.module.core.PropertiesManager;
import cat.gencat.ctti.canigo.plugin.module.core.exceptions.ModuleException;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Template class for instrumentation operation module: the instrumentation XML
 * with the pointcuts of the modules in "modulesNameList", its properties and
 * the page of the loaded modules.
 */
public class InstrumentationXmlGeneratorTemplate extends AbstractModuleTemplate {

    /**
     * The key under which callers hand over the module name keys, as the tests do with
     * addProperty; filesGenerator passes whatever is stored here to the XML generator.
     */
    public static final String MODULES_NAME_LIST = "modulesNameList";

    private static final String FILE2_NAME = "file2Name";

    private static final String FILE2_DIRECTORY = "file2Directory";

    private static final String FILE3_NAME = "file3Name";

    private static final String FILE3_DIRECTORY = "file3Directory";

    /** A pointcut of the instrumentation XML. */
    private static final Pattern POINTCUT = Pattern.compile("<aop:pointcut id=\"(\\w+)\"");

    /**
     * The module name key of each pointcut id that InstrumentationXmlTextGenerator
     * writes.
     */
    private static final Map<String, String> POINTCUT_MODULES = new HashMap<String, String>();

    static {
        // Each pointcut id maps to one module name key. Ids missing from this map are skipped when
        // the XML is read back, so a module whose pointcut the generator writes also needs an
        // entry here to be reported.
        POINTCUT_MODULES.put("profileAntivirus", "module.integration.antivirus.name");
        POINTCUT_MODULES.put("profileGECAT", "module.integration.gecat.name");
        POINTCUT_MODULES.put("profilePICA", "module.integration.pica.name");
        POINTCUT_MODULES.put("profileSAP", "module.integration.sap.name");
        POINTCUT_MODULES.put("profileFileUpload", "module.support.file.upload.name");
        POINTCUT_MODULES.put("profileMail", "module.support.mail.name");
        POINTCUT_MODULES.put("profileMerge", "module.support.merging.name");
        POINTCUT_MODULES.put("profileValidation", "module.support.validation.name");
        POINTCUT_MODULES.put("profileDocumentum", "module.integration.documentum.name");
        POINTCUT_MODULES.put("profilePersistence", "module.persistence.jpa.name");
        POINTCUT_MODULES.put("profilePSIS", "module.integration.psis.name");
        POINTCUT_MODULES.put("profileSecurity", "module.security.security.name");
        POINTCUT_MODULES.put("profileSARCAT", "module.integration.sarcat.name");
        POINTCUT_MODULES.put("profileSFTP", "module.support.sftp.name");
        POINTCUT_MODULES.put("profileEnotum", "module.integration.enotum.name");
        POINTCUT_MODULES.put("profileDNI", "module.integration.dni.name");
        // profileOleExcelView and profileOleWordView share the OLE module key, which is why
        // getInstrumentedModules drops repeats.
        POINTCUT_MODULES.put("profileOleExcelView", "module.support.ole.name");
        POINTCUT_MODULES.put("profileOleWordView", "module.support.ole.name");
    }

    /**
     * Constructor.
     * 
     * @param projectLocation project location.
     * @throws ModuleException module exception.
     */
    public InstrumentationXmlGeneratorTemplate(String projectLocation) throws ModuleException {
        // Passes a fresh mutable map, so the puts in the other constructor have somewhere to go.
        this(projectLocation, new HashMap<String, Object>());
    }

    /**
     * Constructor.
     * 
     * @param projectLocation project location.
     * @param properties properties, "modulesNameList" among them.
     * @throws ModuleException module exception.
     */
    public InstrumentationXmlGeneratorTemplate(String projectLocation, Map<String, Object> properties)
            throws ModuleException {
        // The puts after super replace any value the map held under these keys; modulesNameList is
        // left as the caller gave it.
        super(projectLocation, properties);

        getProperties().put("groupName", "module.operation.name");
        getProperties().put("moduleName", "module.operation.instrumentation.name");

        getProperties().put("fileDirectory", PropertiesManager.getModuleProperty("operation.instrumentation.directory"));
        getProperties().put("fileName", PropertiesManager.getModuleProperty("operation.instrumentation.file.name"));

        // One directory and name pair per generated file. Each directory is removed later only
        // when it is empty.
        getProperties().put(FILE2_DIRECTORY, PropertiesManager.getModuleProperty("operation.instrumentation.directory2"));
        getProperties().put(FILE2_NAME, PropertiesManager.getModuleProperty("operation.instrumentation.file2.name"));

        getProperties().put(FILE3_DIRECTORY, PropertiesManager.getModuleProperty("operation.instrumentation.directory3"));
        getProperties().put(FILE3_NAME, PropertiesManager.getModuleProperty("operation.instrumentation.file3.name"));
    }

    /**
     * Gets the module name keys that the project's instrumentation XML
     * instruments, in the order of the file.
     * 
     * @return the module name keys, none when the file is not there
     * @throws ModuleException if the file can't be read
     */
    public final ArrayList<String> getInstrumentedModules() throws ModuleException {
        ArrayList<String> modules = new ArrayList<String>();
        // Plain string concatenation, so the configured directory must start and end with a
        // separator; the keys that filesGenerator returns follow the same layout.
        File file = new File((String) getProperties().get("projectLocation")
                + getProperties().get("fileDirectory") + getProperties().get("fileName"));
        // No file means no module is instrumented: the result is an empty list, not an error.
        if (file.exists()) {
            try {
                // Reads the whole file and decodes it with the platform default charset; the ids
                // matched contain word characters only.
                Matcher pointcut = POINTCUT.matcher(new String(Files.readAllBytes(file.toPath())));
                while (pointcut.find()) {
                    // group(1) is the id between the quotes. An unknown id gives null and is
                    // skipped.
                    String module = POINTCUT_MODULES.get(pointcut.group(1));
                    // The contains check keeps only the first occurrence, so the list follows file
                    // order without repeats. For example, the ids profileOleExcelView,
                    // profilePersistence and profileOleWordView give [module.support.ole.name,
                    // module.persistence.jpa.name].
                    if (module != null && !modules.contains(module)) {
                        modules.add(module);
                    }
                }
            } catch (IOException e) {
                // The exception's message is the IO key; the cause keeps the original IOException.
                throw new ModuleException(MODULE_CORE_IO_EXCEPTION, e);
            }
        }
        return modules;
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

        String projectLocation = (String) getProperties().get("projectLocation");
        String fileDirectory = (String) getProperties().get("fileDirectory");
        String fileName = (String) getProperties().get("fileName");

        String file2Directory = (String) getProperties().get(FILE2_DIRECTORY);
        String file2Name = (String) getProperties().get(FILE2_NAME);

        String file3Directory = (String) getProperties().get(FILE3_DIRECTORY);
        String file3Name = (String) getProperties().get(FILE3_NAME);

        // instrumentacion de los modulos
        InstrumentationXmlTextGenerator ixtg = new InstrumentationXmlTextGenerator();
        // Passes whatever the caller stored under modulesNameList, with no type check here; the
        // tests store an ArrayList of module name keys.
        String fileText = ixtg.generate(getProperties().get(MODULES_NAME_LIST));
        createFile(projectLocation, fileDirectory, fileName, fileText);
        // The flag differs by file: false for the XML and the page, true for the properties file.
        // Keys are directory plus name, so if two files were configured to the same path, the map
        // would keep only one entry.
        map.put(fileDirectory + fileName, Boolean.FALSE);

        // propiedades
        InstrumentationPropertiesTextGenerator iptg = new InstrumentationPropertiesTextGenerator();
        String file2Text = iptg.generate();
        createFile(projectLocation, file2Directory, file2Name, file2Text);
        map.put(file2Directory + file2Name, Boolean.TRUE);

        // pagina de modulos cargados
        ModulesLoadedJsfTextGenerator mljtg = new ModulesLoadedJsfTextGenerator();
        String file3Text = mljtg.generate();
        createFile(projectLocation, file3Directory, file3Name, file3Text);
        map.put(file3Directory + file3Name, Boolean.FALSE);

        return map;
    }

    /**
     * Method that manages normal files deletion.
     * 
     * @throws ModuleException module exception.
     */
    @Override
    protected final void filesRemover() throws ModuleException {

        String projectLocation = (String) getProperties().get("projectLocation");
        String fileDirectory = (String) getProperties().get("fileDirectory");
        String fileName = (String) getProperties().get("fileName");

        String file2Directory = (String) getProperties().get(FILE2_DIRECTORY);
        String file2Name = (String) getProperties().get(FILE2_NAME);

        String file3Directory = (String) getProperties().get(FILE3_DIRECTORY);
        String file3Name = (String) getProperties().get(FILE3_NAME);

        // All three files are deleted before any directory check, so a directory shared by two of
        // them is seen as empty only once both files are gone.
        deleteFile(projectLocation, fileDirectory, fileName);
        deleteFile(projectLocation, file2Directory, file2Name);
        deleteFile(projectLocation, file3Directory, file3Name);

        // Each directory goes only if nothing is left in it, as the test expects of the views
        // folder once the page is deleted.
        deleteEmptyDirectory(projectLocation, fileDirectory);
        deleteEmptyDirectory(projectLocation, file2Directory);
        deleteEmptyDirectory(projectLocation, file3Directory);
    }

    /** {@inheritDoc} */
    @Override
    protected final String getGroupId() throws ModuleException {
        // Read on each call; PropertiesManager loads module.properties on its first call and then
        // answers from memory.
        return PropertiesManager.getModuleProperty("operation.instrumentation.group.id");
    }

    /** {@inheritDoc} */
    @Override
    protected final String getArtifactId() throws ModuleException {
        return PropertiesManager.getModuleProperty("operation.instrumentation.artifact.id");
    }

    /** {@inheritDoc} */
    @Override
    protected final String getVersion() throws ModuleException {
        return PropertiesManager.getModuleProperty("operation.instrumentation.version");
    }
}
