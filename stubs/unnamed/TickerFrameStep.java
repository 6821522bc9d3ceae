// Stand-in for the frame callback of Compose's InfiniteTransition.run: passes one frame's time,
// stretched by the motion duration scale, to the transition.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TickerFrameStep implements Function1<Long, Unit> {
    public final FrameTicker ticker;
    public final float durationScale;

    public TickerFrameStep(FrameTicker ticker, float durationScale) {
        this.ticker = ticker;
        this.durationScale = durationScale;
    }

    @Override
    public Unit invoke(Long frameTimeNanos) {
        // Dividing every frame time by the same scale stretches the differences between frames
        // alike; a scale of 0 (animations off) leaves the time as it is.
        long time = durationScale > 0.0f ? (long) (frameTimeNanos / (double) durationScale) : frameTimeNanos;
        ticker.onFrame(time);
        return Unit.INSTANCE;
    }
}
