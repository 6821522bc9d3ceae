/*
 * Runnable that calls compute() on its target when run; kind is stored and switched on, but each
 * branch, default included, makes that same call.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Computation target;

    public DispatchRunnable(int kind, Computation target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Computation target = this.target;
        switch (kind) {
            case 0: target.compute(); break;
            case 1: target.compute(); break;
            case 2: target.compute(); break;
            default: target.compute(); break;
        }
    }
}
