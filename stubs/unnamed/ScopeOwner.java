// Stand-in for Compose's RecomposeScopeOwner: the composition that owns restart scopes and is told when they are invalidated.
package unnamed;

public interface ScopeOwner {
}
