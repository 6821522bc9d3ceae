// Stand-in for Compose's frame-clock and Animatable calls from the app's frames: withFrameNanos on the context's clock, Animatable.animateTo$default.
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.MonotonicFrameClock;
import kotlin.jvm.functions.Function1;

public final class MotionUtils {
    public final MonotonicFrameClock clock;

    public MotionUtils(MonotonicFrameClock clock) {
        this.clock = clock;
    }

    /** The frame clock of a context; the app's contexts use the main thread's. */
    public static MotionUtils frameClock(AppScope context) {
        MonotonicFrameClock clock = context.get(MonotonicFrameClock.Key);
        // A context without a clock gets the main-thread one here; Compose's withFrameNanos throws
        // IllegalStateException when the context has no MonotonicFrameClock.
        return new MotionUtils(clock != null ? clock : MainFrameClock.CLOCK);
    }

    /** withFrameNanos(block): the block's result, or suspension until the next frame. */
    public Object awaitFrame(Continuation continuation, Function1<Long, Object> block) {
        return clock.withFrameNanos(block, KotlinFrame.of(continuation));
    }

    /** Animates to target with spec, calling block each frame; suspends until the animation ends. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object animateTo(AnimatedValue animated, float target, AnimationSpec spec, Function1 block, Continuation continuation) {
        return animated.animatable.animateTo(target, spec, animated.animatable.getVelocity(), block, (kotlin.coroutines.Continuation) KotlinFrame.of(continuation));
    }
}
