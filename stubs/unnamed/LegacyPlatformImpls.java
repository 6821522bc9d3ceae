// Stand-in for AndroidX window's BoundsHelperApi29Impl, Api28Impl and the base one, chosen by API level: the window bounds before the window manager reports them.
package unnamed;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;

public final class LegacyPlatformImpls extends PlatformImpl {
    public static final LegacyPlatformImpls API_29 = new LegacyPlatformImpls(29);
    public static final LegacyPlatformImpls API_28 = new LegacyPlatformImpls(28);
    public static final LegacyPlatformImpls BASE = new LegacyPlatformImpls(0);
    public final int apiLevel;

    private LegacyPlatformImpls(int apiLevel) {
        this.apiLevel = apiLevel;
    }

    @Override
    public Rect computeBounds(Activity activity) {
        if (apiLevel >= 29) {
            // The configuration's hidden windowConfiguration holds the bounds on API 29.
            try {
                Configuration configuration = activity.getResources().getConfiguration();
                Object windowConfiguration = Configuration.class.getField("windowConfiguration").get(configuration);
                return new Rect((Rect) windowConfiguration.getClass().getMethod("getBounds").invoke(windowConfiguration));
            } catch (ReflectiveOperationException | RuntimeException e) {
                // Falls back to the visible frame below.
            }
        }
        // Below API 29, every level takes this same path here, and the display cutout is not
        // accounted for as AndroidX's API 28 helper does.
        Rect bounds = new Rect();
        if (!activity.isInMultiWindowMode()) {
            // A full-screen window covers the whole display.
            Display display = activity.getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getRealSize(size);
            bounds.set(0, 0, size.x, size.y);
            return bounds;
        }
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(bounds);
        return bounds;
    }
}
