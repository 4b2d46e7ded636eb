/*
 * Builds a fixed Oracle DDL script as one string: a comment header, then nine create table
 * statements and one unique index covering ACL entries, users, authorities and groups. The static
 * factory hands a line separator to the constructor through a shared static field. The instance
 * field initializers turn that separator into NL and assemble every text constant with it while
 * the object is built. generate only joins the prebuilt constants and ignores its arguments, so an
 * instance returns the same text on every call.
 */
package cat.gencat.ctti.canigo.plugin.generator.modules.security;

import cat.gencat.ctti.canigo.plugin.generator.interfaces.GeneratorInterface;

/**
 * Generador del fitxer SQL de creació de l'esquema de taules de seguretat per a Oracle.
 */
public class OracleSchemaSqlTextGenerator implements GeneratorInterface {
  /**
   * Holds the requested separator only while create is constructing an instance and is null at all
   * other times, so a direct new falls back to the platform separator.
   */
  protected static String nl;

  /**
   * Synchronized because nl is shared by every caller: another thread setting it between the
   * assignment and the constructor would give this instance the wrong separator. A null
   * lineSeparator behaves the same as plain construction.
   */
  public static synchronized OracleSchemaSqlTextGenerator create(String lineSeparator) {
    nl = lineSeparator;
    OracleSchemaSqlTextGenerator result = new OracleSchemaSqlTextGenerator();
    // Cleared right after construction so the value cannot reach instances built later without the
    // factory.
    nl = null;
    return result;
  }

  /**
   * Must stay declared above the TEXT fields, because instance initializers run in source order. A
   * TEXT field placed before it would contain the string "null" wherever a separator belongs.
   * Example: create("\n") gives NL "\n", while a direct new takes the line.separator system
   * property.
   */
  public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  /**
   * Tables are created in dependency order so each foreign key names a table that already exists:
   * acl_object_identity after acl_sid and acl_class, acl_entry after acl_object_identity,
   * authorities after users, and both group tables after groups. parent_object refers to
   * acl_object_identity itself, which is allowed inside its own create statement. The text stops
   * at the last ");" with no separator.
   */
  protected final String TEXT_1 = "-------------------------------------------------------------------------------------------------------------"
      + NL + "--" + NL + "-- Arxiu de inserci\ufffd de l'esquema de taules a la base de dades oracle" + NL
      + "-- ------------------------------------------------------------------" + NL + "--" + NL + "--\tInsercions:" + NL
      + "--\t\t" + NL
      + "--\t\tTaules \"acl\": les llistes de control d'acc\ufffds serveixen per donar privilegis a diferents clases, objectes o m\ufffdtodes."
      + NL + "--\t\tTaula \"USERS\": els usuaris de l'aplicaci\ufffd." + NL + "--\t\tTaula \"GROUPS\": els grups d'usuaris." + NL
      + "--\t\tTaula \"GROUP_AUTHORITIES\": els rols de cada grup." + NL + "--\t\tTaula \"GROUP_MEMBERS\": les relacions entre usuari i grup." + NL
      + "--\t\tTaula \"AUTHORITIES\": els rols de l'aplicaci\ufffd." + NL + "--" + NL + "--" + NL
      + "-------------------------------------------------------------------------------------------------------------" + NL + ""
      + NL + "create table acl_sid (" + NL + "  id number not null primary key," + NL
      + "  principal varchar2(1 byte) not null," + NL + "  sid varchar2(100) not null," + NL
      + "  constraint unique_uk_1 unique(sid, principal)" + NL + ");" + NL + "" + NL + "create table acl_class (" + NL
      + "  id number not null primary key," + NL + "  class varchar2(100) not null," + NL
      + "  constraint unique_uk_2 unique(class)" + NL + ");" + NL + "" + NL + "create table acl_object_identity (" + NL
      + "  id number not null primary key," + NL + "  object_id_class number not null," + NL
      + "  object_id_identity number not null," + NL + "  parent_object number," + NL + "  owner_sid number not null,"
      + NL + "  entries_inheriting varchar2(1 byte) not null," + NL
      + "  constraint unique_uk_3 unique(object_id_class,object_id_identity)," + NL
      + "  constraint foreign_fk_1 foreign key(parent_object)references acl_object_identity(id)," + NL
      + "  constraint foreign_fk_2 foreign key(object_id_class)references acl_class(id)," + NL
      + "  constraint foreign_fk_3 foreign key(owner_sid)references acl_sid(id) " + NL + ");" + NL + "" + NL
      + "create table acl_entry (" + NL + "  id number not null primary key," + NL
      + "  acl_object_identity number not null," + NL + "  ace_order int not null," + NL + "  sid number not null,"
      + NL + "  mask integer not null," + NL + "  granting varchar2(1 byte) not null," + NL
      + "  audit_success varchar2(1 byte) not null," + NL + "  audit_failure varchar2(1 byte) not null," + NL
      + "  constraint unique_uk_4 unique(acl_object_identity,ace_order)," + NL
      + "  constraint foreign_fk_4 foreign key(acl_object_identity) references acl_object_identity(id)," + NL
      + "  constraint foreign_fk_5 foreign key(sid) references acl_sid(id)" + NL + ");" + NL + "" + NL
      + "create table users (" + NL + "  username varchar2(50) not null primary key," + NL
      + "  password varchar2(50) not null," + NL + "  enabled  varchar2(1 byte) default 'S' not null" + NL + ");"
      + NL + "" + NL + "create table authorities (" + NL + "  username varchar2(50) not null," + NL
      + "  authority varchar2(50) not null," + NL + "  constraint fk_authorities_users foreign key(username) references users(username)" + NL + ");"
      + NL + "" + NL + "create unique index ix_auth_username on authorities (username,authority);" + NL + ""
      + NL + "create table groups (" + NL + "  id number primary key," + NL + "  group_name varchar2(50) not null" + NL + ");" + NL
      + "" + NL + "create table group_authorities (" + NL + "  group_id number not null," + NL
      + "  authority varchar2(50) not null," + NL + "  constraint fk_group_authorities_group foreign key(group_id) references groups(id)" + NL
      + ");" + NL + "" + NL + "create table group_members (" + NL + "  id number primary key," + NL
      + "  username varchar2(50) not null," + NL + "  group_id number not null," + NL
      + "  constraint fk_group_members_group foreign key(group_id) references groups(id)" + NL + ");";
  /**
   * Supplies the trailing line break, so the generated script ends with a newline.
   */
  protected final String TEXT_2 = NL;

  @Override
  public String generate(Object... argument) {
    // The argument array is never read, so any number of arguments, including none, is accepted.
    StringBuffer stringBuffer = new StringBuffer();
    stringBuffer.append(TEXT_1);
    stringBuffer.append(TEXT_2);
    return stringBuffer.toString();
  }
}
