// Stand-in name for kotlinx.coroutines' SharingCommand: start, stop, or stop and drop the replay cache.
package unnamed

typealias PlaybackTimerState = kotlinx.coroutines.flow.SharingCommand
