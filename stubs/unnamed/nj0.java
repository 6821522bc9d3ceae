// Stand-in for Kotlin's Intrinsics.areEqual, under its obfuscated name.
package unnamed;

public final class nj0 {
    private nj0() {
    }

    public static boolean f(Object first, Object second) {
        return Equality.areEqual(first, second);
    }

    /** Compose's RectangleShape. */
    public static final ng z = new ng(0.0F);

    /** The Android bitmap of an image bitmap (asAndroidBitmap). */
    public static android.graphics.Bitmap g(l6 image) {
        return image.a;
    }

    /** Animatable(0f): the alpha of a ripple state layer. */
    public static androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D> a() {
        return androidx.compose.animation.core.AnimatableKt.Animatable(0.0F, 0.01F);
    }
}
