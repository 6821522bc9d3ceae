// Stand-in for a MutableStateFlow's atomic update: one value changed by a function under a lock.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FrameListeners {
    private Object value;

    public FrameListeners(Object initial) {
        this.value = initial;
    }

    public synchronized Object getValue() {
        return value;
    }

    public synchronized void update(Function1<Object, Object> function) {
        // Runs function exactly once under this lock, while kotlinx's MutableStateFlow.update
        // retries a lock-free compare-and-set and may call it again.
        value = function.invoke(value);
    }
}
