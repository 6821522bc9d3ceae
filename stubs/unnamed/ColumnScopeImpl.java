// Stand-in for Compose's ColumnScopeInstance: the receiver a Column's content lambda is called with.
package unnamed;

public final class ColumnScopeImpl {
    public static final ColumnScopeImpl INSTANCE = new ColumnScopeImpl();

    private ColumnScopeImpl() {
    }
}
