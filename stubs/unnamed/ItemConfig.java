// Stand-in for a Kotlin Pair as the font resolver returns it: the fonts still to load async and the typeface so far.
package unnamed;

/**
 * This stub is equal only to itself, whereas kotlin.Pair is a data class that compares both of its
 * components.
 */
public final class ItemConfig {
    public final Object first;
    public final Object second;

    public ItemConfig(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
