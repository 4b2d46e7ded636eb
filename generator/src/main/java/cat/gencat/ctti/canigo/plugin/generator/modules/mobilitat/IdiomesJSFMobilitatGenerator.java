/*
 * Produces a complete Facelets page for choosing the interface language. It is built on the
 * ../layouts/mobilitat.jsf composition and fills its contingut region. The page has a navigation
 * bar back to home.xhtml and a list of two languages. Each entry links to home.xhtml with an
 * update-locale parameter, and a c:if shows a tick icon beside the language that matches the
 * current view locale. The create method fixes the line separator, and generate returns the text
 * unchanged whatever the arguments.
 */
package cat.gencat.ctti.canigo.plugin.generator.modules.mobilitat;

import cat.gencat.ctti.canigo.plugin.generator.interfaces.GeneratorInterface;

public class IdiomesJSFMobilitatGenerator implements GeneratorInterface{

  protected static String nl;
  public static synchronized IdiomesJSFMobilitatGenerator create(String lineSeparator)
  {
    nl = lineSeparator;
    IdiomesJSFMobilitatGenerator result = new IdiomesJSFMobilitatGenerator();
    nl = null;
    return result;
  }

  /**
   * Must stay above TEXT_1 because instance fields initialize in textual order. If NL were placed
   * below, it would still be null while TEXT_1 is built, and each line break would read null.
   */
  public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  /**
   * Each c:if test compares only the language part of the view locale. So the first entry gets its
   * tick for any locale whose language is ca, such as ca_ES or ca_FR, not just for the ca_ES value
   * its link sets.
   */
  protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\" ?>" + NL
  		+ "<html xmlns=\"http://www.w3.org/1999/xhtml\"" + NL
  		+ "    xmlns:ui=\"http://java.sun.com/jsf/facelets\"" + NL
  		+ "	xmlns:f=\"http://java.sun.com/jsf/core\"" + NL
  		+ "	xmlns:h=\"http://java.sun.com/jsf/html\"" + NL
  		+ "	xmlns:rich=\"http://richfaces.org/rich\"" + NL
  		+ "	xmlns:c=\"http://java.sun.com/jsp/jstl/core\">" + NL
  		+ "	" + NL
  		+ "	<ui:composition template=\"../layouts/mobilitat.jsf\">" + NL
  		+ "		<ui:define name=\"contingut\">" + NL
  		+ "			<div data-role=\"content\" class=\"contingut\" role=\"main\" data-theme=\"z\">" + NL
  		+ "				<div class=\"barra-navegacio\">" + NL
  		+ "					<a href=\"home.xhtml\" data-rel=\"back\"><div class=\"tornar\"><span class=\"tornarText\">#{msg.tornar}</span></div></a>" + NL
  		+ "					<span class=\"titol-seccio\">#{msg.idioma}</span>" + NL
  		+ "					<a href=\"home.xhtml\" class=\"ui-link\"><div class=\"menu\"><span class=\"menutext\">#{msg.menu}</span></div></a>" + NL
  		+ "				</div>	" + NL
  		+ "			</div>" + NL
  		+ "" + NL
  		+ "			<div class=\"contingut ui-content\">" + NL
  		+ "		 		<div id=\"contenidor\">" + NL
  		+ "				<ul data-role=\"listview\" data-theme=\"z\" data-inset=\"true\" class=\"llista-idioma ui-listview-inset\">" + NL
  		+ "					<li>" + NL
  		+ "						<div class=\"ui-btn-text\">" + NL
  		+ "							<a href=\"#{facesContext.externalContext.requestContextPath}/views/mobilitat/home.xhtml?update-locale=ca_ES\" class=\"no-icon-a ui-link-inherit\">" + NL
  		+ "								<span class=\"ui-li-heading titol-elements-llista\">#{msg.catala}</span>" + NL
  		+ "								<c:if test=\"#{facesContext.viewRoot.locale.language=='ca'}\">" + NL
  		+ "										<span class=\"ui-custom-tic ui-custom-tic-icon\"></span>" + NL
  		+ "								</c:if>" + NL
  		+ "							</a>" + NL
  		+ "						</div> " + NL
  		+ "					</li>" + NL
  		+ "					<li>" + NL
  		+ "						<div class=\"ui-btn-text\">" + NL
  		+ "							<a href=\"#{facesContext.externalContext.requestContextPath}/views/mobilitat/home.xhtml?update-locale=es_ES\" class=\"no-icon-a ui-link-inherit\">" + NL
  		+ "								<span class=\"ui-li-heading titol-elements-llista\">#{msg.castella}</span>" + NL
  		+ "								<c:if test=\"#{facesContext.viewRoot.locale.language=='es'}\">" + NL
  		+ "										<span class=\"ui-custom-tic ui-custom-tic-icon\"></span>" + NL
  		+ "								</c:if>" + NL
  		+ "							</a>" + NL
  		+ "						</div>" + NL
  		+ "						" + NL
  		+ "					</li>" + NL
  		+ "				</ul>	" + NL
  		+ "				</div>			" + NL
  		+ "			</div>			" + NL
  		+ "		</ui:define>" + NL
  		+ "	</ui:composition>" + NL
  		+ "</html>";
  
  public IdiomesJSFMobilitatGenerator ()
  {
  }

  /**
   * The StringBuffer adds nothing beyond TEXT_1, so each call returns an equal string. arg may be
   * empty or null without effect because it is never read.
   */
  public String generate(Object... arg){
    final StringBuffer stringBuffer = new StringBuffer();
    stringBuffer.append(TEXT_1);
  
    return stringBuffer.toString();
  }
}
