package unnamed

import kotlinx.coroutines.coroutineScope

/**
 * Runs a suspending block in its own scope and records whether it is running.
 */
abstract class SuspendTask(
    val factory: InputRepository,
    val ctx: SuspendFunction,
    var state: Density
) {
    /**
     * Created with the fixed argument 7.
     */
    val listeners: ListenerSet = ListenerSet(7)
    var running: Boolean = false

    companion object {
        /**
         * Calls every [ResultItem] in [batch] in order.
         */
        @JvmStatic
        fun runAll(batch: ResultBatch) {
            val items = batch.items
            // Runs in list order; an exception from one item stops the rest.
            for (i in 0 until items.size) {
                items[i].execute()
            }
        }
    }

    /**
     * Runs [block] in a child scope; [running] is true while it runs.
     */
    suspend fun run(block: SuspendFunction) {
        running = true
        // If the block throws, running is still reset to false.
        try {
            coroutineScope(ScopedRun(this, block, null, 25))
        } finally {
            running = false
        }
    }

    /** The scrolling logic the task scrolls (the factory it was made with). */
    val inputRepository: InputRepository
        get() = factory

    /** Sends the end-of-scroll velocity to the task's suspend callback. */
    val scope: StopHandler
        get() = StopHandler(ctx)
}
