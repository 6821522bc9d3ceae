// Stand-in for Compose foundation's PressGestureScope as a press handler waits in it.
package unnamed

interface WaitScope {
    /** Suspends until the press ends: true when the pointer was released, false when the press was cancelled. */
    suspend fun awaitCondition(): Boolean
}
