// Stand-in for Material 3's MotionTokens easings: DEFAULT is EasingStandardCubicBezier, the easing of the circular progress sweep.
package unnamed;

import androidx.compose.animation.core.CubicBezierEasing;

public final class EasingPresets {
    public static final EasingCurve DEFAULT = new CubicBezierEasing(0.2F, 0.0F, 0.0F, 1.0F)::transform;

    private EasingPresets() {
    }
}
