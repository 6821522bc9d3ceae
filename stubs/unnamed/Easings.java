// Stand-in for Compose's easing constants (LinearEasing).
package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

/**
 * Gives Compose's linear easing under two names.
 */
public final class Easings {
    public static final Easing LINEAR = EasingKt.getLinearEasing();
    public static final Easing Linear = LINEAR;

    private Easings() {
    }
}
