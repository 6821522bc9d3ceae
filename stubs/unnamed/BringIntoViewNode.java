// Stand-in for Compose foundation's ContentInViewNode: a scroll container's bring-into-view responder that queues requests and scrolls until they are visible.
package unnamed;

import java.util.concurrent.Callable;

public final class BringIntoViewNode {
    public final RequestQueue requests = new RequestQueue();
    public final boolean vertical;
    // Packed IntSize (width high, height low); -1 until the container is placed.
    public long viewportSize = -1L;
    public boolean trackingFocused;
    // The focused child's bounds in this container, or null when there is none.
    public Callable focusedChildBounds;

    public BringIntoViewNode(boolean vertical) {
        this.vertical = vertical;
    }

    public final long currentViewportSize() {
        return viewportSize;
    }

    /**
     * The packed Offset by which the content must scroll so that childBounds (moved by shift, a
     * packed Offset) shows within a container of containerSize (a packed IntSize).
     */
    public final long relocationOffset(Rect2 childBounds, long containerSize, long shift) {
        Rect2 bounds = childBounds.translate(shift);
        // This always uses ScrollSpec.DEFAULT, where Compose's ContentInViewNode asks the
        // bringIntoViewSpec the container was given.
        ScrollSpec spec = ScrollSpec.DEFAULT;
        if (vertical) {
            float dy = spec.calculateScrollDistance(bounds.top, bounds.bottom - bounds.top, (float) (int) containerSize);
            return packOffset(0.0F, dy);
        }
        float dx = spec.calculateScrollDistance(bounds.left, bounds.right - bounds.left, (float) (int) (containerSize >> 32));
        return packOffset(dx, 0.0F);
    }

    /**
     * Whether bounds needs no scrolling in a container of size (a packed IntSize). mask follows
     * Kotlin's defaults: bit 1 takes the node's viewport size, bit 2 no shift.
     */
    public static boolean isFullyVisible(BringIntoViewNode node, Rect2 bounds, long size, long shift, int mask) {
        if ((mask & 1) != 0) {
            size = node.viewportSize;
        }
        if ((mask & 2) != 0) {
            shift = 0L;
        }
        long offset = node.relocationOffset(bounds, size, shift);
        return Float.intBitsToFloat((int) (offset >> 32)) == 0.0F && Float.intBitsToFloat((int) offset) == 0.0F;
    }

    /**
     * How far to scroll now: towards the widest run of queued requests (from the newest) that fits
     * the viewport, or else towards the focused child while it is tracked. shift moves the bounds.
     */
    public static float computeScrollDelta(BringIntoViewNode node, ScrollSpec spec, long shift) throws Exception {
        long size = node.viewportSize;
        if (size == 0L || size == -1L) {
            return 0.0F;
        }
        float width = (float) (int) (size >> 32);
        float height = (float) (int) size;
        Rect2 target = null;
        ObjectVector vector = node.requests.vector;
        for (int i = vector.size - 1; i >= 0; i--) {
            Rect2 bounds = (Rect2) ((BringIntoViewRequest) vector.items[i]).currentBounds.call();
            if (bounds == null) {
                continue;
            }
            Rect2 union = target == null ? bounds : new Rect2(Math.min(target.left, bounds.left), Math.min(target.top, bounds.top),
                    Math.max(target.right, bounds.right), Math.max(target.bottom, bounds.bottom));
            if (union.right - union.left > width || union.bottom - union.top > height) {
                // The newest request wins when it alone does not fit.
                if (target == null) {
                    target = bounds;
                }
                break;
            }
            target = union;
        }
        if (target == null && node.trackingFocused && node.focusedChildBounds != null) {
            target = (Rect2) node.focusedChildBounds.call();
        }
        if (target == null) {
            return 0.0F;
        }
        target = target.translate(shift);
        return node.vertical
                ? spec.calculateScrollDistance(target.top, target.bottom - target.top, height)
                : spec.calculateScrollDistance(target.left, target.right - target.left, width);
    }

    private static long packOffset(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
