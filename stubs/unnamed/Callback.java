// Stand-in for a library callback handed a token: dispatch runs the token's work on an executor,
// dispose releases it.
package unnamed;

import android.content.Context;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.Executor;

public interface Callback {
    void dispose(Token token) throws IllegalAccessException, InvocationTargetException;

    void dispatch(Context context, Executor executor, Token token);
}
