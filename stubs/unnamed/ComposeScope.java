// Stand-in for Compose's CompositionLocalMap / CompositionLocalAccessorScope: the composition locals a composable or a computed default reads.
package unnamed;

public interface ComposeScope {
    ComposeScope DEFAULT = LocalMap.EMPTY;

    /** The value provided for the composition local key, or its default. */
    Object get(Object key);
}
