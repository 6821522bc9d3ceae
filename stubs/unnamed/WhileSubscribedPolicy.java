// Stand-in for kotlinx.coroutines' StartedWhileSubscribed: how long sharing stays on after the last
// subscriber leaves, and how long the replay cache is kept after that (both in milliseconds).
package unnamed;

public final class WhileSubscribedPolicy {
    public final long stopTimeout;
    public final long replayExpiration;

    public WhileSubscribedPolicy(long stopTimeout, long replayExpiration) {
        if (stopTimeout < 0) throw new IllegalArgumentException("stopTimeout(" + stopTimeout + " ms) cannot be negative");
        if (replayExpiration < 0) throw new IllegalArgumentException("replayExpiration(" + replayExpiration + " ms) cannot be negative");
        this.stopTimeout = stopTimeout;
        this.replayExpiration = replayExpiration;
    }

    public long getStopTimeout() {
        return stopTimeout;
    }

    public long getReplayExpiration() {
        return replayExpiration;
    }
}
