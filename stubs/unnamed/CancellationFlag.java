// Stand-in for kotlinx's atomic int flag a cancel handle checks before cancelling its task.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class CancellationFlag extends AtomicInteger {
    public CancellationFlag(int initial) {
        super(initial);
    }
}
