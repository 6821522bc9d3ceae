/*
 * SAX callbacks build the tree using a stack of open entries. A navPoint start adds a new entry to
 * the children of the innermost open entry, or to the top-level list when none is open, and pushes
 * it; its end pops it. Text is buffered only between navLabel start and end and becomes the
 * innermost entry's title, with whitespace collapsed. A content element's non-blank src, resolved
 * against the base URL, sets that entry's target. Names are matched in the lower-case form that
 * ReaderUtils.extractLowerName derives from the local and qualified names.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

import org.xml.sax.Attributes;

/**
 * Collects the navPoint entries of an NCX navigation document
 * into a tree of {@link PendingToc} entries.
 */
public final class NcxHandler extends XmlHandlerBase {
    /**
     * Base against which content src values are resolved.
     */
    public final String baseUrl;
    /**
     * Top-level entries only; nested entries live in their parent's children.
     */
    public final ArrayList navPoints;
    /**
     * Entries whose navPoint element is still open, with the innermost last.
     */
    public final ArrayList navStack;
    public boolean inNavLabel;
    /**
     * One buffer reused for every label, cleared at each navLabel start.
     */
    public final StringBuilder textBuffer;

    public NcxHandler(String str) {
        this.baseUrl = str;
        this.navPoints = new ArrayList();
        this.navStack = new ArrayList();
        this.textBuffer = new StringBuilder();
    }

    @Override
    public final void characters(char[] cArr, int i, int i2) {
        cArr.getClass();
        // Text outside a navLabel is ignored.
        if (this.inNavLabel) {
            this.textBuffer.append(cArr, i, i2);
        }
    }

    @Override
    public final void endElement(String str, String str2, String str3) {
        String extractLowerName;
        str.getClass();
        String str4 = str2;
        str4.getClass();
        str3.getClass();
        extractLowerName = ReaderUtils.extractLowerName(str4, str3);
        if (extractLowerName.equals("navlabel")) {
            ArrayList arrayList = this.navStack;
            // A label outside any navPoint is read but discarded.
            PendingToc pendingToc = (PendingToc) CollectionUtils.lastOrNull(arrayList);
            if (pendingToc != null) {
                String collapseWhitespace = ReaderUtils.collapseWhitespace(this.textBuffer.toString());
                collapseWhitespace.getClass();
                pendingToc.title = collapseWhitespace;
            }
            this.inNavLabel = false;
        } else if (extractLowerName.equals("navpoint") && !this.navStack.isEmpty()) {
            ArrayList arrayList2 = this.navStack;
            arrayList2.remove(arrayList2.size() - 1);
        }
    }

    public final ArrayList getNavPoints() {
        return this.navPoints;
    }

    /**
     * Returns the same live list as getNavPoints, not a copy.
     */
    public final ArrayList entries() {
        return this.navPoints;
    }

    @Override
    public final void startElement(String str, String str2, String str3, Attributes attributes) {
        String str4;
        str.getClass();
        str2.getClass();
        str3.getClass();
        attributes.getClass();
        str4 = ReaderUtils.extractLowerName(str2, str3);
        // Each hash branch is confirmed with equals against navpoint, navlabel or content; any
        // other name does nothing.
        int hashCode = str4.hashCode();
        if (hashCode != 951530617) {
            if (hashCode != 2105086897) {
                if (hashCode == 2109205069 && str4.equals("navpoint")) {
                    PendingToc pendingToc = new PendingToc();
                    PendingToc pendingToc2 = (PendingToc) CollectionUtils.lastOrNull(this.navStack);
                    Collection collection = pendingToc2 != null ? pendingToc2.children : null;
                    Collection arrayList = this.navPoints;
                    if (collection != null) {
                        arrayList = collection;
                    }
                    arrayList.add(pendingToc);
                    this.navStack.add(pendingToc);
                    return;
                }
                return;
            }
            if (str4.equals("navlabel")) {
                this.inNavLabel = true;
                // Clearing here means each label's text starts fresh, even if earlier buffered
                // text was never used.
                this.textBuffer.setLength(0);
                return;
            }
            return;
        }
        if (str4.equals("content")) {
            // A missing or blank src, or a content element outside any navPoint, leaves every
            // target unchanged.
            str4 = ReaderUtils.getNonBlankAttribute(attributes, "src");
            if (str4 == null) {
                return;
            }
            PendingToc pendingToc3 = (PendingToc) CollectionUtils.lastOrNull(this.navStack);
            if (pendingToc3 == null) {
                return;
            }
            ParsedHref parsedHref = ParsedHref.parse(this.baseUrl, str4);
            // The target becomes the joined path and fragment, or null when the href does not
            // parse. A later content element in the same navPoint overwrites it.
            pendingToc3.target = parsedHref != null ? ReaderUtils.joinEncodedParts(parsedHref.path, parsedHref.fragment) : null;
        }
    }
}
