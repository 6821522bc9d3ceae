// Stand-in for Compose's SubcomposeSlotReusePolicy.getSlotsToRetain: removes from the set the slots not to keep for reuse.
package unnamed;

public interface EntryPruner {
    void prune(ScopeSet scopes);
}
