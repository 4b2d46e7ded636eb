package cat.gencat.ctti.canigo.plugin.generator.modules.persistence;

import cat.gencat.ctti.canigo.plugin.generator.interfaces.GeneratorInterface;

/**
 * Produces the test persistence.xml: the persistence unit of the tests, listing the project's
 * Equipament entity, mapped on the equipaments table that the scripts create.
 */
public class TestPersistenceXmlTextGenerator implements GeneratorInterface
{
  protected static String nl;
  /**
   * Synchronized because every instance created here reads the same static nl while its fields are
   * initialized.
   */
  public static synchronized TestPersistenceXmlTextGenerator create(String lineSeparator)
  {
    nl = lineSeparator;
    TestPersistenceXmlTextGenerator result = new TestPersistenceXmlTextGenerator();
    nl = null;
    return result;
  }

  /**
   * Stays above TEXT_1 and TEXT_2; a field declared later would still be null when they are built.
   */
  public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  /**
   * Ends inside the class element. generate appends the group id next, and TEXT_2 completes the
   * class name, so group id "cat.gencat.app" gives "cat.gencat.app.model.Equipament".
   */
  protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL
    + "<persistence xmlns=\"http://xmlns.jcp.org/xml/ns/persistence\"" + NL
    + "\txmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"" + NL
    + "\txsi:schemaLocation=\"http://xmlns.jcp.org/xml/ns/persistence http://xmlns.jcp.org/xml/ns/persistence/persistence_2_1.xsd\"" + NL
    + "\tversion=\"2.1\">" + NL
    + "" + NL
    + "\t<persistence-unit name=\"canigoPU\" transaction-type=\"RESOURCE_LOCAL\">" + NL
    + "\t\t<provider>org.hibernate.jpa.HibernatePersistenceProvider</provider>" + NL
    + "\t\t<class>";
  /**
   * With exclude-unlisted-classes set to true, only the class listed above is managed by this
   * unit.
   */
  protected final String TEXT_2 = ".model.Equipament</class>" + NL
    + "\t\t<exclude-unlisted-classes>true</exclude-unlisted-classes>" + NL
    + "\t</persistence-unit>" + NL
    + "</persistence>" + NL;

  /**
   * Expects args[0] to be the group id as a String.
   */
  @Override
  public String generate(Object... args)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    // args[0] must be a String or the cast fails; an empty args array throws
    // ArrayIndexOutOfBoundsException.
    String groupId = (String) args[0];
    stringBuffer.append(TEXT_1);
    stringBuffer.append(groupId);
    stringBuffer.append(TEXT_2);
    return stringBuffer.toString();
  }
}
