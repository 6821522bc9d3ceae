/*
 * Runs SAX parses of EPUB XML, with one handler receiving the content, error, entity-resolution
 * and, where supported, lexical events. The factory is made once per instance. Each parse creates
 * a new reader, turns off external entities and external DTD loading where the parser allows, and
 * reads the input through DoctypeRejectingReader.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * Namespace-aware SAX parsing of the XML documents of an EPUB archive, hardened against external
 * entities; a DOCTYPE is rejected by DoctypeRejectingReader's EPUB mode.
 */
public final class EpubXmlParser {
    public final EpubLimits limits;
    public final SAXParserFactory factory;

    public EpubXmlParser(EpubLimits limits) {
        this.limits = limits;
        this.factory = SAXParserFactory.newInstance();
        this.factory.setNamespaceAware(true);
        this.factory.setValidating(false);
    }

    public void parse(InputStream input, XmlHandlerBase handler) throws IOException, SAXException {
        XMLReader reader;
        try {
            reader = this.factory.newSAXParser().getXMLReader();
        } catch (ParserConfigurationException e) {
            // Wraps a configuration failure, so callers deal only with SAXException and
            // IOException.
            throw new SAXException(e);
        }
        // Each feature is optional: a parser that does not know one keeps its default.
        setFeature(reader, "http://javax.xml.XMLConstants/feature/secure-processing", true);
        setFeature(reader, "http://xml.org/sax/features/external-general-entities", false);
        setFeature(reader, "http://xml.org/sax/features/external-parameter-entities", false);
        setFeature(reader, "http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        // External entity lookups go to the handler, so the handler decides what any such entity
        // resolves to.
        reader.setEntityResolver(handler);
        reader.setContentHandler(handler);
        reader.setErrorHandler(handler);
        try {
            // The lexical-handler property lets the handler receive comment, CDATA and DOCTYPE
            // events.
            reader.setProperty("http://xml.org/sax/properties/lexical-handler", handler);
        } catch (SAXException e) {
            // Parsers without lexical events run without them.
        }
        // Given a character stream, the parser uses these UTF-8-decoded characters and ignores any
        // encoding named in the XML declaration.
        reader.parse(new InputSource(new DoctypeRejectingReader(new InputStreamReader(input, StandardCharsets.UTF_8), 1)));
    }

    private static void setFeature(XMLReader reader, String name, boolean value) {
        try {
            // SAXNotRecognizedException and SAXNotSupportedException both extend SAXException, so
            // the catch below covers either.
            reader.setFeature(name, value);
        } catch (SAXException e) {
            // Unsupported feature: skipped.
        }
    }
}
