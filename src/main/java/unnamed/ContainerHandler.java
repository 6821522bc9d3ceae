/*
 * SAX handler that keeps the first package-document path found in an EPUB's container file and
 * ignores every rootfile element after it.
 */
package unnamed;

import org.xml.sax.Attributes;

/**
 * Reads META-INF/container.xml of an EPUB: the path of the first package document it names.
 */
public final class ContainerHandler extends XmlHandlerBase {
    public String rootFile;

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        if (this.rootFile == null && ReaderUtils.extractLowerName(localName, qName).equals("rootfile")) {
            String mediaType = ReaderUtils.getNonBlankAttribute(attributes, "media-type");
            // A rootfile without a media-type attribute is accepted. One with any other media type
            // is skipped, and the search goes on to later rootfile elements.
            if (mediaType == null || mediaType.equals("application/oebps-package+xml")) {
                this.rootFile = ReaderUtils.getNonBlankAttribute(attributes, "full-path");
            }
        }
    }

    public String rootFilePath() {
        return this.rootFile;
    }
}
