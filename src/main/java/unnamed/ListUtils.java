/*
 * Static helpers only. Most collection methods forward to CollectionUtils, CollectionHelpers or
 * Builders. The import helpers work on a stream and on its failures: readHeader peeks at the first
 * bytes without consuming them and isZip tests them, addBounded keeps running totals under a cap,
 * findImportException digs the import failure out of a wrapped error, and digestId turns a hash
 * into the text of a book id.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Kotlin collection helpers flattened into the app (first, last, listOf, mutableListOf, ...)
 * beside the import code's small steps: the zip signature check, the running size caps and the
 * digest id of a parsed file.
 */
public final class ListUtils {
    /**
     * Four bytes is exactly the length of the signature isZip tests.
     */
    private static final int HEADER_SIZE = 4;

    private ListUtils() {
    }

    public static boolean append(Collection destination, Iterable elements) {
        return CollectionHelpers.addAll(destination, elements);
    }

    public static Object first(List list) {
        return CollectionUtils.first(list);
    }

    public static Object last(List list) {
        return CollectionUtils.last(list);
    }

    public static Object firstOrNull(List list) {
        return CollectionUtils.firstOrNull(list);
    }

    public static Object lastOrNull(List list) {
        return CollectionUtils.lastOrNull(list);
    }

    /** Kotlin's buildList: a list to fill, then handed out by build. */
    public static ListBuilder createListBuilder() {
        return new ListBuilder();
    }

    /**
     * Returns the builder unchanged.
     */
    public static ListBuilder build(ListBuilder builder) {
        return builder;
    }

    public static List listOf(Object element) {
        return Builders.E(element);
    }

    public static List listOf(Object[] elements) {
        return Builders.listOf(elements);
    }

    public static ArrayList mutableListOf(Object[] elements) {
        return Builders.mutableListOf(elements);
    }

    public static int collectionSizeOrDefault(Iterable iterable) {
        return Builders.collectionSize(iterable);
    }

    public static int roundToInt(float value) {
        return Builders.roundToInt(value);
    }

    /** A snapshot state holding value, written only when the new value is not equal. */
    public static MutableState mutableStateOf(Object value) {
        return new MutableState(value, Equality::areEqual);
    }

    /**
     * The first bytes of the stream, which is left positioned at its start again so parsing reads
     * them too; fewer bytes come back when the stream is shorter.
     */
    public static byte[] readHeader(BufferedInputStream input) throws IOException {
        byte[] header = new byte[HEADER_SIZE];
        // mark(HEADER_SIZE) keeps the bytes about to be read buffered so that reset can return to
        // the start. Reading no more than the mark limit keeps that reset valid.
        input.mark(HEADER_SIZE);
        int count = 0;
        try {
            // read may return fewer bytes than asked for, so the loop keeps reading until four
            // bytes are in or the stream ends.
            while (count < HEADER_SIZE) {
                int read = input.read(header, count, HEADER_SIZE - count);
                if (read < 0) {
                    break;
                }
                count += read;
            }
        } finally {
            // reset runs in finally, so the stream is rewound even when a read throws.
            input.reset();
        }
        // Example: a 2-byte stream gives a 2-byte array, which isZip then rejects by its length.
        return count == HEADER_SIZE ? header : Arrays.copyOf(header, count);
    }

    /** Whether the header starts with a zip local file signature ("PK\3\4"). */
    public static boolean isZip(byte[] header) {
        // The length check comes first, so a short header returns false instead of throwing
        // ArrayIndexOutOfBoundsException.
        return header.length >= 4 && header[0] == 'P' && header[1] == 'K' && header[2] == 3 && header[3] == 4;
    }

    /** total + added, which may not pass limit; what names the measured quantity in the error. */
    public static long addBounded(long total, long added, long limit, String what) {
        // Example: total 900, added 200 and limit 1000 give 1100, which throws. sum < total
        // catches a sum that wrapped past Long.MAX_VALUE when added is positive.
        long sum = total + added;
        if (sum > limit || sum < total) {
            // throw in front of sneakyThrow tells the compiler the method ends here. What actually
            // propagates is the LimitExceededException itself, unwrapped.
            throw sneakyThrow(new LimitExceededException(what, limit));
        }
        return sum;
    }

    /** Rethrows an I/O failure unchanged, so it is reported as a storage error. */
    public static void rethrowIo(IOException e) {
        // The IOException leaves without being wrapped or declared.
        throw sneakyThrow(e);
    }

    /** A SHA-256 digest as lowercase hex; Fb2SaxHandler.buildDocument prefixes it with "sha256:". */
    public static String digestId(byte[] hash) {
        StringBuilder builder = new StringBuilder();
        // Each byte gives two hex digits, high nibble first. & 0xF drops the sign extension of b
        // >> 4, so byte -1 gives "ff" and 10 gives "0a". A 32-byte SHA-256 digest gives 64
        // characters.
        for (byte b : hash) {
            builder.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return builder.toString();
    }

    /**
     * The import failure somewhere in error's cause chain (a SAX parser wraps what the handler
     * throws), or null when there is none; each cause is looked at once, so a cycle ends.
     */
    public static PdfCancelledException findImportException(Throwable error) {
        java.util.HashSet<Throwable> seen = new java.util.HashSet<>();
        // seen.add returns false for a cause that was already visited, which ends the loop when
        // the chain has a cycle.
        for (Throwable cause = error; cause != null && seen.add(cause); cause = cause.getCause()) {
            if (cause instanceof PdfCancelledException) {
                return (PdfCancelledException) cause;
            }
            // The exception a SAXException wraps is also checked directly, one level deep, besides
            // the getCause chain.
            if (cause instanceof org.xml.sax.SAXException && ((org.xml.sax.SAXException) cause).getException() != null) {
                Throwable wrapped = ((org.xml.sax.SAXException) cause).getException();
                if (wrapped instanceof PdfCancelledException) {
                    return (PdfCancelledException) wrapped;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    public static Object getOrNull(SemanticsConfig config, SemanticsKey key) {
        return config.getOrNull(key);
    }
}
