/*
 * Holds one Source given at construction, as a SourceOwner.
 */
package unnamed;

public final class SourceHolder implements SourceOwner {
    public final Source source;

    public SourceHolder(Source source) {
        this.source = source;
    }
}
