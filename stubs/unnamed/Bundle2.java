// Stand-in for small Compose/AndroidX helpers the code reaches through one name: the base class of
// callbacks and small mutable states (onFailed is EmojiCompat's metadata-loader failure callback),
// and static helpers for rectangles, key events, saved-state bundles, draw recording, remeasuring
// a node, wrapping a context as a scope, posting to the main thread and remembering an int state
// or a text measurer, and the re-entered suspend function of a request frame (resumeRequest) and the
// root lookahead delegate (findRoot).
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.compose.runtime.snapshots.SnapshotStateObserver;

public class Bundle2 {
    private static Handler mainHandler;
    private static SnapshotStateObserver drawObserver;
    // One 60 Hz frame, the step animate moves its animation by.
    private static final long FRAME_NANOS = 16_666_667L;

    // Made on first use, so the subclasses that are plain state holders never need a looper.
    private static synchronized Handler mainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    /** Called when loading fails; the base callback ignores it. */
    public void onFailed(Throwable throwable) {
    }

    /** Compose's KeyEventType: 2 for a key down, 1 for a key up, 0 for anything else. */
    public static int keyEventType(KeyEvent event) {
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                return 2;
            case KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }

    /** Rectangle from a packed offset and a packed size (x or width in the high 32 bits). */
    public static Rect2 fromOffsetAndSize(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) offset);
        return new Rect2(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) size));
    }

    public static Rect2 sizeRect(long offset, long size) {
        return fromOffsetAndSize(offset, size);
    }

    public static Rect2 boundsOf(long offset, long size) {
        return fromOffsetAndSize(offset, size);
    }

    /** The saved-state bundle stored under key; null when there is none. */
    public static Bundle getBundle(String key, Bundle bundle) {
        return bundle.getBundle(key);
    }

    /** A coroutine scope whose coroutines run in the given context. */
    public static CoroutineReceiver wrap(AppScope context) {
        return () -> context;
    }

    /** Asks for the node's layout to be measured again, as its measure result depends on what changed. */
    public static void invalidate(ModifierNodeBase node) {
        if (node.isAttached && node.layoutNode != null) {
            node.layoutNode.requestRemeasure();
        }
    }

    public static void post(FloatingPanel panel, Runnable task) {
        mainHandler().post(task);
    }

    /**
     * Runs the draw block with its snapshot-state reads observed: a later change to any state it
     * read resets the node, so the block is recorded again on the next draw. Changes are reported
     * when the snapshot system sends apply notifications, and the reset runs on the main thread.
     */
    public static void recordDraw(DrawingNode node, Computation block) {
        SnapshotStateObserver observer;
        synchronized (Bundle2.class) {
            if (drawObserver == null) {
                drawObserver = new SnapshotStateObserver(change -> {
                    mainHandler().post(change::invoke);
                    return kotlin.Unit.INSTANCE;
                });
                drawObserver.start();
            }
            observer = drawObserver;
        }
        observer.observeReads(node, changed -> {
            changed.reset();
            return kotlin.Unit.INSTANCE;
        }, () -> {
            block.compute();
            return kotlin.Unit.INSTANCE;
        });
    }

    /** An int state remembered at this composition position, starting at initial. */
    public static AnimatedInt rememberState(int initial, Composer composer, int changed) {
        Object cached = composer.rememberedValue();
        if (cached instanceof AnimatedInt) {
            return (AnimatedInt) cached;
        }
        AnimatedInt state = new AnimatedInt(initial);
        composer.updateRememberedValue(state);
        return state;
    }

    /** One measurer per composition position, made again when the density or font scale change. */
    public static TextMeasurer rememberTextMeasurer(int cacheSize, Composer composer, int changed) {
        // cacheSize is ignored and only density and font scale are keys; Compose's
        // rememberTextMeasurer also keys on the font family resolver and layout direction, and
        // sizes its cache by cacheSize.
        Density density = (Density) composer.consume(Key3.localDensity);
        Object cached = composer.rememberedValue();
        if (cached instanceof TextMeasurer) {
            TextMeasurer measurer = (TextMeasurer) cached;
            if (measurer.density == density.getDensity() && measurer.fontScale == density.getFontScale()) {
                return measurer;
            }
        }
        TextMeasurer measurer = new TextMeasurer(density.getDensity(), density.getFontScale());
        composer.updateRememberedValue(measurer);
        return measurer;
    }

    /** Room's set of invalidated table ids read from a cursor, in the order they were read. */
    public static java.util.Set<Integer> fromIntList(androidx.collection.MutableIntList ids) {
        java.util.LinkedHashSet<Integer> set = new java.util.LinkedHashSet<Integer>();
        for (int index = 0; index < ids.getSize(); index++) {
            set.add(ids.get(index));
        }
        return set;
    }

    /** Called when loading succeeds with what was loaded; the base callback ignores it. */
    public void onLoaded(Object loaded) {
    }

    /** Takes a composition root's view out of the view group that holds it. */
    public static void detach(ComposeRoot root) {
        android.view.View view = root.view;
        if (view != null && view.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) view.getParent()).removeView(view);
        }
    }

    /**
     * AnimationState.animateTo(target, spec, sequentialAnimation = true, block) run to the end at
     * once: the frames are stepped through without waiting for a frame clock, and step sees each
     * frame's value; it returns false to cancel.
     */
    public static void animate(SessionState session, float target, androidx.compose.animation.core.AnimationSpec<Float> spec, SessionStep step) {
        // The animation starts from zero velocity and leaves the state's velocity and frame times
        // untouched; Compose's animateTo starts from the state's velocity and updates them each
        // frame.
        androidx.compose.animation.core.TargetBasedAnimation<Float, androidx.compose.animation.core.AnimationVector1D> animation =
                new androidx.compose.animation.core.TargetBasedAnimation<>(spec,
                        androidx.compose.animation.core.VectorConvertersKt.getVectorConverter(kotlin.jvm.internal.FloatCompanionObject.INSTANCE),
                        session.current.value, target, null);
        long duration = animation.getDurationNanos();
        for (long playTime = 0L; ; playTime += FRAME_NANOS) {
            long clamped = Math.min(playTime, duration);
            session.current.value = animation.getValueFromNanos(clamped);
            if (!step.invoke(session) || clamped >= duration) {
                break;
            }
        }
    }

    /**
     * AnimationState.animate(animation, startTimeNanos, block) for Animatable.runAnimation, run to the
     * end at once: a default spring from the state's value and velocity to the animation's target
     * value, stepped a frame at a time without waiting for a frame clock. step sees the state after
     * each frame and returns false to cancel. startTime Long.MIN_VALUE starts at the current time.
     */
    public static void runSteps(SessionState state, ValueHolder animation, long startTime, SessionStep step) {
        float target = ((Number) animation.getValue()).floatValue();
        float velocity = state.snapshot != null ? state.snapshot.a(0) : 0f;
        androidx.compose.animation.core.TargetBasedAnimation<Float, androidx.compose.animation.core.AnimationVector1D> run =
                new androidx.compose.animation.core.TargetBasedAnimation<>(
                        new androidx.compose.animation.core.SpringSpec<Float>(1f, 1500f, null),
                        androidx.compose.animation.core.VectorConvertersKt.getVectorConverter(kotlin.jvm.internal.FloatCompanionObject.INSTANCE),
                        state.current.value, target, new androidx.compose.animation.core.AnimationVector1D(velocity));
        long start = startTime == Long.MIN_VALUE ? System.nanoTime() : startTime;
        long duration = run.getDurationNanos();
        if (state.snapshot == null) {
            state.snapshot = new FloatVector(velocity);
        }
        state.active = true;
        for (long playTime = 0L; ; playTime += FRAME_NANOS) {
            long clamped = Math.min(playTime, duration);
            boolean done = clamped >= duration;
            state.current.value = run.getValueFromNanos(clamped);
            state.snapshot.e(run.getVelocityVectorFromNanos(clamped).getValue(), 0);
            state.timeout = start + clamped;
            if (done) {
                state.finishedTime = state.timeout;
                state.active = false;
            }
            if (!step.invoke(state) || done) {
                break;
            }
        }
        state.active = false;
    }

    /**
     * The suspend function a FlowContinuation2 frame belongs to, entered again on resumption with
     * its arguments left null: the frame holds its state, and with nothing left to wait for it
     * completes with the value it was resumed with.
     */
    public static Object resumeRequest(FlowHandler handler, BoundFlag client, Pipeline request, Object unused, FlowContinuation2 frame) {
        return frame.result;
    }

    /** The outermost lookahead delegate above coordinates (rootLookaheadDelegate). */
    public static NodeCoordinates findRoot(NodeCoordinates coordinates) {
        NodeCoordinates root = coordinates;
        while (root.parent() != null) {
            root = root.parent();
        }
        return root;
    }
}
