/*
 * Wraps Resources with a mutex used as a signal: drainAndReset locks it and clears both flags,
 * either close call sets its flag and unlocks, and awaitCompletion waits for that release, then
 * reports whether output was closed.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

internal class SyncGate(private val delegate: Resources) : Resources by delegate {
    private val sync = Mutex()

    private var outputClosed = false
    private var inputClosed = false

    fun closeInput() {
        inputClosed = true
        if (sync.isLocked) {
            sync.unlock()
        }
    }

    fun closeOutput() {
        outputClosed = true
        if (sync.isLocked) {
            sync.unlock()
        }
    }

    suspend fun drainAndReset() {
        sync.lock()
        outputClosed = false
        inputClosed = false
    }

    suspend fun awaitCompletion(): Boolean {
        if (!outputClosed && !inputClosed) {
            // Waits until one of the close calls releases the lock, then hands it back.
            sync.lock()
            sync.unlock()
        }
        return outputClosed
    }
}
