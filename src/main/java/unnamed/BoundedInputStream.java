/*
 * Counts bytes as they pass through the wrapped stream and throws as soon as the running total
 * exceeds the limit. read and skip add what the wrapped stream actually returned, so end of stream
 * and zero-length reads add nothing.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An input stream that fails with LimitExceededException once more than maxBytes have been read
 * from it, so a small archive entry cannot inflate into an unbounded amount of data.
 */
public final class BoundedInputStream extends FilterInputStream {
    public final long maxBytes;
    public final String what;
    public long count;

    public BoundedInputStream(InputStream in, long maxBytes, String what) {
        super(in);
        this.maxBytes = maxBytes;
        this.what = what;
    }

    /** A whole FB2 document read by the XML parser, capped at 256 MiB. */
    public BoundedInputStream(InputStream in) {
        this(in, 268435456L, "FB2 document");
    }

    @Override
    public int read() throws IOException {
        int value = super.read();
        if (value >= 0) {
            add(1);
        }
        return value;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int read = super.read(buffer, offset, length);
        if (read > 0) {
            // The check runs after the read, so the read that crosses the limit has already filled
            // the buffer when it throws. With maxBytes 10, reads of 6 then 5 reach 11 and fail,
            // while exactly 10 passes.
            add(read);
        }
        return read;
    }

    @Override
    public long skip(long n) throws IOException {
        long skipped = super.skip(n);
        add(skipped);
        return skipped;
    }

    @Override
    public boolean markSupported() {
        // Without mark, reset cannot replay bytes that the count already includes.
        return false;
    }

    private void add(long bytes) {
        this.count += bytes;
        if (this.count > this.maxBytes) {
            throw BoundedInputStream.<RuntimeException>sneaky(new LimitExceededException(this.what, this.maxBytes));
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable thrown) throws T {
        // The unchecked cast lets the exception leave read and skip without their signatures
        // declaring it.
        throw (T) thrown;
    }
}
