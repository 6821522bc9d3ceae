// Stand-in for Compose UI's GroupComponent: a group of a vector image being drawn, with its
// transform, clip path and children.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class VectorGroup {
    public final List<Object> children = new ArrayList<>();
    public String name = "";
    public float rotation;
    public float pivotX;
    public float pivotY;
    public float scaleX = 1.0F;
    public float scaleY = 1.0F;
    public float translationX;
    public float translationY;
    // Set when a transform field changed, so the matrix is rebuilt before the next draw.
    public boolean matrixDirty = true;
    public List clipPathData;
    public boolean clipPathDirty = true;
    // Told when the group needs redrawing (the vector painter's invalidate).
    public Runnable invalidateListener;

    public void invalidate() {
        if (invalidateListener != null) {
            invalidateListener.run();
        }
    }

    /** Inserts child at index; an index past the end appends. */
    public void insertChild(int index, Object child) {
        if (index < children.size()) {
            children.set(index, child);
        } else {
            children.add(child);
        }
        if (child instanceof VectorGroup) {
            ((VectorGroup) child).invalidateListener = this::invalidate;
        } else if (child instanceof PathBuilder) {
            ((PathBuilder) child).invalidateListener = this::invalidate;
        }
        invalidate();
    }
}
