/*
 * Produces a fixed Facelets page that fills the body of the template layouts/template.jsf with a
 * two-column data table. The first column prints each entry of moduleLoadedBean.itemKeys and the
 * second looks that key up in moduleLoadedBean.items, with column headers taken from the msg
 * bundle keys moduleLoadedName and moduleLoadedVersion. The generate method reads none of its
 * arguments and returns TEXT_1 followed by TEXT_2.
 */
package cat.gencat.ctti.canigo.plugin.generator.modules.operation;

import cat.gencat.ctti.canigo.plugin.generator.interfaces.GeneratorInterface;

public class ModulesLoadedJsfTextGenerator implements GeneratorInterface{

  protected static String nl;
  /**
   * The lineSeparator passed here reaches NL only during this constructor call, because nl is
   * reset to null right after; instances made with new use the system line separator instead.
   */
  public static synchronized ModulesLoadedJsfTextGenerator create(String lineSeparator)
  {
    nl = lineSeparator;
    ModulesLoadedJsfTextGenerator result = new ModulesLoadedJsfTextGenerator();
    nl = null;
    return result;
  }

  public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>" + NL
    + "<html xmlns=\"http://www.w3.org/1999/xhtml\"" + NL
    + "    xmlns:ui=\"http://java.sun.com/jsf/facelets\"" + NL
    + "\txmlns:f=\"http://java.sun.com/jsf/core\"" + NL
    + "\txmlns:h=\"http://java.sun.com/jsf/html\"" + NL
    + "\txmlns:p=\"http://primefaces.org/ui\"" + NL
    + "\txmlns:c=\"http://java.sun.com/jstl/core\">" + NL
    + "\t" + NL
    + "\t<ui:composition template=\"layouts/template.jsf\">" + NL
    + "\t\t <ui:define name=\"body\">" + NL
    + "\t         <p:dataTable id=\"taulaModuls\"" + NL
    + "\t\t\t\tcellpadding=\"0\" cellspacing=\"0\" width=\"700\" border=\"0\" var=\"itemKey\"" + NL
    + "\t\t\t\tvalue=\"#{moduleLoadedBean.itemKeys}\"" + NL
    + "\t\t\t\tstyleClass=\"taula\">" + NL
    + "\t" + NL
    + "\t\t\t\t<p:column>" + NL
    + "\t\t\t\t\t<f:facet name=\"header\">#{msg.moduleLoadedName}</f:facet>" + NL
    + "\t\t\t\t\t<h:outputText value=\"${itemKey}\" />" + NL
    + "\t\t\t\t</p:column>" + NL
    + "\t" + NL
    + "\t\t\t\t<p:column>" + NL
    + "\t\t\t\t\t<f:facet name=\"header\">#{msg.moduleLoadedVersion}</f:facet>" + NL
    + "\t\t\t\t\t<h:outputText value=\"#{moduleLoadedBean.items[itemKey]}\" />" + NL
    + "\t\t\t\t</p:column>" + NL
    + "\t" + NL
    + "\t\t\t</p:dataTable>" + NL
    + "\t\t\t<br/>" + NL
    + "\t\t</ui:define>" + NL
    + "\t</ui:composition>" + NL
    + "</html>";
  protected final String TEXT_2 = NL;

  public String generate(Object... args)
  {
    final StringBuffer stringBuffer = new StringBuffer();

    stringBuffer.append(TEXT_1);
    // TEXT_2 ends the page with a line separator after the closing html tag.
    stringBuffer.append(TEXT_2);
    return stringBuffer.toString();
  }
}
