// Stand-in for AndroidX activity's EdgeToEdgeApi35: the platform draws edge to edge and ignores bar colours, so only contrast and icon appearance are set.
package unnamed;

import android.view.View;
import android.view.Window;

public final class EdgeToEdge35 extends EdgeToEdge30 {
    @Override
    public void setUp(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        layOutBehindBars(window, view);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(navigationBarStyle.nightMode == 0);
        setLightBars(window, view, !statusBarIsDark, !navigationBarIsDark);
    }
}
