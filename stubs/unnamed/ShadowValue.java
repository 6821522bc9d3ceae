// Stand-in for Compose's Shadow: a packed color, a packed offset (x high, y low) and a blur radius.
package unnamed;

public final class ShadowValue {
    public static final ShadowValue NONE = new ShadowValue(ColorCodec.fromArgb(0xff000000L), 0L, 0.0F);

    public final long color;
    public final long offset;
    public final float blurRadius;

    public ShadowValue(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ShadowValue)) {
            return false;
        }
        ShadowValue shadow = (ShadowValue) other;
        return color == shadow.color && offset == shadow.offset && Float.compare(blurRadius, shadow.blurRadius) == 0;
    }

    @Override
    public int hashCode() {
        return (Long.hashCode(color) * 31 + Long.hashCode(offset)) * 31 + Float.hashCode(blurRadius);
    }
}
