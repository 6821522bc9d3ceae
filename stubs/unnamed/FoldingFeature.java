// Stand-in for AndroidX window's FoldingFeature (HardwareFoldingFeature): a fold or hinge of the display, by its bounds in the window.
package unnamed;

/**
 * Carries no fold state, so equality skips the state HardwareFoldingFeature compares.
 */
public final class FoldingFeature {
    public static final int TYPE_FOLD = 1;
    public static final int TYPE_HINGE = 2;
    public final Bounds bounds;
    public final int type;

    public FoldingFeature(Bounds bounds, int type) {
        this.bounds = bounds;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FoldingFeature)) {
            return false;
        }
        FoldingFeature feature = (FoldingFeature) other;
        return type == feature.type && bounds.equals(feature.bounds);
    }

    @Override
    public int hashCode() {
        return bounds.hashCode() * 31 + type;
    }

    @Override
    public String toString() {
        return "FoldingFeature { " + bounds + ", type=" + (type == TYPE_FOLD ? "FOLD" : "HINGE") + " }";
    }
}
