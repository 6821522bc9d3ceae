/*
 * Gives every EPUB SAX handler the same entity and error policy through inheritance.
 */
package unnamed;

import java.io.StringReader;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.ext.DefaultHandler2;

/**
 * Base of the SAX handlers that read the documents of an EPUB archive (container, package, NCX,
 * XHTML chapters): external entities resolve to nothing and every parse error is fatal.
 */
public abstract class XmlHandlerBase extends DefaultHandler2 {
    @Override
    public InputSource resolveEntity(String name, String publicId, String baseURI, String systemId) {
        // The four-argument form serves EntityResolver2 and the two-argument form the older
        // EntityResolver; both return an empty source, so the entity adds no text.
        return new InputSource(new StringReader(""));
    }

    @Override
    public InputSource resolveEntity(String publicId, String systemId) {
        return new InputSource(new StringReader(""));
    }

    @Override
    public void error(SAXParseException e) throws SAXException {
        // Rethrowing turns a recoverable error into the end of the parse; warnings keep the
        // inherited handling.
        throw e;
    }

    @Override
    public void fatalError(SAXParseException e) throws SAXException {
        throw e;
    }
}
