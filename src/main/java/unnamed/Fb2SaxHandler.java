/*
 * Converts SAX events for one FB2 book into a BookDocument. A stack of open element names gives
 * each element's depth, and a set of "current" states (body, section, cite, title, poem, text run,
 * binary, metadata field, author) decides where character data and finished blocks go.
 * startElement opens a state, characters appends text to every active buffer, and endElement
 * closes a state only when the closing tag's depth and name match the ones it recorded. Finished
 * blocks are filed into the innermost cite, section or body by addBlock. Hard limits on depth,
 * element count, characters and binary size end the parse with a SAXException, and buildDocument
 * resolves ids and links over everything collected.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.ext.DefaultHandler2;

/**
 * SAX handler that turns one FB2 document into a BookDocument. It keeps mutable per-parse state, so an
 * instance serves a single parse on a single thread, and buildDocument is meant to be called after
 * the parse completes.
 */
public final class Fb2SaxHandler extends DefaultHandler2 {
    public final ParseLimits parseLimits;

    public Fb2SaxHandler(ParseLimits parseLimits) {
        this.parseLimits = parseLimits;
        // Field initializers run before the constructor body, so idGenerator already exists here;
        // its counter starts at 1 before any block id is drawn.
        idGenerator.nextValue = 1L;
    }

    /**
     * Names of open elements, innermost last. Its size is the depth of the current element, which
     * each state records so the matching end tag can be recognised. endElement pops it as each
     * element closes.
     */
    public final ArrayList tagStack = new ArrayList();

    /**
     * Blocks of non-notes bodies in document order; buildDocument requires at least one content
     * block here.
     */
    public final ArrayList bodyBlocks = new ArrayList<>();

    /**
     * Receives the table-of-contents entries of each finished non-notes body; buildDocument
     * resolves them into the document's toc list.
     */
    public final ArrayList footnoteBlocks = new ArrayList<>();

    /**
     * One BodyGroup per notes body, or per top-level section of a notes body, each carrying its
     * anchor ids, title and blocks.
     */
    public final ArrayList bodyGroups = new ArrayList<>();

    /**
     * One record per closed binary element, holding the still-encoded payload text; at most 20000
     * entries are allowed.
     */
    public final ArrayList binaries = new ArrayList<>();

    /**
     * Maps a source element id to the key of the first block that carried it; putIfAbsent means
     * later duplicates never move an id.
     */
    public final LinkedHashMap noteIdToKey = new LinkedHashMap();

    /**
     * Maps normalized ids of notes bodies and notes sections to their group key; the first
     * registration wins.
     */
    public final LinkedHashMap bodyAnchors = new LinkedHashMap();

    /**
     * Maps a binary's raw id to its image key, so image hrefs can be resolved to keys in
     * buildDocument.
     */
    public final LinkedHashMap binaryIds = new LinkedHashMap();

    /**
     * Key factories: keyFor turns a note group's first id, or a binary id, into a key.
     */
    public final ElementKind noteKind = new ElementKind("note");

    public final ElementKind imageKind = new ElementKind("image");

    /**
     * Supplies ids for body blocks; annotation blocks use their own ids from nextAnnotationId
     * instead.
     */
    public final IdGenerator idGenerator = new IdGenerator();

    /**
     * Open sections, innermost last. While any section is open and no cite is, addBlock files
     * blocks into the last one.
     */
    public final ArrayDeque sectionStack = new ArrayDeque();

    /**
     * Open cite and epigraph elements, innermost last. They take priority over sections in
     * addBlock, so blocks inside a quote stay with it.
     */
    public final ArrayDeque citeStack = new ArrayDeque();

    /**
     * Plain text of the title-info annotation, with a newline after each paragraph or empty line.
     * It is cleared when an annotation starts.
     */
    public final StringBuilder textBuffer = new StringBuilder();

    /**
     * Block form of the annotation. Its size also numbers the annotation ids, so blocks must only
     * be appended.
     */
    public final ArrayList annotationBlocks = new ArrayList<>();

    /**
     * Raw author and genre values; trimming, dropping blanks and deduplication happen only in
     * buildDocument.
     */
    public final ArrayList authors = new ArrayList<>();

    public final ArrayList genres = new ArrayList<>();

    public String bookTitle;

    public String language;

    public String annotation;

    /**
     * Holds only the first sequence with a non-blank name; later sequence elements are skipped
     * once this is set.
     */
    public SequenceInfo sequenceInfo;

    /**
     * Normalized href of an image under coverpage; it is turned into an image key only when the
     * document is built.
     */
    public String coverImageHref;

    public String documentId;

    /**
     * Set when the root element is named fictionbook; endDocument fails the parse if it stays
     * false.
     */
    public boolean fictionBookFound;

    /**
     * Becomes true when any body opens and is reset only by startDocument; buildDocument rejects a
     * book without a body.
     */
    public boolean inBody;

    /**
     * Running total of character data across the whole parse, capped at 100663296 characters.
     */
    public long charCount;

    public long elementCount;

    /**
     * Sum of the encoded lengths of closed binaries, capped at 67108864.
     */
    public long binaryByteCount;

    /**
     * The open body, or null. While it is null, elements are read as description metadata rather
     * than content.
     */
    public BodyContext currentBody;

    /**
     * While set, child elements are ignored and all character data is collected as the binary's
     * payload.
     */
    public BinaryState currentBinary;

    public TitleState currentTitle;

    public PoemState currentPoem;

    /**
     * The paragraph-like element being read. While it is set, any nested element is treated as
     * inline markup of that run.
     */
    public TextState currentText;

    public AuthorState currentAuthor;

    /**
     * The single metadata field being read. beginInfoField sets it only when none is open, so a
     * nested field cannot replace it.
     */
    public InfoState currentInfo;

    /**
     * Depth of the open title-info annotation, or null when no annotation is open.
     */
    public Integer annotationDepth;

    /**
     * Resets only the tag stack, flags and counters; collected blocks, metadata and current states
     * are left as they are.
     */
    @Override
    public void startDocument() {
        tagStack.clear();
        fictionBookFound = false;
        inBody = false;
        charCount = 0L;
        elementCount = 0L;
        binaryByteCount = 0L;
    }

    @Override
    public void endDocument() throws SAXException {
        if (!fictionBookFound) {
            throw new SAXException("Missing FictionBook root");
        }
    }

    /**
     * Throws as soon as the parser reports a DOCTYPE, so any document that carries one is
     * rejected. This callback only fires when the handler is also registered as the parser's
     * lexical handler.
     */
    @Override
    public void startDTD(String name, String publicId, String systemId) throws SAXException {
        throw new SAXException("DOCTYPE is forbidden in FB2 documents");
    }

    /**
     * Opens the state for the element. Checks run in a fixed order: the limits and root check,
     * then binary, then annotation, then body-less metadata, then an open text run, then poem
     * children, then plain body elements. The first branch that matches returns, so an element is
     * claimed by one state only.
     */
    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        String name;
        int depth;
        // Checking the interrupt flag on each element lets a cancelled thread stop a long parse.
        // CancellationException is unchecked, so it leaves the handler without wrapping.
        if (Thread.currentThread().isInterrupted()) {
            throw new CancellationException("FB2 parsing was cancelled");
        }
        name = PathUtils.elementName(localName, qName);
        // The name is pushed before the checks, so depth counts this element: the root is 1 and
        // the 257th nested level is rejected.
        tagStack.add(name);
        depth = tagStack.size();
        if (depth > 256) {
            throw new SAXException(new LimitExceededException("XML nesting depth", 256L));
        }
        elementCount += 1L;
        if (elementCount > 2000000L) {
            throw new SAXException(new LimitExceededException("XML element count", 2000000L));
        }
        // Only the depth-1 element is checked, and the comparison is to the lower-case
        // "fictionbook".
        if (depth == 1) {
            if (!name.equals("fictionbook")) {
                throw new SAXException("The XML root is not FictionBook");
            }
            fictionBookFound = true;
        }
        // Elements inside a binary are still pushed onto tagStack, which keeps depths aligned, but
        // they open no state.
        if (currentBinary != null) {
            return;
        }
        if (currentBody == null) {
            if (annotationDepth != null) {
                // Inside an annotation paragraph, nested elements become inline frames of that
                // paragraph.
                if (currentText != null) {
                    currentText.startInline(name, depth, attributes);
                    return;
                }
                switch (name) {
                    case "subtitle":
                        {
                            // The chain maps subtitle to SUBTITLE, v to VERSE, text-author to
                            // TEXT_AUTHOR and anything else to BODY. In each case the name is
                            // already fixed, so it yields that case's own role.
                            TextRole role = name.equals("subtitle") ? TextRole.SUBTITLE : name.equals("v") ? TextRole.VERSE : name.equals("text-author") ? TextRole.TEXT_AUTHOR : TextRole.BODY;
                            // The null id is deliberate: annotation blocks get their id from
                            // nextAnnotationId when the element closes.
                            currentText = new TextState(name, depth, null, new AnnotationTarget(role));
                            break;
                        }
                    case "v":
                        {
                            TextRole role = name.equals("subtitle") ? TextRole.SUBTITLE : name.equals("v") ? TextRole.VERSE : name.equals("text-author") ? TextRole.TEXT_AUTHOR : TextRole.BODY;
                            currentText = new TextState(name, depth, null, new AnnotationTarget(role));
                            break;
                        }
                    case "p":
                        {
                            TextRole role = name.equals("subtitle") ? TextRole.SUBTITLE : name.equals("v") ? TextRole.VERSE : name.equals("text-author") ? TextRole.TEXT_AUTHOR : TextRole.BODY;
                            currentText = new TextState(name, depth, null, new AnnotationTarget(role));
                            break;
                        }
                    case "text-author":
                        {
                            TextRole role = name.equals("subtitle") ? TextRole.SUBTITLE : name.equals("v") ? TextRole.VERSE : name.equals("text-author") ? TextRole.TEXT_AUTHOR : TextRole.BODY;
                            currentText = new TextState(name, depth, null, new AnnotationTarget(role));
                            break;
                        }
                    case "empty-line":
                        {
                            // An annotation empty-line becomes a spacer block and also a line
                            // break in the plain-text form.
                            String id = nextAnnotationId();
                            annotationBlocks.add(new Spacer(id, Color.EMPTY));
                            textBuffer.append('\n');
                            break;
                        }
                    // Other elements inside the annotation open nothing, but their text still
                    // reaches textBuffer through characters.
                    default:
                        break;
                }
                return;
            }
            if (name.equals("body")) {
                inBody = true;
                String bodyName = PathUtils.trimToNull(PathUtils.attribute(attributes, "name"));
                String bodyId = PathUtils.normalizeId(PathUtils.attribute(attributes, "id"));
                // A body whose lower-cased name is listed in NOTE_BODY_NAMES is collected as note groups
                boolean bodyNotes = CollectionUtils.contains((Iterable) PathUtils.NOTE_BODY_NAMES, bodyName != null ? bodyName.toLowerCase(Locale.ROOT) : null);
                currentBody = new BodyContext(depth, bodyId, bodyNotes);
                return;
            }
            if (name.equals("binary")) {
                String binaryId = PathUtils.normalizeId(PathUtils.attribute(attributes, "id"));
                String contentType = PathUtils.trimToNull(PathUtils.attribute(attributes, "content-type"));
                currentBinary = new BinaryState(depth, binaryId, contentType);
                return;
            }
            // <annotation> whose parent is title-info and grandparent is description
            if (name.equals("annotation") && NameEquality.areEqual((String) CollectionUtils.getOrNull(Builders.lastIndex(tagStack) - 1, tagStack), "title-info") && NameEquality.areEqual(CollectionUtils.lastOrNull(CollectionUtils.dropLast(2, tagStack)), "description")) {
                annotationDepth = depth;
                // Starting an annotation discards earlier annotation text and blocks, so a later
                // annotation replaces an earlier one.
                textBuffer.setLength(0);
                annotationBlocks.clear();
                return;
            }
            // isInParent matches any ancestor, not only the direct parent, so an author nested
            // anywhere under title-info counts.
            if (name.equals("author") && isInParent("title-info")) {
                currentAuthor = new AuthorState(depth);
                return;
            }
            if (name.equals("book-title") && isInParent("title-info")) {
                beginInfoField(InfoField.BOOK_TITLE, depth);
                return;
            }
            if (name.equals("genre") && isInParent("title-info")) {
                beginInfoField(InfoField.GENRE, depth);
                return;
            }
            if (name.equals("lang") && isInParent("title-info")) {
                beginInfoField(InfoField.LANGUAGE, depth);
                return;
            }
            // A document id counts only when its direct parent is document-info; the index
            // lastIndex - 1 is the element just below this one.
            if (name.equals("id") && NameEquality.areEqual((String) CollectionUtils.getOrNull(Builders.lastIndex(tagStack) - 1, tagStack), "document-info")) {
                beginInfoField(InfoField.DOCUMENT_ID, depth);
                return;
            }
            // Name parts are accepted at any depth while an author is open; they are stored on the
            // author when the field closes.
            if (currentAuthor != null && name.equals("first-name")) {
                beginInfoField(InfoField.AUTHOR_FIRST, depth);
                return;
            }
            if (currentAuthor != null && name.equals("middle-name")) {
                beginInfoField(InfoField.AUTHOR_MIDDLE, depth);
                return;
            }
            if (currentAuthor != null && name.equals("last-name")) {
                beginInfoField(InfoField.AUTHOR_LAST, depth);
                return;
            }
            if (currentAuthor != null && name.equals("nickname")) {
                beginInfoField(InfoField.AUTHOR_NICKNAME, depth);
                return;
            }
            // Only the first named sequence is kept. The number is trimmed and parsed: " 3 " gives
            // 3, while "-1" or "x" gives null. A sequence without a name leaves sequenceInfo null,
            // so a later one can still be used.
            if (name.equals("sequence") && isInParent("title-info") && sequenceInfo == null) {
                String seqName = PathUtils.trimToNull(PathUtils.attribute(attributes, "name"));
                if (seqName != null) {
                    String numberRaw = PathUtils.attribute(attributes, "number");
                    Integer number = numberRaw != null ? NumberParsing.toIntOrNull(StringUtils.trim(numberRaw).toString()) : null;
                    sequenceInfo = new SequenceInfo(seqName, (number == null || number.intValue() < 0) ? null : number);
                }
                return;
            }
            if (name.equals("image") && isInParent("coverpage")) {
                String href = PathUtils.attribute(attributes, "href");
                // Each image under coverpage overwrites the href, so the last one seen wins.
                coverImageHref = href != null ? PathUtils.normalizeId(href) : null;
                return;
            }
            return;
        }
        // Inside a body, an open text run claims every nested element as inline markup before
        // poems or sections are considered.
        if (currentText != null) {
            currentText.startInline(name, depth, attributes);
            return;
        }
        if (currentPoem != null) {
            switch (name) {
                case "subtitle":
                    {
                        String id = PathUtils.normalizeId(PathUtils.attribute(attributes, "id"));
                        // Poem subtitles go to the poem's header lines, not to any stanza.
                        currentText = new TextState(name, depth, id, new PoemSubtitleTarget(currentPoem));
                        break;
                    }
                case "v":
                    {
                        String id = PathUtils.normalizeId(PathUtils.attribute(attributes, "id"));
                        currentText = new TextState(name, depth, id, new PoemLineTarget(currentPoem));
                        break;
                    }
                case "p":
                    {
                        String id = PathUtils.normalizeId(PathUtils.attribute(attributes, "id"));
                        // A paragraph inside an open poem title becomes a title line; outside a
                        // title it is treated as a verse line.
                        currentText = new TextState(name, depth, id, currentPoem.title != null ? new ParagraphInTitleTarget(currentPoem.title) : new PoemLineTarget(currentPoem));
                        break;
                    }
                case "text-author":
                    {
                        String id = PathUtils.normalizeId(PathUtils.attribute(attributes, "id"));
                        currentText = new TextState(name, depth, id, new PoemAuthorTarget(currentPoem));
                        break;
                    }
                case "title":
                    {
                        // The heading level is the number of open sections clamped to 1..6: with
                        // no section open it is 1, and eight nested sections give 6.
                        int level = Clamps.coerceIn(sectionStack.size(), 1, 6);
                        String id = PathUtils.normalizeId(PathUtils.attribute(attributes, "id"));
                        currentPoem.title = new TitleState(depth, level, id);
                        break;
                    }
                case "empty-line":
                    {
                        // An empty line inside a poem is kept only while a stanza is open; outside
                        // a stanza it adds nothing.
                        StanzaState stanza = currentPoem.stanza;
                        if (stanza != null) {
                            List lines = stanza.lines;
                            if (lines != null) {
                                String id = PathUtils.normalizeId(PathUtils.attribute(attributes, "id"));
                                lines.add(new Paragraph(Color.EMPTY, id));
                            }
                        }
                        break;
                    }
                case "stanza":
                    currentPoem.stanza = new StanzaState(depth);
                    break;
            }
            return;
        }
        // A title outside a poem belongs to the current section or body. Its paragraphs are routed
        // to it until the title closes.
        if (name.equals("title")) {
            int level = Clamps.coerceIn(sectionStack.size(), 1, 6);
            String id = PathUtils.normalizeId(PathUtils.attribute(attributes, "id"));
            currentTitle = new TitleState(depth, level, id);
            return;
        }
        if (name.equals("section")) {
            String id = PathUtils.normalizeId(PathUtils.attribute(attributes, "id"));
            sectionStack.addLast(new SectionState(id, depth));
            return;
        }
        // Both tags share one stack and differ only by block type; blocks inside are gathered on
        // the entry until it closes.
        if (name.equals("epigraph") || name.equals("cite")) {
            String id = PathUtils.normalizeId(PathUtils.attribute(attributes, "id"));
            BlockType citeType = name.equals("epigraph") ? BlockType.EPIGRAPH : BlockType.CITE;
            citeStack.addLast(new CiteState(depth, id, citeType));
            return;
        }
        if (name.equals("p")) {
            String id = PathUtils.normalizeId(PathUtils.attribute(attributes, "id"));
            // While a title is open, p and subtitle become title lines; otherwise they become body
            // lines with their own role.
            currentText = new TextState(name, depth, id, currentTitle != null ? new Title(currentTitle) : new LineTarget(TextRole.BODY));
            return;
        }
        if (name.equals("subtitle")) {
            String id = PathUtils.normalizeId(PathUtils.attribute(attributes, "id"));
            currentText = new TextState(name, depth, id, currentTitle != null ? new Title(currentTitle) : new LineTarget(TextRole.SUBTITLE));
            return;
        }
        if (name.equals("v")) {
            String id = PathUtils.normalizeId(PathUtils.attribute(attributes, "id"));
            // Outside a poem, v and text-author become standalone body lines.
            currentText = new TextState(name, depth, id, new LineTarget(TextRole.VERSE));
            return;
        }
        if (name.equals("text-author")) {
            String id = PathUtils.normalizeId(PathUtils.attribute(attributes, "id"));
            currentText = new TextState(name, depth, id, new LineTarget(TextRole.TEXT_AUTHOR));
            return;
        }
        if (name.equals("poem")) {
            String id = PathUtils.normalizeId(PathUtils.attribute(attributes, "id"));
            currentPoem = new PoemState(id, depth);
            return;
        }
        // An image without an href, or with one that normalizes to null, adds no block. The alt
        // text falls back to the title attribute.
        if (name.equals("image")) {
            String rawHref = PathUtils.attribute(attributes, "href");
            if (rawHref != null) {
                String href = PathUtils.normalizeId(rawHref);
                if (href == null) {
                    return;
                }
                // The id is drawn only after the href passes, so skipped images use up no ids.
                String id = idGenerator.nextId();
                List sourceIds = Builders.listOfNotNull(PathUtils.normalizeId(PathUtils.attribute(attributes, "id")));
                String alt = PathUtils.trimToNull(PathUtils.attribute(attributes, "alt"));
                if (alt == null) {
                    alt = PathUtils.trimToNull(PathUtils.attribute(attributes, "title"));
                }
                addBlock(new ImageBlock(id, sourceIds, href, alt));
                return;
            }
            return;
        }
        // An empty line in a body becomes a spacer block that keeps its source id, so links to it
        // still resolve.
        if (name.equals("empty-line")) {
            String id = idGenerator.nextId();
            String eid = PathUtils.normalizeId(PathUtils.attribute(attributes, "id"));
            addBlock(new Spacer(id, Builders.listOfNotNull(eid)));
            return;
        }
    }

    /**
     * Closes whichever state the tag ends. A state finishes only when the closing depth and name
     * equal the ones it recorded, so a same-named element nested inside does not end it. Each
     * finished piece is folded into the structure above it: inline frames into runs, runs into
     * their target, titles into headings, stanzas into poems, and sections into their parent.
     */
    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        String name = PathUtils.elementName(localName, qName);
        // Read before the pop, this equals the depth the element had when it opened.
        int depth = tagStack.size();
        if (currentBinary != null) {
            StringBuilder payload = currentBinary.data;
            // Only the closing binary tag itself finishes the record; elements nested inside it
            // are just popped.
            if (depth == currentBinary.depth && name.equals("binary")) {
                // The count is checked before adding, so the 20001st binary fails.
                if (binaries.size() >= 20000) {
                    throw new SAXException(new LimitExceededException("binary count", 20000L));
                }
                String rawId = currentBinary.id;
                long encodedLength = payload.length();
                // Written as a subtraction so the sum cannot overflow. With 62914560 already used,
                // a 5242880-character payload exceeds the 4194304 left and fails.
                if (encodedLength > 67108864L - binaryByteCount) {
                    throw new SAXException(new LimitExceededException("total encoded binary payload", 67108864L));
                }
                binaryByteCount += encodedLength;
                // A key is derived even when the id is null, but only non-null ids are mapped; for
                // a duplicate id the first key is kept while both payloads are stored.
                String key = imageKind.keyFor(rawId);
                if (rawId != null) {
                    binaryIds.putIfAbsent(rawId, key);
                }
                binaries.add(new BinaryRecord(key, currentBinary.contentType, payload.toString()));
                currentBinary = null;
            }
            tagStack.remove(Builders.lastIndex(tagStack));
            return;
        }
        if (currentText != null) {
            ArrayDeque frames = (ArrayDeque) currentText.frames;
            // Only the element that opened the run ends it; any other closing tag inside is
            // treated as the end of an inline element.
            if (depth == currentText.depth && name.equals((String) currentText.tagName)) {
                String explicitStableId = (String) currentText.id;
                // Close inline elements that were left open
                while (!frames.isEmpty()) {
                    InlineFrame frame = (InlineFrame) frames.removeLast();
                    // Each leftover frame is kept only as plain text, so its markup is lost but
                    // its words stay in the paragraph.
                    currentText.currentNodes().add(new TextValue(PathUtils.plainText(frame.nodes)));
                }
                List content = PathUtils.normalizeInlines((ArrayList) currentText.nodes, true);
                ContentTarget target = (ContentTarget) currentText.target;
                // The target chosen when the run opened decides where the finished content goes.
                if (target instanceof AnnotationTarget) {
                    // Annotation paragraphs take sequential annotation ids and add a line break to
                    // the plain-text annotation.
                    String id = nextAnnotationId();
                    NoteBlock block = new NoteBlock(id, Color.EMPTY, content, ((AnnotationTarget) target).role);
                    annotationBlocks.add(block);
                    textBuffer.append('\n');
                } else if (target instanceof LineTarget) {
                    // A body line gets a fresh block id, and its explicit id is kept as a source
                    // id so links to it resolve to this block.
                    String id = idGenerator.nextId();
                    List sourceIds = Builders.listOfNotNull(explicitStableId);
                    addBlock(new NoteBlock(id, sourceIds, content, ((LineTarget) target).role));
                } else if (target instanceof Title) {
                    ((Title) target).title.lines.add(new Paragraph(content, explicitStableId));
                } else if (target instanceof ParagraphInTitleTarget) {
                    ((ParagraphInTitleTarget) target).title.lines.add(new Paragraph(content, explicitStableId));
                } else if (target instanceof PoemSubtitleTarget) {
                    // Ids of poem parts are collected on the poem, so the single poem block built
                    // later can answer links to any of its lines.
                    PoemState poem = ((PoemSubtitleTarget) target).poem;
                    poem.headerLines.add(new Paragraph(content, explicitStableId));
                    if (explicitStableId != null) {
                        poem.ids.add(explicitStableId);
                    }
                } else if (target instanceof PoemLineTarget) {
                    PoemState poem = ((PoemLineTarget) target).poem;
                    StanzaState currentStanza = poem.stanza;
                    // A verse line outside any stanza starts an implicit stanza at the line's
                    // depth; the poem's end flushes it.
                    if (currentStanza == null) {
                        currentStanza = new StanzaState(currentText.depth);
                        poem.stanza = currentStanza;
                    }
                    currentStanza.lines.add(new Paragraph(content, explicitStableId));
                    if (explicitStableId != null) {
                        poem.ids.add(explicitStableId);
                    }
                } else if (target instanceof PoemAuthorTarget) {
                    PoemState poem = ((PoemAuthorTarget) target).poem;
                    poem.authorLines.add(new Paragraph(content, explicitStableId));
                    if (explicitStableId != null) {
                        poem.ids.add(explicitStableId);
                    }
                } else {
                    Failures.noWhenBranch();
                    return;
                }
                // Clearing the run means the next paragraph-like element starts a new one.
                currentText = null;
            } else {
                // Only the innermost frame can close, and only when its depth and name match;
                // other closing tags change nothing.
                InlineFrame frame = (InlineFrame) CollectionUtils.lastElementOrNull(frames);
                if (frame != null) {
                    List nodes = frame.nodes;
                    if (frame.depth == depth && NameEquality.areEqual(frame.name, name)) {
                        frames.removeLast();
                        Object node;
                        switch (name) {
                            // Both link tags become the same link node, carrying the href stored
                            // on the frame.
                            case "a":
                            case "link":
                                node = new LinkNode(frame.href, nodes);
                                break;
                            case "strong":
                                node = new StrongNode(nodes);
                                break;
                            case "emphasis":
                                node = new EmphasisNode(nodes);
                                break;
                            case "strikethrough":
                                node = new Strikethrough(nodes);
                                break;
                            default:
                                tagStack.remove(Builders.lastIndex(tagStack));
                                return;
                        }
                        currentText.currentNodes().add(node);
                    }
                }
            }
            tagStack.remove(Builders.lastIndex(tagStack));
            return;
        }
        if (currentBody != null) {
            if (currentPoem != null) {
                // A poem title closes here, before stanza and poem ends are checked.
                if (currentPoem.title != null) {
                    TitleState titleState = currentPoem.title;
                    String titleId = titleState.id;
                    List titleLines = titleState.lines;
                    if (titleState.depth == depth && name.equals("title")) {
                        String title = PathUtils.trimToNull(titleState.text.toString());
                        // A title with text but no paragraphs becomes a single line that holds its
                        // raw text and its id.
                        if (title != null && titleLines.isEmpty()) {
                            titleLines.add(new Paragraph(Builders.listOf(new TextValue(title)), titleId));
                        }
                        // Each title line is normalized and appended to the poem header, after any
                        // subtitles already there.
                        ArrayList normalizedLines = new ArrayList(Builders.sizeOrDefault(titleLines));
                        for (Object line : titleLines) {
                            Paragraph paragraph = (Paragraph) line;
                            normalizedLines.add(new Paragraph(PathUtils.normalizeInlines(paragraph.content, true), paragraph.id));
                        }
                        MutableCollections.addAll(currentPoem.headerLines, normalizedLines);
                        ArrayList lineIds = new ArrayList();
                        Iterator iterator = titleLines.iterator();
                        while (iterator.hasNext()) {
                            String lineId = ((Paragraph) iterator.next()).id;
                            if (lineId != null) {
                                lineIds.add(lineId);
                            }
                        }
                        MutableCollections.addAll(currentPoem.ids, lineIds);
                        // Line ids come first and the title id last; the poem block later puts its
                        // own id in front and removes duplicates.
                        if (titleId != null) {
                            currentPoem.ids.add(titleId);
                        }
                        currentPoem.title = null;
                        tagStack.remove(Builders.lastIndex(tagStack));
                        return;
                    }
                }
                if (name.equals("stanza")) {
                    StanzaState stanza = currentPoem.stanza;
                    if (stanza != null && stanza.depth == depth) {
                        // Empty stanzas are dropped rather than stored as empty groups.
                        if (!stanza.lines.isEmpty()) {
                            currentPoem.stanzas.add(stanza.lines);
                        }
                        currentPoem.stanza = null;
                        tagStack.remove(Builders.lastIndex(tagStack));
                        return;
                    }
                }
                if (name.equals("poem") && currentPoem.depth == depth) {
                    StanzaState lastStanza = currentPoem.stanza;
                    // A stanza still open at the poem's end, such as an implicit one, is flushed
                    // here.
                    if (lastStanza != null && !lastStanza.lines.isEmpty()) {
                        currentPoem.stanzas.add(lastStanza.lines);
                    }
                    // A poem with no stanzas produces no block, and its header and author lines
                    // are discarded with it.
                    if (!currentPoem.stanzas.isEmpty()) {
                        String id = idGenerator.nextId();
                        GrowableList poemIds = Builders.newListBuilder();
                        if (currentPoem.id != null) {
                            poemIds.add(currentPoem.id);
                        }
                        poemIds.addAll(currentPoem.ids);
                        List sourceIds = CollectionUtils.distinct(Builders.build(poemIds));
                        addBlock(new PoemBlock(id, sourceIds, currentPoem.stanzas, currentPoem.headerLines, currentPoem.authorLines));
                    }
                    currentPoem = null;
                    tagStack.remove(Builders.lastIndex(tagStack));
                    return;
                }
            }
            if (currentTitle != null && currentTitle.depth == depth && name.equals("title")) {
                TitleState titleState = currentTitle;
                if (titleState == null) {
                    Failures.illegalState("Required value was null.");
                    return;
                }
                StringBuilder titleTextBuilder = titleState.text;
                String titleIdRaw = titleState.id;
                List titleLines = titleState.lines;
                String titleText = PathUtils.trimToNull(titleTextBuilder.toString());
                // As with poem titles, raw title text becomes the only line when the title had no
                // paragraphs.
                if (titleText != null && titleLines.isEmpty()) {
                    titleLines.add(new Paragraph(Builders.listOf(new TextValue(titleText)), titleIdRaw));
                }
                // Each non-empty line becomes its own heading at the title's level; with two
                // paragraphs, only the first heading also carries the title's id.
                int titleLineIndex = 0;
                for (Object line : titleLines) {
                    int currentTitleLineIndex = titleLineIndex;
                    titleLineIndex = titleLineIndex + 1;
                    Paragraph paragraph = (Paragraph) line;
                    List content = PathUtils.normalizeInlines(paragraph.content, true);
                    if (!content.isEmpty()) {
                        String id = idGenerator.nextId();
                        // Only the first title line carries the title's own id
                        List sourceIds = Builders.arrayListOfNotNull(new String[]{paragraph.id, currentTitleLineIndex == 0 ? titleIdRaw : null});
                        addBlock(new Heading(id, (ArrayList) sourceIds, titleState.level, (ArrayList) content));
                    }
                }
                SectionState section = (SectionState) CollectionUtils.lastElementOrNull(sectionStack);
                // Only a section's first title names it: the lines' text joined by spaces, or the
                // raw text when that is blank.
                if (section != null && section.title == null) {
                    section.title = PathUtils.trimToNull(CollectionUtils.joinToString(titleState.lines, " ", null, null, new Lambdas(29), 30)) != null ? PathUtils.trimToNull(CollectionUtils.joinToString(titleState.lines, " ", null, null, new Lambdas(29), 30)) : titleText;
                }
                currentTitle = null;
            } else if (name.equals("cite") || name.equals("epigraph")) {
                CiteState cite = (CiteState) CollectionUtils.lastElementOrNull(citeStack);
                if (cite != null && cite.depth == depth) {
                    Object removeLast = citeStack.removeLast();
                    CiteState cite2 = (CiteState) removeLast;
                    String id = idGenerator.nextId();
                    List sourceIds = Builders.listOfNotNull(cite2.id);
                    List nestedBlocks = cite2.blocks;
                    BlockType koin = cite2.type;
                    addBlock(new Quote(id, sourceIds, nestedBlocks, koin));
                }
            } else if (!name.equals("section") || ((SectionState) CollectionUtils.lastElementOrNull(sectionStack)) == null || ((SectionState) CollectionUtils.lastElementOrNull(sectionStack)).depth != depth) {
                if (name.equals("body")) {
                    BodyContext body = currentBody;
                    if (body != null && body.depth == depth) {
                        // Closing a body while a section, cite or poem is still open means the
                        // nesting was broken, so the parse fails.
                        if (!sectionStack.isEmpty() || !citeStack.isEmpty() || currentPoem != null) {
                            throw new SAXException("Unbalanced FB2 body structure");
                        }
                        // A notes body with blocks left outside any section becomes one group
                        // anchored by the body's id.
                        if (body.isNotes) {
                            if (!body.blocks.isEmpty()) {
                                List bodyName = Builders.listOfNotNull(body.sourceId);
                                Sequence heading = new Sequence(0, body.blocks);
                                ElementOrder blockStart = ElementOrder.INSTANCE;
                                Projection headingText = new Projection(heading, true, blockStart);
                                Iterator cursor = headingText.iterator();

                                // The first element the projection yields is used as a heading,
                                // and its plain text becomes the group title; with none, the title
                                // is null.
                                Heading heading1 = (Heading) (cursor.hasNext() ? cursor.next() : null);
                                String title = heading1 != null ? PathUtils.plainText(heading1.content) : null;
                                registerBodyGroup(bodyName, title, body.blocks);
                            }
                        } else {
                            // A main body adds its blocks and table-of-contents entries to the
                            // document-wide lists.
                            MutableCollections.addAll(bodyBlocks, body.blocks);
                            MutableCollections.addAll(footnoteBlocks, body.toc);
                        }
                        // currentTitle is cleared as well, so an unclosed title cannot leak into
                        // the next body.
                        currentBody = null;
                        currentTitle = null;
                    }
                }
            } else {
                Object removeLast = sectionStack.removeLast();
                SectionState section = (SectionState) removeLast;
                List content = section.blocks;
                List childRaw = section.childIds;
                List nestedToc = section.tocEntries;
                String title = section.id;
                // A link to a section lands on its first block; an empty section gets no mapping.
                Block firstBlock = (Block) CollectionUtils.firstOrNull(content);
                String blockKey = firstBlock != null ? firstBlock.getKey() : null;
                if (blockKey != null && title != null) {
                    noteIdToKey.putIfAbsent(title, blockKey);
                }
                if (currentBody == null) {
                    Failures.illegalState("Required value was null.");
                    return;
                }
                RawTocEntry tocEntry = null;
                // A toc entry exists only for non-notes bodies, with a non-blank title and at
                // least one block.
                if (!currentBody.isNotes && PathUtils.trimToNull(section.title) != null && blockKey != null) {
                    String tocTitle = PathUtils.trimToNull(section.title);
                    if (tocTitle == null) {
                        Failures.illegalState("Required value was null.");
                        return;
                    }
                    tocEntry = new RawTocEntry(tocTitle, blockKey, nestedToc);
                }
                // With an enclosing section, the child's blocks and ids merge into it, and its toc
                // entry nests under the parent. Without its own entry, the child's nested entries
                // move up one level instead.
                SectionState parent = (SectionState) CollectionUtils.lastElementOrNull(sectionStack);
                if (parent != null) {
                    List nestedIds = parent.childIds;
                    MutableCollections.addAll(parent.blocks, content);
                    MutableCollections.addAll(nestedIds, childRaw);
                    if (title != null) {
                        nestedIds.add(title);
                    }
                    if (currentBody == null) {
                        Failures.illegalState("Required value was null.");
                        return;
                    }
                    if (!currentBody.isNotes) {
                        Collection parentToc = parent.tocEntries;
                        if (tocEntry != null) {
                            parentToc.add(tocEntry);
                        } else {
                            MutableCollections.addAll(parentToc, nestedToc);
                        }
                    }
                } else if (currentBody == null) {
                    Failures.illegalState("Required value was null.");
                    return;
                } else if (currentBody.isNotes) {
                    GrowableList sourceIds = Builders.newListBuilder();
                    if (title != null) {
                        sourceIds.add(title);
                    }
                    sourceIds.addAll(childRaw);
                    registerBodyGroup(Builders.build(sourceIds), section.title, content);
                } else {
                    // A top-level section in a main body hands its blocks and toc entries straight
                    // to the body.
                    MutableCollections.addAll(currentBody.blocks, content);
                    if (currentBody == null) {
                        Failures.illegalState("Required value was null.");
                        return;
                    }
                    if (tocEntry != null) {
                        currentBody.toc.add(tocEntry);
                    } else {
                        MutableCollections.addAll(currentBody.toc, nestedToc);
                    }
                }
            }
        } else {
            InfoState infoState = currentInfo;
            // A field ends only on the tag at its recorded depth; deeper closing tags leave it
            // open.
            InfoState completed = infoState != null && infoState.depth == depth ? infoState : null;
            if (completed != null) {
                String value = PathUtils.trimToNull(completed.text.toString());
                // Cases are keyed by ordinal, so the InfoField constants must stay in this order:
                // title, genre, language, document id, then first, middle, last name and nickname.
                switch (completed.field.ordinal()) {
                    case 0:
                        bookTitle = value;
                        break;
                    case 1:
                        if (value != null) {
                            genres.add(value);
                        }
                        break;
                    case 2:
                        language = value;
                        break;
                    case 3:
                        documentId = value;
                        break;
                    case 4:
                        if (currentAuthor != null) {
                            currentAuthor.firstName = value;
                        }
                        break;
                    case 5:
                        if (currentAuthor != null) {
                            currentAuthor.middleName = value;
                        }
                        break;
                    case 6:
                        if (currentAuthor != null) {
                            currentAuthor.lastName = value;
                        }
                        break;
                    case 7:
                        if (currentAuthor != null) {
                            currentAuthor.nickname = value;
                        }
                        break;
                    default:
                        Failures.noWhenBranch();
                        return;
                }
                currentInfo = null;
            }
            if (name.equals("p") && annotationDepth != null) {
                textBuffer.append('\n');
            }
            // Closing the annotation stores its normalized plain text; a later annotation
            // overwrites it.
            if (name.equals("annotation") && annotationDepth != null && annotationDepth == depth) {
                annotation = PathUtils.normalizeText(textBuffer.toString());
                annotationDepth = null;
            }
            if (name.equals("author") && currentAuthor != null && currentAuthor.depth == depth) {
                // The name is first, middle and last names joined by spaces, so first "Jane" and
                // last "Doe" give "Jane Doe". It falls back to the nickname, and an author with
                // neither is dropped.
                String value = PathUtils.trimToNull(CollectionUtils.joinToString(Builders.arrayListOfNotNull(new String[]{currentAuthor.firstName, currentAuthor.middleName, currentAuthor.lastName}), " ", null, null, null, 62));
                if (value == null) {
                    value = PathUtils.trimToNull(currentAuthor.nickname);
                }
                if (value != null) {
                    authors.add(value);
                }
                currentAuthor = null;
            }
        }
        tagStack.remove(Builders.lastIndex(tagStack));
    }

    /**
     * Ids follow the current block count, so the first is "fb2-annotation-0". Every caller adds a
     * block right after drawing one, which keeps ids unique, and the limit is checked before the
     * id is made.
     */
    public final String nextAnnotationId() throws SAXException {
        if (annotationBlocks.size() >= 250000) {
            throw new SAXException(new LimitExceededException("annotation block count", 250000L));
        }
        return "fb2-annotation-" + annotationBlocks.size();
    }

    /**
     * Routes each chunk to every active buffer, so one piece of text can land in the payload, a
     * metadata field, the annotation text, a text run and a title at once.
     */
    @Override
    public void characters(char[] chars, int start, int length) throws SAXException {
        if (Thread.currentThread().isInterrupted()) {
            throw new CancellationException("FB2 parsing was cancelled");
        }
        if (length <= 0) {
            return;
        }
        long nextCharCount = charCount + length;
        // Detects long overflow as well as the limit: the new total must not be below the old one.
        if (nextCharCount < charCount || nextCharCount > 100663296L) {
            throw new SAXException(new LimitExceededException("expanded XML character data", 100663296L));
        }
        charCount = nextCharCount;
        String value = new String(chars, start, length);
        if (currentBinary != null) {
            StringBuilder data = currentBinary.data;
            // Each binary holds at most 33554432 encoded characters; the subtraction form avoids
            // int overflow.
            if (value.length() > 33554432 - data.length()) {
                throw new SAXException(new LimitExceededException("encoded binary payload", 33554432L));
            }
            data.append(value);
        }
        if (currentInfo != null) {
            currentInfo.text.append(value);
        }
        if (annotationDepth != null) {
            textBuffer.append(value);
        }
        if (currentText != null && value.length() != 0) {
            List<TextNode> nodes = currentText.currentNodes();
            // Merge with a preceding text run instead of adding a new node
            if (CollectionUtils.lastOrNull(nodes) instanceof TextValue) {
                int index = nodes.size() - 1;
                nodes.set(index, new TextValue(((TextValue) CollectionUtils.lastOrNull(nodes)).value + value));
            } else {
                nodes.add(new TextValue(value));
            }
        }
        // Raw title text is kept only while no text run is open, so paragraph text is not counted
        // twice; a poem's title takes precedence over a section title.
        if (currentText == null && currentPoem != null && currentPoem.title != null && currentPoem.title.text != null) {
            currentPoem.title.text.append(value);
        } else if (currentText == null && currentTitle != null && currentTitle.text != null) {
            currentTitle.text.append(value);
        }
    }

    /**
     * Rethrowing makes recoverable parser errors end the parse just like fatal ones.
     */
    @Override
    public void error(SAXParseException exception) throws SAXParseException {
        throw exception;
    }

    @Override
    public void fatalError(SAXParseException exception) throws SAXParseException {
        throw exception;
    }

    /**
     * Records each source id against the block's key, first come first served, then files the
     * block into the innermost cite, else section, else body.
     */
    public final void addBlock(Block block) {
        for (String rawId : (List<String>) block.sourceIds()) {
            noteIdToKey.putIfAbsent(rawId, block.getKey());
        }
        if (!citeStack.isEmpty()) {
            ((CiteState) citeStack.getLast()).blocks.add(block);
        } else if (!sectionStack.isEmpty()) {
            ((SectionState) sectionStack.getLast()).blocks.add(block);
        } else if (currentBody != null) {
            currentBody.blocks.add(block);
        } else {
            Failures.illegalState("Required value was null.");
        }
    }

    /**
     * Normalizes the raw ids, drops nulls and duplicates, and keys the group by the first id that
     * remains. Every id then points to that key unless it was already mapped. A group with no
     * blocks is ignored.
     */
    public final void registerBodyGroup(List rawIds, String title, List blocks) {
        if (blocks.isEmpty()) {
            return;
        }
        ArrayList normalizedIds = new ArrayList();
        Iterator iterator = rawIds.iterator();
        while (iterator.hasNext()) {
            String normalizedId = PathUtils.normalizeId((String) iterator.next());
            if (normalizedId != null) {
                normalizedIds.add(normalizedId);
            }
        }
        List keys = CollectionUtils.distinct(normalizedIds);
        String blockKey = noteKind.keyFor((String) CollectionUtils.firstOrNull(keys));
        for (String rawId : (List<String>) keys) {
            bodyAnchors.putIfAbsent(rawId, blockKey);
        }
        bodyGroups.add(new BodyGroup(blockKey, keys, title, CollectionUtils.toList(blocks)));
    }

    /**
     * Checks every ancestor except the current element: with stack fictionbook, description,
     * title-info, author, asking for title-info gives true.
     */
    public final boolean isInParent(String name) {
        return CollectionUtils.dropLast(1, tagStack).contains(name);
    }

    /**
     * Opens a field only when none is open, so the outer field keeps collecting the text.
     */
    public final void beginInfoField(InfoField field, int depth) {
        if (currentInfo == null) {
            currentInfo = new InfoState(field, depth);
        }
    }

    /**
     * Fails with code 2 when there is no title, and with code 1 when there is no body or no
     * content block. It then indexes all blocks, resolves ids, links, toc entries and the cover
     * through one Fb2LinkResolver, and assembles the metadata.
     */
    public final BookDocument buildDocument(String sourceHash) throws PdfParseException {
        String title = PathUtils.trimToNull(bookTitle);
        if (title == null) {
            throw new PdfParseException(2);
        }
        if (!inBody || bodyBlocks.isEmpty()) {
            throw new PdfParseException(1);
        }
        boolean hasMainBlocks = false;
        for (Object block : bodyBlocks) {
            if (PathUtils.isContentBlock((Block) block)) {
                hasMainBlocks = true;
                break;
            }
        }
        if (!hasMainBlocks) {
            throw new PdfParseException(1);
        }
        // Main blocks are indexed first and note groups after, and that order fixes each block's
        // location.
        GrowableList renderBlocks = Builders.newListBuilder();
        renderBlocks.addAll(bodyBlocks);
        for (Object group : bodyGroups) {
            renderBlocks.addAll(((BodyGroup) group).blocks);
        }
        List finalRenderBlocks = Builders.build(renderBlocks);
        LinkedHashMap blockLocations = new LinkedHashMap();
        LocationResolver resolver = new LocationResolver();
        for (Object block : finalRenderBlocks) {
            PathUtils.indexBlock(blockLocations, resolver, (Block) block);
        }
        Map noteLocationsForResolver = new LinkedHashMap();
        // Note ids whose block key has no indexed location are dropped from the map.
        for (Map.Entry entry : (Set<Map.Entry>) noteIdToKey.entrySet()) {
            String noteId = (String) entry.getKey();
            BookLocation blockLocation = (BookLocation) blockLocations.get((String) entry.getValue());
            if (blockLocation != null) {
                noteLocationsForResolver.put(noteId, blockLocation);
            }
        }
        LinkedHashMap plugin = bodyAnchors;
        LinkedHashMap renderSettings = binaryIds;
        // The resolver's four maps let it turn ids, anchors and binary ids into locations and keys
        // for every block, toc entry and the cover href.
        Fb2LinkResolver idResolver = new Fb2LinkResolver();
        idResolver.locations = blockLocations;
        idResolver.noteLocations = noteLocationsForResolver;
        idResolver.anchors = plugin;
        idResolver.binaryKeys = renderSettings;

        ArrayList storyBlocks = new ArrayList(Builders.sizeOrDefault(bodyBlocks));
        for (Object block : bodyBlocks) {
            storyBlocks.add(idResolver.resolveBlock((Block) block));
        }
        ArrayList notes = new ArrayList(Builders.sizeOrDefault(bodyGroups));
        for (Object item : bodyGroups) {
            BodyGroup group = (BodyGroup) item;
            String key = group.key;
            FontKey.validate(key);
            Iterable groupBlocks = group.blocks;
            ArrayList blocks = new ArrayList(Builders.sizeOrDefault(groupBlocks));
            for (Object groupBlock : groupBlocks) {
                blocks.add(idResolver.resolveBlock((Block) groupBlock));
            }
            String title2 = PathUtils.trimToNull(group.title);
            notes.add(new ParsedBlock(key, title2, blocks));
        }
        ArrayList endnotes = new ArrayList();
        // Toc entries that resolve to null are left out.
        for (Object entry : footnoteBlocks) {
            BookTocEntry tocEntry = idResolver.resolveToc((RawTocEntry) entry);
            if (tocEntry != null) {
                endnotes.add(tocEntry);
            }
        }
        ArrayList images = new ArrayList(Builders.sizeOrDefault(binaries));
        for (Object item : binaries) {
            BinaryRecord record = (BinaryRecord) item;
            String id = record.key;
            IdValidator.validate(id);
            String mimeType = PathUtils.trimToNull(record.contentType);
            String base64 = record.data;
            BinaryContent content = new BinaryContent();
            content.payload = new ContentType(base64);
            images.add(new EmbeddedImage(id, mimeType, content));
        }
        // The cover href is resolved like any image href; with no cover image the key is null.
        String coverKey = coverImageHref != null ? idResolver.resolveHref(coverImageHref) : null;
        String documentIdValue = PathUtils.trimToNull(documentId);
        String hash = "sha256:".concat(sourceHash);
        LoadResult.validate(hash);
        // Authors and genres are trimmed, blanks are dropped, and duplicates are removed only
        // after trimming, so " X" and "X" count as one.
        ArrayList authorNames = new ArrayList();
        for (Object author : authors) {
            String authorName = PathUtils.trimToNull((String) author);
            if (authorName != null) {
                authorNames.add(authorName);
            }
        }
        List authorList = CollectionUtils.distinct(authorNames);
        String languageValue = PathUtils.trimToNull(language);
        ArrayList genreNames = new ArrayList();
        for (Object genre : genres) {
            String genreName = PathUtils.trimToNull((String) genre);
            if (genreName != null) {
                genreNames.add(genreName);
            }
        }
        List genreList = CollectionUtils.distinct(genreNames);
        String annotationText = PathUtils.normalizeText(annotation);
        ArrayList annotationBlocks2 = new ArrayList(Builders.sizeOrDefault(annotationBlocks));
        for (Object block : annotationBlocks) {
            annotationBlocks2.add(idResolver.resolveBlock((Block) block));
        }
        // A sequence is recorded only when its trimmed name is non-blank; its number may still be
        // null.
        String sequenceName = PathUtils.trimToNull((sequenceInfo != null) ? sequenceInfo.name : null);
        SequenceRecord sequenceRecord;
        if (sequenceName != null) {
            String seriesName = sequenceName;
            Integer integer = (sequenceInfo != null) ? sequenceInfo.number : null;
            sequenceRecord = new SequenceRecord(seriesName, integer);
        } else {
            sequenceRecord = null;
        }
        return new BookDocument(
                hash,
                new SourceInfo(
                        title,
                        authorList,
                        languageValue,
                        genreList,
                        annotationText,
                        sequenceRecord,
                        coverKey,
                        documentIdValue,
                        annotationBlocks2
                ),
                storyBlocks,
                endnotes,
                notes,
                images,
                noteLocationsForResolver
        );
    }
}
