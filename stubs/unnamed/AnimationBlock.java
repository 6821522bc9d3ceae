// Stand-in for the per-frame block an Animatable runs while it animates (Animatable.() -> Unit); kind 21 has nothing to do per frame.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class AnimationBlock implements Function1<Object, kotlin.Unit> {
    public final int kind;

    public AnimationBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke(Object animatable) {
        return kotlin.Unit.INSTANCE;
    }
}
