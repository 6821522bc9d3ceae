// Stand-in for kotlinx's ChannelFlow under its obfuscated name: a flow's context, buffer capacity and overflow; d makes
// the same flow with other ones, e is the flow without its channel operators (none here).
package unnamed;

public abstract class sj {
    public final ds context;
    public final int capacity;
    public final vh onBufferOverflow;

    public sj(ds context, int capacity, vh onBufferOverflow) {
        this.context = context;
        this.capacity = capacity;
        this.onBufferOverflow = onBufferOverflow;
    }

    public abstract sj d(ds context, int capacity, vh onBufferOverflow);

    public o60 e() {
        return null;
    }
}
