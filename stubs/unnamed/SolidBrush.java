// Stand-in for Compose's SolidColor brush: paints one packed color.
package unnamed;

import android.graphics.Shader;

public final class SolidBrush extends Brush {
    public final long color;

    public SolidBrush(long color) {
        this.color = color;
    }

    /** A solid color needs no shader: the paint's color is set instead. */
    @Override
    public Shader createShader(long size) {
        return null;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SolidBrush && ((SolidBrush) other).color == color;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(color);
    }
}
