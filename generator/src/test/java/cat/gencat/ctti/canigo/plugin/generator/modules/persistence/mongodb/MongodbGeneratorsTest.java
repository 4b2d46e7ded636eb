/*
 * Checks that the MongoDB generators place each class in a package derived from the group id and
 * import each other's classes from those packages. It also checks that the properties file
 * declares host, port and database keys.
 */
package cat.gencat.ctti.canigo.plugin.generator.modules.persistence.mongodb;

import static org.junit.Assert.assertTrue;

import java.io.StringReader;
import java.util.Properties;

import org.junit.Test;

public class MongodbGeneratorsTest {

    @Test
    public void mongoFilesUseTheGroupIdPackages() throws Exception {
        // Each expected package is this group id followed by a mongodb suffix, for example
        // cat.gencat.app.mongodb.model.repository.
        String groupId = "cat.gencat.app";
        String model = new MongoEquipamentJavaTextGenerator().generate(groupId);
        assertTrue(model.startsWith("package cat.gencat.app.mongodb.model;"));
        assertTrue(model.contains("@NotNull(message = \"MongoEquipament's nom must not be null\")"));
        assertTrue(new MongoEquipamentListenerJavaTextGenerator().generate(groupId)
                .contains("import cat.gencat.app.mongodb.model.MongoEquipament;"));
        String repository = new EquipamentMongoRepositoryJavaTextGenerator().generate(groupId);
        assertTrue(repository.startsWith("package cat.gencat.app.mongodb.model.repository;"));
        assertTrue(repository.contains("List<MongoEquipament> findByNomQuery(String nom);"));
        assertTrue(new EquipamentMongoConfigJavaTextGenerator().generate(groupId)
                .contains("basePackages = \"cat.gencat.app.mongodb.model.repository\""));
        assertTrue(new EquipamentEmbeddedMongoConfigJavaTextGenerator().generate(groupId)
                .contains("import cat.gencat.app.mongodb.model.listener.MongoEquipamentListener;"));
        String test = new EquipamentEmbeddedMongoRepositoryTestJavaTextGenerator().generate(groupId);
        assertTrue(test.startsWith("package cat.gencat.app.mongodb.repository;"));
        // The embedded repository test reuses the core test class produced by the next generator.
        assertTrue(test.contains("extends EquipamentMongoRepositoryCoreTest"));
        assertTrue(new EquipamentMongoRepositoryCoreTestJavaTextGenerator().generate(groupId)
                .contains("import cat.gencat.app.mongodb.model.repository.EquipamentMongoRepository;"));

        Properties properties = new Properties();
        // Only the presence of the keys is checked, not their values.
        properties.load(new StringReader(new MongodbPropertiesTextGenerator().generate()));
        assertTrue(properties.containsKey("*.mongodb.host"));
        assertTrue(properties.containsKey("*.mongodb.port"));
        assertTrue(properties.containsKey("*.mongodb.database"));
    }
}
