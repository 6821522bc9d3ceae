/*
 * A value type for a book image whose bytes stay in an Inflatable until read. equals and hashCode
 * use only id and mimeType, so two images with the same id and type are equal whatever their
 * sources hold. A null mimeType matches only another null.
 */
package unnamed;

/**
 * An image stored in the book file (an FB2 binary, an EPUB image): its id, MIME type if declared,
 * and its bytes, read when first needed. Identity is the id and type.
 */
public final class EmbeddedImage {
    public final String id;
    public final String mimeType;
    public final Inflatable source;

    public EmbeddedImage(String id, String mimeType, Inflatable source) {
        // getClass() throws NullPointerException on a null id or source, so both are non-null
        // afterwards.
        id.getClass();
        source.getClass();
        this.id = id;
        this.mimeType = mimeType;
        this.source = source;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof EmbeddedImage && id.equals(((EmbeddedImage) other).id)
                && Equality.areEqual(mimeType, ((EmbeddedImage) other).mimeType));
    }

    @Override
    public int hashCode() {
        return id.hashCode() * 31 + (mimeType == null ? 0 : mimeType.hashCode());
    }

    @Override
    public String toString() {
        return "BookImage(id=" + id + ", mimeType=" + mimeType + ")";
    }
}
