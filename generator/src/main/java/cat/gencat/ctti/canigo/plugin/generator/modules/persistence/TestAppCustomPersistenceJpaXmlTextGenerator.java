/*
 * Generates a Spring XML bean definition for a test context. It sets up repository scanning under
 * a package derived from the group id and a Hibernate JPA vendor adapter reading
 * ${persistence.database} and ${persistence.dialect}. It also adds transactional advice chosen by
 * method-name prefix and an embedded H2 data source loaded from two classpath scripts. create
 * passes a line separator to the instance initializers through the static nl field. generate
 * splices the group id and the lower-cased database name between the resulting TEXT_* fragments.
 */
package cat.gencat.ctti.canigo.plugin.generator.modules.persistence;

import cat.gencat.ctti.canigo.plugin.generator.interfaces.GeneratorInterface;

public class TestAppCustomPersistenceJpaXmlTextGenerator implements GeneratorInterface{

    
    /**
     * Set only inside create so the field initializers, which run during construction, can pick up
     * the requested separator.
     */
    protected static String nl;
    /**
     * Synchronized because the separator passes through shared static state; clearing nl
     * afterwards makes construction outside create, or a null argument, use the system
     * line.separator.
     */
    public static synchronized TestAppCustomPersistenceJpaXmlTextGenerator create(String lineSeparator){
        
        nl = lineSeparator;
        TestAppCustomPersistenceJpaXmlTextGenerator result = new TestAppCustomPersistenceJpaXmlTextGenerator();
        nl = null;
        return result;
        
    }
    
    /**
     * Declared ahead of the TEXT_* fields because they are initialized in source order and
     * concatenate it.
     */
    public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
    /**
     * Ends inside the base-package attribute; generate appends the group id and TEXT_2 closes it
     * with .repository, so group id my.group gives base-package="my.group.repository".
     */
    protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>" + NL
            + "<beans xmlns=\"http://www.springframework.org/schema/beans\"" + NL
            + "\txmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:aop=\"http://www.springframework.org/schema/aop\""
            + NL
            + "\txmlns:p=\"http://www.springframework.org/schema/p\" xmlns:tx=\"http://www.springframework.org/schema/tx\""
            + NL + "\txmlns:jdbc=\"http://www.springframework.org/schema/jdbc\"" + NL
            + "\txmlns:jpa=\"http://www.springframework.org/schema/data/jpa\"" + NL
            + "\txsi:schemaLocation=\"http://www.springframework.org/schema/beans " + NL
            + "           http://www.springframework.org/schema/beans/spring-beans-4.3.xsd" + NL
            + "           http://www.springframework.org/schema/tx " + NL
            + "           http://www.springframework.org/schema/tx/spring-tx-4.3.xsd" + NL
            + "           http://www.springframework.org/schema/jdbc " + NL
            + "           http://www.springframework.org/schema/jdbc/spring-jdbc-4.3.xsd" + NL
            + "           http://www.springframework.org/schema/aop " + NL
            + "           http://www.springframework.org/schema/aop/spring-aop-4.3.xsd" + NL
            + "           http://www.springframework.org/schema/data/jpa" + NL
            + "    \t   http://www.springframework.org/schema/data/jpa/spring-jpa.xsd\">" + NL + "" + NL
            + "\t<aop:aspectj-autoproxy />" + NL + "\t" + NL + "\t<jpa:repositories base-package=\"";
    /**
     * Only the get, filter, find and load prefixes are read-only; load uses SUPPORTS propagation
     * while all the other listed prefixes use REQUIRED. The fragment stops inside the first script
     * location.
     */
    protected final String TEXT_2 = ".repository\" base-class=\"cat.gencat.ctti.canigo.arch.persistence.jpa.repository.impl.JPAGenericRepositoryImpl\"/>"
            + NL + "" + NL
            + "\t<bean id=\"jpaVendorAdapter\" class=\"org.springframework.orm.jpa.vendor.HibernateJpaVendorAdapter\">"
            + NL + "\t\t<description>" + NL
            + "\t\t\tFem servir Hibernate com a motor de persist\ufffdncia per sota de JPA." + NL + "\t\t</description>"
            + NL + "\t\t<property name=\"showSql\" value=\"true\" />" + NL
            + "\t\t<property name=\"generateDdl\" value=\"false\" />" + NL
            + "\t\t<property name=\"database\" value=\"${persistence.database}\" />" + NL
            + "\t\t<property name=\"databasePlatform\" value=\"${persistence.dialect}\" />" + NL + "\t</bean>" + NL + ""
            + NL + "\t<tx:advice id=\"txAdvice\">" + NL + "\t\t<tx:attributes>" + NL
            + "\t\t\t<tx:method name=\"get*\" propagation=\"REQUIRED\" read-only=\"true\" />" + NL
            + "\t\t\t<tx:method name=\"filter*\" propagation=\"REQUIRED\" read-only=\"true\" />" + NL
            + "\t\t\t<tx:method name=\"find*\" propagation=\"REQUIRED\" read-only=\"true\" />" + NL
            + "\t\t\t<tx:method name=\"load*\" propagation=\"SUPPORTS\" read-only=\"true\" />" + NL
            + "\t\t\t<tx:method name=\"save*\" propagation=\"REQUIRED\" />" + NL
            + "\t\t\t<tx:method name=\"update*\" propagation=\"REQUIRED\" />" + NL
            + "\t\t\t<tx:method name=\"delete*\" propagation=\"REQUIRED\" />" + NL
            + "\t\t\t<tx:method name=\"insert*\" propagation=\"REQUIRED\" />" + NL + "\t\t</tx:attributes>" + NL
            + "\t</tx:advice>" + NL + "\t" + NL + "\t<jdbc:embedded-database id=\"dataSource\" type=\"H2\">" + NL
            + "\t\t<jdbc:script location=\"classpath:scripts/h2/h2-db-app-";
    /**
     * Sits between the two script paths; each path is completed by the lower-cased database name,
     * joined with no separator.
     */
    protected final String TEXT_3 = "db-schema.sql\"/>" + NL + "\t\t<jdbc:script location=\"classpath:scripts/h2/h2-db-app-";
    protected final String TEXT_4 = "db-data.sql\"/>" + NL + "\t</jdbc:embedded-database>" + NL + "" + NL + "</beans>";
	
	@Override
	public String generate(Object... arg){
            StringBuffer stringBuffer = new StringBuffer();
            // Needs at least two String arguments, group id then database. database must be
            // non-null because toLowerCase is called on it, while a null group id is written as
            // the text null.
            String groupId = (String) arg[0];
            String database = (String) arg[1];
		    stringBuffer.append(TEXT_1);
		    stringBuffer.append(groupId);
		    stringBuffer.append(TEXT_2);
		    // Example: database "MySQL" gives classpath:scripts/h2/h2-db-app-mysqldb-schema.sql
		    // and classpath:scripts/h2/h2-db-app-mysqldb-data.sql, so any separator before db has
		    // to come from the argument itself.
		    stringBuffer.append(database.toLowerCase());
		    stringBuffer.append(TEXT_3);
		    stringBuffer.append(database.toLowerCase());
		    stringBuffer.append(TEXT_4);
		  // The document ends at </beans> with no trailing line separator.
		  return stringBuffer.toString();
	}
}
