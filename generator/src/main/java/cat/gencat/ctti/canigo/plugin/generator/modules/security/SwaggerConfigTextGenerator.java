/*
 * Emits Java source for a Spring configuration class that registers a Springfox Swagger 2 Docket,
 * placing it in a package built from an application name. The factory passes the line separator to
 * the instance initializers through the static nl field, which fixes all the text at construction.
 * generate writes a licence header and the package line, then one of two class bodies selected by
 * a JWT flag. The two bodies differ only in the path pattern left out of the documentation.
 */
package cat.gencat.ctti.canigo.plugin.generator.modules.security;

import cat.gencat.ctti.canigo.plugin.generator.interfaces.GeneratorInterface;

/**
 * Generador de la classe de configuració de Swagger (SwaggerConfig).
 */
public class SwaggerConfigTextGenerator implements GeneratorInterface {
  /**
   * Non-null only while create runs the constructor.
   */
  protected static String nl;

  /**
   * Synchronized so no other call can replace nl before this constructor reads it. Clearing it
   * afterwards makes later direct construction use the platform separator.
   */
  public static synchronized SwaggerConfigTextGenerator create(String lineSeparator) {
    nl = lineSeparator;
    SwaggerConfigTextGenerator result = new SwaggerConfigTextGenerator();
    nl = null;
    return result;
  }

  /**
   * Placed above TEXT_1 to TEXT_5 because field initializers run in source order; placed after
   * them, the emitted code would contain "null" where line breaks belong.
   */
  public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  protected final String TEXT_1 = "/*******************************************************************************"
      + NL + " * Copyright 2016 Example Organisation." + NL + " *" + NL
      + " * The contents of this file may be used under the terms of the EUPL, Version 1.1 or - as soon they will be approved by the European Commission - subsequent"
      + NL + " * versions of the EUPL (the \"Licence\"); You may not use this work except in compliance with the Licence. You may obtain a copy of the Licence at:"
      + NL + " * http://www.osor.eu/eupl/european-union-public-licence-eupl-v.1.1 Unless required by applicable law or agreed to in writing, software distributed under the"
      + NL + " * Licence is distributed on an \"AS IS\" basis, WITHOUT WARRANTIES OR CONDITIONS OF ANY KIND, either express or implied. See the Licence for the specific"
      + NL + " * language governing permissions and limitations under the Licence." + NL + " *" + NL
      + " * Original authors: Example Support Centre Contact: contact@support.example" + NL
      + " *******************************************************************************/" + NL;
  /**
   * TEXT_2 and TEXT_3 surround the application name, so "demo" yields "package
   * cat.gencat.demo.config;" followed by a blank line.
   */
  protected final String TEXT_2 = "package cat.gencat.";
  protected final String TEXT_3 = ".config;" + NL + NL;
  /**
   * Body for the non-JWT case, which excludes /login and /error paths from the Docket. The
   * generated class is active only when the entorn property is neither pre nor pro.
   */
  protected final String TEXT_4 = "import org.springframework.boot.autoconfigure.condition.ConditionalOnExpression;import org.springframework.context.annotation.Bean;"
      + NL + "import org.springframework.context.annotation.Configuration;" + NL + NL + "import com.google.common.base.Predicates;"
      + NL + NL + "import springfox.documentation.builders.PathSelectors;" + NL
      + "import springfox.documentation.builders.RequestHandlerSelectors;" + NL
      + "import springfox.documentation.spi.DocumentationType;" + NL + "import springfox.documentation.spring.web.plugins.Docket;"
      + NL + "import springfox.documentation.swagger2.annotations.EnableSwagger2;" + NL + NL + "@Configuration" + NL
      + "@ConditionalOnExpression(\"'${entorn}' != 'pre' and '${entorn}' != 'pro'\")" + NL + "@EnableSwagger2" + NL + "public class SwaggerConfig {" + NL + NL
      + "\t@Bean" + NL + "		public Docket api() {" + NL
      + "		final Docket docket = new Docket(DocumentationType.SWAGGER_2).select().apis(RequestHandlerSelectors.any()).paths(Predicates.not(PathSelectors.regex(\"/login.*|/error.*\"))).build();"
      + NL + "		return docket;" + NL + "	}" + NL + "}" + NL;
  /**
   * Same as TEXT_4 except the regular expression, which excludes /auth paths instead of /login
   * paths; it is used for the JWT case.
   */
  protected final String TEXT_5 = "import org.springframework.boot.autoconfigure.condition.ConditionalOnExpression;import org.springframework.context.annotation.Bean;"
      + NL + "import org.springframework.context.annotation.Configuration;" + NL + NL + "import com.google.common.base.Predicates;"
      + NL + NL + "import springfox.documentation.builders.PathSelectors;" + NL
      + "import springfox.documentation.builders.RequestHandlerSelectors;" + NL
      + "import springfox.documentation.spi.DocumentationType;" + NL + "import springfox.documentation.spring.web.plugins.Docket;"
      + NL + "import springfox.documentation.swagger2.annotations.EnableSwagger2;" + NL + NL + "@Configuration" + NL
      + "@ConditionalOnExpression(\"'${entorn}' != 'pre' and '${entorn}' != 'pro'\")" + NL + "@EnableSwagger2" + NL + "public class SwaggerConfig {" + NL + NL
      + "\t@Bean" + NL + "		public Docket api() {" + NL
      + "		final Docket docket = new Docket(DocumentationType.SWAGGER_2).select().apis(RequestHandlerSelectors.any()).paths(Predicates.not(PathSelectors.regex(\"/auth.*|/error.*\"))).build();"
      + NL + "		return docket;" + NL + "	}" + NL + "}" + NL;

  @Override
  public String generate(Object... argument) {
    StringBuffer stringBuffer = new StringBuffer();
    // Argument [0] must be the application name and [1] the JWT flag. The name is not checked, so
    // dots in it add package levels, and StringBuffer writes a null name as "null".
    String application = (String) argument[0];
    Boolean isJWT = (Boolean) argument[1];
    stringBuffer.append(TEXT_1);
    stringBuffer.append(TEXT_2);
    stringBuffer.append(application);
    stringBuffer.append(TEXT_3);
    // A null isJWT throws NullPointerException on unboxing; true selects TEXT_5 and false selects
    // TEXT_4.
    if (isJWT) {
      stringBuffer.append(TEXT_5);
    } else {
      stringBuffer.append(TEXT_4);
    }
    return stringBuffer.toString();
  }
}
