// Stand-in for Compose's Updater (the update block of ComposeNode): sets a node property only when its value is new, remembering it in the node's group.
package unnamed;

public final class Updaters {
    private Updaters() {
    }

    /** Applies setter with value to the current node when inserting or when value differs from the remembered one. */
    public static void set(NodeSetter setter, Composer composer, Object value) {
        if (composer.inserting || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(setter, value);
        }
    }

    /** Updater.reconcile: runs block on the current node on every composition. */
    public static void apply(Composer composer, NodeApplier block) {
        composer.apply(block, kotlin.Unit.INSTANCE);
    }

    public static void run(Composer composer, NodeApplier block) {
        apply(composer, block);
    }

    /**
     * ComposeUiNode's key-hash update as the compiler outlines it: set the hash like set does,
     * then run the reconcile block.
     */
    public static void setCompositeKeyHash(int hash, Composer composer, Object setter, Object reconcile) {
        Integer boxed = hash;
        if (composer.inserting || !java.util.Objects.equals(composer.rememberedValue(), boxed)) {
            composer.updateRememberedValue(boxed);
            composer.apply(setter, boxed);
        }
        composer.apply(reconcile, kotlin.Unit.INSTANCE);
    }
}
