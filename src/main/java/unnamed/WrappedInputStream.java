/*
 * Wraps the parser's input so that a thread interrupt stops reading at the next read call.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.CancellationException;

/**
 * The FB2 input as the parser reads it: every read first checks that the import was not
 * cancelled.
 */
public final class WrappedInputStream extends FilterInputStream {
    public WrappedInputStream(InputStream input) {
        super(input);
    }

    private static void checkCancelled() {
        // isInterrupted leaves the flag set, so later reads fail as well; the unchecked
        // CancellationException passes through callers that declare only IOException.
        if (Thread.currentThread().isInterrupted()) {
            throw new CancellationException("FB2 parsing was cancelled");
        }
    }

    @Override
    public int read() throws IOException {
        checkCancelled();
        return super.read();
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        // FilterInputStream's read(byte[]) calls this method, so it is checked as well.
        checkCancelled();
        return super.read(buffer, offset, length);
    }
}
