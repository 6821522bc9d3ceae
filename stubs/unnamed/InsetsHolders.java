// Stand-in for Compose's WindowInsetsHolder.Companion.current: the insets holder of a host view, made on first use.
package unnamed;

import android.view.View;

public final class InsetsHolders {
    private InsetsHolders() {
    }

    public static InsetsHolder current(View view) {
        synchronized (InsetsHolder.viewMap) {
            InsetsHolder holder = (InsetsHolder) InsetsHolder.viewMap.get(view);
            if (holder == null) {
                holder = new InsetsHolder();
                InsetsHolder.viewMap.put(view, holder);
            }
            return holder;
        }
    }
}
