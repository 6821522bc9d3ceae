// Stand-in for kotlin.Unit used as a remember / pointerInput key under the name the shelf host uses.
package unnamed;

public final class UnitKey {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitKey() {
    }
}
