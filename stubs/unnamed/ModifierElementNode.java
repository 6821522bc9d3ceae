// Stand-in for the Modifier.Node a ModifierElement creates and updates: it holds the element's eight settings.
package unnamed;

public final class ModifierElementNode extends NodeBase {
    public SizeSpec sizeSpec;
    public Brush startColor;
    public Brush middleColor;
    public Brush endColor;
    public BoxAlignment alignment;
    public Shape shape;
    public Computation clip;
    public ExtraData extra;

    public ModifierElementNode(SizeSpec sizeSpec, Brush startColor, Brush middleColor, Brush endColor,
                               BoxAlignment alignment, Shape shape, Computation clip, ExtraData extra) {
        this.sizeSpec = sizeSpec;
        this.startColor = startColor;
        this.middleColor = middleColor;
        this.endColor = endColor;
        this.alignment = alignment;
        this.shape = shape;
        this.clip = clip;
        this.extra = extra;
    }
}
