// Stand-in for Compose Material ripple's DefaultTweenSpec under an obfuscated name: 15 ms, linear.
package unnamed;

import androidx.compose.animation.core.EasingKt;

public final class go1 {
    public static final l82 a = new l82(15, EasingKt.getLinearEasing());

    private go1() {
    }
}
