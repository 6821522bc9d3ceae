/*
 * Serves both as a parsed FB2 block, through getKey and getSourceIds, and as a resolved block,
 * through id(); both keys return the same id. Fb2LinkResolver turns the parsed form into the
 * resolved one with the three-argument constructor. In doing so it puts the binary's image key in
 * place of src when one is found. Equality and hashing cover all four fields.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * An image standing as a block of its own: the image resource it shows and its alternative
 * text. The FB2 parser creates it with the source ids that point at it (as a {@link Block});
 * the EPUB handler, which has no source ids, creates it directly as a resolved block.
 */
public final class ImageBlock implements Block, BlockNode {
    public final String id;
    public final List sourceIds;
    public final String src;
    public final String alt;

    public ImageBlock(String id, List sourceIds, String src, String alt) {
        // id, sourceIds and src are required; alt alone may be null, which equals handles through
        // Objects.equals.
        if (id == null || sourceIds == null || src == null) {
            throw new NullPointerException(id == null ? "id" : sourceIds == null ? "sourceIds" : "src");
        }
        this.id = id;
        this.sourceIds = sourceIds;
        this.src = src;
        this.alt = alt;
    }

    public ImageBlock(String id, String src, String alt) {
        // The resolved form starts with an empty source-id list. It therefore never equals a
        // parsed block that has source ids, even when id, src and alt match.
        this(id, Collections.emptyList(), src, alt);
    }

    @Override
    public String id() {
        return this.id;
    }

    @Override
    public String getKey() {
        return this.id;
    }

    @Override
    public List getSourceIds() {
        return this.sourceIds;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageBlock)) {
            return false;
        }
        ImageBlock that = (ImageBlock) other;
        return this.id.equals(that.id) && this.sourceIds.equals(that.sourceIds) && this.src.equals(that.src)
                && Objects.equals(this.alt, that.alt);
    }

    @Override
    public int hashCode() {
        int h = (this.id.hashCode() * 31 + this.sourceIds.hashCode()) * 31 + this.src.hashCode();
        // A null alt adds 0, so a block without alternative text still hashes consistently with
        // equals.
        return h * 31 + (this.alt != null ? this.alt.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Image(id=" + CacheKey.format(this.id) + ", sourceIds=" + this.sourceIds + ", src=" + this.src + ", alt=" + this.alt + ")";
    }
}
