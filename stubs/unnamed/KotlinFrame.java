// Stand-in for the bridge kotlinx gives for free the other way: the app's continuation handed to a real Kotlin suspend function.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class KotlinFrame implements kotlin.coroutines.Continuation<Object> {
    public final fr frame;

    public KotlinFrame(fr frame) {
        this.frame = frame;
    }

    /** The frame itself when it already is a Kotlin continuation, else a bridge to it. */
    @SuppressWarnings("unchecked")
    public static kotlin.coroutines.Continuation<Object> of(fr frame) {
        if (frame instanceof kotlin.coroutines.Continuation) {
            return (kotlin.coroutines.Continuation<Object>) frame;
        }
        return new KotlinFrame(frame);
    }

    @Override
    public CoroutineContext getContext() {
        return frame.e();
    }

    @Override
    public void resumeWith(Object result) {
        frame.h(result);
    }
}
