package cat.gencat.ctti.canigo.plugin.generator.modules.support;

import cat.gencat.ctti.canigo.plugin.generator.interfaces.GeneratorInterface;

/**
 * Generator that produces, at {@link #generate(Object...)}, the Facelets
 * taglib descriptor for the Tomahawk file upload tag.
 */
public class TomahawkTaglibXmlTextGenerator  implements GeneratorInterface{
  /**
   * Line separator handed to {@link #create(String)} while an instance is being built.
   */
  protected static String nl;

  /**
   * Synchronized because the separator passes through the shared static nl. Resetting it
   * afterwards keeps direct construction on the system line.separator.
   */
  public static synchronized TomahawkTaglibXmlTextGenerator create(String lineSeparator)
  {
    nl = lineSeparator;
    TomahawkTaglibXmlTextGenerator result = new TomahawkTaglibXmlTextGenerator();
    nl = null;
    return result;
  }

  /**
   * Has to stay above TEXT_1, which reads it during the same construction.
   */
  public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) :  nl;
  /**
   * The text ends at the closing tag, with no trailing separator.
   */
  protected final String TEXT_1 =
    "<?xml version=\"1.0\"?>" + NL
+   "<!DOCTYPE facelet-taglib PUBLIC" + NL
+   "  \"-//Sun Microsystems, Inc.//DTD Facelet Taglib 1.0//EN\"" + NL
+   "  \"http://java.sun.com/dtd/facelet-taglib_1_0.dtd\">" + NL
+   "" + NL
+   "<facelet-taglib>" + NL
+   "    <namespace>http://myfaces.apache.org/tomahawk</namespace>" + NL
+   "" + NL
+   "    <tag>" + NL
+   "        <tag-name>inputFileUpload</tag-name>" + NL
+   "        <component>" + NL
+   "            <component-type>org.apache.myfaces.HtmlInputFileUpload</component-type>" + NL
+   "            <renderer-type>org.apache.myfaces.FileUpload</renderer-type>" + NL
+   "        </component>" + NL
+   "    </tag>" + NL
+   "    " + NL
+   "</facelet-taglib>";



  /**
   * Returns the fixed text of the Tomahawk taglib; the arguments are ignored.
   */
  @Override
  public String generate(Object ...args)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    stringBuffer.append(TEXT_1);
    return stringBuffer.toString();
  }
}
