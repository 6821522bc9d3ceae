// Stand-in for Kotlin's Unit as flattened into the app: the one value a function without a result returns.
package unnamed;

import kotlin.Unit;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
