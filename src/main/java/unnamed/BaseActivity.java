/*
 * Base activity that exposes lifecycleRegistry as its scope and takes over key handling. Both key
 * entry points first offer the event to Clamps.Q with the decor view and return true when it does.
 * From API 28 the framework then takes the event. Below 28, dispatchKeyEvent runs its own chain:
 * user interaction, the action bar's menu-key hook found by reflection, the window, an
 * unhandled-key manager kept as a tag on the decor view, and finally KeyEvent.dispatch. Saving
 * state first moves the registry to CREATED, and back presses go to BackDispatcher before the
 * platform.
 */
package unnamed;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import com.dorvivex.listai.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.WeakHashMap;

public abstract class BaseActivity extends Activity implements js0 {
    /**
     * Created with this activity as owner; getScope hands out this same instance, and
     * onSaveInstanceState changes its state.
     */
    public final ls0 lifecycleRegistry = new ls0(this, true);

    @Override
    public final Scope getScope() {
        return lifecycleRegistry;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // These getClass calls throw NullPointerException for a null event or decor view before
        // any handler runs.
        keyEvent.getClass();
        View decorView = getWindow().getDecorView();
        decorView.getClass();

        if (Clamps.Q(decorView, keyEvent)) {
            return true;
        }

        // Everything below reproduces dispatch for versions before 28 only.
        if (Build.VERSION.SDK_INT >= 28) {
            return super.dispatchKeyEvent(keyEvent);
        }

        onUserInteraction();
        Window window = getWindow();

        // Feature 8 is the action bar window feature and key code 82 is the menu key; only that
        // key on such a window reaches the reflective hook.
        if (window.hasFeature(8)) {
            ActionBar actionBar = getActionBar();
            if (keyEvent.getKeyCode() == 82 && actionBar != null) {
                // The lookup runs once per process: Clamps.a records the attempt, and Clamps.b
                // stays null when the method is absent, so later events skip the invoke.
                if (!Clamps.a) {
                    try {
                        Clamps.b = actionBar.getClass().getMethod("onMenuKeyEvent", KeyEvent.class);
                    } catch (NoSuchMethodException e) {
                    }

                    Clamps.a = true;
                }

                Method menuKeyEvent = Clamps.b;
                if (menuKeyEvent != null) {
                    try {
                        // Only a Boolean true ends dispatch here; null, false and both reflection
                        // exceptions fall through to the window.
                        Object result = menuKeyEvent.invoke(actionBar, keyEvent);
                        if (result != null && ((Boolean) result).booleanValue()) {
                            return true;
                        }
                    } catch (IllegalAccessException e) {
                    } catch (InvocationTargetException e) {
                    }
                }
            }
        }

        if (window.superDispatchKeyEvent(keyEvent)) {
            return true;
        }

        View decorView5 = window.getDecorView();

        if (Build.VERSION.SDK_INT < 28) {
            ArrayList<WeakReference> arrayList = wb2.d;
            // One manager per decor view, created on first use with all three fields null and
            // stored under the tag so later events reuse it.
            wb2 unhandledKeyEventManager = (wb2) decorView5.getTag(R.id.tag_unhandled_key_event_manager);

            if (unhandledKeyEventManager == null) {
                unhandledKeyEventManager = new wb2();
                unhandledKeyEventManager.a = null;
                unhandledKeyEventManager.b = null;
                unhandledKeyEventManager.c = null;
                decorView5.setTag(R.id.tag_unhandled_key_event_manager, unhandledKeyEventManager);
            }

            // On key down (action 0) the map in field a is rebuilt: cleared, then filled with each
            // live view from the shared wb2.d and every View ancestor of it.
            if (keyEvent.getAction() == 0) {
                WeakHashMap weakHashMap = unhandledKeyEventManager.a;
                if (weakHashMap != null) {
                    weakHashMap.clear();
                }

                ArrayList<WeakReference> viewsList = wb2.d;
                if (!viewsList.isEmpty()) {
                    // wb2.d is static, so scanning and pruning it happen under its own lock.
                    synchronized (viewsList) {
                        if (unhandledKeyEventManager.a == null) {
                            unhandledKeyEventManager.a = new WeakHashMap();
                        }

                        // Walking backwards lets remove(i) drop cleared references without
                        // shifting entries not yet visited.
                        for (int i = viewsList.size() - 1; i >= 0; i--) {
                            ArrayList<WeakReference> currentViewsList = wb2.d;
                            View view = (View) currentViewsList.get(i).get();
                            if (view == null) {
                                currentViewsList.remove(i);
                            } else {
                                unhandledKeyEventManager.a.put(view, Boolean.TRUE);

                                ViewParent parent = view.getParent();
                                while (parent instanceof View) {
                                    unhandledKeyEventManager.a.put((View) parent, Boolean.TRUE);
                                    parent = parent.getParent();
                                }
                            }
                        }
                    }
                }
            }

            View lastReceiver = unhandledKeyEventManager.a(decorView5);
            if (keyEvent.getAction() == 0) {
                int keyCode = keyEvent.getKeyCode();
                // For a key down of a non-modifier key, the view returned by a is kept weakly
                // under its key code in b; any non-null view ends dispatch with true.
                if (lastReceiver != null && !KeyEvent.isModifierKey(keyCode)) {
                    if (unhandledKeyEventManager.b == null) {
                        unhandledKeyEventManager.b = new SparseArray();
                    }

                    unhandledKeyEventManager.b.put(keyCode, new WeakReference(lastReceiver));
                }
            }

            if (lastReceiver != null) {
                return true;
            }
        }

        // Otherwise the activity is the KeyEvent callback, using the decor view's dispatcher
        // state, or null when there is no decor view.
        return keyEvent.dispatch(this, decorView5 != null ? decorView5.getKeyDispatcherState() : null, this);
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent keyEvent) {
        keyEvent.getClass();
        View decorView = getWindow().getDecorView();
        decorView.getClass();

        if (Clamps.Q(decorView, keyEvent)) {
            return true;
        }

        return super.dispatchKeyShortcutEvent(keyEvent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        xm1.b(this);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        bundle.getClass();
        ls0 lifecycleRegistry = this.lifecycleRegistry;
        lifecycleRegistry.c("setCurrentState");
        lifecycleRegistry.e(LifecycleState.CREATED);
        super.onSaveInstanceState(bundle);
    }

    /** A back press goes to the composition's back handlers first (BackHandler registers there). */
    @Override
    public void onBackPressed() {
        // The platform default runs only when dispatch returns false.
        if (!BackDispatcher.dispatch()) {
            super.onBackPressed();
        }
    }
}
