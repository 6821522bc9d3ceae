// Stand-in for Kotlin's Unit as flattened into the app: the one value a function without a result
// returns; `a` is the same instance under its obfuscated name.
package unnamed;

public final class Unit {
    public static final Unit INSTANCE = new Unit();
    public static final Unit a = INSTANCE;

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
