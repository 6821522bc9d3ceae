// Stand-in for AndroidX window's WindowMetricsCalculatorCompat: an activity's window bounds and density.
package unnamed;

import android.app.Activity;

public final class MetricsCalculator {
    public WindowMetrics computeCurrentWindowMetrics(Activity activity) {
        return new WindowMetrics(PlatformCompat.selectImplementation().computeBounds(activity), activity.getResources().getDisplayMetrics().density);
    }
}
