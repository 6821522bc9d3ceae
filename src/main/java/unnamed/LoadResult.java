/*
 * Wraps a book id string and refuses a blank one. Equality and hash follow the string, and the
 * static helpers let callers validate, wrap or format a bare id without holding an instance.
 */
package unnamed;

/**
 * A stored book's id ("sha256:" and the content hash), the value a finished import or lookup
 * resumes with and the key of the book's shelf card and reader content.
 */
public final class LoadResult {
    public final String value;

    public LoadResult(String value) {
        validate(value);
        this.value = value;
    }

    /** Book ids are never blank. */
    public static void validate(String id) {
        // trim removes leading and trailing whitespace, so "   " throws like an empty id does. A
        // null id throws NullPointerException from trim.
        if (id.trim().isEmpty()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    public static void checkId(String id) {
        validate(id);
    }

    public static LoadResult keyOf(String id) {
        return new LoadResult(id);
    }

    public static String formatId(String id) {
        return "BookId(value=" + id + ')';
    }

    @Override
    public boolean equals(Object other) {
        // instanceof is false for null and for other types, so both give false without a separate
        // check.
        return other instanceof LoadResult && value.equals(((LoadResult) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return formatId(value);
    }
}
