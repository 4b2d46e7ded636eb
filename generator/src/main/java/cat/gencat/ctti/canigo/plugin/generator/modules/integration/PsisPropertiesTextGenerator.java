/*
 * Produces a fixed multi-environment properties text for the psis keys: a '#' comment header with
 * the property format, examples and a one-row table, then default values prefixed with '*.', such
 * as a service URL, a purpose and bracketed placeholders. The static create call sets the
 * separator that the instance initializers read in declaration order, NL first and then TEXT_1 and
 * TEXT_2, and generate returns their concatenation without looking at its arguments.
 */
package cat.gencat.ctti.canigo.plugin.generator.modules.integration;

import cat.gencat.ctti.canigo.plugin.generator.interfaces.GeneratorInterface;

public class PsisPropertiesTextGenerator implements GeneratorInterface
{

	  /**
	   * Create the target generator
	   * @param lineSeparator line separator to use, or null for the system one
	   * @return the generator
	   */
	  public static synchronized PsisPropertiesTextGenerator create(String lineSeparator)
	  {
	    // Creation goes through this synchronized method so the static nl holds the requested
	    // separator only while one constructor runs, then returns to null for plain constructor
	    // calls.
	    nl = lineSeparator;
	    PsisPropertiesTextGenerator result = new PsisPropertiesTextGenerator();
	    nl = null;
	    return result;
	  }
	  
	  public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
	  /**
	   * Declared after NL yet readable by it, because static fields are set when the class is
	   * initialized, before any instance initializer runs.
	   */
	  protected static String nl;
	  protected final String TEXT_1 =
	  "##########################################################################################################################" + 
      NL + "#" + 
      NL + "# Arxiu de configuraci\ufffd del m\ufffddul de PSIS"  +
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
      NL + "#\t\t\t*.psis.WS_URL_Locator\t\t->  Propietat v\ufffdlida per a tots els entorns, sempre que no s'informi una propietat m\ufffds especifica" +
      NL + "#\t\t\t\t\t\t\t    \t\t\t\t\tper al entorn en el qual s'executa l'aplicaci\ufffd."  +
      NL + "#\t\t\tdev.psis.WS_URL_Locator \t->  Propietat v\ufffdlida nom\ufffds a desenvolupament"  +
      NL + "#\t\t\ttest.psis.WS_URL_Locator \t->  Propietat v\ufffdlida nom\ufffds a test"  +
      NL + "#\t\t\t"  +
      NL + "#\t\t\t"  +
      NL + "#" + 
      NL + "#\t" + 
      NL + "#"  +
      NL + "#\tPropietat\t\t\t\t\tRequerit\t\tDescripci\ufffd"  +
      NL + "#\t--------------------------------------------------------------"  +
      NL + "#\tpsis.urlPica \t \t\t\tSi\t \t\tURL del servei Pica" +
	  NL + "#" +
	  NL + "###########################################################################################################################" +
	  NL + "*.psis.urlPica=http://catalog-host.example/pica_cataleg/AppJava/services/ " + 
	  NL + "*.psis.finalitat=PROVES" +
	  NL + "*.psis.nifEmisor=[nifEmissor]" +
	  NL + "*.psis.nomEmisor=[nomEmissor]" +
	  NL + "*.psis.nomFuncionari=[nomFuncionari]" +
	  NL + "*.psis.nifFuncionari=[nifFuncionari]" +
	  NL + "*.psis.emailFuncionari=[mailFuncionari]" +
	  NL;
	  
	  protected final String TEXT_2 = "" + NL + "";
	  
	  /**
	   * Generate the target
	   */
	  @Override
	  public String generate(Object... arguments)
	  {
	    // Each call builds a new string; since TEXT_1 already ends with NL, TEXT_2 leaves one
	    // empty line at the end, e.g. "...=[mailFuncionari]\n\n" with "\n".
	    final StringBuffer stringBuffer = new StringBuffer();
	    stringBuffer.append(TEXT_1);    
	    stringBuffer.append(TEXT_2);
	    return stringBuffer.toString();
	  }
}
