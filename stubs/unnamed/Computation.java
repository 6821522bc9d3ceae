// Stand-in for Kotlin's Function0 as flattened into the app: a function object with no arguments.
package unnamed;

public interface Computation {
    Object compute();
}
