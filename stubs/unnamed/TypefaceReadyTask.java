// Stand-in for AndroidX core's CallbackWithHandler runnable that hands a loaded typeface to its callback (kind 0).
package unnamed;

import android.graphics.Typeface;

public final class TypefaceReadyTask implements Runnable {
    public final int kind;
    public final FontCallback callback;
    public final Typeface typeface;

    public TypefaceReadyTask(int kind, FontCallback callback, Typeface typeface) {
        this.kind = kind;
        this.callback = callback;
        this.typeface = typeface;
    }

    @Override
    public void run() {
        callback.onTypefaceRetrieved(typeface);
    }
}
