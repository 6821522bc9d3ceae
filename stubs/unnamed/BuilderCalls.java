// Stand-in for AndroidX core's platform WindowInsets.Builder calls (BuilderImpl29): the empty
// builder and the tappable-element setter.
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class BuilderCalls {
    private BuilderCalls() {
    }

    public static WindowInsets.Builder emptyBuilder() {
        return new WindowInsets.Builder();
    }

    @SuppressWarnings("deprecation")
    public static void putTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }
}
