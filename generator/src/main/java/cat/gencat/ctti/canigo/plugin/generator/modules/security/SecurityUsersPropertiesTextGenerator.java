/*
 * Produces a fixed in-memory users properties file, a commented format line plus two sample
 * accounts, with the line separator chosen at construction through the same static-field handoff
 * as the other generators.
 */
package cat.gencat.ctti.canigo.plugin.generator.modules.security;

import cat.gencat.ctti.canigo.plugin.generator.interfaces.GeneratorInterface;

/**
 * Generador de l'arxiu de configuració d'usuaris inmemory de l'aplicació.
 */
public class SecurityUsersPropertiesTextGenerator implements GeneratorInterface {
  protected static String nl;

  /**
   * Synchronized because nl is shared by all callers; it is reset to null so instances built
   * without create use the platform separator.
   */
  public static synchronized SecurityUsersPropertiesTextGenerator create(String lineSeparator) {
    nl = lineSeparator;
    SecurityUsersPropertiesTextGenerator result = new SecurityUsersPropertiesTextGenerator();
    nl = null;
    return result;
  }

  /**
   * Must precede TEXT_1 and TEXT_2, whose initializers read it in declaration order.
   */
  public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  /**
   * Each account line follows the format shown in the header: user name, password, one or more
   * authorities, then enabled or disabled.
   */
  protected final String TEXT_1 = "###########################################################" + NL + "#" + NL
      + "# Arxiu de configuraci\ufffd d'usuaris inmemory" + NL + "# ---------------------------------------" + NL + "#"
      + NL + "#\tusername=password,grantedAuthority[,grantedAuthority][,enabled|disabled]" + NL + "#" + NL
      + "###########################################################" + NL + "user=userspassword,ROLE_USER,enabled" + NL
      + "admin=adminspassword,ROLE_USER,ROLE_ADMIN,enabled";
  protected final String TEXT_2 = NL;

  @Override
  public String generate(Object... argument) {
    // The arguments are ignored, so the output is identical on every call.
    StringBuffer stringBuffer = new StringBuffer();
    stringBuffer.append(TEXT_1);
    stringBuffer.append(TEXT_2);
    return stringBuffer.toString();
  }
}
