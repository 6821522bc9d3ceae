// Stand-in for the SDK level check of Compose's Android overscroll factory: the running API level.
package unnamed;

import android.os.Build;

public final class BuildInfo {
    public static final int level = Build.VERSION.SDK_INT;

    private BuildInfo() {
    }
}
