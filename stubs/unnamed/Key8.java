// Stand-in for Compose UI's LocalView and LocalContext under the names the screens use; each is the one key in CompositionLocals.
package unnamed;

public final class Key8 {
    public static final Key4 view = CompositionLocals.VIEW;
    public static final Key4 CONTEXT = CompositionLocals.LOCAL_CONTEXT;

    private Key8() {
    }
}
