/*
 * A ContentTarget that holds only a TextRole, fixed at construction.
 */
package unnamed;

/**
 * Text that becomes a block of the title-info annotation, with its role.
 */
public final class AnnotationTarget implements ContentTarget {
    public final TextRole role;

    public AnnotationTarget(TextRole role) {
        this.role = role;
    }
}
