/*
 * The element's eight fields describe a node: a size, three brushes, alignment, shape, a
 * computation and extra data. create builds a fresh node from them, and update overwrites an
 * existing node's fields in place. Both methods, equals and hashCode all walk the same field list,
 * so adding a field means touching all four.
 */
package unnamed;

/**
 * Modifier element that creates a ModifierElementNode and later copies all eight fields onto that node.
 */
final class ModifierElement extends NodeFactory {
    public final SizeSpec sizeSpec;
    public final Brush startColor;
    public final Brush middleColor;
    public final Brush endColor;
    public final BoxAlignment alignment;
    public final Shape shape;
    public final Computation clip;
    public final ExtraData extra;

    public ModifierElement(SizeSpec sizeSpec, Brush brush, Brush brush2, Brush brush3, BoxAlignment alignment, Shape shape, Computation computation, ExtraData extraData) {
        super();
        this.sizeSpec = sizeSpec;
        this.startColor = brush;
        this.middleColor = brush2;
        this.endColor = brush3;
        this.alignment = alignment;
        this.shape = shape;
        this.clip = computation;
        this.extra = extraData;
    }

    /**
     * sizeSpec and clip are compared by identity, alignment by its own equals (so it must be
     * non-null), and the rest with null-safe equality.
     */
    public final boolean equals(Object obj) {
        return (obj instanceof ModifierElement) && ((ModifierElement) obj).sizeSpec == this.sizeSpec && (Equality.equal(((ModifierElement) obj).startColor, this.startColor)) && (Equality.equal(((ModifierElement) obj).middleColor, this.middleColor)) && (Equality.equal(((ModifierElement) obj).endColor, this.endColor)) && (((ModifierElement) obj).alignment.equals(this.alignment)) && (Equality.equal(((ModifierElement) obj).shape, this.shape)) && ((ModifierElement) obj).clip == this.clip && (Equality.equal(((ModifierElement) obj).extra, this.extra));
    }

    @Override
    public final NodeBase create() {
        return new ModifierElementNode(this.sizeSpec, this.startColor, this.middleColor, this.endColor, this.alignment, this.shape, this.clip, this.extra);
    }

    @Override
    public final void update(NodeBase modifierNode) {
        ModifierElementNode node = (ModifierElementNode) modifierNode;
        node.sizeSpec = this.sizeSpec;
        node.startColor = this.startColor;
        node.middleColor = this.middleColor;
        node.endColor = this.endColor;
        node.alignment = this.alignment;
        node.shape = this.shape;
        node.clip = this.clip;
        node.extra = this.extra;
    }

    /**
     * Starts from the sizeSpec hash and folds in each field with multiplier 31. Null brushes count
     * as 0. Alignment and shape contribute the hash of their value field, and sizeSpec, clip and
     * extra must be non-null.
     */
    public final int hashCode() {
        int hashCode;
        int hashCode2 = this.sizeSpec.hashCode() * 31;
        Brush brush = this.startColor;
        int hashCode3 = (hashCode2 + (brush != null ? brush.hashCode() : 0)) * 31;
        Brush brush2 = this.middleColor;
        int hashCode4 = (hashCode3 + (brush2 != null ? brush2.hashCode() : 0)) * 31;
        Brush brush3 = this.endColor;
        hashCode = this.alignment.value.hashCode();
        return this.extra.hashCode() + ((this.clip.hashCode() + ((this.shape.value.hashCode() + ((hashCode + ((hashCode4 + (brush3 != null ? brush3.hashCode() : 0)) * 31)) * 31)) * 31)) * 31);
    }
}
