// Stand-in for Compose UI's CompositionLocalsKt (LocalDensity, LocalLayoutDirection); the keys are CompositionLocals'.
package unnamed;

public final class CompositionLocalsKt {
    public static final Key4 LocalDensity = CompositionLocals.DENSITY;
    public static final Key4 LocalLayoutDirection = CompositionLocals.LAYOUT_DIRECTION;

    private CompositionLocalsKt() {
    }
}
