/*
 * Returns a fixed JPA 2.1 descriptor with one persistence unit, canigoPU, that uses resource-local
 * transactions, and generate ignores its arguments. Unlike the test descriptor, it lists no class
 * and sets no exclude-unlisted-classes flag. The line separator is fixed per instance by create or
 * the system property.
 */
package cat.gencat.ctti.canigo.plugin.generator.modules.persistence;

import cat.gencat.ctti.canigo.plugin.generator.interfaces.GeneratorInterface;

/**
 * Produces the main META-INF/persistence.xml: one resource-local persistence unit on Hibernate.
 * The data source and the database come from the Spring configuration.
 */
public class PersistenceXmlTextGenerator implements GeneratorInterface
{
  protected static String nl;
  public static synchronized PersistenceXmlTextGenerator create(String lineSeparator)
  {
    nl = lineSeparator;
    PersistenceXmlTextGenerator result = new PersistenceXmlTextGenerator();
    nl = null;
    return result;
  }

  public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL
    + "<persistence xmlns=\"http://xmlns.jcp.org/xml/ns/persistence\"" + NL
    + "\txmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"" + NL
    + "\txsi:schemaLocation=\"http://xmlns.jcp.org/xml/ns/persistence http://xmlns.jcp.org/xml/ns/persistence/persistence_2_1.xsd\"" + NL
    + "\tversion=\"2.1\">" + NL
    + "" + NL
    + "\t<persistence-unit name=\"canigoPU\" transaction-type=\"RESOURCE_LOCAL\">" + NL
    + "\t\t<provider>org.hibernate.jpa.HibernatePersistenceProvider</provider>" + NL
    + "\t</persistence-unit>" + NL
    + "</persistence>";
  protected final String TEXT_2 = NL;

  @Override
  public String generate(Object... args)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    stringBuffer.append(TEXT_1);
    // Adds the trailing separator after the closing persistence tag.
    stringBuffer.append(TEXT_2);
    return stringBuffer.toString();
  }
}
