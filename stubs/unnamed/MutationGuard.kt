// Stand-in for Compose foundation's MutatorMutex internals: the lock that serialises mutations and the owner of the current one.
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

/** Compose's MutatePriority: a mutation may interrupt one of the same or a lower priority. */
enum class MutationPriority {
    Default,
    UserInput,
    PreventUserInput,
}

/** The receiver a mutation block works on. */
interface MutationTarget

/** A mutation: a suspending block run on the target while it holds the guard. */
fun interface MutationBlock {
    suspend operator fun invoke(target: MutationTarget): Any?
}

/** Compose's Mutator: a running mutation, its priority and the job cancelled when it is interrupted. */
class MutationOwner(val priority: MutationPriority, val job: Job) {
    fun canInterrupt(other: MutationOwner): Boolean = priority >= other.priority

    fun cancel() {
        // Cancels with a plain CancellationException; Compose's Mutator uses its own
        // MutationInterruptedException subclass, so a check for that type fails here.
        job.cancel(CancellationException("Mutation interrupted"))
    }
}

class MutationGuard {
    val current: AtomicReference<MutationOwner?> = AtomicReference(null)
    val mutex: Mutex = Mutex()

    companion object {
        /** Makes owner the current mutation, cancelling the one it interrupts; throws when the current one may not be interrupted. */
        fun acquire(guard: MutationGuard, owner: MutationOwner) {
            while (true) {
                val old = guard.current.get()
                if (old == null || owner.canInterrupt(old)) {
                    if (guard.current.compareAndSet(old, owner)) {
                        old?.cancel()
                        return
                    }
                } else {
                    throw CancellationException("Current mutation had a higher priority")
                }
            }
        }
    }
}
