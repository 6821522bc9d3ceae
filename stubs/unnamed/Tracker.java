// Stand-in for two small Compose foundation objects: the overscroll effect factory built from the
// context, density and overscroll configuration (glow colour as key, drawing padding as spec), and
// the tracker of a pending gesture whose completer is completed when the gesture is cancelled.
package unnamed;

import android.content.Context;

public final class Tracker {
    public final Context context;
    public final Density density;
    public final Object key;
    public final Object spec;
    public Completer completer;

    public Tracker(Context context, Density density, Object key, Object spec) {
        this.context = context;
        this.density = density;
        this.key = key;
        this.spec = spec;
    }
}
