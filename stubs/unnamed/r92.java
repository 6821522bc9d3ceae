// Stand-in for Kotlin's Unit under its obfuscated name: the one value a function without a result returns.
package unnamed;

import kotlin.Unit;

public final class r92 {
    public static final r92 a = new r92();

    private r92() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
