// Stand-in for the cleanup runnable Compose posts when a floating panel is forgotten or abandoned.
package unnamed;

public final class PanelTask implements Runnable {
    public final FloatingPanel panel;
    public final int kind;

    public PanelTask(FloatingPanel panel, int kind) {
        this.panel = panel;
        this.kind = kind;
    }

    /** Kind 0 releases the panel's overlay, if it still has one. */
    @Override
    public void run() {
        Overlay overlay = panel.overlay;
        if (overlay != null) {
            panel.overlay = null;
            overlay.dismiss();
        }
    }
}
