// Stand-in for Compose's SnapshotMutableStateImpl: forwards to the real runtime's snapshot state
// (androidx.compose.runtime), so reads are recorded by Snapshot.observe / takeMutableSnapshot read
// observers and writes reach registerGlobalWriteObserver / registerApplyObserver.
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

public final class MutableState implements ObservableState<Object>, ValueHolder {
    private final androidx.compose.runtime.MutableState<Object> state;

    public MutableState(Object value, EqualityPolicy policy) {
        // A write the policy finds equivalent to the current value is dropped without notifying.
        this.state = SnapshotStateKt.mutableStateOf(value, policy::isEquivalent);
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }

    @Override
    public String toString() {
        return "MutableState(value=" + state.getValue() + ")@" + hashCode();
    }
}
