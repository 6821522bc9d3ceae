// Stand-in for kotlinx's UndispatchedCoroutine under its obfuscated name: the frame that restores a thread context saved
// for an undispatched resume (s0 saves, q0 clears and tells whether it had been saved).
package unnamed;

public abstract class n92 implements ps {
    /**
     * These are plain fields shared by all threads; kotlinx keeps this saved pair in a
     * ThreadLocal.
     */
    private ds savedContext;
    private Object savedOldValue;
    private boolean saved;

    public final void s0(ds context, Object oldValue) {
        savedContext = context;
        savedOldValue = oldValue;
        saved = true;
    }

    /** True when nothing was saved for this frame, so the caller restores the context itself. */
    public final boolean q0() {
        boolean result = !saved;
        saved = false;
        savedContext = null;
        savedOldValue = null;
        return result;
    }
}
