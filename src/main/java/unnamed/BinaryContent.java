/*
 * Decodes at most once and does it under the object's lock, so concurrent readers share a single
 * decode.
 */
package unnamed;

/**
 * The bytes of an FB2 binary, decoded from its base64 payload on the first read and kept; the
 * encoded text is dropped once decoded.
 */
public final class BinaryContent implements Inflatable {
    public ContentType payload;
    public byte[] bytes;

    /**
     * Null when the payload is not valid base64.
     */
    @Override
    public synchronized byte[] inflate() {
        // payload is cleared after every attempt, so a failed decode is never retried and every
        // later call returns null.
        if (bytes == null && payload != null) {
            try {
                bytes = payload.decode();
            } catch (IllegalArgumentException invalid) {
                bytes = null;
            }
            payload = null;
        }
        return bytes;
    }
}
