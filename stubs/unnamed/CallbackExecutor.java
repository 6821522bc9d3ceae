// Stand-in for AndroidX core's CallbackWithHandler executor: runs font callbacks on the caller's thread.
package unnamed;

import java.util.concurrent.Executor;

public interface CallbackExecutor extends Executor {
}
