/*
 * Gathers the string constants the module reads instead of repeating literal text: two resource
 * paths, a default-locale key and value, and, for each feature area (application type,
 * integrations, operation, persistence, properties, security and support), dotted key names for
 * directories, file names and group, artifact and version coordinates. The class holds no state
 * and has no methods besides its private constructor, and being final it cannot be subclassed
 * either. Every field is a public static final String set from a literal, so it is a compile-time
 * constant that javac copies into each class reading it; a changed value only reaches callers that
 * are recompiled.
 */
package cat.gencat.ctti.canigo.plugin.module.core.constants;

/**
 * Class that holds all the module variable constants.
 */
public final class ModuleConstants {
	/**
	 * Constructor.
	 */

	private ModuleConstants() {
	}

	/** Module properties file. */
	public static final String MODULE_PROPERTIES_FILE = "/resources/module.properties";
	/**
	 * Second path for the same properties file name, one folder level above
	 * MODULE_PROPERTIES_FILE. Both start with a slash, which Class.getResource and
	 * getResourceAsStream read as relative to the classpath root rather than to the calling
	 * class's package, so this names module.properties at the root and the other names it inside a
	 * resources folder.
	 */
	public static final String MODULE_PROPERTIES_FILE2 = "/module.properties";

	/** Default locale property. */
	public static final String DEFAULT_LOCALE_KEY = "*.application.defaultLanguage";
	/**
	 * Language and country joined by an underscore, the shape Locale.toString produces, so
	 * splitting at the underscore gives "ca" and "ES" for the two Locale parts. The paired key
	 * above keeps a leading asterisk segment as part of its text, so it is matched as written and
	 * not as a pattern unless the reading code treats it so.
	 */
	public static final String DEFAULT_LOCALE_VALUE = "ca_ES";

	/** Application type constants. */
	public static final String APPLICATION_CORE_GROUP_ID = "application.core.group.id";
	/**
	 * Each value in this file is the dotted key name, not the coordinate or path itself; this key
	 * and the group key above form a pair through the shared application.core prefix and carry
	 * only group and artifact.
	 */
	public static final String APPLICATION_CORE_ARTIFACT_ID = "application.core.artifact.id";
	/**
	 * JSF and Struts each get their own group and artifact key pair, so the two application types
	 * can point at different libraries; the keys differ only in the jsf or struts segment.
	 */
	public static final String APPLICATION_TYPE_JSF_GROUP_ID = "application.type.jsf.group.id";
	public static final String APPLICATION_TYPE_JSF_ARTIFACT_ID = "application.type.jsf.artifact.id";
	public static final String APPLICATION_TYPE_STRUTS_GROUP_ID = "application.type.struts.group.id";
	public static final String APPLICATION_TYPE_STRUTS_ARTIFACT_ID = "application.type.struts.artifact.id";

	/** Antivirus constants. */
	public static final String INTEGRATION_ANTIVIRUS_DIRECTORY = "integration.antivirus.directory";
	/**
	 * Pairs with the directory key above through the shared integration.antivirus prefix;
	 * file-name keys end in file.name here, while the MongoDB block further down uses a single
	 * filename word.
	 */
	public static final String INTEGRATION_ANTIVIRUS_FILE_NAME = "integration.antivirus.file.name";
	public static final String INTEGRATION_ANTIVIRUS_GROUP_ID = "integration.antivirus.group.id";
	public static final String INTEGRATION_ANTIVIRUS_ARTIFACT_ID = "integration.antivirus.artifact.id";
	public static final String INTEGRATION_ANTIVIRUS_VERSION = "integration.antivirus.version";
	/**
	 * A second group, artifact and version triple under an extra sym segment, so antivirus carries
	 * two coordinate triples that differ only after the integration.antivirus prefix.
	 */
	public static final String INTEGRATION_ANTIVIRUS_SYM_GROUP_ID = "integration.antivirus.sym.group.id";
	public static final String INTEGRATION_ANTIVIRUS_SYM_ARTIFACT_ID = "integration.antivirus.sym.artifact.id";
	public static final String INTEGRATION_ANTIVIRUS_SYM_VERSION = "integration.antivirus.sym.version";

	/** Documentum constants. */
	public static final String INTEGRATION_DOCUMENTUM_DIRECTORY = "integration.documentum.directory";
	/**
	 * Follows the five-key shape used by most integration blocks: directory, file name, group,
	 * artifact and version, each built as integration, then the area, then the suffix. A new
	 * integration area can be added by copying one block and changing only the area segment in
	 * both names and values.
	 */
	public static final String INTEGRATION_DOCUMENTUM_FILE_NAME = "integration.documentum.file.name";
	public static final String INTEGRATION_DOCUMENTUM_GROUP_ID = "integration.documentum.group.id";
	public static final String INTEGRATION_DOCUMENTUM_ARTIFACT_ID = "integration.documentum.artifact.id";
	public static final String INTEGRATION_DOCUMENTUM_VERSION = "integration.documentum.version";

	/** Enotum constants. */
	public static final String INTEGRATION_ENOTUM_DIRECTORY = "integration.enotum.directory";
	/**
	 * Same five-key shape as the documentum block, with enotum as the area segment.
	 */
	public static final String INTEGRATION_ENOTUM_FILE_NAME = "integration.enotum.file.name";
	public static final String INTEGRATION_ENOTUM_GROUP_ID = "integration.enotum.group.id";
	public static final String INTEGRATION_ENOTUM_ARTIFACT_ID = "integration.enotum.artifact.id";
	public static final String INTEGRATION_ENOTUM_VERSION = "integration.enotum.version";

	/** DNI constants. */
	public static final String INTEGRATION_DNI_DIRECTORY = "integration.dni.directory";
	/**
	 * Same five-key shape again, with dni as the area segment.
	 */
	public static final String INTEGRATION_DNI_FILE_NAME = "integration.dni.file.name";
	public static final String INTEGRATION_DNI_GROUP_ID = "integration.dni.group.id";
	public static final String INTEGRATION_DNI_ARTIFACT_ID = "integration.dni.artifact.id";
	public static final String INTEGRATION_DNI_VERSION = "integration.dni.version";

	/** Tributs constants. */
	public static final String INTEGRATION_TRIBUTS_DIRECTORY = "integration.tributs.directory";
	/**
	 * Same five-key shape, with tributs as the area segment.
	 */
	public static final String INTEGRATION_TRIBUTS_FILE_NAME = "integration.tributs.file.name";
	public static final String INTEGRATION_TRIBUTS_GROUP_ID = "integration.tributs.group.id";
	public static final String INTEGRATION_TRIBUTS_ARTIFACT_ID = "integration.tributs.artifact.id";
	public static final String INTEGRATION_TRIBUTS_VERSION = "integration.tributs.version";

	/** GECAT constants. */
	public static final String INTEGRATION_GECAT_GROUP_ID = "integration.gecat.group.id";
	/**
	 * This block has only the three coordinate keys and no directory or file-name key, unlike its
	 * integration neighbours.
	 */
	public static final String INTEGRATION_GECAT_ARTIFACT_ID = "integration.gecat.artifact.id";
	public static final String INTEGRATION_GECAT_VERSION = "integration.gecat.version";

	/** PICA constants. */
	public static final String INTEGRATION_PICA_DIRECTORY = "integration.pica.directory";
	/**
	 * Numbered suffixes extend the unsuffixed integration.pica.directory key; with directory2 to
	 * directory6 that gives six directory keys in this block.
	 */
	public static final String INTEGRATION_PICA_DIRECTORY2 = "integration.pica.directory2";
	public static final String INTEGRATION_PICA_DIRECTORY3 = "integration.pica.directory3";
	public static final String INTEGRATION_PICA_DIRECTORY4 = "integration.pica.directory4";
	public static final String INTEGRATION_PICA_DIRECTORY5 = "integration.pica.directory5";
	public static final String INTEGRATION_PICA_DIRECTORY6 = "integration.pica.directory6";
	public static final String INTEGRATION_PICA_FILE_NAME = "integration.pica.file.name";
	/**
	 * File keys put the number in the middle, as in file2.name, while directory keys put it at the
	 * end, as in directory2, so the two styles must be kept apart when a key is added.
	 */
	public static final String INTEGRATION_PICA_FILE2_NAME = "integration.pica.file2.name";
	public static final String INTEGRATION_PICA_FILE3_NAME = "integration.pica.file3.name";
	public static final String INTEGRATION_PICA_FILE4_NAME = "integration.pica.file4.name";
	public static final String INTEGRATION_PICA_FILE5_NAME = "integration.pica.file5.name";
	/**
	 * Files five and seven each get a name key plus two resource keys; the second resource key is
	 * marked by a trailing 2 on the word resource, not on the file number.
	 */
	public static final String INTEGRATION_PICA_FILE5_RESOURCE = "integration.pica.file5.resource";
	public static final String INTEGRATION_PICA_FILE5_RESOURCE2 = "integration.pica.file5.resource2";
	public static final String INTEGRATION_PICA_FILE7_NAME = "integration.pica.file7.name";
	public static final String INTEGRATION_PICA_FILE7_RESOURCE = "integration.pica.file7.resource";
	public static final String INTEGRATION_PICA_FILE7_RESOURCE2 = "integration.pica.file7.resource2";
	
	/**
	 * The coordinate triple follows all the directory and file keys and keeps the integration.pica
	 * prefix, so it is grouped with them by key text, not by position.
	 */
	public static final String INTEGRATION_PICA_GROUP_ID = "integration.pica.group.id";
	public static final String INTEGRATION_PICA_ARTIFACT_ID = "integration.pica.artifact.id";
	public static final String INTEGRATION_PICA_VERSION = "integration.pica.version";

	
	/** PSIS constants. */
	public static final String INTEGRATION_PSIS_DIRECTORY = "integration.psis.directory";
	/**
	 * Same five-key integration shape, with psis as the area segment.
	 */
	public static final String INTEGRATION_PSIS_FILE_NAME = "integration.psis.file.name";
	public static final String INTEGRATION_PSIS_GROUP_ID = "integration.psis.group.id";
	public static final String INTEGRATION_PSIS_ARTIFACT_ID = "integration.psis.artifact.id";
	public static final String INTEGRATION_PSIS_VERSION = "integration.psis.version";

	
	/** SAP constants. */
	public static final String INTEGRATION_SAP_DIRECTORY = "integration.sap.directory";
	/**
	 * Same five-key integration shape, with sap as the area segment.
	 */
	public static final String INTEGRATION_SAP_FILE_NAME = "integration.sap.file.name";
	public static final String INTEGRATION_SAP_GROUP_ID = "integration.sap.group.id";
	public static final String INTEGRATION_SAP_ARTIFACT_ID = "integration.sap.artifact.id";
	public static final String INTEGRATION_SAP_VERSION = "integration.sap.version";

	/** SARCAT constants. */
	public static final String INTEGRATION_SARCAT_DIRECTORY = "integration.sarcat.directory";
	/**
	 * Same five-key integration shape, with sarcat as the area segment.
	 */
	public static final String INTEGRATION_SARCAT_FILE_NAME = "integration.sarcat.file.name";
	public static final String INTEGRATION_SARCAT_GROUP_ID = "integration.sarcat.group.id";
	public static final String INTEGRATION_SARCAT_ARTIFACT_ID = "integration.sarcat.artifact.id";
	public static final String INTEGRATION_SARCAT_VERSION = "integration.sarcat.version";
	
	/** ICC constants. */
	public static final String INTEGRATION_ICC_DIRECTORY = "integration.icc.directory";
	/**
	 * Same five-key integration shape, with icc as the area segment.
	 */
	public static final String INTEGRATION_ICC_FILE_NAME = "integration.icc.file.name";
	public static final String INTEGRATION_ICC_GROUP_ID = "integration.icc.group.id";
	public static final String INTEGRATION_ICC_ARTIFACT_ID = "integration.icc.artifact.id";
	public static final String INTEGRATION_ICC_VERSION = "integration.icc.version";

	/** PSGD constants. */
	public static final String INTEGRATION_PSGD_DIRECTORY = "integration.psgd.directory";
	/**
	 * Same five-key integration shape, with psgd as the area segment.
	 */
	public static final String INTEGRATION_PSGD_FILE_NAME = "integration.psgd.file.name";
	public static final String INTEGRATION_PSGD_GROUP_ID = "integration.psgd.group.id";
	public static final String INTEGRATION_PSGD_ARTIFACT_ID = "integration.psgd.artifact.id";
	public static final String INTEGRATION_PSGD_VERSION = "integration.psgd.version";
	
	/** Operation instrumentation constants. */
	public static final String OPERATION_INSTRUMENTATION_DIRECTORY = "operation.instrumentation.directory";
	/**
	 * Directory and file keys are interleaved one pair at a time: directory2 then file2.name, up
	 * to the fourth pair, then the coordinate triple, then a fifth pair after it.
	 */
	public static final String OPERATION_INSTRUMENTATION_FILE_NAME = "operation.instrumentation.file.name";
	public static final String OPERATION_INSTRUMENTATION_DIRECTORY2 = "operation.instrumentation.directory2";
	public static final String OPERATION_INSTRUMENTATION_FILE2_NAME = "operation.instrumentation.file2.name";
	public static final String OPERATION_INSTRUMENTATION_DIRECTORY3 = "operation.instrumentation.directory3";
	public static final String OPERATION_INSTRUMENTATION_FILE3_NAME = "operation.instrumentation.file3.name";
	public static final String OPERATION_INSTRUMENTATION_DIRECTORY4 = "operation.instrumentation.directory4";
	public static final String OPERATION_INSTRUMENTATION_FILE4_NAME = "operation.instrumentation.file4.name";
	public static final String OPERATION_INSTRUMENTATION_GROUP_ID = "operation.instrumentation.group.id";
	public static final String OPERATION_INSTRUMENTATION_ARTIFACT_ID = "operation.instrumentation.artifact.id";
	public static final String OPERATION_INSTRUMENTATION_VERSION = "operation.instrumentation.version";
	/**
	 * The fifth pair is declared after the coordinates, but declaration order has no effect on the
	 * values; it joins the numbered sequence through its 5 suffix.
	 */
	public static final String OPERATION_INSTRUMENTATION_DIRECTORY5 = "operation.instrumentation.directory5";
	public static final String OPERATION_INSTRUMENTATION_FILE5_NAME = "operation.instrumentation.file5.name";

	/** Operation logging constants. */
	public static final String OPERATION_LOGGING_GROUP_ID = "operation.logging.group.id";
	/**
	 * Logging lists its coordinate triple first and then five directory and file pairs, the
	 * reverse of the instrumentation block's order.
	 */
	public static final String OPERATION_LOGGING_ARTIFACT_ID = "operation.logging.artifact.id";
	public static final String OPERATION_LOGGING_VERSION = "operation.logging.version";
	public static final String OPERATION_LOGGING_DIRECTORY = "operation.logging.directory";
	public static final String OPERATION_LOGGING_FILE_NAME = "operation.logging.file.name";
	public static final String OPERATION_LOGGING_DIRECTORY2 = "operation.logging.directory2";
	public static final String OPERATION_LOGGING_FILE2_NAME = "operation.logging.file2.name";
	public static final String OPERATION_LOGGING_DIRECTORY3 = "operation.logging.directory3";
	public static final String OPERATION_LOGGING_FILE3_NAME = "operation.logging.file3.name";
	public static final String OPERATION_LOGGING_DIRECTORY4 = "operation.logging.directory4";
	public static final String OPERATION_LOGGING_FILE4_NAME = "operation.logging.file4.name";
	public static final String OPERATION_LOGGING_DIRECTORY5 = "operation.logging.directory5";
	public static final String OPERATION_LOGGING_FILE5_NAME = "operation.logging.file5.name";

	/** Persistence JPA constants. */
	public static final String PERSISTENCE_JPA_DIRECTORY = "persistence.jpa.directory";
	public static final String PERSISTENCE_JPA_FILE_NAME = "persistence.jpa.file.name";
	/**
	 * Main and test variants of the same directory are separate keys differing only in the main or
	 * test segment, so each can be given its own value.
	 */
	public static final String PERSISTENCE_JPA_MAIN_CONFIG_PERSISTENCE_DIRECTORY = "persistence.jpa.main.config.persistence.directory";
	public static final String PERSISTENCE_JPA_TEST_CONFIG_PERSISTENCE_DIRECTORY = "persistence.jpa.test.config.persistence.directory";
	/**
	 * Constant names in this block describe a file's role while the key text keeps a numbered
	 * slot: the persistence file is file2, the JNDI properties file file3, the JDBC properties
	 * file file4 and the custom persistence file file5. Look up the key string, not the constant
	 * name, when searching property files.
	 */
	public static final String PERSISTENCE_JPA_PERSISTENCE_FILE_NAME = "persistence.jpa.file2.name";
	public static final String PERSISTENCE_JPA_JNDI_PROPERTIES_FILE_NAME = "persistence.jpa.file3.name";
	public static final String PERSISTENCE_JPA_JDBC_PROPERTIES_FILE_NAME = "persistence.jpa.file4.name";
	/**
	 * Spring directories follow the same main and test split as the config persistence directories
	 * above.
	 */
	public static final String PERSISTENCE_JPA_SPRING_MAIN_DIRECTORY = "persistence.jpa.spring.main.directory";

	public static final String PERSISTENCE_JPA_SPRING_TEST_DIRECTORY = "persistence.jpa.spring.test.directory";
	public static final String PERSISTENCE_JPA_APP_CUSTOM_PERSISTENCE_JPA_FILE_NAME = "persistence.jpa.file5.name";
	/**
	 * Script directories also come as a main and a test key.
	 */
	public static final String PERSISTENCE_JPA_SCRIPTS_MAIN_DIRECTORY = "persistence.jpa.scripts.main.directory";
	public static final String PERSISTENCE_JPA_SCRIPTS_TEST_DIRECTORY = "persistence.jpa.scripts.test.directory";
	/**
	 * Schema and data script names are separate keys, so the two scripts can be named
	 * independently.
	 */
	public static final String PERSISTENCE_JPA_SCHEMA_SCRIPT_FILE_NAME = "persistence.jpa.schema.script.file.name";
	public static final String PERSISTENCE_JPA_DATA_SCRIPT_FILE_NAME = "persistence.jpa.data.script.file.name";
	/**
	 * The H2 schema and data script keys repeat the two generic ones with an added h2 segment,
	 * giving two schema and two data script keys in all.
	 */
	public static final String PERSISTENCE_JPA_H2_SCHEMA_SCRIPT_FILE_NAME = "persistence.jpa.h2.schema.script.file.name";

	public static final String PERSISTENCE_JPA_H2_DATA_SCRIPT_FILE_NAME = "persistence.jpa.h2.data.script.file.name";

	/**
	 * Coordinate triple for this block, under the same persistence.jpa prefix as its directory and
	 * file keys.
	 */
	public static final String PERSISTENCE_JPA_GROUP_ID = "persistence.jpa.group.id";
	public static final String PERSISTENCE_JPA_ARTIFACT_ID = "persistence.jpa.artifact.id";
	public static final String PERSISTENCE_JPA_VERSION = "persistence.jpa.version";
	
	/**
	 * The dbcp, H2 and Postgres dependencies each get only group and artifact keys, with no
	 * version key of their own.
	 */
	public static final String PERSISTENCE_JPA_DBCP_GROUP_ID = "persistence.jpa.dbcp.group.id";
	public static final String PERSISTENCE_JPA_DBCP_ARTIFACT_ID = "persistence.jpa.dbcp.artifact.id";

	public static final String PERSISTENCE_JPA_H2_GROUP_ID = "persistence.jpa.h2.group.id";
	public static final String PERSISTENCE_JPA_H2_ARTIFACT_ID = "persistence.jpa.h2.artifact.id";
	
	public static final String PERSISTENCE_JPA_POSTGRES_GROUP_ID = "persistence.jpa.postgres.group.id";
	public static final String PERSISTENCE_JPA_POSTGRES_ARTIFACT_ID = "persistence.jpa.postgres.artifact.id";
	
	/** JPA annotation processor constants. */
	public static final String PERSISTENCE_JPA_ANNOTATION_PROCESSOR = "persistence.jpa.annotation.processor";
	/**
	 * The key ends in camel-case outputDirectory, unlike the lowercase dotted words used in most
	 * keys, so the exact spelling matters on lookup.
	 */
	public static final String PERSISTENCE_JPA_ANNOTATION_PROCESSOR_OUTPUT_DIRECTORY = "persistence.jpa.annotation.processor.outputDirectory";
	
	/** Spring Boot Data JPA starter dependency constants. */
	public static final String PERSISTENCE_JPA_S_BOOT_S_DATA_JPA_GROUP_ID="persistence.jpa.spring.boot.starter.data.jpa.group.id";
	/**
	 * The constant name shortens the middle while the key spells it out as
	 * spring.boot.starter.data.jpa.
	 */
	public static final String PERSISTENCE_JPA_S_BOOT_S_DATA_JPA_ARTIFACT_ID="persistence.jpa.spring.boot.starter.data.jpa.artifact.id";
	// Exclusion for the starter dependency
	public static final String PERSISTENCE_JPA_S_BOOT_S_DATA_JPA_EXCLU_GROUP_ID="persistence.jpa.spring.boot.starter.data.jpa.exclusion.group.id";
	/**
	 * The exclusion keys extend the starter's key with an exclusion segment, so each exclusion is
	 * tied to this starter by key text.
	 */
	public static final String PERSISTENCE_JPA_S_BOOT_S_DATA_JPA_EXCLU_ARTIFACT_ID="persistence.jpa.spring.boot.starter.data.jpa.exclusion.artifact.id";
	
	

	/** Persistence MongoDB constants. */
	public static final String PERSISTENCE_MONGODB_GROUP_ID = "persistence.mongodb.group.id";
	/**
	 * MongoDB coordinates use the persistence.mongodb prefix that every key in this part shares.
	 */
	public static final String PERSISTENCE_MONGODB_ARTIFACT_ID = "persistence.mongodb.artifact.id";
	public static final String PERSISTENCE_MONGODB_VERSION = "persistence.mongodb.version";
	
	/** MongoDB annotation processor constants. */
	
	public static final String PERSISTENCE_MONGODB_MONGO_ANNOTATION_PROCESSOR="persistence.mongodb.mongo.annotation.processor";
	/**
	 * Same camel-case outputDirectory ending as the JPA processor key.
	 */
	public static final String PERSISTENCE_MONGODB_MONGO_ANNOTATION_PROCESSOR_OUTPUT_DIRECTORY="persistence.mongodb.mongo.annotation.processor.outputDirectory";
	
	/** Spring Boot Data MongoDB starter dependency constants. */
	public static final String PERSISTENCE_MONGODB_S_BOOT_S_DATA_MONGODB_GROUP_ID="persistence.mongodb.spring.boot.starter.data.mongodb.group.id";
	/**
	 * Same starter layout as the JPA block, with mongodb in place of jpa in both the key text and
	 * the constant name.
	 */
	public static final String PERSISTENCE_MONGODB_S_BOOT_S_DATA_MONGODB_ARTIFACT_ID="persistence.mongodb.spring.boot.starter.data.mongodb.artifact.id";
	// Exclusion for the starter dependency
	public static final String PERSISTENCE_MONGODB_S_BOOT_S_DATA_MONGODB_EXCLU_GROUP_ID="persistence.mongodb.spring.boot.starter.data.mongodb.exclusion.group.id";
	/**
	 * Exclusion keys mirror the JPA starter's exclusion pair.
	 */
	public static final String PERSISTENCE_MONGODB_S_BOOT_S_DATA_MONGODB_EXCLU_ARTIFACT_ID="persistence.mongodb.spring.boot.starter.data.mongodb.exclusion.artifact.id";
	
	/**Flapdoodle**/
	public static final String PERSISTENCE_MONGODB_FLAPDOODLE_EMDED_MONGO_GROUP_ID = "persistence.mongodb.flapdoodle.embed.mongo.group.id";
	/**
	 * Group and artifact keys only, with no version key in this pair.
	 */
	public static final String PERSISTENCE_MONGODB_FLAPDOODLE_EMDED_MONGO_ARTIFACT_ID = "persistence.mongodb.flapdoodle.embed.mongo.artifact.id";
	/**jirutka*/
	public static final String PERSISTENCE_MONGODB_JIRUTKA_SPRING_GROUP_ID="persistence.mongodb.jirutka.spring.group.id";
	/**
	 * Group and artifact keys only, like the pair above.
	 */
	public static final String PERSISTENCE_MONGODB_JIRUTKA_SPRING_ARTIFACT_ID="persistence.mongodb.jirutka.spring.artifact.id";
	
	
	
	
	/**
	 * Each file here gets a directory key and a filename key, spelled filename as one word, and
	 * the file's own segment keeps camel case, so keys must be typed exactly.
	 */
	public static final String PERSISTENCE_MONGODB_EQUIPAMENT_MONGO_REPOSITORY_DIRECTORY = "persistence.mongodb.equipamentMongoRepository.directory";
	public static final String PERSISTENCE_MONGODB_EQUIPAMENT_MONGO_REPOSITORY_FILENAME = "persistence.mongodb.equipamentMongoRepository.filename";
	/**
	 * Each directory key is followed at once by its filename key; eight such pairs run from the
	 * repository pair down to the config pair.
	 */
	public static final String PERSISTENCE_MONGODB_MONGO_EQUIPAMENT_LISTENER_DIRECTORY = "persistence.mongodb.mongoEquipamentListener.directory";
	public static final String PERSISTENCE_MONGODB_MONGO_EQUIPAMENT_LISTENER_FILENAME = "persistence.mongodb.mongoEquipamentListener.filename";
	public static final String PERSISTENCE_MONGODB_MONGO_EQUIPAMENT_DIRECTORY="persistence.mongodb.mongoEquipament.directory";
	public static final String PERSISTENCE_MONGODB_MONGO_EQUIPAMENT_FILENAME="persistence.mongodb.mongoEquipament.filename";
	/**
	 * The properties pair uses the repeated segment mongodb.mongodb in its key text.
	 */
	public static final String PERSISTENCE_MONGODB_MONGODB_PROPERTIES_DIRECTORY="persistence.mongodb.mongodb.properties.directory";
	public static final String PERSISTENCE_MONGODB_MONGODB_PROPERTIES_FILENAME="persistence.mongodb.mongodb.properties.filename";
	
	/**
	 * Test and embedded-config keys follow the same directory and filename shape as the main ones.
	 */
	public static final String PERSISTENCE_MONGODB_EQUIPAMENT_EMBEDDED_MONGO_CONFIG_DIRECTORY = "persistence.mongodb.equipamentEmbeddedMongoConfig.directory";
	public static final String PERSISTENCE_MONGODB_EQUIPAMENT_EMBEDDED_MONGO_CONFIG_FILENAME = "persistence.mongodb.equipamentEmbeddedMongoConfig.filename";
	/**
	 * Key for the embedded repository test, shaped like the main repository pair.
	 */
	public static final String PERSISTENCE_MONGODB_EQUIPAMENT_EMBEDDED_MONGO_REPOSITORY_TEST_DIRECTORY = "persistence.mongodb.equipamentEmbeddedMongoRepositoryTest.directory";
	public static final String PERSISTENCE_MONGODB_EQUIPAMENT_EMBEDDED_MONGO_REPOSITORY_TEST_FILENAME = "persistence.mongodb.equipamentEmbeddedMongoRepositoryTest.filename";
	public static final String PERSISTENCE_MONGODB_EQUIPAMENT_MONGO_REPOSITORY_CORE_TEST_DIRECTORY = "persistence.mongodb.equipamentMongoRepositoryCoreTest.directory";
	public static final String PERSISTENCE_MONGODB_EQUIPAMENT_MONGO_REPOSITORY_CORE_TEST_FILENAME = "persistence.mongodb.equipamentMongoRepositoryCoreTest.filename";
	/**
	 * Last pair in the MongoDB run.
	 */
	public static final String PERSISTENCE_MONGODB_EQUIPAMENT_MONGO_CONFIG_DIRECTORY = "persistence.mongodb.equipamentMongoConfig.directory";
	public static final String PERSISTENCE_MONGODB_EQUIPAMENT_MONGO_CONFIG_FILENAME = "persistence.mongodb.equipamentMongoConfig.filename";

	/** Properties constants. */
	public static final String PROPERTIES_PROPS_DIRECTORY = "properties.props.directory";
	/**
	 * Pairs with the unsuffixed directory key above.
	 */
	public static final String PROPERTIES_PROPS_FILE_NAME = "properties.props.file.name";
	/**
	 * Two file keys follow the one unsuffixed directory key before any numbered directory appears.
	 */
	public static final String PROPERTIES_PROPS_FILE2_NAME = "properties.props.file2.name";
	/**
	 * The key ends in directory23 exactly, and the file key after it uses file3, so the numbers in
	 * the two keys do not match.
	 */
	public static final String PROPERTIES_PROPS_DIRECTORY23 = "properties.props.directory23";
	public static final String PROPERTIES_PROPS_FILE3_NAME = "properties.props.file3.name";
	/**
	 * Likewise directory24 comes before the file4 key.
	 */
	public static final String PROPERTIES_PROPS_DIRECTORY24 = "properties.props.directory24";
	public static final String PROPERTIES_PROPS_FILE4_NAME = "properties.props.file4.name";

	/** Security constants. */
	public static final String SECURITY_SECURITY_DIRECTORY = "security.security.directory";
	/**
	 * Files one and two come before the first numbered directory key, directory3.
	 */
	public static final String SECURITY_SECURITY_FILE_NAME = "security.security.file.name";
	public static final String SECURITY_SECURITY_FILE2_NAME = "security.security.file2.name";
	
	/**
	 * Numbered directory keys in this block are 3, 4 and 6.
	 */
	public static final String SECURITY_SECURITY_DIRECTORY3 = "security.security.directory3";
	public static final String SECURITY_SECURITY_FILE3_NAME = "security.security.file3.name";
	public static final String SECURITY_SECURITY_DIRECTORY4 = "security.security.directory4";
	public static final String SECURITY_SECURITY_FILE4_NAME = "security.security.file4.name";
	/**
	 * file5.name follows file4.name with no directory key between them.
	 */
	public static final String SECURITY_SECURITY_FILE5_NAME = "security.security.file5.name";
	public static final String SECURITY_SECURITY_DIRECTORY6 = "security.security.directory6";
	public static final String SECURITY_SECURITY_FILE6_NAME = "security.security.file6.name";

	/**
	 * The only group key in this run is security.security.group.id.
	 */
	public static final String SECURITY_SECURITY_GROUP_ID = "security.security.group.id";
	public static final String SECURITY_SECURITY_ARTIFACT_ID = "security.security.artifact.id";
	/**
	 * SAML has its own artifact key and, two lines down, its own version key in the security.saml
	 * namespace.
	 */
	public static final String SECURITY_SAML_ARTIFACT_ID = "security.saml.artifact.id";
	
	/**
	 * Version keys for the security and SAML artifacts are declared side by side.
	 */
	public static final String SECURITY_SECURITY_VERSION = "security.security.version";
	public static final String SECURITY_SAML_VERSION = "security.saml.version";
	
	/**
	 * The JAXB API and implementation each have a full group, artifact and version triple, set
	 * apart by the jaxbapi and jaxbimpl segments.
	 */
	public static final String SECURITY_SECURITY_JAXBAPI_GROUP_ID = "security.security.jaxbapi.group.id";
	public static final String SECURITY_SECURITY_JAXBAPI_ARTIFACT_ID = "security.security.jaxbapi.artifact.id";

	public static final String SECURITY_SECURITY_JAXBAPI_VERSION = "security.security.jaxbapi.version";

	/**
	 * Implementation triple, mirroring the API triple above.
	 */
	public static final String SECURITY_SECURITY_JAXBIMPL_GROUP_ID = "security.security.jaxbimpl.group.id";
	public static final String SECURITY_SECURITY_JAXBIMPL_ARTIFACT_ID = "security.security.jaxbimpl.artifact.id";

	public static final String SECURITY_SECURITY_JAXBIMPL_VERSION = "security.security.jaxbimpl.version";
	
	/**
	 * JSF has a main and an includes directory key; Struts has one.
	 */
	public static final String SECURITY_SECURITY_DIRECTORY_JSF = "security.security.directory.jsf";
	public static final String SECURITY_SECURITY_DIRECTORY_JSF_INCLUDES = "security.security.directory.jsf.includes";
	public static final String SECURITY_SECURITY_DIRECTORY_STRUTS = "security.security.directory.struts";
	
	/**
	 * Login and logout page keys for JSP.
	 */
	public static final String SECURITY_SECURITY_LOGIN_JSP = "security.security.login.jsp";
	public static final String SECURITY_SECURITY_LOGOUT_JSP = "security.security.logout.jsp";
	
	/**
	 * JSF page keys cover login, login info, logout and access denied.
	 */
	public static final String SECURITY_SECURITY_LOGIN_JSF = "security.security.login.jsf";
	public static final String SECURITY_SECURITY_LOGIN_INFO_JSF = "security.security.logininfo.jsf";
	public static final String SECURITY_SECURITY_LOGOUT_JSF = "security.security.logout.jsf";
	public static final String SECURITY_SECURITY_ACCESS_DENIED_JSF = "security.security.access.denied.jsf";
	
	/**
	 * The key text uses the h2db segment, while the constant name uses HQLDB; search by the key
	 * string.
	 */
	public static final String SECURITY_SECURITY_HQLDB_DIRECTORY_SQL = "security.security.h2db.directory.sql";
	public static final String SECURITY_SECURITY_HQLDB_DATA_NAME = "security.security.h2db.data.name";
	public static final String SECURITY_SECURITY_HQLDB_SCHEMA_NAME = "security.security.h2db.schema.name";
	
	
	/**
	 * Oracle keys use the same directory, data and schema trio as the h2db keys.
	 */
	public static final String SECURITY_SECURITY_ORACLE_DIRECTORY_SQL = "security.security.oracle.directory.sql";
	public static final String SECURITY_SECURITY_ORACLE_DATA_NAME = "security.security.oracle.data.name";
	public static final String SECURITY_SECURITY_ORACLE_SCHEMA_NAME = "security.security.oracle.schema.name";
	
	
	/**
	 * Group and artifact keys only.
	 */
	public static final String SECURITY_SECURITY_LDAP_GROUP_ID = "security.security.ldap.group.id";
	public static final String SECURITY_SECURITY_LDAP_ARTIFACT_ID = "security.security.ldap.artifact.id";
	
	/**
	 * The web and taglibs libraries each get group and artifact keys, with no version key.
	 */
	public static final String SECURITY_SECURITY_WEB_GROUP_ID = "security.security.web.group.id";
	public static final String SECURITY_SECURITY_WEB_ARTIFACT_ID = "security.security.web.artifact.id";
	public static final String SECURITY_SECURITY_TAGLIBS_GROUP_ID = "security.security.taglibs.group.id";
	public static final String SECURITY_SECURITY_TAGLIBS_ARTIFACT_ID = "security.security.taglibs.artifact.id";

	/** Support file upload constants. */
	public static final String SUPPORT_FILE_UPLOAD_DIRECTORY = "support.file.upload.directory";
	public static final String SUPPORT_FILE_UPLOAD_FILE_NAME = "support.file.upload.file.name";
	/**
	 * Second directory and file pair, numbered by suffix in the same two styles as elsewhere.
	 */
	public static final String SUPPORT_FILE_UPLOAD_DIRECTORY2 = "support.file.upload.directory2";
	public static final String SUPPORT_FILE_UPLOAD_FILE2_NAME = "support.file.upload.file2.name";
	public static final String SUPPORT_FILE_UPLOAD_GROUP_ID = "support.file.upload.group.id";
	public static final String SUPPORT_FILE_UPLOAD_ARTIFACT_ID = "support.file.upload.artifact.id";
	public static final String SUPPORT_FILE_UPLOAD_VERSION = "support.file.upload.version";
	/**
	 * Struts upload support gets group and artifact keys only, while Tomahawk below also has a
	 * version key.
	 */
	public static final String SUPPORT_FILE_UPLOAD_STRUTS_GROUP_ID = "support.file.upload.struts.group.id";
	public static final String SUPPORT_FILE_UPLOAD_STRUTS_ARTIFACT_ID = "support.file.upload.struts.artifact.id";
	public static final String SUPPORT_FILE_UPLOAD_TOMAHAWK_GROUP_ID = "support.file.upload.tomahawk.group.id";
	public static final String SUPPORT_FILE_UPLOAD_TOMAHAWK_ARTIFACT_ID = "support.file.upload.tomahawk.artifact.id";
	public static final String SUPPORT_FILE_UPLOAD_TOMAHAWK_VERSION = "support.file.upload.tomahawk.version";
	/**
	 * Each exclusion is a group and artifact pair with an exclusion segment; Tomahawk has five:
	 * validator, itext, jstl, logging and awt.
	 */
	public static final String SUPPORT_FILE_UPLOAD_TOMAHAWK_EXCLUSION_VALIDATOR_GROUP_ID = "support.file.upload.tomahawk.exclusion.validator.group.id";
	public static final String SUPPORT_FILE_UPLOAD_TOMAHAWK_EXCLUSION_VALIDATOR_ARTIFACT_ID = "support.file.upload.tomahawk.exclusion.validator.artifact.id";
	public static final String SUPPORT_FILE_UPLOAD_TOMAHAWK_EXCLUSION_ITEXT_GROUP_ID = "support.file.upload.tomahawk.exclusion.itext.group.id";
	public static final String SUPPORT_FILE_UPLOAD_TOMAHAWK_EXCLUSION_ITEXT_ARTIFACT_ID = "support.file.upload.tomahawk.exclusion.itext.artifact.id";
	public static final String SUPPORT_FILE_UPLOAD_TOMAHAWK_EXCLUSION_JSTL_GROUP_ID = "support.file.upload.tomahawk.exclusion.jstl.group.id";
	public static final String SUPPORT_FILE_UPLOAD_TOMAHAWK_EXCLUSION_JSTL_ARTIFACT_ID = "support.file.upload.tomahawk.exclusion.jstl.artifact.id";
	public static final String SUPPORT_FILE_UPLOAD_TOMAHAWK_EXCLUSION_LOGGING_GROUP_ID = "support.file.upload.tomahawk.exclusion.logging.group.id";
	public static final String SUPPORT_FILE_UPLOAD_TOMAHAWK_EXCLUSION_LOGGING_ARTIFACT_ID = "support.file.upload.tomahawk.exclusion.logging.artifact.id";
	public static final String SUPPORT_FILE_UPLOAD_TOMAHAWK_EXCLUSION_AWT_GROUP_ID = "support.file.upload.tomahawk.exclusion.awt.group.id";
	public static final String SUPPORT_FILE_UPLOAD_TOMAHAWK_EXCLUSION_AWT_ARTIFACT_ID = "support.file.upload.tomahawk.exclusion.awt.artifact.id";

	/** Support mail constants. */
	public static final String SUPPORT_MAIL_DIRECTORY = "support.mail.directory";
	/**
	 * Same five-key shape as the integration blocks, under the support.mail prefix.
	 */
	public static final String SUPPORT_MAIL_FILE_NAME = "support.mail.file.name";
	public static final String SUPPORT_MAIL_GROUP_ID = "support.mail.group.id";
	public static final String SUPPORT_MAIL_ARTIFACT_ID = "support.mail.artifact.id";
	public static final String SUPPORT_MAIL_VERSION = "support.mail.version";

	/** Support merging constants. */
	public static final String SUPPORT_MERGING_DIRECTORY = "support.merging.directory";
	/**
	 * Same five-key shape, under support.merging.
	 */
	public static final String SUPPORT_MERGING_FILE_NAME = "support.merging.file.name";
	public static final String SUPPORT_MERGING_GROUP_ID = "support.merging.group.id";
	public static final String SUPPORT_MERGING_ARTIFACT_ID = "support.merging.artifact.id";
	public static final String SUPPORT_MERGING_VERSION = "support.merging.version";

	/** Support OLE constants. */
	public static final String SUPPORT_OLE_DIRECTORY = "support.ole.directory";
	/**
	 * Same five-key shape, under support.ole.
	 */
	public static final String SUPPORT_OLE_FILE_NAME = "support.ole.file.name";
	public static final String SUPPORT_OLE_GROUP_ID = "support.ole.group.id";
	public static final String SUPPORT_OLE_ARTIFACT_ID = "support.ole.artifact.id";
	public static final String SUPPORT_OLE_VERSION = "support.ole.version";

	/** Support SFTP constants. */
	public static final String SUPPORT_SFTP_DIRECTORY = "support.sftp.directory";
	/**
	 * SFTP has two directory and file pairs ahead of its coordinate triple.
	 */
	public static final String SUPPORT_SFTP_FILE_NAME = "support.sftp.file.name";
	public static final String SUPPORT_SFTP_DIRECTORY2 = "support.sftp.directory2";
	public static final String SUPPORT_SFTP_FILE2_NAME = "support.sftp.file2.name";
	public static final String SUPPORT_SFTP_GROUP_ID = "support.sftp.group.id";
	public static final String SUPPORT_SFTP_ARTIFACT_ID = "support.sftp.artifact.id";
	public static final String SUPPORT_SFTP_VERSION = "support.sftp.version";

	/** Support LOPD constants. */
	public static final String SUPPORT_LOPD_DIRECTORY = "support.lopd.directory";
	/**
	 * Same five-key shape, under support.lopd.
	 */
	public static final String SUPPORT_LOPD_FILE_NAME = "support.lopd.file.name";
	public static final String SUPPORT_LOPD_GROUP_ID = "support.lopd.group.id";
	public static final String SUPPORT_LOPD_ARTIFACT_ID = "support.lopd.artifact.id";
	public static final String SUPPORT_LOPD_VERSION = "support.lopd.version";

	/** Support IMATGES constants. */
	public static final String SUPPORT_IMATGES_DIRECTORY = "support.imatges.directory";
	/**
	 * Same five-key shape, under support.imatges.
	 */
	public static final String SUPPORT_IMATGES_FILE_NAME = "support.imatges.file.name";
	public static final String SUPPORT_IMATGES_GROUP_ID = "support.imatges.group.id";
	public static final String SUPPORT_IMATGES_ARTIFACT_ID = "support.imatges.artifact.id";
	public static final String SUPPORT_IMATGES_VERSION = "support.imatges.version";

	/** Support validation constants. */
	public static final String SUPPORT_VALIDATION_DIRECTORY = "support.validation.directory";
	/**
	 * Three file-name keys follow the unsuffixed directory key.
	 */
	public static final String SUPPORT_VALIDATION_FILE_NAME = "support.validation.file.name";
	public static final String SUPPORT_VALIDATION_FILE2_NAME = "support.validation.file2.name";
	public static final String SUPPORT_VALIDATION_FILE3_NAME = "support.validation.file3.name";
	/**
	 * The only numbered directory key in this block, directory3, is declared after the three file
	 * keys.
	 */
	public static final String SUPPORT_VALIDATION_DIRECTORY3 = "support.validation.directory3";
	public static final String SUPPORT_VALIDATION_GROUP_ID = "support.validation.group.id";
	public static final String SUPPORT_VALIDATION_ARTIFACT_ID = "support.validation.artifact.id";
	public static final String SUPPORT_VALIDATION_VERSION = "support.validation.version";
}
