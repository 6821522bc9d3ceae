// Stand-in for a withFrameNanos block ((Long) -> R); kind 15 only waits for the frame and returns Unit.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FrameBlock implements Function1<Long, Object> {
    public final int kind;

    public FrameBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Long frameTimeNanos) {
        return kotlin.Unit.INSTANCE;
    }
}
