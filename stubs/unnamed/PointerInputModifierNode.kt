// Stand-in for Compose's SuspendingPointerInputModifierNodeImpl: runs a pointerInput handler in a coroutine on the main thread, started by the first pointer event, and hands the events PointerDispatcher delivers to its awaitPointerEventScope blocks.
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.IntSize
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.createCoroutine
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class PointerInputModifierNode(handler: PointerInputEventHandler) : PointerInputNode(handler) {
    private var job: Job? = null
    private val scopes = ArrayList<EventScope<*>>()
    private var bounds = IntSize.Zero
    private var lastEvent = PointerEvent(emptyList())

    override val size: IntSize
        get() = bounds

    override val density: Float
        get() = layoutNode?.density?.density ?: 1f

    override val fontScale: Float
        get() = layoutNode?.density?.fontScale ?: 1f

    override val viewConfiguration: ViewConfiguration
        get() {
            val owner = layoutNode?.owner as? android.view.View
            val touchSlop = owner?.let { android.view.ViewConfiguration.get(it.context).scaledTouchSlop.toFloat() } ?: (8f * density)
            return object : ViewConfiguration {
                override val longPressTimeoutMillis = android.view.ViewConfiguration.getLongPressTimeout().toLong()
                override val doubleTapTimeoutMillis = android.view.ViewConfiguration.getDoubleTapTimeout().toLong()
                override val doubleTapMinTimeMillis = 40L
                override val touchSlop = touchSlop
            }
        }

    // As Compose's: the restricted block runs as a coroutine of its own whose end resumes the caller.
    override suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R =
        suspendCancellableCoroutine { continuation ->
            val scope = EventScope(continuation)
            scopes.add(scope)
            continuation.invokeOnCancellation { scope.cancel(it) }
            block.createCoroutine(scope, scope).resume(Unit)
        }

    /** A changed key or handler: the running handler is cancelled and the next event starts this one. */
    fun reset(handler: PointerInputEventHandler) {
        this.handler = handler
        // Cancels with no cause, where Compose cancels the running handler with a
        // PointerInputResetException.
        job?.cancel()
        job = null
    }

    override fun onDetach() {
        job?.cancel()
        job = null
    }

    /** Hands event, for pass, to the blocks awaiting that pass; size is the node's current size. */
    fun dispatch(event: PointerEvent, pass: PointerEventPass, size: IntSize) {
        bounds = size
        if (job == null) {
            val running = handler
            job = CoroutineScope(Dispatchers.Main.immediate + MainFrameClock.CLOCK).launch(start = CoroutineStart.UNDISPATCHED) {
                with(running) { invoke() }
            }
        }
        lastEvent = event
        // Every pass walks the blocks in the order they started, where Compose walks them in
        // reverse for the Main pass.
        for (scope in scopes.toList()) {
            scope.offer(event, pass)
        }
    }

    private inner class EventScope<R>(private val completion: CancellableContinuation<R>) : AwaitPointerEventScope, Continuation<R> {
        private var waiting: CancellableContinuation<PointerEvent>? = null
        private var waitingPass = PointerEventPass.Main

        override val context: CoroutineContext
            get() = EmptyCoroutineContext

        override fun resumeWith(result: Result<R>) {
            scopes.remove(this)
            completion.resumeWith(result)
        }

        fun cancel(cause: Throwable?) {
            waiting?.cancel(cause)
            waiting = null
        }

        override var currentEvent: PointerEvent = lastEvent

        override val size: IntSize
            get() = bounds

        override val viewConfiguration: ViewConfiguration
            get() = this@PointerInputModifierNode.viewConfiguration

        override val density: Float
            get() = this@PointerInputModifierNode.density

        override val fontScale: Float
            get() = this@PointerInputModifierNode.fontScale

        override suspend fun awaitPointerEvent(pass: PointerEventPass): PointerEvent =
            suspendCancellableCoroutine { continuation ->
                waitingPass = pass
                waiting = continuation
            }

        // As Compose's: when the time is up, the event being awaited fails with the timeout instead.
        override suspend fun <T> withTimeout(timeMillis: Long, block: suspend AwaitPointerEventScope.() -> T): T {
            val timer = CoroutineScope(Dispatchers.Main.immediate).launch {
                // One delay of timeMillis, where Compose waits timeMillis minus 1 and then 1 more
                // so that an input event due at the same moment arrives first.
                delay(timeMillis)
                val continuation = waiting ?: return@launch
                waiting = null
                continuation.resumeWith(Result.failure(PointerEventTimeoutCancellationException(timeMillis)))
            }
            try {
                return block()
            } finally {
                timer.cancel()
            }
        }

        override suspend fun <T> withTimeoutOrNull(timeMillis: Long, block: suspend AwaitPointerEventScope.() -> T): T? =
            try {
                withTimeout(timeMillis, block)
            } catch (e: PointerEventTimeoutCancellationException) {
                null
            }

        fun offer(event: PointerEvent, pass: PointerEventPass) {
            currentEvent = event
            val continuation = waiting ?: return
            if (pass != waitingPass) {
                return
            }
            waiting = null
            continuation.resume(event)
        }
    }
}
