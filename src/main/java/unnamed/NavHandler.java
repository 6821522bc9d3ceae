/*
 * SAX handler that builds a PendingToc tree from an EPUB navigation document. Element depth tells
 * it when it is inside the first toc nav and when it is inside a label. Each li adds an entry
 * under the enclosing li, or at top level when there is none. The first a or span inside an li
 * sets the entry's target from its href and its title from the text read up to the element's
 * close.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

/**
 * Collects the table of contents of an EPUB 3 navigation document (the nav element typed "toc")
 * into a tree of {@link PendingToc} entries, one per list item.
 */
public final class NavHandler extends XmlHandlerBase {
    /** Hrefs are resolved against this document path. */
    public final String baseUrl;
    /**
     * Top-level entries; nested ones sit in their parent's children list.
     */
    public final ArrayList navPoints;
    /**
     * Open li entries, innermost last; labels and new children go to its last element.
     */
    public final ArrayList itemStack;
    public int depth;
    /** Depth of the open toc nav element, or -1. */
    public int tocDepth;
    /** Depth of the open a or span element whose text is the label, or -1. */
    public int labelDepth;
    /**
     * Stays true after the toc nav closes, so no later nav is read.
     */
    public boolean sawToc;
    public final StringBuilder textBuffer;

    public NavHandler(String baseUrl) {
        this.baseUrl = baseUrl;
        this.navPoints = new ArrayList();
        this.itemStack = new ArrayList();
        this.tocDepth = -1;
        this.labelDepth = -1;
        this.textBuffer = new StringBuilder();
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        // depth counts this element before any check, and endElement lowers it only after its own
        // checks, so both methods compare the element's own depth.
        this.depth++;
        String name = ReaderUtils.extractLowerName(localName, qName);
        if (this.tocDepth < 0) {
            // Only the first toc nav is read.
            if (name.equals("nav") && !this.sawToc && ReaderUtils.getEpubTypes(attributes).contains("toc")) {
                this.tocDepth = this.depth;
                this.sawToc = true;
            }
            return;
        }
        // For li(A) > ol > li(B), B becomes a child of A because A is still on the stack.
        if (name.equals("li")) {
            PendingToc entry = new PendingToc();
            PendingToc parent = (PendingToc) CollectionUtils.lastOrNull(this.itemStack);
            (parent != null ? parent.children : this.navPoints).add(entry);
            this.itemStack.add(entry);
        } else if ((name.equals("a") || name.equals("span")) && this.labelDepth < 0 && !this.itemStack.isEmpty()) {
            this.labelDepth = this.depth;
            this.textBuffer.setLength(0);
            String href = ReaderUtils.getNonBlankAttribute(attributes, "href");
            if (href != null) {
                ParsedHref parsed = ParsedHref.parse(this.baseUrl, href);
                PendingToc entry = (PendingToc) CollectionUtils.lastOrNull(this.itemStack);
                entry.target = parsed != null ? ReaderUtils.joinEncodedParts(parsed.path, parsed.fragment) : null;
            }
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        if (this.labelDepth >= 0) {
            this.textBuffer.append(ch, start, length);
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        String name = ReaderUtils.extractLowerName(localName, qName);
        if (this.depth == this.labelDepth) {
            PendingToc entry = (PendingToc) CollectionUtils.lastOrNull(this.itemStack);
            if (entry != null) {
                entry.title = ReaderUtils.collapseWhitespace(this.textBuffer.toString());
            }
            this.labelDepth = -1;
        } else if (this.tocDepth >= 0 && name.equals("li") && !this.itemStack.isEmpty()) {
            this.itemStack.remove(this.itemStack.size() - 1);
        }
        if (this.depth == this.tocDepth) {
            this.tocDepth = -1;
        }
        this.depth--;
    }

    public List entries() {
        return this.navPoints;
    }
}
