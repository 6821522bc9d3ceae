/*
 * Wraps an image id string so that two keys with equal text are equal and hash alike, which lets
 * them key maps and sets.
 */
package unnamed;

/**
 * An image id, wrapped so maps and sets keyed by image compare ids by value.
 */
public final class ImageKey {
    public final String value;

    public ImageKey(String value) {
        // Calling getClass() on a null value throws NullPointerException, so a key never holds
        // null and equals and hashCode need no null check.
        value.getClass();
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ImageKey && value.equals(((ImageKey) other).value));
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return "ImageId(value=" + value + ")";
    }
}
