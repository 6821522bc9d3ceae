// Stand-in for Compose UI's AndroidCompositionLocals (LocalView, LocalConfiguration); the keys are CompositionLocals'.
package unnamed;

public final class ViewStorage {
    public static final Key4 LocalView = CompositionLocals.VIEW;
    public static final Key4 LocalConfiguration = CompositionLocals.CONFIGURATION;

    private ViewStorage() {
    }
}
