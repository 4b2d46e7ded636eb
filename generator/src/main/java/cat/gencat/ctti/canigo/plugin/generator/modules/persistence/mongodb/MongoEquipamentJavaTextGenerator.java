/*
 * Builds the source of a document class from two pieces with the group id between them, used once,
 * in the package line. Everything else is fixed text: the collection name, the field-name
 * constants, the String id marked @Id, the validated nom field, and plain getters and setters for
 * all three fields. The line separator is fixed per instance.
 */
package cat.gencat.ctti.canigo.plugin.generator.modules.persistence.mongodb;

import cat.gencat.ctti.canigo.plugin.generator.interfaces.GeneratorInterface;

/**
 * Produces <groupId>.mongodb.model.MongoEquipament, the document of the equipaments collection
 * that EquipamentMongoRepositoryCoreTest saves and queries.
 */
public class MongoEquipamentJavaTextGenerator implements GeneratorInterface
{
  /**
   * Separator handoff: create sets this static, the NL initializer reads it, and create clears it.
   * A plain constructor call therefore uses the line.separator system property.
   */
  protected static String nl;
  public static synchronized MongoEquipamentJavaTextGenerator create(String lineSeparator)
  {
    nl = lineSeparator;
    MongoEquipamentJavaTextGenerator result = new MongoEquipamentJavaTextGenerator();
    nl = null;
    return result;
  }

  public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  /**
   * The class lands in <groupId>.mongodb.model, the package from which the repository and listener
   * generators import MongoEquipament. A change to the suffix in TEXT_2 must be matched there.
   */
  protected final String TEXT_1 = "package ";
  /**
   * The constants name the fields for the tests' field lists. The message of @NotNull is the
   * template that the core test expects when a document without nom is saved.
   */
  protected final String TEXT_2 = ".mongodb.model;" + NL
    + "" + NL
    + "import javax.validation.constraints.NotNull;" + NL
    + "" + NL
    + "import org.springframework.data.annotation.Id;" + NL
    + "import org.springframework.data.mongodb.core.mapping.Document;" + NL
    + "" + NL
    + "/**" + NL
    + " * Equipament desat a la col.leccio equipaments de MongoDB." + NL
    + " */" + NL
    + "@Document(collection = \"equipaments\")" + NL
    + "public class MongoEquipament {" + NL
    + "" + NL
    + "\tpublic static final String ID = \"id\";" + NL
    + "\tpublic static final String NOM = \"nom\";" + NL
    + "\tpublic static final String MUNICIPI = \"municipi\";" + NL
    + "" + NL
    + "\t@Id" + NL
    + "\tprivate String id;" + NL
    + "" + NL
    + "\t@NotNull(message = \"MongoEquipament's nom must not be null\")" + NL
    + "\tprivate String nom;" + NL
    + "" + NL
    + "\tprivate String municipi;" + NL
    + "" + NL
    + "\tpublic String getId() {" + NL
    + "\t\treturn id;" + NL
    + "\t}" + NL
    + "" + NL
    + "\tpublic void setId(String id) {" + NL
    + "\t\tthis.id = id;" + NL
    + "\t}" + NL
    + "" + NL
    + "\tpublic String getNom() {" + NL
    + "\t\treturn nom;" + NL
    + "\t}" + NL
    + "" + NL
    + "\tpublic void setNom(String nom) {" + NL
    + "\t\tthis.nom = nom;" + NL
    + "\t}" + NL
    + "" + NL
    + "\tpublic String getMunicipi() {" + NL
    + "\t\treturn municipi;" + NL
    + "\t}" + NL
    + "" + NL
    + "\tpublic void setMunicipi(String municipi) {" + NL
    + "\t\tthis.municipi = municipi;" + NL
    + "\t}" + NL
    + "}" + NL;

  /**
   * Expects args[0] to be the group id as a String.
   */
  @Override
  public String generate(Object... args)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    // For example, "cat.gencat.app" gives "package cat.gencat.app.mongodb.model;". An empty
    // argument list throws ArrayIndexOutOfBoundsException, and a null group id is written as
    // "null".
    String groupId = (String) args[0];
    stringBuffer.append(TEXT_1);
    stringBuffer.append(groupId);
    stringBuffer.append(TEXT_2);
    // Unlike the fixed-text generators, no separate trailing separator is needed, because TEXT_2
    // already ends with NL.
    return stringBuffer.toString();
  }
}
