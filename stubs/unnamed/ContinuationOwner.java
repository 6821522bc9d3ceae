// Stand-in for the activity's window-layout-info holder (WindowInfoTracker's state flow kept for composition), which owns the suspend call that collects it.
package unnamed;

import kotlin.Unit;

import android.app.Activity;

/**
 * The activity and its window info tracker, the state flow the latest window layout info is
 * written to, and the read-only view composition reads.
 */
public final class ContinuationOwner {
    public Activity activity;
    public ComponentHolder tracker;
    public ResultChannel state;
    public ReadOnlyResult stateView;

    /**
     * The suspend call that keeps the state flow fed: it runs runSuspending and then returns Unit.
     * The sign bit of the frame's label marks a resumed frame.
     */
    public static Object execute(ContinuationOwner owner, ContextHolder continuation) {
        SuspendingCall frame;
        if (continuation instanceof SuspendingCall && (((SuspendingCall) continuation).labelFlags & Integer.MIN_VALUE) != 0) {
            frame = (SuspendingCall) continuation;
            frame.labelFlags -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendingCall(owner, continuation);
        }
        Object result = frame.value;
        switch (frame.labelFlags) {
            case 0:
                ResultHelper.throwOnFailure(result);
                frame.labelFlags = 1;
                if (owner.runSuspending(frame) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                return Unit.INSTANCE;
            case 1:
                ResultHelper.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /**
     * Registers the state flow with the tracker for this activity and stays suspended until the
     * coroutine is cancelled; the registration is closed when it resumes (with the cancellation).
     */
    public Object runSuspending(ContextHolder continuation) {
        SuspendingContinuation frame;
        if (continuation instanceof SuspendingContinuation && (((SuspendingContinuation) continuation).result & Integer.MIN_VALUE) != 0) {
            frame = (SuspendingContinuation) continuation;
            frame.result -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendingContinuation(this, continuation);
        }
        switch (frame.result) {
            case 0:
                ResultHelper.throwOnFailure(frame.instance);
                frame.collector = new CollectorHandle(tracker, activity, state);
                frame.result = 1;
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 1:
                frame.collector.close();
                ResultHelper.throwOnFailure(frame.instance);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
