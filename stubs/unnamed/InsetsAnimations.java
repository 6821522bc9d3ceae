// Stand-in for AndroidX core's WindowInsetsAnimationCompat.Impl21 helpers: the IME show interpolator
// and the per-frame dispatch of the interpolated insets to the view tree.
package unnamed;

import android.view.View;
import android.view.WindowInsets;
import android.view.animation.PathInterpolator;

import java.util.List;

public final class InsetsAnimations {
    public static final PathInterpolator interpolator = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);

    private InsetsAnimations() {
    }

    public static void apply(View view, ResultTarget insets, List<AnimationState> runningAnimations) {
        WindowInsets platform = insets.toWindowInsets();
        if (platform != null && !runningAnimations.isEmpty()) {
            view.dispatchApplyWindowInsets(platform);
        }
    }
}
