// Stand-in for Compose's Updater under the name ReaderUtils uses; Updaters holds the logic.
package unnamed;

public final class Updater2 {
    private Updater2() {
    }

    public static void set(NodeSetter setter, Composer composer, Object value) {
        Updaters.set(setter, composer, value);
    }

    /** Updater.reconcile: block runs on the current node on every composition. */
    public static void update(Composer composer, NodeApplier block) {
        Updaters.apply(composer, block);
    }
}
