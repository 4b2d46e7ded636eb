/*
 * Returns a fixed header fragment for the mobile layout: a banner div that wraps an empty
 * header-principal div. The create method sets the line separator that joins its five lines, and
 * generate ignores its arguments.
 */
package cat.gencat.ctti.canigo.plugin.generator.modules.mobilitat;

import cat.gencat.ctti.canigo.plugin.generator.interfaces.GeneratorInterface;

public class HeaderJSFMobilitatGenerator implements GeneratorInterface{

  protected static String nl;
  public static synchronized HeaderJSFMobilitatGenerator create(String lineSeparator)
  {
    nl = lineSeparator;
    HeaderJSFMobilitatGenerator result = new HeaderJSFMobilitatGenerator();
    nl = null;
    return result;
  }

  /**
   * A null separator passed to create falls back to the line.separator system property.
   */
  public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  protected final String TEXT_1 = "<div data-role=\"header\" data-theme=\"z\" role=\"banner\">" + NL
  		+ "	<div id=\"header\">" + NL
  		+ "		<div id=\"header-principal\"/>" + NL
  		+ "	</div>" + NL
  		+ "</div>";
  
  public HeaderJSFMobilitatGenerator ()
  {
  }

  public String generate(Object... arg){
    final StringBuffer stringBuffer = new StringBuffer();
    stringBuffer.append(TEXT_1);
  
    return stringBuffer.toString();
  }
}
