// Stand-in for emoji2's FontRequestEmojiCompatConfig metadata loader under its obfuscated name: the context and the font request it loads the emoji font with.
package unnamed;

import android.content.Context;

public final class e90 {
    public final Context a;
    public final d90 b;

    public e90(Context context, d90 request) {
        this.a = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.b = request;
    }

    // The executor the font is fetched on, set by the background loader under lock.
    public final Object lock = new Object();
    public java.util.concurrent.ThreadPoolExecutor executor;

    /**
     * Fetches the emoji font from the provider on the executor (or the calling thread when none was set) and reports
     * the typeface, or the failure, to callback.
     */
    public void load(Bundle2 callback) {
        java.util.concurrent.Executor target;
        synchronized (lock) {
            target = executor;
        }
        Runnable fetch = () -> {
            try {
                android.provider.FontRequest request = new android.provider.FontRequest(b.a, b.b, b.c, b.d);
                android.provider.FontsContract.FontFamilyResult result = android.provider.FontsContract.fetchFonts(a, null, request);
                if (result.getStatusCode() != android.provider.FontsContract.FontFamilyResult.STATUS_OK) {
                    throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
                }
                android.provider.FontsContract.FontInfo[] fonts = result.getFonts();
                if (fonts == null || fonts.length == 0 || fonts[0].getResultCode() != 0) {
                    throw new RuntimeException("fetchFonts result is not OK.");
                }
                android.graphics.Typeface typeface = android.provider.FontsContract.buildTypeface(a, null, fonts);
                if (typeface == null) {
                    throw new RuntimeException("Failed to load the emoji font.");
                }
                callback.onLoaded(typeface);
            } catch (Throwable t) {
                callback.onFailed(t);
            }
        };
        if (target != null) {
            target.execute(fetch);
        } else {
            // With no executor set, this stub fetches on the calling thread, whereas emoji2's
            // loader creates its own background executor.
            fetch.run();
        }
    }
}
