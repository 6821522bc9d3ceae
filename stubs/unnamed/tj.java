// Stand-in for kotlinx's ChannelFlowOperator under its obfuscated name: a channel flow over an upstream flow (i); f
// collects the upstream into a collector.
package unnamed;

public abstract class tj extends sj {
    public final o60 i;

    public tj(o60 flow, ds context, int capacity, vh onBufferOverflow) {
        super(context, capacity, onBufferOverflow);
        this.i = flow;
    }

    public abstract Object f(q60 collector, fr continuation);
}
