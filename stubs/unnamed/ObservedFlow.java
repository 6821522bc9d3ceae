// Stand-in for the flow Room's createFlow returns: each collection runs the query on a read connection and emits its result.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The query runs again after every committed write (the tracker's version); the tracker counts
 * every write, not only those to the tables, so an unchanged result is not emitted again.
 */
public final class ObservedFlow implements Flow<Object> {
    public final BaseDatabase database;
    /**
     * Never read by collect; Room's own flow re-queries only when one of these tables is
     * invalidated.
     */
    public final String[] tables;
    public final Mapper query;

    public ObservedFlow(BaseDatabase database, String[] tables, Mapper query) {
        this.database = database;
        this.tables = tables;
        this.query = query;
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        Flow<Object> results = FlowKt.mapLatest(database.invalidationTracker.version,
                (version, completion) -> BuildersKt.withContext(Dispatchers.getIO(), (scope, inner) -> Builders.N(query, database, true, false), completion));
        return FlowKt.distinctUntilChanged(results).collect(collector, continuation);
    }
}
