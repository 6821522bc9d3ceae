// Stand-in for the lambda { channel.tryReceive().getOrNull() } of Compose's mouse-wheel scrolling
// logic (kind 1): the next queued element or null.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ChannelReceiver implements Function0<Object> {
    private final SampleChannel channel;
    private final int kind;

    public ChannelReceiver(SampleChannel channel, int kind) {
        this.channel = channel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return channel.tryReceive();
    }
}
