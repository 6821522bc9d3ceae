/*
 * Works on trees of inline nodes: plain TextValue and LinkNode leaves, plus wrapper nodes
 * (emphasis, strong, strikethrough, styled) that hold children. Block nodes are flattened into
 * such inline lists, and appendBlock joins many blocks into one list with newline separators. The
 * recursive helpers dispatch on each node's runtime type and treat every wrapper kind the same
 * way. sliceNodes threads a shared character offset through that recursion, so a cut can land
 * inside any nested wrapper.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class TextNodes {
    /**
     * Matches runs of whitespace, including Unicode separator characters (\p{Z}) that \s alone
     * misses; it is used to compare titles.
     */
    public static final RegexPattern WHITESPACE_REGEX = new RegexPattern("[\\s\\p{Z}]+");

    /**
     * Returns the block list unchanged unless its first element is a HyphenMark and the block has
     * a title. Through firstOrNull, an empty list is treated as having no match.
     */
    public static final List stripLeadingHeading(ParsedBlock parsedBlock) {
        HyphenMark hyphenMark;
        List list = parsedBlock.blocks;
        Object first = CollectionUtils.firstOrNull(list);
        if (first instanceof HyphenMark) {
            hyphenMark = (HyphenMark) first;
        } else {
            hyphenMark = null;
        }
        if (hyphenMark != null) {
            String str = parsedBlock.title;
            if (str != null) {
                String trimmed = StringUtils.trim(str).toString();
                RegexPattern regexPattern = WHITESPACE_REGEX;
                String normalizedTitle = regexPattern.normalize(trimmed);
                // Both sides are trimmed and normalized with the same pattern, so they are
                // compared on normalized whitespace rather than raw text. On a match, only the
                // first block is dropped.
                if (regexPattern.normalize(StringUtils.trim(Equality.blockText(hyphenMark)).toString()).equals(normalizedTitle)) {
                    return CollectionUtils.dropFirst(list);
                }
            }
        }
        return list;
    }

    /**
     * Keeps the first i characters of the flattened text of list. intRef.element counts the
     * characters consumed before the current node and moves past every text or link node, even
     * ones wholly outside the cut. For example, with offset 0, i = 7 and ["Hello",
     * Strong["World"]], "Hello" keeps 0..5 and the offset becomes 5. "World" then keeps 0..2,
     * giving ["Hello", Strong["Wo"]].
     */
    public static final EntryList sliceNodes(IntRef2 intRef, int i, List list) {
        EntryList result = Builders.newList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            TextNode node = (TextNode) it.next();
            EntryList nested = null;
            if (node instanceof TextValue) {
                int start = MathUtils.clamp(0 - intRef.element, 0, ((TextValue) node).value.length());
                // end is clamped to at least start, so a node that starts at or after i gives an
                // empty range and adds nothing.
                int end = MathUtils.clamp(i - intRef.element, start, ((TextValue) node).value.length());
                if (end > start) {
                    result.add(new TextValue(((TextValue) node).value.substring(start, end)));
                }
                intRef.element = ((TextValue) node).value.length() + intRef.element;
            } else if (node instanceof LinkNode) {
                // A link contributes its text as a plain TextValue and loses its link. Null text
                // counts as empty and consumes no characters.
                String str = ((LinkNode) node).text;
                if (str == null) {
                    str = "";
                }
                int start = MathUtils.clamp(0 - intRef.element, 0, str.length());
                int end = MathUtils.clamp(i - intRef.element, start, str.length());
                if (end > start) {
                    result.add(new TextValue(str.substring(start, end)));
                }
                intRef.element = str.length() + intRef.element;
            } else if (node instanceof EmphasisNode) {
                // A wrapper recurses with the shared offset and is rebuilt only around a non-empty
                // slice, so a wrapper that is cut away entirely disappears.
                EntryList sliceNodes = sliceNodes(intRef, i, ((EmphasisNode) node).children);
                if (!sliceNodes.isEmpty()) {
                    nested = sliceNodes;
                }
                if (nested != null) {
                    result.add(new EmphasisNode(nested));
                }
            } else if (node instanceof StrongNode) {
                EntryList sliceNodes2 = sliceNodes(intRef, i, ((StrongNode) node).children);
                if (!sliceNodes2.isEmpty()) {
                    nested = sliceNodes2;
                }
                if (nested != null) {
                    result.add(new StrongNode(nested));
                }
            } else if (node instanceof Strikethrough) {
                EntryList sliceNodes3 = sliceNodes(intRef, i, ((Strikethrough) node).children);
                if (!sliceNodes3.isEmpty()) {
                    nested = sliceNodes3;
                }
                if (nested != null) {
                    result.add(new Strikethrough(nested));
                }
            } else if (node instanceof StyledNode) {
                StyledNode styledNode = (StyledNode) node;
                EntryList sliceNodes4 = sliceNodes(intRef, i, styledNode.children);
                if (!sliceNodes4.isEmpty()) {
                    nested = sliceNodes4;
                }
                if (nested != null) {
                    result.add(new StyledNode(styledNode.attribute, nested));
                }
            } else {
                Assertions.noMatch();
                return null;
            }
        }
        return Builders.build(result);
    }

    /**
     * Searches depth-first and returns true at the first LinkNode whose target, wrapped in
     * AnchorId, is in set. Plain text never matches, and an empty list gives false.
     */
    public static final boolean containsAnyTarget(List list, Set set) {
        if (list == null || !list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                TextNode node = (TextNode) it.next();
                boolean containsAnyTarget;
                if (node instanceof LinkNode) {
                    containsAnyTarget = set.contains(new AnchorId(((LinkNode) node).target));
                } else if (node instanceof EmphasisNode) {
                    containsAnyTarget = containsAnyTarget(((EmphasisNode) node).children, set);
                } else if (node instanceof StrongNode) {
                    containsAnyTarget = containsAnyTarget(((StrongNode) node).children, set);
                } else if (node instanceof Strikethrough) {
                    containsAnyTarget = containsAnyTarget(((Strikethrough) node).children, set);
                } else if (node instanceof StyledNode) {
                    containsAnyTarget = containsAnyTarget(((StyledNode) node).children, set);
                } else {
                    if (!(node instanceof TextValue)) {
                        Assertions.noMatch();
                        return false;
                    }
                    containsAnyTarget = false;
                }
                if (containsAnyTarget) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * QuoteBlock and HyphenMark return their own node list. Any other block that is not a list
     * block becomes a single TextValue of Equality.blockText.
     */
    public static final List flattenBlock(BlockNode blockNode) {
        List list;
        if (blockNode instanceof QuoteBlock) {
            list = ((QuoteBlock) blockNode).nodes;
        } else if (blockNode instanceof HyphenMark) {
            list = ((HyphenMark) blockNode).nodes;
        } else {
            boolean z = blockNode instanceof ListBlock;
            if (z) {
                // A list block becomes lines in a fixed order: each item wrapped in StrongNode,
                // then every element of each entry's nodes, then each nested list wrapped in
                // EmphasisNode. A "\n" TextValue goes between lines, with none before the first.
                // So items [[a]] and nested [[b]] give [Strong[a], "\n", Emphasis[b]].
                EntryList wrapped = Builders.newList();
                ListBlock listBlock = (ListBlock) blockNode;
                ArrayList itemsNodes = listBlock.items;
                ArrayList list2 = new ArrayList(Builders.capacityFor(itemsNodes));
                Iterator it = itemsNodes.iterator();
                while (it.hasNext()) {
                    list2.add(Builders.listOf(new StrongNode((List) it.next())));
                }
                ArrayList arrayList = listBlock.entries;
                ArrayList arrayList2 = new ArrayList();
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    // Each element of an entry's nodes becomes a line of its own, because the
                    // combined list is later read back as node lists.
                    CollectionHelpers.addAll(arrayList2, ((ListEntry) it2.next()).nodes);
                }
                ArrayList withEntries = CollectionUtils.concat(list2, arrayList2);
                ArrayList nestedNodes = listBlock.nested;
                ArrayList arrayList3 = new ArrayList(Builders.capacityFor(nestedNodes));
                Iterator it3 = nestedNodes.iterator();
                while (it3.hasNext()) {
                    arrayList3.add(Builders.listOf(new EmphasisNode((List) it3.next())));
                }
                ArrayList combined = CollectionUtils.concat(withEntries, arrayList3);
                Iterator it4 = combined.iterator();
                int i = 0;
                while (it4.hasNext()) {
                    Object next = it4.next();
                    int i2 = i + 1;
                    // i turns negative only after int overflow, and that case goes to
                    // Builders.indexOverflow.
                    if (i >= 0) {
                        List list3 = (List) next;
                        if (i > 0) {
                            wrapped.add(new TextValue("\n"));
                        }
                        wrapped.addAll(list3);
                        i = i2;
                    } else {
                        Builders.indexOverflow();
                        throw null;
                    }
                }
                return Builders.build(wrapped);
            }
            list = Builders.listOf(new TextValue(Equality.blockText(blockNode)));
        }
        return list;
    }

    /**
     * Appends a block's inline nodes to entryList, expanding GroupBlock children recursively in
     * order. A block whose flattened text is blank is skipped and gets no separator. A "\n"
     * TextValue goes before a block only when entryList already holds something, so no newline is
     * added ahead of the first content.
     */
    public static final void appendBlock(EntryList entryList, BlockNode blockNode) {
        boolean z;
        if (blockNode instanceof GroupBlock) {
            Iterator it = ((GroupBlock) blockNode).children.iterator();
            while (it.hasNext()) {
                appendBlock(entryList, (BlockNode) it.next());
            }
            return;
        }
        List nodes = flattenBlock(blockNode);
        String text = Equality.nodesText(nodes);
        if (!StringUtils.isBlank(text)) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            if (!entryList.isEmpty()) {
                entryList.add(new TextValue("\n"));
            }
            entryList.addAll(nodes);
        }
    }
}
