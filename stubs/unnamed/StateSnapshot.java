// Stand-in for the settings an overscroll effect was built from: context, density, glow colour as
// key and drawing padding as spec.
package unnamed;

import android.content.Context;

public final class StateSnapshot {
    public final Context context;
    public final Density density;
    public final Object key;
    public final Object spec;

    public StateSnapshot(Context context, Density density, Object key, Object spec) {
        this.context = context;
        this.density = density;
        this.key = key;
        this.spec = spec;
    }
}
