/*
 * Builds the source of a test class that has no body of its own: its test cases are inherited, and
 * Spring's JUnit 4 runner loads the embedded configuration class for them. The output is three
 * fixed pieces with the group id placed between them twice. The line separator is fixed per
 * instance.
 */
package cat.gencat.ctti.canigo.plugin.generator.modules.persistence.mongodb;

import cat.gencat.ctti.canigo.plugin.generator.interfaces.GeneratorInterface;

/**
 * Produces <groupId>.mongodb.repository.EquipamentEmbeddedMongoRepositoryTest, the concrete test
 * that runs the cases of EquipamentMongoRepositoryCoreTest on EquipamentEmbeddedMongoConfig.
 */
public class EquipamentEmbeddedMongoRepositoryTestJavaTextGenerator implements GeneratorInterface
{
  protected static String nl;
  public static synchronized EquipamentEmbeddedMongoRepositoryTestJavaTextGenerator create(String lineSeparator)
  {
    nl = lineSeparator;
    EquipamentEmbeddedMongoRepositoryTestJavaTextGenerator result = new EquipamentEmbeddedMongoRepositoryTestJavaTextGenerator();
    nl = null;
    return result;
  }

  public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  protected final String TEXT_1 = "package ";
  /**
   * No import for EquipamentMongoRepositoryCoreTest is generated. That class must therefore sit in
   * the same package, <groupId>.mongodb.repository, for the generated source to compile.
   */
  protected final String TEXT_2 = ".mongodb.repository;" + NL
    + "" + NL
    + "import org.junit.runner.RunWith;" + NL
    + "import org.springframework.test.context.ContextConfiguration;" + NL
    + "import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;" + NL
    + "" + NL
    + "import ";
  protected final String TEXT_3 = ".mongodb.config.EquipamentEmbeddedMongoConfig;" + NL
    + "" + NL
    + "/**" + NL
    + " * Runs the cases of EquipamentMongoRepositoryCoreTest on an embedded MongoDB." + NL
    + " */" + NL
    + "@RunWith(SpringJUnit4ClassRunner.class)" + NL
    + "@ContextConfiguration(classes = EquipamentEmbeddedMongoConfig.class)" + NL
    + "public class EquipamentEmbeddedMongoRepositoryTest extends EquipamentMongoRepositoryCoreTest {" + NL
    + "}" + NL;

  /**
   * Expects args[0] to be the group id as a String. It goes into the package line and the
   * configuration import.
   */
  @Override
  public String generate(Object... args)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    // For example, "cat.gencat.app" gives the package "cat.gencat.app.mongodb.repository" and the
    // import "cat.gencat.app.mongodb.config.EquipamentEmbeddedMongoConfig".
    String groupId = (String) args[0];
    stringBuffer.append(TEXT_1);
    stringBuffer.append(groupId);
    stringBuffer.append(TEXT_2);
    stringBuffer.append(groupId);
    stringBuffer.append(TEXT_3);
    return stringBuffer.toString();
  }
}
