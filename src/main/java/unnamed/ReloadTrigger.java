/*
 * Keeps a counter in a MutableState built from 0; fire reads it and writes it back one higher, and
 * getCount reads it through the state, so its readers see each change.
 */
package unnamed;

/**
 * Tells observers that the rendered pages were replaced: each fire bumps a snapshot-state counter,
 * so whatever reads it reloads.
 */
public final class ReloadTrigger {
    public final MutableState count = ContinuationsKt.f0(Integer.valueOf(0));

    public final void fire() {
        count.setValue(Integer.valueOf(((Integer) count.getValue()).intValue() + 1));
    }

    public final int getCount() {
        return ((Integer) count.getValue()).intValue();
    }
}
