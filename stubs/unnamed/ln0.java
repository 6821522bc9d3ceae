// Stand-in for Compose foundation's LazyLayoutItemAnimator under an obfuscated name: b is the node drawing the disappearing items, c() resets the animations.
package unnamed;

import java.util.ArrayList;

public final class ln0 {
    public final ArrayList<Object> disappearingItems = new ArrayList<Object>();
    public jn0 b;

    /** Drops every running disappearance, as when the animator is replaced. */
    public void c() {
        disappearingItems.clear();
    }
}
