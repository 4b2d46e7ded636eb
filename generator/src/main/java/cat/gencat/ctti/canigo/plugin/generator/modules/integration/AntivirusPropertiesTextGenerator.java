/*
 * Produces the fixed text of a properties file for an antivirus module: a commented header that
 * explains the environment-prefixed key format and lists each property, followed by default
 * key=value lines. The line separator is chosen once per instance. create puts the caller's
 * separator in a static field just long enough for the constructor's field initializers to copy it
 * into NL, and TEXT_1 is then built once from NL. generate ignores its arguments and returns that
 * same text on every call.
 */
package cat.gencat.ctti.canigo.plugin.generator.modules.integration;

import cat.gencat.ctti.canigo.plugin.generator.interfaces.GeneratorInterface;

public class AntivirusPropertiesTextGenerator
  implements GeneratorInterface
{
  /**
   * Hand-off slot that is read only while an instance is being initialized, and is back to null
   * once create returns.
   */
  protected static String nl;
  public static synchronized AntivirusPropertiesTextGenerator create(String lineSeparator)
  {
    // Must be set before construction, because NL copies it during field initialization.
    nl = lineSeparator;
    AntivirusPropertiesTextGenerator result = new AntivirusPropertiesTextGenerator();
    // Reset so that a later direct constructor call falls back to the system separator instead of
    // reusing this one.
    nl = null;
    return result;
  } 
  /**
   * Must stay above TEXT_1, because instance initializers run in textual order. Placed below it,
   * NL would still be null when TEXT_1 is built, and the word "null" would be joined between
   * lines.
   */
  public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  protected final String TEXT_1 = "###########################################################" + NL + "#" + NL + "# Arxiu de configuraci\ufffd del m\ufffddul d'Antivirus" + NL + "# ---------------------------------------" + NL + "#" + NL + "#\tPropietats de m\ufffddul multientorn:" + NL + "#\t\t" + NL + "#\t\tFormat de la propietat:  ENTORN.M\ufffdDUL.PROPIETAT" + NL + "#\t\t\tEl concepte ENTORN \ufffds el valor de la propietat d'arranc de la m\ufffdquina virtual Java informada al " + NL + "#\t\t\tservidor d'aplicacions." + NL + "#" + NL + "#\t\t" + NL + "#\t\tExemples de configuraci\ufffd:" + NL + "#" + NL + "#\t\t\t*.antivirus.serverIp\t->  Propietat v\ufffdlida per a tots els entorns, sempre que no s'informi una propietat m\ufffds especifica" + NL + "#\t\t\t\t\t\t\t    per al entorn en el qual s'executa l'aplicaci\ufffd." + NL + "#\t\t\tdev.antivirus.serverIp ->  Propietat v\ufffdlida nom\ufffds a desenvolupament" + NL + "#\t\t\ttest.antivirus.serverIp -> Propietat v\ufffdlida nom\ufffds a test" + NL + "#\t\t\t" + NL + "#\t\t\t" + NL + "#" + NL + "#\t" + NL + "#" + NL + "#\tPropietat\t\t\t\t\t\t\t Requerit\t\tDescripci\ufffd" + NL + "#\t--------------------------------------------------------------" + NL + "#\tantivirus.serverIp\t \t\t\t\t\tSi\t \t\tDirecci\ufffd IP del servidor Engine Scan del CTTI, responsable dels escaneigs." + NL + "#\tantivirus.serverPort\t \t\t\t\tSi\t \t\tPort pel qual es comunica l'aplicaci\ufffd amb el servidor Antivirus Central." + NL + "#\tantivirus.remote\t \t\t\t\t\tNo\t \t\tIndica si l'arxiu es troba en remot o en local. Per defecte, false. " + NL + "#\tantivirus.numDayDBExpirationWarning\t \tNo\t \t\tN\ufffdmero de dies a partir del qual es considera que la definici\ufffd de la " + NL + "#\t\t\t\t\t\t\t\t\t\t\t\t\t\tbase de dades de l'antivirus \ufffds obsoleta. Si es retorn\ufffds que la base " + NL + "#\t\t\t\t\t\t\t\t\t\t\t\t\t\tde dades de la definici\ufffd de virus es troba obsoleta el connector retornar\ufffd " + NL + "#\t\t\t\t\t\t\t\t\t\t\t\t\t\tun estat de Warning (veure detall)" + NL + "#" + NL + "# " + NL + "# " + NL + "###########################################################" + NL + "*.antivirus.serverIp=10.30.26.74" + NL + "*.antivirus.serverPort=1344" + NL + "#*.antivirus.remote=true" + NL + "#*.antivirus.numDayDBExpirationWarning=15";

  @Override
  public String generate(Object... arg)
  {
    StringBuffer stringBuffer = new StringBuffer();
    stringBuffer.append(TEXT_1);
    // The text ends right after the last commented-out property, with no trailing separator.
    return stringBuffer.toString();
  }
}
