// Stand-in for Compose's RememberObserver under its obfuscated name: a remembered value told when it enters and leaves the composition.
package unnamed;

public interface om1 {
    /**
     * These defaults do nothing; Compose's RememberObserver declares all three without bodies, so
     * implementers must define them.
     */
    default void onRemembered() {
    }

    default void onForgotten() {
    }

    default void onAbandoned() {
    }
}
