/*
 * fail never returns normally: it always throws, with that message and a null cause. The sneaky
 * cast lets the exception escape without callers declaring it.
 */
package unnamed;

/**
 * Failure of an EPUB document that breaks the format (wrong root element, missing required
 * attribute, empty spine): the import reports the book as invalid.
 */
public final class CallbackInfoBase {
    private CallbackInfoBase() {
    }

    public static void fail() {
        throw CallbackInfoBase.<RuntimeException>sneaky(new PdfCancelledException("Malformed EPUB document", null));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
