/*
 * Static helpers that flatten the block tree and the inline node tree into a single string. textOf
 * dispatches on the block's runtime type, and nodesText walks inline nodes depth-first through
 * appendText. Types that neither helper recognises contribute nothing.
 */
package unnamed;

import java.util.List;

/**
 * The plain text of book blocks and inline nodes, which positions in a book count characters of
 * (reached through Equality.textOf, blockText and nodesText).
 */
public final class BlockTexts {
    private BlockTexts() {
    }

    /**
     * Text blocks give their inline text, a poem its lines joined by line breaks, a group its
     * children's texts joined by line breaks, an image its alternative text; other blocks (page
     * images, separators) have none.
     */
    public static String textOf(BlockNode block) {
        // The first instanceof check that matches wins. QuoteBlock and HyphenMark read their own
        // inline nodes, while a ListBlock is first flattened by TextNodes.flattenBlock.
        if (block instanceof QuoteBlock) {
            return nodesText(((QuoteBlock) block).nodes);
        }
        if (block instanceof HyphenMark) {
            return nodesText(((HyphenMark) block).nodes);
        }
        if (block instanceof ListBlock) {
            return nodesText(TextNodes.flattenBlock(block));
        }
        if (block instanceof ImageBlock) {
            String alt = ((ImageBlock) block).alt;
            return alt != null ? alt : "";
        }
        // A newline goes before a child only when the text built so far is not empty. Children
        // "ab" and "c" give "ab\nc", four characters, but "" and "c" give just "c", so an empty
        // leading child adds no separator.
        if (block instanceof GroupBlock) {
            StringBuilder text = new StringBuilder();
            for (BlockNode child : ((GroupBlock) block).children) {
                if (text.length() > 0) {
                    text.append('\n');
                }
                // The recursion handles groups nested to any depth.
                text.append(textOf(child));
            }
            return text.toString();
        }
        return "";
    }

    /** The text of inline nodes: links count their text, inline images their alternative text. */
    public static String nodesText(List nodes) {
        StringBuilder text = new StringBuilder();
        appendText(text, nodes);
        return text.toString();
    }

    private static void appendText(StringBuilder text, List nodes) {
        // Strong, emphasis, strikethrough and styled wrappers recurse into their children and add
        // no characters of their own, so text "a" followed by strong("b") gives "ab". A null link
        // text or alt counts as empty, and a node of any other type adds nothing.
        for (Object node : nodes) {
            if (node instanceof TextValue) {
                text.append(((TextValue) node).value);
            } else if (node instanceof LinkNode) {
                String linkText = ((LinkNode) node).text;
                text.append(linkText != null ? linkText : "");
            } else if (node instanceof StrongNode) {
                appendText(text, ((StrongNode) node).children);
            } else if (node instanceof EmphasisNode) {
                appendText(text, ((EmphasisNode) node).children);
            } else if (node instanceof Strikethrough) {
                appendText(text, ((Strikethrough) node).children);
            } else if (node instanceof StyledNode) {
                appendText(text, ((StyledNode) node).children);
            } else if (node instanceof ImageNode) {
                String alt = ((ImageNode) node).alt;
                text.append(alt != null ? alt : "");
            }
        }
    }
}
