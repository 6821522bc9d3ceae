// Stand-in for a one-argument predicate (Kotlin's (T) -> Boolean) that a node filters with.
package unnamed;

public interface FilterFunction {
    boolean test(Object value);
}
