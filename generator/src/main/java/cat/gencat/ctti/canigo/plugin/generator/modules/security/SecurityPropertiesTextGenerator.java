/*
 * Assembles a security properties file from a fixed commented header and optional sections
 * selected by six Boolean flags: database (JNDI or JDBC), GICAR, LDAP, JWT and SAML. As in the
 * sibling generators, create passes its line separator to the instance initializers through the
 * static nl field, so every section string is fixed when the object is built. generate reads the
 * flags by position and appends the sections in a fixed order, each followed by its own separator
 * constant. The JWT section depends on two flags, taking its siteminderAuthentication value from
 * the GICAR flag.
 */
package cat.gencat.ctti.canigo.plugin.generator.modules.security;

import cat.gencat.ctti.canigo.plugin.generator.interfaces.GeneratorInterface;

/**
 * Generador de l'arxiu de configuració de seguretat de l'aplicació.
 */
public class SecurityPropertiesTextGenerator implements GeneratorInterface {
  /**
   * Set only while create runs the constructor; null otherwise.
   */
  protected static String nl;

  /**
   * Synchronized so concurrent calls cannot overwrite nl between setting it and the constructor
   * reading it. Clearing it afterwards makes later direct construction fall back to the platform
   * separator.
   */
  public static synchronized SecurityPropertiesTextGenerator create(String lineSeparator) {
    nl = lineSeparator;
    SecurityPropertiesTextGenerator result = new SecurityPropertiesTextGenerator();
    nl = null;
    return result;
  }

  /**
   * Declared before the TEXT fields because initializers run top to bottom; if it were moved below
   * them, the sections would hold "null" instead of line breaks.
   */
  public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  /**
   * The header documents every property with whether it is required, and the environment-prefixed
   * naming where a "*" prefix applies to all environments. It ends with NL, so each section's
   * leading NL leaves one blank line before that section.
   */
  protected final String TEXT_1 = "###########################################################" + NL + "#" + NL
      + "# Arxiu de configuraci\ufffd del m\ufffddul de seguretat" + NL + "# ---------------------------------------------------------" + NL
      + "#" + NL + "#\tPropietats de m\ufffddul multientorn:" + NL + "#\t\t" + NL
      + "#\t\tFormat de la propietat:  ENTORN.M\ufffdDUL.PROPIETAT" + NL
      + "#\t\t\tEl concepte ENTORN \ufffds el valor de la propietat d'arranc de la m\ufffdquina virtual Java informada al "
      + NL + "#\t\t\tservidor d'aplicacions." + NL + "#" + NL + "#\t\t" + NL + "#\t\tExemples de configuraci\ufffd:" + NL + "#" + NL
      + "#\t\t\t*.security.database.jndiName\t \t->  Propietat v\ufffdlida per a tots els entorns, sempre que no s'informi una propietat m\ufffds especifica"
      + NL + "#\t\t\t\t\t\t\t    \t\t \t\t\tper al entorn en el qual s'executa l'aplicaci\ufffd." + NL
      + "#\t\t\tdev.security.database.jndiName  \t->  Propietat v\ufffdlida nom\ufffds a desenvolupament" + NL
      + "#\t\t\ttest.security.database.jndiName \t->  Propietat v\ufffdlida nom\ufffds a test" + NL + "#\t\t\t" + NL + "#\t\t\t" + NL
      + "#" + NL + "#\t" + NL + "#" + NL
      + "#\tPropietat\t\t\t\t\t\t\t \tRequerit\t\tDescripci\ufffd" + NL
      + "#\t---------------------------------------------------------------------------------" + NL
      + "#\tsecurity.database.jndiName\t \t\t\t\tSi\t \t\t\tNom JNDI d'acc\ufffds a la BD" + NL
      + "#\tsecurity.database.driverClassName\t\t\tSi\t\t\t\tDriver per connexi\ufffd amb JDBC" + NL
      + "#\tsecurity.database.url\t \t\t\t\t\tSi\t \t\t\tURL de connexi\ufffd a la base de dades." + NL
      + "#\tsecurity.database.username\t\t\t\t\tSi\t \t\t\tUsuari de connexi\ufffd a la base de dades" + NL
      + "#\tsecurity.database.password\t\t\t\t\tSi\t \t\t\tPassword de connexi\ufffd a la base de dades" + NL + "#"
      + NL + "#\tsecurity.gicar.httpGicarHeaderUsernameKey\tNo\t\t\t\tClau cap\ufffdelera GICAR" + NL + "#" + NL
      + "# \tsecurity.ldap.url\t\t\t\t\t\t\tSi\t\t\t\tDirecci\ufffd del servidor ldap separat amb dos punts \":\" del port"
      + NL + "#\tsecurity.ldap.manager.dn\t\t\t\t\tSi\t\t\t\tIdentificador de l'usuari administrador del LDAP"
      + NL + "#\tsecurity.ldap.manager.password\t\t\t\tSi\t\t\t\tPassword del l'usuari administrador del LDAP"
      + NL + "#\tsecurity.ldap.user.search.filter\t\t\tNo\t\t\t\tFiltre de cerca dels usuaris dintre de l'estructura del LDAP. Per defecte: (uid={0})"
      + NL
      + "#\tsecurity.ldap.user.search.base\t\t\t\tSi\t\t\t\tString base de la ubicaci\ufffd dels usuaris dintre de l'estructura del LDAP"
      + NL
      + "#\tsecurity.ldap.group.search.base\t\t\t\tSi\t\t\t\tString base de la ubicaci\ufffd dels grups dintre de l'estructura del LDAP"
      + NL
      + "#\tsecurity.ldap.group.search.filter\t\t\tNo\t\t\t\tFiltre de cerca dels grups dintre de l'estructura del LDAP. Per defecte: (cn={0})"
      + NL + "#" + NL + "#\tjwt.header\t\t\tNo\t\t\t\tNom del header del token JWT. Per defecte: Authentication"
      + NL + "#\tjwt.header.startToken\t\t\tNo\t\t\t\tInici del token JWT. Per defecte: Bearer" + NL
      + "#\tjwt.tokenResponseHeaderName\t\t\tNo\t\t\t\tNom del header del token JWT. Per defecte: jwtToken"
      + NL + "#\tjwt.secret\t\t\tSi\t\t\t\tContrasenya per generar el token JWT" + NL
      + "#\tjwt.expiration\t\t\tNo\t\t\t\tTemps de vida del token JWT. Per defecte: 3600" + NL
      + "#\tjwt.siteminderAuthentication\t\t\tNo\t\t\t\tGicar authentication. Per defecte: false" + NL + "#" + NL + "#" + NL
      + "#########################################################################################################################################################################"
      + NL;
  /**
   * The value is written as a literal ${...} placeholder; nothing in this class resolves it.
   */
  protected final String TEXT_2 = NL + "# Database configuration (JNDI) " + NL + "*.security.database.jndiName=${jndi.name}";
  /**
   * JDBC alternative to TEXT_2; at most one of the two is written, chosen by the JNDI flag.
   */
  protected final String TEXT_3 = NL + "# Database configuration (JDBC) " + NL
      + "*.security.database.driverClassName=${jdbc.driverClassName}" + NL + "*.security.database.url=${jdbc.url}" + NL
      + "*.security.database.username=${jdbc.username}" + NL + "*.security.database.password=${jdbc.password}";
  protected final String TEXT_4 = NL;
  /**
   * The header key line is written commented out with a leading "#", so the generated file sets no
   * value for it until edited.
   */
  protected final String TEXT_5 = NL + "# GICAR configuration" + NL + "#*.security.gicar.httpGicarHeaderUsernameKey=NIF";
  protected final String TEXT_6 = NL;
  /**
   * The uppercase values are placeholders to be replaced by hand. The two search filters are
   * commented out, leaving the defaults the header documents.
   */
  protected final String TEXT_7 = NL + "# LDAP configuration" + NL
      + "*.security.ldap.url=ldap://DOMINI:PORT/dc=EL_TEU_DC,dc=EL_TEU_DC" + NL
      + "*.security.ldap.manager.dn=IDENTIFICADOR_USUARI_ADMINISTRADOR" + NL
      + "*.security.ldap.manager.password=PASSWORD_ADMINISTRADOR" + NL + "#*.security.ldap.user.search.filter=(uid={0})"
      + NL + "*.security.ldap.user.search.base=BASE_DE_LA_UBICACIO_DELS_USUARIS_DINS_ESTRUCTURA_LDAP" + NL
      + "*.security.ldap.group.search.base=BASE_DE_LA_UBICACIO_DELS_GRUPS_DINS_ESTRUCTURA_LDAP" + NL
      + "#*.security.ldap.group.search.filter=(cn={0})";
  protected final String TEXT_8 = NL;
  /**
   * Identical to TEXT_9B except the last line, which enables siteminderAuthentication; it is used
   * when GICAR is also selected.
   */
  protected final String TEXT_9A = NL + "# JWT Configuration " + NL + "*.jwt.header = Authentication" + NL
      + "*.jwt.header.startToken = Bearer" + NL + "*.jwt.tokenResponseHeaderName = jwtToken" + NL + "*.jwt.secret = canigo"
      + NL + "*.jwt.expiration = 3600" + NL + "*.jwt.siteminderAuthentication = true";
  protected final String TEXT_9B = NL + "# JWT Configuration " + NL + "*.jwt.header = Authentication" + NL
      + "*.jwt.header.startToken = Bearer" + NL + "*.jwt.tokenResponseHeaderName = jwtToken" + NL + "*.jwt.secret = canigo"
      + NL + "*.jwt.expiration = 3600" + NL + "*.jwt.siteminderAuthentication = false";
  protected final String TEXT_10 = NL;
  /**
   * SAML block with fixed sample values, written only when the sixth flag is true.
   */
  protected final String TEXT_11 = NL + "*.saml.extraValidityMinutes = 60" + NL
      + "*.saml.idpEntityId  = https://idp.example/idp/shibboleth" + NL
      + "*.saml.idpMetadaResource = /metadata/gicar/metaDadesGicarPre.xml" + NL
      + "*.saml.spBridgeEntityId  = https://devbox.example/bridge00";
  protected final String TEXT_12 = NL;

  @Override
  public String generate(Object... argument) {
    StringBuffer stringBuffer = new StringBuffer();
    // Arguments are positional: [0] database, [1] JNDI, [2] GICAR, [3] LDAP, [4] JWT, [5] SAML. An
    // array with fewer than six elements throws ArrayIndexOutOfBoundsException, and a non-Boolean
    // element throws ClassCastException.
    Boolean isBBDD = (Boolean) argument[0];
    Boolean isJNDI = (Boolean) argument[1];
    Boolean isGICAR = (Boolean) argument[2];
    Boolean isLDAP = (Boolean) argument[3];
    Boolean isJWT = (Boolean) argument[4];
    Boolean isSAML = (Boolean) argument[5];
    // Example: flags (true, false, false, true, false, false) append TEXT_1, TEXT_3, TEXT_4,
    // TEXT_7 and TEXT_8. That gives the header, the JDBC block and the LDAP block, each block
    // preceded by a blank line.
    stringBuffer.append(TEXT_1);
    // These if conditions unbox the flags, so a null isBBDD, isGICAR, isLDAP, isJWT or isSAML
    // throws NullPointerException. Only isJNDI is checked for null.
    if (isBBDD) {
      // A null JNDI flag is tolerated: the database section then writes neither TEXT_2 nor TEXT_3,
      // only the separator TEXT_4.
      if (isJNDI != null) {
        if (isJNDI) {
          stringBuffer.append(TEXT_2);
        } else {
          stringBuffer.append(TEXT_3);
        }
      }
      stringBuffer.append(TEXT_4);
    }
    if (isGICAR) {
      stringBuffer.append(TEXT_5);
      stringBuffer.append(TEXT_6);
    }
    if (isLDAP) {
      stringBuffer.append(TEXT_7);
      stringBuffer.append(TEXT_8);
    }
    if (isJWT) {
      // Example: isJWT and isGICAR both true append TEXT_9A, so the block ends with
      // siteminderAuthentication = true; with isGICAR false, TEXT_9B writes false.
      if (isGICAR) {
        stringBuffer.append(TEXT_9A);
      } else {
        stringBuffer.append(TEXT_9B);
      }
      stringBuffer.append(TEXT_10);
    }
    if (isSAML) {
      stringBuffer.append(TEXT_11);
      stringBuffer.append(TEXT_12);
    }
    // With isBBDD, isGICAR, isLDAP, isJWT and isSAML all false, the result is only TEXT_1.
    return stringBuffer.toString();
  }
}
