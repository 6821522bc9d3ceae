// Stand-in for Compose's CubicBezierEasing: forwards to the real one.
package unnamed;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.Easing;

public final class CubicBezier implements Easing {
    public final CubicBezierEasing easing;

    public CubicBezier(float a, float b, float c, float d) {
        this.easing = new CubicBezierEasing(a, b, c, d);
    }

    @Override
    public float transform(float fraction) {
        return easing.transform(fraction);
    }
}
