// Stand-in for Kotlin and Compose helpers under one obfuscated name: the radix check of Integer.toString(radix) and
// Compose's rememberComposableLambda.
package unnamed;

public final class oo1 {
    private oo1() {
    }

    /** Kotlin's checkRadix: a radix outside 2..36 is an error. */
    public static int n(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + Character.MIN_RADIX + ".." + Character.MAX_RADIX);
        }
        return radix;
    }

    /**
     * The composable lambda remembered at this point of the composition, given the current block;
     * the first composition creates it under key.
     */
    public static ComposableBlock N(int key, Object block, yb0 composer) {
        Object remembered = composer.P();
        if (remembered instanceof ComposableBlock) {
            ComposableBlock lambda = (ComposableBlock) remembered;
            lambda.block = block;
            return lambda;
        }
        ComposableBlock lambda = new ComposableBlock(key, true, block);
        composer.k0(lambda);
        return lambda;
    }

    /** Compose's tween(durationMillis, easing) with no delay. */
    public static <T> androidx.compose.animation.core.TweenSpec<T> e0(int durationMillis, androidx.compose.animation.core.Easing easing) {
        return new androidx.compose.animation.core.TweenSpec<>(durationMillis, 0, easing);
    }
}
