// Stand-in for a shared default canvas setting: an int mode and a flag.
package unnamed;

public final class CanvasState {
    public final int mode;
    public final boolean enabled;

    public CanvasState(int mode, boolean enabled) {
        this.mode = mode;
        this.enabled = enabled;
    }
}
