// Stand-in for Material's DropdownMenu and DropdownMenuItem: while expanded, the items are composed in a column that, like a popup, takes no room in the anchor and is placed below it, or above it when there is no room below.
package unnamed;

public final class Menus {
    private Menus() {
    }

    /** DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor, tonalElevation, content). */
    public static void dropdownMenu(boolean expanded, Computation onDismissRequest, Modifier2 modifier, long offset,
            Object scrollState, Object properties, Object shape, long containerColor, float tonalElevation,
            ComposableBlock content, Composer composer, int changed) {
        composer.startReplaceGroup(-1151216190);
        if (expanded) {
            // Material's DropdownMenu uses onDismissRequest, offset, scrollState, properties,
            // shape and tonalElevation, calling onDismissRequest on an outside tap; this stub
            // ignores them and always uses a rounded shape of 4.
            Modifier2 menu = ModifierExt.withBackground(PopupElement.INSTANCE.then(modifier != null ? modifier : EmptyModifier.INSTANCE),
                    containerColor != 0L ? containerColor : 0xFFFFFFFFL << 32, Shapes.rounded(4.0F));
            NodeEmitter.layout(composer, new km(SnapshotUtils.COLUMN_ARRANGEMENT, new HorizontalAlignment(-1.0F)), menu, () -> {
                content.invoke(null, composer, 0);
                return kotlin.Unit.INSTANCE;
            });
        }
        composer.endGroup(false);
    }

    /** DropdownMenuItem: a clickable label; a click closes the menu (expanded, when given) and runs onClick. */
    public static void menuItem(String tag, String label, Computation onClick, ObservableState expanded, Composer composer) {
        composer.startReplaceGroup(tag.hashCode());
        Modifier2 item = ColorCodec.testTag(ModifierExt.clickable(Lookup.paddingSymmetric(EmptyModifier.INSTANCE, 12.0F, 12.0F),
                true, null, new SemanticRole(0), () -> {
                    // Material's DropdownMenuItem only runs onClick and leaves expanded alone.
                    if (expanded != null) {
                        expanded.setValue(false);
                    }
                    return onClick.compute();
                }, 0), tag);
        NodeEmitter.layout(composer, ComposeHelpers.resolveFilter(Alignments.topStart, false), item, () -> {
            Texts.text(label, EmptyModifier.INSTANCE, 0L, 0L, null, null, 0L, null, 0L, 0, true, 1, 1, null, composer, 0, 0, 0);
            return kotlin.Unit.INSTANCE;
        });
        composer.endGroup(false);
    }

    /**
     * The menu's popup: its content is measured within the window, not the anchor, takes no size
     * in the anchor's layout, and is placed by LayoutNode at the anchor's bottom (or top) and start
     * (or end), inside the window.
     */
    public static final class PopupElement implements UiModifier {
        public static final PopupElement INSTANCE = new PopupElement();

        private PopupElement() {
        }
    }
}
