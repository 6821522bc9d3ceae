// Stand-in for Compose animation easings under an obfuscated name: a is FastOutSlowInEasing.
package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

public final class b10 {
    public static final Easing a = EasingKt.getFastOutSlowInEasing();

    private b10() {
    }

    /** LinearEasing. */
    public static final Easing b = EasingKt.getLinearEasing();
}
