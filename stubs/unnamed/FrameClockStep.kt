// Stand-in for the Recomposer's parent MonotonicFrameClock: runs one frame step at the next frame.
package unnamed

import androidx.compose.runtime.MonotonicFrameClock

class FrameClockStep(@JvmField val clock: MonotonicFrameClock) {
    suspend fun apply(step: FrameStep) {
        clock.withFrameNanos(step)
    }
}
