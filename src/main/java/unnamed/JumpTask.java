/*
 * Runs as the body of a keyed effect. Its fields are snapshots of the reader state taken when the
 * effect started, plus the mutable states it writes. apply checks that a new jump is due and that
 * nothing blocks it, records the jump, then hands the states to
 * ReaderPageStateUtils.jumpToDestination.
 */
package unnamed;

/**
 * The reader screen's jump effect: a jump request that is positive, not handled yet and arrives
 * while the layout is not idle is carried out once no page turn or drag is running and the
 * position panel's target is known. It is marked handled before the jump so a restart of the
 * effect does not repeat it.
 */
public final class JumpTask implements BiMapper {
    public final long jumpRequest;
    public final Float turnProgress;
    public final boolean dragging;
    public final ChromeState chromeState;
    public final boolean idle;
    public final LongState handledJump;
    public final LongState jumpRevision;
    public final ObservableState jumpTarget;
    public final ObservableState jumpPending;
    public final ObservableState progressState;
    public final LongState revision;
    public final ObservableState snapshotState;
    public final ObservableState overlayOpen;
    public final Continuation completion;

    public JumpTask(long jumpRequest, Float turnProgress, boolean dragging, ChromeState chromeState, boolean idle, LongState handledJump, LongState jumpRevision,
            ObservableState jumpTarget, ObservableState jumpPending, ObservableState progressState, LongState revision, ObservableState snapshotState,
            ObservableState overlayOpen, Continuation completion) {
        this.jumpRequest = jumpRequest;
        this.turnProgress = turnProgress;
        this.dragging = dragging;
        this.chromeState = chromeState;
        this.idle = idle;
        this.handledJump = handledJump;
        this.jumpRevision = jumpRevision;
        this.jumpTarget = jumpTarget;
        this.jumpPending = jumpPending;
        this.progressState = progressState;
        this.revision = revision;
        this.snapshotState = snapshotState;
        this.overlayOpen = overlayOpen;
        this.completion = completion;
    }

    @Override
    public Object apply(Object scope, Object continuation) {
        // A request counts as new only when it differs from the last one handled: request 3 with
        // handledJump 3 does nothing, request 4 proceeds, and a request of 0 or less never does.
        boolean due = jumpRequest > 0L && handledJump.getLong() != jumpRequest && !idle;
        // A page turn in progress (non-null turnProgress), an active drag or a missing target each
        // make this run a no-op, and the request stays unhandled for a later run.
        if (!due || turnProgress != null || dragging || jumpTarget.getValue() == null) {
            return kotlin.Unit.INSTANCE;
        }
        handledJump.setLong(jumpRequest);
        // jumpRevision counts the jumps carried out, rising by one on each.
        jumpRevision.setLong(jumpRevision.getLong() + 1L);
        // The chrome state is only a key of this effect; a busy jump is one already pending.
        ReaderPageStateUtils.jumpToDestination((Boolean) jumpPending.getValue(), jumpTarget, jumpPending, progressState, revision, snapshotState, overlayOpen);
        return kotlin.Unit.INSTANCE;
    }
}
