/*
 * Immutable record of three strings fixed at construction; the payload is still encoded, and the
 * class defines no equality of its own.
 */
package unnamed;

/**
 * A closed FB2 binary: its image key, declared content type and base64 payload.
 */
public final class BinaryRecord {
    public final String key;
    public final String contentType;
    public final String data;

    public BinaryRecord(String key, String contentType, String data) {
        this.key = key;
        this.contentType = contentType;
        this.data = data;
    }
}
