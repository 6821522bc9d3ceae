// Stand-in for the state half of Compose's Recomposer: the lock, the compositions waiting to
// recompose, removed movable content and the wait for work between frames.
package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class Store {
    @JvmField val lock: Any = Any()
    @JvmField val compositions: ArrayList<RecomposeTarget> = ArrayList()
    @JvmField val invalid: ArrayList<RecomposeTarget> = ArrayList()
    @JvmField val pending: ArrayList<PendingEntry> = ArrayList()
    @JvmField val dependencies: StoreDependencies = StoreDependencies()
    @JvmField val observed: HashMap<Any, Any> = HashMap()
    @JvmField val states: HashMap<PendingEntry, PendingState> = HashMap()
    @JvmField val items: ArrayList<PendingEntry> = ArrayList()
    @JvmField val frameState: FrameState = FrameState()
    private var waiter: CancellableContinuation<Unit>? = null

    /** Suspends until some composition is invalid (returns at once when one already is). */
    suspend fun awaitReady() {
        if (shouldProcess()) return
        suspendCancellableCoroutine<Unit> { cont ->
            val ready = synchronized(lock) {
                if (invalid.isNotEmpty()) true else { waiter = cont; false }
            }
            if (ready) cont.resume(Unit)
        }
    }

    fun shouldProcess(): Boolean = synchronized(lock) { invalid.isNotEmpty() }

    /** Marks a composition for the next frame and wakes a waiting awaitReady. */
    fun invalidate(target: RecomposeTarget) {
        val cont = synchronized(lock) {
            if (!compositions.contains(target)) compositions.add(target)
            if (!invalid.contains(target)) invalid.add(target)
            waiter.also { waiter = null }
        }
        cont?.resume(Unit)
    }

    /** Moves the invalid compositions into out; the store's own list is left empty. */
    fun takeInvalid(out: MutableList<RecomposeTarget>) {
        synchronized(lock) {
            out.addAll(invalid)
            invalid.clear()
        }
    }

    /** Forgets a composition that failed: it is no longer known nor waiting to recompose. */
    fun remove(target: RecomposeTarget) {
        synchronized(lock) {
            compositions.remove(target)
            invalid.remove(target)
        }
    }
}
