/*
 * Stores the style source once at construction, for subclasses to read through a final field.
 */
package unnamed;

/** A holder of the style source that its subclass was built with. */
public abstract class StyleHolderBase {
    public final StyleSource styleSource;

    public StyleHolderBase(StyleSource styleSource) {
        this.styleSource = styleSource;
    }
}
