// Stand-in for the scroll block Compose's ScrollableNode runs for a key or wheel scroll: scroll
// by one packed offset within the scroll scope.
package unnamed;

public final class PollRequest {
    public final long offset;
    public final Continuation completion;

    public PollRequest(long offset, Continuation completion) {
        this.offset = offset;
        this.completion = completion;
    }

    /** Returns the packed offset the scroll consumed. */
    public Object run(InputRepository logic) {
        return logic.scrollBy(offset);
    }
}
