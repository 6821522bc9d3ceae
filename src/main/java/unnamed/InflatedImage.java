/*
 * Inflates zlib-compressed image bytes at most once, under the object's lock, and caches the
 * outcome. The compressed input is dropped after the first attempt, so later calls only return the
 * cached array, or null if that attempt failed.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.zip.InflaterInputStream;

public final class InflatedImage implements Inflatable {
    public final long expectedSize;
    public byte[] compressed;
    public boolean inflated;
    public byte[] result;

    public InflatedImage(byte[] compressed, long expectedSize) {
        this.compressed = compressed;
        this.expectedSize = expectedSize;
    }

    @Override
    public synchronized byte[] inflate() {
        if (inflated) return result;
        // Set before any work starts, so a failed attempt is never retried and later calls keep
        // returning null.
        inflated = true;
        result = null;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            InflaterInputStream input =
                    new InflaterInputStream(new ByteArrayInputStream(compressed()));
            try {
                long actualSize = 0;
                byte[] buffer = new byte[8192];
                for (; ; ) {
                    // Polled once per chunk, so a cancellation can stop a long inflate between
                    // reads.
                    LayoutUtilsKt.checkCancelled();
                    
                    int read = input.read(buffer);
                    if (read < 0) break;
                    if (read == 0) continue;
                    // Adds the chunk to the running total checked against expectedSize, with a
                    // label for messages; an exception thrown here ends the attempt with a null
                    // result.
                    actualSize = LayoutUtilsKt.checkedAdd(actualSize, read, expectedSize, "EPUB image");
                    baos.write(buffer, 0, read);
                }
            } catch (Throwable e) {
                // Closes the stream with the original error attached and rethrows it; the outer
                // catch then swallows any Exception, leaving result null.
                try {
                    throw e;
                } catch (Throwable ignored) {
                    Closeables.closeSuppressed(input, e);
                    throw ignored;
                }
            }
            input.close();
            result = baos.toByteArray();
        } catch (Exception ignored) {
        }
        // Cleared whether or not inflating succeeded, releasing the input array.
        compressed = null;
        return result;
    }

    private byte[] compressed() {
        byte[] value = compressed;
        // Guards the read of the compressed array, which is nulled after the first attempt.
        if (value == null) throw new IllegalArgumentException("Required value was null.");
        return value;
    }
}
