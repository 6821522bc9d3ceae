// Stand-in for the lazy list's measured layout info as the prefetch strategy reads it: the constraints items are measured with.
package unnamed;

public final class ItemsSnapshot {
    public final long childConstraints;

    public ItemsSnapshot(long childConstraints) {
        this.childConstraints = childConstraints;
    }
}
