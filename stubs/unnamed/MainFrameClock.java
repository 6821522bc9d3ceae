// Stand-in for Compose Android's AndroidUiFrameClock: the frame clock of the app's coroutines, ticked by the main thread's Choreographer.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;
import androidx.compose.runtime.BroadcastFrameClock;

public final class MainFrameClock {
    public static final BroadcastFrameClock CLOCK = new BroadcastFrameClock(MainFrameClock::requestFrame);

    private MainFrameClock() {
    }

    // A frame is asked for whenever new awaiters arrive; it is delivered on the main thread.
    private static kotlin.Unit requestFrame() {
        new Handler(Looper.getMainLooper()).post(() -> Choreographer.getInstance().postFrameCallback(MainFrameClock.CLOCK::sendFrame));
        return kotlin.Unit.INSTANCE;
    }
}
