/*
 * Emits a short properties text for a document-management module: one comment line and a flat list
 * of "*"-prefixed keys, several of them with empty values. The separator is passed from create
 * through the static nl field into NL, as in the other generators, and generate returns TEXT_1
 * plus a closing separator.
 */
package cat.gencat.ctti.canigo.plugin.generator.modules.integration;

import cat.gencat.ctti.canigo.plugin.generator.interfaces.GeneratorInterface;

public class DocumentumPropertiesTextGenerator
  implements GeneratorInterface
{
  protected static String nl;
  public static synchronized DocumentumPropertiesTextGenerator create(String lineSeparator)
  {
    nl = lineSeparator;
    DocumentumPropertiesTextGenerator result = new DocumentumPropertiesTextGenerator();
    nl = null;
    return result;
  } 
  public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  /**
   * Each "\\\\" in the source becomes two backslashes in the output, e.g. "c:\\", which
   * java.util.Properties loads back as "c:\". A single backslash would be read as an escape on
   * load.
   */
  protected final String TEXT_1 = "# Documentum module" + NL + "*.documentum.pathDirectori=c:\\\\" + NL + "*.documentum.pathFitxer=c:\\\\fitxer_proves.txt" + NL + "*.documentum.nomFitxer=fitxer_proves" + NL + "*.documentum.extFitxer=.txt" + NL + "*.documentum.pathFitxer2=c:\\\\fitxer_proves2.txt" + NL + "*.documentum.nomFitxer2=fitxer_proves2" + NL + "*.documentum.extFitxer2=.txt" + NL + "*.documentum.pathFitxerOut=c:\\\\temp\\\\" + NL + "*.documentum.dir3=" + NL + "*.documentum.dir=" + NL + "*.documentum.prop1=" + NL + "*.documentum.prop2=" + NL + "*.documentum.user=app_user" + NL + "*.documentum.password=PASSWORD_PLACEHOLDER" + NL + "*.documentum.user2=app_user" + NL + "*.documentum.password2=PASSWORD_PLACEHOLDER" + NL + "*.documentum.docBase=BPMdev" + NL + "*.documentum.ACL=WebPublishingAcl" + NL + "*.documentum.ACLDomain=bpmdevdba" + NL + "*.documentum.cicleVida=cicleVida_Test_Connector" + NL + "*.documentum.estat=Estat2" + NL + "*.documentum.grup=grup_test_connector";
  /**
   * Ends the last key line so the file finishes with a line break.
   */
  protected final String TEXT_2 = NL;

  @Override
  public String generate(Object... arg)
  {
    StringBuffer stringBuffer = new StringBuffer();
    stringBuffer.append(TEXT_1);
    stringBuffer.append(TEXT_2);
    return stringBuffer.toString();
  }
}
