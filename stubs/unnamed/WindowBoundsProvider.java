// Stand-in for AndroidX window's WindowMetricsCalculator: the current window bounds and density of an activity or a UI context.
package unnamed;

import android.app.Activity;
import android.content.Context;

public interface WindowBoundsProvider {
    WindowMetrics computeActivityBounds(Activity activity, DensityProvider densityProvider);

    WindowMetrics computeContextBounds(Context context, DensityProvider densityProvider);
}
