// Stand-in for Compose's FiniteAnimationSpec as the app names it: an animation spec that ends.
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;

public interface AnimSpec<T> extends FiniteAnimationSpec<T> {
}
