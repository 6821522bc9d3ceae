// Stand-in for the Compose state holder whose size state a max-size measure policy publishes the
// measured size to (a packed width/height in a mutable state).
package unnamed;

import androidx.compose.runtime.MutableState;

public final class SizeStateHolder {
    public final MutableState state;

    public SizeStateHolder(MutableState state) {
        this.state = state;
    }
}
