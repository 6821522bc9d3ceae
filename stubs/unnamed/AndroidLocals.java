// Stand-in for Compose UI's AndroidCompositionLocals (LocalContext) under the name the shelf host uses.
package unnamed;

public final class AndroidLocals {
    public static final Key4 LOCAL_CONTEXT = CompositionLocals.LOCAL_CONTEXT;

    private AndroidLocals() {
    }
}
