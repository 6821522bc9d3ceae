/*
 * Mutable holder for a layout spec, a last size and a lock flag.
 */
package unnamed;

public final class BookLayoutState extends Bundle2 {

    public LayoutSpec spec;

    public long lastSize;

    public boolean locked;
}
