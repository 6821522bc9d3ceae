// Stand-in for Compose Material's ripple launch lambdas under an obfuscated name; kind 6 fades the state
// layer (a) out: its alpha animates to 0 with spec b.
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationSpec;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class sj1 implements Function2<CoroutineScope, Continuation<? super Object>, Object> {
    public final Object a;
    public final Object b;
    public final int kind;

    public sj1(Object a, Object b, Continuation<?> completion, int kind) {
        this.a = a;
        this.b = b;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(CoroutineScope scope, Continuation<? super Object> continuation) {
        switch (kind) {
            case 6: {
                Animatable<Float, ?> alpha = (Animatable<Float, ?>) ((ik) a).c;
                return alpha.animateTo(0.0F, (AnimationSpec<Float>) b, alpha.getVelocity(), null, (Continuation) continuation);
            }
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
