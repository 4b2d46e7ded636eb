/*
 * Returns one fixed Spring XML document that switches on component scanning of a single package,
 * and generate reads none of its arguments. The only variable part is the line separator, which is
 * fixed once per instance.
 */
package cat.gencat.ctti.canigo.plugin.generator.modules.integration;

import cat.gencat.ctti.canigo.plugin.generator.interfaces.GeneratorInterface;

/**
 * Produces the Spring XML of the PICA integration: it scans the PICA connector package, whose
 * components read the pica.* properties of the PICA properties file.
 */
public class AppIntegrationCustomXmlTextGenerator implements GeneratorInterface
{
  protected static String nl;
  public static synchronized AppIntegrationCustomXmlTextGenerator create(String lineSeparator)
  {
    // The static nl carries the separator into the NL field initializer during construction and is
    // then cleared. A later plain constructor call therefore falls back to the system separator,
    // and synchronized stops two create calls from swapping separators.
    nl = lineSeparator;
    AppIntegrationCustomXmlTextGenerator result = new AppIntegrationCustomXmlTextGenerator();
    nl = null;
    return result;
  }

  public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL
    + "<beans xmlns=\"http://www.springframework.org/schema/beans\"" + NL
    + "\txmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"" + NL
    + "\txmlns:context=\"http://www.springframework.org/schema/context\"" + NL
    + "\txsi:schemaLocation=\"http://www.springframework.org/schema/beans http://www.springframework.org/schema/beans/spring-beans-4.3.xsd" + NL
    + "\t\thttp://www.springframework.org/schema/context http://www.springframework.org/schema/context/spring-context-4.3.xsd\">" + NL
    + "" + NL
    + "\t<!-- Connector de la PICA -->" + NL
    + "\t<context:component-scan base-package=\"cat.gencat.ctti.canigo.arch.integration.pica\" />" + NL
    + "" + NL
    + "</beans>";
  protected final String TEXT_2 = NL;

  @Override
  public String generate(Object... args)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    stringBuffer.append(TEXT_1);
    // TEXT_2 is a single separator, so the file ends with a newline.
    stringBuffer.append(TEXT_2);
    return stringBuffer.toString();
  }
}
