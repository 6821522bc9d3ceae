/*
 * Runs the chrome's coroutine work, chosen by kind; only kind 11 exists and other kinds throw.
 * Kind 11 reads the request once at launch and captures it. The delayed hide posted to the main
 * looper compares that captured request with the current one, so any later write to
 * ChromeState.request, including toggle's reset to NONE, cancels the hide.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Coroutine blocks of the reader chrome, by kind. 11: carries out the chrome state's request: a
 * show request shows the chrome at once; a hide request hides it after HIDE_DELAY_MS, unless the
 * request changed or the effect was cancelled meanwhile, and then tells the caller through the
 * latest onHideRequest.
 */
public final class ChromeTasks implements BiMapper {
    public static final long HIDE_DELAY_MS = 2500L;

    public final ChromeState chromeState;
    public final ObservableState onHideRequest;
    public final Continuation completion;
    public final int kind;

    public ChromeTasks(ChromeState chromeState, ObservableState onHideRequest, Continuation completion, int kind) {
        this.chromeState = chromeState;
        this.onHideRequest = onHideRequest;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object apply(Object scope, Object continuation) {
        switch (kind) {
            case 11: {
                ChromeRequest request = chromeState.request();
                // A request with a null wish, such as NONE, asks for nothing, so no work is
                // scheduled.
                if (request.shown == null) {
                    return kotlin.Unit.INSTANCE;
                }
                if (request.shown) {
                    chromeState.setShown(true);
                    return kotlin.Unit.INSTANCE;
                }
                // Cancellation is checked only when the scope is a LaunchedCoroutine. With any
                // other scope, only the request comparison can stop the hide.
                LaunchedCoroutine job = scope instanceof LaunchedCoroutine ? (LaunchedCoroutine) scope : null;
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    if ((job != null && job.cancelled) || !request.equals(chromeState.request())) {
                        return;
                    }
                    chromeState.setShown(false);
                    ((Computation) onHideRequest.getValue()).compute();
                }, HIDE_DELAY_MS);
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ChromeTasks kind " + kind);
        }
    }
}
