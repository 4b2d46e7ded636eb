/*
 * Builds a fixed Commons Validator form-validation document that ignores its arguments. As in the
 * rules generator, create briefly sets the static nl so the NL field takes the chosen separator,
 * then clears it. The result is TEXT_1 plus a trailing separator.
 */
package cat.gencat.ctti.canigo.plugin.generator.modules.support;

import cat.gencat.ctti.canigo.plugin.generator.interfaces.GeneratorInterface;

/**
 * Produces validation.xml, the Commons Validator form-validation document that lists the forms to
 * validate. It holds one example form whose field uses the required rule of the rules file.
 */
public class ValidationXmlTextGenerator implements GeneratorInterface
{
  protected static String nl;
  public static synchronized ValidationXmlTextGenerator create(String lineSeparator)
  {
    nl = lineSeparator;
    ValidationXmlTextGenerator result = new ValidationXmlTextGenerator();
    nl = null;
    return result;
  }

  /**
   * Read during construction; null means create was not used, so the platform separator applies.
   */
  public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL
    + "<!DOCTYPE form-validation PUBLIC" + NL
    + "        \"-//Apache Software Foundation//DTD Commons Validator Rules Configuration 1.3.0//EN\"" + NL
    + "        \"http://jakarta.apache.org/commons/dtds/validator_1_3_0.dtd\">" + NL
    + "" + NL
    + "<form-validation>" + NL
    + "    <formset>" + NL
    + "        <form name=\"exempleForm\">" + NL
    + "            <field property=\"nom\" depends=\"required\">" + NL
    + "                <arg key=\"nom\" resource=\"false\" position=\"0\"/>" + NL
    + "            </field>" + NL
    + "        </form>" + NL
    + "    </formset>" + NL
    + "</form-validation>";
  protected final String TEXT_2 = NL;

  /**
   * Arguments are ignored; the output ends with exactly one NL after the closing tag.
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
