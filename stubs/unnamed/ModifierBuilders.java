// Stand-in for Compose's Modifier.graphicsLayer(block) as a modifier layout is given it (withBlock).
package unnamed;

public final class ModifierBuilders {
    private ModifierBuilders() {
    }

    public static Modifier2 withBlock(Modifier2 modifier, Mapper block) {
        return Lookup.graphicsLayer(modifier, block);
    }
}
