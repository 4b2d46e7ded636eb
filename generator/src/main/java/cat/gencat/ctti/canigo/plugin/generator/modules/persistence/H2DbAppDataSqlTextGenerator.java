/*
 * Produces the same fifteen equipaments inserts and commit as DbAppDataSqlTextGenerator,
 * optionally preceded by one H2 SET MODE statement. The mode line is chosen by the database name
 * passed as the first argument. The line separator comes from create, with the same static handoff
 * as the other generators.
 */
package cat.gencat.ctti.canigo.plugin.generator.modules.persistence;

import cat.gencat.ctti.canigo.plugin.generator.interfaces.GeneratorInterface;

public class H2DbAppDataSqlTextGenerator implements GeneratorInterface
{

  /**
   * Read only during instance construction; null selects the system line.separator.
   */
  protected static String nl;
  /**
   * Synchronized because nl is shared; it is reset to null so later direct construction uses the
   * system default.
   */
  public static synchronized H2DbAppDataSqlTextGenerator create(String lineSeparator)
  {
    nl = lineSeparator;
    H2DbAppDataSqlTextGenerator result = new H2DbAppDataSqlTextGenerator();
    nl = null;
    return result;
  }

  public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;

  /**
   * TEXT_1 has no leading separator while TEXT_2 and TEXT_3 do. So PostgreSQL output starts with
   * the SET MODE line, and ORACLE output starts with an empty line before "SET MODE Oracle;".
   */
  protected final String TEXT_1 = "SET MODE PostgreSQL;";
  protected final String TEXT_2 = NL + "SET MODE Oracle;";
  protected final String TEXT_3 = NL + "SET MODE MySQL;";
  /**
   * Begins with two separators, so there is one blank line after a mode line. When no mode is
   * written, the output starts with two empty lines before the first insert.
   */
  protected final String TEXT_4 = NL + NL + "insert into equipaments (id, nom, municipi) values (1, 'estaci\ufffd autobusos', 'Ripoll');" + NL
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
  protected final String TEXT_5 = NL;

  @Override
  public String generate(Object... args)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    // args[0] must be a non-null String, or equals throws NullPointerException. Matching is exact
    // and case-sensitive, so "postgresql" or any other name writes no SET MODE line.
    String database = ((String)args[0]);
    if (database.equals("POSTGRESQL")){
    stringBuffer.append(TEXT_1);
    }else if (database.equals("ORACLE")){
    stringBuffer.append(TEXT_2);
    }else if (database.equals("MYSQL")){
    stringBuffer.append(TEXT_3);
    }
    stringBuffer.append(TEXT_4);
    // Ends the output with a line separator after commit.
    stringBuffer.append(TEXT_5);
    return stringBuffer.toString();
  }
}
