/*
 * Returns one fixed Axis2 client configuration document and ignores every argument passed to
 * generate. The document switches off hot deployment, hot update, MTOM and SwA, sends both http
 * and https through the same HTTP/1.1 chunked sender, and declares the phase order of all four
 * flows. Each instance fixes its line separator when it is built, either from create or from the
 * system property.
 */
package cat.gencat.ctti.canigo.plugin.generator.modules.integration;

import cat.gencat.ctti.canigo.plugin.generator.interfaces.GeneratorInterface;

/**
 * Produces axis2.xml, the Axis2 client configuration of the repository that the PICA properties
 * name (classpath:axis2client/). The Rampart modules of that repository's modules folder run in the
 * Security phase declared here.
 */
public class ClientAxis2XmlTextGenerator implements GeneratorInterface
{
  protected static String nl;
  public static synchronized ClientAxis2XmlTextGenerator create(String lineSeparator)
  {
    nl = lineSeparator;
    ClientAxis2XmlTextGenerator result = new ClientAxis2XmlTextGenerator();
    nl = null;
    return result;
  }

  /**
   * NL is read while the object is being built, so it sees nl only inside create. It must stay
   * declared above TEXT_1 and TEXT_2, because instance initializers run in textual order and both
   * of those fields read it.
   */
  public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  /**
   * In the InFlow and InFaultFlow, Security runs after Addressing and before PreDispatch and
   * Dispatch. In the OutFlow and OutFaultFlow, Security comes last, after MessageOut, so outgoing
   * messages are secured only after every other phase has run.
   */
  protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL
    + "<axisconfig name=\"AxisJava2.0\">" + NL
    + "\t<parameter name=\"hotdeployment\">false</parameter>" + NL
    + "\t<parameter name=\"hotupdate\">false</parameter>" + NL
    + "\t<parameter name=\"enableMTOM\">false</parameter>" + NL
    + "\t<parameter name=\"enableSwA\">false</parameter>" + NL
    + "" + NL
    + "\t<transportSender name=\"http\" class=\"org.apache.axis2.transport.http.CommonsHTTPTransportSender\">" + NL
    + "\t\t<parameter name=\"PROTOCOL\">HTTP/1.1</parameter>" + NL
    + "\t\t<parameter name=\"Transfer-Encoding\">chunked</parameter>" + NL
    + "\t</transportSender>" + NL
    + "\t<transportSender name=\"https\" class=\"org.apache.axis2.transport.http.CommonsHTTPTransportSender\">" + NL
    + "\t\t<parameter name=\"PROTOCOL\">HTTP/1.1</parameter>" + NL
    + "\t\t<parameter name=\"Transfer-Encoding\">chunked</parameter>" + NL
    + "\t</transportSender>" + NL
    + "" + NL
    + "\t<phaseOrder type=\"InFlow\">" + NL
    + "\t\t<phase name=\"Transport\"/>" + NL
    + "\t\t<phase name=\"Addressing\"/>" + NL
    + "\t\t<phase name=\"Security\"/>" + NL
    + "\t\t<phase name=\"PreDispatch\"/>" + NL
    + "\t\t<phase name=\"Dispatch\" class=\"org.apache.axis2.engine.DispatchPhase\"/>" + NL
    + "\t\t<phase name=\"OperationInPhase\"/>" + NL
    + "\t</phaseOrder>" + NL
    + "\t<phaseOrder type=\"OutFlow\">" + NL
    + "\t\t<phase name=\"OperationOutPhase\"/>" + NL
    + "\t\t<phase name=\"MessageOut\"/>" + NL
    + "\t\t<phase name=\"Security\"/>" + NL
    + "\t</phaseOrder>" + NL
    + "\t<phaseOrder type=\"InFaultFlow\">" + NL
    + "\t\t<phase name=\"Transport\"/>" + NL
    + "\t\t<phase name=\"Addressing\"/>" + NL
    + "\t\t<phase name=\"Security\"/>" + NL
    + "\t\t<phase name=\"PreDispatch\"/>" + NL
    + "\t\t<phase name=\"Dispatch\" class=\"org.apache.axis2.engine.DispatchPhase\"/>" + NL
    + "\t\t<phase name=\"OperationInFaultPhase\"/>" + NL
    + "\t</phaseOrder>" + NL
    + "\t<phaseOrder type=\"OutFaultFlow\">" + NL
    + "\t\t<phase name=\"OperationOutFaultPhase\"/>" + NL
    + "\t\t<phase name=\"MessageOut\"/>" + NL
    + "\t\t<phase name=\"Security\"/>" + NL
    + "\t</phaseOrder>" + NL
    + "</axisconfig>";
  protected final String TEXT_2 = NL;

  @Override
  public String generate(Object... args)
  {
    // The arguments are ignored, so any number of arguments, including none, gives the same text
    // for a given separator.
    final StringBuffer stringBuffer = new StringBuffer();
    stringBuffer.append(TEXT_1);
    // TEXT_1 ends at the closing tag, and this separator ends the file with a newline.
    stringBuffer.append(TEXT_2);
    return stringBuffer.toString();
  }
}
