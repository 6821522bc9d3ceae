/*
 * Sends the shelf back to idle after a load that opened nothing. When invoked as a coroutine body,
 * it checks the shelf phase, the loading flag and the location key. Only when the phase is still
 * PREPARING, loading is not true and no location key is present does it move the phase back to
 * SHELF and clear the target item.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Kind 1, the shelf host's loading effect, launched again when loading, the import message or the
 * open book changes: a PREPARING shelf whose load ended without an open book (it failed) returns
 * to the idle shelf.
 */
class StateEffect(
    @JvmField val locationKey: String?,
    @JvmField val loading: ObservableState<Any?>,
    @JvmField val pendingCount: ListenerState,
    @JvmField val phase: ObservableState<Any?>,
    @JvmField val targetItem: ObservableState<Any?>,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Callback2 {

    /**
     * Starts run as a suspend block on the caller's continuation; run never suspends, so the call
     * completes with Unit at once.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(second as Continuation<Unit>)

    private fun run() {
        // The test loading != true also treats a null loading value as finished.
        if (phase.value == ShelfPhase.PREPARING && loading.value != true && locationKey == null) {
            phase.value = ShelfPhase.SHELF
            targetItem.value = null
        }
    }
}
