// Stand-in for Compose's RoundedCornerShape(size) factory.
package unnamed;

public final class Shapes {
    private Shapes() {
    }

    public static ShapeResolver.RoundedCorners rounded(float radius) {
        return new ShapeResolver.RoundedCorners(radius);
    }
}
