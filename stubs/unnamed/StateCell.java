// Stand-in for Compose's SnapshotMutableStateImpl under the MutableState<T> type q01: forwards to the real runtime's snapshot state with structural equality.
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

public final class StateCell implements q01<Object> {
    private final androidx.compose.runtime.MutableState<Object> state;

    public StateCell(Object value) {
        this.state = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }
}
