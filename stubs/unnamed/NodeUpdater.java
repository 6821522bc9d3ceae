// Stand-in for Compose's Updater under the name the insert panel and layout helpers use; Updaters holds the logic.
package unnamed;

public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void set(NodeSetter setter, Composer composer, Object value) {
        Updaters.set(setter, composer, value);
    }

    /** Updater.reconcile: block runs on the current node on every composition. */
    public static void apply(Composer composer, Object block) {
        composer.apply(block, kotlin.Unit.INSTANCE);
    }
}
