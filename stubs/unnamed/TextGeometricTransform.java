// Stand-in for Compose's TextGeometricTransform: horizontal scale and skew of glyphs.
package unnamed;

/**
 * Unlike Compose, equals separates 0.0 from -0.0 and matches NaN with NaN.
 */
public final class TextGeometricTransform {
    public final float scaleX;
    public final float skewX;

    public TextGeometricTransform(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TextGeometricTransform)) {
            return false;
        }
        TextGeometricTransform transform = (TextGeometricTransform) other;
        return Float.compare(scaleX, transform.scaleX) == 0 && Float.compare(skewX, transform.skewX) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(scaleX) * 31 + Float.hashCode(skewX);
    }
}
