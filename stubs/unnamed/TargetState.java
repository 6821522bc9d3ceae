// Stand-in for Compose's Transition.TransitionAnimationState as a deferred animation drives it: the current value, moved to each new target with its spec.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class TargetState {
    public final MutableState<Object> state;
    public Object initialValue;
    public Object targetValue;
    public AnimSpec spec;

    public TargetState(Object initialValue) {
        this.initialValue = initialValue;
        this.targetValue = initialValue;
        this.state = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** While seeking both ends are set; the value follows the target. */
    public void setWithKey(Object initialValue, Object targetValue, AnimSpec spec) {
        this.initialValue = initialValue;
        set(targetValue, spec);
    }

    public void set(Object targetValue, AnimSpec spec) {
        this.targetValue = targetValue;
        this.spec = spec;
        // The value jumps straight to the target; Compose animates it there with the spec.
        state.setValue(targetValue);
    }
}
