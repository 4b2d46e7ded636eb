package cat.gencat.ctti.canigo.plugin.generator.modules.mobilitat;

import cat.gencat.ctti.canigo.plugin.generator.interfaces.GeneratorInterface;

public class FooterJSFMobilitatGenerator implements GeneratorInterface{

  protected static String nl;
  /**
   * The separator reaches the instance through the static nl, which is read while NL initializes.
   * The method is synchronized so concurrent callers cannot overwrite nl, and nl is reset to null
   * so that later direct constructions use the system default.
   */
  public static synchronized FooterJSFMobilitatGenerator create(String lineSeparator)
  {
    nl = lineSeparator;
    FooterJSFMobilitatGenerator result = new FooterJSFMobilitatGenerator();
    nl = null;
    return result;
  }

  public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  protected final String TEXT_1 = "<div data-role=\"footer\" data-theme=\"z\" class=\"footer\" data-position=\"inline\" role=\"contentinfo\">" + NL
  		+ "	<a href=\"index.jsf\" data-role=\"none\"><div class=\"tab-gencat\"></div></a>" + NL
  		+ "	<div class=\"line2\">" + NL
  		+ "		<div class=\"copyright\">#{msg.GdC}</div>" + NL
  		+ "		<div class=\"buttons\">" + NL
  		+ "			<a href=\"#{facesContext.externalContext.requestContextPath}/views/mobilitat/idiomes.xhtml\" data-role=\"button\" class=\"idioma\"><span>#{msg.idioma}</span></a>" + NL
  		+ "			<a href=\"http://www.gencat.cat/\" data-role=\"button\" class=\"versio\" data-theme=\"z\"><span>#{msg.versioWeb}</span></a>" + NL
  		+ "		</div>" + NL
  		+ "	</div>" + NL
  		+ "</div>";
  
  public FooterJSFMobilitatGenerator ()
  {
  }

  public String generate(Object... arg){
    final StringBuffer stringBuffer = new StringBuffer();
    stringBuffer.append(TEXT_1);
  
    return stringBuffer.toString();
  }
}
