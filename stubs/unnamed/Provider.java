// Stand-in for Compose foundation's LegacyTextFieldState as a text field's selection code reads it: whether its layout
// is out of date (detached), where the field is placed (coordinates), its text layout, and which handle shows (mode).
// The text delegate and its metrics are this state's own (ownerView, metrics).
package unnamed;

public final class Provider {
    public boolean detached;
    public PopupLayoutHelperImpl coordinates;
    public RangeTransform layoutResult;
    public ProviderMode handleState = ProviderMode.None;
    public final Provider ownerView = this;
    public final Provider metrics = this;

    public Cursor2 getCursor() {
        return coordinates;
    }

    public PopupLayoutHelperImpl cursor() {
        return coordinates;
    }

    public RangeTransform getRangeTransform() {
        return layoutResult;
    }

    public ProviderMode mode() {
        return handleState;
    }

    /** The height of the text's first line in pixels, 0 before it is laid out. */
    public float getLineHeight() {
        if (layoutResult == null || layoutResult.bounds.layout.getLineCount() == 0) {
            return 0.0F;
        }
        return layoutResult.bounds.layout.getLineBottom(0) - layoutResult.bounds.layout.getLineTop(0);
    }
}
