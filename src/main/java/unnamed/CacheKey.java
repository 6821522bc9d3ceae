/*
 * Wraps a block id so equality and hashing follow the string's value, with static helpers that
 * check and format ids.
 */
package unnamed;

/**
 * A block id, wrapped so maps and sets keyed by block compare ids by value.
 */
public final class CacheKey {
    public final String value;

    public CacheKey(String value) {
        if (value == null) {
            throw new NullPointerException("value");
        }
        this.value = value;
    }

    public static void checkId(String id) {
        // A whitespace-only id such as " " also fails, because trim leaves it empty; a null id
        // fails inside trim with NullPointerException.
        if (id.trim().isEmpty()) {
            failArgument("Block id must not be blank");
        }
    }

    public static void checkValid(String id) {
        checkId(id);
    }

    public static String format(String id) {
        return "BlockId(value=" + id + ")";
    }

    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    @Override
    public boolean equals(Object other) {
        // equals and hashCode both use value, so two keys with the same id are interchangeable as
        // map keys.
        return this == other || (other instanceof CacheKey && this.value.equals(((CacheKey) other).value));
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return format(this.value);
    }
}
