// Stand-in for AndroidX core's WindowInsetsCompat.Type with TypeImpl30/34: the compat inset type
// bits and their mapping onto the platform WindowInsets.Type masks.
package unnamed;

import android.os.Build;
import android.view.WindowInsets;

public final class ResultCodes {
    public static final int STATUS_BARS = 1;
    public static final int NAVIGATION_BARS = 1 << 1;
    public static final int CAPTION_BAR = 1 << 2;
    public static final int IME = 1 << 3;
    public static final int SYSTEM_GESTURES = 1 << 4;
    public static final int MANDATORY_SYSTEM_GESTURES = 1 << 5;
    public static final int TAPPABLE_ELEMENT = 1 << 6;
    public static final int DISPLAY_CUTOUT = 1 << 7;
    public static final int WINDOW_DECOR = 1 << 8;
    public static final int SYSTEM_OVERLAYS = 1 << 9;
    public static final int LAST = SYSTEM_OVERLAYS;
    public static final int TYPE_COUNT = 10;

    private ResultCodes() {
    }

    /** The array slot of a single type bit. */
    public static int indexOf(int type) {
        // Here any value gives the index of its lowest set bit, and 32 for zero; AndroidX's
        // indexOf throws IllegalArgumentException for anything but a single type bit.
        return Integer.numberOfTrailingZeros(type);
    }

    /** TypeImpl.toPlatformType: compat type mask to platform type mask. */
    public static int forCode(int typeMask) {
        int result = 0;
        for (int i = 1; i <= LAST; i <<= 1) {
            if ((typeMask & i) == 0) {
                continue;
            }
            switch (i) {
                case STATUS_BARS: result |= WindowInsets.Type.statusBars(); break;
                case NAVIGATION_BARS: result |= WindowInsets.Type.navigationBars(); break;
                case CAPTION_BAR: result |= WindowInsets.Type.captionBar(); break;
                case IME: result |= WindowInsets.Type.ime(); break;
                case SYSTEM_GESTURES: result |= WindowInsets.Type.systemGestures(); break;
                case MANDATORY_SYSTEM_GESTURES: result |= WindowInsets.Type.mandatorySystemGestures(); break;
                case TAPPABLE_ELEMENT: result |= WindowInsets.Type.tappableElement(); break;
                case DISPLAY_CUTOUT: result |= WindowInsets.Type.displayCutout(); break;
                case SYSTEM_OVERLAYS:
                    if (Build.VERSION.SDK_INT >= 34) {
                        result |= WindowInsets.Type.systemOverlays();
                    }
                    break;
                default:
                    // WINDOW_DECOR has no platform type.
                    break;
            }
        }
        return result;
    }

    /** Same mapping, as the bounding-rect getters name it. */
    public static int toType(int typeMask) {
        return forCode(typeMask);
    }
}
