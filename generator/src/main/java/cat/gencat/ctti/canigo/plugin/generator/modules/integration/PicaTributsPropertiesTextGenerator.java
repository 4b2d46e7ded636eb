/*
 * Produces a fixed multi-environment properties text for the tributs.pica keys: a '#' comment
 * header that describes the property format and lists the keys, followed by default values that
 * all begin with '*.'. create passes the line separator to the instance initializers through a
 * static field, so NL is computed first and TEXT_1 and TEXT_2 are then built from it in
 * declaration order. generate ignores its arguments and returns the same text on every call,
 * leaving placeholders such as [nifFuncionari] for the user to fill.
 */
package cat.gencat.ctti.canigo.plugin.generator.modules.integration;

import cat.gencat.ctti.canigo.plugin.generator.interfaces.GeneratorInterface;

public class PicaTributsPropertiesTextGenerator implements GeneratorInterface
{
	
	  /**
	   * Create the target generator
	   * @param lineSeparator line separator to use, or null for the system one
	   * @return the generator
	   */
	  public static synchronized PicaTributsPropertiesTextGenerator create(String lineSeparator)
	  {
	    // nl must be set before the constructor because NL is read from it while the field
	    // initializers run; clearing it afterwards means a direct new call uses the system
	    // separator.
	    nl = lineSeparator;
	    PicaTributsPropertiesTextGenerator result = new PicaTributsPropertiesTextGenerator();
	    nl = null;
	    return result;
	  }

	  /**
	   * With a null argument this takes the line.separator system property, for example "\r\n" on
	   * Windows, so every header and value line ends with that sequence.
	   */
	  public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
	  protected static String nl;
	  protected final String TEXT_1 =
	  "###########################################################" + 
	  NL + "#" + 
	  NL + "# Arxiu de configuraci? del m?dul de S@ARCAT"  +
	  NL + "# ---------------------------------------"  +
	  NL + "#"  +
	  NL + "#\tPropietats de m?dul multientorn:"  +
	  NL + "#\t\t" +
	  NL + "#\t\tFormat de la propietat:  ENTORN.M?DUL.PROPIETAT"  +
	  NL + "#\t\t\tEl concepte ENTORN ?s el valor de la propietat d'arranc de la m?quina virtual Java informada al " +
	  NL + "#\t\t\tservidor d'aplicacions." + 
	  NL + "#"  +
	  NL + "#\t\tExemples de configuraci?:"  +
	  NL + "#" +
	  NL + "#\t\t\t*.tributs.pica.xxx\t\t->  \tPropietat v?lida per a tots els entorns, sempre que no s'informi una propietat m?s especifica" +
	  NL + "#\t\t\t\t\t\t\t    \t\t\tper al entorn en el qual s'executa l'aplicaci?."  +
	  NL + "#\t\t\tdev.tributs.pica.xxx \t->  \tPropietat v?lida nom?s a desenvolupament"  +
	  NL + "#\t\t\ttest.tributs.pica.xxx \t->  \tPropietat v?lida nom?s a test"  +
	  NL + "#"  +
	  NL + "#"  +
	  NL + "#\tPropietat\t\t\t\t\t\t\t \t\t\t\tRequerit\t\tDescripci?"  +
	  NL + "#\t------------------------------------------------------------------------------------------"  +
	  NL + "#\ttributs.pica.nifEmisor\t\t\t\t\t\t\t\tSi\t \t\t\tNIF de l'emissor\t"  +
	  NL + "#\ttributs.pica.nomEmisor \t\t\t\t\t\t\t\tSi\t\t\t\tNom de l'emissor" +
	  NL + "#\ttributs.pica.nomEmisorCAT365\t\t\t\t\t\tSi\t\t\t\tNom de l'emissor pel servei CAT365" +
	  NL + "#   tributs.pica.finalitat\t\t\t\t\t\t\t\tSi\t\t\t\tFinalitat del Servei" +
	  NL + "#   tributs.pica.url\t\t\t\t\t\t\t\t\tSi\t\t\t\tURL del servei de la PICA" +
	  NL + "#" + 
	  NL + "################################################################################################################" +
	  NL + "*.tributs.pica.nifEmisor=[Consultar amb la PICA]" + 
	  NL + "*.tributs.pica.nomEmisor=CONSORCI AOC" + 
	  NL + "*.tributs.pica.nomEmisorCAT365=CONSORCI AOC" +
	  NL + "*.tributs.pica.finalitat=PROVES" +
	  NL + "*.tributs.pica.url=http://catalog-host.example/pica_cataleg/AppJava/services/" +
	  NL + "*.tributs.pica.nomFuncionari=[nomFuncionari]" +
	  NL + "*.tributs.pica.nifFuncionari=[nifFuncionari]" +
	  NL + "*.tributs.pica.emailFuncionari=[emailFuncionari]" +
	  NL;
	  
	  /**
	   * TEXT_2 adds a second separator after the one TEXT_1 already ends with, so with "\n" the
	   * text ends "=[emailFuncionari]\n\n", one trailing blank line.
	   */
	  protected final String TEXT_2 = "" + NL + "";
	  
	  /**
	   * Generate the target
	   */
	  @Override
	  public String generate(Object... arguments)
	  {
	    final StringBuffer stringBuffer = new StringBuffer();
	    stringBuffer.append(TEXT_1);    
	    stringBuffer.append(TEXT_2);
	    return stringBuffer.toString();
	  }
}
