// Stand-in for a composed modifier's factory (@Composable Modifier.() -> Modifier) as a three-argument function:
// invoke(modifier, composer, changed).
package unnamed;

public interface ComposableFactory {
    Object invoke(Object modifier, Object composer, int changed);
}
