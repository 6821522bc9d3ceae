// Stand-in for the Compose composition local that provides the PopupHost; null where none is provided.
package unnamed;

public final class PopupLocals {
    public static final LocalKey host = new LocalKey("LocalPopupHost", (Computation) () -> null);

    private PopupLocals() {
    }
}
