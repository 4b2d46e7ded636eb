/*
 * Builds a fixed Commons Validator rules document and takes no input from its arguments. The
 * static create method sets the shared nl field before constructing, so the NL initializer takes
 * the requested line separator. It then clears nl so later plain constructions fall back to the
 * system separator. Because nl is static and read during construction, create is synchronized.
 * generate returns TEXT_1 followed by one more separator.
 */
package cat.gencat.ctti.canigo.plugin.generator.modules.support;

import cat.gencat.ctti.canigo.plugin.generator.interfaces.GeneratorInterface;

/**
 * Produces the validator rules file that validation.xml uses: the global required validator, which
 * names the static method of the Shale CommonsValidator that checks a value and the message key
 * shown when it fails.
 */
public class ValidationRulesXmlTextGenerator implements GeneratorInterface
{
  protected static String nl;
  public static synchronized ValidationRulesXmlTextGenerator create(String lineSeparator)
  {
    // Must be set before the constructor runs, since the NL field initializer reads it while the
    // instance is built.
    nl = lineSeparator;
    ValidationRulesXmlTextGenerator result = new ValidationRulesXmlTextGenerator();
    // Reset so a later new ValidationRulesXmlTextGenerator() uses the line.separator system
    // property instead of this call's separator.
    nl = null;
    return result;
  }

  /**
   * Fixed once per instance; every line of TEXT_1 and TEXT_2 is joined with it.
   */
  public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL
    + "<!DOCTYPE form-validation PUBLIC" + NL
    + "        \"-//Apache Software Foundation//DTD Commons Validator Rules Configuration 1.3.0//EN\"" + NL
    + "        \"http://jakarta.apache.org/commons/dtds/validator_1_3_0.dtd\">" + NL
    + "" + NL
    + "<form-validation>" + NL
    + "    <global>" + NL
    + "        <validator name=\"required\"" + NL
    + "                   classname=\"org.apache.shale.validator.CommonsValidator\"" + NL
    + "                   method=\"isSupplied\"" + NL
    + "                   methodParams=\"java.lang.String\"" + NL
    + "                   msg=\"errors.required\"/>" + NL
    + "    </global>" + NL
    + "</form-validation>";
  protected final String TEXT_2 = NL;

  /**
   * The varargs are ignored, so any arguments, or none, give the same text.
   */
  @Override
  public String generate(Object... args)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    stringBuffer.append(TEXT_1);
    stringBuffer.append(TEXT_2);
    return stringBuffer.toString();
  }
}
