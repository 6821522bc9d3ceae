/*
 * Invalid-book exception with a numeric reason. The reason is 0 when it wraps a reading failure,
 * and otherwise the value passed in.
 */
package unnamed;

/**
 * A book file that is not a valid book: either a reading failure (the cause) or, for FB2, a
 * missing part given by its reason: 1 no body content, 2 no title.
 */
public final class PdfParseException extends PdfCancelledException {
    public final int reason;

    public PdfParseException(Throwable cause) {
        super("Invalid book file", cause);
        this.reason = 0;
    }

    public PdfParseException(int reason) {
        // Any reason other than 2 gets the no-content message, 1 included.
        super(reason == 2 ? "The book has no title" : "The book has no content", null);
        this.reason = reason;
    }
}
