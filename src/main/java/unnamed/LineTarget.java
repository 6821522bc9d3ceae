/*
 * Only holds the role. It has no equals of its own, so two targets compare by identity.
 */
package unnamed;

/**
 * Text that becomes a block of the body, with its role.
 */
public final class LineTarget implements ContentTarget {
    public final TextRole role;

    public LineTarget(TextRole role) {
        this.role = role;
    }
}
