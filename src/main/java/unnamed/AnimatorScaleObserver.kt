/*
 * Emits the global animator duration scale to a flow collector. It registers the observer on the
 * URI, then reads and emits the setting once for each item the Ticker over the channel yields.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import kotlinx.coroutines.flow.FlowCollector

class AnimatorScaleObserver(
    private val resolver: ContentResolver,
    private val uri: Uri,
    private val observer: ObserverCallback,
    private val owner: kotlinx.coroutines.channels.Channel<Unit>,
    private val context: Context
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        resolver.registerContentObserver(uri, false, observer)
        try {
            val newJob = Ticker(owner)
            while (newJob.hasNext()) {
                newJob.next()
                // Reads the setting again on each tick and falls back to 1.0 when the setting is
                // absent.
                collector.emit(Settings.Global.getFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f))
            }
        } finally {
            // This runs on cancellation or error as well, so collection never ends with the
            // observer still registered.
            resolver.unregisterContentObserver(observer)
        }
    }
}
