// Stand-in for AndroidX core's platform WindowInsets.Builder calls (BuilderImpl29): a builder
// seeded from insets and the legacy per-kind setters.
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

@SuppressWarnings("deprecation")
public final class InsetsBuilderCalls {
    private InsetsBuilderCalls() {
    }

    public static WindowInsets.Builder builderFrom(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }

    public static void putSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void putStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void putSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void putMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }
}
