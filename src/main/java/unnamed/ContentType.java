/*
 * Keeps an FB2 binary's base64 text undecoded and decodes it again on every call to decode, so
 * each call returns a newly allocated byte array.
 */
package unnamed;

import java.util.Base64;

/**
 * The still-encoded payload of an FB2 binary: its base64 text, decoded on demand.
 */
public final class ContentType {
    public final String base64;

    public ContentType(String base64) {
        this.base64 = base64;
    }

    /**
     * The MIME decoder skips the line breaks and indentation FB2 files put into base64 text.
     */
    public byte[] decode() {
        return Base64.getMimeDecoder().decode(base64);
    }
}
