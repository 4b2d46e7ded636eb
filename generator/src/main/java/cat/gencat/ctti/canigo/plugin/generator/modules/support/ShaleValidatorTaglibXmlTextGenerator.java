package cat.gencat.ctti.canigo.plugin.generator.modules.support;

import cat.gencat.ctti.canigo.plugin.generator.interfaces.GeneratorInterface;

/**
 * Generator that produces, at {@link #generate(Object...)}, the Facelets
 * taglib descriptor for the Shale validator tags.
 */
public class ShaleValidatorTaglibXmlTextGenerator  implements GeneratorInterface{
  /**
   * Line separator handed to {@link #create(String)} while an instance is being built.
   */
  protected static String nl;

  /**
   * Synchronized because the separator passes through the shared static nl. The reset afterwards
   * leaves any later direct construction on the system line.separator.
   */
  public static synchronized ShaleValidatorTaglibXmlTextGenerator create(String lineSeparator)
  {
    nl = lineSeparator;
    ShaleValidatorTaglibXmlTextGenerator result = new ShaleValidatorTaglibXmlTextGenerator();
    nl = null;
    return result;
  }

  /**
   * Must precede TEXT_1, whose initializer reads it. A null value, whether from create or from
   * direct construction, means the JVM default.
   */
  public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) :  nl;
  /**
   * The text ends at the closing tag, with no separator after it.
   */
  protected final String TEXT_1 =
    "<?xml version=\"1.0\"?>" + NL
+   "<!DOCTYPE facelet-taglib PUBLIC" + NL
+   "        \"-//Sun Microsystems, Inc.//DTD Facelet Taglib 1.0//EN\"" + NL
+   "        \"http://java.sun.com/dtd/facelet-taglib_1_0.dtd\">" + NL
+   "" + NL
+   "<facelet-taglib>" + NL
+   "    <namespace>http://shale.apache.org/validator</namespace>" + NL
+   "    <tag>" + NL
+   "        <tag-name>commonsValidator</tag-name>" + NL
+   "        <validator>" + NL
+   "            <validator-id>org.apache.shale.CommonsValidator</validator-id>" + NL
+   "        </validator>" + NL
+   "    </tag>" + NL
+   "    <tag>" + NL
+   "       <tag-name>validatorScript</tag-name>" + NL
+   "       <component>" + NL
+   "           <component-type>org.apache.shale.ValidatorScript</component-type>" + NL
+   "       </component>" + NL
+   "   \t</tag>" + NL
+   "</facelet-taglib>";



  /**
   * Returns the fixed text of the Shale validator taglib; the arguments are ignored.
   */
  @Override
  public String generate(Object ...args)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    stringBuffer.append(TEXT_1);
    return stringBuffer.toString();
  }
}
