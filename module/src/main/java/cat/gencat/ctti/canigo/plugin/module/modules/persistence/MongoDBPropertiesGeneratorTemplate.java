/*
 * Installs and removes a MongoDB persistence module in a target project by writing eight generated
 * files and editing the project's POM. It overrides four AbstractModuleTemplate hooks.
 * filesGenerator writes each file from a text generator into a directory read from module
 * properties, with ${groupId} turned into a package path. filesRemover deletes the same eight
 * paths and prunes their directories, and the two pomManagement hooks add or remove three
 * dependencies and an annotation-processor execution. Every path, coordinate and processor name
 * comes from a PropertiesManager key, and projectLocation and pomLocation are read from the shared
 * properties map, which this class does not fill.
 */
package cat.gencat.ctti.canigo.plugin.module.modules.persistence;

import cat.gencat.ctti.canigo.plugin.generator.modules.persistence.mongodb.EquipamentEmbeddedMongoConfigJavaTextGenerator;
import cat.gencat.ctti.canigo.plugin.generator.modules.persistence.mongodb.EquipamentEmbeddedMongoRepositoryTestJavaTextGenerator;
import cat.gencat.ctti.canigo.plugin.generator.modules.persistence.mongodb.EquipamentMongoConfigJavaTextGenerator;
import cat.gencat.ctti.canigo.plugin.generator.modules.persistence.mongodb.EquipamentMongoRepositoryCoreTestJavaTextGenerator;
import cat.gencat.ctti.canigo.plugin.generator.modules.persistence.mongodb.EquipamentMongoRepositoryJavaTextGenerator;
import cat.gencat.ctti.canigo.plugin.generator.modules.persistence.mongodb.MongoEquipamentJavaTextGenerator;
import cat.gencat.ctti.canigo.plugin.generator.modules.persistence.mongodb.MongoEquipamentListenerJavaTextGenerator;
import cat.gencat.ctti.canigo.plugin.generator.modules.persistence.mongodb.MongodbPropertiesTextGenerator;
import cat.gencat.ctti.canigo.plugin.maven.PomManager;
import cat.gencat.ctti.canigo.plugin.maven.exceptions.MavenException;
import cat.gencat.ctti.canigo.plugin.module.core.AbstractModuleTemplate;
import cat.gencat.ctti.canigo.plugin.module.core.PropertiesManager;
import cat.gencat.ctti.canigo.plugin.module.core.exceptions.ModuleException;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.maven.model.Dependency;
import org.apache.maven.model.Exclusion;
import org.codehaus.plexus.util.xml.pull.XmlPullParserException;

/**
 * Plantilla de la instalación de MongoDB
 * 
 */
public class MongoDBPropertiesGeneratorTemplate extends
        AbstractModuleTemplate {

    /**
     * MongoDBPropertiesGeneratorTemplate constructor.
     * 
     * 
     */
    public MongoDBPropertiesGeneratorTemplate(String projectLocation)
            throws ModuleException {
        // Delegates with a new empty HashMap, so the two puts in the other constructor always have
        // a mutable map to write into when no caller map is given.
        this(projectLocation, new HashMap<String, Object>());
    }

    /**
     * MongoDBPropertiesGeneratorTemplate constructor.
     * 
     * 
     */
    public MongoDBPropertiesGeneratorTemplate(String projectLocation,
            Map<String, Object> properties) throws ModuleException {
        // The base constructor runs first, so getProperties() is ready before the module-specific
        // entries are added below.
        super(projectLocation, properties);
        // Both values stored here are dotted key strings rather than final text; put replaces any
        // groupName or moduleName already present in the map getProperties returns.
        getProperties().put("groupName", "module.persistence.name");
        getProperties().put("moduleName",
                "module.persistence.mongodb.name");
    }

    /**
     * @see cat.gencat.ctti.canigo.plugin.module.core.AbstractModuleTemplate#filesGenerator()
     */
    @Override
    protected final Map<String, Boolean> filesGenerator()
            throws ModuleException {
        // Keys are the relative paths the generators return, and values are a per-file flag; only
        // the mongodb properties file gets true, the other seven get false. Two generators
        // configured with the same path would collapse into one entry holding the later flag.
        final Map<String, Boolean> map = new HashMap<String, Boolean>();
        // Files are written in the order of these calls, not in map order, because HashMap keeps
        // no insertion order. If any generator throws, the ones after it never run and the files
        // already written stay on disk.
        String equipamentMongoRepositorPathFileName = genereteEquipamentMongoRepository();
        map.put(equipamentMongoRepositorPathFileName, false);
        String mongoEquipamentListenerPathFileName = genereteMongoEquipamentListener();
        map.put(mongoEquipamentListenerPathFileName, false);
        String mongoEquipamentPathFileName = genereteMongoEquipament();
        map.put(mongoEquipamentPathFileName, false);
        String mongodbPropertiesPathFileName = genereteMongodbProperties();
        // The only entry flagged true: the properties file, which is also the only one generated
        // without the POM groupId.
        map.put(mongodbPropertiesPathFileName, true);
        String equipamentEmbeddedMongoConfigPathFileName = genereteEquipamentEmbeddedMongoConfig();
        map.put(equipamentEmbeddedMongoConfigPathFileName, false);
        String equipamentEmbeddedMongoRepositoryTestPathFileName = genereteEquipamentEmbeddedMongoRepositoryTest();
        map.put(equipamentEmbeddedMongoRepositoryTestPathFileName, false);
        String equipamentMongoRepositoryCoreTestPathFileName = genereteEquipamentMongoRepositoryCoreTest();
        map.put(equipamentMongoRepositoryCoreTestPathFileName, false);
        String equipamentMongoConfigPathFileName = genereteEquipamentMongoConfig();
        map.put(equipamentMongoConfigPathFileName, false);
        return map;
    }

    /**
     * Genera el template {@link EquipamentMongoConfigJavaTextGenerator} para el
     * proyecto
     * 
     * @return nomenclatura del fichero
     * @throws ModuleException
     */
    private String genereteEquipamentMongoConfig() throws ModuleException {
        // The directory key may hold the ${groupId} placeholder, which replaceGroupId swaps for a
        // package path, while the filename is used exactly as stored in the properties.
        String equipamentMongoConfigDirectory = replaceGroupId(PropertiesManager
                .getModuleProperty("persistence.mongodb.equipamentMongoConfig.directory"));
        String equipamentMongoConfigFilename = PropertiesManager
                .getModuleProperty("persistence.mongodb.equipamentMongoConfig.filename");

        EquipamentMongoConfigJavaTextGenerator textGenerator = new EquipamentMongoConfigJavaTextGenerator();
        // The POM groupId is passed in so the generated class text can use the target project's
        // own package.
        String text = textGenerator.generate(getGroupIdPOM());
        // projectLocation is cast from the shared map; if that key was never set, null is what
        // reaches createFile.
        createFile(
                (String) getProperties().get("projectLocation"),
                equipamentMongoConfigDirectory, equipamentMongoConfigFilename,
                text);

        // The returned path is a plain concatenation relative to projectLocation, so it is only a
        // proper path when the directory property ends with a separator. It must match the path
        // deleteEquipamentMongoConfig rebuilds from the same two keys.
        return equipamentMongoConfigDirectory + equipamentMongoConfigFilename;
    }

    /**
     * Genera el template {@link EquipamentMongoRepositoryCoreTestJavaTextGenerator}
     * para el proyecto
     * 
     * @return nomenclatura del fichero
     * @throws ModuleException
     */
    private String genereteEquipamentMongoRepositoryCoreTest()
            throws ModuleException {
        // Same pattern as the other generators: directory with ${groupId} resolved, filename taken
        // as stored, text built from the POM groupId.
        String equipamentMongoRepositoryCoreTestDirectory = replaceGroupId(PropertiesManager
                .getModuleProperty("persistence.mongodb.equipamentMongoRepositoryCoreTest.directory"));
        String equipamentMongoRepositoryCoreTestFilename = PropertiesManager
                .getModuleProperty("persistence.mongodb.equipamentMongoRepositoryCoreTest.filename");

        EquipamentMongoRepositoryCoreTestJavaTextGenerator textGenerator = new EquipamentMongoRepositoryCoreTestJavaTextGenerator();
        // The groupId lets the generated test class sit in the same package as the classes it
        // exercises.
        String text = textGenerator.generate(getGroupIdPOM());
        createFile(
                (String) getProperties().get("projectLocation"),
                equipamentMongoRepositoryCoreTestDirectory,
                equipamentMongoRepositoryCoreTestFilename, text);

        // Used as the key in the filesGenerator map, and recomputed from the same keys by
        // deleteEquipamentMongoRepositoryCoreTest on removal.
        return equipamentMongoRepositoryCoreTestDirectory
                + equipamentMongoRepositoryCoreTestFilename;
    }

    /**
     * Genera el template
     * {@link EquipamentEmbeddedMongoRepositoryTestJavaTextGenerator} para el
     * proyecto
     * 
     * @return nomenclatura del fichero
     * @throws ModuleException
     */
    private String genereteEquipamentEmbeddedMongoRepositoryTest()
            throws ModuleException {
        // Directory resolved through replaceGroupId so the embedded test lands under the project's
        // package tree.
        String equipamentEmbeddedMongoRepositoryTestDirectory = replaceGroupId(PropertiesManager
                .getModuleProperty("persistence.mongodb.equipamentEmbeddedMongoRepositoryTest.directory"));
        String equipamentEmbeddedMongoRepositoryTestFilename = PropertiesManager
                .getModuleProperty("persistence.mongodb.equipamentEmbeddedMongoRepositoryTest.filename");

        EquipamentEmbeddedMongoRepositoryTestJavaTextGenerator textGenerator = new EquipamentEmbeddedMongoRepositoryTestJavaTextGenerator();
        // Text depends only on the POM groupId handed to the generator.
        String text = textGenerator.generate(getGroupIdPOM());
        createFile(
                (String) getProperties().get("projectLocation"),
                equipamentEmbeddedMongoRepositoryTestDirectory,
                equipamentEmbeddedMongoRepositoryTestFilename, text);

        // Same directory-plus-filename concatenation as the other generators, without an added
        // separator.
        return equipamentEmbeddedMongoRepositoryTestDirectory
                + equipamentEmbeddedMongoRepositoryTestFilename;
    }

    /**
     * Genera el template
     * {@link EquipamentEmbeddedMongoConfigJavaTextGenerator} para el proyecto
     * 
     * @return nomenclatura del fichero
     * @throws ModuleException
     */
    private String genereteEquipamentEmbeddedMongoConfig()
            throws ModuleException {
        // Both keys are shared with deleteEquipamentEmbeddedMongoConfig, so renaming one here
        // without the other would leave the file behind on removal.
        String equipamentEmbeddedMongoConfigDirectory = replaceGroupId(PropertiesManager
                .getModuleProperty("persistence.mongodb.equipamentEmbeddedMongoConfig.directory"));
        String equipamentEmbeddedMongoConfigFilename = PropertiesManager
                .getModuleProperty("persistence.mongodb.equipamentEmbeddedMongoConfig.filename");

        EquipamentEmbeddedMongoConfigJavaTextGenerator textGenerator = new EquipamentEmbeddedMongoConfigJavaTextGenerator();
        // As with the other Java generators, the groupId fixes the package written into the
        // output.
        String text = textGenerator.generate(getGroupIdPOM());
        createFile(
                (String) getProperties().get("projectLocation"),
                equipamentEmbeddedMongoConfigDirectory,
                equipamentEmbeddedMongoConfigFilename, text);

        // The relative path returned here becomes a false-flagged entry in the filesGenerator map.
        return equipamentEmbeddedMongoConfigDirectory
                + equipamentEmbeddedMongoConfigFilename;
    }

    /**
     * Genera el template {@link MongodbPropertiesTextGenerator} para el
     * proyecto
     * 
     * @return nomenclatura del fichero
     * @throws ModuleException
     */
    private String genereteMongodbProperties() throws ModuleException {
        // The directory still passes through replaceGroupId even though the file contents do not
        // use the groupId; a directory without the placeholder comes back unchanged.
        String mongodbPropertiesDirectory = replaceGroupId(PropertiesManager
                .getModuleProperty("persistence.mongodb.mongodb.properties.directory"));
        String mongodbPropertiesFilename = PropertiesManager
                .getModuleProperty("persistence.mongodb.mongodb.properties.filename");

        MongodbPropertiesTextGenerator textGenerator = new MongodbPropertiesTextGenerator();
        // This is the only generator called without arguments, so the properties text is the same
        // for every project.
        String text = textGenerator.generate();
        // Written with the same projectLocation entry as every other file here, so all eight files
        // share one project root.
        createFile(
                (String) getProperties().get("projectLocation"),
                mongodbPropertiesDirectory, mongodbPropertiesFilename, text);

        // This path is the only one stored with true in the filesGenerator map.
        return mongodbPropertiesDirectory + mongodbPropertiesFilename;
    }

    /**
     * Genera el template {@link MongoEquipamentJavaTextGenerator} para el
     * proyecto
     * 
     * @return nomenclatura del fichero
     * @throws ModuleException
     */
    private String genereteMongoEquipament() throws ModuleException {
        // Same two-key lookup as the rest: directory with placeholder, filename as stored.
        String mongoEquipamentDirectory = replaceGroupId(PropertiesManager
                .getModuleProperty("persistence.mongodb.mongoEquipament.directory"));
        String mongoEquipamentFilename = PropertiesManager
                .getModuleProperty("persistence.mongodb.mongoEquipament.filename");

        MongoEquipamentJavaTextGenerator textGenerator = new MongoEquipamentJavaTextGenerator();
        // The POM groupId fixes the package declared in the generated class text.
        String text = textGenerator.generate(getGroupIdPOM());
        createFile(
                (String) getProperties().get("projectLocation"),
                mongoEquipamentDirectory, mongoEquipamentFilename, text);

        // Must match what deleteMongoEquipament rebuilds from the same two keys.
        return mongoEquipamentDirectory + mongoEquipamentFilename;
    }

    /**
     * Genera el template {@link MongoEquipamentListenerJavaTextGenerator} para
     * el proyecto
     * 
     * @return nomenclatura del fichero
     * @throws ModuleException
     */
    private String genereteMongoEquipamentListener() throws ModuleException {
        // Keys for the listener class; deleteMongoEquipamentListener reads the same pair.
        String mongoEquipamentListenerDirectory = replaceGroupId(PropertiesManager
                .getModuleProperty("persistence.mongodb.mongoEquipamentListener.directory"));
        String mongoEquipamentListenerFilename = PropertiesManager
                .getModuleProperty("persistence.mongodb.mongoEquipamentListener.filename");

        MongoEquipamentListenerJavaTextGenerator textGenerator = new MongoEquipamentListenerJavaTextGenerator();
        // Output depends on the groupId only, so repeated runs on the same project produce the
        // same text.
        String text = textGenerator.generate(getGroupIdPOM());
        createFile(
                (String) getProperties().get("projectLocation"),
                mongoEquipamentListenerDirectory,
                mongoEquipamentListenerFilename, text);

        // Relative path joined without an added separator, like the other generators.
        return mongoEquipamentListenerDirectory
                + mongoEquipamentListenerFilename;
    }

    /**
     * Genera el template {@link EquipamentMongoRepositoryJavaTextGenerator}
     * para el proyecto
     * 
     * @return nomenclatura del fichero
     * @throws ModuleException
     */
    private String genereteEquipamentMongoRepository() throws ModuleException {
        // This generator runs first in filesGenerator, so a bad key or a write failure here stops
        // all eight files from being created.
        String equipamentMongoRepositoryDirectory = replaceGroupId(PropertiesManager
                .getModuleProperty("persistence.mongodb.equipamentMongoRepository.directory"));
        String equipamentMongoRepositoryFilename = PropertiesManager
                .getModuleProperty("persistence.mongodb.equipamentMongoRepository.filename");

        EquipamentMongoRepositoryJavaTextGenerator textGenerator = new EquipamentMongoRepositoryJavaTextGenerator();
        // The repository text is built for the project's own package via the POM groupId.
        String text = textGenerator.generate(getGroupIdPOM());
        createFile(
                (String) getProperties().get("projectLocation"),
                equipamentMongoRepositoryDirectory,
                equipamentMongoRepositoryFilename, text);

        // Its counterpart on removal is deleteEquipamentMongoRepository, which builds the same
        // string from the same keys.
        return equipamentMongoRepositoryDirectory
                + equipamentMongoRepositoryFilename;
    }

    /**
     * Obtiene la ruta, a partir del groupId del proyecto, donde se crearan los
     * ficheros.
     * 
     * @return path
     */
    private String replaceGroupId(String directory) throws ModuleException {
        // Called once for every resolved path, so each generate and delete step reads the groupId
        // again rather than caching it.
        String groupId = getGroupIdPOM();
        // Literal replacement, not a regex: each dot becomes a double slash, so "cat.gencat.app"
        // turns into "cat//gencat//app".
        String packageGroupId = groupId.replace(".", "//");
        // Only the exact text ${groupId} is replaced, every occurrence of it; a directory without
        // it is returned as is.
        return directory.replace("${groupId}", packageGroupId);
    }

    /**
     * @see cat.gencat.ctti.canigo.plugin.module.core.AbstractModuleTemplate#filesRemover()
     */
    @Override
    protected final void filesRemover() throws ModuleException {
        // Deletion follows the same order as generation, and each step rebuilds its path from the
        // same keys the matching generator used. An exception in one step skips every step after
        // it.
        deleteEquipamentMongoRepository();
        deleteMongoEquipamentListener();
        deleteMongoEquipament();
        deleteMongodbProperties();
        deleteEquipamentEmbeddedMongoConfig();
        deleteEquipamentEmbeddedMongoRepositoryTest();
        deleteEquipamentMongoRepositoryCoreTest();
        deleteEquipamentMongoConfig();
    }

    /**
     * Rebuilds the config class path the same way genereteEquipamentMongoConfig did, so both must
     * read the same keys.
     */
    private void deleteEquipamentMongoConfig() throws ModuleException {
        String equipamentMongoConfigDirectory = replaceGroupId(PropertiesManager
                .getModuleProperty("persistence.mongodb.equipamentMongoConfig.directory"));
        String equipamentMongoConfigFilename = PropertiesManager
                .getModuleProperty("persistence.mongodb.equipamentMongoConfig.filename");

        // The file is removed first, so the directory check that follows sees the directory
        // without it.
        deleteFile(
                (String) getProperties().get("projectLocation"),
                equipamentMongoConfigDirectory, equipamentMongoConfigFilename);

        // Only the directory part is passed, resolved with the same groupId, so the pruning starts
        // where the file lived.
        deleteEmptyDirectoryRecursiveParent(
                (String) getProperties().get("projectLocation"),
                equipamentMongoConfigDirectory);

    }

    /**
     * Mirrors genereteEquipamentMongoRepositoryCoreTest: same keys, same ${groupId} resolution,
     * then file removal before directory pruning.
     */
    private void deleteEquipamentMongoRepositoryCoreTest()
            throws ModuleException {
        String equipamentMongoRepositoryCoreTestDirectory = replaceGroupId(PropertiesManager
                .getModuleProperty("persistence.mongodb.equipamentMongoRepositoryCoreTest.directory"));
        String equipamentMongoRepositoryCoreTestFilename = PropertiesManager
                .getModuleProperty("persistence.mongodb.equipamentMongoRepositoryCoreTest.filename");

        // Removes the core test file relative to projectLocation.
        deleteFile(
                (String) getProperties().get("projectLocation"),
                equipamentMongoRepositoryCoreTestDirectory,
                equipamentMongoRepositoryCoreTestFilename);

        // Directory pruning starts at the test's own directory after its file is gone.
        deleteEmptyDirectoryRecursiveParent(
                (String) getProperties().get("projectLocation"),
                equipamentMongoRepositoryCoreTestDirectory);

    }

    /**
     * Mirrors genereteEquipamentEmbeddedMongoRepositoryTest so the removed path matches the
     * generated one.
     */
    private void deleteEquipamentEmbeddedMongoRepositoryTest()
            throws ModuleException {
        String equipamentEmbeddedMongoRepositoryTestDirectory = replaceGroupId(PropertiesManager
                .getModuleProperty("persistence.mongodb.equipamentEmbeddedMongoRepositoryTest.directory"));
        String equipamentEmbeddedMongoRepositoryTestFilename = PropertiesManager
                .getModuleProperty("persistence.mongodb.equipamentEmbeddedMongoRepositoryTest.filename");

        // Same projectLocation root that createFile used when generating.
        deleteFile(
                (String) getProperties().get("projectLocation"),
                equipamentEmbeddedMongoRepositoryTestDirectory,
                equipamentEmbeddedMongoRepositoryTestFilename);

        // Runs after the delete so the directory no longer holds this file.
        deleteEmptyDirectoryRecursiveParent(
                (String) getProperties().get("projectLocation"),
                equipamentEmbeddedMongoRepositoryTestDirectory);

    }

    /**
     * Uses the same two keys as genereteEquipamentEmbeddedMongoConfig.
     */
    private void deleteEquipamentEmbeddedMongoConfig() throws ModuleException {
        String equipamentEmbeddedMongoConfigDirectory = replaceGroupId(PropertiesManager
                .getModuleProperty("persistence.mongodb.equipamentEmbeddedMongoConfig.directory"));
        String equipamentEmbeddedMongoConfigFilename = PropertiesManager
                .getModuleProperty("persistence.mongodb.equipamentEmbeddedMongoConfig.filename");

        // Deletes the embedded config class from its resolved directory.
        deleteFile(
                (String) getProperties().get("projectLocation"),
                equipamentEmbeddedMongoConfigDirectory,
                equipamentEmbeddedMongoConfigFilename);

        // Directory cleanup comes only after the file has been removed.
        deleteEmptyDirectoryRecursiveParent(
                (String) getProperties().get("projectLocation"),
                equipamentEmbeddedMongoConfigDirectory);

    }

    /**
     * The properties directory goes through replaceGroupId here too, matching how
     * genereteMongodbProperties resolved it.
     */
    private void deleteMongodbProperties() throws ModuleException {
        String mongodbPropertiesDirectory = replaceGroupId(PropertiesManager
                .getModuleProperty("persistence.mongodb.mongodb.properties.directory"));
        String mongodbPropertiesFilename = PropertiesManager
                .getModuleProperty("persistence.mongodb.mongodb.properties.filename");

        // Removes the properties file written by MongodbPropertiesTextGenerator.
        deleteFile(
                (String) getProperties().get("projectLocation"),
                mongodbPropertiesDirectory, mongodbPropertiesFilename);

        // Same order as the other removals: file first, then directory.
        deleteEmptyDirectoryRecursiveParent(
                (String) getProperties().get("projectLocation"),
                mongodbPropertiesDirectory);

    }

    /**
     * Keys match genereteMongoEquipament, so the path is identical to the one that was generated.
     */
    private void deleteMongoEquipament() throws ModuleException {
        String mongoEquipamentDirectory = replaceGroupId(PropertiesManager
                .getModuleProperty("persistence.mongodb.mongoEquipament.directory"));
        String mongoEquipamentFilename = PropertiesManager
                .getModuleProperty("persistence.mongodb.mongoEquipament.filename");

        // Deletes the entity class file from its package directory.
        deleteFile(
                (String) getProperties().get("projectLocation"),
                mongoEquipamentDirectory, mongoEquipamentFilename);

        // Starts directory pruning at the entity's package directory.
        deleteEmptyDirectoryRecursiveParent(
                (String) getProperties().get("projectLocation"),
                mongoEquipamentDirectory);

    }

    /**
     * Same keys as genereteMongoEquipamentListener.
     */
    private void deleteMongoEquipamentListener() throws ModuleException {
        String mongoEquipamentListenerDirectory = replaceGroupId(PropertiesManager
                .getModuleProperty("persistence.mongodb.mongoEquipamentListener.directory"));
        String mongoEquipamentListenerFilename = PropertiesManager
                .getModuleProperty("persistence.mongodb.mongoEquipamentListener.filename");

        // Removes the listener class file.
        deleteFile(
                (String) getProperties().get("projectLocation"),
                mongoEquipamentListenerDirectory,
                mongoEquipamentListenerFilename);

        // Directory step after the file step, as in every removal here.
        deleteEmptyDirectoryRecursiveParent(
                (String) getProperties().get("projectLocation"),
                mongoEquipamentListenerDirectory);

    }

    /**
     * Runs first in filesRemover, so a failure here leaves all eight files in place.
     */
    private void deleteEquipamentMongoRepository() throws ModuleException {
        String equipamentMongoRepositoryDirectory = replaceGroupId(PropertiesManager
                .getModuleProperty("persistence.mongodb.equipamentMongoRepository.directory"));
        String equipamentMongoRepositoryFilename = PropertiesManager
                .getModuleProperty("persistence.mongodb.equipamentMongoRepository.filename");

        // Deletes the repository class at the path built from the same keys as at generation.
        deleteFile(
                (String) getProperties().get("projectLocation"),
                equipamentMongoRepositoryDirectory,
                equipamentMongoRepositoryFilename);

        // Prunes from the repository's directory once its file is gone.
        deleteEmptyDirectoryRecursiveParent(
                (String) getProperties().get("projectLocation"),
                equipamentMongoRepositoryDirectory);

    }

    /**
     * @see cat.gencat.ctti.canigo.plugin.module.core.AbstractModuleTemplate#pomManagementAddModule()
     */
    @Override
    protected void pomManagementAddModule() throws ModuleException {
        // Dependencies
        super.pomManagementAddModule();

        // The superclass edits run first, then these three in order. A ModuleException from any of
        // them stops the rest, so a failure in the annotation-processor step leaves the
        // dependencies already added.
        addSpringBootStarterDataMongoDbDependency();
        addEmbedMongoDependency();
        addMongoAnnotationProcessor();
    }

    /**
     * Adds two test-support dependencies; the first is written before the second is built, so a
     * MavenException on the second leaves the first in the POM.
     */
    private void addEmbedMongoDependency() throws ModuleException {
        try {
            // flapdoodle embed mongo
            Dependency flapdoodleEmbedMongoDependency = new Dependency();
            flapdoodleEmbedMongoDependency
                    .setGroupId(PropertiesManager
                            .getModuleProperty("persistence.mongodb.flapdoodle.embed.mongo.group.id"));
            flapdoodleEmbedMongoDependency
                    .setArtifactId(PropertiesManager
                            .getModuleProperty("persistence.mongodb.flapdoodle.embed.mongo.artifact.id"));
            // Each addDependency call takes the POM path from the shared map; if pomLocation is
            // missing, null is passed.
            PomManager.addDependency(
                    (String) getProperties().get("pomLocation"),
                    flapdoodleEmbedMongoDependency);

            // jirutka spring
            Dependency jirutkaSpringDependency = new Dependency();
            jirutkaSpringDependency
                    .setGroupId(PropertiesManager
                            .getModuleProperty("persistence.mongodb.jirutka.spring.group.id"));
            jirutkaSpringDependency
                    .setArtifactId(PropertiesManager
                            .getModuleProperty("persistence.mongodb.jirutka.spring.artifact.id"));
            // The version is the literal string RELEASE rather than a value from the properties;
            // the removal code sets the same string.
            jirutkaSpringDependency.setVersion("RELEASE");
            PomManager.addDependency(
                    (String) getProperties().get("pomLocation"),
                    jirutkaSpringDependency);

        } catch (MavenException e) {
            // Any Maven failure from either dependency is reported under the single install-error
            // key, with the cause kept.
            throw new ModuleException("module.core.install.error", e);
        }
    }

    private void addSpringBootStarterDataMongoDbDependency()
            throws ModuleException {
        try {
            // The starter dependency carries one exclusion, both of whose coordinates come from
            // properties.
            Dependency springBootStarterDataMongodbDependency = new Dependency();
            springBootStarterDataMongodbDependency
                    .setGroupId(PropertiesManager
                            .getModuleProperty("persistence.mongodb.spring.boot.starter.data.mongodb.group.id"));
            springBootStarterDataMongodbDependency
                    .setArtifactId(PropertiesManager
                            .getModuleProperty("persistence.mongodb.spring.boot.starter.data.mongodb.artifact.id"));

            // A list with exactly one Exclusion, set on the dependency before it is written.
            List<Exclusion> exclusions = new LinkedList<Exclusion>();

            Exclusion exclusion = new Exclusion();
            exclusion
                    .setGroupId(PropertiesManager
                            .getModuleProperty("persistence.mongodb.spring.boot.starter.data.mongodb.exclusion.group.id"));
            exclusion
                    .setArtifactId(PropertiesManager
                            .getModuleProperty("persistence.mongodb.spring.boot.starter.data.mongodb.exclusion.artifact.id"));
            exclusions.add(exclusion);

            // The exclusion is attached before addDependency, so it is written to the POM together
            // with the dependency.
            springBootStarterDataMongodbDependency.setExclusions(exclusions);

            PomManager.addDependency(
                    (String) getProperties().get("pomLocation"),
                    springBootStarterDataMongodbDependency);

        } catch (MavenException e) {
            // Same install-error key as the other add methods.
            throw new ModuleException("module.core.install.error", e);
        }
    }

    private void addMongoAnnotationProcessor() throws ModuleException {
        try {
            // Registers an execution of the apt Maven plugin for the processor class, with
            // generated sources sent to the configured output directory.
            PomManager
                    .addAptMavenPluginExecution(
                            (String) getProperties().get("pomLocation"),
                            PropertiesManager
                                    .getModuleProperty("persistence.mongodb.mongo.annotation.processor"),
                            PropertiesManager
                                    .getModuleProperty("persistence.mongodb.mongo.annotation.processor.outputDirectory"));
        } catch (MavenException e) {
            // Maven failures use the install-error key, while both I/O and XML parsing failures
            // below share the io-exception key.
            throw new ModuleException("module.core.install.error", e);
        } catch (IOException e) {
            throw new ModuleException("module.core.io.exception", e);
        } catch (XmlPullParserException e) {
            throw new ModuleException("module.core.io.exception", e);
        }
    }

    /**
     * @see cat.gencat.ctti.canigo.plugin.module.core.AbstractModuleTemplate#pomManagementDeleteModule()
     */
    @Override
    protected void pomManagementDeleteModule() throws ModuleException {
        // Dependencies
        super.pomManagementDeleteModule();

        // Removal order is starter, embedded test dependencies, then annotation processor, after
        // the superclass removal has run.
        deleteSpringBootStarterDataMongoDb();
        deleteEmbedMongoDependency();
        deleteMongoAnnotationProcessor();
    }

    /**
     * Each dependency is rebuilt with the same fields it was added with and removed only if
     * present, so a missing one is not an error.
     */
    private void deleteEmbedMongoDependency() throws ModuleException {
        try {
            // flapdoodle embed mongo
            Dependency flapdoodleEmbedMongoDependency = new Dependency();
            flapdoodleEmbedMongoDependency
                    .setGroupId(PropertiesManager
                            .getModuleProperty("persistence.mongodb.flapdoodle.embed.mongo.group.id"));
            flapdoodleEmbedMongoDependency
                    .setArtifactId(PropertiesManager
                            .getModuleProperty("persistence.mongodb.flapdoodle.embed.mongo.artifact.id"));
            // The existence check lets removal run on a POM where this dependency was never added
            // or was already removed.
            if (PomManager.existsModuleInProject(
                    (String) getProperties().get("pomLocation"),
                    flapdoodleEmbedMongoDependency)) {
                PomManager.deleteDependency(
                        (String) getProperties().get("pomLocation"),
                        flapdoodleEmbedMongoDependency);
            }

            // jirutka spring
            Dependency jirutkaSpringDependency = new Dependency();
            jirutkaSpringDependency
                    .setGroupId(PropertiesManager
                            .getModuleProperty("persistence.mongodb.jirutka.spring.group.id"));
            jirutkaSpringDependency
                    .setArtifactId(PropertiesManager
                            .getModuleProperty("persistence.mongodb.jirutka.spring.artifact.id"));
            // Set to RELEASE, the same literal used when adding, so this descriptor carries the
            // same fields as the added dependency.
            jirutkaSpringDependency.setVersion("RELEASE");
            // Checked independently of the flapdoodle step, so one being absent does not stop the
            // other from being removed.
            if (PomManager.existsModuleInProject(
                    (String) getProperties().get("pomLocation"),
                    jirutkaSpringDependency)) {
                PomManager.deleteDependency(
                        (String) getProperties().get("pomLocation"),
                        jirutkaSpringDependency);
            }

        } catch (MavenException e) {
            // Removal failures use the delete-error key instead of the install one.
            throw new ModuleException("module.core.delete.error", e);
        }
    }

    private void deleteMongoAnnotationProcessor() throws ModuleException {
        try {
            // The execution is identified only by the processor property; unlike the dependency
            // removals, there is no existence check before it.
            PomManager
                    .deleteAptMavenPluginExecution((String) getProperties()
                            .get("pomLocation"), PropertiesManager
                            .getModuleProperty("persistence.mongodb.mongo.annotation.processor"));
        } catch (MavenException e) {
            // Mirrors addMongoAnnotationProcessor's mapping, except Maven failures here use the
            // delete-error key.
            throw new ModuleException("module.core.delete.error", e);
        } catch (IOException e) {
            throw new ModuleException("module.core.io.exception", e);
        } catch (XmlPullParserException e) {
            throw new ModuleException("module.core.io.exception", e);
        }
    }

    private void deleteSpringBootStarterDataMongoDb() throws ModuleException {
        try {
            // Built without the exclusion; the lookup and delete use only groupId and artifactId.
            Dependency springBootStarterDataMongodbDependency = new Dependency();
            springBootStarterDataMongodbDependency
                    .setGroupId(PropertiesManager
                            .getModuleProperty("persistence.mongodb.spring.boot.starter.data.mongodb.group.id"));
            springBootStarterDataMongodbDependency
                    .setArtifactId(PropertiesManager
                            .getModuleProperty("persistence.mongodb.spring.boot.starter.data.mongodb.artifact.id"));
            // Delete only when present, as with the other dependencies.
            if (PomManager
                    .existsModuleInProject(
                            (String) getProperties().get("pomLocation"),
                            springBootStarterDataMongodbDependency)) {
                PomManager.deleteDependency(
                        (String) getProperties().get("pomLocation"),
                        springBootStarterDataMongodbDependency);
            }
        } catch (MavenException e) {
            // Wrapped under the delete-error key with the Maven cause kept.
            throw new ModuleException("module.core.delete.error", e);
        }
    }

    /**
     * @see cat.gencat.ctti.canigo.plugin.module.core.AbstractModuleTemplate#getGroupId()
     */
    @Override
    protected final String getGroupId() throws ModuleException {
        // The module's own groupId, read from properties on every call instead of being cached.
        return PropertiesManager.getModuleProperty("persistence.mongodb.group.id");
    }

    /**
     * @see cat.gencat.ctti.canigo.plugin.module.core.AbstractModuleTemplate#getArtifactId()
     */
    @Override
    protected final String getArtifactId() throws ModuleException {
        // Read together with getGroupId and getVersion, these three values give the module's own
        // Maven coordinates.
        return PropertiesManager
                .getModuleProperty("persistence.mongodb.artifact.id");
    }

    /**
     * @see cat.gencat.ctti.canigo.plugin.module.core.AbstractModuleTemplate#getVersion()
     */
    @Override
    protected final String getVersion() throws ModuleException {
        // Version comes from properties, unlike the hardcoded RELEASE used for the jirutka
        // dependency.
        return PropertiesManager.getModuleProperty("persistence.mongodb.version");
    }
}
