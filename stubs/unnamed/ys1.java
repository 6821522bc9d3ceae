// Stand-in for a Compose size-animation launch lambda under an obfuscated name: animates the Animatable a
// (v9) to the packed size b with a spring.
package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ys1 implements Function2<CoroutineScope, Continuation<? super Object>, Object> {
    public final v9 a;
    public final long b;

    public ys1(v9 a, long b, Continuation<?> completion) {
        this.a = a;
        this.b = b;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(CoroutineScope scope, Continuation<? super Object> continuation) {
        return a.c(new k31(b), AnimationSpecKt.spring(1.0F, 1500.0F, null), (Continuation) continuation);
    }
}
