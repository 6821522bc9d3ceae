// Stand-in for a library's Runnable that runs a callback's work on the executor it was handed;
// the kind picks what it runs (6: the token's own work, when the token is runnable).
package unnamed;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6:
                if (target instanceof Runnable) {
                    ((Runnable) target).run();
                }
                break;
            default:
                throw new IllegalStateException("Unknown task kind " + kind);
        }
    }
}
