/*
 * Builds the source of the runtime Mongo configuration class from four fixed pieces with the group
 * id between them. Unlike the embedded test configuration, the generated class opens a MongoClient
 * on a host and port injected through @Value, and takes its database name from a third injected
 * key. The validator and listener beans are the same in both configurations, so a document is
 * validated the same way against a real server. The line separator is fixed per instance.
 */
package cat.gencat.ctti.canigo.plugin.generator.modules.persistence.mongodb;

import cat.gencat.ctti.canigo.plugin.generator.interfaces.GeneratorInterface;

/**
 * Produces <groupId>.mongodb.config.EquipamentMongoConfig, the Spring configuration of the Mongo
 * repositories: the server of the mongodb properties, the repositories of the project's
 * repository package and the listener that validates MongoEquipament.
 */
public class EquipamentMongoConfigJavaTextGenerator implements GeneratorInterface
{
  /**
   * This static is non-null only while create runs. The NL initializer reads it once, so the
   * separator chosen for an instance cannot change later.
   */
  protected static String nl;
  public static synchronized EquipamentMongoConfigJavaTextGenerator create(String lineSeparator)
  {
    nl = lineSeparator;
    EquipamentMongoConfigJavaTextGenerator result = new EquipamentMongoConfigJavaTextGenerator();
    nl = null;
    return result;
  }

  public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  protected final String TEXT_1 = "package ";
  /**
   * Unlike the embedded version, this piece imports Value and MongoClient, which the injected
   * fields and mongo() need.
   */
  protected final String TEXT_2 = ".mongodb.config;" + NL
    + "" + NL
    + "import javax.validation.Validator;" + NL
    + "" + NL
    + "import org.springframework.beans.factory.annotation.Value;" + NL
    + "import org.springframework.context.annotation.Bean;" + NL
    + "import org.springframework.context.annotation.Configuration;" + NL
    + "import org.springframework.data.mongodb.config.AbstractMongoConfiguration;" + NL
    + "import org.springframework.data.mongodb.repository.config.EnableMongoRepositories;" + NL
    + "import org.springframework.validation.beanvalidation.LocalValidatorFactoryBean;" + NL
    + "" + NL
    + "import com.mongodb.Mongo;" + NL
    + "import com.mongodb.MongoClient;" + NL
    + "" + NL
    + "import cat.gencat.ctti.canigo.arch.persistence.mongodb.repository.impl.MongoGenericRepositoryImpl;" + NL
    + "import ";
  /**
   * Ends inside the opening quote of basePackages. The third group id becomes the start of the
   * package that Spring scans for repositories.
   */
  protected final String TEXT_3 = ".mongodb.model.listener.MongoEquipamentListener;" + NL
    + "" + NL
    + "/**" + NL
    + " * Configuracio dels repositoris de MongoDB." + NL
    + " */" + NL
    + "@Configuration" + NL
    + "@EnableMongoRepositories(basePackages = \"";
  /**
   * Begins by completing basePackages after the third group id. The server comes from the
   * mongodb.* properties.
   */
  protected final String TEXT_4 = ".mongodb.model.repository\", repositoryBaseClass = MongoGenericRepositoryImpl.class)" + NL
    + "public class EquipamentMongoConfig extends AbstractMongoConfiguration {" + NL
    + "" + NL
    + "\t@Value(\"${mongodb.host}\")" + NL
    + "\tprivate String host;" + NL
    + "" + NL
    + "\t@Value(\"${mongodb.port}\")" + NL
    + "\tprivate int port;" + NL
    + "" + NL
    + "\t@Value(\"${mongodb.database}\")" + NL
    + "\tprivate String database;" + NL
    + "" + NL
    + "\t@Override" + NL
    + "\tprotected String getDatabaseName() {" + NL
    + "\t\treturn database;" + NL
    + "\t}" + NL
    + "" + NL
    + "\t@Override" + NL
    + "\tpublic Mongo mongo() throws Exception {" + NL
    + "\t\treturn new MongoClient(host, port);" + NL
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
    // For example, "cat.gencat.app" gives the package "cat.gencat.app.mongodb.config", the import
    // "cat.gencat.app.mongodb.model.listener.MongoEquipamentListener" and basePackages
    // "cat.gencat.app.mongodb.model.repository". A missing or non-String args[0] throws before
    // anything is built.
    String groupId = (String) args[0];
    stringBuffer.append(TEXT_1);
    stringBuffer.append(groupId);
    stringBuffer.append(TEXT_2);
    stringBuffer.append(groupId);
    stringBuffer.append(TEXT_3);
    stringBuffer.append(groupId);
    // The third group id is needed: without it, basePackages would begin with ".mongodb", and that
    // package is not the project's repository package.
    stringBuffer.append(TEXT_4);
    return stringBuffer.toString();
  }
}
