/*
 * Captures the bookmark button's arguments and changed flags so the composer can run the button
 * again with exactly those values.
 */
package unnamed;

/** The restart lambda of the bookmark button: runs ReaderUtils.bookmarkAction again with the same arguments. */
public final class BookmarkActionRestarter implements Callback2 {
    public final BookmarkState state;
    public final boolean selected;
    public final Mapper onAdd;
    public final Mapper onRemove;
    public final UiModifier modifier;
    public final boolean enabled;
    public final int changed;

    public BookmarkActionRestarter(BookmarkState state, boolean selected, Mapper onAdd, Mapper onRemove, UiModifier modifier, boolean enabled,
                                   int changed) {
        this.state = state;
        this.selected = selected;
        this.onAdd = onAdd;
        this.onRemove = onRemove;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // changed | 1 sets bit 0 before updateChangedFlags, the bit the content treats as a forced
        // run, so the rerun executes instead of skipping. The composer is the one passed in now,
        // not a stored one.
        ReaderUtils.bookmarkAction(state, selected, onAdd, onRemove, modifier, enabled, (UiComposer) composer,
                ResultHelper.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
