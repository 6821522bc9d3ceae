/*
 * ResultDispatcher subclass. Its scope constructor releases the scope's owner right after the
 * superclass constructor runs, onPrepare does nothing, and dispatchResult passes straight to the
 * superclass.
 */
package unnamed;

public class ScopedRenderer extends ResultDispatcher {
    public ScopedRenderer(ResultTarget scope) {
        super(scope);
        scope.owner.release();
    }

    @Override
    public void onPrepare(ResultTarget scope) {
    }

    @Override
    public void dispatchResult(int token, ResultCallback callback) {
        super.dispatchResult(token, callback);
    }

    public ScopedRenderer() {
    }
}
