/*
 * Returns fixed properties text: a comment header that explains the multi-environment key format
 * and the three keys, followed by those three keys set for every environment. generate reads no
 * arguments, and the line separator is fixed per instance.
 */
package cat.gencat.ctti.canigo.plugin.generator.modules.persistence.mongodb;

import cat.gencat.ctti.canigo.plugin.generator.interfaces.GeneratorInterface;

/**
 * Produces the MongoDB module's properties file, in the multi-environment form of the other
 * properties files. EquipamentMongoConfig reads these properties.
 */
public class MongodbPropertiesTextGenerator implements GeneratorInterface
{
  protected static String nl;
  public static synchronized MongodbPropertiesTextGenerator create(String lineSeparator)
  {
    nl = lineSeparator;
    MongodbPropertiesTextGenerator result = new MongodbPropertiesTextGenerator();
    nl = null;
    return result;
  }

  public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  /**
   * The "*." prefix applies each value to all environments. Without the prefix, the keys match the
   * ${mongodb.host}, ${mongodb.port} and ${mongodb.database} placeholders of the generated
   * EquipamentMongoConfig. The value 27017 must parse as an integer because the generated port
   * field is an int.
   */
  protected final String TEXT_1 = "###########################################################" + NL
    + "#" + NL
    + "# Arxiu de configuraci\u00f3 del m\u00f2dul de MongoDB" + NL
    + "# -------------------------------------------" + NL
    + "#" + NL
    + "#\tPropietats de m\u00f2dul multientorn:" + NL
    + "#\t\tFormat de la propietat:  ENTORN.M\u00d2DUL.PROPIETAT" + NL
    + "#\t\t\t*.mongodb.host\t->  Propietat v\u00e0lida per a tots els entorns" + NL
    + "#\t\t\tdev.mongodb.host\t->  Propietat v\u00e0lida nom\u00e9s a desenvolupament" + NL
    + "#" + NL
    + "#\tPropietat\t\t\tRequerit\t\tDescripci\u00f3" + NL
    + "#\t---------------------------------------------------------------------------------" + NL
    + "#\tmongodb.host\t\tSi\t\t\tServidor de MongoDB" + NL
    + "#\tmongodb.port\t\tSi\t\t\tPort de MongoDB" + NL
    + "#\tmongodb.database\tSi\t\t\tNom de la base de dades" + NL
    + "#" + NL
    + "###########################################################" + NL
    + "*.mongodb.host=localhost" + NL
    + "*.mongodb.port=27017" + NL
    + "*.mongodb.database=canigo";
  /**
   * The last property line carries no separator, so this piece ends the file with one.
   */
  protected final String TEXT_2 = NL;

  @Override
  public String generate(Object... args)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    // The arguments are ignored, so every call on one instance returns the same text.
    stringBuffer.append(TEXT_1);
    stringBuffer.append(TEXT_2);
    return stringBuffer.toString();
  }
}
