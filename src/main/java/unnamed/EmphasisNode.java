/*
 * An inline node that wraps a list of child nodes. Null children throw at construction. Equality
 * and hash follow the list's, so nodes whose children are equal and in the same order are equal.
 */
package unnamed;

import java.util.List;

/**
 * Emphasised (italic) text.
 */
public final class EmphasisNode implements TextNode {
    public final List children;

    public EmphasisNode(List children) {
        children.getClass();
        this.children = children;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof EmphasisNode && children.equals(((EmphasisNode) other).children));
    }

    @Override
    public int hashCode() {
        return children.hashCode();
    }

    @Override
    public String toString() {
        return "Emphasis(children=" + children + ")";
    }
}
