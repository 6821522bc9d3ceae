// Stand-in for Compose's SnapshotStateObserver.ObservedScopeMap as its notification pass reads it: the scopes invalidated since the last pass and the block each of them is handed to.
package unnamed;

public final class InvalidatedScopes {
    public final SlotTable table = new SlotTable();
    public final Mapper mapper;

    public InvalidatedScopes(Mapper mapper) {
        this.mapper = mapper;
    }
}
