// Stand-in for Kotlin's Reflection under an obfuscated name: the reflection factory (a) and the owner of a member callable.
package unnamed;

public final class dm1 {
    /** The reflection factory; without kotlin-reflect it is a plain object. */
    public static final Object a = new Object();

    private dm1() {
    }

    /** The owner of a callable declared in a class: its class, as i61 holds a facade class. */
    public static lk a(Class jClass) {
        return new i61(jClass);
    }
}
