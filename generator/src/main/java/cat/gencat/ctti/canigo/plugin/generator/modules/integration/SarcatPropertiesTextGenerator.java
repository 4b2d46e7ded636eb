/*
 * Produces a fixed multi-environment properties text for the sarcat. keys: a '#' comment header
 * that explains the format with '*.', dev. and test. examples and tabulates four of the keys,
 * followed by '*.'-prefixed defaults. The defaults mix sample values like USUARI_SARCAT with
 * bracketed placeholders such as [nifEmisor], which generate returns unchanged. create passes the
 * chosen line separator to the instance initializers through a static field, so NL, TEXT_1 and
 * TEXT_2 all use the same ending.
 */
package cat.gencat.ctti.canigo.plugin.generator.modules.integration;

import cat.gencat.ctti.canigo.plugin.generator.interfaces.GeneratorInterface;

public class SarcatPropertiesTextGenerator implements GeneratorInterface
{

	  /**
	   * Create the target generator
	   * @param lineSeparator line separator to use, or null for the system one
	   * @return the generator
	   */
	  public static synchronized SarcatPropertiesTextGenerator create(String lineSeparator)
	  {
	    // The assignment must come before the constructor because NL reads nl during field
	    // initialization; afterwards nl goes back to null so direct construction uses the system
	    // line.separator property.
	    nl = lineSeparator;
	    SarcatPropertiesTextGenerator result = new SarcatPropertiesTextGenerator();
	    nl = null;
	    return result;
	  }
	  
	  /**
	   * NL is declared first among the instance fields, so it is already set when TEXT_1 and
	   * TEXT_2 are concatenated below; moving it after them would be an illegal forward reference
	   * in Java.
	   */
	  public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
	  protected static String nl;
	  protected final String TEXT_1 =
	  "###########################################################" + 
      NL + "#" + 
      NL + "# Arxiu de configuraci\ufffd del m\ufffddul de S@RCAT"  +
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
      NL + "#\t\t\t*.sarcat.url\t\t->  Propietat v\ufffdlida per a tots els entorns, sempre que no s'informi una propietat m\ufffds especifica" +
      NL + "#\t\t\t\t\t\t\t    \t\t\t\t\tper al entorn en el qual s'executa l'aplicaci\ufffd."  +
      NL + "#\t\t\tdev.sarcat.url \t\t->  Propietat v\ufffdlida nom\ufffds a desenvolupament"  +
      NL + "#\t\t\ttest.sarcat.url \t->  Propietat v\ufffdlida nom\ufffds a test"  +
      NL + "#\t\t\t"  +
      NL + "#\t\t\t"  +
      NL + "#" + 
      NL + "#\t" + 
      NL + "#"  +
      NL + "#\tPropietat\t\t\t\t\tRequerit\t\tDescripci\ufffd"  +
      NL + "#\t--------------------------------------------------------------"  +
      NL + "#\tsarcat.urlPica\t \t\t\t\tSi\t \t\t\tURL de la pica" +
      NL + "#\tsarcat.finalitat \t\t\t\tSi\t \t\t\tFinalitat de les peticions" +
      NL + "#\tsarcat.usuari\t \t\t\t\tSi\t \t\t\tUsuari de S@rcat" +
      NL + "#\tsarcat.password\t \t\t\t\tSi\t \t\t\tPassword de S@rcat" +
	  NL + "#" +
	  NL + "###########################################################" +
	  NL + "*.sarcat.finalitat=TEST" +
	  NL + "*.sarcat.urlPica=http://catalog-host.example/pica_cataleg/AppJava/services/" +
	  NL + "*.sarcat.usuari=USUARI_SARCAT" +
	  NL + "*.sarcat.password=PASSWORD_SARCAT" +
	  NL + "*.sarcat.nifEmisor=[nifEmisor]" +
	  NL + "*.sarcat.nomEmisor=[nomEmisor]" +
	  NL + "*.sarcat.nomFuncionari=[nomFuncionari]" +
	  NL + "*.sarcat.nifFuncionari=[nifFuncionari]" +
	  NL + "*.sarcat.emailFuncionari=[emailFuncionari]" +
	  NL;
	  
	  protected final String TEXT_2 = "" + NL + "";
	  
	  /**
	   * Generate the target
	   */
	  @Override
	  public String generate(Object... arguments)
	  {
	    // The arguments are ignored; TEXT_1 ends with NL, so adding TEXT_2 leaves one blank line
	    // after the emailFuncionari entry.
	    final StringBuffer stringBuffer = new StringBuffer();
	    stringBuffer.append(TEXT_1);    
	    stringBuffer.append(TEXT_2);
	    return stringBuffer.toString();
	  }
}
