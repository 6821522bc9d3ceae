// Stand-in for a view-bound host whose handler runs posted callbacks on the main thread.
package unnamed;

import android.os.Handler;

public final class CallbackHost {
    public final Handler handler;

    public CallbackHost(Handler handler) {
        this.handler = handler;
    }
}
