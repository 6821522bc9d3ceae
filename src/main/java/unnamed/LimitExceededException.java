/*
 * Keeps the measured quantity and the limit both as fields and in the message. For example, what
 * "entries" with limit 1000 gives "entries exceeds the limit of 1000".
 */
package unnamed;

/**
 * A book file that goes over one of the parsers' safety limits (nesting depth, element count,
 * archive entries, payload size, ...).
 */
public final class LimitExceededException extends PdfCancelledException {
    public final String what;
    public final long limit;

    public LimitExceededException(String what, long limit) {
        super(what + " exceeds the limit of " + limit, null);
        this.what = what;
        this.limit = limit;
    }
}
