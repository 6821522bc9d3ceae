// Stand-in for several small library objects picked by kind: kind 3 is a plain monitor (Room's
// lock pool), kind 6 the default reader style token, kind 9 Room's framework SQLite open-helper
// factory (its helpers are built by the background task's mode 9), kinds 25 and 26 Compose's platform
// typeface resolvers for Android P and later (25) and older releases (26).
package unnamed;

import android.graphics.Typeface;
import android.os.Build;

public final class StripedMonitor {
    public final int kind;

    public StripedMonitor(int kind) {
        this.kind = kind;
    }

    /** Android P and later: the exact weight and italic flag are passed to the platform. */
    public static Typeface createTypeface(String familyName, Weight weight, int style) {
        Typeface family = familyName == null ? Typeface.DEFAULT : Typeface.create(familyName, Typeface.NORMAL);
        if (Build.VERSION.SDK_INT >= 28) {
            return Typeface.create(family, weight.value, style == 1);
        }
        return Typeface.create(family, platformStyle(weight, style));
    }

    /** Before Android P only bold (weight 600 and up) and italic can be asked for. */
    public static Typeface createTypefaceCompat(String familyName, Weight weight, int style) {
        int platformStyle = platformStyle(weight, style);
        if (familyName == null || familyName.length() == 0) {
            return Typeface.defaultFromStyle(platformStyle);
        }
        return Typeface.create(familyName, platformStyle);
    }

    private static int platformStyle(Weight weight, int style) {
        boolean bold = weight.value >= 600;
        boolean italic = style == 1;
        if (bold && italic) {
            return Typeface.BOLD_ITALIC;
        }
        if (bold) {
            return Typeface.BOLD;
        }
        return italic ? Typeface.ITALIC : Typeface.NORMAL;
    }
}
