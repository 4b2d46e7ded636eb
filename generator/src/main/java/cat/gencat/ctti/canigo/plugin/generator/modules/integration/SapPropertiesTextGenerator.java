/*
 * Produces a fixed multi-environment properties text for the sap. connection keys: a '#' comment
 * header with the format, examples and a table marking each key as required or not, then the
 * defaults. The six required keys get '*.'-prefixed placeholder values such as CLIENT and
 * HOST_NAME, while the four optional ones are written behind '#', so a properties loader skips
 * them until a user removes the mark. create sets the line separator through a static field before
 * construction, and generate returns the prebuilt text.
 */
package cat.gencat.ctti.canigo.plugin.generator.modules.integration;

import cat.gencat.ctti.canigo.plugin.generator.interfaces.GeneratorInterface;

public class SapPropertiesTextGenerator implements GeneratorInterface
{

	  /**
	   * Create the target generator
	   * @param lineSeparator line separator to use, or null for the system one
	   * @return the generator
	   */
	  public static synchronized SapPropertiesTextGenerator create(String lineSeparator)
	  {
	    // The field initializers below read nl when the object is built, so the value must be in
	    // place before new and is reset to null right after; synchronized keeps two callers from
	    // mixing separators.
	    nl = lineSeparator;
	    SapPropertiesTextGenerator result = new SapPropertiesTextGenerator();
	    nl = null;
	    return result;
	  }
	  
	  public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
	  protected static String nl;
	  /**
	   * This text ends on the maxNumConnections line with no separator, and the NL + "" step after
	   * the closing rule of the header yields an empty line before the first value.
	   */
	  protected final String TEXT_1 =
	  "###########################################################" + 
      NL + "#" + 
      NL + "# Arxiu de configuraci\ufffd del m\ufffddul de SAP"  +
      NL + "# ---------------------------------------"  +
      NL + "#"  +
      NL + "#\tPropietats de m\ufffddul multientorn:"  +
      NL + "#\t\t" +
      NL + "#\t\tFormat de la propietat:  ENTORN.M\ufffdDUL.PROPIETAT"  +
      NL + "#\t\t\tEl concepte ENTORN \ufffds el valor de la propietat d'arranc de la m\ufffdquina virtual Java informada al " +
      NL + "#\t\t\tservidor d'aplicacions." + 
      NL + "#"  +
      NL + "#\t\t"  +
      NL + "#\t\tExemples de configuraci\ufffd:"  +
      NL + "#" +
      NL + "#\t\t\t*.sap.client\t\t->  Propietat v\ufffdlida per a tots els entorns, sempre que no s'informi una propietat m\ufffds especifica" +
      NL + "#\t\t\t\t\t\t\t    \t\t\t\t\tper al entorn en el qual s'executa l'aplicaci\ufffd."  +
      NL + "#\t\t\tdev.sap.client \t->  Propietat v\ufffdlida nom\ufffds a desenvolupament"  +
      NL + "#\t\t\ttest.sap.client \t->  Propietat v\ufffdlida nom\ufffds a test"  +
      NL + "#\t\t\t"  +
      NL + "#\t\t\t"  +
      NL + "#" + 
      NL + "#\t" + 
      NL + "#"  +
      NL + "#\tPropietat\t\t\t\t\tRequerit\t\tDescripci\ufffd"  +
      NL + "#\t--------------------------------------------------------------"  +
      NL + "#\tsap.client\t \t\t\t\t\tSi\t \t\tClient" +
      NL + "#\tsap.username\t \t\t\t\tSi\t \t\tUsuari de connexi\ufffd" +
      NL + "#\tsap.password\t \t\t\t\tSi\t \t\tPassword de connexi\ufffd" +
	  NL + "#\tsap.language\t\t\t\t\tSi\t\t\tIdioma" +
	  NL + "#   sap.hostname\t\t\t\t\tSi\t\t\tNom del servidor" +
	  NL + "#   sap.systemNumber   \t\t\t\tSi\t\t\tSAP system number" +
	  NL + "#   sap.connectionPool   \t\t\tNo\t\t\tConnexi\ufffd amb pool. Per defecte: true" +
	  NL + "#   sap.connectionPoolName   \t\tNo\t\t\tNom del pool. Per defecte: poolCanigoSAP" +
	  NL + "#\tsap.maxNumConnections\t\t\tNo\t\t\tN\ufffdmero de connexions m\ufffdximes. Per defecte: 5" +
	  NL + "#\tsap.repositoryName\t\t\t\tNo\t\t\tNom del repository. Per defecte: ARAsoft" +
	  NL + "#" +
	  NL + "###########################################################" +
	  NL + "" +
	  NL + "*.sap.client=CLIENT" +
	  NL + "*.sap.username=USUARI_CONNEXIO" +
	  NL + "*.sap.password=PASSWORD_CONEXIO" +
	  NL + "*.sap.language=ES" +
	  NL + "*.sap.hostname=HOST_NAME" +
	  NL + "*.sap.systemNumber=SAP_SYSTEM_NUMBER" +
	  NL + "#*.sap.repositoryName=ARAsoft" +
	  NL + "#*.sap.connectionPool=true" +
	  NL + "#*.sap.connectionPoolName=poolCanigoSAP" +
	  NL + "#*.sap.maxNumConnections=5";
	  
	  protected final String TEXT_2 = "" + NL + "";
	  
	  /**
	   * Generate the target
	   */
	  @Override
	  public String generate(Object... arguments)
	  {
	    // With "\n", TEXT_2 supplies the only line ending after the last commented line, so the
	    // output ends "#*.sap.maxNumConnections=5\n".
	    final StringBuffer stringBuffer = new StringBuffer();
	    stringBuffer.append(TEXT_1);    
	    stringBuffer.append(TEXT_2);
	    return stringBuffer.toString();
	  }
}
