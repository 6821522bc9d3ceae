// Stand-in for AndroidX's ReportFragment.injectIfNeededIn under its obfuscated name: tells an activity's lifecycle of the activity's own lifecycle events.
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;

public final class xm1 implements Application.ActivityLifecycleCallbacks {
    private final boolean postCallbacks = Build.VERSION.SDK_INT >= 29;
    private final Activity target;

    private xm1(Activity target) {
        this.target = target;
    }

    /**
     * Registers the dispatch for activity, once per activity creation. Before API 29 an activity
     * cannot take callbacks of its own, so the application's are filtered to it; ON_CREATE then
     * comes with ON_START, as the lifecycle moves up one event at a time.
     */
    public static void b(Activity activity) {
        xm1 callbacks = new xm1(activity);
        if (callbacks.postCallbacks) {
            activity.registerActivityLifecycleCallbacks(callbacks);
        } else {
            // Before API 29 the library adds a headless fragment to the activity, and that
            // fragment reports the events. Here the application's callbacks, filtered to this one
            // activity, report them instead.
            activity.getApplication().registerActivityLifecycleCallbacks(callbacks);
        }
    }

    private void dispatch(Activity activity, LifecycleEvent event) {
        if (activity != target || !(activity instanceof js0)) {
            return;
        }
        Scope lifecycle = ((js0) activity).getScope();
        if (lifecycle instanceof ls0) {
            ((ls0) lifecycle).handleLifecycleEvent(event);
        }
        if (event == LifecycleEvent.ON_DESTROY) {
            if (postCallbacks) {
                activity.unregisterActivityLifecycleCallbacks(this);
            } else {
                activity.getApplication().unregisterActivityLifecycleCallbacks(this);
            }
        }
    }

    // From API 29 the post/pre callbacks run after onCreate/onStart/onResume and before
    // onPause/onStop/onDestroy, as the lifecycle requires; older platforms only have the plain ones.
    @Override
    public void onActivityPostCreated(Activity activity, Bundle bundle) {
        dispatch(activity, LifecycleEvent.ON_CREATE);
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        dispatch(activity, LifecycleEvent.ON_START);
    }

    @Override
    public void onActivityPostResumed(Activity activity) {
        dispatch(activity, LifecycleEvent.ON_RESUME);
    }

    @Override
    public void onActivityPrePaused(Activity activity) {
        dispatch(activity, LifecycleEvent.ON_PAUSE);
    }

    @Override
    public void onActivityPreStopped(Activity activity) {
        dispatch(activity, LifecycleEvent.ON_STOP);
    }

    @Override
    public void onActivityPreDestroyed(Activity activity) {
        dispatch(activity, LifecycleEvent.ON_DESTROY);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        if (!postCallbacks) {
            dispatch(activity, LifecycleEvent.ON_CREATE);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (!postCallbacks) {
            dispatch(activity, LifecycleEvent.ON_START);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (!postCallbacks) {
            dispatch(activity, LifecycleEvent.ON_RESUME);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (!postCallbacks) {
            dispatch(activity, LifecycleEvent.ON_PAUSE);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (!postCallbacks) {
            dispatch(activity, LifecycleEvent.ON_STOP);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (!postCallbacks) {
            dispatch(activity, LifecycleEvent.ON_DESTROY);
        }
    }
}
