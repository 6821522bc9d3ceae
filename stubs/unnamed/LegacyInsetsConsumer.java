// Stand-in for AndroidX core's WindowInsetsCompat.BuilderImpl20: below API 29 there is no platform
// builder, so the system window insets are replaced on a copy of the source insets.
package unnamed;

import android.view.WindowInsets;

public final class LegacyInsetsConsumer extends InsetsBuilderBase {
    public WindowInsets platformInsets;

    public LegacyInsetsConsumer(ResultTarget source) {
        super(source);
        this.platformInsets = source.toWindowInsets();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void setSystemWindowInsets(ResultCallback insets) {
        if (platformInsets != null) {
            platformInsets = platformInsets.replaceSystemWindowInsets(insets.left, insets.top, insets.right, insets.bottom);
        }
    }

    @Override
    public ResultTarget build() {
        applyPending();
        ResultTarget result = ResultTarget.wrap(platformInsets, null);
        result.impl.setOverriddenInsets(this.overriddenInsets);
        result.impl.setStableData(this.stableData);
        return result;
    }
}
