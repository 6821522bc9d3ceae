// Stand-in for Room's CoroutinesRoom.createFlow: a flow of a query's result over the named tables.
package unnamed;

public final class QueryFlows {
    private QueryFlows() {
    }

    public static ObservedFlow observe(BaseDatabase database, String[] tables, Mapper query) {
        return new ObservedFlow(database, tables, query);
    }
}
