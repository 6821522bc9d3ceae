// Stand-in for Kotlin's CoroutineContext.Key: the key a context element is filed under.
package unnamed;

public interface ContextKey {
}
