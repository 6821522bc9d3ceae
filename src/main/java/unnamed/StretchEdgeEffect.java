/*
 * EdgeEffect subclass that sets pullDistance to zero before passing each pull, release or absorb
 * to the platform. baseStretch is computed once, at construction, from ol.k(context).f.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

public final class StretchEdgeEffect extends EdgeEffect {
    public final float baseStretch;
    public float pullDistance;

    public StretchEdgeEffect(Context context) {
        super(context);
        this.baseStretch = ol.k(context).f * 1.0f;
    }

    @Override
    public final void onAbsorb(int velocity) {
        this.pullDistance = 0.0f;
        super.onAbsorb(velocity);
    }

    @Override
    public final void onPull(float deltaDistance, float displacement) {
        this.pullDistance = 0.0f;
        super.onPull(deltaDistance, displacement);
    }

    @Override
    public final void onRelease() {
        this.pullDistance = 0.0f;
        super.onRelease();
    }

    /**
     * Both onPull overloads reset the field, so callers using either the one-argument or the
     * two-argument form see the same behaviour.
     */
    @Override
    public final void onPull(float deltaDistance) {
        this.pullDistance = 0.0f;
        super.onPull(deltaDistance);
    }
}
