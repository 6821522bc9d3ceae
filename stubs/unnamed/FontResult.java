// Stand-in for AndroidX core's FontRequestWorker.TypefaceResult: the loaded typeface, or a non-zero failure status.
package unnamed;

import android.graphics.Typeface;

public final class FontResult {
    public final Typeface typeface;
    public final int status;

    public FontResult(Typeface typeface, int status) {
        this.typeface = typeface;
        this.status = status;
    }
}
