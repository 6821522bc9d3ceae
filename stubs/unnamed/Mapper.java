// Stand-in for Kotlin's Function1 as flattened into the app: a one-argument function object (invoke, also
// named map and l).
package unnamed;

public interface Mapper {
    Object invoke(Object value);

    // Kotlin's Function1 applied under the name some flattened callers use.
    default Object map(Object value) {
        return invoke(value);
    }

    // The same under the obfuscated name the flattened animation code uses.
    default Object l(Object value) {
        return invoke(value);
    }
}
