// Stand-in for AndroidX core's FontsContractCompat.FontRequestCallback: told when a requested font is ready or failed.
package unnamed;

import android.graphics.Typeface;

public interface FontCallback {
    void onTypefaceRetrieved(Typeface typeface);

    void onTypefaceRequestFailed(int reason);
}
