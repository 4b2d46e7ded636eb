package cat.gencat.ctti.canigo.plugin.module.core;

import static cat.gencat.ctti.canigo.plugin.module.core.constants.AppResourcesConstants.MODULE_CORE_DELETE_ERROR;
import static cat.gencat.ctti.canigo.plugin.module.core.constants.AppResourcesConstants.MODULE_CORE_FILE_IO_EXCEPTION;
import static cat.gencat.ctti.canigo.plugin.module.core.constants.AppResourcesConstants.MODULE_CORE_INSTALL_DONE;
import static cat.gencat.ctti.canigo.plugin.module.core.constants.AppResourcesConstants.MODULE_CORE_INSTALL_ERROR;

import cat.gencat.ctti.canigo.plugin.maven.PomManager;
import cat.gencat.ctti.canigo.plugin.maven.exceptions.MavenException;
import cat.gencat.ctti.canigo.plugin.module.core.PropertiesManager;
import cat.gencat.ctti.canigo.plugin.module.core.exceptions.ModuleException;
import cat.gencat.ctti.canigo.plugin.module.modules.operation.InstrumentationXmlGeneratorTemplate;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.maven.model.Dependency;
import org.apache.maven.model.Exclusion;

/**
 * Defines the installable component. Each component (module) must have its own
 * definition and its own manager, in charge of install/delete files and execute
 * several actions (maven) in the moment of the install/delete modules.
 */
public abstract class AbstractModuleTemplate {

    /** Constant to define the project location. */
    protected static final String PROJECT_LOCATION = "projectLocation";

    /** Constant to define the pom file location. */
    protected static final String POM_LOCATION = "pomLocation";

    /** Constant to define the name of the file. */
    protected static final String FILE_NAME = "fileName";

    /** Constant to define the directory of the file. */
    protected static final String FILE_DIRECTORY = "fileDirectory";

    /** Constant to define the module name. */
    protected static final String MODULE_NAME = "moduleName";

    /** Constant to define the group name. */
    protected static final String GROUP_NAME = "groupName";

    /** Constant to define the pom file location. */
    private static final String POM_RELATIVE_LOCATION = "/pom.xml";

    /** The properties. */
    private Map<String, Object> properties;

    /**
     * Instantiates a new abstract module template.
     * 
     * @param projectLocation
     *            the project location of the module
     */
    public AbstractModuleTemplate(String projectLocation) {
        this(projectLocation, new HashMap<String, Object>());
    }

    /**
     * Instantiates a new abstract module template.
     * 
     * @param projectLocation
     *            the project location of the module
     * @param properties
     *            the properties of the module
     */
    public AbstractModuleTemplate(String projectLocation,
            Map<String, Object> properties) {
        // This writes into the map the caller passed in, so the caller's map is changed too. For
        // example, "/work/app" stores "/work/app/pom.xml" as the pom location.
        properties.put(PROJECT_LOCATION, projectLocation);
        properties.put(POM_LOCATION, projectLocation + POM_RELATIVE_LOCATION);
        this.properties = properties;
    }

    /**
     * Add a new property to the template
     * 
     * @param key
     *            the key
     * @param value
     *            the value
     */
    public final void addProperty(String key, Object value) {
        this.properties.put(key, value);
    }

    /**
     * Gets the group name.
     * 
     * @return the group name
     * @throws ModuleException
     *             the module exception
     */
    public final String getGroupName() throws ModuleException {
        // This returns null when no group name was added with addProperty.
        return (String) properties.get(GROUP_NAME);
    }

    /**
     * Gets the module name.
     * 
     * @return the module name
     * @throws ModuleException
     *             the module exception
     */
    public final String getModuleName() throws ModuleException {
        return (String) properties.get(MODULE_NAME);
    }

    /**
     * Gets the module id.
     * 
     * @return the Module identifier
     * @throws ModuleException
     *             the module exception
     */
    public final String getModuleId() throws ModuleException {
        // The id is group id and artifact id joined with no separator. equals and hashCode rely on
        // it.
        return getGroupId() + getArtifactId();
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AbstractModuleTemplate)) {
            return false;
        }

        AbstractModuleTemplate at = (AbstractModuleTemplate) obj;

        try {
            // Templates are equal when their module ids match, whatever their concrete class or
            // properties are.
            return this.getModuleId().equals(at.getModuleId());
        } catch (ModuleException e) {
            // If the id cannot be resolved, the templates count as unequal. hashCode returns 0 in
            // the same case.
            return false;
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#hashCode()
     */
    public final int hashCode() {
        try {
            return getModuleId().hashCode();
        } catch (ModuleException e) {
            return 0;
        }
    }

    /**
     * Generate all the resource files.
     * 
     * @return true if the files have been generated with the same essence
     * 
     * @throws ModuleException
     *             the instrumentation module exception
     */
    public final Map<String, Boolean> install() throws ModuleException {
        
        Map<String, Boolean> map = null;

        try {
            // executing pre processing
            this.preProcess();
            // update, if it's necessary, the pom.xml to add the maven artifact
            this.pomManagementAddModule();

            // generate the project resources and save the flag of how the code is
            // generated
            map = filesGenerator();
            
            // executing post processing
            this.postProcess();
        } catch (final ModuleException e) {
            try {
                this.delete();
            } catch (ModuleException e1) {
                throw new ModuleException(MODULE_CORE_INSTALL_ERROR, e);
            }
            throw new ModuleException(MODULE_CORE_INSTALL_DONE, e);
        }
        
        return map;
    }

    /**
     * Delete logic definition for the module.
     * 
     * @throws ModuleException
     *             the module exception
     */
    public final void delete() throws ModuleException {
        // update, if it's necessary, the pom.xml to remove the maven artifact
        this.pomManagementDeleteModule();

        // The order is pom entries first, then the module's files, then the instrumentation.xml
        // update. A failure in an earlier step skips the later ones.
        this.filesRemover();
        
        // delete module from instrumentation.xml
        InstrumentationXmlGeneratorTemplate ixgt = new InstrumentationXmlGeneratorTemplate(
                (String) properties.get(PROJECT_LOCATION));
        if (ixgt.existsModuleInProject()) {
            // This is skipped when this template is the instrumentation module itself. In every
            // other case, instrumentation.xml is regenerated from the remaining module names
            // without this one.
            if (!this.getModuleName().equals(ixgt.getModuleName())) {
                ArrayList<String> newInstrumentedModules = new ArrayList<String>();
                for (String module : ixgt.getInstrumentedModules()) {
                    if (!module.equals(this.getModuleName())) {
                        newInstrumentedModules.add(module);
                    }
                }
                ixgt.addProperty("modulesNameList",
                        newInstrumentedModules);
                // delete() followed by install() rebuilds the instrumentation files from the
                // filtered "modulesNameList".
                ixgt.delete();
                ixgt.install();
            }
        }
    }

    /**
     * Check if the maven dependency related with the template exists in the
     * project.
     * 
     * @return true, if the module exists in the project
     * @throws ModuleException
     *             module exception
     */
    public final boolean existsModuleInProject() throws ModuleException {
        try {
            final Dependency dependency = new Dependency();
            dependency.setGroupId(getGroupId());
            dependency.setArtifactId(getArtifactId());
            // The check matches only on group and artifact ids, not on the version.
            return PomManager.existsModuleInProject(
                    (String) this.properties.get(POM_LOCATION), dependency);
        } catch (final MavenException e) {
            throw new ModuleException(e);
        }
    }
    
    /**
     * Generate test dependency from normal dependency.
     * 
     * @param dependency the normal module dependency
     * @return the test dependency
     */
    private Dependency getTestDependency(Dependency dependency) {
        // The clone leaves the main dependency unchanged. The copy is turned into the "tests"
        // classifier test-jar with test scope and no exclusions.
        Dependency ret = dependency.clone();
        ret.setType("test-jar");
        ret.setClassifier("tests");
        ret.setScope("test");
        ret.setExclusions(Collections.<Exclusion> emptyList());
        return ret;
    }

    /**
     * Updates the pom.xml file adding the artifact
     * <p>
     * By default, creates and insert a maven dependency according with the
     * implemented methods of the class.
     * <p>
     * This method is considered the 'manager' of the module from the point of
     * view the feature of install the needed configuration of maven to set up
     * properly the project.
     * 
     * @throws ModuleException
     *             module exception
     */
    protected void pomManagementAddModule() throws ModuleException {
        try {
            final Dependency dependency = new Dependency();
            dependency.setGroupId(getGroupId());
            dependency.setArtifactId(getArtifactId());
            // The version is written as a property reference, not a literal. For artifact
            // "canigo.core" it becomes "${canigo.core.version}", and the matching property is
            // added below with getVersion() as its value.
            dependency.setVersion("${" + this.getDependencyPropertyVersionName() + "}");
            dependency.setExclusions(this.addExclusions());

            PomManager.addDependency((String) this.properties.get(POM_LOCATION),
                    dependency);

            // if artifact needed to be tested, add test-jar dependency and the
            // surefire test execution
            if (getArtifactId().equals("canigo.core")
                    || getArtifactId().equals(PropertiesManager.getModuleProperty("persistence.jpa.artifact.id"))
                    || getArtifactId().equals("canigo.web.rs")
                    || getArtifactId().equals(PropertiesManager.getModuleProperty("security.security.artifact.id"))) {
                
                // Only these four artifacts also get a test-jar dependency and a surefire test
                // execution. pomManagementDeleteModule checks the same list, so both lists must be
                // kept in step.
                Dependency dependencyTest = getTestDependency(dependency);
                PomManager.addDependency((String) this.properties.get(POM_LOCATION),
                        dependencyTest);
    
                PomManager.addTestExecution((String) this.properties.get(POM_LOCATION),
                        dependency);
            }
            
            // This adds the property named in the dependency's version, e.g. "canigo.core.version"
            // -> getVersion().
            PomManager.addProperty((String) this.properties.get(POM_LOCATION),
                    this.getDependencyPropertyVersionName(),
                    getVersion());
        } catch (final MavenException e) {
            throw new ModuleException(e);
        }
    }

    /**
     * Gets the dependency property version name.
     * 
     * @return the dependency property version name
     * @throws ModuleException
     *             the module exception
     */
    private String getDependencyPropertyVersionName() throws ModuleException {
        return getArtifactId() + ".version";
    }

    /**
     * Updates the pom.xml file removing the artifact
     * <p>
     * By default, creates and removes a maven dependency according with the
     * implemented methods of the class.
     * <p>
     * This method is considered the 'manager' of the module from the point of
     * view the feature of remove the needed configuration of maven to set up
     * properly the project.
     * 
     * @throws ModuleException
     *             module exception
     */
    protected void pomManagementDeleteModule() throws ModuleException {
        try {
            final Dependency dependency = new Dependency();
            dependency.setGroupId(this.getGroupId());
            dependency.setArtifactId(getArtifactId());
            // The dependency here carries only group and artifact ids. Removal in PomManager is
            // driven by those ids plus the type and classifier of the test copy.
            PomManager.deleteDependency((String) this.properties.get(POM_LOCATION),
                    dependency);

            // Similar to the addDependency, if the dependency have test
            // material, then the test dependency and the surefire test
            // execution are removed too.
            if (getArtifactId().equals("canigo.core")
                    || getArtifactId().equals(PropertiesManager.getModuleProperty("persistence.jpa.artifact.id"))
                    || getArtifactId().equals("canigo.web.rs")
                    || getArtifactId().equals(PropertiesManager.getModuleProperty("security.security.artifact.id"))) {
                // test dependency
                Dependency dependencyTest = this.getTestDependency(dependency);
                PomManager.deleteDependency((String) this.properties.get(POM_LOCATION),
                        dependencyTest);
    
                // test execution
                PomManager.deleteTestExecution((String) this.properties.get(POM_LOCATION),
                        dependency);
            }
            
            PomManager.deleteProperty((String) this.properties.get(POM_LOCATION), 
                    getDependencyPropertyVersionName());
        } catch (final MavenException e) {
            // Every Maven failure while removing is reported under MODULE_CORE_DELETE_ERROR. The
            // add path instead wraps the exception without a message key.
            throw new ModuleException(MODULE_CORE_DELETE_ERROR, e);
        }
    }

    /**
     * Do pre processing to the template
     * <p>
     * By default, do nothing.
     * <p>
     * This method is considered the 'manager' of the module from the point of
     * view the feature of prepare the new installation of files and maven
     * modules.
     * 
     * @throws ModuleException
     *             the module exception
     */
    protected void preProcess() throws ModuleException {

    }

    /**
     * Do post processing to the template.
     * <p>
     * By default, do nothing.
     * <p>
     * This method is considered the 'manager' of the module from the point of
     * view the feature of finalize the new installation of files and maven
     * modules.
     * 
     * @throws ModuleException
     *             the module exception
     */
    protected void postProcess() throws ModuleException {

    }

    /**
     * Add the exclusions needed to the template.
     * 
     * @return a list of exclusions
     * @throws ModuleException
     *             the module exception
     */
    protected List<Exclusion> addExclusions() throws ModuleException {
        // The default of null leaves the exclusions list unset on the dependency.
        return null;
    }

    /**
     * Execute the installation of the files needed by the module.
     * 
     * @return true if, independently from the file, the module is generated
     *         with different essence
     * 
     * @throws ModuleException
     *             the module exception
     */
    protected abstract Map<String, Boolean> filesGenerator() throws ModuleException;

    /**
     * Execute the removing of the logic files needed by the module.
     * 
     * @throws ModuleException
     *             the module exception
     */
    protected abstract void filesRemover() throws ModuleException;

    /**
     * Get the group id of the template.
     * 
     * @return the group id of the artifact
     * @throws ModuleException
     *             the module exception
     */
    protected abstract String getGroupId() throws ModuleException;

    /**
     * Get the artifact id of the template.
     * 
     * @return the artifact id of the artifact
     * @throws ModuleException
     *             the module exception
     */
    protected abstract String getArtifactId() throws ModuleException;

    /**
     * Get the version of the template.
     * 
     * @return the version of the artifact
     * @throws ModuleException
     *             the module exception
     */
    protected abstract String getVersion() throws ModuleException;

    /**
     * Creates a file.
     * 
     * @param projectLocation
     *            the project location
     * @param fileDirectory
     *            the file directory
     * @param fileName
     *            the file name
     * @param fileText
     *            the file text
     * @throws ModuleException
     *             the module exception
     */
    protected final void createFile(String projectLocation, String fileDirectory,
            String fileName, String fileText) throws ModuleException {

        FileOutputStream fos = null;

        try {
            // The paths are joined by plain concatenation with no separator added. fileDirectory
            // must therefore end with a separator, or fileName must start with one.
            File outputFile = new File(projectLocation + fileDirectory);

            if (!outputFile.exists()) {
                outputFile.mkdirs();
            }

            fos = new FileOutputStream(new File(projectLocation + fileDirectory
                    + fileName));
            // The text is encoded with the platform default charset.
            fos.write(fileText.getBytes());

        } catch (final IOException e) {
            throw new ModuleException(
                    MODULE_CORE_FILE_IO_EXCEPTION, e, new Object[] { fileName });
        } finally {
            // flush and close run even after a write failure. An IOException on close is thrown in
            // place of any earlier one.
            if (fos != null) {
                try {
                    fos.flush();
                    fos.close();
                } catch (final IOException e) {
                    throw new ModuleException(
                        MODULE_CORE_FILE_IO_EXCEPTION, e, new Object[] { fileName });
                }
            }
        }
    }

    /**
     * Modifies a file.
     * 
     * @param projectLocation
     *            the project location
     * @param fileDirectory
     *            the file directory
     * @param fileName
     *            the file name
     * @param groupName
     *            the group name
     * @throws ModuleException
     *             the module exception
     */
    protected final void modifyFile(String projectLocation,
            String fileDirectory, String fileName, String groupName) throws ModuleException {

        List<String> lines = new ArrayList<String>();
        String line = null;
        
        try {
            File file = new File(projectLocation + fileDirectory + fileName);
            FileReader fr = new FileReader(file);
            BufferedReader br = new BufferedReader(fr);
            while ((line = br.readLine()) != null) {
                if (line.contains("${groupId}")) {
                    // Each "${groupId}" on the line becomes "cat.gencat." followed by the
                    // lower-cased group name, e.g. "Demo" -> "cat.gencat.demo".
                    line = line.replace("${groupId}", "cat.gencat." + groupName.toLowerCase());
                }
                lines.add(line);
            }
            fr.close();
            br.close();
            // The whole file is held in memory and then rewritten. Every line, including the last,
            // ends with the platform line separator.
            FileWriter fw = new FileWriter(file);
            BufferedWriter out = new BufferedWriter(fw);
            for (String s :lines) {
                out.write(s);
                out.newLine();
            }
            out.flush();
            out.close();
        } catch (Exception ex) {
            throw new ModuleException(
                    MODULE_CORE_FILE_IO_EXCEPTION, ex, new Object[] { fileName });
        }

    }

    /**
     * Delete a file.
     * 
     * @param projectLocation
     *            the project location
     * @param fileDirectory
     *            the file directory
     * @param fileName
     *            the file name
     * @throws ModuleException
     *             the module exception
     */
    protected final void deleteFile(String projectLocation,
            String fileDirectory, String fileName) throws ModuleException {

        File file = new File(projectLocation + fileDirectory + fileName);

        if (file.exists()) {
            // A missing file is ignored. The result of delete() is not checked.
            file.delete();
        }
    }

    /**
     * Delete empty directory in a recursive way.
     * 
     * @param projectLocation
     *            the project location
     * @param fileDirectory
     *            the file directory
     * @throws ModuleException
     *             the module exception
     */
    protected final void deleteEmptyDirectoryRecursiveParent(
            String projectLocation, String fileDirectory) throws ModuleException {

        File directory = new File(projectLocation + fileDirectory);

        if (directory.exists()) {
            File[] files = directory.listFiles();

            // Only an empty directory is removed, and only then does the walk continue upward. A
            // non-empty directory stops the walk.
            if (files.length == 0) {
                directory.delete();

                if (directory.getParent() != null) {
                    // The parent path is turned back into a path relative to projectLocation by
                    // cutting off that prefix. This relies on the parent path starting with
                    // projectLocation.
                    deleteEmptyDirectoryRecursiveParent(projectLocation, directory
                            .getParent().substring(projectLocation.length()));
                }
            }
        } else if (directory.getParent() != null) {
            // A directory that does not exist still lets the walk move on to its parent, so gaps
            // in an already removed chain are skipped.
            deleteEmptyDirectoryRecursiveParent(projectLocation, directory.getParent()
                    .substring(projectLocation.length()));
        }
    }

    /**
     * Get the group id from pom file project.
     * 
     * @return group id from pom file
     * @throws ModuleException
     *             the module exception
     */
    protected String getGroupIdPOM() throws ModuleException {
        try {
            // Any failure while reading the pom group id, not only a Maven one, is wrapped in
            // ModuleException.
            return PomManager.getGroupId((String) this.getProperties().get(
                    POM_LOCATION));
        } catch (Exception e) {
            throw new ModuleException(e);
        }

    }

    /**
     * Delete an empty directory.
     * 
     * @param projectLocation
     *            the project location
     * @param fileDirectory
     *            the file directory
     * @throws ModuleException
     *             the module exception
     */
    protected final void deleteEmptyDirectory(String projectLocation,
            String fileDirectory) throws ModuleException {

        File directory = new File(projectLocation + fileDirectory);

        if (directory.exists()) {
            File[] files = directory.listFiles();

            // Unlike deleteEmptyDirectoryRecursiveParent, this removes at most this one directory
            // and never its parents.
            if (files.length == 0) {
                directory.delete();
            }
        }
    }

    /**
     * Gets the properties.
     * 
     * @return the properties of the module
     */
    protected final Map<String, Object> getProperties() {
        return properties;
    }
}
