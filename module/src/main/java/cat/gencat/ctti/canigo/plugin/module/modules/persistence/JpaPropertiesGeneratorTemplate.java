/*
 * Generates and removes the JPA persistence setup of a target project, and edits its POM to match.
 * The constructor copies directory and file-name settings from module properties into the shared
 * properties map. Generation also reads values the caller must put in that map first: database,
 * dialect, isH2, isJNDI and, for JDBC, driverClass. filesGenerator writes properties files, main
 * and test persistence XML, main and test Spring XML, and per-database SQL scripts, and returns
 * each written path with a Boolean flag. filesRemover deletes the same set, and the two
 * pomManagement overrides add or remove the H2, PostgreSQL, Spring Data JPA starter and
 * annotation-processor entries.
 */
package cat.gencat.ctti.canigo.plugin.module.modules.persistence;

import cat.gencat.ctti.canigo.plugin.generator.modules.persistence.AppCustomPersistenceJpaXmlTextGenerator;
import cat.gencat.ctti.canigo.plugin.generator.modules.persistence.DbAppDataSqlTextGenerator;
import cat.gencat.ctti.canigo.plugin.generator.modules.persistence.DbAppSchemaSqlTextGenerator;
import cat.gencat.ctti.canigo.plugin.generator.modules.persistence.H2DbAppDataSqlTextGenerator;
import cat.gencat.ctti.canigo.plugin.generator.modules.persistence.H2DbAppSchemaSqlTextGenerator;
import cat.gencat.ctti.canigo.plugin.generator.modules.persistence.JdbcPropertiesTextGenerator;
import cat.gencat.ctti.canigo.plugin.generator.modules.persistence.JndiPropertiesTextGenerator;
import cat.gencat.ctti.canigo.plugin.generator.modules.persistence.JpaPropertiesTextGenerator;
import cat.gencat.ctti.canigo.plugin.generator.modules.persistence.PersistenceXmlTextGenerator;
import cat.gencat.ctti.canigo.plugin.generator.modules.persistence.TestAppCustomPersistenceJpaXmlTextGenerator;
import cat.gencat.ctti.canigo.plugin.generator.modules.persistence.TestPersistenceXmlTextGenerator;
import cat.gencat.ctti.canigo.plugin.maven.PomManager;
import cat.gencat.ctti.canigo.plugin.maven.exceptions.MavenException;
import cat.gencat.ctti.canigo.plugin.module.core.AbstractModuleTemplate;
import cat.gencat.ctti.canigo.plugin.module.core.PropertiesManager;
import cat.gencat.ctti.canigo.plugin.module.core.exceptions.ModuleException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.maven.model.Dependency;
import org.apache.maven.model.Exclusion;
import org.codehaus.plexus.util.xml.pull.XmlPullParserException;

/**
 * JpaPropertiesGeneratorTemplate.
 * 
 */
public class JpaPropertiesGeneratorTemplate extends AbstractModuleTemplate {

	/**
	 * Private keys under which the constructor stores resolved settings in the properties map.
	 * They are map keys, not the file names or directories themselves; the values come from module
	 * properties.
	 */
	private static final String JPA_PROPERTIES_FILE_NAME = "jpa.file.name";
	private static final String MAIN_CONFIG_PERSISTENCE_DIRECTORY = "main.config.persistence.directory";
	private static final String TEST_CONFIG_PERSISTENCE_DIRECTORY = "test.config.persistence.directory";
	private static final String PERSISTENCE_FILE_NAME = "persistence.file.name";
	private static final String JNDI_PROPERTIES_FILE_NAME = "jndi.properties.file.name";
	private static final String JDBC_PROPERTIES_FILE_NAME = "jdbc.properties.file.name";
	private static final String SPRING_MAIN_DIRECTORY = "spring.main.directory";
	private static final String SPRING_TEST_DIRECTORY = "spring.test.directory";
	private static final String APP_CUSTOM_PERSISTENCE_JPA_FILE_NAME = "app.custom.persistence.jpa.file.Name";
	private static final String MAIN_SCRIPTS_DIRECTORY = "scripts.main.directory";
	private static final String TEST_SCRIPTS_DIRECTORY = "scripts.test.directory";
	private static final String SCHEMA_SCRIPT_FILE_NAME = "schema.script.file.name";
	private static final String DATA_SCRIPT_FILE_NAME = "data.script.file.name";
	private static final String H2_SCHEMA_SCRIPT_FILE_NAME = "h2.schema.script.file.name";
	private static final String H2_DATA_SCRIPT_FILE_NAME = "h2.data.script.file.name";
	/**
	 * DATABASE and DIALECT are keys the caller fills before generation. DATABASE is matched
	 * against dataBaseNames spelling, and "POSTGRESQL" exactly enables the PostgreSQL driver
	 * dependency.
	 */
	public static final String DATABASE = "database";
	public static final String DIALECT = "dialect";
	

	
	/**
	 * Keys for Boolean flags and the JDBC driver class. They are read and unboxed during
	 * generation, so a missing isH2 or isJNDI entry throws a NullPointerException.
	 */
	public static final String IS_JNDI = "isJNDI";
	public static final String IS_H2 = "isH2";
	public static final String DRIVER_CLASS = "driverClass";

	/**
	 * Every database whose scripts deleteAllSqlFiles clears, not only the one currently selected,
	 * so switching databases leaves no old scripts behind.
	 */
	public static final String[] dataBaseNames = { "ORACLE", "MYSQL", "POSTGRESQL", "H2" };

	/**
	 * Starts from an empty, mutable map, so every setting comes from the module properties loaded
	 * in the other constructor.
	 */
	public JpaPropertiesGeneratorTemplate(String projectLocation) throws ModuleException {
		this(projectLocation, new HashMap<String, Object>());
	}

	public JpaPropertiesGeneratorTemplate(String projectLocation, Map<String, Object> properties)
			throws ModuleException {

		// The base constructor must run first because getProperties() below returns the map it
		// holds.
		super(projectLocation, properties);

		// These values are property keys rather than resolved names; unlike the entries below,
		// they are not looked up here.
		getProperties().put("groupName", "module.persistence.name");
		getProperties().put("moduleName", "module.persistence.jpa.name");

		// fileDirectory is shared by the JPA, JNDI and JDBC properties files, and filesRemover
		// also tries to delete it once it is empty.
		getProperties().put("fileDirectory", PropertiesManager.getModuleProperty("persistence.jpa.directory"));
		getProperties().put(JpaPropertiesGeneratorTemplate.JPA_PROPERTIES_FILE_NAME,
		 PropertiesManager.getModuleProperty("persistence.jpa.file.name"));
		// MAIN/TEST config persistence directories
		getProperties().put(JpaPropertiesGeneratorTemplate.MAIN_CONFIG_PERSISTENCE_DIRECTORY,
		 PropertiesManager.getModuleProperty("persistence.jpa.main.config.persistence.directory"));

		getProperties().put(JpaPropertiesGeneratorTemplate.TEST_CONFIG_PERSISTENCE_DIRECTORY,
		 PropertiesManager.getModuleProperty("persistence.jpa.test.config.persistence.directory"));

		// One file name serves both the main and the test persistence XML; only the directory
		// tells them apart.
		getProperties().put(JpaPropertiesGeneratorTemplate.PERSISTENCE_FILE_NAME,
		 PropertiesManager.getModuleProperty("persistence.jpa.file2.name"));

		getProperties().put(JpaPropertiesGeneratorTemplate.JNDI_PROPERTIES_FILE_NAME,
		 PropertiesManager.getModuleProperty("persistence.jpa.file3.name"));

		getProperties().put(JpaPropertiesGeneratorTemplate.JDBC_PROPERTIES_FILE_NAME,
		 PropertiesManager.getModuleProperty("persistence.jpa.file4.name"));
		// SPRING MAIN/TEST directories
		getProperties().put(JpaPropertiesGeneratorTemplate.SPRING_MAIN_DIRECTORY,
		 PropertiesManager.getModuleProperty("persistence.jpa.spring.main.directory"));

		getProperties().put(JpaPropertiesGeneratorTemplate.SPRING_TEST_DIRECTORY,
		 PropertiesManager.getModuleProperty("persistence.jpa.spring.test.directory"));

		getProperties().put(JpaPropertiesGeneratorTemplate.APP_CUSTOM_PERSISTENCE_JPA_FILE_NAME,
		 PropertiesManager.getModuleProperty("persistence.jpa.file5.name"));

		// SCRIPTS MAIN/TEST directories
		getProperties().put(JpaPropertiesGeneratorTemplate.MAIN_SCRIPTS_DIRECTORY,
		 PropertiesManager.getModuleProperty("persistence.jpa.scripts.main.directory"));

		getProperties().put(JpaPropertiesGeneratorTemplate.TEST_SCRIPTS_DIRECTORY,
		 PropertiesManager.getModuleProperty("persistence.jpa.scripts.test.directory"));

		getProperties().put(JpaPropertiesGeneratorTemplate.SCHEMA_SCRIPT_FILE_NAME,
		 PropertiesManager.getModuleProperty("persistence.jpa.schema.script.file.name"));

		getProperties().put(JpaPropertiesGeneratorTemplate.DATA_SCRIPT_FILE_NAME,
		 PropertiesManager.getModuleProperty("persistence.jpa.data.script.file.name"));

		getProperties().put(JpaPropertiesGeneratorTemplate.H2_SCHEMA_SCRIPT_FILE_NAME,
		 PropertiesManager.getModuleProperty("persistence.jpa.h2.schema.script.file.name"));

		getProperties().put(JpaPropertiesGeneratorTemplate.H2_DATA_SCRIPT_FILE_NAME,
		 PropertiesManager.getModuleProperty("persistence.jpa.h2.data.script.file.name"));

	}

	/**
	 * Writes the files in a fixed order and records each relative path, built as directory plus
	 * file name, in the returned map. Properties files get TRUE and XML and SQL files get FALSE;
	 * the base class decides what the flag means. Later entries with the same path would overwrite
	 * earlier ones.
	 */
	@Override
	protected final Map<String, Boolean> filesGenerator() throws ModuleException {
		
		Map<String, Boolean> map = new HashMap<>();
		
		String jpaPropertiesPathFilename = generateJpaProperties();
		map.put(jpaPropertiesPathFilename, Boolean.TRUE);

		String persistenceXmlPathFilename = generatePersistenceXml();
		map.put(persistenceXmlPathFilename, Boolean.FALSE);

		String testPersistenceXmlPathFilename = generateTestPersistenceXml();
		map.put(testPersistenceXmlPathFilename, Boolean.FALSE);
		
		// Casting and then unboxing in the if tests below requires both flags to be present as
		// Booleans.
		Boolean isH2 = (Boolean) getProperties().get(IS_H2);
		Boolean isJNDI = (Boolean) getProperties().get(IS_JNDI);
		
		// An H2 project gets neither a JNDI nor a JDBC properties file; any other database gets
		// exactly one. Example: isH2 false and isJNDI true writes only the JNDI file.
		if (!isH2) {
			if (isJNDI) {
				String jndiPropertiesPathFilename = generateJndiProperties();
				map.put(jndiPropertiesPathFilename, Boolean.TRUE);
			} else {
				String jdbcPropertiesPathFilename = generateJdbcProperties();
				map.put(jdbcPropertiesPathFilename, Boolean.TRUE);
			}
		}
		// Adds four script entries to the map itself instead of returning a path.
		generateAllSqlFiles(map);
		String appCustomPersistenceJpaXmlPathFilename = generateAppCustomPersistenceJpaXml();
		map.put(appCustomPersistenceJpaXmlPathFilename, Boolean.FALSE);
		
		String testAppCustomPersistenceJpaXmlPathFilename = generateTestAppCustomPersistenceJpaXml();
		map.put(testAppCustomPersistenceJpaXmlPathFilename, Boolean.FALSE);
		
		return map;
	}

	/**
	 * Unlike the main persistence XML, the test variant is built from the POM's group id and
	 * written to the test config directory under the same file name.
	 */
	private String generateTestPersistenceXml() throws ModuleException {

		String projectLocation = (String) getProperties().get("projectLocation");
		String persistenceDirectory = (String) getProperties().get(TEST_CONFIG_PERSISTENCE_DIRECTORY);
		String file2Name = (String) getProperties().get(PERSISTENCE_FILE_NAME);
		String groupId = getGroupIdPOM();

		TestPersistenceXmlTextGenerator pxtg = new TestPersistenceXmlTextGenerator();
		String file2Text = pxtg.generate(groupId);

		createFile(projectLocation, persistenceDirectory, file2Name, file2Text);
		// The path is plain concatenation with no separator added, so the configured directory
		// must end with one.
		return persistenceDirectory + file2Name;

	}
	
	/**
	 * Writes the test Spring XML under the same file name as the main one, in the Spring test
	 * directory. The generator receives the group id and the lower-cased database.
	 */
	private String generateTestAppCustomPersistenceJpaXml() throws ModuleException {

		String projectLocation = (String) getProperties().get("projectLocation");
		String springTestDirectory = (String) getProperties().get(SPRING_TEST_DIRECTORY);
		String appCustomPersistenceJpaXmlFileName = (String) getProperties()
				.get(APP_CUSTOM_PERSISTENCE_JPA_FILE_NAME);
		String database = (String) getProperties().get(DATABASE);
		String groupId = getGroupIdPOM();

		TestAppCustomPersistenceJpaXmlTextGenerator tacpjxtg = new TestAppCustomPersistenceJpaXmlTextGenerator();

		// toLowerCase needs a non-null database; "ORACLE" is passed as "oracle".
		String testAppCustomPersistenceJpaXmlText = tacpjxtg.generate(groupId, database.toLowerCase());

		createFile(projectLocation, springTestDirectory, appCustomPersistenceJpaXmlFileName,
				testAppCustomPersistenceJpaXmlText);
		return springTestDirectory + appCustomPersistenceJpaXmlFileName;

	}

	/**
	 * Passes both flags to the generator as objects, so its output varies with H2 and JNDI, as the
	 * properties-file choice in filesGenerator does.
	 */
	private String generateAppCustomPersistenceJpaXml() throws ModuleException {

		String projectLocation = (String) getProperties().get("projectLocation");
		String springMainDirectory = (String) getProperties().get(SPRING_MAIN_DIRECTORY);
		String appCustomPersistenceJpaXmlFileName = (String) getProperties()
				.get(APP_CUSTOM_PERSISTENCE_JPA_FILE_NAME);
		Boolean isH2 = (Boolean) getProperties().get(IS_H2);
		Boolean isJNDI = (Boolean) getProperties().get(IS_JNDI);
		String groupId = getGroupIdPOM();

		AppCustomPersistenceJpaXmlTextGenerator acpjxtg = new AppCustomPersistenceJpaXmlTextGenerator();

		// The arguments are in the order isH2, isJNDI, groupId, which is not the order they were
		// read in.
		String appCustomPersistenceJpaXmlText = acpjxtg.generate(isH2, isJNDI, groupId);

		createFile(projectLocation, springMainDirectory, appCustomPersistenceJpaXmlFileName,
				appCustomPersistenceJpaXmlText);
		return springMainDirectory + appCustomPersistenceJpaXmlFileName;

	}

	/**
	 * Called only for non-H2, non-JNDI projects. It writes the driver class into the JDBC
	 * properties file in fileDirectory.
	 */
	private String generateJdbcProperties() throws ModuleException {

		String projectLocation = (String) getProperties().get("projectLocation");
		String fileDirectory = (String) getProperties().get("fileDirectory");
		String file4Name = (String) getProperties().get(JDBC_PROPERTIES_FILE_NAME);
		String driverClass = (String) getProperties().get(DRIVER_CLASS);

		JdbcPropertiesTextGenerator jdbc = new JdbcPropertiesTextGenerator();

		String file4Text = jdbc.generate(driverClass);

		createFile(projectLocation, fileDirectory, file4Name, file4Text);
		return fileDirectory + file4Name;

	}

	/**
	 * Called only for non-H2 projects with isJNDI true. The generator takes no input, so the
	 * content is the same for every project.
	 */
	private String generateJndiProperties() throws ModuleException {

		String projectLocation = (String) getProperties().get("projectLocation");
		String fileDirectory = (String) getProperties().get("fileDirectory");
		String file3Name = (String) getProperties().get(JNDI_PROPERTIES_FILE_NAME);

		JndiPropertiesTextGenerator jndi = new JndiPropertiesTextGenerator();

		String file3Text = jndi.generate();

		createFile(projectLocation, fileDirectory, file3Name, file3Text);
		return fileDirectory + file3Name;

	}

	/**
	 * The main persistence XML takes no project values, unlike the test one, which embeds the POM
	 * group id.
	 */
	private String generatePersistenceXml() throws ModuleException {

		String projectLocation = (String) getProperties().get("projectLocation");
		String persistenceDirectory = (String) getProperties().get(MAIN_CONFIG_PERSISTENCE_DIRECTORY);
		String persistenceFileName = (String) getProperties().get(PERSISTENCE_FILE_NAME);

		PersistenceXmlTextGenerator pxtg = new PersistenceXmlTextGenerator();

		String file2Text = pxtg.generate();

		createFile(projectLocation, persistenceDirectory, persistenceFileName, file2Text);
		return persistenceDirectory + persistenceFileName;

	}

	/**
	 * Builds the JPA properties from the database and dialect exactly as the caller stored them;
	 * neither is lower-cased here.
	 */
	private String generateJpaProperties() throws ModuleException {

		String projectLocation = (String) getProperties().get("projectLocation");
		String fileDirectory = (String) getProperties().get("fileDirectory");
		String jpaPropertiesFileName = (String) getProperties().get(JPA_PROPERTIES_FILE_NAME);
		String database = (String) getProperties().get(DATABASE);
		String dialect = (String) getProperties().get(DIALECT);
		
		

		JpaPropertiesTextGenerator jptg = new JpaPropertiesTextGenerator();
		

		// A null dialect or database is passed through to the generator unchanged.
		String fileText = jptg.generate(database, dialect);

		createFile(projectLocation, fileDirectory, jpaPropertiesFileName, fileText);
		return fileDirectory + jpaPropertiesFileName;

	}
	/**
	 * Writes schema and data scripts for the selected database into a per-database subfolder of
	 * the main scripts directory, plus H2 variants in the test scripts directory. Example:
	 * database "ORACLE", main directory "scripts/" and a template "schema-dataBaseName.sql" give
	 * "scripts/oracle/schema-oracledb.sql".
	 */
	private void generateAllSqlFiles(Map<String, Boolean> map) throws ModuleException {
		String projectLocation = (String) getProperties().get("projectLocation");
		String scriptsMainDirectory = (String) getProperties().get(MAIN_SCRIPTS_DIRECTORY);
		String scriptsTestDirectory = (String) getProperties().get(TEST_SCRIPTS_DIRECTORY);
		String database = (String) getProperties().get(DATABASE);

		// Clears the scripts of all known databases first, so a rerun with another database leaves
		// only the new set.
		deleteAllSqlFiles(projectLocation, scriptsMainDirectory, scriptsTestDirectory);
		
		String scriptsMainDirectoryBD = getScriptDirecoryWithDatabase(scriptsMainDirectory, database);
		String fileNameSchemaSql = getFileNameSchemaSql(database);
		DbAppSchemaSqlTextGenerator schemaGenerator = new DbAppSchemaSqlTextGenerator();
		String fileSchemaText = schemaGenerator.generate(database);
		createFile(projectLocation, scriptsMainDirectoryBD, fileNameSchemaSql, fileSchemaText);
		// The map key uses the per-database directory, so it matches where createFile wrote the
		// file.
		map.put(scriptsMainDirectoryBD + fileNameSchemaSql,Boolean.FALSE);

		String fileNameDataSql = getFileNameDataSql(database);
		DbAppDataSqlTextGenerator dataGenerator = new DbAppDataSqlTextGenerator();
		String fileDataText = dataGenerator.generate(database);
		createFile(projectLocation, scriptsMainDirectoryBD, fileNameDataSql, fileDataText);
		map.put(scriptsMainDirectoryBD + fileNameDataSql,Boolean.FALSE);

		// H2 scripts go directly in the test scripts directory, without a per-database subdirectory
		String h2FileNameSchemaSql = getH2FileNameSchemaSql(database);
		// The H2 generators still receive the selected database, so the H2 test scripts can differ
		// by target database.
		H2DbAppSchemaSqlTextGenerator h2SchemaGenerator = new H2DbAppSchemaSqlTextGenerator();
		String h2SchemaText = h2SchemaGenerator.generate(database);
		createFile(projectLocation, scriptsTestDirectory, h2FileNameSchemaSql, h2SchemaText);
		map.put(scriptsTestDirectory + h2FileNameSchemaSql,Boolean.FALSE);

		String h2FileNameDataSql = getH2FileNameDataSql(database);
		H2DbAppDataSqlTextGenerator h2DataGenerator = new H2DbAppDataSqlTextGenerator();
		String h2DataText = h2DataGenerator.generate(database);
		createFile(projectLocation, scriptsTestDirectory, h2FileNameDataSql, h2DataText);
		map.put(scriptsTestDirectory + h2FileNameDataSql,Boolean.FALSE);

	}
	

	

	/**
	 * Each of these four getters reads a file-name template from the properties map and fills in
	 * the database token, so a missing template makes replace throw.
	 */
	private String getFileNameSchemaSql(String database) {
		return replaseDataBaseName((String) getProperties().get(SCHEMA_SCRIPT_FILE_NAME), database);
	}

	private String getFileNameDataSql(String database) {
		return replaseDataBaseName((String) getProperties().get(DATA_SCRIPT_FILE_NAME), database);
	}

	private String getH2FileNameSchemaSql(String database) {
		return replaseDataBaseName((String) getProperties().get(H2_SCHEMA_SCRIPT_FILE_NAME), database);
	}

	private String getH2FileNameDataSql(String database) {
		return replaseDataBaseName((String) getProperties().get(H2_DATA_SCRIPT_FILE_NAME), database);
	}

	/**
	 * Replaces every literal "dataBaseName" in the template with the lower-cased name plus "db",
	 * e.g. "MYSQL" gives "mysqldb". A template without the token gives the same name for every
	 * database.
	 */
	private String replaseDataBaseName(String text, String database) {
		return text.replace("dataBaseName", getDataBaseNameFormat(database.toLowerCase()));
	}

	/**
	 * Plain concatenation, so the base directory must end with a separator. For example,
	 * "scripts/" and "ORACLE" give "scripts/oracle/".
	 */
	private String getScriptDirecoryWithDatabase(String scriptsDirectory, String database) {
		return scriptsDirectory + database.toLowerCase() + "/";
	}

	/**
	 * Lower-cases again even though replaseDataBaseName already does; the result is the same
	 * either way.
	 */
	private String getDataBaseNameFormat(String database) {
		return database.toLowerCase() + "db";
	}

	/**
	 * Deletes both the JNDI and the JDBC properties file, because it cannot tell which one
	 * filesGenerator wrote. Scripts are removed for every known database. Only the properties and
	 * the two persistence directories are tried for removal when empty; the Spring directories are
	 * left in place.
	 */
	@Override
	protected final void filesRemover() throws ModuleException {
		String projectLocation = (String) getProperties().get("projectLocation");
		String propertiesDirectory = (String) getProperties().get("fileDirectory");
		String jpaPropertitesFileName = (String) getProperties().get(JPA_PROPERTIES_FILE_NAME);
		String persistenceMainDirectory = (String) getProperties().get(MAIN_CONFIG_PERSISTENCE_DIRECTORY);
		String persistenceTestDirectory = (String) getProperties().get(TEST_CONFIG_PERSISTENCE_DIRECTORY);
		String persistenceFileName = (String) getProperties().get(PERSISTENCE_FILE_NAME);
		String jndiPropertiesFileName = (String) getProperties().get(JNDI_PROPERTIES_FILE_NAME);
		String jdbcPropertiesfileName = (String) getProperties().get(JDBC_PROPERTIES_FILE_NAME);
		String springMainDirectory = (String) getProperties().get(SPRING_MAIN_DIRECTORY);
		String springTestDirectory = (String) getProperties().get(SPRING_TEST_DIRECTORY);
		String appCustomPersistenceJpaXmlFileName = (String) getProperties()
				.get(APP_CUSTOM_PERSISTENCE_JPA_FILE_NAME);
		String scriptsMainDirectory = (String) getProperties().get(MAIN_SCRIPTS_DIRECTORY);
		String scriptsTestDirectory = (String) getProperties().get(TEST_SCRIPTS_DIRECTORY);

		// Main and test persistence XML share persistenceFileName but live in different
		// directories, hence two calls.
		deleteFile(projectLocation, propertiesDirectory, jpaPropertitesFileName);
		deleteFile(projectLocation, persistenceMainDirectory, persistenceFileName);
		deleteFile(projectLocation, persistenceTestDirectory, persistenceFileName);
		deleteFile(projectLocation, propertiesDirectory, jndiPropertiesFileName);
		deleteFile(projectLocation, propertiesDirectory, jdbcPropertiesfileName);
		deleteAllSqlFiles(projectLocation, scriptsMainDirectory, scriptsTestDirectory);
		deleteFile(projectLocation, springMainDirectory, appCustomPersistenceJpaXmlFileName);
		deleteFile(projectLocation, springTestDirectory, appCustomPersistenceJpaXmlFileName);

		// The directory clean-up runs after every file deletion; a directory that still holds a
		// file would not be empty.
		deleteEmptyDirectory(projectLocation, propertiesDirectory);
		deleteEmptyDirectory(projectLocation, persistenceMainDirectory);
		deleteEmptyDirectory(projectLocation, persistenceTestDirectory);
	}

	/**
	 * For each known database, deletes its schema and data scripts from "<main>/<lower-case
	 * name>/" and its H2 scripts from the shared test directory. It then tries to remove both
	 * directories if empty. Example: POSTGRESQL uses "scripts/postgresql/" for main scripts.
	 */
	private void deleteAllSqlFiles(String projectLocation, String scriptsMainDirectory, String scriptsTestDirectory)
			throws ModuleException {
		for (String database : dataBaseNames) {
			String scriptsMainDirectoryBD = getScriptDirecoryWithDatabase(scriptsMainDirectory, database);
			String fileNameSchemaSql = getFileNameSchemaSql(database);
			deleteFile(projectLocation, scriptsMainDirectoryBD, fileNameSchemaSql);

			String fileNameDataSql = getFileNameDataSql(database);
			deleteFile(projectLocation, scriptsMainDirectoryBD, fileNameDataSql);

			String h2FileNameSchemaSql = getH2FileNameSchemaSql(database);
			deleteFile(projectLocation, scriptsTestDirectory, h2FileNameSchemaSql);

			String h2FileNameDataSql = getH2FileNameDataSql(database);
			deleteFile(projectLocation, scriptsTestDirectory, h2FileNameDataSql);

			deleteEmptyDirectory(projectLocation, scriptsMainDirectoryBD);
			// The shared test directory is tried on every pass, so it goes once the last
			// database's H2 files are removed.
			deleteEmptyDirectory(projectLocation, scriptsTestDirectory);
		}
	}

	/**
	 * Lets the base class edit the POM first, then adds the persistence dependencies. A
	 * MavenException from any step is rethrown as a ModuleException without a message key.
	 */
	@Override
	protected void pomManagementAddModule() throws ModuleException {
		try {
			super.pomManagementAddModule();
	
			// Removing H2 in both scoped and unscoped form before adding it means a rerun leaves
			// one H2 entry with the scope the current isH2 calls for.
			deleteH2Dependency();
			
			addH2Dependency();
			
			String database = (String) getProperties().get(DATABASE);
			// Case-sensitive, so only the exact spelling "POSTGRESQL" adds the driver, and a null
			// database throws here. No other database gets a driver dependency from this method.
			if (database.equals("POSTGRESQL")) {
				addPostgresDependency();
			}
			
			addSpringBootStarterDataJPADependency();
			
			addJPAAnnotationProcessor();
			

		} catch (MavenException e) {
			throw new ModuleException(e);
		}

	}

	/**
	 * Adds the Spring Data JPA starter with one exclusion, both read from module properties; no
	 * version or scope is set. Maven failures are reported with the install error key.
	 */
	private void addSpringBootStarterDataJPADependency() throws ModuleException {
		try{
			Dependency springBootStarterDataJpaDependency = new Dependency();
			
			springBootStarterDataJpaDependency
					.setGroupId(PropertiesManager.getModuleProperty("persistence.jpa.spring.boot.starter.data.jpa.group.id"));
			springBootStarterDataJpaDependency
					.setArtifactId(PropertiesManager.getModuleProperty("persistence.jpa.spring.boot.starter.data.jpa.artifact.id"));
			List<Exclusion> exclusions = new LinkedList<Exclusion>();
			Exclusion exclusion = new Exclusion();
			exclusion.setGroupId(PropertiesManager
					.getModuleProperty("persistence.jpa.spring.boot.starter.data.jpa.exclusion.group.id"));
			exclusion.setArtifactId(PropertiesManager
					.getModuleProperty("persistence.jpa.spring.boot.starter.data.jpa.exclusion.artifact.id"));
			exclusions.add(exclusion);
		
			springBootStarterDataJpaDependency.setExclusions(exclusions);
			
			PomManager.addDependency((String) getProperties().get("pomLocation"), springBootStarterDataJpaDependency);

		} catch (MavenException e) {
			throw new ModuleException("module.core.install.error", e);
		}
	}

	/**
	 * Adds an annotation-processor execution to the POM's apt plugin, using the processor name and
	 * the output directory from module properties. IO and XML parse failures share the
	 * io-exception key.
	 */
	private void addJPAAnnotationProcessor() throws ModuleException {
		try {
			PomManager.addAptMavenPluginExecution((String) getProperties().get("pomLocation"),
					PropertiesManager.getModuleProperty("persistence.jpa.annotation.processor"),
					PropertiesManager.getModuleProperty("persistence.jpa.annotation.processor.outputDirectory"));
		} catch (MavenException e) {
			throw new ModuleException("module.core.install.error", e);
		} catch (IOException e) {
			throw new ModuleException("module.core.io.exception", e);
		} catch (XmlPullParserException e) {
			throw new ModuleException("module.core.io.exception", e);
		}
	}

	/**
	 * Throws MavenException instead of wrapping it, leaving pomManagementAddModule to convert it.
	 * The dependency gets no version or scope.
	 */
	private void addPostgresDependency() throws ModuleException, MavenException {
		Dependency postgresdbDependency = new Dependency();

		postgresdbDependency.setGroupId(PropertiesManager.getModuleProperty("persistence.jpa.postgres.group.id"));
		postgresdbDependency
				.setArtifactId(PropertiesManager.getModuleProperty("persistence.jpa.postgres.artifact.id"));

		PomManager.addDependency((String) getProperties().get("pomLocation"), postgresdbDependency);

	}

	/**
	 * The scope depends on isH2: a project using H2 gets it with no scope set, and any other
	 * project gets it with "test" scope for tests only. The flag is unboxed, so it must be
	 * present.
	 */
	private void addH2Dependency() throws ModuleException, MavenException {
		Boolean isH2 = (Boolean) getProperties().get(IS_H2);
		Dependency h2dbDependency = new Dependency();

		h2dbDependency.setGroupId(PropertiesManager.getModuleProperty("persistence.jpa.h2.group.id"));
		h2dbDependency.setArtifactId(PropertiesManager.getModuleProperty("persistence.jpa.h2.artifact.id"));
		if(!isH2){
			h2dbDependency.setScope("test");
		}
		

		PomManager.addDependency((String) getProperties().get("pomLocation"), h2dbDependency);
	}

	/**
	 * Removes every dependency this module can add, whatever database was chosen, after the base
	 * class has run. Each helper wraps its own Maven errors.
	 */
	@Override
	protected void pomManagementDeleteModule() throws ModuleException {
		super.pomManagementDeleteModule();
		deleteH2Dependency();
		deletePostgresDependency();
		deleteSpringBootStarterDataJPA();
		deleteJPAAnnotationProcessor();

	}

	/**
	 * Rebuilds the starter coordinates without the exclusion and deletes the dependency only if
	 * existsModuleInProject reports it present.
	 */
	private void deleteSpringBootStarterDataJPA() throws ModuleException {
		try{
			Dependency springBootStarterDataJpaDependency = new Dependency();
			
			springBootStarterDataJpaDependency
					.setGroupId(PropertiesManager.getModuleProperty("persistence.jpa.spring.boot.starter.data.jpa.group.id"));
			springBootStarterDataJpaDependency
					.setArtifactId(PropertiesManager.getModuleProperty("persistence.jpa.spring.boot.starter.data.jpa.artifact.id"));
			
			if(PomManager.existsModuleInProject((String) getProperties().get("pomLocation"), springBootStarterDataJpaDependency)){
				PomManager.deleteDependency((String) getProperties().get("pomLocation"), springBootStarterDataJpaDependency);
			}
			
		} catch (MavenException e) {
			throw new ModuleException("module.core.delete.error", e);
		}
	}

	/**
	 * Removal identifies the execution by the processor name alone; the output directory used when
	 * adding is not needed.
	 */
	private void deleteJPAAnnotationProcessor() throws ModuleException {
		try {
			PomManager.deleteAptMavenPluginExecution((String) getProperties().get("pomLocation"), PropertiesManager
					.getModuleProperty("persistence.jpa.annotation.processor"));
		} catch (MavenException e) {
			throw new ModuleException("module.core.delete.error", e);
		} catch (IOException e) {
			throw new ModuleException("module.core.io.exception", e);
		} catch (XmlPullParserException e) {
			throw new ModuleException("module.core.io.exception", e);
		}
	}

	/**
	 * Checks for presence first, so removing a module that was never installed with PostgreSQL
	 * does not attempt a deletion.
	 */
	private void deletePostgresDependency() throws ModuleException {
		try{
			Dependency postgresdbDependency = new Dependency();
			
			postgresdbDependency.setGroupId(PropertiesManager.getModuleProperty("persistence.jpa.postgres.group.id"));
			postgresdbDependency
					.setArtifactId(PropertiesManager.getModuleProperty("persistence.jpa.postgres.artifact.id"));
			
			if(PomManager.existsModuleInProject((String)getProperties().get("pomLocation"), postgresdbDependency)){
				PomManager.deleteDependency((String) getProperties().get("pomLocation"), postgresdbDependency);
			}
			
		} catch (MavenException e) {
			throw new ModuleException("module.core.delete.error", e);
		}
	}

	/**
	 * Checks twice with the same Dependency object: first with no scope, then after setting
	 * "test". These are the two forms addH2Dependency can write, so whichever is present is
	 * deleted.
	 */
	private void deleteH2Dependency() throws ModuleException {
		try{
			Dependency h2dbDependency = new Dependency();
			
			h2dbDependency.setGroupId(PropertiesManager.getModuleProperty("persistence.jpa.h2.group.id"));
			h2dbDependency.setArtifactId(PropertiesManager.getModuleProperty("persistence.jpa.h2.artifact.id"));
			
			if(PomManager.existsModuleInProject((String) getProperties().get("pomLocation"), h2dbDependency)){
				PomManager.deleteDependency((String) getProperties().get("pomLocation"), h2dbDependency);
			}
			h2dbDependency.setScope("test");
			if(PomManager.existsModuleInProject((String) getProperties().get("pomLocation"), h2dbDependency)){
				PomManager.deleteDependency((String) getProperties().get("pomLocation"), h2dbDependency);
			}
			
		} catch (MavenException e) {
			throw new ModuleException("module.core.delete.error", e);
		}
	}

	/**
	 * Builds a new list on each call holding one exclusion whose group and artifact ids are read
	 * from module properties.
	 */
	@Override
	protected List<Exclusion> addExclusions() throws ModuleException {
		
		// Exclusio de dbcp al pom del projecte
		List<Exclusion> exclusions = new ArrayList<Exclusion>();
		Exclusion dbcp = new Exclusion();
		dbcp.setGroupId(PropertiesManager.getModuleProperty("persistence.jpa.dbcp.group.id"));
		dbcp.setArtifactId(PropertiesManager.getModuleProperty("persistence.jpa.dbcp.artifact.id"));
		exclusions.add(dbcp);
		
		return exclusions;
	}
	
	/**
	 * Coordinates of this module's own dependency, each read from module properties on every call;
	 * these three overrides are final.
	 */
	@Override
	protected final String getGroupId() throws ModuleException {
		return PropertiesManager.getModuleProperty("persistence.jpa.group.id");
	}

	@Override
	protected final String getArtifactId() throws ModuleException {
		return PropertiesManager.getModuleProperty("persistence.jpa.artifact.id");
	}

	@Override
	protected final String getVersion() throws ModuleException {
		return PropertiesManager.getModuleProperty("persistence.jpa.version");
	}
	

}
