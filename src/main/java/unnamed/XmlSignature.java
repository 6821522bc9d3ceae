/*
 * Describes a detected text encoding: a charset, a count of byte-order-mark bytes and a count of
 * bytes per unit. The constructor rejects a null charset with NullPointerException and takes both
 * counts unchecked. equals, hashCode and toString cover all three fields.
 */
package unnamed;

import java.nio.charset.Charset;

public final class XmlSignature {
    public final Charset charset;
    public final int bomBytes;
    public final int unitBytes;

    public XmlSignature(Charset charset, int bomBytes, int unitBytes) {
        if (charset == null) {
            throw new NullPointerException();
        }
        this.charset = charset;
        this.bomBytes = bomBytes;
        this.unitBytes = unitBytes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof XmlSignature)) {
            return false;
        }
        XmlSignature xmlSignature = (XmlSignature) other;
        return nj0.f(this.charset, xmlSignature.charset) && this.bomBytes == xmlSignature.bomBytes && this.unitBytes == xmlSignature.unitBytes;
    }

    @Override
    public final int hashCode() {
        // Hash order: charset, then bomBytes, with unitBytes added last.
        return Integer.hashCode(this.unitBytes) + Interpolation.hashInt(this.bomBytes, this.charset.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "XmlSignature(charset=" + this.charset + ", bomBytes=" + this.bomBytes + ", unitBytes=" + this.unitBytes + ")";
    }
}
