/*
 * Draw step that takes a DrawScope, builds an ImageBitmap shape from half of a size value, and
 * draws it through a TintedDraw with the stored tint color, color filter and clip flag.
 */
package unnamed;

public final class OffsetTransform implements Mapper {
    public final long tintColor;
    public final Computation colorFilter;
    public final boolean clipToBounds;

    public OffsetTransform(long tintColor, Computation colorFilter, boolean clipLayered) {
        this.tintColor = tintColor;
        this.colorFilter = colorFilter;
        this.clipToBounds = clipLayered;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope)obj;
        // Reads the float held in the upper 32 bits of drawScope.f.d() and halves it, so 200f
        // gives 100f.
        float halfWidth = Float.intBitsToFloat((int)(drawScope.f.d() >> 32)) / 2.0F;
        ImageBitmap shape = Images.q(drawScope, halfWidth);
        TintFilter tint = new TintFilter(5, tintColor);
        TintedDraw draw = new TintedDraw(colorFilter, clipToBounds, shape, tint);
        return drawScope.a(draw);
    }
}
