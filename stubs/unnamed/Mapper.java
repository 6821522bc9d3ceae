// Stand-in for Kotlin's Function1 as flattened into the app: a one-argument function object.
package unnamed;

public interface Mapper {
    Object invoke(Object value);
}
