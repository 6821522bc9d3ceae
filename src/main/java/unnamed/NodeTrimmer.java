/*
 * Produces a shortened copy of an inline node list that holds at most limit characters of text.
 * One TrimState counter is shared through the recursion, so the limit spans the whole tree. Text
 * is cut mid-string, and link, strong, emphasis, strikethrough and styled wrappers are rebuilt
 * around their trimmed children, then dropped if no children remain. Images count their alt text.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Cuts inline nodes to their first characters, keeping links and styles around the text kept. */
public final class NodeTrimmer {
    private NodeTrimmer() {
    }

    /**
     * Example: with limit 5 and nodes [text abc, link[text defgh]], the result keeps text abc,
     * then a link holding text de, and used ends at 5.
     */
    public static List trim(TrimState state, int limit, List nodes) {
        List<Object> out = new ArrayList<>();
        for (Object node : nodes) {
            if (state.used >= limit) {
                break;
            }
            if (node instanceof TextValue) {
                String value = ((TextValue) node).value;
                int take = Math.min(value.length(), limit - state.used);
                // An uncut text node is reused; only a cut one is copied.
                out.add(take == value.length() ? node : new TextValue(value.substring(0, take)));
                state.used += take;
            } else if (node instanceof LinkNode) {
                List children = trim(state, limit, ((LinkNode) node).children);
                if (!children.isEmpty()) {
                    out.add(new LinkNode(((LinkNode) node).target, children));
                }
            } else if (node instanceof StrongNode) {
                addIfAny(out, new StrongNode(trim(state, limit, ((StrongNode) node).children)));
            } else if (node instanceof EmphasisNode) {
                addIfAny(out, new EmphasisNode(trim(state, limit, ((EmphasisNode) node).children)));
            } else if (node instanceof Strikethrough) {
                addIfAny(out, new Strikethrough(trim(state, limit, ((Strikethrough) node).children)));
            } else if (node instanceof StyledNode) {
                StyledNode styled = (StyledNode) node;
                List children = trim(state, limit, styled.children);
                if (!children.isEmpty()) {
                    out.add(new StyledNode(styled.attribute, children));
                }
            } else if (node instanceof ImageNode) {
                // An inline image counts its alternative text and is kept whole or not at all.
                String alt = ((ImageNode) node).alt;
                int length = alt != null ? alt.length() : 0;
                // Example: with used 3 and limit 5, an alt of five characters would reach 8, so
                // used jumps to limit; each enclosing call then stops at its next node.
                if (state.used + length > limit) {
                    state.used = limit;
                    break;
                }
                out.add(node);
                state.used += length;
            } else {
                // Other nodes add nothing to used and are kept while budget remains.
                out.add(node);
            }
        }
        return out;
    }

    /**
     * wrapper must be a StrongNode, EmphasisNode or Strikethrough; any other type fails the final
     * cast.
     */
    private static void addIfAny(List<Object> out, Object wrapper) {
        List children = wrapper instanceof StrongNode ? ((StrongNode) wrapper).children
                : wrapper instanceof EmphasisNode ? ((EmphasisNode) wrapper).children
                : ((Strikethrough) wrapper).children;
        if (!children.isEmpty()) {
            out.add(wrapper);
        }
    }
}
