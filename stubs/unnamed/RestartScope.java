// Stand-in for Compose's RecomposeScopeImpl: the scope of a restart group, holding the block that re-runs it.
package unnamed;

/**
 * Callers store the restart block in block, updateBlock or d, by the name they use; owner is the
 * composition that owns the scope.
 */
public final class RestartScope extends RecomposeScope {
    public Object block;
    public Object owner;
}
