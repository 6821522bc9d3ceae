// Stand-in for Material's AlertDialog: a scrim over the window and, centred on it, a card with the title, the text and the buttons.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ComposerDelegate {
    private static final long SCRIM = 0x52000000L << 32;
    private static final long CARD = 0xFFF7F2FAL << 32;

    private ComposerDelegate() {
    }

    /**
     * AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, colours...,
     * properties). The dialog is composed in place, after the content it covers.
     */
    public static void alertDialog(Computation onDismissRequest, Callback2 confirmButton, Modifier2 modifier, Callback2 dismissButton,
            Callback2 title, Callback2 text, Object shape, long containerColor, long iconContentColor, long titleContentColor,
            long textContentColor, Object properties, ComposerHandle composer, int changed, int defaults) {
        // The shape, properties, iconContentColor, titleContentColor, textContentColor, changed
        // and defaults arguments are ignored in this stub, whereas Material's AlertDialog clips
        // its container to the shape, applies the content colours to the title and text, and reads
        // the properties for its dialog window.
        composer.startReplaceGroup(-2081346864);
        Modifier2 scrim = ModifierExt.clickable(ModifierExt.withBackground(Lookup.fillSize(BaseModifier.INSTANCE), SCRIM, null),
                true, null, null, onDismissRequest, 0);
        startNode(new LayoutPolicy(AlignScope.CENTER, false), scrim, composer);
        Modifier2 card = ModifierExt.withBackground(AlignScope.INSTANCE.alignedTo(AlignScope.CENTER),
                containerColor != 0L ? containerColor : CARD, null);
        startNode(COLUMN, modifier != null ? card.then(modifier) : card, composer);
        if (title != null) {
            title.invoke(composer, 0);
        }
        if (text != null) {
            text.invoke(composer, 0);
        }
        // Here the dismiss and confirm buttons come one under the other in the card's column,
        // while Material's AlertDialog places them side by side in a row at the end of the dialog.
        if (dismissButton != null) {
            dismissButton.invoke(composer, 0);
        }
        confirmButton.invoke(composer, 0);
        composer.endNode();
        composer.endNode();
        composer.endReplaceGroup();
    }

    private static void startNode(MeasurePolicy policy, Modifier2 modifier, ComposerHandle composer) {
        LocalMap localMap = composer.currentCompositionLocalMap();
        Modifier2 materialized = Closeables.materialize(composer, modifier);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(NodeOps.factory());
        } else {
            composer.useNode();
        }
        Updaters.set(NodeOps.measurePolicySetter(), composer, policy);
        Updaters.set(NodeOps.localMapSetter(), composer, localMap);
        Updaters.set(NodeOps.modifierSetter(), composer, materialized);
    }

    /** The card's children one under the other, left-aligned, with 24 px of inset. */
    private static final MeasurePolicy COLUMN = (scope, measurables, constraints) -> {
        int inset = 24;
        long loose = PackedConstraints.copy(constraints, 0, 0, 0, 0, 10);
        List<Placeable> placeables = new ArrayList<>(measurables.size());
        int width = 0;
        int height = inset;
        for (Object measurable : measurables) {
            Placeable placeable = ((Measurable) measurable).measure(loose);
            placeables.add(placeable);
            width = Math.max(width, placeable.width);
            height += placeable.height + inset;
        }
        int cardWidth = ConstraintsUtils.constrainWidth(width + 2 * inset, constraints);
        int cardHeight = ConstraintsUtils.constrainHeight(height, constraints);
        Mapper placement = placementScope -> {
            int y = inset;
            for (Placeable placeable : placeables) {
                placeable.place(inset, y);
                y += placeable.height + inset;
            }
            return kotlin.Unit.INSTANCE;
        };
        return scope.resolve(cardWidth, cardHeight, (java.util.Map) EmptyMap.INSTANCE, placement);
    };
}
