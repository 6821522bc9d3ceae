// Stand-in for Compose's MutableIntState (SnapshotMutableIntStateImpl): an int held in the real
// runtime's snapshot state, so reads are observed and writes recompose their readers.
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public final class AnimatedInt {
    private final MutableIntState state;

    public AnimatedInt(int value) {
        this.state = SnapshotIntStateKt.mutableIntStateOf(value);
    }

    public int value() {
        return state.getIntValue();
    }

    public void setValue(int value) {
        state.setIntValue(value);
    }

    public void setTarget(int value) {
        state.setIntValue(value);
    }

    // The name the scroll-position code calls the setter by.
    public void i(int value) {
        state.setIntValue(value);
    }
}
