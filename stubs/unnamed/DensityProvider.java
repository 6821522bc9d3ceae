// Stand-in for AndroidX window's DensityCompatHelper: the display density of a context.
package unnamed;

import android.content.Context;

public interface DensityProvider {
    float getDensity(Context context);
}
