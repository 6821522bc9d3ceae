/*
 * Runs one of two suspend bodies, chosen by the variant that the public constructor fixes: a block
 * run on a target under a guard's mutex, or a check that applies a pending page anchor once the
 * page list has reached it. The fields are untyped slots whose meaning depends on the variant, and
 * they are cast back when invoked.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Variant 1 fills every slot, while variant 0 fills only annotation, scale, progress and color,
 * with the target, guard, priority and block; the continuation passed to either constructor is not
 * kept.
 */
class LoadPageCoroutine private constructor(
    private val variant: Int,
    private val sink: Any?,
    private val query: Any?,
    private val monitor: Any?,
    private val timeSpan: Any?,
    private val annotation: Any?,
    private val margin: Any?,
    private val scale: Any?,
    private val progress: Any?,
    private val color: Any?
) : suspend (CoroutineScope) -> Any? {

    constructor(
        sink: PageStateManager?,
        query: Animatable<Float, AnimationVector1D>,
        monitor: ObservableState<Any?>,
        timeSpan: Layout4,
        annotation: PageSettings,
        margin: ObservableState<Any?>,
        scale: ObservableState<Any?>,
        progress: ObservableState<Any?>,
        color: ObservableState<Any?>,
        continuation: Continuation<*>?
    ) : this(1, sink, query, monitor, timeSpan, annotation, margin, scale, progress, color)

    constructor(
        priority: MutationPriority,
        guard: MutationGuard,
        block: MutationBlock,
        target: MutationTarget,
        continuation: Continuation<*>?
    ) : this(0, null, null, null, null, target, null, guard, priority, block)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (variant) {
            0 -> mutate(scope)
            else -> loadPage()
        }
    }

    private suspend fun mutate(scope: CoroutineScope): Any? {
        val guard = scale as MutationGuard
        // The owner pairs the priority with the running Job, so this must run in a scope whose
        // context holds a Job, or the !! throws.
        val owner = MutationOwner(progress as MutationPriority, scope.coroutineContext[Job]!!)
        // The owner is handed to the guard before the mutex is locked.
        MutationGuard.acquire(guard, owner)
        val mutex = guard.mutex
        val block = color as MutationBlock
        val target = annotation as MutationTarget
        mutex.lock()
        // The inner finally clears ownership before the outer one unlocks, also when the block
        // throws.
        try {
            try {
                return block(target)
            } finally {
                // Release ownership only if no other owner has taken over meanwhile
                guard.current.compareAndSet(owner, null)
            }
        } finally {
            mutex.unlock()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun loadPage(): Any? {
        val monitor = monitor as ObservableState<Any?>
        // Nothing happens until the monitor holds an anchor.
        if (monitor.value as PageAnchor? != null) {
            val sink = sink as PageStateManager?
            val current = if (sink != null) sink.totalItemCount().toLong() else null
            val anchor = monitor.value as PageAnchor?
            val target = anchor?.location
            // For example, 40 items and an anchor at 40 apply it, while 39 items leave the monitor
            // unchanged for a later run.
            if (current == target) {
                applyAnchor(
                    sink,
                    timeSpan as Layout4,
                    annotation as PageSettings,
                    margin as ObservableState<Any?>,
                    scale as ObservableState<Any?>,
                    progress as ObservableState<Any?>,
                    color as ObservableState<Any?>,
                    monitor
                )
                (query as Animatable<Float, AnimationVector1D>).snapTo(0.0f)
            }
        }
        return Unit
    }
}
