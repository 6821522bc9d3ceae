/*
 * Executor that runs each command by posting it to an Android Handler, rejecting the command when
 * the post fails.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable command) {
        // Forces a NullPointerException for a null command before anything is posted.
        command.getClass();
        Handler handler = this.handler;
        if (handler.post(command)) {
            return;
        }
        // Handler.post returns false when the handler's looper is quitting, so the command would
        // never run.
        throw new RejectedExecutionException(handler + " is shutting down");
    }
}
