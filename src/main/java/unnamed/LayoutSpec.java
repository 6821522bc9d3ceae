package unnamed;

/**
 * What a BookLayoutState was laid out for; the state keeps it by reference.
 */
public interface LayoutSpec {
}
