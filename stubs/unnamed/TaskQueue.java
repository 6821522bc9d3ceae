// Stand-in for Compose foundation's MutatorMutex: one block at a time; a new mutate cancels the running one.
package unnamed;

public final class TaskQueue {
    private LaunchedCoroutine current;

    /** Runs block (a suspend Mapper taking its continuation) after cancelling the one still running. */
    public synchronized Object mutate(Mapper block, Continuation completion) {
        if (current != null) {
            // Not awaited: MutatorMutex waits for the cancelled block to end and respects
            // priority.
            current.cancel();
        }
        LaunchedCoroutine coroutine = new LaunchedCoroutine(completion.e(), completion);
        current = coroutine;
        return block.invoke(coroutine);
    }
}
