// Stand-in for AndroidX activity's runnables, chosen by kind (1: enableEdgeToEdge's set-up, which reads dark mode now and styles the bars).
package unnamed;

import android.app.Activity;
import android.view.View;

public final class IndexedRunnable implements Runnable {
    public final EdgeToEdgeBase impl;
    public final BarStyle statusBarStyle;
    public final BarStyle navigationBarStyle;
    public final Activity activity;
    public final View view;
    public final int kind;

    public IndexedRunnable(EdgeToEdgeBase impl, BarStyle statusBarStyle, BarStyle navigationBarStyle, Activity activity, View view, int kind) {
        this.impl = impl;
        this.statusBarStyle = statusBarStyle;
        this.navigationBarStyle = navigationBarStyle;
        this.activity = activity;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
            default: {
                boolean statusBarIsDark = statusBarStyle.isDark(view.getResources());
                boolean navigationBarIsDark = navigationBarStyle.isDark(view.getResources());
                impl.setUp(statusBarStyle, navigationBarStyle, activity.getWindow(), view, statusBarIsDark, navigationBarIsDark);
            }
        }
    }
}
