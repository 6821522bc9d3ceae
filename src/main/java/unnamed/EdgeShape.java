/*
 * Builds outlines for a fixed set of edge shapes, chosen by shapeIndex. Indices 0, 1, 3 and 4
 * trace closed paths with cut corners or a V notch. Indices 2 and 5 return rectangles stretched
 * past two opposite edges. Any other index falls back to a rectangle over the whole size. The six
 * constants cover indices 0 to 5, and the notch and overdraw lengths are fixed dp values converted
 * through the given density.
 */
package unnamed;

public final class EdgeShape implements ShapeSpec {
    public static final EdgeShape TOP_NOTCH = new EdgeShape(0);
    public static final EdgeShape LEFT_NOTCH = new EdgeShape(1);
    public static final EdgeShape VERTICAL_BAR = new EdgeShape(2);
    public static final EdgeShape BOTTOM_NOTCH = new EdgeShape(3);
    public static final EdgeShape RIGHT_NOTCH = new EdgeShape(4);
    public static final EdgeShape HORIZONTAL_BAR = new EdgeShape(5);

    public final int shapeIndex;

    public EdgeShape(int shapeIndex) {
        this.shapeIndex = shapeIndex;
    }

    @Override
    public String toString() {
        // Only index 6 gets a readable name; every other index uses Object's default string.
        switch (shapeIndex) {
            case 6: return "RectangleShape";
            default: return super.toString();
        }
    }

    // size packs the width in its high 32 bits and the height in its low 32 bits, both as float bits
    @Override
    public final ShapeOutline createOutline(long size, LayoutDir layoutDirection, ScreenDensity density) {
        Rect2 rect;
        switch (shapeIndex) {
            // V notch in the right edge: the path runs along the top, then cuts inward by 10dp to
            // the vertical middle of the right edge, then goes down to the bottom-right corner.
            // For a 100x40 box where 10dp is 10px, the notch point is (90, 20).
            case 0: {
                float notchHeightPx;
                // These getClass calls make a null direction or density fail at once with a
                // NullPointerException.
                layoutDirection.getClass();
                density.getClass();
                ShapePath path = PathFactory.create();
                notchHeightPx = density.toPx(10.0F);
                path.moveTo(0.0F, 0.0F);
                path.lineTo(Float.intBitsToFloat((int) (size >> 32)), 0.0F);
                path.lineTo(Float.intBitsToFloat((int) (size >> 32)) - notchHeightPx, Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)) / 2.0F);
                path.lineTo(Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)));
                path.lineTo(0.0F, Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)));
                path.close();
                return new PathOutline(path);
            }
            // Cuts a 6dp chamfer off the top-left and the bottom-right corners; the other two
            // corners stay square.
            case 1: {
                float notchSize;
                layoutDirection.getClass();
                density.getClass();
                ShapePath path = PathFactory.create();
                notchSize = density.toPx(6.0F);
                path.moveTo(notchSize, 0.0F);
                path.lineTo(Float.intBitsToFloat((int) (size >> 32)), 0.0F);
                path.lineTo(Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)) - notchSize);
                path.lineTo(Float.intBitsToFloat((int) (size >> 32)) - notchSize, Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)));
                path.lineTo(0.0F, Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)));
                path.lineTo(0.0F, notchSize);
                path.close();
                return new PathOutline(path);
            }
            // Keeps the width but extends the rectangle 30dp above and below the bounds. With
            // height 40 and 30px of overdraw, it spans y from -30 to 70.
            case 2: {
                float overdraw = density.dpToPx(30.0F);
                rect = new Rect2(0.0F, -overdraw, Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)) + overdraw);
                return new RectangleOutline(rect);
            }
            // Cuts a 24dp diagonal off the top-right corner only.
            case 3: {
                float notch;
                layoutDirection.getClass();
                density.getClass();
                ShapePath path = PathFactory.create();
                notch = density.toPx(24.0F);
                path.moveTo(0.0F, 0.0F);
                path.lineTo(Float.intBitsToFloat((int) (size >> 32)) - notch, 0.0F);
                path.lineTo(Float.intBitsToFloat((int) (size >> 32)), notch);
                path.lineTo(Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)));
                path.lineTo(0.0F, Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)));
                path.close();
                return new PathOutline(path);
            }
            // V notch in the bottom edge: from the bottom-right corner the path rises to the
            // horizontal middle, 9dp above the bottom, then drops to the bottom-left corner. For
            // 100x40 with 9px, that point is (50, 31).
            case 4: {
                float notchHeightPx;
                layoutDirection.getClass();
                density.getClass();
                ShapePath path = PathFactory.create();
                notchHeightPx = density.toPx(9.0F);
                path.moveTo(0.0F, 0.0F);
                path.lineTo(Float.intBitsToFloat((int) (size >> 32)), 0.0F);
                path.lineTo(Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)));
                path.lineTo(Float.intBitsToFloat((int) (size >> 32)) / 2.0F, Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)) - notchHeightPx);
                path.lineTo(0.0F, Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)));
                path.close();
                return new PathOutline(path);
            }
            // Like case 2, but the 30dp overdraw goes to the left and right instead of above and
            // below.
            case 5: {
                float overdraw = density.dpToPx(30.0F);
                rect = new Rect2(-overdraw, 0.0F, Float.intBitsToFloat((int) (size >> 32)) + overdraw, Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)));
                return new RectangleOutline(rect);
            }
        }
        // Reached for any index outside 0 to 5, including 6: a plain rectangle built from offset 0
        // and the full size.
        return new RectangleOutline(Bundle2.sizeRect(0L, size));
    }
}
