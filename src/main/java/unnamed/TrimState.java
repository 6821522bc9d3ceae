/*
 * One mutable count, starting at zero, that grows as text is kept.
 */
package unnamed;

/** The characters of text kept so far while inline nodes are cut to a length. */
public final class TrimState {
    public int used;
}
