/*
 * Drives one inset animation frame by frame as a ValueAnimator listener. Each update stores the
 * animator's fraction in the shared AnimationState, reads back its progress value, and starts a
 * fresh SDK-specific builder from the start insets. Every inset type bit then gets either its
 * start insets unchanged or a start-to-end difference scaled down as progress grows. The built
 * insets are applied to the view together with the animation.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.Collections;

public final class InsetsAnimationUpdater implements ValueAnimator.AnimatorUpdateListener
{
    public final AnimationState animation;
    public final ResultTarget startInsets;
    public final ResultTarget endInsets;
    public final int typeMask;
    public final View view;

    public InsetsAnimationUpdater(AnimationState animationState, ResultTarget startInsets, ResultTarget endInsets, int typeMask, View view) {
        this.animation = animationState;
        this.startInsets = startInsets;
        this.endInsets = endInsets;
        this.typeMask = typeMask;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        final float animatedFraction = valueAnimator.getAnimatedFraction();
        final AnimationState animation = this.animation;
        animation.progress.setFraction(animatedFraction);
        // This is the value after the progress object's own mapping, not the raw fraction, and it
        // drives the scaling below.
        final float value = animation.progress.value();
        final PathInterpolator interpolator = InsetsAnimations.interpolator;
        final int sdk_INT = Build.VERSION.SDK_INT;
        InsetsBuilderBase resultDispatcher;
        // The newest matching platform level wins, so the checks must stay in descending order;
        // every branch seeds its builder with startInsets.
        if (sdk_INT >= 36) {
            resultDispatcher = new DefaultSessionHost(this.startInsets);
        }
        else if (sdk_INT >= 35) {
            resultDispatcher = new ScopedRenderer(this.startInsets);
        }
        else if (sdk_INT >= 34) {
            resultDispatcher = new Api34ResultDispatcher(this.startInsets);
        }
        else if (sdk_INT >= 31) {
            resultDispatcher = new BaseResultSender(this.startInsets);
        }
        else if (sdk_INT >= 30) {
            resultDispatcher = new Api30InsetsConsumer(this.startInsets);
        }
        else if (sdk_INT >= 29) {
            resultDispatcher = new ApiBuilderInsetsConsumer(this.startInsets);
        }
        else {
            resultDispatcher = new LegacyInsetsConsumer(this.startInsets);
        }
        // Walk every inset type bit; animated types are interpolated toward the end insets.
        for (int i = 1; i <= 512; i <<= 1) {
            if ((this.typeMask & i) == 0x0) {
                resultDispatcher.dispatchResult(i, this.startInsets.impl.getInsets(i));
            }
            else {
                final ResultCallback insets = this.startInsets.impl.getInsets(i);
                final ResultCallback insets2 = this.endInsets.impl.getInsets(i);
                final float left = insets.left - insets2.left;
                final float n = 1.0f - value;
                // Each side is (start - end) * (1 - value), rounded by adding 0.5 and truncating:
                // start left 100, end left 40, value 0.25 gives 60 * 0.75 = 45 (45.5 truncated);
                // at value 1 every side becomes 0. For a negative difference, the truncation moves
                // toward zero instead.
                resultDispatcher.dispatchResult(i, ResultTarget.withInsets(insets, (int) (left * n + 0.5), (int) ((insets.top - insets2.top) * n + 0.5), (int) ((insets.right - insets2.right) * n + 0.5), (int) ((insets.bottom - insets2.bottom) * n + 0.5)));
            }
        }
        // The animation is passed as a one-element list, so only this animation is reported for
        // the frame.
        InsetsAnimations.apply(this.view, resultDispatcher.build(), Collections.singletonList(animation));
    }
}
