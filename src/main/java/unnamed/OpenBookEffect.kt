/*
 * Suspending effect that moves phase through the shelf's open and close stages, animating
 * transitionProgress for the book's flight and revealProgress for the reader. Each animateTo
 * suspends until it is done before phase moves on. Observers therefore see the stages in order,
 * and the flight finishes before the reveal starts.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The shelf host's open and close effect, launched again when the open book or `rebuild` changes.
 * A newly opened book lifts from its card to the reader's rect (LIFTING), the reader is revealed
 * (OPENING), then it is read (READING) and marked opened. A book already opened before (rebuild)
 * is shown at once. With no book open after a close, the reveal is undone (CLOSING) and the book
 * is lowered back onto its card (LOWERING), ending on the idle shelf.
 */
class OpenBookEffect(
    @JvmField val locationKey: String?,
    @JvmField val readerRects: StateMap,
    @JvmField val bookSides: StateMap,
    @JvmField val bookSnapshots: StateMap,
    @JvmField val transitionProgress: SessionOwner,
    @JvmField val revealProgress: SessionOwner,
    @JvmField val rebuild: Boolean,
    @JvmField val viewModel: LibraryImportViewModel,
    @JvmField val phase: ObservableState<Any?>,
    @JvmField val targetItem: ObservableState<Any?>,
    @JvmField val openedLocationKey: ObservableState<Any?>,
    @JvmField val currentProgress: ObservableState<Any?>,
    completion: Continuation<*>?,
) : Callback2 {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(second as Continuation<Unit>)

    private suspend fun run() {
        if (locationKey == null) {
            // Only CLOSING plays the close animation: the reveal is undone, then phase turns
            // LOWERING while the book flies back to its card.
            if (phase.value == ShelfPhase.CLOSING) {
                revealProgress.animateTo(0.0f, REVEAL_SPEC)
                phase.value = ShelfPhase.LOWERING
                transitionProgress.animateTo(0.0f, FLIGHT_SPEC)
            }
            // A phase found at LOWERING, or left there by the close just played, ends at SHELF
            // with targetItem cleared; other phases are left alone.
            if (phase.value == ShelfPhase.LOWERING || phase.value == ShelfPhase.CLOSING) {
                phase.value = ShelfPhase.SHELF
                targetItem.value = null
            }
            return
        }
        if (rebuild) {
            // Snaps both progresses to full and shows the reader at once, leaving targetItem and
            // openedLocationKey untouched.
            transitionProgress.snapTo(1.0f)
            revealProgress.snapTo(1.0f)
            phase.value = ShelfPhase.READING
            return
        }
        // A target chosen earlier is kept; otherwise it comes from the current session's item, and
        // stays null when there is no ReadPhaseState or session.
        if (targetItem.value == null) {
            targetItem.value = (currentProgress.value as ReadPhaseState?)?.session?.item
        }
        // Resetting first makes the flight and reveal start from the card.
        transitionProgress.snapTo(0.0f)
        revealProgress.snapTo(0.0f)
        phase.value = ShelfPhase.LIFTING
        transitionProgress.animateTo(1.0f, FLIGHT_SPEC)
        phase.value = ShelfPhase.OPENING
        revealProgress.animateTo(1.0f, REVEAL_SPEC)
        phase.value = ShelfPhase.READING
        // Reached only after both animations finish, so a cancelled run never records the key.
        openedLocationKey.value = locationKey
    }

    companion object {
        /** The book's flight between card and reader. */
        @JvmField val FLIGHT_SPEC = TimedSpec(420, CubicBezier(0.2f, 0.0f, 0.0f, 1.0f))
        /** The reader's reveal once the book is in place. */
        @JvmField val REVEAL_SPEC = TimedSpec(280, CubicBezier(0.4f, 0.0f, 0.2f, 1.0f))
    }
}
