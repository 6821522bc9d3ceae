/*
 * Wraps a list of inline nodes as bold text, with equality based on the contents of that list.
 */
package unnamed;

import java.util.List;

/**
 * Strong (bold) text.
 */
public final class StrongNode implements TextNode {
    public final List children;

    public StrongNode(List children) {
        // Calling getClass makes a null list throw NullPointerException here rather than later.
        children.getClass();
        this.children = children;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof StrongNode && children.equals(((StrongNode) other).children));
    }

    /**
     * Hashes as the list itself, which matches equals.
     */
    @Override
    public int hashCode() {
        return children.hashCode();
    }

    @Override
    public String toString() {
        return "Strong(children=" + children + ")";
    }
}
