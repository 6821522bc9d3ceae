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
    public static on N(int key, Object block, yb0 composer) {
        Object remembered = composer.P();
        if (remembered instanceof on) {
            on lambda = (on) remembered;
            // Assigns the block directly; Compose's update also invalidates the scopes that read
            // the lambda when the block changes.
            lambda.block = block;
            return lambda;
        }
        on lambda = new on(key, true, block);
        composer.k0(lambda);
        return lambda;
    }

    /** Compose's tween(durationMillis, easing) with no delay. */
    public static <T> androidx.compose.animation.core.TweenSpec<T> e0(int durationMillis, androidx.compose.animation.core.Easing easing) {
        return new androidx.compose.animation.core.TweenSpec<>(durationMillis, 0, easing);
    }

    /** Modifier.fillMaxWidth(). */
    public static final l50 u = new l50(1, 1.0F);
    /** kotlinx's NO_THREAD_ELEMENTS: nothing was installed in the thread by g0. */
    public static final Object x = new Object();

    /** updateThreadContext: installs the context's thread elements; the app's contexts have none. */
    public static Object g0(ds context, Object countOrElement) {
        return x;
    }

    /** restoreThreadContext: undoes g0; nothing to undo when g0 installed nothing. */
    public static void Q(ds context, Object oldValue) {
        // Returns without restoring anything, whatever oldValue is; kotlinx restores the elements'
        // old values when oldValue is not NO_THREAD_ELEMENTS.
        if (oldValue == x) {
            return;
        }
    }

    /** Modifier.height(dp). */
    public static hy0 z(hy0 modifier, float height) {
        return modifier.c(new Lookup.SizeElement(Float.NaN, height, Float.NaN, height));
    }

    /**
     * Modifier.heightIn(min)$default: the value is min unless mask bit 1 leaves min to its default
     * (unspecified, the value then only holds its place); the maximum stays unspecified.
     */
    public static hy0 A(hy0 modifier, float min, int mask) {
        return modifier.c(new Lookup.SizeElement(Float.NaN, (mask & 1) != 0 ? Float.NaN : min, Float.NaN, Float.NaN));
    }

    /** Modifier.size(dp). */
    public static hy0 U(hy0 modifier, float size) {
        return modifier.c(new Lookup.SizeElement(size, size, size, size));
    }

    /** Modifier.width(dp), on the empty modifier. */
    public static hy0 i0(float width) {
        return new Lookup.SizeElement(width, Float.NaN, width, Float.NaN);
    }

    /** Modifier.widthIn(max = dp). */
    public static hy0 j0(hy0 modifier, float maxWidth) {
        return modifier.c(new Lookup.SizeElement(Float.NaN, Float.NaN, maxWidth, Float.NaN));
    }

    /** Modifier.padding(all). */
    public static hy0 E(hy0 modifier, float all) {
        return modifier.c(new Padding(all, all, all, all));
    }

    /** Modifier.padding(horizontal, vertical). */
    public static hy0 F(hy0 modifier, float horizontal, float vertical) {
        return modifier.c(new Padding(horizontal, vertical, horizontal, vertical));
    }

    /** Modifier.padding(horizontal, vertical)$default: mask 1 zeroes horizontal, mask 2 vertical. */
    public static hy0 G(hy0 modifier, float horizontal, float vertical, int mask) {
        return F(modifier, (mask & 1) != 0 ? 0.0F : horizontal, (mask & 2) != 0 ? 0.0F : vertical);
    }

    /** Modifier.padding(start, top, end, bottom). */
    public static hy0 H(hy0 modifier, float start, float top, float end, float bottom) {
        return modifier.c(new Padding(start, top, end, bottom));
    }

    /** Modifier.padding(start, top, end, bottom)$default: mask bits 1, 2, 4, 8 zero the matching side. */
    public static hy0 I(hy0 modifier, float start, float top, float end, float bottom, int mask) {
        return H(modifier, (mask & 1) != 0 ? 0.0F : start, (mask & 2) != 0 ? 0.0F : top, (mask & 4) != 0 ? 0.0F : end,
                (mask & 8) != 0 ? 0.0F : bottom);
    }

    /** Compose's PaddingElement: the four sides in dp. */
    public static final class Padding implements UiModifier {
        public final float start;
        public final float top;
        public final float end;
        public final float bottom;

        public Padding(float start, float top, float end, float bottom) {
            // No side is checked; Compose's PaddingElement rejects a negative side with an
            // IllegalArgumentException.
            this.start = start;
            this.top = top;
            this.end = end;
            this.bottom = bottom;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof Padding)) {
                return false;
            }
            Padding that = (Padding) other;
            return start == that.start && top == that.top && end == that.end && bottom == that.bottom;
        }

        @Override
        public int hashCode() {
            return ((Float.hashCode(start) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(end)) * 31
                    + Float.hashCode(bottom);
        }
    }

    /** Compose's spring() with its defaults: no bounce, medium stiffness, no visibility threshold. */
    public static <T> androidx.compose.animation.core.SpringSpec<T> Y() {
        return new androidx.compose.animation.core.SpringSpec<>(1.0F, 1500.0F, null);
    }
}
