/*
 * Turns generated text into a DOM so tests can check well-formedness and read elements.
 */
package cat.gencat.ctti.canigo.plugin.generator;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
 * Parses generated texts as XML, without fetching the DTDs they declare.
 */
public final class XmlTestUtils {

    private XmlTestUtils() {
    }

    public static Document parse(String text) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Needed so getLocalName and getElementsByTagNameNS in the tests return namespace-based
        // results.
        factory.setNamespaceAware(true);
        // The generated documents declare remote DTDs, and this Xerces feature stops the parser
        // from fetching them, so parsing stays offline.
        factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        return factory.newDocumentBuilder().parse(new InputSource(new StringReader(text)));
    }
}
