// Stand-in for two AndroidX holders: WindowInfoTrackerImpl (kind 0: metrics calculator, window
// backend, version supplier) and SoftwareKeyboardControllerCompat (kind 1, whose inner impl, kind 2,
// hides the soft keyboard of a view).
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ComponentHolder {
    public final int kind;
    public final Object calculator;
    public final Object backend;
    public final Object supplier;
    public final View view;
    public final Object inner;
    // The registrations the layout info of an activity goes to.
    public final java.util.List<CollectorHandle> listeners = new java.util.concurrent.CopyOnWriteArrayList<>();

    // The window metrics calculator, the window backend and the extension-version supplier.
    public ComponentHolder(Object calculator, Object backend, Object supplier) {
        this.kind = 0;
        this.calculator = calculator;
        this.backend = backend;
        this.supplier = supplier;
        this.view = null;
        this.inner = null;
    }

    public ComponentHolder(View view) {
        this(1, view);
    }

    private ComponentHolder(int kind, View view) {
        this.kind = kind;
        this.calculator = null;
        this.backend = null;
        this.supplier = null;
        this.view = view;
        this.inner = kind == 1 ? new ComponentHolder(2, view) : null;
    }

    public void hide() {
        if (kind == 1) {
            ((ComponentHolder) inner).hide();
            return;
        }
        // Hides through the input method manager on every API level, whereas AndroidX's compat
        // controller uses the window insets controller on API 30 and later.
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** The tracker's current window layout info for activity (the tracker kind). */
    public InitialState layoutInfo(android.app.Activity activity) {
        return ((WindowBackend) backend).layoutInfo(activity);
    }
}
