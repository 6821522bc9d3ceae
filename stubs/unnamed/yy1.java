// Stand-in for Compose Material's state-layer launch lambda under an obfuscated name: animates the layer's
// alpha (a.c) to b with spec c.
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationSpec;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class yy1 implements Function2<CoroutineScope, Continuation<? super Object>, Object> {
    public final ik a;
    public final float b;
    public final AnimationSpec<Float> c;

    public yy1(ik a, float b, AnimationSpec<Float> c, Continuation<?> completion) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(CoroutineScope scope, Continuation<? super Object> continuation) {
        Animatable<Float, ?> alpha = (Animatable<Float, ?>) a.c;
        return alpha.animateTo(b, c, alpha.getVelocity(), null, (Continuation) continuation);
    }
}
