// Stand-in for Material's FloatingActionButton with its add icon: a 56dp rounded, clickable box in the container colour.
package unnamed;

public final class ActionButtons {
    private ActionButtons() {
    }

    /** floatingButton(onClick, modifier, shape, containerColor, contentColor, elevation, composer, changed). */
    public static void floatingButton(Computation onClick, Modifier2 modifier, ShapeSpec shape, long containerColor,
            long contentColor, Object elevation, Composer composer, int changed) {
        composer.startReplaceGroup(-731723913);
        ShapeSpec resolvedShape = shape != null ? shape : Shapes.rounded(16.0F);
        // The elevation argument is ignored, so no shadow is drawn, unlike Material's
        // FloatingActionButton.
        Modifier2 button = ModifierExt.clickable(ModifierExt.withBackground(
                Lookup.squareSize(modifier, Lookup.smallSize), containerColor, resolvedShape), true, null, new SemanticRole(0),
                onClick, 0);
        NodeEmitter.layout(composer, ComposeHelpers.resolveFilter(Alignments.center, false), button, () -> {
            Icons.add(contentColor, composer);
            return kotlin.Unit.INSTANCE;
        });
        composer.endGroup(false);
    }
}
