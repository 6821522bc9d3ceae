/*
 * Converts one XHTML document of an EPUB, fed in as SAX events, into block nodes and anchor
 * locations stored in the shared BookState. startElement tracks nesting depth, gathers
 * stylesheets, and derives inline styles from the tag and its CSS. It pushes an HtmlFrame that
 * endElement pops, while body text flows through characters into an InlineTextBuilder. At each
 * block boundary flushText turns the buffered runs into a nested style tree, and addBlock files
 * the block under the body or an open footnote section, giving it a location and resolving anchors
 * waiting in pendingAnchors. The depth fields hold -1 when no matching element is open, otherwise
 * the depth at which it opened.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xml.sax.Attributes;

public final class EpubHtmlHandler extends XmlHandlerBase {
    /**
     * Prefix against which relative hrefs and anchor ids are resolved and from which block ids are
     * built.
     */
    public final String idPrefix;
    public final BookState bookState;
    /**
     * Image lookup by resolved path; a path missing here makes an img contribute only its alt
     * text.
     */
    public final LinkedHashMap images;
    /**
     * When false, only footnote and endnote content becomes blocks; other body text, anchors and
     * images are skipped.
     */
    public final boolean keepAllText;
    public final LinkedHashMap stylesheets;
    /**
     * Current element nesting depth; the root element is at 1.
     */
    public int depth;
    /**
     * Depth of the open body element, or -1 outside it; content handling only runs while this is
     * set.
     */
    public int bodyDepth;
    /**
     * Depth of the outermost open hidden element, or -1; everything below it is ignored until its
     * end tag clears it.
     */
    public int hiddenDepth;
    /**
     * One frame per open element, outermost first, holding the inline styles that element
     * contributes.
     */
    public final ArrayList blockStack;
    public InlineTextBuilder textBuilder;
    /**
     * Anchors seen since the last block; the next block, or the last block when a section ends,
     * gives them a location.
     */
    public final ArrayList pendingAnchors;
    /**
     * Depth of the open footnote or endnote element, or -1; while a note is open, new blocks go
     * into noteBlocks instead of the book body.
     */
    public int noteDepth;
    public ArrayList noteBlocks;
    public String noteId;
    /**
     * Body anchors parked while a note section is open, put back into pendingAnchors when it
     * closes.
     */
    public List bodyAnchors;
    /**
     * Counter behind newBlockId; its current value also numbers notes that have no id of their
     * own.
     */
    public int idCounter;
    /**
     * Heading level 1 to 6 of the current block element, or null for non-headings; flushText uses
     * it to pick the block type.
     */
    public Integer headingLevel;
    public boolean verseMode;
    public boolean sawHtmlRoot;
    /**
     * Stylesheets in effect for this document, in the order their link or style elements appeared.
     */
    public final ArrayList styleSheetLinks;
    /**
     * Depth of the style element whose text is being collected, or -1.
     */
    public int styleDepth;
    public final StringBuilder styleText;

    public EpubHtmlHandler(String idPrefix, BookState bookState, LinkedHashMap images, boolean keepAllText, LinkedHashMap stylesheets) {
        this.idPrefix = idPrefix;
        this.bookState = bookState;
        this.images = images;
        this.keepAllText = keepAllText;
        this.stylesheets = stylesheets;
        this.bodyDepth = -1;
        this.hiddenDepth = -1;
        this.blockStack = new ArrayList();
        this.textBuilder = new InlineTextBuilder();
        this.pendingAnchors = new ArrayList();
        this.noteDepth = -1;
        this.styleSheetLinks = new ArrayList();
        this.styleDepth = -1;
        this.styleText = new StringBuilder();
        this.bodyAnchors = EmptyItems.LIST;
    }

    @Override
    public final void startElement(String uri, String localName, String name, Attributes attrs) {
        // Depth is raised before any checks so the root element sees 1 and endElement can match
        // the same value before lowering it.
        this.depth++;
        String extractLowerName = ReaderUtils.extractLowerName(localName, name);
        if (this.depth == 1) {
            // The document root has to be an html element
            if (!extractLowerName.equals("html") || uri.length() > 0 && !uri.equals("")) {
                CallbackInfoBase.fail();
                throw null;
            }
            // Checked in endDocument.
            this.sawHtmlRoot = true;
        }
        // A pattern splits the rel value into tokens; with no match the whole value is one token.
        // A link counts only if its tokens include "stylesheet" and its href resolves to a path
        // already in stylesheets; other links are ignored.
        if (extractLowerName.equals("link")) {
            String relValue = ReaderUtils.getNonBlankAttribute(attrs, "");
            if (relValue == null) {
                relValue = "";
            }
            Pattern relPattern = Pattern.compile("");
            Matcher relMatcher = relPattern.matcher(relValue);
            List relParts;
            if (!relMatcher.find()) {
                relParts = Builders.listOf(relValue.toString());
            } else {
                ArrayList parts = new ArrayList<>(10);
                int start = 0;
                do {
                    parts.add(relValue.subSequence(start, relMatcher.start()).toString());
                    start = relMatcher.end();
                } while (relMatcher.find());
                parts.add(relValue.subSequence(start, relValue.length()).toString());
                relParts = parts;
            }
            if (relParts.contains("stylesheet")) {
                String href = ReaderUtils.getNonBlankAttribute(attrs, "href");
                if (href != null) {
                    ParsedHref parsed = ParsedHref.parse(this.idPrefix, href);
                    String path = parsed != null ? parsed.path : null;
                    if (path != null) {
                        StyleSheet styleSheet = (StyleSheet) this.stylesheets.get(path);
                        if (styleSheet != null) {
                            this.styleSheetLinks.add(styleSheet);
                        }
                    }
                }
            }
        }
        // Only style elements before body are collected: the buffer is reset here, characters
        // fills it, and endElement at this same depth parses it into a stylesheet.
        if (extractLowerName.equals("style") && this.bodyDepth < 0) {
            this.styleDepth = this.depth;
            this.styleText.setLength(0);
        }
        // Styles implied by the tag itself. The switch selects on the name's hash and then
        // confirms with equals, so a name that merely shares a hash adds nothing.
        ArrayList inlineStyles = new ArrayList();
        switch (extractLowerName.hashCode()) {
            case -891985998:
                if (!extractLowerName.equals("strike")) {
                    break;
                }
                inlineStyles.add(new InlineStyle("strike"));
                break;
            case -891980137:
                if (!extractLowerName.equals("strong")) {
                    break;
                }
                inlineStyles.add(new InlineStyle("strong"));
                break;
            case 97:
                if (!extractLowerName.equals("")) {
                    break;
                }
                // An href with a URI scheme becomes an external link. Otherwise it is resolved
                // against idPrefix and rebuilt from path and fragment as an internal link. An href
                // that fails to parse adds no link style, leaving the text plain.
                String linkHref = ReaderUtils.getNonBlankAttribute(attrs, "href");
                if (linkHref != null) {
                    LinkTarget target;
                    if (ReaderUtils.hasUriScheme(linkHref)) {
                        target = new ExternalLink(linkHref);
                    } else {
                        ParsedHref parseHref = ParsedHref.parse(this.idPrefix, linkHref);
                        if (parseHref == null) {
                            target = null;
                        } else {
                            target = new InternalLink(ReaderUtils.joinEncodedParts(parseHref.path, parseHref.fragment));
                        }
                    }
                    if (target != null) {
                        inlineStyles.add(new InlineStyle("link", target));
                    }
                }
                break;
            case 98:
                if (!extractLowerName.equals("")) {
                    break;
                }
                inlineStyles.add(new InlineStyle("strong"));
                break;
            case 105:
                if (!extractLowerName.equals("")) {
                    break;
                }
                inlineStyles.add(new InlineStyle(""));
                break;
            case 115:
                if (!extractLowerName.equals("")) {
                    break;
                }
                inlineStyles.add(new InlineStyle("strike"));
                break;
            case 3240:
                if (!extractLowerName.equals("")) {
                    break;
                }
                inlineStyles.add(new InlineStyle(""));
                break;
            case 99339:
                if (!extractLowerName.equals("del")) {
                    break;
                }
                inlineStyles.add(new InlineStyle("strike"));
                break;
            case 3053911:
                if (!extractLowerName.equals("cite")) {
                    break;
                }
                inlineStyles.add(new InlineStyle(""));
                break;
            default:
                break;
        }
        // Class tokens are split the same way as rel tokens and turned into a set for stylesheet
        // matching.
        String classValue = ReaderUtils.getNonBlankAttribute(attrs, "class");
        if (classValue == null) {
            classValue = "";
        }
        Pattern classPattern = Pattern.compile("");
        Matcher classMatcher = classPattern.matcher(classValue);
        List classParts;
        if (!classMatcher.find()) {
            classParts = Builders.listOf(classValue.toString());
        } else {
            ArrayList parts = new ArrayList<>(10);
            int start = 0;
            do {
                parts.add(classValue.subSequence(start, classMatcher.start()).toString());
                start = classMatcher.end();
            } while (classMatcher.find());
            parts.add(classValue.subSequence(start, classValue.length()).toString());
            classParts = parts;
        }
        Set classNames = CollectionUtils.toSet(classParts);
        // Each collected stylesheet yields CSS text through SharedLambda, given the tag name,
        // attributes and class set; the pieces are joined with ';'.
        String sheetCss = CollectionUtils.joinToString(this.styleSheetLinks, ";", null, null, new SharedLambda(extractLowerName, attrs, classNames, 14), 30);
        String inlineCss = ReaderUtils.getNonBlankAttribute(attrs, "style");
        // Sheet CSS comes first and the style attribute after it. The whole string is lowercased
        // with Locale.ROOT so the value checks below ignore case, e.g. "Font-Weight: BOLD" matches
        // "bold".
        String css = (sheetCss + ";" + (inlineCss == null ? "" : inlineCss)).toLowerCase(Locale.ROOT);
        Iterable declarations = StringsJVM.split(css, new char[]{});
        ArrayList declarationPairs = new ArrayList();
        for (String declaration : (Iterable<String>) declarations) {
            ColorStop pair;
            // Pieces without a colon are dropped. Otherwise the property is the trimmed text
            // before the first colon and the value the trimmed text after it, so " color : red "
            // gives ("color", "red").
            if (!StringsJVM.contains(declaration, ':')) {
                pair = null;
            } else {
                String property = StringsJVM.trim(StringsJVM.substringBefore(declaration, ':')).toString();
                int colonIndex = StringsJVM.indexOf(declaration, ':', 0, 6);
                if (colonIndex != -1) {
                    colonIndex++;
                    declaration = declaration.substring(colonIndex, declaration.length());
                }
                String propertyValue = StringsJVM.trim(declaration).toString();
                pair = new ColorStop(property, propertyValue);
            }
            if (pair != null) {
                declarationPairs.add(pair);
            }
        }
        Map styleMap = MathUtils.toMap(declarationPairs);
        // CSS italic or oblique adds the same style some tags add, but only if no style of that
        // name is already listed, so a tag and CSS saying the same thing give a single wrapper.
        if (CollectionUtils.contains((Iterable) Breaks.asList(new String[]{"italic", "oblique"}), styleMap.get("font-style"))) {
            boolean matches = false;
            for (Object style : inlineStyles) {
                if (Equality.areEqual(((InlineStyle) style).name, "")) {
                    matches = true;
                    break;
                }
            }
            if (!matches) {
                inlineStyles.add(new InlineStyle(""));
            }
        }
        // Weights "bold" and 600 through 900 count as strong; "500" or "normal" add nothing.
        if (CollectionUtils.contains((Iterable) Breaks.asList(new String[]{"bold", "600", "700", "800", "900"}), styleMap.get("font-weight"))) {
            boolean matches = false;
            for (Object style : inlineStyles) {
                if (Equality.areEqual(((InlineStyle) style).name, "strong")) {
                    matches = true;
                    break;
                }
            }
            if (!matches) {
                inlineStyles.add(new InlineStyle("strong"));
            }
        }
        // text-decoration-line takes precedence over the text-decoration shorthand; any
        // "line-through" token in the chosen value adds strike once.
        String decoration = (String) styleMap.get("text-decoration-line");
        if (decoration == null) {
            decoration = (String) styleMap.get("text-decoration");
        }
        if (StringsJVM.split(decoration == null ? "" : decoration, new char[]{}).contains("line-through")) {
            boolean matches = false;
            for (Object style : inlineStyles) {
                if (Equality.areEqual(((InlineStyle) style).name, "strike")) {
                    matches = true;
                    break;
                }
            }
            if (!matches) {
                inlineStyles.add(new InlineStyle("strike"));
            }
        }
        // A frame is pushed for every element, including hidden ones and those outside body, so
        // the pop in endElement stays balanced; every early return below comes after this push.
        this.blockStack.add(new HtmlFrame(extractLowerName, inlineStyles));
        if (extractLowerName.equals("body")) {
            this.bodyDepth = this.depth;
            // An anchor for the document itself at offset 0, so links to this file without a
            // fragment land on its first block.
            if (this.keepAllText) {
                this.pendingAnchors.add(new PendingAnchor(ReaderUtils.joinEncodedParts(this.idPrefix, null), 0));
            }
        }
        // Only elements inside body and outside any hidden subtree are processed; the first hidden
        // element records its depth in the else branch, so hidden elements nested in it do not
        // move that depth.
        if (this.bodyDepth >= 0 && this.hiddenDepth < 0) {
            // Elements that are not rendered mark the start of a hidden subtree
            if (!Breaks.asList(new String[]{"script", "style", "noscript", "iframe", "object"}).contains(extractLowerName)
                    && attrs.getValue("hidden") == null && !Equality.areEqual(styleMap.get("display"), "none")
                    && !Equality.areEqual(styleMap.get("visibility"), "hidden")) {
                Iterable epubTypes = (Iterable) ReaderUtils.getEpubTypes(attrs);
                // The isEmpty check only skips the loop for empty collections; the first footnote
                // or endnote type ends the loop.
                if (!(epubTypes instanceof Collection) || !((Collection) epubTypes).isEmpty()) {
                    for (String type : (Iterable<String>) epubTypes) {
                        if (!Equality.areEqual(type, "footnote") && !Equality.areEqual(type, "endnote")) {
                            continue;
                        }
                        // Footnotes and endnotes are collected as a separate section
                        if (this.noteDepth < 0) {
                            flushText();
                            this.bodyAnchors = CollectionUtils.copy(this.pendingAnchors);
                            this.pendingAnchors.clear();
                            this.noteDepth = this.depth;
                            String noteIdValue = ReaderUtils.getNonBlankAttribute(attrs, "");
                            // The note id is the element's own attribute or, failing that, "note-"
                            // with the current counter, joined to idPrefix and passed through
                            // FontKey.checkValid.
                            String fullNoteId = ReaderUtils.joinEncodedParts(this.idPrefix, noteIdValue == null ? StringUtils.withCounter("note-", this.idCounter) : noteIdValue);
                            FontKey.checkValid(fullNoteId);
                            this.noteId = fullNoteId;
                            this.noteBlocks = new ArrayList();
                        }
                        break;
                    }
                }
                // Past this point nothing else is done for body content when keepAllText is off
                // and no note is open, though the frame and any hidden or note state are already
                // recorded.
                if (!this.keepAllText && this.noteBlocks == null) {
                    return;
                }
                // Each block element starts a new block, so buffered text is flushed first. Only
                // two-character names h1 to h6 get a level: "h3" gives 3, while "hr" fails the
                // digit range and gets null.
                if (TagSets.blockTags.contains(extractLowerName)) {
                    flushText();
                    String headingTag;
                    if (extractLowerName.length() == 2 && extractLowerName.charAt(0) == 'h') {
                        char levelChar = extractLowerName.charAt(1);
                        if ('1' <= levelChar && levelChar < '7') {
                            headingTag = extractLowerName;
                        } else {
                            headingTag = null;
                        }
                    } else {
                        headingTag = null;
                    }
                    Integer level;
                    if (headingTag != null) {
                        char levelChar = headingTag.charAt(1);
                        int digit = Character.digit((int) levelChar, 10);
                        if (digit < 0) {
                            throw new IllegalArgumentException("Char " + levelChar + " is not a decimal digit");
                        }
                        level = digit;
                    } else {
                        level = null;
                    }
                    this.headingLevel = level;
                    this.verseMode = extractLowerName.equals("");
                }
                // The anchor id comes from one attribute, then xml:id, then name for one tag only.
                // Its offset is the buffered character count plus one when a space is pending and
                // text exists, since that space is emitted before the next character: with 5
                // characters and a pending space the anchor points at 6.
                String anchorId = ReaderUtils.getNonBlankAttribute(attrs, "");
                if (anchorId == null) {
                    anchorId = ReaderUtils.getNonBlankAttribute(attrs, "xml:id");
                    if (anchorId == null) {
                        if (extractLowerName.equals("")) {
                            anchorId = ReaderUtils.getNonBlankAttribute(attrs, "name");
                        } else {
                            anchorId = null;
                        }
                    }
                }
                if (anchorId != null) {
                    String fullAnchorId = ReaderUtils.joinEncodedParts(this.idPrefix, anchorId);
                    InlineTextBuilder builder = this.textBuilder;
                    int charCount = builder.charCount;
                    this.pendingAnchors.add(new PendingAnchor(fullAnchorId, charCount + (!builder.pendingSpace || charCount <= 0 ? 0 : 1)));
                    String currentNoteId = this.noteId;
                    // Inside a note, the anchor id is also mapped to the note id in
                    // bookState.fonts.
                    if (currentNoteId != null) {
                        this.bookState.fonts.put(fullAnchorId, new FontKey(currentNoteId));
                    }
                }
                // Tag-specific content: one tag ends the current line with a newline, another
                // flushes and emits a LineBreakBlock, and img or image embeds a picture.
                switch (extractLowerName.hashCode()) {
                    case 3152:
                        if (extractLowerName.equals("")) {
                            InlineTextBuilder builder = this.textBuilder;
                            ArrayList styles = currentStyles();
                            // The pending space is dropped, and a newline is added only when text
                            // exists, so a break at the very start of a block is ignored.
                            builder.pendingSpace = false;
                            if (builder.charCount > 0) {
                                builder.appendChar('\n', styles);
                                return;
                            }
                        }
                        break;
                    case 3338:
                        if (extractLowerName.equals("")) {
                            flushText();
                            addBlock(new LineBreakBlock(newBlockId()));
                            return;
                        }
                        break;
                    case 104387:
                    case 100313435:
                        if (extractLowerName.equals("img") || extractLowerName.equals("image")) {
                            // The source is taken from src, then xlink:href, then plain href, and
                            // resolved against idPrefix into a path looked up in images.
                            String src = ReaderUtils.getNonBlankAttribute(attrs, "src");
                            if (src == null) {
                                src = attrs.getValue("http://www.w3.org/1999/xlink", "href");
                                if (src == null) {
                                    src = ReaderUtils.getNonBlankAttribute(attrs, "href");
                                }
                            }
                            ParsedHref parsed;
                            String imagePath;
                            if (src != null && (parsed = ParsedHref.parse(this.idPrefix, src)) != null) {
                                imagePath = parsed.path;
                            } else {
                                imagePath = null;
                            }
                            String imageId;
                            if (imagePath != null) {
                                ImageRef imageRef = (ImageRef) this.images.get(imagePath);
                                String refValue = imageRef != null ? imageRef.value : null;
                                ImageRef resolvedRef = refValue != null ? new ImageRef(refValue) : null;
                                imageId = resolvedRef != null ? resolvedRef.value : null;
                            } else {
                                imageId = null;
                            }
                            String alt = ReaderUtils.getNonBlankAttribute(attrs, "");
                            if (alt == null) {
                                alt = ReaderUtils.getNonBlankAttribute(attrs, "title");
                            }
                            // A known image is recorded in imageIds, and the first one seen per
                            // idPrefix in imageByBase.
                            if (imageId != null) {
                                this.bookState.imageIds.add(imagePath);
                                this.bookState.imageByBase.putIfAbsent(this.idPrefix, imagePath);
                                // An image outside of running text and container elements becomes a block of its own
                                if (this.textBuilder.blocks.isEmpty()) {
                                    boolean inContainer = false;
                                    for (Object frame : this.blockStack) {
                                        if (TagSets.containerTags.contains(((HtmlFrame) frame).tag)) {
                                            inContainer = true;
                                            break;
                                        }
                                    }
                                    if (!inContainer) {
                                        addBlock(new ImageBlock(newBlockId(), imageId, alt));
                                        return;
                                    }
                                }
                                // Otherwise the image joins the text as a run of its own, preceded
                                // by any pending space. charCount grows by the alt text length so
                                // later anchor offsets count it; a missing alt adds 0.
                                InlineTextBuilder builder = this.textBuilder;
                                ImageNode image = new ImageNode(imageId, alt);
                                ArrayList styles = currentStyles();
                                if (builder.pendingSpace && builder.charCount > 0) {
                                    builder.appendChar(' ', styles);
                                }
                                builder.pendingSpace = false;
                                builder.blocks.add(new InlineRun(styles, null, image, 2));
                                int charCount = builder.charCount;
                                builder.charCount = (alt != null ? alt : "").length() + charCount;
                                return;
                            }
                            // An image that cannot be resolved still contributes its alt or title
                            // text as ordinary styled text.
                            if (alt != null) {
                                this.textBuilder.appendText(alt, currentStyles(), this.verseMode);
                                return;
                            }
                        }
                        break;
                    default:
                        break;
                }
            } else {
                // Later elements see hiddenDepth set and are skipped until endElement at this
                // depth resets it.
                this.hiddenDepth = this.depth;
            }
        }
    }

    @Override
    public final void characters(char[] ch, int start, int length) {
        // Style text is buffered whenever a style element is being collected, independent of the
        // body checks below.
        if (this.styleDepth >= 0) {
            this.styleText.append(ch, start, length);
        }
        // Body text is kept under the same rules as in startElement: visible, and either
        // keepAllText or inside a note. It is appended with the styles of all open frames.
        if (this.bodyDepth >= 0 && this.hiddenDepth < 0) {
            if (!this.keepAllText && this.noteBlocks == null) {
                return;
            }
            this.textBuilder.appendText(new String(ch, start, length), currentStyles(), this.verseMode);
        }
    }

    @Override
    public final void endElement(String uri, String localName, String name) {
        // The name is derived the same way as in startElement so tag comparisons match.
        name = ReaderUtils.extractLowerName(localName, name);
        // The collected style text becomes a stylesheet that applies to elements opened after this
        // point.
        if (this.depth == this.styleDepth) {
            StyleSheet styleSheet = ResultHelper.parseStyleSheet(this.styleText.toString());
            this.styleSheetLinks.add(styleSheet);
            this.styleDepth = -1;
        }
        // Closing a block element flushes its text and resets heading level and verse mode, under
        // the same conditions that let startElement process it.
        if (this.bodyDepth >= 0 && this.hiddenDepth < 0 && (this.keepAllText || this.noteBlocks != null) && TagSets.blockTags.contains(name)) {
            flushText();
            this.headingLevel = null;
            this.verseMode = false;
        }
        // Closing the note element flushes the remaining text, then turns the collected blocks
        // into a section titled by its first block when that is a heading block.
        if (this.depth == this.noteDepth) {
            flushText();
            ArrayList blocks = this.noteBlocks;
            if (blocks == null) {
                Errors.requireFailed("Required value was null.");
                return;
            }
            String currentNoteId = this.noteId;
            FontKey noteKey;
            if (currentNoteId != null) {
                noteKey = new FontKey(currentNoteId);
            } else {
                noteKey = null;
            }
            if (noteKey == null) {
                Errors.requireFailed("Required value was null.");
                return;
            }
            String sectionId = noteKey.value;
            // An empty note adds no section. The section id is also registered in fonts as
            // pointing to itself, unless already present.
            if (!blocks.isEmpty()) {
                List children = CollectionUtils.copy(blocks);
                Object firstBlock = CollectionUtils.firstElement(blocks);
                HyphenMark heading;
                if (firstBlock instanceof HyphenMark) {
                    heading = (HyphenMark) firstBlock;
                } else {
                    heading = null;
                }
                String title = heading != null ? Equality.textOf(heading) : null;
                this.bookState.sections.add(new ParsedBlock(sectionId, title, children));
                this.bookState.fonts.putIfAbsent(sectionId, new FontKey(sectionId));
            }
            // Anchors still pending at the end of the note are pinned to the end of its last
            // block, using that block's text length as the offset.
            BlockNode lastBlock = (BlockNode) CollectionUtils.lastOrNull(blocks);
            if (lastBlock != null) {
                BookLocation location = (BookLocation) MathUtils.getValue(new CacheKey(lastBlock.getKey()), this.bookState.locations);
                int size = this.pendingAnchors.size();
                for (int i = 0; i < size; i++) {
                    PendingAnchor pendingAnchor = (PendingAnchor) this.pendingAnchors.get(i);
                    this.bookState.anchors.putIfAbsent(pendingAnchor.id, BookLocation.copy(location, Equality.textOf(lastBlock).length(), location.fallbackGlobalOffset + Equality.textOf(lastBlock).length()));
                }
            }
            // The parked body anchors come back, and note state is reset so later blocks go to the
            // body again.
            this.pendingAnchors.clear();
            ListOps.addAll(this.pendingAnchors, this.bodyAnchors);
            this.bodyAnchors = EmptyItems.LIST;
            this.noteBlocks = null;
            this.noteId = null;
            this.noteDepth = -1;
        }
        // Hidden state clears only at the depth that set it, so closing nested hidden elements
        // keeps it.
        if (this.depth == this.hiddenDepth) {
            this.hiddenDepth = -1;
        }
        // At body end, remaining text is flushed and leftover anchors point to the end of the last
        // block: the book's blocks when keepAllText is set, otherwise the last note section's
        // blocks.
        if (this.depth == this.bodyDepth) {
            flushText();
            List blocks;
            if (this.keepAllText) {
                blocks = this.bookState.blocks;
            } else {
                ParsedBlock section = (ParsedBlock) CollectionUtils.lastOrNull(this.bookState.sections);
                if (section != null) {
                    blocks = section.blocks;
                } else {
                    blocks = null;
                }
            }
            BlockNode lastBlock = null;
            if (blocks != null) {
                lastBlock = (BlockNode) CollectionUtils.lastOrNull(blocks);
            }
            if (lastBlock != null) {
                BookLocation location = (BookLocation) MathUtils.getValue(new CacheKey(lastBlock.getKey()), this.bookState.locations);
                int size = this.pendingAnchors.size();
                for (int i = 0; i < size; i++) {
                    PendingAnchor pendingAnchor = (PendingAnchor) this.pendingAnchors.get(i);
                    this.bookState.anchors.putIfAbsent(pendingAnchor.id, BookLocation.copy(location, Equality.textOf(lastBlock).length(), location.fallbackGlobalOffset + Equality.textOf(lastBlock).length()));
                }
            }
            this.pendingAnchors.clear();
            this.bodyDepth = -1;
        }
        // The frame pop and depth decrement come last so every check above sees the depth of the
        // element being closed.
        this.blockStack.remove(Builders.lastIndex(this.blockStack));
        this.depth--;
    }

    @Override
    public final void endDocument() {
        // Fails a document that never opened a root element; a wrong root was already rejected in
        // startElement.
        if (!this.sawHtmlRoot) {
            CallbackInfoBase.fail();
            throw null;
        }
    }

    /**
     * Builds one block from the buffered runs by nesting them under their styles. For each run,
     * the prefix shared with the open styles is kept, styles past it are closed, and the run's
     * remaining styles are opened with new containers. The run's payload or text then goes into
     * the innermost container. Runs [strong]"a", [strong, strike]"b", []"c" give [Strong("a",
     * Strike("b")), "c"]. An empty buffer produces no block.
     */
    public final void flushText() {
        if (this.textBuilder.blocks.isEmpty()) {
            return;
        }
        InlineTextBuilder builder = this.textBuilder;
        ArrayList summary = new ArrayList();
        // Each open style level collects its children; the first level is the block content
        ArrayList openContainers = Builders.mutableListOf(new List[]{summary});
        ArrayList openStyles = new ArrayList();
        ArrayList runs = builder.blocks;
        int size = runs.size();
        int index = 0;
        while (index < size) {
            InlineRun run = (InlineRun) runs.get(index);
            index++;
            int common;
            for (common = 0; common < openStyles.size() && common < run.styles.size() && Equality.areEqual(openStyles.get(common), run.styles.get(common)); common++) {}
            while (openStyles.size() > common) {
                InlineTextBuilder.closeInlineStyle(openContainers, openStyles);
            }
            int styleCount = run.styles.size();
            for (; common < styleCount; common++) {
                openStyles.add(run.styles.get(common));
                openContainers.add(new ArrayList());
            }
            List container = (List) CollectionUtils.lastElement(openContainers);
            Object content = run.payload;
            if (content == null) {
                content = new TextValue(run.text.toString());
            }
            container.add(content);
        }
        // Styles still open after the last run are closed so every wrapper reaches summary.
        while (!openStyles.isEmpty()) {
            InlineTextBuilder.closeInlineStyle(openContainers, openStyles);
        }
        Integer level = this.headingLevel;
        // A heading level gives a heading block with that level; otherwise a text block marked
        // verse or body. A fresh builder resets the character count and pending space for the next
        // block.
        addBlock(level == null ? new QuoteBlock(newBlockId(), summary, this.verseMode ? BlockKind.VERSE : BlockKind.BODY) : new HyphenMark(newBlockId(), level.intValue(), summary));
        this.textBuilder = new InlineTextBuilder();
    }

    /**
     * Files a block and gives it a location. The block goes to the open note section when
     * noteBlocks is set, else to the book body. Each has its own running offset that grows by the
     * text length plus 1, so a 5-character block at offset 10 moves the offset to 16.
     */
    public final void addBlock(BlockNode block) {
        try {
            ArrayList notes = this.noteBlocks;
            BookState state = this.bookState;
            int blockCount = ++state.blockCount;
            // The count is kept in the shared book state, so more than 250000 blocks across all
            // documents aborts with LimitExceededException.
            if (blockCount > 250000) {
                throw new LimitExceededException("EPUB blocks", 250000L);
            }
            String key = block.getKey();
            long offset = notes == null ? state.blockOffset : state.noteOffset;
            BookLocation location = new BookLocation(0, offset, key);
            long advance = Equality.textOf(block).length() + 1L;
            if (notes == null) {
                state.blocks.add(block);
                state.blockOffset += advance;
            } else {
                notes.add(block);
                state.noteOffset += advance;
            }
            Map locations = state.locations;
            // The location is stored under the block key, where section and body ends look it up
            // for their last block.
            locations.put(new CacheKey(block.getKey()), location);
            int length = Equality.textOf(block).length();
            // Every pending anchor takes this block's location, its offset clamped to the block's
            // text length: an offset of 8 in a 5-character block becomes 5. putIfAbsent keeps the
            // first location recorded for an id.
            int size = this.pendingAnchors.size();
            for (int i = 0; i < size; i++) {
                PendingAnchor pendingAnchor = (PendingAnchor) this.pendingAnchors.get(i);
                int anchorOffset = pendingAnchor.offset;
                if (anchorOffset > length) {
                    anchorOffset = length;
                }
                state.anchors.putIfAbsent(pendingAnchor.id, BookLocation.copy(location, anchorOffset, location.fallbackGlobalOffset + anchorOffset));
            }
            this.pendingAnchors.clear();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Concatenates the styles of every open frame, outermost first, into a new list; flushText
     * relies on this order when matching prefixes.
     */
    public final ArrayList currentStyles() {
        ArrayList arrayList = new ArrayList();
        int size = this.blockStack.size();
        int index = 0;
        while (index < size) {
            Object next = this.blockStack.get(index);
            index++;
            ListOps.addAll(arrayList, ((HtmlFrame) next).styles);
        }
        return arrayList;
    }

    /**
     * Ids are "epub:", idPrefix, ":" and the counter: prefix "ch1" with counter 3 gives
     * "epub:ch1:3" and leaves the counter at 4. The result is passed through CacheKey.checkValid.
     */
    public final String newBlockId() {
        int id = this.idCounter++;
        String blockId = "epub:" + this.idPrefix + ":" + id;
        CacheKey.checkValid(blockId);
        return blockId;
    }

    /**
     * The cast to T is unchecked and erased, so a checked throwable escapes without being declared
     * or wrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
