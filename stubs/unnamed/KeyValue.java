// Stand-in for kotlin.Pair as the Recomposer pairs a movable content reference with its state.
package unnamed;

/**
 * This stub is equal only to itself, whereas kotlin.Pair is a data class that compares by both key
 * and value.
 */
public final class KeyValue<K, V> {
    public final K key;
    public final V value;

    public KeyValue(K key, V value) {
        this.key = key;
        this.value = value;
    }
}
