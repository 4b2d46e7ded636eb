/*
 * Builds the text of a Spring XML bean configuration for JPA persistence by joining fixed text
 * fragments around caller-supplied values. The fragments supply the beans header, a JPA
 * repositories element whose package comes from the group id, a Hibernate JPA vendor adapter and
 * transaction advice by method-name prefix. Exactly one dataSource bean follows, picked by two
 * flags, and then the closing tag. The static create method passes a line separator into the
 * instance's NL field, and every fragment is built from NL when the instance is constructed.
 */
package cat.gencat.ctti.canigo.plugin.generator.modules.persistence;

import cat.gencat.ctti.canigo.plugin.generator.interfaces.GeneratorInterface;

public class AppCustomPersistenceJpaXmlTextGenerator implements GeneratorInterface
{

  /**
   * Handoff slot read only while a new instance's fields initialize; when it is null the instance
   * falls back to the system line.separator property.
   */
  protected static String nl;
  /**
   * Synchronized because nl is shared static state: two concurrent calls could otherwise build an
   * instance with the other call's separator. Resetting nl to null afterwards means a plain
   * constructor call later still gets the system separator; for example, create("\n") yields NL
   * equal to "\n" on any platform.
   */
  public static synchronized AppCustomPersistenceJpaXmlTextGenerator create(String lineSeparator)
  {
    nl = lineSeparator;
    AppCustomPersistenceJpaXmlTextGenerator result = new AppCustomPersistenceJpaXmlTextGenerator();
    nl = null;
    return result;
  }

  /**
   * Instance fields initialize in declaration order, so NL has to stay declared above every TEXT
   * field that concatenates it.
   */
  public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  /**
   * Ends inside the open base-package attribute value, so generate must append the group id right
   * after it. TEXT_2 then closes the value with ".repository", so groupId "com.acme" gives
   * base-package="com.acme.repository".
   */
  protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>" + NL
      + "<beans xmlns=\"http://www.springframework.org/schema/beans\"" + NL
      + "	xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:aop=\"http://www.springframework.org/schema/aop\""
      + NL + "	xmlns:p=\"http://www.springframework.org/schema/p\" xmlns:tx=\"http://www.springframework.org/schema/tx\""
      + NL + "	xmlns:jdbc=\"http://www.springframework.org/schema/jdbc\"" + NL + "	xmlns:jpa=\"http://www.springframework.org/schema/data/jpa\""
      + NL + "	xsi:schemaLocation=\"http://www.springframework.org/schema/beans " + NL
      + "           http://www.springframework.org/schema/beans/spring-beans-4.3.xsd" + NL
      + "           http://www.springframework.org/schema/tx " + NL
      + "           http://www.springframework.org/schema/tx/spring-tx-4.3.xsd" + NL
      + "           http://www.springframework.org/schema/jdbc " + NL
      + "           http://www.springframework.org/schema/jdbc/spring-jdbc-4.3.xsd" + NL
      + "           http://www.springframework.org/schema/aop " + NL
      + "           http://www.springframework.org/schema/aop/spring-aop-4.3.xsd" + NL
      + "           http://www.springframework.org/schema/data/jpa" + NL
      + "    	   http://www.springframework.org/schema/data/jpa/spring-jpa.xsd\">" + NL + "" + NL
      + "	<aop:aspectj-autoproxy/>" + NL + "	" + NL + "	<jpa:repositories base-package=\"";
  /**
   * Placeholders such as ${persistence.showSQL:true} stay as literal text for Spring to resolve
   * later, with the part after the colon as default. The fragment ends with a newline and tab, so
   * the chosen dataSource fragment starts on a fresh line.
   */
  protected final String TEXT_2 = ".repository\" base-class=\"cat.gencat.ctti.canigo.arch.persistence.jpa.repository.impl.JPAGenericRepositoryImpl\"/>"
      + NL + "	" + NL
      + "	<bean id=\"jpaVendorAdapter\" class=\"org.springframework.orm.jpa.vendor.HibernateJpaVendorAdapter\">"
      + NL + "		<description>" + NL + "			Fem servir Hibernate com a motor de persistència per sota de JPA." + NL
      + "		</description>" + NL + "		<property name=\"showSql\" value=\"${persistence.showSQL:true}\" />" + NL
      + "		<property name=\"generateDdl\" value=\"${persistence.generateDdl:false}\" />" + NL
      + "		<property name=\"database\" value=\"${persistence.database:HSQL}\" />"
      + NL + "		<property name=\"databasePlatform\" value=\"${persistence.dialect:org.hibernate.dialect.HSQLDialect}\" />"
      + NL + "	</bean>" + NL + "	" + NL + "	<!-- " + NL
      + "		Informem el tipus de transaccionalitat dels diferents mètodes del dao." + NL
      + "		Aquesta transaccionalitat hauria d'estar definida a nivell de BO." + NL
      + "		No es necessari que s'informi aquesta transaccionalitat via XML, es pot" + NL
      + "		marcar com a annotació." + NL + "		Exemple:" + NL + "			" + NL + "			" + NL
      + "			@Transactional(readOnly = true)" + NL + "			public class DefaultFooService implements FooService {" + NL
      + "			" + NL + "			    public Foo getFoo(String fooName) {" + NL + "			        // do something" + NL
      + "			    }" + NL + "			" + NL + "			    // these settings have precedence for this method" + NL
      + "			    @Transactional(readOnly = false, propagation = Propagation.REQUIRES_NEW)" + NL
      + "			    public void updateFoo(Foo foo) {" + NL + "			        // do something" + NL + "			    }" + NL
      + "			}" + NL + "	 -->" + NL + "	<tx:advice id=\"txAdvice\">" + NL + "		<tx:attributes>" + NL
      + "			<tx:method name=\"get*\"		propagation=\"REQUIRED\" read-only=\"true\" />" + NL
      + "			<tx:method name=\"filter*\"	propagation=\"REQUIRED\" read-only=\"true\" />" + NL
      + "			<tx:method name=\"find*\"		propagation=\"REQUIRED\" read-only=\"true\" />" + NL
      + "			<tx:method name=\"load*\"		propagation=\"SUPPORTS\" read-only=\"true\" />" + NL
      + "			<tx:method name=\"save*\"		propagation=\"REQUIRED\" />" + NL
      + "			<tx:method name=\"update*\"	propagation=\"REQUIRED\" />" + NL
      + "			<tx:method name=\"delete*\"	propagation=\"REQUIRED\" />" + NL
      + "			<tx:method name=\"insert*\"	propagation=\"REQUIRED\" />" + NL + "		</tx:attributes>" + NL + "	</tx:advice>" + NL
      + "	" + NL + "	";
  /**
   * Written only when the H2 flag is true: an embedded H2 database initialized from the two
   * classpath scripts under scripts/h2, schema first, then data.
   */
  protected final String TEXT_3 = NL + "	<jdbc:embedded-database id=\"dataSource\" type=\"H2\">" + NL
      + "		<jdbc:script location=\"classpath:scripts/h2/db-app-h2db-schema.sql\"/>" + NL
      + "		<jdbc:script location=\"classpath:scripts/h2/db-app-h2db-data.sql\"/>" + NL + "	</jdbc:embedded-database>" + NL
      + "	";
  /**
   * Used for the JNDI case; ${jndi.name} has no default, so that property has to be defined
   * wherever the generated configuration is loaded.
   */
  protected final String TEXT_4 = NL + "	<bean id=\"dataSource\" class=\"org.springframework.jndi.JndiObjectFactoryBean\">" + NL
      + "	  <property name=\"jndiName\" value=\"${jndi.name}\"/>" + NL
      + "	  <property name=\"lookupOnStartup\" value=\"${jndi.lookupOnStartup:true}\"/>" + NL
      + "	  <property name=\"cache\" value=\"${jndi.cache:true}\"/>" + NL
      + "	  <property name=\"proxyInterface\" value=\"javax.sql.DataSource\"/>" + NL + "	</bean>" + NL + "	";
  /**
   * Used when neither flag is set: a pooled source whose driver, url and credentials all come from
   * jdbc.* placeholders with no defaults.
   */
  protected final String TEXT_5 = NL
      + "	<bean id=\"dataSource\" class=\"org.apache.commons.dbcp2.BasicDataSource\" destroy-method=\"close\">" + NL
      + "        <property name=\"driverClassName\" value=\"${jdbc.driverClassName}\"/>" + NL
      + "        <property name=\"url\" value=\"${jdbc.url}\"/>" + NL
      + "        <property name=\"username\" value=\"${jdbc.username}\"/>" + NL
      + "        <property name=\"password\" value=\"${jdbc.password}\"/>" + NL + "	</bean>" + NL + "	";
  protected final String TEXT_6 = NL + NL + "</beans>";

  @Override
  public String generate(Object... args)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    // args needs at least three elements in the order Boolean, Boolean, String; fewer throws
    // ArrayIndexOutOfBoundsException and wrong types throw ClassCastException. A null Boolean
    // throws NullPointerException when the if unboxes it.
    Boolean isH2 = (Boolean) args[0];
    Boolean isJNDI = (Boolean) args[1];
    String groupId = (String) args[2];
    stringBuffer.append(TEXT_1);
    // A null groupId is appended as the text "null".
    stringBuffer.append(groupId);
    stringBuffer.append(TEXT_2);
    // The embedded H2 source takes precedence. isJNDI is only read when isH2 is false, so
    // exactly one dataSource bean is ever emitted.
    if (isH2)
    {
      stringBuffer.append(TEXT_3);
    }
    else
    {
      // Reached only when isH2 is false; true picks the JNDI lookup and false the pooled source.
      if (isJNDI)
      {
        stringBuffer.append(TEXT_4);
      }
      else
      {
        stringBuffer.append(TEXT_5);
      }
    }
    // Appended after any of the three branches, so the beans element is always closed.
    stringBuffer.append(TEXT_6);
    return stringBuffer.toString();
  }
}
