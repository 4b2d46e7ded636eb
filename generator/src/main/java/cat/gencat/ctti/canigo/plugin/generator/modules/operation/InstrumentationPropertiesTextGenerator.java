/*
 * Produces a fixed properties file text: a commented header block followed by a single line
 * setting *.instrumentation.interval to 30000. The generate method takes nothing from its
 * arguments and returns the same TEXT_1 every time, built with the line separator chosen when the
 * instance was made.
 */
package cat.gencat.ctti.canigo.plugin.generator.modules.operation;

import cat.gencat.ctti.canigo.plugin.generator.interfaces.GeneratorInterface;

public class InstrumentationPropertiesTextGenerator implements GeneratorInterface{

  protected static String nl;
  /**
   * Holds the lock while the static nl carries lineSeparator into the NL initializer of the new
   * instance, then clears it so that instances built later with new fall back to the system line
   * separator.
   */
  public static synchronized InstrumentationPropertiesTextGenerator create(String lineSeparator)
  {
    nl = lineSeparator;
    InstrumentationPropertiesTextGenerator result = new InstrumentationPropertiesTextGenerator();
    nl = null;
    return result;
  }

  public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  protected final String TEXT_1 = "###########################################################" + NL
    + "#" + NL
    + "# Arxiu de configuraci\ufffd del m\ufffddul d'instrumentaci\ufffd" + NL
    + "# ---------------------------------------" + NL
    + "#" + NL
    + "#\tPropietats de m\ufffddul multientorn:" + NL
    + "#\t\t" + NL
    + "#\t\tFormat de la propietat:  ENTORN.M\ufffdDUL.PROPIETAT" + NL
    + "#\t\t\tEl concepte ENTORN \ufffds el valor de la propietat d'arranc de la m\ufffdquina virtual Java informada al " + NL
    + "#\t\t\tservidor d'aplicacions." + NL
    + "#" + NL
    + "#\t\t" + NL
    + "#\t\tExemples de configuraci\ufffd:" + NL
    + "#" + NL
    + "#\t\t\t*.instrumentation.interval\t->  Propietat v\ufffdlida per a tots els entorns, sempre que no s'informi una propietat m\ufffds especifica" + NL
    + "#\t\t\t\t\t\t\t    per al entorn en el qual s'executa l'aplicaci\ufffd." + NL
    + "#" + NL
    + "#\t" + NL
    + "#" + NL
    + "#\tPropietat\t\t\t\t\t\t\t Requerit\t\tDescripci\ufffd" + NL
    + "#\t--------------------------------------------------------------" + NL
    + "#\tinstrumentation.interval\t\t\t\tNo\t \t\tInterval de refresc de les dades instrumentades en l'aplicaci\ufffd de monitoritzaci\ufffd" + NL
    + "###########################################################" + NL
    + "*.instrumentation.interval=30000";

  public String generate(Object... args)
  {
    final StringBuffer stringBuffer = new StringBuffer();

    // The template has no line separator after its last line, so the output ends right after the
    // property value.
    stringBuffer.append(TEXT_1);
    return stringBuffer.toString();
  }
}
