// Stand-in for a Compose modifier node that observes the snapshot reads of an update block its
// element supplies: whether it is attached, its read tracker and the element.
package unnamed;

public final class Measurer {
    public final ScopeTracker scope;
    public final Source owner;
    public boolean attached;

    public Measurer(ScopeTracker scope, Source owner) {
        this.scope = scope;
        this.owner = owner;
    }

    public boolean isAttached() {
        return attached;
    }

    /** The element: its update block, or null when it has none. */
    public interface Source {
        Mapper getMapper();
    }
}
