/*
 * Immutable pairing of a KeyRef with an arbitrary value object.
 */
package unnamed;

public final class KeyValuePair {
    public final KeyRef key;
    public final Object value;

    public KeyValuePair(KeyRef key, Object value) {
        this.key = key;
        this.value = value;
    }
}
