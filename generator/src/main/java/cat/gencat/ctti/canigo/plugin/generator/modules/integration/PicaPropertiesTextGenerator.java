/*
 * Produces the configuration properties text for a PICA integration module. The text has a header
 * describing the environment-prefixed key format and a table of required and optional keys,
 * followed by defaults for credentials, identifiers, the signature file, the client definition
 * location and a trust store. create hands its separator to the instance through the static nl
 * field. The instance initializers then build NL, TEXT_1 and TEXT_2 in that order, and generate
 * concatenates the two texts. Output is the same on every call and does not depend on generate's
 * arguments.
 */
package cat.gencat.ctti.canigo.plugin.generator.modules.integration;

import cat.gencat.ctti.canigo.plugin.generator.interfaces.GeneratorInterface;

public class PicaPropertiesTextGenerator
  implements GeneratorInterface
{
  /**
   * Non-null only between the two assignments in create; shared by every instance and thread.
   */
  protected static String nl;
  /**
   * Call this rather than the constructor when the output must use a specific separator, e.g. "\n"
   * for a file that should be identical on every platform.
   */
  public static synchronized PicaPropertiesTextGenerator create(String lineSeparator)
  {
    nl = lineSeparator;
    PicaPropertiesTextGenerator result = new PicaPropertiesTextGenerator();
    // Restores null so later direct constructions are not affected by this call's separator.
    nl = null;
    return result;
  } 
  /**
   * Falls back to the line.separator system property when nl is null, e.g. "\r\n" on Windows and
   * "\n" on Linux.
   */
  public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  /**
   * Built from NL at construction, so the separator cannot change after the instance exists.
   * Several header lines show "Si" in the second column, marking keys the table lists as required.
   * Values with the "classpath:" prefix name resources to be found on the application classpath
   * rather than filesystem paths.
   */
  protected final String TEXT_1 = "################################################################" + NL + "#" + NL + "# Arxiu de configuraci\ufffd del m\ufffddul de PICA" + NL + "# --------------------------------------------------------------" + NL + "#" + NL + "#\tPropietats de m\ufffddul multientorn:" + NL + "#\t\t" + NL + "#\t\tFormat de la propietat:  ENTORN.M\ufffdDUL.PROPIETAT" + NL + "#\t\t\tEl concepte ENTORN \ufffds el valor de la propietat d'arranc de la m\ufffdquina virtual Java informada al " + NL + "#\t\t\tservidor d'aplicacions." + NL + "#" + NL + "#\t\t" + NL + "#\t\tExemples de configuraci\ufffd:" + NL + "#" + NL + "#\t\t\t*.notificacions.electroniques.urlPica\t->  Propietat v\ufffdlida per a tots els entorns, sempre que no s'informi una propietat m\ufffds especifica" + NL + "#\t\t\t\t\t\t\t    \t\t\t\t\t\tper al entorn en el qual s'executa l'aplicaci\ufffd." + NL + "#\t\t\tdev.notificacions.electroniques.urlPica ->  Propietat v\ufffdlida nom\ufffds a desenvolupament" + NL + "#\t\t\ttest.notificacions.electroniques.urlPica -> Propietat v\ufffdlida nom\ufffds a test" + NL + "#\t\t\t" + NL + "#\t\t\t" + NL + "#" + NL + "#\t" + NL + "#" + NL + "#\tPropietat\t\t\t\t\t\t\t \tRequerit\t\tDescripci\ufffd" + NL + "#\t------------------------------------------------------------------------------------------" + NL + "#\tpica.modes.passwordType\t\t\t\t\tNo\t \t\tURL del servei de la PICA. Per defecte: PasswordText" + NL + "#\tpica.requirer.signatureFile \t\t\tSi\t\t\tArxiu de configuraci\ufffd de la seguretat\t\t\t" + NL + "#\tpica.requirer.petitionerId\t\t\t\tSi\t\t\tIdentificador del solicitant" + NL + "# \tpica.requirer.transmitionId\t\t\t\tSi\t\t\tIdentificador de la transmissi\ufffd" + NL + "#   pica.requirer.petitionerName\t\t\tSi\t\t\tNom del peticionari" + NL + "#\tpica.requirer.user\t\t\t\t\t\tSi\t\t\tUsuari que vol consumir un producte/modalitat de la PICA" + NL + "#\tpica.requirer.password\t\t\t\t\tSi\t\t\tPassword de l'usuari que vol consumir un producte/modalitat de la PICA" + NL + "#\tpica.axisdefinition.location\t\t\tSi\t\t\tLocalitzaci\ufffd de l'arxiu d'axisdefinition" + NL + "#\tpica.trustStore.location\t\t\t\tNo\t\t\tLocalitzaci\ufffd de l'arxiu de certificats per a la configuraci\ufffd SSL" + NL + "#\tpica.trustStore.type\t\t\t\t\tNo\t\t\tTipus de keystore" + NL + "#\tpica.trustStore.password\t\t\t\tNo\t\t\tPassword de la keystore" + NL + "#" + NL + "###################################################################################################################################" + NL + "*.pica.modes.passwordType=PasswordText" + NL + "*.pica.requirer.signatureFile=classpath:config/cert/pica.signature.properties" + NL + "*.pica.requirer.petitionerId=EXEMPLE_ID_PETICIONARI" + NL + "*.pica.requirer.transmitionId=123456" + NL + "*.pica.requirer.petitionerName=NOM_PETICIONARI" + NL + "*.pica.requirer.password=PASSWORD_AQUI" + NL + "*.pica.requirer.user=USUARI_ACCESS" + NL + "*.pica.axisdefinition.location=classpath:axis2client/" + NL + "*.pica.trustStore.location=classpath:config/cert/certificats.jks" + NL + "*.pica.trustStore.type=JKS" + NL + "*.pica.trustStore.password=PASSWORD_DE_LA_TRUSTSTORE";
  /**
   * Separate closing separator, so the last property line, the trust-store password, ends with a
   * line break.
   */
  protected final String TEXT_2 = NL;

  @Override
  public String generate(Object... arg)
  {
    // A new buffer on each call; no state is kept between calls.
    StringBuffer stringBuffer = new StringBuffer();
    stringBuffer.append(TEXT_1);
    // TEXT_2 must follow TEXT_1; reversing them would put a blank line first and leave the last
    // property unterminated.
    stringBuffer.append(TEXT_2);
    return stringBuffer.toString();
  }
}
