// Stand-in for AndroidX activity's SystemBarStyle.auto: a bar's scrims for light and dark mode, and how dark mode is detected.
package unnamed;

import android.content.res.Resources;

public final class BarStyle {
    public final int lightScrim;
    public final int darkScrim;
    // Configuration.UI_MODE_NIGHT_UNDEFINED: auto styles follow the system's dark mode.
    public final int nightMode = 0;
    public final Mapper detectDarkMode;

    public BarStyle(int lightScrim, int darkScrim, Mapper detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }

    public boolean isDark(Resources resources) {
        return (Boolean) detectDarkMode.invoke(resources);
    }

    public int getScrim(boolean isDark) {
        return isDark ? darkScrim : lightScrim;
    }

    // Under auto styles the system enforces contrast itself, so the bar stays transparent.
    public int getScrimWithEnforcedContrast(boolean isDark) {
        if (nightMode == 0) {
            return 0;
        }
        return isDark ? darkScrim : lightScrim;
    }
}
