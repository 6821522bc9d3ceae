/*
 * Rejects blank image ids: "" and "   " throw IllegalArgumentException, and a null id throws
 * NullPointerException from trim.
 */
package unnamed;

/**
 * Checks a book image id before an image is stored under it.
 */
public final class IdValidator {
    private IdValidator() {
    }

    public static void validate(String id) {
        if (id.trim().isEmpty()) {
            throw new IllegalArgumentException("Image id must not be blank");
        }
    }
}
