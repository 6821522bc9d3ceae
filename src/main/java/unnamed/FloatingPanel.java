/*
 * Panel state holding an owner, an enabled flag, a scope and an optional overlay, which posts the
 * same PanelTask whether it is disposed or removed.
 */
package unnamed;

public final class FloatingPanel extends BasePanel implements DisposeListener, RemoveListener {
    public final OwnerRef owner;
    public final boolean enabled;
    public final float elevation;
    public final PanelScope scope;
    public Overlay overlay;

    public FloatingPanel(OwnerRef owner, boolean enabled, PanelScope scope) {
        this.owner = owner;
        this.enabled = enabled;
        // No constructor takes an elevation, so it is always NaN here.
        this.elevation = Float.NaN;
        this.scope = scope;
    }

    @Override
    public final void onDispose() {
        // Kind 0 task, identical to the one posted on removal.
        Bundle2.post(this, new PanelTask(this, 0));
    }

    @Override
    public final void onRemove() {
        Bundle2.post(this, new PanelTask(this, 0));
    }
}
