/*
 * Builds a Spring XML bean file with one aop:config block that routes chosen service classes
 * through the around advice "profile" of the bean aspectProfiler. The caller passes a list of
 * module names; generate writes the fixed opening TEXT_1, then for each name the pointcut and
 * around pair held in TEXT_2 to TEXT_18, then the closing TEXT_20 and a final line separator.
 * Names are matched by exact string equality against property-style keys, and the output order
 * follows the list order. Instances come from create, which fixes the line separator read by every
 * template field.
 */
package cat.gencat.ctti.canigo.plugin.generator.modules.operation;

import cat.gencat.ctti.canigo.plugin.generator.interfaces.GeneratorInterface;

import java.util.ArrayList;

public class InstrumentationXmlTextGenerator implements GeneratorInterface{

  protected static String nl;
  /**
   * The static nl is only a carrier: it is set, read once by the NL initializer of the new
   * instance, and reset to null; synchronized keeps two concurrent calls from picking up each
   * other's separator.
   */
  public static synchronized InstrumentationXmlTextGenerator create(String lineSeparator)
  {
    nl = lineSeparator;
    InstrumentationXmlTextGenerator result = new InstrumentationXmlTextGenerator();
    nl = null;
    return result;
  }

  /**
   * NL has to stay declared before the templates, since instance field initializers run top to
   * bottom and a later NL would still be null while TEXT_1 to TEXT_21 are built, putting the text
   * "null" into them.
   */
  public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL
    + "<beans xmlns=\"http://www.springframework.org/schema/beans\"" + NL
    + "\t   xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"" + NL
    + "\t   xmlns:aop=\"http://www.springframework.org/schema/aop\"" + NL
    + "\t   xsi:schemaLocation=\"http://www.springframework.org/schema/beans http://www.springframework.org/schema/beans/spring-beans-4.3.xsd" + NL
    + "\t\t\t\t\t\t   http://www.springframework.org/schema/aop http://www.springframework.org/schema/aop/spring-aop-4.3.xsd\">" + NL
    + "" + NL
    + "\t<aop:config>" + NL
    + "\t\t<aop:aspect ref=\"aspectProfiler\">" + NL;
  /**
   * Each snippet begins with a line separator and has none at its end; since TEXT_1 and TEXT_19
   * already end a line, every snippet is preceded by an empty line.
   */
  protected final String TEXT_2 = NL + "\t\t\t<aop:pointcut id=\"profileAntivirus\" expression=\"execution(* cat.gencat.ctti.canigo.arch.integration.antivirus.Antivirus.*(..))\" />" + NL
    + "\t\t\t<aop:around pointcut-ref=\"profileAntivirus\" method=\"profile\" />";
  protected final String TEXT_3 = NL + "\t\t\t<aop:pointcut id=\"profileGECAT\" expression=\"execution(* cat.gencat.ctti.canigo.arch.integration.gecat.connector.GecatConnector.*(..))\" />" + NL
    + "\t\t\t<aop:around pointcut-ref=\"profileGECAT\" method=\"profile\" />";
  protected final String TEXT_4 = NL + "\t\t\t<aop:pointcut id=\"profilePICA\" expression=\"execution(* cat.gencat.ctti.canigo.arch.integration.pica.IPicaServiceWrapper.*(..))\" />" + NL
    + "\t\t\t<aop:around pointcut-ref=\"profilePICA\" method=\"profile\" />";
  protected final String TEXT_5 = NL + "\t\t\t<aop:pointcut id=\"profileSAP\" expression=\"execution(* cat.gencat.ctti.canigo.arch.integration.sap.SapConnector.*(..))\" />" + NL
    + "\t\t\t<aop:around pointcut-ref=\"profileSAP\" method=\"profile\" />";
  protected final String TEXT_6 = NL + "\t\t\t<aop:pointcut id=\"profileFileUpload\" expression=\"execution(* cat.gencat.ctti.canigo.arch.support.fileupload.FileUploadService.*(..))\" />" + NL
    + "\t\t\t<aop:around pointcut-ref=\"profileFileUpload\" method=\"profile\" />";
  protected final String TEXT_7 = NL + "\t\t\t<aop:pointcut id=\"profileMail\" expression=\"execution(* cat.gencat.ctti.canigo.arch.support.mailing.MailService.*(..))\" />" + NL
    + "\t\t\t<aop:around pointcut-ref=\"profileMail\" method=\"profile\" />";
  protected final String TEXT_8 = NL + "\t\t\t<aop:pointcut id=\"profileMerge\" expression=\"execution(* cat.gencat.ctti.canigo.arch.support.merging.MergeTemplateEngine.*(..))\" />" + NL
    + "\t\t\t<aop:around pointcut-ref=\"profileMerge\" method=\"profile\" />";
  protected final String TEXT_9 = NL + "\t\t\t<aop:pointcut id=\"profileValidation\" expression=\"execution(* cat.gencat.ctti.canigo.arch.web.validators.ValidationService.*(..))\" />" + NL
    + "\t\t\t<aop:around pointcut-ref=\"profileValidation\" method=\"profile\" />";
  protected final String TEXT_10 = NL + "\t\t\t<aop:pointcut id=\"profileDocumentum\" expression=\"execution(* cat.gencat.ctti.canigo.arch.integration.documentum.DocumentumConnector.*(..))\" />" + NL
    + "\t\t\t<aop:around pointcut-ref=\"profileDocumentum\" method=\"profile\" />";
  protected final String TEXT_11 = NL + "\t\t\t<aop:pointcut id=\"profilePersistence\" expression=\"execution(* cat.gencat.ctti.canigo.arch.persistence.jpa.repository.GenericRepository.*(..))\" />" + NL
    + "\t\t\t<aop:around pointcut-ref=\"profilePersistence\" method=\"profile\" />";
  protected final String TEXT_12 = NL + "\t\t\t<aop:pointcut id=\"profilePSIS\" expression=\"execution(* cat.gencat.ctti.canigo.arch.integration.psis.PSISConnector.*(..))\" />" + NL
    + "\t\t\t<aop:around pointcut-ref=\"profilePSIS\" method=\"profile\" />";
  protected final String TEXT_13 = NL + "\t\t\t<aop:pointcut id=\"profileSecurity\" expression=\"execution(* cat.gencat.ctti.canigo.arch.security.provider.*.*(..))\" />" + NL
    + "\t\t\t<aop:around pointcut-ref=\"profileSecurity\" method=\"profile\" />";
  protected final String TEXT_14 = NL + "\t\t\t<aop:pointcut id=\"profileSARCAT\" expression=\"execution(* cat.gencat.ctti.canigo.arch.integration.sarcat.*.*.*(..))\" />" + NL
    + "\t\t\t<aop:around pointcut-ref=\"profileSARCAT\" method=\"profile\" />";
  protected final String TEXT_15 = NL + "\t\t\t<aop:pointcut id=\"profileSFTP\" expression=\"execution(* cat.gencat.ctti.canigo.arch.support.sftp.SftpService.*(..))\" />" + NL
    + "\t\t\t<aop:around pointcut-ref=\"profileSFTP\" method=\"profile\" />";
  protected final String TEXT_16 = NL + "\t\t\t<aop:pointcut id=\"profileEnotum\" expression=\"execution(* cat.gencat.ctti.canigo.arch.integration.notificacionselectroniques.NotificacionsElectroniquesConnector.*(..))\" />" + NL
    + "\t\t\t<aop:around pointcut-ref=\"profileEnotum\" method=\"profile\" />";
  protected final String TEXT_17 = NL + "\t\t\t<aop:pointcut id=\"profileDNI\" expression=\"execution(* cat.gencat.ctti.canigo.arch.integration.dni.pica.DniConnector.*(..))\" />" + NL
    + "\t\t\t<aop:around pointcut-ref=\"profileDNI\" method=\"profile\" />";
  /**
   * The only snippet with two pointcuts, so the single ole module name instruments both
   * WrapperExcelView and WrapperWordView.
   */
  protected final String TEXT_18 = NL + "\t\t\t<aop:pointcut id=\"profileOleExcelView\" expression=\"execution(* cat.gencat.ctti.canigo.arch.support.ole.excel.WrapperExcelView.*(..))\" />" + NL
    + "\t\t\t<aop:around pointcut-ref=\"profileOleExcelView\" method=\"profile\" />" + NL
    + "\t\t\t<aop:pointcut id=\"profileOleWordView\" expression=\"execution(* cat.gencat.ctti.canigo.arch.support.ole.word.WrapperWordView.*(..))\" />" + NL
    + "\t\t\t<aop:around pointcut-ref=\"profileOleWordView\" method=\"profile\" />";
  /**
   * TEXT_19 ends the line of the snippet just written; it is appended once per list entry, also
   * for names that match no branch, which then add only an empty line.
   */
  protected final String TEXT_19 = NL;
  protected final String TEXT_20 = NL
    + "\t\t</aop:aspect>" + NL
    + "\t</aop:config>" + NL
    + "</beans>";
  protected final String TEXT_21 = NL;

  public String generate(Object... args)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    @SuppressWarnings("unchecked")
    final ArrayList<String> instrumentatedModules = (ArrayList<String>)args[0];

    stringBuffer.append(TEXT_1);
    // Example: for the list ["module.support.mail.name", "other"] the loop appends TEXT_7 and
    // TEXT_19 for the first entry and only TEXT_19 for the second; an empty list leaves TEXT_1
    // followed directly by TEXT_20. A name given twice emits its pointcut twice with the same id.
    for (final String moduleName : instrumentatedModules) {
      if (moduleName.equals("module.integration.antivirus.name")) {
        stringBuffer.append(TEXT_2);
      } else if (moduleName.equals("module.integration.gecat.name")) {
        stringBuffer.append(TEXT_3);
      } else if (moduleName.equals("module.integration.pica.name")) {
        stringBuffer.append(TEXT_4);
      } else if (moduleName.equals("module.integration.sap.name")) {
        stringBuffer.append(TEXT_5);
      } else if (moduleName.equals("module.support.file.upload.name")) {
        stringBuffer.append(TEXT_6);
      } else if (moduleName.equals("module.support.mail.name")) {
        stringBuffer.append(TEXT_7);
      } else if (moduleName.equals("module.support.merging.name")) {
        stringBuffer.append(TEXT_8);
      } else if (moduleName.equals("module.support.validation.name")) {
        stringBuffer.append(TEXT_9);
      } else if (moduleName.equals("module.integration.documentum.name")) {
        stringBuffer.append(TEXT_10);
      } else if (moduleName.equals("module.persistence.jpa.name")) {
        stringBuffer.append(TEXT_11);
      } else if (moduleName.equals("module.integration.psis.name")) {
        stringBuffer.append(TEXT_12);
      } else if (moduleName.equals("module.security.security.name")) {
        stringBuffer.append(TEXT_13);
      } else if (moduleName.equals("module.integration.sarcat.name")) {
        stringBuffer.append(TEXT_14);
      } else if (moduleName.equals("module.support.sftp.name")) {
        stringBuffer.append(TEXT_15);
      } else if (moduleName.equals("module.integration.enotum.name")) {
        stringBuffer.append(TEXT_16);
      } else if (moduleName.equals("module.integration.dni.name")) {
        stringBuffer.append(TEXT_17);
      } else if (moduleName.equals("module.support.ole.name")) {
        stringBuffer.append(TEXT_18);
      }
      stringBuffer.append(TEXT_19);
    }
    // TEXT_20 opens with its own line separator, so the closing tags follow one more empty line;
    // TEXT_21 then ends the file with a line separator.
    stringBuffer.append(TEXT_20);
    stringBuffer.append(TEXT_21);
    return stringBuffer.toString();
  }
}
