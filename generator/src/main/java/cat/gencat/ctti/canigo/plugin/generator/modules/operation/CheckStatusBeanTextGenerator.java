/*
 * Produces the Java source text of a lazily created singleton component named statusBean whose
 * check method is empty, placed in a package built from the application name. Instances come from
 * create, which fixes the line separator, and generate then joins TEXT_1, the name and TEXT_2.
 */
package cat.gencat.ctti.canigo.plugin.generator.modules.operation;

import cat.gencat.ctti.canigo.plugin.generator.interfaces.GeneratorInterface;

/**
 * Generates the source of the check status bean
 */
public class CheckStatusBeanTextGenerator implements GeneratorInterface{

  protected static String nl;
  public static synchronized CheckStatusBeanTextGenerator create(String lineSeparator)
  {
    nl = lineSeparator;
    CheckStatusBeanTextGenerator result = new CheckStatusBeanTextGenerator();
    nl = null;
    return result;
  }

  /**
   * NL has to stay declared above the templates, because instance field initializers run top to
   * bottom and TEXT_2 reads NL while it is being built.
   */
  public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  protected final String TEXT_1 = "package cat.gencat.";
  protected final String TEXT_2 = ".bean;" + NL
    + "" + NL
    + "import java.io.IOException;" + NL
    + "" + NL
    + "import org.springframework.context.annotation.Scope;" + NL
    + "import org.springframework.context.annotation.Lazy;" + NL
    + "import org.springframework.stereotype.Component;" + NL
    + "" + NL
    + "" + NL
    + "@Component(\"statusBean\")" + NL
    + "@Scope(\"singleton\")" + NL
    + "@Lazy" + NL
    + "public class CheckStatusBean {" + NL
    + "\t" + NL
    + "\tpublic void check() throws IOException{" + NL
    + "" + NL
    + "\t}" + NL
    + "}";

  public String generate(Object... args)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    // args[0] must be a String; for "demo" the output starts with "package cat.gencat.demo.bean;",
    // and an empty args array fails here.
    final String app = (String)args[0];

    stringBuffer.append(TEXT_1);
    stringBuffer.append(app );
    stringBuffer.append(TEXT_2);
    return stringBuffer.toString();
  }
}
