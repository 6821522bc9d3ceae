// Stand-in for Compose's BiasAlignment: a two-dimensional alignment given by its horizontal and vertical bias (-1 start/top, 0 center, 1 end/bottom).
package unnamed;

public final class AlignmentValue implements Alignment2 {
    public final float horizontalBias;
    public final float verticalBias;

    public AlignmentValue(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public long align(long size, long space, LayoutDir layoutDirection) {
        float centerX = ((int) (space >> 32) - (int) (size >> 32)) / 2.0F;
        float centerY = ((int) space - (int) size) / 2.0F;
        // layoutDirection is ignored, unlike Compose's BiasAlignment, which mirrors the horizontal
        // bias for right to left.
        int x = Math.round(centerX * (1.0F + horizontalBias));
        int y = Math.round(centerY * (1.0F + verticalBias));
        return ((long) x << 32) | (y & 0xffffffffL);
    }
}
