/*
 * Holds an inline image's source and optional caption as a value; src is required, alt may be
 * null, and equality covers both.
 */
package unnamed;

/**
 * An image inside running text: the image it shows (an archive path or image id) and its caption
 * (alternative text), if any.
 */
public final class ImageNode implements TextNode {
    public final String src;
    public final String alt;

    public ImageNode(String src, String alt) {
        // Null src is refused at once, so equals and hashCode can use src directly.
        if (src == null) {
            throw new NullPointerException("src");
        }
        this.src = src;
        this.alt = alt;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ImageNode && this.src.equals(((ImageNode) other).src)
                && Equality.areEqual(this.alt, ((ImageNode) other).alt));
    }

    @Override
    public int hashCode() {
        // A null alt adds 0, which matches equals treating two null captions as equal, so the same
        // src with no caption on either side gives equal hashes.
        return this.src.hashCode() * 31 + (this.alt == null ? 0 : this.alt.hashCode());
    }

    @Override
    public String toString() {
        return "InlineImage(src=" + this.src + ", alt=" + this.alt + ")";
    }
}
