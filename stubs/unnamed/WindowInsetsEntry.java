// Stand-in for Compose's AndroidWindowInsets: one inset type of a window (system bars, ...) as last reported by the view.
package unnamed;

import android.graphics.Insets;

public final class WindowInsetsEntry {
    public final int type;
    public final String name;
    private final MutableState value = new MutableState(Insets.NONE, (first, second) -> first.equals(second));

    public WindowInsetsEntry(int type, String name) {
        this.type = type;
        this.name = name;
    }

    /** The insets in pixels; reading it in a composition recomposes when they change. */
    public Insets insets() {
        return (Insets) value.getValue();
    }

    public void update(android.view.WindowInsets windowInsets) {
        // Always takes the new insets and keeps no visibility, unlike Compose's
        // AndroidWindowInsets, which also records whether the type is visible.
        value.setValue(windowInsets.getInsets(type));
    }

    /** WindowInsets.getLeft(density, layoutDirection) in pixels. */
    public int left(Density density, LayoutDirection layoutDirection) {
        return insets().left;
    }

    public int top(Density density) {
        return insets().top;
    }

    public int right(Density density, LayoutDirection layoutDirection) {
        return insets().right;
    }

    public int bottom(Density density) {
        return insets().bottom;
    }
}
