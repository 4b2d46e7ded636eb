/*
 * Builds the source of a test configuration class by concatenating four fixed pieces with the
 * group id between each pair, so every generated name is the group id plus a fixed suffix. The
 * generated class hard-codes the database name test and gets its Mongo instance from a factory
 * bean, so it reads no host or port properties. The line separator is fixed per instance.
 */
package cat.gencat.ctti.canigo.plugin.generator.modules.persistence.mongodb;

import cat.gencat.ctti.canigo.plugin.generator.interfaces.GeneratorInterface;

/**
 * Produces <groupId>.mongodb.config.EquipamentEmbeddedMongoConfig, the test configuration of the
 * Mongo repositories on an embedded MongoDB (flapdoodle, started through jirutka's
 * EmbeddedMongoFactoryBean), with the same repositories and listener as EquipamentMongoConfig.
 */
public class EquipamentEmbeddedMongoConfigJavaTextGenerator implements GeneratorInterface
{
  protected static String nl;
  public static synchronized EquipamentEmbeddedMongoConfigJavaTextGenerator create(String lineSeparator)
  {
    nl = lineSeparator;
    EquipamentEmbeddedMongoConfigJavaTextGenerator result = new EquipamentEmbeddedMongoConfigJavaTextGenerator();
    nl = null;
    return result;
  }

  public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  /**
   * Ends exactly where the package name goes.
   */
  protected final String TEXT_1 = "package ";
  /**
   * Ends with "import " so that the next group id starts the listener's import line.
   */
  protected final String TEXT_2 = ".mongodb.config;" + NL
    + "" + NL
    + "import javax.validation.Validator;" + NL
    + "" + NL
    + "import org.springframework.context.annotation.Bean;" + NL
    + "import org.springframework.context.annotation.Configuration;" + NL
    + "import org.springframework.data.mongodb.config.AbstractMongoConfiguration;" + NL
    + "import org.springframework.data.mongodb.repository.config.EnableMongoRepositories;" + NL
    + "import org.springframework.validation.beanvalidation.LocalValidatorFactoryBean;" + NL
    + "" + NL
    + "import com.mongodb.Mongo;" + NL
    + "" + NL
    + "import cat.gencat.ctti.canigo.arch.persistence.mongodb.repository.impl.MongoGenericRepositoryImpl;" + NL
    + "import cz.jirutka.spring.embedmongo.EmbeddedMongoFactoryBean;" + NL
    + "import ";
  /**
   * Ends inside the opening quote of the basePackages string; the closing quote is the first text
   * of TEXT_4.
   */
  protected final String TEXT_3 = ".mongodb.model.listener.MongoEquipamentListener;" + NL
    + "" + NL
    + "/**" + NL
    + " * Configuracio dels repositoris de MongoDB per als tests, sobre un MongoDB encastat." + NL
    + " */" + NL
    + "@Configuration" + NL
    + "@EnableMongoRepositories(basePackages = \"";
  /**
   * The listener bean takes the validator bean as a method parameter, which Spring fills from the
   * validator() bean of the same class.
   */
  protected final String TEXT_4 = ".mongodb.model.repository\", repositoryBaseClass = MongoGenericRepositoryImpl.class)" + NL
    + "public class EquipamentEmbeddedMongoConfig extends AbstractMongoConfiguration {" + NL
    + "" + NL
    + "\t@Override" + NL
    + "\tprotected String getDatabaseName() {" + NL
    + "\t\treturn \"test\";" + NL
    + "\t}" + NL
    + "" + NL
    + "\t@Override" + NL
    + "\tpublic Mongo mongo() throws Exception {" + NL
    + "\t\treturn new EmbeddedMongoFactoryBean().getObject();" + NL
    + "\t}" + NL
    + "" + NL
    + "\t@Bean" + NL
    + "\tpublic LocalValidatorFactoryBean validator() {" + NL
    + "\t\treturn new LocalValidatorFactoryBean();" + NL
    + "\t}" + NL
    + "" + NL
    + "\t@Bean" + NL
    + "\tpublic MongoEquipamentListener mongoEquipamentListener(Validator validator) {" + NL
    + "\t\treturn new MongoEquipamentListener(validator);" + NL
    + "\t}" + NL
    + "}" + NL;

  /**
   * Expects args[0] to be the group id as a String. It goes into the package line, the listener
   * import and the repositories' base package.
   */
  @Override
  public String generate(Object... args)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    // For example, "cat.gencat.app" gives "package cat.gencat.app.mongodb.config;", the import
    // "cat.gencat.app.mongodb.model.listener.MongoEquipamentListener" and basePackages
    // "cat.gencat.app.mongodb.model.repository". Empty args throw ArrayIndexOutOfBoundsException,
    // a non-String throws ClassCastException, and a null group id is appended as the text "null".
    String groupId = (String) args[0];
    // The pieces must alternate, text then group id, because each piece ends and the next one
    // starts in the middle of a name.
    stringBuffer.append(TEXT_1);
    stringBuffer.append(groupId);
    stringBuffer.append(TEXT_2);
    stringBuffer.append(groupId);
    stringBuffer.append(TEXT_3);
    stringBuffer.append(groupId);
    stringBuffer.append(TEXT_4);
    return stringBuffer.toString();
  }
}
