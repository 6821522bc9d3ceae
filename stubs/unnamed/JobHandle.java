// Stand-in for kotlinx.coroutines.Job as a context element: whether it is active, its cancellation and the exception it was cancelled with.
package unnamed;

import java.util.concurrent.CancellationException;

public interface JobHandle extends Keyed {
    boolean isActive();

    CancellationException cancellationException();

    void cancel(CancellationException cause);

    @Override
    default ContextKey getKey() {
        return ContextKeys.JOB;
    }
}
