/*
 * Node-level controller that reacts to pointer events and lifecycle calls by choosing a snap
 * target and reporting it through onSnapTargetChanged. A main-pass pointer event only counts if at
 * least one change has a pointer type accepted by isSnapIndex. Event type 4 sets snapPending and
 * may navigate at once. Event type 5, onStop and onResume all call applyPendingSnap, which clears
 * the flag. It then hands the work to an ancestor controller, or reports null when none is found.
 * Subclasses supply the index filter and the target callback.
 */
package unnamed;

import java.util.List;

public abstract class AbstractSnapController extends NodeBase implements Traversable, PointerHandler, TouchBoundsProvider {

    public AnchorTarget anchor;
    public boolean snapPending;
    public SnapHost host;

    public abstract boolean isSnapIndex(int index);
    public abstract void onSnapTargetChanged(SnapTarget target);

    public AbstractSnapController(AnchorTarget anchor, SnapHost host) {
        this.host = host;
        this.anchor = anchor;
    }

    @Override
    public final void onPointerEvent(PointerEventData pointerEvent, Stage pass, long bounds) {
        // Only the Main pass is handled, so each event is acted on at most once per dispatch.
        if (pass != Stage.Main) return;
        boolean isRelevant = false;
        List changes = pointerEvent.changes;
        int i = 0;
        int size = changes.size();
        // Stops scanning at the first change whose pointer type passes isSnapIndex; an empty
        // change list leaves the event ignored.
        while (i < size) {
            Object obj = changes.get(i);
            if (this.isSnapIndex(((PointerChangeData) obj).pointerType)) {
                isRelevant = true;
                break;
            }
            ++i;
        }
        if (!isRelevant) return;
        int eventType = pointerEvent.eventType;
        if (eventType == 4) {
            // The flag is set before snapToNearest, so a later type-5 event or lifecycle call
            // still resolves it even when snapToNearest returns early.
            this.snapPending = true;
            this.snapToNearest();
        } else if (eventType == 5) {
            this.applyPendingSnap();
        }
    }

    public final void navigateToTarget() {
        ObjectHolder controller = new ObjectHolder();
        AncestorLookup visitor = new AncestorLookup(controller);
        // The AncestorLookup visitor fills the holder; a null result falls back to this
        // controller's own anchor.
        NodeTraversal.visitAncestors(this, visitor);
        AbstractSnapController resolved = (AbstractSnapController) controller.element;
        AnchorTarget target = resolved != null ? resolved.anchor : null;
        if (target == null) target = this.anchor;
        this.onSnapTargetChanged(target);
    }

    public final void snapToNearest() {
        BoundFlag isTouching = new BoundFlag();
        isTouching.value = true;
        DescendantCheck visitor = new DescendantCheck(isTouching);
        // The flag starts true and only the DescendantCheck visitor can clear it; navigation
        // happens only if it is still true afterward.
        NodeTraversal.visitDescendants(this, visitor);
        if (!isTouching.value) return;
        this.navigateToTarget();
    }

    public final void applyPendingSnap() {
        // Clearing the flag first makes repeated calls from onStop, onResume and event type 5 act
        // only once per pending snap.
        if (!this.snapPending) return;
        this.snapPending = false;
        // A detached node drops the pending snap without reporting anything.
        if (!isAttached) return;
        ObjectHolder leader = new ObjectHolder();
        TraversalAction visitor = new TraversalAction(1, leader);
        NodeTraversal.visitAncestors(this, visitor);
        AbstractSnapController resolved = (AbstractSnapController) leader.element;
        if (resolved != null) {
            // The ancestor found by the traversal resolves its own target, so its ancestor lookup
            // and anchor fallback apply, not this node's.
            resolved.navigateToTarget();
            return;
        }
        this.onSnapTargetChanged(null);
    }

    @Override
    public final void onStop() {
        this.applyPendingSnap();
    }

    @Override
    public final void onResume() {
        this.applyPendingSnap();
    }

    @Override
    public final long getTargetSize() {
        // Without a host there is no touch area to extend, so the zero bounds are returned.
        if (this.host == null) {
            return TouchBounds.ZERO;
        }
        ScreenDensity density = CoroutineHelpers.requireLayoutNode(this).density;
        // The four dp values (10, 40, 10, 40) are converted to pixels with the layout node's
        // density, so the extra touch area scales with screen density.
        return TouchBounds.of(density.toPx(10.0f), density.toPx(40.0f), density.toPx(10.0f), density.toPx(40.0f));
    }
}
