// Stand-in for the coroutine-context key objects (Job, the float key and the like): a ContextKey
// instance compared by identity.
package unnamed;

public class Key implements ContextKey {
}
