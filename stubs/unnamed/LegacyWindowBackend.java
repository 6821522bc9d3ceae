// Stand-in for AndroidX window's SidecarWindowBackend: the process-wide backend over the sidecar interface (null when the device has no usable sidecar).
package unnamed;

import android.app.Activity;

import java.util.concurrent.locks.ReentrantLock;

public final class LegacyWindowBackend implements WindowBackend {
    public static volatile LegacyWindowBackend instance;
    public static final ReentrantLock lock = new ReentrantLock();
    public final LegacyWindowInterface windowInterface;

    public LegacyWindowBackend(LegacyWindowInterface windowInterface) {
        this.windowInterface = windowInterface;
    }

    @Override
    public InitialState layoutInfo(Activity activity) {
        return windowInterface == null ? InitialState.EMPTY : windowInterface.layoutInfo(activity);
    }
}
