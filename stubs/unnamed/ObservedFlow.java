// Stand-in for the flow Room's createFlow returns: each collection runs the query on a read connection and emits its result.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The tables are kept for the invalidation tracker; this stand-in does not subscribe to it, so a
 * collection emits the result once.
 */
public final class ObservedFlow implements Flow<Object> {
    public final BaseDatabase database;
    public final String[] tables;
    public final Mapper query;

    public ObservedFlow(BaseDatabase database, String[] tables, Mapper query) {
        this.database = database;
        this.tables = tables;
        this.query = query;
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        Object result = Builders.N(query, database, true, false);
        return collector.emit(result, continuation);
    }
}
