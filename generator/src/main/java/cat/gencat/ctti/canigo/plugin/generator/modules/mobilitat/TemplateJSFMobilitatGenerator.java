/*
 * Returns the base Facelets layout for the mobile views: an XHTML page whose head loads the jQuery
 * Mobile stylesheets and scripts and whose body is a single jQuery Mobile page. The body offers
 * named insertion points (scripts, header, contingut and footer) that client pages fill with
 * ui:define. Header and footer default to including /views/includes/mobilitat/header.jsf and
 * footer.jsf, and the title defaults to the msg.title message. The create method picks the line
 * separator, and generate returns the fixed text, ignoring its arguments.
 */
package cat.gencat.ctti.canigo.plugin.generator.modules.mobilitat;

import cat.gencat.ctti.canigo.plugin.generator.interfaces.GeneratorInterface;

public class TemplateJSFMobilitatGenerator implements GeneratorInterface{

  protected static String nl;
  public static synchronized TemplateJSFMobilitatGenerator create(String lineSeparator)
  {
    nl = lineSeparator;
    TemplateJSFMobilitatGenerator result = new TemplateJSFMobilitatGenerator();
    nl = null;
    return result;
  }

  /**
   * If create is given null, or the constructor is called directly, NL is the line.separator
   * system property read at construction.
   */
  public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  /**
   * Script order matters here. The mobileinit handler is bound after jquery.min.js, which provides
   * $, and before jquery.mobile.min.js, which triggers mobileinit as it loads. Binding the handler
   * after that script would set the loading and error messages too late. messages_ca.js comes
   * after jquery.validate.min.js because it overrides that plugin's default messages.
   */
  protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>" + NL
  		+ "<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Transitional//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-transitional.dtd\">" + NL
  		+ "<html xmlns=\"http://www.w3.org/1999/xhtml\"" + NL
  		+ "	xmlns:ui=\"http://java.sun.com/jsf/facelets\"" + NL
  		+ "	xmlns:f=\"http://java.sun.com/jsf/core\"" + NL
  		+ "    xmlns:rich=\"http://richfaces.org/rich\"" + NL
  		+ "    xmlns:h=\"http://java.sun.com/jsf/html\"" + NL
  		+ "    xmlns:c=\"http://java.sun.com/jstl/core\">" + NL
  		+ "    <f:view contentType=\"text/html\" >" + NL
  		+ "	<h:head>" + NL
  		+ "		<meta name=\"viewport\" content=\"width=device-width, initial-scale=1, maximum-scale=1, user-scalable=no\"/>" + NL
  		+ "		<meta http-equiv=\"Content-Type\" content=\"text/html; charset=iso-8859-1\" />" + NL
  		+ "		<title><ui:insert name=\"title\">#{msg.title}</ui:insert></title>" + NL
  		+ "		<link rel=\"stylesheet\" href=\"#{facesContext.externalContext.requestContextPath}/css/mobilitat/temes.jquery.mobile.css\" />" + NL
  		+ "		<link rel=\"stylesheet\" href=\"#{facesContext.externalContext.requestContextPath}/css/mobilitat/jquery.mobile.css\" />" + NL
  		+ "		<link rel=\"stylesheet\" href=\"#{facesContext.externalContext.requestContextPath}/css/mobilitat/canigo.mobile.css\" />" + NL
  		+ "		<link rel=\"stylesheet\" href=\"#{facesContext.externalContext.requestContextPath}/css/mobilitat/aplicacio.css\" />" + NL
  		+ "		<script type=\"text/javascript\" src=\"#{facesContext.externalContext.requestContextPath}/js/mobilitat/jquery.min.js\" /> " + NL
  		+ "		<script type=\"text/javascript\">" + NL
  		+ "			$(document).bind(\"mobileinit\", function(){" + NL
  		+ "			    $.mobile.loadingMessage = \"#{msg.loadingMessage}\";" + NL
  		+ "			    $.mobile.pageLoadErrorMessage = \"#{msg.errorMessage}\";" + NL
  		+ "			});" + NL
  		+ "		</script>" + NL
  		+ "		<script type=\"text/javascript\" src=\"#{facesContext.externalContext.requestContextPath}/js/mobilitat/jquery.mobile.min.js\" />" + NL
  		+ "		<script type=\"text/javascript\" src=\"#{facesContext.externalContext.requestContextPath}/js/mobilitat/jquery.validate.min.js\"></script> " + NL
  		+ "		<script type=\"text/javascript\" src=\"#{facesContext.externalContext.requestContextPath}/js/mobilitat/validate-localization/messages_ca.js\"></script>" + NL
  		+ "	</h:head>" + NL
  		+ "	<body>" + NL
  		+ "		<div data-role=\"page\" data-theme=\"z\">" + NL
  		+ "			<ui:insert name=\"scripts\">" + NL
  		+ "			</ui:insert>" + NL
  		+ "			<ui:insert name=\"header\">" + NL
  		+ "				<ui:include src=\"/views/includes/mobilitat/header.jsf\" />" + NL
  		+ "			</ui:insert>" + NL
  		+ "		" + NL
  		+ "			<div data-role=\"content\" class=\"contingut\" data-theme=\"z\">" + NL
  		+ "				<ui:insert name=\"contingut\">" + NL
  		+ "					" + NL
  		+ "				</ui:insert>" + NL
  		+ "			</div>" + NL
  		+ "			" + NL
  		+ "			<ui:insert name=\"footer\">" + NL
  		+ "				<ui:include src=\"/views/includes/mobilitat/footer.jsf\" />" + NL
  		+ "			</ui:insert>" + NL
  		+ "		</div>" + NL
  		+ "	</body>" + NL
  		+ "	</f:view>" + NL
  		+ "</html>";
  
  public TemplateJSFMobilitatGenerator ()
  {
  }

  /**
   * Every call builds a fresh String equal to TEXT_1. Nothing in the instance changes, so one
   * instance can be reused for any number of calls.
   */
  public String generate(Object... arg){
    final StringBuffer stringBuffer = new StringBuffer();
    stringBuffer.append(TEXT_1);
  
    return stringBuffer.toString();
  }
}
