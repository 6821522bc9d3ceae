// Stand-in for Compose's SnapshotIdSet: the snapshot ids a snapshot treats as invalid; j is the empty set.
package unnamed;

public final class Timing {
    public static final Timing j = new Timing();

    private Timing() {
    }
}
