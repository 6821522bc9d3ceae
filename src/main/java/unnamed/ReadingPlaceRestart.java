/*
 * Keeps the arguments of one SnapshotUtils.ReadingPlace call so the composition can run it again
 * with the same position, flags and defaults bitmask.
 */
package unnamed;

/** The restart lambda of the reading place: runs SnapshotUtils.ReadingPlace again with the same arguments. */
public final class ReadingPlaceRestart implements hb0 {
    public final ReadingPosition position;
    public final boolean bookmarked;
    public final boolean compact;
    public final boolean prominent;
    public final int changed;
    public final int defaults;

    public ReadingPlaceRestart(ReadingPosition position, boolean bookmarked, boolean compact, boolean prominent, int changed, int defaults) {
        this.position = position;
        this.bookmarked = bookmarked;
        this.compact = compact;
        this.prominent = prominent;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object g(Object composer, Object force) {
        // Bit 0 is set on the captured flags before ResultHelper.updateChangedFlags, so the rerun
        // executes rather than being skipped.
        SnapshotUtils.ReadingPlace(position, bookmarked, compact, prominent, (yb0) composer, ResultHelper.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
