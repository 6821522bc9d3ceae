// Stand-in for Compose's MutableLongState (mutableLongStateOf): forwards to the real runtime's snapshot long state.
package unnamed;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotLongStateKt;

public final class LongState {
    private final MutableLongState state;

    public LongState(long value) {
        this.state = SnapshotLongStateKt.mutableLongStateOf(value);
    }

    public long getLong() {
        return state.getLongValue();
    }

    public void setLong(long value) {
        state.setLongValue(value);
    }
}
