/*
 * Emits START at once for a positive count; otherwise, after stopTimeout, emits STOP and waits
 * replayExpiration before resetting the replay cache, or resets immediately when replayExpiration
 * is zero or less.
 */
package unnamed

import kotlinx.coroutines.delay

suspend fun WhileSubscribedPolicy.playbackTimer(
    collector: kotlinx.coroutines.flow.FlowCollector<Any?>,
    count: Int,
) {
    val startedAt = replayExpiration
    if (count > 0) {
        collector.emit(PlaybackTimerState.START)
        return
    }
    delay(stopTimeout)
    if (startedAt <= 0) {
        collector.emit(PlaybackTimerState.STOP_AND_RESET_REPLAY_CACHE)
        return
    }
    collector.emit(PlaybackTimerState.STOP)
    delay(startedAt)
    collector.emit(PlaybackTimerState.STOP_AND_RESET_REPLAY_CACHE)
}
