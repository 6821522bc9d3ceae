// Stand-in for a holder of a wake-up channel whose coroutine waits on it in its own scope.
package unnamed;

public final class ChannelOwner {
    public final SignalChannel channel = new SignalChannel();
}
