package cat.gencat.ctti.canigo.plugin.generator.modules.persistence.mongodb;

import cat.gencat.ctti.canigo.plugin.generator.interfaces.GeneratorInterface;

/**
 * Produces <groupId>.mongodb.model.repository.EquipamentMongoRepository, the repository of
 * MongoEquipament. The generic Mongo repository of the persistence module gives it the CRUD,
 * predicate and projection finders that EquipamentMongoRepositoryCoreTest calls; it adds
 * findByNomQuery and findByNomLike.
 */
public class EquipamentMongoRepositoryJavaTextGenerator implements GeneratorInterface
{
  protected static String nl;
  /**
   * Passes the separator through the shared static nl, which is reset to null afterwards. It is
   * synchronized so that concurrent calls cannot see each other's separator.
   */
  public static synchronized EquipamentMongoRepositoryJavaTextGenerator create(String lineSeparator)
  {
    nl = lineSeparator;
    EquipamentMongoRepositoryJavaTextGenerator result = new EquipamentMongoRepositoryJavaTextGenerator();
    nl = null;
    return result;
  }

  /**
   * Declared before the TEXT fields that concatenate it.
   */
  public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  protected final String TEXT_1 = "package ";
  /**
   * Completes the package line ".mongodb.model.repository;" and ends in the import of
   * MongoEquipament.
   */
  protected final String TEXT_2 = ".mongodb.model.repository;" + NL
    + "" + NL
    + "import java.util.List;" + NL
    + "" + NL
    + "import org.springframework.data.domain.Sort;" + NL
    + "import org.springframework.data.mongodb.repository.Query;" + NL
    + "" + NL
    + "import cat.gencat.ctti.canigo.arch.persistence.mongodb.repository.MongoGenericRepository;" + NL
    + "import ";
  /**
   * findByNomQuery matches nom exactly; findByNomLike matches the documents whose nom contains the
   * text.
   */
  protected final String TEXT_3 = ".mongodb.model.MongoEquipament;" + NL
    + "" + NL
    + "/**" + NL
    + " * Repositori de MongoEquipament." + NL
    + " */" + NL
    + "public interface EquipamentMongoRepository extends MongoGenericRepository<MongoEquipament, String> {" + NL
    + "" + NL
    + "\t@Query(\"{ 'nom' : ?0 }\")" + NL
    + "\tList<MongoEquipament> findByNomQuery(String nom);" + NL
    + "" + NL
    + "\tList<MongoEquipament> findByNomLike(String nom, Sort sort);" + NL
    + "}" + NL;

  /**
   * Expects args[0] to be the group id as a String. It goes into the package line and the model
   * import.
   */
  @Override
  public String generate(Object... args)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    // The group id is used twice, in the package line and then in the model import.
    String groupId = (String) args[0];
    stringBuffer.append(TEXT_1);
    stringBuffer.append(groupId);
    stringBuffer.append(TEXT_2);
    stringBuffer.append(groupId);
    // In the query, ?0 is bound to the first parameter of findByNomQuery. The String id type in
    // the interface matches the @Id field of MongoEquipament.
    stringBuffer.append(TEXT_3);
    return stringBuffer.toString();
  }
}
