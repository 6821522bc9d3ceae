// Stand-in for Compose's MutableState as the emoji font-load callback holds it; forwards to the real runtime's snapshot state.
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

public final class i91 implements ObservableState<Object> {
    private final androidx.compose.runtime.MutableState<Object> state;

    public i91(Object value) {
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
