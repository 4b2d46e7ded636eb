/*
 * Builds the fixed text of an SFTP properties file: a commented header describing each property,
 * followed by default entries. Callers obtain an instance through create, which places the chosen
 * line separator in the shared static nl just long enough for the constructor to read it. At
 * construction, the field initializers copy that separator into NL and then assemble TEXT_1 with
 * it, so the separator is fixed per instance. generate only hands back that prebuilt text.
 */
package cat.gencat.ctti.canigo.plugin.generator.modules.support;

import cat.gencat.ctti.canigo.plugin.generator.interfaces.GeneratorInterface;

/**
 * Generator that produces, at {@link #generate(Object...)}, the default
 * configuration properties of the SFTP module.
 */
public class SftpPropertiesTextGenerator  implements GeneratorInterface{
  /**
   * Line separator handed to {@link #create(String)} while an instance is being built.
   */
  protected static String nl;

  /**
   * Synchronized on the class because nl is shared static state; without the lock, a concurrent
   * create could overwrite nl between the assignment and the construction, and the instance would
   * capture the wrong separator.
   */
  public static synchronized SftpPropertiesTextGenerator create(String lineSeparator)
  {
    // Must be set before construction, because the NL initializer reads nl while the constructor
    // runs.
    nl = lineSeparator;
    // Constructing here runs the field initializers in declaration order: NL first, then TEXT_1,
    // which depends on NL.
    SftpPropertiesTextGenerator result = new SftpPropertiesTextGenerator();
    // Cleared afterwards so that a later plain construction finds nl null and falls back to the
    // system line separator instead of reusing this call's value.
    nl = null;
    return result;
  }

  /**
   * Resolved once per instance; for example, create("\r\n") yields "\r\n", while create(null) or
   * plain construction yields the JVM's line.separator property, such as "\n" on Unix-like
   * systems.
   */
  public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) :  nl;
  /**
   * Lines are joined with NL and none follows the last entry, so the text ends right after
   * "*.sftp.password=PASSWORD_FTP" without a trailing separator. Header lines start with '#',
   * which makes them comments in the properties format. The "*." entries apply to every
   * environment, while the "pre." and "pro." URL lines stay commented out as templates.
   */
  protected final String TEXT_1 =
    "###########################################################" + NL
+   "#" + NL
+   "# Arxiu de configuraci\uFFFD del m\uFFFDdul de SFTP" + NL
+   "# ---------------------------------------" + NL
+   "#" + NL
+   "#\tPropietats de m\uFFFDdul multientorn:" + NL
+   "#\t\t" + NL
+   "#\t\tFormat de la propietat:  ENTORN.M\uFFFDDUL.PROPIETAT" + NL
+   "#\t\t\tEl concepte ENTORN \uFFFDs el valor de la propietat d'arranc de la m\uFFFDquina virtual Java informada al " + NL
+   "#\t\t\tservidor d'aplicacions." + NL
+   "#" + NL
+   "#\t\t" + NL
+   "#\t\tExemples de configuraci\uFFFD:" + NL
+   "#" + NL
+   "#\t\t\t*.sftp.host\t\t->  Propietat v\uFFFDlida per a tots els entorns, sempre que no s'informi una propietat m\uFFFDs especifica" + NL
+   "#\t\t\t\t\t\t\t    \t\t\t\t\tper al entorn en el qual s'executa l'aplicaci\uFFFD." + NL
+   "#\t\t\tdev.sftp.host \t->  Propietat v\uFFFDlida nom\uFFFDs a desenvolupament" + NL
+   "#\t\t\ttest.sftp.host \t->  Propietat v\uFFFDlida nom\uFFFDs a test" + NL
+   "#\t\t\t" + NL
+   "#\t\t\t" + NL
+   "#" + NL
+   "#\t" + NL
+   "#" + NL
+   "#\tPropietat\t\t\t\t\tRequerit\t\tDescripci\uFFFD" + NL
+   "#\t--------------------------------------------------------------" + NL
+   "#\tsftp.url\t \t\t\t\t\tSi\t \t\tHost del servidor sftp" + NL
+   "#\tsftp.port\t \t\t\t\t\tNo\t \t\tPort del servidor sftp. Valor per defecte: 22." + NL
+   "#\tsftp.username\t\t\t\t\tNo\t\t\tUsuari de connexi\uFFFD al servidor de secure ftp (sftp)" + NL
+   "#   sftp.password\t\t\t\t\tNo\t\t\tPassword de l'usuari de connexi\uFFFD" + NL
+   "#   sftp.identityPath           \tNo\t\t\tPath del fitxer de claus privades. El fitxer ha de tenir format OpenSSH (RSA o DSA)." + NL
+   "#   sftp.strictHostKeyChecking \t\tNo\t\t\tIndica si volem intercanviar claus amb el servidor o no. Valor per defecte: no." + NL
+   "#   sftp.knownHosts         \t\tNo\t\t\tDirectori on es troba el fitxer de claus SSH." + NL
+   "#   sftp.proxyType              \tNo\t\t\tTipus de proxy." + NL
+   "#   sftp.proxyHost              \tNo\t\t\tAdre\uFFFDa del proxy. " + NL
+   "#   sftp.proxyPort              \tNo\t\t\tPort del proxy. Valor per defecte: 8080" + NL
+   "#   sftp.userDirIsRoot         \t\tNo\t\t\tPossibilitat d'indicar els paths relatius al directori home de l'usuari." + NL
+   "#\t\t\t\t\t\t\t\t\t\t\t\t\t\ttrue --> Paths relatius a partir del directori home" + NL
+   "#\t\t\t\t\t\t\t\t\t\t\t\t\t\tfalse --> Paths absoluts. Valor per defecte." + NL
+   "#" + NL
+   "#   sftp.uploadChecksum        \t\tNo\t\t\tOfereix la possibilitat de generar i pujar un fitxer de checksum." + NL
+   "#\t\t\t\t\t\t\t\t\t\t\t\t\t\tdefault --> Generar\uFFFD i far\uFFFD l'upload d'un fitxer .md5 a m\uFFFDs del fitxer indicat." + NL
+   "#\t\t\t\t\t\t\t\t\t\t\t\t\t\tall --> Generar\uFFFD i far\uFFFD l'upload d'un fitxer .md5, .sha1 a m\uFFFDs del fitxer indicat." + NL
+   "#\t\t\t\t\t\t\t\t\t\t\t\t\t\tmd5 --> Generar\uFFFD i far\uFFFD l'upload d'un fitxer .md5 a m\uFFFDs del fitxer indicat." + NL
+   "#\t\t\t\t\t\t\t\t\t\t\t\t\t\tsha1 --> Generar\uFFFD i far\uFFFD l'upload d'un fitxer .sha1 a m\uFFFDs del fitxer indicat." + NL
+   "#\t\t\t\t\t\t\t\t\t\t\t\t\t\tnone --> No generar\uFFFD cap fitxer de checksum. El mateix que si no s'informa aquesta propietat." + NL
+   "#" + NL
+   "#   sftp.uploadChecksumException\tNo\t\t\tServeix per a indicar si un error de checksum \uFFFDs bloquejant o no." + NL
+   "#\t\t\t\t\t\t\t\t\t\t\t\t\t\ttrue --> Si es produeix un error al generar el fitxer de checksum, es llan\uFFFDar\uFFFD una excepci\uFFFD i no es pujar\uFFFD el fitxer al servidor." + NL
+   "#\t\t\t\t\t\t\t\t\t\t\t\t\t\tfalse --> Si es produeix un error al generar el fitxer de checksum, es mostrar\uFFFD un log d'error, per\uFFFD continuar\uFFFD la pujada del fitxer indicat al servidor." + NL
+   "#" + NL
+   "#   sftp.downloadChecksum      \t\tNo\t\t\tOfereix la possibilitat de generar i pujar un fitxer de checksum." + NL
+   "#\t\t\t\t\t\t\t\t\t\t\t\t\t\tdefault --> Validar\uFFFD que el fitxer descarregat \uFFFDs correcte mitjan\uFFFDant el fitxer .md5." + NL
+   "#\t\t\t\t\t\t\t\t\t\t\t\t\t\tmd5 --> Validar\uFFFD que el fitxer descarregat \uFFFDs correcte mitjan\uFFFDant el fitxer .md5." + NL
+   "#\t\t\t\t\t\t\t\t\t\t\t\t\t\tsha1 --> Validar\uFFFD que el fitxer descarregat \uFFFDs correcte mitjan\uFFFDant el fitxer .sha1." + NL
+   "#\t\t\t\t\t\t\t\t\t\t\t\t\t\tnone --> No realitzar\uFFFD cap tipus de validaci\uFFFD sobre el fitxer descarregat." + NL
+   "#" + NL
+   "#   sftp.downloadChecksumValidation\tNo\t\t\tServeix per a indicar el nivell de bloqueig del checksum." + NL
+   "#\t\t\t\t\t\t\t\t\t\t\t\t\t\texception --> Si no coincideix el checksum generat del fitxer descarregat amb el que hi ha al servidor es llan\uFFFDar\uFFFD una excepci\uFFFD." + NL
+   "#\t\t\t\t\t\t\t\t\t\t\t\t\t\tlog --> Si no coincideix el checksum generat del fitxer descarregat amb el que hi ha al servidor mostrar\uFFFD un log d'error." + NL
+   "#\t\t\t\t\t\t\t\t\t\t\t\t\t\tnone --> Si no coincideix el checksum generat del fitxer descarregat amb el que hi ha al servidor no far\uFFFD res." + NL
+   "#" + NL
+   "###########################################################" + NL
+   "*.sftp.url=URL_DEL_SERVIDOR_FTP" + NL
+   "#pre.sftp.url=URL_DEL_SERVIDOR_FTP_A_PREPRODUCCIO" + NL
+   "#pro.sftp.url=URL_DEL_SERVIDOR_FTP_A_PRODUCCIO" + NL
+   "*.sftp.port=22" + NL
+   "*.sftp.username=USUARI_FTP" + NL
+   "*.sftp.password=PASSWORD_FTP";



  /**
   * Returns the fixed text of the SFTP properties file; the arguments are ignored.
   */
  @Override
  public String generate(Object ...args)
  {
    // The arguments are never read, so any number of them, including none, gives the same result.
    final StringBuffer stringBuffer = new StringBuffer();
    // TEXT_1 was fully built at construction, so every call appends the same content and no
    // per-call work depends on input.
    stringBuffer.append(TEXT_1);
    // Returns a new String with the same characters as TEXT_1, so callers may use the result
    // independently of this instance.
    return stringBuffer.toString();
  }
}
