/*
 * Wraps the id of an image resource as a value compared by its text, and offers a check that an id
 * is not blank.
 */
package unnamed;

/**
 * The id of an image resource of an EPUB book, as stored in the handler's image map.
 */
public final class ImageRef {
    public final String value;

    public ImageRef(String value) {
        if (value == null) {
            throw new NullPointerException("value");
        }
        this.value = value;
    }

    /** An image id must not be blank. */
    public static void validate(String id) {
        // trim() drops surrounding whitespace first, so an id of only spaces is refused just like
        // an empty one; a null id throws NullPointerException here instead of the argument error.
        if (id.trim().isEmpty()) {
            throw new IllegalArgumentException("Image id must not be blank");
        }
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ImageRef && this.value.equals(((ImageRef) other).value));
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "ImageId(value=" + this.value + ")";
    }
}
