// Stand-in for AndroidX core's CallbackWithHandler runnable that reports a failed font request to its callback.
package unnamed;

public final class FontFailedTask implements Runnable {
    public final FontCallback callback;
    public final int reason;

    public FontFailedTask(FontCallback callback, int reason) {
        this.callback = callback;
        this.reason = reason;
    }

    @Override
    public void run() {
        callback.onTypefaceRequestFailed(reason);
    }
}
