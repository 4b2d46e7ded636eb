/*
 * Installs and deletes the JPA and MongoDB persistence templates in a temporary project. It checks
 * the generated files and scripts, and the dependencies, plugin executions and apt processor
 * executions they leave in the pom. The JPA tests cover setups chosen by the database, isH2 and
 * isJndi properties. One test runs a second install with other settings on the same project, which
 * must replace the first database's scripts rather than add to them.
 */
package cat.gencat.ctti.canigo.plugin.module.modules.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cat.gencat.ctti.canigo.plugin.module.TestProject;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.maven.model.Dependency;
import org.codehaus.plexus.util.xml.Xpp3Dom;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PersistenceTemplatesTest {

    /**
     * Both processor class names serve as execution ids of apt-maven-plugin in the pom.
     */
    private static final String JPA_PROCESSOR = "com.querydsl.apt.jpa.JPAAnnotationProcessor";

    private static final String MONGO_PROCESSOR = "org.springframework.data.mongodb.repository.support.MongoAnnotationProcessor";

    /**
     * Lies under cat.gencat.app, the groupId of the TestProject pom.
     */
    private static final String MONGO_DIRECTORY = "/src/main/java/cat/gencat/app/mongodb";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Dialect and driver class stay fixed to PostgreSQL values even for the H2, Oracle and MySQL
     * cases; only the database name and the two flags vary, passed boxed as Boolean.
     */
    private JpaPropertiesGeneratorTemplate jpa(TestProject project, String database, boolean isH2, boolean isJndi)
            throws Exception {
        JpaPropertiesGeneratorTemplate jpa = new JpaPropertiesGeneratorTemplate(project.location);
        jpa.addProperty(JpaPropertiesGeneratorTemplate.DATABASE, database);
        jpa.addProperty(JpaPropertiesGeneratorTemplate.DIALECT, "org.hibernate.dialect.PostgreSQLDialect");
        jpa.addProperty(JpaPropertiesGeneratorTemplate.IS_H2, isH2);
        jpa.addProperty(JpaPropertiesGeneratorTemplate.IS_JNDI, isJndi);
        jpa.addProperty(JpaPropertiesGeneratorTemplate.DRIVER_CLASS, "org.postgresql.Driver");
        return jpa;
    }

    @Test
    public void jpaJdbcInstallAndDelete() throws Exception {
        TestProject project = new TestProject(folder);
        JpaPropertiesGeneratorTemplate jpa = jpa(project, "POSTGRESQL", false, false);

        Map<String, Boolean> files = jpa.install();

        assertTrue(files.get("/src/main/resources/config/props/jdbc.properties"));
        // isJndi is false, so no jndi.properties is expected.
        assertFalse(project.has("/src/main/resources/config/props/jndi.properties"));
        assertTrue(project.read("/src/main/resources/config/props/persistence.properties")
                .contains("*.persistence.database=POSTGRESQL"));
        // Script paths come from the database name in lower case: POSTGRESQL gives
        // scripts/postgresql/db-app-postgresqldb-schema.sql, plus an h2-prefixed copy under the
        // test scripts/h2.
        assertTrue(project.read("/src/main/resources/scripts/postgresql/db-app-postgresqldb-schema.sql")
                .contains("ID serial"));
        assertTrue(project.read("/src/test/resources/spring/app-custom-persistence-jpa.xml")
                .contains("classpath:scripts/h2/h2-db-app-postgresqldb-schema.sql"));
        assertTrue(project.has("/src/test/resources/scripts/h2/h2-db-app-postgresqldb-schema.sql"));
        assertTrue(project.read("/src/test/resources/META-INF/persistence.xml").contains("cat.gencat.app.model.Equipament"));
        assertTrue(project.read("/src/main/resources/spring/app-custom-persistence-jpa.xml").contains("BasicDataSource"));
        // Two entries share this group and artifact, which PomManagerTest shows are kept apart by
        // type or classifier.
        assertEquals(2, project.dependencies("cat.gencat.ctti", "canigo.persistence.jpa"));
        // The surefire execution id is the module's groupId:artifactId.
        assertNotNull(project.execution("maven-surefire-plugin", "cat.gencat.ctti:canigo.persistence.jpa"));
        // With isH2 false, H2 is expected only in test scope.
        assertEquals("test", project.dependency("com.h2database", "h2").getScope());
        assertEquals(1, project.dependencies("org.postgresql", "postgresql"));
        Dependency starter = project.dependency("org.springframework.boot", "spring-boot-starter-data-jpa");
        assertEquals("spring-boot-starter-logging", starter.getExclusions().get(0).getArtifactId());
        // The plugin configuration is a raw Xpp3Dom tree, and outputDirectory is read from it as a
        // child element.
        Xpp3Dom apt = (Xpp3Dom) project.execution("apt-maven-plugin", JPA_PROCESSOR).getConfiguration();
        assertEquals("target/generated-sources/java", apt.getChild("outputDirectory").getValue());

        jpa.delete();

        assertFalse(project.has("/src/main/resources/config/props"));
        assertFalse(project.has("/src/main/resources/scripts/postgresql"));
        assertFalse(project.has("/src/test/resources/scripts/h2"));
        assertFalse(project.has("/src/main/resources/META-INF"));
        assertFalse(project.has("/src/main/resources/spring/app-custom-persistence-jpa.xml"));
        assertEquals(0, project.dependencies("cat.gencat.ctti", "canigo.persistence.jpa"));
        assertEquals(0, project.dependencies("com.h2database", "h2"));
        assertEquals(0, project.dependencies("org.postgresql", "postgresql"));
        assertNull(project.dependency("org.springframework.boot", "spring-boot-starter-data-jpa"));
        assertNull(project.execution("maven-surefire-plugin", "cat.gencat.ctti:canigo.persistence.jpa"));
        // One plugin is left in the build after delete, and the apt JPA execution is not in it.
        assertEquals(1, project.pom().getBuild().getPlugins().size());
        assertNull(project.execution("apt-maven-plugin", JPA_PROCESSOR));
    }

    @Test
    public void jpaOnH2HasNoJndiNorJdbcFileAndAMainH2() throws Exception {
        TestProject project = new TestProject(folder);

        jpa(project, "H2", true, true).install();

        assertFalse(project.has("/src/main/resources/config/props/jndi.properties"));
        assertFalse(project.has("/src/main/resources/config/props/jdbc.properties"));
        String mainXml = project.read("/src/main/resources/spring/app-custom-persistence-jpa.xml");
        assertTrue(mainXml.contains("<jdbc:embedded-database id=\"dataSource\" type=\"H2\">"));
        // Each classpath script location in the main XML must exist under src/main/resources.
        Matcher script = Pattern.compile("<jdbc:script location=\"classpath:([^\"]+)\"").matcher(mainXml);
        int scripts = 0;
        // The loop counts the matches while checking each one; exactly two scripts are expected.
        for (; script.find(); scripts++) {
            assertTrue(script.group(1), project.has("/src/main/resources/" + script.group(1)));
        }
        assertEquals(2, scripts);
        // A null scope means the default compile scope, since H2 is the main database here.
        assertNull(project.dependency("com.h2database", "h2").getScope());
        // No PostgreSQL driver dependency is expected, although DRIVER_CLASS still names
        // org.postgresql.Driver.
        assertEquals(0, project.dependencies("org.postgresql", "postgresql"));
    }

    @Test
    public void switchingTheDatabaseLeavesNoScriptsOfTheOldOne() throws Exception {
        TestProject project = new TestProject(folder);
        jpa(project, "ORACLE", false, true).install();
        assertTrue(project.read("/src/main/resources/config/props/jndi.properties").contains("*.jndi.name="));
        assertTrue(project.has("/src/main/resources/scripts/oracle/db-app-oracledb-data.sql"));

        // A second install on the same project, with no delete in between.
        jpa(project, "MYSQL", true, false).install();

        // The Oracle scripts and their H2 test copies must be gone, and the MySQL ones present.
        assertFalse(project.has("/src/main/resources/scripts/oracle"));
        assertFalse(project.has("/src/test/resources/scripts/h2/h2-db-app-oracledb-schema.sql"));
        assertTrue(project.has("/src/main/resources/scripts/mysql/db-app-mysqldb-schema.sql"));
        assertTrue(project.has("/src/test/resources/scripts/h2/h2-db-app-mysqldb-data.sql"));
        // Still one h2 dependency, now with no scope since isH2 is true.
        assertEquals(1, project.dependencies("com.h2database", "h2"));
        assertNull(project.dependency("com.h2database", "h2").getScope());
        // Reinstalling must not add the processor's goal a second time.
        assertEquals(1, project.execution("apt-maven-plugin", JPA_PROCESSOR).getGoals().size());
    }

    @Test
    public void mongodbInstallAndDelete() throws Exception {
        TestProject project = new TestProject(folder);
        MongoDBPropertiesGeneratorTemplate mongodb = new MongoDBPropertiesGeneratorTemplate(project.location);

        Map<String, Boolean> files = mongodb.install();

        assertEquals(8, files.size());
        // Generated sources must start with a package line that matches their directory.
        assertTrue(project.read(MONGO_DIRECTORY + "/model/MongoEquipament.java")
                .startsWith("package cat.gencat.app.mongodb.model;"));
        assertTrue(project.has(MONGO_DIRECTORY + "/model/listener/MongoEquipamentListener.java"));
        assertTrue(project.has(MONGO_DIRECTORY + "/model/repository/EquipamentMongoRepository.java"));
        assertTrue(project.has(MONGO_DIRECTORY + "/config/EquipamentMongoConfig.java"));
        assertTrue(project.has("/src/test/java/cat/gencat/app/mongodb/config/EquipamentEmbeddedMongoConfig.java"));
        assertTrue(project.read("/src/test/java/cat/gencat/app/mongodb/repository/EquipamentMongoRepositoryCoreTest.java")
                .startsWith("package cat.gencat.app.mongodb.repository;"));
        assertTrue(project.has("/src/test/java/cat/gencat/app/mongodb/repository/EquipamentEmbeddedMongoRepositoryTest.java"));
        assertTrue(project.has("/src/main/resources/config/props/mongodb.properties"));
        assertEquals(1, project.dependencies("cat.gencat.ctti", "canigo.persistence.mongodb"));
        assertEquals(1, project.dependencies("de.flapdoodle.embed", "de.flapdoodle.embed.mongo"));
        // embedmongo-spring is expected with the literal version RELEASE, not a property
        // reference.
        assertEquals("RELEASE", project.dependency("cz.jirutka.spring", "embedmongo-spring").getVersion());
        assertEquals(1, project.dependency("org.springframework.boot", "spring-boot-starter-data-mongodb")
                .getExclusions().size());
        assertNotNull(project.execution("apt-maven-plugin", MONGO_PROCESSOR));

        mongodb.delete();

        // Delete is expected to leave no /src at all, no dependencies and an empty plugin list.
        assertFalse(project.has("/src"));
        assertEquals(0, project.pom().getDependencies().size());
        assertTrue(project.pom().getBuild().getPlugins().isEmpty());
        assertFalse(mongodb.existsModuleInProject());
    }
}
