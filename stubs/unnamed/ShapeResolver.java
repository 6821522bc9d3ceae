// Stand-in for Material's shape token lookup (ShapeKeyTokens.value): the shape of a shape key.
package unnamed;

import android.graphics.Path.Direction;

public final class ShapeResolver {
    /** Material's CornerMedium: corners rounded by 12dp. */
    public static final int CORNER_MEDIUM = 0;

    /** A rectangle whose corners are rounded by radius dp. */
    public static final class RoundedCorners implements ShapeSpec {
        public final float radius;

        public RoundedCorners(float radius) {
            this.radius = radius;
        }

        @Override
        public ShapeOutline createOutline(long size, LayoutDir layoutDirection, ScreenDensity density) {
            float width = Float.intBitsToFloat((int) (size >> 32));
            float height = Float.intBitsToFloat((int) size);
            float px = Math.min(radius * density.getDensity(), Math.min(width, height) / 2.0f);
            Path path = PathFactory.create();
            path.platformPath.addRoundRect(0.0f, 0.0f, width, height, px, px, Direction.CW);
            return new PathOutline(path);
        }
    }

    private static final RoundedCorners cornerMedium = new RoundedCorners(12.0f);

    private ShapeResolver() {
    }

    public static ShapeSpec resolve(int key, UiComposer composer) {
        // Every key gives the 12dp rounded rectangle here, while Material's lookup gives each key
        // its own shape.
        return cornerMedium;
    }
}
