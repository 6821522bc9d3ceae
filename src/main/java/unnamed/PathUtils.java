/*
 * Turns the raw pieces of an FB2 SAX parse into the forms the book model keeps. Names lose their
 * namespace prefix, ids and hrefs lose the fragment '#', and text and inline trees get their
 * whitespace collapsed. The inline helpers walk LinkNode, StrongNode, EmphasisNode and
 * Strikethrough through childrenOf and rebuild them with withChildren, so a change makes new nodes
 * instead of editing the old ones. indexBlock records each block's start in a shared map and moves
 * the LocationResolver's running offset forward by textLength, so it must be called for blocks in
 * reading order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.xml.sax.Attributes;

/**
 * Helpers of the FB2 parser: element and attribute names, source ids and hrefs, and the
 * normalisation of inline text.
 */
public final class PathUtils {
    /** Names of an FB2 body that holds notes rather than main text, compared in lower case. */
    public static final List NOTE_BODY_NAMES = Arrays.asList("notes", "comments", "footnotes");

    private PathUtils() {
    }

    /** The element's local name in lower case, whatever namespace prefix it was written with. */
    public static String elementName(String localName, String qName) {
        // SAX leaves localName empty when the parser is not namespace-aware, so the qualified name
        // is used instead: qName "l:Section" with an empty localName gives "section".
        String name = localName != null && !localName.isEmpty() ? localName : qName;
        return withoutPrefix(name).toLowerCase(Locale.ROOT);
    }

    /** The value of the attribute with this local name (so "href" finds "l:href"), or null. */
    public static String attribute(Attributes attributes, String name) {
        for (int i = 0; i < attributes.getLength(); i++) {
            String localName = attributes.getLocalName(i);
            // This uses the same fallback as elementName but does not lower-case, so the match
            // against name is exact and case-sensitive.
            String attributeName = localName != null && !localName.isEmpty() ? localName : withoutPrefix(attributes.getQName(i));
            if (attributeName.equals(name)) {
                return attributes.getValue(i);
            }
        }
        return null;
    }

    private static String withoutPrefix(String name) {
        int colon = name.indexOf(':');
        return colon >= 0 ? name.substring(colon + 1) : name;
    }

    public static String trimToNull(String value) {
        if (value == null) {
            return null;
        }
        String trimmed = value.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }

    /**
     * A source id as ids and local hrefs name it: trimmed, without the '#' of a fragment (for
     * "#n1" or "book.fb2#n1" it is "n1"), null when nothing is left.
     */
    public static String normalizeId(String value) {
        if (value == null) {
            return null;
        }
        String id = value.trim();
        // lastIndexOf keeps only what follows the last '#', so "a#b#c" gives "c". An id with no
        // '#' is only trimmed.
        int hash = id.lastIndexOf('#');
        if (hash >= 0) {
            id = id.substring(hash + 1).trim();
        }
        return id.isEmpty() ? null : id;
    }

    /** A link target: a local "#id" becomes the id, an external address is kept as written. */
    public static String normalizeHref(String value) {
        String href = trimToNull(value);
        if (href == null) {
            return null;
        }
        // Only a leading '#' marks a local target. "book.fb2#n1" is returned whole, although
        // normalizeId would cut it to "n1".
        return href.startsWith("#") ? normalizeId(href) : href;
    }

    /**
     * Plain text with each line's whitespace collapsed and trimmed and blank lines dropped; null
     * when nothing is left.
     */
    public static String normalizeText(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        // Only '\n' splits lines. A '\r' left by CRLF input counts as whitespace and goes in the
        // collapse and trim, so "  a \r\n\n b  " gives "a\nb".
        for (String line : text.split("\n")) {
            String collapsed = collapseWhitespace(line).trim();
            if (!collapsed.isEmpty()) {
                if (builder.length() > 0) {
                    builder.append('\n');
                }
                builder.append(collapsed);
            }
        }
        return builder.length() == 0 ? null : builder.toString();
    }

    private static String collapseWhitespace(String text) {
        // Java's \s matches only ASCII whitespace, so the no-break space U+00A0 is listed as well.
        // Each run of either becomes one plain space.
        return text.replaceAll("[\\s\\u00A0]+", " ");
    }

    /** The text of inline nodes, containers included, without markup. */
    public static String plainText(List nodes) {
        StringBuilder builder = new StringBuilder();
        appendText(builder, nodes);
        return builder.toString();
    }

    private static void appendText(StringBuilder builder, List nodes) {
        for (Object node : nodes) {
            if (node instanceof TextValue) {
                builder.append(((TextValue) node).value);
            } else {
                List children = childrenOf(node);
                if (children != null) {
                    appendText(builder, children);
                }
            }
        }
    }

    /**
     * Only these four containers have children. Any other node, text included, gives null, which
     * callers treat as a leaf.
     */
    static List childrenOf(Object node) {
        if (node instanceof LinkNode) {
            return ((LinkNode) node).children;
        }
        if (node instanceof StrongNode) {
            return ((StrongNode) node).children;
        }
        if (node instanceof EmphasisNode) {
            return ((EmphasisNode) node).children;
        }
        if (node instanceof Strikethrough) {
            return ((Strikethrough) node).children;
        }
        return null;
    }

    /**
     * Any node other than a LinkNode, StrongNode or EmphasisNode comes back as a Strikethrough.
     * normalizeInlines calls this only for nodes that childrenOf gave children for.
     */
    static Object withChildren(Object node, List children) {
        if (node instanceof LinkNode) {
            return new LinkNode(((LinkNode) node).target, children);
        }
        if (node instanceof StrongNode) {
            return new StrongNode(children);
        }
        if (node instanceof EmphasisNode) {
            return new EmphasisNode(children);
        }
        return new Strikethrough(children);
    }

    /**
     * Inline nodes as a block keeps them: whitespace runs collapsed to one space, neighbouring
     * texts merged, empty texts and empty containers dropped, and with trim the spaces at both
     * ends removed.
     */
    public static List normalizeInlines(List nodes, boolean trim) {
        ArrayList result = new ArrayList();
        for (Object node : nodes) {
            if (node instanceof TextValue) {
                String text = collapseWhitespace(((TextValue) node).value);
                Object last = result.isEmpty() ? null : result.get(result.size() - 1);
                // Each side of a merge is already collapsed, so joining "a " and " b" can leave at
                // most one double space, and replace folds it to one. An empty text is dropped
                // unless it follows a text, where it adds nothing to the merge.
                if (last instanceof TextValue) {
                    String merged = ((TextValue) last).value + text;
                    result.set(result.size() - 1, new TextValue(merged.replace("  ", " ")));
                } else if (!text.isEmpty()) {
                    result.add(new TextValue(text));
                }
            } else {
                List children = childrenOf(node);
                if (children != null) {
                    // Children are not trimmed, because a space just inside a container still
                    // separates it from the text around it; only the block's outer edges are
                    // trimmed.
                    List normalized = normalizeInlines(children, false);
                    if (!normalized.isEmpty()) {
                        result.add(withChildren(node, normalized));
                    }
                }
            }
        }
        if (trim) {
            trimEdge(result, true);
            trimEdge(result, false);
        }
        return result;
    }

    /** Removes leading (or trailing) whitespace from the first (or last) leaf text. */
    private static void trimEdge(List nodes, boolean leading) {
        // This loops because an edge node can be wholly blank; it is removed and the next node at
        // that edge is tried. A leading trim of [" ", Strong[" x"]] drops the first text, then
        // gives Strong["x"].
        while (!nodes.isEmpty()) {
            int index = leading ? 0 : nodes.size() - 1;
            Object node = nodes.get(index);
            if (node instanceof TextValue) {
                String value = ((TextValue) node).value;
                String trimmed = leading ? value.replaceAll("^\\s+", "") : value.replaceAll("\\s+$", "");
                if (!trimmed.isEmpty()) {
                    nodes.set(index, new TextValue(trimmed));
                    return;
                }
                nodes.remove(index);
            } else {
                // A copy is trimmed and a new container takes the old one's place, so the original
                // child list is never changed.
                List children = new ArrayList(childrenOf(node));
                trimEdge(children, leading);
                if (!children.isEmpty()) {
                    nodes.set(index, withChildren(node, children));
                    return;
                }
                nodes.remove(index);
            }
        }
    }

    /** True for a block that gives the reader something to read or see. */
    public static boolean isContentBlock(Block block) {
        // A quote with no blocks, or with only blank notes, is not content. Images and poems
        // always count. Headings and any other block never do.
        if (block instanceof NoteBlock) {
            return !plainText(((NoteBlock) block).content).trim().isEmpty();
        }
        if (block instanceof Quote) {
            for (Object child : ((Quote) block).blocks) {
                if (isContentBlock((Block) child)) {
                    return true;
                }
            }
            return false;
        }
        return block instanceof ImageBlock || block instanceof PoemBlock;
    }

    /**
     * Records where the block (and each block nested in it) starts, then advances the running
     * offset past its text.
     */
    public static void indexBlock(Map locations, LocationResolver resolver, Block block) {
        String key = block.getKey();
        // putIfAbsent keeps the first location stored for a key, so indexing a block again does
        // not move it. A quote records its own start, then each nested block at the running
        // offset.
        locations.putIfAbsent(key, new BookLocation(0, resolver.offset, key));
        if (block instanceof Quote) {
            for (Object child : ((Quote) block).blocks) {
                indexBlock(locations, resolver, (Block) child);
            }
            return;
        }
        resolver.offset += textLength(block);
    }

    /**
     * The characters the block takes in the reading flow: each leaf block its text and one
     * separator; a poem is its lines, with an empty line between two stanzas.
     */
    private static long textLength(Block block) {
        if (block instanceof NoteBlock) {
            // A note with text "Hello" takes 6: five characters plus one separator.
            return plainText(((NoteBlock) block).content).length() + 1L;
        }
        if (block instanceof Heading) {
            return plainText(((Heading) block).content).length() + 1L;
        }
        if (block instanceof PoemBlock) {
            PoemBlock poem = (PoemBlock) block;
            // One empty-line character goes between each pair of stanzas, hence size() - 1.
            // Stanzas with the lines "ab" and "cde", and no header or author, give (2+1) + (3+1) +
            // 1 = 8.
            long length = linesLength(poem.headerLines) + linesLength(poem.authorLines) + poem.stanzas.size() - 1;
            for (Object stanza : poem.stanzas) {
                length += linesLength((List) stanza);
            }
            return length;
        }
        // An image takes two characters and any other block one, whatever it holds.
        return block instanceof ImageBlock ? 2L : 1L;
    }

    private static long linesLength(List lines) {
        long length = 0L;
        for (Object line : lines) {
            length += plainText(((Paragraph) line).content).length() + 1;
        }
        return length;
    }

    /** The value of the attribute with this local name, or null (as attribute). */
    public static String attributeValue(Attributes attributes, String name) {
        return attribute(attributes, name);
    }

    /** The binary id an image href names: a local "#id" gives the id; any other href gives null. */
    public static String resolveReference(String href) {
        String trimmed = trimToNull(href);
        // Only a local reference names a binary: "#cover" gives "cover", while "cover" and
        // "book.fb2#cover" give null.
        return trimmed != null && trimmed.startsWith("#") ? normalizeId(trimmed) : null;
    }

    /** The value trimmed, or null when it is null or blank. */
    public static String nullIfBlank(String value) {
        return trimToNull(value);
    }

    /** The file a path names (Dispatcher2 kind 0). */
    public static java.io.File resolve(String path) {
        return new java.io.File(path);
    }
}
