// Stand-in for Kotlin's Function1 as flattened into the app: a one-argument function object.
package unnamed;

public interface Mapper {
    Object invoke(Object value);

    // Kotlin's Function1 applied under the name some flattened callers use.
    default Object map(Object value) {
        return invoke(value);
    }
}
