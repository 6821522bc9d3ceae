// Stand-in for the ContentObserver Compose UI registers for the animator duration scale setting:
// each change of the setting signals the channel the scale flow reads from.
package unnamed

import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.channels.Channel

class ObserverCallback(private val changes: Channel<Unit>) : ContentObserver(Handler(Looper.getMainLooper())) {
    override fun onChange(selfChange: Boolean, uri: Uri?) {
        // The channel is conflated where it is made; a signal while one is pending is merged.
        changes.trySend(Unit)
    }
}
