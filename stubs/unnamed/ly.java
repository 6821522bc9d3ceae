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
}
