/*
 * A callback object that carries the jump request it was created for together with the screen's
 * shared states, and updates them in a fixed order on each call.
 */
package unnamed;

/**
 * Called by the page content with the new ReadingProgress whenever the shown page changes. The
 * screen's progress follows it; a pending jump is complete with it (marked handled under the
 * current jump request); then the latest onProgressChange hears of it.
 */
public final class PageChangeHandler implements Mapper {
    public final long jumpRequest;
    public final ObservableState progressState;
    public final ObservableState jumpPending;
    public final LongState jumpRevision;
    public final LongState handledJump;
    public final ObservableState onProgressChange;

    public PageChangeHandler(long jumpRequest, ObservableState progressState, ObservableState jumpPending, LongState jumpRevision, LongState handledJump, ObservableState onProgressChange) {
        this.jumpRequest = jumpRequest;
        this.progressState = progressState;
        this.jumpPending = jumpPending;
        this.jumpRevision = jumpRevision;
        this.handledJump = handledJump;
        this.onProgressChange = onProgressChange;
    }

    @Override
    public Object invoke(Object value) {
        ReadingProgress progress = (ReadingProgress) value;
        progressState.setValue(progress);
        // Only the first page change after a jump was flagged pending ends that jump; the flag is
        // cleared at once, so later changes skip this block.
        if ((Boolean) jumpPending.getValue()) {
            jumpPending.setValue(Boolean.FALSE);
            // Each completed jump raises the revision by one, say 4 to 5, so readers of the
            // revision can tell one jump's end from the next.
            jumpRevision.setLong(jumpRevision.getLong() + 1L);
            // A request of zero or less records no handled jump.
            if (jumpRequest > 0L) {
                handledJump.setLong(jumpRequest);
            }
        }
        ((Mapper) onProgressChange.getValue()).invoke(progress);
        return kotlin.Unit.INSTANCE;
    }
}
