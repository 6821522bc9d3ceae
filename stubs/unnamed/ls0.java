// Stand-in for AndroidX's LifecycleRegistry under its obfuscated name: the lifecycle an activity moves through; its observers are brought to each new state one event at a time.
package unnamed;

import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class ls0 extends Scope {
    // Lifecycle.internalScopeRef: the lifecycle's coroutine scope, published once.
    public final AtomicReference<Object> scopeHolder = new AtomicReference<>();
    private final js0 owner;
    private final boolean enforceMainThread;
    private final Map<StateObserver, LifecycleState> observers = new LinkedHashMap<>();

    public ls0(js0 owner, boolean enforceMainThread) {
        this.owner = owner;
        this.enforceMainThread = enforceMainThread;
        this.state = LifecycleState.INITIALIZED;
    }

    /** enforceMainThreadIfNeeded: methodName is named in the failure. */
    public void c(String methodName) {
        if (enforceMainThread && Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method " + methodName + " must be called on the main thread");
        }
    }

    /** setCurrentState. */
    public void e(LifecycleState next) {
        c("setCurrentState");
        moveTo(next);
    }

    public void handleLifecycleEvent(LifecycleEvent event) {
        c("handleLifecycleEvent");
        moveTo(targetState(event));
    }

    @Override
    public void addObserver(StateObserver observer) {
        c("addObserver");
        if (observers.containsKey(observer)) {
            return;
        }
        observers.put(observer, state == LifecycleState.DESTROYED ? LifecycleState.DESTROYED : LifecycleState.INITIALIZED);
        sync();
    }

    @Override
    public void removeObserver(StateObserver observer) {
        c("removeObserver");
        observers.remove(observer);
    }

    private void moveTo(LifecycleState next) {
        if (state == next) {
            return;
        }
        if (state == LifecycleState.INITIALIZED && next == LifecycleState.DESTROYED) {
            throw new IllegalStateException("State must be at least CREATED to move to " + next + ", but was " + state + " in component " + owner);
        }
        state = next;
        // An observer that changes the state from inside its callback starts a nested sync here.
        // AndroidX's registry instead flags the new event and lets the sync already running pick
        // it up.
        sync();
        if (state == LifecycleState.DESTROYED) {
            observers.clear();
        }
    }

    // Each observer goes up or down one state per event until it reaches the current state; an
    // observer removed while being told is not told again.
    private void sync() {
        // Observers are walked oldest first in both directions. AndroidX's registry walks them
        // newest first when moving down, so the observer added last hears ON_PAUSE, ON_STOP or
        // ON_DESTROY first.
        for (StateObserver observer : new ArrayList<>(observers.keySet())) {
            LifecycleState at = observers.get(observer);
            while (at != null && at != state) {
                boolean up = at.compareTo(state) < 0;
                LifecycleEvent event = up ? upFrom(at) : downFrom(at);
                at = up ? LifecycleState.values()[at.ordinal() + 1] : LifecycleState.values()[at.ordinal() - 1];
                observers.put(observer, at);
                observer.onStateChanged(owner, event);
                at = observers.get(observer);
            }
        }
    }

    private static LifecycleEvent upFrom(LifecycleState state) {
        switch (state) {
            case DESTROYED:
            case INITIALIZED:
                return LifecycleEvent.ON_CREATE;
            case CREATED:
                return LifecycleEvent.ON_START;
            default:
                return LifecycleEvent.ON_RESUME;
        }
    }

    private static LifecycleEvent downFrom(LifecycleState state) {
        switch (state) {
            case RESUMED:
                return LifecycleEvent.ON_PAUSE;
            case STARTED:
                return LifecycleEvent.ON_STOP;
            default:
                return LifecycleEvent.ON_DESTROY;
        }
    }

    private static LifecycleState targetState(LifecycleEvent event) {
        switch (event) {
            case ON_CREATE:
            case ON_STOP:
                return LifecycleState.CREATED;
            case ON_START:
            case ON_PAUSE:
                return LifecycleState.STARTED;
            case ON_RESUME:
                return LifecycleState.RESUMED;
            case ON_DESTROY:
                return LifecycleState.DESTROYED;
            default:
                throw new IllegalArgumentException(event + " has no target state");
        }
    }
}
