// Stand-in for Compose runtime helpers under their obfuscated name: w0 is snapshotFlow, a flow of a block's value re-read on each snapshot change.
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

import kotlinx.coroutines.flow.Flow;

public final class ly {
    private ly() {
    }

    public static Flow<Object> w0(Computation block) {
        return SnapshotStateKt.snapshotFlow(block::compute);
    }

    /** mutableStateOf(value) with structural equality. */
    public static q01 f0(Object value) {
        return new StateCell(value);
    }

    /** rememberUpdatedState: a state remembered here that always holds the latest value passed. */
    public static q01 q0(Object value, yb0 composer) {
        Object cached = composer.rememberedValue();
        StateCell state;
        if (cached instanceof StateCell) {
            state = (StateCell) cached;
        } else {
            state = new StateCell(value);
            composer.updateRememberedValue(state);
        }
        state.setValue(value);
        return state;
    }

    /** kotlinx's checkParallelism: a dispatcher's parallelism must be at least 1. */
    public static void u(int parallelism) {
        if (parallelism < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
    }
}
