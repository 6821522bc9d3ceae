// Stand-in for Compose's AnimationSpecKt.spring$default: bit 1 of mask keeps the default damping ratio, 2 the stiffness, 4 the threshold.
package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.SpringSpec;

public final class Specs {
    private Specs() {
    }

    public static SpringSpec<Float> spring(float dampingRatio, float stiffness, float visibilityThreshold, int mask) {
        return AnimationSpecKt.spring((mask & 1) != 0 ? 1.0F : dampingRatio, (mask & 2) != 0 ? 1500.0F : stiffness,
                (mask & 4) != 0 ? null : (Float) visibilityThreshold);
    }
}
