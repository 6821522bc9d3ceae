// Stand-in for Kotlin's Function1 under its obfuscated name, used for Compose UI callbacks taking one value (onValueChange and the like).
package unnamed;

public interface db0 extends Mapper {
    /** Function1.invoke under its obfuscated name. */
    default Object l(Object value) {
        return invoke(value);
    }
}
