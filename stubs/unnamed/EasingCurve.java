// Stand-in for Compose's Easing interface under the name the app's animation code uses; it is the real
// androidx.compose.animation.core.Easing too, so the real specs and keyframes take it.
package unnamed;

public interface EasingCurve extends androidx.compose.animation.core.Easing {
}
