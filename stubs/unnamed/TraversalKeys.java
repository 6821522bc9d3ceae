// Stand-in for the traverse keys of Compose's traversable callback nodes: CALLBACK is the key CallbackNode's ancestors
// share.
package unnamed;

public final class TraversalKeys {
    public static final Object CALLBACK = "androidx.compose.ui.node.CallbackNode";

    private TraversalKeys() {
    }
}
