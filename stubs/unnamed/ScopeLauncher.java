// Stand-in for kotlinx-coroutines' coroutineScope builder.
package unnamed;

public final class ScopeLauncher {
    private ScopeLauncher() {
    }

    /** Runs block in a scope whose outcome resumes completion; returns its direct outcome. */
    public static Object runInScope(SuspendFunction block, fr completion) {
        return mj0.u(block, completion);
    }
}
