/*
 * Builds a fixed keystore crypto configuration for the org.apache.ws.security.crypto keys as one
 * string; create chooses the line separator, and generate joins the two prebuilt texts, leaving
 * bracketed values such as [keystorePassword] as literal text.
 */
package cat.gencat.ctti.canigo.plugin.generator.modules.integration;

import cat.gencat.ctti.canigo.plugin.generator.interfaces.GeneratorInterface;

/**
 * Class textGenerator
 *
 */
public class PicaSignaturePropertiesTextGenerator implements GeneratorInterface
{
  
  /**
   * Create the target generator
   * @param lineSeparator line separator to use, or null for the system one
   * @return the generator
   */
  public static synchronized PicaSignaturePropertiesTextGenerator create(String lineSeparator)
  {
    // The instance initializers read this static field during construction, so it must be set
    // before new and cleared after, which makes a plain constructor call use the system separator;
    // synchronized stops concurrent create calls from swapping separators.
    nl = lineSeparator;
    PicaSignaturePropertiesTextGenerator result = new PicaSignaturePropertiesTextGenerator();
    nl = null;
    return result;
  }
  
  public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  protected static String nl;
  protected final String TEXT_1 =
		"org.apache.ws.security.crypto.provider=org.apache.ws.security.components.crypto.Merlin" + 
		NL + "org.apache.ws.security.crypto.merlin.file=config/cert/certificats.jks" + 
		NL + "org.apache.ws.security.crypto.merlin.keystore.type=JKS" +
		NL + "org.apache.ws.security.crypto.merlin.keystore.password=[keystorePassword]" + 
		NL + "org.apache.ws.security.crypto.merlin.keystore.provider=SUN" + 
		NL + "org.apache.ws.security.crypto.merlin.keystore.alias=CANIGO" + 
		NL + "org.apache.ws.security.crypto.merlin.alias.password=[aliasPassword]";
  
  protected final String TEXT_2 = "" + NL + "";
  
  /**
   * Generate the target
   */
  @Override
  public String generate(Object... arguments)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    stringBuffer.append(TEXT_1);    
    // TEXT_2 is just NL, so with "\n" the output ends "...alias.password=[aliasPassword]\n".
    stringBuffer.append(TEXT_2);
    return stringBuffer.toString();
  }
}
