// Stand-in for Compose's Recomposer as its effect job's completion sees it: the lock, the close cause and the state.
package unnamed;

public final class Runner {
    public final Object lock = new Object();
    public Throwable closeCause;
    public final ResultChannel state;

    public Runner(ResultChannel state) {
        this.state = state;
    }

    // The job running the recomposer's effects, and the frame continuation waiting for work; both null when absent.
    public EffectJob runnerJob;
    public Object workContinuation;
}
