// Stand-in for Material's DelegatingThemeAwareRippleNode: the ripple node whose color producer falls back to the ripple configuration and the content color.
package unnamed;

public final class ColorNode extends ModifierNodeBase {
    public final ColorSource colorSource;

    public ColorNode(ColorSource colorSource) {
        this.colorSource = colorSource;
    }
}
