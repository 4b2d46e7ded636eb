/*
 * Produces fixed SQL seed data: fifteen insert statements into the equipaments table with ids 1 to
 * 15, a blank line, a commit, and a final line separator. Nothing in the output depends on the
 * arguments, only on the line separator chosen when the instance is created.
 */
package cat.gencat.ctti.canigo.plugin.generator.modules.persistence;

import cat.gencat.ctti.canigo.plugin.generator.interfaces.GeneratorInterface;

public class DbAppDataSqlTextGenerator implements GeneratorInterface
{

  /**
   * Shared handoff to the NL field during construction; null means the system line.separator is
   * used.
   */
  protected static String nl;
  /**
   * Synchronized so concurrent callers cannot swap each other's separator while the static slot is
   * set; it is cleared again before returning.
   */
  public static synchronized DbAppDataSqlTextGenerator create(String lineSeparator)
  {
    nl = lineSeparator;
    DbAppDataSqlTextGenerator result = new DbAppDataSqlTextGenerator();
    nl = null;
    return result;
  }

  public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;

  /**
   * Single quotes inside values are doubled as SQL escapes, so 'l''Escala' stores l'Escala. The
   * empty string followed by NL puts a blank line between the last insert and commit.
   */
  protected final String TEXT_1 = "insert into equipaments (id, nom, municipi) values (1, 'estaci\ufffd autobusos', 'Ripoll');" + NL
      + "insert into equipaments (id, nom, municipi) values (2, 'centre obert Alba', 'Cambrils');" + NL
      + "insert into equipaments (id, nom, municipi) values (3, 'Llar d''infants M\ufffdn Petit', 'l''Escala');" + NL
      + "insert into equipaments (id, nom, municipi) values (4, 'Jutjat de Pau', 'Sant Esteve de Palautordera');" + NL
      + "insert into equipaments (id, nom, municipi) values (5, 'LLI privada Quitxalla', 'Mollet del Vall\ufffds');" + NL
      + "insert into equipaments (id, nom, municipi) values (6, 'PISTA POLIESPORTIVA MUNICIPAL', 'Aguilar de Segarra');" + NL
      + "insert into equipaments (id, nom, municipi) values (7, 'La Salle Manlleu', 'Manlleu');" + NL
      + "insert into equipaments (id, nom, municipi) values (8, 'SERVEI COMARCAL DE JOVENTUT DE LA TERRA ALTA', 'Gandesa');" + NL
      + "insert into equipaments (id, nom, municipi) values (9, 'Resid\ufffdncia d''Avis de Capellades Fundaci\ufffd Consorts Guasch', 'Capellades');" + NL
      + "insert into equipaments (id, nom, municipi) values (10, 'PISTA DE BASQUET AL CARRER (PL DR. BONET)', 'Vilafranca del Pened\ufffds');" + NL
      + "insert into equipaments (id, nom, municipi) values (11, 'Punt TIC - Biblioteca Municipal de Capellades', 'Capellades');" + NL
      + "insert into equipaments (id, nom, municipi) values (12, 'Parc de Recerca Biom\ufffddica de Barcelona', 'Barcelona');" + NL
      + "insert into equipaments (id, nom, municipi) values (13, 'Instal\ufffdlaci\ufffd Esportiva CEIP BLANCA DE VILALLONGA-ZER ALT SEGRI\ufffd', 'Portella la');" + NL
      + "insert into equipaments (id, nom, municipi) values (14, 'INDOORKARTING', 'INDOORKARTING');" + NL
      + "insert into equipaments (id, nom, municipi) values (15, 'Biblioteca de l''Hospital de Tortosa Verge de La Cinta', 'Tortosa');" + NL + ""
      + NL + "commit;";
  /**
   * Ends the output with a line separator after commit.
   */
  protected final String TEXT_2 = NL;

  @Override
  public String generate(Object... args)
  {
    final StringBuffer stringBuffer = new StringBuffer();

    stringBuffer.append(TEXT_1);
    stringBuffer.append(TEXT_2);
    return stringBuffer.toString();
  }
}
