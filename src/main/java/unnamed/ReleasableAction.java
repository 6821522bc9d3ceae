/*
 * Action carrying one int value fixed at construction, which onAction reads into a local.
 */
package unnamed;

public final class ReleasableAction implements Action {
    public final int value;

    public ReleasableAction(int value) {
        this.value = value;
    }

    private final void unlock() {
    }

    private final void releaseLock() {
    }

    private final void flush() {
    }

    @Override
    public final void onAction() {
        var v = this.value;
    }
}
