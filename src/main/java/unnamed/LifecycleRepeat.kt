/*
 * Returns at once after launching one coroutine in scope. That coroutine registers an observer and
 * suspends until ON_DESTROY. Meanwhile the observer starts the block's job on ON_START and cancels
 * it on ON_STOP. The block runs through scope.launch, so it is a sibling of the waiting coroutine,
 * not its child.
 */
package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * AndroidX's repeatOnLifecycle(STARTED) for the lifecycle stand-in [Scope]: runs [block] in a child of
 * [scope] each time the lifecycle reaches STARTED and cancels it when it falls below; the child
 * that waits ends when the lifecycle is destroyed, so the calling coroutineScope returns then.
 */
fun Scope.repeatWhileActive(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit) {
    val lifecycle = this
    scope.launch {
        // running and observer are shared by the observer callback and the finally block, which
        // cleans up whatever is still set.
        var running: Job? = null
        var observer: StateObserver? = null
        try {
            suspendCancellableCoroutine<Unit> { continuation ->
                val watcher = object : StateObserver {
                    override fun onStateChanged(source: ScopeProvider, event: LifecycleEvent) {
                        when (event) {
                            // The null check keeps a second ON_START without an ON_STOP in between
                            // from starting a duplicate block.
                            LifecycleEvent.ON_START -> if (running == null) running = scope.launch(block = block)
                            LifecycleEvent.ON_STOP -> {
                                running?.cancel()
                                running = null
                            }
                            // isActive is checked because resuming a continuation that has already
                            // finished or been cancelled throws.
                            LifecycleEvent.ON_DESTROY -> if (continuation.isActive) continuation.resume(Unit)
                            else -> {}
                        }
                    }
                }
                // observer is assigned before addObserver, so finally can remove the observer even
                // if the coroutine is cancelled while waiting.
                observer = watcher
                lifecycle.addObserver(watcher)
            }
        } finally {
            // Runs on destroy and on cancellation of the outer coroutine alike, so a block still
            // running is cancelled and later events no longer reach the observer.
            running?.cancel()
            observer?.let { lifecycle.removeObserver(it) }
        }
    }
}
