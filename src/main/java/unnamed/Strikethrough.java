/*
 * Text node that wraps a list of child nodes as struck through. Equality and hashing delegate to
 * that list, so two instances with equal lists are interchangeable.
 */
package unnamed;

import java.util.List;

public final class Strikethrough implements TextNode {
    public final List children;

    public Strikethrough(List children) {
        // A null list fails here with a NullPointerException, so hashCode can call
        // children.hashCode without a null check.
        children.getClass();
        this.children = children;
    }

    public final String toString() {
        return "Strikethrough(children=" + this.children + ')';
    }

    public final int hashCode() {
        return this.children.hashCode();
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o instanceof Strikethrough) == false) {
            return false;
        }
        Strikethrough s = (Strikethrough) o;
        if (Equality.areEqual(this.children, s.children) == false) {
            return false;
        }
        return true;
    }
}
