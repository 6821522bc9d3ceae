// Stand-in for Compose UI's LocalDensity under the name the shelf uses; the key is CompositionLocals'.
package unnamed;

public final class UiLocals {
    public static final Key4 LOCAL_DENSITY = CompositionLocals.DENSITY;

    private UiLocals() {
    }
}
