package cat.gencat.ctti.canigo.plugin.generator.modules.persistence.mongodb;

import cat.gencat.ctti.canigo.plugin.generator.interfaces.GeneratorInterface;

/**
 * Produces <groupId>.mongodb.model.listener.MongoEquipamentListener, the Mongo event listener that
 * validates each MongoEquipament before it is saved.
 */
public class MongoEquipamentListenerJavaTextGenerator implements GeneratorInterface
{
  protected static String nl;
  /**
   * The separator travels through the static nl into the field initializers and is then cleared.
   * It is synchronized so that concurrent creators do not share it.
   */
  public static synchronized MongoEquipamentListenerJavaTextGenerator create(String lineSeparator)
  {
    nl = lineSeparator;
    MongoEquipamentListenerJavaTextGenerator result = new MongoEquipamentListenerJavaTextGenerator();
    nl = null;
    return result;
  }

  /**
   * Declared before the TEXT fields, which concatenate it.
   */
  public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  /**
   * The group id follows, giving, for example, "package cat.gencat.app.mongodb.model.listener;".
   */
  protected final String TEXT_1 = "package ";
  /**
   * Completes the package line, then opens the model import that the second group id finishes.
   */
  protected final String TEXT_2 = ".mongodb.model.listener;" + NL
    + "" + NL
    + "import java.util.Set;" + NL
    + "" + NL
    + "import javax.validation.ConstraintViolation;" + NL
    + "import javax.validation.ConstraintViolationException;" + NL
    + "import javax.validation.Validator;" + NL
    + "" + NL
    + "import org.springframework.data.mongodb.core.mapping.event.AbstractMongoEventListener;" + NL
    + "import org.springframework.data.mongodb.core.mapping.event.BeforeConvertEvent;" + NL
    + "" + NL
    + "import ";
  /**
   * A document that breaks a constraint is not saved: the violations are thrown instead.
   */
  protected final String TEXT_3 = ".mongodb.model.MongoEquipament;" + NL
    + "" + NL
    + "/**" + NL
    + " * Valida cada MongoEquipament abans de desar-lo." + NL
    + " */" + NL
    + "public class MongoEquipamentListener extends AbstractMongoEventListener<MongoEquipament> {" + NL
    + "" + NL
    + "\tprivate final Validator validator;" + NL
    + "" + NL
    + "\tpublic MongoEquipamentListener(Validator validator) {" + NL
    + "\t\tthis.validator = validator;" + NL
    + "\t}" + NL
    + "" + NL
    + "\t@Override" + NL
    + "\tpublic void onBeforeConvert(BeforeConvertEvent<MongoEquipament> event) {" + NL
    + "\t\tSet<ConstraintViolation<MongoEquipament>> violations = validator.validate(event.getSource());" + NL
    + "\t\tif (!violations.isEmpty()) {" + NL
    + "\t\t\tthrow new ConstraintViolationException(violations);" + NL
    + "\t\t}" + NL
    + "\t}" + NL
    + "}" + NL;

  /**
   * Expects args[0] to be the group id as a String. It goes into the package line and the model
   * import.
   */
  @Override
  public String generate(Object... args)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    // The group id is used twice, so the order of the appends must follow TEXT_2 and TEXT_3.
    String groupId = (String) args[0];
    stringBuffer.append(TEXT_1);
    stringBuffer.append(groupId);
    stringBuffer.append(TEXT_2);
    stringBuffer.append(groupId);
    stringBuffer.append(TEXT_3);
    return stringBuffer.toString();
  }
}
