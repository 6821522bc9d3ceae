// Stand-in for the coroutineScope block that waits on a channel; kind 26 receives one signal.
package unnamed;

public final class ChannelLambda implements SuspendFunction {
    public final SignalChannel channel;
    public final Continuation completion;
    public final int kind;

    public ChannelLambda(SignalChannel channel, Continuation completion, int kind) {
        this.channel = channel;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return SignalChannel.receive(channel, (Continuation) continuation);
    }
}
