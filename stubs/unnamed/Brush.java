// Stand-in for Compose's Brush (ShaderBrush, LinearGradient): makes the android Shader a paint is filled with.
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Shader;

import java.util.List;
import java.util.Objects;

public class Brush {
    // Colors are unnamed.Color values; stops are Floats (null spreads the colors evenly).
    public final List colors;
    public final List stops;
    public final long start;
    public final long end;

    public Brush() {
        this(null, null, 0L, 0L);
    }

    /** A linear gradient from start to end (packed offsets); infinite coordinates mean the far edge of the drawn size. */
    public Brush(List colors, List stops, long start, long end) {
        this.colors = colors;
        this.stops = stops;
        this.start = start;
        this.end = end;
    }

    /**
     * Negative infinity also becomes the extent here; Compose's LinearGradient replaces only
     * positive infinity.
     */
    private static float resolve(float coordinate, float extent) {
        return Float.isInfinite(coordinate) ? extent : coordinate;
    }

    public Shader createShader(long size) {
        // No colors give a null shader and one color gives a flat fill, where Compose requires two
        // colors when stops are omitted.
        if (colors == null || colors.isEmpty()) {
            return null;
        }
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        int[] argb = new int[Math.max(2, colors.size())];
        for (int i = 0; i < colors.size(); i++) {
            argb[i] = ColorCodec.toArgb(((Color) colors.get(i)).value);
        }
        // LinearGradient needs two colors; a single color is spread over the whole gradient.
        if (colors.size() == 1) {
            argb[1] = argb[0];
        }
        float[] positions = null;
        // Stops whose count differs from the colors' fall back to even spacing here; Compose
        // throws on that mismatch.
        if (stops != null && stops.size() == colors.size() && colors.size() > 1) {
            positions = new float[stops.size()];
            for (int i = 0; i < positions.length; i++) {
                positions[i] = ((Number) stops.get(i)).floatValue();
            }
        }
        return new LinearGradient(
                resolve(Float.intBitsToFloat((int) (start >> 32)), width), resolve(Float.intBitsToFloat((int) start), height),
                resolve(Float.intBitsToFloat((int) (end >> 32)), width), resolve(Float.intBitsToFloat((int) end), height),
                argb, positions, Shader.TileMode.CLAMP);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Brush) || other instanceof SolidBrush) {
            return false;
        }
        Brush brush = (Brush) other;
        return colors != null && Objects.equals(colors, brush.colors) && Objects.equals(stops, brush.stops)
                && start == brush.start && end == brush.end;
    }

    @Override
    public int hashCode() {
        return colors == null ? System.identityHashCode(this)
                : ((Objects.hashCode(colors) * 31 + Objects.hashCode(stops)) * 31 + Long.hashCode(start)) * 31 + Long.hashCode(end);
    }
}
