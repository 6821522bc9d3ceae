// Stand-in for the collector kotlinx's Flow.map builds: passes each value, mapped by transform (kind 0: as is when transform is null), downstream.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class MappingCollector implements ValueCollector {
    public final ValueCollector downstream;
    public final Mapper transform;
    public final int kind;

    public MappingCollector(ValueCollector downstream, Mapper transform, int kind) {
        this.downstream = downstream;
        this.transform = transform;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        switch (kind) {
            default:
                return downstream.emit(transform == null ? value : transform.invoke(value), continuation);
        }
    }
}
