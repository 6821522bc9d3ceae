// Stand-in for Compose's size and padding modifiers and rememberComposableLambda under the names the insert panel uses.
package unnamed;

public final class LayoutModifiers {
    /** Modifier.fillMaxWidth(). */
    public static final l50 fillMaxWidth = oo1.u;

    private LayoutModifiers() {
    }

    public static Modifier width(Modifier2 modifier, float width) {
        return UiModifier.of(modifier).c(oo1.i0(width));
    }

    /**
     * Modifier.heightIn(min, max)$default with the one bound given: the insert panel passes its min
     * (0) with mask 1, and no max, so the panel may grow to its content.
     */
    public static Modifier heightIn(Modifier2 modifier, float min, int mask) {
        return oo1.A(UiModifier.of(modifier), min, 2);
    }

    public static Modifier padding(Modifier2 modifier, float start, float top, float end, float bottom) {
        return oo1.H(UiModifier.of(modifier), start, top, end, bottom);
    }

    public static Modifier paddingSymmetric(Modifier2 modifier, float horizontal, float vertical, int mask) {
        return oo1.G(UiModifier.of(modifier), horizontal, vertical, mask);
    }

    public static Modifier size(Modifier2 modifier, float size) {
        return oo1.U(UiModifier.of(modifier), size);
    }

    public static ComposableBlock composableLambda(int key, Object block, Composer composer) {
        return oo1.N(key, block, (yb0) composer);
    }
}
