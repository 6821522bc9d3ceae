/*
 * Callback whose dispatch checks the context for null via getClass(), then posts a DispatchTask
 * built from kind 6 and the token onto the given executor; dispose does nothing.
 */
package unnamed;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.Executor;

public class ExecutorCallback implements Callback {
    @Override // unnamed.Callback
    public void dispose(Token token) throws IllegalAccessException, InvocationTargetException {
    }

    @Override // unnamed.Callback
    public void dispatch(Context context, Executor executor, Token token) {
        context.getClass();
        executor.execute(new DispatchTask(6, token));
    }
}
