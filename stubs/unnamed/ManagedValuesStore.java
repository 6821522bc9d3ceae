// Stand-in for Compose's retained-values store (ManagedValuesStore): entered once into a composition, closed when it leaves.
package unnamed;

public final class ManagedValuesStore {
    public boolean closed;
    public boolean entered;

    /** Readies the store for its composition; a store is prepared only on its first entry. */
    public void prepare() {
        closed = false;
    }
}
