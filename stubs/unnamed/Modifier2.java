// Stand-in for Compose's Modifier interface (androidx.compose.ui.Modifier): an ordered chain of elements.
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The most general of the three names the code uses for a modifier (Modifier2, Modifier, hy0).
 * Every modifier object implements hy0, so whatever then() returns fits any of the three.
 */
public interface Modifier2 {
    /** A plain modifier is a single element; chains and the empty modifier override this. */
    default Object foldIn(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    /**
     * Wraps even an empty other; Compose returns this when other is the empty Modifier.
     */
    default hy0 then(Modifier2 other) {
        return new CombinedModifier(this, other);
    }
}
