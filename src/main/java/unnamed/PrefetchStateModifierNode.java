/*
 * Node carrying a PrefetchState, found during traversal by a fixed string key.
 */
package unnamed;

public final class PrefetchStateModifierNode extends ModifierNodeBase implements KeyedTraversable {
    public PrefetchState prefetchState;

    @Override
    public final Object traverseKey() {
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }
}
