/*
 * Keeps a style name with its inline children and compares on both, so two nodes are equal only
 * when the name and the children match.
 */
package unnamed;

import java.util.List;

/**
 * Text under a named style (an FB2 style element's name): its inline children keep the name.
 */
public final class StyledNode implements TextNode {
    public final String attribute;
    public final List children;

    public StyledNode(String attribute, List children) {
        // A null children list fails here through getClass, while a null attribute is allowed.
        children.getClass();
        this.attribute = attribute;
        this.children = children;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof StyledNode && Equality.areEqual(attribute, ((StyledNode) other).attribute)
                && children.equals(((StyledNode) other).children));
    }

    /**
     * A null attribute hashes as 0, which is multiplied by 31 before the children's hash is added,
     * so the result agrees with equals.
     */
    @Override
    public int hashCode() {
        return (attribute == null ? 0 : attribute.hashCode()) * 31 + children.hashCode();
    }

    @Override
    public String toString() {
        return "Styled(attribute=" + attribute + ", children=" + children + ")";
    }
}
