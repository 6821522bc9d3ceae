// Stand-in for Compose's BlockGraphicsLayerElement: Modifier.graphicsLayer(block), the layer properties set by block.
package unnamed;

public final class LayerModifier implements UiModifier {
    public final Mapper block;

    public LayerModifier(Mapper block) {
        this.block = block;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LayerModifier && ((LayerModifier) other).block == block;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(block);
    }
}
