// Stand-in for Material's FabSmallTokens: the small floating action button's shape key and container width (dp).
package unnamed;

public final class SmallFabTokens {
    public static final int containerShape = ShapeResolver.CORNER_MEDIUM;
    public static final float containerWidth = 40.0f;

    private SmallFabTokens() {
    }
}
