/*
 * Builds the bookmark button's surface when the composer asks for it, and otherwise skips to the
 * end of its group. The click handler is made on each run from the fields captured at
 * construction. It therefore adds or removes according to the bookmark that was current when this
 * content was created.
 */
package unnamed;

/**
 * The bookmark button's content: a clickable surface that adds a bookmark at the current place
 * (onAdd with the state) or removes the current one (onRemove with it). label names the action
 * for accessibility.
 */
public final class BookmarkActionContent implements Callback2 {
    public final BookmarkState state;
    public final ScreenDensity density;
    public final String label;
    public final InteractionTracker interactions;
    public final boolean enabled;
    public final Bookmark current;
    public final Mapper onAdd;
    public final Mapper onRemove;
    public final boolean selected;

    public BookmarkActionContent(BookmarkState state, ScreenDensity density, String label, InteractionTracker interactions, boolean enabled,
                                 Bookmark current, Mapper onAdd, Mapper onRemove, boolean selected) {
        this.state = state;
        this.density = density;
        this.label = label;
        this.interactions = interactions;
        this.enabled = enabled;
        this.current = current;
        this.onAdd = onAdd;
        this.onRemove = onRemove;
        this.selected = selected;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // Bit 0 of changed forces execution. When the low two bits equal 2 nothing changed and the
        // composer may skip, keeping the content from the last run.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ClickAction onClick = () -> {
                // A disabled button ignores clicks here as well as through the enabled flag given
                // to the surface. With no current bookmark the whole state goes to onAdd;
                // otherwise the current bookmark goes to onRemove.
                if (enabled) {
                    if (current == null) {
                        onAdd.invoke(state);
                    } else {
                        onRemove.invoke(current);
                    }
                }
                return kotlin.Unit.INSTANCE;
            };
            // The shape is resolved through the composer from the medium corner. The click action,
            // the enabled flag and the interaction tracker pass straight to the surface.
            SurfaceFactory.surface(onClick, EmptyModifier.instance, enabled, ShapeResolver.resolve(ShapeResolver.CORNER_MEDIUM, composer),
                    TextStyle.UNSPECIFIED_COLOR, TextStyle.UNSPECIFIED_COLOR, 0.0f, 0.0f, interactions, Lookup.defaultContent, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
