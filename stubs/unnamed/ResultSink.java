// Stand-in for AndroidX core's BuilderImpl30/34 setInsets call: writes one platform type's insets
// into a platform WindowInsets.Builder.
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class ResultSink {
    private ResultSink() {
    }

    public static void deliver(WindowInsets.Builder builder, int platformType, Insets insets) {
        if (platformType != 0) {
            builder.setInsets(platformType, insets);
        }
    }
}
