// Stand-in for Compose's AsyncTypefaceCache.Key: a font of a family, compared by value.
package unnamed;

public final class FontCacheKey {
    public final Entry font;

    public FontCacheKey(Entry font) {
        this.font = font;
    }

    @Override
    public boolean equals(Object other) {
        // Ignores the loader key Compose's Key also compares.
        return other instanceof FontCacheKey && ((FontCacheKey) other).font.equals(font);
    }

    @Override
    public int hashCode() {
        return font.hashCode();
    }
}
