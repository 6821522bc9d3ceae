// Stand-in for Compose's Snapshot as state records read it: its id and its write observer (i, null when none).
package unnamed;

public abstract class Snapshot2 {
    public abstract long id();

    public abstract Mapper i();
}
