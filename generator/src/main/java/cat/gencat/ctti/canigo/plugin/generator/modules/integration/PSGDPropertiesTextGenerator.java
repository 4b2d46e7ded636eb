/*
 * Returns a minimal properties template for a PSGD module: one comment line and seven keys, all
 * with empty values. The separator comes from create through the static nl field, as in the
 * sibling generators.
 */
package cat.gencat.ctti.canigo.plugin.generator.modules.integration;

import cat.gencat.ctti.canigo.plugin.generator.interfaces.GeneratorInterface;

public class PSGDPropertiesTextGenerator
  implements GeneratorInterface
{
  protected static String nl;
  public static synchronized PSGDPropertiesTextGenerator create(String lineSeparator)
  {
    nl = lineSeparator;
    PSGDPropertiesTextGenerator result = new PSGDPropertiesTextGenerator();
    nl = null;
    return result;
  } 
  public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  /**
   * With every value empty, a loaded Properties maps each key to "" rather than leaving it absent.
   */
  protected final String TEXT_1 = "# Arxiu de configuraci\ufffd del m\ufffddul de PSGD" + NL + "*.psgd.usuari=" + NL + "*.psgd.password=" + NL + "*.psgd.url=" + NL + "*.psgd.keystore=" + NL + "*.psgd.keystore.password=" + NL + "*.psgd.truststore=" + NL + "*.psgd.truststore.password=";

  @Override
  public String generate(Object... arg)
  {
    StringBuffer stringBuffer = new StringBuffer();
    stringBuffer.append(TEXT_1);
    return stringBuffer.toString();
  }
}
