// Stand-in for the owner of a reorderable list of items: update moves an item to a new index, and signal tells
// collectors (a real MutableSharedFlow with room for one pending value) that the order changed.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Updater {
    public final List<MovedItem> items = new ArrayList<>();
    public final Signal signal = new Signal();

    public void update(int toIndex, MovedItem item) {
        items.remove(item);
        items.add(Math.min(Math.max(toIndex, 0), items.size()), item);
    }

    public static final class Signal {
        public final kotlinx.coroutines.flow.MutableSharedFlow<Object> flow =
                kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);

        public void emit(Object value) {
            flow.tryEmit(value);
        }
    }
}
