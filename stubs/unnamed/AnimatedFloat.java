// Stand-in for Compose's MutableFloatState (SnapshotMutableFloatStateImpl): a float held in the real
// runtime's snapshot state, so reads are observed and writes recompose or redraw their readers.
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

public final class AnimatedFloat {
    private final MutableFloatState state;

    public AnimatedFloat(float value) {
        this.state = PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
    }

    public float getValue() {
        return state.getFloatValue();
    }

    public void setValue(float value) {
        state.setFloatValue(value);
    }
}
