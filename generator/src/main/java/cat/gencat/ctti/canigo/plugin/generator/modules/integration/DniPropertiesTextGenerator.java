/*
 * Builds the default properties text for a DNI lookup module. The text is a commented header with
 * a table of required and optional keys, then defaults under the "*" all-environments prefix.
 * create passes a line separator through the static nl field into NL while the instance is
 * constructed. generate then returns TEXT_1 followed by TEXT_2, the same result on every call.
 */
package cat.gencat.ctti.canigo.plugin.generator.modules.integration;

import cat.gencat.ctti.canigo.plugin.generator.interfaces.GeneratorInterface;

public class DniPropertiesTextGenerator
  implements GeneratorInterface
{
  protected static String nl;
  /**
   * synchronized, so two concurrent create calls cannot overwrite each other's separator between
   * setting nl and the constructor reading it.
   */
  public static synchronized DniPropertiesTextGenerator create(String lineSeparator)
  {
    nl = lineSeparator;
    DniPropertiesTextGenerator result = new DniPropertiesTextGenerator();
    nl = null;
    return result;
  } 
  /**
   * For example, create("\r\n") makes every line end in CR LF. create(null) or a direct new uses
   * the line.separator system property.
   */
  public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  /**
   * A leading "#" makes a line a comment to a properties reader, so the bean-name key stays unset
   * while the other four keys get values.
   */
  protected final String TEXT_1 = "################################################################" + NL + "#" + NL + "# Arxiu de configuraci? del m?dul de PICA-DNI" + NL + "# --------------------------------------------------------------" + NL + "#" + NL + "#\tPropietats de m\ufffddul multientorn:" + NL + "#\t\t" + NL + "#\t\tFormat de la propietat:  ENTORN.M\ufffdDUL.PROPIETAT" + NL + "#\t\t\tEl concepte ENTORN \ufffds el valor de la propietat d'arranc de la m\ufffdquina virtual Java informada al " + NL + "#\t\t\tservidor d'aplicacions." + NL + "#" + NL + "#\t\t" + NL + "#\t\tExemples de configuraci\ufffd:" + NL + "#" + NL + "#\t\t\t*.dni.urlPica\t->  Propietat v\ufffdlida per a tots els entorns, sempre que no s'informi una propietat m\ufffds especifica" + NL + "#\t\t\t\t\t\t\t    \t\t\t\t\t\tper al entorn en el qual s'executa l'aplicaci\ufffd." + NL + "#\t\t\tdev.dni.urlPica ->  Propietat v\ufffdlida nom\ufffds a desenvolupament" + NL + "#\t\t\ttest.dni.urlPica -> Propietat v\ufffdlida nom\ufffds a test" + NL + "#\t\t\t" + NL + "#\t\t\t" + NL + "#" + NL + "#\t" + NL + "#" + NL + "#\tPropietat\t\t\t\t\t\t\t \t\t\t\tRequerit\t\tDescripci\ufffd" + NL + "#\t------------------------------------------------------------------------------------------" + NL + "#\tdni.urlPica\t\t\t\t\t\t\t\t\t\t\t\tSi\t \t\tURL del servei de la PICA" + NL + "#\tdni.nifEmisor\t\t\t\t\t\t\t\t\t\t\tSi\t \t\tNIF de l'emisor" + NL + "#\tdni.nomEmisor\t\t\t\t\t\t\t\t\t\t\tSi\t \t\tNom de l'emisor" + NL + "#\tdni.finalitat\t\t\t\t\t\t\t\t\t\t\tNo\t \t\tFinalitat de l'execuci? de les crides a PICA" + NL + "#\tdni.picaServiceBeanName \t\t\t\t\t\t\t\tNo\t\t\tNom del bean de Spring per a PICA. " + NL + "#\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\tPer defecte: picaService" + NL + "# " + NL + "# " + NL + "###########################################################" + NL + "#*.dni.picaServiceBeanName=picaService" + NL + "*.dni.finalitat=PROVES" + NL + "*.dni.urlPica=http://service-gateway.example/catalog/services/" + NL + "*.dni.nifEmisor=NIF_EMISOR" + NL + "*.dni.nomEmisor=NOM_EMISOR";
  /**
   * A lone separator, so the generated file ends with a line break after its last property.
   */
  protected final String TEXT_2 = NL;

  @Override
  public String generate(Object... arg)
  {
    StringBuffer stringBuffer = new StringBuffer();
    stringBuffer.append(TEXT_1);
    // Appended after TEXT_1; without it the last key line would have no terminator.
    stringBuffer.append(TEXT_2);
    return stringBuffer.toString();
  }
}
