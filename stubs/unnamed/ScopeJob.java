// Stand-in for the scroll block of Compose foundation's ContentInViewNode.launchAnimation: scrolls
// away the delta the bring-into-view state still holds. The real block animates it to zero frame by
// frame; here the whole delta is scrolled in one step.
package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public final class ScopeJob {
    public final ScrollState state;
    public final Session owner;
    public final ScrollSpec spec;
    public final long viewportSize;
    public final Job job;
    public final Continuation completion;

    public ScopeJob(ScrollState state, Session owner, ScrollSpec spec, long viewportSize, Job job, Continuation completion) {
        this.state = state;
        this.owner = owner;
        this.spec = spec;
        this.viewportSize = viewportSize;
        this.job = job;
        this.completion = completion;
    }

    public Object run(InputRepository logic) {
        if (!job.isActive()) {
            throw new CancellationException("bring into view was cancelled");
        }
        float delta = state.delta;
        long consumed = logic.scrollBy(logic.toRawValue(delta));
        float along = "Horizontal".equals(String.valueOf(logic.orientation))
                ? Float.intBitsToFloat((int) (consumed >> 32)) : Float.intBitsToFloat((int) consumed);
        // What the scroll could not take stays for the next animation.
        state.delta = delta - along;
        return kotlin.Unit.INSTANCE;
    }
}
