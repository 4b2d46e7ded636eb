/*
 * Returns the properties text for a geocoding-service module: a header table marking the service
 * URL, user and password as required and the proxy host and port as optional, then one default
 * line per key. NL is fixed at construction, either from the separator handed to create through
 * the static nl field or from the line.separator system property. generate appends the single
 * TEXT_1 fragment and returns it.
 */
package cat.gencat.ctti.canigo.plugin.generator.modules.integration;

import cat.gencat.ctti.canigo.plugin.generator.interfaces.GeneratorInterface;

public class ICCPropertiesTextGenerator
  implements GeneratorInterface
{
  protected static String nl;
  /**
   * synchronized because nl is static and shared by all callers. Without the lock, a concurrent
   * create could replace the separator before this constructor reads it.
   */
  public static synchronized ICCPropertiesTextGenerator create(String lineSeparator)
  {
    nl = lineSeparator;
    ICCPropertiesTextGenerator result = new ICCPropertiesTextGenerator();
    nl = null;
    return result;
  } 
  /**
   * Evaluated once per instance, so changing the system property later does not affect an existing
   * generator.
   */
  public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  /**
   * "http\\://" in the source becomes "http\://" in the output, and properties loading turns "\:"
   * back into ":", so the loaded URL is unchanged. No second fragment follows, so the text ends
   * after the proxyPort line without a separator.
   */
  protected final String TEXT_1 = "##########################################################################################################################" + NL + "#" + NL + "# Arxiu de configuraci? del m?dul d'ICC" + NL + "# ---------------------------------------" + NL + "#" + NL + "#\tPropietats de m?dul multientorn:" + NL + "#\t\t" + NL + "#\t\tFormat de la propietat:  ENTORN.M?DUL.PROPIETAT" + NL + "#\t\t\tEl concepte ENTORN ?s el valor de la propietat d'arranc de la m?quina virtual Java informada al " + NL + "#\t\t\tservidor d'aplicacions." + NL + "#" + NL + "#\t\t" + NL + "#\t\tExemples de configuraci?:" + NL + "#" + NL + "#\t\t\t*.iccService.webServiceServer\t\t->  Propietat v?lida per a tots els entorns, sempre que no s'informi una propietat m?s especifica" + NL + "#\t\t\t\t\t\t\t    \t\t\t\t\tper al entorn en el qual s'executa l'aplicaci?." + NL + "#\t\t\tdev.iccService.webServiceServer \t->  Propietat v?lida nom?s a desenvolupament" + NL + "#\t\t\ttest.iccService.webServiceServer \t->  Propietat v?lida nom?s a test" + NL + "#\t\t\t" + NL + "#\t\t\t" + NL + "#" + NL + "#\t" + NL + "#" + NL + "#\tPropietats\t\t\t\t\t\t\t\tRequerit\t\tDescripci?" + NL + "#\t-----------------------------------------------------------------------" + NL + "#\ticcService.webServiceServer \t \t\t\tSi\t \t\tURL del servei de l'Institut Cartogr?fic de Catalunya (ICC)" + NL + "#\ticcService.usuari\t\t\t \t \t\t\tSi\t \t\tusuari servei ICC" + NL + "#\ticcService.contrasenya\t\t \t \t\t\tSi\t \t\tcontrasenya servei ICC" + NL + "#\ticcService.proxyHost\t\t \t \t\t\tNo\t \t\thost del proxy de sortida a internet" + NL + "#\ticcService.proxyPort\t\t \t \t\t\tNo\t \t\tport del proxy amb sortida a internet" + NL + "#" + NL + "###########################################################################################################################" + NL + "*.iccService.webServiceServer=http\\://www.icc.cat/geocodificador/ws/wss_1.0" + NL + "*.iccService.usuari=usuari" + NL + "*.iccService.contrasenya=contrasenya" + NL + "*.iccService.proxyHost=192.168.47.162" + NL + "*.iccService.proxyPort=8080";

  @Override
  public String generate(Object... arg)
  {
    StringBuffer stringBuffer = new StringBuffer();
    stringBuffer.append(TEXT_1);
    return stringBuffer.toString();
  }
}
