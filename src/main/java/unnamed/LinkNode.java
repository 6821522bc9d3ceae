/*
 * An immutable inline node. text is computed once from children in the constructor, while equality
 * and hash use target and children only.
 */
package unnamed;

import java.util.List;

/**
 * A link: its target (an FB2 href while parsing, a note or block id once resolved), its inline
 * children and their plain text.
 */
public final class LinkNode implements TextNode {
    public final String target;
    public final List children;
    public final String text;

    public LinkNode(String target, List children) {
        // getClass on a null list throws NullPointerException, so children is never null, while
        // target may be null.
        children.getClass();
        this.target = target;
        this.children = children;
        this.text = PathUtils.plainText(children);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof LinkNode && Equality.areEqual(target, ((LinkNode) other).target)
                && children.equals(((LinkNode) other).children));
    }

    @Override
    public int hashCode() {
        // A null target contributes 0 to the hash. Example: target null with children hashing to 7
        // gives 7.
        return (target == null ? 0 : target.hashCode()) * 31 + children.hashCode();
    }

    @Override
    public String toString() {
        return "Link(target=" + target + ", children=" + children + ")";
    }
}
