// Stand-in for Compose's Transition as its deferred animations read it: the source of the current segment and whether it is seeking.
package unnamed;

public final class DerivedOwner {
    public final Source source;

    public DerivedOwner(Source source) {
        this.source = source;
    }

    public interface Source {
        /** True while the transition is seeking, so both ends of a segment are set. */
        boolean isInitialized();

        /** The current segment: the state animated from (key) and to (value). */
        Update current();
    }
}
