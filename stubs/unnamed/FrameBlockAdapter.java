// Stand-in for a withFrameNanos block that hands the frame to another one; kind 1 passes the frame time on unchanged.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FrameBlockAdapter implements Function1<Long, Object> {
    public final Function1<Long, Object> block;
    public final int kind;

    public FrameBlockAdapter(Function1<Long, Object> block, int kind) {
        this.block = block;
        this.kind = kind;
    }

    @Override
    public Object invoke(Long frameTimeNanos) {
        return block.invoke(frameTimeNanos);
    }
}
