// Stand-in for kotlinx's CoroutineDispatcher under its obfuscated name: D dispatches, E dispatches a yield, G limits parallelism.
package unnamed;

import java.util.ArrayDeque;

public abstract class fs extends TaskDispatcher {
    public abstract void D(ds context, Runnable block);

    public void E(ds context, Runnable block) {
        D(context, block);
    }

    /** A view of this dispatcher that runs at most the given number of blocks at once. */
    public fs G(int parallelism) {
        ly.u(parallelism);
        return new Limited(this, parallelism);
    }

    @Override
    public void dispatch(Runnable task) {
        D(this, task);
    }

    private static final class Limited extends fs {
        private final fs parent;
        private final int parallelism;
        private final ArrayDeque<Runnable> queue = new ArrayDeque<Runnable>();
        private int running;

        Limited(fs parent, int parallelism) {
            this.parent = parent;
            this.parallelism = parallelism;
        }

        @Override
        public void D(ds context, Runnable block) {
            synchronized (queue) {
                queue.add(block);
                if (running >= parallelism) {
                    return;
                }
                running++;
            }
            parent.D(context, () -> drain());
        }

        // Each worker keeps taking queued blocks until none is left, then gives its slot back.
        private void drain() {
            // Each worker here runs blocks until the queue is empty, whereas kotlinx's
            // LimitedDispatcher may re-dispatch its worker after 16 blocks so other work gets the
            // thread.
            while (true) {
                Runnable next;
                synchronized (queue) {
                    next = queue.poll();
                    if (next == null) {
                        running--;
                        return;
                    }
                }
                next.run();
            }
        }
    }
}
