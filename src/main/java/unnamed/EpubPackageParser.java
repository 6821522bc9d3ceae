/*
 * SAX handler that reads an EPUB package (OPF) document into a manifest, a spine and book
 * metadata. startElement pushes each lowered element name onto elementStack and uses the parent
 * name to decide what an element means: manifest items, spine itemrefs, metadata text tags, the
 * cover meta and the guide cover reference. While a metadata text tag is open, characters buffers
 * its text, and the matching endElement collapses and stores it before popping the stack. Each
 * malformed case calls CallbackInfoBase.fail(); if that returns, the following throw null raises a
 * NullPointerException, so parsing stops either way. endDocument accepts the result only if a
 * package root was seen and the spine is non-empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xml.sax.Attributes;

public final class EpubPackageParser extends XmlHandlerBase {
    public final String baseHref;
    /**
     * Maps item id to ManifestItem in document order; a repeated id is rejected when it is
     * inserted.
     */
    public final LinkedHashMap manifest;
    public final ArrayList spine;
    public String title;
    public final ArrayList creators;
    public String language;
    public String identifier;
    public String description;
    public final ArrayList subjects;
    public String coverId;
    public String coverHref;
    public String tocId;
    public boolean hasPackageRoot;
    /**
     * Lowered names of the currently open elements, outermost first; its last entry is the parent
     * of the element being started.
     */
    public final ArrayList elementStack;
    /**
     * Name of the metadata text tag whose text is being buffered, or null when no text is being
     * collected.
     */
    public String currentTextTag;
    public final StringBuilder textBuffer;
    /**
     * Stack size recorded when currentTextTag was opened; endElement uses it to find that tag's
     * own closing event.
     */
    public int textTagDepth;

    public EpubPackageParser(String baseHref) {
        this.baseHref = baseHref;
        this.manifest = new LinkedHashMap();
        this.spine = new ArrayList();
        this.creators = new ArrayList();
        this.subjects = new ArrayList();
        this.elementStack = new ArrayList();
        this.textBuffer = new StringBuilder();
    }

    public final LinkedHashMap getManifest() {
        return this.manifest;
    }


    public final String getTitle() {
        return this.title;
    }

    public final ArrayList getCreators() {
        return this.creators;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final String getIdentifier() {
        return this.identifier;
    }

    public final String getDescription() {
        return this.description;
    }

    public final ArrayList getSubjects() {
        return this.subjects;
    }

    public final String getCoverId() {
        return this.coverId;
    }

    public final String getCoverHref() {
        return this.coverHref;
    }

    public final String getTocId() {
        return this.tocId;
    }

    @Override
    public final void startElement(String uri, String localName, String qName, Attributes attributes) {
        String loweredName = ReaderUtils.extractLowerName(localName, qName);
        // An empty stack means this is the root element. It must be named package and carry either
        // no namespace or the OPF namespace.
        if (this.elementStack.isEmpty()) {
            if (!loweredName.equals("package") || (uri.length() > 0 && !uri.equals("http://www.idpf.org/2007/opf"))) {
                CallbackInfoBase.fail();
                throw null;
            }
            this.hasPackageRoot = true;
        }

        ArrayList stack = this.elementStack;
        // The parent is read before the push, so it is null for the root.
        String parent = (String) CollectionUtils.lastOrNull(stack);
        stack.add(loweredName);

        // Only Dublin Core elements (or elements without a namespace) directly under metadata
        // start text capture. Clearing the buffer drops any text left over from the previous tag.
        if (Equality.isEqual(parent, "metadata")
                && (uri.equals("http://purl.org/dc/elements/1.1/") || uri.length() == 0)
                && ArrayHelpers.asList(new String[]{"title", "creator", "language", "description", "subject", "identifier"}).contains(loweredName)) {
            this.currentTextTag = loweredName;
            this.textTagDepth = stack.size();
            StringBuilder buffer = this.textBuffer;
            buffer.setLength(0);
        }

        // A manifest item needs id, href and media-type. An href that ParsedHref cannot resolve
        // against baseHref skips the item without failing, although its element is still on the
        // stack.
        if (loweredName.equals("item") && Equality.isEqual(parent, "manifest")) {
            String id = ReaderUtils.getNonBlankAttribute(attributes, "id");
            if (id == null) {
                CallbackInfoBase.fail();
                throw null;
            }

            String href = ReaderUtils.getNonBlankAttribute(attributes, "href");
            if (href == null) {
                CallbackInfoBase.fail();
                throw null;
            }

            ParsedHref parsedHref = ParsedHref.parse(this.baseHref, href);
            if (parsedHref == null) {
                return;
            }
            String path = parsedHref.path;

            String mediaType = ReaderUtils.getNonBlankAttribute(attributes, "media-type");
            if (mediaType == null) {
                CallbackInfoBase.fail();
                throw null;
            }

            String propertiesAttr = ReaderUtils.getNonBlankAttribute(attributes, "properties");
            // A missing properties attribute becomes the empty string, so the item then gets a
            // one-element list holding "".
            String propertiesValue = propertiesAttr != null ? propertiesAttr : "";

            // Split the space-separated properties attribute
            List propertyList;
            Pattern pattern = Pattern.compile("\\s+");
            Matcher matcher = pattern.matcher(propertiesValue);
            // Without any whitespace run, the whole value is a single property. Otherwise each
            // piece between matches is taken, and the tail after the last match is added after the
            // loop; for example "cover-image nav" yields cover-image and nav.
            if (!matcher.find()) {
                propertyList = Builders.listOf(propertiesValue.toString());
            } else {
                ArrayList properties = new ArrayList(10);
                int start = 0;
                do {
                    properties.add(propertiesValue.subSequence(start, matcher.start()).toString());
                    start = matcher.end();
                } while (matcher.find());
                properties.add(propertiesValue.subSequence(start, propertiesValue.length()).toString());
                propertyList = properties;
            }

            // Repeated property names collapse into one entry of the set.
            Set propertySet = CollectionHelpers.toSet(propertyList);

            String fallback = ReaderUtils.getNonBlankAttribute(attributes, "fallback");
            ManifestItem item = new ManifestItem(id, path, mediaType, propertySet, fallback);

            // put returns the earlier item for the same id, and a non-null result fails the parse.
            Object prev = this.manifest.put(id, item);
            if (prev != null) {
                CallbackInfoBase.fail();
                throw null;
            }
        } else if (loweredName.equals("spine")) {
            // The spine's toc attribute is read whatever the spine's parent is, and a later spine
            // element overwrites it.
            this.tocId = ReaderUtils.getNonBlankAttribute(attributes, "toc");
        } else if (loweredName.equals("itemref") && Equality.isEqual(parent, "spine")) {
            String idref = ReaderUtils.getNonBlankAttribute(attributes, "idref");
            if (idref == null) {
                CallbackInfoBase.fail();
                throw null;
            }

            // An itemref counts as linear unless its linear attribute is exactly "no", so an
            // absent attribute gives true.
            boolean linear = !Equality.isEqual(ReaderUtils.getNonBlankAttribute(attributes, "linear"), "no");
            SpineItem spineItem = new SpineItem(idref, linear);
            this.spine.add(spineItem);
        } else if (loweredName.equals("meta") && Equality.isEqual(parent, "metadata") && Equality.isEqual(ReaderUtils.getNonBlankAttribute(attributes, "name"), "cover")) {
            // The cover id comes from metadata meta name="cover"; its content attribute may be
            // null.
            this.coverId = ReaderUtils.getNonBlankAttribute(attributes, "content");
        } else if (loweredName.equals("reference") && Equality.isEqual(parent, "guide") && Equality.isEqual(ReaderUtils.getNonBlankAttribute(attributes, "type"), "cover")) {
            // A guide reference of type cover sets coverHref to the resolved path. A missing or
            // unresolvable href sets it to null, overwriting any earlier value.
            String referenceHref = ReaderUtils.getNonBlankAttribute(attributes, "href");
            String coverHref = null;
            if (referenceHref != null) {
                ParsedHref parsedHref = ParsedHref.parse(this.baseHref, referenceHref);
                if (parsedHref != null) {
                    coverHref = parsedHref.path;
                }
            }
            this.coverHref = coverHref;
        }
    }

    @Override
    public final void characters(char[] ch, int start, int length) {
        // Text is kept for every character event while a text tag is open, including text inside
        // nested child elements.
        if (this.currentTextTag != null) {
            this.textBuffer.append(ch, start, length);
        }

    }

    @Override
    public final void endElement(String uri, String localName, String qName) {
        // Only the closing event at the recorded depth ends capture, so closing a nested child
        // element keeps the buffer going.
        if (this.currentTextTag != null && this.elementStack.size() == this.textTagDepth) {
            String text = ReaderUtils.collapseWhitespace(this.textBuffer.toString());
            // Text that is blank after whitespace is collapsed is dropped, but currentTextTag is
            // still cleared below.
            if (TextChecks.isBlank(text)) {
                text = null;
            }

            if (text != null) {
                String tag = this.currentTextTag;
                if (tag != null) {
                    // Dispatch on the tag name. Each hash case is confirmed with equals. Title,
                    // language, identifier and description keep only their first non-blank value,
                    // while every creator and subject is appended.
                    switch (tag.hashCode()) {
                        case -1867885268:
                            if (tag.equals("subject")) {
                                this.subjects.add(text);
                                break;
                            }
                            break;
                        case -1724546052:
                            if (tag.equals("description") && this.description == null) {
                                this.description = text;
                                break;
                            }
                            break;
                        case -1618432855:
                            if (tag.equals("identifier") && this.identifier == null) {
                                this.identifier = text;
                                break;
                            }
                            break;
                        case -1613589672:
                            if (tag.equals("language") && this.language == null) {
                                this.language = text;
                                break;
                            }
                            break;
                        case 110371416:
                            if (tag.equals("title") && this.title == null) {
                                this.title = text;
                            }
                            break;
                        case 1028554796:
                            if (tag.equals("creator")) {
                                this.creators.add(text);
                            }
                    }
                }
            }

            this.currentTextTag = null;
        }

        // Every end event pops one name, matching the push in startElement.
        ArrayList stack = this.elementStack;
        int lastIndex = Builders.lastIndex(stack);
        stack.remove(lastIndex);
    }

    @Override
    public final void endDocument() {
        // A document without a package root or without any itemref fails here rather than yielding
        // an empty book.
        if (this.hasPackageRoot && !this.spine.isEmpty()) {
            return;
        }

        CallbackInfoBase.fail();
        throw null;
    }
}
