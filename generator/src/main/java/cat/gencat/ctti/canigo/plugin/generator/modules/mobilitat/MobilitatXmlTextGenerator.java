package cat.gencat.ctti.canigo.plugin.generator.modules.mobilitat;

import cat.gencat.ctti.canigo.plugin.generator.interfaces.GeneratorInterface;

public class MobilitatXmlTextGenerator implements GeneratorInterface{

  /**
   * Shared across all instances and threads, this holds a value only while create runs, which is
   * why create is synchronized.
   */
  protected static String nl;
  public static synchronized MobilitatXmlTextGenerator create(String lineSeparator)
  {
    nl = lineSeparator;
    MobilitatXmlTextGenerator result = new MobilitatXmlTextGenerator();
    nl = null;
    return result;
  }

  public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  /**
   * type is the only attribute marked required true; the other seventeen are optional. No
   * attribute declares a type, and the last line ends without a trailing separator.
   */
  protected final String TEXT_1 = "<facelet-taglib xmlns=\"http://java.sun.com/xml/ns/javaee\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"" + NL
  		+ "xsi:schemaLocation=\"http://java.sun.com/xml/ns/javaee http://java.sun.com/xml/ns/javaee/web-facelettaglibrary_2_0.xsd\"" + NL
  		+ "version=\"2.0\">" + NL
  		+ "		<namespace>http://canigo.support.maps</namespace>" + NL
  		+ "		<tag>" + NL
  		+ "		<tag-name>maps</tag-name>" + NL
  		+ "		<component>" + NL
  		+ "   			<component-type>canigo3</component-type>" + NL
  		+ "  		</component>" + NL
  		+ "  			<attribute>" + NL
  		+ "		   <name>type</name>" + NL
  		+ "		   <required>true</required>" + NL
  		+ "		  </attribute>" + NL
  		+ "		  <attribute>" + NL
  		+ "		   <name>mapType</name>" + NL
  		+ "		  </attribute>" + NL
  		+ "		  <attribute>" + NL
  		+ "		   <name>mapSize</name>" + NL
  		+ "		  </attribute>" + NL
  		+ "		  <attribute>" + NL
  		+ "		   <name>sensor</name>" + NL
  		+ "		  </attribute>" + NL
  		+ "		  <attribute>" + NL
  		+ "		   <name>zoom</name>" + NL
  		+ "		  </attribute>" + NL
  		+ "		  <attribute>" + NL
  		+ "		   <name>markers</name>" + NL
  		+ "		  </attribute>" + NL
  		+ "		  <attribute>" + NL
  		+ "		   <name>center</name>" + NL
  		+ "		  </attribute>" + NL
  		+ "		  <attribute>" + NL
  		+ "		   <name>scale</name>" + NL
  		+ "		  </attribute>" + NL
  		+ "		  <attribute>" + NL
  		+ "		   <name>mappath</name>" + NL
  		+ "		  </attribute>" + NL
  		+ "		  <attribute>" + NL
  		+ "		   <name>style</name>" + NL
  		+ "		  </attribute>" + NL
  		+ "		  <attribute>" + NL
  		+ "		   <name>divId</name>" + NL
  		+ "		  </attribute>" + NL
  		+ "		  <attribute>" + NL
  		+ "		   <name>options</name>" + NL
  		+ "		  </attribute>" + NL
  		+ "		  <attribute>" + NL
  		+ "		   <name>extraInit</name>" + NL
  		+ "		  </attribute>" + NL
  		+ "		  <attribute>" + NL
  		+ "		   <name>extraInitRender</name>" + NL
  		+ "		  </attribute>" + NL
  		+ "		  <attribute>" + NL
  		+ "		   <name>extraFunctions</name>" + NL
  		+ "		  </attribute>" + NL
  		+ "		  <attribute>" + NL
  		+ "		   <name>language</name>" + NL
  		+ "		  </attribute>" + NL
  		+ "		  <attribute>" + NL
  		+ "		   <name>region</name>" + NL
  		+ "		  </attribute>" + NL
  		+ "		  <attribute>" + NL
  		+ "		   <name>libraries</name>" + NL
  		+ "		  </attribute>" + NL
  		+ " 	</tag>" + NL
  		+ " </facelet-taglib>";
  
  public MobilitatXmlTextGenerator ()
  {
  }

  /**
   * Arguments are ignored and the output depends only on NL. For example, create("\n") gives a
   * string of 66 lines joined by 65 newline characters.
   */
  public String generate(Object... arg){
    final StringBuffer stringBuffer = new StringBuffer();
    stringBuffer.append(TEXT_1);
  
    return stringBuffer.toString();
  }
}
