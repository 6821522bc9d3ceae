// Stand-in for Compose's InfiniteTransition: while it is remembered, each frame of the main thread's
// Choreographer sets every animation it runs to its value at that time, repeating without end.
package unnamed;

import android.view.Choreographer;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.TargetBasedAnimation;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.runtime.RememberObserver;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.FloatCompanionObject;

public final class InfiniteTransition implements RememberObserver, Choreographer.FrameCallback {
    public final List<FloatAnimation> animations = new ArrayList<>();
    private boolean running;

    @Override
    public void onRemembered() {
        if (!running) {
            running = true;
            Choreographer.getInstance().postFrameCallback(this);
        }
    }

    @Override
    public void onForgotten() {
        running = false;
        Choreographer.getInstance().removeFrameCallback(this);
    }

    @Override
    public void onAbandoned() {
        onForgotten();
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        if (!running) {
            return;
        }
        for (int i = 0; i < animations.size(); i++) {
            animations.get(i).onFrame(frameTimeNanos);
        }
        Choreographer.getInstance().postFrameCallback(this);
    }

    /**
     * Compose's TransitionAnimationState for a float: its value as a state, and the animation from
     * the initial to the target value, started again on the first frame after the values change.
     * It runs in its transition while it is remembered.
     */
    public static final class FloatAnimation implements RememberObserver {
        public final InfiniteTransition transition;
        public final AnimatedFloat value;
        public float initialValue;
        public float targetValue;
        public TargetBasedAnimation<Float, AnimationVector1D> animation;
        // Frame time the current run started at; unset (Long.MIN_VALUE) until the next frame.
        public long startTimeNanos = Long.MIN_VALUE;

        public FloatAnimation(InfiniteTransition transition, float initialValue, float targetValue, InfiniteRepeatable spec) {
            this.transition = transition;
            this.value = new AnimatedFloat(initialValue);
            update(initialValue, targetValue, spec);
        }

        /** Only a change of either end restarts the animation, as Compose's animateValue does. */
        public void update(float initialValue, float targetValue, InfiniteRepeatable spec) {
            if (animation != null && initialValue == this.initialValue && targetValue == this.targetValue) {
                return;
            }
            this.initialValue = initialValue;
            this.targetValue = targetValue;
            this.animation = new TargetBasedAnimation<>(spec.animation, VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE), initialValue, targetValue, null);
            this.startTimeNanos = Long.MIN_VALUE;
        }

        public void onFrame(long frameTimeNanos) {
            if (startTimeNanos == Long.MIN_VALUE) {
                startTimeNanos = frameTimeNanos;
            }
            // Restart mode: each repetition plays the animation from its beginning.
            long durationNanos = animation.getDurationNanos();
            long playTimeNanos = frameTimeNanos - startTimeNanos;
            value.setValue(animation.getValueFromNanos(durationNanos > 0L ? playTimeNanos % durationNanos : 0L));
        }

        @Override
        public void onRemembered() {
            transition.animations.add(this);
        }

        @Override
        public void onForgotten() {
            transition.animations.remove(this);
        }

        @Override
        public void onAbandoned() {
        }
    }
}
