/*
 * Animates a float owner toward a target, with a timed spec picked from the callback types
 * involved. When a wanted callback is given it decides alone; otherwise the current callback
 * decides. If no spec is picked, the owner's own default float animation runs. The result is the
 * coroutine suspension marker while suspended, and Unit otherwise.
 */
package unnamed;

import kotlin.Unit;

public abstract class TransitionAnimator {
    public static final TimedSpec emphasizedSpec;
    public static final TimedSpec linearSpec;
    public static final TimedSpec standardSpec;

    static {
        // One shared curve serves both the emphasized and standard specs. The durations passed to
        // TimedSpec are 120 for linear, 150 for emphasized and 120 for standard.
        CubicBezier cubicBezier = new CubicBezier(0.4f, 0.0f, 0.6f, 1.0f);
        linearSpec = new TimedSpec(120, Easings.LINEAR);
        emphasizedSpec = new TimedSpec(150, cubicBezier);
        standardSpec = new TimedSpec(120, cubicBezier);
    }

    public static final Object animateTransition(SessionOwner owner, float target, Callback2 current, Callback2 wanted, ContextHolder continuation) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        TimedSpec spec = null;
        // A wanted callback of an unlisted type leaves spec null, and the current callback is then
        // not consulted.
        if (wanted != null) {
            if ((wanted instanceof RecordCallback) || (wanted instanceof TaskCallback) || (wanted instanceof BoundsCallback) || (wanted instanceof NoOpCallback)) {
                spec = linearSpec;
            }
        } else if (current != null) {
            if ((current instanceof RecordCallback) || (current instanceof TaskCallback)) {
                spec = emphasizedSpec;
            } else if (current instanceof BoundsCallback) {
                spec = standardSpec;
            } else if (current instanceof NoOpCallback) {
                spec = emphasizedSpec;
            }
        }
        FloatTarget floatTarget = new FloatTarget(target);
        if (spec != null) {
            Object animateWithSpec = SessionOwner.animateWithSpec(owner, floatTarget, spec, null, continuation, 12);
            // Handing back the suspension marker makes the caller suspend; any other result means
            // the animation has completed.
            return animateWithSpec == coroutineSingletons ? animateWithSpec : Unit.INSTANCE;
        }
        Object animateFloat = owner.animateFloat(continuation, floatTarget);
        return animateFloat == coroutineSingletons ? animateFloat : Unit.INSTANCE;
    }
}
