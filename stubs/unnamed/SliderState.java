// Stand-in for Compose's DefaultScrollableState: the delta mapper and whether the last scroll went forward or backward.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class SliderState {
    public final Mapper mapper;
    public final MutableState<Boolean> positive = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState<Boolean> negative = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    public SliderState(Mapper mapper) {
        this.mapper = mapper;
    }
}
