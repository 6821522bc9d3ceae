/*
 * Insets builder backed by the platform WindowInsets.Builder. Each setter converts the given
 * insets to the platform form and writes them into that single builder. build then produces a
 * platform WindowInsets. It wraps that as a ResultTarget and copies the base class's overridden,
 * cutout and stable data onto it. A builder can start empty or be seeded from an existing
 * ResultTarget.
 */
package unnamed;

import android.view.WindowInsets;

public class ApiBuilderInsetsConsumer extends InsetsBuilderBase {
    public final WindowInsets.Builder mPlatBuilder;

    public ApiBuilderInsetsConsumer() {
        // With no source to copy from, the platform builder starts empty.
        this.mPlatBuilder = BuilderCalls.emptyBuilder();
    }

    public ApiBuilderInsetsConsumer(ResultTarget rt) {
        super(rt);
        WindowInsets insets = rt.toWindowInsets();
        // A source that cannot be turned into platform insets gives an empty builder rather than
        // failing.
        this.mPlatBuilder = insets != null ? InsetsBuilderCalls.builderFrom(insets) : BuilderCalls.emptyBuilder();
    }

    @Override
    public void setSystemWindowInsets(ResultCallback systemWindowInsets) {
        InsetsBuilderCalls.putSystemWindowInsets(this.mPlatBuilder, systemWindowInsets.toPlatformInsets());
    }

    @Override
    public void setStableInsets(ResultCallback stableInsets) {
        InsetsBuilderCalls.putStableInsets(this.mPlatBuilder, stableInsets.toPlatformInsets());
    }

    @Override
    public ResultTarget build() {
        // applyPending runs first, so whatever it writes into the platform builder is included in
        // the built insets.
        this.applyPending();
        ResultTarget result = ResultTarget.wrap(this.mPlatBuilder.build(), null);
        result.impl.setOverriddenInsets(this.overriddenInsets);
        // Root insets are cleared explicitly on the result instead of being carried over from the
        // source.
        result.impl.setRootInsets(null);
        result.impl.setCutoutData(this.cutoutData);
        result.impl.setStableData(this.stableData);
        return result;
    }

    @Override
    public void setSystemGestureInsets(ResultCallback insets) {
        InsetsBuilderCalls.putSystemGestureInsets(this.mPlatBuilder, insets.toPlatformInsets());
    }

    @Override
    public void setTappableElementInsets(ResultCallback insets) {
        BuilderCalls.putTappableElementInsets(this.mPlatBuilder, insets.toPlatformInsets());
    }

    @Override
    public void setMandatorySystemGestureInsets(ResultCallback insets) {
        InsetsBuilderCalls.putMandatorySystemGestureInsets(this.mPlatBuilder, insets.toPlatformInsets());
    }
}
