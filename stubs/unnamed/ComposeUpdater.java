// Stand-in for Compose's Updater under the name the reader page uses; Updaters holds the logic.
package unnamed;

public final class ComposeUpdater {
    private ComposeUpdater() {
    }

    public static void set(NodeSetter setter, Composer composer, Object value) {
        Updaters.set(setter, composer, value);
    }

    /** Updater.reconcile: block runs on the current node on every composition. */
    public static void apply(Composer composer, NodeApplier block) {
        Updaters.apply(composer, block);
    }
}
