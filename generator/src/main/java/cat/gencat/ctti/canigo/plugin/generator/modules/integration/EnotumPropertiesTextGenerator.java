/*
 * Generates the properties text for an electronic-notifications module: a header describing the
 * environment-prefixed key format and its two documented keys, then default values. As in the
 * other generators, create sets the static nl only for the duration of construction so that NL
 * captures the requested separator. generate returns the single prebuilt TEXT_1 and ignores its
 * arguments.
 */
package cat.gencat.ctti.canigo.plugin.generator.modules.integration;

import cat.gencat.ctti.canigo.plugin.generator.interfaces.GeneratorInterface;

public class EnotumPropertiesTextGenerator
  implements GeneratorInterface
{
  protected static String nl;
  public static synchronized EnotumPropertiesTextGenerator create(String lineSeparator)
  {
    // Read by NL's initializer inside the constructor below; the order of these three steps
    // matters.
    nl = lineSeparator;
    EnotumPropertiesTextGenerator result = new EnotumPropertiesTextGenerator();
    // Cleared so that instances built without create use the line.separator system property.
    nl = null;
    return result;
  } 
  public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  /**
   * Here the final separator is already part of TEXT_1, so one fragment produces a text that ends
   * in a line break. The "#*." line is a comment when loaded, which leaves the bean-name key
   * unset.
   */
  protected final String TEXT_1 = "################################################################" + NL + "#" + NL + "# Arxiu de configuraci\ufffd del m\ufffddul de notificacions electr\ufffdniques" + NL + "# --------------------------------------------------------------" + NL + "#" + NL + "#\tPropietats de m\ufffddul multientorn:" + NL + "#\t\t" + NL + "#\t\tFormat de la propietat:  ENTORN.M\ufffdDUL.PROPIETAT" + NL + "#\t\t\tEl concepte ENTORN \ufffds el valor de la propietat d'arranc de la m\ufffdquina virtual Java informada al " + NL + "#\t\t\tservidor d'aplicacions." + NL + "#" + NL + "#\t\t" + NL + "#\t\tExemples de configuraci\ufffd:" + NL + "#" + NL + "#\t\t\t*.notificacions.electroniques.urlPica\t->  Propietat v\ufffdlida per a tots els entorns, sempre que no s'informi una propietat m\ufffds especifica" + NL + "#\t\t\t\t\t\t\t    \t\t\t\t\t\tper al entorn en el qual s'executa l'aplicaci\ufffd." + NL + "#\t\t\tdev.notificacions.electroniques.urlPica ->  Propietat v\ufffdlida nom\ufffds a desenvolupament" + NL + "#\t\t\ttest.notificacions.electroniques.urlPica -> Propietat v\ufffdlida nom\ufffds a test" + NL + "#\t\t\t" + NL + "#\t\t\t" + NL + "#" + NL + "#\t" + NL + "#" + NL + "#\tPropietat\t\t\t\t\t\t\t \t\t\t\tRequerit\t\tDescripci\ufffd" + NL + "#\t------------------------------------------------------------------------------------------" + NL + "#\tnotificacions.electroniques.urlPica\t\t\t\t\tSi\t \t\tURL del servei de la PICA" + NL + "#\tnotificacions.electroniques.picaServiceBeanName \tNo\t\t\tNom del bean de Spring per a PICA. " + NL + "#\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\tPer defecte: picaService" + NL + "# " + NL + "# " + NL + "###########################################################" + NL + "#*.notificacions.electroniques.picaServiceBeanName=picaService" + NL + "*.notificacions.electroniques.urlPica=http://service-gateway.example/catalog/services/" + NL + "*.notificacions.electroniques.nifEmisor=[nifEmissor]" + NL + "*.notificacions.electroniques.nomEmisor=[nomEmissor]" + NL;

  @Override
  public String generate(Object... arg)
  {
    StringBuffer stringBuffer = new StringBuffer();
    stringBuffer.append(TEXT_1);
    // Each call builds a new String from the same field, so callers get equal text every time.
    return stringBuffer.toString();
  }
}
