/*
 * Maps the blocks and contents tree that an FB2 parse collected into the book's final structure.
 * It uses four lookup tables, which must all be filled before any resolve call. resolveBlock
 * dispatches on the block's type and sends text through resolveInlines, which repoints link
 * targets through anchors and recurses into nested inline children. Image sources go through
 * resolveHref and binaryKeys. resolveToc walks the contents tree and keeps only the entries whose
 * target block has a location.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Turns the blocks an FB2 parse collected into the book's blocks: links to notes point at the
 * note's id, images at their binary's key, and table-of-contents entries get locations.
 */
public final class Fb2LinkResolver {
    /** Block key to the block's location. */
    public Map locations;
    /** Source id to the location of the block it names. */
    public Map noteLocations;
    /** Source id within a notes body to the key of its note. */
    public Map anchors;
    /** Binary id to the key of its image. */
    public Map binaryKeys;

    /** The image key of a binary href, or null when the book has no such binary. */
    public String resolveHref(String href) {
        return (String) binaryKeys.get(href);
    }

    /** Null when the entry's block has no location. */
    public BookTocEntry resolveToc(RawTocEntry entry) {
        // An entry whose block has no location is dropped together with its whole subtree, even
        // children that would resolve on their own.
        BookLocation location = (BookLocation) locations.get(entry.targetBlockKey);
        if (location == null) {
            return null;
        }
        ArrayList children = new ArrayList();
        for (Object child : entry.children) {
            BookTocEntry resolved = resolveToc((RawTocEntry) child);
            // Children keep their order; each child that fails to resolve is skipped on its own
            // while its siblings stay.
            if (resolved != null) {
                children.add(resolved);
            }
        }
        return new BookTocEntry(entry.title, location, children);
    }

    public BlockNode resolveBlock(Block block) {
        String key = block.getKey();
        if (block instanceof NoteBlock) {
            NoteBlock text = (NoteBlock) block;
            // The role's name must match a BlockKind constant exactly, or valueOf throws
            // IllegalArgumentException.
            return new QuoteBlock(key, resolveInlines(text.content), BlockKind.valueOf(text.role.name()));
        }
        if (block instanceof Heading) {
            Heading heading = (Heading) block;
            return new HyphenMark(key, heading.level, resolveInlines(heading.content));
        }
        if (block instanceof ImageBlock) {
            ImageBlock image = (ImageBlock) block;
            String imageKey = resolveHref(image.src);
            // When binaryKeys has no key for the src, the raw src is kept, so the image block is
            // still produced rather than lost.
            return new ImageBlock(key, imageKey != null ? imageKey : image.src, image.alt);
        }
        if (block instanceof Quote) {
            ArrayList<BlockNode> children = new ArrayList<>();
            for (Object child : ((Quote) block).blocks) {
                // Each child goes through resolveBlock again, so quotes and poems nested at any
                // depth are resolved the same way and keep their nesting.
                children.add(resolveBlock((Block) child));
            }
            return new GroupBlock(key, children);
        }
        if (block instanceof PoemBlock) {
            // A poem becomes its lines in order: header, stanzas (an empty line between two),
            // authors. Line ids extend the poem's key, so they stay unique in the book.
            PoemBlock poem = (PoemBlock) block;
            ArrayList<BlockNode> children = new ArrayList<>();
            // For key "fb2-7" with one header line and two stanzas of two lines, the ids are
            // fb2-7-h0, fb2-7-s0-0, fb2-7-s0-1, fb2-7-gap1, fb2-7-s1-0 and fb2-7-s1-1, then the
            // author lines fb2-7-a0 and on.
            addLines(children, key + "-h", poem.headerLines, BlockKind.SUBTITLE);
            for (int i = 0; i < poem.stanzas.size(); i++) {
                if (i > 0) {
                    children.add(new QuoteBlock(key + "-gap" + i, Collections.emptyList(), BlockKind.VERSE));
                }
                addLines(children, key + "-s" + i + "-", (List) poem.stanzas.get(i), BlockKind.VERSE);
            }
            addLines(children, key + "-a", poem.authorLines, BlockKind.TEXT_AUTHOR);
            return new GroupBlock(key, children);
        }
        // An empty line.
        return new QuoteBlock(key, Collections.emptyList(), BlockKind.BODY);
    }

    private void addLines(ArrayList<BlockNode> out, String prefix, List lines, BlockKind kind) {
        for (int i = 0; i < lines.size(); i++) {
            // Every line must be a Paragraph, or the cast throws ClassCastException.
            Paragraph line = (Paragraph) lines.get(i);
            out.add(new QuoteBlock(prefix + i, resolveInlines(line.content), kind));
        }
    }

    /**
     * Rebuilds a list of inline nodes in the same order. A link whose target is a key in anchors
     * is repointed to that note's key. For example, with anchors mapping "n1" to K, a link to "n1"
     * becomes a link to K. Other targets, including null, stay as they are. A link's children are
     * resolved too.
     */
    private List resolveInlines(List nodes) {
        ArrayList result = new ArrayList(nodes.size());
        for (Object node : nodes) {
            if (node instanceof LinkNode) {
                LinkNode link = (LinkNode) node;
                String target = link.target;
                String noteKey = target != null ? (String) anchors.get(target) : null;
                result.add(new LinkNode(noteKey != null ? noteKey : target, resolveInlines(link.children)));
            } else {
                // Non-link nodes with children are copied with resolved children, so links inside
                // styled text are rewritten as well. When childrenOf gives null, the node is
                // reused unchanged.
                List children = PathUtils.childrenOf(node);
                result.add(children != null ? PathUtils.withChildren(node, resolveInlines(children)) : node);
            }
        }
        return result;
    }
}
