// Stand-in for Compose's TypefaceRequest: family, weight, style, allowed synthesis and the resource loader's cache key.
package unnamed;

import java.util.Objects;

public final class FontRequest {
    public final Object fontFamily;
    public final FontWeight weight;
    public final int style;
    public final int synthesis;
    public final Object cacheKey;

    public FontRequest(Object fontFamily, FontWeight weight, int style, int synthesis, Object cacheKey) {
        this.fontFamily = fontFamily;
        this.weight = weight;
        this.style = style;
        this.synthesis = synthesis;
        this.cacheKey = cacheKey;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FontRequest)) {
            return false;
        }
        FontRequest that = (FontRequest) other;
        return Objects.equals(fontFamily, that.fontFamily) && Objects.equals(weight, that.weight) && style == that.style
                && synthesis == that.synthesis && Objects.equals(cacheKey, that.cacheKey);
    }

    @Override
    public int hashCode() {
        // Objects.hash seeds its sum with 1, so the hash values here differ from those of
        // Compose's data class TypefaceRequest, although equal requests still hash alike.
        return Objects.hash(fontFamily, weight, style, synthesis, cacheKey);
    }
}
